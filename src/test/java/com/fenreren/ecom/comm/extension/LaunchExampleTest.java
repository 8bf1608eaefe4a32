/*
 * Each test calls LaunchExample.run with key=value launch settings and checks the printed page
 * tree by substring, except commsReadFromProperties, which reads Comm.getComms directly. run sets
 * VMConfiguration.Target on every call, so the tests do not depend on each other's order.
 */
package com.fenreren.ecom.comm.extension;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.fenreren.ecom.comm.extension.pages.Comm;

/**
 * Runs the extension the way the example host joins it, with the shipped ecom.comm.properties
 * (com3 named Debug, then com5).
 */
public class LaunchExampleTest {

	/**
	 * Matching is by substring, so each expected line carries its own indentation and newlines to
	 * pin where it sits in the tree; the failure message shows the whole text.
	 */
	private static void assertHas(String text, String... lines) {
		for (String line : lines) {
			assertTrue("missing: " + line + "\nin:\n" + text, text.contains(line));
		}
	}

	@Test
	public void pageTreeHidesSimulatorForDevice() {
		// With no --device argument the target is the simulator, so the Simulator page and its
		// UART Simulation child are printed as a second top-level page.
		assertHas(LaunchExample.run(), "page ECOM\n  page UART Mapping\n", "\npage Simulator\n  page UART Simulation\n");
		String device = LaunchExample.run("--device");
		assertHas(device, "page ECOM\n  page UART Mapping\n");
		assertFalse(device.contains("Simulator"));
	}

	@Test
	public void commsReadFromProperties() {
		Comm[] comms = Comm.getComms();
		assertArrayEquals(new String[] {"com3 (Debug)", "com5"}, Arrays.stream(comms).map(c -> c.name).toArray());
		assertArrayEquals(new String[] {"3", "5"}, Arrays.stream(comms).map(c -> c.port).toArray());
	}

	@Test
	public void uartPageFollowsUseComm() {
		assertHas(LaunchExample.run("use.comm.connection=true"),
				"    group UART ports\n      com3 (Debug): ej.ecom.com.0=3\n      ej.ecom.com.0.port=3\n"
				+ "      com5: ej.ecom.com.1=5\n      ej.ecom.com.1.port=5\n      ecom.comm.nb.comm=2\n"
				+ "      ej.ecom.com.validIDs=-0-1-\n",
				"group Comm registry pump\n");
		// Without use.comm.connection=true, both groups print with the "  disabled" suffix.
		assertHas(LaunchExample.run(), "group UART ports  disabled\n", "group Comm registry pump  disabled\n");
	}

	@Test
	public void portCheck() {
		// Both a negative port and a non-number get an error; only the "  error: " prefix is
		// checked, not the message.
		assertHas(LaunchExample.run("use.comm.connection=true", "ej.ecom.com.0=-1", "ej.ecom.com.1=x"),
				"ej.ecom.com.0=-1  error: ", "ej.ecom.com.1=x  error: ");
		// The newline right after 7 proves that no error suffix was printed.
		assertHas(LaunchExample.run("use.comm.connection=true", "ej.ecom.com.1=7"), "ej.ecom.com.1=7\n");
	}

	@Test
	public void comModeEnablesItsFields() {
		assertHas(LaunchExample.run("use.comm.connection=true"), "s3.mock.uart.com0.mode=0\n",
				"s3.mock.uart.com0.file.input=  disabled\n", "s3.mock.uart.com0.file.output=  disabled\n",
				"s3.mock.uart.com0.socket.port=12400  disabled\n");
		// Mode 2 enables the socket port and disables the mapping field.
		assertHas(LaunchExample.run("use.comm.connection=true", "s3.mock.uart.com0.mode=2"),
				"s3.mock.uart.com0.mapping=  disabled\n", "s3.mock.uart.com0.socket.port=12400\n");
		assertHas(LaunchExample.run("use.comm.connection=true", "s3.mock.uart.com0.mode=1",
				"s3.mock.uart.com0.file.input=in.txt", "s3.mock.uart.com0.file.output=out.txt"),
				"s3.mock.uart.com0.file.input=in.txt\n", "s3.mock.uart.com0.file.output=out.txt\n",
				"s3.mock.uart.com0.socket.port=12400  disabled\n");
	}

	@Test
	public void blankEnabledFieldReported() {
		assertHas(LaunchExample.run("use.comm.connection=true"),
				"s3.mock.uart.com0.mapping=  error: Mapping (e.g. /dev/ttyS0) must not be empty.\n");
		assertHas(LaunchExample.run("use.comm.connection=true", "s3.mock.uart.com0.mode=1"),
				"s3.mock.uart.com0.mapping=  disabled\n",
				"s3.mock.uart.com0.file.input=  error: Input file must not be empty.\n");
	}

	@Test
	public void comGroupsFollowUseComm() {
		assertHas(LaunchExample.run("use.comm.connection=true"), "group com3 (Debug)\n", "group com5\n",
				"s3.mock.uart.com0.available=true\n", "s3.mock.uart.com1.available=true\n");
		// run applies arguments in order, so the later false wins and both com groups print as
		// disabled.
		assertHas(LaunchExample.run("use.comm.connection=true", "use.comm.connection=false"),
				"group com3 (Debug)  disabled\n", "group com5  disabled\n",
				"s3.mock.uart.com0.available=false\n", "s3.mock.uart.com1.available=false\n");
	}
}
