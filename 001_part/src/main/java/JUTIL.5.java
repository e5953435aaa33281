import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Callable program that works on indexed files through I$IO and C$FILEINFO: temp file creation,
 * record copying, error display, file sizes, key display and rebuild parameters. Paragraphs share
 * state through fields such as NAMELEN and RETURN_CODE, so the order of calls matters.
 */
public class JUTIL implements VelteraClass, VelteraCall, IsInitial {
	private NumericVar RETURN_CODE;
	static final PicX SPACE_CHAR;
	private PicX REC_SEQ;
	private PicX REC_LSEQ;
	private NumericVar IO_FUNCTION;
	private NumericVar F_ERRNO;
	private NumericVar F_NO_LOCK;
	private PicX F_SYSERR;
	private PicX F_ERRMSG;
	private NumericVar KEY_NUM;
	private NumericVar OPEN_MODE;
	private PicX LOGICAL_INFO;
	private NumericVar NUM_KEYS;
	private PicX PHYSICAL_INFO;
	private NumericVar BLOCK_MULTIPLE;
	private NumericVar PRE_ALLOCATION_AMOUNT;
	private NumericVar EXTENSION_AMOUNT;
	private NumericVar COMPRESSION_FACTOR;
	private NumericVar ENCRYPTED_FLAG;
	private PicX INPUT_FILENAME;
	private PicX TEMP_FILENAME;
	private PicX SEQ_FILENAME;
	private NumericVar HINPUT_FILE;
	private NumericVar HOUTPUT_FILE;
	private PicX ALFABETO;
	private NumericVar ALTERNATE_COLLATING_FLG;
	private NumericVar TMP_PIC9;
	private PicX INPUT_REC_BUFFER;
	private PicX OUTPUT_REC_BUFFER;
	private NumericVar REC_SIZE;
	private PicX KEYS_DESCRIPTION;
	private NumericVar CURR_KEY;
	private NumericVar CURR_SEG;
	private PicX OP;
	private NumericVar NAMELEN;
	private NumericVar W_NAMELEN;
	private PicX ERROR_DESC;
	private NumericVar ESITO;
	private PicX DAT_NAME;
	private NumericVar DAT_SIZE;
	private PicX IDX_NAME;
	private NumericVar IDX_SIZE;
	private NumericVar TOT_SIZE;
	private PicX FILE_INFO;
	private NumericVar FILE_SIZE;
	private NumericVar FILE_DATE;
	private NumericVar FILE_TIME;
	private NumericVar DATE_PRIMA;
	private NumericVar TIME_PRIMA;
	private PicX SEQ_STATUS;
	private PicX KEYS_DISPLAY;
	private PicNumEdit DISP_SEGS;
	private PicX SEGS_DISPLAY;
	private PicX SEQ_TYPE$1;
	private PicX EXT_DAT;
	private NumericVar EXT_L;
	private PicX EXT_IDX;
	private PicX DUP_FLAG;
	private NumericVar NUM_READS;
	private PicX ENC_KEY;
	private PicX JCHECK_PARMS;
	private NumericVar J;
	private NumericVar RC;
	CobolFile file$SEQ;
	CobolFile file$LSEQ;
	static final PicX ERR_MSG_11;
	static final PicX ERR_MSG_8;
	static final PicX ERR_MSG_18;
	static final PicX ERR_MSG_DEFAULT;
	static final PicX KEYS_HEADER;
	static final PicX ERR_HEADER;
	static final PicX NO_VALUE;
	static final PicX DEFAULT_PARM;
	static final PicX SEPARATOR;
	static final PicX ERR_MSG_4;
	static final PicX OP_SKIP_CODE;
	static final PicX ERR_MSG_15;
	static final PicX SEQ_MARK_B;
	static final PicX SEQ_TYPE_SEQ;
	static final PicX ERR_MSG_12;
	static final PicX ERR_MSG_9;
	static final PicX YES_LITERAL;
	static final NumericVar OPEN_FLAGS;
	static final PicX BLANKS;
	static final PicX ERR_MSG_5;
	static final PicX YES_VALUE;
	static final PicX SEGS_HEADER;
	static final PicX ERR_MSG_13;
	static final PicX SEQ_MARK_A;
	static final PicX ERR_MSG_17;
	static final PicX ERR_MSG_14;
	static final PicX ERR_MSG_19;
	static final PicX ERR_MSG_2;
	static final PicX OP_WRITE_CODE;
	static final PicX ERR_MSG_7;
	static final PicX ERR_MSG_20;
	static final PicX ERR_MSG_1;
	static final NumericVar EXPECTED_ERRNO;
	static final PicX ERR_MSG_6;
	static final PicX ERR_MSG_3;
	static final NumericVar LOOP_LIMIT;
	static final NumericVar ONE;
	static final NumericVar ZERO;
	static final PicX OP_COPY_CODE;
	static final PicX ERR_MSG_16;
	static final PicX NO_LITERAL;
	static final PicX ERR_MSG_10;

