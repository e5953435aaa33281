import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Holds the working storage and screens of the ASA$GPANEL panel, and the constructor builds every
 * data item and control in a single pass.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
	/**
	 * Field initializers run in declaration order and before the constructor body, so the items
	 * declared here already exist when the constructor binds them to controls. A buffer passed as
	 * the first argument must be assigned before the initializer that uses it runs.
	 */
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS",
			false, false);

	/**
	 * A four-byte binary with 9 digits: the largest value, 999,999,999, fits under the signed
	 * 32-bit limit of 2,147,483,647. The other handle items below use the same size.
	 */
	private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI",
			false, 9, 0, true, false, false, false);

	private NumericVar BMP_FLOATING = Factory.getVarBinary(BMP_FLOATING$0, 0, 4, false, null, null, null,
			"BMP-FLOATING", false, 9, 0, true, false, false, false);

	private NumericVar POP_MNU_CLIENTS = Factory.getVarBinary(POP_MNU_CLIENTS$0, 0, 4, false, null, null, null,
			"POP-MNU-CLIENTS", false, 9, 0, true, false, false, false);

	private NumericVar POP_MNU_USERS = Factory.getVarBinary(POP_MNU_USERS$0, 0, 4, false, null, null, null,
			"POP-MNU-USERS", false, 9, 0, true, false, false, false);

	/**
	 * GD_USER takes bytes 10-41 of GD_REC, and GD_UADDR starts right after it at 42 (10 + 32), so
	 * the two are contiguous. Both are shown as label titles on SCR_KILL.
	 */
	private PicX GD_USER = Factory.getVarAlphanum(GD_REC, 10, 32, false, null, null, null, "GD-USER", false, false);

	private PicX GD_UADDR = Factory.getVarAlphanum(GD_REC, 42, 32, false, null, null, null, "GD-UADDR", false, false);

	/**
	 * Covers bytes 18-27 of KILL_TITLE and is the title of LABEL$13 on SCR_KILL.
	 */
	private PicX GD_PID_DISP = Factory.getVarAlphanum(KILL_TITLE, 18, 10, false, null, null, null, "GD-PID-DISP", false,
			false);

	/**
	 * One digit, so the page value bound to TAB_C ranges from 0 to 9.
	 */
	private NumericVar TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE",
			false, 1, 0, false, false, false);

	/**
	 * The four visibility flags are consecutive one-digit bytes of VIS_PAGE_VARS at offsets 0 to
	 * 3: page 1, its file area, page 2 and page 3, in that order. Code that fills VIS_PAGE_VARS as
	 * a whole depends on this order.
	 */
	private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 0, 1, false, null, null, null, "VIS-PAGE-1",
			false, 1, 0, false, false, false);

	private NumericVar VIS_PAGE_1_FILES = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 1, 1, false, null, null, null,
			"VIS-PAGE-1-FILES", false, 1, 0, false, false, false);

	private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 2, 1, false, null, null, null, "VIS-PAGE-2",
			false, 1, 0, false, false, false);

	private NumericVar VIS_PAGE_3 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 3, 1, false, null, null, null, "VIS-PAGE-3",
			false, 1, 0, false, false, false);

	/**
	 * TC_LINES and G_USERS_LINES set the heights of TAB_C and GD_USERS through setLines, so those
	 * sizes follow these values rather than fixed constants.
	 */
	private NumericVar TC_LINES = Factory.getVarDisplayAcu(TC_LINES$0, 0, 3, false, null, null, null, "TC-LINES", false,
			3, 1, false, false, false);

	private NumericVar G_USERS_LINES = Factory.getVarDisplayAcu(G_USERS_LINES$0, 0, 3, false, null, null, null,
			"G-USERS-LINES", false, 3, 1, false, false, false);

	/**
	 * Starts from $44$, the same constant RB1 uses as its GROUP-VALUE, so RB1 is the radio button
	 * that matches the initial value.
	 */
	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, ASA$GPANEL.$44$, null,
			null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);

	private NumericVar CAP_LIST = Factory.getVarInt(CAP_LIST$0, 0, 4, false, null, null, null, "CAP-LIST", false, 9, 0,
			false, false, false);

	/**
	 * LIST_FILE_ITEM starts with length 0 and one dimension of 0. Its occurrence count is bound to
	 * CAP_LIST in the constructor, and LIST_FILENAME inside it is any-length.
	 */
	private PicX LIST_FILE_ITEM = Factory.getVarAlphanum(LIST_FILE_TABLE, 0, 0, false, null, new int[] { 0 },
			new int[] { 0 }, "LIST-FILE-ITEM", false, false);

	private PicX LIST_FILENAME = Factory.getVarXAnyLength(LIST_FILE_ITEM, 0, 0, false, null, new int[] { 0 },
			new int[] { 0 }, "LIST-FILENAME", false, false);

	private byte[] IND$0;

	private NumericVar IND;

	private byte[] GD_LOCK_FILES_REC$0;

	private PicX GD_LOCK_FILES_REC;

	private PicX GD_FLOCK_FILENAME;

	private byte[] GD_RLOCK_REC$0;

	private PicX GD_RLOCK_REC;

	private PicNumEdit GD_RLOCK_TID;

	private PicX GD_RLOCK_USER;

	private PicX GD_RLOCK_OPEN_MODE;

	private PicX GD_RLOCK_LOCK_MODE;

	private PicX GD_RLOCK_KEY_VALUE;

	private byte[] PASSFILE$0;

	private PicX PASSFILE;

	private byte[] FS_PASSWORD$0;

	private PicX FS_PASSWORD;

	private byte[] W_USER$0;

	private PicX W_USER;

	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	String[] gArgs;

	// Builds the working-storage items and the screen controls of the panel.
	public ASA$GPANEL() {
		// Each element of a dynamic table is flagged with setInDynamic before its parent is made
		// dynamic, and REC_SETTINGS and REC_JSETTINGS below keep the same order. CAP_LIST, the
		// occurrence count, is a field initializer and so already exists here.
		LIST_FILENAME.setInDynamic();
		LIST_FILE_ITEM.setDynamic(CAP_LIST, 0, false);

		// Each fixed item gets a buffer of exactly its length, allocated just before the variable
		// built on it.
		IND$0 = Factory.getMem(4);
		IND = Factory.getVarInt(IND$0, 0, 4, false, null, null, null, "IND", false, 0, 0, true, false, false);

		// GD_FLOCK_FILENAME spans all 256 bytes of GD_LOCK_FILES_REC, so the record holds no other
		// field.
		GD_LOCK_FILES_REC$0 = Factory.getMem(256);
		GD_LOCK_FILES_REC = Factory.getVarAlphanum(GD_LOCK_FILES_REC$0, 0, 256, false, null, null, null,
				"GD-LOCK-FILES-REC", false, false);
		GD_FLOCK_FILENAME = Factory.getVarAlphanum(GD_LOCK_FILES_REC, 0, 256, false, null, null, null,
				"GD-FLOCK-FILENAME", false, false);

		// GD_RLOCK_REC is 583 bytes because its five fields fill it with no gap. TID uses bytes
		// 0-9, user 10-41, open mode 42-52, lock mode 53-70 and key value 71-582, and 10 + 32 + 11
		// + 18 + 512 = 583. Growing any field means moving every later offset and this size
		// together.
		GD_RLOCK_REC$0 = Factory.getMem(583);
		GD_RLOCK_REC = Factory.getVarAlphanum(GD_RLOCK_REC$0, 0, 583, false, null, null, null, "GD-RLOCK-REC", false,
				false);

		// Picture Z(9)9 has 10 positions, matching the field length. Leading zeros become spaces
		// and the last digit always shows, so 42 displays as eight spaces followed by "42", and
		// zero as nine spaces followed by "0".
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

		// Any-length items start on a zero-byte buffer, so unlike the fixed items, no length is
		// given for them here.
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

		// The name in bytes 0-127 and the value in bytes 128-255 split the 256-byte entry evenly.
		// SETTINGS_COUNT is bound as the number of entries.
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

		// Uses the same 128 + 128 layout as REC_SETTINGS, with JSETTINGS_COUNT as the number of
		// entries.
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

		// SP1_VIS alone starts from $44$, while SP2_VIS to SP4_VIS start from $11$.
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

		// The two selection colors are built here, ahead of the grids, because GD_USERS,
		// GD_LOCK_FILES and GD_PWD pass them to setProp. If they were created after those
		// declarations, the grids would get null.
		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9, false, null, null, null, "SEL-BG-COLOR", false,
				9, 0, true, false, false);

		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9, false, null, null, null, "SEL-FG-COLOR", false,
				9, 0, true, false, false);
		// The program name is set before the first control is created, so every control below is
		// declared after it.
		ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");

		TOOL$0 = Factory.getMem(0);
		TOOL = ScrFactory.getControl("TOOL", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

		// Only PB_STOP takes an absolute column. The buttons and bars after it use addColumn, so
		// each is placed relative to the one before, and reordering this chain shifts them.
		// PB_SETTINGS sets no column at all.
		PB_STOP = ScrFactory.getGUIPushButton("PB_STOP", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle((CobolVar) $254$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $44$)
				.setProp("BITMAP-WIDTH", (CobolVar) $59$).setProp("EXCEPTION-VALUE", (CobolVar) $226$)
				.endDeclaration();
		PB_GARBAGE = ScrFactory.getGUIPushButton("PB_GARBAGE", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle((CobolVar) $256$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $45$)
				.setProp("BITMAP-WIDTH", (CobolVar) $59$).setProp("EXCEPTION-VALUE", (CobolVar) $227$)
				.endDeclaration();
		PB_SETTINGS = ScrFactory.getGUIPushButton("PB_SETTINGS", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.setTitle((CobolVar) $257$).setPrompt(true).setProp("BITMAP-HANDLE", BMP_BOTTONI)
				.setProp("BITMAP-NUMBER", (CobolVar) $54$).setProp("BITMAP-WIDTH", (CobolVar) $59$)
				.setProp("EXCEPTION-VALUE", (CobolVar) $228$).endDeclaration();
		BAR = ScrFactory.getGUIBar("BAR", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", (CobolVar) $45$).setProp("SHADING", (CobolVar) $259$)
				.setProp("SHADING", (CobolVar) $114$).endDeclaration();
		PB_KILL = ScrFactory.getGUIPushButton("PB_KILL", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle((CobolVar) $260$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $46$)
				.setProp("BITMAP-WIDTH", (CobolVar) $59$).setProp("EXCEPTION-VALUE", (CobolVar) $219$)
				.endDeclaration();
		BAR$1 = ScrFactory.getGUIBar("BAR$1", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", (CobolVar) $45$).setProp("SHADING", (CobolVar) $259$)
				.setProp("SHADING", (CobolVar) $114$).endDeclaration();

		RBVIEW$0 = Factory.getMem(0);
		RBVIEW = ScrFactory.getControl("RBVIEW", TOOL, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

		RB1 = ScrFactory.getGUIRadioButton("RB1", RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setSize($59$.theValue.floatValue(), $60$.theValue.floatValue()).addColumn($255$.num().floatValue())
				.setTitle((CobolVar) $261$).setPrompt(true).setUsing(VAR_RADIO_VIEW, "NO_TABLE")
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $48$)
				.setProp("GROUP", (CobolVar) $44$).setProp("GROUP-VALUE", (CobolVar) $44$)
				.setProp("EXCEPTION-VALUE", (CobolVar) $229$).endDeclaration();
		// RB2 shares EXCEPTION-VALUE $229$ with RB1, so the exception alone does not tell the two
		// apart. The chosen view is read from VAR_RADIO_VIEW, which both buttons use through their
		// GROUP-VALUE.
		RB2 = ScrFactory.getGUIRadioButton("RB2", RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setSize($59$.theValue.floatValue(), $60$.theValue.floatValue()).addColumn($255$.num().floatValue())
				.setTitle((CobolVar) $262$).setPrompt(true).setUsing(VAR_RADIO_VIEW, "NO_TABLE")
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $47$)
				.setProp("GROUP", (CobolVar) $44$).setProp("GROUP-VALUE", (CobolVar) $45$)
				.setProp("EXCEPTION-VALUE", (CobolVar) $229$).endDeclaration();
		BAR$2 = ScrFactory.getGUIBar("BAR$2", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", (CobolVar) $45$).setProp("SHADING", (CobolVar) $259$)
				.setProp("SHADING", (CobolVar) $114$).endDeclaration();
		PB_DEL_PWD = ScrFactory.getGUIPushButton("PB_DEL_PWD", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle((CobolVar) $263$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $55$)
				.setProp("BITMAP-WIDTH", (CobolVar) $59$).setProp("EXCEPTION-VALUE", (CobolVar) $241$)
				.endDeclaration();
		PB_ADD_PWD = ScrFactory.getGUIPushButton("PB_ADD_PWD", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle((CobolVar) $264$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $58$)
				.setProp("BITMAP-WIDTH", (CobolVar) $59$).setProp("EXCEPTION-VALUE", (CobolVar) $242$)
				.endDeclaration();
		PB_SAVE_PWD = ScrFactory.getGUIPushButton("PB_SAVE_PWD", TOOL).setStyle("PERMANENT").setStyle("SELF-ACT")
				.setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue())
				.addColumn($255$.num().floatValue()).setTitle((CobolVar) $265$).setPrompt(true)
				.setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", (CobolVar) $57$)
				.setProp("BITMAP-WIDTH", (CobolVar) $59$).setProp("EXCEPTION-VALUE", (CobolVar) $243$)
				.endDeclaration();
		BAR$3 = ScrFactory.getGUIBar("BAR$3", TOOL).setStyle("PERMANENT").setLines($258$.num().floatValue())
				.addColumn($255$.num().floatValue()).setColor($59$.theValue.intValue()).setPrompt(true)
				.setProp("WIDTH", (CobolVar) $45$).setProp("SHADING", (CobolVar) $259$)
				.setProp("SHADING", (CobolVar) $114$).endDeclaration();

		MASC$0 = Factory.getMem(0);
		MASC = ScrFactory.getControl("MASC", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();

		TAB_C = ScrFactory.getGUITab("TAB_C", MASC).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setLines(TC_LINES).setSizes($266$.theValue.floatValue())
				.setAtLine($258$.num().floatValue()).setAtColumn($45$.theValue.floatValue()).setPrompt(true)
				.setUsing(TAB_C_PAGE, "NO_TABLE").endDeclaration();

		// Each page container and every control in it read the same visibility flag, so showing or
		// hiding a page means changing one VIS_PAGE item.
		PAGE1$0 = Factory.getMem(0);
		PAGE1 = ScrFactory.getControl("PAGE1", MASC, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_1).endDeclaration();

		LABEL = ScrFactory.getGUILabel("LABEL", PAGE1).setStyle("PERMANENT").setSizesInCell(true)
				.setSizes($268$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle((CobolVar) $269$).setPrompt(true)
				.setVisible(VIS_PAGE_1).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", PAGE1).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle((CobolVar) $271$).setPrompt(true)
				.setVisible(VIS_PAGE_1).endDeclaration();
		EF_NUM_CLIENTS = ScrFactory.getGUIEntryField("EF_NUM_CLIENTS", PAGE1).setStyle("PERMANENT")
				.setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes($53$.theValue.floatValue()).setAtLine($272$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_1).endDeclaration();
		// GD_USERS, GD_LOCK_FILES and GD_PWD use the distinct ids 100, 200 and 300 and the
		// distinct event entries 19, 20 and 21, and all three report into the shared EVENT_STATUS.
		GD_USERS = ScrFactory.getGUIGrid("GD_USERS", PAGE1).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS").setStyle("CENTERED-HEADINGS")
				.setStyle("SORTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("COLUMN-HEADINGS")
				.setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("HSCROLL")
				.setMenu(POP_MNU_CLIENTS).setLines(G_USERS_LINES).setSizes($273$.theValue.floatValue())
				.setAtLine($48$.theValue.floatValue()).setAtColumn($46$.theValue.floatValue()).setId(100.0F)
				.setPrompt(true).setVisible(VIS_PAGE_1).setEventProc(this, 19, 19, EVENT_STATUS)
				.setProp("VIRTUAL-WIDTH", (CobolVar) $228$).setProp("HEADING-COLOR", (CobolVar) $85$)
				.setProp("CURSOR-FRAME-WIDTH", (CobolVar) $114$)
				.setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
				.setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $275$).endDeclaration();

		// FILLER$4 holds the file-count area of page 1 and is driven by VIS_PAGE_1_FILES, not
		// VIS_PAGE_1, so that area has its own flag.
		FILLER$4$0 = Factory.getMem(0);
		FILLER$4 = ScrFactory.getControl("FILLER$4", PAGE1, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", FILLER$4).setStyle("PERMANENT")
				.setSizes($277$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle((CobolVar) $278$).setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).endDeclaration();
		LABEL$3 = ScrFactory.getGUILabel("LABEL$3", FILLER$4).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle((CobolVar) $279$).setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).endDeclaration();
		EF_NUM_FILES = ScrFactory.getGUIEntryField("EF_NUM_FILES", FILLER$4).setStyle("PERMANENT")
				.setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes($53$.theValue.floatValue()).setAtLine($280$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_1_FILES)
				.endDeclaration();
		// GD_FILES and GD_LOCK_REC set no id, event entry, popup menu or cursor colors, and they
		// use CURSOR-FRAME-WIDTH $11$ where the grids with event entries use $114$.
		GD_FILES = ScrFactory.getGUIGrid("GD_FILES", FILLER$4).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS")
				.setStyle("CENTERED-HEADINGS").setStyle("SORTABLE-COLUMNS").setStyle("REORDERING-COLUMNS")
				.setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL")
				.setStyle("HSCROLL").setSize($56$.theValue.floatValue(), $273$.theValue.floatValue())
				.setAtLine($281$.num().floatValue()).setAtColumn($46$.theValue.floatValue()).setPrompt(true)
				.setVisible(VIS_PAGE_1_FILES).setProp("VIRTUAL-WIDTH", (CobolVar) $228$)
				.setProp("HEADING-COLOR", (CobolVar) $85$).setProp("CURSOR-FRAME-WIDTH", (CobolVar) $11$)
				.setProp("PROTECTION", (CobolVar) $44$).setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $275$).endDeclaration();

		PAGE2$0 = Factory.getMem(0);
		PAGE2 = ScrFactory.getControl("PAGE2", MASC, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		LABEL$4 = ScrFactory.getGUILabel("LABEL$4", PAGE2).setStyle("PERMANENT")
				.setSizes($268$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle((CobolVar) $282$).setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		LABEL$5 = ScrFactory.getGUILabel("LABEL$5", PAGE2).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle((CobolVar) $283$).setPrompt(true)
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
				.setProp("VIRTUAL-WIDTH", (CobolVar) $228$).setProp("HEADING-COLOR", (CobolVar) $85$)
				.setProp("CURSOR-FRAME-WIDTH", (CobolVar) $114$).setProp("PROTECTION", (CobolVar) $44$)
				.setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
				.setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $275$).endDeclaration();
		LABEL$6 = ScrFactory.getGUILabel("LABEL$6", PAGE2).setStyle("PERMANENT")
				.setSizes($277$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle((CobolVar) $285$).setPrompt(true)
				.setVisible(VIS_PAGE_2).endDeclaration();
		LABEL$7 = ScrFactory.getGUILabel("LABEL$7", PAGE2).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($88$.theValue.floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle((CobolVar) $279$).setPrompt(true)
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
				.setVisible(VIS_PAGE_2).setProp("VIRTUAL-WIDTH", (CobolVar) $228$)
				.setProp("HEADING-COLOR", (CobolVar) $85$).setProp("CURSOR-FRAME-WIDTH", (CobolVar) $11$)
				.setProp("PROTECTION", (CobolVar) $44$).setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $275$).endDeclaration();

		PAGE3$0 = Factory.getMem(0);
		PAGE3 = ScrFactory.getControl("PAGE3", MASC, null).setStyle("TEMPORARY").setPrompt(true)
				.setVisible(VIS_PAGE_3).endDeclaration();
		LABEL$8 = ScrFactory.getGUILabel("LABEL$8", PAGE3).setStyle("PERMANENT")
				.setSizes($268$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($46$.theValue.floatValue()).setTitle((CobolVar) $286$).setPrompt(true)
				.setVisible(VIS_PAGE_3).endDeclaration();
		LABEL$9 = ScrFactory.getGUILabel("LABEL$9", PAGE3).setStyle("PERMANENT").setStyle("RIGHT")
				.setSizesInCell(true).setSizes($95$.theValue.floatValue()).setAtLine($267$.num().floatValue())
				.setAtColumn($270$.theValue.floatValue()).setTitle((CobolVar) $287$).setPrompt(true)
				.setVisible(VIS_PAGE_3).endDeclaration();
		EF_NUM_PWD = ScrFactory.getGUIEntryField("EF_NUM_PWD", PAGE3).setStyle("PERMANENT")
				.setStyle("NUMERIC").setStyle("RIGHT").setStyle("READ-ONLY").setSizesInCell(true)
				.setSizes($53$.theValue.floatValue()).setAtLine($272$.num().floatValue())
				.setAtColumn($219$.theValue.floatValue()).setPrompt(true).setVisible(VIS_PAGE_3).endDeclaration();
		// GD_PWD leaves out SORTABLE-COLUMNS and REORDERING-COLUMNS, adds USE-TAB and sets no
		// PROTECTION, unlike GD_LOCK_FILES.
		GD_PWD = ScrFactory.getGUIGrid("GD_PWD", PAGE3).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS")
				.setStyle("WIDTH-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS").setStyle("CENTERED-HEADINGS")
				.setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL")
				.setStyle("HSCROLL").setStyle("USE-TAB").setMenu(POP_MNU_USERS)
				.setSize($288$.num().floatValue(), $273$.theValue.floatValue()).setAtLine($48$.theValue.floatValue())
				.setAtColumn($46$.theValue.floatValue()).setId(300.0F).setPrompt(true).setVisible(VIS_PAGE_3)
				.setEventProc(this, 21, 21, EVENT_STATUS).setProp("VIRTUAL-WIDTH", (CobolVar) $228$)
				.setProp("HEADING-COLOR", (CobolVar) $85$).setProp("CURSOR-FRAME-WIDTH", (CobolVar) $114$)
				.setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
				.setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $11$)
				.setProp("ROW-BACKGROUND-COLOR-PATTERN", (CobolVar) $275$).endDeclaration();

		SCR_KILL$0 = Factory.getMem(0);
		SCR_KILL = ScrFactory.getControl("SCR_KILL", null, null).setStyle("TEMPORARY").setPrompt(true)
				.endDeclaration();
		LABEL$10 = ScrFactory.getGUILabel("LABEL$10", SCR_KILL).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS")
				.setSize($51$.theValue.floatValue(), $290$.theValue.floatValue())
				.setAtLine($44$.theValue.floatValue()).setAtColumn($44$.theValue.floatValue())
				.setColorBackground($58$.theValue.intValue()).setPrompt(true)
				.setProp("LABEL-OFFSET", (CobolVar) $11$).endDeclaration();
		// BITMAP and BITMAP$1 both register event entry 38 on BMP_FLOATING and differ only in
		// BITMAP-NUMBER, so the same entry serves both screens.
		BITMAP = ScrFactory.getGUIBitmap("BITMAP", SCR_KILL).setStyle("PERMANENT")
				.setSize($60$.theValue.floatValue(), $60$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($291$.num().floatValue()).setPrompt(true).setEventProc(this, 38, 38, EVENT_STATUS)
				.setProp("BITMAP-HANDLE", BMP_FLOATING).setProp("BITMAP-NUMBER", (CobolVar) $45$).endDeclaration();
		LABEL$11 = ScrFactory.getGUILabel("LABEL$11", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setLinesInCell(true).setSizesInCell(true)
				.setSize($47$.theValue.floatValue(), $292$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($53$.theValue.floatValue()).setTitle((CobolVar) $293$).setPrompt(true).endDeclaration();
		LABEL$12 = ScrFactory.getGUILabel("LABEL$12", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($48$.theValue.floatValue())
				.setAtLine($47$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle((CobolVar) $294$).setPrompt(true).endDeclaration();
		// Titles bound to GD_PID_DISP, GD_USER and GD_UADDR show whatever those buffers hold, so
		// they must be filled before SCR_KILL is displayed. These value labels use addColumn with
		// $45$, which places each one relative to the caption label on the same line.
		LABEL$13 = ScrFactory.getGUILabel("LABEL$13", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($89$.theValue.floatValue())
				.setAtLine($47$.theValue.floatValue()).addColumn($45$.theValue.floatValue()).setTitle(GD_PID_DISP)
				.setPrompt(true).endDeclaration();
		LABEL$14 = ScrFactory.getGUILabel("LABEL$14", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($48$.theValue.floatValue())
				.setAtLine($295$.num().floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle((CobolVar) $296$).setPrompt(true).endDeclaration();
		LABEL$15 = ScrFactory.getGUILabel("LABEL$15", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($89$.theValue.floatValue())
				.setAtLine($295$.num().floatValue()).addColumn($45$.theValue.floatValue()).setTitle(GD_USER)
				.setPrompt(true).endDeclaration();
		LABEL$16 = ScrFactory.getGUILabel("LABEL$16", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($48$.theValue.floatValue())
				.setAtLine($50$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle((CobolVar) $297$).setPrompt(true).endDeclaration();
		LABEL$17 = ScrFactory.getGUILabel("LABEL$17", SCR_KILL).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($89$.theValue.floatValue())
				.setAtLine($50$.theValue.floatValue()).addColumn($45$.theValue.floatValue()).setTitle(GD_UADDR)
				.setPrompt(true).endDeclaration();
		// This button is both CANCEL-BUTTON and DEFAULT-BUTTON, so Enter and Escape both end
		// SCR_KILL with EXCEPTION-VALUE $96$. PUSH_BUTTON$1 on SCR_GARBAGE returns that same
		// value.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", SCR_KILL).setStyle("PERMANENT")
				.setStyle("CANCEL-BUTTON").setStyle("DEFAULT-BUTTON").setLinesInCell(true)
				.setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtLine($53$.theValue.floatValue()).setAtColumn($298$.num().floatValue())
				.setTitle((CobolVar) $299$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $96$)
				.endDeclaration();
		// PB_KILL1 returns $235$, so the caller tells it apart from PUSH_BUTTON by the exception
		// value.
		PB_KILL1 = ScrFactory.getGUIPushButton("PB_KILL1", SCR_KILL).setStyle("PERMANENT")
				.setLinesInCell(true).setSizesInCell(true)
				.setSize($45$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtLine($53$.theValue.floatValue()).setAtColumn($300$.num().floatValue())
				.setTitle((CobolVar) $301$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $235$)
				.endDeclaration();

		SCR_GARBAGE$0 = Factory.getMem(0);
		SCR_GARBAGE = ScrFactory.getControl("SCR_GARBAGE", null, null).setStyle("TEMPORARY").setPrompt(true)
				.endDeclaration();
		LABEL$18 = ScrFactory.getGUILabel("LABEL$18", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS")
				.setSize($51$.theValue.floatValue(), $290$.theValue.floatValue())
				.setAtLine($44$.theValue.floatValue()).setAtColumn($44$.theValue.floatValue())
				.setColorBackground($58$.theValue.intValue()).setPrompt(true)
				.setProp("LABEL-OFFSET", (CobolVar) $11$).endDeclaration();
		BITMAP$1 = ScrFactory.getGUIBitmap("BITMAP$1", SCR_GARBAGE).setStyle("PERMANENT")
				.setSize($60$.theValue.floatValue(), $60$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($291$.num().floatValue()).setPrompt(true).setEventProc(this, 38, 38, EVENT_STATUS)
				.setProp("BITMAP-HANDLE", BMP_FLOATING).setProp("BITMAP-NUMBER", (CobolVar) $46$).endDeclaration();
		LABEL$19 = ScrFactory.getGUILabel("LABEL$19", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setLinesInCell(true).setSizesInCell(true)
				.setSize($47$.theValue.floatValue(), $302$.theValue.floatValue()).setAtLine($45$.theValue.floatValue())
				.setAtColumn($53$.theValue.floatValue()).setTitle((CobolVar) $303$).setPrompt(true).endDeclaration();
		LABEL$20 = ScrFactory.getGUILabel("LABEL$20", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("TRANSPARENT").setSizesInCell(true).setSizes($302$.theValue.floatValue())
				.setAtLine($47$.theValue.floatValue()).setAtColumn($53$.theValue.floatValue())
				.setTitle((CobolVar) $304$).setPrompt(true).endDeclaration();
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", SCR_GARBAGE).setStyle("PERMANENT")
				.setStyle("CANCEL-BUTTON").setStyle("DEFAULT-BUTTON").setLinesInCell(true)
				.setSizesInCell(true).setSize($45$.theValue.floatValue(), $59$.theValue.floatValue())
				.setAtLine($53$.theValue.floatValue()).setAtColumn($298$.num().floatValue())
				.setTitle((CobolVar) $299$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar) $96$)
				.endDeclaration();

		// init$500 runs after every control is declared but before RETURN_CODE and
		// TRANSACTION_STATUS are assigned, so both of those fields are still null while it runs.
		init$500();

		// An eight-byte binary with 18 digits: the largest value, 999,999,999,999,999,999, stays
		// below the signed 64-bit limit of 9,223,372,036,854,775,807.
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $11$, null, null, "RETURN-CODE", false, 18, 0,
				true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

}
