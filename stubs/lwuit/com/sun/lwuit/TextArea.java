/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. An editable TextArea shows as an lcdui TextField with its hint as the
 * label; one that is not editable shows its text.
 */
package com.sun.lwuit;

public class TextArea extends Component {
	public static final int DECIMAL = javax.microedition.lcdui.TextField.DECIMAL;
	public static final int PASSWORD = javax.microedition.lcdui.TextField.PASSWORD;

	private String text;
	private String hint;
	private int constraint;
	private boolean editable = true;
	private javax.microedition.lcdui.TextField field;

	public TextArea(String text) {
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setConstraint(int constraint) {
		this.constraint = constraint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	void addItems(javax.microedition.lcdui.Form screen) {
		if (editable) {
			field = new javax.microedition.lcdui.TextField(hint, text, 100, constraint);
			screen.append(field);
		} else {
			field = null;
			screen.append(new javax.microedition.lcdui.StringItem(null, text));
		}
	}

	void readBack() {
		if (field != null) {
			text = field.getString();
		}
	}
}
