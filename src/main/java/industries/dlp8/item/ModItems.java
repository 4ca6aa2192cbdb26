/*
 * Registers the mod's items. RAW_ORE is registered in the static initializer, so calling the empty
 * initialize method loads the class and triggers that registration.
 */
package industries.dlp8.item;

import industries.dlp8.ORECraft;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
	public static void initialize() {}

	/**
	 * Pairs the mod ID with the given id, registers the item under it and returns the call's
	 * result.
	 */
	public static class_1792 register(class_1792 item, String id) {
		class_2960 itemID = class_2960.method_60655(ORECraft.MOD_ID, id);

		return class_2378.method_10230(class_7923.field_41178, itemID, item);
	}

	public static final class_1792 RAW_ORE = register(new class_1792(new class_1792.class_1793()), "raw_ore");
}
