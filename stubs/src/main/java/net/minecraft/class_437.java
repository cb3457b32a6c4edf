// Stand-in for Minecraft's Screen (intermediary class_437): a size, the client and the children
// that init adds; the title is not drawn here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	private final List<class_364> children = new ArrayList<>();
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title) {
	}

	/** Opens the screen: sets the client and the size, then builds the children anew. */
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	/** Called by the game on every tick of the open screen. */
	public void method_25393() {
	}

	public List<? extends class_364> method_25396() {
		return children;
	}

	public <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}

	/** Adds a 20px high button with a translatable message, as the game's screens do. */
	protected void addButton(String key, int x, int y, int width) {
		method_37063(new class_339(x, y, width, 20, class_2561.method_43471(key)));
	}
}
