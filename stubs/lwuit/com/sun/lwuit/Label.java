/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. A Label shows as a StringItem, or as an ImageItem when it has an
 * icon.
 */
package com.sun.lwuit;

public class Label extends Component {
	private String text;
	private Image icon;
	boolean ticker;

	public Label() {
		this("");
	}

	public Label(String text) {
		this.text = text;
	}

	public Label(Image icon) {
		this("");
		this.icon = icon;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}

	/**
	 * Given to Form.setTitleComponent, a ticking label becomes the screen's Ticker.
	 */
	public void startTicker() {
		ticker = true;
	}

	void addItems(javax.microedition.lcdui.Form screen) {
		if (icon != null) {
			screen.append(new javax.microedition.lcdui.ImageItem(null, icon.image,
					javax.microedition.lcdui.ImageItem.LAYOUT_CENTER, text));
		} else {
			screen.append(new javax.microedition.lcdui.StringItem(null, text));
		}
	}

	javax.microedition.lcdui.Image addRowText(StringBuffer row) {
		if (text != null && text.length() > 0) {
			row.append(row.length() > 0 ? " " : "").append(text);
		}
		return icon == null ? null : icon.image;
	}
}
