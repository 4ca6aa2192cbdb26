/*
 * Starts the client side. It registers the config with AutoConfig, keeps the config object in a
 * static field, and builds a CLIManager from it. Building the CLIManager detects where the chosen
 * CLI is installed and sets the shared CLI. Saving the config rebuilds the CLI. Client commands
 * are registered, and mining is stopped when the client shuts down.
 */
package industries.dlp8;

import industries.dlp8.cli.CLIManager;
import industries.dlp8.commands.ORECraftCommands;
import industries.dlp8.config.ORECraftConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.minecraft.class_1269;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ORECraftClient implements ClientModInitializer {
	public static final String LOGGER_ID = "ORECraftClient";
	public static final Logger LOGGER = LoggerFactory.getLogger(LOGGER_ID + " | Client");
	public static final String DEFAULT_RPC = "https://api.mainnet-beta.solana.com/";
	public static CLIManager cliManager;
	public static ORECraftConfig config;

	@Override
	public void onInitializeClient() {
		LOGGER.info("Initializing " + LOGGER_ID + " mod");

		LOGGER.info("Registering config");
		// Registration must come before getConfigHolder, which looks up the holder registered
		// here.
		AutoConfig.register(ORECraftConfig.class, JanksonConfigSerializer::new);

		ConfigHolder<ORECraftConfig> configHolder = AutoConfig.getConfigHolder(ORECraftConfig.class);
		config = configHolder.getConfig();
		// BaseCLI copies config values when it is built, so a saved change only reaches the CLI
		// through this rebuild.
		configHolder.registerSaveListener((manager, data) -> {
			LOGGER.info("Config saved, reloading CLI");
			loadCLI();
			return class_1269.field_5812;
		});

		loadCLI();

		LOGGER.info("Registering client commands");
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> ORECraftCommands.register(dispatcher));
		ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
			LOGGER.info("Stopping ORE mining...");
			CLIManager.getCLI().stopMining();
		});
	}

	/**
	 * Loads the CLI manager with the CLI type from the config.
	 */
	public static void loadCLI() {
		// Blocks while environment detection runs its lookup commands, then replaces the static
		// CLI that CLIManager.getCLI returns.
		cliManager = new CLIManager(config.miningRelated.cliType);
	}
}
