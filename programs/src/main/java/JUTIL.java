/*
 * Command-line utility for indexed files. It takes an option word and up to four more words, then
 * does one of these jobs: shows a file's layout, loads records from a binary or line sequential
 * file, unloads records to one, shrinks a file, copies it into another directory, checks or
 * rebuilds it through JCheck, or prints and applies a layout image string. main runs one instance
 * on the runtime's call stack and exits with its code. call binds the words to PARA-1 to PARA-5
 * and runs MAIN, which picks the job, and then MAIN-EXIT, which returns RC as the code. The
 * paragraphs pass results only through instance fields: OPEN-INPUT-FILE leaves the handle in
 * HINPUT-FILE and the name length in NAMELEN, the info paragraphs fill LOGICAL-INFO and
 * KEYS-DESCRIPTION for the make calls, and ESITO and RC carry failure back. Callers therefore run
 * them in a fixed order. I$IO does the indexed-file work, and C$FILEINFO gives file sizes and
 * dates.
 */
import IT.picosoft.isam.Isam;
import IT.picosoft.isam.JCheck;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Program class that can be started as a Java main or run as a callable. Each instance has its own
 * file buffers and working values, so state is not shared between instances.
 * <p>
 * Callable program class holding the jutil command-line utility. call(Object[]) binds up to five
 * parameters, runs the procedure, and returns the GOBACK value or RETURN_CODE. All constant texts
 * and numbers are built once, when the class is loaded.
 * <p>
 * Paragraphs of this program share state through fields, not parameters. OP selects load or
 * unload, and ESITO and RC report failure back. NAMELEN holds the tallied name length, and
 * HINPUT-FILE holds the handle used by every I$IO call after the open.
 * <p>
 * Callable program that works on indexed files through I$IO and C$FILEINFO: temp file creation,
 * record copying, error display, file sizes, key display and rebuild parameters. Paragraphs share
 * state through fields such as NAMELEN and RETURN_CODE, so the order of calls matters.
 */
public class JUTIL implements VelteraClass, VelteraCall, IsInitial {

	/**
	 * Set by _setCommandLineArgs. The program's own arguments reach it through call as PARA-1 to
	 * PARA-5, not through this array.
	 */
	String[] gArgs;

