// Stand-in part of the application server's thin client (a host program that this project does
// not rebuild): the routine SETCLIPB, which the client runs on its machine.
package com.veltera.lib;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * SETCLIPB text puts the text (without trailing spaces) on the clipboard of the client's machine.
 * Gives 0, or 1 when there is no clipboard.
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
