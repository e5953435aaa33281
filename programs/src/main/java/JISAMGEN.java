/*
 * Creates JISAM indexed files through the I$IO routine, either by prompting the user or by
 * replaying a saved session file. call copies up to two arguments into SESSION_FILENAME and
 * SESSION_DIRECTORY and runs perform from MAIN. With no session name, MAIN prompts for the file
 * name, record size and key segments, and builds them into the comma-separated text groups
 * LOGICAL_INFO and KEYS_DESCRIPTION. It can also append a line describing each new file to the
 * line-sequential LSEQ_FILE. With a session name, each line of that file is split back into those
 * groups and one file is created per line. The paragraph methods share every working field,
 * including RETURN_CODE, which receives each I$IO result and is the value call falls back on.
 */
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
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Implements VelteraClass and VelteraCall, so main and Factory can push an instance as the active
 * call and invoke call(Object[]). One instance holds all the working storage for a run.
 */
public class JISAMGEN implements VelteraClass,VelteraCall {
  String[] gArgs;
  
  /**
   * Stores the arguments on this instance and on the shared Factory object. The result is always
   * true, because nothing sets ret to false.
   */
  public boolean _setCommandLineArgs(String[] gArgs){
    boolean ret=true;
    Factory _fac=Factory.get();
    this.gArgs = gArgs;
    _fac.gArgs = gArgs;
    return ret;
  }
  
  /**
   * Runs the program as a run unit. The loop goes round again only when a NewRunUnitException
   * names another call and argument array. Any other outcome leaves the loop with an exit code,
   * which is then passed to Factory.stopRun and System.exit.
   */
  public static void main(String[] args) {
    Object _ret=null;
    Object[] _params = args;
    
    ScreenUtility.setGuiFactory();
    VelteraCall call=new JISAMGEN();
    ((JISAMGEN)call)._setCommandLineArgs(args);
    // The logger may be null, so every use of it below is guarded.
    Logger _log=LoggerFactory.get(2);
    int _retStop=0;
    while(true){
      try{
        // Factory.activeCallsPush returns the call object to invoke, and call is replaced by that
        // object before use.
        call=Factory.activeCallsPush(call,_params);
        if(_log!=null)_log.info("ENTER PROGRAM 'JISAMGEN' {");
        _ret=call.call(_params);
        // The value returned by call is read as a CobolVar and becomes the exit code. For this
        // class that value is RETURN_CODE or the value carried by a GobackException.
        _retStop=((CobolVar)_ret).toint();
        break;
      }catch(NewRunUnitException _runex){
        // The finished entry is popped before the replacement call from the exception is pushed on
        // the next pass with its own argv.
        Factory.activeCallsPop();
        call=_runex.call;
        _params = _runex.argv;
        continue;
      }catch(StopRunException _stopex){
        // STOP RUN paths, such as the ones in CHECK_SEQ_FILE and OPEN_SEQ_FILE, end here with the
        // code carried by the exception.
        _retStop=_stopex.getExitCode();
        break;
      }catch(Exception e){
        // Any other exception, including a rethrown CobolIOException, is shown through ErrorBox
        // and ends the run with code 255.
        ErrorBox.show(e);
        _retStop=255;
        break;
      }finally{
        // The finally block runs on every pass, including the continue after a new run unit, so
        // each ENTER log line gets its EXIT line.
        if(_log!=null) _log.info("EXIT PROGRAM 'JISAMGEN' }");
      }
    }
    Factory.stopRun(_retStop);
    System.exit(_retStop);
  }

  public int velteraVersion() {
    return 855;
  }

  public int velteraRequired() {
    return 852;
  }

  /**
   * Checked by Factory.checkCompileFlags when the class loads.
   */
  public static final String[] $comp_flags$ = new String[] { "JISAMGEN","-jj","-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy","-st" };

  
static {
    // NoSuchMethodError is swallowed so that the class still loads when Factory has no
    // checkCompileFlags method.
    try{
      Factory.checkCompileFlags($comp_flags$);
    }catch(NoSuchMethodError e){}
  }


  private final static byte[] CLASS_UID = new byte[] {(byte)118,(byte)113,(byte)118,(byte)117,(byte)115,(byte)113,(byte)115,(byte)120,(byte)115,(byte)114,(byte)115,(byte)117,(byte)115,(byte)113,(byte)115,(byte)112,(byte)114,(byte)124,(byte)115,(byte)121,(byte)115,(byte)121,(byte)115,(byte)121,(byte)115,(byte)121,(byte)115,(byte)113,(byte)115,(byte)114,(byte)115,(byte)115,(byte)115,(byte)113,(byte)114,(byte)124,(byte)115,(byte)121,(byte)115,(byte)121,(byte)115,(byte)121,(byte)115,(byte)121,(byte)115,(byte)113,(byte)115,(byte)114,(byte)115,(byte)115,(byte)115,(byte)113 };

  /**
   * RETURN_CODE is an 8-byte binary, signed, 18-digit value starting at zero. It receives each
   * I$IO result, and call returns it when a GobackException carries no value.
   */
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;

  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;

  /**
   * Assigned only when READ_SEQ_FILE reaches end of file.
   */
  private Throwable EXCEPTION_OBJECT;


  /**
   * This field initializer runs before the constructor body, so the 32767-byte buffer exists when
   * LSEQ and REC_LSEQ are built over it.
   */
  byte[] LSEQ_MEM = Factory.getMem(32767);
  private PicX LSEQ;

  /**
   * Record area of LSEQ_FILE. OPEN_OUTPUT_JISAM builds a session line here with STRING before
   * writing it, and READ_SEQ_FILE splits each line read into it with UNSTRING.
   */
  private PicX REC_LSEQ;
  byte[] TRANSSEQ_MEM = Factory.getMem(32767);
  private PicX TRANSSEQ;

  private PicX TRANS_SEQ;
  private byte[] IO_FUNCTION_MEM;
  /**
   * First argument to every I$IO call: 1 in CHECK_EXISTING and 3 in OPEN_OUTPUT_JISAM and
   * READ_SEQ_FILE.
   */
  private NumericVar IO_FUNCTION;

  private byte[] F_ERRNO_MEM;
  /**
   * Its memory comes from Factory.getSharedMem under the name F_ERRNO instead of getMem. It is
   * displayed whenever an I$IO create call returns zero.
   */
  private NumericVar F_ERRNO;

  private byte[] OPEN_MODE_MEM;
  private NumericVar OPEN_MODE;

  private byte[] LOGICAL_INFO_MEM;
  /**
   * Sent to I$IO as text. The layout is MAX_REC_SIZE, a comma, MIN_REC_SIZE, a comma, NUM_KEYS and
   * one end byte, for example 0000000100,0000000100,001 followed by NUL.
   */
  private PicX LOGICAL_INFO;

  private NumericVar MAX_REC_SIZE;
  private PicX L_COMMA_1;
  private NumericVar MIN_REC_SIZE;
  private PicX L_COMMA_2;
  private NumericVar NUM_KEYS;
  private PicX L_END;
  private byte[] PHYSICAL_INFO_MEM;
  /**
   * Sent to I$IO as text. The fields are 2, 7, 7, 3 and 1 digits separated by commas, ending with
   * one byte that starts as NUL. GET_OUTPUT_PARMS zeroes every field.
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
  private byte[] KEY_INFO_MEM;
  /**
   * Filled by the key and segment prompts, which ACCEPT straight into NUM_SEGS, KEY_SIZE and
   * KEY_OFFSET. The text actually passed to I$IO is KEYS_DESCRIPTION.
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
  private byte[] SYSTEM_INFORMATION_MEM;
  /**
   * The first 10 bytes become OPERATING_SYSTEM, which MAIN uses to choose the path separator.
   */
  private PicX SYSTEM_INFORMATION;

  private PicX OPERATING_SYSTEM;
  private byte[] SEQ_STATUS_MEM;
  /**
   * Two-character status copied from LSEQ_FILE after every open, read, write and close.
   * READ_SEQ_FILE forces it to 10 at end of file.
   */
  private PicX SEQ_STATUS;

  private byte[] SESSION_FILENAME_MEM;
  /**
   * Filled from argv[0] or by the prompt in NAME_SESSION. If it is still blank when MAIN runs, the
   * program takes the interactive path.
   */
  private PicX SESSION_FILENAME;

  private byte[] SESSION_DIRECTORY_MEM;
  /**
   * Filled from argv[1]. When it is not blank, READ_SEQ_FILE puts it and PATH_TYPE in front of
   * each file name read from the session file.
   */
  private PicX SESSION_DIRECTORY;

  private byte[] STR_POINTER_MEM;
  /**
   * Two-digit UNSTRING pointer. After the split on ';' it points just past the semicolon.
   */
  private NumericVar STR_POINTER;

