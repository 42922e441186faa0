/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit.geom;

public class Dimension {
	private int width, height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