	/**
	 * Stores the words on this instance and on the Factory singleton from Factory.get(), and
	 * returns true in every case. main calls it once, before the first call.
	 */
	public boolean _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return true;
	}

	/**
	 * Entry point when run as a program. The command-line words are both the array recorded on the
	 * active-call stack and the parameters that call binds, so PARA-1 receives the option word.
	 * The loop runs once, unless a NewRunUnitException names another program and arguments to run
	 * in place of this one.
	 */
	public static void main(String[] argv) {
		Object[] mArgv_ = argv;
		int RCP_ = 0;
		Object[] sArgv_ = mArgv_;
		// The GUI factory must be in place before MAIN's first step, which writes the banner
		// through ScrFactory.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new JUTIL();
		((JUTIL) call)._setCommandLineArgs(argv);
		// Level-2 logger. The code allows it to be null, so each trace line is guarded.
		Logger logger = LoggerFactory.get(2);
		while (true) {
			try {
				// The program is pushed onto the runtime's active-call stack with the raw
				// arguments, and the object returned by the push is the one called.
				call = Factory.activeCallsPush(call, mArgv_);
				if (logger != null) // trace for ENTER PROGRAM
					logger.info("ENTER PROGRAM 'JUTIL' {");
				// call returns either the GOBACK value or RETURN-CODE as a CobolVar, and its int
				// value becomes the exit code. For example, RC 255 set by a usage screen gives
				// exit code 255.
				RCP_ = ((CobolVar) call.call(sArgv_)).toint();
			} catch (NewRunUnitException e) {
				// restart with the new run unit's program and arguments
				Factory.activeCallsPop();
				call = e.call;
				// Both argument arrays are replaced, so the next pass binds the new run unit's
				// arguments instead of the original words.
				sArgv_ = mArgv_ = e.argv;
				continue;
			} catch (StopRunException e) {
				// A STOP RUN brings its own exit code. CHECK-RECSIZE-LIMIT throws one with 255 for
				// records over 64 KiB.
				RCP_ = e.getExitCode();
			} catch (Exception e) {
				ErrorBox.show(e);
				// Any other failure is shown in an error box and ends the run with status 255.
				RCP_ = 255;
			} finally {
				if (logger != null) // trace for EXIT PROGRAM
					logger.info("EXIT PROGRAM 'JUTIL' }");
			}
			// Reached after a normal return, a STOP RUN or an error. Factory.stopRun runs before
			// the JVM exits with the same code.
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
     * These flags are passed to Factory.checkCompileFlags when the class is loaded. The first
     * entry is the program name, which matches the name set on the GUI environment in call().
     * It is also the name used in the ENTER and EXIT trace lines.
     */
    public static final String[] $comp_flags$ = { "JUTIL", "-jj",
            "-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy",
            "-st" };

	/**
	 * Binary sequential file. -unload writes records to it, and CHECK-SEQ-FILE opens it to test
	 * that a load source is readable. LOAD-FROM-BINARY reads the source through a FileInputStream
	 * instead, but stages each record in REC-SEQ.
	 */
	CobolFile file$SEQ;

	/**
	 * 64 KiB record storage for SEQ. 65536 is also the limit CHECK-RECSIZE-LIMIT enforces, so any
	 * record that passes the limit fits here.
	 */
	byte[] file$SEQ$0 = Factory.getMem(65536);

    private static byte[] $classUID$ = { 115, 112, 115, 116, 115, 115, 118, 113, 118, 114, 115, 115, 115, 116, 118,
            115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
            114,
            124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

	////////////////////////////////////////////////////////////////////////////////
	// PROGRAM FIELDS                                                             //
	////////////////////////////////////////////////////////////////////////////////
	//{{ PROGRAM-FIELDS

	private byte[] RETURN_CODE$0;

	/**
	 * Receives the result of every I$IO, C$FILEINFO, RENAME and JISAMGEN call. For I$IO it is a
	 * handle or a length, and zero is treated as failure everywhere. For C$FILEINFO and RENAME a
	 * nonzero result is treated as failure. MAIN-EXIT finally overwrites it with RC, and call
	 * returns it.
	 */
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	/**
	 * Holds the last exception caught by LOAD-FROM-BINARY, GET-NUMBER-OF-RECORDS or PRINT-VERSION,
	 * or the AtEndException of LOAD-FROM-LINESEQ. It is only stored.
	 */
	private Throwable EXCEPTION_OBJECT;

	private PicX SEQ;

	private PicX REC_SEQ;

	/**
	 * Line sequential file, one record per line. -loadtext reads it and -unloadtext writes it. Its
	 * record area REC-LSEQ is the 64 KiB buffer file$LSEQ$0.
	 */
	CobolFile file$LSEQ;

	byte[] file$LSEQ$0 = Factory.getMem(65536);

	private PicX LSEQ;

	private PicX REC_LSEQ;

	private byte[] SYSTEM_INFORMATION$0;

	private PicX SYSTEM_INFORMATION;

	/**
	 * The first 10 bytes of SYSTEM-INFORMATION. GET-BASEFILE-NAME compares it with Windows names
	 * cut to 10 characters, such as 'Windows Se' and 'Windows 8.', so that the whole field is
	 * compared.
	 */
	private PicX OPERATING_SYSTEM;

	private byte[] IO_FUNCTION$0;

	/**
	 * Function number passed to I$IO. As the paragraphs use it: 1 open, 2 close, 3 make, 4 info, 6
	 * read next, 9 write and 10 rewrite. 13 is used on whole file names in SHRINK and
	 * REMOVE-TEMPILE.
	 */
	private NumericVar IO_FUNCTION;

	private byte[] F_ERRNO$0;

	/**
	 * Error number that I$IO leaves in shared storage after a failed call. ERRORE-IO maps 1 to 20
	 * to text. The loads treat 7 specially for duplicates, 8 ends a read-next loop quietly, and 17
	 * from the collating query is taken to mean there is no alternate sequence.
	 */
	private NumericVar F_ERRNO;

	private byte[] F_NO_LOCK$0;

	/**
	 * Set to 1 by IO-NEXT-CICLE before its reads. I$IO sees it through the shared storage of the
	 * same name.
	 */
	private NumericVar F_NO_LOCK;

	private byte[] F_SYSERR$0;

	/**
	 * System text and message text that I$IO may leave after a failure. ERRORE-IO prints each one
	 * only when it holds some text.
	 */
	private PicX F_SYSERR;

	private byte[] F_ERRMSG$0;

	private PicX F_ERRMSG;

	private byte[] KEY_NUM$0;

	/**
	 * Key passed to each read-next call. IO-NEXT-CICLE sets it to 0 before its loop.
	 */
	private NumericVar KEY_NUM;

	private byte[] OPEN_MODE$0;

	/**
	 * Mode for the I$IO opens. It is 0 for a plain open, 2 + 1536 = 1538 for the load open (OP =
	 * L) and 1 + 1536 = 1537 for the temporary file. Each value rises by 4096 when an encryption
	 * key is set, so a keyed load opens with 5634.
	 */
	private NumericVar OPEN_MODE;

	private byte[] INFO_MODE$0;

	/**
	 * Selector for I$IO function 4. As the paragraphs use it: -1 fills the logical info, -4 the
	 * record count, -5 the collating table, and 0 upward selects a key number.
	 */
	private NumericVar INFO_MODE;

	private byte[] LOGICAL_INFO$0;

	/**
	 * Filled by GET-LOGICAL-INFO. CHECK-RECSIZE-LIMIT reads the maximum size from it,
	 * GET-KEY-DESCRIPTION reads the key count, and SHOW-INFO reads it for display. The make call
	 * of CREATE-TEMP-FILE receives it unchanged, so the copy gets the input's sizes and key count.
	 * MAKE-IMG fills it from the image string instead.
	 */
	private PicX LOGICAL_INFO;

	private NumericVar MAX_REC_SIZE;

	private PicX L_COMMA_1;

	private NumericVar MIN_REC_SIZE;

	private PicX L_COMMA_2;

	private NumericVar NUM_KEYS;

	private PicX L_END;

	private byte[] PHYSICAL_INFO$0;

	/**
	 * Filled only by CREATE-TEMP-FILE, which sets every number to zero except the encrypted flag,
	 * before its make call. MAKE-IMG passes it as it stands.
	 */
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

	/**
	 * Refilled for each key by GET-KEY-DESCRIPTION. KEY-SIZE and KEY-OFFSET are then read per
	 * segment from its 16 entries.
	 */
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

	/**
	 * Holds the file.index setting first and then the option word. It is 10 bytes long, and the
	 * tests in MAIN look at no more than its first 8.
	 */
	private PicX OP_CODE;

	/**
	 * Opened only inside GET-NUMBER-OF-RECORDS to read the deleted-record count, then closed and
	 * set back to null.
	 */
	private Isam ISAM_INSTANCE;

	/**
	 * Built fresh for each CALL-JCHECK from the filled slots of JCHECK-PARMS, as the String array
	 * that JCheck.call takes.
	 */
	private String[] JCPARMS;

	private byte[] INPUT_FILENAME$0;

	/**
	 * The indexed file's name, taken from PARA-2. OPEN-INPUT-FILE turns its blanks into NUL,
	 * INPUT-FILE-EXTENSION may cut off a typed data suffix, and GET-BASEFILE-NAME rebuilds it with
	 * the suffix.
	 */
	private PicX INPUT_FILENAME;

	private byte[] TEMP_FILENAME$0;

	/**
	 * Name of the copy that CREATE-TEMP-FILE makes from the current time's digits, with no
	 * directory part. SHRINK and -convert later rename the copy's data and index files from this
	 * name.
	 */
	private PicX TEMP_FILENAME;

	private byte[] SEQ_FILENAME$0;

	/**
	 * The third command-line word. Depending on the job it is the sequential file, the -convert
	 * target directory, -x for -info, the first rebuild option, or the -makeimg image string.
	 * GET-BASEFILE-NAME also uses it as scratch.
	 */
	private PicX SEQ_FILENAME;

	private byte[] HINPUT_FILE$0;

	/**
	 * Handle of the open input file. It is taken from RETURN-CODE after a successful open, and
	 * every info, read, write and close on that file passes it back to I$IO.
	 */
	private NumericVar HINPUT_FILE;

	private byte[] HOUTPUT_FILE$0;

	/**
	 * Handle of the temporary file opened by CREATE-TEMP-FILE. IO-NEXT-CICLE writes to it and
	 * CLOSE-TEMP-FILE closes it.
	 */
	private NumericVar HOUTPUT_FILE;

	private byte[] ALFABETO$0;

	/**
	 * 256-byte collating table from the -5 info query. The make call receives it only when
	 * ALTERNATE-COLLATING-FLG is 1, and SHOW-ALPHABET prints it.
	 */
	private PicX ALFABETO;

	private byte[] ALTERNATE_COLLATING_FLG$0;

	/**
	 * 1 when the input file answered the collating query, 0 when the query failed with error 17.
	 */
	private NumericVar ALTERNATE_COLLATING_FLG;

	private byte[] TMP_PIC9$0;

	/**
	 * Numeric copy of a key's edited segment count, which SHOW-KEYS-STRUCTURE uses as its loop
	 * limit.
	 */
	private NumericVar TMP_PIC9;

	private byte[] IMGSTRING$0;

	/**
	 * Image string printed by GET-IMG. Its numbers and commas sit at fixed offsets, and the key
	 * description starts at offset 16.
	 */
	private PicX IMGSTRING;

	private NumericVar MIN_RECSIZE;

	private PicX FILLER$2416;

	private NumericVar MAX_RECSIZE;

	private PicX FILLER$2417;

	private NumericVar IMG_NUMKEYS;

	private PicX FILLER$2418;

	private PicX IMG_KEYDESC;

	private byte[] INPUT_REC_BUFFER$0;

	/**
	 * Read buffer of IO-NEXT-CICLE. It and OUTPUT-REC-BUFFER are 64 KiB each and are cleared
	 * before every record.
	 */
	private PicX INPUT_REC_BUFFER;

	private byte[] OUTPUT_REC_BUFFER$0;

	private PicX OUTPUT_REC_BUFFER;

	private byte[] REC_SIZE$0;

	/**
	 * Length of the current record. It comes from the read-next result, the text line length, the
	 * -loadr2 length prefix, or the low five digits of the maximum size. Its five digits hold up
	 * to 99999, which covers the 65536 limit.
	 */
	private NumericVar REC_SIZE;

	private byte[] KEYS_DESCRIPTION$0;

	/**
	 * Text layout of the keys. GET-KEY-DESCRIPTION or MAKE-IMG builds it, it is ended by NUL, and
	 * the make calls of CREATE-TEMP-FILE and MAKE-IMG read it. The area is 4096 bytes.
	 */
	private PicX KEYS_DESCRIPTION;

	private byte[] NUM$0;

	/**
	 * Write position inside KEYS-DESCRIPTION, then its tallied length, and in SHOW-ALPHABET the
	 * table position from 1 to 255.
	 */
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

	/**
	 * One-letter job code read by the shared paragraphs: L for the loads, U for the unloads and S
	 * for the copy into the temporary file. OPEN-INPUT-FILE, CHECK-SEQ-FILE and IO-NEXT-CICLE
	 * branch on it.
	 */
	private PicX OP;

	private byte[] NAMELEN$0;

	/**
	 * Length of a name, reset and tallied again by many paragraphs, so its value is the one the
	 * last paragraph left. For example, after GET-FILE-SIZE it is the length of the data file name
	 * with its suffix. ERRORE-IO also resets it.
	 */
	private NumericVar NAMELEN;

	private byte[] W_NAMELEN$0;

	/**
	 * Keeps the full NAMELEN while INPUT-FILE-EXTENSION scans back. In -convert it is the backward
	 * scan index that finds the last path separator.
	 */
	private NumericVar W_NAMELEN;

	private byte[] ERROR_DESC$0;

	private PicX ERROR_DESC;

	private byte[] ERR$0;

	private NumericVar ERR;

	private byte[] PGM_RTN$0;

	private NumericVar PGM_RTN;

	private byte[] ESITO$0;

	/**
	 * Success flag of a job: 1 while every step has worked. The open, info and make paragraphs set
	 * it to 0 on failure, and the callers test it before each next step. OPEN-INPUT-FILE never
	 * sets it to 1, so callers do that first.
	 */
	private NumericVar ESITO;

	private byte[] DAT_NAME$0;

	/**
	 * Data and index file names with their suffixes and an ending NUL, as built by GET-FILE-SIZE.
	 * GET-LASTMODDATE and CHECK-LASTMODDATE also build IDX-NAME.
	 */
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

	/**
	 * Receives C$FILEINFO results: the size, the date and the time of the file that was asked
	 * about.
	 */
	private PicX FILE_INFO;

	private NumericVar FILE_SIZE;

	private NumericVar FILE_DATE;

	private NumericVar FILE_TIME;

	private byte[] DATETIME_PRIMA$0;

	/**
	 * Index file date and time before JCheck runs. DATETIME-ADESSO holds them after the run, and
	 * CHECK-LASTMODDATE compares the two.
	 */
	private PicX DATETIME_PRIMA;

	private NumericVar DATE_PRIMA;

	private NumericVar TIME_PRIMA;

	private byte[] DATETIME_ADESSO$0;

	private PicX DATETIME_ADESSO;

	private NumericVar DATE_ADESSO;

	private NumericVar TIME_ADESSO;

	private byte[] SEQ_STATUS$0;

	/**
	 * Two-character file status after each SEQ or LSEQ operation. Only CHECK-SEQ-FILE tests it,
	 * against 00.
	 */
	private PicX SEQ_STATUS;

	private byte[] REN_BUFFER1$0;

	/**
	 * Source and target names for RENAME, each ended by NUL. -convert also uses REN-BUFFER2 for
	 * its directory test.
	 */
	private PicX REN_BUFFER1;

	private byte[] REN_BUFFER2$0;

	private PicX REN_BUFFER2;

	private byte[] RESPONSE$0;

	private PicX RESPONSE;

	private byte[] KEYS_DISPLAY$0;

	/**
	 * Table of formatted key lines and segment lines. GET-KEY-DESCRIPTION fills it and
	 * SHOW-KEYS-STRUCTURE prints it.
	 */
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

	/**
	 * B for -unload, which writes the binary SEQ file, or L for -unloadtext, which writes LSEQ.
	 * UNLOAD-TO-SEQUENTIAL and IO-NEXT-CICLE read it.
	 */
	private PicX SEQ_TYPE$1;

	private byte[] BINARY_TYPE$0;

	/**
	 * N for -load, where every record is read at the file's maximum size, or R for -loadr2, where
	 * each record has its own length prefix.
	 */
	private PicX BINARY_TYPE;

	private FileInputStream JBINARYFILE;

	/**
	 * Byte array for each FileInputStream read. It is sized to the length wanted: 4 for a prefix,
	 * REC-SIZE for a record, 8 for the version header.
	 */
	private byte[] READ_BYTES;

	private byte[] _4BYTES$0;

	private PicX _4BYTES;

	private byte[] REC2LEN$0;

	/**
	 * Binary length item that the four prefix bytes are copied into, so that they can be read as a
	 * number.
	 */
	private NumericVar REC2LEN;

	private byte[] PATH_TYPE$0;

	/**
	 * Path separator chosen by GET-BASEFILE-NAME: a backslash on the listed Windows names and a
	 * slash on any other system. -convert joins directory and name with it.
	 */
	private PicX PATH_TYPE;

	private byte[] BASE_FILE$0;

	/**
	 * Holds the prefix settings read in MAIN first, and later the data file name without suffix
	 * from GET-BASEFILE-NAME.
	 */
	private PicX BASE_FILE;

	private byte[] BASELEN$0;

	private NumericVar BASELEN;

	private byte[] VERSION_INFO$0;

	private PicX VERSION_INFO;

	private PicX FILLER$2424;

	private PicX VERSION;

	private byte[] EXT_DAT$0;

	/**
	 * Data suffix, '.dat' unless set otherwise. EXT-L is its length up to the first blank, and
	 * EXT-IDX is the index suffix.
	 */
	private PicX EXT_DAT;

	private byte[] EXT_L$0;

	private NumericVar EXT_L;

	private byte[] EXT_IDX$0;

	private PicX EXT_IDX;

	private byte[] DUP_FLAG$0;

	/**
	 * First letter of the fourth word, upper-cased. For the loads it must be blank, A or U. For
	 * -rebuild it is the second option, A or F.
	 */
	private PicX DUP_FLAG;

	private byte[] NUM_READS$0;

	/**
	 * Records read in the current job: read-next results in copies and unloads, source records in
	 * loads. -convert reports it as the number of records added.
	 */
	private NumericVar NUM_READS;

	private byte[] NUM_WRITES$0;

	/**
	 * Records that I$IO wrote on the first try during a load. Duplicates that were skipped or
	 * rewritten are not counted.
	 */
	private NumericVar NUM_WRITES;

	private byte[] NUM_DIFF$0;

	/**
	 * Difference shown after a load, as records skipped or updated, or in SHRINK, as deleted
	 * records to remove.
	 */
	private NumericVar NUM_DIFF;

	private byte[] DEL_RECORDS$0;

	/**
	 * Deleted-record count read through Isam by GET-NUMBER-OF-RECORDS.
	 */
	private NumericVar DEL_RECORDS;

	private byte[] ENC_KEY$0;

	/**
	 * Encryption key, taken from the file.encryption.key setting or from a leading -e= word. When
	 * it is set, the opens add 4096 and JCheck receives an -e argument.
	 */
	private PicX ENC_KEY;

	private byte[] NUM_PARMS_JCHECK$0;

	private NumericVar NUM_PARMS_JCHECK;

	private byte[] JCHECK_PARMS$0;

	/**
	 * JCheck arguments, one per 256-byte slot. J points at the last slot filled.
	 */
	private PicX JCHECK_PARMS; // array

	private byte[] J$0;

	/**
	 * Index into JCHECK-PARMS. Each paragraph raises it by one before it fills the next slot.
	 */
	private NumericVar J;

	private byte[] JCHECK_RC$0;

	/**
	 * Result of JCheck.call. A value above zero sets RC to 3.
	 */
	private NumericVar JCHECK_RC;

	private byte[] RC$0;

	/**
	 * Exit status of the run, 0 at start. It becomes 255 for usage screens and most failures, and
	 * 3 for a JCheck result above zero or I$IO error 6. MAIN-EXIT copies it into RETURN-CODE.
	 */
	private NumericVar RC;

	private byte[] PARA_1$0;

	/**
	 * Up to five caller parameters, bound by call from its argument array. PARA-1 is the option
	 * word, or -e=key before MAIN shifts the words down.
	 */
	private PicX PARA_1;

	private byte[] PARA_2$0;

	private PicX PARA_2;

	private byte[] PARA_3$0;

	private PicX PARA_3;

	private byte[] PARA_4$0;

	private PicX PARA_4;

	private byte[] PARA_5$0;

	private PicX PARA_5;
	//}} PROGRAM-FIELDS

	//{{ PROGRAM-MEMORY-SECTION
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
	//}} PROGRAM-MEMORY-SECTION

	static final PicX NULL_CHAR;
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

    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) { // checkCompileFlags missing from this runtime
        }
        // 65536, the largest maximum record size CHECK-RECSIZE-LIMIT lets through. A file that
        // declares 65537 stops the run.
        $77$ = Factory.getNumLiteral(65536L, 5, 0, false);
        $182$ = Factory.getStrLiteral("-gen");
        $224$ = Factory.getStrLiteral("Unloading data to ");
        $273$ = Factory.getStrLiteral("      -info       filename [-x]");
        $204$ = Factory.getStrLiteral("Shrinking file...");
        $276$ = Factory.getStrLiteral("      -loadtext   filename line_sequential_file [A|U]");
        $181$ = Factory.getStrLiteral("-g");
        $131$ = Factory.getStrLiteral(",");
        $299$ = Factory.getStrLiteral(new byte[] { 0 });
        $172$ = Factory.getStrLiteral("-s");
        $245$ = Factory.getStrLiteral("file locked");
        $190$ = Factory.getStrLiteral("# of records:            ");
        $242$ = Factory.getStrLiteral("record not found");
        $252$ = Factory.getStrLiteral("no more locks available");
        $264$ = Factory.getStrLiteral("(!) MAKE failed, errno = ");
        $255$ = Factory.getStrLiteral("unknown error");
        $257$ = Factory.getStrLiteral("Key  Dups Segments");
        $234$ = Factory.getStrLiteral("(!) ");
        $261$ = Factory.getStrLiteral("-f");
        // 255, the last ALFABETO position that SHOW-ALPHABET prints.
        $134$ = Factory.getNumLiteral(255L, 3, 0, false);
        $173$ = Factory.getStrLiteral("-r");
        $217$ = Factory.getStrLiteral("...");
        $186$ = Factory.getStrLiteral("\\");
        $230$ = Factory.getStrLiteral(": ");
        $161$ = Factory.getStrLiteral("");
        $238$ = Factory.getStrLiteral("mode clash");
        // ALL NUL, the initial value of L-END, P-END and K-END, so each info string ends with a
        // NUL byte.
        $132$ = Factory.getAllLiteral(new byte[] { 0 } );
        $141$ = Factory.getStrLiteral("C");
        $281$ = Factory.getStrLiteral("      -rebuild    filename [A] [F]");
        $166$ = Factory.getStrLiteral("-load ");
        $201$ = Factory.getStrLiteral("-e");
        $296$ = Factory.getStrLiteral("jutil [-e=encryption_key] -convert filename directory");
        $149$ = Factory.getStrLiteral("file.encryption.key");
        $249$ = Factory.getStrLiteral("file not found or not a valid jisam archive");
        $197$ = Factory.getStrLiteral("total file size (bytes): ");
        // -1, the value FileInputStream.read returns at end of stream. It ends the read loop of
        // LOAD-FROM-BINARY.
        $113$ = Factory.getNumLiteral(-1L, 1, 0, false);
        $284$ = Factory.getStrLiteral("      -gen        [filelist] [directory]");
        $222$ = Factory.getStrLiteral(" records skipped.");
        $137$ = Factory.getStrLiteral("-X");
        $175$ = Factory.getStrLiteral("-ch");
        $294$ = Factory.getStrLiteral("jutil [-e=encryption_key] -rebuild filename [A] [F]");
        $143$ = Factory.getStrLiteral("B");
        $282$ = Factory.getStrLiteral("      -getimg     filename");
        $193$ = Factory.getStrLiteral("record size:             ");
        $210$ = Factory.getStrLiteral("New number of records:     ");
        $144$ = Factory.getStrLiteral("N");
        $246$ = Factory.getStrLiteral("record size changed");
        $200$ = Factory.getStrLiteral("no");
        $229$ = Factory.getStrLiteral("error on ");
        $275$ = Factory.getStrLiteral("      -unload     filename binary_sequential_file");
        $207$ = Factory.getStrLiteral("Operation aborted.");
        $156$ = Factory.getStrLiteral("file.index.data_suffix");
        $146$ = Factory.getStrLiteral("jutil ");
        $32$ = Factory.getStrLiteral("Windows 10");
        $212$ = Factory.getStrLiteral("Replace original file? (y/n) ");
        $243$ = Factory.getStrLiteral("undefined record");
        $165$ = Factory.getStrLiteral("A");
        $30$ = Factory.getStrLiteral("Windows 8");
        $174$ = Factory.getStrLiteral("-c");
        $292$ = Factory.getStrLiteral("jutil [-e=encryption_key] -shrink filename");
        // 1536, added to the open code for the load open and for the temporary file's open.
        $119$ = Factory.getNumLiteral(1536L, 4, 0, false);
        $153$ = Factory.getStrLiteral("file_prefix");
        $206$ = Factory.getStrLiteral("Use -check and -rebuild before shrinking.");
        $167$ = Factory.getStrLiteral("-loadt");
        $278$ = Factory.getStrLiteral("      -loadr2     filename binary_sequential_file [A|U]");
        // Y is both the answer that lets SHRINK replace the file and the duplicates mark shown for
        // a key.
        $10$ = Factory.getStrLiteral("Y");
        $279$ = Factory.getStrLiteral("      -shrink     filename");
        $297$ = Factory.getStrLiteral("jutil [-e=encryption_key] -getimg filename");
        $290$ = Factory.getStrLiteral("jutil [-e=encryption_key] -unloadtext filename line_sequential_file");
        $27$ = Factory.getStrLiteral("Windows 7");
        $208$ = Factory.getStrLiteral("Initial number of records: ");
        $267$ = Factory.getStrLiteral("'");
        $139$ = Factory.getStrLiteral("L");
        $205$ = Factory.getStrLiteral("Record inconsistency detected!");
        $142$ = Factory.getStrLiteral(" ");
        $298$ = Factory.getStrLiteral("jutil [-e=encryption_key] -makeimg filename imagestring");
        $288$ = Factory.getStrLiteral("jutil [-e=encryption_key] -unload filename binary_sequential_file");
        $198$ = Factory.getStrLiteral("alt.collating seq.:      ");
        $239$ = Factory.getStrLiteral("record locked");
        $147$ = Factory.getStrLiteral("version 2016 R1");
        $277$ = Factory.getStrLiteral("      -unloadtext filename line_sequential_file");
        $194$ = Factory.getStrLiteral("record size (min/max):   ");
        $184$ = Factory.getStrLiteral("-get");
        $223$ = Factory.getStrLiteral(" records updated.");
        $180$ = Factory.getStrLiteral("loading records...");
        $28$ = Factory.getStrLiteral("WINDOWS");
        $215$ = Factory.getStrLiteral("Operation completed.");
        $185$ = Factory.getStrLiteral("-m");
        $168$ = Factory.getStrLiteral("-loadr");
        $192$ = Factory.getStrLiteral("# of keys:               ");
        $270$ = Factory.getStrLiteral("Operation not permitted on file whose record is larger than 64 KB");
        $216$ = Factory.getStrLiteral("Loading data from ");
        $152$ = Factory.getStrLiteral("jisam");
        $265$ = Factory.getStrLiteral("file created");
        $289$ = Factory.getStrLiteral("jutil [-e=encryption_key] -loadtext filename line_sequential_file [A|U]");
        $259$ = Factory.getStrLiteral("-y");
        $258$ = Factory.getStrLiteral("   Seg.   Offset    Size");
        $225$ = Factory.getStrLiteral(" records unloaded");
        $209$ = Factory.getStrLiteral("Deleted records to remove: ");
        $22$ = Factory.getStrLiteral("Windows 98");
        $247$ = Factory.getStrLiteral("record mismatch");
        $157$ = Factory.getStrLiteral(".dat");
        $163$ = Factory.getStrLiteral("-l");
        // errors_ok is set to "1" for the test open in CHECK-SEQ-FILE and set back to "0" after
        // it.
        $227$ = Factory.getStrLiteral("1");
        $136$ = Factory.getStrLiteral("-x");
        $154$ = Factory.getStrLiteral("file.prefix");
        $251$ = Factory.getStrLiteral("unsupported operation");
        $248$ = Factory.getStrLiteral("no more memory");
        $196$ = Factory.getStrLiteral("index file size (bytes): ");
        $253$ = Factory.getStrLiteral("interface error (9D)");
        $176$ = Factory.getStrLiteral("-co");
        $236$ = Factory.getStrLiteral("i$io parameter error");
        $189$ = Factory.getStrLiteral("version:                 ");
        $291$ = Factory.getStrLiteral("jutil [-e=encryption_key] -loadr2 filename binary_sequential_file [A|U]");
        $231$ = Factory.getStrLiteral("0");
        $150$ = Factory.getStrLiteral("-e=");
        $140$ = Factory.getStrLiteral("U");
        $29$ = Factory.getStrLiteral("Windows Se");
        $287$ = Factory.getStrLiteral("jutil [-e=encryption_key] -load filename binary_sequential_file [A|U]");
        $285$ = Factory.getStrLiteral("      -convert    filename directory");
        // 32 and 127 bound SHOW-ALPHABET: only ORD values strictly between them are printed as
        // characters.
        $55$ = Factory.getNumLiteral(32L, 2, 0, false);
        $170$ = Factory.getStrLiteral("-unload ");
        $241$ = Factory.getStrLiteral("duplicated record");
        $283$ = Factory.getStrLiteral("      -makeimg    filename imgstring");
        $293$ = Factory.getStrLiteral("jutil [-e=encryption_key] -check filename");
        $254$ = Factory.getStrLiteral("license expired");
        $23$ = Factory.getStrLiteral("Windows Me");
        $187$ = Factory.getStrLiteral("/");
        $235$ = Factory.getStrLiteral("system error");
        $191$ = Factory.getStrLiteral("# of deleted records:    ");
        $158$ = Factory.getStrLiteral("file.index.index_suffix");
        $272$ = Factory.getStrLiteral("jutil [-e=encryption_key]");
        $199$ = Factory.getStrLiteral("yes");
        $24$ = Factory.getStrLiteral("Windows 20");
        $155$ = Factory.getStrLiteral("code_prefix");
        $295$ = Factory.getStrLiteral("jutil [-e=encryption_key] -gen [filelist] [directory]");
        $271$ = Factory.getStrLiteral("Usage is:");
        $151$ = Factory.getStrLiteral("file.index");
        $268$ = Factory.getStrLiteral("' ");
        $226$ = Factory.getStrLiteral("errors_ok");
        $21$ = Factory.getStrLiteral("Windows 95");
        $286$ = Factory.getStrLiteral("jutil [-e=encryption_key] -info filename [-x]");
        $280$ = Factory.getStrLiteral("      -check      filename");
        // 8 is the error number that ends a read-next loop quietly, and also the byte count
        // PRINT-VERSION must read.
        $46$ = Factory.getNumLiteral(8L, 1, 0, false);
        // 7 is the error number that the loads handle through DUP-FLAG; ERRORE-IO words it as a
        // duplicated record.
        $45$ = Factory.getNumLiteral(7L, 1, 0, false);
        $159$ = Factory.getStrLiteral(".idx");
        $240$ = Factory.getStrLiteral("file broken");
        $237$ = Factory.getStrLiteral("too many files opened");
        $266$ = Factory.getNumLiteral(127L, 3, 0, false);
        $42$ = Factory.getNumLiteral(4L, 1, 0, false);
        $41$ = Factory.getNumLiteral(3L, 1, 0, false);
        // 2 serves twice: the loops 'while 1 != 2' run until a break, and the load open mode is 2
        // + 1536.
        $40$ = Factory.getNumLiteral(2L, 1, 0, false);
        $162$ = Factory.getStrLiteral("-i");
        $39$ = Factory.getNumLiteral(1L, 1, 0, false);
        $6$ = Factory.getNumLiteral(0L, 1, 0, false);
        $26$ = Factory.getStrLiteral("Windows Vi");
        $274$ = Factory.getStrLiteral("      -load       filename binary_sequential_file [A|U]");
        $25$ = Factory.getStrLiteral("Windows XP");
        $138$ = Factory.getStrLiteral("S");
        $178$ = Factory.getStrLiteral("target directory is invalid");
        // 17, the error from the collating query that GET-COLLATING-SEQUENCE takes to mean there
        // is no alternate sequence.
        $81$ = Factory.getNumLiteral(17L, 2, 0, false);
        // 16, the number of characters SHOW-ALPHABET prints on each line.
        $54$ = Factory.getNumLiteral(16L, 2, 0, false);
        $169$ = Factory.getStrLiteral("-u");
        $250$ = Factory.getStrLiteral("no permission");
        $211$ = Factory.getStrLiteral("No need to shrink.");
        $31$ = Factory.getStrLiteral("Windows 8.");
        $260$ = Factory.getStrLiteral("F");
        $171$ = Factory.getStrLiteral("-unloadt");
        $244$ = Factory.getStrLiteral("disk full");
        $145$ = Factory.getStrLiteral("R");
        $221$ = Factory.getStrLiteral(" new records added.");
        $195$ = Factory.getStrLiteral("data file size (bytes):  ");
        $188$ = Factory.getStrLiteral(" [j-isam archive]");
        // Two-digit zero, compared with SEQ-STATUS as the status 00 of a good open.
        $228$ = Factory.getNumLiteral(0L, 2, 0, false);
        // The names below stand for literals built above, under the names that the file-handling
        // paragraphs give them: NULL_CHAR is the one-byte NUL that names are cut at, the
        // ERR_MSG_n texts are the I$IO error numbers 1 to 20 in order, EXPECTED_ERRNO is error 8
        // (record not found), which ends a read-next loop at the end of the file, and the -y/-f
        // values go to JCheck for the A/F options of -rebuild.
        NULL_CHAR = $299$;
        BLANKS = $142$;
        ZERO = $6$;
        ONE = $39$;
        LOOP_LIMIT = $40$;
        OPEN_FLAGS = $119$;
        EXPECTED_ERRNO = $46$;
        ERR_HEADER = $234$;
        ERR_MSG_1 = $235$;
        ERR_MSG_2 = $236$;
        ERR_MSG_3 = $237$;
        ERR_MSG_4 = $238$;
        ERR_MSG_5 = $239$;
        ERR_MSG_6 = $240$;
        ERR_MSG_7 = $241$;
        ERR_MSG_8 = $242$;
        ERR_MSG_9 = $243$;
        ERR_MSG_10 = $244$;
        ERR_MSG_11 = $245$;
        ERR_MSG_12 = $246$;
        ERR_MSG_13 = $247$;
        ERR_MSG_14 = $248$;
        ERR_MSG_15 = $249$;
        ERR_MSG_16 = $250$;
        ERR_MSG_17 = $251$;
        ERR_MSG_18 = $252$;
        ERR_MSG_19 = $253$;
        ERR_MSG_20 = $254$;
        ERR_MSG_DEFAULT = $255$;
        KEYS_HEADER = $257$;
        SEGS_HEADER = $258$;
        SEPARATOR = $161$;
        SEQ_MARK_A = $136$;
        SEQ_MARK_B = $137$;
        OP_COPY_CODE = $138$;
        OP_WRITE_CODE = $140$;
        OP_SKIP_CODE = $141$;
        SEQ_TYPE_SEQ = $143$;
        YES_LITERAL = $165$;
        YES_VALUE = $259$;
        NO_LITERAL = $260$;
        NO_VALUE = $261$;
        DEFAULT_PARM = $173$;
    }

	/**
	 * Builds every data item on its storage: each storage array before the items laid on it, each
	 * group before its children, with the offsets the procedure relies on. The record areas of SEQ
	 * and LSEQ lie in the 64 KiB buffers allocated with the instance; F-ERRNO, F-NO-LOCK, F-SYSERR
	 * and F-ERRMSG lie in the shared storage that I$IO reads and writes under the same names.
	 */
	public JUTIL() {
		// SEQ's record storage is the instance buffer file$SEQ$0, and REC-SEQ covers the same
		// 65536 bytes from offset 0. Writing REC-SEQ therefore fills the file's record area.
		SEQ = Factory.getVarAlphanum(file$SEQ$0, 0, 65536, false, null, null, null, "SEQ", false, false);
		REC_SEQ = Factory.getVarAlphanum(SEQ, 0, 65536, false, null, null, null, "REC-SEQ", false, false);
		LSEQ = Factory.getVarAlphanum(file$LSEQ$0, 0, 65536, false, null, null, null, "LSEQ", false, false);
		REC_LSEQ = Factory.getVarAlphanum(LSEQ, 0, 65536, false, null, null, null, "REC-LSEQ", false, false);
		// Receives the 66 bytes of system information. Only the first 10, OPERATING-SYSTEM, are
		// read.
		SYSTEM_INFORMATION$0 = Factory.getMem(66);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 66, false, null, null, null, "SYSTEM-INFORMATION", false, false);
		OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
		IO_FUNCTION$0 = Factory.getMem(1);
		// One unsigned binary byte, enough for the function numbers 1 to 13 used here.
		IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION$0, 0, 1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
		// The four I$IO status items are EXTERNAL: I$IO writes the same shared storage by name.
		F_ERRNO$0 = Factory.getSharedMem("F_ERRNO", 2);
		F_ERRNO = Factory.getVarCompN(F_ERRNO$0, 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
		F_NO_LOCK$0 = Factory.getSharedMem("F_NO_LOCK", 2);
		F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK$0, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
		F_SYSERR$0 = Factory.getSharedMem("F_SYSERR", 16);
		F_SYSERR = Factory.getVarAlphanumPrv(F_SYSERR$0, 0, 16, true, null, null, null, "F-SYSERR", false, false);
		F_ERRMSG$0 = Factory.getSharedMem("F_ERRMSG", 256);
		F_ERRMSG = Factory.getVarAlphanumPrv(F_ERRMSG$0, 0, 256, true, null, null, null, "F-ERRMSG", false, false);
		KEY_NUM$0 = Factory.getMem(2);
		KEY_NUM = Factory.getVarCompN(KEY_NUM$0, 0, 2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
		OPEN_MODE$0 = Factory.getMem(2);
		OPEN_MODE = Factory.getVarCompN(OPEN_MODE$0, 0, 2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false);
		INFO_MODE$0 = Factory.getMem(2);
		INFO_MODE = Factory.getVarCompN(INFO_MODE$0, 0, 2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false);
		// LOGICAL-INFO: 10-digit max size, comma, 10-digit min size, comma, 3-digit key count, NUL.
		// GET-IMG and LOAD-FROM-BINARY copy its digits by these absolute offsets.
		LOGICAL_INFO$0 = Factory.getMem(26);
		LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO$0, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
		// Example: a maximum size of 512 is stored as '0000000512' at offsets 0 to 9. Offsets 5 to
		// 9 then hold '00512', the five digits that LOAD-FROM-BINARY and GET-IMG copy.
		MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
		L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, $131$, null, null, "L-COMMA-1", false, false);
		// The minimum size sits at offsets 11 to 20, and its low five digits at 16 to 20 are the
		// ones GET-IMG copies.
		MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
		L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, $131$, null, null, "L-COMMA-2", false, false);
		NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
		L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, $132$, null, null, "L-END", false, false);
		PHYSICAL_INFO$0 = Factory.getMem(25);
		PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO$0, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
		// PHYSICAL-INFO holds a 2-digit block multiple, comma, 7-digit pre-allocation, comma,
		// 7-digit extension, comma, 3-digit compression factor, comma, a 1-digit encrypted flag
		// and a NUL at 24, 25 bytes in all.
		BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
		P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, $131$, null, null, "P-COMMA-1", false, false);
		PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, $131$, null, null, "P-COMMA-2", false, false);
		EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
		P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, $131$, null, null, "P-COMMA-3", false, false);
		COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
		P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, $131$, null, null, "P-COMMA-4", false, false);
		ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
		P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, $132$, null, null, "P-END", false, false);
		// KEY-INFO: segment count, comma, duplicates flag, then 16 entries of 15 bytes
		// (",SSS,OOOOOOOOOO") from offset 4, and a NUL at 244.
		KEY_INFO$0 = Factory.getMem(245);
		KEY_INFO = Factory.getVarAlphanum(KEY_INFO$0, 0, 245, false, null, null, null, "KEY-INFO", false, false);
		KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null, null, "KEY-DATA", false, false);
		NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
		K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, $131$, null, null, "K-COMMA-1", false, false);
		DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
		// SEG-INFO repeats 16 times at 15 bytes from offset 4, so 4 + 16 x 15 = 244 is where K-END
		// sits. The child offsets 4, 5, 8 and 9 count from the start of KEY-INFO for the first
		// entry.
		SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[]{15}, new int[]{16}, "SEG-INFO", false, false);
		K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, $131$, new int[]{15}, new int[]{16}, "K-COMMA-2", false, false);
		KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3, false, null, new int[]{15}, new int[]{16}, "KEY-SIZE", false, 3, 0, false, false, false);
		K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, $131$, new int[]{15}, new int[]{16}, "K-COMMA-3", false, false);
		KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10, false, null, new int[]{15}, new int[]{16}, "KEY-OFFSET", false, 10, 0, false, false, false);
		K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, $132$, null, null, "K-END", false, false);
		RECORD_COUNT_INFO$0 = Factory.getMem(10);
		RECORD_COUNT_INFO = Factory.getVarAlphanum(RECORD_COUNT_INFO$0, 0, 10, false, null, null, null, "RECORD-COUNT-INFO", false, false);
		// Ten display digits, filled by info query -4 and enlarged by SHRINK with the deleted
		// count.
		NUMBER_OF_RECORDS = Factory.getVarDisplayAcu(RECORD_COUNT_INFO, 0, 10, false, null, null, null, "NUMBER-OF-RECORDS", false, 10, 0, false, false, false);
		OP_CODE$0 = Factory.getMem(10);
		OP_CODE = Factory.getVarAlphanum(OP_CODE$0, 0, 10, false, null, null, null, "OP-CODE", false, false);
		INPUT_FILENAME$0 = Factory.getMem(256);
		INPUT_FILENAME = Factory.getVarAlphanum(INPUT_FILENAME$0, 0, 256, false, null, null, null, "INPUT-FILENAME", false, false);
		TEMP_FILENAME$0 = Factory.getMem(256);
		TEMP_FILENAME = Factory.getVarAlphanum(TEMP_FILENAME$0, 0, 256, false, null, null, null, "TEMP-FILENAME", false, false);
		// SEQ-FILENAME also carries the third argument of -info, -rebuild and -makeimg: the image
		// string that MAKE-IMG cuts from offset 16 is 1008 bytes long.
		SEQ_FILENAME$0 = Factory.getMem(1024);
		SEQ_FILENAME = Factory.getVarAlphanum(SEQ_FILENAME$0, 0, 1024, false, null, null, null, "SEQ-FILENAME", false, false);
		HINPUT_FILE$0 = Factory.getMem(4);
		// Four-byte handle item. It receives RETURN-CODE after a successful open and is passed
		// back on every later call for that file.
		HINPUT_FILE = Factory.getVarObject(HINPUT_FILE$0, 0, 4, false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false, false);
		HOUTPUT_FILE$0 = Factory.getMem(4);
		HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE$0, 0, 4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false, false, false);
		ALFABETO$0 = Factory.getMem(256);
		ALFABETO = Factory.getVarAlphanum(ALFABETO$0, 0, 256, false, null, null, null, "ALFABETO", false, false);
		ALTERNATE_COLLATING_FLG$0 = Factory.getMem(1);
		ALTERNATE_COLLATING_FLG = Factory.getVarDisplayAcu(ALTERNATE_COLLATING_FLG$0, 0, 1, false, null, null, null, "ALTERNATE-COLLATING-FLG", false, 1, 0, false, false, false);
		TMP_PIC9$0 = Factory.getMem(2);
		TMP_PIC9 = Factory.getVarDisplayAcu(TMP_PIC9$0, 0, 2, false, null, null, null, "TMP-PIC9", false, 2, 0, false, false, false);
		// IMGSTRING: 5-digit min size, comma, 5-digit max size, comma, 3-digit key count, comma,
		// then the key description from offset 16.
		IMGSTRING$0 = Factory.getMem(1024);
		IMGSTRING = Factory.getVarAlphanum(IMGSTRING$0, 0, 1024, false, null, null, null, "IMGSTRING", false, false);
		// Example content: '00010,00512,002,' followed by the key description, for minimum 10,
		// maximum 512 and 2 keys.
		MIN_RECSIZE = Factory.getVarDisplayAcu(IMGSTRING, 0, 5, false, null, null, null, "MIN-RECSIZE", false, 5, 0, false, false, false);
		FILLER$2416 = Factory.getVarAlphanum(IMGSTRING, 5, 1, false, $131$, null, null, null, false, false);
		MAX_RECSIZE = Factory.getVarDisplayAcu(IMGSTRING, 6, 5, false, null, null, null, "MAX-RECSIZE", false, 5, 0, false, false, false);
		FILLER$2417 = Factory.getVarAlphanum(IMGSTRING, 11, 1, false, $131$, null, null, null, false, false);
		IMG_NUMKEYS = Factory.getVarDisplayAcu(IMGSTRING, 12, 3, false, null, null, null, "IMG-NUMKEYS", false, 3, 0, false, false, false);
		FILLER$2418 = Factory.getVarAlphanum(IMGSTRING, 15, 1, false, $131$, null, null, null, false, false);
		// 1024 - 16 = 1008 bytes of key description fit after the fixed part. MAKE-IMG copies the
		// same 1008 bytes back out of an image string.
		IMG_KEYDESC = Factory.getVarAlphanum(IMGSTRING, 16, 1008, false, null, null, null, "IMG-KEYDESC", false, false);
		INPUT_REC_BUFFER$0 = Factory.getMem(65536);
		INPUT_REC_BUFFER = Factory.getVarAlphanum(INPUT_REC_BUFFER$0, 0, 65536, false, null, null, null, "INPUT-REC-BUFFER", false, false);
		OUTPUT_REC_BUFFER$0 = Factory.getMem(65536);
		OUTPUT_REC_BUFFER = Factory.getVarAlphanum(OUTPUT_REC_BUFFER$0, 0, 65536, false, null, null, null, "OUTPUT-REC-BUFFER", false, false);
		REC_SIZE$0 = Factory.getMem(5);
		// Five display digits, so REC-SIZE.toint() sizes each byte array and each write directly.
		REC_SIZE = Factory.getVarDisplayAcu(REC_SIZE$0, 0, 5, false, null, null, null, "REC-SIZE", false, 5, 0, false, false, false);
		KEYS_DESCRIPTION$0 = Factory.getMem(4096);
		KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION$0, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION", false, false);
		NUM$0 = Factory.getMem(5);
		NUM = Factory.getVarDisplayAcu(NUM$0, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
		CURR_KEY$0 = Factory.getMem(3);
		CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY$0, 0, 3, false, null, null, null, "CURR-KEY", false, 3, 0, false, false, false);
		CURR_SEG$0 = Factory.getMem(3);
		CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG$0, 0, 3, false, null, null, null, "CURR-SEG", false, 3, 0, false, false, false);
		CHR_COUNT$0 = Factory.getMem(2);
		CHR_COUNT = Factory.getVarDisplayAcu(CHR_COUNT$0, 0, 2, false, null, null, null, "CHR-COUNT", false, 2, 0, false, false, false);
		// ASCII2HEX writes the two hex digits into HEX; CHAR-HEX shows them in a 4-column cell, as
		// wide as a printable character shown between quotes.
		CHAR_HEX$0 = Factory.getMem(4);
		CHAR_HEX = Factory.getVarAlphanum(CHAR_HEX$0, 0, 4, false, null, null, null, "CHAR-HEX", false, false);
		HEX = Factory.getVarAlphanum(CHAR_HEX, 0, 2, false, null, null, null, "HEX", false, false);
		OP$0 = Factory.getMem(1);
		OP = Factory.getVarAlphanum(OP$0, 0, 1, false, null, null, null, "OP", false, false);
		NAMELEN$0 = Factory.getMem(5);
		// Five digits, enough for the 1024-byte names tallied into it.
		NAMELEN = Factory.getVarDisplayAcu(NAMELEN$0, 0, 5, false, null, null, null, "NAMELEN", false, 5, 0, false, false, false);
		W_NAMELEN$0 = Factory.getMem(5);
		W_NAMELEN = Factory.getVarDisplayAcu(W_NAMELEN$0, 0, 5, false, null, null, null, "W-NAMELEN", false, 5, 0, false, false, false);
		ERROR_DESC$0 = Factory.getMem(64);
		ERROR_DESC = Factory.getVarAlphanumPrv(ERROR_DESC$0, 0, 64, false, null, null, null, "ERROR-DESC", false, false);
		ERR$0 = Factory.getMem(4);
		ERR = Factory.getVarBinary(ERR$0, 0, 4, false, null, null, null, "ERR", false, 9, 0, false, false, false);
		PGM_RTN$0 = Factory.getMem(3);
		PGM_RTN = Factory.getVarDisplayAcu(PGM_RTN$0, 0, 3, false, null, null, null, "PGM-RTN", false, 3, 0, true, false, false);
		ESITO$0 = Factory.getMem(1);
		// One digit: 1 means the steps so far worked, 0 means one failed.
		ESITO = Factory.getVarDisplayAcu(ESITO$0, 0, 1, false, null, null, null, "ESITO", false, 1, 0, false, false, false);
		DAT_NAME$0 = Factory.getMem(512);
		DAT_NAME = Factory.getVarAlphanum(DAT_NAME$0, 0, 512, false, null, null, null, "DAT-NAME", false, false);
		DAT_SIZE$0 = Factory.getMem(12);
		DAT_SIZE = Factory.getVarDisplayAcu(DAT_SIZE$0, 0, 12, false, null, null, null, "DAT-SIZE", false, 12, 0, false, false, false);
		IDX_NAME$0 = Factory.getMem(512);
		IDX_NAME = Factory.getVarAlphanum(IDX_NAME$0, 0, 512, false, null, null, null, "IDX-NAME", false, false);
		IDX_SIZE$0 = Factory.getMem(12);
		IDX_SIZE = Factory.getVarDisplayAcu(IDX_SIZE$0, 0, 12, false, null, null, null, "IDX-SIZE", false, 12, 0, false, false, false);
		TOT_SIZE$0 = Factory.getMem(12);
		TOT_SIZE = Factory.getVarDisplayAcu(TOT_SIZE$0, 0, 12, false, null, null, null, "TOT-SIZE", false, 12, 0, false, false, false);
		// FILE-INFO as C$FILEINFO fills it: an 8-byte size, then the date (YYYYMMDD) and the time
		// (HHMMSSss) as 4-byte binaries.
		FILE_INFO$0 = Factory.getMem(16);
		FILE_INFO = Factory.getVarAlphanum(FILE_INFO$0, 0, 16, false, null, null, null, "FILE-INFO", false, false);
		// FILE-SIZE is an 8-byte unsigned binary of up to 18 digits. It is moved into the 12-digit
		// DAT-SIZE and IDX-SIZE.
		FILE_SIZE = Factory.getVarCompX(FILE_INFO, 0, 8, false, null, null, null, "FILE-SIZE", false, 18, 0, false, false, false);
		FILE_DATE = Factory.getVarBinary(FILE_INFO, 8, 4, false, null, null, null, "FILE-DATE", false, 8, 0, false, false, false);
		FILE_TIME = Factory.getVarBinary(FILE_INFO, 12, 4, false, null, null, null, "FILE-TIME", false, 8, 0, false, false, false);
		// Date and time side by side, so that CHECK-LASTMODDATE compares both in one 16-byte test.
		DATETIME_PRIMA$0 = Factory.getMem(16);
		DATETIME_PRIMA = Factory.getVarAlphanum(DATETIME_PRIMA$0, 0, 16, false, null, null, null, "DATETIME-PRIMA", false, false);
		DATE_PRIMA = Factory.getVarDisplayAcu(DATETIME_PRIMA, 0, 8, false, null, null, null, "DATE-PRIMA", false, 8, 0, false, false, false);
		TIME_PRIMA = Factory.getVarDisplayAcu(DATETIME_PRIMA, 8, 8, false, null, null, null, "TIME-PRIMA", false, 8, 0, false, false, false);
		DATETIME_ADESSO$0 = Factory.getMem(16);
		DATETIME_ADESSO = Factory.getVarAlphanum(DATETIME_ADESSO$0, 0, 16, false, null, null, null, "DATETIME-ADESSO", false, false);
		DATE_ADESSO = Factory.getVarDisplayAcu(DATETIME_ADESSO, 0, 8, false, null, null, null, "DATE-ADESSO", false, 8, 0, false, false, false);
		TIME_ADESSO = Factory.getVarDisplayAcu(DATETIME_ADESSO, 8, 8, false, null, null, null, "TIME-ADESSO", false, 8, 0, false, false, false);
		SEQ_STATUS$0 = Factory.getMem(2);
		SEQ_STATUS = Factory.getVarAlphanumPrv(SEQ_STATUS$0, 0, 2, false, null, null, null, "SEQ-STATUS", false, false);
		REN_BUFFER1$0 = Factory.getMem(512);
		REN_BUFFER1 = Factory.getVarAlphanum(REN_BUFFER1$0, 0, 512, false, null, null, null, "REN-BUFFER1", false, false);
		REN_BUFFER2$0 = Factory.getMem(512);
		REN_BUFFER2 = Factory.getVarAlphanum(REN_BUFFER2$0, 0, 512, false, null, null, null, "REN-BUFFER2", false, false);
		RESPONSE$0 = Factory.getMem(1);
		RESPONSE = Factory.getVarAlphanum(RESPONSE$0, 0, 1, false, null, null, null, "RESPONSE", false, false);
		// KEYS-DISPLAY holds one entry per key: its 18-byte line under the heading "Key  Dups
		// Segments" (the key number, the duplicates flag under "Dups", the segment count at the
		// end of "Segments"), then SEGS-DISPLAY, one 42-byte line per segment whose columns fall
		// under "   Seg.   Offset    Size", printed after the 18 bytes of the key's line.
		KEYS_DISPLAY$0 = Factory.getMem(82800);
		// Each entry is 690 bytes: 18 for the key line plus 16 segment lines of 42 bytes (18 + 16
		// x 42 = 690). With 120 entries the storage is 120 x 690 = 82800 bytes.
		KEYS_DISPLAY = Factory.getVarAlphanum(KEYS_DISPLAY$0, 0, 690, false, null, new int[]{690}, new int[]{120}, "KEYS-DISPLAY", false, false);
		// ZZ9 shows the 1-based key number right-aligned in three columns, for example '  1'.
		DISP_KEY = Factory.getVarNumEdit(KEYS_DISPLAY, 0, 3, false, null, new int[]{690}, new int[]{120}, "DISP-KEY", false, "ZZ9", false, '$');
		FILLER$2419 = Factory.getVarAlphanum(KEYS_DISPLAY, 3, 3, false, $142$, new int[]{690}, new int[]{120}, null, false, false);
		DISP_DUPS = Factory.getVarAlphanum(KEYS_DISPLAY, 6, 1, false, null, new int[]{690}, new int[]{120}, "DISP-DUPS", false, false);
		FILLER$2420 = Factory.getVarAlphanum(KEYS_DISPLAY, 7, 9, false, $142$, new int[]{690}, new int[]{120}, null, false, false);
		DISP_SEGS = Factory.getVarNumEdit(KEYS_DISPLAY, 16, 2, false, null, new int[]{690}, new int[]{120}, "DISP-SEGS", false, "Z9", false, '$');
		// Each 42-byte segment line is 21 blanks, the segment number in 4 columns, a blank, the
		// offset in 8 columns, 4 blanks and the size in 4 columns: 21 + 4 + 1 + 8 + 4 + 4 = 42.
		// The child offsets count from the key entry's start.
		SEGS_DISPLAY = Factory.getVarAlphanum(KEYS_DISPLAY, 18, 42, false, null, new int[]{690, 42}, new int[]{120, 16}, "SEGS-DISPLAY", false, false);
		FILLER$2421 = Factory.getVarAlphanum(SEGS_DISPLAY, 18, 21, false, $142$, new int[]{690, 42}, new int[]{120, 16}, null, false, false);
		DISP_SEG = Factory.getVarNumEdit(SEGS_DISPLAY, 39, 4, false, null, new int[]{690, 42}, new int[]{120, 16}, "DISP-SEG", false, "ZZZ9", false, '$');
		FILLER$2422 = Factory.getVarAlphanum(SEGS_DISPLAY, 43, 1, false, $142$, new int[]{690, 42}, new int[]{120, 16}, null, false, false);
		DISP_SG_OFFS = Factory.getVarNumEdit(SEGS_DISPLAY, 44, 8, false, null, new int[]{690, 42}, new int[]{120, 16}, "DISP-SG-OFFS", false, "Z(7)9", false, '$');
		FILLER$2423 = Factory.getVarAlphanum(SEGS_DISPLAY, 52, 4, false, $142$, new int[]{690, 42}, new int[]{120, 16}, null, false, false);
		DISP_SG_SIZE = Factory.getVarNumEdit(SEGS_DISPLAY, 56, 4, false, null, new int[]{690, 42}, new int[]{120, 16}, "DISP-SG-SIZE", false, "ZZZ9", false, '$');
		DISP_OFS$0 = Factory.getMem(8);
		DISP_OFS = Factory.getVarNumEdit(DISP_OFS$0, 0, 8, false, null, null, null, "DISP-OFS", false, "Z(7)9", false, '$');
		SEQ_TYPE$1$0 = Factory.getMem(1);
		SEQ_TYPE$1 = Factory.getVarAlphanum(SEQ_TYPE$1$0, 0, 1, false, null, null, null, "SEQ-TYPE", false, false);
		BINARY_TYPE$0 = Factory.getMem(1);
		BINARY_TYPE = Factory.getVarAlphanum(BINARY_TYPE$0, 0, 1, false, null, null, null, "BINARY-TYPE", false, false);
		_4BYTES$0 = Factory.getMem(4);
		_4BYTES = Factory.getVarAlphanum(_4BYTES$0, 0, 4, false, null, null, null, "4BYTES", false, false);
		// The length before each record of a -loadr2 file: 4 bytes, most significant first.
		REC2LEN$0 = Factory.getMem(4);
		REC2LEN = Factory.getVarBinary(REC2LEN$0, 0, 4, false, null, null, null, "REC2LEN", false, 9, 0, false, false, false);
		PATH_TYPE$0 = Factory.getMem(1);
		// Starts blank and is set by GET-BASEFILE-NAME before -convert reads it.
		PATH_TYPE = Factory.getVarAlphanumPrv(PATH_TYPE$0, 0, 1, false, $142$, null, null, "PATH-TYPE", false, false);
		BASE_FILE$0 = Factory.getMem(256);
		BASE_FILE = Factory.getVarAlphanum(BASE_FILE$0, 0, 256, false, null, null, null, "BASE-FILE", false, false);
		BASELEN$0 = Factory.getMem(5);
		BASELEN = Factory.getVarDisplayAcu(BASELEN$0, 0, 5, false, null, null, null, "BASELEN", false, 5, 0, false, false, false);
		// The first 8 bytes of an index file; the eighth is its version.
		VERSION_INFO$0 = Factory.getMem(8);
		VERSION_INFO = Factory.getVarAlphanum(VERSION_INFO$0, 0, 8, false, null, null, null, "VERSION-INFO", false, false);
		FILLER$2424 = Factory.getVarAlphanum(VERSION_INFO, 0, 7, false, null, null, null, null, false, false);
		VERSION = Factory.getVarAlphanum(VERSION_INFO, 7, 1, false, null, null, null, "VERSION", false, false);
		// The suffixes are 4 bytes, as SHOW-INFO and GET-BASEFILE-NAME count them; EXT-L is the
		// length of the data suffix in use.
		EXT_DAT$0 = Factory.getMem(4);
		EXT_DAT = Factory.getVarAlphanum(EXT_DAT$0, 0, 4, false, null, null, null, "EXT-DAT", false, false);
		EXT_L$0 = Factory.getMem(2);
		EXT_L = Factory.getVarDisplayAcu(EXT_L$0, 0, 2, false, null, null, null, "EXT-L", false, 2, 0, false, false, false);
		EXT_IDX$0 = Factory.getMem(4);
		EXT_IDX = Factory.getVarAlphanum(EXT_IDX$0, 0, 4, false, null, null, null, "EXT-IDX", false, false);
		DUP_FLAG$0 = Factory.getMem(1);
		DUP_FLAG = Factory.getVarAlphanum(DUP_FLAG$0, 0, 1, false, null, null, null, "DUP-FLAG", false, false);
		NUM_READS$0 = Factory.getMem(10);
		// The counters are ten display digits each.
		NUM_READS = Factory.getVarDisplayAcu(NUM_READS$0, 0, 10, false, null, null, null, "NUM-READS", false, 10, 0, false, false, false);
		NUM_WRITES$0 = Factory.getMem(10);
		NUM_WRITES = Factory.getVarDisplayAcu(NUM_WRITES$0, 0, 10, false, null, null, null, "NUM-WRITES", false, 10, 0, false, false, false);
		NUM_DIFF$0 = Factory.getMem(10);
		NUM_DIFF = Factory.getVarDisplayAcu(NUM_DIFF$0, 0, 10, false, null, null, null, "NUM-DIFF", false, 10, 0, false, false, false);
		DEL_RECORDS$0 = Factory.getMem(10);
		DEL_RECORDS = Factory.getVarDisplayAcu(DEL_RECORDS$0, 0, 10, false, null, null, null, "DEL-RECORDS", false, 10, 0, false, false, false);
		ENC_KEY$0 = Factory.getMem(64);
		ENC_KEY = Factory.getVarAlphanum(ENC_KEY$0, 0, 64, false, null, null, null, "ENC-KEY", false, false);
		NUM_PARMS_JCHECK$0 = Factory.getMem(4);
		NUM_PARMS_JCHECK = Factory.getVarInt(NUM_PARMS_JCHECK$0, 0, 4, false, null, null, null, "NUM-PARMS-JCHECK", false, 9, 0, false, false, false);
		// JCHECK-PARMS is a dynamic table: using an element past the count adds it and raises
		// NUM-PARMS-JCHECK, which CALL-JCHECK then reads as the number of arguments.
		JCHECK_PARMS$0 = Factory.getMem(256);
		// Each parameter slot is 256 bytes, and CALL-JCHECK passes each as a String to JCheck.
		JCHECK_PARMS = Factory.getVarAlphanum(JCHECK_PARMS$0, 0, 256, false, null, new int[]{0}, new int[]{0}, "JCHECK-PARMS", false, false);
		JCHECK_PARMS.setDynamic(NUM_PARMS_JCHECK, 0, false);
		J$0 = Factory.getMem(3);
		J = Factory.getVarDisplayAcu(J$0, 0, 3, false, null, null, null, "J", false, 3, 0, false, false, false);
		JCHECK_RC$0 = Factory.getMem(4);
		JCHECK_RC = Factory.getVarInt(JCHECK_RC$0, 0, 4, false, null, null, null, "JCHECK-RC", false, 9, 0, true, false, false);
		RC$0 = Factory.getMem(3);
		// RC starts at 0, so a run that no paragraph marks as failed ends with status 0.
		RC = Factory.getVarDisplayAcu(RC$0, 0, 3, false, $6$, null, null, "RC", false, 3, 0, false, false, false);
		PARA_1$0 = Factory.getMem(1024);
		PARA_1 = Factory.getVarAlphanum(PARA_1$0, 0, 1024, false, null, null, null, "PARA-1", false, false);
		PARA_2$0 = Factory.getMem(1024);
		PARA_2 = Factory.getVarAlphanum(PARA_2$0, 0, 1024, false, null, null, null, "PARA-2", false, false);
		PARA_3$0 = Factory.getMem(1024);
		PARA_3 = Factory.getVarAlphanum(PARA_3$0, 0, 1024, false, null, null, null, "PARA-3", false, false);
		PARA_4$0 = Factory.getMem(1024);
		PARA_4 = Factory.getVarAlphanum(PARA_4$0, 0, 1024, false, null, null, null, "PARA-4", false, false);
		PARA_5$0 = Factory.getMem(1024);
		PARA_5 = Factory.getVarAlphanum(PARA_5$0, 0, 1024, false, null, null, null, "PARA-5", false, false);
		// SEQ is a binary sequential file of records up to 64 KiB, each written at the length
		// given; LSEQ is a line sequential file, one record a line.
		file$SEQ = Factory.getFileSequential("SEQ", 65536, REC_SEQ, 1, false);
		file$LSEQ = Factory.getFileLineSeq8bit("LSEQ", 65536, REC_LSEQ, 0, false);
		RETURN_CODE$0 = Factory.getMem(8);
		// 8-byte signed binary of 18 digits, large enough for the handles and lengths I$IO
		// returns. It starts at 0.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $6$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
    /**
     * Finalizes both sequential file streams. call's finally block runs it, and so does
     * CHECK-RECSIZE-LIMIT just before its STOP RUN.
     */
    public void finalize() {
        ((DataStream) file$LSEQ).finalize();
        ((DataStream) file$SEQ).finalize();
    }
    /**
     * Calls getMemory on each top-level data item, including the shared I$IO items. Subordinate
     * items live in these same storages, so they are not listed.
     */
    public void syncMemory() {
        SYSTEM_INFORMATION.getMemory();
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
        RECORD_COUNT_INFO.getMemory();
        OP_CODE.getMemory();
        INPUT_FILENAME.getMemory();
        TEMP_FILENAME.getMemory();
        SEQ_FILENAME.getMemory();
        HINPUT_FILE.getMemory();
        HOUTPUT_FILE.getMemory();
        ALFABETO.getMemory();
        ALTERNATE_COLLATING_FLG.getMemory();
        TMP_PIC9.getMemory();
        IMGSTRING.getMemory();
        INPUT_REC_BUFFER.getMemory();
        OUTPUT_REC_BUFFER.getMemory();
        REC_SIZE.getMemory();
        KEYS_DESCRIPTION.getMemory();
        NUM.getMemory();
        CURR_KEY.getMemory();
        CURR_SEG.getMemory();
        CHR_COUNT.getMemory();
        CHAR_HEX.getMemory();
        OP.getMemory();
        NAMELEN.getMemory();
        W_NAMELEN.getMemory();
        ERROR_DESC.getMemory();
        ERR.getMemory();
        PGM_RTN.getMemory();
        ESITO.getMemory();
        DAT_NAME.getMemory();
        DAT_SIZE.getMemory();
        IDX_NAME.getMemory();
        IDX_SIZE.getMemory();
        TOT_SIZE.getMemory();
        FILE_INFO.getMemory();
        DATETIME_PRIMA.getMemory();
        DATETIME_ADESSO.getMemory();
        SEQ_STATUS.getMemory();
        REN_BUFFER1.getMemory();
        REN_BUFFER2.getMemory();
        RESPONSE.getMemory();
        KEYS_DISPLAY.getMemory();
        DISP_OFS.getMemory();
        SEQ_TYPE$1.getMemory();
        BINARY_TYPE.getMemory();
        _4BYTES.getMemory();
        REC2LEN.getMemory();
        PATH_TYPE.getMemory();
        BASE_FILE.getMemory();
        BASELEN.getMemory();
        VERSION_INFO.getMemory();
        EXT_DAT.getMemory();
        EXT_L.getMemory();
        EXT_IDX.getMemory();
        DUP_FLAG.getMemory();
        NUM_READS.getMemory();
        NUM_WRITES.getMemory();
        NUM_DIFF.getMemory();
        DEL_RECORDS.getMemory();
        ENC_KEY.getMemory();
        JCHECK_PARMS.getMemory();
        J.getMemory();
        JCHECK_RC.getMemory();
        RC.getMemory();
        PARA_1.getMemory();
        PARA_2.getMemory();
        PARA_3.getMemory();
        PARA_4.getMemory();
        PARA_5.getMemory();
    }
    public Object call(Object[] args) {
        // Checks this class against the runtime before any argument is bound.
        Version.checkVersion(this);
        if (args != null) {
            // each case falls through to bind the remaining lower parameters
            switch (args.length - 1) {
            // Five or more arguments bind args[0] to args[4], and any further ones are ignored.
            // Example: three arguments give args.length - 1 = 2, so cases 2, 1 and 0 run, and
            // PARA-4 and PARA-5 keep what they held.
            default:
                // A CobolVar argument is copied through its own type, and any other object goes
                // through the generic set.
                if(args[4] instanceof CobolVar) {
                    PARA_5.set((CobolVar)args[4]);
                } else {
                    PARA_5.set(args[4]);
                }
            case 3:
                if(args[3] instanceof CobolVar) {
                    PARA_4.set((CobolVar)args[3]);
                } else {
                    PARA_4.set(args[3]);
                }
            case 2:
                if(args[2] instanceof CobolVar) {
                    PARA_3.set((CobolVar)args[2]);
                } else {
                    PARA_3.set(args[2]);
                }
            case 1:
                if(args[1] instanceof CobolVar) {
                    PARA_2.set((CobolVar)args[1]);
                } else {
                    PARA_2.set(args[1]);
                }
            case 0:
                if(args[0] instanceof CobolVar) {
                    PARA_1.set((CobolVar)args[0]);
                } else {
                    PARA_1.set(args[0]);
                }
                break;
            // An empty array binds nothing, and MAIN then finds PARA-1 without a known option.
            case -1:
                break;
            }
        }
        // The program name on the GUI environment matches the first compile flag and the trace
        // name.
        ScrFactory.getGUIEnviroment().setProgName("JUTIL");
        try {
            // Starts at section 1 with level 48. MAIN returns 0, which is not level 1, so control
            // falls into section 2, whose GOBACK leaves perform by exception. The job sections
            // therefore run only when MAIN calls them.
            perform(1, 48);
        } catch (GobackException ge) {
            // A GOBACK that carries a value returns that value. Otherwise RETURN-CODE, which
            // MAIN-EXIT set from RC, is returned below.
            if (ge.getReturnValue() != null) {
                return ge.getReturnValue();
            }
        } finally {
            // Runs on every way out, including a STOP RUN or another exception that still leaves
            // call after this block.
            finalize();
        }
        return RETURN_CODE;
    }

	/**
	 * Runs the sections from nSect on, in order, until section nLevel has run. A section that
	 * returns a positive number has gone to that section (GO TO): sections 10, 13, 27 and 34 do
	 * so on failure, to section 2, which ends the run.
	 */
	public void perform(int nSect, int nLevel) {
		// nRet stays 1 while a GO TO changes the section. It drops to 0 once the requested level
		// has run or the switch ends.
		int nRet = 1;
		while (nRet != 0) {
			try {
				switch (nSect) {
				// Case labels fall through: after MAIN, section 2 runs unless nLevel is 1. For
				// example, perform(27,27) runs only REBUILD, and a return of 2 from it restarts
				// the switch at case 2.
				case 1: nSect = MAIN(); if (nLevel == 1) { nRet = 0; continue; }
				case 2: nSect = MAIN_EXIT(); if (nLevel == 2) { nRet = 0; continue; }
				case 3: nSect = GET_BASEFILE_NAME(); if (nLevel == 3) { nRet = 0; continue; }
				case 4: nSect = SHOW_INFO(); if (nLevel == 4) { nRet = 0; continue; }
				case 5: nSect = CHECK_FILE(); if (nLevel == 5) { nRet = 0; continue; }
				case 6: nSect = CHECK_ENC_KEY(); if (nLevel == 6) { nRet = 0; continue; }
				case 7: nSect = CALL_JCHECK(); if (nLevel == 7) { nRet = 0; continue; }
				case 8: nSect = SHRINK(); if (nLevel == 8) { nRet = 0; continue; }
				case 9: nSect = REMOVE_TEMPILE(); if (nLevel == 9) { nRet = 0; continue; }
				// A positive return is a GO TO: continue re-enters the switch at that section with
				// nRet still 1.
				case 10: nSect = LOAD_FROM_BINARY(); if (nSect > 0) continue; if (nLevel == 10) { nRet = 0; continue; }
				case 11: nSect = LOAD_FROM_LINESEQ(); if (nLevel == 11) { nRet = 0; continue; }
				case 12: nSect = UNLOAD_TO_SEQUENTIAL(); if (nLevel == 12) { nRet = 0; continue; }
				case 13: nSect = CHECK_SEQ_FILE(); if (nSect > 0) continue; if (nLevel == 13) { nRet = 0; continue; }
				case 14: nSect = OPEN_INPUT_FILE(); if (nLevel == 14) { nRet = 0; continue; }
				case 15: nSect = GET_NUMBER_OF_RECORDS(); if (nLevel == 15) { nRet = 0; continue; }
				case 16: nSect = GET_COLLATING_SEQUENCE(); if (nLevel == 16) { nRet = 0; continue; }
				case 17: nSect = GET_LOGICAL_INFO(); if (nLevel == 17) { nRet = 0; continue; }
				case 18: nSect = GET_KEY_DESCRIPTION(); if (nLevel == 18) { nRet = 0; continue; }
				case 19: nSect = INPUT_FILE_EXTENSION(); if (nLevel == 19) { nRet = 0; continue; }
				case 20: nSect = CREATE_TEMP_FILE(); if (nLevel == 20) { nRet = 0; continue; }
				case 21: nSect = CLOSE_INPUT_FILE(); if (nLevel == 21) { nRet = 0; continue; }
				case 22: nSect = CLOSE_TEMP_FILE(); if (nLevel == 22) { nRet = 0; continue; }
				case 23: nSect = IO_NEXT_CICLE(); if (nLevel == 23) { nRet = 0; continue; }
				case 24: nSect = ERRORE_IO(); if (nLevel == 24) { nRet = 0; continue; }
				case 25: nSect = GET_FILE_SIZE(); if (nLevel == 25) { nRet = 0; continue; }
				case 26: nSect = SHOW_KEYS_STRUCTURE(); if (nLevel == 26) { nRet = 0; continue; }
				case 27: nSect = REBUILD(); if (nSect > 0) continue; if (nLevel == 27) { nRet = 0; continue; }
				case 28: nSect = GET_LASTMODDATE(); if (nLevel == 28) { nRet = 0; continue; }
				case 29: nSect = CHECK_LASTMODDATE(); if (nLevel == 29) { nRet = 0; continue; }
				case 30: nSect = GET_IMG(); if (nLevel == 30) { nRet = 0; continue; }
				case 31: nSect = MAKE_IMG(); if (nLevel == 31) { nRet = 0; continue; }
				case 32: nSect = SHOW_ALPHABET(); if (nLevel == 32) { nRet = 0; continue; }
				case 33: nSect = CHECK_RECSIZE_LIMIT(); if (nLevel == 33) { nRet = 0; continue; }
				case 34: nSect = PRINT_VERSION(); if (nSect > 0) continue; if (nLevel == 34) { nRet = 0; continue; }
				case 35: nSect = SHOW_USAGE_FULL(); if (nLevel == 35) { nRet = 0; continue; }
				case 36: nSect = SHOW_USAGE_INFO(); if (nLevel == 36) { nRet = 0; continue; }
				case 37: nSect = SHOW_USAGE_LOAD(); if (nLevel == 37) { nRet = 0; continue; }
				case 38: nSect = SHOW_USAGE_UNLOAD(); if (nLevel == 38) { nRet = 0; continue; }
				case 39: nSect = SHOW_USAGE_LOADTEXT(); if (nLevel == 39) { nRet = 0; continue; }
				case 40: nSect = SHOW_USAGE_UNLOADTEXT(); if (nLevel == 40) { nRet = 0; continue; }
				case 41: nSect = SHOW_USAGE_LOADR2(); if (nLevel == 41) { nRet = 0; continue; }
				case 42: nSect = SHOW_USAGE_SHRINK(); if (nLevel == 42) { nRet = 0; continue; }
				case 43: nSect = SHOW_USAGE_CHECK(); if (nLevel == 43) { nRet = 0; continue; }
				case 44: nSect = SHOW_USAGE_REBUILD(); if (nLevel == 44) { nRet = 0; continue; }
				case 45: nSect = SHOW_USAGE_GEN(); if (nLevel == 45) { nRet = 0; continue; }
				case 46: nSect = SHOW_USAGE_CONVERT(); if (nLevel == 46) { nRet = 0; continue; }
				case 47: nSect = SHOW_USAGE_GETIMG(); if (nLevel == 47) { nRet = 0; continue; }
				// 48 is the last section. Both the break here and the default case lead to nRet =
				// 0.
				case 48: nSect = SHOW_USAGE_MAKEIMG(); if (nLevel == 48) { nRet = 0; continue; } break;
				// A start outside 1..48 runs nothing.
				default: break;
				}
				nRet = 0;
			} catch (GotoException ge) {
				// The section number carried by a GotoException becomes the next entry point of
				// the switch.
				nSect = ge.parNum;
			} catch (ExitSectionException eExitSect) {
				// An exit from a section ends this perform without running the sections after it.
				nRet = 0;
			}
		}
	}

	/**
	 * MAIN: shows the banner, reads the settings, takes a leading -e=key off the arguments and
	 * runs the job that the option word names, recognised by its first letters as the usage text
	 * writes them. A missing or unknown option, or a job without the names it needs, shows the
	 * usage text. Section 2 follows and ends the run.
	 */
	private final int MAIN() throws GotoException {
		// Banner line with the program name and version text, before any setting is read.
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($146$).append($147$).toString());
		// The encryption key is the setting file.encryption.key, unless the first argument gives
		// one as -e=key: the key then goes into the setting, which I$IO reads when OPEN-MODE carries
		// 4096, and the other arguments move up by one.
		ENC_KEY.set(Factory.acceptFromEnv($149$.toString(), false));
		if ( Factory.cmp(PARA_1.getMemory(),0,3,$150$.getMemory(),0,3) == 0 ) {
			// Example: '-e=abc' leaves 'abc' in ENC-KEY, copied from position 4 on, and the
			// following words each shift down one parameter, so '-info' becomes PARA-1.
			PARA_1.sub(4).moveTo(ENC_KEY);
			Factory.setEnv($149$.toString(), ENC_KEY.toString());
			PARA_2.moveTo(PARA_1);
			PARA_3.moveTo(PARA_2);
			PARA_4.moveTo(PARA_3);
			PARA_5.moveTo(PARA_4);
			// PARA-5 is cleared, or its old word would remain in both PARA-4 and PARA-5.
			PARA_5.defaultInitialize();
		}
		// Every file here is a jisam archive: the index handler is set to jisam when the setting
		// names another.
		OP_CODE.set(Factory.acceptFromEnv($151$.toString(), false));
		if ( Functions.lowerCase(OP_CODE).compareTo($152$) != 0 ) {
			// Only a setting that differs from jisam, compared in lower case, is overwritten.
			Factory.setEnv($151$.toString(), $152$.toString());
		}
		// The names on the command line are paths as typed. A file prefix set for the runtime is
		// taken off for this run, so that I$IO, the sequential files and the program's own reads
		// of the data and index files all find the same file.
		BASE_FILE.set(Factory.acceptFromEnv($153$.toString(), false));
		if ( Factory.cmp(BASE_FILE.getMemory(),0,256,$142$.getMemory(),0,1) != 0 ) {
			// A setting with any non-blank byte is replaced by a single blank. An already blank
			// one is left alone.
			Factory.setEnv($153$.toString(), $142$.toString());
		}
		BASE_FILE.set(Factory.acceptFromEnv($154$.toString(), false));
		if ( Factory.cmp(BASE_FILE.getMemory(),0,256,$142$.getMemory(),0,1) != 0 ) {
			Factory.setEnv($154$.toString(), $142$.toString());
		}
		// The suffixes of the data and index files, ".dat" and ".idx" unless set; EXT-L is the
		// length of the data suffix.
		EXT_DAT.set(Factory.acceptFromEnv($156$.toString(), false));
		if ( Factory.cmp(EXT_DAT.getMemory(),0,4,$142$.getMemory(),0,1) == 0 ) {
			// A blank setting falls back to '.dat'. Only 4 bytes are kept, the size of EXT-DAT.
			Factory.cp($157$.getMemory(), EXT_DAT.getMemory(), 0, 4);
		}
		EXT_L.setZero();
		// EXT-L counts the bytes before the first blank, so '.dat' gives 4. INPUT-FILE-EXTENSION
		// compares that many bytes.
		EXT_DAT.inspect(new NumericVar[]{ EXT_L }, new int[]{ 4 }, new CobolVar[]{ null }, new CobolVar[]{ $142$ }, new CobolVar[]{ null }, new boolean[]{ true });
		EXT_IDX.set(Factory.acceptFromEnv($158$.toString(), false));
		// The same fallback for the index suffix gives '.idx'.
		if ( Factory.cmp(EXT_IDX.getMemory(),0,4,$142$.getMemory(),0,1) == 0 ) {
			Factory.cp($159$.getMemory(), EXT_IDX.getMemory(), 0, 4);
		}
		// Isam is given the same suffixes, for -check and -rebuild reach JCheck without the jisam handler.
		Isam.setSuffixes(EXT_DAT.toString().trim(), EXT_IDX.toString().trim());
		// Blank line between the banner and the job's output.
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($161$).toString());
		// The option word, the indexed file, the second name (sequential file, directory, image
		// string, -x or the first rebuild option) and the duplicates flag (or the second rebuild
		// option).
		PARA_1.moveTo(OP_CODE);
		// INPUT-FILENAME receives 256 of PARA-2's 1024 bytes, and SEQ-FILENAME receives all 1024
		// of PARA-3.
		PARA_2.moveTo(INPUT_FILENAME);
		PARA_3.moveTo(SEQ_FILENAME);
		// Only the first letter of the fourth word, upper-cased, is kept. 'a' and 'All' both give
		// A.
		Functions.upperCase(PARA_4).moveTo(DUP_FLAG);
		// The option is chosen by its first two characters, then by longer prefixes where options
		// share them. Example: '-loadtext' fails the 6-byte test against '-load ' because its
		// sixth byte is 't', and passes '-loadt'.
		if ( Factory.cmp(OP_CODE.getMemory(),0,2,$162$.getMemory(),0,2) == 0 ) {
			// -info filename [-x]
			if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 ) {
				SHOW_USAGE_INFO();
			} else {
				SHOW_INFO();
			}
		} else if ( Factory.cmp(OP_CODE.getMemory(),0,2,$163$.getMemory(),0,2) == 0 ) {
			// -load, -loadtext, -loadr2: both names are needed, and the duplicates flag is blank, A
			// (skip the record) or U (rewrite it).
			ESITO.set(1L);
			// Here ESITO only records whether the words are complete. The load paragraphs reuse it
			// later for their own success.
			if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 || Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,$142$.getMemory(),0,1) == 0 ) {
				ESITO.setZero();
			}
			// The fourth word may be blank, A or U. Any other letter leads to the usage text.
			if ( DUP_FLAG.compareTo($142$) != 0 && DUP_FLAG.compareTo($165$) != 0 && DUP_FLAG.compareTo($140$) != 0 ) {
				ESITO.setZero();
			}
			if ( Factory.cmp(OP_CODE.getMemory(),0,6,$166$.getMemory(),0,6) == 0 ) {
				// binary records of the file's maximum size
				Factory.cp($144$.getMemory(), BINARY_TYPE.getMemory(), 0);
				// '-load ' includes a trailing blank, so only the exact word -load reaches this
				// branch.
				if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
					// Performed as section 10 so that its GO TO 2 on failure is honoured.
					perform(10,10);
				} else {
					SHOW_USAGE_LOAD();
				}
			} else if ( Factory.cmp(OP_CODE.getMemory(),0,6,$167$.getMemory(),0,6) == 0 ) {
				if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
					// Called directly: LOAD-FROM-LINESEQ returns 0 on every path, and its own
					// perform of section 13 handles a bad source.
					LOAD_FROM_LINESEQ();
				} else {
					SHOW_USAGE_LOADTEXT();
				}
			} else if ( Factory.cmp(OP_CODE.getMemory(),0,6,$168$.getMemory(),0,6) == 0 ) {
				// binary records of any size, each with its length before it
				Factory.cp($145$.getMemory(), BINARY_TYPE.getMemory(), 0);
				if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
					perform(10,10);
				} else {
					SHOW_USAGE_LOADR2();
				}
			} else {
				// An -l word that matches no load form gets the full usage.
				SHOW_USAGE_FULL();
			}
		} else if ( Factory.cmp(OP_CODE.getMemory(),0,2,$169$.getMemory(),0,2) == 0 ) {
			// -unload (binary) and -unloadtext (line sequential)
			if ( Factory.cmp(OP_CODE.getMemory(),0,8,$170$.getMemory(),0,8) == 0 ) {
				// '-unload ' with its trailing blank is 8 bytes, so '-unloadtext' fails here and
				// passes the next test.
				Factory.cp($143$.getMemory(), SEQ_TYPE$1.getMemory(), 0);
				// Both names are needed. A missing one shows the short usage and sets RC 255.
				if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 || Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,$142$.getMemory(),0,1) == 0 ) {
					SHOW_USAGE_UNLOAD();
				} else {
					UNLOAD_TO_SEQUENTIAL();
				}
			} else if ( Factory.cmp(OP_CODE.getMemory(),0,8,$171$.getMemory(),0,8) == 0 ) {
				// L for a line sequential target file.
				Factory.cp($139$.getMemory(), SEQ_TYPE$1.getMemory(), 0);
				if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 || Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,$142$.getMemory(),0,1) == 0 ) {
					SHOW_USAGE_UNLOADTEXT();
				} else {
					UNLOAD_TO_SEQUENTIAL();
				}
			} else {
				SHOW_USAGE_FULL();
			}
		} else if ( Factory.cmp(OP_CODE.getMemory(),0,2,$172$.getMemory(),0,2) == 0 ) {
			// -shrink filename
			if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 ) {
				SHOW_USAGE_SHRINK();
			} else {
				// SHRINK needs only the indexed file name.
				SHRINK();
			}
		} else if ( Factory.cmp(OP_CODE.getMemory(),0,2,$173$.getMemory(),0,2) == 0 ) {
			// -rebuild filename [A] [F]: REBUILD checks the options itself.
			if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 ) {
				SHOW_USAGE_REBUILD();
			} else {
				// Performed as section 27 so that a bad option, returned as 2, ends the run
				// through MAIN-EXIT.
				perform(27,27);
			}
		} else if ( Factory.cmp(OP_CODE.getMemory(),0,2,$174$.getMemory(),0,2) == 0 ) {
			// '-ch' and '-co' separate check from convert, since both begin with '-c'.
			if ( Factory.cmp(OP_CODE.getMemory(),0,3,$175$.getMemory(),0,3) == 0 ) {
				// -check filename
				if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 ) {
					SHOW_USAGE_CHECK();
				} else {
					CHECK_FILE();
				}
			} else if ( Factory.cmp(OP_CODE.getMemory(),0,3,$176$.getMemory(),0,3) == 0 ) {
				// -convert filename directory: a file of the same layout, named as the input file,
				// is made in the directory and every record is loaded into it. The copy is made
				// as SHRINK makes its own, in a temporary file that is then renamed into the
				// directory.
				if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 || Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,$142$.getMemory(),0,1) == 0 ) {
					SHOW_USAGE_CONVERT();
				} else {
					// REN-BUFFER2 receives the directory word up to its first blank, with a NUL
					// end.
					REN_BUFFER2.defaultInitialize();
					REN_BUFFER2.string(new CobolVar[]{ SEQ_FILENAME, $299$ }, new CobolVar[]{ $142$, null }, new boolean[]{ true, false }, null);
					try {
						// C$FILEINFO is asked about the target directory. A nonzero result rejects
						// it before any file is opened.
						RETURN_CODE.set((Object)Factory.call("C$FILEINFO",null,new CobolVar[]{REN_BUFFER2.byRef(), FILE_INFO.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					if ( RETURN_CODE.tolong() != $6$.theValue.lnUnscValue ) {
						ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($178$).toString());
						// Status 255, and nothing is copied.
						RC.set(255L);
					} else {
						// Stops the run for records above 64 KiB before any copy is made.
						CHECK_RECSIZE_LIMIT();
						// ESITO must be 1 before OPEN-INPUT-FILE, which only ever clears it.
						ESITO.set(1L);
						OPEN_INPUT_FILE();
						if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
							GET_LOGICAL_INFO();
							GET_COLLATING_SEQUENCE();
							GET_KEY_DESCRIPTION();
							if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
								CREATE_TEMP_FILE();
								if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
									ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($180$).toString());
									// S makes IO-NEXT-CICLE write each record it reads into the
									// temporary file.
									$138$.moveTo(OP);
									IO_NEXT_CICLE();
								}
								// The temporary file is closed whether or not it opened, and the
								// input file whenever it opened.
								CLOSE_TEMP_FILE();
							}
							CLOSE_INPUT_FILE();
						}
						// A copy that failed part way (RC set by ERRORE-IO) is thrown away.
						if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue && RC.theValue.lnUnscValue != $6$.theValue.lnUnscValue ) {
							// RC is nonzero here when ERRORE-IO reported a read or write failure
							// during the copy.
							REMOVE_TEMPILE();
						} else if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
							// The target is the directory, the path separator and the input
							// file's name without its own directory: GET-BASEFILE-NAME gives the
							// separator and the name without suffix in BASE-FILE(1:BASELEN), and
							// W-NAMELEN stops at the last separator in it.
							SEQ_FILENAME.defaultInitialize();
							// SEQ-FILENAME is reused as scratch: the input name up to its NUL,
							// plus the data suffix, which GET-BASEFILE-NAME then reads.
							SEQ_FILENAME.string(new CobolVar[]{ INPUT_FILENAME, EXT_DAT }, new CobolVar[]{ $299$, null }, new boolean[]{ false, false }, null);
							GET_BASEFILE_NAME();
							// The scan starts at the end of the name without suffix.
							BASELEN.moveTo(W_NAMELEN);
							// Scans back to the last separator. Example: with BASE-FILE
							// 'data/cust' (BASELEN 9) and '/', W-NAMELEN stops at 5, so the name
							// part is BASE-FILE(6:4) = 'cust'. Without a separator it stops at 0
							// and the whole name is kept.
							while ( W_NAMELEN.theValue.lnUnscValue > $6$.theValue.lnUnscValue && Factory.cmp(BASE_FILE.getMemory(),W_NAMELEN.theValue.intValue()-1,1,PATH_TYPE.getMemory(),0,1) != 0 ) {
								W_NAMELEN.subFromMe(1L);
							}
							REN_BUFFER1.defaultInitialize();
							REN_BUFFER2.defaultInitialize();
							// The source is the temporary name up to its NUL, plus the data
							// suffix.
							REN_BUFFER1.string(new CobolVar[]{ TEMP_FILENAME, EXT_DAT }, new CobolVar[]{ $299$, null }, new boolean[]{ false, false }, null);
							// The target is the directory word up to its first blank, the
							// separator, the name part and the data suffix. For example, 'out' and
							// 'cust' give 'out/cust.dat'.
							REN_BUFFER2.string(new CobolVar[]{ PARA_3, PATH_TYPE, BASE_FILE.sub(W_NAMELEN.theValue.intValue()+1, BASELEN.theValue.intValue()-W_NAMELEN.theValue.intValue()), EXT_DAT }, new CobolVar[]{ $142$, null, null, null }, new boolean[]{ true, false, false, false }, null);
							try {
								RETURN_CODE.set((Object)Factory.call("RENAME",null,new CobolVar[]{REN_BUFFER1.byRef(), REN_BUFFER2.byRef()}));
							} catch (CallOverflowException callOverflowException) {
								throw new WrapperException(callOverflowException);
							}
							// A failed data-file rename removes the copy and skips the index
							// rename.
							if ( RETURN_CODE.tolong() != $6$.theValue.lnUnscValue ) {
								ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($178$).toString());
								RC.set(255L);
								REMOVE_TEMPILE();
							} else {
								REN_BUFFER1.defaultInitialize();
								REN_BUFFER2.defaultInitialize();
								// The index file is renamed the same way, with the index suffix.
								REN_BUFFER1.string(new CobolVar[]{ TEMP_FILENAME, EXT_IDX }, new CobolVar[]{ $299$, null }, new boolean[]{ false, false }, null);
								REN_BUFFER2.string(new CobolVar[]{ PARA_3, PATH_TYPE, BASE_FILE.sub(W_NAMELEN.theValue.intValue()+1, BASELEN.theValue.intValue()-W_NAMELEN.theValue.intValue()), EXT_IDX }, new CobolVar[]{ $142$, null, null, null }, new boolean[]{ true, false, false, false }, null);
								try {
									RETURN_CODE.set((Object)Factory.call("RENAME",null,new CobolVar[]{REN_BUFFER1.byRef(), REN_BUFFER2.byRef()}));
								} catch (CallOverflowException callOverflowException) {
									throw new WrapperException(callOverflowException);
								}
								// NUM-READS is the number of records read during the copy.
								ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_READS).append($221$).toString());
							}
						}
					}
				}
			} else {
				SHOW_USAGE_FULL();
			}
		} else if ( Factory.cmp(OP_CODE.getMemory(),0,2,$181$.getMemory(),0,2) == 0 ) {
			// '-gen' and '-get' both start with '-g', so four bytes decide between them.
			if ( Factory.cmp(OP_CODE.getMemory(),0,4,$182$.getMemory(),0,4) == 0 ) {
				// -gen [filelist] [directory]: JISAMGEN makes the files. With a file list it makes
				// every file the list holds, in the directory when one is given; without one it
				// asks for a file.
				if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 && Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,$142$.getMemory(),0,1) != 0 ) {
					SHOW_USAGE_GEN();
				} else {
					try {
						// JISAMGEN is called even when both words are blank. The usage shows only
						// for a directory given without a file list.
						RETURN_CODE.set((Object)Factory.call("JISAMGEN",null,new CobolVar[]{INPUT_FILENAME.byRef(), SEQ_FILENAME.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
				}
			} else if ( Factory.cmp(OP_CODE.getMemory(),0,4,$184$.getMemory(),0,4) == 0 ) {
				// -getimg filename
				if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 ) {
					SHOW_USAGE_GETIMG();
				} else {
					// GET-IMG needs only the indexed file name.
					GET_IMG();
				}
			} else {
				SHOW_USAGE_FULL();
			}
		} else if ( Factory.cmp(OP_CODE.getMemory(),0,2,$185$.getMemory(),0,2) == 0 ) {
			// -makeimg filename imgstring
			if ( Factory.cmp(INPUT_FILENAME.getMemory(),0,256,$142$.getMemory(),0,1) == 0 || Factory.cmp(SEQ_FILENAME.getMemory(),0,1024,$142$.getMemory(),0,1) == 0 ) {
				SHOW_USAGE_MAKEIMG();
			} else {
				// MAKE-IMG reads the image string from SEQ-FILENAME.
				MAKE_IMG();
			}
		} else {
			// Any word that no test above matched gets the full usage and RC 255.
			SHOW_USAGE_FULL();
		}
		// Returns 0 on every path, so perform falls through into section 2 and MAIN-EXIT.
		return 0;
	}

	/**
	 * The end of the run: RC, which the jobs set when they fail, becomes the return code.
	 */
	private final int MAIN_EXIT() throws GotoException {
		// RC may be 0, 3 or 255 here. The GOBACK exception unwinds through every perform to call,
		// which returns RETURN-CODE.
		RC.moveTo(RETURN_CODE);
		throw GobackException.go;
	}

	/**
	 * Expects SEQ-FILENAME to hold a name ending in the data suffix. Leaves the separator in
	 * PATH-TYPE, the name without suffix in BASE-FILE(1:BASELEN), and that name with the suffix
	 * back in INPUT-FILENAME. Example: 'data/cust.dat' tallies 13 bytes before its NUL, BASELEN
	 * becomes 13 - 4 = 9, and INPUT-FILENAME becomes 'data/cust.dat' again. The 4 assumes a
	 * four-byte suffix.
	 */
	private final int GET_BASEFILE_NAME() throws GotoException {                    
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		// OPERATING-SYSTEM is matched against each listed Windows name, all 10 characters long
		// like the field. Any other system uses '/'.
		if ( OPERATING_SYSTEM.compareTo($21$) != 0 && OPERATING_SYSTEM.compareTo($22$) != 0 && OPERATING_SYSTEM.compareTo($23$) != 0 && OPERATING_SYSTEM.compareTo($24$) != 0 && OPERATING_SYSTEM.compareTo($25$) != 0 && OPERATING_SYSTEM.compareTo($26$) != 0 && OPERATING_SYSTEM.compareTo($28$) != 0 && OPERATING_SYSTEM.compareTo($27$) != 0 && OPERATING_SYSTEM.compareTo($29$) != 0 && OPERATING_SYSTEM.compareTo($30$) != 0 && OPERATING_SYSTEM.compareTo($31$) != 0 && OPERATING_SYSTEM.compareTo($32$) != 0 ) {
			Factory.cp($187$.getMemory(), PATH_TYPE.getMemory(), 0);
		} else {
			Factory.cp($186$.getMemory(), PATH_TYPE.getMemory(), 0);
		}
		// Blanks become NUL, so the tally that follows stops at the end of the name.
		SEQ_FILENAME.inspect($142$, $299$);
		SEQ_FILENAME.inspect(new NumericVar[]{ BASELEN }, new int[]{ 4 }, new CobolVar[]{ null }, new CobolVar[]{ $299$ }, new CobolVar[]{ null }, new boolean[]{ false });
		INPUT_FILENAME.defaultInitialize();
		BASE_FILE.defaultInitialize();
		// Only the first 256 of SEQ-FILENAME's 1024 bytes fit in BASE-FILE.
		System.arraycopy(SEQ_FILENAME.getMemory(), 0, BASE_FILE.getMemory(), 0, 256);
		BASELEN.subFromMe(4L);
		INPUT_FILENAME.string(new CobolVar[]{ BASE_FILE.sub(1, BASELEN.theValue.intValue()), EXT_DAT }, new CobolVar[]{ null, null }, new boolean[]{ false, false }, null);
		return 0;
	}

	/**
	 * The order matters. GET-LOGICAL-INFO fills NUM-KEYS before GET-KEY-DESCRIPTION loops over it,
	 * and GET-FILE-SIZE sets IDX-NAME and NAMELEN just before the name line and PRINT-VERSION read
	 * them. The input is closed whenever it opened, even if a later query failed.
	 */
	private final int SHOW_INFO() throws GotoException {           
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
			GET_NUMBER_OF_RECORDS();
			GET_LOGICAL_INFO();
			GET_COLLATING_SEQUENCE();
			GET_KEY_DESCRIPTION();
			if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
				GET_FILE_SIZE();
				// NAMELEN now counts the data file name with its suffix, so subtracting 4 shows
				// the bare name: 'cust.dat' gives 8 - 4 = 4.
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(INPUT_FILENAME.sub(1, NAMELEN.theValue.subtract($42$.theValue).intValue())).append($188$).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($189$).toString(),false);
				// Performed as section 34: an unreadable index file sends control to MAIN-EXIT,
				// which ends the run before the remaining lines.
				perform(34,34);
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($190$).append(NUMBER_OF_RECORDS).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($191$).append(DEL_RECORDS).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($192$).append(NUM_KEYS).toString());
				// Equal minimum and maximum are shown as one size, otherwise as 'min/max'.
				if ( MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong() ) {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($193$).append(MAX_REC_SIZE).toString());
				} else {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($194$).append(MIN_REC_SIZE).append($187$).append(MAX_REC_SIZE).toString());
				}
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($195$).append(DAT_SIZE).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($196$).append(IDX_SIZE).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($197$).append(TOT_SIZE).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($161$).toString());
				// Prints the key table that GET-KEY-DESCRIPTION filled, with segment lines when -x
				// was given.
				SHOW_KEYS_STRUCTURE();
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($161$).toString());
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($198$).toString(),false);
				if ( ALTERNATE_COLLATING_FLG.compareTo($39$ ) == 0 ) {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($199$).toString());
					// The table is printed only when the word after the file name is -x or -X.
					if ( SEQ_FILENAME.compareTo($136$ ) == 0 || SEQ_FILENAME.compareTo($137$ ) == 0 ) {
						SHOW_ALPHABET();
					}
				} else {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($200$).toString());
				}
			}
			CLOSE_INPUT_FILE();
		}
		return 0;
	}

	/**
	 * Builds the JCheck arguments '-c', an optional '-e' with the key, and the name, then runs
	 * JCheck. Example: with no key, JCHECK-PARMS holds ('-c', 'cust') and NUM-PARMS-JCHECK is 2.
	 * NAMELEN is the length left by INPUT-FILE-EXTENSION, so a typed suffix is not passed.
	 */
	private final int CHECK_FILE() throws GotoException {         
		// Blanks become NUL so that INPUT-FILE-EXTENSION's tally stops at the end of the name.
		INPUT_FILENAME.inspect($142$, $299$);
		INPUT_FILE_EXTENSION();
		// Slot 1 is the option. Each later slot is filled after J is raised, so J always names the
		// last filled slot.
		J.set(1L);
		$174$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CHECK_ENC_KEY();
		J.addToMe(1L);
		// The name goes in the last slot, after the optional key.
		INPUT_FILENAME.sub(1, NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CALL_JCHECK();
		return 0;
	}

	/**
	 * Adds one slot with '-e' directly followed by the 64-byte key, only when ENC-KEY is not
	 * blank. J is raised first, so callers leave it on the last filled slot.
	 */
	private final int CHECK_ENC_KEY() throws GotoException {      
		if ( ENC_KEY.compareTo($142$) != 0 ) {
			J.addToMe(1L);
			JCHECK_PARMS.at(J.theValue.intValue()).string(new CobolVar[]{ $201$, ENC_KEY }, new CobolVar[]{ null, null }, new boolean[]{ false, false }, null);
		}
		return 0;
	}

	/**
	 * Copies slots 1 to NUM-PARMS-JCHECK into JCPARMS[0] to JCPARMS[n-1] and runs JCheck.call. A
	 * result above zero sets RC to 3; zero or below leaves RC as it was.
	 */
	private final int CALL_JCHECK() throws GotoException {       
		// The array length is the count of slots the dynamic table has grown to.
		JCPARMS = new String[ NUM_PARMS_JCHECK.toint() ];
		$39$.moveTo(J);
		while(J.theValue.lnUnscValue <= NUM_PARMS_JCHECK.tolong() ) {
			// Slot J goes to index J - 1: slot 1 becomes JCPARMS[0].
			JCPARMS[J.theValue.subtract($39$.theValue).intValue()] = JCHECK_PARMS.at(J.theValue.intValue()).toString();
			J.addToMe(1L);
		}
		JCHECK_RC.set(JCheck.call((String[])(JCPARMS)));
		if ( JCHECK_RC.theValue.lnUnscValue > $6$.theValue.lnUnscValue ) {
			RC.set(3L);
		}
		return 0;
	}

	/**
	 * Copies every live record into a temporary file and checks the counts. It then asks before
	 * replacing the original data and index files with the copy. The copy is removed when the
	 * counts disagree, when there are no deleted records, or when the answer is not Y.
	 */
	private final int SHRINK() throws GotoException {                  
		CHECK_RECSIZE_LIMIT();
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($204$).toString());
			GET_LOGICAL_INFO();
			GET_NUMBER_OF_RECORDS();
			GET_COLLATING_SEQUENCE();
			// NUMBER-OF-RECORDS becomes the live count plus the deleted ones, for example 100 + 5
			// = 105. The copy is compared against this total.
			NUMBER_OF_RECORDS.addToMe(DEL_RECORDS.tolong());
			GET_KEY_DESCRIPTION();
			if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
				CREATE_TEMP_FILE();
				if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue ) {
					/*MOVE*/
					$138$.moveTo(OP);
					// S writes each record read into the temporary file.
					IO_NEXT_CICLE();
				}
				CLOSE_TEMP_FILE();
			}
			CLOSE_INPUT_FILE();
		}
		// If every live record was read once, 105 - 100 = 5, which equals DEL-RECORDS. Any other
		// difference means the counts disagree, and the copy is discarded.
		NUM_DIFF.set(NUMBER_OF_RECORDS.tolong() - NUM_READS.theValue.lnUnscValue, 0, false, false);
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
			// No deleted records, so there is nothing to gain and the copy is removed.
			if ( NUMBER_OF_RECORDS.tolong() == NUM_READS.theValue.lnUnscValue ) {
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($211$).toString());
				REMOVE_TEMPILE();
			} else {
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($212$).toString(),false);
				// The answer is read without a time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,RESPONSE);
				// Only Y or y goes on to replace the original. Any other answer removes the copy.
				if ( Functions.upperCase(RESPONSE).compareTo($10$ ) != 0 ) {
					ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($207$).toString());
					REMOVE_TEMPILE();
				} else {
					// I$IO function 13 is applied to the original name first, as REMOVE-TEMPILE
					// applies it to the temporary name. The temporary files are then renamed onto
					// the original names.
					IO_FUNCTION.set(13L);
					try {
						RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(), INPUT_FILENAME.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					/*INITIALIZE*/
					REN_BUFFER1.defaultInitialize();
					REN_BUFFER2.defaultInitialize();
					// Both names are cut at their NUL before the suffix is added, and the data
					// file is renamed first.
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
					// Then the index file, with the index suffix.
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
	 * Calls I$IO function 13 on TEMP-FILENAME, the name CREATE-TEMP-FILE used. The result is not
	 * tested.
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

	/**
	 * Loads a binary sequential file into the indexed file. -load reads every record at the file's
	 * maximum size, and -loadr2 reads a 4-byte length before each record. Duplicates (error 7) are
	 * skipped with A and rewritten with U. Any other failure ends the load. An exception ends the
	 * run through a GO TO to section 2.
	 */
	private final int LOAD_FROM_BINARY() throws GotoException {    
		CHECK_RECSIZE_LIMIT();
		/*INITIALIZE*/
		NAMELEN.defaultInitialize();
		// NAMELEN counts SEQ-FILENAME up to its first blank, for the message.
		SEQ_FILENAME.inspect(new NumericVar[]{ NAMELEN }, new int[]{ 4 }, new CobolVar[]{ null }, new CobolVar[]{ $142$ }, new CobolVar[]{ null }, new boolean[]{ true });
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($216$).append(SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue())).append($217$).toString());
		// Section 13 tests that the source opens. If it does not, control goes to MAIN-EXIT and
		// the run ends here.
		perform(13,13);
		/*MOVE*/
		$139$.moveTo(OP);
		// With OP now L, this open uses the load mode 1538, or 5634 with a key.
		OPEN_INPUT_FILE();
		if ( BINARY_TYPE.compareTo($144$) == 0 ) {
			GET_LOGICAL_INFO();
			// Example: '0000000512' gives bytes 5 to 9, '00512', so every -load record is read as
			// 512 bytes.
			System.arraycopy(MAX_REC_SIZE.getMemory(), 5, REC_SIZE.getMemory(), 0, 5);
		}
		try {
			JBINARYFILE = new FileInputStream(SEQ_FILENAME.toString().trim());
			while ($39$.theValue.lnUnscValue != $40$.theValue.lnUnscValue) {
				// each record is preceded by a 4-byte length
				if ( BINARY_TYPE.compareTo($145$) == 0 ) {
					// Example: prefix bytes 0,0,0,80 give REC2LEN 80, so the next record is read
					// as 80 bytes.
					READ_BYTES = new byte[ 4 ];
					// End of stream before a length ends the load normally.
					if ( JBINARYFILE.read(READ_BYTES) == $113$.theValue.lnUnscValue ) {
						break; //EXIT PERFORM
					} else {
						_4BYTES.set(READ_BYTES);
						_4BYTES.sub(1, 4).moveTo(REC2LEN.sub(1, 4));
						REC2LEN.moveTo(REC_SIZE);
					}
				}
				READ_BYTES = new byte[ REC_SIZE.toint() ];
				// -1 at the record read ends the load normally.
				if ( JBINARYFILE.read(READ_BYTES) == $113$.theValue.lnUnscValue ) {
					break; //EXIT PERFORM
				} else {
					NUM_READS.addToMe(1L);
					// The bytes go into REC-SEQ, the 64 KiB record area, which is passed to the
					// write.
					REC_SEQ.set(READ_BYTES);
					IO_FUNCTION.set(9L);
					try {
						RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), REC_SEQ.byRef(), REC_SIZE.byRef()}));
					} catch (CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					// A zero result is a failed write. Error 7 (duplicate) is decided by DUP-FLAG,
					// and any other error is shown and ends the load.
					if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue ) {
						if ( F_ERRNO.compareTo($45$ ) != 0 ) {
							ERRORE_IO();
							break; //EXIT PERFORM
						} else {
							// A skips the duplicate, which is counted as read but not as written.
							// U rewrites it with function 10. A blank flag shows the error and
							// stops.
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
									// A failed rewrite is shown and ends the load.
									if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue ) {
										ERRORE_IO();
										break; //EXIT PERFORM
									}
								}
							}
						}
					} else {
						NUM_WRITES.addToMe(1L);
					}
				}
				if ( BINARY_TYPE.compareTo($145$) == 0 ) {
					// -loadr2 records are followed by 4 more bytes, which are skipped so that the
					// next read finds the next length.
					JBINARYFILE.skip(4L);
				}
			}
		} catch (Exception exceptionObject) {
			// An I/O exception or a missing file prints its trace, sets RC 255 and returns the GO
			// TO to section 2. The finally block still closes the stream.
			EXCEPTION_OBJECT = exceptionObject;
			exceptionObject.printStackTrace();
			RC.set(255L);
			return 2;
		} finally {
			if (JBINARYFILE != null) {
				try {
					JBINARYFILE.close();
				} catch (IOException closeException) {
				}
			}
		}
		CLOSE_INPUT_FILE();
		// Example: 10 read and 8 written give 2, shown as skipped with A or as updated with U. A
		// blank flag shows only the written count.
		NUM_DIFF.set(NUM_READS.theValue.lnUnscValue - NUM_WRITES.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_WRITES).append($221$).toString());
		if ( DUP_FLAG.compareTo($165$ ) == 0 ) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($222$).toString());
		} else if ( DUP_FLAG.compareTo($140$ ) == 0 ) {
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($223$).toString());
		}
		return 0;
	}

	
	/** 
	 *  LOAD-FROM-LINESEQ. 
	 *     Loads the records of the line sequential file into the input file. 
	 */
	private final int LOAD_FROM_LINESEQ() throws com.veltera.rts.GotoException 
	{
		/** 
		 *     PERFORM CHECK-RECSIZE-LIMIT 
		 */
		CHECK_RECSIZE_LIMIT();
		/**
		 *     INITIALIZE NAMELEN 
		 */
		NAMELEN.defaultInitialize();
		/**
		 *     INSPECT SEQ-FILENAME TALLYING NAMELEN 
		 */
		SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$142$}, new CobolVar[]{null}, new boolean[]{true});
		/**
		 *     DISPLAY ... SEQ-FILENAME(1:NAMELEN) ... 
		 */
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($216$).append(SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())).append($217$).toString());
		// OP becomes L before the source test, so CHECK-SEQ-FILE does not skip the test, and so
		// that the open uses the load mode.
		$139$.moveTo(OP);
		// A source that does not open ends the run through MAIN-EXIT.
		perform(13,13);
		/**
		 *     MOVE 1 TO ESITO 
		 */
		ESITO.set(1L);
		/**
		 *     PERFORM OPEN-INPUT-FILE 
		 */
		OPEN_INPUT_FILE();
		// The text file is read only when the indexed file opened.
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue )
		{
			/**
			 *     OPEN INPUT the line sequential file 
			 */
			try{
				// The status is kept whether or not the open throws. The catch rethrows only when
				// CobolIOException.isErrorsOk does not accept the error.
				file$LSEQ.open(SEQ_FILENAME, 1, 128);
				SEQ_STATUS.set( file$LSEQ.getFileStatus() );
			}catch(CobolIOException e){
				SEQ_STATUS.set(file$LSEQ .getFileStatus());
				if(!CobolIOException.isErrorsOk(true))
					throw new CobolIOException(e);
			}
			while( $39$.theValue.lnUnscValue != $40$.theValue.lnUnscValue )
			{
				/**
				 *     READ NEXT, leaving the loop at end of file 
				 */
				try{
					try{
						// readNext returns the line's length, which becomes the write length of
						// the record.
						REC_SIZE.set( file$LSEQ.readNext(1, null) );
						SEQ_STATUS.set( file$LSEQ.getFileStatus() );
					}catch(AtEndException e){
						SEQ_STATUS.set(file$LSEQ .getFileStatus());
						EXCEPTION_OBJECT=e;
						break;
					}
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$LSEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
				/**
				 *     ADD 1 TO NUM-READS 
				 */
				NUM_READS.addToMe( 1L );
				// Write function. A zero result is handled by the same duplicate rules as the
				// binary load.
				IO_FUNCTION.set(9L);
				/**
				 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, REC-LSEQ, REC-SIZE ) 
				 *     TO RETURN-CODE 
				 */
				try {
					RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				/**
				 *     Record written: ADD 1 TO NUM-WRITES 
				 */
				if ( RETURN_CODE.tolong() != $6$.theValue.lnUnscValue )
				{
					NUM_WRITES.addToMe( 1L );
					continue;
				}
				// Error 7 is the only failure the flag can excuse. Any other error is shown and
				// ends the load.
				if ( F_ERRNO.compareTo($45$) != 0 )
				{
					ERRORE_IO();
					break;
				}
				// A skips the duplicate. It is counted as read, not as written.
				if ( DUP_FLAG.compareTo($165$) == 0 )
					continue;
				// Neither A nor U: the duplicate is shown as an error.
				if ( DUP_FLAG.compareTo($140$) != 0 )
				{
					ERRORE_IO();
					break;
				}
				// U: the record is rewritten over the existing one.
				IO_FUNCTION.set(10L);
				/**
				 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, REC-LSEQ, REC-SIZE ) 
				 *     TO RETURN-CODE 
				 */
				try {
					RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				// A failed rewrite is shown and ends the load.
				if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
				{
					ERRORE_IO();
					break;
				}
			}
			/**
			 *     CLOSE the line sequential file 
			 */
			try{
				// The text file is closed before the indexed file.
				file$LSEQ.close();
				SEQ_STATUS.set( file$LSEQ.getFileStatus() );
			}catch(CobolIOException e){
				SEQ_STATUS.set(file$LSEQ .getFileStatus());
				if(!CobolIOException.isErrorsOk(true))
					throw new CobolIOException(e);
			}
			/**
			 *     PERFORM CLOSE-INPUT-FILE. 
			 */
			CLOSE_INPUT_FILE();
		}
		/**
		 *     COMPUTE NUM-DIFF = NUM-READS - NUM-WRITES. 
		 */
		NUM_DIFF.set(NUM_READS.theValue.lnUnscValue-NUM_WRITES.theValue.lnUnscValue,0,false,false);
		// Same summary as LOAD-FROM-BINARY: records written, then skipped or updated according to
		// the flag.
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_WRITES).append($221$).toString());
		if ( DUP_FLAG.compareTo($165$) == 0 )
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($222$).toString());
		else
		if ( DUP_FLAG.compareTo($140$) == 0 )
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($223$).toString());
		
		return 0;
	}
	
	/** 
	 *  UNLOAD-TO-SEQUENTIAL. 
	 *     Unloads the records of the input file into the sequential file. 
	 */
	private final int UNLOAD_TO_SEQUENTIAL() throws com.veltera.rts.GotoException 
	{
		/** 
		 *     PERFORM CHECK-RECSIZE-LIMIT 
		 */
		CHECK_RECSIZE_LIMIT();
		/**
		 *     INITIALIZE NAMELEN 
		 */
		NAMELEN.defaultInitialize();
		/**
		 *     INSPECT SEQ-FILENAME TALLYING NAMELEN 
		 */
		SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$142$}, new CobolVar[]{null}, new boolean[]{true});
		/**
		 *     DISPLAY ... SEQ-FILENAME(1:NAMELEN) ... 
		 */
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($224$).append(SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())).append($217$).toString());
		// U makes CHECK-SEQ-FILE skip its test, since the target need not exist yet. It also tells
		// IO-NEXT-CICLE to write each record to the sequential file.
		$140$.moveTo(OP);
		perform(13,13);
		/**
		 *     MOVE 1 TO ESITO 
		 */
		ESITO.set(1L);
		/**
		 *     PERFORM OPEN-INPUT-FILE 
		 */
		OPEN_INPUT_FILE();
		// The target is opened only when the indexed file opened.
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue )
		{
			// B: the open for output followed by a close leaves an empty binary file, which is
			// then opened for extend.
			if ( SEQ_TYPE$1.compareTo($143$) == 0 )
			{
				/**
				 *     OPEN OUTPUT, CLOSE, then OPEN EXTEND the sequential file 
				 */
				try{
					file$SEQ.open(SEQ_FILENAME, 2, 128);
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
				try{
					file$SEQ.close();
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
				try{
					file$SEQ.open(SEQ_FILENAME, 6, 128);
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			else
			{
				/**
				 *     OPEN OUTPUT the line sequential file 
				 */
				try{
					// L: the line sequential file is opened for output.
					file$LSEQ.open(SEQ_FILENAME, 2, 128);
					SEQ_STATUS.set( file$LSEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$LSEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			/**
			 *     PERFORM IO-NEXT-CICLE 
			 */
			IO_NEXT_CICLE();
			// SEQ-TYPE decides which file is closed, as it decided which was opened.
			if ( SEQ_TYPE$1.compareTo($143$) == 0 )
			{
				try{
					file$SEQ.close();
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			else
			{
				try{
					file$LSEQ.close();
					SEQ_STATUS.set( file$LSEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$LSEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			/**
			 *     PERFORM CLOSE-INPUT-FILE. 
			 */
			CLOSE_INPUT_FILE();
		}
		// NUM-READS is the number of records read from the indexed file and passed on to the
		// target.
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_READS).append($225$).toString());
		
		return 0;
	}
	
	/** 
	 *  CHECK-SEQ-FILE. 
	 *     Checks that the sequential file can be opened for input; 
	 *     skipped when unloading. 
	 */
	private final int CHECK_SEQ_FILE() throws com.veltera.rts.GotoException 
	{
		// An unload target need not exist yet, so the source test is skipped.
		if ( OP.compareTo($140$) == 0 )
			return 0;
		/**
		 *     SET ENVIRONMENT before opening 
		 */
		Factory.setEnv($226$.toString(),$227$.toString());
		/**
		 *     OPEN INPUT the sequential file 
		 */
		try{
			// errors_ok is 1 during this open, and the catch rethrows only when
			// CobolIOException.isErrorsOk refuses. A failing open leaves its status in SEQ-STATUS
			// for the test below.
			file$SEQ.open(SEQ_FILENAME, 1, 128);
			SEQ_STATUS.set( file$SEQ.getFileStatus() );
		}catch(CobolIOException e){
			SEQ_STATUS.set(file$SEQ .getFileStatus());
			if(!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(e);
		}
		/**
		 *     IF the open failed 
		 */
		if ( Factory.cmp(SEQ_STATUS.getMemory(),0,2,$228$.getMemory(),0,2) != 0 )
		{
			// Blanks become NUL, and the name is shown up to its first NUL, followed by ': ' and
			// the status.
			SEQ_FILENAME.inspect($142$,$299$);
			/**
			 *     INITIALIZE NAMELEN 
			 */
			NAMELEN.defaultInitialize();
			/**
			 *     INSPECT SEQ-FILENAME TALLYING NAMELEN 
			 */
			SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$299$}, new CobolVar[]{null}, new boolean[]{false});
			/**
			 *     DISPLAY ... SEQ-FILENAME(1:NAMELEN) ... SEQ-STATUS 
			 */
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($229$).append(SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())).append($230$).append(SEQ_STATUS).toString());
			/**
			 *     MOVE 255 TO RC 
			 */
			RC.set(255L);
			// 2 is the GO TO to section 2, which ends the run.
			return 2;
		}
		/**
		 *     CLOSE the sequential file 
		 */
		try{
			// A good open is closed at once. The load paragraphs reopen the file in their own way.
			file$SEQ.close();
			SEQ_STATUS.set( file$SEQ.getFileStatus() );
		}catch(CobolIOException e){
			SEQ_STATUS.set(file$SEQ .getFileStatus());
			if(!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(e);
		}
		/**
		 *     SET ENVIRONMENT back after the check 
		 */
		Factory.setEnv($226$.toString(),$231$.toString());
		
		return 0;
	}
	
	/** 
	 *  OPEN-INPUT-FILE. 
	 *     Opens the input file; on failure retries with the file extension. 
	 */
	private final int OPEN_INPUT_FILE() throws com.veltera.rts.GotoException 
	{
		// Blanks become NUL, and NAMELEN counts the name up to its first NUL.
		INPUT_FILENAME.inspect($142$,$299$);
		/**
		 *     INITIALIZE NAMELEN 
		 */
		NAMELEN.defaultInitialize();
		/**
		 *     INSPECT INPUT-FILENAME TALLYING NAMELEN 
		 */
		INPUT_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$299$}, new CobolVar[]{null}, new boolean[]{false});
		/**
		 *     MOVE 1 TO IO-FUNCTION (open) 
		 */
		IO_FUNCTION.set(1L);
		// Load open: 2 + 1536 = 1538. Any other value of OP opens with 0.
		if ( OP.compareTo($139$) == 0 )
			OPEN_MODE.set($40$.theValue.lnUnscValue+$119$.theValue.lnUnscValue,0,false,false);
		else
			OPEN_MODE.setZero();
		    
		// A key adds 4096 to either mode.
		if ( ENC_KEY.compareTo($142$) != 0 )
			/**
			 * an encryption key is set: add mode flag 4096 
			 */
			OPEN_MODE.addToMe( 4096L );
		/**
		 *     MOVE I$IO( IO-FUNCTION, INPUT-FILENAME, OPEN-MODE, LOGICAL-INFO ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The first open failed, and the name may include the data suffix, so INPUT-FILE-EXTENSION
		// cuts it off and the open is tried once more. Example: 'cust.dat' becomes 'cust' with
		// NAMELEN 4.
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		{
			/**
			 *        PERFORM INPUT-FILE-EXTENSION 
			 */
			INPUT_FILE_EXTENSION();
			/**
			 *        MOVE I$IO( IO-FUNCTION, INPUT-FILENAME, OPEN-MODE, LOGICAL-INFO ) 
			 *        TO RETURN-CODE 
			 */
			try {
				RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// The second open also failed: the error is shown and ESITO drops to 0. HINPUT-FILE
			// keeps whatever it held.
			if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
			{
				/**
				 *           PERFORM ERRORE-IO 
				 */
				ERRORE_IO();
				/**
				 *           MOVE 0 TO ESITO 
				 */
				ESITO.setZero();
			}
			else
				/**
				 *        ELSE MOVE RETURN-CODE TO HINPUT-FILE 
				 */
				RETURN_CODE.moveTo(HINPUT_FILE);
		}
		else
			/**
			 *     ELSE MOVE RETURN-CODE TO HINPUT-FILE 
			 */
			RETURN_CODE.moveTo(HINPUT_FILE);
		
		return 0;
	}
	
	/** 
	 *  GET-NUMBER-OF-RECORDS. 
	 *     MOVE 4 TO IO-FUNCTION (info) 
	 */
	private final int GET_NUMBER_OF_RECORDS() throws com.veltera.rts.GotoException 
	{
		// Gets the record count with info -4, then the deleted count by opening the file through
		// Isam under its name cut to NAMELEN and trimmed.
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE -4 TO INFO-MODE 
		 */
		INFO_MODE.set(-4L);
		/**
		 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, NUMBER-OF-RECORDS ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),NUMBER_OF_RECORDS.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		{
			/**
			 *        PERFORM ERRORE-IO 
			 */
			ERRORE_IO();
			/**
			 *        MOVE 0 TO ESITO 
			 */
			ESITO.setZero();
		}
		/**
		 *     else read the count of deleted records 
		 */
		else
		try{
			// Opened with 1024 and false as given. Any exception is printed and DEL-RECORDS keeps
			// its earlier value.
			ISAM_INSTANCE=new Isam(INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).toString().trim(),1024,false);
			DEL_RECORDS.set( ISAM_INSTANCE.getDeletedRecords() );
			ISAM_INSTANCE.close();
			ISAM_INSTANCE=null;
		}catch(Exception e){
			EXCEPTION_OBJECT=e;
			e.printStackTrace();
		}
		
		return 0;
	}
	
	/** 
	 *  GET-COLLATING-SEQUENCE. 
	 *     MOVE 1 TO ALTERNATE-COLLATING-FLG. 
	 */
	private final int GET_COLLATING_SEQUENCE() throws com.veltera.rts.GotoException 
	{
		// Starts at 1, so a successful query leaves the flag meaning an alternate sequence is
		// present.
		ALTERNATE_COLLATING_FLG.set(1L);
		/**
		 *     MOVE 4 TO IO-FUNCTION (info) 
		 */
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE -5 TO INFO-MODE 
		 */
		INFO_MODE.set(-5L);
		/**
		 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, ALFABETO ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),ALFABETO.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The else belongs to the inner if. Only a failure with error 17 clears the flag; any
		// other failure is shown and sets ESITO to 0.
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		if ( F_ERRNO.compareTo($81$) != 0 )
		{
			/**
			 *           PERFORM ERRORE-IO 
			 */
			ERRORE_IO();
			/**
			 *           MOVE 0 TO ESITO 
			 */
			ESITO.setZero();
		}
		else
			/**
			 *        ELSE MOVE 0 TO ALTERNATE-COLLATING-FLG. 
			 */
			ALTERNATE_COLLATING_FLG.set(0L);
		return 0;
	}
	
	/** 
	 *  GET-LOGICAL-INFO. 
	 *     MOVE 4 TO IO-FUNCTION (info) 
	 */
	private final int GET_LOGICAL_INFO() throws com.veltera.rts.GotoException 
	{
		// Fills LOGICAL-INFO through info -1. On failure it shows the error and sets ESITO to 0.
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE -1 TO INFO-MODE 
		 */
		INFO_MODE.set(-1L);
		/**
		 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, LOGICAL-INFO ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		{
			/**
			 *        PERFORM ERRORE-IO 
			 */
			ERRORE_IO();
			/**
			 *        MOVE 0 TO ESITO. 
			 */
			ESITO.setZero();
		}
		return 0;
	}
	
	/** 
	 *  GET-KEY-DESCRIPTION. 
	 *     MOVE 4 TO IO-FUNCTION (info) 
	 */
	private final int GET_KEY_DESCRIPTION() throws com.veltera.rts.GotoException 
	{
		// Builds the text in KEYS-DESCRIPTION and the rows of KEYS-DISPLAY in one pass. Per key it
		// writes a 2-digit segment count, comma, duplicates digit, comma, and per segment a
		// 3-digit size, comma, 10-digit offset, comma. Example: one key with one segment of size
		// 10 at offset 0 gives '01,0,010,0000000000,', 20 bytes.
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE 1 TO NUM 
		 */
		NUM.set(1L);
		// I$IO numbers keys from 0 and the display table from 1, hence CURR-KEY + 1 below. The
		// loop runs for keys 0 to NUM-KEYS - 1.
		$6$.moveTo(CURR_KEY);
		/**
		 *     loop over the keys of the file 
		 */
		while ( CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong()-$39$.theValue.lnUnscValue )
		{
			// DISP-KEY shows the 1-based key number, so key 0 is shown as '  1'.
			DISP_KEY.atEdit( CURR_KEY.theValue.add($39$.theValue).intValue() ).set(CURR_KEY.theValue.lnUnscValue+$39$.theValue.lnUnscValue,0,false,false);
			/**
			 *        MOVE CURR-KEY TO INFO-MODE 
			 */
			CURR_KEY.moveTo(INFO_MODE);
			/**
			 *        MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, KEY-INFO ) 
			 *        TO RETURN-CODE 
			 */
			try {
				RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),KEY_INFO.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// A failed key query is shown. ESITO is left as it is, and the loop goes on with the
			// current KEY-INFO.
			if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
			{
				/**
				 *           PERFORM ERRORE-IO 
				 */
				ERRORE_IO();
			}
			/**
			 *        MOVE NUM-SEGS         TO KEYS-DESCRIPTION (NUM:2) 
			 */
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
			/**
			 *        ADD 2 TO NUM 
			 */
			NUM.addToMe( 2L );
			/**
			 *        separator into KEYS-DESCRIPTION (NUM:1) 
			 */
			Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			/**
			 *        ADD 1 TO NUM 
			 */
			NUM.addToMe( 1L );
			/**
			 *        MOVE DUPS-ALLOWED     TO KEYS-DESCRIPTION (NUM:1) 
			 */
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			// N when DUPS-ALLOWED is 0, Y otherwise.
			if ( DUPS_ALLOWED.tolong() == $6$.theValue.lnUnscValue )
				Factory.cp($144$.getMemory(),DISP_DUPS.atNC( CURR_KEY.theValue.add($39$.theValue).intValue() ));
			else
				Factory.cp($10$.getMemory(),DISP_DUPS.atNC( CURR_KEY.theValue.add($39$.theValue).intValue() ));
			/**
			 *        MOVE NUM-SEGS         TO DISP-SEGS (CURR-KEY + 1) 
			 */
			NUM_SEGS.moveTo(DISP_SEGS.atEdit( CURR_KEY.theValue.add($39$.theValue).intValue() ));
			/**
			 *        ADD 1 TO NUM 
			 */
			NUM.addToMe( 1L );
			/**
			 *        separator into KEYS-DESCRIPTION (NUM:1) 
			 */
			Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			/**
			 *        ADD 1 TO NUM 
			 */
			NUM.addToMe( 1L );
			// Segments count from 1, as KEY-INFO's entries do.
			$39$.moveTo(CURR_SEG);
			/**
			 *        loop over the segments of the key 
			 */
			while ( CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong() )
			{
				// Each segment's number, size and offset also go into that key's segment display
				// line.
				CURR_SEG.moveTo(DISP_SEG.atEdit(new int[]{CURR_KEY.theValue.add($39$.theValue).intValue(),CURR_SEG.theValue.intValue()}));
				/**
				 *           MOVE KEY-SIZE (CURR-SEG)   TO KEYS-DESCRIPTION (NUM:3) 
				 */
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
				/**
				 *           MOVE KEY-SIZE (CURR-SEG)   TO DISP-SG-SIZE (CURR-KEY + 1, CURR-SEG) 
				 */
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_SG_SIZE.atEdit(new int[]{CURR_KEY.theValue.add($39$.theValue).intValue(),CURR_SEG.theValue.intValue()}));
				/**
				 *           ADD 3 TO NUM 
				 */
				NUM.addToMe( 3L );
				/**
				 *           separator into KEYS-DESCRIPTION (NUM:1) 
				 */
				Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				/**
				 *           ADD 1 TO NUM 
				 */
				NUM.addToMe( 1L );
				/**
				 *           MOVE KEY-OFFSET (CURR-SEG) TO KEYS-DESCRIPTION(NUM:10) 
				 */
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
				/**
				 *           MOVE KEY-OFFSET (CURR-SEG) TO DISP-OFS 
				 */
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_OFS);
				/**
				 *           MOVE DISP-OFS              TO DISP-SG-OFFS (CURR-KEY + 1, CURR-SEG) 
				 */
				DISP_OFS.moveTo(DISP_SG_OFFS.atEdit(new int[]{CURR_KEY.theValue.add($39$.theValue).intValue(),CURR_SEG.theValue.intValue()}));
				/**
				 *           ADD 10 TO NUM 
				 */
				NUM.addToMe( 10L );
				/**
				 *           separator into KEYS-DESCRIPTION (NUM:1) 
				 */
				Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				/**
				 *           ADD 1 TO NUM 
				 */
				NUM.addToMe( 1L );
				/**
				 *        ADD 1 TO CURR-SEG 
				 */
				CURR_SEG.addToMe( 1L );
			}
			/**
			 *     ADD 1 TO CURR-KEY. 
			 */
			CURR_KEY.addToMe( 1L );
		}
		// Blanks become NUL, and the tally counts the description up to its first NUL. That last
		// position, the trailing comma, is then overwritten with NUL. Example: a 20-byte tally
		// puts NUL at position 20.
		KEYS_DESCRIPTION.inspect($142$,$299$);
		/**
		 *     MOVE 0 TO NUM 
		 */
		NUM.setZero();
		/**
		 *     INSPECT KEYS-DESCRIPTION TALLYING NUM 
		 */
		KEYS_DESCRIPTION.inspect(new NumericVar[]{NUM}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$299$}, new CobolVar[]{null}, new boolean[]{false});
		/**
		 *     terminate KEYS-DESCRIPTION at (NUM:1) with a zero byte 
		 */
		Factory.subMv((byte) 0, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
		
		return 0;
	}
	

	/**
	 * Cuts the data suffix off INPUT-FILENAME when the name contains it. The loop walks back from
	 * the end until INPUT-FILENAME(NAMELEN:EXT-L) equals EXT-DAT. Example: 'cust.dat' with NAMELEN
	 * 8 and EXT-L 4 fails at 7 and 6 and matches at 5, so NUL goes at 5 and NAMELEN becomes 4.
	 * With no match down to position 1, NAMELEN returns to the full length.
	 */
	private final int INPUT_FILE_EXTENSION() throws GotoException {
		NAMELEN.defaultInitialize();
		// NAMELEN counts up to the first NUL, which callers have put at the end of the name.
		INPUT_FILENAME.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { NULL_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		// No suffix length, so there is nothing to compare.
		if (EXT_L.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			return 0;
		}
		// The full length is kept in case no suffix is found.
		NAMELEN.moveTo(W_NAMELEN);
		do {
			if (null != null) {
				return 0;
			}
			NAMELEN.subFromMe(1L);
			// Reaching 0 means no suffix was found, so the name is left whole.
			if (NAMELEN.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				W_NAMELEN.moveTo(NAMELEN);
				return 0;
			}
		} while (INPUT_FILENAME.sub(NAMELEN.theValue.intValue(), EXT_L.theValue.intValue())
				.compareTo(EXT_DAT) != 0);
		// The name is ended with NUL at the suffix's first position.
		Factory.subMv((byte) 0, INPUT_FILENAME, NAMELEN.theValue.intValue(), 0, true);
		// NAMELEN becomes the length of the bare name, in the example 5 - 1 = 4.
		NAMELEN.subFromMe(1L);
		return 0;
	}

	/**
	 * Makes a new indexed file with the input's layout and opens it for the copy. The make call
	 * gets zero physical values apart from the encrypted flag, the input's LOGICAL-INFO and
	 * KEYS-DESCRIPTION, and ALFABETO only when the input has an alternate sequence. A failed make
	 * or open sets ESITO to 0; success leaves the handle in HOUTPUT-FILE.
	 */
	private final int CREATE_TEMP_FILE() throws GotoException {
		// The name is the current time's digits. The blanks after them become NUL, which ends the
		// name.
		Factory.acceptFromTime().moveTo(TEMP_FILENAME);
		TEMP_FILENAME.inspect(BLANKS, NULL_CHAR);
		IO_FUNCTION.set(3L);
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		// ENCRYPTED-FLAG is 1 exactly when a key is set, in step with the 4096 added to the open
		// below.
		if (ENC_KEY.compareTo(BLANKS) != 0) {
			ENCRYPTED_FLAG.set(1L);
		} else {
			ENCRYPTED_FLAG.setZero();
		}
		// The seven-argument form also passes the alternate collating table.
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
		// A zero result is a failed make: the error is shown, ESITO drops to 0 and the open is not
		// tried.
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		IO_FUNCTION.set(1L);
		// 1 + 1536 = 1537, or 5633 with a key.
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
		// A failed open of the new file is shown, and ESITO drops to 0.
		if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		RETURN_CODE.moveTo(HOUTPUT_FILE);
		return 0;
	}

	/**
	 * Closes HINPUT-FILE with function 2. The result is left in RETURN-CODE and not tested.
	 */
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

	/**
	 * Closes HOUTPUT-FILE the same way.
	 */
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

	/**
	 * Reads the input file record by record with read next (6) on key 0 and passes each record to
	 * the job that OP names. S writes it to the temporary file, U writes it to the sequential file
	 * of type SEQ-TYPE, and any other value only counts it. The loop ends at the first failed
	 * read, quietly when the error is 8, or at a failed write to the temporary file.
	 */
	private final int IO_NEXT_CICLE() throws GotoException {
		F_NO_LOCK.set(1L);
		KEY_NUM.setZero();
		// 1 never equals 2, so only a break ends the loop.
		while (ONE.theValue.lnUnscValue != LOOP_LIMIT.theValue.lnUnscValue) {
			// Both 64 KiB buffers are cleared for each record, so a short record carries no bytes
			// of the one before it.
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
			// Error 8 is the normal end here. Any other error is shown first, and RC keeps the
			// value ERRORE-IO set.
			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				if (F_ERRNO.compareTo(EXPECTED_ERRNO) != 0) {
					ERRORE_IO();
				}
				break;
			}
			// The read result is the record's length, for example 80 for an 80-byte record, and it
			// sizes the copy and the write.
			RETURN_CODE.moveTo(REC_SIZE);
			NUM_READS.addToMe(1L);
			if (!(OP.compareTo(OP_COPY_CODE) == 0)) {
				if (OP.compareTo(OP_WRITE_CODE) == 0) {
					if (SEQ_TYPE$1.compareTo(SEQ_TYPE_SEQ) == 0) {
						// B: the first REC-SIZE bytes go into REC-SEQ and are written at that
						// length.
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
						// L: the record is written as one line of REC-SIZE bytes.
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
						// After an LSEQ write the next record is read. A SEQ write reaches the
						// same continue further down.
						continue;
					}
				} else if (OP.compareTo(OP_SKIP_CODE) == 0) {
					continue;
				}
				continue;
			}
			// S: the record is copied into the output buffer and written to HOUTPUT-FILE at its
			// own length. A failed write is shown and ends the copy.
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
			if (RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue) {
				continue;
			}
			ERRORE_IO();
			break;
		}
		return 0;
	}

	/**
	 * Shows the last I$IO failure: '(!) ', the text for F-ERRNO (1 to 20 from the table, anything
	 * else 'unknown error'), then F-SYSERR and F-ERRMSG when they hold text. It sets RC to 255, or
	 * to 3 for error 6, and resets NAMELEN, so callers cannot rely on NAMELEN afterwards.
	 */
	private final int ERRORE_IO() throws GotoException {
		RC.set(255L);
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(ERR_HEADER).toString(), false);
		ERROR_DESC.defaultInitialize();
		NAMELEN.defaultInitialize();
		switch (F_ERRNO.toint()) {
		case 1:
			// Each text is copied as 64 bytes into ERROR-DESC.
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
			// Error 6 gives exit status 3 instead of 255.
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
		// Blanks become NUL, and NAMELEN counts up to the first NUL, which is the length
		// displayed.
		ERROR_DESC.inspect(BLANKS, NULL_CHAR);
		ERROR_DESC.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { NULL_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(ERROR_DESC.sub(1, NAMELEN.theValue.intValue())).toString());
		NAMELEN.defaultInitialize();
		F_SYSERR.inspect(BLANKS, NULL_CHAR);
		F_SYSERR.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { NULL_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		// An empty system text prints nothing.
		if (NAMELEN.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment()
					.display(new StringBuffer().append("").append(F_SYSERR.sub(1, NAMELEN.theValue.intValue()))
							.toString());
		}
		NAMELEN.defaultInitialize();
		F_ERRMSG.inspect(BLANKS, NULL_CHAR);
		F_ERRMSG.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { NULL_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		// The same applies to the runtime message.
		if (NAMELEN.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment()
					.display(new StringBuffer().append("").append(F_ERRMSG.sub(1, NAMELEN.theValue.intValue()))
							.toString());
		}
		return 0;
	}

	/**
	 * Builds the data and index file names from INPUT-FILENAME up to its first NUL, each with its
	 * suffix and a NUL. It asks C$FILEINFO for each size and adds them. Afterwards NAMELEN holds
	 * the data file name's length with its suffix, which SHOW-INFO uses.
	 */
	private final int GET_FILE_SIZE() throws GotoException {
		DAT_NAME.string(
				new CobolVar[] { INPUT_FILENAME, EXT_DAT, NULL_CHAR }, new CobolVar[] { NULL_CHAR, null, null },
				new boolean[] { false, false, false }, null);

		try {
			RETURN_CODE.set((Object) Factory.call("C$FILEINFO", null,
					new CobolVar[] { DAT_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// FILE-SIZE is the first 8 bytes that C$FILEINFO filled. The call's result is not tested.
		FILE_SIZE.moveTo(DAT_SIZE);
		IDX_NAME.string(
				new CobolVar[] { INPUT_FILENAME, EXT_IDX, NULL_CHAR }, new CobolVar[] { NULL_CHAR, null, null },
				new boolean[] { false, false, false }, null);

		try {
			RETURN_CODE.set((Object) Factory.call("C$FILEINFO", null,
					new CobolVar[] { IDX_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		FILE_SIZE.moveTo(IDX_SIZE);
		// Example: 4096 + 2048 = 6144 bytes in total.
		TOT_SIZE.set(DAT_SIZE.theValue.lnUnscValue + IDX_SIZE.theValue.lnUnscValue, 0, false, false);
		NAMELEN.defaultInitialize();
		DAT_NAME.inspect(
				new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { NULL_CHAR },
				new CobolVar[] { null }, new boolean[] { false });
		return 0;
	}

	/**
	 * Prints the header and, for each key from 1 to NUM-KEYS, its 18-byte key line. With -x or -X
	 * the segment header and one 42-byte line per segment follow; otherwise an empty display ends
	 * the key line.
	 */
	private final int SHOW_KEYS_STRUCTURE() throws GotoException {
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(KEYS_HEADER).toString());
		ScrFactory.getGUIEnviroment()
				.display(new StringBuffer().append("").append(SEPARATOR).toString());
		ONE.moveTo(CURR_KEY);
		while (CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong()) {
			ScrFactory.getGUIEnviroment()
					.display(new StringBuffer().append("")
							.append(KEYS_DISPLAY.at(CURR_KEY.theValue.intValue()).sub(1, 18))
							.toString(),
							false);
			if (SEQ_FILENAME.compareTo(SEQ_MARK_A) == 0 || SEQ_FILENAME.compareTo(SEQ_MARK_B) == 0) {
				// DISP-SEGS is edited text, and moving it to TMP-PIC9 gives the number to loop on:
				// ' 2' gives 2.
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

	/**
	 * Runs JCheck with '-r', up to two options and the optional key, then reports whether the
	 * index file's date and time changed. A maps to -y and F to -f. Any other option shows the
	 * usage and returns 2, which ends the run. Example: 'cust A' gives ('-r', '-y', 'cust').
	 */
	private final int REBUILD() throws GotoException {
		INPUT_FILENAME.inspect(BLANKS, NULL_CHAR);
		INPUT_FILE_EXTENSION();
		// The index file's date and time are read before JCheck runs, for CHECK-LASTMODDATE to
		// compare.
		GET_LASTMODDATE();
		J.set(1L);
		DEFAULT_PARM.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		if (Factory.cmp(
				SEQ_FILENAME.getMemory(), 0, 1024, BLANKS.getMemory(), 0, 1) != 0) {
			J.addToMe(1L);
			// The compare is made after upper-casing, so a and f are accepted too. Only a word
			// that is exactly one such letter matches.
			if (Functions.upperCase(SEQ_FILENAME).compareTo(YES_LITERAL) == 0) {
				YES_VALUE.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			} else if (Functions.upperCase(SEQ_FILENAME).compareTo(NO_LITERAL) == 0) {
				NO_VALUE.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			} else {
				SHOW_USAGE_REBUILD();
				return 2;
			}
		}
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
		// The name, without a typed suffix, goes in the last slot.
		INPUT_FILENAME.sub(1, NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CALL_JCHECK();
		CHECK_LASTMODDATE();
		return 0;
	}

	/**
	 * Reads the index file's date and time into DATETIME-PRIMA through C$FILEINFO. The call's
	 * result is not tested.
	 */
	private final int GET_LASTMODDATE() throws GotoException {
		IDX_NAME.string(
				new CobolVar[] { INPUT_FILENAME, EXT_IDX, NULL_CHAR }, new CobolVar[] { NULL_CHAR, null, null },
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


	private final int CHECK_LASTMODDATE() throws GotoException{
		 // GET FILE LAST MODIFICATION DATE-TIME AND COMPARE IT WITH THE PREVIOUS ONE
		IDX_NAME.string(new CobolVar[]{INPUT_FILENAME,EXT_IDX,$299$}
			,new CobolVar[]{$299$,null,null}
			,new boolean[]{false,false,false}
			,null);
		
		try{RETURN_CODE.set((Object)Factory.call("C$FILEINFO",null,new CobolVar[]{IDX_NAME.byRef(),FILE_INFO.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		FILE_DATE.moveTo(DATE_ADESSO);
		FILE_TIME.moveTo(TIME_ADESSO);
		// Any difference in the 16 bytes is reported as 'Operation completed.'; identical values
		// give 'Operation aborted.'.
		if ((Factory.cmp (DATETIME_ADESSO.getMemory(),0,DATETIME_PRIMA.getMemory(),0,16)) != 0){
			
			ScrFactory.getGUIEnviroment().display ( ""+$215$);
		}
		else {
			ScrFactory.getGUIEnviroment().display ( ""+$207$);
		}
		return 0;
	}

	/**
	 * Prints the image string: 5-digit minimum and maximum record sizes, the 3-digit key count and
	 * the key description with shortened offsets. Example: minimum 10, maximum 512 and one key of
	 * size 10 at offset 0 give '00010,00512,001,01,0,010,00000'.
	 */
	private final int GET_IMG() throws GotoException{
		 // PRINT IMG STRING OF THE IDX FILE
		OPEN_INPUT_FILE();
		GET_LOGICAL_INFO();
		// The copies take the low five digits of each size and the three key digits by absolute
		// offsets in LOGICAL-INFO's storage (16, 5, 22) into IMGSTRING (0, 6, 12).
		System.arraycopy(MIN_REC_SIZE.getMemory(),16,MIN_RECSIZE.getMemory(),0,5);
		System.arraycopy(MAX_REC_SIZE.getMemory(),5,MAX_RECSIZE.getMemory(),6,5);
		System.arraycopy(NUM_KEYS.getMemory(),22,IMG_NUMKEYS.getMemory(),12,3);
		GET_KEY_DESCRIPTION();
		
		// Java's trim also drops the trailing NUL bytes. Each ',00000' becomes ',', so an offset
		// of '0000000012' shows as '00012'.
		IMG_KEYDESC.set(new String(KEYS_DESCRIPTION.toString().trim()).replaceAll(",00000",","));
		CLOSE_INPUT_FILE();
		NAMELEN.defaultInitialize();
		// NAMELEN counts up to the first blank, which is the length printed.
		IMGSTRING.inspect(new NumericVar[]{NAMELEN},new int[]{4}
			,new CobolVar[]{null}
			,new CobolVar[]{$142$}
			,new CobolVar[]{null}
			,new boolean[]{true});
		ScrFactory.getGUIEnviroment().display ( ""+IMGSTRING.sub(1,NAMELEN.theValue.intValue()));
		return 0;
	}

	/**
	 * Makes an indexed file named INPUT-FILENAME from an image string. The sizes and key count
	 * come from its first 17 bytes, and the key description from offset 16. A zero result shows
	 * the error number and sets RC to 255.
	 */
	private final int MAKE_IMG() throws GotoException{
		 // CREATE AN IDX FILE USING IMG STRING
		System.arraycopy(SEQ_FILENAME.getMemory(),16,KEYS_DESCRIPTION.getMemory(),0,1008);
		// Bytes 16 onward of the image string, for example '01,0,010,00000', start
		// KEYS-DESCRIPTION. The remaining 3088 bytes (1008 + 3088 = 4096) are handled by
		// Factory.spl before blanks become NUL.
		Factory.spl(KEYS_DESCRIPTION.getMemory(),1008,3088);
		
		// UNSTRING by commas into MIN-REC-SIZE, MAX-REC-SIZE and NUM-KEYS, in that order. From
		// '00010,00512,001,0' the piece after the third comma has no receiver.
		SEQ_FILENAME.sub(1,17)
			.unstring(new CobolVar[]{$131$},new boolean[]{false}
				,new CobolVar[]{MIN_REC_SIZE,MAX_REC_SIZE,NUM_KEYS}
				,new CobolVar[]{null,null,null}
				,new NumericVar[]{null,null,null}
				,null
				,null);
		KEYS_DESCRIPTION.inspect($142$,$299$);
		IO_FUNCTION.set(3L);
		// Make (3) with zero by value, as CREATE-TEMP-FILE passes it, and PHYSICAL-INFO as it
		// stands.
		try{RETURN_CODE.set((Object)Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),$6$.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		if (RETURN_CODE.tolong() == $6$.theValue.lnUnscValue){
			
			ScrFactory.getGUIEnviroment().display ( ""+$264$+F_ERRNO);
			RC.set(255L);
		}
		else {
			ScrFactory.getGUIEnviroment().display ( ""+$265$);
		}
		return 0;
	}

	/**
	 * Prints positions 1 to 255 of ALFABETO, 16 per line. ORD values 33 to 126 are shown as the
	 * character between quotes; the others as two hex digits from ASCII2HEX. Each entry takes a
	 * 4-column cell.
	 */
	private final int SHOW_ALPHABET() throws GotoException{
		 // PRINT THE ALPHABET (PRINTABLE CHARACTERS OR HEX VALUES)
		Factory.displayUponSysOut(false, ""+ $161$);
		
		CHR_COUNT.set(1L);
		
		$39$.moveTo(NUM);
		
		// Example: after the 16th character CHR-COUNT reaches 17, is reset to 1 and the line ends.
		// 255 positions make 15 full lines and a sixteenth line of 15.
		for (;(NUM.theValue.lnUnscValue<=$134$.theValue.lnUnscValue);
				NUM.addToMe(1L)){
		
			if ((Functions.ord(ALFABETO.sub(NUM.theValue.intValue(),1)).num().compareTo($55$.theValue)>0)
			  && (Functions.ord(ALFABETO.sub(NUM.theValue.intValue(),1)).num().compareTo($266$.theValue)<0)){
			
				Factory.displayUponSysOut(false, ""+ $267$+ ALFABETO.sub(NUM.theValue.intValue(),1)+ $268$,false);
				
			}
			else {
			
				try{RETURN_CODE.set((Object)Factory.call("ASCII2HEX",null,new CobolVar[]{ALFABETO.sub(NUM.theValue.intValue(),1).byRef(),HEX.byRef()}));}
				catch (CallOverflowException _e){throw new WrapperException(_e);}
				Factory.displayUponSysOut(false, ""+ CHAR_HEX,false);
				
			}
			
			CHR_COUNT.addToMe(1L);
			if (CHR_COUNT.theValue.lnUnscValue>$54$.theValue.lnUnscValue){
				
				CHR_COUNT.set(1L);
				
				ScrFactory.getGUIEnviroment().display ( ""+$161$);
				
			}
			
		}
		return 0;
	}

	/**
	 * Opens the input file just long enough to read its maximum record size. Above 65536 it shows
	 * a message and stops the run with status 255 after finalizing the files. The open uses OP as
	 * it stands, so a caller that sets L afterwards gets a plain open here.
	 */
	private final int CHECK_RECSIZE_LIMIT() throws GotoException{
		 // CHECK IF RECORD SIZE IS GREATER OF RECSIZE LIMIT
		OPEN_INPUT_FILE();
		
		GET_LOGICAL_INFO();
		
		CLOSE_INPUT_FILE();
		
		// Example: a maximum of 65536 passes and 65537 stops the run.
		if (MAX_REC_SIZE.tolong()>$77$.theValue.lnUnscValue){
			
			ScrFactory.getGUIEnviroment().display ( ""+$270$);
			
			JUTIL.this.finalize();
			// The exit status is RC. finalize runs first.
			RC.set(255L);
			throw new StopRunException(RC.toint());
		}
		return 0;
	}

	/**
	 * Reads the first 8 bytes of IDX-NAME, which GET-FILE-SIZE must have built, and shows the
	 * eighth byte as a number. A file shorter than 8 bytes prints nothing. An exception prints its
	 * trace, sets RC to 255 and returns 2.
	 */
	private final int PRINT_VERSION() throws GotoException{
		 // PRINT THE DB VERSION FROM IDX FILE
		try {
			JBINARYFILE=new FileInputStream(IDX_NAME.toString().trim());
		
			READ_BYTES=new byte[8];
		
			if (JBINARYFILE.read(READ_BYTES)==$46$.theValue.lnUnscValue){
				
				// Java's byte concatenation shows the value in signed decimal: 5 shows as '5', and
				// a byte above 127 shows negative.
				ScrFactory.getGUIEnviroment().display ( ""+READ_BYTES[7]);
			}
		} 
		catch (Exception _e){
			EXCEPTION_OBJECT=_e;
			_e.printStackTrace();
			RC.set(255L);
			
			return 2;
		}
		finally {
			if (JBINARYFILE != null) {
				try {
					JBINARYFILE.close();
				} catch (IOException closeException) {
				}
			}
		}
		return 0;
	}

	/**
	 * Lists every option. Like each usage paragraph, it sets RC to 255, so a run that shows usage
	 * ends with status 255.
	 */
	private final int SHOW_USAGE_FULL() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$272$);
		ScrFactory.getGUIEnviroment().display ( ""+$273$);
		ScrFactory.getGUIEnviroment().display ( ""+$274$);
		ScrFactory.getGUIEnviroment().display ( ""+$275$);
		ScrFactory.getGUIEnviroment().display ( ""+$276$);
		ScrFactory.getGUIEnviroment().display ( ""+$277$);
		ScrFactory.getGUIEnviroment().display ( ""+$278$);
		ScrFactory.getGUIEnviroment().display ( ""+$279$);
		ScrFactory.getGUIEnviroment().display ( ""+$280$);
		ScrFactory.getGUIEnviroment().display ( ""+$281$);
		ScrFactory.getGUIEnviroment().display ( ""+$282$);
		ScrFactory.getGUIEnviroment().display ( ""+$283$);
		ScrFactory.getGUIEnviroment().display ( ""+$284$);
		ScrFactory.getGUIEnviroment().display ( ""+$285$);
		RC.set(255L);
		return 0;
	}

	/**
	 * Each short usage shows the 'Usage is:' heading and the single command line for the option
	 * that was incomplete.
	 */
	private final int SHOW_USAGE_INFO() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$286$);
		RC.set(255L);
		return 0;
	}

	/**
	 * Shown for -load when a name is missing or the fourth word is not blank, A or U.
	 */
	private final int SHOW_USAGE_LOAD() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$287$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_UNLOAD() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$288$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_LOADTEXT() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$289$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_UNLOADTEXT() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$290$);
		RC.set(255L);
		return 0;
	}

	/**
	 * Shown for -loadr2 under the same conditions as -load.
	 */
	private final int SHOW_USAGE_LOADR2() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$291$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_SHRINK() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$292$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_CHECK() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$293$);
		RC.set(255L);
		return 0;
	}

	/**
	 * Shown when the file name is missing or when REBUILD finds an option other than A or F.
	 */
	private final int SHOW_USAGE_REBUILD() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$294$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_GEN() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$295$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_CONVERT() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$296$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_GETIMG() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$297$);
		RC.set(255L);
		return 0;
	}

	/**
	 * Shown for -makeimg when the file name or the image string is missing.
	 */
	private final int SHOW_USAGE_MAKEIMG() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$298$);
		RC.set(255L);
		return 0;
	}
}
