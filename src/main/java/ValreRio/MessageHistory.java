/*
 * Keeps a "Message" form with a Back command that returns to the home screen; each mesageUpdate
 * call appends one more read-only text area, so messages pile up for the life of this object.
 */
package ValreRio;

import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.layouts.GridLayout;

public class MessageHistory implements ActionListener {
    Form mhistory=new Form("Message");
    Command back;
    
    public MessageHistory()
    {
        mhistory.setFocusable(false);
        mhistory.setScrollVisible(true);
        back=new Command("Back",1);
        
        mhistory.addCommand(back);
        mhistory.addCommandListener(this);
    }
    public void showForm()
    {
        mhistory.show();
    }
    /**
     * Only message[2] is shown, so callers must pass at least three elements or the call throws.
     */
    public void mesageUpdate(String[]message)
    {
        Container cont1=new Container(new GridLayout(1,1));
        TextArea ta=new TextArea(message[2]);
        ta.setEditable(false);
        ta.setFocus(false);
        // Each message box is given the full display width and a height of 80 pixels.
        ta.setSize(new Dimension(Display.getInstance().getDisplayWidth(),80));
        cont1.addComponent(ta);
        mhistory.addComponent(cont1);
        
        mhistory.repaint();
    }

    public void actionPerformed(ActionEvent ae) {
        String commandName = ae.getCommand().getCommandName();
        if (commandName.equals("Back")) {
            mhistory.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
            Global.hm.showSecondTimeForm();
        }
    }
    
}
