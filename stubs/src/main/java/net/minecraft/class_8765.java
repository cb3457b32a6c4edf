// Stand-in for Minecraft's PlayerSkinWidget (intermediary class_8765): a widget that draws the skin
// that its supplier gives.
package net.minecraft;

import java.util.function.Supplier;

public class class_8765 extends class_339 {
	public final Supplier<class_8685> skinSupplier;

	public class_8765(int width, int height, class_5599 entityModels, Supplier<class_8685> skinSupplier) {
		super(0, 0, width, height, class_2561.method_43470(""));
		this.skinSupplier = skinSupplier;
	}
}
