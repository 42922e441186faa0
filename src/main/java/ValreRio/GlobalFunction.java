package ValreRio;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class GlobalFunction {
  
	/**
	 * Sets the Header of the Message and returns the String having the Header
	 * 
	 * @param type
	 * @param data
	 * @param userId
	 * @param transactionId
	 * @param reqOutId
	 */
	public static String SetHeader(short type, String data, int userId,String transactionId, int reqOutId) {

		// Header layout is type$date$length$userId#transactionId$reqOutId, followed by "#" and the
		// data. For example, type 5, data "AB", userId 7, transactionId "T" and reqOutId 3 give
		// "5$dd-mm-yyyy$4$7#T$3#AB".
		String header = "";

		try {
			header = header + type + "$";
			header = header + currentDate() + "$";
			// The length field is the data length plus 2, not the length of the whole message.
			header = header + (data.length() + 2) + "$";
			header = header + userId + "#";
			header = header + transactionId + "$";
			header = header + reqOutId;
			data = header + "#" + data;
		} catch (Exception e) {
			// On an exception, for example null data, data is returned without any header.
			System.out.println(e.getMessage());
		}
		return data;
	}

	/**
	 * It is used to Split the String
	 * 
	 * @param orginalString
	 * @param delimiter
	 */
	public static String[] split(StringBuffer orginalString, String delimiter) {
		// For a one-character delimiter, there are never more pieces than characters in the
		// buffer, so this array is large enough. It is trimmed to the real count at the end.
		String[] result = new String[orginalString.length()];
		int de_length = delimiter.length(), start = 0, end = indexOf(orginalString,delimiter, start), count = 0;

		// With no delimiter, the whole input is the only element. An empty buffer gives one empty
		// string.
		if (-1 == end)
			return new String[] { orginalString.toString() };

		while (-1 != end) {
			char[] dst = new char[end - start];
			orginalString.getChars(start, end, dst, 0);
			start = end + de_length;
			end = indexOf(orginalString, delimiter, end + 1);
			result[count] = new String(dst);
			count++;
		}

		// With "#": "a#b" gives {"a","b"}, "#a" gives {"","a"}, and "a#" gives {"a"}. A trailing
		// empty piece is dropped, but inner empty pieces are kept.
		if ((start + de_length) <= orginalString.length()) {
			char[] dst = new char[orginalString.length() - start];
			orginalString.getChars(start, orginalString.length(), dst, 0);
			result[count] = new String(dst);
			count++;
		}

		String[] finalResult = new String[count];
		for (int i = 0; i < count; i++)
			finalResult[i] = result[i];

		return finalResult;
	}

	/**
	 * It is used for finding the index of pattern in the given String Source
	 * from start index
	 * 
	 * @param buffer
	 * @param pattern
	 * @param from
	 */
	public static int indexOf(StringBuffer buffer, String pattern, int from) {
		int _length = buffer.length();
		int _not_found = -1;
		// Returns -1 when from is past the end or the pattern is empty.
		if ((from >= _length) || (from < _not_found)
				|| (pattern.length() <= 0))
			return _not_found;
		char[] _pattern = pattern.toCharArray();
		for (; from < _length; from++) {

			if (buffer.charAt(from) == _pattern[0]) {
				if (1 == _pattern.length)
					return from;

				for (int j = 1; j < _pattern.length; j++) {
					char ch = _pattern[j];
					// The pattern would run past the end of the buffer, so no later start position
					// can match either.
					if ((from + j) >= buffer.length())
						return -1;

					if (ch != buffer.charAt(from + j)) {
						break;
					}

					if (j == (_pattern.length - 1))
						return from;
				}
			}
		}
		return _not_found;
	}

	/**
	 * @return returns current date with dd-mm-yyyy format.
	 */
	public static String currentDate() {
		Calendar now = Calendar.getInstance();
		now.setTime(new Date());
		StringBuffer date = new StringBuffer();
		date.append(numberToString(now.get(Calendar.DAY_OF_MONTH)));
		date.append("-");
		// Calendar months start at 0, so 1 is added.
		date.append(numberToString(now.get(Calendar.MONTH) + 1));
		date.append("-");
		date.append(now.get(Calendar.YEAR));

		return date.toString();
	}
	
	/**
	 * If less then 10 the appends 0 with the string
	 * @param d
	 */
	public static String numberToString(int d) {
		// Pads a single-digit value to two characters: 5 becomes "05", and 12 is unchanged.
		String number = Integer.toString(d);
		if (d < 10)
			number = "0" + number;
		return number;
	}
	
	/**
	 * Check the Record having in the Memory(Phone)
	 * 
	 * @throws RecordStoreException
	 */
	public static boolean recordExist(String recordName,int i) throws RecordStoreException {
		// Returns true only when the store holds exactly one record. In that case record i is
		// loaded into Global.contractListSave for "MwData", and into Global.usenameAndPassword for
		// any other name. Opening creates the store if it does not exist.
		RecordStore rs = RecordStore.openRecordStore(recordName,true);
		try {
		int TotalRecords = rs.getNumRecords(); 
		if (TotalRecords == 0){
			return false;
		}
		else{
			if(TotalRecords == 1){
				if(recordName.equals("MwData")){
					Global.contractListSave = rs.getRecord(i);
				}
				else{
				Global.usenameAndPassword = rs.getRecord(i);
               }
				return true;
			}
			else{
				return false;
			}
		}
		} finally {
			rs.closeRecordStore();
		}
	}
	
	/**
	 * Saves the Data to a record Store
	 * @param recordName
	 * @param data
	 * @throws RecordStoreException
	 */
	 public static void saveData(String recordName,byte[] data)throws RecordStoreException {
		    
		    // Keeps one record per store. The first save adds it, and later saves overwrite record
		    // 1, which is the first ID RMS assigns in a new store.
		    RecordStore rs = RecordStore.openRecordStore(recordName,true); 
		    try {
		 	   if(rs.getNumRecords()==0){
 				    rs.addRecord(data, 0, data.length);
 			    }
 			    else{
 				    rs.setRecord(1, data, 0, data.length);
 			    }
	    }finally{
			    rs.closeRecordStore();
		    }
		    

		    }
	 
	 /**
	  * Deletes record i only when the store is not empty, then the store itself, so that the next
	  * save adds record 1 again: RMS never reuses the ID of a deleted record.
	  */
	 public static void deleteRecord(String recordName,int i)throws RecordStoreException {
		    
		    RecordStore rs = RecordStore.openRecordStore(recordName,true); 
		 	 if(rs.getNumRecords()!=0){
			 rs.deleteRecord(i);
		 	 }
		    rs.closeRecordStore();
		    RecordStore.deleteRecordStore(recordName);
		    

		}
}
