// Stand-in for Minecraft's main class: runs the entrypoints, then prints the widgets of the three
// screens, or with -Dfabric-api.datagen runs data generation instead.
package net.minecraft.client.main;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		Map<String, String> options = new HashMap<>(Map.of("--username", "Player", "--width", "854", "--height", "480"));
		for (int i = 0; i + 1 < args.length; i += 2) {
			options.put(args[i], args[i + 1]);
		}
		int width = Integer.parseInt(options.get("--width"));
		int height = Integer.parseInt(options.get("--height"));
		class_310 client = new class_310(new GameProfile(options.get("--username")));

		StandInLoader.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
		StandInLoader.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		if (System.getProperty("fabric-api.datagen") != null) {
			FabricDataGenerator generator = new FabricDataGenerator();
			StandInLoader.invokeEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
			System.out.println("Data generation created " + generator.packs.size() + " pack(s)");
			return;
		}

		// Unlike the game, which shows one screen at a time and ticks it over and over, this opens
		// each screen once and ticks it once before printing.
		for (class_437 screen : List.of(new class_442(), new class_433(), new class_429())) {
			screen.method_25423(client, width, height);
			screen.method_25393();
			System.out.println(screen.getClass().getSimpleName());
			for (class_364 child : screen.method_25396()) {
				class_339 widget = (class_339) child;
				String skin = widget instanceof class_8765 skinWidget ? " skin " + skinWidget.skinSupplier.get().texture() : "";
				System.out.printf("  %s x %d y %d, %dx%d%s%n", text(widget.method_25369()), widget.method_46426(), widget.method_46427(),
						widget.method_25368(), widget.method_25364(), skin);
			}
		}
	}

	/** The translation key of a translatable text, else its literal string. */
	private static Object text(class_2561 text) {
		return text.method_10851() instanceof class_2588 translatable ? translatable.method_11022() : text.method_10851();
	}
}
