/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit;

public class TextField extends TextArea {

	public TextField() {
		super("");
	}

	public TextField(int columns) {
		super("");
	}
}
