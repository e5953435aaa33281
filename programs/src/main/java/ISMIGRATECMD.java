/*
 * Migrates indexed files through the I$IO routine. Each input file is opened and its record sizes,
 * keys, comment and alphabet are read. An output file with the same layout is then made under its
 * own file.index setting, and optionally its own JDBC connection, and the records are copied
 * across. Entry is through main, with paths from the command line, or through call, with paths
 * from a calling program. perform runs MAIN and then falls into FINE_MIGRAZIONE, which always ends
 * the run; MAIN sends each listed non-directory entry through MIGRAZIONE_1 to MIGRAZIONE_2, whose
 * steps share the ESITO flag and the working-storage fields.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Esql;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Monitor;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * All working data lives in instance fields that the paragraph methods share. The paragraph
 * methods take no parameters and return 0, and perform's fall-through does not depend on that
 * return value.
 */
public class ISMIGRATECMD implements VelteraCall, VelteraClass, IsInitial {
/**
 * Stores the command-line words both here and in the Factory singleton; MAIN reads them back
 * through Factory.get().gArgs when no calling program is found. The return value is always false.
 */
public boolean _setCommandLineArgs(String[] argv) {
	Factory f = Factory.get();
	gArgs = argv;
	f.gArgs = gArgs;
	return(false);
}
String[] gArgs;

	public static final String[] compFlags = {
	  "ISMIGRATECMD"
	  ,"-jj"
	  ,"-smat"
	  ,"-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy"
	};
	static {
		// Hands compFlags to Factory.checkCompileFlags when the class loads. A runtime without
		// that method throws NoSuchMethodError, which is swallowed so that loading still succeeds.
		try {
			Factory.checkCompileFlags(compFlags);
		} catch(NoSuchMethodError e) {
		}
	}
	/**
	 * Passes finalization on to the log file's DataStream. call() runs this in its finally block
	 * after every run, whatever the outcome. As a public override of Object.finalize it can also
	 * be reached from garbage collection.
	 */
	public void finalize() {
		((DataStream)logFile).finalize();
	}
	/**
	 * Calls getMemory on each top-level data item in declaration order. Only outer items appear:
	 * fields laid over them, such as MAX_REC_SIZE inside LOGICAL_INFO or LOG_REC inside LOG_FILE,
	 * are not listed, and neither are special registers such as RETURN_CODE.
	 */
	public void syncMemory() {
		IO_FUNCTION.getMemory();
		F_ERRNO.getMemory();
		F_NO_LOCK.getMemory();
		F_SYSERR.getMemory();
		F_ERRMSG.getMemory();
		KEY_NUM.getMemory();
		OPEN_MODE.getMemory();
		INFO_MODE.getMemory();
		LOGICAL_INFO.getMemory();
		PHYSICAL_INFO.getMemory();
		KEY_INFO.getMemory();
		LISTDIR_FILE_INFORMATION.getMemory();
		SQLCA.getMemory();
		NUM_PARA.getMemory();
		CMD_LINE.getMemory();
		INPUT_FILES.getMemory();
		INPUT_DIR.getMemory();
		INPUT_PATTERN.getMemory();
		OUTPUT_DIR.getMemory();
		INPUT_FILE_INDEX.getMemory();
		OUTPUT_FILE_INDEX.getMemory();
		EXTENSION.getMemory();
		CHIAMANTE.getMemory();
		PARAM_SIZE.getMemory();
		LOGGING.getMemory();
		LOG_FILENAMEF.getMemory();
		FILENAME.getMemory();
		INPUT_FULLNAME.getMemory();
		OUTPUT_FULLNAME.getMemory();
		CURR_DIR.getMemory();
		HDIR.getMemory();
		LOG_STATUS.getMemory();
		ESITO.getMemory();
		OPERAZIONE.getMemory();
		ERROR_DESC.getMemory();
		ERROR_MSG.getMemory();
		HINPUT_FILE.getMemory();
		HOUTPUT_FILE.getMemory();
		INPUT_REC_BUFFER.getMemory();
		OUTPUT_REC_BUFFER.getMemory();
		OUTPUT_FILENAME.getMemory();
		ORI_FILENAME.getMemory();
		REC_SIZE.getMemory();
		MORE_BYTES.getMemory();
		NEW_SIZE.getMemory();
		FOUND_ENV.getMemory();
		FERRNO.getMemory();
		LOG_LEN.getMemory();
		NUM.getMemory();
		CURR_KEY.getMemory();
		CURR_SEG.getMemory();
		TRANS.getMemory();
		COMMENT.getMemory();
		KEYS_DESCRIPTION.getMemory();
		SKIP_22.getMemory();
		SKIP_DIRS.getMemory();
		NO_TRANS.getMemory();
		NO_MAKE.getMemory();
		NO_OUTDIR.getMemory();
		IIO_STATUS.getMemory();
		CONT.getMemory();
		READ_COUNT.getMemory();
		WRITE_COUNT.getMemory();
		SKIP_COUNT.getMemory();
		MIGR_OK.getMemory();
		MIGR_FAIL.getMemory();
		FILE_COUNT.getMemory();
		IN_FILE_INDEX_BK.getMemory();
		OUT_FILE_INDEX_BK.getMemory();
		FILE_INDEX_IN.getMemory();
		FILE_INDEX_OUT.getMemory();
		I.getMemory();
		SOURCE_DRIVER.getMemory();
		SOURCE_URL.getMemory();
		DEST_DRIVER.getMemory();
		DEST_URL.getMemory();
		CUSTOM_CONNECTION.getMemory();
		VERSIONE.getMemory();
		STOP_THREAD.getMemory();
		T1.getMemory();
		LK_INPUT_FILES.getMemory();
		LK_OUTPUT_DIR.getMemory();
		ADDITIONAL_PARMS.getMemory();
		ISMIGRATE_ERROR.getMemory();
	}

/**
 * Reports two fixed level numbers, 855 and 852, through the two version methods; call() passes
 * this object to Version.checkVersion before linking any argument.
 */
public int velteraVersion() { return(855); }
public int velteraRequired() { return(852); }
private static byte[] classUid = {115,118,118,117,115,116,115,118,115,117,115,112,115,117,115,121,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	
private byte[] returnCodeMem;
private NumericVar RETURN_CODE;
private byte[] transactionStatusMem;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
private byte[] esqlCursHndlMem;
private NumericVar ESQL_CURS_HNDL;
private byte[] esqlBindIndMem;
private NumericVar ESQL_BIND_IND;
private byte[] esqlBindTypeMem;
private NumericVar ESQL_BIND_TYPE;
/**
 * LOG_FILE is the 1024-byte record area of the log. LOG_REC covers the same bytes and is what
 * every log paragraph fills, writes and clears.
 */
byte[] logFileMem = Factory.getMem(1024);
private PicX LOG_FILE = Factory.getVarAlphanum(logFileMem, 0, 1024, false, null, null, null, "LOG-FILE", false, false);
private PicX LOG_REC = Factory.getVarAlphanum(LOG_FILE, 0, 1024, false, null, null, null, "LOG-REC", false, false);
private byte[] ioFunctionMem = Factory.getMem(1);
/**
 * Selects the I$IO operation for each call. Going by the OPERAZIONE labels set beside them, the
 * code uses 1 to open, 2 to close, 3 to make, 4 for file information, 6 to read the next record
 * and 9 to write.
 */
private NumericVar IO_FUNCTION = Factory.getVarCompX(ioFunctionMem, 0, 1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
/**
 * F_ERRNO, F_NO_LOCK, F_SYSERR and F_ERRMSG are the only items taken from named shared memory.
 * After a failed I$IO call the code reads the error code from F_ERRNO and the extra text from
 * F_SYSERR and F_ERRMSG.
 */
private byte[] fErrnoMem = Factory.getSharedMem("F_ERRNO", 2);
private NumericVar F_ERRNO = Factory.getVarCompN(fErrnoMem, 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
private byte[] fNoLockMem = Factory.getSharedMem("F_NO_LOCK", 2);
private NumericVar F_NO_LOCK = Factory.getVarCompN(fNoLockMem, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
private byte[] fSyserrMem = Factory.getSharedMem("F_SYSERR", 16);
private PicX F_SYSERR = Factory.getVarAlphanumPrv(fSyserrMem, 0, 16, true, null, null, null, "F-SYSERR", false, false);
private byte[] fErrmsgMem = Factory.getSharedMem("F_ERRMSG", 256);
private PicX F_ERRMSG = Factory.getVarAlphanumPrv(fErrmsgMem, 0, 256, true, null, null, null, "F-ERRMSG", false, false);
private byte[] keyNumMem = Factory.getMem(2);
private NumericVar KEY_NUM = Factory.getVarCompN(keyNumMem, 0, 2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
private byte[] openModeMem = Factory.getMem(2);
private NumericVar OPEN_MODE = Factory.getVarCompN(openModeMem, 0, 2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false);
private byte[] infoModeMem = Factory.getMem(2);
private NumericVar INFO_MODE = Factory.getVarCompN(infoModeMem, 0, 2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false);
/**
 * LOGICAL_INFO is the 26-byte text layout exchanged with I$IO: MAX_REC_SIZE (10 digits), a comma,
 * MIN_REC_SIZE (10 digits), a comma, NUM_KEYS (3 digits) and a NUL. The input info call fills it,
 * and the same buffer, with sizes raised by MORE_BYTES, is passed to the output make and open.
 */
private byte[] logicalInfoMem = Factory.getMem(26);
private PicX LOGICAL_INFO = Factory.getVarAlphanum(logicalInfoMem, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
private PicX L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null, null, "L-COMMA-1", false, false);
private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
private PicX L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null, null, "L-COMMA-2", false, false);
private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
private PicX L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, NUL_FILL, null, null, "L-END", false, false);
/**
 * PHYSICAL_INFO is 25 bytes of comma-separated digits ended by a NUL: block multiple (2),
 * pre-allocation amount (7), extension amount (7), compression factor (3) and encrypted flag (1).
 * GET_FILE_INFO fills or zeroes it, and CREATE_OUTPUT_FILE overwrites ENCRYPTED_FLAG before the
 * make.
 */
private byte[] physicalInfoMem = Factory.getMem(25);
private PicX PHYSICAL_INFO = Factory.getVarAlphanum(physicalInfoMem, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
private NumericVar BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
private PicX P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null, null, "P-COMMA-1", false, false);
private NumericVar PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
private PicX P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null, null, "P-COMMA-2", false, false);
private NumericVar EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
private PicX P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null, null, "P-COMMA-3", false, false);
private NumericVar COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
private PicX P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null, null, "P-COMMA-4", false, false);
private NumericVar ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
private PicX P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, NUL_FILL, null, null, "P-END", false, false);
/**
 * KEY_INFO receives one key per I$IO info call: NUM_SEGS, a comma, DUPS_ALLOWED, then repeated
 * SEG_INFO entries read through atNC, each with KEY_SIZE (3 digits) and KEY_OFFSET (10 digits).
 * GET_FILE_INFO copies these values into KEYS_DESCRIPTION.
 */
private byte[] keyInfoMem = Factory.getMem(245);
private PicX KEY_INFO = Factory.getVarAlphanum(keyInfoMem, 0, 245, false, null, null, null, "KEY-INFO", false, false);
private PicX KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null, null, "KEY-DATA", false, false);
private NumericVar NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
private PicX K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, COMMA, null, null, "K-COMMA-1", false, false);
private NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
private PicX SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[]{15}, new int[]{16}, "SEG-INFO", false, false);
private PicX K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-2", false, false);
private NumericVar KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3, false, null, new int[]{15}, new int[]{16}, "KEY-SIZE", false, 3, 0, false, false, false);
private PicX K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-3", false, false);
private NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10, false, null, new int[]{15}, new int[]{16}, "KEY-OFFSET", false, 10, 0, false, false, false);
private PicX K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, NUL_FILL, null, null, "K-END", false, false);
/**
 * Filled by C$LIST-DIRECTORY for each listed name. MAIN uses only the first byte,
 * LISTDIR_FILE_TYPE, where "D" marks a directory that is counted but not migrated.
 */
private byte[] listdirFileInformationMem = Factory.getMem(33);
private PicX LISTDIR_FILE_INFORMATION = Factory.getVarAlphanum(listdirFileInformationMem, 0, 33, false, null, null, null, "LISTDIR-FILE-INFORMATION", false, false);
private PicX LISTDIR_FILE_TYPE = Factory.getVarAlphanum(LISTDIR_FILE_INFORMATION, 0, 1, false, null, null, null, "LISTDIR-FILE-TYPE", false, false);
/**
 * SQLCA is the 320-byte area passed to every Esql call. The code tests SQLCODE (binary, offset 12)
 * for nonzero after each connect, set connection and disconnect, and ERRORE_SQL prints SQLERRMC
 * (offset 18).
 */
private byte[] sqlcaMem = Factory.getMem(320);
private PicX SQLCA = Factory.getVarAlphanum(sqlcaMem, 0, 320, false, null, null, null, "SQLCA", false, false);
private NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA, 12, 4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
private PicX SQLERRMC = Factory.getVarAlphanum(SQLCA, 18, 254, false, null, null, null, "SQLERRMC", false, false);
private NumericVar SQLEXT = Factory.getVarPackedAcu(SQLCA, 317, 3, false, ONE, null, null, "SQLEXT", false, 5, 0, true, false, false);
private byte[] chiamanteMem = Factory.getMem(12);
private PicX CHIAMANTE = Factory.getVarAlphanum(chiamanteMem, 0, 12, false, null, null, null, "CHIAMANTE", false, false);
private byte[] numParaMem = Factory.getMem(5);
private NumericVar NUM_PARA = Factory.getVarDisplayAcu(numParaMem, 0, 5, false, null, null, null, "NUM-PARA", false, 5, 0, false, false, false);
/**
 * This item and the others built with getVarXAnyLength are allocated with zero bytes. The code
 * measures them with Functions.length before scanning backwards from their end, as MAIN and
 * MIGRAZIONE_1 do.
 */
private byte[] cmdLineMem = Factory.getMem(0);
private PicX CMD_LINE = Factory.getVarXAnyLength(cmdLineMem, 0, 0, false, null, null, null, "CMD-LINE", false, false);
private byte[] inputFilesMem = Factory.getMem(0);
private PicX INPUT_FILES = Factory.getVarXAnyLength(inputFilesMem, 0, 0, false, null, null, null, "INPUT-FILES", false, false);
private byte[] inputDirMem = Factory.getMem(0);
private PicX INPUT_DIR = Factory.getVarXAnyLength(inputDirMem, 0, 0, false, null, null, null, "INPUT-DIR", false, false);
private byte[] inputPatternMem = Factory.getMem(0);
private PicX INPUT_PATTERN = Factory.getVarXAnyLength(inputPatternMem, 0, 0, false, null, null, null, "INPUT-PATTERN", false, false);
private byte[] outputDirMem = Factory.getMem(0);
private PicX OUTPUT_DIR = Factory.getVarXAnyLength(outputDirMem, 0, 0, false, null, null, null, "OUTPUT-DIR", false, false);
private byte[] inputFileIndexMem = Factory.getMem(0);
private PicX INPUT_FILE_INDEX = Factory.getVarXAnyLength(inputFileIndexMem, 0, 0, false, null, null, null, "INPUT-FILE-INDEX", false, false);
private byte[] outputFileIndexMem = Factory.getMem(0);
private PicX OUTPUT_FILE_INDEX = Factory.getVarXAnyLength(outputFileIndexMem, 0, 0, false, null, null, null, "OUTPUT-FILE-INDEX", false, false);
private byte[] extensionMem = Factory.getMem(0);
private PicX EXTENSION = Factory.getVarXAnyLength(extensionMem, 0, 0, false, null, null, null, "EXTENSION", false, false);
private byte[] paramSizeMem = Factory.getMem(5);
private NumericVar PARAM_SIZE = Factory.getVarDisplayAcu(paramSizeMem, 0, 5, false, null, null, null, "PARAM-SIZE", false, 5, 0, false, false, false);
/**
 * LOGGING holds "1" or "0" from veltera.ismigrate_logging. Log writes are guarded by comparing it
 * with FLAG_ON, because the log file is opened only when it is "1".
 */
