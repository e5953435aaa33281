import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null, "TERMINAL-ABILITIES", false, false);
    /**
     * This is a one-byte field at offset 34 of the 99-byte TERMINAL_ABILITIES. The startup check
     * compares it with $15$.
     */
    private PicX FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
    private PicX WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
    /**
     * The WFONT fields overlay fixed byte ranges. Bytes 0-44 are face data, 45-51 are choose data
     * and 52-53 are the angle. WFONT_DATA is passed whole by reference to W$FONT, so moving or
     * resizing any field changes what that call reads and writes.
     */
    private NumericVar WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, ASA$GPANEL.$11$, null, null, "WFONT-DEVICE", false, 0, 0, false, false, false);
    private PicX WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
    private NumericVar WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
    private NumericVar WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
    private NumericVar WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
    private NumericVar WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
    private NumericVar WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
    private NumericVar WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
    private NumericVar WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
    private NumericVar WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
    private NumericVar WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
    private NumericVar WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
    private NumericVar WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
    private NumericVar WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
    private NumericVar WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
    private NumericVar WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
    private NumericVar WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
    private NumericVar WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
    private PicX GD_FLOCK_FILENAME;
    private PicX GD_RLOCK_USER;

    private final int MAIN() throws GotoException {
        // Refuse to run on a terminal without the required ability
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        if (FILLER$1.compareTo($15$) != 0) {
            ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($322$).toString()).setTitle($323$).setIcon($46$).show(null);
            // RETURN_CODE is set before GobackException, so it is the value the program ends with.
            RETURN_CODE.set($44$);
            throw GobackException.go;
        }
        W_CALLEDBY.defaultInitialize();
        VIS_PAGE_1.defaultInitialize();
        VIS_PAGE_1_FILES.defaultInitialize();
        VIS_PAGE_2.defaultInitialize();
        VIS_PAGE_3.defaultInitialize();
        try {
            RETURN_CODE.set((Object)Factory.call("C$CALLEDBY", null, new CobolVar[] { W_CALLEDBY.byRef() }));
        }
        catch (CallOverflowException ex) {
            // A failed call is not handled here. The exception is wrapped and propagates out of
            // MAIN.
            throw new WrapperException(ex);
        }
        // The caller decides the initial page
        if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 20, $325$.getMemory(), 0, 1) == 0) {
            VIS_PAGE_1.set(1L);
            TAB_C_PAGE.set(1L);
            CONTROL_ID.set(100L);
        } else if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 20, $326$.getMemory(), 0, 10) == 0) {
            VIS_PAGE_3.set(1L);
            TAB_C_PAGE.set(3L);
            CONTROL_ID.set(300L);
        } else {
            RETURN_CODE.set($44$);
            throw GobackException.go;
        }
        try {
            RETURN_CODE.set((Object)Factory.call("C$VERSION", null, new CobolVar[] { W_VERSION.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        I.defaultInitialize();
        I2.defaultInitialize();
        W_VERSION.inspect(new NumericVar[] { I }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $328$ }, new CobolVar[] { null }, new boolean[] { false });
        // LICYEAR is the 4 characters that start $52$ past the tallied position I. W_REL starts at
        // the same place and is I2 characters long, where I2 is tallied over the remainder against
        // $329$.
        W_VERSION.sub(I.theValue.add($52$.theValue).intValue(), 4).moveTo(LICYEAR);
        W_VERSION.sub(I.theValue.add($52$.theValue).intValue()).inspect(new NumericVar[] { I2 }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $329$ }, new CobolVar[] { null }, new boolean[] { false });
        W_VERSION.sub(I.theValue.add($52$.theValue).intValue(), I2.theValue.intValue()).moveTo(W_REL);
        this.GET_CMDLINE();
        this.GET_LIC_INFO();
        this.GET_SETTINGS();
        // W_HOST is delimited by $325$, while the separator and W_PORT are taken whole. This runs
        // after GET_SETTINGS so the title uses the values left by the three calls above.
        IP_AND_PORT.string(new CobolVar[] { W_HOST, $330$, W_PORT }, new CobolVar[] { $325$, null, null }, new boolean[] { true, false, false }, null);
        WIN_TITLE.string(new CobolVar[] { $331$, W_REL, $332$, IP_AND_PORT }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
        TH_BEFTIME_ENV.defaultInitialize();
        try {
            // This value decides the auto-refresh setup. A match with $335$ turns it off: interval
            // and both check-box flags are zero. Any other value turns it on: the interval is the
            // value times $274$.
            TH_BEFTIME_ENV.set(Factory.acceptFromEnv($333$.toString(), true));
            if (Factory.cmp(TH_BEFTIME_ENV.getMemory(), 0, 10, $335$.getMemory(), 0, 2) == 0) {
                TH_BEFTIME.setZero();
                CH_AUTO_VAL.setZero();
                FLAG_CH_AUTO.setZero();
            }
            else {
                CH_AUTO_VAL.set(1L);
                FLAG_CH_AUTO.set(1L);
                TH_BEFTIME_ENV.moveConv(TH_BEFTIME_CEN);
                TH_BEFTIME.set(TH_BEFTIME_CEN.num().multiply($274$.theValue), false, false);
                // A computed interval equal to $11$ is replaced by 10.
                if (TH_BEFTIME.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
                    TH_BEFTIME.set(10L);
                }
            }
        }
        catch (AcceptException ex) {
            this.EXCEPTION_OBJECT = ex;
            TH_BEFTIME.set(500L);
            CH_AUTO_VAL.setZero();
            FLAG_CH_AUTO.set(1L);
        }
        // When PASSFILE compares equal to $325$, the $337$ default is copied over all 256 bytes.
        PASSFILE.set(Factory.acceptFromEnv($336$.toString(), false));
        if (Factory.cmp(PASSFILE.getMemory(), 0, 256, $325$.getMemory(), 0, 1) == 0) {
            Factory.cp($337$.getMemory(), PASSFILE.getMemory(), 0, 256);
        }
        Factory.setEnv($338$.toString(), $339$.toString());
        Factory.setEnv($340$.toString(), $339$.toString());
        Factory.setEnv($341$.toString(), $342$.toString());
        try {
            RETURN_CODE.set((Object)Factory.call("A$CURRENT_USER", null, new CobolVar[] { SELF_UID.byRef(), SELF_UNAME.byRef(), SELF_UADDR.byRef(), SELF_UCOMP.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("A$GETTHREAD", null, null)).moveTo(SELF_PID);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $46$.byVal(), $346$.byVal() })).moveTo(BMP_BOTTONI);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $46$.byVal(), $347$.byVal() })).moveTo(BMP_FLOATING);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            ((CobolVar)Factory.call("w$bitmap", null, new Object[] { $46$.byVal(), $349$.byVal() })).moveTo(H_BMPGRID);
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        this.WFONT_DEVICE.defaultInitialize();
        this.WFONT_NAME.defaultInitialize();
        this.WFONT_CHAR_SET.defaultInitialize();
        this.WFONT_SIZE.defaultInitialize();
        this.WFONT_BOLD_STATE.defaultInitialize();
        this.WFONT_ITALIC_STATE.defaultInitialize();
        this.WFONT_UNDERLINE_STATE.defaultInitialize();
        this.WFONT_STRIKEOUT_STATE.defaultInitialize();
        this.WFONT_PITCH_STATE.defaultInitialize();
        this.WFONT_FAMILY.defaultInitialize();
        this.WFONT_CHOOSE_FLAGS.defaultInitialize();
        this.WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
        this.WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
        this.WFONT_CHOOSE_RED.defaultInitialize();
        this.WFONT_CHOOSE_GREEN.defaultInitialize();
        this.WFONT_CHOOSE_BLUE.defaultInitialize();
        this.WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
        this.WFONT_ANGLE.defaultInitialize();
        WFONT_SCALE_X.defaultInitialize();
        WFONT_SCALE_Y.defaultInitialize();
        // Offset 4 and length 33 match WFONT_NAME's place and size in WFONT_FACE_DATA. Keep these
        // numbers in step with the field declaration.
        Factory.cp($350$.getMemory(), this.WFONT_NAME.getMemory(), 4, 33);
        $351$.moveTo(this.WFONT_SIZE);
        try {
            // FONT_FIXED is built only after the name and size are placed in WFONT_DATA.
            RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] { $218$.byVal(), FONT_FIXED.byRef(), this.WFONT_DATA.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF", null, new Object[] { $44$.byVal(), $354$.byVal(), LABEL_FONT.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // Fall back to the small font, otherwise enlarge the look-and-feel label font when too small
        if (LABEL_FONT.tolong() == $11$.theValue.lnUnscValue) {
            SMALL_FONT.moveTo(LABEL_FONT);
        }
        else {
            try {
                // WFONT_DATA is reused here. This call refills it from LABEL_FONT, which replaces
                // the name and size set for FONT_FIXED above.
                RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] { $220$.byVal(), LABEL_FONT.byRef(), this.WFONT_DATA.byRef() }));
            }
            catch (CallOverflowException ex) {
                throw new WrapperException(ex);
            }
            // Below $52$, the label font size grows by one. The font is then rebuilt with the same
            // opcode used for FONT_FIXED, from the data just read back.
            if (this.WFONT_SIZE.tolong() < $52$.theValue.lnUnscValue) {
                this.WFONT_SIZE.addToMe(1L);
                try {
                    RETURN_CODE.set((Object)Factory.call("W$FONT", null, new Object[] { $218$.byVal(), LABEL_FONT.byRef(), this.WFONT_DATA.byRef() }));
                }
                catch (CallOverflowException ex) {
                    throw new WrapperException(ex);
                }
            }
        }
        // These variables are read before the setEnv calls further down overwrite them. The
        // earlier values survive only in the KEY fields.
        KEYESC.set(Factory.acceptFromEnv($355$.toString(), false));
        KEYF5.set(Factory.acceptFromEnv($356$.toString(), false));
        KEYF6.set(Factory.acceptFromEnv($357$.toString(), false));
        KEYF7.set(Factory.acceptFromEnv($358$.toString(), false));
        KEYF8.set(Factory.acceptFromEnv($359$.toString(), false));
        COLORMAP_DEF.set(Factory.acceptFromEnv($360$.toString(), false));
        COLORMAP_HIGH.set(Factory.acceptFromEnv($361$.toString(), false));
        COLORMAP_LOW.set(Factory.acceptFromEnv($362$.toString(), false));
        // After these unsets the colormap values exist only in COLORMAP_DEF, COLORMAP_HIGH and
        // COLORMAP_LOW.
        try {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[] { $360$.byVal() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[] { $361$.byVal() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("C$UNSET", null, new Object[] { $362$.byVal() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        W_LOCKMANAGER.set(Factory.acceptFromEnv($364$.toString(), false));
        // Only these two lock manager values make the files grid visible. When page 1 was chosen
        // as the start page, the files pane is shown too. The users grid is then cut to 13 lines.
        if (Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $365$.getMemory(), 0, 38) == 0 || Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $366$.getMemory(), 0, 42) == 0) {
            VIS_GD_FILES.set(1L);
            if (VIS_PAGE_1.tolong() == $44$.theValue.lnUnscValue) {
                VIS_PAGE_1_FILES.set(1L);
            }
            G_USERS_LINES.set(13L);
        }
        else {
            $288$.moveTo(G_USERS_LINES);
        }
        WIN_LINES.set(34L);
        $367$.moveTo(TC_LINES);
        synchronized (ScrFactory.getGUIEnviroment()) {
            // The window is created hidden. It is shown only after the controls are loaded and the
            // buttons set up, so it never appears half-built. Its current line count is also its
            // minimum.
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setLines(WIN_LINES).setSizes($369$.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(2).setVisible(false).setControlFont(LABEL_FONT).setColor($368$.theValue.intValue()).setUserGray(true).setUserWhite(true).setWithSystemMenu(true).setResizable(true).setMinSize($369$).setMinLines(WIN_LINES).setLayoutManager(LM_SCALE).setHandle(H_WIN).endDisplay();
        }
        try {
            RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF", null, new Object[] { $45$.byVal(), $370$.byVal(), SEL_BG_COLOR.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set((Object)Factory.call("J$GETFROMLAF", null, new Object[] { $45$.byVal(), $371$.byVal(), SEL_FG_COLOR.byRef() }));
        }
        catch (CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        ScrFactory.getGUIDisplayToolBar().setCellHeight($53$).setCellWidth($53$).setLines($46$.theValue.floatValue()).setStyle("MOVEABLE").setHandle(H_TOOL).endDisplay();
        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(TOOL, H_TOOL), H_TOOL).endDisplay();
        // A FLAG_CH_AUTO equal to $11$ means auto-refresh was turned off, and the toolbar gets a
        // plain refresh button. Otherwise it gets the auto-refresh check box, bound to
        // CH_AUTO_VAL.
        if (FLAG_CH_AUTO.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(H_TOOL, ScrFactory.getGUIPushButton("PUSH-BUTTON", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("PERMANENT").setStyle("SELF-ACT").setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue()).addColumn($372$.num().floatValue()).setTitle($373$).setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $59$).setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $218$).setHandle(PB_REFRESH)).endDisplay();
        }
        else {
            ScrFactory.getGUIEnviroment().display(H_TOOL, ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("PERMANENT").setStyle("SELF-ACT").setStyle("BITMAP").setSize($59$.theValue.floatValue(), $59$.theValue.floatValue()).addColumn($372$.num().floatValue()).setTitle($374$).setUsing(CH_AUTO_VAL, "NO_TABLE").setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $86$).setProp("BITMAP-WIDTH", $59$).setProp("EXCEPTION-VALUE", $245$).setHandle(CH_REFRESH)).endDisplay();
        }
        this.GEN_MENU();
        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
        // TAB_C_PAGE values 1 to 3 follow the order of these three tabs. The using link below
        // needs the tabs to exist first.
        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyProp("TAB-TO-ADD", $375$).modifyProp("TAB-TO-ADD", $376$).modifyProp("TAB-TO-ADD", $377$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
        // DATA-COLUMNS and DISPLAY-COLUMNS are given one per column. Users has 6 of each, files 4,
        // lock files 1 and lock records 5. Adding a column means adding to both lists.
        ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DATA-COLUMNS", GD_PID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UADDR.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UCOMP.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_PROG.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USRINF.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $52$).modifyProp("DISPLAY-COLUMNS", $96$).modifyProp("DISPLAY-COLUMNS", $113$).modifyProp("DISPLAY-COLUMNS", $277$).modifyProp("DISPLAY-COLUMNS", $121$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("DATA-COLUMNS", GD_FILE_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $94$).modifyProp("DISPLAY-COLUMNS", $106$).modifyProp("DISPLAY-COLUMNS", $378$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("DATA-COLUMNS", GD_FLOCK_FILENAME.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("DATA-COLUMNS", GD_RLOCK_TID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $52$).modifyProp("DISPLAY-COLUMNS", $96$).modifyProp("DISPLAY-COLUMNS", $379$).modifyProp("DISPLAY-COLUMNS", $380$).endModify();
        // The four ALIGNMENT entries match the four DISPLAY-COLUMNS entries.
        ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("DISPLAY-COLUMNS", $44$).modifyProp("DISPLAY-COLUMNS", $109$).modifyProp("DISPLAY-COLUMNS", $381$).modifyProp("DISPLAY-COLUMNS", $122$).modifyProp("ALIGNMENT", $382$).modifyProp("ALIGNMENT", $383$).modifyProp("ALIGNMENT", $383$).modifyProp("ALIGNMENT", $383$).endModify();
        this.LOAD_LIST();
        // The lock files grid is loaded only when the files grid is visible.
        if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
            this.LOAD_GD_LOCK_FILES();
        }
        this.LOAD_GD_PWD();
        // These setEnv calls come after the old values were saved in the KEY fields.
        Factory.setEnv($356$.toString(), $384$.toString());
        Factory.setEnv($357$.toString(), $385$.toString());
        Factory.setEnv($358$.toString(), $386$.toString());
        Factory.setEnv($359$.toString(), $387$.toString());
        Factory.setEnv($355$.toString(), $388$.toString());
        this.ABILITATION_BUTTON();
        ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifyVisible(true).endModify();
        TH_MAIN.set(Factory.getCurrentThreadId());
        // Auto-refresh starts only for an interval above $11$. TH_AUTOREFRESH is cleared first,
        // and TH_MAIN is recorded just before.
        if (TH_BEFTIME.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
            TH_AUTOREFRESH.setZero();
            this.REFRESH_AUTO();
        }
        // Main event loop: accept the screen and dispatch on the CRT status
        while (null == null) {
            ACCEPT_CONTROL.set(4L);
            try {
                CobolRecordAccept cobolRecordAccept = null;
                // The accept timeout is cleared before each accept.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // The accept repeats until it ends. An event whose action is 2 skips the
                    // response and exception handling.
                    cobolRecordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().setThread(TH_AUTOREFRESH, false).accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASC, true, null, cobolRecordAccept, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cobolRecordAccept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, cobolRecordAccept, true));
            }
            catch (AcceptException ex) {
                this.EXCEPTION_OBJECT = ex;
            }
            // Label for the event switch. A case that ends in continue goes back to a new accept.
            // Only a break out of this switch reaches the break after it, which leaves the loop
            // and runs EXIT_PGM.
            dispatch:
            switch (CRT_STATUS.toint()) {
                case 27: {
                    // Offer to save pending password changes before leaving
                    if (FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($389$).append($390$).append($391$).toString()).setType($47$).show(MB_RETURN);
                        switch (MB_RETURN.toint()) {
                            case 1: {
                                this.SAVE_USERS();
                                break;
                            }
                            case 2: {
                                break;
                            }
                            default: {
                                // Any answer other than 1 or 2 cancels the exit. This continue
                                // resumes the outer event loop, not this switch.
                                continue;
                            }
                        }
                    }
                    // Reached after saving (1) or declining (2), or at once when no password
                    // change is pending. It leaves the switch, then the loop.
                    break;
                }
                case 96: {
                    if (EVENT_TYPE.tolong() == $44$.theValue.lnUnscValue) {
                        if (FLAG_PWD_UPD.theValue.lnUnscValue != $44$.theValue.lnUnscValue) {
                            // For this event type, no pending password changes means this break
                            // leaves the switch, and with it the loop and the program.
                            break;
                        }
                        ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($389$).append($390$).append($391$).toString()).setType($47$).show(MB_RETURN);
                        switch (MB_RETURN.toint()) {
                            case 1: {
                                this.SAVE_USERS();
                                break dispatch;
                            }
                            case 2: {
                                break dispatch;
                            }
                        }
                    }
                    // The flag is cleared before acting, so each request runs once.
                    if (FLAG_END_ACCEPT.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        FLAG_END_ACCEPT.setZero();
                        switch (TAB_C_PAGE.toint()) {
                            case 1: {
                                this.KILL_CLIENT();
                                break;
                            }
                            case 3: {
                                this.DELETE_PWD_ROW();
                                break;
                            }
                        }
                    }
                    if (W_PWD_UPDATE.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        W_PWD_UPDATE.setZero();
                        this.ASK_PWD();
                    }
                    if (W_NEW_USER.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        this.ASK_PWD();
                        // When ASK_PWD leaves W_NEW_USER at $45$, the added row is deleted and the
                        // cursor moves to the row before it.
                        if (W_NEW_USER.theValue.lnUnscValue == $45$.theValue.lnUnscValue) {
                            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($44$.theValue).intValue(), 18, 0, false)).endModify();
                        }
                        else if (FLAG_PWD_UPD.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
                            FLAG_PWD_UPD.set(1L);
                            this.ABIL_SAVE_PWD();
                        }
                        W_NEW_USER.setZero();
                    }
                    if (EVENT_TYPE.tolong() == $50$.theValue.lnUnscValue) {
                        switch (TAB_C_PAGE.toint()) {
                            case 1: {
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_1.set(1L);
                                if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                                    VIS_PAGE_1_FILES.set(1L);
                                }
                                // Killing is disabled when the selected PID is this program's own
                                // thread, as returned by A$GETTHREAD.
                                if (PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue) {
                                    this.KILL_DISABLED();
                                }
                                else {
                                    this.KILL_ENABLED();
                                }
                                CONTROL_ID.set(100L);
                                break;
                            }
                            case 2: {
                                // When the files grid is hidden, page 2 is refused. The tab goes
                                // back to whichever page flag is still set, and that page is
                                // pushed back into the control. The VIS_PAGE flags are left
                                // unchanged.
                                if (VIS_GD_FILES.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
                                    ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($392$).toString()).show(null);
                                    if (VIS_PAGE_1.tolong() == $44$.theValue.lnUnscValue) {
                                        TAB_C_PAGE.set(1L);
                                    }
                                    if (VIS_PAGE_3.tolong() == $44$.theValue.lnUnscValue) {
                                        TAB_C_PAGE.set(3L);
                                    }
                                    ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
                                }
                                else {
                                    VIS_PAGE_1.defaultInitialize();
                                    VIS_PAGE_1_FILES.defaultInitialize();
                                    VIS_PAGE_2.defaultInitialize();
                                    VIS_PAGE_3.defaultInitialize();
                                    VIS_PAGE_2.set(1L);
                                    this.KILL_DISABLED();
                                }
                                CONTROL_ID.set(200L);
                                break;
                            }
                            case 3: {
                                this.KILL_DISABLED();
                                VIS_PAGE_1.defaultInitialize();
                                VIS_PAGE_1_FILES.defaultInitialize();
                                VIS_PAGE_2.defaultInitialize();
                                VIS_PAGE_3.defaultInitialize();
                                VIS_PAGE_3.set(1L);
                                CONTROL_ID.set(300L);
                                break;
                            }
                        }
                        // The flag is cleared before reloading, so a view change reloads once.
                        if (FLAG_CHANGE_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                            FLAG_CHANGE_VIEW.setZero();
                            switch (TAB_C_PAGE.toint()) {
                                case 1: {
                                    this.LOAD_GD_FILES();
                                    break;
                                }
                                case 2: {
                                    this.LOAD_GD_LOCK_REC();
                                    break;
                                }
                            }
                        }
                        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
                        this.ABILITATION_BUTTON();
                    }
                    continue;
                }
                case 95: {
                    // Message from the auto-refresh thread
                    try {
                        // A ThreadException is ignored. The comparison below then runs on whatever
                        // TH_MSG holds.
                        Factory.receive(TH_AUTOREFRESH, TH_MSG, false, null, null, null, null);
                    }
                    catch (ThreadException ex) {}
                    if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $251$.getMemory(), 0, 1) == 0) {
                        // FLAG_REFRESH is set only for the duration of this reload and is cleared
                        // right after.
                        FLAG_REFRESH.set(1L);
                        switch (TAB_C_PAGE.toint()) {
                            case 1: {
                                this.LOAD_LIST();
                                break;
                            }
                            case 2: {
                                this.LOAD_GD_LOCK_FILES();
                                break;
                            }
                        }
                        FLAG_REFRESH.setZero();
                    }
                    continue;
                }
                case 800: {
                    // Status 800 also reruns REFRESH_AUTO, while 101 only refreshes.
                    this.EXECUTE_REFRESH();
                    this.REFRESH_AUTO();
                    continue;
                }
                case 101: {
                    this.EXECUTE_REFRESH();
                    continue;
                }
                case 104: {
                    this.PERFORM_GARBAGE();
                    continue;
                }
                case 102: {
                    if (FLAG_DELETE.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        this.KILL_CLIENT();
                    }
                    continue;
                }
                case 103: {
                    this.POWER_OFF();
                    continue;
                }
                case 701: {
                    if (TAB_C_PAGE.theValue.lnUnscValue == $46$.theValue.lnUnscValue) {
                        // The row to delete is read from the grid cursor at the time of the event.
                        ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("CURSOR-Y", GD_PWD_ROW).endInquire();
                        this.DELETE_PWD_ROW();
                    }
                    continue;
                }
                case 702: {
                    if (TAB_C_PAGE.theValue.lnUnscValue == $46$.theValue.lnUnscValue) {
                        this.ADD_PWD_ROW();
                        continue;
                    }
                    continue;
                }
                case 703: {
                    if (TAB_C_PAGE.theValue.lnUnscValue == $46$.theValue.lnUnscValue && FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        this.SAVE_USERS();
                        this.LOAD_GD_PWD();
                        continue;
                    }
                    continue;
                }
                case 704: {
                    this.REFRESH_GD_PWD();
                    continue;
                }
                case 105: {
                    this.SHOW_SETTINGS();
                    continue;
                }
                default: {
                    // Statuses 201 to 302 act only while the files grid is visible. Otherwise they
                    // are dropped and the loop continues.
                    if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue) {
                        switch (CRT_STATUS.toint()) {
                            case 201: {
                                ScrFactory.getGUIEnviroment().inquireControl(RB1).getUsing(VAR_RADIO_VIEW, "NO_TABLE").endInquire();
                                this.CHANGE_VIEW();
                                continue;
                            }
                            case 202: {
                                switch (TAB_C_PAGE.toint()) {
                                    case 1: {
                                        this.LOAD_GD_FILES();
                                        continue;
                                    }
                                    case 2: {
                                        this.LOAD_GD_LOCK_REC();
                                        continue;
                                    }
                                }
                                continue;
                            }
                            case 203: {
                                this.LOAD_GD_LOCK_FILES();
                                continue;
                            }
                            case 301: {
                                VAR_RADIO_VIEW.set(1L);
                                this.CHANGE_VIEW();
                                continue;
                            }
                            case 302: {
                                VAR_RADIO_VIEW.set(2L);
                                this.CHANGE_VIEW();
                                continue;
                            }
                        }
                        continue;
                    }
                    continue;
                }
            }
            break;
        }
        // Only a normal exit from the loop reaches EXIT_PGM. The early gobacks after the terminal
        // and caller checks skip it.
        this.EXIT_PGM();
        return 0;
    }
}
