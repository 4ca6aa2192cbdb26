/*
 * Defines the client-side settings as an AutoConfig data class named orecraft, split into three
 * collapsible groups for mining, transaction and private connection values. After loading,
 * validatePostLoad restores the default RPC when it is blank. It also requires a fee-payer path
 * for the custom option and points dynamic fees at the RPC when no URL is set.
 */
package industries.dlp8.config;

import industries.dlp8.ORECraftClient;
import industries.dlp8.cli.CLI;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = "orecraft")
@Environment(EnvType.CLIENT)
public class ORECraftConfig implements ConfigData {
	@ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
	public MiningRelated miningRelated = new MiningRelated();

	@Environment(EnvType.CLIENT)
	public static class MiningRelated {
		@ConfigEntry.Gui.Tooltip
		@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
		public CLI.Type cliType = CLI.Type.ORE;

		/**
		 * Limited in the settings screen to 1 through 64, with one core as the default.
		 */
		@ConfigEntry.Gui.Tooltip
		@ConfigEntry.BoundedDiscrete(min = 1, max = 64)
		public int cores = 1;

		/**
		 * Limited to 0 through 60, so zero is an allowed buffer time.
		 */
		@ConfigEntry.Gui.Tooltip
		@ConfigEntry.BoundedDiscrete(min = 0, max = 60)
		public int bufferTime = 5;
	}

	@ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
	public TransactionRelated transactionRelated = new TransactionRelated();

	@Environment(EnvType.CLIENT)
	public static class TransactionRelated {
		@ConfigEntry.Gui.Tooltip
		@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
		public FeeSystem feeSystem = FeeSystem.JITO;

		/**
		 * Unlike the mining values, this field has no bound annotation, so the screen applies no
		 * range to it.
		 */
		@ConfigEntry.Gui.Tooltip
		public int priorityFee = 5_000;
	}

	@ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
	public Private privateInfo = new Private();

	@Environment(EnvType.CLIENT)
	public static class Private {
		@ConfigEntry.Gui.Tooltip
		public String rpc = ORECraftClient.DEFAULT_RPC;

		@ConfigEntry.Gui.Tooltip
		public String dynamicFeeUrl;

		@ConfigEntry.Gui.Tooltip
		public String keypairPath;

		@ConfigEntry.Gui.Tooltip
		@ConfigEntry.Gui.EnumHandler(option = ConfigEntry.Gui.EnumHandler.EnumDisplayOption.BUTTON)
		public FeePayerOption feePayerOption = FeePayerOption.KEYPAIR;

		/**
		 * Needed only with the CUSTOM option, in which case validatePostLoad rejects a null or
		 * empty path.
		 */
		@ConfigEntry.Gui.Tooltip
		public String feePayerPath;
	}

	@Environment(EnvType.CLIENT)
	public enum FeePayerOption {
		KEYPAIR,
		CUSTOM
	}

	@Environment(EnvType.CLIENT)
	public enum FeeSystem {
		OFF,
		PRIORITY_FEE,
		DYNAMIC,
		JITO
	}

	@Override
	public void validatePostLoad() throws ValidationException {
		// Runs first so that the dynamic-fee fallback below copies a non-empty RPC rather than a
		// blank one.
		if (privateInfo.rpc == null || privateInfo.rpc.isEmpty()) {
			privateInfo.rpc = ORECraftClient.DEFAULT_RPC;
		}

		if (privateInfo.feePayerOption == FeePayerOption.CUSTOM && (privateInfo.feePayerPath == null || privateInfo.feePayerPath.isEmpty())) {
			throw new ValidationException("Fee payer path must be provided when custom option is selected");
		}

		// Dynamic fees fall back to the RPC endpoint when no separate URL is set
		if (transactionRelated.feeSystem == FeeSystem.DYNAMIC && (privateInfo.dynamicFeeUrl == null || privateInfo.dynamicFeeUrl.isEmpty())) {
			privateInfo.dynamicFeeUrl = privateInfo.rpc;
		}
	}
}
