// Stand-in for Cloth Config's AutoConfig ConfigHolder: holds a loaded config, saves it and tells its save listeners.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.event.ConfigSerializeEvent;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigHolder<T extends ConfigData> {
	private static final Logger LOGGER = LoggerFactory.getLogger("AutoConfig");
	private final ConfigSerializer<T> serializer;
	private final List<ConfigSerializeEvent.Save<T>> saveListeners = new ArrayList<>();
	private T config;

	ConfigHolder(ConfigSerializer<T> serializer) {
		this.serializer = serializer;
		load();
	}

	/**
	 * Reads the config and validates it; a config that can't be read or is refused gives way to the default one.
	 */
	private void load() {
		try {
			config = serializer.deserialize();
			config.validatePostLoad();
		} catch (ConfigData.ValidationException | ConfigSerializer.SerializationException e) {
			LOGGER.error("Config could not be loaded, using the default config: {}", e.getMessage());
			config = serializer.createDefault();
		}
	}

	public T getConfig() {
		return config;
	}

	public void registerSaveListener(ConfigSerializeEvent.Save<T> listener) {
		saveListeners.add(listener);
	}

	/**
	 * Writes the config, then calls the save listeners.
	 */
	public void save() {
		try {
			serializer.serialize(config);
		} catch (ConfigSerializer.SerializationException e) {
			LOGGER.error("Config could not be saved: {}", e.getMessage());
			return;
		}
		saveListeners.forEach(listener -> listener.onSave(this, config));
	}
}