private byte[] loggingMem = Factory.getMem(1);
private PicX LOGGING = Factory.getVarAlphanumPrv(loggingMem, 0, 1, false, null, null, null, "LOGGING", false, false);
/**
 * LOG_FILENAMEF is the name MAIN opens: the three bytes of FILLER_F_FLAG followed by the 256-byte
 * LOG_FILENAME.
 */
private byte[] logFilenamefMem = Factory.getMem(259);
private PicX LOG_FILENAMEF = Factory.getVarAlphanum(logFilenamefMem, 0, 259, false, null, null, null, "LOG-FILENAMEF", false, false);
private PicX LOG_FILENAME_FLAG = Factory.getVarAlphanum(LOG_FILENAMEF, 0, 3, false, FILLER_F_FLAG, null, null, null, false, false);
private PicX LOG_FILENAME = Factory.getVarAlphanum(LOG_FILENAMEF, 3, 256, false, null, null, null, "LOG-FILENAME", false, false);
private byte[] filenameMem = Factory.getMem(0);
private PicX FILENAME = Factory.getVarXAnyLength(filenameMem, 0, 0, false, null, null, null, "FILENAME", false, false);
private byte[] inputFullnameMem = Factory.getMem(0);
private PicX INPUT_FULLNAME = Factory.getVarXAnyLength(inputFullnameMem, 0, 0, false, null, null, null, "INPUT-FULLNAME", false, false);
private byte[] outputFullnameMem = Factory.getMem(0);
private PicX OUTPUT_FULLNAME = Factory.getVarXAnyLength(outputFullnameMem, 0, 0, false, null, null, null, "OUTPUT-FULLNAME", false, false);
private byte[] currDirMem = Factory.getMem(0);
private PicX CURR_DIR = Factory.getVarXAnyLength(currDirMem, 0, 0, false, null, null, null, "CURR-DIR", false, false);
/**
 * HDIR is the C$LIST-DIRECTORY handle. MAIN reuses it for several listings. The listing opened
 * just before the migration loop stays open and is closed in FINE_MIGRAZIONE, and in single-file
 * mode no listing is opened.
 */
