package industries.dlp8.cli;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class CLIUtils {
	public static final Logger LOGGER = LoggerFactory.getLogger("orecraft | CLI Utils");
	/**
	 * Cached pool: a new thread for each concurrent command, reused once idle.
	 */
	private static final ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * Sends a command to the CLI asynchronously.
	 *
	 * @param cli     The CLI instance.
	 * @param command The command to send.
	 * @return A CompletableFuture containing the command output.
	 */
	public static CompletableFuture<String> sendCommandAsync(CLI cli, String command) {
		return sendCommandAsync(cli.getEnvironment(), command, null);
	}

	/**
	 * Sends a command to the CLI asynchronously.
	 *
	 * @param environment The environment to send the command to.
	 * @param command     The command to send.
	 * @return A CompletableFuture containing the command output.
	 */
	public static CompletableFuture<String> sendCommandAsync(CLIInstalled.Environment environment, String command) {
		return sendCommandAsync(environment, command, null);
	}

	/**
	 * Sends a command to the CLI asynchronously.
	 *
	 * @param command The command to send.
	 * @return A CompletableFuture containing the command output.
	 */
	public static CompletableFuture<String> sendCommandAsync(String command) {
		// With no environment, the command never gets the WSL prefix.
		return sendCommandAsync(null, command, null);
	}

	/**
	 * Sends a command to the CLI asynchronously.
	 *
	 * @param environment  The environment to send the command to.
	 * @param command      The command to send.
	 * @param lineConsumer A consumer to process each line of output as it's received.
	 * @return A CompletableFuture containing the command output.
	 */
	public static CompletableFuture<String> sendCommandAsync(CLIInstalled.Environment environment, String command, Consumer<String> lineConsumer) {
		return sendCommandAsync(environment, command, lineConsumer, null);
	}

	/**
	 * Sends a command to the CLI asynchronously.
	 *
	 * @param environment     The environment to send the command to.
	 * @param command         The command to send.
	 * @param lineConsumer    A consumer to process each line of output as it's received.
	 * @param processConsumer A consumer given the process once it has started.
	 * @return A CompletableFuture containing the command output.
	 */
	public static CompletableFuture<String> sendCommandAsync(CLIInstalled.Environment environment, String command, Consumer<String> lineConsumer, Consumer<Process> processConsumer) {
		LOGGER.info("Sending command asynchronously: {}", command);
		// Runs inside WSL through a login shell, so the user's profile and its PATH apply.
		if (environment == CLIInstalled.Environment.WSL) {
			command = "wsl --shell-type login " + command;
		}

		String finalCommand = command;
		return CompletableFuture.supplyAsync(() -> {
			StringBuilder output = new StringBuilder();
			try {
				// Splits on whitespace with no quoting, so any value containing spaces becomes
				// several arguments.
				ProcessBuilder pb = new ProcessBuilder(finalCommand.split("\\s+"));
				// Set only for the child process; any JVM it starts reads this variable.
				pb.environment().put("JAVA_TOOL_OPTIONS", "-Dapplication.name=ORECraft_CLI");
				// Standard error goes to the game's own, so a full error pipe can't block the child.
				pb.redirectError(ProcessBuilder.Redirect.INHERIT);

				Process process = pb.start();
				if (processConsumer != null) {
					processConsumer.accept(process);
				}

				try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
					String line;
					while ((line = reader.readLine()) != null) {
						output.append(line).append("\n");
						// The consumer runs on the pool thread, once per line, before the process
						// exits.
						if (lineConsumer != null) {
							lineConsumer.accept(line);
						}
					}
				}

				// Waits only after standard output reaches its end.
				int exitCode = process.waitFor();
				// A non-zero exit fails the future; detectEnvironment counts that as not found.
				if (exitCode != 0) {
					throw new RuntimeException("Command execution failed with exit code: " + exitCode);
				}
			} catch (IOException | InterruptedException e) {
				LOGGER.error("Error executing command: {}", finalCommand, e);
				throw new RuntimeException("Error executing command", e);
			}
			// Each line gets a newline and trim drops the last one, so lines a and b give a,
			// newline, b.
			return output.toString().trim();
		}, executor);
	}
}
