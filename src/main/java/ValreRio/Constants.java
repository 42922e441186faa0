/*
 * Shared static settings for the whole app. They cover session values set at login (LoginId,
 * Password), connection endpoints that startApp may override from application properties, packet
 * separators, preference keys, and feature flags such as IsIndicator. The non-final fields are
 * global state, read both by the UI code and by the broadcast reader thread.
 */
package ValreRio;

public class Constants 
{

		public static String LoginId ;
		public static String Password ;
		public static String NewPassword="";
		public static int UniqueId ;
		public static String AllowedGateway ;
		public static int IntOrdNo ;
		public static String AccountType ;
		public static String depthToken ;
		public static String depthSymbol ;
		public static String tickerMessage=" ";
		public static String activeLoginMsg ;
		public static String flashMsg = "No Messasge";

		public static final String PREF_LOGIN ="loginId";
		public static final String PREF_PASSWORD ="password";
		public static final String PREF_CHECK ="remMe";
		public static final String PREF_LSTSCRIPT = "lstscript";
		/**
		 * Field separator within a packet; BroadcastSocket splits incoming lines on it and joins
		 * outgoing token requests with it.
		 */
		public static final String PackSeperator="#";
		public static final String HeaderPackSeperator="$";
		public static final String Colon=":";
		public static final String AND=" AND ";
		public static final String SnapQuote="1";
		public static final String MarketPicture="0";
		public static final String BuyIndicator="BUY";
		public static final String SellIndicator="SELL";
		public static final String DB_NAME = "atsMTrader.db";
		

    	/**
    	 * Sent as the payload of the broadcast login request.
    	 */
    	public static  String UserType="AM";

		public static boolean isContractSend=true;
		public static boolean isFromChangePassword=false;
		/**
		 * Default interactive endpoint; startApp replaces the IP when the IntIP application
		 * property is set.
		 */
		public static String IntIP="203.0.113.10";
		public static int IntPort=5677 ;
		/**
		 * BroadcastSocket connects to this address and port; startApp may replace the address from
		 * the BcastIP property.
		 */
		public static String BcastIP="203.0.113.10";
		public static int BcastPort=5678;
		
		public static String VERSION ="0";  
		public static final String TagBroadCast = "BroadCast";
		public static final String TagInteractive = "Interactive";
		public static final String PREF_FLASH_INTERVAL = "flashIntrval";
		public static final String PREF_FLASH_Enable = "flashEnable";
		public static final String SAVED_DATE = "contractDate";
		
		public static final String PREF_CONTRACT = "prefContract";
		public static String INTERACTIVE_LOG_FILE = "Interactive_Logfile";
		public static String BROADCAST_LOG_FILE = "Broadcast_Logfile";
		public static  boolean prefFlashEnable = false;
		public static  String RealtimeDataDate;
		public static   String IndicatorDate;
		public static String AlertGateway ="";
		public static boolean boolFlashMsg= false;
		public static int FlashInterval;
		public static boolean changePasssword=false;
		public static boolean inMarket = false;
		public static boolean IsMessageFlash =false;
		/**
		 * When true, field 11 of each snap quote chooses the row's indicator icon.
		 */
		public static boolean IsIndicator = false;
		public static boolean IsRealtimeData = false;
		public static boolean IsMinimized = false;
		public static boolean IsRevIndicator = false;
		public static String MessageFlashDate;
		public static boolean inChat = false;
		public static float phoneVersion = 0;

}
