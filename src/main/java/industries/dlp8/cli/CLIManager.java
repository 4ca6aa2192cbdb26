package industries.dlp8.cli;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CLIManager {
	/**
	 * Static, so building a new manager replaces the CLI that getCLI returns to every caller.
	 */
	private static CLI cli;

	public CLIManager(CLI.Type cliType) {
		// Runs blocking lookup commands before the CLI is built.
		CLIInstalled.Environment environment = CLIInstalled.detectEnvironment(cliType);

		cli = createCLI(cliType, environment);
	}

	/**
	 * Creates a CLI instance based on the type.
	 *
	 * @param cliType     The type of CLI.
	 * @param environment The environment of the CLI.
	 * @return The created CLI.
	 */
	private CLI createCLI(CLI.Type cliType, CLIInstalled.Environment environment) {
		// A null type yields a null CLI instead of a switch error.
		if (cliType != null) {
			switch (cliType) {
				case ORE:
					return new OreCLI(environment);
				case ECLIPSE:
					return new EclipseCLI(environment);
				default:
					throw new IllegalArgumentException("Unsupported CLI type: " + cliType);
			}
		}
		return null;
	}

	/**
	 * Gets the current CLI instance.
	 *
	 * @return The current CLI instance.
	 */
	public static CLI getCLI() {
		return cli;
	}
}
