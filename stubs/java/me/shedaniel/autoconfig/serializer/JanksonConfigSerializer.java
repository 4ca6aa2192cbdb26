// Stand-in for Cloth Config's AutoConfig JanksonConfigSerializer: config/<name>.json5 under the working directory,
// written and read through Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Jankson jankson = Jankson.builder().build();
	private final Class<T> configClass;
	private final Path path;

	public JanksonConfigSerializer(Config definition, Class<T> configClass) {
		this.configClass = configClass;
		this.path = Path.of("config", definition.name() + ".json5");
	}

	@Override
	public void serialize(T config) throws SerializationException {
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, jankson.toJson(config).toJson(true, true));
		} catch (IOException e) {
			throw new SerializationException(e);
		}
	}

	/**
	 * Reads the file; a missing one is written with the defaults.
	 */
	@Override
	public T deserialize() throws SerializationException {
		if (!Files.exists(path)) {
			T config = createDefault();
			serialize(config);
			return config;
		}
		try {
			return jankson.fromJson(jankson.load(path.toFile()), configClass);
		} catch (IOException | SyntaxError e) {
			throw new SerializationException(e);
		}
	}

	@Override
	public T createDefault() {
		try {
			return configClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
