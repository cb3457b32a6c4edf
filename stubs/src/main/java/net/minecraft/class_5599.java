// Stand-in for Minecraft's entity models (intermediary class_5599), which the player-skin widget draws with.
package net.minecraft;

public class class_5599 {
}
