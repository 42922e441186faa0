/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit;

import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

public class Container extends Component {
	Vector children = new Vector();
	private Layout layout;

	public Container() {
	}

	public Container(Layout layout) {
		this.layout = layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public void addComponent(Component c) {
		children.addElement(c);
		c.parent = this;
	}

	/**
	 * The layout constraint is kept by the layout's own order: children show in the order added.
	 */
	public void addComponent(Object constraints, Component c) {
		addComponent(c);
	}

	public Component getComponentAt(int index) {
		return (Component) children.elementAt(index);
	}

	public int getComponentCount() {
		return children.size();
	}

	void addItems(javax.microedition.lcdui.Form screen) {
		for (int i = 0; i < children.size(); i++) {
			getComponentAt(i).addItems(screen);
		}
	}

	void readBack() {
		for (int i = 0; i < children.size(); i++) {
			getComponentAt(i).readBack();
		}
	}

	javax.microedition.lcdui.Image addRowText(StringBuffer row) {
		javax.microedition.lcdui.Image first = null;
		for (int i = 0; i < children.size(); i++) {
			javax.microedition.lcdui.Image image = getComponentAt(i).addRowText(row);
			if (first == null) {
				first = image;
			}
		}
		return first;
	}
}
