import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Entry point and working storage for the ISL program. Each byte[] field ending in $0 is raw
 * storage, and the typed fields built on it are views into that same memory, so a write through
 * one view shows in every view that covers the same bytes.
 */
public class ISL implements VelteraClass,VelteraCall  {

	String[] gArgs;
	static final NumericVar $11$;
	static final NumericVar $9$;
	static final NumericVar $221$;

	@Override
	public boolean _setCommandLineArgs(String[] args) {
		Factory factory;
		boolean _ret = false;
		factory = Factory.get();
		// The arguments are kept here and also in the shared Factory instance, so code that reads
		// them through Factory sees the same array.
		gArgs = args;
		factory.gArgs = gArgs;
		// This always returns false.
		return _ret;
	}


	public static void main(String[] args)  {
		VelteraCall gc;
		Object[] argc;
		int exitcode = 0;
		Object[] ncargv = null;
		argc = args;
		// The GUI factory is set before the first instance is created or called, so screen
		// controls made during the call find it in place.
		ScreenUtility.setGuiFactory();
		gc = new ISL();
		((ISL)gc)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		// The loop runs again only when a called program starts a new run unit. In every other
		// case it ends with an exit code.
		while (true) {
			try {
				// On the first pass ncargv is null, so the program is called with no arguments.
				// argc is still pushed as the call's arguments.
				gc = Factory.activeCallsPush(gc,argc);
				if (logger != null)
					logger.info("ENTER PROGRAM 'ISL' {");
				exitcode = ((CobolVar)gc.call(ncargv)).toint();
				break;
			} catch (NewRunUnitException nr){
				// The current entry is popped before the loop pushes the replacement program, so
				// the active-call stack never holds the finished run unit.
				Factory.activeCallsPop();
				gc = nr.call;
				argc = nr.argv;
				// From the second pass on, the new run unit's arguments are passed straight to
				// call().
				ncargv = argc;
			} catch (StopRunException sr) {
				exitcode = sr.getExitCode();
				break;
			} catch (Exception e) {
				ErrorBox.show(e);
				// Any other failure is shown to the user and then ends the process with 255.
				exitcode = 255;
				break;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'ISL' }");
			}
		}
		// The runtime is shut down with the exit code before the JVM exits.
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

