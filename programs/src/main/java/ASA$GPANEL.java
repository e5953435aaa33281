/*
 * Runs the Application Server administration panel. It lists connected clients, locked files and
 * records and the users/passwords file, shows the server settings, and lets the operator kill a
 * client, run garbage collection, stop the server, or edit and save users. call() enters
 * perform(1, 42), which runs MAIN; MAIN gathers settings and resources, shows the main window and
 * loops on accept, sending each CRT-STATUS value to a paragraph. Paragraphs are private methods
 * that share state only through fields, and grid event procedures reach them through perform's
 * paragraph numbers. An optional second thread runs TIMEOUT_AUTOREFRESH and trades one-letter
 * messages with the main thread.
 */
import com.veltera.as.AppServerImpl;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.Monitor;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Data items are runtime variables laid over byte arrays. An item declared over another item
 * (GD_USER over GD_REC, GD_PID_DISP over KILL_TITLE) is a view of that item's bytes, so writing
 * either one changes both. Several instance initialisers read static literals such as $44$ and
 * $11$; the static blocks have assigned these before any instance exists. Fields left null here
 * are created in the constructor, and the screens are declared in the constructor and in init$500.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
	private byte[] EVENT_STATUS$0 = Factory.getMem(25);

	/**
	 * Filled by every accept and handed to every event procedure. Its 25 bytes hold EVENT_TYPE at
	 * 0-3, EVENT_DATA_1 at 14-15, EVENT_DATA_2 at 16-23 and EVENT_ACTION at 24. Handlers read the
	 * type and the data, and answer by writing EVENT_ACTION.
	 */
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS",
			false, false);

	/**
	 * Handle of the image strip used by the toolbar and the menus. MAIN loads it with W$BITMAP 3
	 * and 'aspanel_icons.gif', and EXIT_PGM releases it with W$BITMAP 2. Each control picks its
	 * picture by BITMAP-NUMBER, each 16 wide: 1 for PB_STOP, 2 for PB_GARBAGE, 3 for PB_KILL, 11
	 * for PB_SETTINGS, and so on.
	 */
	private byte[] BMP_BOTTONI$0 = Factory.getMem(4);

	private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI",
			false, 9, 0, true, false, false, false);

	/**
	 * Image strip from 'aspanel_messages.gif' for the three dialogs. Their BITMAP controls take
	 * number 2 in the kill dialog, 3 in the garbage dialog and 1 in the shutdown dialog. It is
	 * loaded and freed together with BMP_BOTTONI.
	 */
	private byte[] BMP_FLOATING$0 = Factory.getMem(4);

	private NumericVar BMP_FLOATING = Factory.getVarBinary(BMP_FLOATING$0, 0, 4, false, null, null, null,
			"BMP-FLOATING", false, 9, 0, true, false, false, false);

	/**
	 * Popup menu of GD_USERS, which GEN_MENU builds with the single entry 102 (terminate).
	 * KILL_ENABLED and KILL_DISABLED switch that entry together with the main menu's entry 102, so
	 * the two menus always agree.
	 */
	private byte[] POP_MNU_CLIENTS$0 = Factory.getMem(4);

	private NumericVar POP_MNU_CLIENTS = Factory.getVarBinary(POP_MNU_CLIENTS$0, 0, 4, false, null, null, null,
			"POP-MNU-CLIENTS", false, 9, 0, true, false, false, false);

	/**
	 * Popup menu of GD_PWD, which GEN_MENU builds with the single entry 701 (delete).
	 * ABILITATION_BUTTON switches it together with the main menu's entry 701.
	 */
	private byte[] POP_MNU_USERS$0 = Factory.getMem(4);

	private NumericVar POP_MNU_USERS = Factory.getVarBinary(POP_MNU_USERS$0, 0, 4, false, null, null, null,
			"POP-MNU-USERS", false, 9, 0, true, false, false, false);

	/**
	 * One GD_USERS row of 1230 bytes: GD_PID 0-9, GD_USER 10-41, GD_UADDR 42-73, GD_UCOMP 74-105,
	 * GD_PROG 106-205 and GD_USRINF 206-1229 (10+32+32+32+100+1024). LOAD_LIST fills it before
	 * each RECORD-TO-ADD. SELEZIONA_GD_USERS reads the selected row back into it, which is why
	 * SCR_KILL's labels then show the selected client.
	 */
	private byte[] GD_REC$0 = Factory.getMem(1230);

	private PicX GD_REC = 
		Factory.getVarAlphanum(GD_REC$0,
		0,1230,false,null,null,null,"GD-REC",false,false);

	/**
	 * Shown as '[' UID '] ' UNAME and built by STRING in LOAD_LIST; text past 32 characters does
	 * not fit the field.
	 */
	private PicX GD_USER = Factory.getVarAlphanum(GD_REC, 10, 32, false, null, null, null, "GD-USER", false, false);

	private PicX GD_UADDR = Factory.getVarAlphanum(GD_REC, 42, 32, false, null, null, null, "GD-UADDR", false, false);

	/**
	 * Title of the kill dialog. FILLER$2 holds 'Terminate client:' in bytes 0-17 and GD_PID_DISP
	 * holds the PID in bytes 18-27, so the title and the PID are written separately.
	 */
	private byte[] KILL_TITLE$0 = Factory.getMem(28);

	private PicX KILL_TITLE = Factory.getVarAlphanum(KILL_TITLE$0, 0, 28, false, null, null, null, "KILL-TITLE", false,
			false);

	private PicX GD_PID_DISP = Factory.getVarAlphanum(KILL_TITLE, 18, 10, false, null, null, null, "GD-PID-DISP", false,
			false);

	/**
	 * Selected tab of TAB_C, tied to it by setUsing: 1 clients, 2 files, 3 users. MAIN writes it
	 * back with modifyUsing when it refuses tab 2. Refresh, delete, add and save decisions all
	 * branch on it, and so does the refresh thread.
	 */
	private byte[] TAB_C_PAGE$0 = Factory.getMem(1);

	private NumericVar TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE",
			false, 1, 0, false, false, false);

	/**
	 * Four one-byte visibility flags: VIS_PAGE_1 for PAGE1 and its labels, VIS_PAGE_1_FILES for
	 * the FILLER$4 part of PAGE1 that holds GD_FILES, VIS_PAGE_2 and VIS_PAGE_3. On a tab change
	 * MAIN clears all four before it sets the flags of the new tab, then redisplays MASC.
	 * ABILITATION_BUTTON picks its menu state from these flags.
	 */
	private byte[] VIS_PAGE_VARS$0 = Factory.getMem(4);

	private PicX VIS_PAGE_VARS = Factory.getVarAlphanum(VIS_PAGE_VARS$0, 0, 4, false, null, null, null, "VIS-PAGE-VARS",
			false, false);

	private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 0, 1, false, null, null, null, "VIS-PAGE-1",
			false, 1, 0, false, false, false);

	private NumericVar VIS_PAGE_1_FILES = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 1, 1, false, null, null, null,
			"VIS-PAGE-1-FILES", false, 1, 0, false, false, false);

	private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 2, 1, false, null, null, null, "VIS-PAGE-2",
			false, 1, 0, false, false, false);

	private NumericVar VIS_PAGE_3 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 3, 1, false, null, null, null, "VIS-PAGE-3",
			false, 1, 0, false, false, false);

	/**
	 * Height of TAB_C, 3 digits with 1 decimal. MAIN sets it to 32.5 ($367$) before MASC is
	 * displayed.
	 */
	private byte[] TC_LINES$0 = Factory.getMem(3);

	private NumericVar TC_LINES = Factory.getVarDisplayAcu(TC_LINES$0, 0, 3, false, null, null, null, "TC-LINES", false,
			3, 1, false, false, false);

	/**
	 * Height of GD_USERS. MAIN sets it to 13 when a lock manager puts the files grid below it on
	 * PAGE1, and otherwise to 28.5 ($288$), so that GD_USERS takes the room GD_FILES would use.
	 */
	private byte[] G_USERS_LINES$0 = Factory.getMem(3);

	private NumericVar G_USERS_LINES = Factory.getVarDisplayAcu(G_USERS_LINES$0, 0, 3, false, null, null, null,
			"G-USERS-LINES", false, 3, 1, false, false, false);

	/**
	 * Key display mode, starting at 1: with 1 key values are copied as text, with 2 they go
	 * through ascii2hex. RB1 (group value 1) and RB2 (group value 2) share it. CHANGE_VIEW
	 * compares it with PREV_RADIO_VIEW, so choosing the same view again does nothing.
	 */
	private byte[] VAR_RADIO_VIEW$0 = Factory.getMem(1);

	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, ASA$GPANEL.$44$, null,
			null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);

	/**
	 * Number of entries in LIST_FILE_ITEM, bound to it by setDynamic in the constructor.
	 * LOAD_GD_LOCK_FILES searches entries 1..CAP_LIST and writes each new name at CAP_LIST+1.
	 */
	private byte[] CAP_LIST$0 = Factory.getMem(4);

	private NumericVar CAP_LIST = Factory.getVarInt(CAP_LIST$0, 0, 4, false, null, null, null, "CAP-LIST", false, 9, 0,
			false, false, false);

	/**
	 * Zero-length base of the file name table, whose size follows CAP_LIST. LOAD_GD_LOCK_FILES
	 * resets it with dynInitialize on each pass.
	 */
	private byte[] LIST_FILE_TABLE$0 = Factory.getMem(0);

	private PicX LIST_FILE_TABLE = Factory.getVarAlphanum(LIST_FILE_TABLE$0, 0, 0, false, null, null, null,
			"LIST-FILE-TABLE", false, false);

	private PicX LIST_FILE_ITEM = Factory.getVarAlphanum(LIST_FILE_TABLE, 0, 0, false, null, new int[] { 0 },
			new int[] { 0 }, "LIST-FILE-ITEM", false, false);

	private PicX LIST_FILENAME = Factory.getVarXAnyLength(LIST_FILE_ITEM, 0, 0, false, null, new int[] { 0 },
			new int[] { 0 }, "LIST-FILENAME", false, false);

	/**
	 * Created in the constructor. It indexes the name search in LOAD_GD_LOCK_FILES and the row
	 * loop in SAVE_USERS.
	 */
	private byte[] IND$0;

	private NumericVar IND;

	/**
	 * One 256-byte GD_LOCK_FILES row that holds only GD_FLOCK_FILENAME. LOAD_GD_LOCK_REC reads the
	 * selected row into it to learn which file to list.
	 */
	private byte[] GD_LOCK_FILES_REC$0;

	private PicX GD_LOCK_FILES_REC;

	private PicX GD_FLOCK_FILENAME;

	/**
	 * One 583-byte GD_LOCK_REC row: TID 0-9, user 10-41, open mode 42-52, lock mode 53-70 and key
	 * 71-582 (10+32+11+18+512).
	 */
	private byte[] GD_RLOCK_REC$0;

	private PicX GD_RLOCK_REC;

	private PicNumEdit GD_RLOCK_TID;

	private PicX GD_RLOCK_USER;

	private PicX GD_RLOCK_OPEN_MODE;

	private PicX GD_RLOCK_LOCK_MODE;

	private PicX GD_RLOCK_KEY_VALUE;

	/**
	 * Path under which file$PASSWORD is opened, 256 characters. MAIN takes it from
	 * 'as.password_file' and copies $337$ in when that value is blank.
	 */
	private byte[] PASSFILE$0;

	private PicX PASSFILE;

	/**
	 * Two-character file status set after each open, read, write or close of file$PASSWORD.
	 * LOAD_GD_PWD branches on '35' and '00'.
	 */
	private byte[] FS_PASSWORD$0;

	private PicX FS_PASSWORD;

	private byte[] W_USER$0;

	private PicX W_USER;

	/**
	 * Result of most CALLs, overwritten by each one. LOAD_LIST and the lock loops stop when it is
	 * 0. call() returns it, so the caller sees 0 from EXIT_PGM or 1 from a refusal in MAIN.
	 */
	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	/**
	 * Command-line arguments. main sets them through _setCommandLineArgs; call() copies its own
	 * arguments only while this field is still null.
	 */
	String[] gArgs;

	/**
	 * Exception last stored by a catch block; each catch that stores one replaces the previous
	 * one.
	 */
	private Throwable EXCEPTION_OBJECT;

	/**
	 * 1024-byte record area of file$PASSWORD, seen as PASSWORD and PASSWORD_REC. Every line read
	 * or written passes through PASSWORD_REC.
	 */
	byte[] file$PASSWORD$0 = Factory.getMem(1024);

	private PicX PASSWORD = Factory.getVarAlphanum(file$PASSWORD$0, 0, 1024, false, null, null, null, "PASSWORD", false,
			false);

	private PicX PASSWORD_REC = Factory.getVarAlphanum(PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC",
			false, false);

	/**
	 * Filled by acceptFromTerminalInfo at the start of MAIN. MAIN refuses to run unless byte 35
	 * (FILLER$1, offset 34) is 'Y'.
	 */
	private byte[] TERMINAL_ABILITIES$0 = Factory.getMem(99);

	private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null,
			"TERMINAL-ABILITIES", false, false);

	private PicX FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false,
			false);

	/**
	 * Main menu handle from GEN_MENU. The W$MENU calls address its entries by the same numbers
	 * that MAIN's dispatch handles as CRT_STATUS, for example 101 for refreshing the clients.
	 */
	private byte[] MENU_HANDLE$0 = Factory.getMem(4);

	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE",
			false, 9, 0, true, false, false, false);

	/**
	 * Reused for each submenu: GEN_MENU creates a submenu into it, attaches it to MENU_HANDLE,
	 * fills it and then overwrites it with the next submenu.
	 */
	private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);

	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-1", false, 9, 0, true, false, false, false);

	/**
	 * Font description passed to W$FONT: face data in bytes 0-44, choose data in 45-51, the angle
	 * in 52-53 and two 4-byte scales in 54-61. Sub-field offsets count from the start of
	 * WFONT_DATA. That is why WFONT_CHOOSE_FLAGS sits at 45 although its parent,
	 * WFONT_CHOOSE_DATA, also starts at 45.
	 */
	private byte[] WFONT_DATA$0 = Factory.getMem(62);

	private PicX WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA", false,
			false);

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

	private NumericVar WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE",
			false, 4, 0, false, false, false);

	private NumericVar WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, ASA$GPANEL.$11$, null, null,
			"WFONT-SCALE-X", false, 0, 0, true, false, false);

	private NumericVar WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, ASA$GPANEL.$11$, null, null,
			"WFONT-SCALE-Y", false, 0, 0, true, false, false);

	/**
	 * Fallback font. MAIN moves it into LABEL_FONT when J$GETFROMLAF returns 0 for 'Label.font'.
	 */
	private byte[] SMALL_FONT$0 = Factory.getMem(4);

	private NumericVar SMALL_FONT = Factory.getVarObject(SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT",
			false, 0, 0, false, false, false).setId(FontCmp.getFont("SMALL-FONT"));

	/**
	 * Bytes 0-3 of EVENT_STATUS. In MAIN, type 1 with CRT 96 leads to the exit path and type 7
	 * with CRT 96 leads to the tab-switch code. ASK_PWD, KILL_CLIENT and the other dialogs also
	 * end on type 1 with CRT 96.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
			false, 9, 0, false, false, false);

	/*
	 * EVENT-DATA-1 (sub-field of EVENT-STATUS)
	 */
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1",
			false, 0, 0, true, false, false);

	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2",
			false, 0, 0, true, false, false);

	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION",
			false, 2, 0, false, false, false);

	private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);

	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null,
			"SCREEN-CONTROL", false, false);

	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,
			"ACCEPT-CONTROL", false, 1, 0, false, false, false);

	private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID",
			false, 4, 0, false, false, false);

	private byte[] LM_SCALE$0 = Factory.getMem(4);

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

	private int XCODE=0;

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

	private byte[] COLORMAP_DEF$0 = Factory.getMem(0);

    private NumericVar WS_SIZE;

    private byte[] TS_PAGE$0;

    private NumericVar TS_PAGE;

    private byte[] SETTINGS_COUNT$0;

    private NumericVar SETTINGS_COUNT;

    private byte[] REC_SETTINGS$0;

    private PicX REC_SETTINGS;

    private PicX SETTING_NAME;

    private PicX SETTING_VALUE;

    private byte[] JSETTINGS_COUNT$0;

    private NumericVar JSETTINGS_COUNT;

    private byte[] REC_JSETTINGS$0;

    private PicX REC_JSETTINGS;

    private PicX JSETTING_NAME;

    private PicX JSETTING_VALUE;

    private byte[] SP1_VIS$0;

    private NumericVar SP1_VIS;

    private byte[] SP2_VIS$0;

    private NumericVar SP2_VIS;

    private byte[] SP3_VIS$0;

    private NumericVar SP3_VIS;

    private byte[] SP4_VIS$0;

    private NumericVar SP4_VIS;

    private byte[] OPT_FS$0;

    private NumericVar OPT_FS;

    private byte[] CLIPBOARD_DATA$0;

    private PicX CLIPBOARD_DATA;

    private byte[] FLAG_CHANGE_VIEW$0;

    private NumericVar FLAG_CHANGE_VIEW;

    private byte[] FLAG_END_ACCEPT$0;

    private NumericVar FLAG_END_ACCEPT;

    private byte[] FILE_NAME$0;

    private PicX FILE_NAME;

    private byte[] TID$0;

    private NumericVar TID;

    private byte[] OPEN_MODE$0;

    private NumericVar OPEN_MODE;

    private byte[] LOCK_MODE$0;

    private NumericVar LOCK_MODE;

    private byte[] KEY_VALUE$0;

    private PicX KEY_VALUE;

    private byte[] KEY_LEN$0;

    private NumericVar KEY_LEN;

    private byte[] H_LOCKS$0;

    private NumericVar H_LOCKS;

    private byte[] KEY_LEN_MUL2$0;

    private NumericVar KEY_LEN_MUL2;

    private byte[] SECOND_LINE$0;

    private PicX SECOND_LINE;

    private byte[] CMDLINE_OPTS$0;

    private PicX CMDLINE_OPTS;

    private String CMDLINE_OPTS_ARR[];

    private byte[] SEL_BG_COLOR$0;

    private NumericVar SEL_BG_COLOR;

    private byte[] SEL_FG_COLOR$0;

    private NumericVar SEL_FG_COLOR;

    private byte[] TOOL$0;

    private BaseGUIControl TOOL;

    private BaseGUIControl PB_STOP;

    private BaseGUIControl PB_GARBAGE;

    private BaseGUIControl PB_SETTINGS;

    private BaseGUIControl BAR;

    private BaseGUIControl PB_KILL;

    private BaseGUIControl BAR$1;

    private byte[] RBVIEW$0;

    private BaseGUIControl RBVIEW;

    private BaseGUIControl RB1;

    private BaseGUIControl RB2;

    private BaseGUIControl BAR$2;

    private BaseGUIControl PB_DEL_PWD;

    private BaseGUIControl PB_ADD_PWD;

    private BaseGUIControl PB_SAVE_PWD;

    private BaseGUIControl BAR$3;

    private byte[] MASC$0;

    private BaseGUIControl MASC;

    private BaseGUIControl TAB_C;

    private byte[] PAGE1$0;

    private BaseGUIControl PAGE1;

    private BaseGUIControl LABEL;

    private BaseGUIControl LABEL$1;

    private BaseGUIControl EF_NUM_CLIENTS;

    private BaseGUIControl GD_USERS;

    private byte[] FILLER$4$0;

    private BaseGUIControl FILLER$4;

    private BaseGUIControl LABEL$2;

    private BaseGUIControl LABEL$3;

    private BaseGUIControl EF_NUM_FILES;

    private BaseGUIControl GD_FILES;

    private byte[] PAGE2$0;

    private BaseGUIControl PAGE2;

    private BaseGUIControl LABEL$4;

    private BaseGUIControl LABEL$5;

    private BaseGUIControl EF_NUM_LOCK_FILES;

    private BaseGUIControl GD_LOCK_FILES;

    private BaseGUIControl LABEL$6;

    private BaseGUIControl LABEL$7;

    private BaseGUIControl EF_NUM_LOCK_REC;

    private BaseGUIControl GD_LOCK_REC;

    private byte[] PAGE3$0;

    private BaseGUIControl PAGE3;

    private BaseGUIControl LABEL$8;

    private BaseGUIControl LABEL$9;

    private BaseGUIControl EF_NUM_PWD;

    private BaseGUIControl GD_PWD;

    private byte[] SCR_KILL$0;

    private BaseGUIControl SCR_KILL;

    private BaseGUIControl LABEL$10;

    private BaseGUIControl BITMAP;

    private BaseGUIControl LABEL$11;

    private BaseGUIControl LABEL$12;

    private BaseGUIControl LABEL$13;

    private BaseGUIControl LABEL$14;

    private BaseGUIControl LABEL$15;

    private BaseGUIControl LABEL$16;

    private BaseGUIControl LABEL$17;

    private BaseGUIControl PUSH_BUTTON;

    private BaseGUIControl PB_KILL1;

    private byte[] SCR_GARBAGE$0;

    private BaseGUIControl SCR_GARBAGE;

    private BaseGUIControl LABEL$18;

    private BaseGUIControl BITMAP$1;

    private BaseGUIControl LABEL$19;

    private BaseGUIControl LABEL$20;

    private BaseGUIControl PUSH_BUTTON$1;

    private BaseGUIControl PB_GARBAGE1;

    private byte[] SCR_SHUTDOWN$0;

    private BaseGUIControl SCR_SHUTDOWN;

    private BaseGUIControl LABEL$21;

    private BaseGUIControl BITMAP$2;

    private BaseGUIControl LABEL$22;

    private BaseGUIControl CK1;

    private BaseGUIControl PB_SHUT;

    private BaseGUIControl PUSH_BUTTON$2;

    private byte[] SCR_SETTINGS$0;

    private BaseGUIControl SCR_SETTINGS;

    private BaseGUIControl T_SETTINGS;

    private byte[] SETTINGS_PAGE1$0;

    private BaseGUIControl SETTINGS_PAGE1;

    private BaseGUIControl G_SETTINGS;

    private byte[] SETTINGS_PAGE2$0;

    private BaseGUIControl SETTINGS_PAGE2;

    private BaseGUIControl G_STARTUP;

    private byte[] SETTINGS_PAGE3$0;

    private BaseGUIControl SETTINGS_PAGE3;

    private BaseGUIControl G_JSETTINGS;

    private byte[] SETTINGS_PAGE4$0;

    private BaseGUIControl SETTINGS_PAGE4;

    private BaseGUIControl G_LICENSE;

    private BaseGUIControl PUSH_BUTTON$3;

    private BaseGUIControl PUSH_BUTTON$4;

    private byte[] S_PWD$0;

    private BaseGUIControl S_PWD;

    private BaseGUIControl LABEL$23;

    private BaseGUIControl EF1;

    private BaseGUIControl LABEL$24;

    private BaseGUIControl EF2;

    private BaseGUIControl PUSH_BUTTON$5;

    private BaseGUIControl PUSH_BUTTON$6;

	CobolFile file$PASSWORD;

	private byte[] VIS_GD_FILES$0 = Factory.getMem(1);

	private NumericVar VIS_GD_FILES = Factory.getVarDisplayAcu (VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);

	private NumericVar GD_PWD_ROW;

	private PicX COLORMAP_DEF = Factory.getVarXAnyLength(COLORMAP_DEF$0, 0, 0, false, null, null, null, "COLORMAP-DEF", false, false);

	private byte[] COLORMAP_HIGH$0 = Factory.getMem(0);

	private PicX COLORMAP_HIGH = Factory.getVarXAnyLength(COLORMAP_HIGH$0, 0, 0, false, null, null, null, "COLORMAP-HIGH", false, false);

	private byte[] COLORMAP_LOW$0 = Factory.getMem(0);

	private PicX COLORMAP_LOW = Factory.getVarXAnyLength(COLORMAP_LOW$0, 0, 0, false, null, null, null, "COLORMAP-LOW", false, false);

	private PicX W_PASS;

	private PicX PASSWORD_MD5;

	private PicN PWD1;

	private byte[] MB_RETURN$0 = Factory.getMem(1);

  private NumericVar MB_RETURN = Factory.getVarDisplayAcu(MB_RETURN$0, 0, 1, false, null, null, null, "MB-RETURN", false, 1, 0, true, false, false);

	private byte[] N$0 = Factory.getMem(10);

  private NumericVar N = Factory.getVarDisplayAcu(N$0, 0, 10, false, null, null, null, "N", false, 10, 0, false, false, false);

	private byte[] PID_CHECK$0 = Factory.getMem(10);

  private NumericVar PID_CHECK = Factory.getVarDisplayAcu(PID_CHECK$0, 0, 10, false, null, null, null, "PID-CHECK", false, 10, 0, false, false, false);

	private byte[] GD_FILES_REC$0 = Factory.getMem(797);

  private PicX GD_FILES_REC = Factory.getVarAlphanum(GD_FILES_REC$0, 0, 797, false, null, null, null, "GD-FILES-REC", false, false);

  private PicX GD_FILE_NAME = Factory.getVarAlphanum(GD_FILES_REC, 0, 256, false, null, null, null, "GD-FILE-NAME", false, false);

  private PicX GD_OPEN_MODE = Factory.getVarAlphanum(GD_FILES_REC, 256, 11, false, null, null, null, "GD-OPEN-MODE", false, false);

  private PicX GD_LOCK_MODE = Factory.getVarAlphanum(GD_FILES_REC, 267, 18, false, null, null, null, "GD-LOCK-MODE", false, false);

  private PicX GD_KEY_VALUE = Factory.getVarAlphanum(GD_FILES_REC, 285, 512, false, null, null, null, "GD-KEY-VALUE", false, false);

	private byte[] W_RIGA_FILES$0 = Factory.getMem(10);

  private NumericVar W_RIGA_FILES = Factory.getVarDisplayAcu(W_RIGA_FILES$0, 0, 10, false, null, null, null, "W-RIGA-FILES", false, 10, 0, false, false, false);

  private PicX W_RESTO;

	private PicX W_ID;

	private byte[] W_RIGA_LOCK_FILES$0 = Factory.getMem(10);

	private NumericVar W_RIGA_LOCK_FILES = Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0,0,10,false,null,null,null,"W-RIGA-LOCK-FILES",false,10,0,false,false,false);

	private byte[] W_RIGA_LOCK_REC$0 = Factory.getMem(10);

	private NumericVar W_RIGA_LOCK_REC = Factory.getVarDisplayAcu(W_RIGA_LOCK_REC$0,0,10,false,null,null,null,"W-RIGA-LOCK-REC",false,10,0,false,false,false);

	private byte[] UID$0 = Factory.getMem(0);

	private PicX UID = Factory.getVarXAnyLength(UID$0,0,0,false,null,null,null,"UID",false,false);

	private byte[] UNAME$0 = Factory.getMem(0);

	private PicX UNAME = Factory.getVarXAnyLength(UNAME$0,0,0,false,null,null,null,"UNAME",false,false);

	private byte[] UADDR$0 = Factory.getMem(0);

	private PicX UADDR = Factory.getVarXAnyLength(UADDR$0,0,0,false,null,null,null,"UADDR",false,false);

	private byte[] UCOMP$0 = Factory.getMem(0);

	private PicX UCOMP = Factory.getVarXAnyLength(UCOMP$0,0,0,false,null,null,null,"UCOMP",false,false);

	private byte[] PROG$0 = Factory.getMem(0);

	private PicX PROG = Factory.getVarXAnyLength(PROG$0,0,0,false,null,null,null,"PROG",false,false);

	private byte[] SELF_PID$0 = Factory.getMem(10);

	private NumericVar SELF_PID = 
		Factory.getVarDisplayAcu(SELF_PID$0,
		0,10,false,null,null,null,"SELF-PID",false,10,0,false,false,false);

	private PicNumEdit GD_PID = 
		Factory.getVarNumEdit(GD_REC,
		0,10,false,null,null,null,"GD-PID",false,"Z(9)9",false,'$');

	private PicX GD_PROG = 
		Factory.getVarAlphanum(GD_REC,
		106,100,false,null,null,null,"GD-PROG",false,false);

	private byte[] THE_REASON$0 = Factory.getMem(1);

	private PicX THE_REASON = 
		Factory.getVarAlphanumPrv(THE_REASON$0,
		0,1,false,null,null,null,"THE-REASON",false,false);

	private NumericVar I9;

	private NumericVar VALUEHIDDEN;

	private PicX PWDHIDDEN;

	private NumericVar W_NEW_USER;

	private NumericVar W_PWD_UPDATE;

	private byte[] CK_VALUE$0 = Factory.getMem(1);

	private NumericVar CK_VALUE=Factory.getVarDisplayAcu(CK_VALUE$0,0,1,false,$11$,null,null,"CK-VALUE",false,1,0,false,false,false);

	private byte[] LICPROPNAME$0 = Factory.getMem(12);

	private PicX LICPROPNAME=Factory.getVarAlphanum(LICPROPNAME$0,0,12,false,null,null,null,"LICPROPNAME",false,false);

	private byte[] PREV_RADIO_VIEW$0 = Factory.getMem(1);

	private NumericVar PREV_RADIO_VIEW=Factory.getVarDisplayAcu(PREV_RADIO_VIEW$0,0,1,false,$44$,null,null,"PREV-RADIO-VIEW",false,1,0,false,false,false);

	private byte[] W_PID$0 = Factory.getMem(9);

    private PicNumEdit W_PID = Factory.getVarNumEdit(W_PID$0, 0, 9, false, null, null, null, "W-PID", false, "Z(8)9", false, '$');

	private byte[] W_HOST$0 = Factory.getMem(0);

    private PicX W_HOST = 
    	  Factory.getVarXAnyLength(W_HOST$0, 0, 0, false, null, null, null, "W-HOST", false, false);

	private byte[] W_PORT$0 = Factory.getMem(0);

    private PicX W_PORT = 
    	  Factory.getVarXAnyLength(W_PORT$0, 0, 0, false, null, null, null, "W-PORT", false, false);

	private byte[] W_FSPORT$0 = Factory.getMem(0);

    private PicX W_FSPORT = 
    	  Factory.getVarXAnyLength(W_FSPORT$0, 0, 0, false, null, null, null, "W-FSPORT", false, false);

    private Properties PROPS;

    private Enumeration E;

    private PicX ENV_NAME;

    private PicX ENV_VAL;

    private PicX JAVA_STARTUP;

    private PicX LINE_SEP;

    private PicX HEX_SEP;

    private PicX LIC_USERS;

    private PicX CHECK_ALIVE_INTERVAL;

    private PicX CHECK_ALIVE_TIMEOUT;

	private byte[] LIC_DECPT$0 = Factory.getMem(0);

  private PicX LIC_DECPT = Factory.getVarXAnyLength(LIC_DECPT$0,0,0,false,null,null,null,"LIC-DECPT",false,false);

	private byte[] LIC1$0 = Factory.getMem(0);

  private PicX LIC1 = Factory.getVarXAnyLength(LIC1$0,0,0,false,null,null,null,"LIC1",false,false);

	private byte[] LIC2$0 = Factory.getMem(0);

  private PicX LIC2 = Factory.getVarXAnyLength(LIC2$0,0,0,false,null,null,null,"LIC2",false,false);

	private byte[] EXPIRATION$0 = Factory.getMem(0);

  private PicX EXPIRATION = Factory.getVarXAnyLength(EXPIRATION$0,0,0,false,null,null,null,"EXPIRATION",false,false);

	private byte[] COMPANY$0 = Factory.getMem(0);

  private PicX COMPANY = Factory.getVarXAnyLength(COMPANY$0,0,0,false,null,null,null,"COMPANY",false,false);

	private byte[] LIC_ID$0 = Factory.getMem(0);

  private PicX LIC_ID = Factory.getVarXAnyLength(LIC_ID$0,0,0,false,null,null,null,"LIC-ID",false,false);

	private byte[] LIC_UTENTI$0 = Factory.getMem(0);

  private PicX LIC_UTENTI = Factory.getVarXAnyLength(LIC_UTENTI$0,0,0,false,null,null,null,"LIC-UTENTI",false,false);

  private PicX JAVA_STARTUP_LINE = null;

  private String[] JAVA_STARTUP_ARR;

  private NumericVar WS_LINES = null;

	private byte[] CHECK_ALIVE_INTERVAL$0;

	private byte[] CHECK_ALIVE_TIMEOUT$0;

	private byte[] ENV_NAME$0;

	private byte[] ENV_VAL$0;

	private byte[] GD_PWD_ROW$0;

	private byte[] HEX_SEP$0;

	private byte[] I9$0;

	private byte[] JAVA_STARTUP$0;

	private byte[] JAVA_STARTUP_LINE$0;

	private byte[] LIC_USERS$0;

	private byte[] LINE_SEP$0;

	private byte[] PASSWORD_MD5$0;

	private byte[] PWD1$0;

	private byte[] PWD2$0;

	private byte[] PWDHIDDEN$0;

	private byte[] VALUEHIDDEN$0;

	private byte[] WS_LINES$0;

	private byte[] WS_SIZE$0;

	private byte[] W_ID$0;

	private byte[] W_NEW_USER$0;

	private byte[] W_PASS$0;

	private byte[] W_PWD_UPDATE$0;

	private byte[] W_RESTO$0;

	private PicX FILLER$2 = Factory.getVarAlphanum(KILL_TITLE, 0, 18, false, ASA$GPANEL.$223$, null, null, null, false,
			false);

	private PicX FILLER$3 = Factory.getVarAlphanum(LICPROPNAME, 0, 8, false, ASA$GPANEL.$224$, null, null, null, false,
			false);

	private NumericVar LICYEAR = Factory.getVarDisplayAcu(LICPROPNAME, 8, 4, false, null, null, null, "LICYEAR", false,
			4, 0, false, false, false);

	private PicX GD_UCOMP = Factory.getVarAlphanum(GD_REC, 74, 32, false, null, null, null, "GD-UCOMP", false, false);

	private PicX GD_USRINF = Factory.getVarAlphanum(GD_REC, 206, 1024, false, null, null, null, "GD-USRINF", false,
			false);

	private byte[] PID$0 = Factory.getMem(10);

	private NumericVar PID = Factory.getVarDisplayAcu(PID$0, 0, 10, false, null, null, null, "PID", false, 10, 0, false,
			false, false);

	private PicN PWD2;

	private byte[] SELF_UID$0 = Factory.getMem(0);

	private PicX SELF_UID = Factory.getVarXAnyLength(SELF_UID$0, 0, 0, false, null, null, null, "SELF-UID", false, false);

	private byte[] SELF_UNAME$0 = Factory.getMem(0);

	private PicX SELF_UNAME = Factory.getVarXAnyLength(SELF_UNAME$0, 0, 0, false, null, null, null, "SELF-UNAME", false,
			false);

	private byte[] SELF_UADDR$0 = Factory.getMem(0);

	private PicX SELF_UADDR = Factory.getVarXAnyLength(SELF_UADDR$0, 0, 0, false, null, null, null, "SELF-UADDR", false,
			false);

	private byte[] SELF_UCOMP$0 = Factory.getMem(0);

	private PicX SELF_UCOMP = Factory.getVarXAnyLength(SELF_UCOMP$0, 0, 0, false, null, null, null, "SELF-UCOMP", false,
			false);

	private byte[] W_CALLEDBY$0 = Factory.getMem(20);

	private PicX W_CALLEDBY = Factory.getVarAlphanum(W_CALLEDBY$0, 0, 20, false, null, null, null, "W-CALLEDBY", false,
			false);

	private byte[] W_VERSION$0 = Factory.getMem(0);

	private PicX W_VERSION = Factory.getVarXAnyLength(W_VERSION$0, 0, 0, false, null, null, null, "W-VERSION", false,
			false);

	private byte[] W_REL$0 = Factory.getMem(0);

	private PicX W_REL = Factory.getVarXAnyLength(W_REL$0, 0, 0, false, null, null, null, "W-REL", false, false);

	private byte[] IP_AND_PORT$0 = Factory.getMem(0);

	private PicX IP_AND_PORT = Factory.getVarXAnyLength(IP_AND_PORT$0, 0, 0, false, null, null, null, "IP-AND-PORT",
			false, false);

	private byte[] WIN_TITLE$0 = Factory.getMem(0);

	private PicX WIN_TITLE = Factory.getVarXAnyLength(WIN_TITLE$0, 0, 0, false, null, null, null, "WIN-TITLE", false,
			false);

	private byte[] LIC_INFO$0 = Factory.getMem(0);

	private PicX LIC_INFO = Factory.getVarXAnyLength(LIC_INFO$0, 0, 0, false, null, null, null, "LIC-INFO", false,
			false);

	private byte[] W_LOCKMANAGER$0 = Factory.getMem(50);

	private PicX W_LOCKMANAGER = Factory.getVarAlphanum(W_LOCKMANAGER$0, 0, 50, false, null, null, null,
			"W-LOCKMANAGER", false, false);

	private byte[] WIN_LINES$0 = Factory.getMem(3);

	private NumericVar WIN_LINES = Factory.getVarDisplayAcu(WIN_LINES$0, 0, 3, false, null, null, null, "WIN-LINES",
			false, 3, 1, false, false, false);

	private byte[] CH_AUTO_VAL$0 = Factory.getMem(1);

	private NumericVar CH_AUTO_VAL = Factory.getVarDisplayAcu(CH_AUTO_VAL$0, 0, 1, false, null, null, null,
			"CH-AUTO-VAL", false, 1, 0, false, false, false);

	private byte[] FLAG_CH_AUTO$0 = Factory.getMem(1);

	private NumericVar FLAG_CH_AUTO = Factory.getVarDisplayAcu(FLAG_CH_AUTO$0, 0, 1, false, null, null, null,
			"FLAG-CH-AUTO", false, 1, 0, false, false, false);

	private byte[] CLOSE_WIN$0 = Factory.getMem(1);

	private NumericVar CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, null, null, null, "CLOSE-WIN",
			false, 1, 0, false, false, false);

	public static final String[] $comp_flags$ = {
		"ASA$GPANEL","-jj",
		"-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy"
	};

      private static byte[] $classUID$;

      static {
            try {
                  Factory.checkCompileFlags($comp_flags$);
            } catch (NoSuchMethodError e) {}
            $classUID$ = new byte[]{115, 118, 115, 119, 115, 113, 115, 112, 115, 121, 115, 117, 118, 118, 115, 114, 114,
                        124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
                        115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
      }

      static final PicX $335$ = Factory.getStrLiteral("-1");

      static final PicX $407$ = Factory.getStrLiteral(" doesn't have permission to use this panel");

      static final PicX $330$ = Factory.getStrLiteral(":");

      static final PicX $521$ = Factory.getStrLiteral("logging on console");

      static final PicX $411$ = Factory.getStrLiteral("File Name");

      static final PicX $333$ = Factory.getStrLiteral("as.panel.refresh_timeout");

      static final PicX $282$ = Factory.getStrLiteral("Files list:");

      static final PicX $564$ = Factory.getStrLiteral("&Key View");

      static final PicX $323$ = Factory.getStrLiteral("!");

      static final PicX $388$ = Factory.getStrLiteral("exception=27");

      static final PicX $484$ = Factory.getStrLiteral("File Server Port:");

      static final PicX $535$ = Factory.getStrLiteral("License information");

      static final PicX $511$ = Factory.getStrLiteral("a total of ");

      static final PicX $468$ = Factory.getStrLiteral("runtime.version");

      static final PicX $404$ = Factory.getStrLiteral("User information");

      static final NumericVar $151$ = Factory.getNumLiteral(16404, 5, 0, false);

      static final NumericVar $147$ = Factory.getNumLiteral(16400, 5, 0, false);

      static final PicX $483$ = Factory.getStrLiteral("as.fileserver");

      static final PicX $419$ = Factory.getStrLiteral("Allowing no others");

      static final PicX $516$ = Factory.getStrLiteral("Timeout for forced kill of clients:");

      static final PicX $375$ = Factory.getStrLiteral("C&lients view");

      static final PicX $476$ = Factory.getStrLiteral("as.use_aliases");

      static final PicX $253$ = Factory.getStrLiteral("#user.<name>=<id> <passwd>");

      static final PicX $556$ = Factory.getStrLiteral("&Garbage Collector");

      static final PicX $434$ = Factory.getStrLiteral(" ");

      static final NumericVar $244$ = Factory.getNumLiteral(704, 3, 0, false);

      static final NumericVar $243$ = Factory.getNumLiteral(703, 3, 0, false);

      static final NumericVar $242$ = Factory.getNumLiteral(702, 3, 0, false);

      static final PicX $582$ = Factory.getStrLiteral(new byte[]{0});

      static final NumericVar $241$ = Factory.getNumLiteral(701, 3, 0, false);

      static final PicX $492$ = Factory.getStrLiteral("only for admin functions");

      static final PicX $549$ = Factory.getStrLiteral("Expiration: ");

      static final NumericVar $234$ = Factory.getNumLiteral(302, 3, 0, false);

      static final PicX $526$ = Factory.getStrLiteral("##");

      static final NumericVar $233$ = Factory.getNumLiteral(301, 3, 0, false);

      static final PicX $355$ = Factory.getStrLiteral("key.escape");

      static final PicX $261$ = Factory.getStrLiteral("ASCII view");

      static final NumericVar $114$ = Factory.getNumLiteral(-1, 1, 0, false);

      static final PicX $332$ = Factory.getStrLiteral(" - Listening on ");

      static final PicX $525$ = Factory.getStrLiteral("5 seconds");

      static final PicX $514$ = Factory.getStrLiteral("Server JVM PID:");

      static final NumericVar $240$ = Factory.getNumLiteral(650, 3, 0, false);

      static final PicX $340$ = Factory.getStrLiteral("errors_ok");

      static final PicX $533$ = Factory.getStrLiteral("Java startup options");

      static final NumericVar $85$ = Factory.getNumLiteral(257, 3, 0, false);

      static final NumericVar $67$ = Factory.getNumLiteral(256, 3, 0, false);

      static final PicX $429$ = Factory.getStrLiteral("ID");

      static final PicX $360$ = Factory.getStrLiteral("colormap.default");

      static final PicX $565$ = Factory.getStrLiteral("&ASCII");

      static final NumericVar $267$ = Factory.getNumLiteral(35, 1, 1, false);

      static final NumericVar $272$ = Factory.getNumLiteral(34, 1, 1, false);

      static final PicX $394$ = Factory.getStrLiteral("Insert new password");

      static final PicX $497$ = Factory.getStrLiteral("Password encryption algorithm:");

      static final PicX $546$ = Factory.getStrLiteral("Company:    ");

      static final PicX $562$ = Factory.getStrLiteral("F&iles");

      static final PicX $548$ = Factory.getStrLiteral("Users:      ");

      static final NumericVar $259$ = Factory.getNumLiteral(1, 1, 0, false);

      static final PicX $286$ = Factory.getStrLiteral("Users list:");

      static final PicX $569$ = Factory.getStrLiteral("Reload &Users list [F5]");

      static final PicX $541$ = Factory.getStrLiteral("Field");

      static final PicX $498$ = Factory.getStrLiteral("as.digest");

      static final PicX $260$ = Factory.getStrLiteral("Terminates selected Client");

      static final PicX $477$ = Factory.getStrLiteral("disabled");

      static final PicX $504$ = Factory.getStrLiteral(" seconds");

      static final PicX $265$ = Factory.getStrLiteral("Save Users list");

      static final PicX $359$ = Factory.getStrLiteral("key.f8");

      static final PicX $558$ = Factory.getStrLiteral("&Clients");

      static final PicX $283$ = Factory.getStrLiteral("Number of Files:");

      static final PicX $342$ = Factory.getStrLiteral("com.veltera.io.FileStatus85");

      static final PicX $362$ = Factory.getStrLiteral("colormap.low");

      static final PicX $346$ = Factory.getStrLiteral("aspanel_icons.gif");

      static final PicX $246$ = Factory.getStrLiteral("Input");

      static final PicX $544$ = Factory.getStrLiteral("Users:");

      static final PicX $358$ = Factory.getStrLiteral("key.f7");

      static final PicX $488$ = Factory.getStrLiteral("none");

      static final PicX $252$ = Factory.getStrLiteral("e");

      static final PicX $350$ = Factory.getStrLiteral("Monospaced");

      static final PicX $431$ = Factory.getStrLiteral("00");

      static final PicX $443$ = Factory.getStrLiteral("L");

      static final PicX $537$ = Factory.getStrLiteral("Value");

      static final PicX $424$ = Factory.getStrLiteral("On transaction");

      static final PicX $365$ = Factory.getStrLiteral("com.veltera.as.locking.BaseLockManager");

      static final PicX $481$ = Factory.getStrLiteral("enabled");

      static final PicX $518$ = Factory.getStrLiteral("Logging:");

      static final PicX $247$ = Factory.getStrLiteral("Output");

      static final PicX $519$ = Factory.getStrLiteral("as.logging");

      static final PicX $357$ = Factory.getStrLiteral("key.f6");

      static final PicX $457$ = Factory.getStrLiteral("(info not available in the current JVM)");

      static final PicX $203$ = Factory.getStrLiteral(new byte[]{1});

      static final PicX $430$ = Factory.getStrLiteral("35");

      static final PicX $465$ = Factory.getStrLiteral("hex (");

      static final PicX $413$ = Factory.getStrLiteral("Lock Mode");

      static final PicX $493$ = Factory.getStrLiteral("2");

      static final PicX $490$ = Factory.getStrLiteral("as.authentication");

      static final NumericVar $315$ = Factory.getNumLiteral(585, 2, 1, false);

      static final NumericVar $239$ = Factory.getNumLiteral(600, 3, 0, false);

      static final NumericVar $275$ = Factory.getNumLiteral(-14675438, 8, 0, false);

      static final NumericVar $232$ = Factory.getNumLiteral(204, 3, 0, false);

      static final PicX $552$ = Factory.getStrLiteral("&Delete Selected");

      static final NumericVar $231$ = Factory.getNumLiteral(203, 3, 0, false);

      static final NumericVar $230$ = Factory.getNumLiteral(202, 3, 0, false);

      static final NumericVar $229$ = Factory.getNumLiteral(201, 3, 0, false);

      static final PicX $356$ = Factory.getStrLiteral("key.f5");

      static final PicX $401$ = Factory.getStrLiteral("Host address");

      static final PicX $287$ = Factory.getStrLiteral("Number of users:");

      static final PicX $361$ = Factory.getStrLiteral("colormap.high");

      static final PicX $513$ = Factory.getStrLiteral(" different client machines");

      static final PicX $547$ = Factory.getStrLiteral("ID:         ");

      static final PicX $496$ = Factory.getStrLiteral("password.properties");

      static final PicX $339$ = Factory.getStrLiteral("1");

      static final PicX $279$ = Factory.getStrLiteral("Number of locks:");

      static final PicX $463$ = Factory.getStrLiteral("line.separator");

      static final PicX $400$ = Factory.getStrLiteral("User");

      static final PicX $249$ = Factory.getStrLiteral("Extend");

      static final PicX $489$ = Factory.getStrLiteral("Authentication:");

      static final PicX $415$ = Factory.getStrLiteral("Locked Record Key Value (Hex)");

      static final PicX $563$ = Factory.getStrLiteral("Refresh &Files List [F5]");

      static final PicX $318$ = Factory.getStrLiteral("&Close");

      static final PicX $542$ = Factory.getStrLiteral("Company:");

      static final PicX $403$ = Factory.getStrLiteral("Launched program");

      static final NumericVar $317$ = Factory.getNumLiteral(795, 2, 1, false);

      static final PicX $398$ = Factory.getStrLiteral("Passwords do not match");

      static final PicX $553$ = Factory.getStrLiteral("&Panel");

      static final PicX $285$ = Factory.getStrLiteral("File locked records list:");

      static final PicX $436$ = Factory.getStrLiteral("0");

      static final NumericVar $368$ = Factory.getNumLiteral(65793, 5, 0, false);

      static final PicX $337$ = Factory.getStrLiteral("-f password.properties");

      static final NumericVar $291$ = Factory.getNumLiteral(25, 1, 1, false);

      static final PicX $373$ = Factory.getStrLiteral("Refresh");

      static final PicX $435$ = Factory.getStrLiteral("...");

      static final PicX $257$ = Factory.getStrLiteral("Server settings");

      static final PicX $538$ = Factory.getStrLiteral("Options");

      static final PicX $303$ = Factory.getStrLiteral("Garbage collection operates in soft real time, so an application must be able to tolerate some pauses.");

      static final NumericVar $298$ = Factory.getNumLiteral(435, 2, 1, false);

      static final PicX $418$ = Factory.getStrLiteral("Exclusive");

      static final PicX $560$ = Factory.getStrLiteral("Refresh &Clients List [F5]");

      static final PicX $570$ = Factory.getStrLiteral("&Add User [F7]");

      static final PicX $331$ = Factory.getStrLiteral("Application Server - ");

      static final PicX $571$ = Factory.getStrLiteral("&Save Users list [F8]");

      static final PicX $530$ = Factory.getStrLiteral("/");

      static final PicX $224$ = Factory.getStrLiteral("license.");

      static final NumericVar $528$ = Factory.getNumLiteral(99991231, 8, 0, false);

      static final PicX $374$ = Factory.getStrLiteral("Auto refresh");

      static final PicX $480$ = Factory.getStrLiteral("y");

      static final PicX $306$ = Factory.getStrLiteral("Shutting down the Application Server will cause all connected clients to be terminated, including this panel. Are you sure you want to proceed?");

      static final PicX $474$ = Factory.getStrLiteral("10999");

      static final PicX $445$ = Factory.getStrLiteral("Server shutdown");

      static final PicX $417$ = Factory.getStrLiteral("None");

      static final PicX $371$ = Factory.getStrLiteral("List.selectionForeground");

      static final PicX $299$ = Factory.getStrLiteral("&Cancel");

      static final PicX $567$ = Factory.getStrLiteral("Us&ers");

      static final PicX $573$ = Factory.getStrLiteral("user.");

      static final PicX $391$ = Factory.getStrLiteral("Save modification before exit?");

      static final PicX $421$ = Factory.getStrLiteral("Allowing writers");

      static final NumericVar $63$ = Factory.getNumLiteral(128, 3, 0, false);

      static final PicX $473$ = Factory.getStrLiteral("port");

      static final PicX $500$ = Factory.getStrLiteral("Check Alive feature:");

      static final PicX $491$ = Factory.getStrLiteral("no authentication");

      static final PicX $329$ = Factory.getStrLiteral("-");

      static final NumericVar $367$ = Factory.getNumLiteral(325, 2, 1, false);

      static final PicX $326$ = Factory.getStrLiteral("ASA$GADMIN");

      static final PicX $377$ = Factory.getStrLiteral("&Users view");

	static final NumericVar $44$;

	static final NumericVar $11$;

    static final PicX $223$;

    static final PicX $414$;

    static final NumericVar $307$;

    static final PicX $410$;

    static final NumericVar $75$;

    static final PicX $387$;

    static final PicX $486$;

    static final PicX $494$;

    static final PicX $566$;

    static final PicX $341$;

    static final NumericVar $369$;

    static final PicX $509$;

    static final NumericVar $266$;

    static final NumericVar $225$;

    static final PicX $437$;

    static final NumericVar $76$;

    static final PicX $296$;

    static final PicX $263$;

    static final PicX $294$;

    static final PicX $320$;

    static final PicX $428$;

    static final PicX $386$;

    static final NumericVar $238$;

    static final PicX $506$;

    static final NumericVar $273$;

    static final NumericVar $220$;

    static final NumericVar $228$;

    static final NumericVar $227$;

    static final PicX $376$;

    static final NumericVar $226$;

    static final PicX $536$;

    static final NumericVar $219$;

    static final NumericVar $218$;

    static final NumericVar $274$;

    static final PicX $316$;

    static final PicX $512$;

    static final PicX $406$;

    static final NumericVar $300$;

    static final PicX $510$;

    static final NumericVar $62$;

    static final NumericVar $122$;

    static final PicX $336$;

    static final NumericVar $121$;

    static final PicX $426$;

    static final PicX $321$;

    static final NumericVar $77$;

    static final NumericVar $237$;

    static final PicX $574$;

    static final PicX $248$;

    static final PicX $517$;

    static final PicX $561$;

    static final PicX $383$;

    static final PicX $264$;

    static final PicX $469$;

    static final NumericVar $310$;

    static final PicX $467$;

    static final NumericVar $295$;

    static final PicX $478$;

    static final PicX $440$;

    static final NumericVar $313$;

    static final NumericVar $381$;

    static final PicX $543$;

    static final NumericVar $531$;

    static final PicX $384$;

    static final PicX $524$;

    static final PicX $319$;

    static final PicX $409$;

    static final NumericVar $258$;

    static final NumericVar $255$;

    static final PicX $293$;

    static final NumericVar $280$;

    static final PicX $466$;

    static final PicX $455$;

    static final NumericVar $270$;

    static final PicX $453$;

    static final NumericVar $277$;

    static final PicX $503$;

    static final PicX $470$;

    static final PicX $402$;

    static final PicX $328$;

    static final PicX $501$;

    static final PicX $568$;

    static final NumericVar $380$;

    static final PicX $251$;

    static final PicX $399$;

    static final NumericVar $290$;

    static final PicX $555$;

    static final PicX $15$;

    static final PicX $250$;

    static final PicX $423$;

    static final PicX $427$;

    static final PicX $545$;

    static final PicX $559$;

    static final PicX $529$;

    static final PicX $441$;

    static final NumericVar $292$;

    static final NumericVar $378$;

    static final NumericVar $314$;

    static final PicX $325$;

    static final NumericVar $379$;

    static final PicX $385$;

    static final NumericVar $268$;

    static final PicX $523$;

    static final PicX $452$;

    static final PicX $370$;

    static final PicX $554$;

    static final PicX $304$;

    static final PicX $487$;

    static final PicX $502$;

    static final NumericVar $113$;

    static final PicX $532$;

    static final PicX $392$;

    static final NumericVar $302$;

    static final PicX $305$;

    static final NumericVar $245$;

    static final NumericVar $109$;

    static final PicX $485$;

    static final PicX $301$;

    static final PicX $297$;

    static final NumericVar $236$;

    static final NumericVar $235$;

    static final PicX $495$;

    static final NumericVar $288$;

    static final PicX $557$;

    static final NumericVar $106$;

    static final PicX $479$;

    static final NumericVar $102$;

    static final NumericVar $101$;

    static final NumericVar $312$;

    static final PicX $534$;

    static final NumericVar $60$;

    static final NumericVar $99$;

    static final PicX $347$;

    static final PicX $422$;

    static final PicX $439$;

    static final NumericVar $281$;

    static final PicX $482$;

    static final PicX $433$;

    static final PicX $308$;

    static final PicX $256$;

    static final NumericVar $97$;

    static final NumericVar $96$;

    static final NumericVar $95$;

    static final NumericVar $94$;

    static final PicX $499$;

    static final PicX $395$;

    static final NumericVar $89$;

    static final NumericVar $311$;

    static final PicX $351$;

    static final PicX $507$;

    static final PicX $382$;

    static final PicX $254$;

    static final PicX $522$;

    static final NumericVar $52$;

    static final PicX $269$;

    static final NumericVar $51$;

    static final NumericVar $50$;

    static final PicX $349$;

    static final NumericVar $49$;

    static final NumericVar $143$;

    static final NumericVar $48$;

    static final NumericVar $142$;

    static final NumericVar $47$;

    static final NumericVar $141$;

    static final NumericVar $46$;

    static final NumericVar $372$;

    static final PicX $354$;

    static final NumericVar $140$;

    static final NumericVar $45$;

    static final PicX $278$;

    static final NumericVar $139$;

    static final PicX $432$;

    static final PicX $575$;

    static final PicX $475$;

    static final NumericVar $88$;

    static final PicX $508$;

    static final NumericVar $87$;

    static final NumericVar $86$;

    static final NumericVar $59$;

    static final NumericVar $58$;

    static final PicX $262$;

    static final PicX $389$;

    static final NumericVar $57$;

    static final PicX $390$;

    static final NumericVar $56$;

    static final NumericVar $55$;

    static final PicX $364$;

    static final NumericVar $54$;

    static final NumericVar $53$;

    static final PicX $366$;

    static final PicX $309$;

    static final PicX $520$;

    static final PicX $271$;

    static final PicX $412$;

    static final PicX $322$;

    static final PicX $472$;

    static final PicX $338$;

    static final PicX $551$;

    static final PicX $420$;

      // Literals whose fields are declared above without a value
      static {
            $223$ = Factory.getStrLiteral("Terminate client:");
            $414$ = Factory.getStrLiteral("Locked Record Key Value (ASCII)");
            $307$ = Factory.getNumLiteral(513, 3, 0, false);
            $410$ = Factory.getStrLiteral("] ");
            $75$ = Factory.getNumLiteral(512, 3, 0, false);
            $387$ = Factory.getStrLiteral("exception=703");
            $486$ = Factory.getStrLiteral("10997");
            $494$ = Factory.getStrLiteral("for every program");
            $566$ = Factory.getStrLiteral("&Hex");
            $341$ = Factory.getStrLiteral("file.status");
            $369$ = Factory.getNumLiteral(113, 3, 0, false);
            $509$ = Factory.getStrLiteral("as.max_connections");
            $266$ = Factory.getNumLiteral(111, 3, 0, false);
            $225$ = Factory.getNumLiteral(895, 2, 1, false);
            $437$ = Factory.getStrLiteral("Error opening file, fs=");
            $76$ = Factory.getNumLiteral(1024, 4, 0, false);
            $296$ = Factory.getStrLiteral("User:");
            $263$ = Factory.getStrLiteral("Deletes selected User");
            $294$ = Factory.getStrLiteral("TID: ");
            $320$ = Factory.getStrLiteral("Confirm password:");
            $428$ = Factory.getStrLiteral("Admin");
            $386$ = Factory.getStrLiteral("exception=702");
            $238$ = Factory.getNumLiteral(501, 3, 0, false);
            $506$ = Factory.getStrLiteral("Hook program:");
            $273$ = Factory.getNumLiteral(109, 3, 0, false);
            $220$ = Factory.getNumLiteral(106, 3, 0, false);
            $228$ = Factory.getNumLiteral(105, 3, 0, false);
            $227$ = Factory.getNumLiteral(104, 3, 0, false);
            $376$ = Factory.getStrLiteral("&Files view");
            $226$ = Factory.getNumLiteral(103, 3, 0, false);
            $536$ = Factory.getStrLiteral("Setting");
            $219$ = Factory.getNumLiteral(102, 3, 0, false);
            $218$ = Factory.getNumLiteral(101, 3, 0, false);
            $274$ = Factory.getNumLiteral(100, 3, 0, false);
            $316$ = Factory.getStrLiteral("Copy to clipboard");
            $512$ = Factory.getStrLiteral(" connections from ");
            $406$ = Factory.getStrLiteral("User ");
            $300$ = Factory.getNumLiteral(255, 2, 1, false);
            $510$ = Factory.getStrLiteral("512");
            $62$ = Factory.getNumLiteral(96, 2, 0, false);
            $122$ = Factory.getNumLiteral(95, 2, 0, false);
            $336$ = Factory.getStrLiteral("as.password_file");
            $121$ = Factory.getNumLiteral(91, 2, 0, false);
            $426$ = Factory.getStrLiteral("Save modification before reload?");
            $321$ = Factory.getStrLiteral("&OK");
            $77$ = Factory.getNumLiteral(2048, 4, 0, false);
            $237$ = Factory.getNumLiteral(451, 3, 0, false);
            $574$ = Factory.getStrLiteral("99");
            $248$ = Factory.getStrLiteral("I-O");
            $517$ = Factory.getStrLiteral("as.stop_thread");
            $561$ = Factory.getStrLiteral("Refresh &Records List [F6]");
            $383$ = Factory.getStrLiteral("C");
            $264$ = Factory.getStrLiteral("Add new User");
            $469$ = Factory.getStrLiteral("Application Server IP:");
            $310$ = Factory.getNumLiteral(87, 2, 0, false);
            $467$ = Factory.getStrLiteral("Application Server Version:");
            $295$ = Factory.getNumLiteral(55, 1, 1, false);
            $478$ = Factory.getStrLiteral("t");
            $440$ = Factory.getStrLiteral("Server Call Session [");
            $313$ = Factory.getNumLiteral(83, 2, 0, false);
            $381$ = Factory.getNumLiteral(81, 2, 0, false);
            $543$ = Factory.getStrLiteral("ID:");
            $531$ = Factory.getNumLiteral(80, 2, 0, false);
            $384$ = Factory.getStrLiteral("exception=101");
            $524$ = Factory.getStrLiteral("-9");
            $319$ = Factory.getStrLiteral("New password:");
            $409$ = Factory.getStrLiteral("[");
            $258$ = Factory.getNumLiteral(15, 1, 1, false);
            $255$ = Factory.getNumLiteral(12, 1, 1, false);
            $293$ = Factory.getStrLiteral("You're about to terminate the following client connection");
            $280$ = Factory.getNumLiteral(189, 2, 1, false);
            $466$ = Factory.getStrLiteral(")");
            $455$ = Factory.getStrLiteral("code_prefix");
            $270$ = Factory.getNumLiteral(75, 2, 0, false);
            $453$ = Factory.getStrLiteral("' not available.");
            $277$ = Factory.getNumLiteral(70, 2, 0, false);
            $503$ = Factory.getStrLiteral(" seconds, Timeout: ");
            $470$ = Factory.getStrLiteral("hostname");
            $402$ = Factory.getStrLiteral("Host name");
            $328$ = Factory.getStrLiteral("release");
            $501$ = Factory.getStrLiteral("as.check_alive_interval");
            $568$ = Factory.getStrLiteral("&Delete Selected [Del]");
            $380$ = Factory.getNumLiteral(65, 2, 0, false);
            $251$ = Factory.getStrLiteral("r");
            $399$ = Factory.getStrLiteral("TID");
            $290$ = Factory.getNumLiteral(60, 2, 0, false);
            $555$ = Factory.getStrLiteral("&Server");
            $15$ = Factory.getStrLiteral("Y");
            $250$ = Factory.getStrLiteral("Transaction");
            $423$ = Factory.getStrLiteral("Allowing all");
            $427$ = Factory.getStrLiteral("Password");
            $545$ = Factory.getStrLiteral("Expiration:");
            $559$ = Factory.getStrLiteral("&Terminate Selected [Del]");
            $529$ = Factory.getStrLiteral("NONE");
            $441$ = Factory.getStrLiteral("File server");
            $292$ = Factory.getNumLiteral(58, 2, 0, false);
            $378$ = Factory.getNumLiteral(55, 2, 0, false);
            $314$ = Factory.getNumLiteral(315, 2, 1, false);
            $325$ = Factory.getStrLiteral(" ");
            $379$ = Factory.getNumLiteral(52, 2, 0, false);
            $385$ = Factory.getStrLiteral("exception=202");
            $268$ = Factory.getNumLiteral(50, 2, 0, false);
            $523$ = Factory.getStrLiteral("Timeout for Panel autorefresh:");
            $452$ = Factory.getStrLiteral("License 'veltera.");
            $370$ = Factory.getStrLiteral("List.selectionBackground");
            $554$ = Factory.getStrLiteral("E&xit");
            $304$ = Factory.getStrLiteral("Do you want to proceede?");
            $487$ = Factory.getStrLiteral("Lock Manager:");
            $502$ = Factory.getStrLiteral("Interval: ");
            $113$ = Factory.getNumLiteral(48, 2, 0, false);
            $532$ = Factory.getStrLiteral("AppServer settings");
            $392$ = Factory.getStrLiteral("To see File view, set file.lock_manager according to velteRa documentation!");
            $302$ = Factory.getNumLiteral(46, 2, 0, false);
            $305$ = Factory.getStrLiteral("&Perform");
            $245$ = Factory.getNumLiteral(800, 3, 0, false);
            $109$ = Factory.getNumLiteral(41, 2, 0, false);
            $485$ = Factory.getStrLiteral("as.fileserver.port");
            $301$ = Factory.getStrLiteral("&Kill");
            $297$ = Factory.getStrLiteral("IP: ");
            $236$ = Factory.getNumLiteral(402, 3, 0, false);
            $235$ = Factory.getNumLiteral(401, 3, 0, false);
            $495$ = Factory.getStrLiteral("Users/Passwords file:");
            $288$ = Factory.getNumLiteral(285, 2, 1, false);
            $557$ = Factory.getStrLiteral("Server se&ttings");
            $106$ = Factory.getNumLiteral(38, 2, 0, false);
            $479$ = Factory.getStrLiteral("o");
            $102$ = Factory.getNumLiteral(34, 2, 0, false);
            $101$ = Factory.getNumLiteral(33, 2, 0, false);
            $312$ = Factory.getNumLiteral(245, 2, 1, false);
            $534$ = Factory.getStrLiteral("Java configuration");
            $60$ = Factory.getNumLiteral(32, 2, 0, false);
            $99$ = Factory.getNumLiteral(30, 2, 0, false);
            $347$ = Factory.getStrLiteral("aspanel_messages.gif");
            $422$ = Factory.getStrLiteral("Allowing updaters");
            $439$ = Factory.getStrLiteral("This will set the Id to 0");
            $281$ = Factory.getNumLiteral(205, 2, 1, false);
            $482$ = Factory.getStrLiteral("File Server:");
            $433$ = Factory.getStrLiteral("=");
            $308$ = Factory.getStrLiteral("I am aware of the effects and wish to proceed.");
            $256$ = Factory.getStrLiteral("Perform Garbage Collection");
            $97$ = Factory.getNumLiteral(28, 2, 0, false);
            $96$ = Factory.getNumLiteral(27, 2, 0, false);
            $95$ = Factory.getNumLiteral(26, 2, 0, false);
            $94$ = Factory.getNumLiteral(25, 2, 0, false);
            $499$ = Factory.getStrLiteral("SHA-1");
            $395$ = Factory.getStrLiteral("Empty password not allowed");
            $89$ = Factory.getNumLiteral(20, 2, 0, false);
            $311$ = Factory.getNumLiteral(45, 1, 1, false);
            $351$ = Factory.getStrLiteral("09");
            $507$ = Factory.getStrLiteral("as.hook");
            $382$ = Factory.getStrLiteral("U");
            $254$ = Factory.getStrLiteral("Shutdown the AppServer");
            $522$ = Factory.getStrLiteral("logging on console and to the file ");
            $52$ = Factory.getNumLiteral(9, 1, 0, false);
            $269$ = Factory.getStrLiteral("Connected Clients list:");
            $51$ = Factory.getNumLiteral(8, 1, 0, false);
            $50$ = Factory.getNumLiteral(7, 1, 0, false);
            $349$ = Factory.getStrLiteral("BmpGrid.gif");
            $49$ = Factory.getNumLiteral(6, 1, 0, false);
            $143$ = Factory.getNumLiteral(16396, 5, 0, false);
            $48$ = Factory.getNumLiteral(5, 1, 0, false);
            $142$ = Factory.getNumLiteral(16395, 5, 0, false);
            $47$ = Factory.getNumLiteral(4, 1, 0, false);
            $141$ = Factory.getNumLiteral(16394, 5, 0, false);
            $46$ = Factory.getNumLiteral(3, 1, 0, false);
            $372$ = Factory.getNumLiteral(3, 1, 1, false);
            $354$ = Factory.getStrLiteral("Label.font");
            $140$ = Factory.getNumLiteral(16393, 5, 0, false);
            $45$ = Factory.getNumLiteral(2, 1, 0, false);
            $278$ = Factory.getStrLiteral("Client locked records list:");
            $139$ = Factory.getNumLiteral(16392, 5, 0, false);
            $44$ = Factory.getNumLiteral(1, 1, 0, false);
            $11$ = Factory.getNumLiteral(0, 1, 0, false);
            $432$ = Factory.getStrLiteral("#");
            $575$ = Factory.getStrLiteral("as.info.as_command_line");
            $475$ = Factory.getStrLiteral("Use of aliases:");
            $88$ = Factory.getNumLiteral(19, 2, 0, false);
            $508$ = Factory.getStrLiteral("Maximum number of connections:");
            $87$ = Factory.getNumLiteral(18, 2, 0, false);
            $86$ = Factory.getNumLiteral(17, 2, 0, false);
            $59$ = Factory.getNumLiteral(16, 2, 0, false);
            $58$ = Factory.getNumLiteral(15, 2, 0, false);
            $262$ = Factory.getStrLiteral("Hex view");
            $389$ = Factory.getStrLiteral("Users list updated.");
            $57$ = Factory.getNumLiteral(14, 2, 0, false);
            $390$ = Factory.getStrLiteral(new byte[]{0xa});
            $56$ = Factory.getNumLiteral(13, 2, 0, false);
            $55$ = Factory.getNumLiteral(12, 2, 0, false);
            $364$ = Factory.getStrLiteral("file.lock_manager");
            $54$ = Factory.getNumLiteral(11, 2, 0, false);
            $53$ = Factory.getNumLiteral(10, 2, 0, false);
            $366$ = Factory.getStrLiteral("com.veltera.as.locking.InternalLockManager");
            $309$ = Factory.getStrLiteral("&Shutdown");
            $520$ = Factory.getStrLiteral("as.logfile");
            $271$ = Factory.getStrLiteral("Number of connected clients:");
            $412$ = Factory.getStrLiteral("Open Mode");
            $322$ = Factory.getStrLiteral("Not in Application Server Environment");
            $472$ = Factory.getStrLiteral("Application Server Port:");
            $338$ = Factory.getStrLiteral("strip_trailing_spaces");
            $551$ = Factory.getStrLiteral("&Terminate Selected");
            $420$ = Factory.getStrLiteral("Allowing readers");
      }

	// Builds the working-storage items and the screen controls of the panel.
	public ASA$GPANEL() {
		LIST_FILENAME.setInDynamic();
		LIST_FILE_ITEM.setDynamic(CAP_LIST, 0, false);

		IND$0 = Factory.getMem(4);
		IND = Factory.getVarInt(IND$0, 0, 4, false, null, null, null, "IND", false, 0, 0, true, false, false);

		GD_LOCK_FILES_REC$0 = Factory.getMem(256);
		GD_LOCK_FILES_REC = Factory.getVarAlphanum(GD_LOCK_FILES_REC$0, 0, 256, false, null, null, null,
				"GD-LOCK-FILES-REC", false, false);
		GD_FLOCK_FILENAME = Factory.getVarAlphanum(GD_LOCK_FILES_REC, 0, 256, false, null, null, null,
				"GD-FLOCK-FILENAME", false, false);

		GD_RLOCK_REC$0 = Factory.getMem(583);
		GD_RLOCK_REC = Factory.getVarAlphanum(GD_RLOCK_REC$0, 0, 583, false, null, null, null, "GD-RLOCK-REC", false,
				false);

		GD_RLOCK_TID = Factory.getVarNumEdit(GD_RLOCK_REC, 0, 10, false, null, null, null, "GD-RLOCK-TID", false,
				"Z(9)9", false, (char) 36);

		GD_RLOCK_USER = Factory.getVarAlphanum(GD_RLOCK_REC, 10, 32, false, null, null, null, "GD-RLOCK-USER", false,
				false);

		GD_RLOCK_OPEN_MODE = Factory.getVarAlphanum(GD_RLOCK_REC, 42, 11, false, null, null, null, "GD-RLOCK-OPEN-MODE",
				false, false);

		GD_RLOCK_LOCK_MODE = Factory.getVarAlphanum(GD_RLOCK_REC, 53, 18, false, null, null, null, "GD-RLOCK-LOCK-MODE",
				false, false);

		GD_RLOCK_KEY_VALUE = Factory.getVarAlphanum(GD_RLOCK_REC, 71, 512, false, null, null, null,
				"GD-RLOCK-KEY-VALUE", false, false);

		PASSFILE$0 = Factory.getMem(256);
		PASSFILE = Factory.getVarAlphanumPrv(PASSFILE$0, 0, 256, false, null, null, null, "PASSFILE", false, false);

		FS_PASSWORD$0 = Factory.getMem(2);
		FS_PASSWORD = Factory.getVarAlphanumPrv(FS_PASSWORD$0, 0, 2, false, null, null, null, "FS-PASSWORD", false,
				false);

		W_USER$0 = Factory.getMem(0);
		W_USER = Factory.getVarXAnyLength(W_USER$0, 0, 0, false, null, null, null, "W-USER", false, false);

		W_RESTO$0 = Factory.getMem(0);
		W_RESTO = Factory.getVarXAnyLength(W_RESTO$0, 0, 0, false, null, null, null, "W-RESTO", false, false);

		W_ID$0 = Factory.getMem(0);
		W_ID = Factory.getVarXAnyLength(W_ID$0, 0, 0, false, null, null, null, "W-ID", false, false);

		W_PASS$0 = Factory.getMem(0);
		W_PASS = Factory.getVarXAnyLength(W_PASS$0, 0, 0, false, null, null, null, "W-PASS", false, false);

		PASSWORD_MD5$0 = Factory.getMem(0);
		PASSWORD_MD5 = Factory.getVarXAnyLength(PASSWORD_MD5$0, 0, 0, false, null, null, null, "PASSWORD-MD5", false,
				false);

		GD_PWD_ROW$0 = Factory.getMem(4);
		GD_PWD_ROW = Factory.getVarInt(GD_PWD_ROW$0, 0, 4, false, null, null, null, "GD-PWD-ROW", false, 0, 0, true,
				false, false);

		I9$0 = Factory.getMem(9);
		I9 = Factory.getVarDisplayAcu(I9$0, 0, 9, false, null, null, null, "I9", false, 9, 0, true, false, false);

		VALUEHIDDEN$0 = Factory.getMem(1);
		VALUEHIDDEN = Factory.getVarDisplayAcu(VALUEHIDDEN$0, 0, 1, false, $11$, null, null, "VALUEHIDDEN", false, 1, 0,
				false, false, false);

		PWDHIDDEN$0 = Factory.getMem(100);
		PWDHIDDEN = Factory.getVarAlphanumPrv(PWDHIDDEN$0, 0, 100, false, null, null, null, "PWDHIDDEN", false, false);

		W_NEW_USER$0 = Factory.getMem(1);
		W_NEW_USER = Factory.getVarDisplayAcu(W_NEW_USER$0, 0, 1, false, $11$, null, null, "W-NEW-USER", false, 1, 0,
				false, false, false);

		W_PWD_UPDATE$0 = Factory.getMem(1);
		W_PWD_UPDATE = Factory.getVarDisplayAcu(W_PWD_UPDATE$0, 0, 1, false, $11$, null, null, "W-PWD-UPDATE", false, 1,
				0, false, false, false);

		PWD1$0 = Factory.getMem(0);
		PWD1 = Factory.getVarNAnyLength(PWD1$0, 0, 0, false, null, null, null, "PWD1", false, false);

		PWD2$0 = Factory.getMem(0);
		PWD2 = Factory.getVarNAnyLength(PWD2$0, 0, 0, false, null, null, null, "PWD2", false, false);

		ENV_NAME$0 = Factory.getMem(0);
		ENV_NAME = Factory.getVarXAnyLength(ENV_NAME$0, 0, 0, false, null, null, null, "ENV-NAME", false, false);

		ENV_VAL$0 = Factory.getMem(0);
		ENV_VAL = Factory.getVarXAnyLength(ENV_VAL$0, 0, 0, false, null, null, null, "ENV-VAL", false, false);

		JAVA_STARTUP$0 = Factory.getMem(0);
		JAVA_STARTUP = Factory.getVarXAnyLength(JAVA_STARTUP$0, 0, 0, false, null, null, null, "JAVA-STARTUP", false,
				false);

		JAVA_STARTUP_LINE$0 = Factory.getMem(0);
		JAVA_STARTUP_LINE = Factory.getVarXAnyLength(JAVA_STARTUP_LINE$0, 0, 0, false, null, null, null,
				"JAVA-STARTUP-LINE", false, false);

		LINE_SEP$0 = Factory.getMem(2);
		LINE_SEP = Factory.getVarAlphanum(LINE_SEP$0, 0, 2, false, null, null, null, "LINE-SEP", false, false);

		HEX_SEP$0 = Factory.getMem(4);
		HEX_SEP = Factory.getVarAlphanum(HEX_SEP$0, 0, 4, false, null, null, null, "HEX-SEP", false, false);

		LIC_USERS$0 = Factory.getMem(0);
		LIC_USERS = Factory.getVarXAnyLength(LIC_USERS$0, 0, 0, false, null, null, null, "LIC-USERS", false, false);

		CHECK_ALIVE_INTERVAL$0 = Factory.getMem(32);
		CHECK_ALIVE_INTERVAL = Factory.getVarAlphanumPrv(CHECK_ALIVE_INTERVAL$0, 0, 32, false, null, null, null,
				"CHECK-ALIVE-INTERVAL", false, false);

		CHECK_ALIVE_TIMEOUT$0 = Factory.getMem(32);
		CHECK_ALIVE_TIMEOUT = Factory.getVarAlphanumPrv(CHECK_ALIVE_TIMEOUT$0, 0, 32, false, null, null, null,
				"CHECK-ALIVE-TIMEOUT", false, false);

		WS_LINES$0 = Factory.getMem(9);
		WS_LINES = Factory.getVarDisplayAcu(WS_LINES$0, 0, 9, false, $101$, null, null, "WS-LINES", false, 9, 0, false,
				false, false);

		WS_SIZE$0 = Factory.getMem(9);
		WS_SIZE = Factory.getVarDisplayAcu(WS_SIZE$0, 0, 9, false, $225$, null, null, "WS-SIZE", false, 9, 0, false,
				false, false);

		TS_PAGE$0 = Factory.getMem(1);
		TS_PAGE = Factory.getVarDisplayAcu(TS_PAGE$0, 0, 1, false, $44$, null, null, "TS-PAGE", false, 1, 0, false,
				false, false);

		SETTINGS_COUNT$0 = Factory.getMem(4);
		SETTINGS_COUNT = Factory.getVarInt(SETTINGS_COUNT$0, 0, 4, false, null, null, null, "SETTINGS-COUNT", false, 9,
				0, false, false, false);

		REC_SETTINGS$0 = Factory.getMem(256);
		REC_SETTINGS = Factory.getVarAlphanum(REC_SETTINGS$0, 0, 256, false, null, new int[] { 0 }, new int[] { 0 },
				"REC-SETTINGS", false, false);

		SETTING_NAME = Factory.getVarAlphanum(REC_SETTINGS, 0, 128, false, null, new int[] { 0 }, new int[] { 0 },
				"SETTING-NAME", false, false);
		SETTING_NAME.setInDynamic();

		SETTING_VALUE = Factory.getVarAlphanum(REC_SETTINGS, 128, 128, false, null, new int[] { 0 }, new int[] { 0 },
				"SETTING-VALUE", false, false);
		SETTING_VALUE.setInDynamic();

		REC_SETTINGS.setDynamic(SETTINGS_COUNT, 0, false);

		JSETTINGS_COUNT$0 = Factory.getMem(4);
		JSETTINGS_COUNT = Factory.getVarInt(JSETTINGS_COUNT$0, 0, 4, false, null, null, null, "JSETTINGS-COUNT", false,
				9, 0, false, false, false);

		REC_JSETTINGS$0 = Factory.getMem(256);
		REC_JSETTINGS = Factory.getVarAlphanum(REC_JSETTINGS$0, 0, 256, false, null, new int[] { 0 }, new int[] { 0 },
				"REC-JSETTINGS", false, false);

		JSETTING_NAME = Factory.getVarAlphanum(REC_JSETTINGS, 0, 128, false, null, new int[] { 0 }, new int[] { 0 },
				"JSETTING-NAME", false, false);
		JSETTING_NAME.setInDynamic();

		JSETTING_VALUE = Factory.getVarAlphanum(REC_JSETTINGS, 128, 128, false, null, new int[] { 0 }, new int[] { 0 },
				"JSETTING-VALUE", false, false);
		JSETTING_VALUE.setInDynamic();

		REC_JSETTINGS.setDynamic(JSETTINGS_COUNT, 0, false);

		SP1_VIS$0 = Factory.getMem(1);
		SP1_VIS = Factory.getVarDisplayAcu(SP1_VIS$0, 0, 1, false, $44$, null, null, "SP1-VIS", false, 1, 0, false,
				false, false);

		SP2_VIS$0 = Factory.getMem(1);
		SP2_VIS = Factory.getVarDisplayAcu(SP2_VIS$0, 0, 1, false, $11$, null, null, "SP2-VIS", false, 1, 0, false,
				false, false);

		SP3_VIS$0 = Factory.getMem(1);
		SP3_VIS = Factory.getVarDisplayAcu(SP3_VIS$0, 0, 1, false, $11$, null, null, "SP3-VIS", false, 1, 0, false,
				false, false);

		SP4_VIS$0 = Factory.getMem(1);
		SP4_VIS = Factory.getVarDisplayAcu(SP4_VIS$0, 0, 1, false, $11$, null, null, "SP4-VIS", false, 1, 0, false,
				false, false);

		OPT_FS$0 = Factory.getMem(1);
		OPT_FS = Factory.getVarDisplayAcu(OPT_FS$0, 0, 1, false, $11$, null, null, "OPT-FS", false, 1, 0, false, false,
				false);

		CLIPBOARD_DATA$0 = Factory.getMem(0);
		CLIPBOARD_DATA = Factory.getVarXAnyLength(CLIPBOARD_DATA$0, 0, 0, false, null, null, null, "CLIPBOARD-DATA",
				false, false);

		FLAG_CHANGE_VIEW$0 = Factory.getMem(1);
		FLAG_CHANGE_VIEW = Factory.getVarDisplayAcu(FLAG_CHANGE_VIEW$0, 0, 1, false, null, null, null,
				"FLAG-CHANGE-VIEW", false, 1, 0, false, false, false);

		FLAG_END_ACCEPT$0 = Factory.getMem(1);
		FLAG_END_ACCEPT = Factory.getVarDisplayAcu(FLAG_END_ACCEPT$0, 0, 1, false, null, null, null, "FLAG-END-ACCEPT",
				false, 1, 0, false, false, false);

		FILE_NAME$0 = Factory.getMem(0);
		FILE_NAME = Factory.getVarXAnyLength(FILE_NAME$0, 0, 0, false, null, null, null, "FILE-NAME", false, false);

		TID$0 = Factory.getMem(10);
		TID = Factory.getVarDisplayAcu(TID$0, 0, 10, false, null, null, null, "TID", false, 10, 0, false, false, false);

		OPEN_MODE$0 = Factory.getMem(9);
		OPEN_MODE = Factory.getVarDisplayAcu(OPEN_MODE$0, 0, 9, false, null, null, null, "OPEN-MODE", false, 9, 0,
				false, false, false);

		LOCK_MODE$0 = Factory.getMem(9);
		LOCK_MODE = Factory.getVarDisplayAcu(LOCK_MODE$0, 0, 9, false, null, null, null, "LOCK-MODE", false, 9, 0,
				false, false, false);

		KEY_VALUE$0 = Factory.getMem(0);
		KEY_VALUE = Factory.getVarXAnyLength(KEY_VALUE$0, 0, 0, false, null, null, null, "KEY-VALUE", false, false);

		KEY_LEN$0 = Factory.getMem(9);
		KEY_LEN = Factory.getVarDisplayAcu(KEY_LEN$0, 0, 9, false, null, null, null, "KEY-LEN", false, 9, 0, false,
				false, false);

		H_LOCKS$0 = Factory.getMem(4);
		H_LOCKS = Factory.getVarObject(H_LOCKS$0, 0, 4, false, null, null, null, "H-LOCKS", false, 0, 0, false, false,
				false);

		KEY_LEN_MUL2$0 = Factory.getMem(9);
		KEY_LEN_MUL2 = Factory.getVarDisplayAcu(KEY_LEN_MUL2$0, 0, 9, false, null, null, null, "KEY-LEN-MUL2", false,
				9, 0, false, false, false);

		SECOND_LINE$0 = Factory.getMem(0);
		SECOND_LINE = Factory.getVarXAnyLength(SECOND_LINE$0, 0, 0, false, null, null, null, "SECOND-LINE", false,
				false);

		CMDLINE_OPTS$0 = Factory.getMem(0);
		CMDLINE_OPTS = Factory.getVarXAnyLength(CMDLINE_OPTS$0, 0, 0, false, null, null, null, "CMDLINE-OPTS", false,
				false);

		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9, false, null, null, null, "SEL-BG-COLOR", false,
				9, 0, true, false, false);

		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9, false, null, null, null, "SEL-FG-COLOR", false,
				9, 0, true, false, false);
		ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");

		TOOL$0 = Factory.getMem(0);
		TOOL = ScrFactory.getControl("TOOL", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

		// Only PB_STOP takes an absolute column. The buttons and bars after it use addColumn, so
		// each is placed relative to the one before, and reordering this chain shifts them.
		PB_STOP = ScrFactory.getGUIPushButton("PB_STOP", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle($254$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $44$)
				.setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $226$)
				.endDeclaration();
		PB_GARBAGE = ScrFactory.getGUIPushButton("PB_GARBAGE", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle($256$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $45$)
				.setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $227$)
				.endDeclaration();
		PB_SETTINGS = ScrFactory.getGUIPushButton("PB_SETTINGS", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle($257$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI)
				.setProp("BITMAP-NUMBER", $54$).setProp("BITMAP-WIDTH", $59$)
				.setProp("EXCEPTION-VALUE", $228$).endDeclaration();
		BAR = ScrFactory.getGUIBar("BAR", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", $45$).setProp("SHADING", $259$)
				.setProp("SHADING", $114$).endDeclaration();
		PB_KILL = ScrFactory.getGUIPushButton("PB_KILL", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle($260$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $46$)
				.setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $219$)
				.endDeclaration();
		BAR$1 = ScrFactory.getGUIBar("BAR$1", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", $45$).setProp("SHADING", $259$)
				.setProp("SHADING", $114$).endDeclaration();

		RBVIEW$0 = Factory.getMem(0);
		RBVIEW = ScrFactory.getControl("RBVIEW", TOOL, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

		RB1 = ScrFactory.getGUIRadioButton("RB1", RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setSize($59$.theValue.floatValue(), $60$.theValue.floatValue()).addColumn($255$.num().floatValue())
				.setTitle($261$).setPrompt(true).setUsing(VAR_RADIO_VIEW, "NO_TABLE")
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $48$)
				.setProp("GROUP", $44$).setProp("GROUP-VALUE", $44$)
				.setProp("EXCEPTION-VALUE", $229$).endDeclaration();
		RB2 = ScrFactory.getGUIRadioButton("RB2", RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setSize($59$.theValue.floatValue(), $60$.theValue.floatValue()).addColumn($255$.num().floatValue())
				.setTitle($262$).setPrompt(true).setUsing(VAR_RADIO_VIEW, "NO_TABLE")
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $47$)
				.setProp("GROUP", $44$).setProp("GROUP-VALUE", $45$)
				.setProp("EXCEPTION-VALUE", $229$).endDeclaration();
		BAR$2 = ScrFactory.getGUIBar("BAR$2", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", $45$).setProp("SHADING", $259$)
				.setProp("SHADING", $114$).endDeclaration();
		PB_DEL_PWD = ScrFactory.getGUIPushButton("PB_DEL_PWD", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle($263$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $55$)
				.setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $241$)
				.endDeclaration();
		PB_ADD_PWD = ScrFactory.getGUIPushButton("PB_ADD_PWD", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle($264$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $58$)
				.setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $242$)
				.endDeclaration();
		PB_SAVE_PWD = ScrFactory.getGUIPushButton("PB_SAVE_PWD", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle($265$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $57$)
				.setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $243$)
				.endDeclaration();
		BAR$3 = ScrFactory.getGUIBar("BAR$3", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", $45$).setProp("SHADING", $259$)
				.setProp("SHADING", $114$).endDeclaration();

		MASC$0 = Factory.getMem(0);
		MASC = ScrFactory.getControl("MASC", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

		TAB_C = ScrFactory.getGUITab("TAB_C", MASC).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setLines(TC_LINES).setSizes($266$.theValue.floatValue())
				.setAtLine($258$.num().floatValue()).setAtColumn($45$.theValue.floatValue()).setPrompt(true)
				.setUsing(TAB_C_PAGE, "NO_TABLE").endDeclaration();

		PAGE1$0 = Factory.getMem(0);
		PAGE1 = ScrFactory.getControl("PAGE1", MASC, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_1).endDeclaration();

		LABEL = ScrFactory.getGUILabel("LABEL", PAGE1).setStyle("PERMANENT").setSizesInCell(true)
				.setSizes($268$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle($269$).setPrompt(true)
				.setVisible(VIS_PAGE_1).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", PAGE1).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle($271$).setPrompt(true)
				.setVisible(VIS_PAGE_1).endDeclaration();
		EF_NUM_CLIENTS = ScrFactory.getGUIEntryField("EF_NUM_CLIENTS", PAGE1).setStyle("PERMANENT")
				.setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes($53$.theValue.floatValue()).setAtLine($272$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_1).endDeclaration();
		GD_USERS = ScrFactory.getGUIGrid("GD_USERS", PAGE1).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS").setStyle("CENTERED-HEADINGS")
				.setStyle("SORTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("COLUMN-HEADINGS")
				.setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("HSCROLL")
				.setMenu(POP_MNU_CLIENTS).setLines(G_USERS_LINES).setSizes($273$.theValue.floatValue())
				.setAtLine($48$.theValue.floatValue()).setAtColumn($46$.theValue.floatValue()).setId(100.0F)
				.setPrompt(true).setVisible(VIS_PAGE_1).setEventProc(this, 19, 19, EVENT_STATUS)
				.setProp("VIRTUAL-WIDTH", $228$).setProp("HEADING-COLOR", $85$)
				.setProp("CURSOR-FRAME-WIDTH", $114$)
				.setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
				.setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $275$).endDeclaration();

		FILLER$4$0 = Factory.getMem(0);
		FILLER$4 = ScrFactory.getControl("FILLER$4", PAGE1, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", FILLER$4).setStyle("PERMANENT")
				.setSizes($277$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle($278$).setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).endDeclaration();
		LABEL$3 = ScrFactory.getGUILabel("LABEL$3", FILLER$4).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle($279$).setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).endDeclaration();
		EF_NUM_FILES = ScrFactory.getGUIEntryField("EF_NUM_FILES", FILLER$4).setStyle("PERMANENT")
				.setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes($53$.theValue.floatValue()).setAtLine($280$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_1_FILES)
				.endDeclaration();
		GD_FILES = ScrFactory.getGUIGrid("GD_FILES", FILLER$4).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS")
				.setStyle("CENTERED-HEADINGS").setStyle("SORTABLE-COLUMNS").setStyle("REORDERING-COLUMNS")
				.setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL")
				.setStyle("HSCROLL").setSize($56$.theValue.floatValue(), $273$.theValue.floatValue())
				.setAtLine($281$.num().floatValue()).setAtColumn($46$.theValue.floatValue()).setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).setProp("VIRTUAL-WIDTH", $228$)
				.setProp("HEADING-COLOR", $85$).setProp("CURSOR-FRAME-WIDTH", $11$)
				.setProp("PROTECTION", $44$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $275$).endDeclaration();

		PAGE2$0 = Factory.getMem(0);
		PAGE2 = ScrFactory.getControl("PAGE2", MASC, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		LABEL$4 = ScrFactory.getGUILabel("LABEL$4", PAGE2).setStyle("PERMANENT")
				.setSizes($268$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle($282$).setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		LABEL$5 = ScrFactory.getGUILabel("LABEL$5", PAGE2).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle($283$).setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		EF_NUM_LOCK_FILES = ScrFactory.getGUIEntryField("EF_NUM_LOCK_FILES", PAGE2)
				.setStyle("PERMANENT").setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY")
				.setSizesInCell(true).setSizes($53$.theValue.floatValue()).setAtLine($272$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_2).endDeclaration();
		GD_LOCK_FILES = ScrFactory.getGUIGrid("GD_LOCK_FILES", PAGE2).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS")
				.setStyle("CENTERED-HEADINGS").setStyle("SORTABLE-COLUMNS").setStyle("REORDERING-COLUMNS")
				.setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL")
				.setStyle("HSCROLL").setSize($56$.theValue.floatValue(), $273$.theValue.floatValue())
				.setAtLine($48$.theValue.floatValue()).setAtColumn($46$.theValue.floatValue()).setId(200.0F)
				.setPrompt(true).setVisible(VIS_PAGE_2).setEventProc(this, 20, 20, EVENT_STATUS)
				.setProp("VIRTUAL-WIDTH", $228$).setProp("HEADING-COLOR", $85$)
				.setProp("CURSOR-FRAME-WIDTH", $114$).setProp("PROTECTION", $44$)
				.setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
				.setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $275$).endDeclaration();
		LABEL$6 = ScrFactory.getGUILabel("LABEL$6", PAGE2).setStyle("PERMANENT")
				.setSizes($277$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle($285$).setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		LABEL$7 = ScrFactory.getGUILabel("LABEL$7", PAGE2).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle($279$).setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		EF_NUM_LOCK_REC = ScrFactory.getGUIEntryField("EF_NUM_LOCK_REC", PAGE2).setStyle("PERMANENT")
				.setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes($53$.theValue.floatValue()).setAtLine($280$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_2).endDeclaration();
		GD_LOCK_REC = ScrFactory.getGUIGrid("GD_LOCK_REC", PAGE2).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS")
				.setStyle("CENTERED-HEADINGS").setStyle("SORTABLE-COLUMNS").setStyle("REORDERING-COLUMNS")
				.setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL")
				.setStyle("HSCROLL").setSize($56$.theValue.floatValue(), $273$.theValue.floatValue())
				.setAtLine($281$.num().floatValue()).setAtColumn($46$.theValue.floatValue()).setPrompt(true)
				.setVisible(VIS_PAGE_2).setProp("VIRTUAL-WIDTH", $228$)
				.setProp("HEADING-COLOR", $85$).setProp("CURSOR-FRAME-WIDTH", $11$)
				.setProp("PROTECTION", $44$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $275$).endDeclaration();

		PAGE3$0 = Factory.getMem(0);
		PAGE3 = ScrFactory.getControl("PAGE3", MASC, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_3).endDeclaration();
		LABEL$8 = ScrFactory.getGUILabel("LABEL$8", PAGE3).setStyle("PERMANENT")
				.setSizes($268$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle($286$).setPrompt(true)
				.setVisible(VIS_PAGE_3).endDeclaration();
		LABEL$9 = ScrFactory.getGUILabel("LABEL$9", PAGE3).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle($287$).setPrompt(true)
				.setVisible(VIS_PAGE_3).endDeclaration();
		EF_NUM_PWD = ScrFactory.getGUIEntryField("EF_NUM_PWD", PAGE3).setStyle("PERMANENT")
				.setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes($53$.theValue.floatValue()).setAtLine($272$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_3).endDeclaration();
		GD_PWD = ScrFactory.getGUIGrid("GD_PWD", PAGE3).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS").setStyle("CENTERED-HEADINGS")
				.setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL")
				.setStyle("HSCROLL").setStyle("USE-TAB").setMenu(POP_MNU_USERS)
				.setSize($288$.num().floatValue(), $273$.theValue.floatValue()).setAtLine($48$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setId(300.0F).setPrompt(true).setVisible(VIS_PAGE_3)
				.setEventProc(this, 21, 21, EVENT_STATUS).setProp("VIRTUAL-WIDTH", $228$)
				.setProp("HEADING-COLOR", $85$).setProp("CURSOR-FRAME-WIDTH", $114$)
				.setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
				.setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", $275$).endDeclaration();

		SCR_KILL$0 = Factory.getMem(0);
		SCR_KILL = ScrFactory.getControl("SCR_KILL", null, null).setStyle("TEMPORARY").setPrompt(true)
				.endDeclaration();
		LABEL$10 = ScrFactory.getGUILabel("LABEL$10", SCR_KILL).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS")
				.setSize($51$.theValue.floatValue(), $290$.theValue.floatValue())
				.setAtLine($44$.theValue.floatValue()).setAtColumn($44$.theValue.floatValue())
				.setColorBackground($58$.theValue.intValue()).setPrompt(true)
				.setProp("LABEL-OFFSET", $11$).endDeclaration();
		BITMAP = ScrFactory.getGUIBitmap("BITMAP", SCR_KILL).setStyle("PERMANENT")
				.setSize($60$.theValue.floatValue(), $60$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($291$.num().floatValue()).setPrompt(true).setEventProc(this, 38, 38, EVENT_STATUS)
				.setProp("BITMAP-HANDLE", BMP_FLOATING).setProp("BITMAP-NUMBER", $45$).endDeclaration();
		LABEL$11 = ScrFactory.getGUILabel("LABEL$11", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setLinesInCell(true).setSizesInCell(true)
				.setSize($47$.theValue.floatValue(), $292$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($53$.theValue.floatValue()).setTitle($293$).setPrompt(true).endDeclaration();
		LABEL$12 = ScrFactory.getGUILabel("LABEL$12", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($48$.theValue.floatValue())
				.setAtLine($47$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle($294$).setPrompt(true).endDeclaration();
		LABEL$13 = ScrFactory.getGUILabel("LABEL$13", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($89$.theValue.floatValue())
				.setAtLine($47$.theValue.floatValue()).addColumn($45$.theValue.floatValue()).setTitle(GD_PID_DISP)
				.setPrompt(true).endDeclaration();
		LABEL$14 = ScrFactory.getGUILabel("LABEL$14", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($48$.theValue.floatValue())
				.setAtLine($295$.num().floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle($296$).setPrompt(true).endDeclaration();
		LABEL$15 = ScrFactory.getGUILabel("LABEL$15", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($89$.theValue.floatValue())
				.setAtLine($295$.num().floatValue()).addColumn($45$.theValue.floatValue()).setTitle(GD_USER)
				.setPrompt(true).endDeclaration();
		LABEL$16 = ScrFactory.getGUILabel("LABEL$16", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($48$.theValue.floatValue())
				.setAtLine($50$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle($297$).setPrompt(true).endDeclaration();
		LABEL$17 = ScrFactory.getGUILabel("LABEL$17", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($89$.theValue.floatValue())
				.setAtLine($50$.theValue.floatValue()).addColumn($45$.theValue.floatValue()).setTitle(GD_UADDR)
				.setPrompt(true).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", SCR_KILL).setStyle("PERMANENT")
				.setStyle("CANCEL-BUTTON").setStyle("DEFAULT-BUTTON").setLinesInCell(true)
				.setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtLine($53$.theValue.floatValue()).setAtColumn($298$.num().floatValue())
				.setTitle($299$).setPrompt(true).setProp("EXCEPTION-VALUE", $96$)
				.endDeclaration();
		PB_KILL1 = ScrFactory.getGUIPushButton("PB_KILL1", SCR_KILL).setStyle("PERMANENT")
				.setLinesInCell(true).setSizesInCell(true)
				.setSize($45$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtLine($53$.theValue.floatValue()).setAtColumn($300$.num().floatValue())
				.setTitle($301$).setPrompt(true).setProp("EXCEPTION-VALUE", $235$)
				.endDeclaration();

		SCR_GARBAGE$0 = Factory.getMem(0);
		SCR_GARBAGE = ScrFactory.getControl("SCR_GARBAGE", null, null).setStyle("TEMPORARY").setPrompt(true)
				.endDeclaration();
		LABEL$18 = ScrFactory.getGUILabel("LABEL$18", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS")
				.setSize($51$.theValue.floatValue(), $290$.theValue.floatValue())
				.setAtLine($44$.theValue.floatValue()).setAtColumn($44$.theValue.floatValue())
				.setColorBackground($58$.theValue.intValue()).setPrompt(true)
				.setProp("LABEL-OFFSET", $11$).endDeclaration();
		BITMAP$1 = ScrFactory.getGUIBitmap("BITMAP$1", SCR_GARBAGE).setStyle("PERMANENT")
				.setSize($60$.theValue.floatValue(), $60$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($291$.num().floatValue()).setPrompt(true).setEventProc(this, 38, 38, EVENT_STATUS)
				.setProp("BITMAP-HANDLE", BMP_FLOATING).setProp("BITMAP-NUMBER", $46$).endDeclaration();
		LABEL$19 = ScrFactory.getGUILabel("LABEL$19", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setLinesInCell(true).setSizesInCell(true)
				.setSize($47$.theValue.floatValue(), $302$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($53$.theValue.floatValue()).setTitle($303$).setPrompt(true).endDeclaration();
		LABEL$20 = ScrFactory.getGUILabel("LABEL$20", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($302$.theValue.floatValue())
				.setAtLine($47$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle($304$).setPrompt(true).endDeclaration();
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("CANCEL-BUTTON").setStyle("DEFAULT-BUTTON").setLinesInCell(true)
				.setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtLine($53$.theValue.floatValue()).setAtColumn($298$.num().floatValue())
				.setTitle($299$).setPrompt(true).setProp("EXCEPTION-VALUE", $96$)
				.endDeclaration();

		init$500();

		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $11$, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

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

	public static void main(String[] args) {
		Object[] argv = args;
		// arguments passed to call(); only set when a new run unit is started
		Object[] callArgs = null;
		ScreenUtility.setGuiFactory();
		VelteraCall prog = new ASA$GPANEL();
		((ASA$GPANEL)prog)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		while (true) {
			int RUNUNIT_OVERRIDE = -1;
			try {
				prog = Factory.activeCallsPush(prog,argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'ASA$GPANEL' {");
				}
				CobolVar pdmr = (CobolVar)prog.call(callArgs);
				RUNUNIT_OVERRIDE = pdmr.toint();
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				prog = e.call;
				callArgs = argv = e.argv;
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
			Factory.stopRun(RUNUNIT_OVERRIDE);
			System.exit(RUNUNIT_OVERRIDE);
		}
	}

	void init$500() {
		PB_GARBAGE1 = ScrFactory.getGUIPushButton("PB_GARBAGE1", SCR_GARBAGE).setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue()).setAtLine($53$.theValue.floatValue()).setAtColumn($300$.num().floatValue()).setTitle($305$).setPrompt(true).setProp("EXCEPTION-VALUE", $237$).endDeclaration();
		SCR_SHUTDOWN$0 = Factory.getMem(0);
		SCR_SHUTDOWN = ScrFactory.getControl("SCR_SHUTDOWN", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$21 = ScrFactory.getGUILabel("LABEL$21", SCR_SHUTDOWN).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($51$.theValue.floatValue(), $290$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($44$.theValue.floatValue()).setColorBackground($58$.theValue.intValue()).setPrompt(true).setProp("LABEL-OFFSET", $11$).endDeclaration();
		BITMAP$2 = ScrFactory.getGUIBitmap("BITMAP$2", SCR_SHUTDOWN).setStyle("PERMANENT").setSize($60$.theValue.floatValue(), $60$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($291$.num().floatValue()).setPrompt(true).setEventProc(this, 38, 38, EVENT_STATUS).setProp("BITMAP-HANDLE", BMP_FLOATING).setProp("BITMAP-NUMBER", $44$).endDeclaration();
		LABEL$22 = ScrFactory.getGUILabel("LABEL$22", SCR_SHUTDOWN).setStyle("PERMANENT").setStyle("TRANSPARENT")
		.setLinesInCell(true).setSizesInCell(true).setSize($47$.theValue.floatValue(), $302$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue()).setTitle($306$).setPrompt(true).endDeclaration();
		CK1 = ScrFactory.getGUICheckBox("CK1", SCR_SHUTDOWN).setStyle("PERMANENT").setSizesInCell(true).setSizes($113$.theValue.floatValue()).setAtLine($50$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue()).setTitle($308$).setColor($307$.theValue.intValue()).setPrompt(true).setFrom($11$).setEventProc(this, 27, 27, EVENT_STATUS).endDeclaration();
		PB_SHUT = ScrFactory.getGUIPushButton("PB_SHUT", SCR_SHUTDOWN).setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue()).setAtLine($53$.theValue.floatValue()).setAtColumn($300$.num().floatValue()).setTitle($309$).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", $238$).endDeclaration();
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", SCR_SHUTDOWN).setStyle("PERMANENT").setStyle("CANCEL-BUTTON").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue()).setAtLine($53$.theValue.floatValue()).addColumn($45$.theValue.floatValue()).setTitle($299$).setPrompt(true).setProp("EXCEPTION-VALUE", $96$).endDeclaration();
		SCR_SETTINGS$0 = Factory.getMem(0);
		SCR_SETTINGS = ScrFactory.getControl("SCR_SETTINGS", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		T_SETTINGS = ScrFactory.getGUITab("T_SETTINGS", SCR_SETTINGS).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($97$.theValue.floatValue(), $310$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($45$.theValue.floatValue()).setPrompt(true).setUsing(TS_PAGE, "NO_TABLE").endDeclaration();
		SETTINGS_PAGE1$0 = Factory.getMem(0);
		SETTINGS_PAGE1 = ScrFactory.getControl("SETTINGS_PAGE1", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP1_VIS).endDeclaration();
		G_SETTINGS = ScrFactory.getGUIGrid("G_SETTINGS", SETTINGS_PAGE1).setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setStyle("ADJUSTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP1_VIS).setProp("HEADING-COLOR", $85$).setProp("PROTECTION", $44$).setProp("CURSOR-FRAME-WIDTH", $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	$275$).endDeclaration();
		SETTINGS_PAGE2$0 = Factory.getMem(0);
		SETTINGS_PAGE2 = ScrFactory.getControl("SETTINGS_PAGE2", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP2_VIS).endDeclaration();
		G_STARTUP = ScrFactory.getGUIGrid("G_STARTUP", SETTINGS_PAGE2).setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setStyle("ADJUSTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP2_VIS).setProp("HEADING-COLOR", $85$).setProp("PROTECTION", $44$).setProp("CURSOR-FRAME-WIDTH", $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	$275$).endDeclaration();
		SETTINGS_PAGE3$0 = Factory.getMem(0);
		SETTINGS_PAGE3 = ScrFactory.getControl("SETTINGS_PAGE3", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP3_VIS).endDeclaration();
		G_JSETTINGS = ScrFactory.getGUIGrid("G_JSETTINGS", SETTINGS_PAGE3).setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setStyle("ADJUSTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP3_VIS).setProp("HEADING-COLOR", $85$).setProp("PROTECTION", $44$).setProp("CURSOR-FRAME-WIDTH", $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	$275$).endDeclaration();
		SETTINGS_PAGE4$0 = Factory.getMem(0);
		SETTINGS_PAGE4 = ScrFactory.getControl("SETTINGS_PAGE4", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible(SP4_VIS).endDeclaration();
		G_LICENSE = ScrFactory.getGUIGrid("G_LICENSE", SETTINGS_PAGE4).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("VSCROLL").setStyle("VSCROLL").setSize($312$.num().floatValue(), $313$.theValue.floatValue()).setAtLine($311$.num().floatValue()).setAtColumn($47$.theValue.floatValue()).setPrompt(true).setVisible(SP4_VIS).setProp("HEADING-COLOR", $85$).setProp("PROTECTION", $44$).setProp("CURSOR-FRAME-WIDTH", $114$).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $11$).setProp("ROW-BACKGROUND-COLOR-PATTERN",	$275$).endDeclaration();
		PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", SCR_SETTINGS).setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $89$.theValue.floatValue()).setAtLine($314$.num().floatValue()).setAtColumn($315$.num().floatValue()).setTitle($316$).setPrompt(true).setProp("EXCEPTION-VALUE", $236$).endDeclaration();
		PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", SCR_SETTINGS).setStyle("PERMANENT").setStyle("CANCEL-BUTTON").setLinesInCell(true).setSizesInCell(true).setSize($45$.theValue.floatValue(), $53$.theValue.floatValue()).setAtLine($314$.num().floatValue()).setAtColumn($317$.num().floatValue()).setTitle($318$).setPrompt(true).endDeclaration();
		S_PWD$0 = Factory.getMem(0);
		S_PWD = ScrFactory.getControl("S_PWD", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$23 = ScrFactory.getGUILabel("LABEL$23", S_PWD).setAtLine($45$.theValue.floatValue()).setAtColumn($45$.theValue.floatValue()).setTitle($319$).setPrompt(true).endDeclaration();
		EF1 = ScrFactory.getGUIEntryField("EF1", S_PWD).setStyle("SECURE").setSizesInCell(true).setSizes($59$.theValue.floatValue()).setAtLine($45$.theValue.floatValue()).setAtColumn($87$.theValue.floatValue()).setPrompt(true).endDeclaration();
		LABEL$24 = ScrFactory.getGUILabel("LABEL$24", S_PWD).setAtLine($47$.theValue.floatValue()).setAtColumn($45$.theValue.floatValue()).setTitle($320$).setPrompt(true).endDeclaration();
		EF2 = ScrFactory.getGUIEntryField("EF2", S_PWD).setStyle("SECURE").setSizesInCell(true).setSizes($59$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).setAtColumn($87$.theValue.floatValue()).setPrompt(true).endDeclaration();
		PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", S_PWD).setStyle("DEFAULT-BUTTON").setSizesInCell(true).setSizes($53$.theValue.floatValue()).setAtLine($50$.theValue.floatValue()).setAtColumn($50$.theValue.floatValue()).setTitle($321$).setPrompt(true).setProp("EXCEPTION-VALUE", $56$).endDeclaration();
		PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", S_PWD).setSizesInCell(true).setSizes($53$.theValue.floatValue()).setAtLine($50$.theValue.floatValue()).setAtColumn($88$.theValue.floatValue()).setTitle($299$).setPrompt(true).setProp("EXCEPTION-VALUE", $96$).endDeclaration();
		file$PASSWORD = Factory.getFileLineSeq8bit("PASSWORD", 1024, PASSWORD_REC, 0, false);
	}

	public Object call(Object args[]) {
		Version.checkVersion(this);
		if(gArgs == null  && args != null) {      
			gArgs = new String[args.length];
			for(int i = 0; i < args.length; i++)
				if(args[i] != null)
					gArgs[i] = args[i].toString();
			Factory.get().gArgs = gArgs;
		}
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

	public void perform(int PARA, int PARA_END) {
		boolean _mustRun = true;
		while (_mustRun) {
			try {
				switch (PARA) {
				case 1:	PARA = MAIN();
						if (PARA_END == 1) {
							_mustRun = false;
							continue;
						}
				case 2:	PARA = EXECUTE_REFRESH();
						if (PARA_END == 2) {
							_mustRun = false;
							continue;
						}
				case 3:	PARA = ABILITATION_BUTTON();
						if (PARA_END == 3) {
							_mustRun = false;
							continue;
						}
				case 4:	PARA = ABIL_SAVE_PWD();
						if (PARA_END == 4) {
							_mustRun = false;
							continue;
						}
				case 5:	PARA = DELETE_PWD_ROW();
						if (PARA_END == 5) {
							_mustRun = false;
							continue;
						}
				case 6:	PARA = ADD_PWD_ROW();
						if (PARA_END == 6) {
							_mustRun = false;
							continue;
						}
				case 7:	PARA = EXIT_PGM();
						if (PARA_END == 7) {
							_mustRun = false;
							continue;
						}
				case 8:	PARA = FLOATING_INIT();
						if (PARA_END == 8) {
							_mustRun = false;
							continue;
						}
				case 9:	PARA = FLOATING_END();
						if (PARA_END == 9) {
							_mustRun = false;
							continue;
						}
				case 10:	PARA = ASK_PWD();
						if (PARA_END == 10) {
							_mustRun = false;
							continue;
						}
				case 11:	PARA = EVENTS_WINDOW();
						if (PARA_END == 11) {
							_mustRun = false;
							continue;
						}
				case 12:	PARA = REFRESH_AUTO();
						if (PARA_END == 12) {
							_mustRun = false;
							continue;
						}
				case 13:	PARA = LOAD_LIST();
						if (PARA_END == 13) {
							_mustRun = false;
							continue;
						}
				case 14:	PARA = LOAD_GD_FILES();
						if (PARA_END == 14) {
							_mustRun = false;
							continue;
						}
				case 15:	PARA = REFRESH_GD_PWD();
						if (PARA_END == 15) {
							_mustRun = false;
							continue;
						}
				case 16:	PARA = LOAD_GD_PWD();
						if (PARA_END == 16) {
							_mustRun = false;
							continue;
						}
				case 17:	PARA = LOAD_GD_LOCK_FILES();
						if (PARA_END == 17) {
							_mustRun = false;
							continue;
						}
				case 18:	PARA = LOAD_GD_LOCK_REC();
						if (PARA_END == 18) {
							_mustRun = false;
							continue;
						}
				case 19:	PARA = GD_USERS_EVT();
						if (PARA_END == 19) {
							_mustRun = false;
							continue;
						}
				case 20:	PARA = GD_LOCK_FILES_EVT();
						if (PARA_END == 20) {
							_mustRun = false;
							continue;
						}
				case 21:	PARA = GD_PWD_EVT();
						if (PARA_END == 21) {
							_mustRun = false;
							continue;
						}
				case 22:	PARA = CHANGE_BITMAP();
						if (PARA_END == 22) {
							_mustRun = false;
							continue;
						}
				case 23:	PARA = SELEZIONA_GD_USERS();
						if (PARA_END == 23) {
							_mustRun = false;
							continue;
						}
				case 24:	PARA = KILL_CLIENT();
						if (PARA_END == 24) {
							_mustRun = false;
							continue;
						}
				case 25:	PARA = PERFORM_GARBAGE();
						if (PARA_END == 25) {
							_mustRun = false;
							continue;
						}
				case 26:	PARA = POWER_OFF();
						if (PARA_END == 26) {
							_mustRun = false;
							continue;
						}
				case 27:	PARA = CK_SD_EVENT();
						if (PARA_END == 27) {
							_mustRun = false;
							continue;
						}
				case 28:	PARA = KILL();
						if (PARA_END == 28) {
							_mustRun = false;
							continue;
						}
				case 29:	PARA = GC();
						if (PARA_END == 29) {
							_mustRun = false;
							continue;
						}
				case 30:	PARA = CHANGE_VIEW();
						if (PARA_END == 30) {
							_mustRun = false;
							continue;
						}
				case 31:	PARA = KILL_DISABLED();
						if (PARA_END == 31) {
							_mustRun = false;
							continue;
						}
				case 32:	PARA = KILL_ENABLED();
						if (PARA_END == 32) {
							_mustRun = false;
							continue;
						}
				case 33:	PARA = GET_LIC_INFO();
						if (PARA_END == 33) {
							_mustRun = false;
							continue;
						}
				case 34:	PARA = GET_SETTINGS();
						if (PARA_END == 34) {
							_mustRun = false;
							continue;
						}
				case 35:	PARA = UNSTRING_LIC_DATA();
						if (PARA_END == 35) {
							_mustRun = false;
							continue;
						}
				case 36:	PARA = SHOW_SETTINGS();
						if (PARA_END == 36) {
							_mustRun = false;
							continue;
						}
				case 37:	PARA = COPY_TO_CLIP();
						if (PARA_END == 37) {
							_mustRun = false;
							continue;
						}
				case 38:	PARA = BMP_EVT();
						if (PARA_END == 38) {
							_mustRun = false;
							continue;
						}
				case 39:	PARA = GEN_MENU();
						if (PARA_END == 39) {
							_mustRun = false;
							continue;
						}
				case 40:	PARA = SAVE_USERS();
						if (PARA_END == 40) {
							_mustRun = false;
							continue;
						}
				case 41:	PARA = TIMEOUT_AUTOREFRESH();
						if (PARA_END == 41) {
							_mustRun = false;
							continue;
						}
				case 42:	PARA = GET_CMDLINE();
						if (PARA_END == 42) {
							_mustRun = false;
							continue;
						}
				default:
					_mustRun = false;
				}
			} catch (GotoException g) {
				PARA = g.parNum;
			} catch (ExitSectionException e) {
				_mustRun = false;
			}
		}
	}

    private final int MAIN() throws GotoException {
        // Refuse to run on a terminal without the required ability
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        if (FILLER$1.compareTo($15$) != 0) {
            ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($322$).toString()).setTitle($323$).setIcon($46$).show(null);
            RETURN_CODE.set($44$);
            throw GobackException.go;
        }
        W_CALLEDBY.defaultInitialize();
        VIS_PAGE_1.defaultInitialize();
        VIS_PAGE_1_FILES.defaultInitialize();
        VIS_PAGE_2.defaultInitialize();
        VIS_PAGE_3.defaultInitialize();
        try {
            RETURN_CODE.set((Object)Factory.call("C$CALLEDBY", null, new CobolVar[] { W_CALLEDBY.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // The caller decides the initial page
        if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 20, $325$.getMemory(), 0, 1) == 0) {
            VIS_PAGE_1.set(1L);
            TAB_C_PAGE.set(1L);
            CONTROL_ID.set(100L);
        } else if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 20, $326$.getMemory(), 0, 10) == 0) {
            VIS_PAGE_3.set(1L);
            TAB_C_PAGE.set(3L);
            CONTROL_ID.set(300L);
        } else {
            RETURN_CODE.set($44$);
            throw GobackException.go;
        }
        try {
            RETURN_CODE.set((Object)Factory.call("C$VERSION", null, new CobolVar[] { W_VERSION.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        I.defaultInitialize();
        I2.defaultInitialize();
        W_VERSION.inspect(new NumericVar[] { I }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $328$ }, new CobolVar[] { null }, new boolean[] { false });
        W_VERSION.sub(I.theValue.add($52$.theValue).intValue(), 4).moveTo(LICYEAR);
        W_VERSION.sub(I.theValue.add($52$.theValue).intValue()).inspect(new NumericVar[] { I2 }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $329$ }, new CobolVar[] { null }, new boolean[] { false });
        W_VERSION.sub(I.theValue.add($52$.theValue).intValue(), I2.theValue.intValue()).moveTo(W_REL);
        this.GET_CMDLINE();
        this.GET_LIC_INFO();
        this.GET_SETTINGS();
        IP_AND_PORT.string(new CobolVar[] { W_HOST, $330$, W_PORT }, new CobolVar[] { $325$, null, null }, new boolean[] { true, false, false }, null);
        WIN_TITLE.string(new CobolVar[] { $331$, W_REL, $332$, IP_AND_PORT }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
        TH_BEFTIME_ENV.defaultInitialize();
        try {
            TH_BEFTIME_ENV.set(Factory.acceptFromEnv($333$.toString(), true));
            if (Factory.cmp(TH_BEFTIME_ENV.getMemory(), 0, 10, $335$.getMemory(), 0, 2) == 0) {
                TH_BEFTIME.setZero();
                CH_AUTO_VAL.setZero();
                FLAG_CH_AUTO.setZero();
            }
            else {
                CH_AUTO_VAL.set(1L);
                FLAG_CH_AUTO.set(1L);
                TH_BEFTIME_ENV.moveConv(TH_BEFTIME_CEN);
                TH_BEFTIME.set(TH_BEFTIME_CEN.num().multiply($274$.theValue), false, false);
                if (TH_BEFTIME.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
                    TH_BEFTIME.set(10L);
                }
            }
        }
        catch (AcceptException ex) {
            this.EXCEPTION_OBJECT = ex;
            TH_BEFTIME.set(500L);
            CH_AUTO_VAL.setZero();
            FLAG_CH_AUTO.set(1L);
        }
        PASSFILE.set(Factory.acceptFromEnv($336$.toString(), false));
        if (Factory.cmp(PASSFILE.getMemory(), 0, 256, $325$.getMemory(), 0, 1) == 0) {
            Factory.cp($337$.getMemory(), PASSFILE.getMemory(), 0, 256);
        }
        Factory.setEnv($338$.toString(), $339$.toString());
        Factory.setEnv($340$.toString(), $339$.toString());
        Factory.setEnv($341$.toString(), $342$.toString());
        try {
            RETURN_CODE.set((Object)Factory.call("A$CURRENT_USER", null, new CobolVar[] { SELF_UID.byRef(), SELF_UNAME.byRef(), SELF_UADDR.byRef(), SELF_UCOMP.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("A$GETTHREAD", null, null)).moveTo(SELF_PID);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $46$.byVal(), $346$.byVal() })).moveTo(BMP_BOTTONI);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $46$.byVal(), $347$.byVal() })).moveTo(BMP_FLOATING);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("w$bitmap", null, new Object[] { $46$.byVal(), $349$.byVal() })).moveTo(H_BMPGRID);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        this.WFONT_DEVICE.defaultInitialize();
        this.WFONT_NAME.defaultInitialize();
        this.WFONT_CHAR_SET.defaultInitialize();
        this.WFONT_SIZE.defaultInitialize();
        this.WFONT_BOLD_STATE.defaultInitialize();
        this.WFONT_ITALIC_STATE.defaultInitialize();
        this.WFONT_UNDERLINE_STATE.defaultInitialize();
        this.WFONT_STRIKEOUT_STATE.defaultInitialize();
        this.WFONT_PITCH_STATE.defaultInitialize();
        this.WFONT_FAMILY.defaultInitialize();
        this.WFONT_CHOOSE_FLAGS.defaultInitialize();
        this.WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
        this.WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
        this.WFONT_CHOOSE_RED.defaultInitialize();
        this.WFONT_CHOOSE_GREEN.defaultInitialize();
        this.WFONT_CHOOSE_BLUE.defaultInitialize();
        this.WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
        this.WFONT_ANGLE.defaultInitialize();
        WFONT_SCALE_X.defaultInitialize();
        WFONT_SCALE_Y.defaultInitialize();
        Factory.cp($350$.getMemory(), this.WFONT_NAME.getMemory(), 4, 33);
        $351$.moveTo(this.WFONT_SIZE);
        try {
            RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] { $218$.byVal(), FONT_FIXED.byRef(), this.WFONT_DATA.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF", null, new Object[] { $44$.byVal(), $354$.byVal(), LABEL_FONT.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // Fall back to the small font, otherwise enlarge the look-and-feel label font when too small
        if (LABEL_FONT.tolong() == $11$.theValue.lnUnscValue) {
            SMALL_FONT.moveTo(LABEL_FONT);
        }
        else {
            try {
                RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] { $220$.byVal(), LABEL_FONT.byRef(), this.WFONT_DATA.byRef() }));
            }
            catch (CallOverflowException ex) {
                throw new WrapperException(ex);
            }
            if (this.WFONT_SIZE.tolong() < $52$.theValue.lnUnscValue) {
                this.WFONT_SIZE.addToMe(1L);
                try {
                    RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] { $218$.byVal(), LABEL_FONT.byRef(), this.WFONT_DATA.byRef() }));
                }
                catch (CallOverflowException ex) {
                    throw new WrapperException(ex);
                }
            }
        }
        KEYESC.set(Factory.acceptFromEnv($355$.toString(), false));
        KEYF5.set(Factory.acceptFromEnv($356$.toString(), false));
        KEYF6.set(Factory.acceptFromEnv($357$.toString(), false));
        KEYF7.set(Factory.acceptFromEnv($358$.toString(), false));
        KEYF8.set(Factory.acceptFromEnv($359$.toString(), false));
        COLORMAP_DEF.set(Factory.acceptFromEnv($360$.toString(), false));
        COLORMAP_HIGH.set(Factory.acceptFromEnv($361$.toString(), false));
        COLORMAP_LOW.set(Factory.acceptFromEnv($362$.toString(), false));
        try {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[] { $360$.byVal() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[] { $361$.byVal() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[] { $362$.byVal() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        W_LOCKMANAGER.set(Factory.acceptFromEnv($364$.toString(), false));
        if (Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $365$.getMemory(), 0, 38) == 0 || Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $366$.getMemory(), 0, 42) == 0) {
            VIS_GD_FILES.set(1L);
            if (VIS_PAGE_1.tolong() == $44$.theValue.lnUnscValue) {
                VIS_PAGE_1_FILES.set(1L);
            }
            G_USERS_LINES.set(13L);
        }
        else {
            $288$.moveTo(G_USERS_LINES);
        }
        WIN_LINES.set(34L);
        $367$.moveTo(TC_LINES);
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setLines(WIN_LINES).setSizes($369$.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(2).setVisible(false).setControlFont(LABEL_FONT).setColor($368$.theValue.intValue()).setUserGray(true).setUserWhite(true).setWithSystemMenu(true).setResizable(true).setMinSize($369$).setMinLines(WIN_LINES).setLayoutManager(LM_SCALE).setHandle(H_WIN).endDisplay();
        }
        try {
            RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF", null, new Object[] { $45$.byVal(), $370$.byVal(), SEL_BG_COLOR.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF", null, new Object[] { $45$.byVal(), $371$.byVal(), SEL_FG_COLOR.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        ScrFactory.getGUIDisplayToolBar().setCellHeight($53$).setCellWidth($53$).setLines($46$.theValue.floatValue()).setStyle("MOVEABLE").setHandle(H_TOOL).endDisplay();
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(TOOL, H_TOOL), H_TOOL).endDisplay();
        if (FLAG_CH_AUTO.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(H_TOOL, ScrFactory.getGUIPushButton("PUSH-BUTTON", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("PERMANENT").setStyle("SELF-ACT").setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue()).addColumn($372$.num().floatValue()).setTitle($373$).setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $59$).setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $218$).setHandle(PB_REFRESH)).endDisplay();
        }
        else {
            ScrFactory.getGUIEnviroment().display(H_TOOL, ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("PERMANENT").setStyle("SELF-ACT").setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue()).addColumn($372$.num().floatValue()).setTitle($374$).setUsing(CH_AUTO_VAL, "NO_TABLE").setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $86$).setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $245$).setHandle(CH_REFRESH)).endDisplay();
        }
        this.GEN_MENU();
        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyProp("TAB-TO-ADD", $375$).modifyProp("TAB-TO-ADD", $376$).modifyProp("TAB-TO-ADD", $377$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DATA-COLUMNS", GD_PID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UADDR.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UCOMP.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_PROG.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USRINF.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $52$).modifyProp("DISPLAY-COLUMNS", $96$).modifyProp("DISPLAY-COLUMNS", $113$).modifyProp("DISPLAY-COLUMNS", $277$).modifyProp("DISPLAY-COLUMNS", $121$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("DATA-COLUMNS", GD_FILE_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $94$).modifyProp("DISPLAY-COLUMNS", $106$).modifyProp("DISPLAY-COLUMNS", $378$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("DATA-COLUMNS", GD_FLOCK_FILENAME.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("DATA-COLUMNS", GD_RLOCK_TID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $52$).modifyProp("DISPLAY-COLUMNS", $96$).modifyProp("DISPLAY-COLUMNS", $379$).modifyProp("DISPLAY-COLUMNS", $380$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $109$).modifyProp("DISPLAY-COLUMNS", $381$).modifyProp("DISPLAY-COLUMNS", $122$).modifyProp("ALIGNMENT", $382$).modifyProp("ALIGNMENT", $383$).modifyProp("ALIGNMENT", $383$).modifyProp("ALIGNMENT", $383$).endModify();
        this.LOAD_LIST();
        if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
            this.LOAD_GD_LOCK_FILES();
        }
        this.LOAD_GD_PWD();
        Factory.setEnv($356$.toString(), $384$.toString());
        Factory.setEnv($357$.toString(), $385$.toString());
        Factory.setEnv($358$.toString(), $386$.toString());
        Factory.setEnv($359$.toString(), $387$.toString());
        Factory.setEnv($355$.toString(), $388$.toString());
        this.ABILITATION_BUTTON();
        ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifyVisible(true).endModify();
        TH_MAIN.set(Factory.getCurrentThreadId());
        if (TH_BEFTIME.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
            TH_AUTOREFRESH.setZero();
            this.REFRESH_AUTO();
        }
        // Main event loop: accept the screen and dispatch on the CRT status
        while (null == null) {
            ACCEPT_CONTROL.set(4L);
            try {
                CobolRecordAccept cobolRecordAccept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().setThread(TH_AUTOREFRESH, false).accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASC, true, null, cobolRecordAccept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true));
            }
            catch (AcceptException ex) {
                this.EXCEPTION_OBJECT = ex;
            }
            dispatch:
            switch (CRT_STATUS.toint()) {
                case 27: {
                    // Offer to save pending password changes before leaving
                    if (FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($389$).append($390$).append($391$).toString()).setType($47$).show(MB_RETURN);
                        switch (MB_RETURN.toint()) {
                            case 1: {
                                this.SAVE_USERS();
                                break;
                            }
                            case 2: {
                                break;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                    break;
                }
                case 96: {
                    if (EVENT_TYPE.tolong() == $44$.theValue.lnUnscValue) {
                        if (FLAG_PWD_UPD.theValue.lnUnscValue != $44$.theValue.lnUnscValue) {
                            break;
                        }
                        ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($389$).append($390$).append($391$).toString()).setType($47$).show(MB_RETURN);
                        switch (MB_RETURN.toint()) {
                            case 1: {
                                this.SAVE_USERS();
                                break dispatch;
                            }
                            case 2: {
                                break dispatch;
                            }
                        }
                    }
                    if (FLAG_END_ACCEPT.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        FLAG_END_ACCEPT.setZero();
                        switch (TAB_C_PAGE.toint()) {
                            case 1: {
                                this.KILL_CLIENT();
                                break;
                            }
                            case 3: {
                                this.DELETE_PWD_ROW();
                                break;
                            }
                        }
                    }
                    if (W_PWD_UPDATE.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        W_PWD_UPDATE.setZero();
                        this.ASK_PWD();
                    }
                    if (W_NEW_USER.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        this.ASK_PWD();
                        if (W_NEW_USER.theValue.lnUnscValue == $45$.theValue.lnUnscValue) {
                            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($44$.theValue).intValue(), 18, 0, false)).endModify();
                        }
                        else if (FLAG_PWD_UPD.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
                            FLAG_PWD_UPD.set(1L);
                            this.ABIL_SAVE_PWD();
                        }
                        W_NEW_USER.setZero();
                    }
                    if (EVENT_TYPE.tolong() == $50$.theValue.lnUnscValue) {
                        switch (TAB_C_PAGE.toint()) {
                            case 1: {
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_1.set(1L);
                                if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                                    VIS_PAGE_1_FILES.set(1L);
                                }
                                if (PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue) {
                                    this.KILL_DISABLED();
                                }
                                else {
                                    this.KILL_ENABLED();
                                }
                                CONTROL_ID.set(100L);
                                break;
                            }
                            case 2: {
                                if (VIS_GD_FILES.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
                                    ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($392$).toString()).show(null);
                                    if (VIS_PAGE_1.tolong() == $44$.theValue.lnUnscValue) {
                                        TAB_C_PAGE.set(1L);
                                    }
                                    if (VIS_PAGE_3.tolong() == $44$.theValue.lnUnscValue) {
                                        TAB_C_PAGE.set(3L);
                                    }
                                    ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
                                }
                                else {
                                    VIS_PAGE_1.defaultInitialize();
                                    VIS_PAGE_1_FILES.defaultInitialize();
                                    VIS_PAGE_2.defaultInitialize();
                                    VIS_PAGE_3.defaultInitialize();
                                    VIS_PAGE_2.set(1L);
                                    this.KILL_DISABLED();
                                }
                                CONTROL_ID.set(200L);
                                break;
                            }
                            case 3: {
                                this.KILL_DISABLED();
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_3.set(1L);
                                CONTROL_ID.set(300L);
                                break;
                            }
                        }
                        if (FLAG_CHANGE_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                            FLAG_CHANGE_VIEW.setZero();
                            switch (TAB_C_PAGE.toint()) {
                                case 1: {
                                    this.LOAD_GD_FILES();
                                    break;
                                }
                                case 2: {
                                    this.LOAD_GD_LOCK_REC();
                                    break;
                                }
                            }
                        }
                        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
                        this.ABILITATION_BUTTON();
                    }
                    continue;
                }
                case 95: {
                    // Message from the auto-refresh thread
                    try {
                        Factory.receive(TH_AUTOREFRESH, TH_MSG, false, null, null, null, null);
                    }
                    catch (ThreadException ex) {}
                    if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $251$.getMemory(), 0, 1) == 0) {
                        FLAG_REFRESH.set(1L);
                        switch (TAB_C_PAGE.toint()) {
                            case 1: {
                                this.LOAD_LIST();
                                break;
                            }
                            case 2: {
                                this.LOAD_GD_LOCK_FILES();
                                break;
                            }
                        }
                        FLAG_REFRESH.setZero();
                    }
                    continue;
                }
                case 800: {
                    this.EXECUTE_REFRESH();
                    this.REFRESH_AUTO();
                    continue;
                }
                case 101: {
                    this.EXECUTE_REFRESH();
                    continue;
                }
                case 104: {
                    this.PERFORM_GARBAGE();
                    continue;
                }
                case 102: {
                    if (FLAG_DELETE.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        this.KILL_CLIENT();
                    }
                    continue;
                }
                case 103: {
                    this.POWER_OFF();
                    continue;
                }
                case 701: {
                    if (TAB_C_PAGE.theValue.lnUnscValue == $46$.theValue.lnUnscValue) {
                        ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("CURSOR-Y", GD_PWD_ROW).endInquire();
                        this.DELETE_PWD_ROW();
                    }
                    continue;
                }
                case 702: {
                    if (TAB_C_PAGE.theValue.lnUnscValue == $46$.theValue.lnUnscValue) {
                        this.ADD_PWD_ROW();
                        continue;
                    }
                    continue;
                }
                case 703: {
                    if (TAB_C_PAGE.theValue.lnUnscValue == $46$.theValue.lnUnscValue && FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        this.SAVE_USERS();
                        this.LOAD_GD_PWD();
                        continue;
                    }
                    continue;
                }
                case 704: {
                    this.REFRESH_GD_PWD();
                    continue;
                }
                case 105: {
                    this.SHOW_SETTINGS();
                    continue;
                }
                default: {
                    if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        switch (CRT_STATUS.toint()) {
                            case 201: {
                                ScrFactory.getGUIEnviroment().inquireControl(RB1).getUsing(VAR_RADIO_VIEW, "NO_TABLE").endInquire();
                                this.CHANGE_VIEW();
                                continue;
                            }
							case 202:
							case 204: {
								// Files > Refresh Records List (204) does what F6 does
                                switch (TAB_C_PAGE.toint()) {
                                    case 1: {
                                        this.LOAD_GD_FILES();
                                        continue;
                                    }
                                    case 2: {
                                        this.LOAD_GD_LOCK_REC();
                                        continue;
                                    }
                                }
                                continue;
                            }
                            case 203: {
                                this.LOAD_GD_LOCK_FILES();
                                continue;
                            }
                            case 301: {
                                VAR_RADIO_VIEW.set(1L);
                                this.CHANGE_VIEW();
                                continue;
                            }
                            case 302: {
                                VAR_RADIO_VIEW.set(2L);
                                this.CHANGE_VIEW();
                                continue;
                            }
                        }
                        continue;
                    }
                    continue;
                }
            }
            break;
        }
        this.EXIT_PGM();
        return 0;
    }

	// Paragraph "EXECUTE_REFRESH"
    private final int EXECUTE_REFRESH() throws GotoException
    {

		switch (TAB_C_PAGE.toint ())
		{
			case 1 : LOAD_LIST ();break;
			case 2 : LOAD_GD_LOCK_FILES ();break;
			case 3 : REFRESH_GD_PWD ();break;
			default: break;
		}
        return 0;
    }

	// Paragraph "ABILITATION_BUTTON"
    private final int ABILITATION_BUTTON() throws GotoException
    {

		if (VIS_PAGE_1.tolong () == $44$.theValue.lnUnscValue)
		{
			if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
			{
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $233$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $234$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}

				ScrFactory.getGUIEnviroment().modifyControl (RB1)
				.modifyEnabled(true)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (RB2)
				.modifyEnabled(true)
				.endModify ();
			}
			else 
			{
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
			}

			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $218$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $231$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $232$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), POP_MNU_USERS.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $244$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $242$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

			ScrFactory.getGUIEnviroment().modifyControl (PB_DEL_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_ADD_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(false)
			.endModify ();

		}
		else  	if (VIS_PAGE_2.tolong () == $44$.theValue.lnUnscValue)
		{
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $218$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $231$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $232$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), POP_MNU_USERS.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $244$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $242$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $233$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $234$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

			ScrFactory.getGUIEnviroment().modifyControl (PB_DEL_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_ADD_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (RB1)
			.modifyEnabled(true)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (RB2)
			.modifyEnabled(true)
			.endModify ();

		}
		else 
		{
			if (VIS_PAGE_3.tolong () == $44$.theValue.lnUnscValue)
			{
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $218$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $231$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $232$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $241$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), POP_MNU_USERS.byRef (), $241$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $242$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $244$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $233$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $234$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}

				ScrFactory.getGUIEnviroment().modifyControl (PB_DEL_PWD)
				.modifyEnabled(true)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (PB_ADD_PWD)
				.modifyEnabled(true)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (RB1)
				.modifyEnabled(false)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (RB2)
				.modifyEnabled(false)
				.endModify ();

				ABIL_SAVE_PWD();
			}
		}
        return 0;
    }

	// Paragraph "ABIL_SAVE_PWD"
    private final int ABIL_SAVE_PWD() throws GotoException
    {

		if (FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(true)
			.endModify ();

			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

		}
		else 
		{
			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(false)
			.endModify ();

			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

		}
        return 0;
    }

	// Paragraph "DELETE_PWD_ROW"
    private final int DELETE_PWD_ROW() throws GotoException
    {
        ScrFactory.getGUIEnviroment().inquireControl (GD_PWD)
        .getProp ("LAST-ROW",W_RIGA)
        .endInquire();

		if ((GD_PWD_ROW.theValue.lnUnscValue > W_RIGA.theValue.lnUnscValue) ||(GD_PWD_ROW.theValue.lnUnscValue <= $44$.theValue.lnUnscValue))
		{
			return 0;
		}
		else 
		{
			ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
			.modifyProp ("RECORD-TO-DELETE",GD_PWD_ROW)
			.endModify ();

			if (GD_PWD_ROW.theValue.lnUnscValue == W_RIGA.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
				.modifyProp ("CURSOR-Y",Factory.getNumLiteral (GD_PWD_ROW.theValue.subtract($44$.theValue).intValue(), 18, 0, false))
				.endModify ();

			}
			else 
			{
				ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
				.modifyProp ("CURSOR-Y",GD_PWD_ROW)
				.endModify ();

			}


			if (FLAG_PWD_UPD.theValue.lnUnscValue == $11$.theValue.lnUnscValue)
			{
				FLAG_PWD_UPD.set (1L);
				ABIL_SAVE_PWD();
			}
		}
        return 0;
    }

	// Paragraph "ADD_PWD_ROW"
    private final int ADD_PWD_ROW() throws GotoException
    {
        ScrFactory.getGUIEnviroment().inquireControl (GD_PWD)
        .getProp ("LAST-ROW",W_RIGA)
        .endInquire();


		ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
		.modifyProp ("INSERT-ROWS",$44$)
		.endModify ();

		ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
		.modifyProp ("CURSOR-Y",Factory.getNumLiteral (W_RIGA.theValue.add($44$.theValue).intValue(), 18, 0, false))
		.modifyProp ("Y",Factory.getNumLiteral (W_RIGA.theValue.add($44$.theValue).intValue(), 18, 0, false))
		.modifyProp ("CURSOR-X",$44$)
		.modifyProp ("X",$44$)
		.endModify ();


		ScrFactory.getGUIEnviroment().modifyControl (GD_PWD).modifyProp 
		            (CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, null ,"ACTION", $99$ )
		.endModify ();

        return 0;
    }

	private final int EXIT_PGM() throws GotoException {
		Factory.setEnv($356$.toString(), KEYF5.toString());
		Factory.setEnv($357$.toString(), KEYF6.toString());
		Factory.setEnv($358$.toString(), KEYF7.toString());
		Factory.setEnv($359$.toString(), KEYF8.toString());
		Factory.setEnv($355$.toString(), KEYESC.toString());
		Factory.setEnv($360$.toString(), COLORMAP_DEF.toString());
		Factory.setEnv($361$.toString(), COLORMAP_HIGH.toString());
		Factory.setEnv($362$.toString(), COLORMAP_LOW.toString());
		if((TH_BEFTIME.theValue.lnUnscValue > $11$.theValue.lnUnscValue)) {
			ScrFactory.getGUIEnviroment().modifyControl(CH_REFRESH).modifyFrom($11$).endModify();
			REFRESH_AUTO();
		}
		ScrFactory.getGUIEnviroment().destroy(H_WIN);
		try {
			RETURN_CODE.set(Factory.call("W$BITMAP",null,new Object[] {$45$.byVal(),BMP_BOTTONI.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$BITMAP",null,new Object[] {$45$.byVal(),BMP_FLOATING.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$BITMAP",null,new Object[] {$45$.byVal(),H_BMPGRID.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {$45$.byVal(),MENU_HANDLE.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {$45$.byVal(),POP_MNU_CLIENTS.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {$45$.byVal(),POP_MNU_USERS.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().destroy(FONT_FIXED);
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
		RETURN_CODE.set($11$);
		throw GobackException.go;
	}

	private final int FLOATING_INIT() throws GotoException {
		CONTROL_ID.moveTo(BK_CONTROL_ID);
		FLAG_FLOATING.set(1L);
		return 0;
	}

	private final int FLOATING_END() throws GotoException {
		BK_CONTROL_ID.moveTo(CONTROL_ID);
		CRT_STATUS.setZero();
		FLAG_FLOATING.setZero();
		return 0;
	}

	private final int ASK_PWD() throws GotoException {
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING")
			.setGraphical(true)
			.setSize($51$.theValue.floatValue(),$102$.theValue.floatValue())
			.setTitle($394$)
			.setTitlePosition(2)
			.setEventProc(this,11, 11, EVENT_STATUS)
			.setControlFont(LABEL_FONT)
			.setWithSystemMenu(true)
			.setResizable(true)
			.setMinSize($102$)
			.setMinLines($51$)
			.setLayoutManager(LM_SCALE)
			.setHandle(H_WIN_PWD)
			.endDisplay();
		PWD1.defaultInitialize();
		PWD2.defaultInitialize();
		ScrFactory.getGUIEnviroment().display(S_PWD).endDisplay();
		while((!(((CRT_STATUS.theValue.lnUnscValue == $96$.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == $44$.theValue.lnUnscValue))))) {
try {
			CobolRecordAccept accept = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				accept = CobolGUIEnvironment.manageAccept(
				  CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(
				  CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_PWD, true, null, accept, false),
				  true, false);
				if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
				}
			} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
				  CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
		} catch(AcceptException e) {
			EXCEPTION_OBJECT = e;
		}
		if((!((CRT_STATUS.theValue.lnUnscValue != $62$.theValue.lnUnscValue) || (EVENT_TYPE.tolong() != $44$.theValue.lnUnscValue)))) {
			break;
		}
		if((CRT_STATUS.theValue.lnUnscValue == $56$.theValue.lnUnscValue)) {
			ScrFactory.getGUIEnviroment().inquireControl(EF1).getUsing(PWD1, "NO_TABLE").endInquire();
			ScrFactory.getGUIEnviroment().inquireControl(EF2).getUsing(PWD2, "NO_TABLE").endInquire();
			if(PWD1.compareTo(PWD2) == 0) {
				if(PWD1.compareTo($325$) == 0) {
					ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($395$).toString()).setIcon($46$).show(null);
					continue;
				}
				try {
					RETURN_CODE.set(Factory.call("A$GET_DIGEST",null,new CobolVar[] {W_PASS.byRef(),PWD1.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				try {
					RETURN_CODE.set(Factory.call("A$ENCODE",null,new CobolVar[] {PASSWORD_MD5.byRef(),W_PASS.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] {GD_PWD_ROW.theValue.intValue(),2})).modifyProp("HIDDEN-DATA", PASSWORD_MD5).endModify();
				if((FLAG_PWD_UPD.theValue.lnUnscValue == $11$.theValue.lnUnscValue)) {
					FLAG_PWD_UPD.set(1L);
					ABIL_SAVE_PWD();
				}
				CRT_STATUS.set(27L);
				CLOSE_WIN.set(1L);
			} else {
				ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($398$).toString()).setIcon($46$).show(null);
			}
		}
	}
		if(((W_NEW_USER.theValue.lnUnscValue == $44$.theValue.lnUnscValue) && (!((CRT_STATUS.theValue.lnUnscValue == $96$.theValue.lnUnscValue) && (CLOSE_WIN.theValue.lnUnscValue == $44$.theValue.lnUnscValue))))) {
			W_NEW_USER.set(2L);
		}
		CLOSE_WIN.setZero();
		ScrFactory.getGUIEnviroment().destroy(H_WIN_PWD);
		FLOATING_END();
		return 0;
	}

	private final int EVENTS_WINDOW() throws GotoException {
		if((EVENT_TYPE.tolong() == $44$.theValue.lnUnscValue)) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	private final int REFRESH_AUTO() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CH_REFRESH).getUsing(CH_AUTO_VAL, "NO_TABLE").endInquire();
		if((CH_AUTO_VAL.theValue.lnUnscValue == $44$.theValue.lnUnscValue)) {
			if((TH_AUTOREFRESH.theValue.lnUnscValue == $11$.theValue.lnUnscValue)) {
				new Monitor(TH_AUTOREFRESH, Factory.getCurrentMonitor()) {
					final Object caller = Factory.peekCall(1);
					final Object[] args = Factory.peekCallParams();
					public void launch() {
						try {
							Factory.activeCallsPush(caller, args);
							ASA$GPANEL.this.TIMEOUT_AUTOREFRESH();
							Factory.activeCallsPop();
						} catch(StopRunException e) {
							// ignored
						} catch(Throwable e) {
							ErrorBox.show(e);
						} }}.start();
			}
		} else {
			if((TH_AUTOREFRESH.theValue.lnUnscValue != $11$.theValue.lnUnscValue)) {
				Factory.send(TH_AUTOREFRESH, $252$, false);
				try {
					Factory.waitEnd(TH_AUTOREFRESH, false, null, null, null, null);
				} catch(ThreadException e) {
					// ignored
				}
				TH_AUTOREFRESH.setZero();
			}
		}
		return 0;
	}

	private final int LOAD_LIST() throws GotoException {
		if((FLAG_REFRESH.theValue.lnUnscValue == $44$.theValue.lnUnscValue)) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("CURSOR-Y", TH_RIGA).endInquire();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("MASS-UPDATE", $44$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("RESET-GRID", $44$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS.at(new int[] {1,1})).modifyProp("CELL-DATA", $399$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS.at(new int[] {1,2})).modifyProp("CELL-DATA", $400$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS.at(new int[] {1,3})).modifyProp("CELL-DATA", $401$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS.at(new int[] {1,4})).modifyProp("CELL-DATA", $402$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS.at(new int[] {1,5})).modifyProp("CELL-DATA", $403$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS.at(new int[] {1,6})).modifyProp("CELL-DATA", $404$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("INSERTION-INDEX", $45$).endModify();
		try {
			((CobolVar) Factory.call("A$LIST-USERS",null,new Object[] {$44$.byVal()})).moveTo(ULIST);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(ULIST.tolong() < $44$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($406$).append(SELF_UNAME).append($407$).toString()).setTitle($323$).setIcon($46$).show(null);
			EXIT_PGM();
		}
		while(($44$.theValue.lnUnscValue != $45$.theValue.lnUnscValue)) {
			GD_PID.defaultInitialize();
			GD_USER.defaultInitialize();
			GD_UADDR.defaultInitialize();
			GD_UCOMP.defaultInitialize();
			GD_PROG.defaultInitialize();
			GD_USRINF.defaultInitialize();
			try {
				RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[] {$45$.byVal(),ULIST.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PID.byRef(),PROG.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			if(RETURN_CODE.tolong() == $11$.theValue.lnUnscValue) {
				break;
			}
			try {
				RETURN_CODE.set(Factory.call("A$USERINFO",null,new Object[] {$45$.byVal(),GD_USRINF.byRef(),PID.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			PID.moveTo(GD_PID).moveTo(PID_CHECK);
			GD_USER.defaultInitialize();
			GD_USER.string(
				  new CobolVar[] {$409$,UID,$410$,UNAME},
				  new CobolVar[] {null,null,null,null},
				  new boolean[] {false,false,false,false}, null);
			UADDR.moveTo(GD_UADDR);
			UCOMP.moveTo(GD_UCOMP);
			PROG.moveTo(GD_PROG);
			ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("RECORD-TO-ADD", GD_REC).endModify();
		}
		try {
			RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[] {$46$.byVal(),ULIST.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("LAST-ROW", W_RIGA).endInquire();
		N.set(W_RIGA.theValue.lnUnscValue - $44$.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_CLIENTS).modifyUsing(N, "NO_TABLE").endModify();
		if((W_RIGA.theValue.lnUnscValue > $44$.theValue.lnUnscValue)) {
			if((FLAG_REFRESH.theValue.lnUnscValue == $44$.theValue.lnUnscValue)) {
				if((TH_RIGA.theValue.lnUnscValue < W_RIGA.theValue.lnUnscValue)) {
					TH_RIGA.moveTo(W_RIGA);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("CURSOR-Y", W_RIGA).endModify();
			} else {
				W_RIGA.set(2L);
				ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("CURSOR-Y", W_RIGA).endModify();
			}
			SELEZIONA_GD_USERS();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("MASS-UPDATE", $11$).endModify();
		return 0;
	}

  private final int LOAD_GD_FILES() throws GotoException
  {
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("MASS-UPDATE", $44$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("RESET-GRID", $44$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
          1, 1 
             })).modifyProp("CELL-DATA", $411$).endModify();
     ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
          1, 2 
             })).modifyProp("CELL-DATA", $412$).endModify();
     ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
          1, 3 
             })).modifyProp("CELL-DATA", $413$).endModify();
     if(VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
        ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
             1, 4 
                })).modifyProp("CELL-DATA", $414$).endModify();
     else
        ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
             1, 4 
                })).modifyProp("CELL-DATA", $415$).endModify();
     ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("INSERTION-INDEX", $45$).endModify();
     H_LOCKS.defaultInitialize();
     FILE_NAME.defaultInitialize();
     TID.defaultInitialize();
     OPEN_MODE.defaultInitialize();
     LOCK_MODE.defaultInitialize();
     KEY_VALUE.defaultInitialize();
     KEY_LEN.defaultInitialize();
     PID_CHECK.moveTo(TID);
	    try
	    {
	      ((CobolVar)Factory.call("a$list_locks",null, new Object[]{
	          $44$.byVal(),
	          null,
	          FILE_NAME.byRef(),
	          TID.byRef()}
	      )).moveTo(H_LOCKS);
	    }
	    catch (CallOverflowException e)
	    {
	      throw new WrapperException(e);
	    }
	    // ciclo sui lock, terminato quando a$list_locks restituisce zero
	    while($44$.theValue.lnUnscValue != $45$.theValue.lnUnscValue)
	    {
	        try
	        {
	          RETURN_CODE.set(Factory.call("a$list_locks",null, new Object[]{
	              $45$.byVal(),
	              H_LOCKS.byRef(),
	              FILE_NAME.byRef(),
	              TID.byRef(),
	              OPEN_MODE.byRef(),
	              LOCK_MODE.byRef(),
	              KEY_VALUE.byRef(),
	              KEY_LEN.byRef()}
	          ));
	        }
	        catch (CallOverflowException e)
	        {
	          throw new WrapperException(e);
	        }
          if (RETURN_CODE.tolong() == $11$.theValue.lnUnscValue)
            break;
          if (KEY_LEN.tolong() > $11$.theValue.lnUnscValue)
          {
            if (OPEN_MODE.tolong() == $44$.theValue.lnUnscValue)
            {
              continue;
            }            
          }                           
          GD_FILE_NAME.defaultInitialize();
          GD_OPEN_MODE.defaultInitialize();
          GD_LOCK_MODE.defaultInitialize();
          GD_KEY_VALUE.defaultInitialize();
          FILE_NAME.moveTo(GD_FILE_NAME);
          switch(OPEN_MODE.toint())
          {
          case 1:
                 Factory.cp($246$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
		           break;
          case 2:
                 Factory.cp($247$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
	               break;
          case 3:
                 Factory.cp($248$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
                 break;
          case 6:
                 Factory.cp($249$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
	               break;
          case 8:
                 Factory.cp($250$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
	               break;
          }
          // tolgo i bit alti del lock mode
          if (LOCK_MODE.tolong() >= $77$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(2048L);
          if (LOCK_MODE.tolong() >= $76$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(1024L);
          if (LOCK_MODE.tolong() >= $75$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(512L);
          if (LOCK_MODE.tolong() >= $67$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(256L);
          if (LOCK_MODE.tolong() >= $63$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(128L);
          switch(LOCK_MODE.toint())
          {
			   case 0:
			           	Factory.cp($417$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
			            break;                                                        
           case 1:                                                               
       	  		      Factory.cp($418$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
       		          break;
            case 2:
            		  Factory.cp($419$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
            		  break;
            case 3:
                  Factory.cp($420$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
		              break;
            case 4:
                  Factory.cp($421$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
	                break;
            case 5:
                  Factory.cp($422$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
	                break;
            case 6:
                  Factory.cp($423$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
	                break;
            case 7:
                  Factory.cp($424$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
           	    break;
          }
          if (KEY_LEN.tolong() == $11$.theValue.lnUnscValue)
             GD_KEY_VALUE.defaultInitialize();
          else
          {
              if(VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
              {
                KEY_VALUE.moveTo(GD_KEY_VALUE.sub(1, KEY_LEN.num().intValue()));
              }
              else
              {
                KEY_LEN_MUL2.set(KEY_LEN.tolong()*$45$.theValue.lnUnscValue, 0, false, false);
                try
                {
                  RETURN_CODE.set(Factory.call("ascii2hex",null, new CobolVar[]{
                      KEY_VALUE.byRef(),
                      GD_KEY_VALUE.sub(1, KEY_LEN_MUL2.num().intValue()).byRef()}
                  ));
                }
                catch (CallOverflowException e)
                {
                  throw new WrapperException(e);
                }
              }
            }
			    ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("RECORD-TO-ADD", GD_FILES_REC).endModify();
  	  }
      try
      {
         RETURN_CODE.set(Factory.call("a$list_locks",null, new Object[]{$46$.byVal(),H_LOCKS.byRef()}));
      }
      catch (CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      ScrFactory.getGUIEnviroment().inquireControl(GD_FILES).getProp("LAST-ROW",W_RIGA_FILES).endInquire();
      N.set(W_RIGA_FILES.theValue.lnUnscValue-$44$.theValue.lnUnscValue, 0, false, false);
      ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_FILES).modifyUsing(N,"NO_TABLE").endModify();
      if (W_RIGA_FILES.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
      {
      	W_RIGA_FILES.set(2L);
	      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("CURSOR-Y",W_RIGA_FILES).endModify();
      } 
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("MASS-UPDATE", $11$).endModify();
      return 0;
   }

  private final int  REFRESH_GD_PWD() throws GotoException
  {
    if (FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
    {
      ScrFactory.getGUIMessageBox().setText(new StringBuffer().append(
					"").append($389$).append(
					$390$).append($426$).toString()).setType(
					$47$).show(MB_RETURN);

      switch (MB_RETURN.toint())
	  {
      case 1:
        SAVE_USERS();
        LOAD_GD_PWD();
        break;
      case 2: LOAD_GD_PWD();
      }
    }

    return 0;
  }

  private final int LOAD_GD_PWD() throws GotoException
  {
   	FLAG_PWD_UPD.setZero();
    ABIL_SAVE_PWD();
    ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $44$).endModify();

     ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RESET-GRID", $44$).endModify();
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD.at(new int[] { 1, 1 })).
         modifyProp("CELL-DATA", $400$).endModify();
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD.at(new int[] { 1, 2 })).
         modifyProp("CELL-DATA", $427$).endModify();
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD.at(new int[] { 1, 3 })).
         modifyProp("CELL-DATA", $428$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { 1, 4  })).
         modifyProp("CELL-DATA", $429$).endModify();
	  GD_PWD_ROW.set(1L);
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD).modifyProp("INSERTION-INDEX", $45$).endModify();
    try
    {
     file$PASSWORD.open(PASSFILE,1,128);
     FS_PASSWORD.set(file$PASSWORD.getFileStatus());
    }
    catch(CobolIOException e)
    {
    	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
    	if(!CobolIOException.isErrorsOk(true))
    		throw new CobolIOException (e);
    }

    if (FS_PASSWORD.compareTo($430$) == 0)
    {
      try
      { 
    	file$PASSWORD.open(PASSFILE,2,128);
        FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      }
      catch(CobolIOException e)
      {
      	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      	if(!CobolIOException.isErrorsOk(true))
      		throw new CobolIOException (e);
      }

      try
      {
    	file$PASSWORD.close();
    	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      }
      catch(CobolIOException e)
      {
      	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      	if(!CobolIOException.isErrorsOk(true))
      		throw new CobolIOException (e);
      }
    }
    else
      if (FS_PASSWORD.compareTo($431$) == 0)
      {
        for ($44$.moveTo(I);!($44$.theValue.lnUnscValue == $45$.theValue.lnUnscValue);I.addToMe(1L))
        {
          PASSWORD_REC.defaultInitialize();
          try
          {
            try
            {
        	  file$PASSWORD.readNext(1, null);
              FS_PASSWORD.set(file$PASSWORD.getFileStatus());
	          if (Factory.cmp(PASSWORD_REC.getMemory(), 0, 1, $432$.getMemory(), 0, 1) != 0)
	          {
	            GD_PWD_ROW.addToMe(1L);
	            //separo l'utente dal resto del record
	            PASSWORD_REC.unstring(
	                new CobolVar[]{$433$},
	                new boolean[]{false},
	                new CobolVar[]{W_USER, W_RESTO},
	                new CobolVar[]{null, null},
	                new NumericVar[]{null, null},
	                null,
	                null);
	            //separo l'id dalla password
	            W_RESTO.unstring(
	          	  new CobolVar[]{$434$},
	                new boolean[]{false},
	                new CobolVar[]{W_ID, W_PASS},
	                new CobolVar[]{null, null},
	                new NumericVar[]{null, null},
	                null,
	                null);
	            //inserisco la riga nella griglia
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", $44$).endModify();
	            //scrivo nella prima cella il nome utente
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 1 })).
	              modifyProp("CELL-DATA",W_USER.sub(6)).endModify();
	            //scrivo nella seconda cella la password in "HIDDEN-DATA"
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 })).
	              modifyProp("HIDDEN-DATA", W_PASS).endModify();
	            //scrivo nella seconda cella la maschera della password
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 })).
	              modifyProp("CELL-DATA", $435$).endModify();
	            //inserisco nella terza cella l'immagine
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).
	              modifyProp("BITMAP", H_BMPGRID).modifyProp( "BITMAP-WIDTH", $59$).endModify();
	            //l'immagine e l'hidden-data della terza cella dipendono dall'id utente
	            if (W_ID.compareTo($436$) == 0)
	            {
	              ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).
	                modifyProp("BITMAP-NUMBER", $45$).
	                modifyProp("HIDDEN-DATA", $45$).endModify();
	            }
	            else
	            {
	              ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).
	                modifyProp("BITMAP-NUMBER", $44$).
	                modifyProp("HIDDEN-DATA", $44$).endModify();
	            }
	            //inserisco nella quarta cella l'id utente
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 4 })).
	            modifyProp("CELL-DATA", W_ID).endModify();
	          }
            }
            catch(AtEndException e)
            {
          	  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
          	  EXCEPTION_OBJECT = e;
          	  break;
            }
          }
          catch(CobolIOException e)
          {
          	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
          	if(!CobolIOException.isErrorsOk(true))
          		throw new CobolIOException (e);
          }
        }        
        try
        {
           file$PASSWORD.close();
           FS_PASSWORD.set(file$PASSWORD.getFileStatus());
        }
        catch(CobolIOException e)
        {
        	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
        	if(!CobolIOException.isErrorsOk(true))
        		throw new CobolIOException (e);
        }
      }
      else
      	ScrFactory.getGUIMessageBox().setText(new StringBuffer().append(
    					"").append($437$).append(FS_PASSWORD).toString()).setIcon( $46$).show(null);    	
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW",W_RIGA).endInquire();
    N.set(W_RIGA.theValue.lnUnscValue-$44$.theValue.lnUnscValue, 0, false, false);
    ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_PWD).modifyUsing(N, "NO_TABLE").endModify();
    if (W_RIGA.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
    {
      W_RIGA.set(2L);
      ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y",W_RIGA).endModify();
    }
    ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $11$).endModify();
    return 0;
  }

	/**
	 * Handles grid events for GD_USERS. Every row change selects the client of the row that the
	 * event names.
	 */
	private final int GD_USERS_EVT() throws GotoException
	{
		if (EVENT_TYPE.num().compareTo($142$.theValue) == 0 ||
		  EVENT_TYPE.num().compareTo($143$.theValue) == 0 ||
		  EVENT_TYPE.num().compareTo($151$.theValue) == 0)
		{
			// every row change selects: W_RIGA is also the users grid's row, so a row equal to it
			// may be another client than the one selected last
			EVENT_DATA_2.moveTo(W_RIGA);
			SELEZIONA_GD_USERS();
		}
		else if (EVENT_TYPE.num().compareTo($139$.theValue) == 0)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).
				getProp("ENTRY-REASON",THE_REASON).
				endInquire();
			if (Factory.cmp(THE_REASON.getMemory(),0,1,$203$.getMemory(),0,1) == 0 && FLAG_DELETE.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
			{
				FLAG_END_ACCEPT.set(1L);
				$50$.moveTo(EVENT_ACTION);
			}
			else
			{
				$47$.moveTo(EVENT_ACTION);
			}
		}
		return 0;
	}

	private final int LOAD_GD_LOCK_FILES() throws GotoException
	{
		if (FLAG_REFRESH.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).
				getProp("CURSOR-Y",TH_RIGA).
				endInquire();
		}
		LIST_FILE_ITEM.dynInitialize(null);
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("MASS-UPDATE",$44$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("RESET-GRID",$44$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES.at(new int[]{1,1})).
			modifyProp("CELL-DATA",$411$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("INSERTION-INDEX",$45$).
			endModify();
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		try
		{
			((CobolVar)Factory.call("a$list_locks",null,new Object[]{$44$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		while ( $44$.theValue.lnUnscValue != $45$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$45$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()}));
			}
			catch (CallOverflowException einternal_call)
			{
				throw new WrapperException(einternal_call);
			}
			if (RETURN_CODE.tolong() == $11$.theValue.lnUnscValue)
			{
				break;
			}
			if (CAP_LIST.tolong() > $11$.theValue.lnUnscValue)
			{
				$44$.moveTo(IND);
				while (!(IND.theValue.lnUnscValue > CAP_LIST.tolong() || FILE_NAME.compareTo(LIST_FILENAME.at(IND.theValue.intValue())) == 0))
				{
					IND.addToMe(1L);
				}
			}
			if (CAP_LIST.tolong() == $11$.theValue.lnUnscValue || (CAP_LIST.tolong() > $11$.theValue.lnUnscValue && IND.theValue.lnUnscValue > CAP_LIST.tolong()))
			{
				if (!(KEY_LEN.tolong() > $11$.theValue.lnUnscValue && OPEN_MODE.tolong() == $44$.theValue.lnUnscValue))
				{
					GD_FLOCK_FILENAME.defaultInitialize();
					FILE_NAME.moveTo(GD_FLOCK_FILENAME);
					ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
						modifyProp("RECORD-TO-ADD",GD_LOCK_FILES_REC).
						endModify();
					FILE_NAME.moveTo(LIST_FILENAME.at(CAP_LIST.num().add($44$.theValue).intValue()));
				}
			}
		}
		try
		{
			RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$46$.byVal(),H_LOCKS.byRef()}));
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).
			getProp("LAST-ROW",W_RIGA_LOCK_FILES).
			endInquire();
		N.set(W_RIGA_LOCK_FILES.theValue.lnUnscValue - $44$.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_FILES).
			modifyUsing(N,"NO_TABLE").
			endModify();
		if (W_RIGA_LOCK_FILES.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
		{
			if (FLAG_REFRESH.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
			{
				if (TH_RIGA.theValue.lnUnscValue < W_RIGA_LOCK_FILES.theValue.lnUnscValue)
				{
					TH_RIGA.moveTo(W_RIGA_LOCK_FILES);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
					modifyProp("CURSOR-Y",W_RIGA_LOCK_FILES).
					endModify();
			}
			else
			{
				W_RIGA_LOCK_FILES.set(2L);
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
					modifyProp("CURSOR-Y",W_RIGA_LOCK_FILES).
					endModify();
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("MASS-UPDATE",$11$).
			endModify();
		LOAD_GD_LOCK_REC();
		return 0;
	}

	private final int LOAD_GD_LOCK_REC() throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("Y",W_RIGA_LOCK_FILES).
			endModify();
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).
			getProp("RECORD-DATA",GD_LOCK_FILES_REC).
			endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("MASS-UPDATE",$44$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("RESET-GRID",$44$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,1})).
			modifyProp("CELL-DATA",$399$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,2})).
			modifyProp("CELL-DATA",$400$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,3})).
			modifyProp("CELL-DATA",$412$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,4})).
			modifyProp("CELL-DATA",$413$).
			endModify();
		if (VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).
				modifyProp("CELL-DATA",$414$).
				endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).
				modifyProp("CELL-DATA",$415$).
				endModify();
		}
		if (W_RIGA_LOCK_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			N.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).
					modifyUsing(N,"NO_TABLE").
					endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
					modifyProp("MASS-UPDATE",$11$).
					endModify();
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("INSERTION-INDEX",$45$).
			endModify();
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		GD_FLOCK_FILENAME.moveTo(FILE_NAME);
		try
		{
			((CobolVar)Factory.call("a$list_locks",null,new Object[]{$44$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		while ( $44$.theValue.lnUnscValue != $45$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$45$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()}));
			}
			catch (CallOverflowException einternal_call)
			{
				throw new WrapperException(einternal_call);
			}
			if (RETURN_CODE.tolong() == $11$.theValue.lnUnscValue)
			{
				break;
			}
			if (!(KEY_LEN.tolong() > $11$.theValue.lnUnscValue && OPEN_MODE.tolong() == $44$.theValue.lnUnscValue))
			{
				GD_RLOCK_TID.defaultInitialize();
				GD_RLOCK_USER.defaultInitialize();
				GD_RLOCK_OPEN_MODE.defaultInitialize();
				GD_RLOCK_LOCK_MODE.defaultInitialize();
				GD_RLOCK_KEY_VALUE.defaultInitialize();
				TID.moveTo(GD_RLOCK_TID);
				try
				{
					RETURN_CODE.set((Object)Factory.call("A$GET_USER",null,new CobolVar[]{TID.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PROG.byRef()}));
				}
				catch (CallOverflowException einternal_call)
				{
					throw new WrapperException(einternal_call);
				}
				UNAME.moveTo(GD_RLOCK_USER);
				switch (OPEN_MODE.toint())
				{
				case 1 :
					Factory.cp($246$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 2 :
					Factory.cp($247$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 3 :
					Factory.cp($248$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 6 :
					Factory.cp($249$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 8 :
					Factory.cp($250$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				default :
					break;
				}
				// strip the flag bits above the basic lock mode
				if (LOCK_MODE.tolong() >= $77$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(2048L);
				}
				if (LOCK_MODE.tolong() >= $76$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(1024L);
				}
				if (LOCK_MODE.tolong() >= $75$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(512L);
				}
				if (LOCK_MODE.tolong() >= $67$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(256L);
				}
				if (LOCK_MODE.tolong() >= $63$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(128L);
				}
				switch (LOCK_MODE.toint())
				{
				case 0 :
					Factory.cp($417$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 1 :
					Factory.cp($418$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 2 :
					Factory.cp($419$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 3 :
					Factory.cp($420$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 4 :
					Factory.cp($421$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 5 :
					Factory.cp($422$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 6 :
					Factory.cp($423$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 7 :
					Factory.cp($424$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				default :
					break;
				}
				if (KEY_LEN.tolong() == $11$.theValue.lnUnscValue)
				{
					GD_RLOCK_KEY_VALUE.defaultInitialize();
				}
				else if (VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
				{
					KEY_VALUE.moveTo(GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN.num().intValue()));
				}
				else
				{
					KEY_LEN_MUL2.set(KEY_LEN.tolong() * $45$.theValue.lnUnscValue, 0, false, false);
					try
					{
						RETURN_CODE.set((Object)Factory.call("ascii2hex",null,new CobolVar[]{KEY_VALUE.byRef(),GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN_MUL2.num().intValue()).byRef()}));
					}
					catch (CallOverflowException einternal_call)
					{
						throw new WrapperException(einternal_call);
					}
				}
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
					modifyProp("RECORD-TO-ADD",GD_RLOCK_REC).
					endModify();
			}
		}
		try
		{
			RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$46$.byVal(),H_LOCKS.byRef()}));
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC).
			getProp("LAST-ROW",W_RIGA_LOCK_REC).
			endInquire();
		N.set(W_RIGA_LOCK_REC.theValue.lnUnscValue - $44$.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).
			modifyUsing(N,"NO_TABLE").
			endModify();
		if (W_RIGA_LOCK_REC.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
		{
			W_RIGA_LOCK_REC.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
				modifyProp("CURSOR-Y",W_RIGA_LOCK_REC).
				endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("MASS-UPDATE",$11$).
			endModify();
		return 0;
	}

	private final int GD_LOCK_FILES_EVT() throws GotoException{
		// reload the lock records only when the selected row actually changed
		if ((EVENT_TYPE.num().compareTo($142$.theValue) == 0
			|| EVENT_TYPE.num().compareTo($143$.theValue) == 0
			|| EVENT_TYPE.num().compareTo($151$.theValue) == 0)
			&& EVENT_DATA_2.tolong() != W_RIGA_LOCK_FILES
			.theValue.lnUnscValue) {
			EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
			LOAD_GD_LOCK_REC();
		}
		return 0;
	}

	private final int GD_PWD_EVT() throws GotoException{
		if (EVENT_TYPE.num().compareTo($147$.theValue)
			== 0) {
			CHANGE_BITMAP();
		}
		else
		if (EVENT_TYPE.num().compareTo($139$.theValue)
			== 0) {
			ScrFactory.getGUIEnviroment().inquireControl(
				GD_PWD).getProp("ENTRY-REASON",THE_REASON)
				.endInquire();
			if (Factory.cmp(THE_REASON.getMemory(),0,1,
			$203$.getMemory(),0,1) == 0) {
				FLAG_END_ACCEPT.set(1L);
				EVENT_DATA_2.moveTo(GD_PWD_ROW);
				$50$.moveTo(EVENT_ACTION);
				return 0;
			}
			switch (EVENT_DATA_1.toint()) {
				case 2:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						$50$.moveTo(EVENT_ACTION);
						W_PWD_UPDATE.set(1L);
						EVENT_DATA_2.moveTo(GD_PWD_ROW);
						break;
					}
				case 3:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) != 0) {
							ScrFactory.getGUIEnviroment().inquireControl(
								GD_PWD).getProp("ENTRY-REASON",THE_REASON)
								.endInquire();
							if (Factory.cmp(THE_REASON.getMemory(),0,1,
							$325$.getMemory(),0,1) == 0) {
								CHANGE_BITMAP();
							}
						}
						$47$.moveTo(EVENT_ACTION);
						break;
					}
				case 4:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
							.getProp("CELL-DATA",W_ID).endInquire();
						if (W_ID.compareTo($436$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
						}
						break;
					}
				default:
					break;
			}
		}
		else
		if (EVENT_TYPE.num().compareTo($140$
			.theValue) == 0) {
			switch (EVENT_DATA_1.toint()) {
				case 1:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD).getProp("LAST-ROW",GD_PWD_ROW)
							.endInquire();
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),2}))
							.getProp("HIDDEN-DATA",PWDHIDDEN).endInquire();
						// a new row past the last one: initialise its cells
						if (EVENT_DATA_2.tolong(
							) > GD_PWD_ROW.theValue.lnUnscValue && Factory.cmp(PWDHIDDEN.getMemory(),0,100,
						$325$.getMemory(),0,1) == 0) {
							EVENT_DATA_2.moveTo(GD_PWD_ROW);
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$44$
								).endModify();
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD.at(new int[] {GD_PWD_ROW.theValue.intValue(),3}))
								.modifyProp("BITMAP",H_BMPGRID).modifyProp("BITMAP-WIDTH",$59$
								).modifyProp("BITMAP-NUMBER",$44$).modifyProp("HIDDEN-DATA",$44$
								).endModify();
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
								.modifyProp("CELL-DATA",$339$
								).endModify();
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD.at(new int[] {GD_PWD_ROW.theValue.intValue(),2}))
								.modifyProp("CELL-DATA",$435$
								).endModify();
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$11$
								).endModify();
							W_NEW_USER.set(1L);
							$44$.moveTo(EVENT_ACTION);
						}
						break;
					}
				case 4:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
							.getProp("CELL-DATA",I9).endInquire();
						if (!I9.isNumeric
							()) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						ScrFactory.getGUIEnviroment().modifyControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",I9)
							.endModify();
						if (I9.theValue.lnUnscValue == $11$
							.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment
								().modifyControl(GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),3}))
								.modifyProp("BITMAP-NUMBER",$45$
								).modifyProp("HIDDEN-DATA",$45$
								).endModify();
						}
						break;
					}
				default:
					break;
			}
			// first accepted change enables saving
			if (EVENT_ACTION.tolong() != $47$.theValue.lnUnscValue
				&& EVENT_ACTION.tolong() != $44$.theValue.lnUnscValue
				&& FLAG_PWD_UPD.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
				FLAG_PWD_UPD.set(1L);
				ABIL_SAVE_PWD();
			}
		}
		else
		if (EVENT_TYPE.num().compareTo($141$
			.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(
				GD_PWD).getProp("LAST-ROW",GD_PWD_ROW
				).endInquire();
			if (EVENT_DATA_2.tolong() > GD_PWD_ROW
				.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(
					GD_PWD).modifyProp("RECORD-TO-DELETE",
					EVENT_DATA_2).modifyProp("CURSOR-Y",
					GD_PWD_ROW).endModify();
			}
		}
		return 0;
	}

	private final int CHANGE_BITMAP() throws GotoException{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD
			.at(new int[] {EVENT_DATA_2.num().intValue(),3})).
			getProp("HIDDEN-DATA",VALUEHIDDEN).endInquire();
		if (VALUEHIDDEN.theValue.lnUnscValue == $44$
			.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),3}))
				.modifyProp("BITMAP-NUMBER",$45$).modifyProp("HIDDEN-DATA",
				$45$).endModify();
			ScrFactory.getGUIMessageBox().setText("" +
						$439$).setIcon($45$).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
				.modifyProp("CELL-DATA",$436$).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),3}))
				.modifyProp("BITMAP-NUMBER",$44$).modifyProp("HIDDEN-DATA",
				$44$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
				.modifyProp("CELL-DATA",$339$).endModify();
		}

		if (FLAG_PWD_UPD.theValue.lnUnscValue == $11$
			.theValue.lnUnscValue) {
			FLAG_PWD_UPD.set(1L);
			ABIL_SAVE_PWD();
		}
		return 0;
	}

	private final int SELEZIONA_GD_USERS() throws GotoException{
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
			.modifyProp("Y",W_RIGA).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
			.getProp("RECORD-DATA",GD_REC).endInquire();
		GD_PID.moveTo(PID_CHECK);
		// the own session and the listed programs cannot be killed
		if (PID_CHECK.theValue.lnUnscValue != SELF_PID
			.theValue.lnUnscValue && Factory.cmp(GD_PROG.getMemory(),
			106,21,$440$.getMemory(),0,21) != 0 && Factory
			.cmp(GD_PROG.getMemory(),106,11,$441$
			.getMemory(),0,11) != 0) {
			KILL_ENABLED();
		}
		else
		{
			KILL_DISABLED();
		}

		if (VIS_GD_FILES.theValue.lnUnscValue == $44$
			.theValue.lnUnscValue) {
			LOAD_GD_FILES();
		}
		return 0;
	}

	private final int KILL_CLIENT() throws GotoException{
		FLOATING_INIT();
		GD_PID.moveTo(GD_PID_DISP);
		try {
			RETURN_CODE.set((Object)Factory.call(
			"C$JUSTIFY",null,new Object[] {GD_PID_DISP.byRef(),
			$443$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).setSize($55$.theValue.floatValue()
			,$290$.theValue.floatValue()).setTitle(KILL_TITLE
			).setTitlePosition(2).setControlFont(LABEL_FONT
			).setWithSystemMenu(true).setResizable(true).setMinSize(
			$290$).setMaxSize($290$).setMinLines($55$
			).setMaxLines($55$).setHandle(WIN_KILL).endDisplay
			();
		ScrFactory.getGUIEnviroment().display(SCR_KILL).endDisplay
			();
		while (CRT_STATUS.theValue.lnUnscValue != $96$.theValue.lnUnscValue
			&& (CRT_STATUS.theValue.lnUnscValue != $62$.theValue.lnUnscValue
			|| EVENT_TYPE.tolong() != $44$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,
					EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,
					null,null,SCR_KILL,true,null,accept,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
					EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
						CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
						CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
				SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
				continue;
			}
			catch (AcceptException acceptException) {
				this.EXCEPTION_OBJECT = acceptException;
				if (CRT_STATUS.theValue.lnUnscValue !=
				$235$.theValue.lnUnscValue) {
					continue;
				}
				// busy pointer while the client is killed and the list reloaded
				try {
					RETURN_CODE.set((Object)Factory.call(
					"W$MOUSE",null,new Object[] {$48$
					.byVal(),$47$.byVal()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}

				KILL();
				LOAD_LIST();
				try {
					RETURN_CODE.set((Object)Factory.call(
					"W$MOUSE",null,new Object[] {$48$
					.byVal(),$44$.byVal()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
			break;
		}
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

	private final int PERFORM_GARBAGE() throws GotoException
	{
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($55$.theValue.floatValue(),$290$.theValue.floatValue()).setTitle($256$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($290$).setMaxSize($290$).setMinLines($55$).setMaxLines($55$).setHandle(WIN_GARBAGE).endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_GARBAGE).endDisplay();
		// Accept events until exit or window close; a garbage-collect request runs GC and leaves
		while(!(CRT_STATUS.theValue.lnUnscValue==$96$.theValue.lnUnscValue||CRT_STATUS.theValue.lnUnscValue==$62$.theValue.lnUnscValue&&EVENT_TYPE.tolong()==$44$.theValue.lnUnscValue))
		{
			try
			{
				CobolRecordAccept recordAccept=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_GARBAGE,true,null,recordAccept,false), true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,recordAccept)!=2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true);
					}
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true));
			}
			catch (AcceptException e)
			{
				EXCEPTION_OBJECT=e;
				if(CRT_STATUS.theValue.lnUnscValue==$237$.theValue.lnUnscValue)
				{
					GC();
					break;
				}
			}
		}

		ScrFactory.getGUIEnviroment().destroy(WIN_GARBAGE);
		FLOATING_END();
		return 0;
	}

	private final int POWER_OFF() throws GotoException
	{
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($55$.theValue.floatValue(),$290$.theValue.floatValue()).setTitle($445$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($290$).setMaxSize($290$).setMinLines($54$).setMaxLines($54$).setHandle(WIN_KILL).endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_SHUTDOWN).endDisplay();
		do
		{
			if(null!=null)
			{
				break;
			}
			try
			{
				CobolRecordAccept recordAccept=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_SHUTDOWN,true,null,recordAccept,false), true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,recordAccept)!=2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true);
					}
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true));
			}
			catch (AcceptException e)
			{
				EXCEPTION_OBJECT=e;
			}
			if(CRT_STATUS.theValue.lnUnscValue==$238$.theValue.lnUnscValue)
			{
				FLAG_KILL_AS.set(1L);
				KILL();
				break;
			}
		}
		while(!(CRT_STATUS.theValue.lnUnscValue==$96$.theValue.lnUnscValue||CRT_STATUS.theValue.lnUnscValue==$62$.theValue.lnUnscValue&&EVENT_TYPE.tolong()==$44$.theValue.lnUnscValue));

		ScrFactory.getGUIEnviroment().destroy(SCR_SHUTDOWN);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

	private final int CK_SD_EVENT() throws GotoException
	{
		if(EVENT_TYPE.tolong()==$47$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(CK1).getUsing(CK_VALUE,"NO_TABLE").endInquire();
			if(CK_VALUE.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(true).endModify();
			}
			else
			{
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private final int KILL() throws GotoException
	{
		if(FLAG_KILL_AS.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
		{
			AppServerImpl.stop(XCODE);
		}
		else
		{
			try
			{
				AppServerImpl.kill(GD_PID.toint(),XCODE);
			}
			catch (Exception exception)
			{
				EXCEPTION_OBJECT=exception;
			}
			try
			{
				RETURN_CODE.set((Object) Factory.call("C$SLEEP",null,new Object[] {$45$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		return 0;
	}

	private final int GC() throws GotoException
	{
		if(JRUN==null)
		{
			JRUN=java.lang.Runtime.getRuntime();
		}
		JRUN.gc();
		return 0;
	}

	private final int CHANGE_VIEW() throws GotoException
	{
		if(VAR_RADIO_VIEW.theValue.lnUnscValue!=PREV_RADIO_VIEW.theValue.lnUnscValue)
		{
			if(VAR_RADIO_VIEW.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
			{
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$49$.byVal(),MENU_HANDLE.byRef(),$233$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$50$.byVal(),MENU_HANDLE.byRef(),$234$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
			}
			else
			{
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$49$.byVal(),MENU_HANDLE.byRef(),$234$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$50$.byVal(),MENU_HANDLE.byRef(),$233$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
			}
			ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
			VAR_RADIO_VIEW.moveTo(PREV_RADIO_VIEW);
			FLAG_CHANGE_VIEW.set(1L);
			switch(TAB_C_PAGE.toint())
			{
				case 1:
					LOAD_GD_FILES();
					break;
				case 2:
					LOAD_GD_LOCK_REC();
					break;
			}
		}
		return 0;
	}

	private final int KILL_DISABLED() throws GotoException
	{
		if(FLAG_DELETE.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$52$.byVal(),MENU_HANDLE.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$52$.byVal(),POP_MNU_CLIENTS.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(false).endModify();
			FLAG_DELETE.setZero();
		}
		return 0;
	}

	private final int KILL_ENABLED() throws GotoException
	{
		if(FLAG_DELETE.theValue.lnUnscValue==$11$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$51$.byVal(),MENU_HANDLE.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$51$.byVal(),POP_MNU_CLIENTS.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(true).endModify();
			FLAG_DELETE.set(1L);
		}
		return 0;
	}

	private final int GET_LIC_INFO() throws GotoException
	{
		try
		{
			LIC_INFO.set(Factory.acceptFromEnv(LICPROPNAME.toString(),true));
			OBJ_LIC=new GIFEXMLrunner();
			try
			{
				LIC_DECPT.set(OBJ_LIC.GIFEXMLrunner(LIC_INFO.toString().trim(),LICYEAR.toint()));
				UNSTRING_LIC_DATA();
			}
			catch(Exception e)
			{
				EXCEPTION_OBJECT=e;
				LIC_DECPT.set(e);
			}
			LIC_DECPT.moveTo(LIC_INFO);
		}
		catch(AcceptException e)
		{
			EXCEPTION_OBJECT=e;
			LIC_INFO.string(new CobolVar[] {$452$,LICPROPNAME,$453$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null);
		}
		return 0;
	}

    /**
     * Fills two tables and always returns 0. JSETTING rows hold every Java system property,
     * SETTING rows hold the fixed settings below. Both use the counter I, set back to zero before
     * the first SETTING row. Each catch overwrites EXCEPTION_OBJECT,
     * so only the last failure is kept.
     */
    private final int GET_SETTINGS() throws GotoException
    {
    	try {
    		try {
				RETURN_CODE.set((Object) Factory.call("C$UNSET", null, 
						new Object[] {$455$.byVal()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

    		try {
				RETURN_CODE.set((Object) Factory.call("MXBEANINFO", null, 
						new CobolVar[] {JAVA_STARTUP.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
    	} catch (ClassFormatError e) {
    		EXCEPTION_OBJECT = e;
    		$457$.moveTo(JAVA_STARTUP);
    	}

    	I.setZero();

    	PROPS = System.getProperties();

    	E = PROPS.propertyNames();

    	// copy every java system property into the table
    	while (E.hasMoreElements()) {
    		ENV_NAME.set(E.nextElement());
    		ENV_VAL.set(PROPS.getProperty(ENV_NAME.toString().trim()));

    		// this property is shown as its hex value
    		if (ENV_NAME.compareTo($463$) == 0) {
    			ENV_VAL.moveTo(LINE_SEP);
    			try {
					RETURN_CODE.set((Object) Factory.call("ASCII2HEX", null, 
								new CobolVar[] {LINE_SEP.byRef(), HEX_SEP.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
    			ENV_VAL.defaultInitialize();
    			ENV_VAL.string(
    			  new CobolVar[] {$465$, HEX_SEP, $466$}
    			, new CobolVar[] {null, $325$, null}
    			, new boolean[] {false, true, false}
    			, null
    			);
    		}
    		I.addToMe(1L);
    		ENV_NAME.moveTo(JSETTING_NAME.at(I.theValue.intValue()));
    		ENV_VAL.moveTo(JSETTING_VALUE.at(I.theValue.intValue()));
    	}

		// the server's settings are numbered from 1 in their own table
		I.setZero();
    	I.addToMe(1L);
    	$467$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    	SETTING_VALUE.at(I.theValue.intValue()).set(Factory.acceptFromEnv($468$.toString(), false));

    	I.addToMe(1L);
    	$469$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    	if (W_HOST.compareTo($325$) == 0) {
    		try {
        		ENV_VAL.set(Factory.acceptFromEnv($470$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				try {
					RETURN_CODE.set((Object) Factory.call("J$NETADDRESS", null, 
							new CobolVar[] {ENV_NAME.byRef(), ENV_VAL.byRef()}));
				} catch (CallOverflowException e1) {
					throw new WrapperException(e1);
				}
			}
    		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    		ENV_VAL.moveTo(W_HOST);
    	} else {
    		W_HOST.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    	}

    	I.addToMe(1L);
    	$472$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    	if (W_PORT.compareTo($325$) == 0) {
    		try {
    			ENV_VAL.set(Factory.acceptFromEnv($473$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$474$.moveTo(ENV_VAL);
			}
    		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    		ENV_VAL.moveTo(W_PORT);
    	}else {
    		W_PORT.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    	}

    	I.addToMe(1L);
    	$475$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    	try {
    		ENV_VAL.set(Factory.acceptFromEnv($476$.toString(), true));
    		if (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($339$) != 0
    		&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($478$) != 0
    		&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($479$) != 0
    		&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($480$) != 0) {
    			$477$.moveTo(ENV_VAL);
    		}else {
    			$481$.moveTo(ENV_VAL);
    		}
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$477$.moveTo(ENV_VAL);
		}
    	ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));

    	I.addToMe(1L);
    	$482$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    	if (OPT_FS.compareTo($44$) != 0) {
    		try {
    			ENV_VAL.set(Factory.acceptFromEnv($483$.toString(), true));
    			if (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($339$) != 0
    			&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($478$) != 0
    			&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($479$) != 0
    			&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($480$) != 0) {
    				$477$.moveTo(ENV_VAL);
    			}else {
    				$481$.moveTo(ENV_VAL);
    			}
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$477$.moveTo(ENV_VAL);
			}
    		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    	}else {
    		$481$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    	}
    	if (SETTING_VALUE.at(I.theValue.intValue()).compareTo($481$) == 0) {
    		I.addToMe(1L);
    		$484$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    		if (W_FSPORT.compareTo($325$) == 0) {
        		try {
        			ENV_VAL.set(Factory.acceptFromEnv($485$.toString(), true));
    			} catch (AcceptException e) {
    				EXCEPTION_OBJECT = e;
    				$486$.moveTo(ENV_VAL);
    			}
        		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
        	}else {
        		W_FSPORT.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
        	}
    	}

    	I.addToMe(1L);
    	$487$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($364$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$488$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));

    	I.addToMe(1L);
    	$489$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($490$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$339$.moveTo(ENV_VAL);
		}

    	if (ENV_VAL.compareTo($436$) == 0) {
    		$491$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    	}else {
    		if (ENV_VAL.compareTo($339$) == 0) {
    			$492$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    		}else {
    			if (ENV_VAL.compareTo($493$) == 0) {
    				$494$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    			}
    		}
    	}
    	// The two extra rows are added only for $339$ and $493$, which shifts later rows.
    	if (ENV_VAL.compareTo($339$) == 0
    	|| ENV_VAL.compareTo($493$) == 0) {

    		I.addToMe(1L);
    		$495$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    		try {
        		ENV_VAL.set(Factory.acceptFromEnv($336$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$496$.moveTo(ENV_VAL);
			}
    		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));

    		I.addToMe(1L);
    		$497$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    		try {
        		ENV_VAL.set(Factory.acceptFromEnv($498$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$499$.moveTo(ENV_VAL);
			}
    		ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
    	}

		I.addToMe(1L);
		$500$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
    	try {
    		ENV_VAL.set(Factory.acceptFromEnv($501$.toString(), true));
			ENV_VAL.unstring(
			    new CobolVar[] {$325$}
			  , new boolean[] {false}
			  , new CobolVar[] {CHECK_ALIVE_INTERVAL
					      	  , CHECK_ALIVE_TIMEOUT}
			  , new CobolVar[] {null, null}
			  , new NumericVar[] {null, null}
			  , null
			  , null
			  );

			SETTING_VALUE.at(I.theValue.intValue()).string(
			new CobolVar[] {$502$, CHECK_ALIVE_INTERVAL, $503$, CHECK_ALIVE_TIMEOUT, $504$}
			, new CobolVar[] {null, $325$, null, $325$, null }
			, new boolean[] {false, true, false, true, false}
			, null
			);

			SETTING_VALUE.at(I.theValue.intValue()).inspect(
			new int[] {1}
			, new CobolVar[] {$582$}
			, new CobolVar[] {$325$}
			, new CobolVar[] {null}
			, new CobolVar[] {null}
			, new boolean[] {false}
			);

		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$477$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}

    	I.addToMe(1L);
    	$506$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($507$.toString(), true));
			ENV_VAL.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$488$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}

		I.addToMe(1L);
		$508$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($509$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$510$.moveTo(ENV_VAL);
		}
		SETTING_VALUE.at(I.theValue.intValue()).string(
		new CobolVar[] {$511$, ENV_VAL, $512$, LIC_USERS, $513$}
		, new CobolVar[] {null, null, null, null, null}
		, new boolean[] {false, false, false, false, false}
		, null
		);
		SETTING_VALUE.at(I.theValue.intValue()).inspect(
		new int[] {1}
		, new CobolVar[] {$582$}
		, new CobolVar[] {$325$ }
		, new CobolVar[] {null}
		, new CobolVar[] {null}
		, new boolean[] {false}
		);


		// process id
		I.addToMe(1L);
		$514$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
			try {
				((CobolVar) Factory.call("C$GETPID", null, null)).moveTo(W_PID);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			W_PID.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		} catch (ClassFormatError e) {
			EXCEPTION_OBJECT = e;
			$457$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}

		try {
			RETURN_CODE.set((Object) Factory.call("C$JUSTIFY", null, 
					new Object[] {SETTING_VALUE.at(I.theValue.intValue()).byRef(), $443$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		I.addToMe(1L);
		$516$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($517$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$335$.moveTo(ENV_VAL);
		}
		if (ENV_VAL.compareTo($335$) == 0) {
			$477$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}else {
			SETTING_VALUE.at(I.theValue.intValue()).string(
			new CobolVar[] {ENV_VAL, $504$ }
			, new CobolVar[] {null, null}
			, new boolean[] {false, false}
			, null
			);
			SETTING_VALUE.at(I.theValue.intValue()).inspect(
			new int[] {1}
			, new CobolVar[] {$582$}
			, new CobolVar[] {$325$ }
			, new CobolVar[] {null}
			, new CobolVar[] {null}
			, new boolean[] {false}
			);
		}

		I.addToMe(1L);
		$518$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
    		ENV_VAL.set(Factory.acceptFromEnv($519$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$477$.moveTo(ENV_VAL);
		}
		if (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($339$) != 0
		&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($478$) != 0
		&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($479$) != 0
		&& Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($480$) != 0) {
			$477$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}else {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($520$.toString(), true));
				SETTING_VALUE.at(I.theValue.intValue()).string(
				new CobolVar[] {$522$, ENV_VAL}
				, new CobolVar[] {null, null}
				, new boolean[] {false, false}
				, null
				);
				SETTING_VALUE.at(I.theValue.intValue()).inspect(
				new int[] {1}
				, new CobolVar[] {$582$}
				, new CobolVar[] {$325$ }
				, new CobolVar[] {null}
				, new CobolVar[] {null}
				, new boolean[] {false}
				);
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$521$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
			}
		}

		I.addToMe(1L);
		$523$.moveTo(SETTING_NAME.at(I.theValue.intValue()));
		try {
    		ENV_VAL.set(Factory.acceptFromEnv($333$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$524$.moveTo(ENV_VAL);
		}

		if (ENV_VAL.compareTo($524$) == 0) {
			$525$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
		}else {
			if (ENV_VAL.compareTo($335$) == 0) {
				$488$.moveTo(SETTING_VALUE.at(I.theValue.intValue()));
			}else {
				SETTING_VALUE.at(I.theValue.intValue()).string(
				new CobolVar[] {ENV_VAL, $504$ }
				, new CobolVar[] {null, null}
				, new boolean[] {false, false}
				, null
				);
				SETTING_VALUE.at(I.theValue.intValue()).inspect(
				new int[] {1}
				, new CobolVar[] {$582$}
				, new CobolVar[] {$325$ }
				, new CobolVar[] {null}
				, new CobolVar[] {null}
				, new boolean[] {false}
				);
			}
		}

		return 0;
	}
// end GET_SETTINGS

  /*
   * UNSTRING-LIC-DATA
   */
  private final int UNSTRING_LIC_DATA() throws GotoException {

    // split the decoded license into its two halves
    LIC_DECPT.unstring(new CobolVar[] { $526$ }, new boolean[] {false}, new CobolVar[] { LIC1, LIC2 }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null);

    LIC2.sub(8,3).moveTo(LIC_USERS);

    // replace leading characters of the user count, then trim it
    LIC_USERS.inspect(new int[] { 2 }, new CobolVar[] { $436$ }, new CobolVar[] { $325$ }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] {false});

    try {
      RETURN_CODE.set((Object) Factory.call("C$TRIM", null, new CobolVar[] { LIC_USERS.byRef() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }

    LIC_DECPT.defaultInitialize();

    EXPIRATION.defaultInitialize();
    if (LIC2.sub(11).compareTo($528$) == 0) {
      $529$.moveTo(EXPIRATION);
    } else {
      // expiration date built from the three date parts of LIC2
      EXPIRATION.string(new CobolVar[] { LIC2.sub(11,4), $530$, LIC2.sub(15,2), $530$, LIC2.sub(17,2) }, new CobolVar[] { null, null, null, null, null }, new boolean[] {false, false, false, false, false}, null);
    }

    LIC1.sub(11).moveTo(COMPANY);

    LIC2.sub(1,6).moveTo(LIC_ID);

    LIC2.sub(8,3).moveTo(LIC_UTENTI);
    return 0;
  }

  /*
   * SHOW-SETTINGS
   */
  private final int SHOW_SETTINGS() throws GotoException {
    FLOATING_INIT();

    ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($101$.theValue.floatValue(),$225$.num().floatValue()).setTitle($257$).setTitlePosition(2).setVisible(false).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($225$).setMinLines($101$).setLayoutManager(LM_SCALE).setHandle(WIN_SETTINGS).endDisplay();

    ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();

    // grid layouts
    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("DATA-COLUMNS",SETTING_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS",SETTING_VALUE.getRecordPosition()).modifyProp("VIRTUAL-WIDTH",$531$).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("DISPLAY-COLUMNS",$99$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("VIRTUAL-WIDTH",$531$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("DATA-COLUMNS",JSETTING_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS",JSETTING_VALUE.getRecordPosition()).modifyProp("VIRTUAL-WIDTH",$531$).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("DISPLAY-COLUMNS",$99$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("DISPLAY-COLUMNS",$94$).modifyProp("VIRTUAL-WIDTH",$531$).endModify();

    // restore the last window size, then show it
    ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifySize(WS_LINES.theValue.floatValue(),WS_SIZE.theValue.floatValue()).endModify();

    ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifyVisible(true).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("RESET-TABS",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("TAB-TO-ADD",$532$).modifyProp("TAB-TO-ADD",$533$).modifyProp("TAB-TO-ADD",$534$).modifyProp("TAB-TO-ADD",$535$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyUsing(TS_PAGE,"NO_TABLE").endModify();

    // settings grid
    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1,1})).modifyProp("CELL-DATA",$536$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1,2})).modifyProp("CELL-DATA",$537$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("INSERTION-INDEX",$45$).endModify();

    $44$.moveTo(I);
    while (I.theValue.lnUnscValue <= SETTINGS_COUNT.tolong()) {
      ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RECORD-TO-ADD",REC_SETTINGS.at(I.theValue.intValue())).endModify();
      I.addToMe(1l);
    }

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE",$11$).endModify();

    // startup grid
    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP.at(new int[] {1,1})).modifyProp("CELL-DATA",$538$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("INSERTION-INDEX",$45$).endModify();

    // one grid row per line of the startup text
    JAVA_STARTUP_ARR = new String(JAVA_STARTUP.toString().trim()).split("\n");

    $11$.moveTo(I);
    while (I.theValue.lnUnscValue != JAVA_STARTUP_ARR.length) {
      JAVA_STARTUP_LINE.set(JAVA_STARTUP_ARR[I.theValue.intValue()]);
      ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("RECORD-TO-ADD",JAVA_STARTUP_LINE).endModify();
      I.addToMe(1l);
    }

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("MASS-UPDATE",$11$).endModify();

    // java settings grid
    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1,1})).modifyProp("CELL-DATA",$536$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1,2})).modifyProp("CELL-DATA",$537$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("INSERTION-INDEX",$45$).endModify();

    $44$.moveTo(I);
    while (I.theValue.lnUnscValue <= JSETTINGS_COUNT.tolong()) {
      ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("RECORD-TO-ADD",REC_JSETTINGS.at(I.theValue.intValue())).endModify();
      I.addToMe(1l);
    }

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("MASS-UPDATE",$11$).endModify();

    // license grid
    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("INSERTION-INDEX",$45$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {1,1})).modifyProp("CELL-DATA",$541$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {1,2})).modifyProp("CELL-DATA",$537$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {2,1})).modifyProp("CELL-DATA",$542$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {2,2})).modifyProp("CELL-DATA",COMPANY).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {3,1})).modifyProp("CELL-DATA",$543$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {3,2})).modifyProp("CELL-DATA",LIC_ID).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {4,1})).modifyProp("CELL-DATA",$544$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {4,2})).modifyProp("CELL-DATA",LIC_USERS).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {5,1})).modifyProp("CELL-DATA",$545$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {5,2})).modifyProp("CELL-DATA",EXPIRATION).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("MASS-UPDATE",$11$).endModify();

    // event loop of the settings window
    while (true) {
      if (null != null) {
        break;
      }
      try {
        CobolRecordAccept accept = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_SETTINGS,true,null,accept, false),true, false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
      } catch (AcceptException e){
        EXCEPTION_OBJECT = e;
      }

      if (CRT_STATUS.theValue.lnUnscValue == $96$.theValue.lnUnscValue || CRT_STATUS.theValue.lnUnscValue == $62$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $44$.theValue.lnUnscValue) {
        break;
      }

      // tab change: make only the selected page visible
      if (CRT_STATUS.theValue.lnUnscValue == $62$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $50$.theValue.lnUnscValue) {
        SP1_VIS.setZero();
        SP2_VIS.setZero();
        SP3_VIS.setZero();
        SP4_VIS.setZero();
        EVENT_DATA_1.moveTo(TS_PAGE);
        switch(EVENT_DATA_1.toint()) {
        case 1:
          SP1_VIS.set(1l);
          break;
        case 2:
          SP2_VIS.set(1l);
          break;
        case 3:
          SP3_VIS.set(1l);
          break;
        case 4:
          SP4_VIS.set(1l);
          break;
        default:
          break;
        }
        ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
      }

      if (CRT_STATUS.theValue.lnUnscValue == $236$.theValue.lnUnscValue) {
        COPY_TO_CLIP();
      }
    }

    // remember the window size before destroying it
    ScrFactory.getGUIEnviroment().inquireWindow(WIN_SETTINGS).getColumns(WS_SIZE).getLines(WS_LINES).endInquire();
    ScrFactory.getGUIEnviroment().destroy(WIN_SETTINGS);
    FLOATING_END();
    return 0;
  }

  /*
   * COPY-TO-CLIP
   */
  private final int COPY_TO_CLIP() throws GotoException {
    CLIPBOARD_DATA.defaultInitialize();

    // build the clipboard text from the current tab page
    switch(TS_PAGE.toint()) {
    case 1:
      $44$.moveTo(I);
      while (I.theValue.lnUnscValue <= SETTINGS_COUNT.tolong()) {
        CLIPBOARD_DATA.string(new CobolVar[] { CLIPBOARD_DATA, SETTING_NAME.at(I.theValue.intValue()), $434$, SETTING_VALUE.at(I.theValue.intValue()), $390$ }, new CobolVar[] { null, $325$, null, $325$, null }, new boolean[] {false, true, false, true, false}, null);
        I.addToMe(1l);
      }
      Factory.subMv(Factory.SPACE, CLIPBOARD_DATA, Functions.length(CLIPBOARD_DATA).num().intValue(), 1, false);
      break;
    case 2:
      JAVA_STARTUP.moveTo(CLIPBOARD_DATA);
      break;
    case 3:
      $44$.moveTo(I);
      while (I.theValue.lnUnscValue <= JSETTINGS_COUNT.tolong()) {
        CLIPBOARD_DATA.string(new CobolVar[] { CLIPBOARD_DATA, JSETTING_NAME.at(I.theValue.intValue()), $434$, JSETTING_VALUE.at(I.theValue.intValue()), $390$ }, new CobolVar[] { null, $325$, null, $325$, null }, new boolean[] {false, true, false, true, false}, null);
        I.addToMe(1l);
      }
      Factory.subMv(Factory.SPACE, CLIPBOARD_DATA, Functions.length(CLIPBOARD_DATA).num().intValue(), 1, false);
      break;
    case 4:
      CLIPBOARD_DATA.string(new CobolVar[] { $546$, LIC1.sub(11), $390$, $547$, LIC2.sub(1,6), $390$, $548$, LIC2.sub(8,3), $390$, $549$, EXPIRATION }, new CobolVar[] { null, $325$, null, null, null, null, null, null, null, null, null }, new boolean[] {false, true, false, false, false, false, false, false, false, false, false}, null);
      break;
    default:
      break;
    }

    try {
      RETURN_CODE.set((Object) Factory.clientCall("SETCLIPB", new CobolVar[] { CLIPBOARD_DATA.byRef() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    return 0;
  }

    private final int BMP_EVT() throws GotoException {

      return 0;

    }

    // Builds the popup menus and the main menu with its submenus through W$MENU calls.
    private final int GEN_MENU() throws GotoException {

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$95$.byVal()})).moveTo(POP_MNU_CLIENTS);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             POP_MNU_CLIENTS.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $551$.byVal(), 
                                             $219$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             POP_MNU_CLIENTS.byRef(), 
                                             $219$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $46$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$95$.byVal()})).moveTo(POP_MNU_USERS);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             POP_MNU_USERS.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $552$.byVal(), 
                                             $241$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             POP_MNU_USERS.byRef(), 
                                             $241$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $55$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(MENU_HANDLE);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $553$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $554$.byVal(), 
                                             $96$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $96$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $87$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $555$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $309$.byVal(), 
                                             $226$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $226$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $44$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $556$.byVal(), 
                                             $227$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $227$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $45$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $557$.byVal(), 
                                             $228$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $228$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $54$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $558$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $559$.byVal(), 
                                             $219$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $219$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $46$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $560$.byVal(), 
                                             $218$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $218$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $48$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $561$.byVal(), 
                                             $230$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $230$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $49$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $562$.byVal(), 
                                             $239$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $59$.byVal(), 
                                             $563$.byVal(), 
                                             $231$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $231$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $47$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $59$.byVal(), 
                                             $561$.byVal(), 
                                             $232$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $232$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $49$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $564$.byVal(), 
                                             $240$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $44$.byVal(), 
                                             $565$.byVal(), 
                                             $233$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $566$.byVal(), 
                                             $234$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $567$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $568$.byVal(), 
                                             $241$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $241$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $55$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $569$.byVal(), 
                                             $244$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $244$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $56$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $570$.byVal(), 
                                             $242$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $242$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $58$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $571$.byVal(), 
                                             $243$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $243$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $57$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Which menu entries get disabled depends on VIS-GD-FILES
      if (VIS_GD_FILES.theValue.lnUnscValue == ($11$).theValue.lnUnscValue ) {

        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $239$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $240$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

      } else {

        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $233$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $234$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        ScrFactory.getGUIEnviroment().modifyControl(RB1)
      	.modifyEnabled(false)
      	.endModify();
        ScrFactory.getGUIEnviroment().modifyControl(RB2)
      	.modifyEnabled(false)
      	.endModify();
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$53$.byVal(), 
                                             MENU_HANDLE.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      return 0;

    }

	private final int SAVE_USERS() throws GotoException {

		/*	DESCRIPTION:	SAVE PASSWORD FILE RECORD		 		*
		 **************************************************************/
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
		  .getProp("LAST-ROW", GD_PWD_ROW)
		  .endInquire();

		TODAY = new Date();
		SECOND_LINE.set(TODAY.toString());

		try {
		  file$PASSWORD.open(PASSFILE, 2, 128);
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}

		$253$.moveTo(PASSWORD_REC);
		try {
		  file$PASSWORD.write(false, 1024);
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}
		PASSWORD_REC.defaultInitialize();
		PASSWORD_REC.string(new CobolVar[] {$432$, SECOND_LINE, }, 
		    new CobolVar[] {null, null, }, 
		    new boolean[] {false, false, }, 
		    null);
		try {
		  file$PASSWORD.write(false, 1024);
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}
		if (GD_PWD_ROW.theValue.lnUnscValue > $44$.theValue.lnUnscValue) {		
		  $45$.moveTo(IND);// PERFORM UNTIL
		  while (true) {

		    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] {IND.theValue.intValue(),1}))
		      .getProp("CELL-DATA", W_USER)
		      .endInquire();

		    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] {IND.theValue.intValue(),4}))
		      .getProp("CELL-DATA", W_ID)
		      .endInquire();

		    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] {IND.theValue.intValue(),2}))
		      .getProp("HIDDEN-DATA", PASSWORD_MD5)
		      .endInquire();

		    PASSWORD_REC.defaultInitialize();
		    PASSWORD_REC.string(new CobolVar[] {$573$, W_USER, $433$, W_ID, $434$, PASSWORD_MD5, }, 
		        new CobolVar[] {null, null, null, null, null, null, }, 
		        new boolean[] {false, false, false, false, false, false, }, 
		        null);
		    try {
		      file$PASSWORD.write(false, 1024);
		      FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		    } catch (CobolIOException e) {
		      FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		      if(!CobolIOException.isErrorsOk(true)) {
		        throw new CobolIOException(e);
		     }
		    }
		    if (IND.theValue.lnUnscValue == GD_PWD_ROW.theValue.lnUnscValue) break;
		    IND.addToMe(1L);
		  } // END-PERFORM	
		}
		try {
		  file$PASSWORD.close();
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}
		return 0;// GOBACK

	}

    private final int TIMEOUT_AUTOREFRESH() throws GotoException {

    	/*	DESCRIPTION: WAIT FOR MESSAGE, REFRESH THE DATA			*
    	**************************************************************/


    	while (null == null) {// PERFORM UNTIL
    	  try {
    	    Factory.receive(TH_MAIN, TH_MSG, false, TH_BEFTIME, null, null, TH_STATUS);
    	  }
    	  catch ( ThreadException e ) {	
    	  }

    	  if (TH_STATUS.compareTo($431$) != 0) {
    	  	if ( (TH_STATUS.compareTo($574$) == 0)
    	  	   	&& (FLAG_FLOATING.theValue.lnUnscValue == $11$.theValue.lnUnscValue)
    	  	   	&& (( (TAB_C_PAGE.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
    	  	   	) || ( (TAB_C_PAGE.theValue.lnUnscValue == $45$.theValue.lnUnscValue) && (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue)))) {
    	  	  Factory.send(TH_MAIN, $251$, false);
    	  	}
    	  } else if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $252$.getMemory(), 0, 1) == 0) {
    	    break;
    	  }
    	}

    	return 0;// GOBACK 

    }

    private final int GET_CMDLINE() throws GotoException {
       CMDLINE_OPTS.set(Factory.acceptFromEnv($575$.toString(), false));
        if (CMDLINE_OPTS.compareTo($325$) == 0) 	
        	return 0;
        try {
          RETURN_CODE.set((Object) Factory.call("C$TOLOWER", null, new CobolVar[] {CMDLINE_OPTS.byRef()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        CMDLINE_OPTS_ARR = new String(CMDLINE_OPTS.toString().trim()).split(" ");
       $11$.moveTo(I);
       while (I.theValue.lnUnscValue != CMDLINE_OPTS_ARR.length) {
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-fs") == $11$.theValue.lnUnscValue) 
    	   OPT_FS.set(1L);
       // options that take a value read it from the next argument, if there is one
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-port") == $11$.theValue.lnUnscValue
               && I.theValue.intValue() + 1 < CMDLINE_OPTS_ARR.length)
           W_PORT.set(CMDLINE_OPTS_ARR[I.theValue.add($44$.theValue).intValue()]);
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-fsport") == $11$.theValue.lnUnscValue
               && I.theValue.intValue() + 1 < CMDLINE_OPTS_ARR.length)
           W_FSPORT.set(CMDLINE_OPTS_ARR[I.theValue.add($44$.theValue).intValue()]);
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-hostname") == $11$.theValue.lnUnscValue
               && I.theValue.intValue() + 1 < CMDLINE_OPTS_ARR.length)
           W_HOST.set(CMDLINE_OPTS_ARR[I.theValue.add($44$.theValue).intValue()]);
       I.addToMe(1L);
       }
       return 0;
    }

	/**
	 * call() runs this at its end: the PASSWORD file is closed if a paragraph left it open.
	 */
	public void finalize() {
		((DataStream) file$PASSWORD).finalize();
	}
}
