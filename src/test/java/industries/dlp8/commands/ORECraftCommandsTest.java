/*
 * Each test types one orecraft command through TestClient and reads the reply from its chat queue.
 * Where the reply alone can't show the effect, the test also checks the ledger file or the
 * captured error log. Setup rewrites the ledger before the client starts, saves a keypair path and
 * two cores, and only then redirects System.err into a buffer. Teardown puts the old stream back.
 */
package industries.dlp8.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import industries.dlp8.TestClient;
import industries.dlp8.cli.CLI;
import industries.dlp8.config.ORECraftConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The chat commands, run by the mining CLI stand-in (stubs/bin, first on PATH) against a ledger in the game directory.
 */
class ORECraftCommandsTest {
	/**
	 * Kept so restoreLog can put System.err back; without it, later tests would keep writing into
	 * this test's buffer.
	 */
	private final PrintStream err = System.err;
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private TestClient client;

	@BeforeEach
	void start() throws Exception {
		// Written before the client starts, so every test begins with rewards 3 and balance 2,
		// whatever earlier tests moved.
		Files.writeString(TestClient.LEDGER, "rewards 3\nbalance 2\n");
		client = new TestClient(null);
		// Saved through the config holder, which writes the file and then calls its save
		// listeners, as the config screen does.
		TestClient.save(config -> {
			config.privateInfo.keypairPath = "id.json";
			// The benchmark test below expects exactly two Core lines, matching this value.
			config.miningRelated.cores = 2;
		});
		// Swapped only after startup and the save, so log holds just what the test's own commands
		// write.
		System.setErr(new PrintStream(log, true));
	}

	@AfterEach
	void restoreLog() {
		System.setErr(err);
	}

	@Test
	void queryAnswersInChat() throws Exception {
		client.type("orecraft rewards");
		assertEquals("Rewards: 3 ORE", client.answer());
	}

	@Test
	void transferMovesTheAmountToTheAddress() throws Exception {
		// The word all is refused as a syntax error thrown by type, before any command runs.
		assertThrows(CommandSyntaxException.class, () -> client.type("orecraft transfer all Someone"));
		client.type("orecraft transfer 0.5 Someone");
		// Only the text up to the signature is fixed; what follows is not checked.
		assertTrue(client.answer().startsWith("Transfer tx: transfer: 0.5 ORE to Someone (fee: jito tip) signature "));
		// Proof of the receiver then reports the 0.5 just transferred.
		client.type("orecraft proof Someone");
		assertEquals("Proof of Someone: 0.5 ORE", client.answer());
	}

	@Test
	void transferOfMoreThanTheBalanceIsRefused() throws Exception {
		String ledger = Files.readString(TestClient.LEDGER);
		// 2.5 is more than the balance of 2 written in setup.
		client.type("orecraft transfer 2.5 Someone");
		// The refusal shows as no chat line within three seconds and an unchanged ledger text.
		assertNull(client.chat.poll(3, TimeUnit.SECONDS));
		assertEquals(ledger, Files.readString(TestClient.LEDGER));
	}

	@Test
	void benchmarkLogsEachLineAndAnswersWithAll() throws Exception {
		client.type("orecraft benchmark");
		String answer = client.answer();
		// With two cores saved in setup, the answer must be exactly two Core lines and a Total,
		// joined by newlines.
		assertTrue(answer.matches("Core 1: \\d+ H/s\nCore 2: \\d+ H/s\nTotal: \\d+ H/s"), answer);
		for (String line : answer.split("\n")) {
			assertTrue(log.toString().contains("Benchmark output: " + line), line);
		}
	}

	@Test
	void savedEclipseTypeRunsItsBalanceWithoutRpc() throws Exception {
		// The type changes by a save after startup, so the next command must pick up the saved
		// value.
		TestClient.save(config -> config.miningRelated.cliType = CLI.Type.ECLIPSE);
		client.type("orecraft balance");
		assertEquals("Balance: 2 ORE\nStake: 0 ORE", client.answer());
		// The logged command line shows ore-hq-client balance with no --rpc argument.
		assertTrue(log.toString().contains("Sending command asynchronously: ore-hq-client balance\n"), log.toString());
	}

	@Test
	void transactionsCarryTheFeesOfTheFeeSystem() throws Exception {
		// Each fee system must put its own fee text into a transaction's answer; DYNAMIC's text
		// names the URL saved below.
		Map<ORECraftConfig.FeeSystem, String> fees = Map.of(
				ORECraftConfig.FeeSystem.OFF, "(fee: none)",
				ORECraftConfig.FeeSystem.PRIORITY_FEE, "(fee: priority fee 5000)",
				ORECraftConfig.FeeSystem.DYNAMIC, "(fee: dynamic fee 5000 from https://fees.example/)",
				ORECraftConfig.FeeSystem.JITO, "(fee: jito tip)");
		// Map.of gives no iteration order, so each pass saves its own fee system before staking
		// rather than relying on the one before.
		for (Map.Entry<ORECraftConfig.FeeSystem, String> fee : fees.entrySet()) {
			TestClient.save(config -> {
				config.transactionRelated.feeSystem = fee.getKey();
				// Set on every pass, though only DYNAMIC's expected text shows it.
				config.privateInfo.dynamicFeeUrl = "https://fees.example/";
			});
			client.type("orecraft stake 0.1");
			String answer = client.answer();
			assertTrue(answer.contains(fee.getValue()), answer);
		}
		// After the loop the fee system is whichever came last, which Map.of leaves open, so the
		// claim check accepts any fee text and requires only the custom payer path.
		TestClient.save(config -> {
			config.privateInfo.feePayerOption = ORECraftConfig.FeePayerOption.CUSTOM;
			config.privateInfo.feePayerPath = "payer.json";
		});
		client.type("orecraft claim 1");
		String answer = client.answer();
		assertTrue(answer.startsWith("Claim tx: claim: 1.0 ORE from rewards to balance (fee: ") && answer.contains(", paid by payer.json) "), answer);
	}

	@Test
	void stopEndsTheMiningProcess() throws Exception {
		client.type("orecraft mine");
		assertEquals("Mining started", client.answer());
		ProcessHandle mining = null;
		// Polls up to 50 times at 100 ms, about five seconds, for a child process whose command
		// line has mine as a separate word.
		for (int tries = 0; mining == null && tries < 50; tries++) {
			Thread.sleep(100);
			// commandLine is an empty Optional when the platform does not report it, hence the
			// orElse("") fallback.
			mining = ProcessHandle.current().children().filter(child -> child.info().commandLine().orElse("").contains(" mine ")).findAny().orElse(null);
		}
		assertTrue(mining != null && mining.isAlive());

		client.type("orecraft stop");
		assertEquals("Mining stopped", client.answer());
		// get throws a TimeoutException if the process has not ended within five seconds, which
		// fails the test.
		mining.onExit().get(5, TimeUnit.SECONDS);
		assertFalse(mining.isAlive());
	}
}
