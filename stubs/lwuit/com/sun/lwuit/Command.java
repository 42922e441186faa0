/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers.
 */
package com.sun.lwuit;

public class Command {
	private String name;

	public Command(String name) {
		this.name = name;
	}

	public Command(String name, int id) {
		this(name);
	}

	public String getCommandName() {
		return name;
	}
}
