/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. Each row is a Hashtable; every named component of the renderer gets
 * the value under its name: a label its text or image, a check box its state.
 */
package com.sun.lwuit.list;

import com.sun.lwuit.CheckBox;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;

import java.util.Hashtable;

public class GenericListCellRenderer {
	private Component renderer;
	private Component focus;

	public GenericListCellRenderer(Component renderer, Component focus) {
		this.renderer = renderer;
		this.focus = focus;
	}

	public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
		Component c = isSelected ? focus : renderer;
		fill(c, (Hashtable) value);
		return c;
	}

	private void fill(Component c, Hashtable values) {
		if (c instanceof Container) {
			for (int i = 0; i < ((Container) c).getComponentCount(); i++) {
				fill(((Container) c).getComponentAt(i), values);
			}
		} else if (c.getName() != null) {
			Object value = values.get(c.getName());
			if (c instanceof CheckBox) {
				((CheckBox) c).setSelected("true".equals(String.valueOf(value)));
			} else if (value instanceof Image) {
				((Label) c).setIcon((Image) value);
			} else {
				((Label) c).setText(value == null ? "" : value.toString());
			}
		}
	}
}
