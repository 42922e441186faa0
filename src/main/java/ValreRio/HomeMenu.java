/*
 * Builds the "Home" form as a five-entry icon list, and the "Done" command acts on the selected
 * row. Row 0 opens market watch, 1 portfolio, 2 alert history, 3 message history, and 4 logs out.
 * showForm also reloads the saved market-watch keys from the "MwData" record store into the Global
 * tables, while showSecondTimeForm only shows the form. A show listener shows the days-remaining
 * dialog once per HomeMenu instance, using remday as the flag.
 */
package ValreRio;

import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.list.GenericListCellRenderer;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.rms.RecordStoreException;

public class HomeMenu implements ActionListener{
	
	Form mainMenu = new Form("Home");
	List list ;
	Dialog daysRemening; 
	
	/**
	 * Result of the last recordExist call. It keeps its previous value if that call throws.
	 */
	boolean isMwDataSaved;
	String[] mwdatakey;
	/**
	 * Starts at 0 and becomes 1 on the first show, so later shows of the same form skip the
	 * dialog.
	 */
	int remday = 0;
	
	public HomeMenu() {
		 list = new List(createGenericListCellRendererModelData());
		// The same factory builds both the selected and unselected cell. GenericListCellRenderer
		// fills each label whose name ("Path", "Name") matches a key in the row's Hashtable.
		list.setRenderer(new GenericListCellRenderer(
				createGenericRendererContainer(),
				createGenericRendererContainer()));
		
		list.setItemGap(0);
		
		mainMenu.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
		mainMenu.addComponent(list);
		Command cmd = new Command("Done");
		mainMenu.addCommand(cmd);
		mainMenu.addCommandListener(this);
		
		// Show the remaining days message only the first time the form is shown
		mainMenu.addShowListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if(remday == 0){
					remday =1;
					daysRemaining();
			   }
			}
		});
	}
	
	private Container createGenericRendererContainer() {
		Container cnt = new Container(new BorderLayout());
		cnt.setUIID("ListRenderer");

		Label pathLabel = new Label();
		pathLabel.setFocusable(true);
		pathLabel.setName("Path");
		cnt.addComponent(BorderLayout.WEST, pathLabel);

		Label nameLabel = new Label();
		nameLabel.setFocusable(true);
		nameLabel.setName("Name");
		cnt.addComponent(BorderLayout.CENTER, nameLabel);

		return cnt;
	}
	
	/**
	 * Row order fixes the index that actionPerformed tests. If an image fails to load, filling
	 * stops there. For example, a missing "/alerts.png" leaves arr[2] with only "Name" set, and
	 * arr[3] and arr[4] stay null.
	 */
	private Hashtable[] createGenericListCellRendererModelData() {
		Hashtable arr[] = null;

		try {
			arr = new Hashtable[5];
			arr[0] = new Hashtable();
			arr[0].put("Name", "Market Watch");
			arr[0].put("Path",Image.createImage("/marketwatch.png"));
			arr[1] = new Hashtable();
			arr[1].put("Name", "Portfolio");
			arr[1].put("Path",Image.createImage("/Portfolio.png"));
			arr[2] = new Hashtable();
			arr[2].put("Name", "Alert");
			arr[2].put("Path", Image.createImage("/alerts.png"));
			arr[3] = new Hashtable();
			arr[3].put("Name", "Message");
			arr[3].put("Path", Image.createImage("/message.png"));
			arr[4] = new Hashtable();
			arr[4].put("Name", "Logout");
			arr[4].put("Path", Image.createImage("/quick_mnu_logout.png"));

		} catch (IOException e) {
			e.printStackTrace();
		}

		return arr;
	}
	
	private Container listItem(String lable, String imagename) {
		Label l = new Label(lable);
		Label imagelabel = null;
		try {
			imagelabel = new Label(Image.createImage(imagename));

		} catch (IOException e) {
			e.printStackTrace();
		}

		Container c = new Container();
		c.setLayout(new BorderLayout());
		c.addComponent(BorderLayout.WEST, l);
		c.addComponent(BorderLayout.EAST, imagelabel);

		return c;
	}
	
	public void showForm(){
		mainMenu.show();
		// The saved keys are merged only after the form is shown, and only from this entry point.
		savedDataFilling();
	}
	public void showSecondTimeForm(){
		mainMenu.show();
	}
	
	public void savedDataFilling(){
		try {
			isMwDataSaved = GlobalFunction.recordExist("MwData",1);
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		if(isMwDataSaved){
		   // The bytes are decoded with the platform default charset and split on '#'. For
		   // example, "A#B#C" gives ["A","B","C"], while "A#B#" gives ["A","B"] because an empty
		   // trailing piece is dropped.
		   mwdatakey = GlobalFunction.split(new StringBuffer(new String(Global.contractListSave)), "#");
           
		   for(int i =0;i<mwdatakey.length;i++){
			   // These containment checks make repeated calls add nothing twice. Keys keep their
			   // saved order in MarketWatchDataKeys.
			   if(!Global.MarketWatchDataKeys.contains(mwdatakey[i])){
				   Global.MarketWatchDataKeys.addElement(mwdatakey[i]);
			   }
			   if(!Global.marketWatchdata.containsKey(mwdatakey[i])){
				   // Requires ContractStorage to already hold every saved key. Otherwise cdo is
				   // null and the next line throws.
				   ContractDO cdo =  (ContractDO) Global.ContractStorage.get(mwdatakey[i]);
				   // The snapshot is seeded only with fixed contract fields (gateway, symbol,
				   // token, expiry, id).
				   SnapQuoteData sqd = new SnapQuoteData();
				   sqd.setGateway(cdo.getGateway());
				   sqd.setSymbol(cdo.getSymbol());
				   sqd.setTokenNo(cdo.getTokenNo());
				   sqd.setExpiryDate(cdo.getExpiryDate());
				   sqd.setIdentity(cdo.getId());
				   Global.marketWatchdata.put(mwdatakey[i], sqd);
			   }
		   }
		}
	}
	

	public void daysRemaining(){
		 Dialog.show("Message", Constants.activeLoginMsg.trim()+" Days Remaining", "Ok ",null);	
	}
	
	public void actionPerformed(ActionEvent ae) {
		 // Only the "Done" command is handled, and it uses whichever list row is currently
		 // selected.
		 if(ae.getCommand().getCommandName().equals("Done")){
		 int val = list.getSelectedIndex();
		 System.out.println("Selected index is "+val);
		 if(val == 0){
			 if(Constants.IsRealtimeData){
				 // Market watch opens only when marketWatchdata has entries. Otherwise the dialog
				 // sends the user to the portfolio. tokenAddRequest runs after the form is shown.
				 if(Global.marketWatchdata.size()>0){
					 Global.mw = new MarketWatch();
					 Global.mw.showForm();
					 Global.broadSoc.tokenAddRequest();
			     }
				 else{
					 Dialog.show("Info", "Please goto portfolio and Select Some Script and press save", "Ok", null);
				 }
           
	       }else{
	    	   Dialog.show("Info", "Facility is not Available", "Ok", null);
	       }
		 }
		 else{
			 if(val == 1){
				 System.out.println("Portfolio");
				 Global.pf = new Portfolio();
				 Global.pf.showForm();
			 
			 }
			 else{
				 if(val == 2){
				 System.out.println("Alert");
				 // The form is shown first, so that every reply finds it. History is requested only
				 // while the broadcast socket exists.
				Global.ah = new AlertHistory();
				Global.ah.showForm();
				 if(null!=Global.broadSoc){
					Global.broadSoc.alertHistoryRequest();
				}
				 }
				 else{
					 if(val == 3){
						 System.out.println("Message");
						 Global.mh = new MessageHistory();
						 Global.mh.showForm();
						 if(null!=Global.broadSoc){
							 Global.interactiveSoc.messageHistoryRequest();
							}
					 }
					 else{
						 if(val == 4){
							 System.out.println("Logout");
							 		// Each socket is stopped before its sender and its Global
							 		// reference are cleared. The null checks before the history
							 		// requests then skip them after logout. The slide transition
							 		// is set before parent.showForm so that it applies when
							 		// leaving this form.
							 		Global.interactiveSoc.stop();
							 		Global.interactiveSoc.sender = null;
									Global.interactiveSoc = null;
									Global.broadSoc.stop();
									Global.broadSoc.sender = null;
									Global.broadSoc = null;
									mainMenu.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, true, 200));
									Global.parent.showForm();
								
						 }
					 }
				 }
			 }
		 }
		 }
	
	}

}
