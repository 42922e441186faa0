/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit.layouts;

public class FlowLayout extends Layout {
	private int align, valign;

	public FlowLayout() {
	}

	public FlowLayout(int align) {
		this.align = align;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	public void setValign(int valign) {
		this.valign = valign;
	}
}
