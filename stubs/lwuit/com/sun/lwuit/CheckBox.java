/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. A CheckBox shows as a MULTIPLE ChoiceGroup, and as [x] or [ ] in a
 * list row.
 */
package com.sun.lwuit;

public class CheckBox extends Label {
	private boolean selected;
	private javax.microedition.lcdui.ChoiceGroup group;

	public CheckBox() {
	}

	public CheckBox(String text) {
		super(text);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	void addItems(javax.microedition.lcdui.Form screen) {
		group = new javax.microedition.lcdui.ChoiceGroup(null, javax.microedition.lcdui.Choice.MULTIPLE);
		group.append(getText(), null);
		group.setSelectedIndex(0, selected);
		screen.append(group);
	}

	void readBack() {
		if (group != null) {
			selected = group.isSelected(0);
		}
	}

	javax.microedition.lcdui.Image addRowText(StringBuffer row) {
		row.append(row.length() > 0 ? " " : "").append(selected ? "[x]" : "[ ]");
		return super.addRowText(row);
	}
}
