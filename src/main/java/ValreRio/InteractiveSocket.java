/*
 * Keeps one socket connection to the interactive server on its own thread, sends a logon request
 * and then reads newline-terminated messages until the stream ends. Each message is split on '#'
 * into fields, and the first field is split on '$' to get a numeric command code.
 * InteractiveDataProcess dispatches on that code to update shared Constants and Global state, fill
 * the contract store, or show dialogs. A logon response with code 0 triggers a download request,
 * and the DownloadEnd message starts the broadcast socket and shows the home menu. stop sets a
 * flag and closes the sender, streams and connection, and the reader thread relies on that flag to
 * treat the resulting IOException as expected. Sending works only after run has created sender.
 */
package ValreRio;

import com.sun.lwuit.Dialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Runnable so that start can run the connect-and-read loop on a new thread while the caller
 * returns at once.
 */
public class InteractiveSocket implements Runnable{
   
    SocketConnection socketConnection;
    DataInputStream inputStream;    
    ValreRio_2 parent;
    /**
     * Null until run has opened the connection and wrapped its output stream; every outgoing
     * message goes through it.
     */
    public Sender sender;
    DataOutputStream outputStream;
    private int port=Constants.IntPort;
    /**
     * Set by stop before any stream is closed, so run can tell a requested shutdown from a real
     * read failure.
     */
    private boolean stop;
    
    InteractiveSocket(ValreRio_2 parent)
    {
        this.parent=parent;
        Global.parent=parent;
    }

    public void start() {
        new Thread(this).start();
    }    
    
