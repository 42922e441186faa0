/*
 * Maps a numeric message code to the text shown for it. Everything happens in one static switch
 * and keeps no state. The codes fall into blocks by hundreds: 100–120 for sign-on and account
 * status, 210–215 for server-side processing failures, 301–356 for order field checks, 400–411 for
 * gateway failures, and 500–520 for session and request outcomes. The last block includes success
 * messages, so a result is not always an error. Code 0 gives no text, and any code outside the
 * table gives a fixed fallback.
 */
package ValreRio;

public class Errorcode {

	/**
	 * Eagerly created single instance. The class holds no fields other than this one, so the
	 * instance carries no data of its own.
	 */
	private static final Errorcode current = new Errorcode();

	/**
	 * Returns the same object on every call. The lookup below is static, so callers can get a
	 * message without this instance.
	 */
	public static Errorcode getInstance() {
		return current;
	}

	/**
	 * Gets the text by exact match on the short value, with no ranges or arithmetic. For example,
	 * 323 returns "Order quantity should be in multiple of Market Lot.". Messages are returned
	 * exactly as stored, and several end with a space (329, 330, 332), so a caller that compares
	 * or joins text may need to trim it. A new code needs its own case here, or it falls through
	 * to the default message.
	 */
	public static String GetErrorMessage(short errorCode) {
		String errorMessage = "";
		switch (errorCode) {
        // Codes 100–120 cover connection and sign-on outcomes: connection limits, password state,
        // account activation or lock, exchange or IP mapping, and licence expiry.
        case 100 :
			errorMessage = "Maximum user connection! connection not avilable. Please contact provider";
		break;

		case 101 :
			errorMessage = "In ! Signon not allowed";	
		break;

		case 102 :
			errorMessage = "Password Expired! Please change the password";	
		break;
		
		case 103 :
			errorMessage = "User already signon";
		break;
		
		case 104 :
			errorMessage = "Account is not activated! Please contact to provider";
		break;
		
        case 105 :
			errorMessage = "Exchange permission not set! Please contact provider";	
		break;
		
		case 106 :
			errorMessage = "IP not mapped in the system! Please contact provider";	
		break;
		
		case 107 :
			errorMessage = "Contract file not available in manager";	
		break;
		
		case 108 :
			errorMessage = "Invalid account! Please verify your account type from administrator";	
		break;
		
		case 109 :
			errorMessage = "No Risk parameter found";	
		break;
		
		case 110 :
			errorMessage = "Invalid exchangeId for order request.";	
		break;
		
		case 111:
			errorMessage = "Invalid transaction requested! Please contact provider";	
		break;

		case 112:
			errorMessage = "Gateway is offline! could not send order in offline mode";	
		break;
		
		case 113:
			errorMessage = "Passward updating failed.";	
		break;
		
		case 114:
			errorMessage = "Password must be different from last three.";	
		break;
		
		case 115:
			errorMessage = "This is your first attempt to login. It is recommended to change password.";	
		break;
		
		case 116:
			errorMessage = "User not allowed to download data for the requested exchange!";	
		break;
		
		case 117:
			errorMessage = "Invalid Password.";	
		break;
		
		case 118:
			errorMessage = "Account is Locked ! Please contact to provider";	
		break;
		
		case 119 :
			errorMessage = "Connection request is denied by manager! Please try after few minutes.";
		break;
		
		case 120 :
			errorMessage = "Account is deactived due to license expired !!";	
		break;
		
		// Codes 210–215 report a server-side failure for a particular kind of request. There is no
		// case between 121 and 209, so such codes reach the default.
		case 210:
			errorMessage = "Server error in processing Rms request! Please contact provider";
		break;

		case 211:
			errorMessage = "Server error in processing systeminformation download request! Please contact provider";
		break;

		case 212:
			errorMessage = "Server error in processing LocationId response! Please contact provider";
		break;

		case 213:
			errorMessage = "Server error in generating download response data! Please contact provider";
		break;

		case 214:
			errorMessage = "Server error in processing order request! Please contact provider";
		break;

		case 215:
			errorMessage = "Server error in processing transatction request! Please contact provider";
		break;

		// Codes 301–356 are order validation results. These include market status, quantity and
		// lot checks, disclosed quantity, price and trigger limits against tick size and
		// DprLow/DprHigh, and contract fields such as token, symbol, series, strike and expiry.
		case 301 :
			errorMessage = "Order entry not allowed in current market status";
		break;
		
		case 302 :
			errorMessage = "Invalid order quantity details";
		break;
		
		case 303:
			errorMessage = "Unique code is missing in request";
		break;
		
		case 304:
			errorMessage = "LoginId is missing in the request";
		break;
		
		case 305:
			errorMessage = "LocationId is not defined";
		break;
		
		case 306:
			errorMessage = "Invalid book type";
		break;
		
		case 307 :
			errorMessage = "Invalid validity type";
		break;
		
		case 308:
			errorMessage = "Invalid buy/sell";
		break;
		
		case 309:
			errorMessage = "Invalid modification time for order modification request";
		break;

		case 310:
			errorMessage = "Invalid GatewayId for order! Please check with vendor";
		break;

		case 311:
			errorMessage = "Invalid CtclId for order! Please check with vendor";
		break;

		case 312 :
			errorMessage = "Invalid TokenNo";
		break;
		
		case 313 :
			errorMessage = "Invalid Symbol";
		break;
		
		case 314 :
			errorMessage = "Invalid Multiplier";
		break;
		
		case 315 :
			errorMessage = "Invalid PriceDivisor";
		break;
		
		case 316 :
			errorMessage = "Invalid Series";
		break;
		
		case 317 :
			errorMessage = "Invalid AccountType";
		break;
		
		case 318 :
			errorMessage = "Currently Market is closed for Exchange. ";
		break;
		
		case 319 :
			errorMessage = "Invalid contract details";
		break;
		
		case 320 :
			errorMessage = "Invalid contract lotsize! ";
		break;
		
		
		case 321 :
			errorMessage = "Invalid Order Quantity.";
		break;
		
		case 322 :
			errorMessage = "Order quantity more than MaxQty is not allowed! ";
		break;
		
		case 323 :
			errorMessage = "Order quantity should be in multiple of Market Lot.";
		break;
		
		case 324 :
			errorMessage = "Invalid disclosed quantity";
		break;
		
		case 325 :
			errorMessage = "Disclosed quantity should not be more than Order quantity";
		break;
		
		case 326 :
			errorMessage = "Disclosed quantity is zero for IOC order";
		break;
		
		case 327 :
			errorMessage = "Invalid Disclosed quantity. It should be >= Allowed Disclosed % Of Total quantity.";
		break;
		
		case 328 :
			errorMessage = " Disclosed quantity should be in multiple of Market Lot.";
		break;
		
		case 329:
			errorMessage = "Order price is too large. ";
		break;
		
		case 330:
			errorMessage = "Invalid order price. ";
		break;
		
		case 331:
			errorMessage = "GTD more than Expiry not allowed!";
		break;
		
		case 332 :
			errorMessage = "Order price is greater than MaxValue. ";
		break;
		
		case 333 :
			errorMessage = "Order price should be in multiple of TickSize! ";
		break;
		
		case 334 :
			errorMessage = "Trigger price is too large! ";
		break;
		
		case 335:
			errorMessage = "Invalid Trigger price. ";
		break;
		
		case 336 :
			errorMessage = "Trigger price zero is not allowed! ";
		break;
		
		// 337 and 338 are mirror rules: for a buy the trigger must not exceed the order price, and
		// for a sell it must not be below it.
		case 337:
			errorMessage = "Trigger price should be <= to Order price for Buy order!";
		break;
		
		case 338:
			errorMessage = "Trigger price should be >= to Order price for Sell order!";
		break;
		
		case 339:
			errorMessage = "Trigger price should be in multiple of TickSize.";
		break;
		
		case 340:
			errorMessage = "Invalid Market protection! ";
		break;
		
		case 341:
			errorMessage = "ClientCode is not mapped!";
		break;
		
		case 342:
			errorMessage = "Order is Not Pending.";
		break;
		
		case 343:
			errorMessage = "For GTD Order Gtd Time Zero is  Not Allowed.";
		break;
		
		case 344:
			errorMessage = "Invalid Exchange.";
		break;
		
		case 345:
			errorMessage = "Invalid Order No For Modify Or Cancel.";
		break;
		
		case 346:
			errorMessage = "Invalid StrikePrice.";
		break;
		
		case 347:
			errorMessage = "Invalid ExpiryDate.";
		break;
		
		case 348:
			errorMessage = "IOC Order is Not Allowed in ATF Application.";
		break;
		
		case 349:
			errorMessage = "Market Order is Not Allowed in ATF Application.";
		break;
		
		case 350:
			errorMessage = "Product is not mapped.";
		break;
		
		case 351:
			errorMessage = "StrategyID Zero is not allowed For ATF Application.";
		break;
		
		case 352:
			errorMessage = "Order price below the Low Price not allowed. DprLow.";
		break;
		
		case 353:
			errorMessage = "Order price beyond the High Price not allowed. DprHigh.";
		break;
		
		case 354:
			errorMessage = "Trigger price below the Low Price not allowed. DprLow.";
		break;
		
		case 355:
			errorMessage = "Trigger price beyond the High Price not allowed. DprHigh.";
		break;
		
		case 356:
			errorMessage = "Strategy Orders are Not Allowed in this Contract.";
		break;
		
		// Codes 400–411 report gateway-side failures, split by request or response and by order
		// kind (plain, spread, 2L, 3L).
		case 400:
			errorMessage = "Invalid Gateway transaction requested! Please contact provider";
		break;
		
		case 401:
			errorMessage = "Gateway error in processing order request! Please contact provider";
		break;

		case 402:
			errorMessage = "Gateway error in processing order response! Please contact provider";
		break;
		
		case 403:
			errorMessage = "Gateway error in processing order modify request! Please contact provider";
		break;
		
		case 404:
			errorMessage = "Gateway error in processing order cancel request! Please contact provider";
		break;
		
		case 405:
			errorMessage = "Gateway error in processing trade response! Please contact provider";
		break;
		
		case 406:
			errorMessage = "Gateway error in processing spread order request! Please contact provider";
		break;
		
		case 407:
			errorMessage = "Gateway error in processing spread order response! Please contact provider";
		break;
		
		case 408:
			errorMessage = "Gateway error in processing 2L order request! Please contact provider";
		break;
		
		case 409:
			errorMessage = "Gateway error in processing 2L order response! Please contact provider";
		break;
		
		case 410:
			errorMessage = "Gateway error in processing 3L order request! Please contact provider";
		break;
		
		case 411:
			errorMessage = "Gateway error in processing 3L order response! Please contact provider";
		break;
		
		// Codes 500–520 mix success notices (500, 501, 503, 504, 508–510) with session and request
		// failures. A caller cannot tell success from failure by range alone.
		case 500:
			errorMessage = "Admin Login Successfully.";
		break;
		case 501:
			errorMessage = "User Login Successfully.";
		break;
		case 502:
			errorMessage = "Admin is Not Login.";
		break;
		case 503:
			errorMessage = "Admin Logout Successfully.";
		break;
		case 504:
			errorMessage = "User Logout Successfully.";
		break;
		case 505:
			errorMessage = "Please Login.";
		break;
		case 506:
			errorMessage = "Please Pass valid Session Id.";
		break;
		case 507:
			errorMessage = "Login Session is Expired , Please Login Again.";
		break;
		case 508:
			errorMessage = "Modify Order Send Successfully.";
		break;
		case 509:
			errorMessage = "Order Send Successfully.";
		break;
		case 510:
			errorMessage = "Cancel Order Send Successfully.";
		break;
		case 511:
			errorMessage = "Contact to Administrator.";
		break;
		case 512:
			errorMessage = "Invalid Gateway Request.";
		break;
		case 513:
			errorMessage = "Gateway is not allowed.";
		break;
		case 514:
			errorMessage = "Symbol is not available in Contract file.";
		break;
		case 515:
			errorMessage = "Please Wait ! Downloading is running.";
		break;
		case 516:
			errorMessage = "Admin Already SignOn.";
		break;
		case 517:
			errorMessage = "Invalid Contract Request.";
		break;
		case 518:
			errorMessage = "Invalid Message Length.";
		break;
		case 519:
			errorMessage = "Email Sending Failed.";
		break;
		case 520:
			errorMessage = "Regisration details not updated.";
		break;
		// Code 0 returns empty text instead of the fallback, so a caller gets nothing to display
		// for it.
		case 0:
			errorMessage = "";
		break;
		
		// Any unlisted value reaches here, such as 121, 999 or a negative short, and gets "Message
		// Not Defined.".
		default:
			errorMessage = "Message Not Defined.";
		}
		return errorMessage;
	}
}
