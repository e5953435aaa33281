import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.Date;

public class ASA$GPANEL
	implements VelteraClass, VelteraCall, IsInitial {

	String[] gArgs;

	/**
	 * The arguments are kept both on this instance and on the shared Factory, so code reading
	 * either sees the same array. This method always returns false.
	 */
	public boolean _setCommandLineArgs(String[] pgArgs) {
		Factory $factory$ = Factory.get();
		gArgs = pgArgs;
		$factory$.gArgs = pgArgs;
		return false;
	}

	public int velteraVersion() {
		return 855;
	}

	public int velteraRequired() {
		return 852;
	}

	static final NumericVar $44$;

	static final NumericVar $11$;

	public static final String[] $comp_flags$ = {
		"ASA$GPANEL","-jj",
		"-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy"
	};

	private static byte[] $classUID$;

	private byte[] RETURN_CODE$0;
	private NumericVar	RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;
	private PicX	TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	/**
	 * The PASSWORD record is one 1024-byte buffer.
	 */
	byte[] file$PASSWORD$0 = Factory.getMem(1024);
	private PicX PASSWORD = Factory.getVarAlphanum(file$PASSWORD$0, 0, 1024, false, null, null, null, "PASSWORD", false,
			false);
	/**
	 * PASSWORD-REC covers the same 1024 bytes as PASSWORD from offset 0. A write through either
	 * name is visible through the other.
	 */
	private PicX PASSWORD_REC = Factory.getVarAlphanum(PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC",
			false, false);

	private byte[] TERMINAL_ABILITIES$0 = Factory.getMem(99);
	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null,
			"TERMINAL-ABILITIES", false, false);

	/**
	 * This is an unnamed single byte at offset 34 of the 99-byte TERMINAL-ABILITIES area.
	 */
	private PicX FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false,
			false);

	/**
	 * Each handle is a 4-byte binary field defined over its own buffer.
	 */
	private byte[] MENU_HANDLE$0 = Factory.getMem(4);
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE",
			false, 9, 0, true, false, false, false);

	private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-1", false, 9, 0, true, false, false, false);

	/**
	 * The 62 bytes split as face data 45, choose data 7 (offsets 45-51), angle 2 (52-53), scale X
	 * 4 (54-57) and scale Y 4 (58-61). Changing one length shifts every later offset.
	 */
	private byte[] WFONT_DATA$0 = Factory.getMem(62);
	private PicX WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA", false,
			false);
	/**
	 * The face data holds device 4 bytes (0-3), name 33 bytes (4-36), then eight one-byte fields
	 * at 37 to 44. 4 + 33 + 8 = 45 fills it exactly.
	 */
	private PicX WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA",
			false, false);
	private NumericVar WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, ASA$GPANEL.$11$, null, null,
			"WFONT-DEVICE", false, 0, 0, false, false, false);
	private PicX WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME",
			false, false);
	private NumericVar WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null,
			"WFONT-CHAR-SET", false, 2, 0, false, false, false);
	private NumericVar WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE",
			false, 2, 0, false, false, false);
	private NumericVar WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null,
			"WFONT-BOLD-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null,
			"WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null,
			"WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null,
			"WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null,
			"WFONT-PITCH-STATE", false, 2, 0, false, false, false);
	private NumericVar WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null,
			"WFONT-FAMILY", false, 2, 0, false, false, false);
	/**
	 * The seven one-byte choose fields are declared at offsets 45 to 51, the same positions this
	 * group takes inside WFONT-DATA.
	 */
	private PicX WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, null, null, null,
			"WFONT-CHOOSE-DATA", false, false);
	private NumericVar WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null,
			"WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null,
			"WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null,
			"WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null,
			"WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null,
			"WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null,
			"WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
	private NumericVar WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null,
			"WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
	/**
	 * The angle is two bytes at offsets 52-53, directly after the choose data.
	 */
	private NumericVar WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE",
			false, 4, 0, false, false, false);
	/**
	 * The two float scale fields are 4 bytes each at offsets 54 and 58. Y ends at byte 61, the
	 * last byte of WFONT-DATA.
	 */
	private NumericVar WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, ASA$GPANEL.$11$, null, null,
			"WFONT-SCALE-X", false, 0, 0, true, false, false);
	private NumericVar WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, ASA$GPANEL.$11$, null, null,
			"WFONT-SCALE-Y", false, 0, 0, true, false, false);

	private byte[] SMALL_FONT$0 = Factory.getMem(4);
	/**
	 * The font id is resolved by name once, when the instance is built. It is not looked up again
	 * later.
	 */
	private NumericVar SMALL_FONT = Factory.getVarObject(SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT",
			false, 0, 0, false, false, false).setId(FontCmp.getFont("SMALL-FONT"));

	/**
	 * In the 25 bytes, type takes 0-3, data 1 takes 14-15, data 2 takes 16-23 and action takes
	 * byte 24. Bytes 4-13 have no field of their own here.
	 */
	private byte[] EVENT_STATUS$0 = Factory.getMem(25);
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS",
			false, false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
			false, 9, 0, false, false, false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1",
			false, 0, 0, true, false, false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2",
			false, 0, 0, true, false, false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION",
			false, 2, 0, false, false, false);

	/**
	 * Accept control is one display digit at offset 0 and control id is 2 bytes at 8-9. Bytes 1-7
	 * carry no named field.
	 */
	private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null,
			"SCREEN-CONTROL", false, false);
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,
			"ACCEPT-CONTROL", false, 1, 0, false, false, false);
	private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID",
			false, 4, 0, false, false, false);

	private byte[] LM_SCALE$0 = Factory.getMem(4);
	/**
	 * As with SMALL-FONT, the layout id is fixed by name when the instance is built.
	 */
	private NumericVar LM_SCALE = Factory.getVarObject(LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0,
			0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));

	private Date TODAY;
	private Runtime JRUN;
	private GIFEXMLrunner OBJ_LIC;

	private byte[] CRT_STATUS$0 = Factory.getMem(5);
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS",
			false, 5, 0, false, false, false);

	private byte[] H_WIN$0 = Factory.getMem(4);
	private NumericVar H_WIN = Factory.getVarObject(H_WIN$0, 0, 4, false, null, null, null, "H-WIN", false, 0, 0, false,
			false, false);

	private byte[] H_TOOL$0 = Factory.getMem(4);
	private NumericVar H_TOOL = Factory.getVarObject(H_TOOL$0, 0, 4, false, null, null, null, "H-TOOL", false, 0, 0,
			false, false, false);

	private byte[] WIN_KILL$0 = Factory.getMem(4);
	private NumericVar WIN_KILL = Factory.getVarObject(WIN_KILL$0, 0, 4, false, null, null, null, "WIN-KILL", false, 0,
			0, false, false, false);

	private byte[] WIN_GARBAGE$0 = Factory.getMem(4);
	private NumericVar WIN_GARBAGE = Factory.getVarObject(WIN_GARBAGE$0, 0, 4, false, null, null, null, "WIN-GARBAGE",
			false, 0, 0, false, false, false);

	private byte[] WIN_SETTINGS$0 = Factory.getMem(4);
	private NumericVar WIN_SETTINGS = Factory.getVarObject(WIN_SETTINGS$0, 0, 4, false, null, null, null,
			"WIN-SETTINGS", false, 0, 0, false, false, false);

	private byte[] H_WIN_PWD$0 = Factory.getMem(4);
	private NumericVar H_WIN_PWD = Factory.getVarObject(H_WIN_PWD$0, 0, 4, false, null, null, null, "H-WIN-PWD", false,
			0, 0, false, false, false);

	private byte[] PB_REFRESH$0 = Factory.getMem(4);
	private NumericVar PB_REFRESH = Factory.getVarObject(PB_REFRESH$0, 0, 4, false, null, null, null, "PB-REFRESH",
			false, 0, 0, false, false, false);

	private byte[] CH_REFRESH$0 = Factory.getMem(4);
	private NumericVar CH_REFRESH = Factory.getVarObject(CH_REFRESH$0, 0, 4, false, null, null, null, "CH-REFRESH",
			false, 0, 0, false, false, false);

	private byte[] FONT_FIXED$0 = Factory.getMem(4);
	private NumericVar FONT_FIXED = Factory.getVarObject(FONT_FIXED$0, 0, 4, false, null, null, null, "FONT-FIXED",
			false, 0, 0, false, false, false);

	private byte[] LABEL_FONT$0 = Factory.getMem(4);
	private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT",
			false, 0, 0, false, false, false);

	private byte[] TH_MAIN$0 = Factory.getMem(4);
	private NumericVar TH_MAIN = Factory.getVarObject(TH_MAIN$0, 0, 4, false, null, null, null, "TH-MAIN", false, 0, 0,
			false, false, false);

	private byte[] TH_AUTOREFRESH$0 = Factory.getMem(4);
	private NumericVar TH_AUTOREFRESH = Factory.getVarObject(TH_AUTOREFRESH$0, 0, 4, false, null, null, null,
			"TH-AUTOREFRESH", false, 0, 0, false, false, false);

	private byte[] TH_BEFTIME_ENV$0 = Factory.getMem(10);
	private PicX TH_BEFTIME_ENV = Factory.getVarAlphanumPrv(TH_BEFTIME_ENV$0, 0, 10, false, null, null, null,
			"TH-BEFTIME-ENV", false, false);

	private byte[] TH_BEFTIME_CEN$0 = Factory.getMem(6);
	private NumericVar TH_BEFTIME_CEN = Factory.getVarDisplayAcu(TH_BEFTIME_CEN$0, 0, 6, false, null, null, null,
			"TH-BEFTIME-CEN", false, 6, 2, false, false, false);

	private byte[] TH_BEFTIME$0 = Factory.getMem(6);
	private NumericVar TH_BEFTIME = Factory.getVarDisplayAcu(TH_BEFTIME$0, 0, 6, false, null, null, null, "TH-BEFTIME",
			false, 6, 0, false, false, false);

	private byte[] TH_MSG$0 = Factory.getMem(1);
	private PicX TH_MSG = Factory.getVarAlphanumPrv(TH_MSG$0, 0, 1, false, null, null, null, "TH-MSG", false, false);

	private byte[] TH_STATUS$0 = Factory.getMem(2);
	private PicX TH_STATUS = Factory.getVarAlphanumPrv(TH_STATUS$0, 0, 2, false, null, null, null, "TH-STATUS", false,
			false);

	private byte[] TH_RIGA$0 = Factory.getMem(10);
	private NumericVar TH_RIGA = Factory.getVarDisplayAcu(TH_RIGA$0, 0, 10, false, null, null, null, "TH-RIGA", false,
			10, 0, false, false, false);

	private byte[] FLAG_FLOATING$0 = Factory.getMem(1);
	private NumericVar FLAG_FLOATING = Factory.getVarDisplayAcu(FLAG_FLOATING$0, 0, 1, false, ASA$GPANEL.$11$, null,
			null, "FLAG-FLOATING", false, 1, 0, false, false, false);

	private byte[] BK_CONTROL_ID$0 = Factory.getMem(2);
	private NumericVar BK_CONTROL_ID = Factory.getVarCompX(BK_CONTROL_ID$0, 0, 2, false, null, null, null,
			"BK-CONTROL-ID", false, 4, 0, false, false, false);

	private byte[] FLAG_REFRESH$0 = Factory.getMem(1);
	private NumericVar FLAG_REFRESH = Factory.getVarDisplayAcu(FLAG_REFRESH$0, 0, 1, false, null, null, null,
			"FLAG-REFRESH", false, 1, 0, false, false, false);

	private byte[] W_RIGA$0 = Factory.getMem(10);
	private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10,
			0, false, false, false);

	private byte[] I$0 = Factory.getMem(9);
	private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false, ASA$GPANEL.$11$, null, null, "I", false, 9, 0,
			false, false, false);

	private byte[] I2$0 = Factory.getMem(9);
	private NumericVar I2 = Factory.getVarDisplayAcu(I2$0, 0, 9, false, ASA$GPANEL.$11$, null, null, "I2", false, 9, 0,
			false, false, false);

	private byte[] ULIST$0 = Factory.getMem(4);
	private NumericVar ULIST = Factory.getVarObject(ULIST$0, 0, 4, false, null, null, null, "ULIST", false, 0, 0, false,
			false, false);
	private int XCODE;

	private byte[] BMP_BOTTONI$0 = Factory.getMem(4);
	private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI",
			false, 9, 0, true, false, false, false);

	private byte[] BMP_FLOATING$0 = Factory.getMem(4);
	private NumericVar BMP_FLOATING = Factory.getVarBinary(BMP_FLOATING$0, 0, 4, false, null, null, null,
			"BMP-FLOATING", false, 9, 0, true, false, false, false);

	private byte[] H_BMPGRID$0 = Factory.getMem(4);
	private NumericVar H_BMPGRID = Factory.getVarBinary(H_BMPGRID$0, 0, 4, false, null, null, null, "H-BMPGRID", false,
			9, 0, true, false, false, false);

	private byte[] FLAG_DELETE$0 = Factory.getMem(1);
	private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu(FLAG_DELETE$0, 0, 1, false, ASA$GPANEL.$44$, null, null,
			"FLAG-DELETE", false, 1, 0, false, false, false);

	private byte[] FLAG_KILL_AS$0 = Factory.getMem(1);
	private NumericVar FLAG_KILL_AS = Factory.getVarDisplayAcu(FLAG_KILL_AS$0, 0, 1, false, ASA$GPANEL.$11$, null, null,
			"FLAG-KILL-AS", false, 1, 0, false, false, false);

	private byte[] FLAG_PWD_UPD$0 = Factory.getMem(1);
	private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu(FLAG_PWD_UPD$0, 0, 1, false, ASA$GPANEL.$11$, null, null,
			"FLAG-PWD-UPD", false, 1, 0, false, false, false);

	/**
	 * These key fields start as zero-length buffers. Their size is not set here.
	 */
	private byte[] KEYF5$0 = Factory.getMem(0);
	private PicX KEYF5 = Factory.getVarXAnyLength(KEYF5$0, 0, 0, false, null, null, null, "KEYF5", false, false);

	private byte[] KEYF6$0 = Factory.getMem(0);
	private PicX KEYF6 = Factory.getVarXAnyLength(KEYF6$0, 0, 0, false, null, null, null, "KEYF6", false, false);

	private byte[] KEYF7$0 = Factory.getMem(0);
	private PicX KEYF7 = Factory.getVarXAnyLength(KEYF7$0, 0, 0, false, null, null, null, "KEYF7", false, false);

	private byte[] KEYF8$0 = Factory.getMem(0);
	private PicX KEYF8 = Factory.getVarXAnyLength(KEYF8$0, 0, 0, false, null, null, null, "KEYF8", false, false);

	private byte[] KEYESC$0 = Factory.getMem(0);
	private PicX KEYESC = Factory.getVarXAnyLength(KEYESC$0, 0, 0, false, null, null, null, "KEYESC", false, false);

	/**
	 * This buffer is allocated with length 0.
	 */
	private byte[] COLORMAP_DEF$0 = Factory.getMem(0);

	/**
	 * Entry point. The loop lets a called program hand control to a new run unit. The method
	 * leaves only through System.exit, so it never returns normally.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		// arguments passed to call(); only set when a new run unit is started
		Object[] callArgs = null;
		ScreenUtility.setGuiFactory();
		VelteraCall prog = new ASA$GPANEL();
		((ASA$GPANEL)prog)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		while (true) {
			// Every path that reaches stopRun below overwrites this value. A new run unit skips
			// stopRun through continue.
			int RUNUNIT_OVERRIDE = -1;
			try {
				// The program is pushed on the active-call stack before it is called. The
				// NewRunUnitException handler pops this entry before switching programs.
				prog = Factory.activeCallsPush(prog,argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'ASA$GPANEL' {");
				}
				// On the first pass callArgs is null and the command-line arguments reach the
				// program only through the push above. After a run-unit switch, the new arguments
				// are passed both ways.
				CobolVar pdmr = (CobolVar)prog.call(callArgs);
				RUNUNIT_OVERRIDE = pdmr.toint();
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				prog = e.call;
				callArgs = argv = e.argv;
				// continue bypasses stopRun and System.exit, so the process keeps running. The
				// finally block still logs the exit line for the program being left.
				continue;
			} catch (StopRunException e) {
				RUNUNIT_OVERRIDE = e.getExitCode();
			} catch (Exception e) {
				ErrorBox.show(e);
				RUNUNIT_OVERRIDE = 255;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'ASA$GPANEL' }");
				}
			}
			// The runtime is stopped with the same code before the JVM exits. This exit is what
			// ends the otherwise endless loop.
			Factory.stopRun(RUNUNIT_OVERRIDE);
			System.exit(RUNUNIT_OVERRIDE);
		}
	}


}
