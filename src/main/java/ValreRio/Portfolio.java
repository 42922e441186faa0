/*
 * Lists every contract in Global.ContractStorage, in Global.keys order, with a checkbox that marks
 * whether it is in the market watch. Tapping a row adds or removes that contract in both
 * Global.marketWatchdata and Global.MarketWatchDataKeys at once, keeping the map and the key
 * vector in step. Save stores the chosen keys, joined with '#', in the "MwData" record store, or
 * deletes record 1 when none are chosen. Both Save and Back then return to the home screen.
 */
package ValreRio;

import com.sun.lwuit.CheckBox;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.FlowLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.list.GenericListCellRenderer;

import java.util.Hashtable;

import javax.microedition.rms.RecordStoreException;

public class Portfolio implements ActionListener {

    Form portfolioList = new Form("Portfolio");
    List list;
    /**
     * Holds the Global.keys entry of the row most recently tapped.
     */
    String current_id;
    

    public Portfolio() {
        portfolioList.setScrollable(true);
        portfolioList.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        list = new List(createGenericListCellRendererModelData());
        list.setRenderer(new GenericListCellRenderer(createGenericRendererContainer(), createGenericRendererContainer()));
        list.setItemGap(0);
        // The selected index is used directly as a position in Global.keys, which works because
        // the model rows were built in that same order.
        list.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent ae) {
                List source = (List) ae.getComponent();
                final Hashtable row = (Hashtable) source.getSelectedItem();
                // select is 1 when the item was unchecked before this click, so it gets added
                int select=0;
                // "Selected" may arrive as a Boolean, as the model builder puts it, or as a
                // String, so both forms are read. Any other type leaves select at 0 and removes
                // the entry; a missing entry throws on getClass.
                if (row.get("Selected").getClass().equals(Boolean.class)) {
                 if (!(Boolean) row.get("Selected")) {
                     select=1;
                    } else {
                       select=0;
                    }
                } else if (row.get("Selected").getClass().equals(String.class)) {
                    if (((String) row.get("Selected")).equals("false")) {

                        select=1;
                    } else {
                        select=0;
                    }
                }
                current_id = (String) Global.keys.elementAt(source.getSelectedIndex());
                if(select==1)
                {
                  // A new SnapQuoteData is filled from the contract, with its identity taken from
                  // the contract id. Price fields are left unset, and MarketWatch fills its null
                  // values with zero defaults.
                  ContractDO con=(ContractDO)Global.ContractStorage.get(current_id);
                  SnapQuoteData sqd=new SnapQuoteData();
                  sqd.setGateway(con.getGateway());
                  sqd.setSymbol(con.getSymbol());
                  sqd.setTokenNo(con.getTokenNo());
                  sqd.setExpiryDate(con.getExpiryDate());
                  sqd.setIdentity(con.getId());
                  // The containsKey check stops a second tap from adding the same key to the
                  // vector twice.
                  if(!Global.marketWatchdata.containsKey(current_id))
                  {
                   Global.marketWatchdata.put(current_id, sqd);
                   Global.MarketWatchDataKeys.addElement(current_id);

                  }
                  
                }
                else if(select==0)
                {
                   if( Global.marketWatchdata.containsKey(current_id))
                   {
                      Global.marketWatchdata.remove(current_id);
                      Global.MarketWatchDataKeys.removeElement(current_id);
                   }
                }
            }
        });

        portfolioList.addComponent(list);
        portfolioList.addCommand(new Command("Back", 1));
        portfolioList.addCommand(new Command("Save", 2));

        portfolioList.addCommandListener(this);
    }

    public void showForm() {
        portfolioList.show();
    }

    /**
     * Places a 3x2 grid of caption and value labels beside a checkbox, centered in a flow layout.
     * The names Symbol, Instrument, ExpiryDate and Selected must match the model keys.
     */
    private Container createGenericRendererContainer() {
        Container c = new Container(new FlowLayout(Component.CENTER));

        GridLayout layout = new GridLayout(3, 2);
        Container cont1 = new Container(layout);
        cont1.setUIID("ListRenderer");

        Label symbolTextLabel = new Label("Symbol:");
        symbolTextLabel.setFocusable(true);
        cont1.addComponent(symbolTextLabel);
        Label symbolLabel = new Label();
        symbolLabel.setFocusable(true);
        symbolLabel.setName("Symbol");
        cont1.addComponent(symbolLabel);

        Label instTextLabel = new Label("Instrument:");
        instTextLabel.setFocusable(true);
        cont1.addComponent(instTextLabel);
        Label instLabel = new Label();
        instLabel.setFocusable(true);
        instLabel.setName("Instrument");
        cont1.addComponent(instLabel);
        Label expTextLabel = new Label("ExpiryDate:");
        expTextLabel.setFocusable(true);
        cont1.addComponent(expTextLabel);
        Label expDateLabel = new Label();
        expDateLabel.setFocusable(true);
        expDateLabel.setName("ExpiryDate");
        cont1.addComponent(expDateLabel);
        c.addComponent(cont1);
        CheckBox selectedBox = new CheckBox();

        selectedBox.setName("Selected");
        selectedBox.setFocusable(true);
        c.addComponent(selectedBox);



        return c;
    }

    /**
     * A row starts checked only when MarketWatchDataKeys contains the contract's id. The listener
     * stores the Global.keys entry, so the marks hold only while that key equals the contract id.
     */
    private Hashtable[] createGenericListCellRendererModelData() {
        Hashtable[] data = new Hashtable[Global.ContractStorage.size()];
        ContractDO contractdo;
        for (int iter = 0; iter < data.length; iter++) {

            contractdo = (ContractDO) Global.ContractStorage.get(Global.keys.elementAt(iter));
            data[iter] = new Hashtable();

            data[iter].put("Symbol", contractdo.getSymbol());
            data[iter].put("Instrument", contractdo.getInstrumentName());
            data[iter].put("ExpiryDate", contractdo.getExpiryDate());
            if (Global.MarketWatchDataKeys.size() > 0) {
                if (Global.MarketWatchDataKeys.contains(contractdo.getId())) {
                    data[iter].put("Selected", true);
                } else {
                    data[iter].put("Selected", false);
                }
            } else {
                data[iter].put("Selected", false);
            }

        }

        return data;
    }

    public void actionPerformed(ActionEvent ae) {
        // Command names are matched with endsWith, so any name ending in "Save" or "Back" takes
        // these branches.
        if (ae.getCommand().getCommandName().endsWith("Save")) {
            System.out.println("Save Pressed");
            portfolioList.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
           Global.hm.mainMenu.show();
            // With no keys selected, the saved record is deleted instead.
            if (Global.MarketWatchDataKeys.size() > 0) {
                // store the selected keys as one '#'-separated record
                String check = (String) Global.MarketWatchDataKeys.elementAt(0);
                // With keys A, B and C, check goes from A to A#B to A#B#C.
                for (int i = 1; i < Global.MarketWatchDataKeys.size(); i++) {

                    String c = (String) Global.MarketWatchDataKeys.elementAt(i);
                    check = check + "#" + c;
                }
                System.out.println(check);
                try {
                    // getBytes uses the platform default encoding, so reading the record back has
                    // to decode it the same way.
                    GlobalFunction.saveData("MwData", check.getBytes());
                } catch (RecordStoreException ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    // Clearing the selection removes record 1 of "MwData" instead of saving an
                    // empty string.
                    GlobalFunction.deleteRecord("MwData", 1);
                } catch (RecordStoreException ex) {
                    ex.printStackTrace();
                }
            }
            portfolioList.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
            Global.hm.showSecondTimeForm();
        } else if (ae.getCommand().getCommandName().endsWith("Back")) {
            System.out.println("Back Pressed");
            portfolioList.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
            Global.hm.showSecondTimeForm();

        }
    }

}
