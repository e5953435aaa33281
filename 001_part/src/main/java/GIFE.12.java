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

/**
 * Loads two grids from the same byte buffer W_REC_BUFFER: GD1 shows it as fixed 20-byte rows, and
 * GDFIELD shows one described field per row, both as text and as hex.
 */
public class GIFE implements VelteraClass, VelteraCall {


	private NumericVar  RETURN_CODE;


	/**
	 * HH1000, HH100 and HH10 are 3000, 300 and 30 bytes long. The format-string loop appends them
	 * as large, medium and small chunks.
	 */
	private PicX HH1000 = Factory.getVarAlphanumPrv(HH1000$0, 0, 3000,
			false, GIFE.$563$, null, null, "HH1000", false, false);
	private PicX HH100 = Factory.getVarAlphanumPrv(HH100$0, 0, 300,
			false, GIFE.$563$, null, null, "HH100", false, false);
	private PicX HH10 = Factory.getVarAlphanumPrv(HH10$0, 0, 30, false,
			GIFE.$563$, null, null, "HH10", false, false);
	private NumericVar  FIRST_LOAD_GRID = Factory.getVarDisplayAcu(
			FIRST_LOAD_GRID$0, 0, 1, false, null, null, null,
			"FIRST-LOAD-GRID", false, 1, 0, false, false, false);
	private PicX W_FORMAT_STR_FIELD = Factory.getVarXAnyLength(
			W_FORMAT_STR_FIELD$0, 0, 0, false, null, null, null,
			"W-FORMAT-STR-FIELD", false, false);
	private PicX W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0, 0, 65536,
			false, null, null, null, "W-REC-BUFFER", false, false);
	private NumericVar  W_NUM_STRING = Factory.getVarDisplayAcu(
			W_NUM_STRING$0, 0, 5, false, null, null, null,
			"W-NUM-STRING", false, 5, 0, false, false, false);
	private NumericVar  W_REC_INI = Factory.getVarDisplayAcu(W_REC_INI$0, 0,
			5, false, null, null, null, "W-REC-INI", false, 5, 0, false,
			false, false);
	private NumericVar  W_REC_END = Factory.getVarDisplayAcu(W_REC_END$0, 0,
			5, false, null, null, null, "W-REC-END", false, 5, 0, false,
			false, false);
	private PicX GD1_REC = Factory.getVarAlphanum(GD1_REC$0, 0, 66, false,
			null, null, null, "GD1-REC", false, false);
	/**
	 * W_OFFSET, W_GD1_REC and W_GD2_REC overlay GD1_REC at bytes 0-4, 5-24 and 26-65. Filling them
	 * fills the 66-byte record that is sent to GD1 as RECORD-DATA.
	 */
	private NumericVar  W_OFFSET = Factory.getVarDisplayAcu(GD1_REC, 0, 5, false,
			null, null, null, "W-OFFSET", false, 5, 0, false, false, false);
	private PicX W_GD1_REC = Factory.getVarAlphanum(GD1_REC, 5, 20, false, null,
			null, null, "W-GD1-REC", false, false);
	/**
	 * W_GD2_REC is 40 bytes, twice W_GD1_REC, so it holds the hex form of a full 20-byte row.
	 */
	private PicX W_GD2_REC = Factory.getVarAlphanum(GD1_REC, 26, 40, false, null,
			null, null, "W-GD2-REC", false, false);
	private NumericVar  W_LAST_ROW = Factory.getVarDisplayAcu(W_LAST_ROW$0,
			0, 5, false, null, null, null, "W-LAST-ROW", false, 5, 0, false,
			false, false);
	private NumericVar  W_LAST_COL_IN_LAST_ROW = Factory.getVarDisplayAcu(
			W_LAST_COL_IN_LAST_ROW$0, 0, 2, false, null, null, null,
			"W-LAST-COL-IN-LAST-ROW", false, 2, 0, false, false, false);
	private NumericVar  IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0, 5,
			false, null, null, null, "IND-RIGA", false, 5, 0, false, false,
			false);
	private NumericVar  W_OPEN_IO = Factory.getVarDisplayAcu(W_OPEN_IO$0, 0,
			1, false, null, null, null, "W-OPEN-IO", false, 1, 0, false,
			false, false);

	private NumericVar  FLAG_TV_LOADED;
	private NumericVar  GDFIELD_NUMROWS;
	private PicX GDFIELD_VALUE;
	private PicN GDFIELD_VALUE_N;
	private PicX GDFIELD_VALUEHEX;
	private NumericVar  W_GDFIELD_OFFSET;
	private NumericVar  W_GDFIELD_SIZE;
	private NumericVar  W_GDFIELD_TYPE;
	private NumericVar  W_GDFIELD_DIGITS;
	private NumericVar  W_GDFIELD_SCALE;
	private NumericVar  W_GDFIELD_MAXTEXT;
	private NumericVar  W_GDFIELD_UPDATE;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar  W_CONV_OFFSET;
	private NumericVar  W_CONV_SIZE;
	private NumericVar  W_CONV_TYPE;
	private NumericVar  W_CONV_DIGITS;
	private NumericVar  W_CONV_SCALE;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;

	static final NumericVar $107$;
	static final PicX $454$;
	static final PicX $457$;
	static final PicX $278$;
	static final PicX $456$;
	static final NumericVar $214$;
	static final NumericVar $298$;
	static final NumericVar $251$;
	static final NumericVar $82$;
	static final NumericVar $38$;
	static final NumericVar $37$;
	static final NumericVar $4$;
	static final NumericVar $50$;
	static final NumericVar $46$;

	/**
	 * Fills GD1 first and then, only when FLAG_TV_LOADED equals $37$, fills GDFIELD. Each grid is
	 * wrapped in MASS-UPDATE on and off, so every modify in between lands in one batch. Always
	 * returns 0.
	 */
	private final int LOAD_GRIDS() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GD1)
				.modifyProp("MASS-UPDATE", $37$).endModify();
		W_REC_INI.set(1L);
		// Each GD1 row takes 20 buffer bytes: from 1 to 20, then 21 to 40, then 41 to 60, as
		// W_REC_INI steps by 20.
		W_REC_END.set(20L);
		$37$.moveTo(IND_RIGA);
		// If W_LAST_ROW is below the start value, no rows are sent, but MASS-UPDATE is still
		// switched off below.
		while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
			if (IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
				// The last row can be shorter than 20 bytes. Clearing both overlays keeps the
				// previous row's trailing bytes out of its record.
				W_GD1_REC.defaultInitialize();
				W_GD2_REC.defaultInitialize();
				// The last row's length is W_LAST_COL_IN_LAST_ROW minus $37$. W_REC_INI is not
				// advanced after it because no row follows.
				W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue
						- $37$.theValue.lnUnscValue, 0, false, false);
				GD_MODIFY_RECORD_DATA();
			} else {
				GD_MODIFY_RECORD_DATA();
				W_REC_INI.addToMe(20L);
			}
			IND_RIGA.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1)
				.modifyProp("MASS-UPDATE", $4$).endModify();
		// Second grid of the form
		if (FLAG_TV_LOADED.theValue.lnUnscValue != $37$.theValue.lnUnscValue) {
			// Without the flag, GDFIELD is left exactly as it was.
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
				.modifyProp("MASS-UPDATE", $37$).endModify();
		// CONVERT_NAME is set once, before the loop, not once per row.
		Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
		$37$.moveTo(IND_RIGA);
		while (true) {
			// The exit test runs before the body, so the entry whose index equals GDFIELD_NUMROWS
			// is never shown.
			if (IND_RIGA.theValue.lnUnscValue == GDFIELD_NUMROWS.theValue.lnUnscValue) {
				break;
			}
			// reset cell color
			if (W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD.at(
										new int[] { IND_RIGA.theValue.add($37$.theValue).intValue(), 1 }))
						.modifyProp("CELL-FOREGROUND-COLOR", $4$).endModify();
			}
			// The update flag is cleared only after the colour test above, so each change resets
			// the colour once.
			W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).setZero();
			// W_REC_INI takes the field offset unchanged. W_CONV_OFFSET below uses that offset
			// minus $37$.
			W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
			// Types $4$ and $107$ copy raw buffer bytes, and W_REC_END becomes the field size.
			// Every other type goes through CONVERT_NUM, and W_REC_END becomes the field's
			// MAX-TEXT. Either way, W_REC_END is the column-3 length used further down.
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $4$.theValue.lnUnscValue
					|| W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
				W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_REC_END);
				Factory
						.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(),
								W_REC_END.theValue.intValue(), false,
								GDFIELD_VALUE, 1,
								W_REC_END.theValue.intValue(), false);
			} else {
				W_CONV_OFFSET
						.set(
								(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue())
										.tolong() - $37$.theValue.lnUnscValue),
								0, false, false);
				W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_SIZE);
				W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_TYPE);
				W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_DIGITS);
				W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_SCALE);
				W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(
						W_REC_END);
				CONVERT_NUM();
				Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(),
						false, GDFIELD_VALUE, 1,
						W_REC_END.theValue.intValue(), false);
			}
			// converts the field's bytes in W_REC_BUFFER to hex into GDFIELD_VALUEHEX
			try {
				// The hex target length is size times $38$. The DISPLAY and the CELL-DATA of
				// column 4 reuse that same length, so all three must change together.
				RETURN_CODE.set((Object) Factory
						.call(
								"ascii2hex",
								null,
								new CobolVar[] {
										W_REC_BUFFER
												.sub(
														W_REC_INI.theValue
																.intValue(),
														W_GDFIELD_SIZE.at(
																IND_RIGA.theValue
																		.intValue()).num()
																.intValue())
												.byRef(),
										GDFIELD_VALUEHEX
												.sub(
														1,
														W_GDFIELD_SIZE
																.at(
																		IND_RIGA.theValue
																				.intValue())
																.num()
																.multiply(
																		$38$.theValue)
																.intValue())
												.byRef() }));
			} catch (CallOverflowException err) {
				// A call overflow ends the whole load; the row is not skipped.
				throw new WrapperException(err);
			}
			// build the format string of the hex cell and display the cells
			if (W_OPEN_IO.theValue.lnUnscValue == $37$.theValue.lnUnscValue
					&& FIRST_LOAD_GRID.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				// W_FORMAT_STR_FIELD is any-length, so it is emptied before the STRING appends
				// build it up again.
				W_FORMAT_STR_FIELD.defaultInitialize();
				W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_NUM_STRING);
				while (true) {
					if (null != null) {
						break;
					}
					// Each pass appends the largest chunk whose threshold the remaining count
					// strictly exceeds, then subtracts that threshold. A count exactly equal to a
					// threshold therefore falls through to the smaller chunks.
					if (W_NUM_STRING.theValue.lnUnscValue > $298$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD.string(new CobolVar[] {
								W_FORMAT_STR_FIELD, HH1000 }, new CobolVar[] {
								null, null }, new boolean[] { false, false },
								null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $298$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					if (W_NUM_STRING.theValue.lnUnscValue > $214$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD.string(new CobolVar[] {
								W_FORMAT_STR_FIELD, HH100 }, new CobolVar[] {
								null, null }, new boolean[] { false, false },
								null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $214$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					if (W_NUM_STRING.theValue.lnUnscValue > $46$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD.string(new CobolVar[] {
								W_FORMAT_STR_FIELD, HH10 }, new CobolVar[] {
								null, null }, new boolean[] { false, false },
								null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $46$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					if (W_NUM_STRING.theValue.lnUnscValue > $37$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD
								.string(new CobolVar[] { W_FORMAT_STR_FIELD,
										$456$ }, new CobolVar[] { null,
										null }, new boolean[] { false, false },
										null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $37$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					// Only the final unit uses $457$ instead of $456$, and it is the only exit
					// from the loop.
					if (W_NUM_STRING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD
								.string(new CobolVar[] { W_FORMAT_STR_FIELD,
										$457$ }, new CobolVar[] {
										null, null }, new boolean[] { false,
										false }, null);
						break;
					}
				}
				// DISPLAY one cell of the GRID
				if (W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $251$.theValue.lnUnscValue) {
					ScrFactory
							.getGUIEnviroment()
							.display(
									GDFIELD
											.at(
													new int[] {
															IND_RIGA.theValue
																	.add(
																			$37$.theValue)
																	.intValue(),
															4 }),
									ScrFactory
											.getGUIEntryField(
													"ENTRY-FIELD",
													(BaseGUIControl) null)
											.setOperationTime("DISPLAY")
											.setStyle("MULTILINE")
											.setColorBackground(
													$50$.theValue
															.intValue())
											.setUsing(
													(CobolVar) GDFIELD_VALUEHEX
															.sub(
																	1,
																	W_GDFIELD_SIZE
																			.at(
																					IND_RIGA.theValue
																							.intValue())
																			.num()
																			.multiply(
																					$38$.theValue)
																			.intValue()),
													"NO_TABLE")
											.setProp(
													"FORMAT-STRING",
													(CobolVar) W_FORMAT_STR_FIELD)
											.setProp("FILL-CHAR", (CobolVar) $278$))
							.endDisplay();
				} else {
					ScrFactory
							.getGUIEnviroment()
							.display(
									GDFIELD
											.at(
													new int[] {
															IND_RIGA.theValue
																	.add(
																			$37$.theValue)
																	.intValue(),
															4 }),
									ScrFactory
											.getGUIEntryField(
													"ENTRY-FIELD",
													(BaseGUIControl) null)
											.setOperationTime("DISPLAY")
											.setColorBackground(
													$50$.theValue
															.intValue())
											.setUsing(
													(CobolVar) GDFIELD_VALUEHEX
															.sub(
																	1,
																	W_GDFIELD_SIZE
																			.at(
																					IND_RIGA.theValue
																							.intValue())
																			.num()
																			.multiply(
																					$38$.theValue)
																			.intValue()),
													"NO_TABLE")
											.setProp(
													"FORMAT-STRING",
													(CobolVar) W_FORMAT_STR_FIELD)
											.setProp("FILL-CHAR", (CobolVar) $278$))
							.endDisplay();
				}
				// Type $107$ binds column 3 to GDFIELD_VALUE_N and goes MULTILINE above $214$.
				// Type $4$ binds GDFIELD_VALUE and goes MULTILINE above $251$.
				if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num()
						.compareTo($107$.theValue) == 0) {
					if (W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue())
							.tolong() > $214$.theValue.lnUnscValue) {
						ScrFactory
								.getGUIEnviroment()
								.display(
										GDFIELD
												.at(
														new int[] {
																IND_RIGA.theValue
																		.add(
																				$37$.theValue)
																		.intValue(),
																3 }),
										ScrFactory
												.getGUIEntryField(
														"ENTRY-FIELD",
														(BaseGUIControl) null)
												.setOperationTime("DISPLAY")
												.setStyle("MULTILINE")
												.setColorBackground(
														$50$.theValue
																.intValue())
												.setUsing(
														GDFIELD_VALUE_N.subN(
																1,
																W_REC_END.theValue
																		.intValue()),
														"NO_TABLE")
												.setProp(
														"MAX-TEXT",
														(CobolVar) W_GDFIELD_MAXTEXT
																.at(IND_RIGA.theValue
																		.intValue())))
								.endDisplay();
					} else {
						ScrFactory
								.getGUIEnviroment()
								.display(
										GDFIELD
												.at(
														new int[] {
																IND_RIGA.theValue
																		.add(
																				$37$.theValue)
																		.intValue(),
																3 }),
										ScrFactory
												.getGUIEntryField(
														"ENTRY-FIELD",
														(BaseGUIControl) null)
												.setOperationTime("DISPLAY")
												.setColorBackground(
														$50$.theValue
																.intValue())
												.setUsing(
														GDFIELD_VALUE_N.subN(
																1,
																W_REC_END.theValue
																		.intValue()),
														"NO_TABLE")
												.setProp(
														"MAX-TEXT",
														(CobolVar) W_GDFIELD_MAXTEXT
																.at(IND_RIGA.theValue
																		.intValue())))
								.endDisplay();
					}
				} else {
					if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num()
							.compareTo($4$.theValue) == 0) {
						if (W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue())
								.tolong() > $251$.theValue.lnUnscValue) {
							ScrFactory
									.getGUIEnviroment()
									.display(
											GDFIELD
													.at(
															new int[] {
																	IND_RIGA.theValue
																			.add(
																					$37$.theValue)
																			.intValue(),
																	3 }),
											ScrFactory
													.getGUIEntryField(
															"ENTRY-FIELD",
															(BaseGUIControl) null)
													.setOperationTime("DISPLAY")
													.setStyle("MULTILINE")
													.setColorBackground(
															$50$.theValue
																	.intValue())
													.setUsing(
															(CobolVar) GDFIELD_VALUE
																	.sub(
																			1,
																			W_REC_END.theValue
																					.intValue()),
															"NO_TABLE")
													.setProp(
															"MAX-TEXT",
															(CobolVar) W_GDFIELD_MAXTEXT
																	.at(IND_RIGA.theValue
																			.intValue())))
									.endDisplay();
						} else {
							ScrFactory
									.getGUIEnviroment()
									.display(
											GDFIELD
													.at(
															new int[] {
																	IND_RIGA.theValue
																			.add(
																					$37$.theValue)
																			.intValue(),
																	3 }),
											ScrFactory
													.getGUIEntryField(
															"ENTRY-FIELD",
															(BaseGUIControl) null)
													.setOperationTime("DISPLAY")
													.setColorBackground(
															$50$.theValue
																	.intValue())
													.setUsing(
															(CobolVar) GDFIELD_VALUE
																	.sub(
																			1,
																			W_REC_END.theValue
																					.intValue()),
															"NO_TABLE")
													.setProp(
															"MAX-TEXT",
															(CobolVar) W_GDFIELD_MAXTEXT
																	.at(IND_RIGA.theValue
																			.intValue())))
									.endDisplay();

						}
					} else {
						// Types above $4$ are shown right-aligned and NUMERIC. Types that are
						// neither $107$, $4$, nor above $4$ get no column-3 DISPLAY here.
						if (W_GDFIELD_TYPE
								.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
							// numeric fields
							ScrFactory
									.getGUIEnviroment()
									.display(
											GDFIELD
													.at(
															new int[] {
																	IND_RIGA.theValue
																			.add(
																					$37$.theValue)
																			.intValue(),
																	3 }),
											ScrFactory
													.getGUIEntryField(
															"ENTRY-FIELD",
															(BaseGUIControl) null)
													.setOperationTime("DISPLAY")
													.setStyle("NUMERIC")
													.setStyle("RIGHT")
													.setColorBackground(
															$50$.theValue
																	.intValue())
													.setUsing(
															(CobolVar) GDFIELD_VALUE
																	.sub(
																			1,
																			W_REC_END.theValue
																					.intValue()),
															"NO_TABLE")
													.setProp(
															"MAX-TEXT",
															(CobolVar) W_GDFIELD_MAXTEXT
																	.at(IND_RIGA.theValue
																			.intValue())))
									.endDisplay();

						}
					}
				}
			}
			// Column 4 CELL-DATA is refreshed on every load, unlike the one-time DISPLAY above.
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(
							GDFIELD
									.at(
											new int[] {
													IND_RIGA.theValue
															.add(
																	$37$.theValue)
															.intValue(), 4 }))
					.modifyProp(
							"CELL-DATA",
							GDFIELD_VALUEHEX.sub(1,
									W_GDFIELD_SIZE.at(
											IND_RIGA.theValue.intValue())
											.num().multiply($38$.theValue)
											.intValue())).endModify();
			// For type $107$, W_REC_END is divided by $38$ before being used as the subN length,
			// while the column-3 DISPLAY above used the undivided value. Every row sets W_REC_END
			// again, so this change does not carry over.
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
				W_REC_END.set(W_REC_END.theValue.divide(true, $38$.theValue),
						false, false);
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD
										.at(
												new int[] {
														IND_RIGA.theValue
																.add(
																		$37$.theValue)
																.intValue(),
														3 }))
						.modifyProp("CELL-DATA",
								GDFIELD_VALUE_N.subN(1, W_REC_END.theValue
										.intValue())).endModify();
			} else {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD
										.at(
												new int[] {
														IND_RIGA.theValue
																.add(
																		$37$.theValue)
																.intValue(),
														3 }))
						.modifyProp("CELL-DATA",
								GDFIELD_VALUE.sub(1, W_REC_END.theValue
										.intValue())).endModify();
			}
			IND_RIGA.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
				.modifyProp("MASS-UPDATE", $4$).endModify();
		return 0;
	}

	/**
	 * Sends one GD1 row. W_REC_INI and W_REC_END must already hold the row's start and length, and
	 * IND_RIGA the row number.
	 */
	private final int GD_MODIFY_RECORD_DATA() throws GotoException {
		// The three overlays must be filled before the RECORD-DATA modify, since that call sends
		// the whole of GD1_REC.
		Factory
				.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(),
						W_REC_END.theValue.intValue(), false, W_GD1_REC, 1, 0,
						true);
		try {
			// Converts the first W_REC_END bytes into W_REC_END times $38$ bytes of W_GD2_REC.
			// With a full row of 20, this must stay within the 40 bytes of W_GD2_REC.
			RETURN_CODE.set((Object) Factory.call("ascii2hex", null, new CobolVar[] {
					W_GD1_REC.sub(1, W_REC_END.theValue.intValue()).byRef(),
					W_GD2_REC.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef() }));
		} catch (CallOverflowException err) {
			throw new WrapperException(err);
		}
		// W_OFFSET comes from IND_RIGA alone, not from W_REC_INI: consecutive rows differ by $82$,
		// and the row whose index equals $37$ gets $37$.
		W_OFFSET.set(((IND_RIGA.theValue.lnUnscValue - $37$.theValue.lnUnscValue) * $82$.theValue.lnUnscValue + $37$.theValue.lnUnscValue), 0, false,
				false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1.at(IND_RIGA.theValue.intValue())).modifyProp("RECORD-DATA", GD1_REC)
		.endModify();
		return 0;
	}


}
