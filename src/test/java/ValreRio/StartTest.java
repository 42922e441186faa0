/*
 * Checks the start of the MIDlet: the Login screen's layout, the alert for missing fields, which
 * sends nothing, and Exit.
 */
package ValreRio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

	@BeforeClass
	public static void manager() throws Exception {
		Phone.startManager();
	}

	@AfterClass
	public static void stop() throws Exception {
		Phone.stopManager();
	}

	@Test
	public void startShowsLoginAndAnEmptyFieldSendsNothing() {
		Phone.startMidlet();
		String login = Phone.text();
		assertTrue(login, login.startsWith("Login\n(image)\nLogin ID:\nEnter Login Id: \nPassword:\n"
				+ "Enter Password: \n[ ] Remember Me"));
		Phone.press("Login");
		Phone.dismiss("Please enter login id  and Password");
		Phone.waitFor("Remember Me");
		// With only the id filled, the same alert shows, and the manager must have logged no
		// interactive line.
		Phone.type("Enter Login Id", "demo");
		Phone.press("Login");
		Phone.dismiss("Please enter login id  and Password");
		assertFalse(Phone.managerLog.toString(), Phone.managerSaw("interactive <"));
	}

	@Test
	public void exitEndsTheMidlet() {
		Phone.startMidlet();
		Phone.press("Exit");
		// Polls up to 50 times, 100 ms apart, for the emulator to drop the ValreRio_2 MIDlet after
		// Exit.
		for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() instanceof ValreRio_2; i++) {
			Phone.sleep(100);
		}
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof ValreRio_2);
	}
}
