// Stand-in for Minecraft's TitleScreen (intermediary class_442): its buttons where the game puts them.
package net.minecraft;

public class class_442 extends class_437 {
	public class_442() {
		super(class_2561.method_43471("narrator.screen.title"));
	}

	@Override
	protected void method_25426() {
		int x = field_22789 / 2 - 100;
		int y = field_22790 / 4 + 48;
		addButton("menu.singleplayer", x, y, 200);
		addButton("menu.multiplayer", x, y + 24, 200);
		addButton("menu.online", x, y + 48, 200);
		addButton("options.language", x - 24, y + 84, 20);
		addButton("menu.options", x, y + 84, 98);
		addButton("menu.quit", x + 102, y + 84, 98);
		addButton("options.accessibility", x + 204, y + 84, 20);
	}
}
