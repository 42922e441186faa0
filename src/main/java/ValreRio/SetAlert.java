/*
 * Builds a form for setting a price alert on the instrument picked in the market-depth view, and
 * sends the alert when the user confirms it. The constructor creates the form with Back and Ok
 * commands and registers this object as their listener. setTitle should be called before showForm,
 * because showForm reads getTitle() once for its heading label. showForm then adds the type and
 * direction combo boxes and the price field, and shows the form. actionPerformed sends Back
 * straight to Global.mw's form, while Ok first sends an alertRequest built from the SnapQuoteData
 * at Global.marketDepthId.
 */
package ValreRio;

import com.sun.lwuit.ComboBox;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.FlowLayout;

public class SetAlert implements ActionListener {

    Form alertSetForm;
    /**
     * Assigned only in showForm, so this is null until that runs; the Ok branch reads its selected
     * item.
     */
    ComboBox type; 
    ComboBox direction; 
    TextField price;
    Command back ;
    Command okay ;
    /**
     * Heading text shown above the inputs; it is read only when showForm builds the form.
     */
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * The form and its commands are built once here, and showForm later fills the same form with
     * inputs.
     */
    public SetAlert()
    {
      alertSetForm= new Form("Set Alert"); 
      alertSetForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
      // The ids 1 and 2 are not consulted; actionPerformed matches on the names "Back" and "Ok",
      // so renaming a command breaks its handling.
      back= new Command("Back", 1);
      okay= new Command("Ok", 2);
      alertSetForm.addCommand(back);
      alertSetForm.addCommand(okay);
      alertSetForm.addCommandListener(this);
    }
    
    public void showForm() {
        Container instrumentName = new Container();
        FlowLayout l_instrumentName = new FlowLayout();
        l_instrumentName.setAlign(Component.CENTER);
        l_instrumentName.setValign(Component.CENTER);
        instrumentName.setLayout(l_instrumentName);

        // The label text is fixed at build time, so calling setTitle after showForm does not
        // change it.
        Label _instrumentName = new Label(getTitle());
        instrumentName.addComponent(_instrumentName);
        alertSetForm.addComponent(instrumentName);
        
      Container typeContainer= new Container(new BorderLayout());
        typeContainer.addComponent(BorderLayout.WEST, new Label("Type:"));
        // The chosen string itself, such as "Sell Price", is what alertRequest receives.
        String[] _type={"Buy Price","Sell Price","LTP"};
       
        type =new ComboBox(_type);
         typeContainer.addComponent(BorderLayout.CENTER, type);
         alertSetForm.addComponent(typeContainer);
         
         
         Container directionContainer= new Container(new BorderLayout());
        directionContainer.addComponent(BorderLayout.WEST, new Label("Direction:"));
        // As with type, the chosen symbol such as ">" is passed as a string to alertRequest.
        String[] _direction={"<",">","="};
      
        direction =new ComboBox(_direction);
        directionContainer.addComponent(BorderLayout.CENTER, direction);
        alertSetForm.addComponent(directionContainer);
         
      Container priceContainer= new Container(new BorderLayout());
       priceContainer.addComponent(BorderLayout.WEST, new Label("Price:"));
          
        price= new TextField();
        // DECIMAL limits entry to a decimal number, and the Ok handler checks only that the text
        // is non-empty.
        price.setConstraint(TextArea.DECIMAL);
        price.setHint("Enter Price");
       priceContainer.addComponent(BorderLayout.CENTER, price);
       alertSetForm.addComponent(priceContainer);
       alertSetForm.show();
        
    }

    public void actionPerformed(ActionEvent ae) {
        // Dispatch is by the command's display name rather than its id.
        String command = ae.getCommand().getCommandName();
        if( command.equals("Back")) 
        {
          // The form slides out horizontally over 200 ms while the market watch form comes in.
          alertSetForm.setTransitionOutAnimator(CommonTransitions.createSlide( CommonTransitions.SLIDE_HORIZONTAL,  true,  200));
          Global.mw.showForm(); 
          System.out.println("Messagre History Back Pressed");
          Global.broadSoc.tokenAddRequest();
        }
        else if( command.equals("Ok")) 
        {
            // An empty price opens an info dialog and leaves this form open.
            if(price.getText().length()>0)
            {
               System.out.println("Type::"+type.getSelectedItem().toString());
               System.out.println("Direction::"+direction.getSelectedItem().toString());
               System.out.println("Price::"+price.getText());
               
                // Global.marketDepthId indexes MarketWatchDataKeys to give the key into
                // marketWatchdata, whose SnapQuoteData supplies the gateway, token number and
                // symbol.
                Object identity= Global.MarketWatchDataKeys.elementAt(Global.marketDepthId);
                SnapQuoteData snapQuote=(SnapQuoteData)Global.marketWatchdata.get(identity);
                
                if(Global.broadSoc!=null)
                 {
                   // The arguments are, in order, gateway, token number, symbol, type text,
                   // direction text and raw price text.
                   Global.broadSoc.alertRequest(snapQuote.getGateway(),
                                                snapQuote.getTokenNo(),
                                                snapQuote.getSymbol(),
                                                type.getSelectedItem().toString(),
                                                direction.getSelectedItem().toString(),
                                                price.getText());
                }
             
              alertSetForm.setTransitionOutAnimator(CommonTransitions.createSlide( CommonTransitions.SLIDE_HORIZONTAL,  true,  200));
              Global.mw.showForm();
              Global.broadSoc.tokenAddRequest();
                
                
              }
               else
              {
               Dialog.show( "Info","Enter Price","Ok",null);
              }
        }
    }

}
