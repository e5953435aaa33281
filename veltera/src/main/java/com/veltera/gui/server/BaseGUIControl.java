package com.veltera.gui.server;

import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A control of a screen as the program declares it (a chain of setters ended by endDeclaration,
 * or by setHandle/endDisplay for a control made at DISPLAY time), and its Swing component once
 * shown. One subclass per kind (GUILabel, GUIGrid, ...) makes the component and gives the
 * properties and styles their meaning; this class keeps what every kind shares: place and size
 * (in cells unless set in pixels), id, title, USING item, procedures, and the properties and
 * styles by their COBOL names. Property values given as data items are read when the control is
 * shown, not when it is declared.
 */
public class BaseGUIControl {
	/** The control name the program gave, which is also the Swing component's name. */
	protected final String name;
	protected BaseGUIControl parent;
	protected final List<BaseGUIControl> children = new ArrayList<>();
	protected final Set<String> styles = new LinkedHashSet<>();
	/** Properties by COBOL name (upper case); a property set more than once keeps each value. */
	protected final Map<String, List<Object>> props = new LinkedHashMap<>();

	protected float line;
	protected float column;
	protected NumericVar lineVar;
	protected float lines;
	protected NumericVar linesVar;
	protected float size;
	protected boolean hasLine;
	protected boolean hasColumn;
	protected boolean linesInCell;
	protected boolean sizesInCell;
	protected boolean linesInPixel;
	protected boolean sizesInPixel;
	protected int id;
	protected CobolVar title;
	protected CobolVar using;
	protected NumericVar from;
	protected NumericVar font;
	protected NumericVar visibleVar;
	protected NumericVar enabledVar;
	protected Boolean enabled;
	protected boolean visible = true;
	protected NumericVar handle;
	protected NumericVar menu;
	protected int color;
	protected int colorBackground;
	protected boolean auto;
	protected boolean displayTime;

	protected Procedure eventProc;
	protected Procedure afterProc;
	protected Procedure beforeProc;
	protected Procedure exceptionProc;

	/** MODIFYs of properties made before the control was shown: {name, value, part}. */
	protected final List<Object[]> pending = new ArrayList<>();

	/** The window this control is shown in, once shown. */
	protected GUIWindow window;
	/** The Swing component, once shown. */
	protected JComponent component;

	/** A numbered paragraph range of a program, run on the program's thread. */
	public static final class Procedure {
		public final VelteraCall program;
		public final int start;
		public final int end;
		public final CobolVar eventStatus;

		Procedure(VelteraCall program, int start, int end, CobolVar eventStatus) {
			this.program = program;
			this.start = start;
			this.end = end;
			this.eventStatus = eventStatus;
		}

		public void run() {
			program.perform(start, end);
		}
	}

