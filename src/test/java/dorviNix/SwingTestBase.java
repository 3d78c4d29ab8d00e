package dorviNix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts a real DorviNix in the working directory that Surefire gives (settings.xml is written
 * anew for each test) and drives it as a user would: menu items, buttons and the modal dialogs
 * they open.
 */
public abstract class SwingTestBase {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	protected DorviNix dn;
	protected PresentationLayer pL;

	@Before
	public void startProgram() throws Exception {
		new File("settings.xml").delete();
		SwingUtilities.invokeAndWait(() -> dn = new DorviNix());
		pL = get(dn, "pL");
	}

	@After
	public void closeWindows() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
		Editor.pocInstancii = 0;
		Info.pocInstancii = 0;
		Settings.pocInstancii = 0;
		About.pocInstancii = 0;
	}

	@SuppressWarnings("unchecked")
	protected static <T> T get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	/** Runs the action on the event thread and answers every dialog it opens; returns what they showed. */
	protected static List<String> answering(Object reply, Runnable action) throws Exception {
		List<String> seen = new ArrayList<>();
		AtomicBoolean done = new AtomicBoolean();
		Thread watcher = new Thread(() -> {
			while (!done.get()) {
				try {
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows()) {
							if (w instanceof JDialog && w.isShowing()) {
								answer((JDialog) w, reply, seen);
							}
						}
					});
					Thread.sleep(20);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		watcher.start();
		try {
			SwingUtilities.invokeAndWait(action);
		} finally {
			done.set(true);
			watcher.join();
		}
		return seen;
	}

	private static void answer(JDialog d, Object reply, List<String> seen) {
		JOptionPane pane = find(d, JOptionPane.class);
		JFileChooser chooser = find(d, JFileChooser.class);
		JColorChooser colors = find(d, JColorChooser.class);
		if (pane != null) {
			seen.add(String.valueOf(pane.getMessage()));
			pane.setValue(reply == null ? JOptionPane.OK_OPTION : reply);
		} else if (chooser != null) {
			seen.add(chooser.getDialogTitle());
			chooser.setSelectedFile((File) reply);
			chooser.approveSelection();
		} else if (colors != null) {
			seen.add(d.getTitle());
			colors.setColor((Color) reply);
			for (JButton b : all(d, JButton.class)) {
				if (b.getText().equals("OK")) {
					b.doClick();
				}
			}
		}
	}

	protected static <T> T find(Container c, Class<T> type) {
		List<T> found = all(c, type);
		return found.isEmpty() ? null : found.get(0);
	}

	protected static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	/** Clicks the menu item with this text in the window's menu bar; returns what its dialogs showed. */
	protected static List<String> menu(Window w, String text, Object reply) throws Exception {
		for (JMenuBar bar : all(w, JMenuBar.class)) {
			for (int i = 0; i < bar.getMenuCount(); i++) {
				JMenu m = bar.getMenu(i);
				for (int j = 0; j < m.getItemCount(); j++) {
					if (m.getItem(j) != null && m.getItem(j).getText().equals(text)) {
						AbstractButton item = m.getItem(j);
						return answering(reply, item::doClick);
					}
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	protected List<String> menu(String text) throws Exception {
		return menu(dn, text, JOptionPane.OK_OPTION);
	}

	/** Clicks the button held in this field of the window; returns the texts of the dialogs it showed. */
	protected static List<String> press(Object window, String button, Object reply) throws Exception {
		AbstractButton b = get(window, button);
		return answering(reply, b::doClick);
	}

	protected List<String> click(String button) throws Exception {
		return press(dn, button, JOptionPane.OK_OPTION);
	}

	/** Opens the file in a slot ("", "2", "3" or "4") through its Open button and the file chooser. */
	protected List<String> open(String slot, File file) throws Exception {
		return press(dn, "openSubBut" + slot, file);
	}

	/** Types the text into the DorviNix text field held in this field. */
	protected void setText(String field, String text) throws Exception {
		JTextField tf = get(dn, field);
		SwingUtilities.invokeAndWait(() -> tf.setText(text));
	}

	protected File srt(String name, String text) throws Exception {
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	protected static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	/** The timing lines of an SRT file, joined by " | ". */
	protected static String times(File f) throws Exception {
		List<String> lines = new ArrayList<>();
		for (String line : read(f).split("\n")) {
			if (line.contains("-->")) {
				lines.add(line);
			}
		}
		return String.join(" | ", lines);
	}

	protected static <T extends Window> T window(Class<T> type) {
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				return type.cast(w);
			}
		}
		return null;
	}
}
