/*
 * Checks the rules the jobs rely on: SRT reading and writing through pL, the editor text round
 * trip, error reports that name the row, the input rules of the number fields, XMLParser lookups,
 * and the single warning each action gives without the files it needs. TEXT is the shared two-cue
 * sample; its second cue has coordinates and two text lines. Most tests write it to a file and
 * read it back, or change one part of it.
 */
package dorviNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The rules and error paths that the jobs rest on. */
public class RulesTest extends SwingTestBase {

	static final String TEXT = "1\n00:00:01,000 --> 00:00:02,000\nHello\n\n"
			+ "2\n00:00:03,000 --> 00:00:04,500 X1:010 X2:020 Y1:300 Y2:400\nWorld\nagain"; // coordinates keep three digits

	@Test
	public void srtFileAndEditorTextKeepCoordinatesAndTheLastCue() throws Exception {
		// A trailing newline after the last cue still yields two cues, and the last one keeps both
		// its text lines.
		Vector<SrtElement> cues = pL.readSrtFile(srt("a.srt", TEXT + "\n").getPath());
		assertEquals(2, cues.size());
		// -1 marks a cue read without coordinates.
		assertEquals(-1, cues.get(0).x1);
		SrtElement last = cues.get(1);
		assertEquals(List.of("World", "again"), last.text);
		assertEquals(List.of(10, 20, 300, 400), List.of(last.x1, last.x2, last.y1, last.y2));
		// 00:00:03,000 to 00:00:04,500 is 1500 ms.
		assertEquals(1500, last.timeTo.getTime() - last.timeFrom.getTime());
		File copy = new File(tmp.getRoot(), "b.srt");
		pL.writeSrtFile(copy.getPath(), cues);
		// Writing gives back exactly TEXT: no trailing newline, and coordinates padded to three
		// digits.
		assertEquals(TEXT, read(copy));

		JTextArea paper = new JTextArea();
		// The editor text uses the same layout, and reading it back keeps the coordinates.
		pL.writeEditorSrtData(paper, cues);
		assertEquals(TEXT, paper.getText());
		last = pL.readEditorSrtData(paper).get(1);
		assertEquals(List.of("World", "again"), last.text);
		assertEquals(List.of(10, 20, 300, 400), List.of(last.x1, last.x2, last.y1, last.y2));
	}

	@Test
	public void aMalformedCueIsReportedByItsLine() throws Exception {
		// The broken time sits on row 6: rows 1 to 4 are the first cue and its blank line, and row
		// 5 is the number 2.
		String bad = TEXT.replace("00:00:03,000", "00:00:0x,000"); // line 6
		File f = srt("bad.srt", bad);
		assertEquals(List.of("Open subtitle", "Error in " + f.getPath() + " on row 6"), open("", f));
		// A failed open leaves no file chosen.
		assertEquals("null", get(dn, "fileName"));

		File good = srt("good.srt", TEXT);
		open("", good);
		click("modSubBut");
		Editor editor = window(Editor.class);
		JTextArea paper = get(editor, "editorTA");
		assertEquals(List.of("Open...", "Error in " + f.getPath() + " on row 6"), menu(editor, "Open", f));
		menu(editor, "Save", null); // saves to the file the editor holds, not to the one that failed
		assertEquals(bad, read(f));
		SwingUtilities.invokeAndWait(() -> paper.setText(bad));
		// Saving text that does not parse names the editor and the row, and the file on disk keeps
		// its last good text.
		assertEquals(List.of("Error in editor on row 6"), menu(editor, "Save", null));
		assertEquals(TEXT, read(good));
	}

	@Test
	public void directoryKeepsTheLastSeparator() {
		// The directory ends with the separator, so a file name can be appended to it directly.
		assertEquals("/home/u/subs/", pL.getDirectory("/home/u/subs/movie.srt"));
	}

	@Test
	public void fieldsRefuseTextThatBreaksTheirRule() throws Exception {
		menu("Split subtitle");
		menu("Merge subtitles");
		// Each case gives the field, the typed text and the expected content. An insert is refused
		// whole when the result breaks the field's pattern or length limit, which here leaves the
		// field empty. timeTf allows a leading minus and refuses 8 digits; lengthTf allows digits
		// and colons up to 8 characters; spaceTf allows digits only, up to 6.
		String[][] cases = {
			{"timeTf", "-3000", "-3000"}, {"timeTf", "3-0", ""}, {"timeTf", "12345678", ""},
			{"lengthTf", "00:30:00", "00:30:00"}, {"lengthTf", "0a:30", ""}, {"lengthTf", "00:30:000", ""},
			{"spaceTf", "123456", "123456"}, {"spaceTf", "-300", ""}, {"spaceTf", "1234567", ""},
		};
		for (String[] c : cases) {
			setText(c[0], c[1]);
			assertEquals(c[0] + " " + c[1], c[2], ((JTextField) get(dn, c[0])).getText());
		}
	}

