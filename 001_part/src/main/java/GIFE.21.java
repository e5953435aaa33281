import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Declared variables and the paragraphs for searching, moving the cursor, navigating records and
 * creating, updating or deleting the selected record buffer.
 */
public class GIFE implements VelteraClass, VelteraCall {

	private NumericVar START_MODE = Factory.getVarCompN(START_MODE$0, 0, 2, false, null, null, null, "START-MODE", false, 0, 0, true, false, false);
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 3, false, null, null, null, "CRT-STATUS", false, 3, 0, false, false, false);
	private NumericVar EN_UPDATE = Factory.getVarDisplayAcu(EN_UPDATE$0, 0, 1, false, GIFE.$4$, null, null, "EN-UPDATE", false, 1, 0, false, false, false);
	private PicX W_ASCII_STRING_FIND = Factory.getVarAlphanum(W_ASCII_STRING_FIND$0, 0, 128, false, null, null, null, "W-ASCII-STRING-FIND", false, false);
	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, GIFE.$37$, null, null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);
	private PicX W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0, 0, 65536, false, null, null, null, "W-REC-BUFFER", false, false);
	private NumericVar W_REC_SIZE = Factory.getVarDisplayAcu(W_REC_SIZE$0, 0, 5, false, null, null, null, "W-REC-SIZE", false, 5, 0, false, false, false);
	private NumericVar W_REC_END = Factory.getVarDisplayAcu(W_REC_END$0, 0, 5, false, null, null, null, "W-REC-END", false, 5, 0, false, false, false);
	private NumericVar W_OFFSET_DEC = Factory.getVarDisplayAcu(W_OFFSET_DEC$0, 0, 5, false, null, null, null, "W-OFFSET-DEC", false, 5, 0, false, false, false);
	private NumericVar IND_COL = Factory.getVarDisplayAcu(IND_COL$0, 0, 2, false, null, null, null, "IND-COL", false, 2, 0, false, false, false);
	private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0, 5, false, null, null, null, "IND-RIGA", false, 5, 0, false, false, false);
	private NumericVar STRING_FIND_SIZE = Factory.getVarDisplayAcu(STRING_FIND_SIZE$0, 0, 3, false, null, null, null, "STRING-FIND-SIZE", false, 3, 0, false, false, false);
	private NumericVar W_CHAR_COUNT1 = Factory.getVarDisplayAcu(W_CHAR_COUNT1$0, 0, 5, false, null, null, null, "W-CHAR-COUNT1", false, 5, 0, false, false, false);
	private NumericVar IIO_STATUS = Factory.getVarDisplayAcu(IIO_STATUS$0, 0, 9, false, null, null, null, "IIO-STATUS", false, 9, 0, true, false, false);
	private NumericVar KEY_VAL = Factory.getVarDisplayAcu(KEY_VAL$0, 0, 9, false, null, null, null, "KEY-VAL", false, 9, 0, false, false, false);
	private NumericVar W_FIRST_REC = Factory.getVarDisplayAcu(W_FIRST_REC$0, 0, 1, false, GIFE.$4$, null, null, "W-FIRST-REC", false, 1, 0, false, false, false);
	private NumericVar W_LAST_REC = Factory.getVarDisplayAcu(W_LAST_REC$0, 0, 1, false, GIFE.$4$, null, null, "W-LAST-REC", false, 1, 0, false, false, false);
	private NumericVar W_CURS_OFFSET = Factory.getVarDisplayAcu(W_CURS_OFFSET$0, 0, 5, false, null, null, null, "W-CURS-OFFSET", false, 5, 0, false, false, false);
	private NumericVar W_CURS_RIGA = Factory.getVarDisplayAcu(W_CURS_RIGA$0, 0, 5, false, null, null, null, "W-CURS-RIGA", false, 5, 0, false, false, false);
	private NumericVar W_CURS_COL = Factory.getVarDisplayAcu(W_CURS_COL$0, 0, 2, false, null, null, null, "W-CURS-COL", false, 2, 0, false, false, false);
	private NumericVar W_NO_CURS = Factory.getVarDisplayAcu(W_NO_CURS$0, 0, 1, false, null, null, null, "W-NO-CURS", false, 1, 0, false, false, false);
	private NumericVar W_IS_RELATIVE = Factory.getVarDisplayAcu(W_IS_RELATIVE$0, 0, 1, false, null, null, null, "W-IS-RELATIVE", false, 1, 0, false, false, false);
	private BaseGUIControl GD1;

	static final PicX $226$;
	static final PicX $511$;
	static final NumericVar $82$;
	static final NumericVar $38$;
	static final NumericVar $37$;
	static final NumericVar $4$;
	static final NumericVar $50$;

	private final int INSPECT_STRING_FIND_NEXT() throws GotoException {
		// The tally adds to W_CHAR_COUNT1's current value, so it is cleared first; otherwise
		// counts from earlier searches would pile up and push the cursor too far.
		W_CHAR_COUNT1.defaultInitialize();
		// W_REC_END is a length, not a position: the bytes from W_OFFSET_DEC to W_REC_SIZE,
		// adjusted by $37$, so the search never runs past the record.
		W_REC_END.set(((W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue) + $37$.theValue.lnUnscValue), 0, false, false);
		W_REC_BUFFER.sub(W_OFFSET_DEC.theValue.intValue(), W_REC_END.theValue.intValue()).inspect(new NumericVar[]{ W_CHAR_COUNT1}, new int[]{ 4}
			, new CobolVar[]{ null}, new CobolVar[]{ W_ASCII_STRING_FIND.sub(1, STRING_FIND_SIZE.theValue.intValue()) }
			, new CobolVar[]{ null}, new boolean[]{ false});
		return 0;
	}

	private final int FIND_OK_MOVE_CURSOR() throws GotoException {
		W_OFFSET_DEC.addToMe(W_CHAR_COUNT1.tolong());
		// Turns the byte offset into a grid cell: row is offset / $82$, column is offset mod $82$.
		// When the remainder equals $4$, column becomes 20 and the row is not advanced; otherwise
		// the row moves down one. Column always gets one more afterwards.
		CobolNum num = W_OFFSET_DEC.num().remainder(true, $82$.num(), IND_RIGA.scale());
		IND_RIGA.set(W_OFFSET_DEC.num().divide(true, $82$.num()), false, false);
		IND_COL.set(num, false, false);
		if (IND_COL.theValue.lnUnscValue == $4$.theValue.lnUnscValue)
			IND_COL.set(20L);
		else IND_RIGA.addToMe(1L);
		IND_COL.addToMe(1L);
		// In this view the column is moved right by $82$ + $37$, so the cursor lands in the second
		// block of columns.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue == $38$.theValue.lnUnscValue)
			IND_COL.set(((IND_COL.theValue.lnUnscValue + $82$.theValue.lnUnscValue) + $37$.theValue.lnUnscValue), 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).modifyProp("CURSOR-Y", IND_RIGA).endModify();
		// GD_UNSET_CELL_COLOR runs before W_CURS_OFFSET, W_CURS_RIGA and W_CURS_COL are
		// overwritten, so it still sees the previously highlighted cell; moving it below these
		// moves would clear the new cell instead.
		if (W_NO_CURS.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			GD_UNSET_CELL_COLOR();
			W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
			IND_RIGA.moveTo(W_CURS_RIGA);
			IND_COL.moveTo(W_CURS_COL);
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(), W_CURS_COL.theValue.intValue()}))
						.modifyProp("CELL-BACKGROUND-COLOR", $50$).endModify();
		}
		UPDATE_OFFSET_AND_REGION();
		return 0;
	}

	private final int MSG_STRING_NOT_FOUND() throws GotoException {
		ScrFactory.getGUIMessageBox().setText("" + $511$).setTitle($226$).setIcon($38$).show(null);
		return 0;
	}

	private final int FIRST_REC() throws GotoException {
		// W_FIRST_REC is set only while the start and read run and is cleared on every path out.
		W_FIRST_REC.set(1L);
		VERIFY_EN_UPDATE();
		DO_START_FIRST();
		// Each step runs only when IIO_STATUS differs from $4$ after the previous one.
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
			IIO_NEXT();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue)
				LOAD_GRIDS();
		}
		W_FIRST_REC.setZero();
		return 0;
	}


	private final int PREV_REC() throws GotoException {
		VERIFY_EN_UPDATE();
		IIO_PREV();
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) 
			LOAD_GRIDS();
		return 0;
	}

	private final int NEXT_REC() throws GotoException {
		VERIFY_EN_UPDATE();
		IIO_NEXT();
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) 
			LOAD_GRIDS();
		return 0;
	}

	private final int LAST_REC() throws GotoException {
		W_LAST_REC.set(1L);
		VERIFY_EN_UPDATE();
		DO_START_LAST();
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
			IIO_PREV();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) 
				LOAD_GRIDS();
		}
		W_LAST_REC.setZero();
		return 0;
	}

	private final int DO_START_FIRST() throws GotoException {
		START_MODE.set(1L);
		if (W_IS_RELATIVE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) 
			KEY_VAL.setZero();
		else Factory.lvl(W_REC_BUFFER.getMemory(), W_REC_BUFFER.getOffset(), 65536);
		IIO_START();
		return 0;
	}

	private final int DO_START_LAST() throws GotoException {
		START_MODE.set(4L);
		// 999999999 is the largest value KEY_VAL's 9 digits can hold, so the start lands after
		// every relative record.
		if (W_IS_RELATIVE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) 
			KEY_VAL.set(999999999L);
		else Factory.hvl(W_REC_BUFFER.getMemory(), W_REC_BUFFER.getOffset(), 65536);
		IIO_START();
		return 0;
	}

	private final int NEW_OR_CLONE_REC() throws GotoException {
		VERIFY_EN_UPDATE();
		// The buffer is cleared only when CRT_STATUS equals $235$; in every other case the loaded
		// record is kept as the starting content.
		if (CRT_STATUS.theValue.lnUnscValue == $235$.theValue.lnUnscValue) 
			W_REC_BUFFER.defaultInitialize();
		LOAD_GRIDS();
		$37$.moveTo(W_IND2);
		// Each key segment's offset uses the same row/column mapping as FIND_OK_MOVE_CURSOR. Each
		// of its MY_KEY_SIZE bytes is protected in both column IND_COL and IND_COL + LAST_COL_GD1.
		// The scan wraps to column 2 of the next row at LAST_COL_GD1.
		while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(1).tolong()) {
			CobolNum num = MY_KEY_OFFSET.at(new int[]{1, W_IND2.theValue.intValue(), }).num().remainder(true, $82$.num(), IND_RIGA.scale());
			IND_RIGA.set(MY_KEY_OFFSET.at(new int[]{1, W_IND2.theValue.intValue(), }).num().divide(true, $82$.num()), false, false);
			IND_COL.set(num, false, false);
			if (IND_COL.theValue.lnUnscValue == $4$.theValue.lnUnscValue) 
				IND_COL.set(20L);
			else IND_RIGA.addToMe(1L);
			IND_COL.addToMe(1L);
			long n = MY_KEY_SIZE.at(new int[]{1, W_IND2.theValue.intValue(), }).num().longValue();
			while (n > 0L) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL).modifyProp("CELL-PROTECTION", $4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-PROTECTION", $4$).endModify();
				if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
					IND_RIGA.addToMe(1L);
					IND_COL.set(2L);
				} else IND_COL.addToMe(1L);
				n -= 1L;
			}
			W_IND2.addToMe(1L);
		}

		$37$.moveTo(IND_RIGA);
		// W_GDFIELD_PROT is indexed by IND_RIGA, but the grid row is IND_RIGA + $37$. The loop
		// stops before GDFIELD_NUMROWS.
		while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
			if (W_GDFIELD_PROT.at(IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) { 
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(), 3, })).modifyProp("CELL-PROTECTION", $4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(), 4, })).modifyProp("CELL-PROTECTION", $4$).endModify();
			}
			IND_RIGA.addToMe(1L);
		}
		EN_UPDATE.set(1L);
		EN_NOT_READ_ONLY.setZero();
		ABILITATION_BUTTON();
		return 0;
	}

	private final int UPDATE_REC() throws GotoException {
		UPDATE_REC_BUFFER();
		// NEW_OR_CLONE_REC clears EN_NOT_READ_ONLY. The write branch is taken when it equals $4$;
		// otherwise the existing record is rewritten.
		if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			IIO_WRITE();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) { 
				if (FILE_WITH_NO_REC.theValue.lnUnscValue == $37$.theValue.lnUnscValue)
					FILE_WITH_NO_REC.setZero();
				IIO_READ();
			}
		} else IIO_REWRITE();
		// When CRT_STATUS equals $236$, a read forward then back leaves the file positioned on the
		// record just saved, ready for the next navigation.
		if (IIO_STATUS.theValue.lnUnscValue == $4$.theValue.lnUnscValue && CRT_STATUS.theValue.lnUnscValue == $236$.theValue.lnUnscValue) {
			IIO_NEXT();
			IIO_PREV();
		}
		RESET_AND_LOAD_GRID();
		EN_UPDATE.setZero();
		// After a write, EN_NOT_READ_ONLY is set again so the next save of this record goes
		// through IIO_REWRITE.
		if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			EN_NOT_READ_ONLY.set(1L);
			ABILITATION_BUTTON();
		}
		else ABILITATION_BUTTON_UPDATE();
		return 0;
	}

	private final int DELETE_REC() throws GotoException {
		ScrFactory.getGUIMessageBox().setText("" + $513$).setTitle($226$).setType($38$).show(MB_GIVING);
		// The record is deleted only when the confirmation returns $37$ in MB_GIVING.
		if (MB_GIVING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			IIO_DELETE();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
				// RESET GRIDS
				if (EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
					RESET_AND_LOAD_GRID();
					EN_UPDATE.setZero();
					ABILITATION_BUTTON_UPDATE();
				} else LOAD_GRIDS();
			}
		}
		return 0;
	}

}
