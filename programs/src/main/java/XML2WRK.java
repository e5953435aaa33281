/*
 * Lists the .xml files of a chosen folder in a grid and, for each checked row, calls XML2WRKCALLER
 * to produce a matching .wrk file; when started with command-line arguments it hands them straight
 * to XML2WRKCALLER and opens no window. Both main and call enter perform(1, 46). Its MAIN_LOGIC
 * loads a bitmap, runs BEF_ROUTINE, builds and fills the screen, and accepts input until
 * KEY-STATUS is 27; it then frees the bitmap and throws a GOBACK or STOP RUN. During the accept
 * loop each control's registered paragraph number selects the perform case that handles it. The
 * handlers share the grid record SCR-GRID-FILES-REC, the per-row table GR-SELECT-ARRAY, and the
 * flags and count in WS-READY-TO-GEN that TOGGLE_GEN_PB checks before it enables Generate. Paths
 * and arguments go to XML2WRKCALLER as xml2wrk.* properties written with Factory.setEnv, and each
 * row's status returns through Factory.acceptFromEnv.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Screen that lists the XML files of a folder and runs XML2WRKCALLER
 * for each selected file to produce its .wrk file.
 */
public class XML2WRK implements VelteraClass, VelteraCall {
	/**
	 * Command-line arguments kept on the instance; call rebuilds them from its own argv only while
	 * this is still null, so the value set earlier by main through _setCommandLineArgs wins.
	 */
	String[] gArgs;

