package industries.dlp8;

import industries.dlp8.block.ModBlocks;
import industries.dlp8.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("CanBeFinal")
public class ORECraft implements ModInitializer {
	public static final String MOD_ID = "orecraft";
	public static final String LOGGER_ID = "ORECraft";
	public static final Logger LOGGER = LoggerFactory.getLogger(LOGGER_ID + " | Main");
	public static String RPC = "https://mainnet.helius-rpc.com/?api-key=YOUR_API_KEY";

	// Singleton instance of the mod for convenience purposes where it's needed
	private static ORECraft instance;

	@Override
	public void onInitialize() {
		// Set first, so getInstance returns null only until this method has run.
		instance = this;

		// Calling this loads ModBlocks, which runs its static block registrations before items are
		// set up.
		ModBlocks.initialize();
		ModItems.initialize();

		LOGGER.info("Initializing " + LOGGER_ID + " mod");
	}

	/**
	 * Returns the instance of the ORE Craft mod.
	 *
	 * @return The instance of the ORE Craft mod.
	 */
	public static ORECraft getInstance() {
		return instance;
	}
}
