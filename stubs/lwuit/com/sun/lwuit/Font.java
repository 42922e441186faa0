/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. A Font keeps its values; the phone draws with its own.
 */
package com.sun.lwuit;

public class Font {
	public static final int FACE_MONOSPACE = javax.microedition.lcdui.Font.FACE_MONOSPACE;
	public static final int STYLE_BOLD = javax.microedition.lcdui.Font.STYLE_BOLD;
	public static final int SIZE_SMALL = javax.microedition.lcdui.Font.SIZE_SMALL;

	private int face, style, size;

	private Font(int face, int style, int size) {
		this.face = face;
		this.style = style;
		this.size = size;
	}

	public static Font createSystemFont(int face, int style, int size) {
		return new Font(face, style, size);
	}
}
