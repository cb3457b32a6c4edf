// Stand-in for Minecraft's GameMenuScreen (intermediary class_433): the pause menu's buttons where
// the game puts them.
package net.minecraft;

public class class_433 extends class_437 {
	private static final String[] COLUMNS = {"gui.advancements", "gui.stats", "menu.sendFeedback", "menu.reportBugs", "menu.options", "menu.shareToLan"};

	public class_433() {
		super(class_2561.method_43471("menu.game"));
	}

	@Override
	protected void method_25426() {
		int x = field_22789 / 2 - 102;
		int y = field_22790 / 4 + 8;
		addButton("menu.returnToGame", x, y, 204);
		for (int i = 0; i < COLUMNS.length; i++) {
			addButton(COLUMNS[i], x + i % 2 * 106, y + 24 + i / 2 * 24, 98);
		}
		addButton("menu.returnToMenu", x, y + 96, 204);
	}
}
