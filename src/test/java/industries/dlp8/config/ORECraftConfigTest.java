/*
 * Checks ORECraftConfig's validation directly on a new instance, and through a config file loaded
 * at client start.
 */
package industries.dlp8.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import industries.dlp8.ORECraftClient;
import industries.dlp8.TestClient;
import industries.dlp8.cli.CLI;

import org.junit.jupiter.api.Test;

class ORECraftConfigTest {
	@Test
	void blankRpcGetsTheDefaultWhichDynamicFeesTake() throws Exception {
		ORECraftConfig config = new ORECraftConfig();
		// With rpc blank and DYNAMIC selected, validatePostLoad must fill in the mainnet endpoint,
		// and dynamicFeeUrl must end up equal to it.
		config.privateInfo.rpc = "";
		config.transactionRelated.feeSystem = ORECraftConfig.FeeSystem.DYNAMIC;

		config.validatePostLoad();

		assertEquals("https://api.mainnet-beta.solana.com/", config.privateInfo.rpc);
		assertEquals(config.privateInfo.rpc, config.privateInfo.dynamicFeeUrl);
	}

	@Test
	void customFeePayerWithoutPathIsRefusedForTheDefaultConfig() throws Exception {
		// CUSTOM without a feePayerPath is refused, and ConfigHolder then loads the default
		// config, so even the ECLIPSE setting gives way to ORE.
		new TestClient("{ miningRelated: { cliType: \"ECLIPSE\" }, privateInfo: { feePayerOption: \"CUSTOM\" } }");

		assertEquals(ORECraftConfig.FeePayerOption.KEYPAIR, ORECraftClient.config.privateInfo.feePayerOption);
		assertEquals(CLI.Type.ORE, ORECraftClient.config.miningRelated.cliType);
	}
}