	protected BaseGUIControl(String name, BaseGUIControl parent) {
		this.name = name;
		this.parent = parent;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public BaseGUIControl getParent() {
		return parent;
	}

	public List<BaseGUIControl> getChildren() {
		return children;
	}

	public JComponent getComponent() {
		return component;
	}

	public boolean hasStyle(String s) {
		return styles.contains(s.toUpperCase());
	}

	/** The values of a property, in the order they were set (empty when never set). */
	public List<Object> propValues(String prop) {
		List<Object> l = props.get(prop.toUpperCase());
		return l == null ? new ArrayList<>() : l;
	}

	/** The last value of a property, or null. */
	public Object prop(String prop) {
		List<Object> l = props.get(prop.toUpperCase());
		return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
	}

	// ------------------------------------------------------------------ declaration

	public BaseGUIControl setStyle(String s) {
		styles.add(s.toUpperCase());
		return this;
	}

	public BaseGUIControl setProp(String prop, CobolVar value) {
		props.computeIfAbsent(prop.toUpperCase(), k -> new ArrayList<>()).add(value);
		return this;
	}

	public BaseGUIControl setProp(String prop, long value) {
		props.computeIfAbsent(prop.toUpperCase(), k -> new ArrayList<>()).add(value);
		return this;
	}

	public BaseGUIControl setProp(String prop, String value) {
		props.computeIfAbsent(prop.toUpperCase(), k -> new ArrayList<>()).add(value);
		return this;
	}

	public BaseGUIControl setPrompt(boolean b) {
		return this;
	}

	public BaseGUIControl setVisible(NumericVar v) {
		visibleVar = v;
		return this;
	}

	public BaseGUIControl setEnabled(boolean b) {
		enabled = b;
		return this;
	}

	public BaseGUIControl setEnabled(NumericVar v) {
		enabledVar = v;
		return this;
	}

	public BaseGUIControl setId(float f) {
		id = (int) f;
		return this;
	}

	public BaseGUIControl setAtLine(float f) {
		line = f;
		hasLine = true;
		return this;
	}

	public BaseGUIControl setAtLine(NumericVar v) {
		lineVar = v;
		hasLine = true;
		return this;
	}

	public BaseGUIControl setAtColumn(float f) {
		column = f;
		hasColumn = true;
		return this;
	}

	/** COLUMN + n: the column n cells right of where the previous control of the parent ends. */
	public BaseGUIControl addColumn(float f) {
		BaseGUIControl prev = null;
		for (BaseGUIControl k = this; prev == null && k.parent != null; k = k.parent) {
			// the first control of a group follows the control before the group
			int i = k.parent.children.indexOf(k);
			prev = i > 0 ? k.parent.children.get(i - 1) : null;
		}
		colAfter = prev;
		colAfterLast = prev == null;
		colGap = f;
		column = (prev == null ? 1 : prev.column + prev.size) + f;
		hasColumn = true;
		if (!hasLine && prev != null) {
			line = prev.line;
			lineVar = prev.lineVar;
			hasLine = prev.hasLine;
		}
		return this;
	}

	public BaseGUIControl setSize(float lines, float size) {
		this.lines = lines;
		this.size = size;
		return this;
	}

	public BaseGUIControl setSizes(float size) {
		this.size = size;
		return this;
	}

	public BaseGUIControl setLines(float lines) {
		this.lines = lines;
		return this;
	}

	public BaseGUIControl setLines(NumericVar v) {
		linesVar = v;
		return this;
	}

	public BaseGUIControl setSizesInCell(boolean b) {
		sizesInCell = b;
		return this;
	}

	public BaseGUIControl setLinesInCell(boolean b) {
		linesInCell = b;
		return this;
	}

	public BaseGUIControl setSizesInPixel(boolean b) {
		sizesInPixel = b;
		return this;
	}

	public BaseGUIControl setLinesInPixel(boolean b) {
		linesInPixel = b;
		return this;
	}

	public BaseGUIControl setTitle(CobolVar t) {
		title = t;
		return this;
	}

	public BaseGUIControl setColor(int c) {
		color = c;
		return this;
	}

	public BaseGUIControl setColorBackground(int c) {
		colorBackground = c;
		return this;
	}

	/**
	 * Whether MODIFY gave the control its item (USING/FROM): it showed the item's value then, and a
	 * later DISPLAY of the screen, which shows the items the screen declares, leaves it as it is.
	 */
	boolean itemByModify;

	public BaseGUIControl setUsing(CobolVar v, String how) {
		using = v;
		return this;
	}

	public BaseGUIControl setFrom(NumericVar v) {
		from = v;
		return this;
	}

	public BaseGUIControl setFont(NumericVar f) {
		font = f;
		return this;
	}

	public BaseGUIControl setMenu(NumericVar m) {
		menu = m;
		return this;
	}

	public BaseGUIControl setAuto(boolean b) {
		auto = b;
		return this;
	}

	public BaseGUIControl setEventProc(VelteraCall program, int start, int end, CobolVar eventStatus) {
		eventProc = new Procedure(program, start, end, eventStatus);
		return this;
	}

	public BaseGUIControl setEventProc(VelteraCall program, int start, int end) {
		return setEventProc(program, start, end, null);
	}

	public BaseGUIControl setAfterProc(VelteraCall program, int start, int end) {
		afterProc = new Procedure(program, start, end, null);
		return this;
	}

	public BaseGUIControl setBeforeProc(VelteraCall program, int start, int end) {
		beforeProc = new Procedure(program, start, end, null);
		return this;
	}

	public BaseGUIControl setExceptionProc(VelteraCall program, int start, int end) {
		exceptionProc = new Procedure(program, start, end, null);
		return this;
	}

	/** "DISPLAY": a control made by a DISPLAY statement rather than declared in a screen. */
	public BaseGUIControl setOperationTime(String when) {
		displayTime = "DISPLAY".equalsIgnoreCase(when);
		return this;
	}

	/** COLUMN + n: the control it follows, and n. */
	BaseGUIControl colAfter;
	float colGap;
	/** COLUMN + n of a control with none before it: it follows the last one shown in its window. */
	boolean colAfterLast;

	/** Whether the control shows a picture and takes its size in pixels (it does not say cells). */
	boolean sizedByPicture() {
		return prop("BITMAP-HANDLE") != null && !sizesInCell && !linesInCell;
	}

	/** The column in cells of w: after COLUMN + n, where the control it follows ends in w. */
	float columnIn(GUIWindow w) {
		if (colAfter == null) {
			return column;
		}
		if (colAfter instanceof GUIScreen && !colAfter.children.isEmpty()) {
			// after a group: after its last control
			colAfter = colAfter.children.get(colAfter.children.size() - 1);
		}
		float width = colAfter.sizedByPicture() ? colAfter.size / Math.max(w.cellW, 1) : colAfter.size;
		return colAfter.columnIn(w) + width + colGap;
	}

	/** The item that gets the control's handle when it is displayed. */
	public BaseGUIControl setHandle(NumericVar h) {
		handle = h;
		return this;
	}

	public BaseGUIControl endDeclaration() {
		return this;
	}

	// ------------------------------------------------------------------ parts

	/** A row (or, for a tree or list, an item handle) of this control. */
	public BaseGUIControl at(int row) {
		return new ControlPart(this, new int[] {row});
	}

	/** A cell {row, column} of a grid; row -1 stands for the whole column. */
	public BaseGUIControl at(int[] rowCol) {
		return new ControlPart(this, rowCol.clone());
	}

	/** The control a modify/inquire/display acts on: this one (a part names its control). */
	public BaseGUIControl target() {
		return this;
	}

	// ------------------------------------------------------------------ what each kind gives

	/** Makes the Swing component of this kind (on the event thread). */
	protected JComponent createComponent() {
		return new JLabel(title == null ? "" : GUIText.of(title));
	}

	/**
	 * MODIFY property: sets a property of the shown control (on the event thread) and gives what
	 * the property answers (for GIVING), or null. Kinds handle their own names and pass the rest
	 * here, which keeps the value by name. part is the cell/row/item, or null.
	 */
	protected Object modifyProp(String prop, Object value, int[] part) {
		List<Object> l = new ArrayList<>();
		l.add(value);
		props.put(prop, l);
		return null;
	}

	/** INQUIRE property: the value of a property (on the event thread); null when not known. */
	protected Object inquireProp(String prop, int[] part) {
		return prop(prop);
	}

	/** Shows the USING/FROM item's value in the control (on the event thread). */
	protected void showValue() {
	}

	/** Moves the control's value to its USING item (on the event thread). */
	protected void takeValue() {
		if (using != null) {
			GUIText.put(using, inquireValue());
		}
	}

	/** The control's value as it shows now (on the event thread). */
	protected Object inquireValue() {
		return null;
	}

	/** Enables or disables the shown control (on the event thread). */
	protected void setShownEnabled(boolean b) {
		enabled = b;
		enabledVar = null;
		if (component != null) {
			component.setEnabled(b);
			Component f = focusComponent();
			if (f != null && f != component) {
				f.setEnabled(b);
			}
		}
	}

	/** Shows or hides the shown control (on the event thread). */
	protected void setShownVisible(boolean b) {
		// a VISIBLE item of the declaration stays: the next DISPLAY shows the control as it says
		visible = b;
		if (component != null) {
			component.setVisible(b);
		}
		for (BaseGUIControl c : children) {
			c.setShownVisible(b);
		}
	}

	/** Gives the component the control's colours (on the event thread). */
	protected void applyColors() {
	}

	/** Whether the control takes part in an ACCEPT (gets focus, moves its value). */
	protected boolean isInput() {
		return false;
	}

	/** The component that gets the focus and the key bindings (the field inside a scroll pane). */
	protected Component focusComponent() {
		return component;
	}

	/** Frees what the control holds when it is destroyed (event thread). */
	protected void dispose() {
		for (BaseGUIControl c : children) {
			c.dispose();
		}
		if (component != null && window != null) {
			window.remove(component);
		}
		component = null;
		window = null;
	}

	/** DISPLAY of a control in a part of this one (a grid column's editor); kinds that take one keep it. */
	protected void setEditor(BaseGUIControl editor, int[] part) {
	}

	/** The lines the control takes on the screen (0: the kind's default). */
	protected float shownLines() {
		return linesVar != null ? linesVar.tolong() : lines;
	}

	/** The least width of the control, whatever its size (its text must show). */
	protected int minWidth(java.awt.Dimension natural) {
		return 0;
	}

	/** Whether MODIFY and INQUIRE work on the control before it is shown (its data is its own). */
	protected boolean keepsModelUnshown() {
		return false;
	}

	/** Lines a control of this kind takes when its declaration gives none. */
	protected int defaultLines() {
		return 1;
	}

	/** Whether the control is drawn behind the others (a frame, a box). */
	protected boolean isBackground() {
		return false;
	}

	/** The name tests and tools find the component by: the control name, else its id. */
	protected String componentName() {
		return name != null && !name.isEmpty() ? name : "id-" + id;
	}

	/**
	 * Shows the control in a window (event thread): the first time it makes the component and
	 * places it; each time it shows the value of its item and its enabled/visible flags.
	 */
	protected void show(GUIWindow w) {
		boolean created = component == null;
		if (component == null) {
			window = w;
			component = createComponent();
			component.setName(componentName());
			component.putClientProperty(BaseGUIControl.class, this);
			Font f = FontCmp.of(font);
			if (f != null) {
				component.setFont(f);
				Component fc = focusComponent();
				if (fc != null) {
					fc.setFont(f);
				}
			} else if (w.font != null) {
				component.setFont(w.font);
				Component fc = focusComponent();
				if (fc != null) {
					fc.setFont(w.font);
				}
			}
			applyColors();
			w.add(this, component);
			listen(ScrFactory.getGUIEnviroment());
			GUIMenu.popupOn(this);
			for (Object[] p : pending) {
				modifyProp((String) p[0], p[1], (int[]) p[2]);
			}
			pending.clear();
		} else if (lineVar != null || linesVar != null) {
			// LINE or LINES given by an item: placed again from its value at each display
			window.place(this, component);
		}
		if (enabledVar != null) {
			component.setEnabled(enabledVar.tolong() != 0);
		} else if (enabled != null) {
			component.setEnabled(enabled);
		}
		if (visibleVar != null) {
			component.setVisible(visibleVar.tolong() != 0);
		} else {
			component.setVisible(visible);
		}
		if (created || !itemByModify) {
			showValue();
		}
	}

	/**
	 * Shows the control as its VISIBLE and ENABLED items say now, within a parent shown or not
	 * (event thread); a screen passes its own VISIBLE item on to its controls.
	 */
	void showFlags(boolean parentVisible) {
		boolean vis = parentVisible && (visibleVar != null ? visibleVar.tolong() != 0 : visible);
		if (component != null) {
			component.setVisible(vis);
			if (enabledVar != null) {
				component.setEnabled(enabledVar.tolong() != 0);
			}
		}
		for (BaseGUIControl c : children) {
			c.showFlags(vis);
		}
	}

	/** Its window w is gone: the control (and the screens it is in) are no longer shown (event thread). */
	void forget(GUIWindow w) {
		if (window == w) {
			component = null;
			window = null;
		}
		for (BaseGUIControl p = parent; p != null; p = p.parent) {
			if (p.window == w) {
				p.window = null;
			}
		}
	}

	/** The control a component shows, or null. */
	public static BaseGUIControl of(Component c) {
		return c instanceof JComponent ? (BaseGUIControl) ((JComponent) c).getClientProperty(BaseGUIControl.class)
				: null;
	}

	/** Hooks the component's events to the ACCEPT of the environment (event thread). */
	protected void listen(CobolGUIEnvironment env) {
	}

	/** The exception value of the control (EXCEPTION-VALUE), or 0. */
	protected int exceptionValue() {
		return (int) GUIText.num(prop("EXCEPTION-VALUE"));
	}

	/** Whether the control is enabled now (event thread). */
	protected boolean isShownEnabled() {
		return component != null && component.isEnabled() && component.isShowing();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + name + ", id " + id + "]";
	}
}
