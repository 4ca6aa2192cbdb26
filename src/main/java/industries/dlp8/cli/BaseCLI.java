/*
 * Turns the mod config into shell commands for a mining CLI and runs them through CLIUtils; each
 * call gives a future of the command's trimmed output. The constructor copies config values into a
 * map once. Every command template names its brace placeholders by keys of that map, and calls
 * that need extra values fill a copy of it. Mining runs as a long-lived process whose handle is
 * kept, so stopMining can end it.
 */
package industries.dlp8.cli;

import industries.dlp8.ORECraftClient;
import industries.dlp8.config.ORECraftConfig;
import industries.dlp8.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a base class for CLI (Command Line Interface) implementations.
 */
@Environment(EnvType.CLIENT)
public abstract class BaseCLI extends StringUtils implements CLI {
	/**
	 * Logger for CLI operations.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(ORECraftClient.LOGGER_ID + " | CLI");
	/**
	 * CLI type.
	 */
	protected final Type type;
	/**
	 * CLI environment.
	 */
	protected final CLIInstalled.Environment environment;
	/**
	 * Configuration instance.
	 */
	private ORECraftConfig config;
	/**
	 * Data map for CLI options.
	 */
	private Map<String, Object> data;
	/**
	 * The mining process that startMining starts, once it has started.
	 */
	private CompletableFuture<Process> miningProcess;

	/**
	 * Constructs a new BaseCLI instance.
	 *
	 * @param type        the CLI type
	 * @param environment the CLI environment
	 * @param config      the mod configuration
	 */
	public BaseCLI(Type type, CLIInstalled.Environment environment, ORECraftConfig config) {
		this.type = type;
		this.environment = environment;
		this.config = config;

		// A missing keypair only logs a warning; construction goes on, and an empty path is stored
		// and ends up in the transaction arguments.
		if (config.privateInfo.keypairPath == null || config.privateInfo.keypairPath.isEmpty()) {
			LOGGER.warn("No keypair set. Some CLI functions will not work until a keypair is provided.");
		}

		// Order matters: getTxArgs reads rpc, keypair and priority-fee from this map, so those
		// keys must be put before args.
		this.data = new HashMap<>();
		data.put("cli", config.miningRelated.cliType.getCommand());
		data.put("rpc", config.privateInfo.rpc);
		data.put("keypair", config.privateInfo.keypairPath != null ? config.privateInfo.keypairPath : "");
		data.put("cores", config.miningRelated.cores);
		data.put("buffer-time", config.miningRelated.bufferTime);
		data.put("priority-fee", config.transactionRelated.priorityFee);
		data.put("args", getTxArgs());
	}

	/**
	 * Generates transaction arguments based on the config settings.
	 *
	 * @return a string of transaction arguments
	 */
	@SuppressWarnings("DataFlowIssue")
	private String getTxArgs() {
		// Example: rpc R, keypair K, a non-custom fee payer and PRIORITY_FEE with fee 5000 give "
		// --rpc R --keypair K --priority-fee 5000". The leading space does no harm, because
		// CLIUtils splits commands on runs of whitespace.
		StringBuilder command = new StringBuilder();
		command.append(" --rpc ").append(data.get("rpc"));
		command.append(" --keypair ").append(data.get("keypair"));

		if (config.privateInfo.feePayerOption == ORECraftConfig.FeePayerOption.CUSTOM) {
			command.append(" --fee-payer ").append(config.privateInfo.feePayerPath);
		}

		// DYNAMIC sends the priority-fee value as --dynamic-fee along with the configured URL.
		// JITO adds only a flag, and any other fee system adds nothing.
		switch (config.transactionRelated.feeSystem) {
			case PRIORITY_FEE:
				command.append(" --priority-fee ").append(data.get("priority-fee"));
				break;
			case DYNAMIC:
				command.append(" --dynamic-fee-url ").append(config.privateInfo.dynamicFeeUrl);
				command.append(" --dynamic-fee ").append(data.get("priority-fee"));
				break;
			case JITO:
				command.append(" --jito true");
		}
		return command.toString();
	}

	@Override
	public Type getType() {
		return type;
	}

	@Override
	public CLIInstalled.Environment getEnvironment() {
		return environment;
	}

