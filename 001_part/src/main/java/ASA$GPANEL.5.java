import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the shutdown, settings and password screens and the PASSWORD file, and runs as a callable
 * program that returns a value or RETURN_CODE.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
	String gArgs[];
	private NumericVar RETURN_CODE;
	/**
	 * This 1024-byte record area is shared with file$PASSWORD, so resizing one requires resizing
	 * the other.
	 */
	private PicX PASSWORD_REC = Factory.getVarAlphanum(PASSWORD , 0, 1024, false, null, null, null, "PASSWORD-REC", false, false);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0 , 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	/**
	 * A 4-byte binary field with 9 digits, passed to the bitmap control as its BITMAP-HANDLE.
	 */
	private NumericVar BMP_FLOATING = Factory.getVarBinary(BMP_FLOATING$0 , 0, 4, false, null, null, null, "BMP-FLOATING", false, 9, 0, true, false, false, false);
	private NumericVar TS_PAGE;
	private NumericVar SP1_VIS;
	private NumericVar SP2_VIS;
	private NumericVar SP3_VIS;
	private NumericVar SP4_VIS;
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private BaseGUIControl SCR_GARBAGE;
	private BaseGUIControl PB_GARBAGE1;
	private byte SCR_SHUTDOWN$0[];
	private BaseGUIControl SCR_SHUTDOWN;
	private BaseGUIControl LABEL$21;
	private BaseGUIControl BITMAP$2;
	private BaseGUIControl LABEL$22;
	private BaseGUIControl CK1;
	private BaseGUIControl PB_SHUT;
	private BaseGUIControl PUSH_BUTTON$2;
	private byte SCR_SETTINGS$0[];
	private BaseGUIControl SCR_SETTINGS;
	private BaseGUIControl T_SETTINGS;
	private byte SETTINGS_PAGE1$0[];
	private BaseGUIControl SETTINGS_PAGE1;
	private BaseGUIControl G_SETTINGS;
	private byte SETTINGS_PAGE2$0[];
	private BaseGUIControl SETTINGS_PAGE2;
	private BaseGUIControl G_STARTUP;
	private byte SETTINGS_PAGE3$0[];
	private BaseGUIControl SETTINGS_PAGE3;
	private BaseGUIControl G_JSETTINGS;
	private byte SETTINGS_PAGE4$0[];
	private BaseGUIControl SETTINGS_PAGE4;
	private BaseGUIControl G_LICENSE;
	private BaseGUIControl PUSH_BUTTON$3;
	private BaseGUIControl PUSH_BUTTON$4;
	private byte S_PWD$0[];
	private BaseGUIControl S_PWD;
	private BaseGUIControl LABEL$23;
	private BaseGUIControl EF1;
	private BaseGUIControl LABEL$24;
	private BaseGUIControl EF2;
	private BaseGUIControl PUSH_BUTTON$5;
	private BaseGUIControl PUSH_BUTTON$6;
	CobolFile file$PASSWORD;
	static final NumericVar $114$;
	static final NumericVar $85$;
	static final NumericVar $315$;
	static final NumericVar $275$;
	static final PicX $318$;
	static final NumericVar $317$;
	static final NumericVar $291$;
	static final PicX $306$;
	static final PicX $299$;
	static final NumericVar $307$;
	static final PicX $320$;
	static final NumericVar $238$;
	static final PicX $316$;
	static final NumericVar $300$;
	static final PicX $321$;
	static final NumericVar $237$;
	static final NumericVar $310$;
	static final NumericVar $313$;
	static final PicX $319$;
	static final NumericVar $290$;
	static final NumericVar $314$;
	static final NumericVar $113$;
	static final NumericVar $302$;
	static final PicX $305$;
	static final NumericVar $236$;
	static final NumericVar $312$;
	static final NumericVar $60$;
	static final PicX $308$;
	static final NumericVar $97$;
	static final NumericVar $96$;
	static final NumericVar $89$;
	static final NumericVar $311$;
	static final NumericVar $51$;
	static final NumericVar $50$;
	static final NumericVar $47$;
	static final NumericVar $45$;
	static final NumericVar $44$;
	static final NumericVar $11$;
	static final NumericVar $88$;
	static final NumericVar $87$;
	static final NumericVar $59$;
	static final NumericVar $58$;
	static final NumericVar $56$;
	static final NumericVar $53$;
	static final PicX $309$;

	/**
	 * Controls are declared parent first. Each child receives its screen or page object, so that
	 * object must already exist when the child is built. PB_GARBAGE1 depends on SCR_GARBAGE being
	 * assigned before this method runs.
	 */
	void init$500() {
		PB_GARBAGE1 = ScrFactory.getGUIPushButton("PB_GARBAGE1", SCR_GARBAGE).setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue()).setAtLine($53$.theValue.floatValue()).setAtColumn($300$.num().floatValue()).setTitle((CobolVar) $305$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $237$).endDeclaration();
		SCR_SHUTDOWN$0 = Factory.getMem(0);
		// A null parent makes SCR_SHUTDOWN a top-level screen, as with SCR_SETTINGS and S_PWD.
		SCR_SHUTDOWN = ScrFactory.getControl("SCR_SHUTDOWN", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$21 = ScrFactory.getGUILabel("LABEL$21", SCR_SHUTDOWN).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($51$.theValue.floatValue(), $290$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($44$.theValue.floatValue()).setColorBackground($58$.theValue.intValue()).setPrompt(true).setProp("LABEL-OFFSET", (CobolVar) $11$).endDeclaration();
		// Bitmap and checkbox events are routed back to this program, and the outcome is written
		// into the 25-byte EVENT_STATUS. The bitmap draws from the handle held in BMP_FLOATING.
		BITMAP$2 = ScrFactory.getGUIBitmap("BITMAP$2", SCR_SHUTDOWN).setStyle("PERMANENT").setSize($60$.theValue.floatValue(), $60$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($291$.num().floatValue()).setPrompt(true).setEventProc(this, 38, 38, EVENT_STATUS).setProp("BITMAP-HANDLE", BMP_FLOATING).setProp("BITMAP-NUMBER", (CobolVar) $44$).endDeclaration();
		LABEL$22 = ScrFactory.getGUILabel("LABEL$22", SCR_SHUTDOWN).setStyle("PERMANENT").setStyle("TRANSPARENT")
		.setLinesInCell(true).setSizesInCell(true).setSize($47$.theValue.floatValue(), $302$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue()).setTitle((CobolVar) $306$).setPrompt(true).endDeclaration();
		CK1 = ScrFactory.getGUICheckBox("CK1", SCR_SHUTDOWN).setStyle("PERMANENT").setSizesInCell(true).setSizes($113$.theValue.floatValue()).setAtLine($50$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue()).setTitle((CobolVar) $308$).setColor($307$.theValue.intValue()).setPrompt(true).setFrom($11$).setEventProc(this, 27, 27, EVENT_STATUS).endDeclaration();
		// PB_SHUT is created disabled, so its exception value cannot be raised until the button is
		// enabled. It uses the same size and position as PB_GARBAGE1, but on a different screen.
		PB_SHUT = ScrFactory.getGUIPushButton("PB_SHUT", SCR_SHUTDOWN).setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue()).setAtLine($53$.theValue.floatValue()).setAtColumn($300$.num().floatValue()).setTitle((CobolVar) $309$).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", (CobolVar) $238$).endDeclaration();
		// This button is placed with addColumn instead of setAtColumn, so its column is not an
		// absolute value like the other buttons'.
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", SCR_SHUTDOWN).setStyle("PERMANENT").setStyle("CANCEL-BUTTON").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue()).setAtLine($53$.theValue.floatValue()).addColumn($45$.theValue.floatValue()).setTitle((CobolVar) $299$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $96$).endDeclaration();
		SCR_SETTINGS$0 = Factory.getMem(0);
		SCR_SETTINGS = ScrFactory.getControl("SCR_SETTINGS", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// The tab control is bound to TS_PAGE, which holds the selected page for the program to
		// read or set.
		T_SETTINGS = ScrFactory.getGUITab("T_SETTINGS", SCR_SETTINGS).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($97$.theValue.floatValue(), $310$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($45$.theValue.floatValue()).setPrompt(true).setUsing(TS_PAGE, "NO_TABLE").endDeclaration();
		SETTINGS_PAGE1$0 = Factory.getMem(0);
		// The four pages share the same parent tab screen. Their grids also use identical size and
		// position, so only the SPn_VIS flags decide which grid shows. Each page and its grid are
		// bound to the same flag, so they show and hide together.
		SETTINGS_PAGE1 = ScrFactory.getControl("SETTINGS_PAGE1", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP1_VIS).endDeclaration();
		// Row cursor colours come from SEL_BG_COLOR and SEL_FG_COLOR rather than fixed values.
		// Changing those variables affects all four grids alike.
		G_SETTINGS = ScrFactory.getGUIGrid("G_SETTINGS", SETTINGS_PAGE1).setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setStyle("ADJUSTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP1_VIS).setProp("HEADING-COLOR", (CobolVar) $85$).setProp("PROTECTION", (CobolVar) $44$).setProp("CURSOR-FRAME-WIDTH", (CobolVar) $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	(CobolVar) $275$).endDeclaration();
		SETTINGS_PAGE2$0 = Factory.getMem(0);
		SETTINGS_PAGE2 = ScrFactory.getControl("SETTINGS_PAGE2", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP2_VIS).endDeclaration();
		G_STARTUP = ScrFactory.getGUIGrid("G_STARTUP", SETTINGS_PAGE2).setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setStyle("ADJUSTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP2_VIS).setProp("HEADING-COLOR", (CobolVar) $85$).setProp("PROTECTION", (CobolVar) $44$).setProp("CURSOR-FRAME-WIDTH", (CobolVar) $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	(CobolVar) $275$).endDeclaration();
		SETTINGS_PAGE3$0 = Factory.getMem(0);
		SETTINGS_PAGE3 = ScrFactory.getControl("SETTINGS_PAGE3", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP3_VIS).endDeclaration();
		G_JSETTINGS = ScrFactory.getGUIGrid("G_JSETTINGS", SETTINGS_PAGE3).setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setStyle("ADJUSTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP3_VIS).setProp("HEADING-COLOR", (CobolVar) $85$).setProp("PROTECTION", (CobolVar) $44$).setProp("CURSOR-FRAME-WIDTH", (CobolVar) $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	(CobolVar) $275$).endDeclaration();
		SETTINGS_PAGE4$0 = Factory.getMem(0);
		SETTINGS_PAGE4 = ScrFactory.getControl("SETTINGS_PAGE4", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP4_VIS).endDeclaration();
		G_LICENSE = ScrFactory.getGUIGrid("G_LICENSE", SETTINGS_PAGE4).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("VSCROLL").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP4_VIS).setProp("HEADING-COLOR", (CobolVar) $85$).setProp("PROTECTION", (CobolVar) $44$).setProp("CURSOR-FRAME-WIDTH", (CobolVar) $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	(CobolVar) $275$).endDeclaration();
		PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", SCR_SETTINGS).setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $89$.theValue.floatValue()).setAtLine($314$.num().floatValue()).setAtColumn($315$.num().floatValue()).setTitle((CobolVar) $316$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $236$).endDeclaration();
		PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", SCR_SETTINGS).setStyle("PERMANENT").setStyle("CANCEL-BUTTON").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $53$.theValue.floatValue()).setAtLine($314$.num().floatValue()).setAtColumn($317$.num().floatValue()).setTitle((CobolVar) $318$).setPrompt(true).endDeclaration();
		S_PWD$0 = Factory.getMem(0);
		S_PWD = ScrFactory.getControl("S_PWD", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$23 = ScrFactory.getGUILabel("LABEL$23", S_PWD).setAtLine($45$.theValue.floatValue()).setAtColumn($45$.theValue.floatValue()).setTitle((CobolVar) $319$).setPrompt(true).endDeclaration();
		// SECURE makes both entry fields mask what is typed. EF1 and EF2 share width and column
		// and differ only in line.
		EF1 = ScrFactory.getGUIEntryField("EF1", S_PWD).setStyle("SECURE").setSizesInCell(true).setSizes($59$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($87$.theValue.floatValue()).setPrompt(true).endDeclaration();
		LABEL$24 = ScrFactory.getGUILabel("LABEL$24", S_PWD).setAtLine($47$.theValue.floatValue()).setAtColumn($45$.theValue.floatValue()).setTitle((CobolVar) $320$).setPrompt(true).endDeclaration();
		EF2 = ScrFactory.getGUIEntryField("EF2", S_PWD).setStyle("SECURE").setSizesInCell(true).setSizes($59$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).setAtColumn($87$.theValue.floatValue()).setPrompt(true).endDeclaration();
		PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", S_PWD).setStyle("DEFAULT-BUTTON").setSizesInCell(true).setSizes($53$.theValue.floatValue()).setAtLine($50$.theValue.floatValue()).setAtColumn($50$.theValue.floatValue()).setTitle((CobolVar) $321$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $56$).endDeclaration();
		PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", S_PWD).setSizesInCell(true).setSizes($53$.theValue.floatValue()).setAtLine($50$.theValue.floatValue()).setAtColumn($88$.theValue.floatValue()).setTitle((CobolVar) $299$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $96$).endDeclaration();
		// The record length of 1024 must match the size of PASSWORD_REC, which serves as the
		// file's record area.
		file$PASSWORD = Factory.getFileLineSeq8bit("PASSWORD", 1024, PASSWORD_REC, 0, false);
	}
	public Object call(Object args[]) {
		Version.checkVersion(this);
		// Arguments are captured only on the first call that passes a non-null array. Later calls
		// keep the first set, even if they pass different arguments. Null elements stay null in
		// gArgs rather than becoming strings.
		if(gArgs == null  && args != null) {      
			gArgs = new String[args.length];
			for(int i = 0; i < args.length; i++)
				if(args[i] != null)
					gArgs[i] = args[i].toString();
			// The same array is published on the runtime factory, so other code that reads
			// Factory.get().gArgs sees this program's first arguments.
			Factory.get().gArgs = gArgs;
		}
		// The program name is registered with the GUI environment on every call, before any screen
		// logic runs.
		ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");
		try {
			perform(1, 42);
		}
		catch(GobackException e) {
			if(e.getReturnValue() != null)
				return e.getReturnValue();
		} finally {
			finalize();
		}
		return RETURN_CODE;
	}
}
