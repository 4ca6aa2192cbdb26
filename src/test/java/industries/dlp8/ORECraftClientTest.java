/*
 * Checks that a client started without a config file writes one with the ORE cliType and answers
 * the orecraft version command in chat.
 */
package industries.dlp8;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import industries.dlp8.cli.CLIInstalled;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ORECraftClientTest {
	@Test
	void startWritesTheDefaultConfigAndRegistersOrecraft() throws Exception {
		// Passing null deletes any config file, so the file read below must have been written at
		// startup.
		TestClient client = new TestClient(null);

		assertTrue(Files.readString(TestClient.CONFIG).contains("\"cliType\": \"ORE\""));
		client.type("orecraft version");
		assertEquals("ore 2.0.0 (stand-in)", client.answer());
		// The lookup that found the CLI is kept.
		assertEquals(CLIInstalled.Environment.LINUX, CLIInstalled.getCurrentEnvironment());
	}
}
