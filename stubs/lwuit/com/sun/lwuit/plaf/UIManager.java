/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. The theme is kept; the phone draws with its own look.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {
	private static UIManager instance = new UIManager();

	private Hashtable themeProps;

	public static UIManager getInstance() {
		return instance;
	}

	public void setThemeProps(Hashtable themeProps) {
		this.themeProps = themeProps;
	}
}
