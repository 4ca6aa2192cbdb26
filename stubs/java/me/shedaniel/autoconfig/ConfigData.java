// Stand-in for Cloth Config's AutoConfig ConfigData: a config class, validated after each load. Cloth Config can't be had here.
package me.shedaniel.autoconfig;

public interface ConfigData {
	/**
	 * Called after the config is loaded; a ValidationException makes the holder use the default config.
	 */
	default void validatePostLoad() throws ValidationException {
	}

	class ValidationException extends Exception {
		public ValidationException(String message) {
			super(message);
		}
	}
}
