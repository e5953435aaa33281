import IT.picosoft.isam.JCheck;
import com.veltera.gui.server.ScrFactory;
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
import com.veltera.types.PicX;

import java.io.FileInputStream;

public class JUTIL  implements  VelteraClass,VelteraCall,IsInitial {

    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX REC_SEQ;
    private PicX SYSTEM_INFORMATION;
    private PicX OPERATING_SYSTEM;
    private NumericVar IO_FUNCTION;
    private NumericVar F_ERRNO;
    private NumericVar MAX_REC_SIZE;
    private NumericVar MIN_REC_SIZE;
    private NumericVar NUM_KEYS;
    private NumericVar NUMBER_OF_RECORDS;
    private String[] JCPARMS;
    private PicX INPUT_FILENAME;
    private PicX TEMP_FILENAME;
    private PicX SEQ_FILENAME;
    private NumericVar HINPUT_FILE;
    private NumericVar ALTERNATE_COLLATING_FLG;
    private NumericVar REC_SIZE;
    private PicX OP;
    private NumericVar NAMELEN;
    private NumericVar ESITO;
    private NumericVar DAT_SIZE;
    private NumericVar IDX_SIZE;
    private NumericVar TOT_SIZE;
    private PicX REN_BUFFER1;
    private PicX REN_BUFFER2;
    private PicX RESPONSE;
    private PicX BINARY_TYPE;
    private FileInputStream JBINARYFILE;
    private byte[] READ_BYTES;
    private PicX _4BYTES;
    private NumericVar REC2LEN;
    private PicX PATH_TYPE;
    private PicX BASE_FILE;
    private NumericVar BASELEN;
    private PicX EXT_DAT;
    private PicX EXT_IDX;
    private PicX DUP_FLAG;
    private NumericVar NUM_READS;
    private NumericVar NUM_WRITES;
    private NumericVar NUM_DIFF;
    private NumericVar DEL_RECORDS;
    private PicX ENC_KEY;
    private NumericVar NUM_PARMS_JCHECK;
    private PicX JCHECK_PARMS; // array
    private NumericVar J;
    private NumericVar JCHECK_RC;
    private NumericVar RC;
    static final PicX $204$;
    static final PicX $299$;
    static final PicX $190$;
    static final PicX $217$;
    static final PicX $186$;
    static final PicX $161$;
    static final PicX $201$;
    static final PicX $197$;
    static final NumericVar $113$;
    static final PicX $222$;
    static final PicX $137$;
    static final PicX $193$;
    static final PicX $210$;
    static final PicX $144$;
    static final PicX $200$;
    static final PicX $207$;
    static final PicX $32$;
    static final PicX $212$;
    static final PicX $165$;
    static final PicX $30$;
    static final PicX $174$;
    static final PicX $206$;
    static final PicX $10$;
    static final PicX $27$;
    static final PicX $208$;
    static final PicX $139$;
    static final PicX $205$;
    static final PicX $142$;
    static final PicX $198$;
    static final PicX $194$;
    static final PicX $223$;
    static final PicX $28$;
    static final PicX $215$;
    static final PicX $192$;
    static final PicX $216$;
    static final PicX $209$;
    static final PicX $22$;
    static final PicX $136$;
    static final PicX $196$;
    static final PicX $189$;
    static final PicX $140$;
    static final PicX $29$;
    static final PicX $23$;
    static final PicX $187$;
    static final PicX $191$;
    static final PicX $199$;
    static final PicX $24$;
    static final PicX $21$;
    static final NumericVar $45$;
    static final NumericVar $42$;
    static final NumericVar $40$;
    static final NumericVar $39$;
    static final NumericVar $6$;
    static final PicX $26$;
    static final PicX $25$;
    static final PicX $138$;
    static final PicX $211$;
    static final PicX $31$;
    static final PicX $145$;
    static final PicX $221$;
    static final PicX $195$;
    static final PicX $188$;


