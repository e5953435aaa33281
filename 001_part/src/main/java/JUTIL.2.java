import com.veltera.gui.server.ScrFactory;
import com.veltera.io.DataStream;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Callable program class holding the jutil command-line utility. call(Object[]) binds up to five
 * parameters, runs the procedure, and returns the GOBACK value or RETURN_CODE. All constant texts
 * and numbers are built once, when the class is loaded.
 */
public class JUTIL implements VelteraClass, VelteraCall, IsInitial {

    /**
     * These flags are passed to Factory.checkCompileFlags when the class is loaded. The first
     * entry is the program name, which matches the name set on the GUI environment in call().
     */
    public static final String[] $comp_flags$ = { "JUTIL", "-jj",
            "-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy",
            "-st" };
    private static byte[] $classUID$ = { 115, 112, 115, 116, 115, 115, 118, 113, 118, 114, 115, 115, 115, 116, 118,
            115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113,
            114,
            124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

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

    static {
        // A runtime without checkCompileFlags throws NoSuchMethodError, and catching it lets the
        // class still load there. Other errors thrown by the check are not caught and stop class
        // initialization.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) { // checkCompileFlags missing from this runtime
        }
        // Every static final literal must be assigned exactly once in this block, or the class
        // does not compile. Adding or removing a declaration means adding or removing its
        // assignment here too.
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
        $134$ = Factory.getNumLiteral(255L, 3, 0, false);
        $173$ = Factory.getStrLiteral("-r");
        $217$ = Factory.getStrLiteral("...");
        // The Java literal "\\" is a single backslash. The forward slash below is kept as a
        // separate literal.
        $186$ = Factory.getStrLiteral("\\");
        $230$ = Factory.getStrLiteral(": ");
        $161$ = Factory.getStrLiteral("");
        $238$ = Factory.getStrLiteral("mode clash");
        // This is the ALL form of the same single zero byte used for $299$. In COBOL an ALL
        // literal repeats to fill whatever it is moved to, whereas the plain literal is one byte.
        $132$ = Factory.getAllLiteral(new byte[] { 0 } );
        $141$ = Factory.getStrLiteral("C");
        $281$ = Factory.getStrLiteral("      -rebuild    filename [A] [F]");
        $166$ = Factory.getStrLiteral("-load ");
        $201$ = Factory.getStrLiteral("-e");
        $296$ = Factory.getStrLiteral("jutil [-e=encryption_key] -convert filename directory");
        $149$ = Factory.getStrLiteral("file.encryption.key");
        $249$ = Factory.getStrLiteral("file not found or not a valid jisam archive");
        $197$ = Factory.getStrLiteral("total file size (bytes): ");
        // Only -1 is built from a negative value among these numeric literals. Its boolean
        // argument is still false, the same as for the positive ones.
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
        // Several of these names are cut to exactly ten characters ("Windows Se", "Windows Vi",
        // "Windows 20"), so each can only match the leading part of a longer name. "Windows 8."
        // differs from "Windows 8" only by the trailing dot, and the two must stay separate
        // literals.
        $32$ = Factory.getStrLiteral("Windows 10");
        $212$ = Factory.getStrLiteral("Replace original file? (y/n) ");
        $243$ = Factory.getStrLiteral("undefined record");
        $165$ = Factory.getStrLiteral("A");
        $30$ = Factory.getStrLiteral("Windows 8");
        $174$ = Factory.getStrLiteral("-c");
        $292$ = Factory.getStrLiteral("jutil [-e=encryption_key] -shrink filename");
        $119$ = Factory.getNumLiteral(1536L, 4, 0, false);
        $153$ = Factory.getStrLiteral("file_prefix");
        $206$ = Factory.getStrLiteral("Use -check and -rebuild before shrinking.");
        $167$ = Factory.getStrLiteral("-loadt");
        $278$ = Factory.getStrLiteral("      -loadr2     filename binary_sequential_file [A|U]");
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
        // The usage block is built from a heading, one short line per command, and one full line
        // per command with the optional -e= prefix. A new command needs both forms added.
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
        // Every usage line places -e=encryption_key before the command word, and this prefix
        // includes the equals sign.
        $150$ = Factory.getStrLiteral("-e=");
        $140$ = Factory.getStrLiteral("U");
        $29$ = Factory.getStrLiteral("Windows Se");
        $287$ = Factory.getStrLiteral("jutil [-e=encryption_key] -load filename binary_sequential_file [A|U]");
        $285$ = Factory.getStrLiteral("      -convert    filename directory");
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
        $46$ = Factory.getNumLiteral(8L, 1, 0, false);
        $45$ = Factory.getNumLiteral(7L, 1, 0, false);
        $159$ = Factory.getStrLiteral(".idx");
        $240$ = Factory.getStrLiteral("file broken");
        $237$ = Factory.getStrLiteral("too many files opened");
        $266$ = Factory.getNumLiteral(127L, 3, 0, false);
        $42$ = Factory.getNumLiteral(4L, 1, 0, false);
        $41$ = Factory.getNumLiteral(3L, 1, 0, false);
        $40$ = Factory.getNumLiteral(2L, 1, 0, false);
        $162$ = Factory.getStrLiteral("-i");
        $39$ = Factory.getNumLiteral(1L, 1, 0, false);
        $6$ = Factory.getNumLiteral(0L, 1, 0, false);
        $26$ = Factory.getStrLiteral("Windows Vi");
        $274$ = Factory.getStrLiteral("      -load       filename binary_sequential_file [A|U]");
        $25$ = Factory.getStrLiteral("Windows XP");
        $138$ = Factory.getStrLiteral("S");
        $178$ = Factory.getStrLiteral("target directory is invalid");
        $81$ = Factory.getNumLiteral(17L, 2, 0, false);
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
        // Zero is built twice, as a one-digit and a two-digit literal, and the two are kept as
        // separate constants.
        $228$ = Factory.getNumLiteral(0L, 2, 0, false);
    }
    /**
     * Because this overrides Object.finalize, it can run again when the instance is garbage
     * collected. That comes on top of the explicit call at the end of call(), so both streams may
     * be finalized twice.
     */
    public void finalize() {
        ((DataStream) file$LSEQ).finalize();
        ((DataStream) file$SEQ).finalize();
    }
    /**
     * getMemory is called on each data item listed here in turn. An item missing from this list is
     * not touched by syncMemory.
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
        // The runtime version is checked before any argument is bound or any procedure runs.
        Version.checkVersion(this);
        // With a null array or an empty one, no PARA_n is set here, so each keeps whatever value
        // it already held.
        if (args != null) {
            // each case falls through to bind the remaining lower parameters
            switch (args.length - 1) {
            default:
                // A CobolVar argument goes through set(CobolVar), while any other object goes
                // through set(Object). The same split is repeated for every parameter below.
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
            case -1:
                break;
            }
        }
        // The program name is set on the GUI environment before the body is performed, so it
        // applies to everything the run displays.
        ScrFactory.getGUIEnviroment().setProgName("JUTIL");
        // A GOBACK that carries a value returns that value. One without a value drops through to
        // return RETURN_CODE, the same result as a normal finish.
        try {
            perform(1, 48);
        } catch (GobackException ge) {
            if (ge.getReturnValue() != null) {
                return ge.getReturnValue();
            }
        } finally {
            // This runs on every exit path, including a returned GOBACK value or an exception that
            // is not a GobackException. The two data streams are therefore finalized after each
            // call, not just once.
            finalize();
        }
        return RETURN_CODE;
    }
}
