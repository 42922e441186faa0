/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit.layouts;

public class BoxLayout extends Layout {
	public static final int Y_AXIS = 2;

	private int axis;

	public BoxLayout(int axis) {
		this.axis = axis;
	}
}
