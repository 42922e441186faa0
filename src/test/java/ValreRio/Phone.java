package ValreRio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Drives the program as a user does: the manager stand-in in its own process on 127.0.0.1, the
 * MIDlet started by the MicroEmulator from ValreRio.jad, and presses on the phone's screens.
 */
class Phone {

	static Process manager;
	static final List<String> managerLog = new Vector<String>();
	private static boolean emulatorStarted;

	/** Starts the manager stand-in on a copy of its data, with the given admin.txt lines added. */
	static void startManager(String... adminLines) throws Exception {
		stopManager();
		File data = Files.createTempDirectory("manager").toFile();
		for (File f : new File("stubs/manager/data").listFiles()) {
			Files.copy(f.toPath(), new File(data, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		for (String line : adminLines) {
			Files.write(new File(data, "admin.txt").toPath(), ("\n" + line + "\n").getBytes(),
					java.nio.file.StandardOpenOption.APPEND);
		}
		managerLog.clear();
		manager = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
				"Manager", data.getPath(), "200").redirectErrorStream(true).start();
		final BufferedReader out = new BufferedReader(new InputStreamReader(manager.getInputStream()));
		new Thread() {
			public void run() {
				try {
					String line;
					while ((line = out.readLine()) != null) {
						managerLog.add(line);
					}
				} catch (IOException e) {
				}
			}
		}.start();
		waitForManager("listening");
	}

	static void stopManager() throws InterruptedException {
		if (manager != null) {
			manager.destroy();
			manager.waitFor();
			manager = null;
		}
	}

	/** Types a line on the manager's console. */
	static void console(String line) throws IOException {
		OutputStream in = manager.getOutputStream();
		in.write((line + "\n").getBytes(StandardCharsets.UTF_8));
		in.flush();
	}

	/** Waits until the manager has logged one line holding every given part. */
	static void waitForManager(String... parts) {
		for (int i = 0; i < 100; i++) {
			if (managerSaw(parts)) {
				return;
			}
			sleep(100);
		}
		fail("manager never logged " + java.util.Arrays.toString(parts) + ": " + managerLog);
	}

	static boolean managerSaw(String... parts) {
		synchronized (managerLog) {
			for (String line : managerLog) {
				boolean all = true;
				for (String part : parts) {
					all &= line.contains(part);
				}
				if (all) {
					return true;
				}
			}
		}
		return false;
	}

	/** Starts the MIDlet as the phone host does, or starts it again. */
	static void startMidlet() {
		if (!emulatorStarted) {
			emulatorStarted = true;
			Headless.main(new String[] { "--appclassloader", "system", "--propertiesjad", "ValreRio.jad",
					"ValreRio.ValreRio_2" });
		} else {
			// A phone ends the old MIDlet's connections with it; the emulator keeps one JVM.
			if (Global.interactiveSoc != null) {
				Global.interactiveSoc.stop();
			}
			if (Global.broadSoc != null) {
				Global.broadSoc.stop();
			}
			((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		}
		waitFor("Remember Me");
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Displayable screen() {
		return access().getCurrent();
	}

	/** The title, ticker and every text of the current screen, one per line. */
	static String text() {
		Displayable d = screen();
		if (d == null) {
			return "";
		}
		StringBuffer text = new StringBuffer(d.getTitle() + "\n");
		if (d.getTicker() != null) {
			text.append("ticker: ").append(d.getTicker().getString()).append("\n");
		}
		if (d instanceof Alert) {
			text.append(((Alert) d).getString()).append("\n");
		} else if (d instanceof javax.microedition.lcdui.List) {
			javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) d;
			for (int i = 0; i < list.size(); i++) {
				text.append(list.getString(i)).append(list.getImage(i) != null ? " (icon)" : "").append("\n");
			}
		} else if (d instanceof Form) {
			Form form = (Form) d;
			for (int i = 0; i < form.size(); i++) {
				Item item = form.get(i);
				if (item instanceof StringItem) {
					text.append(((StringItem) item).getText());
				} else if (item instanceof ImageItem) {
					text.append("(image)");
				} else if (item instanceof TextField) {
					text.append(item.getLabel()).append(": ").append(((TextField) item).getString());
				} else if (item instanceof ChoiceGroup) {
					ChoiceGroup group = (ChoiceGroup) item;
					for (int j = 0; j < group.size(); j++) {
						text.append(group.isSelected(j) ? "[x] " : "[ ] ").append(group.getString(j)).append(" ");
					}
				}
				text.append("\n");
			}
		}
		return text.toString();
	}

	/** Waits until the current screen shows the given text, and gives that screen's text. */
	static String waitFor(String part) {
		for (int i = 0; i < 100; i++) {
			String text = text();
			if (text.contains(part)) {
				return text;
			}
			sleep(100);
		}
		fail("never shown: " + part + "\nshown:\n" + text());
		return null;
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Presses the soft key or menu entry with the given label. */
	static void press(String label) {
		Displayable d = screen();
		Vector commands = access().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label)) {
				access().commandAction(c, d);
				return;
			}
		}
		fail("no command " + label + " on:\n" + text());
	}

	/** Dismisses the Alert showing the given text, and gives its text. */
	static String dismiss(String part) {
		String text = waitFor(part);
		Displayable alert = screen();
		assertTrue(text(), alert instanceof Alert);
		press("OK");
		for (int i = 0; i < 100 && screen() == alert; i++) {
			sleep(100);
		}
		return text;
	}

	/** Types into the text field labelled by its hint. */
	static void type(String hint, String value) {
		Form form = (Form) screen();
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i) instanceof TextField && hint.equals(form.get(i).getLabel())) {
				((TextField) form.get(i)).setString(value);
				return;
			}
		}
		fail("no field " + hint + " on:\n" + text());
	}

	/** Sets the first check box or picks the entry of the n-th choice group. */
	static void pick(int group, int entry, boolean selected) {
		Form form = (Form) screen();
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i) instanceof ChoiceGroup && group-- == 0) {
				((ChoiceGroup) form.get(i)).setSelectedIndex(entry, selected);
				return;
			}
		}
		fail("no choice group on:\n" + text());
	}

	/** The first list row that shows the given text. */
	static int row(String part) {
		javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) screen();
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).contains(part)) {
				return i;
			}
		}
		fail("no row " + part + " in:\n" + text());
		return -1;
	}

	/** Moves to a list row. */
	static void select(int row) {
		((javax.microedition.lcdui.List) screen()).setSelectedIndex(row, true);
	}

	/** Moves to a list row and chooses it with the select key. */
	static void choose(int row) {
		select(row);
		access().commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, screen());
	}

	/** Opens a Home entry by its row. */
	static void home(int row) {
		waitFor("Logout");
		select(row);
		press("Done");
	}

	/** Types the login id and password on the Login screen and presses Login. */
	static void submitLogin(String id, String password) {
		type("Enter Login Id", id);
		type("Enter Password", password);
		press("Login");
	}

	/** Logs in from the Login screen and waits for the Home list and its days message. */
	static void login(String id, String password) {
		submitLogin(id, password);
		dismiss("Days Remaining");
		waitFor("Logout");
	}
}
