/*
 * Common mod entrypoint whose initializer runs no setup of any kind.
 */
package cht.ui_tweaks;

import net.fabricmc.api.ModInitializer;

public class Ui_tweaks implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
