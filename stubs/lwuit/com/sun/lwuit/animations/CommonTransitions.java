/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. Transitions keep their values; the phone switches screens at once.
 */
package com.sun.lwuit.animations;

public class CommonTransitions {
	public static final int SLIDE_HORIZONTAL = 0;

	private int type, speed;
	private boolean forward;

	private CommonTransitions(int type, boolean forward, int speed) {
		this.type = type;
		this.forward = forward;
		this.speed = speed;
	}

	public static CommonTransitions createSlide(int type, boolean forward, int speed) {
		return new CommonTransitions(type, forward, speed);
	}
}
