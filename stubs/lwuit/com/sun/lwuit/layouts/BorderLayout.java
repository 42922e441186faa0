/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit.layouts;

public class BorderLayout extends Layout {
	public static final String CENTER = "Center";
	public static final String WEST = "West";
	public static final String EAST = "East";
}
