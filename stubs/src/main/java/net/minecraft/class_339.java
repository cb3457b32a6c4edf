// Stand-in for Minecraft's ClickableWidget (intermediary class_339): a message in a rectangle.
// Concrete here, so that the stand-in screens use it as their buttons.
package net.minecraft;

public class class_339 implements class_364 {
	private int x;
	private int y;
	private final int width;
	private final int height;
	private final class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public class_2561 method_25369() {
		return message;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public void method_46421(int x) {
		this.x = x;
	}

	public void method_46419(int y) {
		this.y = y;
	}

	public void method_48229(int x, int y) {
		method_46421(x);
		method_46419(y);
	}

	public int method_25368() {
		return width;
	}

	public int method_25364() {
		return height;
	}
}
