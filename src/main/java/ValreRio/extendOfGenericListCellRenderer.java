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

/**
 * Builds a new container for every cell from a Hashtable value. This method does not use the rend
 * and focus components given to the constructor, and it ignores isSelected, so selected rows look
 * the same as the others.
 */
class extendOfGenericListCellRenderer extends GenericListCellRenderer{
    public extendOfGenericListCellRenderer(Component rend, Component focus) {
        super(rend, focus);
    }

    public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
         // Keys are case-sensitive and must match exactly, for example "LTP" and "HighPrice".
         // Every value is a String except "Indicator", which must be an Image.
         Hashtable hash= (Hashtable)value;
         Container renderer= new Container(); 
        // Nine labels fill the 3 by 3 grid row by row: symbol, expiry, indicator; buy, sell, LTP;
        // high, low, net change. Moving an addComponent call moves its cell.
        renderer.setLayout(new GridLayout(3,3));
                Style rendererStyle = renderer.getStyle();
                // A transparency of 255 makes the background opaque so the black fill shows.
                rendererStyle.setBgTransparency(255);
                rendererStyle.setBgColor(0x000000);
                rendererStyle.setFgColor(0xffffff);
                rendererStyle.setBorder(Border.createLineBorder(2));
                {
                    Label rateLabel2= new Label();
                    Style rendererStyle2 = rateLabel2.getStyle();
                    rendererStyle2.setBgTransparency(255);
                    rendererStyle2.setBgColor(0x000000);
                    rendererStyle2.setFgColor(0xffffff);
                    rendererStyle2.setFont( Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    rateLabel2.setText((String)hash.get("Symbol"));
                    renderer.addComponent(rateLabel2);    
                                        
                    Label rateLabel22= new Label();
                    rateLabel22.setText((String)hash.get("ExpiryDate"));
                    // These labels share rendererStyle2 as their unselected style, so a change to
                    // it alters all of them.
                    rateLabel22.setUnselectedStyle(rendererStyle2);
                    renderer.addComponent(rateLabel22);  
  
                 
                    Label rateLabel4= new Label((Image)hash.get("Indicator"));
                    rateLabel4.setUnselectedStyle(rendererStyle2);
                    renderer.addComponent(rateLabel4);
                    
                    Label rateLabel6= new Label();
                    Style rendererStyle30 = rateLabel6.getStyle();
                    rendererStyle30.setBgTransparency(255);
                    // The cell is red when the price fell, blue when it rose and black when it is
                    // unchanged. For example, OldBuyPrice "101.5" with BuyPrice "100.0" gives red.
                    // A missing or non-numeric price makes parseFloat throw.
                    if(Float.parseFloat((String)hash.get("OldBuyPrice"))
                       >Float.parseFloat( (String)hash.get("BuyPrice")))
                    {//if old value is high
                      rendererStyle30.setBgColor(0xff0000);
                    }
                    else if(Float.parseFloat((String)hash.get("OldBuyPrice"))<Float.parseFloat( (String)hash.get("BuyPrice")))
                    {
                        rendererStyle30.setBgColor(0x0000ff);
                    }else{
                          rendererStyle30.setBgColor(0x000000);
                    }
                    rendererStyle30.setFgColor(0xffffff);
                    rendererStyle30.setFont( Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    rateLabel6.setText((String)hash.get("BuyPrice"));
                    renderer.addComponent(rateLabel6);
                    
                     Label rateLabel8= new Label();
                    
                    Style rendererStyle40 = rateLabel8.getStyle();
                    rendererStyle40.setBgTransparency(255);
                    // Same rule for the sell price against OldSellPrice.
                    if(Float.parseFloat((String)hash.get("OldSellPrice"))
                       >Float.parseFloat((String) hash.get("SellPrice")))
                    {//if old value is high
                      rendererStyle40.setBgColor(0xff0000);
                    }
                    else if(Float.parseFloat((String)hash.get("OldSellPrice"))<Float.parseFloat((String) hash.get("SellPrice")))
                    {
                        rendererStyle40.setBgColor(0x0000ff);
                    }else{
                          rendererStyle40.setBgColor(0x000000);
                    }
                    rendererStyle40.setFgColor(0xffffff);
                    
                    rendererStyle40.setFont( Font.createSystemFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
                                        
                    rateLabel8.setText((String)hash.get("SellPrice"));
                    renderer.addComponent(rateLabel8);
                    
                    Label rateLabel9= new Label();
                      rateLabel9.setUnselectedStyle(rendererStyle2);
                    rateLabel9.setText((String)hash.get("LTP"));
                    renderer.addComponent(rateLabel9);
         
                    Label rateLabel10= new Label();
                      rateLabel10.setUnselectedStyle(rendererStyle2);
                    rateLabel10.setText((String)hash.get("HighPrice"));
                    renderer.addComponent(rateLabel10);
                    
                    Label rateLabel11= new Label();
                      rateLabel11.setUnselectedStyle(rendererStyle2);
                    rateLabel11.setText((String)hash.get("LowPrice"));
                    renderer.addComponent(rateLabel11);
                    
                    Label rateLabel12= new Label();
                      rateLabel12.setUnselectedStyle(rendererStyle2);
                    rateLabel12.setText((String)hash.get("NetChange"));
                    renderer.addComponent(rateLabel12);
                    
                 }
                

             return renderer;
    }
    
}