  private byte[] JISAM_FILENAME_MEM;
  /**
   * Blanks in the name are turned into NUL bytes before every I$IO call, so the name ends at its
   * first NUL.
   */
  private PicX JISAM_FILENAME;

  private byte[] NAMELEN_MEM;
  /**
   * Receives the count of characters before the first NUL, and is used to display a name without
   * its NUL padding.
   */
  private NumericVar NAMELEN;

  private byte[] PATHLEN_MEM;
  private NumericVar PATHLEN;

  private byte[] RESPONSE_MEM;
  /**
   * Answer to "Generate another file?". Its first character, lower-cased, decides whether the loop
   * in USER_PROMPTS asks for another name.
   */
  private PicX RESPONSE;

  private byte[] SESSION_RESPONSE_MEM;
  /**
   * Answer to "Save this session". A space is stored as y, and y both opens the session file in
   * USER_PROMPTS and makes OPEN_OUTPUT_JISAM write a session line.
   */
  private PicX SESSION_RESPONSE;

  private byte[] KEY_INDX_MEM;
  private NumericVar KEY_INDX;

  private byte[] SEG_INDX_MEM;
  private NumericVar SEG_INDX;

  private byte[] NUM_MEM;
  /**
   * One-based write position into KEYS_DESCRIPTION. Each piece written moves it forward by that
   * piece's length plus one for the comma that follows.
   */
  private NumericVar NUM;

  private byte[] TRANSTABLE_FILENAME_MEM;
  private PicX TRANSTABLE_FILENAME;

  private byte[] KEYS_DESCRIPTION_MEM;
  /**
   * Key text sent to I$IO. For each key it holds the segment count, the duplicates flag, and then
   * a size and an offset for each segment, all comma-separated.
   */
  private PicX KEYS_DESCRIPTION;

  private byte[] WK_KEYS_DESCRIPTION_MEM;
  /**
   * Receives the part of a session line before ';', so that STR_POINTER moves past the semicolon.
   */
  private PicX WK_KEYS_DESCRIPTION;

  private byte[] ALT_NUM_MEM;
  private NumericVar ALT_NUM;

  private byte[] RECLEN_MEM;
  private NumericVar RECLEN;

  private byte[] PROMPT_STATUS_MEM;
  /**
   * Loop flag shared by the prompt paragraphs: 0 keeps a prompt loop going and 1 ends it.
   * CHECK_SEQ_FILE and OPEN_SEQ_FILE also set it to 1.
   */
  private NumericVar PROMPT_STATUS;

  private byte[] CHAR_DUPS_MEM;
  private PicX CHAR_DUPS;

  private byte[] PATH_TYPE_MEM;
  /**
   * Path separator: a backslash when OPERATING_SYSTEM matches one of the Windows names in MAIN, a
   * slash otherwise.
   */
  private PicX PATH_TYPE;

  /**
   * Line-sequential session file. It is opened in CHECK_SEQ_FILE or OPEN_SEQ_FILE, and closed in
   * OPEN_OUTPUT_JISAM or CLOSE_SEQ_FILE.
   */
  CobolFile LSEQ_FILE;

  CobolFile TRANSSEQ_FILE;



  static final PicX PROMPT_NUM_SEGMENTS = Factory.getStrLiteral("Enter number of segments (1-16):");
  static final PicX SETENV_EXTEND_CREATES = Factory.getStrLiteral("file.extend_creates");
  static final PicX ZERO_STR = Factory.getStrLiteral("0");
  static final PicX WINDOWS_UPPER = Factory.getStrLiteral("WINDOWS");
  static final PicX SETENV_STRIP_TRAILING = Factory.getStrLiteral("file.strip_trailing_spaces");
  static final PicX MSG_FILE_EXISTS = Factory.getStrLiteral(": File already exists");
  /**
   * One NUL byte. It replaces blanks in names and KEYS_DESCRIPTION, and serves as the delimiter
   * for STRING and INSPECT.
   */
  static final PicX NUL_STR = Factory.getStrLiteral(new byte[]{(byte)0});
  static final PicX PROMPT_SEG_OFFSET = Factory.getStrLiteral("Enter segment offset:[0] ");
  static final PicX JISAM_STR = Factory.getStrLiteral("jisam");
  static final PicX WIN_8 = Factory.getStrLiteral("Windows 8");
  static final PicX MSG_CHECK_ISFILESYS = Factory.getStrLiteral("check file 'isfilesys.def' for definition");
  static final PicX Y_LOWER = Factory.getStrLiteral("y");
  static final PicX WIN_SE = Factory.getStrLiteral("Windows Se");
  static final PicX SEP_DASHES = Factory.getStrLiteral(" -- ");
  static final PicX N_UPPER = Factory.getStrLiteral("N");
  static final PicX MSG_PROVIDE_NUMBER = Factory.getStrLiteral("Please provide a number: ");
  static final PicX TEN_STR = Factory.getStrLiteral("10");
  static final PicX SPACE_STR = Factory.getStrLiteral(" ");
  static final PicX PROMPT_NUM_KEYS = Factory.getStrLiteral("Enter the # of keys [1]:");
  static final PicX PROMPT_SESSION_FILENAME = Factory.getStrLiteral("Enter session filename: ");
  static final PicX HDR_PRIMARY_KEY = Factory.getStrLiteral("-- Primary key -- ");
  static final PicX WIN_8_DOT = Factory.getStrLiteral("Windows 8.");
  static final PicX WIN_20 = Factory.getStrLiteral("Windows 20");
  static final PicX COMMA_STR = Factory.getStrLiteral(",");
  static final PicX MSG_JISAM_FILE = Factory.getStrLiteral("JISAM file ");
  static final PicX SLASH_STR = Factory.getStrLiteral("/");
  static final PicX PROMPT_DUPS = Factory.getStrLiteral("Duplicates allowed [N]?");
  static final PicX WIN_7 = Factory.getStrLiteral("Windows 7");
  static final PicX COLON_SPACE = Factory.getStrLiteral(": ");
  static final PicX MSG_NUMBER_RANGE = Factory.getStrLiteral("Please provide a number <= 16: ");
  /**
   * Upper bound for the segment count in GET_KEYS_INFO. It matches the 16 entries of SEG_INFO.
   */
  static final NumericVar MAX_SEGMENTS = Factory.getNumLiteral(16L,2,0,false);
  static final PicX SEMICOLON_STR = Factory.getStrLiteral(";");
  static final PicX WIN_10 = Factory.getStrLiteral("Windows 10");
  static final NumericVar ONE_NUM = Factory.getNumLiteral(1L,1,0,false);
  static final NumericVar ZERO_NUM = Factory.getNumLiteral(0L,1,0,false);
  static final PicX MSG_IO_ERRNO = Factory.getStrLiteral("error from i$io 'f-errno' = ");
  static final PicX WIN_XP = Factory.getStrLiteral("Windows XP");
  static final PicX PROMPT_ANOTHER_FILE = Factory.getStrLiteral("Generate another file?");
  static final PicX PROMPT_SEG_SIZE = Factory.getStrLiteral("Enter segment size: ");
  static final PicX WIN_VI = Factory.getStrLiteral("Windows Vi");
  static final PicX SETENV_FILE_INDEX = Factory.getStrLiteral("file.index");
  static final PicX BLANK_STR = Factory.getStrLiteral(" ");
  static final LiteralAll NUL_FILL = Factory.getAllLiteral(new byte[]{(byte)0});
  static final PicX MSG_RESPOND_YN = Factory.getStrLiteral("Please respond with 'Y' or 'N': ");
  static final PicX BACKSLASH_STR = Factory.getStrLiteral("\\");
  static final PicX MSG_ERROR_ON = Factory.getStrLiteral("error on ");
  static final PicX MSG_CREATED = Factory.getStrLiteral(" created. ");
  static final PicX ONE_STR = Factory.getStrLiteral("1");
  static final PicX PROMPT_JISAM_FILENAME = Factory.getStrLiteral("Enter JISAM filename:");
  static final PicX N_LOWER = Factory.getStrLiteral("n");
  static final NumericVar ZERO_NUM2 = Factory.getNumLiteral(0L,2,0,false);
  static final PicX SETENV_ERRORS_OK = Factory.getStrLiteral("errors_ok");
  static final PicX MSG_ERROR_IN_FILENAME = Factory.getStrLiteral("error in filename");
  static final PicX PROMPT_MAX_REC_SIZE = Factory.getStrLiteral("Enter the maximum record size:");
  static final PicX WIN_95 = Factory.getStrLiteral("Windows 95");
  static final PicX WIN_98 = Factory.getStrLiteral("Windows 98");
  static final PicX WIN_ME = Factory.getStrLiteral("Windows Me");
  static final PicX PROMPT_SAVE_SESSION = Factory.getStrLiteral("Save this session [Y]?");
  static final PicX MSG_ERROR_IN_FILENAME_SP = Factory.getStrLiteral("error in filename ");
  static final PicX HDR_ALTERNATE_KEY = Factory.getStrLiteral("-- Alternate key ");
  /**
   * Size of the LSEQ record. READ_SEQ_FILE subtracts STR_POINTER from it to get the length of the
   * key text to copy.
   */
  static final NumericVar MAX_LSEQ_RECLEN = Factory.getNumLiteral(32767L,5,0,false);

