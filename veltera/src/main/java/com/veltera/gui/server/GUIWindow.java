package com.veltera.gui.server;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.WindowConstants;

/**
 * DISPLAY ... WINDOW (getGUIDisplayWindow "STANDARD" or "FLOATING") and DISPLAY TOOL-BAR
 * (getGUIDisplayToolBar): the setters of the statement, then endDisplay makes the window, which
 * becomes the current window that screens are shown in. Its size is in cells of its control
 * font; it stays hidden until the first ACCEPT (or MODIFY VISIBLE) so it shows once built. A
 * tool bar is a strip at the top of the current window.
 */
public class GUIWindow {
	final String type;
	float lines = 25;
	float size = 80;
	NumericVar linesVar;
	NumericVar sizeVar;
	CobolVar title;
	Boolean visible;
	NumericVar controlFont;
	boolean resizable;
	boolean modal;
	CobolVar minSize;
	CobolVar maxSize;
	CobolVar minLines;
	CobolVar maxLines;
	NumericVar layout;
	CobolVar cellHeight;
	CobolVar cellWidth;
	int color;
	BaseGUIControl.Procedure eventProc;
	NumericVar handle;

	/** The window, once displayed: a frame, a dialog, or for a tool bar the one it is in. */
	Window window;
	GUIWindow owner;
	/** Where controls go. */
	JPanel panel;
	JPanel north;
	JPanel south;
	int cellW;
	int cellH;
	Font font;
	boolean shown;
	/** The control placed last in the window (for a COLUMN + n with none before it). */
	BaseGUIControl lastPlaced;

	GUIWindow(String type) {
		this.type = type == null ? "STANDARD" : type.trim().toUpperCase();
	}

	public boolean isToolBar() {
		return type.equals("TOOL-BAR");
	}

	public GUIWindow setGraphical(boolean b) {
		return this;
	}

	public GUIWindow setSize(float lines, float size) {
		this.lines = lines;
		this.size = size;
		return this;
	}

	public GUIWindow setSizes(float size) {
		this.size = size;
		return this;
	}

	public GUIWindow setSizes(NumericVar v) {
		sizeVar = v;
		return this;
	}

	public GUIWindow setLines(float lines) {
		this.lines = lines;
		return this;
	}

	public GUIWindow setLines(NumericVar v) {
		linesVar = v;
		return this;
	}

	public GUIWindow setTitle(CobolVar t) {
		title = t;
		return this;
	}

	public GUIWindow setTitlePosition(int p) {
		return this;
	}

	public GUIWindow setBackLow(boolean b) {
		return this;
	}

	public GUIWindow setVisible(boolean b) {
		visible = b;
		return this;
	}

	public GUIWindow setControlFont(NumericVar f) {
		controlFont = f;
		return this;
	}

	public GUIWindow setResizable(boolean b) {
		resizable = b;
		return this;
	}

	public GUIWindow setWithSystemMenu(boolean b) {
		return this;
	}

	public GUIWindow setMinSize(CobolVar v) {
		minSize = v;
		return this;
	}

	public GUIWindow setMaxSize(CobolVar v) {
		maxSize = v;
		return this;
	}

	public GUIWindow setMinLines(CobolVar v) {
		minLines = v;
		return this;
	}

	public GUIWindow setMaxLines(CobolVar v) {
		maxLines = v;
		return this;
	}

	public GUIWindow setLayoutManager(NumericVar v) {
		layout = v;
		return this;
	}

	public GUIWindow setCellHeight(CobolVar v) {
		cellHeight = v;
		return this;
	}

	public GUIWindow setCellWidth(CobolVar v) {
		cellWidth = v;
		return this;
	}

	public GUIWindow setEraseScreen() {
		return this;
	}

	public GUIWindow setModal(boolean b) {
		modal = b;
		return this;
	}

	public GUIWindow setScreenLineColumn(float line, float column) {
		return this;
	}

	public GUIWindow setColor(int c) {
		color = c;
		return this;
	}