private byte[] hdirMem = Factory.getMem(4);
private NumericVar HDIR = Factory.getVarObject(hdirMem, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
private byte[] logStatusMem = Factory.getMem(2);
private PicX LOG_STATUS = Factory.getVarAlphanumPrv(logStatusMem, 0, 2, false, null, null, null, "LOG-STATUS", false, false);
/**
 * ESITO is the per-file outcome. MIGRAZIONE_2 sets it to 1, and any failing step sets it to 0,
 * which makes the remaining steps skip and counts the file in MIGR_FAIL.
 */
private byte[] esitoMem = Factory.getMem(1);
private NumericVar ESITO = Factory.getVarDisplayAcu(esitoMem, 0, 1, false, null, null, null, "ESITO", false, 1, 0, false, false, false);
private byte[] operazioneMem = Factory.getMem(0);
private PicX OPERAZIONE = Factory.getVarXAnyLength(operazioneMem, 0, 0, false, null, null, null, "OPERAZIONE", false, false);
private byte[] errorDescMem = Factory.getMem(0);
private PicX ERROR_DESC = Factory.getVarXAnyLength(errorDescMem, 0, 0, false, null, null, null, "ERROR-DESC", false, false);
private byte[] errorMsgMem = Factory.getMem(0);
private PicX ERROR_MSG = Factory.getVarXAnyLength(errorMsgMem, 0, 0, false, null, null, null, "ERROR-MSG", false, false);
/**
 * HINPUT_FILE and HOUTPUT_FILE keep the handles returned by the I$IO open calls. A zero result is
 * treated as failure and is never stored.
 */
private byte[] hinputFileMem = Factory.getMem(4);
private NumericVar HINPUT_FILE = Factory.getVarObject(hinputFileMem, 0, 4, false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false, false);
private byte[] houtputFileMem = Factory.getMem(4);
private NumericVar HOUTPUT_FILE = Factory.getVarObject(houtputFileMem, 0, 4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false, false, false);
/**
 * Both record buffers are 65536 bytes, the same figure as SIXTY_FIVE_K. GET_FILE_INFO rejects any
 * file whose maximum record size is larger than that.
 */
private byte[] inputRecBufferMem = Factory.getMem(65536);
private PicX INPUT_REC_BUFFER = Factory.getVarAlphanum(inputRecBufferMem, 0, 65536, false, null, null, null, "INPUT-REC-BUFFER", false, false);
private byte[] outputRecBufferMem = Factory.getMem(65536);
private PicX OUTPUT_REC_BUFFER = Factory.getVarAlphanum(outputRecBufferMem, 0, 65536, false, null, null, null, "OUTPUT-REC-BUFFER", false, false);
private byte[] outputFilenameMem = Factory.getMem(0);
private PicX OUTPUT_FILENAME = Factory.getVarXAnyLength(outputFilenameMem, 0, 0, false, null, null, null, "OUTPUT-FILENAME", false, false);
private byte[] oriFilenameMem = Factory.getMem(0);
private PicX ORI_FILENAME = Factory.getVarXAnyLength(oriFilenameMem, 0, 0, false, null, null, null, "ORI-FILENAME", false, false);
/**
 * REC_SIZE is the length of the record just read, MORE_BYTES the padding from
 * ismigrate_additional_bytes, and NEW_SIZE their sum, the length written. Each is 9 display
 * digits.
 */
private byte[] recSizeMem = Factory.getMem(9);
private NumericVar REC_SIZE = Factory.getVarDisplayAcu(recSizeMem, 0, 9, false, null, null, null, "REC-SIZE", false, 9, 0, false, false, false);
private byte[] moreBytesMem = Factory.getMem(9);
private NumericVar MORE_BYTES = Factory.getVarDisplayAcu(moreBytesMem, 0, 9, false, null, null, null, "MORE-BYTES", false, 9, 0, false, false, false);
private byte[] newSizeMem = Factory.getMem(9);
private NumericVar NEW_SIZE = Factory.getVarDisplayAcu(newSizeMem, 0, 9, false, null, null, null, "NEW-SIZE", false, 9, 0, false, false, false);
private byte[] foundEnvMem = Factory.getMem(1);
private NumericVar FOUND_ENV = Factory.getVarDisplayAcu(foundEnvMem, 0, 1, false, null, null, null, "FOUND-ENV", false, 1, 0, false, false, false);
private byte[] ferrnoMem = Factory.getMem(3);
private PicX FERRNO = Factory.getVarAlphanumPrv(ferrnoMem, 0, 3, false, null, null, null, "FERRNO", false, false);
private byte[] logLenMem = Factory.getMem(5);
private NumericVar LOG_LEN = Factory.getVarDisplayAcu(logLenMem, 0, 5, false, null, null, null, "LOG-LEN", false, 5, 0, false, false, false);
private byte[] numMem = Factory.getMem(5);
private NumericVar NUM = Factory.getVarDisplayAcu(numMem, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
private byte[] currKeyMem = Factory.getMem(2);
private NumericVar CURR_KEY = Factory.getVarDisplayAcu(currKeyMem, 0, 2, false, null, null, null, "CURR-KEY", false, 2, 0, false, false, false);
private byte[] currSegMem = Factory.getMem(5);
private NumericVar CURR_SEG = Factory.getVarDisplayAcu(currSegMem, 0, 5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false);
/**
 * TRANS receives the input file's alphabet. It is cleared for each file in GET_FILE_INFO and
 * passed to the make call only when it is not blank and veltera.ismigrate_no_alphabet is off.
 */
private byte[] transMem = Factory.getMem(256);
private PicX TRANS = Factory.getVarAlphanum(transMem, 0, 256, false, null, null, null, "TRANS", false, false);
/**
 * COMMENT is read from the input file and passed to the make call. When it comes back blank, it is
 * set to low-values first.
 */
private byte[] commentMem = Factory.getMem(128);
private PicX COMMENT = Factory.getVarAlphanum(commentMem, 0, 128, false, null, null, null, "COMMENT", false, false);
/**
 * KEYS_DESCRIPTION is the key text given to the make call. GET_FILE_INFO builds it from KEY_INFO
 * for each key and then fills the unused bytes with NULs.
 */
private byte[] keysDescriptionMem = Factory.getMem(4096);
private PicX KEYS_DESCRIPTION = Factory.getVarAlphanum(keysDescriptionMem, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION", false, false);
/**
 * SKIP_22, SKIP_DIRS, NO_TRANS, NO_MAKE and NO_OUTDIR are one-byte switches holding "1" or "0".
 * Each is copied from a boolean property whose default is false.
 */
private byte[] skip22Mem = Factory.getMem(1);
private PicX SKIP_22 = Factory.getVarAlphanumPrv(skip22Mem, 0, 1, false, null, null, null, "SKIP-22", false, false);
private byte[] skipDirsMem = Factory.getMem(1);
private PicX SKIP_DIRS = Factory.getVarAlphanumPrv(skipDirsMem, 0, 1, false, null, null, null, "SKIP-DIRS", false, false);
private byte[] noTransMem = Factory.getMem(1);
private PicX NO_TRANS = Factory.getVarAlphanumPrv(noTransMem, 0, 1, false, null, null, null, "NO-TRANS", false, false);
private byte[] noMakeMem = Factory.getMem(1);
private PicX NO_MAKE = Factory.getVarAlphanumPrv(noMakeMem, 0, 1, false, null, null, null, "NO-MAKE", false, false);
private byte[] noOutdirMem = Factory.getMem(1);
private PicX NO_OUTDIR = Factory.getVarAlphanumPrv(noOutdirMem, 0, 1, false, null, null, null, "NO-OUTDIR", false, false);
/**
 * IIO_STATUS takes each I$IO result. An open gives a handle, a read gives the record length and a
 * successful write gives nonzero; wherever the code checks it, zero means failure.
 */
private byte[] iioStatusMem = Factory.getMem(9);
private NumericVar IIO_STATUS = Factory.getVarDisplayAcu(iioStatusMem, 0, 9, false, null, null, null, "IIO-STATUS", false, 9, 0, true, false, false);
private byte[] contMem = Factory.getMem(5);
private NumericVar CONT = Factory.getVarDisplayAcu(contMem, 0, 5, false, null, null, null, "CONT", false, 5, 0, false, false, false);
/**
 * READ_COUNT, WRITE_COUNT and SKIP_COUNT are reset for each file. The monitor thread reads them
 * while MAIN_CICLE updates them.
 */
private byte[] readCountMem = Factory.getMem(12);
private NumericVar READ_COUNT = Factory.getVarDisplayAcu(readCountMem, 0, 12, false, null, null, null, "READ-COUNT", false, 12, 0, false, false, false);
private byte[] writeCountMem = Factory.getMem(12);
private NumericVar WRITE_COUNT = Factory.getVarDisplayAcu(writeCountMem, 0, 12, false, null, null, null, "WRITE-COUNT", false, 12, 0, false, false, false);
private byte[] skipCountMem = Factory.getMem(12);
private NumericVar SKIP_COUNT = Factory.getVarDisplayAcu(skipCountMem, 0, 12, false, null, null, null, "SKIP-COUNT", false, 12, 0, false, false, false);
/**
 * MIGR_OK and MIGR_FAIL count files over the whole run and decide FINE_MIGRAZIONE's return code.
 * FILE_COUNT counts listed names other than "." and "..", directories included.
 */
private byte[] migrOkMem = Factory.getMem(5);
private NumericVar MIGR_OK = Factory.getVarDisplayAcu(migrOkMem, 0, 5, false, null, null, null, "MIGR-OK", false, 5, 0, false, false, false);
private byte[] migrFailMem = Factory.getMem(5);
private NumericVar MIGR_FAIL = Factory.getVarDisplayAcu(migrFailMem, 0, 5, false, null, null, null, "MIGR-FAIL", false, 5, 0, false, false, false);
private byte[] fileCountMem = Factory.getMem(5);
private NumericVar FILE_COUNT = Factory.getVarDisplayAcu(fileCountMem, 0, 5, false, null, null, null, "FILE-COUNT", false, 5, 0, false, false, false);
private byte[] inFileIndexBkMem = Factory.getMem(0);
private PicX IN_FILE_INDEX_BK = Factory.getVarXAnyLength(inFileIndexBkMem, 0, 0, false, null, null, null, "IN-FILE-INDEX-BK", false, false);
private byte[] outFileIndexBkMem = Factory.getMem(0);
private PicX OUT_FILE_INDEX_BK = Factory.getVarXAnyLength(outFileIndexBkMem, 0, 0, false, null, null, null, "OUT-FILE-INDEX-BK", false, false);
/**
 * FILE_INDEX_IN and FILE_INDEX_OUT spell the setting name file.index.<name>: the 11-byte
 * FILE_INDEX_PREFIX, then a 128-byte name that SET_INPUT_FILE_INDEX or SET_OUTPUT_FILE_INDEX fills
 * with the last path part of the file.
 */
private byte[] fileIndexInMem = Factory.getMem(139);
private PicX FILE_INDEX_IN = Factory.getVarAlphanum(fileIndexInMem, 0, 139, false, null, null, null, "FILE-INDEX-IN", false, false);
private PicX FILE_INDEX_IN_PREFIX = Factory.getVarAlphanum(FILE_INDEX_IN, 0, 11, false, FILE_INDEX_PREFIX, null, null, null, false, false);
private PicX IN_FILE_CFGNAME = Factory.getVarAlphanum(FILE_INDEX_IN, 11, 128, false, null, null, null, "IN-FILE-CFGNAME", false, false);
private byte[] fileIndexOutMem = Factory.getMem(139);
private PicX FILE_INDEX_OUT = Factory.getVarAlphanum(fileIndexOutMem, 0, 139, false, null, null, null, "FILE-INDEX-OUT", false, false);
private PicX FILE_INDEX_OUT_PREFIX = Factory.getVarAlphanum(FILE_INDEX_OUT, 0, 11, false, FILE_INDEX_PREFIX, null, null, null, false, false);
private PicX OUT_FILE_CFGNAME = Factory.getVarAlphanum(FILE_INDEX_OUT, 11, 128, false, null, null, null, "OUT-FILE-CFGNAME", false, false);
private byte[] iMem = Factory.getMem(5);
private NumericVar I = Factory.getVarDisplayAcu(iMem, 0, 5, false, null, null, null, "I", false, 5, 0, false, false, false);
private byte[] sourceDriverMem = Factory.getMem(0);
private PicX SOURCE_DRIVER = Factory.getVarXAnyLength(sourceDriverMem, 0, 0, false, null, null, null, "SOURCE-DRIVER", false, false);
private byte[] sourceUrlMem = Factory.getMem(0);
private PicX SOURCE_URL = Factory.getVarXAnyLength(sourceUrlMem, 0, 0, false, null, null, null, "SOURCE-URL", false, false);
private byte[] destDriverMem = Factory.getMem(0);
private PicX DEST_DRIVER = Factory.getVarXAnyLength(destDriverMem, 0, 0, false, null, null, null, "DEST-DRIVER", false, false);
private byte[] destUrlMem = Factory.getMem(0);
private PicX DEST_URL = Factory.getVarXAnyLength(destUrlMem, 0, 0, false, null, null, null, "DEST-URL", false, false);
/**
 * CUSTOM_CONNECTION becomes 1 only when all four JDBC properties are non-blank. The input open and
 * the output make then each run on their own named connection.
 */
private byte[] customConnectionMem = Factory.getMem(1);
private NumericVar CUSTOM_CONNECTION = Factory.getVarDisplayAcu(customConnectionMem, 0, 1, false, ZERO, null, null, "CUSTOM-CONNECTION", false, 1, 0, false, false, false);
private byte[] versioneMem = Factory.getMem(0);
private PicX VERSIONE = Factory.getVarXAnyLength(versioneMem, 0, 0, false, null, null, null, "VERSIONE", false, false);
/**
 * STOP_THREAD is the signal from MIGRAZIONE_2 to the monitor thread: 0 keeps UPDATE_REC_COUNT
 * looping and 1 ends it. T1 holds the thread handle that waitEnd waits on.
 */
private byte[] stopThreadMem = Factory.getMem(1);
private NumericVar STOP_THREAD = Factory.getVarDisplayAcu(stopThreadMem, 0, 1, false, ZERO, null, null, "STOP-THREAD", false, 1, 0, false, false, false);
private byte[] t1Mem = Factory.getMem(4);
private NumericVar T1 = Factory.getVarObject(t1Mem, 0, 4, false, null, null, null, "T1", false, 0, 0, false, false, false);
/**
 * The linkage items have no memory of their own until call() links them to the caller's arguments.
 * A caller that passes fewer than four leaves the later ones unlinked.
 */
public byte[] lkInputFilesMem = null;
public PicX LK_INPUT_FILES = Factory.getVarAlphanum(lkInputFilesMem, 0, 1024, false, null, null, null, "LK-INPUT-FILES", false, false);
public byte[] lkOutputDirMem = null;
public PicX LK_OUTPUT_DIR = Factory.getVarAlphanum(lkOutputDirMem, 0, 1024, false, null, null, null, "LK-OUTPUT-DIR", false, false);
/**
 * ADDITIONAL_PARMS is 13 bytes: the 4-byte grid handle LK_GRID and the 9-digit row LK_LINE. A
 * LK_GRID above zero turns on the grid updates in MIGRAZIONE_2.
 */
public byte[] additionalParmsMem = null;
public PicX ADDITIONAL_PARMS = Factory.getVarAlphanum(additionalParmsMem, 0, 13, false, null, null, null, "ADDITIONAL-PARMS", false, false);
public NumericVar LK_GRID = Factory.getVarObject(ADDITIONAL_PARMS, 0, 4, false, null, null, null, "LK-GRID", false, 0, 0, false, false, false);
public NumericVar LK_LINE = Factory.getVarDisplayAcu(ADDITIONAL_PARMS, 4, 9, false, null, null, null, "LK-LINE", false, 9, 0, false, false, false);
/**
 * ISMIGRATE_ERROR hands the last error back to the caller. ERR_1 (128 bytes) gets the main message
 * from SHOW_ERROR, and ERR_2 (256 bytes) gets the extended information.
 */
public byte[] ismigrateErrorMem = null;
public PicX ISMIGRATE_ERROR = Factory.getVarAlphanum(ismigrateErrorMem, 0, 384, false, null, null, null, "ISMIGRATE-ERROR", false, false);
public PicX ERR_1 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 0, 128, false, null, null, null, "ERR-1", false, false);
public PicX ERR_2 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 128, 256, false, null, null, null, "ERR-2", false, false);
CobolFile logFile;
static final PicX HELP_INPUT_FILE_INDEX = Factory.getStrLiteral(" veltera.ismigrate_input_file_index        ");
/**
 * Upper limit for MAX_REC_SIZE in GET_FILE_INFO, equal to the size of each record buffer.
 */
static final NumericVar SIXTY_FIVE_K = Factory.getNumLiteral(65536L, 5, 0, false);
static final PicX PROP_ADDITIONAL_BYTES = Factory.getStrLiteral("ismigrate_additional_bytes");
static final PicX MSG_IO_CLOSE_IN = Factory.getStrLiteral("I$IO [close] i: f-errno=");
static final PicX MSG_CREATING_OUT_MAKE = Factory.getStrLiteral("creating output file [Make]");
static final PicX SPACE_SEP = Factory.getStrLiteral(new byte[]{32});
static final PicX PROG_PREFIX = Factory.getStrLiteral("ISMIGRATE ");
static final PicX MSG_IO_INFO_KEY = Factory.getStrLiteral("I$IO [info, key ");
static final PicX MSG_IO_INFO_LPARAMS = Factory.getStrLiteral("I$IO [info, l-params] i: f-errno=");
static final PicX MSG_WRITTEN = Factory.getStrLiteral(" written, ");
static final PicX MSG_STARTED = Factory.getStrLiteral(" STARTED");
/**
 * COMMA and NUL_FILL are the initial values of the separator and terminator bytes in LOGICAL_INFO,
 * PHYSICAL_INFO and KEY_INFO. OPEN_INPUT_FILE re-initialises the LOGICAL_INFO ones before each
 * open.
 */
static final PicX COMMA = Factory.getStrLiteral(",");
static final PicX FERRNO_15 = Factory.getStrLiteral("15");
static final PicX NUL_STR = Factory.getStrLiteral(new byte[]{0});
static final PicX MSG_OUT_DIR_MISSING = Factory.getStrLiteral("Output directory does not exist");
static final PicX ERR_WRONG_DATA = Factory.getStrLiteral("wrong data for i$io");
static final PicX ERR_FILE_LOCKED = Factory.getStrLiteral("file locked");
static final PicX FERRNO_8 = Factory.getStrLiteral("8");
static final PicX MSG_CANNOT_OPEN_IN_DIR = Factory.getStrLiteral("Cannot open input directory");
static final PicX BRACKET_CLOSE = Factory.getStrLiteral("]");
/**
 * OPEN_FLAG_1536, OPEN_FLAG_34304 and OPEN_FLAG_4096 are summed with ONE into the output OPEN_MODE
 * in CREATE_OUTPUT_FILE. OPEN_FLAG_4096 is added only with veltera.ismigrate_make_encrypt.
 */
static final NumericVar OPEN_FLAG_4096 = Factory.getNumLiteral(4096L, 4, 0, false);
static final PicX MSG_BYTES_TO_ADD = Factory.getStrLiteral("Bytes to add to the output record: ");
static final PicX ERR_RECORD_TOO_LARGE = Factory.getStrLiteral("(!) record too large (over 64k)");
static final PicX ERR_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found");
static final PicX ERR_NO_MORE_LOCKS = Factory.getStrLiteral("no more locks available");
static final PicX PROP_OUT_FILE_INDEX = Factory.getStrLiteral("ismigrate_output_file_index");
static final PicX DIR_TYPE = Factory.getStrLiteral("D");
static final PicX MSG_BYTES_READ = Factory.getStrLiteral("bytes read: ");
static final PicX ERR_UNKNOWN = Factory.getStrLiteral("unknown error");
static final NumericVar TWO_FIFTY_SIX = Factory.getNumLiteral(256L, 3, 0, false);
static final PicX MSG_MIGRATION_OK = Factory.getStrLiteral("(i) migration OK");
static final PicX MSG_DEST_DRIVER = Factory.getStrLiteral("Destination jdbc driver: ");
static final PicX FERRNO_14 = Factory.getStrLiteral("14");
static final PicX MSG_IN_FILE_INDEX = Factory.getStrLiteral("Input file.index: ");
static final PicX DOT_DOT = Factory.getStrLiteral("..");
static final PicX USAGE_BLANK_1 = Factory.getStrLiteral("                                            ");
/**
 * Value written to EDBI.CONNECT after each successful connect. The setting is unset again by the
 * close paragraphs and at the end of the run.
 */
static final PicX MASKED_PASSWORD = Factory.getStrLiteral("XXXXX");
static final PicX HELP_NO_DIRECTORIES = Factory.getStrLiteral(" veltera.ismigrate_no_directories          ");
static final PicX HELP_IGNORE_WRITE_ERRORS = Factory.getStrLiteral(" veltera.ismigrate_ignore_write_errors     ");
static final PicX FERRNO_7 = Factory.getStrLiteral("7");
static final PicX HELP_IN_JDBC_URL = Factory.getStrLiteral(" veltera.ismigrate_input_jdbc_url          ");
static final PicX BACKSLASH = Factory.getStrLiteral("\\");
static final PicX COLON_SPACE = Factory.getStrLiteral(": ");
static final PicX EMPTY_STR = Factory.getStrLiteral("");
static final PicX MSG_SKIPPED = Factory.getStrLiteral(" skipped");
static final PicX ERR_SYSTEM_INTERFACE = Factory.getStrLiteral("system or interface error");
static final PicX ERR_MODE_CLASH = Factory.getStrLiteral("mode clash");
static final LiteralAll NUL_FILL = Factory.getAllLiteral(new byte[]{0});
static final PicX MSG_READING_INPUT = Factory.getStrLiteral("reading input file");
static final PicX ERR_MISSING_INPUT_FILES = Factory.getStrLiteral("(!) Missing parameter: input-file(s)");
static final PicX HELP_REMOVE_EXTENSION = Factory.getStrLiteral(" veltera.ismigrate_remove_extension        ");
static final PicX MSG_IO_MAKE_OUT = Factory.getStrLiteral("I$IO [make] o: f-errno=");
static final PicX STAR = Factory.getStrLiteral("*");
static final PicX FILE_INDEX_PREFIX = Factory.getStrLiteral("file.index.");
static final PicX MSG_OUT_FILENAME = Factory.getStrLiteral("Output filename= ");
static final NumericVar MINUS_THREE = Factory.getNumLiteral(-3L, 1, 0, false);
static final NumericVar MINUS_TWO = Factory.getNumLiteral(-2L, 1, 0, false);
static final PicX FERRNO_6 = Factory.getStrLiteral("6");
static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
static final PicX HELP_OUT_JDBC_DRIVER = Factory.getStrLiteral(" veltera.ismigrate_output_jdbc_driver      ");
static final PicX MSG_SOURCE_DRIVER = Factory.getStrLiteral("Source jdbc driver: ");
static final PicX MSG_DIR_CREATE_FAILED = Factory.getStrLiteral("Directory creation failed");
static final PicX MSG_NEW_FILE_NAME = Factory.getStrLiteral("New file name for I$IO: ");
static final PicX FERRNO_12 = Factory.getStrLiteral("12");
static final PicX ERR_RECORD_SIZE_CHANGED = Factory.getStrLiteral("record size changed");
/**
 * Names of the two JDBC connections. Esql calls pass each name with its length: ELEVEN for the 11
 * characters of SOURCE_CONN and NINE for the 9 of DEST_CONN.
 */
static final PicX CONN_SOURCE = Factory.getStrLiteral("SOURCE_CONN");
static final PicX PROP_IN_JDBC_URL = Factory.getStrLiteral("ismigrate_input_jdbc_url");
static final PicX MSG_STOPPED = Factory.getStrLiteral("ISMIGRATE STOPPED");
static final PicX FERRNO_5 = Factory.getStrLiteral("5");
static final PicX HELP_OUT_CONN = Factory.getStrLiteral(" veltera.ismigrate_output_connection_data  ");
static final PicX MSG_IO_CLOSE_OUT = Factory.getStrLiteral("I$IO [close] o: f-errno=");
static final PicX ERR_UNDEFINED_RECORD = Factory.getStrLiteral("undefined record");
static final PicX PROP_OUT_JDBC_URL = Factory.getStrLiteral("ismigrate_output_jdbc_url");
static final PicX MSG_MIGRATING = Factory.getStrLiteral("(i) Migrating ");
static final PicX MSG_IO_INFO_ALPHABET = Factory.getStrLiteral("I$IO [info, alphabet] i: f-errno=");
static final PicX PROP_JDBC_DRIVER = Factory.getStrLiteral("jdbc.driver");
static final PicX CONNECT_KEY = Factory.getStrLiteral("EDBI.CONNECT");
static final PicX MSG_NUMBER_OF_KEYS = Factory.getStrLiteral("], number of keys [");
static final PicX MSG_DIR_CREATED = Factory.getStrLiteral("Directory creation successful");
static final PicX FERRNO_11 = Factory.getStrLiteral("11");
static final NumericVar OPEN_FLAG_1536 = Factory.getNumLiteral(1536L, 4, 0, false);
static final PicX MSG_OPENING_INPUT = Factory.getStrLiteral("opening input file");
static final PicX ERR_FILE_NOT_FOUND = Factory.getStrLiteral("file not found or unrecognized");
static final PicX ERR_CREATE_OUT_DIR = Factory.getStrLiteral("(!) failed to create output directory");
static final PicX HELP_USAGE_LINE = Factory.getStrLiteral(" java ISMIGRATE input-file(s) [output-dir] ");
static final PicX FERRNO_4 = Factory.getStrLiteral("4");
static final PicX HELP_ADDITIONAL_BYTES = Factory.getStrLiteral(" veltera.ismigrate_additional_bytes        ");
static final PicX MSG_IO_OPEN_IN = Factory.getStrLiteral("I$IO [open] i: f-errno=");
static final PicX MSG_CREATING_OUT_OPEN = Factory.getStrLiteral("creating output file [Open]");
static final PicX HELP_LOGFILE = Factory.getStrLiteral(" veltera.ismigrate_logfile                 ");
static final PicX MSG_FERRNO_TAG = Factory.getStrLiteral("f-errno=");
static final PicX MSG_READ = Factory.getStrLiteral(" read, ");
static final PicX MSG_OUT_DIR_EXISTS = Factory.getStrLiteral("Output directory exists");
static final PicX MSG_SOURCE_URL = Factory.getStrLiteral("Source jdbc url: ");
static final PicX MSG_DEFAULT_ALPHABET = Factory.getStrLiteral("Using default alphabet");
static final PicX FERRNO_10 = Factory.getStrLiteral("10");
static final PicX ERR_MISSING_OUT_INDEX = Factory.getStrLiteral("(!) Missing parameter: output_file_index");
static final PicX JUSTIFY_LEFT = Factory.getStrLiteral("L");
static final PicX DEFAULT_LOG_FILE = Factory.getStrLiteral("ismigrate.log");
static final PicX BLANK = Factory.getStrLiteral(" ");
static final PicX MSG_F_SYSERR = Factory.getStrLiteral(" f-syserr=");
static final PicX MSG_IO_INFO_PPARAMS = Factory.getStrLiteral("I$IO [info, p-params] i: f-errno=");
static final PicX ERR_RECORD_LOCKED = Factory.getStrLiteral("record locked");
static final PicX HELP_OUT_FILE_INDEX = Factory.getStrLiteral(" veltera.ismigrate_output_file_index       ");
static final PicX FERRNO_3 = Factory.getStrLiteral("3");
static final PicX MSG_FILE_NAME_UNCHANGED = Factory.getStrLiteral("File name unchanged ");
static final PicX MSG_MIN_REC_SIZE = Factory.getStrLiteral("min rec size [");
static final PicX ERR_OPEN_IN_DIR = Factory.getStrLiteral("(!) error opening input directory");
static final PicX MSG_MAX_REC_SIZE = Factory.getStrLiteral("], max rec size [");
static final PicX HELP_LOGGING = Factory.getStrLiteral(" veltera.ismigrate_logging                 ");
static final PicX MSG_EXTEND_INFO = Factory.getStrLiteral("Extend Information: ");
static final PicX MSG_BRACKET_IO_FERRNO = Factory.getStrLiteral("] i: f-errno=");
static final PicX HELP_SEE_DOC = Factory.getStrLiteral(" See documentation for details             ");
static final PicX HELP_IN_CONN = Factory.getStrLiteral(" veltera.ismigrate_input_connection_data   ");
static final PicX MSG_EXT_TO_REMOVE = Factory.getStrLiteral("Extension to remove: ");
static final PicX MSG_SKIP_WRITE_ERR = Factory.getStrLiteral("Skip write errors: ");
static final PicX ERR_MISSING_IN_INDEX = Factory.getStrLiteral("(!) Missing parameter: input_file_index");
static final PicX MSG_WRITING_OUT = Factory.getStrLiteral("writing output file");
static final PicX FERRNO_101 = Factory.getStrLiteral("101");
static final PicX FERRNO_2 = Factory.getStrLiteral("2");
static final PicX GT_SIGN = Factory.getStrLiteral(">");
static final PicX ERR_JDBC_CONN = Factory.getStrLiteral("jdbc connection error");
static final PicX HELP_USAGE = Factory.getStrLiteral(" Usage:                                    ");
static final PicX PROP_IN_JDBC_DRIVER = Factory.getStrLiteral("ismigrate_input_jdbc_driver");
static final PicX MSG_NO_DIRS = Factory.getStrLiteral("Don't handle directories: ");
static final PicX FERRNO_100 = Factory.getStrLiteral("100");
static final PicX ERR_RECORD_MISMATCH = Factory.getStrLiteral("record mismatch");
static final PicX BRACKET_OPEN_SP = Factory.getStrLiteral(" [");
static final PicX MSG_DOUBLE_CONN = Factory.getStrLiteral("Double connection feature activated ");
/**
 * FLAG_ON and FLAG_OFF serve both as the "1"/"0" switch values and as the text SET_FERRNO copies
 * for error code 1 and for codes below 1.
 */
static final PicX FLAG_ON = Factory.getStrLiteral("1");
static final PicX MSG_KEY_STRUCTURE = Factory.getStrLiteral("Key structure: ");
static final PicX MSG_IN_DIR_FOUND = Factory.getStrLiteral("Input directory found");
static final PicX ERR_UNSUPPORTED = Factory.getStrLiteral("unsupported operation");
static final PicX MSG_MIGRATIONS_FAILED = Factory.getStrLiteral(" Migrations failed");
static final PicX ERR_NO_MEMORY = Factory.getStrLiteral("no more memory");
static final PicX MSG_SKIPPING = Factory.getStrLiteral("Skipping record");
static final PicX ERR_INTERFACE_9D = Factory.getStrLiteral("interface error (9D)");
/**
 * Pause passed to C$SLEEP between grid refreshes in UPDATE_REC_COUNT.
 */
static final NumericVar SLEEP_INTERVAL = Factory.getNumLiteral(9L, 1, 1, false);
static final PicX USAGE_BLANK_2 = Factory.getStrLiteral("                                           ");
static final PicX MSG_RETRIEVING_INFO = Factory.getStrLiteral("retrieving file information");
static final PicX MSG_INFO_PREFIX = Factory.getStrLiteral("(i) ");
static final PicX FLAG_OFF = Factory.getStrLiteral("0");
static final PicX FERRNO_19 = Factory.getStrLiteral("19");
static final PicX ERR_DUPLICATED = Factory.getStrLiteral("duplicated record");
static final PicX MSG_IO_WRITE_OUT = Factory.getStrLiteral("I$IO [write] o: ");
static final PicX MSG_OUT_FILE_INDEX = Factory.getStrLiteral("Output file.index: ");
static final PicX ERR_LICENSE = Factory.getStrLiteral("license expired");
static final PicX ERR_NO_INPUT_FILES = Factory.getStrLiteral("(!) no input files found");
static final PicX SLASH = Factory.getStrLiteral("/");
static final PicX FERRNO_18 = Factory.getStrLiteral("18");
static final PicX MSG_NO_INPUT_FILES = Factory.getStrLiteral("No input files found");
static final PicX HELP_IN_JDBC_DRIVER = Factory.getStrLiteral(" veltera.ismigrate_input_jdbc_driver       ");
static final PicX MSG_ERROR_PREFIX = Factory.getStrLiteral("(!) Error ");
static final PicX MSG_IO_OPEN_OUT = Factory.getStrLiteral("I$IO [open] o: f-errno=");
static final PicX PROP_JDBC_URL = Factory.getStrLiteral("jdbc.url");
static final PicX MSG_MIGRATIONS_COMPLETED = Factory.getStrLiteral(" Migrations completed");
static final PicX MSG_IO_READ_IN = Factory.getStrLiteral("I$IO [read] i: f-errno=");
static final PicX PROP_LOGFILE = Factory.getStrLiteral("ismigrate_logfile");
static final PicX FILLER_F_FLAG = Factory.getStrLiteral("-F ");
static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
static final NumericVar EIGHT = Factory.getNumLiteral(8L, 1, 0, false);
static final PicX MSG_NO_OUT_DIR = Factory.getStrLiteral("No output directory");
static final PicX FERRNO_21 = Factory.getStrLiteral("21");
static final PicX ERR_FILE_BROKEN = Factory.getStrLiteral("file broken");
static final PicX ERR_TOO_MANY_FILES = Factory.getStrLiteral("too many files opened");
static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
static final PicX MSG_FILE_TO_MIGRATE = Factory.getStrLiteral("File to migrate: ");
static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
static final PicX DOT = Factory.getStrLiteral(".");
static final PicX FERRNO_17 = Factory.getStrLiteral("17");
static final PicX MSG_IN_DIR = Factory.getStrLiteral("Input directory: ");
static final NumericVar NINETEEN = Factory.getNumLiteral(19L, 2, 0, false);
static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L, 2, 0, false);
static final PicX HELP_OTHER_PARMS = Factory.getStrLiteral(" Other parameters are set as properties:   ");
static final PicX CONN_DEST = Factory.getStrLiteral("DEST_CONN");
static final NumericVar OPEN_FLAG_34304 = Factory.getNumLiteral(34304L, 5, 0, false);
static final PicX ERR_NO_PERMISSION = Factory.getStrLiteral("no permission");
static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
static final PicX COLON = Factory.getStrLiteral(":");
static final PicX PROP_OUT_JDBC_DRIVER = Factory.getStrLiteral("ismigrate_output_jdbc_driver");
static final PicX MSG_FOUND_ALPHABET = Factory.getStrLiteral("Found alphabet: ");
static final PicX MSG_DEST_URL = Factory.getStrLiteral("Destination jdbc url: ");
static final PicX ERR_UNEXPECTED_SIZE = Factory.getStrLiteral("Unexpected record size read");
static final PicX PROP_REMOVE_EXTENSION = Factory.getStrLiteral("ismigrate_remove_extension");
static final PicX HELP_OUT_JDBC_URL = Factory.getStrLiteral(" veltera.ismigrate_output_jdbc_url         ");
static final PicX FERRNO_20 = Factory.getStrLiteral("20");
static final PicX MSG_IN_PATTERN = Factory.getStrLiteral("Input pattern: ");
static final PicX ERR_DISK_FULL = Factory.getStrLiteral("disk full");
static final PicX FERRNO_16 = Factory.getStrLiteral("16");
static final PicX FERRNO_13 = Factory.getStrLiteral("13");
static final PicX MSG_BYTES_TO_WRITE = Factory.getStrLiteral(", bytes to write: ");
static final PicX MSG_SETTING_PHYS = Factory.getStrLiteral("Setting default physical params");
static final PicX MSG_OUT_DIR = Factory.getStrLiteral("Output directory: ");
static final PicX FERRNO_9 = Factory.getStrLiteral("9");
static final PicX PROP_IN_FILE_INDEX = Factory.getStrLiteral("ismigrate_input_file_index");

