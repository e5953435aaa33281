import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Screen program over an indexed or relative file; a floating window lets the user choose a key
 * and a start mode before positioning the file.
 */
public class GIFE implements VelteraClass, VelteraCall {
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	/**
	 * EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS, so it changes whenever an accept
	 * rewrites EVENT_STATUS.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	/**
	 * ACCEPT_CONTROL (byte 0) and CONTROL_ID (bytes 8-9) overlay SCREEN_CONTROL; setting them
	 * before an accept decides which control takes focus.
	 */
	private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
	private NumericVar START_MODE = Factory.getVarCompN(START_MODE$0, 0, 2, false, null, null, null, "START-MODE", false, 0, 0, true, false, false);
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 3, false, null, null, null, "CRT-STATUS", false, 3, 0, false, false, false);
	private NumericVar HST = Factory.getVarObject(HST$0, 0, 4, false, null, null, null, "HST", false, 0, 0, false, false, false);
	private NumericVar VIS_START_INDEX = Factory.getVarDisplayAcu(VIS_START_INDEX$0, 0, 1, false, null, null, null, "VIS-START-INDEX", false, 1, 0, false, false, false);
	private NumericVar EN_FILE_OPENED = Factory.getVarDisplayAcu(EN_FILE_OPENED$0, 0, 1, false, GIFE.$4$, null, null, "EN-FILE-OPENED", false, 1, 0, false, false, false);
	private NumericVar EN_LOCK = Factory.getVarDisplayAcu(EN_LOCK$0, 0, 1, false, GIFE.$4$, null, null, "EN-LOCK", false, 1, 0, false, false, false);
	private NumericVar EN_ASCII_HEX = Factory.getVarDisplayAcu(EN_ASCII_HEX$0, 0, 1, false, GIFE.$4$, null, null, "EN-ASCII-HEX", false, 1, 0, false, false, false);
	private NumericVar EN_NOT_READ_ONLY = Factory.getVarDisplayAcu(EN_NOT_READ_ONLY$0, 0, 1, false, GIFE.$4$, null, null, "EN-NOT-READ-ONLY", false, 1, 0, false, false, false);
	private NumericVar EN_UPDATE = Factory.getVarDisplayAcu(EN_UPDATE$0, 0, 1, false, GIFE.$4$, null, null, "EN-UPDATE", false, 1, 0, false, false, false);
	private NumericVar W_KEY_N = Factory.getVarDisplayAcu(W_KEY_N$0, 0, 3, false, null, null, null, "W-KEY-N", false, 3, 0, false, false, false);
	private NumericVar W_KEY_N_CB = Factory.getVarDisplayAcu(W_KEY_N_CB$0, 0, 3, false, null, null, null, "W-KEY-N-CB", false, 3, 0, false, false, false);
	private PicX W_KEY_NAME = Factory.getVarAlphanumPrv(W_KEY_NAME$0, 0, 40, false, null, null, null, "W-KEY-NAME", false, false);
	private PicX W_START_M = Factory.getVarAlphanumPrv(W_START_M$0, 0, 5, false, null, null, null, "W-START-M", false, false);
	private PicX W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0, 0, 65536, false, null, null, null, "W-REC-BUFFER", false, false);
	private NumericVar W_IND1 = Factory.getVarDisplayAcu(W_IND1$0, 0, 3, false, null, null, null, "W-IND1", false, 3, 0, false, false, false);
	private NumericVar W_OPEN_IO = Factory.getVarDisplayAcu(W_OPEN_IO$0, 0, 1, false, null, null, null, "W-OPEN-IO", false, 1, 0, false, false, false);
	private NumericVar W_IS_RELATIVE = Factory.getVarDisplayAcu(W_IS_RELATIVE$0, 0, 1, false, null, null, null, "W-IS-RELATIVE", false, 1, 0, false, false, false);
	private BaseGUIControl TV1;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;
	
	static final PicX $382$;
	static final NumericVar $44$;
	static final NumericVar $42$;
	static final NumericVar $40$;
	static final NumericVar $38$;
	static final NumericVar $37$;
	static final NumericVar $48$;
	static final NumericVar $46$;

	/**
	 * The update check runs before IIO_CLOSE. The flags are cleared before ABILITATION_BUTTON so
	 * the buttons reflect a closed file.
	 */
	private final int CLOSE_FILE() throws GotoException{
		VERIFY_EN_UPDATE();
		IIO_CLOSE();
		EN_FILE_OPENED.setZero();
		EN_ASCII_HEX.setZero();
		EN_LOCK.setZero();
		EN_NOT_READ_ONLY.setZero();
		EN_UPDATE.setZero();
		W_OPEN_IO.setZero();
		W_IS_RELATIVE.setZero();
		ABILITATION_BUTTON();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("RESET-GRID", GIFE.$37$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD).modifyProp("RESET-GRID", GIFE.$37$).endModify();
		// PANEL-TEXT applies to the PANEL-INDEX set just before it, so each index/text pair must
		// stay in this order; all six panels get the same text.
		ScrFactory.getGUIEnviroment().modifyControl(this.HST).modifyProp("PANEL-INDEX", GIFE.$38$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$40$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$42$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$44$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$46$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$48$).modifyProp("PANEL-TEXT", GIFE.$382$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.TV1).modifyProp("RESET-LIST", GIFE.$37$).endModify();
		return 0;
	}
	private final int START_WINDOW() throws GotoException{
		VERIFY_EN_UPDATE();
		GD_SET_CELL_COLOR();
		Factory.cp(GIFE.$333$.getMemory(), W_FL_TITLE.getMemory(), 0, 12);
		W_FL_SIZE.set(93L);
		if(W_IS_RELATIVE.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
			W_FL_LINES.set(6L);
		else
			W_FL_LINES.set(20L);
		// The button line depends on the window height chosen above, so it must be computed after
		// W_FL_LINES is set.
		WIN_START_PB_LINE.set(W_FL_LINES.num().subtract(GIFE.$496$.num()), false, false);
		CREATE_FLOATING_WINDOW();
		// Keeps a copy of the first W_REC_SIZE bytes of the record buffer so a cancel can restore
		// it.
		BACK_REC_BUFFER.defaultInitialize();
		W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()).moveTo(BACK_REC_BUFFER);
		// The combo box edits a copy of the key number; W_KEY_N is only updated when the start is
		// confirmed.
		W_KEY_N.moveTo(W_KEY_N_CB);
		// The key name is looked up by key number only when the tree is loaded; otherwise a
		// default text is used.
		if(VIS_START_INDEX.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue && FLAG_TV_LOADED.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(W_KEY_N_CB.theValue.intValue()), W_KEY_NAME.getMemory(), 0, 40);
		else
			Factory.cp(GIFE.$497$.getMemory(), W_KEY_NAME.getMemory(), 0, 40);
		ScrFactory.getGUIEnviroment().display(this.S_START).endDisplay();
		if(VIS_START_INDEX.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GDSTART).modifyProp("DISPLAY-COLUMNS", GIFE.$37$).modifyProp("DISPLAY-COLUMNS", GIFE.$83$).modifyProp("DISPLAY-COLUMNS", GIFE.$102$).modifyProp("DISPLAY-COLUMNS", GIFE.$54$).modifyProp("DATA-COLUMNS", GDSTART_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GDSTART_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDSTART_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDSTART_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", GIFE.$498$).endModify();
			LOAD_GDSTART();
		}
		// A non-relative file lists keys from $37$ up to W_NUM_KEYS; if W_NUM_KEYS is smaller,
		// nothing is added. A relative file lists only the current key.
		if(W_IS_RELATIVE.theValue.lnUnscValue != GIFE.$37$.theValue.lnUnscValue) {
			$37$.moveTo(W_IND1);
			while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(this.CB_KEYN).modifyProp("ITEM-TO-ADD", W_IND1).endModify();
				W_IND1.addToMe(1L);
			}
		}
		else
			ScrFactory.getGUIEnviroment().modifyControl(this.CB_KEYN).modifyProp("ITEM-TO-ADD", W_KEY_N_CB).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_KEYN).modifyUsing(W_KEY_N_CB, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_STARTM).modifyProp("ITEM-TO-ADD", GIFE.$399$).modifyProp("ITEM-TO-ADD", GIFE.$499$).modifyProp("ITEM-TO-ADD", GIFE.$500$).modifyProp("ITEM-TO-ADD", GIFE.$501$).modifyProp("ITEM-TO-ADD", GIFE.$502$).endModify();
		if(W_IS_RELATIVE.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
			CONTROL_ID.set(1003L);
		else
			CONTROL_ID.set(1004L);
		while(true) {
			if(null != null)
				break;
			// Focus is set again on every pass because an accept rewrites SCREEN_CONTROL.
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, this.S_START, true, null, accept, false), true, false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				
			} catch (AcceptException e) {
				// The exception is only stored; CRT_STATUS is still evaluated below.
				EXCEPTION_OBJECT = e;
			}
			switch(CRT_STATUS.toint()) {
				case 13:
					// If W_START_M matches none of the five listed modes, START_MODE keeps its
					// previous value.
					if(W_START_M.compareTo(GIFE.$399$) == 0)
						START_MODE.set(0L);
					else if(W_START_M.compareTo(GIFE.$499$) == 0)
						START_MODE.set(1L);
					else if(W_START_M.compareTo(GIFE.$500$) == 0)
						START_MODE.set(2L);
					else if(W_START_M.compareTo(GIFE.$501$) == 0)
						START_MODE.set(3L);
					else if(W_START_M.compareTo(GIFE.$502$) == 0)
						START_MODE.set(4L);
					// A relative file starts from KEY_VAL; other files first build the key inside
					// the record buffer.
					if(W_IS_RELATIVE.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
						W_KEY_VAL.moveTo(KEY_VAL);
					else
						MOVE_STRING_START_TO_REC_BUFFER();
					W_KEY_N_CB.moveTo(W_KEY_N);
					ScrFactory.getGUIEnviroment().modifyControl(this.HST).modifyProp("PANEL-INDEX", GIFE.$44$).modifyProp("PANEL-TEXT", W_KEY_N).endModify();
					IIO_START();
					// A status other than $4$ reads in the direction of the mode ($501$ and $502$
					// go backward) and closes the window. Otherwise the window stays open for
					// another try.
					if(IIO_STATUS.theValue.lnUnscValue != GIFE.$4$.theValue.lnUnscValue) {
						if(W_START_M.compareTo(GIFE.$501$) == 0 || W_START_M.compareTo(GIFE.$502$) == 0)
							PREV_REC();
						else
							NEXT_REC();
						break;
					}
					continue;
				case 27:
					// Cancel restores the saved record bytes and leaves the window.
					BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
					break;
				case 96:
					// Event $37$ acts like cancel; $177$ and $178$ only move focus and accept
					// again.
					if(EVENT_TYPE.num().compareTo(GIFE.$37$.theValue) == 0) {
						BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
						break;
					} else if(EVENT_TYPE.num().compareTo(GIFE.$177$.theValue) == 0) {
						CONTROL_ID.set(1002L);
						ACCEPT_CONTROL.set(4L);
					} else if(EVENT_TYPE.num().compareTo(GIFE.$178$.theValue) == 0) {
						CONTROL_ID.set(1100L);
						ACCEPT_CONTROL.set(4L);
					}
					continue;
				// Any other status accepts again without changing state.
				default:
					continue;
			}
			break;
		}
		// Reached on every exit from the loop, so the window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}
}
