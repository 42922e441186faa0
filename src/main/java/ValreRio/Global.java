/*
 * Static fields shared across the application: stored login and market-watch bytes, contract and
 * quote tables, the two sockets, and the current screens.
 */
package ValreRio;

import com.sun.lwuit.Dialog;

import java.util.Hashtable;
import java.util.Vector;

public class Global {

	public static byte[] usenameAndPassword;
	/**
	 * Raw bytes of '#'-separated contract keys, loaded from the "MwData" record store and split by
	 * HomeMenu.savedDataFilling.
	 */
	public static byte[] contractListSave;

	public static Hashtable ContractStorage = new Hashtable();
	public static Vector keys = new Vector();
	
	public static Hashtable marketWatchdata = new Hashtable();
	public static Vector MarketWatchDataKeys = new Vector();
	
	public static Hashtable updateTableIndex = new Hashtable();

	public static InteractiveSocket interactiveSoc ;
	public static BroadcastSocket broadSoc ;
   
    public static Dialog progressBar ;
    public static ValreRio_2 parent;
    public static HomeMenu hm;
    public static MarketWatch mw;
    public static SetAlert setAlert;
    public static MarketDepth md;
    public static Portfolio pf;
    public static AlertHistory ah;
    public static MessageHistory mh;
    public static boolean isMarketWatchOnScreen =false;
    public static boolean isMarketDepth =false;
    public static SelectMWData smwd;
    public static int marketDepthId;
}
