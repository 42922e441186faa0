/*
 * Draws one market-watch list row from a Hashtable, building a new three-by-three grid of labels
 * on each call. The first row holds symbol, expiry and an indicator image, the second holds buy,
 * sell and last traded price, and the third holds high, low and net change. Buy and sell cells are
 * coloured by comparing each old price with the current one: red when the price fell, blue when it
 * rose, and black when it is unchanged. The value must map the exact key names used here to
 * Strings, except "Indicator", which must be an Image. The four price keys must parse as floats.
 */
package ValreRio;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Font;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.list.GenericListCellRenderer;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.util.Hashtable;

class extendOfGenericListCellRenderer extends GenericListCellRenderer{
    /**
     * Forwards both components to GenericListCellRenderer; the override below builds its own
     * container instead.
     */
    public extendOfGenericListCellRenderer(Component rend, Component focus) {
        super(rend, focus);
    }

    /**
     * Casts value straight to Hashtable, so any other type throws ClassCastException. A missing
     * price key gives null, and Float.parseFloat(null) throws NullPointerException.
     */
    public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
         Hashtable hash= (Hashtable)value;
         Container renderer= new Container(); 
        // GridLayout fills row by row, so the nine labels added below land in three rows of three
        // in the order they are added.
        renderer.setLayout(new GridLayout(3,3));
                Style rendererStyle = renderer.getStyle();
                // Opacity 255 makes the black background actually paint instead of showing what
                // lies behind the row.
                rendererStyle.setBgTransparency(255);
                rendererStyle.setBgColor(0x000000);
                rendererStyle.setFgColor(0xffffff);
                rendererStyle.setBorder(Border.createLineBorder(2));
                {
                    Label symbolLabel= new Label();
                    Style labelStyle = symbolLabel.getStyle();
                    labelStyle.setBgTransparency(255);
                    labelStyle.setBgColor(0x000000);
                    labelStyle.setFgColor(0xffffff);
                    // Only this label gets the bold monospace font through its own style; the
                    // labels that reuse labelStyle pick it up from that shared object.
                    labelStyle.setFont( Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    symbolLabel.setText((String)hash.get("Symbol"));
                    renderer.addComponent(symbolLabel);    
                                        
                    Label expiryLabel= new Label();
                    expiryLabel.setText((String)hash.get("ExpiryDate"));
                    // These labels share labelStyle as their unselected style, so a change to
                    // it alters all of them.
                    expiryLabel.setUnselectedStyle(labelStyle);
                    renderer.addComponent(expiryLabel);  
  
                 
                    // The constructor taking an Image shows the indicator picture with no text.
                    Label indicatorLabel= new Label((Image)hash.get("Indicator"));
                    indicatorLabel.setUnselectedStyle(labelStyle);
                    renderer.addComponent(indicatorLabel);
                    
                    Label buyLabel= new Label();
                    Style buyStyle = buyLabel.getStyle();
                    buyStyle.setBgTransparency(255);
                    // Each price string is parsed twice. For example, OldBuyPrice "101.5" against
                    // BuyPrice "100.0" gives 101.5 > 100.0, so the cell turns red.
                    if(Float.parseFloat((String)hash.get("OldBuyPrice"))
                       >Float.parseFloat( (String)hash.get("BuyPrice")))
                    {//if old value is high
                      buyStyle.setBgColor(0xff0000);
                    }
                    else if(Float.parseFloat((String)hash.get("OldBuyPrice"))<Float.parseFloat( (String)hash.get("BuyPrice")))
                    {
                        // The price rose, for example from "100.0" to "100.5", so the cell turns
                        // blue.
                        buyStyle.setBgColor(0x0000ff);
                    }else{
                          // Equal values, such as both "0.0", leave the cell black.
                          buyStyle.setBgColor(0x000000);
                    }
                    buyStyle.setFgColor(0xffffff);
                    buyStyle.setFont( Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    buyLabel.setText((String)hash.get("BuyPrice"));
                    renderer.addComponent(buyLabel);
                    
                     Label sellLabel= new Label();
                    
                    Style sellStyle = sellLabel.getStyle();
                    sellStyle.setBgTransparency(255);
                    // Same three-way rule as the buy cell, applied to OldSellPrice and SellPrice.
                    if(Float.parseFloat((String)hash.get("OldSellPrice"))
                       >Float.parseFloat((String) hash.get("SellPrice")))
                    {//if old value is high
                      sellStyle.setBgColor(0xff0000);
                    }
                    else if(Float.parseFloat((String)hash.get("OldSellPrice"))<Float.parseFloat((String) hash.get("SellPrice")))
                    {
                        sellStyle.setBgColor(0x0000ff);
                    }else{
                          sellStyle.setBgColor(0x000000);
                    }
                    sellStyle.setFgColor(0xffffff);
                    
                    sellStyle.setFont( Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                                        
                    sellLabel.setText((String)hash.get("SellPrice"));
                    renderer.addComponent(sellLabel);
                    
                    Label ltpLabel= new Label();
                      ltpLabel.setUnselectedStyle(labelStyle);
                    // Keys are looked up exactly as spelled, so the Hashtable must use "LTP",
                    // "HighPrice", "LowPrice" and "NetChange" in this form.
                    ltpLabel.setText((String)hash.get("LTP"));
                    renderer.addComponent(ltpLabel);
         
                    Label highLabel= new Label();
                      highLabel.setUnselectedStyle(labelStyle);
                    highLabel.setText((String)hash.get("HighPrice"));
                    renderer.addComponent(highLabel);
                    
                    Label lowLabel= new Label();
                      lowLabel.setUnselectedStyle(labelStyle);
                    lowLabel.setText((String)hash.get("LowPrice"));
                    renderer.addComponent(lowLabel);
                    
                    Label netChangeLabel= new Label();
                      netChangeLabel.setUnselectedStyle(labelStyle);
                    netChangeLabel.setText((String)hash.get("NetChange"));
                    renderer.addComponent(netChangeLabel);
                    
                 }
                

             // A fresh container is returned for every row; nothing is cached or reused between
             // calls.
             return renderer;
    }
    
}