	/**
	 * Builds INPUT_FILENAME from SEQ_FILENAME: BASELEN is counted from the name, lowered by 4 to
	 * drop a four-character suffix, and EXT_DAT is then appended. For example, a 12-character name
	 * gives an 8-character base.
	 */
	private final int GET_BASEFILE_NAME() throws GotoException {                    
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		// PATH_TYPE gets $186$ only when OPERATING_SYSTEM matches one of the listed values, and
		// $187$ for anything else.
		if ( OPERATING_SYSTEM.compareTo($21$) != 0 && OPERATING_SYSTEM.compareTo($22$) != 0 && OPERATING_SYSTEM.compareTo($23$) != 0 && OPERATING_SYSTEM.compareTo($24$) != 0 && OPERATING_SYSTEM.compareTo($25$) != 0 && OPERATING_SYSTEM.compareTo($26$) != 0 && OPERATING_SYSTEM.compareTo($28$) != 0 && OPERATING_SYSTEM.compareTo($27$) != 0 && OPERATING_SYSTEM.compareTo($29$) != 0 && OPERATING_SYSTEM.compareTo($30$) != 0 && OPERATING_SYSTEM.compareTo($31$) != 0 && OPERATING_SYSTEM.compareTo($32$) != 0 ) {
			Factory.cp($187$.getMemory(), PATH_TYPE.getMemory(), 0);
		} else {
			Factory.cp($186$.getMemory(), PATH_TYPE.getMemory(), 0);
		}
		SEQ_FILENAME.inspect($142$, $299$);
		SEQ_FILENAME.inspect(new NumericVar[]{ BASELEN }, new int[]{ 4 }, new CobolVar[]{ null }, new CobolVar[]{ $299$ }, new CobolVar[]{ null }, new boolean[]{ false });
		INPUT_FILENAME.defaultInitialize();
		BASE_FILE.defaultInitialize();
		// Copies a fixed 256 bytes, so SEQ_FILENAME and BASE_FILE must each hold at least that
		// many.
		System.arraycopy(SEQ_FILENAME.getMemory(), 0, BASE_FILE.getMemory(), 0, 256);
		BASELEN.subFromMe(4L);
		// BASELEN has to be at least 1 here, so the counted name must be longer than 4 characters.
		INPUT_FILENAME.string(new CobolVar[]{ BASE_FILE.sub(1, BASELEN.theValue.intValue()), EXT_DAT }, new CobolVar[]{ null, null }, new boolean[]{ false, false }, null);
		return 0;
	}