/**
 * Creates the line-sequential LOG-FILE over LOG_REC and the special registers. The log itself is
 * opened only in MAIN, and only when veltera.ismigrate_logging is on.
 */
public ISMIGRATECMD() {
	super();
	ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECMD");
	logFile = Factory.getFileLineSeq8bit("LOG-FILE", 1024, LOG_REC, 0, true);
	returnCodeMem = Factory.getMem(8);
	// RETURN_CODE starts at ZERO and is overwritten by nearly every C$ call. For that reason each
	// path that ends the run sets it explicitly just before the goback.
	RETURN_CODE = Factory.getVarBinary(returnCodeMem, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	transactionStatusMem = Factory.getMem(2);
	TRANSACTION_STATUS = Factory.getVarAlphanumPrv(transactionStatusMem, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	esqlCursHndlMem = Factory.getMem(4);
	ESQL_CURS_HNDL = Factory.getVarObject(esqlCursHndlMem, 0, 4, false, ZERO, null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
	esqlBindIndMem = Factory.getMem(8);
	ESQL_BIND_IND = Factory.getVarBinary(esqlBindIndMem, 0, 8, false, ZERO, null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);
	esqlBindTypeMem = Factory.getMem(8);
	ESQL_BIND_TYPE = Factory.getVarBinary(esqlBindTypeMem, 0, 8, false, ZERO, null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);
}

/**
 * Links caller arguments by falling through the switch. Four or more arguments link all four,
 * three skip ISMIGRATE_ERROR, and so on down to none when started from main. A GobackException
 * carrying a value returns that value; otherwise the RETURN_CODE set by the paragraph that ended
 * the run is returned.
 */
public Object call(Object[] argv) {
	Version.checkVersion(this);
	switch(argv == null ? 0 : argv.length) {
	default:
		ISMIGRATE_ERROR.link((CobolVar)argv[3]);
	case 3:
		ADDITIONAL_PARMS.link((CobolVar)argv[2]);
	case 2:
		LK_OUTPUT_DIR.link((CobolVar)argv[1]);
	case 1:
		LK_INPUT_FILES.link((CobolVar)argv[0]);
	case 0:
		;
	}
	ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECMD");
	try { 
		// Starts at MAIN and falls through to FINE_MIGRAZIONE. MAIN either ends by goback or
		// returns, and FINE_MIGRAZIONE always ends by goback, so the later paragraphs run only
		// when called directly.
		perform(1, 23);
	} catch(GobackException g) {
		if(g.getReturnValue() != null)return g.getReturnValue();
	} finally {
		finalize();
	}
	return RETURN_CODE;
}

/**
 * Runs the paragraphs numbered start to end. It enters the switch at start and falls through until
 * the paragraph numbered end has run. A GotoException restarts the switch at its parNum, and an
 * ExitSectionException stops the loop. Each paragraph's return value is stored in next but does
 * not change the fall-through.
 */
public void perform(int start, int end) {
	int next=start;
	boolean doNext = true;
	while(doNext) {
		try {
			switch(next) {
			case 1: next = MAIN();
				if(end == 1) return;
			case 2: next = FINE_MIGRAZIONE();
				if(end == 2) return;
			case 3: next = MIGRAZIONE_1();
				if(end == 3) return;
			case 4: next = MIGRAZIONE_2();
				if(end == 4) return;
			case 5: next = SET_INPUT_FILE_INDEX();
				if(end == 5) return;
			case 6: next = RESTORE_INPUT_FILE_INDEX();
				if(end == 6) return;
			case 7: next = SET_OUTPUT_FILE_INDEX();
				if(end == 7) return;
			case 8: next = RESTORE_OUTPUT_FILE_INDEX();
				if(end == 8) return;
			case 9: next = OPEN_INPUT_FILE();
				if(end == 9) return;
			case 10: next = GET_FILE_INFO();
				if(end == 10) return;
			case 11: next = CREATE_OUTPUT_FILE();
				if(end == 11) return;
			case 12: next = MAIN_CICLE();
				if(end == 12) return;
			case 13: next = CLOSE_INPUT_FILE();
				if(end == 13) return;
			case 14: next = CLOSE_OUTPUT_FILE();
				if(end == 14) return;
			case 15: next = ERRORE_SQL();
				if(end == 15) return;
			case 16: next = ERRORE_IO();
				if(end == 16) return;
			case 17: next = SHOW_ERROR();
				if(end == 17) return;
			case 18: next = SET_FERRNO();
				if(end == 18) return;
			case 19: next = WRITE_LOG_REC();
				if(end == 19) return;
			case 20: next = LOG_REC_EMPTY_ROW();
				if(end == 20) return;
			case 21: next = TRACE_STOP();
				if(end == 21) return;
			case 22: next = SHOW_USAGE();
				if(end == 22) return;
			case 23: next = UPDATE_REC_COUNT();
				if(end == 23) return;
			default: return;
			}} catch(GotoException g) {
				next = g.parNum;
			} catch(ExitSectionException e) {
				doNext = false;
			}
	}
}

private final int MAIN() throws GotoException {
	try {
		// C$CALLEDBY fills CHIAMANTE with the caller's name. A non-blank name means another
		// program made the call, and the paths come from the linkage items; a blank name means the
		// paths come from the command line.
		RETURN_CODE.set(Factory.call("C$CALLEDBY", null, new CobolVar[] {CHIAMANTE.byRef()}));
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(CHIAMANTE.getMemory(), 0, 12, BLANK.getMemory(), 0, 1) != 0)
	{
		try {
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {NUM_PARA.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A caller passing fewer than two arguments ends the run with -1 before anything is
		// logged.
		if(NUM_PARA.tolong() < TWO.theValue.lnUnscValue)
		{
			RETURN_CODE.set(MINUS_ONE);
			throw GobackException.go;
		}
		try {
			((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] {ONE.byVal()})).moveTo(PARAM_SIZE);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(PARAM_SIZE.theValue.lnUnscValue < ONE.theValue.lnUnscValue)
		{
			RETURN_CODE.set(MINUS_ONE);
			throw GobackException.go;
		}
		INPUT_FILES.string(new CobolVar[] { LK_INPUT_FILES.sub(1, (int)(PARAM_SIZE.theValue.intValue())) },
		    new CobolVar[] { BLANK },
		    new boolean[] { true },
		    null);
		// Argument 2 is handled the same way for the output directory, with the same -1 on a zero
		// size.
		try {
			((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] {TWO.byVal()})).moveTo(PARAM_SIZE);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(PARAM_SIZE.theValue.lnUnscValue < ONE.theValue.lnUnscValue)
		{
			RETURN_CODE.set(MINUS_ONE);
			throw GobackException.go;
		}
		OUTPUT_DIR.string(new CobolVar[] { LK_OUTPUT_DIR.sub(1, (int)(PARAM_SIZE.theValue.intValue())) },
		    new CobolVar[] { BLANK },
		    new boolean[] { true },
		    null);
	}
	else
	{
		// The command-line words are split at single spaces into INPUT_FILES and OUTPUT_DIR; any
		// word after the second is dropped.
		Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
		CMD_LINE.unstring(
		    new CobolVar[] { BLANK },
		    new boolean[] { false },
		    new CobolVar[] { INPUT_FILES, OUTPUT_DIR},
		    new CobolVar[] { null, null},
		    new NumericVar[] { null, null },
		    null,
		    null
		    );
		// Missing input prints the usage and returns -1. The log is not open yet, so nothing is
		// logged.
		if(INPUT_FILES.compareTo(BLANK) == 0)
		{
			SHOW_USAGE();
			ScrFactory.getGUIEnviroment().display(""+ ERR_MISSING_INPUT_FILES +"");
			RETURN_CODE.set(MINUS_ONE);
			throw GobackException.go;
		}
		// When no output directory was given, C$CHDIR is called with the empty OUTPUT_DIR.
		// MIGRAZIONE_1 makes the same call with a cleared CURR_DIR before using CURR_DIR as the
		// base for relative names.
		if(OUTPUT_DIR.compareTo(BLANK) == 0)
		{
			try {
				RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {OUTPUT_DIR.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
	}
	// Logging starts only when the property is true. The log name comes from ismigrate_logfile, or
	// is ismigrate.log when that lookup raises AcceptException, and the file is opened before the
	// start line is written.
	if(Config.getProperty("veltera.ismigrate_logging", false) == false)
	{
		Factory.cp(FLAG_OFF.getMemory(), LOGGING.getMemory(), 0);
	}
	else
	{
		Factory.cp(FLAG_ON.getMemory(), LOGGING.getMemory(), 0);
		try {
			LOG_FILENAME.set( Factory.acceptFromEnv(PROP_LOGFILE.toString(), true));
		} catch(AcceptException e) {
			EXCEPTION_OBJECT = e;
			Factory.cp(DEFAULT_LOG_FILE.getMemory(), LOG_FILENAME.getMemory(), 3, 256);
		}
		try {
			// An open failure is kept in LOG_STATUS and rethrown only when
			// CobolIOException.isErrorsOk(true) is false.
			logFile.open( LOG_FILENAMEF, 6, 128);
			LOG_STATUS.set(logFile.getFileStatus());
		} catch(CobolIOException e) {
			LOG_STATUS.set(logFile.getFileStatus());
			if(!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(e);
		}
		LOG_REC.defaultInitialize();
		try {
			RETURN_CODE.set(Factory.call("C$VERSION", null, new CobolVar[] {VERSIONE.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// CONT is tallied over VERSIONE against the literal "20", and the start line carries
		// VERSIONE from position CONT on.
		CONT.defaultInitialize();
		VERSIONE.inspect(new NumericVar[] {CONT}, new int[] {4},new CobolVar[] {null},
		    new CobolVar[] { FERRNO_20 },
		    new CobolVar[] { null },
		    new boolean[] {false});
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, PROG_PREFIX, VERSIONE.sub(CONT.theValue.intValue()), MSG_STARTED },
		    new CobolVar[] { null, null, null, null, null },
		    new boolean[] { false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	// FOUND_ENV is set to 1 and is cleared only if the lookup raises AcceptException. A missing
	// input or output file.index setting prints the usage, closes the log and returns -2.
	FOUND_ENV.set(1L);
	try {
		INPUT_FILE_INDEX.set( Factory.acceptFromEnv(PROP_IN_FILE_INDEX.toString(), true));
	} catch(AcceptException e) {
		EXCEPTION_OBJECT = e;
		FOUND_ENV.setZero();
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IN_FILE_INDEX, INPUT_FILE_INDEX },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(FOUND_ENV.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		SHOW_USAGE();
		Factory.displayUponSysOut(false, ""+ ERR_MISSING_IN_INDEX +"");
		TRACE_STOP();
		RETURN_CODE.set(MINUS_TWO);
		throw GobackException.go;
	}
	FOUND_ENV.set(1L);
	try {
		OUTPUT_FILE_INDEX.set( Factory.acceptFromEnv(PROP_OUT_FILE_INDEX.toString(), true));
	} catch(AcceptException e) {
		EXCEPTION_OBJECT = e;
		FOUND_ENV.setZero();
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_OUT_FILE_INDEX, OUTPUT_FILE_INDEX },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(FOUND_ENV.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		SHOW_USAGE();
		Factory.displayUponSysOut(false, ""+ ERR_MISSING_OUT_INDEX +"");
		TRACE_STOP();
		RETURN_CODE.set(MINUS_TWO);
		throw GobackException.go;
	}
	// The extension is stored without a leading dot. ".vix" has its dot blanked and is
	// left-justified by C$JUSTIFY to "vix", which is what MIGRAZIONE_2 compares with the text
	// after the last dot.
	EXTENSION.set( Factory.acceptFromEnv(PROP_REMOVE_EXTENSION.toString(),false));
	if(EXTENSION.compareTo(BLANK) != 0
	    && EXTENSION.sub(1, 1).compareTo(DOT) == 0)
	{
		Factory.subMv(Factory.SPACE, EXTENSION, 1, 1, false);
		try {
			RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[]
			        {EXTENSION.byRef(), JUSTIFY_LEFT.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_EXT_TO_REMOVE, EXTENSION },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	// SKIP_22 decides in MAIN_CICLE whether a failed write fails the file or is counted as
	// skipped.
	if(Config.getProperty("veltera.ismigrate_ignore_write_errors", false) == false)
	{
		Factory.cp(FLAG_OFF.getMemory(), SKIP_22.getMemory(), 0);
	}
	else
	{
		Factory.cp(FLAG_ON.getMemory(), SKIP_22.getMemory(), 0);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_SKIP_WRITE_ERR, SKIP_22 },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	// Padding bytes added to each output record. A missing value leaves zero, so records are
	// copied at their own length.
	try {
		MORE_BYTES.set( Factory.acceptFromEnv(PROP_ADDITIONAL_BYTES.toString(), true));
	} catch(AcceptException e) {
		EXCEPTION_OBJECT = e;
		MORE_BYTES.setZero();
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_BYTES_TO_ADD, MORE_BYTES },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	SOURCE_DRIVER.set( Factory.acceptFromEnv(PROP_IN_JDBC_DRIVER.toString(), false));
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_SOURCE_DRIVER, SOURCE_DRIVER },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	SOURCE_URL.set( Factory.acceptFromEnv(PROP_IN_JDBC_URL.toString(), false));
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_SOURCE_URL, SOURCE_URL },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	DEST_DRIVER.set( Factory.acceptFromEnv(PROP_OUT_JDBC_DRIVER.toString(), false));
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_DEST_DRIVER, DEST_DRIVER },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	DEST_URL.set( Factory.acceptFromEnv(PROP_OUT_JDBC_URL.toString(), false));
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_DEST_URL, DEST_URL },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	// The double connection is used only when all four values are present. With any value blank,
	// no Esql call is made and I$IO runs without switching connections.
	if(SOURCE_DRIVER.compareTo(BLANK) != 0
	    && SOURCE_URL.compareTo(BLANK) != 0
	    && DEST_DRIVER.compareTo(BLANK) != 0
	    && DEST_URL.compareTo(BLANK) != 0)
	{
		CUSTOM_CONNECTION.set(1L);
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_DOUBLE_CONN, DEST_URL },
			    new CobolVar[] { null, null, null, null },
			    new boolean[] { false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	if(Config.getProperty("veltera.ismigrate_no_directories", false) == false)
	{
		Factory.cp(FLAG_OFF.getMemory(), SKIP_DIRS.getMemory(), 0);
	}
	else
	{
		Factory.cp(FLAG_ON.getMemory(), SKIP_DIRS.getMemory(), 0);
	}
	// With veltera.ismigrate_no_directories, the two arguments are taken as complete file names
	// and exactly one file is migrated. There is no listing and no output directory check, and the
	// result is 0 or -3 by that file's outcome.
	if(Factory.cmp(SKIP_DIRS.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_NO_DIRS, SKIP_DIRS },
			    new CobolVar[] { null, null, null, null },
			    new boolean[] { false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
		INPUT_FILES.moveTo(INPUT_FULLNAME);
		OUTPUT_DIR.moveTo(OUTPUT_FULLNAME);
		MIGRAZIONE_2();
		if(ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
		{
			RETURN_CODE.set(ZERO);
			throw GobackException.go;
		}
		else
		{
			RETURN_CODE.set(MINUS_THREE);
			throw GobackException.go;
		}
	}
	// Backslashes become slashes, so the later scans only need to look for '/'.
	INPUT_FILES.inspect(
	    new int[] { 1 },
	    new CobolVar[] { BACKSLASH },
	    new CobolVar[] { SLASH },
	    new CobolVar[] { null },
	    new CobolVar[] { null },
	    new boolean[] {false});
	// First listing test. If INPUT_FILES opens as a listing and yields a name, it is a directory,
	// and every file in it is taken with the pattern "*"; that listing is closed here.
	try {
		((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {ONE.byVal(), INPUT_FILES.byRef()})).moveTo(HDIR);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(HDIR.tolong() > ZERO.theValue.lnUnscValue)
	{
		try {
			RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[]
			        {TWO.byVal(), HDIR.byRef(), FILENAME.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
	}
	if(HDIR.tolong() > ZERO.theValue.lnUnscValue
	    && FILENAME.compareTo(BLANK) != 0)
	{
		try {
			RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[]
			        {THREE.byVal(), HDIR.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		INPUT_FILES.moveTo(INPUT_DIR);
		STAR.moveTo(INPUT_PATTERN);
	}
	else
	{
		CONT.defaultInitialize();
		Functions.length(INPUT_FILES).moveTo(CONT);
		while(CONT.theValue.lnUnscValue != ZERO.theValue.lnUnscValue
		    && INPUT_FILES.sub(CONT.theValue.intValue(), 1).compareTo(SLASH) != 0)
		{
			CONT.addToMe(-1L);
		}
		if(CONT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
		{
			DOT.moveTo(INPUT_DIR);
			INPUT_FILES.moveTo(INPUT_PATTERN);
		}
		else
		{
			INPUT_FILES.sub(1, (int)(CONT.theValue.intValue())).moveTo(INPUT_DIR);
			INPUT_FILES.sub((int)(CONT.theValue.add(ONE.theValue).intValue())).moveTo(INPUT_PATTERN);
		}
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IN_DIR, INPUT_DIR },
			    new CobolVar[] { null, null, null, null },
			    new boolean[] { false, false, false, false },
			    null);
			WRITE_LOG_REC();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IN_PATTERN, INPUT_PATTERN },
			    new CobolVar[] { null, null, null, null },
			    new boolean[] { false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	// The directory and pattern are opened once to prove they can be listed. Failure returns -3.
	// On success the listing is closed, because it is reopened only after the output directory is
	// settled.
	try {
		((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {ONE.byVal(), INPUT_DIR.byRef(), INPUT_PATTERN.byRef()})).moveTo(HDIR);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(HDIR.tolong() < ONE.theValue.lnUnscValue)
	{
		Factory.displayUponSysOut(false, ""+ ERR_OPEN_IN_DIR +"");
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_CANNOT_OPEN_IN_DIR },
			    new CobolVar[] { null, null, null },
			    new boolean[] { false, false, false },
			    null);
			WRITE_LOG_REC();
		}
		TRACE_STOP();
		RETURN_CODE.set(MINUS_THREE);
		throw GobackException.go;
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IN_DIR_FOUND },
		    new CobolVar[] { null, null, null },
		    new boolean[] { false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	try {
		RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[]
		        {THREE.byVal(), HDIR.byRef()}));
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_OUT_DIR, OUTPUT_DIR },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	// With veltera.ismigrate_no_output_directory, the output directory is neither checked nor
	// created.
	if(Config.getProperty("veltera.ismigrate_no_output_directory", false) == false)
	{
		Factory.cp(FLAG_OFF.getMemory(), NO_OUTDIR.getMemory(), 0);
	}
	else
	{
		Factory.cp(FLAG_ON.getMemory(), NO_OUTDIR.getMemory(), 0);
	}
	if(Factory.cmp(NO_OUTDIR.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_NO_OUT_DIR },
			    new CobolVar[] { null, null, null },
			    new boolean[] { false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	else
	{
		// Listing OUTPUT_DIR with "*" is the existence test. A handle below 1 leads to C$MAKEDIR,
		// and a nonzero result from it ends the run with -3.
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {ONE.byVal(), OUTPUT_DIR.byRef(), STAR.byVal()})).moveTo(HDIR);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(HDIR.tolong() < ONE.theValue.lnUnscValue)
		{
			if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
			{
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_OUT_DIR_MISSING },
				    new CobolVar[] { null, null, null },
				    new boolean[] { false, false, false },
				    null);
				WRITE_LOG_REC();
			}
			try {
				RETURN_CODE.set(Factory.call("C$MAKEDIR", null, new CobolVar[] {OUTPUT_DIR.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			if(RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue)
			{
				Factory.displayUponSysOut(false, ""+ ERR_CREATE_OUT_DIR +"");
				if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
				{
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_DIR_CREATE_FAILED },
					    new CobolVar[] { null, null, null },
					    new boolean[] { false, false, false },
					    null);
					WRITE_LOG_REC();
				}
				TRACE_STOP();
				RETURN_CODE.set(MINUS_THREE);
				throw GobackException.go;
			}
			if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
			{
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_DIR_CREATED },
				    new CobolVar[] { null, null, null },
				    new boolean[] { false, false, false },
				    null);
				WRITE_LOG_REC();
			}
		}
		else
		{
			if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
			{
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_OUT_DIR_EXISTS },
				    new CobolVar[] { null, null, null },
				    new boolean[] { false, false, false },
				    null);
				WRITE_LOG_REC();
			}
			try {
				RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[]
				        {THREE.byVal(), HDIR.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
	}
	// This listing stays open through the loop below and is closed in FINE_MIGRAZIONE.
	try {
		((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] {ONE.byVal(), INPUT_DIR.byRef(), INPUT_PATTERN.byRef()})).moveTo(HDIR);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	MIGR_OK.setZero();
	MIGR_FAIL.setZero();
	FILE_COUNT.setZero();
	// Loops until C$LIST-DIRECTORY returns a blank name. The break is the only exit, after which
	// MAIN returns and perform falls into FINE_MIGRAZIONE.
	while(ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue)
	/* ------------------------------------------------------------
	 *         F R O M   F I L E   P A T T E R N
	 * ------------------------------------------------------------ */
	{
		// FILENAME is cleared first, so a blank value after the call means the listing is
		// exhausted.
		FILENAME.defaultInitialize();
		try {
			RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {
			        TWO.byVal(),
			        HDIR.byRef(),
			        FILENAME.byRef(),
			        LISTDIR_FILE_INFORMATION.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(FILENAME.compareTo(BLANK) != 0)
		{
			// "." and ".." are left out of FILE_COUNT. Other directories are counted although they
			// are not migrated, so the no-files message appears only when the listing held nothing
			// else.
			if(FILENAME.compareTo(DOT) != 0
			    && FILENAME.compareTo(DOT_DOT) != 0)
			{
				FILE_COUNT.addToMe(1L);
			}
			// Entries whose type byte is "D" are skipped; every other entry goes to MIGRAZIONE_1.
			if(Factory.cmp(LISTDIR_FILE_TYPE.getMemory(), 0, 1, DIR_TYPE.getMemory(), 0, 1) != 0)
			/* Sono File: MIGRA -----------------------------*/
			{
				MIGRAZIONE_1();
			}
		}
		else
		{
			if(FILE_COUNT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().display(""+ ERR_NO_INPUT_FILES +"");
				if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
				{
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_NO_INPUT_FILES },
					    new CobolVar[] { null, null, null },
					    new boolean[] { false, false, false },
					    null);
					WRITE_LOG_REC();
				}
			}
			break;
		}
	}
	return 0;
}

/**
 * Closes the listing opened before the loop, closes the log, prints the OK and failed totals and
 * unsets EDBI.CONNECT. It always ends the run by goback: 0 when no file failed, -3 otherwise, so
 * two files OK and one failed give -3.
 */
private final int FINE_MIGRAZIONE() throws GotoException {
	try {
		RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[]
		        {THREE.byVal(), HDIR.byRef()}));
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	TRACE_STOP();
	Factory.displayUponSysOut(false, ""+ MIGR_OK + MSG_MIGRATIONS_COMPLETED +"");
	Factory.displayUponSysOut(false, ""+ MIGR_FAIL + MSG_MIGRATIONS_FAILED +"");
	try {
		RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]
		        {CONNECT_KEY.byVal()}));
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(MIGR_FAIL.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		RETURN_CODE.set(ZERO);
		throw GobackException.go;
	}
	else
	{
		RETURN_CODE.set(MINUS_THREE);
		throw GobackException.go;
	}
}

/**
 * Builds INPUT_FULLNAME and OUTPUT_FULLNAME for the listed FILENAME, then migrates the file. A
 * directory is treated as relative unless its second character is ':' or its first is '/' or '\'.
 * A relative directory gets the working directory from C$CHDIR in front: CURR_DIR "/home/u",
 * INPUT_DIR "in" and FILENAME "a.dat", each cut at its first blank, give "/home/u/in/a.dat".
 */
private final int MIGRAZIONE_1() throws GotoException {
	INPUT_FULLNAME.defaultInitialize();
	if(INPUT_DIR.sub(2, 1).compareTo(COLON) != 0
	    && INPUT_DIR.sub(1, 1).compareTo(BACKSLASH) != 0
	    && INPUT_DIR.sub(1, 1).compareTo(SLASH) != 0)
	{
		CURR_DIR.defaultInitialize();
		try {
			RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {CURR_DIR.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		INPUT_FULLNAME.string(new CobolVar[] { CURR_DIR, SLASH, INPUT_DIR, SLASH, FILENAME },
		    new CobolVar[] { BLANK, null, BLANK, null, BLANK },
		    new boolean[] { true, false, true, false, true },
		    null);
	}
	else
	{
		INPUT_FULLNAME.string(new CobolVar[] { INPUT_DIR, SLASH, FILENAME },
		    new CobolVar[] { BLANK, null, BLANK },
		    new boolean[] { true, false, true },
		    null);
	}
	OUTPUT_FILENAME.defaultInitialize();
	// OUTPUT_DIR is normalised in place, so the change lasts for later files. Backslashes become
	// slashes and a final slash is blanked, so the slash added in the join below is not doubled.
	OUTPUT_DIR.inspect(
	    new int[] { 1 },
	    new CobolVar[] { BACKSLASH },
	    new CobolVar[] { SLASH },
	    new CobolVar[] { null },
	    new CobolVar[] { null },
	    new boolean[] {false});
	if(OUTPUT_DIR.sub(Functions.length(OUTPUT_DIR).num().intValue(), 1).compareTo(SLASH) == 0)
	{
		Factory.subMv(Factory.SPACE, OUTPUT_DIR, Functions.length(OUTPUT_DIR).num().intValue(), 1, false);
	}
	OUTPUT_FILENAME.defaultInitialize();
	OUTPUT_FULLNAME.defaultInitialize();
	// The output file name is the part of FILENAME after its last slash; a listed name without a
	// slash is used whole.
	Functions.length(FILENAME).moveTo(CONT);
	while(CONT.theValue.lnUnscValue != ZERO.theValue.lnUnscValue
	    && FILENAME.sub(CONT.theValue.intValue(), 1).compareTo(SLASH) != 0)
	{
		CONT.addToMe(-1L);
	}
	FILENAME.sub((int)(CONT.theValue.add(ONE.theValue).intValue())).moveTo(OUTPUT_FILENAME);
	// The same relative-path rule and join as for the input, ending with OUTPUT_FILENAME.
	if(OUTPUT_DIR.sub(2, 1).compareTo(COLON) != 0
	    && OUTPUT_DIR.sub(1, 1).compareTo(SLASH) != 0
	    && OUTPUT_DIR.sub(1, 1).compareTo(BACKSLASH) != 0)
	{
		CURR_DIR.defaultInitialize();
		try {
			RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {CURR_DIR.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		OUTPUT_FULLNAME.string(new CobolVar[] { CURR_DIR, SLASH, OUTPUT_DIR, SLASH, OUTPUT_FILENAME },
		    new CobolVar[] { BLANK, null, BLANK, null, BLANK },
		    new boolean[] { true, false, true, false, true },
		    null);
	}
	else
	{
		OUTPUT_FULLNAME.string(new CobolVar[] { OUTPUT_DIR, SLASH, OUTPUT_FILENAME },
		    new CobolVar[] { BLANK, null, BLANK },
		    new boolean[] { true, false, true },
		    null);
	}
	MIGRAZIONE_2();
	return 0;
}

/**
 * Migrates one input file to one output file and records the outcome. The steps run in a fixed
 * order, each only while ESITO is still 1. The input is closed whenever its open succeeded, and
 * the output whenever it was created, whatever the outcome of the copy.
 */
private final int MIGRAZIONE_2() throws GotoException {
	READ_COUNT.setZero();
	WRITE_COUNT.setZero();
	SKIP_COUNT.setZero();
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC_EMPTY_ROW();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_FILE_TO_MIGRATE, INPUT_FULLNAME },
		    new CobolVar[] { null, null, null, BLANK },
		    new boolean[] { false, false, false, true },
		    null);
		WRITE_LOG_REC();
	}
	// ORI_FILENAME keeps the listed name for the console line before INPUT_FULLNAME can lose its
	// extension.
	FILENAME.moveTo(ORI_FILENAME);
	if(EXTENSION.compareTo(BLANK) != 0)
	{
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_EXT_TO_REMOVE, EXTENSION },
			    new CobolVar[] { null, null, null, null },
			    new boolean[] { false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
		// Scans back to the last dot and blanks from there to the end when the rest equals
		// EXTENSION. "/data/cust.vix" with EXTENSION "vix" finds the dot at position 11, and
		// "/data/cust" is what gets opened. A different or missing extension leaves the name
		// unchanged.
		Functions.length(INPUT_FULLNAME).moveTo(CONT);
		while(CONT.theValue.lnUnscValue != ZERO.theValue.lnUnscValue
		    && INPUT_FULLNAME.sub(CONT.theValue.intValue(), 1).compareTo(DOT) != 0)
		{
			CONT.addToMe(-1L);
		}
		if(CONT.theValue.lnUnscValue > ZERO.theValue.lnUnscValue
		    && INPUT_FULLNAME.sub((int)(CONT.theValue.add(ONE.theValue).intValue())).compareTo(EXTENSION) == 0)
		{
			Factory.subMv(Factory.SPACE, INPUT_FULLNAME, CONT.theValue.intValue(), 0, true);
			if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
			{
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_NEW_FILE_NAME, INPUT_FULLNAME },
				    new CobolVar[] { null, null, null, null },
				    new boolean[] { false, false, false, false },
				    null);
				WRITE_LOG_REC();
			}
		}
		else
		{
			if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
			{
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_FILE_NAME_UNCHANGED },
				    new CobolVar[] { null, null, null },
				    new boolean[] { false, false, false },
				    null);
				WRITE_LOG_REC();
			}
		}
	}
	if(Factory.cmp(SKIP_DIRS.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		Factory.displayUponSysOut(false, ""+ MSG_MIGRATING + INPUT_FULLNAME +"");
	}
	else
	{
		Factory.displayUponSysOut(false, ""+ MSG_MIGRATING + ORI_FILENAME + BRACKET_OPEN_SP + FILENAME + BRACKET_CLOSE +"");
	}
	// ESITO starts at 1 for each file, and each step below that fails sets it to 0.
	ESITO.set(1L);
	// The file.index override is set just before the open and restored right after it. It
	// therefore applies only to that I$IO open, and a setting already present is put back.
	SET_INPUT_FILE_INDEX();
	OPEN_INPUT_FILE();
	RESTORE_INPUT_FILE_INDEX();
	if(ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
	{
		GET_FILE_INFO();
		if(ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
		{
			SET_OUTPUT_FILE_INDEX();
			CREATE_OUTPUT_FILE();
			RESTORE_OUTPUT_FILE_INDEX();
			if(ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
			{
				// When the caller supplied a grid, a monitor thread refreshes the counters while
				// the copy runs. STOP_THREAD is cleared before the start so the thread's loop does
				// not end at once.
				if(LK_GRID.tolong() > ZERO.theValue.lnUnscValue)
				{
					STOP_THREAD.setZero();
					new Monitor(T1, Factory.getCurrentMonitor()) {
						// The caller's call entry and parameters are captured when the thread
						// object is built, and the thread pushes them onto the active-call stack
						// around UPDATE_REC_COUNT. A StopRunException there ends the thread
						// quietly; any other error is shown with ErrorBox.
						final Object callerCall = Factory.peekCall(1);
						final Object[] callerArgs = Factory.peekCallParams();
						public void launch() {
							try {
								Factory.activeCallsPush(callerCall, callerArgs);
								ISMIGRATECMD.this.UPDATE_REC_COUNT();
								Factory.activeCallsPop();
							} catch(StopRunException s) {
							} catch(Throwable t) {
								ErrorBox.show(t);
							}
						}
					}.start();
				}
				MAIN_CICLE();
				if(LK_GRID.tolong() > ZERO.theValue.lnUnscValue)
				{
					// Setting STOP_THREAD to 1 and waiting for T1 stops the refreshes before the
					// closes. A ThreadException from the wait is ignored.
					STOP_THREAD.set(1L);
					try {
						Factory.waitEnd(T1, false, null, null, null, null);
					} catch(ThreadException e) {
					}
				}

				CLOSE_OUTPUT_FILE();
			}
		}
		CLOSE_INPUT_FILE();
	}
	// Each file adds one to either MIGR_OK or MIGR_FAIL, and the per-file counts are printed in
	// both cases.
	if(ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
	{
		MIGR_OK.addToMe(1L);
		Factory.displayUponSysOut(false, ""+ MSG_MIGRATION_OK +"");
	}
	else
	{
		MIGR_FAIL.addToMe(1L);
	}
	Factory.displayUponSysOut(false, ""+ MSG_INFO_PREFIX + READ_COUNT + MSG_READ + WRITE_COUNT + MSG_WRITTEN + SKIP_COUNT + MSG_SKIPPED +"");
	Factory.displayUponSysOut(false, ""+ SPACE_SEP +"");
	// In single-file mode MAIN ends right after this, so the log is closed here instead of in
	// FINE_MIGRAZIONE.
	if(Factory.cmp(SKIP_DIRS.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		TRACE_STOP();
	}
	// Final write of the three counters to columns 2, 3 and 4 of row LK_LINE, made after the
	// thread has stopped, so the grid ends with the last values.
	if(LK_GRID.tolong() > ZERO.theValue.lnUnscValue)
	{
		ScrFactory.getGUIEnviroment().modifyControl(LK_GRID).modifyProp("Y", LK_LINE)
		.modifyProp("X" , TWO)
		.modifyProp("CELL-DATA" , READ_COUNT)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LK_GRID).modifyProp("Y", LK_LINE)
		.modifyProp("X" , THREE)
		.modifyProp("CELL-DATA" , WRITE_COUNT)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LK_GRID).modifyProp("Y", LK_LINE)
		.modifyProp("X" , FOUR)
		.modifyProp("CELL-DATA" , SKIP_COUNT)
		.endModify();
	}
	return 0;
}

private final int SET_INPUT_FILE_INDEX() throws GotoException {
	I.setZero();
	INPUT_FULLNAME.moveTo(IN_FILE_CFGNAME);
	INPUT_FULLNAME.inspect(new NumericVar[] {I},new int[] {4},
	    new CobolVar[] {null},
	    new CobolVar[] { BLANK },
	    new CobolVar[] { null },
	    new boolean[] {true});
	I.moveTo(I);
	while(I.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
	{
		if(INPUT_FULLNAME.sub(I.theValue.intValue(), 1).compareTo(BACKSLASH) == 0
		    || INPUT_FULLNAME.sub(I.theValue.intValue(), 1).compareTo(SLASH) == 0)
		{
			INPUT_FULLNAME.sub((int)(I.theValue.add(ONE.theValue).intValue())).moveTo(IN_FILE_CFGNAME);
			break;
		}
		I.addToMe(-1L);
	}
	// IN_FILE_INDEX_BK is blanked first, so it stays blank when the setting did not exist.
	IN_FILE_INDEX_BK.setSpace();
	IN_FILE_INDEX_BK.set( Factory.acceptFromEnv(FILE_INDEX_IN.toString(),false));
	Factory.setEnv(FILE_INDEX_IN.toString(), INPUT_FILE_INDEX.toString());
	return 0;
}

/**
 * Undoes SET_INPUT_FILE_INDEX. A blank backup means the setting is removed with C$UNSET; otherwise
 * the saved value is written back. An earlier value that was itself blank is therefore removed
 * rather than restored.
 */
private final int RESTORE_INPUT_FILE_INDEX() throws GotoException {
	if(IN_FILE_INDEX_BK.compareTo(BLANK) == 0)
	{
		try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {FILE_INDEX_IN.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
	}
	else
	{
		Factory.setEnv(FILE_INDEX_IN.toString(), IN_FILE_INDEX_BK.toString());
	}
	return 0;
}

/**
 * Output counterpart of SET_INPUT_FILE_INDEX. It sets file.index.<output name> to
 * OUTPUT_FILE_INDEX, and RESTORE_OUTPUT_FILE_INDEX undoes that after the output open.
 */
private final int SET_OUTPUT_FILE_INDEX() throws GotoException {
	if(Factory.cmp(SKIP_DIRS.getMemory(), 0, 1, ONE.getMemory(), 0, 1) != 0)
	{
		// The same extension stripping as for the input name, applied to the output name before its
		// file.index.<name> is set, so that the setting names the file that is made.
		Functions.length(OUTPUT_FULLNAME).moveTo(CONT);
		// Example: "/out/cust.vix" with EXTENSION "vix" finds the dot at position 10 and becomes
		// "/out/cust". The change stays in OUTPUT_FULLNAME for the make and the open.
		while(CONT.theValue.lnUnscValue != ZERO.theValue.lnUnscValue
		    && OUTPUT_FULLNAME.sub(CONT.theValue.intValue(), 1).compareTo(DOT) != 0)
		{
			CONT.addToMe(-1L);
		}
		if(CONT.theValue.lnUnscValue > ZERO.theValue.lnUnscValue
		    && OUTPUT_FULLNAME.sub((int)(CONT.theValue.add(ONE.theValue).intValue())).compareTo(EXTENSION) == 0)
		{
			Factory.subMv(Factory.SPACE, OUTPUT_FULLNAME, CONT.theValue.intValue(), 0, true);
		}
	}
	I.setZero();
	OUTPUT_FULLNAME.moveTo(OUT_FILE_CFGNAME);
	OUTPUT_FULLNAME.inspect(new NumericVar[] {I},new int[] {4},
	    new CobolVar[] {null},
	    new CobolVar[] { BLANK },
	    new CobolVar[] { null },
	    new boolean[] {true});
	I.moveTo(I);
	while(I.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
	{
		if(OUTPUT_FULLNAME.sub(I.theValue.intValue(), 1).compareTo(BACKSLASH) == 0
		    || OUTPUT_FULLNAME.sub(I.theValue.intValue(), 1).compareTo(SLASH) == 0)
		{
			OUTPUT_FULLNAME.sub((int)(I.theValue.add(ONE.theValue).intValue())).moveTo(OUT_FILE_CFGNAME);
			break;
		}
		I.addToMe(-1L);
	}
	OUT_FILE_INDEX_BK.setSpace();
	OUT_FILE_INDEX_BK.set( Factory.acceptFromEnv(FILE_INDEX_OUT.toString(),false));
	Factory.setEnv(FILE_INDEX_OUT.toString(), OUTPUT_FILE_INDEX.toString());
	return 0;
}

/**
 * Restores or removes the output setting by the same rule as RESTORE_INPUT_FILE_INDEX.
 */
private final int RESTORE_OUTPUT_FILE_INDEX() throws GotoException {
	if(OUT_FILE_INDEX_BK.compareTo(BLANK) == 0)
	{
		try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {FILE_INDEX_OUT.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
	}
	else
	{
		Factory.setEnv(FILE_INDEX_OUT.toString(), OUT_FILE_INDEX_BK.toString());
	}
	return 0;
}

/**
 * Opens INPUT_FULLNAME through I$IO and keeps the handle in HINPUT_FILE. With the double
 * connection, jdbc.driver and jdbc.url are first pointed at the source values and SOURCE_CONN is
 * connected. A nonzero SQLCODE fails the file before any open is tried.
 */
private final int OPEN_INPUT_FILE() throws GotoException {
	MSG_OPENING_INPUT.moveTo(OPERAZIONE);
	if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
	{
		Factory.setEnv(PROP_JDBC_DRIVER.toString(), SOURCE_DRIVER.toString());
		Factory.setEnv(PROP_JDBC_URL.toString(), SOURCE_URL.toString());
		RETURN_CODE.set(Esql.CONNECT(new CobolVar[] { SQLCA, EMPTY_STR.byVal(), ZERO.byVal(), EMPTY_STR.byVal(), ZERO.byVal(), EMPTY_STR.byVal(), ZERO.byVal(), CONN_SOURCE.byVal(), ELEVEN.byVal() }));
		if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue)
		{
			ERRORE_SQL();
			ESITO.setZero();
			return 0;
		}
		Factory.setEnv(CONNECT_KEY.toString(), MASKED_PASSWORD.toString());
	}
	// The LOGICAL_INFO fields, separators included, are reset before the open. CREATE_OUTPUT_FILE
	// raised the sizes for the previous file and may have returned before lowering them again.
	MAX_REC_SIZE.defaultInitialize();
	L_COMMA_1.defaultInitialize();
	MIN_REC_SIZE.defaultInitialize();
	L_COMMA_2.defaultInitialize();
	NUM_KEYS.defaultInitialize();
	L_END.defaultInitialize();
	// OPEN_MODE is ZERO plus TWO_FIFTY_SIX, that is 256.
	IO_FUNCTION.set(1L);
	OPEN_MODE.set(
	    ZERO.theValue.lnUnscValue
	    + TWO_FIFTY_SIX.theValue.lnUnscValue, 0, false, false);
	try {
		((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), INPUT_FULLNAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef() })).moveTo(IIO_STATUS);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		SET_FERRNO();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_OPEN_IN, FERRNO, MSG_F_SYSERR, F_SYSERR },
		    new CobolVar[] { null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		ERRORE_IO();
		ESITO.setZero();
		// CLOSE_INPUT_FILE is not reached, so SOURCE_CONN ends here for the next file's connect.
		if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
		{
			RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ZERO, CONN_SOURCE.byVal(), ELEVEN.byVal() }));
		}
		return 0;
	}
	// The nonzero result is the open handle used by GET_FILE_INFO, MAIN_CICLE and
	// CLOSE_INPUT_FILE.
	IIO_STATUS.moveTo(HINPUT_FILE);
	return 0;
}

/**
 * Reads the input file's structure with I$IO function 4, varying INFO_MODE. -1 gives the logical
 * sizes and key count, -2 the physical parameters, -5 the alphabet, -3 the comment, and 0 upward
 * one key each. Any failure sets ESITO to 0 and returns, except that F_ERRNO 17 on -2 or -5 falls
 * back to zeroed physical values or no alphabet.
 */
private final int GET_FILE_INFO() throws GotoException {
	MSG_RETRIEVING_INFO.moveTo(OPERAZIONE);
	IO_FUNCTION.set(4L);
	INFO_MODE.set(-1L);
	try {
		((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), LOGICAL_INFO.byRef() })).moveTo(IIO_STATUS);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		SET_FERRNO();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_INFO_LPARAMS, FERRNO, MSG_F_SYSERR, F_SYSERR },
		    new CobolVar[] { null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		ERRORE_IO();
		ESITO.setZero();
		return 0;
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_MIN_REC_SIZE, MIN_REC_SIZE, MSG_MAX_REC_SIZE, MAX_REC_SIZE, MSG_NUMBER_OF_KEYS, NUM_KEYS, BRACKET_CLOSE },
		    new CobolVar[] { null, null, null, null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	// A maximum above 65536 would not fit the record buffers, so the file fails before anything is
	// made.
	if(MAX_REC_SIZE.tolong() > SIXTY_FIVE_K.theValue.lnUnscValue)
	{
		Factory.displayUponSysOut(false, ""+ ERR_RECORD_TOO_LARGE +"");
		ESITO.setZero();
		return 0;
	}
	INFO_MODE.set(-2L);
	try {
		((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), PHYSICAL_INFO.byRef() })).moveTo(IIO_STATUS);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		SET_FERRNO();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_INFO_PPARAMS, FERRNO, MSG_F_SYSERR, F_SYSERR },
		    new CobolVar[] { null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		// Error 17, which ERRORE_IO names unsupported operation, is not treated as a failure here;
		// the physical fields are zeroed so the make gets default values.
		if(F_ERRNO.compareTo(SEVENTEEN) != 0)
		{
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		ENCRYPTED_FLAG.setZero();
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_SETTING_PHYS },
			    new CobolVar[] { null, null, null },
			    new boolean[] { false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	// Cleared for each file, so that an input without an alphabet does not pass on the one of the
	// file before.
	TRANS.defaultInitialize();
	INFO_MODE.set(-5L);
	try {
		((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), TRANS.byRef() })).moveTo(IIO_STATUS);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		SET_FERRNO();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_INFO_ALPHABET, FERRNO, MSG_F_SYSERR, F_SYSERR },
		    new CobolVar[] { null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		if(F_ERRNO.compareTo(SEVENTEEN) != 0)
		{
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_DEFAULT_ALPHABET },
			    new CobolVar[] { null, null, null },
			    new boolean[] { false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	else
	{
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_FOUND_ALPHABET, TRANS },
			    new CobolVar[] { null, null, null, null },
			    new boolean[] { false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	COMMENT.defaultInitialize();
	INFO_MODE.set(-3L);
	try {
		// The result of the comment call only goes into RETURN_CODE and is not checked.
		RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), COMMENT.byRef() }));
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(COMMENT.getMemory(), 0, 128, BLANK.getMemory(), 0, 1) == 0)
	{
		Factory.lvl(COMMENT.getMemory(), COMMENT.getOffset(), 128);
	}
	KEYS_DESCRIPTION.defaultInitialize();
	NUM.set(1L);
	ZERO.moveTo(CURR_KEY);
	// Keys are numbered from 0, so with NUM_KEYS 3, INFO_MODE takes 0, 1 and 2.
	while(CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong() - ONE.theValue.lnUnscValue)
	{
		CURR_KEY.moveTo(INFO_MODE);
		try {
			((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), KEY_INFO.byRef() })).moveTo(IIO_STATUS);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_INFO_KEY, CURR_KEY, MSG_BRACKET_IO_FERRNO, FERRNO, MSG_F_SYSERR, F_SYSERR },
			    new CobolVar[] { null, null, null, null, null, null, null, null },
			    new boolean[] { false, false, false, false, false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
		if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
		{
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		// Each key adds NUM_SEGS (2 digits), a comma, DUPS_ALLOWED (1) and a comma, then for each
		// segment KEY_SIZE (3), a comma, KEY_OFFSET (10) and a comma. One key with one 6-byte
		// segment at offset 0 gives "01,0,006,0000000000," and leaves NUM at 21.
		NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
		NUM.addToMe(2L);
		Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
		NUM.addToMe(1L);
		DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
		NUM.addToMe(1L);
		Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
		NUM.addToMe(1L);
		ONE.moveTo(CURR_SEG);
		while(CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong())
		{
			KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
			NUM.addToMe(3L);
			Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			NUM.addToMe(1L);
			KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
			NUM.addToMe(10L);
			Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			NUM.addToMe(1L);
			CURR_SEG.addToMe(1L);
		}
		CURR_KEY.addToMe(1L);
	}
	// Blanks become NULs, NUM is tallied up to the first NUL, and the byte at NUM is set to NUL.
	// In the example above, 20 characters precede the first NUL, so position 20, the final comma,
	// is removed.
	KEYS_DESCRIPTION.inspect(BLANK, NUL_STR);
	NUM.setZero();
	KEYS_DESCRIPTION.inspect(new NumericVar[] {NUM},new int[] {4},
	    new CobolVar[] {null},
	    new CobolVar[] { NUL_STR },
	    new CobolVar[] { null },
	    new boolean[] {false});
	Factory.subMv((byte)0, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_KEY_STRUCTURE, KEYS_DESCRIPTION },
		    new CobolVar[] { null, null, null, NUL_STR },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	return 0;
}

/**
 * Makes the output file from the input's comment, physical and logical data, key text and, when
 * present, alphabet, then opens it and keeps the handle in HOUTPUT_FILE. MORE_BYTES is added to
 * the sizes only for the make and open: fixed 100/100 with 20 extra gives 120/120, and variable
 * 10/100 gives 10/120. After a successful open the sizes are lowered again, so MAIN_CICLE checks
 * reads against the input's own limits.
 */
private final int CREATE_OUTPUT_FILE() throws GotoException {
	MSG_CREATING_OUT_MAKE.moveTo(OPERAZIONE);
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_OUT_FILENAME, OUTPUT_FULLNAME },
		    new CobolVar[] { null, null, null, null },
		    new boolean[] { false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	IO_FUNCTION.set(3L);
	if(MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong())
	{
		MIN_REC_SIZE.addToMe(MORE_BYTES.tolong());
		MAX_REC_SIZE.addToMe(MORE_BYTES.tolong());
	}
	else
	{
		MAX_REC_SIZE.addToMe(MORE_BYTES.tolong());
	}
	if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
	{
		Factory.setEnv(PROP_JDBC_DRIVER.toString(), DEST_DRIVER.toString());
		Factory.setEnv(PROP_JDBC_URL.toString(), DEST_URL.toString());
		RETURN_CODE.set(Esql.CONNECT(new CobolVar[] { SQLCA, EMPTY_STR.byVal(), ZERO.byVal(), EMPTY_STR.byVal(), ZERO.byVal(), EMPTY_STR.byVal(), ZERO.byVal(), CONN_DEST.byVal(), NINE.byVal() }));
		if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue)
		{
			ERRORE_SQL();
			ESITO.setZero();
			return 0;
		}
		Factory.setEnv(CONNECT_KEY.toString(), MASKED_PASSWORD.toString());
	}
	// With veltera.ismigrate_no_make the make call is skipped and the file is only opened.
	if(Config.getProperty("veltera.ismigrate_no_make", false) == false)
	{
		Factory.cp(FLAG_OFF.getMemory(), NO_MAKE.getMemory(), 0);
	}
	else
	{
		Factory.cp(FLAG_ON.getMemory(), NO_MAKE.getMemory(), 0);
	}
	// ENCRYPTED_FLAG in PHYSICAL_INFO follows veltera.ismigrate_make_encrypt and replaces whatever
	// the input reported.
	if(Config.getProperty("veltera.ismigrate_make_encrypt", false) == false)
	{
		ENCRYPTED_FLAG.setZero();
	}
	else
	{
		ENCRYPTED_FLAG.set(1L);
	}
	if(Factory.cmp(NO_MAKE.getMemory(), 0, 1, FLAG_OFF.getMemory(), 0, 1) == 0)
	{
		if(Config.getProperty("veltera.ismigrate_no_alphabet", false) == false)
		{
			Factory.cp(FLAG_OFF.getMemory(), NO_TRANS.getMemory(), 0);
		}
		else
		{
			Factory.cp(FLAG_ON.getMemory(), NO_TRANS.getMemory(), 0);
		}
		// Without an alphabet, or with alphabets switched off, the make call is given six
		// arguments instead of seven.
		if(Factory.cmp(NO_TRANS.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0
		    || Factory.cmp(TRANS.getMemory(), 0, 256, BLANK.getMemory(), 0, 1) == 0)
		{
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), COMMENT.byRef(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef() })).moveTo(IIO_STATUS);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		else
		{
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), COMMENT.byRef(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef(), TRANS.byRef() })).moveTo(IIO_STATUS);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
		{
			ERRORE_IO();
			ESITO.setZero();
			// CLOSE_OUTPUT_FILE is not reached, so DEST_CONN ends here for the next file's connect.
			if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
			{
				RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ZERO, CONN_DEST.byVal(), NINE.byVal() }));
			}
			return 0;
		}
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_MAKE_OUT, FERRNO, MSG_F_SYSERR, F_SYSERR },
			    new CobolVar[] { null, null, null, null, null, null },
			    new boolean[] { false, false, false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	MSG_CREATING_OUT_OPEN.moveTo(OPERAZIONE);
	IO_FUNCTION.set(1L);
	// The open mode is ONE plus the flags: 1 + 1536 + 34304 = 35841, with 4096 more under
	// make_encrypt.
	if(Config.getProperty("veltera.ismigrate_make_encrypt", false))
	{
		OPEN_MODE.set(
		    ONE.theValue.lnUnscValue
		    + OPEN_FLAG_1536.theValue.lnUnscValue
		    + OPEN_FLAG_34304.theValue.lnUnscValue
		    + OPEN_FLAG_4096.theValue.lnUnscValue, 0, false, false);
	}
	else
	{
		OPEN_MODE.set(
		    ONE.theValue.lnUnscValue
		    + OPEN_FLAG_1536.theValue.lnUnscValue
		    + OPEN_FLAG_34304.theValue.lnUnscValue, 0, false, false);
	}
	try {
		((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef() })).moveTo(IIO_STATUS);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		SET_FERRNO();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_OPEN_OUT, FERRNO, MSG_F_SYSERR, F_SYSERR },
		    new CobolVar[] { null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
	{
		ERRORE_IO();
		ESITO.setZero();
		// A failed output open also disconnects DEST_CONN, because MIGRAZIONE_2 skips
		// CLOSE_OUTPUT_FILE once ESITO is 0.
		if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
		{
			RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ZERO, CONN_DEST.byVal(), NINE.byVal() }));
		}
		return 0;
	}
	IIO_STATUS.moveTo(HOUTPUT_FILE);
	if(MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong())
	{
		MIN_REC_SIZE.subFromMe(MORE_BYTES.tolong());
		MAX_REC_SIZE.subFromMe(MORE_BYTES.tolong());
	}
	else
	{
		MAX_REC_SIZE.subFromMe(MORE_BYTES.tolong());
	}
	return 0;
}

