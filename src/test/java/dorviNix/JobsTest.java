/*
 * Runs each job of the program from start to finish through the main window, using the helpers and
 * fields inherited from SwingTestBase, and checks the files written and the messages returned. The
 * static helpers build SRT text and the expected timing lines: cues makes a file body, timing and
 * times make the timing strings, and withXY adds coordinates to one cue. Most tests open a file in
 * a slot, press components by name, then read the written file back.
 */
package dorviNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** One test for each job of the program, driven through the main window. */
public class JobsTest extends SwingTestBase {

	/** An SRT file with one cue per start time (HH:mm:ss), each two seconds long. */
	static String cues(String... starts) {
		// Example: cues("00:00:01", "00:05:00") gives "1\n00:00:01,000 --> 00:00:03,000\ncue
		// 1\n\n2\n00:05:00,000 --> 00:05:02,000\ncue 2", with no blank line after the last cue.
		List<String> cues = new ArrayList<>();
		for (int i = 0; i < starts.length; i++) {
			cues.add((i + 1) + "\n" + timing(starts[i]) + "\ncue " + (i + 1));
		}
		return String.join("\n\n", cues);
	}

	static String timing(String start) {
		// For example, "00:10:00" gives "00:10:00,000 --> 00:10:02,000". LocalTime wraps past
		// midnight, so "23:59:59" would end at "00:00:01".
		return start + ",000 --> " + LocalTime.parse(start).plusSeconds(2).format(DateTimeFormatter.ofPattern("HH:mm:ss")) + ",000";
	}

	static String times(String... starts) {
		List<String> lines = new ArrayList<>();
		for (String s : starts) {
			lines.add(timing(s));
		}
		// Joins the timing lines with " | " to form the expected side of the timing assertions.
		return String.join(" | ", lines);
	}

	/** The text with coordinates under 100 put after the cue that ends at end (HH:mm:ss). */
	static String withXY(String text, String end) {
		// replace changes every occurrence, so no other cue may start at that end time, or that
		// cue would get the coordinates too.
		return text.replace(end + ",000", end + ",000 X1:010 X2:020 Y1:030 Y2:040");
	}

	@Test
	public void openAndClearASlot() throws Exception {
		// The three trailing newlines check that blank lines after the last cue still open.
		File f = srt("movie.srt", cues("00:00:01") + "\n\n\n"); // ends with blank lines
		assertEquals(List.of("Open subtitle"), open("", f));
		assertEquals(f.getPath(), ((JTextField) get(dn, "subPathTf")).getText());
		// The last directory keeps its trailing separator.
		assertEquals(tmp.getRoot().getPath() + File.separator, pL.getLastDirectory());
		click("clearSubBut");
		assertEquals("", ((JTextField) get(dn, "subPathTf")).getText());
		assertEquals("null", get(dn, "fileName"));
	}

	@Test
	public void baseShiftsStripsAndKeepsABackup() throws Exception {
		String original = "1\n00:00:01,000 --> 00:00:02,500\n<i>Se\u00f1or</i> - wait - what?\n\u010cau\n\n"
				+ "2\n00:10:00,000 --> 00:10:02,000 X1:100 X2:200 Y1:300 Y2:400\n<font color=\"#ff0000\">Red</font>\nA <font color=red>b</font>\n\n"
				+ "3\n00:20:00,000 --> 00:20:03,000\n- Bye - now\n<b>Ahoj</b>";
		File f = srt("movie.srt", original);
		open("", f);
		// Two Next presses and one Back leave 3000 in the shift field. That is the 3 s by which
		// every time below moves: 00:00:01,000 becomes 00:00:04,000.
		click("nextBut");
		click("nextBut");
		click("backBut");
		assertEquals("3000", ((JTextField) get(dn, "timeTf")).getText());
		click("allDiaChB");
		click("formChB");
		click("appBut");
		// Expected text: accents dropped (Señor to Senor, Čau to Cau), tags removed, a leading "-
		// " removed while inner dashes stay, and the coordinates of cue 2 gone.
		assertEquals("1\n00:00:04,000 --> 00:00:05,500\nSenor - wait - what?\nCau\n\n"
				+ "2\n00:10:03,000 --> 00:10:05,000\nRed\nA b\n\n"
				+ "3\n00:20:03,000 --> 00:20:06,000\nBye - now\nAhoj", read(f));
		// The backup holds the text as it was before Apply.
		assertEquals(original, read(new File(tmp.getRoot(), "movie[backup].srt")));
	}

