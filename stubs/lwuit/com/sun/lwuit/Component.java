/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. Components keep the tree that the program builds; Form shows it on
 * the host's own MIDP (lcdui) screens.
 */
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.plaf.Style;

public class Component {
	public static final int CENTER = 4;

	Container parent;
	private String name;
	private Style style = new Style();
	private Style selectedStyle = new Style();
	private int width;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setFocusable(boolean focusable) {
	}

	public void setFocus(boolean focus) {
	}

	public void setUIID(String id) {
	}

	public Style getStyle() {
		return style;
	}

	public void setUnselectedStyle(Style style) {
		this.style = style;
	}

	public Style getSelectedStyle() {
		return selectedStyle;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	public void setHeight(int height) {
	}

	public void setSize(Dimension size) {
	}

	/**
	 * Redraws the screen of the Form that holds this component, when that Form is shown.
	 */
	public void repaint() {
		Component top = this;
		while (top.parent != null) {
			top = top.parent;
		}
		if (top instanceof Form) {
			Display.getInstance().refresh((Form) top);
		}
	}

	/**
	 * Appends the lcdui items that show this component.
	 */
	void addItems(javax.microedition.lcdui.Form screen) {
	}

	/**
	 * Takes back what the user changed in this component's items.
	 */
	void readBack() {
	}

	/**
	 * Adds this component's text to a list row and gives its first image, if any.
	 */
	javax.microedition.lcdui.Image addRowText(StringBuffer row) {
		return null;
	}
}
