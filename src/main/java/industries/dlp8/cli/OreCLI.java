/*
 * Binds BaseCLI to the ORE type and the client's shared config, inheriting every command
 * unchanged.
 */
package industries.dlp8.cli;

import industries.dlp8.ORECraftClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class OreCLI extends BaseCLI {
	public OreCLI(CLIInstalled.Environment environment) {
		super(Type.ORE, environment, ORECraftClient.config);
	}
}