/**
 * Copies records until I$IO reports the end of the file, counting what is read, written and
 * skipped. With the double connection, each read runs after switching to SOURCE_CONN and each
 * write after switching to DEST_CONN. An SQL error, an unexpected size or a write failure that is
 * not ignored sets ESITO to 0 and stops the loop.
 */
private final int MAIN_CICLE() throws GotoException {
	F_NO_LOCK.set(1L);
	KEY_NUM.setZero();
	while(ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue)
	/* ------------------------------------------------------------
	 *         R E A D   L O O P
	 * ------------------------------------------------------------ */
	{
		MSG_READING_INPUT.moveTo(OPERAZIONE);
		if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
		{
			// Switching back to SOURCE_CONN on each pass is needed because the write below leaves
			// DEST_CONN current.
			RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] { SQLCA, CONN_SOURCE.byVal(), ELEVEN.byVal() }));
			if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue)
			{
				ERRORE_SQL();
				ESITO.setZero();
				return 0;
			}
		}
		// Both buffers are cleared for each record, so any output bytes past REC_SIZE come from
		// the cleared buffer and not from an earlier, longer record.
		INPUT_REC_BUFFER.defaultInitialize();
		OUTPUT_REC_BUFFER.defaultInitialize();
		IO_FUNCTION.set(6L);
		try {
			((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INPUT_REC_BUFFER.byRef() })).moveTo(IIO_STATUS);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_READ_IN, FERRNO, MSG_F_SYSERR, F_SYSERR },
			    new CobolVar[] { null, null, null, null, null, null },
			    new boolean[] { false, false, false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
		// A zero result with F_ERRNO 8, "record not found" in ERRORE_IO's table, is the normal end
		// of the file; any other code fails the file.
		if(IIO_STATUS.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)
		{
			if(F_ERRNO.compareTo(EIGHT) != 0)
			{
				ERRORE_IO();
				ESITO.setZero();
			}
			break;
		}
		// Lengths outside MIN_REC_SIZE to MAX_REC_SIZE fail the file. These are the input's
		// limits, because CREATE_OUTPUT_FILE removed MORE_BYTES after its open.
		if(IIO_STATUS.theValue.lnUnscValue < MIN_REC_SIZE.tolong()
		    || IIO_STATUS.theValue.lnUnscValue > MAX_REC_SIZE.tolong())
		{
			ERR_UNEXPECTED_SIZE.moveTo(ERROR_DESC);
			SHOW_ERROR();
			ESITO.setZero();
			break;
		}
		READ_COUNT.addToMe(1L);
		IIO_STATUS.moveTo(REC_SIZE);
		// A 100-byte record with MORE_BYTES 20 is written as 120 bytes: the first 100 are copied
		// and the last 20 come from the cleared output buffer.
		NEW_SIZE.set(
		    REC_SIZE.theValue.lnUnscValue
		    + MORE_BYTES.theValue.lnUnscValue, 0, false, false);
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_BYTES_READ, REC_SIZE, MSG_BYTES_TO_WRITE, NEW_SIZE },
			    new CobolVar[] { null, null, null, null, null, null },
			    new boolean[] { false, false, false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
		MSG_WRITING_OUT.moveTo(OPERAZIONE);
		Factory.subMv(INPUT_REC_BUFFER, 1, (int)(REC_SIZE.theValue.intValue()), false, OUTPUT_REC_BUFFER, 1, 0, true);
		IO_FUNCTION.set(9L);
		if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
		{
			RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] { SQLCA, CONN_DEST.byVal(), NINE.byVal() }));
			if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue)
			{
				ERRORE_SQL();
				ESITO.setZero();
				return 0;
			}
		}
		try {
			((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef(), OUTPUT_REC_BUFFER.byRef(), NEW_SIZE.byRef() })).moveTo(IIO_STATUS);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_WRITE_OUT, MSG_FERRNO_TAG, FERRNO, MSG_F_SYSERR, F_SYSERR },
			    new CobolVar[] { null, null, null, null, null, null, null },
			    new boolean[] { false, false, false, false, false, false, false },
			    null);
			WRITE_LOG_REC();
		}
		// With veltera.ismigrate_ignore_write_errors, a failed write is counted as skipped and the
		// loop goes on. Without it, the first failed write fails the file.
		if(IIO_STATUS.theValue.lnUnscValue != ZERO.theValue.lnUnscValue)
		{
			WRITE_COUNT.addToMe(1L);
		}
		else
		{
			if(Factory.cmp(SKIP_22.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) != 0)
			{
				ERRORE_IO();
				ESITO.setZero();
				break;
			}
			else
			{
				SKIP_COUNT.addToMe(1L);
				if(Factory.cmp(LOGGING.getMemory(), 0, 1, ONE.getMemory(), 0, 1) == 0)
				{
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_SKIPPING },
					    new CobolVar[] { null, null, null },
					    new boolean[] { false, false, false },
					    null);
					WRITE_LOG_REC();
				}
			}
		}
	}
	return 0;
}

