/*
 * JUnit 4 tests for XMLMessage. A class-level setup runs its main once to write three XML files
 * under an xml directory, and the lookup tests read those files back. Other tests expect a
 * hand-written settings file with unexpected elements to be rejected, and exercise the static
 * hex-bitmap and zero-padding helpers.
 */
package zenbeMex;

import static org.junit.Assert.*;

import beans.Message;
import beans.Transaction;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLMessageTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * JUnit 4 builds a new test object for each test method, so setRuta in refused never changes
	 * the path other tests use.
	 */
	private final XMLMessage xml = new XMLMessage();

	@BeforeClass
	public static void writeFiles() {
		// Created first because mainWritesTheThreeFiles looks for main's output here.
		new File("xml").mkdirs();
		XMLMessage.main(new String[0]);
	}

	@Test
	public void mainWritesTheThreeFiles() {
		for (String f : new String[] {"messages.xml", "settings.xml", "isoData.xml"}) {
			assertTrue(f, new File("xml", f).length() > 0);
		}
	}

	@Test
	public void getMessTranscodeFindsTheMessage() throws Exception {
		assertEquals("mensajeCredito", xml.getMessTranscode(141).getMsgName());
		Message last = xml.getMessTranscode(516);
		assertEquals("mensajeConfirmacion", last.getMsgName());
		assertEquals("0120", last.getMsgType());
		assertNull(xml.getMessTranscode(999));
	}

	@Test
	public void getTranscodeInfoFindsTheTransaction() throws Exception {
		Transaction t = xml.getTranscodeInfo(183);
		assertEquals("20", t.getProcCode());
		assertEquals("0300001E00000000", t.getReqBmp());
		assertEquals(3, t.getTransId());
		assertNull(xml.getTranscodeInfo(999));
	}

	@Test
	public void settingsAndIsoDataComeBack() throws Exception {
		assertEquals("127.0.0.1", xml.getSettings().getIp());
		assertEquals(2300, xml.getSettings().getPuerto());
		assertEquals("P-Acmebank", xml.getIsoData().getAuthname());
		assertEquals(8, xml.getIsoData().getB035().length);
	}

	private void refused(String body) throws Exception {
		Files.writeString(tmp.getRoot().toPath().resolve("settings.xml"),
				"<java class=\"java.beans.XMLDecoder\">" + body + "</java>");
		xml.setRuta(tmp.getRoot().getPath());
		try {
			xml.getSettings();
			fail("accepted " + body);
		} catch (Exception e) {
			// fail throws an AssertionError, which catch (Exception) does not catch, so an
			// accepted body still fails the test.
			assertTrue(e.getMessage(), e.getMessage().startsWith("Unexpected"));
		}
	}

	@Test
	public void uncheckedXmlIsRefused() throws Exception {
		refused("<object class=\"beans.Settings\"><method name=\"getClass\"/></object>");
		refused("<object class=\"java.lang.ProcessBuilder\"/>");
	}

	@Test
	public void bitmapFields() {
		String bmp = "2020000000820004";
		// Leading hex digit 2 is binary 0010, so with field 1 as the leftmost bit, field 3 is set
		// and field 4 is not.
		assertTrue(XMLMessage.checkField("2000000000000000", 3));
		assertFalse(XMLMessage.checkField("2000000000000000", 4));
		String removed = XMLMessage.removeBitmapField(bmp, 3);
		assertEquals("0020000000820004", removed);
		assertEquals(bmp, XMLMessage.addBitmapField(removed, 3));
		assertEquals(bmp, XMLMessage.addBitmapField(bmp, 3));
		assertEquals(removed, XMLMessage.removeBitmapField(removed, 3));
	}

	@Test
	public void ajustaNumPadsAndCuts() {
		assertEquals("0082", XMLMessage.ajustaNum("82", 4));
		// Longer input keeps its rightmost digits, so 12345 at width 4 becomes 2345.
		assertEquals("2345", XMLMessage.ajustaNum("12345", 4));
	}
}
