/*
 * Declares the operations a mining CLI offers, each run asynchronously. Most return a future of
 * the command output; startMining yields no value and stopMining returns nothing. The nested Type
 * names each supported CLI by its executable and by a label, which toString returns.
 */
package industries.dlp8.cli;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface CLI {
	Type getType();

	CLIInstalled.Environment getEnvironment();

	CompletableFuture<String> help();

	CompletableFuture<String> getVersion();

	CompletableFuture<String> getBalance();

	CompletableFuture<String> getRewards();

	CompletableFuture<String> getBenchmark();

	CompletableFuture<String> getBusses();

	CompletableFuture<String> getConfig();

	CompletableFuture<String> getProof(String address);

	CompletableFuture<String> claim();

	CompletableFuture<String> claim(float amount);

	CompletableFuture<String> stake();

	CompletableFuture<String> stake(float amount);

	CompletableFuture<String> transfer(float amount, String address);

	CompletableFuture<String> close();

	CompletableFuture<String> upgrade();

	CompletableFuture<Void> startMining();

	/**
	 * Ends the mining process that startMining started; does nothing when none runs.
	 */
	void stopMining();

	@Environment(EnvType.CLIENT)
	enum Type {
		ORE("ore", "Official ore-cli"),
		ECLIPSE("ore-hq-client", "devuser42 ore-hq-client");

		private final String command;
		private final String identifier;

		Type(String command, String identifier) {
			// command is the executable name placed first on each command line and searched for by
			// environment detection.
			this.command = command;
			this.identifier = identifier;
		}

		@Override
		public String toString() {
			return identifier;
		}

		public String getCommand() {
			return command;
		}

		public String getIdentifier() {
			return identifier;
		}
	}
}
