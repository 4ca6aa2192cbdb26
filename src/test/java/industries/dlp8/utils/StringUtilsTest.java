/*
 * Checks fString: mapped keys take String.valueOf of their values, so 1.5f prints as 1.5, while
 * the unmapped {other} stays as written.
 */
package industries.dlp8.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class StringUtilsTest {
	@Test
	void fStringReplacesEachKeyWithItsValue() {
		assertEquals("ore claim 1.5 --cores 4 {other}", StringUtils.fString("{cli} claim {amount} --cores {cores} {other}",
				Map.of("cli", "ore", "amount", 1.5f, "cores", 4)));
	}
}
