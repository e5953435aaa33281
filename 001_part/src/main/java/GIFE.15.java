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
import com.veltera.types.PicN;
import com.veltera.types.PicX;

public class GIFE implements VelteraClass, VelteraCall {
	private NumericVar RETURN_CODE;
	/**
	 * The event fields overlay EVENT_STATUS: type at bytes 0-3, data 1 at 14-15, data 2 at 16-23,
	 * action at byte 24.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
	private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0, true, false, false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 0, 0, true, false, false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
	private NumericVar EN_UPDATE = Factory.getVarDisplayAcu(EN_UPDATE$0, 0, 1, false, GIFE.$4$, null, null, "EN-UPDATE", false, 1, 0, false, false, false);
	/**
	 * W_REC_BUFFER holds 65536 bytes. Field offset plus size must stay within it.
	 */
	private PicX W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0, 0, 65536, false, null, null, null, "W-REC-BUFFER", false, false);
	private NumericVar W_REC_END = Factory.getVarDisplayAcu(W_REC_END$0, 0, 5, false, null, null, null, "W-REC-END", false, 5, 0, false, false, false);
	private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0, 5, false, null, null, null, "IND-RIGA", false, 5, 0, false, false, false);
	private NumericVar W_OPEN_IO = Factory.getVarDisplayAcu(W_OPEN_IO$0, 0, 1, false, null, null, null, "W-OPEN-IO", false, 1, 0, false, false, false);
	private NumericVar FLAG_CHANGED;
	private NumericVar GDFIELD_NUMROWS;
	private PicX GDFIELD_VALUE;
	private PicN GDFIELD_VALUE_N;
	private PicX GDFIELD_VALUEHEX;
	private PicX BACK_GDFIELD_VALUE;
	private PicN BACK_GDFIELD_VALUE_N;
	private PicX BACK_GDFIELD_VALUEHEX;
	private NumericVar W_GDFIELD_OFFSET;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_TYPE;
	private NumericVar W_GDFIELD_DIGITS;
	private NumericVar W_GDFIELD_SCALE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private NumericVar W_GDFIELD_UPDATE;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_DIGITS;
	private NumericVar W_CONV_SCALE;
	private BaseGUIControl GDFIELD;
	static final PicX $458$;
	static final NumericVar $107$;
	static final PicX $454$;
	static final NumericVar $178$;
	static final NumericVar $177$;
	static final NumericVar $40$;
	static final NumericVar $39$;
	static final NumericVar $133$;
	static final NumericVar $38$;
	static final NumericVar $132$;
	static final NumericVar $37$;
	static final NumericVar $4$;
	static final NumericVar $48$;

	/**
	 * Handles the grid events: saves the cell value on entry, detects changes on exit
	 * (keeping the text and hex columns in sync) and moves the cursor between rows.
	 */
	private final int GDFIELD_EVENT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($132$.theValue) == 0) {
			// When W_OPEN_IO equals $4$, the entry is answered with action $40$ and no backup
			// values are taken.
			if (W_OPEN_IO.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
				$40$.moveTo(EVENT_ACTION);
			} else {
				// IND_RIGA turns the grid row in EVENT_DATA_2 into an index for the W_GDFIELD_*
				// tables by subtracting $37$.
				IND_RIGA.set(EVENT_DATA_2.tolong() - $37$.theValue.lnUnscValue, 0, false, false);
				switch (EVENT_DATA_1.toint()) {
					case 3:
						W_GDFIELD_MAXTEXT.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).moveTo(W_REC_END);
						if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.getProp("CELL-DATA", BACK_GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue())).endInquire();
						} else {
							ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.getProp("CELL-DATA", BACK_GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endInquire();
						}
						break;
					case 4:
						W_GDFIELD_SIZE.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).moveTo(W_REC_END);
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4}))
							.getProp("CELL-DATA", BACK_GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue())).endInquire();
						break;
					default:
						break;
				}
			}
		} else if (EVENT_TYPE.num().compareTo($133$.theValue) == 0) {
			// FLAG_CHANGED is cleared on every exit, so a change seen in an earlier cell cannot
			// mark this row.
			FLAG_CHANGED.setZero();
			IND_RIGA.set(EVENT_DATA_2.tolong() - $37$.theValue.lnUnscValue, 0, false, false);
			switch (EVENT_DATA_1.toint()) {
				case 3:
					// W_REC_END is not set on exit. It keeps the length stored by the matching
					// entry event: MAXTEXT for column 3, SIZE for column 4. An exit without a
					// prior entry compares and reads with a stale length.
					if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
							.getProp("CELL-DATA", GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue())).endInquire();
					} else {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
							.getProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endInquire();
					}
					if ((W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue
								&& GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue()).compareTo(BACK_GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue())) != 0)
							|| (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() != $107$.theValue.lnUnscValue
								&& Factory.cmp(GDFIELD_VALUE.getMemory(), 80, W_REC_END.theValue.intValue(), BACK_GDFIELD_VALUE.getMemory(), 0, W_REC_END.theValue.intValue()) != 0)) {
						FLAG_CHANGED.set(1L);
						// National fields (type $107$) encode W_REC_END times $38$ bytes into
						// W_REC_END times $40$ hex characters. Type $4$ below uses the plain
						// length and $38$.
						if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($107$.theValue) == 0) {
							try {
								RETURN_CODE.set((Object) Factory.call("ascii2hex",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($40$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								// A call overflow is rethrown inside WrapperException, so it
								// leaves through the method's declared signature. The RETURN_CODE
								// of the call is not examined.
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
									.sub(1, W_REC_END.theValue.multiply($40$.theValue).intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($4$.theValue) == 0) {
							try {
								RETURN_CODE.set((Object) Factory.call("ascii2hex",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
									.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
							// The W_CONV_* fields are loaded from the field's table entry before
							// every CONVERT_NUM call in this branch.
							W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);
							W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
							W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
							W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
							W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
							// The text is staged in VALUE_NUM_X. CONVERT_NUM runs first under the
							// name in $458$ and then under $454$, and only then is the result
							// copied back into GDFIELD_VALUE and the cell.
							Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false,
									VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false);
							Factory.cp($458$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false,
									GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false);

							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.modifyProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endModify();
							// The hex column is rebuilt from the field's bytes in W_REC_BUFFER at
							// its offset and size, not from the cell text. It therefore shows the
							// stored representation.
							try {
								RETURN_CODE.set((Object) Factory.call("ascii2hex",
										null, new CobolVar[] {W_REC_BUFFER.sub(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).num().intValue(),
												W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
									.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($38$.theValue).intValue())).endModify();
						}
					}
					break;
				case 4:
					ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4}))
						.getProp("CELL-DATA", GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue())).endInquire();
					if (Factory.cmp(GDFIELD_VALUEHEX.getMemory(), 65616, W_REC_END.theValue.multiply($38$.theValue).intValue(), BACK_GDFIELD_VALUEHEX.getMemory(), 0, W_REC_END.theValue.multiply($38$.theValue).intValue()) != 0) {
						FLAG_CHANGED.set(1L);
						if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($107$.theValue) == 0) {
							try {
								// The decoded value is written for the field SIZE, but the
								// national cell is refreshed for the field's MAXTEXT length.
								RETURN_CODE.set((Object) Factory.call("hex2ascii",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.modifyProp("CELL-DATA", GDFIELD_VALUE_N.subN(1, W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).num().intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($4$.theValue) == 0) {
							try {
								RETURN_CODE.set((Object) Factory.call("hex2ascii",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE
									.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
							// W_REC_BUFFER.sub counts from 1, as the sub(1, n) calls elsewhere
							// show. W_CONV_OFFSET holds the same position minus $37$.
							W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);
							W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
							W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
							W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
							W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
							// VALUE_NUM_X is loaded with the current text before hex2ascii writes
							// the decoded bytes into W_REC_BUFFER. Only the $454$ conversion runs
							// afterwards.
							Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false,
									VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false);

							// W_REC_END is replaced by MAXTEXT here. The copy back and the cell
							// update below then use the text length, and that value stays in
							// W_REC_END after the event.
							W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
							try {
								RETURN_CODE.set((Object) Factory.call("hex2ascii",
										null, new CobolVar[] {W_REC_BUFFER.sub(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).num().intValue(),
												W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false,
									GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false);
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.modifyProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endModify();
						}
					}
					break;
				default:
					break;
			}
			// FLAG_CHANGED holds 1 only after a change was detected above.
			if (FLAG_CHANGED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				// The row is marked only once. Column 1 is recoloured only while W_GDFIELD_UPDATE
				// still equals $4$, then the flag is set to 1.
				if (W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).tolong() == $4$.theValue.lnUnscValue) {
					W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).set(1L);
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 1}))
						.modifyProp("CELL-FOREGROUND-COLOR", $48$).endModify();
				}
				// ABILITATION_BUTTON_UPDATE runs only on the first change, while EN_UPDATE still
				// equals $4$.
				if (EN_UPDATE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			}
		} else if (EVENT_TYPE.num().compareTo($177$.theValue) == 0) {
			// On row $38$ the event only sets action $37$. Any other row moves the cursor to row
			// EVENT_DATA_2 minus $37$, column $40$.
			if (EVENT_DATA_2.tolong() == $38$.theValue.lnUnscValue) {
				$37$.moveTo(EVENT_ACTION);
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y", Factory.getNumLiteral(EVENT_DATA_2.num().subtract($37$.theValue).intValue(), 18, 0, false))
					.modifyProp("CURSOR-X", $40$).endModify();
			}
		} else if (EVENT_TYPE.num().compareTo($178$.theValue) == 0) {
			// On the last row (GDFIELD_NUMROWS) the event only sets action $37$. Otherwise the
			// cursor moves to row EVENT_DATA_2 plus $37$, column $39$.
			if (EVENT_DATA_2.tolong() == GDFIELD_NUMROWS.theValue.lnUnscValue) {
				$37$.moveTo(EVENT_ACTION);
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y", Factory.getNumLiteral(EVENT_DATA_2.num().add($37$.theValue).intValue(), 18, 0, false))
					.modifyProp("CURSOR-X", $39$).endModify();
			}
		}
		// The method always returns 0. The outcome is passed back only through EVENT_ACTION and
		// the grid cells.
		return 0;
	}
}
