// Stand-in for Cloth Config's AutoConfig @ConfigEntry annotations, which shape the game's config screen; the screen
// can't be had here, so they only mark the fields.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
	@Retention(RetentionPolicy.RUNTIME)
	public @interface BoundedDiscrete {
		long min();

		long max();
	}

	public static class Gui {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tooltip {
		}

		@Retention(RetentionPolicy.RUNTIME)
		public @interface CollapsibleObject {
			boolean startExpanded();
		}

		@Retention(RetentionPolicy.RUNTIME)
		public @interface EnumHandler {
			EnumDisplayOption option();

			enum EnumDisplayOption {
				BUTTON
			}
		}
	}
}
