/*
 * Runs the launcher's main on scripted standard input and checks that it stops at quit, so the
 * tooltip after quit never prints.
 */
package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import standin.Host;

class LauncherTest {
	@Test
	void playsCommandsFromStandardInputUntilQuit() throws Exception {
		// The real streams are kept and restored in finally, so later tests get them back.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream("give telnevex:rules_book\nuse\ntooltip\nquit\ntooltip\n".getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
			Host.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String shown = printed.toString(StandardCharsets.UTF_8);
		assertTrue(shown.endsWith("Rules Book\ntest\n"), shown);
		// A split with limit -1 keeps a trailing empty part, so the piece count less one counts
		// every occurrence; one means the second tooltip never ran.
		assertEquals(1, shown.split("Rules Book", -1).length - 1, "nothing runs after quit");
	}
}
