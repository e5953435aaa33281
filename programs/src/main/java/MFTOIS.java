/*
 * Flattens a data file into a sequential copy and a one-record session description by running an
 * external rebuild command twice and parsing its text report. call links the caller's file name,
 * directory buffer and return-code field, then perform runs MAIN. MAIN picks path and option
 * separators from the operating system name, works out the base file name and directory, then runs
 * the info step before the flatten step. The info step writes the tool's report to a .tmp file
 * next to the base name, reads it line by line into the record-size and key fields, and writes the
 * .session record. The flatten step writes the .seq copy using the maximum record size found; MAIN
 * then calls JISAMGEN and leaves the .seq path in the caller's second argument.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * velteRa program MFTOIS
 */
public class MFTOIS implements VelteraClass, VelteraCall {

	/**
	 * Command-line arguments stored by _setCommandLineArgs; the same array is also handed to the
	 * Factory.
	 */
	String[] gArgs;

public MFTOIS() {
		// Each data item is a view over a byte array at an offset and length. A group item owns
		// its buffer and its subordinate items share it, so MIN-REC-SIZE is bytes 11 to 20 of
		// LOGICAL_INFO_MEM. lseqFileMem and sessionFileMem are field initializers, so they are
		// already allocated when this body runs.
		LSEQ = Factory.getVarAlphanum(lseqFileMem, 0, 80, false, null, null, null, "LSEQ", false, false);
		REC_LSEQ = Factory.getVarAlphanum(LSEQ, 0, 80, false, null, null, null, "REC-LSEQ", false, false);
		JISAM_SESSION = Factory.getVarAlphanum(sessionFileMem, 0, 1024, false, null, null, null, "JISAM-SESSION", false, false);
		REC_SESSION = Factory.getVarAlphanum(JISAM_SESSION, 0, 1024, false, null, null, null, "REC-SESSION", false, false);
		LOGICAL_INFO_MEM = Factory.getMem(26);
		LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
		MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
		L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null, null, "L-COMMA-1", false, false);
		MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
		L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null, null, "L-COMMA-2", false, false);
		NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
		// L-END and P-END start as low-values; WRITE_SESSION_FILE replaces them with commas before
		// the groups go into the session record.
		L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, LOW_VALUE_ALL, null, null, "L-END", false, false);
		PHYSICAL_INFO_MEM = Factory.getMem(25);
		PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
		BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
		P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null, null, "P-COMMA-1", false, false);
		PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null, null, "P-COMMA-2", false, false);
		EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null, null, "P-COMMA-3", false, false);
		COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
		P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null, null, "P-COMMA-4", false, false);
		ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
		P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, LOW_VALUE_ALL, null, null, "P-END", false, false);
		KEY_INFO_MEM = Factory.getMem(245);
		KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245, false, null, null, null, "KEY-INFO", false, false);
		KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null, null, "KEY-DATA", false, false);
		NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
		K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, COMMA, null, null, "K-COMMA-1", false, false);
		// SEG-INFO and its two commas take extra int arrays, which makes them a repeated table
		// inside KEY-DATA, unlike the other items.
		SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[]{15}, new int[]{16}, "SEG-INFO", false, false);
		K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-2", false, false);
		K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-3", false, false);
		K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, LOW_VALUE_ALL, null, null, "K-END", false, false);
		SYSTEM_INFORMATION_MEM = Factory.getMem(66);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 66, false, null, null, null, "SYSTEM-INFORMATION", false, false);
		OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);

		SEQ_STATUS_MEM = Factory.getMem(2);
		SEQ_STATUS = Factory.getVarAlphanumPrv(SEQ_STATUS_MEM, 0, 2, false, null, null, null, "SEQ-STATUS", false, false);
		CWD_MEM = Factory.getMem(256);
		CWD = Factory.getVarAlphanum(CWD_MEM, 0, 256, false, null, null, null, "CWD", false, false);
		DIRLEN_MEM = Factory.getMem(5);
		DIRLEN = Factory.getVarDisplayAcu(DIRLEN_MEM, 0, 5, false, null, null, null, "DIRLEN", false, 5, 0, false, false, false);
		IDX_MEM = Factory.getMem(5);
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, null, null, null, "IDX", false, 5, 0, false, false, false);
		BASE_FILE_MEM = Factory.getMem(256);
		BASE_FILE = Factory.getVarAlphanum(BASE_FILE_MEM, 0, 256, false, null, null, null, "BASE-FILE", false, false);
		ERR_MEM = Factory.getMem(4);
		ERR = Factory.getVarBinary(ERR_MEM, 0, 4, false, null, null, null, "ERR", false, 9, 0, false, false, false, false);

		PATH_TYPE_MEM = Factory.getMem(1);
		PATH_TYPE = Factory.getVarAlphanumPrv(PATH_TYPE_MEM, 0, 1, false, SPACE_LIT, null, null, "PATH-TYPE", false, false);
		OPTION_TYPE_MEM = Factory.getMem(1);
		OPTION_TYPE = Factory.getVarAlphanumPrv(OPTION_TYPE_MEM, 0, 1, false, SPACE_LIT, null, null, "OPTION-TYPE", false, false);

		CMD_MEM = Factory.getMem(1024);
		CMD = Factory.getVarAlphanum(CMD_MEM, 0, 1024, false, null, null, null, "CMD", false, false);
		SEQ_NAME_MEM = Factory.getMem(256);
		SEQ_NAME = Factory.getVarAlphanumPrv(SEQ_NAME_MEM, 0, 256, false, null, null, null, "SEQ-NAME", false, false);
		GEN_NAME_MEM = Factory.getMem(256);
		GEN_NAME = Factory.getVarAlphanum(GEN_NAME_MEM, 0, 256, false, null, null, null, "GEN-NAME", false, false);
		GEN_DIR_MEM = Factory.getMem(256);
		GEN_DIR = Factory.getVarAlphanum(GEN_DIR_MEM, 0, 256, false, null, null, null, "GEN-DIR", false, false);
		SESSION_NAME_MEM = Factory.getMem(256);
		SESSION_NAME = Factory.getVarAlphanum(SESSION_NAME_MEM, 0, 256, false, null, null, null, "SESSION-NAME", false, false);
		FLAT_NAME_MEM = Factory.getMem(256);
		FLAT_NAME = Factory.getVarAlphanum(FLAT_NAME_MEM, 0, 256, false, null, null, null, "FLAT-NAME", false, false);
		TEMP_NAME_MEM = Factory.getMem(256);
		TEMP_NAME = Factory.getVarAlphanum(TEMP_NAME_MEM, 0, 256, false, null, null, null, "TEMP-NAME", false, false);
		REC_AREA_MEM = Factory.getMem(80);
		REC_AREA = Factory.getVarAlphanum(REC_AREA_MEM, 0, 80, false, null, null, null, "REC-AREA", false, false);
		WK_AREA_MEM = Factory.getMem(80);
		WK_AREA = Factory.getVarAlphanumPrv(WK_AREA_MEM, 0, 80, false, null, null, null, "WK-AREA", false, false);

		CMD_RTN_MEM = Factory.getMem(3);
		// Signed three-digit field, so the -1 that runRebuild returns on a start failure or
		// interrupt fits.
		CMD_RTN = Factory.getVarDisplayAcu(CMD_RTN_MEM, 0, 3, false, null, null, null, "CMD-RTN", false, 3, 0, true, false, false);
		NAMELEN_MEM = Factory.getMem(5);
		NAMELEN = Factory.getVarDisplayAcu(NAMELEN_MEM, 0, 5, false, null, null, null, "NAMELEN", false, 5, 0, false, false, false);
		FLATLEN_MEM = Factory.getMem(5);
		FLATLEN = Factory.getVarDisplayAcu(FLATLEN_MEM, 0, 5, false, null, null, null, "FLATLEN", false, 5, 0, false, false, false);
		TEMPLEN_MEM = Factory.getMem(5);
		TEMPLEN = Factory.getVarDisplayAcu(TEMPLEN_MEM, 0, 5, false, null, null, null, "TEMPLEN", false, 5, 0, false, false, false);
		BASELEN_MEM = Factory.getMem(5);
		BASELEN = Factory.getVarDisplayAcu(BASELEN_MEM, 0, 5, false, null, null, null, "BASELEN", false, 5, 0, false, false, false);
		SESSIONLEN_MEM = Factory.getMem(5);
		SESSIONLEN = Factory.getVarDisplayAcu(SESSIONLEN_MEM, 0, 5, false, null, null, null, "SESSIONLEN", false, 5, 0, false, false, false);
		END_POS_MEM = Factory.getMem(5);
		END_POS = Factory.getVarDisplayAcu(END_POS_MEM, 0, 5, false, null, null, null, "END-POS", false, 5, 0, false, false, false);
		RECLEN_MEM = Factory.getMem(5);
		RECLEN = Factory.getVarDisplayAcu(RECLEN_MEM, 0, 5, false, null, null, null, "RECLEN", false, 5, 0, false, false, false);
		CWDLEN_MEM = Factory.getMem(5);
		CWDLEN = Factory.getVarDisplayAcu(CWDLEN_MEM, 0, 5, false, null, null, null, "CWDLEN", false, 5, 0, false, false, false);
		CMDLEN_MEM = Factory.getMem(5);
		CMDLEN = Factory.getVarDisplayAcu(CMDLEN_MEM, 0, 5, false, null, null, null, "CMDLEN", false, 5, 0, false, false, false);
		STRLEN_MEM = Factory.getMem(5);
		STRLEN = Factory.getVarDisplayAcu(STRLEN_MEM, 0, 5, false, null, null, null, "STRLEN", false, 5, 0, false, false, false);
		STR_POINTER_MEM = Factory.getMem(2);
		// Two digits are enough because it only indexes or counts within the 80-byte REC-AREA.
		STR_POINTER = Factory.getVarDisplayAcu(STR_POINTER_MEM, 0, 2, false, null, null, null, "STR-POINTER", false, 2, 0, false, false, false);

		KEYS_DESCRIPTION_MEM = Factory.getMem(1024);
		KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM, 0, 1024, false, null, null, null, "KEYS-DESCRIPTION", false, false);
		WK_KEY_OFFSET_MEM = Factory.getMem(10);
		WK_KEY_OFFSET = Factory.getVarDisplayAcu(WK_KEY_OFFSET_MEM, 0, 10, false, null, null, null, "WK-KEY-OFFSET", false, 10, 0, false, false, false);
		WK_KEY_SIZE_MEM = Factory.getMem(3);
		WK_KEY_SIZE = Factory.getVarDisplayAcu(WK_KEY_SIZE_MEM, 0, 3, false, null, null, null, "WK-KEY-SIZE", false, 3, 0, false, false, false);
		NUM_MEM = Factory.getMem(5);
		NUM = Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
		SEGNUM_POINTER_MEM = Factory.getMem(2);
		SEGNUM_POINTER = Factory.getVarDisplayAcu(SEGNUM_POINTER_MEM, 0, 2, false, null, null, null, "SEGNUM-POINTER", false, 2, 0, false, false, false);
		KEY_TYPE_MEM = Factory.getMem(1);
		KEY_TYPE = Factory.getVarAlphanum(KEY_TYPE_MEM, 0, 1, false, null, null, null, "KEY-TYPE", false, false);

		FILE_NAME$0 = null;
		// FILE-NAME, DIR-NAME and PGM-RTN get no memory here; call links each one to the caller's
		// argument, so writes to them change the caller's data.
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME$0, 0, 256, false, null, null, null, "FILE-NAME", false, false);
		DIR_NAME$0 = null;
		DIR_NAME = Factory.getVarAlphanum(DIR_NAME$0, 0, 256, false, null, null, null, "DIR-NAME", false, false);
		PGM_RTN$0 = null;
		PGM_RTN = Factory.getVarDisplayAcu(PGM_RTN$0, 0, 3, false, null, null, null, "PGM-RTN", false, 3, 0, true, false, false);

		// The file names given here are only labels; the real paths come from SEQ-NAME and
		// SESSION-NAME when each file is opened. Records are 80 bytes for the report file and 1024
		// bytes for the session file.
		lseqFile = Factory.getFileLineSeq8bit("LSEQ", 80, REC_LSEQ, 0, false);
		sessionFile = Factory.getFileLineSeq8bit("JISAM-SESSION", 1024, REC_SESSION, 0, false);
		RETURN_CODE_MEM = Factory.getMem(8);
		// 18-digit signed binary that starts at zero. Each CALL result is stored here, and every
		// StopRunException in this class uses its value as the exit code.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_NUM, null, null, "RETURN-CODE", false, 18, 0, true, false, false); 
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Puts the arguments on both this instance and the shared Factory, and returns false in every
	 * case.
	 */
	public boolean _setCommandLineArgs(String args[]) {
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return false;
	}

	/**
	 * Main entry point
	 *
	 * @param args argument list passed to the program
	 */
	public static void main(String args[]) {
		// argv is null on the first pass, so call links no parameters when the class runs as a
		// standalone program.
		Object[] argsObjs = args;
		Object[] argv = null;
		ScreenUtility.setGuiFactory();
		VelteraCall mainCall = new MFTOIS();
		((MFTOIS)mainCall)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);
		int exitCode = 0;
		boolean run = true;
		while (run) {
			try {
				// Switch to main call
				mainCall = Factory.activeCallsPush(mainCall, argsObjs);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'MFTOIS' {");
				}
				// The program's result is a CobolVar (RETURN-CODE unless GOBACK carries a value),
				// converted to the process exit code.
				exitCode = ((CobolVar) mainCall.call(argv)).toint();
			} catch (com.veltera.rts.NewRunUnitException _ex) {
				// Jump to new program
				Factory.activeCallsPop();
				// A new run unit replaces the current one. The loop runs again with the new call
				// object and its arguments, after popping the old call off the stack.
				mainCall = _ex.call;
				argv = argsObjs = _ex.argv;
				continue;
			} catch (com.veltera.rts.StopRunException _ex) {
				exitCode = _ex.getExitCode();
			} catch (Exception ex) {
				// Any other failure is shown in an error box and turned into exit code 255.
				ErrorBox.show(ex);
				exitCode = 255;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'MFTOIS' }");
				}
			}
			// Reached after a normal return, a stop run or an error, so the loop repeats only for
			// NewRunUnitException.
			break;
		}
		// The runtime's stopRun runs before System.exit so that it sees the final code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	/**
	 * Returns the velteRa version
	 */
	public int velteraVersion() {
		return 855;
	}

	/**
	 * Returns the minimum velteRa version required to run
	 */
	public int velteraRequired() {
		return 852;
	}

	/**
	 * Compilation flags
	 */
	public static final String[] $comp_flags$ = {"MFTOIS","-jj",
		"-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol" +
				"\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy",
		"-st"};


	/**
		01 RETURN-CODE.
	*/
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	/**
		01 TRANSACTION-STATUS PIC XX.
	*/
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;

	/**
	 * Holds the last AtEndException caught by READ_SEQ_FILE or GET_RECORD_KEY.
	 */
	private java.lang.Throwable EXCEPTION_OBJECT;

	/**
		FD LSEQ.
	*/
	byte[] lseqFileMem = Factory.getMem(80);

	/**
		01 REC-LSEQ PIC X(80).
	*/
	private PicX LSEQ;
	private PicX REC_LSEQ;
	/**
		FD JISAM-SESSION.
	*/
	byte[] sessionFileMem = Factory.getMem(1024);

	/**
		01 REC-SESSION PIC X(1024).
	*/
	private PicX JISAM_SESSION;
	private PicX REC_SESSION;

		/**
		 * LOGICAL-INFO is 26 bytes: MAX-REC-SIZE 10 digits, a comma, MIN-REC-SIZE 10 digits, a
		 * comma, NUM-KEYS 3 digits and a final byte. A 120-byte file with one key gives
		 * 0000000120,0000000120,001, once L-END holds a comma.
		 */
		private byte[] LOGICAL_INFO_MEM;
		private PicX LOGICAL_INFO;
			private NumericVar MAX_REC_SIZE;
			private PicX L_COMMA_1;
			private NumericVar MIN_REC_SIZE;
			private PicX L_COMMA_2;
			private NumericVar NUM_KEYS;
			private PicX L_END;

		/**
		 * PHYSICAL-INFO is 25 bytes: widths 2, 7, 7, 3 and 1 separated by commas, plus P-END. Once
		 * zeroed it reads 00,0000000,0000000,000,0, in the session record.
		 */
		private byte[] PHYSICAL_INFO_MEM;
		private PicX PHYSICAL_INFO;
			private NumericVar BLOCK_MULTIPLE;
			private PicX P_COMMA_1;
			private NumericVar PRE_ALLOCATION_AMOUNT;
			private PicX P_COMMA_2;
			private NumericVar EXTENSION_AMOUNT;
			private PicX P_COMMA_3;
			private NumericVar COMPRESSION_FACTOR;
			private PicX P_COMMA_4;
			private NumericVar ENCRYPTED_FLAG;
			private PicX P_END;

		/**
		 * KEY-INFO is 245 bytes: the 244-byte KEY-DATA starting with a two-digit segment count,
		 * then K-END at the last byte.
		 */
		private byte[] KEY_INFO_MEM;
		private PicX KEY_INFO;
			private PicX KEY_DATA;
				private NumericVar NUM_SEGS;
				private PicX K_COMMA_1;
			private PicX SEG_INFO;
				private PicX K_COMMA_2;
				private PicX K_COMMA_3;
			private PicX K_END;


		private byte[] SYSTEM_INFORMATION_MEM;
		private PicX SYSTEM_INFORMATION;
			/**
			 * First 10 bytes of the system information, compared in MAIN against 10-character
			 * literals.
			 */
			private PicX OPERATING_SYSTEM;

		/**
		 * Shared by both files: every open, read, write and close overwrites it. The read loops
		 * test it for "10", so a session-file operation in the middle of a loop replaces the
		 * report file's status.
		 */
		private byte[] SEQ_STATUS_MEM;
		private PicX SEQ_STATUS;

		private byte[] CWD_MEM;
		private PicX CWD;
		private byte[] DIRLEN_MEM;
		private NumericVar DIRLEN;

		private byte[] IDX_MEM;
		private NumericVar IDX;

		private byte[] BASE_FILE_MEM;
		private PicX BASE_FILE;

		private byte[] ERR_MEM;
		private NumericVar ERR;

		/**
		 * Set in MAIN: PATH-TYPE is the directory separator used to build paths, and OPTION-TYPE
		 * is the prefix put before each option passed to the rebuild command.
		 */
		private byte[] PATH_TYPE_MEM;
		private PicX PATH_TYPE;
		private byte[] OPTION_TYPE_MEM;
		private PicX OPTION_TYPE;

		private byte[] CMD_MEM;
		private PicX CMD;
		private byte[] SEQ_NAME_MEM;
		private PicX SEQ_NAME;
		private byte[] GEN_NAME_MEM;
		private PicX GEN_NAME;
		private byte[] GEN_DIR_MEM;
		private PicX GEN_DIR;
		private byte[] SESSION_NAME_MEM;
		private PicX SESSION_NAME;
		private byte[] FLAT_NAME_MEM;
		private PicX FLAT_NAME;
		private byte[] TEMP_NAME_MEM;
		private PicX TEMP_NAME;

		private byte[] REC_AREA_MEM;
		private PicX REC_AREA;
		private byte[] WK_AREA_MEM;
		private PicX WK_AREA;

		private byte[] CMD_RTN_MEM;
		private NumericVar CMD_RTN;
		private byte[] NAMELEN_MEM;
		private NumericVar NAMELEN;
		private byte[] FLATLEN_MEM;
		private NumericVar FLATLEN;
		private byte[] TEMPLEN_MEM;
		private NumericVar TEMPLEN;
		private byte[] BASELEN_MEM;
		private NumericVar BASELEN;
		private byte[] SESSIONLEN_MEM;
		private NumericVar SESSIONLEN;
		private byte[] END_POS_MEM;
		private NumericVar END_POS;
		private byte[] RECLEN_MEM;
		private NumericVar RECLEN;
		private byte[] CWDLEN_MEM;
		private NumericVar CWDLEN;
		private byte[] CMDLEN_MEM;
		private NumericVar CMDLEN;
		private byte[] STRLEN_MEM;
		private NumericVar STRLEN;

		private byte[] STR_POINTER_MEM;
		private NumericVar STR_POINTER;

		/**
		 * Built in GET_RECORD_KEY and the key-size and key-offset paragraphs as comma-separated
		 * fields for each key: segment count, duplicate flag, then size and offset for each
		 * segment.
		 */
		private byte[] KEYS_DESCRIPTION_MEM;
		private PicX KEYS_DESCRIPTION;
		private byte[] WK_KEY_OFFSET_MEM;
		private NumericVar WK_KEY_OFFSET;
		private byte[] WK_KEY_SIZE_MEM;
		private NumericVar WK_KEY_SIZE;
		/**
		 * 1-based write position in KEYS-DESCRIPTION; each paragraph that writes a field moves it
		 * past that field and its comma.
		 */
		private byte[] NUM_MEM;
		private NumericVar NUM;
		/**
		 * Position of the current key's two-digit segment count, so CHECK_SPLIT_KEY can rewrite
		 * the count when a continuation line adds a segment.
		 */
		private byte[] SEGNUM_POINTER_MEM;
		private NumericVar SEGNUM_POINTER;
		private byte[] KEY_TYPE_MEM;
		/**
		 * R for a line that starts a new key, S for a continuation segment of the previous key;
		 * set by CHECK_SPLIT_KEY.
		 */
		private PicX KEY_TYPE;
	/**
		FILE-NAME PIC X(256), linked to the first call argument.
	*/
	public byte[] FILE_NAME$0;
	public PicX FILE_NAME;
	/**
		DIR-NAME PIC X(256), linked to the second call argument.
	*/
	public byte[] DIR_NAME$0;
	public PicX DIR_NAME;
	/**
		PGM-RTN PIC S9(3), linked to the third call argument.
	*/
	public byte[] PGM_RTN$0;
	public NumericVar PGM_RTN;
	/**
	 * Files
	*/
	CobolFile lseqFile;
	CobolFile sessionFile;

	static final PicX DASH;
	static final PicX ZERO_STR;
	static final PicX TMP_EXT;
	static final PicX WINDOWS;
	static final PicX KEY_HEADER;
	static final PicX COMMA_SPACE;
	static final PicX ENV_STRIP_TRAILING;
	static final PicX NULL_CHAR;
	static final PicX MSG_OP_FAILED;
	static final PicX ENV_SYSTEM_EXEC;
	static final PicX WIN_8;
	static final PicX MAX_REC_LEN_TEXT;
	static final PicX FMT_R_F;
	static final PicX OPT_IND_SEQ;
	static final PicX WIN_SE;
	static final PicX SEQ_EXT;
	static final PicX N_VAL;
	static final PicX TEN_STR;
	static final PicX SPACE_STR;
	static final PicX WIN_8_DOT;
	static final PicX THREE_SPACES;
	static final PicX REDIR_ERR;
	static final PicX MSG_GETTING_INFO;
	static final PicX WIN_20;
	static final PicX COMMA;
	static final PicX SLASH;
	static final PicX CHECK_PREFIX;
	static final PicX C_VAL;
	static final PicX REBUILD_PREFIX;
	static final PicX WIN_7;
	static final PicX COLON_SPACE;
	static final PicX SEMICOLON;
	static final PicX WIN_10;
	static final NumericVar ONE_NUM;
	static final NumericVar ZERO_NUM;
	static final PicX WIN_XP;
	static final PicX MSG_PROGRAM_ENDING;
	static final PicX MSG_ERR_COMPUTING;
	static final PicX REDIR_STDERR;
	static final PicX WIN_VI;
	static final PicX QUOTE;
	static final PicX S_VAL;
	static final PicX SPACE_LIT;
	static final LiteralAll LOW_VALUE_ALL;
	static final PicX Y_VAL;
	static final PicX BACKSLASH;
	static final PicX MSG_ERROR_ON;
	static final PicX ONE_STR;
	static final PicX MSG_TMP_DETAILS;
	static final PicX COLON;
	static final PicX SESSION_EXT;
	static final PicX N_LOWER;
	static final PicX ERRORS_OK_ENV;
	static final NumericVar ZERO_2;
	static final PicX MSG_MAKE_SURE;
	static final PicX MSG_FLATTENING;
	static final PicX WIN_95;
	static final PicX WIN_98;
	static final PicX WIN_ME;
	static final PicX R_VAL;

	static {
		// NoSuchMethodError is swallowed so the class still loads on a Factory without
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError _ex) {}
		DASH = Factory.getStrLiteral("-");
		ZERO_STR = Factory.getStrLiteral("0");
		TMP_EXT = Factory.getStrLiteral(".tmp");
		WINDOWS = Factory.getStrLiteral("WINDOWS");
		KEY_HEADER = Factory.getStrLiteral("Key       Start     Length     Dupl");
		COMMA_SPACE = Factory.getStrLiteral(", ");
		ENV_STRIP_TRAILING = Factory.getStrLiteral("file.strip_trailing_spaces");
		NULL_CHAR = Factory.getStrLiteral(new byte[]{0});
		MSG_OP_FAILED = Factory.getStrLiteral("Operation failed. Exiting...");
		ENV_SYSTEM_EXEC = Factory.getStrLiteral("system.exec");
		WIN_8 = Factory.getStrLiteral("Windows 8");
		MAX_REC_LEN_TEXT = Factory.getStrLiteral("Maximum Record Length");
		FMT_R_F = Factory.getStrLiteral("r:f");
		OPT_IND_SEQ = Factory.getStrLiteral("o:ind,seq ");
		WIN_SE = Factory.getStrLiteral("Windows Se");
		SEQ_EXT = Factory.getStrLiteral(".seq");
		N_VAL = Factory.getStrLiteral("N");
		TEN_STR = Factory.getStrLiteral("10");
		SPACE_STR = Factory.getStrLiteral(" ");
		WIN_8_DOT = Factory.getStrLiteral("Windows 8.");
		THREE_SPACES = Factory.getStrLiteral("   ");
		REDIR_ERR = Factory.getStrLiteral(" 2> ");
		MSG_GETTING_INFO = Factory.getStrLiteral("getting file information...");
		WIN_20 = Factory.getStrLiteral("Windows 20");
		COMMA = Factory.getStrLiteral(",");
		SLASH = Factory.getStrLiteral("/");
		CHECK_PREFIX = Factory.getStrLiteral("check ");
		C_VAL = Factory.getStrLiteral("c");
		REBUILD_PREFIX = Factory.getStrLiteral("rebuild ");
		WIN_7 = Factory.getStrLiteral("Windows 7");
		COLON_SPACE = Factory.getStrLiteral(": ");
		SEMICOLON = Factory.getStrLiteral(";");
		WIN_10 = Factory.getStrLiteral("Windows 10");
		ONE_NUM = Factory.getNumLiteral(1L, 1, 0, false);
		ZERO_NUM = Factory.getNumLiteral(0L, 1, 0, false);
		WIN_XP = Factory.getStrLiteral("Windows XP");
		MSG_PROGRAM_ENDING = Factory.getStrLiteral("program ending");
		MSG_ERR_COMPUTING = Factory.getStrLiteral("error computing record length while reading rebuild output file...");
		REDIR_STDERR = Factory.getStrLiteral(" 1>&2");
		WIN_VI = Factory.getStrLiteral("Windows Vi");
		QUOTE = Factory.getStrLiteral(new byte[]{34});
		S_VAL = Factory.getStrLiteral("S");
		SPACE_LIT = Factory.getStrLiteral(" ");
		LOW_VALUE_ALL = Factory.getAllLiteral(new byte[]{0});
		Y_VAL = Factory.getStrLiteral("Y");
		BACKSLASH = Factory.getStrLiteral("\\");
		MSG_ERROR_ON = Factory.getStrLiteral("error on ");
		ONE_STR = Factory.getStrLiteral("1");
		MSG_TMP_DETAILS = Factory.getStrLiteral(".tmp, if available, for more details");
		COLON = Factory.getStrLiteral(":");
		SESSION_EXT = Factory.getStrLiteral(".session");
		N_LOWER = Factory.getStrLiteral("n");
		ERRORS_OK_ENV = Factory.getStrLiteral("errors_ok");
		ZERO_2 = Factory.getNumLiteral(0L, 2, 0, false);
		MSG_MAKE_SURE = Factory.getStrLiteral("make sure that Micro Focus REBUILD utility is available in your PATH");
		MSG_FLATTENING = Factory.getStrLiteral("flattening Micro Focus data to binary sequential...");
		WIN_95 = Factory.getStrLiteral("Windows 95");
		WIN_98 = Factory.getStrLiteral("Windows 98");
		WIN_ME = Factory.getStrLiteral("Windows Me");
		R_VAL = Factory.getStrLiteral("R");
	}

	/**
	 * Releases both file streams; each stop-run path calls this before throwing StopRunException.
	 */
	public void finalize() {
		((DataStream) lseqFile).finalize();
		((DataStream) sessionFile).finalize();
	}

	/**
	 * Calls getMemory on every working-storage item and on the three linked parameters, discarding
	 * the results.
	 */
	public void syncMemory() {
		LOGICAL_INFO.getMemory();
		PHYSICAL_INFO.getMemory();
		KEY_INFO.getMemory();
		SYSTEM_INFORMATION.getMemory();
		SEQ_STATUS.getMemory();
		CWD.getMemory();
		DIRLEN.getMemory();
		IDX.getMemory();
		BASE_FILE.getMemory();
		ERR.getMemory();
		PATH_TYPE.getMemory();
		OPTION_TYPE.getMemory();
		CMD.getMemory();
		SEQ_NAME.getMemory();
		GEN_NAME.getMemory();
		GEN_DIR.getMemory();
		SESSION_NAME.getMemory();
		FLAT_NAME.getMemory();
		TEMP_NAME.getMemory();
		REC_AREA.getMemory();
		WK_AREA.getMemory();
		CMD_RTN.getMemory();
		NAMELEN.getMemory();
		FLATLEN.getMemory();
		TEMPLEN.getMemory();
		BASELEN.getMemory();
		SESSIONLEN.getMemory();
		END_POS.getMemory();
		RECLEN.getMemory();
		CWDLEN.getMemory();
		CMDLEN.getMemory();
		STRLEN.getMemory();
		STR_POINTER.getMemory();
		KEYS_DESCRIPTION.getMemory();
		WK_KEY_OFFSET.getMemory();
		WK_KEY_SIZE.getMemory();
		NUM.getMemory();
		SEGNUM_POINTER.getMemory();
		KEY_TYPE.getMemory();
		FILE_NAME.getMemory();
		DIR_NAME.getMemory();
		PGM_RTN.getMemory();
	}

	private static byte[] classUid = {115,120,115,119,115,118,115,118,118,118,115,117,118,118,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,};

	public Object call(Object[] argv) {
		// Version.checkVersion receives this object, whose velteraVersion and velteraRequired
		// return fixed numbers.
		Version.checkVersion(this);
		// The cases fall through: three or more arguments link all three parameters, two link
		// DIR-NAME and FILE-NAME, one links only FILE-NAME. Arguments after the third are ignored.
		switch (argv == null ? 0 : argv.length) {
		default:
			PGM_RTN.link((CobolVar) argv[2]);
		case 2:
			DIR_NAME.link((CobolVar) argv[1]);
		case 1:
			FILE_NAME.link((CobolVar) argv[0]);
		case 0:
		}
		try {
			// Runs the paragraph chain from MAIN (1) to the last exit paragraph (33); MAIN
			// normally leaves through GobackException.
			perform(1,33);
		} catch (GobackException _ex) {
			// A GOBACK that carries a value returns that value; otherwise the method falls through
			// and returns RETURN-CODE.
			if (_ex.getReturnValue() != null) { 
				CobolVar retVar = (CobolVar) _ex.getReturnValue();
				return retVar;
			}
		}
		return RETURN_CODE;
	}


	/**
	 * Dispatches paragraphs by number, from start until the paragraph numbered end has run. A
	 * GotoException restarts dispatch at its target, and ExitSectionException ends the loop.
	 */
	public void perform(int start, int end) {
		boolean run = true;
 		int cur = start;
 		while (run) {
 			try {
 				switch (cur) {
 				// Each case falls into the next one unless its number equals end. The value a
 				// paragraph returns is stored in cur, but the loop only dispatches on cur again
 				// after a GotoException.
 				case 1: cur = MAIN(); if (end == 1) {run = false; break;}
 				case 2: cur = PROCESS_INPUT_FILE(); if (end == 2) {run = false; break;}
 				case 3: cur = PROCESS_INPUT_FILE_EXIT(); if (end == 3) {run = false; break;}
 				case 4: cur = FLATTEN_FILE(); if (end == 4) {run = false; break;}
 				case 5: cur = FLATTEN_FILE_EXIT(); if (end == 5) {run = false; break;}
 				case 6: cur = GET_FILE_INFO(); if (end == 6) {run = false; break;}
 				case 7: cur = GET_FILE_INFO_EXIT(); if (end == 7) {run = false; break;}
 				case 8: cur = PARSE_FILE_INFO(); if (end == 8) {run = false; break;}
 				case 9: cur = PARSE_FILE_INFO_EXIT(); if (end == 9) {run = false; break;}
 				case 10: cur = OPEN_SESSION_FILE(); if (end == 10) {run = false; break;}
 				case 11: cur = OPEN_SESSION_FILE_EXIT(); if (end == 11) {run = false; break;}
 				case 12: cur = WRITE_SESSION_FILE(); if (end == 12) {run = false; break;}
 				case 13: cur = WRITE_SESSION_FILE_EXIT(); if (end == 13) {run = false; break;}
 				case 14: cur = OPEN_SEQ_FILE(); if (end == 14) {run = false; break;}
 				case 15: cur = OPEN_SEQ_FILE_EXIT(); if (end == 15) {run = false; break;}
 				case 16: cur = READ_SEQ_FILE(); if (end == 16) {run = false; break;}
 				case 17: cur = READ_SEQ_FILE_EXIT(); if (end == 17) {run = false; break;}
 				case 18: cur = CHECK_RECORD(); if (end == 18) {run = false; break;}
 				case 19: cur = CHECK_RECORD_EXIT(); if (end == 19) {run = false; break;}
 				case 20: cur = GET_RECORD_LEN(); if (end == 20) {run = false; break;}
 				case 21: cur = GET_RECORD_LEN_EXIT(); if (end == 21) {run = false; break;}
 				case 22: cur = GET_RECORD_KEY(); if (end == 22) {run = false; break;}
 				case 23: cur = GET_RECORD_KEY_EXIT(); if (end == 23) {run = false; break;}
 				case 24: cur = CHECK_SPLIT_KEY(); if (end == 24) {run = false; break;}
 				case 25: cur = CHECK_SPLIT_KEY_EXIT(); if (end == 25) {run = false; break;}
 				case 26: cur = SET_KEY_SIZE(); if (end == 26) {run = false; break;}
 				case 27: cur = SET_KEY_SIZE_EXIT(); if (end == 27) {run = false; break;}
 				case 28: cur = SET_KEY_OFFSET(); if (end == 28) {run = false; break;}
 				case 29: cur = SET_KEY_OFFSET_EXIT(); if (end == 29) {run = false; break;}
 				case 30: cur = CLOSE_SEQ_FILE(); if (end == 30) {run = false; break;}
 				case 31: cur = CLOSE_SEQ_FILE_EXIT(); if (end == 31) {run = false; break;}
 				case 32: cur = CLOSE_SESSION_FILE(); if (end == 32) {run = false; break;}
 				case 33: cur = CLOSE_SESSION_FILE_EXIT(); if (end == 33) {run = false; break;}
 				default: run = false;
 				}
			 } catch (GotoException _ex) {
			 	cur = _ex.parNum;
			 } catch (ExitSectionException _ex) {
			 	run = false;
			 }
		}
	}


	/**
	 * Main paragraph. It sets the runtime environment, chooses separators, measures the input
	 * name, gets the directory into CWD and DIR-NAME, and splits off the base name. It then runs
	 * the info-then-flatten step, calls JISAMGEN and replaces DIR-NAME with the .seq path before
	 * GOBACK. PGM-RTN is cleared first, so it stays zero unless FLATTEN_FILE sets -1.
	 */
	private final int MAIN() throws GotoException {
	PGM_RTN.defaultInitialize();
	SEGNUM_POINTER.defaultInitialize();
	/**
		SET ENVIRONMENT "file.strip_trailing_spaces" TO "1"
	*/
	Factory.setEnv(ENV_STRIP_TRAILING.toString(), ONE_STR.toString());

	/**
		ACCEPT SYSTEM-INFORMATION FROM SYSTEM-INFO
	*/
	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);

	/**
		IF OPERATING-SYSTEM = "Windows 95" OR "Windows 98" OR "Windows Me" OR "Windows 20" OR "Windows XP" OR "Windows Vi" OR "WINDOWS" OR "Windows 7" OR "Windows Se" OR "Windows 8" OR "Windows 8." OR "Windows 10"
	*/
	if (OPERATING_SYSTEM.compareTo(WIN_95) != 0 && OPERATING_SYSTEM.compareTo(WIN_98) != 0 && OPERATING_SYSTEM.compareTo(WIN_ME) != 0 && OPERATING_SYSTEM.compareTo(WIN_20) != 0 && OPERATING_SYSTEM.compareTo(WIN_XP) != 0 && OPERATING_SYSTEM.compareTo(WIN_VI) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS) != 0 && OPERATING_SYSTEM.compareTo(WIN_7) != 0 && OPERATING_SYSTEM.compareTo(WIN_SE) != 0 && OPERATING_SYSTEM.compareTo(WIN_8) != 0 && OPERATING_SYSTEM.compareTo(WIN_8_DOT) != 0 && OPERATING_SYSTEM.compareTo(WIN_10) != 0) {
		/**
			MOVE "/" TO PATH-TYPE
			MOVE "-" TO OPTION-TYPE
		// Unix-like type
		*/
		Factory.cp(SLASH.getMemory(), PATH_TYPE.getMemory(), 0);
		// Any name not in the list counts as Unix-like, with a slash between directories and a
		// dash before options. The Windows names flip these to a backslash and a slash.
		Factory.cp(DASH.getMemory(), OPTION_TYPE.getMemory(), 0);
	} else {
		/**
			MOVE "\" TO PATH-TYPE
			MOVE "/" TO OPTION-TYPE
			CALL "msvcrt.dll" RETURNING RETURN-CODE
		// Windows type
		*/
		Factory.cp(BACKSLASH.getMemory(), PATH_TYPE.getMemory(), 0);
		Factory.cp(SLASH.getMemory(), OPTION_TYPE.getMemory(), 0);
		try {
			// Only on the Windows branch; the call's result lands in RETURN-CODE.
			RETURN_CODE.set((Object) Factory.call("msvcrt.dll",null,null));
		} catch (com.veltera.rts.CallOverflowException _ex) {
			throw new com.veltera.rts.WrapperException(_ex);
		}
	}
	/**
		SET ENVIRONMENT "system.exec" TO "c"
	*/
	Factory.setEnv(ENV_SYSTEM_EXEC.toString(), C_VAL.toString());

	/**
		INSPECT FILE-NAME TALLYING NAMELEN FOR CHARACTERS BEFORE SPACE
	*/
	FILE_NAME.inspect(SPACE_LIT, NULL_CHAR);
	// The pair of inspect calls gives NAMELEN, the length of FILE-NAME up to its first space. For
	// example, "data/cust.dat" gives 13.
	FILE_NAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});

	/**
		CALL "C$CHDIR" USING CWD, ERR
	*/
	try {
		// CWD and ERR are passed by reference. CWD is then copied into DIR-NAME, replacing
		// whatever the caller put in the second argument, and is also the directory for the retry
		// in OPEN_SEQ_FILE.
		RETURN_CODE.set((Object) Factory.call("C$CHDIR",null,new CobolVar[]{CWD.byRef(),ERR.byRef()}));
	} catch (com.veltera.rts.CallOverflowException _ex) {
		throw new com.veltera.rts.WrapperException(_ex);
	}

	/**
		MOVE CWD TO DIR-NAME
	*/
	System.arraycopy(CWD.getMemory(), 0, DIR_NAME.getMemory(), DIR_NAME.getOffset(), 256);

	/**
		INSPECT DIR-NAME TALLYING DIRLEN FOR CHARACTERS BEFORE SPACE
	*/
	DIR_NAME.inspect(SPACE_LIT, NULL_CHAR);
	// DIRLEN is the length of the directory up to its first space; every path below is built from
	// DIR-NAME(1:DIRLEN).
	DIR_NAME.inspect(new NumericVar[]{DIRLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});

	/**
		MOVE NAMELEN TO IDX
	*/
	NAMELEN.moveTo(IDX);

	/**
		PERFORM UNTIL IDX = 0
			IF FILE-NAME(IDX:1) = PATH-TYPE
				COMPUTE END-POS = NAMELEN - IDX
				ADD 1 TO IDX
				MOVE FILE-NAME(IDX:END-POS) TO BASE-FILE
				MOVE 0 TO IDX
			ELSE
				SUBTRACT 1 FROM IDX
			END-IF
		END-PERFORM
	*/
	while (IDX.theValue.lnUnscValue != ZERO_NUM.theValue.lnUnscValue) {
		// Scans FILE-NAME backwards from its last character for PATH-TYPE; IDX is 1-based, hence
		// the -1 for the byte offset. When no separator is found, the loop ends with IDX at 0 and
		// BASE-FILE unfilled, and the test below copies the whole FILE-NAME.
		if (Factory.cmp(FILE_NAME.getMemory(), FILE_NAME.getOffset() + IDX.theValue.intValue() - 1, 1, PATH_TYPE.getMemory(), 0, 1) != 0) {
			IDX.addToMe(-1L);
			continue;
		}
		/* then */
		END_POS.set(NAMELEN.num().subtract(IDX.num()), false, false);
		IDX.addToMe(1L);
		Factory.subMv(FILE_NAME, IDX.theValue.intValue(), END_POS.theValue.intValue(), false,  BASE_FILE, 1, 0, true);
		// IDX is zeroed along with the break, matching the loop's end condition in the COBOL form.
		IDX.setZero();
		break;
	};

	/**
		IF BASE-FILE = SPACE
			MOVE FILE-NAME TO BASE-FILE
		END-IF
	*/
	if (Factory.cmp(BASE_FILE.getMemory(), 0, 256, SPACE_LIT.getMemory(), 0, 1) == 0) {
		/* then */
		System.arraycopy(FILE_NAME.getMemory(), FILE_NAME.getOffset(), BASE_FILE.getMemory(), 0, 256);
	}

	/**
		INSPECT BASE-FILE TALLYING BASELEN FOR CHARACTERS BEFORE SPACE
	*/
	BASE_FILE.inspect(SPACE_LIT, NULL_CHAR);
	// BASELEN bounds the base name wherever it is used in the .tmp, .session and .seq paths and in
	// the session record.
	BASE_FILE.inspect(new NumericVar[]{BASELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});

	/**
		PERFORM PROCESS-INPUT-FILE THRU PROCESS-INPUT-FILE-EXIT
	*/
	PROCESS_INPUT_FILE();
	// The info step must run before the flatten step, because the flatten options use MAX-REC-SIZE
	// parsed from the rebuild report.
	PROCESS_INPUT_FILE_EXIT();

	/**
		MOVE SPACE TO GEN-NAME
		MOVE SPACE TO GEN-DIR
		STRING BASE-FILE(1:BASELEN) SESSION-EXT DELIMITED BY SIZE INTO GEN-NAME
	*/
	GEN_NAME.defaultInitialize();
	GEN_DIR.defaultInitialize();
	// GEN-NAME is only the base name plus the session extension, for example "cust.dat.session";
	// the directory goes separately in GEN-DIR.
	GEN_NAME.string(new CobolVar[]{BASE_FILE.sub(1,BASELEN.theValue.intValue()),SESSION_EXT}, new CobolVar[]{null,null}, new boolean[]{false,false}, null);

	/**
		MOVE DIR-NAME(1:DIRLEN) TO GEN-DIR
		CALL "JISAMGEN" USING GEN-NAME, GEN-DIR
	*/
	Factory.subMv(DIR_NAME, 1, DIRLEN.theValue.intValue(), false,  GEN_DIR, 1, 0, true);
	try {
		// JISAMGEN's result replaces RETURN-CODE, which is what call returns after the GOBACK
		// below.
		RETURN_CODE.set((Object) Factory.call("JISAMGEN",null,new CobolVar[]{GEN_NAME.byRef(),GEN_DIR.byRef()}));
	} catch (com.veltera.rts.CallOverflowException _ex) {
		throw new com.veltera.rts.WrapperException(_ex);
	}

	/**
		MOVE SPACE TO DIR-NAME
		STRING FLAT-NAME(1:FLATLEN) SEQ-EXT DELIMITED BY SIZE INTO DIR-NAME
	*/
	DIR_NAME.defaultInitialize();
	// DIR-NAME is linked to the caller's second argument, so the caller gets the flattened file's
	// path, for example "/work/cust.dat.seq".
	DIR_NAME.string(new CobolVar[]{FLAT_NAME.sub(1,FLATLEN.theValue.intValue()),SEQ_EXT}, new CobolVar[]{null,null}, new boolean[]{false,false}, null);

	/**
		GOBACK
	*/
	throw GobackException.go;
	}

	/**
	 * Runs the info step, which parses the report and writes the session file, then the flatten
	 * step. Either one can end the run through StopRunException.
	 */
	private final int PROCESS_INPUT_FILE() throws GotoException {
	/**
		PERFORM GET-FILE-INFO THRU GET-FILE-INFO-EXIT
	*/
	GET_FILE_INFO();
	GET_FILE_INFO_EXIT();

	/**
		PERFORM FLATTEN-FILE THRU FLATTEN-FILE-EXIT
	*/
	FLATTEN_FILE();
	FLATTEN_FILE_EXIT();
	return 0;
	}
	private final int PROCESS_INPUT_FILE_EXIT() throws GotoException {
	/**
		EXIT.
	*/
	return 0;
	}


	/**
	 * Builds FLAT-NAME as directory, separator and base name, then runs the rebuild command to
	 * write FLAT-NAME.seq. On Unix, with directory /work, input data/cust.dat and a 120-byte
	 * maximum, the arguments are "data/cust.dat,", "/work/cust.dat.seq", "-o:ind,seq" and
	 * "-r:f0000000120".
	 */
	private final int FLATTEN_FILE() throws GotoException {
	CMD.defaultInitialize();
	CMDLEN.defaultInitialize();
	/**
		MOVE SPACE TO FLAT-NAME
	*/
	FLAT_NAME.defaultInitialize();

	/**
		STRING DIR-NAME(1:DIRLEN) PATH-TYPE BASE-FILE(1:BASELEN) DELIMITED BY SIZE INTO FLAT-NAME
	*/
	FLAT_NAME.string(new CobolVar[]{DIR_NAME.sub(1,DIRLEN.theValue.intValue()),PATH_TYPE,BASE_FILE.sub(1,BASELEN.theValue.intValue())}, new CobolVar[]{null,null,null}, new boolean[]{false,false,false}, null);

	/**
		INSPECT FLAT-NAME TALLYING FLATLEN FOR CHARACTERS BEFORE SPACE
	*/
	FLAT_NAME.inspect(SPACE_LIT, NULL_CHAR);
	// FLATLEN is the path length before the first space, so FLAT-NAME(1:FLATLEN) drops the
	// trailing padding before ".seq" is appended.
	FLAT_NAME.inspect(new NumericVar[]{FLATLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});

	/**
		Arguments of rebuild:
			FILE-NAME(1:NAMELEN) ","
			FLAT-NAME(1:FLATLEN) SEQ-EXT
			OPTION-TYPE "o:ind,seq" OPTION-TYPE "r:f" MAX-REC-SIZE
	*/
	String[] flattenArgs = new String[]{
		FILE_NAME.sub(1,NAMELEN.theValue.intValue()).toString() + COMMA.toString(),
		FLAT_NAME.sub(1,FLATLEN.theValue.intValue()).toString() + SEQ_EXT.toString(),
		OPTION_TYPE.toString() + OPT_IND_SEQ.toString().trim(),
		OPTION_TYPE.toString() + FMT_R_F.toString() + LOGICAL_INFO.sub(1,10).toString()
	};

	/**
		DISPLAY MSG-FLATTENING
	*/
	com.veltera.gui.GUIEnviroment env_1 = ScrFactory.getGUIEnviroment();
	// The message is shown before the command runs. The command's own output goes to this
	// process's console because runRebuild receives no output file.
	env_1.display(new StringBuffer().append("").append(MSG_FLATTENING).toString());

	/**
		Run rebuild GIVING CMD-RTN
	*/
	CMD_RTN.set((long) runRebuild(flattenArgs, DIR_NAME.sub(1,DIRLEN.theValue.intValue()).toString(), null));

	/**
		IF CMD-RTN NOT = ZERO
			DISPLAY MSG-OP-FAILED
			MOVE -1 TO PGM-RTN
			STOP RUN
		END-IF
	*/
	if (CMD_RTN.theValue.lnUnscValue != ZERO_NUM.theValue.lnUnscValue) {
		/* then */
		com.veltera.gui.GUIEnviroment env_2 = ScrFactory.getGUIEnviroment();
		// The failure is shown and PGM-RTN is set before the run stops, so a caller linked to the
		// third argument sees -1.
		env_2.display(new StringBuffer().append("").append(MSG_OP_FAILED).toString());
		PGM_RTN.set(-1L);
		finalize();
		// The exit code is RETURN-CODE, which here still holds the result of the C$CHDIR call made
		// in MAIN, not CMD-RTN.
		throw new StopRunException(RETURN_CODE.toint());
	}

	return 0;
	}
	private final int FLATTEN_FILE_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Runs the rebuild command with the "n" option on the input file and sends its output and
	 * errors to TEMP-NAME.tmp. On success it parses that report; on a non-zero result it prints
	 * where to look and stops the run.
	 */
	private final int GET_FILE_INFO() throws GotoException {
	CMD.defaultInitialize();
	CMDLEN.defaultInitialize();
	/**
		MOVE SPACE TO TEMP-NAME
	// Execute rebuild and save its output to temporary file
	*/
	TEMP_NAME.defaultInitialize();

	/**
		STRING
			DIR-NAME(1:DIRLEN) PATH-TYPE BASE-FILE(1:BASELEN)
			DELIMITED BY SIZE INTO TEMP-NAME
	*/
	TEMP_NAME.string(new CobolVar[]{DIR_NAME.sub(1,DIRLEN.theValue.intValue()),PATH_TYPE,BASE_FILE.sub(1,BASELEN.theValue.intValue())}, new CobolVar[]{null,null,null}, new boolean[]{false,false,false}, null);

	/**
		INSPECT TEMP-NAME TALLYING TEMPLEN FOR CHARACTERS BEFORE SPACE
	*/
	TEMP_NAME.inspect(SPACE_LIT, NULL_CHAR);
	// TEMP-NAME is the directory, separator and base name, for example "/work/cust.dat", so the
	// report goes to "/work/cust.dat.tmp". OPEN_SEQ_FILE rebuilds the same name to read it back.
	TEMP_NAME.inspect(new NumericVar[]{TEMPLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});

	/**
		Run rebuild OPTION-TYPE "n" FILE-NAME(1:NAMELEN)
			with output and errors to TEMP-NAME(1:TEMPLEN) TMP-EXT
			GIVING CMD-RTN
	*/
	String[] infoArgs = new String[]{
		OPTION_TYPE.toString() + N_LOWER.toString(),
		FILE_NAME.sub(1,NAMELEN.theValue.intValue()).toString()
	};
	// The command runs with DIR-NAME(1:DIRLEN) as its working directory and blocks until it exits;
	// CMD-RTN is its exit code, or -1 if it could not start.
	CMD_RTN.set((long) runRebuild(infoArgs, DIR_NAME.sub(1,DIRLEN.theValue.intValue()).toString(),
		new java.io.File(TEMP_NAME.sub(1,TEMPLEN.theValue.intValue()).toString() + TMP_EXT.toString())));

	/**
		DISPLAY MSG-GETTING-INFO
	*/
	com.veltera.gui.GUIEnviroment env_1 = ScrFactory.getGUIEnviroment();
	// This message appears after the command has already finished.
	env_1.display(new StringBuffer().append("").append(MSG_GETTING_INFO).toString());
	/**
		IF CMD-RTN = ZERO
			PERFORM PARSE-FILE-INFO THRU PARSE-FILE-INFO-EXIT
		ELSE
			DISPLAY MSG-OP-FAILED
			DISPLAY MSG-MAKE-SURE
			DISPLAY CHECK-PREFIX TEMP-NAME(1:TEMPLEN) MSG-TMP-DETAILS
			STOP RUN
		END-IF
	*/
	if (CMD_RTN.theValue.lnUnscValue == ZERO_NUM.theValue.lnUnscValue) {
		/* then */
		PARSE_FILE_INFO();
		// Only a zero exit code leads to parsing, so the session file is written only when the
		// report was produced.
		PARSE_FILE_INFO_EXIT();
	} else {
		/* else */
		com.veltera.gui.GUIEnviroment env_2 = ScrFactory.getGUIEnviroment();
		env_2.display(new StringBuffer().append("").append(MSG_OP_FAILED).toString());
		com.veltera.gui.GUIEnviroment env_3 = ScrFactory.getGUIEnviroment();
		env_3.display(new StringBuffer().append("").append(MSG_MAKE_SURE).toString());
		com.veltera.gui.GUIEnviroment env_4 = ScrFactory.getGUIEnviroment();
		// The hint names the report path without the .tmp part, which MSG-TMP-DETAILS supplies.
		env_4.display(new StringBuffer().append("").append(CHECK_PREFIX).append(TEMP_NAME.sub(1,TEMPLEN.theValue.intValue())).append(MSG_TMP_DETAILS).toString());
		finalize();
		throw new StopRunException(RETURN_CODE.toint());
	}

	return 0;
	}
	private final int GET_FILE_INFO_EXIT() throws GotoException {
	return 0;
	}

	/**
	 * Starts the rebuild executable, with its name taken from the trimmed REBUILD-PREFIX, followed
	 * by args, waits for it to exit and returns its exit code. A blank or null workDir leaves the
	 * child in this process's directory.
	 */
	private int runRebuild(String[] args, String workDir, java.io.File outFile) {
		java.util.List<String> command = new java.util.ArrayList<String>();
		command.add(REBUILD_PREFIX.toString().trim());
		command.addAll(java.util.Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(command);
		if (workDir != null && workDir.trim().length() > 0) {
			pb.directory(new java.io.File(workDir.trim()));
		}
		if (outFile == null) {
			// With no output file, the child shares this process's standard input, output and
			// error.
			pb.inheritIO();
		} else {
			pb.redirectInput(ProcessBuilder.Redirect.INHERIT);
			// Standard error is merged into standard output so the report file holds both; input
			// is still inherited.
			pb.redirectErrorStream(true);
			// Redirecting to a File makes the child write that file from the start, replacing any
			// earlier report with the same name.
			pb.redirectOutput(outFile);
		}
		try {
			return pb.start().waitFor();
		} catch (java.io.IOException e) {
			// A failure to start, such as the executable not being on the PATH, becomes -1, which
			// both callers treat as a failed run.
			return -1;
		} catch (InterruptedException e) {
			// The interrupt flag is restored before returning -1, so code further up can still see
			// the interrupt.
			Thread.currentThread().interrupt();
			return -1;
		}
	}


	/**
	 * Opens the session file for output, opens the report for input, reads report lines until
	 * SEQ-STATUS is "10", then closes both. The read loop runs only if the report opened with
	 * status "00".
	 */
	private final int PARSE_FILE_INFO() throws GotoException {
	/**
		PERFORM OPEN-SESSION-FILE THRU OPEN-SESSION-FILE-EXIT
	*/
	OPEN_SESSION_FILE();
	OPEN_SESSION_FILE_EXIT();

	/**
		PERFORM OPEN-SEQ-FILE THRU OPEN-SEQ-FILE-EXIT
	*/
	OPEN_SEQ_FILE();
	OPEN_SEQ_FILE_EXIT();

	/**
		IF SEQ-STATUS = "00"
			PERFORM UNTIL SEQ-STATUS = "10"
				PERFORM READ-SEQ-FILE THRU READ-SEQ-FILE-EXIT
			END-PERFORM
		END-IF
	*/
	if (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, ZERO_2.getMemory(), 0, 2) == 0) {
		/* then */
		while (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, TEN_STR.getMemory(), 0, 2) != 0) {
			// Each pass reads one line. Once CHECK_RECORD meets the key header, it reads the rest
			// of the file itself, so this loop ends on the same "10".
			READ_SEQ_FILE();
			READ_SEQ_FILE_EXIT();
		}
	}

	/**
		PERFORM CLOSE-SESSION-FILE THRU CLOSE-SESSION-FILE-EXIT
	*/
	CLOSE_SESSION_FILE();
	// The session file is closed first; both close paragraphs write their status into the shared
	// SEQ-STATUS.
	CLOSE_SESSION_FILE_EXIT();

	/**
		PERFORM CLOSE-SEQ-FILE THRU CLOSE-SEQ-FILE-EXIT
	*/
	CLOSE_SEQ_FILE();
	CLOSE_SEQ_FILE_EXIT();

	return 0;
	}
	private final int PARSE_FILE_INFO_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Builds SESSION-NAME as directory, separator, base name and the session extension. It clears
	 * KEYS-DESCRIPTION and opens the session file for output with errors_ok set, so a failed open
	 * leaves its status in SEQ-STATUS instead of being rethrown.
	 */
	private final int OPEN_SESSION_FILE() throws GotoException {
	/**
		MOVE SPACE TO SESSION-NAME
	*/
	SESSION_NAME.defaultInitialize();

	/**
		STRING DIR-NAME(1:DIRLEN) PATH-TYPE BASE-FILE(1:BASELEN) DELIMITED BY SIZE INTO SESSION-NAME
	*/
	SESSION_NAME.string(new CobolVar[]{DIR_NAME.sub(1,DIRLEN.theValue.intValue()),PATH_TYPE,BASE_FILE.sub(1,BASELEN.theValue.intValue())}, new CobolVar[]{null,null,null}, new boolean[]{false,false,false}, null);

	/**
		INSPECT SESSION-NAME TALLYING SESSIONLEN FOR CHARACTERS BEFORE SPACE
	*/
	SESSION_NAME.inspect(SPACE_LIT, NULL_CHAR);
	// SESSIONLEN is the length before the first space. The ADD 1 below places the extension right
	// after it: for "/work/cust.dat" (14 characters), ".session" starts at position 15.
	SESSION_NAME.inspect(new NumericVar[]{SESSIONLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});

	/**
		ADD 1 TO SESSIONLEN
	*/
	SESSIONLEN.addToMe(1L);

	/**
		MOVE SESSION-EXT TO SESSION-NAME(SESSIONLEN:)
	*/
	Factory.subMv(SESSION_EXT, 1, 0, true,  SESSION_NAME, SESSIONLEN.theValue.intValue(), 0, true);

	/**
		MOVE SPACES TO KEYS-DESCRIPTION
	*/
	KEYS_DESCRIPTION.setSpace();

	/**
		SET ENVIRONMENT "errors_ok" TO "1"
		OPEN OUTPUT JISAM-SESSION
	*/
	Factory.setEnv(ERRORS_OK_ENV.toString(), ONE_STR.toString());
	try {
	// Mode 2 is the OPEN OUTPUT named in the comment above.
	sessionFile.open(SESSION_NAME, 2, 128);
	SEQ_STATUS.set(sessionFile.getFileStatus());
	} catch (CobolIOException ex) {
		SEQ_STATUS.set(sessionFile.getFileStatus());
		// The exception is rethrown only when isErrorsOk reports that errors are not allowed;
		// otherwise the status alone records the failure.
		if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ex);
		} 
	};
	/**
		SET ENVIRONMENT "errors_ok" TO "0"
	*/
	Factory.setEnv(ERRORS_OK_ENV.toString(), ZERO_STR.toString());

	return 0;
	}
	private final int OPEN_SESSION_FILE_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Turns the parsed report into one session record: base name, a comma, PHYSICAL-INFO with all
	 * numbers zeroed, LOGICAL-INFO, a semicolon and KEYS-DESCRIPTION. GET_RECORD_KEY calls it once
	 * the key list ends.
	 */
	private final int WRITE_SESSION_FILE() throws GotoException {
	/**
		MOVE "," TO P-END
	*/
	Factory.cp(COMMA.getMemory(), P_END.getMemory(), 24);

	/**
		MOVE "," TO L-END
	*/
	Factory.cp(COMMA.getMemory(), L_END.getMemory(), 25);

	/**
		MOVE 0 TO BLOCK-MULTIPLE
			PRE-ALLOCATION-AMOUNT
			EXTENSION-AMOUNT
			COMPRESSION-FACTOR
			ENCRYPTED-FLAG
	*/
	BLOCK_MULTIPLE.setZero();
	// These fields are never filled from the report; they are zeroed so the record carries digits,
	// not stale bytes.
	PRE_ALLOCATION_AMOUNT.setZero();
	EXTENSION_AMOUNT.setZero();
	COMPRESSION_FACTOR.setZero();
	ENCRYPTED_FLAG.setZero();

	/**
		STRING BASE-FILE(1:BASELEN) "," PHYSICAL-INFO LOGICAL-INFO ";" KEYS-DESCRIPTION
			DELIMITED BY SIZE INTO REC-SESSION
		WRITE REC-SESSION
	// Write the file description to the session file
	*/
	REC_SESSION.string(new CobolVar[]{BASE_FILE.sub(1,BASELEN.theValue.intValue()),COMMA,PHYSICAL_INFO,LOGICAL_INFO,SEMICOLON,KEYS_DESCRIPTION}, new CobolVar[]{null,null,null,null,null,null}, new boolean[]{false,false,false,false,false,false}, null);
	try {
	// REC-SESSION holds 1024 bytes, so STRING stops filling it once the record is full. Writing
	// replaces SEQ-STATUS, which the read loops also test.
	sessionFile.write(false, 1024);
	SEQ_STATUS.set(sessionFile.getFileStatus());
	} catch (CobolIOException ex) {
		SEQ_STATUS.set(sessionFile.getFileStatus());
		if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ex);
		} 
	};
	return 0;
	}
	private final int WRITE_SESSION_FILE_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Opens the report file TEMP-NAME.tmp for input with errors_ok set. If that fails, it retries
	 * once with CWD, the separator and FILE-NAME; if the retry also fails, it shows the status and
	 * stops the run.
	 */
	private final int OPEN_SEQ_FILE() throws GotoException {
	/**
		MOVE SPACE TO SEQ-NAME
		STRING TEMP-NAME(1:TEMPLEN) TMP-EXT DELIMITED BY SIZE INTO SEQ-NAME
	// Open file on initial absolute pathname
	*/
	SEQ_NAME.defaultInitialize();
	// The name is rebuilt from TEMP-NAME and TEMPLEN, which GET_FILE_INFO left set, so it matches
	// the file the command wrote.
	SEQ_NAME.string(new CobolVar[]{TEMP_NAME.sub(1,TEMPLEN.theValue.intValue()),TMP_EXT}, new CobolVar[]{null,null}, new boolean[]{false,false}, null);

	/**
		SET ENVIRONMENT "errors_ok" TO "1"
		OPEN INPUT LSEQ
	*/
	Factory.setEnv(ERRORS_OK_ENV.toString(), ONE_STR.toString());
	try {
	// Mode 1 is the OPEN INPUT named in the comment above; the status decides below whether to
	// retry.
	lseqFile.open(SEQ_NAME, 1, 128);
	SEQ_STATUS.set(lseqFile.getFileStatus());
	} catch (CobolIOException ex) {
		SEQ_STATUS.set(lseqFile.getFileStatus());
		if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ex);
		} 
	};

	/**
		IF SEQ-STATUS NOT = "00"
			PERFORM 1 TIMES
				INSPECT CWD TALLYING CWDLEN FOR CHARACTERS
					BEFORE SPACE
				MOVE SPACE TO SEQ-NAME
				STRING CWD(1:CWDLEN) PATH-TYPE FILE-NAME(1:NAMELEN)
					DELIMITED BY SIZE INTO SEQ-NAME
	// Retry with the working directory and the input file name
				OPEN INPUT LSEQ
				IF SEQ-STATUS NOT = "00"
					DISPLAY MSG-ERROR-ON
						FILE-NAME(1:NAMELEN) ": "
						SEQ-STATUS
					STOP RUN
				END-IF
			END-PERFORM
		END-IF
	*/
	if (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, ZERO_2.getMemory(), 0, 2) != 0) {
		/* then */
		for (int i = 0; i < 1; i++) {
			// CWDLEN is tallied here, so it measures the directory that C$CHDIR put in CWD.
			CWD.inspect(SPACE_LIT, NULL_CHAR);
			CWD.inspect(new NumericVar[]{CWDLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});
			SEQ_NAME.defaultInitialize();
			// The retry path uses the input FILE-NAME itself, not the .tmp report name.
			SEQ_NAME.string(new CobolVar[]{CWD.sub(1,CWDLEN.theValue.intValue()),PATH_TYPE,FILE_NAME.sub(1,NAMELEN.theValue.intValue())}, new CobolVar[]{null,null,null}, new boolean[]{false,false,false}, null);
			try {
			lseqFile.open(SEQ_NAME, 1, 128);
			SEQ_STATUS.set(lseqFile.getFileStatus());
			} catch (CobolIOException ex) {
				SEQ_STATUS.set(lseqFile.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) {
					throw new CobolIOException(ex);
				} 
			};
			if (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, ZERO_2.getMemory(), 0, 2) != 0) {
				/* then */
				com.veltera.gui.GUIEnviroment env_1 = ScrFactory.getGUIEnviroment();
				// The message ends with the two-character status from the failed retry.
				env_1.display(new StringBuffer().append("").append(MSG_ERROR_ON).append(FILE_NAME.sub(1,NAMELEN.theValue.intValue())).append(COLON_SPACE).append(SEQ_STATUS).toString());
				finalize();
				// As elsewhere, the exit code is the RETURN-CODE left by the last CALL, not the
				// file status.
				throw new StopRunException(RETURN_CODE.toint());
			}
		}
	}

	/**
		SET ENVIRONMENT "errors_ok" TO "0"
	*/
	Factory.setEnv(ERRORS_OK_ENV.toString(), ZERO_STR.toString());

	return 0;
	}
	private final int OPEN_SEQ_FILE_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Reads one report line into REC-AREA and passes it to CHECK_RECORD. At end of file it forces
	 * SEQ-STATUS to "10", which ends the loop in PARSE_FILE_INFO.
	 */
	private final int READ_SEQ_FILE() throws GotoException {
	REC_AREA.defaultInitialize();
	/**
		MOVE SPACE TO WK-AREA
		READ LSEQ AT END
			MOVE "10" TO SEQ-STATUS
		END-READ
	*/
	WK_AREA.defaultInitialize();
	try {
		try {
			lseqFile.readNext(1, REC_AREA);
			SEQ_STATUS.set(lseqFile.getFileStatus());
			/**
				PERFORM CHECK-RECORD THRU CHECK-RECORD-EXIT
			*/
			CHECK_RECORD();
			// CHECK_RECORD may keep reading from the same file, so SEQ-STATUS can already be "10"
			// when this returns.
			CHECK_RECORD_EXIT();
		} catch (AtEndException ex) {
			SEQ_STATUS.set(lseqFile.getFileStatus());
			EXCEPTION_OBJECT = (java.lang.Throwable) ex;
			// "10" is written over whatever status the runtime reported, so the loops can test one
			// fixed value.
			Factory.cp(TEN_STR.getMemory(), SEQ_STATUS.getMemory(), 0, 2);
		}
	} catch (CobolIOException ex) {
		SEQ_STATUS.set(lseqFile.getFileStatus());
		// Other I/O errors are rethrown only when isErrorsOk disallows them; by now errors_ok has
		// been reset to "0" by OPEN_SEQ_FILE.
		if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ex);
		} 
	};

	return 0;
	}
	private final int READ_SEQ_FILE_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Checks one report line for two markers. If it contains the maximum-record-length text, the
	 * number after the colon goes into MAX-REC-SIZE and MIN-REC-SIZE. If it contains the key
	 * header, the following lines are read as key lines until end of file.
	 */
	private final int CHECK_RECORD() throws GotoException {
	STR_POINTER.setZero();
	// STR-POINTER is used here as a count of occurrences; any count above zero means the text is
	// present.
	REC_AREA.inspect(new NumericVar[]{STR_POINTER}, new int[]{1}, new CobolVar[]{MAX_REC_LEN_TEXT}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
	/**
		IF STR-POINTER > 0
			PERFORM GET-RECORD-LEN THRU GET-RECORD-LEN-EXIT
			MOVE REC-AREA(STR-POINTER:STRLEN) TO MAX-REC-SIZE
	*/
	if (STR_POINTER.theValue.lnUnscValue > ZERO_NUM.theValue.lnUnscValue) {
		/* then */
		GET_RECORD_LEN();
		GET_RECORD_LEN_EXIT();
		// STR-POINTER and STRLEN still hold the start and length that GET_RECORD_LEN computed, so
		// this moves the same slice again.
		REC_AREA.sub(STR_POINTER.theValue.intValue(), STRLEN.theValue.intValue()).moveTo(MAX_REC_SIZE);
	}

	/**
		MOVE 0 TO STR-POINTER
	*/
	STR_POINTER.setZero();

	/**
		INSPECT REC-AREA TALLYING STR-POINTER FOR ALL KEY-HEADER
	*/
	REC_AREA.inspect(new NumericVar[]{STR_POINTER}, new int[]{1}, new CobolVar[]{KEY_HEADER}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
	/**
		IF STR-POINTER > 0
			MOVE 1 TO NUM
			MOVE ZERO TO NUM-KEYS
			PERFORM UNTIL SEQ-STATUS = "10"
				PERFORM GET-RECORD-KEY THRU GET-RECORD-KEY-EXIT
			END-PERFORM
		END-IF
	*/
	if (STR_POINTER.theValue.lnUnscValue > ZERO_NUM.theValue.lnUnscValue) {
		/* then */
		NUM.set(1L);
		// NUM is reset to 1 so the key list is written from the start of KEYS-DESCRIPTION, and the
		// key count starts again from zero.
		NUM_KEYS.setZero();
		// Each GET_RECORD_KEY reads one more line, so the rest of the report is used up here.
		while (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, TEN_STR.getMemory(), 0, 2) != 0) {
			GET_RECORD_KEY();
			GET_RECORD_KEY_EXIT();
		}
	}

	return 0;
	}
	private final int CHECK_RECORD_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Finds where the number after the colon starts and how long it is. It then moves that slice
	 * into MAX-REC-SIZE and copies the same value into MIN-REC-SIZE.
	 */
	private final int GET_RECORD_LEN() throws GotoException {
	/**
		MOVE 1 TO STR-POINTER
	*/
	STR_POINTER.set(1L);

	/**
		UNSTRING REC-LSEQ DELIMITED BY COLON INTO WK-AREA
			WITH POINTER STR-POINTER
	*/
	REC_LSEQ.unstring(new CobolVar[]{COLON},new boolean[]{false}, new CobolVar[]{WK_AREA},new CobolVar[]{null},new NumericVar[]{null}, STR_POINTER, null);

	/**
		INSPECT REC-AREA TALLYING RECLEN FOR CHARACTERS BEFORE SPACE
		COMPUTE STRLEN = RECLEN - STR-POINTER
			ON SIZE ERROR
				MOVE 0 TO STRLEN
				DISPLAY MSG-ERR-COMPUTING
				DISPLAY MSG-PROGRAM-ENDING
				STOP RUN
		END-COMPUTE
		ADD 1 TO STRLEN
	*/
	REC_AREA.inspect(SPACE_LIT, NULL_CHAR);
	// RECLEN is tallied from REC-AREA, the line READ placed there, while the UNSTRING above scans
	// REC-LSEQ.
	REC_AREA.inspect(new NumericVar[]{RECLEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{NULL_CHAR}, new CobolVar[]{null}, new boolean[]{false});
	// Suppose UNSTRING leaves STR-POINTER at 23 (colon at 22) and RECLEN is 26: STRLEN = 26 - 23 =
	// 3, and after the ADD 1 it is 4, covering positions 23 to 26. If set reports a size error,
	// the program displays two messages and stops the run.
	if (STRLEN.set(RECLEN.num().subtract(STR_POINTER.num()), false, true)) {
		STRLEN.setZero();
		com.veltera.gui.GUIEnviroment env_1 = ScrFactory.getGUIEnviroment();
		env_1.display(new StringBuffer().append("").append(MSG_ERR_COMPUTING).toString());
		com.veltera.gui.GUIEnviroment env_2 = ScrFactory.getGUIEnviroment();
		env_2.display(new StringBuffer().append("").append(MSG_PROGRAM_ENDING).toString());
		finalize();
		throw new StopRunException(RETURN_CODE.toint());
	}
	// Adding 1 makes the length inclusive of both end positions.
	STRLEN.addToMe(1L);

	/**
		MOVE REC-AREA(STR-POINTER:STRLEN) TO MAX-REC-SIZE
		MOVE MAX-REC-SIZE TO MIN-REC-SIZE
	*/
	REC_AREA.sub(STR_POINTER.theValue.intValue(), STRLEN.theValue.intValue()).moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);

	return 0;
	}
	private final int GET_RECORD_LEN_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Reads the next line after the key header. A line whose second character is "n" ends the
	 * list: the last comma is blanked and the session record is written. Any other line is passed
	 * to CHECK_SPLIT_KEY, and if it starts a new key (type R) its count, duplicate flag, size and
	 * offset are appended.
	 */
	private final int GET_RECORD_KEY() throws GotoException {
	REC_AREA.defaultInitialize();
	/**
		MOVE SPACE TO WK-AREA
		READ LSEQ AT END
			MOVE "10" TO SEQ-STATUS
		END-READ
	*/
	WK_AREA.defaultInitialize();
	try {
		try {
			lseqFile.readNext(1, REC_AREA);
			SEQ_STATUS.set(lseqFile.getFileStatus());
			/**
				IF REC-AREA(2:1) NOT = "n"
					PERFORM CHECK-SPLIT-KEY THRU CHECK-SPLIT-KEY-EXIT
					IF KEY-TYPE = "R"
						PERFORM 1 TIMES
							MOVE 1 TO NUM-SEGS
							ADD 1 TO NUM-KEYS
							MOVE NUM TO SEGNUM-POINTER
							MOVE NUM-SEGS TO
								KEYS-DESCRIPTION(NUM:2)
							ADD 2 TO NUM
							MOVE COMMA TO
								KEYS-DESCRIPTION(NUM:1)
							ADD 1 TO NUM
							IF REC-AREA(45:1) = Y-VAL
								MOVE 1 TO
									KEYS-DESCRIPTION(NUM:1)
								ADD 1 TO NUM
								MOVE COMMA TO
									KEYS-DESCRIPTION(NUM:1)
								ADD 1 TO NUM
							ELSE
								IF REC-AREA(45:1) = N-VAL
									MOVE ZERO TO
										KEYS-DESCRIPTION(NUM:1)
									ADD 1 TO NUM
									MOVE COMMA TO
										KEYS-DESCRIPTION(NUM:1)
									ADD 1 TO NUM
								END-IF
							END-IF
							PERFORM SET-KEY-SIZE THRU
								SET-KEY-SIZE-EXIT
							PERFORM SET-KEY-OFFSET THRU
								SET-KEY-OFFSET-EXIT
						END-PERFORM
					END-IF
				ELSE
					SUBTRACT 1 FROM NUM
					MOVE SPACE TO KEYS-DESCRIPTION(NUM:1)
					PERFORM WRITE-SESSION-FILE THRU WRITE-SESSION-FILE-EXIT
				END-IF
			*/
			if (Factory.cmp(REC_AREA.getMemory(), 1, 1, N_LOWER.getMemory(), 0, 1) != 0) {
				/* then */
				CHECK_SPLIT_KEY();
				CHECK_SPLIT_KEY_EXIT();
				// For an S line, CHECK_SPLIT_KEY has already appended the segment's size and
				// offset, so nothing more is written here.
				if (KEY_TYPE.compareTo(R_VAL) == 0) {
					/* then */
					for (int i = 0; i < 1; i++) {
						// With NUM at 1, a single-segment key with no duplicates, size 8 and start
						// 1 writes "01,0,008,0000000000," into positions 1 to 20 and leaves NUM at
						// 21.
						NUM_SEGS.set(1L);
						NUM_KEYS.addToMe(1L);
						// Remembers where this key's segment count sits so CHECK_SPLIT_KEY can
						// overwrite it later.
						NUM.moveTo(SEGNUM_POINTER);
						NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 2));
						NUM.addToMe(2L);
						Factory.subMv(COMMA, 1, 0, true,  KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
						NUM.addToMe(1L);
						// The duplicate flag comes from column 45. If it is neither Y nor N, no
						// flag or comma is written and the size follows the count directly.
						if (REC_AREA.sub(45, 1).compareTo(Y_VAL) == 0) {
							/* then */
							ONE_NUM.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
							NUM.addToMe(1L);
							Factory.subMv(COMMA, 1, 0, true,  KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
							NUM.addToMe(1L);
						} else {
							if (REC_AREA.sub(45, 1).compareTo(N_VAL) == 0) {
								/* then */
								Factory.subMv(Factory.ZERO, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
								NUM.addToMe(1L);
								Factory.subMv(COMMA, 1, 0, true,  KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
								NUM.addToMe(1L);
							}
						}
						SET_KEY_SIZE();
						SET_KEY_SIZE_EXIT();
						SET_KEY_OFFSET();
						SET_KEY_OFFSET_EXIT();
					}
				}
			} else {
				// NUM sits just past the last comma written, so stepping back one and writing a
				// space removes the trailing comma. With one key, position 20 is blanked.
				NUM.subFromMe(1L);
				Factory.subMv(Factory.SPACE, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				// The session record is written as soon as the list ends, while LOGICAL-INFO still
				// holds the parsed sizes and key count.
				WRITE_SESSION_FILE();
				WRITE_SESSION_FILE_EXIT();
			}
	} catch (AtEndException ex) {
			SEQ_STATUS.set(lseqFile.getFileStatus());
			EXCEPTION_OBJECT = (java.lang.Throwable) ex;
			// End of file also ends the key loop in CHECK_RECORD and the read loop in
			// PARSE_FILE_INFO.
			Factory.cp(TEN_STR.getMemory(), SEQ_STATUS.getMemory(), 0, 2);
		}
	} catch (CobolIOException ex) {
		SEQ_STATUS.set(lseqFile.getFileStatus());
		if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ex);
		} 
	};

	return 0;
	}
	private final int GET_RECORD_KEY_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Sets KEY-TYPE to R unless the line is a continuation: columns 11 to 13 are blank and columns
	 * 16 to 25 are above a space. A continuation raises the current key's segment count, rewrites
	 * it at SEGNUM-POINTER and appends the segment's size and offset.
	 */
	private final int CHECK_SPLIT_KEY() throws GotoException {
	/**
		MOVE R-VAL TO KEY-TYPE
	*/
	R_VAL.moveTo(KEY_TYPE);

	/**
		IF REC-AREA(11:3) = THREE-SPACES
				AND REC-AREA(16:10) > SPACE-STR
			MOVE S-VAL TO KEY-TYPE
			ADD 1 TO NUM-SEGS
			MOVE NUM-SEGS TO
				KEYS-DESCRIPTION(SEGNUM-POINTER:2)
		END-IF
	// condition for a segment continuation
	*/
	if (REC_AREA.sub(11, 3).compareTo(THREE_SPACES) == 0 && Factory.cmp(REC_AREA.getMemory(), 15, 10, SPACE_STR.getMemory(), 0, 1) > 0) {
		/* then */
		S_VAL.moveTo(KEY_TYPE);
		// Builds on the count that GET_RECORD_KEY set to 1 for the key's first line, so a key's
		// second segment writes "02".
		NUM_SEGS.addToMe(1L);
		// This overwrites the two digits written when the key started; with SEGNUM-POINTER 21,
		// positions 21 and 22 change.
		NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(SEGNUM_POINTER.theValue.intValue(), 2));
	}

	/**
		IF KEY-TYPE = S-VAL
			PERFORM SET-KEY-SIZE THRU SET-KEY-SIZE-EXIT
			PERFORM SET-KEY-OFFSET THRU SET-KEY-OFFSET-EXIT
		END-IF
	*/
	if (KEY_TYPE.compareTo(S_VAL) == 0) {
		/* then */
		SET_KEY_SIZE();
		// The added segment's size and offset are appended at NUM, after the previous segment's
		// fields.
		SET_KEY_SIZE_EXIT();
		SET_KEY_OFFSET();
		SET_KEY_OFFSET_EXIT();
	}

	return 0;
	}
	private final int CHECK_SPLIT_KEY_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Takes the three-character key length in columns 34 to 36 and writes it as three digits plus
	 * a comma at NUM, so NUM moves 4 places. A size of 8 writes "008,".
	 */
	private final int SET_KEY_SIZE() throws GotoException {
	/**
		MOVE ZERO TO WK-KEY-SIZE
		MOVE REC-AREA(34:3) TO WK-KEY-SIZE
		MOVE WK-KEY-SIZE TO KEYS-DESCRIPTION(NUM:3)
		ADD 3 TO NUM
	*/
	WK_KEY_SIZE.setZero();
	// WK-KEY-SIZE is zeroed first so nothing from the previous key carries over.
	REC_AREA.sub(34, 3).moveTo(WK_KEY_SIZE);
	WK_KEY_SIZE.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 3));
	NUM.addToMe(3L);

	/**
		MOVE COMMA TO KEYS-DESCRIPTION(NUM:1)
		ADD 1 TO NUM
	*/
	Factory.subMv(COMMA, 1, 0, true,  KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
	NUM.addToMe(1L);
	return 0;
	}
	private final int SET_KEY_SIZE_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Takes the ten-character start in columns 16 to 25 and writes it as ten digits plus a comma
	 * at NUM, so NUM moves 11 places. A positive start is reduced by one, so a start of 1 becomes
	 * offset 0000000000.
	 */
	private final int SET_KEY_OFFSET() throws GotoException {
	/**
		MOVE ZERO TO WK-KEY-OFFSET
		MOVE REC-AREA(16:10) TO WK-KEY-OFFSET
	*/
	WK_KEY_OFFSET.setZero();
	// WK-KEY-OFFSET is zeroed first so nothing from the previous key carries over.
	REC_AREA.sub(16, 10).moveTo(WK_KEY_OFFSET);

	/**
		IF WK-KEY-OFFSET > ZERO
			SUBTRACT 1 FROM WK-KEY-OFFSET
	*/
	if (WK_KEY_OFFSET.theValue.lnUnscValue > ZERO_NUM.theValue.lnUnscValue) {
		/* then */
		WK_KEY_OFFSET.subFromMe(1L);
	}

	/**
		MOVE WK-KEY-OFFSET TO KEYS-DESCRIPTION(NUM:10)
		ADD 10 TO NUM
	*/
	WK_KEY_OFFSET.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 10));
	// A zero start is written unchanged; only positive values are reduced.
	NUM.addToMe(10L);

	/**
		MOVE COMMA TO KEYS-DESCRIPTION(NUM:1)
		ADD 1 TO NUM
	*/
	Factory.subMv(COMMA, 1, 0, true,  KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
	NUM.addToMe(1L);
	return 0;
	}
	private final int SET_KEY_OFFSET_EXIT() throws GotoException {
	/**
		EXIT.
	*/
	return 0;
	}


	/**
	 * Closes the report file; the status goes into the shared SEQ-STATUS.
	 */
	private final int CLOSE_SEQ_FILE() throws GotoException {
	/**
		CLOSE LSEQ.
	*/
	try {
	lseqFile.close();
	SEQ_STATUS.set(lseqFile.getFileStatus());
	} catch (CobolIOException ex) {
		SEQ_STATUS.set(lseqFile.getFileStatus());
		if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ex);
		} 
	};
	return 0;
	}
	private final int CLOSE_SEQ_FILE_EXIT() throws GotoException {
	return 0;
	}


	/**
	 * Closes the session file, which flushes the single record written by WRITE_SESSION_FILE; the
	 * status goes into the shared SEQ-STATUS.
	 */
	private final int CLOSE_SESSION_FILE() throws GotoException {
	/**
		CLOSE JISAM-SESSION.
	*/
	try {
	sessionFile.close();
	SEQ_STATUS.set(sessionFile.getFileStatus());
	} catch (CobolIOException ex) {
		SEQ_STATUS.set(sessionFile.getFileStatus());
		if (!CobolIOException.isErrorsOk(true)) {
			throw new CobolIOException(ex);
		} 
	};
	return 0;
	}
	private final int CLOSE_SESSION_FILE_EXIT() throws GotoException {
	return 0;
	}

}
