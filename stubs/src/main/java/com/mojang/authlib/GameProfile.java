// Stand-in for authlib's GameProfile: the player that the game is started for.
package com.mojang.authlib;

public record GameProfile(String name) {
}
