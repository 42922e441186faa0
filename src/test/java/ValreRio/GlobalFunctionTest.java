/*
 * Checks two wire helpers of GlobalFunction: splitting a line into fields by a delimiter, and
 * building a request header that starts with a type, the current date and a length, then the ids
 * and the body.
 */
package ValreRio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rules of the wire that every message rests on: how lines are split into fields and how the
 * header of a request is laid out.
 */
public class GlobalFunctionTest {

	static String[] split(String s, String delimiter) {
		// GlobalFunction.split takes a StringBuffer, so each test string is wrapped here before it
		// is split.
		return GlobalFunction.split(new StringBuffer(s), delimiter);
	}

	@Test
	public void splitKeepsInnerEmptyFieldsAndDropsATrailingOne() {
		assertArrayEquals(new String[] { "120", "", "AM" }, split("120##AM", "#"));
		assertArrayEquals(new String[] { "", "a" }, split("#a", "#"));
		assertArrayEquals(new String[] { "a" }, split("a#", "#"));
		assertArrayEquals(new String[] { "404" }, split("404", "#"));
		assertArrayEquals(new String[] { "" }, split("", "#"));
		assertArrayEquals(new String[] { "121", "18-12-2026", "2", "117" }, split("121$18-12-2026$2$117", "$"));
		// A delimiter longer than one character is matched whole, so "a##b#c" splits only at "##"
		// and keeps the single # inside "b#c".
		assertArrayEquals(new String[] { "a", "b#c" }, split("a##b#c", "##"));
	}

	@Test
	public void headerCarriesTypeDateBodyLengthAndIds() {
		String date = GlobalFunction.currentDate();
		// The length field is the body length plus 2: "MCX#101#1" has 9 characters and gives 11,
		// and the empty body gives 2.
		assertEquals("402$" + date + "$11$0#DEMO$7#MCX#101#1",
				GlobalFunction.SetHeader((short) 402, "MCX#101#1", 0, "DEMO", 7));
		assertEquals("106$" + date + "$2$0#DEMO$0#", GlobalFunction.SetHeader((short) 106, "", 0, "DEMO", 0));
		// A null body gives no header at all.
		assertEquals(null, GlobalFunction.SetHeader((short) 106, null, 0, "DEMO", 0));
		assertEquals("05", GlobalFunction.numberToString(5));
		assertEquals("12", GlobalFunction.numberToString(12));
		// The date field always has 10 characters, matching the 18-12-2026 form used in the split
		// test.
		assertEquals(10, date.length());
	}
}
