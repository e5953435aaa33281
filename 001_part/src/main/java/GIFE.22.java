import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraClass,VelteraCall {
	private NumericVar RETURN_CODE;

	private NumericVar IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION$0, 0, 1, false, null, null, null, "IO-FUNCTION",
			false, 2, 0, false, false, false);

	private NumericVar RIO_FUNCTION = Factory.getVarCompX(RIO_FUNCTION$0, 0, 1, false, null, null, null, "RIO-FUNCTION",
			false, 2, 0, false, false, false);

	private NumericVar F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK$0, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0,
			0, true, false, false);

	private NumericVar OPEN_MODE = Factory.getVarCompN(OPEN_MODE$0, 0, 2, false, null, null, null, "OPEN-MODE", false,
			0, 0, true, false, false);

	private NumericVar INFO_MODE = Factory.getVarCompN(INFO_MODE$0, 0, 2, false, null, null, null, "INFO-MODE", false,
			0, 0, true, false, false);

	private PicX LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO$0, 0, 26, false, null, null, null, "LOGICAL-INFO",
			false, false);

	/**
	 * These fields overlay LOGICAL_INFO, which is 26 bytes: MAX_REC_SIZE 0-9, comma 10,
	 * MIN_REC_SIZE 11-20, comma 21, NUM_KEYS 22-24 and L_END 25 (10 + 1 + 10 + 1 + 3 + 1 = 26).
	 * They read whatever I$IO writes into LOGICAL_INFO.
	 */
	private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null,
			"MAX-REC-SIZE", false, 10, 0, false, false, false);

	private PicX L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, GIFE.$218$, null, null, "L-COMMA-1",
			false, false);

	private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null,
			"MIN-REC-SIZE", false, 10, 0, false, false, false);

	private PicX L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, GIFE.$218$, null, null, "L-COMMA-2",
			false, false);

	private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS",
			false, 3, 0, false, false, false);

	private PicX L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, GIFE.$219$, null, null, "L-END", false,
			false);

	/**
	 * KEY_INFO is 245 bytes. A 4-byte header (NUM_SEGS 2, comma 1, DUPS_ALLOWED 1) is followed by
	 * 16 segments of 15 bytes each (comma 1, KEY_SIZE 3, comma 1, KEY_OFFSET 10): 4 + 16 * 15 =
	 * 244, and K_END sits at 244.
	 */
	private PicX KEY_INFO = Factory.getVarAlphanum(KEY_INFO$0, 0, 245, false, null, null, null, "KEY-INFO", false,
			false);

	private NumericVar NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false,
			2, 0, false, false, false);

	private PicX K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, GIFE.$218$, null, null, "K-COMMA-1", false,
			false);

	private NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3, 1, false, null, null, null, "DUPS-ALLOWED",
			false, 1, 0, false, false, false);

	private PicX K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, GIFE.$218$, new int[]{15}, new int[]{16},
			"K-COMMA-2", false, false);

	private NumericVar KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3, false, null, new int[]{15}, new int[]{16},
			"KEY-SIZE", false, 3, 0, false, false, false);

	private PicX K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, GIFE.$218$, new int[]{15}, new int[]{16},
			"K-COMMA-3", false, false);

	private NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10, false, null, new int[]{15}, new int[]{16},
			"KEY-OFFSET", false, 10, 0, false, false, false);

	private PicX K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, GIFE.$219$, null, null, "K-END", false, false);

	private NumericVar HST = Factory.getVarObject(HST$0, 0, 4, false, null, null, null, "HST", false, 0, 0, false,
			false, false);

	private NumericVar VIS_START_INDEX = Factory.getVarDisplayAcu(VIS_START_INDEX$0, 0, 1, false, null, null, null,
			"VIS-START-INDEX", false, 1, 0, false, false, false);

	private NumericVar VIS_START_RELATIVE = Factory.getVarDisplayAcu(VIS_START_RELATIVE$0, 0, 1, false, null, null,
			null, "VIS-START-RELATIVE", false, 1, 0, false, false, false);

	private NumericVar FLAG_UNSUPPORTED;

	private NumericVar FLAG_TV_LOADED;

	static final PicX $368$;

	private final int IIO_OPEN() throws GotoException {
		// When F is not $4$, a file is still open. It is closed, and its window cleared, before F
		// is overwritten by a new handle.
		if (F.tolong() != $4$.theValue.lnUnscValue) {
			CLOSE_FILE();
			CLEAN_GIFE_WINDOW();
		}
		if (Factory.cmp(W_FILE_TYPE.getMemory(), 0, 50, $483$.getMemory(), 0, 8) == 0) {
			W_IS_RELATIVE.set(1L);
		} else {
			// For non-relative files, the type is stored in the environment entry named by $358$
			// before I$IO is called.
			Factory.setEnv($358$.toString(), W_FILE_TYPE.toString());
		}

		// Matching $375$ selects OPEN_MODE 2 with update and lock checks. Any other mode opens
		// with OPEN_MODE 0, read-only, with F_NO_LOCK set.
		if (Factory.cmp(W_OPEN_M.getMemory(), 0, 5, $375$.getMemory(), 0, 3) == 0) {
			OPEN_MODE.set(2L);
			EN_NOT_READ_ONLY.set(1L);
			W_OPEN_IO.set(1L);
			F_NO_LOCK.setZero();
			VAR_CHECK_LOCK.set(1L);
		} else {
			OPEN_MODE.setZero();
			EN_NOT_READ_ONLY.setZero();
			W_OPEN_IO.setZero();
			F_NO_LOCK.set(1L);
			VAR_CHECK_LOCK.setZero();
		}
		EN_UPDATE.setZero();

		if (W_IS_RELATIVE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			VIS_START_RELATIVE.set(1L);
			VIS_START_INDEX.setZero();
			RIO_FUNCTION.set(1L);
			// Maximum and minimum both get W_REL_REC_SIZE, so R$IO opens fixed-length records of
			// that size.
			W_REL_REC_SIZE.moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
			try {
				((CobolVar)Factory.call("R$IO",
						null,new CobolVar[] {
								RIO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),MAX_REC_SIZE.byRef(),MIN_REC_SIZE.byRef()})).moveTo(IIO_STATUS);
			} catch (CallOverflowException e) {
				// CallOverflowException is wrapped because this method declares only
				// GotoException.
				throw new WrapperException(e);
			}
		} else {
			VIS_START_RELATIVE.setZero();
			VIS_START_INDEX.set(1L);
			IO_FUNCTION.set(1L);
			// The LOGICAL_INFO fields are reset to their initial values, including the separator
			// literals, so no value from a previous open survives the call.
			MAX_REC_SIZE.defaultInitialize();
			L_COMMA_1.defaultInitialize();
			MIN_REC_SIZE.defaultInitialize();
			L_COMMA_2.defaultInitialize();
			NUM_KEYS.defaultInitialize();
			L_END.defaultInitialize();
			try {
				((CobolVar)Factory.call("I$IO",
						null,new CobolVar[] {
								IO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			// A status equal to $4$ means the open failed. Only the listed file types are retried,
			// using a shortened path.
			if (IIO_STATUS.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
				if (Factory.cmp(W_FILE_TYPE.getMemory(), 0, 50, $359$.getMemory(), 0, 5) == 0
						|| (Factory.cmp(W_FILE_TYPE.getMemory(), 0, 50, $516$.getMemory(), 0, 5) == 0
								|| (Factory.cmp(W_FILE_TYPE.getMemory(), 0, 50, $477$.getMemory(), 0, 6) == 0
										|| (Factory.cmp(W_FILE_TYPE.getMemory(), 0, 50, $476$.getMemory(), 0, 6) == 0
												|| Factory.cmp(W_FILE_TYPE.getMemory(), 0, 50, $479$.getMemory(), 0, 5) == 0)))) {
					I.defaultInitialize();
					W_FILE_PATH.inspect(new NumericVar[]{I},
										new int[]{1},
										new CobolVar[]{$517$},
										new CobolVar[]{null},
										new CobolVar[]{null},
										new boolean[]{false});

					if (I.tolong() > $4$.theValue.lnUnscValue) {
						Functions.length(W_FILE_PATH).moveTo(I);

						// Blank the path from the last occurrence of the separator and retry the open
						while (I.tolong() != $37$.theValue.lnUnscValue) {
							if (Factory.cmp(W_FILE_PATH.getMemory(), 0 + I.num().intValue() - 1, 1, $517$.getMemory(), 0, 1) == 0) {
								Factory.subMv(Factory.SPACE, W_FILE_PATH, I.num().intValue(), 0, true);
								break;
							}
							I.addToMe(-1L);
						}

						IO_FUNCTION.set(1L);
						MAX_REC_SIZE.defaultInitialize();
						L_COMMA_1.defaultInitialize();
						MIN_REC_SIZE.defaultInitialize();
						L_COMMA_2.defaultInitialize();
						NUM_KEYS.defaultInitialize();
						L_END.defaultInitialize();
						try {
							((CobolVar)Factory.call("I$IO",
									null,new CobolVar[] {
											IO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
					}
				}

			}
		}
		// A non-zero status is the handle of the opened file
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
			// The handle is saved in F before IIO_STATUS is reused by the info calls below.
			IIO_STATUS.moveTo(F);
			if (W_IS_RELATIVE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
				IO_FUNCTION.set(4L);
				INFO_MODE.set(-1L);
				MAX_REC_SIZE.defaultInitialize();
				L_COMMA_1.defaultInitialize();
				MIN_REC_SIZE.defaultInitialize();
				L_COMMA_2.defaultInitialize();
				NUM_KEYS.defaultInitialize();
				L_END.defaultInitialize();
				try {
					((CobolVar)Factory.call("I$IO",
							null,new CobolVar[] {
									IO_FUNCTION.byRef(),F.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()})).moveTo(IIO_STATUS);
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}

			// Files with records longer than $75$ are closed and rejected. F is cleared so the
			// rest of the program sees no open file, and setup stops here.
			if (MAX_REC_SIZE.tolong() > $75$.theValue.lnUnscValue) {
				IIO_CLOSE();
				F.setZero();
				ScrFactory.getGUIMessageBox()

				.setText("" + $518$ + $75$ + $519$)

				.setTitle($226$)

				.setIcon($38$)

				.show(null);

				return 0;
			}
			MAX_REC_SIZE.moveTo(W_REC_SIZE);
			if (W_IS_RELATIVE.theValue.lnUnscValue != $37$.theValue.lnUnscValue) {
				NUM_KEYS.moveTo(W_NUM_KEYS);
				// All 120 key slots and their 16 segments are cleared, so keys beyond W_NUM_KEYS
				// from an earlier file do not remain.
				for (int i=1; i<=120; i++) {
					MY_NUM_SEGS.atDefaultInitialize(i);
					MY_K_COMMA_1.atDefaultInitialize(i);
					MY_DUPS_ALLOWED.atDefaultInitialize(i);
					for (int i1=1; i1<=16; i1++) {
						MY_K_COMMA_2.atDefaultInitialize(new int[] { i, i1});
						MY_KEY_SIZE.atDefaultInitialize(new int[] { i, i1});
						MY_K_COMMA_3.atDefaultInitialize(new int[] { i, i1});
						MY_KEY_OFFSET.atDefaultInitialize(new int[] { i, i1});
					}
					MY_K_END.atDefaultInitialize(i);
				}
				for (int i=1; i<=120; i++) {
					MY_TOT_KEY_SIZE.atDefaultInitialize(i);
				}
				$37$.moveTo(W_IND1);

				while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
					// The key number passed to I$IO is W_IND1 minus $37$, while the MY_ tables are
					// indexed by W_IND1 itself.
					I.set(W_IND1.theValue.lnUnscValue - $37$.theValue.lnUnscValue, 0, false, false);
					IO_FUNCTION.set(4L);
					NUM_SEGS.defaultInitialize();
					K_COMMA_1.defaultInitialize();
					DUPS_ALLOWED.defaultInitialize();
					for (int i=1; i<=16; i++) {
						K_COMMA_2.atDefaultInitialize(i);
						KEY_SIZE.atDefaultInitialize(i);
						K_COMMA_3.atDefaultInitialize(i);
						KEY_OFFSET.atDefaultInitialize(i);
					}
					K_END.defaultInitialize();
					try {
						((CobolVar)Factory.call("I$IO",
								null,new CobolVar[] {
										IO_FUNCTION.byRef(),F.byRef(),I.byRef(),KEY_INFO.byRef()})).moveTo(IIO_STATUS);
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					// The 245-byte copy depends on KEY_INFO and each MY_KEY_INFO slot having the
					// same width and layout. Changing either length without the other misaligns
					// every later key slot.
					System.arraycopy(KEY_INFO.getMemory(), 0,MY_KEY_INFO.getMemory(), MY_KEY_INFO.getOffset(W_IND1.theValue.intValue()), 245);

					$37$.moveTo(W_IND2);

					while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong()) {
						// Each segment offset is stored one higher than I$IO returned it.
						// MY_TOT_KEY_SIZE sums the segment sizes, so segments of 4 and 6 give 10.
						// The clearing loop above must run first, or the sums would carry over
						// from the previous file.
						MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).addToMe(1L);
						MY_TOT_KEY_SIZE.atNC(W_IND1.theValue.intValue()).addToMe(
								MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).tolong());
						W_IND2.addToMe(1L);
					}
					W_IND1.addToMe(1L);
				}
			} else {
				// The last key is read first and kept in LAST_KEY_VAL. The start at the first key
				// must come after it, so the file is left positioned at the beginning.
				DO_START_LAST();
				KEY_VAL.moveTo(LAST_KEY_VAL);
				DO_START_FIRST();
			}
			W_KEY_N.set(1L);
			SET_EF_FIND_MAX_TEXT();
			ScrFactory.getGUIEnviroment().modifyControl(HST)

					.modifyProp("PANEL-INDEX", $38$)

					.modifyProp("PANEL-TEXT", $382$)

					.modifyProp("PANEL-INDEX", $44$)

					.modifyProp("PANEL-TEXT", W_KEY_N)

					.modifyProp("PANEL-INDEX", $46$)

					.modifyProp("PANEL-TEXT", W_OPEN_M)

					.endModify();

			ScrFactory.getGUIEnviroment().modifyControl(TV1)

					.modifyProp("RESET-LIST", $37$)

					.endModify();
			// Per-file state is cleared before LOAD_TV, which sets FLAG_TV_LOADED and
			// FLAG_UNSUPPORTED.
			W_LAST_ITEM_SEL.setZero();
			W_SEL_PREV_SIZE.setZero();
			FLAG_TV_LOADED.setZero();
			FLAG_UNSUPPORTED.setZero();
			NUM_REC01.setZero();
			if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 256, $346$.getMemory(), 0, 1) == 0) {
				ScrFactory.getGUIEnviroment().modifyControl(TV1)

						.modifyProp("PARENT", $4$)

						.modifyProp("ITEM-TO-ADD", $520$)

						.modifyProp("BITMAP-NUMBER", $41$)

						.endModify();
			} else {
				LOAD_TV();
				if (FLAG_TV_LOADED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {

					ScrFactory.getGUIEnviroment().modifyControl(HST)

							.modifyProp("PANEL-INDEX", $48$)

							.modifyProp("PANEL-TEXT", W_OPEN_CONV)

							.endModify();
					// A W_OPEN_CONV value not listed here leaves W_CONV_NUM_CONV unchanged.
					if (W_OPEN_CONV.compareTo($361$) == 0) {
						W_CONV_NUM_CONV.setZero();
					} else if (W_OPEN_CONV.compareTo($362$) == 0) {
						W_CONV_NUM_CONV.set(1L);
					} else if (W_OPEN_CONV.compareTo($367$) == 0) {
						W_CONV_NUM_CONV.set(2L);
					} else if (W_OPEN_CONV.compareTo($368$) == 0) {
						W_CONV_NUM_CONV.set(3L);
					} else if (W_OPEN_CONV.compareTo($366$) == 0) {
						W_CONV_NUM_CONV.set(4L);
					} else if (W_OPEN_CONV.compareTo($364$) == 0) {
						W_CONV_NUM_CONV.set(5L);
					} else if (W_OPEN_CONV.compareTo($365$) == 0) {
						W_CONV_NUM_CONV.set(6L);
					} else if (W_OPEN_CONV.compareTo($369$) == 0) {
						W_CONV_NUM_CONV.set(7L);
					} else if (W_OPEN_CONV.compareTo($363$) == 0) {
						W_CONV_NUM_CONV.set(8L);
					} else if (W_OPEN_CONV.compareTo($370$) == 0) {
						W_CONV_NUM_CONV.set(9L);
					}

				} else {
					ScrFactory.getGUIEnviroment().modifyControl(HST)

							.modifyProp("PANEL-INDEX", $48$)

							.modifyProp("PANEL-TEXT", $382$)

							.endModify();
					W_CONV_NUM_CONV.setZero();
					if (FLAG_UNSUPPORTED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(TV1)

								.modifyProp("PARENT", $4$)

								.modifyProp("ITEM-TO-ADD", $521$)

								.modifyProp("BITMAP-NUMBER", $41$)

								.endModify();
					}
				}
			}
			W_GDSTART.dynInitialize(null);
			W_GDSTART_REF.dynInitialize(null);

			IDX_GDSTART.defaultInitialize();

			$37$.moveTo(W_IND1);

			while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {

				// Index ranges in the W_GDSTART tables are contiguous. Each key's range starts
				// just after the previous key's end, and IDX_GDSTART advances once per segment in
				// the same order, so both must stay in step.
				if (W_IND1.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {

					W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).set(1L);

				} else {
					W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).set(W_GDSTART_IDX_END.at(W_IND1.theValue.subtract($37$.theValue).intValue()).tolong() + $37$.theValue.lnUnscValue, 0, false, false);
				}

				// If the tree was not loaded, segment data comes from the key layout under
				// generated names. Otherwise it comes from the XML key parts matched by name
				// against the GDFIELD rows.
				if (FLAG_TV_LOADED.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {

					W_GDSTART_IDX_END.at(W_IND1.theValue.intValue()).set(W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).tolong() + MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);

					$37$.moveTo(W_IND2);

					while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(W_IND1.theValue.intValue()).tolong()) {
						IDX_GDSTART.addToMe(1L);
						MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()));
						MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()));
						MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()));
					{
							int[] is = { IDX_GDSTART.num().intValue() };

							W_GDSTART_NAME.atNC(is);

							W_GDSTART_NAME.atDefaultInitialize(is[0]);
						}


						// The number goes through W_IND2_Z into W_IND2_X and is justified by
						// c$justify. STRING then appends W_IND2_X, up to the first $346$, after
						// $523$.
						W_IND2.moveTo(W_IND2_Z);

						W_IND2_Z.moveTo(W_IND2_X);

						try {
							RETURN_CODE.set((Object)Factory.call("c$justify", null, new Object[] {
							W_IND2_X.byRef(),
							$379$.byVal()

							}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}

						W_GDSTART_NAME.at(IDX_GDSTART.num().intValue()).string(new CobolVar[]{
							$523$ ,
							W_IND2_X},new CobolVar[]{
							null ,
							$346$},new boolean[]{
							false ,
							true},null);
					{
							int[] is = { IDX_GDSTART.num().intValue() };

							W_GDSTART_TYPE.atNC(is);

							W_GDSTART_TYPE.atDefaultInitialize(is[0]);
						}

					{
							int[] is = { IDX_GDSTART.num().intValue() };

							W_GDSTART_TYPE_D.atNC(is);

							W_GDSTART_TYPE_D.atDefaultInitialize(is[0]);
						}

						MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_IND2_Z);


						W_IND2_Z.moveTo(W_IND2_X);

						try {
							RETURN_CODE.set((Object)Factory.call("c$justify", null, new Object[] {
							W_IND2_X.byRef(),
							$379$.byVal()
							}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						W_GDSTART_TYPE_D.at(IDX_GDSTART.num().intValue()).string(new CobolVar[]{
							$260$ ,
							$524$ ,
							W_IND2_X,
							$525$},new CobolVar[]{
							null ,
							null ,
							$346$ ,
							null} ,
							new boolean[]{ false, false, true, false},null);
						W_IND2.addToMe(1L);
					}
				} else {

					W_GDSTART_IDX_END.at(W_IND1.theValue.intValue()).set(W_GDSTART_IDX_INI.at(W_IND1.theValue.intValue()).tolong() + XML_KEY_PART_COUNT.atNC(W_IND1.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);

					$37$.moveTo(W_IND2);

					while (W_IND2.theValue.lnUnscValue <= XML_KEY_PART_COUNT.atNC(W_IND1.theValue.intValue()).tolong()) {

						IDX_GDSTART.addToMe(1L);
						XML_KEY_PART_NAME.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_GDSTART_NAME.at(IDX_GDSTART.num().intValue()));

						FLAG_GDFIELD_FOUND.setZero();

						$37$.moveTo(IND_RIGA);

						while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
							// The first row whose name matches wins, and it supplies every
							// attribute of this segment.
							if (W_GDFIELD_NAME.at(IND_RIGA.theValue.intValue()).compareTo(W_GDSTART_NAME.at(IDX_GDSTART.num().intValue())) == 0) {
								W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()));
			
								W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()));
			
								W_GDFIELD_TYPE_D.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_TYPE_D.at(IDX_GDSTART.num().intValue()));


								W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()));


								W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()));

								W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()));
			
								W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()));


								FLAG_GDFIELD_FOUND.set(1L);

				
								break;
							}
							IND_RIGA.addToMe(1L);
						}
						// With no matching row, the type is cleared, the display type is built
						// from the key segment size, and the max text length falls back to the
						// stored size.
						if (FLAG_GDFIELD_FOUND.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {


{
							int[] is = { IDX_GDSTART.num().intValue() };

							W_GDSTART_TYPE.atNC(is);

							W_GDSTART_TYPE.atDefaultInitialize(is[0]);
						}


{
							int[] is = { IDX_GDSTART.num().intValue() };

							W_GDSTART_TYPE_D.atNC(is);

							W_GDSTART_TYPE_D.atDefaultInitialize(is[0]);
						}

							MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue()}).moveTo(W_IND2_Z);


							W_IND2_Z.moveTo(W_IND2_X);

							try {
								RETURN_CODE.set((Object)Factory.call("c$justify", null, new Object[] {
								W_IND2_X.byRef(),
								$379$.byVal()
								}));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							W_GDSTART_TYPE_D.at(IDX_GDSTART.num().intValue()).string(new CobolVar[]{
								$260$ ,
								$524$ ,
								W_IND2_X,
								$525$},new CobolVar[]{
								null ,
								null ,
								$346$ ,
								null} ,
								new boolean[]{ false, false, true, false},null);
							W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()));


						}
						W_IND2.addToMe(1L);
					}
				}
				W_IND1.addToMe(1L);
			}

			// Both flags are set before IIO_NEXT reads the first record.
			FILE_WITH_NO_REC.setZero();
			FIRST_REC_NEXT.set(1L);
			IIO_NEXT();
			return 0;
		}
		// This is reached only when the open failed. The method returns 0 on every path.
		ERROR_IO();
		return 0;
	}
}