	@Test
	public void xmlParserWritesAndReadsNodes() throws Exception {
		String name = new File(tmp.getRoot(), "conf").getPath();
		XMLParser xml = new XMLParser(name, false);
		xml.createNode("backCol", "", new String[] {}, new String[] {}, "root");
		xml.createNode("red", "1", new String[] {}, new String[] {}, "backCol");
		// The second red sits directly under root and carries kind=font.
		xml.createNode("red", "2", new String[] {"kind"}, new String[] {"font"}, "root");
		xml.destructor();
		xml = new XMLParser(name, true);
		// With parent "root", the first red, which sits under backCol, is skipped; with the
		// attribute and any parent, only the second red matches.
		assertEquals("2", xml.returnNode("red", "", new String[] {}, new String[] {}, "root"));
		assertEquals("1", xml.returnNode("red", "", new String[] {}, new String[] {}, "backCol"));
		assertEquals("2", xml.returnNode("red", "", new String[] {"kind"}, new String[] {"font"}, ""));
	}

	@Test
	public void actionsWithoutFilesWarnOnce() throws Exception {
		// Each action without its files returns exactly one warning.
		assertEquals(List.of("First you must open subtitles for basic operation."), click("appBut"));
		assertEquals(List.of("First you must open some subtitles."), click("infoSubBut"));
		menu("Split subtitle");
		assertEquals(List.of("First you must open subtitles for spliting."), click("appBut"));
		menu("Merge subtitles");
		// Switching to Base and back to Merge must still give only one warning.
		menu("Base actions");
		menu("Merge subtitles");
		assertEquals(List.of("First you must open some subtitles."), click("modSubBut2"));
		open("", srt("a.srt", TEXT));
		// With only the first slot filled, merging still warns.
		assertEquals(List.of("First you must open all subtitles for merging."), click("appBut"));
		menu("Editor");
		assertEquals(List.of("You can't save empty document."), menu(window(Editor.class), "Save", null));
	}

	@Test
	public void baseWithoutSettingsFileWarnsAndStillWrites() throws Exception {
		File f = srt("a.srt", TEXT);
		open("", f);
		// settings.xml in the working directory is the settings file that Apply reads.
		new File("settings.xml").delete();
		setText("timeTf", "1000");
		assertEquals(List.of("There is problem with the settings file."), click("appBut"));
		// The 1000 ms shift is still written, turning 00:00:01 into 00:00:02, but without the
		// settings no backup is made.
		assertTrue(read(f).startsWith("1\n00:00:02,000 --> 00:00:03,000\n"));
		assertFalse(new File(tmp.getRoot(), "a[backup].srt").exists());
	}

	@Test
	public void splitWarnsOfBadOrTooLongLengths() throws Exception {
		File f = srt("movie.srt", JobsTest.cues("00:10:00", "00:40:00", "01:10:00"));
		menu("Split subtitle");
		open("", f);
		JComboBox<?> parts = get(dn, "partCountCb");
		// Each case gives the part-count index, three lengths and the expected warning. The last
		// cue starts at 01:10:00. "0:30:00" lacks a leading digit, and the part 3 message also
		// allows milliseconds.
		Object[][] cases = {
			{0, "0:30:00", "", "", "Put time into Part 1 length in right format: HH:mm:ss"},
			{0, "01:10:00", "", "", "Subtitles are too short!"},
			{1, "00:30:00", "", "", "Put time into Part 2 length in right format: HH:mm:ss"},
			{1, "01:10:00", "00:10:00", "", "Subtitles are too short - Part 1 length!"},
			{1, "00:30:00", "00:40:00", "", "Subtitles are too short - Part 2 length!"},
			{2, "00:30:00", "00:10:00", "", "Put time into Part 3 length in right format: HH:mm:ss or HH:mm:ss,SSS"},
			{2, "00:30:00", "00:10:00", "00:30:00", "Subtitles are too short - Part 3 length!"},
		};
		for (Object[] c : cases) {
			SwingUtilities.invokeAndWait(() -> parts.setSelectedIndex((Integer) c[0]));
			setText("lengthTf", (String) c[1]);
			setText("lengthTf2", (String) c[2]);
			setText("lengthTf3", (String) c[3]);
			assertEquals(List.of(c[4]), click("appBut"));
		}
		// None of the cases writes a part file.
		assertFalse(new File(tmp.getRoot(), "movie(1).srt").exists());
	}

	@Test
	public void infoOfAnEmptyFileShowsNoTimes() throws Exception {
		open("", srt("empty.srt", ""));
		click("infoSubBut");
		List<String> shown = new ArrayList<>();
		for (JLabel l : all(window(Info.class), JLabel.class)) {
			shown.add(l.getText());
		}
		// An empty file shows a count of 0 and blank Start and End labels, in layout order.
		assertEquals(List.of("File:", new File(tmp.getRoot(), "empty.srt").getPath(), "Subtitles:", "0", "Start:", "", "End:", ""), shown);
	}
}
