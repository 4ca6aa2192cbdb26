package industries.dlp8.cli;

import net.fabricmc.api.EnvType;

@net.fabricmc.api.Environment(EnvType.CLIENT)
public class CLIInstalled {
	private static Environment currentEnvironment;

	@net.fabricmc.api.Environment(EnvType.CLIENT)
	public enum Environment {
		WINDOWS("windows"),
		MAC("mac"),
		LINUX("linux"),
		WSL("wsl"),
		UNKNOWN("unknown");

		private final String value;

		Environment(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}
	}

	/**
	 * Detects the environment of the CLI based on the OS and CLI type. Also checks for WSL on Windows.
	 *
	 * @param cliType The CLI type to detect the environment for.
	 * @return The detected environment.
	 */
	public static Environment detectEnvironment(CLI.Type cliType) {
		// Matching uses substrings of the lowercased os.name property.
		String osName = System.getProperty("os.name").toLowerCase();

		// A failed lookup command completes exceptionally, which counts as "not found"
		if (osName.contains("win")) {
			// WSL is tried first, so a CLI found in both WSL and Windows resolves to WSL. Each
			// lookup blocks until its command exits.
			if (CLIUtils.sendCommandAsync(Environment.WSL, "which " + cliType.getCommand()).exceptionally(e -> null).join() != null) {
				return currentEnvironment = Environment.WSL;
			} else if (CLIUtils.sendCommandAsync(Environment.WINDOWS, "where " + cliType.getCommand()).exceptionally(e -> null).join() != null) {
				return currentEnvironment = Environment.WINDOWS;
			}
		} else if (osName.contains("mac") || osName.contains("nux") || osName.contains("nix")) {
			// Mac and Linux use the same unprefixed which lookup; only the returned label differs.
			if (CLIUtils.sendCommandAsync(Environment.LINUX, "which " + cliType.getCommand()).exceptionally(e -> null).join() != null) {
				return currentEnvironment = osName.contains("mac") ? Environment.MAC : Environment.LINUX;
			}
		}

		// Also the result when no lookup succeeds. Commands then run without the WSL prefix.
		return currentEnvironment = Environment.UNKNOWN;
	}

	/**
	 * Returns the current environment.
	 *
	 * @return The current environment.
	 */
	public static Environment getCurrentEnvironment() {
		return currentEnvironment;
	}
}
