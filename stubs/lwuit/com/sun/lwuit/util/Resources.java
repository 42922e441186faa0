/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. open() fails when the resource file is missing, else it gives an
 * empty theme.
 */
package com.sun.lwuit.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class Resources {

	public static Resources open(String path) throws IOException {
		InputStream in = Resources.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException(path + " not found");
		}
		in.close();
		return new Resources();
	}

	public Hashtable getTheme(String name) {
		return new Hashtable();
	}
}