	private final int SHOW_INFO() throws GotoException {           
		// ESITO is reset before the open so that the checks below see the result of this open and
		// not a value left from an earlier run.
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
			GET_NUMBER_OF_RECORDS();
			GET_LOGICAL_INFO();
			GET_COLLATING_SEQUENCE();
			GET_KEY_DESCRIPTION();
			// Checked again because the steps between can change ESITO. The sizes and keys are
			// shown only if every step succeeded.
			if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
				GET_FILE_SIZE();
				// Takes $42$ characters off NAMELEN so the name is shown without its trailing
				// part.
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(INPUT_FILENAME.sub(1, NAMELEN.theValue.subtract($42$.theValue).intValue())).append($188$).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($189$).toString(),false);
				perform(34,34);
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($190$).append(NUMBER_OF_RECORDS).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($191$).append(DEL_RECORDS).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($192$).append(NUM_KEYS).toString());
				if ( MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong() ) {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($193$).append(MAX_REC_SIZE).toString());
				} else {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($194$).append(MIN_REC_SIZE).append($187$).append(MAX_REC_SIZE).toString());
				}
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($195$).append(DAT_SIZE).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($196$).append(IDX_SIZE).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($197$).append(TOT_SIZE).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($161$).toString());
				SHOW_KEYS_STRUCTURE();
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($161$).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($198$).toString(),false);
				if ( ALTERNATE_COLLATING_FLG.compareTo($39$ ) == 0 ) {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($199$).toString());
					if ( SEQ_FILENAME.compareTo($136$ ) == 0 || SEQ_FILENAME.compareTo($137$ ) == 0 ) {
						SHOW_ALPHABET();
					}
				} else {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($200$).toString());
				}
			}
			// The file is closed only on the branch where the open succeeded.
			CLOSE_INPUT_FILE();
		}
		return 0;
	}

	private final int CHECK_FILE() throws GotoException {         
		INPUT_FILENAME.inspect($142$, $299$);
		INPUT_FILE_EXTENSION();
		J.set(1L);
		// JCHECK_PARMS is filled from slot 1 in order: $174$, then the optional key, then the file
		// name last.
		$174$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CHECK_ENC_KEY();
		J.addToMe(1L);
		INPUT_FILENAME.sub(1, NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CALL_JCHECK();
		return 0;
	}

	private final int CHECK_ENC_KEY() throws GotoException {      
		// The key slot is added only when ENC_KEY differs from $142$, so J can end at 2 or 3.
		if ( ENC_KEY.compareTo($142$) != 0 ) {
			J.addToMe(1L);
			JCHECK_PARMS.at(J.theValue.intValue()).string(new CobolVar[]{ $201$, ENC_KEY }, new CobolVar[]{ null, null }, new boolean[]{ false, false }, null);
		}
		return 0;
	}

	private final int CALL_JCHECK() throws GotoException {       
		// Copies NUM_PARMS_JCHECK slots, not the last J, so that count must cover every slot
		// filled in CHECK_FILE.
		JCPARMS = new String[ NUM_PARMS_JCHECK.toint() ];
		$39$.moveTo(J);
		while(J.theValue.lnUnscValue <= NUM_PARMS_JCHECK.tolong() ) {
			// Maps the 1-based COBOL slot J to the 0-based Java index.
			JCPARMS[J.theValue.subtract($39$.theValue).intValue()] = JCHECK_PARMS.at(J.theValue.intValue()).toString();
			J.addToMe(1L);
		}
		JCHECK_RC.set(JCheck.call((String[])(JCPARMS)));
		// A result of $6$ or lower leaves RC as it was. Anything higher sets it to 3.
		if ( JCHECK_RC.theValue.lnUnscValue > $6$.theValue.lnUnscValue ) {
			RC.set(3L);
		}
		return 0;
	}

	private final int SHRINK() throws GotoException {                  
		CHECK_RECSIZE_LIMIT();
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($204$).toString());
			GET_LOGICAL_INFO();
			GET_NUMBER_OF_RECORDS();
			GET_COLLATING_SEQUENCE();
			// Deleted records are added to the total, so NUM_DIFF below is expected to equal
			// DEL_RECORDS. For example, 100 live plus 5 deleted gives 105, and 100 reads give a
			// difference of 5.
			NUMBER_OF_RECORDS.addToMe(DEL_RECORDS.tolong());
			GET_KEY_DESCRIPTION();
			if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
				CREATE_TEMP_FILE();
				if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
					/*MOVE*/
					$138$.moveTo(OP);
					IO_NEXT_CICLE();
				}
				CLOSE_TEMP_FILE();
				CLOSE_INPUT_FILE();
			}
		}
		NUM_DIFF.set(NUMBER_OF_RECORDS.tolong() - NUM_READS.theValue.lnUnscValue, 0, false, false);
		// When the difference differs from DEL_RECORDS, the copy is treated as unreliable and the
		// temporary file is discarded.
		if ( NUM_DIFF.theValue.lnUnscValue != DEL_RECORDS.theValue.lnUnscValue ) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($205$).toString());
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($206$).toString());
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($207$).toString());
			REMOVE_TEMPILE();
		} else {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($208$).append(NUMBER_OF_RECORDS).toString());
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($209$).append(NUM_DIFF).toString());
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($210$).append(NUM_READS).toString());
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($161$).toString());
			// When reads match the total, the copy gains nothing, so the temporary file is removed
			// and the original is kept.
			if ( NUMBER_OF_RECORDS.tolong() == NUM_READS.theValue.lnUnscValue ) {
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($211$).toString());
				REMOVE_TEMPILE();
			} else {
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($212$).toString(),false);
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,RESPONSE);
				// The reply is upper-cased first, so $10$ is matched regardless of case. Any other
				// reply keeps the original.
				if ( Functions.upperCase(RESPONSE).compareTo($10$ ) != 0 ) {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($207$).toString());
					REMOVE_TEMPILE();
				} else {
					// Uses the same I$IO code that REMOVE_TEMPILE applies to the temporary file,
					// here on INPUT_FILENAME, before both renames move the temporary data and
					// index files onto its name.
					IO_FUNCTION.set(13L);
					try {
						RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(), INPUT_FILENAME.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					/*INITIALIZE*/
					REN_BUFFER1.defaultInitialize();
					REN_BUFFER2.defaultInitialize();
					REN_BUFFER1.string(new CobolVar[]{ TEMP_FILENAME, EXT_DAT }, new CobolVar[]{ $299$, null }, new boolean[]{ false, false }, null);
					REN_BUFFER2.string(new CobolVar[]{ INPUT_FILENAME, EXT_DAT }, new CobolVar[]{ $299$, null }, new boolean[]{ false, false }, null);
					try {
						RETURN_CODE.set((Object)Factory.call("RENAME",null,new CobolVar[]{REN_BUFFER1.byRef(), REN_BUFFER2.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					/*INITIALIZE*/
					REN_BUFFER1.defaultInitialize();
					REN_BUFFER2.defaultInitialize();
					REN_BUFFER1.string(new CobolVar[]{ TEMP_FILENAME, EXT_IDX }, new CobolVar[]{ $299$, null }, new boolean[]{ false, false }, null);
					REN_BUFFER2.string(new CobolVar[]{ INPUT_FILENAME, EXT_IDX }, new CobolVar[]{ $299$, null }, new boolean[]{ false, false }, null);
					try {
						RETURN_CODE.set((Object)Factory.call("RENAME",null,new CobolVar[]{REN_BUFFER1.byRef(), REN_BUFFER2.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($215$).toString());
				}
			}
		}
		return 0;
	}

	/**
	 * Any CallOverflowException from I$IO is rethrown as a WrapperException.
	 */
	private final int REMOVE_TEMPILE() throws GotoException {         
		IO_FUNCTION.set(13L);
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(), TEMP_FILENAME.byRef()}));
		} catch (CallOverflowException callOverflowException) {
			throw new WrapperException(callOverflowException);
		}
		return 0;
	}

	private final int LOAD_FROM_BINARY() throws GotoException {    
		CHECK_RECSIZE_LIMIT();
		/*INITIALIZE*/
		NAMELEN.defaultInitialize();
		// NAMELEN counts the characters of SEQ_FILENAME before the first $142$, for use in the
		// message.
		SEQ_FILENAME.inspect(new NumericVar[]{ NAMELEN }, new int[]{ 4 }, new CobolVar[]{ null }, new CobolVar[]{ $142$ }, new CobolVar[]{ null }, new boolean[]{ true });
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($216$).append(SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue())).append($217$).toString());
		perform(13,13);
		/*MOVE*/
		$139$.moveTo(OP);
		OPEN_INPUT_FILE();
		// For type $144$, REC_SIZE is taken from the logical info as 5 bytes starting at offset 5
		// of MAX_REC_SIZE.
		if ( BINARY_TYPE.compareTo($144$) == 0 ) {
			GET_LOGICAL_INFO();
			System.arraycopy(MAX_REC_SIZE.getMemory(), 5, REC_SIZE.getMemory(), 0, 5);
		}
		try {
			JBINARYFILE = new FileInputStream(SEQ_FILENAME.toString().trim());
			// The loop is left through its breaks, either when a read returns $113$ or when a
			// write fails.
			while ($39$.theValue.lnUnscValue != $40$.theValue.lnUnscValue) {
				// each record is preceded by a 4-byte length
				if ( BINARY_TYPE.compareTo($145$) == 0 ) {
					READ_BYTES = new byte[ 4 ];
					if ( JBINARYFILE.read((byte[])(READ_BYTES)) == $113$.theValue.lnUnscValue ) {
						break; //EXIT PERFORM
					} else {
						_4BYTES.set(READ_BYTES);
						_4BYTES.sub(1, 4).moveTo(REC2LEN.sub(1, 4));
						REC2LEN.moveTo(REC_SIZE);
					}
				}
				READ_BYTES = new byte[ REC_SIZE.toint() ];
				if ( JBINARYFILE.read((byte[])(READ_BYTES)) == $113$.theValue.lnUnscValue ) {
					break; //EXIT PERFORM
				} else {
					NUM_READS.addToMe(1L);
					REC_SEQ.set(READ_BYTES);
					IO_FUNCTION.set(9L);
					try {
						RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), REC_SEQ.byRef(), REC_SIZE.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					// Only an F_ERRNO of $45$ is handled according to DUP_FLAG. Any other error
					// stops the load.
					if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue ) {
						if ( F_ERRNO.compareTo($45$ ) != 0 ) {
							ERRORE_IO();
							break; //EXIT PERFORM
						} else {
							// With DUP_FLAG $165$ the record is skipped. With $140$ it is sent
							// again with I/O code 10. Any other flag stops the load.
							if ( DUP_FLAG.compareTo($165$ ) != 0 ) {
								if ( DUP_FLAG.compareTo($140$ ) != 0 ) {
									ERRORE_IO();
									break; //EXIT PERFORM
								} else {
									IO_FUNCTION.set(10L);
									try {
										RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), REC_SEQ.byRef(), REC_SIZE.byRef()}));
									} catch (CallOverflowException callOverflowException) {
										throw new WrapperException(callOverflowException);
									}
									if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue ) {
										ERRORE_IO();
										break; //EXIT PERFORM
									}
								}
							}
						}
					} else {
						// NUM_WRITES counts only first-attempt successes, so records skipped or
						// resent are part of NUM_DIFF.
						NUM_WRITES.addToMe(1L);
					}
				}
				// For type $145$, 4 bytes after each record are passed over before the next
				// length.
				if ( BINARY_TYPE.compareTo($145$) == 0 ) {
					JBINARYFILE.skip(4L);
				}
			}
		} catch (Exception exceptionObject) {
			// On an exception RC is set to 255 and the method returns 2, so the close and the
			// counts below are skipped.
			EXCEPTION_OBJECT = exceptionObject;
			exceptionObject.printStackTrace();
			RC.set(255L);
			return 2;
		}
		CLOSE_INPUT_FILE();
		NUM_DIFF.set(NUM_READS.theValue.lnUnscValue - NUM_WRITES.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_WRITES).append($221$).toString());
		if ( DUP_FLAG.compareTo($165$ ) == 0 ) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($222$).toString());
		} else if ( DUP_FLAG.compareTo($140$ ) == 0 ) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($223$).toString());
		}
		return 0;
	}

}
