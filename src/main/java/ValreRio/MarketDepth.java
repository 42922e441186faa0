/*
 * Shows a market-depth screen for one contract. The constructor sets up a vertical form with a
 * Back command. showForm adds a title row and fourteen caption/value rows, shows the form and sets
 * Global.isMarketDepth. UpdateMarketPicture then fills the value labels from a field array, adding
 * the contract's sell reference price to the price fields; the contract is found through
 * Global.marketDepthId in the market-watch keys. Back clears the flag, sends a token delete
 * request for the same entry, returns to the market-watch form and asks for tokens again. showForm
 * must run before UpdateMarketPicture, because it creates the value labels.
 */
package ValreRio;

import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.FlowLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Style;

public class MarketDepth implements ActionListener {

    /**
     * Created once per instance. showForm adds rows on every call, so calling it twice on one
     * instance duplicates the rows.
     */
    Form marketDepthForm = new Form("Market Depth");
    Command back;
    /**
     * Set through setTitle before showForm, which uses it as the heading label.
     */
    String title;
    /**
     * Value labels shown to the right of each caption; they are null until showForm creates them.
     */
    Label volume, ltp, NetChg, PerChg, ATP, ValCr, Open, Close, High, Low, TBQ, TAQ, LUT, OpnInt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String t) {
        title = t;
    }

    public MarketDepth() {
        marketDepthForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        // actionPerformed matches this command by its name "Back", not by its id 1.
        back = new Command("Back", 1);
        marketDepthForm.addCommand(back);
        marketDepthForm.addCommandListener(this);

    }

    public void showForm() {
        // Heading row: the title label is centred both ways on an opaque white background.
        Container cnt = new Container();
        FlowLayout fl = new FlowLayout();
        fl.setAlign(Component.CENTER);
        fl.setValign(Component.CENTER);
        cnt.setLayout(fl);
        Style style = cnt.getStyle();
        // Transparency 255 makes the white background fully opaque.
        style.setBgTransparency(255);
        style.setBgColor(0xffffff);
        Label lblTitle = new Label(getTitle());
        cnt.addComponent(lblTitle);
        marketDepthForm.addComponent(cnt);

        // Each row is a 1x2 grid with the caption on the left and a value label on the right that
        // starts as a single space. Every row below repeats this pattern with the same white
        // styling.
        Container volumeContainer = new Container(new GridLayout(1, 2));
        Label strVolume = new Label("Volume: ");
        volumeContainer.addComponent(strVolume);
        volume = new Label(" ");
        volumeContainer.addComponent(volume);
        Style volumestyle = volumeContainer.getStyle();
        volumestyle.setBgTransparency(255);
        volumestyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(volumeContainer);
        
        Container ltpContainer = new Container(new GridLayout(1, 2));
        Label strLTP = new Label("LTP: ");
        ltpContainer.addComponent(strLTP);
        ltp = new Label(" ");
        ltpContainer.addComponent(ltp);
        Style ltpstyle = ltpContainer.getStyle();
        ltpstyle.setBgTransparency(255);
        ltpstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(ltpContainer);

        Container NetChgContainer = new Container(new GridLayout(1, 2));
        Label strNetChg = new Label("NetChg: ");
        NetChgContainer.addComponent(strNetChg);
        NetChg = new Label(" ");
        NetChgContainer.addComponent(NetChg);
        Style NetChgstyle = NetChgContainer.getStyle();
        NetChgstyle.setBgTransparency(255);
        NetChgstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(NetChgContainer);

        Container PerChgContainer = new Container(new GridLayout(1, 2));
        Label strPerChg = new Label("% Chg: ");
        PerChgContainer.addComponent(strPerChg);
        PerChg = new Label(" ");
        PerChgContainer.addComponent(PerChg);
        Style PerChgstyle = PerChgContainer.getStyle();
        PerChgstyle.setBgTransparency(255);
        PerChgstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(PerChgContainer);

        // ATP, Open, Close, High and Low are shown after UpdateMarketPicture adds the sell
        // reference price to them.
        Container ATPContainer = new Container(new GridLayout(1, 2));
        Label strATP = new Label("ATP: ");
        ATPContainer.addComponent(strATP);
        ATP = new Label(" ");
        ATPContainer.addComponent(ATP);
        Style ATPstyle = ATPContainer.getStyle();
        ATPstyle.setBgTransparency(255);
        ATPstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(ATPContainer);

        Container ValCrContainer = new Container(new GridLayout(1, 2));
        Label strValCr = new Label("Val (Cr.): ");
        ValCrContainer.addComponent(strValCr);
        ValCr = new Label(" ");
        ValCrContainer.addComponent(ValCr);
        Style ValCrstyle = ValCrContainer.getStyle();
        ValCrstyle.setBgTransparency(255);
        ValCrstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(ValCrContainer);

        Container OpenContainer = new Container(new GridLayout(1, 2));
        Label strOpen = new Label("Open: ");
        OpenContainer.addComponent(strOpen);
        Open = new Label(" ");
        OpenContainer.addComponent(Open);
        Style Openstyle = OpenContainer.getStyle();
        Openstyle.setBgTransparency(255);
        Openstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(OpenContainer);

        Container CloseContainer = new Container(new GridLayout(1, 2));
        Label strClose = new Label("Close: ");
        CloseContainer.addComponent(strClose);
        Close = new Label(" ");
        CloseContainer.addComponent(Close);
        Style Closestyle = CloseContainer.getStyle();
        Closestyle.setBgTransparency(255);
        Closestyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(CloseContainer);

        Container HighContainer = new Container(new GridLayout(1, 2));
        Label strHigh = new Label("High: ");
        HighContainer.addComponent(strHigh);
        High = new Label(" ");
        HighContainer.addComponent(High);
        Style Highstyle = HighContainer.getStyle();
        Highstyle.setBgTransparency(255);
        Highstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(HighContainer);

        Container LowContainer = new Container(new GridLayout(1, 2));
        Label strLow = new Label("Low: ");
        LowContainer.addComponent(strLow);
        Low = new Label(" ");
        LowContainer.addComponent(Low);
        Style Lowstyle = LowContainer.getStyle();
        Lowstyle.setBgTransparency(255);
        Lowstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(LowContainer);
        
        // TBQ and TAQ, like Volume, NetChg, Val, % Chg, LUT and Opn Int, are shown exactly as
        // received.
        Container TBQContainer = new Container(new GridLayout(1, 2));
        Label strTBQ = new Label("TBQ: ");
        TBQContainer.addComponent(strTBQ);
        TBQ = new Label(" ");
        TBQContainer.addComponent(TBQ);
        Style TBQstyle = TBQContainer.getStyle();
        TBQstyle.setBgTransparency(255);
        TBQstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(TBQContainer);
        
        Container TAQContainer = new Container(new GridLayout(1, 2));
        Label strTAQ = new Label("TAQ: ");
        TAQContainer.addComponent(strTAQ);
        TAQ = new Label(" ");
        TAQContainer.addComponent(TAQ);
        Style TAQstyle = TAQContainer.getStyle();
        TAQstyle.setBgTransparency(255);
        TAQstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(TAQContainer);
        
        Container LUTContainer = new Container(new GridLayout(1, 2));
        Label strLUT = new Label("LUT: ");
        LUTContainer.addComponent(strLUT);
        LUT = new Label(" ");
        LUTContainer.addComponent(LUT);
        Style LUTstyle = LUTContainer.getStyle();
        LUTstyle.setBgTransparency(255);
        LUTstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(LUTContainer);
        
        Container OpnIntContainer = new Container(new GridLayout(1, 2));
        Label strOpnInt = new Label("Opn Int: ");
        OpnIntContainer.addComponent(strOpnInt);
        OpnInt = new Label(" ");
        OpnIntContainer.addComponent(OpnInt);
        Style OpnIntstyle = OpnIntContainer.getStyle();
        OpnIntstyle.setBgTransparency(255);
        OpnIntstyle.setBgColor(0xffffff);
        marketDepthForm.addComponent(OpnIntContainer);
        
        // The flag is set after the form is shown and cleared again by the Back command.
        marketDepthForm.show();
        Global.isMarketDepth=true;
    }

    /**
     * Needs at least 26 entries, because index 25 is read even when the entry is null. A null
     * entry leaves its label unchanged, except LTP, which falls back to "0.0". A non-numeric price
     * field throws NumberFormatException to the caller before the repaint.
     */
    public void UpdateMarketPicture(String[] message) {
        String src = "";
        if (message[1] != null && message[2] != null) {
            src = message[1] + "_" + message[2];
        }
        // The contract comes from the market-watch key at Global.marketDepthId, not from
        // message[1] and message[2].
        ContractDO Contract = (ContractDO) Global.ContractStorage.get(Global.MarketWatchDataKeys.elementAt(Global.marketDepthId));

        // Reference prices and offsets are stored as text and parsed on every update; only
        // SellReferencePrice changes the values displayed.
        float BuyReferencePrice = Float.parseFloat(Contract.getBuyReferencePrice());
        float SellReferencePrice = Float.parseFloat(Contract.getSellReferencePrice());
        float BuyLimitOffset = Float.parseFloat(Contract.getBuyLimitOffset());
        float SellLimitOffset = Float.parseFloat(Contract.getSellLimitOffset());

        if (message[18] != null) {
            volume.setText(message[18]); 
        }
        
        if (message[3] != null) {
            // With a sell reference of 100.5 and message[3] "2.25", LTP shows 102.75. Float
            // arithmetic can add small rounding digits.
            float v= SellReferencePrice + Float.parseFloat(message[3]);
             ltp.setText(String.valueOf(v)); 
        }
        else
        {
            ltp.setText("0.0");
        }
        
          if (message[4] != null) {
              TBQ.setText(message[4]);
        }     
               
        if (message[5] != null) {
            TAQ.setText(message[5]);
        }
        
        if(message[6]!= null)
        {
            float BQuantity=BuyReferencePrice + Float.parseFloat(message[6]);
        }
                 
        if (message[8] != null) {
            NetChg.setText(message[8]);
        }
         if(message[9] != null)
         {
             // Open, High, Low and Close each add SellReferencePrice to the received value in the
             // same way.
             float o=Float.parseFloat(message[9])+SellReferencePrice;
            Open.setText(String.valueOf(o));
        }
         if(message[10] != null)
         {
             float high=Float.parseFloat(message[10])+SellReferencePrice;
             High.setText(String.valueOf(high));
         }
         
         if(message[11] != null)
         {
             float low=Float.parseFloat(message[11])+SellReferencePrice;
             Low.setText(String.valueOf(low));
         }
         
         if(message[12] != null)
         {
            float c=Float.parseFloat(message[12])+SellReferencePrice;
            Close.setText(String.valueOf(c));
         }
         
         if(message[13] != null)
         {
             OpnInt.setText(message[13]);
         }
         
        if (message[14] != null) {
            // ATP also adds SellReferencePrice; an ATP of "-1.5" with a sell reference of 100.0
            // shows 98.5.
            float a=Float.parseFloat(message[14]);
            ATP.setText(String.valueOf(SellReferencePrice + a));
        }
        
        if(message[19]!=null)
        {
            ValCr.setText(message[19]);
        }
        
        // % Chg and LUT come from indices 24 and 25 and are shown as received.
        if(message[24]!=null)
        {
            PerChg.setText(message[24]);
        }
        
        if(message[25]!=null)
        {
            LUT.setText(message[25]);
        }
         
         // A single repaint after all labels change, so the screen shows the whole update
         // together.
         marketDepthForm.repaint();
    }

    /**
     * Only the Back command is handled. It looks up the same market-watch entry through
     * Global.marketDepthId and sends a token delete request for its gateway and token.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getCommand().getCommandName().equals("Back")) {
            Global.isMarketDepth=false;
            SnapQuoteData sdata = (SnapQuoteData) Global.marketWatchdata.get(Global.MarketWatchDataKeys.elementAt(Global.marketDepthId));
            Global.broadSoc.SendTokenRequest(TransCode.tokenDeleteRequest, sdata.getGateway(),sdata.getTokenNo(), "0");
            // The slide transition is set before the market-watch form is shown, so leaving this
            // screen slides horizontally.
            marketDepthForm.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
            Global.mw.showForm();
            System.out.println("Back Pressed Market Depth");
            // Tokens are requested again only after the market-watch form is back on screen.
            Global.broadSoc.tokenAddRequest();
           
        }
    }
}
