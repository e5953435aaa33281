/*
 * Turns the metadata of one database table into three COBOL copybooks: a record layout (.wrk), an
 * FD that copies it (.fd) and a SELECT entry with its keys (.sl). With a non-blank command line,
 * MAIN takes a table name and an optional output directory, connects through JDBC and runs
 * GEN_WRK, GEN_FD and GEN_SL in that order; otherwise it shows a window where the user picks a
 * driver, connects, filters the table list and presses Generate. The steps share instance fields:
 * CONN, DBMETADATA and RS hold the JDBC state, CURRTABLE names the table being processed, and
 * OP_RESULT carries each step's success (1) or failure (0), with ERR_TEXT holding the message.
 * CONNECTION must succeed before any generator runs, since every generator reads DBMETADATA. The
 * generators all write through the single outFile, so each one opens, writes and closes it before
 * the next begins.
 */
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

// Generates the .wrk, .fd and .sl copybooks of a database table from its JDBC metadata.
public class JDBC2FD implements VelteraClass, VelteraCall {
    /**
     * Command-line arguments seen by this program. They are set by _setCommandLineArgs or, if
     * still null when call runs, copied as strings from the arguments passed to call.
     */
    String[] gArgs;

    /**
     * Stores the arguments both here and on the shared Factory instance, where MAIN later reads
     * them through Factory.get().gArgs; main ignores the false result.
     */
    public boolean _setCommandLineArgs(String[] args) {
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = args;

        return false;
    }

    public static void main(String[] args) {
        // nextArgs goes to activeCallsPush, while the call itself receives _nextArgs. _nextArgs is
        // null on the first pass, so call keeps the arguments already stored by
        // _setCommandLineArgs.
        Object[] nextArgs = args;
        Object[] _nextArgs = null;

        com.veltera.gui.ScreenUtility.setGuiFactory();
        VelteraCall isCall = new JDBC2FD();
        ((JDBC2FD)isCall)._setCommandLineArgs(args);

        int exitCode;
        // LoggerFactory.get(2) may give null, so every log line is guarded; when a logger exists,
        // the ENTER and EXIT markers bracket each call.
        com.veltera.logger.Logger logger = com.veltera.logger.LoggerFactory.get(2);
        for (;;)
        {
            try
            {
                // Registers the current program on the Factory's active-call stack before calling
                // it; the NewRunUnitException handler pops it again before switching programs.
                isCall = Factory.activeCallsPush(isCall, nextArgs);

                if (logger != null)
                    logger.info("ENTER PROGRAM 'JDBC2FD' {");

                // The returned CobolVar, normally RETURN_CODE or a GOBACK value from call, becomes
                // the process exit code.
                CobolVar cobolReturn = (CobolVar) isCall.call(_nextArgs);

                exitCode = cobolReturn.toint();
            }
            catch (NewRunUnitException e)
            {
                // A request for a new run unit replaces the program and its arguments and loops
                // again, so the exit below is reached only when a program finishes without such a
                // request.
                Factory.activeCallsPop();
                isCall = e.call;
                nextArgs = e.argv;
                _nextArgs = nextArgs;
                continue;
            }
            catch (StopRunException e)
            {
                // STOP RUN supplies its own exit code.
                exitCode = e.getExitCode();
            }
            catch (Exception e)
            {
                // Any other exception is shown in an error box, and the process then ends with
                // code 255.
                ErrorBox.show(e);
                exitCode = 255;
            }
            finally
            {
                if (logger != null)
                    logger.info("EXIT PROGRAM 'JDBC2FD' }");
            }

            // The runtime's stop routine and System.exit both get the same code, so the for loop
            // never reaches a second pass from here.
            Factory.stopRun(exitCode);
            System.exit(exitCode);
        }
    }

    private static byte[] $classUID$ = {
        118,115,115,114,115,117,115,119,118,118,115,115,115,121,115,117,
        114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,
        115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,
        115,115,115,113,
    };
    public int velteraVersion() { return 855; }
    public int velteraRequired() { return 852; }


    /**
     * Options this class was built with; the static block hands them to Factory.checkCompileFlags.
     */
    public static final String $comp_flags$[] = {
        "JDBC2FD",
        "-jj",
        "-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy",
        "-st"
    };

    static
    {
        try
        {
            // A NoSuchMethodError is swallowed, so on a runtime whose Factory lacks
            // checkCompileFlags the class still loads and skips the check.
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError e)
        {
        }
    }

    public void syncMemory()
    {
        // Calls getMemory on top-level data items. Subordinate fields such as EVENT_TYPE or
        // OPNSAV_TITLE do not appear because they are views into the memory of a parent listed
        // here.
        EVENT_STATUS.getMemory();
        SCREEN_CONTROL.getMemory();
        OPENSAVE_DATA.getMemory();
        OUTFILENAME.getMemory();
        JDBCDRIVER.getMemory();
        JDBCURL.getMemory();
        JDBCLOGIN.getMemory();
        JDBCPWD.getMemory();
        DRIVERLIST.getMemory();
        OUTDIR.getMemory();
        HDIR.getMemory();
        W_PATTERN.getMemory();
        CMD_LINE.getMemory();
        IDX.getMemory();
        IDX2.getMemory();
        IDX3.getMemory();
        FIELDS_COUNT.getMemory();
        PTR.getMemory();
        TABLELIST.getMemory();
        CURRTABLE.getMemory();
        CHECKIDXNAME.getMemory();
        INDEXLISTCONTAINER.getMemory();
        EFDDIRECTIVE.getMemory();
        COLNAME.getMemory();
        PICDESC.getMemory();
        DATATYPE.getMemory();
        DATALENGTH.getMemory();
        DATASCALE.getMemory();
        DATALENGTHS.getMemory();
        DATASCALES.getMemory();
        FLAG_USR_TABLES.getMemory();
        FLAG_SYS_TABLES.getMemory();
        FLAG_TEMP_TABLES.getMemory();
        FLAG_VIEWS.getMemory();
        FLAG_SYNONIMS.getMemory();
        LABEL_FONT.getMemory();
        LM_SCALE.getMemory();
        CRT_STATUS.getMemory();
        W_STATUS.getMemory();
        S.getMemory();
        OP_RESULT.getMemory();
        ERR_TEXT.getMemory();
        GRID_Y.getMemory();
        H_LIST.getMemory();
        SEL_BG_COLOR.getMemory();
        SEL_FG_COLOR.getMemory();
    }


    /**
     * Delegates finalization to the output file, viewed as a DataStream; outFile is created at the
     * end of the constructor.
     */
    public void finalize() { ((com.veltera.io.DataStream)outFile).finalize(); }

    /**
     * A 25-byte event record filled by the accept. EVENT_TYPE reads its first 4 bytes as COMP-X,
     * and both the status 96 branch of MAIN and DRIVER_CHANGED test that value.
     */
    private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
    private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    /**
     * A 10-byte accept control block: ACCEPT_CONTROL is the digit at offset 0 and CONTROL_ID the
     * 2-byte COMP-X at offset 8. MAIN writes 4 and 201 before each accept, and EO_AFTER writes 4
     * and 105.
     */
    private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
    /**
     * Parameter block for C$OPENSAVEBOX, 1120 bytes in this order: filename 0 to 255, flags 256 to
     * 257, default extension 258 to 269, title 270 to 349, filters 350 to 861, default filter 862
     * to 863, default directory 864 to 991, base name 992 to 1119. The last field ends at 992 +
     * 128 = 1120.
     */
    private byte[] OPENSAVE_DATA_MEM = Factory.getMem(1120);
    private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
    private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
    private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
    private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
    private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
    private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
    private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
    private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
    private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
    /**
     * Name of the copybook being written, built by each GEN_ step as the table name plus an
     * extension. GEN_WRK also passes it to deleteFile when the table has no columns.
     */
    private byte[] OUTFILENAME_MEM = Factory.getMem(256);
    private PicX OUTFILENAME = Factory.getVarAlphanumPrv(OUTFILENAME_MEM, 0, 256, false, null, null, null, "OUTFILENAME", false, false);
    /**
     * Any-length text fields bound to the driver combo and the URL, login and password fields.
     * JDBCDRIVER first holds the jdbc.driver setting or the ODBC bridge class default, and
     * DRIVER_CHANGED later replaces a picked display name with its class name.
     */
    private byte[] JDBCDRIVER_MEM = Factory.getMem(0);
    private PicX JDBCDRIVER = Factory.getVarXAnyLength(JDBCDRIVER_MEM, 0, 0, false, null, null, null, "JDBCDRIVER", false, false);
    private byte[] JDBCURL_MEM = Factory.getMem(0);
    private PicX JDBCURL = Factory.getVarXAnyLength(JDBCURL_MEM, 0, 0, false, null, null, null, "JDBCURL", false, false);
    private byte[] JDBCLOGIN_MEM = Factory.getMem(0);
    private PicX JDBCLOGIN = Factory.getVarXAnyLength(JDBCLOGIN_MEM, 0, 0, false, null, null, null, "JDBCLOGIN", false, false);
    private byte[] JDBCPWD_MEM = Factory.getMem(0);
    private PicX JDBCPWD = Factory.getVarXAnyLength(JDBCPWD_MEM, 0, 0, false, null, null, null, "JDBCPWD", false, false);
    /**
     * Size of DRIVERLIST, bound to it as its dynamic count in the constructor. The loops in
     * LOAD_DRIVERS and DRIVER_CHANGED run from 1 up to this value.
     */
    private byte[] DRIVERS_COUNT_MEM = Factory.getMem(4);
    private NumericVar DRIVERS_COUNT = Factory.getVarInt(DRIVERS_COUNT_MEM, 0, 4, false, null, null, null, "DRIVERS-COUNT", false, 9, 0, false, false, false);
    /**
     * Dynamic table of display-name and driver-class pairs, indexed from 1 and filled by
     * LOAD_DRIVERS.
     */
    private byte[] DRIVERLIST_MEM = Factory.getMem(0);
    private PicX DRIVERLIST = Factory.getVarAlphanum(DRIVERLIST_MEM, 0, 0, false, null, new int[] {0}, new int[] {0}, "DRIVERLIST", false, false);
    private PicX DRIVERNAME = Factory.getVarXAnyLength(DRIVERLIST, 0, 0, false, null, new int[] {0}, new int[] {0}, "DRIVERNAME", false, false);
    private PicX DRIVERCLASS = Factory.getVarXAnyLength(DRIVERLIST, 0, 0, false, null, new int[] {0}, new int[] {0}, "DRIVERCLASS", false, false);

    /**
     * A 256-byte output directory bound to entry field EO. It is filled from the command line, the
     * folder picker or direct typing, and CHECK_DIR validates it before use.
     */
    private byte[] OUTDIR_MEM = Factory.getMem(256);
    private PicX OUTDIR = Factory.getVarAlphanum(OUTDIR_MEM, 0, 256, false, null, null, null, "OUTDIR", false, false);
    /**
     * Handle returned by C$LIST-DIRECTORY in CHECK_DIR; a value above zero is taken as proof that
     * the directory exists.
     */
    private byte[] HDIR_MEM = Factory.getMem(4);
    private NumericVar HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
    /**
     * Listing pattern passed with OUTDIR to C$LIST-DIRECTORY, initialised to an asterisk.
     */
    private byte[] W_PATTERN_MEM = Factory.getMem(1);
    private PicX W_PATTERN = Factory.getVarAlphanum(W_PATTERN_MEM, 0, 1, false, LIT_ASTERISK, null, null, "W-PATTERN", false, false);

