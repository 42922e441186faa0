/*
 * Data holder for one tradable contract, with every value kept as a string and parsed only where
 * it is used. The snap-quote handler in BroadcastSocket looks instances up in
 * Global.ContractStorage. It then parses their reference prices and limit offsets as floats and
 * adds the reference prices to incoming prices.
 */
package ValreRio;

public class ContractDO 
{
	private String id;
	private String Gateway;
	private String InstrumentName;
	private String Symbol;
	private String ExpiryDate;
	private String StrikePrice;
	private String Series;
	private String TokenNo;
	private String LotSize;
	private String Multiplier;
	private String PriceTick;
	private String DprHigh;
	private String DprLow;
	private String TradingUnit;
	private String MaxSingleTransactionQty;
	private String PriceDivisor;
	private boolean isSubscribe; // to check whether tokenNo subscribed or Not
	/**
	 * UpdateSnapQuote parses this with Float.parseFloat whenever the contract is found, so it must
	 * hold a number by then; null or non-numeric text throws, and that packet's processing ends.
	 */
	private String BuyReferencePrice;
	/**
	 * Added to the incoming sell, last-traded, high and low prices.
	 */
	private String SellReferencePrice;
	/**
	 * Both limit offsets are parsed in the same step as the reference prices, so they too must be
	 * numeric for a quote to update.
	 */
	private String BuyLimitOffset;
	private String SellLimitOffset;
	
	/**
	 * Fields start as null and isSubscribe as false; callers fill them through the setters before
	 * the contract is used.
	 */
	public ContractDO()
	{
		
	}
	/**
	 * Accessors store and return references unchanged; no parsing or checking happens here.
	 */
	public String getPriceDivisor() {
		return PriceDivisor;
	}
	public void setPriceDivisor(String priceDivisor) {
		PriceDivisor = priceDivisor;
	}
	public String getSymbol() {
		return Symbol;
	}
	public void setSymbol(String symbol) {
		Symbol = symbol;
	}
	
	public String getExpiryDate() {
		return ExpiryDate;
	}
	public void setExpiryDate(String expiryDate1) {
		ExpiryDate = expiryDate1;
	}
	public String getStrikePrice() {
		return StrikePrice;
	}
	public void setStrikePrice(String strikePrice) {
		StrikePrice = strikePrice;
	}
	public String getSeries() {
		return Series;
	}
	public void setSeries(String series) {
		Series = series;
	}
	public String getTokenNo() {
		return TokenNo;
	}
	public void setTokenNo(String tokenNo) {
		TokenNo = tokenNo;
	}
	public String getLotSize() {
		return LotSize;
	}
	public void setLotSize(String lotSize) {
		LotSize = lotSize;
	}
	public String getMultiplier() {
		return Multiplier;
	}
	public void setMultiplier(String multiplier) {
		Multiplier = multiplier;
	}
	public String getPriceTick() {
		return PriceTick;
	}
	public void setPriceTick(String priceTick) {
		PriceTick = priceTick;
	}
	public String getDprHigh() {
		return DprHigh;
	}
	public void setDprHigh(String dprHigh) {
		DprHigh = dprHigh;
	}
	public String getDprLow() {
		return DprLow;
	}
	public void setDprLow(String dprLow) {
		DprLow = dprLow;
	}
	public String getTradingUnit() {
		return TradingUnit;
	}
	public void setTradingUnit(String tradingUnit) {
		TradingUnit = tradingUnit;
	}
	public String getMaxSingleTransactionQty() {
		return MaxSingleTransactionQty;
	}
	public void setMaxSingleTransactionQty(String maxSingleTransactionQty) {
		MaxSingleTransactionQty = maxSingleTransactionQty;
	}
	public String getGateway() {
		return Gateway;
	}
	public void setGateway(String gateway) {
		Gateway = gateway;
	}
	public String getInstrumentName() {
		return InstrumentName;
	}
	public void setInstrumentName(String instrumentName) {
		InstrumentName = instrumentName;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public boolean isSubscribe() {
		return isSubscribe;
	}
	public void setSubscribe(boolean isSubscribe) {
		this.isSubscribe = isSubscribe;
	}
	public String getBuyReferencePrice() {
		return BuyReferencePrice;
	}
	public void setBuyReferencePrice(String buyReferencePrice) {
		BuyReferencePrice = buyReferencePrice;
	}
	public String getSellReferencePrice() {
		return SellReferencePrice;
	}
	public void setSellReferencePrice(String sellReferencePrice) {
		SellReferencePrice = sellReferencePrice;
	}
	public String getBuyLimitOffset() {
		return BuyLimitOffset;
	}
	public void setBuyLimitOffset(String buyLimitOffset) {
		BuyLimitOffset = buyLimitOffset;
	}
	public String getSellLimitOffset() {
		return SellLimitOffset;
	}
	public void setSellLimitOffset(String sellLimitOffset) {
		SellLimitOffset = sellLimitOffset;
	}
	
}
