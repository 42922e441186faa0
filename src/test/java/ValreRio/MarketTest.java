package ValreRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Saved watch list, market watch, set alert with alert history, and market depth, with GOLD and
 * CRUDEOIL saved in the watch list.
 */
public class MarketTest {

	@BeforeClass
	public static void watchGoldAndCrude() throws Exception {
		Phone.startManager();
		Phone.startMidlet();
		Phone.login("demo", "demo123");
		Phone.home(1);
		Phone.waitFor("Symbol:");
		// Rows 0 and 2 are GOLD and CRUDEOIL, and choosing a row toggles its check box, so both
		// are checked before Save.
		Phone.choose(0);
		Phone.choose(2);
		Phone.waitFor("CRUDEOIL Instrument: FUTCOM ExpiryDate: 19JAN2027 [x]");
		Phone.press("Save");
	}

	@AfterClass
	public static void stop() throws Exception {
		Phone.stopManager();
	}

	/** Opens the market watch from Home and waits for its rows. */
	static String marketWatch() {
		Phone.home(0);
		return Phone.waitFor("ticker:");
	}

	@Test
	public void theSavedWatchListComesBackAtTheNextLogin() {
		Phone.home(1);
		Phone.waitFor("GOLD Instrument: FUTCOM ExpiryDate: 05FEB2027 [x]");
		Phone.choose(0);
		Phone.waitFor("GOLD Instrument: FUTCOM ExpiryDate: 05FEB2027 [ ]");
		Phone.press("Back");
		// Unchecking GOLD without saving already drops it from this session's market watch.
		assertFalse(marketWatch().contains("GOLD"));
		Phone.press("Back");
		Phone.home(4);
		Phone.waitFor("Remember Me");
		// After logging out and back in, the saved list decides the rows, not the unsaved change,
		// so GOLD is back.
		Phone.login("demo", "demo123");
		String watch = marketWatch();
		assertTrue(watch, watch.contains("\nGOLD 05FEB2027 ") && watch.contains("\nCRUDEOIL 19JAN2027 "));
		Phone.press("Back");
	}

	@Test
	public void marketWatchRowsFollowTheQuotes() {
		// Clearing the log makes the waits below match only lines from this visit: a 402 line for
		// each watched contract, 101 and 103, on opening, and a 403 line for each on leaving.
		Phone.managerLog.clear();
		String watch = marketWatch();
		assertTrue(watch, watch.startsWith("Market Watch\nticker: MCX opens at 09:00. Trade safely.\n"));
		// Four lines: the title, the ticker and one row for each of the two saved contracts.
		assertEquals(watch, 4, watch.split("\n").length);
		Phone.waitForManager("402$", "#MCX#101#1");
		Phone.waitForManager("402$", "#MCX#103#1");
		// GOLD's buy and sell first rise, then fall: reference price plus the tick's offset
		Phone.waitFor("GOLD 05FEB2027 2501.0 2502.5 2502.0 2503.5 2497.5 1.5 (icon)");
		// The last column follows the third less 2500.5: 2502.0 gives 1.5 and 2501.0 gives 0.5.
		Phone.waitFor("GOLD 05FEB2027 2499.5 2501.0 2501.0 2503.5 2497.5 0.5 (icon)");
		Phone.press("Back");
		Phone.waitForManager("403$", "#MCX#101#1");
		Phone.waitForManager("403$", "#MCX#103#1");
		Phone.waitFor("Logout");
	}

	@Test
	public void setAlertSendsItAndTheTriggeredAlertShowsInTheHistory() {
		marketWatch();
		Phone.press("Set Alert");
		Phone.waitFor("Set Alert\n");
		Phone.select(Phone.row("CRUDEOIL"));
		Phone.press("Ok");
		assertTrue(Phone.waitFor("Price").startsWith("Set Alert\nCRUDEOIL 19JAN2027\nType:\n"));
		Phone.managerLog.clear();
		// With no price entered, Ok must show the Enter Price alert and send no 408 line.
		Phone.press("Ok");
		Phone.dismiss("Info\nEnter Price\n");
		Phone.waitFor("Price");
		assertFalse(Phone.managerSaw("408$"));
		// Entry 1 of the first two choice groups gives Sell Price and >, as the 408 line checked
		// below shows.
		Phone.pick(0, 1, true);
		Phone.pick(1, 1, true);
		Phone.type("Enter Price", "6002");
		Phone.press("Ok");
		// The triggered alert shows over the market watch, with the price as 6002.0 although 6002
		// was sent.
		Phone.dismiss("Alert: CRUDEOIL Sell Price > 6002.0 reached ");
		Phone.waitFor("ticker:");
		assertTrue(Phone.managerSaw("408$", "#MCX#103#CRUDEOIL#Sell Price#>#6002"));
		Phone.press("Back");
		// The history is opened twice to show that viewing it does not empty it.
		for (int i = 0; i < 2; i++) {
			Phone.home(2);
			assertEquals("Alert\nCRUDEOIL Sell Price > 6002.0 triggered\n", Phone.waitFor("triggered"));
			Phone.press("Back");
		}
	}

	@Test
	public void marketDepthFillsFromMarketPictures() {
		marketWatch();
		Phone.press("Market Depth");
		Phone.waitFor("Market Depth\n");
		Phone.select(Phone.row("GOLD"));
		Phone.managerLog.clear();
		Phone.press("Ok");
		// Depth asks for GOLD with last field 0, where the market watch uses 1.
		Phone.waitForManager("402$", "#MCX#101#0");
		// GOLD's first tick: LTP, ATP, open, high, low and close are offsets from 2500.5
		String depth = Phone.waitFor("LTP: \n2502.0\n");
		depth = Phone.waitFor("Volume: \n2200\n");
		assertTrue(depth, depth.matches("(?s)Market Depth\nGOLD 05FEB2027\nVolume: \n2200\nLTP: \n2502.0\n"
				+ "NetChg: \n1.5\n% Chg: \n0.06\nATP: \n2501.0\nVal \\(Cr.\\): \n55.1\nOpen: \n2498.5\n"
				+ "Close: \n2499.5\nHigh: \n2503.5\nLow: \n2497.5\nTBQ: \n120\nTAQ: \n80\n"
				+ "LUT: \n\\d\\d:\\d\\d:\\d\\d\nOpn Int: \n1500\n"));
		// A later tick updates the open depth screen, here to an LTP of 2501.0.
		Phone.waitFor("LTP: \n2501.0\n");
		Phone.press("Back");
		// Closing depth ends GOLD's field-0 request, and the market watch asks for CRUDEOIL again
		// with field 1.
		Phone.waitForManager("403$", "#MCX#101#0");
		Phone.waitForManager("402$", "#MCX#103#1");
		Phone.waitFor("ticker:");
		String before = Phone.text();
		// Polls up to 50 times, 100 ms apart, for any change of the screen text, which shows that
		// quotes still arrive after depth closes.
		for (int i = 0; i < 50 && Phone.text().equals(before); i++) {
			Phone.sleep(100);
		}
		assertFalse(Phone.text().equals(before));
		Phone.press("Back");
	}
}