	/**
	 * Builds the working items that need runtime setup, then declares every control of the screen.
	 * Java runs the field initializers further down before this body, so EVENT-STATUS,
	 * SCR-GRID-FILES-REC and GR-SELECT-ARRAY already exist when the controls refer to them. The
	 * fonts, colors and bitmap handle are assigned near the top of this body because the control
	 * declarations below pass them by reference; moved after those declarations, the controls
	 * would receive null.
	 */
	public XML2WRK() {
		// Turns GR-SELECT-ARRAY into a table that grows on demand, addressed through
		// GR-SEL-ARRAY-IDX, so it can hold one selection digit per grid row however many files a
		// folder holds; grid row numbers are used directly as subscripts.
		GR_SELECT_ARRAY.setDynamic(GR_SEL_ARRAY_IDX, 0, false);
		// The selection colors start at -1 (NUM_M1) and are overwritten by BEF_CREATE with the
		// look-and-feel values before the grid is displayed.
		SEL_BG_COLOR_MEM = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, NUM_M1, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
		SEL_FG_COLOR_MEM = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM, 0, 9, false, NUM_M1, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
		LABEL_FONT_MEM = Factory.getMem(4);
		LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
		LABEL_FONT_BOLD_MEM = Factory.getMem(4);
		LABEL_FONT_BOLD = Factory.getVarObject(LABEL_FONT_BOLD_MEM, 0, 4, false, null, null, null, "LABEL-FONT-BOLD", false, 0, 0, false, false, false);
		EF_FONT_MEM = Factory.getMem(4);
		EF_FONT = Factory.getVarObject(EF_FONT_MEM, 0, 4, false, null, null, null, "EF-FONT", false, 0, 0, false, false, false);
		PB_FONT_MEM = Factory.getMem(4);
		PB_FONT = Factory.getVarObject(PB_FONT_MEM, 0, 4, false, null, null, null, "PB-FONT", false, 0, 0, false, false, false);
		// A zero-length buffer with getVarXAnyLength gives an item whose length follows what is
		// stored in it; WS-HINT receives the HTML tooltip that RUN_XML2WRK builds for each
		// generated row.
		WS_HINT_MEM = Factory.getMem(0);
		WS_HINT = Factory.getVarXAnyLength(WS_HINT_MEM, 0, 0, false, null, null, null, "WS-HINT", false, false);
		XML2WRKIMG_PNG_MEM = Factory.getMem(4);
		XML2WRKIMG_PNG = Factory.getVarBinary(XML2WRKIMG_PNG_MEM, 0, 4, false, null, null, null, "XML2WRKIMG-PNG", false, 9, 0, true, false, false, false);
		GRD_ED_HDL0_MEM = Factory.getMem(4);
		GRD_ED_HDL0 = Factory.getVarObject(GRD_ED_HDL0_MEM, 0, 4, false, null, null, null, "GRD-ED-HDL0", false, 0, 0, false, false, false);
		GRD_ED_HDL1_MEM = Factory.getMem(4);
		GRD_ED_HDL1 = Factory.getVarObject(GRD_ED_HDL1_MEM, 0, 4, false, null, null, null, "GRD-ED-HDL1", false, 0, 0, false, false, false);
		// WS-PREFIX holds a whole XML name, 30 like GR-XML-NAME and GR-PREFIX (20 cut long names)
		WS_PREFIX_MEM = Factory.getMem(30);
		WS_PREFIX = Factory.getVarAlphanum(WS_PREFIX_MEM, 0, 30, false, null, null, null, "WS-PREFIX", false, false);
		// OPENSAVE-DATA is one 1120-byte record passed by reference to c$opensavebox, and the
		// fields below are views at fixed offsets: file name 0–255, flags 256, default extension
		// 258, title 270, filters 350, default filter 862, default folder 864 and base name 992,
		// so 992 + 128 = 1120 closes the record.
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
		// Names the program on the GUI environment; call sets the name again on every entry.
		ScrFactory.getGUIEnviroment().setProgName("XML2WRK");
		XML2WRK_SCREEN_MEM = Factory.getMem(0);
		// The screen is the parent of every control below. Each setExceptionProc or setEventProc
		// pair names a range of perform's switch cases, so 22, 22 runs EXC_PROC alone; a changed
		// handler needs these numbers and the switch cases kept in step.
		XML2WRK_SCREEN = ScrFactory.getControl("XML2WRK_SCREEN", null, null).setStyle("TEMPORARY").setPrompt(true).setExceptionProc(this, 22, 22).endDeclaration();
		// Id 1; its after-procedure is paragraph 30, SCR_XML_PATH_AFT_PROC, so leaving the field
		// relists the folder through GET_XML_FILES. MAX-TEXT caps the typed path at 2048
		// characters.
		SCR_XML_PATH = ScrFactory.getGUIEntryField("SCR_XML_PATH", XML2WRK_SCREEN).setStyle("BOXED").setFont(EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_398_S1.num().floatValue()).setAtLine(NUM_115_S1.num().floatValue()).setAtColumn(NUM_180_S1.num().floatValue()).setId(1.0F).setPrompt(true).setAfterProc(this, 30, 30).setExceptionProc(this, 22, 22).setProp("HINT", STR_XML_PATH_HINT).setProp("MAX-TEXT", NUM_2048).endDeclaration();
		// Id 2; leaving it runs paragraph 32, SCR_OUTPUT_AFT_PROC, which tests that the typed
		// folder can be listed.
		SCR_OUTPUT = ScrFactory.getGUIEntryField("SCR_OUTPUT", XML2WRK_SCREEN).setStyle("BOXED").setFont(EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_398_S1.num().floatValue()).setAtLine(NUM_154_S1.num().floatValue()).setAtColumn(NUM_180_S1.num().floatValue()).setId(2.0F).setPrompt(true).setAfterProc(this, 32, 32).setExceptionProc(this, 22, 22).setProp("HINT", STR_OUTPUT_HINT).setProp("MAX-TEXT", NUM_2048).endDeclaration();
		COBFILEIO_LA_1 = ScrFactory.getGUILabel("COBFILEIO_LA_1", XML2WRK_SCREEN).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_28_S1.num().floatValue(), NUM_145_S1.num().floatValue()).setAtLine(NUM_116_S1.num().floatValue()).setAtColumn(NUM_23_S1.num().floatValue()).setId(4.0F).setTitle(STR_XML_PATH_LABEL).setPrompt(true).setExceptionProc(this, 22, 22).endDeclaration();
		COBFILEIO_LA_2 = ScrFactory.getGUILabel("COBFILEIO_LA_2", XML2WRK_SCREEN).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_28_S1.num().floatValue(), NUM_145_S1.num().floatValue()).setAtLine(NUM_158_S1.num().floatValue()).setAtColumn(NUM_23_S1.num().floatValue()).setId(6.0F).setTitle(STR_OUTPUT_FOLDER_LABEL).setPrompt(true).setExceptionProc(this, 22, 22).endDeclaration();
		// The two browse buttons have their own exception paragraphs, 24 and 25, and ids 8 and 9;
		// those paragraphs act only when EVENT-CONTROL-ID equals the id and EVENT-TYPE is 4.
		SCR_PB_EFD_PATH = ScrFactory.getGUIPushButton("SCR_PB_EFD_PATH", XML2WRK_SCREEN).setFont(PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_36_S1.num().floatValue()).setAtLine(NUM_115_S1.num().floatValue()).setAtColumn(NUM_602_S1.num().floatValue()).setId(8.0F).setTitle(STR_ELLIPSIS).setPrompt(true).setExceptionProc(this, 24, 24).setProp("HINT", STR_BROWSE_EFD_HINT).endDeclaration();
		SCR_PB_OUTPUT_FOLDER = ScrFactory.getGUIPushButton("SCR_PB_OUTPUT_FOLDER", XML2WRK_SCREEN).setFont(PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_36_S1.num().floatValue()).setAtLine(NUM_154_S1.num().floatValue()).setAtColumn(NUM_602_S1.num().floatValue()).setId(9.0F).setTitle(STR_ELLIPSIS).setPrompt(true).setExceptionProc(this, 25, 25).setProp("HINT", STR_BROWSE_OUTPUT_HINT).endDeclaration();
		// The grid has id 5 and event paragraph 21, which routes grid messages by EVENT-TYPE.
		// RECORD-TO-ADD is bound to SCR-GRID-FILES-REC, the 347-byte row layout, and one row of
		// headings is kept at the top, which is why every row loop in this class starts at row 2.
		SCR_GRID_FILES = ScrFactory.getGUIGrid("SCR_GRID_FILES", XML2WRK_SCREEN).setStyle("NO-BOX").setStyle("COLUMN-HEADINGS").setStyle("VSCROLL").setStyle("ADJUSTABLE-COLUMNS").setFont(EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_368_S1.num().floatValue(), NUM_615_S1.num().floatValue()).setAtLine(NUM_211_S1.num().floatValue()).setAtColumn(NUM_23_S1.num().floatValue()).setId(5.0F).setPrompt(true).setEventProc(this, 21, 21, EVENT_STATUS).setExceptionProc(this, 22, 22).setProp("ROW-HEADING-LINE-HEIGHT", NUM_1).setProp("RECORD-TO-ADD", SCR_GRID_FILES_REC).setProp("ROW-DIVIDERS", NUM_1).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("HEADING-BACKGROUND-COLOR-RGB", NUM_13816016).setProp("HEADING-FONT", LABEL_FONT).setProp("CURSOR-FRAME-WIDTH", NUM_0).setProp("NUM-ROW-HEADINGS", NUM_1).endDeclaration();
		// Generate starts disabled and only TOGGLE_GEN_PB turns it on; its exception paragraph is
		// 23 and its id 11, matching the case in PB_GENERATE_EXC_PROC.
		PB_GENERATE = ScrFactory.getGUIPushButton("PB_GENERATE", XML2WRK_SCREEN).setFont(PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_89_S1.num().floatValue()).setAtLine(NUM_588_S1.num().floatValue()).setAtColumn(NUM_549_S1.num().floatValue()).setId(11.0F).setTitle(STR_GENERATE).setPrompt(true).setEnabled(false).setExceptionProc(this, 23, 23).setProp("HINT", STR_GENERATE_HINT).endDeclaration();
		// Select All, id 13, reports clicks through event paragraph 19, which leads to
		// SELECT_UNSELECT_ALL.
		CB_SELECT_ALL = ScrFactory.getGUICheckBox("CB_SELECT_ALL", XML2WRK_SCREEN).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_104_S1.num().floatValue()).setAtLine(NUM_588_S1.num().floatValue()).setAtColumn(NUM_23_S1.num().floatValue()).setId(13.0F).setTitle(STR_SELECT_ALL).setPrompt(true).setEventProc(this, 19, 19, EVENT_STATUS).setExceptionProc(this, 22, 22).setProp("HINT", STR_SELECT_ALL_HINT).endDeclaration();
		// Unlike the other controls this one is sized in pixels; it shows the image whose handle
		// IS_LOAD_BITMAPS stores in XML2WRKIMG-PNG before the screen is displayed.
		COBFILEIO_BI_1 = ScrFactory.getGUIBitmap("COBFILEIO_BI_1", XML2WRK_SCREEN).setLinesInPixel(true).setSizesInPixel(true).setSize(NUM_100.theValue.floatValue(), NUM_658.theValue.floatValue()).setAtLine(NUM_8_S1.num().floatValue()).setAtColumn(NUM_10_S1.num().floatValue()).setId(12.0F).setPrompt(true).setExceptionProc(this, 22, 22).setProp("BITMAP-HANDLE", XML2WRKIMG_PNG).setProp("BITMAP-NUMBER", NUM_1).endDeclaration();
		// Id 3, event paragraph 18: a click copies the box value into the DF column of every file
		// row.
		CB_DF_ALL = ScrFactory.getGUICheckBox("CB_DF_ALL", XML2WRK_SCREEN).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_151_S1.num().floatValue()).setAtLine(NUM_588_S1.num().floatValue()).setAtColumn(NUM_331_S1.num().floatValue()).setId(3.0F).setTitle(STR_DISAMBIG_ALL).setPrompt(true).setEventProc(this, 18, 18, EVENT_STATUS).setExceptionProc(this, 22, 22).endDeclaration();
		// Id 7, event paragraph 20: a click sets each row's prefix either to that row's XML name
		// or to "(none)".
		CB_STD_PREFIX_ALL = ScrFactory.getGUICheckBox("CB_STD_PREFIX_ALL", XML2WRK_SCREEN).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_S1.num().floatValue(), NUM_185_S1.num().floatValue()).setAtLine(NUM_588_S1.num().floatValue()).setAtColumn(NUM_138_S1.num().floatValue()).setId(7.0F).setTitle(STR_STD_PREFIX_ALL).setPrompt(true).setEventProc(this, 20, 20, EVENT_STATUS).setExceptionProc(this, 22, 22).endDeclaration();
		// RETURN-CODE takes the result of most runtime calls in this class; call returns it and
		// IS_EXIT_RTN stops the run with it.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Stores the arguments both here and on the shared Factory, from which BEF_ROUTINE reads them
	 * back through acceptFromCommandLine; the result is always false.
	 */
	public boolean _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return false;
	}

	/**
	 * Stand-alone entry point. The loop repeats only when a NewRunUnitException swaps in the
	 * program and arguments it carries; every other outcome reaches Factory.stopRun and
	 * System.exit with an exit code.
	 */
	public static void main(String[] args) {
		Object [] argv = args;
		Object [] callArgs = null;
		// The GUI factory must be set before the constructor runs, because the constructor asks
		// ScrFactory for all the screen controls.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new XML2WRK();
		((XML2WRK)call)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		for(;;) {
			int exit = 0;
			try {
				// The program is pushed on the active-call stack before it runs; the
				// NewRunUnitException branch pops it so the stack stays balanced when another
				// program takes its place.
				call = Factory.activeCallsPush(call, argv);
				if (logger != null)
					logger.info("ENTER PROGRAM 'XML2WRK' {");
				exit = ((CobolVar) call.call(callArgs)).toint();
			} catch (NewRunUnitException nrue) {
				Factory.activeCallsPop();
				call = nrue.call;
				callArgs = argv = nrue.argv;
				continue;
			} catch (StopRunException sre) {
				// A STOP RUN raised inside the program, such as the one thrown by IS_EXIT_RTN,
				// arrives here with its code; any other exception is shown in an error box and
				// gives exit code 255.
				exit = sre.getExitCode();
			} catch (Exception e) {
				ErrorBox.show(e);
				exit = 255;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'XML2WRK' }");
			}
			// Reached on every path except the continue, so each run unit that ends is followed by
			// System.exit with the chosen code.
			Factory.stopRun(exit);
			System.exit(exit);
		}
	}

	public int velteraVersion() {
		return 855;
	}

	public int velteraRequired() {
		return 852;
	}

	public static final String [] $comp_flags$ = {
		"XML2WRK", "-jj", "-smat", "-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy;e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy" };

	private static byte [] $classUID$;
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * EVENT-STATUS is 25 bytes shared with the accept calls: EVENT-TYPE at 0 (4 bytes),
	 * EVENT-CONTROL-ID at 12, EVENT-DATA-1 at 14, EVENT-DATA-2 at 16 (8 bytes) and EVENT-ACTION at
	 * 24. The grid handlers read the column from EVENT-DATA-1 and the row from EVENT-DATA-2.
	 */
	private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	private NumericVar EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2, false, null, null, null, "EVENT-CONTROL-ID", false, 4, 0, false, false, false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0, true, false, false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 0, 0, true, false, false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
	/**
	 * ACCEPT-CONTROL is the first byte of SCREEN-CONTROL; IS_XML2WRK_SCREEN_EVALUATE_FUNC sets it
	 * to 4 after each accept exception.
	 */
	private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	/**
	 * WFONT-DATA is the 62-byte record that BEF_CREATE hands to W$FONT: face data in bytes 0–44,
	 * chooser data from 45 to 51, the angle at 52 and two 4-byte float scales at 54 and 58.
	 */
	private byte[] WFONT_DATA_MEM = Factory.getMem(62);
	private PicX WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
	private PicX WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
	private NumericVar WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, NUM_0, null, null, "WFONT-DEVICE", false, 0, 0, false, false, false);
	private PicX WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
	private NumericVar WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
	private NumericVar WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
	private PicX WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
	private NumericVar WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
	private NumericVar WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
	private NumericVar WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, NUM_0, null, null, "WFONT-SCALE-X", false, 0, 0, true, false, false);
	private NumericVar WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, NUM_0, null, null, "WFONT-SCALE-Y", false, 0, 0, true, false, false);
	/**
	 * EXTEND-STAT receives the file error from c$rerr: a 2-character primary code at 0 and a
	 * 10-character secondary code at 2; IS_SHOW_MSG prints both in its default case.
	 */
	private byte[] EXTEND_STAT_MEM = Factory.getMem(12);
	private PicX EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT_MEM, 0, 12, false, null, null, null, "EXTEND-STAT", false, false);
	private PicX PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 0, 2, false, null, null, null, "PRIMARY-ERROR", false, false);
	private PicX SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 2, 10, false, null, null, null, "SECONDARY-ERROR", false, false);
	private byte[] TEXT_MESSAGE_MEM = Factory.getMem(40);
	private PicX TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE_MEM, 0, 40, false, null, null, null, "TEXT-MESSAGE", false, false);
	/**
	 * IS-SHOW-MSG carries the message number IS-MSG-ID at offset 2 (3 digits) and the failing file
	 * name IS-ERR-FILE at offset 5 (30 characters).
	 */
	private byte[] IS_SHOW_MSG_MEM = Factory.getMem(35);
	private PicX IS_SHOW_MSG = Factory.getVarAlphanum(IS_SHOW_MSG_MEM, 0, 35, false, null, null, null, "IS-SHOW-MSG", false, false);
	private NumericVar IS_MSG_ID = Factory.getVarDisplayAcu(IS_SHOW_MSG, 2, 3, false, null, null, null, "IS-MSG-ID", false, 3, 0, false, false, false);
	private PicX IS_ERR_FILE = Factory.getVarAlphanum(IS_SHOW_MSG, 5, 30, false, null, null, null, "IS-ERR-FILE", false, false);
	/**
	 * IS-MSG-BOX is one 498-byte buffer: icon, default button, button type and return value are
	 * single digits at 0–3, the three 80-character lines sit at 4, 84 and 164, the joined
	 * 250-character text at 244 and two 2-byte counters at 494 and 496. The raw offsets used with
	 * Factory.cp and Factory.cmp in IS_SHOW_MSG and IS_MESSAGE_BOX point into this buffer.
	 */
	private byte[] IS_MSG_BOX_MEM = Factory.getMem(498);
	private PicX IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX_MEM, 0, 498, false, null, null, null, "IS-MSG-BOX", false, false);
	private NumericVar IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 0, 1, false, NUM_1, null, null, "IS-ICON-TYPE", false, 1, 0, false, false, false);
	private NumericVar IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX, 1, 1, false, NUM_1, null, null, "IS-DEFAULT-BUTTON", false, 1, 0, false, false, false);
	private NumericVar IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 2, 1, false, NUM_1, null, null, "IS-BUTTON-TYPE", false, 1, 0, false, false, false);
	private NumericVar IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX, 3, 1, false, NUM_1, null, null, "IS-RETURN-VALUE", false, 1, 0, false, false, false);
	private PicX IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX, 4, 80, false, null, null, null, "IS-MSG-1", false, false);
	private PicX IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX, 84, 80, false, null, null, null, "IS-MSG-2", false, false);
	private PicX IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX, 164, 80, false, null, null, null, "IS-MSG-3", false, false);
	private PicX IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX, 244, 250, false, null, null, null, "IS-MSG-TEXT", false, false);
	/**
	 * IS-TEXT-PTR is the STRING pointer into IS-MSG-TEXT: it starts at 1 and moves past each
	 * appended piece, so its value minus 1 is the length written so far.
	 */
	private NumericVar IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX, 494, 2, false, null, null, null, "IS-TEXT-PTR", false, 0, 0, true, false, false);
	private NumericVar IS_SIZE = Factory.getVarCompN(IS_MSG_BOX, 496, 2, false, null, null, null, "IS-SIZE", false, 0, 0, true, false, false);
	/**
	 * Set by each accept; 27 ends the accept loop, while 7077 and 7078 are the exception values of
	 * the grid's column 1 and column 5 check box editors.
	 */
	private byte[] KEY_STATUS_MEM = Factory.getMem(4);
	private NumericVar KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS_MEM, 0, 4, false, NUM_0, null, null, "KEY-STATUS", false, 4, 0, false, false, false);
	/**
	 * Receives the window opened in IS_XML2WRK_SCREEN_CREATE; the accept loop destroys it when it
	 * ends.
	 */
	private byte[] WINDOW_HANDLE_MEM = Factory.getMem(4);
	private NumericVar WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE_MEM, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 0, 0, false, false, false);
	/**
	 * WS-DF-ALL and WS-STD-PREFIX-ALL receive the 0 or 1 value of their check boxes before the
	 * rows are rewritten from them.
	 */
	private byte[] WS_DF_ALL_MEM = Factory.getMem(1);
	private NumericVar WS_DF_ALL = Factory.getVarDisplayAcu(WS_DF_ALL_MEM, 0, 1, false, null, null, null, "WS-DF-ALL", false, 1, 0, false, false, false);
	private byte[] WS_STD_PREFIX_ALL_MEM = Factory.getMem(1);
	private NumericVar WS_STD_PREFIX_ALL = Factory.getVarDisplayAcu(WS_STD_PREFIX_ALL_MEM, 0, 1, false, null, null, null, "WS-STD-PREFIX-ALL", false, 1, 0, false, false, false);
	/**
	 * WS-XML-PATH and WS-OUTPUT-FOLDER hold the paths read back from the two entry fields; they
	 * reach the xml2wrk.xml_path and xml2wrk.output_path properties only when Generate runs.
	 */
	private byte[] WS_XML_PATH_MEM = Factory.getMem(0);
	private PicX WS_XML_PATH = Factory.getVarXAnyLength(WS_XML_PATH_MEM, 0, 0, false, null, null, null, "WS-XML-PATH", false, false);
	private byte[] WS_OUTPUT_FOLDER_MEM = Factory.getMem(0);
	private PicX WS_OUTPUT_FOLDER = Factory.getVarXAnyLength(WS_OUTPUT_FOLDER_MEM, 0, 0, false, null, null, null, "WS-OUTPUT-FOLDER", false, false);
	/**
	 * GRD-ED-HDL, GRD-ED-HDL1 and GRD-ED-HDL0 receive the handles of the cell editors made in
	 * IS_XML2WRK_SCREEN_CREATE; all three are destroyed after the accept loop.
	 */
	private byte[] GRD_ED_HDL_MEM = Factory.getMem(4);
	private NumericVar GRD_ED_HDL = Factory.getVarObject(GRD_ED_HDL_MEM, 0, 4, false, null, null, null, "GRD-ED-HDL", false, 0, 0, false, false, false);
	/**
	 * Holds the listing handle returned by c$list-directory; a value below 1 is treated as a
	 * folder that cannot be listed.
	 */
	private byte[] HDIR_MEM = Factory.getMem(4);
	private NumericVar HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
	/**
	 * Receives each name the listing returns; a blank value ends the read loop in GET_XML_FILES.
	 */
	private byte[] WS_FILENAME_MEM = Factory.getMem(0);
	private PicX WS_FILENAME = Factory.getVarXAnyLength(WS_FILENAME_MEM, 0, 0, false, null, null, null, "WS-FILENAME", false, false);
	/**
	 * One grid row of 347 bytes: selected flag at 0, XML name at 1–30, WRK name at 31–60, prefix
	 * at 61–90, DF flag at 91 and status at 92–346. The grid's DATA-COLUMNS 1, 2, 32, 62, 92 and
	 * 93 are these offsets plus one, and several Factory.cp and Factory.cmp calls use the raw
	 * offsets 61, 91 and 92, so resizing a field here means changing all of those too.
	 */
	private byte[] SCR_GRID_FILES_REC_MEM = Factory.getMem(347);
	private PicX SCR_GRID_FILES_REC = Factory.getVarAlphanum(SCR_GRID_FILES_REC_MEM, 0, 347, false, null, null, null, "SCR-GRID-FILES-REC", false, false);
	private PicX GR_SELECTED = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 0, 1, false, null, null, null, "GR-SELECTED", false, false);
	private PicX GR_XML_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 1, 30, false, null, null, null, "GR-XML-NAME", false, false);
	private PicX GR_WRK_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 31, 30, false, null, null, null, "GR-WRK-NAME", false, false);
	private PicX GR_PREFIX = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 61, 30, false, null, null, null, "GR-PREFIX", false, false);
	private PicX GR_DF = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 91, 1, false, null, null, null, "GR-DF", false, false);
	private PicX GR_STATUS = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 92, 255, false, null, null, null, "GR-STATUS", false, false);
	/**
	 * Index that GET_XML_FILES walks backwards through WS-FILENAME while looking for the last dot.
	 */
	private byte[] FNAME_IDX_MEM = Factory.getMem(5);
	private NumericVar FNAME_IDX = Factory.getVarDisplayAcu(FNAME_IDX_MEM, 0, 5, false, null, null, null, "FNAME-IDX", false, 5, 0, false, false, false);
	/**
	 * Holds the typed command line in BEF_ROUTINE; in RUN_XML2WRK it holds, for each generated
	 * row, the argument list handed to XML2WRKCALLER and then the same list with the program name
	 * in front for display.
	 */
	private byte[] CMD_LINE_MEM = Factory.getMem(0);
	private PicX CMD_LINE = Factory.getVarXAnyLength(CMD_LINE_MEM, 0, 0, false, null, null, null, "CMD-LINE", false, false);
	/**
	 * The grid's LAST-ROW, which includes the heading row; every row loop runs ROW-IDX from 2 up
	 * to it.
	 */
	private byte[] GR_NUM_ROWS_MEM = Factory.getMem(5);
	private NumericVar GR_NUM_ROWS = Factory.getVarDisplayAcu(GR_NUM_ROWS_MEM, 0, 5, false, null, null, null, "GR-NUM-ROWS", false, 5, 0, false, false, false);
	private byte[] ROW_IDX_MEM = Factory.getMem(5);
	private NumericVar ROW_IDX = Factory.getVarDisplayAcu(ROW_IDX_MEM, 0, 5, false, null, null, null, "ROW-IDX", false, 5, 0, false, false, false);
	private byte[] WS_SELECT_ALL_MEM = Factory.getMem(1);
	private NumericVar WS_SELECT_ALL = Factory.getVarDisplayAcu(WS_SELECT_ALL_MEM, 0, 1, false, null, null, null, "WS-SELECT-ALL", false, 1, 0, false, false, false);
	/**
	 * Receives what XML2WRKCALLER left in the xml2wrk.return-status property; RUN_XML2WRK shows it
	 * in column 6 and in the row hint.
	 */
	private byte[] RETURN_STATUS_MEM = Factory.getMem(0);
	private PicX RETURN_STATUS = Factory.getVarXAnyLength(RETURN_STATUS_MEM, 0, 0, false, null, null, null, "RETURN-STATUS", false, false);
	/**
	 * Packs the Generate preconditions: XML path flag at byte 0, output path flag at 1, the
	 * 5-digit count of selected rows at 2–6 and a files-listed flag at 7. TOGGLE_GEN_PB needs all
	 * three flags at 1 and the count above zero.
	 */
	private byte[] WS_READY_TO_GEN_MEM = Factory.getMem(8);
	private PicX WS_READY_TO_GEN = Factory.getVarAlphanum(WS_READY_TO_GEN_MEM, 0, 8, false, null, null, null, "WS-READY-TO-GEN", false, false);
	private NumericVar FILLER_XML_PATH_OK = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
	private NumericVar FILLER_OUTPUT_PATH_OK = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 1, 1, false, null, null, null, null, false, 1, 0, false, false, false);
	private NumericVar WS_EFD_SELECTED_COUNT = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 2, 5, false, null, null, null, "WS-EFD-SELECTED-COUNT", false, 5, 0, false, false, false);
	private NumericVar FILLER_FILES_SELECTED = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 7, 1, false, null, null, null, null, false, 1, 0, false, false, false);
	/**
	 * Counts the rows that RUN_XML2WRK sends to XML2WRKCALLER in one Generate; zero chooses the
	 * "Nothing to generate." message.
	 */
	private byte[] WS_GENERATED_COUNT_MEM = Factory.getMem(5);
	private NumericVar WS_GENERATED_COUNT = Factory.getVarDisplayAcu(WS_GENERATED_COUNT_MEM, 0, 5, false, null, null, null, "WS-GENERATED-COUNT", false, 5, 0, false, false, false);
	/**
	 * A grid row number: the newly added row (count + 1) in GET_XML_FILES, and the cursor row in
	 * the two check box handlers.
	 */
	private byte[] GR_Y_MEM = Factory.getMem(5);
	private NumericVar GR_Y = Factory.getVarDisplayAcu(GR_Y_MEM, 0, 5, false, null, null, null, "GR-Y", false, 5, 0, false, false, false);
	/**
	 * Backs GR-SELECT-ARRAY, a dynamic table with one digit per grid row. RUN_XML2WRK decides from
	 * this table, not from the column 1 cell, whether a row is generated, so every handler that
	 * changes a selection writes the table as well.
	 */
	private byte[] G_GR_SELECT_ARRAY_MEM = Factory.getMem(1);
	private PicX G_GR_SELECT_ARRAY = Factory.getVarAlphanum(G_GR_SELECT_ARRAY_MEM, 0, 1, false, null, null, null, "G-GR-SELECT-ARRAY", false, false);
	private byte[] GR_SEL_ARRAY_IDX_MEM = Factory.getMem(4);
	private NumericVar GR_SEL_ARRAY_IDX = Factory.getVarInt(GR_SEL_ARRAY_IDX_MEM, 0, 4, false, null, null, null, "GR-SEL-ARRAY-IDX", false, 9, 0, false, false, false);
	private NumericVar GR_SELECT_ARRAY = Factory.getVarDisplayAcu(G_GR_SELECT_ARRAY, 0, 1, false, null, new int[] { 0 }, new int[] { 0 }, "GR-SELECT-ARRAY", false, 1, 0, false, false, false);
	private byte[] SEL_BG_COLOR_MEM;
	private NumericVar SEL_BG_COLOR;
	private byte[] SEL_FG_COLOR_MEM;
	private NumericVar SEL_FG_COLOR;
	private byte[] LABEL_FONT_MEM;
	private NumericVar LABEL_FONT;
	private byte[] LABEL_FONT_BOLD_MEM;
	private NumericVar LABEL_FONT_BOLD;
	private byte[] EF_FONT_MEM;
	private NumericVar EF_FONT;
	private byte[] PB_FONT_MEM;
	private NumericVar PB_FONT;
	private byte[] WS_HINT_MEM;
	private PicX WS_HINT;
	private byte[] XML2WRKIMG_PNG_MEM;
	private NumericVar XML2WRKIMG_PNG;
	private byte[] GRD_ED_HDL0_MEM;
	private NumericVar GRD_ED_HDL0;
	private byte[] GRD_ED_HDL1_MEM;
	private NumericVar GRD_ED_HDL1;
	private byte[] WS_PREFIX_MEM;
	private PicX WS_PREFIX;
	private byte[] OPENSAVE_DATA_MEM;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private byte[] XML2WRK_SCREEN_MEM;
	private BaseGUIControl XML2WRK_SCREEN;
	private BaseGUIControl SCR_XML_PATH;
	private BaseGUIControl SCR_OUTPUT;
	private BaseGUIControl COBFILEIO_LA_1;
	private BaseGUIControl COBFILEIO_LA_2;
	private BaseGUIControl SCR_PB_EFD_PATH;
	private BaseGUIControl SCR_PB_OUTPUT_FOLDER;
	private BaseGUIControl SCR_GRID_FILES;
	private BaseGUIControl PB_GENERATE;
	private BaseGUIControl CB_SELECT_ALL;
	private BaseGUIControl COBFILEIO_BI_1;
	private BaseGUIControl CB_DF_ALL;
	private BaseGUIControl CB_STD_PREFIX_ALL;

	static {
		// When the runtime Factory lacks checkCompileFlags, the NoSuchMethodError is swallowed and
		// the class still loads.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
		$classUID$ = new byte[] {118, 114, 115, 118, 118, 116, 115, 112, 115, 120, 118, 114, 118, 116, 115, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	}

	/**
	 * Literal pool used by all the paragraphs. The xml2wrk.* strings are the property names
	 * through which Factory.setEnv passes arguments, paths and the GUI flag to XML2WRKCALLER and
	 * through which acceptFromEnv reads its status back.
	 */
	static final PicX STR_STD_PREFIX_ALL = Factory.getStrLiteral("Standard Prefix to All");
	static final PicX STR_SPACE_2 = Factory.getStrLiteral(" ");
	static final NumericVar NUM_106 = Factory.getNumLiteral(106, 3, 0, false);
	static final PicX STR_GENERATE = Factory.getStrLiteral("Generate");
	static final NumericVar NUM_211_S1 = Factory.getNumLiteral(211, 2, 1, false);
	static final NumericVar NUM_101 = Factory.getNumLiteral(101, 3, 0, false);
	static final PicX STR_COMMA = Factory.getStrLiteral(",");
	static final NumericVar NUM_100 = Factory.getNumLiteral(100, 3, 0, false);
	static final NumericVar NUM_2048 = Factory.getNumLiteral(2048, 4, 0, false);
	static final NumericVar NUM_658 = Factory.getNumLiteral(658, 3, 0, false);
	static final NumericVar NUM_588_S1 = Factory.getNumLiteral(588, 2, 1, false);
	static final PicX STR_FILE_COLON = Factory.getStrLiteral("file:");
	static final NumericVar NUM_257 = Factory.getNumLiteral(257, 3, 0, false);
	static final PicX STR_LIST_SEL_FG = Factory.getStrLiteral("List.selectionForeground");
	static final PicX STR_XML_PATH_HINT = Factory.getStrLiteral("Path to the XML files");
	static final NumericVar NUM_250 = Factory.getNumLiteral(250, 3, 0, false);
	static final PicX STR_NOTHING_TO_GEN = Factory.getStrLiteral("Nothing to generate.");
	static final NumericVar NUM_549_S1 = Factory.getNumLiteral(549, 2, 1, false);
	static final PicX STR_PREFIX = Factory.getStrLiteral("Prefix");
	static final PicX STR_ELLIPSIS = Factory.getStrLiteral("...");
	static final NumericVar NUM_398_S1 = Factory.getNumLiteral(398, 2, 1, false);
	static final NumericVar NUM_16396 = Factory.getNumLiteral(16396, 5, 0, false);
	static final NumericVar NUM_16395 = Factory.getNumLiteral(16395, 5, 0, false);
	static final NumericVar NUM_36_S1 = Factory.getNumLiteral(36, 1, 1, false);
	static final NumericVar NUM_16393 = Factory.getNumLiteral(16393, 5, 0, false);
	static final NumericVar NUM_16392 = Factory.getNumLiteral(16392, 5, 0, false);
	static final PicX STR_C = Factory.getStrLiteral("C");
	static final PicX STR_STAR = Factory.getStrLiteral("*");
	static final NumericVar NUM_10_S1 = Factory.getNumLiteral(10, 1, 1, false);
	static final PicX STR_DISAMBIG_ALL = Factory.getStrLiteral("Disambiguate All");
	static final PicX STR_GEN_DONE = Factory.getStrLiteral("XML2WRK Generation Done!");
	static final PicX STR_PROP_RETURN_STATUS = Factory.getStrLiteral("xml2wrk.return-status");
	static final PicX STR_SPACE_0_SPACE = Factory.getStrLiteral(" 0 ");
	static final NumericVar NUM_M1 = Factory.getNumLiteral(-1, 1, 0, false);
	static final NumericVar NUM_331_S1 = Factory.getNumLiteral(331, 2, 1, false);
	static final PicX STR_UPDATE_RECORD_Q = Factory.getStrLiteral("update record?");
	static final NumericVar NUM_185_S1 = Factory.getNumLiteral(185, 2, 1, false);
	static final PicX STR_DOT_XML_SPACE = Factory.getStrLiteral(".xml ");
	static final NumericVar NUM_93 = Factory.getNumLiteral(93, 2, 0, false);
	static final NumericVar NUM_92 = Factory.getNumLiteral(92, 2, 0, false);
	static final NumericVar NUM_180_S1 = Factory.getNumLiteral(180, 2, 1, false);
	static final NumericVar NUM_91 = Factory.getNumLiteral(91, 2, 0, false);
	static final NumericVar NUM_16744512 = Factory.getNumLiteral(16744512l, 8, 0, false);
	static final PicX STR_PROGRAM_NAME = Factory.getStrLiteral("XML2WRK");
	static final PicX STR_DISAMBIG_FLAG = Factory.getStrLiteral("Disambiguation Flag");
	static final NumericVar NUM_145_S1 = Factory.getNumLiteral(145, 2, 1, false);
	static final PicX STR_SELECT_ALL_HINT = Factory.getStrLiteral("Select all XML EFD files");
	static final PicX STR_SMALL_FONT = Factory.getStrLiteral("SMALL-FONT");
	static final PicX STR_XML_PATH_LABEL = Factory.getStrLiteral("XML Path:");
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415, 5, 0, false);
	static final PicX STR_PROP_ARGUMENTS = Factory.getStrLiteral("xml2wrk.arguments");
	static final NumericVar NUM_104_S1 = Factory.getNumLiteral(104, 2, 1, false);
	static final PicX STR_PROP_OUTPUT_PATH = Factory.getStrLiteral("xml2wrk.output_path");
	static final NumericVar NUM_80 = Factory.getNumLiteral(80, 2, 0, false);
	static final PicX STR_LIST_SEL_BG = Factory.getStrLiteral("List.selectionBackground");
	static final NumericVar NUM_640_S1 = Factory.getNumLiteral(640, 2, 1, false);
	static final PicX STR_OUTPUT_HINT = Factory.getStrLiteral("Output path to put the generated .wrk files");
	static final NumericVar NUM_13816016 = Factory.getNumLiteral(13816016, 8, 0, false);
	static final PicX STR_NONE = Factory.getStrLiteral("(none)");
	static final PicX STR_OK = Factory.getStrLiteral("Ok");
	static final PicX STR_BITMAP_FILE = Factory.getStrLiteral("xml2wrkimg.png");
	/**
	 * Set to "0" in BEF_ROUTINE before the command-line call and to "1" in RUN_XML2WRK before the
	 * grid rows run.
	 */
	static final PicX STR_PROP_GUI = Factory.getStrLiteral("xml2wrk.gui");
	static final NumericVar NUM_602_S1 = Factory.getNumLiteral(602, 2, 1, false);
	static final PicX STR_COLOR_RGB = Factory.getStrLiteral("-14675438");
	static final PicX STR_TEXTFIELD_FONT = Factory.getStrLiteral("TextField.font");
	static final PicX STR_OUTPUT_FOLDER_LABEL = Factory.getStrLiteral("Output Folder:");
	static final PicX STR_SELECT_ALL = Factory.getStrLiteral("Select All");
	static final PicX STR_PROP_CURR_BCOLOR = Factory.getStrLiteral("gui.curr_bcolor");
	static final PicX STR_SPACE_1 = Factory.getStrLiteral(" ");
	static final PicX STR_BUTTON_FONT = Factory.getStrLiteral("Button.font");
	static final PicX STR_X = Factory.getStrLiteral("X");
	static final PicX STR_XML_FILE = Factory.getStrLiteral("XML file");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62, 2, 0, false);
	static final PicX STR_UPDATE_OK = Factory.getStrLiteral("update successful.");
	static final PicX STR_HTML_OPEN = Factory.getStrLiteral("<html>");
	static final PicX STR_FILE_STATUS = Factory.getStrLiteral("file status ");
	static final PicX STR_LABEL_FONT = Factory.getStrLiteral("Label.font");
	static final PicX STR_BROWSE_OUTPUT_HINT = Factory.getStrLiteral("Browse the Output Folder");
	static final NumericVar NUM_58 = Factory.getNumLiteral(58, 2, 0, false);
	static final NumericVar NUM_54 = Factory.getNumLiteral(54, 2, 0, false);
	static final PicX STR_REVIEW_SETTINGS = Factory.getStrLiteral("Please review all settings are correct!");
	static final PicX STR_NOT_READY = Factory.getStrLiteral("Not ready to generate!");
	static final NumericVar NUM_89_S1 = Factory.getNumLiteral(89, 1, 1, false);
	static final PicX STR_ONE = Factory.getStrLiteral("1");
	static final PicX STR_COMMAND_LABEL = Factory.getStrLiteral("Command : ");
	static final NumericVar NUM_46 = Factory.getNumLiteral(46, 2, 0, false);
	static final NumericVar NUM_41 = Factory.getNumLiteral(41, 2, 0, false);
	static final NumericVar NUM_28_S1 = Factory.getNumLiteral(28, 1, 1, false);
	static final NumericVar NUM_27_S1 = Factory.getNumLiteral(27, 1, 1, false);
	static final PicX STR_STATUS_LABEL = Factory.getStrLiteral("Status : ");
	static final PicX STR_SHELL_NOT_FOUND = Factory.getStrLiteral("shell not found.");
	static final NumericVar NUM_23_S1 = Factory.getNumLiteral(23, 1, 1, false);
	static final NumericVar NUM_368_S1 = Factory.getNumLiteral(368, 2, 1, false);
	static final NumericVar NUM_8_S1 = Factory.getNumLiteral(8, 1, 1, false);
	static final PicX STR_CLASS_NOT_FOUND = Factory.getStrLiteral("Class to generate was not found!");
	static final PicX STR_PROP_XML_PATH = Factory.getStrLiteral("xml2wrk.xml_path");
	static final PicX STR_ZERO = Factory.getStrLiteral("0");
	static final PicX STR_U = Factory.getStrLiteral("U");
	static final PicX STR_SPACE_1_SPACE = Factory.getStrLiteral(" 1 ");
	static final PicX STR_ADD_RECORD_Q = Factory.getStrLiteral("add record?");
	static final PicX STR_HTML_CLOSE = Factory.getStrLiteral("</html>");
	static final PicX STR_WRK_FILE = Factory.getStrLiteral("WRK file");
	static final NumericVar NUM_32 = Factory.getNumLiteral(32, 2, 0, false);
	static final PicX STR_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found.");
	static final PicX STR_ADD_OK = Factory.getStrLiteral("add successful.");
	static final NumericVar NUM_158_S1 = Factory.getNumLiteral(158, 2, 1, false);
	static final PicX STR_PROGRAM_NAME_SPACE = Factory.getStrLiteral("XML2WRK ");
	static final PicX STR_BROWSE_EFD_HINT = Factory.getStrLiteral("Browse the EFD Path folder");
	static final NumericVar NUM_154_S1 = Factory.getNumLiteral(154, 2, 1, false);
	static final PicX STR_GEN_STATUS = Factory.getStrLiteral("Generation Status");
	static final PicX STR_SELECT_XML_FIRST = Factory.getStrLiteral("Please select one or more XML files from the list");
	static final NumericVar NUM_138_S1 = Factory.getNumLiteral(138, 2, 1, false);
	static final NumericVar NUM_151_S1 = Factory.getNumLiteral(151, 2, 1, false);
	static final PicX STR_DELETE_RECORD_Q = Factory.getStrLiteral("delete record?");
	/**
	 * A single line feed separates message lines in IS_MESSAGE_BOX, while STR_CRLF joins the two
	 * sentences in the Generate message boxes.
	 */
	static final PicX STR_LF = Factory.getStrLiteral(new byte[] { 10 });
	static final PicX STR_XML_FILTER = Factory.getStrLiteral("*.xml");
	static final NumericVar NUM_116_S1 = Factory.getNumLiteral(116, 2, 1, false);
	static final NumericVar NUM_115_S1 = Factory.getNumLiteral(115, 2, 1, false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27, 2, 0, false);
	static final NumericVar NUM_26 = Factory.getNumLiteral(26, 2, 0, false);
	static final PicX STR_WRK_EXT = Factory.getStrLiteral(".wrk");
	static final PicX STR_PROP_NATIVE_STYLE = Factory.getStrLiteral("gui.native_style");
	static final NumericVar NUM_20 = Factory.getNumLiteral(20, 2, 0, false);
	static final PicX STR_GENERATE_HINT = Factory.getStrLiteral("Generate .WRK files for the selected XML files");
	static final PicX STR_CRLF = Factory.getStrLiteral(new byte[] { 13, 10 });
	static final NumericVar NUM_6 = Factory.getNumLiteral(6, 1, 0, false);
	static final PicX STR_DELETE_OK = Factory.getStrLiteral("delete successful.");
	static final NumericVar NUM_5 = Factory.getNumLiteral(5, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4, 1, 0, false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1, 1, 0, false);
	static final NumericVar NUM_0 = Factory.getNumLiteral(0, 1, 0, false);
	static final PicX STR_QUIT_Q = Factory.getStrLiteral("quit?");
	static final PicX STR_NO_MORE_DATA = Factory.getStrLiteral("no more data.");
	static final PicX STR_DOT = Factory.getStrLiteral(".");
	static final NumericVar NUM_7078 = Factory.getNumLiteral(7078, 4, 0, false);
	static final NumericVar NUM_619_S1 = Factory.getNumLiteral(619, 2, 1, false);
	static final NumericVar NUM_7077 = Factory.getNumLiteral(7077, 4, 0, false);
	static final PicX STR_COMBO_HINT = Factory.getStrLiteral("Type your own or select from the Combo-box");
	static final NumericVar NUM_615_S1 = Factory.getNumLiteral(615, 2, 1, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12, 2, 0, false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10, 2, 0, false);
	static final PicX STR_BR = Factory.getStrLiteral("<br />");
	static final PicX STR_INVALID_DIR = Factory.getStrLiteral("Invalid Directory");
	static final PicX STR_MEDIUM_FONT = Factory.getStrLiteral("MEDIUM-FONT");
	static final PicX STR_KEY_DUP = Factory.getStrLiteral("key duplication.");
	static final PicX STR_ITEM = Factory.getStrLiteral("item");
	static final PicX STR_DF = Factory.getStrLiteral("DF");

	/**
	 * Empty; IS_EXIT_RTN calls it directly before throwing its STOP RUN, so that call does
	 * nothing.
	 */
	@Override
	public void finalize() {
	}

	/**
	 * Calls getMemory on each top-level working item, one per buffer; fields declared as views
	 * inside a buffer, such as EVENT-TYPE inside EVENT-STATUS, are reached through their parent.
	 */
	public void syncMemory() {
		EVENT_STATUS.getMemory();
		SCREEN_CONTROL.getMemory();
		WFONT_DATA.getMemory();
		EXTEND_STAT.getMemory();
		TEXT_MESSAGE.getMemory();
		IS_SHOW_MSG.getMemory();
		IS_MSG_BOX.getMemory();
		KEY_STATUS.getMemory();
		WINDOW_HANDLE.getMemory();
		WS_DF_ALL.getMemory();
		WS_STD_PREFIX_ALL.getMemory();
		WS_XML_PATH.getMemory();
		WS_OUTPUT_FOLDER.getMemory();
		GRD_ED_HDL.getMemory();
		HDIR.getMemory();
		WS_FILENAME.getMemory();
		SCR_GRID_FILES_REC.getMemory();
		FNAME_IDX.getMemory();
		CMD_LINE.getMemory();
		GR_NUM_ROWS.getMemory();
		ROW_IDX.getMemory();
		WS_SELECT_ALL.getMemory();
		RETURN_STATUS.getMemory();
		WS_READY_TO_GEN.getMemory();
		WS_GENERATED_COUNT.getMemory();
		GR_Y.getMemory();
		G_GR_SELECT_ARRAY.getMemory();
		SEL_BG_COLOR.getMemory();
		SEL_FG_COLOR.getMemory();
		LABEL_FONT.getMemory();
		LABEL_FONT_BOLD.getMemory();
		EF_FONT.getMemory();
		PB_FONT.getMemory();
		WS_HINT.getMemory();
		XML2WRKIMG_PNG.getMemory();
		GRD_ED_HDL0.getMemory();
		GRD_ED_HDL1.getMemory();
		WS_PREFIX.getMemory();
		OPENSAVE_DATA.getMemory();
	}

	/**
	 * Runs the program: checks the runtime version, fills gArgs from argv when nothing set them,
	 * and performs from paragraph 1. A GOBACK carrying a value returns that value, a GOBACK
	 * without one returns RETURN-CODE, and every other throwable, StopRunException included,
	 * passes to the caller unchanged.
	 */
	public Object call(java.lang.Object[] argv) {
		Version.checkVersion(this);
		// gArgs is still null only when another program called this one instead of main; each
		// argument becomes its string form and null entries stay null.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i=0; i<argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		ScrFactory.getGUIEnviroment().setProgName("XML2WRK");
		int paragraph = 1;
		try {
			// Index 46 is the last paragraph, but the fall-through never gets past MAIN_LOGIC,
			// because IS_EXIT_RTN at its end always throws.
			perform(paragraph, 46);
		} catch (GobackException gbe) {
			// A GOBACK without a value falls out of the try and reaches the normal return of
			// RETURN-CODE.
			if (gbe.getReturnValue() != null) {
				CobolVar ret = gbe.getReturnValue();
				return ret;
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs from paragraph through index by switch fall-through: each case runs its
	 * paragraph and stops only when its number equals index, otherwise control drops into the next
	 * case. For example perform(22, 22) runs EXC_PROC alone, while perform(18, 19) would run
	 * CB_DF_ALL_EVT_PROC and then CB_SELECT_ALL_EVT_PROC. A GotoException restarts the switch at
	 * the paragraph it names, keeping the same index; an ExitSectionException ends the loop.
	 */
	public void perform(int paragraph, int index) {
		for (boolean end=false; !end; ) {
			try {
				switch (paragraph) {
				/*PARAGRAPH_MAIN_LOGIC------------------------------------*/
				case 1:
				MAIN_LOGIC();
				if (index == 1) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-EXTENDED-FILE-STATUS-----------------------*/
				case 2:
				IS_EXTENDED_FILE_STATUS();
				if (index == 2) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-SHOW-MSG-----------------------------------*/
				case 3:
				IS_SHOW_MSG();
				if (index == 3) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-MESSAGE-BOX--------------------------------*/
				case 4:
				IS_MESSAGE_BOX();
				if (index == 4) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-INITIAL-ROUTINE----------------------------*/
				case 5:
				IS_INITIAL_ROUTINE();
				if (index == 5) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-LOAD-BITMAPS-------------------------------*/
				case 6:
				IS_LOAD_BITMAPS();
				if (index == 6) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-EXIT-RTN-----------------------------------*/
				case 7:
				IS_EXIT_RTN();
				if (index == 7) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-DESTROY-BITMAPS----------------------------*/
				case 8:
				IS_DESTROY_BITMAPS();
				if (index == 8) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-XML2WRK-SCREEN-ROUTINE---------------------*/
				case 9:
				IS_XML2WRK_SCREEN_ROUTINE();
				if (index == 9) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-XML2WRK-SCREEN-SCRN------------------------*/
				case 10:
				IS_XML2WRK_SCREEN_SCRN();
				if (index == 10) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-XML2WRK-SCREEN-CREATE----------------------*/
				case 11:
				IS_XML2WRK_SCREEN_CREATE();
				if (index == 11) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-XML2WRK-SCREEN-INIT-DATA-------------------*/
				case 12:
				IS_XML2WRK_SCREEN_INIT_DATA();
				if (index == 12) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-SCR-GRID-FILES-CONTENT---------------------*/
				case 13:
				IS_SCR_GRID_FILES_CONTENT();
				if (index == 13) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-SCR-GRID-FILES-COLUMN-4-EDITOR-CONTENT-----*/
				case 14:
				IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT();
				if (index == 14) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-XML2WRK-SCREEN-PROC------------------------*/
				case 15:
				IS_XML2WRK_SCREEN_PROC();
				if (index == 15) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-XML2WRK-SCREEN-EVALUATE-FUNC---------------*/
				case 16:
				IS_XML2WRK_SCREEN_EVALUATE_FUNC();
				if (index == 16) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_IS-XML2WRK-SCREEN-EXIT------------------------*/
				case 17:
				IS_XML2WRK_SCREEN_EXIT();
				if (index == 17) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_CB_DF_ALL_EVT_PROC----------------------------*/
				case 18:
				CB_DF_ALL_EVT_PROC();
				if (index == 18) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_CB_SELECT_ALL_EVT_PROC------------------------*/
				case 19:
				CB_SELECT_ALL_EVT_PROC();
				if (index == 19) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_CB_STD_PREFIX_ALL_EVT_PROC--------------------*/
				case 20:
				CB_STD_PREFIX_ALL_EVT_PROC();
				if (index == 20) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_COBFILEIO-GR-1_EVT_PROC-----------------------*/
				case 21:
				COBFILEIO_GR_1_EVT_PROC();
				if (index == 21) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_EXC-PROC--------------------------------------*/
				case 22:
				EXC_PROC();
				if (index == 22) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_PB_GENERATE_EXC_PROC--------------------------*/
				case 23:
				PB_GENERATE_EXC_PROC();
				if (index == 23) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-PB-EFD-PATH_EXC_PROC----------------------*/
				case 24:
				SCR_PB_EFD_PATH_EXC_PROC();
				if (index == 24) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-PB-OUTPUT-FOLDER_EXC_PROC-----------------*/
				case 25:
				SCR_PB_OUTPUT_FOLDER_EXC_PROC();
				if (index == 25) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_AFT-INIT-DATA---------------------------------*/
				case 26:
				AFT_INIT_DATA();
				if (index == 26) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-PB-EFD-PATH_EXC_CMD_CLICKED---------------*/
				case 27:
				SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
				if (index == 27) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-PB-OUTPUT-FOLDER_EXC_CMD_CLICKED----------*/
				case 28:
				SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
				if (index == 28) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-GRID-FILES_EVT_MSG_BEGIN-ENTRY------------*/
				case 29:
				SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
				if (index == 29) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-XML-PATH_AFT_PROC-------------------------*/
				case 30:
				SCR_XML_PATH_AFT_PROC();
				if (index == 30) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_BEF_ROUTINE-----------------------------------*/
				case 31:
				BEF_ROUTINE();
				if (index == 31) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-OUTPUT_AFT_PROC---------------------------*/
				case 32:
				SCR_OUTPUT_AFT_PROC();
				if (index == 32) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_PB_GENERATE_EXC_CMD_CLICKED-------------------*/
				case 33:
				PB_GENERATE_EXC_CMD_CLICKED();
				if (index == 33) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_CB_SELECT_ALL_EVT_CMD_CLICKED-----------------*/
				case 34:
				CB_SELECT_ALL_EVT_CMD_CLICKED();
				if (index == 34) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-GRID-FILES_EVT_MSG_GOTO-CELL-MOUSE--------*/
				case 35:
				SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
				if (index == 35) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_TOGGLE-GEN-PB---------------------------------*/
				case 36:
				TOGGLE_GEN_PB();
				if (index == 36) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SELECT-UNSELECT-ALL---------------------------*/
				case 37:
				SELECT_UNSELECT_ALL();
				if (index == 37) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_GET-XML-FILES---------------------------------*/
				case 38:
				GET_XML_FILES();
				if (index == 38) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_RUN-XML2WRK-----------------------------------*/
				case 39:
				RUN_XML2WRK();
				if (index == 39) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_EXC-OTHER-------------------------------------*/
				case 40:
				EXC_OTHER();
				if (index == 40) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_GRID-CHK-BOX-CLICKED--------------------------*/
				case 41:
				GRID_CHK_BOX_CLICKED();
				if (index == 41) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_GRID-DF-BOX-CLICKED---------------------------*/
				case 42:
				GRID_DF_BOX_CLICKED();
				if (index == 42) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_BEF-CREATE------------------------------------*/
				case 43:
				BEF_CREATE();
				if (index == 43) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_CB_STD_PREFIX_ALL_EVT_CMD_CLICKED-------------*/
				case 44:
				CB_STD_PREFIX_ALL_EVT_CMD_CLICKED();
				if (index == 44) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_SCR-GRID-FILES_EVT_MSG_FINISH-ENTRY-----------*/
				case 45:
				SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY();
				if (index == 45) {
				    end = true;
				    break;
				}
				/*PARAGRAPH_CB_DF_ALL_EVT_CMD_CLICKED---------------------*/
				case 46:
				CB_DF_ALL_EVT_CMD_CLICKED();
				if (index == 46) {
				    end = true;
				    break;
				}
				}
				// Reached after the matching case breaks or after the last case runs, so one pass
				// ends the loop unless a GotoException arrived.
				end = true;
			} catch (GotoException ge) {
				// The next pass starts at the target paragraph and still stops at the original
				// index.
				paragraph = ge.parNum;
			} catch (ExitSectionException e) {
				end = true;
			}
		}
	}

	/**
	 * Top level: loads the bitmap, runs the screen until the user leaves, then ends the program.
	 * IS_EXIT_RTN throws either a GOBACK or a STOP RUN, so the return below is not reached.
	 */
	private final int MAIN_LOGIC() throws GotoException {
		IS_INITIAL_ROUTINE();
		IS_XML2WRK_SCREEN_ROUTINE();
		IS_EXIT_RTN();
		return 0;
	}

	/**
	 * Shows the last file error. After the two runtime calls fill IS-ERR-FILE, EXTEND-STAT and
	 * TEXT-MESSAGE, the 2-character primary code moves into the 3-digit IS-MSG-ID: "23" becomes
	 * 023 and selects the record-not-found text, and a code with no case falls to the default,
	 * which prints the file name, both codes and the text.
	 */
	private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
		/* GET THE NAME OF THE FILE THAT HAS ERROR */
		try {
			RETURN_CODE.set((Object) Factory.call("c$rerrname", null, new CobolVar[] {IS_ERR_FILE.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		} /* RECEIVE THE FILE STATUS AND ITS MESSAGE */
		try {
			RETURN_CODE.set((Object) Factory.call("c$rerr", null, new CobolVar[] {EXTEND_STAT.byRef(), TEXT_MESSAGE.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		PRIMARY_ERROR.moveTo(IS_MSG_ID);
		IS_SHOW_MSG();
		return 0;
	}

	/**
	* show system message
	*/
	private final int IS_SHOW_MSG() throws GotoException {
		// All three lines are blanked first, so text from an earlier message never shows through.
		IS_MSG_1.setSpace();
		IS_MSG_2.setSpace();
		IS_MSG_3.setSpace();
		switch (IS_MSG_ID.toint()) {
		case 10:
			Factory.cp(STR_NO_MORE_DATA.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 22:
			Factory.cp(STR_KEY_DUP.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 23:
			Factory.cp(STR_RECORD_NOT_FOUND.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 101:
			Factory.cp(STR_QUIT_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 201:
			Factory.cp(STR_ADD_RECORD_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 202:
			Factory.cp(STR_UPDATE_RECORD_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 203:
			Factory.cp(STR_DELETE_RECORD_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 204:
			Factory.cp(STR_KEY_DUP.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 301:
			Factory.cp(STR_ADD_OK.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 302:
			Factory.cp(STR_UPDATE_OK.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 303:
			Factory.cp(STR_DELETE_OK.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 401:
			Factory.cp(STR_SHELL_NOT_FOUND.getMemory(), IS_MSG_1.getMemory(), 4, 80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 901:
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		default:
			System.arraycopy(TEXT_MESSAGE.getMemory(), 0, IS_MSG_1.getMemory(), 4, 40);
			System.arraycopy(Factory.spaces, 0, IS_MSG_1.getMemory(), 44, 40);
			IS_MSG_2.string(new CobolVar[] {STR_FILE_COLON, IS_ERR_FILE}, new CobolVar[] {STR_SPACE_1, STR_SPACE_1}, new boolean[] {false, false}, null);
			IS_MSG_3.string(new CobolVar[] {STR_FILE_STATUS, PRIMARY_ERROR, STR_COMMA, SECONDARY_ERROR}, new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null);
			break;
		}
		// IS_MESSAGE_BOX joins the nonblank lines and shows them; the pressed button comes back in
		// IS-RETURN-VALUE.
		IS_MESSAGE_BOX();
		return 0;
	}

	/**
	 * Joins the three 80-character lines into IS-MSG-TEXT, a line feed between appended lines,
	 * then shows the text with the chosen icon, buttons and default. A line that Factory.cmp finds
	 * equal to a single space is skipped.
	 */
	private final int IS_MESSAGE_BOX() throws GotoException {
		IS_TEXT_PTR.set(1L);
		// For each appended line, IS-SIZE is zeroed, INSPECT tallies spaces of the line into it,
		// and the first 80 minus IS-SIZE characters are appended at the pointer.
		if (Factory.cmp(IS_MSG_1.getMemory(), 4, 80, STR_SPACE_1.getMemory(), 0, 1) != 0) {
			IS_SIZE.setZero();
			IS_MSG_1.inspect(IS_SIZE, STR_SPACE_1);
			IS_MSG_TEXT.string(new CobolVar[] {IS_MSG_1.sub(1, NUM_80.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[] {null}, new boolean[] {false}, IS_TEXT_PTR);
		}
		if (Factory.cmp(IS_MSG_2.getMemory(), 84, 80, STR_SPACE_1.getMemory(), 0, 1) != 0) {
			IS_SIZE.setZero();
			IS_MSG_2.inspect(IS_SIZE, STR_SPACE_1);
			// The line feed goes in only when the pointer has moved past 1, that is when an
			// earlier line was appended, so the text never starts with an empty line.
			if (IS_TEXT_PTR.tolong() > NUM_1.theValue.lnUnscValue) {
				IS_MSG_TEXT.string(new CobolVar[] {STR_LF}, new CobolVar[] {null}, new boolean[] {false}, IS_TEXT_PTR);
			}
			IS_MSG_TEXT.string(new CobolVar[] {IS_MSG_2.sub(1, NUM_80.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[] {null}, new boolean[] {false}, IS_TEXT_PTR);
		}
		if (Factory.cmp(IS_MSG_3.getMemory(), 164, 80, STR_SPACE_1.getMemory(), 0, 1) != 0) {
			IS_SIZE.setZero();
			IS_MSG_3.inspect(IS_SIZE, STR_SPACE_1);
			if (IS_TEXT_PTR.tolong() > NUM_1.theValue.lnUnscValue) {
				IS_MSG_TEXT.string(new CobolVar[] {STR_LF}, new CobolVar[] {null}, new boolean[] {false}, IS_TEXT_PTR);
			}
			IS_MSG_TEXT.string(new CobolVar[] {IS_MSG_3.sub(1, NUM_80.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[] {null}, new boolean[] {false}, IS_TEXT_PTR);
		}
		// A pointer still at 1 means no line was appended, as with message 901. The pointer is
		// then derived from IS-MSG-TEXT itself as 250 minus its tallied spaces plus 1; with all
		// 250 bytes counted as spaces that gives 1.
		if (IS_TEXT_PTR.tolong() == NUM_1.theValue.lnUnscValue) {
			IS_SIZE.setZero();
			IS_MSG_TEXT.inspect(IS_SIZE, STR_SPACE_1);
			IS_TEXT_PTR.set(NUM_250.theValue.lnUnscValue - IS_SIZE.tolong() + NUM_1.theValue.lnUnscValue, 0, false, false);
		}
		// Writes a zero byte at the pointer, right after the appended text: for a 13-character
		// message the pointer stands at 14 and byte 14 becomes 0.
		Factory.subMv((byte) 0, IS_MSG_TEXT, IS_TEXT_PTR.num().intValue(), 1, false);
		ScrFactory.getGUIMessageBox().setText(IS_MSG_TEXT.toString()).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).show(IS_RETURN_VALUE);
		return 0;
	}

	/**
	 * Initial routine: only loads the image the screen displays.
	 */
	private final int IS_INITIAL_ROUTINE() throws GotoException {
		IS_LOAD_BITMAPS();
		return 0;
	}

	/**
	 * w$bitmap with 3 and the file name xml2wrkimg.png returns an image handle, moved straight
	 * into XML2WRKIMG-PNG, the BITMAP-HANDLE of the bitmap control.
	 */
	private final int IS_LOAD_BITMAPS() throws GotoException {
		try {
			((CobolVar) Factory.call("w$bitmap", null, new Object[] {NUM_3.byVal(), STR_BITMAP_FILE.byVal()})).moveTo(XML2WRKIMG_PNG);
			return 0;
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
	}

	/**
	 * Ends the program after freeing the image. When another program called this one, a GOBACK
	 * returns control to it; otherwise a STOP RUN carries RETURN-CODE, which at this point holds
	 * the result of the w$bitmap call that just freed the image.
	 */
	private final int IS_EXIT_RTN() throws GotoException {
		IS_DESTROY_BITMAPS();
		if (Factory.isCalled("XML2WRK")) throw GobackException.go;
		finalize();
		throw new StopRunException(RETURN_CODE.toint());
	}

	/**
	 * w$bitmap with 2 and the handle by reference frees the image loaded by IS_LOAD_BITMAPS; its
	 * result goes into RETURN-CODE.
	 */
	private final int IS_DESTROY_BITMAPS() throws GotoException {
		try {
			RETURN_CODE.set((Object) Factory.call("w$bitmap", null, new Object[] {NUM_2.byVal(), XML2WRKIMG_PNG.byRef()}));
			return 0;
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
	}

	/**
	 * The order is required: BEF_ROUTINE can leave before any window exists when arguments were
	 * given, the screen must be created and filled before accepts start, and
	 * IS_XML2WRK_SCREEN_PROC returns only when the user leaves.
	 */
	private final int IS_XML2WRK_SCREEN_ROUTINE() throws GotoException {
		BEF_ROUTINE();
		IS_XML2WRK_SCREEN_SCRN();
		IS_XML2WRK_SCREEN_PROC();
		return 0;
	}

	/**
	 * Creation comes first because AFT_INIT_DATA writes headings and rows into the grid that
	 * creation displays.
	 */
	private final int IS_XML2WRK_SCREEN_SCRN() throws GotoException {
		IS_XML2WRK_SCREEN_CREATE();
		IS_XML2WRK_SCREEN_INIT_DATA();
		return 0;
	}

	/**
	 * Reads fonts and colors first, so the controls, which hold these variables, display with real
	 * values. Then it opens the window, shows the screen and attaches the grid's cell editors; the
	 * column 4 combo is filled right after its display, once GRD-ED-HDL1 holds its handle.
	 */
	private final int IS_XML2WRK_SCREEN_CREATE() throws GotoException {
		BEF_CREATE();
		// The window settings are applied while holding the GUI environment's monitor, so other
		// code synchronizing on the same object cannot run in between.
		synchronized (ScrFactory.getGUIEnviroment()) {
		ScrFactory.getGUIDisplayWindow("STANDARD").setCellHeight(NUM_10).setCellWidth(NUM_10).setSize(NUM_619_S1.num().floatValue(), NUM_640_S1.num().floatValue()).setTitle(STR_PROGRAM_NAME).setTitlePosition(2).setBackLow(true).setEraseScreen().setModal(false).setScreenLineColumn(NUM_41.theValue.floatValue(), NUM_91.theValue.floatValue()).setControlFont(LABEL_FONT).setColor(NUM_257.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setLabelOffset(NUM_20).setHandle(WINDOW_HANDLE).endDisplay();
		}

		// The whole screen is shown before the editors, which attach to columns of the grid it
		// contains.
		ScrFactory.getGUIEnviroment().display(XML2WRK_SCREEN).endDisplay();
		/* grid cell editors: check box in column 1, combo box in column 4, check box in column 5 */
		ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[] {-1, 1}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", NUM_7077).setHandle(GRD_ED_HDL)).endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[] {-1, 4}), ScrFactory.getGUIComboBox("COMBO-BOX", (BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("BOXED").setStyle("DROP-DOWN").setHandle(GRD_ED_HDL1)).endDisplay();
		// Fills the new combo with its starting items; SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY replaces
		// them for each row before it is edited.
		IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT();
		ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[] {-1, 5}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", NUM_7078).setHandle(GRD_ED_HDL0)).endDisplay();
		return 0;
	}

	/**
	 * Sets the grid's column layout first, then loads the paths, headings and file list.
	 */
	private final int IS_XML2WRK_SCREEN_INIT_DATA() throws GotoException {
		IS_SCR_GRID_FILES_CONTENT();
		AFT_INIT_DATA();
		return 0;
	}

	/**
	 * One property call per column for six columns: data columns start at record bytes 1, 2, 32,
	 * 62, 92 and 93, display columns at 1, 6, 26, 46, 54 and 58, all six are type X, alignment is
	 * C for columns 1 and 5 and U for the rest, and EDITOR-SHOW-ALWAYS is 0 everywhere. Swapping
	 * two calls of one property swaps the settings of those columns.
	 */
	private final int IS_SCR_GRID_FILES_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("COLUMN-DIVIDERS", NUM_1).modifyProp("COLUMN-DIVIDERS", NUM_1).modifyProp("COLUMN-DIVIDERS", NUM_1).modifyProp("COLUMN-DIVIDERS", NUM_1).modifyProp("COLUMN-DIVIDERS", NUM_1).modifyProp("COLUMN-DIVIDERS", NUM_1).modifyProp("DATA-COLUMNS", NUM_1).modifyProp("DATA-COLUMNS", NUM_2).modifyProp("DATA-COLUMNS", NUM_32).modifyProp("DATA-COLUMNS", NUM_62).modifyProp("DATA-COLUMNS", NUM_92).modifyProp("DATA-COLUMNS", NUM_93).modifyProp("DISPLAY-COLUMNS", NUM_1).modifyProp("DISPLAY-COLUMNS", NUM_6).modifyProp("DISPLAY-COLUMNS", NUM_26).modifyProp("DISPLAY-COLUMNS", NUM_46).modifyProp("DISPLAY-COLUMNS", NUM_54).modifyProp("DISPLAY-COLUMNS", NUM_58).modifyProp("SEPARATION", NUM_5).modifyProp("SEPARATION", NUM_5).modifyProp("SEPARATION", NUM_5).modifyProp("SEPARATION", NUM_5).modifyProp("SEPARATION", NUM_5).modifyProp("SEPARATION", NUM_5).modifyProp("ALIGNMENT", STR_C).modifyProp("ALIGNMENT", STR_U).modifyProp("ALIGNMENT", STR_U).modifyProp("ALIGNMENT", STR_U).modifyProp("ALIGNMENT", STR_C).modifyProp("ALIGNMENT", STR_U).modifyProp("DATA-TYPES", STR_X).modifyProp("DATA-TYPES", STR_X).modifyProp("DATA-TYPES", STR_X).modifyProp("DATA-TYPES", STR_X).modifyProp("DATA-TYPES", STR_X).modifyProp("DATA-TYPES", STR_X).modifyProp("EDITOR-SHOW-ALWAYS", NUM_0).modifyProp("EDITOR-SHOW-ALWAYS", NUM_0).modifyProp("EDITOR-SHOW-ALWAYS", NUM_0).modifyProp("EDITOR-SHOW-ALWAYS", NUM_0).modifyProp("EDITOR-SHOW-ALWAYS", NUM_0).modifyProp("EDITOR-SHOW-ALWAYS", NUM_0).endModify();
		return 0;
	}

	/**
	 * Gives the column 4 combo three "item" entries; the first prefix edit clears them with
	 * RESET-LIST.
	 */
	private final int IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).modifyProp("ITEM-TO-ADD", STR_ITEM).modifyProp("ITEM-TO-ADD", STR_ITEM).modifyProp("ITEM-TO-ADD", STR_ITEM).endModify();
		return 0;
	}

	/**
	 * Accept loop: accepts on the screen until KEY-STATUS is 27. The inner do-while processes one
	 * accept and its responses until the runtime reports it terminated, and an AcceptException
	 * goes to IS_XML2WRK_SCREEN_EVALUATE_FUNC. Afterwards the window and the three cell editors
	 * are destroyed and KEY-STATUS is reset, so a later run of this loop does not stop at once.
	 */
	private final int IS_XML2WRK_SCREEN_PROC() throws GotoException {
		while (KEY_STATUS.compareTo(NUM_27) != 0) {
			try {
				CobolRecordAccept accept = null;
				// No timeout, so each accept waits for the user.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, XML2WRK_SCREEN, true, null, accept, false), true, false);
					// Response and exception handling run for every event except one whose event
					// action reads 2.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException ae) {
				// The exception is stored in EXCEPTION-OBJECT before the key is evaluated, as
				// RUN_XML2WRK also does with its CallOverflowException.
				EXCEPTION_OBJECT = ae;
				IS_XML2WRK_SCREEN_EVALUATE_FUNC();
			}
		}
		ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
		ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL);
		ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL1);
		ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL0);
		// Back to its default so the 27 that ended the loop does not linger.
		KEY_STATUS.defaultInitialize();
		return 0;
	}

	/**
	 * Maps the key that ended an accept: 27 exits, 96 exits only when EVENT-TYPE equals NUM_16415,
	 * and every other key keeps the screen open. ACCEPT-CONTROL becomes 4 in every case.
	 */
	private final int IS_XML2WRK_SCREEN_EVALUATE_FUNC() throws GotoException {
		switch (KEY_STATUS.toint()) {
		case 27:
			IS_XML2WRK_SCREEN_EXIT();
			break;
		case 96:
			if (EVENT_TYPE.tolong() == NUM_16415.theValue.lnUnscValue) {
				IS_XML2WRK_SCREEN_EXIT();
			}
			break;
		default:
			break;
		}
		ACCEPT_CONTROL.set(4L);
		return 0;
	}

	/**
	 * Setting KEY-STATUS to 27 is enough: the accept loop tests it when the current accept
	 * finishes and stops.
	 */
	private final int IS_XML2WRK_SCREEN_EXIT() throws GotoException {
		KEY_STATUS.set(27L);
		return 0;
	}

	/**
	 * Event paragraph 18 acts only on control id 3, Disambiguate All, and EVENT-TYPE 4; paragraphs
	 * 19, 20, 23, 24 and 25 follow the same shape with ids 13, 7, 11, 8 and 9.
	 */
	private final int CB_DF_ALL_EVT_PROC() throws GotoException {
		switch (EVENT_CONTROL_ID.toint()) {
		case 3:
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) CB_DF_ALL_EVT_CMD_CLICKED();
			break;
		}
		return 0;
	}

	private final int CB_SELECT_ALL_EVT_PROC() throws GotoException {
		switch (EVENT_CONTROL_ID.toint()) {
		case 13:
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) CB_SELECT_ALL_EVT_CMD_CLICKED();
			break;
		}
		return 0;
	}

	private final int CB_STD_PREFIX_ALL_EVT_PROC() throws GotoException {
		switch (EVENT_CONTROL_ID.toint()) {
		case 7:
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) CB_STD_PREFIX_ALL_EVT_CMD_CLICKED();
			break;
		}
		return 0;
	}

	/**
	 * Grid messages for control id 5, chosen by EVENT-TYPE: 16392 goes to BEGIN-ENTRY, 16393 to
	 * FINISH-ENTRY, and both 16395 and 16396 to GOTO-CELL-MOUSE; other types are ignored.
	 */
	private final int COBFILEIO_GR_1_EVT_PROC() throws GotoException {
		switch (EVENT_CONTROL_ID.toint()) {
		case 5:
			if (EVENT_TYPE.num().compareTo(NUM_16392.theValue) == 0) SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
			else if (EVENT_TYPE.num().compareTo(NUM_16393.theValue) == 0) SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY();
			else if (EVENT_TYPE.num().compareTo(NUM_16395.theValue) == 0) SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
			else if (EVENT_TYPE.num().compareTo(NUM_16396.theValue) == 0) SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
			break;
		}
		return 0;
	}

	/**
	 * Exception paragraph of most controls; the grid's check box editors arrive here with
	 * KEY-STATUS 7077 or 7078, which EXC_OTHER dispatches.
	 */
	private final int EXC_PROC() throws GotoException {
		EXC_OTHER();
		return 0;
	}

	private final int PB_GENERATE_EXC_PROC() throws GotoException {
		switch (EVENT_CONTROL_ID.toint()) {
		case 11:
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) PB_GENERATE_EXC_CMD_CLICKED();
			break;
		}
		return 0;
	}

	private final int SCR_PB_EFD_PATH_EXC_PROC() throws GotoException {
		switch (EVENT_CONTROL_ID.toint()) {
		case 8:
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
			break;
		}
		return 0;
	}

	private final int SCR_PB_OUTPUT_FOLDER_EXC_PROC() throws GotoException {
		switch (EVENT_CONTROL_ID.toint()) {
		case 9:
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
			break;
		}
		return 0;
	}

	/**
	 * Prepares the screen: changes the current directory to WS-XML-PATH, sets both path flags to
	 * 1, copies the XML path into the output folder, shows both paths, adds the heading row and
	 * lists the files. GET_XML_FILES then resets the XML flag to match what it finds, and
	 * TOGGLE_GEN_PB decides the Generate button.
	 */
	private final int AFT_INIT_DATA() throws GotoException {
		try {
			RETURN_CODE.set((Object) Factory.call("c$chdir", null, new CobolVar[] {WS_XML_PATH.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		FILLER_XML_PATH_OK.set(1L);
		WS_XML_PATH.moveTo(WS_OUTPUT_FOLDER);
		FILLER_OUTPUT_PATH_OK.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(SCR_XML_PATH).modifyUsing(WS_XML_PATH, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endModify();
		/* heading row */
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD", STR_SPACE_1).endModify();
		// Row 1 receives the titles for columns 2 to 6; column 1, the selection box column, keeps
		// the blank of the added record.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1, 2})).modifyProp("CELL-DATA", STR_XML_FILE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1, 3})).modifyProp("CELL-DATA", STR_WRK_FILE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1, 4})).modifyProp("CELL-DATA", STR_PREFIX).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1, 5})).modifyProp("CELL-DATA", STR_DF).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1, 6})).modifyProp("CELL-DATA", STR_GEN_STATUS).endModify();
		// The flag was set to 1 a few lines above, so the file list is always loaded here.
		if (FILLER_XML_PATH_OK.compareTo(NUM_1) == 0) GET_XML_FILES();
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Browse for the XML folder. Only the file name field of OPENSAVE-DATA is cleared, so the
	 * other fields hold whatever an earlier output-folder browse left. c$opensavebox with 4 fills
	 * OPNSAV-FILENAME; a name above spaces goes into the XML path field and the folder is
	 * relisted.
	 */
	private final int SCR_PB_EFD_PATH_EXC_CMD_CLICKED() throws GotoException {
		OPNSAV_FILENAME.defaultInitialize();
		try {
			RETURN_CODE.set((Object) Factory.call("c$opensavebox", null, new Object[] {NUM_4.byVal(), OPENSAVE_DATA.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// A cancelled dialog leaves the cleared name, which does not compare above a space, so
		// nothing changes. GET_XML_FILES reads the path back from the field, which is why the
		// field is updated before the call.
		if (Factory.cmp(OPNSAV_FILENAME.getMemory(), 0, 256, STR_SPACE_1.getMemory(), 0, 1) > 0) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_XML_PATH).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify();
			FILLER_XML_PATH_OK.set(1L);
			GET_XML_FILES();
		}
		return 0;
	}

	/**
	 * Browse for the output folder: the XML path is read from its field so the dialog starts
	 * there, and every OPENSAVE-DATA field is reset first so no value from an earlier browse is
	 * passed in. A chosen folder goes into the output field and sets the output flag.
	 */
	private final int SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH, "NO_TABLE").endInquire();
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// The XML path becomes the dialog's starting folder, cut to the 128 bytes of
		// OPNSAV-DEFAULT-DIR.
		WS_XML_PATH.moveTo(OPNSAV_DEFAULT_DIR);
		try {
			RETURN_CODE.set((Object) Factory.call("c$opensavebox", null, new Object[] {NUM_4.byVal(), OPENSAVE_DATA.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// A blank name after cancel leaves the field and flag as they were; Generate is
		// re-evaluated either way.
		if (Factory.cmp(OPNSAV_FILENAME.getMemory(), 0, 256, STR_SPACE_1.getMemory(), 0, 1) > 0) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify();
			FILLER_OUTPUT_PATH_OK.set(1L);
		}
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Runs when a cell edit begins; EVENT-DATA-1 is the column and EVENT-DATA-2 the row. Columns 2
	 * and 6 put 4 in EVENT-ACTION, and column 4 rebuilds the prefix combo for that row.
	 */
	private final int SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY() throws GotoException {
		if (EVENT_DATA_1.tolong() == NUM_2.theValue.lnUnscValue || EVENT_DATA_1.tolong() == NUM_6.theValue.lnUnscValue) {
			NUM_4.moveTo(EVENT_ACTION);
		}
		if (EVENT_DATA_1.tolong() == NUM_4.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {EVENT_DATA_2.num().intValue(), 2})).getProp("CELL-DATA", WS_PREFIX).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).modifyProp("RESET-LIST", NUM_1).endModify();
			// The emptied combo gets exactly two choices, "(none)" and the row's XML name from
			// column 2; for a row named orders the list is "(none)", "orders". RUN_XML2WRK sends 0
			// for "(none)", 1 for the XML name and any other typed text as it is.
			ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).modifyProp("ITEM-TO-ADD", STR_NONE).modifyProp("ITEM-TO-ADD", WS_PREFIX).endModify();
		}
		return 0;
	}

	/**
	 * Leaving the XML path field relists the folder, so selections, prefixes and DF flags made so
	 * far are replaced by a fresh list.
	 */
	private final int SCR_XML_PATH_AFT_PROC() throws GotoException {
		GET_XML_FILES();
		return 0;
	}

	/**
	 * Runs before any window exists. With arguments, they go to the xml2wrk.arguments property
	 * with xml2wrk.gui set to 0, XML2WRKCALLER runs once and is cancelled, and a GOBACK ends this
	 * program. Without arguments, gui.native_style and gui.curr_bcolor are set for the screen that
	 * follows.
	 */
	private final int BEF_ROUTINE() throws GotoException {
		Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
		/* with command line arguments, run without the screen */
		if (CMD_LINE.compareTo(STR_SPACE_1) > 0) {
			Factory.setEnv(STR_PROP_ARGUMENTS.toString(), CMD_LINE.toString());
			Factory.setEnv(STR_PROP_GUI.toString(), STR_ZERO.toString());
			try {
				RETURN_CODE.set((Object) Factory.call("XML2WRKCALLER", null, null));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// Cancelled after each call, here and in RUN_XML2WRK, so the next CALL gets
			// XML2WRKCALLER in its initial state.
			Factory.cancel("XML2WRKCALLER");
			// The GOBACK is caught in call, which returns RETURN-CODE, the result of
			// XML2WRKCALLER; from main the process then exits with that value.
			throw GobackException.go;
		}
		Factory.setEnv(STR_PROP_NATIVE_STYLE.toString(), STR_ONE.toString());
		Factory.setEnv(STR_PROP_CURR_BCOLOR.toString(), STR_COLOR_RGB.toString());
		return 0;
	}

	/**
	 * After-procedure of the output field. A blank path, or one that c$list-directory cannot open
	 * with the pattern "*", shows "Invalid Directory", clears the output flag and refreshes
	 * Generate. A listable folder sets the flag, and its listing is closed again at once by the
	 * call with 3.
	 */
	private final int SCR_OUTPUT_AFT_PROC() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endInquire();
		if (WS_OUTPUT_FOLDER.compareTo(STR_SPACE_1) <= 0) {
			ScrFactory.getGUIMessageBox().setText(STR_INVALID_DIR.toString()).show(null);
			FILLER_OUTPUT_PATH_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		try {
			((CobolVar) Factory.call("c$list-directory", null, new Object[] {NUM_1.byVal(), WS_OUTPUT_FOLDER.byRef(), STR_STAR.byVal()})).moveTo(HDIR);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// A handle below 1 marks the folder as not listable.
		if (HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(STR_INVALID_DIR.toString()).show(null);
			FILLER_OUTPUT_PATH_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		FILLER_OUTPUT_PATH_OK.set(1L);
		try {
			RETURN_CODE.set((Object) Factory.call("c$list-directory", null, new Object[] {NUM_3.byVal(), HDIR.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		TOGGLE_GEN_PB();
		return 0;
	}

	private final int PB_GENERATE_EXC_CMD_CLICKED() throws GotoException {
		RUN_XML2WRK();
		return 0;
	}

	private final int CB_SELECT_ALL_EVT_CMD_CLICKED() throws GotoException {
		SELECT_UNSELECT_ALL();
		return 0;
	}

	/**
	 * A cell reached by mouse or keyboard; for column 4 the cell's data is read into GR-STATUS.
	 */
	private final int SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE() throws GotoException {
		if (EVENT_DATA_1.tolong() == NUM_4.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()})).getProp("CELL-DATA", GR_STATUS).endInquire();
		}
		return 0;
	}

	/**
	 * Enables Generate only when the XML path flag, the output path flag and the files flag are
	 * all 1 and the selected count is not zero; otherwise disables it. Every handler that changes
	 * one of these ends by calling this paragraph.
	 */
	private final int TOGGLE_GEN_PB() throws GotoException {
		if (FILLER_XML_PATH_OK.compareTo(NUM_1) == 0 && FILLER_OUTPUT_PATH_OK.compareTo(NUM_1) == 0 && FILLER_FILES_SELECTED.compareTo(NUM_1) == 0 && WS_EFD_SELECTED_COUNT.compareTo(NUM_0) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(true).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(false).endModify();
		}
		return 0;
	}

	/**
	 * Select All click: reads the box value, 0 or 1, writes it into column 1 and GR-SELECT-ARRAY
	 * for rows 2 to LAST-ROW, resets each row's prefix to "(none)", DF to "0" and status to blank,
	 * and counts the rows when selecting. With 3 files LAST-ROW is 4, rows 2–4 change, and the
	 * count ends at 3 when checked or 0 when cleared.
	 */
	private final int SELECT_UNSELECT_ALL() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_SELECT_ALL).getUsing(WS_SELECT_ALL, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
		WS_EFD_SELECTED_COUNT.setZero();
		// The selection table is cleared before the loop, which then rewrites the entry of every
		// listed row.
		GR_SELECT_ARRAY.dynInitialize(null);
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 1})).modifyProp("CELL-DATA", WS_SELECT_ALL).endModify();
			// The table entry follows the check box cell, since RUN_XML2WRK reads only the table.
			WS_SELECT_ALL.moveTo(GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()));
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", STR_NONE).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 5})).modifyProp("CELL-DATA", STR_ZERO).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", STR_SPACE_1).endModify();
			if (WS_SELECT_ALL.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
				WS_EFD_SELECTED_COUNT.addToMe(1L);
			}
			ROW_IDX.addToMe(1L);
		}
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Fills the grid with the *.xml files of the folder typed in the XML path field. The grid is
	 * reset and the count and files flag cleared first; a blank path or a folder that cannot be
	 * listed shows "Invalid Directory" and clears the XML flag. Each file becomes a selected row
	 * with its .wrk name, prefix "(none)" and DF "0". When at least one file was found, Select All
	 * is checked and the files flag set; Generate is re-evaluated in every case.
	 */
	private final int GET_XML_FILES() throws GotoException {
		// The grid is reset with RESET-GRID 2, and the count and files flag are cleared with it so
		// they never describe rows from the earlier list.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RESET-GRID", NUM_2).endModify();
		WS_EFD_SELECTED_COUNT.setZero();
		FILLER_FILES_SELECTED.set(0L);
		ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH, "NO_TABLE").endInquire();
		if (WS_XML_PATH.compareTo(STR_SPACE_1) <= 0) {
			ScrFactory.getGUIMessageBox().setText(STR_INVALID_DIR.toString()).show(null);
			FILLER_XML_PATH_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		try {
			((CobolVar) Factory.call("c$list-directory", null, new Object[] {NUM_1.byVal(), WS_XML_PATH.byRef(), STR_XML_FILTER.byVal()})).moveTo(HDIR);
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		if (HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(STR_INVALID_DIR.toString()).show(null);
			FILLER_XML_PATH_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		FILLER_XML_PATH_OK.set(1L);
		// The row record is cleared once before the loop; each file overwrites the names, prefix
		// and flags, and the status stays blank.
		GR_SELECTED.defaultInitialize();
		GR_XML_NAME.defaultInitialize();
		GR_WRK_NAME.defaultInitialize();
		GR_PREFIX.defaultInitialize();
		GR_DF.defaultInitialize();
		GR_STATUS.defaultInitialize();
		// Each pass fetches one name with the call using 2 and the handle; the pass that gets a
		// blank name adds nothing and ends the loop.
		do {
			try {
				RETURN_CODE.set((Object) Factory.call("c$list-directory", null, new Object[] {NUM_2.byVal(), HDIR.byRef(), WS_FILENAME.byRef()}));
			} catch (CallOverflowException coe) {
				throw new WrapperException(coe);
			}
			if (WS_FILENAME.compareTo(STR_SPACE_1) > 0) {
				/* strip the extension from the file name */
				FNAME_IDX.set(WS_FILENAME.length());
				// Walks left from the last character until it finds a dot or reaches 0: for
				// "orders.xml", 10 characters long, it stops at 7.
				while (FNAME_IDX.theValue.lnUnscValue >= NUM_1.theValue.lnUnscValue && WS_FILENAME.sub(FNAME_IDX.theValue.intValue(), 1).compareTo(STR_DOT) != 0) {
					FNAME_IDX.addToMe(-1L);
				}
				// Only a dot after position 1 is stripped: FNAME-IDX drops from 7 to 6 and
				// "orders" remains. A name with no dot ends at 0 and one whose only dot is its
				// first character ends at 1; both stay whole.
				if (FNAME_IDX.theValue.lnUnscValue > NUM_1.theValue.lnUnscValue) {
					FNAME_IDX.addToMe(-1L);
					WS_FILENAME.sub(1, FNAME_IDX.theValue.intValue()).moveTo(WS_FILENAME);
				}
				// The move into GR-XML-NAME cuts the name to 30 characters.
				WS_FILENAME.moveTo(GR_XML_NAME);
				GR_WRK_NAME.defaultInitialize();
				// GR-WRK-NAME becomes the base name followed by ".wrk", so "orders" gives
				// "orders.wrk".
				GR_WRK_NAME.string(new CobolVar[] {WS_FILENAME, STR_WRK_EXT}, new CobolVar[] {STR_SPACE_1, null}, new boolean[] {true, false}, null);
				// Moving 1 into the 1-byte alphanumeric field stores the character "1", the value
				// RUN_XML2WRK compares with.
				NUM_1.moveTo(GR_SELECTED);
				// Writes "0" into the DF byte at record offset 91; the next line writes "(none)"
				// into the 30-byte prefix at offset 61.
				Factory.cp(STR_ZERO.getMemory(), GR_DF.getMemory(), 91);
				Factory.cp(STR_NONE.getMemory(), GR_PREFIX.getMemory(), 61, 30);
				// The record becomes the next grid row; the headings occupy row 1, so the first
				// file lands in row 2.
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD", SCR_GRID_FILES_REC).endModify();
				WS_EFD_SELECTED_COUNT.addToMe(1L);
				// The added row is count + 1: after the first file the count is 1 and GR-Y is 2,
				// the subscript used for GR-SELECT-ARRAY and for the two cell hints.
				GR_Y.set(WS_EFD_SELECTED_COUNT.tolong() + NUM_1.theValue.lnUnscValue, 0, false, false);
				GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {GR_Y.theValue.intValue(), 4})).modifyProp("CELL-HINT", STR_COMBO_HINT).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {GR_Y.theValue.intValue(), 5})).modifyProp("CELL-HINT", STR_DISAMBIG_FLAG).endModify();
			}
		} while (WS_FILENAME.compareTo(STR_SPACE_1) != 0);
		// The listing is ended with the call using 3 once the blank name has been read.
		try {
			RETURN_CODE.set((Object) Factory.call("c$list-directory", null, new Object[] {NUM_3.byVal(), HDIR.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// A nonzero count checks Select All and sets the files flag, matching the rows, which were
		// all added as selected.
		if (WS_EFD_SELECTED_COUNT.compareTo(NUM_0) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_1).endModify();
			FILLER_FILES_SELECTED.set(1L);
		}
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Generate: refuses with a message unless the files flag and both path flags are 1. Otherwise
	 * it blanks column 6, publishes both paths and GUI flag 1, and for each row whose
	 * GR-SELECT-ARRAY entry is "1" builds the argument list, runs XML2WRKCALLER and shows its
	 * status in column 6 with an HTML hint. W$MOUSE is called with 5, 4 before the rows and 5, 1
	 * after them, and a final box says whether anything ran.
	 */
	private final int RUN_XML2WRK() throws GotoException {
		// The selected count is not part of this test, so a run with every row unchecked passes it
		// and ends with the "Nothing to generate." box.
		if (FILLER_FILES_SELECTED.compareTo(NUM_1) != 0 || FILLER_XML_PATH_OK.compareTo(NUM_1) != 0 || FILLER_OUTPUT_PATH_OK.compareTo(NUM_1) != 0) {
			ScrFactory.getGUIMessageBox().setText(STR_NOT_READY.toString() + STR_CRLF.toString() + STR_REVIEW_SETTINGS.toString()).show(null);
			return 0;
		}
		try {
			// Called before the row loop; its counterpart with 1 runs after the loop, even when
			// the loop stops early.
			RETURN_CODE.set((Object) Factory.call("W$MOUSE", null, new Object[] {NUM_5.byVal(), NUM_4.byVal()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", STR_SPACE_1).endModify();
			ROW_IDX.addToMe(1L);
		}
		// The paths are taken from the fields as they stand when Generate is pressed, then
		// published as properties.
		ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endInquire();
		Factory.setEnv(STR_PROP_XML_PATH.toString(), WS_XML_PATH.toString());
		Factory.setEnv(STR_PROP_OUTPUT_PATH.toString(), WS_OUTPUT_FOLDER.toString());
		Factory.setEnv(STR_PROP_GUI.toString(), STR_ONE.toString());
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
		WS_GENERATED_COUNT.setZero();
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			// The row record gives the names, prefix and DF; the selected flag is then replaced
			// from GR-SELECT-ARRAY.
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(ROW_IDX.theValue.intValue())).getProp("RECORD-DATA", SCR_GRID_FILES_REC).endInquire();
			GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()).moveTo(GR_SELECTED);
			if (Factory.cmp(GR_SELECTED.getMemory(), 0, 1, STR_ONE.getMemory(), 0, 1) == 0) {
				WS_GENERATED_COUNT.addToMe(1L);
				CMD_LINE.defaultInitialize();
				// The list starts with the XML name plus ".xml" and the WRK name: for the row
				// orders that is orders.xml followed by orders.wrk.
				CMD_LINE.string(new CobolVar[] {GR_XML_NAME, STR_DOT_XML_SPACE, GR_WRK_NAME}, new CobolVar[] {STR_SPACE_1, null, STR_SPACE_1}, new boolean[] {false, false, true}, null);
				// The prefix argument: "(none)", compared on its 6 bytes, becomes 0; a prefix
				// equal to the 30-byte XML name becomes 1; any other prefix text is appended
				// itself.
				if (1 == (Factory.cmp(GR_PREFIX.getMemory(), 61, 30, STR_NONE.getMemory(), 0, 6) == 0 ? 1 : 0)) {
					CMD_LINE.string(new CobolVar[] {CMD_LINE, STR_SPACE_0_SPACE}, new CobolVar[] {STR_SPACE_1, null}, new boolean[] {true, false}, null);
				} else {
					if (1 == (Factory.cmp(GR_PREFIX.getMemory(), 61, GR_XML_NAME.getMemory(), 1, 30) == 0 ? 1 : 0)) {
						CMD_LINE.string(new CobolVar[] {CMD_LINE, STR_SPACE_1_SPACE}, new CobolVar[] {STR_SPACE_1, null}, new boolean[] {true, false}, null);
					} else {
						CMD_LINE.string(new CobolVar[] {CMD_LINE, STR_SPACE_2, GR_PREFIX}, new CobolVar[] {STR_SPACE_1, null, STR_SPACE_1}, new boolean[] {true, false, false}, null);
					}
				}
				// The DF byte, "0" or "1", is the last argument, so the orders row with no prefix
				// and DF off gives orders.xml, orders.wrk, 0 and 0.
				CMD_LINE.string(new CobolVar[] {CMD_LINE, STR_SPACE_2, GR_DF}, new CobolVar[] {STR_SPACE_1, null, null}, new boolean[] {true, false, false}, null);
				// The property gets the arguments alone; the program name is added afterwards only
				// to the visible copy.
				Factory.setEnv(STR_PROP_ARGUMENTS.toString(), CMD_LINE.toString());
				// CMD-LINE now begins with "XML2WRK " followed by the arguments; it is shown in
				// the status cell while the row runs and in the hint afterwards.
				CMD_LINE.string(new CobolVar[] {STR_PROGRAM_NAME_SPACE, CMD_LINE}, new CobolVar[] {null, null}, new boolean[] {false, false}, null);
				// The cursor moves to the row being run, and its status cell shows the command in
				// RGB color NUM_16744512 until the result replaces it.
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("CURSOR-Y", ROW_IDX).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", CMD_LINE).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-FOREGROUND-COLOR-RGB", NUM_16744512).endModify();
				try {
					// Runs one generation with no parameters; its result lands in RETURN-CODE.
					RETURN_CODE.set((Object) Factory.call("XML2WRKCALLER", null, null));
				} catch (CallOverflowException coe) {
					// On a CallOverflowException the "Class to generate was not found!" box is
					// shown and the row loop stops; the W$MOUSE call and final box below still
					// run, and WS-GENERATED-COUNT already includes this row.
					EXCEPTION_OBJECT = coe;
					ScrFactory.getGUIMessageBox().setText(STR_CLASS_NOT_FOUND.toString()).show(null);
					break;
				}
				// Cancelled before the status is read, as in BEF_ROUTINE.
				Factory.cancel("XML2WRKCALLER");
				// The result text comes from the xml2wrk.return-status property and is moved into
				// the 255-byte GR-STATUS.
				RETURN_STATUS.set(Factory.acceptFromEnv(STR_PROP_RETURN_STATUS.toString(), false));
				RETURN_STATUS.moveTo(GR_STATUS);
				WS_HINT.defaultInitialize();
				// The hint is HTML: "Command : " and the command, a line break, then "Status : "
				// and the status.
				WS_HINT.string(new CobolVar[] {STR_HTML_OPEN, STR_COMMAND_LABEL, CMD_LINE, STR_BR, STR_STATUS_LABEL, RETURN_STATUS, STR_HTML_CLOSE}, new CobolVar[] {null, null, STR_SPACE_1, null, null, STR_SPACE_1, null}, new boolean[] {false, false, true, false, false, true, false}, null);
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", GR_STATUS).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-HINT", WS_HINT).endModify();
				// Only the first two bytes are compared, so any status starting with "Ok" gets
				// foreground color 2; every other status gets 12.
				if (Factory.cmp(GR_STATUS.getMemory(), 92, 2, STR_OK.getMemory(), 0, 2) == 0) {
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-FOREGROUND-COLOR", NUM_2).endModify();
				} else {
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-FOREGROUND-COLOR", NUM_12).endModify();
				}
			}
			ROW_IDX.addToMe(1L);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("W$MOUSE", null, new Object[] {NUM_5.byVal(), NUM_1.byVal()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// The count includes every row started, so a loop stopped by the load failure still
		// reports generation done.
		if (WS_GENERATED_COUNT.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(STR_GEN_DONE.toString()).show(null);
		} else {
			ScrFactory.getGUIMessageBox().setText(STR_NOTHING_TO_GEN.toString() + STR_CRLF.toString() + STR_SELECT_XML_FIRST.toString()).show(null);
		}
		return 0;
	}

	/**
	 * Exception values of the grid's cell editors: 7077 from the column 1 selection box, 7078 from
	 * the column 5 DF box; other keys do nothing here.
	 */
	private final int EXC_OTHER() throws GotoException {
		switch (KEY_STATUS.toint()) {
		case 7077:
			GRID_CHK_BOX_CLICKED();
			break;
		case 7078:
			GRID_DF_BOX_CLICKED();
			break;
		default:
			break;
		}
		return 0;
	}

	/**
	 * Toggles the selection of the cursor row, with the GR-SELECT-ARRAY entry deciding the
	 * direction. "0" becomes selected and the count rises; anything else becomes unselected, the
	 * count falls, Select All is cleared and the row's prefix and DF return to "(none)" and "0".
	 * The status cell is blanked either way and Generate re-evaluated.
	 */
	private final int GRID_CHK_BOX_CLICKED() throws GotoException {
		// The row comes from the grid cursor rather than the event, so the cursor must already be
		// on the clicked row.
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y", GR_Y).endInquire();
		GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).moveTo(GR_SELECTED);
		if (Factory.cmp(GR_SELECTED.getMemory(), 0, 1, STR_ZERO.getMemory(), 0, 1) == 0) {
			WS_EFD_SELECTED_COUNT.addToMe(1L);
			GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
		} else {
			// Unselecting one row clears Select All, since not every row is selected any longer.
			WS_EFD_SELECTED_COUNT.addToMe(-1L);
			ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_0).endModify();
			GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).setZero();
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {GR_Y.theValue.intValue(), 4})).modifyProp("CELL-DATA", STR_NONE).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {GR_Y.theValue.intValue(), 5})).modifyProp("CELL-DATA", STR_ZERO).endModify();
		}
		// The old status no longer matches the row's settings, so it is cleared in both
		// directions.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {GR_Y.theValue.intValue(), 6})).modifyProp("CELL-DATA", STR_SPACE_1).endModify();
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * DF box click: reads the cursor row's DF cell after the click; the only other control touched
	 * is the Disambiguate All box, and RUN_XML2WRK later takes DF from the grid record.
	 */
	private final int GRID_DF_BOX_CLICKED() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y", GR_Y).endInquire();
		// The row comes from the grid cursor, so the cursor must already be on the clicked row.
		// The cell value (after the click) is read into GR-DF at record offset 91; a row's DF
		// turned off turns off Disambiguate All.
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {GR_Y.theValue.intValue(), 5})).getProp("CELL-DATA", GR_DF).endInquire();
		if (Factory.cmp(GR_DF.getMemory(), 91, 1, STR_ZERO.getMemory(), 0, 1) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(CB_DF_ALL).modifyFrom(NUM_0).endModify();
		}
		return 0;
	}

	/**
	 * Fetches look-and-feel values before the controls are displayed: the list selection colors
	 * into SEL-BG-COLOR and SEL-FG-COLOR, then the label, text field and button fonts.
	 * LABEL-FONT-BOLD is derived from the label font through W$FONT.
	 */
	private final int BEF_CREATE() throws GotoException {
		try {
			RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {NUM_2.byVal(), STR_LIST_SEL_BG.byVal(), SEL_BG_COLOR.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {NUM_2.byVal(), STR_LIST_SEL_FG.byVal(), SEL_FG_COLOR.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {NUM_1.byVal(), STR_LABEL_FONT.byVal(), LABEL_FONT.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		/* fall back to a standard font when the look and feel gives none */
		if (LABEL_FONT.tolong() == NUM_0.theValue.lnUnscValue) {
			// A label font handle of 0 is replaced by SMALL-FONT; the text field and button fonts
			// use MEDIUM-FONT in the same case.
			LABEL_FONT.setId(ScrFactory.acceptFromStandardObject(STR_SMALL_FONT));
		}
		// The whole font record is cleared so no value from an earlier use reaches W$FONT.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		try {
			RETURN_CODE.set((Object) Factory.call("W$FONT", null, new Object[] {NUM_106.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		// Between the two W$FONT calls only WFONT-BOLD-STATE changes, to 1, so the second call,
		// which writes LABEL-FONT-BOLD, sees whatever the first left in WFONT-DATA with bold
		// added.
		WFONT_BOLD_STATE.set(1L);
		try {
			RETURN_CODE.set((Object) Factory.call("W$FONT", null, new Object[] {NUM_101.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		try {
			RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {NUM_1.byVal(), STR_TEXTFIELD_FONT.byVal(), EF_FONT.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		if (EF_FONT.tolong() == NUM_0.theValue.lnUnscValue) {
			EF_FONT.setId(ScrFactory.acceptFromStandardObject(STR_MEDIUM_FONT));
		}
		try {
			RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {NUM_1.byVal(), STR_BUTTON_FONT.byVal(), PB_FONT.byRef()}));
		} catch (CallOverflowException coe) {
			throw new WrapperException(coe);
		}
		if (PB_FONT.tolong() == NUM_0.theValue.lnUnscValue) {
			PB_FONT.setId(ScrFactory.acceptFromStandardObject(STR_MEDIUM_FONT));
		}
		return 0;
	}

	/**
	 * Standard Prefix to All click. When checked, WS-PREFIX is refilled for each row from that
	 * row's own column 2 before column 4 is written, so each row gets its own XML name; when
	 * cleared, one "(none)" value is written to every row.
	 */
	private final int CB_STD_PREFIX_ALL_EVT_CMD_CLICKED() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_STD_PREFIX_ALL).getUsing(WS_STD_PREFIX_ALL, "NO_TABLE").endInquire();
		// When unchecked, every row gets "(none)" as its prefix. WS-PREFIX is 30 bytes and
		// receives "(none)" padded to that size.
		if (WS_STD_PREFIX_ALL.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
			Factory.cp(STR_NONE.getMemory(), WS_PREFIX.getMemory(), 0, 30);
		}
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			// A checked box gives the row orders the prefix orders, which RUN_XML2WRK sends as 1
			// because it equals the XML name.
			if (WS_STD_PREFIX_ALL.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 2})).getProp("CELL-DATA", WS_PREFIX).endInquire();
			}
			// Only the grid cell changes; GR-PREFIX is read from the row record when Generate
			// runs.
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", WS_PREFIX).endModify();
			ROW_IDX.addToMe(1L);
		}
		return 0;
	}

	/**
	 * After a prefix edit in column 4 the row record is read back, and a prefix that differs from
	 * the XML name over 30 bytes clears Standard Prefix to All, since the rows no longer all use
	 * their names.
	 */
	private final int SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY() throws GotoException {
		if (EVENT_DATA_1.tolong() == NUM_4.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(EVENT_DATA_2.num().intValue())).getProp("RECORD-DATA", SCR_GRID_FILES_REC).endInquire();
			if (Factory.cmp(GR_XML_NAME.getMemory(), 1, GR_PREFIX.getMemory(), 61, 30) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(CB_STD_PREFIX_ALL).modifyFrom(NUM_0).endModify();
			}
		}
		return 0;
	}

	/**
	 * Disambiguate All click: the box value, 0 or 1, is written into column 5 of every file row;
	 * GRID_DF_BOX_CLICKED clears the box again when a single row is turned off.
	 */
	private final int CB_DF_ALL_EVT_CMD_CLICKED() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_DF_ALL).getUsing(WS_DF_ALL, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {ROW_IDX.theValue.intValue(), 5})).modifyProp("CELL-DATA", WS_DF_ALL).endModify();
			ROW_IDX.addToMe(1L);
		}
		return 0;
	}
}