/**
 * Closes the input handle, then, with the double connection, disconnects SOURCE_CONN and unsets
 * EDBI.CONNECT. The close result is only logged. A disconnect error fails the file and skips the
 * unset.
 */
private final int CLOSE_INPUT_FILE() throws GotoException {
	IO_FUNCTION.set(2L);
	try {
		((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef() })).moveTo(IIO_STATUS);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		SET_FERRNO();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_CLOSE_IN, FERRNO, MSG_F_SYSERR, F_SYSERR },
		    new CobolVar[] { null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
	{
		RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ZERO, CONN_SOURCE.byVal(), ELEVEN.byVal() }));
		if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue)
		{
			ERRORE_SQL();
			ESITO.setZero();
			return 0;
		}
		try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]
			        {CONNECT_KEY.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
	}
	return 0;
}

/**
 * Does the same as CLOSE_INPUT_FILE for the output handle and DEST_CONN.
 */
private final int CLOSE_OUTPUT_FILE() throws GotoException {
	IO_FUNCTION.set(2L);
	try {
		((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef() })).moveTo(IIO_STATUS);
	} catch(CallOverflowException e) {
		throw new WrapperException(e);
	}
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		SET_FERRNO();
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_IO_CLOSE_OUT, FERRNO, MSG_F_SYSERR, F_SYSERR },
		    new CobolVar[] { null, null, null, null, null, null },
		    new boolean[] { false, false, false, false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(CUSTOM_CONNECTION.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
	{
		RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ZERO, CONN_DEST.byVal(), NINE.byVal() }));
		if(SQLCODE.tolong() != ZERO.theValue.lnUnscValue)
		{
			ERRORE_SQL();
			ESITO.setZero();
			return 0;
		}
		try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]
			        {CONNECT_KEY.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
	}
	return 0;
}

