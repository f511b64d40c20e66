/*
 * Checks that TestScanner.read prints each line of standard input numbered from 1 and stops after
 * the line quit. The real System.in and System.out are saved and restored in finally, so a failure
 * cannot leave later tests on the byte streams.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TestScannerTest {

	@Test
	void echoesLinesUpToAndIncludingQuit() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream("first\nquit\nafter\n".getBytes()));
			System.setOut(new PrintStream(printed));
			TestScanner.read();
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("1 Line: first"));
		assertTrue(printed.toString().contains("2 Line: quit"));
		assertFalse(printed.toString().contains("after"));
	}
}
