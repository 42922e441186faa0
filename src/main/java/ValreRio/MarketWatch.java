/*
 * Shows the shared market-watch entries as a scrolling LWUIT list under a red ticker title, one
 * row per key in Global.MarketWatchDataKeys. The constructor builds the row data once, reading
 * each key's SnapQuoteData from Global.marketWatchdata, and records each key's row index in
 * Global.updateTableIndex while doing so. Each row is a Hashtable whose keys match the names of
 * the labels in the renderer containers, which is how values reach their cells. showForm raises
 * Global.isMarketWatchOnScreen, and each of the three commands lowers it again. When entries
 * exist, every command also sends a token delete request before moving to the home screen or to a
 * new SelectMWData form.
 */
package ValreRio;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Font;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;
import java.util.Hashtable;

public class MarketWatch implements ActionListener {

    Form marketWatch = new Form("Market Watch");
    /**
     * The numeric ids are not used for dispatch; actionPerformed compares command names, so
     * renaming a command means changing the matching string there too.
     */
    Command back,setAlert,marketDepth,nextCommand,previousCommand;
    Button next,previous;
    Label noOfPages;
    List mwList;

    public MarketWatch() {
        marketWatch.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        marketWatch.setWidth(Display.getInstance().getDisplayWidth());
        back = new Command("Back", 1);
        setAlert = new Command("Set Alert", 2);
        marketDepth = new Command("Market Depth", 3);

        marketWatch.setScrollVisible(true);
        marketWatch.setFocus(true);
        marketWatch.setFocusScrolling(true);
        marketWatch.setScrollableY(true);

        // The ticker label stands in for the form title, so the red scrolling message fills the
        // title area instead of the plain "Market Watch" text.
        Label greetings = new Label(Constants.tickerMessage);

        // The label width is set one pixel under the display width before the ticker starts.
        greetings.setWidth(Display.getInstance().getDisplayWidth() - 1);
        greetings.startTicker();
        Style s = greetings.getStyle();
        s.setBgTransparency(255);
        s.setBgColor(0xff0000);
        s.setFgColor(0xffffff);
        marketWatch.setTitleComponent(greetings);
        marketWatch.addCommand(back);
       marketWatch.addCommand(setAlert);
       marketWatch.addCommand(marketDepth);
        // One listener receives all three commands, and actionPerformed tells them apart by name.
        marketWatch.addCommandListener(this);

        // The model array is built only here, so the list shows the shared data as it stood when
        // this MarketWatch was constructed.
        mwList = new List(createGenericListCellRendererModelData());
        mwList.setItemGap(0);
        // Two containers are built by separate calls so the renderer's two roles never share one
        // component tree.
        mwList.setRenderer(new extendOfGenericListCellRenderer(createGenericRendererContainer(), createGenericRendererContainer()));

        mwList.setFocusable(true);

        // With transparency 0, the selected row's list background is not painted, so the row
        // container's own black fill shows through.
        Style st = mwList.getSelectedStyle();
        st.setBgTransparency(0);
        st.setBgColor(0x000000);

        marketWatch.addComponent(mwList);
    }

    public void showForm() {
        Global.isMarketWatchOnScreen = true;
        marketWatch.show();
    }