    /**
     * JDBC state shared by every step: CONNECTION sets CONN and DBMETADATA, and RS holds whichever
     * metadata result set was opened last. LIST_TABLES, GEN_SL and GEN_WRK each close a non-null
     * RS before replacing it, so at most one of their result sets is open at a time.
     */
    private java.sql.Connection CONN;
    private java.sql.DatabaseMetaData DBMETADATA;
    private java.sql.ResultSet RS;
    /**
     * The raw 512-byte command line: all spaces selects window mode in MAIN, and anything else
     * selects batch mode.
     */
    private byte[] CMD_LINE_MEM = Factory.getMem(512);
    private PicX CMD_LINE = Factory.getVarAlphanumPrv(CMD_LINE_MEM, 0, 512, false, null, null, null, "CMD-LINE", false, false);
    /**
     * IDX is shared by LIST_TABLES, LOAD_GRID, LOAD_DRIVERS and DRIVER_CHANGED. Each sets it to 1
     * before its loop, so none of them may run inside another's loop. Five display digits cap it
     * at 99999.
     */
    private byte[] IDX_MEM = Factory.getMem(5);
    private NumericVar IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, null, null, null, "IDX", false, 5, 0, false, false, false);
    /**
     * IDX2 and IDX3 serve GEN_SL. While rows are read, IDX2 is the next free INDEXLIST slot; later
     * it is the write position. IDX3 is the search position.
     */
    private byte[] IDX2_MEM = Factory.getMem(5);
    private NumericVar IDX2 = Factory.getVarDisplayAcu(IDX2_MEM, 0, 5, false, null, null, null, "IDX2", false, 5, 0, false, false, false);
    private byte[] IDX3_MEM = Factory.getMem(5);
    private NumericVar IDX3 = Factory.getVarDisplayAcu(IDX3_MEM, 0, 5, false, null, null, null, "IDX3", false, 5, 0, false, false, false);
    /**
     * Number of columns written by GEN_WRK. If it is zero after a run, GEN_WRK deletes the .wrk
     * file and reports the table as missing.
     */
    private byte[] FIELDS_COUNT_MEM = Factory.getMem(5);
    private NumericVar FIELDS_COUNT = Factory.getVarDisplayAcu(FIELDS_COUNT_MEM, 0, 5, false, null, null, null, "FIELDS-COUNT", false, 5, 0, false, false, false);
    /**
     * Found flag for GEN_SL's index-name search: cleared for each row and set to 1 on a match.
     */
    private byte[] PTR_MEM = Factory.getMem(5);
    private NumericVar PTR = Factory.getVarDisplayAcu(PTR_MEM, 0, 5, false, null, null, null, "PTR", false, 5, 0, false, false, false);

    /**
     * NUM_TABLES is the dynamic count of TABLELIST and the upper bound of LOAD_GRID's walk.
     */
    private byte[] NUM_TABLES_MEM = Factory.getMem(4);
    private NumericVar NUM_TABLES = Factory.getVarInt(NUM_TABLES_MEM, 0, 4, false, null, null, null, "NUM-TABLES", false, 9, 0, false, false, false);
    /**
     * One 288-byte entry per table reported by getTables: type at 0 (32 bytes), schema at 32 (128
     * bytes) and name at 160 (128 bytes), so 160 + 128 = 288. The grid takes its three data
     * columns from these positions, and LOAD_GRID adds whole entries as rows.
     */
    private byte[] TABLELIST_MEM = Factory.getMem(288);
    private PicX TABLELIST = Factory.getVarAlphanum(TABLELIST_MEM, 0, 288, false, null, new int[] {0}, new int[] {0}, "TABLELIST", false, false);
    private PicX TABLETYPE = Factory.getVarAlphanum(TABLELIST, 0, 32, false, null, new int[] {0}, new int[] {0}, "TABLETYPE", false, false);
    private PicX TABLESCHEM = Factory.getVarAlphanum(TABLELIST, 32, 128, false, null, new int[] {0}, new int[] {0}, "TABLESCHEM", false, false);
    private PicX TABLENAME = Factory.getVarAlphanum(TABLELIST, 160, 128, false, null, new int[] {0}, new int[] {0}, "TABLENAME", false, false);
    /**
     * The table being processed, 128 bytes, taken from the first command-line word or from column
     * 3 of the selected grid row. It is passed trimmed to getColumns and getIndexInfo, and, cut at
     * its first space, it names the copybooks and appears in their lines.
     */
    private byte[] CURRTABLE_MEM = Factory.getMem(128);
    private PicX CURRTABLE = Factory.getVarAlphanum(CURRTABLE_MEM, 0, 128, false, null, null, null, "CURRTABLE", false, false);
    /**
     * Index name of the current getIndexInfo row. It is 64 bytes, like INDEXNAME, so the two
     * compare at equal width.
     */
    private byte[] CHECKIDXNAME_MEM = Factory.getMem(64);
    private PicX CHECKIDXNAME = Factory.getVarAlphanumPrv(CHECKIDXNAME_MEM, 0, 64, false, null, null, null, "CHECKIDXNAME", false, false);
    /**
     * Index collection for GEN_SL. Each INDEXLIST entry is 4161 bytes: INDEXNAME (64 bytes) at 0,
     * DUPSFLAG (one digit) at 64 and FIELDLIST (4096 bytes) at 65, so 65 + 4096 = 4161.
     * NUM_INDEXES is its dynamic count.
     */
    private byte[] INDEXLISTCONTAINER_MEM = Factory.getMem(4161);
    private PicX INDEXLISTCONTAINER = Factory.getVarAlphanum(INDEXLISTCONTAINER_MEM, 0, 4161, false, null, null, null, "INDEXLISTCONTAINER", false, false);
    private byte[] NUM_INDEXES_MEM = Factory.getMem(4);
    private NumericVar NUM_INDEXES = Factory.getVarInt(NUM_INDEXES_MEM, 0, 4, false, null, null, null, "NUM-INDEXES", false, 9, 0, false, false, false);
    private PicX INDEXLIST = Factory.getVarAlphanum(INDEXLISTCONTAINER, 0, 4161, false, null, new int[] {0}, new int[] {0}, "INDEXLIST", false, false);
    private PicX INDEXNAME = Factory.getVarAlphanum(INDEXLIST, 0, 64, false, null, new int[] {0}, new int[] {0}, "INDEXNAME", false, false);
    private NumericVar DUPSFLAG = Factory.getVarDisplayAcu(INDEXLIST, 64, 1, false, null, new int[] {0}, new int[] {0}, "DUPSFLAG", false, 1, 0, false, false, false);
    private PicX FIELDLIST = Factory.getVarAlphanum(INDEXLIST, 65, 4096, false, null, new int[] {0}, new int[] {0}, "FIELDLIST", false, false);
    /**
     * Per-column outputs of BUILD_PICTURE. A non-blank EFDDIRECTIVE becomes a comment line ahead
     * of the field, and PICDESC is the clause after the field name. COLNAME holds the current
     * column name.
     */
    private byte[] EFDDIRECTIVE_MEM = Factory.getMem(0);
    private PicX EFDDIRECTIVE = Factory.getVarXAnyLength(EFDDIRECTIVE_MEM, 0, 0, false, null, null, null, "EFDDIRECTIVE", false, false);
    private byte[] COLNAME_MEM = Factory.getMem(0);
    private PicX COLNAME = Factory.getVarXAnyLength(COLNAME_MEM, 0, 0, false, null, null, null, "COLNAME", false, false);
    private byte[] PICDESC_MEM = Factory.getMem(0);
    private PicX PICDESC = Factory.getVarXAnyLength(PICDESC_MEM, 0, 0, false, null, null, null, "PICDESC", false, false);
    /**
     * The java.sql.Types code from the DATA_TYPE column. It must hold negative codes such as -6,
     * which BUILD_PICTURE handles.
     */
    private byte[] DATATYPE_MEM = Factory.getMem(9);
    private NumericVar DATATYPE = Factory.getVarDisplayAcu(DATATYPE_MEM, 0, 9, false, null, null, null, "DATATYPE", false, 9, 0, true, false, false);
    private byte[] DATALENGTH_MEM = Factory.getMem(9);
    private NumericVar DATALENGTH = Factory.getVarDisplayAcu(DATALENGTH_MEM, 0, 9, false, null, null, null, "DATALENGTH", false, 9, 0, false, false, false);
    private byte[] DATASCALE_MEM = Factory.getMem(9);
    private NumericVar DATASCALE = Factory.getVarDisplayAcu(DATASCALE_MEM, 0, 9, false, null, null, null, "DATASCALE", false, 9, 0, false, false, false);
    /**
     * Ten-character text forms of DATALENGTH and DATASCALE, made by DATALENGTH_DISPLAY and
     * DATASCALE_DISPLAY for use inside PIC strings.
     */
    private byte[] DATALENGTHS_MEM = Factory.getMem(10);
    private PicX DATALENGTHS = Factory.getVarAlphanum(DATALENGTHS_MEM, 0, 10, false, null, null, null, "DATALENGTHS", false, false);
    private byte[] DATASCALES_MEM = Factory.getMem(10);
    private PicX DATASCALES = Factory.getVarAlphanum(DATASCALES_MEM, 0, 10, false, null, null, null, "DATASCALES", false, false);
    /**
     * Filter flags bound to the five check boxes. Each starts at 1, so every known table type
     * shows at first; LOAD_GRID reads them to decide which entries become rows.
     */
    private byte[] FLAG_USR_TABLES_MEM = Factory.getMem(1);
    private NumericVar FLAG_USR_TABLES = Factory.getVarDisplayAcu(FLAG_USR_TABLES_MEM, 0, 1, false, NUM_1, null, null, "FLAG-USR-TABLES", false, 1, 0, false, false, false);
    private byte[] FLAG_SYS_TABLES_MEM = Factory.getMem(1);
    private NumericVar FLAG_SYS_TABLES = Factory.getVarDisplayAcu(FLAG_SYS_TABLES_MEM, 0, 1, false, NUM_1, null, null, "FLAG-SYS-TABLES", false, 1, 0, false, false, false);
    private byte[] FLAG_TEMP_TABLES_MEM = Factory.getMem(1);
    private NumericVar FLAG_TEMP_TABLES = Factory.getVarDisplayAcu(FLAG_TEMP_TABLES_MEM, 0, 1, false, NUM_1, null, null, "FLAG-TEMP-TABLES", false, 1, 0, false, false, false);
    private byte[] FLAG_VIEWS_MEM = Factory.getMem(1);
    private NumericVar FLAG_VIEWS = Factory.getVarDisplayAcu(FLAG_VIEWS_MEM, 0, 1, false, NUM_1, null, null, "FLAG-VIEWS", false, 1, 0, false, false, false);
    private byte[] FLAG_SYNONIMS_MEM = Factory.getMem(1);
    private NumericVar FLAG_SYNONIMS = Factory.getVarDisplayAcu(FLAG_SYNONIMS_MEM, 0, 1, false, NUM_1, null, null, "FLAG-SYNONIMS", false, 1, 0, false, false, false);

    /**
     * Object handles: LABEL_FONT comes from J$GETFROMLAF and serves as the window's control font,
     * and LM_SCALE is the window's layout manager, whose id comes from LayoutCmp.
     */
    private byte[] LABEL_FONT_MEM = Factory.getMem(4);
    private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
    private byte[] LM_SCALE_MEM = Factory.getMem(4);
    private NumericVar LM_SCALE = Factory.getVarObject(LM_SCALE_MEM, 0, 4, false, null, null, null, "LM-SCALE", false, 0, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
    /**
     * Accept termination code. The value 27 ends MAIN's loop; 96 and the button values 100, 102
     * and 103 select the handling inside it.
     */
    private byte[] CRT_STATUS_MEM = Factory.getMem(5);
    private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    /**
     * Success message built by BUILD_STATUS_MSG. It appears on the status bar in window mode and
     * on standard output in batch mode.
     */
    private byte[] W_STATUS_MEM = Factory.getMem(0);
    private PicX W_STATUS = Factory.getVarXAnyLength(W_STATUS_MEM, 0, 0, false, null, null, null, "W-STATUS", false, false);
    /**
     * Handle of the status bar, set when MAIN displays it; EO_AFTER, the folder picker and
     * Generate write its PANEL-TEXT.
     */
    private byte[] S_MEM = Factory.getMem(4);
    private NumericVar S = Factory.getVarObject(S_MEM, 0, 4, false, null, null, null, "S", false, 0, 0, false, false, false);
    /**
     * Outcome of the last step: 1 for success, 0 for failure. Each generator sets 0 first and sets
     * 1 only at its end, so an early exception leaves 0.
     */
    private byte[] OP_RESULT_MEM = Factory.getMem(1);
    private NumericVar OP_RESULT = Factory.getVarDisplayAcu(OP_RESULT_MEM, 0, 1, false, NUM_0, null, null, "OP-RESULT", false, 1, 0, false, false, false);
    /**
     * Message shown after a failed step: the exception text from CONNECTION, LIST_TABLES, GEN_SL
     * or GEN_WRK, or the missing-table text.
     */
    private byte[] ERR_TEXT_MEM = Factory.getMem(0);
    private PicX ERR_TEXT = Factory.getVarXAnyLength(ERR_TEXT_MEM, 0, 0, false, null, null, null, "ERR-TEXT", false, false);
    /**
     * Grid row under the cursor, read by the Generate branch to find the selected table.
     */
    private byte[] GRID_Y_MEM = Factory.getMem(5);
    private NumericVar GRID_Y = Factory.getVarDisplayAcu(GRID_Y_MEM, 0, 5, false, null, null, null, "GRID-Y", false, 5, 0, false, false, false);
    /**
     * H_LIST and the two colour fields serve one purpose: a hidden list box is created only to
     * read its selection colours, and the grid then uses them for its row cursor.
     */
    private byte[] H_LIST_MEM = Factory.getMem(4);
    private NumericVar H_LIST = Factory.getVarObject(H_LIST_MEM, 0, 4, false, null, null, null, "H-LIST", false, 0, 0, false, false, false);
    private byte[] SEL_BG_COLOR_MEM = Factory.getMem(9);
    private NumericVar SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
    private byte[] SEL_FG_COLOR_MEM = Factory.getMem(9);
    private NumericVar SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);

    /**
     * Record area of the line-sequential output file. OUTRECORD covers all 512 bytes, so each
     * OUTRECORD value is one written line.
     */
    byte[] OUTFILE_MEM = Factory.getMem(512);
    private PicX OUTFILE = Factory.getVarAlphanum(OUTFILE_MEM, 0, 512, false, null, null, null, "OUTFILE", false, false);
    private PicX OUTRECORD = Factory.getVarAlphanum(OUTFILE, 0, 512, false, null, null, null, "OUTRECORD", false, false);
    /**
     * An 18-digit binary return code, set by each library call; call returns it unless the GOBACK
     * carries its own value.
     */
    private byte[] RETURN_CODE_MEM = Factory.getMem(8);
    private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    private byte[] TRANSACTION_STATUS_MEM = Factory.getMem(2);
    private PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    /**
     * Last exception caught by any handler in this class.
     */
    private Throwable EXCEPTION_OBJECT;

    /**
     * Constant texts and numbers used by the steps. Several are STRING pieces whose spacing shapes
     * the generated lines; for example, LIT_RECORD_KEY and LIT_ALTERNATE_KEY start with seven
     * spaces.
     */
    static final PicX LIT_NAME = Factory.getStrLiteral("NAME");
    static final NumericVar NUM_500 = Factory.getNumLiteral(500L, 3, 0, false);
    static final PicX LIT_SPACE = Factory.getStrLiteral(" ");
    static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
    static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
    static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
    static final PicX LIT_SHOW_SYNONIMS_LABEL = Factory.getStrLiteral("Show synonims");
    static final PicX LIT_JDBC_CONFIG_NOTE = Factory.getStrLiteral("jdbc.driver and jdbc.url can be specified in configuration file.");
    static final NumericVar NUM_4099 = Factory.getNumLiteral(4099L, 4, 0, false);
    static final PicX LIT_COLORMAP_HIGH = Factory.getStrLiteral("colormap.high");
    static final PicX LIT_CLOSE_PARENS = Factory.getStrLiteral("))");
    static final PicX LIT_COPYBOOKS_FOR = Factory.getStrLiteral("Copybooks for ");
    static final PicX LIT_VIEW = Factory.getStrLiteral("VIEW");
    static final PicX LIT_INVALID_DIRECTORY = Factory.getStrLiteral("Invalid directory!");
    static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3, 0, false);
    static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
    static final PicX LIT_DRIVER_MSSQL_JTDS = Factory.getStrLiteral("Microsoft SQL Server driver (JTDS)");
    /**
     * The value 75 with one decimal place, that is 7.5, used as the first size of FRAME;
     * NUM_315_SCALE1 likewise gives 31.5, EL's column.
     */
    static final NumericVar NUM_75_SCALE1 = Factory.getNumLiteral(75L, 1, 1, false);
    static final PicX LIT_SHOW_VIEWS = Factory.getStrLiteral("Show views");
    static final PicX LIT_COPY_LINE = Factory.getStrLiteral("   copy \"");
    static final PicX LIT_ELLIPSIS = Factory.getStrLiteral("...");
    static final PicX LIT_SYSTEM_TABLE = Factory.getStrLiteral("SYSTEM TABLE");
    static final PicX LIT_ZERO_TEXT = Factory.getStrLiteral("0");
    static final PicX LIT_EFD_DATE_FULL = Factory.getStrLiteral("EFD DATE=YYYYMMDDHHNNSSTT");
    static final NumericVar NUM_1000 = Factory.getNumLiteral(1000L, 4, 0, false);
    static final PicX LIT_PIC_X_OPEN = Factory.getStrLiteral("PIC X(");
    static final PicX LIT_DRIVER_CLASS_JTDS = Factory.getStrLiteral("net.sourceforge.jtds.jdbc.Driver");
    static final PicX LIT_ASTERISK = Factory.getStrLiteral("*");
    static final PicX LIT_DRIVER_JAVADB = Factory.getStrLiteral("Java DB driver");
    static final PicX LIT_SYSTEM_TEMP_TABLE = Factory.getStrLiteral("SYSTEM TEMPORARY TABLE");
    static final NumericVar NUM_315_SCALE1 = Factory.getNumLiteral(315L, 2, 1, false);
    static final NumericVar NUM_95 = Factory.getNumLiteral(95L, 2, 0, false);
    static final PicX LIT_DRIVER_CLASS_ODBC = Factory.getStrLiteral("sun.jdbc.odbc.JdbcOdbcDriver");
    static final NumericVar NUM_92 = Factory.getNumLiteral(92L, 2, 0, false);
    static final NumericVar NUM_90 = Factory.getNumLiteral(90L, 2, 0, false);
    static final PicX LIT_EXT_FD = Factory.getStrLiteral(".fd");
    static final PicX LIT_FD_START = Factory.getStrLiteral("FD ");
    static final PicX LIT_INVALID_OUTPUT_DIR = Factory.getStrLiteral("Invalid output directory!");
    static final PicX LIT_OUTPUT_DIRECTORY_LABEL = Factory.getStrLiteral("Output Directory:");
    static final PicX LIT_COMMA_SPACE = Factory.getStrLiteral(", ");
    static final PicX LIT_DRIVER_MYSQL = Factory.getStrLiteral("MySQL driver");
    static final PicX LIT_QUOTE = Factory.getStrLiteral("\"");
    static final PicX LIT_SYNONIM = Factory.getStrLiteral("SYNONYM");
    static final PicX LIT_DRIVER_CLASS_MYSQL = Factory.getStrLiteral("com.mysql.jdbc.Driver");
    static final PicX LIT_URL_LABEL = Factory.getStrLiteral("Url :");
    static final PicX LIT_SHOW_TEMP_TABLES = Factory.getStrLiteral("Show temporary tables");
    static final NumericVar NUM_87 = Factory.getNumLiteral(87L, 2, 0, false);
    static final PicX LIT_USAGE_DOUBLE = Factory.getStrLiteral("USAGE DOUBLE.");
    static final PicX LIT_KEY_JDBC_DRIVER = Factory.getStrLiteral("jdbc.driver");
    /**
     * MAIN sets key.f5 to exception=102 once connected, the same value the Generate button raises.
     */
    static final PicX LIT_KEY_F5 = Factory.getStrLiteral("key.f5");
    static final PicX LIT_DRIVER_CLASS_POSTGRES = Factory.getStrLiteral("org.postgresql.Driver");
    static final PicX LIT_COLORMAP_DEFAULT = Factory.getStrLiteral("colormap.default");
    static final PicX LIT_FILE_PREFIX = Factory.getStrLiteral("file_prefix");
    static final PicX LIT_DRIVER_CLASS_DERBY = Factory.getStrLiteral("org.apache.derby.jdbc.EmbeddedDriver");
    static final PicX LIT_SHOW_SYSTEM_TABLES = Factory.getStrLiteral("Show system tables");
    static final PicX LIT_SYSTEM_VIEW = Factory.getStrLiteral("SYSTEM VIEW");
    static final NumericVar NUM_75 = Factory.getNumLiteral(75L, 2, 0, false);
    static final NumericVar NUM_72 = Factory.getNumLiteral(72L, 2, 0, false);
    static final PicX LIT_DRIVER_SQLITE = Factory.getStrLiteral("SQLite driver");
    static final PicX LIT_KEY_STRIP_TRAILING = Factory.getStrLiteral("strip_trailing_spaces");
    static final PicX LIT_RECORD_SUFFIX = Factory.getStrLiteral("-RECORD.");
    static final PicX LIT_L = Factory.getStrLiteral("L");
    static final PicX LIT_ORGANIZATION_INDEXED = Factory.getStrLiteral("       ORGANIZATION INDEXED");
    /**
     * Same text as LIT_SPACE. It serves as the STRING and UNSTRING delimiter and as the all-spaces
     * value in comparisons.
     */
    static final PicX LIT_BLANK = Factory.getStrLiteral(" ");
    static final PicX LIT_V9_OPEN = Factory.getStrLiteral(")v9(");
    static final PicX LIT_EFD_DATE_DAY = Factory.getStrLiteral("EFD DATE=YYYYMMDD");
    static final PicX LIT_EFD_DATE_TIME = Factory.getStrLiteral("EFD DATE=HHNNSSTT");
    static final PicX LIT_CONNECT_AND_LIST = Factory.getStrLiteral("Connect and list tables");
    static final PicX LIT_TABLE = Factory.getStrLiteral("TABLE");
    static final PicX LIT_OUTPUTDIR_OMITTED_NOTE = Factory.getStrLiteral("if OutputDir is omitted, current directory is used.");
    static final PicX LIT_PIC_9_DOT = Factory.getStrLiteral("PIC 9.");
    static final PicX LIT_URL_ODBC_PREFIX = Factory.getStrLiteral("jdbc:odbc:");
    static final PicX LIT_RECORD_KEY = Factory.getStrLiteral("       RECORD KEY ");
    static final PicX LIT_ALTERNATE_KEY = Factory.getStrLiteral("       ALTERNATE KEY ");
    static final PicX LIT_PROGRAM_NAME = Factory.getStrLiteral("JDBC2FD");
    static final PicX LIT_DRIVER_CLASS_SYBASE = Factory.getStrLiteral("com.sybase.jdbc.SybDriver");
    static final PicX LIT_LABEL_FONT_KEY = Factory.getStrLiteral("Label.font");
    static final PicX LIT_TWO_TEXT = Factory.getStrLiteral("2");
    static final PicX LIT_PIC_9_3 = Factory.getStrLiteral("PIC 9(3).");
    static final PicX LIT_DRIVER_CLASS_SQLITE = Factory.getStrLiteral("org.sqlite.JDBC");
    static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
    static final PicX LIT_PIC_9_16 = Factory.getStrLiteral("PIC 9(16).");
    static final PicX LIT_NO_KEYS_WARNING = Factory.getStrLiteral("*> WARNING: No Keys/Indexes available for this Table");
    static final PicX LIT_EQUALS = Factory.getStrLiteral(" = ");
    static final PicX LIT_SOURCE_FORMAT_FREE = Factory.getStrLiteral("            >>SOURCE FORMAT FREE");
    static final PicX LIT_ONE_TEXT = Factory.getStrLiteral("1");
    static final PicX LIT_PIC_9_8 = Factory.getStrLiteral("PIC 9(8).");
    static final PicX LIT_DRIVER_ODBC_BRIDGE = Factory.getStrLiteral("internal JDBC-ODBC bridge driver");
    static final NumericVar NUM_47 = Factory.getNumLiteral(47L, 2, 0, false);
    static final NumericVar NUM_44 = Factory.getNumLiteral(44L, 2, 0, false);
    static final PicX LIT_KEY_FILE_PREFIX = Factory.getStrLiteral("file.prefix");
    static final PicX LIT_SHOW_USER_TABLES = Factory.getStrLiteral("Show user tables");
    static final PicX LIT_DRIVER_SYBASE = Factory.getStrLiteral("Sybase driver");
    static final PicX LIT_CLOSE_PAREN_DOT = Factory.getStrLiteral(").");
    static final PicX LIT_PIC_S9_19 = Factory.getStrLiteral("PIC S9(19).");
    static final PicX LIT_SELECT = Factory.getStrLiteral("SELECT ");
    static final PicX LIT_USAGE = Factory.getStrLiteral("Usage:");
    static final PicX LIT_TEMP_TABLE = Factory.getStrLiteral("TEMPORARY TABLE");
    static final PicX LIT_COMMENT_OPEN = Factory.getStrLiteral("*>((");
    static final PicX LIT_GENERATED_INTO = Factory.getStrLiteral(" have been correctly generated into ");
    static final PicX LIT_PIC_S9_5 = Factory.getStrLiteral("PIC S9(5).");
    static final PicX LIT_NULL_TEXT = Factory.getStrLiteral("(null)");
    static final PicX LIT_DRIVER_CLASS_ORACLE = Factory.getStrLiteral("oracle.jdbc.driver.OracleDriver");
    static final PicX LIT_EXCEPTION_102 = Factory.getStrLiteral("exception=102");
    static final PicX LIT_ACCESS_DYNAMIC = Factory.getStrLiteral("       ACCESS DYNAMIC");
    static final PicX LIT_DRIVER_DB2 = Factory.getStrLiteral("IBM DB2 driver");
    static final PicX LIT_DRIVER_CLASS_INFORMIX = Factory.getStrLiteral("com.informix.jdbc.IfxDriver");
    static final NumericVar NUM_38 = Factory.getNumLiteral(38L, 2, 0, false);
    static final PicX LIT_PIC_S9_10 = Factory.getStrLiteral("PIC S9(10).");
    static final NumericVar NUM_35 = Factory.getNumLiteral(35L, 2, 0, false);
    static final NumericVar NUM_33 = Factory.getNumLiteral(33L, 2, 0, false);
    static final PicX LIT_DRIVER_CLASS_MSSQL = Factory.getStrLiteral("com.microsoft.sqlserver.jdbc.SQLServerDriver");
    static final PicX LIT_SCHEMA = Factory.getStrLiteral("SCHEMA");
    static final PicX LIT_WITH_DUPLICATES = Factory.getStrLiteral(" WITH DUPLICATES");
    static final PicX LIT_USAGE_LINE = Factory.getStrLiteral("java -Discobol.jdbc.driver=driver.class -Discobol.jdbc.url=url JDBC2FD TableName [OutputDir]");
    static final PicX LIT_PERIOD_LINE = Factory.getStrLiteral("       .");
    static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 2, 0, false);
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    static final PicX LIT_EXT_WRK = Factory.getStrLiteral(".wrk");
    static final NumericVar NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
    static final NumericVar NUM_24 = Factory.getNumLiteral(24L, 2, 0, false);
    static final PicX LIT_KEY_JDBC_URL = Factory.getStrLiteral("jdbc.url");
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    static final PicX LIT_EXT_WRK_QUOTE = Factory.getStrLiteral(".wrk\"");
    static final PicX LIT_TABLE_MISSING = Factory.getStrLiteral("Table does not exist or has been removed");
    static final PicX LIT_USAGE_FLOAT = Factory.getStrLiteral("USAGE FLOAT.");
    static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
    static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
    static final PicX LIT_DRIVER_POSTGRES = Factory.getStrLiteral("PostgreSQL driver");
    static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    static final NumericVar NUM_128 = Factory.getNumLiteral(128L, 3, 0, false);
    static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
    static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    static final PicX LIT_DRIVER_ORACLE = Factory.getStrLiteral("Oracle driver");
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    static final PicX LIT_DOT = Factory.getStrLiteral(".");
    static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
    static final PicX LIT_ASSIGN_TO = Factory.getStrLiteral(" ASSIGN TO \"");
    static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
    static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
    static final PicX LIT_DRIVER_INFORMIX = Factory.getStrLiteral("Informix driver");
    static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
    static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
    static final PicX LIT_LEVEL_01 = Factory.getStrLiteral("01  ");
    static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
    static final PicX LIT_GENERATE_BUTTON = Factory.getStrLiteral("Generate [F5]");
    static final NumericVar NUM_512 = Factory.getNumLiteral(512L, 3, 0, false);
    static final PicX LIT_DRIVER_CLASS_DB2 = Factory.getStrLiteral("COM.ibm.db2.jdbc.app.DB2Driver");
    static final PicX LIT_DRIVER_MSSQL = Factory.getStrLiteral("Microsoft SQL Server driver");
    static final PicX LIT_LEVEL_03 = Factory.getStrLiteral("    03 ");
    static final PicX LIT_PIC_9_OPEN = Factory.getStrLiteral("PIC 9(");
    static final PicX LIT_SOURCE_FORMAT_PREVIOUS = Factory.getStrLiteral("            >>SOURCE FORMAT PREVIOUS");
    static final PicX LIT_EFD_BINARY = Factory.getStrLiteral("EFD BINARY");
    static final PicX LIT_DRIVER_LABEL = Factory.getStrLiteral("Driver :");
    static final PicX LIT_TYPE = Factory.getStrLiteral("TYPE");
    static final PicX LIT_COLORMAP_LOW = Factory.getStrLiteral("colormap.low");
    static final PicX LIT_EXCEPTION_MESSAGE = Factory.getStrLiteral("exception_message");
    static final PicX LIT_EXT_SL = Factory.getStrLiteral(".sl");

    /**
     * Controls of SCREEN1, built in the constructor. MAIN, LOAD_GRID, LOAD_DRIVERS and the
     * handlers change them through these references.
     */
    private BaseGUIControl SCREEN1;
    private BaseGUIControl FRAME;
    private BaseGUIControl LABEL;
    private BaseGUIControl CD;
    private BaseGUIControl LABEL_1;
    private BaseGUIControl EU;
    private BaseGUIControl EL;
    private BaseGUIControl EP;
    private BaseGUIControl P;
    private BaseGUIControl G;
    private BaseGUIControl CHECK_BOX;
    private BaseGUIControl CHECK_BOX_1;
    private BaseGUIControl CHECK_BOX_2;
    private BaseGUIControl CHECK_BOX_3;
    private BaseGUIControl CHECK_BOX_4;
    private BaseGUIControl P2;
    private BaseGUIControl FRAME_1;
    private BaseGUIControl LABEL_2;
    private BaseGUIControl EO;
    private BaseGUIControl P3;

    /**
     * The single line-sequential file shared by the three generators. Each opens it under a new
     * name, so they must run one after another.
     */
    com.veltera.io.CobolFile outFile;