/**
 * Reports a JDBC failure through SHOW_ERROR with the current OPERAZIONE, then prints and logs
 * SQLERRMC, cut at its first blank, after "Extend Information: ". SHOW_ERROR may also add F_SYSERR
 * text if F_ERRNO still holds 19 or 2 from an earlier I$IO call.
 */
private final int ERRORE_SQL() throws GotoException {
	ERR_JDBC_CONN.moveTo(ERROR_DESC);
	SHOW_ERROR();
	ERROR_MSG.defaultInitialize();
	ERROR_MSG.string(new CobolVar[] { MSG_EXTEND_INFO, SQLERRMC },
	    new CobolVar[] { null, BLANK },
	    new boolean[] { false, true },
	    null);
	Factory.displayUponSysOut(false, ""+ ERROR_MSG +"");
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, ERROR_MSG },
		    new CobolVar[] { null, null, null },
		    new boolean[] { false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	return 0;
}

/**
 * Turns F_ERRNO into text for SHOW_ERROR. Codes 1 to 20 each have a message; any other value,
 * including 0 and 21, gives "unknown error".
 */
private final int ERRORE_IO() throws GotoException {
	switch(F_ERRNO.toint()) {
	case 1:
		ERR_SYSTEM_INTERFACE.moveTo(ERROR_DESC);
		break;
	case 2:
		ERR_WRONG_DATA.moveTo(ERROR_DESC);
		break;
	case 3:
		ERR_TOO_MANY_FILES.moveTo(ERROR_DESC);
		break;
	case 4:
		ERR_MODE_CLASH.moveTo(ERROR_DESC);
		break;
	case 5:
		ERR_RECORD_LOCKED.moveTo(ERROR_DESC);
		break;
	case 6:
		ERR_FILE_BROKEN.moveTo(ERROR_DESC);
		break;
	case 7:
		ERR_DUPLICATED.moveTo(ERROR_DESC);
		break;
	case 8:
		ERR_RECORD_NOT_FOUND.moveTo(ERROR_DESC);
		break;
	case 9:
		ERR_UNDEFINED_RECORD.moveTo(ERROR_DESC);
		break;
	case 10:
		ERR_DISK_FULL.moveTo(ERROR_DESC);
		break;
	case 11:
		ERR_FILE_LOCKED.moveTo(ERROR_DESC);
		break;
	case 12:
		ERR_RECORD_SIZE_CHANGED.moveTo(ERROR_DESC);
		break;
	case 13:
		ERR_RECORD_MISMATCH.moveTo(ERROR_DESC);
		break;
	case 14:
		ERR_NO_MEMORY.moveTo(ERROR_DESC);
		break;
	case 15:
		ERR_FILE_NOT_FOUND.moveTo(ERROR_DESC);
		break;
	case 16:
		ERR_NO_PERMISSION.moveTo(ERROR_DESC);
		break;
	case 17:
		ERR_UNSUPPORTED.moveTo(ERROR_DESC);
		break;
	case 18:
		ERR_NO_MORE_LOCKS.moveTo(ERROR_DESC);
		break;
	case 19:
		ERR_INTERFACE_9D.moveTo(ERROR_DESC);
		break;
	case 20:
		ERR_LICENSE.moveTo(ERROR_DESC);
		break;
	default:
		ERR_UNKNOWN.moveTo(ERROR_DESC);
		break;
	}
	SHOW_ERROR();
	return 0;
}

