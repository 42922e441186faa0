/*
 * Checks the two refusals of Home's Market Watch entry: with realtimeData=0 added to admin.txt,
 * and with no contract saved in the watch list.
 */
package ValreRio;

import org.junit.AfterClass;
import org.junit.Test;

public class MarketWatchRulesTest {

	@AfterClass
	public static void stop() throws Exception {
		Phone.stopManager();
	}

	@Test
	public void marketWatchNeedsRealtimeDataAndAChosenContract() throws Exception {
		Phone.startManager("realtimeData=0");
		Phone.startMidlet();
		Phone.login("demo", "demo123");
		Phone.home(0);
		Phone.dismiss("Facility is not Available");
		Phone.home(4);
		// The manager restarts on default data during logout, so the next login has realtime data
		// but no saved list.
		Phone.startManager();
		Phone.waitFor("Remember Me");
		Phone.login("demo", "demo123");
		Phone.home(0);
		Phone.dismiss("Please goto portfolio and Select Some Script and press save");
		Phone.waitFor("Logout");
	}
}
