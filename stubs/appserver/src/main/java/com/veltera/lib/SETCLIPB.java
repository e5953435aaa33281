package com.veltera.lib;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * Stand-in part of the thin client: SETCLIPB text puts the text (without trailing spaces) on the
 * clipboard of the client's machine. Gives 0, or 1 when there is no clipboard.
 */
public class SETCLIPB extends Routine {
	long run(Object[] argv) {
		try {
			StringSelection s = new StringSelection(text(argv, 0));
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(s, s);
			return 0;
		} catch (java.awt.HeadlessException | IllegalStateException e) {
			return 1;
		}
	}
}