	@Test
	public void splitIntoTwoThreeAndFourParts() throws Exception {
		// Five cues 30 minutes apart; the third, which ends at 01:10:02, carries the coordinates.
		String original = withXY(cues("00:10:00", "00:40:00", "01:10:00", "01:40:00", "02:10:00"), "01:10:02");
		File f = srt("movie.srt", original);
		menu("Split subtitle");
		open("", f);
		setText("lengthTf", "00:30:00");
		setText("lengthTf2", "00:30:00");
		setText("lengthTf3", "00:30:00");
		JComboBox<?> parts = get(dn, "partCountCb");
		for (int twice = 0; twice < 2; twice++) { // the second Apply works on the times as they were read
			click("appBut");
			// With two parts of 00:30:00, part 1 keeps only the 00:10:00 cue. Part 2 takes the
			// other four moved back 30 minutes, so the coordinate cue at 01:10:00 appears at
			// 00:40:00.
			assertEquals(times("00:10:00"), times(part(1)));
			assertEquals(withXY(times("00:10:00", "00:40:00", "01:10:00", "01:40:00"), "00:40:02"), times(part(2)));
		}
		// Index 1 asks for three parts. Part 2 keeps only 00:40:00, moved back 30 minutes. Part 3
		// holds the last three cues moved back 60 minutes, with the coordinate cue first at
		// 00:10:00.
		SwingUtilities.invokeAndWait(() -> parts.setSelectedIndex(1));
		click("appBut");
		assertEquals(times("00:10:00"), times(part(2)));
		assertEquals(withXY(times("00:10:00", "00:40:00", "01:10:00"), "00:10:02"), times(part(3)));
		// Index 2 asks for four parts. Part 3 is the coordinate cue alone and part 4 holds the
		// last two cues, both moved back 90 minutes.
		SwingUtilities.invokeAndWait(() -> parts.setSelectedIndex(2));
		click("appBut");
		assertEquals(withXY(times("00:10:00"), "00:10:02"), times(part(3)));
		assertEquals(times("00:10:00", "00:40:00"), times(part(4)));
		menu("Base actions"); // the file stays chosen, and Base writes the times it was read with
		click("appBut");
		assertEquals(original, read(f));
	}

	/**
	 * Split parts are expected next to the source file as movie(1).srt, movie(2).srt and so on.
	 */
	private File part(int n) {
		return new File(tmp.getRoot(), "movie(" + n + ").srt");
	}

	@Test
	public void mergeTwoThreeAndFourFiles() throws Exception {
		menu("Merge subtitles");
		// The first argument picks the slot: "" for the first, then "2", "3" and "4".
		open("", srt("movie.srt", cues("00:00:00", "00:10:00")));
		open("2", srt("b.srt", withXY(cues("00:01:00"), "00:01:02")));
		File all = new File(tmp.getRoot(), "movie{All}.srt");
		click("appBut");
		// Each added file's cue lands 00:01:03 after the previous file's last start: 00:10:00,
		// then 00:11:03, 00:12:06 and 00:13:09. The coordinates stay on the cue from b.srt, which
		// now ends at 00:11:05.
		assertEquals(withXY(times("00:00:00", "00:10:00", "00:11:03"), "00:11:05"), times(all));
		click("addSubBut");
		open("3", srt("c.srt", cues("00:01:00")));
		click("appBut");
		String three = withXY(times("00:00:00", "00:10:00", "00:11:03", "00:12:06"), "00:11:05");
		assertEquals(three, times(all));
		click("addSubBut");
		open("4", srt("d.srt", cues("00:01:00")));
		click("appBut");
		assertEquals(withXY(times("00:00:00", "00:10:00", "00:11:03", "00:12:06", "00:13:09"), "00:11:05"), times(all));
		// Removing the fourth slot brings back the three-file result in the same movie{All}.srt.
		click("removeSubBut");
		click("appBut");
		assertEquals(three, times(all));
	}