	public GUIWindow setTitleBar(boolean b) {
		return this;
	}

	public GUIWindow setWithNoWrap(boolean b) {
		return this;
	}

	public GUIWindow setLabelOffset(CobolVar v) {
		return this;
	}

	public GUIWindow setUserGray(boolean b) {
		return this;
	}

	public GUIWindow setUserWhite(boolean b) {
		return this;
	}

	public GUIWindow setStyle(String s) {
		return this;
	}

	public GUIWindow setEventProc(VelteraCall program, int start, int end, CobolVar eventStatus) {
		eventProc = new BaseGUIControl.Procedure(program, start, end, eventStatus);
		return this;
	}

	/** The item that gets the window's handle. */
	public GUIWindow setHandle(NumericVar h) {
		handle = h;
		return this;
	}

	/** Makes the window (hidden until the first ACCEPT) and makes it the current window. */
	public void endDisplay() {
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		Swing.run(() -> build(env));
		if (handle != null) {
			handle.set((long) Factory.handleOf(this));
		}
		env.windowDisplayed(this);
	}

	private void build(CobolGUIEnvironment env) {
		owner = env.currentWindow();
		font = FontCmp.of(controlFont);
		if (font == null) {
			font = FontCmp.getFont("DEFAULT-FONT").getAwtFont();
		}
		JPanel probe = new JPanel();
		FontMetrics fm = probe.getFontMetrics(font);
		cellW = cellWidth != null && GUIText.num(cellWidth) > 0 ? (int) GUIText.num(cellWidth)
				: Math.max(fm.charWidth('0'), 4);
		cellH = cellHeight != null && GUIText.num(cellHeight) > 0 ? (int) GUIText.num(cellHeight)
				: fm.getHeight() + 6;
		float l = linesVar != null ? linesVar.tolong() : lines;
		float s = sizeVar != null ? sizeVar.tolong() : size;
		LayoutCmp lm = LayoutCmp.of(layout);
		Dimension base = new Dimension(Math.round(s * cellW), Math.round(l * cellH));
		panel = new JPanel(new CellLayout(base, lm != null && lm.scales()));
		panel.setName("window-panel");
		if (isToolBar()) {
			// a tool bar's controls (bitmap buttons, bars) follow each other from the left
			panel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));
			panel.setName("tool-bar");
			if (owner != null) {
				owner.north.add(panel, BorderLayout.CENTER);
				owner.north.revalidate();
				window = owner.window;
				cellW = owner.cellW;
			}
			return;
		}
		JPanel root = new JPanel(new BorderLayout());
		north = new JPanel(new BorderLayout());
		south = new JPanel(new BorderLayout());
		root.add(north, BorderLayout.NORTH);
		root.add(panel, BorderLayout.CENTER);
		root.add(south, BorderLayout.SOUTH);
		String t = title == null ? "" : GUIText.of(title);
		JRootPane rp;
		if (type.equals("FLOATING") && owner != null && owner.window != null) {
			JDialog d = new JDialog(owner.window, t, modal ? JDialog.ModalityType.MODELESS
					: JDialog.ModalityType.MODELESS);
			d.setResizable(resizable);
			d.setContentPane(root);
			d.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			window = d;
			rp = d.getRootPane();
		} else {
			JFrame f = new JFrame(t);
			f.setResizable(resizable);
			f.setContentPane(root);
			f.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			window = f;
			rp = f.getRootPane();
		}
		window.setName(t.isEmpty() ? type : t);
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				env.windowClosing(GUIWindow.this);
			}
		});
		env.bindKeys(this, rp);
		window.pack();
		window.setLocationByPlatform(true);
	}

	/** Shows the window if it is still hidden and was not declared hidden (event thread). */
	void showOnce() {
		if (!shown && window != null && !isToolBar() && !Boolean.FALSE.equals(visible)) {
			shown = true;
			window.pack();
			if (type.equals("FLOATING") && owner != null && owner.window != null) {
				// a floating window is modal: its owner takes no input while it is shown
				window.setLocationRelativeTo(owner.window);
				owner.window.setEnabled(false);
			}
			if (minSize != null || minLines != null) {
				// the least size in cells, plus what the window adds around its panel
				int w = window.getWidth() - panel.getWidth();
				int h = window.getHeight() - panel.getHeight();
				window.setMinimumSize(new Dimension(
						w + (minSize == null ? 1 : (int) (GUIText.num(minSize) * cellW)),
						h + (minLines == null ? 1 : (int) (GUIText.num(minLines) * cellH))));
			}
			window.setVisible(true);
			window.toFront();
		}
	}

	/** The pixel rectangle of a control in this window, from its cells. */
	Rectangle placeOf(BaseGUIControl c, Dimension natural) {
		// a control showing a picture takes its size in pixels unless it says cells
		boolean picture = c.sizedByPicture();
		int cw = c.sizesInPixel || picture ? 1 : cellW;
		int ch = c.linesInPixel || picture ? 1 : cellH;
		float line = c.lineVar != null ? c.lineVar.tolong() : c.hasLine ? c.line : 1;
		float col = c.hasColumn ? c.columnIn(this) : 1;
		int x = c.sizesInPixel ? Math.round(col) : Math.round((col - 1) * cellW);
		int y = c.linesInPixel ? Math.round(line) : Math.round((line - 1) * cellH);
		float lns = c.shownLines();
		int w = c.size > 0 ? Math.max(Math.round(c.size * cw), c.minWidth(natural)) : natural.width;
		int h = lns > 0 ? Math.round(lns * ch) : Math.max(natural.height, c.defaultLines() * cellH);
		return new Rectangle(x, y, w, h);
	}

	/** Adds a shown control's component to the window (event thread). */
	void add(BaseGUIControl c, JComponent comp) {
		if (c.colAfterLast && c.colAfter == null && lastPlaced != c) {
			c.colAfter = lastPlaced;
		}
		lastPlaced = c;
		Rectangle r = placeOf(c, comp.getPreferredSize());
		if (isToolBar()) {
			panel.add(comp);
		} else {
			panel.add(comp, r);
			// Drawn over the backgrounds shown before it (tab controls, frames), which stay at the
			// end of the panel and are drawn first; a later background over the earlier ones.
			int k = panel.getComponentCount() - 1;
			while (k > 0 && isBackground(panel.getComponent(k - 1))) {
				k--;
			}
			panel.setComponentZOrder(comp, k);
		}
		panel.revalidate();
		panel.repaint();
	}

	/** Places a shown control again from its cells, which items may have changed (event thread). */
	void place(BaseGUIControl c, JComponent comp) {
		if (panel.getLayout() instanceof CellLayout) {
			((CellLayout) panel.getLayout()).setPlace(comp, placeOf(c, comp.getPreferredSize()));
			panel.revalidate();
			panel.repaint();
		}
	}

	private static boolean isBackground(Component x) {
		BaseGUIControl b = BaseGUIControl.of(x);
		return b != null && b.isBackground();
	}

	void remove(Component comp) {
		if (comp.getParent() != null) {
			java.awt.Container p = comp.getParent();
			p.remove(comp);
			p.revalidate();
			p.repaint();
		}
	}

	/** Closes the window (event thread). */
	void dispose() {
		// the controls shown here are made anew when their screen is displayed again
		if (panel != null) {
			for (Component k : panel.getComponents()) {
				BaseGUIControl c = BaseGUIControl.of(k);
				if (c != null) {
					c.forget(this);
				}
			}
		}
		if (isToolBar()) {
			if (panel.getParent() != null) {
				remove(panel);
			}
		} else if (window != null) {
			window.dispose();
			if (type.equals("FLOATING") && owner != null && owner.window != null) {
				owner.window.setEnabled(true);
				owner.window.toFront();
				owner.window.requestFocus();
			}
		}
	}
}