    /**
     * Builds a 3x3 grid of eight named labels, filled row by row: Symbol, ExpiryDate, Indicator;
     * BuyPrice, SellPrice, LTP; HighPrice, LowPrice, NetChange; the ninth cell stays empty. Each
     * label name must equal a key in the row Hashtable, or that cell gets no value.
     */
    private Container createGenericRendererContainer() {

        Container container = new Container();
        GridLayout layout1 = new GridLayout(3, 3);
        container.setLayout(layout1);

        Style contStyle = container.getStyle();
        contStyle.setBgTransparency(255);
        contStyle.setBgColor(0x000000);
        contStyle.setFgColor(0xffffff);
        // A line border of thickness 2 separates one row from the next in the list.
        contStyle.setBorder(Border.createLineBorder(2));

        
        Label symbol = new Label();
        Style style1 = symbol.getStyle();
        style1.setBgTransparency(255);
        style1.setBgColor(0x000000);
        style1.setFgColor(0xffffff);
        // Each text label receives its own small bold monospace system font with the same
        // settings.
        Font toolbarFont = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        style1.setFont(toolbarFont);
        symbol.setName("Symbol");
        container.addComponent(symbol);



        Label expiryDate = new Label();
        expiryDate.setName("ExpiryDate");



        Style style2 = expiryDate.getStyle();
        style2.setBgTransparency(255);
        style2.setBgColor(0x000000);
        style2.setFgColor(0xffffff);
        Font toolbarFont1 = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        style2.setFont(toolbarFont1);
        container.addComponent(expiryDate);

        // The Indicator label gets no font because its value may be an Image, either from the
        // quote or the /signal.png fallback.
        Label indicator = new Label();

        Style style = indicator.getStyle();
        style.setBgTransparency(255);
        style.setBgColor(0x000000);
        style.setFgColor(0xffffff);
        indicator.setName("Indicator");
        container.addComponent(indicator);

        Label buyPrice = new Label();

        Style s1 = buyPrice.getStyle();
        s1.setBgTransparency(255);
        s1.setBgColor(0x000000);
        s1.setFgColor(0xffffff);
        Font toolbarFont2 = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        s1.setFont(toolbarFont2);
        buyPrice.setName("BuyPrice");
        container.addComponent(buyPrice);

        Label sellPrice = new Label();
        Style s2 = sellPrice.getStyle();
        s2.setBgTransparency(255);
        s2.setBgColor(0x000000);
        s2.setFgColor(0xffffff);
        Font toolbarFont3 = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        s2.setFont(toolbarFont3);
        sellPrice.setName("SellPrice");
        container.addComponent(sellPrice);

        Label ltp = new Label();
        Style s3 = ltp.getStyle();
        s3.setBgTransparency(255);
        s3.setBgColor(0x000000);
        s3.setFgColor(0xffffff);
        Font toolbarFont4 = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        s3.setFont(toolbarFont4);
        ltp.setName("LTP");
        container.addComponent(ltp);

        Label highPrice = new Label();

        Style s4 = highPrice.getStyle();
        s4.setBgTransparency(255);
        s4.setBgColor(0x000000);
        s4.setFgColor(0xffffff);
        Font toolbarFont5 = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        s4.setFont(toolbarFont5);

        highPrice.setName("HighPrice");
        container.addComponent(highPrice);

        Label lowPrice = new Label();
        Style s5 = lowPrice.getStyle();
        s5.setBgTransparency(255);
        s5.setBgColor(0x000000);
        s5.setFgColor(0xffffff);
        Font toolbarFont6 = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        s5.setFont(toolbarFont6);

        lowPrice.setName("LowPrice");
        container.addComponent(lowPrice);

        Label netChange = new Label();
        Style s6 = netChange.getStyle();
        s6.setBgTransparency(255);
        s6.setBgColor(0x000000);
        s6.setFgColor(0xffffff);
        Font toolbarFont7 = Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        s6.setFont(toolbarFont7);
        netChange.setName("NetChange");
        container.addComponent(netChange);

        return container;
    }

