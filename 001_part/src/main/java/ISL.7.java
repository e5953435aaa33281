import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraClass, VelteraCall {

	private NumericVar RETURN_CODE;
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null,
	      "MENU-HANDLE", false, 9, 0, true, false, false, false);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null,
	      "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	/**
	 * EVENT_TYPE, EVENT_CONTROL_ID and EVENT_DATA_1 overlay EVENT_STATUS at offsets 0, 12 and 14,
	 * so they change whenever the event record is refilled.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false,
	      9, 0, false, false, false);
	private NumericVar EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2, false, null, null, null,
	      "EVENT-CONTROL-ID", false, 4, 0, false, false, false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1",
	      false, 0, 0, true, false, false);
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,
	      "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	private NumericVar KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 4, false, ISL.$9$, null, null,
	      "KEY-STATUS", false, 4, 0, false, false, false);
	/**
	 * The OPNSAV fields overlay this 1120-byte record end to end (256 + 2 + 12 + 80 + 512 + 2 +
	 * 128 + 128 = 1120), so changing any length or offset shifts every later field.
	 */
	private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null,
	      "OPENSAVE-DATA", false, false);
	private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null,
	      "OPNSAV-FILENAME", false, false);
	private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ISL.$9$, null, null,
	      "OPNSAV-FLAGS", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null,
	      "OPNSAV-DEFAULT-EXT", false, false);
	private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE",
	      false, false);
	private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null,
	      "OPNSAV-FILTERS", false, false);
	private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ISL.$9$, null,
	      null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
	private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null,
	      "OPNSAV-DEFAULT-DIR", false, false);
	private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null,
	      "OPNSAV-BASENAME", false, false);
	private NumericVar NUM_PAG_TAB;
	private NumericVar OPENSAVE_STATUS;
	private PicX SA_DEBUG_CODE_PREFIX;
	private NumericVar FILLER$2461;
	private NumericVar TAB_TYPE_SA_VIS;
	private NumericVar TAB_TYPE_RD_VIS;
	private NumericVar TAB_TYPE_TH_VIS;
	private BaseGUIControl SCREEN_1;
	static final NumericVar $247$;
	static final NumericVar $240$;
	static final NumericVar $237$;
	static final NumericVar $236$;
	static final NumericVar $235$;
	static final NumericVar $234$;
	static final NumericVar $230$;
	static final NumericVar $403$;
	static final NumericVar $229$;
	static final NumericVar $217$;
	static final NumericVar $216$;
	static final PicX $404$;
	static final NumericVar $232$;
	static final NumericVar $231$;
	static final NumericVar $270$;
	static final NumericVar $59$;
	static final NumericVar $99$;
	static final NumericLiteralAll $55$;
	static final PicX $246$;
	static final NumericVar $242$;
	static final NumericVar $233$;
	static final NumericVar $239$;
	static final NumericVar $241$;
	static final NumericVar $238$;
	static final NumericVar $353$;
	static final NumericVar $250$;
	static final NumericVar $38$;
	static final NumericVar $37$;
	static final NumericVar $17$;
	static final NumericVar $13$;
	static final NumericVar $12$;
	static final NumericVar $11$;
	static final NumericVar $9$;

	/**
	 * Dispatches on KEY_STATUS and the first matching branch wins; ACCEPT_CONTROL is set to 4
	 * after every branch, including when nothing matched.
	 */
	private final int IS_SCREEN_1_EVALUATE_FUNC() throws GotoException {
		if (1 == (KEY_STATUS.compareTo($38$) == 0 ? 1 : 0)) {
			IS_SCREEN_1_EXIT();
		} else if (1 == (KEY_STATUS.compareTo($59$) == 0 ? 1 : 0)) {
			// IS_SCREEN_1_EXIT only rewrites KEY_STATUS, so the tab-change test below still runs
			// against the same EVENT_TYPE.
			if (EVENT_TYPE.tolong() == $99$.theValue.lnUnscValue)
				IS_SCREEN_1_EXIT();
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

		ACCEPT_CONTROL.set(4L);

		return 0;
	}

	private final int IS_SCREEN_1_EXIT() throws GotoException {

		// Callers that read KEY_STATUS after the dispatch see 27, not the key that was pressed.
		KEY_STATUS.set(27L);
		return 0;
	}

	private final int IS_CREATE_MENU_COPY_COMMAND() throws GotoException {

		// The status from IS_MENU_COPY_COMMAND, including 20, is discarded and the exit paragraph
		// always runs.
		IS_MENU_COPY_COMMAND();

		IS_MENU_COPY_COMMAND_EXIT();
		return 0;
	}

	/**
	 * Returns 20 when either w$menu handle equals $55$; otherwise returns 0 after adding the menu
	 * item.
	 */
	private final int IS_MENU_COPY_COMMAND() throws GotoException
	{

		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { $37$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException e) {
			// The method declares only GotoException, so call overflow is rethrown wrapped in
			// WrapperException.
			throw new WrapperException(e);
		}
		if (MENU_HANDLE.tolong() == $55$.theValue.lnUnscValue)
			return 20;
		try {
			((CobolVar) Factory.call("w$menu", null, new Object[] { $11$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (SUB_HANDLE_1.theValue.lnUnscValue == $55$.theValue.lnUnscValue) {
			// A failed submenu also clears MENU_HANDLE, so no half-built menu handle is left
			// behind.
			MENU_HANDLE.setAllZero();
			return 20;
		}
		try {
			// The item id $403$ is the same KEY_STATUS value that IS_SCREEN_1_EVALUATE_FUNC routes
			// to MENU_COPY_COMMAND_LINK_TO.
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

		// Zeroing RETURN_CODE keeps the w$menu result from reaching the caller.
		RETURN_CODE.setAllZero();
		return 0;
	}

	private final int IS_TAB_TYPE_TABCHANGED() throws GotoException {

		// All three flags are cleared first, so tabs 1 to 3 leave exactly one flag at 1 and any
		// other value leaves all three at 0.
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

		// SCREEN_1 is redisplayed with the new visibility before the run button hint and command
		// field are updated.
		ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
		TAB_TYPE_AFT_TABCHG_DIS();
		return 0;
	}

	private final int EF_COMMAND_EVT_PROC() throws GotoException {

		// Only control 49 with an event type equal to $13$ acts; every other event is ignored.
		switch (EVENT_CONTROL_ID.toint()) {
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

		// The CRT paragraph for the current tab always builds its command, but the RUN paragraph
		// runs only when FILLER$2461 equals $11$. Tab values other than $11$, $12$ and $13$ do
		// nothing.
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

		// Every OPNSAV field is reset so values from an earlier dialog do not carry into this one.
		// The title is copied in afterwards.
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
			((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] { $14$.byVal(), OPENSAVE_DATA.byRef() }))
			      .moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only a status above $9$ changes anything; otherwise the prefix and command stay as they
		// were.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue) {
			// When the byte at offset 536 differs from $372$, PATH_SEPARATOR is appended before
			// the file name so the two parts stay separated.
			if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 536, 1000, $372$.getMemory(), 0, 1) != 0) {
				SA_DEBUG_CODE_PREFIX.string(new CobolVar[] { SA_DEBUG_CODE_PREFIX, PATH_SEPARATOR },
				      new CobolVar[] { $372$, null }, new boolean[] { true, false }, null);
			}
			// Both the existing prefix and the file name are cut at their first $372$ before
			// joining.
			SA_DEBUG_CODE_PREFIX.string(new CobolVar[] { SA_DEBUG_CODE_PREFIX, OPNSAV_FILENAME },
			      new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null);
			ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEBUG_CODE_PREFIX)
			      .modifyUsing(SA_DEBUG_CODE_PREFIX, "NO_TABLE").endModify();
			UPDATE_COMMAND();
		}
		return 0;
	}

	private final int TAB_TYPE_AFT_TABCHG_DIS() throws GotoException {

		// Each tab chooses which command feeds STATUS_COMMAND and which hint the run button shows.
		if (NUM_PAG_TAB.num().compareTo($11$.theValue) == 0) {
			V_THIN_PROGRAM.setAllZero();
			SA_COMMAND.moveTo(STATUS_COMMAND);
			ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT", $365$).endModify();
		} else if (NUM_PAG_TAB.num().compareTo($12$.theValue) == 0) {
			V_THIN_PROGRAM.setAllZero();
			RD_COMMAND.moveTo(STATUS_COMMAND);
			ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT", $406$).endModify();
		} else if (NUM_PAG_TAB.num().compareTo($13$.theValue) == 0) {
			// V_THIN_PROGRAM is nonzero only on tab $13$ when TH_EXECUTION_TYPE equals $13$.
			if (TH_EXECUTION_TYPE.compareTo($13$) == 0)
				V_THIN_PROGRAM.set(1L);
			else
				V_THIN_PROGRAM.setAllZero();
			TH_COMMAND.moveTo(STATUS_COMMAND);
			ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT", $407$).endModify();
		}
		// EXECUTE_PROGRAM_OPTION is displayed before the thin option's visibility is set from
		// V_THIN_PROGRAM.
		ScrFactory.getGUIEnviroment().display(EXECUTE_PROGRAM_OPTION).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(THIN_EXECUTE_PROGRAM_OPTION).modifyVisible(V_THIN_PROGRAM)
		      .endModify();

		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyUsing(STATUS_COMMAND, "NO_TABLE").endModify();
		return 0;
	}

	private final int SA_PB_CONFIG_LINK_TO() throws GotoException {

		// As with the debug prefix, all dialog fields are reset before the title is copied in.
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
			// The chosen file replaces SA_CONFIG entirely rather than being appended to it.
			OPNSAV_FILENAME.moveTo(SA_CONFIG);
			ScrFactory.getGUIEnviroment().modifyControl(SA_EF_CONFIG)
			      .modifyUsing(SA_CONFIG, "NO_TABLE")
			      .endModify();

			UPDATE_COMMAND();
		}
		return 0;
	}

	private final int ENABLE_DISABLE_SA_CONFIG() throws GotoException {
		// The config controls are disabled only when both SA_CONLY and SA_C equal $55$; either one
		// alone enables them.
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
		if (TH_C.tolong() == $55$.theValue.lnUnscValue) {
			TH_E_CONFIG.setAllZero();
		} else {
			TH_E_CONFIG.set(1L);
		}
		// Only the thin entry field is toggled here, while the remote debugger toggles both its
		// button and its field.
		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_CONFIG).modifyEnabled(TH_E_CONFIG).endModify();
		return 0;
	}

	private final int ENABLE_DISABLE_RD_CONFIG() throws GotoException {

		if (RD_C.tolong() == $55$.theValue.lnUnscValue) {
			RD_E_CONFIG.setAllZero();
		} else {
			RD_E_CONFIG.set(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(RD_PB_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
		return 0;
	}

}
