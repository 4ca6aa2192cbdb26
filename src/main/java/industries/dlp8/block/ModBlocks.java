package industries.dlp8.block;

import industries.dlp8.ORECraft;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
	/**
	 * Calling this loads the class, which runs the static register calls below in field order.
	 */
	public static void initialize() {
	}

	/**
	 * Registers a block and optionally a block item.
	 *
	 * @param block          The block to register.
	 * @param name           The name to register the block with.
	 * @param shouldRegisterItem Whether to register a block item for the block.
	 * @return The registered block.
	 */
	public static class_2248 register(class_2248 block, String name, boolean shouldRegisterItem) {
		// Creates new instance of an identifier with the ID of this mod and paired with the given name
		class_2960 id = class_2960.method_60655(ORECraft.MOD_ID, name);

		// The item and the block share one id in the mod's namespace, each in its own registry.
		if (shouldRegisterItem) {
			// Since we are not making a custom class for our block item we create new instance and pass
			// our block instance and new item settings (empty)
			class_1747 blockItem = new class_1747(block, new class_1792.class_1793());

			class_2378.method_10230(class_7923.field_41178, id, blockItem);
		}

		// Returns the same block so it can be assigned straight to a static field.
		return class_2378.method_10230(class_7923.field_41175, id, block);
	}

	/**
	 * The block representing deepslate ore ore.
	 */
	public static final class_2248 DEEPSLATE_ORE_ORE_BLOCK = register(new class_2248(
			class_4970.class_2251.method_9630(class_2246.field_29029)), "deepslate_ore_ore", true
	);

	/**
	 * The block representing ore ore.
	 */
	public static final class_2248 ORE_ORE_BLOCK = register(new class_2248(
			class_4970.class_2251.method_9630(class_2246.field_10442)), "ore_ore", true
	);
}
