/*
 * Checks where the mod's mixins leave the buttons of the title, pause and options screens, and
 * that its entrypoints run. Each screen test opens a screen 400 wide through open(), which runs
 * its init, and compares layout()'s strings with a fixed list. The last test runs the three
 * entrypoint kinds and counts the packs that data generation created.
 */
package cht.ui_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Opens the stand-in screens with the mod's mixins applied by the stand-in loader's agent. */
class UiTweaksTest {
	/**
	 * At 400x240 the unmodded title screen puts singleplayer at 100, 108 (400/2-100, 240/4+48);
	 * both title tests expect it at 190, and the language button at -9999, off the screen.
	 */
	private static final List<String> TITLE_LAYOUT = List.of("menu.singleplayer 190 108", "menu.multiplayer 190 132", "menu.online 190 156",
			"options.language -9999 -9999", "menu.options 292 180", "menu.quit 10 180", "options.accessibility 268 180");

	private static class_437 open(class_437 screen, class_310 client, int height) {
		screen.method_25423(client, 400, height);
		return screen;
	}

	/** "key x y" of each widget with a translatable message, in the order the screen added them. */
	private static List<String> layout(class_437 screen) {
		// Every child is cast to class_339, so a child that is no widget fails the test; widgets
		// with a literal message, such as the skin widget with its empty one, are left out of the
		// list.
		return screen.method_25396().stream().map(class_339.class::cast)
				.filter(widget -> widget.method_25369().method_10851() instanceof class_2588)
				.map(widget -> ((class_2588) widget.method_25369().method_10851()).method_11022() + " " + widget.method_46426() + " " + widget.method_46427())
				.toList();
	}

	@Test
	void titleScreenMovesButtonsAndAddsSkinWidget() {
		class_437 screen = open(new class_442(), new class_310(new GameProfile("Alex")), 240);
		assertEquals(TITLE_LAYOUT, layout(screen));
		// Index 7 relies on the skin widget being added after the seven buttons; without a client
		// the next test expects only those seven.
		class_8765 skin = (class_8765) screen.method_25396().get(7);
		assertEquals(List.of(10, 35, 90, 120, "skins/Alex"), List.of(skin.method_46426(), skin.method_46427(), skin.method_25368(),
				skin.method_25364(), skin.skinSupplier.get().texture()));
	}

	@Test
	void titleScreenWithoutClientMovesButtonsButAddsNoSkinWidget() {
		class_437 screen = open(new class_442(), null, 240);
		assertEquals(TITLE_LAYOUT, layout(screen));
		assertEquals(7, screen.method_25396().size());
	}

	@Test
	void pauseMenuPlacesButtonsByLowercasedKey() {
		assertEquals(List.of("menu.returnToGame 98 60", "gui.advancements 50 92", "gui.stats 252 92", "menu.sendFeedback 50 116",
				"menu.reportBugs 252 116", "menu.options 50 140", "menu.shareToLan 252 140", "menu.returnToMenu 98 172"),
				layout(open(new class_433(), null, 240)));
	}

	@Test
	void optionsScreenLayoutFollowsDoneAndIsReappliedOnTick() {
		List<String> expected = List.of("options.skinCustomisation 205 88", "options.sounds 205 64", "options.video 45 64",
				"options.controls 45 88", "options.language 45 188", "options.chat 45 112", "options.resourcepack 205 112",
				"options.accessibility 45 136", "options.telemetry 205 164", "options.credits_and_attribution 205 188", "gui.done 100 208");
		class_437 screen = open(new class_429(), null, 240);
		assertEquals(expected, layout(screen));
		((class_339) screen.method_25396().get(2)).method_48229(0, 0);
		screen.method_25393();
		assertEquals(expected, layout(screen));
		assertTrue(layout(open(screen, null, 480)).containsAll(List.of("options.telemetry 205 392", "options.language 45 416",
				"options.credits_and_attribution 205 416")));
	}

	@Test
	void entrypointsRunAndDataGeneratorCreatesOnePack() throws Exception {
		StandInLoader.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
		StandInLoader.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		FabricDataGenerator generator = new FabricDataGenerator();
		// Every datagen entrypoint gets the same generator, so the count is the total of
		// createPack calls across all of them.
		StandInLoader.invokeEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
		assertEquals(1, generator.packs.size());
	}
}
