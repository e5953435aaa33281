/*
 * Runs a window where the user picks a folder of XML EFD files, an output folder and an optional
 * package name, then runs COBFILEIOGEN once for each selected file and shows each result in a
 * grid. main starts the run unit and call enters perform, whose numbered cases map to the
 * paragraph methods. MAIN_LOGIC loads a bitmap, runs the screen routine and always leaves through
 * GobackException or StopRunException. Before any window appears, COBFILEIO_BEF_ROUTINE hands a
 * non-blank command line to COBFILEIOgen and returns, so the window opens only with no arguments
 * on a terminal whose flag is Y. Event handlers share the WS_READY_TO_GEN flags, GR_SELECT_ARRAY
 * (one entry per grid row, row 1 being the heading) and the grid itself, and TOGGLE_GEN_PB
 * recomputes the Generate button after each change. Settings reach the generator through runtime
 * environment properties such as cobfileio.arguments, and each result comes back through
 * cobfileio.return-status.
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
 * One instance holds all working storage and every screen control. call is the entry point used by
 * the runtime and by main, and it runs the paragraph methods through perform.
 */
public class COBFILEIO implements VelteraClass, VelteraCall {

	/**
	 * Command-line arguments for this program. They are set by _setCommandLineArgs, or by call
	 * from argv when they are still null, and are mirrored into the shared Factory so
	 * acceptFromCommandLine can read them.
	 */
	String[] gArgs;

	/**
	 * Stores the arguments both on this instance and on the process-wide Factory. It always
	 * returns false, and main ignores the result.
	 */
	public boolean _setCommandLineArgs(String[] args) {
		Factory _factory = Factory.get();
		gArgs = args;
		_factory.gArgs = args;
		return false;
	}

	/**
	 * Runs the program as a standalone run unit. The loop repeats only when a NewRunUnitException
	 * asks for a different program, and every other outcome ends in an exit code passed to
	 * Factory.stopRun and then System.exit.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
        // The first call receives null, because the arguments already went in through
        // _setCommandLineArgs. Only after a NewRunUnitException does the next program get the argv
        // carried by that exception.
        Object[] priorArgv = null;
		int toExit;
		ScreenUtility.setGuiFactory();
		VelteraCall toCall = new COBFILEIO();
		((COBFILEIO)toCall)._setCommandLineArgs(args);
		// The logger may be null, so every log line is guarded. The ENTER and EXIT lines bracket
		// each pass of the loop, including a pass cut short by a new run unit.
		Logger logger = LoggerFactory.get(2);
		for (;;) {
			try {
				// Pushes the program onto the runtime's active-call stack, and the returned object
				// is what is actually invoked.
				toCall = Factory.activeCallsPush(toCall,argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'COBFILEIO' {");
				}
				// call returns RETURN_CODE or a Goback value as a CobolVar, and its integer value
				// becomes the process exit code.
				toExit = ((CobolVar)toCall.call(priorArgv)).toint();
                break;
			}
			catch (NewRunUnitException e) {
                Factory.activeCallsPop();
				toCall = e.call;
				priorArgv = argv = e.argv;
			}
			catch (StopRunException e) {
				toExit = e.getExitCode();
                break;
			}
			catch (Exception e) {
				ErrorBox.show(e);
				toExit = 255;
                break;
			}
			finally {
				// Runs on every pass, including a NewRunUnitException pass, so one EXIT line is
				// logged for each ENTER line.
				if (logger != null) {
					logger.info("EXIT PROGRAM 'COBFILEIO' }");
				}
			}
		}
		Factory.stopRun(toExit);
		System.exit(toExit);
	}

    public int velteraVersion() {
        return 855;
    }

    public int velteraRequired() {
        return 852;
    }

	/**
	 * Compile options checked against the runtime by Factory.checkCompileFlags in the static block
	 * below.
	 */
	public static final String $comp_flags$[] = { "COBFILEIO", "-jj", "-rw=parse,xml", "-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy;e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/src/cobol/utility/cobfileio" };

	/**
	 * Holds the last AcceptException caught in the accept loop, or the CallOverflowException from
	 * a failed COBFILEIOGEN call.
	 */
	private Throwable EXCEPTION_OBJECT;

	/**
	 * Each *_MEM byte array is the backing storage, and the PicX or NumericVar beside it is a view
	 * over it. Sub-items such as TERMINAL_FLAG are views at fixed offsets in a parent's memory, as
	 * laid out in the instance initializer.
	 */
	private byte[/*99*/] TERMINAL_ABILITIES_MEM;
	private PicX /*99*/ TERMINAL_ABILITIES;
	/**
	 * One byte at offset 25 of TERMINAL_ABILITIES. COBFILEIO_BEF_ROUTINE compares it with "Y" to
	 * decide between opening the window and forcing -help.
	 */
	private PicX /*1*/ TERMINAL_FLAG;
	private byte[/*25*/] EVENT_STATUS_MEM;
	/**
	 * Filled by the runtime for grid and check-box events. It holds the type at bytes 0-3, the
	 * control id at 12-13, EVENT_DATA_1 at 14-15 (the grid column), EVENT_DATA_2 at 16-23 (the
	 * grid row) and the action byte at 24.
	 */
	private PicX /*25*/ EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte[/*10*/] SCREEN_CONTROL_MEM;
	private PicX /*10*/ SCREEN_CONTROL;
	/**
	 * First byte of SCREEN_CONTROL. IS_COBFILEIO_EVALUATE_FUNC sets it to 1 after handling each
	 * accept exception.
	 */
	private NumericVar ACCEPT_CONTROL;
	private byte[/*62*/] WFONT_DATA_MEM;
	/**
	 * 62-byte font descriptor passed to W$FONT in COBFILEIO_BEF_CREATE. Its face part takes bytes
	 * 0-44, the choose part 45-51, then the angle at 52 and two 4-byte floats at 54 and 58.
	 */
	private PicX /*62*/ WFONT_DATA;
	private PicX /*45*/ WFONT_FACE_DATA;
	private NumericVar WFONT_DEVICE;
	private PicX /*33*/ WFONT_NAME;
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private PicX /*7*/ WFONT_CHOOSE_DATA;
	private NumericVar WFONT_CHOOSE_FLAGS;
	private NumericVar WFONT_CHOOSE_MIN_SIZE;
	private NumericVar WFONT_CHOOSE_MAX_SIZE;
	private NumericVar WFONT_CHOOSE_RED;
	private NumericVar WFONT_CHOOSE_GREEN;
	private NumericVar WFONT_CHOOSE_BLUE;
	private NumericVar WFONT_CHOOSE_COLOR_NUM;
	private NumericVar WFONT_ANGLE;
	private NumericVar WFONT_SCALE_X;
	private NumericVar WFONT_SCALE_Y;
	private byte[/*12*/] EXTEND_STAT_MEM;
	/**
	 * Filled by c$rerr: a 2-character primary error followed by a 10-character secondary error.
	 */
	private PicX /*12*/ EXTEND_STAT;
	private PicX /*2*/ PRIMARY_ERROR;
	private PicX /*10*/ SECONDARY_ERROR;
	private byte[/*40*/] TEXT_MESSAGE_MEM;
	private PicX /*40*/ TEXT_MESSAGE;
	private byte[/*35*/] IS_SHOW_MSG_MEM;
	/**
	 * IS_MSG_ID, 3 digits at offset 2, selects the text in IS_SHOW_MSG. IS_ERR_FILE, 30 characters
	 * at offset 5, receives the file name from c$rerrname.
	 */
	private PicX /*35*/ IS_SHOW_MSG;
	private NumericVar IS_MSG_ID;
	private PicX /*30*/ IS_ERR_FILE;
	private byte[/*498*/] IS_MSG_BOX_MEM;
	/**
	 * Message-box block of 498 bytes: four one-digit codes at 0-3, three 80-character lines at 4,
	 * 84 and 164, a 250-character text at 244, then 2-byte pointer and size fields at 494 and 496
	 * (4+3*80+250+2+2 = 498).
	 */
	private PicX /*498*/ IS_MSG_BOX;
	private NumericVar IS_ICON_TYPE;
	private NumericVar IS_DEFAULT_BUTTON;
	private NumericVar IS_BUTTON_TYPE;
	private NumericVar IS_RETURN_VALUE;
	private PicX /*80*/ IS_MSG_1;
	private PicX /*80*/ IS_MSG_2;
	private PicX /*80*/ IS_MSG_3;
	private PicX /*250*/ IS_MSG_TEXT;
	private NumericVar IS_TEXT_PTR;
	private NumericVar IS_SIZE;
	private byte[/*4*/] KEY_STATUS_MEM;
	/**
	 * Four-digit key code set by each accept. 27 ends the accept loop in IS_COBFILEIO_PROC, and a
	 * value equal to NUM_7077 marks a click on the grid's check-box editor.
	 */
	private NumericVar KEY_STATUS;
	private byte[/*4*/] WINDOW_HANDLE_MEM;
	private NumericVar WINDOW_HANDLE;
	private byte[/*1120*/] OPENSAVE_DATA_MEM;
	/**
	 * Parameter block for c$opensavebox. The chosen name returns in the 256-byte OPNSAV_FILENAME
	 * at offset 0, and OPNSAV_DEFAULT_DIR at 864 seeds the output-folder browse.
	 */
	private PicX /*1120*/ OPENSAVE_DATA;
	private PicX /*256*/ OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX /*12*/ OPNSAV_DEFAULT_EXT;
	private PicX /*80*/ OPNSAV_TITLE;
	private PicX /*512*/ OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX /*128*/ OPNSAV_DEFAULT_DIR;
	private PicX /*128*/ OPNSAV_BASENAME;
	private byte[/*0*/] WS_EFD_PATH_MEM;
	/**
	 * Variable-length EFD folder path. It is loaded from cobfileio.efd_path at start and re-read
	 * from SCR_EFD_PATH before each listing and each generation run.
	 */
	private PicX WS_EFD_PATH;
	private byte[/*0*/] WS_OUTPUT_FOLDER_MEM;
	private PicX WS_OUTPUT_FOLDER;
	private byte[/*0*/] WS_PACKAGE_NAME_MEM;
	private PicX WS_PACKAGE_NAME;
	private byte[/*4*/] GRD_ED_HDL_MEM;
	/**
	 * Handle of the check-box editor that IS_COBFILEIO_CREATE displays for the grid. It is
	 * destroyed after the accept loop ends.
	 */
	private NumericVar GRD_ED_HDL;
	private byte[/*4*/] HDIR_MEM;
	/**
	 * Directory-listing handle from c$list-directory. A value below 1 is treated as "Invalid
	 * Directory", and an open handle is closed with mode 3 once it has been read.
	 */
	private NumericVar HDIR;
	private byte[/*0*/] WS_FILENAME_MEM;
	private PicX WS_FILENAME;
	private byte[/*316*/] SCR_GRID_FILES_REC_MEM;
	/**
	 * One grid row of 316 bytes: GR_SELECTED (1), GR_EFD_NAME (30), GR_PHYSICAL_NAME (30) and
	 * GR_STATUS (255). Its 1-based offsets 1, 2, 32 and 62 are exactly the DATA-COLUMNS set in
	 * IS_SCR_GRID_FILES_CONTENT.
	 */
	private PicX /*316*/ SCR_GRID_FILES_REC;
	private PicX /*1*/ GR_SELECTED;
	private PicX /*30*/ GR_EFD_NAME;
	private PicX /*30*/ GR_PHYSICAL_NAME;
	private PicX /*255*/ GR_STATUS;
	private byte[/*5*/] FNAME_IDX_MEM;
	/**
	 * Character position used to scan a file name backwards for its last dot.
	 */
	private NumericVar FNAME_IDX;
	private byte[/*0*/] CMD_LINE_MEM;
	/**
	 * Holds either the program's own command line or the argument string built for each
	 * COBFILEIOGEN run.
	 */
	private PicX CMD_LINE;
	private byte[/*5*/] GR_NUM_ROWS_MEM;
	/**
	 * LAST-ROW of the grid, which counts the heading row. With five files loaded it is 6, so row
	 * loops run from 2 to 6.
	 */
	private NumericVar GR_NUM_ROWS;
	private byte[/*5*/] ROW_IDX_MEM;
	private NumericVar ROW_IDX;
	private byte[/*1*/] WS_SELECT_ALL_MEM;
	private NumericVar WS_SELECT_ALL;
	private byte[/*0*/] RETURN_STATUS_MEM;
	private PicX RETURN_STATUS;
	private byte[/*1*/] WS_GEN_EXCEPTION_MEM;
	/**
	 * Value of the Generate Exception Classes check box. GENERATE_COBFILEIO_CLASSES clears it
	 * after its first use, so -e goes only on the first selected row of a run.
	 */
	private NumericVar WS_GEN_EXCEPTION;
	private byte[/*8*/] WS_READY_TO_GEN_MEM;
	/**
	 * Readiness block of 8 bytes: EFD_PATH_OK at byte 0, OUTPUT_FOLDER_OK at 1, a 5-digit selected
	 * count at 2-6 and EFD_LIST_LOADED at 7. All four must pass in TOGGLE_GEN_PB before Generate
	 * is enabled.
	 */
	private PicX /*8*/ WS_READY_TO_GEN;
	private NumericVar EFD_PATH_OK;
	private NumericVar OUTPUT_FOLDER_OK;
	private NumericVar WS_EFD_SELECTED_COUNT;
	private NumericVar EFD_LIST_LOADED;
	private byte[/*5*/] WS_GENERATED_COUNT_MEM;
	/**
	 * Counts the selected rows handed to COBFILEIOGEN in one run. A zero count gives the "Nothing
	 * to generate." message instead of the done message.
	 */
	private NumericVar WS_GENERATED_COUNT;
	private byte[/*5*/] GR_Y_MEM;
	/**
	 * Grid row number. GET_EFD_FILES sets it to the selected count plus 1, and
	 * GRID_CHK_BOX_CLICKED reads it from CURSOR-Y.
	 */
	private NumericVar GR_Y;
	private byte[/*1*/] G_GR_SELECT_ARRAY_MEM;
	private PicX /*1*/ G_GR_SELECT_ARRAY;
	private byte[/*4*/] GR_SEL_ARRAY_IDX_MEM;
	private NumericVar GR_SEL_ARRAY_IDX;
	/**
	 * One-digit selection flag per grid row, indexed by row number, in a table sized through
	 * GR_SEL_ARRAY_IDX. Generation reads selection from here, not from the grid's record data, so
	 * every handler that changes a check box must update it.
	 */
	private NumericVar GR_SELECT_ARRAY;
	private byte[] COBFILEIOIMG_PN_MEM;
	/**
	 * Bitmap handle returned by w$bitmap in IS_LOAD_BITMAPS. It is bound to COBFILEIO_BI_1 through
	 * BITMAP-HANDLE and released in IS_DESTROY_BITMAPS.
	 */
	private NumericVar COBFILEIOIMG_PN;
	private byte[] SEL_BG_COLOR_MEM;
	/**
	 * Row-cursor colours for the grid. They start at -1 and are overwritten with List.selection*
	 * look-and-feel values in COBFILEIO_BEF_CREATE before the screen is displayed.
	 */
	private NumericVar SEL_BG_COLOR;
	private byte[] SEL_FG_COLOR_MEM;
	private NumericVar SEL_FG_COLOR;
	private byte[] LABEL_FONT_MEM;
	/**
	 * Font handles read from the look-and-feel. A value of 0 after J$GETFROMLAF means none was
	 * returned, and a standard font is used instead.
	 */
	private NumericVar LABEL_FONT;
	private byte[] LABEL_FONT_BOLD_MEM;
	private NumericVar LABEL_FONT_BOLD;
	private byte[] EF_FONT_MEM;
	private NumericVar EF_FONT;
	private byte[] PB_FONT_MEM;
	private NumericVar PB_FONT;
	private byte[/*0*/] WS_HINT_MEM;
	/**
	 * Hint text for a status cell, built from RETURN_STATUS after each generator run.
	 */
	private PicX WS_HINT;
	private byte[] COBFILEIO_MEM;
	/**
	 * Parent screen for every control below. Each child registers the perform index that the
	 * runtime hands back for its events.
	 */
	private BaseGUIControl COBFILEIO;
	private BaseGUIControl SCR_EFD_PATH;
	private BaseGUIControl SCR_OUTPUT;
	private BaseGUIControl SCR_PACKAGE;
	private BaseGUIControl COBFILEIO_LA_1;
	private BaseGUIControl COBFILEIO_LA_2;
	private BaseGUIControl COBFILEIO_LA_3;
	private BaseGUIControl SCR_PB_EFD_PATH;
	private BaseGUIControl SCR_PB_OUTPUT_FOLDER;
	private BaseGUIControl SCR_GRID_FILES;
	private BaseGUIControl PB_GENERATE;
	private BaseGUIControl CB_SELECT_ALL;
	private BaseGUIControl CB_GEN_EXCEPTION;
	private BaseGUIControl COBFILEIO_BI_1; //handle(COBFILEIOIMG_PN)

