/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit.list;

public class ListModel {
	private Object[] items;

	public ListModel(Object[] items) {
		this.items = items;
	}

	public Object getItemAt(int index) {
		return items[index];
	}

	public int getSize() {
		return items.length;
	}
}