	/**
	 * Executes a command asynchronously.
	 *
	 * @param command the command to execute
	 * @return a CompletableFuture containing the command output
	 */
	protected CompletableFuture<String> executeCommandAsync(String command) {
		// Runs under this CLI's environment, so on WSL the command is prefixed to run in a WSL
		// login shell. A non-zero exit makes the future complete exceptionally.
		return CLIUtils.sendCommandAsync(this, command);
	}

	@Override
	public CompletableFuture<String> help() {
		return executeCommandAsync(fString("{cli} help", this.data));
	}

	@Override
	public CompletableFuture<String> getVersion() {
		return executeCommandAsync(fString("{cli} --version", this.data));
	}

	@Override
	public CompletableFuture<String> getBalance() {
		return executeCommandAsync(fString("{cli} balance --rpc {rpc}", this.data));
	}

	@Override
	public CompletableFuture<String> getRewards() {
		return executeCommandAsync(fString("{cli} rewards --rpc {rpc}", this.data));
	}

	@Override
	public CompletableFuture<String> getBenchmark() {
		// Bypasses executeCommandAsync to pass a line consumer, so benchmark output is logged line
		// by line as it is read, not only at the end.
		return CLIUtils.sendCommandAsync(this.environment, fString("{cli} benchmark --cores {cores}", this.data), output -> LOGGER.info("Benchmark output: {}", output));
	}

	@Override
	public CompletableFuture<String> getBusses() {
		return executeCommandAsync(fString("{cli} busses --rpc {rpc}", this.data));
	}

	@Override
	public CompletableFuture<String> getConfig() {
		return executeCommandAsync(fString("{cli} config --rpc {rpc}", this.data));
	}

	@Override
	public CompletableFuture<String> getProof(String address) {
		// A copy keeps per-call values such as address out of the shared map, so they never leak
		// into later commands.
		Map<String, Object> localData = new HashMap<>(this.data);
		localData.put("address", address);
		return executeCommandAsync(fString("{cli} proof --rpc {rpc} --address {address}", localData));
	}

	@Override
	public CompletableFuture<String> claim() {
		return executeCommandAsync(fString("{cli} claim {args}", this.data));
	}

	@Override
	public CompletableFuture<String> claim(float amount) {
		Map<String, Object> localData = new HashMap<>(this.data);
		localData.put("amount", amount);
		return executeCommandAsync(fString("{cli} claim {args} {amount}", localData));
	}

	@Override
	public CompletableFuture<String> stake() {
		return executeCommandAsync(fString("{cli} stake {args}", this.data));
	}

	@Override
	public CompletableFuture<String> stake(float amount) {
		Map<String, Object> localData = new HashMap<>(this.data);
		localData.put("amount", amount);
		return executeCommandAsync(fString("{cli} stake {args} {amount}", localData));
	}

	@Override
	public CompletableFuture<String> transfer(float amount, String address) {
		Map<String, Object> localData = new HashMap<>(this.data);
		localData.put("amount", amount);
		localData.put("address", address);
		return executeCommandAsync(fString("{cli} transfer {args} {amount} {address}", localData));
	}

	@Override
	public CompletableFuture<String> close() {
		return executeCommandAsync(fString("{cli} close {args}", this.data));
	}

	@Override
	public CompletableFuture<String> upgrade() {
		return executeCommandAsync(fString("{cli} upgrade {args}", this.data));
	}

	@Override
	public CompletableFuture<Void> startMining() {
		// The future is stored before launch, so a stopMining call made before the process starts
		// still reaches it. process::complete fills the future as soon as the process has started.
		CompletableFuture<Process> process = new CompletableFuture<>();
		miningProcess = process;
		// The returned future completes only once the mine command's output ends and the process
		// exits, so the log line runs then, not at launch.
		return CLIUtils.sendCommandAsync(this.environment, fString("{cli} mine --cores {cores} --buffer-time {buffer-time} {args}", this.data), null, process::complete)
				.thenAccept(result -> LOGGER.info("Mining started: {}", result));
	}

	@Override
	public void stopMining() {
		// A process that has not started yet is ended as soon as it starts. Its handle ends it
		// without closing its output, which is read to its end as usual.
		if (miningProcess != null) {
			// Only the future from the latest startMining call is held, so processes from earlier
			// calls are not reached here.
			miningProcess.thenAccept(process -> process.toHandle().destroy());
		}
	}
}
