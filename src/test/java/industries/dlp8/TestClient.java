package industries.dlp8;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import industries.dlp8.config.ORECraftConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

/**
 * Starts the client as the game does, in the game directory that the tests run in, and types chat commands into it.
 */
public class TestClient implements FabricClientCommandSource {
	public static final Path CONFIG = Path.of("config", "orecraft.json5");
	public static final Path LEDGER = Path.of("ore-ledger.txt");
	public final BlockingQueue<String> chat = new LinkedBlockingQueue<>();
	private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

	/**
	 * @param configFile The config file's text, or null for none.
	 */
	public TestClient(String configFile) throws IOException {
		Files.deleteIfExists(CONFIG);
		if (configFile != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, configFile);
		}
		new ORECraftClient().onInitializeClient();
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
	}

	public void type(String command) throws CommandSyntaxException {
		dispatcher.execute(command, this);
	}

	public String answer() throws InterruptedException {
		String answer = chat.poll(20, TimeUnit.SECONDS);
		assertNotNull(answer, "no answer in chat");
		return answer;
	}

	@Override
	public void sendFeedback(class_2561 message) {
		chat.add(message.toString());
	}

	/**
	 * Changes the config and saves it, as the game's config screen does.
	 */
	public static void save(Consumer<ORECraftConfig> change) {
		change.accept(ORECraftClient.config);
		AutoConfig.getConfigHolder(ORECraftConfig.class).save();
	}
}
