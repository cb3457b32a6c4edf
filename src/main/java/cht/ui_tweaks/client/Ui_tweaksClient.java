/*
 * Client-only entrypoint; its initializer registers nothing, leaving the screen changes to the
 * mixin injections.
 */
package cht.ui_tweaks.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Ui_tweaksClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
