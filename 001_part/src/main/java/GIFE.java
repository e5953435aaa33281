import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Each COBOL data item is a byte buffer plus a typed view at an offset and length in it. Views
 * built on a parent item share its bytes, so writing one subfield changes the group.
 */
public class GIFE implements VelteraClass,VelteraCall {
    
    private NumericVar CAP_MYOCC = Factory.getVarInt(
        CAP_MYOCC$0,0,4,false,null,
        null,null,"CAP-MYOCC",false,9,0,false,false,false);
    
    /**
     * One W-MYOCC entry is 104 bytes: 1 elementary flag, 32 type, 2 digits, 2 scale, 2 level, 60
     * name, 5 size (1+32+2+2+2+60+5 = 104). The subfield offsets 0, 1, 33, 35, 37, 39 and 99 must
     * stay in step with this length.
     */
    private PicX W_MYOCC = Factory.getVarAlphanum(
        W_TAB_MYOCC,0,104,false,null,
        new int[]{0},new int[]{0},"W-MYOCC",false,false);
    
    private NumericVar MYOCC_ELEMENTARY = Factory.getVarDisplayAcu(
        W_MYOCC,0,1,false,null,
        new int[]{0},new int[]{0},"MYOCC-ELEMENTARY",false,1,0,false,false,false);
    private PicX MYOCC_TYPE;
    private NumericVar MYOCC_DIGITS;
    private NumericVar MYOCC_SCALE;
    private NumericVar MYOCC_LEVEL;
    private PicX MYOCC_NAME;
    private NumericVar MYOCC_SIZE;
    private byte[] FLAG_UNSUPPORTED$0;
    private NumericVar FLAG_UNSUPPORTED;
    private byte[] FLAG_3_OCCURS$0;
    private NumericVar FLAG_3_OCCURS;
    private byte[] FLAG_TV_LOADED$0;
    private NumericVar FLAG_TV_LOADED;
    private byte[] FLAG_CHANGED$0;
    private NumericVar FLAG_CHANGED;
    private byte[] FLAG_GDFIELD_FOUND$0;
    private NumericVar FLAG_GDFIELD_FOUND;
    private byte[] W_PREV_SEL$0;
    private PicX W_PREV_SEL;
    private NumericVar W_SEL_PREV_RIGA;
    private NumericVar W_SEL_PREV_COL;
    private NumericVar W_SEL_PREV_SIZE;
    private byte[] TH_MAIN$0;
    private NumericVar TH_MAIN;
    private byte[] TH_VERIFY$0;
    private NumericVar TH_VERIFY;
    private byte[] MSG1$0;
    private PicX MSG1;
    private byte[] MSG2$0;
    private PicX MSG2;
    private byte[] TAB_C_PAGE$0;
    private NumericVar TAB_C_PAGE;
    private byte[] CURRENT_PAGE$0;
    private NumericVar CURRENT_PAGE;
    private byte[] BACK_CONTROL_ID$0;
    private NumericVar BACK_CONTROL_ID;
    private byte[] NUM_REC01$0;
    static final LiteralAll $219$;
    static final PicX $218$;
    static final NumericLiteralAll $113$;
    static final NumericVar $4$;
    String[] gArgs;

