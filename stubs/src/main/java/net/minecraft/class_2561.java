// Stand-in for Minecraft's Text (intermediary class_2561): a message whose content is a
// translatable key (class_2588) or a literal string.
package net.minecraft;

public final class class_2561 {
	private final Object content;

	private class_2561(Object content) {
		this.content = content;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(new class_2588(key));
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public Object method_10851() {
		return content;
	}
}
