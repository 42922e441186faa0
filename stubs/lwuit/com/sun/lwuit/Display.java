/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. It holds the Form that is current and puts its screen, or an Alert
 * over it, on the host's lcdui Display; presses on those screens come back here.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Display implements CommandListener {
	private static Display instance = new Display();

	private javax.microedition.lcdui.Display display;
	private Form current;
	private Alert alert;
	private Displayable shown;

	public static void init(Object midlet) {
		instance = new Display();
		instance.display = javax.microedition.lcdui.Display.getDisplay((MIDlet) midlet);
	}

	public static Display getInstance() {
		return instance;
	}

	public int getDisplayWidth() {
		Displayable d = display.getCurrent();
		return d == null ? 0 : d.getWidth();
	}

	public void callSerially(Runnable r) {
		display.callSerially(r);
	}

	Form getCurrent() {
		return current;
	}

	synchronized void show(Form form) {
		current = form;
		refresh(form);
	}

	/**
	 * Redraws the current Form; an Alert on the phone stays until it is dismissed.
	 */
	synchronized void refresh(Form form) {
		if (form == current) {
			form.build();
			if (alert == null) {
				setScreen(form.screen);
			}
		}
	}

	synchronized void showAlert(String title, String text) {
		alert = new Alert(title, text, null, null);
		alert.setTimeout(Alert.FOREVER);
		alert.setCommandListener(this);
		setScreen(alert);
	}

	private void setScreen(Displayable d) {
		if (d != shown) {
			shown = d;
			display.setCurrent(d);
		}
	}

	public synchronized void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
		if (d == alert) {
			alert = null;
			if (current != null) {
				setScreen(current.screen);
			}
		} else if (current != null && d == current.screen) {
			current.command(c);
		}
	}
}