    public void run() {
       
        try
        {
            // Host and port come from Constants; a ConnectionNotFoundException here skips
            // everything below and shows the retry dialog.
            socketConnection = (SocketConnection)Connector.open("socket://"+Constants.IntIP+":"+port);
            inputStream=new DataInputStream(socketConnection.openDataInputStream());
            outputStream = new DataOutputStream(socketConnection.openDataOutputStream());
            // The sender must exist before loginRequest, because sendToManager writes through it.
            sender=new Sender(outputStream);            
            // Logon goes out first; the server's replies to it, including the logon response, come
            // back through the read loop below.
            loginRequest();
            int chr;
            // Each pass collects one line byte by byte and drops its '\n'; chr keeps the last byte
            // read, so the outer loop ends once read returns -1. Bytes "9#A\nB" give "9#A" on one
            // pass and "B" on the next, which ends at end of stream.
            do{
                StringBuffer data = new StringBuffer();
                inputStream.available();
                // one message per line, terminated by '\n'
                while((chr=inputStream.read()) != '\n' && chr != -1)
                {
                    data.append((char)chr);
                }
                // Skips empty lines, such as two '\n' in a row, and an empty tail at end of
                // stream.
                if (data.length() > 0)
                {
                    InteractiveDataProcess(data);
                }
            }
            while(chr != -1);
            // Normal end of stream also releases every resource and sets the stop flag.
            stop();
        }
        catch(ConnectionNotFoundException ce)
        {
            Dialog.setAutoAdjustDialogSize(true);
            Dialog.show("Info","Please try after some time", Dialog.TYPE_INFO, null, "Ok", null);
            Global.progressBar.dispose();
        }
        catch (IOException ex) {
            // After stop() this exception is expected and silenced; else the connection is released.
            if(!stop) {
                ex.printStackTrace();
                stop();
            }
        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }    
    
    /**
     * Layout: '#'-separated fields, and field 0 is itself '$'-separated with the command code
     * first. For "7$x$y$0#u$42#...", cmnd is 7 and strArrCmndLocal[3] is "0". A non-numeric code
     * or a missing field throws inside and is caught below, so one malformed line never ends the
     * read loop.
     */
    private void InteractiveDataProcess(StringBuffer data1) {

        GlobalFunction.currentDate();
        try {
            String strArrCmnd[] = GlobalFunction.split(data1, "#");
            StringBuffer strCmnd = new StringBuffer(strArrCmnd[0]);
            String strArrCmndLocal[] = GlobalFunction.split(strCmnd, "$");
            short cmnd = Short.parseShort(strArrCmndLocal[0]);
            // Codes not listed here match no case and are ignored.
            switch (cmnd) {
                case TransCode.AdminWatch:
                    SetAdminWatchData(strArrCmnd);
                    break;
                case TransCode.ContractMasterResponse:
                    FillContract(strArrCmnd);
                    break;

                // End of the logon sequence: the broadcast connection starts only after the
                // download requested below has finished.
                case TransCode.DownloadEnd:
                    Global.broadSoc = new BroadcastSocket();
                    Global.broadSoc.start();
                    Global.hm = new HomeMenu();
                    Global.hm.showForm();
                    break;

                case TransCode.LogonResponse:
                    // The error code is the fourth '$' sub-field of field 0.
                    short errorcode = Short.parseShort(strArrCmndLocal[3]);
                    // For 102, the login id is cleared and isFromChangePassword is set before the
                    // dialog. 115 also clears the id, while 113 and 114 only show the message.
                    if (errorcode == 102) {
                        Constants.LoginId = "";
                        String msg = "CHANGE";
                        Constants.isFromChangePassword = true;
                        showErrorMessage(msg, errorcode);
                        break;
                    } else if (errorcode == 115) {
                        Constants.LoginId = "";
                        String msg = Errorcode.GetErrorMessage(errorcode);
                        showErrorMessage(msg, errorcode);
                        break;
                    } else if (errorcode == 113) {
                        String msg = Errorcode.GetErrorMessage(errorcode);
                        showErrorMessage(msg, errorcode);
                        break;
                    } else if (errorcode == 114) {
                        String msg = Errorcode.GetErrorMessage(errorcode);
                        showErrorMessage(msg, errorcode);
                        break;
                    } else if (errorcode == 0) {
                        String strArrCmndLocal1[] = GlobalFunction.split(new StringBuffer(strArrCmnd[1]), "$");
                        Constants.LoginId = strArrCmndLocal1[0];
                        Constants.UniqueId = Integer.parseInt(strArrCmndLocal1[1]);
                        Constants.VERSION = strArrCmnd[4].trim();
                        Constants.AllowedGateway = strArrCmnd[6];
                        // Stores one past the received value; a field 8 of "41" stores 42.
                        int intOrdno = Integer.parseInt(strArrCmnd[8]) + 1;
                        Constants.IntOrdNo = intOrdno;
                        Constants.activeLoginMsg = String.valueOf(strArrCmnd[9]);
                        Constants.AccountType = strArrCmnd[5];
                        // This request is what eventually produces the DownloadEnd message handled
                        // above; its payload is isContractSend as text.
                        sendToManager(TransCode.DownloadRequest, ("" + Constants.isContractSend).trim(), 0);
                    } else {
                        String msg = Errorcode.GetErrorMessage(errorcode);
                        showErrorMessage(msg, errorcode);
                    }
                    break;
                case TransCode.TickerMessage:
                    // Ticker and chat text are both taken from field 2.
                    Constants.tickerMessage = strArrCmnd[2];
                    break;
                case TransCode.ChatMessage:
                    Dialog.show("Message", strArrCmnd[2], "Ok ", null);
                    break;
                case TransCode.ErrorMessage:
                    // Error messages show the whole raw line, not a parsed field.
                    Dialog.show("Error!", data1.toString(), "Ok", null);
                    break;
                case TransCode.messageHistoryResponse:
                    // Forwarded only while a message-history screen is held in Global.mh;
                    // otherwise the reply is dropped.
                    if (Global.mh != null) {
                        Global.mh.mesageUpdate(strArrCmnd);
                    }
                    break;
            }
        } catch (NumberFormatException ne) {
            System.gc();
        } catch (ArrayIndexOutOfBoundsException ae) {
        } catch (Exception ex) {
            ex.printStackTrace();
            System.gc();
        }
    }   
    
    /**
     * Each resource is closed only if run got far enough to create it. An IOException from one
     * close skips the closes after it.
     */
    public void stop()
    {
        try {
            stop=true;
            if(sender!=null)
                sender.stop();
            if(inputStream!=null)
                inputStream.close();
            if(outputStream!=null)
                outputStream.close();
            if(socketConnection!=null)
                socketConnection.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }
  
     /**
      * Builds a contract from fixed '#' positions 2 to 21, without reading index 17, and stores it
      * under gateway_token. Gateway "1" and token "500" give key "1_500". A key already present
      * keeps its first contract, and nothing is stored while ContractStorage is null. Each new key
      * is also appended to Global.keys, keeping the two in step.
      */
     public void FillContract(String message[])
   {
       
       ContractDO contract = new ContractDO(); 
       String gatway = message[2];
       String instrumentName = message[3];
       String symbol = message[4];
       String expryDate = message[5];
       String strikePrice = message[6];
       String series = message[7];
       String tokenNo = message[8];
       String lotSize = message[9];
       String multiplier = message[10];
       String priceTick = message[11];
       String DPRHigh = message[12];
       String DPRLow = message[13];
       String tradingUnit = message[14];
       String MaxSingleTransationQty = message[15];
       String pricedivisor = message[16];
       String BuyReferencePrice = message[18];
       String SellReferencePrice = message[19];
       String BuyLimitOffset=message[20];
       String SellLimitoffset=message[21];
       String identifier = gatway + "_" + tokenNo;
       if (Global.ContractStorage != null) {
           if (!Global.ContractStorage.containsKey(identifier)) {
               contract.setId(identifier);
           contract.setGateway(gatway);
           contract.setSymbol(symbol);
           contract.setInstrumentName(instrumentName); 
           contract.setDprHigh(DPRHigh);
           contract.setDprLow(DPRLow);
           contract.setExpiryDate(expryDate);
           contract.setLotSize(lotSize);
           contract.setMaxSingleTransactionQty(MaxSingleTransationQty);
           contract.setMultiplier(multiplier);
           contract.setPriceDivisor(pricedivisor);
           contract.setPriceTick(priceTick);
           contract.setSeries(series);
           contract.setStrikePrice(strikePrice);
           contract.setTokenNo(tokenNo);
           contract.setTradingUnit(tradingUnit);
           contract.setBuyReferencePrice(BuyReferencePrice);
           contract.setSellReferencePrice(SellReferencePrice);
           contract.setBuyLimitOffset(BuyLimitOffset);
           contract.setSellLimitOffset(SellLimitoffset);
           Global.ContractStorage.put(identifier, contract);
           Global.keys.addElement(identifier);
           }          
              
       }
   }
     
     /**
      * Fields 2 to 4 are flags that become true only for exactly "1" after trimming; fields 5 to 7
      * are stored as given. An exception part way through keeps the values already set and skips
      * the rest.
      */
     private void SetAdminWatchData(String[] AdminMessagearray) {
        try {
            if (AdminMessagearray[2].trim().equals("1")) {
                Constants.IsMessageFlash = true;
            } else {
                Constants.IsMessageFlash = false;
            }

            if (AdminMessagearray[3].trim().equals("1")) {
                Constants.IsIndicator = true;
            } else {
                Constants.IsIndicator = false;
            }
            if (AdminMessagearray[4].trim().equals("1")) {
                Constants.IsRealtimeData = true;
            } else {
                Constants.IsRealtimeData = false;
            }
            Constants.MessageFlashDate = AdminMessagearray[5];
            Constants.IndicatorDate = AdminMessagearray[6];
            Constants.RealtimeDataDate = AdminMessagearray[7];

        } catch (Exception e) {
        }
    }
    /**
     * The payload is password, an empty user-name slot and user type, joined by '#'. Password p
     * and user type 2 give "p##2".
     */
    public void loginRequest() {
        try {
            String strValue = Constants.Password;
            strValue = strValue + "#";
            strValue = strValue + "" + "".trim();     //User Name
            strValue = strValue + "#";
            strValue = strValue + "" + Constants.UserType;   // User Type
            sendToManager(TransCode.LogonRequest, strValue, 0);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }
    
    public void messageHistoryRequest()
    {
         try {
          sendToManager(TransCode.messageHistoryRequest, "", 0);
     } catch (IOException ex) {
          ex.printStackTrace();
     }
   }
    /**
     * Wraps the payload with GlobalFunction.SetHeader, then prefixes the header-wrapped byte
     * length plus 2 as decimal text; a 40-byte message is sent as "42" followed by the message.
     * The cast to short wraps for lengths above 32765, so 32766 bytes give "-32768".
     */
    public void sendToManager(short requestId, String sendMessage, int charType)throws IOException
    {               
        byte[] message=GlobalFunction.SetHeader(requestId, sendMessage, 0,Constants.LoginId , 0).getBytes();
        String ln=String.valueOf( (short) (message.length + 2));
        // The length is taken before trimming, so leading or trailing whitespace in the header
        // output still counts toward it.
        String msg=new String(message);   
        System.out.println("Token Request ::: " +ln);        
        sender.send(ln.trim()+msg.trim());
    }
    
    /**
     * The dialog text is looked up from errorcode, and the shared progress bar is closed so the
     * logon wait ends.
     */
    private void showErrorMessage(String Msg, short errorcode) {
        Dialog.show("Alert", Errorcode.GetErrorMessage(errorcode), Dialog.TYPE_INFO, null, "Ok", null);
        Global.progressBar.dispose();
    }
}
