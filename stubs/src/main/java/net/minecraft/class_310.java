// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the player's profile, the
// skin provider and the entity models.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_310 {
	private final GameProfile profile;
	private final class_1071 skinProvider = new class_1071();
	private final class_5599 entityModels = new class_5599();

	public class_310(GameProfile profile) {
		this.profile = profile;
	}

	public class_5599 method_31974() {
		return entityModels;
	}

	public class_1071 method_1582() {
		return skinProvider;
	}

	public GameProfile method_53462() {
		return profile;
	}
}
