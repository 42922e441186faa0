/*
 * MIDlet entry point. startApp applies the endpoint overrides, sets up the UI toolkit and theme,
 * and builds the login form, prefilling it from the saved RememberMe record when one exists.
 * Pressing Login copies the credentials into Constants, saves or deletes that record, shows a
 * modeless progress dialog, then starts the interactive socket with this MIDlet as its owner. Exit
 * ends the app.
 */
package ValreRio;

import com.sun.lwuit.CheckBox;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.Slider;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.FlowLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStoreException;

public class ValreRio_2 extends MIDlet implements ActionListener {
	Form login;
	CheckBox rememberMeBox;
	Dialog info;
	TextField lid, psw;
	String[] valueOfUP;
	public boolean isUsernameAndPasswordSaved;

	protected void destroyApp(boolean unconditional) {
	}

	protected void pauseApp() {
	}

	protected void startApp() throws MIDletStateChangeException {
		// Application properties override the built-in addresses; the ports keep their defaults.
		if (getAppProperty("IntIP") != null)
			Constants.IntIP = getAppProperty("IntIP");
		if (getAppProperty("BcastIP") != null)
			Constants.BcastIP = getAppProperty("BcastIP");

		// Display.init must run before any LWUIT form, image or resource is created.
		Display.init(this);
		Resources r;
		try {
			r = Resources.open("/GUI_BR.res");

			UIManager.getInstance().setThemeProps(r.getTheme("AppTheme"));
		} catch (IOException e) {
			System.out.println("Couldn't load theme.");
		}
		login = new Form("Login");
		login.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

		// i stays null when the logo fails to load, and the label is still created.
		Image i = null;

		try {
			i = Image.createImage("/logo.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		Label lblLogoImg = new Label(i);
		Container center = new Container();
		FlowLayout fl = new FlowLayout();
		fl.setAlign(Component.CENTER);
		fl.setValign(Component.CENTER);
		center.setLayout(fl);
		center.addComponent(lblLogoImg);
		login.addComponent(center);

		Container global = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		global.addComponent(new Label("Login ID:"));
		lid = new TextField(25);
		lid.setHint("Enter Login Id");
		global.addComponent(lid);

		psw = new TextField(13);
		psw.setConstraint(TextField.PASSWORD);
		psw.setHint("Enter Password");
		global.addComponent(new Label("Password:"));
		global.addComponent(psw);
		login.addComponent(global);

		Container rememberMe = new Container();
		FlowLayout fl1 = new FlowLayout();
		fl1.setAlign(Component.CENTER);
		fl1.setValign(Component.CENTER);
		rememberMeBox = new CheckBox("Remember Me");
		rememberMe.setLayout(fl1);
		rememberMe.addComponent(rememberMeBox);
		login.addComponent(rememberMe);
		Command cmdLogin = new Command("Login");
		Command cmdExit = new Command("Exit");
		login.addCommand(cmdLogin);
		login.addCommand(cmdExit);
		login.addCommandListener(this);

		// The prefill below reads Global.usenameAndPassword, which must hold the saved record's
		// bytes whenever recordExist returns true.
		try {
			isUsernameAndPasswordSaved = GlobalFunction.recordExist(
					"RememberMe", 1);
		} catch (RecordStoreException e1) {
			e1.printStackTrace();
		}
		if (isUsernameAndPasswordSaved) {
			valueOfUP = GlobalFunction.split(new StringBuffer(new String(
					Global.usenameAndPassword)), "#");
			lid.setText(valueOfUP[0]);
			// The password is everything after the first '#', not field 1, so a password
			// containing '#' survives: for "AB#x#y" the login id is AB and the password is x#y.
			psw.setText(new String(Global.usenameAndPassword).substring(valueOfUP[0].length() + 1));
			rememberMeBox.setSelected(true);
		}
		showForm();
	}

	public void showForm() {
		login.show();
	}

	public void actionPerformed(ActionEvent event) {
		String cmd = event.getCommand().getCommandName();
		if (cmd.equals("Login")) {
			System.out.println("Login Pressed");
			// Both fields must be non-empty; otherwise an info dialog is shown and no connection
			// starts.
			if (lid.getText().length() > 0 && psw.getText().length() > 0) {
				// The login id is upper-cased before it is stored and saved, while the password is
				// kept as typed.
				Constants.LoginId = lid.getText().toUpperCase();
				Constants.Password = psw.getText();
				// The record format is loginId#password, which matches the split in startApp.
				if (rememberMeBox.isSelected()) {
					System.out.println("CheckBox:YES");
					StringBuffer str = new StringBuffer();
					str.append(Constants.LoginId).append("#");
					str.append(Constants.Password);
					try {
						GlobalFunction.saveData("RememberMe",
								str.toString().getBytes());
					} catch (RecordStoreException e) {
						e.printStackTrace();
					}
				} else {
					System.out.println("CheckBox:No");
					try {
						// Unticking the box removes record 1, so the next start shows empty
						// fields.
						GlobalFunction.deleteRecord("RememberMe", 1);
					} catch (RecordStoreException e) {
						e.printStackTrace();
					}
				}

				Global.progressBar = new Dialog("Login");
				Slider s = new Slider();
				s.setText("Login..");
				s.setInfinite(true);
				s.setWidth(Global.progressBar.getWidth());
				Global.progressBar.addComponent(s);
				Global.progressBar.showModeless();
				// The socket starts once the progress dialog is up, so a fast reply finds it there.
				Global.interactiveSoc = new InteractiveSocket(this);
				Global.interactiveSoc.start();
				System.out.println("Login Start");
			} else {
				Dialog.show("Info", "Please enter login id  and Password",
						"Ok", null);

			}
		} else if (cmd.equals("Exit")) {
			System.out.println("Exit Pressed");
			// destroyApp does nothing, so notifyDestroyed is the call that ends the MIDlet.
			destroyApp(true);
			notifyDestroyed();

		} else if (cmd.equals("Okay")) {
		}
	}
}
