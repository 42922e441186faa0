/*
 * Checks the Portfolio screen. Choosing a row toggles its check box, and the market watch follows
 * these choices before any Save. Save writes the checked contracts to the MwData record store, and
 * saving with none checked leaves the next login with no watch list.
 */
package ValreRio;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PortfolioTest {

	@BeforeClass
	public static void manager() throws Exception {
		Phone.startManager();
	}

	@AfterClass
	public static void stop() throws Exception {
		Phone.stopManager();
	}

	@Test
	public void choosingRowsTogglesTheWatchListAndSaveStoresIt() throws Exception {
		Phone.startMidlet();
		Phone.login("demo", "demo123");
		Phone.home(1);
		Phone.waitFor("Symbol:");
		Phone.choose(0);
		// Row 1, SILVER, is checked here and unchecked by the second choose below, so GOLD alone
		// stays checked.
		Phone.choose(1);
		Phone.waitFor("SILVER Instrument: FUTCOM ExpiryDate: 05MAR2027 [x]");
		Phone.choose(1);
		assertEquals("Portfolio\nSymbol: GOLD Instrument: FUTCOM ExpiryDate: 05FEB2027 [x]\n"
				+ "Symbol: SILVER Instrument: FUTCOM ExpiryDate: 05MAR2027 [ ]\n"
				+ "Symbol: CRUDEOIL Instrument: FUTCOM ExpiryDate: 19JAN2027 [ ]\n", Phone.waitFor("SILVER Instrument: FUTCOM ExpiryDate: 05MAR2027 [ ]"));
		Phone.press("Back");
		Phone.home(0);
		String watch = Phone.waitFor("GOLD");
		// Three lines: the title, the ticker and the single GOLD row.
		assertEquals(watch, 3, watch.split("\n").length);
		Phone.press("Back");
		Phone.home(1);
		Phone.waitFor("GOLD Instrument: FUTCOM ExpiryDate: 05FEB2027 [x]");
		Phone.press("Save");
		Phone.waitFor("Logout");
		// Record 1 of MwData holds the saved list, here MCX_101 for GOLD alone.
		assertEquals("MCX_101", new String(RecordStore.openRecordStore("MwData", false).getRecord(1)));
		// Saving with every row unchecked forgets the saved watch list at the next login.
		Phone.home(1);
		Phone.waitFor("Symbol:");
		Phone.choose(0);
		Phone.waitFor("GOLD Instrument: FUTCOM ExpiryDate: 05FEB2027 [ ]");
		Phone.press("Save");
		Phone.waitFor("Logout");
		// Restarting the MIDlet and logging in again makes it read the now empty saved list.
		Phone.startMidlet();
		Phone.login("demo", "demo123");
		Phone.home(0);
		Phone.dismiss("Please goto portfolio");
	}
}