	@Test
	public void defaultResetsEachPanel() throws Exception {
		open("", srt("movie.srt", cues("00:00:01")));
		click("accentsChB");
		click("formChB");
		setText("timeTf", "5000");
		// On the base panel, Default clears the three boxes, sets the shift to 0 and drops the
		// opened file.
		click("defBut");
		for (String box : new String[] {"accentsChB", "formChB", "boldChB"}) {
			assertFalse(box, ((JCheckBox) get(dn, box)).isSelected());
		}
		assertEquals("0", ((JTextField) get(dn, "timeTf")).getText());
		assertEquals("null", get(dn, "fileName"));

		menu("Split subtitle");
		JComboBox<?> parts = get(dn, "partCountCb");
		SwingUtilities.invokeAndWait(() -> parts.setSelectedIndex(2));
		setText("lengthTf", "00:30:00");
		// On the split panel, Default returns to the first part count, which shows only the first
		// length field.
		click("defBut");
		assertEquals(0, parts.getSelectedIndex());
		assertEquals("", ((JTextField) get(dn, "lengthTf")).getText());
		assertFalse(((JTextField) get(dn, "lengthTf2")).isVisible());

		menu("Merge subtitles");
		click("addSubBut");
		click("addSubBut");
		setText("spaceTf", "100");
		// On the merge panel, Default returns to two rows with a spacing of 3000, hides the fourth
		// slot and the Remove button, and shows Add again.
		click("defBut");
		assertEquals(2, (int) get(dn, "rows"));
		assertEquals("3000", ((JTextField) get(dn, "spaceTf")).getText());
		assertTrue(((JButton) get(dn, "addSubBut")).isVisible());
		assertFalse(((JButton) get(dn, "removeSubBut")).isVisible());
		assertFalse(((JTextField) get(dn, "subPathTf4")).isVisible());
	}