	private static byte[] CLASS_UID;
	private byte[] RETURN_CODE_MEM;
	/**
	 * Receives the result of most library calls. call returns it as the program's result when no
	 * Goback value is supplied.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	static {
		// The compile flags are checked when the class loads. A runtime that lacks
		// checkCompileFlags raises NoSuchMethodError, which is swallowed so that loading still
		// goes on.
		try {
		  Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError e) {
		}
		CLASS_UID = new byte[] {118,118,118,114,115,117,118,115,118,114,115,116,115,119,115,120,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	}

	static final PicX PROP_EFD_PATH = Factory
			.getStrLiteral("cobfileio.efd_path");
	static final NumericVar NUM_330 = Factory.getNumLiteral(330L, 2,1, false);
	static final NumericVar NUM_104 = Factory.getNumLiteral(104L, 2,1, false);
	static final NumericVar NUM_16396 = Factory.getNumLiteral(16396L, 5,0, false);
	static final NumericVar NUM_16395 = Factory.getNumLiteral(16395L, 5,0, false);
	static final NumericVar NUM_16392 = Factory.getNumLiteral(16392L, 5,0, false);
	static final NumericVar NUM_640 = Factory.getNumLiteral(640L, 2,1, false);
	static final NumericVar NUM_312 = Factory.getNumLiteral(312L, 2,1, false);
	static final NumericVar NUM_2048 = Factory.getNumLiteral(2048L, 4,0, false);
	static final NumericVar NUM_200 = Factory.getNumLiteral(200L, 2,1, false);
	static final NumericVar NUM_619 = Factory.getNumLiteral(619L, 2,1, false);
	static final PicX TXT_SELECT_ALL = Factory.getStrLiteral("Select All");
	static final PicX TXT_FILE_PREFIX = Factory.getStrLiteral("file:");
	static final NumericVar NUM_615 = Factory.getNumLiteral(615L, 2,1, false);
	/**
	 * A single line-feed byte, placed between non-blank lines when IS_MESSAGE_BOX builds
	 * IS_MSG_TEXT.
	 */
	static final PicX NEWLINE_LF = Factory.getStrLiteral(new byte[] {(byte)10});
	static final PicX HINT_OUTPUT_PATH = Factory
			.getStrLiteral("Output path to put the generated classes");
	static final PicX ARG_EXCEPTION = Factory.getStrLiteral("  -e");
	static final PicX MSG_UPDATE_RECORD_Q = Factory
			.getStrLiteral("update record?");
	static final PicX LBL_EFD_PATH = Factory.getStrLiteral("EFD Path:");
	static final NumericVar NUM_602 = Factory.getNumLiteral(602L, 2,1, false);
	static final PicX LAF_TEXTFIELD_FONT = Factory
			.getStrLiteral("TextField.font");
	static final PicX MSG_UPDATE_OK = Factory
			.getStrLiteral("update successful.");
	static final PicX MSG_QUIT_Q = Factory.getStrLiteral("quit?");
	static final PicX MSG_NOTHING_TO_GEN = Factory
			.getStrLiteral("Nothing to generate.");
	static final PicX HINT_EFD_PATH = Factory
			.getStrLiteral("Path to the XML EFD files");
	static final PicX HINT_GEN_EXCEPTION = Factory
			.getStrLiteral("Generate the Exception Classes needed by COBFILEIO classes");
	static final NumericVar NUM_46 = Factory.getNumLiteral(46L, 2,0, false);
	static final PicX LBL_PACKAGE_NAME = Factory
			.getStrLiteral("Package Name:");
	static final PicX STR_DOT = Factory.getStrLiteral(".");
	static final PicX MSG_SHELL_NOT_FOUND = Factory
			.getStrLiteral("shell not found.");
	static final PicX ARG_HELP = Factory.getStrLiteral("-help");
	static final NumericVar NUM_41 = Factory.getNumLiteral(41L, 2,0, false);
	static final PicX STR_Y = Factory.getStrLiteral("Y");
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5,0, false);
	static final PicX LAF_BUTTON_FONT = Factory
			.getStrLiteral("Button.font");
	static final PicX MSG_GEN_DONE = Factory
			.getStrLiteral("COBFILEIO Generation Done!");
	static final PicX HINT_PACKAGE = Factory
			.getStrLiteral("Optional Package Name (i.e. com.mycompany.cobfileio)");
	static final PicX HINT_BROWSE_EFD = Factory
			.getStrLiteral("Browse the EFD Path folder");
	static final PicX STR_SPACE = Factory.getStrLiteral(" ");
	static final PicX HEADING_GEN_STATUS = Factory
			.getStrLiteral("Generation Status");
	static final NumericVar NUM_106 = Factory.getNumLiteral(106L, 3,0, false);
	static final PicX HEADING_PHYSICAL_NAME = Factory
			.getStrLiteral("Physical Name");
	static final PicX PROP_CURR_BCOLOR = Factory
			.getStrLiteral("gui.curr_bcolor");
	static final PicX HEADING_EFD_FILE = Factory.getStrLiteral("EFD file");
	static final NumericVar NUM_658 = Factory.getNumLiteral(658L, 3,0, false);
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3,0, false);
	static final PicX MSG_INVALID_DIR = Factory
			.getStrLiteral("Invalid Directory");
	static final PicX TXT_GENERATE = Factory.getStrLiteral("Generate");
	static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3,0, false);
	static final PicX STR_QUOTE = Factory.getStrLiteral("'");
	static final PicX PROP_GUI = Factory.getStrLiteral("cobfileio.gui");
	static final PicX FONT_MEDIUM = Factory
			.getStrLiteral("MEDIUM-FONT");
	/**
	 * Initial value of SEL_BG_COLOR and SEL_FG_COLOR, kept until COBFILEIO_BEF_CREATE reads the
	 * look-and-feel colours.
	 */
	static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1,0, false);
	static final PicX PROP_RETURN_STATUS = Factory
			.getStrLiteral("cobfileio.return-status");
	static final PicX IMG_FILE_NAME = Factory.getStrLiteral("cobfileioimg.png");
	static final NumericVar NUM_32 = Factory.getNumLiteral(32L, 2,0, false);
	static final PicX STR_X = Factory.getStrLiteral("X");
	static final NumericVar NUM_89 = Factory.getNumLiteral(89L, 1,1, false);
	static final NumericVar NUM_91 = Factory.getNumLiteral(91L, 2,0, false);
	static final PicX LAF_LIST_SELECTION_BG = Factory
			.getStrLiteral("List.selectionBackground");
	static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3,0, false);
	static final NumericVar NUM_16744512 = Factory.getNumLiteral(16744512L, 8,0, false);
	static final PicX MSG_RECORD_NOT_FOUND = Factory
			.getStrLiteral("record not found.");
	static final NumericVar NUM_250 = Factory.getNumLiteral(250L, 3,0, false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2,0, false);
	static final NumericVar NUM_26 = Factory.getNumLiteral(26L, 2,0, false);
	static final PicX LBL_OUTPUT_FOLDER = Factory
			.getStrLiteral("Output Folder:");
	static final PicX STR_COMMA = Factory.getStrLiteral(",");
	static final PicX PROP_ARGUMENTS = Factory
			.getStrLiteral("cobfileio.arguments");
	static final PicX TXT_GEN_EXCEPTION = Factory
			.getStrLiteral("Generate Exception Classes");
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2,0, false);
	static final PicX LAF_LABEL_FONT = Factory
			.getStrLiteral("Label.font");
	static final PicX STR_2 = Factory.getStrLiteral("2");
	static final NumericVar NUM_36 = Factory.getNumLiteral(36L, 1,1, false);
	static final PicX MSG_FILE_STATUS = Factory
			.getStrLiteral("file status ");
	static final NumericVar NUM_80 = Factory.getNumLiteral(80L, 2,0, false);
	static final PicX FONT_SMALL = Factory.getStrLiteral("SMALL-FONT");
	static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 1,1, false);
	static final PicX MSG_DELETE_RECORD_Q = Factory
			.getStrLiteral("delete record?");
	static final NumericVar NUM_27_DEC = Factory.getNumLiteral(27L,1,1, false);
	/**
	 * Carriage return plus line feed, joining the two sentences of the not-ready and
	 * nothing-to-generate messages.
	 */
	static final PicX NEWLINE_CRLF = Factory.getStrLiteral(new byte[] {13,10});
	static final PicX PROP_PACKAGE = Factory.getStrLiteral("cobfileio.package");
	static final NumericVar NUM_23 = Factory.getNumLiteral(23L,1,1, false);
	static final PicX MSG_KEY_DUPLICATION = Factory
			.getStrLiteral("key duplication.");
	static final PicX MSG_SELECT_EFD = Factory
			.getStrLiteral("Please select one or more EFD files from the list");
	static final PicX TXT_ELLIPSIS = Factory.getStrLiteral("...");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1,0, false);
	static final NumericVar NUM_7077 = Factory.getNumLiteral(7077L, 4,0, false);
	static final PicX LAF_LIST_SELECTION_FG = Factory
			.getStrLiteral("List.selectionForeground");
	static final PicX MSG_CLASS_NOT_FOUND = Factory
			.getStrLiteral("Class to generate was not found!");
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1,0, false);
	static final PicX MSG_ADD_RECORD_Q = Factory
			.getStrLiteral("add record?");
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1,0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,1, false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1,0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1,0, false);
	static final NumericVar NUM_10_DEC = Factory.getNumLiteral(10L,1,1, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1,0, false);
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1,0, false);
	static final PicX TIP_GENERATE = Factory
			.getStrLiteral("Generate COBFILEIO classes for the selected EFD files");
	static final PicX MSG_NO_MORE_DATA = Factory
			.getStrLiteral("no more data.");
	static final PicX TITLE_COBFILEIO = Factory
			.getStrLiteral("COBFILEIO");
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2,0, false);
	static final NumericVar NUM_398 = Factory.getNumLiteral(398L, 2,1, false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2,0, false);
	static final PicX STR_1 = Factory.getStrLiteral("1");
	static final NumericVar NUM_180 = Factory.getNumLiteral(180L, 2,1, false);
	static final PicX HINT_BROWSE_OUTPUT = Factory
			.getStrLiteral("Browse the Output Folder");
	static final NumericVar NUM_158 = Factory.getNumLiteral(158L, 2,1, false);
	static final PicX STR_OK = Factory.getStrLiteral("Ok");
	static final PicX TIP_SELECT_ALL = Factory
			.getStrLiteral("Select all XML EFD files");
	static final NumericVar NUM_588 = Factory.getNumLiteral(588L, 2,1, false);
	static final PicX PATTERN_XML = Factory.getStrLiteral("*.xml");
	static final PicX STR_C = Factory.getStrLiteral("C");
	static final NumericVar NUM_154 = Factory.getNumLiteral(154L, 2,1, false);
	static final NumericVar NUM_149 = Factory.getNumLiteral(149L, 2,1, false);
	static final NumericVar NUM_145 = Factory.getNumLiteral(145L, 2,1, false);
	static final PicX MSG_NOT_READY = Factory
			.getStrLiteral("Not ready to generate!");
	static final PicX CMD_COBFILEIOGEN = Factory
			.getStrLiteral("COBFILEIOGEN ");
	static final PicX COLOR_BG_VALUE = Factory
			.getStrLiteral("-14675438");
	static final PicX STR_STAR = Factory.getStrLiteral("*");
	static final PicX MSG_ADD_OK = Factory.getStrLiteral("add successful.");
	static final NumericVar NUM_239 = Factory.getNumLiteral(239L, 2,1, false);
	static final PicX PROP_NATIVE_STYLE = Factory
			.getStrLiteral("gui.native_style");
	static final PicX STR_U = Factory.getStrLiteral("U");
	static final PicX STR_0 = Factory.getStrLiteral("0");
	static final PicX PROP_OUTPUT_PATH = Factory
			.getStrLiteral("cobfileio.output_path");
	static final PicX MSG_REVIEW_SETTINGS = Factory
			.getStrLiteral("Please review all settings are correct!");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2,0, false);
	static final NumericVar NUM_13816016 = Factory.getNumLiteral(13816016L, 8,0, false);
	static final PicX ARG_P_PREFIX = Factory.getStrLiteral(" -p='");
	static final PicX MSG_DELETE_OK = Factory
			.getStrLiteral("delete successful.");
	static final NumericVar NUM_549 = Factory.getNumLiteral(549L, 2,1, false);
	static final NumericVar NUM_116 = Factory.getNumLiteral(116L, 2,1, false);
	static final NumericVar NUM_115 = Factory.getNumLiteral(115L, 2,1, false);

	/**
	 * Empty. IS_EXIT_RTN calls it just before throwing StopRunException, so nothing is released
	 * there.
	 */
	public void finalize() {
	}

	/**
	 * Calls getMemory on each top-level item in turn, bringing every item's storage into use
	 * through the same accessor.
	 */
	public void syncMemory() {
		TERMINAL_ABILITIES.getMemory();
		EVENT_STATUS.getMemory();
		SCREEN_CONTROL.getMemory();
		WFONT_DATA.getMemory();
		EXTEND_STAT.getMemory();
		TEXT_MESSAGE.getMemory();
		IS_SHOW_MSG.getMemory();
		IS_MSG_BOX.getMemory();
		KEY_STATUS.getMemory();
		WINDOW_HANDLE.getMemory();
		OPENSAVE_DATA.getMemory();
		WS_EFD_PATH.getMemory();
		WS_OUTPUT_FOLDER.getMemory();
		WS_PACKAGE_NAME.getMemory();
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
		WS_GEN_EXCEPTION.getMemory();
		WS_READY_TO_GEN.getMemory();
		WS_GENERATED_COUNT.getMemory();
		GR_Y.getMemory();
		G_GR_SELECT_ARRAY.getMemory();
		COBFILEIOIMG_PN.getMemory();
		SEL_BG_COLOR.getMemory();
		SEL_FG_COLOR.getMemory();
		LABEL_FONT.getMemory();
		LABEL_FONT_BOLD.getMemory();
		EF_FONT.getMemory();
		PB_FONT.getMemory();
		WS_HINT.getMemory();
	}

	{
		// Runs for each new instance. It allocates each backing array, then lays views over it at
		// fixed offsets and lengths, so a parent must be built before any sub-item that names it.
		TERMINAL_ABILITIES_MEM  = Factory.getMem(99);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,99,false,null,null,null,"TERMINAL-ABILITIES",false, false);
		TERMINAL_FLAG = Factory.getVarAlphanum(TERMINAL_ABILITIES,25,1,false,null,null,null,null,false,false);
		EVENT_STATUS_MEM  = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false, false,false);
		EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS,12,2,false,null,null,null,"EVENT-CONTROL-ID",false,4,0,false, false,false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,0,0,true, false,false);
		EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,0,0,true, false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false, false,false);
		SCREEN_CONTROL_MEM  = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		WFONT_DATA_MEM  = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM,0,62,false,null,null,null,"WFONT-DATA",false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA,0,45,false,null,null,null,"WFONT-FACE-DATA",false, false);
		// NUM_0 is static, so reading it through a null-typed expression is resolved at compile
		// time and raises no NullPointerException.
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA,0,4,false,((COBFILEIO)null).NUM_0,null,null,"WFONT-DEVICE",false,0,0,false,false,false);
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA,4,33,false,null,null,null,"WFONT-NAME",false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA,37,1,false,null,null,null,"WFONT-CHAR-SET",false,2,0,false, false,false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA,38,1,false,null,null,null,"WFONT-SIZE",false,2,0,false, false,false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA,39,1,false,null,null,null,"WFONT-BOLD-STATE",false,2,0,false, false,false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA,40,1,false,null,null,null,"WFONT-ITALIC-STATE",false,2,0,false, false,false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA,41,1,false,null,null,null,"WFONT-UNDERLINE-STATE",false,2,0,false, false,false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA,42,1,false,null,null,null,"WFONT-STRIKEOUT-STATE",false,2,0,false, false,false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA,43,1,false,null,null,null,"WFONT-PITCH-STATE",false,2,0,false, false,false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA,44,1,false,null,null,null,"WFONT-FAMILY",false,2,0,false, false,false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA,45,7,false,null,null,null,"WFONT-CHOOSE-DATA",false, false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA,45,1,false,null,null,null,"WFONT-CHOOSE-FLAGS",false,2,0,false, false,false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,46,1,false,null,null,null,"WFONT-CHOOSE-MIN-SIZE",false,2,0,false, false,false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,47,1,false,null,null,null,"WFONT-CHOOSE-MAX-SIZE",false,2,0,false, false,false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA,48,1,false,null,null,null,"WFONT-CHOOSE-RED",false,2,0,false, false,false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA,49,1,false,null,null,null,"WFONT-CHOOSE-GREEN",false,2,0,false, false,false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA,50,1,false,null,null,null,"WFONT-CHOOSE-BLUE",false,2,0,false, false,false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,51,1,false,null,null,null,"WFONT-CHOOSE-COLOR-NUM",false,2,0,false, false,false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA,52,2,false,null,null,null,"WFONT-ANGLE",false,4,0,false, false,false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA,54,4,false,((COBFILEIO)null).NUM_0,null,null,"WFONT-SCALE-X",false,0,0,true, false,false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA,58,4,false,((COBFILEIO)null).NUM_0,null,null,"WFONT-SCALE-Y",false,0,0,true, false,false);
		EXTEND_STAT_MEM  = Factory.getMem(12);
		EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT_MEM,0,12,false,null,null,null,"EXTEND-STAT",false, false);
		PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT,0,2,false,null,null,null,"PRIMARY-ERROR",false, false);
		SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT,2,10,false,null,null,null,"SECONDARY-ERROR",false, false);
		TEXT_MESSAGE_MEM  = Factory.getMem(40);
		TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE_MEM,0,40,false,null,null,null,"TEXT-MESSAGE",false, false);
		IS_SHOW_MSG_MEM  = Factory.getMem(35);
		IS_SHOW_MSG = Factory.getVarAlphanum(IS_SHOW_MSG_MEM,0,35,false,null,null,null,"IS-SHOW-MSG",false, false);
		IS_MSG_ID = Factory.getVarDisplayAcu(IS_SHOW_MSG,2,3,false,null,null,null,"IS-MSG-ID",false,3,0,false,false,false);
		IS_ERR_FILE = Factory.getVarAlphanum(IS_SHOW_MSG,5,30,false,null,null,null,"IS-ERR-FILE",false, false);
		IS_MSG_BOX_MEM  = Factory.getMem(498);
		IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX_MEM,0,498,false,null,null,null,"IS-MSG-BOX",false, false);
		IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX,0,1,false,((COBFILEIO)null).NUM_1,null,null,"IS-ICON-TYPE",false,1,0,false,false,false);
		IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX,1,1,false,((COBFILEIO)null).NUM_1,null,null,"IS-DEFAULT-BUTTON",false,1,0,false,false,false);
		IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX,2,1,false,((COBFILEIO)null).NUM_1,null,null,"IS-BUTTON-TYPE",false,1,0,false,false,false);
		IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX,3,1,false,((COBFILEIO)null).NUM_1,null,null,"IS-RETURN-VALUE",false,1,0,false,false,false);
		IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX,4,80,false,null,null,null,"IS-MSG-1",false, false);
		IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX,84,80,false,null,null,null,"IS-MSG-2",false, false);
		IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX,164,80,false,null,null,null,"IS-MSG-3",false, false);
		IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX,244,250,false,null,null,null,"IS-MSG-TEXT",false, false);
		IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX,494,2,false,null,null,null,"IS-TEXT-PTR",false,0,0,true, false,false);
		IS_SIZE = Factory.getVarCompN(IS_MSG_BOX,496,2,false,null,null,null,"IS-SIZE",false,0,0,true, false,false);
		KEY_STATUS_MEM  = Factory.getMem(4);
		KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS_MEM,0,4,false,((COBFILEIO)null).NUM_0,null,null,"KEY-STATUS",false,4,0,false,false,false);
		WINDOW_HANDLE_MEM  = Factory.getMem(4);
		WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE_MEM,0,4,false,null,null,null,"WINDOW-HANDLE",false,0,0,false,false,false);
		OPENSAVE_DATA_MEM  = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,((COBFILEIO)null).NUM_0,null,null,"OPNSAV-FLAGS",false,4,0,false, false,false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,((COBFILEIO)null).NUM_0,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false, false,false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false, false);
		WS_EFD_PATH_MEM  = Factory.getMem(0);
		// Any-length items start with zero bytes of storage, and the runtime sizes them as values
		// are assigned.
		WS_EFD_PATH = Factory.getVarXAnyLength(WS_EFD_PATH_MEM,0,0,false,null,null,null,"WS-EFD-PATH",false, false);
		WS_OUTPUT_FOLDER_MEM  = Factory.getMem(0);
		WS_OUTPUT_FOLDER = Factory.getVarXAnyLength(WS_OUTPUT_FOLDER_MEM,0,0,false,null,null,null,"WS-OUTPUT-FOLDER",false, false);
		WS_PACKAGE_NAME_MEM  = Factory.getMem(0);
		WS_PACKAGE_NAME = Factory.getVarXAnyLength(WS_PACKAGE_NAME_MEM,0,0,false,null,null,null,"WS-PACKAGE-NAME",false, false);
		GRD_ED_HDL_MEM  = Factory.getMem(4);
		GRD_ED_HDL = Factory.getVarObject(GRD_ED_HDL_MEM,0,4,false,null,null,null,"GRD-ED-HDL",false,0,0,false,false,false);
		HDIR_MEM  = Factory.getMem(4);
		HDIR = Factory.getVarObject(HDIR_MEM,0,4,false,null,null,null,"HDIR",false,0,0,false,false,false);
		WS_FILENAME_MEM  = Factory.getMem(0);
		WS_FILENAME = Factory.getVarXAnyLength(WS_FILENAME_MEM,0,0,false,null,null,null,"WS-FILENAME",false, false);
		SCR_GRID_FILES_REC_MEM  = Factory.getMem(316);
		SCR_GRID_FILES_REC = Factory.getVarAlphanum(SCR_GRID_FILES_REC_MEM,0,316,false,null,null,null,"SCR-GRID-FILES-REC",false, false);
		GR_SELECTED = Factory.getVarAlphanum(SCR_GRID_FILES_REC,0,1,false,null,null,null,"GR-SELECTED",false, false);
		GR_EFD_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC,1,30,false,null,null,null,"GR-EFD-NAME",false, false);
		GR_PHYSICAL_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC,31,30,false,null,null,null,"GR-PHYSICAL-NAME",false, false);
		GR_STATUS = Factory.getVarAlphanum(SCR_GRID_FILES_REC,61,255,false,null,null,null,"GR-STATUS",false, false);
		FNAME_IDX_MEM  = Factory.getMem(5);
		FNAME_IDX = Factory.getVarDisplayAcu(FNAME_IDX_MEM,0,5,false,null,null,null,"FNAME-IDX",false,5,0,false,false,false);
		CMD_LINE_MEM  = Factory.getMem(0);
		CMD_LINE = Factory.getVarXAnyLength(CMD_LINE_MEM,0,0,false,null,null,null,"CMD-LINE",false, false);
		GR_NUM_ROWS_MEM  = Factory.getMem(5);
		GR_NUM_ROWS = Factory.getVarDisplayAcu(GR_NUM_ROWS_MEM,0,5,false,null,null,null,"GR-NUM-ROWS",false,5,0,false,false,false);
		ROW_IDX_MEM  = Factory.getMem(5);
		ROW_IDX = Factory.getVarDisplayAcu(ROW_IDX_MEM,0,5,false,null,null,null,"ROW-IDX",false,5,0,false,false,false);
		WS_SELECT_ALL_MEM  = Factory.getMem(1);
		WS_SELECT_ALL = Factory.getVarDisplayAcu(WS_SELECT_ALL_MEM,0,1,false,null,null,null,"WS-SELECT-ALL",false,1,0,false,false,false);
		RETURN_STATUS_MEM  = Factory.getMem(0);
		RETURN_STATUS = Factory.getVarXAnyLength(RETURN_STATUS_MEM,0,0,false,null,null,null,"RETURN-STATUS",false, false);
		WS_GEN_EXCEPTION_MEM  = Factory.getMem(1);
		WS_GEN_EXCEPTION = Factory.getVarDisplayAcu(WS_GEN_EXCEPTION_MEM,0,1,false,null,null,null,"WS-GEN-EXCEPTION",false,1,0,false,false,false);
		WS_READY_TO_GEN_MEM  = Factory.getMem(8);
		WS_READY_TO_GEN = Factory.getVarAlphanum(WS_READY_TO_GEN_MEM,0,8,false,null,null,null,"WS-READY-TO-GEN",false, false);
		// The three unnamed flags and the count all share WS_READY_TO_GEN's 8 bytes, so clearing
		// that parent would reset every readiness condition at once.
		EFD_PATH_OK = Factory.getVarDisplayAcu(WS_READY_TO_GEN,0,1,false,null,null,null,null,false,1,0,false,false,false);
		OUTPUT_FOLDER_OK = Factory.getVarDisplayAcu(WS_READY_TO_GEN,1,1,false,null,null,null,null,false,1,0,false,false,false);
		WS_EFD_SELECTED_COUNT = Factory.getVarDisplayAcu(WS_READY_TO_GEN,2,5,false,null,null,null,"WS-EFD-SELECTED-COUNT",false,5,0,false,false,false);
		EFD_LIST_LOADED = Factory.getVarDisplayAcu(WS_READY_TO_GEN,7,1,false,null,null,null,null,false,1,0,false,false,false);
		WS_GENERATED_COUNT_MEM  = Factory.getMem(5);
		WS_GENERATED_COUNT = Factory.getVarDisplayAcu(WS_GENERATED_COUNT_MEM,0,5,false,null,null,null,"WS-GENERATED-COUNT",false,5,0,false,false,false);
		GR_Y_MEM  = Factory.getMem(5);
		GR_Y = Factory.getVarDisplayAcu(GR_Y_MEM,0,5,false,null,null,null,"GR-Y",false,5,0,false,false,false);
		G_GR_SELECT_ARRAY_MEM  = Factory.getMem(1);
		G_GR_SELECT_ARRAY = Factory.getVarAlphanum(G_GR_SELECT_ARRAY_MEM,0,1,false,null,null,null,"G-GR-SELECT-ARRAY",false, false);
		GR_SEL_ARRAY_IDX_MEM  = Factory.getMem(4);
		GR_SEL_ARRAY_IDX = Factory.getVarInt(GR_SEL_ARRAY_IDX_MEM,0,4,false,null,null,null,"GR-SEL-ARRAY-IDX",false,9,0,false,false,false);
		// GR_SELECT_ARRAY is a one-digit table over G_GR_SELECT_ARRAY. setDynamic ties its size to
		// GR_SEL_ARRAY_IDX, so indexing past the current end grows it instead of overrunning one
		// byte.
		GR_SELECT_ARRAY = Factory.getVarDisplayAcu(G_GR_SELECT_ARRAY,0,1,false,null,new int[]{0},new int[]{0},"GR-SELECT-ARRAY",false,1,0,false,false,false);
		GR_SELECT_ARRAY.setDynamic(GR_SEL_ARRAY_IDX, 0, false);

		COBFILEIOIMG_PN_MEM  = Factory.getMem(4);
		COBFILEIOIMG_PN = Factory.getVarBinary(COBFILEIOIMG_PN_MEM,0,4,false,null,null,null,"COBFILEIOIMG-PN",false,9,0,true,false,false);
		SEL_BG_COLOR_MEM  = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM,0,9,false,NUM_MINUS_1,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
		SEL_FG_COLOR_MEM  = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM,0,9,false,NUM_MINUS_1,null,null,"SEL-FG-COLOR",false,9,0,true,false,false);
		LABEL_FONT_MEM  = Factory.getMem(4);
		LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM,0,4,false,null,null,null,"LABEL-FONT",false,0,0,false,false,false);
		LABEL_FONT_BOLD_MEM  = Factory.getMem(4);
		LABEL_FONT_BOLD = Factory.getVarObject(LABEL_FONT_BOLD_MEM,0,4,false,null,null,null,"LABEL-FONT-BOLD",false,0,0,false,false,false);
		EF_FONT_MEM  = Factory.getMem(4);
		EF_FONT = Factory.getVarObject(EF_FONT_MEM,0,4,false,null,null,null,"EF-FONT",false,0,0,false,false,false);
		PB_FONT_MEM  = Factory.getMem(4);
		PB_FONT = Factory.getVarObject(PB_FONT_MEM,0,4,false,null,null,null,"PB-FONT",false,0,0,false,false,false);
		WS_HINT_MEM  = Factory.getMem(0);
		WS_HINT = Factory.getVarXAnyLength(WS_HINT_MEM,0,0,false,null,null,null,"WS-HINT",false, false);
		// The program name is set before any control is created, and call sets it again on every
		// entry.
		ScrFactory.getGUIEnviroment().setProgName("COBFILEIO");
		COBFILEIO_MEM  = Factory.getMem(0);
		// Exception index 19 is COBFILEIO_EXC_PROC in perform. Every control that has no handler
		// of its own also registers 19, so a grid check-box click reaches GRID_CHK_BOX_CLICKED
		// through COBFILEIO_EXC_OTHER.
		COBFILEIO = ScrFactory.getControl("COBFILEIO",null,null).setStyle("TEMPORARY").setPrompt(true).setExceptionProc(this,19,19).endDeclaration();
		// The after-procedure index 27 runs SCR_EFD_PATH_AFT_PROC when the field is left, which
		// reloads the EFD list. Input is capped at 2048 characters.
		SCR_EFD_PATH = ScrFactory.getGUIEntryField("SCR_EFD_PATH",COBFILEIO).setStyle("BOXED").setFont(EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_398.num().floatValue()).setAtLine(NUM_115.num().floatValue()).setAtColumn(NUM_180.num().floatValue()).setId(1.0F).setPrompt(true).setAfterProc(this,27,27).setExceptionProc(this,19,19).setProp("HINT",HINT_EFD_PATH).setProp("MAX-TEXT",NUM_2048).endDeclaration();
		// The after-procedure index 29 runs SCR_OUTPUT_AFT_PROC, which checks that the typed
		// folder can be listed.
		SCR_OUTPUT = ScrFactory.getGUIEntryField("SCR_OUTPUT",COBFILEIO).setStyle("BOXED").setFont(EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_398.num().floatValue()).setAtLine(NUM_154.num().floatValue()).setAtColumn(NUM_180.num().floatValue()).setId(2.0F).setPrompt(true).setAfterProc(this,29,29).setExceptionProc(this,19,19).setProp("HINT",HINT_OUTPUT_PATH).setProp("MAX-TEXT",NUM_2048).endDeclaration();
		// The package field has no after-procedure. Its value is read only when generation starts.
		SCR_PACKAGE = ScrFactory.getGUIEntryField("SCR_PACKAGE",COBFILEIO).setStyle("BOXED").setFont(EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_398.num().floatValue()).setAtLine(NUM_200.num().floatValue()).setAtColumn(NUM_180.num().floatValue()).setId(3.0F).setPrompt(true).setExceptionProc(this,19,19).setProp("HINT",HINT_PACKAGE).endDeclaration();
		COBFILEIO_LA_1 = ScrFactory.getGUILabel("COBFILEIO_LA_1",COBFILEIO).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_28.num().floatValue(),NUM_145.num().floatValue()).setAtLine(NUM_116.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setId(4.0F).setTitle(LBL_EFD_PATH).setPrompt(true).setExceptionProc(this,19,19).endDeclaration();
		COBFILEIO_LA_2 = ScrFactory.getGUILabel("COBFILEIO_LA_2",COBFILEIO).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_28.num().floatValue(),NUM_145.num().floatValue()).setAtLine(NUM_158.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setId(6.0F).setTitle(LBL_OUTPUT_FOLDER).setPrompt(true).setExceptionProc(this,19,19).endDeclaration();
		COBFILEIO_LA_3 = ScrFactory.getGUILabel("COBFILEIO_LA_3",COBFILEIO).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_28.num().floatValue(),NUM_145.num().floatValue()).setAtLine(NUM_200.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setId(7.0F).setTitle(LBL_PACKAGE_NAME).setPrompt(true).setExceptionProc(this,19,19).endDeclaration();
		// Exception index 21 runs SCR_PB_EFD_PATH_EXC_PROC, which opens the folder browser when
		// control id 8 reports event type 4.
		SCR_PB_EFD_PATH = ScrFactory.getGUIPushButton("SCR_PB_EFD_PATH",COBFILEIO).setFont(PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_36.num().floatValue()).setAtLine(NUM_115.num().floatValue()).setAtColumn(NUM_602.num().floatValue()).setId(8.0F).setTitle(TXT_ELLIPSIS).setPrompt(true).setExceptionProc(this,21,21).setProp("HINT",HINT_BROWSE_EFD).endDeclaration();
		// Exception index 22 routes control id 9 to the output-folder browser.
		SCR_PB_OUTPUT_FOLDER = ScrFactory.getGUIPushButton("SCR_PB_OUTPUT_FOLDER",COBFILEIO).setFont(PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_36.num().floatValue()).setAtLine(NUM_154.num().floatValue()).setAtColumn(NUM_602.num().floatValue()).setId(9.0F).setTitle(TXT_ELLIPSIS).setPrompt(true).setExceptionProc(this,22,22).setProp("HINT",HINT_BROWSE_OUTPUT).endDeclaration();
		// The event index 18 sends grid events to COBFILEIO_GR_1_EVT_PROC with EVENT_STATUS filled
		// in. RECORD-TO-ADD binds SCR_GRID_FILES_REC, so each later RECORD-TO-ADD appends one
		// 316-byte row.
		SCR_GRID_FILES = ScrFactory.getGUIGrid("SCR_GRID_FILES",COBFILEIO).setStyle("NO-BOX").setStyle("COLUMN-HEADINGS").setStyle("VSCROLL").setStyle("ADJUSTABLE-COLUMNS").setFont(EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_330.num().floatValue(),NUM_615.num().floatValue()).setAtLine(NUM_239.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setId(5.0F).setPrompt(true).setEventProc(this,18,18,EVENT_STATUS).setExceptionProc(this,19,19).setProp("ROW-HEADING-LINE-HEIGHT",NUM_1).setProp("RECORD-TO-ADD",SCR_GRID_FILES_REC).setProp("ROW-DIVIDERS",NUM_1).setProp("ROW-CURSOR-BACKGROUND-COLOR",SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR",SEL_FG_COLOR).setProp("HEADING-BACKGROUND-COLOR-RGB",NUM_13816016).setProp("HEADING-FONT",LABEL_FONT).setProp("CURSOR-FRAME-WIDTH",NUM_0).setProp("NUM-ROW-HEADINGS",NUM_1).endDeclaration();
		// Generate starts disabled and is enabled only by TOGGLE_GEN_PB. Index 20 routes its click
		// to PB_GENERATE_EXC_PROC.
		PB_GENERATE = ScrFactory.getGUIPushButton("PB_GENERATE",COBFILEIO).setFont(PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_89.num().floatValue()).setAtLine(NUM_588.num().floatValue()).setAtColumn(NUM_549.num().floatValue()).setId(11.0F).setTitle(TXT_GENERATE).setPrompt(true).setEnabled(false).setExceptionProc(this,20,20).setProp("HINT",TIP_GENERATE).endDeclaration();
		// Event index 17 sends clicks to CB_SELECT_ALL_EVT_PROC, which applies the box's value to
		// every data row.
		CB_SELECT_ALL = ScrFactory.getGUICheckBox("CB_SELECT_ALL",COBFILEIO).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_104.num().floatValue()).setAtLine(NUM_588.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setId(13.0F).setTitle(TXT_SELECT_ALL).setPrompt(true).setEventProc(this,17,17,EVENT_STATUS).setExceptionProc(this,19,19).setProp("HINT",TIP_SELECT_ALL).endDeclaration();
		// The check box is not watched for events. Its value is read only when
		// GENERATE_COBFILEIO_CLASSES starts.
		CB_GEN_EXCEPTION = ScrFactory.getGUICheckBox("CB_GEN_EXCEPTION",COBFILEIO).setFont(LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_27_DEC.num().floatValue(),NUM_312.num().floatValue()).setAtLine(NUM_588.num().floatValue()).setAtColumn(NUM_149.num().floatValue()).setId(15.0F).setTitle(TXT_GEN_EXCEPTION).setPrompt(true).setExceptionProc(this,19,19).setProp("HINT",HINT_GEN_EXCEPTION).endDeclaration();
		// The bitmap control is sized in pixels and shows whatever handle COBFILEIOIMG_PN holds.
		// RETURN_CODE's 8-byte storage is allocated on the same line.
		COBFILEIO_BI_1 = ScrFactory.getGUIBitmap("COBFILEIO_BI_1",COBFILEIO).setLinesInPixel(true).setSizesInPixel(true).setSize(NUM_100.theValue.floatValue(),NUM_658.theValue.floatValue()).setAtLine(NUM_8.num().floatValue()).setAtColumn(NUM_10_DEC.num().floatValue()).setId(12.0F).setPrompt(true).setExceptionProc(this,19,19).setProp("BITMAP-HANDLE",COBFILEIOIMG_PN).setProp("BITMAP-NUMBER",NUM_1).endDeclaration();		RETURN_CODE_MEM  = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true, false,false);
		TRANSACTION_STATUS_MEM  = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

	}
	/**
	 * Entry point. It checks the runtime version, copies argv into gArgs if none were set, and
	 * runs perform from paragraph 1 with 39 as the stop index.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
        // gArgs is set only when still null, so main's command-line arguments take precedence over
        // the argv that a caller passes in.
        if (gArgs == null && argv != null) {
            gArgs = new String[argv.length];
            for (int i = 0; i < argv.length; i++) {
                if (argv[i] != null)
                    gArgs[i] = argv[i].toString();
            }
            Factory.get().gArgs = gArgs;
        }
		ScrFactory.getGUIEnviroment().setProgName("COBFILEIO");
		try {
			for (;;) {
				try {
					perform(1,39);
				break;
				}
				catch (GobackException _goback) {
					// A Goback that carries a value returns that value. A bare Goback, the usual
					// exit from IS_EXIT_RTN, falls through to return RETURN_CODE.
					if (_goback.getReturnValue() != null)
						return _goback.getReturnValue();
					break;
				}
			}
		} finally {
		}
		return this.RETURN_CODE;
	}
	/**
	 * Runs the numbered paragraphs from startIdx onward in one switch and stops after the case
	 * equal to endIdx. The runtime's control callbacks pass single indices such as 19, 19, so only
	 * one paragraph runs per event.
	 */
	public void perform(int startIdx,int endIdx) {
		int gotoIdx = startIdx;
		boolean running = true;
		while (running) {
			try {
				// paragraphs fall through to the next one until endIdx is reached
				switch(gotoIdx) {
					// From call, endIdx is 39, but MAIN_LOGIC never returns normally because
					// IS_EXIT_RTN always throws, so paragraph 2 is not reached by falling through.
					case 1 : gotoIdx = MAIN_LOGIC(); if (endIdx == 1) break;
					case 2 : gotoIdx = IS_EXTENDED_FILE_STATUS(); if (endIdx == 2) break;
					case 3 : gotoIdx = IS_SHOW_MSG(); if (endIdx == 3) break;
					case 4 : gotoIdx = IS_MESSAGE_BOX(); if (endIdx == 4) break;
					case 5 : gotoIdx = IS_INITIAL_ROUTINE(); if (endIdx == 5) break;
					case 6 : gotoIdx = IS_LOAD_BITMAPS(); if (endIdx == 6) break;
					case 7 : gotoIdx = IS_EXIT_RTN(); if (endIdx == 7) break;
					case 8 : gotoIdx = IS_DESTROY_BITMAPS(); if (endIdx == 8) break;
					case 9 : gotoIdx = IS_COBFILEIO_ROUTINE(); if (endIdx == 9) break;
					case 10 : gotoIdx = IS_COBFILEIO_SCRN(); if (endIdx == 10) break;
					case 11 : gotoIdx = IS_COBFILEIO_CREATE(); if (endIdx == 11) break;
					case 12 : gotoIdx = IS_COBFILEIO_INIT_DATA(); if (endIdx == 12) break;
					case 13 : gotoIdx = IS_SCR_GRID_FILES_CONTENT(); if (endIdx == 13) break;
					case 14 : gotoIdx = IS_COBFILEIO_PROC(); if (endIdx == 14) break;
					case 15 : gotoIdx = IS_COBFILEIO_EVALUATE_FUNC(); if (endIdx == 15) break;
					case 16 : gotoIdx = IS_COBFILEIO_EXIT(); if (endIdx == 16) break;
					case 17 : gotoIdx = CB_SELECT_ALL_EVT_PROC(); if (endIdx == 17) break;
					case 18 : gotoIdx = COBFILEIO_GR_1_EVT_PROC(); if (endIdx == 18) break;
					case 19 : gotoIdx = COBFILEIO_EXC_PROC(); if (endIdx == 19) break;
					case 20 : gotoIdx = PB_GENERATE_EXC_PROC(); if (endIdx == 20) break;
					case 21 : gotoIdx = SCR_PB_EFD_PATH_EXC_PROC(); if (endIdx == 21) break;
					case 22 : gotoIdx = SCR_PB_OUTPUT_FOLDER_EXC_PROC(); if (endIdx == 22) break;
					case 23 : gotoIdx = COBFILEIO_AFT_INIT_DATA(); if (endIdx == 23) break;
					case 24 : gotoIdx = SCR_PB_EFD_PATH_EXC_CMD_CLICKED(); if (endIdx == 24) break;
					case 25 : gotoIdx = SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED(); if (endIdx == 25) break;
					case 26 : gotoIdx = SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY(); if (endIdx == 26) break;
					case 27 : gotoIdx = SCR_EFD_PATH_AFT_PROC(); if (endIdx == 27) break;
					case 28 : gotoIdx = COBFILEIO_BEF_ROUTINE(); if (endIdx == 28) break;
					case 29 : gotoIdx = SCR_OUTPUT_AFT_PROC(); if (endIdx == 29) break;
					case 30 : gotoIdx = PB_GENERATE_EXC_CMD_CLICKED(); if (endIdx == 30) break;
					case 31 : gotoIdx = CB_SELECT_ALL_EVT_CMD_CLICKED(); if (endIdx == 31) break;
					case 32 : gotoIdx = SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE(); if (endIdx == 32) break;
					case 33 : gotoIdx = TOGGLE_GEN_PB(); if (endIdx == 33) break;
					case 34 : gotoIdx = SELECT_UNSELECT_ALL(); if (endIdx == 34) break;
					case 35 : gotoIdx = GET_EFD_FILES(); if (endIdx == 35) break;
					case 36 : gotoIdx = GENERATE_COBFILEIO_CLASSES(); if (endIdx == 36) break;
					case 37 : gotoIdx = COBFILEIO_EXC_OTHER(); if (endIdx == 37) break;
					case 38 : gotoIdx = GRID_CHK_BOX_CLICKED(); if (endIdx == 38) break;
					case 39 : gotoIdx = COBFILEIO_BEF_CREATE(); if (endIdx == 39) break;
					default : break;
				}
				// The values that paragraphs return are only stored in gotoIdx. Only a
				// GotoException restarts the switch, at its parNum.
				running = false;
			}
			catch (GotoException _gotoEx) {
				gotoIdx = _gotoEx.parNum;
			}
			catch (ExitSectionException _exitEx) {
				running = false;
			}
		}
	}
	/**
	 * Sets up the bitmap, runs the whole screen session, then exits. IS_EXIT_RTN throws in every
	 * case, so the return below is never reached.
	 */
	private final int MAIN_LOGIC() throws GotoException {
		IS_INITIAL_ROUTINE();
		IS_COBFILEIO_ROUTINE();
		IS_EXIT_RTN();
	return 0;
	}
	/**
	 * Gets the failing file's name and its extended status and text, then shows a message chosen
	 * by the primary code. For example, primary "23" moves to IS_MSG_ID as 23 and gives "record
	 * not found.".
	 */
	private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
		try {RETURN_CODE.set(Factory.call("c$rerrname",null,new CobolVar[]{IS_ERR_FILE.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		try {RETURN_CODE.set(Factory.call("c$rerr",null,new CobolVar[]{EXTEND_STAT.byRef(),TEXT_MESSAGE.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		// The 2-character primary error is converted into the 3-digit numeric IS_MSG_ID, and
		// IS_SHOW_MSG switches on that value.
		PRIMARY_ERROR.moveTo(IS_MSG_ID);
		IS_SHOW_MSG();
	return 0;
	}
	private final int IS_SHOW_MSG() throws GotoException {
		IS_MSG_1.setSpace();
		IS_MSG_2.setSpace();
		IS_MSG_3.setSpace();
		switch(IS_MSG_ID.toint()) {
		case 10: {
			// IS_MSG_1 lies at offset 4 of IS_MSG_BOX's memory, so the copy writes the literal
			// into that 80-byte slot.
			Factory.cp(MSG_NO_MORE_DATA.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		case 101: {
			Factory.cp(MSG_QUIT_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
		} break;
		case 22: {
			Factory.cp(MSG_KEY_DUPLICATION.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		case 23: {
			Factory.cp(MSG_RECORD_NOT_FOUND.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		case 201: {
			Factory.cp(MSG_ADD_RECORD_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
		} break;
		case 202: {
			Factory.cp(MSG_UPDATE_RECORD_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
		} break;
		case 203: {
			Factory.cp(MSG_DELETE_RECORD_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
		} break;
		case 204: {
			Factory.cp(MSG_KEY_DUPLICATION.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		case 301: {
			Factory.cp(MSG_ADD_OK.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		case 302: {
			Factory.cp(MSG_UPDATE_OK.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		case 303: {
			Factory.cp(MSG_DELETE_OK.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		case 401: {
			Factory.cp(MSG_SHELL_NOT_FOUND.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		// ID 901 sets only the icon and button codes, so all three lines stay blank and
		// IS_MESSAGE_BOX falls back to whatever IS_MSG_TEXT already holds.
		case 901: {
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
		} break;
		default: {
			System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
			System.arraycopy(Factory.spaces, 0,IS_MSG_1.getMemory(),44,40);
			IS_MSG_2.string(new CobolVar[]{TXT_FILE_PREFIX,IS_ERR_FILE}, new CobolVar[]{STR_SPACE,STR_SPACE}, new boolean[]{false,false},null);
			IS_MSG_3.string(new CobolVar[]{MSG_FILE_STATUS,PRIMARY_ERROR,STR_COMMA,SECONDARY_ERROR}, new CobolVar[]{null,null,null,null}, new boolean[]{false,false,false,false},null);
		} break;
		}
		IS_MESSAGE_BOX();
	return 0;
	}
	/**
	 * Builds IS_MSG_TEXT from the non-blank lines, cut to their length and separated by line
	 * feeds. It then ends the text with a zero byte at the pointer and shows it with the chosen
	 * icon, button type and default button.
	 */
	private final int IS_MESSAGE_BOX() throws GotoException {
		IS_TEXT_PTR.set(1L);
		// Factory.cmp compares the whole 80-byte slot against a single space, so the block runs
		// only when the line is not entirely blank.
		if (Factory.cmp(IS_MSG_1.getMemory(),4,80,STR_SPACE.getMemory(),0,1) != 0) {
			IS_SIZE.setZero();
			IS_MSG_1.inspect(IS_SIZE,STR_SPACE);
			// The length appended is 80 minus the tallied space count. A tally of 67 appends the
			// first 13 characters, and the string pointer advances past them.
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_1.sub(1,NUM_80.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[]{null}, new boolean[]{false},IS_TEXT_PTR);
		}
		if (Factory.cmp(IS_MSG_2.getMemory(),84,80,STR_SPACE.getMemory(),0,1) != 0) {
			IS_SIZE.setZero();
			IS_MSG_2.inspect(IS_SIZE,STR_SPACE);
			// A line feed goes in only when the pointer has already moved past 1, so the text
			// never begins with a separator.
			if (IS_TEXT_PTR.tolong() > NUM_1.theValue.lnUnscValue) {
				IS_MSG_TEXT.string(new CobolVar[]{NEWLINE_LF}, new CobolVar[]{null}, new boolean[]{false},IS_TEXT_PTR);
			}
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_2.sub(1,NUM_80.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[]{null}, new boolean[]{false},IS_TEXT_PTR);
		}
		if (Factory.cmp(IS_MSG_3.getMemory(),164,80,STR_SPACE.getMemory(),0,1) != 0) {
			IS_SIZE.setZero();
			IS_MSG_3.inspect(IS_SIZE,STR_SPACE);
			if (IS_TEXT_PTR.tolong() > NUM_1.theValue.lnUnscValue) {
				IS_MSG_TEXT.string(new CobolVar[]{NEWLINE_LF}, new CobolVar[]{null}, new boolean[]{false},IS_TEXT_PTR);
			}
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_3.sub(1,NUM_80.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[]{null}, new boolean[]{false},IS_TEXT_PTR);
		}
		// When no line was appended, the pointer is moved to just past IS_MSG_TEXT's own content.
		// For example, a tally of 240 spaces gives 250 - 240 + 1 = 11.
		if (IS_TEXT_PTR.tolong() == NUM_1.theValue.lnUnscValue) {//nothing appended yet
			IS_SIZE.setZero();
			IS_MSG_TEXT.inspect(IS_SIZE,STR_SPACE);
			IS_TEXT_PTR.set(NUM_250.theValue.lnUnscValue-IS_SIZE.tolong()+NUM_1.theValue.lnUnscValue,0,false,false);
		}
		// Writes a zero byte at the pointer position, ending the text at its last appended
		// character.
		Factory.subMv((byte) 0,IS_MSG_TEXT,IS_TEXT_PTR.num().intValue(),1,false);
		// The button the user presses is stored in IS_RETURN_VALUE.
		ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).show(IS_RETURN_VALUE);
	return 0;
	}
	private final int IS_INITIAL_ROUTINE() throws GotoException {
		IS_LOAD_BITMAPS();
	return 0;
	}
	private final int IS_LOAD_BITMAPS() throws GotoException {
		// Loads cobfileioimg.png through w$bitmap and keeps the returned handle in
		// COBFILEIOIMG_PN, which the bitmap control shows.
		try {((CobolVar)Factory.call("w$bitmap",null,new Object[]{NUM_3.byVal(),IMG_FILE_NAME.byVal()})).moveTo(COBFILEIOIMG_PN);}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
	return 0;
	}
	/**
	 * Releases the bitmap first, then leaves: it uses Goback when this program was called by
	 * another, and otherwise stops the run unit with RETURN_CODE as the exit code.
	 */
	private final int IS_EXIT_RTN() throws GotoException {
		IS_DESTROY_BITMAPS();
		if (Factory.isCalled("COBFILEIO")) {
			throw GobackException.go;
		}
		else {
			finalize();
			throw new StopRunException(RETURN_CODE.toint());
		}
	}
	private final int IS_DESTROY_BITMAPS() throws GotoException {
		try {RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{NUM_2.byVal(),COBFILEIOIMG_PN.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
	return 0;
	}
	/**
	 * The order matters: COBFILEIO_BEF_ROUTINE may hand off to the command-line generator and
	 * leave through Goback before any window is built, and only then does it create the screen and
	 * run the accept loop.
	 */
	private final int IS_COBFILEIO_ROUTINE() throws GotoException {
		COBFILEIO_BEF_ROUTINE();
		IS_COBFILEIO_SCRN();
		IS_COBFILEIO_PROC();
	return 0;
	}
	private final int IS_COBFILEIO_SCRN() throws GotoException {
		IS_COBFILEIO_CREATE();
		IS_COBFILEIO_INIT_DATA();
	return 0;
	}
	/**
	 * Fonts and colours are read first, because the controls were declared with EF_FONT,
	 * LABEL_FONT, PB_FONT and the selection colour items and take their values when displayed.
	 */
	private final int IS_COBFILEIO_CREATE() throws GotoException {
		COBFILEIO_BEF_CREATE();
		// The standard window is displayed while holding the GUI environment's lock, and its
		// handle is stored in WINDOW_HANDLE for destruction after the accept loop.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setCellHeight(NUM_10).setCellWidth(NUM_10).setSize(NUM_619.num().floatValue(),NUM_640.num().floatValue()).setTitle(TITLE_COBFILEIO).setTitlePosition(2).setBackLow(true).setEraseScreen().setModal(false).setScreenLineColumn(NUM_41.theValue.floatValue(),NUM_91.theValue.floatValue()).setControlFont(LABEL_FONT).setColor(NUM_257.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setLabelOffset(NUM_20).setHandle(WINDOW_HANDLE).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(COBFILEIO).endDisplay();
		// Displays a self-acting check box as the grid's editor. A click on it ends the accept
		// with KEY_STATUS equal to NUM_7077, and its handle goes to GRD_ED_HDL.
		ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[]{-1,1}),ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE",NUM_7077).setHandle(GRD_ED_HDL)).endDisplay();
	return 0;
	}
	private final int IS_COBFILEIO_INIT_DATA() throws GotoException {
		IS_SCR_GRID_FILES_CONTENT();
		COBFILEIO_AFT_INIT_DATA();
	return 0;
	}
	/**
	 * Sets up four grid columns in order: a centred check column at data offset 1 and three text
	 * columns at offsets 2, 32 and 62, which match the grid record layout, shown at display
	 * columns 1, 6, 26 and 46.
	 */
	private final int IS_SCR_GRID_FILES_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("DATA-COLUMNS",NUM_1).modifyProp("DATA-COLUMNS",NUM_2).modifyProp("DATA-COLUMNS",NUM_32).modifyProp("DATA-COLUMNS",NUM_62).modifyProp("DISPLAY-COLUMNS",NUM_1).modifyProp("DISPLAY-COLUMNS",NUM_6).modifyProp("DISPLAY-COLUMNS",NUM_26).modifyProp("DISPLAY-COLUMNS",NUM_46).modifyProp("SEPARATION",NUM_5).modifyProp("SEPARATION",NUM_5).modifyProp("SEPARATION",NUM_5).modifyProp("SEPARATION",NUM_5).modifyProp("ALIGNMENT",STR_C).modifyProp("ALIGNMENT",STR_U).modifyProp("ALIGNMENT",STR_U).modifyProp("ALIGNMENT",STR_U).modifyProp("DATA-TYPES",STR_X).modifyProp("DATA-TYPES",STR_X).modifyProp("DATA-TYPES",STR_X).modifyProp("DATA-TYPES",STR_X).modifyProp("EDITOR-SHOW-ALWAYS",NUM_0).modifyProp("EDITOR-SHOW-ALWAYS",NUM_0).modifyProp("EDITOR-SHOW-ALWAYS",NUM_0).modifyProp("EDITOR-SHOW-ALWAYS",NUM_0).endModify();
	return 0;
	}
	/**
	 * Accepts on the screen until KEY_STATUS becomes 27. Each AcceptException is handled by
	 * IS_COBFILEIO_EVALUATE_FUNC, and after the loop the window and grid editor are destroyed and
	 * KEY_STATUS is reset, so a later entry starts the loop afresh.
	 */
	private final int IS_COBFILEIO_PROC() throws GotoException {
		while (KEY_STATUS.compareTo(NUM_27) != 0) {
			try {
			CobolRecordAccept _acceptStatus = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				_acceptStatus = CobolGUIEnvironment.manageAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,COBFILEIO,true,null,_acceptStatus, false),true, false);
				// The response and exception handling for an accept are skipped when the event
				// action read from EVENT_STATUS is 2.
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _acceptStatus) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_acceptStatus);
					ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_acceptStatus,true);
				}
			}
			while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_acceptStatus,true));
			}
			catch (AcceptException _acceptEx) {
				EXCEPTION_OBJECT = _acceptEx;
				IS_COBFILEIO_EVALUATE_FUNC();
			}
		}
		ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
		ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL);
		KEY_STATUS.defaultInitialize();
	return 0;
	}
	/**
	 * Key 27 always exits. Key 96 exits only when EVENT_TYPE equals NUM_16415. Every other key
	 * just sets ACCEPT_CONTROL to 1 and goes back to the accept loop.
	 */
	private final int IS_COBFILEIO_EVALUATE_FUNC() throws GotoException {
		switch(KEY_STATUS.toint()) {
		case 27:IS_COBFILEIO_EXIT();break;
		case 96: {
			if (EVENT_TYPE.tolong() == NUM_16415.theValue.lnUnscValue) {
				IS_COBFILEIO_EXIT();
			}
		} break;
		default:break;
		}
		ACCEPT_CONTROL.set(1L);
	return 0;
	}
	private final int IS_COBFILEIO_EXIT() throws GotoException {
		KEY_STATUS.set(27L);
	return 0;
	}
	/**
	 * Only control id 13, the select-all box, with event type 4 triggers the handler. Events from
	 * other controls are ignored here.
	 */
	private final int CB_SELECT_ALL_EVT_PROC() throws GotoException {
		switch(EVENT_CONTROL_ID.toint()) {
		case 13: {
			if(EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) {
				CB_SELECT_ALL_EVT_CMD_CLICKED();
			}
		} break;
		default:break;
		}
	return 0;
	}
	/**
	 * Grid events from control id 5. Event type NUM_16392 goes to the begin-entry check, and
	 * NUM_16395 and NUM_16396 both go to the mouse cell handler.
	 */
	private final int COBFILEIO_GR_1_EVT_PROC() throws GotoException {
		switch(EVENT_CONTROL_ID.toint()) {
		case 5: {
			if(EVENT_TYPE.num().compareTo(NUM_16392.theValue) == 0) {
				SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
			}
			else if(EVENT_TYPE.num().compareTo(NUM_16395.theValue) == 0) {
				SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
			}
			else if(EVENT_TYPE.num().compareTo(NUM_16396.theValue) == 0) {
				SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
			}
		} break;
		default:break;
		}
	return 0;
	}
	/**
	 * Shared exception handler for the screen and most controls. Its only work is to check for the
	 * grid check-box key.
	 */
	private final int COBFILEIO_EXC_PROC() throws GotoException {
		COBFILEIO_EXC_OTHER();
	return 0;
	}
	private final int PB_GENERATE_EXC_PROC() throws GotoException {
		switch(EVENT_CONTROL_ID.toint()) {
		case 11: {
			if(EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) {
				PB_GENERATE_EXC_CMD_CLICKED();
			}
		} break;
		default:break;
		}
	return 0;
	}
	private final int SCR_PB_EFD_PATH_EXC_PROC() throws GotoException {
		switch(EVENT_CONTROL_ID.toint()) {
		case 8: {
			if(EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) {
				SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
			}
		} break;
		default:break;
		}
	return 0;
	}
	private final int SCR_PB_OUTPUT_FOLDER_EXC_PROC() throws GotoException {
		switch(EVENT_CONTROL_ID.toint()) {
		case 9: {
			if(EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0) {
				SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
			}
		} break;
		default:break;
		}
	return 0;
	}
	/**
	 * Loads the three settings from the cobfileio.efd_path, cobfileio.output_path and
	 * cobfileio.package properties, puts them into the entry fields, writes the heading row, loads
	 * the EFD list and sets the Generate button.
	 */
	private final int COBFILEIO_AFT_INIT_DATA() throws GotoException {
		WS_EFD_PATH.set(Factory.acceptFromEnv(PROP_EFD_PATH.toString(),false));
		if (WS_EFD_PATH.compareTo(STR_SPACE) <= 0) {
			try {RETURN_CODE.set(Factory.call("c$chdir",null,new CobolVar[]{WS_EFD_PATH.byRef()}));}
			catch (CallOverflowException _e){throw new WrapperException(_e);}
		}
		// EFD_PATH_OK and OUTPUT_FOLDER_OK are set to 1 here whatever was loaded. GET_EFD_FILES
		// and SCR_OUTPUT_AFT_PROC clear them later when a folder cannot be listed.
		EFD_PATH_OK.set(1L);
		WS_OUTPUT_FOLDER.set(Factory.acceptFromEnv(PROP_OUTPUT_PATH.toString(),false));
		if (WS_OUTPUT_FOLDER.compareTo(STR_SPACE) <= 0) {
			try {RETURN_CODE.set(Factory.call("c$chdir",null,new CobolVar[]{WS_OUTPUT_FOLDER.byRef()}));}
			catch (CallOverflowException _e){throw new WrapperException(_e);}
		}
		OUTPUT_FOLDER_OK.set(1L);
		WS_PACKAGE_NAME.set(Factory.acceptFromEnv(PROP_PACKAGE.toString(),false));
		ScrFactory.getGUIEnviroment().modifyControl(SCR_EFD_PATH).modifyUsing(WS_EFD_PATH,"NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_PACKAGE).modifyUsing(WS_PACKAGE_NAME,"NO_TABLE").endModify();
		// Adding a blank record creates grid row 1. Its cells at columns 2-4 then receive the
		// headings, which is why every row loop elsewhere starts at 2.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD",STR_SPACE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1,2})).modifyProp("CELL-DATA",HEADING_EFD_FILE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1,3})).modifyProp("CELL-DATA",HEADING_PHYSICAL_NAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1,4})).modifyProp("CELL-DATA",HEADING_GEN_STATUS).endModify();
		if (EFD_PATH_OK.compareTo(NUM_1) == 0) {
			GET_EFD_FILES();
		}
		TOGGLE_GEN_PB();
	return 0;
	}
	/**
	 * Opens the folder browser with only the file name cleared. A non-blank choice goes into
	 * SCR_EFD_PATH, and GET_EFD_FILES then reads that field back, so WS_EFD_PATH is not set here
	 * directly.
	 */
	private final int SCR_PB_EFD_PATH_EXC_CMD_CLICKED() throws GotoException {
		OPNSAV_FILENAME.defaultInitialize();
		try {RETURN_CODE.set(Factory.call("c$opensavebox",null,new Object[]{NUM_4.byVal(),OPENSAVE_DATA.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		if (Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,STR_SPACE.getMemory(),0,1) > 0) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_EFD_PATH).modifyUsing(OPNSAV_FILENAME,"NO_TABLE").endModify();
			EFD_PATH_OK.set(1L);
			GET_EFD_FILES();
		}
	return 0;
	}
	/**
	 * Browses for the output folder, starting from the EFD path typed in the field. Every
	 * open/save field is cleared first so values from the EFD browse do not carry over.
	 */
	private final int SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(WS_EFD_PATH,"NO_TABLE").endInquire();
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		WS_EFD_PATH.moveTo(OPNSAV_DEFAULT_DIR);
		try {RETURN_CODE.set(Factory.call("c$opensavebox",null,new Object[]{NUM_4.byVal(),OPENSAVE_DATA.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		// A blank result means the dialog was cancelled. OUTPUT_FOLDER_OK then keeps its previous
		// value, but the button state is still recomputed.
		if (Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,STR_SPACE.getMemory(),0,1) > 0) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(OPNSAV_FILENAME,"NO_TABLE").endModify();
			OUTPUT_FOLDER_OK.set(1L);
		}
		TOGGLE_GEN_PB();
	return 0;
	}
	/**
	 * EVENT_DATA_1 is the grid column. For columns 2 and 4, the EFD name and the status,
	 * EVENT_ACTION is set to 4 before the cell starts editing.
	 */
	private final int SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY() throws GotoException {
		if (EVENT_DATA_1.tolong() == NUM_2.theValue.lnUnscValue || EVENT_DATA_1.tolong() == NUM_4.theValue.lnUnscValue) {
			NUM_4.moveTo(EVENT_ACTION);
		}
	return 0;
	}
	private final int SCR_EFD_PATH_AFT_PROC() throws GotoException {
		GET_EFD_FILES();
	return 0;
	}
	/**
	 * With a non-blank command line, or with none on a terminal whose flag is not Y (in which case
	 * -help is used), it passes the arguments to COBFILEIOgen with cobfileio.gui set to 2 and
	 * returns through Goback. Otherwise it sets two style properties for the window.
	 */
	private final int COBFILEIO_BEF_ROUTINE() throws GotoException {
		Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
		if (CMD_LINE.compareTo(STR_SPACE) <= 0) {
			ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
			if (TERMINAL_FLAG.compareTo(STR_Y) != 0) {
				ARG_HELP.moveTo(CMD_LINE);
			}
		}
		if (CMD_LINE.compareTo(STR_SPACE) > 0) {
			Factory.setEnv(PROP_ARGUMENTS.toString(),CMD_LINE.toString());
			Factory.setEnv(PROP_GUI.toString(),STR_2.toString());
			try {RETURN_CODE.set(Factory.call("COBFILEIOgen",null,null));}
			catch (CallOverflowException _e){throw new WrapperException(_e);}
			throw GobackException.go;
		}
		else {
			Factory.setEnv(PROP_NATIVE_STYLE.toString(),STR_1.toString());
			Factory.setEnv(PROP_CURR_BCOLOR.toString(),COLOR_BG_VALUE.toString());
		}
	return 0;
	}
	/**
	 * Checks the typed output folder by opening a listing of "*" on it. A blank field or a handle
	 * below 1 shows "Invalid Directory" and clears OUTPUT_FOLDER_OK. A success sets the flag and
	 * closes the listing.
	 */
	private final int SCR_OUTPUT_AFT_PROC() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endInquire();
		if (WS_OUTPUT_FOLDER.compareTo(STR_SPACE) <= 0) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).show(null);
			OUTPUT_FOLDER_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		try {((CobolVar)Factory.call("c$list-directory",null,new Object[]{NUM_1.byVal(),WS_OUTPUT_FOLDER.byRef(),STR_STAR.byVal()})).moveTo(HDIR);}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		if (HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).show(null);
			OUTPUT_FOLDER_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		OUTPUT_FOLDER_OK.set(1L);
		try {RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[]{NUM_3.byVal(),HDIR.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		TOGGLE_GEN_PB();
	return 0;
	}
	private final int PB_GENERATE_EXC_CMD_CLICKED() throws GotoException {
		GENERATE_COBFILEIO_CLASSES();
	return 0;
	}
	private final int CB_SELECT_ALL_EVT_CMD_CLICKED() throws GotoException {
		SELECT_UNSELECT_ALL();
	return 0;
	}
	/**
	 * When the click is in column 4, it reads that cell's text into GR_STATUS. EVENT_DATA_2 gives
	 * the row and EVENT_DATA_1 the column.
	 */
	private final int SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE() throws GotoException {
		if (EVENT_DATA_1.tolong() == NUM_4.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[]{EVENT_DATA_2.num().intValue(),EVENT_DATA_1.num().intValue()})).getProp("CELL-DATA",GR_STATUS).endInquire();
		}
	return 0;
	}
	/**
	 * Generate is enabled only when the EFD path is valid, the output folder is valid, the list
	 * has loaded and at least one row is selected. Any other state disables it.
	 */
	private final int TOGGLE_GEN_PB() throws GotoException {
		if (EFD_PATH_OK.compareTo(NUM_1) == 0 && OUTPUT_FOLDER_OK.compareTo(NUM_1) == 0 && EFD_LIST_LOADED.compareTo(NUM_1) == 0 && WS_EFD_SELECTED_COUNT.compareTo(NUM_0) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(true).endModify();
		}
		else {
			ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(false).endModify();
		}
	return 0;
	}
	/**
	 * Applies the select-all box value to every data row. It sets column 1 and GR_SELECT_ARRAY,
	 * clears column 4 and rebuilds the count. For example, with five files and the box checked,
	 * rows 2-6 become 1 and the count becomes 5, and unchecking gives 0.
	 */
	private final int SELECT_UNSELECT_ALL() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_SELECT_ALL).getUsing(WS_SELECT_ALL,"NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
		WS_EFD_SELECTED_COUNT.setZero();
		GR_SELECT_ARRAY.dynInitialize(null);
		NUM_2.moveTo(ROW_IDX);
		while (!(ROW_IDX.theValue.lnUnscValue > GR_NUM_ROWS.theValue.lnUnscValue)) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),1})).modifyProp("CELL-DATA",WS_SELECT_ALL).endModify();
			WS_SELECT_ALL.moveTo(GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()));
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-DATA",STR_SPACE).endModify();
			if (WS_SELECT_ALL.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
				WS_EFD_SELECTED_COUNT.addToMe(1L);
			}
			ROW_IDX.addToMe(1L);
		}
		TOGGLE_GEN_PB();
	return 0;
	}
	/**
	 * Clears the grid and the readiness state, then lists *.xml in the typed folder. Each file is
	 * added as a selected row named after the file without its extension, and the listing handle
	 * is closed at the end.
	 */
	private final int GET_EFD_FILES() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RESET-GRID",NUM_2).endModify();
		WS_EFD_SELECTED_COUNT.setZero();
		EFD_LIST_LOADED.set(0L);
		ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(WS_EFD_PATH,"NO_TABLE").endInquire();
		// A blank path ends here with EFD_PATH_OK cleared, so the Generate button is disabled.
		if (WS_EFD_PATH.compareTo(STR_SPACE) <= 0) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).show(null);
			EFD_PATH_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		try {((CobolVar)Factory.call("c$list-directory",null,new Object[]{NUM_1.byVal(),WS_EFD_PATH.byRef(),PATTERN_XML.byVal()})).moveTo(HDIR);}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		if (HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).show(null);
			EFD_PATH_OK.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		EFD_PATH_OK.set(1L);
		GR_SELECTED.defaultInitialize();
		GR_EFD_NAME.defaultInitialize();
		GR_PHYSICAL_NAME.defaultInitialize();
		GR_STATUS.defaultInitialize();
		// Mode 2 returns the next name in WS_FILENAME, and the loop stops on the first all-blank
		// name.
		do {
			try {RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[]{NUM_2.byVal(),HDIR.byRef(),WS_FILENAME.byRef()}));}
			catch (CallOverflowException _e){throw new WrapperException(_e);}
			if (WS_FILENAME.compareTo(STR_SPACE) > 0) {
				FNAME_IDX.set(WS_FILENAME.length());
				// Scans back from the end to the last dot, and the bound check runs first so
				// position 0 is never read. For "CUSTOMER.xml" (12 characters) the scan stops at
				// 9, the position is reduced to 8, and the name becomes "CUSTOMER".
				while (FNAME_IDX.theValue.lnUnscValue >= NUM_1.theValue.lnUnscValue && WS_FILENAME.sub(FNAME_IDX.theValue.intValue(),1).compareTo(STR_DOT) != 0) {
					FNAME_IDX.addToMe(-1L);
				}
				// With no dot the position ends at 0, and with a leading dot it ends at 1. In both
				// cases the name is kept whole.
				if (FNAME_IDX.theValue.lnUnscValue > NUM_1.theValue.lnUnscValue) {
					FNAME_IDX.addToMe(-1L);
					WS_FILENAME.sub(1,FNAME_IDX.theValue.intValue()).moveTo(WS_FILENAME);
				}
				WS_FILENAME.moveTo(GR_EFD_NAME);
				WS_FILENAME.moveTo(GR_PHYSICAL_NAME);
				NUM_1.moveTo(GR_SELECTED);
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD",SCR_GRID_FILES_REC).endModify();
				WS_EFD_SELECTED_COUNT.addToMe(1L);
				// Row 1 is the heading, so the Nth file added sits in grid row N+1. The third
				// file, for example, is marked in GR_SELECT_ARRAY at index 4.
				GR_Y.set(WS_EFD_SELECTED_COUNT.tolong()+NUM_1.theValue.lnUnscValue,0,false,false);
				GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
			}
		}
		while (WS_FILENAME.compareTo(STR_SPACE) != 0); 
		try {RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[]{NUM_3.byVal(),HDIR.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		// Since every listed file starts selected, a non-zero count also means the list loaded.
		// The select-all box is then checked to match.
		if (WS_EFD_SELECTED_COUNT.compareTo(NUM_0) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_1).endModify();
			EFD_LIST_LOADED.set(1L);
		}
		TOGGLE_GEN_PB();
	return 0;
	}
	/**
	 * Runs COBFILEIOGEN for each selected row once the path, folder and list checks pass. It shows
	 * the command and then the returned status in column 4, and changes the mouse pointer through
	 * W$MOUSE for the length of the run.
	 */
	private final int GENERATE_COBFILEIO_CLASSES() throws GotoException {
		if (EFD_LIST_LOADED.compareTo(NUM_1) == 0 && EFD_PATH_OK.compareTo(NUM_1) == 0 && OUTPUT_FOLDER_OK.compareTo(NUM_1) == 0) {
			try {RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{NUM_5.byVal(),NUM_4.byVal()}));}
			catch (CallOverflowException _e){throw new WrapperException(_e);}
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
			NUM_2.moveTo(ROW_IDX);
			while (!(ROW_IDX.theValue.lnUnscValue > GR_NUM_ROWS.theValue.lnUnscValue)) {
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-DATA",STR_SPACE).endModify();
				ROW_IDX.addToMe(1L);
			}
			ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(WS_EFD_PATH,"NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(SCR_PACKAGE).getUsing(WS_PACKAGE_NAME,"NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(CB_GEN_EXCEPTION).getUsing(WS_GEN_EXCEPTION,"NO_TABLE").endInquire();
			// The fields are read back and published as properties, so the generator and the next
			// start of this program see the same path, folder and package. Setting cobfileio.gui
			// to 1 marks this as a window-driven run.
			Factory.setEnv(PROP_EFD_PATH.toString(),WS_EFD_PATH.toString());
			Factory.setEnv(PROP_OUTPUT_PATH.toString(),WS_OUTPUT_FOLDER.toString());
			Factory.setEnv(PROP_PACKAGE.toString(),WS_PACKAGE_NAME.toString());
			Factory.setEnv(PROP_GUI.toString(),STR_1.toString());
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
			WS_GENERATED_COUNT.setZero();
			NUM_2.moveTo(ROW_IDX);
			while (!(ROW_IDX.theValue.lnUnscValue > GR_NUM_ROWS.theValue.lnUnscValue)) {
				ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(ROW_IDX.theValue.intValue())).getProp("RECORD-DATA",SCR_GRID_FILES_REC).endInquire();
				// The selection flag comes from GR_SELECT_ARRAY and overwrites the GR_SELECTED
				// value just read from the grid record.
				GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()).moveTo(GR_SELECTED);
				if (Factory.cmp(GR_SELECTED.getMemory(),0,1,STR_1.getMemory(),0,1) == 0) {
					WS_GENERATED_COUNT.addToMe(1L);
					CMD_LINE.defaultInitialize();
					// Builds the generator arguments from the EFD name, " -p='", the physical name
					// and a closing quote. An EFD named CUSTOMER yields arguments of the form
					// CUSTOMER -p='CUSTOMER'.
					CMD_LINE.string(new CobolVar[]{GR_EFD_NAME,ARG_P_PREFIX,GR_PHYSICAL_NAME,STR_QUOTE}, new CobolVar[]{STR_SPACE,null,STR_SPACE,null}, new boolean[]{false,false,true,false},null);
					if (WS_GEN_EXCEPTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
						WS_GEN_EXCEPTION.setZero();
						CMD_LINE.string(new CobolVar[]{CMD_LINE,ARG_EXCEPTION}, new CobolVar[]{STR_SPACE,null}, new boolean[]{true,false},null);
					}
					// The property holds the arguments only. "COBFILEIOGEN " is put in front
					// afterwards just for the text shown in the status cell.
					Factory.setEnv(PROP_ARGUMENTS.toString(),CMD_LINE.toString());
					CMD_LINE.string(new CobolVar[]{CMD_COBFILEIOGEN,CMD_LINE}, new CobolVar[]{null,null}, new boolean[]{false,false},null);
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("CURSOR-Y",ROW_IDX).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-DATA",CMD_LINE).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-FOREGROUND-COLOR-RGB",NUM_16744512).endModify();
					try {RETURN_CODE.set(Factory.call("COBFILEIOGEN",null,null));}
					catch (CallOverflowException _e){
						EXCEPTION_OBJECT = _e;
						ScrFactory.getGUIMessageBox().setText(""+MSG_CLASS_NOT_FOUND).show(null);
						break;
					}
					// Cancelling the generator after each row makes the next call start from its
					// initial state.
					Factory.cancel("COBFILEIOGEN");
					RETURN_STATUS.set(Factory.acceptFromEnv(PROP_RETURN_STATUS.toString(),false));
					RETURN_STATUS.moveTo(GR_STATUS);
					WS_HINT.defaultInitialize();
					WS_HINT.string(new CobolVar[]{RETURN_STATUS}, new CobolVar[]{STR_SPACE}, new boolean[]{true},null);
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-DATA",GR_STATUS).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-HINT",WS_HINT).endModify();
					// Compares the first two status characters, at offset 61 of the grid record,
					// with "Ok". A match colours the cell with colour 2 and anything else with
					// colour 12.
					if (Factory.cmp(GR_STATUS.getMemory(),61,2,STR_OK.getMemory(),0,2) == 0) {
						ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-FOREGROUND-COLOR",NUM_2).endModify();
					}
					else {
						ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(),4})).modifyProp("CELL-FOREGROUND-COLOR",NUM_12).endModify();
					}
				}
				ROW_IDX.addToMe(1L);
			}
			try {RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{NUM_5.byVal(),NUM_1.byVal()}));}
			catch (CallOverflowException _e){throw new WrapperException(_e);}
			if (WS_GENERATED_COUNT.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText(""+MSG_GEN_DONE).show(null);
			}
			else {
				ScrFactory.getGUIMessageBox().setText(""+MSG_NOTHING_TO_GEN+NEWLINE_CRLF+MSG_SELECT_EFD).show(null);
			}
			return 0;
		}
		ScrFactory.getGUIMessageBox().setText(""+MSG_NOT_READY+NEWLINE_CRLF+MSG_REVIEW_SETTINGS).show(null);
	return 0;
	}
	/**
	 * KEY_STATUS equal to NUM_7077, the value set as the grid check box's EXCEPTION-VALUE, means a
	 * row's check box was clicked.
	 */
	private final int COBFILEIO_EXC_OTHER() throws GotoException {
		if (KEY_STATUS.tolong() == NUM_7077.theValue.lnUnscValue) {
			GRID_CHK_BOX_CLICKED();
		}
	return 0;
	}
	/**
	 * Flips the selection of the row under the cursor. "0" becomes selected and the count goes up.
	 * Any other value becomes unselected, the count goes down and the select-all box is unchecked.
	 * The row's status cell is then cleared.
	 */
	private final int GRID_CHK_BOX_CLICKED() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y",GR_Y).endInquire();
		GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).moveTo(GR_SELECTED);
		if (Factory.cmp(GR_SELECTED.getMemory(),0,1,STR_0.getMemory(),0,1) == 0) {
			WS_EFD_SELECTED_COUNT.addToMe(1L);
			GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
		}
		else {
			WS_EFD_SELECTED_COUNT.addToMe(-1L);
			ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_0).endModify();
			GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(),4})).modifyProp("CELL-DATA",STR_SPACE).endModify();
		TOGGLE_GEN_PB();
	return 0;
	}
	/**
	 * Reads the selection colours and the label, text-field and button fonts from the
	 * look-and-feel, using SMALL-FONT or MEDIUM-FONT when a font handle comes back as 0. It then
	 * derives LABEL_FONT_BOLD from the label font's description with the bold state set.
	 */
	private final int COBFILEIO_BEF_CREATE() throws GotoException {
		try {RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_2.byVal(),LAF_LIST_SELECTION_BG.byVal(),SEL_BG_COLOR.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		try {RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_2.byVal(),LAF_LIST_SELECTION_FG.byVal(),SEL_FG_COLOR.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		try {RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_1.byVal(),LAF_LABEL_FONT.byVal(),LABEL_FONT.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		if (LABEL_FONT.tolong() == NUM_0.theValue.lnUnscValue) {
			LABEL_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_SMALL));
		}
		// Every WFONT field is reset before W$FONT fills the block from LABEL_FONT, so the later
		// call that creates LABEL_FONT_BOLD differs only in the bold state set below.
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
		try {RETURN_CODE.set(Factory.call("W$FONT",null,new Object[]{NUM_106.byVal(),LABEL_FONT.byRef(),WFONT_DATA.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		WFONT_BOLD_STATE.set(1L);
		try {RETURN_CODE.set(Factory.call("W$FONT",null,new Object[]{NUM_101.byVal(),LABEL_FONT_BOLD.byRef(),WFONT_DATA.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		try {RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_1.byVal(),LAF_TEXTFIELD_FONT.byVal(),EF_FONT.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		if (EF_FONT.tolong() == NUM_0.theValue.lnUnscValue) {
			EF_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_MEDIUM));
		}
		try {RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_1.byVal(),LAF_BUTTON_FONT.byVal(),PB_FONT.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		if (PB_FONT.tolong() == NUM_0.theValue.lnUnscValue) {
			PB_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_MEDIUM));
		}
	return 0;
	}
}
