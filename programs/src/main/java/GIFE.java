import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.NullControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.Monitor;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.io.File;

/**
 * Each COBOL data item is a byte buffer plus a typed view at an offset and length in it. Views
 * built on a parent item share its bytes, so writing one subfield changes the group.
 */
public class GIFE implements VelteraClass, VelteraCall {

    /**
     * Each working field pairs a byte array from Factory.getMem with a typed view over it. A view
     * built on another view shares that storage, as TV-OFFSET does over TV1-HIDD, so a change through
     * one shows at once in the other.
     */

      
      
      private byte[] CAP_MYOCC$0 = Factory.getMem(4);
      /**
       * A 4-byte binary declared with 9 digits. Its largest value, 999999999, stays below
       * 2147483647, the most a signed 32-bit int can hold.
       */
    
    private NumericVar CAP_MYOCC = Factory.getVarInt(
        CAP_MYOCC$0,0,4,false,null,
        null,null,"CAP-MYOCC",false,9,0,false,false,false);
      
      
      private byte[] W_TAB_MYOCC$0 = Factory.getMem(104);
      private PicX W_TAB_MYOCC=Factory.getVarAlphanum(W_TAB_MYOCC$0, 0, 104, false, null, null, null, "W-TAB-MYOCC", false, false);
      
      
      /**
       * W-MYOCC spans all 104 bytes of W-TAB-MYOCC. MYOCC-ELEMENTARY is its first byte, read as
       * one display digit from 0 to 9.
       */
    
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
      
      
      /**
       * The fields from here down have no initializer, so each stays null until it is assigned.
       * Using one before that throws NullPointerException.
       */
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

    public void finalize() {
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
    // Variabili globali del programma
	/* -----------------------------------  variables declaration -----------------------------------------------------  */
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
  /**
   * All event procedures share this 25-byte status area.
   */
   //Data Division Variables
    private PicX EVENT_STATUS = Factory.getVarAlphanum(
        EVENT_STATUS$0,0,25,false,null,
        null,null,"EVENT-STATUS",false,false);
	/**
	 * These fields overlay EVENT_STATUS: type in bytes 0-3, column in bytes 14-15, row in bytes
	 * 16-23, action in byte 24.
	 */
	/**
	 * The event fields overlay EVENT_STATUS: type at bytes 0-3, data 1 at 14-15, data 2 at 16-23,
	 * action at byte 24.
	 */
	/**
	 * EVENT-STATUS layout as mapped here: type in bytes 0-3, data-1 at 14 for 2 bytes, data-2 at
	 * 16 for 8 bytes, action at 24 for 1 byte.
	 */
	/**
	 * EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS, so any change to the EVENT_STATUS
	 * layout moves it too.
	 */
	/**
	 * EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS, so it changes whenever an accept
	 * rewrites EVENT_STATUS.
	 */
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
	/**
	 * ACCEPT_CONTROL (byte 0) and CONTROL_ID (bytes 8-9) overlay SCREEN_CONTROL; setting them
	 * before an accept decides which control takes focus.
	 */
    private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(
        SCREEN_CONTROL,0,1,false,null,
        null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	/**
	 * CONTROL_ID is the 2-byte field at byte 8 of SCREEN_CONTROL and changes whenever an accept
	 * refills that record.
	 */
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
	/**
	 * These fields overlay LOGICAL_INFO, which is 26 bytes: MAX_REC_SIZE 0-9, comma 10,
	 * MIN_REC_SIZE 11-20, comma 21, NUM_KEYS 22-24 and L_END 25 (10 + 1 + 10 + 1 + 3 + 1 = 26).
	 * They read whatever I$IO writes into LOGICAL_INFO.
	 */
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
	/**
	 * KEY-INFO is 245 bytes over KEY_INFO$0: 244 bytes of KEY-DATA, then the one-byte K-END at
	 * offset 244. Every field down to K-END is a view passed its parent object. Instance
	 * initializers run in text order, so each view must stay declared after its parent.
	 */
	/**
	 * KEY_INFO is 245 bytes. A 4-byte header (NUM_SEGS 2, comma 1, DUPS_ALLOWED 1) is followed by
	 * 16 segments of 15 bytes each (comma 1, KEY_SIZE 3, comma 1, KEY_OFFSET 10): 4 + 16 * 15 =
	 * 244, and K_END sits at 244.
	 */
    private PicX KEY_INFO = Factory.getVarAlphanum(
        KEY_INFO$0,0,245,false,null,
        null,null,"KEY-INFO",false,false);
    /*
     * Key-information, open/save dialog, layout, font, window, visibility and
     * work-area fields.
     */

	/**
	 * Initial values for fields below: $218$ fills the three K-COMMA separator bytes, $219$ the
	 * K-END byte, $563$ the HH buffers and $564$ the SPACE buffers. $4$ seeds most flags and both
	 * COMP-X dialog fields, and $37$ seeds only EN-EF-FIND-ASCII.
	 */
	static final com.veltera.types.LiteralAll $563$;
	static final com.veltera.types.LiteralAll $564$;
	static final com.veltera.types.NumericVar $37$;
	/**
	 * KEY-DATA holds a 4-byte header plus 16 segments of 15 bytes each: 4 + 16 × 15 = 244.
	 */
	private com.veltera.types.PicX KEY_DATA = Factory.getVarAlphanum(
		   KEY_INFO,0,244,false,null,null,null,"KEY-DATA",false,false);
	/**
	 * Two display digits hold 0–99, but only 16 SEG-INFO slots exist, so segment numbers above 16
	 * have no storage here.
	 */
	private com.veltera.types.NumericVar NUM_SEGS = Factory.getVarDisplayAcu(
		   KEY_DATA,0,2,false,null,null,null,"NUM-SEGS",false,2,0,false,false,false);
	private com.veltera.types.PicX K_COMMA_1 = Factory.getVarAlphanum(
		   KEY_DATA,2,1,false,$218$,null,null,"K-COMMA-1",false,false);
	private com.veltera.types.NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(
		   KEY_DATA,3,1,false,null,null,null,"DUPS-ALLOWED",false,1,0,false,false,false);
	/**
	 * Repeats 16 times with a 15-byte stride, and the first occurrence starts at offset 4. Its
	 * children at offsets 4, 5, 8 and 9 are 1 + 3 + 1 + 10 = 15 bytes, exactly one occurrence.
	 * Resizing one child means shifting the later offsets and the stride.
	 */
	private com.veltera.types.PicX SEG_INFO = Factory.getVarAlphanum(
		   KEY_DATA,4,15,false,null,new int[]{15},new int[]{16},"SEG-INFO",false,false);
	private com.veltera.types.PicX K_COMMA_2 = Factory.getVarAlphanum(
		   SEG_INFO,4,1,false,$218$,new int[]{15},new int[]{16},"K-COMMA-2",false,false);
	/**
	 * Three digits, so a segment size runs 0–999.
	 */
	private com.veltera.types.NumericVar KEY_SIZE = Factory.getVarDisplayAcu(
		   SEG_INFO,5,3,false,null,new int[]{15},new int[]{16},"KEY-SIZE",false,3,0,false,false,false);
	private com.veltera.types.PicX K_COMMA_3 = Factory.getVarAlphanum(
		   SEG_INFO,8,1,false,$218$,new int[]{15},new int[]{16},"K-COMMA-3",false,false);
	/**
	 * Ten display digits, so offsets run up to 9,999,999,999.
	 */
	private com.veltera.types.NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(
		   SEG_INFO,9,10,false,null,new int[]{15},new int[]{16},"KEY-OFFSET",false,10,0,false,false,false);
	/**
	 * Lies past the 244 bytes of KEY-DATA, so moves into KEY-DATA never overwrite this byte.
	 */
	private com.veltera.types.PicX K_END = Factory.getVarAlphanum(
		   KEY_INFO,244,1,false,$219$,null,null,"K-END",false,false);
	/**
	 * OPENSAVE-DATA fields lie back to back: 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128 = 1120.
	 * Growing one field means moving every later offset and this buffer size with it.
	 */
	private byte OPENSAVE_DATA$0[] = Factory.getMem(1120);
	private com.veltera.types.PicX OPENSAVE_DATA = Factory.getVarAlphanum(
		   OPENSAVE_DATA$0, 0, 1120,false,null,null,null,"OPENSAVE-DATA",
			 false, false);
	private com.veltera.types.PicX OPNSAV_FILENAME = Factory.getVarAlphanum(
		   OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",
			 false,false);
	/**
	 * Two-byte COMP-X declared with 4 digits and starting at $4$, the same shape as
	 * OPNSAV-DEFAULT-FILTER.
	 */
	private com.veltera.types.NumericVar OPNSAV_FLAGS = Factory.getVarCompX(
		   OPENSAVE_DATA,256,2,false,$4$,null,null,"OPNSAV-FLAGS",
			 false,4,0,false,false,false);
	private com.veltera.types.PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(
		   OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",
			 false,false);
	private com.veltera.types.PicX OPNSAV_TITLE = Factory.getVarAlphanum(
		   OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",
			 false,false);
	private com.veltera.types.PicX OPNSAV_FILTERS = Factory.getVarAlphanum(
		   OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",
			 false,false);
	private com.veltera.types.NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(
		   OPENSAVE_DATA,862,2,false,$4$,null,null,"OPNSAV-DEFAULT-FILTER",
			 false,4,0,false,false,false);
	private com.veltera.types.PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(
		   OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",
			 false,false);
	private com.veltera.types.PicX OPNSAV_BASENAME = Factory.getVarAlphanum(
		   OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",
			 false,false);
	private byte LM_RESIZE$0[] = Factory.getMem(4);
	/**
	 * The id is chained on at construction from LayoutCmp.getLayout with the name "LM-RESIZE";
	 * LM-SCALE below is bound the same way.
	 */
	private com.veltera.types.NumericVar LM_RESIZE = Factory.getVarObject(
		   LM_RESIZE$0,0,4,false,null,null,null,"LM-RESIZE",
			 false,0,0,false,false,false).setId(com.veltera.gui.server.LayoutCmp.
						 getLayout("LM-RESIZE"));
	private byte LM_SCALE$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar LM_SCALE = Factory.getVarObject(
		   LM_SCALE$0,0,4,false,null,null,null,"LM-SCALE",
			 false,0,0,false,false,false).setId(com.veltera.gui.server.LayoutCmp.
						 getLayout("LM-SCALE"));
	/**
	 * 3000 bytes = 1000 × 3. HH100 (300 = 100 × 3) and HH10 (30 = 10 × 3) follow the same rule,
	 * and all three start from $563$.
	 */
	private byte HH1000$0[] = Factory.getMem(3000);
	/**
	 * HH1000, HH100 and HH10 are 3000, 300 and 30 bytes long. The format-string loop appends them
	 * as large, medium and small chunks.
	 */
	private com.veltera.types.PicX HH1000 = Factory.getVarAlphanumPrv( 
		   HH1000$0, 0, 3000,false,$563$,null,null,"HH1000",
			 false,false);
	private byte HH100$0[] = Factory.getMem(300);
	private com.veltera.types.PicX HH100 = Factory.getVarAlphanumPrv( 
		   HH100$0, 0, 300,false,$563$,null,null,"HH100",
			 false,false);
	private byte HH10$0[] = Factory.getMem(30);
	private com.veltera.types.PicX HH10 = Factory.getVarAlphanumPrv( 
		   HH10$0, 0, 30,false,$563$,null,null,"HH10",
			 false,false);
	/**
	 * 2000 bytes = 1000 × 2. SPACE100 (200) and SPACE10 (20) follow the same ×2 rule, and all
	 * three start from $564$.
	 */
	private byte SPACE1000$0[] = Factory.getMem(2000);
	private com.veltera.types.PicX SPACE1000 = Factory.getVarAlphanumPrv( 
		   SPACE1000$0, 0, 2000,false,$564$,null,null,"SPACE1000",
			 false,false);
	private byte SPACE100$0[] = Factory.getMem(200);
	private com.veltera.types.PicX SPACE100 = Factory.getVarAlphanumPrv( 
		   SPACE100$0, 0, 200,false,$564$,null,null,"SPACE100",
			 false,false);
	private byte SPACE10$0[] = Factory.getMem(20);
	private com.veltera.types.PicX SPACE10 = Factory.getVarAlphanumPrv( 
		   SPACE10$0, 0, 20,false,$564$,null,null,"SPACE10",
			 false,false);
	private byte CRT_STATUS$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar CRT_STATUS = Factory.getVarDisplayAcu(
		   CRT_STATUS$0, 0 , 3,false,null,null,null,"CRT-STATUS",
			 false, 3, 0,false,false,false);
	private File OBJ_FILE;
	private byte SMALL_FONT$0[] = Factory.getMem(4);
	/**
	 * The font id comes from FontCmp.getFont("SMALL-FONT") at construction. WIN-MAIN and the
	 * handles after it get no id here.
	 */
	private com.veltera.types.NumericVar SMALL_FONT = Factory.getVarObject(
		   SMALL_FONT$0,0,4,false,null,null,null,"SMALL-FONT",
			 false,0,0,false,false,false).setId(com.veltera.gui.server.FontCmp.
						 getFont("SMALL-FONT"));
	private byte WIN_MAIN$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar WIN_MAIN = Factory.getVarObject(
		   WIN_MAIN$0,0,4,false,null,null,null,"WIN-MAIN",
			 false,0,0,false,false,false);
	private byte WIN_FLOAT$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar WIN_FLOAT = Factory.getVarObject(
		   WIN_FLOAT$0,0,4,false,null,null,null,"WIN-FLOAT",
			 false,0,0,false,false,false);
	private byte H_TOOLBAR$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar H_TOOLBAR = Factory.getVarObject(
		   H_TOOLBAR$0,0,4,false,null,null,null,"H-TOOLBAR",
			 false,0,0,false,false,false);
	private byte H_MENU$0[] = Factory.getMem(4);
	/**
	 * Unlike the other handles, this is an object item. It is filled only by the last step of
	 * LOAD_MENU_AND_IMAGE, after the whole menu is built.
	 */
	private com.veltera.types.NumericVar H_MENU = Factory.getVarObject(
		   H_MENU$0,0,4,false,null,null,null,"H-MENU",
			 false,0,0,false,false,false);
	private byte HST$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar HST = Factory.getVarObject(
		   HST$0,0,4,false,null,null,null,"HST",
			 false,0,0,false,false,false);
	private byte H_TOOL$0[] = Factory.getMem(4);
  /**
   * These two 4-byte binary fields, holding up to 9 digits, are passed as BITMAP-HANDLE to the
   * toolbar controls and to TV1.
   */
	/**
	 * H-TOOL and H-TREE are 4-byte binary fields of 9 digits, not object fields like H-TOOLBAR and
	 * H-MENU.
	 */
	private com.veltera.types.NumericVar H_TOOL = Factory.getVarBinary(
		   H_TOOL$0,0,4,false,null,null,null,"H-TOOL",
			 false,9,0,true,false,false,false);
	private byte H_TREE$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar H_TREE = Factory.getVarBinary(
		   H_TREE$0,0,4,false,null,null,null,"H-TREE",
			 false,9,0,true,false,false,false);
	private byte WIN_TITLE$0[] = Factory.getMem(150);
	private com.veltera.types.PicX WIN_TITLE = Factory.getVarAlphanum(
		   WIN_TITLE$0, 0, 150,false,null,null,null,"WIN-TITLE",
			 false, false);
	private byte W_CONT$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar W_CONT = Factory.getVarDisplayAcu(
		   W_CONT$0, 0 , 3,false,null,null,null,"W-CONT",
			 false, 3, 0,false,false,false);
	private byte W_PARA_HELP$0[] = Factory.getMem(6);
	private com.veltera.types.PicX W_PARA_HELP = Factory.getVarAlphanumPrv( 
		   W_PARA_HELP$0, 0, 6,false,null,null,null,"W-PARA-HELP",
			 false,false);
	private byte W_PARA_OPENFILE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar W_PARA_OPENFILE = Factory.getVarDisplayAcu(
		   W_PARA_OPENFILE$0, 0 , 1,false,$4$,null,null,"W-PARA-OPENFILE",
			 false, 1, 0,false,false,false);
	private byte W_OPEN_FILE_OK$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar W_OPEN_FILE_OK = Factory.getVarDisplayAcu(
		   W_OPEN_FILE_OK$0, 0 , 1,false,null,null,null,"W-OPEN-FILE-OK",
			 false, 1, 0,false,false,false);
	private byte HEX_VALUE_OK$0[] = Factory.getMem(1);
	/* Valore HEX verificato OK */
	private com.veltera.types.NumericVar HEX_VALUE_OK = Factory.getVarDisplayAcu(
		   HEX_VALUE_OK$0, 0 , 1,false,null,null,null,"HEX-VALUE-OK",
			 false, 1, 0,false,false,false);
	private byte CHAR_HEX$0[] = Factory.getMem(1);
	private com.veltera.types.PicX CHAR_HEX = Factory.getVarAlphanumPrv( 
		   CHAR_HEX$0, 0, 1,false,null,null,null,"CHAR-HEX",
			 false,false);
	private byte MB_GIVING$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar MB_GIVING = Factory.getVarDisplayAcu(
		   MB_GIVING$0, 0 , 1,false,null,null,null,"MB-GIVING",
			 false, 1, 0,false,false,false);
	private byte VIS_PAGE_1$0[] = Factory.getMem(1);
  
  /**
   * One-digit visibility flags, each bound through setVisible to a screen group and to every
   * control in it.
   */
	private com.veltera.types.NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(
		   VIS_PAGE_1$0, 0 , 1,false,null,null,null,"VIS-PAGE-1",
			 false, 1, 0,false,false,false);
	private byte VIS_PAGE_2$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(
		   VIS_PAGE_2$0, 0 , 1,false,null,null,null,"VIS-PAGE-2",
			 false, 1, 0,false,false,false);
	private byte VIS_S_MAIN$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_S_MAIN = Factory.getVarDisplayAcu(
		   VIS_S_MAIN$0, 0 , 1,false,null,null,null,"VIS-S-MAIN",
			 false, 1, 0,false,false,false);
	private byte VIS_CHECK_IGNORE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_CHECK_IGNORE = Factory.getVarDisplayAcu(
		   VIS_CHECK_IGNORE$0, 0 , 1,false,null,null,null,"VIS-CHECK-IGNORE",
			 false, 1, 0,false,false,false);
	private byte VIS_START_INDEX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_START_INDEX = Factory.getVarDisplayAcu(
		   VIS_START_INDEX$0, 0 , 1,false,null,null,null,"VIS-START-INDEX",
			 false, 1, 0,false,false,false);
	private byte VIS_START_RELATIVE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_START_RELATIVE = Factory.getVarDisplayAcu(
		   VIS_START_RELATIVE$0, 0 , 1,false,null,null,null,"VIS-START-RELATIVE",
			 false, 1, 0,false,false,false);
	/**
	 * The EN flags are one-digit display fields, and most start at $4$. EN-OPEN-SAVE-BOX has no
	 * initial value, and EN-EF-FIND-ASCII starts from $37$.
	 */
	private byte EN_FILE_OPENED$0[] = Factory.getMem(1);
  
  /**
   * One-digit enable flags, bound through setEnabled. Several controls can share one flag and then
   * toggle together.
   */
	private com.veltera.types.NumericVar EN_FILE_OPENED = Factory.getVarDisplayAcu(
		   EN_FILE_OPENED$0, 0 , 1,false,$4$,null,null,"EN-FILE-OPENED",
			 false, 1, 0,false,false,false);
	private byte EN_LOCK$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_LOCK = Factory.getVarDisplayAcu(
		   EN_LOCK$0, 0 , 1,false,$4$,null,null,"EN-LOCK",
			 false, 1, 0,false,false,false);
	private byte EN_ASCII_HEX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_ASCII_HEX = Factory.getVarDisplayAcu(
		   EN_ASCII_HEX$0, 0 , 1,false,$4$,null,null,"EN-ASCII-HEX",
			 false, 1, 0,false,false,false);
	private byte EN_NOT_READ_ONLY$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_NOT_READ_ONLY = Factory.getVarDisplayAcu(
		   EN_NOT_READ_ONLY$0, 0 , 1,false,$4$,null,null,"EN-NOT-READ-ONLY",
			 false, 1, 0,false,false,false);
	private byte EN_UPDATE$0[] = Factory.getMem(1);
	/* Il dato della griglia dati deve essere inviato con il tasto update */
	private com.veltera.types.NumericVar EN_UPDATE = Factory.getVarDisplayAcu(
		   EN_UPDATE$0, 0 , 1,false,$4$,null,null,"EN-UPDATE",
			 false, 1, 0,false,false,false);
	private byte EN_FIND_NEXT$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_FIND_NEXT = Factory.getVarDisplayAcu(
		   EN_FIND_NEXT$0, 0 , 1,false,$4$,null,null,"EN-FIND-NEXT",
			 false, 1, 0,false,false,false);
	private byte EN_OPEN_SAVE_BOX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_OPEN_SAVE_BOX = Factory.getVarDisplayAcu(
		   EN_OPEN_SAVE_BOX$0, 0 , 1,false,null,null,null,"EN-OPEN-SAVE-BOX",
			 false, 1, 0,false,false,false);
	private byte EN_EF_FIND_ASCII$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_EF_FIND_ASCII = Factory.getVarDisplayAcu(
		   EN_EF_FIND_ASCII$0, 0 , 1,false,$37$,null,null,"EN-EF-FIND-ASCII",
			 false, 1, 0,false,false,false);
	private byte EN_EF_FIND_HEX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_EF_FIND_HEX = Factory.getVarDisplayAcu(
		   EN_EF_FIND_HEX$0, 0 , 1,false,$4$,null,null,"EN-EF-FIND-HEX",
			 false, 1, 0,false,false,false);
	private byte EN_CB_CONV$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_CB_CONV = Factory.getVarDisplayAcu(
		   EN_CB_CONV$0, 0 , 1,false,$4$,null,null,"EN-CB-CONV",
			 false, 1, 0,false,false,false);
	private byte EN_EF_RELRECSIZE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_EF_RELRECSIZE = Factory.getVarDisplayAcu(
		   EN_EF_RELRECSIZE$0, 0 , 1,false,$4$,null,null,"EN-EF-RELRECSIZE",
			 false, 1, 0,false,false,false);
	private byte KEY_ENV_NAME$0[] = Factory.getMem(20);
	private com.veltera.types.PicX KEY_ENV_NAME = Factory.getVarAlphanumPrv( 
		   KEY_ENV_NAME$0, 0, 20,false,null,null,null,"KEY-ENV-NAME",
			 false,false);
	private byte KEY_ENV_VALUE$0[] = Factory.getMem(20);
	private com.veltera.types.PicX KEY_ENV_VALUE = Factory.getVarAlphanumPrv( 
		   KEY_ENV_VALUE$0, 0, 20,false,null,null,null,"KEY-ENV-VALUE",
			 false,false);
	private byte KEY_EXC_X$0[] = Factory.getMem(5);
	private com.veltera.types.PicX KEY_EXC_X = Factory.getVarAlphanumPrv( 
		   KEY_EXC_X$0, 0, 5,false,null,null,null,"KEY-EXC-X",
			 false,false);
	/**
	 * Allocated with zero bytes and built through getVarXAnyLength, unlike its fixed-length
	 * neighbours.
	 */
	private byte MSG_DESC$0[] = Factory.getMem(0);
	private com.veltera.types.PicX MSG_DESC = Factory.getVarXAnyLength( 
		   MSG_DESC$0, 0, 0,false,null,null,null,"MSG-DESC",
			 false,false);
	private byte W_WRONG_DATA_FOR$0[] = Factory.getMem(20);
	private com.veltera.types.PicX W_WRONG_DATA_FOR = Factory.getVarAlphanumPrv( 
		   W_WRONG_DATA_FOR$0, 0, 20,false,null,null,null,"W-WRONG-DATA-FOR",
			 false,false);
	private byte W_PATH_SEP$0[] = Factory.getMem(1);
	private com.veltera.types.PicX W_PATH_SEP = Factory.getVarAlphanum( 
		   W_PATH_SEP$0, 0, 1,false,null,null,null,"W-PATH-SEP",
			 false,false);
	/**
	 * W-FILE-PREFIX, W-FILE-PATH and W-XML-FILE-PATH are all 256 bytes, the size of
	 * OPNSAV-FILENAME, so a dialog file name moves between them without truncation.
	 * OPNSAV-DEFAULT-DIR holds only 128.
	 */
	private byte W_FILE_PREFIX$0[] = Factory.getMem(256);
	private com.veltera.types.PicX W_FILE_PREFIX = Factory.getVarAlphanumPrv( 
		   W_FILE_PREFIX$0, 0, 256,false,null,null,null,"W-FILE-PREFIX",
			 false,false);
	private byte W_FILE_PATH$0[] = Factory.getMem(256);
  
  /**
   * This 256-byte path is the data bound to EF_FPATH.
   */
    /**
     * Receives the first call argument. This is an instance field, so a call with no arguments
     * leaves in place the value from an earlier call on the same instance.
     */
	private com.veltera.types.PicX W_FILE_PATH = Factory.getVarAlphanum( 
		   W_FILE_PATH$0, 0, 256,false,null,null,null,"W-FILE-PATH",
			 false,false);
	private byte W_XML_FILE_PATH$0[] = Factory.getMem(256);
    /**
     * Receives the second call argument only when at least two are passed. Otherwise it keeps its
     * earlier value.
     */
	private com.veltera.types.PicX W_XML_FILE_PATH = Factory.getVarAlphanum( 
		   W_XML_FILE_PATH$0, 0, 256,false,null,null,null,"W-XML-FILE-PATH",
			 false,false);
	private byte W_FILE_TYPE$0[] = Factory.getMem(50);
	private com.veltera.types.PicX W_FILE_TYPE = Factory.getVarAlphanumPrv( 
		   W_FILE_TYPE$0, 0, 50,false,null,null,null,"W-FILE-TYPE",
			 false,false);
	private byte W_OPEN_M$0[] = Factory.getMem(5);
	private com.veltera.types.PicX W_OPEN_M = Factory.getVarAlphanumPrv( 
		   W_OPEN_M$0, 0, 5,false,null,null,null,"W-OPEN-M",
			 false,false);
	private byte W_OPEN_CONV$0[] = Factory.getMem(7);
	private com.veltera.types.PicX W_OPEN_CONV = Factory.getVarAlphanumPrv( 
		   W_OPEN_CONV$0, 0, 7,false,null,null,null,"W-OPEN-CONV",
			 false,false);
	private byte W_VAR_ENV_X$0[] = Factory.getMem(20);
	private com.veltera.types.PicX W_VAR_ENV_X = Factory.getVarAlphanumPrv( 
		   W_VAR_ENV_X$0, 0, 20,false,null,null,null,"W-VAR-ENV-X",
			 false,false);
	/**
	 * Five digits, so record sizes run 0–99999.
	 */
	private byte W_REL_REC_SIZE$0[] = Factory.getMem(5);
	private com.veltera.types.NumericVar W_REL_REC_SIZE = Factory.getVarDisplayAcu(
		   W_REL_REC_SIZE$0, 0 , 5,false,null,null,null,"W-REL-REC-SIZE",
			 false, 5, 0,false,false,false);
	private byte W_KEY_N$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar W_KEY_N = Factory.getVarDisplayAcu(
		   W_KEY_N$0, 0 , 3,false,null,null,null,"W-KEY-N",
			 false, 3, 0,false,false,false);
	private byte W_KEY_N_CB$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar W_KEY_N_CB = Factory.getVarDisplayAcu(
		   W_KEY_N_CB$0, 0 , 3,false,null,null,null,"W-KEY-N-CB",
			 false, 3, 0,false,false,false);
	private byte W_KEY_NAME$0[] = Factory.getMem(40);
	private com.veltera.types.PicX W_KEY_NAME = Factory.getVarAlphanumPrv( 
		   W_KEY_NAME$0, 0, 40,false,null,null,null,"W-KEY-NAME",
			 false,false);
	private byte W_START_M$0[] = Factory.getMem(5);
	private com.veltera.types.PicX W_START_M = Factory.getVarAlphanumPrv( 
		   W_START_M$0, 0, 5,false,null,null,null,"W-START-M",
			 false,false);
	private byte W_RADIO_FIND$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar W_RADIO_FIND = Factory.getVarDisplayAcu(
		   W_RADIO_FIND$0, 0 , 1,false,null,null,null,"W-RADIO-FIND",
			 false, 1, 0,false,false,false);

	// MY-KEY-INFO occurs 245 times, 120 bytes each; MY-TOT-KEY-SIZE follows the table
	private byte[] MY_KEY_INFO01$0 = Factory.getMem(29760);
	private PicX MY_KEY_INFO01 =Factory.getVarAlphanum(MY_KEY_INFO01$0 , 0, 29760, false, null, null, null, "MY-KEY-INFO01", false, false);
	
	/**
	 * This is a view on the MY-KEY-INFO01 buffer, not separate memory, so writing through either
	 * one changes the same bytes. The 245 entries of 120 bytes use the first 29400 of its 29760
	 * bytes.
	 */
	private PicX MY_KEY_INFO=Factory.getVarAlphanum(MY_KEY_INFO01	, 0, 245, false, null, new int[]{245}, new int[]{120}, "MY-KEY-INFO", false, false);
	private PicX MY_K_END=Factory.getVarAlphanum(MY_KEY_INFO, 244, 1, false, $219$, new int[]{245}, new int[]{120}, "MY-K-END", false, false);
	
	private PicX MY_KEY_DATA = Factory.getVarAlphanum(MY_KEY_INFO, 0, 244, false, null, new int[]{245}, new int[]{120}, "MY-KEY-DATA", false, false);
	private PicX MY_K_COMMA_1 = Factory.getVarAlphanum(MY_KEY_DATA, 2, 1, false, $218$, new int[]{245}, new int[]{120}, "MY-K-COMMA-1", false, false);
	private NumericVar MY_DUPS_ALLOWED = Factory.getVarDisplayAcu(MY_KEY_DATA, 3, 1, false, null, new int[]{245}, new int[]{120}, "MY-DUPS-ALLOWED", false, 1, 0, false, false, false);
	private PicX MY_SEG_INFO = Factory.getVarAlphanum(MY_KEY_DATA, 4, 15, false, null, new int[]{245, 15}, new int[]{120, 16}, "MY-SEG-INFO", false, false);
	private PicX MY_K_COMMA_2 = Factory.getVarAlphanum(MY_SEG_INFO, 4, 1, false, $218$, new int[]{245, 15}, new int[]{120, 16}, "MY-K-COMMA-2", false, false);
	private PicX MY_K_COMMA_3 = Factory.getVarAlphanum(MY_SEG_INFO, 8, 1, false, $218$, new int[]{245, 15}, new int[]{120, 16}, "MY-K-COMMA-3", false, false);
	
	private NumericVar MY_KEY_OFFSET=Factory.getVarDisplayAcu(MY_SEG_INFO, 9, 10, false, null, new int[]{245, 15}, new int[]{120, 16}, "MY-KEY-OFFSET", false, 10, 0, false, false, false);
	
	/**
	 * Starts at byte 29400, which is 245 × 120, the first byte after the last key entry, so this
	 * offset must move if the entry count or entry size changes. The 360 bytes left in the
	 * 29760-byte buffer hold its three occurrences at a 120-byte stride.
	 */
	private NumericVar MY_TOT_KEY_SIZE=Factory.getVarDisplayAcu(MY_KEY_INFO01, 29400, 3, false, null, new int[]{3}, new int[]{120}, "MY-TOT-KEY-SIZE", false, 3, 0, false, false, false);
	
      private byte[] FILEINFO$0 = Factory.getMem(16);  
      private PicX FILEINFO = Factory.getVarAlphanum(FILEINFO$0,0,  16, false, null, null, null, "FILEINFO", false, false);
      
      
      /**
       * A 4-byte object handle made by getVarObject with zero digits and zero scale. The handle
       * fields that follow use the same layout.
       */
      private byte[] W_LAST_ITEM_SEL$0 = Factory.getMem(4);
      private NumericVar W_LAST_ITEM_SEL=Factory.getVarObject(W_LAST_ITEM_SEL$0, 0, 4, false, null, null, null, "W-LAST-ITEM-SEL", false, 0, 0, false, false, false);
      
      
      private byte[] W_EV_ITEM_SEL$0 = Factory.getMem(4);
      private NumericVar W_EV_ITEM_SEL=Factory.getVarObject(W_EV_ITEM_SEL$0, 0, 4, false, null, null, null, "W-EV-ITEM-SEL", false, 0, 0, false, false, false);
      
      
      private byte[] W_PARENT_ITEM$0 = Factory.getMem(4);
      private NumericVar W_PARENT_ITEM=Factory.getVarObject(W_PARENT_ITEM$0, 0, 4, false, null, null, null, "W-PARENT-ITEM", false, 0, 0, false, false, false);
      
      
      private byte[] W_TV_LEVEL$0 = Factory.getMem(2);
      /**
       * Display numeric with one byte per digit, so its two digits hold at most 99.
       */
      private NumericVar W_TV_LEVEL=Factory.getVarDisplayAcu(W_TV_LEVEL$0, 0, 2, false, null, null, null, "W-TV-LEVEL", false, 2, 0, false, false, false);
      
      
      // one object handle per tree level, 70 entries of 4 bytes
      private byte[] W_ITEM_LEV$0 = Factory.getMem(280);
      private NumericVar W_ITEM_LEV=Factory.getVarObject(W_ITEM_LEV$0, 0, 4, false, null, new int[]{4}, new int[]{70}, "W-ITEM-LEV", false, 0, 0, false, false, false);
     
      
      private byte[] W_ITEM_ADDED$0 = Factory.getMem(4);
      private NumericVar W_ITEM_ADDED=Factory.getVarObject(W_ITEM_ADDED$0, 0, 4, false, null, null, null, "W-ITEM-ADDED", false, 0, 0, false, false, false);
      
      
      private byte[] W_ITEM_NEXT1$0 = Factory.getMem(4);
      private NumericVar W_ITEM_NEXT1=Factory.getVarObject(W_ITEM_NEXT1$0, 0, 4, false, null, null, null, "W-ITEM-NEXT1", false, 0, 0, false, false, false);
      
      
      private byte[] W_ITEM_NEXT2$0 = Factory.getMem(4);
      private NumericVar W_ITEM_NEXT2=Factory.getVarObject(W_ITEM_NEXT2$0, 0, 4, false, null, null, null, "W-ITEM-NEXT2", false, 0, 0, false, false, false);
      
      
      /**
       * Five display digits with no decimals, at most 99999. W-IND-SUB, W-OCC1 and W-OCC2 have the
       * same size.
       */
      private byte[] W_IND$0 = Factory.getMem(5); 
      private NumericVar W_IND=Factory.getVarDisplayAcu(W_IND$0, 0, 5, false, null, null, null, "W-IND", false, 5, 0, false, false, false);
      
      
      private byte[] W_IND_SUB$0 = Factory.getMem(5); 
      private NumericVar W_IND_SUB=Factory.getVarDisplayAcu(W_IND_SUB$0, 0, 5, false, null, null, null,"W-IND-SUB",false,5,0,false,false,false);
      
      
      private byte[] W_OCC1$0 = Factory.getMem(5); 
      private NumericVar W_OCC1=Factory.getVarDisplayAcu(W_OCC1$0, 0, 5, false, null, null, null,"W-OCC1",false,5,0,false,false,false);
      
      
      private byte[] W_OCC1_Z$0 = Factory.getMem(5);
      /**
       * Z(5) blanks leading zeros, so 42 shows as three spaces then 42, and zero shows as five
       * spaces. W-OCC1-X has the same 5 bytes, so text moved between the two is neither padded nor
       * cut.
       */
      private PicNumEdit W_OCC1_Z=Factory.getVarNumEdit(W_OCC1_Z$0, 0, 5, false, null, null, null,"W-OCC1-Z",false,"Z(5)", false,'$');
      
      
      private byte[] W_OCC1_X$0 = Factory.getMem(5); 
      private PicX W_OCC1_X=Factory.getVarAlphanum(W_OCC1_X$0, 0, 5, false, null, null, null, "W-OCC1-X", false, false);
      
      
      private byte[] W_OCC2$0 = Factory.getMem(5);
      private NumericVar W_OCC2=Factory.getVarDisplayAcu(W_OCC2$0, 0, 5, false, null, null, null, "W-OCC2", false, 5, 0, false, false, false);
      
      
      private byte[] W_OCC2_Z$0 = Factory.getMem(5);
      private PicNumEdit W_OCC2_Z=Factory.getVarNumEdit(W_OCC2_Z$0, 0, 5, false, null, null, null, "W-OCC2-Z", false, "Z(5)", false, '$');
      
     
      private byte[] W_OCC2_X$0 = Factory.getMem(5);
      private PicX W_OCC2_X=Factory.getVarAlphanum(W_OCC2_X$0, 0, 5, false, null, null, null, "W-OCC2-X", false, false);
      
      
      private byte[] W_TV_LEV$0 = Factory.getMem(2);
      private NumericVar W_TV_LEV=Factory.getVarDisplayAcu(W_TV_LEV$0, 0, 2, false, null, null, null, "W-TV-LEV", false, 2, 0, false, false, false);
      
      
      private byte[] W_TV_BMP_N$0 = Factory.getMem(1);
      private NumericVar W_TV_BMP_N=Factory.getVarDisplayAcu(W_TV_BMP_N$0, 0, 1, false, null, null, null, "W-TV-BMP-N", false, 1, 0, false, false, false);
      
      
      private byte[] W_CURS_OFFSET$0 = Factory.getMem(5);
      /**
       * Five digits, at most 99999, while W-CURS-COL has only two digits, at most 99.
       */
      private NumericVar W_CURS_OFFSET=Factory.getVarDisplayAcu(W_CURS_OFFSET$0, 0, 5, false, null, null, null, "W-CURS-OFFSET", false, 5, 0, false, false, false);
      
      
      private byte[] W_CURS_RIGA$0 = Factory.getMem(5);  
      private NumericVar W_CURS_RIGA=Factory.getVarDisplayAcu(W_CURS_RIGA$0, 0, 5, false, null, null, null, "W-CURS-RIGA", false, 5, 0, false, false, false);
      
      
      private byte[] W_CURS_COL$0 = Factory.getMem(2);
      private NumericVar W_CURS_COL=Factory.getVarDisplayAcu(W_CURS_COL$0, 0, 2, false, null, null, null, "W-CURS-COL", false, 2, 0, false, false, false);
      
      
      private byte[] W_NO_CURS$0 = Factory.getMem(1); 
      /**
       * One-digit flag holding 0 to 9. A plain move of 10 keeps only the low digit and leaves 0.
       * The flags after it have the same size.
       */
      private NumericVar W_NO_CURS=Factory.getVarDisplayAcu(W_NO_CURS$0, 0, 1, false, null, null, null, "W-NO-CURS", false, 1, 0, false, false, false);
   
      
      private byte[] W_NO_SPOSTA$0 = Factory.getMem(1);
	/**
	 * A value of 1 blocks the cursor move after a grid key.
	 */
      private NumericVar W_NO_SPOSTA=Factory.getVarDisplayAcu(W_NO_SPOSTA$0, 0, 1, false, null, null, null, "W-NO-SPOSTA", false, 1, 0, false, false, false);
     
      
      private byte[] W_VERIFY_EN_UPDATE$0 = Factory.getMem(1);
      private NumericVar W_VERIFY_EN_UPDATE=Factory.getVarDisplayAcu(W_VERIFY_EN_UPDATE$0, 0, 1, false, null, null, null, "W-VERIFY-EN-UPDATE", false, 1, 0, false, false, false);
      
      
      private byte[] W_OPEN_IO$0 = Factory.getMem(1);
      private NumericVar W_OPEN_IO=Factory.getVarDisplayAcu(W_OPEN_IO$0, 0, 1, false, null, null, null, "W-OPEN-IO", false, 1, 0, false, false, false);
      
      
      private byte[] W_IS_RELATIVE$0 = Factory.getMem(1);
      private NumericVar W_IS_RELATIVE=Factory.getVarDisplayAcu(W_IS_RELATIVE$0, 0, 1, false, null, null, null, "W-IS-RELATIVE", false, 1, 0, false, false, false);
      
      
      private byte[] W_REL_START$0 = Factory.getMem(1);
      private NumericVar W_REL_START=Factory.getVarDisplayAcu(W_REL_START$0, 0, 1, false, null, null, null, "W-REL-START", false, 1, 0, false, false, false);
      
      
      private byte[] W_ENTRY_REASON$0 = Factory.getMem(1);
      private PicX W_ENTRY_REASON=Factory.getVarAlphanumPrv(W_ENTRY_REASON$0, 0, 1, false, null, null, null, "W-ENTRY-REASON", false, false);
      
      
      private byte[] W_TV_N_EXPAND$0 = Factory.getMem(2);
      private NumericVar W_TV_N_EXPAND=Factory.getVarDisplayAcu(W_TV_N_EXPAND$0, 0, 2, false, null, null, null, "W-TV-N-EXPAND", false, 2, 0, false, false, false);
      
     
      /**
       * 80 bytes. A longer value moved in is cut at the right end, and a shorter one is padded
       * with spaces.
       */
      private byte[] TV1_TEXT$0 = Factory.getMem(80);
      private PicX TV1_TEXT=Factory.getVarAlphanumPrv(TV1_TEXT$0, 0, 80, false, null, null, null, "TV1-TEXT", false, false);
      
      
      private byte[] W_TV_PREV_LEV$0 = Factory.getMem(2);
      private NumericVar W_TV_PREV_LEV=Factory.getVarDisplayAcu(W_TV_PREV_LEV$0, 0, 2, false, null, null, null, "W-TV-PREV-LEV", false, 2, 0, false, false, false);
     
      
      private byte[] TV_ELEMENTARY$0 = Factory.getMem(1);
      private NumericVar TV_ELEMENTARY=Factory.getVarDisplayAcu(TV_ELEMENTARY$0, 0, 1, false, null, null, null, "TV-ELEMENTARY", false, 1, 0, false, false, false);
      
      
      private byte[] TV_TYPE$0 = Factory.getMem(32);
      private PicX TV_TYPE=Factory.getVarAlphanumPrv(TV_TYPE$0, 0, 32, false, null, null, null, "TV-TYPE", false, false);
      
      
      private byte[] TV_DIGITS$0 = Factory.getMem(2);
      private NumericVar TV_DIGITS=Factory.getVarDisplayAcu(TV_DIGITS$0, 0, 2, false, null, null, null, "TV-DIGITS", false, 2, 0, false, false, false);
      
      
      private byte[] TV_DIGITS_Z$0 = Factory.getMem(2);
      /**
       * Z9 always shows the last digit: 7 becomes a space then 7, and 0 becomes a space then 0.
       * The numeric, edited and alphanumeric forms of TV-DIGITS are all 2 bytes wide.
       */
      private PicNumEdit TV_DIGITS_Z=Factory.getVarNumEdit(TV_DIGITS_Z$0, 0, 2, false, null, null, null, "TV-DIGITS-Z", false, "Z9", false, '$');
      
      
      private byte[] TV_DIGITS_X$0 = Factory.getMem(2);
      private PicX TV_DIGITS_X=Factory.getVarAlphanum(TV_DIGITS_X$0, 0, 2, false, null, null, null, "TV-DIGITS-X", false, false);
      
      
      private byte[] TV_SCALE$0 = Factory.getMem(2);
      private NumericVar TV_SCALE=Factory.getVarDisplayAcu(TV_SCALE$0, 0, 2, false, null, null, null, "TV-SCALE", false, 2, 0, false, false, false);
      
      
      private byte[] TV_SCALE_Z$0 = Factory.getMem(2);
      /**
       * Same Z9 editing and 2-byte width as TV-DIGITS-Z, applied to TV-SCALE.
       */
      private PicNumEdit TV_SCALE_Z=Factory.getVarNumEdit(TV_SCALE_Z$0, 0, 2, false, null, null, null, "TV-SCALE-Z", false, "Z9", false, '$');
      
      
      private byte[] TV_SCALE_X$0 = Factory.getMem(2);
      private PicX TV_SCALE_X=Factory.getVarAlphanum(TV_SCALE_X$0, 0, 2, false, null, null, null, "TV-SCALE-X", false, false);
      
      
      private byte[] TV1_HIDD$0 = Factory.getMem(15);
      private PicX TV1_HIDD=Factory.getVarAlphanum(TV1_HIDD$0, 0, 15, false, null, null, null, "TV1-HIDD", false, false);
	/**
	 * TV-OFFSET and TV-SIZE share TV1_HIDD as two adjacent five-digit fields at offsets 0 and 5,
	 * so setting one never overwrites the other.
	 */
  /**
   * TV-OFFSET and TV-SIZE share TV1-HIDD: the offset is in bytes 0 to 4 and the size in bytes 5 to
   * 9.
   */
	/**
	 * TV_OFFSET, TV_SIZE and TV_GDFIELD_Y overlay the 15 bytes of TV1_HIDD at byte 0, 5 and 10,
	 * five digits each. Reading HIDDEN-DATA fills all three, so "000120000800003" gives offset 12,
	 * size 8, Y 3.
	 */
      
      // TV1-HIDD subfields: offset, size and grid row, five digits each
      private NumericVar TV_OFFSET=Factory.getVarDisplayAcu(TV1_HIDD, 0, 5, false, null, null, null, "TV-OFFSET", false, 5, 0, false, false, false);  
      private NumericVar TV_SIZE=Factory.getVarDisplayAcu(TV1_HIDD, 5, 5, false, null, null, null, "TV-SIZE", false, 5, 0, false, false, false);		            
      /**
       * The three 5-byte subfields end at byte 15 and exactly fill TV1-HIDD. Widening any of them
       * means growing TV1-HIDD to match, or the last one runs past its end.
       */
      private NumericVar TV_GDFIELD_Y=Factory.getVarDisplayAcu(TV1_HIDD, 10, 5, false, null, null, null, "TV-GDFIELD-Y", false, 5, 0, false, false, false);
      
      
      private byte[] TV_TYPEFIELD$0 = Factory.getMem(40);
      private PicX TV_TYPEFIELD=Factory.getVarAlphanumPrv(TV_TYPEFIELD$0, 0, 40, false, null, null, null, "TV-TYPEFIELD", false, false);
      
      
      private byte[] TV_SIZE_Z$0 = Factory.getMem(5);
      /**
       * Z(4)9 keeps one digit, so 0 shows as four spaces then 0, and 12345 fills all five
       * positions.
       */
      private PicNumEdit TV_SIZE_Z=Factory.getVarNumEdit(TV_SIZE_Z$0, 0, 5, false, null, null, null, "TV-SIZE-Z", false, "Z(4)9", false, '$');
      
      
      private byte[] TV_SIZE_X$0 = Factory.getMem(5);
      private PicX TV_SIZE_X=Factory.getVarAlphanum(TV_SIZE_X$0, 0, 5, false, null, null, null, "TV-SIZE-X", false, false);
      
      
      private byte[] TV_SIZE_FOR_N$0 = Factory.getMem(5);
      private NumericVar TV_SIZE_FOR_N=Factory.getVarDisplayAcu(TV_SIZE_FOR_N$0, 0, 5, false, null, null, null, "TV-SIZE-FOR-N", false, 5, 0, false, false, false);
      
      
      /**
       * Five digits, the same width as TV-OFFSET and TV-SIZE, so values copied between them lose
       * no digits.
       */
      private byte[] LAST_OFFSET$0 = Factory.getMem(5);
      private NumericVar LAST_OFFSET=Factory.getVarDisplayAcu(LAST_OFFSET$0, 0, 5, false, null, null, null, "LAST-OFFSET", false, 5, 0, false, false, false);
      
      
      private byte[] LAST_SIZE$0 = Factory.getMem(5);
      private NumericVar LAST_SIZE=Factory.getVarDisplayAcu(LAST_SIZE$0, 0, 5, false, null, null, null, "LAST-SIZE", false, 5, 0, false, false, false);
      
      
      private byte[] MYOCC_IDX$0 = Factory.getMem(5);
      private NumericVar MYOCC_IDX=Factory.getVarDisplayAcu(MYOCC_IDX$0, 0, 5, false, null, null, null, "MYOCC-IDX", false, 5, 0, false, false, false);
      
      
      private byte[] MAX_OCC_2$0 = Factory.getMem(5);
      private NumericVar MAX_OCC_2=Factory.getVarDisplayAcu(MAX_OCC_2$0, 0, 5, false, null, null, null, "MAX-OCC-2", false, 5, 0, false, false, false);
      private NumericVar NUM_REC01;
      
      
      private byte[] GDFIELD_NUMROWS$0;
      private NumericVar GDFIELD_NUMROWS;
      
      
      private byte[] GDFIELD_REC$0;
      private PicX GDFIELD_REC;
      
      
      private PicX GDFIELD_NAME;
      private PicX GDFIELD_TYPE;
      private PicX GDFIELD_VALUE;
      private PicN GDFIELD_VALUE_N;
      private PicX GDFIELD_VALUEHEX;
      
      
      private byte[] BACK_GDFIELD_VALUE$0;
      private PicX BACK_GDFIELD_VALUE;
      
      
      private PicN BACK_GDFIELD_VALUE_N;
      
      
      private byte[] BACK_GDFIELD_VALUEHEX$0;
      private PicX BACK_GDFIELD_VALUEHEX;
      
      
      private byte[] GDSTART_REC$0;
      private PicX GDSTART_REC;
      
      
      private PicX GDSTART_NAME;
      private PicX GDSTART_TYPE;
      private PicX GDSTART_VALUE;
      private PicN GDSTART_VALUE_N;
      private PicX GDSTART_VALUEHEX;
      
      
      private byte[] GDSTART_Y$0;
      private NumericVar GDSTART_Y;
      
      
      private byte[] W_TAB_GDFIELD$0;
      private PicX W_TAB_GDFIELD;
      
      
      private PicX W_GDFIELD;
      
      
      private PicX W_GDFIELD_NAME;
      private PicX W_GDFIELD_TYPE_D;
      
      
      private NumericVar W_GDFIELD_OFFSET;
      private NumericVar W_GDFIELD_SIZE;
      private NumericVar W_GDFIELD_TYPE;
      
      private NumericVar W_GDFIELD_DIGITS;
      private NumericVar W_GDFIELD_SCALE;
      private NumericVar W_GDFIELD_MAXTEXT;
      
      private NumericVar W_GDFIELD_UPDATE;
      private NumericVar W_GDFIELD_PROT;
      
      
      private byte[] W_TAB_GDSTART$0;
      private PicX W_TAB_GDSTART;
      
      
      private PicX W_GDSTART;
      private PicX W_GDSTART_NAME;
      private PicX W_GDSTART_TYPE_D;
      private NumericVar W_GDSTART_OFFSET;
      private NumericVar W_GDSTART_SIZE;
      private NumericVar W_GDSTART_TYPE;
      private NumericVar W_GDSTART_DIGITS;
      private NumericVar W_GDSTART_SCALE;
      private NumericVar W_GDSTART_MAXTEXT;
      
      
      private byte[] W_TAB_GDSTART_REF$0;
      private PicX W_TAB_GDSTART_REF;
      
      
      private PicX W_GDSTART_REF;
      
      
      private NumericVar W_GDSTART_IDX_INI;
      private NumericVar W_GDSTART_IDX_END;
      
      
      private byte[] IDX_GDSTART$0;
      private NumericVar IDX_GDSTART;
      
      
      private byte[] FIELD_TYPE$0;
      private NumericVar FIELD_TYPE;
      
      
      private byte[] W_TAB_VAR_TYPES$0;
      private PicX W_TAB_VAR_TYPES;
    /**
     * Every final static field must be assigned exactly once in the static block below. Dropping
     * an assignment or adding a second one is a compile error. Declaration order has no effect,
     * because all values are set in that single block.
     */
    final static PicX $329$;
    final static NumericVar $152$;
    final static NumericVar $151$;
    final static PicX $390$;
    final static PicX $458$;
    final static PicX $325$;
    final static PicX $415$;
    final static PicX $398$;
    final static NumericVar $281$;
    final static PicX $368$;
    final static NumericVar $147$;
    final static NumericVar $146$;
    final static PicX $380$;
    final static PicX $395$;
    final static NumericVar $144$;
    final static PicX $366$;
    final static PicX $539$;
    final static PicX $467$;
    final static PicX $528$;
    final static PicX $336$;
    final static PicX $382$;
    final static PicX $341$;
    final static PicX $565$;
    final static PicX $344$;
    final static PicX $466$;
    final static NumericVar $248$;
    final static NumericVar $247$;
    final static PicX $561$;
    final static PicX $451$;
	/**
	 * Shared read-only constants. Each W$MENU call shape below always pairs the same first-slot
	 * constant with the same argument layout, so keep the constants and their call shapes together
	 * when editing.
	 */
    final static PicX $444$;
    final static PicX $523$;
    final static PicX $289$;
    final static PicX $311$;
    final static PicX $436$;
    final static NumericVar $107$;
      //end Data Division Variables
    final static PicX $343$;
    final static PicX $437$;
    final static PicX $516$;
    final static PicX $548$;
    final static PicX $465$;
    final static NumericVar $78$;
    final static NumericVar $60$;
    final static PicX $513$;
    final static PicX $480$;
    final static PicX $449$;
    final static PicX $538$;
    final static PicX $365$;
    final static PicX $507$;
    final static PicX $419$;
    final static PicX $505$;
    final static PicX $355$;
    final static PicX $503$;
    final static PicX $477$;
    final static NumericVar $75$;
    final static PicX $323$;
    final static PicX $340$;
    final static NumericVar $282$;
    final static PicX $464$;
    final static PicX $556$;
    final static PicX $334$;
    final static PicX $406$;
    final static NumericVar $285$;
    final static PicX $447$;
    final static PicX $454$;
    final static PicX $417$;
    final static PicX $397$;
    final static PicX $262$;
    final static PicX $263$;
    final static NumericVar $288$;
    final static NumericVar $332$;
    final static PicX $510$;
    final static NumericVar $376$;
    final static PicX $439$;
    final static PicX $400$;
    final static PicX $463$;
    final static PicX $413$;
    final static PicX $492$;
    final static PicX $412$;
    final static PicX $457$;
    final static PicX $446$;
    final static PicX $352$;
    final static PicX $462$;
    final static PicX $422$;
    final static PicX $502$;
    final static PicX $357$;
    final static PicX $374$;
    final static NumericVar $246$;
    final static NumericVar $245$;
    final static NumericVar $244$;
    final static PicX $411$;
    final static NumericVar $286$;
    final static PicX $370$;
    final static PicX $379$;
    final static PicX $559$;
    final static PicX $506$;
    final static PicX $461$;
    final static PicX $530$;
    final static NumericVar $243$;
    final static NumericVar $242$;
    final static NumericVar $241$;
    final static NumericVar $240$;
    final static NumericVar $239$;
    final static PicX $274$;
    final static NumericVar $238$;
    final static NumericVar $237$;
    final static NumericVar $236$;
    final static PicX $410$;
    final static PicX $261$;
    final static PicX $433$;
    final static PicX $224$;
    final static PicX $484$;
    final static PicX $557$;
    final static PicX $482$;
    final static PicX $519$;
    final static PicX $533$;
    final static PicX $393$;
    final static PicX $460$;
    final static PicX $499$;
    final static NumericVar $235$;
    final static NumericVar $234$;
    final static NumericVar $233$;
    final static NumericVar $232$;
    final static PicX $324$;
    final static NumericVar $231$;
    final static NumericVar $230$;
    final static NumericVar $229$;
    final static NumericVar $228$;
    final static NumericVar $391$;
    final static PicX $409$;
    final static PicX $544$;
    final static PicX $450$;
    final static PicX $356$;
    final static PicX $303$;
    final static PicX $405$;
    final static PicX $428$;
    final static PicX $277$;
    final static PicX $555$;
    final static PicX $420$;
    final static PicX $403$;
    final static NumericVar $257$;
    final static PicX $445$;
    final static PicX $266$;
    final static PicX $442$;
    final static PicX $225$;
    final static PicX $278$;
    final static PicX $302$;
    final static PicX $408$;
    final static PicX $369$;
    final static PicX $483$;
    final static PicX $472$;
    final static PicX $296$;
    final static PicX $270$;
    final static PicX $424$;
    final static PicX $474$;
    final static PicX $402$;
    final static PicX $367$;
    final static PicX $493$;
    final static PicX $386$;
    final static PicX $418$;
    final static PicX $330$;
    final static PicX $342$;
    final static PicX $517$;
    final static PicX $308$;
    final static PicX $485$;
    final static PicX $353$;
    final static PicX $552$;
    final static NumericVar $56$;
    final static PicX $401$;
    final static PicX $545$;
    final static NumericVar $293$;
    /**
     * All members shown are static, so the JVM builds them once, when this class is initialized in its
     * loader. Every instance and every call then shares the same literal objects.
     */

    
    static final PicX $338$;
    static final PicX $309$;
    static final PicX $407$;
    static final PicX $543$;
    static final PicX $494$;
    static final NumericVar $294$;
    static final NumericVar $290$;
    static final PicX $535$;
    static final PicX $481$;
    static final PicX $327$;
    static final PicX $553$;
    static final PicX $536$;
    static final NumericVar $227$;
    static final NumericVar $215$;
    static final PicX $525$;
    static final PicX $385$;
    static final PicX $416$;
    static final NumericVar $315$;
    static final PicX $265$;
    static final PicX $362$;
    static final PicX $307$;
    static final PicX $260$;
    static final PicX $375$;
    static final PicX $527$;
    static final PicX $387$;
    static final PicX $339$;
    static final PicX $297$;
    static final NumericVar $498$;
    static final PicX $521$;
    static final PicX $414$;
    static final PicX $318$;
    static final NumericVar $312$;
    static final PicX $520$;
    static final NumericVar $280$;
    static final NumericVar $496$;
    static final PicX $540$;
    static final PicX $360$;
    static final NumericVar $322$;
    static final PicX $383$;
    static final NumericVar $279$;
    static final PicX $529$;
    static final NumericVar $300$;
    static final PicX $550$;
    static final PicX $497$;
    static final NumericVar $259$;
    static final PicX $554$;
    static final PicX $558$;
    static final PicX $358$;
    static final NumericVar $306$;
    static final PicX $276$;
    static final PicX $359$;
    static final NumericVar $310$;
    static final NumericVar $54$;
    static final PicX $478$;
    static final PicX $304$;
    static final PicX $562$;
    static final PicX $8$;
    static final PicX $337$;
    static final PicX $347$;
    static final PicX $546$;
    static final PicX $345$;
    static final PicX $534$;
    static final NumericVar $283$;
    static final PicX $537$;
    static final PicX $348$;
    static final PicX $264$;
    static final PicX $273$;
    static final NumericVar $377$;
    static final PicX $299$;
    static final PicX $389$;
    static final PicX $333$;
    static final PicX $349$;
    static final NumericVar $321$;
    static final NumericVar $106$;
    static final NumericVar $284$;
    static final NumericVar $105$;
    static final PicX $364$;
    static final NumericVar $250$;
    static final NumericVar $249$;
    static final PicX $500$;
    static final PicX $486$;
    static final PicX $335$;
    static final PicX $541$;
    static final NumericVar $100$;
    static final NumericVar $98$;
    static final NumericVar $97$;
    static final NumericVar $96$;
    static final NumericVar $95$;
    static final NumericVar $94$;
    static final NumericVar $92$;
    static final PicX $272$;
    static final PicX $305$;
    static final PicX $476$;
    static final PicX $518$;
    static final PicX $381$;
    static final NumericVar $328$;
    static final PicX $331$;
    static final NumericVar $87$;
    static final PicX $547$;
    static final NumericVar $85$;
    static final NumericVar $84$;
    static final PicX $269$;
    static final NumericVar $292$;
    static final PicX $363$;
    static final PicX $295$;
    static final PicX $384$;
    static final PicX $479$;
    static final PicX $287$;
    static final PicX $532$;
    static final NumericVar $136$;
    static final PicX $501$;
    static final NumericVar $135$;
    static final PicX $560$;
    static final PicX $267$;
    static final NumericVar $80$;
    static final NumericVar $79$;
    static final PicX $291$;
    static final PicX $350$;
    static final PicX $275$;
    static final PicX $524$;
    static final PicX $542$;
    static final NumericVar $166$;
    static final PicX $531$;
    static final PicX $361$;
    static final NumericVar $316$;
    static final PicX $388$;
    static final PicX $268$;
    static final PicX $404$;
    static final PicX $301$;
    static final PicX $314$;
    static final PicX $271$;
    static final PicX $371$;

    static {
        try {
            // Only NoSuchMethodError is swallowed, so the class still loads on a runtime whose
            // Factory has no checkCompileFlags. Any other error or exception thrown here escapes
            // the static block, fails class initialization, and leaves GIFE unusable in that class
            // loader.
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError e) {}
        // This is assigned after the try/catch, so it is set whether or not the flag check ran.
        // Unlike the literals it is neither final nor shared through a Factory call, so it can be
        // reassigned.
        $classUID$ = new byte[] { 115, 112, 115, 112, 115, 114, 115, 113, 115, 118, 115, 113, 115, 114, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
        $329$ = Factory.getStrLiteral("&Find");
        // These five-digit values are declared with 5 and 0, which fills their full width with no
        // decimal places.
        $152$ = Factory.getNumLiteral(16412L, 5, 0, false);
        $151$ = Factory.getNumLiteral(16411L, 5, 0, false);
        $390$ = Factory.getStrLiteral("Field list");
        $458$ = Factory.getStrLiteral("C$RCONVERT");
        $325$ = Factory.getStrLiteral("&ASCII string");
        $415$ = Factory.getStrLiteral("key.*s");
        $398$ = Factory.getStrLiteral(" - ");
        // For each numeric literal in this block, the second and third arguments add up to the
        // digit count of the first. Here 383 has three digits with 2 and 1, 16412 has five digits
        // with 5 and 0, and 1486 has four digits with 3 and 1. Keep that sum when changing a
        // value.
        $281$ = Factory.getNumLiteral(383L, 2, 1, false);
        $368$ = Factory.getStrLiteral("-dcmi");
        $147$ = Factory.getNumLiteral(16407L, 5, 0, false);
        $146$ = Factory.getNumLiteral(16406L, 5, 0, false);
        $380$ = Factory.getStrLiteral("R");
        // This usage text puts the data file path first and the Efd path second.
        $395$ = Factory.getStrLiteral("java GIFE [File Path] [Efd File Path]");
        $144$ = Factory.getNumLiteral(16404L, 5, 0, false);
        $366$ = Factory.getStrLiteral("-dcii");
        $539$ = Factory.getStrLiteral("Record size changed");
        $467$ = Factory.getStrLiteral("9");
        $528$ = Factory.getStrLiteral("Wrong data for R$IO");
        $336$ = Factory.getStrLiteral("Previous");
        // A second field with the same single-space text exists. They are separate constants, so a
        // change to one does not carry over to the other.
        $382$ = Factory.getStrLiteral(" ");
        $341$ = Factory.getStrLiteral("Update");
        // This is a one-byte string holding a single zero byte, given as raw bytes because Java
        // source cannot write it as ordinary visible text.
        $565$ = Factory.getStrLiteral(new byte[] { 0 });
        $344$ = Factory.getStrLiteral("Find Next");
        $466$ = Factory.getStrLiteral("8");
        $248$ = Factory.getNumLiteral(302L, 3, 0, false);
        $247$ = Factory.getNumLiteral(301L, 3, 0, false);
        $561$ = Factory.getStrLiteral(".xml");
        $451$ = Factory.getStrLiteral("u(2)");
        $444$ = Factory.getStrLiteral("Byte (&Hex)");
        $523$ = Factory.getStrLiteral("Seg ");
        $289$ = Factory.getStrLiteral("ASCII view");
        $311$ = Factory.getStrLiteral("Start mode");
        // In Java source "\\t" is a backslash followed by the letter t, not a tab character. The
        // menu labels carry those two characters as written.
        $436$ = Factory.getStrLiteral("&Clone \\t Ctrl+C");
        // This literal is declared with a single digit and no decimal places.
        $107$ = Factory.getNumLiteral(-1L, 1, 0, false);
        $343$ = Factory.getStrLiteral("Find");
        $437$ = Factory.getStrLiteral("&Update \\t Ctrl+S");
        $516$ = Factory.getStrLiteral("ctree");
        $548$ = Factory.getStrLiteral("Unknown error");
        $465$ = Factory.getStrLiteral("7");
        $78$ = Factory.getNumLiteral(257L, 3, 0, false);
        $60$ = Factory.getNumLiteral(256L, 3, 0, false);
        $513$ = Factory.getStrLiteral("Are you sure you want to delete the current Record?");
        $480$ = Factory.getStrLiteral("mfc");
        $449$ = Factory.getStrLiteral("x(1)");
        $538$ = Factory.getStrLiteral("File locked");
        $365$ = Factory.getStrLiteral("-dcdm");
        $507$ = Factory.getStrLiteral("Hex Value");
        $419$ = Factory.getStrLiteral("key.tab");
        $505$ = Factory.getStrLiteral("Type");
        $355$ = Factory.getStrLiteral("colormap.default");
        $503$ = Factory.getStrLiteral("Seg Name");
        $477$ = Factory.getStrLiteral("ctree2");
        // 65536 has five digits and is given 5 and 0, so there is no spare digit to grow it.
        $75$ = Factory.getNumLiteral(65536L, 5, 0, false);
        $323$ = Factory.getStrLiteral("&Wrap around search");
        $340$ = Factory.getStrLiteral("Clone");
        $282$ = Factory.getNumLiteral(35L, 1, 1, false);
        $464$ = Factory.getStrLiteral("6");
        $556$ = Factory.getStrLiteral("Only fields of first 01 level will be used in Field view!");
        $334$ = Factory.getStrLiteral("With lock");
        $406$ = Factory.getStrLiteral("key.esc");
        $285$ = Factory.getNumLiteral(31L, 1, 1, false);
        $447$ = Factory.getStrLiteral("&About \\t F1");
        $454$ = Factory.getStrLiteral("C$LCONVERT");
        $417$ = Factory.getStrLiteral("key.*o");
        $397$ = Factory.getStrLiteral("To see Field view, you need to set Efd File Path!");
        $262$ = Factory.getStrLiteral("NumUnsigned");
        $263$ = Factory.getStrLiteral("NumSignSep");
        $288$ = Factory.getNumLiteral(445L, 2, 1, false);
        // This holds the same value and sizes as another numeric literal for 1. They are separate
        // objects, so editing one leaves the other unchanged.
        $332$ = Factory.getNumLiteral(1L, 1, 0, false);
        $510$ = Factory.getStrLiteral("String empty");
        $376$ = Factory.getNumLiteral(404L, 2, 1, false);
        $439$ = Factory.getStrLiteral("&Search");
        $400$ = Factory.getStrLiteral("exception=");
        $463$ = Factory.getStrLiteral("5");
        $413$ = Factory.getStrLiteral("key.*n");
        $492$ = Factory.getStrLiteral("dci");
        $412$ = Factory.getStrLiteral("key.f8");
        $457$ = Factory.getStrLiteral("HH");
        $446$ = Factory.getStrLiteral("&Help");
        // This text matches the standard Java system property name for the path-list separator.
        $352$ = Factory.getStrLiteral("path.separator");
        $462$ = Factory.getStrLiteral("4");
        $422$ = Factory.getStrLiteral("gifetree.png");
        $502$ = Factory.getStrLiteral("not >");
        $357$ = Factory.getStrLiteral("colormap.low");
        $374$ = Factory.getStrLiteral("Input");
        $246$ = Factory.getNumLiteral(222L, 3, 0, false);
        $245$ = Factory.getNumLiteral(221L, 3, 0, false);
        $244$ = Factory.getNumLiteral(220L, 3, 0, false);
        $411$ = Factory.getStrLiteral("key.f7");
        $286$ = Factory.getNumLiteral(375L, 2, 1, false);
        $370$ = Factory.getStrLiteral("-dcr");
        $379$ = Factory.getStrLiteral("L");
        $559$ = Factory.getStrLiteral(" ( ");
        $506$ = Factory.getStrLiteral("Value");
        $461$ = Factory.getStrLiteral("3");
        $530$ = Factory.getStrLiteral("Too many files opened");
        $243$ = Factory.getNumLiteral(217L, 3, 0, false);
        $242$ = Factory.getNumLiteral(216L, 3, 0, false);
        $241$ = Factory.getNumLiteral(215L, 3, 0, false);
        $240$ = Factory.getNumLiteral(214L, 3, 0, false);
        $239$ = Factory.getNumLiteral(213L, 3, 0, false);
        // This is the same text as the getStrLiteral "HH " further down, but built with
        // getAllLiteral. The two are different kinds of literal, so swapping one field for the
        // other changes behaviour even though the text matches.
        $563$ = Factory.getAllLiteral("HH ");
        $274$ = Factory.getStrLiteral("NativeSigned");
        $238$ = Factory.getNumLiteral(212L, 3, 0, false);
        $237$ = Factory.getNumLiteral(211L, 3, 0, false);
        $236$ = Factory.getNumLiteral(210L, 3, 0, false);
        $410$ = Factory.getStrLiteral("key.f6");
        $261$ = Factory.getStrLiteral("National");
        $433$ = Factory.getStrLiteral("&Next \\t F7");
        $224$ = Factory.getStrLiteral("Graphical Indexed and relative File Editor");
        $484$ = Factory.getStrLiteral("File Type is empty");
        $557$ = Factory.getStrLiteral("Field list rapresentation may be not accurate!");
        $482$ = Factory.getStrLiteral("btrieve");
        $519$ = Factory.getStrLiteral(" not supported!");
        $533$ = Factory.getStrLiteral("File broken");
        $393$ = Factory.getStrLiteral("Usage:");
        $460$ = Factory.getStrLiteral("2");
        $499$ = Factory.getStrLiteral("not <");
        $235$ = Factory.getNumLiteral(209L, 3, 0, false);
        $234$ = Factory.getNumLiteral(208L, 3, 0, false);
        $233$ = Factory.getNumLiteral(207L, 3, 0, false);
        $232$ = Factory.getNumLiteral(206L, 3, 0, false);
        $324$ = Factory.getStrLiteral("&Ignore case");
        $231$ = Factory.getNumLiteral(205L, 3, 0, false);
        $230$ = Factory.getNumLiteral(204L, 3, 0, false);
        $229$ = Factory.getNumLiteral(202L, 3, 0, false);
        $228$ = Factory.getNumLiteral(201L, 3, 0, false);
        $391$ = Factory.getNumLiteral(200L, 3, 0, false);
        $409$ = Factory.getStrLiteral("key.f5");
        $544$ = Factory.getStrLiteral("Unsupported operation");
        $450$ = Factory.getStrLiteral("c");
        $356$ = Factory.getStrLiteral("colormap.high");
        $303$ = Factory.getStrLiteral("Efd File Path");
        $405$ = Factory.getStrLiteral("key.enter");
        $428$ = Factory.getStrLiteral("&Record");
        $277$ = Factory.getStrLiteral("1");
        $555$ = Factory.getStrLiteral("FD with more 01 levels are not supported!");
        $420$ = Factory.getStrLiteral("key.^tab");
        $403$ = Factory.getStrLiteral("key.f4");
        $257$ = Factory.getNumLiteral(152L, 3, 0, false);
        $445$ = Factory.getStrLiteral("&Field");
        $266$ = Factory.getStrLiteral("NumLeading");
        $442$ = Factory.getStrLiteral("&View");
        $225$ = Factory.getStrLiteral("Release 2016 R1");
        $278$ = Factory.getStrLiteral("0");
        $302$ = Factory.getStrLiteral("...");
        $408$ = Factory.getStrLiteral("key.f3");
        $369$ = Factory.getStrLiteral("-dcn");
        // This is an all-literal of the single zero byte. It differs from the plain one-byte
        // string literal built from the same byte, and the two are not interchangeable.
        $219$ = Factory.getAllLiteral(new byte[] { 0 });
        $483$ = Factory.getStrLiteral("relative");
        $472$ = Factory.getStrLiteral("edit=next");
        $296$ = Factory.getStrLiteral("H");
        $270$ = Factory.getStrLiteral("PackedSigned");
        $424$ = Factory.getStrLiteral("&File");
        $474$ = Factory.getStrLiteral("Open File");
        $402$ = Factory.getStrLiteral("key.f2");
        $367$ = Factory.getStrLiteral("-dcm");
        $493$ = Factory.getStrLiteral("easydb");
        $386$ = Factory.getStrLiteral(" Open mode:");
        $418$ = Factory.getStrLiteral("key.backspace");
        $330$ = Factory.getStrLiteral("Open");
        $342$ = Factory.getStrLiteral("Delete");
        $517$ = Factory.getStrLiteral(".");
        $308$ = Factory.getStrLiteral("&Cancel");
        $485$ = Factory.getStrLiteral("File Path is empty");
        $353$ = Factory.getStrLiteral("quit_mode");
        $552$ = Factory.getStrLiteral("Name");
        // 128 is held in three digits with no decimal places.
        $56$ = Factory.getNumLiteral(128L, 3, 0, false);
        $401$ = Factory.getStrLiteral("key.f1");
        $545$ = Factory.getStrLiteral("No more locks available");
        $293$ = Factory.getNumLiteral(365L, 2, 1, false);
        $338$ = Factory.getStrLiteral("Last");
        $471$ = Factory.getStrLiteral("F");
        $309$ = Factory.getStrLiteral("Key used");
        $407$ = Factory.getStrLiteral("key.*f");
        $543$ = Factory.getStrLiteral("No permission");
        $434$ = Factory.getStrLiteral("&Last \\t F8");
        $456$ = Factory.getStrLiteral("HH ");
        $494$ = Factory.getStrLiteral("Record data is changed, do you want to save?");
        $294$ = Factory.getNumLiteral(111L, 3, 0, false);
        $470$ = Factory.getStrLiteral("E");
        $290$ = Factory.getNumLiteral(855L, 2, 1, false);
        $535$ = Factory.getStrLiteral("Record not found");
        $481$ = Factory.getStrLiteral("vfc");
        $327$ = Factory.getStrLiteral("&Hex string");
        $218$ = Factory.getStrLiteral(",");
        $443$ = Factory.getStrLiteral("Byte (&ASCII)");
        $432$ = Factory.getStrLiteral("&Previous \\t F6");
        $453$ = Factory.getNumLiteral(108L, 3, 0, false);
        $553$ = Factory.getStrLiteral("Occurs with 3 levels are not supported!");
        $536$ = Factory.getStrLiteral("Undefined record");
        $227$ = Factory.getNumLiteral(102L, 3, 0, false);
        $226$ = Factory.getStrLiteral("GIFE utility");
        $215$ = Factory.getNumLiteral(101L, 3, 0, false);
        $214$ = Factory.getNumLiteral(100L, 3, 0, false);
        $473$ = Factory.getStrLiteral("edit=previous");
        $469$ = Factory.getStrLiteral("D");
        $525$ = Factory.getStrLiteral(" )");
        $385$ = Factory.getStrLiteral(" Key used:");
        $416$ = Factory.getStrLiteral("key.*d");
        $421$ = Factory.getStrLiteral("gifetool.png");
        $315$ = Factory.getNumLiteral(90L, 2, 0, false);
        $265$ = Factory.getStrLiteral("NumSepLead");
        $362$ = Factory.getStrLiteral("-dci");
        $307$ = Factory.getStrLiteral("&OK");
        $260$ = Factory.getStrLiteral("Alphanum");
        $375$ = Factory.getStrLiteral("I-O");
        $468$ = Factory.getStrLiteral("C");
        $298$ = Factory.getNumLiteral(1000L, 4, 0, false);
        $511$ = Factory.getStrLiteral("String not found");
        $527$ = Factory.getStrLiteral("System or interface error");
        $387$ = Factory.getStrLiteral(" Num. convention:");
        $339$ = Factory.getStrLiteral("New");
        $297$ = Factory.getStrLiteral("File Type");
        $498$ = Factory.getNumLiteral(87L, 2, 0, false);
        $521$ = Factory.getStrLiteral("Field list not available");
        $414$ = Factory.getStrLiteral("key.*c");
        $318$ = Factory.getStrLiteral("Key value");
        // The bytes 13 and 10 are carriage return and line feed. A separate literal holds a lone
        // line feed, so the two line-end forms stay distinct.
        $394$ = Factory.getStrLiteral(new byte[] { 13, 10 });
        $312$ = Factory.getNumLiteral(81L, 2, 0, false);
        $508$ = Factory.getNumLiteral(80L, 2, 0, false);
        $520$ = Factory.getStrLiteral("Efd file not provided");
        $280$ = Factory.getNumLiteral(15L, 1, 1, false);
        $496$ = Factory.getNumLiteral(14L, 1, 1, false);
        $540$ = Factory.getStrLiteral("Record mismatch");
        $360$ = Factory.getStrLiteral("gife.num_convention");
        $322$ = Factory.getNumLiteral(13L, 1, 1, false);
        $383$ = Factory.getStrLiteral(" Dec Offset:");
        $279$ = Factory.getNumLiteral(12L, 1, 1, false);
        $529$ = Factory.getStrLiteral("Wrong data for I$IO");
        $300$ = Factory.getNumLiteral(464L, 2, 1, false);
        $254$ = Factory.getStrLiteral("B");
        $550$ = Factory.getStrLiteral("Efd file not found");
        $426$ = Factory.getStrLiteral("&Close \\t Ctrl+F4");
        $497$ = Factory.getStrLiteral("Not available");
        $452$ = Factory.getNumLiteral(75L, 2, 0, false);
        $259$ = Factory.getNumLiteral(70L, 2, 0, false);
        $554$ = Factory.getStrLiteral("Some field will be missed!");
        $558$ = Factory.getStrLiteral("Invalid Efd file");
        $358$ = Factory.getStrLiteral("file.index");
        $306$ = Factory.getNumLiteral(104L, 2, 1, false);
        $276$ = Factory.getStrLiteral("Float");
        $253$ = Factory.getStrLiteral("A");
        $359$ = Factory.getStrLiteral("jisam");
        $310$ = Factory.getNumLiteral(69L, 2, 0, false);
        $441$ = Factory.getStrLiteral("Find &Next \\t F3");
        $448$ = Factory.getStrLiteral("r");
        $54$ = Factory.getNumLiteral(64L, 2, 0, false);
        $478$ = Factory.getStrLiteral("vision");
        // "20" is built here with getAllLiteral and again elsewhere as a plain string literal.
        // Each use needs the field of the matching kind.
        $564$ = Factory.getAllLiteral("20");
        $119$ = Factory.getNumLiteral(4099L, 4, 0, false);
        $304$ = Factory.getStrLiteral("Open mode");
        $255$ = Factory.getNumLiteral(60L, 2, 0, false);
        $562$ = Factory.getStrLiteral("xml");
        $8$ = Factory.getStrLiteral("Y");
        $337$ = Factory.getStrLiteral("Next");
        // The trailing space is part of the literal. Trimming it changes any comparison or
        // concatenation that uses it.
        $347$ = Factory.getStrLiteral("-help ");
        $435$ = Factory.getStrLiteral("Ne&w \\t Ctrl+N");
        $546$ = Factory.getStrLiteral("Interface error (9D)");
        $345$ = Factory.getStrLiteral("About");
        $430$ = Factory.getStrLiteral("With loc&k \\t F4");
        $534$ = Factory.getStrLiteral("Duplicated record");
        $509$ = Factory.getStrLiteral("20");
        $283$ = Factory.getNumLiteral(356L, 2, 1, false);
        $537$ = Factory.getStrLiteral("Disk full");
        $348$ = Factory.getStrLiteral("file.prefix");
        $264$ = Factory.getStrLiteral("NumSigned");
        $273$ = Factory.getStrLiteral("BinaryUnsigned");
        $346$ = Factory.getStrLiteral(" ");
        $377$ = Factory.getNumLiteral(1486L, 3, 1, false);
        $299$ = Factory.getStrLiteral("Rel Rec size:");
        $251$ = Factory.getNumLiteral(50L, 2, 0, false);
        $389$ = Factory.getStrLiteral("Fie&ld view");
        $333$ = Factory.getStrLiteral("Start");
        // This zero is built with getAllNumLiteral. It is not the same object or kind as the plain
        // numeric zero literal with the same arguments.
        $113$ = Factory.getAllNumLiteral(0L, 1, 0, false);
        $349$ = Factory.getStrLiteral("file_prefix");
        $321$ = Factory.getNumLiteral(49L, 2, 0, false);
        $106$ = Factory.getNumLiteral(48L, 2, 0, false);
        $284$ = Factory.getNumLiteral(1128L, 3, 1, false);
        $105$ = Factory.getNumLiteral(44L, 2, 0, false);
        $102$ = Factory.getNumLiteral(41L, 2, 0, false);
        $101$ = Factory.getNumLiteral(40L, 2, 0, false);
        $364$ = Factory.getStrLiteral("-dcd");
        $250$ = Factory.getNumLiteral(402L, 3, 0, false);
        $249$ = Factory.getNumLiteral(401L, 3, 0, false);
        $500$ = Factory.getStrLiteral(">");
        // The text holds a label and a file pattern separated by "|", and the pattern repeats the
        // ".xml" extension used in the separate literals.
        $486$ = Factory.getStrLiteral("velteRa Efd files (*.xml)|*.xml");
        $335$ = Factory.getStrLiteral("First");
        $541$ = Factory.getStrLiteral("No more memory");
        $100$ = Factory.getNumLiteral(39L, 2, 0, false);
        $98$ = Factory.getNumLiteral(37L, 2, 0, false);
        $97$ = Factory.getNumLiteral(36L, 2, 0, false);
        $96$ = Factory.getNumLiteral(35L, 2, 0, false);
        $95$ = Factory.getNumLiteral(34L, 2, 0, false);
        $94$ = Factory.getNumLiteral(33L, 2, 0, false);
        $438$ = Factory.getStrLiteral("&Delete \\t Ctrl+D");
        $92$ = Factory.getNumLiteral(30L, 2, 0, false);
        $272$ = Factory.getStrLiteral("BinarySigned");
        $178$ = Factory.getNumLiteral(16440L, 5, 0, false);
        $399$ = Factory.getStrLiteral("=");
        $305$ = Factory.getStrLiteral("Num. Convention");
        $476$ = Factory.getStrLiteral("ctreej");
        $518$ = Factory.getStrLiteral("Record length > ");
        $381$ = Factory.getStrLiteral(" Field:");
        $90$ = Factory.getNumLiteral(28L, 2, 0, false);
        $328$ = Factory.getNumLiteral(86L, 1, 1, false);
        $331$ = Factory.getStrLiteral("Close");
        $89$ = Factory.getNumLiteral(27L, 2, 0, false);
        $440$ = Factory.getStrLiteral("&Find \\t Ctrl+F");
        $87$ = Factory.getNumLiteral(25L, 2, 0, false);
        $547$ = Factory.getStrLiteral("License expired");
        $85$ = Factory.getNumLiteral(23L, 2, 0, false);
        $84$ = Factory.getNumLiteral(22L, 2, 0, false);
        $83$ = Factory.getNumLiteral(21L, 2, 0, false);
        $177$ = Factory.getNumLiteral(16439L, 5, 0, false);
        $82$ = Factory.getNumLiteral(20L, 2, 0, false);
        $269$ = Factory.getStrLiteral("PackedPositive");
        $292$ = Factory.getNumLiteral(45L, 1, 1, false);
        $363$ = Factory.getStrLiteral("-dcb");
        $295$ = Factory.getStrLiteral("U");
        $384$ = Factory.getStrLiteral(" Hex Offset:");
        $479$ = Factory.getStrLiteral("fscsc");
        $429$ = Factory.getStrLiteral("&Start \\t F2");
        $45$ = Factory.getNumLiteral(9L, 1, 0, false);
        $44$ = Factory.getNumLiteral(8L, 1, 0, false);
        $287$ = Factory.getStrLiteral("Offset");
        $532$ = Factory.getStrLiteral("Record locked");
        $43$ = Factory.getNumLiteral(7L, 1, 0, false);
        $42$ = Factory.getNumLiteral(6L, 1, 0, false);
        $136$ = Factory.getNumLiteral(16396L, 5, 0, false);
        $501$ = Factory.getStrLiteral("<");
        $41$ = Factory.getNumLiteral(5L, 1, 0, false);
        $135$ = Factory.getNumLiteral(16395L, 5, 0, false);
        $40$ = Factory.getNumLiteral(4L, 1, 0, false);
        $39$ = Factory.getNumLiteral(3L, 1, 0, false);
        $133$ = Factory.getNumLiteral(16393L, 5, 0, false);
        $38$ = Factory.getNumLiteral(2L, 1, 0, false);
        $132$ = Factory.getNumLiteral(16392L, 5, 0, false);
        $504$ = Factory.getStrLiteral("Field Name");
        $431$ = Factory.getStrLiteral("&First \\t F5");
        $37$ = Factory.getNumLiteral(1L, 1, 0, false);
        $4$ = Factory.getNumLiteral(0L, 1, 0, false);
        $560$ = Factory.getStrLiteral(", ");
        $267$ = Factory.getStrLiteral("CompSigned");
        $81$ = Factory.getNumLiteral(19L, 2, 0, false);
        $80$ = Factory.getNumLiteral(18L, 2, 0, false);
        $79$ = Factory.getNumLiteral(17L, 2, 0, false);
        $52$ = Factory.getNumLiteral(16L, 2, 0, false);
        $51$ = Factory.getNumLiteral(15L, 2, 0, false);
        $291$ = Factory.getStrLiteral("Hex view");
        $50$ = Factory.getNumLiteral(14L, 2, 0, false);
        // This is a lone line feed, kept apart from the carriage return plus line feed literal.
        $350$ = Factory.getStrLiteral(new byte[] { 10 });
        $275$ = Factory.getStrLiteral("NativeUnsigned");
        $524$ = Factory.getStrLiteral("( ");
        $49$ = Factory.getNumLiteral(13L, 2, 0, false);
        $542$ = Factory.getStrLiteral("File not found or unrecognized");
        $48$ = Factory.getNumLiteral(12L, 2, 0, false);
        $47$ = Factory.getNumLiteral(11L, 2, 0, false);
        $425$ = Factory.getStrLiteral("&Open \\t Ctrl+O");
        $46$ = Factory.getNumLiteral(10L, 2, 0, false);
        $166$ = Factory.getNumLiteral(16428L, 5, 0, false);
        $531$ = Factory.getStrLiteral("mode clash");
        $361$ = Factory.getStrLiteral("Default");
        $316$ = Factory.getNumLiteral(135L, 2, 1, false);
        $388$ = Factory.getStrLiteral("&Byte view");
        $268$ = Factory.getStrLiteral("CompUnsigned");
        $404$ = Factory.getStrLiteral("key.*f4");
        $427$ = Factory.getStrLiteral("E&xit \\t Esc");
        $301$ = Factory.getStrLiteral("File Path");
        $314$ = Factory.getStrLiteral("key name:");
        $271$ = Factory.getStrLiteral("PackedUnsigned");
        $371$ = Factory.getStrLiteral("gife.rel_rec_size");
        $396$ = Factory.getStrLiteral("Field view not available in the current JVM!");
        // GD_EVENT's names for the grid events and values it tests: begin entry, end entry,
        // the three go-to-cell events (keyboard, mouse, drag), leaving the grid backward and
        // forward, the refused action, the blank cell and the colour of an edited cell.
        EVENT_GRID_KEY = GIFE.$132$;
        EVENT_GRID_CLICK = GIFE.$133$;
        EVENT_OTHER_A = GIFE.$135$;
        EVENT_OTHER_B = GIFE.$136$;
        EVENT_OTHER_C = GIFE.$144$;
        EVENT_MOVE_UP = GIFE.$177$;
        EVENT_MOVE_DOWN = GIFE.$178$;
        ACTION_NONE = GIFE.$40$;
        ZERO = GIFE.$4$;
        ONE = GIFE.$37$;
        TWO = GIFE.$38$;
        CELL_BLANK = GIFE.$346$;
        ENTRY_REASON_BLANK = GIFE.$346$;
        COLOR_DEFAULT = GIFE.$48$;
    }
    /**
     * GIFE is a callable program that lays out its working storage as fixed-offset views over byte
     * buffers and declares its screens as chained control builders.
     */

    // Work items the sections use that no piece declares, in the same shapes as their
    // neighbours: I counts and names a key, W-IND2-Z/-X edit a segment number like W-OCC1-Z/-X.
    private byte[] I$0 = Factory.getMem(3);
    private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 3, false, null, null, null, "I", false, 3, 0, false, false, false);
    private byte[] W_IND2_Z$0 = Factory.getMem(3);
    private PicNumEdit W_IND2_Z = Factory.getVarNumEdit(W_IND2_Z$0, 0, 3, false, null, null, null, "W-IND2-Z", false, "Z(3)", false, '$');
    private byte[] W_IND2_X$0 = Factory.getMem(3);
    private PicX W_IND2_X = Factory.getVarAlphanum(W_IND2_X$0, 0, 3, false, null, null, null, "W-IND2-X", false, false);
    private byte[] W_DATA_COL$0 = Factory.getMem(3);
    private NumericVar W_DATA_COL = Factory.getVarDisplayAcu(W_DATA_COL$0, 0, 3, false, null, null, null, "W-DATA-COL", false, 3, 0, false, false, false);
    private byte[] W_DISP_COL$0 = Factory.getMem(3);
    private NumericVar W_DISP_COL = Factory.getVarDisplayAcu(W_DISP_COL$0, 0, 3, false, null, null, null, "W-DISP-COL", false, 3, 0, false, false, false);
    private byte[] W_CHECK_WRAP$0 = Factory.getMem(1);
    private NumericVar W_CHECK_WRAP = Factory.getVarDisplayAcu(W_CHECK_WRAP$0, 0, 1, false, null, null, null, "W-CHECK-WRAP", false, 1, 0, false, false, false);
    private byte[] W_CHECK_IGNORE$0 = Factory.getMem(1);
    private NumericVar W_CHECK_IGNORE = Factory.getVarDisplayAcu(W_CHECK_IGNORE$0, 0, 1, false, null, null, null, "W-CHECK-IGNORE", false, 1, 0, false, false, false);
    private byte[] W_KEY_VAL$0 = Factory.getMem(9);
    private NumericVar W_KEY_VAL = Factory.getVarDisplayAcu(W_KEY_VAL$0, 0, 9, false, null, null, null, "W-KEY-VAL", false, 9, 0, false, false, false);
    private byte[] WIN_START_PB_LINE$0 = Factory.getMem(5);
    private NumericVar WIN_START_PB_LINE = Factory.getVarDisplayAcu(WIN_START_PB_LINE$0, 0, 5, false, null, null, null, "WIN-START-PB-LINE", false, 5, 2, false, false, false);
    private byte[] FIRST_FIND_NEXT$0 = Factory.getMem(1);
    private NumericVar FIRST_FIND_NEXT = Factory.getVarDisplayAcu(FIRST_FIND_NEXT$0, 0, 1, false, null, null, null, "FIRST-FIND-NEXT", false, 1, 0, false, false, false);
    private byte[] OPENSAVE_STATUS$0 = Factory.getMem(2);
    private NumericVar OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS$0, 0, 2, false, null, null, null, "OPENSAVE-STATUS", false, 2, 0, true, false, false);
    private byte[] BACK_REC_BUFFER$0 = Factory.getMem(65536);
    private PicX BACK_REC_BUFFER = Factory.getVarAlphanum(BACK_REC_BUFFER$0, 0, 65536, false, null, null, null, "BACK-REC-BUFFER", false, false);

  
    private PicX VAR_TYPE_ELEM1;
    private PicX VAR_TYPE_ALPHA1;
    private NumericVar VAR_TYPE_NUM1;
    private PicX VAR_TYPE_ALPHA2;
    private NumericVar VAR_TYPE_NUM2;
    private PicX VAR_TYPE_ALPHA3;
    private NumericVar VAR_TYPE_NUM3;
    private PicX VAR_TYPE_ALPHA4;
    private NumericVar VAR_TYPE_NUM4;
    private PicX VAR_TYPE_ALPHA5;
    private NumericVar VAR_TYPE_NUM5;
    private PicX VAR_TYPE_ALPHA6;
    private NumericVar VAR_TYPE_NUM6;
    private PicX VAR_TYPE_ALPHA7;
    private NumericVar VAR_TYPE_NUM7;
    private PicX VAR_TYPE_ALPHA8;
    private NumericVar VAR_TYPE_NUM8;
    private PicX VAR_TYPE_ALPHA9;
    private NumericVar VAR_TYPE_NUM9;
    private PicX VAR_TYPE_ALPHA10;
    private NumericVar VAR_TYPE_NUM10;
    private PicX VAR_TYPE_ALPHA11;
    private NumericVar VAR_TYPE_NUM11;
    private PicX VAR_TYPE_ALPHA12;
    private NumericVar VAR_TYPE_NUM12;
    private PicX VAR_TYPE_ALPHA13;
    private NumericVar VAR_TYPE_NUM13;
    private PicX VAR_TYPE_ALPHA14;
    private NumericVar VAR_TYPE_NUM14;
    private PicX VAR_TYPE_ALPHA15;
    private NumericVar VAR_TYPE_NUM15;
    private PicX W_TAB_VAR_TYPES_RED;
    private PicX VAR_TYPE_ELEM;
    private PicX VAR_TYPE_ALPHA;
    private NumericVar VAR_TYPE_NUM;
    private byte[] IND_TYPE$0;
    private NumericVar IND_TYPE;
    private byte[] CONVERT_NAME$0;
    private byte[] W_CONVERT_PARAMS$0;
    private PicX W_CONVERT_PARAMS;
    private NumericVar W_CONV_NUM_CONV;
    private byte[] RESULT_XMLWALKER$0;
    private PicX XML_RETSTATUS;
    private PicX XML_ITEM;
    private NumericVar ITEM_OCCURS_DIM;
    private PicX ITEM_OCCURS;
    private NumericVar ITEM_OCCURS_2;
    private NumericVar ITEM_OCCURS_3;
    private PicX XML_KEYS;
    private NumericVar XML_KEY_COUNT;
    private NumericVar XML_SEGMENT_T_COUNT;
    private NumericVar XML_KEY_IDX;
    private PicX XML_KEY_G_DUPLICATE;
    private NumericVar XML_KEY_G_SEGMENTS;
    private PicX XML_KEY;
    private PicX XML_KEY_DUPLICATE;
    private NumericVar XML_SEGMENT_COUNT;
    private NumericVar XML_SEGMENT_IDX;
    private PicX XML_SEGMENT_LIST;
    private NumericVar XML_SEGMENT_OFFSET;
    private NumericVar XML_SEGMENT_SIZE;
    private PicX XML_SEGMENT_NAME;
    private NumericVar XML_KEY_PART_COUNT;
    private PicX XML_KEY_PART_NAME;
    private PicX XML_ARRAY_CLASSES;
    private NumericVar XML_ARRAY_CLASS_COUNT;
    private NumericVar XML_ARRAY_CLASS_IDX;
    private PicX XML_ARRAY_CLASS_CBLNAME;
    private PicX XML_ARRAY_CLASS;
    private NumericVar XML_REC_DEF_LAST_OCCURS;
    private NumericVar XML_REC_DEF_IDX;
    private NumericVar XML_REC_DEF_COUNT;
    private PicX XML_REC_DEF;
    private NumericVar XML_RD_LEVEL;
    private PicX XML_RD_NAME;
    private PicX XML_RD_PIC;
    private NumericVar XML_RD_OCCURS;
    private NumericVar XML_RD_OCCURS_SIZE;
    private NumericVar XML_RD_ORIGINAL_SIZE;
    private NumericVar XML_RD_ORIGINAL_OFFSET;
    private NumericVar XML_RD_PRIOR_FILLER_SIZE;
    private NumericVar XML_RD_AFTER_FILLER_SIZE;
    private NumericVar XML_RD_AFTER_FILLER_USED;
    private NumericVar XML_RD_PARENT_ITEM_IDX;
    private PicX XML_RD_REDEFINES;
    private byte[] S_MAIN$0;
    private BaseGUIControl TAB_FAKE;
    private byte[] PAGE1$0;
    private BaseGUIControl PAGE1;
    private BaseGUIControl LABEL;
    private byte[] PAGE2$0;
    private BaseGUIControl PAGE2;
    private byte[] S_OPEN$0;
    private BaseGUIControl LABEL$1;
    private BaseGUIControl LABEL$2;
    private BaseGUIControl EF_RELRECSIZE;
    private BaseGUIControl LABEL$3;
    private BaseGUIControl P_BOX;
    private BaseGUIControl LABEL$4;
    private BaseGUIControl EF_XMLPATH;
    private BaseGUIControl P2_BOX;
    private BaseGUIControl LABEL$5;
    private BaseGUIControl CB_OPENM;
    private BaseGUIControl LABEL$6;
    private BaseGUIControl CB_CONV;
    private BaseGUIControl PUSH_BUTTON;
    private BaseGUIControl PUSH_BUTTON$1;
    private byte[] S_START$0;
    private BaseGUIControl S_START;
    private BaseGUIControl LABEL$7;
    private BaseGUIControl LABEL$8;
    private BaseGUIControl CB_STARTM;
    private byte[] G_INDEX$0;
    private BaseGUIControl G_INDEX;
    private BaseGUIControl LABEL$9;
    private byte[] G_RELATIVE$0;
    private BaseGUIControl G_RELATIVE;
    private BaseGUIControl LABEL$10;
    private BaseGUIControl EF_START_KEYVAL;
    private BaseGUIControl PUSH_BUTTON$2;
    private BaseGUIControl PUSH_BUTTON$3;
    private byte[] S_FIND$0;
    private BaseGUIControl CHECK_BOX;
    private BaseGUIControl CHECK_BOX$1;
    private BaseGUIControl RADIO_BUTTON;
    private BaseGUIControl EF_FIND_ASCII;
    private BaseGUIControl RADIO_BUTTON$1;
    private BaseGUIControl EF_FIND_HEX;
    private BaseGUIControl PUSH_BUTTON$4;
    private BaseGUIControl PUSH_BUTTON$5;
    private byte[] S_TOOL$0;
    private BaseGUIControl PUSH_BUTTON$6;
    private BaseGUIControl PUSH_BUTTON$7;
    private BaseGUIControl BAR;
    private BaseGUIControl PUSH_BUTTON$8;
    private BaseGUIControl PUSH_BUTTON$9;
    private BaseGUIControl PUSH_BUTTON$10;
    private BaseGUIControl PUSH_BUTTON$11;
    private BaseGUIControl PUSH_BUTTON$12;
    private BaseGUIControl BAR$1;
    private BaseGUIControl PUSH_BUTTON$13;
    private BaseGUIControl PUSH_BUTTON$14;
    private BaseGUIControl PUSH_BUTTON$15;
    private BaseGUIControl BAR$2;
    private BaseGUIControl PUSH_BUTTON$16;
    private BaseGUIControl BAR$3;
    private byte[] RBVIEW$0;
    private BaseGUIControl RB1;
    private BaseGUIControl RB2;
    private BaseGUIControl BAR$4;
    private BaseGUIControl PUSH_BUTTON$17;

  /**
   * Each view is created after the buffer or parent it points into, and each redefinition is
   * flagged only after it is created. The screens are declared last, once every variable they bind
   * to exists.
   */
  void init$500()
  {
    NUM_REC01 = Factory.getVarDisplayAcu(NUM_REC01$0, 0, 4, false, null, null, null, "NUM-REC01", false, 4, 0, false, false, false);
    // Five digits allow up to 99999 grid rows.
    GDFIELD_NUMROWS$0 = Factory.getMem(5);
    GDFIELD_NUMROWS = Factory.getVarDisplayAcu(GDFIELD_NUMROWS$0, 0, 5, false, null, null, null, "GDFIELD-NUMROWS", false, 5, 0, false, false, false);

    // GDFIELD-REC is name 40 + type 40 + value 65536 + hex 131072 = 196688 bytes. The hex area
    // holds two characters per value byte (2*65536) and starts at 80 + 65536 = 65616.
    GDFIELD_REC$0 = Factory.getMem(196688);
    GDFIELD_REC = Factory.getVarAlphanum(GDFIELD_REC$0, 0, 196688, false, null, null, null, "GDFIELD-REC", false, false);
    GDFIELD_NAME = Factory.getVarAlphanum(GDFIELD_REC, 0, 40, false, null, null, null, "GDFIELD-NAME", false, false);
    GDFIELD_TYPE = Factory.getVarAlphanum(GDFIELD_REC, 40, 40, false, null, null, null, "GDFIELD-TYPE", false, false);
    GDFIELD_VALUE = Factory.getVarAlphanum(GDFIELD_REC, 80, 65536, false, null, null, null, "GDFIELD-VALUE", false, false);
    // This is a national view over the same 65536 bytes as GDFIELD-VALUE, so writing either one
    // changes the other. setAsRedefines marks it as overlaying that storage.
    GDFIELD_VALUE_N = Factory.getVarNational(GDFIELD_VALUE, 80, 65536, false, null, null, null, "GDFIELD-VALUE-N", false, false);
    GDFIELD_VALUE_N.setAsRedefines();
    GDFIELD_VALUEHEX = Factory.getVarAlphanum(GDFIELD_REC, 65616, 131072, false, null, null, null, "GDFIELD-VALUEHEX", false, false);

    // The backup value and backup hex areas match GDFIELD-VALUE (65536) and GDFIELD-VALUEHEX
    // (131072) byte for byte. If one side grows and the other doesn't, copies between them lose
    // the tail.
    BACK_GDFIELD_VALUE$0 = Factory.getMem(65536);
    BACK_GDFIELD_VALUE = Factory.getVarAlphanum(BACK_GDFIELD_VALUE$0, 0, 65536, false, null, null, null, "BACK-GDFIELD-VALUE", false, false);
    BACK_GDFIELD_VALUE_N = Factory.getVarNational(BACK_GDFIELD_VALUE, 0, 65536, false, null, null, null, "BACK-GDFIELD-VALUE-N", false, false);
    BACK_GDFIELD_VALUE_N.setAsRedefines();
    BACK_GDFIELD_VALUEHEX$0 = Factory.getMem(131072);
    BACK_GDFIELD_VALUEHEX = Factory.getVarAlphanum(BACK_GDFIELD_VALUEHEX$0, 0, 131072, false, null, null, null, "BACK-GDFIELD-VALUEHEX", false, false);

    // GDSTART-REC uses the same shape on a smaller scale: 40 + 40 + 256 + 512 = 848. The hex area
    // starts at 80 + 256 = 336 and is again twice the value size.
    GDSTART_REC$0 = Factory.getMem(848);
    GDSTART_REC = Factory.getVarAlphanum(GDSTART_REC$0, 0, 848, false, null, null, null, "GDSTART-REC", false, false);
    GDSTART_NAME = Factory.getVarAlphanum(GDSTART_REC, 0, 40, false, null, null, null, "GDSTART-NAME", false, false);
    GDSTART_TYPE = Factory.getVarAlphanum(GDSTART_REC, 40, 40, false, null, null, null, "GDSTART-TYPE", false, false);
    GDSTART_VALUE = Factory.getVarAlphanum(GDSTART_REC, 80, 256, false, null, null, null, "GDSTART-VALUE", false, false);
    GDSTART_VALUE_N = Factory.getVarNational(GDSTART_VALUE, 80, 256, false, null, null, null, "GDSTART-VALUE-N", false, false);
    GDSTART_VALUE_N.setAsRedefines();
    GDSTART_VALUEHEX = Factory.getVarAlphanum(GDSTART_REC, 336, 512, false, null, null, null, "GDSTART-VALUEHEX", false, false);

    GDSTART_Y$0 = Factory.getMem(2);
    GDSTART_Y = Factory.getVarDisplayAcu(GDSTART_Y$0, 0, 2, false, null, null, null, "GDSTART-Y", false, 2, 0, false, false, false);

    // One W-GDFIELD row is 103 bytes: name 40, type text 40, offset 5, size 5, type 2, digits 2,
    // scale 2, max text 5, update 1 and protect 1. The fields sit at offsets 0, 40, 80, 85, 90,
    // 92, 94, 96, 101 and 102.
    W_TAB_GDFIELD$0 = Factory.getMem(103);
    W_TAB_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD$0, 0, 103, false, null, null, null, "W-TAB-GDFIELD", false, false);
    // The zero step and zero count go with the setDynamic call at the end of the row. Each child
    // is created and flagged with setInDynamic before that call, and a new child must follow the
    // same order.
    W_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD, 0, 103, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD", false, false);
    W_GDFIELD_NAME = Factory.getVarAlphanum(W_GDFIELD, 0, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-NAME", false, false);
    W_GDFIELD_NAME.setInDynamic();
    W_GDFIELD_TYPE_D = Factory.getVarAlphanum(W_GDFIELD, 40, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE-D", false, false);
    W_GDFIELD_TYPE_D.setInDynamic();
    W_GDFIELD_OFFSET = Factory.getVarDisplayAcu(W_GDFIELD, 80, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-OFFSET", false, 5, 0, false, false, false);
    W_GDFIELD_OFFSET.setInDynamic();
    W_GDFIELD_SIZE = Factory.getVarDisplayAcu(W_GDFIELD, 85, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SIZE", false, 5, 0, false, false, false);
    W_GDFIELD_SIZE.setInDynamic();
    W_GDFIELD_TYPE = Factory.getVarDisplayAcu(W_GDFIELD, 90, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE", false, 2, 0, true, false, false);
    W_GDFIELD_TYPE.setInDynamic();
    W_GDFIELD_DIGITS = Factory.getVarDisplayAcu(W_GDFIELD, 92, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-DIGITS", false, 2, 0, false, false, false);
    W_GDFIELD_DIGITS.setInDynamic();
    W_GDFIELD_SCALE = Factory.getVarDisplayAcu(W_GDFIELD, 94, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SCALE", false, 2, 0, false, false, false);
    W_GDFIELD_SCALE.setInDynamic();
    W_GDFIELD_MAXTEXT = Factory.getVarDisplayAcu(W_GDFIELD, 96, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-MAXTEXT", false, 5, 0, false, false, false);
    W_GDFIELD_MAXTEXT.setInDynamic();
    W_GDFIELD_UPDATE = Factory.getVarDisplayAcu(W_GDFIELD, 101, 1, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-UPDATE", false, 1, 0, false, false, false);
    W_GDFIELD_UPDATE.setInDynamic();
    W_GDFIELD_PROT = Factory.getVarDisplayAcu(W_GDFIELD, 102, 1, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-PROT", false, 1, 0, false, false, false);
    W_GDFIELD_PROT.setInDynamic();
    // This call comes only after all ten children have been flagged.
    W_GDFIELD.setDynamic(null, 0, false);

    // A W-GDSTART row is the W-GDFIELD row without the update and protect bytes: 96 + 5 = 101.
    W_TAB_GDSTART$0 = Factory.getMem(101);
    W_TAB_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART$0, 0, 101, false, null, null, null, "W-TAB-GDSTART", false, false);
    W_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART, 0, 101, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART", false, false);
    W_GDSTART_NAME = Factory.getVarAlphanum(W_GDSTART, 0, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-NAME", false, false);
    W_GDSTART_NAME.setInDynamic();
    W_GDSTART_TYPE_D = Factory.getVarAlphanum(W_GDSTART, 40, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE-D", false, false);
    W_GDSTART_TYPE_D.setInDynamic();
    W_GDSTART_OFFSET = Factory.getVarDisplayAcu(W_GDSTART, 80, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-OFFSET", false, 5, 0, false, false, false);
    W_GDSTART_OFFSET.setInDynamic();
    W_GDSTART_SIZE = Factory.getVarDisplayAcu(W_GDSTART, 85, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SIZE", false, 5, 0, false, false, false);
    W_GDSTART_SIZE.setInDynamic();
    W_GDSTART_TYPE = Factory.getVarDisplayAcu(W_GDSTART, 90, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE", false, 2, 0, true, false, false);
    W_GDSTART_TYPE.setInDynamic();
    W_GDSTART_DIGITS = Factory.getVarDisplayAcu(W_GDSTART, 92, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-DIGITS", false, 2, 0, false, false, false);
    W_GDSTART_DIGITS.setInDynamic();
    W_GDSTART_SCALE = Factory.getVarDisplayAcu(W_GDSTART, 94, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SCALE", false, 2, 0, false, false, false);
    W_GDSTART_SCALE.setInDynamic();
    W_GDSTART_MAXTEXT = Factory.getVarDisplayAcu(W_GDSTART, 96, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-MAXTEXT", false, 5, 0, false, false, false);
    W_GDSTART_MAXTEXT.setInDynamic();
    W_GDSTART.setDynamic(null, 0, false);

    // Each entry is two 4-digit indexes, first and last, 4 + 4 = 8 bytes, filled in with the same
    // dynamic-table order as the rows above.
    W_TAB_GDSTART_REF$0 = Factory.getMem(8);
    W_TAB_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF$0, 0, 8, false, null, null, null, "W-TAB-GDSTART-REF", false, false);
    W_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF, 0, 8, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-REF", false, false);
    W_GDSTART_IDX_INI = Factory.getVarDisplayAcu(W_GDSTART_REF, 0, 4, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-IDX-INI", false, 4, 0, false, false, false);
    W_GDSTART_IDX_INI.setInDynamic();
    W_GDSTART_IDX_END = Factory.getVarDisplayAcu(W_GDSTART_REF, 4, 4, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-IDX-END", false, 4, 0, false, false, false);
    W_GDSTART_IDX_END.setInDynamic();
    W_GDSTART_REF.setDynamic(null, 0, false);

    // This has the same 4-digit width as W-GDSTART-IDX-INI and W-GDSTART-IDX-END, so values can
    // move between them with no truncation.
    IDX_GDSTART$0 = Factory.getMem(4);
    IDX_GDSTART = Factory.getVarDisplayAcu(IDX_GDSTART$0, 0, 4, false, null, null, null, "IDX-GDSTART", false, 4, 0, false, false, false);

    FIELD_TYPE$0 = Factory.getMem(2);
    FIELD_TYPE = Factory.getVarDisplayAcu(FIELD_TYPE$0, 0, 2, false, null, null, null, "FIELD-TYPE", false, 2, 0, false, false, false);

    // The table holds fifteen 17-byte pairs, each a 15-byte name and a 2-digit number: 15*17 =
    // 255. Every pair takes its start value from its own constant.
    W_TAB_VAR_TYPES$0 = Factory.getMem(255);
    W_TAB_VAR_TYPES = Factory.getVarAlphanum(W_TAB_VAR_TYPES$0, 0, 255, false, null, null, null, "W-TAB-VAR-TYPES", false, false);
    VAR_TYPE_ELEM1 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 255, false, null, null, null, "VAR-TYPE-ELEM1", false, false);
    VAR_TYPE_ALPHA1 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 0, 15, false, $262$, null, null, "VAR-TYPE-ALPHA1", false, false);
    VAR_TYPE_NUM1 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 15, 2, false, $37$, null, null, "VAR-TYPE-NUM1", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA2 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 17, 15, false, $263$, null, null, "VAR-TYPE-ALPHA2", false, false);
    VAR_TYPE_NUM2 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 32, 2, false, $38$, null, null, "VAR-TYPE-NUM2", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA3 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 34, 15, false, $264$, null, null, "VAR-TYPE-ALPHA3", false, false);
    VAR_TYPE_NUM3 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 49, 2, false, $39$, null, null, "VAR-TYPE-NUM3", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA4 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 51, 15, false, $265$, null, null, "VAR-TYPE-ALPHA4", false, false);
    VAR_TYPE_NUM4 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 66, 2, false, $40$, null, null, "VAR-TYPE-NUM4", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA5 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 68, 15, false, $266$, null, null, "VAR-TYPE-ALPHA5", false, false);
    VAR_TYPE_NUM5 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 83, 2, false, $41$, null, null, "VAR-TYPE-NUM5", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA6 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 85, 15, false, $267$, null, null, "VAR-TYPE-ALPHA6", false, false);
    VAR_TYPE_NUM6 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 100, 2, false, $42$, null, null, "VAR-TYPE-NUM6", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA7 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 102, 15, false, $268$, null, null, "VAR-TYPE-ALPHA7", false, false);
    VAR_TYPE_NUM7 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 117, 2, false, $43$, null, null, "VAR-TYPE-NUM7", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA8 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 119, 15, false, $269$, null, null, "VAR-TYPE-ALPHA8", false, false);
    VAR_TYPE_NUM8 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 134, 2, false, $44$, null, null, "VAR-TYPE-NUM8", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA9 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 136, 15, false, $270$, null, null, "VAR-TYPE-ALPHA9", false, false);
    VAR_TYPE_NUM9 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 151, 2, false, $45$, null, null, "VAR-TYPE-NUM9", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA10 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 153, 15, false, $271$, null, null, "VAR-TYPE-ALPHA10", false, false);
    VAR_TYPE_NUM10 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 168, 2, false, $46$, null, null, "VAR-TYPE-NUM10", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA11 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 170, 15, false, $272$, null, null, "VAR-TYPE-ALPHA11", false, false);
    VAR_TYPE_NUM11 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 185, 2, false, $47$, null, null, "VAR-TYPE-NUM11", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA12 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 187, 15, false, $273$, null, null, "VAR-TYPE-ALPHA12", false, false);
    VAR_TYPE_NUM12 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 202, 2, false, $48$, null, null, "VAR-TYPE-NUM12", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA13 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 204, 15, false, $274$, null, null, "VAR-TYPE-ALPHA13", false, false);
    VAR_TYPE_NUM13 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 219, 2, false, $49$, null, null, "VAR-TYPE-NUM13", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA14 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 221, 15, false, $275$, null, null, "VAR-TYPE-ALPHA14", false, false);
    VAR_TYPE_NUM14 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 236, 2, false, $50$, null, null, "VAR-TYPE-NUM14", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA15 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 238, 15, false, $276$, null, null, "VAR-TYPE-ALPHA15", false, false);
    VAR_TYPE_NUM15 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 253, 2, false, $85$, null, null, "VAR-TYPE-NUM15", false, 2, 0, false, false, false);
    // The same 255 bytes are seen as 15 entries stepping 17, so VAR-TYPE-ALPHA(n) is the same
    // storage as VAR-TYPE-ALPHAn. Entry 3 starts at (3-1)*17 = 34, where VAR-TYPE-ALPHA3 is
    // placed.
    W_TAB_VAR_TYPES_RED = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 255, false, null, null, null, "W-TAB-VAR-TYPES-RED", false, false);
    VAR_TYPE_ELEM = Factory.getVarAlphanum(W_TAB_VAR_TYPES_RED, 0, 17, false, null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-ELEM", false, false);
    VAR_TYPE_ALPHA = Factory.getVarAlphanum(VAR_TYPE_ELEM, 0, 15, false, null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-ALPHA", false, false);
    VAR_TYPE_NUM = Factory.getVarDisplayAcu(VAR_TYPE_ELEM, 15, 2, false, null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-NUM", false, 2, 0, false, false, false);
    // The table is marked as overlaying W-TAB-VAR-TYPES only after all its children exist.
    W_TAB_VAR_TYPES_RED.setAsRedefines();
    
    // Two digits are enough to index the 15 type entries.
    IND_TYPE$0 = Factory.getMem(2);
    IND_TYPE = Factory.getVarDisplayAcu(IND_TYPE$0, 0, 2, false, null, null, null, "IND-TYPE", false, 2, 0, false, false, false);
    
    CONVERT_NAME$0 = Factory.getMem(10);
    CONVERT_NAME = Factory.getVarAlphanumPrv(CONVERT_NAME$0, 0, 10, false, null, null, null, "CONVERT-NAME", false, false);
    
    // W-CONVERT-PARAMS is a 33-character value followed by offset 5, size 5, type 2, digits 2,
    // scale 2 and a 1-digit flag, at offsets 33, 38, 43, 45, 47 and 49: 33+5+5+2+2+2+1 = 50.
    W_CONVERT_PARAMS$0 = Factory.getMem(50);
    W_CONVERT_PARAMS = Factory.getVarAlphanum(W_CONVERT_PARAMS$0, 0, 50, false, null, null, null, "W-CONVERT-PARAMS", false, false);
    VALUE_NUM_X = Factory.getVarAlphanum(W_CONVERT_PARAMS, 0, 33, false, null, null, null, "VALUE-NUM-X", false, false);
    W_CONV_OFFSET = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 33, 5, false, null, null, null, "W-CONV-OFFSET", false, 5, 0, false, false, false);
    W_CONV_SIZE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 38, 5, false, null, null, null, "W-CONV-SIZE", false, 5, 0, false, false, false);
    W_CONV_TYPE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 43, 2, false, null, null, null, "W-CONV-TYPE", false, 2, 0, false, false, false);
    W_CONV_DIGITS = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 45, 2, false, null, null, null, "W-CONV-DIGITS", false, 2, 0, false, false, false);
    W_CONV_SCALE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 47, 2, false, null, null, null, "W-CONV-SCALE", false, 2, 0, false, false, false);
    W_CONV_NUM_CONV = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 49, 1, false, null, null, null, "W-CONV-NUM-CONV", false, 1, 0, false, false, false);
  
    // RESULT-XMLWALKER is one 408089-byte buffer. Every view below is placed by its offset from
    // the start of that buffer, not from the start of its parent: XML-RETCODE gets 1 and
    // XML-RETSTATUS also starts at 1. The regions are header 0..2043, items 2044..163323, keys
    // 163324..301065, array classes 301066..305165, record-definition counters 305166..305176 and
    // record definitions 305177..408088. Resizing any field means moving every later offset by the
    // same amount.
    RESULT_XMLWALKER$0 = Factory.getMem(408089);
    RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 408089, false, null, null, null, "RESULT-XMLWALKER", false, false);
    XML_GUI_CALLED = Factory.getVarAlphanum(RESULT_XMLWALKER, 0, 1, false, null, null, null, "XML-GUI-CALLED", false, false);
    // XML-RETSTATUS covers bytes 1..2002: a 2-digit code at 1 and a 2000-byte message at 3, so 2 +
    // 2000 = 2002.
    XML_RETSTATUS = Factory.getVarAlphanum(RESULT_XMLWALKER, 1, 2002, false, null, null, null, "XML-RETSTATUS", false, false);
    XML_RETCODE = Factory.getVarDisplayAcu(XML_RETSTATUS, 1, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
    XML_RETMESSAGE = Factory.getVarAlphanum(XML_RETSTATUS, 3, 2000, false, null, null, null, "XML-RETMESSAGE", false, false);
    // The header counters follow the status back to back at 2003, 2011, 2019, 2022, 2025, 2026 and
    // 2028. Three 5-digit occurs numbers follow at 2029, 2034 and 2039, ending at 2044, where the
    // item table starts.
    XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2003, 8, false, null, null, null, "XML-MAXRECLEN", false, 8, 0, false, false, false);
    XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2011, 8, false, null, null, null, "XML-MINRECLEN", false, 8, 0, false, false, false);
    // Three digits reach 999, which covers all 512 items.
    XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2019, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
    XML_ITEM_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 3, false, null, null, null, "XML-ITEM-COUNT", false, 3, 0, false, false, false);
    XML_IN_KEY = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2025, 1, false, null, null, null, "XML-IN-KEY", false, 1, 0, false, false, false);
    XML_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2026, 2, false, null, null, null, "XML-LEVEL", false, 2, 0, false, false, false);
    XML_OCCURS_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2028, 1, false, null, null, null, "XML-OCCURS-LEVEL", false, 1, 0, false, false, false);
    XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2029, 5, false, null, null, null, "XML-OCCURS-NUMBER-1", false, 5, 0, false, false, false);
    XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2034, 5, false, null, null, null, "XML-OCCURS-NUMBER-2", false, 5, 0, false, false, false);
    XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2039, 5, false, null, null, null, "XML-OCCURS-NUMBER-3", false, 5, 0, false, false, false);
    // The item table holds 512 entries of 315 bytes, so it ends at 2044 + 315*512 = 163324,
    // exactly where XML-KEYS begins. Item n starts at 2044 + 315*(n-1); item 3, for example,
    // starts at 2674.
    XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2044, 315, false, null, new int[] { 315 }, new int[] { 512 }, "XML-ITEM", false, false);
    ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 2044, 2, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-LEVEL", false, 2, 0, false, false, false);
    ITEM_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM, 2046, 1, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-ELEMENTARY", false, 1, 0, false, false, false);
    ITEM_NAME = Factory.getVarAlphanum(XML_ITEM, 2047, 60, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-NAME", false, false);
    ITEM_CHILD_NAME = Factory.getVarAlphanum(XML_ITEM, 2107, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-CHILD-NAME", false, false);
    ITEM_PARENT_NAME = Factory.getVarAlphanum(XML_ITEM, 2139, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-PARENT-NAME", false, false);
    ITEM_JNAME = Factory.getVarAlphanum(XML_ITEM, 2171, 60, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-JNAME", false, false);
    ITEM_OFFSET = Factory.getVarDisplayAcu(XML_ITEM, 2231, 6, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OFFSET", false, 6, 0, false, false, false);
    ITEM_TYPE = Factory.getVarAlphanum(XML_ITEM, 2237, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-TYPE", false, false);
    ITEM_JTYPE = Factory.getVarAlphanum(XML_ITEM, 2269, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-JTYPE", false, false);
    ITEM_SIZE = Factory.getVarDisplayAcu(XML_ITEM, 2301, 6, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-SIZE", false, 6, 0, false, false, false);
    ITEM_DIGITS = Factory.getVarDisplayAcu(XML_ITEM, 2307, 2, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-DIGITS", false, 2, 0, false, false, false);
    ITEM_SCALE = Factory.getVarDisplayAcu(XML_ITEM, 2309, 2, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-SCALE", false, 2, 0, false, false, false);
    ITEM_MAXVALUE = Factory.getVarAlphanum(XML_ITEM, 2311, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-MAXVALUE", false, false);
    ITEM_OCCURS_DIM = Factory.getVarDisplayAcu(XML_ITEM, 2343, 1, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-DIM", false, 1, 0, false, false, false);
    // ITEM-OCCURS is the 15 bytes at 2344..2358, split into three 5-digit counts, one per
    // dimension. The item therefore ends at 2359 = 2044 + 315.
    ITEM_OCCURS = Factory.getVarAlphanum(XML_ITEM, 2344, 15, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS", false, false);
    ITEM_OCCURS_1 = Factory.getVarDisplayAcu(ITEM_OCCURS, 2344, 5, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-1", false, 5, 0, false, false, false);
    ITEM_OCCURS_2 = Factory.getVarDisplayAcu(ITEM_OCCURS, 2349, 5, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-2", false, 5, 0, false, false, false);
    ITEM_OCCURS_3 = Factory.getVarDisplayAcu(ITEM_OCCURS, 2354, 5, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-3", false, 5, 0, false, false, false);
    // XML-KEYS is 14 bytes of header (2+2+2+6+2) plus 64 keys of 2152 bytes: 14 + 137728 = 137742.
    // It ends at 301066, where XML-ARRAY-CLASSES starts.
    XML_KEYS = Factory.getVarAlphanum(RESULT_XMLWALKER, 163324, 137742, false, null, null, null, "XML-KEYS", false, false);
    XML_KEY_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 163324, 2, false, null, null, null, "XML-KEY-COUNT", false, 2, 0, false, false, false);
    XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 163326, 2, false, null, null, null, "XML-SEGMENT-T-COUNT", false, 2, 0, false, false, false);
    XML_KEY_IDX = Factory.getVarDisplayAcu(XML_KEYS, 163328, 2, false, null, null, null, "XML-KEY-IDX", false, 2, 0, false, false, false);
    XML_KEY_G_DUPLICATE = Factory.getVarAlphanum(XML_KEYS, 163330, 6, false, null, null, null, "XML-KEY-G-DUPLICATE", false, false);
    XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu(XML_KEYS, 163336, 2, false, null, null, null, "XML-KEY-G-SEGMENTS", false, 2, 0, false, false, false);
    // One key holds name 60, duplicate 6, segment count 2, segment index 2, 16 segments of 70,
    // part count 2 and 16 part names of 60. That is 60+6+2+2+1120+2+960 = 2152, the step given
    // here.
    XML_KEY = Factory.getVarAlphanum(XML_KEYS, 163338, 2152, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY", false, false);
    XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY, 163338, 60, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-NAME", false, false);
    XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY, 163398, 6, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-DUPLICATE", false, false);
    XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEY, 163404, 2, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-SEGMENT-COUNT", false, 2, 0, false, false, false);
    XML_SEGMENT_IDX = Factory.getVarDisplayAcu(XML_KEY, 163406, 2, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-SEGMENT-IDX", false, 2, 0, false, false, false);
    // This is a two-level table: 2152 bytes per key and 70 per segment. Key 2, segment 3 starts at
    // 163408 + 2152 + 2*70 = 165700. A segment is offset 5 + size 5 + name 60 = 70.
    XML_SEGMENT_LIST = Factory.getVarAlphanum(XML_KEY, 163408, 70, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-LIST", false, false);
    XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 163408, 5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);
    XML_SEGMENT_SIZE = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 163413, 5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-SIZE", false, 5, 0, false, false, false);
    XML_SEGMENT_NAME = Factory.getVarAlphanum(XML_SEGMENT_LIST, 163418, 60, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-NAME", false, false);
    XML_KEY_PART_COUNT = Factory.getVarDisplayAcu(XML_KEY, 164528, 2, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-PART-COUNT", false, 2, 0, false, false, false);
    // Part names step 60 inside a key. Sixteen of them starting at 164530 end at 165490 = 163338 +
    // 2152, the start of the next key.
    XML_KEY_PART_NAME = Factory.getVarAlphanum(XML_KEY, 164530, 60, false, null, new int[] { 2152, 60 }, new int[] { 64, 16 }, "XML-KEY-PART-NAME", false, false);
    // The array-class block is a 2-byte count and a 2-byte index, then two 64-entry tables of 32
    // bytes: 4 + 2*2048 = 4100. Entry n of the class table lies exactly 2048 bytes after entry n
    // of the name table (301070 + 2048 = 303118).
    XML_ARRAY_CLASSES = Factory.getVarAlphanum(RESULT_XMLWALKER, 301066, 4100, false, null, null, null, "XML-ARRAY-CLASSES", false, false);
    XML_ARRAY_CLASS_COUNT = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES, 301066, 2, false, null, null, null, "XML-ARRAY-CLASS-COUNT", false, 2, 0, false, false, false);
    XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES, 301068, 2, false, null, null, null, "XML-ARRAY-CLASS-IDX", false, 2, 0, false, false, false);
    XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 301070, 32, false, null, new int[] { 32 }, new int[] { 64 }, "XML-ARRAY-CLASS-CBLNAME", false, false);
    XML_ARRAY_CLASS = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 303118, 32, false, null, new int[] { 32 }, new int[] { 64 }, "XML-ARRAY-CLASS", false, false);
    XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 305166, 5, false, null, null, null, "XML-REC-DEF-LAST-OCCURS", false, 5, 0, false, false, false);
    XML_REC_DEF_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 305171, 3, false, null, null, null, "XML-REC-DEF-IDX", false, 3, 0, false, false, false);
    XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 305174, 3, false, null, null, null, "XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
    // There are 512 record definitions of 201 bytes, so the table ends at 305177 + 102912 =
    // 408089, the full buffer length. Each entry is 2+60+40+5+6+6+6+6+6+1+3+60 = 201.
    XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 305177, 201, false, null, new int[] { 201 }, new int[] { 512 }, "XML-REC-DEF", false, false);
    XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF, 305177, 2, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-LEVEL", false, 2, 0, false, false, false);
    XML_RD_NAME = Factory.getVarAlphanum(XML_REC_DEF, 305179, 60, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-NAME", false, false);
    XML_RD_PIC = Factory.getVarAlphanum(XML_REC_DEF, 305239, 40, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-PIC", false, false);
    XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF, 305279, 5, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-OCCURS", false, 5, 0, false, false, false);
    XML_RD_OCCURS_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305284, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-OCCURS-SIZE", false, 6, 0, false, false, false);
    XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305290, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
    XML_RD_ORIGINAL_OFFSET = Factory.getVarDisplayAcu(XML_REC_DEF, 305296, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-ORIGINAL-OFFSET", false, 6, 0, false, false, false);
    // The two filler sizes are the only size fields here made with the flag after the scale set;
    // the neighbouring size and offset fields leave it false.
    XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305302, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
    XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305308, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-AFTER-FILLER-SIZE", false, 6, 0, true, false, false);
    XML_RD_AFTER_FILLER_USED = Factory.getVarDisplayAcu(XML_REC_DEF, 305314, 1, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-AFTER-FILLER-USED", false, 1, 0, false, false, false);
    XML_RD_PARENT_ITEM_IDX = Factory.getVarDisplayAcu(XML_REC_DEF, 305315, 3, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-PARENT-ITEM-IDX", false, 3, 0, false, false, false);
    XML_RD_REDEFINES = Factory.getVarAlphanum(XML_REC_DEF, 305318, 60, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-REDEFINES", false, false);

    ScrFactory.getGUIEnviroment().setProgName("GIFE");
    // Screen groups get a zero-length buffer because they hold controls, not data.
    this.S_MAIN$0 = Factory.getMem(0);
    // Every control on S_MAIN repeats VIS-S-MAIN, so that one value shows or hides the whole main
    // screen.
    this.S_MAIN = ScrFactory.getControl("S_MAIN", null, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_S_MAIN).endDeclaration();
    this.TAB_FAKE = ScrFactory.getGUITab("TAB_FAKE", this.S_MAIN).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($281$.num().floatValue(), $95$.theValue.floatValue()).setAtLine($279$.num().floatValue()).setAtColumn($280$.num().floatValue()).setId(101.0F).setPrompt(true).setVisible(this.VIS_S_MAIN).setProp("LAYOUT-DATA", $79$).endDeclaration();
    
    // TV1, GD1, GDFIELD, GDSTART, CB_FTYPE and CB_KEYN all report events into the same 25-byte
    // EVENT-STATUS. The number pair passed to setEventProc picks the procedure in this class, so
    // each control needs its own pair.
    this.TV1 = ScrFactory.getGUITreeView("TV1", this.S_MAIN).setStyle("PERMANENT").setStyle("SHOW-LINES").setStyle("LINES-AT-ROOT").setStyle("BUTTONS").setStyle("SHOW-SEL-ALWAYS").setStyle("NO-BOX").setLinesInCell(true).setSizesInCell(true).setSize($283$.num().floatValue(), $94$.theValue.floatValue()).setAtLine($282$.num().floatValue()).setAtColumn($38$.theValue.floatValue()).setId(151.0F).setColorBackground($51$.theValue.intValue()).setPrompt(true).setVisible(this.VIS_S_MAIN).setEventProc(this, 83, 83, this.EVENT_STATUS).setProp("BITMAP-HANDLE", this.H_TREE).setProp("BITMAP-WIDTH", $52$).setProp("EVENT-LIST", $151$).setProp("EVENT-LIST", $166$).setProp("EXCLUDE-EVENT-LIST", $37$).setProp("LAYOUT-DATA", $79$).endDeclaration();
    
    // TAB_C keeps its selected page in TAB-C-PAGE through setUsing. LAYOUT-DATA is the sum of two
    // constants, the same expression used on GD1 and GDFIELD.
    this.TAB_C = ScrFactory.getGUITab("TAB_C", this.S_MAIN).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($281$.num().floatValue(), $284$.num().floatValue()).setAtLine($279$.num().floatValue()).setAtColumn($97$.theValue.floatValue()).setId(102.0F).setPrompt(true).setVisible(this.VIS_S_MAIN).setUsing(this.TAB_C_PAGE, "NO_TABLE").setProp("LAYOUT-DATA", (CobolVar)Factory.getNumLiteral($38$.theValue.add($52$.theValue).intValue(), 18, 0, false)).endDeclaration();
    
    // PAGE1 and PAGE2 are children of S_MAIN. Their controls repeat VIS-PAGE-1 or VIS-PAGE-2, so a
    // page hides completely when its flag is cleared.
    this.PAGE1$0 = Factory.getMem(0);
    this.PAGE1 = ScrFactory.getControl("PAGE1", this.S_MAIN, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_PAGE_1).endDeclaration();
    this.LABEL = ScrFactory.getGUILabel("LABEL", this.PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($42$.theValue.floatValue()).setAtLine($285$.num().floatValue()).setAtColumn($286$.num().floatValue()).setTitle($287$).setPrompt(true).setVisible(this.VIS_PAGE_1).setProp("LAYOUT-DATA", $38$).endDeclaration();
    
    this.LB_A = ScrFactory.getGUILabel("LB_A", this.PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($51$.theValue.floatValue()).setAtLine($285$.num().floatValue()).setAtColumn($288$.num().floatValue()).setTitle($289$).setColor($39$.theValue.intValue()).setPrompt(true).setVisible(this.VIS_PAGE_1).setProp("LAYOUT-DATA", $38$).endDeclaration();
    
    this.LB_H = ScrFactory.getGUILabel("LB_H", this.PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($51$.theValue.floatValue()).setAtLine($285$.num().floatValue()).setAtColumn($290$.num().floatValue()).setTitle($291$).setPrompt(true).setVisible(this.VIS_PAGE_1).setProp("LAYOUT-DATA", $38$).endDeclaration();
    
    // GD1 has a before procedure as well as an event procedure; GDFIELD and GDSTART have only the
    // event procedure.
    this.GD1 = ScrFactory.getGUIGrid("GD1", this.PAGE1).setStyle("PERMANENT").setStyle("ROW-HEADINGS").setStyle("VSCROLL").setStyle("NO-BOX").setSizesInCell(true).setSize($84$.theValue.floatValue(), $294$.theValue.floatValue()).setAtLine($292$.num().floatValue()).setAtColumn($293$.num().floatValue()).setId(152.0F).setColorBackground($51$.theValue.intValue()).setAuto(true).setPrompt(true).setVisible(this.VIS_PAGE_1).setBeforeProc(this, 28, 28).setEventProc(this, 31, 31, this.EVENT_STATUS).setProp("HEADING-COLOR", $78$).setProp("END-COLOR", $44$).setProp("DIVIDER-COLOR", $44$).setProp("CURSOR-FRAME-WIDTH", $37$).setProp("CURSOR-BACKGROUND-COLOR", $50$).setProp("LAYOUT-DATA", (CobolVar)Factory.getNumLiteral($38$.theValue.add($52$.theValue).intValue(), 18, 0, false)).endDeclaration();
    
    this.PAGE2$0 = Factory.getMem(0);
    this.PAGE2 = ScrFactory.getControl("PAGE2", this.S_MAIN, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_PAGE_2).endDeclaration();
    // GDFIELD and GDSTART are declared with the same styles, alignments, colours, padding and
    // event list, so change them together. The repeated ALIGNMENT and EVENT-LIST calls are applied
    // in the order written.
    this.GDFIELD = ScrFactory.getGUIGrid("GDFIELD", this.PAGE2).setStyle("PERMANENT").setStyle("USE-TAB").setStyle("ADJUSTABLE-COLUMNS").setStyle("ADJUSTABLE-ROWS").setStyle("ROW-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("CENTERED-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("HSCROLL").setStyle("NO-BOX").setLinesInCell(true).setSizesInCell(true).setSize($283$.num().floatValue(), $294$.theValue.floatValue()).setAtLine($282$.num().floatValue()).setAtColumn($293$.num().floatValue()).setId(201.0F).setAuto(true).setPrompt(true).setVisible(this.VIS_PAGE_2).setEventProc(this, 32, 32, this.EVENT_STATUS).setProp("ALIGNMENT", $295$).setProp("ALIGNMENT", $295$).setProp("ALIGNMENT", $296$).setProp("ALIGNMENT", $296$).setProp("HEADING-COLOR", $78$).setProp("NUM-ROW-HEADINGS", $38$).setProp("VPADDING", $259$).setProp("END-COLOR", $44$).setProp("DIVIDER-COLOR", $44$).setProp("CURSOR-FRAME-WIDTH", $37$).setProp("CURSOR-BACKGROUND-COLOR", $50$).setProp("ROW-CURSOR-BACKGROUND-COLOR", $47$).setProp("LAYOUT-DATA", (CobolVar)Factory.getNumLiteral($38$.theValue.add($52$.theValue).intValue(), 18, 0, false)).setProp("EVENT-LIST", $132$).setProp("EVENT-LIST", $133$).setProp("EVENT-LIST", $146$).setProp("EVENT-LIST", $147$).setProp("EVENT-LIST", $178$).setProp("EVENT-LIST", $177$).setProp("EXCLUDE-EVENT-LIST", $4$).endDeclaration();
    
    this.S_OPEN$0 = Factory.getMem(0);
    this.S_OPEN = ScrFactory.getControl("S_OPEN", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    this.LABEL$1 = ScrFactory.getGUILabel("LABEL$1", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($297$).setPrompt(true).endDeclaration();
    // CB_FTYPE has both an event procedure for selection changes and an after procedure.
    this.CB_FTYPE = ScrFactory.getGUIComboBox("CB_FTYPE", this.S_OPEN).setStyle("UNSORTED").setStyle("NOTIFY-SELCHANGE").setSizesInCell(true).setSize($46$.theValue.floatValue(), $81$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setId(1000.0F).setPrompt(true).setAfterProc(this, 42, 42).setUsing(this.W_FILE_TYPE, "NO_TABLE").setEventProc(this, 41, 41, this.EVENT_STATUS).setProp("MAX-TEXT", $251$).endDeclaration();
    this.LABEL$2 = ScrFactory.getGUILabel("LABEL$2", this.S_OPEN).setSizesInCell(true).setSizes($48$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($95$.theValue.floatValue()).setTitle($299$).setPrompt(true).endDeclaration();
    // The relative record size spins between the MIN-VAL and MAX-VAL constants and is enabled only
    // through EN-EF-RELRECSIZE.
    this.EF_RELRECSIZE = ScrFactory.getGUIEntryField("EF_RELRECSIZE", this.S_OPEN).setStyle("AUTO-SPIN").setSizesInCell(true).setSizes($44$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($300$.num().floatValue()).setPrompt(true).setEnabled(this.EN_EF_RELRECSIZE).setUsing(this.W_REL_REC_SIZE, "NO_TABLE").setProp("MAX-TEXT", $41$).setProp("MIN-VAL", $37$).setProp("MAX-VAL", $75$).endDeclaration();
    this.LABEL$3 = ScrFactory.getGUILabel("LABEL$3", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($301$).setPrompt(true).endDeclaration();
    this.EF_FPATH = ScrFactory.getGUIEntryField("EF_FPATH", this.S_OPEN).setSizes($96$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setPrompt(true).setAfterProc(this, 89, 89).setUsing(this.W_FILE_PATH, "NO_TABLE").setProp("MAX-TEXT", $60$).endDeclaration();
    // P_BOX and P2_BOX share their title and EN-OPEN-SAVE-BOX. Only their exception values differ,
    // and that is the one thing that tells the two browse buttons apart.
    this.P_BOX = ScrFactory.getGUIPushButton("P_BOX", this.S_OPEN).setSizes($39$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle($302$).setPrompt(true).setEnabled(this.EN_OPEN_SAVE_BOX).setProp("EXCEPTION-VALUE", $247$).endDeclaration();
    this.LABEL$4 = ScrFactory.getGUILabel("LABEL$4", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($303$).setPrompt(true).endDeclaration();
    this.EF_XMLPATH = ScrFactory.getGUIEntryField("EF_XMLPATH", this.S_OPEN).setSizes($96$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setPrompt(true).setAfterProc(this, 90, 90).setUsing(this.W_XML_FILE_PATH, "NO_TABLE").setProp("MAX-TEXT", $60$).endDeclaration();
    this.P2_BOX = ScrFactory.getGUIPushButton("P2_BOX", this.S_OPEN).setSizes($39$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle($302$).setPrompt(true).setEnabled(this.EN_OPEN_SAVE_BOX).setProp("EXCEPTION-VALUE", $248$).endDeclaration();
    this.LABEL$5 = ScrFactory.getGUILabel("LABEL$5", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($304$).setPrompt(true).endDeclaration();
    this.CB_OPENM = ScrFactory.getGUIComboBox("CB_OPENM", this.S_OPEN).setStyle("UNSORTED").setStyle("DROP-LIST").setSizes($46$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setPrompt(true).setUsing(this.W_OPEN_M, "NO_TABLE").endDeclaration();
    this.LABEL$6 = ScrFactory.getGUILabel("LABEL$6", this.S_OPEN).setSizesInCell(true).setSizes($51$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($90$.theValue.floatValue()).setTitle($305$).setPrompt(true).endDeclaration();
    this.CB_CONV = ScrFactory.getGUIComboBox("CB_CONV", this.S_OPEN).setStyle("DROP-LIST").setStyle("UNSORTED").setSizesInCell(true).setSize($47$.theValue.floatValue(), $306$.num().floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($105$.theValue.floatValue()).setPrompt(true).setEnabled(this.EN_CB_CONV).setUsing(this.W_OPEN_CONV, "NO_TABLE").endDeclaration();
    // The OK and Cancel buttons of S_OPEN, S_START and S_FIND use the same two exception values,
    // so one test can serve all three dialogs. The S_FIND confirm button has its own title but the
    // same value.
    this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).setAtColumn($51$.theValue.floatValue()).setTitle($307$).setPrompt(true).setProp("EXCEPTION-VALUE", $49$).endDeclaration();
    this.PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).setAtColumn($92$.theValue.floatValue()).setTitle($308$).setPrompt(true).setProp("EXCEPTION-VALUE", $89$).endDeclaration();
    this.S_START$0 = Factory.getMem(0);
    this.S_START = ScrFactory.getControl("S_START", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    this.LABEL$7 = ScrFactory.getGUILabel("LABEL$7", this.S_START).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($309$).setPrompt(true).endDeclaration();
    this.CB_KEYN = ScrFactory.getGUIComboBox("CB_KEYN", this.S_START).setStyle("DROP-LIST").setStyle("UNSORTED").setStyle("NOTIFY-SELCHANGE").setSize($42$.theValue.floatValue(), $44$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($50$.theValue.floatValue()).setPrompt(true).setUsing(this.W_KEY_N_CB, "NO_TABLE").setEventProc(this, 47, 47, this.EVENT_STATUS).endDeclaration();
    this.LABEL$8 = ScrFactory.getGUILabel("LABEL$8", this.S_START).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($310$.theValue.floatValue()).setTitle($311$).setPrompt(true).endDeclaration();
    this.CB_STARTM = ScrFactory.getGUIComboBox("CB_STARTM", this.S_START).setStyle("UNSORTED").setStyle("DROP-LIST").setSize($42$.theValue.floatValue(), $44$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($312$.theValue.floatValue()).setId(1002.0F).setPrompt(true).setUsing(this.W_START_M, "NO_TABLE").endDeclaration();
    this.G_INDEX$0 = Factory.getMem(0);
    // G_INDEX and G_RELATIVE both sit inside S_START. They are switched only by VIS-START-INDEX
    // and VIS-START-RELATIVE, which each of their controls repeats.
    this.G_INDEX = ScrFactory.getControl("G_INDEX", this.S_START, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_START_INDEX).endDeclaration();
    this.LABEL$9 = ScrFactory.getGUILabel("LABEL$9", this.G_INDEX).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($90$.theValue.floatValue()).setTitle($314$).setPrompt(true).setVisible(this.VIS_START_INDEX).endDeclaration();
    // The key name field is read-only and skipped by the tab key.
    this.EF_KEY_NAME = ScrFactory.getGUIEntryField("EF_KEY_NAME", this.G_INDEX).setStyle("READ-ONLY").setStyle("NO-TAB").setSizes($87$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setPrompt(true).setVisible(this.VIS_START_INDEX).setUsing(this.W_KEY_NAME, "NO_TABLE").endDeclaration();
    this.GDSTART = ScrFactory.getGUIGrid("GDSTART", this.G_INDEX).setStyle("PERMANENT").setStyle("USE-TAB").setStyle("ADJUSTABLE-COLUMNS").setStyle("ADJUSTABLE-ROWS").setStyle("ROW-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("CENTERED-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("HSCROLL").setStyle("NO-BOX").setLinesInCell(true).setSizesInCell(true).setSize($316$.num().floatValue(), $315$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setId(1004.0F).setAuto(true).setPrompt(true).setVisible(this.VIS_START_INDEX).setEventProc(this, 33, 33, this.EVENT_STATUS).setProp("ALIGNMENT", $295$).setProp("ALIGNMENT", $295$).setProp("ALIGNMENT", $296$).setProp("ALIGNMENT", $296$).setProp("HEADING-COLOR", $78$).setProp("NUM-ROW-HEADINGS", $38$).setProp("VPADDING", $259$).setProp("END-COLOR", $44$).setProp("DIVIDER-COLOR", $44$).setProp("CURSOR-FRAME-WIDTH", $37$).setProp("CURSOR-BACKGROUND-COLOR", $50$).setProp("ROW-CURSOR-BACKGROUND-COLOR", $47$).setProp("EVENT-LIST", $132$).setProp("EVENT-LIST", $133$).setProp("EVENT-LIST", $146$).setProp("EVENT-LIST", $147$).setProp("EVENT-LIST", $178$).setProp("EVENT-LIST", $177$).setProp("EXCLUDE-EVENT-LIST", $4$).endDeclaration();
    
    this.G_RELATIVE$0 = Factory.getMem(0);
    this.G_RELATIVE = ScrFactory.getControl("G_RELATIVE", this.S_START, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_START_RELATIVE).endDeclaration();
    this.LABEL$10 = ScrFactory.getGUILabel("LABEL$10", this.G_RELATIVE).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($97$.theValue.floatValue()).setTitle($318$).setPrompt(true).setVisible(this.VIS_START_RELATIVE).endDeclaration();
    // The upper spin limit follows the LAST-KEY-VAL variable, not a constant.
    this.EF_START_KEYVAL = ScrFactory.getGUIEntryField("EF_START_KEYVAL", this.G_RELATIVE).setStyle("AUTO-SPIN").setSizes($45$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($106$.theValue.floatValue()).setId(1003.0F).setPrompt(true).setVisible(this.VIS_START_RELATIVE).setUsing(this.W_KEY_VAL, "NO_TABLE").setProp("MAX-TEXT", $45$).setProp("MIN-VAL", $4$).setProp("MAX-VAL", this.LAST_KEY_VAL).endDeclaration();
    // Both S_START buttons take their line from WIN-START-PB-LINE instead of a literal.
    this.PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", this.S_START).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine(this.WIN_START_PB_LINE).setAtColumn($98$.theValue.floatValue()).setId(1100.0F).setTitle($307$).setPrompt(true).setProp("EXCEPTION-VALUE", $49$).endDeclaration();
    this.PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", this.S_START).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine(this.WIN_START_PB_LINE).setAtColumn($321$.theValue.floatValue()).setTitle($308$).setPrompt(true).setProp("EXCEPTION-VALUE", $89$).endDeclaration();
    
    this.S_FIND$0 = Factory.getMem(0);
    this.S_FIND = ScrFactory.getControl("S_FIND", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    this.CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", this.S_FIND).setSize($322$.num().floatValue(), $82$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($323$).setPrompt(true).setUsing(this.W_CHECK_WRAP, "NO_TABLE").endDeclaration();
    this.CHECK_BOX$1 = ScrFactory.getGUICheckBox("CHECK_BOX$1", this.S_FIND).setSize($322$.num().floatValue(), $80$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($87$.theValue.floatValue()).setTitle($324$).setPrompt(true).setVisible(this.VIS_CHECK_IGNORE).setUsing(this.W_CHECK_IGNORE, "NO_TABLE").endDeclaration();
    // Both find radio buttons write into W-RADIO-FIND under the same group. They differ in group
    // value and exception value.
    this.RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", this.S_FIND).setSize($322$.num().floatValue(), $48$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($325$).setPrompt(true).setUsing(this.W_RADIO_FIND, "NO_TABLE").setProp("GROUP", $37$).setProp("GROUP-VALUE", $37$).setProp("EXCEPTION-VALUE", $249$).endDeclaration();
    // The maximum text length comes from W-FIND-SIZE, not a constant.
    this.EF_FIND_ASCII = ScrFactory.getGUIEntryField("EF_FIND_ASCII", this.S_FIND).setStyle("NO-AUTOSEL").setSizes($101$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($80$.theValue.floatValue()).setId(1001.0F).setPrompt(true).setEnabled(this.EN_EF_FIND_ASCII).setAfterProc(this, 50, 50).setUsing(this.W_ASCII_STRING_FIND, "NO_TABLE").setProp("MAX-TEXT", this.W_FIND_SIZE).setProp("CURSOR", $4$).endDeclaration();
    this.RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", this.S_FIND).setSize($322$.num().floatValue(), $48$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle($327$).setPrompt(true).setUsing(this.W_RADIO_FIND, "NO_TABLE").setProp("GROUP", $37$).setProp("GROUP-VALUE", $38$).setProp("EXCEPTION-VALUE", $250$).endDeclaration();
    // The hex find field forces upper case and takes its format string from W-FORMAT-STR-FIND.
    this.EF_FIND_HEX = ScrFactory.getGUIEntryField("EF_FIND_HEX", this.S_FIND).setStyle("UPPER").setStyle("NO-AUTOSEL").setSizes($101$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($80$.theValue.floatValue()).setId(1002.0F).setPrompt(true).setEnabled(this.EN_EF_FIND_HEX).setAfterProc(this, 51, 51).setUsing(this.W_HEX_STRING_FIND, "NO_TABLE").setProp("FORMAT-STRING", this.W_FORMAT_STR_FIND).setProp("FILL-CHAR", $278$).setProp("CURSOR", $4$).endDeclaration();
    this.PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", this.S_FIND).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine($328$.num().floatValue()).setAtColumn($83$.theValue.floatValue()).setTitle($329$).setPrompt(true).setProp("EXCEPTION-VALUE", $49$).endDeclaration();
    this.PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", this.S_FIND).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine($328$.num().floatValue()).setAtColumn($94$.theValue.floatValue()).setTitle($308$).setPrompt(true).setProp("EXCEPTION-VALUE", $89$).endDeclaration();
    
    this.S_TOOL$0 = Factory.getMem(0);
    this.S_TOOL = ScrFactory.getControl("S_TOOL", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    // The first toolbar button is placed with setAtColumn. Every later control in S_TOOL uses
    // addColumn, so its position is relative to the control before it. Inserting, removing or
    // reordering a control shifts everything after it.
    this.PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).setAtColumn($39$.theValue.floatValue()).setTitle($330$).setPrompt(true).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $37$).setProp("EXCEPTION-VALUE", $228$).endDeclaration();
    // Every button bound to EN-FILE-OPENED is enabled and disabled together by that one flag.
    this.PUSH_BUTTON$7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($331$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $38$).setProp("EXCEPTION-VALUE", $229$).endDeclaration();
    this.BAR = ScrFactory.getGUIBar("BAR", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", $38$).setProp("SHADING", $332$).setProp("SHADING", $107$).endDeclaration();
    this.PUSH_BUTTON$8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($333$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $48$).setProp("EXCEPTION-VALUE", $230$).endDeclaration();
    // The lock check box keeps its state in VAR-CHECK-LOCK and is enabled only through EN-LOCK.
    this.CHECK_LOCK = ScrFactory.getGUICheckBox("CHECK_LOCK", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($334$).setPrompt(true).setEnabled(this.EN_LOCK).setUsing(this.VAR_CHECK_LOCK, "NO_TABLE").setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $83$).setProp("EXCEPTION-VALUE", $246$).endDeclaration();
    this.PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($335$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $39$).setProp("EXCEPTION-VALUE", $231$).endDeclaration();
    this.PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($336$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $40$).setProp("EXCEPTION-VALUE", $232$).endDeclaration();
    this.PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($337$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $41$).setProp("EXCEPTION-VALUE", $233$).endDeclaration();
    this.PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($338$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $42$).setProp("EXCEPTION-VALUE", $234$).endDeclaration();
    this.BAR$1 = ScrFactory.getGUIBar("BAR$1", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", $38$).setProp("SHADING", $332$).setProp("SHADING", $107$).endDeclaration();
    // The three buttons bound to EN-NOT-READ-ONLY follow that flag, while PB_UPD follows EN-UPDATE
    // on its own.
    this.PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($339$).setPrompt(true).setEnabled(this.EN_NOT_READ_ONLY).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $43$).setProp("EXCEPTION-VALUE", $235$).endDeclaration();
    this.PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($340$).setPrompt(true).setEnabled(this.EN_NOT_READ_ONLY).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $51$).setProp("EXCEPTION-VALUE", $245$).endDeclaration();
    this.PB_UPD = ScrFactory.getGUIPushButton("PB_UPD", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($341$).setPrompt(true).setEnabled(this.EN_UPDATE).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $44$).setProp("EXCEPTION-VALUE", $236$).endDeclaration();
    this.PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($342$).setPrompt(true).setEnabled(this.EN_NOT_READ_ONLY).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $45$).setProp("EXCEPTION-VALUE", $237$).endDeclaration();
    this.BAR$2 = ScrFactory.getGUIBar("BAR$2", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", $38$).setProp("SHADING", $332$).setProp("SHADING", $107$).endDeclaration();
    this.PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($343$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $46$).setProp("EXCEPTION-VALUE", $240$).endDeclaration();
    this.PB_FIND_NEXT = ScrFactory.getGUIPushButton("PB_FIND_NEXT", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($344$).setPrompt(true).setEnabled(this.EN_FIND_NEXT).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $47$).setProp("EXCEPTION-VALUE", $241$).endDeclaration();
    this.BAR$3 = ScrFactory.getGUIBar("BAR$3", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", $38$).setProp("SHADING", $332$).setProp("SHADING", $107$).endDeclaration();
    this.RBVIEW$0 = Factory.getMem(0);
    this.RBVIEW = ScrFactory.getControl("RBVIEW", this.S_TOOL, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    // RB1 and RB2 share VAR-RADIO-VIEW, the group constant and the exception value. Only the group
    // value and the bitmap differ, so the handler has to read VAR-RADIO-VIEW to see which view was
    // picked. The height is one constant multiplied by another, computed when this method runs.
    this.RB1 = ScrFactory.getGUIRadioButton("RB1", this.RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.multiply($38$.theValue).floatValue()).addColumn($279$.num().floatValue()).setTitle($289$).setPrompt(true).setEnabled(this.EN_ASCII_HEX).setUsing(this.VAR_RADIO_VIEW, "NO_TABLE").setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $46$).setProp("GROUP", $37$).setProp("GROUP-VALUE", $37$).setProp("EXCEPTION-VALUE", $242$).endDeclaration();
    this.RB2 = ScrFactory.getGUIRadioButton("RB2", this.RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.multiply($38$.theValue).floatValue()).addColumn($279$.num().floatValue()).setTitle($291$).setPrompt(true).setEnabled(this.EN_ASCII_HEX).setUsing(this.VAR_RADIO_VIEW, "NO_TABLE").setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $45$).setProp("GROUP", $37$).setProp("GROUP-VALUE", $38$).setProp("EXCEPTION-VALUE", $242$).endDeclaration();
    this.BAR$4 = ScrFactory.getGUIBar("BAR$4", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", $38$).setProp("SHADING", $332$).setProp("SHADING", $107$).endDeclaration();
    // Like PUSH_BUTTON$6, this button has no enable flag, so nothing in this class can disable it.
    this.PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle($345$).setPrompt(true).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", $49$).setProp("EXCEPTION-VALUE", $37$).endDeclaration();
  }
    /**
     * GIFE program. call() is the entry point and perform() drives its numbered sections.
     */


    /**
     * Copies up to two arguments into the path fields, then runs sections 1 through 90. It returns
     * the value carried by a GOBACK when there is one, otherwise RETURN_CODE. Arguments past the
     * second are ignored.
     */
    public Object call(Object[] args) {
        Version.checkVersion(this);
        // A null or empty argument array skips both copies, and neither path field is written.
        if (args != null && args.length > 0) {
            // The second argument is copied before the first. The order has no effect because the
            // two copies write different fields.
            if (args.length > 1) {
                // A CobolVar argument goes through the CobolVar overload of set. Any other object,
                // null included, goes through the Object overload.
                if (args[1] instanceof CobolVar) {
                    W_XML_FILE_PATH.set((CobolVar) args[1]);
                } else {
                    W_XML_FILE_PATH.set(args[1]);
                }
            }
            if (args[0] instanceof CobolVar) {
                W_FILE_PATH.set((CobolVar) args[0]);
            } else {
                W_FILE_PATH.set(args[0]);
            }
        }
        // Set before perform, so the program name is already registered with the GUI environment
        // while the sections run.
        ScrFactory.getGUIEnviroment().setProgName("GIFE");
        try {
            // Runs the full section range from MAIN (1) through AFT-XMLPATH (90). A normal finish
            // goes on to the RETURN_CODE return below.
            perform(1, 90);
        } catch (GobackException ge) {
            // A GOBACK without a return value falls through to RETURN_CODE, the same as a normal
            // finish.
            if (ge.getReturnValue() != null) {
                CobolVar cv = ge.getReturnValue();
                return cv;
            }
        }
        return RETURN_CODE;
    }

    // Runs the sections from "section" through "lastSection", following GO TO jumps
    public void perform(int section, int lastSection) {
        // Each pass starts the switch at "section". Only a GotoException makes the loop repeat;
        // every other path leaves through break PERFORM. GobackException is not caught here, so a
        // GOBACK in any section propagates out to call().
        PERFORM: while (true) {
            try {
                switch (section) {
                // The cases have no break statements, so after a section runs, control falls into
                // the next case and sections run in numeric order, as consecutive COBOL sections
                // do. The only way to jump to another section is a GotoException.
                case 1: // section MAIN
                    section = MAIN();
                    // The stop check comes after the section has run, so lastSection itself is
                    // always executed. It only tests equality: if lastSection is below the start
                    // section, no check matches and execution runs on through section 90.
                    if (lastSection == 1) {
                        break PERFORM;
                    }
                case 2: // section DISP-USAGE
                    section = DISP_USAGE();
                    if (lastSection == 2) {
                        break PERFORM;
                    }
                case 3: // section SHOW-ABOUT
                    section = SHOW_ABOUT();
                    if (lastSection == 3) {
                        break PERFORM;
                    }
                case 4: // section CHANGE-TAB-PAGE
                    section = CHANGE_TAB_PAGE();
                    if (lastSection == 4) {
                        break PERFORM;
                    }
                case 5: // section SHOW-S-MAIN-VISIBLE
                    section = SHOW_S_MAIN_VISIBLE();
                    if (lastSection == 5) {
                        break PERFORM;
                    }
                case 6: // section SET-KEY-ENV
                    section = SET_KEY_ENV();
                    if (lastSection == 6) {
                        break PERFORM;
                    }
                case 7: // section SET-KEYSTROKE
                    section = SET_KEYSTROKE();
                    if (lastSection == 7) {
                        break PERFORM;
                    }
                case 8: // section SET-DEFAULT-TAB
                    section = SET_DEFAULT_TAB();
                    if (lastSection == 8) {
                        break PERFORM;
                    }
                case 9: // section LOAD-MENU-AND-IMAGE
                    section = LOAD_MENU_AND_IMAGE();
                    if (lastSection == 9) {
                        break PERFORM;
                    }
                case 10: // section ABILITATION-BUTTON
                    section = ABILITATION_BUTTON();
                    if (lastSection == 10) {
                        break PERFORM;
                    }
                case 11: // section ABILITATION-BUTTON-UPDATE
                    section = ABILITATION_BUTTON_UPDATE();
                    if (lastSection == 11) {
                        break PERFORM;
                    }
                case 12: // section ABILITATION-BUTTON-FIND-NEXT
                    section = ABILITATION_BUTTON_FIND_NEXT();
                    if (lastSection == 12) {
                        break PERFORM;
                    }
                case 13: // section ABILITATION-RADIO-VIEW
                    section = ABILITATION_RADIO_VIEW();
                    if (lastSection == 13) {
                        break PERFORM;
                    }
                case 14: // section CLICK-ON-LOCK
                    section = CLICK_ON_LOCK();
                    if (lastSection == 14) {
                        break PERFORM;
                    }
                case 15: // section CLICK-ON-RADIO
                    section = CLICK_ON_RADIO();
                    if (lastSection == 15) {
                        break PERFORM;
                    }
                case 16: // section CHANGE-CURR-GD
                    section = CHANGE_CURR_GD();
                    if (lastSection == 16) {
                        break PERFORM;
                    }
                case 17: // section SET-REGION-COLOR
                    section = SET_REGION_COLOR();
                    if (lastSection == 17) {
                        break PERFORM;
                    }
                case 18: // section SET-GD1-COLUMNS
                    section = SET_GD1_COLUMNS();
                    if (lastSection == 18) {
                        break PERFORM;
                    }
                case 19: // section SET-GDFIELD-COLUMNS
                    section = SET_GDFIELD_COLUMNS();
                    if (lastSection == 19) {
                        break PERFORM;
                    }
                case 20: // section RESET-AND-LOAD-GRID
                    section = RESET_AND_LOAD_GRID();
                    if (lastSection == 20) {
                        break PERFORM;
                    }
                case 21: // section SET-CURSOR-FIRST-CELL
                    section = SET_CURSOR_FIRST_CELL();
                    if (lastSection == 21) {
                        break PERFORM;
                    }
                case 22: // section COLOR-KEY-GRIDS
                    section = COLOR_KEY_GRIDS();
                    if (lastSection == 22) {
                        break PERFORM;
                    }
                case 23: // section LOAD-GRIDS
                    section = LOAD_GRIDS();
                    if (lastSection == 23) {
                        break PERFORM;
                    }
                case 24: // section GD-MODIFY-RECORD-DATA
                    section = GD_MODIFY_RECORD_DATA();
                    if (lastSection == 24) {
                        break PERFORM;
                    }
                case 25: // section UPDATE-REC-BUFFER
                    section = UPDATE_REC_BUFFER();
                    if (lastSection == 25) {
                        break PERFORM;
                    }
                case 26: // section MOVE-STRING-START-TO-REC-BUFFER
                    section = MOVE_STRING_START_TO_REC_BUFFER();
                    if (lastSection == 26) {
                        break PERFORM;
                    }
                case 27: // section GD-INQUIRE-RECORD-DATA
                    section = GD_INQUIRE_RECORD_DATA();
                    if (lastSection == 27) {
                        break PERFORM;
                    }
                case 28: // section GD-BEFORE
                    section = GD_BEFORE();
                    if (lastSection == 28) {
                        break PERFORM;
                    }
                case 29: // section GD-SET-CELL-COLOR
                    section = GD_SET_CELL_COLOR();
                    if (lastSection == 29) {
                        break PERFORM;
                    }
                case 30: // section GD-UNSET-CELL-COLOR
                    section = GD_UNSET_CELL_COLOR();
                    if (lastSection == 30) {
                        break PERFORM;
                    }
                case 31: // section GD-EVENT
                    section = GD_EVENT();
                    if (lastSection == 31) {
                        break PERFORM;
                    }
                case 32: // section GDFIELD-EVENT
                    section = GDFIELD_EVENT();
                    if (lastSection == 32) {
                        break PERFORM;
                    }
                case 33: // section GDSTART-EVENT
                    section = GDSTART_EVENT();
                    if (lastSection == 33) {
                        break PERFORM;
                    }
                case 34: // section VERIFY-HEX-VALUE
                    section = VERIFY_HEX_VALUE();
                    if (lastSection == 34) {
                        break PERFORM;
                    }
                case 35: // section CHANGE-LABEL-COLOR-AND-RADIO
                    section = CHANGE_LABEL_COLOR_AND_RADIO();
                    if (lastSection == 35) {
                        break PERFORM;
                    }
                case 36: // section UPDATE-OFFSET-AND-REGION
                    section = UPDATE_OFFSET_AND_REGION();
                    if (lastSection == 36) {
                        break PERFORM;
                    }
                case 37: // section CREATE-FLOATING-WINDOW
                    section = CREATE_FLOATING_WINDOW();
                    if (lastSection == 37) {
                        break PERFORM;
                    }
                case 38: // section DESTROY-FLOATING-WINDOW
                    section = DESTROY_FLOATING_WINDOW();
                    if (lastSection == 38) {
                        break PERFORM;
                    }
                case 39: // section OPEN-FILE-WINDOW
                    section = OPEN_FILE_WINDOW();
                    if (lastSection == 39) {
                        break PERFORM;
                    }
                case 40: // section CLEAN-GIFE-WINDOW
                    section = CLEAN_GIFE_WINDOW();
                    if (lastSection == 40) {
                        break PERFORM;
                    }
                case 41: // section EV-CBFTYPE
                    section = EV_CBFTYPE();
                    if (lastSection == 41) {
                        break PERFORM;
                    }
                case 42: // section ABILITATION-P-BOX
                    section = ABILITATION_P_BOX();
                    if (lastSection == 42) {
                        break PERFORM;
                    }
                case 43: // section VERIFY-EN-UPDATE
                    section = VERIFY_EN_UPDATE();
                    if (lastSection == 43) {
                        break PERFORM;
                    }
                case 44: // section CLOSE-FILE
                    section = CLOSE_FILE();
                    if (lastSection == 44) {
                        break PERFORM;
                    }
                case 45: // section START-WINDOW
                    section = START_WINDOW();
                    if (lastSection == 45) {
                        break PERFORM;
                    }
                case 46: // section LOAD-GDSTART
                    section = LOAD_GDSTART();
                    if (lastSection == 46) {
                        break PERFORM;
                    }
                case 47: // section EV-CB-KEYN
                    section = EV_CB_KEYN();
                    if (lastSection == 47) {
                        break PERFORM;
                    }
                case 48: // section SET-EF-FIND-MAX-TEXT
                    section = SET_EF_FIND_MAX_TEXT();
                    if (lastSection == 48) {
                        break PERFORM;
                    }
                case 49: // section FIND-WINDOW
                    section = FIND_WINDOW();
                    if (lastSection == 49) {
                        break PERFORM;
                    }
                case 50: // section AFT-EF-FIND-ASCII
                    section = AFT_EF_FIND_ASCII();
                    if (lastSection == 50) {
                        break PERFORM;
                    }
                case 51: // section AFT-EF-FIND-HEX
                    section = AFT_EF_FIND_HEX();
                    if (lastSection == 51) {
                        break PERFORM;
                    }
                case 52: // section FIND-SEARCH
                    section = FIND_SEARCH();
                    if (lastSection == 52) {
                        break PERFORM;
                    }
                case 53: // section SEARCH-IN-GDFIELD
                    section = SEARCH_IN_GDFIELD();
                    if (lastSection == 53) {
                        break PERFORM;
                    }
                case 54: // section INSPECT-STRING-FIND
                    section = INSPECT_STRING_FIND();
                    if (lastSection == 54) {
                        break PERFORM;
                    }
                case 55: // section SET-STRING-FIND-SIZE
                    section = SET_STRING_FIND_SIZE();
                    if (lastSection == 55) {
                        break PERFORM;
                    }
                case 56: // section FIND-NEXT
                    section = FIND_NEXT();
                    if (lastSection == 56) {
                        break PERFORM;
                    }
                case 57: // section INSPECT-STRING-FIND-NEXT
                    section = INSPECT_STRING_FIND_NEXT();
                    if (lastSection == 57) {
                        break PERFORM;
                    }
                case 58: // section FIND-OK-MOVE-CURSOR
                    section = FIND_OK_MOVE_CURSOR();
                    if (lastSection == 58) {
                        break PERFORM;
                    }
                case 59: // section MSG-STRING-NOT-FOUND
                    section = MSG_STRING_NOT_FOUND();
                    if (lastSection == 59) {
                        break PERFORM;
                    }
                case 60: // section FIRST-REC
                    section = FIRST_REC();
                    if (lastSection == 60) {
                        break PERFORM;
                    }
                case 61: // section PREV-REC
                    section = PREV_REC();
                    if (lastSection == 61) {
                        break PERFORM;
                    }
                case 62: // section NEXT-REC
                    section = NEXT_REC();
                    if (lastSection == 62) {
                        break PERFORM;
                    }
                case 63: // section LAST-REC
                    section = LAST_REC();
                    if (lastSection == 63) {
                        break PERFORM;
                    }
                case 64: // section DO-START-FIRST
                    section = DO_START_FIRST();
                    if (lastSection == 64) {
                        break PERFORM;
                    }
                case 65: // section DO-START-LAST
                    section = DO_START_LAST();
                    if (lastSection == 65) {
                        break PERFORM;
                    }
                case 66: // section NEW-OR-CLONE-REC
                    section = NEW_OR_CLONE_REC();
                    if (lastSection == 66) {
                        break PERFORM;
                    }
                case 67: // section UPDATE-REC
                    section = UPDATE_REC();
                    if (lastSection == 67) {
                        break PERFORM;
                    }
                case 68: // section DELETE-REC
                    section = DELETE_REC();
                    if (lastSection == 68) {
                        break PERFORM;
                    }
                case 69: // section IIO-OPEN
                    section = IIO_OPEN();
                    if (lastSection == 69) {
                        break PERFORM;
                    }
                case 70: // section IIO-CLOSE
                    section = IIO_CLOSE();
                    if (lastSection == 70) {
                        break PERFORM;
                    }
                case 71: // section IIO-READ
                    section = IIO_READ();
                    if (lastSection == 71) {
                        break PERFORM;
                    }
                case 72: // section IIO-NEXT
                    section = IIO_NEXT();
                    if (lastSection == 72) {
                        break PERFORM;
                    }
                case 73: // section IIO-PREV
                    section = IIO_PREV();
                    if (lastSection == 73) {
                        break PERFORM;
                    }
                case 74: // section IIO-START
                    section = IIO_START();
                    if (lastSection == 74) {
                        break PERFORM;
                    }
                case 75: // section IIO-WRITE
                    section = IIO_WRITE();
                    if (lastSection == 75) {
                        break PERFORM;
                    }
                case 76: // section IIO-REWRITE
                    section = IIO_REWRITE();
                    if (lastSection == 76) {
                        break PERFORM;
                    }
                case 77: // section IIO-DELETE
                    section = IIO_DELETE();
                    if (lastSection == 77) {
                        break PERFORM;
                    }
                case 78: // section ERROR-IO
                    section = ERROR_IO();
                    if (lastSection == 78) {
                        break PERFORM;
                    }
                case 79: // section LOAD-TV
                    section = LOAD_TV();
                    if (lastSection == 79) {
                        break PERFORM;
                    }
                case 80: // section GEST-OCCURS
                    section = GEST_OCCURS();
                    if (lastSection == 80) {
                        break PERFORM;
                    }
                case 81: // section SVUOTA-OCC-DYN
                    section = SVUOTA_OCC_DYN();
                    if (lastSection == 81) {
                        break PERFORM;
                    }
                case 82: // section TV-ADD-ITEM
                    section = TV_ADD_ITEM();
                    if (lastSection == 82) {
                        break PERFORM;
                    }
                case 83: // section TV-EVENT
                    section = TV_EVENT();
                    if (lastSection == 83) {
                        break PERFORM;
                    }
                case 84: // section TV-SELCHANGE-OK
                    section = TV_SELCHANGE_OK();
                    if (lastSection == 84) {
                        break PERFORM;
                    }
                case 85: // section SELECT-AREA-FIELD
                    section = SELECT_AREA_FIELD();
                    if (lastSection == 85) {
                        break PERFORM;
                    }
                case 86: // section VERIFY-MSG
                    section = VERIFY_MSG();
                    if (lastSection == 86) {
                        break PERFORM;
                    }
                case 87: // section PRESS-BACKSPACE
                    section = PRESS_BACKSPACE();
                    if (lastSection == 87) {
                        break PERFORM;
                    }
                case 88: // section CONVERT-NUM
                    section = CONVERT_NUM();
                    if (lastSection == 88) {
                        break PERFORM;
                    }
                case 89: // section AFT-FPATH
                    section = AFT_FPATH();
                    if (lastSection == 89) {
                        break PERFORM;
                    }
                case 90: // section AFT-XMLPATH
                    section = AFT_XMLPATH();
                    if (lastSection == 90) {
                        break PERFORM;
                    }

                // Reached in two ways: section 90 falls through without matching lastSection, or
                // the start value or a GO TO target lies outside 1..90. Either way the run ends.
                default:
                    break PERFORM;
                }
            } catch (GotoException ge) {
                // GO TO restarts the switch at the target section. lastSection is unchanged, so
                // the run still stops at the original end point. A target outside 1..90 ends the
                // run through default.
                section = ge.parNum;
            } catch (ExitSectionException ese) {
                // EXIT SECTION leaves the whole perform, not just the current section, because the
                // loop is broken instead of falling into the next case.
                break PERFORM;
            }
        }
    }
    
    
    ////////////////////////////
    ////                    ////
    ////        M A I N     ////
    ////                    ////
    ////////////////////////////

    private final int MAIN()
      throws GotoException
    {
      // TH_MAIN records this thread. TH_VERIFY starts at zero, meaning no verify thread exists
      // yet.
      TH_MAIN.set(Factory.getCurrentThreadId());
      TH_VERIFY.setZero();
      
      //// SPLIT PATH AND FILE NAME FROM PARA 1 ////
      
      if (Factory.cmp(W_FILE_PATH.getMemory(),0,256,$346$.getMemory(),0,1) != 0) {
          // PARA 1 FILLED
          Functions.lowerCase(W_FILE_PATH.sub(1,6)).moveTo(W_PARA_HELP);
          // When the first six characters of parameter 1, lowercased, equal $347$, the usage text
          // is shown. W_PARA_OPENFILE then keeps its initial value $4$, so nothing is opened at
          // start-up.
          if (Factory.cmp(W_PARA_HELP.getMemory(),0,6,$347$.getMemory(),0,6) == 0) {
              // DISPLAY USAGE
              DISP_USAGE();
          }
          else {
              W_PARA_OPENFILE.set(1L);
          }
      }
      else {
          // PARA 1 IS NOT SPECIFIED, THEN
          W_FILE_PREFIX.defaultInitialize();
          // Parameter 1 is empty, so a directory prefix is taken from $348$. If that is not
          // defined, $349$ is used instead.
          try {
              W_FILE_PREFIX.set(Factory.acceptFromEnv($348$.toString(),true));
          }
          catch (AcceptException e) {
              this.EXCEPTION_OBJECT = e;
              W_FILE_PREFIX.set(Factory.acceptFromEnv($349$.toString(),false));
          }
          if (Factory.cmp(W_FILE_PREFIX.getMemory(),0,256,$346$.getMemory(),0,1) != 0) {
              // W_FILE_PREFIX FILLED, THEN
              W_CHAR_COUNT1.defaultInitialize();
              // This counts occurrences of $350$ in the prefix. If there are any, the path becomes
              // the prefix up to the first one. Otherwise the separator read from $352$ is tried
              // the same way, and failing that the whole 256 bytes are copied.
              W_FILE_PREFIX.inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{1},new CobolVar[]{$350$},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
              if (W_CHAR_COUNT1.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
                  W_FILE_PATH.string(new CobolVar[]{W_FILE_PREFIX},new CobolVar[]{$350$},new boolean[]{false},null);
              }
              else {
                  // READ THE PATH SEPARATOR FROM THE ENVIRONMENT
                  try {
                      RETURN_CODE.set((Object) Factory.call("C$GETENV",null,new Object[]{$352$.byVal(),W_PATH_SEP.byRef()}));
                  } catch (CallOverflowException e) { throw new WrapperException(e); }
                  W_FILE_PREFIX.inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{1},new CobolVar[]{W_PATH_SEP},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
                  if (W_CHAR_COUNT1.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
                      W_FILE_PATH.string(new CobolVar[]{W_FILE_PREFIX},new CobolVar[]{W_PATH_SEP},new boolean[]{false},null);
                  }
                  else {
                      System.arraycopy(W_FILE_PREFIX.getMemory(),0,W_FILE_PATH.getMemory(),0,256);
                  }
              }

          }
      }

      //// ENABLE THE OPEN/SAVE BOX ACCORDING TO THE TERMINAL ABILITIES ////
  
      ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
      // The byte at offset 34 of TERMINAL_ABILITIES decides the setting: when it equals $8$, the
      // open/save box is disabled.
      if (FILLER$963.compareTo($8$) == 0) {
          EN_OPEN_SAVE_BOX.setZero();
      }
      else {
          EN_OPEN_SAVE_BOX.set(1L); 
      }
  
      /*****SET AND UNSET THE NEEDED ENV VARS *******/
      
      Factory.setEnv($353$.toString(),$89$.toString());
      
      try {
          RETURN_CODE.set((Object) Factory.call("C$UNSET",null,new Object[]{$355$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("C$UNSET",null,new Object[]{$356$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("C$UNSET",null,new Object[]{$357$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      
      
      /*****ACCEPT THE VARIOUS VARS FROM ENV SETTING DEFAULTS IN CASE NOT DEFINED*******/
      
      // INITIAL FILE TYPE SETTINGS
      try {
          W_FILE_TYPE.set(Factory.acceptFromEnv($358$.toString(),true));
      }
      // ERROR ACCESSING ENV VAR
      catch (AcceptException e) {
          this.EXCEPTION_OBJECT = e;
          // A missing variable falls back to $359$, copied over all 50 bytes of W_FILE_TYPE.
          Factory.cp($359$.getMemory(),W_FILE_TYPE.getMemory(),0,50);
      }
  
      // INITIAL OPEN CONVERSION SETTING BASED ON ENV VAR
      try {
          W_VAR_ENV_X.set(Factory.acceptFromEnv($360$.toString(),true));
          // ONLY KNOWN W-OPEN-CONV VALUES ARE TAKEN, OTHERWISE THE DEFAULT IS USED
          if (Functions.lowerCase(W_VAR_ENV_X).compareTo($362$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($363$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($364$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($365$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($362$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($366$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($367$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($368$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($369$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($370$) != 0)
              Factory.cp($361$.getMemory(),W_OPEN_CONV.getMemory(),0,7);
          else
              Functions.lowerCase(W_VAR_ENV_X).moveTo(W_OPEN_CONV);
      }      
      // ERROR ACCESSING ENV VAR
      catch (AcceptException e) {
          this.EXCEPTION_OBJECT = e;
          Factory.cp($361$.getMemory(),W_OPEN_CONV.getMemory(),0,7);
      }
    
      // INITIAL RECORD DIMENSION (IF NOT SET DEFAULT IS 1 BYTE)
      try {
          W_VAR_ENV_X.set(Factory.acceptFromEnv($371$.toString(),true));
          // The value is converted to a number. Anything above $75$ becomes 65536. When the
          // variable is undefined, the size defaults to 1, and no lower limit is applied.
          W_VAR_ENV_X.moveConv(W_REL_REC_SIZE);
          // LIMIT THE RECORD SIZE
          if (W_REL_REC_SIZE.theValue.lnUnscValue > $75$.theValue.lnUnscValue)
  	        W_REL_REC_SIZE.set(65536L);
      }
      catch (AcceptException e) {
          this.EXCEPTION_OBJECT = e;
          W_REL_REC_SIZE.set(1L);
      }
  
      // Without the property the open mode is $374$. Setting veltera.gife.open_mode_io to true
      // selects $375$, which opens in I-O mode.
      if (!Config.getProperty("veltera.gife.open_mode_io",false)) {
  	    Factory.cp($374$.getMemory(),W_OPEN_M.getMemory(),0,5);
  	 }
      else {
          // OPEN IN I-O MODE
          Factory.cp($375$.getMemory(),W_OPEN_M.getMemory(),0,5);
      }
    
  
      SET_KEYSTROKE();
       /////// define win main begin ///////////
      synchronized(ScrFactory.getGUIEnviroment()) {
          // The main window is built hidden under the GUI environment lock. It is made visible
          // only after the menu, bars, screen and optional file open are complete.
          ScrFactory.getGUIDisplayWindow("STANDARD")
          	.setGraphical(true)
          	.setSize($376$.num().floatValue(),$377$.num().floatValue())
          	.setTitle($224$)
          	.setTitlePosition(2)
          	.setBackLow(true)
          	.setVisible(false)
          	.setControlFont(SMALL_FONT)
          	.setResizable(true)
          	.setMinSize($377$)
                        .setMinLines($376$)
                        .setLayoutManager(LM_RESIZE)
          	.setHandle(WIN_MAIN)
          	.endDisplay();
      }
       /////// define win main end ///////////
          
      LOAD_MENU_AND_IMAGE();
      
      // MAIN MENU 
      try {
          // The menu is created into H_MENU first. The two $42$ calls after it use that handle, so
          // they must come later.
          RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(), $238$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[]{$42$.byVal(), H_MENU.byRef(),$246$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      
      //// BUILD TOOL BAR AND STATUS BAR ////
      ScrFactory.getGUIDisplayToolBar()
      	.setCellHeight($46$)
      	.setCellWidth($46$)
      	.setLines($39$.theValue.floatValue())
      	.setStyle("MOVEABLE")
      	.setHandle(H_TOOLBAR)
      	.endDisplay();
      // S_TOOL is displayed inside H_TOOLBAR, so the toolbar must exist first.
      ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(S_TOOL,H_TOOLBAR),H_TOOLBAR)
      	  .endDisplay();
      // Each panel property is given twelve values in panel order. Keep the width, style,
      // alignment and text lists the same length so they stay aligned panel by panel.
      ScrFactory.getGUIEnviroment().display(
          ScrFactory.getGUIStatusBar("STATUS-BAR",(BaseGUIControl)null)
          .setOperationTime("DISPLAY")
          .setStyle("GRIP")
          .setProp("PANEL-WIDTHS",$44$)
          .setProp("PANEL-WIDTHS",$83$)
          .setProp("PANEL-WIDTHS",$48$)
          .setProp("PANEL-WIDTHS",$46$)
          .setProp("PANEL-WIDTHS",$48$)
          .setProp("PANEL-WIDTHS",$46$)
          .setProp("PANEL-WIDTHS",$48$)
          .setProp("PANEL-WIDTHS",$46$)
          .setProp("PANEL-WIDTHS",$48$)
          .setProp("PANEL-WIDTHS",$46$)
          .setProp("PANEL-WIDTHS",$52$)
          .setProp("PANEL-WIDTHS",$107$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-STYLE",$37$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$380$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$380$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$380$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-ALIGNMENT",$379$)
          .setProp("PANEL-TEXT",$381$)
          .setProp("PANEL-TEXT",$382$)
          .setProp("PANEL-TEXT",$383$)
          .setProp("PANEL-TEXT",$382$)
          .setProp("PANEL-TEXT",$384$)
          .setProp("PANEL-TEXT",$382$)
          .setProp("PANEL-TEXT",$385$)
          .setProp("PANEL-TEXT",$382$)
          .setProp("PANEL-TEXT",$386$)
          .setProp("PANEL-TEXT",$382$)
          .setProp("PANEL-TEXT",$387$)
          .setProp("PANEL-TEXT",$382$)
          .setHandle(HST)
          ).endDisplay();
          
      // All view flags start at zero and page 1 is selected before S_MAIN is first displayed.
      VIS_PAGE_1.setZero();
      VIS_PAGE_2.setZero();
      VIS_S_MAIN.setZero();
      TAB_C_PAGE.set(1L);
      CURRENT_PAGE.set(1L);
      ScrFactory.getGUIEnviroment().display(S_MAIN ).endDisplay();
      ScrFactory.getGUIEnviroment().modifyControl(TAB_C )
          .modifyUsing(TAB_C_PAGE,"NO_TABLE")
          .modifyProp("TAB-TO-ADD",$388$)
          .modifyProp("TAB-TO-ADD",$389$)
          .endModify();
      ScrFactory.getGUIEnviroment().modifyControl(TAB_FAKE )
          .modifyProp("TAB-TO-ADD",$390$)
          .endModify();
          
      SET_GD1_COLUMNS();
      SET_GDFIELD_COLUMNS();
    
      // A file named in parameter 1 is opened before the window appears. If F differs from $4$,
      // the open counts as done. Otherwise the open dialog is offered instead.
      if (W_PARA_OPENFILE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
          IIO_OPEN();
  	    if (F.tolong() != $4$.theValue.lnUnscValue) {
              W_OPEN_FILE_OK.set(1L);
              SHOW_S_MAIN_VISIBLE();
          }
          else {
              OPEN_FILE_WINDOW();
              // a file opened from the dialog is shown, as on File > Open
              if (W_OPEN_FILE_OK.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                  SHOW_S_MAIN_VISIBLE();
              }
          }
      }
  
      // Showing the window only now prevents a partly built screen from being seen.
      ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN )
          .modifyVisible(true)
          .endModify();
      
      ////////////////////////
      ////                ////
      ////    F O R E V E R  ////
      ////                ////
      ////////////////////////
    
      while (true) {
        // This test comes before the accept, so it acts on the CRT_STATUS left by the previous
        // pass. VERIFY_EN_UPDATE runs before S_MAIN is destroyed, and the two bitmap handles are
        // released with $38$ before the program stops.
        if (CRT_STATUS.theValue.lnUnscValue == $89$.theValue.lnUnscValue) {
          VERIFY_EN_UPDATE();
          ScrFactory.getGUIEnviroment().destroy(S_MAIN );
          try {
              RETURN_CODE.set((Object) Factory.call("w$bitmap",null,new Object[]{$38$.byVal(), H_TOOL.byRef()}));
          } catch (CallOverflowException e) { throw new WrapperException(e); }
          try {
              RETURN_CODE.set((Object) Factory.call("w$bitmap",null,new Object[]{$38$.byVal(),H_TREE.byRef()}));
          } catch (CallOverflowException e) { throw new WrapperException(e); }
          // The loop has no other exit: finalize runs, then StopRunException ends the run unit
          // with RETURN_CODE, which at this point holds the result of the last w$bitmap call.
          finalize();
          throw new StopRunException(RETURN_CODE.toint());
        }
  
        if (VIS_S_MAIN.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
            ACCEPT_CONTROL.set(4L);
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // The accept on S_MAIN is bound to TH_VERIFY through setThread, so a message
                    // from the verify thread can end the accept and arrive as CRT_STATUS 95. The
                    // do-while repeats until the runtime reports the accept as terminated. Events
                    // whose action is 2 skip responseAccept and manageAcceptException.
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                            ScrFactory.getGUIEnviroment(),
                            ScrFactory.getGUIEnviroment().setThread(TH_VERIFY, false).accept(CRT_STATUS,
                                    SCREEN_CONTROL, EVENT_STATUS, null, null, S_MAIN, true, null,
                                    accept, false),
                            true, false);
                    if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
                            EVENT_STATUS, accept) != 2 ) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS, null, accept, true );
                    }
                } while( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                            SCREEN_CONTROL, EVENT_STATUS, null, accept, true ));
  
            }
            catch (AcceptException e) {
                this.EXCEPTION_OBJECT = e;
            }
        }
        else {
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // With S_MAIN not visible there are no fields to accept, so a NullControl at
                    // line and column $391$ is used to wait for menu, toolbar and status events
                    // only.
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, 
                            EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory
                            .getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, 
                                            EVENT_STATUS, null, null, NullControl
                                            .getInstance().setAtLine($391$.theValue
                                            .floatValue()).setAtColumn($391$.theValue
                                            .floatValue()), true, null, accept, false),
                            true, false);
                    if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
                            EVENT_STATUS, accept) != 2 ) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS, null, accept, true );
                    }
                } while( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                            SCREEN_CONTROL, EVENT_STATUS, null, accept, true ));
            }
            catch (AcceptException e) {
                this.EXCEPTION_OBJECT = e;
            }
        }
          
        switch (CRT_STATUS.toint()) {
            
            case 1: // ABOUT
              GD_SET_CELL_COLOR();
              SHOW_ABOUT();
              break;
            
            // MESSAGE FROM THE VERIFY THREAD
            case 95: 
              try {
                  // A failing receive or wait is swallowed, so TH_VERIFY keeps its value and the
                  // selection handling below is skipped.
                  Factory.receive(TH_VERIFY,MSG1,false,null,null,null,null);
                  // Only a message whose first byte equals $253$ is answered. Any other message is
                  // consumed and ignored.
                  if (Factory.cmp(MSG1.getMemory(),0,1,$253$.getMemory(),0,1) == 0) {
                      // ANSWER THE VERIFY THREAD
                      Factory.send(TH_VERIFY,$254$,false);
                      // WAIT FOR THE VERIFY THREAD TO END AND SET THE VERIFY THREAD TO ZERO
                      try {
                          Factory.waitEnd(TH_VERIFY,false,null,null,null,null);
                      }
                      catch (ThreadException e) {
                      }
                      // Zeroing TH_VERIFY after waitEnd marks that no verify thread is running.
                      // The tree selection is re-read only after the thread has ended.
                      TH_VERIFY.setZero();
                      ScrFactory.getGUIEnviroment().inquireControl(TV1)
                          .getUsing(W_EV_ITEM_SEL,"NO_TABLE")
                          .endInquire();
                      TV_SELCHANGE_OK();
                  }
              }
              catch (ThreadException e) {
              }
              break;
              
            case 96: 
              // An EVENT_TYPE of $43$ only changes the tab page and leaves before the control
              // check below.
              if (EVENT_TYPE.num().compareTo($43$.theValue) == 0) {
                  CHANGE_TAB_PAGE();
                  break;
              }
              if ((EVENT_TYPE.num().compareTo($178$.theValue) == 0 || EVENT_TYPE.num().compareTo($177$.theValue) == 0) &&
                  EVENT_CONTROL_ID.tolong() == $228$.theValue.lnUnscValue) {
                  // For event types $178$ or $177$ on control $228$, CONTROL_ID is set to 151 so
                  // that the next accept puts the focus on that control.
                  CONTROL_ID.set(151L);
              }
              break;
              
              case 101:
                  // Focus keys do nothing unless a file is open.
                  if (EN_FILE_OPENED.theValue.lnUnscValue != $37$.theValue.lnUnscValue) break;
                  
                  // MOVE THE FOCUS BETWEEN CONTROLS WHILE A FILE IS OPEN
                  switch (CONTROL_ID.toint()) {
                      
                      case 101:
                          CONTROL_ID.set(102L);
                          break;
                          
                      case 102:
                          CONTROL_ID.set(101L);
                          break; 
                          
                      case 151:
                          if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                              // In this branch the grid is switched only when CURR_GD equals $38$.
                              // Case 102 makes the mirrored test against $37$, so the two keys do
                              // not behave identically on 151 and 152.
                              if (CURR_GD.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
                                  CHANGE_CURR_GD();
                              }
                              CONTROL_ID.set(152L);
                              break;
                          }
                          CONTROL_ID.set(201L);
                          break;
                          
                      case 152:
                          if (CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                              CHANGE_CURR_GD();
                          }
                          else {
                              GD_SET_CELL_COLOR();
                              CONTROL_ID.set(151L);
                          }
                          break;
                          
                      case 201:
                          CONTROL_ID.set(151L);
                          break;
                  }
                  break;
      
                case 102:
                    if (EN_FILE_OPENED.theValue.lnUnscValue != $37$.theValue.lnUnscValue) break;
                    // MOVE THE FOCUS BETWEEN CONTROLS WHILE A FILE IS OPEN
                    switch (CONTROL_ID.toint()) {
                        
                        case 101:
                            CONTROL_ID.set(102L);
                            break;
                            
                        case 102:
                            CONTROL_ID.set(101L);
                            break; 
                            
                        case 151:
                            if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                                if (CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                                    CHANGE_CURR_GD();
                                }
                                CONTROL_ID.set(152L);
                                break; 
                            }
                            CONTROL_ID.set(201L);
                            break;
                            
                        case 152:
                            if (CURR_GD.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
                                CHANGE_CURR_GD();
                            }
                            else {
                                GD_SET_CELL_COLOR();
                                CONTROL_ID.set(151L);
                            }
                            break;
                            
                        case 201:
                            CONTROL_ID.set(151L);
                            break;
                    } // END EVALUATE
                    break;
                                          
                case 201: // OPEN FILE
                    // Cell colours are reset only when a file is already open, before the open
                    // dialog replaces it.
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        GD_SET_CELL_COLOR();
                    }
                    OPEN_FILE_WINDOW();
                    // S_MAIN is shown only if the dialog reports a successful open. Otherwise the
                    // current view stays as it is.
                    if (W_OPEN_FILE_OK.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        SHOW_S_MAIN_VISIBLE();
                    }
                    break;                                      
                    
                case 202: // CLOSE FILE
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        CLOSE_FILE();
                        CLEAN_GIFE_WINDOW();
                    }
                    break;
                    
                case 204: // START
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        START_WINDOW();
                    }
                    break;
                    
                case 205: // FIRST REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        FIRST_REC();
                    }
                    break;
                    
                case 206: // PREV REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        PREV_REC();
                    }
                    break;
                    
                case 207: // NEXT REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        NEXT_REC();
                    }
                    break;
                    
                case 208: // LAST REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        LAST_REC();
                    }
                    break;
                    
                case 209:
                // New and clone share one handler and need an open file that is not read-only.
                case 221: // NEW OR CLONE
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_NOT_READ_ONLY.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        NEW_OR_CLONE_REC();
                    }
                    break;
                    
                case 210: // UPDATE
                    // Update additionally requires EN_UPDATE, not only an open file.
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        UPDATE_REC();
                    }
                    break;
                  
                case 211: // DELETE
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_NOT_READ_ONLY.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        GD_SET_CELL_COLOR();
                        DELETE_REC();
                    }
                    break;
                    
                case 212:
                    VAR_RADIO_VIEW.set(1L);
                    CLICK_ON_RADIO();
                    break;
                    
                case 213:
                      VAR_RADIO_VIEW.set(2L);
                      CLICK_ON_RADIO();
                    break;
                    
                case 214: // FIND OPEN WIN
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        FIND_WINDOW();
                        // Either of the two RES_SEARCH results enables Find Next and marks the
                        // next search as the first one. The search itself runs at once only on tab
                        // page $37$.
                        if (RES_SEARCH.theValue.lnUnscValue == $37$.theValue.lnUnscValue || 
                            RES_SEARCH.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
                            EN_FIND_NEXT.set(1L);
                            ABILITATION_BUTTON_FIND_NEXT();
                            FIRST_FIND_NEXT.set(1L);
                            if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                                FIND_NEXT();
                            }
                        } else {
                              SET_STRING_FIND_SIZE();
                              // With no search result, Find Next stays enabled only when the
                              // search string size differs from $4$.
                              if (STRING_FIND_SIZE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
                                  EN_FIND_NEXT.setZero();
                                  ABILITATION_BUTTON_FIND_NEXT();
                              } else {
                                  EN_FIND_NEXT.set(1L);
                                  ABILITATION_BUTTON_FIND_NEXT();
                                }   
                        }
    
                    }
                    break;
                    
                case 215: // FIND NEXT
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_FIND_NEXT.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                          FIND_NEXT();
                    }
                    break;
                    
                case 220:
                    // Switching to page 2 happens only from page $37$. Any other page ignores this
                    // key.
                    if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        TAB_C_PAGE.set(2L);
                        CHANGE_TAB_PAGE();
                    }
                    break;
                    
                case 216: // VIEW CHOSEN WITH THE RADIO BUTTONS
                      // The view is taken from the radio group RB1 at the time of the event, not
                      // from a fixed value as in cases 212 and 213.
                      ScrFactory.getGUIEnviroment().inquireControl(RB1)
                          .getUsing(VAR_RADIO_VIEW,"NO_TABLE")
                          .endInquire();
                      CLICK_ON_RADIO();
                    break;
                    
    
                case 217: // BACK SPACE
                    // Backspace is handled only while the focus is on control $257$.
                    if (CONTROL_ID.tolong() == $257$.theValue.lnUnscValue) {
                        PRESS_BACKSPACE();
                    }
                    break;
                    
                case 222: // LOCK/UNLOCK
                    // Lock and unlock act only when EN_LOCK equals $37$.
                    if (EN_LOCK.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                      CLICK_ON_LOCK();
                    }
                    break;
              
          }
        }
    
      
    }
  private byte[] FIRST_LOAD_GRID$0 = Factory.getMem(1);
  private NumericVar FIRST_LOAD_GRID = Factory.getVarDisplayAcu(FIRST_LOAD_GRID$0, 0, 1, false,
      null, null, null, "FIRST-LOAD-GRID", false, 1, 0, false, false, false);
  private byte[] W_ASCII_STRING_START$0 = Factory.getMem(256);
  private PicX W_ASCII_STRING_START = Factory.getVarAlphanumPrv(W_ASCII_STRING_START$0, 0, 256,
      false, null, null, null, "W-ASCII-STRING-START", false, false);
  private byte[] GDFIELD_CURSORX$0 = Factory.getMem(5);
  private NumericVar GDFIELD_CURSORX = Factory.getVarDisplayAcu(GDFIELD_CURSORX$0, 0, 5, false,
      null, null, null, "GDFIELD-CURSORX", false, 5, 0, false, false, false);
  private byte[] GDFIELD_FIRSTVIEW$0 = Factory.getMem(1);
  private NumericVar GDFIELD_FIRSTVIEW = Factory.getVarDisplayAcu(GDFIELD_FIRSTVIEW$0, 0, 1,
      false, GIFE.$4$, null, null, "GDFIELD-FIRSTVIEW", false, 1, 0, false, false, false);
  private BaseGUIControl S_MAIN;
  private BaseGUIControl TAB_C;
  private BaseGUIControl GDFIELD;

  /**
   * Never returns normally: after the message box it finalizes and ends the run with RETURN_CODE
   * as the exit status, so callers must not expect to continue.
   */
  private final int DISP_USAGE() throws GotoException {
    ScrFactory.getGUIMessageBox().setText("" + $393$ + $394$ + $395$).setTitle($226$).show(null);
    finalize();
    throw new StopRunException(RETURN_CODE.toint());
  }

  private final int SHOW_ABOUT() throws GotoException {
    // MSG_DESC is cleared for the same reason before the three parts are appended. No delimiters
    // are given, so each part is appended whole.
    MSG_DESC.defaultInitialize();
    MSG_DESC.string(new CobolVar[] {$224$, $394$, $225$}, new CobolVar[] {null, null,
        null}, new boolean[] {false, false, false}, null);
    ScrFactory.getGUIMessageBox().setText("" + MSG_DESC).setTitle($226$).show(null);
    return 0;
  }

  private final int CHANGE_TAB_PAGE() throws GotoException {
    // While FLAG_TV_LOADED equals $4$ the tab change is refused: the tab is forced back to page 1
    // and a message explains why, instead of switching pages.
    if (FLAG_TV_LOADED.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
      GD_SET_CELL_COLOR();
      if (FLAG_UNSUPPORTED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox().setText("" + $396$).setTitle($226$).show(null);
      } else {
        ScrFactory.getGUIMessageBox().setText("" + $397$).setTitle($226$).show(null);
      }
      TAB_C_PAGE.set(1L);
      ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE")
          .endModify();
      // Control 152 gets focus on page 1; control 201 is used for the other page (see the else
      // branch below).
      CONTROL_ID.set(152L);
    } else {
      VERIFY_EN_UPDATE();
      if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
        VIS_PAGE_1.set(1L);
        VIS_PAGE_2.setZero();
        CONTROL_ID.set(152L);
        EN_ASCII_HEX.set(1L);
      } else {
        VIS_PAGE_1.setZero();
        VIS_PAGE_2.set(1L);
        CONTROL_ID.set(201L);
        EN_ASCII_HEX.setZero();
      }
      // CURRENT_PAGE records the page actually shown, for later comparison with TAB_C_PAGE.
      TAB_C_PAGE.moveTo(CURRENT_PAGE);
      ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
      if (GDFIELD_FIRSTVIEW.theValue.lnUnscValue == $4$.theValue.lnUnscValue
          && TAB_C_PAGE.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
        // Runs once, on the first visit to the page matching $38$ while GDFIELD_FIRSTVIEW equals
        // $4$. The cursor column is read back and applied as both cursor and horizontal scroll, so
        // the grid opens scrolled to the cursor.
        ScrFactory.getGUIEnviroment().inquireControl(GDFIELD).getProp("CURSOR-X", GDFIELD_CURSORX)
            .endInquire();
        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", GDFIELD_CURSORX)
            .modifyProp("HSCROLL-POS", GDFIELD_CURSORX).endModify();
        // Clearing the first-view condition stops later tab switches from resetting the scroll
        // position.
        GDFIELD_FIRSTVIEW.set(1L);
      }
      ABILITATION_RADIO_VIEW();
    }
    return 0;
  }

  private final int SHOW_S_MAIN_VISIBLE() throws GotoException {
    WIN_TITLE.defaultInitialize();
    // W_CONT is reset first so the count the inspect stores in it starts from zero and does not
    // build on an earlier call.
    W_CONT.defaultInitialize();
    // W_FILE_PATH is copied only up to the $346$ delimiter. The title is then cut to the first
    // W_CONT characters, so the window title drops the padding that follows the path.
    WIN_TITLE.string(new CobolVar[] {$224$, $398$, W_FILE_PATH}, new CobolVar[] {null,
        null, $346$}, new boolean[] {false, false, true}, null);
    WIN_TITLE.inspect(new NumericVar[] {W_CONT}, new int[] {4}, new CobolVar[] {null},
        new CobolVar[] {$346$}, new CobolVar[] {null}, new boolean[] {true});
    ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN)
        .modifyTitle(WIN_TITLE.sub(1, W_CONT.theValue.intValue())).endModify();
    VIS_S_MAIN.set(1L);
    W_RADIO_FIND.set(1L);
    if (FLAG_TV_LOADED.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
      TAB_C_PAGE.set(1L);
      CURRENT_PAGE.set(1L);
      ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE")
          .endModify();
    }
    if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
      VIS_PAGE_1.set(1L);
      VIS_PAGE_2.setZero();
      CONTROL_ID.set(152L);
    } else {
      VIS_PAGE_1.setZero();
      VIS_PAGE_2.set(1L);
      CONTROL_ID.set(201L);
    }
    W_ASCII_STRING_START.defaultInitialize();
    W_ASCII_STRING_FIND.defaultInitialize();
    W_CHECK_WRAP.defaultInitialize();
    W_CHECK_IGNORE.defaultInitialize();
    EN_FIND_NEXT.defaultInitialize();
    EN_FILE_OPENED.set(1L);
    EN_ASCII_HEX.set(1L);
    // EN_LOCK follows W_OPEN_IO, so the lock option is enabled only when the file was opened for
    // I-O.
    W_OPEN_IO.moveTo(EN_LOCK);
    ABILITATION_BUTTON();
    // Copies exactly 5 bytes into W_START_M, so $399$ must be at least that long.
    Factory.cp($399$.getMemory(), W_START_M.getMemory(), 0, 5);
    ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
    // FIRST_LOAD_GRID is set only for the duration of this load, so the grid routines can tell the
    // initial load from later reloads.
    FIRST_LOAD_GRID.set(1L);
    RESET_AND_LOAD_GRID();
    FIRST_LOAD_GRID.setZero();
    SET_CURSOR_FIRST_CELL();
    return 0;
  }

  // Sets the environment variable named by KEY_ENV_NAME to the prefix followed by KEY_EXC_X
  private final int SET_KEY_ENV() throws GotoException {
    // Cleared before the STRING because STRING does not blank the rest of the target. A shorter
    // value would otherwise keep the tail of the previous one.
    KEY_ENV_VALUE.defaultInitialize();
    KEY_ENV_VALUE.string(new CobolVar[] {$400$, KEY_EXC_X}, new CobolVar[] {null, null},
        new boolean[] {false, false}, null);
    Factory.setEnv(KEY_ENV_NAME.toString(), KEY_ENV_VALUE.toString());
    return 0;
  }

  private final int SET_KEYSTROKE() throws GotoException {
    // The two default-tab keys are set before the keystroke list. Each SET_KEY_ENV call reads
    // KEY_EXC_X and KEY_ENV_NAME as they stand at that moment.
    this.SET_DEFAULT_TAB();
    $37$.moveTo(KEY_EXC_X);
    // KEY_ENV_NAME receives exactly 20 bytes from each name constant. Both it and KEY_EXC_X must
    // be set before every SET_KEY_ENV call, in either order (compare the $406$ pair).
    Factory.cp($401$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $230$.moveTo(KEY_EXC_X);
    Factory.cp($402$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $246$.moveTo(KEY_EXC_X);
    Factory.cp($403$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $229$.moveTo(KEY_EXC_X);
    Factory.cp($404$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $49$.moveTo(KEY_EXC_X);
    Factory.cp($405$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    Factory.cp($406$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    $89$.moveTo(KEY_EXC_X);
    this.SET_KEY_ENV();
    $240$.moveTo(KEY_EXC_X);
    Factory.cp($407$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $241$.moveTo(KEY_EXC_X);
    Factory.cp($408$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $231$.moveTo(KEY_EXC_X);
    Factory.cp($409$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $232$.moveTo(KEY_EXC_X);
    Factory.cp($410$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $233$.moveTo(KEY_EXC_X);
    Factory.cp($411$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $234$.moveTo(KEY_EXC_X);
    Factory.cp($412$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $235$.moveTo(KEY_EXC_X);
    Factory.cp($413$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $245$.moveTo(KEY_EXC_X);
    Factory.cp($414$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $236$.moveTo(KEY_EXC_X);
    Factory.cp($415$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $237$.moveTo(KEY_EXC_X);
    Factory.cp($416$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $228$.moveTo(KEY_EXC_X);
    Factory.cp($417$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $243$.moveTo(KEY_EXC_X);
    Factory.cp($418$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    return 0;
  }

  private final int SET_DEFAULT_TAB() throws GotoException {
    $215$.moveTo(KEY_EXC_X);
    Factory.cp($419$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    $227$.moveTo(KEY_EXC_X);
    Factory.cp($420$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
    this.SET_KEY_ENV();
    return 0;
  }
  static final PicX $226$;
  static final PicX $394$;
  static final PicX $346$;
  static final PicX $399$;
  static final NumericVar $38$;
  static final PicX $396$;
	static final PicX $434$;
	static final PicX $443$;
	static final PicX $432$;
	static final PicX $421$;
	static final PicX $426$;
	static final PicX $441$;
	static final PicX $435$;
	static final PicX $430$;
	static final PicX $438$;
	static final NumericVar $90$;
	static final NumericVar $89$;
	static final PicX $440$;
	static final NumericVar $83$;
	static final PicX $429$;
	static final NumericVar $45$;
	static final NumericVar $44$;
	static final NumericVar $43$;
	static final NumericVar $42$;
	static final NumericVar $41$;
	static final NumericVar $40$;
	static final NumericVar $39$;
	static final PicX $431$;
	static final NumericVar $52$;
	static final NumericVar $51$;
	static final NumericVar $49$;
	static final NumericVar $48$;
	static final NumericVar $47$;
	static final PicX $425$;
	static final NumericVar $46$;
	static final PicX $427$;
    /**
     * Handles are kept in fields rather than locals so that later steps and H_MENU can reach them
     * after each runtime call returns.
     */


	/**
	 * Builds the menu bar and all of its submenus, then publishes the finished handle in H_MENU.
	 * It returns 0 whenever it returns normally. Every call's result lands in RETURN_CODE and is
	 * never tested, so a failed step does not stop the later ones.
	 */
	private final int LOAD_MENU_AND_IMAGE() throws GotoException {
		// Load the toolbar and tree bitmaps
		try {
			((CobolVar) Factory.call("w$bitmap", null, new Object[] { $39$.byVal(),
					$421$.byVal() })).moveTo(H_TOOL);
		} catch (CallOverflowException e) {
			// Factory.call can throw CallOverflowException, which this method does not declare. It
			// is rethrown wrapped, so that exception ends the method, and handles created by
			// earlier steps keep their values.
			throw new WrapperException(e);
		}
		try {
			((CobolVar) Factory.call("w$bitmap", null, new Object[] { $39$.byVal(),
					$422$.byVal() })).moveTo(H_TREE);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Build the menu bar and its popup submenus
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A submenu must be created and its handle stored before the next call passes it by
		// reference to attach it under MENU_HANDLE.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// The seven-argument form attaches the submenu in SUB_HANDLE_1 to MENU_HANDLE. Only
			// the last call's result survives in RETURN_CODE.
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
							$4$.byVal(), $4$.byVal(), $424$.byVal(), $4$.byVal(), SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// The last argument is the item id. The bitmap call that follows must reuse the same
			// id ($228$ here) or the picture goes to a different item.
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $4$.byVal(), $425$.byVal(), $228$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// Bitmap calls always pass MENU_HANDLE and the item id, even for items that were added
			// to a submenu. They also pass H_TOOL, so they depend on the first w$bitmap call
			// having filled it.
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $228$.byVal(), H_TOOL.byRef(), $37$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $52$.byVal(), $426$.byVal(), $229$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $229$.byVal(), H_TOOL.byRef(), $38$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// This four-argument form carries no text and no id, and no bitmap call follows it.
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $4$.byVal(), $427$.byVal(), $89$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $89$.byVal(), H_TOOL.byRef(), $52$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// SUB_HANDLE_2 gets a fresh submenu here. Its items must be added only after this call and
		// the attach step below.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_2);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $428$.byVal(), $4$.byVal(), SUB_HANDLE_2.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $429$.byVal(), $230$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $230$.byVal(), H_TOOL.byRef(), $48$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $430$.byVal(), $246$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $246$.byVal(), H_TOOL.byRef(), $83$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $431$.byVal(), $231$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $231$.byVal(), H_TOOL.byRef(), $39$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $432$.byVal(), $232$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $232$.byVal(), H_TOOL.byRef(), $40$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $433$.byVal(), $233$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $233$.byVal(), H_TOOL.byRef(), $41$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $434$.byVal(), $234$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $234$.byVal(), H_TOOL.byRef(), $42$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $435$.byVal(), $235$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $235$.byVal(), H_TOOL.byRef(), $43$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $436$.byVal(), $245$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $245$.byVal(), H_TOOL.byRef(), $51$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $437$.byVal(), $236$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $236$.byVal(), H_TOOL.byRef(), $44$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $438$.byVal(), $237$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $237$.byVal(), H_TOOL.byRef(), $45$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// SUB_HANDLE_1 is reused for a new submenu. This is done only after the previous one was
		// attached to MENU_HANDLE, which then remains its only reference in this class. Moving
		// this line earlier would add the remaining items to the wrong submenu.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $439$.byVal(), $4$.byVal(), SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $52$.byVal(), $440$.byVal(), $240$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $240$.byVal(), H_TOOL.byRef(), $46$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $52$.byVal(), $441$.byVal(), $241$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $241$.byVal(), H_TOOL.byRef(), $47$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// SUB_HANDLE_2 is reused the same way, after its previous submenu was attached.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_2);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $442$.byVal(), $4$.byVal(), SUB_HANDLE_2.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The three items added to this submenu get no bitmap call, unlike the items in the
		// earlier submenus.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $443$.byVal(), $238$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $444$.byVal(), $239$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $445$.byVal(), $244$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// This is the last submenu. It is created, attached and filled in the same order as
			// the earlier ones.
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $446$.byVal(), $4$.byVal(), SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// This item's id is $37$, the same constant used as the first argument of the creation
			// calls. The bitmap call that follows must pass $37$ as its id too.
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $4$.byVal(), $447$.byVal(), $37$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// The fifth argument differs from item to item, while the sixth is $52$ in every
			// bitmap call.
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $37$.byVal(), H_TOOL.byRef(), $49$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// H_MENU is set only after every item and bitmap is in place. Moving this line earlier
		// would expose a menu that is only partly built.
		MENU_HANDLE.moveTo(H_MENU);
		return 0;
	}
	private byte[] VAR_RADIO_VIEW$0 = Factory.getMem(1);
	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0,0,1,false,GIFE.$37$,null,null,"VAR-RADIO-VIEW",false,1,0,false,false,false);
	private byte[] VAR_CHECK_LOCK$0 = Factory.getMem(1);
	private NumericVar VAR_CHECK_LOCK = Factory.getVarDisplayAcu(VAR_CHECK_LOCK$0,0,1,false,GIFE.$37$,null,null,"VAR-CHECK-LOCK",false,1,0,false,false,false);
	/* INDICATORE DI POSIZIONE NELLA GRIGLIA DATI */
	private byte[] IND_COL$0 = Factory.getMem(2);
	private NumericVar IND_COL = Factory.getVarDisplayAcu(IND_COL$0,0,2,false,null,null,null,"IND-COL",false,2,0,false,false,false);
	/**
	 * Five digits, matching W_LAST_ROW; IND_COL holds two digits, so every grid column must stay
	 * below 100.
	 */
	private byte[] IND_RIGA$0 = Factory.getMem(5);
	private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0,0,5,false,null,null,null,"IND-RIGA",false,5,0,false,false,false);
	/* Ultima colonna delle griglie */
	private byte[] LAST_COL_GD1$0 = Factory.getMem(2);
	private NumericVar LAST_COL_GD1 = Factory.getVarDisplayAcu(LAST_COL_GD1$0,0,2,false,null,null,null,"LAST-COL-GD1",false,2,0,false,false,false);
	/* griglia di successiva uscita */
	private byte[] CURR_GD$0 = Factory.getMem(1);
	private NumericVar CURR_GD = Factory.getVarDisplayAcu(CURR_GD$0,0,1,false,GIFE.$37$,null,null,"CURR-GD",false,1,0,false,false,false);
	/* griglia di precedente uscita */
	private byte[] PREV_GD$0 = Factory.getMem(1);
	private NumericVar PREV_GD = Factory.getVarDisplayAcu(PREV_GD$0,0,1,false,GIFE.$37$,null,null,"PREV-GD",false,1,0,false,false,false);
	private BaseGUIControl GD1;
	private BaseGUIControl S_TOOL;
	private BaseGUIControl CHECK_LOCK;
	private BaseGUIControl PB_UPD;
	private BaseGUIControl PB_FIND_NEXT;
	private BaseGUIControl RBVIEW;
	static final PicX $448$;
	static final NumericVar $50$;
    /**
     * Screen logic for a grid with two views, a lock checkbox and menu items whose state follows the
     * EN-* flags. Every w$menu call overwrites RETURN_CODE, so only the result of the last call in a
     * routine is kept.
     */


	private final int CLICK_ON_LOCK() throws GotoException
	{
		// This is a toggle. A VAR-CHECK-LOCK value equal to $37$ switches to no-lock, and any
		// other value switches to lock. F-NO-LOCK always ends opposite to the checkbox.
		if (VAR_CHECK_LOCK.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				// Rethrown as WrapperException so the method declares only GotoException. The same
				// wrapping is used around every w$menu call in this class.
				throw new WrapperException(e);
			}
		}
		else
		{
			VAR_CHECK_LOCK.set(1L);
			F_NO_LOCK.setZero();
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// The record is re-read after the lock mode changes. If F-ERRNO then equals $41$, the
		// no-lock state is forced back, whichever branch ran above.
		IIO_READ();
		if (F_ERRNO.compareTo($41$)==0)
		{
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// The checkbox is redisplayed only at the end, so it shows the final state, including a
		// revert made after the read.
		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;
	}

	private final int CLICK_ON_RADIO() throws GotoException
	{
		// The view is switched only when the radio differs from CURR-GD. A click on the view
		// already shown would otherwise shift IND-COL by LAST-COL-GD1 a second time.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue!=CURR_GD.theValue.lnUnscValue)
		{
			CHANGE_CURR_GD();
		}
		// CONTROL-ID is set to 152 whether or not the view changed.
		CONTROL_ID.set(152L);
		return 0;
	}

	private final int ABILITATION_BUTTON_UPDATE() throws GotoException
	{
		if (EN_UPDATE.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				// A flag equal to $37$ passes $44$ to w$menu, and any other value passes $45$.
				// Every ABILITATION routine uses the same pair.
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$236$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$236$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		ScrFactory.getGUIEnviroment().display(PB_UPD).endDisplay();
		return 0;
	}

	private final int ABILITATION_BUTTON_FIND_NEXT() throws GotoException
	{
		if (EN_FIND_NEXT.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$241$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$241$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		ScrFactory.getGUIEnviroment().display(PB_FIND_NEXT).endDisplay();
		return 0;
	}

	private final int ABILITATION_RADIO_VIEW() throws GotoException
	{
		if (EN_ASCII_HEX.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				// Both menu items $238$ and $239$ always take the same state from EN-ASCII-HEX.
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
		return 0;
	}

	private final int ABILITATION_BUTTON() throws GotoException
	{
		if (EN_FILE_OPENED.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$229$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$230$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$231$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$232$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$233$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$234$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$240$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$244$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$229$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$230$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$231$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$232$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$233$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$234$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$240$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$244$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// EN-NOT-READ-ONLY drives items $235$, $245$ and $237$ independently of EN-FILE-OPENED.
		if (EN_NOT_READ_ONLY.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$235$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$245$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$237$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$235$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$245$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$237$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// $246$ is the same menu item that CLICK-ON-LOCK switches between $42$ and $43$.
		if (EN_LOCK.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// The toolbar is displayed before the three routines below. Each of them redisplays only
		// its own control.
		ScrFactory.getGUIEnviroment().display(S_TOOL).endDisplay();
		// These three are always re-evaluated here, so changing any EN-* flag and calling
		// ABILITATION-BUTTON refreshes every item.
		ABILITATION_BUTTON_UPDATE();
		ABILITATION_BUTTON_FIND_NEXT();
		ABILITATION_RADIO_VIEW();
		return 0;
	}

	private final int CHANGE_CURR_GD() throws GotoException
	{
		// The cursor must be read before SET-REGION-COLOR and before the column shift. Both use
		// IND-RIGA and IND-COL as the current cell.
		ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y",IND_RIGA).getProp("CURSOR-X",IND_COL).endInquire();
		SET_REGION_COLOR();
		// PREV-GD is kept equal to CURR-GD after every switch.
		if (CURR_GD.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			CURR_GD.set(2L);
			PREV_GD.set(2L);
			// Adding LAST-COL-GD1 here and subtracting it below are symmetric. Switching views
			// twice returns the cursor to its starting column, provided LAST-COL-GD1 has not
			// changed in between.
			IND_COL.addToMe(LAST_COL_GD1.tolong());
		}
		else
		{
			CURR_GD.set(1L);
			PREV_GD.set(1L);
			IND_COL.subFromMe(LAST_COL_GD1.tolong());
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).endModify();
		CHANGE_LABEL_COLOR_AND_RADIO();
		return 0;
	}

	/**
	 * START and end coordinates are the same cell, so only the cursor cell gets region colour
	 * $50$.
	 */
	private final int SET_REGION_COLOR() throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("START-Y",IND_RIGA).modifyProp("Y",IND_RIGA).modifyProp("START-X",IND_COL).modifyProp("X",IND_COL).modifyProp("REGION-BACKGROUND-COLOR",$50$).endModify();
		return 0;
	}

	private final int SET_GD1_COLUMNS() throws GotoException
	{
		// The layout is first reset with $4$ before the first column is set from $37$. Without the
		// reset, the columns added below would stack on an older layout.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",$4$).modifyProp("DISPLAY-COLUMNS",$4$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",$37$).modifyProp("DISPLAY-COLUMNS",$37$).modifyProp("ALIGNMENT",$448$).modifyProp("DATA-TYPES",$449$).endModify();
		W_DISP_COL.set(8L);
		W_DATA_COL.set(6L);
		// 20 columns with data position step 1 and display step 2. Starting from 6 and 8 they sit
		// at data 6..25 and display 8,10..46, leaving W-DATA-COL 26 and W-DISP-COL 48.
		for (long counter2=20L;counter2>0L;counter2-=1L)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",W_DATA_COL).modifyProp("DISPLAY-COLUMNS",W_DISP_COL).modifyProp("ALIGNMENT",$450$).modifyProp("DATA-TYPES",$449$).endModify();
			W_DATA_COL.addToMe(1L);
			W_DISP_COL.addToMe(2L);
		}
		// One extra column at 26/48. After the +1/+1 below, the next block starts at data 27 and
		// display 49.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",W_DATA_COL).modifyProp("DISPLAY-COLUMNS",W_DISP_COL).modifyProp("ALIGNMENT",$450$).modifyProp("DATA-TYPES",$449$).endModify();
		W_DATA_COL.addToMe(1L);
		W_DISP_COL.addToMe(1L);
		// 20 columns of type $451$ with data step 2 and display step 3: data 27,29..65 and display
		// 49,52..106. This ends at 67/109.
		for (long counter2=20L;counter2>0L;counter2-=1L)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",W_DATA_COL).modifyProp("DISPLAY-COLUMNS",W_DISP_COL).modifyProp("ALIGNMENT",$450$).modifyProp("DATA-TYPES",$451$).endModify();
			W_DATA_COL.addToMe(2L);
			W_DISP_COL.addToMe(3L);
		}
		// LAST-COL-GD1 is the offset CHANGE-CURR-GD uses to jump between views, so it must match
		// the column layout built above.
		LAST_COL_GD1.set($82$.theValue.lnUnscValue+$37$.theValue.lnUnscValue,0,false,false);
		// LAST-COL-GD2 lies one further span of $82$ plus $37$ past LAST-COL-GD1.
		LAST_COL_GD2.set(LAST_COL_GD1.theValue.lnUnscValue+$82$.theValue.lnUnscValue+$37$.theValue.lnUnscValue,0,false,false);
		// IND-COL is reused as a column index here, so any cursor column stored in it is lost.
		IND_COL.set($82$.theValue.lnUnscValue+$38$.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION",$38$).modifyProp("COLUMN-COLOR",$60$).endModify();
		IND_COL.set($82$.theValue.lnUnscValue*$38$.theValue.lnUnscValue+$39$.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION",$38$).modifyProp("COLUMN-COLOR",$60$).endModify();
		return 0;
	}
	private byte[] W_CELL_PROTECTION$0 = Factory.getMem(1);
	private NumericVar W_CELL_PROTECTION = Factory.getVarDisplayAcu(W_CELL_PROTECTION$0, 0, 1, false, (NumericVar)null, null, null, "W-CELL-PROTECTION", false, 1, 0, false, false, false);
	static final NumericVar $453$;
	static final NumericVar $452$;
	static final NumericVar $102$;
	static final NumericVar $82$;

	private final int SET_GDFIELD_COLUMNS() throws GotoException {
		// DATA-COLUMNS takes each field's record position, so the four grid columns follow the
		// record layout in the same order as the DISPLAY-COLUMNS values.
		ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD).modifyProp("DISPLAY-COLUMNS", $37$).modifyProp("DISPLAY-COLUMNS", $83$).modifyProp("DISPLAY-COLUMNS", $102$).modifyProp("DISPLAY-COLUMNS", $452$).modifyProp("DATA-COLUMNS", this.GDFIELD_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", this.GDFIELD_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS", this.GDFIELD_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS", this.GDFIELD_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", $453$).endModify();
		return 0;
	}

	private final int RESET_AND_LOAD_GRID() throws GotoException {
		if(this.FIRST_LOAD_GRID.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			this.W_CURS_RIGA.set(1L);
			this.W_CURS_COL.set(2L);
		} else {
			// Keep the cursor position the grid had before the reset, so it can be put back once
			// the grid is rebuilt.
			ScrFactory.getGUIEnviroment().inquireControl(this.GD1).getProp("CURSOR-Y", this.W_CURS_RIGA).getProp("CURSOR-X", this.W_CURS_COL).endInquire();
		}

		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("MASS-UPDATE", $37$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("RESET-GRID", $37$).endModify();
		// Split the record size into full rows and the columns used in the last row
		CobolNum remainder = this.W_REC_SIZE.num().remainder(true, $82$.num(), this.W_LAST_ROW.scale());
		this.W_LAST_ROW.set(this.W_REC_SIZE.num().divide(true, $82$.num()), false, false);
		this.W_LAST_COL_IN_LAST_ROW.set(remainder, false, false);
		if(this.W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			this.LAST_COL_GD1.moveTo(this.W_LAST_COL_IN_LAST_ROW);
		} else {
			this.W_LAST_ROW.addToMe(1L);
			this.W_LAST_COL_IN_LAST_ROW.addToMe(1L);
		}

		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("INSERT-ROWS", this.W_LAST_ROW).endModify();
		// Start one column past the last data column of the last row. Every cell from there to
		// LAST_COL_GD1 is protected and recoloured, so the short last row shows no editable cells
		// past the record end.
		this.W_IND1.set(this.W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + $37$.theValue.lnUnscValue, 0, false, false);
		this.W_IND1.moveTo(this.IND_COL);

		while(this.IND_COL.theValue.lnUnscValue <= this.LAST_COL_GD1.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GD1.at(new int[]{this.W_LAST_ROW.theValue.intValue(), this.IND_COL.theValue.intValue()})).modifyProp("CELL-PROTECTION", $38$).modifyProp("CELL-COLOR", $60$).endModify();
			this.IND_COL.addToMe(1L);
		}

		// Shifting by LAST_COL_GD1 gives the matching column in the second half of GD1, which runs
		// up to LAST_COL_GD2.
		this.W_IND1.addToMe(this.LAST_COL_GD1.tolong());
		this.W_IND1.moveTo(this.IND_COL);

		while(this.IND_COL.theValue.lnUnscValue <= this.LAST_COL_GD2.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GD1.at(new int[]{this.W_LAST_ROW.theValue.intValue(), this.IND_COL.theValue.intValue()})).modifyProp("CELL-PROTECTION", $38$).modifyProp("CELL-COLOR", $60$).endModify();
			this.IND_COL.addToMe(1L);
		}

		if(this.W_IS_RELATIVE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			this.COLOR_KEY_GRIDS();
		}

		// Restore the earlier selection only when its size is above $4$.
		if(this.W_SEL_PREV_SIZE.tolong() > $4$.theValue.lnUnscValue) {
			this.SELECT_AREA_FIELD();
		}

		// Put the cursor back where it was before RESET-GRID, or on row 1, column 2 on the first
		// load.
		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("CURSOR-Y", this.W_CURS_RIGA).modifyProp("CURSOR-X", this.W_CURS_COL).endModify();
		if(this.W_NO_CURS.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GD1.at(new int[]{this.W_CURS_RIGA.theValue.intValue(), this.W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $50$).endModify();
		}

		if(this.W_OPEN_IO.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			$37$.moveTo(this.IND_RIGA);

			// The loop stops as soon as IND_RIGA equals GDFIELD_NUMROWS, so that entry is never
			// checked.
			while(this.IND_RIGA.theValue.lnUnscValue != this.GDFIELD_NUMROWS.theValue.lnUnscValue) {
				if(this.W_GDFIELD_PROT.at(this.IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) {
					// Grid rows sit $37$ below their W_GDFIELD_PROT entry. Only columns 3 and 4 of
					// a flagged row are protected.
					ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD.at(new int[]{this.IND_RIGA.theValue.add($37$.theValue).intValue(), 3})).modifyProp("CELL-PROTECTION", $37$).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD.at(new int[]{this.IND_RIGA.theValue.add($37$.theValue).intValue(), 4})).modifyProp("CELL-PROTECTION", $37$).endModify();
				}

				this.IND_RIGA.addToMe(1L);
			}
		}

		// Data is loaded last, after every cell has been protected and coloured.
		this.LOAD_GRIDS();
		return 0;
	}

	private final int SET_CURSOR_FIRST_CELL() throws GotoException {
		this.W_OFFSET_DEC.set(1L);
		this.IND_RIGA.set(1L);
		if(this.CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			this.IND_COL.set(2L);
		} else {
			// On the second grid, the cursor goes to column LAST_COL_GD1 + $38$ instead of column
			// 2.
			this.IND_COL.set($38$.theValue.lnUnscValue + this.LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
		}

		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("CURSOR-Y", $37$).modifyProp("CURSOR-X", this.IND_COL).endModify();
		this.CHANGE_LABEL_COLOR_AND_RADIO();
		this.UPDATE_OFFSET_AND_REGION();
		return 0;
	}

	private final int COLOR_KEY_GRIDS() throws GotoException {
		$37$.moveTo(this.W_IND1);

		while(this.W_IND1.theValue.lnUnscValue <= this.W_NUM_KEYS.theValue.lnUnscValue) {
			$37$.moveTo(this.W_IND2);

			// Each key segment offset is turned into a grid row and column in the same way as the
			// record size in RESET_AND_LOAD_GRID.
			while(this.W_IND2.theValue.lnUnscValue <= this.MY_NUM_SEGS.atNC(this.W_IND1.theValue.intValue()).tolong()) {
				// Turn the key segment offset into a grid row and column
				CobolNum remainder = this.MY_KEY_OFFSET.at(new int[]{this.W_IND1.theValue.intValue(), this.W_IND2.theValue.intValue()}).num().remainder(true, $82$.num(), this.IND_RIGA.scale());
				this.IND_RIGA.set(this.MY_KEY_OFFSET.at(new int[]{this.W_IND1.theValue.intValue(), this.W_IND2.theValue.intValue()}).num().divide(true, $82$.num()), false, false);
				this.IND_COL.set(remainder, false, false);
				// When the remainder equals $4$, the row is left as is and the column becomes 21
				// after the increment below. Otherwise the row moves on by one.
				if(this.IND_COL.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
					this.IND_COL.set(20L);
				} else {
					this.IND_RIGA.addToMe(1L);
				}

				this.IND_COL.addToMe(1L);
				long keySize = this.MY_KEY_SIZE.at(new int[]{this.W_IND1.theValue.intValue(), this.W_IND2.theValue.intValue()}).num().longValue();

				// Paint keySize consecutive cells. A size of zero or less paints nothing.
				for(long remaining = keySize; remaining > 0L; --remaining) {
					// Cells of the first key are coloured $45$ and protected. Cells of later keys
					// are only recoloured when their CELL-PROTECTION equals $4$, so cells already
					// set by an earlier key are kept.
					if(this.W_IND1.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", this.IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $45$).modifyProp("CELL-PROTECTION", $37$).endModify();
						// The same cell is painted again in the second half of the grid,
						// LAST_COL_GD1 columns to the right.
						ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", Factory.getNumLiteral(this.IND_COL.theValue.add(this.LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", $45$).modifyProp("CELL-PROTECTION", $37$).endModify();
					} else {
						ScrFactory.getGUIEnviroment().inquireControl(this.GD1.at(new int[]{this.IND_RIGA.theValue.intValue(), this.IND_COL.theValue.intValue()})).getProp("CELL-PROTECTION", this.W_CELL_PROTECTION).endInquire();
						if(this.W_CELL_PROTECTION.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", this.IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $38$).endModify();
							ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("Y", this.IND_RIGA).modifyProp("X", Factory.getNumLiteral(this.IND_COL.theValue.add(this.LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-FOREGROUND-COLOR", $38$).endModify();
						}
					}

					// After LAST_COL_GD1 the segment wraps to column 2 of the next row. Column 1
					// never receives key colouring.
					if(this.IND_COL.theValue.lnUnscValue == this.LAST_COL_GD1.theValue.lnUnscValue) {
						this.IND_RIGA.addToMe(1L);
						this.IND_COL.set(2L);
					} else {
						this.IND_COL.addToMe(1L);
					}
				}

				this.W_IND2.addToMe(1L);
			}

			this.W_IND1.addToMe(1L);
		}

		return 0;
	}
    /**
     * Variable length; each row's hex format string is built up in here by appending pieces.
     */
	private byte[] W_FORMAT_STR_FIELD$0 = Factory.getMem(0);
	private PicX W_FORMAT_STR_FIELD = Factory.getVarXAnyLength(
			W_FORMAT_STR_FIELD$0, 0, 0, false, null, null, null,
			"W-FORMAT-STR-FIELD", false, false);
	/**
	 * W_REC_BUFFER holds 65536 bytes. Field offset plus size must stay within it.
	 */
    /**
     * Raw record bytes; each field is cut out of this buffer by its offset and size.
     */
	private byte[] W_REC_BUFFER$0 = Factory.getMem(65536);
	private PicX W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0, 0, 65536,
			false, null, null, null, "W-REC-BUFFER", false, false);
	private byte[] W_NUM_STRING$0 = Factory.getMem(5);
	private NumericVar  W_NUM_STRING = Factory.getVarDisplayAcu(
			W_NUM_STRING$0, 0, 5, false, null, null, null,
			"W-NUM-STRING", false, 5, 0, false, false, false);
	private byte[] W_REC_INI$0 = Factory.getMem(5);
	private NumericVar  W_REC_INI = Factory.getVarDisplayAcu(W_REC_INI$0, 0,
			5, false, null, null, null, "W-REC-INI", false, 5, 0, false,
			false, false);
	private byte[] W_REC_END$0 = Factory.getMem(5);
	private NumericVar  W_REC_END = Factory.getVarDisplayAcu(W_REC_END$0, 0,
			5, false, null, null, null, "W-REC-END", false, 5, 0, false,
			false, false);
	private byte[] GD1_REC$0 = Factory.getMem(66);
	private PicX GD1_REC = Factory.getVarAlphanum(GD1_REC$0, 0, 66, false,
			null, null, null, "GD1-REC", false, false);
	/**
	 * W_OFFSET, W_GD1_REC and W_GD2_REC overlay GD1_REC at bytes 0-4, 5-24 and 26-65. Filling them
	 * fills the 66-byte record that is sent to GD1 as RECORD-DATA.
	 */
	private NumericVar  W_OFFSET = Factory.getVarDisplayAcu(GD1_REC, 0, 5, false,
			null, null, null, "W-OFFSET", false, 5, 0, false, false, false);
    /**
     * W_GD1_REC and W_GD2_REC overlay GD1_REC rather than owning storage, so reading RECORD-DATA
     * into GD1_REC fills both: bytes 5 to 24 and bytes 26 to 65 of the 66-byte record.
     */
	private PicX W_GD1_REC = Factory.getVarAlphanum(GD1_REC, 5, 20, false, null,
			null, null, "W-GD1-REC", false, false);
	/**
	 * W_GD2_REC is 40 bytes, twice W_GD1_REC, so it holds the hex form of a full 20-byte row.
	 */
	private PicX W_GD2_REC = Factory.getVarAlphanum(GD1_REC, 26, 40, false, null,
			null, null, "W-GD2-REC", false, false);
	/* ULTIMA RIGA DELLA PRIMA GRIGLIA */
	private byte[] W_LAST_ROW$0 = Factory.getMem(5);
	private NumericVar  W_LAST_ROW = Factory.getVarDisplayAcu(W_LAST_ROW$0,
			0, 5, false, null, null, null, "W-LAST-ROW", false, 5, 0, false,
			false, false);
	/* NUMERO DI COLONNA DELL'ULTIMO CAMPO
  DELL'ULTIMA RIGA DELLA PRIMA GRIGLIA IMMETTIBILE */
	private byte[] W_LAST_COL_IN_LAST_ROW$0 = Factory.getMem(2);
	private NumericVar  W_LAST_COL_IN_LAST_ROW = Factory.getVarDisplayAcu(
			W_LAST_COL_IN_LAST_ROW$0, 0, 2, false, null, null, null,
			"W-LAST-COL-IN-LAST-ROW", false, 2, 0, false, false, false);
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar  W_CONV_OFFSET;
	private NumericVar  W_CONV_SIZE;
	private NumericVar  W_CONV_TYPE;
	private NumericVar  W_CONV_DIGITS;
	private NumericVar  W_CONV_SCALE;
	static final PicX $456$;
	static final NumericVar $214$;
	static final NumericVar $298$;
	static final NumericVar $251$;
    /**
     * Loads two grids from the same byte buffer W_REC_BUFFER: GD1 shows it as fixed 20-byte rows, and
     * GDFIELD shows one described field per row, both as text and as hex.
     */


	/**
	 * Fills GD1 first and then, only when FLAG_TV_LOADED equals $37$, fills GDFIELD. Each grid is
	 * wrapped in MASS-UPDATE on and off, so every modify in between lands in one batch. Always
	 * returns 0.
	 */
	private final int LOAD_GRIDS() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GD1)
				.modifyProp("MASS-UPDATE", $37$).endModify();
		W_REC_INI.set(1L);
		// Each GD1 row takes 20 buffer bytes: from 1 to 20, then 21 to 40, then 41 to 60, as
		// W_REC_INI steps by 20.
		W_REC_END.set(20L);
		$37$.moveTo(IND_RIGA);
		// If W_LAST_ROW is below the start value, no rows are sent, but MASS-UPDATE is still
		// switched off below.
		while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
			if (IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
				// The last row can be shorter than 20 bytes. Clearing both overlays keeps the
				// previous row's trailing bytes out of its record.
				W_GD1_REC.defaultInitialize();
				W_GD2_REC.defaultInitialize();
				// The last row's length is W_LAST_COL_IN_LAST_ROW minus $37$. W_REC_INI is not
				// advanced after it because no row follows.
				W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue
						- $37$.theValue.lnUnscValue, 0, false, false);
				GD_MODIFY_RECORD_DATA();
			} else {
				GD_MODIFY_RECORD_DATA();
				W_REC_INI.addToMe(20L);
			}
			IND_RIGA.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1)
				.modifyProp("MASS-UPDATE", $4$).endModify();
		// Second grid of the form
		if (FLAG_TV_LOADED.theValue.lnUnscValue != $37$.theValue.lnUnscValue) {
			// Without the flag, GDFIELD is left exactly as it was.
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
				.modifyProp("MASS-UPDATE", $37$).endModify();
		// CONVERT_NAME is set once, before the loop, not once per row.
		Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
		$37$.moveTo(IND_RIGA);
		while (true) {
			// The exit test runs before the body, so the entry whose index equals GDFIELD_NUMROWS
			// is never shown.
			if (IND_RIGA.theValue.lnUnscValue == GDFIELD_NUMROWS.theValue.lnUnscValue) {
				break;
			}
			// reset cell color
			if (W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD.at(
										new int[] { IND_RIGA.theValue.add($37$.theValue).intValue(), 1 }))
						.modifyProp("CELL-FOREGROUND-COLOR", $4$).endModify();
			}
			// The update flag is cleared only after the colour test above, so each change resets
			// the colour once.
			W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).setZero();
			// W_REC_INI takes the field offset unchanged. W_CONV_OFFSET below uses that offset
			// minus $37$.
			W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
			// Types $4$ and $107$ copy raw buffer bytes, and W_REC_END becomes the field size.
			// Every other type goes through CONVERT_NUM, and W_REC_END becomes the field's
			// MAX-TEXT. Either way, W_REC_END is the column-3 length used further down.
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $4$.theValue.lnUnscValue
					|| W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
				W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_REC_END);
				Factory
						.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(),
								W_REC_END.theValue.intValue(), false,
								GDFIELD_VALUE, 1,
								W_REC_END.theValue.intValue(), false);
			} else {
				W_CONV_OFFSET
						.set(
								(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue())
										.tolong() - $37$.theValue.lnUnscValue),
								0, false, false);
				W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_SIZE);
				W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_TYPE);
				W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_DIGITS);
				W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_CONV_SCALE);
				W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(
						W_REC_END);
				CONVERT_NUM();
				Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(),
						false, GDFIELD_VALUE, 1,
						W_REC_END.theValue.intValue(), false);
			}
			// converts the field's bytes in W_REC_BUFFER to hex into GDFIELD_VALUEHEX
			try {
				// The hex target length is size times $38$. The DISPLAY and the CELL-DATA of
				// column 4 reuse that same length, so all three must change together.
				RETURN_CODE.set((Object) Factory
						.call(
								"ascii2hex",
								null,
								new CobolVar[] {
										W_REC_BUFFER
												.sub(
														W_REC_INI.theValue
																.intValue(),
														W_GDFIELD_SIZE.at(
																IND_RIGA.theValue
																		.intValue()).num()
																.intValue())
												.byRef(),
										GDFIELD_VALUEHEX
												.sub(
														1,
														W_GDFIELD_SIZE
																.at(
																		IND_RIGA.theValue
																				.intValue())
																.num()
																.multiply(
																		$38$.theValue)
																.intValue())
												.byRef() }));
			} catch (CallOverflowException err) {
				// A call overflow ends the whole load; the row is not skipped.
				throw new WrapperException(err);
			}
			// build the format string of the hex cell and display the cells
			if (W_OPEN_IO.theValue.lnUnscValue == $37$.theValue.lnUnscValue
					&& FIRST_LOAD_GRID.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				// W_FORMAT_STR_FIELD is any-length, so it is emptied before the STRING appends
				// build it up again.
				W_FORMAT_STR_FIELD.defaultInitialize();
				W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(
						W_NUM_STRING);
				while (true) {
					if (null != null) {
						break;
					}
					// Each pass appends the largest chunk whose threshold the remaining count
					// strictly exceeds, then subtracts that threshold. A count exactly equal to a
					// threshold therefore falls through to the smaller chunks.
					if (W_NUM_STRING.theValue.lnUnscValue > $298$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD.string(new CobolVar[] {
								W_FORMAT_STR_FIELD, HH1000 }, new CobolVar[] {
								null, null }, new boolean[] { false, false },
								null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $298$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					if (W_NUM_STRING.theValue.lnUnscValue > $214$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD.string(new CobolVar[] {
								W_FORMAT_STR_FIELD, HH100 }, new CobolVar[] {
								null, null }, new boolean[] { false, false },
								null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $214$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					if (W_NUM_STRING.theValue.lnUnscValue > $46$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD.string(new CobolVar[] {
								W_FORMAT_STR_FIELD, HH10 }, new CobolVar[] {
								null, null }, new boolean[] { false, false },
								null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $46$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					if (W_NUM_STRING.theValue.lnUnscValue > $37$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD
								.string(new CobolVar[] { W_FORMAT_STR_FIELD,
										$456$ }, new CobolVar[] { null,
										null }, new boolean[] { false, false },
										null);
						W_NUM_STRING
								.set(
										(W_NUM_STRING.theValue.lnUnscValue - $37$.theValue.lnUnscValue),
										0, false, false);
						continue;
					}
					// Only the final unit uses $457$ instead of $456$, and it is the only exit
					// from the loop.
					if (W_NUM_STRING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIELD
								.string(new CobolVar[] { W_FORMAT_STR_FIELD,
										$457$ }, new CobolVar[] {
										null, null }, new boolean[] { false,
										false }, null);
						break;
					}
				}
				// DISPLAY one cell of the GRID
				if (W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).tolong() > $251$.theValue.lnUnscValue) {
					ScrFactory
							.getGUIEnviroment()
							.display(
									GDFIELD
											.at(
													new int[] {
															IND_RIGA.theValue
																	.add(
																			$37$.theValue)
																	.intValue(),
															4 }),
									ScrFactory
											.getGUIEntryField(
													"ENTRY-FIELD",
													(BaseGUIControl) null)
											.setOperationTime("DISPLAY")
											.setStyle("MULTILINE")
											.setColorBackground(
													$50$.theValue
															.intValue())
											.setUsing(
													GDFIELD_VALUEHEX
															.sub(
																	1,
																	W_GDFIELD_SIZE
																			.at(
																					IND_RIGA.theValue
																							.intValue())
																			.num()
																			.multiply(
																					$38$.theValue)
																			.intValue()),
													"NO_TABLE")
											.setProp(
													"FORMAT-STRING",
													W_FORMAT_STR_FIELD)
											.setProp("FILL-CHAR", $278$))
							.endDisplay();
				} else {
					ScrFactory
							.getGUIEnviroment()
							.display(
									GDFIELD
											.at(
													new int[] {
															IND_RIGA.theValue
																	.add(
																			$37$.theValue)
																	.intValue(),
															4 }),
									ScrFactory
											.getGUIEntryField(
													"ENTRY-FIELD",
													(BaseGUIControl) null)
											.setOperationTime("DISPLAY")
											.setColorBackground(
													$50$.theValue
															.intValue())
											.setUsing(
													GDFIELD_VALUEHEX
															.sub(
																	1,
																	W_GDFIELD_SIZE
																			.at(
																					IND_RIGA.theValue
																							.intValue())
																			.num()
																			.multiply(
																					$38$.theValue)
																			.intValue()),
													"NO_TABLE")
											.setProp(
													"FORMAT-STRING",
													W_FORMAT_STR_FIELD)
											.setProp("FILL-CHAR", $278$))
							.endDisplay();
				}
				// Type $107$ binds column 3 to GDFIELD_VALUE_N and goes MULTILINE above $214$.
				// Type $4$ binds GDFIELD_VALUE and goes MULTILINE above $251$.
				if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num()
						.compareTo($107$.theValue) == 0) {
					if (W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue())
							.tolong() > $214$.theValue.lnUnscValue) {
						ScrFactory
								.getGUIEnviroment()
								.display(
										GDFIELD
												.at(
														new int[] {
																IND_RIGA.theValue
																		.add(
																				$37$.theValue)
																		.intValue(),
																3 }),
										ScrFactory
												.getGUIEntryField(
														"ENTRY-FIELD",
														(BaseGUIControl) null)
												.setOperationTime("DISPLAY")
												.setStyle("MULTILINE")
												.setColorBackground(
														$50$.theValue
																.intValue())
												.setUsing(
														GDFIELD_VALUE_N.subN(
																1,
																W_REC_END.theValue
																		.intValue()),
														"NO_TABLE")
												.setProp(
														"MAX-TEXT",
														W_GDFIELD_MAXTEXT
																.at(IND_RIGA.theValue
																		.intValue())))
								.endDisplay();
					} else {
						ScrFactory
								.getGUIEnviroment()
								.display(
										GDFIELD
												.at(
														new int[] {
																IND_RIGA.theValue
																		.add(
																				$37$.theValue)
																		.intValue(),
																3 }),
										ScrFactory
												.getGUIEntryField(
														"ENTRY-FIELD",
														(BaseGUIControl) null)
												.setOperationTime("DISPLAY")
												.setColorBackground(
														$50$.theValue
																.intValue())
												.setUsing(
														GDFIELD_VALUE_N.subN(
																1,
																W_REC_END.theValue
																		.intValue()),
														"NO_TABLE")
												.setProp(
														"MAX-TEXT",
														W_GDFIELD_MAXTEXT
																.at(IND_RIGA.theValue
																		.intValue())))
								.endDisplay();
					}
				} else {
					if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num()
							.compareTo($4$.theValue) == 0) {
						if (W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue())
								.tolong() > $251$.theValue.lnUnscValue) {
							ScrFactory
									.getGUIEnviroment()
									.display(
											GDFIELD
													.at(
															new int[] {
																	IND_RIGA.theValue
																			.add(
																					$37$.theValue)
																			.intValue(),
																	3 }),
											ScrFactory
													.getGUIEntryField(
															"ENTRY-FIELD",
															(BaseGUIControl) null)
													.setOperationTime("DISPLAY")
													.setStyle("MULTILINE")
													.setColorBackground(
															$50$.theValue
																	.intValue())
													.setUsing(
															GDFIELD_VALUE
																	.sub(
																			1,
																			W_REC_END.theValue
																					.intValue()),
															"NO_TABLE")
													.setProp(
															"MAX-TEXT",
															W_GDFIELD_MAXTEXT
																	.at(IND_RIGA.theValue
																			.intValue())))
									.endDisplay();
						} else {
							ScrFactory
									.getGUIEnviroment()
									.display(
											GDFIELD
													.at(
															new int[] {
																	IND_RIGA.theValue
																			.add(
																					$37$.theValue)
																			.intValue(),
																	3 }),
											ScrFactory
													.getGUIEntryField(
															"ENTRY-FIELD",
															(BaseGUIControl) null)
													.setOperationTime("DISPLAY")
													.setColorBackground(
															$50$.theValue
																	.intValue())
													.setUsing(
															GDFIELD_VALUE
																	.sub(
																			1,
																			W_REC_END.theValue
																					.intValue()),
															"NO_TABLE")
													.setProp(
															"MAX-TEXT",
															W_GDFIELD_MAXTEXT
																	.at(IND_RIGA.theValue
																			.intValue())))
									.endDisplay();

						}
					} else {
						// Types above $4$ are shown right-aligned and NUMERIC. Types that are
						// neither $107$, $4$, nor above $4$ get no column-3 DISPLAY here.
						if (W_GDFIELD_TYPE
								.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
							// numeric fields
							ScrFactory
									.getGUIEnviroment()
									.display(
											GDFIELD
													.at(
															new int[] {
																	IND_RIGA.theValue
																			.add(
																					$37$.theValue)
																			.intValue(),
																	3 }),
											ScrFactory
													.getGUIEntryField(
															"ENTRY-FIELD",
															(BaseGUIControl) null)
													.setOperationTime("DISPLAY")
													.setStyle("NUMERIC")
													.setStyle("RIGHT")
													.setColorBackground(
															$50$.theValue
																	.intValue())
													.setUsing(
															GDFIELD_VALUE
																	.sub(
																			1,
																			W_REC_END.theValue
																					.intValue()),
															"NO_TABLE")
													.setProp(
															"MAX-TEXT",
															W_GDFIELD_MAXTEXT
																	.at(IND_RIGA.theValue
																			.intValue())))
									.endDisplay();

						}
					}
				}
			}
			// Column 4 CELL-DATA is refreshed on every load, unlike the one-time DISPLAY above.
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(
							GDFIELD
									.at(
											new int[] {
													IND_RIGA.theValue
															.add(
																	$37$.theValue)
															.intValue(), 4 }))
					.modifyProp(
							"CELL-DATA",
							GDFIELD_VALUEHEX.sub(1,
									W_GDFIELD_SIZE.at(
											IND_RIGA.theValue.intValue())
											.num().multiply($38$.theValue)
											.intValue())).endModify();
			// For type $107$, W_REC_END is divided by $38$ before being used as the subN length,
			// while the column-3 DISPLAY above used the undivided value. Every row sets W_REC_END
			// again, so this change does not carry over.
			if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
				W_REC_END.set(W_REC_END.theValue.divide(true, $38$.theValue),
						false, false);
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD
										.at(
												new int[] {
														IND_RIGA.theValue
																.add(
																		$37$.theValue)
																.intValue(),
														3 }))
						.modifyProp("CELL-DATA",
								GDFIELD_VALUE_N.subN(1, W_REC_END.theValue
										.intValue())).endModify();
			} else {
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(
								GDFIELD
										.at(
												new int[] {
														IND_RIGA.theValue
																.add(
																		$37$.theValue)
																.intValue(),
														3 }))
						.modifyProp("CELL-DATA",
								GDFIELD_VALUE.sub(1, W_REC_END.theValue
										.intValue())).endModify();
			}
			IND_RIGA.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
				.modifyProp("MASS-UPDATE", $4$).endModify();
		return 0;
	}

	/**
	 * Sends one GD1 row. W_REC_INI and W_REC_END must already hold the row's start and length, and
	 * IND_RIGA the row number.
	 */
	private final int GD_MODIFY_RECORD_DATA() throws GotoException {
		// The three overlays must be filled before the RECORD-DATA modify, since that call sends
		// the whole of GD1_REC.
		Factory
				.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(),
						W_REC_END.theValue.intValue(), false, W_GD1_REC, 1, 0,
						true);
		try {
			// Converts the first W_REC_END bytes into W_REC_END times $38$ bytes of W_GD2_REC.
			// With a full row of 20, this must stay within the 40 bytes of W_GD2_REC.
			RETURN_CODE.set((Object) Factory.call("ascii2hex", null, new CobolVar[] {
					W_GD1_REC.sub(1, W_REC_END.theValue.intValue()).byRef(),
					W_GD2_REC.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef() }));
		} catch (CallOverflowException err) {
			throw new WrapperException(err);
		}
		// W_OFFSET comes from IND_RIGA alone, not from W_REC_INI: consecutive rows differ by $82$,
		// and the row whose index equals $37$ gets $37$.
		W_OFFSET.set(((IND_RIGA.theValue.lnUnscValue - $37$.theValue.lnUnscValue) * $82$.theValue.lnUnscValue + $37$.theValue.lnUnscValue), 0, false,
				false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1.at(IND_RIGA.theValue.intValue())).modifyProp("RECORD-DATA", GD1_REC)
		.endModify();
		return 0;
	}
    private BaseGUIControl GDSTART;
    // Grid record buffer handling: refreshes the buffer from the grid cells and sets or clears
    // cell colours for the cursor.

    
    /**
     * With CURRENT_PAGE equal to $37$, whole grid rows are copied into W_REC_BUFFER in blocks of
     * 20 bytes. Otherwise each flagged GDFIELD cell is written back at its own offset.
     */
    private final int UPDATE_REC_BUFFER() throws GotoException {
		if (CURRENT_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
		    // copio W-LAST-ROW blocchi di 20
		    W_REC_INI.set(1L);
		    W_REC_END.set(20L);
		    $37$.moveTo(IND_RIGA);
		    while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
			if (IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
			    W_GD1_REC.defaultInitialize();
			    W_GD2_REC.defaultInitialize();
			    // Only the last row is partial. Its length, W_LAST_COL_IN_LAST_ROW - $37$, must be
			    // in W_REC_END before the inquiry, which uses it for both hex2ascii lengths and
			    // the copy.
			    W_REC_END.set(((W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $37$.theValue.lnUnscValue)), 0, false, false);
			    GD_INQUIRE_RECORD_DATA();
			}else {
			    GD_INQUIRE_RECORD_DATA();
			    // W_REC_INI advances by 20 only after a full row, so row n starts at 1 + 20 * (n -
			    // 1). With W_LAST_ROW below $37$, no row is copied.
			    W_REC_INI.addToMe(20L);
			}
			IND_RIGA.addToMe(1L);
		    }
		}else {
		    // CONVERT_NAME is set once, before any CONVERT_NUM call in the loop.
		    Factory.cp($458$.getMemory(),CONVERT_NAME.getMemory(),0,10); 
		    $37$.moveTo(IND_RIGA);
		    // The loop stops on equality, so the row whose index equals GDFIELD_NUMROWS is never
		    // processed. Each grid row is the table index plus $37$, column 3.
		    while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
				// Only fields whose update flag equals $37$ are written back. Types other than
				// $107$, $4$ or above $4$ are skipped.
				if (W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) {
					W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);				   
				    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($107$.theValue) == 0) {
						// compute value from grid as national
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(),3})).getProp("CELL-DATA", (GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue()))).endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
						// The cell is read using the character count, and only afterwards is the
						// count scaled by $38$ to give the bytes copied. Scaling before the read
						// would read more characters than the field holds.
						W_REC_END.set(((W_REC_END.theValue.lnUnscValue * $38$.theValue.lnUnscValue)), 0, false, false);
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
				    }else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($4$.theValue) == 0) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(),3})).getProp("CELL-DATA", (GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
				    }else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(),3})).getProp("CELL-DATA", (GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
						// Numeric fields are not copied directly. Offset minus $37$, size, type,
						// digits, scale and the raw text go into the W_CONV_ fields and
						// VALUE_NUM_X for CONVERT_NUM.
						W_CONV_OFFSET.set(((W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue)), 0, false, false);
						W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
						CONVERT_NUM();
				    }
				}
				IND_RIGA.addToMe(1L);
		    }
		}
		return 0;
    }
    /**
     * Copies the GDSTART cells for key W_KEY_N_CB, indexes W_GDSTART_IDX_INI to W_GDSTART_IDX_END
     * inclusive, into W_REC_BUFFER. If the start index is above the end index, nothing is copied.
     */
    private final int MOVE_STRING_START_TO_REC_BUFFER() throws GotoException {
		Factory.cp($458$.getMemory(),CONVERT_NAME.getMemory(),0,10);
		GDSTART_Y.set(1L);
		W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART);
		while (IDX_GDSTART.tolong() <= W_GDSTART_IDX_END.at(W_KEY_N_CB.theValue.intValue()).tolong()) {
		    // GDSTART_Y is raised before the first read, so grid rows start at 2. For example,
		    // indexes 4 to 6 read rows 2, 3 and 4.
		    GDSTART_Y.addToMe(1L);
		    W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);	   
		    if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0) {
				// compute value from grid as national
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).getProp("CELL-DATA", (GDSTART_VALUE_N.subN(1,W_REC_END.theValue.intValue()))).endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_INI);
				// As in UPDATE_REC_BUFFER, the scaling by $38$ must follow the cell read.
				W_REC_END.set(((W_REC_END.theValue.lnUnscValue * $38$.theValue.lnUnscValue)), 0, false, false);
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
		    }else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).getProp("CELL-DATA", (GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_INI);
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
		    }else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).getProp("CELL-DATA", (GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
				W_CONV_OFFSET.set(((W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue)), 0, false, false);
				W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
				CONVERT_NUM();
		    }
		    IDX_GDSTART.addToMe(1L);
		}
		return 0;
    }
  
    /**
     * Reads RECORD-DATA of grid row IND_RIGA into GD1_REC, converts it with hex2ascii and copies
     * W_REC_END bytes into W_REC_BUFFER at W_REC_INI. For example, with W_REC_INI 21 and W_REC_END
     * 20, buffer positions 21 to 40 are written.
     */
    private final int GD_INQUIRE_RECORD_DATA() throws GotoException {
    	ScrFactory.getGUIEnviroment().inquireControl(GD1.at(IND_RIGA.theValue.intValue())).getProp("RECORD-DATA", (GD1_REC)).endInquire();
		try{
		    RETURN_CODE.set((Object) Factory.call("hex2ascii",null,new CobolVar[]{W_GD1_REC.sub(1,W_REC_END.theValue.intValue()).byRef(),W_GD2_REC.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
		}catch(CallOverflowException e){
		    // Rethrown wrapped, since this method declares only GotoException.
		    throw new WrapperException(e);
		}
		Factory.subMv(W_GD1_REC,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
		return 0;
    }
    /**
     * W_NO_CURS is a one-digit flag. The colour is set only when it equals $4$ and cleared here
     * only when it equals $37$, after which it is zeroed so a second call does nothing.
     */
    private final int GD_BEFORE() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
		    GD_UNSET_CELL_COLOR();
		    W_NO_CURS.setZero();
		}
		return 0;
    }
    private final int GD_SET_CELL_COLOR() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
		    W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
		    ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", W_CURS_RIGA).getProp("CURSOR-X",W_CURS_COL).endInquire();
		    // Row and column are kept in W_CURS_RIGA and W_CURS_COL so that GD_UNSET_CELL_COLOR
		    // later recolours this same cell even if the cursor has moved.
		    ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $50$).endModify();
		    W_NO_CURS.set(1L);
		}
		return 0;
    }
    /**
     * Restores the cell saved by GD_SET_CELL_COLOR, not the current cursor cell. The range test
     * includes both ends, TV_OFFSET and TV_OFFSET + TV_SIZE - $37$.
     */
    private final int GD_UNSET_CELL_COLOR() throws GotoException {
		if (W_SEL_PREV_SIZE.tolong() > $4$.theValue.lnUnscValue) {
		    if (W_CURS_OFFSET.theValue.lnUnscValue >= (TV_OFFSET.tolong()) && W_CURS_OFFSET.theValue.lnUnscValue <= (TV_OFFSET.tolong() + TV_SIZE.tolong() - $37$.theValue.lnUnscValue)) {
		    	ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $47$).endModify();
		    }else {
		    	ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $51$).endModify();
		    }
		}else {
		    ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $51$).endModify();
		}
		return 0;
    }
    /**
     * Program class whose GD_EVENT keeps the ASCII columns and the hex columns of grid GD1 in step,
     * and moves the cursor between them.
     */


	/**
	 * Handles one GD1 event and always returns 0. EVENT_DATA_1 is the column and EVENT_DATA_2 is
	 * the row. Columns up to LAST_COL_GD1 form the ASCII grid, and the columns after it form the
	 * hex grid. ASCII column c mirrors hex column c + LAST_COL_GD1, so with LAST_COL_GD1 = 10,
	 * column 2 pairs with column 12.
	 */
	private final int GD_EVENT() throws GotoException {

		if (EVENT_TYPE.num().compareTo(EVENT_GRID_KEY.theValue) == 0) {
			// Keys are handled only while W_OPEN_IO is zero; otherwise EVENT_ACTION is left as
			// received.
			if (W_OPEN_IO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

				ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("ENTRY-REASON", W_ENTRY_REASON).endInquire();

				// Only the first byte of ENTRY-REASON is compared.
				if (Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1, ENTRY_REASON_BLANK.getMemory(), 0,
						1) == 0) {

					W_NO_SPOSTA.setZero();
					if (EVENT_DATA_2.tolong() == W_LAST_ROW.theValue.lnUnscValue) {

						// On the last row, input stops at W_LAST_COL_IN_LAST_ROW in the ASCII
						// grid, and at that value plus LAST_COL_GD1 in the hex grid.
						if  ((EVENT_DATA_1.tolong() != W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue)
									&& (EVENT_DATA_1.tolong() != W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)) {
							/* Sposta sulla colonna successiva */
								EVENT_DATA_2.moveTo(IND_RIGA);

							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
						} else {
							// A value of 1 means the key came from the last enterable cell of the
							// last row in either grid, so the cursor is not moved.
							W_NO_SPOSTA.set(1L);
						}
					} else {

						if (	(EVENT_DATA_1.tolong() != LAST_COL_GD1.theValue.lnUnscValue)
									&& (EVENT_DATA_1.tolong() != LAST_COL_GD2.theValue.lnUnscValue)){
							/* Sposta sulla colonna successiva */
							EVENT_DATA_2.moveTo(IND_RIGA);
							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
						} else {
							// At the end of either grid the cursor wraps to the next row of the
							// same grid: column 2 for the ASCII grid, or LAST_COL_GD1 + 2 for the
							// hex grid.
							IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {

								IND_COL.set(2L);
							} else {

								IND_COL.set(TWO.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
							}
						}
					}
					if (W_NO_SPOSTA.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {

						/* Sposta il cursore solo se non si e' sull'ultima cella */
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();

						// UPDATE_OFFSET_AND_REGION follows every cursor move, when IND_RIGA and
						// IND_COL already hold the new cell.
						UPDATE_OFFSET_AND_REGION();
					}
				}
				// This is set whenever W_OPEN_IO is zero, even when ENTRY-REASON was not blank, so
				// the key never gets default handling.
				ACTION_NONE.moveTo(EVENT_ACTION);
			}
		} else {

			if (EVENT_TYPE.num().compareTo(EVENT_GRID_CLICK.theValue) == 0) {
				if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {

					ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()})).getProp("CELL-DATA", W_CELL_HEX).endInquire();

					// Both hex digits must be non-blank; offset 1 is the second digit. Any failure
					// below sets ACTION_NONE, which also keeps the update button from being
					// enabled.
					if ((Factory.cmp(W_CELL_HEX.getMemory(), 0, 1, CELL_BLANK.getMemory(), 0, 1) != 0)
						&& (Factory.cmp(W_CELL_HEX.getMemory(), 1, 1, CELL_BLANK.getMemory(), 0, 1) != 0)) {
						// Each digit is checked alone through the one-byte CHAR_HEX. The second
						// digit is checked only once the first has passed.
						CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[0];
						VERIFY_HEX_VALUE();
						if (HEX_VALUE_OK.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {

							CHAR_HEX.getMemory()[0] = W_CELL_HEX.getMemory()[1];
							VERIFY_HEX_VALUE();
							if (HEX_VALUE_OK.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
								try {
									RETURN_CODE
											.set((Object) Factory.call("hex2ascii", null,
													new CobolVar[]{W_CELL_ASCII.byRef(), W_CELL_HEX.byRef()}));
								} catch (CallOverflowException e) {
									// The exception is wrapped because the method declares only
									// GotoException.
									throw new WrapperException(e);
								}
								ScrFactory.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()}))
										.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
								// This is the matching ASCII column; with LAST_COL_GD1 = 10, hex
								// column 15 writes ASCII column 5.
								IND_COL.set(EVENT_DATA_1.tolong() - LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
								ScrFactory.getGUIEnviroment()
										.modifyControl(
												GD1.at(new int[]{EVENT_DATA_2.num().intValue(), IND_COL.theValue.intValue()}))
										.modifyProp("CELL-DATA", W_CELL_ASCII)
										.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
								// The hex grid wraps from LAST_COL_GD2 to column LAST_COL_GD1 + 2
								// of the next row.
								if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {

									if (EVENT_DATA_1.tolong() != LAST_COL_GD2.theValue.lnUnscValue) {
										/* Sposta sulla colonna successiva */
										IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
									} else {
										IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false,
												false);
										IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
									}
								} else {

									if (EVENT_DATA_1.tolong()
											!= W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue) {
										/* Sposta sulla colonna successiva */
										IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
										IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
									} else {
										// Zero marks "stay put": this is the last enterable hex
										// cell of the last row, so the check below skips the
										// cursor move.
										IND_COL.setZero();
									}
								}
								if (IND_COL.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {

									/* Sposta il cursore solo se non si e' sull'ultima cella */
									ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).modifyProp("CURSOR-Y", IND_RIGA).endModify();

									UPDATE_OFFSET_AND_REGION();
								}
							} else {
								ACTION_NONE.moveTo(EVENT_ACTION);
							}
						} else {
							ACTION_NONE.moveTo(EVENT_ACTION);
						}
					} else {
						ACTION_NONE.moveTo(EVENT_ACTION);
					}
				} else {

					ScrFactory.getGUIEnviroment()
							.inquireControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()}))
							.getProp("CELL-DATA", W_CELL_ASCII).endInquire();
					try {
						RETURN_CODE.set((Object) Factory.call("ascii2hex", null,
								new CobolVar[]{W_CELL_ASCII.byRef(), W_CELL_HEX.byRef()}));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					ScrFactory.getGUIEnviroment()
							.modifyControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()}))
							.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
					// The hex copy goes to the mirrored column; with LAST_COL_GD1 = 10, ASCII
					// column 5 goes to column 15.
					IND_COL.set(EVENT_DATA_1.tolong() + LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
					ScrFactory.getGUIEnviroment()
							.modifyControl(GD1.at(new int[]{EVENT_DATA_2.num().intValue(), IND_COL.theValue.intValue()}))
							.modifyProp("CELL-DATA", W_CELL_HEX)
							.modifyProp("CELL-FOREGROUND-COLOR", COLOR_DEFAULT).endModify();
					// The ASCII grid wraps from LAST_COL_GD1 to column 2 of the next row.
					if (EVENT_DATA_2.tolong() != W_LAST_ROW.theValue.lnUnscValue) {

						/* Sposta sulla cella successiva */
						if (EVENT_DATA_1.tolong() == LAST_COL_GD1.theValue.lnUnscValue) {
							IND_COL.set(TWO.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
						} else {
							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						}
					} else {
						if (EVENT_DATA_1.tolong()
								!= W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue) {
							/* Sposta sulla colonna successiva */
							IND_COL.set(EVENT_DATA_1.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong(), 0, false, false);
						} else {
							// Zero marks "stay put" on the last enterable ASCII cell of the last
							// row.
							IND_COL.setZero();
						}
					}
					if (IND_COL.theValue.lnUnscValue != ZERO.theValue.lnUnscValue) {

						/* Sposta il cursore solo se non si e' sull'ultima cella */
						ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).modifyProp("CURSOR-Y", IND_RIGA).endModify();

						UPDATE_OFFSET_AND_REGION();
					}
				}

				// Only an accepted edit enables the update button, and only once, because
				// EN_UPDATE stays 1 afterwards.
				if ((EVENT_ACTION.tolong() != ACTION_NONE.theValue.lnUnscValue)
						&& (EN_UPDATE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue)) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			} else {
				if ((EVENT_TYPE.num().compareTo(EVENT_OTHER_A.theValue) != 0)
						&& (EVENT_TYPE.num().compareTo(EVENT_OTHER_B.theValue) != 0)
						&& (EVENT_TYPE.num().compareTo(EVENT_OTHER_C.theValue) != 0)) {
					if (EVENT_TYPE.num().compareTo(EVENT_MOVE_UP.theValue) == 0) {

						// Moving back to the previous row needs a row above, so row 1 stays put.
						if ((EVENT_DATA_1.tolong() == TWO.theValue.lnUnscValue)
								&& (EVENT_DATA_2.tolong() > ONE.theValue.lnUnscValue)) {
							/* si e' sulla seconda colonna e non sulla prima riga --> si sposta sull'ultima colonna della riga precedente */
							LAST_COL_GD1.moveTo(IND_COL);
							IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
							/* Sposta il cursore al nuovo indirizzo */
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						}
					} else if ((EVENT_TYPE.num().compareTo(EVENT_MOVE_DOWN.theValue) == 0)
							&& (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue)
							&& (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue)) {
							/* si e' sull'ultima colonna e non sull'ultima riga -->
							 si sposta sulla prima colonna della seconda griglia nella riga successiva */
							IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false, false);
							IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
							/* Sposta il cursore al nuovo indirizzo */
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
					}
				} else {
					// CURR_GD is 1 when the column is up to LAST_COL_GD1 and 2 beyond it.
					if (EVENT_DATA_1.tolong() > LAST_COL_GD1.theValue.lnUnscValue) {
						CURR_GD.set(2L);
					} else {
						CURR_GD.set(1L);
					}
					// Repositioning, or CHANGE_LABEL_COLOR_AND_RADIO, happens only when the grid
					// differs from the one saved in PREV_GD.
					if (CURR_GD.theValue.lnUnscValue != PREV_GD.theValue.lnUnscValue) {
						if (EVENT_TYPE.tolong() == EVENT_OTHER_A.theValue.lnUnscValue) {

							// Leaving the ASCII grid lands on the hex grid. From column 2 it goes
							// to the same row; from any other column it goes to the previous row's
							// last hex cell, or to the same row when on row 1.
							if (CURR_GD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
								if (EVENT_DATA_1.tolong() == TWO.theValue.lnUnscValue) {
									/* Uscendo dalla prima griglia si e' sulla seconda colonna --> si posiziona sulla prima colonna della seconda griglia */
									IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false, false);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() > ONE.theValue.lnUnscValue) {
										LAST_COL_GD2.moveTo(IND_COL);
										IND_RIGA.set(EVENT_DATA_2.tolong() - ONE.theValue.lnUnscValue, 0, false, false);
									} else {
										IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue + TWO.theValue.lnUnscValue, 0, false, false);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							} else {
								// Leaving the hex grid lands on the ASCII grid. From LAST_COL_GD2
								// it goes to the same row; otherwise it goes to column 2 of the
								// next row, or to W_LAST_COL_IN_LAST_ROW on the last row.
								if (EVENT_DATA_1.tolong() == LAST_COL_GD2.theValue.lnUnscValue) {
									/* Uscendo dalla seconda griglia si e' sull'ultima colonna --> si posiziona sull'ultima colonna della prima griglia */
									LAST_COL_GD1.moveTo(IND_COL);
									EVENT_DATA_2.moveTo(IND_RIGA);
								} else {
									if (EVENT_DATA_2.tolong() < W_LAST_ROW.theValue.lnUnscValue) {
										IND_COL.set(2L);
										IND_RIGA.set(EVENT_DATA_2.tolong() + ONE.theValue.lnUnscValue, 0, false, false);
									} else {
										W_LAST_COL_IN_LAST_ROW
												.moveTo(IND_COL);
										EVENT_DATA_2.moveTo(IND_RIGA);
									}
								}
							}
							// ACTION_NONE here makes the check below flip CURR_GD instead of
							// saving it.
							ACTION_NONE.moveTo(EVENT_ACTION);
							ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", IND_RIGA).modifyProp("CURSOR-X", IND_COL).endModify();
							UPDATE_OFFSET_AND_REGION();
						} else {
							CHANGE_LABEL_COLOR_AND_RADIO();
						}
					}
					// When the action is suppressed, CURR_GD is flipped and PREV_GD is unchanged.
					// Otherwise the event cell becomes the position and PREV_GD takes CURR_GD.
					if (EVENT_ACTION.tolong() == ACTION_NONE.theValue.lnUnscValue) {
						if (CURR_GD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
							CURR_GD.set(2L);
						} else {
							CURR_GD.set(1L);
						}
					} else {
						EVENT_DATA_2.moveTo(IND_RIGA);
						EVENT_DATA_1.moveTo(IND_COL);
						UPDATE_OFFSET_AND_REGION();
						CURR_GD.moveTo(PREV_GD);
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Two bytes, one per hex digit, against the one-byte W_CELL_ASCII.
	 */
	private byte[] W_CELL_HEX$0 = Factory.getMem(2);
	private PicX W_CELL_HEX = Factory.getVarAlphanum(W_CELL_HEX$0, 0, 2,
			false, null, null, null, "W-CELL-HEX", false, false);

	private byte[] W_CELL_ASCII$0 = Factory.getMem(1);
	private PicX W_CELL_ASCII = Factory.getVarAlphanum(W_CELL_ASCII$0, 0,
			1, false, null, null, null, "W-CELL-ASCII", false, false);

	private byte[] LAST_COL_GD2$0 = Factory.getMem(2);
	private NumericVar LAST_COL_GD2 = Factory.getVarDisplayAcu(
			LAST_COL_GD2$0, 0, 2, false, null, null, null, "LAST-COL-GD2",
			false, 2, 0, false, false, false);
	final static NumericVar EVENT_OTHER_C;
	final static PicX ENTRY_REASON_BLANK;
	final static PicX CELL_BLANK;
	final static NumericVar EVENT_MOVE_DOWN;
	final static NumericVar EVENT_MOVE_UP;
	final static NumericVar EVENT_OTHER_B;
	final static NumericVar EVENT_OTHER_A;
	final static NumericVar ACTION_NONE;
	final static NumericVar EVENT_GRID_CLICK;
	final static NumericVar TWO;
	final static NumericVar EVENT_GRID_KEY;
	final static NumericVar ONE;
	final static NumericVar ZERO;
	final static NumericVar COLOR_DEFAULT;
	static final NumericVar $178$;
	static final NumericVar $177$;
	static final NumericVar $133$;
	static final NumericVar $132$;

	/**
	 * Handles the grid events: saves the cell value on entry, detects changes on exit
	 * (keeping the text and hex columns in sync) and moves the cursor between rows.
	 */
	private final int GDFIELD_EVENT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($132$.theValue) == 0) {
			// When W_OPEN_IO equals $4$, the entry is answered with action $40$ and no backup
			// values are taken.
			if (W_OPEN_IO.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
				$40$.moveTo(EVENT_ACTION);
			} else {
				// IND_RIGA turns the grid row in EVENT_DATA_2 into an index for the W_GDFIELD_*
				// tables by subtracting $37$.
				IND_RIGA.set(EVENT_DATA_2.tolong() - $37$.theValue.lnUnscValue, 0, false, false);
				switch (EVENT_DATA_1.toint()) {
					case 3:
						W_GDFIELD_MAXTEXT.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).moveTo(W_REC_END);
						if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.getProp("CELL-DATA", BACK_GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue())).endInquire();
						} else {
							ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.getProp("CELL-DATA", BACK_GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endInquire();
						}
						break;
					case 4:
						W_GDFIELD_SIZE.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).moveTo(W_REC_END);
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4}))
							.getProp("CELL-DATA", BACK_GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue())).endInquire();
						break;
					default:
						break;
				}
			}
		} else if (EVENT_TYPE.num().compareTo($133$.theValue) == 0) {
			// FLAG_CHANGED is cleared on every exit, so a change seen in an earlier cell cannot
			// mark this row.
			FLAG_CHANGED.setZero();
			IND_RIGA.set(EVENT_DATA_2.tolong() - $37$.theValue.lnUnscValue, 0, false, false);
			switch (EVENT_DATA_1.toint()) {
				case 3:
					// W_REC_END is not set on exit. It keeps the length stored by the matching
					// entry event: MAXTEXT for column 3, SIZE for column 4. An exit without a
					// prior entry compares and reads with a stale length.
					if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
							.getProp("CELL-DATA", GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue())).endInquire();
					} else {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
							.getProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endInquire();
					}
					if ((W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() == $107$.theValue.lnUnscValue
								&& GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue()).compareTo(BACK_GDFIELD_VALUE_N.subN(1, W_REC_END.theValue.intValue())) != 0)
							|| (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() != $107$.theValue.lnUnscValue
								&& Factory.cmp(GDFIELD_VALUE.getMemory(), 80, W_REC_END.theValue.intValue(), BACK_GDFIELD_VALUE.getMemory(), 0, W_REC_END.theValue.intValue()) != 0)) {
						FLAG_CHANGED.set(1L);
						// National fields (type $107$) encode W_REC_END times $38$ bytes into
						// W_REC_END times $40$ hex characters. Type $4$ below uses the plain
						// length and $38$.
						if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($107$.theValue) == 0) {
							try {
								RETURN_CODE.set((Object) Factory.call("ascii2hex",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($40$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								// A call overflow is rethrown inside WrapperException, so it
								// leaves through the method's declared signature. The RETURN_CODE
								// of the call is not examined.
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
									.sub(1, W_REC_END.theValue.multiply($40$.theValue).intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($4$.theValue) == 0) {
							try {
								RETURN_CODE.set((Object) Factory.call("ascii2hex",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
									.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
							// The W_CONV_* fields are loaded from the field's table entry before
							// every CONVERT_NUM call in this branch.
							W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);
							W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
							W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
							W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
							W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
							// The text is staged in VALUE_NUM_X. CONVERT_NUM runs first under the
							// name in $458$ and then under $454$, and only then is the result
							// copied back into GDFIELD_VALUE and the cell.
							Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false,
									VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false);
							Factory.cp($458$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false,
									GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false);

							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.modifyProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endModify();
							// The hex column is rebuilt from the field's bytes in W_REC_BUFFER at
							// its offset and size, not from the cell text. It therefore shows the
							// stored representation.
							try {
								RETURN_CODE.set((Object) Factory.call("ascii2hex",
										null, new CobolVar[] {W_REC_BUFFER.sub(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).num().intValue(),
												W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4})).modifyProp("CELL-DATA", GDFIELD_VALUEHEX
									.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($38$.theValue).intValue())).endModify();
						}
					}
					break;
				case 4:
					ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 4}))
						.getProp("CELL-DATA", GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue())).endInquire();
					if (Factory.cmp(GDFIELD_VALUEHEX.getMemory(), 65616, W_REC_END.theValue.multiply($38$.theValue).intValue(), BACK_GDFIELD_VALUEHEX.getMemory(), 0, W_REC_END.theValue.multiply($38$.theValue).intValue()) != 0) {
						FLAG_CHANGED.set(1L);
						if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($107$.theValue) == 0) {
							try {
								// The decoded value is written for the field SIZE, but the
								// national cell is refreshed for the field's MAXTEXT length.
								RETURN_CODE.set((Object) Factory.call("hex2ascii",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.modifyProp("CELL-DATA", GDFIELD_VALUE_N.subN(1, W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).num().intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($4$.theValue) == 0) {
							try {
								RETURN_CODE.set((Object) Factory.call("hex2ascii",
										null, new CobolVar[] {GDFIELD_VALUE.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3})).modifyProp("CELL-DATA", GDFIELD_VALUE
									.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue())).endModify();
						} else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
							// W_REC_BUFFER.sub counts from 1, as the sub(1, n) calls elsewhere
							// show. W_CONV_OFFSET holds the same position minus $37$.
							W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);
							W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
							W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
							W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
							W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
							// VALUE_NUM_X is loaded with the current text before hex2ascii writes
							// the decoded bytes into W_REC_BUFFER. Only the $454$ conversion runs
							// afterwards.
							Factory.subMv(GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false,
									VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false);

							// W_REC_END is replaced by MAXTEXT here. The copy back and the cell
							// update below then use the text length, and that value stays in
							// W_REC_END after the event.
							W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);
							try {
								RETURN_CODE.set((Object) Factory.call("hex2ascii",
										null, new CobolVar[] {W_REC_BUFFER.sub(W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).num().intValue(),
												W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().intValue()).byRef(),
												GDFIELD_VALUEHEX.sub(1, W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).num().multiply($38$.theValue).intValue()).byRef()
										}
								));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false,
									GDFIELD_VALUE, 1, W_REC_END.theValue.intValue(), false);
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 3}))
								.modifyProp("CELL-DATA", GDFIELD_VALUE.sub(1, W_REC_END.theValue.intValue())).endModify();
						}
					}
					break;
				default:
					break;
			}
			// FLAG_CHANGED holds 1 only after a change was detected above.
			if (FLAG_CHANGED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				// The row is marked only once. Column 1 is recoloured only while W_GDFIELD_UPDATE
				// still equals $4$, then the flag is set to 1.
				if (W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).tolong() == $4$.theValue.lnUnscValue) {
					W_GDFIELD_UPDATE.at(EVENT_DATA_2.num().subtract($37$.theValue).intValue()).set(1L);
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] {EVENT_DATA_2.num().intValue(), 1}))
						.modifyProp("CELL-FOREGROUND-COLOR", $48$).endModify();
				}
				// ABILITATION_BUTTON_UPDATE runs only on the first change, while EN_UPDATE still
				// equals $4$.
				if (EN_UPDATE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			}
		} else if (EVENT_TYPE.num().compareTo($177$.theValue) == 0) {
			// On row $38$ the event only sets action $37$. Any other row moves the cursor to row
			// EVENT_DATA_2 minus $37$, column $40$.
			if (EVENT_DATA_2.tolong() == $38$.theValue.lnUnscValue) {
				$37$.moveTo(EVENT_ACTION);
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y", Factory.getNumLiteral(EVENT_DATA_2.num().subtract($37$.theValue).intValue(), 18, 0, false))
					.modifyProp("CURSOR-X", $40$).endModify();
			}
		} else if (EVENT_TYPE.num().compareTo($178$.theValue) == 0) {
			// On the last row (GDFIELD_NUMROWS) the event only sets action $37$. Otherwise the
			// cursor moves to row EVENT_DATA_2 plus $37$, column $39$.
			if (EVENT_DATA_2.tolong() == GDFIELD_NUMROWS.theValue.lnUnscValue) {
				$37$.moveTo(EVENT_ACTION);
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y", Factory.getNumLiteral(EVENT_DATA_2.num().add($37$.theValue).intValue(), 18, 0, false))
					.modifyProp("CURSOR-X", $39$).endModify();
			}
		}
		// The method always returns 0. The outcome is passed back only through EVENT_ACTION and
		// the grid cells.
		return 0;
	}

	private NumericVar	MY_NUM_SEGS = Factory.getVarDisplayAcu(MY_KEY_DATA,0,2,false,null,new int[]{245},new int[]{120},"MY-NUM-SEGS",false,2,0,false,false,false);
	static final PicX	$471$;
	static final PicX	$470$;
	static final PicX	$469$;
	static final PicX	$468$;
	static final PicX	$254$;
	static final PicX	$253$;
    /**
     * COBOL program class whose event handler keeps a grid's text column (3) and hex column (4) in
     * step for each field listed in the W-GDSTART tables.
     */


	// Handles the grid's load, store and cursor up/down events
	private final int GDSTART_EVENT() throws GotoException {
		// This branch must run before the next one for the same row. It loads IDX-GDSTART from the
		// row's HIDDEN-DATA and sets W-REC-END, and the next branch reads both without reloading
		// them.
		if (   EVENT_TYPE.num().compareTo($132$.theValue) == 0 ) {
			ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("HIDDEN-DATA",IDX_GDSTART).endInquire();
			switch (EVENT_DATA_1.toint())
			{
				case 3:
					W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
					break;
				case 4:
					W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
					break;
				default:
					break;
			}
		} else  if (   EVENT_TYPE.num().compareTo($133$.theValue) == 0 ) {
			// EVENT-DATA-1 is the column: 3 means the text was edited and hex is rebuilt from it,
			// 4 means the hex was edited and the text is rebuilt from it.
			switch (EVENT_DATA_1.toint())
			{
				case 3:
					// The type picks the target: the PicN value for type $107$, the PicX value
					// otherwise. A wrong target gives a different byte layout for the later
					// slices.
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $107$.theValue.lnUnscValue ) {
						ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).getProp("CELL-DATA",GDSTART_VALUE_N.subN(1,W_REC_END.theValue.intValue())).endInquire();
					} else	{
						ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).getProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())).endInquire();
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0 ) {
						try {
							// The source and hex slice lengths are multiples of W-REC-END. Both
							// buffers must hold the product or the slice runs past them.
							RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($40$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($40$.theValue).intValue())).endModify();
						// Each break leaves the switch, so only one of the three type tests below
						// ever takes effect per event.
						break;
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0 ) {
						try {
							RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue())).endModify();
						break;
					}
					// Numeric types: the value passes through VALUE-NUM-X and CONVERT-NUM. The
					// descriptor is copied to W-CONV-* first because CONVERT-NUM reads no other
					// input shown here.
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue ) {
						// W-CONV-OFFSET is the table offset less $37$, while the W-REC-BUFFER
						// slice below uses the table offset unchanged.
						W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue,0,false,false);
						W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
						W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
						W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
						W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
						Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
						// CONVERT-NAME takes exactly 10 bytes of the constant, and each
						// CONVERT-NUM call runs under the name set just before it.
						Factory.cp($458$.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						Factory.cp($454$.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						Factory.subMv(VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false,GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false);
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())).endModify();
						try {
							// Hex comes from W-REC-BUFFER at the field's offset and size, not from
							// the edited text. It is taken only after both CONVERT-NUM passes.
							RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{W_REC_BUFFER.sub(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).num().intValue(),W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue())).endModify();
					}
					break;
				case 4:
					ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).getProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue())).endInquire();
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0 ) {
						try {
							RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						// After a type $107$ decode, column 3 shows the PicN value sized by
						// W-GDSTART-MAXTEXT, not by W-GDSTART-SIZE.
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE_N.subN(1,W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).num().intValue())).endModify();
						break;
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0 ) {
						try {
							RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue())).endModify();
						break;
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue ) {
						W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue,0,false,false);
						W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
						W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
						W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
						W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
						// VALUE-NUM-X is filled with the old W-REC-END length before the next line
						// overwrites W-REC-END with MAXTEXT. Swapping these two lines changes how
						// much is copied.
						Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
						W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
						try {
							RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{W_REC_BUFFER.sub(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).num().intValue(),W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						Factory.cp($454$.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						// The copy back and column 3 both use the MAXTEXT length set above.
						Factory.subMv(VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false,GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false);
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())).endModify();
					}
					break;
				default:
					break;
			}
		} else  if (   EVENT_TYPE.num().compareTo($177$.theValue) == 0 ) {
			// At the boundary row the cursor is not moved. EVENT-ACTION is set from $37$ instead.
			if (   EVENT_DATA_2.tolong() == $38$.theValue.lnUnscValue ) {
				$37$.moveTo(EVENT_ACTION);
			} else	{
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("CURSOR-Y",
						Factory.getNumLiteral(EVENT_DATA_2.num().subtract($37$.theValue).intValue(),18,0,false)).modifyProp("CURSOR-X",
						$40$).endModify();
			}
		} else  if (   EVENT_TYPE.num().compareTo($178$.theValue) == 0 ) {
			// The last row is MY-NUM-SEGS for the current key W-KEY-N-CB plus $37$, so the grid
			// holds one row per key segment after a fixed offset.
			if (   EVENT_DATA_2.tolong() == MY_NUM_SEGS.atNC(W_KEY_N_CB.theValue.intValue()).tolong() + $37$.theValue.lnUnscValue ) {
				$37$.moveTo(EVENT_ACTION);
			} else	{
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("CURSOR-Y",
						Factory.getNumLiteral(EVENT_DATA_2.num().add($37$.theValue).intValue(),18,0,false)).modifyProp("CURSOR-X",
						$39$).endModify();
			}
		}
		return 0;
	}
	// Sets HEX-VALUE-OK to 1 when CHAR-HEX matches one of the sixteen accepted characters, else to zero
	private final int VERIFY_HEX_VALUE() throws GotoException {
		// Only the first byte of CHAR-HEX and of each constant is compared. HEX-VALUE-OK becomes
		// zero only when all sixteen comparisons differ.
		if (   Factory.cmp(CHAR_HEX.getMemory(),0,1,$278$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$277$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$460$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$461$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$462$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$463$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$464$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$465$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$466$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$467$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$253$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$254$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$468$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$469$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$470$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$471$.getMemory(),0,1) != 0) {
			HEX_VALUE_OK.setZero();
		} else	{
			HEX_VALUE_OK.set(1L);
		}
		return 0;
	}
	private byte[] W_OFFSET_ED$0 = Factory.getMem(6);
	private PicNumEdit W_OFFSET_ED = (PicNumEdit)((PicNumEdit)Factory.getVarNumEdit(W_OFFSET_ED$0,0,6,false,null,null,null,"W-OFFSET-ED",false,"ZZ,ZZ9",true,'$'));
	private byte[] W_OFFSET_HEX$0 = Factory.getMem(4);
	private PicX W_OFFSET_HEX = (PicX)((PicX)Factory.getVarAlphanumPrv(W_OFFSET_HEX$0,0,4,false,null,null,null,"W-OFFSET-HEX",false,false));
	private byte[] W_FL_TITLE$0 = Factory.getMem(12);
	private PicX W_FL_TITLE = (PicX)((PicX)Factory.getVarAlphanumPrv(W_FL_TITLE$0,0,12,false,null,null,null,"W-FL-TITLE",false,false));
	private byte[] W_FL_SIZE$0 = Factory.getMem(5);
	private NumericVar W_FL_SIZE = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(W_FL_SIZE$0,0,5,false,null,null,null,"W-FL-SIZE",false,5,2,false,false,false));
	private byte[] W_FL_LINES$0 = Factory.getMem(5);
	private NumericVar W_FL_LINES = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(W_FL_LINES$0,0,5,false,null,null,null,"W-FL-LINES",false,5,2,false,false,false));
	private BaseGUIControl LB_A;
	private BaseGUIControl LB_H;
	private BaseGUIControl S_OPEN;
	private BaseGUIControl CB_FTYPE;
	private BaseGUIControl EF_FPATH;
	static final PicX $473$;
	
	/**
	 * Shows the radio as 1 or 2 and swaps the label colors and menu states. The branches are
	 * mirror images, with $238$ and $239$ swapped, so a change to one branch needs the matching
	 * change in the other.
	 */
	private final int CHANGE_LABEL_COLOR_AND_RADIO() throws GotoException {
		if(CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			VAR_RADIO_VIEW.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(LB_A).modifyColor($39$.theValue.intValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LB_H).modifyColor($37$.theValue.intValue()).endModify();
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
		}else {
			VAR_RADIO_VIEW.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(LB_H).modifyColor($39$.theValue.intValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LB_A).modifyColor($37$.theValue.intValue()).endModify();
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
		}
		// The radio is redisplayed so its new value shows.
		ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
		return 0;
	}
	
	private final int UPDATE_OFFSET_AND_REGION() throws GotoException {
		// Builds a zero-based byte offset from the grid cell: each row before IND_RIGA adds $82$
		// cells, then the cells before IND_COL in that row are added.
		W_OFFSET_DEC.set((IND_RIGA.theValue.lnUnscValue - $37$.theValue.lnUnscValue) * $82$.theValue.lnUnscValue + IND_COL.theValue.lnUnscValue - $37$.theValue.lnUnscValue,0,false,false);
		// Moves the cursor column into the other region by LAST_COL_GD1. For example, with
		// LAST_COL_GD1 16, column 20 becomes 4 and the offset drops by 16, while column 4 becomes
		// 20 and the offset is unchanged.
		if(IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
			W_OFFSET_DEC.subFromMe(LAST_COL_GD1.tolong());
			IND_COL.set(IND_COL.theValue.lnUnscValue - LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
		}else {
			IND_COL.set(IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
		}
		// This must run after IND_COL has moved, so the coloring sees the mirrored column.
		SET_REGION_COLOR();
		// The edited picture ZZ,ZZ9 shows 1234 as " 1,234".
		W_OFFSET_DEC.moveTo(W_OFFSET_ED);
		Functions.dec2Hex(W_OFFSET_DEC.theValue,false).moveTo(W_OFFSET_HEX);
		Functions.upperCase(W_OFFSET_HEX).moveTo(W_OFFSET_HEX);
		// PANEL-INDEX has to come before PANEL-TEXT in the same modify, so the text goes to the
		// panel just selected.
		ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$40$).modifyProp("PANEL-TEXT",W_OFFSET_ED).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$42$).modifyProp("PANEL-TEXT",W_OFFSET_HEX).endModify();
		return 0;
	}
	
	private final int CREATE_FLOATING_WINDOW() throws GotoException {
		// CONTROL_ID is overwritten while the floating window is used, so it is saved here and
		// restored when the window is destroyed.
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// The environment settings are made before the window is displayed, so they are in effect
		// when it is created.
		Factory.setEnv($419$.toString(),$472$.toString());
		Factory.setEnv($420$.toString(),$473$.toString());
		// The minimum size equals the starting size, so the user can only enlarge the window.
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSizes(W_FL_SIZE).setLines(W_FL_LINES).setTitle(W_FL_TITLE).setTitlePosition(2).setBackLow(true).setControlFont(SMALL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize(W_FL_SIZE).setMinLines(W_FL_LINES).setLayoutManager(LM_SCALE).setHandle(WIN_FLOAT).endDisplay();
		return 0;
	}
	
	/**
	 * The default tab is set before the window is removed.
	 */
	private final int DESTROY_FLOATING_WINDOW() throws GotoException {
		SET_DEFAULT_TAB();
		ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT);
		// Clearing CRT_STATUS stops the caller from seeing the key that closed the floating
		// window.
		CRT_STATUS.setZero();
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		return 0;
	}
	
	private final int OPEN_FILE_WINDOW() throws GotoException {
		// Set to 1 only after a successful open, so a failure or cancel never leaves an earlier
		// success behind.
		W_OPEN_FILE_OK.setZero();
		// Pending record updates are settled before another file can be opened.
		VERIFY_EN_UPDATE();
		Factory.cp($474$.getMemory(),W_FL_TITLE.getMemory(),0,12);
		W_FL_SIZE.set(55L);
		W_FL_LINES.set(12L);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		// The combo boxes are filled after S_OPEN has been displayed in the new floating window.
		ScrFactory.getGUIEnviroment().modifyControl(CB_FTYPE).modifyUsing(W_FILE_TYPE,"NO_TABLE").modifyProp("ITEM-TO-ADD",$359$).modifyProp("ITEM-TO-ADD",$476$).modifyProp("ITEM-TO-ADD",$477$).modifyProp("ITEM-TO-ADD",$478$).modifyProp("ITEM-TO-ADD",$479$).modifyProp("ITEM-TO-ADD",$480$).modifyProp("ITEM-TO-ADD",$481$).modifyProp("ITEM-TO-ADD",$482$).modifyProp("ITEM-TO-ADD",$483$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_OPENM).modifyUsing(W_OPEN_M,"NO_TABLE").modifyProp("ITEM-TO-ADD",$374$).modifyProp("ITEM-TO-ADD",$375$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_CONV).modifyUsing(W_OPEN_CONV,"NO_TABLE").modifyProp("ITEM-TO-ADD",$361$).modifyProp("ITEM-TO-ADD",$363$).modifyProp("ITEM-TO-ADD",$364$).modifyProp("ITEM-TO-ADD",$365$).modifyProp("ITEM-TO-ADD",$362$).modifyProp("ITEM-TO-ADD",$366$).modifyProp("ITEM-TO-ADD",$367$).modifyProp("ITEM-TO-ADD",$368$).modifyProp("ITEM-TO-ADD",$369$).modifyProp("ITEM-TO-ADD",$370$).endModify();
		CONTROL_ID.set(1000L);
		// accept loop on the open-file screen until OK with an opened file, ESC or window close
		while(true) {
			if(null != null) {
				break;
			}
			// This is set on every pass so each accept starts from the current CONTROL_ID.
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_OPEN,true,null,accept,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
			}catch(AcceptException acceptException) {
				// The exception is kept and control still goes to the CRT_STATUS switch.
				EXCEPTION_OBJECT = acceptException;
			}
			// Inside this switch, continue keeps the screen in its accept loop, while break falls
			// through to the break after the switch and leaves the loop.
			switch(CRT_STATUS.toint()) {
				case 13:
					{
						if(Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$346$.getMemory(),0,1) == 0) {
							ScrFactory.getGUIMessageBox().setText("" + $484$).setTitle($226$).setIcon($38$).show(null);
							continue;
						}
						if(Factory.cmp(W_FILE_PATH.getMemory(),0,256,$346$.getMemory(),0,1) == 0) {
							ScrFactory.getGUIMessageBox().setText("" + $485$).setTitle($226$).setIcon($38$).show(null);
							continue;
						}
						IIO_OPEN();
						// The open counts as successful only when F differs from $4$. Otherwise
						// the screen stays up for another try.
						if(F.tolong() != $4$.theValue.lnUnscValue) {
							W_OPEN_FILE_OK.set(1L);
							break;
						}
						continue;
					}
				case 27:
					break;
				case 96:
					if(EVENT_TYPE.tolong() == $37$.theValue.lnUnscValue) {
						break;
					}
					continue;
				case 301:
				case 302:
					// Every dialog field is reset so values from an earlier dialog do not carry
					// over.
					OPNSAV_FILENAME.defaultInitialize();
					OPNSAV_FLAGS.defaultInitialize();
					OPNSAV_DEFAULT_EXT.defaultInitialize();
					OPNSAV_TITLE.defaultInitialize();
					OPNSAV_FILTERS.defaultInitialize();
					OPNSAV_DEFAULT_FILTER.defaultInitialize();
					OPNSAV_DEFAULT_DIR.defaultInitialize();
					OPNSAV_BASENAME.defaultInitialize();
					if(CRT_STATUS.theValue.lnUnscValue == $248$.theValue.lnUnscValue) {
						Factory.cp($486$.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
					}
					// The dialog starts in the typed path if it is a directory, otherwise in its
					// parent. If setting the parent fails, the field returns to its initial value.
					OBJ_FILE = new File(W_FILE_PATH.toString().trim());
					if(OBJ_FILE.isDirectory()) {
						OPNSAV_DEFAULT_DIR.set(OBJ_FILE.toString());
					}else {
					try {
						OPNSAV_DEFAULT_DIR.set(OBJ_FILE.getParent());
					}catch(Exception exception) {
						EXCEPTION_OBJECT = exception;
						OPNSAV_DEFAULT_DIR.defaultInitialize();
					}
					}
					try {
					((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[]{$38$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
					} catch(CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					// A file is taken only when the status is above $4$. Otherwise nothing is
					// copied and the loop continues.
					if(OPENSAVE_STATUS.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
						switch(CRT_STATUS.toint()) {
							case 301:
								{
									// The 256-byte copy matches the W_FILE_PATH length used in the
									// empty-path check above.
									System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_FILE_PATH.getMemory(),0,256);
									ScrFactory.getGUIEnviroment().modifyControl(EF_FPATH).modifyUsing(W_FILE_PATH,"NO_TABLE").endModify();
									// This runs the same after-field logic as typing a path by
									// hand.
									AFT_FPATH();
									continue;
								}
							case 302:
								{
									System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,256);
									ScrFactory.getGUIEnviroment().modifyControl(EF_XMLPATH).modifyUsing(W_XML_FILE_PATH,"NO_TABLE").endModify();
									// Choosing an XML path enables the conversion combo box.
									EN_CB_CONV.set(1L);
									ScrFactory.getGUIEnviroment().modifyControl(CB_CONV).modifyEnabled(EN_CB_CONV).endModify();
									continue;
								}
							default:
								continue;
						}
					}
					continue;
				default:
					continue;
			}
			break;
		}
		// Every way out of the loop passes here, so the floating window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}
	
	private final int CLEAN_GIFE_WINDOW() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN).modifyTitle($224$).endModify();
		VIS_S_MAIN.setZero();
		VIS_PAGE_1.setZero();
		VIS_PAGE_2.setZero();
		ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
		return 0;
	}
	
	private final int EV_CBFTYPE() throws GotoException {
		if(EVENT_TYPE.tolong() == $119$.theValue.lnUnscValue) {
			ABILITATION_P_BOX();
		}
		return 0;
	}
	
	private final int ABILITATION_P_BOX() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_FTYPE).getUsing(W_FILE_TYPE,"NO_TABLE").endInquire();
		// Relative record size is enabled only for the file type that matches $483$.
		if(Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$483$.getMemory(),0,8) == 0) {
			EN_EF_RELRECSIZE.set(1L);
		}else {
			EN_EF_RELRECSIZE.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_RELRECSIZE).modifyEnabled(EN_EF_RELRECSIZE).endModify();
		// The open/save box is enabled only when FILLER$963 differs from $8$ and the type matches
		// neither $492$ nor $493$.
		if((FILLER$963.compareTo($8$) != 0) && (Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$492$.getMemory(),0,3) != 0) && (Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$493$.getMemory(),0,6) != 0)) {
			EN_OPEN_SAVE_BOX.set(1L);
		}else {
			EN_OPEN_SAVE_BOX.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(P_BOX).modifyEnabled(EN_OPEN_SAVE_BOX).endModify();
		return 0;
	}
	
	private final int VERIFY_EN_UPDATE() throws GotoException {
		// With updates pending, the user is asked whether to save. Saving calls UPDATE_REC;
		// otherwise the grid is reloaded and the update flag is cleared.
		if(EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			W_VERIFY_EN_UPDATE.set(1L);
			// The cell color is set only for the question and is removed right after it.
			if(CONTROL_ID.tolong() == $257$.theValue.lnUnscValue) {
				GD_SET_CELL_COLOR();
			}
			ScrFactory.getGUIMessageBox().setText("" + $494$).setTitle($226$).setType($38$).show(MB_GIVING);
			if(CONTROL_ID.tolong() == $257$.theValue.lnUnscValue) {
				GD_UNSET_CELL_COLOR();
				W_NO_CURS.setZero();
			}
			if(MB_GIVING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				UPDATE_REC();
			}else {
			RESET_AND_LOAD_GRID();
			EN_UPDATE.setZero();
			if(EN_NOT_READ_ONLY.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
				EN_NOT_READ_ONLY.set(1L);
				ABILITATION_BUTTON();
			}else {
				ABILITATION_BUTTON_UPDATE();
			}
			}
			// W_VERIFY_EN_UPDATE stays 1 only while this check is running.
			W_VERIFY_EN_UPDATE.setZero();
		}
		return 0;
	}
	private byte[] W_IND1$0 = Factory.getMem(3);
	private NumericVar W_IND1 = Factory.getVarDisplayAcu(W_IND1$0, 0, 3, false, null, null, null, "W-IND1", false, 3, 0, false, false, false);
	private BaseGUIControl TV1;
    /**
     * Screen program over an indexed or relative file; a floating window lets the user choose a key
     * and a start mode before positioning the file.
     */


	/**
	 * The update check runs before IIO_CLOSE. The flags are cleared before ABILITATION_BUTTON so
	 * the buttons reflect a closed file.
	 */
	private final int CLOSE_FILE() throws GotoException{
		VERIFY_EN_UPDATE();
		IIO_CLOSE();
		EN_FILE_OPENED.setZero();
		EN_ASCII_HEX.setZero();
		EN_LOCK.setZero();
		EN_NOT_READ_ONLY.setZero();
		EN_UPDATE.setZero();
		W_OPEN_IO.setZero();
		W_IS_RELATIVE.setZero();
		ABILITATION_BUTTON();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD1).modifyProp("RESET-GRID", GIFE.$37$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.GDFIELD).modifyProp("RESET-GRID", GIFE.$37$).endModify();
		// PANEL-TEXT applies to the PANEL-INDEX set just before it, so each index/text pair must
		// stay in this order; all six panels get the same text.
		ScrFactory.getGUIEnviroment().modifyControl(this.HST).modifyProp("PANEL-INDEX", GIFE.$38$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$40$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$42$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$44$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$46$).modifyProp("PANEL-TEXT", GIFE.$382$).modifyProp("PANEL-INDEX", GIFE.$48$).modifyProp("PANEL-TEXT", GIFE.$382$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.TV1).modifyProp("RESET-LIST", GIFE.$37$).endModify();
		return 0;
	}
	private final int START_WINDOW() throws GotoException{
		VERIFY_EN_UPDATE();
		GD_SET_CELL_COLOR();
		Factory.cp(GIFE.$333$.getMemory(), W_FL_TITLE.getMemory(), 0, 12);
		W_FL_SIZE.set(93L);
		if(W_IS_RELATIVE.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
			W_FL_LINES.set(6L);
		else
			W_FL_LINES.set(20L);
		// The button line depends on the window height chosen above, so it must be computed after
		// W_FL_LINES is set.
		WIN_START_PB_LINE.set(W_FL_LINES.num().subtract(GIFE.$496$.num()), false, false);
		CREATE_FLOATING_WINDOW();
		// Keeps a copy of the first W_REC_SIZE bytes of the record buffer so a cancel can restore
		// it.
		BACK_REC_BUFFER.defaultInitialize();
		W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()).moveTo(BACK_REC_BUFFER);
		// The combo box edits a copy of the key number; W_KEY_N is only updated when the start is
		// confirmed.
		W_KEY_N.moveTo(W_KEY_N_CB);
		// The key name is looked up by key number only when the tree is loaded; otherwise a
		// default text is used.
		if(VIS_START_INDEX.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue && FLAG_TV_LOADED.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(W_KEY_N_CB.theValue.intValue()), W_KEY_NAME.getMemory(), 0, 40);
		else
			Factory.cp(GIFE.$497$.getMemory(), W_KEY_NAME.getMemory(), 0, 40);
		ScrFactory.getGUIEnviroment().display(this.S_START).endDisplay();
		if(VIS_START_INDEX.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(this.GDSTART).modifyProp("DISPLAY-COLUMNS", GIFE.$37$).modifyProp("DISPLAY-COLUMNS", GIFE.$83$).modifyProp("DISPLAY-COLUMNS", GIFE.$102$).modifyProp("DISPLAY-COLUMNS", GIFE.$54$).modifyProp("DATA-COLUMNS", GDSTART_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GDSTART_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDSTART_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDSTART_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", GIFE.$498$).endModify();
			LOAD_GDSTART();
		}
		// A non-relative file lists keys from $37$ up to W_NUM_KEYS; if W_NUM_KEYS is smaller,
		// nothing is added. A relative file lists only the current key.
		if(W_IS_RELATIVE.theValue.lnUnscValue != GIFE.$37$.theValue.lnUnscValue) {
			$37$.moveTo(W_IND1);
			while(W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(this.CB_KEYN).modifyProp("ITEM-TO-ADD", W_IND1).endModify();
				W_IND1.addToMe(1L);
			}
		}
		else
			ScrFactory.getGUIEnviroment().modifyControl(this.CB_KEYN).modifyProp("ITEM-TO-ADD", W_KEY_N_CB).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_KEYN).modifyUsing(W_KEY_N_CB, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_STARTM).modifyProp("ITEM-TO-ADD", GIFE.$399$).modifyProp("ITEM-TO-ADD", GIFE.$499$).modifyProp("ITEM-TO-ADD", GIFE.$500$).modifyProp("ITEM-TO-ADD", GIFE.$501$).modifyProp("ITEM-TO-ADD", GIFE.$502$).endModify();
		if(W_IS_RELATIVE.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
			CONTROL_ID.set(1003L);
		else
			CONTROL_ID.set(1004L);
		while(true) {
			if(null != null)
				break;
			// Focus is set again on every pass because an accept rewrites SCREEN_CONTROL.
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, this.S_START, true, null, accept, false), true, false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				
			} catch (AcceptException e) {
				// The exception is only stored; CRT_STATUS is still evaluated below.
				EXCEPTION_OBJECT = e;
			}
			switch(CRT_STATUS.toint()) {
				case 13:
					// If W_START_M matches none of the five listed modes, START_MODE keeps its
					// previous value.
					if(W_START_M.compareTo(GIFE.$399$) == 0)
						START_MODE.set(0L);
					else if(W_START_M.compareTo(GIFE.$499$) == 0)
						START_MODE.set(1L);
					else if(W_START_M.compareTo(GIFE.$500$) == 0)
						START_MODE.set(2L);
					else if(W_START_M.compareTo(GIFE.$501$) == 0)
						START_MODE.set(3L);
					else if(W_START_M.compareTo(GIFE.$502$) == 0)
						START_MODE.set(4L);
					// A relative file starts from KEY_VAL; other files first build the key inside
					// the record buffer.
					if(W_IS_RELATIVE.theValue.lnUnscValue == GIFE.$37$.theValue.lnUnscValue)
						W_KEY_VAL.moveTo(KEY_VAL);
					else
						MOVE_STRING_START_TO_REC_BUFFER();
					W_KEY_N_CB.moveTo(W_KEY_N);
					ScrFactory.getGUIEnviroment().modifyControl(this.HST).modifyProp("PANEL-INDEX", GIFE.$44$).modifyProp("PANEL-TEXT", W_KEY_N).endModify();
					IIO_START();
					// A status other than $4$ reads in the direction of the mode ($501$ and $502$
					// go backward) and closes the window. Otherwise the window stays open for
					// another try.
					if(IIO_STATUS.theValue.lnUnscValue != GIFE.$4$.theValue.lnUnscValue) {
						if(W_START_M.compareTo(GIFE.$501$) == 0 || W_START_M.compareTo(GIFE.$502$) == 0)
							PREV_REC();
						else
							NEXT_REC();
						break;
					}
					continue;
				case 27:
					// Cancel restores the saved record bytes and leaves the window.
					BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
					break;
				case 96:
					// Event $37$ acts like cancel; $177$ and $178$ only move focus and accept
					// again.
					if(EVENT_TYPE.num().compareTo(GIFE.$37$.theValue) == 0) {
						BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1, W_REC_SIZE.theValue.intValue()));
						break;
					} else if(EVENT_TYPE.num().compareTo(GIFE.$177$.theValue) == 0) {
						CONTROL_ID.set(1002L);
						ACCEPT_CONTROL.set(4L);
					} else if(EVENT_TYPE.num().compareTo(GIFE.$178$.theValue) == 0) {
						CONTROL_ID.set(1100L);
						ACCEPT_CONTROL.set(4L);
					}
					continue;
				// Any other status accepts again without changing state.
				default:
					continue;
			}
			break;
		}
		// Reached on every exit from the loop, so the window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}
    private PicX XML_KEY_NAME;
    private BaseGUIControl CB_KEYN;
    private BaseGUIControl EF_KEY_NAME;
    static final NumericVar $508$;
    static final NumericVar $119$;
    static final NumericVar $101$;
    static final PicX $504$;
    /**
     * Screen logic for one key's field list: choosing a key in CB_KEYN shows its name and refills grid
     * GDSTART with one row per field of that key.
     */


    /**
     * Rebuilds GDSTART from scratch. Row 1 holds the headers and data starts at row 2. Only the
     * entries from W_GDSTART_IDX_INI to W_GDSTART_IDX_END of the selected key are listed. If the
     * start is past the end, only the header row remains.
     */
    private final int LOAD_GDSTART() throws GotoException {
        // MASS-UPDATE is switched on before the reset and the row inserts, and switched back with
        // $4$ after the loop, so every row change comes between the two.
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE", $37$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("RESET-GRID", $37$).endModify();
        if (FLAG_TV_LOADED.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,1})).modifyProp("CELL-DATA", $503$).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,1})).modifyProp("CELL-DATA", $504$).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,2})).modifyProp("CELL-DATA", $505$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,3})).modifyProp("CELL-DATA", $506$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,4})).modifyProp("CELL-DATA", $507$).endModify();
        // Starts on the header row; the counter is raised before each row is written, so the first
        // field lands in row 2.
        GDSTART_Y.set(1L);
        W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART);
        while (IDX_GDSTART.tolong() <= W_GDSTART_IDX_END.at(W_KEY_N_CB.theValue.intValue()).tolong()) {
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("INSERT-ROWS", $37$).endModify();
        GDSTART_Y.addToMe(1L);
        GDSTART_NAME.defaultInitialize();
        W_GDSTART_NAME.at(IDX_GDSTART.num().intValue()).moveTo(GDSTART_NAME);
        W_GDSTART_TYPE_D.at(IDX_GDSTART.num().intValue()).moveTo(GDSTART_TYPE);
        Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
        W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_INI);
        // Types $4$ and $107$ are shown as raw bytes from the buffer, with the field size as the
        // length. Every other type goes through CONVERT_NUM.
        if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $4$.theValue.lnUnscValue || W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $107$.theValue.lnUnscValue) {
            W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
            Factory.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(), W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false);
        } else {
            // Unlike W_REC_INI, which keeps the field offset as is, the conversion offset is that
            // offset less $37$.
            W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);
            W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
            W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
            W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
            W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
            // For converted types W_REC_END holds the display length (MAXTEXT), not the byte size.
            W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
            CONVERT_NUM();
            Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false);
        }
        try {
            // Hex text takes size times $38$ characters. The return code is stored but not tested
            // here.
            RETURN_CODE.set((Object) Factory.call("ascii2hex", null, new CobolVar[]{W_REC_BUFFER.sub(W_REC_INI.theValue.intValue(), W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(), GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()).byRef()}));
        } catch (CallOverflowException e) {
            // Wrapped so the call overflow can leave a method that declares only GotoException.
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),1})).modifyProp("CELL-DATA", GDSTART_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),2})).modifyProp("CELL-DATA", GDSTART_TYPE).endModify();
        // Must be cleared for every row, because each STRING below appends to what is already
        // there.
        W_FORMAT_STR_FIELD.defaultInitialize();
        W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_NUM_STRING);
        // Build the format string of the hex column piece by piece from the field size
        while (true) {
            if (W_NUM_STRING.theValue.lnUnscValue > $214$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, HH100}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $214$.theValue.lnUnscValue, 0, false, false);
                continue;
            }
            if (W_NUM_STRING.theValue.lnUnscValue > $46$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, HH10}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $46$.theValue.lnUnscValue, 0, false, false);
                continue;
            }
            if (W_NUM_STRING.theValue.lnUnscValue > $37$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, $456$}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $37$.theValue.lnUnscValue, 0, false, false);
                continue;
            }
            if (W_NUM_STRING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, $457$}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                break;
            }
        }
        // Fields longer than $101$ get a MULTILINE entry field so the hex text can wrap.
        if (W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).tolong() > $101$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),4}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()), "NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$278$)).endDisplay();
        } else {
            ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),4}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()), "NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$278$)).endDisplay();
        }
        // $107$ is tested first, so that type never falls into the "greater than $4$" branch.
        // Types that match no branch get no entry field in column 3 but still get cell data below.
        if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0) {
            // For this type the MULTILINE threshold is $508$, not $101$.
            if (W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).tolong() > $508$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground($50$.theValue.intValue()).setUsing(GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            } else {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground($50$.theValue.intValue()).setUsing(GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            }
        } else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0) {
            if (W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).tolong() > $101$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            } else {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            }
        } else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue) {
            // Types above $4$ are numbers, so they are right-aligned in a NUMERIC field.
            ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("NUMERIC").setStyle("RIGHT").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),4})).modifyProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue())).endModify();
        if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $107$.theValue.lnUnscValue) {
            // The $107$ value is shown as PicN text, so the length is divided by $38$ first. This
            // happens after the entry field above has been built with the undivided length, and
            // W_REC_END is changed in place.
            W_REC_END.set(W_REC_END.theValue.divide(true, $38$.theValue), false, false);
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).modifyProp("CELL-DATA", GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue())).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue())).endModify();
        }
        // Stores the table index in the row so a later handler can map the row back to its field
        // entry.
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),1})).modifyProp("HIDDEN-DATA", IDX_GDSTART).endModify();
        IDX_GDSTART.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE", $4$).endModify();
        return 0;
    }

    /**
     * Acts only on event type $119$; any other event does nothing. Always returns 0.
     */
    private final int EV_CB_KEYN() throws GotoException {
        if (EVENT_TYPE.tolong() == $119$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CB_KEYN).getUsing(W_KEY_N_CB, "NO_TABLE").endInquire();
            // Copies the 40-byte entry at the chosen index of XML_KEY_NAME; 40 is the declared
            // length of W_KEY_NAME.
            System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(W_KEY_N_CB.theValue.intValue()), W_KEY_NAME.getMemory(), 0, 40);
            ScrFactory.getGUIEnviroment().modifyControl(EF_KEY_NAME).modifyUsing(W_KEY_NAME, "NO_TABLE").endModify();
            // W_KEY_N_CB, read just above, is the index that LOAD_GDSTART uses to pick the field
            // range, so it must be set before this call.
            LOAD_GDSTART();
        }
        return 0;
    }
    private byte[] RES_SEARCH$0 = Factory.getMem(1);
    private NumericVar RES_SEARCH = Factory.getVarDisplayAcu(RES_SEARCH$0, 0,1, false,null,null,null, "RES-SEARCH",false,  1,0,true, false, false);
    private byte[] W_HEX_STRING_FIND$0 = Factory.getMem(256);
    private PicX W_HEX_STRING_FIND = Factory.getVarAlphanum(W_HEX_STRING_FIND$0, 0,256, false,null,null,null, "W-HEX-STRING-FIND",false, false);
    private byte[] W_FORMAT_STR_FIND$0 = Factory.getMem(0);
    private PicX W_FORMAT_STR_FIND = Factory.getVarXAnyLength(W_FORMAT_STR_FIND$0, 0,0, false,null,null,null, "W-FORMAT-STR-FIND",false, false);
    private byte[] W_REC_SIZE$0 = Factory.getMem(5);
    private NumericVar W_REC_SIZE = Factory.getVarDisplayAcu(W_REC_SIZE$0, 0,5, false,null,null,null, "W-REC-SIZE",false,  5,0,false, false, false);
    private byte[] W_FIND_SIZE$0 = Factory.getMem(5);
    private NumericVar W_FIND_SIZE = Factory.getVarDisplayAcu(W_FIND_SIZE$0, 0,5, false,null,null,null, "W-FIND-SIZE",false,  5,0,false, false, false);
    private BaseGUIControl S_FIND;
 static final PicX $509$;
    /**
     * The find dialog covers both the record page (a byte scan of W_REC_BUFFER) and the grid page (the
     * grid's own search), with ASCII or hex input.
     */


 private final int SET_EF_FIND_MAX_TEXT() throws GotoException{
          // Initialize strings based on record size
          W_FORMAT_STR_FIND.defaultInitialize();
          W_HEX_STRING_FIND.defaultInitialize();

          // Cap the find size for large records
          if (W_REC_SIZE.theValue.lnUnscValue > $56$.theValue.lnUnscValue) W_FIND_SIZE.set(128L);
          else W_REC_SIZE.moveTo(W_FIND_SIZE);
          W_FIND_SIZE.moveTo(W_NUM_STRING);
          // This loop ends only when W_NUM_STRING equals $37$. Each pass takes off the largest
          // step it is still above ($298$, then $214$, $46$, $37$), and the last piece is added
          // after the loop.
          while (true) {
              if (null != null) {
                  return 0;
              }
              // Build format and hex strings in chunks
              if (W_NUM_STRING.theValue.lnUnscValue > $298$.theValue.lnUnscValue) {
                  // Each step adds a HH block to the format string and a SPACE block to the hex
                  // string. HH1000 holds 3000 characters and SPACE1000 holds 2000, so the two
                  // strings grow at a 3:2 ratio.
                  W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND, HH1000},new CobolVar[]{null, null},new boolean[]{false, false}, null);
                  // The hex text already built is taken only up to $346$, so each new piece goes
                  // right after it and not after the field's trailing fill.
                  W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND, SPACE1000},new CobolVar[]{$346$, null},new boolean[]{true, false}, null);
                  W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $298$.theValue.lnUnscValue, 0, false, false);
                  continue;
              }
              if (W_NUM_STRING.theValue.lnUnscValue > $214$.theValue.lnUnscValue) {
                  W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND, HH100},new CobolVar[]{null, null},new boolean[]{false, false}, null);
                  W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND, SPACE100},new CobolVar[]{$346$, null},new boolean[]{true, false}, null);
                  W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $214$.theValue.lnUnscValue, 0, false, false);
                  continue;
              }
              if (W_NUM_STRING.theValue.lnUnscValue > $46$.theValue.lnUnscValue) {
                  W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND, HH10},new CobolVar[]{null, null},new boolean[]{false, false}, null);
                  W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND, SPACE10},new CobolVar[]{$346$, null},new boolean[]{true, false}, null);
                  W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $46$.theValue.lnUnscValue, 0, false, false);
                  continue;
              }
              if (W_NUM_STRING.theValue.lnUnscValue > $37$.theValue.lnUnscValue) {
                  W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND, $456$},new CobolVar[]{null, null},new boolean[]{false, false}, null);
                  W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND, $509$},new CobolVar[]{$346$, null},new boolean[]{true, false}, null);
                  W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $37$.theValue.lnUnscValue, 0, false, false);
                  continue;
              }
              if (W_NUM_STRING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                  break;
              }
          }
          W_FORMAT_STR_FIND.string(new CobolVar[]{W_FORMAT_STR_FIND, $457$},new CobolVar[]{null, null},new boolean[]{false, false}, null);
          W_HEX_STRING_FIND.string(new CobolVar[]{W_HEX_STRING_FIND, $509$},new CobolVar[]{$346$, null},new boolean[]{true, false}, null);
          return 0;
 } // SET-EF-FIND-MAX-TEXT


 private final int FIND_WINDOW() throws GotoException{
          GD_SET_CELL_COLOR();

          // Display window for searching
          Factory.cp($343$.getMemory(), W_FL_TITLE.getMemory(), 0, 12);

          W_FL_SIZE.set(60L);
          W_FL_LINES.set(10L);
          CREATE_FLOATING_WINDOW();

          // Ignore-case check visibility depends on the active page
          if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) VIS_CHECK_IGNORE.setZero();
          else VIS_CHECK_IGNORE.set(1L);

          ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();

          // Initial focus on the field of the selected radio button
          if (W_RADIO_FIND.theValue.lnUnscValue == $37$.theValue.lnUnscValue) CONTROL_ID.set(1001L);
          else CONTROL_ID.set(1002L);
          while (true) {
              if (null != null) {
                  break;
              }
              ACCEPT_CONTROL.set(4L);
              try {
                  CobolRecordAccept accept = null;
                  ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                  do {
                      accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                              ScrFactory.getGUIEnviroment(),
                              ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_FIND, true, null, accept, false),
                              true, false);
                      if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                          ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                          ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                      }
                  } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
              } catch (AcceptException _veltera_exc) {
                  // The exception is kept, and the switch below still acts on whatever CRT_STATUS
                  // holds.
                  EXCEPTION_OBJECT = _veltera_exc;
              }

              // Search results of -1 and 0 keep the dialog open. Only 1 or 2, status 27, or a
              // status-96 event whose EVENT_TYPE equals $37$ leave the loop.
              switch (CRT_STATUS.toint()) {
                  case 13: {
                      FIND_SEARCH();
                      switch (RES_SEARCH.toint()) {
                          case -1: {
                              ScrFactory.getGUIMessageBox().setText("" + $510$).setTitle($226$).setIcon($38$).show(null);
                              continue;
                          }
                          case 0: {
                              MSG_STRING_NOT_FOUND();
                              continue;
                          }
                          case 1:
                          case 2:
                              break;
                          default:
                              continue;
                      }
                      break;
                  }
                  case 27:
                      // Leaving with status 27 clears RES_SEARCH, so callers read it as not found.
                      RES_SEARCH.setZero();
                      break;
                  case 96:
                      if (EVENT_TYPE.tolong() == $37$.theValue.lnUnscValue) {
                          break;
                      }
                      continue;
                  // Track radio button selection
                  case 401: {
                      W_RADIO_FIND.set(1L);
                      EN_EF_FIND_ASCII.set(1L);
                      EN_EF_FIND_HEX.setZero();
                      ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
                      CONTROL_ID.set(1001L);
                      continue;
                  }
                  case 402: {
                      W_RADIO_FIND.set(2L);
                      EN_EF_FIND_HEX.set(1L);
                      EN_EF_FIND_ASCII.setZero();
                      ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
                      CONTROL_ID.set(1002L);
                      continue;
                  }
                  default:
                      continue;
              }
              break;
          }
          // This runs the conversion from the selected field, so the ASCII and hex fields agree
          // before the window is destroyed.
          if (W_RADIO_FIND.theValue.lnUnscValue == $37$.theValue.lnUnscValue) AFT_EF_FIND_ASCII();
          else AFT_EF_FIND_HEX();
          DESTROY_FLOATING_WINDOW();
          return 0;
 } // FIND-WINDOW


 private final int AFT_EF_FIND_ASCII() throws GotoException{
          try {
              // The hex field is refreshed from W_HEX_STRING_FIND, so it shows the conversion of
              // the ASCII text.
              RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(), W_HEX_STRING_FIND.byRef()}));
          } catch (CallOverflowException e) {
              throw new WrapperException(e);
          }
          ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_HEX).modifyUsing(W_HEX_STRING_FIND, "NO_TABLE").endModify();
          return 0;
 } // AFT-EF-FIND-ASCII


 private final int AFT_EF_FIND_HEX() throws GotoException{
          try {
              RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(), W_HEX_STRING_FIND.byRef()}));
          } catch (CallOverflowException e) {
              throw new WrapperException(e);
          }
          ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_ASCII).modifyUsing(W_ASCII_STRING_FIND, "NO_TABLE").endModify();
          return 0;
 } // AFT-EF-FIND-HEX


 private final int FIND_SEARCH() throws GotoException{
          if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) { // Record editor window

              // Pending edits are copied into W_REC_BUFFER first, so the scan sees what is on
              // screen.
              if (EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) UPDATE_REC_BUFFER();

              SET_STRING_FIND_SIZE();
              // A search text whose size equals $4$ is reported as -1, and no scan is done.
              if (STRING_FIND_SIZE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) RES_SEARCH.set(-1L);
              else {
                  INSPECT_STRING_FIND();
                  if (W_CHAR_COUNT1.theValue.lnUnscValue > $4$.theValue.lnUnscValue) RES_SEARCH.set(1L);
                  else if (W_CHECK_WRAP.theValue.lnUnscValue == $4$.theValue.lnUnscValue) RES_SEARCH.setZero();
                  else {
                      // When wrapping is on, the second scan restarts at offset 1 and covers the
                      // whole record again.
                      W_OFFSET_DEC.set(1L);
                      INSPECT_STRING_FIND();
                      if (W_CHAR_COUNT1.theValue.lnUnscValue > $4$.theValue.lnUnscValue) RES_SEARCH.set(1L);
                      else RES_SEARCH.setZero();
                  }
              }
          } else { // Grid editor window

              SET_STRING_FIND_SIZE();
              if (STRING_FIND_SIZE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) RES_SEARCH.set(-1L);
              else SEARCH_IN_GDFIELD();
          }
          return 0;
 } // FIND-SEARCH


 private final int SEARCH_IN_GDFIELD() throws GotoException{
          // All grid search options are reset, so flags from an earlier search do not carry over.
          GRID_SEARCH_DIRECTION.defaultInitialize();
          GRID_SEARCH_WRAP_FLAG.defaultInitialize();
          GRID_SEARCH_CASE_FLAG.defaultInitialize();
          GRID_SEARCH_MATCH_FLAG.defaultInitialize();
          GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
          GRID_SEARCH_SKIP_FLAG.defaultInitialize();
          GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
          GRID_SEARCH_COLUMN.defaultInitialize();
          if (W_CHECK_WRAP.theValue.lnUnscValue == $4$.theValue.lnUnscValue) GRID_SEARCH_WRAP_FLAG.set(1L);
          // The skip flag is set whenever CRT_STATUS differs from $241$.
          if (CRT_STATUS.theValue.lnUnscValue != $241$.theValue.lnUnscValue) GRID_SEARCH_SKIP_FLAG.set(1L);
          if (W_CHECK_IGNORE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) GRID_SEARCH_CASE_FLAG.set(1L);
          GRID_SEARCH_COLUMN.set(3L);
          // Options are applied in their own modify before SEARCH-TEXT, so the search that
          // SEARCH-TEXT starts uses them. The grid returns its result into RES_SEARCH.
          ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("SEARCH-OPTIONS", GRID_SEARCH_OPTIONS).endModify();

          ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyPropGiving("SEARCH-TEXT", RES_SEARCH).modifyProp("SEARCH-TEXT", W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue())).endModify();

          return 0;
 } // SEARCH-IN-GDFIELD


 private final int INSPECT_STRING_FIND() throws GotoException{
          // INSPECT TALLYING adds to its counter, so the counter is cleared before every scan.
          W_CHAR_COUNT1.defaultInitialize();
          // W_REC_END is used as the length of the slice that starts at W_OFFSET_DEC, so the scan
          // runs from the current offset to the end of the record.
          W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $37$.theValue.lnUnscValue, 0, false, false);
          W_REC_BUFFER.sub(W_OFFSET_DEC.theValue.intValue(),W_REC_END.theValue.intValue()).inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{1},new CobolVar[]{W_ASCII_STRING_FIND.sub(1,STRING_FIND_SIZE.theValue.intValue())},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
          return 0;
 } // INSPECT-STRING-FIND


 private final int SET_STRING_FIND_SIZE() throws GotoException{

          // Convert hex to ASCII if needed
          if (W_RADIO_FIND.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
              try {
                  RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(), W_HEX_STRING_FIND.byRef()}));
              } catch (CallOverflowException e) {
                  throw new WrapperException(e);
              }
              W_ASCII_STRING_FIND.inspect($565$,$346$);
          }

          // Length of the search text up to the delimiter
          STRING_FIND_SIZE.defaultInitialize();
          W_ASCII_STRING_FIND.inspect(new NumericVar[]{STRING_FIND_SIZE},new int[]{4},new CobolVar[]{null},new CobolVar[]{$346$},new CobolVar[]{null},new boolean[]{true});
          return 0;
 } // SET-STRING-FIND-SIZE


 private final int FIND_NEXT() throws GotoException{
          if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
              if (EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) UPDATE_REC_BUFFER();

              // The first find-next after a search scans from the current offset. Later calls move
              // one byte ahead so the same match is not found again.
              if (FIRST_FIND_NEXT.theValue.lnUnscValue == $37$.theValue.lnUnscValue) FIRST_FIND_NEXT.setZero();
              else if (W_OFFSET_DEC.theValue.lnUnscValue < W_REC_SIZE.theValue.lnUnscValue) W_OFFSET_DEC.addToMe(1L);
              else if (W_CHECK_WRAP.theValue.lnUnscValue == $4$.theValue.lnUnscValue) MSG_STRING_NOT_FOUND();
              else W_OFFSET_DEC.set(1L);
              INSPECT_STRING_FIND_NEXT();
              // A count equal to W_REC_END is taken as not found. The second scan happens only
              // when wrapping is on.
              if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
                  if (W_CHECK_WRAP.theValue.lnUnscValue == $4$.theValue.lnUnscValue) MSG_STRING_NOT_FOUND();
                  else {
                      W_OFFSET_DEC.set(1L);
                      INSPECT_STRING_FIND_NEXT();
                      if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) MSG_STRING_NOT_FOUND();
                      else FIND_OK_MOVE_CURSOR();
                  }
              } else FIND_OK_MOVE_CURSOR();
          } else {
              SEARCH_IN_GDFIELD();
              // In the grid, a RES_SEARCH equal to $4$ means not found.
              if (RES_SEARCH.theValue.lnUnscValue == $4$.theValue.lnUnscValue) MSG_STRING_NOT_FOUND();
          }
          return 0;
 } // FIND-NEXT


	private byte[] W_ASCII_STRING_FIND$0 = Factory.getMem(128);
	private PicX W_ASCII_STRING_FIND = Factory.getVarAlphanum(W_ASCII_STRING_FIND$0, 0, 128, false, null, null, null, "W-ASCII-STRING-FIND", false, false);
	private byte[] W_OFFSET_DEC$0 = Factory.getMem(5);
	private NumericVar W_OFFSET_DEC = Factory.getVarDisplayAcu(W_OFFSET_DEC$0, 0, 5, false, null, null, null, "W-OFFSET-DEC", false, 5, 0, false, false, false);
	private byte[] STRING_FIND_SIZE$0 = Factory.getMem(3);
	private NumericVar STRING_FIND_SIZE = Factory.getVarDisplayAcu(STRING_FIND_SIZE$0, 0, 3, false, null, null, null, "STRING-FIND-SIZE", false, 3, 0, false, false, false);
	private byte[] W_CHAR_COUNT1$0 = Factory.getMem(5);
	private NumericVar W_CHAR_COUNT1 = Factory.getVarDisplayAcu(W_CHAR_COUNT1$0, 0, 5, false, null, null, null, "W-CHAR-COUNT1", false, 5, 0, false, false, false);
	private byte[] IIO_STATUS$0 = Factory.getMem(9);
	private NumericVar IIO_STATUS = Factory.getVarDisplayAcu(IIO_STATUS$0, 0, 9, false, null, null, null, "IIO-STATUS", false, 9, 0, true, false, false);
	private byte[] KEY_VAL$0 = Factory.getMem(9);
	private NumericVar KEY_VAL = Factory.getVarDisplayAcu(KEY_VAL$0, 0, 9, false, null, null, null, "KEY-VAL", false, 9, 0, false, false, false);
	private byte[] W_FIRST_REC$0 = Factory.getMem(1);
	private NumericVar W_FIRST_REC = Factory.getVarDisplayAcu(W_FIRST_REC$0, 0, 1, false, GIFE.$4$, null, null, "W-FIRST-REC", false, 1, 0, false, false, false);
	private byte[] W_LAST_REC$0 = Factory.getMem(1);
	private NumericVar W_LAST_REC = Factory.getVarDisplayAcu(W_LAST_REC$0, 0, 1, false, GIFE.$4$, null, null, "W-LAST-REC", false, 1, 0, false, false, false);
	static final PicX $511$;
    /**
     * Declared variables and the paragraphs for searching, moving the cursor, navigating records and
     * creating, updating or deleting the selected record buffer.
     */


	private final int INSPECT_STRING_FIND_NEXT() throws GotoException {
		// The tally adds to W_CHAR_COUNT1's current value, so it is cleared first; otherwise
		// counts from earlier searches would pile up and push the cursor too far.
		W_CHAR_COUNT1.defaultInitialize();
		// W_REC_END is a length, not a position: the bytes from W_OFFSET_DEC to W_REC_SIZE,
		// adjusted by $37$, so the search never runs past the record.
		W_REC_END.set(((W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue) + $37$.theValue.lnUnscValue), 0, false, false);
		W_REC_BUFFER.sub(W_OFFSET_DEC.theValue.intValue(), W_REC_END.theValue.intValue()).inspect(new NumericVar[]{ W_CHAR_COUNT1}, new int[]{ 4}
			, new CobolVar[]{ null}, new CobolVar[]{ W_ASCII_STRING_FIND.sub(1, STRING_FIND_SIZE.theValue.intValue()) }
			, new CobolVar[]{ null}, new boolean[]{ false});
		return 0;
	}

	private final int FIND_OK_MOVE_CURSOR() throws GotoException {
		W_OFFSET_DEC.addToMe(W_CHAR_COUNT1.tolong());
		// Turns the byte offset into a grid cell: row is offset / $82$, column is offset mod $82$.
		// When the remainder equals $4$, column becomes 20 and the row is not advanced; otherwise
		// the row moves down one. Column always gets one more afterwards.
		CobolNum num = W_OFFSET_DEC.num().remainder(true, $82$.num(), IND_RIGA.scale());
		IND_RIGA.set(W_OFFSET_DEC.num().divide(true, $82$.num()), false, false);
		IND_COL.set(num, false, false);
		if (IND_COL.theValue.lnUnscValue == $4$.theValue.lnUnscValue)
			IND_COL.set(20L);
		else IND_RIGA.addToMe(1L);
		IND_COL.addToMe(1L);
		// In this view the column is moved right by $82$ + $37$, so the cursor lands in the second
		// block of columns.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue == $38$.theValue.lnUnscValue)
			IND_COL.set(((IND_COL.theValue.lnUnscValue + $82$.theValue.lnUnscValue) + $37$.theValue.lnUnscValue), 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X", IND_COL).modifyProp("CURSOR-Y", IND_RIGA).endModify();
		// GD_UNSET_CELL_COLOR runs before W_CURS_OFFSET, W_CURS_RIGA and W_CURS_COL are
		// overwritten, so it still sees the previously highlighted cell; moving it below these
		// moves would clear the new cell instead.
		if (W_NO_CURS.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			GD_UNSET_CELL_COLOR();
			W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
			IND_RIGA.moveTo(W_CURS_RIGA);
			IND_COL.moveTo(W_CURS_COL);
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(), W_CURS_COL.theValue.intValue()}))
						.modifyProp("CELL-BACKGROUND-COLOR", $50$).endModify();
		}
		UPDATE_OFFSET_AND_REGION();
		return 0;
	}

	private final int MSG_STRING_NOT_FOUND() throws GotoException {
		ScrFactory.getGUIMessageBox().setText("" + $511$).setTitle($226$).setIcon($38$).show(null);
		return 0;
	}

	private final int FIRST_REC() throws GotoException {
		// W_FIRST_REC is set only while the start and read run and is cleared on every path out.
		W_FIRST_REC.set(1L);
		VERIFY_EN_UPDATE();
		DO_START_FIRST();
		// Each step runs only when IIO_STATUS differs from $4$ after the previous one.
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
			IIO_NEXT();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue)
				LOAD_GRIDS();
		}
		W_FIRST_REC.setZero();
		return 0;
	}


	private final int PREV_REC() throws GotoException {
		VERIFY_EN_UPDATE();
		IIO_PREV();
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) 
			LOAD_GRIDS();
		return 0;
	}

	private final int NEXT_REC() throws GotoException {
		VERIFY_EN_UPDATE();
		IIO_NEXT();
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) 
			LOAD_GRIDS();
		return 0;
	}

	private final int LAST_REC() throws GotoException {
		W_LAST_REC.set(1L);
		VERIFY_EN_UPDATE();
		DO_START_LAST();
		if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
			IIO_PREV();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) 
				LOAD_GRIDS();
		}
		W_LAST_REC.setZero();
		return 0;
	}

	private final int DO_START_FIRST() throws GotoException {
		START_MODE.set(1L);
		if (W_IS_RELATIVE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) 
			KEY_VAL.setZero();
		else Factory.lvl(W_REC_BUFFER.getMemory(), W_REC_BUFFER.getOffset(), 65536);
		IIO_START();
		return 0;
	}

	private final int DO_START_LAST() throws GotoException {
		START_MODE.set(4L);
		// 999999999 is the largest value KEY_VAL's 9 digits can hold, so the start lands after
		// every relative record.
		if (W_IS_RELATIVE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) 
			KEY_VAL.set(999999999L);
		else Factory.hvl(W_REC_BUFFER.getMemory(), W_REC_BUFFER.getOffset(), 65536);
		IIO_START();
		return 0;
	}

	private final int NEW_OR_CLONE_REC() throws GotoException {
		VERIFY_EN_UPDATE();
		// The buffer is cleared only when CRT_STATUS equals $235$; in every other case the loaded
		// record is kept as the starting content.
		if (CRT_STATUS.theValue.lnUnscValue == $235$.theValue.lnUnscValue) 
			W_REC_BUFFER.defaultInitialize();
		LOAD_GRIDS();
		$37$.moveTo(W_IND2);
		// Each key segment's offset uses the same row/column mapping as FIND_OK_MOVE_CURSOR. Each
		// of its MY_KEY_SIZE bytes is protected in both column IND_COL and IND_COL + LAST_COL_GD1.
		// The scan wraps to column 2 of the next row at LAST_COL_GD1.
		while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(1).tolong()) {
			CobolNum num = MY_KEY_OFFSET.at(new int[]{1, W_IND2.theValue.intValue(), }).num().remainder(true, $82$.num(), IND_RIGA.scale());
			IND_RIGA.set(MY_KEY_OFFSET.at(new int[]{1, W_IND2.theValue.intValue(), }).num().divide(true, $82$.num()), false, false);
			IND_COL.set(num, false, false);
			if (IND_COL.theValue.lnUnscValue == $4$.theValue.lnUnscValue) 
				IND_COL.set(20L);
			else IND_RIGA.addToMe(1L);
			IND_COL.addToMe(1L);
			long n = MY_KEY_SIZE.at(new int[]{1, W_IND2.theValue.intValue(), }).num().longValue();
			while (n > 0L) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL).modifyProp("CELL-PROTECTION", $4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false)).modifyProp("CELL-PROTECTION", $4$).endModify();
				if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
					IND_RIGA.addToMe(1L);
					IND_COL.set(2L);
				} else IND_COL.addToMe(1L);
				n -= 1L;
			}
			W_IND2.addToMe(1L);
		}

		$37$.moveTo(IND_RIGA);
		// W_GDFIELD_PROT is indexed by IND_RIGA, but the grid row is IND_RIGA + $37$. The loop
		// stops before GDFIELD_NUMROWS.
		while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
			if (W_GDFIELD_PROT.at(IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) { 
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(), 3, })).modifyProp("CELL-PROTECTION", $4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(), 4, })).modifyProp("CELL-PROTECTION", $4$).endModify();
			}
			IND_RIGA.addToMe(1L);
		}
		EN_UPDATE.set(1L);
		EN_NOT_READ_ONLY.setZero();
		ABILITATION_BUTTON();
		return 0;
	}

	private final int UPDATE_REC() throws GotoException {
		UPDATE_REC_BUFFER();
		// NEW_OR_CLONE_REC clears EN_NOT_READ_ONLY. The write branch is taken when it equals $4$;
		// otherwise the existing record is rewritten.
		if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			IIO_WRITE();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) { 
				if (FILE_WITH_NO_REC.theValue.lnUnscValue == $37$.theValue.lnUnscValue)
					FILE_WITH_NO_REC.setZero();
				IIO_READ();
			}
		} else IIO_REWRITE();
		// A save by the Update key ($236$) that failed is dropped: a read forward then back shows the
		// record as the file holds it, as the existing-record state set below expects.
		if (IIO_STATUS.theValue.lnUnscValue == $4$.theValue.lnUnscValue && CRT_STATUS.theValue.lnUnscValue == $236$.theValue.lnUnscValue) {
			IIO_NEXT();
			IIO_PREV();
		}
		RESET_AND_LOAD_GRID();
		EN_UPDATE.setZero();
		// After a write, EN_NOT_READ_ONLY is set again so the next save of this record goes
		// through IIO_REWRITE.
		if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
			EN_NOT_READ_ONLY.set(1L);
			ABILITATION_BUTTON();
		}
		else ABILITATION_BUTTON_UPDATE();
		return 0;
	}

	private final int DELETE_REC() throws GotoException {
		ScrFactory.getGUIMessageBox().setText("" + $513$).setTitle($226$).setType($38$).show(MB_GIVING);
		// The record is deleted only when the confirmation returns $37$ in MB_GIVING.
		if (MB_GIVING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			IIO_DELETE();
			if (IIO_STATUS.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
				// RESET GRIDS
				if (EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
					RESET_AND_LOAD_GRID();
					EN_UPDATE.setZero();
					ABILITATION_BUTTON_UPDATE();
				} else LOAD_GRIDS();
			}
		}
		return 0;
	}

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
  private byte[] FIRST_REC_NEXT$0 = Factory.getMem(1);
  private NumericVar FIRST_REC_NEXT=Factory.getVarDisplayAcu(FIRST_REC_NEXT$0,0,1,false,null,null,null,"FIRST-REC-NEXT",false,1,0,false,false,false);
  private byte[] FILE_WITH_NO_REC$0 = Factory.getMem(1);
  private NumericVar FILE_WITH_NO_REC=Factory.getVarDisplayAcu(FILE_WITH_NO_REC$0,0,1,false,null,null,null,"FILE-WITH-NO-REC",false,1,0,false,false,false);
  private byte[] NEXT_FOR_DELETE$0 = Factory.getMem(1);
  private NumericVar NEXT_FOR_DELETE=Factory.getVarDisplayAcu(NEXT_FOR_DELETE$0,0,1,false,null,null,null,"NEXT-FOR-DELETE",false,1,0,false,false,false);
  private byte[] F$0 = Factory.getMem(4);
  private NumericVar F=Factory.getVarObject(F$0,0,4,false,GIFE.$4$,null,null,"F",false,0,0,false,false,false);
  private byte[] LAST_KEY_VAL$0 = Factory.getMem(9);
  private NumericVar LAST_KEY_VAL=Factory.getVarDisplayAcu(LAST_KEY_VAL$0,0,9,false,null,null,null,"LAST-KEY-VAL",false,9,0,false,false,false);
  private byte[] W_KEYSIZE$0 = Factory.getMem(3);
  private NumericVar W_KEYSIZE=Factory.getVarDisplayAcu(W_KEYSIZE$0,0,3,false,GIFE.$4$,null,null,"W-KEYSIZE",false,3,0,false,false,false);
  private byte[] W_RECSIZE$0 = Factory.getMem(5);
  private NumericVar W_RECSIZE=Factory.getVarDisplayAcu(W_RECSIZE$0,0,5,false,GIFE.$4$,null,null,"W-RECSIZE",false,5,0,false,false,false);
  final static NumericVar $81$;
    /**
     * Grid file handler that routes every operation to R$IO when W_IS_RELATIVE equals $37$, otherwise
     * to I$IO. Each call's result lands in IIO_STATUS, and a status equal to $4$ is treated as a
     * failure.
     */

  private final int IIO_CLOSE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(2L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(2L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    // The handle is zeroed after any close attempt, whatever the status, so it isn't reused.
    F.setZero();
    return 0;
  }

  private final int IIO_READ() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(4L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(5L);
      // Indexed reads always use key number zero.
      KEY_NUM.setZero();
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_NEXT() throws GotoException {
    // Cleared first so a failed read leaves no earlier record in the buffer.
    W_REC_BUFFER.defaultInitialize();
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(4L);
      // Runs until one of the breaks below, provided $37$ and $38$ differ.
      while($37$.theValue.lnUnscValue!=$38$.theValue.lnUnscValue) {
        // Right after IIO_START the positioned KEY_VAL is read as is, not stepped. For example, a
        // start at 5 reads 5 first, then 6, 7 and so on.
        if(W_REL_START.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          W_REL_START.setZero();
        }
        else {
          KEY_VAL.addToMe(1L);
        }
        try {
          ((CobolVar) Factory.call("r$io",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
        }
        catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        // Keeps stepping while the status is below $4$, or equals $4$ with KEY_VAL not yet past
        // LAST_KEY_VAL, so gaps up to LAST_KEY_VAL are skipped. A status above $4$ stops the loop,
        // as does status $4$ past LAST_KEY_VAL.
        if(IIO_STATUS.theValue.lnUnscValue<=$4$.theValue.lnUnscValue&&(IIO_STATUS.theValue.lnUnscValue!=$4$.theValue.lnUnscValue||KEY_VAL.tolong()<=LAST_KEY_VAL.theValue.lnUnscValue)) continue;
        break;
      }
    }
    else {
      IO_FUNCTION.set(6L);
      // KEY_NUM is W_KEY_N offset by $37$.
      KEY_NUM.set(W_KEY_N.theValue.lnUnscValue-$37$.theValue.lnUnscValue,0,false,false);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      if(F_ERRNO.compareTo($44$)==0||F_ERRNO.compareTo($45$)==0) {
        ERROR_IO();
        // A failure on the first NEXT means the file holds no records, which is recorded for the
        // later fallbacks.
        if(FIRST_REC_NEXT.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          FIRST_REC_NEXT.setZero();
          FILE_WITH_NO_REC.set(1L);
        }
        else if(FILE_WITH_NO_REC.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
          // IIO_NEXT and IIO_PREV can call each other on failure, so changing the FILE_WITH_NO_REC
          // or errno tests in either one affects both.
          IIO_PREV();
        }
      }
      else {
        ERROR_IO();
      }
    }
    else {
      if(FIRST_REC_NEXT.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
        FIRST_REC_NEXT.setZero();
      }
    }
    // Cleared only after the IIO_PREV fallback above has run, so that IIO_PREV still sees a NEXT
    // that follows a delete.
    if(NEXT_FOR_DELETE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      NEXT_FOR_DELETE.setZero();
    }
    return 0;
  }

  private final int IIO_PREV() throws GotoException {
    // Cleared first so a failed read leaves no earlier record in the buffer.
    W_REC_BUFFER.defaultInitialize();
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(4L);
      while($37$.theValue.lnUnscValue!=$38$.theValue.lnUnscValue) {
        if(W_REL_START.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          W_REL_START.setZero();
        }
        else {
          KEY_VAL.subFromMe(1L);
        }
        try {
          ((CobolVar) Factory.call("r$io",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
        }
        catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        // Same loop rule as IIO_NEXT, but it stops when status $4$ comes with KEY_VAL equal to
        // $4$, not at LAST_KEY_VAL.
        if(IIO_STATUS.theValue.lnUnscValue<=$4$.theValue.lnUnscValue&&(IIO_STATUS.theValue.lnUnscValue!=$4$.theValue.lnUnscValue||KEY_VAL.tolong()!=$4$.theValue.lnUnscValue)) continue;
        break;
      }
    }
    else {
      IO_FUNCTION.set(7L);
      KEY_NUM.set(W_KEY_N.theValue.lnUnscValue-$37$.theValue.lnUnscValue,0,false,false);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      // When the record after a delete can't be reached, the grid is reloaded and the file is
      // marked empty instead of showing an error.
      if(NEXT_FOR_DELETE.theValue.lnUnscValue==$37$.theValue.lnUnscValue&&(F_ERRNO.compareTo($44$)==0||F_ERRNO.compareTo($45$)==0||F_ERRNO.compareTo($81$)==0)) {
        RESET_AND_LOAD_GRID();
        FILE_WITH_NO_REC.set(1L);
      }
      else {
        ERROR_IO();
        if(F_ERRNO.compareTo($44$)==0&&FILE_WITH_NO_REC.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
          IIO_NEXT();
        }
      }
    }
    return 0;
  }

  private final int IIO_START() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(7L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),KEY_VAL.byRef(),START_MODE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      // IIO_NEXT and IIO_PREV test this flag against $37$ to decide whether to read KEY_VAL before
      // stepping it.
      W_REL_START.set(1L);
    }
    else {
      IO_FUNCTION.set(8L);
      KEY_NUM.set(W_KEY_N.theValue.lnUnscValue-$37$.theValue.lnUnscValue,0,false,false);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef(),W_KEYSIZE.byRef(),START_MODE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_WRITE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      // Appends after the current last slot. For example, if the start leaves KEY_VAL at 41, the
      // record is written at 42.
      DO_START_LAST();
      KEY_VAL.addToMe(1L);
      RIO_FUNCTION.set(8L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),MAX_REC_SIZE.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      // LAST_KEY_VAL is raised only on a status above $4$, which keeps the NEXT loop's bound
      // covering the new slot.
      if(IIO_STATUS.theValue.lnUnscValue>$4$.theValue.lnUnscValue) {
        LAST_KEY_VAL.addToMe(1L);
      }
    }
    else {
      IO_FUNCTION.set(9L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),W_RECSIZE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_REWRITE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(9L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),MAX_REC_SIZE.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(10L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),W_RECSIZE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_DELETE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(10L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(11L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    else {
      // After a successful delete, the cursor moves to the following record, with the delete flag
      // steering IIO_NEXT and IIO_PREV failures.
      NEXT_FOR_DELETE.set(1L);
      IIO_NEXT();
    }
    return 0;
  }

  /**
   * Maps F_ERRNO to a message and shows it in a message box. Values outside 1 to 20 get the
   * default text.
   */
  private final int ERROR_IO() throws GotoException {
    // Cleared first so a shorter message keeps no leftover text.
    MSG_DESC.defaultInitialize();
    switch (F_ERRNO.toint()) {
      case 1: {
        $527$.moveTo(MSG_DESC);
        break;
      }
      case 2: {
        if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          // Copies exactly 20 bytes, the length of W_WRONG_DATA_FOR. The text is chosen by file
          // kind.
          Factory.cp($528$.getMemory(),W_WRONG_DATA_FOR.getMemory(),0,20);
        }
        else {
          Factory.cp($529$.getMemory(),W_WRONG_DATA_FOR.getMemory(),0,20);
        }
        // F_SYSERR, F_ERRMSG and the prefix are each cut at the $346$ delimiter before joining.
        MSG_DESC.string(new CobolVar[] {W_WRONG_DATA_FOR,$394$,F_SYSERR,$500$,F_ERRMSG},new CobolVar[] {$346$,null,$346$,null,$346$},new boolean[] {true,false,true,false,true},null);
        break;
      }
      case 3: {
        $530$.moveTo(MSG_DESC);
        break;
      }
      case 4: {
        $531$.moveTo(MSG_DESC);
        break;
      }
      case 5: {
        $532$.moveTo(MSG_DESC);
        break;
      }
      case 6: {
        $533$.moveTo(MSG_DESC);
        break;
      }
      case 7: {
        $534$.moveTo(MSG_DESC);
        break;
      }
      case 8: {
        $535$.moveTo(MSG_DESC);
        break;
      }
      case 9: {
        $536$.moveTo(MSG_DESC);
        break;
      }
      case 10: {
        $537$.moveTo(MSG_DESC);
        break;
      }
      case 11: {
        $538$.moveTo(MSG_DESC);
        break;
      }
      case 12: {
        $539$.moveTo(MSG_DESC);
        break;
      }
      case 13: {
        $540$.moveTo(MSG_DESC);
        break;
      }
      case 14: {
        $541$.moveTo(MSG_DESC);
        break;
      }
      case 15: {
        $542$.moveTo(MSG_DESC);
        break;
      }
      case 16: {
        $543$.moveTo(MSG_DESC);
        break;
      }
      case 17: {
        $544$.moveTo(MSG_DESC);
        break;
      }
      case 18: {
        $545$.moveTo(MSG_DESC);
        break;
      }
      case 19: {
        // The fixed prefix goes in whole, while the system and runtime texts are cut at $346$.
        MSG_DESC.string(new CobolVar[] {$546$,$394$,F_SYSERR,$500$,F_ERRMSG},new CobolVar[] {null,null,$346$,null,$346$},new boolean[] {false,false,true,false,true},null);
        break;
      }
      case 20: {
        $547$.moveTo(MSG_DESC);
        break;
      }
      default: {
        $548$.moveTo(MSG_DESC);
        break;
      }
    }
    ScrFactory.getGUIMessageBox().setText(""+MSG_DESC).setTitle($226$).setIcon($38$).show(null);
    return 0;
  }
	private byte[] FILEINFO_STATUS$0 = Factory.getMem(9);
	private NumericVar FILEINFO_STATUS=Factory.getVarDisplayAcu(FILEINFO_STATUS$0,0,9,false,null,null,null,"FILEINFO-STATUS",false,9,0,true,false,false);
	private COBFILEIOXMLwalker WXMLWALKER;
	private PicX RESULT_XMLWALKER;
	private PicX XML_GUI_CALLED;
	private NumericVar XML_RETCODE;
	private PicX XML_RETMESSAGE;
	private NumericVar XML_MAXRECLEN;
	private NumericVar XML_MINRECLEN;
	private NumericVar XML_ITEM_IDX;
	private NumericVar XML_ITEM_COUNT;
	private NumericVar XML_IN_KEY;
	private NumericVar XML_LEVEL;
	private NumericVar XML_OCCURS_LEVEL;
	private NumericVar XML_OCCURS_NUMBER_1;
	private NumericVar XML_OCCURS_NUMBER_2;
	private NumericVar XML_OCCURS_NUMBER_3;
	private NumericVar ITEM_LEVEL;
	private NumericVar ITEM_ELEMENTARY;
	private PicX ITEM_NAME;
	private PicX ITEM_CHILD_NAME;
	private PicX ITEM_PARENT_NAME;
	private PicX ITEM_JNAME;
	private NumericVar ITEM_OFFSET;
	private PicX ITEM_TYPE;
	private PicX ITEM_JTYPE;
	private NumericVar ITEM_SIZE;
	private NumericVar ITEM_DIGITS;
	private NumericVar ITEM_SCALE;
	private PicX ITEM_MAXVALUE;
	private NumericVar ITEM_OCCURS_1;
	/**
	 * Fills tree TV1 and grid GDFIELD from the XML description at W-XML-FILE-PATH. Every path
	 * returns 0.
	 */
	private final int LOAD_TV() throws GotoException {
		try {
			((CobolVar)Factory.call("C$FILEINFO",null,new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
		} catch(CallOverflowException e) {throw new WrapperException(e);}
		// A C$FILEINFO status equal to $37$ adds a single item to the tree and skips parsing
		// entirely.
		if ( FILEINFO_STATUS.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",$4$).modifyProp("ITEM-TO-ADD",$550$).modifyProp("BITMAP-NUMBER",$41$).endModify();
		} else {
			// reset the XML walker's result areas before parsing
			XML_GUI_CALLED.defaultInitialize();
			XML_RETCODE.defaultInitialize();
			XML_RETMESSAGE.defaultInitialize();
			XML_MAXRECLEN.defaultInitialize();
			XML_MINRECLEN.defaultInitialize();
			XML_ITEM_IDX.defaultInitialize();
			XML_ITEM_COUNT.defaultInitialize();
			XML_IN_KEY.defaultInitialize();
			XML_LEVEL.defaultInitialize();
			XML_OCCURS_LEVEL.defaultInitialize();
			XML_OCCURS_NUMBER_1.defaultInitialize();
			XML_OCCURS_NUMBER_2.defaultInitialize();
			XML_OCCURS_NUMBER_3.defaultInitialize();
			// The bounds 512, 64 and 16 match the occurrence counts used for these tables; each
			// element is reset on its own.
			for(int i=1;i<=512;i++){
				ITEM_LEVEL .atDefaultInitialize(i);
				ITEM_ELEMENTARY .atDefaultInitialize(i);
				ITEM_NAME .atDefaultInitialize(i);
				ITEM_CHILD_NAME .atDefaultInitialize(i);
				ITEM_PARENT_NAME .atDefaultInitialize(i);
				ITEM_JNAME .atDefaultInitialize(i);
				ITEM_OFFSET .atDefaultInitialize(i);
				ITEM_TYPE .atDefaultInitialize(i);
				ITEM_JTYPE .atDefaultInitialize(i);
				ITEM_SIZE .atDefaultInitialize(i);
				ITEM_DIGITS .atDefaultInitialize(i);
				ITEM_SCALE .atDefaultInitialize(i);
				ITEM_MAXVALUE .atDefaultInitialize(i);
				ITEM_OCCURS_DIM .atDefaultInitialize(i);
				ITEM_OCCURS_1 .atDefaultInitialize(i);
				ITEM_OCCURS_2 .atDefaultInitialize(i);
				ITEM_OCCURS_3 .atDefaultInitialize(i);
			}
			XML_KEY_COUNT.defaultInitialize();
			XML_SEGMENT_T_COUNT.defaultInitialize();
			XML_KEY_IDX.defaultInitialize();
			XML_KEY_G_DUPLICATE.defaultInitialize();
			XML_KEY_G_SEGMENTS.defaultInitialize();
			for(int i=1;i<=64;i++){
				XML_KEY_NAME .atDefaultInitialize(i);
				XML_KEY_DUPLICATE .atDefaultInitialize(i);
				XML_SEGMENT_COUNT .atDefaultInitialize(i);
				XML_SEGMENT_IDX .atDefaultInitialize(i);
				for(int i1=1;i1<=16;i1++){
					XML_SEGMENT_OFFSET .atDefaultInitialize(new int[]{i,i1});
					XML_SEGMENT_SIZE .atDefaultInitialize(new int[]{i,i1});
					XML_SEGMENT_NAME .atDefaultInitialize(new int[]{i,i1});
				}
				XML_KEY_PART_COUNT .atDefaultInitialize(i);
				for(int i1=1;i1<=16;i1++){
					XML_KEY_PART_NAME .atDefaultInitialize(new int[]{i,i1});
				}
			}
			XML_ARRAY_CLASS_COUNT.defaultInitialize();
			XML_ARRAY_CLASS_IDX.defaultInitialize();
			for(int i=1;i<=64;i++){
				XML_ARRAY_CLASS_CBLNAME .atDefaultInitialize(i);
			}
			for(int i=1;i<=64;i++){
				XML_ARRAY_CLASS .atDefaultInitialize(i);
			}
			XML_REC_DEF_LAST_OCCURS.defaultInitialize();
			XML_REC_DEF_IDX.defaultInitialize();
			XML_REC_DEF_COUNT.defaultInitialize();
			for(int i=1;i<=512;i++){
				XML_RD_LEVEL .atDefaultInitialize(i);
				XML_RD_NAME .atDefaultInitialize(i);
				XML_RD_PIC .atDefaultInitialize(i);
				XML_RD_OCCURS .atDefaultInitialize(i);
				XML_RD_OCCURS_SIZE .atDefaultInitialize(i);
				XML_RD_ORIGINAL_SIZE .atDefaultInitialize(i);
				XML_RD_ORIGINAL_OFFSET .atDefaultInitialize(i);
				XML_RD_PRIOR_FILLER_SIZE .atDefaultInitialize(i);
				XML_RD_AFTER_FILLER_SIZE .atDefaultInitialize(i);
				XML_RD_AFTER_FILLER_USED .atDefaultInitialize(i);
				XML_RD_PARENT_ITEM_IDX .atDefaultInitialize(i);
				XML_RD_REDEFINES .atDefaultInitialize(i);
			}
			try {
				WXMLWALKER=new COBFILEIOXMLwalker();
			} catch(ClassFormatError e) {
				EXCEPTION_OBJECT=e;
				FLAG_UNSUPPORTED.set(1L);
				return 0;
			}
			WXMLWALKER.parse(W_XML_FILE_PATH.toString().trim(),RESULT_XMLWALKER);
			// The tree and grid are rebuilt only when the parsed maximum record length equals
			// W-REC-SIZE. Any other length falls through to the single item added at the end.
			if ( XML_MAXRECLEN.tolong()==W_REC_SIZE.theValue.lnUnscValue) {
				W_IND.setZero();
				FLAG_3_OCCURS.setZero();
				// MASS-UPDATE is switched on for both controls before the bulk changes. It is
				// switched back at the end of this branch, and the message boxes come only after
				// that.
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",$37$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$37$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("RESET-GRID",$37$).endModify();
				// Row 1 of the grid is the header, which is why GDFIELD-NUMROWS starts at 1.
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,1})).modifyProp("CELL-DATA",$552$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,2})).modifyProp("CELL-DATA",$505$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,3})).modifyProp("CELL-DATA",$506$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,4})).modifyProp("CELL-DATA",$507$).endModify();
				GDFIELD_NUMROWS.set(1L);
				W_GDFIELD.dynInitialize(null);
				// add one tree item per parsed record item until the end marker
				do {
					W_IND.addToMe(1L);
					// W-IND is incremented before it is used, so the first item read is index 1.
					// The loop stops at the first entry whose 60-byte name compares equal to
					// $346$.
					if ( !(Factory.cmp(ITEM_NAME.getMemory(),ITEM_NAME.getOffset(W_IND.theValue.intValue()),60,$346$.getMemory(),0,1)!=0)) break;
					// The offset shown in the tree is the item offset shifted by $37$, not the raw
					// ITEM-OFFSET.
					TV_OFFSET.set(ITEM_OFFSET.atNC(W_IND.theValue.intValue()).tolong()+$37$.theValue.lnUnscValue,0,false,false);
					ITEM_SIZE.atNC(W_IND.theValue.intValue()).moveTo(TV_SIZE);
					// A level equal to $4$ is shown as level zero; every other level is copied as
					// is.
					if ( ITEM_LEVEL.atNC(W_IND.theValue.intValue()).tolong()==$4$.theValue.lnUnscValue) {
						W_TV_LEVEL.setZero();
					} else {
						ITEM_LEVEL.atNC(W_IND.theValue.intValue()).moveTo(W_TV_LEVEL);
					}
					// Items whose first OCCURS count is greater than $4$ are handled by
					// GEST_OCCURS instead of being added directly.
					if ( ITEM_OCCURS_1.atNC(W_IND.theValue.intValue()).tolong()>$4$.theValue.lnUnscValue) {
						GEST_OCCURS();
					} else {
						System.arraycopy(ITEM_NAME.getMemory(),ITEM_NAME.getOffset(W_IND.theValue.intValue()),TV1_TEXT.getMemory(),0,60);
						// TV1-TEXT is 80 bytes. The name fills the first 60, and the last 20 are
						// blanked so no text from the previous item remains.
						System.arraycopy(Factory.spaces,0,TV1_TEXT.getMemory(),60,20);
						ITEM_ELEMENTARY.atNC(W_IND.theValue.intValue()).moveTo(TV_ELEMENTARY);
						System.arraycopy(ITEM_TYPE.getMemory(),ITEM_TYPE.getOffset(W_IND.theValue.intValue()),TV_TYPE.getMemory(),0,32);
						ITEM_DIGITS.atNC(W_IND.theValue.intValue()).moveTo(TV_DIGITS);
						ITEM_SCALE.atNC(W_IND.theValue.intValue()).moveTo(TV_SCALE);
						TV_ADD_ITEM();
					}
				} while (true);
				W_TV_N_EXPAND.setZero();
				// The handle returned by NEXT-ITEM with $44$ becomes the starting point for the
				// expand chain.
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyPropGiving("NEXT-ITEM",W_ITEM_NEXT1).modifyProp("NEXT-ITEM",$44$).endModify();
				if ( W_ITEM_NEXT1.theValue.lnUnscValue>$4$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyProp("EXPAND",$38$).endModify();
					// W-TV-N-EXPAND grows by 2 for every item expanded.
					W_TV_N_EXPAND.addToMe(2L);
					// expand the chain of first child items
					do {
						ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyPropGiving("NEXT-ITEM",W_ITEM_NEXT2).modifyProp("NEXT-ITEM",$39$).endModify();
						// A returned handle equal to $4$ means there is no further child, so
						// expansion ends here.
						if ( !(W_ITEM_NEXT2.theValue.lnUnscValue!=$4$.theValue.lnUnscValue)) break;
						ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT2.theValue.intValue())).modifyProp("EXPAND",$38$).endModify();
						// Each expanded child becomes the parent for the next query, so the loop
						// walks down one branch only.
						W_ITEM_NEXT2.moveTo(W_ITEM_NEXT1);
						W_TV_N_EXPAND.addToMe(2L);
					} while (true);
				}
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",$4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y",$38$).modifyProp("CURSOR-X",$39$).endModify();
				// The warnings depend on FLAG-3-OCCURS and NUM-REC01, which are only changed
				// outside this method while the items are being added.
				if ( FLAG_3_OCCURS.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText(""+$553$+$350$+$554$).setTitle($226$).setIcon($38$).show(null);
				}
				if ( NUM_REC01.theValue.lnUnscValue>$37$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText(""+$555$+$350$+$556$+$350$+$557$).setTitle($226$).setIcon($38$).show(null);
				}
				return 0;
			}
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",$4$).modifyProp("ITEM-TO-ADD",$558$).modifyProp("BITMAP-NUMBER",$41$).endModify();
		}
		return 0;

	}

// Adds one tree entry per occurrence of the item at W-IND, followed by its children;
// children with a second-level occurs are buffered in W-MYOCC and emitted by SVUOTA-OCC-DYN.
private final int GEST_OCCURS()throws GotoException{
    W_OCC1.defaultInitialize();
    W_MYOCC.dynInitialize(null);
    MYOCC_IDX.defaultInitialize();
    // The count is read once. A count of zero or less adds no entries and leaves W-IND at
    // W-IND-SUB minus $37$.
    for (long remaining = ITEM_OCCURS_1.at(W_IND.theValue.intValue()).num().longValue(); remaining > 0L; remaining -= 1L) {
    W_OCC1.addToMe(1L);
    // The counter goes through the Z(5) edit to drop leading zeros, then into text. c$justify
    // realigns it as $379$ directs.
    W_OCC1.moveTo(W_OCC1_Z);
    W_OCC1_Z.moveTo(W_OCC1_X);
    try {
    RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {W_OCC1_X.byRef(), $379$.byVal()}));
    }
    catch (CallOverflowException e) {
       // The method declares only GotoException, so a call overflow is rethrown unchecked.
       throw new WrapperException(e);
    }
    TV1_TEXT.defaultInitialize();
    TV1_TEXT.string(new CobolVar[] {ITEM_NAME.at(W_IND.theValue.intValue()), $559$, W_OCC1_X, $525$}, 
      new CobolVar[] {$346$, null, $346$, null}, new boolean[] {true, false, true, false}, null);
    ITEM_SIZE.atNC(W_IND.theValue.intValue()).moveTo(TV_SIZE);
    // Each entry starts right after the previous one. For example, a last offset of 10 and a last
    // size of 4 give 14.
    TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
    ITEM_ELEMENTARY.atNC(W_IND.theValue.intValue()).moveTo(TV_ELEMENTARY);
    // The type is copied as 32 raw bytes, with no conversion.
    System.arraycopy(ITEM_TYPE.getMemory(), ITEM_TYPE.getOffset(W_IND.theValue.intValue()), 
      TV_TYPE.getMemory(), 0, 32);
    ITEM_DIGITS.atNC(W_IND.theValue.intValue()).moveTo(TV_DIGITS);
    ITEM_SCALE.atNC(W_IND.theValue.intValue()).moveTo(TV_SCALE);
    ITEM_LEVEL.atNC(W_IND.theValue.intValue()).moveTo(W_TV_LEVEL);
    TV_ADD_ITEM();
    // W-TV-LEV fixes the level that ends the child scan, while W-TV-PREV-LEV tracks the last
    // child's level.
    ITEM_LEVEL.atNC(W_IND.theValue.intValue()).moveTo(W_TV_LEV).moveTo(W_TV_PREV_LEV);
    W_IND.moveTo(W_IND_SUB);
    while (true) {
    if (null != null) {
    break;
    }
    W_IND_SUB.addToMe(1L);
    // stop at the end of the table or at the first item not below the occurring one
    if (Factory.cmp(ITEM_NAME.getMemory(), ITEM_NAME.getOffset(W_IND_SUB.theValue.intValue()), 60,
             $346$.getMemory(), 0, 1) == 0
     || ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).tolong() <= W_TV_LEV.theValue.lnUnscValue) {
    break;
    }
    // A level below the previous child's level closes the buffered second-level group. The buffer
    // is flushed first, and W-IND-SUB is stepped back so that this same item is examined again
    // with an empty buffer.
    if (ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).tolong() < W_TV_PREV_LEV.theValue.lnUnscValue
     && MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    SVUOTA_OCC_DYN();
    W_IND_SUB.subFromMe(1L);
    continue;
    }
    ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).moveTo(W_TV_PREV_LEV);
    // Items with a third-level occurs only raise FLAG-3-OCCURS. They are neither buffered nor
    // added to the tree.
    if (ITEM_OCCURS_3.atNC(W_IND_SUB.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
    FLAG_3_OCCURS.set(1L);
    continue;
    }
    if (ITEM_OCCURS_2.atNC(W_IND_SUB.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
    // An item with XML-RD-OCCURS set starts a new group. Any items still buffered are emitted
    // first, and the item is revisited so it lands at the head of the now empty buffer.
    if (XML_RD_OCCURS.atNC(W_IND_SUB.theValue.intValue()).tolong() != $4$.theValue.lnUnscValue
     && MYOCC_IDX.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
    if (MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    SVUOTA_OCC_DYN();
    W_IND_SUB.subFromMe(1L);
    }
    continue;
    }
    // MAX-OCC-2 is overwritten by every buffered item, so SVUOTA-OCC-DYN repeats the group by the
    // count of the latest one.
    ITEM_OCCURS_2.atNC(W_IND_SUB.theValue.intValue()).moveTo(MAX_OCC_2);
    MYOCC_IDX.addToMe(1L);
    ITEM_ELEMENTARY.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_ELEMENTARY.at(MYOCC_IDX.theValue.intValue()));
    ITEM_TYPE.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_TYPE.at(MYOCC_IDX.theValue.intValue()));
    ITEM_DIGITS.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_DIGITS.at(MYOCC_IDX.theValue.intValue()));
    ITEM_SCALE.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_SCALE.at(MYOCC_IDX.theValue.intValue()));
    ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_LEVEL.at(MYOCC_IDX.theValue.intValue()));
    ITEM_NAME.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_NAME.at(MYOCC_IDX.theValue.intValue()));
    ITEM_SIZE.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_SIZE.at(MYOCC_IDX.theValue.intValue()));
    continue;
    }
    // Pending buffered items are emitted before this plain child, so the tree keeps the table's
    // order.
    if (MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    SVUOTA_OCC_DYN();
    }
    TV1_TEXT.defaultInitialize();
    TV1_TEXT.string(new CobolVar[] {ITEM_NAME.at(W_IND_SUB.theValue.intValue()), $559$, W_OCC1_X, $525$}, 
      new CobolVar[] {$346$, null, $346$, null}, new boolean[] {true, false, true, false}, null);
    ITEM_SIZE.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_SIZE);
    TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
    ITEM_ELEMENTARY.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_ELEMENTARY);
    System.arraycopy(ITEM_TYPE.getMemory(), ITEM_TYPE.getOffset(W_IND_SUB.theValue.intValue()), 
      TV_TYPE.getMemory(), 0, 32);
    ITEM_DIGITS.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_DIGITS);
    ITEM_SCALE.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_SCALE);
    ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).moveTo(W_TV_LEVEL);
    TV_ADD_ITEM();
    }
    // Anything still buffered when the scan stops is emitted once for this first-level occurrence.
    // The scan rebuilds the buffer on the next pass.
    SVUOTA_OCC_DYN();
    }
    // W-IND-SUB stopped on the first item outside the group; W-IND is left $37$ before it.
    W_IND.set(W_IND_SUB.theValue.lnUnscValue  - $37$.theValue.lnUnscValue, 0, false, false);
    return 0;
  }
// Emits the buffered W-MYOCC items once for each second-level occurrence, then clears the buffer.
private final int SVUOTA_OCC_DYN()throws GotoException{
    if (MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    $37$.moveTo(W_OCC2);
    while (W_OCC2.theValue.lnUnscValue <= MAX_OCC_2.theValue.lnUnscValue) {
    MYOCC_IDX.defaultInitialize();
    // Every pass emits CAP-MYOCC entries, whatever MYOCC-IDX had reached.
    for (long remaining = CAP_MYOCC.num().longValue(); remaining > 0L; remaining -= 1L) {
    MYOCC_IDX.addToMe(1L);
    W_OCC2.moveTo(W_OCC2_Z);
    W_OCC2_Z.moveTo(W_OCC2_X);
    try {
    RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {W_OCC2_X.byRef(), $379$.byVal()}));
    }
    catch (CallOverflowException e) {
       throw new WrapperException(e);
    }
    TV1_TEXT.defaultInitialize();
    // The text carries both the first-level and the second-level occurrence numbers.
    TV1_TEXT.string(new CobolVar[] {MYOCC_NAME.at(MYOCC_IDX.theValue.intValue()), $559$, W_OCC1_X, 
      $560$, W_OCC2_X, $525$}, 
      new CobolVar[] {$346$, null, $346$, null, $346$, null}, new boolean[] {true, false, true, false, true, false}, null);
    MYOCC_SIZE.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_SIZE);
    MYOCC_ELEMENTARY.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_ELEMENTARY);
    MYOCC_TYPE.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_TYPE);
    MYOCC_DIGITS.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_DIGITS);
    MYOCC_SCALE.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_SCALE);
    TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
    MYOCC_LEVEL.at(MYOCC_IDX.theValue.intValue()).moveTo(W_TV_LEVEL);
    TV_ADD_ITEM();
    }
    W_OCC2.addToMe(1L);
    }
    // The buffer and its index are cleared so that the next group starts empty and later "> $4$"
    // checks on MYOCC-IDX fail until something is buffered.
    W_MYOCC.dynInitialize(null);
    MYOCC_IDX.defaultInitialize();
    return 0;
    }
    return 0;
  }
  private byte[] W_IND2$0 = Factory.getMem(3);
  private NumericVar W_IND2 = Factory.getVarDisplayAcu(W_IND2$0, 0, 3, false, null, null, null,
      "W-IND2", false, 3, 0, false, false, false);
  private byte[] W_NUM_KEYS$0 = Factory.getMem(3);
  private NumericVar W_NUM_KEYS = Factory.getVarDisplayAcu(W_NUM_KEYS$0, 0, 3, false, null, null,
      null, "W-NUM-KEYS", false, 3, 0, false, false, false);
  private NumericVar MY_KEY_SIZE = Factory.getVarDisplayAcu(MY_SEG_INFO, 5, 3, false, null,
      new int[] { 245, 15 }, new int[] { 120, 16 }, "MY-KEY-SIZE", false, 3, 0, false, false,
      false);
    /**
     * Builds the record-layout tree in TV1 one item at a time, and mirrors the elementary fields of
     * the first top-level record into the GDFIELD grid with their type, size, offset, digits and
     * scale.
     */


  /**
   * Adds the current field as a tree item under the item remembered for its level, labels it with
   * a type hint, appends a grid row for it where that applies, and picks its bitmap by key
   * membership.
   */
  private final int TV_ADD_ITEM() throws GotoException {

    if (FLAG_TV_LOADED.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
      FLAG_TV_LOADED.set(1L);
    }
    if (W_TV_LEVEL.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
      W_ITEM_LEV.atNC(W_TV_LEVEL.theValue.intValue()).moveTo(W_PARENT_ITEM);
    }
    else {
      W_PARENT_ITEM.setZero();
      // Top-level items have no parent. Each one bumps NUM_REC01, so grid rows are filled only
      // while NUM_REC01 equals $37$, that is, for the fields of the first top-level record.
      NUM_REC01.addToMe(1L);
    }
    // PARENT must be set before ITEM-TO-ADD, because the new item is created under whatever parent
    // is current at that moment.
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT", W_PARENT_ITEM)
        .endModify();
    TV_GDFIELD_Y.setZero();
    // STRING only overwrites the positions it fills, so the hint text is cleared first to drop
    // leftovers from the previous item.
    TV_TYPEFIELD.defaultInitialize();
    if (TV_TYPE.compareTo($260$) == 0) {
      // The size is edited through the Z field and then passed by reference to c$justify, which
      // rearranges TV_SIZE_X in place before it is strung into the hint.
      TV_SIZE.moveTo(TV_SIZE_Z);
      TV_SIZE_Z.moveTo(TV_SIZE_X);
      try {
        RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {
            TV_SIZE_X.byRef(), $379$.byVal() }));
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      TV_TYPEFIELD.string(new CobolVar[] { TV_TYPE, $559$, TV_SIZE_X, $525$ },
          new CobolVar[] { $346$, null, $346$, null }, new boolean[] { true,
              false, true, false }, null);
    }
    else if (TV_TYPE.compareTo($261$) == 0) {
      // For this type the size shown in the hint is TV_SIZE divided by $38$, not the raw byte
      // size.
      TV_SIZE_FOR_N.set(TV_SIZE.num().divide(true, $38$.theValue), false, false);
      TV_SIZE_FOR_N.moveTo(TV_SIZE_Z);
      TV_SIZE_Z.moveTo(TV_SIZE_X);
      try {
        RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {
            TV_SIZE_X.byRef(), $379$.byVal() }));
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      TV_TYPEFIELD.string(new CobolVar[] { TV_TYPE, $559$, TV_SIZE_X, $525$ },
          new CobolVar[] { $346$, null, $346$, null }, new boolean[] { true,
              false, true, false }, null);
    }
    else {
      TV_DIGITS.moveTo(TV_DIGITS_Z);
      TV_DIGITS_Z.moveTo(TV_DIGITS_X);
      try {
        RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {
            TV_DIGITS_X.byRef(), $379$.byVal() }));
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      TV_SCALE.moveTo(TV_SCALE_Z);
      TV_SCALE_Z.moveTo(TV_SCALE_X);
      try {
        RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {
            TV_SCALE_X.byRef(), $379$.byVal() }));
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      TV_TYPEFIELD.string(new CobolVar[] { TV_TYPE, $559$, TV_DIGITS_X, $560$,
          TV_SCALE_X, $525$ }, new CobolVar[] { $346$, null, $346$,
          null, $346$, null }, new boolean[] { true, false, true, false, true,
          false }, null);
    }
    if (TV_ELEMENTARY.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ITEM-TO-ADD",
          TV1_TEXT).endModify();
      TV_OFFSET.moveTo(LAST_OFFSET);
      TV_SIZE.moveTo(LAST_SIZE);
      if (NUM_REC01.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
        GDFIELD_NAME.defaultInitialize();
        GDFIELD_TYPE.defaultInitialize();
        GDFIELD_VALUE.defaultInitialize();
        GDFIELD_VALUEHEX.defaultInitialize();
        TV1_TEXT.moveTo(GDFIELD_NAME).moveTo(W_GDFIELD_NAME.at(GDFIELD_NUMROWS
            .theValue.intValue()));
        TV_TYPEFIELD.moveTo(GDFIELD_TYPE).moveTo(W_GDFIELD_TYPE_D.at(GDFIELD_NUMROWS
            .theValue.intValue()));
        if (TV_TYPE.compareTo($260$) == 0) {
          W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue()).setZero();
        }
        else if (TV_TYPE.compareTo($261$) == 0) {
          W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue()).set(-1L);
        }
        else {
          // look up the numeric type code matching the type name
          $37$.moveTo(IND_TYPE);

          // Linear search of VAR_TYPE_ALPHA that compares the 32-byte type name with each 15-byte
          // entry. If no entry matches, W_GDFIELD_TYPE for this row is left unchanged.
          while (IND_TYPE.theValue.lnUnscValue <= $51$.theValue.lnUnscValue) {
            if (Factory.cmp(TV_TYPE.getMemory(), 0, 32, VAR_TYPE_ALPHA.getMemory(),
                VAR_TYPE_ALPHA.getOffset(IND_TYPE.theValue.intValue()), 15) == 0) {
              VAR_TYPE_NUM.atNC(IND_TYPE.theValue.intValue()).moveTo(W_GDFIELD_TYPE
                  .at(GDFIELD_NUMROWS.theValue.intValue()));
              break;
            }
            IND_TYPE.addToMe(1L);
          }
        }

        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("INSERT-ROWS",
            $37$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(
            GDFIELD
                .at(new int[] { GDFIELD_NUMROWS.theValue.add($37$.theValue).intValue(), 1 }))
            .modifyProp("CELL-DATA", GDFIELD_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(
            GDFIELD
                .at(new int[] { GDFIELD_NUMROWS.theValue.add($37$.theValue).intValue(), 2 }))
            .modifyProp("CELL-DATA", GDFIELD_TYPE).endModify();
        TV_SIZE.moveTo(W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue()));
        TV_OFFSET.moveTo(W_GDFIELD_OFFSET.at(GDFIELD_NUMROWS.theValue.intValue()));
        TV_DIGITS.moveTo(W_GDFIELD_DIGITS.at(GDFIELD_NUMROWS.theValue.intValue()));
        TV_SCALE.moveTo(W_GDFIELD_SCALE.at(GDFIELD_NUMROWS.theValue.intValue()));
        if (W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue()).num()
            .compareTo($4$.theValue) == 0) {
          W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue()).moveTo(
              W_GDFIELD_MAXTEXT.at(GDFIELD_NUMROWS.theValue.intValue()));
        }
        else if (W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue()).num()
            .compareTo($107$.theValue) == 0) {
          W_GDFIELD_MAXTEXT.at(GDFIELD_NUMROWS.theValue.intValue()).set(
              W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue()).num()
                  .divide(true, $38$.theValue), false,
              false);
        }
        else if (W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue()).tolong()
            > $4$.theValue.lnUnscValue) {
          W_GDFIELD_DIGITS
              .at(GDFIELD_NUMROWS.theValue.intValue())
              .moveTo(W_GDFIELD_MAXTEXT.at(GDFIELD_NUMROWS.theValue.intValue()));
          W_GDFIELD_TYPE.at(GDFIELD_NUMROWS.theValue.intValue()).moveTo(FIELD_TYPE);
          // For this type code the display width depends only on whether the size equals $40$: 13
          // if it does, 22 otherwise.
          if (FIELD_TYPE.tolong() == $85$.theValue.lnUnscValue) {
            if (W_GDFIELD_SIZE.at(GDFIELD_NUMROWS.theValue.intValue()).tolong()
                == $40$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at(GDFIELD_NUMROWS.theValue.intValue()).set(13L);
            }
            else {
              W_GDFIELD_MAXTEXT.at(GDFIELD_NUMROWS.theValue.intValue()).set(22L);
            }
          }
          else {
            // The listed type codes need one more display position. A scale above $4$ adds one
            // more.
            if (FIELD_TYPE.compareTo($38$) == 0
                || FIELD_TYPE.compareTo($39$) == 0
                || FIELD_TYPE.compareTo($40$) == 0
                || FIELD_TYPE.compareTo($41$) == 0
                || FIELD_TYPE.compareTo($42$) == 0
                || FIELD_TYPE.compareTo($45$) == 0
                || FIELD_TYPE.compareTo($47$) == 0
                || FIELD_TYPE.compareTo($49$) == 0) {
              W_GDFIELD_MAXTEXT.at(GDFIELD_NUMROWS.theValue.intValue()).addToMe(1L);
            }
            if (W_GDFIELD_SCALE.at(GDFIELD_NUMROWS.theValue.intValue()).tolong()
                > $4$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at(GDFIELD_NUMROWS.theValue.intValue()).addToMe(1L);
            }
          }
        }
        GDFIELD_NUMROWS.addToMe(1L);
        GDFIELD_NUMROWS.moveTo(TV_GDFIELD_Y);
      } /* end if */
    }
    else {
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyPropGiving("ITEM-TO-ADD",
          W_ITEM_ADDED).modifyProp("ITEM-TO-ADD", TV1_TEXT).endModify();
      W_ITEM_ADDED.moveTo(W_ITEM_LEV.atNC(W_TV_LEVEL.theValue.add($37$.theValue).intValue()));
    }
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("HIDDEN-DATA", TV1_HIDD)
        .endModify();
    // The hint is set only when the 40-byte type text compares unequal to $346$.
    if (Factory.cmp(TV_TYPEFIELD.getMemory(), 0, 40, $346$.getMemory(), 0, 1) != 0) {
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ITEM-HINT",
          TV_TYPEFIELD).endModify();
    }
    W_TV_BMP_N.setZero();
    // mark items whose offset and size match a key segment (primary or alternate key)
    for ($37$.moveTo(W_IND1); W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue; W_IND1
        .addToMe(1L)) {
      for ($37$.moveTo(W_IND2); W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(
          W_IND1.theValue.intValue()).tolong(); W_IND2.addToMe(1L)) {
        if (MY_KEY_OFFSET.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() })
            .tolong() == TV_OFFSET.tolong()
            && MY_KEY_SIZE.atNC(new int[] { W_IND1.theValue.intValue(), W_IND2.theValue.intValue() })
                .tolong() == TV_SIZE.tolong()) {
          if (W_IND1.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
            W_TV_BMP_N.set(3L);
          }
          else {
            W_TV_BMP_N.set(4L);
          }
          if (TV_ELEMENTARY.theValue.lnUnscValue == $37$.theValue.lnUnscValue
              && NUM_REC01.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
            if (W_IND1.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
              ScrFactory.getGUIEnviroment().modifyControl(
                  GDFIELD.at(new int[] { GDFIELD_NUMROWS.theValue.intValue(), 1 }))
                  .modifyProp("BITMAP", H_TREE).modifyProp("BITMAP-WIDTH", $52$)
                  .modifyProp("BITMAP-NUMBER", $39$).modifyProp("BITMAP-TRAILING",
                      $37$).endModify();
              if (W_OPEN_IO.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(
                    GDFIELD.at(new int[] { GDFIELD_NUMROWS.theValue.intValue(), 3 }))
                    .modifyProp("CELL-PROTECTION", $37$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(
                    GDFIELD.at(new int[] { GDFIELD_NUMROWS.theValue.intValue(), 4 }))
                    .modifyProp("CELL-PROTECTION", $37$).endModify();
                // The W_ tables still use the index from before the increment, hence NUMROWS minus
                // $37$ for the same row.
                W_GDFIELD_PROT.at(
                    GDFIELD_NUMROWS.theValue.subtract($37$.theValue).intValue()).set(1L);
              }
            }
            else {
              ScrFactory.getGUIEnviroment().modifyControl(
                  GDFIELD.at(new int[] { GDFIELD_NUMROWS.theValue.intValue(), 1 }))
                  .modifyProp("BITMAP", H_TREE).modifyProp("BITMAP-WIDTH", $52$)
                  .modifyProp("BITMAP-NUMBER", $40$).modifyProp("BITMAP-TRAILING",
                      $37$).endModify();
            }
          }
          // Stops at the first matching segment of this key.
          break;
        } // end if
      } // end for
      // Once any key has matched, later keys are not checked, so a primary-key match is never
      // replaced by an alternate-key bitmap.
      if (W_TV_BMP_N.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
        break;
      }
    } // end for
    // No key segment matched, so the bitmap depends only on whether the item is elementary.
    if (W_TV_BMP_N.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
      if (TV_ELEMENTARY.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
        W_TV_BMP_N.set(1L);
      }
      else {
        W_TV_BMP_N.set(2L);
      }
    }
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
        .modifyProp("BITMAP-NUMBER", W_TV_BMP_N).endModify();
    return 0;
  }

  private final int TV_EVENT() throws GotoException {

    // W_TV_N_EXPAND counts events still to be skipped. Cell colours are refreshed only after it
    // has run down to $4$, and only while W_NO_CURS equals $4$.
    if (W_TV_N_EXPAND.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
      if (W_NO_CURS.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
        GD_SET_CELL_COLOR();
      }
    }
    else {
      W_TV_N_EXPAND.subFromMe(1L);
    }
    if (EVENT_TYPE.num().compareTo($152$.theValue) == 0) {
      switch (EVENT_DATA_1.toint()) {
      case 1:
        EVENT_DATA_2.moveTo(W_EV_ITEM_SEL);
        TV_SELCHANGE_OK();
        break;
      case 2:
        // no verify thread yet: start one running VERIFY-MSG, otherwise message it
        if (TH_VERIFY.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
          new Monitor(TH_VERIFY, Factory.getCurrentMonitor()) {
            // The caller and its parameters are captured while the monitor is built on the event
            // thread. The new thread pushes them so that VERIFY_MSG runs with the same call
            // context.
            final Object caller = Factory.peekCall(1);
            final Object[] callerArgs = Factory.peekCallParams();

            public void launch() {
              try {
                Factory.activeCallsPush(caller, callerArgs);
                GIFE.this.VERIFY_MSG();
                Factory.activeCallsPop();
              }
              catch (StopRunException e) {
              }
              catch (Throwable e) {
                ErrorBox.show(e);
              }
            }
          }.start();
          // The first event only starts the thread. Later events reach the running thread through
          // Factory.send.
          break;
        }
        Factory.send(TH_VERIFY, $253$, false);
        break;
      default:
        break;
      }
    }
    return 0;
  }

	static final NumericVar $255$;

	/** On a tree-view selection change, clears the previous cell highlight and selects the new area field. */
	private final int TV_SELCHANGE_OK() throws GotoException {
        if (W_EV_ITEM_SEL.theValue.lnUnscValue != W_LAST_ITEM_SEL.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().inquireControl(TV1.at((W_EV_ITEM_SEL.theValue.intValue())))				
          .getProp("ITEM-TEXT", TV1_TEXT)
          .getProp("HIDDEN-DATA", TV1_HIDD)
          .endInquire();

          if (W_SEL_PREV_SIZE.tolong() > $4$.theValue.lnUnscValue) {
            W_SEL_PREV_RIGA.moveTo(IND_RIGA);
            W_SEL_PREV_COL.moveTo(IND_COL);

            // Each cell of the previous area is repainted with $51$, both at X and at its mirror X
            // + LAST_COL_GD1. The cell under the cursor is skipped. The loop runs TV_SIZE-times
            // and does nothing when the size is zero.
            for (long i = W_SEL_PREV_SIZE.num().longValue(); i > 0L; i -= 1) {
              if (W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue ||
                      W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue){
                        ScrFactory.getGUIEnviroment().modifyControl(GD1)
                        .modifyProp("Y", IND_RIGA)
                        .modifyProp("X", IND_COL)
                        .modifyProp("CELL-BACKGROUND-COLOR", $51$)
                        .endModify();
              }

              if (W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue ||
                      W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue){
                        ScrFactory.getGUIEnviroment().modifyControl(GD1)
                        .modifyProp("Y", IND_RIGA)
                        .modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false))
                        .modifyProp("CELL-BACKGROUND-COLOR", $51$)
                        .endModify();
              }

              // After the last column the walk wraps to column 2 of the next row. With
              // LAST_COL_GD1 = 17, starting at column 16 with size 3 visits (r,16), (r,17),
              // (r+1,2).
              if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
                    IND_RIGA.addToMe(1L);
                    IND_COL.set(2L);
              }
              else {
                    IND_COL.addToMe(1L);
              }
            }
          }

          // An offset equal to $4$ or $37$ with size $4$ clears the saved area. A size equal to
          // W_REC_SIZE covers the whole record, so only the item text goes to the status panel and
          // no cells are highlighted.
          if (TV_OFFSET.tolong() == $4$.theValue.lnUnscValue || TV_OFFSET.tolong() == $37$.theValue.lnUnscValue) {
            if (TV_SIZE.num().compareTo($4$.theValue) == 0) {
              W_SEL_PREV_SIZE.setZero();
            }
            else 
            if (TV_SIZE.num().compareTo(W_REC_SIZE.theValue) == 0) {
              W_SEL_PREV_SIZE.setZero();
              ScrFactory.getGUIEnviroment().modifyControl(HST)
              .modifyProp("PANEL-INDEX", $38$)
              .modifyProp("PANEL-TEXT", TV1_TEXT)
              .endModify();
            }
            else {
              SELECT_AREA_FIELD();
            }
          }
          else {
            SELECT_AREA_FIELD();
          }
        }

        W_EV_ITEM_SEL.moveTo(W_LAST_ITEM_SEL);
		return 0;
	}

	/** Addressing of the area field and cell highlighting */
	private final int SELECT_AREA_FIELD() throws GotoException {
        if (TV_GDFIELD_Y.tolong() > $4$.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
          .modifyProp("CURSOR-Y", TV_GDFIELD_Y)
          .endModify();
        }

        // The status panel and start cell are recomputed only when CRT_STATUS differs from $236$
        // and W_VERIFY_EN_UPDATE differs from $37$. Otherwise the position and size saved on the
        // previous pass are reused.
        if (CRT_STATUS.theValue.lnUnscValue != $236$.theValue.lnUnscValue
                 && W_VERIFY_EN_UPDATE.theValue.lnUnscValue != $37$.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(HST)
          .modifyProp("PANEL-INDEX", $38$)
          .modifyProp("PANEL-TEXT", TV1_TEXT)
          .endModify();
          // W_OFFSET_DEC is cleared and W_CHAR_COUNT1 is set to the item offset before the cursor
          // search. IND_RIGA and IND_COL are read as the start cell right after it.
          W_OFFSET_DEC.setZero();
          TV_OFFSET.moveTo(W_CHAR_COUNT1);
          FIND_OK_MOVE_CURSOR();

          // When VAR_RADIO_VIEW equals $37$, the column is brought back into the first half, for
          // example 20 - 17 = 3 with LAST_COL_GD1 = 17. Both paint calls then add LAST_COL_GD1 for
          // the mirror column.
          if (VAR_RADIO_VIEW.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
            IND_COL.subFromMe(LAST_COL_GD1.tolong());
          }

          IND_RIGA.moveTo(W_SEL_PREV_RIGA);
          IND_COL.moveTo(W_SEL_PREV_COL);
          // This is a raw 5-byte copy with no numeric conversion: bytes 5 to 9 of TV_SIZE's memory
          // go to bytes 7 to 11 of W_SEL_PREV_SIZE's. Both layouts must keep these digit positions
          // for the saved size to read back correctly.
          System.arraycopy(TV_SIZE.getMemory(),5, W_SEL_PREV_SIZE.getMemory(), 7, 5);
        }
        else {
          W_SEL_PREV_RIGA.moveTo(IND_RIGA);
          W_SEL_PREV_COL.moveTo(IND_COL);
          // This is the reverse raw copy. It restores the saved size into TV_SIZE so the loop
          // below repaints the last computed area.
          System.arraycopy(W_SEL_PREV_SIZE.getMemory(),7, TV_SIZE.getMemory(), 5, 5);
        }

        // This paints the new area with $47$ using the same two-column walk and wrap as the
        // clearing loop. The cursor cell is painted as well when CRT_STATUS equals $236$ or
        // W_VERIFY_EN_UPDATE differs from $4$.
        for (long i = TV_SIZE.num().longValue(); i > 0L; i -= 1) {
          if (IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue ||
                IND_COL.theValue.lnUnscValue != W_CURS_COL.theValue.lnUnscValue ||
                CRT_STATUS.theValue.lnUnscValue == $236$.theValue.lnUnscValue ||
                W_VERIFY_EN_UPDATE.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
                  ScrFactory.getGUIEnviroment().modifyControl(GD1)
                  .modifyProp("Y", IND_RIGA)
                  .modifyProp("X", IND_COL)
                  .modifyProp("CELL-BACKGROUND-COLOR", $47$)
                  .endModify();
          }

          if (IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue || IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue !=
                  W_CURS_COL.theValue.lnUnscValue || CRT_STATUS.theValue.lnUnscValue == $236$.theValue.lnUnscValue
                  || W_VERIFY_EN_UPDATE.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().modifyControl(GD1)
                    .modifyProp("Y", IND_RIGA)
                    .modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false))
                    .modifyProp("CELL-BACKGROUND-COLOR", $47$)
                    .endModify();
          }

          if (IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue) {
                IND_RIGA.addToMe(1L);
                IND_COL.set(2L);
          }
          else {
                IND_COL.addToMe(1L);
          }
        }
		return 0;
	}

	/** Waits for the expected message from the main thread */
	private final int VERIFY_MSG() throws GotoException {
        // This waits until MSG2 equals $254$. A $253$ or any other message only loops again, so
        // the method blocks until $254$ arrives.
        while(true) {
          if (null != null) {
            break;
          }

          try {
                    Factory.receive(TH_MAIN, MSG2, false, $255$, null, null, null);
          }
          catch (ThreadException exception) {
                    EXCEPTION_OBJECT=exception;
                    Factory.send(TH_MAIN, $253$, false);
                    continue;
          }

          if (MSG2.compareTo($253$) == 0) {
            continue;
          }

          if (MSG2.compareTo($254$) == 0) {
            break;
          }
        }
          return 0;
	}

	private final int PRESS_BACKSPACE() throws GotoException {
        ScrFactory.getGUIEnviroment().inquireControl(GD1)
        .getProp("CURSOR-Y", IND_RIGA)
        .getProp("CURSOR-X", IND_COL)
        .endInquire();

        ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue()}))
        .getProp("CELL-PROTECTION", W_CELL_PROTECTION)
        .endInquire();

        // The cell is blanked only when W_OPEN_IO equals $37$ and the cursor cell is unprotected.
        // Both the cell and its mirror in the other half are cleared, one with $382$ and the other
        // with $509$.
        if (W_OPEN_IO.theValue.lnUnscValue == $37$.theValue.lnUnscValue 
              && W_CELL_PROTECTION.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
          // A cursor in the second half has its mirror at IND_COL - LAST_COL_GD1, for example 20 -
          // 17 = 3. Otherwise the mirror is IND_COL + LAST_COL_GD1.
          if (IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GD1)
                .modifyProp("Y", IND_RIGA)
                .modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.subtract(LAST_COL_GD1.theValue).intValue(), 18, 0, false))
                .modifyProp("CELL-DATA", $382$)
                .modifyProp("CELL-FOREGROUND-COLOR", $48$)
                .endModify();

                ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue()}))
                .modifyProp("CELL-DATA", $509$)
                .modifyProp("CELL-FOREGROUND-COLOR", $48$)
                .endModify();
          }
          else {
                ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{IND_RIGA.theValue.intValue(), IND_COL.theValue.intValue()}))
                .modifyProp("CELL-DATA", $382$)
                .modifyProp("CELL-FOREGROUND-COLOR", $48$)
                .endModify();

                ScrFactory.getGUIEnviroment().modifyControl(GD1)
                .modifyProp("Y", IND_RIGA)
                .modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false))
                .modifyProp("CELL-DATA", $509$)
                .modifyProp("CELL-FOREGROUND-COLOR", $48$)
                .endModify();
          }

          // The first edit enables the update button once. Later edits find EN_UPDATE already set
          // to 1.
          if (EN_UPDATE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
                EN_UPDATE.set(1L);
                ABILITATION_BUTTON_UPDATE();
          }
        }

        // At row $37$ on the first column of either half the cursor stays put.
        if (IND_RIGA.theValue.lnUnscValue == $37$.theValue.lnUnscValue &&
                (IND_COL.theValue.lnUnscValue == $38$.theValue.lnUnscValue ||
                IND_COL.theValue.lnUnscValue == $38$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)) {
                  return 0;
        }

        // From the first column of a half, the cursor moves to the end of the previous row. That
        // is LAST_COL_GD1 in the first half and LAST_COL_GD2 in the other.
        if (IND_COL.theValue.lnUnscValue == $38$.theValue.lnUnscValue ||
                IND_COL.theValue.lnUnscValue == $38$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue) {
                  IND_RIGA.subFromMe(1L);
                  if (IND_COL.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
                    LAST_COL_GD1.moveTo(IND_COL);
                  }
                  else {
                    LAST_COL_GD2.moveTo(IND_COL);
                  }
        }
        else {
                  IND_COL.subFromMe(1L);
        }

        ScrFactory.getGUIEnviroment().modifyControl(GD1)
        .modifyProp("CURSOR-Y", IND_RIGA)
        .modifyProp("CURSOR-X", IND_COL)
        .endModify();

        // This runs after the new cursor position has been sent to GD1.
        UPDATE_OFFSET_AND_REGION();
		return 0;
	}

	private final int CONVERT_NUM() throws GotoException {
        try {
                    // The program name is trimmed so that trailing spaces of the fixed-width field
                    // do not become part of it. All arguments are passed by reference, so the
                    // callee can write back into them.
                    RETURN_CODE.set((Object) Factory.call(CONVERT_NAME.toString().trim(), null, new CobolVar[] {
                        VALUE_NUM_X.sub(1,W_REC_END.theValue.intValue()).byRef(),
                        W_REC_BUFFER.byRef(),
                        W_CONV_OFFSET.byRef(),
                        W_CONV_SIZE.byRef(),
                        W_CONV_TYPE.byRef(),
                        W_CONV_DIGITS.byRef(),
                        W_CONV_SCALE.byRef(),
                        W_CONV_NUM_CONV.byRef()}));
        }
        catch (CallOverflowException exception) {
                    // CallOverflowException is checked, so it is rethrown wrapped in
                    // WrapperException.
                    throw new WrapperException(exception);
        }
        return 0;
	}

	/** After the file path is entered, looks up the matching XML file path */
	private final int AFT_FPATH() throws GotoException {
        // STRING leaves the unfilled tail of the receiving field unchanged, so the field is
        // cleared first.
        W_XML_FILE_PATH.setSpace();
        W_XML_FILE_PATH.string(new CobolVar[] {
                    W_FILE_PATH,
                    $561$} ,new CobolVar[] {
                    $346$,
                    null} ,new boolean[] {
                    true,
                    false} ,null);
        try {
                    ((CobolVar) Factory.call("C$FILEINFO", null, new CobolVar[] {
                    W_XML_FILE_PATH.byRef(),
                    FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
        }
        catch (CallOverflowException exception) {
                    throw new WrapperException(exception);
        }

        if (FILEINFO_STATUS.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                    I.defaultInitialize();
                    W_FILE_PATH.inspect(new NumericVar[] {
                           I} ,new int[] {
                           1} ,new CobolVar[] {
                           $517$} ,new CobolVar[] {
                           null} ,new CobolVar[] {
                           null} ,new boolean[] {
                           false});
                    if (I.tolong() > $4$.theValue.lnUnscValue) {
                      Functions.length(W_FILE_PATH).moveTo(I);
                      // scan the path backwards for the separator
                      while(true) {
                        if (I.tolong() == $37$.theValue.lnUnscValue) {
                          break;
                        }

                        if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(I.num().intValue())-1, 1, $517$.getMemory(), 0, 1)==0) {
                          W_XML_FILE_PATH.setSpace();
                          W_XML_FILE_PATH.string(new CobolVar[] {
                                    W_FILE_PATH.sub(1,I.num().intValue()),
                                    $562$} ,new CobolVar[] {
                                    null,
                                    null} ,new boolean[] {
                                    false,
                                    false} ,null);

                          try {
                                    ((CobolVar) Factory.call("C$FILEINFO", null, new CobolVar[] {
                                    W_XML_FILE_PATH.byRef(),
                                    FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
                          }
                          catch (CallOverflowException exception) {
                                    throw new WrapperException(exception);
                          }

                          break;
                        }
                        else {
                            I.addToMe(-1L);
                        }
                      }
                    }
        }

        // The path is shown and the conversion combo box enabled only when the last C$FILEINFO
        // call, direct or retried, returned $4$.
        if (FILEINFO_STATUS.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
          ScrFactory.getGUIEnviroment().modifyControl(EF_XMLPATH)
          .modifyUsing(W_XML_FILE_PATH, "NO_TABLE")
          .endModify();

          EN_CB_CONV.set(1L);
          ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
          .modifyEnabled(EN_CB_CONV)
          .endModify();
        }
		return 0;
	}

	/** Enables the conversion combo box only when an XML file path is set */
	private final int AFT_XMLPATH() throws GotoException {
        // When all 256 bytes of the path compare equal to $346$, the combo box is disabled. Any
        // other content enables it.
        if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 256, $346$.getMemory(), 0, 1)==0) {
                    EN_CB_CONV.setZero();
        }
        else {
                    EN_CB_CONV.set(1L);
        }

          ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
          .modifyEnabled(EN_CB_CONV)
          .endModify();
		return 0;
	}
}
