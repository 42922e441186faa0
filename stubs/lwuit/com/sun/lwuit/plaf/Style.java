/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. Styles keep their values; the phone draws its own screens.
 */
package com.sun.lwuit.plaf;

import com.sun.lwuit.Font;

public class Style {
	private int bgTransparency, bgColor, fgColor;
	private Font font;
	private Border border;

	public void setBgTransparency(int transparency) {
		bgTransparency = transparency;
	}

	public void setBgColor(int color) {
		bgColor = color;
	}

	public void setFgColor(int color) {
		fgColor = color;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setBorder(Border border) {
		this.border = border;
	}
}
