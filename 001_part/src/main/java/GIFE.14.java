import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Program class whose GD_EVENT keeps the ASCII columns and the hex columns of grid GD1 in step,
 * and moves the cursor between them.
 */
public class GIFE implements VelteraClass, VelteraCall {

	/**
	 * Handles one GD1 event and always returns 0. EVENT_DATA_1 is the column and EVENT_DATA_2 is
	 * the row. Columns up to LAST_COL_GD1 form the ASCII grid, and the columns after it form the
	 * hex grid. ASCII column c mirrors hex column c + LAST_COL_GD1, so with LAST_COL_GD1 = 10,
	 * column 2 pairs with column 12.
	 */
	private final int GD_EVENT() throws GotoException {

		if (EVENT_TYPE.num().compareTo(EVENT_GRID_KEY.theValue) == 0) {
			// Keys are handled only while W_OPEN_IO is zero; otherwise EVENT_ACTION is left as
			// received.
			if (W_OPEN_IO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

				ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("ENTRY-REASON", W_ENTRY_REASON).endInquire();

				// Only the first byte of ENTRY-REASON is compared.
				if (Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1, ENTRY_REASON_BLANK.getMemory(), 0,
						1) == 0) {

					W_NO_SPOSTA.setZero();
					if (EVENT_DATA_2.tolong() == W_LAST_ROW.theValue.lnUnscValue) {

						// On the last row, input stops at W_LAST_COL_IN_LAST_ROW in the ASCII
						// grid, and at that value plus LAST_COL_GD1 in the hex grid.
						if  ((EVENT_DATA_1.tolong() != W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue)
									&& (EVENT_DATA_1.tolong() != W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)) {
							/* Sposta sulla colonna successiva */
								EVENT_DATA_2.moveTo(IND_RIGA);

							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
						} else {
							// A value of 1 means the key came from the last enterable cell of the
							// last row in either grid, so the cursor is not moved.
							W_NO_SPOSTA.set(1L);
						}
					} else {

						if (	(EVENT_DATA_1.tolong() != LAST_COL_GD1.theValue.lnUnscValue)
									&& (EVENT_DATA_1.tolong() != LAST_COL_GD2.theValue.lnUnscValue)){
							/* Sposta sulla colonna successiva */
							EVENT_DATA_2.moveTo(IND_RIGA);
							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
						} else {
							// At the end of either grid the cursor wraps to the next row of the
							// same grid: column 2 for the ASCII grid, or LAST_COL_GD1 + 2 for the
							// hex grid.
							IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {

								IND_COL.set(2L);
							} else {

								IND_COL.set(TWO.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
							}
						}
					}
					if (W_NO_SPOSTA.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

						/* Sposta il cursore solo se non si e' sull'ultima cella */
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();

						// UPDATE_OFFSET_AND_REGION follows every cursor move, when IND_RIGA and
						// IND_COL already hold the new cell.
						UPDATE_OFFSET_AND_REGION();
					}
				}
				// This is set whenever W_OPEN_IO is zero, even when ENTRY-REASON was not blank, so
				// the key never gets default handling.
				ACTION_NONE.moveTo(EVENT_ACTION);
			}
		} else {

			if (EVENT_TYPE.num().compareTo(EVENT_GRID_CLICK.theValue) == 0) {
				if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {

					ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()})).getProp("CELL-DATA", W_CELL_HEX).endInquire();

					// Both hex digits must be non-blank; offset 1 is the second digit. Any failure
					// below sets ACTION_NONE, which also keeps the update button from being
					// enabled.
					if ((Factory.cmp(W_CELL_HEX.getMemory(), 0, 1, CELL_BLANK.getMemory(), 0, 1) != 0)
						&& (Factory.cmp(W_CELL_HEX.getMemory(), 1, 1, CELL_BLANK.getMemory(), 0, 1) != 0)) {
						// Each digit is checked alone through the one-byte CHAR_HEX. The second
						// digit is checked only once the first has passed.
						CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[0];
						VERIFY_HEX_VALUE();
						if (HEX_VALUE_OK.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {

							CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[1];
							VERIFY_HEX_VALUE();
							if (HEX_VALUE_OK.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
								try {
									RETURN_CODE
											.set((Object) Factory.call("hex2ascii", null,
													new CobolVar[]{W_CELL_ASCII.byRef(), W_CELL_HEX.byRef()}));
								} catch (CallOverflowException e) {
									// The exception is wrapped because the method declares only
									// GotoException.
									throw new WrapperException(e);
								}
								ScrFactory.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()}))
										.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
								// This is the matching ASCII column; with LAST_COL_GD1 = 10, hex
								// column 15 writes ASCII column 5.
								IND_COL.set(EVENT_DATA_1.tolong() - LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
								ScrFactory.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[]{EVENT_DATA_2.num().intValue(), IND_COL.theValue.intValue()}))
										.modifyProp("CELL-DATA", W_CELL_ASCII)
										.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
								// The hex grid wraps from LAST_COL_GD2 to column LAST_COL_GD1 + 2
								// of the next row.
								if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {

									if (EVENT_DATA_1.tolong() != LAST_COL_GD2.theValue.lnUnscValue) {
										/* Sposta sulla colonna successiva */
										IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
									} else {
										IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false,
												false);
										IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
									}
								} else {

									if (EVENT_DATA_1.tolong()
											!= W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue) {
										/* Sposta sulla colonna successiva */
										IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
									} else {
										// Zero marks "stay put": this is the last enterable hex
										// cell of the last row, so the check below skips the
										// cursor move.
										IND_COL.setZero();
									}
								}
								if (IND_COL.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {

									/* Sposta il cursore solo se non si e' sull'ultima cella */
									ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).modifyProp("CURSOR-Y", IND_RIGA).endModify();

									UPDATE_OFFSET_AND_REGION();
								}
							} else {
								ACTION_NONE.moveTo(EVENT_ACTION);
							}
						} else {
							ACTION_NONE.moveTo(EVENT_ACTION);
						}
					} else {
						ACTION_NONE.moveTo(EVENT_ACTION);
					}
				} else {

					ScrFactory.getGUIEnviroment()
							.inquireControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()}))
							.getProp("CELL-DATA", W_CELL_ASCII).endInquire();
					try {
						RETURN_CODE.set((Object) Factory.call("ascii2hex", null,
								new CobolVar[]{W_CELL_ASCII.byRef(), W_CELL_HEX.byRef()}));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					ScrFactory.getGUIEnviroment()
							.modifyControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()}))
							.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
					// The hex copy goes to the mirrored column; with LAST_COL_GD1 = 10, ASCII
					// column 5 goes to column 15.
					IND_COL.set(EVENT_DATA_1.tolong() + LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
					ScrFactory.getGUIEnviroment()
							.modifyControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), IND_COL.theValue.intValue()}))
							.modifyProp("CELL-DATA", W_CELL_HEX)
							.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
					// The ASCII grid wraps from LAST_COL_GD1 to column 2 of the next row.
					if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {

						/* Sposta sulla cella successiva */
						if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {
							IND_COL.set(TWO.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
						} else {
							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						}
					} else {
						if (EVENT_DATA_1.tolong()
								!= W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue) {
							/* Sposta sulla colonna successiva */
							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						} else {
							// Zero marks "stay put" on the last enterable ASCII cell of the last
							// row.
							IND_COL.setZero();
						}
					}
					if (IND_COL.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {

						/* Sposta il cursore solo se non si e' sull'ultima cella */
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).modifyProp("CURSOR-Y", IND_RIGA).endModify();

						UPDATE_OFFSET_AND_REGION();
					}
				}

				// Only an accepted edit enables the update button, and only once, because
				// EN_UPDATE stays 1 afterwards.
				if ((EVENT_ACTION.tolong() != ACTION_NONE.theValue.lnUnscValue)
						&& (EN_UPDATE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			} else {
				if ((EVENT_TYPE.num().compareTo(EVENT_OTHER_A.theValue) != 0)
						&& (EVENT_TYPE.num().compareTo(EVENT_OTHER_B.theValue) != 0)
						&& (EVENT_TYPE.num().compareTo(EVENT_OTHER_C.theValue) != 0)) {
					if (EVENT_TYPE.num().compareTo(EVENT_MOVE_UP.theValue) == 0) {

						// Moving back to the previous row needs a row above, so row 1 stays put.
						if ((EVENT_DATA_1.tolong() == TWO.theValue.lnUnscValue)
								&& (EVENT_DATA_2.tolong() > ONE.theValue.lnUnscValue)) {
							/* si e' sulla seconda colonna e non sulla prima riga --> si sposta sull'ultima colonna della riga precedente */
							LAST_COL_GD1.moveTo(IND_COL);
							IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
							/* Sposta il cursore al nuovo indirizzo */
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						}
					} else if ((EVENT_TYPE.num().compareTo(EVENT_MOVE_DOWN.theValue) == 0)
							&& (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue)
							&& (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue)) {
							/* si e' sull'ultima colonna e non sull'ultima riga -->
							 si sposta sulla prima colonna della seconda griglia nella riga successiva */
							IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							/* Sposta il cursore al nuovo indirizzo */
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
					}
				} else {
					// CURR_GD is 1 when the column is up to LAST_COL_GD1 and 2 beyond it.
					if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {
						CURR_GD.set(2L);
					} else {
						CURR_GD.set(1L);
					}
					// Repositioning, or CHANGE_LABEL_COLOR_AND_RADIO, happens only when the grid
					// differs from the one saved in PREV_GD.
					if (CURR_GD.theValue.lnUnscValue != PREV_GD.theValue.lnUnscValue) {
						if (EVENT_TYPE.tolong() == EVENT_OTHER_A.theValue.lnUnscValue) {

							// Leaving the ASCII grid lands on the hex grid. From column 2 it goes
							// to the same row; from any other column it goes to the previous row's
							// last hex cell, or to the same row when on row 1.
							if (CURR_GD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
								if (EVENT_DATA_1.tolong() == TWO.theValue.lnUnscValue) {
									/* Uscendo dalla prima griglia si e' sulla seconda colonna --> si posiziona sulla prima colonna della seconda griglia */
									IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false, false);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() > ONE.theValue.lnUnscValue) {
										LAST_COL_GD2.moveTo(IND_COL);
										IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
									} else {
										IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false, false);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							} else {
								// Leaving the hex grid lands on the ASCII grid. From LAST_COL_GD2
								// it goes to the same row; otherwise it goes to column 2 of the
								// next row, or to W_LAST_COL_IN_LAST_ROW on the last row.
								if (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue) {
									/* Uscendo dalla seconda griglia si e' sull'ultima colonna --> si posiziona sull'ultima colonna della prima griglia */
									LAST_COL_GD1.moveTo(IND_COL);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue) {
										IND_COL.set(2L);
										IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
									} else {
										W_LAST_COL_IN_LAST_ROW
												.moveTo(IND_COL);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							}
							// ACTION_NONE here makes the check below flip CURR_GD instead of
							// saving it.
							ACTION_NONE.moveTo(EVENT_ACTION);
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						} else {
							CHANGE_LABEL_COLOR_AND_RADIO();
						}
					}
					// When the action is suppressed, CURR_GD is flipped and PREV_GD is unchanged.
					// Otherwise the event cell becomes the position and PREV_GD takes CURR_GD.
					if (EVENT_ACTION.tolong() == ACTION_NONE.theValue.lnUnscValue) {
						if (CURR_GD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
							CURR_GD.set(2L);
						} else {
							CURR_GD.set(1L);
						}
					} else {
						EVENT_DATA_2.moveTo(IND_RIGA);
						EVENT_DATA_1.moveTo(IND_COL);
						UPDATE_OFFSET_AND_REGION();
						CURR_GD.moveTo(PREV_GD);
					}
				}
			}
		}
		return 0;
	}
	private NumericVar RETURN_CODE;

	/**
	 * These fields overlay EVENT_STATUS: type in bytes 0-3, column in bytes 14-15, row in bytes
	 * 16-23, action in byte 24.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0,
			4, false, null, null, null, "EVENT-TYPE", false, 9, 0,
			false, false, false);

	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,
			14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0,
			true, false, false);

	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,
			16, 8, false, null, null, null, "EVENT-DATA-2", false, 0, 0,
			true, false, false);

	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,
			24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0,
			false, false, false);

	/* Valore HEX verificato OK */

	private NumericVar HEX_VALUE_OK = Factory.getVarDisplayAcu(
			HEX_VALUE_OK$0, 0, 1, false, null, null, null, "HEX-VALUE-OK",
			false, 1, 0, false, false, false);

	private PicX CHAR_HEX = Factory.getVarAlphanumPrv(CHAR_HEX$0, 0, 1,
			false, null, null, null, "CHAR-HEX", false, false);

	/* Il dato della griglia dati deve essere inviato con il tasto update */

	private NumericVar EN_UPDATE = Factory.getVarDisplayAcu(EN_UPDATE$0,
			0, 1, false, ZERO, null, null, "EN-UPDATE", false, 1, 0,
			false, false, false);

	/**
	 * Two bytes, one per hex digit, against the one-byte W_CELL_ASCII.
	 */
	private PicX W_CELL_HEX = Factory.getVarAlphanum(W_CELL_HEX$0, 0, 2,
			false, null, null, null, "W-CELL-HEX", false, false);

	private PicX W_CELL_ASCII = Factory.getVarAlphanum(W_CELL_ASCII$0, 0,
			1, false, null, null, null, "W-CELL-ASCII", false, false);

	/* ULTIMA RIGA DELLA PRIMA GRIGLIA */

	private NumericVar W_LAST_ROW = Factory.getVarDisplayAcu(W_LAST_ROW$0,
			0, 5, false, null, null, null, "W-LAST-ROW", false, 5, 0,
			false, false, false);

	/* NUMERO DI COLONNA DELL'ULTIMO CAMPO
  DELL'ULTIMA RIGA DELLA PRIMA GRIGLIA IMMETTIBILE */

	private NumericVar W_LAST_COL_IN_LAST_ROW = Factory.getVarDisplayAcu(
			W_LAST_COL_IN_LAST_ROW$0, 0, 2, false, null, null, null,
			"W-LAST-COL-IN-LAST-ROW", false, 2, 0, false, false, false);

	/* INDICATORE DI POSIZIONE NELLA GRIGLIA DATI */

	private NumericVar IND_COL = Factory.getVarDisplayAcu(IND_COL$0, 0,
			2, false, null, null, null, "IND-COL", false, 2, 0, false,
			false, false);

	/**
	 * Five digits, matching W_LAST_ROW; IND_COL holds two digits, so every grid column must stay
	 * below 100.
	 */
	private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0,
			5, false, null, null, null, "IND-RIGA", false, 5, 0, false,
			false, false);

	/* Ultima colonna delle griglie */

	private NumericVar LAST_COL_GD1 = Factory.getVarDisplayAcu(
			LAST_COL_GD1$0, 0, 2, false, null, null, null, "LAST-COL-GD1",
			false, 2, 0, false, false, false);

	private NumericVar LAST_COL_GD2 = Factory.getVarDisplayAcu(
			LAST_COL_GD2$0, 0, 2, false, null, null, null, "LAST-COL-GD2",
			false, 2, 0, false, false, false);

	/* griglia di successiva uscita */

	private NumericVar CURR_GD = Factory.getVarDisplayAcu(CURR_GD$0, 0,
			1, false, ONE, null, null, "CURR-GD", false, 1, 0, false,
			false, false);

	/* griglia di precedente uscita */

	private NumericVar PREV_GD = Factory.getVarDisplayAcu(PREV_GD$0, 0,
			1, false, ONE, null, null, "PREV-GD", false, 1, 0, false,
			false, false);

	/**
	 * A value of 1 blocks the cursor move after a grid key.
	 */
	private NumericVar W_NO_SPOSTA = Factory.getVarDisplayAcu(
			W_NO_SPOSTA$0, 0, 1, false, null, null, null, "W-NO-SPOSTA",
			false, 1, 0, false, false, false);

	private NumericVar W_OPEN_IO = Factory.getVarDisplayAcu(W_OPEN_IO$0,
			0, 1, false, null, null, null, "W-OPEN-IO", false, 1, 0,
			false, false, false);

	private PicX W_ENTRY_REASON = Factory.getVarAlphanumPrv(
			W_ENTRY_REASON$0, 0, 1, false, null, null, null,
			"W-ENTRY-REASON", false, false);
	private BaseGUIControl GD1;
	final static NumericVar EVENT_OTHER_C;
	final static PicX ENTRY_REASON_BLANK;
	final static PicX CELL_BLANK;
	final static NumericVar EVENT_MOVE_DOWN;
	final static NumericVar EVENT_MOVE_UP;
	final static NumericVar EVENT_OTHER_B;
	final static NumericVar EVENT_OTHER_A;
	final static NumericVar ACTION_NONE;
	final static NumericVar EVENT_GRID_CLICK;
	final static NumericVar TWO;
	final static NumericVar EVENT_GRID_KEY;
	final static NumericVar ONE;
	final static NumericVar ZERO;
	final static NumericVar COLOR_DEFAULT;
}
