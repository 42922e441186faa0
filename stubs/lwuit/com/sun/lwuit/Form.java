/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. A Form shows as an lcdui Form of its components' items, or as an lcdui
 * List when its content is a single List. Its own children are the title and the content pane.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.Layout;

import java.util.Hashtable;
import java.util.Vector;

public class Form extends Container {
	private String title;
	private Container contentPane = new Container();
	private Vector commands = new Vector();
	private Vector commandListeners = new Vector();
	private Vector showListeners = new Vector();
	private Hashtable screenCommands = new Hashtable();
	private CommonTransitions transitionOut;
	javax.microedition.lcdui.Screen screen;

	public Form(String title) {
		this.title = title;
		super.addComponent(new Label(title));
		super.addComponent(contentPane);
	}

	public void addComponent(Component c) {
		contentPane.addComponent(c);
	}

	public void setLayout(Layout layout) {
		contentPane.setLayout(layout);
	}

	public void setTitle(String title) {
		this.title = title;
		((Label) getComponentAt(0)).setText(title);
	}

	public String getTitle() {
		return title;
	}

	public void setTitleComponent(Label title) {
		children.setElementAt(title, 0);
		title.parent = this;
	}

	public void addCommand(Command cmd) {
		commands.addElement(cmd);
	}

	public void addCommandListener(ActionListener l) {
		commandListeners.addElement(l);
	}

	public void addShowListener(ActionListener l) {
		showListeners.addElement(l);
	}

	public void setTransitionOutAnimator(CommonTransitions transition) {
		transitionOut = transition;
	}

	public void setScrollVisible(boolean visible) {
	}

	public void setScrollable(boolean scrollable) {
	}

	public void setScrollableY(boolean scrollable) {
	}

	public void setFocusScrolling(boolean focusScrolling) {
	}

	/**
	 * Sets this Form's screen on the phone, then runs the show listeners.
	 */
	public void show() {
		Display.getInstance().show(this);
		ActionEvent event = new ActionEvent(this);
		for (int i = 0; i < showListeners.size(); i++) {
			((ActionListener) showListeners.elementAt(i)).actionPerformed(event);
		}
	}

	/**
	 * Builds the lcdui screen, or refreshes it in place, keeping what the user has typed.
	 */
	void build() {
		readBack();
		Component content = contentPane.getComponentCount() == 1 ? contentPane.getComponentAt(0) : null;
		if (content instanceof List) {
			if (!(screen instanceof javax.microedition.lcdui.List)) {
				newScreen(new javax.microedition.lcdui.List(title, javax.microedition.lcdui.Choice.IMPLICIT));
			}
			((List) content).addRows((javax.microedition.lcdui.List) screen);
		} else {
			if (!(screen instanceof javax.microedition.lcdui.Form)) {
				newScreen(new javax.microedition.lcdui.Form(title));
			}
			((javax.microedition.lcdui.Form) screen).deleteAll();
			contentPane.addItems((javax.microedition.lcdui.Form) screen);
		}
		screen.setTitle(title);
		Label titleLabel = (Label) getComponentAt(0);
		screen.setTicker(titleLabel.ticker ? new javax.microedition.lcdui.Ticker(titleLabel.getText()) : null);
	}

	private void newScreen(javax.microedition.lcdui.Screen s) {
		screen = s;
		screenCommands.clear();
		for (int i = 0; i < commands.size(); i++) {
			Command cmd = (Command) commands.elementAt(i);
			javax.microedition.lcdui.Command c = new javax.microedition.lcdui.Command(cmd.getCommandName(),
					javax.microedition.lcdui.Command.SCREEN, i + 1);
			screenCommands.put(c, cmd);
			screen.addCommand(c);
		}
		screen.setCommandListener(Display.getInstance());
	}

	/**
	 * A press on the phone: the values go back into the components, then the chosen list row or
	 * the command's listeners run.
	 */
	void command(javax.microedition.lcdui.Command c) {
		readBack();
		if (c == javax.microedition.lcdui.List.SELECT_COMMAND) {
			((List) contentPane.getComponentAt(0)).choose();
			repaint();
			return;
		}
		ActionEvent event = new ActionEvent(screenCommands.get(c));
		for (int i = 0; i < commandListeners.size(); i++) {
			((ActionListener) commandListeners.elementAt(i)).actionPerformed(event);
		}
	}
}