  /**
   * Finalizes both file objects through their DataStream side. CHECK_SEQ_FILE and OPEN_SEQ_FILE
   * call it directly before throwing StopRunException.
   */
  public void finalize() {
    ((DataStream)TRANSSEQ_FILE).finalize();
    ((DataStream)LSEQ_FILE).finalize();
  }

  /**
   * Builds every data item over its byte buffer. A group must exist before its sub-fields are laid
   * over it, and REC_LSEQ must exist before LSEQ_FILE uses it as the record area. The fifth
   * argument gives the starting value, such as a comma, NUL, blank or zero.
   */
  public JISAMGEN() {
    LSEQ=Factory.getVarAlphanum(LSEQ_MEM,0,32767,false,null,null,null,"LSEQ",false,false);
    // REC_LSEQ is laid over LSEQ at offset 0 for all 32767 bytes, so the two share the same bytes.
    REC_LSEQ=Factory.getVarAlphanum(LSEQ,0,32767,false,null,null,null,"REC-LSEQ",false,false);
    TRANSSEQ=Factory.getVarAlphanum(TRANSSEQ_MEM,0,32767,false,null,null,null,"TRANSSEQ",false,false);
    TRANS_SEQ=Factory.getVarAlphanum(TRANSSEQ,0,32767,false,null,null,null,"TRANS-SEQ",false,false);
    IO_FUNCTION_MEM=Factory.getMem(1);
    IO_FUNCTION=Factory.getVarCompX(IO_FUNCTION_MEM,0,1,false,null,null,null,"IO-FUNCTION",false,2,0,false,false,false);
    F_ERRNO_MEM=Factory.getSharedMem("F_ERRNO",2);
    F_ERRNO=Factory.getVarCompN(F_ERRNO_MEM,0,2,true,null,null,null,"F-ERRNO",false,0,0,true,false,false);
    OPEN_MODE_MEM=Factory.getMem(2);
    OPEN_MODE=Factory.getVarCompN(OPEN_MODE_MEM,0,2,false,null,null,null,"OPEN-MODE",false,0,0,true,false,false);
    LOGICAL_INFO_MEM=Factory.getMem(26);
    LOGICAL_INFO=Factory.getVarAlphanum(LOGICAL_INFO_MEM,0,26,false,null,null,null,"LOGICAL-INFO",false,false);
    // The LOGICAL_INFO offsets are 0 (10 digits), 10 (comma), 11 (10 digits), 21 (comma), 22 (3
    // digits) and 25 (end byte), 26 bytes in all.
    MAX_REC_SIZE=Factory.getVarDisplayAcu(LOGICAL_INFO,0,10,false,null,null,null,"MAX-REC-SIZE",false,10,0,false,false,false);
    L_COMMA_1=Factory.getVarAlphanum(LOGICAL_INFO,10,1,false,COMMA_STR,null,null,"L-COMMA-1",false,false);
    MIN_REC_SIZE=Factory.getVarDisplayAcu(LOGICAL_INFO,11,10,false,null,null,null,"MIN-REC-SIZE",false,10,0,false,false,false);
    L_COMMA_2=Factory.getVarAlphanum(LOGICAL_INFO,21,1,false,COMMA_STR,null,null,"L-COMMA-2",false,false);
    NUM_KEYS=Factory.getVarDisplayAcu(LOGICAL_INFO,22,3,false,null,null,null,"NUM-KEYS",false,3,0,false,false,false);
    L_END=Factory.getVarAlphanum(LOGICAL_INFO,25,1,false,NUL_FILL,null,null,"L-END",false,false);
    PHYSICAL_INFO_MEM=Factory.getMem(25);
    PHYSICAL_INFO=Factory.getVarAlphanum(PHYSICAL_INFO_MEM,0,25,false,null,null,null,"PHYSICAL-INFO",false,false);
    // The PHYSICAL_INFO offsets are 0, 3, 11, 19 and 23 for the numbers, with commas at 2, 10, 18
    // and 22 and the NUL end byte at 24.
    BLOCK_MULTIPLE=Factory.getVarDisplayAcu(PHYSICAL_INFO,0,2,false,null,null,null,"BLOCK-MULTIPLE",false,2,0,false,false,false);
    P_COMMA_1=Factory.getVarAlphanum(PHYSICAL_INFO,2,1,false,COMMA_STR,null,null,"P-COMMA-1",false,false);
    PRE_ALLOCATION_AMOUNT=Factory.getVarDisplayAcu(PHYSICAL_INFO,3,7,false,null,null,null,"PRE-ALLOCATION-AMOUNT",false,7,0,false,false,false);
    P_COMMA_2=Factory.getVarAlphanum(PHYSICAL_INFO,10,1,false,COMMA_STR,null,null,"P-COMMA-2",false,false);
    EXTENSION_AMOUNT=Factory.getVarDisplayAcu(PHYSICAL_INFO,11,7,false,null,null,null,"EXTENSION-AMOUNT",false,7,0,false,false,false);
    P_COMMA_3=Factory.getVarAlphanum(PHYSICAL_INFO,18,1,false,COMMA_STR,null,null,"P-COMMA-3",false,false);
    COMPRESSION_FACTOR=Factory.getVarDisplayAcu(PHYSICAL_INFO,19,3,false,null,null,null,"COMPRESSION-FACTOR",false,3,0,false,false,false);
    P_COMMA_4=Factory.getVarAlphanum(PHYSICAL_INFO,22,1,false,COMMA_STR,null,null,"P-COMMA-4",false,false);
    ENCRYPTED_FLAG=Factory.getVarDisplayAcu(PHYSICAL_INFO,23,1,false,null,null,null,"ENCRYPTED-FLAG",false,1,0,false,false,false);
    P_END=Factory.getVarAlphanum(PHYSICAL_INFO,24,1,false,NUL_FILL,null,null,"P-END",false,false);
    KEY_INFO_MEM=Factory.getMem(245);
    KEY_INFO=Factory.getVarAlphanum(KEY_INFO_MEM,0,245,false,null,null,null,"KEY-INFO",false,false);
    KEY_DATA=Factory.getVarAlphanum(KEY_INFO,0,244,false,null,null,null,"KEY-DATA",false,false);
    NUM_SEGS=Factory.getVarDisplayAcu(KEY_DATA,0,2,false,null,null,null,"NUM-SEGS",false,2,0,false,false,false);
    K_COMMA_1=Factory.getVarAlphanum(KEY_DATA,2,1,false,COMMA_STR,null,null,"K-COMMA-1",false,false);
    DUPS_ALLOWED=Factory.getVarDisplayAcu(KEY_DATA,3,1,false,null,null,null,"DUPS-ALLOWED",false,1,0,false,false,false);
    // SEG_INFO repeats 16 times, 15 bytes apart: a comma, a 3-digit size, a comma and a 10-digit
    // offset. Its entries run from offset 4 to offset 243 of KEY_DATA, which is why K_END sits at
    // 244.
    SEG_INFO=Factory.getVarAlphanum(KEY_DATA,4,15,false,null,new int[]{15},new int[]{16},"SEG-INFO",false,false);
    K_COMMA_2=Factory.getVarAlphanum(SEG_INFO,4,1,false,COMMA_STR,new int[]{15},new int[]{16},"K-COMMA-2",false,false);
    KEY_SIZE=Factory.getVarDisplayAcu(SEG_INFO,5,3,false,null,new int[]{15},new int[]{16},"KEY-SIZE",false,3,0,false,false,false);
    K_COMMA_3=Factory.getVarAlphanum(SEG_INFO,8,1,false,COMMA_STR,new int[]{15},new int[]{16},"K-COMMA-3",false,false);
    KEY_OFFSET=Factory.getVarDisplayAcu(SEG_INFO,9,10,false,null,new int[]{15},new int[]{16},"KEY-OFFSET",false,10,0,false,false,false);
    K_END=Factory.getVarAlphanum(KEY_INFO,244,1,false,NUL_FILL,null,null,"K-END",false,false);
    SYSTEM_INFORMATION_MEM=Factory.getMem(66);
    SYSTEM_INFORMATION=Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,66,false,null,null,null,"SYSTEM-INFORMATION",false,false);
    OPERATING_SYSTEM=Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false);
    SEQ_STATUS_MEM=Factory.getMem(2);
    SEQ_STATUS=Factory.getVarAlphanumPrv(SEQ_STATUS_MEM,0,2,false,null,null,null,"SEQ-STATUS",false,false);
    SESSION_FILENAME_MEM=Factory.getMem(256);
    // Starts as a blank, so MAIN's blank test holds when call received no arguments.
    SESSION_FILENAME=Factory.getVarAlphanum(SESSION_FILENAME_MEM,0,256,false,BLANK_STR,null,null,"SESSION-FILENAME",false,false);
    SESSION_DIRECTORY_MEM=Factory.getMem(256);
    SESSION_DIRECTORY=Factory.getVarAlphanum(SESSION_DIRECTORY_MEM,0,256,false,BLANK_STR,null,null,"SESSION-DIRECTORY",false,false);
    STR_POINTER_MEM=Factory.getMem(2);
    STR_POINTER=Factory.getVarDisplayAcu(STR_POINTER_MEM,0,2,false,null,null,null,"STR-POINTER",false,2,0,false,false,false);
    JISAM_FILENAME_MEM=Factory.getMem(256);
    JISAM_FILENAME=Factory.getVarAlphanum(JISAM_FILENAME_MEM,0,256,false,null,null,null,"JISAM-FILENAME",false,false);
    NAMELEN_MEM=Factory.getMem(3);
    NAMELEN=Factory.getVarDisplayAcu(NAMELEN_MEM,0,3,false,null,null,null,"NAMELEN",false,3,0,false,false,false);
    PATHLEN_MEM=Factory.getMem(3);
    PATHLEN=Factory.getVarDisplayAcu(PATHLEN_MEM,0,3,false,null,null,null,"PATHLEN",false,3,0,false,false,false);
    RESPONSE_MEM=Factory.getMem(1);
    RESPONSE=Factory.getVarAlphanum(RESPONSE_MEM,0,1,false,null,null,null,"RESPONSE",false,false);
    SESSION_RESPONSE_MEM=Factory.getMem(1);
    SESSION_RESPONSE=Factory.getVarAlphanum(SESSION_RESPONSE_MEM,0,1,false,null,null,null,"SESSION-RESPONSE",false,false);
    KEY_INDX_MEM=Factory.getMem(3);
    // Both loop indexes start at zero. The loops in GET_OUTPUT_PARMS and GET_KEYS_INFO set them to
    // 1 before use.
    KEY_INDX=Factory.getVarDisplayAcu(KEY_INDX_MEM,0,3,false,ZERO_NUM,null,null,"KEY-INDX",false,3,0,false,false,false);
    SEG_INDX_MEM=Factory.getMem(3);
    SEG_INDX=Factory.getVarDisplayAcu(SEG_INDX_MEM,0,3,false,ZERO_NUM,null,null,"SEG-INDX",false,3,0,false,false,false);
    NUM_MEM=Factory.getMem(5);
    NUM=Factory.getVarDisplayAcu(NUM_MEM,0,5,false,null,null,null,"NUM",false,5,0,false,false,false);
    TRANSTABLE_FILENAME_MEM=Factory.getMem(256);
    TRANSTABLE_FILENAME=Factory.getVarAlphanumPrv(TRANSTABLE_FILENAME_MEM,0,256,false,BLANK_STR,null,null,"TRANSTABLE-FILENAME",false,false);
    KEYS_DESCRIPTION_MEM=Factory.getMem(1024);
    KEYS_DESCRIPTION=Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM,0,1024,false,null,null,null,"KEYS-DESCRIPTION",false,false);
    WK_KEYS_DESCRIPTION_MEM=Factory.getMem(1024);
    WK_KEYS_DESCRIPTION=Factory.getVarAlphanumPrv(WK_KEYS_DESCRIPTION_MEM,0,1024,false,null,null,null,"WK-KEYS-DESCRIPTION",false,false);
    ALT_NUM_MEM=Factory.getMem(2);
    ALT_NUM=Factory.getVarDisplayAcu(ALT_NUM_MEM,0,2,false,null,null,null,"ALT-NUM",false,2,0,false,false,false);
    RECLEN_MEM=Factory.getMem(5);
    RECLEN=Factory.getVarDisplayAcu(RECLEN_MEM,0,5,false,null,null,null,"RECLEN",false,5,0,false,false,false);
    PROMPT_STATUS_MEM=Factory.getMem(1);
    PROMPT_STATUS=Factory.getVarCompX(PROMPT_STATUS_MEM,0,1,false,null,null,null,"PROMPT-STATUS",false,2,0,false,false,false);
    CHAR_DUPS_MEM=Factory.getMem(1);
    CHAR_DUPS=Factory.getVarAlphanum(CHAR_DUPS_MEM,0,1,false,null,null,null,"CHAR-DUPS",false,false);
    PATH_TYPE_MEM=Factory.getMem(1);
    PATH_TYPE=Factory.getVarAlphanumPrv(PATH_TYPE_MEM,0,1,false,BLANK_STR,null,null,"PATH-TYPE",false,false);
    // Created after REC_LSEQ because that field is passed as the file's record area.
    LSEQ_FILE=Factory.getFileLineSeq8bit("LSEQ",32767,REC_LSEQ,0,false);
    TRANSSEQ_FILE=Factory.getFileLineSeq8bit("TRANSSEQ",32767,TRANS_SEQ,0,false);
    RETURN_CODE_MEM=Factory.getMem(8);
    // Starts at zero, so the loop test in USER_PROMPTS sees zero until an I$IO call has stored a
    // result.
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM=Factory.getMem(2);
    TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }

  /**
   * Calls getMemory on each working item in turn. LSEQ, TRANSSEQ, RETURN_CODE and
   * TRANSACTION_STATUS are not in the list.
   */
  public void syncMemory() {
    IO_FUNCTION.getMemory();
    F_ERRNO.getMemory();
    OPEN_MODE.getMemory();
    LOGICAL_INFO.getMemory();
    PHYSICAL_INFO.getMemory();
    KEY_INFO.getMemory();
    SYSTEM_INFORMATION.getMemory();
    SEQ_STATUS.getMemory();
    SESSION_FILENAME.getMemory();
    SESSION_DIRECTORY.getMemory();
    STR_POINTER.getMemory();
    JISAM_FILENAME.getMemory();
    NAMELEN.getMemory();
    PATHLEN.getMemory();
    RESPONSE.getMemory();
    SESSION_RESPONSE.getMemory();
    KEY_INDX.getMemory();
    SEG_INDX.getMemory();
    NUM.getMemory();
    TRANSTABLE_FILENAME.getMemory();
    KEYS_DESCRIPTION.getMemory();
    WK_KEYS_DESCRIPTION.getMemory();
    ALT_NUM.getMemory();
    RECLEN.getMemory();
    PROMPT_STATUS.getMemory();
    CHAR_DUPS.getMemory();
    PATH_TYPE.getMemory();
  }

  /**
   * Entry point used by main and other callers. It maps the arguments into session fields, runs
   * perform from paragraph 1 to 29, and returns either the GobackException value or RETURN_CODE.
   */
  public Object call(Object[] argv) {
    // Checks the runtime against velteraVersion and velteraRequired before any work is done.
    Version.checkVersion(this);
    if(argv!=null)
      switch(argv.length-1){
      default:
        if(argv[1] instanceof CobolVar)
          SESSION_DIRECTORY.set((CobolVar)argv[1]);
        else
          SESSION_DIRECTORY.set(argv[1]);
      case 0:
        if(argv[0] instanceof CobolVar)
          SESSION_FILENAME.set((CobolVar)argv[0]);
        else
          SESSION_FILENAME.set(argv[0]);
      case -1:
      }
    try{
      // MAIN never returns normally, so this run ends through a GobackException or a
      // StopRunException, not by falling through to paragraph 29.
      perform(1,29);
    }catch(GobackException ex){
      if(ex.getReturnValue()!=null)
        return ex.getReturnValue();
    }
    catch(Throwable ex) {
    // Any other Throwable, such as StopRunException, passes up to main unchanged.
    throw ex;
    }
    return RETURN_CODE;
  }

  /**
   * Runs paragraphs by number, starting at startParagraph and falling through each case in order
   * until the paragraph numbered returnParagraph has run. For example, perform(8,9) runs
   * ENTER_FILENAME, then ENTER_FILENAME_EXIT, then stops.
   */
  public void perform(int startParagraph,int returnParagraph) {
    boolean endPerform=true;
    while(endPerform){
      try{
        switch(startParagraph){
          case 1:
            startParagraph=MAIN();
            if(returnParagraph==1) {endPerform=false;continue;}
          case 2:
            startParagraph=USER_PROMPTS();
            if(returnParagraph==2) {endPerform=false;continue;}
          case 3:
            startParagraph=USER_PROMPTS_EXIT();
            if(returnParagraph==3) {endPerform=false;continue;}
          case 4:
            startParagraph=SAVE_SESSION();
            if(returnParagraph==4) {endPerform=false;continue;}
          case 5:
            startParagraph=SAVE_SESSION_EXIT();
            if(returnParagraph==5) {endPerform=false;continue;}
          case 6:
            startParagraph=NAME_SESSION();
            if(returnParagraph==6) {endPerform=false;continue;}
          case 7:
            startParagraph=NAME_SESSION_EXIT();
            if(returnParagraph==7) {endPerform=false;continue;}
          case 8:
            startParagraph=ENTER_FILENAME();
            if(returnParagraph==8) {endPerform=false;continue;}
          case 9:
            startParagraph=ENTER_FILENAME_EXIT();
            if(returnParagraph==9) {endPerform=false;continue;}
          case 10:
            startParagraph=CHECK_EXISTING();
            if(returnParagraph==10) {endPerform=false;continue;}
          case 11:
            startParagraph=CHECK_EXISTING_EXIT();
            if(returnParagraph==11) {endPerform=false;continue;}
          case 12:
            startParagraph=GET_OUTPUT_PARMS();
            if(returnParagraph==12) {endPerform=false;continue;}
          case 13:
            startParagraph=GET_OUTPUT_PARMS_EXIT();
            if(returnParagraph==13) {endPerform=false;continue;}
          case 14:
            startParagraph=GET_KEYS_INFO();
            if(returnParagraph==14) {endPerform=false;continue;}
          case 15:
            startParagraph=GET_KEYS_INFO_EXIT();
            if(returnParagraph==15) {endPerform=false;continue;}
          case 16:
            startParagraph=GET_SEGMENT_INFO();
            if(returnParagraph==16) {endPerform=false;continue;}
          case 17:
            startParagraph=GET_SEGMENT_INFO_EXIT();
            if(returnParagraph==17) {endPerform=false;continue;}
          case 18:
            startParagraph=OPEN_OUTPUT_JISAM();
            if(returnParagraph==18) {endPerform=false;continue;}
          case 19:
            startParagraph=OPEN_OUTPUT_JISAM_EXIT();
            if(returnParagraph==19) {endPerform=false;continue;}
          case 20:
            startParagraph=CHECK_SEQ_FILE();
            if(returnParagraph==20) {endPerform=false;continue;}
          case 21:
            startParagraph=CHECK_SEQ_FILE_EXIT();
            if(returnParagraph==21) {endPerform=false;continue;}
          case 22:
            startParagraph=PROCESS_SESSION_FILENAME();
            if(returnParagraph==22) {endPerform=false;continue;}
          case 23:
            startParagraph=PROCESS_SESSION_FILENAME_EXIT();
            if(returnParagraph==23) {endPerform=false;continue;}
          case 24:
            startParagraph=OPEN_SEQ_FILE();
            if(returnParagraph==24) {endPerform=false;continue;}
          case 25:
            startParagraph=OPEN_SEQ_FILE_EXIT();
            if(returnParagraph==25) {endPerform=false;continue;}
          case 26:
            startParagraph=READ_SEQ_FILE();
            if(returnParagraph==26) {endPerform=false;continue;}
          case 27:
            startParagraph=READ_SEQ_FILE_EXIT();
            if(returnParagraph==27) {endPerform=false;continue;}
          case 28:
            startParagraph=CLOSE_SEQ_FILE();
            if(returnParagraph==28) {endPerform=false;continue;}
          case 29:
            startParagraph=CLOSE_SEQ_FILE_EXIT();
            if(returnParagraph==29) {endPerform=false;continue;}
            break;
          default:
            endPerform=false;
            break;
        }
        endPerform=false;
      }
      catch(GotoException ex) {
        startParagraph=ex.parNum;
      }
      catch(ExitSectionException ex) {
        endPerform=false;
      }
    }
  }


  /**
   * Sets the runtime options, picks the path separator, and then takes the prompting path or the
   * session-replay path. Both branches end by throwing GobackException.
   */
  private final int MAIN() throws GotoException{
    // Sets file.strip_trailing_spaces to 1 before any file is opened.
    Factory.setEnv(SETENV_STRIP_TRAILING.toString(),ONE_STR.toString());
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
    // OPERATING_SYSTEM holds the first 10 characters of the system information. Any of the listed
    // Windows names selects a backslash, and anything else selects a slash.
    if(OPERATING_SYSTEM.compareTo(WIN_95) != 0   && OPERATING_SYSTEM.compareTo(WIN_98) != 0  && OPERATING_SYSTEM.compareTo(WIN_ME) != 0  && OPERATING_SYSTEM.compareTo(WIN_20) != 0  && OPERATING_SYSTEM.compareTo(WIN_XP) != 0  && OPERATING_SYSTEM.compareTo(WIN_VI) != 0  && OPERATING_SYSTEM.compareTo(WINDOWS_UPPER) != 0  && OPERATING_SYSTEM.compareTo(WIN_7) != 0  && OPERATING_SYSTEM.compareTo(WIN_SE) != 0  && OPERATING_SYSTEM.compareTo(WIN_8) != 0  && OPERATING_SYSTEM.compareTo(WIN_8_DOT) != 0  && OPERATING_SYSTEM.compareTo(WIN_10) != 0) {
        Factory.cp(SLASH_STR.getMemory(),PATH_TYPE.getMemory(),0);
    } else {
        Factory.cp(BACKSLASH_STR.getMemory(),PATH_TYPE.getMemory(),0);
    }
    // Sets file.index to jisam for every file I$IO creates afterward.
    Factory.setEnv(SETENV_FILE_INDEX.toString(),JISAM_STR.toString());
    // The whole 256-byte session name is compared with a single blank. A blank name means no
    // session file was given, so the user is prompted.
    if(Factory.cmp(SESSION_FILENAME.getMemory(),0,256,BLANK_STR.getMemory(),0,1)==0) {
       USER_PROMPTS();
       USER_PROMPTS_EXIT();
       throw GobackException.go;
    } else {
        PROCESS_SESSION_FILENAME();
        PROCESS_SESSION_FILENAME_EXIT();
        throw GobackException.go;
    }
  }
  

  /**
   * Asks whether to save the session, names the session file when the answer is y, and then asks
   * for JISAM file names.
   */
  private final int USER_PROMPTS() throws GotoException{
    SAVE_SESSION();
    SAVE_SESSION_EXIT();
    if(Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(Y_LOWER) == 0) {
      NAME_SESSION();
      NAME_SESSION_EXIT();
    }
    ENTER_FILENAME();
    ENTER_FILENAME_EXIT();
    // Asks for another name only while the last I$IO result is nonzero and RESPONSE is not n. An
    // existing file leaves RETURN_CODE positive, so answering y asks again and answering n ends
    // the loop. A new name never comes back here, because CHECK_EXISTING throws GobackException
    // after trying to create it.
    while(RETURN_CODE.tolong() != ZERO_NUM.theValue.lnUnscValue && Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(N_LOWER) != 0) {
        ENTER_FILENAME();
        ENTER_FILENAME_EXIT();
    }
    return 0;
  }
  

  private final int USER_PROMPTS_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Repeats the ACCEPT until the first character, lower-cased, is y, n or a space. Anything else
   * shows the Y/N message and asks again.
   */
  private final int SAVE_SESSION() throws GotoException{
    ScrFactory.getGUIEnviroment().display(""+PROMPT_SAVE_SESSION);
    PROMPT_STATUS.set(0L);
    while(PROMPT_STATUS.compareTo(ONE_NUM) != 0) {
      ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
      ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,SESSION_RESPONSE); // 'SESSION-RESPONSE' is ACCEPTed
      if(Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(Y_LOWER) == 0) {
        PROMPT_STATUS.set(1L);
      } else {
        // A blank answer is the default in the prompt, so it is stored as y.
        if(Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(SPACE_STR) == 0) {
            Factory.cp(Y_LOWER.getMemory(),SESSION_RESPONSE.getMemory(),0);
            PROMPT_STATUS.set(1L);
        } else {
            if(Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(N_LOWER) == 0) {
                PROMPT_STATUS.set(1L);
            } else {
                ScrFactory.getGUIEnviroment().display(""+MSG_RESPOND_YN);
            }
        }
      }
    }
    return 0;
  }
  

  private final int SAVE_SESSION_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * The loop normally runs once, because CHECK_SEQ_FILE either sets PROMPT_STATUS to 1 or stops
   * the run on a blank name.
   */
  private final int NAME_SESSION() throws GotoException{
    ScrFactory.getGUIEnviroment().display(""+PROMPT_SESSION_FILENAME);
    PROMPT_STATUS.set(0L);
    while(PROMPT_STATUS.compareTo(ONE_NUM) != 0) {
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,SESSION_FILENAME); // 'SESSION-FILENAME' is ACCEPTed
        CHECK_SEQ_FILE();
        CHECK_SEQ_FILE_EXIT();
    }
    return 0;
  }
  

  private final int NAME_SESSION_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Repeats the prompt until the name is not blank, and then checks it.
   */
  private final int ENTER_FILENAME() throws GotoException{
    PROMPT_STATUS.set(0L);
    while(PROMPT_STATUS.compareTo(ONE_NUM) != 0) {
      ScrFactory.getGUIEnviroment().display(""+PROMPT_JISAM_FILENAME);
      ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
      ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,JISAM_FILENAME); // 'JISAM-FILENAME' is ACCEPTed
      if(Factory.cmp(JISAM_FILENAME.getMemory(),0,256,BLANK_STR.getMemory(),0,1)==0) {
        ScrFactory.getGUIEnviroment().display(""+MSG_ERROR_IN_FILENAME_SP);
      } else {
        // PROMPT_STATUS is set before CHECK_EXISTING runs, so this loop ends after one check,
        // whatever its result. Any further retries come from the loop in USER_PROMPTS.
        PROMPT_STATUS.set(1L);
        CHECK_EXISTING();
        CHECK_EXISTING_EXIT();
      }
    }
    return 0;
  }
  

  private final int ENTER_FILENAME_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Asks I$IO about the entered name. A positive result is reported as an existing file and the
   * user is asked about another file. Otherwise the output parameters are collected, the file is
   * created, and the run ends through GobackException.
   */
  private final int CHECK_EXISTING() throws GotoException{
    // Blanks become NUL bytes, so the name is NUL-terminated for I$IO. Any blank inside the name
    // becomes NUL as well.
    JISAM_FILENAME.inspect(BLANK_STR,NUL_STR);
    NAMELEN.defaultInitialize();
    // Counts into NAMELEN the characters before the first NUL, for example 4 for a name cust
    // padded with NULs.
    JISAM_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
    IO_FUNCTION.set(1L);
    OPEN_MODE.setZero();
    try {
      // Calls I$IO with function 1, open mode zero, and LOGICAL_INFO as the last argument. The
      // result goes to RETURN_CODE, where USER_PROMPTS tests it later.
      RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),JISAM_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
    }catch(CallOverflowException _ex) {
      throw new WrapperException(_ex);
    }
    if(RETURN_CODE.tolong() > ZERO_NUM.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().display(""+JISAM_FILENAME.sub(1,NAMELEN.theValue.intValue())+MSG_FILE_EXISTS);
        // The question is asked only while RESPONSE holds neither n nor y. RESPONSE keeps its
        // value between calls, so once it holds y, a later existing name skips the question and
        // USER_PROMPTS simply asks for another name.
        while(Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(N_LOWER) != 0 && Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(Y_LOWER) != 0) {
            ScrFactory.getGUIEnviroment().display(""+PROMPT_ANOTHER_FILE);
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,RESPONSE); // 'RESPONSE' is ACCEPTed
            if(Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(Y_LOWER) == 0 || Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(N_LOWER) == 0) {
            } else {
                ScrFactory.getGUIEnviroment().display(""+MSG_RESPOND_YN);
            }
        }
    } else {
        // A result of zero or below leads here, and the GobackException that follows ends the run
        // even if the create call fails.
        GET_OUTPUT_PARMS();
        GET_OUTPUT_PARMS_EXIT();
        OPEN_OUTPUT_JISAM();
        OPEN_OUTPUT_JISAM_EXIT();
        throw GobackException.go;
    }
    return 0;
  }
  

  private final int CHECK_EXISTING_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Collects the record size and the key definitions. The physical parameters are all left at
   * zero, and KEYS_DESCRIPTION is finished as NUL-terminated text.
   */
  private final int GET_OUTPUT_PARMS() throws GotoException{
    BLOCK_MULTIPLE.setZero();
    PRE_ALLOCATION_AMOUNT.setZero();
    EXTENSION_AMOUNT.setZero();
    COMPRESSION_FACTOR.setZero();
    ENCRYPTED_FLAG.setZero();
    ScrFactory.getGUIEnviroment().display(""+PROMPT_MAX_REC_SIZE);
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,MAX_REC_SIZE); // 'MAX-REC-SIZE' is ACCEPTed
    // A zero size only shows the message. The ACCEPT is not repeated, so the zero is kept.
    if(MAX_REC_SIZE.num().compareTo(ZERO_NUM.theValue) == 0) {
        ScrFactory.getGUIEnviroment().display(""+MSG_PROVIDE_NUMBER);
    }
    // copy the maximum record size into the minimum record size
    {byte[] _cpMem=MAX_REC_SIZE.getMemory();System.arraycopy(_cpMem,0,_cpMem,11,10);};
    ScrFactory.getGUIEnviroment().display(""+PROMPT_NUM_KEYS);
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,NUM_KEYS); // 'NUM-KEYS' is ACCEPTed
    // An empty or zero answer becomes the default of 1 key.
    if(NUM_KEYS.tolong() == ZERO_NUM.theValue.lnUnscValue) {
      NUM_KEYS.set(1L);
    }
    ONE_NUM.moveTo(KEY_INDX);
    // Runs GET_KEYS_INFO once for each key, from 1 up to NUM_KEYS. KEY_INDX 1 is the primary key.
    while(KEY_INDX.theValue.lnUnscValue <= NUM_KEYS.tolong()) {
      GET_KEYS_INFO();
      GET_KEYS_INFO_EXIT();
      KEY_INDX.addToMe(1L);
    }
    // The unused tail of KEYS_DESCRIPTION starts as blanks. Turning them into NUL marks the end of
    // the written text.
    KEYS_DESCRIPTION.inspect(BLANK_STR,NUL_STR);
    NUM.setZero();
    KEYS_DESCRIPTION.inspect(new NumericVar[]{NUM},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
    NUM.addToMe(1L);
    KEYS_DESCRIPTION.inspect(BLANK_STR,NUL_STR);
    NUM.setZero();
    // Finds the length before the first NUL and puts a NUL at that position, which replaces the
    // comma written after the last offset. For example, one key with one segment of size 10 at
    // offset 0 is written as 01,0,010,0000000000, and NUM is 20, so position 20 becomes NUL.
    KEYS_DESCRIPTION.inspect(new NumericVar[]{NUM},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
    Factory.subMv((byte)0,KEYS_DESCRIPTION,NUM.theValue.intValue(),1,false);
    return 0;
  }
  

  private final int GET_OUTPUT_PARMS_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Adds one key to KEYS_DESCRIPTION at position NUM: a 2-digit segment count, a comma, a 1-digit
   * duplicates flag and a comma, followed by each segment. A key with 16 segments takes 5 + 16 *
   * 15 = 245 characters.
   */
  private final int GET_KEYS_INFO() throws GotoException{
    // The first key resets the description and starts writing at position 1. Later keys continue
    // from the NUM left by the previous key.
    if(KEY_INDX.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
        NUM.set(1L);
        KEYS_DESCRIPTION.defaultInitialize();
        ScrFactory.getGUIEnviroment().display(""+HDR_PRIMARY_KEY);
    } else {
        // Alternate keys are numbered from 1, so KEY_INDX 3 is shown as alternate key 2.
        ALT_NUM.set(KEY_INDX.num().subtract(ONE_NUM.num()),false,false);
        ScrFactory.getGUIEnviroment().display(""+HDR_ALTERNATE_KEY+ALT_NUM+SEP_DASHES);
    }
    NUM_SEGS.setZero();
    // Repeats the question until the count is between 1 and 16. Zero and counts above 16 each get
    // their own message.
    while(NUM_SEGS.tolong() < ONE_NUM.theValue.lnUnscValue || NUM_SEGS.tolong() > MAX_SEGMENTS.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().display(""+PROMPT_NUM_SEGMENTS);
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,NUM_SEGS); // 'NUM-SEGS' is ACCEPTed
        if(NUM_SEGS.num().compareTo(ZERO_NUM.theValue) == 0) {
            ScrFactory.getGUIEnviroment().display(""+MSG_PROVIDE_NUMBER);
        } else {
            if(NUM_SEGS.tolong() > MAX_SEGMENTS.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().display(""+MSG_NUMBER_RANGE);
            }
        }
    }
    // The 2-digit count is moved into the two characters at NUM, for example 01.
    NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
    NUM.addToMe(2L);
    Factory.subMv(COMMA_STR,1,0,true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1,false);
    NUM.addToMe(1L);
    // The primary key is never asked about duplicates. Alternate keys default to N when the answer
    // is blank, and are asked again until the answer is y or n.
    if(KEY_INDX.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
        DUPS_ALLOWED.setZero();
    } else {
        Factory.cp(N_UPPER.getMemory(),CHAR_DUPS.getMemory(),0);
        ScrFactory.getGUIEnviroment().display(""+PROMPT_DUPS);
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,CHAR_DUPS); // 'CHAR-DUPS' is ACCEPTed
        if(Factory.cmp(CHAR_DUPS.getMemory(),0,1,SPACE_STR.getMemory(),0,1) == 0) {
            Factory.cp(N_UPPER.getMemory(),CHAR_DUPS.getMemory(),0);
        }
        while(Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(N_LOWER) != 0 && Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(Y_LOWER) != 0) {
            ScrFactory.getGUIEnviroment().display(""+PROMPT_DUPS);
            ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
            ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,CHAR_DUPS); // 'CHAR-DUPS' is ACCEPTed
        }
    }
    // Turns the answer into the flag: blank or n gives 0 and y gives 1.
    if(Factory.cmp(CHAR_DUPS.getMemory(),0,1,SPACE_STR.getMemory(),0,1) == 0) {
      DUPS_ALLOWED.setZero();
    } else {
        if(Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(N_LOWER) == 0) {
            DUPS_ALLOWED.setZero();
        } else {
            if(Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(Y_LOWER) == 0) {
              DUPS_ALLOWED.set(1L);
            }
            // Whatever CHAR_DUPS holds, the primary key ends with DUPS_ALLOWED 0.
            if(KEY_INDX.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
              DUPS_ALLOWED.setZero();
            }
        }
    }
    DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
    NUM.addToMe(1L);
    Factory.subMv(COMMA_STR,1,0,true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1,false);
    NUM.addToMe(1L);
    ONE_NUM.moveTo(SEG_INDX);
    // Runs GET_SEGMENT_INFO for segments 1 through NUM_SEGS. Each call writes into the SEG_INFO
    // entry numbered SEG_INDX.
    while(SEG_INDX.theValue.lnUnscValue <= NUM_SEGS.tolong()) {
        GET_SEGMENT_INFO();
        GET_SEGMENT_INFO_EXIT();
        SEG_INDX.addToMe(1L);
    }
    return 0;
  }
  

  private final int GET_KEYS_INFO_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Asks for one segment's size and offset, stores them in the SEG_INFO entry for SEG_INDX, and
   * appends them to KEYS_DESCRIPTION.
   */
  private final int GET_SEGMENT_INFO() throws GotoException{
    ScrFactory.getGUIEnviroment().display(""+PROMPT_SEG_SIZE);
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,KEY_SIZE.at(SEG_INDX.theValue.intValue())); // 'KEY-SIZE' is ACCEPTed
    // A size of zero only shows the message. Nothing is appended for the size, so only the offset
    // is added for this segment.
    switch(KEY_SIZE.at(SEG_INDX.theValue.intValue()).toint()) {
    case 0:
        ScrFactory.getGUIEnviroment().display(""+MSG_PROVIDE_NUMBER);
        break;
    default:
        // The 3-digit size is written at NUM, for example 010, followed by a comma, so NUM moves
        // on by 4.
        KEY_SIZE.atNC(SEG_INDX.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
        NUM.addToMe(3L);
        Factory.subMv(COMMA_STR,1,0,true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1,false);
        NUM.addToMe(1L);
    }
    ScrFactory.getGUIEnviroment().display(""+PROMPT_SEG_OFFSET);
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,KEY_OFFSET.at(SEG_INDX.theValue.intValue())); // 'KEY-OFFSET' is ACCEPTed
    // The offset is always written as 10 digits, for example 0000000000 for an empty answer,
    // followed by a comma, so NUM moves on by 11.
    KEY_OFFSET.atNC(SEG_INDX.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
    NUM.addToMe(10L);
    Factory.subMv(COMMA_STR,1,0,true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1,false);
    NUM.addToMe(1L);
    return 0;
  }
  

  private final int GET_SEGMENT_INFO_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Creates the file with I$IO function 3. On success it writes a session line when saving is on,
   * closes the session file, and reports the created name.
   */
  private final int OPEN_OUTPUT_JISAM() throws GotoException{
    JISAM_FILENAME.inspect(BLANK_STR,NUL_STR);
    IO_FUNCTION.set(3L);
    try {
      // The arguments are the name, a zero, PHYSICAL_INFO, LOGICAL_INFO, KEYS_DESCRIPTION and
      // another zero. READ_SEQ_FILE makes the same call.
      RETURN_CODE.set((Object)Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),JISAM_FILENAME.byRef(),ZERO_NUM.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef(),ZERO_NUM.byVal()}));
    }catch(CallOverflowException _ex) {
      throw new WrapperException(_ex);
    }
    // A zero result is treated as failure. F_ERRNO is shown and nothing is written to the session
    // file.
    if(RETURN_CODE.tolong() == ZERO_NUM.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().display(""+MSG_IO_ERRNO+F_ERRNO);
        ScrFactory.getGUIEnviroment().display(""+MSG_CHECK_ISFILESYS);
        return 0;
    } else {
        if(Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(Y_LOWER) == 0 && RETURN_CODE.tolong() != ZERO_NUM.theValue.lnUnscValue) {
            // The NUL end bytes of PHYSICAL_INFO and LOGICAL_INFO at offsets 24 and 25 become
            // commas. STRING then copies each group whole, and the line reads back as
            // comma-separated fields.
            Factory.cp(COMMA_STR.getMemory(),P_END.getMemory(),24);
            Factory.cp(COMMA_STR.getMemory(),L_END.getMemory(),25);
            // Concatenates the pieces, each up to its first NUL, for example
            // cust,00,0000000,0000000,000,0,0000000100,0000000100,001,;01,0,010,0000000000
            // followed by a blank. This layout is the one READ_SEQ_FILE splits.
            REC_LSEQ.string(new CobolVar[]{JISAM_FILENAME,COMMA_STR,PHYSICAL_INFO,LOGICAL_INFO,SEMICOLON_STR,KEYS_DESCRIPTION,BLANK_STR},new CobolVar[]{NUL_STR,NUL_STR,NUL_STR,NUL_STR,NUL_STR,NUL_STR,NUL_STR},new boolean[]{false,false,false,false,false,false,false},null);
            do {
              try{
                // The full 32767-byte record area is passed as the length. A failing write
                // rethrows unless CobolIOException.isErrorsOk(true) holds.
                LSEQ_FILE.write(false,32767);
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
              }catch(CobolIOException _ex){
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                if(CobolIOException.isErrorsOk(true)) {}else {
                  throw new CobolIOException(_ex);
                }
              }
            }while(false);
            do {
              try{
                // The session file is closed right after its one line, so each run saves at most
                // one file description.
                LSEQ_FILE.close();
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
              }catch(CobolIOException _ex){
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                if(CobolIOException.isErrorsOk(true)) {}else {
                  throw new CobolIOException(_ex);
                }
              }
            }while(false);
        }
    }
    if(RETURN_CODE.tolong() != ZERO_NUM.theValue.lnUnscValue) {
      // The name is measured again so that the success message shows it without its NUL padding.
      JISAM_FILENAME.inspect(BLANK_STR,NUL_STR);
      NAMELEN.defaultInitialize();
      JISAM_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
      ScrFactory.getGUIEnviroment().display(""+MSG_JISAM_FILE+JISAM_FILENAME.sub(1,NAMELEN.theValue.intValue())+MSG_CREATED);
    }
    return 0;
  }
  

  private final int OPEN_OUTPUT_JISAM_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Stops the run when no session name was entered. Otherwise it opens LSEQ_FILE on that name,
   * with file.extend_creates set, and ends the NAME_SESSION loop.
   */
  private final int CHECK_SEQ_FILE() throws GotoException{
    if(Factory.cmp(SESSION_FILENAME.getMemory(),0,256,BLANK_STR.getMemory(),0,1)==0) {
        ScrFactory.getGUIEnviroment().display(""+MSG_ERROR_IN_FILENAME);
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
    }
    // errors_ok is set to 1 only around this open and is put back to 0 at 931. A failed open
    // leaves its status in SEQ_STATUS, which is not checked here.
    Factory.setEnv(SETENV_ERRORS_OK.toString(),ONE_STR.toString());
    Factory.setEnv(SETENV_EXTEND_CREATES.toString(),ONE_STR.toString());
    do {
      try{
        // This open uses a different mode from the one in OPEN_SEQ_FILE, and file.extend_creates
        // is set to 1 just before it.
        LSEQ_FILE.open(SESSION_FILENAME,6,128);
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      }catch(CobolIOException _ex){
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(CobolIOException.isErrorsOk(true)) {}else {
          throw new CobolIOException(_ex);
        }
      }
    }while(false);
    Factory.setEnv(SETENV_ERRORS_OK.toString(),ZERO_STR.toString());
    PROMPT_STATUS.set(1L);
    return 0;
  }
  

  private final int CHECK_SEQ_FILE_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Opens the session file and reads it line by line until SEQ_STATUS is 10, creating a file for
   * each line, and then closes it.
   */
  private final int PROCESS_SESSION_FILENAME() throws GotoException{
    OPEN_SEQ_FILE();
    OPEN_SEQ_FILE_EXIT();
    if(Factory.cmp(SEQ_STATUS.getMemory(),0,2,ZERO_NUM2.getMemory(),0,2)==0) {
        // READ_SEQ_FILE sets SEQ_STATUS to 10 at end of file, and that ends this loop.
        while(Factory.cmp(SEQ_STATUS.getMemory(),0,2,TEN_STR.getMemory(),0,2)!=0) {
            READ_SEQ_FILE();
            READ_SEQ_FILE_EXIT();
        }
    }
    CLOSE_SEQ_FILE();
    CLOSE_SEQ_FILE_EXIT();
    return 0;
  }
  

  private final int PROCESS_SESSION_FILENAME_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Opens the session file with errors_ok set to 1. Any status other than 00 shows the file name
   * and status, finalizes the files, and stops the run with RETURN_CODE.
   */
  private final int OPEN_SEQ_FILE() throws GotoException{
    Factory.setEnv(SETENV_ERRORS_OK.toString(),ONE_STR.toString());
    do {
      try{
        LSEQ_FILE.open(SESSION_FILENAME,1,128);
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      }catch(CobolIOException _ex){
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(CobolIOException.isErrorsOk(true)) {}else {
          throw new CobolIOException(_ex);
        }
      }
    }while(false);
    if(Factory.cmp(SEQ_STATUS.getMemory(),0,2,ZERO_NUM2.getMemory(),0,2) != 0) {
        SESSION_FILENAME.inspect(BLANK_STR,NUL_STR);
        NAMELEN.defaultInitialize();
        SESSION_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
        // The status shown here comes from SEQ_STATUS, for example the value left by a failed open
        // of a missing file.
        ScrFactory.getGUIEnviroment().display(""+MSG_ERROR_ON+SESSION_FILENAME.sub(1,NAMELEN.theValue.intValue())+COLON_SPACE+SEQ_STATUS);
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
    }
    Factory.setEnv(SETENV_ERRORS_OK.toString(),ZERO_STR.toString());
    PROMPT_STATUS.set(1L);
    return 0;
  }
  

  private final int OPEN_SEQ_FILE_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Reads one session line and rebuilds the file parameters from it. It then calls I$IO to create
   * the file, optionally under SESSION_DIRECTORY, and reports the result. At end of file it sets
   * SEQ_STATUS to 10.
   */
  private final int READ_SEQ_FILE() throws GotoException{
    do {
      try{
        try{
          LSEQ_FILE.readNext(1,null);
          SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
          // Splits on commas into nine fields. These fields lie inside PHYSICAL_INFO and
          // LOGICAL_INFO, so the two groups are rebuilt in place, and their NUL end bytes from the
          // constructor stay as they are. In the sample line, NUM_KEYS receives 001, taken from
          // just before the ',;'.
          REC_LSEQ.unstring(new CobolVar[]{COMMA_STR},new boolean[]{false},new CobolVar[]{JISAM_FILENAME,BLOCK_MULTIPLE,PRE_ALLOCATION_AMOUNT,EXTENSION_AMOUNT,COMPRESSION_FACTOR,ENCRYPTED_FLAG,MAX_REC_SIZE,MIN_REC_SIZE,NUM_KEYS},new CobolVar[]{null,null,null,null,null,null,null,null,null},new NumericVar[]{null,null,null,null,null,null,null,null,null},null,null);
          KEYS_DESCRIPTION.defaultInitialize();
          WK_KEYS_DESCRIPTION.defaultInitialize();
          STR_POINTER.set(1L);
          RECLEN.setZero();
          // Splitting on ';' from position 1 moves STR_POINTER just past the semicolon. In the
          // sample line with name cust, the ';' is at position 57, so STR_POINTER becomes 58.
          REC_LSEQ.unstring(new CobolVar[]{SEMICOLON_STR},new boolean[]{false},new CobolVar[]{WK_KEYS_DESCRIPTION},new CobolVar[]{null},new NumericVar[]{null},STR_POINTER,null);
          // The rest of the record becomes the key text. For example, 32767 - 58 gives RECLEN
          // 32709, and that many characters are copied into KEYS_DESCRIPTION starting at its
          // position 1.
          RECLEN.set(MAX_LSEQ_RECLEN.num().subtract(STR_POINTER.num()),false,false);
          Factory.subMv(REC_LSEQ,STR_POINTER.theValue.intValue(),RECLEN.theValue.intValue(),false,KEYS_DESCRIPTION,1,0,true);
          IO_FUNCTION.set(3L);
          // When a directory was passed, the name becomes directory, separator and name, each cut
          // to its length before the first NUL. For example, /data and cust give /data/cust on a
          // non-Windows system. The loop body runs once.
          if(Factory.cmp(SESSION_DIRECTORY.getMemory(),0,256,BLANK_STR.getMemory(),0,1) != 0) {
            for(int _idx=0;_idx<1;_idx++ ){
              SESSION_DIRECTORY.inspect(BLANK_STR,NUL_STR);
              PATHLEN.defaultInitialize();
              SESSION_DIRECTORY.inspect(new NumericVar[]{PATHLEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
              JISAM_FILENAME.inspect(BLANK_STR,NUL_STR);
              NAMELEN.defaultInitialize();
              JISAM_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
              JISAM_FILENAME.string(new CobolVar[]{SESSION_DIRECTORY.sub(1,PATHLEN.theValue.intValue()),PATH_TYPE,JISAM_FILENAME.sub(1,NAMELEN.theValue.intValue())},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null);
            }
          }
          try {
            RETURN_CODE.set((Object)Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),JISAM_FILENAME.byRef(),ZERO_NUM.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef(),ZERO_NUM.byVal()}));
          }catch(CallOverflowException _ex) {
            throw new WrapperException(_ex);
          }
          // A nonzero result is reported as created, and zero shows F_ERRNO. Either way,
          // PROCESS_SESSION_FILENAME goes on to the next line.
          if(RETURN_CODE.tolong() != ZERO_NUM.theValue.lnUnscValue) {
              JISAM_FILENAME.inspect(BLANK_STR,NUL_STR);
              NAMELEN.defaultInitialize();
              JISAM_FILENAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{NUL_STR},new CobolVar[]{null},new boolean[]{false});
              ScrFactory.getGUIEnviroment().display(""+MSG_JISAM_FILE+JISAM_FILENAME.sub(1,NAMELEN.theValue.intValue())+MSG_CREATED);
          } else {
              ScrFactory.getGUIEnviroment().display(""+MSG_IO_ERRNO+F_ERRNO);
              ScrFactory.getGUIEnviroment().display(""+MSG_CHECK_ISFILESYS);
          }
        }catch(AtEndException _ex){
          SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
          EXCEPTION_OBJECT = _ex;
          Factory.cp(TEN_STR.getMemory(),SEQ_STATUS.getMemory(),0,2);
        }
      }catch(CobolIOException _ex1){
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(CobolIOException.isErrorsOk(true)) {}else {
          throw new CobolIOException(_ex1);
        }
      }
    }while(false);
    return 0;
  }
  

  private final int READ_SEQ_FILE_EXIT() throws GotoException{
    return 0;
  }
  

  /**
   * Closes the session file and records the status. A failing close rethrows unless
   * CobolIOException.isErrorsOk(true) holds.
   */
  private final int CLOSE_SEQ_FILE() throws GotoException{
    do {
      try{
        LSEQ_FILE.close();
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      }catch(CobolIOException _ex){
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(CobolIOException.isErrorsOk(true)) {}else {
          throw new CobolIOException(_ex);
        }
      }
    }while(false);
    return 0;
  }
  

  private final int CLOSE_SEQ_FILE_EXIT() throws GotoException{
    return 0;
  }
  


}
