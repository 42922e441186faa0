/*
 * Stand-in for the LWUIT toolkit, which no registry serves: only the members that ValreRio calls,
 * written from those callers. The static show() puts an lcdui Alert, with no timeout, over the
 * current screen and returns at once; when it is dismissed, the Form current at that moment
 * shows again. A Dialog of its own shows as a Form with showModeless(), which returns at once,
 * until dispose() returns to the Form before it.
 */
package com.sun.lwuit;

public class Dialog extends Form {
	public static final int TYPE_INFO = 4;

	private Form before;

	public Dialog(String title) {
		super(title);
	}

	public static void setAutoAdjustDialogSize(boolean autoAdjust) {
	}

	public static boolean show(String title, String text, String okText, String cancelText) {
		Display.getInstance().showAlert(title, text);
		return true;
	}

	public static boolean show(String title, String text, int type, Image icon, String okText,
			String cancelText) {
		return show(title, text, okText, cancelText);
	}

	public void showModeless() {
		before = Display.getInstance().getCurrent();
		super.show();
	}

	public void dispose() {
		if (Display.getInstance().getCurrent() == this && before != null) {
			before.show();
		}
	}
}
