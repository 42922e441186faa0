/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. A ComboBox shows as a POPUP ChoiceGroup.
 */
package com.sun.lwuit;

public class ComboBox extends Component {
	private Object[] items;
	private int selected;
	private javax.microedition.lcdui.ChoiceGroup group;

	public ComboBox(Object[] items) {
		this.items = items;
	}

	public Object getSelectedItem() {
		return items[selected];
	}

	void addItems(javax.microedition.lcdui.Form screen) {
		group = new javax.microedition.lcdui.ChoiceGroup(null, javax.microedition.lcdui.Choice.POPUP);
		for (int i = 0; i < items.length; i++) {
			group.append(items[i].toString(), null);
		}
		group.setSelectedIndex(selected, true);
		screen.append(group);
	}

	void readBack() {
		if (group != null) {
			selected = group.getSelectedIndex();
		}
	}
}
