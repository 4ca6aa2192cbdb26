/*
 * Binds BaseCLI to the ECLIPSE type and the shared client config. Its balance query runs the
 * executable with only the balance subcommand, without the RPC option.
 */
package industries.dlp8.cli;

import industries.dlp8.ORECraftClient;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class EclipseCLI extends BaseCLI {
	public EclipseCLI(CLIInstalled.Environment environment) {
		super(Type.ECLIPSE, environment, ORECraftClient.config);
	}

	@Override
	public CompletableFuture<String> getBalance() {
		return executeCommandAsync(type.getCommand() + " balance");
	}
}
