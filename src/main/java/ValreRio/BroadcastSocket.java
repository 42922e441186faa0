/*
 * Runs the streaming market-data connection on its own thread: run opens the socket, sends the
 * login request, then reads packets and dispatches each by the transaction code in its first
 * field. Every outgoing request goes through SendToBroadCastManager, which prefixes a length to
 * the header text and passes it to a SenderBroadcast writer. Snap quotes update market-watch row
 * hashtables in place, while depth, alert and alert-history packets go to screens held in Global.
 * stop sets a flag, then closes the writer, the streams and the socket.
 */
package ValreRio;

import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Image;
import com.sun.lwuit.List;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class BroadcastSocket implements Runnable {

	private int port = Constants.BcastPort;
	/**
	 * Set by stop; once it is true, an IOException in the reader is neither printed nor followed
	 * by another stop call.
	 */
	private boolean stop;
	DataInputStream is;
	DataOutputStream os;
	SocketConnection sc;
	SenderBroadcast sender;

	public void start() {
		Thread t = new Thread(this);
		t.start();
	}

	public void run() {
		int ch;

		try {
			sc = (SocketConnection) Connector.open("socket://" + Constants.BcastIP + ":"
					+ port);
			is = new DataInputStream(sc.openDataInputStream());
			os = new DataOutputStream(sc.openDataOutputStream());
			// The sender must exist before the login request below, because SendToBroadCastManager
			// writes through it.
			sender = new SenderBroadcast(os);
			System.out.println("Broadcast Socket Connected");
			SendBroadCastLoginRequest();
			// Read newline-terminated packets until the stream ends
			while (true) {
				ch = 0;
				StringBuffer buffer = new StringBuffer();
				is.available();

				// Bytes are read one at a time and cast straight to char, so only single-byte text
				// arrives intact. For the input "6#A#B\n" the loop stops at the newline (10), and
				// the buffer holds "6#A#B".
				while ((ch = is.read()) != -1) {
					if (ch == 10)
						break;
					buffer.append((char) ch);
				}

				// Empty lines, such as two newlines in a row, are skipped rather than parsed.
				if (buffer.length() > 0) {
					BroadCastDataProcess(buffer.toString());
				}
				// At end of stream, a last packet without a trailing newline has still been
				// processed above before the loop exits.
				if (ch == -1)
					break;

			}
			stop();
		} catch (ConnectionNotFoundException cne) {

		} catch (IOException ex) {
			if (!stop) {
				ex.printStackTrace();
				stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		try {
			stop = true;
			if (sender != null)
				sender.stop();
			if (is != null) {
				is.close();
			}
			if (os != null) {
				os.close();
			}
			if (sc != null) {
				sc.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Add or delete token request: gateway#tokenNo#actionType
	public void SendTokenRequest(short packetKey, String gateway,
			String tokenNo, String actionType) {
		// For gateway "G", token "101" and action " 1 ", the payload is "G#101#1"; only actionType
		// is trimmed.
		StringBuffer buffer = new StringBuffer();
		buffer.append(gateway).append(Constants.PackSeperator);
		buffer.append(tokenNo).append(Constants.PackSeperator);
		buffer.append(actionType.trim());
		SendToBroadCastManager(packetKey, buffer.toString(), 0);
	}

	// Sending 400 Login Request
	private void SendBroadCastLoginRequest() {
		SendToBroadCastManager(TransCode.bCastLoginRequest, Constants.UserType, 0);
	}

	private void SendToBroadCastManager(short packetKey, String data, int status) 
	{
		try 
		{
			// SetHeader builds the whole message from the code, the payload, the status and the
			// session identifiers held in Constants.
			String header = GlobalFunction.SetHeader(packetKey, data, status,
					Constants.LoginId, Constants.UniqueId);
			// Before run has opened the socket, the request is dropped without notice.
			if (sc != null) 
			{
				byte[] message = header.getBytes();
				// The prefix is the byte length plus 2, written as decimal digits directly before
				// the header; a 48-byte header goes out as "50" followed by the header.
				String sz = String.valueOf(message.length + 2);
				String szHeader = new String(message);
				System.out.println("Token Request ::: " + sz + szHeader);
				sender.send(sz.trim() + szHeader.trim());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void UpdateSnapQuote(String[] dataArray) 
	{
		// The offsets stay 0 when the contract is not in ContractStorage, so prices are shown as
		// received.
		float buyRef = 0, sellRef = 0, buyLimit = 0, sellLimit = 0;

		// Fields 1 and 2 are joined by an underscore to form the key shared by ContractStorage,
		// marketWatchdata and updateTableIndex.
		String contractKey = dataArray[1] + "_" + dataArray[2];
		if (Global.ContractStorage.containsKey(contractKey)) 
		{
			ContractDO tempData = (ContractDO) Global.ContractStorage
					.get(contractKey);
			buyRef = Float.parseFloat(tempData.getBuyReferencePrice());
			sellRef = Float.parseFloat(tempData.getSellReferencePrice());
			buyLimit = Float.parseFloat(tempData.getBuyLimitOffset());
			sellLimit = Float.parseFloat(tempData.getSellLimitOffset());
		}

		if (Global.marketWatchdata.containsKey(contractKey)) 
		{
			SnapQuoteData snapquote = (SnapQuoteData) Global.marketWatchdata
					.get(contractKey);

			// For MarketWatch
			if (Global.mw != null && Global.isMarketWatchOnScreen

			&& Global.marketWatchdata.containsKey(contractKey)) {

				// The list is the first child of the market-watch form's second component;
				// updateTableIndex maps the contract key to its row in that list's model.
				Container cnt = (Container) Global.mw.marketWatch
						.getComponentAt(1);
				int index = Integer.parseInt((String) Global.updateTableIndex

				.get(contractKey));
				List list = (List) cnt.getComponentAt(0);
				System.out.println("Updted Table :::" + index);

				Hashtable data = (Hashtable) list.getModel().getItemAt(index);

				data.put("Symbol", snapquote.getSymbol());
				data.put("ExpiryDate", snapquote.getExpiryDate());
				// Field 11 is read only when indicators are enabled; BUY and SELL each pick their
				// own icon, and any other value picks a neutral one.
				if(Constants.IsIndicator){
				String indicatorSignal = dataArray[11].trim();
				Image indiImage = null;
				
					try {
						if(indicatorSignal.equals("BUY"))
							indiImage = Image.createImage("/teji.png");
						else if(indicatorSignal.equals("SELL"))
							indiImage = Image.createImage("/mandi.png");
						else 
							indiImage = Image.createImage("/signal.png");
						data.put("Indicator", indiImage);
					} catch (IOException e) {
						e.printStackTrace();
					}
				
				}

				data.put("OldBuyPrice", data.get("BuyPrice"));
				// Field 6 gives the buy price, 7 the sell price, 3 LTP, 9 high and 10 low, each
				// shifted by a reference offset. With field 6 = 100.5 and buyRef 2, the row shows
				// 102.5; LTP, high and low all use sellRef.
				data.put("BuyPrice",
						String.valueOf(Float.parseFloat(dataArray[6]) +
								buyRef));
				data.put("OldSellPrice", data.get("SellPrice"));
				data.put("SellPrice",
						String.valueOf(Float.parseFloat(dataArray[7]) +
								sellRef));		
				data.put("LTP", String.valueOf(Float.parseFloat(dataArray[3]) + sellRef));
				data.put("HighPrice", String.valueOf(Float.parseFloat(dataArray[9]) + sellRef));
				data.put("LowPrice", String.valueOf(Float.parseFloat(dataArray[10]) + sellRef));
						
				data.put("NetChange", dataArray[8]);

				list.repaint();
				list.getRenderer();

			}
		}
	}

	public void alertRequest(String str1, String str2, String str3, String str4,
			String str5, String str6) {
		SendToBroadCastManager(TransCode.alertRequest, new StringBuffer().append(str1).
				append("#").append(str2).append("#").append(str3).
				append("#").append(str4).append("#").append(str5).append("#").
				append(str6).toString(), 0);
		
	}
	public void alertHistoryRequest() {
		SendToBroadCastManager(TransCode.alertHistoryRequest, "", 0);
		
	}
	public void tokenDeleteRequest() {
		if (Global.marketWatchdata.size() > 0) {
			for (int i = 0; i < Global.marketWatchdata.size(); i++) {
				SnapQuoteData quoteData = (SnapQuoteData) Global.marketWatchdata
						.get(Global.MarketWatchDataKeys.elementAt(i));

				// The loop walks MarketWatchDataKeys by index up to the size of marketWatchdata,
				// so it relies on both holding the same number of entries.
				Global.broadSoc.SendTokenRequest(TransCode.tokenDeleteRequest, quoteData.getGateway(),
						quoteData.getTokenNo(), "1");
			}
		}
	}
	public void tokenAddRequest() {
		if (Global.marketWatchdata.size() > 0 && Global.broadSoc != null) {
			for (int i = 0; i < Global.marketWatchdata.size(); i++) {
				SnapQuoteData quoteData = (SnapQuoteData) Global.marketWatchdata
						.get(Global.MarketWatchDataKeys.elementAt(i));

				Global.broadSoc.SendTokenRequest(TransCode.tokenAddRequest, quoteData.getGateway(),
						quoteData.getTokenNo(), "1");
			}
		}
	}
	private void BroadCastDataProcess(String readData) {
		
		try
		{
			// Field 0 is the transaction code; a non-numeric code throws NumberFormatException,
			// which the catch below takes, so the packet is dropped.
			String dataArray[] = GlobalFunction.split(new StringBuffer(
					readData), Constants.PackSeperator);

			switch (Short.parseShort(dataArray[0])) 
			{
				// Login
				case TransCode.bCastLoginResponse:
					System.out.println("Broadcast Login Successful");
					if (Constants.FlashInterval != 0
							&& Constants.prefFlashEnable) {
					}
					break;
				// 101 HeartBeat Response
				case TransCode.HeartBeat:
					System.out.println("Heart Beat Data :::: "+dataArray);
					break;
					
				// Snap Quote
				case TransCode.SnapQuote:
						UpdateSnapQuote(dataArray);
						
					break;
					
				// market depth	
				case TransCode.MarketPicture:
					// Depth updates reach the screen only while it is marked as showing.
					if(Global.md != null && Global.isMarketDepth)
						Global.md.UpdateMarketPicture(dataArray);
					
					
					break;
									
				// alert response

				case TransCode.alertResponse:
					System.out.println("**** alert response ****" + dataArray[0]);
					// Shown on the toolkit's thread, so that the modal dialog does not stall this reader.
					final String alertText = dataArray[1];
					Display.getInstance().callSerially(new Runnable() {
						public void run() {
							Dialog.show("Alert", alertText, "Ok ", null);
						}
					});
					break;
								
				// Alert history response

				case TransCode.alertHistoryResponse:
					// Each alert history packet adds one row, whether or not that form is on
					// screen.
					if(Global.ah!=null)
					Global.ah.alertUpdate(dataArray);
					break;	
					
				// market movement flash

				case TransCode.marketMovementResponse:
					System.out.println("**** MarketMovement response ****"
							+ dataArray[0]);
					
					break;
				
				// History Flash

				case TransCode.flashmessageResponse:

					System.out.println("**** flash response ****" + dataArray[0]);
					if (!Constants.inMarket) {
					}

					break;
				default:
					break;
			}
		}
		catch (Exception e) 
		{
			// A parse or index error drops only the current packet, and the reader loop carries
			// on.
			e.printStackTrace();
		}
	}
}
