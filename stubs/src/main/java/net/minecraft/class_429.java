// Stand-in for Minecraft's OptionsScreen (intermediary class_429): its buttons where the game puts them.
package net.minecraft;

public class class_429 extends class_437 {
	private static final String[] GRID = {"options.skinCustomisation", "options.sounds", "options.video", "options.controls", "options.language", "options.chat", "options.resourcepack", "options.accessibility", "options.telemetry", "options.credits_and_attribution"};

	/**
	 * Unlike the game's, needs no parent screen or game options.
	 */
	public class_429() {
		super(class_2561.method_43471("options.title"));
	}

	@Override
	protected void method_25426() {
		for (int i = 0; i < GRID.length; i++) {
			addButton(GRID[i], field_22789 / 2 - 155 + i % 2 * 160, field_22790 / 6 + 48 + i / 2 * 24, 150);
		}
		addButton("gui.done", field_22789 / 2 - 100, field_22790 - 32, 200);
	}
}