	private final int INPUT_FILE_EXTENSION() throws GotoException {
		// Reset first because an INSPECT tally adds to NAMELEN rather than replacing it; the tally
		// counts the characters before the first space.
		NAMELEN.defaultInitialize();
		INPUT_FILENAME.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { SPACE_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		// A zero extension length means there is nothing to strip, and NAMELEN keeps the full name
		// length.
		if (EXT_L.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			return 0;
		}
		// Saved so the full length is restored when the scan reaches zero without finding EXT_DAT.
		NAMELEN.moveTo(W_NAMELEN);
		// Scans backwards from the end of the name for EXT_DAT. For a 10-character name whose
		// characters 7 to 10 equal EXT_DAT, NAMELEN goes 9, 8, 7 and stops there; the decrement
		// after the loop leaves 6, the length without the extension.
		do {
			if (null != null) {
				return 0;
			}
			NAMELEN.subFromMe(1L);
			if (NAMELEN.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				W_NAMELEN.moveTo(NAMELEN);
				return 0;
			}
		} while (INPUT_FILENAME.sub(NAMELEN.theValue.intValue(), EXT_L.theValue.intValue())
				.compareTo(EXT_DAT) != 0);
		Factory.subMv((byte) 0, INPUT_FILENAME, NAMELEN.theValue.intValue(), 0, true);
		NAMELEN.subFromMe(1L);
		return 0;
	}

	private final int CREATE_TEMP_FILE() throws GotoException {
		// The temp file name is built from the current time.
		Factory.acceptFromTime().moveTo(TEMP_FILENAME);
		TEMP_FILENAME.inspect(BLANKS, SPACE_CHAR);
		IO_FUNCTION.set(3L);
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		// The same non-blank ENC_KEY test also adds 4096 to OPEN_MODE below.
		if (ENC_KEY.compareTo(BLANKS) != 0) {
			ENCRYPTED_FLAG.set(1L);
		} else {
			ENCRYPTED_FLAG.setZero();
		}
		// ALFABETO is passed only when ALTERNATE_COLLATING_FLG is 1.
		if (ALTERNATE_COLLATING_FLG.compareTo(ONE) == 0) {

			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null,
						new Object[] { IO_FUNCTION.byRef(), TEMP_FILENAME.byRef(), ZERO.byVal(),
								PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef(),
								ALFABETO.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
		} else {

			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null,
						new Object[] { IO_FUNCTION.byRef(), TEMP_FILENAME.byRef(), ZERO.byVal(),
								PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
		}
		// A zero return from I$IO means failure: the error is reported, ESITO is set to 0 and the
		// open step is skipped.
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		IO_FUNCTION.set(1L);
		OPEN_MODE.set(ONE.theValue.lnUnscValue + OPEN_FLAGS.theValue.lnUnscValue, 0, false, false);
		if (ENC_KEY.compareTo(BLANKS) != 0) {
			OPEN_MODE.addToMe(4096L);
		}

		try {
			RETURN_CODE.set((Object) Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(), TEMP_FILENAME.byRef(), OPEN_MODE.byRef(),
							LOGICAL_INFO.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		// The nonzero return is the handle that IO_NEXT_CICLE and CLOSE_TEMP_FILE use.
		RETURN_CODE.moveTo(HOUTPUT_FILE);
		return 0;
	}

	private final int CLOSE_INPUT_FILE() throws GotoException {
		IO_FUNCTION.set(2L);

		try {
			RETURN_CODE.set((Object) Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef() }));
			return 0;
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
	}

	private final int CLOSE_TEMP_FILE() throws GotoException {
		IO_FUNCTION.set(2L);

		try {
			RETURN_CODE.set((Object) Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef() }));
			return 0;
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
	}

	private final int IO_NEXT_CICLE() throws GotoException {
		F_NO_LOCK.set(1L);
		KEY_NUM.setZero();
		// Both sides are constants, so the loop ends only through a break: a failed read or a
		// failed write to the temp file.
		while (ONE.theValue.lnUnscValue != LOOP_LIMIT.theValue.lnUnscValue) {
			// Both buffers are cleared for every record, so a shorter record never carries bytes
			// left over from a longer one.
			INPUT_REC_BUFFER.defaultInitialize();
			OUTPUT_REC_BUFFER.defaultInitialize();
			IO_FUNCTION.set(6L);

			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null,
						new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INPUT_REC_BUFFER.byRef(),
								KEY_NUM.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				// A read that fails with EXPECTED_ERRNO ends the loop without a message; any other
				// errno is reported first.
				if (F_ERRNO.compareTo(EXPECTED_ERRNO) != 0) {
					ERRORE_IO();
				}
				break;
			}
			// A nonzero read result is the record length, and it bounds the slice that is written.
			RETURN_CODE.moveTo(REC_SIZE);
			NUM_READS.addToMe(1L);
			// The copy operation writes to the temp file through HOUTPUT_FILE. The write operation
			// sends the record to the SEQ or LSEQ file chosen by SEQ_TYPE$1. Any other OP only
			// reads and counts.
			if (!(OP.compareTo(OP_COPY_CODE) == 0)) {
				if (OP.compareTo(OP_WRITE_CODE) == 0) {
					if (SEQ_TYPE$1.compareTo(SEQ_TYPE_SEQ) == 0) {
						INPUT_REC_BUFFER.sub(1, REC_SIZE.num().intValue()).moveTo(REC_SEQ);
						try {
							file$SEQ.write(false, REC_SIZE.toint());
							SEQ_STATUS.set(file$SEQ.getFileStatus());
						} catch (CobolIOException exception) {
							SEQ_STATUS.set(file$SEQ.getFileStatus());

							if (!CobolIOException.isErrorsOk(true)) {
								throw new CobolIOException(exception);
							}
						}
					} else {
						INPUT_REC_BUFFER.sub(1, REC_SIZE.num().intValue()).moveTo(REC_LSEQ);
						try {
							file$LSEQ.write(false, REC_SIZE.toint());
							SEQ_STATUS.set(file$LSEQ.getFileStatus());
						} catch (CobolIOException exception) {
							SEQ_STATUS.set(file$LSEQ.getFileStatus());

							if (!CobolIOException.isErrorsOk(true)) {
								throw new CobolIOException(exception);
							}
						}
						continue;
					}
				} else if (OP.compareTo(OP_SKIP_CODE) == 0) {
					continue;
				}
				continue;
			}
			Factory.subMv(INPUT_REC_BUFFER, 1, REC_SIZE.num().intValue(), false, OUTPUT_REC_BUFFER, 1,
					REC_SIZE.num().intValue(), false);
			IO_FUNCTION.set(9L);

			try {
				RETURN_CODE.set((Object) Factory.call("I$IO", null,
						new CobolVar[] { IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef(), OUTPUT_REC_BUFFER.byRef(),
								REC_SIZE.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
			// A zero result from the write stops the loop after the error is reported.
			if (RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue) {
				continue;
			}
			ERRORE_IO();
			break;
		}
		return 0;
	}

	private final int ERRORE_IO() throws GotoException {
		// RC is 255 for every errno except 6, which sets 3.
		RC.set(255L);
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(ERR_HEADER).toString(), false);
		ERROR_DESC.defaultInitialize();
		// Every tally below resets NAMELEN, so after this routine NAMELEN holds an error text
		// length, not a file name length.
		NAMELEN.defaultInitialize();
		switch (F_ERRNO.toint()) {
		case 1:
			// Each message is copied as exactly 64 bytes into ERROR_DESC.
			Factory.cp(ERR_MSG_1.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 2:
			Factory.cp(ERR_MSG_2.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 3:
			Factory.cp(ERR_MSG_3.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 4:
			Factory.cp(ERR_MSG_4.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 5:
			Factory.cp(ERR_MSG_5.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 6:
			Factory.cp(ERR_MSG_6.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			RC.set(3L);
			break;
		case 7:
			Factory.cp(ERR_MSG_7.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 8:
			Factory.cp(ERR_MSG_8.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 9:
			Factory.cp(ERR_MSG_9.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 10:
			Factory.cp(ERR_MSG_10.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 11:
			Factory.cp(ERR_MSG_11.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 12:
			Factory.cp(ERR_MSG_12.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 13:
			Factory.cp(ERR_MSG_13.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 14:
			Factory.cp(ERR_MSG_14.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 15:
			Factory.cp(ERR_MSG_15.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 16:
			Factory.cp(ERR_MSG_16.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 17:
			Factory.cp(ERR_MSG_17.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 18:
			Factory.cp(ERR_MSG_18.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 19:
			Factory.cp(ERR_MSG_19.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		case 20:
			Factory.cp(ERR_MSG_20.getMemory(), ERROR_DESC.getMemory(), 0, 64);
			break;
		default:
			Factory.cp(ERR_MSG_DEFAULT.getMemory(), ERROR_DESC.getMemory(), 0, 64);
		}
		ERROR_DESC.inspect(BLANKS, SPACE_CHAR);
		ERROR_DESC.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { SPACE_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(ERROR_DESC.sub(1, NAMELEN.theValue.intValue())).toString());
		NAMELEN.defaultInitialize();
		F_SYSERR.inspect(BLANKS, SPACE_CHAR);
		F_SYSERR.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { SPACE_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		// The system and runtime error texts are shown only when they are not blank.
		if (NAMELEN.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment()
					.display(new StringBuffer().append("").append(F_SYSERR.sub(1, NAMELEN.theValue.intValue()))
							.toString());
		}
		NAMELEN.defaultInitialize();
		F_ERRMSG.inspect(BLANKS, SPACE_CHAR);
		F_ERRMSG.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { SPACE_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		if (NAMELEN.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment()
					.display(new StringBuffer().append("").append(F_ERRMSG.sub(1, NAMELEN.theValue.intValue()))
							.toString());
		}
		return 0;
	}

	private final int GET_FILE_SIZE() throws GotoException {
		DAT_NAME.string(
				new CobolVar[] { INPUT_FILENAME, EXT_DAT, SPACE_CHAR }, new CobolVar[] { SPACE_CHAR, null, null },
				new boolean[] { false, false, false }, null);

		try {
			RETURN_CODE.set((Object) Factory.call("C$FILEINFO", null,
					new CobolVar[] { DAT_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// The size is copied out after each call because the second call refills FILE_INFO.
		FILE_SIZE.moveTo(DAT_SIZE);
		IDX_NAME.string(
				new CobolVar[] { INPUT_FILENAME, EXT_IDX, SPACE_CHAR }, new CobolVar[] { SPACE_CHAR, null, null },
				new boolean[] { false, false, false }, null);

		try {
			RETURN_CODE.set((Object) Factory.call("C$FILEINFO", null,
					new CobolVar[] { IDX_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		FILE_SIZE.moveTo(IDX_SIZE);
		// For example, a 4096-byte data file plus a 1024-byte index file gives 5120.
		TOT_SIZE.set(DAT_SIZE.theValue.lnUnscValue + IDX_SIZE.theValue.lnUnscValue, 0, false, false);
		NAMELEN.defaultInitialize();
		// Leaves NAMELEN set to the length of DAT_NAME.
		DAT_NAME.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { SPACE_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		return 0;
	}

	private final int SHOW_KEYS_STRUCTURE() throws GotoException {
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(KEYS_HEADER).toString());
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(SEPARATOR).toString());
		ONE.moveTo(CURR_KEY);
		// Keys are numbered from 1. With NUM_KEYS at 0, only the headers are shown.
		while (CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong()) {
			ScrFactory.getGUIEnviroment()
					.display(new StringBuffer().append("")
							.append(KEYS_DISPLAY.at(CURR_KEY.theValue.intValue()).sub(1, 18))
							.toString(),
							false);
			// Segment lines appear only when SEQ_FILENAME equals SEQ_MARK_A or SEQ_MARK_B; the
			// segment count for each key comes from DISP_SEGS.
			if (SEQ_FILENAME.compareTo(SEQ_MARK_A) == 0 || SEQ_FILENAME.compareTo(SEQ_MARK_B) == 0) {
				DISP_SEGS.atEdit(CURR_KEY.theValue.intValue()).moveTo(TMP_PIC9);
				ScrFactory.getGUIEnviroment()
						.display(new StringBuffer().append("").append(SEGS_HEADER).toString());
				ONE.moveTo(CURR_SEG);
				while (CURR_SEG.theValue.lnUnscValue <= TMP_PIC9.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment()
							.display(
									new StringBuffer().append("")
											.append(SEGS_DISPLAY.at(new int[] {
													CURR_KEY.theValue.intValue(), CURR_SEG.theValue.intValue() }))
											.toString());
					CURR_SEG.addToMe(1L);
				}
			} else {
				ScrFactory.getGUIEnviroment()
						.display(new StringBuffer().append("").append(SEPARATOR).toString());
			}
			CURR_KEY.addToMe(1L);
		}
		return 0;
	}

	private final int REBUILD() throws GotoException {
		INPUT_FILENAME.inspect(BLANKS, SPACE_CHAR);
		INPUT_FILE_EXTENSION();
		// Taken before CALL_JCHECK, so DATE_PRIMA and TIME_PRIMA hold the index file's date and
		// time from before that call.
		GET_LASTMODDATE();
		J.set(1L);
		// JCHECK_PARMS is filled in order: DEFAULT_PARM first, then each yes/no option that was
		// given, then the file name last. J counts the slots used.
		DEFAULT_PARM.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		// A non-blank SEQ_FILENAME must match YES_LITERAL or NO_LITERAL in any letter case.
		// Anything else shows usage and returns 2 before CALL_JCHECK runs.
		if (Factory.cmp(
				SEQ_FILENAME.getMemory(), 0, 1024, BLANKS.getMemory(), 0, 1) != 0) {
			J.addToMe(1L);
			if (Functions.upperCase(SEQ_FILENAME).compareTo(YES_LITERAL) == 0) {
				YES_VALUE.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			} else if (Functions.upperCase(SEQ_FILENAME).compareTo(NO_LITERAL) == 0) {
				NO_VALUE.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			} else {
				SHOW_USAGE_REBUILD();
				return 2;
			}
		}
		// DUP_FLAG follows the same rule, and its slot comes after the SEQ_FILENAME option when
		// both are given.
		if (Factory.cmp(
				DUP_FLAG.getMemory(), 0, 1, BLANKS.getMemory(), 0, 1) != 0) {
			J.addToMe(1L);
			if (Functions.upperCase(DUP_FLAG).compareTo(YES_LITERAL) == 0) {
				YES_VALUE.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			} else if (Functions.upperCase(DUP_FLAG).compareTo(NO_LITERAL) == 0) {
				NO_VALUE.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			} else {
				SHOW_USAGE_REBUILD();
				return 2;
			}
		}
		CHECK_ENC_KEY();
		J.addToMe(1L);
		// The file name is passed cut to NAMELEN characters.
		INPUT_FILENAME.sub(1, NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CALL_JCHECK();
		CHECK_LASTMODDATE();
		return 0;
	}

	private final int GET_LASTMODDATE() throws GotoException {
		IDX_NAME.string(
				new CobolVar[] { INPUT_FILENAME, EXT_IDX, SPACE_CHAR }, new CobolVar[] { SPACE_CHAR, null, null },
				new boolean[] { false, false, false }, null);

		try {
			RETURN_CODE.set((Object) Factory.call("C$FILEINFO", null,
					new CobolVar[] { IDX_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		FILE_DATE.moveTo(DATE_PRIMA);
		FILE_TIME.moveTo(TIME_PRIMA);
		return 0;
	}
}
