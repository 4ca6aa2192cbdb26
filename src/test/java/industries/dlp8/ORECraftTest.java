/*
 * Calls onInitialize on a new ORECraft, checks that getInstance then returns it, and looks up the
 * ids orecraft:ore_ore, orecraft:deepslate_ore_ore and orecraft:raw_ore through
 * class_7923.field_41175 and field_41178.
 */
package industries.dlp8;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import industries.dlp8.item.ModItems;

import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ORECraftTest {
	@Test
	void initializeRegistersTheOreBlocksWithTheirItemsAndTheRawOre() {
		ORECraft mod = new ORECraft();
		mod.onInitialize();

		assertSame(mod, ORECraft.getInstance());
		for (String name : new String[] {"ore_ore", "deepslate_ore_ore"}) {
			class_2960 id = class_2960.method_60655("orecraft", name);
			class_2248 block = class_7923.field_41175.method_10223(id);
			// The name is the assertion message, so a failure tells which of the two ids is
			// absent.
			assertNotNull(block, name);
			// The entry under the same id in field_41178, cast to class_1747, must hand back by
			// method_7711 the very object found in field_41175.
			assertSame(block, ((class_1747) class_7923.field_41178.method_10223(id)).method_7711());
		}
		assertSame(ModItems.RAW_ORE, class_7923.field_41178.method_10223(class_2960.method_60655("orecraft", "raw_ore")));
	}
}