/**
 * Builds "(!) Error <OPERAZIONE>: <ERROR_DESC>", for example "(!) Error reading input file: file
 * broken", copies it to ERR_1 for the caller, and prints and logs it. For F_ERRNO 19 or 2, a
 * second line goes to ERR_2: F_SYSERR and F_ERRMSG, each cut at its first blank and joined by ">".
 * F_ERRNO is tested even when the error came from SQL or from the size check.
 */
private final int SHOW_ERROR() throws GotoException {
	ERROR_MSG.defaultInitialize();
	ERROR_MSG.string(new CobolVar[] { MSG_ERROR_PREFIX, OPERAZIONE, COLON_SPACE, ERROR_DESC },
	    new CobolVar[] { null, null, null, null },
	    new boolean[] { false, false, false, false },
	    null);
	ERROR_MSG.moveTo(ERR_1);
	Factory.displayUponSysOut(false, ""+ ERROR_MSG +"");
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, ERROR_MSG },
		    new CobolVar[] { null, null, null },
		    new boolean[] { false, false, false },
		    null);
		WRITE_LOG_REC();
	}
	if(F_ERRNO.compareTo(NINETEEN) == 0
	    || F_ERRNO.compareTo(TWO) == 0)
	{
		ERROR_MSG.defaultInitialize();
		ERROR_MSG.string(new CobolVar[] { MSG_EXTEND_INFO, F_SYSERR, GT_SIGN, F_ERRMSG },
		    new CobolVar[] { null, BLANK, null, BLANK },
		    new boolean[] { false, true, false, true },
		    null);
		ERROR_MSG.moveTo(ERR_2);
		Factory.displayUponSysOut(false, ""+ ERROR_MSG +"");
		if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
		{
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, ERROR_MSG },
			    new CobolVar[] { null, null, null },
			    new boolean[] { false, false, false },
			    null);
			WRITE_LOG_REC();
		}
	}
	return 0;
}

/**
 * Fills the 3-byte FERRNO text for log lines. Values below 1 give "0", and codes 1 to 21, 100 and
 * 101 give their digits. Any other code leaves FERRNO as the previous call set it. A blank
 * F_SYSERR is set to "0".
 */
private final int SET_FERRNO() throws GotoException {
	if(F_ERRNO.tolong() < ONE.theValue.lnUnscValue)
	{
		Factory.cp(FLAG_OFF.getMemory(), FERRNO.getMemory(), 0, 3);
	}
	else
	{
		switch(F_ERRNO.toint()) {
		case 1:
			Factory.cp(FLAG_ON.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 2:
			Factory.cp(FERRNO_2.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 3:
			Factory.cp(FERRNO_3.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 4:
			Factory.cp(FERRNO_4.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 5:
			Factory.cp(FERRNO_5.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 6:
			Factory.cp(FERRNO_6.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 7:
			Factory.cp(FERRNO_7.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 8:
			Factory.cp(FERRNO_8.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 9:
			Factory.cp(FERRNO_9.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 10:
			Factory.cp(FERRNO_10.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 11:
			Factory.cp(FERRNO_11.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 12:
			Factory.cp(FERRNO_12.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 13:
			Factory.cp(FERRNO_13.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 14:
			Factory.cp(FERRNO_14.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 15:
			Factory.cp(FERRNO_15.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 16:
			Factory.cp(FERRNO_16.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 17:
			Factory.cp(FERRNO_17.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 18:
			Factory.cp(FERRNO_18.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 19:
			Factory.cp(FERRNO_19.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 20:
			Factory.cp(FERRNO_20.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 21:
			Factory.cp(FERRNO_21.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 100:
			Factory.cp(FERRNO_100.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		case 101:
			Factory.cp(FERRNO_101.getMemory(), FERRNO.getMemory(), 0, 3);
			break;
		}
	}
	if(Factory.cmp(F_SYSERR.getMemory(), 0, 16, BLANK.getMemory(), 0, 1) == 0)
	{
		Factory.cp(FLAG_OFF.getMemory(), F_SYSERR.getMemory(), 0, 16);
	}
	return 0;
}

/**
 * Writes LOG_REC with the length tallied into LOG_LEN, then clears LOG_REC for the next line.
 * Callers check LOGGING first, since the file is open only when logging is on. A write error goes
 * to LOG_STATUS and is rethrown only if isErrorsOk(true) is false.
 */
private final int WRITE_LOG_REC() throws GotoException {
	LOG_LEN.defaultInitialize();
	LOG_REC.inspect(new NumericVar[] {LOG_LEN},new int[] {4},
	    new CobolVar[] {null},
	    new CobolVar[] { BLANK },
	    new CobolVar[] { null },
	    new boolean[] {true});
	try {
		logFile.write(false, LOG_LEN.toint());
		LOG_STATUS.set(logFile.getFileStatus());
	} catch(CobolIOException e) {
		LOG_STATUS.set(logFile.getFileStatus());
		if(!CobolIOException.isErrorsOk(true))
			throw new CobolIOException(e);
	}
	LOG_REC.defaultInitialize();
	return 0;
}

/**
 * Writes a zero-length record, an empty line that separates files in the log.
 */
private final int LOG_REC_EMPTY_ROW() throws GotoException {
	BLANK.moveTo(LOG_REC);
	try {
		logFile.write(false, 0);
		LOG_STATUS.set(logFile.getFileStatus());
	} catch(CobolIOException e) {
		LOG_STATUS.set(logFile.getFileStatus());
		if(!CobolIOException.isErrorsOk(true))
			throw new CobolIOException(e);
	}
	return 0;
}

/**
 * Closes the log after a STOPPED line and an empty row; with logging off it does nothing. It is
 * called only on paths that go on to end the run.
 */
private final int TRACE_STOP() throws GotoException {
	if(Factory.cmp(LOGGING.getMemory(), 0, 1, FLAG_ON.getMemory(), 0, 1) == 0)
	{
		LOG_REC.defaultInitialize();
		LOG_REC.string(new CobolVar[] { Functions.currentDate(), SPACE_SEP, MSG_STOPPED },
		    new CobolVar[] { null, null, null },
		    new boolean[] { false, false, false },
		    null);
		WRITE_LOG_REC();
		LOG_REC_EMPTY_ROW();
		try {
			logFile.close();
			LOG_STATUS.set(logFile.getFileStatus());
		} catch(CobolIOException e) {
			LOG_STATUS.set(logFile.getFileStatus());
			if(!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(e);
		}
	}
	return 0;
}

/**
 * Prints the usage line and the property names to standard output.
 */
private final int SHOW_USAGE() throws GotoException {
	Factory.displayUponSysOut(false, ""+ HELP_USAGE +"");
	Factory.displayUponSysOut(false, ""+ HELP_USAGE_LINE +"");
	Factory.displayUponSysOut(false, ""+ USAGE_BLANK_2 +"");
	Factory.displayUponSysOut(false, ""+ HELP_OTHER_PARMS +"");
	Factory.displayUponSysOut(false, ""+ HELP_INPUT_FILE_INDEX +"");
	Factory.displayUponSysOut(false, ""+ HELP_OUT_FILE_INDEX +"");
	Factory.displayUponSysOut(false, ""+ HELP_REMOVE_EXTENSION +"");
	Factory.displayUponSysOut(false, ""+ HELP_IGNORE_WRITE_ERRORS +"");
	Factory.displayUponSysOut(false, ""+ HELP_LOGGING +"");
	Factory.displayUponSysOut(false, ""+ HELP_LOGFILE +"");
	Factory.displayUponSysOut(false, ""+ HELP_ADDITIONAL_BYTES +"");
	Factory.displayUponSysOut(false, ""+ HELP_NO_DIRECTORIES +"");
	Factory.displayUponSysOut(false, ""+ HELP_IN_JDBC_DRIVER +"");
	Factory.displayUponSysOut(false, ""+ HELP_IN_JDBC_URL +"");
	Factory.displayUponSysOut(false, ""+ HELP_IN_CONN +"");
	Factory.displayUponSysOut(false, ""+ HELP_OUT_JDBC_DRIVER +"");
	Factory.displayUponSysOut(false, ""+ HELP_OUT_JDBC_URL +"");
	Factory.displayUponSysOut(false, ""+ HELP_OUT_CONN +"");
	Factory.displayUponSysOut(false, ""+ HELP_SEE_DOC +"");
	Factory.displayUponSysOut(false, ""+ USAGE_BLANK_1 +"");
	return 0;
}

/**
 * Body of the monitor thread. Until STOP_THREAD is 1, it sleeps SLEEP_INTERVAL, then writes
 * READ_COUNT, WRITE_COUNT and SKIP_COUNT into columns 2, 3 and 4 of row LK_LINE in LK_GRID. The
 * flag is tested before the sleep, so one more refresh can follow the stop request; MIGRAZIONE_2
 * writes the final values after waitEnd.
 */
private final int UPDATE_REC_COUNT() throws GotoException {
	while(STOP_THREAD.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
	{
		try {
			RETURN_CODE.set(Factory.call("C$SLEEP", null, new Object[]
			        {SLEEP_INTERVAL.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().modifyControl(LK_GRID).modifyProp("Y", LK_LINE)
		.modifyProp("X" , TWO)
		.modifyProp("CELL-DATA" , READ_COUNT)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LK_GRID).modifyProp("Y", LK_LINE)
		.modifyProp("X" , THREE)
		.modifyProp("CELL-DATA" , WRITE_COUNT)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LK_GRID).modifyProp("Y", LK_LINE)
		.modifyProp("X" , FOUR)
		.modifyProp("CELL-DATA" , SKIP_COUNT)
		.endModify();
	}
	return 0;
}

	/**
	 * Command-line entry point. It records the arguments for MAIN and calls the program without
	 * linkage arguments. A NewRunUnitException swaps in the new program and arguments and loops
	 * again. StopRunException supplies its own exit code, any other exception is shown and gives
	 * 255, and a normal return gives RETURN_CODE as an int, such as -3 after a failed file.
	 */
	public static void main(String[] args0) {
		Object[] argv = args0;
		int mainRet = 0;
		Object[] argv0 = null;
		ScreenUtility.setGuiFactory();

		VelteraCall velteRa= new ISMIGRATECMD();
		((ISMIGRATECMD)velteRa)._setCommandLineArgs(args0);
		Logger logger = LoggerFactory.get(2);
		for (;;) {
			try {
				velteRa = Factory.activeCallsPush(velteRa, argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'ISMIGRATECMD' {");
				}
				// argv0 is null on the first pass, so call() links nothing and MAIN takes its
				// paths from the command line. After a new run unit, argv0 holds that unit's
				// arguments.
				mainRet = ((CobolVar) velteRa.call(argv0)).toint();
				break;
			} catch (NewRunUnitException ne) {
				Factory.activeCallsPop();
				velteRa = ne.call;
				argv0 = argv = ne.argv;
			} catch (StopRunException st) {
				mainRet = st.getExitCode();
				break;
			} catch (Exception ex) {
				ErrorBox.show(ex);
				mainRet = 255;
				break;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'ISMIGRATECMD' }");
				}
			}
		}
		Factory.stopRun(mainRet);
		System.exit(mainRet);
	}

}
