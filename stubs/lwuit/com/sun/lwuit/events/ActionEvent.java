/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. The source is the pressed Command, the chosen List or the shown Form.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;
import com.sun.lwuit.Component;

public class ActionEvent {
	private Object source;

	public ActionEvent(Object source) {
		this.source = source;
	}

	public Command getCommand() {
		return source instanceof Command ? (Command) source : null;
	}

	public Component getComponent() {
		return source instanceof Component ? (Component) source : null;
	}
}
