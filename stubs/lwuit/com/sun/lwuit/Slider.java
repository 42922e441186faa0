/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. A Slider shows its text.
 */
package com.sun.lwuit;

public class Slider extends Label {

	public void setInfinite(boolean infinite) {
	}
}
