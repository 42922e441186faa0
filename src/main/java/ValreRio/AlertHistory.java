/*
 * Keeps a scrolling form of alert history rows and returns to the main screen on Back. The
 * broadcast reader passes each alert history packet to alertUpdate, already split on the packet
 * separator. alertUpdate appends field 1 of that packet as a read-only text row; this class only
 * ever appends rows.
 */
package ValreRio;

import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

public class AlertHistory implements ActionListener{
	
	Form ahistory = new Form("Alert");
	Command back = new Command("Back",1);

	public AlertHistory(){
		ahistory.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
		ahistory.setFocusable(false);
		ahistory.setScrollVisible(true);
		ahistory.addCommand(back);
		ahistory.addCommandListener(this);
	}
	public void alertUpdate(String[] str) {
		Container tmp = new Container(new BorderLayout());
		// str[0] holds the transaction code, so the alert text is str[1]; a packet with only one
		// field throws here.
		TextArea tf = new TextArea(str[1]);
		tf.setEditable(false);
		tf.setFocus(false);
		tf.setHeight(40);
		tmp.addComponent(BorderLayout.WEST,tf);
		ahistory.addComponent(tmp);
		ahistory.repaint();
	}
	public void showForm(){
		ahistory.show();
	}
	public void actionPerformed(ActionEvent event) {
		String cmd = event.getCommand().getCommandName();
		if(cmd.equals("Back")){
			ahistory.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
			Global.hm.showSecondTimeForm();
			
		}
	}
}
