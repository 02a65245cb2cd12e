/*
 * Tests check that HashMachine.main prints the key for the running user's name, that secretKey
 * gives fixed keys for sample names whatever the first letter's case, and how null and one-letter
 * input are handled.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class HashMachineTest {

	private final HashMachine hasher = new HashMachine();

	@Test
	public void mainPrintsCurrentUsersKey() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			HashMachine.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The expected key comes from the same method, so this checks only main's use of the user
		// name and its output format.
		String key = hasher.secretKey(System.getProperty("user.name"));
		assertEquals(key + System.lineSeparator(), buffer.toString());
	}

	@Test
	public void secretKeyOnKnownInputs() {
		assertEquals("bodedmwg", hasher.secretKey("bob"));
		assertEquals("bodedmwg", hasher.secretKey("Bob"));
		assertEquals("alrmgxxo", hasher.secretKey("alice"));
	}

	@Test
	public void secretKeyErrorPaths() {
		assertTrue(hasher.secretKey(null).startsWith("ERROR:"));
		// Unlike null, a one-character name gives null rather than an error string.
		assertNull(hasher.secretKey("x"));
	}
}
