/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit.layouts;

public class GridLayout extends Layout {
	private int rows, columns;

	public GridLayout(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;
	}
}