	@Test
	public void editorSavesTheChangedText() throws Exception {
		String text = "1\n00:00:01,000 --> 00:00:02,000\nHello\n\n"
				+ "2\n00:00:03,000 --> 00:00:04,000 X1:100 X2:200 Y1:300 Y2:400\nWorld\nagain";
		File f = srt("movie.srt", text);
		open("", f);
		click("modSubBut");
		Editor editor = window(Editor.class);
		JTextArea paper = get(editor, "editorTA");
		assertEquals(text, paper.getText());
		SwingUtilities.invokeAndWait(() -> { // on Linux the right-button press is the popup trigger
			paper.select(0, 2);
			paper.dispatchEvent(new MouseEvent(paper, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
		});
		JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		// The popup lists Cut, Copy and Paste in this order, so items 0 and 2 below are Cut and
		// Paste.
		assertEquals(List.of("Cut", "Copy", "Paste"), List.of(popup.getComponents()).stream().map(c -> ((JMenuItem) c).getText()).toList());
		SwingUtilities.invokeAndWait(() -> {
			((JMenuItem) popup.getComponent(0)).doClick();
			paper.setCaretPosition(paper.getText().length());
			((JMenuItem) popup.getComponent(2)).doClick();
		});
		// Cutting the selected "1\n" and pasting it at the end moves those two characters from the
		// front to the back.
		assertEquals(text.substring(2) + "1\n", paper.getText());
		SwingUtilities.invokeAndWait(() -> paper.setText(text.replace("Hello", "Hi")));
		menu(editor, "Save", null);
		assertEquals(text.replace("Hello", "Hi"), read(f));
		// Save As given "copy" writes copy.srt, adding the extension.
		menu(editor, "Save As...", new File(tmp.getRoot(), "copy"));
		assertEquals(text.replace("Hello", "Hi"), read(new File(tmp.getRoot(), "copy.srt")));

		SwingUtilities.invokeAndWait(() -> paper.append("!"));
		// Undo takes back only the appended "!", and Redo puts it back.
		menu(editor, "Undo", null);
		assertEquals(text.replace("Hello", "Hi"), paper.getText());
		menu(editor, "Redo", null);
		assertEquals(text.replace("Hello", "Hi") + "!", paper.getText());
		File nowhere = new File(tmp.getRoot(), "missing" + File.separator + "copy.srt");
		// A path in a missing directory returns the dialog title followed by an error naming that
		// path; the failed write leaves the change unsaved.
		assertEquals(List.of("Save As...", "Can't write to " + nowhere.getPath()), menu(editor, "Save As...", nowhere));
		assertEquals(List.of("Do you want to save changes?"), menu(editor, "Exit", "No")); // the failed save left the change
		// Answering No closes the editor without saving and brings the count back to 0.
		assertEquals(0, Editor.pocInstancii);
		assertNull(window(Editor.class));

		menu("Editor");
		editor = window(Editor.class);
		// Open reads the file saved earlier, so "Hi" comes back.
		menu(editor, "Open", f);
		assertEquals(text.replace("Hello", "Hi"), ((JTextArea) get(editor, "editorTA")).getText());
	}

	@Test
	public void infoShowsTheFactsOfAFile() throws Exception {
		File f = srt("movie.srt", cues("00:00:01", "00:05:00", "01:00:00"));
		open("", f);
		click("infoSubBut");
		// The second press must not open a second window, so the count stays at 1.
		click("infoSubBut");
		assertEquals(1, Info.pocInstancii);
		Info info = window(Info.class);
		List<String> shown = new ArrayList<>();
		for (JLabel l : all(info, JLabel.class)) {
			shown.add(l.getText());
		}
		// The last cue starts at 01:00:00 and lasts two seconds, hence an end of 01:00:02,000.
		assertTrue(shown.toString(), shown.containsAll(List.of(f.getPath(), "3", "00:00:01,000", "01:00:02,000")));
		press(info, "closeBut", null);
		assertEquals(0, Info.pocInstancii);
		click("infoSubBut");
		// Once closed, Info can be opened again.
		assertNotNull(window(Info.class));
	}

	@Test
	public void settingsSaveWritesTheFileAndRecolours() throws Exception {
		menu("Options");
		Settings settings = window(Settings.class);
		Color color = new Color(10, 20, 30);
		// Pressing a box flips its loaded state. The file then says "no" for backup, so backup was
		// selected before, while warning keeps "yes".
		press(settings, "backupChB", null);
		press(settings, "editorChB", null);
		press(settings, "backBut", color);
		press(settings, "saveBut", null);
		assertNull(window(Settings.class));

		XMLParser xml = new XMLParser("settings", true);
		assertEquals("no", xml.returnNode("backup", "", new String[] {}, new String[] {}, ""));
		assertEquals("yes", xml.returnNode("warning", "", new String[] {}, new String[] {}, ""));
		// The chosen background is saved with blue 30, and the font colour is saved alongside it
		// with blue 0.
		assertEquals("30", xml.returnNode("blue", "", new String[] {}, new String[] {}, "backCol"));
		assertEquals("0", xml.returnNode("blue", "", new String[] {}, new String[] {}, "fontCol"));
		// Save recolours the main window at once, as one of its content pane's components shows.
		assertEquals(color, dn.getContentPane().getComponent(1).getBackground());

		open("", srt("movie.srt", cues("00:00:01")));
		click("appBut");
		// With Backup now off, Apply writes no backup file.
		assertFalse(new File(tmp.getRoot(), "movie[backup].srt").exists());
		menu("Editor");
		assertEquals(new java.awt.Dimension(700, 492), window(Editor.class).getSize());
		// A new main window and a new PresentationLayer read the saved file, so the colour
		// survives a restart.
		SwingUtilities.invokeAndWait(() -> new DorviNix().dispose()); // after a restart
		assertEquals(color, new PresentationLayer().getBackground());
	}

	@Test
	public void aboutOpensOnce() throws Exception {
		// Choosing About twice keeps a single window.
		menu("About");
		menu("About");
		assertEquals(1, About.pocInstancii);
		press(window(About.class), "closeBut", null);
		assertEquals(0, About.pocInstancii);
	}
}
