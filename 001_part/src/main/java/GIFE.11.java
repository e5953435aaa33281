import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolNum;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraClass, VelteraCall {
	private NumericVar FIRST_LOAD_GRID = Factory.getVarDisplayAcu(FIRST_LOAD_GRID$0, 0, 1, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "FIRST-LOAD-GRID", false, 1, 0, false, false, false);
	private NumericVar W_CELL_PROTECTION = Factory.getVarDisplayAcu(W_CELL_PROTECTION$0, 0, 1, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-CELL-PROTECTION", false, 1, 0, false, false, false);
	private NumericVar W_REC_SIZE = Factory.getVarDisplayAcu(W_REC_SIZE$0, 0, 5, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-REC-SIZE", false, 5, 0, false, false, false);
	private NumericVar W_OFFSET_DEC = Factory.getVarDisplayAcu(W_OFFSET_DEC$0, 0, 5, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-OFFSET-DEC", false, 5, 0, false, false, false);
	private NumericVar W_LAST_ROW = Factory.getVarDisplayAcu(W_LAST_ROW$0, 0, 5, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-LAST-ROW", false, 5, 0, false, false, false);
	private NumericVar W_LAST_COL_IN_LAST_ROW = Factory.getVarDisplayAcu(W_LAST_COL_IN_LAST_ROW$0, 0, 2, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-LAST-COL-IN-LAST-ROW", false, 2, 0, false, false, false);
	private NumericVar IND_COL = Factory.getVarDisplayAcu(IND_COL$0, 0, 2, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "IND-COL", false, 2, 0, false, false, false);
	private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0, 5, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "IND-RIGA", false, 5, 0, false, false, false);
	private NumericVar LAST_COL_GD1 = Factory.getVarDisplayAcu(LAST_COL_GD1$0, 0, 2, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "LAST-COL-GD1", false, 2, 0, false, false, false);
	private NumericVar LAST_COL_GD2 = Factory.getVarDisplayAcu(LAST_COL_GD2$0, 0, 2, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "LAST-COL-GD2", false, 2, 0, false, false, false);
	private NumericVar W_IND1 = Factory.getVarDisplayAcu(W_IND1$0, 0, 3, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-IND1", false, 3, 0, false, false, false);
	private NumericVar W_IND2 = Factory.getVarDisplayAcu(W_IND2$0, 0, 3, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-IND2", false, 3, 0, false, false, false);
	private NumericVar CURR_GD = Factory.getVarDisplayAcu(CURR_GD$0, 0, 1, false, GIFE.$37$, (NumericVar)null, (NumericVar)null, "CURR-GD", false, 1, 0, false, false, false);
	private NumericVar W_NUM_KEYS = Factory.getVarDisplayAcu(W_NUM_KEYS$0, 0, 3, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-NUM-KEYS", false, 3, 0, false, false, false);
	private NumericVar W_CURS_RIGA = Factory.getVarDisplayAcu(W_CURS_RIGA$0, 0, 5, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-CURS-RIGA", false, 5, 0, false, false, false);
	private NumericVar W_CURS_COL = Factory.getVarDisplayAcu(W_CURS_COL$0, 0, 2, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-CURS-COL", false, 2, 0, false, false, false);
	private NumericVar W_NO_CURS = Factory.getVarDisplayAcu(W_NO_CURS$0, 0, 1, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-NO-CURS", false, 1, 0, false, false, false);
	private NumericVar W_OPEN_IO = Factory.getVarDisplayAcu(W_OPEN_IO$0, 0, 1, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-OPEN-IO", false, 1, 0, false, false, false);
	private NumericVar W_IS_RELATIVE = Factory.getVarDisplayAcu(W_IS_RELATIVE$0, 0, 1, false, (NumericVar)null, (NumericVar)null, (NumericVar)null, "W-IS-RELATIVE", false, 1, 0, false, false, false);
	private NumericVar W_SEL_PREV_SIZE;
	private NumericVar GDFIELD_NUMROWS;
	private PicX GDFIELD_NAME;
	private PicX GDFIELD_TYPE;
	private PicX GDFIELD_VALUE;
	private PicX GDFIELD_VALUEHEX;
	private NumericVar W_GDFIELD_PROT;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;
	static final NumericVar $60$;
	static final NumericVar $453$;
	static final NumericVar $452$;
	static final NumericVar $102$;
	static final NumericVar $83$;
	static final NumericVar $82$;
	static final NumericVar $45$;
	static final NumericVar $38$;
	static final NumericVar $37$;
	static final NumericVar $4$;
	static final NumericVar $50$;

	private final int SET_GDFIELD_COLUMNS() throws GotoException {
		// DATA-COLUMNS takes each field's record position, so the four grid columns follow the
		// record layout in the same order as the DISPLAY-COLUMNS values.
		ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD).modifyProp("DISPLAY-COLUMNS", $37$).modifyProp("DISPLAY-COLUMNS", $83$).modifyProp("DISPLAY-COLUMNS", $102$).modifyProp("DISPLAY-COLUMNS", $452$).modifyProp("DATA-COLUMNS", this.GDFIELD_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", this.GDFIELD_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS", this.GDFIELD_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS", this.GDFIELD_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", $453$).endModify();
		return 0;
	}

	private final int RESET_AND_LOAD_GRID() throws GotoException {
		if(this.FIRST_LOAD_GRID.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			this.W_CURS_RIGA.set(1L);
			this.W_CURS_COL.set(2L);
		} else {
			// Keep the cursor position the grid had before the reset, so it can be put back once
			// the grid is rebuilt.
			ScrFactory.getGUIEnviroment().inquireControl(this.GD1).getProp("CURSOR-Y", this.W_CURS_RIGA).getProp("CURSOR-X", this.W_CURS_COL).endInquire();
		}

		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("MASS-UPDATE", $37$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("RESET-GRID", $37$).endModify();
		// Split the record size into full rows and the columns used in the last row
		CobolNum remainder = this.W_REC_SIZE.num().remainder(true, $82$.num(), this.W_LAST_ROW.scale());
		this.W_LAST_ROW.set(this.W_REC_SIZE.num().divide(true, $82$.num()), false, false);
		this.W_LAST_COL_IN_LAST_ROW.set(remainder, false, false);
		if(this.W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			this.LAST_COL_GD1.moveTo(this.W_LAST_COL_IN_LAST_ROW);
		} else {
			this.W_LAST_ROW.addToMe(1L);
			this.W_LAST_COL_IN_LAST_ROW.addToMe(1L);
		}

		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("INSERT-ROWS", this.W_LAST_ROW).endModify();
		// Start one column past the last data column of the last row. Every cell from there to
		// LAST_COL_GD1 is protected and recoloured, so the short last row shows no editable cells
		// past the record end.
		this.W_IND1.set(this.W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + $37$.theValue.lnUnscValue, 0, false, false);
		this.W_IND1.moveTo(this.IND_COL);

		while(this.IND_COL.theValue.lnUnscValue <= this.LAST_COL_GD1.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GD1.at(new int[]{this.W_LAST_ROW.theValue.intValue(), this.IND_COL.theValue.intValue()})).modifyProp("CELL-PROTECTION", $38$).modifyProp("CELL-COLOR", $60$).endModify();
			this.IND_COL.addToMe(1L);
		}

		// Shifting by LAST_COL_GD1 gives the matching column in the second half of GD1, which runs
		// up to LAST_COL_GD2.
		this.W_IND1.addToMe(this.LAST_COL_GD1.tolong());
		this.W_IND1.moveTo(this.IND_COL);

		while(this.IND_COL.theValue.lnUnscValue <= this.LAST_COL_GD2.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GD1.at(new int[]{this.W_LAST_ROW.theValue.intValue(), this.IND_COL.theValue.intValue()})).modifyProp("CELL-PROTECTION", $38$).modifyProp("CELL-COLOR", $60$).endModify();
			this.IND_COL.addToMe(1L);
		}

		if(this.W_IS_RELATIVE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			this.COLOR_KEY_GRIDS();
		}

		// Restore the earlier selection only when its size is above $4$.
		if(this.W_SEL_PREV_SIZE.tolong() > $4$.theValue.lnUnscValue) {
			this.SELECT_AREA_FIELD();
		}

		// Put the cursor back where it was before RESET-GRID, or on row 1, column 2 on the first
		// load.
		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("CURSOR-Y", this.W_CURS_RIGA).modifyProp("CURSOR-X", this.W_CURS_COL).endModify();
		if(this.W_NO_CURS.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GD1.at(new int[]{this.W_CURS_RIGA.theValue.intValue(), this.W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $50$).endModify();
		}

		if(this.W_OPEN_IO.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			$37$.moveTo(this.IND_RIGA);

			// The loop stops as soon as IND_RIGA equals GDFIELD_NUMROWS, so that entry is never
			// checked.
			while(this.IND_RIGA.theValue.lnUnscValue != this.GDFIELD_NUMROWS.theValue.lnUnscValue) {
				if(this.W_GDFIELD_PROT.at(this.IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) {
					// Grid rows sit $37$ below their W_GDFIELD_PROT entry. Only columns 3 and 4 of
					// a flagged row are protected.
					ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD.at(new int[]{this.IND_RIGA.theValue.add($37$.theValue).intValue(), 3})).modifyProp("CELL-PROTECTION", $37$).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD.at(new int[]{this.IND_RIGA.theValue.add($37$.theValue).intValue(), 4})).modifyProp("CELL-PROTECTION", $37$).endModify();
				}

				this.IND_RIGA.addToMe(1L);
			}
		}

		// Data is loaded last, after every cell has been protected and coloured.
		this.LOAD_GRIDS();
		return 0;
	}

	private final int SET_CURSOR_FIRST_CELL() throws GotoException {
		this.W_OFFSET_DEC.set(1L);
		this.IND_RIGA.set(1L);
		if(this.CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			this.IND_COL.set(2L);
		} else {
			// On the second grid, the cursor goes to column LAST_COL_GD1 + $38$ instead of column
			// 2.
			this.IND_COL.set($38$.theValue.lnUnscValue + this.LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
		}

		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("CURSOR-Y", $37$).modifyProp("CURSOR-X", this.IND_COL).endModify();
		this.CHANGE_LABEL_COLOR_AND_RADIO();
		this.UPDATE_OFFSET_AND_REGION();
		return 0;
	}

	private final int COLOR_KEY_GRIDS() throws GotoException {
		$37$.moveTo(this.W_IND1);

		while(this.W_IND1.theValue.lnUnscValue <= this.W_NUM_KEYS.theValue.lnUnscValue) {
			$37$.moveTo(this.W_IND2);

			// Each key segment offset is turned into a grid row and column in the same way as the
			// record size in RESET_AND_LOAD_GRID.
			while(this.W_IND2.theValue.lnUnscValue <= this.MY_NUM_SEGS.atNC(this.W_IND1.theValue.intValue()).tolong()) {
				// Turn the key segment offset into a grid row and column
				CobolNum remainder = this.MY_KEY_OFFSET.at(new int[]{this.W_IND1.theValue.intValue(), this.W_IND2.theValue.intValue()}).num().remainder(true, $82$.num(), this.IND_RIGA.scale());
				this.IND_RIGA.set(this.MY_KEY_OFFSET.at(new int[]{this.W_IND1.theValue.intValue(), this.W_IND2.theValue.intValue()}).num().divide(true, $82$.num()), false, false);
				this.IND_COL.set(remainder, false, false);
				// When the remainder equals $4$, the row is left as is and the column becomes 21
				// after the increment below. Otherwise the row moves on by one.
				if(this.IND_COL.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
					this.IND_COL.set(20L);
				} else {
					this.IND_RIGA.addToMe(1L);
				}

				this.IND_COL.addToMe(1L);
				long keySize = this.MY_KEY_SIZE.at(new int[]{this.W_IND1.theValue.intValue(), this.W_IND2.theValue.intValue()}).num().longValue();

				// Paint keySize consecutive cells. A size of zero or less paints nothing.
				for(long remaining = keySize; remaining > 0L; --remaining) {
					// Cells of the first key are coloured $45$ and protected. Cells of later keys
					// are only recoloured when their CELL-PROTECTION equals $4$, so cells already
					// set by an earlier key are kept.
					if(this.W_IND1.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", this.IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $45$).modifyProp("CELL-PROTECTION", $37$).endModify();
						// The same cell is painted again in the second half of the grid,
						// LAST_COL_GD1 columns to the right.
						ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", Factory.getNumLiteral(this.IND_COL.theValue.add(this.LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", $45$).modifyProp("CELL-PROTECTION", $37$).endModify();
					} else {
						ScrFactory.getGUIEnviroment().inquireControl(this.GD1.at(new int[]{this.IND_RIGA.theValue.intValue(), this.IND_COL.theValue.intValue()})).getProp("CELL-PROTECTION", this.W_CELL_PROTECTION).endInquire();
						if(this.W_CELL_PROTECTION.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", this.IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $38$).endModify();
							ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", Factory.getNumLiteral(this.IND_COL.theValue.add(this.LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", $38$).endModify();
						}
					}

					// After LAST_COL_GD1 the segment wraps to column 2 of the next row. Column 1
					// never receives key colouring.
					if(this.IND_COL.theValue.lnUnscValue == this.LAST_COL_GD1.theValue.lnUnscValue) {
						this.IND_RIGA.addToMe(1L);
						this.IND_COL.set(2L);
					} else {
						this.IND_COL.addToMe(1L);
					}
				}

				this.W_IND2.addToMe(1L);
			}

			this.W_IND1.addToMe(1L);
		}

		return 0;
	}

}
