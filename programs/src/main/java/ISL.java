/*
 * Builds a launcher dialog that assembles a command line for one of three run modes (stand-alone,
 * remote debugger and thin client) and starts it as a child Java process. MAIN_LOGIC creates a
 * pop-up menu, builds the window and the tab screen, then accepts until KEY-STATUS is 27, sending
 * every control exception through IS_SCREEN_1_EVALUATE_FUNC to a handler section, and finally
 * destroys the menu and leaves by GOBACK or STOP RUN. All three pages keep their values in the
 * single SCREEN-VALUE buffer, which the sections read and copy with absolute byte offsets. Each
 * handler that changes an option calls UPDATE_COMMAND, so STATUS-COMMAND and the read-only
 * EF_COMMAND always show the current page's command. Run first checks the page's fields, then
 * fills the EL-PARAMETER list in a fixed order, and EXECUTE_RUNTIME turns that list into java -cp
 * arguments for Runtime.exec while the window is hidden.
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
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * One instance carries the program's working storage, its screen controls and every section
 * method. The sections share no return values beyond section numbers; they communicate through
 * these fields, so a handler's effect shows up only in the next UPDATE_COMMAND, modifyControl or
 * display that reads them.
 */
public class ISL implements VelteraClass,VelteraCall  {

	/**
	 * Arguments come either from main or from the first call, and are also published through
	 * Factory.get().gArgs. call fills this only while it is still null, so whichever source
	 * arrives first wins.
	 */
	String[] gArgs;
	/**
	 * These three literals (1, 0 and 48.0) are declared ahead of the others because the instance
	 * field initializers below use them as default values. The static block assigns them before
	 * any constructor runs, so those initializers never see null.
	 */
	static final NumericVar $11$;
	static final NumericVar $9$;
	static final NumericVar $221$;

	@Override
	public boolean _setCommandLineArgs(String[] args) {
		Factory factory;
		boolean _ret = false;
		factory = Factory.get();
		gArgs = args;
		factory.gArgs = gArgs;
		return _ret;
	}


	/**
	 * Runs the program as a top-level run unit and keeps running programs in a loop for as long as
	 * each one asks for a new run unit. The process then ends with the last exit code.
	 */
	public static void main(String[] args)  {
		VelteraCall gc;
		Object[] argc;
		int exitcode = 0;
		Object[] ncargv = null;
		// argc starts as the raw command line. ncargv stays null for the first call, so the first
		// program receives no USING parameters; only a new run unit supplies both values.
		argc = args;
		ScreenUtility.setGuiFactory();
		gc = new ISL();
		((ISL)gc)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		// Each pass runs one program. The loop repeats only when a NewRunUnitException names the
		// next program; every other outcome breaks out with an exit code.
		while (true) {
			try {
				// The callable returned by activeCallsPush is the one whose call runs on the next
				// line, so gc is reassigned before it is used.
				gc = Factory.activeCallsPush(gc,argc);
				if (logger != null)
					logger.info("ENTER PROGRAM 'ISL' {");
				// A normal return hands back a CobolVar, either RETURN-CODE or a GOBACK value, and
				// its integer value becomes the exit code.
				exitcode = ((CobolVar)gc.call(ncargv)).toint();
				break;
			} catch (NewRunUnitException nr){
				Factory.activeCallsPop();
				gc = nr.call;
				argc = nr.argv;
				ncargv = argc;
			} catch (StopRunException sr) {
				// STOP RUN, for example the one thrown by IS_EXIT_RTN, carries its own exit code.
				exitcode = sr.getExitCode();
				break;
			} catch (Exception e) {
				// Any other failure is shown in an error box and ends the process with 255.
				ErrorBox.show(e);
				exitcode = 255;
				break;
			} finally {
				// This runs on every pass, so each program that is entered, including one replaced
				// by a new run unit, logs a matching exit line.
				if (logger != null)
					logger.info("EXIT PROGRAM 'ISL' }");
			}
		}
		// The runtime is shut down with the exit code first, and then System.exit ends the JVM
		// with the same code.
		Factory.stopRun(exitcode);
		System.exit(exitcode);
	}

	@Override
	public int velteraVersion() {
		return 855;
	}
	@Override
	public int velteraRequired() {
		return 852;
	}