    public GIFE() {
        // Field initializers run before this body, so W-MYOCC and MYOCC-ELEMENTARY already exist
        // here. Every subfield is marked in-dynamic before the table itself is made dynamic below.
        MYOCC_ELEMENTARY.setInDynamic();
        MYOCC_TYPE = Factory.getVarAlphanum(
            W_MYOCC,1,32,false,null,
            new int[]{0},new int[]{0},"MYOCC-TYPE",false,false);
        MYOCC_TYPE.setInDynamic();
        MYOCC_DIGITS = Factory.getVarDisplayAcu(
            W_MYOCC,33,2,false,null,
            new int[]{0},new int[]{0},"MYOCC-DIGITS",false,2,0,false,false,false);
        MYOCC_DIGITS.setInDynamic();
        MYOCC_SCALE = Factory.getVarDisplayAcu(
            W_MYOCC,35,2,false,null,
            new int[]{0},new int[]{0},"MYOCC-SCALE",false,2,0,false,false,false);
        MYOCC_SCALE.setInDynamic();
        MYOCC_LEVEL = Factory.getVarDisplayAcu(
            W_MYOCC,37,2,false,null,
            new int[]{0},new int[]{0},"MYOCC-LEVEL",false,2,0,false,false,false);
        MYOCC_LEVEL.setInDynamic();
        MYOCC_NAME = Factory.getVarAlphanum(
            W_MYOCC,39,60,false,null,
            new int[]{0},new int[]{0},"MYOCC-NAME",false,false);
        MYOCC_NAME.setInDynamic();
        MYOCC_SIZE = Factory.getVarDisplayAcu(
            W_MYOCC,99,5,false,null,
            new int[]{0},new int[]{0},"MYOCC-SIZE",false,5,0,false,false,false);
        MYOCC_SIZE.setInDynamic();
        // W-MYOCC is a dynamic table whose capacity is tracked by CAP-MYOCC
        W_MYOCC.setDynamic(CAP_MYOCC,0,false);
        FLAG_UNSUPPORTED$0 = Factory.getMem(1);
        FLAG_UNSUPPORTED = Factory.getVarDisplayAcu(
            FLAG_UNSUPPORTED$0,0,1,false,null,
            null,null,"FLAG-UNSUPPORTED",false,1,0,false,false,false);
        FLAG_3_OCCURS$0 = Factory.getMem(1);
        FLAG_3_OCCURS = Factory.getVarDisplayAcu(
            FLAG_3_OCCURS$0,0,1,false,null,
            null,null,"FLAG-3-OCCURS",false,1,0,false,false,false);
        FLAG_TV_LOADED$0 = Factory.getMem(1);
        FLAG_TV_LOADED = Factory.getVarDisplayAcu(
            FLAG_TV_LOADED$0,0,1,false,null,
            null,null,"FLAG-TV-LOADED",false,1,0,false,false,false);
        FLAG_CHANGED$0 = Factory.getMem(1);
        FLAG_CHANGED = Factory.getVarDisplayAcu(
            FLAG_CHANGED$0,0,1,false,null,
            null,null,"FLAG-CHANGED",false,1,0,false,false,false);
        FLAG_GDFIELD_FOUND$0 = Factory.getMem(1);
        FLAG_GDFIELD_FOUND = Factory.getVarDisplayAcu(
            FLAG_GDFIELD_FOUND$0,0,1,false,null,
            null,null,"FLAG-GDFIELD-FOUND",false,1,0,false,false,false);
        // W-PREV-SEL is 12 bytes: row 5 digits at 0, column 2 digits at 5, size 5 digits at 7
        // (5+2+5 = 12).
        W_PREV_SEL$0 = Factory.getMem(12);
        W_PREV_SEL = Factory.getVarAlphanum(
            W_PREV_SEL$0,0,12,false,null,
            null,null,"W-PREV-SEL",false,false);
        W_SEL_PREV_RIGA = Factory.getVarDisplayAcu(
            W_PREV_SEL,0,5,false,null,
            null,null,"W-SEL-PREV-RIGA",false,5,0,false,false,false);
        W_SEL_PREV_COL = Factory.getVarDisplayAcu(
            W_PREV_SEL,5,2,false,null,
            null,null,"W-SEL-PREV-COL",false,2,0,false,false,false);
        W_SEL_PREV_SIZE = Factory.getVarDisplayAcu(
            W_PREV_SEL,7,5,false,null,
            null,null,"W-SEL-PREV-SIZE",false,5,0,false,false,false);
        // TH-MAIN and TH-VERIFY are 4-byte object items, not numbers.
        TH_MAIN$0 = Factory.getMem(4);
        TH_MAIN = Factory.getVarObject(
            TH_MAIN$0,0,4,false,null,
            null,null,"TH-MAIN",false,0,0,false,false,false);
        TH_VERIFY$0 = Factory.getMem(4);
        TH_VERIFY = Factory.getVarObject(
            TH_VERIFY$0,0,4,false,null,
            null,null,"TH-VERIFY",false,0,0,false,false,false);
        MSG1$0 = Factory.getMem(1);
        MSG1 = Factory.getVarAlphanumPrv(
            MSG1$0,0,1,false,null,
            null,null,"MSG1",false,false);
        MSG2$0 = Factory.getMem(1);
        MSG2 = Factory.getVarAlphanumPrv(
            MSG2$0,0,1,false,null,
            null,null,"MSG2",false,false);
        TAB_C_PAGE$0 = Factory.getMem(1);
        TAB_C_PAGE = Factory.getVarDisplayAcu(
            TAB_C_PAGE$0,0,1,false,null,
            null,null,"TAB-C-PAGE",false,1,0,false,false,false);
        CURRENT_PAGE$0 = Factory.getMem(1);
        CURRENT_PAGE = Factory.getVarDisplayAcu(
            CURRENT_PAGE$0,0,1,false,null,
            null,null,"CURRENT-PAGE",false,1,0,false,false,false);
        // BACK-CONTROL-ID is a 2-byte COMP-X item declared with 4 digits, the same shape as
        // EVENT-CONTROL-ID and CONTROL-ID.
        BACK_CONTROL_ID$0 = Factory.getMem(2);
        BACK_CONTROL_ID = Factory.getVarCompX(
            BACK_CONTROL_ID$0,0,2,false,null,
            null,null,"BACK-CONTROL-ID",false,4,0,false,false,false);
        NUM_REC01$0 = Factory.getMem(4);
        init$500();
        RETURN_CODE$0 = Factory.getMem(8);
        // RETURN-CODE is an 8-byte signed binary item of 18 digits, and starts from the value in
        // $4$.
        RETURN_CODE = Factory.getVarBinary(
            RETURN_CODE$0,0,8,false,$4$,
            null,null,"RETURN-CODE",false,18,0,true,false,false);
        TRANSACTION_STATUS$0 = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
            TRANSACTION_STATUS$0,0,2,false,null,
            null,null,"TRANSACTION-STATUS",false,false);
    }

    public boolean _setCommandLineArgs(String[] pArgs) {
        Factory f = Factory.get();
        // The arguments are kept both on the shared Factory and on this instance.
        f.gArgs = this.gArgs = pArgs;
        return true;
    }

    /**
     * Runs this program as a run unit. A NewRunUnitException swaps in another program and its
     * arguments and loops again. A STOP RUN ends with its exit code, and any other exception is
     * shown in an error box and ends with 255.
     */
    public static void main(String[] args) {
        Object[] orgargs = args;
        Object[] runArgv = args;
        int runRetCode = 0;
        VelteraCall currentCall = null;
        ScreenUtility.setGuiFactory();
        currentCall = new GIFE();
        ((GIFE)currentCall)._setCommandLineArgs(args);
        // Logging
        Logger calllog = LoggerFactory.get(2);
        while (true) {
            try {
                // The call is pushed on the active-call stack before each run, and a run-unit
                // switch pops it first, so the stack does not grow across switches.
                currentCall = Factory.activeCallsPush(currentCall,orgargs);
                if (calllog != null) {
                    calllog.info("ENTER PROGRAM 'GIFE' {");
                }
                // The program's result is converted to int and becomes the process exit code on a
                // normal return.
                runRetCode = ((CobolVar)currentCall.call(runArgv)).toint();
                break;
            }
            catch (NewRunUnitException nre) {
                // A new run unit starts with exit code 0 until it sets its own.
                runRetCode = 0;
                Factory.activeCallsPop();
                currentCall = nre.call;
                orgargs = nre.argv;
                runArgv = nre.argv;
            }
            catch (StopRunException stopRunExcp) {
                runRetCode = stopRunExcp.getExitCode();
                break;
            }
            catch (Exception e) {
                ErrorBox.show(e);
                runRetCode = 255;
                break;
            }
            finally {
                if (calllog != null) {
                    calllog.info("EXIT PROGRAM 'GIFE' }");
                }
            }
        }
        // The runtime is stopped before the JVM exits, and both use the same code.
        Factory.stopRun(runRetCode);
        System.exit(runRetCode);
    }

    public int velteraVersion() {
        return 855;
    }

    public int velteraRequired() {
        return 852;
    }

    public static final String[] $comp_flags$ = {"GIFE","-jj","-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../acme-samples/src/cobol/copy;e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/src/cobol/utility/cobfileio"};

    private static byte[] $classUID$;
    private byte[] RETURN_CODE$0;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS$0;
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    /**
     * TERMINAL-ABILITIES is 99 bytes. Only the single byte at offset 34 has its own view.
     */
    private byte[] TERMINAL_ABILITIES$0 = Factory.getMem(99);
    private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(
        TERMINAL_ABILITIES$0,0,99,false,null,
        null,null,"TERMINAL-ABILITIES",false,false);
    private PicX FILLER$963 = Factory.getVarAlphanum(
        TERMINAL_ABILITIES,34,1,false,null,
        null,null,null,false,false);
    /**
     * EVENT-STATUS is 25 bytes: type 0-3, bytes 4-11 without a view, control id 12-13, data-1
     * 14-15, data-2 16-23, action 24 (4+8+2+2+8+1 = 25).
     */
    private byte[] EVENT_STATUS$0 = Factory.getMem(25);
    private PicX EVENT_STATUS = Factory.getVarAlphanum(
        EVENT_STATUS$0,0,25,false,null,
        null,null,"EVENT-STATUS",false,false);
    private NumericVar EVENT_TYPE = Factory.getVarCompX(
        EVENT_STATUS,0,4,false,null,
        null,null,"EVENT-TYPE",false,9,0,false,false,false);
    private NumericVar EVENT_CONTROL_ID = Factory.getVarCompX(
        EVENT_STATUS,12,2,false,null,
        null,null,"EVENT-CONTROL-ID",false,4,0,false,false,false);
    private NumericVar EVENT_DATA_1 = Factory.getVarCompN(
        EVENT_STATUS,14,2,false,null,
        null,null,"EVENT-DATA-1",false,0,0,true,false,false);
    private NumericVar EVENT_DATA_2 = Factory.getVarCompN(
        EVENT_STATUS,16,8,false,null,
        null,null,"EVENT-DATA-2",false,0,0,true,false,false);
    private NumericVar EVENT_ACTION = Factory.getVarCompX(
        EVENT_STATUS,24,1,false,null,
        null,null,"EVENT-ACTION",false,2,0,false,false,false);
    /**
     * SCREEN-CONTROL is 10 bytes, with ACCEPT-CONTROL at offset 0 and a 2-byte CONTROL-ID at 8.
     * Bytes 1-7 have no view here.
     */
    private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(
        SCREEN_CONTROL$0,0,10,false,null,
        null,null,"SCREEN-CONTROL",false,false);
    private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(
        SCREEN_CONTROL,0,1,false,null,
        null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    private NumericVar CONTROL_ID = Factory.getVarCompX(
        SCREEN_CONTROL,8,2,false,null,
        null,null,"CONTROL-ID",false,4,0,false,false,false);
    private byte[] MENU_HANDLE$0 = Factory.getMem(4);
    private NumericVar MENU_HANDLE = Factory.getVarBinary(
        MENU_HANDLE$0,0,4,false,null,
        null,null,"MENU-HANDLE",false,9,0,true,false,false,false);
    private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
    private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(
        SUB_HANDLE_1$0,0,4,false,null,
        null,null,"SUB-HANDLE-1",false,9,0,true,false,false,false);
    private byte[] SUB_HANDLE_2$0 = Factory.getMem(4);
    private NumericVar SUB_HANDLE_2 = Factory.getVarBinary(
        SUB_HANDLE_2$0,0,4,false,null,
        null,null,"SUB-HANDLE-2",false,9,0,true,false,false,false);
    /**
     * GRID-SEARCH-OPTIONS is 12 bytes: seven one-digit flags at offsets 0-6, then a 5-digit column
     * at 7-11 (7+5 = 12). Its initial contents come from $113$.
     */
    private byte[] GRID_SEARCH_OPTIONS$0 = Factory.getMem(12);
    private PicX GRID_SEARCH_OPTIONS = Factory.getVarAlphanum(
        GRID_SEARCH_OPTIONS$0,0,12,false,GIFE.$113$,
        null,null,"GRID-SEARCH-OPTIONS",false,false);
    private NumericVar GRID_SEARCH_DIRECTION = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,0,1,false,null,
        null,null,"GRID-SEARCH-DIRECTION",false,1,0,false,false,false);
    private NumericVar GRID_SEARCH_WRAP_FLAG = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,1,1,false,null,
        null,null,"GRID-SEARCH-WRAP-FLAG",false,1,0,false,false,false);
    private NumericVar GRID_SEARCH_CASE_FLAG = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,2,1,false,null,
        null,null,"GRID-SEARCH-CASE-FLAG",false,1,0,false,false,false);
    private NumericVar GRID_SEARCH_MATCH_FLAG = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,3,1,false,null,
        null,null,"GRID-SEARCH-MATCH-FLAG",false,1,0,false,false,false);
    private NumericVar GRID_SEARCH_LOCATION_FLAG = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,4,1,false,null,
        null,null,"GRID-SEARCH-LOCATION-FLAG",false,1,0,false,false,false);
    private NumericVar GRID_SEARCH_SKIP_FLAG = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,5,1,false,null,
        null,null,"GRID-SEARCH-SKIP-FLAG",false,1,0,false,false,false);
    private NumericVar GRID_SEARCH_CURSOR_FLAG = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,6,1,false,null,
        null,null,"GRID-SEARCH-CURSOR-FLAG",false,1,0,false,false,false);
    private NumericVar GRID_SEARCH_COLUMN = Factory.getVarDisplayAcu(
        GRID_SEARCH_OPTIONS,7,5,false,null,
        null,null,"GRID-SEARCH-COLUMN",false,5,0,false,false,false);
    private byte[] IO_FUNCTION$0 = Factory.getMem(1);
    private NumericVar IO_FUNCTION = Factory.getVarCompX(
        IO_FUNCTION$0,0,1,false,null,
        null,null,"IO-FUNCTION",false,2,0,false,false,false);
    private byte[] RIO_FUNCTION$0 = Factory.getMem(1);
    private NumericVar RIO_FUNCTION = Factory.getVarCompX(
        RIO_FUNCTION$0,0,1,false,null,
        null,null,"RIO-FUNCTION",false,2,0,false,false,false);
    /**
     * F-ERRNO, F-NO-LOCK, F-SYSERR and F-ERRMSG are looked up in shared memory by name. Every
     * program that uses the same name reads and writes the same bytes, so their sizes (2, 2, 16,
     * 256) must agree everywhere.
     */
    private byte[] F_ERRNO$0 = Factory.getSharedMem("F_ERRNO",2);
    private NumericVar F_ERRNO = Factory.getVarCompN(
        F_ERRNO$0,0,2,true,null,
        null,null,"F-ERRNO",false,0,0,true,false,false);
    private byte[] F_NO_LOCK$0 = Factory.getSharedMem("F_NO_LOCK",2);
    private NumericVar F_NO_LOCK = Factory.getVarCompN(
        F_NO_LOCK$0,0,2,true,null,
        null,null,"F-NO-LOCK",false,0,0,true,false,false);
    private byte[] F_SYSERR$0 = Factory.getSharedMem("F_SYSERR",16);
    private PicX F_SYSERR = Factory.getVarAlphanumPrv(
        F_SYSERR$0,0,16,true,null,
        null,null,"F-SYSERR",false,false);
    private byte[] F_ERRMSG$0 = Factory.getSharedMem("F_ERRMSG",256);
    private PicX F_ERRMSG = Factory.getVarAlphanumPrv(
        F_ERRMSG$0,0,256,true,null,
        null,null,"F-ERRMSG",false,false);
    private byte[] KEY_NUM$0 = Factory.getMem(2);
    private NumericVar KEY_NUM = Factory.getVarCompN(
        KEY_NUM$0,0,2,false,null,
        null,null,"KEY-NUM",false,0,0,true,false,false);
    private byte[] OPEN_MODE$0 = Factory.getMem(2);
    private NumericVar OPEN_MODE = Factory.getVarCompN(
        OPEN_MODE$0,0,2,false,null,
        null,null,"OPEN-MODE",false,0,0,true,false,false);
    private byte[] START_MODE$0 = Factory.getMem(2);
    private NumericVar START_MODE = Factory.getVarCompN(
        START_MODE$0,0,2,false,null,
        null,null,"START-MODE",false,0,0,true,false,false);
    private byte[] INFO_MODE$0 = Factory.getMem(2);
    private NumericVar INFO_MODE = Factory.getVarCompN(
        INFO_MODE$0,0,2,false,null,
        null,null,"INFO-MODE",false,0,0,true,false,false);
    /**
     * LOGICAL-INFO is 26 bytes: max size 10 digits at 0, comma at 10, min size 10 digits at 11,
     * comma at 21, key count 3 digits at 22, end byte at 25 (10+1+10+1+3+1 = 26). The separator
     * bytes start from $218$ and the end byte from $219$.
     */
    private byte[] LOGICAL_INFO$0 = Factory.getMem(26);
    private PicX LOGICAL_INFO = Factory.getVarAlphanum(
        LOGICAL_INFO$0,0,26,false,null,
        null,null,"LOGICAL-INFO",false,false);
    private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(
        LOGICAL_INFO,0,10,false,null,
        null,null,"MAX-REC-SIZE",false,10,0,false,false,false);
    private PicX L_COMMA_1 = Factory.getVarAlphanum(
        LOGICAL_INFO,10,1,false,GIFE.$218$,
        null,null,"L-COMMA-1",false,false);
    private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(
        LOGICAL_INFO,11,10,false,null,
        null,null,"MIN-REC-SIZE",false,10,0,false,false,false);
    private PicX L_COMMA_2 = Factory.getVarAlphanum(
        LOGICAL_INFO,21,1,false,GIFE.$218$,
        null,null,"L-COMMA-2",false,false);
    private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(
        LOGICAL_INFO,22,3,false,null,
        null,null,"NUM-KEYS",false,3,0,false,false,false);
    private PicX L_END = Factory.getVarAlphanum(
        LOGICAL_INFO,25,1,false,GIFE.$219$,
        null,null,"L-END",false,false);
    private byte[] KEY_INFO$0 = Factory.getMem(245);
    private PicX KEY_INFO = Factory.getVarAlphanum(
        KEY_INFO$0,0,245,false,null,
        null,null,"KEY-INFO",false,false);
}