public JDBC2FD() {



    // Binds each dynamic table to the count that sizes it: DRIVERS_COUNT for DRIVERLIST,
    // NUM_TABLES for TABLELIST and NUM_INDEXES for INDEXLIST. The loops elsewhere use these counts
    // as their upper bounds.
    DRIVERNAME.setInDynamic();
    DRIVERCLASS.setInDynamic();
    DRIVERLIST.setDynamic(DRIVERS_COUNT, 0, false);

    TABLETYPE.setInDynamic();
    TABLESCHEM.setInDynamic();
    TABLENAME.setInDynamic();
    TABLELIST.setDynamic(NUM_TABLES, 0, false);
    INDEXNAME.setInDynamic();
    DUPSFLAG.setInDynamic();
    FIELDLIST.setInDynamic();
    INDEXLIST.setDynamic(NUM_INDEXES, 0, false);

    // The control declarations follow. MAIN's accept handling tests each control's id or
    // EXCEPTION-VALUE, so those numbers must stay in step with it.
    ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");

    SCREEN1 = ScrFactory
    .getControl("SCREEN1", null, null)
    .setStyle("TEMPORARY")
    .setPrompt(true)
    .endDeclaration();

    FRAME = ScrFactory
    .getGUIFrame("FRAME", SCREEN1)
    .setStyle("RAISED")
    .setLinesInCell(true)
    .setSizesInCell(true)
    .setSize(NUM_75_SCALE1.num().floatValue(), NUM_44.num().floatValue())
    .setAtLine(NUM_1.num().floatValue())
    .setAtColumn(NUM_2.num().floatValue())
    .setPrompt(true)
    .endDeclaration();
    LABEL = ScrFactory
    .getGUILabel("LABEL", SCREEN1)
    .setStyle("RIGHT")
    .setSizesInCell(true)
    .setSizes(NUM_7.num().floatValue())
    .setAtLine(NUM_2.num().floatValue())
    .setAtColumn(NUM_3.num().floatValue())
    .setTitle(LIT_DRIVER_LABEL)
    .setPrompt(true)
    .endDeclaration();
    // Driver combo, id 101. With NOTIFY-SELCHANGE and the event procedure 19, 19, a selection
    // change runs DRIVER_CHANGED through perform; the combo's text is JDBCDRIVER.
    CD = ScrFactory
    .getGUIComboBox("CD", SCREEN1)
    .setStyle("3-D")
    .setStyle("NOTIFY-SELCHANGE")
    .setLinesInCell(true)
    .setSizesInCell(true)
    .setSize(NUM_20.num().floatValue(), NUM_27.num().floatValue())
    .setAtLine(NUM_2.num().floatValue())
    .setAtColumn(NUM_11.num().floatValue())
    .setId(101.0f)
    .setPrompt(true)
    .setUsing(JDBCDRIVER, "NO_TABLE")
    .setEventProc(this, 19, 19, EVENT_STATUS)
    .setProp("MAX-TEXT", NUM_128)
    .endDeclaration();
    LABEL_1 = ScrFactory
    .getGUILabel("LABEL$1", SCREEN1)
    .setStyle("RIGHT")
    .setSizesInCell(true)
    .setSizes(NUM_7.num().floatValue())
    .setAtLine(NUM_4.num().floatValue())
    .setAtColumn(NUM_3.num().floatValue())
    .setTitle(LIT_URL_LABEL)
    .setPrompt(true)
    .endDeclaration();
    // URL, login and password fields, ids 102 to 104, bound to JDBCURL, JDBCLOGIN and JDBCPWD; EP
    // is SECURE. MAX-TEXT limits the URL to 512 characters and the login and password to 256 each.
    EU = ScrFactory
    .getGUIEntryField("EU", SCREEN1)
    .setStyle("3-D")
    .setSizesInCell(true)
    .setSizes(NUM_20.num().floatValue())
    .setAtLine(NUM_4.num().floatValue())
    .setAtColumn(NUM_11.num().floatValue())
    .setId(102.0f)
    .setPrompt(true)
    .setUsing(JDBCURL, "NO_TABLE")
    .setProp("MAX-TEXT", NUM_512)
    .endDeclaration();
    EL = ScrFactory
    .getGUIEntryField("EL", SCREEN1)
    .setStyle("3-D")
    .setSizesInCell(true)
    .setSizes(NUM_6.num().floatValue())
    .setAtLine(NUM_4.num().floatValue())
    .setAtColumn(NUM_315_SCALE1.num().floatValue())
    .setId(103.0f)
    .setPrompt(true)
    .setUsing(JDBCLOGIN, "NO_TABLE")
    .setProp("MAX-TEXT", NUM_256)
    .endDeclaration();
    EP = ScrFactory
    .getGUIEntryField("EP", SCREEN1)
    .setStyle("3-D")
    .setStyle("SECURE")
    .setSizesInCell(true)
    .setSizes(NUM_6.num().floatValue())
    .setAtLine(NUM_4.num().floatValue())
    .setAtColumn(NUM_38.num().floatValue())
    .setId(104.0f)
    .setPrompt(true)
    .setUsing(JDBCPWD, "NO_TABLE")
    .setProp("MAX-TEXT", NUM_256)
    .endDeclaration();
    // Connect button, id 201, with exception value 100, which is the case in MAIN that runs
    // CONNECTION and LIST_TABLES.
    P = ScrFactory
    .getGUIPushButton("P", SCREEN1)
    .setSizesInCell(true)
    .setSizes(NUM_33.num().floatValue())
    .setAtLine(NUM_6.num().floatValue())
    .setAtColumn(NUM_11.num().floatValue())
    .setId(201.0f)
    .setTitle(LIT_CONNECT_AND_LIST)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE", NUM_100)
    .endDeclaration();
    // Table grid, id 301. Its data columns start at the TABLETYPE, TABLESCHEM and TABLENAME
    // positions of a TABLELIST entry, so one RECORD-TO-ADD fills type, schema and name. The
    // display columns start at 1, 20 and 50, and PROTECTION is 1.
    G = ScrFactory
    .getGUIGrid("G", SCREEN1)
    .setStyle("VSCROLL")
    .setStyle("COLUMN-HEADINGS")
    .setStyle("TILED-HEADINGS")
    .setStyle("ADJUSTABLE-COLUMNS")
    .setStyle("REORDERING-COLUMNS")
    .setStyle("SORTABLE-COLUMNS")
    .setStyle("HEIGHT-IN-CELLS")
    .setStyle("WIDTH-IN-CELLS")
    .setSizesInCell(true)
    .setSize(NUM_15.num().floatValue(), NUM_90.num().floatValue())
    .setAtLine(NUM_9.num().floatValue())
    .setAtColumn(NUM_2.num().floatValue())
    .setId(301.0f)
    .setPrompt(true)
    .setProp("HEADING-COLOR", NUM_257)
    .setProp("DISPLAY-COLUMNS", NUM_1)
    .setProp("DISPLAY-COLUMNS", NUM_20)
    .setProp("DISPLAY-COLUMNS", NUM_50)
    .setProp("DATA-COLUMNS", TABLETYPE.getRecordPosition())
    .setProp("DATA-COLUMNS", TABLESCHEM.getRecordPosition())
    .setProp("DATA-COLUMNS", TABLENAME.getRecordPosition())
    .setProp("VIRTUAL-WIDTH", NUM_87)
    .setProp("PROTECTION", NUM_1)
    .setProp("CURSOR-FRAME-WIDTH", NUM_0)
    .setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR)
    .setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR)
    .endDeclaration();
    // The first of five filter check boxes, ids 501 to 505, bound to the FLAG_ fields. MAIN
    // reloads the grid on status 96 from a control whose id exceeds 500, and among the controls
    // here only these check boxes have such ids.
    CHECK_BOX = ScrFactory
    .getGUICheckBox("CHECK_BOX", SCREEN1)
    .setStyle("NOTIFY")
    .setSizesInCell(true)
    .setSizes(NUM_20.num().floatValue())
    .setAtLine(NUM_2.num().floatValue())
    .setAtColumn(NUM_47.num().floatValue())
    .setId(501.0f)
    .setTitle(LIT_SHOW_USER_TABLES)
    .setPrompt(true)
    .setUsing(FLAG_USR_TABLES, "NO_TABLE")
    .endDeclaration();
    CHECK_BOX_1 = ScrFactory
    .getGUICheckBox("CHECK_BOX$1", SCREEN1)
    .setStyle("NOTIFY")
    .setSizesInCell(true)
    .setSizes(NUM_20.num().floatValue())
    .setAtLine(NUM_2.num().floatValue())
    .setAtColumn(NUM_72.num().floatValue())
    .setId(502.0f)
    .setTitle(LIT_SHOW_SYSTEM_TABLES)
    .setPrompt(true)
    .setUsing(FLAG_SYS_TABLES, "NO_TABLE")
    .endDeclaration();
    CHECK_BOX_2 = ScrFactory
    .getGUICheckBox("CHECK_BOX$2", SCREEN1)
    .setStyle("NOTIFY")
    .setSizesInCell(true)
    .setSizes(NUM_25.num().floatValue())
    .setAtLine(NUM_4.num().floatValue())
    .setAtColumn(NUM_47.num().floatValue())
    .setId(503.0f)
    .setTitle(LIT_SHOW_TEMP_TABLES)
    .setPrompt(true)
    .setUsing(FLAG_TEMP_TABLES, "NO_TABLE")
    .endDeclaration();
    CHECK_BOX_3 = ScrFactory
    .getGUICheckBox("CHECK_BOX$3", SCREEN1)
    .setStyle("NOTIFY")
    .setAtLine(NUM_4.num().floatValue())
    .setAtColumn(NUM_72.num().floatValue())
    .setId(504.0f)
    .setTitle(LIT_SHOW_VIEWS)
    .setPrompt(true)
    .setUsing(FLAG_VIEWS, "NO_TABLE")
    .endDeclaration();
    CHECK_BOX_4 = ScrFactory
    .getGUICheckBox("CHECK_BOX$4", SCREEN1)
    .setStyle("NOTIFY")
    .setAtLine(NUM_6.num().floatValue())
    .setAtColumn(NUM_47.num().floatValue())
    .setId(505.0f)
    .setTitle(LIT_SHOW_SYNONIMS_LABEL)
    .setPrompt(true)
    .setUsing(FLAG_SYNONIMS, "NO_TABLE")
    .endDeclaration();
    // Generate button, id 202, which starts disabled. Its exception value 102 is the Generate case
    // in MAIN, and that case enables it only after a successful connection.
    P2 = ScrFactory
    .getGUIPushButton("P2", SCREEN1)
    .setSizesInCell(true)
    .setSizes(NUM_14.num().floatValue())
    .setAtLine(NUM_25.num().floatValue())
    .setAtColumn(NUM_2.num().floatValue())
    .setId(202.0f)
    .setTitle(LIT_GENERATE_BUTTON)
    .setPrompt(true)
    .setEnabled(false)
    .setProp("EXCEPTION-VALUE", NUM_102)
    .endDeclaration();
    FRAME_1 = ScrFactory
    .getGUIFrame("FRAME$1", SCREEN1)
    .setStyle("RAISED")
    .setLinesInCell(true)
    .setSizesInCell(true)
    .setSize(NUM_3.num().floatValue(), NUM_75.num().floatValue())
    .setAtLine(NUM_24.num().floatValue())
    .setAtColumn(NUM_17.num().floatValue())
    .setPrompt(true)
    .endDeclaration();
    LABEL_2 = ScrFactory
    .getGUILabel("LABEL$2", SCREEN1)
    .setSizesInCell(true)
    .setSizes(NUM_16.num().floatValue())
    .setAtLine(NUM_25.num().floatValue())
    .setAtColumn(NUM_19.num().floatValue())
    .setTitle(LIT_OUTPUT_DIRECTORY_LABEL)
    .setPrompt(true)
    .endDeclaration();
    // The arguments 15, 15 select EO_AFTER in perform, so each edit of the output directory is
    // checked on leaving the field. This control has id 105.
    EO = ScrFactory
    .getGUIEntryField("EO", SCREEN1)
    .setStyle("3-D")
    .setSizesInCell(true)
    .setSizes(NUM_50.num().floatValue())
    .setAtLine(NUM_25.num().floatValue())
    .setAtColumn(NUM_35.num().floatValue())
    .setId(105.0f)
    .setPrompt(true)
    .setAfterProc(this, 15, 15)
    .setUsing(OUTDIR, "NO_TABLE")
    .endDeclaration();
    // Folder picker button, id 203, with exception value 103; the matching case in MAIN opens
    // C$OPENSAVEBOX and copies the chosen path into OUTDIR.
    P3 = ScrFactory
    .getGUIPushButton("P3", SCREEN1)
    .setStyle("SELF-ACT")
    .setSizesInCell(true)
    .setSizes(NUM_4.num().floatValue())
    .setAtLine(NUM_25.num().floatValue())
    .setAtColumn(NUM_87.num().floatValue())
    .setId(203.0f)
    .setTitle(LIT_ELLIPSIS)
    .setPrompt(true)
    .setProp("EXCEPTION-VALUE", NUM_103)
    .endDeclaration();

    // Line-sequential file with 512-byte records written from OUTRECORD; each open supplies the
    // file name.
    this.outFile = Factory.getFileLineSeq8bit("OUTFILE", 512, OUTRECORD, 0, false);
}


