import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Migrates indexed archives between the formats vis, jis, dci, ctr and edb and a txt form, either
 * one archive or every archive found in a directory. The txt form is one header line
 * "min;max;keys;key-description" followed by one line per record.
 */
public class OLDISMIGRATE implements com.veltera.rts.VelteraClass, com.veltera.rts.VelteraCall, com.veltera.rts.IsInitial{
	String [] gArgs;
	/**
	 * Stores the arguments on this instance and in the runtime Factory; always returns true.
	 */
	public boolean _setCommandLineArgs(String [] gArgs){
		Factory fact = Factory.get();
		this.gArgs = gArgs;
		fact.gArgs = gArgs;
		return true;
	}

	public OLDISMIGRATE(){
		// TRANS_VIEW redefines TRANS, so TRANS-CHAR entries read and write the same 256 bytes that
		// the I$IO -5 info call fills. Java field initializers have already run when this body
		// starts, so TRANS_VIEW exists here.
		TRANS_VIEW.setAsRedefines();
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE is the GIVING target of every CALL in this program, so its final value is
		// whatever the last call returned.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false); //$NON-NLS-1$
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false); //$NON-NLS-1$
	}

	public static void main(String[] args){
		Object[] argv = args;
		int idx=0;
		Object[] currentArgv = args;
		ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall call = new OLDISMIGRATE();
		((OLDISMIGRATE)call)._setCommandLineArgs(args);
		com.veltera.logger.Logger _mf_logger=com.veltera.logger.LoggerFactory.get(2); //$NON-NLS-1$
		do {
			try {
				// The program is pushed on the active-call stack before each call and popped again
				// when a new run unit replaces it.
				call = com.veltera.rts.Factory.activeCallsPush(call,argv);
				if (_mf_logger!=null) {
					_mf_logger.info("ENTER PROGRAM 'OLDISMIGRATE' {"); //$NON-NLS-1$
				}
				// The returned value becomes the process exit code.
				idx = ((CobolVar)call.call(currentArgv)).toint();
			} catch (com.veltera.rts.NewRunUnitException e) {        
				// A NewRunUnitException hands over to another program: pop this one, then loop to
				// call e.call with e.argv.
				com.veltera.rts.Factory.activeCallsPop();
				call = e.call;
				argv = e.argv;
				currentArgv = argv;
				continue;
			} catch (com.veltera.rts.StopRunException e){        
				// STOP RUN carries its own exit code.
				idx = e.getExitCode();
			} catch (Exception e) {
				com.veltera.rts.ErrorBox.show(e);
				// Any other failure is shown in an error box and ends with exit code 255.
				idx = 255;
			} finally {
				if (_mf_logger!=null) {
					_mf_logger.info("EXIT PROGRAM 'OLDISMIGRATE' }"); //$NON-NLS-1$
				}
			}
			// The loop repeats only through the continue above.
			break;
		} while (true);
		// The runtime gets the same exit code before the JVM exits with it.
		com.veltera.rts.Factory.stopRun(idx);
		System.exit(idx);
	}

    public int velteraVersion() { return 855; }

    public int velteraRequired() { return 852; }

    public static final String[] $comp_flags$={"OLDISMIGRATE","-jj","-smat","-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy" };
	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// ignored when the runtime does not provide the check
		}
	}
	// here starts the misc definitions to compile this class
	private static byte[] $classUID$ =  new byte[] {118,116,115,118,115,121,118,117,118,114,118,113,118,118,118,113,114,124,115,121,115,121,115,121,115,121,115,113,115,
		114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	/**
	 * Called from the finally block of call(), so the TXTFILE stream is released on every exit
	 * path.
	 */
	public void finalize() {
		((com.veltera.io.DataStream)txtFile).finalize();
	}

	// Allocation section

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * TXTFILE's record area is 32768 bytes and TXT-REC spans all of it. That is the same limit as
	 * both record buffers and the MAX-REC-SIZE check in GET-FILE-INFO.
	 */
	byte[] TXTFILE_MEM = Factory.getMem(32768);
	private PicX TXTFILE = Factory.getVarAlphanum(TXTFILE_MEM, 0, 32768, false, null, null, null, "TXTFILE", false, false); //$NON-NLS-1$
	private PicX TXT_REC = Factory.getVarAlphanum(TXTFILE, 0, 32768, false, null, null, null, "TXT-REC", false, false); //$NON-NLS-1$
	private byte[] IO_FUNCTION_MEM = Factory.getMem(1);
	private NumericVar IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM, 0, 1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false); //$NON-NLS-1$
	/**
	 * The F- items are taken from shared memory by name, so every user of the same name sees the
	 * same bytes. ERRORE-IO and SHOW-ERROR read F-ERRNO, F-SYSERR and F-ERRMSG after a failed I$IO
	 * call.
	 */
	private byte[] F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO", 2);
	private NumericVar F_ERRNO = Factory.getVarCompN(F_ERRNO_MEM, 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false); //$NON-NLS-1$
	private byte[] F_NO_LOCK_MEM = Factory.getSharedMem("F_NO_LOCK", 2);
	private NumericVar F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK_MEM, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false); //$NON-NLS-1$
	private byte[] F_SYSERR_MEM = Factory.getSharedMem("F_SYSERR", 16);
	private PicX F_SYSERR = Factory.getVarAlphanum(F_SYSERR_MEM, 0, 16, true, null, null, null, "F-SYSERR", false, false); //$NON-NLS-1$
	private byte[] F_ERRMSG_MEM = Factory.getSharedMem("F_ERRMSG", 256);
	private PicX F_ERRMSG = Factory.getVarAlphanum(F_ERRMSG_MEM, 0, 256, true, null, null, null, "F-ERRMSG", false, false); //$NON-NLS-1$
	private byte[] KEY_NUM_MEM = Factory.getMem(2);
	private NumericVar KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM, 0, 2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false); //$NON-NLS-1$
	private byte[] OPEN_MODE_MEM = Factory.getMem(2);
	private NumericVar OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM, 0, 2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false); //$NON-NLS-1$
	private byte[] INFO_MODE_MEM = Factory.getMem(2);
	private NumericVar INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM, 0, 2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false); //$NON-NLS-1$
	/**
	 * LOGICAL-INFO is fixed text "MMMMMMMMMM,mmmmmmmmmm,KKK" plus a low-value end byte. That is 10
	 * + 1 + 10 + 1 + 3 + 1 = 26 bytes: max record size, min record size, then the key count.
	 */
	private byte[] LOGICAL_INFO_MEM = Factory.getMem(26);
	private PicX LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false); //$NON-NLS-1$
	private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false); //$NON-NLS-1$
	private PicX L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null, null, "L-COMMA-1", false, false); //$NON-NLS-1$
	private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false); //$NON-NLS-1$
	private PicX L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null, null, "L-COMMA-2", false, false); //$NON-NLS-1$
	private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false); //$NON-NLS-1$
	private PicX L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, LOW_VALUE_ALL, null, null, "L-END", false, false); //$NON-NLS-1$
	/**
	 * PHYSICAL-INFO is 2 + 1 + 7 + 1 + 7 + 1 + 3 + 1 + 1 + 1 = 25 bytes. It holds block multiple,
	 * pre-allocation, extension, compression and encrypted flag, comma-separated and ended by a
	 * low-value.
	 */
	private byte[] PHYSICAL_INFO_MEM = Factory.getMem(25);
	private PicX PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false); //$NON-NLS-1$
	private NumericVar BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false); //$NON-NLS-1$
	private PicX P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null, null, "P-COMMA-1", false, false); //$NON-NLS-1$
	private NumericVar PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false); //$NON-NLS-1$
	private PicX P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null, null, "P-COMMA-2", false, false); //$NON-NLS-1$
	private NumericVar EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false); //$NON-NLS-1$
	private PicX P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null, null, "P-COMMA-3", false, false); //$NON-NLS-1$
	private NumericVar COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false); //$NON-NLS-1$
	private PicX P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null, null, "P-COMMA-4", false, false); //$NON-NLS-1$
	private NumericVar ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false); //$NON-NLS-1$
	private PicX P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, LOW_VALUE_ALL, null, null, "P-END", false, false); //$NON-NLS-1$
	private byte[] KEY_INFO_MEM = Factory.getMem(245);
	private PicX KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245, false, null, null, null, "KEY-INFO", false, false); //$NON-NLS-1$
	/**
	 * KEY-DATA is "NN,D" followed by up to 16 segment entries of 15 bytes each
	 * (",SSS,OOOOOOOOOO"), so 4 + 16 × 15 = 244 bytes. K-END at byte 245 is the low-value
	 * terminator.
	 */
	private PicX KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null, null, "KEY-DATA", false, false); //$NON-NLS-1$
	private NumericVar NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false); //$NON-NLS-1$
	private PicX K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, COMMA, null, null, "K-COMMA-1", false, false); //$NON-NLS-1$
	private NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false); //$NON-NLS-1$
	private PicX SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[] {15}, new int[] {16}, "SEG-INFO", false, false); //$NON-NLS-1$
	private PicX K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, COMMA, new int[] {15}, new int[] {16}, "K-COMMA-2", false, false); //$NON-NLS-1$
	private NumericVar KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3, false, null, new int[] {15}, new int[] {16}, "KEY-SIZE", false, 3, 0, false, false, false); //$NON-NLS-1$
	private PicX K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, COMMA, new int[] {15}, new int[] {16}, "K-COMMA-3", false, false); //$NON-NLS-1$
	private NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10, false, null, new int[] {15}, new int[] {16}, "KEY-OFFSET", false, 10, 0, false, false, false); //$NON-NLS-1$
	private PicX K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, LOW_VALUE_ALL, null, null, "K-END", false, false); //$NON-NLS-1$
	private byte[] OP_CODE_MEM = Factory.getMem(10);
	private PicX OP_CODE = Factory.getVarAlphanum(OP_CODE_MEM, 0, 10, false, null, null, null, "OP-CODE", false, false); //$NON-NLS-1$
	private byte[] WORKDIR_MEM = Factory.getMem(256);
	private PicX WORKDIR = Factory.getVarAlphanum(WORKDIR_MEM, 0, 256, false, null, null, null, "WORKDIR", false, false); //$NON-NLS-1$
	private byte[] FULLPATH_BUFFER_MEM = Factory.getMem(256);
	private PicX FULLPATH_BUFFER = Factory.getVarAlphanumPrv(FULLPATH_BUFFER_MEM, 0, 256, false, null, null, null, "FULLPATH-BUFFER", false, false); //$NON-NLS-1$
	private byte[] INPUT_FILENAME_MEM = Factory.getMem(256);
	private PicX INPUT_FILENAME = Factory.getVarAlphanum(INPUT_FILENAME_MEM, 0, 256, false, null, null, null, "INPUT-FILENAME", false, false); //$NON-NLS-1$
	private byte[] OUTPUT_FILENAME_MEM = Factory.getMem(256);
	private PicX OUTPUT_FILENAME = Factory.getVarAlphanum(OUTPUT_FILENAME_MEM, 0, 256, false, null, null, null, "OUTPUT-FILENAME", false, false); //$NON-NLS-1$
	private byte[] INPUT_DIR_MEM = Factory.getMem(32);
	private PicX INPUT_DIR = Factory.getVarAlphanumPrv(INPUT_DIR_MEM, 0, 32, false, null, null, null, "INPUT-DIR", false, false); //$NON-NLS-1$
	private byte[] OUTPUT_DIR_MEM = Factory.getMem(32);
	private PicX OUTPUT_DIR = Factory.getVarAlphanumPrv(OUTPUT_DIR_MEM, 0, 32, false, null, null, null, "OUTPUT-DIR", false, false); //$NON-NLS-1$
	/**
	 * HINPUT-FILE and HOUTPUT-FILE hold the handles returned by the I$IO opens. A 0 result is
	 * treated as failure and is never stored here.
	 */
	private byte[] HINPUT_FILE_MEM = Factory.getMem(4);
	private NumericVar HINPUT_FILE = Factory.getVarObject(HINPUT_FILE_MEM, 0, 4, false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false, false); //$NON-NLS-1$
	private byte[] HOUTPUT_FILE_MEM = Factory.getMem(4);
	private NumericVar HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE_MEM, 0, 4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false, false, false); //$NON-NLS-1$
	private byte[] FLAG_VERIFY_MEM = Factory.getMem(8);
	private PicX FLAG_VERIFY = Factory.getVarAlphanumPrv(FLAG_VERIFY_MEM, 0, 8, false, null, null, null, "FLAG-VERIFY", false, false); //$NON-NLS-1$
	private byte[] INPUT_FORMAT_MEM = Factory.getMem(3);
	private PicX INPUT_FORMAT = Factory.getVarAlphanumPrv(INPUT_FORMAT_MEM, 0, 3, false, null, null, null, "INPUT-FORMAT", false, false); //$NON-NLS-1$
	private byte[] OUTPUT_FORMAT_MEM = Factory.getMem(3);
	private PicX OUTPUT_FORMAT = Factory.getVarAlphanumPrv(OUTPUT_FORMAT_MEM, 0, 3, false, null, null, null, "OUTPUT-FORMAT", false, false); //$NON-NLS-1$
	private byte[] FILE_FORMAT_MEM = Factory.getMem(3);
	private PicX FILE_FORMAT = Factory.getVarAlphanumPrv(FILE_FORMAT_MEM, 0, 3, false, null, null, null, "FILE-FORMAT", false, false); //$NON-NLS-1$
	private byte[] FILE_TYPE_MEM = Factory.getMem(10);
	private PicX FILE_TYPE = Factory.getVarAlphanumPrv(FILE_TYPE_MEM, 0, 10, false, null, null, null, "FILE-TYPE", false, false); //$NON-NLS-1$
	private byte[] INPUT_REC_BUFFER_MEM = Factory.getMem(32768);
	private PicX INPUT_REC_BUFFER = Factory.getVarAlphanum(INPUT_REC_BUFFER_MEM, 0, 32768, false, null, null, null, "INPUT-REC-BUFFER", false, false); //$NON-NLS-1$
	private byte[] OUTPUT_REC_BUFFER_MEM = Factory.getMem(32768);
	private PicX OUTPUT_REC_BUFFER = Factory.getVarAlphanum(OUTPUT_REC_BUFFER_MEM, 0, 32768, false, null, null, null, "OUTPUT-REC-BUFFER", false, false); //$NON-NLS-1$
	private byte[] REC_SIZE_MEM = Factory.getMem(2);
	private NumericVar REC_SIZE = Factory.getVarCompN(REC_SIZE_MEM, 0, 2, false, null, null, null, "REC-SIZE", false, 0, 0, true, false, false); //$NON-NLS-1$
	/**
	 * Key layout as text in the form "NN,D,SSS,OOOOOOOOOO,...", ended by its first low-value.
	 */
	private byte[] KEYS_DESCRIPTION_MEM = Factory.getMem(4096);
	private PicX KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION", false, false); //$NON-NLS-1$
	private byte[] NUM_MEM = Factory.getMem(5);
	private NumericVar NUM = Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false); //$NON-NLS-1$
	private byte[] CURR_KEY_MEM = Factory.getMem(2);
	private NumericVar CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY_MEM, 0, 2, false, null, null, null, "CURR-KEY", false, 2, 0, false, false, false); //$NON-NLS-1$
	private byte[] CURR_SEG_MEM = Factory.getMem(5);
	private NumericVar CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG_MEM, 0, 5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false); //$NON-NLS-1$
	/**
	 * Filled by the I$IO -5 info call, or with the identity table when that call is unsupported or
	 * the input is txt.
	 */
	private byte[] TRANS_MEM = Factory.getMem(256);
	private PicX TRANS = Factory.getVarAlphanum(TRANS_MEM, 0, 256, false, null, null, null, "TRANS", false, false); //$NON-NLS-1$
	private PicX TRANS_VIEW = Factory.getVarAlphanum(TRANS, 0, 256, false, null, null, null, null, false, false);   // redef. VIEW //$NON-NLS-1$
	private NumericVar TRANS_CHAR = Factory.getVarCompX(TRANS_VIEW, 0, 1, false, null, new int[] {1}, new int[] {256}, "TRANS-CHAR", false, 2, 0, false, false, false); //$NON-NLS-1$
	private byte[] COMMENT_MEM = Factory.getMem(128);
	private PicX COMMENT = Factory.getVarAlphanum(COMMENT_MEM, 0, 128, false, null, null, null, "COMMENT", false, false); //$NON-NLS-1$
	private byte[] OP_MEM = Factory.getMem(1);
	private PicX OP = Factory.getVarAlphanum(OP_MEM, 0, 1, false, null, null, null, "OP", false, false); //$NON-NLS-1$
	private byte[] HDIR_MEM = Factory.getMem(4);
	private NumericVar HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false); //$NON-NLS-1$
	private byte[] HDIR2_MEM = Factory.getMem(4);
	private NumericVar HDIR2 = Factory.getVarObject(HDIR2_MEM, 0, 4, false, null, null, null, "HDIR2", false, 0, 0, false, false, false); //$NON-NLS-1$
	private byte[] FILENAME_MEM = Factory.getMem(256);
	private PicX FILENAME = Factory.getVarAlphanum(FILENAME_MEM, 0, 256, false, null, null, null, "FILENAME", false, false); //$NON-NLS-1$
	private byte[] NAMELEN_MEM = Factory.getMem(3);
	private NumericVar NAMELEN = Factory.getVarDisplayAcu(NAMELEN_MEM, 0, 3, false, null, null, null, "NAMELEN", false, 3, 0, false, false, false); //$NON-NLS-1$
	private byte[] NAMELEN2_MEM = Factory.getMem(3);
	private NumericVar NAMELEN2 = Factory.getVarDisplayAcu(NAMELEN2_MEM, 0, 3, false, null, null, null, "NAMELEN2", false, 3, 0, false, false, false); //$NON-NLS-1$
	private byte[] OPERAZIONE_MEM = Factory.getMem(64);
	private PicX OPERAZIONE = Factory.getVarAlphanumPrv(OPERAZIONE_MEM, 0, 64, false, null, null, null, "OPERAZIONE", false, false); //$NON-NLS-1$
	private byte[] ERROR_DESC_MEM = Factory.getMem(64);
	private PicX ERROR_DESC = Factory.getVarAlphanumPrv(ERROR_DESC_MEM, 0, 64, false, null, null, null, "ERROR-DESC", false, false); //$NON-NLS-1$
	private byte[] ERROR_MSG_MEM = Factory.getMem(128);
	private PicX ERROR_MSG = Factory.getVarAlphanum(ERROR_MSG_MEM, 0, 128, false, null, null, null, "ERROR-MSG", false, false); //$NON-NLS-1$
	/**
	 * FILE-OK 1 means the directory entry is migrated; 0 means it is skipped as an .idx or .vix
	 * name.
	 */
	private byte[] FILE_OK_MEM = Factory.getMem(1);
	private NumericVar FILE_OK = Factory.getVarDisplayAcu(FILE_OK_MEM, 0, 1, false, null, null, null, "FILE-OK", false, 1, 0, false, false, false); //$NON-NLS-1$
	/**
	 * ESITO stays 1 while every step for the current archive has succeeded. Each step sets it to 0
	 * on failure, and the later steps test it.
	 */
	private byte[] ESITO_MEM = Factory.getMem(1);
	private NumericVar ESITO = Factory.getVarDisplayAcu(ESITO_MEM, 0, 1, false, null, null, null, "ESITO", false, 1, 0, false, false, false); //$NON-NLS-1$
	/**
	 * 18-digit counters, reset for every archive in MIGRA-ARCHIVIO.
	 */
	private byte[] READ_COUNT_MEM = Factory.getMem(18);
	private NumericVar READ_COUNT = Factory.getVarDisplayAcu(READ_COUNT_MEM, 0, 18, false, null, null, null, "READ-COUNT", false, 18, 0, false, false, false); //$NON-NLS-1$
	private byte[] WRITE_COUNT_MEM = Factory.getMem(18);
	private NumericVar WRITE_COUNT = Factory.getVarDisplayAcu(WRITE_COUNT_MEM, 0, 18, false, null, null, null, "WRITE-COUNT", false, 18, 0, false, false, false); //$NON-NLS-1$
	private byte[] SKIP_COUNT_MEM = Factory.getMem(18);
	private NumericVar SKIP_COUNT = Factory.getVarDisplayAcu(SKIP_COUNT_MEM, 0, 18, false, null, null, null, "SKIP-COUNT", false, 18, 0, false, false, false); //$NON-NLS-1$
	/**
	 * Ends up "1" only when the environment setting is exactly "1"; MAIN forces every other value
	 * to "0".
	 */
	private byte[] SKIP_22_MEM = Factory.getMem(1);
	private PicX SKIP_22 = Factory.getVarAlphanumPrv(SKIP_22_MEM, 0, 1, false, null, null, null, "SKIP-22", false, false); //$NON-NLS-1$
	private byte[] TXTNAME_MEM = Factory.getMem(256);
	private PicX TXTNAME = Factory.getVarAlphanumPrv(TXTNAME_MEM, 0, 256, false, null, null, null, "TXTNAME", false, false); //$NON-NLS-1$
	private byte[] TXT_STATUS_MEM = Factory.getMem(2);
	private PicX TXT_STATUS = Factory.getVarAlphanumPrv(TXT_STATUS_MEM, 0, 2, false, null, null, null, "TXT-STATUS", false, false); //$NON-NLS-1$
	/**
	 * Line-sequential file with TXT-REC as its record and TXTNAME as its name, used for txt input
	 * and txt output.
	 */
	CobolFile txtFile = Factory.getFileLineSeq8bit("TXTFILE", 32768, TXT_REC, 0, false); //$NON-NLS-1$
	// Constant section
	static final PicX EXAMPLE_LABEL = Factory.getStrLiteral("Example:"); //$NON-NLS-1$
	static final PicX EDB = Factory.getStrLiteral("edb"); //$NON-NLS-1$
	static final PicX EXTEND_INFO_LABEL = Factory.getStrLiteral("    Extend Information: "); //$NON-NLS-1$
	static final PicX MSG_DUPLICATED_RECORD = Factory.getStrLiteral("duplicated record"); //$NON-NLS-1$
	static final PicX MSG_OPENING_INPUT = Factory.getStrLiteral("opening input file"); //$NON-NLS-1$
	static final PicX FORMATS_LIST = Factory.getStrLiteral("[jis|ctr|dci|edb|vis|txt]"); //$NON-NLS-1$
	static final PicX MSG_TOO_MANY_FILES = Factory.getStrLiteral("too many files opened"); //$NON-NLS-1$
	/**
	 * CREATE-OUTPUT-FILE adds 1 to this, giving open mode 1537 for the new archive; input archives
	 * are opened with mode 0.
	 */
	static final NumericVar OPEN_OUTPUT_MODE = Factory.getNumLiteral(1536L,4,0,false); 
	static final PicX MSG_MODE_CLASH = Factory.getStrLiteral("mode clash"); //$NON-NLS-1$
	static final PicX MSG_DIR_EXISTS = Factory.getStrLiteral("directory already exists"); //$NON-NLS-1$
	static final PicX MSG_WRITING_OUTPUT = Factory.getStrLiteral("writing output file"); //$NON-NLS-1$
	static final PicX ARROW_SEP = Factory.getStrLiteral(" > "); //$NON-NLS-1$
	static final PicX MSG_NO_PERMISSION = Factory.getStrLiteral("no permission"); //$NON-NLS-1$
	static final PicX USAGE_INPUT_OUTPUT_NOTE = Factory.getStrLiteral("<input> and <output> can be two files or two directories"); //$NON-NLS-1$
	static final PicX SLASH = Factory.getStrLiteral("/"); //$NON-NLS-1$
	static final PicX SEMICOLON = Factory.getStrLiteral(";"); //$NON-NLS-1$
	static final PicX ARCHIVE_SUFFIX = Factory.getStrLiteral(" archive"); //$NON-NLS-1$
	static final PicX MSG_RECORD_LOCKED = Factory.getStrLiteral("record locked"); //$NON-NLS-1$
	static final PicX ENV_FILE_PREFIX = Factory.getStrLiteral("file_prefix"); //$NON-NLS-1$
	static final PicX MSG_CREATING_OUTPUT = Factory.getStrLiteral("creating output file"); //$NON-NLS-1$
	static final PicX MSG_CREATING_DIR = Factory.getStrLiteral("creating output directory"); //$NON-NLS-1$
	static final PicX JIS = Factory.getStrLiteral("jis"); //$NON-NLS-1$
	static final PicX SKIPPED_SUFFIX = Factory.getStrLiteral(" skipped"); //$NON-NLS-1$
	static final PicX J_ISAM_TYPE = Factory.getStrLiteral("j-isam"); //$NON-NLS-1$
	static final PicX MODE_M = Factory.getStrLiteral("M"); //$NON-NLS-1$
	static final PicX EASYDB = Factory.getStrLiteral("easydb"); //$NON-NLS-1$
	static final PicX MSG_NO_LOCKS = Factory.getStrLiteral("no more locks available"); //$NON-NLS-1$
	static final PicX DOT = Factory.getStrLiteral("."); //$NON-NLS-1$
	static final PicX MSG_FILE_BROKEN = Factory.getStrLiteral("file broken"); //$NON-NLS-1$
	static final PicX MSG_UNKNOWN_ERROR = Factory.getStrLiteral("unknown error"); //$NON-NLS-1$
	static final PicX COLON = Factory.getStrLiteral(":"); //$NON-NLS-1$
	static final PicX USAGE_EXAMPLE_2 = Factory.getStrLiteral("java ISMIGRATE -vis2ctr v-arc c-arc"); //$NON-NLS-1$
	static final PicX SPACE = Factory.getStrLiteral(" "); //$NON-NLS-1$
	static final PicX TEN_STR = Factory.getStrLiteral("10"); //$NON-NLS-1$
	static final PicX MSG_INTERFACE_ERROR = Factory.getStrLiteral("interface error (9D)"); //$NON-NLS-1$
	static final PicX MSG_MIGRATION_OK = Factory.getStrLiteral("(i) migration OK"); //$NON-NLS-1$
	static final PicX MSG_ERROR_PREFIX = Factory.getStrLiteral("(!) Error "); //$NON-NLS-1$
	static final PicX STATUS_OK = Factory.getStrLiteral("00"); //$NON-NLS-1$
	static final PicX MSG_MIGRATING = Factory.getStrLiteral("(i) Migrating "); //$NON-NLS-1$
	static final PicX MSG_UNSUPPORTED = Factory.getStrLiteral("unsupported operation"); //$NON-NLS-1$
	static final PicX MSG_UNDEFINED_RECORD = Factory.getStrLiteral("undefined record"); //$NON-NLS-1$
	static final PicX USAGE_VALUES = Factory.getStrLiteral("possible values for in and out:"); //$NON-NLS-1$
	static final PicX DASH = Factory.getStrLiteral("-"); //$NON-NLS-1$
	static final PicX USAGE_IS = Factory.getStrLiteral("Usage is:"); //$NON-NLS-1$
	static final PicX MSG_RECORD_SIZE_CHANGED = Factory.getStrLiteral("record size changed"); //$NON-NLS-1$
	static final PicX MSG_RECORD_MISMATCH = Factory.getStrLiteral("record mismatch"); //$NON-NLS-1$
	static final PicX STATUS_LABEL = Factory.getStrLiteral("status= "); //$NON-NLS-1$
	static final PicX MSG_SYSTEM_ERROR = Factory.getStrLiteral("system or interface error"); //$NON-NLS-1$
	static final PicX VIS = Factory.getStrLiteral("vis"); //$NON-NLS-1$
	static final PicX MSG_LICENSE_EXPIRED = Factory.getStrLiteral("license expired"); //$NON-NLS-1$
	static final PicX IDX = Factory.getStrLiteral("idx"); //$NON-NLS-1$
	static final NumericVar N256 = Factory.getNumLiteral(256L,3,0,false); 
	static final PicX BLANK = Factory.getStrLiteral(" "); //$NON-NLS-1$
	static final PicX MSG_FILE_NOT_FOUND = Factory.getStrLiteral("file not found or not a valid "); //$NON-NLS-1$
	static final PicX LOW_VALUE = Factory.getStrLiteral(new byte[]{0}); //$NON-NLS-1$
	static final PicX WRITTEN_LABEL = Factory.getStrLiteral(" written, "); //$NON-NLS-1$
	static final PicX CTREE_TYPE = Factory.getStrLiteral("c-tree"); //$NON-NLS-1$
	static final LiteralAll LOW_VALUE_ALL = Factory.getAllLiteral(new byte[] { 0x00 });
	static final PicX ENV_FILE_STATUS = Factory.getStrLiteral("file.status"); //$NON-NLS-1$
	static final PicX COMMA = Factory.getStrLiteral(","); //$NON-NLS-1$
	static final PicX MSG_INVALID_TXT_HEADER = Factory.getStrLiteral("invalid txt header"); //$NON-NLS-1$
	static final PicX TWO_STR = Factory.getStrLiteral("2"); //$NON-NLS-1$
	static final PicX MSG_EMPTY_TXT = Factory.getStrLiteral("empty txt file"); //$NON-NLS-1$
	static final PicX COLON_SPACE = Factory.getStrLiteral(": "); //$NON-NLS-1$
	static final NumericVar EIGHT = Factory.getNumLiteral(8L,1,0,false); 
	static final PicX MSG_RETRIEVING_INFO = Factory.getStrLiteral("retrieving file information"); //$NON-NLS-1$
	static final PicX VIX = Factory.getStrLiteral("vix"); //$NON-NLS-1$
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false); 
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false); 
	static final PicX MSG_RECORD_TOO_LARGE = Factory.getStrLiteral("record too large (max 32k)"); //$NON-NLS-1$
	static final PicX MSG_WRONG_DATA = Factory.getStrLiteral("wrong data for i$io"); //$NON-NLS-1$
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false); 
	static final NumericVar NINETEEN = Factory.getNumLiteral(19L,2,0,false); 
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false); 
	static final PicX CTREE = Factory.getStrLiteral("ctree"); //$NON-NLS-1$
	static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L,2,0,false); 
	static final PicX JISAM = Factory.getStrLiteral("jisam"); //$NON-NLS-1$
	static final PicX VISION = Factory.getStrLiteral("vision"); //$NON-NLS-1$
	static final PicX ONE_STR = Factory.getStrLiteral("1"); //$NON-NLS-1$
	static final PicX MSG_NO_MEMORY = Factory.getStrLiteral("no more memory"); //$NON-NLS-1$
	static final PicX USAGE_EXAMPLE_1 = Factory.getStrLiteral("java OLDISMIGRATE -in2out <input> <output>"); //$NON-NLS-1$
	static final PicX MSG_DISK_FULL = Factory.getStrLiteral("disk full"); //$NON-NLS-1$
	static final PicX BACKSLASH = Factory.getStrLiteral("\\"); //$NON-NLS-1$
	static final PicX ENV_IGNORE_WRITE_ERRORS = Factory.getStrLiteral("ismigrate_ignore_write_errors"); //$NON-NLS-1$
	static final PicX ENV_FILE_STATUS_CLASS = Factory.getStrLiteral("com.veltera.io.FileStatus85"); //$NON-NLS-1$
	static final PicX TXT = Factory.getStrLiteral("txt"); //$NON-NLS-1$
	static final PicX CTR = Factory.getStrLiteral("ctr"); //$NON-NLS-1$
	static final PicX MODE_C = Factory.getStrLiteral("C"); //$NON-NLS-1$
	static final PicX DCI = Factory.getStrLiteral("dci"); //$NON-NLS-1$
	static final PicX INFO_PREFIX = Factory.getStrLiteral("(i) "); //$NON-NLS-1$
	static final PicX READ_LABEL = Factory.getStrLiteral(" read, "); //$NON-NLS-1$
	/**
	 * Upper bound for MAX-REC-SIZE, equal to the size of each record buffer.
	 */
	static final NumericVar N32K = Factory.getNumLiteral(32768L,5,0,false); 
	static final PicX ENV_FILE_INDEX = Factory.getStrLiteral("file.index"); //$NON-NLS-1$
	static final PicX STAR = Factory.getStrLiteral("*"); //$NON-NLS-1$
	static final PicX MSG_FILE_LOCKED = Factory.getStrLiteral("file locked"); //$NON-NLS-1$
	static final PicX MSG_READING_INPUT = Factory.getStrLiteral("reading input file"); //$NON-NLS-1$
	static final PicX ZERO_STR = Factory.getStrLiteral("0"); //$NON-NLS-1$
	static final PicX MSG_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found"); //$NON-NLS-1$
	// Common memory sync.
	public void syncMemory() {
		IO_FUNCTION.getMemory(); //$NON-NLS-1$
		F_ERRNO.getMemory(); //$NON-NLS-1$
		F_NO_LOCK.getMemory(); //$NON-NLS-1$
		F_SYSERR.getMemory(); //$NON-NLS-1$
		F_ERRMSG.getMemory(); //$NON-NLS-1$
		KEY_NUM.getMemory(); //$NON-NLS-1$
		OPEN_MODE.getMemory(); //$NON-NLS-1$
		INFO_MODE.getMemory(); //$NON-NLS-1$
		LOGICAL_INFO.getMemory(); //$NON-NLS-1$
		PHYSICAL_INFO.getMemory(); //$NON-NLS-1$
		KEY_INFO.getMemory(); //$NON-NLS-1$
		OP_CODE.getMemory(); //$NON-NLS-1$
		WORKDIR.getMemory(); //$NON-NLS-1$
		FULLPATH_BUFFER.getMemory(); //$NON-NLS-1$
		INPUT_FILENAME.getMemory(); //$NON-NLS-1$
		OUTPUT_FILENAME.getMemory(); //$NON-NLS-1$
		INPUT_DIR.getMemory(); //$NON-NLS-1$
		OUTPUT_DIR.getMemory(); //$NON-NLS-1$
		HINPUT_FILE.getMemory(); //$NON-NLS-1$
		HOUTPUT_FILE.getMemory(); //$NON-NLS-1$
		FLAG_VERIFY.getMemory(); //$NON-NLS-1$
		INPUT_FORMAT.getMemory(); //$NON-NLS-1$
		OUTPUT_FORMAT.getMemory(); //$NON-NLS-1$
		FILE_FORMAT.getMemory(); //$NON-NLS-1$
		FILE_TYPE.getMemory(); //$NON-NLS-1$
		INPUT_REC_BUFFER.getMemory(); //$NON-NLS-1$
		OUTPUT_REC_BUFFER.getMemory(); //$NON-NLS-1$
		REC_SIZE.getMemory(); //$NON-NLS-1$
		KEYS_DESCRIPTION.getMemory(); //$NON-NLS-1$
		NUM.getMemory(); //$NON-NLS-1$
		CURR_KEY.getMemory(); //$NON-NLS-1$
		CURR_SEG.getMemory(); //$NON-NLS-1$
		TRANS.getMemory(); //$NON-NLS-1$
		TRANS_VIEW.getMemory(); //$NON-NLS-1$
		COMMENT.getMemory(); //$NON-NLS-1$
		OP.getMemory(); //$NON-NLS-1$
		HDIR.getMemory(); //$NON-NLS-1$
		HDIR2.getMemory(); //$NON-NLS-1$
		FILENAME.getMemory(); //$NON-NLS-1$
		NAMELEN.getMemory(); //$NON-NLS-1$
		NAMELEN2.getMemory(); //$NON-NLS-1$
		OPERAZIONE.getMemory(); //$NON-NLS-1$
		ERROR_DESC.getMemory(); //$NON-NLS-1$
		ERROR_MSG.getMemory(); //$NON-NLS-1$
		FILE_OK.getMemory(); //$NON-NLS-1$
		ESITO.getMemory(); //$NON-NLS-1$
		READ_COUNT.getMemory(); //$NON-NLS-1$
		WRITE_COUNT.getMemory(); //$NON-NLS-1$
		SKIP_COUNT.getMemory(); //$NON-NLS-1$
		SKIP_22.getMemory(); //$NON-NLS-1$
		TXTNAME.getMemory(); //$NON-NLS-1$
		TXT_STATUS.getMemory(); //$NON-NLS-1$
	}
	// ProcedureDivision 
	public Object call(Object[] argv) {
		// The version check runs before any argument is copied.
		com.veltera.rts.Version.checkVersion(this);
	argsBlock:
		{
			// With no argument array every field keeps its current content.
			if (argv==null) break argsBlock;
			// Cases fall through from the highest supplied argument down to 0. Three arguments
			// reach case 2, which sets OUTPUT-FILENAME, INPUT-FILENAME and OP-CODE. Four or more
			// reach default, which also sets FLAG-VERIFY from the fourth; any further arguments
			// are ignored.
			switch (argv.length-1) {
			case -1:
				break argsBlock;
			default:
				if (argv[3] instanceof CobolVar)
					FLAG_VERIFY.set((CobolVar)argv[3]);
				else
					FLAG_VERIFY.set(argv[3]);
			case 2:
				if (argv[2] instanceof CobolVar)
					OUTPUT_FILENAME.set((CobolVar)argv[2]);
				else
					OUTPUT_FILENAME.set(argv[2]);
			case 1:
				if (argv[1] instanceof CobolVar)
					INPUT_FILENAME.set((CobolVar)argv[1]);
				else
					INPUT_FILENAME.set(argv[1]);
			case 0:
				if (argv[0] instanceof CobolVar)
					OP_CODE.set((CobolVar)argv[0]);
				else
					OP_CODE.set(argv[0]);
			}
		}
		try {
			// Paragraphs 1 to 19 are requested, but MAIN always ends with a GobackException, so
			// only MAIN and what it performs runs.
			perform(1,19); //$NON-NLS-1$
		} catch (GobackException e) {
			// A GOBACK carrying a value returns that value; otherwise RETURN-CODE is returned
			// below.
			if (e.getReturnValue() != null) return e.getReturnValue();
		} finally { 
			finalize();
		}
		return RETURN_CODE;
	}
	// PerformSection 
	public void perform(int arg1,int arg2) { 
		int paraNum=arg1;
		boolean do_run=true;
		while (do_run){
			try {
				// Cases fall through on purpose. Execution starts at paragraph arg1 and runs each
				// following paragraph until the one numbered arg2 has finished. For example,
				// perform(3,5) runs MIGRA-ARCHIVIO, OPEN-INPUT-FILE and GET-FILE-INFO.
				switch (paraNum) {
				case 1: 
					paraNum=MAIN();
					if (arg2 == 1) { do_run=false; break;}
				case 2: 
					paraNum=MIGRATION();
					if (arg2 == 2) { do_run=false; break;}
				case 3: 
					paraNum=MIGRA_ARCHIVIO();
					if (arg2 == 3) { do_run=false; break;}
				case 4: 
					paraNum=OPEN_INPUT_FILE();
					if (arg2 == 4) { do_run=false; break;}
				case 5: 
					paraNum=GET_FILE_INFO();
					if (arg2 == 5) { do_run=false; break;}
				case 6: 
					paraNum=INPUT_FILE_EXTENSION();
					if (arg2 == 6) { do_run=false; break;}
				case 7: 
					paraNum=OUTPUT_FILE_EXTENSION();
					if (arg2 == 7) { do_run=false; break;}
				case 8: 
					paraNum=CHECK_EXTENSION();
					if (arg2 == 8) { do_run=false; break;}
				case 9: 
					paraNum=CREATE_OUTPUT_FILE();
					if (arg2 == 9) { do_run=false; break;}
				case 10: 
					paraNum=GET_INPUT_FILE_FULL_PATH();
					if (arg2 == 10) { do_run=false; break;}
				case 11: 
					paraNum=GET_OUTPUT_FILE_FULL_PATH();
					if (arg2 == 11) { do_run=false; break;}
				case 12: 
					paraNum=CLOSE_INPUT_FILE();
					if (arg2 == 12) { do_run=false; break;}
				case 13: 
					paraNum=CLOSE_OUTPUT_FILE();
					if (arg2 == 13) { do_run=false; break;}
				case 14: 
					paraNum=MAIN_CICLE();
					if (arg2 == 14) { do_run=false; break;}
				case 15: 
					paraNum=SET_FILE_FORMAT();
					if (arg2 == 15) { do_run=false; break;}
				case 16: 
					paraNum=INPUT_FILENAME_LEN();
					if (arg2 == 16) { do_run=false; break;}
				case 17: 
					paraNum=ERRORE_IO();
					if (arg2 == 17) { do_run=false; break;}
				case 18: 
					paraNum=SHOW_ERROR();
					if (arg2 == 18) { do_run=false; break;}
				case 19: 
					paraNum=SHOW_USAGE();
					if (arg2 == 19) { do_run=false; break;}
				// A start number outside 1 to 19, or running past 19 without reaching arg2, ends
				// the loop.
				default:
					do_run=false;
				}
			}catch (GotoException e) {
				// GO TO restarts the switch at the target paragraph number.
				paraNum=e.parNum;
			} catch (ExitSectionException e) {
				do_run=false;
			}
		}
	}
	public void declaratives(int arg1,int arg2) throws GotoException{ 
		int paraNum=arg1;
		boolean do_run=true;
		while (do_run){
			try {
				switch (paraNum) {
				// Same fall-through scheme with one paragraph. (1,1) runs the TXTFILE declarative
				// and returns; any other start reaches default and stops the run with the current
				// RETURN-CODE.
				case 1: 
					paraNum=declarative$TXT();
					if (arg2 == 1) { do_run=false; break;}
				default:
					do_run=false;
					throw new StopRunException(RETURN_CODE.toint());
				}
			} catch (ExitSectionException e) {
				do_run=false;
			}
		}
	}
	/**
	 * The TXTFILE declarative does nothing. After a failed TXTFILE operation, the caller's own
	 * TXT-STATUS check does all the handling.
	 */
	private final int declarative$TXT() throws GotoException {
		return 0;
	}
	// MainSection
	private final int MAIN() throws GotoException{
		//CALL "C$CHDIR" USING WORKDIR.
		try {
			// Changes to WORKDIR, then sets file_prefix to "." and file.status to the FileStatus85
			// class before any file is touched. OP-CODE must have "-" in position 1 and "2" in
			// position 5, as in "-vis2ctr"; anything else shows usage.
			RETURN_CODE.set((Object)com.veltera.rts.Factory.call("C$CHDIR",null,new CobolVar[]{WORKDIR.byRef()})); //$NON-NLS-1$
		}catch(CallOverflowException e){
			throw new WrapperException(e);
		} 
		//SET ENVIRONMENT "file_prefix" TO "."
		com.veltera.rts.Factory.setEnv(ENV_FILE_PREFIX.toString(),DOT.toString());
		//SET ENVIRONMENT "file.status" TO "com.veltera.io.FileStatus85"
		com.veltera.rts.Factory.setEnv(ENV_FILE_STATUS.toString(),ENV_FILE_STATUS_CLASS.toString());
		//ACCEPT SKIP-22 FROM ENVIRONMENT "ismigrate_ignore_write_errors"
		SKIP_22.set(com.veltera.rts.Factory.acceptFromEnv(ENV_IGNORE_WRITE_ERRORS.toString(),false));
		// IF SKIP-22 NOT = "1" MOVE "0" TO SKIP-22 END-IF
		if ( ! ( com.veltera.rts.Factory.cmp(SKIP_22.getMemory(),0,1,ONE_STR.getMemory(),0,1)==0)) {
			// Any value other than exactly "1", including an unset variable, becomes "0", so later
			// tests only compare with "1".
			com.veltera.rts.Factory.cp(ZERO_STR.getMemory(),SKIP_22.getMemory(),0);
		}
		// IF OP-CODE (1:1) = "-" AND OP-CODE (5:1) = "2"
		if ( com.veltera.rts.Factory.cmp(OP_CODE.getMemory(),0,1,DASH.getMemory(),0,1)==0 && 
				com.veltera.rts.Factory.cmp(OP_CODE.getMemory(),4,1,TWO_STR.getMemory(),0,1)==0) {
			//PERFORM MIGRATION
			MIGRATION();
		} else {
			//PERFORM SHOW-USAGE
			SHOW_USAGE();
		}
		// MAIN never returns normally; this GOBACK ends the program through call().
		throw GobackException.go;
	}
	// MIGRATION
	private final int MIGRATION() throws GotoException {
		//MOVE FUNCTION LOWER-CASE (OP-CODE (2:3)) TO INPUT-FORMAT
		Functions.lowerCase(OP_CODE.sub(2,3)).moveTo(INPUT_FORMAT);
		// IF INPUT-FORMAT NOT = "vis" AND NOT = "jis" AND NOT = "dci"
		// AND NOT = "ctr" AND NOT = "edb" AND NOT = "txt"
		if ( ! ( com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,VIS.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,JIS.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,DCI.getMemory(),0,3)==0) && 
				 ! ( com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,CTR.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,EDB.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0)) {
				//PERFORM SHOW-USAGE
				SHOW_USAGE();
				// Positions 2 to 4 of OP-CODE, lower-cased, give the input format, so "-VIS2CTR"
				// yields "vis". Only vis, jis, dci, ctr, edb and txt pass; anything else shows
				// usage and ends the program.
				throw GobackException.go;
			}
		//MOVE FUNCTION LOWER-CASE (OP-CODE (6:3)) TO OUTPUT-FORMAT
		Functions.lowerCase(OP_CODE.sub(6,3)).moveTo(OUTPUT_FORMAT);
		// IF OUTPUT-FORMAT NOT = "vis" AND NOT = "jis" AND NOT = "dci"
		// AND NOT = "ctr" AND NOT = "edb" AND NOT = "txt"
		if ( ! ( com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,VIS.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,JIS.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,DCI.getMemory(),0,3)==0) && 
				 ! ( com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,CTR.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,EDB.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0)) {
				//PERFORM SHOW-USAGE
				SHOW_USAGE();
				// Same rule for positions 6 to 8: "-vis2ctr" yields output format "ctr".
				throw GobackException.go;
			}	    
		// IF INPUT-FILENAME = SPACES OR OUTPUT-FILENAME = SPACES
		if ( com.veltera.rts.Factory.cmp(INPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0 || 
				com.veltera.rts.Factory.cmp(OUTPUT_FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0) {
			//PERFORM SHOW-USAGE
			SHOW_USAGE();
			// Both names must be non-blank; a blank input or output name shows usage and ends the
			// program.
			throw GobackException.go;
		}
		///////////////////////////////////////////////////////////////////
		// cerco se e' una directory
		//CALL "c$list-directory" using 1 INPUT-FILENAME "*" giving HDIR
		try {
			((CobolVar)com.veltera.rts.Factory.call("c$list-directory",null,new Object[]{ONE.byVal(),INPUT_FILENAME.byRef(),STAR.byVal()})).moveTo(HDIR); 
		}catch(CallOverflowException e){
			// A listing opened on INPUT-FILENAME with mode 1 and pattern "*" decides the mode. A
			// zero handle in HDIR means it is not a listable directory, so it is migrated as a
			// single archive. Otherwise every suitable entry is migrated, and only the first 32
			// bytes of the path are kept in INPUT-DIR.
			throw new WrapperException(e);
		} 
		//IF HDIR = 0
		if (HDIR.tolong()==ZERO.theValue.lnUnscValue) {
			//migrazione file singolo: migrazione di un archivio.
			//PERFORM MIGRA-ARCHIVIO
			MIGRA_ARCHIVIO();
		} else {
			//* migrazione di una directory intera
			System.arraycopy(INPUT_FILENAME.getMemory(),0,INPUT_DIR.getMemory(),0,32);
			//IF (OUTPUT-FORMAT NOT = "dci") AND (OUTPUT-FORMAT NOT = "edb")
			if (! (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,DCI.getMemory(),0,3)==0) &&  ! (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,EDB.getMemory(),0,3)==0)) {
				//CALL "c$list-directory" using 1 OUTPUT-FILENAME "*" giving HDIR2
				try {
					((CobolVar)com.veltera.rts.Factory.call("c$list-directory",null,new Object[]{ONE.byVal(),OUTPUT_FILENAME.byRef(),STAR.byVal()})).moveTo(HDIR2); 
				}catch(CallOverflowException e){
					throw new WrapperException(e);
				} 
			} else {
				// dci and edb outputs get no output directory, so HDIR2 is forced to 0 and the
				// directory migration always proceeds. For other formats, a non-zero HDIR2 means
				// the output directory already exists, which is reported as an error.
				HDIR2.setZero(); //MOVE 0 TO HDIR2
			}
			//IF HDIR2 = 0
			if (HDIR2.tolong()==ZERO.theValue.lnUnscValue) {
				//IF (OUTPUT-FORMAT NOT = "dci") AND (OUTPUT-FORMAT NOT = "edb")
				if (! (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,DCI.getMemory(),0,3)==0) &&  ! (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,EDB.getMemory(),0,3)==0)) {
					//CALL "c$makedir" using OUTPUT-FILENAME giving RETURN-CODE
					try {
						// For the other output formats the directory is created first. Only its
						// first 32 bytes are kept in OUTPUT-DIR for building entry paths.
						RETURN_CODE.set((Object)com.veltera.rts.Factory.call("c$makedir",null,new CobolVar[]{OUTPUT_FILENAME.byRef()})); 
					}catch(CallOverflowException e){
						throw new WrapperException(e);
					} 
					System.arraycopy(OUTPUT_FILENAME.getMemory(),0,OUTPUT_DIR.getMemory(),0,32);
				}
				//PERFORM UNTIL 1 = 2
				while (ONE.theValue.lnUnscValue!=TWO.theValue.lnUnscValue) {
					//CALL "c$list-directory" using 2 HDIR FILENAME GIVING RETURN-CODE
					try {
						// Mode 2 returns the next entry name in FILENAME. Entry paths are
						// INPUT-DIR up to its first space, "/", then FILENAME up to its first
						// low-value, so "arc" and "cust.vix" give "arc/cust.vix". dci and edb
						// output names are the bare entry name.
						RETURN_CODE.set((Object)com.veltera.rts.Factory.call("c$list-directory",null,new Object[]{TWO.byVal(),HDIR.byRef(),FILENAME.byRef()})); 
					}catch(CallOverflowException e){
						throw new WrapperException(e);
					} 
					//IF FILENAME = SPACES
					if (com.veltera.rts.Factory.cmp(FILENAME.getMemory(),0,256,SPACE.getMemory(),0,1)==0) {
						// A blank FILENAME marks the end of the listing and is the only exit from
						// this loop.
						break;
					}
					//PERFORM CHECK-EXTENSION
					CHECK_EXTENSION();
					//IF FILE-OK = 1
					if (FILE_OK.theValue.lnUnscValue==ONE.theValue.lnUnscValue) {
						//MOVE SPACES TO INPUT-FILENAME
						INPUT_FILENAME.defaultInitialize();
						//STRING INPUT-DIR DELIMITED BY SPACE
						//"/" DELIMITED BY SIZE
						//FILENAME DELIMITED BY LOW-VALUE
						//INTO INPUT-FILENAME
						INPUT_FILENAME.string(new CobolVar[]{INPUT_DIR,SLASH,FILENAME},new CobolVar[]{SPACE,null,LOW_VALUE},new boolean[]{true,false,false},null); 
						//MOVE SPACES TO OUTPUT-FILENAME
						OUTPUT_FILENAME.defaultInitialize();
						//IF (OUTPUT-FORMAT NOT = "dci") AND (OUTPUT-FORMAT NOT = "edb")
						if (! (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,DCI.getMemory(),0,3)==0) &&  ! (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,EDB.getMemory(),0,3)==0)) {
							//STRING OUTPUT-DIR DELIMITED BY SPACE
							//"/" DELIMITED BY SIZE
							//FILENAME DELIMITED BY LOW-VALUE
							//INTO OUTPUT-FILENAME
							OUTPUT_FILENAME.string(new CobolVar[]{OUTPUT_DIR,SLASH,FILENAME},new CobolVar[]{SPACE,null,LOW_VALUE},new boolean[]{true,false,false},null); 
						} else {
							//STRING FILENAME DELIMITED BY LOW-VALUE
							//INTO OUTPUT-FILENAME
							OUTPUT_FILENAME.string(new CobolVar[]{FILENAME},new CobolVar[]{LOW_VALUE},new boolean[]{false},null); 
						}
						//PERFORM OUTPUT-FILE-EXTENSION
						OUTPUT_FILE_EXTENSION();
						//PERFORM MIGRA-ARCHIVIO
						MIGRA_ARCHIVIO();
					}
				}
				//END-PERFORM
				//CALL "c$list-directory" using 3 HDIR GIVING RETURN-CODE
				try {
					// Mode 3 closes the HDIR listing once every entry has been processed.
					RETURN_CODE.set((Object)com.veltera.rts.Factory.call("c$list-directory",null,new Object[]{THREE.byVal(),HDIR.byRef()})); 
				}catch(CallOverflowException e){
					throw new WrapperException(e);
				} 
			} else {
				//====== errore, Directory target gia' esistente
				//CALL "c$list-directory" using 3 HDIR2 GIVING RETURN-CODE
				try {
					// The output directory already exists: close the HDIR2 listing and report it
					// through SHOW-ERROR.
					RETURN_CODE.set((Object)com.veltera.rts.Factory.call("c$list-directory",null,new Object[]{THREE.byVal(),HDIR2.byRef()})); 
				}catch(CallOverflowException e){
					throw new WrapperException(e);
				} 
				//MOVE MSG-CREATING-DIR TO OPERAZIONE
				com.veltera.rts.Factory.cp(MSG_CREATING_DIR.getMemory(),OPERAZIONE.getMemory(),0,64);
				//MOVE MSG-DIR-EXISTS TO ERROR-DESC
				com.veltera.rts.Factory.cp(MSG_DIR_EXISTS.getMemory(),ERROR_DESC.getMemory(),0,64);
				//PERFORM SHOW-ERROR
				SHOW_ERROR();
			}
		}
		// Ends the program after the last archive.
		throw GobackException.go;
	}
	//MIGRA-ARCHIVIO
	private final int MIGRA_ARCHIVIO() throws GotoException {
		//MOVE 0 TO READ-COUNT
		READ_COUNT.setZero();
		//MOVE 0 TO WRITE-COUNT
		WRITE_COUNT.setZero();
		//MOVE 0 TO SKIP-COUNT
		SKIP_COUNT.setZero();
		//PERFORM INPUT-FILENAME-LEN
		INPUT_FILENAME_LEN();
		//DISPLAY MSG-MIGRATING INPUT-FILENAME (1:NAMELEN)
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(MSG_MIGRATING)
				.append(INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue())).toString()
		); //$NON-NLS-1$
		//MOVE 1 TO ESITO
		ESITO.set(1L);
		//PERFORM OPEN-INPUT-FILE
		OPEN_INPUT_FILE();
		//IF ESITO = 1
		if (ESITO.theValue.lnUnscValue==ONE.theValue.lnUnscValue) {
			//PERFORM GET-FILE-INFO
			GET_FILE_INFO();
			//IF ESITO = 1
			if (ESITO.theValue.lnUnscValue==ONE.theValue.lnUnscValue) {
				//PERFORM CREATE-OUTPUT-FILE
				CREATE_OUTPUT_FILE();
				//IF ESITO = 1
				if (ESITO.theValue.lnUnscValue==ONE.theValue.lnUnscValue) {
					//MOVE "M" TO OP
					MODE_M.moveTo(OP);
					//PERFORM MAIN-CICLE
					MAIN_CICLE();
					//PERFORM CLOSE-OUTPUT-FILE
					CLOSE_OUTPUT_FILE();
					//IF ESITO NOT = 1
					if (ESITO.theValue.lnUnscValue!=ONE.theValue.lnUnscValue) {
						//CONTINUE
					}
				}
			}
			//PERFORM CLOSE-INPUT-FILE
			CLOSE_INPUT_FILE();
		}
		//IF ESITO = 1
		if (ESITO.theValue.lnUnscValue==ONE.theValue.lnUnscValue) {
			//DISPLAY MSG-MIGRATION-OK
			ScrFactory.getGUIEnviroment().display(new StringBuffer()
					.append("")
					.append(MSG_MIGRATION_OK)
					.toString()
			); //$NON-NLS-1$
		}
		//DISPLAY "(i) " READ-COUNT " read, " WRITE-COUNT " written, " SKIP-COUNT " skipped"
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(INFO_PREFIX)
				.append(READ_COUNT)
				.append(READ_LABEL)
				.append(WRITE_COUNT)
				.append(WRITTEN_LABEL)
				.append(SKIP_COUNT)
				.append(SKIPPED_SUFFIX)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY SPACES
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(BLANK)
				.toString()
		); //$NON-NLS-1$
		// The steps run in order (open input, read info, create output, copy records), each only
		// while ESITO is still 1. The input is closed whenever its open succeeded, and the output
		// whenever it was created. Counts are shown for every archive, including failed ones.
		return 0;
	}
	//OPEN-INPUT-FILE
	private final int OPEN_INPUT_FILE() throws GotoException {
		//MOVE MSG-OPENING-INPUT TO OPERAZIONE
		com.veltera.rts.Factory.cp(MSG_OPENING_INPUT.getMemory(),OPERAZIONE.getMemory(),0,64);
		//IF INPUT-FORMAT = "txt"
		if (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0) {
			//MOVE INPUT-FILENAME TO TXTNAME
			System.arraycopy(INPUT_FILENAME.getMemory(),0,TXTNAME.getMemory(),0,256);
			//OPEN INPUT TXTFILE
			try {
				// txt input needs no format, extension or path handling; the name is copied to
				// TXTNAME and the file opened directly.
				txtFile.open(TXTNAME,1,128); //  OPEN-INPUT
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch(com.veltera.io.CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				// TXT-STATUS is captured before the declarative runs; the check after the try
				// decides failure.
				declaratives(1,1); //$NON-NLS-1$
			}
			//IF TXT-STATUS NOT = "00"
			if (com.veltera.rts.Factory.cmp(TXT_STATUS.getMemory(),0,2,STATUS_OK.getMemory(),0,2)!=0) {
				//STRING STATUS-LABEL TXT-STATUS INTO ERROR-DESC
				ERROR_DESC.defaultInitialize();
				ERROR_DESC.string(new CobolVar[]{STATUS_LABEL,TXT_STATUS},new CobolVar[]{null,null},new boolean[]{false,false},null); 
				//PERFORM SHOW-ERROR
				SHOW_ERROR();
				//MOVE 0 TO ESITO
				ESITO.setZero();
			}
		} else {
			//MOVE INPUT-FORMAT TO FILE-FORMAT
			System.arraycopy(INPUT_FORMAT.getMemory(),0,FILE_FORMAT.getMemory(),0,3);
			//PERFORM SET-FILE-FORMAT
			SET_FILE_FORMAT();
			//INSPECT INPUT-FILENAME REPLACING ALL SPACES BY LOW-VALUES
			INPUT_FILENAME.inspect(SPACE,LOW_VALUE);
			//PERFORM INPUT-FILE-EXTENSION
			INPUT_FILE_EXTENSION();
			//IF FILE-FORMAT NOT = "dci" AND FILE-FORMAT NOT = "edb"
			if ( ! ( com.veltera.rts.Factory.cmp(FILE_FORMAT.getMemory(),0,3,DCI.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(FILE_FORMAT.getMemory(),0,3,EDB.getMemory(),0,3)==0)) {
				//PERFORM GET-INPUT-FILE-FULL-PATH
				GET_INPUT_FILE_FULL_PATH();
			}
			//MOVE 1 TO IO-FUNCTION
			IO_FUNCTION.set(1L);
			//MOVE 0 TO OPEN-MODE
			OPEN_MODE.setZero();
			//INITIALIZE LOGICAL-INFO
			MAX_REC_SIZE.defaultInitialize();
			// LOGICAL-INFO is cleared field by field before it is passed to the open.
			L_COMMA_1.defaultInitialize();
			MIN_REC_SIZE.defaultInitialize();
			L_COMMA_2.defaultInitialize();
			NUM_KEYS.defaultInitialize();
			L_END.defaultInitialize();
			//CALL "I$IO" USING IO-FUNCTION INPUT-FILENAME OPEN-MODE LOGICAL-INFO
			//GIVING RETURN-CODE
			try {
				// Before this call the format sets file.index and spaces become low-values. The
				// name is then measured to its first low-value, so that replacement must come
				// before the extension strip. jis and ctr names lose their extension, and relative
				// names get WORKDIR except for dci and edb. Function 1 opens with mode 0; a result
				// of 0 is failure, anything else is the handle kept in HINPUT-FILE.
				RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()})); 
			}catch(CallOverflowException e){
				throw new WrapperException(e);
			} 
			// IF RETURN-CODE = 0
			if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
				//PERFORM ERRORE-IO
				ERRORE_IO();
				//MOVE 0 TO ESITO
				ESITO.setZero();
			} else {
				//MOVE RETURN-CODE TO HINPUT-FILE
				RETURN_CODE.moveTo(HINPUT_FILE);
			}
		}
		return 0;
	}
	//GET-FILE-INFO
	private final int GET_FILE_INFO() throws GotoException {
		//MOVE MSG-RETRIEVING-INFO TO OPERAZIONE
		com.veltera.rts.Factory.cp(MSG_RETRIEVING_INFO.getMemory(),OPERAZIONE.getMemory(),0,64);
		//IF INPUT-FORMAT = "txt"
		if (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0) {
			//READ TXTFILE
			try {
				// The first txt line is the header, not a record, and is consumed here.
				REC_SIZE.set(txtFile.readNext(1,null)); // READ-NEXT
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch(com.veltera.io.CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1,1); //$NON-NLS-1$
			}
			//IF TXT-STATUS NOT = "00"
			if (com.veltera.rts.Factory.cmp(TXT_STATUS.getMemory(),0,2,STATUS_OK.getMemory(),0,2)!=0) {
				//IF TXT-STATUS = "10"
				if (com.veltera.rts.Factory.cmp(TXT_STATUS.getMemory(),0,2,TEN_STR.getMemory(),0,2)==0) {
					//MOVE MSG-EMPTY-TXT TO ERROR-DESC
					com.veltera.rts.Factory.cp(MSG_EMPTY_TXT.getMemory(),ERROR_DESC.getMemory(),0,64);
				} else {
					//STRING STATUS-LABEL TXT-STATUS INTO ERROR-DESC
					ERROR_DESC.defaultInitialize();
					ERROR_DESC.string(new CobolVar[]{STATUS_LABEL,TXT_STATUS},new CobolVar[]{null,null},new boolean[]{false,false},null); 
				}
				//PERFORM SHOW-ERROR
				SHOW_ERROR();
				//MOVE 0 TO ESITO
				ESITO.setZero();
				// Status "10" on this first read means there is no header line. That status and
				// any other non-"00" status fail the archive.
				return 0;
			}
			//MOVE 0 TO NUM
			NUM.defaultInitialize();
			//INSPECT TXT-REC (1:REC-SIZE) TALLYING NUM FOR ALL ";"
			TXT_REC.sub(1,REC_SIZE.num().intValue()).inspect(new NumericVar[]{NUM},new int[]{1},new CobolVar[]{SEMICOLON},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false}); 
			//IF NUM NOT = 3
			if (NUM.theValue.lnUnscValue!=THREE.theValue.lnUnscValue) {
				//MOVE MSG-INVALID-TXT-HEADER TO ERROR-DESC
				com.veltera.rts.Factory.cp(MSG_INVALID_TXT_HEADER.getMemory(),ERROR_DESC.getMemory(),0,64);
				//PERFORM SHOW-ERROR
				SHOW_ERROR();
				//MOVE 0 TO ESITO
				ESITO.setZero();
				// The header must hold exactly three semicolons, giving four fields split in the
				// order min, max, keys, description. An example is
				// "0000000010;0000000120;001;01,0,010,0000000000", which matches what
				// CREATE-OUTPUT-FILE writes.
				return 0;
			}
			//UNSTRING TXT-REC (1:REC-SIZE) DELIMITED BY ";"
			//INTO MIN-REC-SIZE MAX-REC-SIZE
			//NUM-KEYS KEYS-DESCRIPTION
			TXT_REC.sub(1,REC_SIZE.num().intValue()).unstring(new CobolVar[]{SEMICOLON},new boolean[]{false},new CobolVar[]{MIN_REC_SIZE,MAX_REC_SIZE,NUM_KEYS,KEYS_DESCRIPTION},new CobolVar[]{null,null,null,null},new NumericVar[]{null,null,null,null},null,null); 
			//INSPECT KEYS-DESCRIPTION REPLACING ALL SPACES BY LOW-VALUES
			KEYS_DESCRIPTION.inspect(SPACE,LOW_VALUE);
			//MOVE 0 TO BLOCK-MULTIPLE
			BLOCK_MULTIPLE.setZero();
			//MOVE 0 TO PRE-ALLOCATION-AMOUNT
			PRE_ALLOCATION_AMOUNT.setZero();
			//MOVE 0 TO EXTENSION-AMOUNT
			EXTENSION_AMOUNT.setZero();
			//MOVE 0 TO COMPRESSION-FACTOR
			COMPRESSION_FACTOR.setZero();
			//MOVE 0 TO ENCRYPTED-FLAG
			ENCRYPTED_FLAG.setZero();
			//MOVE 1 TO NUM
			ONE.moveTo(NUM);
			//PERFORM
			//UNTIL NUM > 256
			while (NUM.theValue.lnUnscValue<=N256.theValue.lnUnscValue) {
				//MOVE NUM - 1 TO TRANS-CHAR (NUM)
				TRANS_CHAR.at(NUM.theValue.intValue()).set(NUM.num().subtract(ONE.num()),false,false); 
				//ADD 1 TO NUM
				NUM.addToMe(1L);
			}
			//END-PERFORM
			//MOVE LOW-VALUES TO COMMENT
			Factory.lvl(COMMENT.getMemory(),COMMENT.getOffset(),128);
			// txt input carries no physical info, table or comment. The physical fields become 0,
			// TRANS becomes the identity table (entry n holds n - 1), and COMMENT becomes
			// low-values.
			return 0;
		}
		//MOVE 4 TO IO-FUNCTION
		IO_FUNCTION.set(4L);
		//MOVE -1 TO INFO-MODE
		INFO_MODE.set(-1L);
		//CALL "I$IO" USING IO-FUNCTION HINPUT-FILE INFO-MODE LOGICAL-INFO
		//GIVING RETURN-CODE
		try {
			// Function 4 with INFO-MODE -1 fills LOGICAL-INFO from the open handle; the later info
			// calls reuse function 4 with other modes.
			RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()})); 
		}catch(CallOverflowException e){
			throw new WrapperException(e);
		} 
		//IF RETURN-CODE = 0
		if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
			//PERFORM ERRORE-IO
			ERRORE_IO();
			//MOVE 0 TO ESITO
			ESITO.setZero();
			return 0;
		}
		//IF MAX-REC-SIZE > 32768
		if (MAX_REC_SIZE.tolong()>N32K.theValue.lnUnscValue) {
			//MOVE "record too large (max 32k)" TO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_RECORD_TOO_LARGE.getMemory(),ERROR_DESC.getMemory(),0,64);
			//PERFORM SHOW-ERROR
			SHOW_ERROR();
			//MOVE 0 TO ESITO
			ESITO.setZero();
			// Records over 32768 bytes are refused because TXT-REC and both record buffers hold
			// exactly 32768.
			return 0;
		}
		//MOVE -2 TO INFO-MODE
		INFO_MODE.set(-2L);
		//CALL "I$IO" USING IO-FUNCTION HINPUT-FILE INFO-MODE PHYSICAL-INFO
		//GIVING RETURN-CODE
		try {
			// Mode -2 fills PHYSICAL-INFO. F-ERRNO 17 (unsupported operation) is not an error
			// here, and the physical fields fall back to 0. Any other failure ends the archive.
			RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),PHYSICAL_INFO.byRef()})); 
		}catch(CallOverflowException e){
			throw new WrapperException(e);
		} 
		//IF RETURN-CODE = 0
		if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
			//IF F-ERRNO NOT = 17
			if (F_ERRNO.compareTo(SEVENTEEN)!=0) {
				//PERFORM ERRORE-IO
				ERRORE_IO();
				//MOVE 0 TO ESITO
				ESITO.setZero();
				return 0;
			}
			//MOVE 0 TO BLOCK-MULTIPLE
			BLOCK_MULTIPLE.setZero();
			//MOVE 0 TO PRE-ALLOCATION-AMOUNT
			PRE_ALLOCATION_AMOUNT.setZero();
			//MOVE 0 TO EXTENSION-AMOUNT
			EXTENSION_AMOUNT.setZero();
			//MOVE 0 TO COMPRESSION-FACTOR
			COMPRESSION_FACTOR.setZero();
			//MOVE 0 TO ENCRYPTED-FLAG
			ENCRYPTED_FLAG.setZero();
		}
		//MOVE -5 TO INFO-MODE
		INFO_MODE.set(-5L);
		//CALL "I$IO" USING IO-FUNCTION HINPUT-FILE INFO-MODE TRANS
		//GIVING RETURN-CODE
		try {
			// Mode -5 fills TRANS. When it is unsupported (F-ERRNO 17), TRANS becomes the identity
			// table, from TRANS-CHAR (1) = 0 up to TRANS-CHAR (256) = 255.
			RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),TRANS.byRef()})); 
		}catch(CallOverflowException e){
			throw new WrapperException(e);
		} 
		//IF RETURN-CODE = 0
		if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
			//IF F-ERRNO = 17
			if (F_ERRNO.compareTo(SEVENTEEN)==0) {
				//MOVE 1 TO NUM
				ONE.moveTo(NUM);
				//PERFORM
				//UNTIL NUM > 256
				while (NUM.theValue.lnUnscValue<=N256.theValue.lnUnscValue) {
					//MOVE NUM - 1 TO TRANS-CHAR (NUM)
					TRANS_CHAR.at(NUM.theValue.intValue()).set(NUM.num().subtract(ONE.num()),false,false); 
					//ADD 1 TO NUM
					NUM.addToMe(1L);
				}
				//END-PERFORM
			} else {
				//PERFORM ERRORE-IO
				ERRORE_IO();
				//MOVE 0 TO ESITO
				ESITO.setZero();
				return 0;
			}
		}
		//MOVE SPACES TO COMMENT
		COMMENT.defaultInitialize();
		//MOVE -3 TO INFO-MODE
		INFO_MODE.set(-3L);
		//CALL "I$IO" USING IO-FUNCTION HINPUT-FILE INFO-MODE COMMENT
		//GIVING RETURN-CODE
		try {
			// Mode -3 reads the comment. A blank comment is turned into low-values, the same as
			// for txt input.
			RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),COMMENT.byRef()})); 
		}catch(CallOverflowException e){
			throw new WrapperException(e);
		} 
		//IF COMMENT = SPACES
		if (com.veltera.rts.Factory.cmp(COMMENT.getMemory(),0,128,SPACE.getMemory(),0,1)==0) {
			//MOVE LOW-VALUES TO COMMENT
			Factory.lvl(COMMENT.getMemory(),COMMENT.getOffset(),128);
		}
		//MOVE SPACES TO KEYS-DESCRIPTION
		KEYS_DESCRIPTION.defaultInitialize();
		//MOVE 1 TO NUM
		ONE.moveTo(NUM);
		//MOVE ZERO TO CURR-KEY
		ZERO.moveTo(CURR_KEY);
		//PERFORM UNTIL CURR-KEY > NUM-KEYS - 1
		while (CURR_KEY.theValue.lnUnscValue<=NUM_KEYS.tolong()-ONE.theValue.lnUnscValue) {
			//MOVE CURR-KEY TO INFO-MODE
			CURR_KEY.moveTo(INFO_MODE);
			//CALL "I$IO" USING IO-FUNCTION HINPUT-FILE INFO-MODE KEY-INFO
			//GIVING RETURN-CODE
			try {
				// Key numbers 0 to NUM-KEYS - 1 are passed in INFO-MODE; with NUM-KEYS 0 the loop
				// does not run. Each key is appended at NUM, starting from 1, as "NN,D," and then
				// each segment as "SSS,OOOOOOOOOO,", which is 5 bytes plus 15 per segment. One key
				// with one segment of size 10 at offset 0 gives "01,0,010,0000000000," and leaves
				// NUM at 21.
				RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),KEY_INFO.byRef()})); 
			}catch(CallOverflowException e){
				throw new WrapperException(e);
			} 
			//IF RETURN-CODE = 0
			if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
				//PERFORM ERRORE-IO
				ERRORE_IO();
				//MOVE 0 TO ESITO
				ESITO.setZero();
				return 0;
			}
			//MOVE NUM-SEGS TO KEYS-DESCRIPTION (NUM:2)
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
			//ADD 2 TO NUM
			NUM.addToMe(2L);
			//MOVE "," TO KEYS-DESCRIPTION (NUM:1)
			Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			//ADD 1 TO NUM
			NUM.addToMe(1L);
			//MOVE DUPS-ALLOWED TO KEYS-DESCRIPTION (NUM:1)
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			//ADD 1 TO NUM
			NUM.addToMe(1L);
			//MOVE "," TO KEYS-DESCRIPTION (NUM:1)
			Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			//ADD 1 TO NUM
			NUM.addToMe(1L);
			//MOVE 1 TO CURR-SEG
			ONE.moveTo(CURR_SEG);
			//PERFORM UNTIL CURR-SEG > NUM-SEGS
			while (CURR_SEG.theValue.lnUnscValue<=NUM_SEGS.tolong()) {
				//MOVE KEY-SIZE (CURR-SEG) TO KEYS-DESCRIPTION (NUM:3)
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
				//ADD 3 TO NUM
				NUM.addToMe(3L);
				//MOVE "," TO KEYS-DESCRIPTION (NUM:1)
				Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				//ADD 1 TO NUM
				NUM.addToMe(1L);
				//MOVE KEY-OFFSET (CURR-SEG) TO KEYS-DESCRIPTION (NUM:10)
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
				//ADD 10 TO NUM
				NUM.addToMe(10L);
				//MOVE "," TO KEYS-DESCRIPTION (NUM:1)
				Factory.subMv(COMMA, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				//ADD 1 TO NUM
				NUM.addToMe(1L);
				//ADD 1 TO CURR-SEG
				CURR_SEG.addToMe(1L);
			}
			//END-PERFORM
			//ADD 1 TO CURR-KEY
			CURR_KEY.addToMe(1L);
		}
		//END-PERFORM
		//INSPECT KEYS-DESCRIPTION REPLACING ALL SPACES BY LOW-VALUES
		KEYS_DESCRIPTION.inspect(SPACE,LOW_VALUE);
		//MOVE 0 TO NUM
		NUM.setZero();
		//INSPECT KEYS-DESCRIPTION TALLYING NUM FOR CHARACTERS BEFORE LOW-VALUE
		KEYS_DESCRIPTION.inspect(new NumericVar[]{NUM},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUE},new CobolVar[]{null},new boolean[]{false}); 
		//MOVE LOW-VALUE TO KEYS-DESCRIPTION (NUM:1)
		Factory.subMv((byte)0,KEYS_DESCRIPTION,NUM.theValue.intValue(),1,false);
		// Spaces became low-values, then NUM counted the text before the first low-value. That
		// last character, the trailing comma, is overwritten with a low-value. The 20 characters
		// "01,0,010,0000000000," become "01,0,010,0000000000" with a terminator.
		return 0;
	}
	//INPUT-FILE-EXTENSION
	private final int INPUT_FILE_EXTENSION() throws GotoException {
		// estensione opzionale solo per i file coisam in input
		//IF (INPUT-FORMAT NOT = "jis") AND (INPUT-FORMAT NOT = "ctr")
		if (! (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,JIS.getMemory(),0,3)==0) &&  ! (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,CTR.getMemory(),0,3)==0)) {
			// Only jis and ctr input names have their extension removed.
			return 0;
		}
		//MOVE 0 TO NAMELEN
		NAMELEN.defaultInitialize();
		//INSPECT INPUT-FILENAME TALLYING NAMELEN FOR CHARACTERS BEFORE X"00"
		INPUT_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUE},new CobolVar[]{null},new boolean[]{false}); 
		//MOVE NAMELEN TO NUM
		NAMELEN.moveTo(NUM);
		//PERFORM
		//UNTIL 1 = 2
		//OR NUM = 1
		//OR INPUT-FILENAME (NUM:1) = "."
		while (ONE.theValue.lnUnscValue!=TWO.theValue.lnUnscValue && NUM.theValue.lnUnscValue!=ONE.theValue.lnUnscValue && com.veltera.rts.Factory.cmp(INPUT_FILENAME.getMemory(),0+NUM.theValue.intValue()-1,1,DOT.getMemory(),0,1)!=0) {
			//SUBTRACT 1 FROM NUM
			NUM.addToMe(-1L);
		}
		//END-PERFORM
		//IF NUM > 1
		if (NUM.theValue.lnUnscValue>ONE.theValue.lnUnscValue) {
			//MOVE LOW-VALUES TO INPUT-FILENAME (NUM:)
			Factory.subMv((byte)0,INPUT_FILENAME,NUM.theValue.intValue(),0,true);
		}
		// The length is taken up to the first low-value, so spaces must already be low-values. The
		// walk goes back from the last character until it stands on a ".", and from there to the
		// end everything becomes low-values. "cust.dat" (8) stops at 5 and leaves "cust". A name
		// with no dot, or whose only dot is the first character, is kept whole.
		return 0;
	}
	//OUTPUT-FILE-EXTENSION
	private final int OUTPUT_FILE_EXTENSION() throws GotoException {
		//IF (INPUT-FORMAT NOT = "ctr") AND (INPUT-FORMAT NOT = "jis")
		if (! (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,CTR.getMemory(),0,3)==0) &&  ! (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,JIS.getMemory(),0,3)==0)) {
			// This depends on INPUT-FORMAT: the output name loses its extension only when the
			// input is jis or ctr.
			return 0;
		}
		//INSPECT OUTPUT-FILENAME REPLACING ALL SPACES BY LOW-VALUES
		OUTPUT_FILENAME.inspect(SPACE,LOW_VALUE);
		//INSPECT OUTPUT-FILENAME TALLYING NAMELEN FOR CHARACTERS BEFORE X"00"
		OUTPUT_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUE},new CobolVar[]{null},new boolean[]{false}); 
		//MOVE NAMELEN TO NUM
		NAMELEN.moveTo(NUM);
		//PERFORM
		//UNTIL 1 = 2
		//OR NUM = 1
		//OR OUTPUT-FILENAME (NUM:1) = "."
		while (ONE.theValue.lnUnscValue!=TWO.theValue.lnUnscValue && NUM.theValue.lnUnscValue!=ONE.theValue.lnUnscValue && com.veltera.rts.Factory.cmp(OUTPUT_FILENAME.getMemory(),0+NUM.theValue.intValue()-1,1,DOT.getMemory(),0,1)!=0) {
			//SUBTRACT 1 FROM NUM
			NUM.addToMe(-1L);
		}
		//END-PERFORM
		//IF NUM > 1
		if (NUM.theValue.lnUnscValue>ONE.theValue.lnUnscValue) {
			//MOVE LOW-VALUES TO OUTPUT-FILENAME (NUM:)
			Factory.subMv((byte)0,OUTPUT_FILENAME,NUM.theValue.intValue(),0,true);
		}
		// Same backward walk as INPUT-FILE-EXTENSION, on OUTPUT-FILENAME after its spaces became
		// low-values.
		return 0;
	}
	//CHECK-EXTENSION
	private final int CHECK_EXTENSION() throws GotoException {
		// verifica se e' un file indexato: solo IDX o VIX
		//MOVE 1 TO FILE-OK
		FILE_OK.set(1L);
		//MOVE 0 TO NAMELEN
		NAMELEN.setZero();
		//INSPECT FILENAME REPLACING ALL SPACES BY LOW-VALUES
		FILENAME.inspect(SPACE,LOW_VALUE);
		//INSPECT FILENAME TALLYING NAMELEN FOR CHARACTERS BEFORE X"00"
		FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUE},new CobolVar[]{null},new boolean[]{false}); 
		//MOVE NAMELEN TO NUM
		NAMELEN.moveTo(NUM);
		//PERFORM
		//UNTIL 1 = 2
		//IF NUM = 1
		//EXIT PARAGRAPH
		//END-IF
		//IF FILENAME (NUM - 1:1) = "."
		//EXIT PERFORM
		//ELSE
		//SUBTRACT 1 FROM NUM
		//END-IF
		while (ONE.theValue.lnUnscValue!=TWO.theValue.lnUnscValue) {
			// No dot was found, so the entry is migrated with FILE-OK 1.
			if (NUM.theValue.lnUnscValue==ONE.theValue.lnUnscValue) {
				return 0;
			}
			// Tests the character before NUM, where 0-based offset NUM - 2 is position NUM - 1. On
			// a match, NUM points at the first extension character: "cust.idx" stops with NUM 6
			// and FILENAME (6:3) = "idx".
			if (com.veltera.rts.Factory.cmp(FILENAME.getMemory(),0+NUM.theValue.subtract(ONE.theValue).intValue()-1,1,DOT.getMemory(),0,1)==0) {
				break;
			} else {
				NUM.addToMe(-1L);
			}
		}
		//END-PERFORM
		//IF (FILENAME (NUM:3) = "idx" AND (INPUT-FORMAT = "jis" OR "ctr"))
		//OR (FILENAME (NUM:3) = "vix" AND INPUT-FORMAT = "vis")
		if (com.veltera.rts.Factory.cmp(FILENAME.getMemory(),0+NUM.theValue.intValue()-1,3,IDX.getMemory(),0,3)==0 && 
				(com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,JIS.getMemory(),0,3)==0 || com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,CTR.getMemory(),0,3)==0) ||
				(com.veltera.rts.Factory.cmp(FILENAME.getMemory(),0+NUM.theValue.intValue()-1,3,VIX.getMemory(),0,3)==0) && (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,VIS.getMemory(),0,3)==0)) {
			//MOVE 0 TO FILE-OK
			FILE_OK.setZero();
			// Only .idx names under jis or ctr input and .vix names under vis input are skipped.
			// The comparison is byte-wise, so "IDX" is still migrated.
			return 0;
		}
		return 0;
	}
	//CREATE-OUTPUT-FILE
	private final int CREATE_OUTPUT_FILE() throws GotoException {
		//MOVE MSG-CREATING-OUTPUT TO OPERAZIONE
		com.veltera.rts.Factory.cp(MSG_CREATING_OUTPUT.getMemory(),OPERAZIONE.getMemory(),0,64);
		//IF OUTPUT-FORMAT = "txt"
		if (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0) {
			//MOVE OUTPUT-FILENAME TO TXTNAME
			System.arraycopy(OUTPUT_FILENAME.getMemory(),0,TXTNAME.getMemory(),0,256);
			//OPEN OUTPUT TXTFILE
			try {
				// For txt output the header line is written right after the open.
				txtFile.open(TXTNAME,2,128); //  OPEN-OUTPUT
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch(com.veltera.io.CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1,1); //$NON-NLS-1$
			}
			//IF TXT-STATUS NOT = "00"
			if (com.veltera.rts.Factory.cmp(TXT_STATUS.getMemory(),0,2,STATUS_OK.getMemory(),0,2)!=0) {
				//STRING STATUS-LABEL TXT-STATUS INTO ERROR-DESC
				ERROR_DESC.defaultInitialize();
				ERROR_DESC.string(new CobolVar[]{STATUS_LABEL,TXT_STATUS},new CobolVar[]{null,null},new boolean[]{false,false},null); 
				//PERFORM SHOW-ERROR
				SHOW_ERROR();
				//MOVE 0 TO ESITO
				ESITO.setZero();
			}
			//MOVE SPACES TO TXT-REC (the last record of the archive before must not show behind the header)
			TXT_REC.defaultInitialize();
			//STRING MIN-REC-SIZE ";"
			//MAX-REC-SIZE ";"
			//NUM-KEYS ";"
			//KEYS-DESCRIPTION DELIMITED BY LOW-VALUES
			//INTO TXT-REC
			TXT_REC.string(new CobolVar[]{MIN_REC_SIZE,SEMICOLON,MAX_REC_SIZE,SEMICOLON,NUM_KEYS,SEMICOLON,KEYS_DESCRIPTION},new CobolVar[]{null,null,null,null,null,null,LOW_VALUE},new boolean[]{false,false,false,false,false,false,false},null); 
			//MOVE 0 TO REC-SIZE
			REC_SIZE.defaultInitialize();
			//INSPECT TXT-REC TALLYING REC-SIZE FOR CHARACTERS BEFORE SPACES
			TXT_REC.inspect(new NumericVar[]{REC_SIZE},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true}); 
			//WRITE TXT-REC
			try {
				// The header is MIN-REC-SIZE;MAX-REC-SIZE;NUM-KEYS;KEYS-DESCRIPTION, with the
				// description taken up to its first low-value. Its length is the count before the
				// first space, so "0000000010;0000000120;001;01,0,010,0000000000" is written as 45
				// bytes.
				txtFile.write(false,REC_SIZE.toint()); 
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch(com.veltera.io.CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1,1); //$NON-NLS-1$
			}
			// txt output needs no I$IO create; TXTFILE stays open for the records.
			return 0;
		}
		//MOVE OUTPUT-FORMAT TO FILE-FORMAT
		System.arraycopy(OUTPUT_FORMAT.getMemory(),0,FILE_FORMAT.getMemory(),0,3);
		//PERFORM SET-FILE-FORMAT
		SET_FILE_FORMAT();
		//INSPECT OUTPUT-FILENAME REPLACING ALL SPACES BY LOW-VALUES
		OUTPUT_FILENAME.inspect(SPACE,LOW_VALUE);
		//IF FILE-FORMAT NOT = "dci" AND FILE-FORMAT NOT = "edb"
		if ( ! ( com.veltera.rts.Factory.cmp(FILE_FORMAT.getMemory(),0,3,DCI.getMemory(),0,3)==0) &&  ! ( com.veltera.rts.Factory.cmp(FILE_FORMAT.getMemory(),0,3,EDB.getMemory(),0,3)==0)) {
			//PERFORM GET-OUTPUT-FILE-FULL-PATH
			GET_OUTPUT_FILE_FULL_PATH();
		}
		//MOVE 3 TO IO-FUNCTION
		IO_FUNCTION.set(3L);
			//CALL "I$IO" USING IO-FUNCTION OUTPUT-FILENAME COMMENT
			//PHYSICAL-INFO LOGICAL-INFO KEYS-DESCRIPTION
			//GIVING RETURN-CODE
			try {
				// Before this call, file.index is set from the output format, spaces become
				// low-values and relative names get WORKDIR except for dci and edb. Function 3
				// creates the archive from COMMENT, PHYSICAL-INFO, LOGICAL-INFO and
				// KEYS-DESCRIPTION read from the input; edb output is made too, since an easydb
				// table gets its keys only from this make.
				RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),OUTPUT_FILENAME.byRef(),COMMENT.byRef(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef()})); 
			}catch(CallOverflowException e){
				throw new WrapperException(e);
			} 
			// IF RETURN-CODE = 0
			if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
				//PERFORM ERRORE-IO
				ERRORE_IO();
				//MOVE 0 TO ESITO
				ESITO.setZero();
				return 0;
			}
		//MOVE 1 TO IO-FUNCTION
		IO_FUNCTION.set(1L);
		//COMPUTE OPEN-MODE = OPEN-OUTPUT-MODE + 1
		OPEN_MODE.set(ONE.theValue.lnUnscValue+OPEN_OUTPUT_MODE.theValue.lnUnscValue,0,false,false); 
		//CALL "I$IO" USING IO-FUNCTION OUTPUT-FILENAME OPEN-MODE LOGICAL-INFO
		//GIVING RETURN-CODE
		try {
			// Opens with mode 1536 + 1 = 1537. A result of 0 is failure; otherwise the handle goes
			// to HOUTPUT-FILE.
			RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),OUTPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()})); 
		}catch(CallOverflowException e){
			throw new WrapperException(e);
		} 
		//IF RETURN-CODE = 0
		if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
			//PERFORM ERRORE-IO
			ERRORE_IO();
			//MOVE 0 TO ESITO
			ESITO.setZero();
		} else {
			//MOVE RETURN-CODE TO HOUTPUT-FILE
			RETURN_CODE.moveTo(HOUTPUT_FILE);
		}
		return 0;
	}
	//GET-INPUT-FILE-FULL-PATH
	private final int GET_INPUT_FILE_FULL_PATH() throws GotoException {
		//IF INPUT-FILENAME (1:1) NOT = "\" AND NOT = "/"
		//AND INPUT-FILENAME (2:1) NOT = ":"
		if ( ! ( com.veltera.rts.Factory.cmp(INPUT_FILENAME.getMemory(),0,1,BACKSLASH.getMemory(),0,1)==0) &&  ! ( com.veltera.rts.Factory.cmp(INPUT_FILENAME.getMemory(),0,1,SLASH.getMemory(),0,1)==0) &&  ! ( com.veltera.rts.Factory.cmp(INPUT_FILENAME.getMemory(),1,1,COLON.getMemory(),0,1)==0)) {
			//STRING WORKDIR DELIMITED BY SPACE
			//SLASH DELIMITED BY SIZE
			//INPUT-FILENAME DELIMITED BY LOW-VALUE
			//INTO FULLPATH-BUFFER
			FULLPATH_BUFFER.defaultInitialize();
			// A name is relative unless it starts with "\" or "/" or has ":" as its second
			// character. A relative name becomes WORKDIR up to its first space, then "/", then the
			// name up to its first low-value. WORKDIR "/data" and "cust" give "/data/cust", so the
			// name must already end in a low-value.
			FULLPATH_BUFFER.string(new CobolVar[]{WORKDIR,SLASH,INPUT_FILENAME},new CobolVar[]{SPACE,null,LOW_VALUE},new boolean[]{true,false,false},null); 
			//MOVE FULLPATH-BUFFER TO INPUT-FILENAME
			System.arraycopy(FULLPATH_BUFFER.getMemory(),0,INPUT_FILENAME.getMemory(),0,256);
			return 0;
		}
		return 0;
	}
	//GET-OUTPUT-FILE-FULL-PATH
	private final int GET_OUTPUT_FILE_FULL_PATH() throws GotoException {
		//IF OUTPUT-FILENAME (1:1) NOT = "\" AND NOT = "/"
		//AND OUTPUT-FILENAME (2:1) NOT = ":"
		if ( ! ( com.veltera.rts.Factory.cmp(OUTPUT_FILENAME.getMemory(),0,1,BACKSLASH.getMemory(),0,1)==0) &&  ! ( com.veltera.rts.Factory.cmp(OUTPUT_FILENAME.getMemory(),0,1,SLASH.getMemory(),0,1)==0) &&  ! ( com.veltera.rts.Factory.cmp(OUTPUT_FILENAME.getMemory(),1,1,COLON.getMemory(),0,1)==0)) {
			//STRING WORKDIR DELIMITED BY SPACE
			//SLASH DELIMITED BY SIZE
			//OUTPUT-FILENAME DELIMITED BY LOW-VALUE
			//INTO FULLPATH-BUFFER
			FULLPATH_BUFFER.defaultInitialize();
			// Same relative-name rule as GET-INPUT-FILE-FULL-PATH, applied to OUTPUT-FILENAME.
			FULLPATH_BUFFER.string(new CobolVar[]{WORKDIR,SLASH,OUTPUT_FILENAME},new CobolVar[]{SPACE,null,LOW_VALUE},new boolean[]{true,false,false},null); 
			//MOVE FULLPATH-BUFFER TO OUTPUT-FILENAME
			System.arraycopy(FULLPATH_BUFFER.getMemory(),0,OUTPUT_FILENAME.getMemory(),0,256);
			return 0;
		}
		return 0;
	}
	//CLOSE-INPUT-FILE
	private final int CLOSE_INPUT_FILE() throws GotoException {
		//IF INPUT-FORMAT = "txt"
		if (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0) {
			//CLOSE TXTFILE
			try {
				txtFile.close(); // CLOSE
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch(com.veltera.io.CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1,1); //$NON-NLS-1$
			}
		} else {
			//MOVE 2 TO IO-FUNCTION
			IO_FUNCTION.set(2L);
			//CALL "I$IO" USING IO-FUNCTION HINPUT-FILE
			try {
				// Function 2 closes the handle kept by OPEN-INPUT-FILE.
				RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef()})); 
			}catch(CallOverflowException e){
				throw new WrapperException(e);
			} 
		}
		return 0;
	}
	//CLOSE-OUTPUT-FILE
	private final int CLOSE_OUTPUT_FILE() throws GotoException {
		//IF OUTPUT-FORMAT = "txt"
		if (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0) {
			//CLOSE TXTFILE
			try {
				txtFile.close(); // CLOSE
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch(com.veltera.io.CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1,1); //$NON-NLS-1$
			}
		} else {
			//MOVE 2 TO IO-FUNCTION
			IO_FUNCTION.set(2L);
			//CALL "I$IO" USING IO-FUNCTION HOUTPUT-FILE
			try {
				// Function 2 closes the handle kept by CREATE-OUTPUT-FILE.
				RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef()})); 
			}catch(CallOverflowException e){
				throw new WrapperException(e);
			} 
		}
		return 0;
	}
	//MAIN-CICLE
	private final int MAIN_CICLE() throws GotoException {
		//MOVE 1 TO F-NO-LOCK
		F_NO_LOCK.set(1L);
		//MOVE 0 TO KEY-NUM
		KEY_NUM.setZero();
		//PERFORM
		//UNTIL 1 = 2
		while (ONE.theValue.lnUnscValue!=TWO.theValue.lnUnscValue) {
			//MOVE MSG-READING-INPUT TO OPERAZIONE
			com.veltera.rts.Factory.cp(MSG_READING_INPUT.getMemory(),OPERAZIONE.getMemory(),0,64);
			//IF INPUT-FORMAT = "txt"
			if (com.veltera.rts.Factory.cmp(INPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0) {
				//READ TXTFILE
				try {
					// F-NO-LOCK is set to 1 and KEY-NUM to 0 before the first read. The loop ends
					// only at end of input or on a read or write failure. For txt input each line
					// read is one record of REC-SIZE bytes.
					REC_SIZE.set(txtFile.readNext(1,null)); // READ-NEXT
					TXT_STATUS.set(txtFile.getFileStatus());
				} catch(com.veltera.io.CobolIOException e) {
					TXT_STATUS.set(txtFile.getFileStatus());
					declaratives(1,1); //$NON-NLS-1$
				}
				//IF TXT-STATUS NOT = "00"
				if (com.veltera.rts.Factory.cmp(TXT_STATUS.getMemory(),0,2,STATUS_OK.getMemory(),0,2)!=0) {
					//IF TXT-STATUS = "10"
					if (com.veltera.rts.Factory.cmp(TXT_STATUS.getMemory(),0,2,TEN_STR.getMemory(),0,2)==0) {
						//GO TO MAIN-CICLE-FINE
						return 0;
					}
					//STRING STATUS-LABEL TXT-STATUS INTO ERROR-DESC
					ERROR_DESC.defaultInitialize();
					// Status "10" already left the loop as end of file; any other non-"00" status
					// is reported, ESITO cleared and the loop left.
					ERROR_DESC.string(new CobolVar[]{STATUS_LABEL,TXT_STATUS},new CobolVar[]{null,null},new boolean[]{false,false},null); 
					//PERFORM SHOW-ERROR
					SHOW_ERROR();
					//MOVE 0 TO ESITO
					ESITO.setZero();
					//GO TO MAIN-CICLE-FINE
					return 0;
				} else {
					//ADD 1 TO READ-COUNT
					READ_COUNT.addToMe(1L);
				}
				//MOVE TXT-REC(1:REC-SIZE) TO INPUT-REC-BUFFER
				Factory.subMv(TXT_REC, 1, REC_SIZE.num().intValue(), false, INPUT_REC_BUFFER, 1, 0, true);
			} else {
				//MOVE SPACES TO INPUT-REC-BUFFER
				INPUT_REC_BUFFER.defaultInitialize();
				//MOVE SPACES TO OUTPUT-REC-BUFFER
				OUTPUT_REC_BUFFER.defaultInitialize();
				//MOVE 6 TO IO-FUNCTION
				IO_FUNCTION.set(6L);
				//CALL "I$IO" USING IO-FUNCTION
				//HINPUT-FILE INPUT-REC-BUFFER
				//GIVING RETURN-CODE
				try {
					// Both buffers are blanked first so no bytes of a longer earlier record
					// remain. Function 6 reads the next record into INPUT-REC-BUFFER and returns
					// its length, and 0 means no record. F-ERRNO 8 (record not found) then marks
					// the normal end; any other errno fails the archive.
					RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INPUT_REC_BUFFER.byRef()})); 
				}catch(CallOverflowException e){
					throw new WrapperException(e);
				} 
				//IF RETURN-CODE = 0
				if (RETURN_CODE.tolong()==ZERO.theValue.lnUnscValue) {
					//IF F-ERRNO NOT = 8
					if (F_ERRNO.compareTo(EIGHT)!=0) {
						//PERFORM ERRORE-IO
						ERRORE_IO();
						//MOVE 0 TO ESITO
						ESITO.setZero();
					}
					//GO TO MAIN-CICLE-FINE
					return 0;
				}
				//ADD 1 TO READ-COUNT
				READ_COUNT.addToMe(1L);
				//MOVE RETURN-CODE TO REC-SIZE
				RETURN_CODE.moveTo(REC_SIZE);
			}
			//IF OP NOT = "M"
			if (1 != (OP.compareTo(MODE_M)==0 ? 1:0)) {
				//IF OP = "C"
				if (1 == (OP.compareTo(MODE_C)==0 ? 1:0)) {
					//CONTINUE
				}
			} else {
				//MOVE MSG-WRITING-OUTPUT TO OPERAZIONE
				com.veltera.rts.Factory.cp(MSG_WRITING_OUTPUT.getMemory(),OPERAZIONE.getMemory(),0,64);
				//IF OUTPUT-FORMAT = "txt"
				if (com.veltera.rts.Factory.cmp(OUTPUT_FORMAT.getMemory(),0,3,TXT.getMemory(),0,3)==0) {
					//MOVE INPUT-REC-BUFFER (1:REC-SIZE) TO TXT-REC
					Factory.subMv(INPUT_REC_BUFFER, 1, REC_SIZE.num().intValue(), false, TXT_REC, 1, 0, true);
					//WRITE TXT-REC
					try {
						// Records are copied only when OP is "M", which MIGRA-ARCHIVIO always
						// sets; "C" leaves them unwritten. Each line is REC-SIZE bytes long.
						txtFile.write(false,REC_SIZE.toint()); 
						TXT_STATUS.set(txtFile.getFileStatus());
					} catch(com.veltera.io.CobolIOException e) {
						TXT_STATUS.set(txtFile.getFileStatus());
						declaratives(1,1); //$NON-NLS-1$
					}
					//IF TXT-STATUS NOT = "00"
					if (com.veltera.rts.Factory.cmp(TXT_STATUS.getMemory(),0,2,STATUS_OK.getMemory(),0,2)!=0) {
						//STRING STATUS-LABEL TXT-STATUS INTO ERROR-DESC
						ERROR_DESC.defaultInitialize();
						ERROR_DESC.string(new CobolVar[]{STATUS_LABEL,TXT_STATUS},new CobolVar[]{null,null},new boolean[]{false,false},null); 
						//PERFORM SHOW-ERROR
						SHOW_ERROR();
						//MOVE 0 TO ESITO
						ESITO.setZero();
						break;
					}
					//ADD 1 TO WRITE-COUNT
					WRITE_COUNT.addToMe(1L);
				} else {
					//MOVE INPUT-REC-BUFFER (1:REC-SIZE) TO OUTPUT-REC-BUFFER
					Factory.subMv(INPUT_REC_BUFFER, 1, REC_SIZE.num().intValue(), false, OUTPUT_REC_BUFFER, 1, 0, true);
					//MOVE 9 TO IO-FUNCTION
					IO_FUNCTION.set(9L);
					//CALL "I$IO" USING IO-FUNCTION HOUTPUT-FILE
					//OUTPUT-REC-BUFFER REC-SIZE
					//GIVING RETURN-CODE
					try {
						// Function 9 writes REC-SIZE bytes of OUTPUT-REC-BUFFER; a non-zero result
						// is success.
						RETURN_CODE.set((Object)com.veltera.rts.Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef(),OUTPUT_REC_BUFFER.byRef(),REC_SIZE.byRef()})); 
					}catch(CallOverflowException e){
						throw new WrapperException(e);
					} 
					//IF RETURN-CODE NOT = 0
					if (RETURN_CODE.tolong()!=ZERO.theValue.lnUnscValue) {
						//ADD 1 TO WRITE-COUNT
						WRITE_COUNT.addToMe(1L);
						continue;
					}
					//se record inconsistente e SKIP-22 = 1 salto record
					//IF SKIP-22 = "1"
					if (com.veltera.rts.Factory.cmp(SKIP_22.getMemory(),0,1,ONE_STR.getMemory(),0,1)==0) {
						//ADD 1 TO SKIP-COUNT
						SKIP_COUNT.addToMe(1L);
						// With SKIP-22 "1", a failed write is counted in SKIP-COUNT and the loop
						// goes on. Otherwise the error is shown and the loop ends with ESITO 0.
						continue;
					}
					//fallisce migrazione
					//PERFORM ERRORE-IO
					ERRORE_IO();
					//MOVE 0 TO ESITO
					ESITO.setZero();
					break;
				}
			}
		}
		//END-PERFORM
		//MAIN-CICLE-FINE.
		return 0;
	}
	//SET-FILE-FORMAT
	private final int SET_FILE_FORMAT() throws GotoException {
		//IF FILE-FORMAT = "ctr"
		if (FILE_FORMAT.compareTo(CTR)==0) {
			//SET ENVIRONMENT "file.index" TO "ctree"
			com.veltera.rts.Factory.setEnv(ENV_FILE_INDEX.toString(),CTREE.toString());
		} else //IF FILE-FORMAT = "dci"
		if (FILE_FORMAT.compareTo(DCI)==0) {
			//SET ENVIRONMENT "file.index" TO "dci"
			com.veltera.rts.Factory.setEnv(ENV_FILE_INDEX.toString(),DCI.toString());
		} else //IF FILE-FORMAT = "jis"
		if (FILE_FORMAT.compareTo(JIS)==0) {
			//SET ENVIRONMENT "file.index" TO "jisam"
			com.veltera.rts.Factory.setEnv(ENV_FILE_INDEX.toString(),JISAM.toString());
		} else //IF FILE-FORMAT = "vis"
		if (FILE_FORMAT.compareTo(VIS)==0) {
			//SET ENVIRONMENT "file.index" TO "vision"
			com.veltera.rts.Factory.setEnv(ENV_FILE_INDEX.toString(),VISION.toString());
		} else //IF FILE-FORMAT = "edb"
		if (FILE_FORMAT.compareTo(EDB)==0) {
			//SET ENVIRONMENT "file.index" TO "easydb"
			com.veltera.rts.Factory.setEnv(ENV_FILE_INDEX.toString(),EASYDB.toString());
		}
		// file.index is set before each I$IO open or create, so input and output archives can use
		// different formats. txt has no mapping, and the txt branches never call this paragraph.
		return 0;
	}
	//INPUT-FILENAME-LEN
	private final int INPUT_FILENAME_LEN() throws GotoException {
		//MOVE 0 TO NAMELEN
		NAMELEN.defaultInitialize();
		//INSPECT INPUT-FILENAME TALLYING NAMELEN FOR CHARACTERS BEFORE SPACES
		INPUT_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true}); 
		// NAMELEN counts up to the first space, so the input name is displayed without its
		// padding; a name containing a space is shown only up to that space.
		return 0;
	}
	//ERRORE-IO
	private final int ERRORE_IO() throws GotoException {
		// Turns F-ERRNO from the last failed I$IO call into ERROR-DESC, then shows it. Values
		// outside 1 to 20 give "unknown error".
		switch (F_ERRNO.toint()) {
		case 1:
			//IF F-ERRNO = 1
			//STRING "system or interface error" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_SYSTEM_ERROR.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 2:
			//IF F-ERRNO = 2
			//STRING "wrong data for i$io" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_WRONG_DATA.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 3:
			//IF F-ERRNO = 3
			//STRING "too many files opened" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_TOO_MANY_FILES.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 4:
			//IF F-ERRNO = 4
			//STRING "mode clash" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_MODE_CLASH.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 5:
			//IF F-ERRNO = 5
			//STRING "record locked" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_RECORD_LOCKED.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 6:
			//IF F-ERRNO = 6
			//STRING "file broken" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_FILE_BROKEN.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 7:
			//IF F-ERRNO = 7
			//STRING "duplicated record" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_DUPLICATED_RECORD.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 8:
			//IF F-ERRNO = 8
			//STRING "record not found" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_RECORD_NOT_FOUND.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 9:
			//IF F-ERRNO = 9
			//STRING "undefined record" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_UNDEFINED_RECORD.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 10:
			//IF F-ERRNO = 10
			//STRING "disk full" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_DISK_FULL.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 11:
			//IF F-ERRNO = 11
			//STRING "file locked" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_FILE_LOCKED.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 12:
			//IF F-ERRNO = 12
			//STRING "record size changed" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_RECORD_SIZE_CHANGED.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 13:
			//IF F-ERRNO = 13
			//STRING "record mismatch" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_RECORD_MISMATCH.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 14:
			//IF F-ERRNO = 14
			//STRING "no more memory" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_NO_MEMORY.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 15:
			//IF F-ERRNO = 15
			//IF INPUT-FORMAT = "jis"
			if (INPUT_FORMAT.compareTo(JIS)==0) {
				//MOVE "j-isam" TO FILE-TYPE
				com.veltera.rts.Factory.cp(J_ISAM_TYPE.getMemory(),FILE_TYPE.getMemory(),0,10);
			} else //IF INPUT-FORMAT = "ctr"
			if (INPUT_FORMAT.compareTo(CTR)==0) {
				//MOVE "c-tree" TO FILE-TYPE
				com.veltera.rts.Factory.cp(CTREE_TYPE.getMemory(),FILE_TYPE.getMemory(),0,10);
			} else //IF INPUT-FORMAT = "dci"
			if (INPUT_FORMAT.compareTo(DCI)==0) {
				//MOVE "dci" TO FILE-TYPE
				com.veltera.rts.Factory.cp(DCI.getMemory(),FILE_TYPE.getMemory(),0,10);
			} else //IF INPUT-FORMAT = "vis"
			if (INPUT_FORMAT.compareTo(VIS)==0) {
				//MOVE "vision" TO FILE-TYPE
				com.veltera.rts.Factory.cp(VISION.getMemory(),FILE_TYPE.getMemory(),0,10);
			} else //IF INPUT-FORMAT = "edb"
			if (INPUT_FORMAT.compareTo(EDB)==0) {
				//MOVE "easydb" TO FILE-TYPE
				com.veltera.rts.Factory.cp(EASYDB.getMemory(),FILE_TYPE.getMemory(),0,10);
			}
			//STRING "file not found or not a valid " DELIMITED BY SIZE
			//FILE-TYPE DELIMITED BY SPACE
			//" archive" DELIMITED BY SIZE
			//INTO ERROR-DESC
			ERROR_DESC.string(new CobolVar[]{MSG_FILE_NOT_FOUND,FILE_TYPE,ARCHIVE_SUFFIX},new CobolVar[]{null,SPACE,null},new boolean[]{false,true,false},null); 
			// Errno 15 names the input's file type: "jis" gives "file not found or not a valid
			// j-isam archive".
			break;
		case 16:
			//IF F-ERRNO = 16
			//STRING "no permission" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_NO_PERMISSION.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 17:
			//IF F-ERRNO = 17
			//STRING "unsupported operation" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_UNSUPPORTED.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 18:
			//IF F-ERRNO = 18
			//STRING "no more locks available" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_NO_LOCKS.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 19:
			//IF F-ERRNO = 19
			//STRING "interface error (9D)" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_INTERFACE_ERROR.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		case 20:
			//IF F-ERRNO = 20
			//STRING "license expired" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_LICENSE_EXPIRED.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		default:
			//STRING "unknown error" DELIMITED BY SIZE
			//INTO ERROR-DESC
			com.veltera.rts.Factory.cp(MSG_UNKNOWN_ERROR.getMemory(),ERROR_DESC.getMemory(),0,64);
			break;
		}
		//PERFORM SHOW-ERROR
		SHOW_ERROR();
		return 0;
	}
	//SHOW-ERROR
	private final int SHOW_ERROR() throws GotoException {
		//MOVE SPACES TO ERROR-MSG
		ERROR_MSG.defaultInitialize();
		//MOVE 0 TO NAMELEN
		NAMELEN.defaultInitialize();
		//STRING "(!) Error " DELIMITED BY SIZE
		//OPERAZIONE DELIMITED BY SPACE
		//": " DELIMITED BY SIZE
		//ERROR-DESC DELIMITED BY SPACE
		//X"00" DELIMITED BY SIZE
		//INTO ERROR-MSG
		ERROR_MSG.string(new CobolVar[]{MSG_ERROR_PREFIX,OPERAZIONE,COLON_SPACE,ERROR_DESC,LOW_VALUE},new CobolVar[]{null,SPACE,null,SPACE,null},new boolean[]{false,true,false,true,false},null); 
		//INSPECT ERROR-MSG TALLYING NAMELEN FOR CHARACTERS BEFORE X"00"
		ERROR_MSG.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{LOW_VALUE},new CobolVar[]{null},new boolean[]{false}); 
		//DISPLAY ERROR-MSG(1:NAMELEN)
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(ERROR_MSG.sub(1,NAMELEN.theValue.intValue()))
				.toString()
		); //$NON-NLS-1$
		//IF F-ERRNO = 19
		if (F_ERRNO.compareTo(NINETEEN)==0) {
			//MOVE 0 TO NAMELEN
			//MOVE 0 TO NAMELEN2
			NAMELEN.defaultInitialize();
			// Errno 19 adds a second line from F-SYSERR and F-ERRMSG, each cut at its first space.
			NAMELEN2.defaultInitialize();
			//INSPECT F-ERRMSG TALLYING NAMELEN FOR CHARACTERS BEFORE SPACE
			F_ERRMSG.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true}); 
			//INSPECT F-SYSERR TALLYING NAMELEN2 FOR CHARACTERS BEFORE SPACE
			F_SYSERR.inspect(new NumericVar[]{NAMELEN2},new int[]{4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true}); 
			//DISPLAY
			//"    Extend Information: "
			//F-SYSERR (1:NAMELEN2) " > " F-ERRMSG (1:NAMELEN)
			ScrFactory.getGUIEnviroment().display(new StringBuffer()
					.append("")
					.append(EXTEND_INFO_LABEL)
					.append(F_SYSERR.sub(1,NAMELEN2.theValue.intValue()))
					.append(ARROW_SEP)
					.append(F_ERRMSG.sub(1,NAMELEN.theValue.intValue()))
					.toString()
			); //$NON-NLS-1$
		}
		// The message is "(!) Error " + OPERAZIONE + ": " + ERROR-DESC, with each of those two cut
		// at its first space. It ends with X"00", and exactly the characters before that byte are
		// displayed.
		return 0;
	}
	//SHOW-USAGE
	private final int SHOW_USAGE() throws GotoException {
		//DISPLAY "Usage is:"
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(USAGE_IS)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY "java OLDISMIGRATE -in2out <input> <output>"
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(USAGE_EXAMPLE_1)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY SPACES
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(BLANK)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY "possible values for in and out:"
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(USAGE_VALUES)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY FORMATS-LIST
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(FORMATS_LIST)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY SPACES
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(BLANK)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY USAGE-INPUT-OUTPUT-NOTE
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(USAGE_INPUT_OUTPUT_NOTE)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY SPACES
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(BLANK)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY EXAMPLE-LABEL
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(EXAMPLE_LABEL)
				.toString()
		); //$NON-NLS-1$
		//DISPLAY USAGE-EXAMPLE-2
		ScrFactory.getGUIEnviroment().display(new StringBuffer()
				.append("")
				.append(USAGE_EXAMPLE_2)
				.toString()
		); //$NON-NLS-1$
		// Every caller ends the program right after the usage text.
		return 0;
	}
}
