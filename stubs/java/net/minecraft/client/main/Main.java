// Stand-in for the Minecraft client started by Fabric Loader, which can't be had here: it reads fabric.mod.json from
// the class path, calls the mod's entrypoints, registers the client commands, then takes each line of standard input
// as a chat line, running those that start with / as commands. The working directory is the game directory.
package net.minecraft.client.main;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_310;
import net.minecraft.class_7157;

public class Main {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = Jankson.builder().build().load(Main.class.getResourceAsStream("/fabric.mod.json")).getObject("entrypoints");
		// Started for data generation (-Dfabric-api.datagen), only the data generators run.
		if (System.getProperty("fabric-api.datagen") != null) {
			for (Object entrypoint : create(entrypoints, "fabric-datagen")) {
				((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
			}
			System.exit(0);
		}
		for (Object entrypoint : create(entrypoints, "main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		for (Object entrypoint : create(entrypoints, "client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}

		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
		FabricClientCommandSource source = message -> System.out.println("[CHAT] " + message);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; ) {
			if (!line.startsWith("/")) {
				System.out.println("[CHAT] <Player> " + line);
				continue;
			}
			try {
				dispatcher.execute(line.substring(1), source);
			} catch (CommandSyntaxException e) {
				System.out.println("[CHAT] " + e.getMessage());
			}
		}

		ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(new class_310());
		// Lets the commands still running give their answers before the game closes.
		ProcessHandle.current().children().forEach(child -> child.onExit().join());
		Thread.sleep(500);
		System.exit(0);
	}

	private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
		List<Object> created = new ArrayList<>();
		JsonArray classes = entrypoints.get(JsonArray.class, key);
		for (JsonElement name : classes == null ? new JsonArray() : classes) {
			created.add(Class.forName(((JsonPrimitive) name).asString()).getDeclaredConstructor().newInstance());
		}
		return created;
	}
}
