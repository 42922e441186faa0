/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. Layouts keep their values; the phone lays out its own screens.
 */
package com.sun.lwuit.layouts;

public abstract class Layout {
}
