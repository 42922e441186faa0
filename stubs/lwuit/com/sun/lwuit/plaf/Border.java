/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit.plaf;

public class Border {
	private int thickness;

	private Border(int thickness) {
		this.thickness = thickness;
	}

	public static Border createLineBorder(int thickness) {
		return new Border(thickness);
	}
}