	public static final String[] $comp_flags$ = new String[] {"ISL","-jj","-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy"
			};
	private static byte[] $classUID$;
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] MENU_HANDLE$0 = Factory.getMem(4);
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
	private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	private byte[] MOUSE_INFO$0 = Factory.getMem(23);
	private PicX MOUSE_INFO = Factory.getVarAlphanum(MOUSE_INFO$0, 0, 23, false, null, null, null, "MOUSE-INFO", false, false);
	/**
	 * LBUTTON-STATUS is the single byte at offset 4 of the 23-byte MOUSE-INFO block.
	 */
	private NumericVar LBUTTON_STATUS = Factory.getVarDisplayAcu(MOUSE_INFO, 4, 1, false, null, null, null, "LBUTTON-STATUS", false, 1, 0, false, false, false);
	private byte[] TERMINAL_ABILITIES$0 = Factory.getMem(99);
	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null, "TERMINAL-ABILITIES", false, false);
	/**
	 * This unnamed byte sits at offset 34 of the 99-byte TERMINAL-ABILITIES block.
	 */
	private PicX FILLER$2460 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
	private byte[] EVENT_STATUS$0 = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	/**
	 * EVENT-STATUS layout: type at bytes 0-3, control id at 12-13, data at 14-15. Bytes 4-11 and
	 * 16-24 have no named field here.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	private NumericVar EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2, false, null, null, null, "EVENT-CONTROL-ID", false, 4, 0, false, false, false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0, true, false, false);
	private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	/**
	 * SCREEN-CONTROL layout: ACCEPT-CONTROL is byte 0 and CONTROL-ID is bytes 8-9 of the 10-byte
	 * block.
	 */
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
	private byte[] EXTEND_STAT$0 = Factory.getMem(12);
	private PicX EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT$0, 0, 12, false, null, null, null, "EXTEND-STAT", false, false);
	/**
	 * 2 bytes of primary error plus 10 of secondary error fill the 12-byte EXTEND-STAT.
	 */
	private PicX PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 0, 2, false, null, null, null, "PRIMARY-ERROR", false, false);
	private PicX SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 2, 10, false, null, null, null, "SECONDARY-ERROR", false, false);
	private byte[] TEXT_MESSAGE$0 = Factory.getMem(40);
	private PicX TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE$0, 0, 40, false, null, null, null, "TEXT-MESSAGE", false, false);
	private byte[] IS_SHOW_MSG$0 = Factory.getMem(35);
	private PicX IS_SHOW_MSG = Factory.getVarAlphanum(IS_SHOW_MSG$0, 0, 35, false, null, null, null, "IS-SHOW-MSG", false, false);
	/**
	 * Bytes 0-1 of IS-SHOW-MSG have no named field. The id takes bytes 2-4 and the file name bytes
	 * 5-34, for 35 bytes in total.
	 */
	private NumericVar IS_MSG_ID = Factory.getVarDisplayAcu(IS_SHOW_MSG, 2, 3, false, null, null, null, "IS-MSG-ID", false, 3, 0, false, false, false);
	private PicX IS_ERR_FILE = Factory.getVarAlphanum(IS_SHOW_MSG, 5, 30, false, null, null, null, "IS-ERR-FILE", false, false);
	private byte[] IS_MSG_BOX$0 = Factory.getMem(498);
	/**
	 * Offsets must add up to 498: four 1-byte codes (0-3), three 80-byte lines (4-243), 250 bytes
	 * of text (244-493), then two 2-byte numbers at 494 and 496. Changing any length shifts every
	 * later offset.
	 */
	private PicX IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX$0, 0, 498, false, null, null, null, "IS-MSG-BOX", false, false);
	private NumericVar IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 0, 1, false, ISL.$11$, null, null, "IS-ICON-TYPE", false, 1, 0, false, false, false);
	private NumericVar IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX, 1, 1, false, ISL.$11$, null, null, "IS-DEFAULT-BUTTON", false, 1, 0, false, false, false);
	private NumericVar IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 2, 1, false, ISL.$11$, null, null, "IS-BUTTON-TYPE", false, 1, 0, false, false, false);
	private NumericVar IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX, 3, 1, false, ISL.$11$, null, null, "IS-RETURN-VALUE", false, 1, 0, false, false, false);
	private PicX IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX, 4, 80, false, null, null, null, "IS-MSG-1", false, false);
	private PicX IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX, 84, 80, false, null, null, null, "IS-MSG-2", false, false);
	private PicX IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX, 164, 80, false, null, null, null, "IS-MSG-3", false, false);
	private PicX IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX, 244, 250, false, null, null, null, "IS-MSG-TEXT", false, false);
	private NumericVar IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX, 494, 2, false, null, null, null, "IS-TEXT-PTR", false, 0, 0, true, false, false);
	private NumericVar IS_SIZE = Factory.getVarCompN(IS_MSG_BOX, 496, 2, false, null, null, null, "IS-SIZE", false, 0, 0, true, false, false);
	private byte[] KEY_STATUS$0 = Factory.getMem(4);
	private NumericVar KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 4, false, ISL.$9$, null, null, "KEY-STATUS", false, 4, 0, false, false, false);
	private byte[] OPENSAVE_DATA$0 = Factory.getMem(1120);
	/**
	 * Offsets must add up to 1120: 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128. For example,
	 * OPNSAV-TITLE starts at 256 + 2 + 12 = 270, and OPNSAV-BASENAME starts at 992 and ends at
	 * 1120.
	 */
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
	private NumericVar WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE$0, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 0, 0, false, false, false);
	private byte[] TAB_LINES$0 = Factory.getMem(9);
	private NumericVar TAB_LINES = Factory.getVarDisplayAcu(TAB_LINES$0, 0, 9, false, ISL.$221$, null, null, "TAB-LINES", false, 9, 3, true, false, false);
	private byte[] MY_PARAMETER$0 = Factory.getMem(1000);
	private PicX MY_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER$0, 0, 1000, false, null, null, null, "MY-PARAMETER", false, false);
	private byte[] MY_PARAMETER_NUM$0 = Factory.getMem(4);
	private NumericVar MY_PARAMETER_NUM = Factory.getVarInt(MY_PARAMETER_NUM$0, 0, 4, false, null, null, null, "MY-PARAMETER-NUM", false, 9, 0, false, false, false);
	/**
	 * EL-PARAMETER covers all 1000 bytes of MY-PARAMETER, so it shares storage with it rather than
	 * holding a copy.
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
	private String[] IS_PARAMETER;
	private Process MYPROCESS;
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
}
