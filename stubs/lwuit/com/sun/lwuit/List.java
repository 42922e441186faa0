/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. A Form whose content is a single List shows as an IMPLICIT lcdui List
 * whose rows the renderer draws.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.list.GenericListCellRenderer;
import com.sun.lwuit.list.ListModel;

import java.util.Hashtable;
import java.util.Vector;

public class List extends Component {
	private ListModel model;
	private GenericListCellRenderer renderer;
	private int selected;
	private Vector listeners = new Vector();
	private javax.microedition.lcdui.List rows;

	public List(Object[] items) {
		model = new ListModel(items);
	}

	public void setRenderer(GenericListCellRenderer renderer) {
		this.renderer = renderer;
	}

	public GenericListCellRenderer getRenderer() {
		return renderer;
	}

	public void setItemGap(int gap) {
	}

	public ListModel getModel() {
		return model;
	}

	public int getSelectedIndex() {
		return selected;
	}

	public Object getSelectedItem() {
		return model.getItemAt(selected);
	}

	public void addActionListener(ActionListener l) {
		listeners.addElement(l);
	}

	/**
	 * Draws one row per item: the texts of the labels in the renderer's component, and its first
	 * image as the row icon.
	 */
	void addRows(javax.microedition.lcdui.List rows) {
		this.rows = rows;
		int size = model.getSize();
		for (int i = 0; i < size; i++) {
			StringBuffer text = new StringBuffer();
			Component c = renderer.getListCellRendererComponent(this, model.getItemAt(i), i, i == selected);
			javax.microedition.lcdui.Image image = c.addRowText(text);
			if (i < rows.size()) {
				rows.set(i, text.toString(), image);
			} else {
				rows.append(text.toString(), image);
			}
		}
		while (rows.size() > size) {
			rows.delete(size);
		}
		if (size > 0) {
			rows.setSelectedIndex(selected, true);
		}
	}

	void readBack() {
		if (rows != null && rows.getSelectedIndex() >= 0) {
			selected = rows.getSelectedIndex();
		}
	}

	/**
	 * The user chose the selected row: the listeners run, then the check box of the row, if the
	 * renderer holds one, flips its value in the row's Hashtable.
	 */
	void choose() {
		ActionEvent event = new ActionEvent(this);
		for (int i = 0; i < listeners.size(); i++) {
			((ActionListener) listeners.elementAt(i)).actionPerformed(event);
		}
		CheckBox box = checkBox(renderer.getListCellRendererComponent(this, getSelectedItem(), selected, true));
		if (box != null) {
			((Hashtable) getSelectedItem()).put(box.getName(), String.valueOf(!box.isSelected()));
		}
	}

	private static CheckBox checkBox(Component c) {
		if (c instanceof CheckBox) {
			return (CheckBox) c;
		}
		if (c instanceof Container) {
			for (int i = 0; i < ((Container) c).getComponentCount(); i++) {
				CheckBox box = checkBox(((Container) c).getComponentAt(i));
				if (box != null) {
					return box;
				}
			}
		}
		return null;
	}
}
