package com.veltera.gui.server;

import com.veltera.rts.RunUnit;
import com.veltera.types.CobolVar;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Gives programs their screen environment and the builders of their screens.
 * <p>
 * Design of the window system (com.veltera.gui.server, on Swing):
 * <ul>
 * <li>{@link CobolGUIEnvironment} is the one environment of every program: the console until a
 * window is displayed, then Swing windows (text DISPLAY still prints a line). It does DISPLAY,
 * MODIFY, INQUIRE, DESTROY and the ACCEPT cycle; procedures run on the program's thread, Swing
 * work on the event thread (class Swing).</li>
 * <li>A control is declared by a chain of setters on a {@link BaseGUIControl} of its kind (one
 * class per kind: GUILabel, GUIEntryField, GUIGrid, ...), which makes its component, gives its
 * properties (by COBOL name, in modifyProp/inquireProp) and styles their meaning, and posts its
 * events to the ACCEPT as {@link CobolRecordAccept} steps. What a kind does not know is kept by
 * name in BaseGUIControl.</li>
 * <li>A new kind is one class and one line in {@link #KINDS}; getGUI* of a kind with no class yet
 * gives a plain control that keeps its properties.</li>
 * <li>Windows and tool bars are {@link GUIWindow}; positions and sizes are in cells of the
 * window's control font (CellLayout, scaled with LM-SCALE/LM-RESIZE of {@link LayoutCmp});
 * fonts are {@link FontCmp}; message boxes {@link GUIMessageBox}.</li>
 * </ul>
 */
public class ScrFactory {
	private static CobolGUIEnvironment env;

	/** The control classes by kind name. */
	static final Map<String, BiFunction<String, BaseGUIControl, BaseGUIControl>> KINDS = new HashMap<>();

	static {
		KINDS.put("SCREEN", GUIScreen::new);
		KINDS.put("LABEL", GUILabel::new);
		KINDS.put("ENTRY-FIELD", GUIEntryField::new);
		KINDS.put("PUSH-BUTTON", GUIPushButton::new);
		KINDS.put("CHECK-BOX", GUICheckBox::new);
		KINDS.put("RADIO-BUTTON", GUIRadioButton::new);
		KINDS.put("COMBO-BOX", GUIComboBox::new);
		KINDS.put("LIST-BOX", GUIListBox::new);
		KINDS.put("GRID", GUIGrid::new);
		KINDS.put("FRAME", GUIFrame::new);
		KINDS.put("BAR", GUIBar::new);
		KINDS.put("TAB-CONTROL", GUITab::new);
		KINDS.put("TREE-VIEW", GUITreeView::new);
		KINDS.put("BITMAP", GUIBitmap::new);
		KINDS.put("STATUS-BAR", GUIStatusBar::new);
	}

	public static synchronized CobolGUIEnvironment getGUIEnviroment() {
		RunUnit ru = RunUnit.current();
		if (ru.appServer) {
			// an application-server session has a screen of its own, whose windows close with it
			return ru.part(CobolGUIEnvironment.class, () -> {
				CobolGUIEnvironment e = new CobolGUIEnvironment();
				ru.hold(e::disposeAll);
				return e;
			});
		}
		if (env == null) {
			env = new CobolGUIEnvironment();
		}
		return env;
	}

	/** A control of a kind, from its class in KINDS (a plain control when the kind has none). */
	static BaseGUIControl make(String kind, String name, BaseGUIControl parent) {
		BiFunction<String, BaseGUIControl, BaseGUIControl> f = KINDS.get(kind);
		return f != null ? f.apply(name, parent) : new BaseGUIControl(name, parent);
	}

	/** A screen or a group of one. */
	public static BaseGUIControl getControl(String name, BaseGUIControl parent, Object x) {
		return make("SCREEN", name, parent);
	}

	public static BaseGUIControl getGUILabel(String name, BaseGUIControl parent) {
		return make("LABEL", name, parent);
	}

	public static BaseGUIControl getGUIEntryField(String name, BaseGUIControl parent) {
		return make("ENTRY-FIELD", name, parent);
	}

	public static BaseGUIControl getGUIPushButton(String name, BaseGUIControl parent) {
		return make("PUSH-BUTTON", name, parent);
	}

	public static BaseGUIControl getGUICheckBox(String name, BaseGUIControl parent) {
		return make("CHECK-BOX", name, parent);
	}

	public static BaseGUIControl getGUIRadioButton(String name, BaseGUIControl parent) {
		return make("RADIO-BUTTON", name, parent);
	}

	public static BaseGUIControl getGUIComboBox(String name, BaseGUIControl parent) {
		return make("COMBO-BOX", name, parent);
	}

	public static BaseGUIControl getGUIListBox(String name, BaseGUIControl parent) {
		return make("LIST-BOX", name, parent);
	}

	public static BaseGUIControl getGUIGrid(String name, BaseGUIControl parent) {
		return make("GRID", name, parent);
	}

	public static BaseGUIControl getGUIFrame(String name, BaseGUIControl parent) {
		return make("FRAME", name, parent);
	}

	public static BaseGUIControl getGUIBar(String name, BaseGUIControl parent) {
		return make("BAR", name, parent);
	}

	public static BaseGUIControl getGUITab(String name, BaseGUIControl parent) {
		return make("TAB-CONTROL", name, parent);
	}

	public static BaseGUIControl getGUITreeView(String name, BaseGUIControl parent) {
		return make("TREE-VIEW", name, parent);
	}

	public static BaseGUIControl getGUIBitmap(String name, BaseGUIControl parent) {
		return make("BITMAP", name, parent);
	}

	public static BaseGUIControl getGUIStatusBar(String name, BaseGUIControl parent) {
		return make("STATUS-BAR", name, parent);
	}

	/** DISPLAY ... WINDOW: "STANDARD" (the main window) or "FLOATING". */
	public static GUIWindow getGUIDisplayWindow(String type) {
		return new GUIWindow(type);
	}

	/** DISPLAY TOOL-BAR. */
	public static GUIWindow getGUIDisplayToolBar() {
		return new GUIWindow("TOOL-BAR");
	}

	public static GUIMessageBox getGUIMessageBox() {
		return new GUIMessageBox();
	}

	/** ACCEPT FROM STANDARD OBJECT name: a standard font (SMALL-FONT, MEDIUM-FONT, ...). */
	public static Object acceptFromStandardObject(CobolVar name) {
		return FontCmp.getFont(GUIText.of(name));
	}
}
