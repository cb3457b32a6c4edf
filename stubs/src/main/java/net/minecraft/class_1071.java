// Stand-in for Minecraft's PlayerSkinProvider (intermediary class_1071): with no skin server, a
// player's skin is a texture named after the player.
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;

public class class_1071 {
	public Supplier<class_8685> method_73544(GameProfile profile, boolean requireSecure) {
		return () -> new class_8685("skins/" + profile.name());
	}
}
