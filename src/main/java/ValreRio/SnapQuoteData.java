/*
 * Holds one instrument's quote, every value kept as a String. It covers the identifiers (gateway,
 * token number, symbol and expiry), the buy and sell prices with their total quantities, the last
 * traded price, net change, high and low. It also keeps the buy and sell reference prices, the
 * limit offsets, and previous buy and sell prices stored next to the current ones. Each field has
 * a plain getter and setter with no checks or conversion. SetAlert reads the gateway, token number
 * and symbol from the instance chosen in the market-depth view.
 */
package ValreRio;

public class SnapQuoteData {
    /**
     * Kept separately from TokenNo and Symbol; none of the shown code sets or reads it.
     */
    String identity;
    String Gateway; 
    String TokenNo ;
    String Symbol;
    String ExpiryDate ;
    String BuyPrice ;
    String TotalBuyQty ;
    String SellPrice;
    String TotalSellQty ;
    String Ltp ;
    String NetChange;
    String Indicator;
    String Highprice ;
    String LowPrice ;
    String BuyReferencePrice;
    String SellReferencePrice;
    String BuyLimitoffset   ;
    String SellLimitoffset ;
    /**
     * Unlike BuyPrice and SellPrice, the old prices get no default and stay null until their
     * setters are called.
     */
    String OldBuyPrice;
    String OldSellPrice ;
    
    

    /**
     * Buy and sell prices start as "0.0", so they hold a parseable number before any update
     * arrives; every other field starts null.
     */
    public SnapQuoteData()
    {
        setBuyPrice("0.0");
        setSellPrice("0.0"); 
    }
    public String getBuyReferencePrice() {
        return BuyReferencePrice;
    }

    public void setBuyReferencePrice(String BuyReferencePrice) {
        this.BuyReferencePrice = BuyReferencePrice;
    } 
 public String getSellReferencePrice() {
        return SellReferencePrice;
    }

    public void setSellReferencePrice(String SellReferencePrice) {
        this.SellReferencePrice = SellReferencePrice;
    } 

    public  String getBuyLimitoffset() {
        return BuyLimitoffset;
    }

    public void setBuyLimitoffset(String BuyLimitoffset) {
        this.BuyLimitoffset = BuyLimitoffset;
    }
    
    public  String getSellLimitoffset() {
        return SellLimitoffset;
    }

    public void setSellLimitoffset(String SellLimitoffset) {
        this.SellLimitoffset = SellLimitoffset;
    }   
    /**
     * Returns null until setOldBuyPrice is called.
     */
    public  String getOldBuyPrice() {
        return OldBuyPrice;
    }

    public void setOldBuyPrice(String OldBuyPrice) {
        this.OldBuyPrice = OldBuyPrice;
    }   
    public  String getOldSellPrice() {
        return OldSellPrice;
    }
    
    public void setOldSellPrice(String OldSellPrice) {
        this.OldSellPrice = OldSellPrice;
    }
    
    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
     /**
      * Passed by SetAlert as the first argument of alertRequest.
      */
     public  String getGateway() {
        return Gateway;
    }

    public void setGateway(String Gateway) {
        this.Gateway = Gateway;
    }
    /**
     * The token number stays a string and is passed unchanged to alertRequest.
     */
    public  String getTokenNo() {
        return TokenNo;
    }

    public void setTokenNo(String TokenNo) {
        this.TokenNo = TokenNo;
    }
    
    public  String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }
    
    public  String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String ExpiryDate) {
        this.ExpiryDate = ExpiryDate;
    }  
    
     /**
      * Returns "0.0" from a fresh instance until setBuyPrice replaces it.
      */
     public  String getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(String BuyPrice) {
        this.BuyPrice = BuyPrice;
    } 
    
     public  String getTotalBuyQty() {
        return TotalBuyQty;
    }

    public void setTotalBuyQty(String TotalBuyQty) {
        this.TotalBuyQty = TotalBuyQty;
    }  
    
    /**
     * Also "0.0" on a fresh instance, set by the constructor.
     */
    public  String getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(String SellPrice) {
        this.SellPrice = SellPrice;
    } 
    
    public  String getTotalSellQty() {
        return TotalSellQty;
    }

    public void setTotalSellQty(String TotalSellQty) {
        this.TotalSellQty = TotalSellQty;
    } 
    
    /**
     * Null on a fresh instance; only the buy and sell prices are defaulted.
     */
    public  String getLtp() {
        return Ltp;
    }

    public void setLtp(String Ltp) {
        this.Ltp = Ltp;
    }  
    
    public  String getNetChange() {
        return NetChange;
    }

    public void setNetChange(String NetChange) {
        this.NetChange = NetChange;
    } 
    
    public  String getIndicator() {
        return Indicator;
    }

    public void setIndicator(String Indicator) {
        this.Indicator = Indicator;
    }  
    
    public  String getHighprice() {
        return Highprice;
    }

    public void setHighprice(String Highprice) {
        this.Highprice = Highprice;
    }  
    
    public  String getLowPrice() {
        return LowPrice;
    }

    public void setLowPrice(String LowPrice) {
        this.LowPrice = LowPrice;
    }   
}
