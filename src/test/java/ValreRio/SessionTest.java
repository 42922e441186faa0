/*
 * Covers a session from login to logout, reading both the phone's screens and the manager's log.
 * The manager and the MIDlet start once for the class. Each test then restarts the MIDlet, so it
 * begins on the Login screen whatever ran before. JUnit runs the tests in no fixed order, so each
 * test sets up its own state this way.
 */
package ValreRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Log in, remember me, message history, manager messages and log out, against the manager
 * stand-in.
 */
public class SessionTest {

	@BeforeClass
	public static void manager() throws Exception {
		Phone.startManager();
		Phone.startMidlet();
	}

	@AfterClass
	public static void stop() throws Exception {
		Phone.stopManager();
	}

	/** Logs in from a fresh start and leaves the phone on Home. */
	static void freshLogin() {
		// Phone.startMidlet stops the old MIDlet's sockets first, so no test reuses an earlier
		// session.
		Phone.startMidlet();
		Phone.login("demo", "demo123");
	}

	@Test
	public void loginShowsHomeAfterTheDownload() throws Exception {
		Phone.startMidlet();
		Phone.submitLogin("demo", "demo123");
		String days = Phone.waitFor("Days Remaining");
		assertTrue(days, days.matches("(?s)Message\n\\d+ Days Remaining\n"));
		// The broadcast connection opens after the download, so by then the 120, 131 and 400
		// requests and the three contracts can be checked.
		Phone.waitForManager("broadcast < ");
		assertTrue(Phone.managerSaw("120$") && Phone.managerSaw("131$") && Phone.managerSaw("400$"));
		assertEquals(3, Global.ContractStorage.size());
		assertEquals("MCX opens at 09:00. Trade safely.", Constants.tickerMessage);
		Phone.press("OK");
		assertEquals("Home\nMarket Watch (icon)\nPortfolio (icon)\nAlert (icon)\nMessage (icon)\nLogout (icon)\n",
				Phone.waitFor("Logout"));
	}

	@Test
	public void refusedLoginsGoBackToLoginAndTheNextTryWorks() throws Exception {
		Phone.startMidlet();
		Phone.submitLogin("demo", "wrong");
		Phone.dismiss("Invalid Password.");
		Phone.waitFor("Remember Me");
		Phone.submitLogin("old", "old789");
		Phone.dismiss("Account is deactived due to license expired !!");
		Phone.waitFor("Remember Me");
		Phone.login("demo", "demo123");
	}

	@Test
	public void rememberMeKeepsOrForgetsTheFields() throws Exception {
		// Each pass sets Remember Me to the step's value, fails a login, restarts, and checks the
		// fields. Running true, false, true shows the fields kept, then cleared, then kept again.
		boolean[] steps = { true, false, true };
		for (int i = 0; i < steps.length; i++) {
			Phone.startMidlet();
			Phone.type("Enter Login Id", "demo");
			Phone.type("Enter Password", "wrong");
			Phone.pick(0, 0, steps[i]);
			Phone.press("Login");
			Phone.dismiss("Invalid Password.");
			Phone.startMidlet();
			String login = Phone.text();
			// The id comes back upper-cased as DEMO.
			assertEquals(login, steps[i], login.contains("Enter Login Id: DEMO\n"));
			assertEquals(login, steps[i], login.contains("Enter Password: wrong\n[x] Remember Me"));
		}
	}

	@Test
	public void messageHistoryListsTheStoredMessagesEveryTime() throws Exception {
		freshLogin();
		for (int i = 0; i < 2; i++) {
			// The history is opened twice and must list the same two stored messages each time.
			Phone.home(3);
			assertEquals("Message\nWelcome to the market watch service.\nSettlement holiday on 26-01-2027.\n",
					Phone.waitFor("holiday"));
			Phone.press("Back");
			Phone.waitFor("Logout");
		}
	}

	@Test
	public void consoleMessagesReachThePhone() throws Exception {
		freshLogin();
		Phone.console("msg Margin call at 15:00");
		assertEquals("Message\nMargin call at 15:00\n", Phone.dismiss("Margin call at 15:00"));
		Phone.console("err Feed down");
		String error = Phone.dismiss("Feed down");
		// An err line shows the whole line the phone got: a 104 header ending in #DEMO$ and a
		// number, then the text.
		assertTrue(error, error.matches("(?s)Error!\n104\\$.*#DEMO\\$\\d+#Feed down\n"));
		Phone.console("ticker Gold up 2%");
		Phone.home(1);
		Phone.waitFor("Symbol:");
		// Checking row 0 puts GOLD in the watch list, so Market Watch opens instead of asking for
		// a saved script.
		Phone.choose(0);
		Phone.press("Back");
		Phone.home(0);
		Phone.waitFor("ticker: Gold up 2%");
	}

	@Test
	public void logoutStopsBothSocketsAndLoginWorksAgain() throws Exception {
		freshLogin();
		Phone.home(4);
		Phone.waitFor("Remember Me");
		// Logout must make the manager log closes of both sockets for this session's id.
		Phone.waitForManager("interactive closed DEMO$" + Constants.UniqueId);
		Phone.waitForManager("broadcast closed DEMO$" + Constants.UniqueId);
		Phone.login("demo", "demo123");
	}
}