	/**
	 * The class load passes these flags to Factory.checkCompileFlags in the static block.
	 */
	public static final String[] $comp_flags$ = new String[] {"ISL","-jj","-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy"
			};
	private static byte[] $classUID$;
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Holds the handle of the pop-up menu returned by W$MENU. IS_INIT_POPUP copies its four bytes
	 * into HMENU, and every later menu call uses that copy instead.
	 */
	private byte[] MENU_HANDLE$0 = Factory.getMem(4);
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
	private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	/**
	 * Filled by W$MOUSE in EF_COMMAND_EVT_CMD_GOTO. Only LBUTTON-STATUS, the one-digit field at
	 * offset 4, is ever read from it.
	 */
	private byte[] MOUSE_INFO$0 = Factory.getMem(23);
	private PicX MOUSE_INFO = Factory.getVarAlphanum(MOUSE_INFO$0, 0, 23, false, null, null, null, "MOUSE-INFO", false, false);
	private NumericVar LBUTTON_STATUS = Factory.getVarDisplayAcu(MOUSE_INFO, 4, 1, false, null, null, null, "LBUTTON-STATUS", false, 1, 0, false, false, false);
	/**
	 * Filled by acceptFromTerminalInfo. TEST_EXECUTION_REQUIREMENTS reads only FILLER$2460, the
	 * single byte at offset 34, and stops the program when that byte holds 'Y'.
	 */
	private byte[] TERMINAL_ABILITIES$0 = Factory.getMem(99);
	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null, "TERMINAL-ABILITIES", false, false);
	private PicX FILLER$2460 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
	/**
	 * Event record passed to every accept and to EF_COMMAND's event procedure. EVENT-TYPE is bytes
	 * 0-3 and EVENT-CONTROL-ID is bytes 12-13. EVENT-DATA-1 is bytes 14-15, which
	 * IS_TAB_TYPE_TABCHANGED reads as the number of the chosen page.
	 */
	private byte[] EVENT_STATUS$0 = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	private NumericVar EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2, false, null, null, null, "EVENT-CONTROL-ID", false, 4, 0, false, false, false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0, true, false, false);
	/**
	 * Passed to every accept. Handlers set ACCEPT-CONTROL (byte 0) to 4, and after a failed check
	 * the CRT_* sections also set CONTROL-ID (bytes 8-9) to the id of the field at fault.
	 */
	private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
	/**
	 * Filled by c$rerr in IS_EXTENDED_FILE_STATUS. PRIMARY-ERROR is the first two bytes and
	 * SECONDARY-ERROR the next ten; both appear in the third line of the default message.
	 */
	private byte[] EXTEND_STAT$0 = Factory.getMem(12);
	private PicX EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT$0, 0, 12, false, null, null, null, "EXTEND-STAT", false, false);
	private PicX PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 0, 2, false, null, null, null, "PRIMARY-ERROR", false, false);
	private PicX SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 2, 10, false, null, null, null, "SECONDARY-ERROR", false, false);
	private byte[] TEXT_MESSAGE$0 = Factory.getMem(40);
	private PicX TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE$0, 0, 40, false, null, null, null, "TEXT-MESSAGE", false, false);
	/**
	 * Message request record. IS-MSG-ID, three digits at offset 2, selects the text in
	 * IS_SHOW_MSG. IS-ERR-FILE, 30 bytes at offset 5, names the file shown in file-status
	 * messages.
	 */
	private byte[] IS_SHOW_MSG$0 = Factory.getMem(35);
	private PicX IS_SHOW_MSG = Factory.getVarAlphanum(IS_SHOW_MSG$0, 0, 35, false, null, null, null, "IS-SHOW-MSG", false, false);
	private NumericVar IS_MSG_ID = Factory.getVarDisplayAcu(IS_SHOW_MSG, 2, 3, false, null, null, null, "IS-MSG-ID", false, 3, 0, false, false, false);
	private PicX IS_ERR_FILE = Factory.getVarAlphanum(IS_SHOW_MSG, 5, 30, false, null, null, null, "IS-ERR-FILE", false, false);
	/**
	 * Message box record of 498 bytes: four one-digit settings, three 80-byte lines at offsets 4,
	 * 84 and 164, a 250-byte text at 244, and two 2-byte counters at 494 and 496. The literal
	 * offsets used in IS_SHOW_MSG and IS_MESSAGE_BOX are these absolute positions within the
	 * record.
	 */
	private byte[] IS_MSG_BOX$0 = Factory.getMem(498);
	private PicX IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX$0, 0, 498, false, null, null, null, "IS-MSG-BOX", false, false);
	/**
	 * All four box settings default to 1 through $11$. IS_SHOW_MSG overwrites only the icon and
	 * the button type.
	 */
	private NumericVar IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 0, 1, false, ISL.$11$, null, null, "IS-ICON-TYPE", false, 1, 0, false, false, false);
	private NumericVar IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX, 1, 1, false, ISL.$11$, null, null, "IS-DEFAULT-BUTTON", false, 1, 0, false, false, false);
	private NumericVar IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 2, 1, false, ISL.$11$, null, null, "IS-BUTTON-TYPE", false, 1, 0, false, false, false);
	private NumericVar IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX, 3, 1, false, ISL.$11$, null, null, "IS-RETURN-VALUE", false, 1, 0, false, false, false);
	private PicX IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX, 4, 80, false, null, null, null, "IS-MSG-1", false, false);
	private PicX IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX, 84, 80, false, null, null, null, "IS-MSG-2", false, false);
	private PicX IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX, 164, 80, false, null, null, null, "IS-MSG-3", false, false);
	private PicX IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX, 244, 250, false, null, null, null, "IS-MSG-TEXT", false, false);
	/**
	 * STRING pointer into IS-MSG-TEXT. IS_MESSAGE_BOX resets it to 1 and leaves it one past the
	 * last character it wrote.
	 */
	private NumericVar IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX, 494, 2, false, null, null, null, "IS-TEXT-PTR", false, 0, 0, true, false, false);
	/**
	 * Holds the count that INSPECT leaves for one line against spaces. IS_MESSAGE_BOX keeps 80
	 * minus this count characters of that line.
	 */
	private NumericVar IS_SIZE = Factory.getVarCompN(IS_MSG_BOX, 496, 2, false, null, null, null, "IS-SIZE", false, 0, 0, true, false, false);
	private byte[] KEY_STATUS$0 = Factory.getMem(4);
	/**
	 * Key or exception status of the last accept, starting at 0. The value 27 ends the accept loop
	 * and 96 marks an event. Any other value is the EXCEPTION-VALUE of the control that fired.
	 */
	private NumericVar KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 4, false, ISL.$9$, null, null, "KEY-STATUS", false, 4, 0, false, false, false);
	/**
	 * Parameter block for C$OPENSAVEBOX, 1120 bytes in all: name 0-255, flags 256, default
	 * extension 258, title 270, filters 350, default filter 862, directory 864 and base name 992
	 * (992 + 128 = 1120). The title's position explains why each copy into OPNSAV-TITLE starts at
	 * offset 270.
	 */
	private byte[] OPENSAVE_DATA$0 = Factory.getMem(1120);
	private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
	private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
	private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ISL.$9$, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
	private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
	private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
	private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ISL.$9$, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
	private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
	private byte[] WINDOW_HANDLE$0 = Factory.getMem(4);
	/**
	 * Handle of the main window. setHandle sets it in IS_SCREEN_1_CREATE, and it is later used to
	 * hide, resize and destroy that window.
	 */
	private NumericVar WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE$0, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 0, 0, false, false, false);
	private byte[] TAB_LINES$0 = Factory.getMem(9);
	/**
	 * Height of the tab control, read each time the screen is displayed. It starts at 48.0, but
	 * SCREEN_CLOSE sets it before the first display.
	 */
	private NumericVar TAB_LINES = Factory.getVarDisplayAcu(TAB_LINES$0, 0, 9, false, ISL.$221$, null, null, "TAB-LINES", false, 9, 3, true, false, false);
	/**
	 * Backing store of the dynamic argument list. Each EL-PARAMETER entry is 1000 bytes, and the
	 * list grows as the RUN_* sections index past its current end.
	 */
	private byte[] MY_PARAMETER$0 = Factory.getMem(1000);
	private PicX MY_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER$0, 0, 1000, false, null, null, null, "MY-PARAMETER", false, false);
	private byte[] MY_PARAMETER_NUM$0 = Factory.getMem(4);
	/**
	 * Number of EL-PARAMETER entries in use. EXECUTE_RUNTIME sizes the process argument array from
	 * it and loops up to it.
	 */
	private NumericVar MY_PARAMETER_NUM = Factory.getVarInt(MY_PARAMETER_NUM$0, 0, 4, false, null, null, null, "MY-PARAMETER-NUM", false, 9, 0, false, false, false);
	/**
	 * The RUN_* sections and EXECUTE_RUNTIME number the entries from 1 through IDX.
	 */
	private PicX EL_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER, 0, 1000, false, null, new int[] {0}, new int[] {0}, "EL-PARAMETER", false, false);
	private byte[] V_THIN_PROGRAM$0;
	private NumericVar V_THIN_PROGRAM;
	private byte[] ISL_TITLE$0;
	private PicX ISL_TITLE;
	private byte[] CONTROL_FONT$0;
	private NumericVar CONTROL_FONT;
	private byte[] VERSION$0;
	private PicX VERSION;
	private byte[] PB_LINE$0;
	private NumericVar PB_LINE;
	private byte[] WIN_LINES$0;
	private NumericVar WIN_LINES;
	private byte[] NUM_PAG_TAB$0;
	private NumericVar NUM_PAG_TAB;
	private byte[] OPENSAVE_STATUS$0;
	private NumericVar OPENSAVE_STATUS;
	private byte[] SA_E_CONFIG$0;
	private NumericVar SA_E_CONFIG;
	private byte[] IDX$0;
	private NumericVar IDX;
	private byte[] SCREEN_VALUE$0;
	private PicX SCREEN_VALUE;
	private PicX SA_PAGE;
	private NumericVar SA_DEBUG;
	private NumericVar SA_TERMINAL;
	private PicX SA_LAF;
	private NumericVar SA_C;
	private NumericVar SA_CONLY;
	private PicX SA_CONFIG;
	private PicX SA_PGM_NAME;
	private PicX SA_PGM_ARGUMENT;
	private PicX SA_DEBUG_CODE_PREFIX;
	private PicX SA_JAVA_OPTION;
	private PicX SA_DEB_JAVA_OPTION;
	private PicX RD_PAGE;
	private PicX RD_IP_ADRESS;
	private NumericVar RD_DEBUG_PORT;
	private PicX RD_DEBUG_CODE_PREFIX;
	private NumericVar RD_REMOTE_SOURCE;
	private PicX RD_JAVA_OPTION;
	private NumericVar RD_C;
	private PicX RD_CONFIG;
	private PicX TH_PAGE;
	private PicX TH_LAF;
	private NumericVar TH_PORT;
	private PicX TH_HOSTNAME;
	private NumericVar TH_NODISCONNECTERROR;
	private NumericVar TH_EXECUTION_TYPE;
	private NumericVar TH_C;
	private NumericVar TH_LC;
	private PicX TH_CONFIG;
	private PicX TH_LOCAL_CONFIG;
	private NumericVar TH_DEBUG;
	private PicX TH_DEBUG_CODE_PREFIX;
	private PicX TH_PGM_NAME;
	private PicX TH_PGM_ARGUMENT;
	private PicX TH_JAVA_OPTION;
	private NumericVar TH_REMOTE_SOURCE;
	private NumericVar TH_DEBUGPORT;
	private byte[] JAVA_PARAMETER_NUM$0;
	private NumericVar JAVA_PARAMETER_NUM;
	private byte[] COMO_PARAMETER$0;
	private PicX COMO_PARAMETER;
	private byte[] FILLER$2461$0;
	private NumericVar FILLER$2461;
	private byte[] SA_E_DEBUG_CODE_PREFIX$0;
	private NumericVar SA_E_DEBUG_CODE_PREFIX;
	private byte[] PATH_SEPARATOR$0;
	private PicX PATH_SEPARATOR;
	private byte[] TH_JAVA_OPTION_LINE$0;
	private NumericVar TH_JAVA_OPTION_LINE;
	private byte[] TH_E_CONFIG$0;
	private NumericVar TH_E_CONFIG;
	private byte[] TH_E_LCONFIG$0;
	private NumericVar TH_E_LCONFIG;
	private byte[] TH_E_DEBUG_CODE_PREFIX$0;
	private NumericVar TH_E_DEBUG_CODE_PREFIX;
	private byte[] TAB_TYPE_SA_VIS$0;
	private NumericVar TAB_TYPE_SA_VIS;
	private byte[] TAB_TYPE_RD_VIS$0;
	private NumericVar TAB_TYPE_RD_VIS;
	private byte[] TAB_TYPE_TH_VIS$0;
	private NumericVar TAB_TYPE_TH_VIS;
	/**
	 * Arguments handed to Runtime.exec, rebuilt on every run as java, -cp, the class path, and
	 * then the trimmed EL-PARAMETER entries.
	 */
	private String[] IS_PARAMETER;
	/**
	 * The child process started most recently. After exec, only its output and error streams are
	 * used.
	 */
	private Process MYPROCESS;
	/**
	 * Created on every run around the child's standard error and standard output. IN_SD is the
	 * only one that EXECUTE_RUNTIME waits for.
	 */
	private StreamDreaner ERR_SD;
	private StreamDreaner IN_SD;
	private byte[] STATUS_COMMAND$0;
	private PicX STATUS_COMMAND;
	private byte[] HMENU$0;
	private NumericVar HMENU;
	private byte[] EF_COMMAND_LINE$0;
	private NumericVar EF_COMMAND_LINE;
	private byte[] SA_COMMAND$0;
	private PicX SA_COMMAND;
	private byte[] RD_COMMAND$0;
	private PicX RD_COMMAND;
	private byte[] TH_COMMAND$0;
	private PicX TH_COMMAND;
	private byte[] NORM_JAVA_OPTION$0;
	private PicX NORM_JAVA_OPTION;
	private byte[] RD_E_CONFIG$0;
	private NumericVar RD_E_CONFIG;
	private byte[] WIN_STATUS$0;
	private PicX WIN_STATUS;
	private byte[] OLD_WIN_STATUS$0;
	private PicX OLD_WIN_STATUS;
	private byte[] WRK_ITEM0$0;
	private NumericVar WRK_ITEM0;
	private byte[] JO_POINTER$0;
	private NumericVar JO_POINTER;
	private byte[] NORM_JAVA_OPTION2$0;
	private PicX NORM_JAVA_OPTION2;
	private byte[] SUB_JAVA_OPTION$0;
	private PicX SUB_JAVA_OPTION;
	private byte[] EDIT_PORT$0;
	private PicNumEdit EDIT_PORT;
	private PicX EDIT_PORT_X;
	private byte[] FILLER$2462$0;
	private NumericVar FILLER$2462;
	private byte[] CLASSPATH$0;
	private PicX CLASSPATH;
	private byte[] E_DEBUG$0;
	private NumericVar E_DEBUG;
	private byte[] SCREEN_1$0;
	private BaseGUIControl SCREEN_1;
	private BaseGUIControl TAB_TYPE;
	private byte[] TAB_TYPE_SA$0;
	private BaseGUIControl TAB_TYPE_SA;
	private BaseGUIControl SA_CB_TERMINAL;
	private BaseGUIControl SA_CMB_LAF;
	private BaseGUIControl SA_CB_C;
	private BaseGUIControl SA_CB_CONLY;
	private BaseGUIControl SA_EF_CONFIG;
	private BaseGUIControl SA_PB_CONFIG;
	private BaseGUIControl SA_CB_DEBUG;
	private BaseGUIControl SA_EF_DEBUG_CODE_PREFIX;
	private BaseGUIControl SA_PB_DEBUG_CODE_PREFIX;
	private BaseGUIControl SA_EF_DEB_JAVA_OPTION;
	private BaseGUIControl SA_EF_PGM_NAME;
	private BaseGUIControl SA_EF_PGM_ARGUMENT;
	private BaseGUIControl SA_EF_JAVA_OPTION;
	private BaseGUIControl SCREEN_1_LA_1;
	private BaseGUIControl SCREEN_1_LA_2;
	private BaseGUIControl SCREEN_1_LA_3;
	private BaseGUIControl SCREEN_1_LA_11;
	private BaseGUIControl SCREEN_1_LA_13;
	private BaseGUIControl SCREEN_1_LA_18;
	private byte[] TAB_TYPE_RD$0;
	private BaseGUIControl TAB_TYPE_RD;
	private BaseGUIControl RD_CB_C;
	private BaseGUIControl RD_EF_CONFIG;
	private BaseGUIControl RD_PB_CONFIG;
	private BaseGUIControl RD_EF_IP_ADRESS;
	private byte[] RD_EF_DEBUG_PORT$0;
	private BaseGUIControl RD_EF_DEBUG_PORT;
	private BaseGUIControl RD_EF_DEBUG_CODE_PREFIX;
	private BaseGUIControl RD_PB_DEBUG_CODE_PREFIX;
	private BaseGUIControl RD_CB_REMOTE_SOURCE;
	private BaseGUIControl RD_EF_JAVA_OPTION;
	private BaseGUIControl SCREEN_1_LA_7;
	private BaseGUIControl SCREEN_1_LA_12;


	private BaseGUIControl PB_RUN;
	private BaseGUIControl EF_COMMAND;
	private BaseGUIControl TAB_TYPE_TH;
	private BaseGUIControl TH_CMB_LAF;
	private BaseGUIControl TH_CB_NODISCONNECTERR;
	private BaseGUIControl TH_EF_HOSTNAME;
	private BaseGUIControl TH_EF_PORT;
	private BaseGUIControl TH_RB_ADMIN;
	private BaseGUIControl TH_RB_EXECUTE;
	private BaseGUIControl EXECUTE_PROGRAM_OPTION;
	private BaseGUIControl TH_CB_C;
	private BaseGUIControl TH_EF_CONFIG;
	private BaseGUIControl TH_CB_LC;
	private BaseGUIControl TH_EF_LCONFIG;	
	private BaseGUIControl TH_CB_DEBUG;
	private BaseGUIControl TH_EF_DEBUGPORT;
	private BaseGUIControl TH_CB_REMOTE_SOURCE;
	private BaseGUIControl TH_EF_DEBUG_CODE_PREFIX;
	private BaseGUIControl TH_PB_DEBUG_CODE_PREFIX;
	private BaseGUIControl TH_EF_PGM_NAME_AFT_PROC;
	private BaseGUIControl TH_EF_PGM_ARGUMENT;
	private BaseGUIControl TH_PB_LCONFIG;
	private BaseGUIControl TH_EF_JAVA_OPTION;
	private BaseGUIControl TH_RB_PANEL;

	
	private BaseGUIControl SCREEN_1_LA_4;
	private byte[] EXECUTE_PROGRAM_OPTION$0;
	private BaseGUIControl SCREEN_1_LA_17;
	private BaseGUIControl SCREEN_1_LA_5;
	private BaseGUIControl SCREEN_1_LA_8;
	private BaseGUIControl THIN_EXECUTE_PROGRAM_OPTION;
	private BaseGUIControl SCREEN_1_LA_14;
	private byte[] TH_EF_DEBUGPORT$0;
	private byte[] TH_EF_PORT$0;
	private byte[] TAB_TYPE_TH$0;
	private BaseGUIControl SCREEN_1_LA_15;
	private BaseGUIControl SCREEN_1_LA_6;
	private BaseGUIControl SCREEN_1_LA_16;
	private BaseGUIControl SCREEN_1_LA_10;
	private BaseGUIControl SCREEN_1_LA_9;
	
	/**
	 * Literal constants used by the sections and the screen. The numbers in their names carry no
	 * meaning, so check each value in the static block before changing a comparison that uses it.
	 */
	static final PicX $472$;

	static final PicX $407$;

	static final NumericVar $247$;

	static final NumericVar $240$;

	static final PicX $473$;

	static final NumericVar $237$;

	static final NumericVar $236$;

	static final NumericVar $235$;

	static final NumericVar $234$;

	static final NumericVar $230$;

	static final NumericVar $403$;

	static final NumericVar $229$;

	static final NumericVar $217$;

	static final PicX $331$;

	static final NumericVar $342$;

	static final PicX $390$;

	static final NumericVar $216$;

	static final NumericVar $287$;

	static final NumericVar $307$;

	static final PicX $430$;

	static final NumericVar $367$;

	static final PicX $436$;

	static final PicX $266$;

	static final PicX $404$;

	static final PicX $345$;

	static final PicX $344$;

	static final PicX $369$;

	static final PicX $295$;

	static final PicX $303$;

	static final PicX $500$;

	static final PicX $388$;

	static final NumericVar $199$;

	static final NumericVar $43$;

	static final NumericVar $315$;

	static final NumericVar $220$;

	static final NumericVar $271$;

	static final NumericVar $260$;

	static final NumericVar $280$;

	static final PicX $447$;

	static final PicX $486$;

	static final PicX $451$;

	static final PicX $274$;

	static final NumericVar $264$;

	static final PicX $356$;

	static final PicX $226$;

	static final NumericVar $228$;

	static final PicX $321$;

	static final NumericVar $232$;

	static final NumericVar $231$;

	static final NumericVar $278$;

	static final NumericVar $270$;

	static final PicX $399$;

	static final PicX $244$;

	static final NumericVar $339$;

	static final NumericVar $334$;

	static final NumericVar $357$;

	static final NumericVar $442$;

	static final PicX $329$;

	static final PicX $418$;

	static final PicX $322$;

	static final PicX $269$;

	static final PicX $245$;

	static final PicX $482$;

	static final NumericVar $313$;

	static final PicX $497$;

	static final PicX $328$;

	static final PicX $273$;

	static final PicX $222$;

	static final NumericVar $20$;

	static final NumericVar $352$;

	static final PicX $378$;

	static final PicX $499$;

	static final NumericVar $59$;

	static final PicX $471$;

	static final NumericVar $341$;

	static final NumericVar $57$;

	static final NumericVar $283$;

	static final PicX $276$;

	static final NumericVar $316$;

	static final PicX $422$;

	static final NumericVar $338$;

	static final PicX $277$;

	static final NumericVar $333$;

	static final PicX $354$;

	static final PicX $366$;

	static final PicX $309$;

	static final PicX $300$;

	static final NumericVar $99$;

	static final NumericVar $275$;

	static final PicX $259$;

	static final PicX $282$;

	static final PicX $327$;

	static final PicX $444$;

	static final NumericVar $257$;

	static final NumericVar $219$;

	static final PicX $487$;

	static final NumericLiteralAll $55$;

	static final PicX $262$;

	static final PicX $494$;

	static final PicX $395$;

	static final PicX $445$;

	static final PicX $493$;

	static final PicX $246$;

	static final PicX $291$;

	static final NumericVar $242$;

	static final NumericVar $233$;

	static final PicX $416$;

	static final PicX $155$;

	static final PicX $446$;

	static final NumericVar $249$;

	static final PicX $267$;

	static final NumericVar $335$;

	static final PicX $411$;

	static final NumericVar $272$;

	static final PicX $320$;

	static final PicX $311$;

	static final NumericVar $323$;

	static final PicX $297$;

	static final PicX $474$;

	static final PicX $480$;

	static final PicX $410$;

	static final PicX $372$;

	static final PicX $478$;

	static final PicX $453$;

	static final PicX $397$;

	static final PicX $491$;

	static final PicX $437$;

	static final PicX $434$;

	static final NumericVar $358$;

	static final PicX $343$;

	static final PicX $483$;

	static final NumericVar $347$;

	static final NumericVar $346$;

	static final NumericVar $289$;

	static final PicX $382$;

	static final PicX $389$;

	static final PicX $298$;

	static final NumericVar $239$;

	static final NumericVar $241$;

	static final PicX $477$;

	static final PicX $448$;

	static final NumericVar $336$;

	static final PicX $414$;

	static final PicX $398$;

	static final PicX $452$;

	static final PicX $420$;

	static final PicX $326$;

	static final PicX $225$;

	static final NumericVar $223$;

	static final PicX $337$;

	static final NumericVar $238$;

	static final NumericVar $353$;

	static final PicX $458$;

	static final PicX $432$;

	static final PicX $431$;

	static final PicX $279$;

	static final NumericVar $317$;

	static final PicX $409$;

	static final NumericVar $360$;

	static final NumericVar $263$;

	static final PicX $401$;

	static final PicX $485$;

	static final NumericVar $258$;

	static final PicX $332$;

	static final NumericVar $250$;

	static final NumericVar $224$;

	static final NumericVar $251$;

	static final NumericVar $211$;

	static final NumericVar $210$;

	static final NumericVar $252$;

	static final NumericVar $253$;

	static final PicX $429$;

	static final PicX $400$;

	static final PicX $402$;

	static final NumericVar $364$;

	static final PicX $386$;

	static final NumericVar $394$;

	static final NumericVar $281$;

	static final PicX $421$;

	static final NumericVar $248$;

	static final PicX $377$;

	static final NumericVar $318$;

	static final PicX $470$;

	static final PicX $481$;

	static final NumericVar $284$;

	static final NumericVar $206$;

	static final PicX $423$;

	static final PicX $365$;

	static final NumericVar $268$;

	static final PicX $375$;

	static final NumericVar $305$;

	static final PicX $324$;

	static final PicX $489$;

	static final PicX $415$;

	static final PicX $454$;

	static final PicX $381$;

	static final PicX $310$;

	static final PicX $312$;

	static final NumericVar $351$;

	static final PicX $484$;

	static final NumericVar $256$;

	static final NumericVar $299$;

	static final PicX $492$;

	static final PicX $391$;

	static final PicX $379$;

	static final PicX $288$;

	static final PicX $261$;

	static final NumericVar $294$;

	static final NumericVar $325$;

	static final NumericVar $38$;

	static final NumericVar $37$;

	static final PicX $428$;

	static final PicX $314$;

	static final PicX $359$;

	static final NumericVar $296$;

	static final PicX $408$;

	static final NumericVar $33$;

	static final PicX $439$;

	static final PicX $412$;

	static final PicX $475$;

	static final NumericVar $17$;

	static final PicX $254$;

	static final PicX $384$;

	static final NumericVar $15$;

	static final PicX $450$;

	static final NumericVar $14$;

	static final NumericVar $13$;

	static final NumericVar $12$;

	static final PicX $438$;

	static final PicX $435$;

	static final PicX $286$;


	static final PicX $376$;


	static final PicX $361$;

	static final PicX $373$;

	static final NumericVar $31$;

	static final NumericVar $443$;

	static final PicX $457$;

	static final NumericVar $349$;

	static final NumericVar $25$;


	static final PicX $417$;

	static final PicX $425$;

	static final PicX $293$;

	static final PicX $419$;

	static final PicX $455$;

	static final PicX $433$;

	static final PicX $490$;

	static final PicX $476$;

	static final PicX $306$;

	static final NumericVar $308$;

	static final PicX $301$;

	static final NumericVar $363$;

	static final PicX $255$;

	static final PicX $396$;

	static final NumericVar $348$;

	static final PicX $449$;

	static final PicX $424$;

	static final PicX $374$;

	static final NumericVar $292$;

	static final PicX $406$;

	static final NumericVar $330$;

	static {
		// A runtime that lacks checkCompileFlags throws NoSuchMethodError here, and the empty
		// catch lets the class load anyway.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError e) {}
		$classUID$ = new byte[] { 0x73, 0x70, 0x73, 0x70, 0x73, 0x70, 0x73, 0x71, 0x73,
								0x71, 0x76, 0x73, 0x73, 0x76, 0x73, 0x72, 0x72, 0x7C,
								0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73,
								0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7C,
								0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73,
								0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71 };
		$472$ = Factory.getStrLiteral(" -J-Dveltera.debug.code_prefix=");
		$407$ = Factory.getStrLiteral("Run the program in thin-client mode");
		// getNumLiteral takes the unscaled value, the number of integer digits and the number of
		// decimals. So 307 with no decimals is 307, while 375 with one decimal, as in $442$, reads
		// 37.5.
		$247$ = Factory.getNumLiteral(307L, 3, 0, false);
		$240$ = Factory.getNumLiteral(306L, 3, 0, false);
		$473$ = Factory.getStrLiteral(" ");
		$237$ = Factory.getNumLiteral(305L, 3, 0, false);
		$236$ = Factory.getNumLiteral(304L, 3, 0, false);
		$235$ = Factory.getNumLiteral(302L, 3, 0, false);
		$234$ = Factory.getNumLiteral(301L, 3, 0, false);
		$230$ = Factory.getNumLiteral(104L, 3, 0, false);
		// 5001 is both the id of the pop-up item added in IS_MENU_COPY_COMMAND and the key value
		// that IS_SCREEN_1_EVALUATE_FUNC sends to MENU_COPY_COMMAND_LINK_TO.
		$403$ = Factory.getNumLiteral(5001L, 4, 0, false);
		$229$ = Factory.getNumLiteral(103L, 3, 0, false);
		$217$ = Factory.getNumLiteral(102L, 3, 0, false);
		$331$ = Factory.getStrLiteral(" Run a program in thin-client mode");
		$342$ = Factory.getNumLiteral(211L, 2, 1, false);
		$390$ = Factory.getStrLiteral(",");
		$216$ = Factory.getNumLiteral(101L, 3, 0, false);
		$287$ = Factory.getNumLiteral(210L, 2, 1, false);
		$307$ = Factory.getNumLiteral(100L, 3, 0, false);
		$430$ = Factory.getStrLiteral("isl.prog_name");
		$367$ = Factory.getNumLiteral(33025L, 5, 0, false);
		$436$ = Factory.getStrLiteral("MOTIF");
		$266$ = Factory.getStrLiteral("Use only one runtime configuration file");
		$404$ = Factory.getStrLiteral("Copy command to clipboard");
		$345$ = Factory.getStrLiteral("Runtime local configuration filename");
		$344$ = Factory.getStrLiteral("-lc");
		$369$ = Factory.getStrLiteral("Command line");
		$295$ = Factory.getStrLiteral("laf");
		$303$ = Factory.getStrLiteral("Debug Java Options");
		$500$ = Factory.getStrLiteral("java.class.path");
		$388$ = Factory.getStrLiteral("file:");
		$199$ = Factory.getNumLiteral(257L, 3, 0, false);
		$43$ = Factory.getNumLiteral(256L, 3, 0, false);
		$315$ = Factory.getNumLiteral(95L, 1, 1, false);
		$220$ = Factory.getNumLiteral(250L, 3, 0, false);
		$271$ = Factory.getNumLiteral(91L, 1, 1, false);
		$260$ = Factory.getNumLiteral(90L, 1, 1, false);
		$280$ = Factory.getNumLiteral(10000L, 5, 0, false);
		$447$ = Factory.getStrLiteral("Specify the local properties file");
		$486$ = Factory.getStrLiteral(" -lc ");
		$451$ = Factory.getStrLiteral("-r");
		$274$ = Factory.getStrLiteral("...");
		$264$ = Factory.getNumLiteral(70L, 1, 1, false);
		$356$ = Factory.getStrLiteral("-debugport");
		$226$ = Factory.getStrLiteral("");
		$228$ = Factory.getNumLiteral(541L, 2, 1, false);
		$321$ = Factory.getStrLiteral("-nodisconnecterr");
		$232$ = Factory.getNumLiteral(1002L, 4, 0, false);
		$231$ = Factory.getNumLiteral(1001L, 4, 0, false);
		$278$ = Factory.getNumLiteral(50L, 1, 1, false);
		$270$ = Factory.getNumLiteral(1000L, 4, 0, false);
		$399$ = Factory.getStrLiteral("--metal");
		$244$ = Factory.getStrLiteral("C");
		$339$ = Factory.getNumLiteral(32L, 1, 1, false);
		$334$ = Factory.getNumLiteral(31L, 1, 1, false);
		$357$ = Factory.getNumLiteral(30L, 1, 1, false);
		$442$ = Factory.getNumLiteral(375L, 2, 1, false);
		$329$ = Factory.getStrLiteral("-admin");
		$418$ = Factory.getStrLiteral("hostname");
		$322$ = Factory.getStrLiteral("IP address or hostname where the velteRa Application Server is running");
		$269$ = Factory.getStrLiteral("Runtime configuration filename");
		$245$ = Factory.getStrLiteral("O");
		$482$ = Factory.getStrLiteral(" -port ");
		$313$ = Factory.getNumLiteral(352L, 2, 1, false);
		$497$ = Factory.getStrLiteral("This utility doesn't works in Application server");
		$328$ = Factory.getStrLiteral("Run the thin-client Administrative Panel  function");
		$273$ = Factory.getStrLiteral(" Browse the runtime configuration filename");
		$222$ = Factory.getStrLiteral("Screen - versione velteRa");
		// The CURSOR value that MENU_COPY_COMMAND_LINK_TO gives to EF_COMMAND.
		$20$ = Factory.getNumLiteral(-1L, 1, 0, false);
		$352$ = Factory.getNumLiteral(331L, 2, 1, false);
		$378$ = Factory.getStrLiteral("update record?");
		$499$ = Factory.getStrLiteral("path.separator");
		$59$ = Factory.getNumLiteral(96L, 2, 0, false);
		$471$ = Factory.getStrLiteral(" -d");
		$341$ = Factory.getNumLiteral(181L, 2, 1, false);
		$57$ = Factory.getNumLiteral(91L, 2, 0, false);
		$283$ = Factory.getNumLiteral(180L, 2, 1, false);
		$276$ = Factory.getStrLiteral("Run in debug mode");
		$316$ = Factory.getNumLiteral(162L, 2, 1, false);
		$422$ = Factory.getStrLiteral("remote_conf");
		$338$ = Factory.getNumLiteral(161L, 2, 1, false);
		$277$ = Factory.getStrLiteral("-d");
		$333$ = Factory.getNumLiteral(160L, 2, 1, false);
		$354$ = Factory.getStrLiteral(" Browse the runtime local configuration filename");
		$366$ = Factory.getStrLiteral("&Run");
		$309$ = Factory.getStrLiteral("Port used by the remote host for debugging comunication");
		$300$ = Factory.getStrLiteral("Debug Code Prefix");
		$99$ = Factory.getNumLiteral(16415L, 5, 0, false);
		$275$ = Factory.getNumLiteral(120L, 2, 1, false);
		$259$ = Factory.getStrLiteral("Select the Look and Feel");
		$282$ = Factory.getStrLiteral("Browse the debug code prefix paths");
		$327$ = Factory.getStrLiteral("-panel");
		$444$ = Factory.getStrLiteral("Specify the program name");
		$257$ = Factory.getNumLiteral(100L, 2, 1, false);
		$219$ = Factory.getNumLiteral(80L, 2, 0, false);
		$487$ = Factory.getStrLiteral(" -debugport ");
		// All-zero literal. Comparisons against it test whether a check box, port or handle holds
		// zero, for example an unchecked box or a port left empty.
		$55$ = Factory.getAllNumLiteral(0L, 1, 0, false);
		$262$ = Factory.getStrLiteral("-c");
		$494$ = Factory.getStrLiteral(" -J");
		$395$ = Factory.getStrLiteral("velteRa standalone");
		$445$ = Factory.getStrLiteral("Specify the properties file");
		$493$ = Factory.getStrLiteral("-J");
		$246$ = Factory.getStrLiteral("velteRa launcher");
		$291$ = Factory.getStrLiteral("Arguments to the velteRa program");
		$242$ = Factory.getNumLiteral(2002L, 4, 0, false);
		$233$ = Factory.getNumLiteral(2001L, 4, 0, false);
		$416$ = Factory.getStrLiteral("data=.");
		$155$ = Factory.getStrLiteral("Y");
		$446$ = Factory.getStrLiteral("Specify the hostname");
		$249$ = Factory.getNumLiteral(490L, 2, 1, false);
		$267$ = Factory.getStrLiteral("-conly");
		$335$ = Factory.getNumLiteral(475L, 2, 1, false);
		$411$ = Factory.getStrLiteral("-14675438");
		$272$ = Factory.getNumLiteral(472L, 2, 1, false);
		$320$ = Factory.getStrLiteral("Don't show error message on connection lost");
		$311$ = Factory.getStrLiteral("Remote source");
		$323$ = Factory.getNumLiteral(452L, 2, 1, false);
		$297$ = Factory.getStrLiteral("Program name");
		$474$ = Factory.getStrLiteral(" -c ");
		$480$ = Factory.getStrLiteral("L");
		$410$ = Factory.getStrLiteral("gui.curr_bcolor");
		// A single space. Most blank tests pass it to Factory.cmp as a one-byte pattern against a
		// whole field, and the STRING calls use it as a delimiter. $473$ holds the same text and
		// is used as the separator literal.
		$372$ = Factory.getStrLiteral(" ");
		$478$ = Factory.getStrLiteral(" -d -r ");
		$453$ = Factory.getStrLiteral(" -nodisconnecterr");
		$397$ = Factory.getStrLiteral("velteRa thin");
		$491$ = Factory.getStrLiteral("-j-");
		$437$ = Factory.getStrLiteral("--MOTIF");
		$434$ = Factory.getStrLiteral("METAL");
		$358$ = Factory.getNumLiteral(412L, 2, 1, false);
		$343$ = Factory.getStrLiteral("Use an additional local runtime configuration file");
		$483$ = Factory.getStrLiteral(" -hostname ");
		$347$ = Factory.getNumLiteral(242L, 2, 1, false);
		$346$ = Factory.getNumLiteral(241L, 2, 1, false);
		$289$ = Factory.getNumLiteral(240L, 2, 1, false);
		$382$ = Factory.getStrLiteral("update successful.");
		$389$ = Factory.getStrLiteral("file status ");
		$298$ = Factory.getStrLiteral("Arguments");
		$239$ = Factory.getNumLiteral(203L, 3, 0, false);
		$241$ = Factory.getNumLiteral(201L, 3, 0, false);
		$477$ = Factory.getStrLiteral(" -J-Dveltera.debug.remote_source=true");
		$448$ = Factory.getStrLiteral("-Dveltera.debug.code_prefix=");
		$336$ = Factory.getNumLiteral(205L, 2, 1, false);
		$414$ = Factory.getStrLiteral("Label.font");
		$398$ = Factory.getStrLiteral("--system");
		$452$ = Factory.getStrLiteral("com.veltera.gui.client.Client");
		$420$ = Factory.getStrLiteral("conf");
		$326$ = Factory.getStrLiteral("Run the thin-client  Panel  function");
		$225$ = Factory.getStrLiteral("None");
		$223$ = Factory.getNumLiteral(51L, 2, 0, false);
		$337$ = Factory.getStrLiteral("Execute Program Option");
		$238$ = Factory.getNumLiteral(3002L, 4, 0, false);
		$353$ = Factory.getNumLiteral(3001L, 4, 0, false);
		$458$ = Factory.getStrLiteral("-cp");
		$432$ = Factory.getStrLiteral("SYSTEM");
		$431$ = Factory.getStrLiteral("isl.laf");
		$279$ = Factory.getStrLiteral("Path list to locate the source files when running in debug mode");
		$317$ = Factory.getNumLiteral(85L, 1, 1, false);
		$409$ = Factory.getStrLiteral("1");
		$360$ = Factory.getNumLiteral(69L, 1, 1, false);
		$263$ = Factory.getNumLiteral(82L, 1, 1, false);
		$401$ = Factory.getStrLiteral("--GTK");
		$485$ = Factory.getStrLiteral(" -admin");
		$258$ = Factory.getNumLiteral(65L, 1, 1, false);
		$332$ = Factory.getStrLiteral("Execute Program");
		$250$ = Factory.getNumLiteral(45L, 2, 0, false);
		$224$ = Factory.getNumLiteral(550L, 2, 1, false);
		$251$ = Factory.getNumLiteral(60L, 1, 1, false);
		$211$ = Factory.getNumLiteral(41L, 2, 0, false);
		$210$ = Factory.getNumLiteral(40L, 2, 0, false);
		$252$ = Factory.getNumLiteral(42L, 1, 1, false);
		$253$ = Factory.getNumLiteral(40L, 1, 1, false);
		$429$ = Factory.getStrLiteral("isl.prog_arguments");
		$400$ = Factory.getStrLiteral("--motif");
		$402$ = Factory.getStrLiteral("--nimbus");
		$364$ = Factory.getNumLiteral(25L, 1, 1, false);
		$386$ = Factory.getStrLiteral("shell not found.");
		$394$ = Factory.getNumLiteral(510L, 2, 1, false);
		$281$ = Factory.getNumLiteral(22L, 1, 1, false);
		$421$ = Factory.getStrLiteral("remote.conf");
		$248$ = Factory.getNumLiteral(20L, 1, 1, false);
		$377$ = Factory.getStrLiteral("add record?");
		$318$ = Factory.getNumLiteral(342L, 2, 1, false);
		$470$ = Factory.getStrLiteral("iscrun");
		$481$ = Factory.getStrLiteral("iscclient");
		$284$ = Factory.getNumLiteral(340L, 2, 1, false);
		$206$ = Factory.getNumLiteral(36L, 2, 0, false);
		$423$ = Factory.getStrLiteral("port");
		$365$ = Factory.getStrLiteral("Run the velteRa program");
		$268$ = Factory.getNumLiteral(320L, 2, 1, false);
		$375$ = Factory.getStrLiteral("record not found.");
		$305$ = Factory.getNumLiteral(190L, 2, 1, false);
		$324$ = Factory.getStrLiteral("Port used by the velteRa Application Server running on the host");
		$489$ = Factory.getStrLiteral("-J-");
		$415$ = Factory.getStrLiteral("key.decimal");
		$454$ = Factory.getStrLiteral("-port ");
		$381$ = Factory.getStrLiteral("add successful.");
		$310$ = Factory.getStrLiteral("The source files are located on the remote host");
		$312$ = Factory.getStrLiteral("Hostname");
		$351$ = Factory.getNumLiteral(301L, 2, 1, false);
		$484$ = Factory.getStrLiteral(" -panel");
		$256$ = Factory.getNumLiteral(152L, 2, 1, false);
		$299$ = Factory.getNumLiteral(150L, 2, 1, false);
		$492$ = Factory.getStrLiteral("-j");
		// One byte of value 10, a line feed. IS_MESSAGE_BOX puts it between message lines.
		$391$ = Factory.getStrLiteral(new byte[] { 10 });
		$379$ = Factory.getStrLiteral("delete record?");
		$288$ = Factory.getStrLiteral("Name of the velteRa program to run");
		$261$ = Factory.getStrLiteral("Use an additional runtime configuration file");
		$294$ = Factory.getNumLiteral(117L, 2, 1, false);
		$325$ = Factory.getNumLiteral(130L, 2, 1, false);
		$38$ = Factory.getNumLiteral(27L, 2, 0, false);
		$37$ = Factory.getNumLiteral(26L, 2, 0, false);
		$428$ = Factory.getStrLiteral("isl.java_options");
		$314$ = Factory.getStrLiteral("Debug Port");
		$359$ = Factory.getStrLiteral("-port");
		$296$ = Factory.getNumLiteral(110L, 2, 1, false);
		$408$ = Factory.getStrLiteral("gui.native_style");
		$33$ = Factory.getNumLiteral(20L, 2, 0, false);
		$439$ = Factory.getStrLiteral("NIMBUS");
		$412$ = Factory.getStrLiteral("velteRa launcher 2016 R1");
		$475$ = Factory.getStrLiteral(" -conly ");
		$17$ = Factory.getNumLiteral(7L, 1, 0, false);
		$254$ = Factory.getStrLiteral("Run in terminal mode");
		$384$ = Factory.getStrLiteral("delete successful.");
		$15$ = Factory.getNumLiteral(5L, 1, 0, false);
		$450$ = Factory.getStrLiteral("-Dveltera.debug.remote_source=true");
		$14$ = Factory.getNumLiteral(4L, 1, 0, false);
		$13$ = Factory.getNumLiteral(3L, 1, 0, false);
		$12$ = Factory.getNumLiteral(2L, 1, 0, false);
		$438$ = Factory.getStrLiteral("GTK");
		$435$ = Factory.getStrLiteral("--METAL");
		$286$ = Factory.getStrLiteral("Options to be passed to the Debugger  Java  Runtime");
		$11$ = Factory.getNumLiteral(1L, 1, 0, false);
		$376$ = Factory.getStrLiteral("quit?");
		// Zero. It is also the default of most flags, so every check box starts unchecked and
		// every enable flag starts off until the defaults load.
		$9$ = Factory.getNumLiteral(0L, 1, 0, false);
		$361$ = Factory.getStrLiteral("-hostname");
		$373$ = Factory.getStrLiteral("no more data.");
		$31$ = Factory.getNumLiteral(16L, 2, 0, false);
		$443$ = Factory.getNumLiteral(485L, 2, 1, false);
		$457$ = Factory.getStrLiteral("java");
		$349$ = Factory.getNumLiteral(482L, 2, 1, false);
		$25$ = Factory.getNumLiteral(10L, 2, 0, false);
		$221$ = Factory.getNumLiteral(480L, 2, 1, false);
		$417$ = Factory.getStrLiteral("debug.port");
		$425$ = Factory.getStrLiteral("debug_code_prefix");
		$293$ = Factory.getStrLiteral("Options to be passed to the Java Runtime");
		$419$ = Factory.getStrLiteral("conf.only");
		$455$ = Factory.getStrLiteral("-hostname ");
		$433$ = Factory.getStrLiteral("--SYSTEM");
		$490$ = Factory.getStrLiteral("-");
		$476$ = Factory.getStrLiteral(" -t");
		$306$ = Factory.getStrLiteral("IP address or hostname that runs the program to remote debug");
		$308$ = Factory.getNumLiteral(422L, 2, 1, false);
		$301$ = Factory.getStrLiteral("Java Options");
		$363$ = Factory.getNumLiteral(420L, 2, 1, false);
		$255$ = Factory.getStrLiteral("-t");
		$396$ = Factory.getStrLiteral("velteRa remote debugger");
		$348$ = Factory.getNumLiteral(271L, 2, 1, false);
		$449$ = Factory.getStrLiteral("com.veltera.invoke.Isrun");
		$424$ = Factory.getStrLiteral("debug.code_prefix");
		$374$ = Factory.getStrLiteral("key duplication.");
		$292$ = Factory.getNumLiteral(270L, 2, 1, false);
		$406$ = Factory.getStrLiteral("Remote debug the velteRa program");
		$330$ = Factory.getNumLiteral(252L, 2, 1, false);
	}

	/**
	 * Working storage with no initializer above is built here, in record order, before the screen
	 * that binds to it. SCREEN-VALUE holds the three pages' fields at the absolute offsets that the
	 * paragraphs use; the four configuration names are ANY LENGTH items that take no room in it and
	 * keep their values in storage of their own.
	 */
	public ISL() {
		// RETURN-CODE is 18 signed digits in 8 binary bytes and starts at 0. W$MENU, the C$
		// routines and the exit path all write it, and call returns it when the GOBACK carries no
		// value.
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $9$, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
		// The parameter list has no fixed size: each at(IDX) past the end makes room for the entry,
		// and MY-PARAMETER-NUM follows the number of entries in use.
		EL_PARAMETER.setDynamic(MY_PARAMETER_NUM, 0, false);

		V_THIN_PROGRAM$0 = Factory.getMem(1);
		// 1 shows the thin-client program options frame and 0 hides it. SCREEN_CLOSE, SCREEN_OPEN
		// and TAB_TYPE_AFT_TABCHG_DIS set it.
		V_THIN_PROGRAM = Factory.getVarDisplayAcu(V_THIN_PROGRAM$0, 0, 1, false, $9$, null, null, "V-THIN-PROGRAM", false, 1, 0, false, false, false);
		ISL_TITLE$0 = Factory.getMem(80);
		// Window title. SCREEN_1_BEF_CREATE overwrites this default with $412$ before the window
		// exists.
		ISL_TITLE = Factory.getVarAlphanum(ISL_TITLE$0, 0, 80, false, $222$, null, null, "ISL-TITLE", false, false);
		CONTROL_FONT$0 = Factory.getMem(4);
		// Font object filled by J$GETFROMLAF in SCREEN_1_BEF_CREATE and then set as the window's
		// control font.
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 0, 0, false, false, false);
		VERSION$0 = Factory.getMem(80);
		// Filled by C$VERSION in RETREIVE_ENVRINMENT.
		VERSION = Factory.getVarAlphanum(VERSION$0, 0, 80, false, null, null, null, "VERSION", false, false);
		PB_LINE$0 = Factory.getMem(3);
		// Line of the Run button: 51 here, 33 after SCREEN_CLOSE and 44 after SCREEN_OPEN.
		PB_LINE = Factory.getVarDisplayAcu(PB_LINE$0, 0, 3, false, $223$, null, null, "PB-LINE", false, 3, 0, false, false, false);
		WIN_LINES$0 = Factory.getMem(4);
		// Window height in lines, with one decimal: 55.0 by default, 37.5 after SCREEN_CLOSE and
		// 48.5 after SCREEN_OPEN. TH_RB_TYPE_LINK_TO passes it to modifyLines.
		WIN_LINES = Factory.getVarDisplayAcu(WIN_LINES$0, 0, 4, false, $224$, null, null, "WIN-LINES", false, 4, 1, false, false, false);
		NUM_PAG_TAB$0 = Factory.getMem(1);
		// Value of the tab control: 1, 2 or 3 for the three pages, in the order
		// IS_SCREEN_1_INIT_DATA adds them. The default 1 matches the page that IS_SCREEN_1_CREATE
		// shows first. Run, the command preview and the tab-change code all branch on this value.
		NUM_PAG_TAB = Factory.getVarDisplayAcu(NUM_PAG_TAB$0, 0, 1, false, $11$, null, null, "NUM-PAG-TAB", false, 1, 0, false, false, false);
		OPENSAVE_STATUS$0 = Factory.getMem(2);
		// Result of C$OPENSAVEBOX. The browse handlers act only when it is above zero, so zero or
		// a negative result leaves every field as it was.
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS$0, 0, 2, false, null, null, null, "OPENSAVE-STATUS", false, 2, 0, true, false, false);
		SA_E_CONFIG$0 = Factory.getMem(1);
		// Enable flag for the stand-alone configuration field and its browse button.
		// ENABLE_DISABLE_SA_CONFIG recomputes it, and the defaults loader may set it.
		SA_E_CONFIG = Factory.getVarDisplayAcu(SA_E_CONFIG$0, 0, 1, false, $9$, null, null, "SA-E-CONFIG", false, 1, 0, false, false, false);
		IDX$0 = Factory.getMem(4);
		// Index into EL-PARAMETER. Each RUN_* section increments it before every entry, so after
		// the last entry it equals the entry count.
		IDX = Factory.getVarDisplayAcu(IDX$0, 0, 4, false, null, null, null, "IDX", false, 4, 0, false, false, false);

		SCREEN_VALUE$0 = Factory.getMem(8291);
		// 8291 bytes in total: the stand-alone page at 0-3535, the remote debugger page at
		// 3536-5642 and the thin-client page at 5643-8290.
		SCREEN_VALUE = Factory.getVarAlphanum(SCREEN_VALUE$0, 0, 8291, false, null, null, null, "SCREEN-VALUE", false, false);
		// The stand-alone offsets add up field by field: 24 + 256 = 280 for the arguments and 280
		// + 256 = 536 for the debug prefix. The two option lines follow at 1536 and 2536, and 2536
		// + 1000 = 3536 is the page length.
		SA_PAGE = Factory.getVarAlphanum(SCREEN_VALUE, 0, 3536, false, null, null, null, "SA-PAGE", false, false);
		SA_DEBUG = Factory.getVarDisplayAcu(SA_PAGE, 0, 1, false, $9$, null, null, "SA-DEBUG", false, 1, 0, false, false, false);
		SA_TERMINAL = Factory.getVarDisplayAcu(SA_PAGE, 1, 1, false, $9$, null, null, "SA-TERMINAL", false, 1, 0, false, false, false);
		SA_LAF = Factory.getVarAlphanum(SA_PAGE, 2, 20, false, $225$, null, null, "SA-LAF", false, false);
		SA_C = Factory.getVarDisplayAcu(SA_PAGE, 22, 1, false, $9$, null, null, "SA-C", false, 1, 0, false, false, false);
		SA_CONLY = Factory.getVarDisplayAcu(SA_PAGE, 23, 1, false, $9$, null, null, "SA-CONLY", false, 1, 0, false, false, false);
		// One configuration name serves both -c and -conly. SA_CB_C_LINK_TO and
		// SA_CB_CONLY_LINK_TO clear the other box, so normally only one of SA-C and SA-CONLY is
		// set.
		SA_CONFIG = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, $226$, null, null, "SA-CONFIG", false, false);
		SA_PGM_NAME = Factory.getVarAlphanum(SA_PAGE, 24, 256, false, null, null, null, "SA-PGM-NAME", false, false);
		SA_PGM_ARGUMENT = Factory.getVarAlphanum(SA_PAGE, 280, 256, false, null, null, null, "SA-PGM-ARGUMENT", false, false);
		SA_DEBUG_CODE_PREFIX = Factory.getVarAlphanum(SA_PAGE, 536, 1000, false, null, null, null, "SA-DEBUG-CODE-PREFIX", false, false);
		SA_JAVA_OPTION = Factory.getVarAlphanum(SA_PAGE, 1536, 1000, false, null, null, null, "SA-JAVA-OPTION", false, false);
		SA_DEB_JAVA_OPTION = Factory.getVarAlphanum(SA_PAGE, 2536, 1000, false, null, null, null, "SA-DEB-JAVA-OPTION", false, false);
		// These offsets are absolute in SCREEN-VALUE, not relative to RD-PAGE. 3536 + 100 = 3636
		// gives the port; the prefix is at 3641, the other fields at 4641, 4642 and 5642, and the
		// page ends at 5643.
		RD_PAGE = Factory.getVarAlphanum(SCREEN_VALUE, 3536, 2107, false, null, null, null, "RD-PAGE", false, false);
		RD_IP_ADRESS = Factory.getVarAlphanum(RD_PAGE, 3536, 100, false, null, null, null, "RD-IP-ADRESS", false, false);
		RD_DEBUG_PORT = Factory.getVarDisplayAcu(RD_PAGE, 3636, 5, false, $9$, null, null, "RD-DEBUG-PORT", false, 5, 0, false, false, false);
		RD_DEBUG_CODE_PREFIX = Factory.getVarAlphanum(RD_PAGE, 3641, 1000, false, null, null, null, "RD-DEBUG-CODE-PREFIX", false, false);
		RD_REMOTE_SOURCE = Factory.getVarDisplayAcu(RD_PAGE, 4641, 1, false, $9$, null, null, "RD-REMOTE-SOURCE", false, 1, 0, false, false, false);
		RD_JAVA_OPTION = Factory.getVarAlphanum(RD_PAGE, 4642, 1000, false, null, null, null, "RD-JAVA-OPTION", false, false);
		RD_C = Factory.getVarDisplayAcu(RD_PAGE, 5642, 1, false, $9$, null, null, "RD-C", false, 1, 0, false, false, false);
		RD_CONFIG = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, $226$, null, null, "RD-CONFIG", false, false);
		// The thin-client fields start at 5643. The one-digit flags sit at 5768-5772, the prefix
		// at 5773, the name at 6773, the arguments at 7029 and the options at 7285. The debug port
		// ends at 8286 + 5 = 8291, the end of SCREEN-VALUE.
		TH_PAGE = Factory.getVarAlphanum(SCREEN_VALUE, 5643, 2648, false, null, null, null, "TH-PAGE", false, false);
		TH_LAF = Factory.getVarAlphanum(TH_PAGE, 5643, 20, false, $225$, null, null, "TH-LAF", false, false);
		TH_PORT = Factory.getVarDisplayAcu(TH_PAGE, 5663, 5, false, $9$, null, null, "TH-PORT", false, 5, 0, false, false, false);
		TH_HOSTNAME = Factory.getVarAlphanum(TH_PAGE, 5668, 100, false, null, null, null, "TH-HOSTNAME", false, false);
		TH_NODISCONNECTERROR = Factory.getVarDisplayAcu(TH_PAGE, 5768, 1, false, $9$, null, null, "TH-NODISCONNECTERROR", false, 1, 0, false, false, false);
		// The execution type defaults to 1, the first radio button, and SCREEN_1_BEF_CREATE sets 1
		// again.
		TH_EXECUTION_TYPE = Factory.getVarDisplayAcu(TH_PAGE, 5769, 1, false, $11$, null, null, "TH-EXECUTION-TYPE", false, 1, 0, false, false, false);
		TH_C = Factory.getVarDisplayAcu(TH_PAGE, 5770, 1, false, $9$, null, null, "TH-C", false, 1, 0, false, false, false);
		TH_LC = Factory.getVarDisplayAcu(TH_PAGE, 5771, 1, false, $9$, null, null, "TH-LC", false, 1, 0, false, false, false);
		TH_CONFIG = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, $226$, null, null, "TH-CONFIG", false, false);
		TH_LOCAL_CONFIG = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, $226$, null, null, "TH-LOCAL-CONFIG", false, false);
		TH_DEBUG = Factory.getVarDisplayAcu(TH_PAGE, 5772, 1, false, $9$, null, null, "TH-DEBUG", false, 1, 0, false, false, false);
		TH_DEBUG_CODE_PREFIX = Factory.getVarAlphanum(TH_PAGE, 5773, 1000, false, null, null, null, "TH-DEBUG-CODE-PREFIX", false, false);
		TH_PGM_NAME = Factory.getVarAlphanum(TH_PAGE, 6773, 256, false, null, null, null, "TH-PGM-NAME", false, false);
		TH_PGM_ARGUMENT = Factory.getVarAlphanum(TH_PAGE, 7029, 256, false, null, null, null, "TH-PGM-ARGUMENT", false, false);
		TH_JAVA_OPTION = Factory.getVarAlphanum(TH_PAGE, 7285, 1000, false, null, null, null, "TH-JAVA-OPTION", false, false);
		TH_REMOTE_SOURCE = Factory.getVarDisplayAcu(TH_PAGE, 8285, 1, false, $9$, null, null, "TH-REMOTE-SOURCE", false, 1, 0, false, false, false);
		TH_DEBUGPORT = Factory.getVarDisplayAcu(TH_PAGE, 8286, 5, false, $9$, null, null, "TH-DEBUGPORT", false, 5, 0, false, false, false);

		JAVA_PARAMETER_NUM$0 = Factory.getMem(4);
		// Size of the exec argument array: MY-PARAMETER-NUM plus the three fixed slots.
		JAVA_PARAMETER_NUM = Factory.getVarDisplayAcu(JAVA_PARAMETER_NUM$0, 0, 4, false, null, null, null, "JAVA-PARAMETER-NUM", false, 4, 0, false, false, false);
		// ANY LENGTH: C$TRIM leaves it as long as the trimmed argument, which goes to exec as it is.
		COMO_PARAMETER$0 = Factory.getMem(0);
		COMO_PARAMETER = Factory.getVarXAnyLength(COMO_PARAMETER$0, 0, 0, false, null, null, null, "COMO-PARAMETER", false, false);
		FILLER$2461$0 = Factory.getMem(1);
		// Result of the CRT_* checks. 1 lets PB_RUN_LINK_TO start the process; 0 means a check
		// failed and a message box was shown.
		FILLER$2461 = Factory.getVarDisplayAcu(FILLER$2461$0, 0, 1, false, $11$, null, null, null, false, 1, 0, false, false, false);
		SA_E_DEBUG_CODE_PREFIX$0 = Factory.getMem(1);
		// Enable flag for the stand-alone debug prefix, its browse button and the debug Java
		// options. The run and preview code test it too, so a prefix is used only while this flag
		// is 1.
		SA_E_DEBUG_CODE_PREFIX = Factory.getVarDisplayAcu(SA_E_DEBUG_CODE_PREFIX$0, 0, 1, false, $9$, null, null, "SA-E-DEBUG-CODE-PREFIX", false, 1, 0, false, false, false);
		// One byte: the separator is appended to the prefix list without a delimiter.
		PATH_SEPARATOR$0 = Factory.getMem(1);
		PATH_SEPARATOR = Factory.getVarAlphanum(PATH_SEPARATOR$0, 0, 1, false, null, null, null, "PATH-SEPARATOR", false, false);
		TH_JAVA_OPTION_LINE$0 = Factory.getMem(3);
		// Line of the thin-client Java options label and field: 40 here, 16 with the program frame
		// hidden and 38 with it shown.
		TH_JAVA_OPTION_LINE = Factory.getVarDisplayAcu(TH_JAVA_OPTION_LINE$0, 0, 3, false, $210$, null, null, "TH-JAVA-OPTION-LINE", false, 3, 0, false, false, false);
		TH_E_CONFIG$0 = Factory.getMem(1);
		// TH-E-CONFIG enables TH_EF_CONFIG. TH-E-LCONFIG enables the local configuration field and
		// its button. TH-E-DEBUG-CODE-PREFIX enables the debug port, remote source, prefix field
		// and prefix button.
		TH_E_CONFIG = Factory.getVarDisplayAcu(TH_E_CONFIG$0, 0, 1, false, $9$, null, null, "TH-E-CONFIG", false, 1, 0, false, false, false);
		TH_E_LCONFIG$0 = Factory.getMem(1);
		TH_E_LCONFIG = Factory.getVarDisplayAcu(TH_E_LCONFIG$0, 0, 1, false, $9$, null, null, "TH-E-LCONFIG", false, 1, 0, false, false, false);
		TH_E_DEBUG_CODE_PREFIX$0 = Factory.getMem(1);
		TH_E_DEBUG_CODE_PREFIX = Factory.getVarDisplayAcu(TH_E_DEBUG_CODE_PREFIX$0, 0, 1, false, $9$, null, null, "TH-E-DEBUG-CODE-PREFIX", false, 1, 0, false, false, false);
		TAB_TYPE_SA_VIS$0 = Factory.getMem(1);
		// Visibility flags of the three pages. For page numbers 1 to 3, IS_TAB_TYPE_TABCHANGED
		// keeps exactly one of them at 1.
		TAB_TYPE_SA_VIS = Factory.getVarDisplayAcu(TAB_TYPE_SA_VIS$0, 0, 1, false, $9$, null, null, "TAB-TYPE-SA-VIS", false, 1, 0, false, false, false);
		TAB_TYPE_RD_VIS$0 = Factory.getMem(1);
		TAB_TYPE_RD_VIS = Factory.getVarDisplayAcu(TAB_TYPE_RD_VIS$0, 0, 1, false, $9$, null, null, "TAB-TYPE-RD-VIS", false, 1, 0, false, false, false);
		TAB_TYPE_TH_VIS$0 = Factory.getMem(1);
		TAB_TYPE_TH_VIS = Factory.getVarDisplayAcu(TAB_TYPE_TH_VIS$0, 0, 1, false, $9$, null, null, "TAB-TYPE-TH-VIS", false, 1, 0, false, false, false);
		STATUS_COMMAND$0 = Factory.getMem(4000);
		// Text shown in EF_COMMAND. Each UPDATE_COMMAND_xx ends by moving its page's command here.
		STATUS_COMMAND = Factory.getVarAlphanum(STATUS_COMMAND$0, 0, 4000, false, null, null, null, "STATUS-COMMAND", false, false);
		HMENU$0 = Factory.getMem(4);
		// Copy of MENU-HANDLE used when the pop-up menu is shown and when it is destroyed.
		HMENU = Factory.getVarBinary(HMENU$0, 0, 4, false, null, null, null, "HMENU", false, 9, 0, true, false, false, false);
		EF_COMMAND_LINE$0 = Factory.getMem(3);
		// Line of EF_COMMAND: 36 here and after SCREEN_CLOSE, 47 after SCREEN_OPEN.
		EF_COMMAND_LINE = Factory.getVarDisplayAcu(EF_COMMAND_LINE$0, 0, 3, false, $206$, null, null, "EF-COMMAND-LINE", false, 3, 0, false, false, false);
		SA_COMMAND$0 = Factory.getMem(4000);
		// One preview command per page, 4000 bytes each. They are kept separate so that a tab
		// change can show the page's last command without rebuilding it.
		SA_COMMAND = Factory.getVarAlphanum(SA_COMMAND$0, 0, 4000, false, null, null, null, "SA-COMMAND", false, false);
		RD_COMMAND$0 = Factory.getMem(4000);
		RD_COMMAND = Factory.getVarAlphanum(RD_COMMAND$0, 0, 4000, false, null, null, null, "RD-COMMAND", false, false);
		TH_COMMAND$0 = Factory.getMem(4000);
		TH_COMMAND = Factory.getVarAlphanum(TH_COMMAND$0, 0, 4000, false, null, null, null, "TH-COMMAND", false, false);
		NORM_JAVA_OPTION$0 = Factory.getMem(1000);
		// Scratch copy of one option line, changed in place by both NORMALIZE sections. Callers
		// must copy the 1000 source bytes in first.
		NORM_JAVA_OPTION = Factory.getVarAlphanum(NORM_JAVA_OPTION$0, 0, 1000, false, null, null, null, "NORM-JAVA-OPTION", false, false);
		RD_E_CONFIG$0 = Factory.getMem(1);
		RD_E_CONFIG = Factory.getVarDisplayAcu(RD_E_CONFIG$0, 0, 1, false, $9$, null, null, "RD-E-CONFIG", false, 1, 0, false, false, false);
		WIN_STATUS$0 = Factory.getMem(1);
		// Layout letter: 'C' after SCREEN_CLOSE and 'O' after SCREEN_OPEN. TH_RB_TYPE_LINK_TO
		// compares it with OLD-WIN-STATUS, the letter last applied, and redisplays only when the
		// layout changes.
		WIN_STATUS = Factory.getVarAlphanum(WIN_STATUS$0, 0, 1, false, null, null, null, "WIN-STATUS", false, false);
		OLD_WIN_STATUS$0 = Factory.getMem(1);
		OLD_WIN_STATUS = Factory.getVarAlphanum(OLD_WIN_STATUS$0, 0, 1, false, null, null, null, "OLD-WIN-STATUS", false, false);
		WRK_ITEM0$0 = Factory.getMem(4);
		// Set to 0 in SCREEN_1_BEF_CREATE.
		WRK_ITEM0 = Factory.getVarDisplayAcu(WRK_ITEM0$0, 0, 4, false, null, null, null, "WRK-ITEM0", false, 4, 0, false, false, false);
		JO_POINTER$0 = Factory.getMem(4);
		// UNSTRING pointer for NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J, which resets it to 1 on
		// every call.
		JO_POINTER = Factory.getVarDisplayAcu(JO_POINTER$0, 0, 4, false, null, null, null, "JO-POINTER", false, 4, 0, false, false, false);
		NORM_JAVA_OPTION2$0 = Factory.getMem(1000);
		// Result being built by the -J normalizer before it is copied back over NORM-JAVA-OPTION.
		NORM_JAVA_OPTION2 = Factory.getVarAlphanum(NORM_JAVA_OPTION2$0, 0, 1000, false, null, null, null, "NORM-JAVA-OPTION2", false, false);
		SUB_JAVA_OPTION$0 = Factory.getMem(1000);
		SUB_JAVA_OPTION = Factory.getVarAlphanum(SUB_JAVA_OPTION$0, 0, 1000, false, null, null, null, "SUB-JAVA-OPTION", false, false);
		// EDIT-PORT-X redefines the edited port, so C$JUSTIFY moves the digits of EDIT-PORT.
		EDIT_PORT$0 = Factory.getMem(5);
		// Zero-suppressed port: Z(5) turns 8000 into a space followed by 8000, so the preview
		// needs the justification that the UPDATE_COMMAND sections apply afterwards.
		EDIT_PORT = Factory.getVarNumEdit(EDIT_PORT$0, 0, 5, false, null, null, null, "EDIT-PORT", false, "Z(5)", false, '$');
		EDIT_PORT_X = Factory.getVarAlphanum(EDIT_PORT, 0, 5, false, null, null, null, "EDIT-PORT-X", false, false);
		EDIT_PORT_X.setAsRedefines();
		FILLER$2462$0 = Factory.getMem(1);
		// Set by RETREIVE_ENVRINMENT: 1 when the debugger class loads, 0 otherwise.
		// SCREEN_1_AFT_INIT_DATA disables a tab whenever it is not 1.
		FILLER$2462 = Factory.getVarDisplayAcu(FILLER$2462$0, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
		// ANY LENGTH: the class path goes to exec whole, as long as C$GETENV gives it.
		CLASSPATH$0 = Factory.getMem(0);
		CLASSPATH = Factory.getVarXAnyLength(CLASSPATH$0, 0, 0, false, null, null, null, "CLASSPATH", false, false);
		E_DEBUG$0 = Factory.getMem(1);
		// Enables both debug check boxes. It is 0 when the debugger class is absent, so debugging
		// cannot be switched on from the screen.
		E_DEBUG = Factory.getVarDisplayAcu(E_DEBUG$0, 0, 1, false, $9$, null, null, "E-DEBUG", false, 1, 0, false, false, false);

		// The screen: a tab control with one page group per tab, the Run button and the command
		// line under it. Each page shows while its TAB-TYPE-xx-VIS flag is 1; the program options of
		// the thin client show only for "Execute Program". TAB-LINES, PB-LINE, EF-COMMAND-LINE and
		// TH-JAVA-OPTION-LINE are read at each display, so SCREEN-CLOSE and SCREEN-OPEN move them.
		SCREEN_1$0 = Factory.getMem(0);
		// Root of the screen, displayed in IS_SCREEN_1_CREATE and displayed again after every tab
		// change and layout change.
		SCREEN_1 = ScrFactory.getControl("SCREEN_1", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// The id 45 and the value NUM-PAG-TAB tie this control to the tab-change test in
		// IS_SCREEN_1_EVALUATE_FUNC and to every page branch. Its height follows TAB-LINES.
		TAB_TYPE = ScrFactory.getGUITab("TAB_TYPE", SCREEN_1).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setLines(TAB_LINES).setSizes($249$.theValue.floatValue())
				.setAtLine($248$.theValue.floatValue()).setAtColumn($248$.theValue.floatValue()).setId(45.0F)
				.setPrompt(true).setUsing(NUM_PAG_TAB, "NO_TABLE").endDeclaration();

		TAB_TYPE_SA$0 = Factory.getMem(0);
		// Groups the stand-alone controls under one visibility flag.
		TAB_TYPE_SA = ScrFactory.getControl("TAB_TYPE_SA", SCREEN_1, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).endDeclaration();
		// Check boxes and buttons report through EXCEPTION-VALUE. This one raises 101, which the
		// evaluate section sends to SA_CB_TERMINAL_LINK_TO.
		SA_CB_TERMINAL = ScrFactory.getGUICheckBox("SA_CB_TERMINAL", TAB_TYPE_SA).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($253$.theValue.floatValue()).setAtLine($251$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setId(101.0F).setTitle($255$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).setUsing(SA_TERMINAL, "NO_TABLE").setProp("HINT", $254$)
				.setProp("EXCEPTION-VALUE", $216$).endDeclaration();
		// setAfterProc names section numbers for perform. With 78 as both start and end, only
		// SA_CMB_LAF_AFT_PROC runs. The chosen text, such as --metal, is stored in SA-LAF and
		// copied into the command as it is.
		SA_CMB_LAF = ScrFactory.getGUIComboBox("SA_CMB_LAF", TAB_TYPE_SA).setStyle("PERMANENT").setStyle("DROP-LIST")
				.setStyle("UNSORTED").setLinesInCell(true).setSizesInCell(true)
				.setSize($258$.theValue.floatValue(), $257$.theValue.floatValue()).setAtLine($251$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(105.0F).setPrompt(true).setVisible(TAB_TYPE_SA_VIS)
				.setAfterProc(this, 78, 78).setUsing(SA_LAF, "NO_TABLE").setProp("HINT", $259$)
				.endDeclaration();
		// Raises 102, which goes to SA_CB_C_LINK_TO.
		SA_CB_C = ScrFactory.getGUICheckBox("SA_CB_C", TAB_TYPE_SA).setStyle("PERMANENT").setSizesInCell(true)
				.setSizes($253$.theValue.floatValue()).setAtLine($260$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setId(102.0F).setTitle($262$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).setUsing(SA_C, "NO_TABLE").setProp("HINT", $261$)
				.setProp("EXCEPTION-VALUE", $217$).endDeclaration();
		// Raises 103, which goes to SA_CB_CONLY_LINK_TO.
		SA_CB_CONLY = ScrFactory.getGUICheckBox("SA_CB_CONLY", TAB_TYPE_SA).setStyle("PERMANENT").setSizesInCell(true)
				.setSizes($264$.theValue.floatValue()).setAtLine($260$.theValue.floatValue())
				.setAtColumn($263$.theValue.floatValue()).setId(103.0F).setTitle($267$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).setUsing(SA_CONLY, "NO_TABLE").setProp("HINT", $266$)
				.setProp("EXCEPTION-VALUE", $229$).endDeclaration();
		// Id 106 is the CONTROL-ID that CRT_STAND_ALONE sets when a configuration name is required
		// but blank. The field is enabled only while SA-E-CONFIG is 1.
		SA_EF_CONFIG = ScrFactory.getGUIEntryField("SA_EF_CONFIG", TAB_TYPE_SA).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($260$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(106.0F).setPrompt(true).setEnabled(SA_E_CONFIG)
				.setVisible(TAB_TYPE_SA_VIS).setAfterProc(this, 57, 57).setUsing(SA_CONFIG, "NO_TABLE")
				.setProp("HINT", $269$).setProp("MAX-TEXT", $270$).endDeclaration();
		// Raises 1001, which goes to SA_PB_CONFIG_LINK_TO to browse for the configuration file.
		SA_PB_CONFIG = ScrFactory.getGUIPushButton("SA_PB_CONFIG", TAB_TYPE_SA).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($281$.theValue.floatValue()).setAtLine($271$.theValue.floatValue())
				.setAtColumn($349$.theValue.floatValue()).setId(1001.0F).setTitle($274$).setPrompt(true)
				.setEnabled(SA_E_CONFIG).setVisible(TAB_TYPE_SA_VIS).setProp("HINT", $273$)
				.setProp("EXCEPTION-VALUE", $231$).endDeclaration();
		// Enabled through E-DEBUG, so it stays disabled when the debugger class is missing. Raises
		// 104.
		SA_CB_DEBUG = ScrFactory.getGUICheckBox("SA_CB_DEBUG", TAB_TYPE_SA).setStyle("PERMANENT").setSizesInCell(true)
				.setSizes($253$.theValue.floatValue()).setAtLine($275$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setId(104.0F).setTitle($277$).setPrompt(true)
				.setEnabled(E_DEBUG).setVisible(TAB_TYPE_SA_VIS).setUsing(SA_DEBUG, "NO_TABLE")
				.setProp("HINT", $276$).setProp("EXCEPTION-VALUE", $230$).endDeclaration();
		// Enabled by SA-E-DEBUG-CODE-PREFIX, which SA_CB_DEBUG_LINK_TO sets from the debug box.
		// Its after-procedure is section 56.
		SA_EF_DEBUG_CODE_PREFIX = ScrFactory.getGUIEntryField("SA_EF_DEBUG_CODE_PREFIX", TAB_TYPE_SA)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($268$.theValue.floatValue())
				.setAtLine($299$.theValue.floatValue()).setAtColumn($316$.theValue.floatValue()).setId(110.0F)
				.setPrompt(true).setEnabled(SA_E_DEBUG_CODE_PREFIX).setVisible(TAB_TYPE_SA_VIS)
				.setAfterProc(this, 56, 56).setUsing(SA_DEBUG_CODE_PREFIX, "NO_TABLE")
				.setProp("HINT", $279$).setProp("MAX-TEXT", $280$).endDeclaration();
		// Raises 1002. Its browse appends to the prefix rather than replacing it.
		SA_PB_DEBUG_CODE_PREFIX = ScrFactory.getGUIPushButton("SA_PB_DEBUG_CODE_PREFIX", TAB_TYPE_SA)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($281$.theValue.floatValue())
				.setAtLine($299$.theValue.floatValue()).setAtColumn($349$.theValue.floatValue()).setId(1002.0F)
				.setTitle($274$).setPrompt(true).setEnabled(SA_E_DEBUG_CODE_PREFIX)
				.setVisible(TAB_TYPE_SA_VIS).setProp("HINT", $282$)
				.setProp("EXCEPTION-VALUE", $232$).endDeclaration();
		// Shares the debug enable flag with the prefix field, since these options are used only
		// while debugging.
		SA_EF_DEB_JAVA_OPTION = ScrFactory.getGUIEntryField("SA_EF_DEB_JAVA_OPTION", TAB_TYPE_SA)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($268$.theValue.floatValue())
				.setAtLine($283$.theValue.floatValue()).setAtColumn($316$.theValue.floatValue()).setId(111.0F)
				.setPrompt(true).setEnabled(SA_E_DEBUG_CODE_PREFIX).setVisible(TAB_TYPE_SA_VIS)
				.setAfterProc(this, 86, 86).setUsing(SA_DEB_JAVA_OPTION, "NO_TABLE")
				.setProp("HINT", $286$).setProp("MAX-TEXT", $270$).endDeclaration();
		// Id 107 is where focus goes when the program name is blank at Run.
		SA_EF_PGM_NAME = ScrFactory.getGUIEntryField("SA_EF_PGM_NAME", TAB_TYPE_SA).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($287$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(107.0F).setPrompt(true).setVisible(TAB_TYPE_SA_VIS)
				.setAfterProc(this, 58, 58).setUsing(SA_PGM_NAME, "NO_TABLE").setProp("HINT", $288$)
				.setProp("MAX-TEXT", $43$).endDeclaration();
		SA_EF_PGM_ARGUMENT = ScrFactory.getGUIEntryField("SA_EF_PGM_ARGUMENT", TAB_TYPE_SA).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($289$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(108.0F).setPrompt(true).setVisible(TAB_TYPE_SA_VIS)
				.setAfterProc(this, 59, 59).setUsing(SA_PGM_ARGUMENT, "NO_TABLE").setProp("HINT", $291$)
				.setProp("MAX-TEXT", $43$).endDeclaration();
		// These options go to the JVM when not debugging. When debugging they are placed after the
		// launcher class instead; see RUN_STAND_ALONE.
		SA_EF_JAVA_OPTION = ScrFactory.getGUIEntryField("SA_EF_JAVA_OPTION", TAB_TYPE_SA).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($292$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(109.0F).setPrompt(true).setVisible(TAB_TYPE_SA_VIS)
				.setAfterProc(this, 60, 60).setUsing(SA_JAVA_OPTION, "NO_TABLE").setProp("HINT", $293$)
				.setProp("MAX-TEXT", $270$).endDeclaration();
		SCREEN_1_LA_1 = ScrFactory.getGUILabel("SCREEN_1_LA_1", TAB_TYPE_SA).setStyle("PERMANENT")
				.setAtLine($251$.theValue.floatValue()).setAtColumn($294$.theValue.floatValue()).setTitle($295$)
				.setPrompt(true).setVisible(TAB_TYPE_SA_VIS).endDeclaration();
		SCREEN_1_LA_2 = ScrFactory.getGUILabel("SCREEN_1_LA_2", TAB_TYPE_SA).setStyle("PERMANENT").setAtLine($287$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($297$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).endDeclaration();
		SCREEN_1_LA_3 = ScrFactory.getGUILabel("SCREEN_1_LA_3", TAB_TYPE_SA).setStyle("PERMANENT").setAtLine($289$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($298$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).endDeclaration();
		SCREEN_1_LA_11 = ScrFactory.getGUILabel("SCREEN_1_LA_11", TAB_TYPE_SA).setStyle("PERMANENT").setAtLine($299$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($300$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).endDeclaration();
		SCREEN_1_LA_13 = ScrFactory.getGUILabel("SCREEN_1_LA_13", TAB_TYPE_SA).setStyle("PERMANENT").setAtLine($292$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($301$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).endDeclaration();
		SCREEN_1_LA_18 = ScrFactory.getGUILabel("SCREEN_1_LA_18", TAB_TYPE_SA).setStyle("PERMANENT").setAtLine($283$.theValue.floatValue())
				.setAtColumn($281$.theValue.floatValue()).setTitle($303$).setPrompt(true)
				.setVisible(TAB_TYPE_SA_VIS).endDeclaration();

		// The remote debugger page: the configuration row, the host and port that the debugger
		// attaches to, the debug code prefix, remote source and the Java options.
		TAB_TYPE_RD$0 = Factory.getMem(0);
		TAB_TYPE_RD = ScrFactory.getControl("TAB_TYPE_RD", SCREEN_1, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(TAB_TYPE_RD_VIS).endDeclaration();
		// The check box has id 204 but raises 201. The configuration field below has id 201, which
		// is also the CONTROL-ID that CRT_REMOTE_DEBUGGER_CLIENT sets.
		RD_CB_C = ScrFactory.getGUICheckBox("RD_CB_C", TAB_TYPE_RD).setStyle("PERMANENT").setSizesInCell(true)
				.setSizes($253$.theValue.floatValue()).setAtLine($251$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setId(204.0F).setTitle($262$).setPrompt(true)
				.setVisible(TAB_TYPE_RD_VIS).setUsing(RD_C, "NO_TABLE").setProp("HINT", $261$)
				.setProp("EXCEPTION-VALUE", $241$).endDeclaration();
		RD_EF_CONFIG = ScrFactory.getGUIEntryField("RD_EF_CONFIG", TAB_TYPE_RD).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($251$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(201.0F).setPrompt(true).setEnabled(RD_E_CONFIG)
				.setVisible(TAB_TYPE_RD_VIS).setAfterProc(this, 83, 83).setUsing(RD_CONFIG, "NO_TABLE")
				.setProp("HINT", $269$).setProp("MAX-TEXT", $270$).endDeclaration();
		// Raises 2002, which goes to RD_PB_CONFIG_LINK_TO. RD-E-CONFIG enables it together with
		// the field.
		RD_PB_CONFIG = ScrFactory.getGUIPushButton("RD_PB_CONFIG", TAB_TYPE_RD).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($281$.theValue.floatValue()).setAtLine($251$.theValue.floatValue())
				.setAtColumn($349$.theValue.floatValue()).setId(2002.0F).setTitle($274$).setPrompt(true)
				.setEnabled(RD_E_CONFIG).setVisible(TAB_TYPE_RD_VIS).setProp("HINT", $273$)
				.setProp("EXCEPTION-VALUE", $242$).endDeclaration();
		// Id 202 is the focus target when the host is blank at Run.
		RD_EF_IP_ADRESS = ScrFactory.getGUIEntryField("RD_EF_IP_ADRESS", TAB_TYPE_RD).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($305$.theValue.floatValue()).setAtLine($260$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(202.0F).setPrompt(true).setVisible(TAB_TYPE_RD_VIS)
				.setAfterProc(this, 61, 61).setUsing(RD_IP_ADRESS, "NO_TABLE").setProp("HINT", $306$)
				.setProp("MAX-TEXT", $307$).endDeclaration();
		RD_EF_DEBUG_PORT$0 = Factory.getMem(5);
		// Numeric field of at most five characters, bound to RD-DEBUG-PORT.
		RD_EF_DEBUG_PORT = ScrFactory.getGUIEntryField("RD_EF_DEBUG_PORT", TAB_TYPE_RD).setStyle("PERMANENT")
				.setStyle("NUMERIC").setSizesInCell(true).setSizes($278$.theValue.floatValue())
				.setAtLine($260$.theValue.floatValue()).setAtColumn($323$.theValue.floatValue()).setId(205.0F)
				.setPrompt(true).setVisible(TAB_TYPE_RD_VIS).setAfterProc(this, 62, 62)
				.setUsing(RD_DEBUG_PORT, "NO_TABLE").setProp("HINT", $309$)
				.setProp("MAX-TEXT", $15$).endDeclaration();
		RD_EF_DEBUG_CODE_PREFIX = ScrFactory.getGUIEntryField("RD_EF_DEBUG_CODE_PREFIX", TAB_TYPE_RD)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($268$.theValue.floatValue())
				.setAtLine($275$.theValue.floatValue()).setAtColumn($316$.theValue.floatValue()).setId(206.0F)
				.setPrompt(true).setVisible(TAB_TYPE_RD_VIS).setAfterProc(this, 63, 63)
				.setUsing(RD_DEBUG_CODE_PREFIX, "NO_TABLE").setProp("HINT", $279$)
				.setProp("MAX-TEXT", $280$).endDeclaration();
		// Raises 2001. Unlike the other pages' prefix buttons it has no enable flag, just like the
		// prefix field beside it.
		RD_PB_DEBUG_CODE_PREFIX = ScrFactory.getGUIPushButton("RD_PB_DEBUG_CODE_PREFIX", TAB_TYPE_RD)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($281$.theValue.floatValue())
				.setAtLine($275$.theValue.floatValue()).setAtColumn($349$.theValue.floatValue()).setId(2001.0F)
				.setTitle($274$).setPrompt(true).setVisible(TAB_TYPE_RD_VIS)
				.setProp("HINT", $282$).setProp("EXCEPTION-VALUE", $233$).endDeclaration();
		// Raises 203, which goes to RD_CB_REMOTE_SOURCE_LINK_TO.
		RD_CB_REMOTE_SOURCE = ScrFactory.getGUICheckBox("RD_CB_REMOTE_SOURCE", TAB_TYPE_RD).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($299$.theValue.floatValue()).setAtLine($299$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(203.0F).setTitle($311$).setPrompt(true)
				.setVisible(TAB_TYPE_RD_VIS).setUsing(RD_REMOTE_SOURCE, "NO_TABLE").setProp("HINT", $310$)
				.setProp("EXCEPTION-VALUE", $239$).endDeclaration();
		RD_EF_JAVA_OPTION = ScrFactory.getGUIEntryField("RD_EF_JAVA_OPTION", TAB_TYPE_RD).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($283$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(207.0F).setPrompt(true).setVisible(TAB_TYPE_RD_VIS)
				.setAfterProc(this, 65, 65).setUsing(RD_JAVA_OPTION, "NO_TABLE").setProp("HINT", $293$)
				.setProp("MAX-TEXT", $270$).endDeclaration();
		SCREEN_1_LA_7 = ScrFactory.getGUILabel("SCREEN_1_LA_7", TAB_TYPE_RD).setStyle("PERMANENT").setAtLine($260$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($312$).setPrompt(true)
				.setVisible(TAB_TYPE_RD_VIS).endDeclaration();
		SCREEN_1_LA_12 = ScrFactory.getGUILabel("SCREEN_1_LA_12", TAB_TYPE_RD).setStyle("PERMANENT")
				.setAtLine($260$.theValue.floatValue())
				.setAtColumn($313$.theValue.floatValue()).setTitle($314$).setPrompt(true)
				.setVisible(TAB_TYPE_RD_VIS).endDeclaration();
		SCREEN_1_LA_4 = ScrFactory.getGUILabel("SCREEN_1_LA_4", TAB_TYPE_RD).setStyle("PERMANENT").setAtLine($275$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($300$).setPrompt(true)
				.setVisible(TAB_TYPE_RD_VIS).endDeclaration();
		SCREEN_1_LA_17 = ScrFactory.getGUILabel("SCREEN_1_LA_17", TAB_TYPE_RD).setStyle("PERMANENT")
				.setAtLine($283$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($301$).setPrompt(true)
				.setVisible(TAB_TYPE_RD_VIS).endDeclaration();

		// The thin client page: look and feel, host and port of the application server, the three
		// execution types, the frame with the program options of "Execute Program", and the Java
		// options on TH-JAVA-OPTION-LINE, under the frame when it shows.
		TAB_TYPE_TH$0 = Factory.getMem(0);
		TAB_TYPE_TH = ScrFactory.getControl("TAB_TYPE_TH", SCREEN_1, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).endDeclaration();
		// Gets the same six entries as SA_CMB_LAF, filled in IS_TH_CMB_LAF_CONTENT. Its
		// after-procedure is section 66.
		TH_CMB_LAF = ScrFactory.getGUIComboBox("TH_CMB_LAF", TAB_TYPE_TH).setStyle("PERMANENT").setStyle("DROP-LIST")
				.setStyle("UNSORTED").setLinesInCell(true).setSizesInCell(true)
				.setSize($258$.theValue.floatValue(), $257$.theValue.floatValue()).setAtLine($251$.theValue.floatValue())
				.setAtColumn($315$.theValue.floatValue()).setId(309.0F).setPrompt(true).setVisible(TAB_TYPE_TH_VIS)
				.setAfterProc(this, 66, 66).setUsing(TH_LAF, "NO_TABLE").setProp("HINT", $259$)
				.endDeclaration();
		// Raises 307, which goes to TH_CB_NODISCONNECTERR_LINK_TO.
		TH_CB_NODISCONNECTERR = ScrFactory.getGUICheckBox("TH_CB_NODISCONNECTERR", TAB_TYPE_TH).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($299$.theValue.floatValue()).setAtLine($251$.theValue.floatValue())
				.setAtColumn($318$.theValue.floatValue()).setId(307.0F).setTitle($321$).setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).setUsing(TH_NODISCONNECTERROR, "NO_TABLE")
				.setProp("HINT", $320$).setProp("EXCEPTION-VALUE", $247$).endDeclaration();
		// Host of the server. The defaults loader also copies its value into RD-IP-ADRESS.
		TH_EF_HOSTNAME = ScrFactory.getGUIEntryField("TH_EF_HOSTNAME", TAB_TYPE_TH).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($305$.theValue.floatValue()).setAtLine($260$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(310.0F).setPrompt(true).setVisible(TAB_TYPE_TH_VIS)
				.setAfterProc(this, 68, 68).setUsing(TH_HOSTNAME, "NO_TABLE").setProp("HINT", $322$)
				.setProp("MAX-TEXT", $307$).endDeclaration();
		TH_EF_PORT$0 = Factory.getMem(5);
		TH_EF_PORT = ScrFactory.getGUIEntryField("TH_EF_PORT", TAB_TYPE_TH).setStyle("PERMANENT").setStyle("NUMERIC")
				.setSizesInCell(true).setSizes($278$.theValue.floatValue()).setAtLine($260$.theValue.floatValue())
				.setAtColumn($323$.theValue.floatValue()).setId(311.0F).setPrompt(true).setVisible(TAB_TYPE_TH_VIS)
				.setAfterProc(this, 67, 67).setUsing(TH_PORT, "NO_TABLE").setProp("HINT", $324$)
				.setProp("MAX-TEXT", $15$).endDeclaration();
		// The three radio buttons share GROUP 1 and TH-EXECUTION-TYPE, writing 1, 2 or 3. All
		// three raise 301, so one handler, TH_RB_TYPE_LINK_TO, serves them.
		TH_RB_PANEL = ScrFactory.getGUIRadioButton("TH_RB_PANEL", TAB_TYPE_TH).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($317$.theValue.floatValue()).setAtLine($325$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setId(312.0F).setTitle($327$).setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).setUsing(TH_EXECUTION_TYPE, "NO_TABLE").setProp("HINT", $326$)
				.setProp("GROUP", $11$).setProp("GROUP-VALUE", $11$)
				.setProp("EXCEPTION-VALUE", $234$).endDeclaration();
		TH_RB_ADMIN = ScrFactory.getGUIRadioButton("TH_RB_ADMIN", TAB_TYPE_TH).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($317$.theValue.floatValue()).setAtLine($325$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(313.0F).setTitle($329$).setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).setUsing(TH_EXECUTION_TYPE, "NO_TABLE").setProp("HINT", $328$)
				.setProp("GROUP", $11$).setProp("GROUP-VALUE", $12$)
				.setProp("EXCEPTION-VALUE", $234$).endDeclaration();
		TH_RB_EXECUTE = ScrFactory.getGUIRadioButton("TH_RB_EXECUTE", TAB_TYPE_TH).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($299$.theValue.floatValue()).setAtLine($325$.theValue.floatValue())
				.setAtColumn($330$.theValue.floatValue()).setId(314.0F).setTitle($332$).setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).setUsing(TH_EXECUTION_TYPE, "NO_TABLE").setProp("HINT", $331$)
				.setProp("GROUP", $11$).setProp("GROUP-VALUE", $13$)
				.setProp("EXCEPTION-VALUE", $234$).endDeclaration();
		// Both the frame and the control group below follow V-THIN-PROGRAM, so all program options
		// appear only for the third execution type.
		THIN_EXECUTE_PROGRAM_OPTION = ScrFactory.getGUIFrame("THIN_EXECUTE_PROGRAM_OPTION", TAB_TYPE_TH)
				.setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true)
				.setSize($336$.theValue.floatValue(), $335$.theValue.floatValue()).setAtLine($333$.theValue.floatValue())
				.setAtColumn($334$.theValue.floatValue()).setTitle($337$).setPrompt(true)
				.setVisible(V_THIN_PROGRAM).endDeclaration();
		EXECUTE_PROGRAM_OPTION$0 = Factory.getMem(0);
		EXECUTE_PROGRAM_OPTION = ScrFactory.getControl("EXECUTE_PROGRAM_OPTION", TAB_TYPE_TH, null).setStyle("TEMPORARY")
				.setPrompt(true).setVisible(V_THIN_PROGRAM).endDeclaration();
		// Raises 302. The field ids here are 302 for the configuration, 303 for the local
		// configuration and 301 for the program name, and CRT_THIN_CLIENT uses them as CONTROL-ID.
		TH_CB_C = ScrFactory.getGUICheckBox("TH_CB_C", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT").setSizesInCell(true)
				.setSizes($253$.theValue.floatValue()).setAtLine($341$.theValue.floatValue())
				.setAtColumn($339$.theValue.floatValue()).setId(308.0F).setTitle($262$).setPrompt(true)
				.setVisible(V_THIN_PROGRAM).setUsing(TH_C, "NO_TABLE").setProp("HINT", $261$)
				.setProp("EXCEPTION-VALUE", $235$).endDeclaration();
		TH_EF_CONFIG = ScrFactory.getGUIEntryField("TH_EF_CONFIG", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($341$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(302.0F).setPrompt(true).setEnabled(TH_E_CONFIG)
				.setVisible(V_THIN_PROGRAM).setAfterProc(this, 69, 69).setUsing(TH_CONFIG, "NO_TABLE")
				.setProp("HINT", $269$).setProp("MAX-TEXT", $270$).endDeclaration();
		// Raises 304, which goes to TH_CB_LC_LINK_TO.
		TH_CB_LC = ScrFactory.getGUICheckBox("TH_CB_LC", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($253$.theValue.floatValue()).setAtLine($342$.theValue.floatValue())
				.setAtColumn($339$.theValue.floatValue()).setId(304.0F).setTitle($344$).setPrompt(true)
				.setVisible(V_THIN_PROGRAM).setUsing(TH_LC, "NO_TABLE").setProp("HINT", $343$)
				.setProp("EXCEPTION-VALUE", $236$).endDeclaration();
		TH_EF_LCONFIG = ScrFactory.getGUIEntryField("TH_EF_LCONFIG", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine($342$.theValue.floatValue())
				.setAtColumn($316$.theValue.floatValue()).setId(303.0F).setPrompt(true).setEnabled(TH_E_LCONFIG)
				.setVisible(V_THIN_PROGRAM).setAfterProc(this, 70, 70).setUsing(TH_LOCAL_CONFIG, "NO_TABLE")
				.setProp("HINT", $345$).setProp("MAX-TEXT", $270$).endDeclaration();
		// Raises 3001, which goes to TH_PB_LCONFIG_LINK_TO; it is enabled together with the field
		// by TH-E-LCONFIG.
		TH_PB_LCONFIG = ScrFactory.getGUIPushButton("TH_PB_LCONFIG", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($281$.theValue.floatValue()).setAtLine($342$.theValue.floatValue())
				.setAtColumn($349$.theValue.floatValue()).setId(3001.0F).setTitle($274$).setPrompt(true)
				.setEnabled(TH_E_LCONFIG).setVisible(V_THIN_PROGRAM).setProp("HINT", $354$)
				.setProp("EXCEPTION-VALUE", $353$).endDeclaration();
		// Raises 305. Like SA_CB_DEBUG it is enabled only through E-DEBUG.
		TH_CB_DEBUG = ScrFactory.getGUICheckBox("TH_CB_DEBUG", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($253$.theValue.floatValue()).setAtLine($346$.theValue.floatValue())
				.setAtColumn($339$.theValue.floatValue()).setId(305.0F).setTitle($277$).setPrompt(true)
				.setEnabled(E_DEBUG).setVisible(V_THIN_PROGRAM).setUsing(TH_DEBUG, "NO_TABLE")
				.setProp("HINT", $276$).setProp("EXCEPTION-VALUE", $237$).endDeclaration();
		TH_EF_DEBUGPORT$0 = Factory.getMem(5);
		// TH-E-DEBUG-CODE-PREFIX enables it together with the other debug fields.
		TH_EF_DEBUGPORT = ScrFactory.getGUIEntryField("TH_EF_DEBUGPORT", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setStyle("NUMERIC").setSizesInCell(true).setSizes($264$.theValue.floatValue())
				.setAtLine($346$.theValue.floatValue()).setAtColumn($316$.theValue.floatValue()).setId(315.0F)
				.setPrompt(true).setEnabled(TH_E_DEBUG_CODE_PREFIX).setVisible(V_THIN_PROGRAM)
				.setAfterProc(this, 81, 81).setUsing(TH_DEBUGPORT, "NO_TABLE").setProp("HINT", $309$)
				.setProp("MAX-TEXT", $15$).endDeclaration();
		// Raises 306, which goes to TH_CB_REMOTE_SOURCE_LINK_TO.
		TH_CB_REMOTE_SOURCE = ScrFactory.getGUICheckBox("TH_CB_REMOTE_SOURCE", EXECUTE_PROGRAM_OPTION)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($299$.theValue.floatValue())
				.setAtLine($346$.theValue.floatValue()).setAtColumn($318$.theValue.floatValue()).setId(306.0F)
				.setTitle($311$).setPrompt(true).setEnabled(TH_E_DEBUG_CODE_PREFIX)
				.setVisible(V_THIN_PROGRAM).setUsing(TH_REMOTE_SOURCE, "NO_TABLE").setProp("HINT", $310$)
				.setProp("EXCEPTION-VALUE", $240$).endDeclaration();
		TH_EF_DEBUG_CODE_PREFIX = ScrFactory.getGUIEntryField("TH_EF_DEBUG_CODE_PREFIX", EXECUTE_PROGRAM_OPTION)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($268$.theValue.floatValue())
				.setAtLine($348$.theValue.floatValue()).setAtColumn($316$.theValue.floatValue()).setId(316.0F)
				.setPrompt(true).setEnabled(TH_E_DEBUG_CODE_PREFIX).setVisible(V_THIN_PROGRAM)
				.setAfterProc(this, 71, 71).setUsing(TH_DEBUG_CODE_PREFIX, "NO_TABLE")
				.setProp("HINT", $279$).setProp("MAX-TEXT", $280$).endDeclaration();
		// Raises 3002, which goes to TH_PB_DEBUG_CODE_PREFIX_LINK_TO.
		TH_PB_DEBUG_CODE_PREFIX = ScrFactory.getGUIPushButton("TH_PB_DEBUG_CODE_PREFIX", EXECUTE_PROGRAM_OPTION)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($281$.theValue.floatValue())
				.setAtLine($348$.theValue.floatValue()).setAtColumn($349$.theValue.floatValue()).setId(3002.0F)
				.setTitle($274$).setPrompt(true).setEnabled(TH_E_DEBUG_CODE_PREFIX)
				.setVisible(V_THIN_PROGRAM).setProp("HINT", $282$)
				.setProp("EXCEPTION-VALUE", $238$).endDeclaration();
		// Its after-procedure is section 73, TH_EF_PGM_NAME_AFT_PROC_AFT_PROC.
		TH_EF_PGM_NAME_AFT_PROC = ScrFactory.getGUIEntryField("TH_EF_PGM_NAME_AFT_PROC", EXECUTE_PROGRAM_OPTION)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($268$.theValue.floatValue())
				.setAtLine($351$.theValue.floatValue()).setAtColumn($316$.theValue.floatValue()).setId(301.0F)
				.setPrompt(true).setVisible(V_THIN_PROGRAM).setAfterProc(this, 73, 73)
				.setUsing(TH_PGM_NAME, "NO_TABLE").setProp("HINT", $288$)
				.setProp("MAX-TEXT", $43$).endDeclaration();
		TH_EF_PGM_ARGUMENT = ScrFactory.getGUIEntryField("TH_EF_PGM_ARGUMENT", EXECUTE_PROGRAM_OPTION)
				.setStyle("PERMANENT").setSizesInCell(true).setSizes($268$.theValue.floatValue())
				.setAtLine($352$.theValue.floatValue()).setAtColumn($316$.theValue.floatValue()).setId(317.0F)
				.setPrompt(true).setVisible(V_THIN_PROGRAM).setAfterProc(this, 74, 74)
				.setUsing(TH_PGM_ARGUMENT, "NO_TABLE").setProp("HINT", $291$)
				.setProp("MAX-TEXT", $43$).endDeclaration();
		SCREEN_1_LA_15 = ScrFactory.getGUILabel("SCREEN_1_LA_15", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setAtLine($346$.theValue.floatValue())
				.setAtColumn($263$.theValue.floatValue()).setTitle($356$).setPrompt(true)
				.setVisible(V_THIN_PROGRAM).endDeclaration();
		SCREEN_1_LA_6 = ScrFactory.getGUILabel("SCREEN_1_LA_6", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setAtLine($348$.theValue.floatValue())
				.setAtColumn($339$.theValue.floatValue()).setTitle($300$).setPrompt(true)
				.setVisible(V_THIN_PROGRAM).endDeclaration();
		SCREEN_1_LA_16 = ScrFactory.getGUILabel("SCREEN_1_LA_16", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setAtLine($351$.theValue.floatValue())
				.setAtColumn($339$.theValue.floatValue()).setTitle($297$).setPrompt(true)
				.setVisible(V_THIN_PROGRAM).endDeclaration();
		SCREEN_1_LA_10 = ScrFactory.getGUILabel("SCREEN_1_LA_10", EXECUTE_PROGRAM_OPTION).setStyle("PERMANENT")
				.setAtLine($352$.theValue.floatValue())
				.setAtColumn($339$.theValue.floatValue()).setTitle($298$).setPrompt(true)
				.setVisible(V_THIN_PROGRAM).endDeclaration();
		SCREEN_1_LA_5 = ScrFactory.getGUILabel("SCREEN_1_LA_5", TAB_TYPE_TH).setStyle("PERMANENT")
				.setAtLine($251$.theValue.floatValue()).setAtColumn($357$.theValue.floatValue()).setTitle($295$)
				.setPrompt(true).setVisible(TAB_TYPE_TH_VIS).endDeclaration();
		SCREEN_1_LA_8 = ScrFactory.getGUILabel("SCREEN_1_LA_8", TAB_TYPE_TH).setStyle("PERMANENT").setAtLine($260$.theValue.floatValue())
				.setAtColumn($357$.theValue.floatValue()).setTitle($361$).setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).endDeclaration();
		SCREEN_1_LA_14 = ScrFactory.getGUILabel("SCREEN_1_LA_14", TAB_TYPE_TH).setStyle("PERMANENT")
				.setAtLine($260$.theValue.floatValue())
				.setAtColumn($358$.theValue.floatValue()).setTitle($359$).setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).endDeclaration();
		// The label and field of the Java options move with TH-JAVA-OPTION-LINE, so they sit below
		// the frame whenever it shows.
		SCREEN_1_LA_9 = ScrFactory.getGUILabel("SCREEN_1_LA_9", TAB_TYPE_TH).setStyle("PERMANENT").setAtLine(TH_JAVA_OPTION_LINE)
				.setAtColumn($357$.theValue.floatValue()).setTitle($301$).setPrompt(true)
				.setVisible(TAB_TYPE_TH_VIS).endDeclaration();
		TH_EF_JAVA_OPTION = ScrFactory.getGUIEntryField("TH_EF_JAVA_OPTION", TAB_TYPE_TH).setStyle("PERMANENT")
				.setSizesInCell(true).setSizes($268$.theValue.floatValue()).setAtLine(TH_JAVA_OPTION_LINE)
				.setAtColumn($316$.theValue.floatValue()).setId(318.0F).setPrompt(true).setVisible(TAB_TYPE_TH_VIS)
				.setAfterProc(this, 75, 75).setUsing(TH_JAVA_OPTION, "NO_TABLE").setProp("HINT", $293$)
				.setProp("MAX-TEXT", $270$).endDeclaration();

		// Under the tab control: Run, and the read-only command line whose mouse events open the
		// pop-up menu that copies it.
		PB_RUN = ScrFactory.getGUIPushButton("PB_RUN", SCREEN_1).setStyle("PERMANENT").setLinesInCell(true)
				.setSizesInCell(true).setSize($364$.theValue.floatValue(), $260$.theValue.floatValue())
				.setAtLine(PB_LINE).setAtColumn($363$.theValue.floatValue()).setId(1000.0F).setTitle($366$)
				.setPrompt(true).setProp("HINT", $365$).setProp("EXCEPTION-VALUE", $270$)
				.endDeclaration();
		// Id 49 and event procedure 22 (EF_COMMAND_EVT_PROC) connect mouse events on this field to
		// the pop-up menu. READ-ONLY keeps the text exactly as UPDATE_COMMAND built it.
		EF_COMMAND = ScrFactory.getGUIEntryField("EF_COMMAND", SCREEN_1).setStyle("PERMANENT").setStyle("READ-ONLY")
				.setSizesInCell(true).setSizes($249$.theValue.floatValue()).setAtLine(EF_COMMAND_LINE)
				.setAtColumn($248$.theValue.floatValue()).setId(49.0F).setPrompt(true)
				.setEventProc(this, 22, 22, EVENT_STATUS).setUsing(STATUS_COMMAND, "NO_TABLE")
				.setProp("HINT", $369$).setProp("MAX-TEXT", $280$).endDeclaration();
	}

    /**
     * Holds no code. IS_EXIT_RTN still calls it just before STOP RUN.
     */
    @Override
    public void finalize() {

    }

    /**
     * Calls getMemory on every top-level data item and on EDIT-PORT-X, in declaration order.
     */
    public void syncMemory() {
        MENU_HANDLE.getMemory();
        SUB_HANDLE_1.getMemory();
        MOUSE_INFO.getMemory();
        TERMINAL_ABILITIES.getMemory();
        EVENT_STATUS.getMemory();
        SCREEN_CONTROL.getMemory();
        EXTEND_STAT.getMemory();
        TEXT_MESSAGE.getMemory();
        IS_SHOW_MSG.getMemory();
        IS_MSG_BOX.getMemory();
        KEY_STATUS.getMemory();
        OPENSAVE_DATA.getMemory();
        WINDOW_HANDLE.getMemory();
        TAB_LINES.getMemory();
        MY_PARAMETER.getMemory();
        V_THIN_PROGRAM.getMemory();
        ISL_TITLE.getMemory();
        CONTROL_FONT.getMemory();
        VERSION.getMemory();
        PB_LINE.getMemory();
        WIN_LINES.getMemory();
        NUM_PAG_TAB.getMemory();
        OPENSAVE_STATUS.getMemory();
        SA_E_CONFIG.getMemory();
        IDX.getMemory();
        SCREEN_VALUE.getMemory();
        JAVA_PARAMETER_NUM.getMemory();
        COMO_PARAMETER.getMemory();
        FILLER$2461.getMemory();
        SA_E_DEBUG_CODE_PREFIX.getMemory();
        PATH_SEPARATOR.getMemory();
        TH_JAVA_OPTION_LINE.getMemory();
        TH_E_CONFIG.getMemory();
        TH_E_LCONFIG.getMemory();
        TH_E_DEBUG_CODE_PREFIX.getMemory();
        TAB_TYPE_SA_VIS.getMemory();
        TAB_TYPE_RD_VIS.getMemory();
        TAB_TYPE_TH_VIS.getMemory();
        STATUS_COMMAND.getMemory();
        HMENU.getMemory();
        EF_COMMAND_LINE.getMemory();
        SA_COMMAND.getMemory();
        RD_COMMAND.getMemory();
        TH_COMMAND.getMemory();
        NORM_JAVA_OPTION.getMemory();
        RD_E_CONFIG.getMemory();
        WIN_STATUS.getMemory();
        OLD_WIN_STATUS.getMemory();
        WRK_ITEM0.getMemory();
        JO_POINTER.getMemory();
        NORM_JAVA_OPTION2.getMemory();
        SUB_JAVA_OPTION.getMemory();
        EDIT_PORT.getMemory();
        EDIT_PORT_X.getMemory();
        FILLER$2462.getMemory();
        CLASSPATH.getMemory();
        E_DEBUG.getMemory();
    }

    /**
     * Entry point for both main and other callers. It runs the program from section 1 and returns
     * a GOBACK value, or otherwise RETURN-CODE.
     */
    public Object call(Object[] args) {
        Version.checkVersion(this);
        // Fills gArgs only when neither main nor an earlier call did. Null elements stay null.
        if (gArgs == null && args != null) {
            gArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) gArgs[i] = args[i].toString();
            }
            Factory.get().gArgs = gArgs;
        }
        ScrFactory.getGUIEnviroment().setProgName("ISL");
        CobolVar returnVar = null;
        try {
            try {
                // MAIN_LOGIC never returns normally, because IS_EXIT_RTN throws GOBACK when the
                // program was called and STOP RUN otherwise. The later sections are therefore
                // never reached by fall-through from here.
                perform(1, 90);
            } catch (GobackException ex) {
                // A GOBACK without a value, such as the one from IS_EXIT_RTN or
                // TEST_EXECUTION_REQUIREMENTS, falls through to return RETURN-CODE.
                if (ex.getReturnValue()!= null) {
                    returnVar = ex.getReturnValue();
                    return returnVar; 
                }
            }
        } catch (Throwable t) {
            throw t;
        }

        return RETURN_CODE;
    }

// Runs the sections from nSect onward, falling through to the next one until section nLevel is done.
public void perform(int nSect, int nLevel) {
 // nRet stays 1 only while a GotoException or section 19 sends control to another section.
 int nRet = 1;
 while (nRet != 0) {
  try {
   switch (nSect) {
    // Without a matching nLevel each case falls into the next section, as paragraphs run on in
    // COBOL. The case numbers must stay as they are, because setAfterProc, setEventProc and
    // GotoException name sections by number.
    case 1: nSect = MAIN_LOGIC(); if (nLevel == 1) { nRet = 0; continue; }
    case 2: nSect = IS_EXTENDED_FILE_STATUS(); if (nLevel == 2) { nRet = 0; continue; }
    case 3: nSect = IS_SHOW_MSG(); if (nLevel == 3) { nRet = 0; continue; }
    case 4: nSect = IS_MESSAGE_BOX(); if (nLevel == 4) { nRet = 0; continue; }
    case 5: nSect = IS_INITIAL_ROUTINE(); if (nLevel == 5) { nRet = 0; continue; }
    case 6: nSect = IS_INIT_POPUP(); if (nLevel == 6) { nRet = 0; continue; }
    case 7: nSect = IS_EXIT_RTN(); if (nLevel == 7) { nRet = 0; continue; }
    case 8: nSect = IS_DESTROY_MENUS(); if (nLevel == 8) { nRet = 0; continue; }
    case 9: nSect = IS_SCREEN_1_ROUTINE(); if (nLevel == 9) { nRet = 0; continue; }
    case 10: nSect = IS_SCREEN_1_SCRN(); if (nLevel == 10) { nRet = 0; continue; }
    case 11: nSect = IS_SCREEN_1_CREATE(); if (nLevel == 11) { nRet = 0; continue; }
    case 12: nSect = IS_SCREEN_1_INIT_DATA(); if (nLevel == 12) { nRet = 0; continue; }
    case 13: nSect = IS_SA_CMB_LAF_CONTENT(); if (nLevel == 13) { nRet = 0; continue; }
    case 14: nSect = IS_TH_CMB_LAF_CONTENT(); if (nLevel == 14) { nRet = 0; continue; }
    case 15: nSect = IS_SCREEN_1_PROC(); if (nLevel == 15) { nRet = 0; continue; }
    case 16: nSect = IS_SCREEN_1_EVALUATE_FUNC(); if (nLevel == 16) { nRet = 0; continue; }
    case 17: nSect = IS_SCREEN_1_EXIT(); if (nLevel == 17) { nRet = 0; continue; }
    case 18: nSect = IS_CREATE_MENU_COPY_COMMAND(); if (nLevel == 18) { nRet = 0; continue; }
    // Only this section's result is used. A positive return, which is 20 when a W$MENU call yields
    // a zero handle, restarts the switch at section 20, the exit paragraph; a zero return falls
    // into that section anyway.
    case 19: nSect = IS_MENU_COPY_COMMAND(); if (nSect > 0) continue; if (nLevel == 19) { nRet = 0; continue; }
    case 20: nSect = IS_MENU_COPY_COMMAND_EXIT(); if (nLevel == 20) { nRet = 0; continue; }
    case 21: nSect = IS_TAB_TYPE_TABCHANGED(); if (nLevel == 21) { nRet = 0; continue; }
    case 22: nSect = EF_COMMAND_EVT_PROC(); if (nLevel == 22) { nRet = 0; continue; }
    case 23: nSect = PB_RUN_LINK_TO(); if (nLevel == 23) { nRet = 0; continue; }
    case 24: nSect = SA_PB_DEBUG_CODE_PREFIX_LINK_TO(); if (nLevel == 24) { nRet = 0; continue; }
    case 25: nSect = TAB_TYPE_AFT_TABCHG_DIS(); if (nLevel == 25) { nRet = 0; continue; }
    case 26: nSect = SA_PB_CONFIG_LINK_TO(); if (nLevel == 26) { nRet = 0; continue; }
    case 27: nSect = ENABLE_DISABLE_SA_CONFIG(); if (nLevel == 27) { nRet = 0; continue; }
    case 28: nSect = ENABLE_DISABLE_TH_CONFIG(); if (nLevel == 28) { nRet = 0; continue; }
    case 29: nSect = ENABLE_DISABLE_RD_CONFIG(); if (nLevel == 29) { nRet = 0; continue; }
    case 30: nSect = SCREEN_1_BEF_CREATE(); if (nLevel == 30) { nRet = 0; continue; }
    case 31: nSect = LOAD_DEFUALT_FROM_ENVIRONMENT(); if (nLevel == 31) { nRet = 0; continue; }
    case 32: nSect = SCREEN_CLOSE(); if (nLevel == 32) { nRet = 0; continue; }
    case 33: nSect = SCREEN_OPEN(); if (nLevel == 33) { nRet = 0; continue; }
    case 34: nSect = CRT_STAND_ALONE(); if (nLevel == 34) { nRet = 0; continue; }
    case 35: nSect = CRT_REMOTE_DEBUGGER_CLIENT(); if (nLevel == 35) { nRet = 0; continue; }
    case 36: nSect = CRT_THIN_CLIENT(); if (nLevel == 36) { nRet = 0; continue; }
    case 37: nSect = RUN_STAND_ALONE(); if (nLevel == 37) { nRet = 0; continue; }
    case 38: nSect = RUN_REMOTE_DEBUGGER(); if (nLevel == 38) { nRet = 0; continue; }
    case 39: nSect = RUN_THIN_CLIENT(); if (nLevel == 39) { nRet = 0; continue; }
    case 40: nSect = EXECUTE_RUNTIME(); if (nLevel == 40) { nRet = 0; continue; }
    case 41: nSect = TH_PB_LCONFIG_LINK_TO(); if (nLevel == 41) { nRet = 0; continue; }
    case 42: nSect = RD_PB_DEBUG_CODE_PREFIX_LINK_TO(); if (nLevel == 42) { nRet = 0; continue; }
    case 43: nSect = TH_PB_DEBUG_CODE_PREFIX_LINK_TO(); if (nLevel == 43) { nRet = 0; continue; }
    case 44: nSect = UPDATE_COMMAND(); if (nLevel == 44) { nRet = 0; continue; }
    case 45: nSect = UPDATE_COMMAND_SA(); if (nLevel == 45) { nRet = 0; continue; }
    case 46: nSect = UPDATE_COMMAND_RD(); if (nLevel == 46) { nRet = 0; continue; }
    case 47: nSect = UPDATE_COMMAND_TH(); if (nLevel == 47) { nRet = 0; continue; }
    case 48: nSect = SA_CB_TERMINAL_LINK_TO(); if (nLevel == 48) { nRet = 0; continue; }
    case 49: nSect = SA_CB_C_LINK_TO(); if (nLevel == 49) { nRet = 0; continue; }
    case 50: nSect = SA_CB_CONLY_LINK_TO(); if (nLevel == 50) { nRet = 0; continue; }
    case 51: nSect = SA_CB_DEBUG_LINK_TO(); if (nLevel == 51) { nRet = 0; continue; }
    case 52: nSect = TH_RB_TYPE_LINK_TO(); if (nLevel == 52) { nRet = 0; continue; }
    case 53: nSect = TH_CB_C_LINK_TO(); if (nLevel == 53) { nRet = 0; continue; }
    case 54: nSect = TH_CB_LC_LINK_TO(); if (nLevel == 54) { nRet = 0; continue; }
    case 55: nSect = TH_CB_DEBUG_LINK_TO(); if (nLevel == 55) { nRet = 0; continue; }
    case 56: nSect = SA_EF_DEBUG_CODE_PREFIX_AFT_PROC(); if (nLevel == 56) { nRet = 0; continue; }
    case 57: nSect = SA_EF_CONFIG_AFT_PROC(); if (nLevel == 57) { nRet = 0; continue; }
    case 58: nSect = SA_EF_PGM_NAME_AFT_PROC(); if (nLevel == 58) { nRet = 0; continue; }
    case 59: nSect = SA_EF_PGM_ARGUMENT_AFT_PROC(); if (nLevel == 59) { nRet = 0; continue; }
    case 60: nSect = SA_EF_JAVA_OPTION_AFT_PROC(); if (nLevel == 60) { nRet = 0; continue; }
    case 61: nSect = RD_EF_IP_ADRESS_AFT_PROC(); if (nLevel == 61) { nRet = 0; continue; }
    case 62: nSect = RD_EF_DEBUG_PORT_AFT_PROC(); if (nLevel == 62) { nRet = 0; continue; }
    case 63: nSect = RD_EF_DEBUG_CODE_PREFIX_AFT_PROC(); if (nLevel == 63) { nRet = 0; continue; }
    case 64: nSect = RD_CB_REMOTE_SOURCE_LINK_TO(); if (nLevel == 64) { nRet = 0; continue; }
    case 65: nSect = RD_EF_JAVA_OPTION_AFT_PROC(); if (nLevel == 65) { nRet = 0; continue; }
    case 66: nSect = TH_CMB_LAF_AFT_PROC(); if (nLevel == 66) { nRet = 0; continue; }
    case 67: nSect = TH_EF_PORT_AFT_PROC(); if (nLevel == 67) { nRet = 0; continue; }
    case 68: nSect = TH_EF_HOSTNAME_AFT_PROC(); if (nLevel == 68) { nRet = 0; continue; }
    case 69: nSect = TH_EF_CONFIG_AFT_PROC(); if (nLevel == 69) { nRet = 0; continue; }
    case 70: nSect = TH_EF_LCONFIG_AFT_PROC(); if (nLevel == 70) { nRet = 0; continue; }
    case 71: nSect = TH_EF_DEBUG_CODE_PREFIX_AFT_PROC(); if (nLevel == 71) { nRet = 0; continue; }
    case 72: nSect = TH_CB_REMOTE_SOURCE_LINK_TO(); if (nLevel == 72) { nRet = 0; continue; }
    case 73: nSect = TH_EF_PGM_NAME_AFT_PROC_AFT_PROC(); if (nLevel == 73) { nRet = 0; continue; }
    case 74: nSect = TH_EF_PGM_ARGUMENT_AFT_PROC(); if (nLevel == 74) { nRet = 0; continue; }
    case 75: nSect = TH_EF_JAVA_OPTION_AFT_PROC(); if (nLevel == 75) { nRet = 0; continue; }
    case 76: nSect = TH_CB_NODISCONNECTERR_LINK_TO(); if (nLevel == 76) { nRet = 0; continue; }
    case 77: nSect = MENU_COPY_COMMAND_LINK_TO(); if (nLevel == 77) { nRet = 0; continue; }
    case 78: nSect = SA_CMB_LAF_AFT_PROC(); if (nLevel == 78) { nRet = 0; continue; }
    case 79: nSect = NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J(); if (nLevel == 79) { nRet = 0; continue; }
    case 80: nSect = NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J(); if (nLevel == 80) { nRet = 0; continue; }
    case 81: nSect = TH_EF_DEBUGPORT_AFT_PROC(); if (nLevel == 81) { nRet = 0; continue; }
    case 82: nSect = RD_CB_C_LINK_TO(); if (nLevel == 82) { nRet = 0; continue; }
    case 83: nSect = RD_EF_CONFIG_AFT_PROC(); if (nLevel == 83) { nRet = 0; continue; }
    case 84: nSect = RD_PB_CONFIG_LINK_TO(); if (nLevel == 84) { nRet = 0; continue; }
    case 85: nSect = EF_COMMAND_EVT_CMD_GOTO(); if (nLevel == 85) { nRet = 0; continue; }
    case 86: nSect = SA_EF_DEB_JAVA_OPTION_AFT_PROC(); if (nLevel == 86) { nRet = 0; continue; }
    case 87: nSect = TH_EF_DEB_JAVA_OPTION_AFT_PROC(); if (nLevel == 87) { nRet = 0; continue; }
    case 88: nSect = TEST_EXECUTION_REQUIREMENTS(); if (nLevel == 88) { nRet = 0; continue; }
    case 89: nSect = RETREIVE_ENVRINMENT(); if (nLevel == 89) { nRet = 0; continue; }
    // Section 90 is the last one. Finishing it without reaching nLevel still ends the pass.
    case 90: nSect = SCREEN_1_AFT_INIT_DATA(); if (nLevel == 90) { nRet = 0; continue; } break;
   default: break;
   }
   // Reached when a case breaks or nSect matches no case; either way the loop ends.
   nRet = 0;
  } catch (GotoException ge) {
   // A GO TO restarts the switch at the target section and keeps the same nLevel.
   nSect = ge.parNum;
  } catch (ExitSectionException eExitSect) {
   // EXIT SECTION ends the whole perform, not just the current section.
   nRet = 0;
  }
 }
}

private final int MAIN_LOGIC() throws GotoException {
 // The initial routine builds the pop-up menu before the screen exists. The screen routine returns
 // only after the accept loop ends, and the exit routine then destroys the menu and leaves the
 // program.
 IS_INITIAL_ROUTINE();
 IS_SCREEN_1_ROUTINE();
 IS_EXIT_RTN();
 return 0;
}

/**
 * Collects the last file error and shows it. c$rerrname supplies the file name, c$rerr the
 * extended status and message text, and the two-character primary status becomes the message id.
 */
private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
        try {
 RETURN_CODE.set((Object) Factory.call("c$rerrname", null, new CobolVar[] { IS_ERR_FILE.byRef() } ));
             } catch (CallOverflowException callEx) {
        throw new WrapperException(callEx);
    }

        try {
 RETURN_CODE.set((Object) Factory.call("c$rerr", null, new CobolVar[] { EXTEND_STAT.byRef(), TEXT_MESSAGE.byRef() } ));
             } catch (CallOverflowException callEx) {
        throw new WrapperException(callEx);
    }

 // MOVE of the two-character primary status into the three-digit IS-MSG-ID. A status of 23 gives
 // message 23, one of the listed cases; a status matching no case takes the default branch with
 // the c$rerr text.
 PRIMARY_ERROR.moveTo(IS_MSG_ID);
 IS_SHOW_MSG();
 return 0;
}

	private final int IS_SHOW_MSG() throws GotoException
	{
		// The lines are blanked on every call, but IS-MSG-TEXT is not. So id 901, which sets no
		// line, shows whatever text the caller left in IS-MSG-TEXT.
		IS_MSG_1.setSpace();
		IS_MSG_2.setSpace();
		IS_MSG_3.setSpace();
		switch(IS_MSG_ID.toint())//- EVALUATE
		{
		case 10:
			// Copies the literal into the 80 bytes at absolute offset 4 of IS-MSG-BOX, which is
			// IS-MSG-1.
			Factory.cp($373$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 22:
			Factory.cp($374$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 23:
			Factory.cp($375$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 101:
			Factory.cp($376$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 201:
			Factory.cp($377$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 202:
			Factory.cp($378$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 203:
			Factory.cp($379$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 204:
			// Id 204 reuses the same text as id 22, but with icon 2 instead of icon 3.
			Factory.cp($374$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 301:
			Factory.cp($381$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 302:
			Factory.cp($382$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 303:
			Factory.cp($384$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 401:
			Factory.cp($386$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 901:
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		default:
			System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
			System.arraycopy(Factory.spaces,0,IS_MSG_1.getMemory(),44,40);
			IS_MSG_2.string(new CobolVar[]{$388$,IS_ERR_FILE},new CobolVar[]{$372$,$372$},new boolean[]{false,false},null);//- STRING
			IS_MSG_3.string(new CobolVar[]{$389$,PRIMARY_ERROR,$390$,SECONDARY_ERROR},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null);//- STRING
			break;
		}//- END-EVALUATE
		// Every path, 901 included, ends by showing the box.
		IS_MESSAGE_BOX();
		return 0;
	}
	
	private final int IS_MESSAGE_BOX() throws GotoException
	{
		// The pointer starts at 1 on every call, so IS-MSG-TEXT is written from its first byte.
		IS_TEXT_PTR.set(1L);
		// A line that is all spaces is skipped and adds nothing to the text.
		if(Factory.cmp(IS_MSG_1.getMemory(),4,80,$372$.getMemory(),0,1)!=0)//- IF NOT
		{
			IS_SIZE.setZero();
			// Each line is cut to 80 minus the count INSPECT leaves in IS-SIZE. For 'quit?' padded
			// to 80 bytes, a count of 75 gives sub(1,5), and the pointer moves from 1 to 6.
			IS_MSG_1.inspect(IS_SIZE,$372$);
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_1.sub(1,$219$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
		}//- END-IF
		if(Factory.cmp(IS_MSG_2.getMemory(),84,80,$372$.getMemory(),0,1)!=0)//- IF NOT
		{
			IS_SIZE.setZero();
			IS_MSG_2.inspect(IS_SIZE,$372$);
			if(IS_TEXT_PTR.tolong() > $11$.theValue.lnUnscValue)//- IF
			{
				IS_MSG_TEXT.string(new CobolVar[]{$391$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
			}//- END-IF
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_2.sub(1,$219$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
		}//- END-IF
		if(Factory.cmp(IS_MSG_3.getMemory(),164,80,$372$.getMemory(),0,1)!=0)//- IF NOT
		{
			IS_SIZE.setZero();
			IS_MSG_3.inspect(IS_SIZE,$372$);
			if(IS_TEXT_PTR.tolong() > $11$.theValue.lnUnscValue)//- IF
			{
				IS_MSG_TEXT.string(new CobolVar[]{$391$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
			}//- END-IF
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_3.sub(1,$219$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
		}//- END-IF
		// A pointer still at 1 means all three lines were blank. The caller's IS-MSG-TEXT is then
		// used as it is, and the pointer goes just past its text: a count of 240 gives 250 - 240 +
		// 1 = 11.
		if(IS_TEXT_PTR.tolong() == $11$.theValue.lnUnscValue)//- IF
		{
			IS_SIZE.setZero();
			IS_MSG_TEXT.inspect(IS_SIZE,$372$);
			IS_TEXT_PTR.set($220$.theValue.lnUnscValue - IS_SIZE.tolong() + $11$.theValue.lnUnscValue,0,false,false);//- COMPUTE
		}//- END-IF
		// Writes a zero byte at the pointer, one past the last character, so any older text
		// further on in IS-MSG-TEXT lies after that byte.
		Factory.subMv((byte)0,IS_MSG_TEXT,IS_TEXT_PTR.num().intValue(),1,false);//- REFERENCE MODIFICATION
		// The box stores the user's choice in IS-RETURN-VALUE and uses IS-DEFAULT-BUTTON as the
		// default button.
		ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).show(IS_RETURN_VALUE);
		return 0;
	}
	
	private final int IS_INITIAL_ROUTINE() throws GotoException
	{
		IS_INIT_POPUP();
		return 0;
	}
	
	private final int IS_INIT_POPUP() throws GotoException
	{
		IS_CREATE_MENU_COPY_COMMAND();
		// The menu is created first and its handle then copied into HMENU. If creation failed,
		// MENU-HANDLE is zero and so HMENU is zero too.
		System.arraycopy(MENU_HANDLE.getMemory(),0,HMENU.getMemory(),0,4);
		return 0;
	}
	
	private final int IS_EXIT_RTN() throws GotoException
	{
		IS_DESTROY_MENUS();
		// A program called by another returns to it with GOBACK. Run on its own, it ends the run
		// unit with RETURN-CODE as its status.
		if(Factory.isCalled(/*PROGRAM-ID*/"ISL"))//- IF
		{
			throw GobackException.go;
		}//- END-IF
		finalize();
		throw new StopRunException(RETURN_CODE.toint());
	}
	
	private final int IS_DESTROY_MENUS() throws GotoException
	{
		try
		{
			// W$MENU with 2 on HMENU. Its result lands in RETURN-CODE, which IS_EXIT_RTN then uses
			// as the STOP RUN status.
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$12$.byVal(),HMENU.byRef()}));
		}
		catch(CallOverflowException coe)
		{
			throw new WrapperException(coe);
		}
		return 0;
	}
	
	private final int IS_SCREEN_1_ROUTINE() throws GotoException
	{
		IS_SCREEN_1_SCRN();
		IS_SCREEN_1_PROC();
		return 0;
	}
	
	private final int IS_SCREEN_1_SCRN() throws GotoException
	{
		IS_SCREEN_1_CREATE();
		IS_SCREEN_1_INIT_DATA();
		return 0;
	}
	
	private final int IS_SCREEN_1_CREATE() throws GotoException
	{
		// Defaults, environment and layout must be settled first, because the window takes
		// WIN-LINES, ISL-TITLE and CONTROL-FONT as they are at this moment.
		SCREEN_1_BEF_CREATE();
		// The window is built while holding the GUI environment's monitor.
		synchronized(ScrFactory.getGUIEnviroment())
		{
			ScrFactory.getGUIDisplayWindow("STANDARD").setCellHeight($25$).setCellWidth($25$).setLines(WIN_LINES).setSizes($394$.num().floatValue()).setTitle(ISL_TITLE).setTitlePosition(2).setBackLow(true).setEraseScreen().setModal(false).setScreenLineColumn($211$.theValue.floatValue(),$57$.theValue.floatValue()).setControlFont(CONTROL_FONT).setColor($199$.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setLabelOffset($33$).setHandle(WINDOW_HANDLE).endDisplay();
		}
		// The stand-alone page is made visible before the first display, while the other two flags
		// stay at 0.
		TAB_TYPE_SA_VIS.set(1L);
		ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
		return 0;
	}
	
	private final int IS_SCREEN_1_INIT_DATA() throws GotoException
	{
		// The tabs are added in the order that fixes NUM-PAG-TAB values 1, 2 and 3, and each gets
		// bitmap number 0.
		ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE).modifyProp("TAB-TO-ADD",$395$).modifyProp("TAB-TO-ADD",$396$).modifyProp("TAB-TO-ADD",$397$).modifyProp("BITMAP-NUMBER",$9$).modifyProp("BITMAP-NUMBER",$9$).modifyProp("BITMAP-NUMBER",$9$).endModify();
		// Both combo boxes get six entries, the first being $225$. The run and preview sections
		// compare a selection's first four bytes with $225$ and pass any other choice on.
		IS_SA_CMB_LAF_CONTENT();
		IS_TH_CMB_LAF_CONTENT();
		// Runs after the tabs exist, because it may disable one of them.
		SCREEN_1_AFT_INIT_DATA();
		return 0;
	}
	
	private final int IS_SA_CMB_LAF_CONTENT() throws GotoException
	{
		// The entries are the exact texts later copied into the command. A new look and feel
		// therefore needs an entry here, in IS_TH_CMB_LAF_CONTENT and in the mapping in
		// LOAD_DEFUALT_FROM_ENVIRONMENT.
		ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_LAF).modifyProp("ITEM-TO-ADD",$225$).modifyProp("ITEM-TO-ADD",$398$).modifyProp("ITEM-TO-ADD",$399$).modifyProp("ITEM-TO-ADD",$400$).modifyProp("ITEM-TO-ADD",$401$).modifyProp("ITEM-TO-ADD",$402$).endModify();
		return 0;
	}
	
	private final int IS_TH_CMB_LAF_CONTENT() throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_LAF).modifyProp("ITEM-TO-ADD",$225$).modifyProp("ITEM-TO-ADD",$398$).modifyProp("ITEM-TO-ADD",$399$).modifyProp("ITEM-TO-ADD",$400$).modifyProp("ITEM-TO-ADD",$401$).modifyProp("ITEM-TO-ADD",$402$).endModify();
		return 0;
	}
	
	private final int IS_SCREEN_1_PROC() throws GotoException
	{
		// Loops until the exit code or a handler leaves 27 in KEY-STATUS. The test comes before
		// each accept, so a handler that sets 27 ends the loop at once.
		while(KEY_STATUS.compareTo($38$) != 0)//- PERFORM UNTIL
		{
			try
			{
				CobolRecordAccept accept = null;
				// The accept waits with no timeout.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					// The inner do-while repeats the accept until the environment reports it
					// finished. Events whose action is 2 get no response or exception handling
					// here.
					accept = CobolGUIEnvironment.manageAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCREEN_1,true,null,accept,false),true,false);//- ACCEPT
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2)//- IF
					{
						ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}//- END-IF
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));//- END-ACCEPT
			}
			catch(AcceptException ce)
			{
				// Every exception the accept raises, whether a key or a control event, goes to the
				// evaluate section. The outer loop then accepts again unless KEY-STATUS is 27.
				EXCEPTION_OBJECT = ce;
				IS_SCREEN_1_EVALUATE_FUNC();
			}
		}//- END-PERFORM
		// The window is destroyed first. KEY-STATUS is then reset, so a later entry into this
		// section does not end at once with the 27 left by this run.
		ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);//- DESTROY
		KEY_STATUS.defaultInitialize();
		return 0;
	}

	private final int IS_SCREEN_1_EVALUATE_FUNC() throws GotoException {
		// 27 is tested first, so the exit key wins over every other test. Below the two event
		// tests, every branch compares KEY-STATUS with a control's EXCEPTION-VALUE: for example
		// 1000 from PB_RUN goes to PB_RUN_LINK_TO, and 5001 from the pop-up item goes to
		// MENU_COPY_COMMAND_LINK_TO.
		if (1 == (KEY_STATUS.compareTo($38$) == 0 ? 1 : 0)) {
			IS_SCREEN_1_EXIT();
		} else if (1 == (KEY_STATUS.compareTo($59$) == 0 ? 1 : 0)) {
			// 96 marks an event. Type 16415 ends the dialog in the same way as key 27.
			if (EVENT_TYPE.tolong() == $99$.theValue.lnUnscValue)
				IS_SCREEN_1_EXIT();
			// Type 7 from control 45, the tab control, switches pages. This is a separate if, so
			// it is tested even after the previous one.
			if (EVENT_TYPE.tolong() == $17$.theValue.lnUnscValue
			      && EVENT_CONTROL_ID.tolong() == $250$.theValue.lnUnscValue)
				IS_TAB_TYPE_TABCHANGED();
		} else if (1 == (KEY_STATUS.tolong() == $216$.theValue.lnUnscValue ? 1 : 0))
			SA_CB_TERMINAL_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $217$.theValue.lnUnscValue ? 1 : 0))
			SA_CB_C_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $229$.theValue.lnUnscValue ? 1 : 0))
			SA_CB_CONLY_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $231$.theValue.lnUnscValue ? 1 : 0))
			SA_PB_CONFIG_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $230$.theValue.lnUnscValue ? 1 : 0))
			SA_CB_DEBUG_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $232$.theValue.lnUnscValue ? 1 : 0))
			SA_PB_DEBUG_CODE_PREFIX_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $241$.theValue.lnUnscValue ? 1 : 0))
			RD_CB_C_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $242$.theValue.lnUnscValue ? 1 : 0))
			RD_PB_CONFIG_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $233$.theValue.lnUnscValue ? 1 : 0))
			RD_PB_DEBUG_CODE_PREFIX_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $239$.theValue.lnUnscValue ? 1 : 0))
			RD_CB_REMOTE_SOURCE_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $247$.theValue.lnUnscValue ? 1 : 0))
			TH_CB_NODISCONNECTERR_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $234$.theValue.lnUnscValue ? 1 : 0))
			TH_RB_TYPE_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $234$.theValue.lnUnscValue ? 1 : 0))
			TH_RB_TYPE_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $234$.theValue.lnUnscValue ? 1 : 0))
			TH_RB_TYPE_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $235$.theValue.lnUnscValue ? 1 : 0))
			TH_CB_C_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $236$.theValue.lnUnscValue ? 1 : 0))
			TH_CB_LC_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $237$.theValue.lnUnscValue ? 1 : 0))
			TH_CB_DEBUG_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $240$.theValue.lnUnscValue ? 1 : 0))
			TH_CB_REMOTE_SOURCE_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $238$.theValue.lnUnscValue ? 1 : 0))
			TH_PB_DEBUG_CODE_PREFIX_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $353$.theValue.lnUnscValue ? 1 : 0))
			TH_PB_LCONFIG_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $270$.theValue.lnUnscValue ? 1 : 0))
			PB_RUN_LINK_TO();
		else if (1 == (KEY_STATUS.tolong() == $403$.theValue.lnUnscValue ? 1 : 0))
			MENU_COPY_COMMAND_LINK_TO();

		// Runs after every handler, including the exit case and values that match nothing.
		ACCEPT_CONTROL.set(4L);

		return 0;
	}

	private final int IS_SCREEN_1_EXIT() throws GotoException {

		// 27 is the value the accept loop in IS_SCREEN_1_PROC tests for.
		KEY_STATUS.set(27L);
		return 0;
	}

	private final int IS_CREATE_MENU_COPY_COMMAND() throws GotoException {

		// Called directly, so the 20 that IS_MENU_COPY_COMMAND returns on a zero handle is
		// dropped, and the exit paragraph runs either way.
		IS_MENU_COPY_COMMAND();

		IS_MENU_COPY_COMMAND_EXIT();
		return 0;
	}

	private final int IS_MENU_COPY_COMMAND() throws GotoException
	{

		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { $37$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A zero handle from W$MENU with 26 returns 20, which skips the submenu and the item.
		if (MENU_HANDLE.tolong() == $55$.theValue.lnUnscValue)
			return 20;
		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { $11$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// When the second call gives zero, MENU-HANDLE is zeroed as well, so IS_INIT_POPUP copies
		// zero into HMENU.
		if (SUB_HANDLE_1.theValue.lnUnscValue == $55$.theValue.lnUnscValue) {
			MENU_HANDLE.setAllZero();
			return 20;
		}
		try {
			// Adds one item on MENU-HANDLE with text $404$ and id 5001. SUB-HANDLE-1 is not passed
			// here.
			RETURN_CODE.set((Object) Factory.call("w$menu", null, new Object[] {
			      $13$.byVal(), MENU_HANDLE.byRef(), $9$.byVal(), $9$.byVal(), $404$.byVal(),
			      $403$.byVal() }));
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}
		return 0;
	}

	private final int IS_MENU_COPY_COMMAND_EXIT() throws GotoException

	{

		// Zeroes RETURN-CODE so the W$MENU results do not carry over.
		RETURN_CODE.setAllZero();
		return 0;
	}

	private final int IS_TAB_TYPE_TABCHANGED() throws GotoException {

		// All pages are hidden first, so a page number outside 1 to 3 leaves none visible.
		TAB_TYPE_SA_VIS.setZero();
		TAB_TYPE_RD_VIS.setZero();
		TAB_TYPE_TH_VIS.setZero();
		switch (EVENT_DATA_1.toint()) {
		case 1:
			TAB_TYPE_SA_VIS.set(1L);
			break;
		case 2:
			TAB_TYPE_RD_VIS.set(1L);
			break;
		case 3:
			TAB_TYPE_TH_VIS.set(1L);
			break;
		default:
			;
			break;
		}

		// The redisplay applies the new flags before the preview and the Run hint change for the
		// new page.
		ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
		TAB_TYPE_AFT_TABCHG_DIS();
		return 0;
	}

	private final int EF_COMMAND_EVT_PROC() throws GotoException {

		switch (EVENT_CONTROL_ID.toint()) {
		// 49 is EF_COMMAND's id. Only event type 3 from it reaches the mouse check.
		case 49:
			if (EVENT_TYPE.num().compareTo($13$.theValue) == 0)
				EF_COMMAND_EVT_CMD_GOTO();
			break;
		default:
			;
			break;
		}

		return 0;
	}

	private final int PB_RUN_LINK_TO() throws GotoException {

		// Page 1 is stand-alone, 2 remote debugger and 3 thin client. Each check section sets
		// FILLER$2461, and the run goes ahead only if it is still 1.
		if (NUM_PAG_TAB.num().compareTo($11$.theValue) == 0) {
			CRT_STAND_ALONE();
			if (FILLER$2461.compareTo($11$) == 0) {
				RUN_STAND_ALONE();
			}
		} else if (NUM_PAG_TAB.num().compareTo($12$.theValue) == 0) {
			CRT_REMOTE_DEBUGGER_CLIENT();
			if (FILLER$2461.compareTo($11$) == 0) {
				RUN_REMOTE_DEBUGGER();
			}
		} else if (NUM_PAG_TAB.num().compareTo($13$.theValue) == 0) {
			// CRT-THIN-CLIENT
			CRT_THIN_CLIENT();

			if (FILLER$2461.compareTo($11$) == 0) {
				// RUN-THIN-CLIENT
				RUN_THIN_CLIENT();
			}
		}

		return 0;
	}

	private final int SA_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException {

		// Every field of the open/save block is reset, so a name, filter or directory left by an
		// earlier browse does not carry over.
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();

		// dialog title
		Factory.cp($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
		// Opcode 4 here. The configuration browsers use 2.
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] { $14$.byVal(), OPENSAVE_DATA.byRef() }))
			      .moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// An existing prefix gets PATH-SEPARATOR appended first. With ':' as separator, 'src' and
		// a chosen '/lib/cpy' give 'src:/lib/cpy'; an empty prefix takes the name alone.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue) {
			if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 536, 1000, $372$.getMemory(), 0, 1) != 0) {
				SA_DEBUG_CODE_PREFIX.string(new CobolVar[] { SA_DEBUG_CODE_PREFIX, PATH_SEPARATOR },
				      new CobolVar[] { $372$, null }, new boolean[] { true, false }, null);
			}
			SA_DEBUG_CODE_PREFIX.string(new CobolVar[] { SA_DEBUG_CODE_PREFIX, OPNSAV_FILENAME },
			      new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null);
			// The field is rebound so it shows the new value, and then the preview is rebuilt.
			ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEBUG_CODE_PREFIX)
			      .modifyUsing(SA_DEBUG_CODE_PREFIX, "NO_TABLE").endModify();
			UPDATE_COMMAND();
		}
		return 0;
	}

	private final int TAB_TYPE_AFT_TABCHG_DIS() throws GotoException {

		// Shows the chosen page's last command and sets the Run hint. The program frame is shown
		// only on page 3, and only with execution type 3.
		if (NUM_PAG_TAB.num().compareTo($11$.theValue) == 0) {
			V_THIN_PROGRAM.setAllZero();
			SA_COMMAND.moveTo(STATUS_COMMAND);
			ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT", $365$).endModify();
		} else if (NUM_PAG_TAB.num().compareTo($12$.theValue) == 0) {
			V_THIN_PROGRAM.setAllZero();
			RD_COMMAND.moveTo(STATUS_COMMAND);
			ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT", $406$).endModify();
		} else if (NUM_PAG_TAB.num().compareTo($13$.theValue) == 0) {
			if (TH_EXECUTION_TYPE.compareTo($13$) == 0)
				V_THIN_PROGRAM.set(1L);
			else
				V_THIN_PROGRAM.setAllZero();
			TH_COMMAND.moveTo(STATUS_COMMAND);
			ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT", $407$).endModify();
		}
		// The group is redisplayed and the frame's visibility changed after V-THIN-PROGRAM is set,
		// so both follow the new value. The window size is left as it was.
		ScrFactory.getGUIEnviroment().display(EXECUTE_PROGRAM_OPTION).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(THIN_EXECUTE_PROGRAM_OPTION).modifyVisible(V_THIN_PROGRAM)
		      .endModify();

		// EF_COMMAND is rebound so it shows the STATUS-COMMAND just moved in.
		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyUsing(STATUS_COMMAND, "NO_TABLE").endModify();
		return 0;
	}

	/**
	 * Works like the prefix browse, but with opcode 2, and the chosen name replaces SA-CONFIG
	 * instead of being appended.
	 */
	private final int SA_PB_CONFIG_LINK_TO() throws GotoException {

		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();

		// dialog title
		Factory.cp($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] { $12$.byVal(), OPENSAVE_DATA.byRef() }))
			      .moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue) {
			// The name goes into SA-CONFIG, which serves both -c and -conly.
			OPNSAV_FILENAME.moveTo(SA_CONFIG);
			ScrFactory.getGUIEnviroment().modifyControl(SA_EF_CONFIG)
			      .modifyUsing(SA_CONFIG, "NO_TABLE")
			      .endModify();

			UPDATE_COMMAND();
		}
		return 0;
	}

	private final int ENABLE_DISABLE_SA_CONFIG() throws GotoException {
		// The field and button stay enabled while either -c or -conly is checked; only both at
		// zero disables them.
		if (SA_CONLY.tolong() == $55$.theValue.lnUnscValue && SA_C.tolong() == $55$.theValue.lnUnscValue) {
			SA_E_CONFIG.setAllZero();
		} else {
			SA_E_CONFIG.set(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(SA_PB_CONFIG).modifyEnabled(SA_E_CONFIG).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_CONFIG).modifyEnabled(SA_E_CONFIG).endModify();
		return 0;
	}

	private final int ENABLE_DISABLE_TH_CONFIG() throws GotoException {
		// Only the field follows TH-C, since the thin-client page has no browse button for this
		// file.
		if (TH_C.tolong() == $55$.theValue.lnUnscValue) {
			TH_E_CONFIG.setAllZero();
		} else {
			TH_E_CONFIG.set(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_CONFIG).modifyEnabled(TH_E_CONFIG).endModify();
		return 0;
	}

	private final int ENABLE_DISABLE_RD_CONFIG() throws GotoException {

		// RD-C controls both the field and its browse button.
		if (RD_C.tolong() == $55$.theValue.lnUnscValue) {
			RD_E_CONFIG.setAllZero();
		} else {
			RD_E_CONFIG.set(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(RD_PB_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
		return 0;
	}


    private final int SCREEN_1_BEF_CREATE()
            throws GotoException {
        // May throw GOBACK before anything is shown.
        TEST_EXECUTION_REQUIREMENTS();
        // Loads the defaults into SCREEN-VALUE and reads the path separator, class path and
        // whether the debugger is present.
        RETREIVE_ENVRINMENT();
        // Sets gui.native_style and gui.curr_bcolor in the environment before the window is
        // created.
        Factory.setEnv($408$.toString(), $409$.toString());
        Factory.setEnv($410$.toString(), $411$.toString());
        $412$.moveTo(ISL_TITLE);
        try {
            // J$GETFROMLAF with 1 and Label.font fills CONTROL-FONT.
            RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {
                    $11$.byVal(),
                    $414$.byVal(),
                    CONTROL_FONT.byRef() }));
        } catch (CallOverflowException e1) {
            throw new WrapperException(e1);
        }
        // The program starts in execution type 1 whatever the defaults set, so the program frame
        // is hidden, matching SCREEN_CLOSE's compact layout.
        TH_EXECUTION_TYPE.set(1L);
        WRK_ITEM0.set(0L);
        // Compact layout; this also sets V-THIN-PROGRAM to 0.
        SCREEN_CLOSE();
        // All three commands are built now. Stand-alone is built last, so STATUS-COMMAND holds the
        // command of page 1, the page shown first.
        UPDATE_COMMAND_RD();
        UPDATE_COMMAND_TH();
        UPDATE_COMMAND_SA();
        return 0;
    }

    private final int LOAD_DEFUALT_FROM_ENVIRONMENT()
            throws GotoException {
        // Sets key.decimal to data=. before the values are read.
        Factory.setEnv($415$.toString(), $416$.toString());
        // One debug.port value feeds both the remote debugger port and the thin-client debug port.
        RD_DEBUG_PORT.set(Factory.acceptFromEnv($417$.toString(), false));
        TH_DEBUGPORT.set(Factory.acceptFromEnv($417$.toString(), false));
        TH_HOSTNAME.set(Factory.acceptFromEnv($418$.toString(), false));
        // the thin-client host also serves as the remote debugger address
        byte[] temporary = TH_HOSTNAME.getMemory();
        // Copies the 100 bytes at 5668 (TH-HOSTNAME) to 3536 (RD-IP-ADRESS). getMemory returns the
        // SCREEN-VALUE buffer, which is why the absolute offsets work.
        System.arraycopy(temporary, 5668, temporary, 3536, 100);
        // conf.only takes priority over conf. If conf.only is set, it checks -conly; otherwise
        // conf fills the same SA-CONFIG and checks -c.
        SA_CONFIG.set(Factory.acceptFromEnv($419$.toString(), false));
        if (SA_CONFIG.compareTo($372$) != 0) {
            SA_CONLY.set(1L);
            SA_E_CONFIG.set(1L);
        } else {
            SA_CONFIG.set(Factory.acceptFromEnv($420$.toString(), false));
            if (SA_CONFIG.compareTo($372$) != 0) {
                SA_C.set(1L);
                SA_E_CONFIG.set(1L);
            }
        }
        // remote.conf is tried first, then remote_conf. Either one turns on -c for the thin
        // client.
        TH_CONFIG.set(Factory.acceptFromEnv($421$.toString(), false));
        if (TH_CONFIG.compareTo($372$) == 0) {
            TH_CONFIG.set(Factory
                    .acceptFromEnv($422$.toString(), false));
        }
        if (TH_CONFIG.compareTo($372$) != 0) {
            TH_C.set(1L);
            TH_E_CONFIG.set(1L);
        }
        // conf also becomes the thin client's -lc file and the remote debugger's -c file.
        TH_LOCAL_CONFIG.set(Factory.acceptFromEnv($420$.toString(), false));
        if (TH_LOCAL_CONFIG.compareTo($372$) != 0) {
            TH_LC.set(1L);
            TH_E_LCONFIG.set(1L);
        }
        RD_CONFIG.set(Factory.acceptFromEnv($420$.toString(), false));
        if (RD_CONFIG.compareTo($372$) != 0) {
            RD_C.set(1L);
            RD_E_CONFIG.set(1L);
        }
        TH_PORT.set(Factory.acceptFromEnv($423$.toString(), false));
        // debug.code_prefix is read first, and debug_code_prefix only when the first leaves the
        // field blank.
        SA_DEBUG_CODE_PREFIX.set(Factory.acceptFromEnv($424$.toString(), false));
        if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 536, 1000, $372$.getMemory(), 0, 1) == 0) {
            SA_DEBUG_CODE_PREFIX.set(Factory
                    .acceptFromEnv($425$.toString(), false));
        }
        // copy the stand-alone defaults into the matching fields of the other execution modes
        byte[] temporary1 = SA_DEBUG_CODE_PREFIX.getMemory();
        // The prefix is copied to 3641 (remote debugger) and 5773 (thin client), 1000 bytes each.
        System.arraycopy(temporary1, 536, temporary1, 3641, 1000);
        byte[] temporary2 = SA_DEBUG_CODE_PREFIX.getMemory();
        System.arraycopy(temporary2, 536, temporary2, 5773, 1000);
        // The remote_source configuration property turns remote source on for both debugger pages.
        if (Config.getProperty("veltera.debug.remote_source", false)) {
            RD_REMOTE_SOURCE.set(1L);
            TH_REMOTE_SOURCE.set(1L);
        }
        SA_JAVA_OPTION.set(Factory.acceptFromEnv($428$.toString(), false));
        byte[] temporary3 = SA_JAVA_OPTION.getMemory();
        // The Java options go to the thin client at 7285 and the remote debugger at 4642. The
        // arguments and name go to the thin client at 7029 and 6773.
        System.arraycopy(temporary3, 1536, temporary3, 7285, 1000);
        byte[] temporary4 = SA_JAVA_OPTION.getMemory();
        System.arraycopy(temporary4, 1536, temporary4, 4642, 1000);
        SA_PGM_ARGUMENT.set(Factory.acceptFromEnv($429$.toString(), false));
        byte[] temporary5 = SA_PGM_ARGUMENT.getMemory();
        System.arraycopy(temporary5, 280, temporary5, 7029, 256);
        SA_PGM_NAME.set(Factory.acceptFromEnv($430$.toString(), false));
        byte[] temporary6 = SA_PGM_NAME.getMemory();
        System.arraycopy(temporary6, 24, temporary6, 6773, 256);
        SA_LAF.set(Factory.acceptFromEnv($431$.toString(), false));
        // map the look-and-feel name from the environment to its stored value
        if (Functions.upperCase(SA_LAF).compareTo($432$) != 0
                && Functions.upperCase(SA_LAF).compareTo($433$) != 0) {
            if (Functions.upperCase(SA_LAF).compareTo($434$) != 0
                    && Functions.upperCase(SA_LAF).compareTo($435$) != 0) {
                if (Functions.upperCase(SA_LAF).compareTo($436$) != 0
                        && Functions.upperCase(SA_LAF).compareTo($437$) != 0) {
                    if (Functions.upperCase(SA_LAF).compareTo($438$) != 0
                            && Functions.upperCase(SA_LAF).compareTo($401$) != 0) {
                        if (Functions.upperCase(SA_LAF).compareTo($439$) == 0) {
                            Factory
                                    .cp($402$.getMemory(), SA_LAF.getMemory(), 2, 20);
                        } else {
                            Factory
                                    .cp($225$.getMemory(), SA_LAF.getMemory(), 2, 20);
                        }
                    } else {
                        Factory
                                .cp($401$.getMemory(), SA_LAF.getMemory(), 2, 20);
                    }
                } else {
                    Factory.cp($400$.getMemory(), SA_LAF.getMemory(), 2, 20);
                }
            } else {
                Factory.cp($399$.getMemory(), SA_LAF.getMemory(), 2, 20);
            }
        } else {
            Factory.cp($398$.getMemory(), SA_LAF.getMemory(), 2, 20);
        }
        byte[] temporary7 = SA_LAF.getMemory();
        // The mapped value is copied to TH-LAF at 5643.
        System.arraycopy(temporary7, 2, temporary7, 5643, 20);
        // execute_debug checks both debug boxes and enables their fields. RETREIVE_ENVRINMENT
        // afterwards clears the enable flags again if the debugger class is missing, while the two
        // boxes keep their value.
        if (Config.getProperty("veltera.isl.execute_debug", false)) {
            SA_DEBUG.set(1L);
            SA_E_DEBUG_CODE_PREFIX.set(1L);
            TH_DEBUG.set(1L);
            TH_E_DEBUG_CODE_PREFIX.set(1L);
        }
        if (Config.getProperty("veltera.isl.nodisconnecterr", false)) {
            TH_NODISCONNECTERROR.set(1L);
        }
        return 0;
    }

    private final int SCREEN_CLOSE()
            throws GotoException {
        V_THIN_PROGRAM.setAllZero();
        TAB_LINES.set(29L);
        PB_LINE.set(33L);
        $442$.moveTo(WIN_LINES);
        TH_JAVA_OPTION_LINE.set(16L);
        EF_COMMAND_LINE.set(36L);
        // WIN-STATUS 'C' records that the compact layout is current.
        $244$.moveTo(WIN_STATUS);
        return 0;
    }

    private final int SCREEN_OPEN()
            throws GotoException {
        V_THIN_PROGRAM.set(1L);
        TAB_LINES.set(41L);
        PB_LINE.set(44L);
        $443$.moveTo(WIN_LINES);
        TH_JAVA_OPTION_LINE.set(38L);
        EF_COMMAND_LINE.set(47L);
        $245$.moveTo(WIN_STATUS);
        return 0;
    }

    private final int CRT_STAND_ALONE()
            throws GotoException {
        // Starts valid and stops at the first failing check. The second test requires FILLER$2461
        // to still be 1, so at most one message is shown.
        FILLER$2461.set(1L);
        // A blank program name fails first, and focus goes to id 107.
        if (Factory.cmp(SA_PGM_NAME.getMemory(), 24, 256, $372$.getMemory(), 0, 1) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $444$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            CONTROL_ID.set(107L);
            ACCEPT_CONTROL.set(4L);
        }
        // With -c or -conly checked, a blank SA-CONFIG fails, and focus goes to id 106.
        if ((SA_C.tolong() == $11$.theValue.lnUnscValue || SA_CONLY.tolong() == $11$.theValue.lnUnscValue)
                && SA_CONFIG.compareTo($372$) == 0
                && FILLER$2461.compareTo($11$) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $445$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
        }
        return 0;
    }

    private final int CRT_REMOTE_DEBUGGER_CLIENT()
            throws GotoException {
        FILLER$2461.set(1L);
        // A -c with a blank name is checked first (focus 201), then a blank host (focus 202).
        if (RD_C.tolong() == $11$.theValue.lnUnscValue
                && RD_CONFIG.compareTo($372$) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $445$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            CONTROL_ID.set(201L);
            ACCEPT_CONTROL.set(4L);
        }
        if (Factory.cmp(RD_IP_ADRESS.getMemory(), 3536, 100, $372$.getMemory(), 0, 1) == 0
                && FILLER$2461.compareTo($11$) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $446$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            CONTROL_ID.set(202L);
            ACCEPT_CONTROL.set(4L);
        }
        return 0;
    }

    private final int CRT_THIN_CLIENT()
            throws GotoException {
        FILLER$2461.set(1L);
        // Only execution type 3 needs these fields; types 1 and 2 always pass. Checks run in
        // order: name (301), -c file (302), -lc file (303), stopping at the first failure.
        if (TH_EXECUTION_TYPE.compareTo($13$) == 0) {
            if (Factory.cmp(TH_PGM_NAME.getMemory(), 6773, 256, $372$.getMemory(), 0, 1) == 0) {
                FILLER$2461.set(0L);
                ScrFactory
                        .getGUIMessageBox()
                        .setText("" + $444$)
                        .setTitle($246$)
                        .setIcon($13$)
                        .show(null);
                CONTROL_ID.set(301L);
                ACCEPT_CONTROL.set(4L);
            }
            if (TH_C.tolong() == $11$.theValue.lnUnscValue
                    && TH_CONFIG.compareTo($372$) == 0
                    && FILLER$2461.compareTo($11$) == 0) {
                FILLER$2461.set(0L);
                ScrFactory
                        .getGUIMessageBox()
                        .setText("" + $445$)
                        .setTitle($246$)
                        .setIcon($13$)
                        .show(null);
                CONTROL_ID.set(302L);
                ACCEPT_CONTROL.set(4L);
            }
            if (TH_LC.tolong() == $11$.theValue.lnUnscValue
                    && TH_LOCAL_CONFIG.compareTo($372$) == 0
                    && FILLER$2461.compareTo($11$) == 0) {
                FILLER$2461.set(0L);
                ScrFactory
                        .getGUIMessageBox()
                        .setText("" + $447$)
                        .setTitle($246$)
                        .setIcon($13$)
                        .show(null);
                // Focus goes back to the local config field, control 303.
                CONTROL_ID.set(303L);
                ACCEPT_CONTROL.set(4L);
            }
        }
        return 0;
    }

    private final int RUN_STAND_ALONE()
            throws GotoException {
        // Empties the list. IDX restarts at 0 and is incremented before each entry, so entries are
        // numbered from 1.
        EL_PARAMETER.dynInitialize(null);
        IDX.setAllZero();
        // Entries before the launcher class in $449$ go to the JVM; those after it go to the
        // runtime. With debug off, name PROG and arguments 'A B', the list is that class, PROG and
        // 'A B', and EXECUTE_RUNTIME runs java -cp, the class path, the class, PROG, A and B.
        if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            // Initialized before STRING, which writes from the first byte and would otherwise
            // leave old text after the new one.
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            EL_PARAMETER.at(IDX.theValue.intValue())
                    .string(new CobolVar[] {
                            $448$, SA_DEBUG_CODE_PREFIX }, new CobolVar[] {
                            null, $372$ }, new boolean[] { false, true }, null);
        }
        // The debug Java options are used only while debugging, and the ordinary ones come before
        // the class only when not debugging. Both go through -J removal, so '-J-Xmx1g' becomes
        // '-Xmx1g'.
        if (Factory.cmp(SA_DEB_JAVA_OPTION.getMemory(), 2536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            System.arraycopy(SA_DEB_JAVA_OPTION.getMemory(), 2536,
                    NORM_JAVA_OPTION.getMemory(), 0, 1000);
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        if (Factory.cmp(SA_JAVA_OPTION.getMemory(), 1536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_DEBUG.tolong() == $55$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            System.arraycopy(SA_JAVA_OPTION.getMemory(), 1536,
                    NORM_JAVA_OPTION.getMemory(), 0, 1000);
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        IDX.addToMe(1L);
        $449$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        // In debug mode -d follows the class, and the ordinary Java options are placed after it,
        // where the Java launcher passes them on as program arguments.
        if (SA_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $277$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        if (Factory.cmp(SA_JAVA_OPTION.getMemory(), 1536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            System.arraycopy(SA_JAVA_OPTION.getMemory(), 1536,
                    NORM_JAVA_OPTION.getMemory(), 0, 1000);
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        // The first four bytes are compared with $225$; any other choice is passed on.
        if (Factory.cmp(SA_LAF.getMemory(), 2, 20, $225$.getMemory(), 0, 4) != 0) {
            IDX.addToMe(1L);
            SA_LAF.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        // -c and -conly each add two entries, the switch and SA-CONFIG. EXECUTE_RUNTIME keeps the
        // file name as one argument even if it contains spaces.
        if (SA_C.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $262$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
            IDX.addToMe(1L);
            SA_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        if (SA_CONLY.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $267$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
            IDX.addToMe(1L);
            SA_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        if (SA_TERMINAL.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $255$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        IDX.addToMe(1L);
        // The name is always passed, while the arguments are passed only when not blank;
        // EXECUTE_RUNTIME later splits them into words.
        SA_PGM_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        if (Factory.cmp(SA_PGM_ARGUMENT.getMemory(), 280, 256, $372$.getMemory(), 0, 1) != 0) {
            IDX.addToMe(1L);
            SA_PGM_ARGUMENT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        EXECUTE_RUNTIME();
        return 0;
    }


  ////////////////////////////////////////////////////////////
  // RUN_REMOTE_DEBUGGER                                    
  ////////////////////////////////////////////////////////////
  private final int RUN_REMOTE_DEBUGGER () throws GotoException {
    // Builds, in order, the debug properties and options, the launcher class, an optional -c file,
    // then -d and -r, the host and the port.
    EL_PARAMETER.dynInitialize (null);
    IDX.setAllZero();
    // The prefix is used whenever it is not blank, since this page has no enable flag for it.
    if (Factory.cmp (RD_DEBUG_CODE_PREFIX.getMemory(), 3641, 1000,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      EL_PARAMETER.at (IDX.theValue.intValue()).string (new CobolVar[]
      {$448$, RD_DEBUG_CODE_PREFIX},
      new CobolVar[] {null, $372$},
      new boolean[] {false, true}, null);
    }
    // Remote source is passed as a JVM property before the class.
    if (RD_REMOTE_SOURCE.tolong () == $11$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      $450$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    if (Factory.cmp (RD_JAVA_OPTION.getMemory(), 4642, 1000,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      System.arraycopy (RD_JAVA_OPTION.getMemory(), 4642, NORM_JAVA_OPTION.getMemory(), 0, 1000);
      NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      NORM_JAVA_OPTION.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    IDX.addToMe (1L);
    $449$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    if (RD_C.tolong() == $11$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      $262$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      IDX.addToMe (1L);
      RD_CONFIG.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    IDX.addToMe (1L);
    // -d and -r are always passed for the remote debugger.
    $277$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    IDX.addToMe (1L);
    $451$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    if (Factory.cmp (RD_IP_ADRESS.getMemory(), 3536, 100,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      RD_IP_ADRESS.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    // A zero port adds nothing. Otherwise its digits go in as one entry.
    if (RD_DEBUG_PORT.tolong() != $55$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      RD_DEBUG_PORT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    EXECUTE_RUNTIME();
    return 0;
  }

  ////////////////////////////////////////////////////////////
  // RUN_THIN_CLIENT                                        
  ////////////////////////////////////////////////////////////
  private final int RUN_THIN_CLIENT () throws GotoException {
    EL_PARAMETER.dynInitialize (null);
    IDX.setAllZero();
    // The Java options come first, as JVM options, with -J removed.
    if (Factory.cmp (TH_JAVA_OPTION.getMemory(), 7285, 1000,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      System.arraycopy (TH_JAVA_OPTION.getMemory(), 7285, NORM_JAVA_OPTION.getMemory(), 0, 1000);
      NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      NORM_JAVA_OPTION.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    // Debug properties are added only for execution type 3, and only while the debug fields are
    // enabled.
    if (TH_EXECUTION_TYPE.compareTo ($13$) == 0) {
      if (Factory.cmp (TH_DEBUG_CODE_PREFIX.getMemory(), 5773, 1000,
      $372$.getMemory(), 0, 1) != 0) {
        if (TH_E_DEBUG_CODE_PREFIX.tolong() == $11$.theValue.lnUnscValue) {
          IDX.addToMe (1L);
          EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
          EL_PARAMETER.at (IDX.theValue.intValue()).string (new CobolVar[]
          {$448$, TH_DEBUG_CODE_PREFIX},
          new CobolVar[] {null, $372$},
          new boolean[] {false, true}, null);
        }
      }
      if (TH_REMOTE_SOURCE.tolong() == $11$.theValue.lnUnscValue) {
        if (TH_E_DEBUG_CODE_PREFIX.tolong() == $11$.theValue.lnUnscValue) {
          IDX.addToMe (1L);
          EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
          $450$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        }
      }
    }
    IDX.addToMe (1L);
    // The client class is $452$; every entry after it goes to the client.
    $452$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    if (Factory.cmp (TH_LAF.getMemory(), 5643, 20,
    $225$.getMemory(), 0, 4) != 0) {
      IDX.addToMe (1L);
      TH_LAF.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    if (TH_NODISCONNECTERROR.tolong() != $55$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      $453$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    // -port and the port are two entries. $454$ ends in a space that C$TRIM removes in
    // EXECUTE_RUNTIME.
    if (TH_PORT.tolong() != $55$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      $454$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      IDX.addToMe (1L);
      TH_PORT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    if (Factory.cmp (TH_HOSTNAME.getMemory(), 5668, 100,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      $455$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      IDX.addToMe (1L);
      TH_HOSTNAME.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    // Type 1 adds -panel and type 2 adds -admin. Type 3 adds the configuration, debug, program
    // name and arguments. Any other value adds nothing.
    switch (TH_EXECUTION_TYPE.toint()) {
    case 1:
      IDX.addToMe (1L);
      $327$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      break;
    case 2:
      IDX.addToMe (1L);
      $329$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      break;
    case 3:
      if (TH_C.tolong() == $11$.theValue.lnUnscValue) {
        IDX.addToMe (1L);
        $262$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        IDX.addToMe (1L);
        TH_CONFIG.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      }
      if (TH_LC.tolong() == $11$.theValue.lnUnscValue) {
        IDX.addToMe (1L);
        $344$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        IDX.addToMe (1L);
        TH_LOCAL_CONFIG.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      }
      if (TH_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
        IDX.addToMe (1L);
        $277$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        if (TH_DEBUGPORT.tolong() != $55$.theValue.lnUnscValue) {
          IDX.addToMe (1L);
          $356$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
          IDX.addToMe (1L);
          TH_DEBUGPORT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        }
      }
      IDX.addToMe (1L);
      TH_PGM_NAME.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      if (Factory.cmp (TH_PGM_ARGUMENT.getMemory(), 7029, 256,
      $372$.getMemory(), 0, 1) != 0) {
        IDX.addToMe (1L);
        TH_PGM_ARGUMENT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      }
      break;
    }
    EXECUTE_RUNTIME();
    return 0;
  }

  ////////////////////////////////////////////////////////////
  // EXECUTE_RUNTIME                                        
  ////////////////////////////////////////////////////////////
  private final int EXECUTE_RUNTIME () throws GotoException {
    // The window is hidden for the child's lifetime and shown again afterwards, also after a
    // failure.
    ScrFactory.getGUIEnviroment().modifyWindow (WINDOW_HANDLE)
        .modifyVisible (false)
        .endModify();
    // Three fixed slots plus one per entry, so four entries give an array of 7.
    JAVA_PARAMETER_NUM.set (MY_PARAMETER_NUM.num().add ($13$.num()), false, false);
    IS_PARAMETER = new String[JAVA_PARAMETER_NUM.toint()];
    // Slots 0-2 are java, -cp and CLASSPATH as C$GETENV fetched it.
    IS_PARAMETER[0] = $457$.toString();
    IS_PARAMETER[1] = $458$.toString();
    IS_PARAMETER[2] = CLASSPATH.toString();
    $11$.moveTo (IDX);
    // Entry IDX lands in slot IDX + 2, so entry 1 goes to slot 3. Each entry is first moved into
    // COMO-PARAMETER and trimmed by C$TRIM, which drops its 1000-byte padding.
    while (IDX.theValue.lnUnscValue <= MY_PARAMETER_NUM.tolong()) {
      EL_PARAMETER.at (IDX.theValue.intValue()).moveTo (COMO_PARAMETER);
      try {
        RETURN_CODE.set ((Object) Factory.call ("C$TRIM", null, new CobolVar[] {COMO_PARAMETER.byRef()}));
      } catch (CallOverflowException coex_) {
        throw new WrapperException(coex_);
      }
      IS_PARAMETER[IDX.theValue.add ($12$.theValue).intValue()] = COMO_PARAMETER.toString();
      IDX.addToMe (1L);
    }
    try {
      // The words of an entry (the program's arguments, the Java options) are arguments of their
      // own, as in the command line that EF_COMMAND shows; the class path, the file after -c, -conly
      // or -lc and the debug code prefix stay whole.
      java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(IS_PARAMETER).subList(0, 3));
      // '-c' followed by 'my conf.cfg' keeps the file as one argument, while an argument entry 'A
      // B' becomes 'A' and 'B'. An empty entry still yields one empty argument, because splitting
      // an empty string returns one element.
      for (int w = 3; w < IS_PARAMETER.length; w++) {
        boolean whole = IS_PARAMETER[w].startsWith($448$.toString())
            || java.util.Arrays.asList($262$.toString(), $267$.toString(), $344$.toString()).contains(IS_PARAMETER[w - 1]);
        words.addAll(whole ? java.util.Collections.singletonList(IS_PARAMETER[w]) : java.util.Arrays.asList(IS_PARAMETER[w].trim().split("\\s+")));
      }
      // Runtime.exec starts the process with these words directly, without a shell, so quotes
      // typed into the fields are passed as ordinary characters.
      MYPROCESS = Runtime.getRuntime().exec (words.toArray(new String[0]));
      // IN_SD is built on the child's output with System.out and ERR_SD on its error stream with
      // System.err. Only IN_SD is waited for before the window returns.
      IN_SD = new StreamDreaner(MYPROCESS.getInputStream(), System.out, "STANDARD OUTPUT");
      ERR_SD = new StreamDreaner(MYPROCESS.getErrorStream(), System.err, "STANDARD ERROR");
      (IN_SD).start();
      (ERR_SD).start();
      (IN_SD).waitFor();
    } catch (Exception EXCEPTION_OBJECT1) {
      // Any exception from building or starting the process, such as a java command that cannot be
      // run, is kept in EXCEPTION-OBJECT and shown in a message box.
      EXCEPTION_OBJECT = EXCEPTION_OBJECT1;
      ScrFactory.getGUIMessageBox().setText ("" + EXCEPTION_OBJECT1).setTitle ($246$).setIcon ($13$).show (null);
    }
    ScrFactory.getGUIEnviroment().modifyWindow (WINDOW_HANDLE)
        .modifyVisible (true)
        .endModify();
    return 0;
  }

  ////////////////////////////////////////////////////////////
  // TH_PB_LCONFIG_LINK_TO                                  
  ////////////////////////////////////////////////////////////
  private final int TH_PB_LCONFIG_LINK_TO () throws GotoException {
    // Browse with opcode 2; the chosen name replaces the local configuration file.
    OPNSAV_FILENAME.defaultInitialize();
    OPNSAV_FLAGS.defaultInitialize();
    OPNSAV_DEFAULT_EXT.defaultInitialize();
    OPNSAV_TITLE.defaultInitialize();
    OPNSAV_FILTERS.defaultInitialize();
    OPNSAV_DEFAULT_FILTER.defaultInitialize();
    OPNSAV_DEFAULT_DIR.defaultInitialize();
    OPNSAV_BASENAME.defaultInitialize();
    Factory.cp ($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
    try {
      ((CobolVar) Factory.call ("C$OPENSAVEBOX", null, new Object[]{$12$.byVal(), OPENSAVE_DATA.byRef()})).moveTo (OPENSAVE_STATUS);
    } catch (CallOverflowException coex_) {
      throw new WrapperException(coex_);
    }
    if (OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue) {
      OPNSAV_FILENAME.moveTo (TH_LOCAL_CONFIG);
      ScrFactory.getGUIEnviroment().modifyControl (TH_EF_LCONFIG)
          .modifyUsing (TH_LOCAL_CONFIG, "NO_TABLE")
          .endModify();
      UPDATE_COMMAND();
    }
    return 0;
  }


  ////////////////////////////////////////////////////////////
  // RD_PB_DEBUG_CODE_PREFIX_LINK_TO                        
  ////////////////////////////////////////////////////////////
  private final int RD_PB_DEBUG_CODE_PREFIX_LINK_TO () throws GotoException {
    // The same appending browse as the stand-alone one, for the prefix at 3641.
    OPNSAV_FILENAME.defaultInitialize();
    OPNSAV_FLAGS.defaultInitialize();
    OPNSAV_DEFAULT_EXT.defaultInitialize();
    OPNSAV_TITLE.defaultInitialize();
    OPNSAV_FILTERS.defaultInitialize();
    OPNSAV_DEFAULT_FILTER.defaultInitialize();
    OPNSAV_DEFAULT_DIR.defaultInitialize();
    OPNSAV_BASENAME.defaultInitialize();
    Factory.cp ($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
    try {
      ((CobolVar) Factory.call ("C$OPENSAVEBOX", null, new Object[]{$14$.byVal(), OPENSAVE_DATA.byRef()})).moveTo (OPENSAVE_STATUS);
    } catch (CallOverflowException coex_) {
      throw new WrapperException(coex_);
    }
    if (OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue) {
      // append a separator before the chosen file when a prefix is already present
      if (Factory.cmp (RD_DEBUG_CODE_PREFIX.getMemory(), 3641, 1000,
      $372$.getMemory(), 0, 1) != 0) {
        RD_DEBUG_CODE_PREFIX.string (new CobolVar[] {RD_DEBUG_CODE_PREFIX, PATH_SEPARATOR},
        new CobolVar[] {$372$, null},
        new boolean[] {true, false}, null);
      }
      RD_DEBUG_CODE_PREFIX.string (new CobolVar[] {RD_DEBUG_CODE_PREFIX, OPNSAV_FILENAME},
      new CobolVar[] {$372$, $372$},
      new boolean[] {true, true}, null);
      ScrFactory.getGUIEnviroment().modifyControl (RD_EF_DEBUG_CODE_PREFIX)
          .modifyUsing (RD_DEBUG_CODE_PREFIX, "NO_TABLE")
          .endModify();
      UPDATE_COMMAND();
    }
    return 0;
  }

private final int TH_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException
{
	// The same appending browse again, for the thin-client prefix at 5773.
	OPNSAV_FILENAME.defaultInitialize();
	OPNSAV_FLAGS.defaultInitialize();
	OPNSAV_DEFAULT_EXT.defaultInitialize();
	OPNSAV_TITLE.defaultInitialize();
	OPNSAV_FILTERS.defaultInitialize();
	OPNSAV_DEFAULT_FILTER.defaultInitialize();
	OPNSAV_DEFAULT_DIR.defaultInitialize();
	OPNSAV_BASENAME.defaultInitialize();
	Factory.cp($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
	try {
	((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] { $14$.byVal(),OPENSAVE_DATA.byRef() })).moveTo(OPENSAVE_STATUS);
	} catch(CallOverflowException _e) { throw new WrapperException(_e);}
	// A positive status means a file was chosen: append it to the prefix
	if ( OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue)
	{
		if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(),5773,1000,$372$.getMemory(),0,1)!=0)
		{
			TH_DEBUG_CODE_PREFIX.string(new CobolVar[] {TH_DEBUG_CODE_PREFIX,						PATH_SEPARATOR }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
		}
		TH_DEBUG_CODE_PREFIX.string(new CobolVar[] {TH_DEBUG_CODE_PREFIX,						OPNSAV_FILENAME }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUG_CODE_PREFIX).modifyUsing(TH_DEBUG_CODE_PREFIX,"NO_TABLE").endModify();
		UPDATE_COMMAND();
	}
	return 0;
}

// Rebuilds the command preview for the currently selected tab
private final int UPDATE_COMMAND() throws GotoException
{
	// Only the selected page's command is rebuilt. The other pages keep their last text until
	// their tab is shown.
	if (NUM_PAG_TAB.num().compareTo($11$.theValue)== 0)
	{
		UPDATE_COMMAND_SA();
	} else
	if (NUM_PAG_TAB.num().compareTo($12$.theValue)== 0)
	{
		UPDATE_COMMAND_RD();
	} else
	if (NUM_PAG_TAB.num().compareTo($13$.theValue)== 0)
	{
		UPDATE_COMMAND_TH();
	}
	// EF_COMMAND is rebound to STATUS-COMMAND for every page, including a page number matching
	// none of the branches.
	ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyUsing(STATUS_COMMAND,"NO_TABLE").endModify();
	return 0;
}

private final int UPDATE_COMMAND_SA() throws GotoException
{
	// Preview text, not the exec list. It starts with the launcher name in $470$ and appends
	// options in a fixed order, and unlike RUN_STAND_ALONE it shows the Java options with -J.
	$470$.moveTo(SA_COMMAND);
	if (SA_DEBUG.tolong()== $11$.theValue.lnUnscValue)
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,					$471$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	// The prefix is shown as a -J-D property only while the debug fields are enabled.
	if ((Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(),536,1000,$372$.getMemory(),0,1)!=0) && (SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $11$.theValue.lnUnscValue))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,					$472$,					SA_DEBUG_CODE_PREFIX }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if ((Factory.cmp(SA_DEB_JAVA_OPTION.getMemory(),2536,1000,$372$.getMemory(),0,1)!=0) && (SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $11$.theValue.lnUnscValue))
	{
		System.arraycopy(SA_DEB_JAVA_OPTION.getMemory(), 2536, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		// The debug Java options get -J added, so '-Xdebug -jfoo' becomes ' -J-Xdebug -Jfoo'.
		NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						NORM_JAVA_OPTION }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
	}
	if ((Factory.cmp(SA_JAVA_OPTION.getMemory(),1536,1000,$372$.getMemory(),0,1)!=0))
	{
		System.arraycopy(SA_JAVA_OPTION.getMemory(), 1536, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		// While debugging, the ordinary options lose -J, because the run list places them after
		// -d; otherwise they get -J.
		if (SA_DEBUG.tolong()== $11$.theValue.lnUnscValue)
		{
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
		} else
		{
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		}
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$473$,						NORM_JAVA_OPTION }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if ((Factory.cmp(SA_LAF.getMemory(),2,20,$225$.getMemory(),0,4)!=0))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$473$,						SA_LAF }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if (SA_C.tolong()== $11$.theValue.lnUnscValue)
	{
		// -c and -conly both show the same SA-CONFIG.
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$474$,						SA_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if ((SA_CONLY.tolong()==$11$.theValue.lnUnscValue))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$475$,						SA_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if ((SA_TERMINAL.tolong()==$11$.theValue.lnUnscValue))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$476$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	// The program name is always appended, even when blank.
	SA_COMMAND.string(new CobolVar[] {SA_COMMAND,					$473$,					SA_PGM_NAME }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	if ((Factory.cmp(SA_PGM_ARGUMENT.getMemory(),280,256,$372$.getMemory(),0,1)!=0))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$473$,						SA_PGM_ARGUMENT }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	SA_COMMAND.moveTo(STATUS_COMMAND);
	return 0;
}

private final int UPDATE_COMMAND_RD() throws GotoException
{
	$470$.moveTo(RD_COMMAND);
	if (Factory.cmp(RD_JAVA_OPTION.getMemory(),4642,1000,$372$.getMemory(),0,1)!=0)
	{
		System.arraycopy(RD_JAVA_OPTION.getMemory(), 4642, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		// The options already start with a space after normalizing, so no separator literal is
		// added.
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					NORM_JAVA_OPTION }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
	}
	if (Factory.cmp(RD_DEBUG_CODE_PREFIX.getMemory(),3641,1000,$372$.getMemory(),0,1)!=0)
	{
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$472$,					RD_DEBUG_CODE_PREFIX }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if (RD_REMOTE_SOURCE.tolong()== $11$.theValue.lnUnscValue)
	{
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$477$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	if (RD_C.tolong()== $11$.theValue.lnUnscValue)
	{
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$474$,					RD_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// -d -r and the host are always shown, even when the host is blank.
	RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$478$,					RD_IP_ADRESS }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	if (RD_DEBUG_PORT.tolong() != $55$.theValue.lnUnscValue)
	{
		// For port 8000, EDIT-PORT holds a space followed by 8000. C$JUSTIFY with $480$ then runs
		// on the same bytes through EDIT-PORT-X before they are appended.
		RD_DEBUG_PORT.moveTo( EDIT_PORT );
		try {
		RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null,new Object[] { EDIT_PORT_X.byRef(),$480$.byVal() }));
		} catch(CallOverflowException _e) { throw new WrapperException(_e);}
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$473$,					EDIT_PORT_X }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	RD_COMMAND.moveTo(STATUS_COMMAND);
	return 0;
}

private final int UPDATE_COMMAND_TH() throws GotoException
{
	// Cleared first, then overwritten by the client launcher name in $481$.
	TH_COMMAND.defaultInitialize();
	$481$.moveTo(TH_COMMAND);
	if (Factory.cmp(TH_JAVA_OPTION.getMemory(),7285,1000,$372$.getMemory(),0,1)!=0)
	{
		System.arraycopy(TH_JAVA_OPTION.getMemory(), 7285, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						NORM_JAVA_OPTION }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
	}
	if (TH_EXECUTION_TYPE.compareTo($13$) == 0)
	{
		// The debug prefix and remote source show only for type 3, and remote source also needs
		// the debug box checked.
		if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(),5773,1000,$372$.getMemory(),0,1)!=0 && (TH_E_DEBUG_CODE_PREFIX.tolong() == $11$.theValue.lnUnscValue))
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$472$,						TH_DEBUG_CODE_PREFIX }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
		}
		if (TH_REMOTE_SOURCE.tolong()== $11$.theValue.lnUnscValue && TH_DEBUG.tolong()== $11$.theValue.lnUnscValue)
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$477$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
		}
	}
	if ((Factory.cmp(TH_LAF.getMemory(),5643,20,$225$.getMemory(),0,4)!=0))
	{
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$473$,						TH_LAF }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if ((TH_NODISCONNECTERROR.tolong() != $55$.theValue.lnUnscValue))
	{
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$453$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	if ((TH_PORT.tolong() != $55$.theValue.lnUnscValue))
	{
		// The port is edited and justified as on the remote debugger page, then appended after
		// $482$.
		TH_PORT.moveTo( EDIT_PORT );
		try {
		RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null,new Object[] { EDIT_PORT_X.byRef(),$480$.byVal() }));
		} catch(CallOverflowException _e) { throw new WrapperException(_e);}
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$482$,						EDIT_PORT }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if (Factory.cmp(TH_HOSTNAME.getMemory(),5668,100,$372$.getMemory(),0,1)!=0)
	{
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$483$,						TH_HOSTNAME }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// The mode switches follow RUN_THIN_CLIENT. Type 3 always shows the name and arguments, blank
	// or not.
	switch(TH_EXECUTION_TYPE.toint())
	{
		case 1:
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$484$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
			break;
		}
		case 2:
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$485$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
			break;
		}
		case 3:
		{
			if ((TH_C.tolong()==$11$.theValue.lnUnscValue))
			{
				TH_COMMAND.string(new CobolVar[] {TH_COMMAND,									$474$,									TH_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			}
			if ((TH_LC.tolong()==$11$.theValue.lnUnscValue))
			{
				TH_COMMAND.string(new CobolVar[] {TH_COMMAND,									$486$,									TH_LOCAL_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			}
			if ((TH_DEBUG.tolong()==$11$.theValue.lnUnscValue))
			{
				TH_COMMAND.string(new CobolVar[] {TH_COMMAND,									$471$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
				if ((TH_DEBUGPORT.tolong() != $55$.theValue.lnUnscValue))
				{
					// The port is appended by full size, all five digits.
					TH_COMMAND.string(new CobolVar[] {TH_COMMAND,											$487$,											TH_DEBUGPORT }, new CobolVar[] { $372$, null, null }, new boolean[] { true, false, false }, null );
				}
			}
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$473$,							TH_PGM_NAME }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$473$,							TH_PGM_ARGUMENT }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			break;
		}
		default:
		break;
	}
	TH_COMMAND.moveTo(STATUS_COMMAND);
	return 0;

}

private final int SA_CB_TERMINAL_LINK_TO() throws GotoException
{
	// Section 48. Like the other one-line handlers below, it only rebuilds the preview from values
	// already in the bound fields.
	UPDATE_COMMAND();
	return 0;
}

private final int SA_CB_C_LINK_TO() throws GotoException
{
	// The config and config-only options exclude each other
	if (SA_CONLY.tolong()==$11$.theValue.lnUnscValue)
	{
		// Clearing the other box is shown right away through modifyUsing, before the enable state
		// and the preview follow.
		SA_CONLY.setAllZero();
		ScrFactory.getGUIEnviroment().modifyControl(SA_CB_CONLY).modifyUsing(SA_CONLY,"NO_TABLE").endModify();
	}
	ENABLE_DISABLE_SA_CONFIG();
	UPDATE_COMMAND();

	return 0;
}

	private final int SA_CB_CONLY_LINK_TO() throws GotoException {
		// Mirror of SA_CB_C_LINK_TO for the -conly box: checking it clears -c.
		if(SA_C.tolong() == ISL.$11$.theValue.lnUnscValue) {
			SA_C.setAllZero();
			ScrFactory.getGUIEnviroment().modifyControl(SA_CB_C).modifyUsing(SA_C,"NO_TABLE").endModify();
		}
		ENABLE_DISABLE_SA_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_CB_DEBUG_LINK_TO() throws GotoException {
		// One flag enables the prefix field, its browse button and the debug Java options.
		if(SA_DEBUG.tolong() == ISL.$11$.theValue.lnUnscValue)
			SA_E_DEBUG_CODE_PREFIX.set(1L);
		else
			SA_E_DEBUG_CODE_PREFIX.setAllZero();

		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEBUG_CODE_PREFIX)
		.modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(SA_PB_DEBUG_CODE_PREFIX)
		.modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEB_JAVA_OPTION)
		.modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_RB_TYPE_LINK_TO() throws GotoException {

		// Types 1 and 2 use the compact layout and type 3 the tall one. Only a change of layout
		// letter leads to a redisplay and a resize.
		switch(TH_EXECUTION_TYPE.toint()) {

			case 1:
			case 2:
				// When shrinking, the screen is redisplayed before the window loses lines; for
				// type 3 the window grows before the redisplay.
				SCREEN_CLOSE();
				// OLD-WIN-STATUS is updated before the display, so repeated clicks on the same
				// layout skip it.
				if(WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
					OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
					ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
					ScrFactory.getGUIEnviroment().modifyWindow(WINDOW_HANDLE).modifyLines(WIN_LINES.num().floatValue()).endModify();
				}
			break;
			case 3:

				SCREEN_OPEN();
				if(WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
					OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
					ScrFactory.getGUIEnviroment().modifyWindow(WINDOW_HANDLE).modifyLines(WIN_LINES.num().floatValue()).endModify();
					ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
							
				}
		}

		// The preview is rebuilt for every type change, because the mode switches at the end of
		// the command depend on the type.
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_C_LINK_TO() throws GotoException {
		// Enables the configuration field from TH-C, then rebuilds the preview.
		ENABLE_DISABLE_TH_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_LC_LINK_TO() throws GotoException {		
		
		// One flag enables both the local configuration field and its browse button.
		if(TH_LC.tolong() == ISL.$11$.theValue.lnUnscValue)
			TH_E_LCONFIG.set(1L);
		else
			TH_E_LCONFIG.setAllZero();

		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TH_PB_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG)
		.endModify();
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_DEBUG_LINK_TO() throws GotoException {

		// One flag enables the prefix field and its button, the debug port and the remote source
		// box.
		if(TH_DEBUG.tolong() == ISL.$11$.theValue.lnUnscValue)
			TH_E_DEBUG_CODE_PREFIX.set(1L);
		else
			TH_E_DEBUG_CODE_PREFIX.setAllZero();

		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(TH_PB_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUGPORT)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(TH_CB_REMOTE_SOURCE)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
		// Section 56, the debug prefix field's after-procedure.
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_CONFIG_AFT_PROC() throws GotoException {
		// Section 57; the configuration name typed here is shown after -c or -conly.
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_PGM_NAME_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_IP_ADRESS_AFT_PROC() throws GotoException {
		// Section 61; the host appears after -d -r in the remote command.
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_DEBUG_PORT_AFT_PROC() throws GotoException {
		// Section 62; a zero port drops out of the preview.
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CMB_LAF_AFT_PROC() throws GotoException {
		// Section 66; the chosen look and feel appears unless it is $225$.
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_PORT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_HOSTNAME_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_CONFIG_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_LCONFIG_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_PGM_NAME_AFT_PROC_AFT_PROC() throws GotoException {
		// Section 73, the program name field's after-procedure on the thin-client page.
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_JAVA_OPTION_AFT_PROC() throws GotoException {

		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_NODISCONNECTERR_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int MENU_COPY_COMMAND_LINK_TO() throws GotoException {
		// Sets CURSOR to -1 and then ACTION to 2 on EF_COMMAND, the second change passing the
		// accept records. Nothing else happens for the pop-up item with id 5001.
		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyProp("CURSOR",ISL.$20$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyProp(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",ISL.$12$).endModify();
		return 0;
	}

	private final int SA_CMB_LAF_AFT_PROC() throws GotoException {
		// Section 78, the stand-alone combo box's after-procedure.
		UPDATE_COMMAND();
		return 0;
	}

	private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J() throws GotoException {
		try {
			// Replaces every -J- with - and then every -j- with -. So '-J-Xmx1g -j-Dx=1' becomes
			// '-Xmx1g -Dx=1', while a -J without a following dash is left alone.
			RETURN_CODE.set(Factory.call("C$REPLACE_ALL",null,new Object[]{NORM_JAVA_OPTION.byRef(),ISL.$489$.byVal(),ISL.$490$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("C$REPLACE_ALL",null,new Object[]{NORM_JAVA_OPTION.byRef(),ISL.$491$.byVal(),ISL.$490$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}

		return 0;
	}

	private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J() throws GotoException {
		// The pointer starts at the first byte and the result starts blank on every call.
		JO_POINTER.set(1L);
		NORM_JAVA_OPTION2.defaultInitialize();
		// split the options one by one and rebuild them, normalising the option prefix
		while(true) {
			SUB_JAVA_OPTION.defaultInitialize();
			// Takes the next word up to a single space and moves JO-POINTER past it.
			NORM_JAVA_OPTION.unstring(new CobolVar[]{ISL.$473$},new boolean[]{false},new CobolVar[]{SUB_JAVA_OPTION},
					new CobolVar[]{null},new NumericVar[]{null},JO_POINTER,null);
			// Stops after the end of the 1000 bytes or at the first empty word. Two spaces in a
			// row therefore end the scan, and any words after them are not copied.
			if((JO_POINTER.theValue.lnUnscValue > ISL.$270$.theValue.lnUnscValue) || 
				(Factory.cmp(SUB_JAVA_OPTION.getMemory(),0,1000,ISL.$372$.getMemory(),0,1)==0))
				break;
			// A leading -j is changed to -J.
			if(Factory.cmp(SUB_JAVA_OPTION.getMemory(),0,2,ISL.$492$.getMemory(),0,2) == 0)
				Factory.cp(ISL.$493$.getMemory(),SUB_JAVA_OPTION.getMemory(),0,2);
			// Words already starting with -J are added after a space, and others get ' -J' in
			// front. So '-Xmx1g -jfoo' gives ' -J-Xmx1g -Jfoo', with the leading space that
			// callers rely on when they append it.
			if(Factory.cmp(SUB_JAVA_OPTION.getMemory(),0,2,ISL.$493$.getMemory(),0,2) == 0)
				NORM_JAVA_OPTION2.string(new CobolVar[]{NORM_JAVA_OPTION2,ISL.$473$,SUB_JAVA_OPTION},
						new CobolVar[]{ISL.$372$,null,null},new boolean[]{true,false,false},null);
			else
				NORM_JAVA_OPTION2.string(new CobolVar[]{NORM_JAVA_OPTION2,ISL.$494$,SUB_JAVA_OPTION},
						new CobolVar[]{ISL.$372$,null,null},new boolean[]{true,false,false},null);
		}
		// The rebuilt text replaces the input in place, for the caller to append.
		System.arraycopy(NORM_JAVA_OPTION2.getMemory(),0,NORM_JAVA_OPTION.getMemory(),0,1000);
		
		return 0;
	}

	private final int TH_EF_DEBUGPORT_AFT_PROC() throws GotoException {
		// Section 81; the debug port appears after -debugport only while debugging.
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_CB_C_LINK_TO() throws GotoException {
		// Enables the configuration field and button from RD-C, then rebuilds the preview.
		ENABLE_DISABLE_RD_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_CONFIG_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_PB_CONFIG_LINK_TO() throws GotoException {

		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		Factory.cp(ISL.$246$.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
		
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[]{ISL.$12$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}

		if(OPENSAVE_STATUS.theValue.lnUnscValue > ISL.$9$.theValue.lnUnscValue) {
			// The chosen name replaces RD-CONFIG, used after -c.
			OPNSAV_FILENAME.moveTo(RD_CONFIG);
				ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG).modifyUsing(RD_CONFIG,"NO_TABLE").endModify();
			UPDATE_COMMAND();
		}
		
		return 0;
	}

	private final int EF_COMMAND_EVT_CMD_GOTO() throws GotoException {
		try {
			// Reads the mouse into MOUSE-INFO with W$MOUSE and 1.
			RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{ISL.$11$.byVal(),MOUSE_INFO.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// When LBUTTON-STATUS is 1, W$MENU is called with 27 on HMENU, the pop-up built at
		// start-up.
		if(LBUTTON_STATUS.compareTo(ISL.$11$) == 0) {
			try {
				RETURN_CODE.set(Factory.call("W$MENU",null,new Object[]{ISL.$38$.byVal(),HMENU.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}

	private final int SA_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TEST_EXECUTION_REQUIREMENTS() throws GotoException {
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);

		// When byte 34 of TERMINAL-ABILITIES is 'Y', the message is shown and the program leaves
		// by GOBACK before the window is created.
		if(FILLER$2460.compareTo(ISL.$155$) == 0) {
			ScrFactory.getGUIMessageBox().setText(""+ISL.$497$).setTitle(ISL.$246$).setIcon(ISL.$12$).show(null);
			throw GobackException.go;
		} 
		return 0;
	}

	private final int RETREIVE_ENVRINMENT() throws GotoException {
		// The defaults load first, so the debugger check below can clear the enable flags they
		// set.
		LOAD_DEFUALT_FROM_ENVIRONMENT();
		try {
			// path.separator fills the one-byte PATH-SEPARATOR that goes between debug prefix
			// entries.
			RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[]{ISL.$499$.byVal(),PATH_SEPARATOR.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}

		try {
			// java.class.path fills CLASSPATH, which is passed whole after -cp.
			RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[]{ISL.$500$.byVal(),CLASSPATH.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("C$VERSION",null,new CobolVar[]{VERSION.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The debugger is assumed present until Class.forName fails.
		FILLER$2462.set(1L);
		
		// debugging is available only when the graphical debugger is on the classpath
		try
		{
		    Class.forName("com.veltera.debugger.GraphDebugger");
		} 
		catch (Exception e)
		{
			EXCEPTION_OBJECT = e;
			FILLER$2462.set(0L);
		}
		// Without the debugger, both debug boxes and all prefix fields are disabled through the
		// flags.
		if(FILLER$2462.compareTo(ISL.$11$) == 0)
			E_DEBUG.set(1L);
		else {
			E_DEBUG.setAllZero();
			SA_E_DEBUG_CODE_PREFIX.setAllZero();		
			TH_E_DEBUG_CODE_PREFIX.setAllZero();
		}
		return 0;
	}

	private final int SCREEN_1_AFT_INIT_DATA() throws GotoException {
		
		// Without the debugger, TAB-INDEX 2 with TAB-ENABLED 0 disables the second tab, the remote
		// debugger page added in IS_SCREEN_1_INIT_DATA.
		if(FILLER$2462.compareTo(ISL.$11$) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE).modifyProp("TAB-INDEX",ISL.$12$)
			.modifyProp("TAB-ENABLED",ISL.$9$).endModify();
		}
		return 0;
	}

}