    /**
     * Loops data.length = marketWatchdata.size() times and looks up the key at each position in
     * MarketWatchDataKeys. The vector therefore needs at least that many keys, each mapped to a
     * SnapQuoteData; otherwise elementAt or a getter on a null sqd throws.
     */
    private Hashtable[] createGenericListCellRendererModelData() {
        Hashtable[] data = new Hashtable[Global.marketWatchdata.size()];
        SnapQuoteData sqd;
        for (int iter = 0; iter < data.length; iter++) {
            // The row index is stored as a string, so the third key is mapped to "2".
            sqd = (SnapQuoteData) Global.marketWatchdata.get(Global.MarketWatchDataKeys.elementAt(iter));
            // remember the row of each key so live updates can find it
            Global.updateTableIndex.put(Global.MarketWatchDataKeys.elementAt(iter),Integer.toString(iter));
            data[iter] = new Hashtable();
            data[iter].put("Symbol", sqd.getSymbol());
            data[iter].put("ExpiryDate", sqd.getExpiryDate());

            if (sqd.getIndicator() != null) {
                data[iter].put("Indicator", sqd.getIndicator());
            } else {
                // The fallback image is loaded once per row. If loading fails, the trace is
                // printed and that row has no Indicator entry.
                try {
                    Image img = Image.createImage("/signal.png");
                    data[iter].put("Indicator",img);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            // Missing prices default to "0.0", while LTP and NetChange default to "0", so each
            // named cell has text to show.
            if (sqd.getBuyPrice() != null) {
                data[iter].put("BuyPrice", sqd.getBuyPrice());
            } else {
                data[iter].put("BuyPrice", "0.0");
            }
            // No renderer label is named OldBuyPrice or OldSellPrice; these start at "0.0" and are
            // carried only as row data.
            data[iter].put("OldBuyPrice","0.0");
            if (sqd.getSellPrice() != null) {
                data[iter].put("SellPrice", sqd.getSellPrice());
            } else {
                data[iter].put("SellPrice", "0.0");
            }
            data[iter].put("OldSellPrice","0.0");
            if (sqd.getLtp() != null) {
                data[iter].put("LTP", sqd.getLtp());
            } else {
                data[iter].put("LTP", "0");
            }

            if (sqd.getHighprice() != null) {
                data[iter].put("HighPrice", sqd.getHighprice());
            } else {
                data[iter].put("HighPrice", "0.0");
            }
            if (sqd.getLowPrice() != null) {
                data[iter].put("LowPrice", sqd.getLowPrice());
            } else {
                data[iter].put("LowPrice", "0.0");
            }

            if (sqd.getNetChange() != null) {
                data[iter].put("NetChange", sqd.getNetChange());
            } else {
                data[iter].put("NetChange", "0");
            }
        }

        return data;
    }

    /**
     * Every branch first lowers Global.isMarketWatchOnScreen and sends a token delete only when
     * marketWatchdata has entries, so leaving an empty watch sends no request.
     */
    public void actionPerformed(ActionEvent ae) {
        String action = ae.getCommand().getCommandName();

        if (action.equals("Back")) {
           // The slide runs for 200 ms, and its true flag reverses the direction for the backward
           // move.
           marketWatch.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
            Global.isMarketWatchOnScreen = false;
            if (Global.marketWatchdata.size() > 0) {
                Global.broadSoc.tokenDeleteRequest();
            }
            System.out.println("MW Back Pressed");
            Global.hm.showSecondTimeForm();
        } else if (action.equals("Set Alert")) {

            System.out.println("MW Set Alert Pressed");
            Global.isMarketWatchOnScreen=false;
             if (Global.marketWatchdata.size() > 0) {
                Global.broadSoc.tokenDeleteRequest();
             }
           // A fresh SelectMWData is built each time so its list reflects the current entries. The
           // title set next must be exactly "Set Alert" or "Market Depth", since its Ok handler
           // picks its action by that string.
           Global.smwd=new SelectMWData();
            Global.smwd.mwDataSelection.setTitle("Set Alert");
            Global.smwd.showForm();
            
        } else if (action.equals("Market Depth")) {
            Global.isMarketWatchOnScreen = false;
             if (Global.marketWatchdata.size() > 0) {
                Global.broadSoc.tokenDeleteRequest();
             }
           Global.smwd=new SelectMWData();
            Global.smwd.mwDataSelection.setTitle("Market Depth");
            Global.smwd.showForm();
            System.out.println("MW Market Depth");
        }
    }
}
