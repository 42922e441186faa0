/*
 * Lists the market-watch entries by symbol and expiry date so one can be picked, and the form
 * title chosen by the caller decides what Ok does. Back returns to the shared MarketWatch form and
 * sends a token add request, restoring the tokens MarketWatch deleted before opening this form. Ok
 * stores the chosen row index in Global.marketDepthId and opens either a SetAlert or a MarketDepth
 * form titled with that row's symbol and expiry.
 */
package ValreRio;

import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.list.GenericListCellRenderer;

import java.util.Hashtable;

public class SelectMWData implements ActionListener {

    Form mwDataSelection = new Form("Market Watch");
    Command back, ok;
    List list;

    public SelectMWData() {
        mwDataSelection.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        back = new Command("Back", 1);
        ok = new Command("Ok", 2);

        mwDataSelection.addCommand(back);
        mwDataSelection.addCommand(ok);
        mwDataSelection.addCommandListener(this);




        list = new List(createGenericListCellRendererModelData());
        list.setRenderer(new GenericListCellRenderer(createGenericRendererContainer(), createGenericRendererContainer()));
        mwDataSelection.addComponent(list);

    }

    public void showForm() {
        mwDataSelection.show();
    }

    /**
     * Rows follow MarketWatchDataKeys order, as in MarketWatch, so a list index maps straight back
     * to a key; the symbol is read from the public Symbol field.
     */
    private Hashtable[] createGenericListCellRendererModelData() {

        SnapQuoteData sqd;
        Hashtable[] data = new Hashtable[Global.marketWatchdata.size()];

        for (int iter = 0; iter < data.length; iter++) {
            sqd = (SnapQuoteData) Global.marketWatchdata.get(Global.MarketWatchDataKeys.elementAt(iter));

            data[iter] = new Hashtable();

            data[iter].put("Symbol", sqd.Symbol);
            data[iter].put("ExpiryDate", sqd.getExpiryDate());
        }

        return data;
    }

    private Container createGenericRendererContainer() {
        // A border layout puts the symbol on the west edge and the expiry date in the center.
        Container container = new Container(new BorderLayout());
        container.setUIID("ListRenderer");

        Label symbol = new Label();
        symbol.setFocusable(true);
        symbol.setName("Symbol");
        container.addComponent(BorderLayout.WEST, symbol);

        Label expiryDate = new Label();
        expiryDate.setFocusable(true);
        expiryDate.setName("ExpiryDate");
        container.addComponent(BorderLayout.CENTER, expiryDate);

        return container;
    }

    public void actionPerformed(ActionEvent ae) {
        String action = ae.getCommand().getCommandName();
        if (action.equals("Back")) {
           mwDataSelection.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
           Global.mw.showForm();
            // The token add runs after the watch form is shown again, matching the delete sent
            // when it was left.
            Global.broadSoc.tokenAddRequest();
        } else if (action.equals("Ok")) {
            Global.marketDepthId=list.getSelectedIndex();
            System.out.println("Selected Index::"+Global.marketDepthId);
            // Exact title comparison: any title other than "Set Alert" or "Market Depth" makes Ok
            // do nothing after storing the index.
            if (mwDataSelection.getTitle().equals("Set Alert")) {
                Global.setAlert = new SetAlert();
                Hashtable data = (Hashtable) list.getSelectedItem();
                Global.setAlert.setTitle(data.get("Symbol") + " " + data.get("ExpiryDate"));
                Global.setAlert.showForm();
            } else if (mwDataSelection.getTitle().equals("Market Depth")) {
                // The stored index is turned back into a key through MarketWatchDataKeys, so this
                // entry matches the highlighted row only while the vector is unchanged since
                // construction.
                SnapQuoteData sqd=(SnapQuoteData)Global.marketWatchdata.get(Global.MarketWatchDataKeys.elementAt(Global.marketDepthId));
                
                Global.broadSoc.SendTokenRequest(TransCode.tokenAddRequest,sqd.getGateway(),sqd.getTokenNo(), "0");
                Global.md=new MarketDepth();
                Hashtable data = (Hashtable) list.getSelectedItem();
                Global.md.setTitle(data.get("Symbol") + " " + data.get("ExpiryDate"));
                Global.md.showForm();
            }

        }
    }
}