// MAIN
private final int MAIN() throws GotoException {

        try {
          // MAIN starts by clearing the file-prefix and colour-map settings, so no inherited value
          // remains before CHECK_DIR sets file_prefix.
          RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[]{ LIT_FILE_PREFIX.byVal()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        try {
          RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[]{ LIT_KEY_FILE_PREFIX.byVal()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        try {
          RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[]{ LIT_COLORMAP_DEFAULT.byVal()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        try {
          RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[]{ LIT_COLORMAP_HIGH.byVal()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        try {
          RETURN_CODE.set(Factory.call("C$UNSET",null, new Object[]{ LIT_COLORMAP_LOW.byVal()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }

        Factory.setEnv(LIT_KEY_STRIP_TRAILING.toString(), LIT_ONE_TEXT.toString());
      try {
        // jdbc.driver and jdbc.url are read through acceptFromEnv. When a setting is absent, its
        // handler puts in the ODBC bridge class or the bare jdbc:odbc: prefix.
        JDBCDRIVER.set(Factory.acceptFromEnv(LIT_KEY_JDBC_DRIVER.toString(), true));
      } catch (AcceptException e) {
        EXCEPTION_OBJECT = e;

      
          LIT_DRIVER_CLASS_ODBC.moveTo(JDBCDRIVER);
      
      }


      try {
        JDBCURL.set(Factory.acceptFromEnv(LIT_KEY_JDBC_URL.toString(), true));
      } catch (AcceptException e) {
        EXCEPTION_OBJECT = e;

      
          LIT_URL_ODBC_PREFIX.moveTo(JDBCURL);
      
      }



      // ACCEPT ARGUMENT-VALUE
      Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);

      // IF
      if ( (Factory.cmp(CMD_LINE.getMemory(),0,512, LIT_BLANK.getMemory(),0,1) != 0) )
      {
        // BEGIN
        Factory.setEnv(LIT_EXCEPTION_MESSAGE.toString(), LIT_TWO_TEXT.toString());
        // UNSTRING
        CMD_LINE.unstring(new CobolVar[]{LIT_BLANK}, new boolean[]{false}, new CobolVar[]{CURRTABLE, OUTDIR}, new CobolVar[]{null, null}, new NumericVar[]{null, null}, null, null);

        // IF
        if ( (Factory.cmp(OUTDIR.getMemory(),0,256, LIT_BLANK.getMemory(),0,1) == 0) )
        {
          // BEGIN
          // CALL
          try {
            // A non-blank command line runs batch mode. exception_message is set to 2, and
            // UNSTRING splits the line at spaces into CURRTABLE and OUTDIR, so "CUSTOMERS out"
            // gives table CUSTOMERS and directory out. Only a blank OUTDIR is passed by reference
            // to C$CHDIR; the usage text says an omitted OutputDir means the current directory.
            RETURN_CODE.set(Factory.call("C$CHDIR",null, new CobolVar[]{OUTDIR.byRef()}));
          } catch (CallOverflowException e) {
            throw new WrapperException(e);
          }
          // END-IF
        }
        
        // CHECK_DIR validates OUTDIR and stores it as file_prefix. If the directory is invalid,
        // batch mode prints an error and returns before connecting.
        CHECK_DIR();

        // IF
        if ( (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) )
        {
          // BEGIN
          // DISPLAY
          System.err.println(new StringBuffer().append("").append(LIT_INVALID_OUTPUT_DIR).toString());
          // GOBACK
          throw GobackException.go;
          // END-IF
        }
        
        // Each later batch step prints ERR_TEXT to standard error and ends with GOBACK on failure,
        // so later copybooks are written only if the earlier ones succeeded.
        CONNECTION();

        // IF
        if ( (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) )
        {
          // BEGIN
          // DISPLAY
          System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
          // GOBACK
          throw GobackException.go;
          // END-IF
        }
        
        // GEN_WRK runs first because it alone detects a missing table, through a count of zero
        // columns; it then deletes its file, and the failure check stops the run before GEN_FD and
        // GEN_SL.
        GEN_WRK();

        // IF
        if ( (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) )
        {
          // BEGIN
          // DISPLAY
          System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
          // GOBACK
          throw GobackException.go;
          // END-IF
        }
        
        GEN_FD();

        // IF
        if ( (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) )
        {
          // BEGIN
          // DISPLAY
          System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
          // GOBACK
          throw GobackException.go;
          // END-IF
        }
        
        GEN_SL();

        // IF
        if ( (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) )
        {
          // BEGIN
          // DISPLAY
          System.err.println(new StringBuffer().append("").append(ERR_TEXT).toString());
          // GOBACK
          throw GobackException.go;
          // END-IF
        }
        
        // Batch success prints the status message to standard output and returns without opening
        // any window.
        BUILD_STATUS_MSG();
        Factory.displayUponSysOut(false, new StringBuffer().append("").append(W_STATUS).toString());
        throw GobackException.go;
        // END
      }
      try {
        // Window mode starts here. The label font is fetched and becomes the control font of the
        // resizable 28-line, 95-column window.
        RETURN_CODE.set(Factory.call("J$GETFROMLAF",null, new Object[]{ NUM_1.byVal(), LIT_LABEL_FONT_KEY.byVal(), LABEL_FONT.byRef()}));
      } catch (CallOverflowException e) {
        throw new WrapperException(e);
      }

      synchronized (ScrFactory.getGUIEnviroment()) {
        ScrFactory
        .getGUIDisplayWindow("STANDARD")
        .setGraphical(true)
        .setSize(NUM_28.theValue.floatValue(), NUM_95.theValue.floatValue())
        .setTitle(LIT_PROGRAM_NAME)
        .setTitlePosition(2)
        .setBackLow(true)
        .setControlFont(LABEL_FONT)
        .setResizable(true)
        .setMinSize(NUM_95)
        .setMinLines(NUM_28)
        .setLayoutManager(LM_SCALE)
        .endDisplay();
      }

      // A list box at column 1000, beyond the 95-column window, exists only long enough to read
      // the selection colours into SEL_BG_COLOR and SEL_FG_COLOR, which the grid uses for its row
      // cursor; it is destroyed right after.
      ScrFactory
      .getGUIEnviroment()
      .display(ScrFactory
          .getGUIListBox("LIST-BOX", (BaseGUIControl)null)
          .setOperationTime("DISPLAY")
          .setAtColumn(NUM_1000.theValue.floatValue())
          .setHandle(H_LIST))
      .endDisplay();
      ScrFactory
      .getGUIEnviroment()
      .inquireControl(H_LIST)
      .getProp("SELECTION-BACKGROUND-COLOR", SEL_BG_COLOR)
      .getProp("SELECTION-FOREGROUND-COLOR", SEL_FG_COLOR)
      .endInquire();
      ScrFactory
      .getGUIEnviroment()
      .destroy(H_LIST);
      try {
        // OUTDIR is still blank here. It goes by reference to C$CHDIR before SCREEN1 is shown with
        // EO bound to it.
        RETURN_CODE.set(Factory.call("C$CHDIR",null, new CobolVar[]{OUTDIR.byRef()}));
      } catch (CallOverflowException e) {
        throw new WrapperException(e);
      }

      ScrFactory
      .getGUIEnviroment()
      .display(SCREEN1)
      .endDisplay();
      // The driver combo is filled and the grid gets its headings before the accept loop. The
      // status bar is displayed last, so S is set before any handler writes to it.
      LOAD_DRIVERS();
      RESET_GRID();
      ScrFactory
      .getGUIEnviroment()
      .display(ScrFactory
          .getGUIStatusBar("STATUS-BAR", (BaseGUIControl)null)
          .setOperationTime("DISPLAY")
          .setStyle("GRIP")
          .setProp("PANEL-WIDTHS", NUM_92)
          .setProp("PANEL-STYLE", NUM_1)
          .setHandle(S))
      .endDisplay();

      // PERFORM
      while ( (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue) )
      {
        // BEGIN
        ACCEPT_CONTROL.set(4L);
        // Each round restarts the accept with CONTROL_ID 201, the Connect button's id. The do loop
        // repeats until the runtime reports the accept terminated, answering events along the way.
        CONTROL_ID.set(201L);
        try {
          CobolRecordAccept crt_status2_r = null;
          ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
          do {
            crt_status2_r = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCREEN1, true, null, crt_status2_r, false), true, false);

            if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, crt_status2_r) != 2) {
              ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crt_status2_r);
              ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crt_status2_r, true);
            }
          } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crt_status2_r, true));
        } catch (AcceptException e) {
          // An AcceptException is kept, and the round goes on with whatever CRT_STATUS holds.
          EXCEPTION_OBJECT = e;
        }

        // EVALUATE
        switch ((int)CRT_STATUS.tolong())
        {
          // WHEN
          case 96:
            // a filter check box was clicked: reload the grid
            if ( (EVENT_TYPE.tolong() == NUM_4.theValue.lnUnscValue) &&
              (CONTROL_ID.tolong() > NUM_500.theValue.lnUnscValue) )
            {
              // Only the filter check boxes have ids above 500. The accept has already updated
              // their FLAG_ fields, so LOAD_GRID filters the stored TABLELIST again without
              // querying the database.
              LOAD_GRID();
            }
            break;
          // WHEN
          case 100:
            {
            // CALL
            try {
              // Connect: W$MOUSE is called with 5, 4 before each slow step and with 5, 1 after it.
              RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object[]{ NUM_5.byVal(), NUM_4.byVal()}));
            } catch (CallOverflowException e) {
              throw new WrapperException(e);
            }

            CONNECTION();
            // CALL
            try {
              // If CONNECTION set OP_RESULT to 1, F5 is mapped to exception=102, the Generate
              // value. Connect, the driver combo and the URL, login and password fields are then
              // disabled and Generate is enabled, so the session keeps this one connection. A
              // failure of LIST_TABLES, like a connection failure, shows ERR_TEXT in a message
              // box.
              RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object[]{ NUM_5.byVal(), NUM_1.byVal()}));
            } catch (CallOverflowException e) {
              throw new WrapperException(e);
            }

            // IF
            if ( (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
            {
              // BEGIN
              Factory.setEnv(LIT_KEY_F5.toString(), LIT_EXCEPTION_102.toString());
              // MODIFY
              ScrFactory
              .getGUIEnviroment()
              .modifyControl(P)
              .modifyEnabled(false)
              .endModify();
              // MODIFY
              ScrFactory
              .getGUIEnviroment()
              .modifyControl(P2)
              .modifyEnabled(true)
              .endModify();
              // MODIFY
              ScrFactory
              .getGUIEnviroment()
              .modifyControl(CD)
              .modifyEnabled(false)
              .endModify();
              // MODIFY
              ScrFactory
              .getGUIEnviroment()
              .modifyControl(EU)
              .modifyEnabled(false)
              .endModify();
              // MODIFY
              ScrFactory
              .getGUIEnviroment()
              .modifyControl(EL)
              .modifyEnabled(false)
              .endModify();
              // MODIFY
              ScrFactory
              .getGUIEnviroment()
              .modifyControl(EP)
              .modifyEnabled(false)
              .endModify();
              // CALL
              try {
                RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object[]{ NUM_5.byVal(), NUM_4.byVal()}));
              } catch (CallOverflowException e) {
                throw new WrapperException(e);
              }

              LIST_TABLES();
              // CALL
              try {
                RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object[]{ NUM_5.byVal(), NUM_1.byVal()}));
              } catch (CallOverflowException e) {
                throw new WrapperException(e);
              }

              // IF
              if ( (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) )
              {
                // BEGIN
                ScrFactory
                .getGUIMessageBox()
                .setText(new StringBuffer().append("").append(ERR_TEXT).toString())
                .setIcon(NUM_2)
                .show(null);
                // END-IF
              }
              
              // ELSE
            }
            else
            {
              // BEGIN
              ScrFactory
              .getGUIMessageBox()
              .setText(new StringBuffer().append("").append(ERR_TEXT).toString())
              .setIcon(NUM_2)
              .show(null);
              // END-IF
            }
            
            // WHEN
            }
            break;
          // Folder picker, raised by button P3.
          case 103:

          
            // Every field of the picker block is reset, so no name, title or filter from an
            // earlier pick is passed in.
            OPNSAV_FILENAME.defaultInitialize();
            OPNSAV_FLAGS.defaultInitialize();
            OPNSAV_DEFAULT_EXT.defaultInitialize();
            OPNSAV_TITLE.defaultInitialize();
            OPNSAV_FILTERS.defaultInitialize();
            OPNSAV_DEFAULT_FILTER.defaultInitialize();
            OPNSAV_DEFAULT_DIR.defaultInitialize();
            OPNSAV_BASENAME.defaultInitialize();



            try {
              // Operation code 4 passes the whole 1120-byte block by reference; the chosen path is
              // then taken from OPNSAV_FILENAME.
              RETURN_CODE.set(Factory.call("C$OPENSAVEBOX",null, new Object[]{ NUM_4.byVal(), OPENSAVE_DATA.byRef()}));
            } catch (CallOverflowException e) {
              throw new WrapperException(e);
            }

          // A positive return code means a folder was chosen. Its 256 bytes replace OUTDIR whole,
          // it is checked and set as the output folder, and any stale "Invalid directory!" text
          // is cleared.
          if (RETURN_CODE.tolong() > NUM_0.theValue.lnUnscValue)
          {
            // BEGIN
            System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTDIR.getMemory(), 0, 256);
            // EO is redisplayed after the check so the field shows the copied path.
            CHECK_DIR();
            // DISPLAY
            ScrFactory
            .getGUIEnviroment()
            .display(EO)
            .endDisplay();
            // MODIFY
            ScrFactory
            .getGUIEnviroment()
            .modifyControl(S)
            .modifyProp("PANEL-TEXT", LIT_BLANK)
            .endModify();
            // END-IF
          }
          
          break;
          // Generate, raised by button P2, or by F5 once connected.
          case 102:
            {
            // Clearing INDEXLIST is needed because GEN_SL merges rows into existing entries by
            // index name; without it, leftovers from the previous table would be written as this
            // table's keys.
            INDEXLIST.dynInitialize(null);

            // CURSOR-Y gives the grid row under the cursor, and column 3 of that row holds the
            // table name because the third data column starts at TABLENAME. Row 1 holds the
            // headings, so with the cursor there, CURRTABLE becomes NAME.
            ScrFactory
            .getGUIEnviroment()
            .inquireControl(G)
            .getProp("CURSOR-Y", GRID_Y)
            .endInquire();
            ScrFactory
            .getGUIEnviroment()
            .inquireControl(G.at(new int[]{GRID_Y.num().intValue(), 3}))
            .getProp("CELL-DATA", CURRTABLE)
            .endInquire();
            // GEN_WRK, GEN_FD and GEN_SL run in that order, each only if the one before left
            // OP_RESULT at 1. The first failure shows ERR_TEXT and skips the rest; full success
            // puts the status message on the status bar.
            GEN_WRK();

            // IF
            if ( (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
            {
              // BEGIN
              GEN_FD();

              // IF
              if ( (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
              {
                // BEGIN
                GEN_SL();

                // IF
                if ( (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
                {
                  // BEGIN
                  BUILD_STATUS_MSG();
                  // MODIFY
                  ScrFactory
                  .getGUIEnviroment()
                  .modifyControl(S)
                  .modifyProp("PANEL-TEXT", W_STATUS)
                  .endModify();
                  // ELSE
                }
                else
                {
                  // BEGIN
                  ScrFactory
                  .getGUIMessageBox()
                  .setText(new StringBuffer().append("").append(ERR_TEXT).toString())
                  .setIcon(NUM_2)
                  .show(null);
                  // END-IF
                }
                
                // ELSE
              }
              else
              {
                // BEGIN
                ScrFactory
                .getGUIMessageBox()
                .setText(new StringBuffer().append("").append(ERR_TEXT).toString())
                .setIcon(NUM_2)
                .show(null);
                // END-IF
              }
              
              // ELSE
            }
            else
            {
              // BEGIN
              ScrFactory
              .getGUIMessageBox()
              .setText(new StringBuffer().append("").append(ERR_TEXT).toString())
              .setIcon(NUM_2)
              .show(null);
              // END-IF
            }
            
            // WHEN
            }
            break;
          default:

          
          // END-EVALUATE
        }
        

        // END-PERFORM
      }
      

      // Status 27 leaves the loop; the screen is destroyed and MAIN ends with a GOBACK, which call
      // catches.
      ScrFactory
      .getGUIEnviroment()
      .destroy(SCREEN1);
      // GOBACK
      throw GobackException.go;
  }



// CONNECTION
private final int CONNECTION() throws GotoException {
      // Loads the driver class named by the trimmed JDBCDRIVER, then connects to the trimmed
      // JDBCURL. A blank login selects the URL-only getConnection; otherwise the trimmed login and
      // password are passed too. Success stores the metadata object that every later step reads.
      // Any exception, from a missing class to a refused login, becomes ERR_TEXT through toString
      // and sets OP_RESULT to 0.
      try
      {
        Class.forName((JDBCDRIVER.toString()).trim());

        // IF
        if ( (JDBCLOGIN.compareTo(LIT_BLANK) == 0) )
        {
          // BEGIN
          CONN = java.sql.DriverManager.getConnection((JDBCURL.toString()).trim());
          // ELSE
        }
        else
        {
          // BEGIN
          CONN = java.sql.DriverManager.getConnection(
            (JDBCURL.toString()).trim(),
            (JDBCLOGIN.toString()).trim(),
            (JDBCPWD.toString()).trim());
          // END-IF
        }
        
        DBMETADATA = CONN.getMetaData();
        OP_RESULT.set(1L);

      } catch (Exception e)
      {
        EXCEPTION_OBJECT = e;

      
        ERR_TEXT.set(e.toString());
        OP_RESULT.setZero();
      
      }
        return 0;
  }



// LIST-TABLES
private final int LIST_TABLES() throws GotoException {
      // Lists every table the metadata reports, with all four getTables filters null, into
      // TABLELIST from entry 1, then shows them through LOAD_GRID. OP_RESULT starts at 1 and drops
      // to 0 only in the outer handler, which puts the exception message in ERR_TEXT.
      OP_RESULT.set(1L);

      try
      {
        if (RS != null) RS.close();
        RS = DBMETADATA.getTables(null, null, null, null);
        // The loop condition compares two different constants, so only RS.next returning false
        // ends the loop.
        NUM_1.moveTo(IDX);

        // PERFORM
        while ( (NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue) && RS.next()
)
        {

          try {
            // A NullPointerException while a column value is stored puts (null) into that field
            // instead, and the entry is kept.
            TABLESCHEM.at(IDX.theValue.intValue()).set(RS.getString("TABLE_SCHEM"));
          } catch (NullPointerException e) {
            EXCEPTION_OBJECT = e;

          
            LIT_NULL_TEXT.moveTo(TABLESCHEM.at(IDX.theValue.intValue()));
          
          }

          try {
            TABLENAME.at(IDX.theValue.intValue()).set(RS.getString("TABLE_NAME"));
          } catch (NullPointerException e) {
            EXCEPTION_OBJECT = e;

          
            LIT_NULL_TEXT.moveTo(TABLENAME.at(IDX.theValue.intValue()));
          
          }

          try {
            TABLETYPE.at(IDX.theValue.intValue()).set(RS.getString("TABLE_TYPE"));
          } catch (NullPointerException e) {
            EXCEPTION_OBJECT = e;

          
            LIT_NULL_TEXT.moveTo(TABLETYPE.at(IDX.theValue.intValue()));
          
          }


          // IDX advances once per row, so entry n holds the n-th row of the result set.
          IDX.addToMe(1L);
          // END-PERFORM
        }
        

        LOAD_GRID();
      } catch (Exception e)
      {
        EXCEPTION_OBJECT = e;

      
        ERR_TEXT.set(e.getMessage());
        OP_RESULT.setZero();
      
      }
        return 0;
  }



// RESET-GRID
private final int RESET_GRID() throws GotoException {
      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(G)
      .modifyProp("RESET-GRID", NUM_1)
      .endModify();
      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(G.at(new int[]{1, 1}))
      .modifyProp("CELL-DATA", LIT_TYPE)
      .endModify();
      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(G.at(new int[]{1, 2}))
      .modifyProp("CELL-DATA", LIT_SCHEMA)
      .endModify();
      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(G.at(new int[]{1, 3}))
      .modifyProp("CELL-DATA", LIT_NAME)
      .endModify();
        // RESET-GRID cleared all rows and row 1 received the headings TYPE, SCHEMA and NAME in
        // columns 1 to 3, which is why LOAD_GRID inserts data from row 2.
        return 0;
  }



// LOAD-GRID
private final int LOAD_GRID() throws GotoException {
      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(G)
      .modifyProp("MASS-UPDATE", NUM_1)
      .endModify();
      // MASS-UPDATE 1 here and 0 at the end bracket the rebuild: the grid is reset, the headings
      // are rewritten and INSERTION-INDEX 2 places new records below them.
      RESET_GRID();
      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(G)
      .modifyProp("INSERTION-INDEX", NUM_2)
      .endModify();
      // Walks TABLELIST from 1 to NUM_TABLES and adds an entry only when its type passes the
      // flags: TABLE needs the user flag, SYSTEM TABLE the system flag, TEMPORARY TABLE the
      // temporary flag, VIEW the views flag and SYNONYM the synonyms flag. SYSTEM TEMPORARY TABLE
      // and SYSTEM VIEW also need the system flag. Other types, including (null), never show; with
      // all flags at 1, types TABLE, VIEW and ALIAS give two rows.
      NUM_1.moveTo(IDX);

      // PERFORM
      while ( (IDX.theValue.lnUnscValue <= NUM_TABLES.tolong())
)
      {
        // BEGIN
        // IF
        if ( (TABLETYPE.at(IDX.theValue.intValue()).compareTo(LIT_TABLE) == 0) )
        {
          // BEGIN
          // IF
          if ( (FLAG_USR_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
          {
            // BEGIN
            // MODIFY
            ScrFactory
            .getGUIEnviroment()
            .modifyControl(G)
            .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
            .endModify();
            // END-IF
          }
          
          // ELSE
        }
        else
        {
          // BEGIN
          // IF
          if ( (TABLETYPE.at(IDX.theValue.intValue()).compareTo(LIT_SYSTEM_TABLE) == 0) )
          {
            // BEGIN
            // IF
            if ( (FLAG_SYS_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
            {
              // BEGIN
              // MODIFY
              ScrFactory
              .getGUIEnviroment()
              .modifyControl(G)
              .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
              .endModify();
              // END-IF
            }
            
            // ELSE
          }
          else
          {
            // BEGIN
            // IF
            if ( (TABLETYPE.at(IDX.theValue.intValue()).compareTo(LIT_TEMP_TABLE) == 0) )
            {
              // BEGIN
              // IF
              if ( (FLAG_TEMP_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
              {
                // BEGIN
                // MODIFY
                ScrFactory
                .getGUIEnviroment()
                .modifyControl(G)
                .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
                .endModify();
                // END-IF
              }
              
              // ELSE
            }
            else
            {
              // BEGIN
              // IF
              if ( (TABLETYPE.at(IDX.theValue.intValue()).compareTo(LIT_SYSTEM_TEMP_TABLE) == 0) )
              {
                // BEGIN
                // IF
                if ( (FLAG_TEMP_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) &&
                  (FLAG_SYS_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
                {
                  // BEGIN
                  // MODIFY
                  ScrFactory
                  .getGUIEnviroment()
                  .modifyControl(G)
                  .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
                  .endModify();
                  // END-IF
                }
                
                // ELSE
              }
              else
              {
                // BEGIN
                // IF
                if ( (TABLETYPE.at(IDX.theValue.intValue()).compareTo(LIT_VIEW) == 0) )
                {
                  // BEGIN
                  // IF
                  if ( (FLAG_VIEWS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
                  {
                    // BEGIN
                    // MODIFY
                    ScrFactory
                    .getGUIEnviroment()
                    .modifyControl(G)
                    .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
                    .endModify();
                    // END-IF
                  }
                  
                  // ELSE
                }
                else
                {
                  // BEGIN
                  // IF
                  if ( (TABLETYPE.at(IDX.theValue.intValue()).compareTo(LIT_SYSTEM_VIEW) == 0) )
                  {
                    // BEGIN
                    // IF
                    if ( (FLAG_VIEWS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) &&
                      (FLAG_SYS_TABLES.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
                    {
                      // BEGIN
                      // MODIFY
                      ScrFactory
                      .getGUIEnviroment()
                      .modifyControl(G)
                      .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
                      .endModify();
                      // END-IF
                    }
                    
                    // ELSE
                  }
                  else
                  {
                    // BEGIN
                    // IF
                    if ( (TABLETYPE.at(IDX.theValue.intValue()).compareTo(LIT_SYNONIM) == 0) &&
                      (FLAG_SYNONIMS.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
                    {
                      // BEGIN
                      // MODIFY
                      ScrFactory
                      .getGUIEnviroment()
                      .modifyControl(G)
                      .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
                      .endModify();
                      // END-IF
                    }
                    
                    // END-IF
                  }
                  
                  // END-IF
                }
                
                // END-IF
              }
              
              // END-IF
            }
            
            // END-IF
          }
          
          // END-IF
        }
        
        IDX.addToMe(1L);
        // END-PERFORM
      }
      

      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(G)
      .modifyProp("MASS-UPDATE", NUM_0)
      .endModify();
        return 0;
  }



// GEN-SL
private final int GEN_SL() throws GotoException {
      // Writes TABLE.sl: a SELECT with ASSIGN TO the table name, ORGANIZATION INDEXED, ACCESS
      // DYNAMIC, and then one key line per index found through getIndexInfo. For table CUSTOMERS,
      // the first line after the header is SELECT CUSTOMERS ASSIGN TO "CUSTOMERS".
      OP_RESULT.setZero();
      // OUTFILENAME is cleared before STRING because STRING overwrites only as many bytes as it
      // produces, so the tail of a longer earlier name would otherwise remain.
      OUTFILENAME.defaultInitialize();

      // STRING
      OUTFILENAME.string(new CobolVar[]{CURRTABLE, LIT_EXT_SL}, new CobolVar[]{LIT_BLANK, null}, new boolean[]{true, false}, null);
      // OPEN
      try {
      outFile.open(OUTFILENAME, 2, 128);
      } catch (com.veltera.io.CobolIOException e) {
        // An I/O error is rethrown as a new CobolIOException unless isErrorsOk(false) returns
        // true; the same rule guards every open, write, close and delete in the generators.
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      OUTRECORD.defaultInitialize();
      WRITE_TOP();

      // STRING
      OUTRECORD.string(new CobolVar[]{LIT_SELECT, CURRTABLE, LIT_ASSIGN_TO, CURRTABLE, LIT_QUOTE}, new CobolVar[]{null, LIT_BLANK, null, LIT_BLANK, null}, new boolean[]{false, true, false, true, false}, null);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      LIT_ORGANIZATION_INDEXED.moveTo(OUTRECORD);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      LIT_ACCESS_DYNAMIC.moveTo(OUTRECORD);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }


      boolean indexesRead = false;
      try
      {
        if (RS != null) RS.close();
        // unique false asks for all indexes, not only unique ones, and approximate true lets the
        // driver return approximate statistics.
        RS = DBMETADATA.getIndexInfo(null, null, (CURRTABLE.toString()).trim(), false, true);
        // IDX2 is the next free INDEXLIST slot; on a freshly cleared list it starts at 1.
        IDX2.set(1L);

        // PERFORM
        while ( (NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue) && RS.next()
)
        {

          PTR.defaultInitialize();

          try {
            // Each result row is one column of one index. If reading INDEX_NAME throws, the row is
            // skipped entirely.
            CHECKIDXNAME.set(RS.getString("INDEX_NAME"));
          } catch (Exception e) {
            EXCEPTION_OBJECT = e;
continue;
          }

          // Looks for an entry that already holds this index name. The break leaves IDX3 on the
          // match, so the column can be appended to that entry after a comma and space.
          NUM_1.moveTo(IDX3);

          // PERFORM
          while ( (IDX3.theValue.lnUnscValue <= NUM_INDEXES.tolong())
)
          {
            // BEGIN
            // IF
            if ( (INDEXNAME.at(IDX3.theValue.intValue()).compareTo(CHECKIDXNAME) == 0) )
            {
              // BEGIN
              PTR.set(1L);
              break;
              // END-IF
            }
            
            IDX3.addToMe(1L);
            // END-PERFORM
          }
          

          // IF
          if ( (PTR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
          {
            // BEGIN
            COLNAME.set(RS.getString("COLUMN_NAME"));

            // STRING
            FIELDLIST.at(IDX3.theValue.intValue()).string(new CobolVar[]{FIELDLIST.at(IDX3.theValue.intValue()), LIT_COMMA_SPACE, COLNAME}, new CobolVar[]{LIT_BLANK, null, null}, new boolean[]{true, false, false}, null);
            // ELSE
          }
          else
          {
            // BEGIN
            CHECKIDXNAME.moveTo(INDEXNAME.at(IDX2.theValue.intValue()));
            // WITH DUPLICATES is written later only when this flag equals 1. NON_UNIQUE is a
            // boolean, which drivers give as text "true"/"false", so it is read as one.
            DUPSFLAG.at(IDX2.theValue.intValue()).set(RS.getBoolean("NON_UNIQUE") ? "1" : "0");

            // A new index name takes the next slot, with its first column as FIELDLIST. Rows
            // (PK_CUST, ID) and (IX_CITY, CITY) give entry 1 PK_CUST with ID and entry 2 IX_CITY
            // with CITY; a further PK_CUST row appends its column to entry 1.
            FIELDLIST.at(IDX2.theValue.intValue()).set(RS.getString("COLUMN_NAME"));

            IDX2.addToMe(1L);
            // END-IF
          }
          
          // END-PERFORM
        }
        

        // The second pass writes the entries: entry 1 as RECORD KEY and every later one as
        // ALTERNATE KEY, with WITH DUPLICATES strung on when its DUPSFLAG is 1. Using the rows
        // above, the first line reads RECORD KEY PK_CUST = ID.
        NUM_1.moveTo(IDX2);

        // PERFORM
        while ( (IDX2.theValue.lnUnscValue <= NUM_INDEXES.tolong())
)
        {
          // BEGIN
          OUTRECORD.defaultInitialize();
          // IF
          if ( (IDX2.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
          {
            // BEGIN
            // STRING
            OUTRECORD.string(new CobolVar[]{LIT_RECORD_KEY, INDEXNAME.at(IDX2.theValue.intValue()), LIT_EQUALS, FIELDLIST.at(IDX2.theValue.intValue())}, new CobolVar[]{null, LIT_BLANK, null, LIT_BLANK}, new boolean[]{false, true, false, true}, null);
            // ELSE
          }
          else
          {
            // BEGIN
            // STRING
            OUTRECORD.string(new CobolVar[]{LIT_ALTERNATE_KEY, INDEXNAME.at(IDX2.theValue.intValue()), LIT_EQUALS, FIELDLIST.at(IDX2.theValue.intValue())}, new CobolVar[]{null, LIT_BLANK, null, LIT_BLANK}, new boolean[]{false, true, false, true}, null);
            // IF
            if ( (DUPSFLAG.at(IDX2.theValue.intValue()).tolong() == NUM_1.theValue.lnUnscValue) )
            {
              // BEGIN
              // STRING
              OUTRECORD.string(new CobolVar[]{OUTRECORD, LIT_WITH_DUPLICATES}, new CobolVar[]{LIT_BLANK, null}, new boolean[]{true, false}, null);
              // END-IF
            }
            
            // END-IF
          }
          
          // WRITE
          try {
            outFile.write(false,512);
          } catch (com.veltera.io.CobolIOException e) {
            if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
          }

          IDX2.addToMe(1L);
          // END-PERFORM
        }
        // Set only after both loops finish, so OP_RESULT becomes 1 at the end only if no metadata
        // call failed.
        indexesRead = true;
        

      } catch (Exception e)
      {
        EXCEPTION_OBJECT = e;

      
        // On failure, the file is still completed below with the period and bottom lines; only
        // OP_RESULT and ERR_TEXT report the error.
        ERR_TEXT.set(e.getMessage());
        OP_RESULT.setZero();
      
      }
      // IF
      if ( (NUM_INDEXES.tolong() < NUM_1.theValue.lnUnscValue) )
      {
        // BEGIN
        LIT_NO_KEYS_WARNING.moveTo(OUTRECORD);
        // WRITE
        try {
          // With no index collected, a warning comment takes the place of the key lines.
          outFile.write(false,512);
        } catch (com.veltera.io.CobolIOException e) {
          if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
        }


        // END-IF
      }
      
      // The lone period ends the SELECT entry begun by the first line.
      LIT_PERIOD_LINE.moveTo(OUTRECORD);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      WRITE_BOTTOM();
      // CLOSE
      try {
      outFile.close();
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      if (indexesRead) OP_RESULT.set(1L);
        return 0;
  }



// GEN-FD
private final int GEN_FD() throws GotoException {
      // Writes TABLE.fd: an FD line for the table and a copy statement for TABLE.wrk, so it
      // depends on GEN_WRK's file name but not on the database. For CUSTOMERS the lines are FD
      // CUSTOMERS. and copy "CUSTOMERS.wrk". OP_RESULT ends at 1 whenever no I/O error is
      // rethrown.
      OP_RESULT.setZero();
      OUTFILENAME.defaultInitialize();

      // STRING
      OUTFILENAME.string(new CobolVar[]{CURRTABLE, LIT_EXT_FD}, new CobolVar[]{LIT_BLANK, null}, new boolean[]{true, false}, null);
      // OPEN
      try {
      outFile.open(OUTFILENAME, 2, 128);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      WRITE_TOP();
      OUTRECORD.defaultInitialize();

      // STRING
      OUTRECORD.string(new CobolVar[]{LIT_FD_START, CURRTABLE, LIT_DOT}, new CobolVar[]{null, LIT_BLANK, null}, new boolean[]{false, true, false}, null);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }


      OUTRECORD.defaultInitialize();

      // STRING
      OUTRECORD.string(new CobolVar[]{LIT_COPY_LINE, CURRTABLE, LIT_EXT_WRK_QUOTE}, new CobolVar[]{null, LIT_BLANK, null}, new boolean[]{false, true, false}, null);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      WRITE_BOTTOM();
      // CLOSE
      try {
      outFile.close();
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      OP_RESULT.set(1L);
        return 0;
  }



// GEN-WRK
private final int GEN_WRK() throws GotoException {
      // Writes TABLE.wrk, the record layout: an 01 level named after the table with the suffix
      // -RECORD, then one 03 level per column from getColumns, each picture chosen by
      // BUILD_PICTURE. For CUSTOMERS, the first line after the header is 01  CUSTOMERS-RECORD.
      OP_RESULT.setZero();
      OUTFILENAME.defaultInitialize();

      // STRING
      OUTFILENAME.string(new CobolVar[]{CURRTABLE, LIT_EXT_WRK}, new CobolVar[]{LIT_BLANK, null}, new boolean[]{true, false}, null);
      // OPEN
      try {
      outFile.open(OUTFILENAME, 2, 128);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      WRITE_TOP();
      OUTRECORD.defaultInitialize();

      // STRING
      OUTRECORD.string(new CobolVar[]{LIT_LEVEL_01, CURRTABLE, LIT_RECORD_SUFFIX}, new CobolVar[]{null, LIT_BLANK, null}, new boolean[]{false, true, false}, null);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }


      boolean columnsRead = false;
      try
      {
        if (RS != null) RS.close();
        // The trimmed table name is passed as the table-name pattern with null catalog, schema and
        // column pattern, so the search is not narrowed by schema.
        RS = DBMETADATA.getColumns(null, null, (CURRTABLE.toString()).trim(), null);
        // FIELDS_COUNT is zeroed only once getColumns has returned.
        FIELDS_COUNT.setZero();

        // PERFORM
        while ( (NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue)
)
        {
          // BEGIN
          OUTRECORD.defaultInitialize();
          // IF
          if ( !RS.next() )
          {
            // BEGIN
            break;
            // END-IF
          }
          
          COLNAME.set(RS.getString("COLUMN_NAME"));
          // DATA_TYPE is read as a string and stored into the numeric DATATYPE, which
          // BUILD_PICTURE switches on.
          DATATYPE.set(RS.getString("DATA_TYPE"));

          try {
            // A failure reading COLUMN_SIZE or DECIMAL_DIGITS sets that value to zero rather than
            // ending the loop.
            DATALENGTH.set(RS.getString("COLUMN_SIZE"));
          } catch (Exception e) {
            EXCEPTION_OBJECT = e;

          
            DATALENGTH.setZero();
          
          }

          try {
            DATASCALE.set(RS.getString("DECIMAL_DIGITS"));
          } catch (Exception e) {
            EXCEPTION_OBJECT = e;

          
            DATASCALE.setZero();
          
          }

          // BUILD_PICTURE reads DATATYPE, DATALENGTH and DATASCALE, may lower DATALENGTH for
          // decimal types, and fills PICDESC and EFDDIRECTIVE.
          BUILD_PICTURE();
          // IF
          if ( (EFDDIRECTIVE.compareTo(LIT_BLANK) != 0) )
          {
            // BEGIN
            OUTRECORD.defaultInitialize();

            // STRING
            OUTRECORD.string(new CobolVar[]{LIT_COMMENT_OPEN, EFDDIRECTIVE, LIT_CLOSE_PARENS}, new CobolVar[]{null, LIT_BLANK, null}, new boolean[]{false, true, false}, null);
            // WRITE
            try {
              outFile.write(false,512);
            } catch (com.veltera.io.CobolIOException e) {
              if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
            }

            // END-IF
          }
          

          // The field line joins the 03 level, the column name, a space and PICDESC without
          // delimiters; column AMOUNT of type DECIMAL(10,2) gives 03 AMOUNT PIC 9(8)v9(2). A type
          // BUILD_PICTURE does not handle leaves PICDESC empty, so that line carries no picture.
          OUTRECORD.defaultInitialize();

          // STRING
          OUTRECORD.string(new CobolVar[]{LIT_LEVEL_03, COLNAME, LIT_SPACE, PICDESC}, new CobolVar[]{null, null, null, null}, new boolean[]{false, false, false, false}, null);
          // WRITE
          try {
            outFile.write(false,512);
          } catch (com.veltera.io.CobolIOException e) {
            if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
          }

          FIELDS_COUNT.addToMe(1L);
          // END-PERFORM
        }
        columnsRead = true;
        

      } catch (Exception e)
      {
        EXCEPTION_OBJECT = e;

      
        ERR_TEXT.set(e.getMessage());
        OP_RESULT.setZero();
      
      }
      // The file is always finished and closed before the outcome is decided.
      WRITE_BOTTOM();
      // CLOSE
      try {
      outFile.close();
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      // IF
      if ( (FIELDS_COUNT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) )
      {
        // BEGIN
        // DELETE
        try {
        // No columns means the table does not exist: the empty layout is deleted, ERR_TEXT gets
        // the missing-table text and OP_RESULT stays 0. Otherwise OP_RESULT becomes 1 only if the
        // column loop ended without an exception.
        outFile.deleteFile(OUTFILENAME);
        } catch (com.veltera.io.CobolIOException e) {
          if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
        }

        LIT_TABLE_MISSING.moveTo(ERR_TEXT);
        OP_RESULT.setZero();
        // ELSE
      }
      else
      {
        // BEGIN
        if (columnsRead) OP_RESULT.set(1L);
        // END-IF
      }
      
        return 0;
  }



// WRITE-TOP
private final int WRITE_TOP() throws GotoException {
      // Starts every copybook with a free-format directive and a blank line; WRITE_BOTTOM ends it
      // with a blank line and the directive to restore the previous format. Both need outFile
      // open.
      LIT_SOURCE_FORMAT_FREE.moveTo(OUTRECORD);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      LIT_BLANK.moveTo(OUTRECORD);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

        return 0;
  }



// WRITE-BOTTOM
private final int WRITE_BOTTOM() throws GotoException {
      LIT_BLANK.moveTo(OUTRECORD);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

      LIT_SOURCE_FORMAT_PREVIOUS.moveTo(OUTRECORD);
      // WRITE
      try {
        outFile.write(false,512);
      } catch (com.veltera.io.CobolIOException e) {
        if (!com.veltera.io.CobolIOException.isErrorsOk(false)) throw new com.veltera.io.CobolIOException(e);
      }

        return 0;
  }



// BUILD-STATUS-MSG
private final int BUILD_STATUS_MSG() throws GotoException {
      // Builds, for example, Copybooks for CUSTOMERS have been correctly generated into out. The
      // table name and the directory are each cut at their first space.
      W_STATUS.defaultInitialize();

      // STRING
      W_STATUS.string(new CobolVar[]{LIT_COPYBOOKS_FOR, CURRTABLE, LIT_GENERATED_INTO, OUTDIR}, new CobolVar[]{null, LIT_BLANK, null, LIT_BLANK}, new boolean[]{false, true, false, true}, null);
        return 0;
  }



// BUILD-PICTURE
private final int BUILD_PICTURE() throws GotoException {
      // Maps the java.sql.Types code in DATATYPE to a picture and, for binary and date types, to
      // an EFD directive. Both outputs are cleared first, so one column's directive never carries
      // over to the next.
      PICDESC.defaultInitialize();
      EFDDIRECTIVE.defaultInitialize();
      // EVALUATE
      switch (DATATYPE.toint())
      {
        // WHEN
        case -6:
          {
          // TINYINT (-6) becomes an unsigned three-digit picture.
          LIT_PIC_9_3.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case -5:
          {
          // BIGINT (-5) becomes a signed 19-digit picture.
          LIT_PIC_S9_19.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case -4:
        // WHEN
        case -3:
        // WHEN
        case -2:
        // WHEN
        case -1:
        // WHEN
        case 2004:
        // WHEN
        case 2005:
          {
        

        
          // Binary and long types (-4 to -1), BLOB (2004) and CLOB (2005) become PIC X of the
          // column size, marked EFD BINARY; VARBINARY of size 8 gives PIC X(8).
          LIT_EFD_BINARY.moveTo(EFDDIRECTIVE);
          DATALENGTH_DISPLAY();

          // STRING
          PICDESC.string(new CobolVar[]{LIT_PIC_X_OPEN, DATALENGTHS, LIT_CLOSE_PAREN_DOT}, new CobolVar[]{null, LIT_BLANK, null}, new boolean[]{false, true, false}, null);
          // WHEN
        }
        break;
        // WHEN
        case 1:
        // WHEN
        case 12:
          {
        

        
          // CHAR (1) and VARCHAR (12) become PIC X of the column size; VARCHAR(8) gives PIC X(8).
          DATALENGTH_DISPLAY();

          // STRING
          PICDESC.string(new CobolVar[]{LIT_PIC_X_OPEN, DATALENGTHS, LIT_CLOSE_PAREN_DOT}, new CobolVar[]{null, LIT_BLANK, null}, new boolean[]{false, true, false}, null);
          // WHEN
        }
        break;
        // WHEN
        case 2:
        // WHEN
        case 3:
          {
          // IF
          if ( (DATASCALE.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) )
          {
            // BEGIN
            DATALENGTH.subFromMe(DATASCALE.tolong());
            // NUMERIC and DECIMAL (2, 3) with a scale get size minus scale integer digits:
            // DECIMAL(10,2) leaves DATALENGTH 8 and gives PIC 9(8)v9(2). Without a scale the whole
            // size goes before the point, so NUMERIC(5) gives PIC 9(5); neither form carries a
            // sign.
            DATALENGTH_DISPLAY();
            DATASCALE_DISPLAY();

            // STRING
            PICDESC.string(new CobolVar[]{LIT_PIC_9_OPEN, DATALENGTHS, LIT_V9_OPEN, DATASCALES, LIT_CLOSE_PAREN_DOT}, new CobolVar[]{null, LIT_BLANK, null, LIT_BLANK, null}, new boolean[]{false, true, false, true, false}, null);
            // ELSE
          }
          else
          {
            // BEGIN
            DATALENGTH_DISPLAY();

            // STRING
            PICDESC.string(new CobolVar[]{LIT_PIC_9_OPEN, DATALENGTHS, LIT_CLOSE_PAREN_DOT}, new CobolVar[]{null, LIT_BLANK, null}, new boolean[]{false, true, false}, null);
            // END-IF
          }
          
          // WHEN
        }
        break;
        // WHEN
        case 4:
          {
          // INTEGER (4) and SMALLINT (5) become signed pictures of 10 and 5 digits.
          LIT_PIC_S9_10.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case 5:
          {
          LIT_PIC_S9_5.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case 6:
          {
          // FLOAT (6) and DOUBLE (8) get a USAGE clause instead of a picture.
          LIT_USAGE_FLOAT.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case 8:
          {
          LIT_USAGE_DOUBLE.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case 16:
          {
          // BOOLEAN (16) becomes a single digit.
          LIT_PIC_9_DOT.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case 91:
          {
          // DATE (91) and TIME (92) become PIC 9(8) with a date or time pattern directive, and
          // TIMESTAMP (93) becomes PIC 9(16) with the combined pattern.
          LIT_EFD_DATE_DAY.moveTo(EFDDIRECTIVE);
          LIT_PIC_9_8.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case 92:
          {
          LIT_EFD_DATE_TIME.moveTo(EFDDIRECTIVE);
          LIT_PIC_9_8.moveTo(PICDESC);
          // WHEN
          }
          break;
        // WHEN
        case 93:
          {
          LIT_EFD_DATE_FULL.moveTo(EFDDIRECTIVE);
          LIT_PIC_9_16.moveTo(PICDESC);
          // WHEN
          }
          break;
        // Any other code, such as REAL (7), ends here and leaves both PICDESC and EFDDIRECTIVE
        // empty.
        default:

        
        // END-EVALUATE
      }
      
        return 0;
  }



// DATALENGTH-DISPLAY
private final int DATALENGTH_DISPLAY() throws GotoException {
      // Moves the nine-digit DATALENGTH into the ten-character DATALENGTHS, replaces zero
      // characters with spaces as the INSPECT mode directs, and left-justifies the result with
      // C$JUSTIFY. PICDESC's STRING then takes DATALENGTHS up to its first space, so a length of 8
      // yields just 8.
      DATALENGTH.moveTo(DATALENGTHS);
      // INSPECT
      DATALENGTHS.inspect(new int[]{2}, new CobolVar[]{LIT_ZERO_TEXT}, new CobolVar[]{LIT_BLANK}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});

      try {
        RETURN_CODE.set(Factory.call("C$JUSTIFY",null, new Object[]{ DATALENGTHS.byRef(), LIT_L.byVal()}));
      } catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
        return 0;
  }



// DATASCALE-DISPLAY
private final int DATASCALE_DISPLAY() throws GotoException {
      // The same steps turn DATASCALE into DATASCALES, which is used only for the digits after the
      // decimal point.
      DATASCALE.moveTo(DATASCALES);

      // INSPECT
      DATASCALES.inspect(new int[]{2}, new CobolVar[]{LIT_ZERO_TEXT}, new CobolVar[]{LIT_BLANK}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});

      try {
        RETURN_CODE.set(Factory.call("C$JUSTIFY",null, new Object[]{ DATASCALES.byRef(), LIT_L.byVal()}));
      } catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
        return 0;
  }



// EO-AFTER
private final int EO_AFTER() throws GotoException {
      // Runs when focus leaves EO. A valid directory clears the status-bar text; an invalid one
      // shows Invalid directory! there.
      CHECK_DIR();

      // IF
      if ( (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) )
      {
        // BEGIN
        // MODIFY
        ScrFactory
        .getGUIEnviroment()
        .modifyControl(S)
        .modifyProp("PANEL-TEXT", LIT_BLANK)
        .endModify();
        // ELSE
      }
      else
      {
        // BEGIN
        // MODIFY
        ScrFactory
        .getGUIEnviroment()
        .modifyControl(S)
        .modifyProp("PANEL-TEXT", LIT_INVALID_DIRECTORY)
        .endModify();
        // The invalid entry sends the accept back to the control with id 105, so the user must
        // correct the directory before moving on.
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(105L);
        // END-IF
      }
      
        return 0;
  }



// CHECK-DIR
private final int CHECK_DIR() throws GotoException {

      // Accepts OUTDIR when C$LIST-DIRECTORY, given operation 1 and the pattern, returns a
      // positive handle. That handle is then passed with operation 3, OP_RESULT is set to 1 and
      // OUTDIR is stored in the file_prefix setting that MAIN cleared at startup. A zero or
      // negative handle gives OP_RESULT 0 and leaves file_prefix unchanged.
      try {
        ((CobolVar) Factory.call("C$LIST-DIRECTORY",null, new Object[]{ NUM_1.byVal(), OUTDIR.byRef(), W_PATTERN.byRef()})).moveTo(HDIR);
      } catch (CallOverflowException e) {
        throw new WrapperException(e);
      }

      // IF
      if ( (HDIR.tolong() > NUM_0.theValue.lnUnscValue) )
      {
        // BEGIN
        try {
          RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY",null, new Object[]{ NUM_3.byVal(), HDIR.byRef()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }

        OP_RESULT.set(1L);
        Factory.setEnv(LIT_FILE_PREFIX.toString(), OUTDIR.toString());
        // ELSE
      }
      else
      {
        // BEGIN
        OP_RESULT.setZero();
        // END-IF
      }
      
        return 0;
  }



// SHOW-USAGE
private final int SHOW_USAGE() throws GotoException {
      // DISPLAY
      Factory.displayUponSysOut(false, new StringBuffer().append("").append(LIT_USAGE).toString());
      // DISPLAY
      Factory.displayUponSysOut(false, new StringBuffer().append("").append(LIT_USAGE_LINE).toString());
      // DISPLAY
      Factory.displayUponSysOut(false, new StringBuffer().append("").append(LIT_SPACE).toString());
      // DISPLAY
      Factory.displayUponSysOut(false, new StringBuffer().append("").append(LIT_JDBC_CONFIG_NOTE).toString());
      // DISPLAY
      Factory.displayUponSysOut(false, new StringBuffer().append("").append(LIT_OUTPUTDIR_OMITTED_NOTE).toString());
        // Printed the usage text to standard output: the command form with the driver and URL
        // properties, a blank line and two notes.
        return 0;
  }



// LOAD-DRIVERS
private final int LOAD_DRIVERS() throws GotoException {
      // Fills DRIVERLIST entries 1 to 11 with a display name and a driver class each, adds every
      // name to the combo, then binds the combo to JDBCDRIVER again so it shows the value chosen
      // at startup. A new entry here is enough for DRIVER_CHANGED to resolve it, since both loops
      // run to DRIVERS_COUNT.
      LIT_DRIVER_DB2.moveTo(DRIVERNAME.at(1));
      LIT_DRIVER_CLASS_DB2.moveTo(DRIVERCLASS.at(1));

      LIT_DRIVER_INFORMIX.moveTo(DRIVERNAME.at(2));
      LIT_DRIVER_CLASS_INFORMIX.moveTo(DRIVERCLASS.at(2));

      LIT_DRIVER_ORACLE.moveTo(DRIVERNAME.at(3));
      LIT_DRIVER_CLASS_ORACLE.moveTo(DRIVERCLASS.at(3));

      LIT_DRIVER_JAVADB.moveTo(DRIVERNAME.at(4));
      LIT_DRIVER_CLASS_DERBY.moveTo(DRIVERCLASS.at(4));

      LIT_DRIVER_MSSQL.moveTo(DRIVERNAME.at(5));
      LIT_DRIVER_CLASS_MSSQL.moveTo(DRIVERCLASS.at(5));

      LIT_DRIVER_MSSQL_JTDS.moveTo(DRIVERNAME.at(6));
      LIT_DRIVER_CLASS_JTDS.moveTo(DRIVERCLASS.at(6));

      LIT_DRIVER_MYSQL.moveTo(DRIVERNAME.at(7));
      LIT_DRIVER_CLASS_MYSQL.moveTo(DRIVERCLASS.at(7));

      LIT_DRIVER_POSTGRES.moveTo(DRIVERNAME.at(8));
      LIT_DRIVER_CLASS_POSTGRES.moveTo(DRIVERCLASS.at(8));

      LIT_DRIVER_SQLITE.moveTo(DRIVERNAME.at(9));
      LIT_DRIVER_CLASS_SQLITE.moveTo(DRIVERCLASS.at(9));

      LIT_DRIVER_SYBASE.moveTo(DRIVERNAME.at(10));
      LIT_DRIVER_CLASS_SYBASE.moveTo(DRIVERCLASS.at(10));

      LIT_DRIVER_ODBC_BRIDGE.moveTo(DRIVERNAME.at(11));
      LIT_DRIVER_CLASS_ODBC.moveTo(DRIVERCLASS.at(11));

      NUM_1.moveTo(IDX);

      // PERFORM
      while ( (IDX.theValue.lnUnscValue <= DRIVERS_COUNT.tolong())
)
      {
        // BEGIN
        // MODIFY
        ScrFactory
        .getGUIEnviroment()
        .modifyControl(CD)
        .modifyProp("ITEM-TO-ADD", DRIVERNAME.at(IDX.theValue.intValue()))
        .endModify();
        IDX.addToMe(1L);
        // END-PERFORM
      }
      

      // MODIFY
      ScrFactory
      .getGUIEnviroment()
      .modifyControl(CD)
      .modifyUsing(JDBCDRIVER, "NO_TABLE")
      .endModify();
        return 0;
  }



// DRIVER-CHANGED
private final int DRIVER_CHANGED() throws GotoException {
      // IF
      if ( (EVENT_TYPE.tolong() == NUM_4099.theValue.lnUnscValue) )
      {
        // BEGIN
        // INQUIRE
        ScrFactory
        .getGUIEnviroment()
        .inquireControl(CD)
        .getUsing(JDBCDRIVER, "NO_TABLE")
        .endInquire();
        // Acts only on event type 4099, after JDBCDRIVER has been filled with the combo's text. If
        // the text equals a display name, the matching class replaces it in JDBCDRIVER and in the
        // combo. Text that matches no name, such as a class typed by hand, is left for CONNECTION
        // as it is.
        NUM_1.moveTo(IDX);

        // PERFORM
        while ( (IDX.theValue.lnUnscValue <= DRIVERS_COUNT.tolong())
)
        {
          // BEGIN
          // IF
          if ( (DRIVERNAME.at(IDX.theValue.intValue()).compareTo(JDBCDRIVER) == 0) )
          {
            // BEGIN
            DRIVERCLASS.at(IDX.theValue.intValue()).moveTo(JDBCDRIVER);
            ScrFactory
            .getGUIEnviroment()
            .modifyControl(CD)
            .modifyUsing(JDBCDRIVER, "NO_TABLE")
            .endModify();
            // RETURN
            return 0;
            // END-IF
          }
          
          IDX.addToMe(1L);
          // END-PERFORM
        }
        

        // END-IF
      }
      
        return 0;
  }



    /**
     * Runs sections by number like a PERFORM THRU: it enters at case section, falls through the
     * following cases and stops after the one numbered target. perform(15, 15) runs EO_AFTER alone
     * and perform(19, 19) runs DRIVER_CHANGED alone. A GotoException restarts the switch at its
     * parNum with the same target, and an ExitSectionException ends the run.
     */
    public void perform(int section, int target) {
        boolean running = true;
        while (running) {
            try {
                switch (section) {
                case 1:
                    // Every path of MAIN ends by throwing GobackException, which call catches, so
                    // from call the cases below MAIN are not reached by falling through.
                    section = MAIN();
                    if (target == 1) { running = false; continue; }
                case 2:
                    section = CONNECTION();
                    if (target == 2) { running = false; continue; }
                case 3:
                    section = LIST_TABLES();
                    if (target == 3) { running = false; continue; }
                case 4:
                    section = RESET_GRID();
                    if (target == 4) { running = false; continue; }
                case 5:
                    section = LOAD_GRID();
                    if (target == 5) { running = false; continue; }
                case 6:
                    section = GEN_SL();
                    if (target == 6) { running = false; continue; }
                case 7:
                    section = GEN_FD();
                    if (target == 7) { running = false; continue; }
                case 8:
                    section = GEN_WRK();
                    if (target == 8) { running = false; continue; }
                case 9:
                    section = WRITE_TOP();
                    if (target == 9) { running = false; continue; }
                case 10:
                    section = WRITE_BOTTOM();
                    if (target == 10) { running = false; continue; }
                case 11:
                    section = BUILD_STATUS_MSG();
                    if (target == 11) { running = false; continue; }
                case 12:
                    section = BUILD_PICTURE();
                    if (target == 12) { running = false; continue; }
                case 13:
                    section = DATALENGTH_DISPLAY();
                    if (target == 13) { running = false; continue; }
                case 14:
                    section = DATASCALE_DISPLAY();
                    if (target == 14) { running = false; continue; }
                case 15:
                    section = EO_AFTER();
                    if (target == 15) { running = false; continue; }
                case 16:
                    section = CHECK_DIR();
                    if (target == 16) { running = false; continue; }
                case 17:
                    section = SHOW_USAGE();
                    if (target == 17) { running = false; continue; }
                case 18:
                    section = LOAD_DRIVERS();
                    if (target == 18) { running = false; continue; }
                case 19:
                    section = DRIVER_CHANGED();
                    // Case 19 is the last section, so the run stops here whatever the target.
                    if (target == 19) running = false;
                    running = false;
                    break;
                default:
                    running = false;
                }
            } catch (GotoException e) {
                section = e.parNum;
            } catch (ExitSectionException e) {
                running = false;
            }
        }
    }

    /**
     * Entry point for a CALL. Arguments are copied as strings only if none were set yet, with null
     * entries left null, and are published on the Factory for MAIN's command-line accept.
     * perform(1, 19) then starts at MAIN.
     */
    public Object call(Object gArgs[]) {
        Version.checkVersion(this);

        if (this.gArgs == null && gArgs != null) {
            this.gArgs = new String[gArgs.length];
            for (int i = 0; i < gArgs.length; i++) {
                if (gArgs[i] != null)
                    this.gArgs[i] = gArgs[i].toString();
            }
            Factory.get().gArgs = this.gArgs;
        }
        ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");
        try
        {
            for (;;) {
                perform(1, 19);

                return RETURN_CODE;
            }
        }
        catch (GobackException e)
        {
            // A GOBACK that carries a value returns that value; otherwise the result is
            // RETURN_CODE. The enclosing for loop runs its body only once.
            if (e.getReturnValue() != null)
                return e.getReturnValue();

            return RETURN_CODE;
        }
    }
}
