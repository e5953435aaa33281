/*
 * Shows a Swing file chooser for a COBOL program. It reads the title, filters and start folder
 * from the caller's data block and writes the chosen absolute path back into the block's first 256
 * bytes. The dialog runs on the event dispatch thread while the calling thread waits for it to
 * close.
 */
package com.veltera.lib;

import com.veltera.gui.server.ScrFactory;
import com.veltera.types.CobolVar;
import com.veltera.types.Memory;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * C$OPENSAVEBOX op data: a file dialog. op 2 chooses a file to open, op 4 a folder. data is
 * OPENSAVE-DATA (1120 bytes): the name (256) gets the path chosen; the title (at 270, 80), the
 * filters (at 350, 512: "description|*.ext|...") and the starting folder (at 864, 128) are read.
 * Gives 1 when something was chosen, 0 when the dialog was cancelled, -1 without a display.
 */
public class C$OPENSAVEBOX extends Routine {
	static final int OPEN_BOX = 2;
	static final int BROWSE_FOLDER = 4;

	long run(Object[] argv) {
		long op = number(argv, 0);
		CobolVar data = arg(argv, 1);
		// Any op other than 2 or 4 returns -1, just like having no display.
		if (data == null || (op != OPEN_BOX && op != BROWSE_FOLDER)) {
			return -1;
		}
		if (GraphicsEnvironment.isHeadless()) {
			return -1;
		}
		byte[] m = data.getMemory();
		int o = data.getOffset();
		String title = field(m, o + 270, 80);
		String filters = field(m, o + 350, 512);
		String dir = field(m, o + 864, 128);
		File[] chosen = new File[1];
		// The lambda passes its result out through chosen[0] because captured locals must be
		// effectively final.
		Runnable ask = () -> {
			JFileChooser fc = new JFileChooser(dir.isEmpty() ? System.getProperty("user.dir") : dir);
			fc.setName("opensavebox");
			if (!title.isEmpty()) {
				fc.setDialogTitle(title);
			}
			if (op == BROWSE_FOLDER) {
				fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			} else {
				// Filters come in description and pattern pairs, and an unpaired last entry is
				// skipped; "Text|*.txt" adds the filter "Text" for "txt".
				String[] f = filters.split("\\|");
				for (int i = 0; i + 1 < f.length; i += 2) {
					String ext = f[i + 1].trim();
					int dot = ext.lastIndexOf('.');
					// A pattern with no dot, or one ending in "*" such as "*.*", adds no filter.
					if (dot >= 0 && !ext.endsWith("*")) {
						fc.addChoosableFileFilter(new FileNameExtensionFilter(f[i].trim(), ext.substring(dot + 1)));
					}
				}
			}
			java.awt.Window owner = ScrFactory.getGUIEnviroment().activeWindow();
			if (fc.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
				chosen[0] = fc.getSelectedFile();
			}
		};
		try {
			// invokeAndWait throws an Error when called on the dispatch thread itself, so the
			// dialog runs directly there.
			if (SwingUtilities.isEventDispatchThread()) {
				ask.run();
			} else {
				SwingUtilities.invokeAndWait(ask);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return -1;
		} catch (InvocationTargetException e) {
			return -1;
		}
		if (chosen[0] == null) {
			return 0;
		}
		byte[] name = chosen[0].getAbsolutePath().getBytes(CobolVar.CHARSET);
		// The path is cut at 256 bytes or padded with spaces.
		for (int i = 0; i < 256; i++) {
			m[o + i] = i < name.length ? name[i] : (byte) ' ';
		}
		Memory.changed(m, o, 256);
		return 1;
	}

	private static String field(byte[] m, int o, int n) {
		// Reads no further than the end of memory, stops at the first NUL, then trims.
		String s = new String(m, o, Math.min(n, m.length - o), CobolVar.CHARSET);
		int z = s.indexOf('\0');
		if (z >= 0) {
			s = s.substring(0, z);
		}
		return s.trim();
	}
}
