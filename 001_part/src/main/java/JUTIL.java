import IT.picosoft.isam.Isam;

import com.veltera.gui.ScreenUtility;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.FileInputStream;

/**
 * Program class that can be started as a Java main or run as a callable. Each instance has its own
 * file buffers and working values, so state is not shared between instances.
 */
public class JUTIL implements VelteraClass, VelteraCall, IsInitial {

	String[] gArgs;

	/**
	 * Stores one array both on this instance and on the Factory. Both fields then refer to the
	 * same array, so a change through either is seen by the other. Always returns true.
	 */
	public boolean _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return true;
	}

	/**
	 * Runs the program until it ends or stops. The loop repeats only when a NewRunUnitException
	 * swaps in another program and argument list. Every other outcome reaches System.exit.
	 */
	public static void main(String[] argv) {
		Object[] mArgv_ = argv;
		int RCP_ = 0;
		// sArgv_ and mArgv_ start as the same array and are always reassigned together when a new
		// run unit arrives.
		Object[] sArgv_ = mArgv_;
		// The GUI factory is set before the first program instance is created.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new JUTIL();
		((JUTIL) call)._setCommandLineArgs(argv);
		// When this returns null, tracing is off; every trace call checks for null first.
		Logger logger = LoggerFactory.get(2);
		while (true) {
			try {
				// The push happens on every pass, and its result replaces call, so the object that
				// runs is the one returned from the stack, not necessarily the one passed in.
				call = Factory.activeCallsPush(call, mArgv_);
				if (logger != null) // trace for ENTER PROGRAM
					logger.info("ENTER PROGRAM 'JUTIL' {");
				// On a normal return, the call's result, as an int, becomes the process exit code.
				RCP_ = ((CobolVar) call.call(sArgv_)).toint();
			} catch (NewRunUnitException e) {
				// restart with the new run unit's program and arguments
				Factory.activeCallsPop();
				// The pop above undoes this iteration's push before the next push, so repeated
				// restarts do not pile up entries.
				call = e.call;
				sArgv_ = mArgv_ = e.argv;
				continue;
			} catch (StopRunException e) {
				// A STOP RUN ends the loop with the exit code it carries.
				RCP_ = e.getExitCode();
			} catch (Exception e) {
				ErrorBox.show(e);
				// Any other exception is shown in an error box and ends the run with exit code
				// 255. This catch must stay after the two specific catches, or they would never be
				// reached.
				RCP_ = 255;
			} finally {
				// The finally block also runs on the continue path, so each restart writes an EXIT
				// trace paired with its ENTER. If activeCallsPush throws before ENTER is logged,
				// an EXIT trace is still written.
				if (logger != null) // trace for EXIT PROGRAM
					logger.info("EXIT PROGRAM 'JUTIL' }");
			}
			// Factory.stopRun runs before System.exit. Because System.exit does not return, the
			// loop never comes round again from here.
			Factory.stopRun(RCP_);
			System.exit(RCP_);
		}
	}

	public int velteraVersion() {
		return 855;
	}

	public int velteraRequired() {
		return 852;
	}

	/**
	 * The first entry is the program name, the same name used in the ENTER and EXIT trace lines.
	 */
	public static final String[] $comp_flags$ = {
			"JUTIL",
			"-jj",
			"-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy",
			"-st" };

	CobolFile file$SEQ;

	/**
	 * Each instance allocates 65536 bytes (64 KiB) here at construction. Together with the LSEQ
	 * buffer, that makes 128 KiB per JUTIL.
	 */
	byte[] file$SEQ$0 = Factory.getMem(65536);

	private static byte[] $classUID$;

	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	private PicX SEQ;

	private PicX REC_SEQ;

	CobolFile file$LSEQ;

	byte[] file$LSEQ$0 = Factory.getMem(65536);

	private PicX LSEQ;

	private PicX REC_LSEQ;

	private byte[] SYSTEM_INFORMATION$0;

	private PicX SYSTEM_INFORMATION;

	private PicX OPERATING_SYSTEM;

	private byte[] IO_FUNCTION$0;

	private NumericVar IO_FUNCTION;

	private byte[] F_ERRNO$0;

	private NumericVar F_ERRNO;

	private byte[] F_NO_LOCK$0;

	private NumericVar F_NO_LOCK;

	private byte[] F_SYSERR$0;

	private PicX F_SYSERR;

	private byte[] F_ERRMSG$0;

	private PicX F_ERRMSG;

	private byte[] KEY_NUM$0;

	private NumericVar KEY_NUM;

	private byte[] OPEN_MODE$0;

	private NumericVar OPEN_MODE;

	private byte[] INFO_MODE$0;

	private NumericVar INFO_MODE;

	private byte[] LOGICAL_INFO$0;

	private PicX LOGICAL_INFO;

	private NumericVar MAX_REC_SIZE;

	private PicX L_COMMA_1;

	private NumericVar MIN_REC_SIZE;

	private PicX L_COMMA_2;

	private NumericVar NUM_KEYS;

	private PicX L_END;

	private byte[] PHYSICAL_INFO$0;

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

	private byte[] KEY_INFO$0;

	private PicX KEY_INFO;

	private PicX KEY_DATA;

	private NumericVar NUM_SEGS;

	private PicX K_COMMA_1;

	private NumericVar DUPS_ALLOWED;

	private PicX SEG_INFO;

	private PicX K_COMMA_2;

	private NumericVar KEY_SIZE;

	private PicX K_COMMA_3;

	private NumericVar KEY_OFFSET;

	private PicX K_END;

	private byte[] RECORD_COUNT_INFO$0;

	private PicX RECORD_COUNT_INFO;

	private NumericVar NUMBER_OF_RECORDS;

	private byte[] OP_CODE$0;

	private PicX OP_CODE;

	private Isam ISAM_INSTANCE;

	private String[] JCPARMS;

	private byte[] INPUT_FILENAME$0;

	private PicX INPUT_FILENAME;

	private byte[] TEMP_FILENAME$0;

	private PicX TEMP_FILENAME;

	private byte[] SEQ_FILENAME$0;

	private PicX SEQ_FILENAME;

	private byte[] HINPUT_FILE$0;

	private NumericVar HINPUT_FILE;

	private byte[] HOUTPUT_FILE$0;

	private NumericVar HOUTPUT_FILE;

	private byte[] ALFABETO$0;

	private PicX ALFABETO;

	private byte[] ALTERNATE_COLLATING_FLG$0;

	private NumericVar ALTERNATE_COLLATING_FLG;

	private byte[] TMP_PIC9$0;

	private NumericVar TMP_PIC9;

	private byte[] IMGSTRING$0;

	private PicX IMGSTRING;

	private NumericVar MIN_RECSIZE;

	private PicX FILLER$2416;

	private NumericVar MAX_RECSIZE;

	private PicX FILLER$2417;

	private NumericVar IMG_NUMKEYS;

	private PicX FILLER$2418;

	private PicX IMG_KEYDESC;

	private byte[] INPUT_REC_BUFFER$0;

	private PicX INPUT_REC_BUFFER;

	private byte[] OUTPUT_REC_BUFFER$0;

	private PicX OUTPUT_REC_BUFFER;

	private byte[] REC_SIZE$0;

	private NumericVar REC_SIZE;

	private byte[] KEYS_DESCRIPTION$0;

	private PicX KEYS_DESCRIPTION;

	private byte[] NUM$0;

	private NumericVar NUM;

	private byte[] CURR_KEY$0;

	private NumericVar CURR_KEY;

	private byte[] CURR_SEG$0;

	private NumericVar CURR_SEG;

	private byte[] CHR_COUNT$0;

	private NumericVar CHR_COUNT;

	private byte[] CHAR_HEX$0;

	private PicX CHAR_HEX;

	private PicX HEX;

	private byte[] OP$0;

	private PicX OP;

	private byte[] NAMELEN$0;

	private NumericVar NAMELEN;

	private byte[] W_NAMELEN$0;

	private NumericVar W_NAMELEN;

	private byte[] ERROR_DESC$0;

	private PicX ERROR_DESC;

	private byte[] ERR$0;

	private NumericVar ERR;

	private byte[] PGM_RTN$0;

	private NumericVar PGM_RTN;

	private byte[] ESITO$0;

	private NumericVar ESITO;

	private byte[] DAT_NAME$0;

	private PicX DAT_NAME;

	private byte[] DAT_SIZE$0;

	private NumericVar DAT_SIZE;

	private byte[] IDX_NAME$0;

	private PicX IDX_NAME;

	private byte[] IDX_SIZE$0;

	private NumericVar IDX_SIZE;

	private byte[] TOT_SIZE$0;

	private NumericVar TOT_SIZE;

	private byte[] FILE_INFO$0;

	private PicX FILE_INFO;

	private NumericVar FILE_SIZE;

	private NumericVar FILE_DATE;

	private NumericVar FILE_TIME;

	private byte[] DATETIME_PRIMA$0;

	private PicX DATETIME_PRIMA;

	private NumericVar DATE_PRIMA;

	private NumericVar TIME_PRIMA;

	private byte[] DATETIME_ADESSO$0;

	private PicX DATETIME_ADESSO;

	private NumericVar DATE_ADESSO;

	private NumericVar TIME_ADESSO;

	private byte[] SEQ_STATUS$0;

	private PicX SEQ_STATUS;

	private byte[] REN_BUFFER1$0;

	private PicX REN_BUFFER1;

	private byte[] REN_BUFFER2$0;

	private PicX REN_BUFFER2;

	private byte[] RESPONSE$0;

	private PicX RESPONSE;

	private byte[] KEYS_DISPLAY$0;

	private PicX KEYS_DISPLAY;

	private PicNumEdit DISP_KEY;

	private PicX FILLER$2419;

	private PicX DISP_DUPS;

	private PicX FILLER$2420;

	private PicNumEdit DISP_SEGS;

	private PicX SEGS_DISPLAY;

	private PicX FILLER$2421;

	private PicNumEdit DISP_SEG;

	private PicX FILLER$2422;

	private PicNumEdit DISP_SG_OFFS;

	private PicX FILLER$2423;

	private PicNumEdit DISP_SG_SIZE;

	private byte[] DISP_OFS$0;

	private PicNumEdit DISP_OFS;

	private byte[] SEQ_TYPE$1$0;

	private PicX SEQ_TYPE$1;

	private byte[] BINARY_TYPE$0;

	private PicX BINARY_TYPE;

	private FileInputStream JBINARYFILE;

	private byte[] READ_BYTES;

	private byte[] _4BYTES$0;

	private PicX _4BYTES;

	private byte[] REC2LEN$0;

	private NumericVar REC2LEN;

	private byte[] PATH_TYPE$0;

	private PicX PATH_TYPE;

	private byte[] BASE_FILE$0;

	private PicX BASE_FILE;

	private byte[] BASELEN$0;

	private NumericVar BASELEN;

	private byte[] VERSION_INFO$0;

	private PicX VERSION_INFO;

	private PicX FILLER$2424;

	private PicX VERSION;

	private byte[] EXT_DAT$0;

	private PicX EXT_DAT;

	private byte[] EXT_L$0;

	private NumericVar EXT_L;

	private byte[] EXT_IDX$0;

	private PicX EXT_IDX;

	private byte[] DUP_FLAG$0;

	private PicX DUP_FLAG;

	private byte[] NUM_READS$0;

	private NumericVar NUM_READS;

	private byte[] NUM_WRITES$0;

	private NumericVar NUM_WRITES;

	private byte[] NUM_DIFF$0;

	private NumericVar NUM_DIFF;

	private byte[] DEL_RECORDS$0;

	private NumericVar DEL_RECORDS;

	private byte[] ENC_KEY$0;

	private PicX ENC_KEY;

	private byte[] NUM_PARMS_JCHECK$0;

	private NumericVar NUM_PARMS_JCHECK;

	private byte[] JCHECK_PARMS$0;

	private PicX JCHECK_PARMS;

	private byte[] J$0;

	private NumericVar J;

	private byte[] JCHECK_RC$0;

	private NumericVar JCHECK_RC;

	private byte[] RC$0;

	private NumericVar RC;

	private byte[] PARA_1$0;

	private PicX PARA_1;

	private byte[] PARA_2$0;

	private PicX PARA_2;

	private byte[] PARA_3$0;

	private PicX PARA_3;

	private byte[] PARA_4$0;

	private PicX PARA_4;

	private byte[] PARA_5$0;

	private PicX PARA_5;

	static final NumericVar $77$;

	static final PicX $182$;

	static final PicX $224$;

	static final PicX $273$;

	static final PicX $204$;

	static final PicX $276$;

	static final PicX $181$;

	static final PicX $131$;

	static final PicX $299$;

	static final PicX $172$;

	static final PicX $245$;

	static final PicX $190$;

	static final PicX $242$;

	static final PicX $252$;

	static final PicX $264$;

	static final PicX $255$;

	static final PicX $257$;

	static final PicX $234$;

	static final PicX $261$;

	static final NumericVar $134$;

	static final PicX $173$;

	static final PicX $217$;

	static final PicX $186$;

	static final PicX $230$;

	static final PicX $161$;

	static final PicX $238$;

	static final LiteralAll $132$;

	static final PicX $141$;

	static final PicX $281$;

	static final PicX $166$;

	static final PicX $201$;

	static final PicX $296$;

	static final PicX $149$;

	static final PicX $249$;

	static final PicX $197$;

	static final NumericVar $113$;

	static final PicX $284$;

	static final PicX $222$;

	static final PicX $137$;

	static final PicX $175$;

	static final PicX $294$;

	static final PicX $143$;

	static final PicX $282$;

	static final PicX $193$;

	static final PicX $210$;

	static final PicX $144$;

	static final PicX $246$;

	static final PicX $200$;

	static final PicX $229$;

	static final PicX $275$;

	static final PicX $207$;

	static final PicX $156$;

	static final PicX $146$;

	static final PicX $32$;

	static final PicX $212$;

	static final PicX $243$;

	static final PicX $165$;

	static final PicX $30$;

	static final PicX $174$;

	static final PicX $292$;

	static final NumericVar $119$;

	static final PicX $153$;

	static final PicX $206$;

	static final PicX $167$;

	static final PicX $278$;

	static final PicX $10$;

	static final PicX $279$;

	static final PicX $297$;

	static final PicX $290$;

	static final PicX $27$;

	static final PicX $208$;

	static final PicX $267$;

	static final PicX $139$;

	static final PicX $205$;

	static final PicX $142$;

	static final PicX $298$;

	static final PicX $288$;

	static final PicX $198$;

	static final PicX $239$;

	static final PicX $147$;

	static final PicX $277$;

	static final PicX $194$;

	static final PicX $184$;

	static final PicX $223$;

	static final PicX $180$;

	static final PicX $28$;

	static final PicX $215$;

	static final PicX $185$;

	static final PicX $168$;

	static final PicX $192$;

	static final PicX $270$;

	static final PicX $216$;

	static final PicX $152$;

	static final PicX $265$;

	static final PicX $289$;

	static final PicX $259$;

	static final PicX $258$;

	static final PicX $225$;

	static final PicX $209$;

	static final PicX $22$;

	static final PicX $247$;

	static final PicX $157$;

	static final PicX $163$;

	static final PicX $227$;

	static final PicX $136$;

	static final PicX $154$;

	static final PicX $251$;

	static final PicX $248$;

	static final PicX $196$;

	static final PicX $253$;

	static final PicX $176$;

	static final PicX $236$;

	static final PicX $189$;

	static final PicX $291$;

	static final PicX $231$;

	static final PicX $150$;

	static final PicX $140$;

	static final PicX $29$;

	static final PicX $287$;

	static final PicX $285$;

	static final NumericVar $55$;

	static final PicX $170$;

	static final PicX $241$;

	static final PicX $283$;

	static final PicX $293$;

	static final PicX $254$;

	static final PicX $23$;

	static final PicX $187$;

	static final PicX $235$;

	static final PicX $191$;

	static final PicX $158$;

	static final PicX $272$;

	static final PicX $199$;

	static final PicX $24$;

	static final PicX $155$;

	static final PicX $295$;

	static final PicX $271$;

	static final PicX $151$;

	static final PicX $268$;

	static final PicX $226$;

	static final PicX $21$;

	static final PicX $286$;

	static final PicX $280$;

	static final NumericVar $46$;

	static final NumericVar $45$;

	static final PicX $159$;

	static final PicX $240$;

	static final PicX $237$;

	static final NumericVar $266$;

	static final NumericVar $42$;

	static final NumericVar $41$;

	static final NumericVar $40$;

	static final PicX $162$;

	static final NumericVar $39$;

	static final NumericVar $6$;

	static final PicX $26$;

	static final PicX $274$;

	static final PicX $25$;

	static final PicX $138$;

	static final PicX $178$;

	static final NumericVar $81$;

	static final NumericVar $54$;

	static final PicX $169$;

	static final PicX $250$;

	static final PicX $211$;

	static final PicX $31$;

	static final PicX $260$;

	static final PicX $171$;

	static final PicX $244$;

	static final PicX $145$;

	static final PicX $221$;

	static final PicX $195$;

	static final PicX $188$;

	static final NumericVar $228$;

}
