// Stand-in for Minecraft's SkinTextures (intermediary class_8685): the skin's texture.
package net.minecraft;

public record class_8685(String texture) {
}
