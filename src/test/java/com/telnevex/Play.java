package com.telnevex;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Host;

/**
 * A player at the stand-in host: runs the launcher's commands and clicks widgets found by what
 * the screen shows of them.
 */
class Play {
	private static final Pattern RECT = Pattern.compile("\\[(\\d+),(\\d+) (\\d+)x(\\d+)]");
	final Host host = new Host();

	String run(String command) {
		return host.run(command);
	}

	/** Clicks the middle of the first widget drawn with this text. */
	String click(String widget) {
		for (String line : run("screen").split("\n"))
			if (line.contains(widget)) {
				Matcher rect = RECT.matcher(line);
				assertTrue(rect.find(), line);
				int x = Integer.parseInt(rect.group(1)) + Integer.parseInt(rect.group(3)) / 2;
				int y = Integer.parseInt(rect.group(2)) + Integer.parseInt(rect.group(4)) / 2;
				return run("click " + x + " " + y);
			}
		return fail("no " + widget + " on the screen");
	}

	void fill(String hint, String text) {
		click("hint \"" + hint + "\"");
		run("type " + text);
	}

	String nbt() {
		return run("nbt");
	}
}
