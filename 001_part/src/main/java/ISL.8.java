import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraClass, VelteraCall {
    private NumericVar RETURN_CODE;
    private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,
            "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID",
            false, 4, 0, false, false, false);
    private NumericVar TAB_LINES = Factory.getVarDisplayAcu(TAB_LINES$0, 0, 9, false, ISL.$221$, null, null,
            "TAB-LINES", false, 9, 3, true, false, false);
    private PicX EL_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER, 0, 1000, false, null, new int[]{0}, new int[]{0},
            "EL-PARAMETER", false, false);
    private NumericVar V_THIN_PROGRAM;
    private PicX ISL_TITLE;
    private NumericVar CONTROL_FONT;
    private NumericVar PB_LINE;
    private NumericVar WIN_LINES;
    private NumericVar SA_E_CONFIG;
    private NumericVar IDX;
    private NumericVar SA_DEBUG;
    private NumericVar SA_TERMINAL;
    private PicX SA_LAF;
    private NumericVar SA_C;
    private NumericVar SA_CONLY;
    private PicX SA_CONFIG;
    private PicX SA_PGM_NAME;
    private PicX SA_PGM_ARGUMENT;
    private PicX SA_DEBUG_CODE_PREFIX;
    private PicX SA_JAVA_OPTION;
    private PicX SA_DEB_JAVA_OPTION;
    private PicX RD_IP_ADRESS;
    private NumericVar RD_DEBUG_PORT;
    private NumericVar RD_REMOTE_SOURCE;
    private NumericVar RD_C;
    private PicX RD_CONFIG;
    private NumericVar TH_PORT;
    private PicX TH_HOSTNAME;
    private NumericVar TH_NODISCONNECTERROR;
    private NumericVar TH_EXECUTION_TYPE;
    private NumericVar TH_C;
    private NumericVar TH_LC;
    private PicX TH_CONFIG;
    private PicX TH_LOCAL_CONFIG;
    private NumericVar TH_DEBUG;
    private PicX TH_PGM_NAME;
    private NumericVar TH_REMOTE_SOURCE;
    private NumericVar TH_DEBUGPORT;
    private NumericVar FILLER$2461;
    private NumericVar SA_E_DEBUG_CODE_PREFIX;
    private NumericVar TH_JAVA_OPTION_LINE;
    private NumericVar TH_E_CONFIG;
    private NumericVar TH_E_LCONFIG;
    private NumericVar TH_E_DEBUG_CODE_PREFIX;
    private NumericVar EF_COMMAND_LINE;
    private PicX NORM_JAVA_OPTION;
    private NumericVar RD_E_CONFIG;
    private PicX WIN_STATUS;
    private NumericVar WRK_ITEM0;
    static final PicX $430$;
    static final PicX $436$;
    static final PicX $447$;
    static final PicX $399$;
    static final PicX $244$;
    static final NumericVar $442$;
    static final PicX $418$;
    static final PicX $245$;
    static final PicX $422$;
    static final PicX $277$;
    static final PicX $444$;
    static final NumericLiteralAll $55$;
    static final PicX $262$;
    static final PicX $445$;
    static final PicX $246$;
    static final PicX $416$;
    static final PicX $446$;
    static final PicX $267$;
    static final PicX $411$;
    static final PicX $410$;
    static final PicX $372$;
    static final PicX $437$;
    static final PicX $434$;
    static final PicX $448$;
    static final PicX $414$;
    static final PicX $398$;
    static final PicX $420$;
    static final PicX $225$;
    static final PicX $432$;
    static final PicX $431$;
    static final PicX $409$;
    static final PicX $401$;
    static final PicX $429$;
    static final PicX $400$;
    static final PicX $402$;
    static final PicX $421$;
    static final PicX $423$;
    static final PicX $415$;
    static final PicX $428$;
    static final PicX $408$;
    static final PicX $439$;
    static final PicX $412$;
    static final NumericVar $13$;
    static final PicX $438$;
    static final PicX $435$;
    static final NumericVar $11$;
    static final NumericVar $443$;
    static final PicX $417$;
    static final PicX $425$;
    static final PicX $419$;
    static final PicX $433$;
    static final PicX $255$;
    static final PicX $449$;
    static final PicX $424$;

    private final int SCREEN_1_BEF_CREATE()
            throws GotoException {
        TEST_EXECUTION_REQUIREMENTS();
        RETREIVE_ENVRINMENT();
        Factory.setEnv($408$.toString(), $409$.toString());
        Factory.setEnv($410$.toString(), $411$.toString());
        $412$.moveTo(ISL_TITLE);
        try {
            // J$GETFROMLAF fills CONTROL_FONT by reference. A call overflow is rethrown wrapped,
            // because this method declares only GotoException.
            RETURN_CODE.set((Object) Factory.call("J$GETFROMLAF", null, new Object[] {
                    $11$.byVal(),
                    $414$.byVal(),
                    CONTROL_FONT.byRef() }));
        } catch (CallOverflowException e1) {
            throw new WrapperException(e1);
        }
        TH_EXECUTION_TYPE.set(1L);
        WRK_ITEM0.set(0L);
        // The collapsed layout is set before the UPDATE_COMMAND calls, so the command texts are
        // built against that state.
        SCREEN_CLOSE();
        UPDATE_COMMAND_RD();
        UPDATE_COMMAND_TH();
        UPDATE_COMMAND_SA();
        return 0;
    }

    private final int LOAD_DEFUALT_FROM_ENVIRONMENT()
            throws GotoException {
        Factory.setEnv($415$.toString(), $416$.toString());
        RD_DEBUG_PORT.set(Factory.acceptFromEnv($417$.toString(), false));
        TH_DEBUGPORT.set(Factory.acceptFromEnv($417$.toString(), false));
        TH_HOSTNAME.set(Factory.acceptFromEnv($418$.toString(), false));
        // the thin-client host also serves as the remote debugger address
        byte[] temporary = TH_HOSTNAME.getMemory();
        // The source and target are regions of the same record buffer. Offset 5668 is TH_HOSTNAME
        // and offset 3536 is RD_IP_ADRESS, 100 bytes each, so editing either offset moves the
        // field.
        System.arraycopy(temporary, 5668, temporary, 3536, 100);
        SA_CONFIG.set(Factory.acceptFromEnv($419$.toString(), false));
        // The first variable sets SA_CONLY and the second sets SA_C. Because the second is read
        // only when the first compares equal to $372$, at most one of the two flags is set here.
        if (SA_CONFIG.compareTo($372$) != 0) {
            SA_CONLY.set(1L);
            SA_E_CONFIG.set(1L);
        } else {
            SA_CONFIG.set(Factory.acceptFromEnv($420$.toString(), false));
            if (SA_CONFIG.compareTo($372$) != 0) {
                SA_C.set(1L);
                SA_E_CONFIG.set(1L);
            }
        }
        TH_CONFIG.set(Factory.acceptFromEnv($421$.toString(), false));
        // $422$ is read only as a fallback when $421$ yields $372$.
        if (TH_CONFIG.compareTo($372$) == 0) {
            TH_CONFIG.set(Factory
                    .acceptFromEnv($422$.toString(), false));
        }
        if (TH_CONFIG.compareTo($372$) != 0) {
            TH_C.set(1L);
            TH_E_CONFIG.set(1L);
        }
        // The same variable $420$ feeds the stand-alone, local thin-client and remote-debugger
        // config fields, so all three start with one value.
        TH_LOCAL_CONFIG.set(Factory.acceptFromEnv($420$.toString(), false));
        if (TH_LOCAL_CONFIG.compareTo($372$) != 0) {
            TH_LC.set(1L);
            TH_E_LCONFIG.set(1L);
        }
        RD_CONFIG.set(Factory.acceptFromEnv($420$.toString(), false));
        if (RD_CONFIG.compareTo($372$) != 0) {
            RD_C.set(1L);
            RD_E_CONFIG.set(1L);
        }
        TH_PORT.set(Factory.acceptFromEnv($423$.toString(), false));
        SA_DEBUG_CODE_PREFIX.set(Factory.acceptFromEnv($424$.toString(), false));
        // The 1000 bytes at offset 536 (SA_DEBUG_CODE_PREFIX) are compared with the one-byte
        // $372$. The fallback variable $425$ is read only when that comparison is equal.
        if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 536, 1000, $372$.getMemory(), 0, 1) == 0) {
            SA_DEBUG_CODE_PREFIX.set(Factory
                    .acceptFromEnv($425$.toString(), false));
        }
        // copy the stand-alone defaults into the matching fields of the other execution modes
        byte[] temporary1 = SA_DEBUG_CODE_PREFIX.getMemory();
        // This must run after the fallback above, or the other modes would copy the value from
        // before the fallback.
        System.arraycopy(temporary1, 536, temporary1, 3641, 1000);
        byte[] temporary2 = SA_DEBUG_CODE_PREFIX.getMemory();
        System.arraycopy(temporary2, 536, temporary2, 5773, 1000);
        if (Config.getProperty("veltera.debug.remote_source", false)) {
            RD_REMOTE_SOURCE.set(1L);
            TH_REMOTE_SOURCE.set(1L);
        }
        SA_JAVA_OPTION.set(Factory.acceptFromEnv($428$.toString(), false));
        byte[] temporary3 = SA_JAVA_OPTION.getMemory();
        // SA_JAVA_OPTION (offset 1536, 1000 bytes) is copied to two other 1000-byte regions of the
        // same buffer.
        System.arraycopy(temporary3, 1536, temporary3, 7285, 1000);
        byte[] temporary4 = SA_JAVA_OPTION.getMemory();
        System.arraycopy(temporary4, 1536, temporary4, 4642, 1000);
        SA_PGM_ARGUMENT.set(Factory.acceptFromEnv($429$.toString(), false));
        byte[] temporary5 = SA_PGM_ARGUMENT.getMemory();
        System.arraycopy(temporary5, 280, temporary5, 7029, 256);
        SA_PGM_NAME.set(Factory.acceptFromEnv($430$.toString(), false));
        byte[] temporary6 = SA_PGM_NAME.getMemory();
        // Offset 6773 is the region CRT_THIN_CLIENT checks as TH_PGM_NAME, so the thin-client
        // program name defaults to the stand-alone one.
        System.arraycopy(temporary6, 24, temporary6, 6773, 256);
        SA_LAF.set(Factory.acceptFromEnv($431$.toString(), false));
        // map the look-and-feel name from the environment to its stored value
        if (Functions.upperCase(SA_LAF).compareTo($432$) != 0
                && Functions.upperCase(SA_LAF).compareTo($433$) != 0) {
            if (Functions.upperCase(SA_LAF).compareTo($434$) != 0
                    && Functions.upperCase(SA_LAF).compareTo($435$) != 0) {
                if (Functions.upperCase(SA_LAF).compareTo($436$) != 0
                        && Functions.upperCase(SA_LAF).compareTo($437$) != 0) {
                    if (Functions.upperCase(SA_LAF).compareTo($438$) != 0
                            && Functions.upperCase(SA_LAF).compareTo($401$) != 0) {
                        if (Functions.upperCase(SA_LAF).compareTo($439$) == 0) {
                            Factory
                                    .cp($402$.getMemory(), SA_LAF.getMemory(), 2, 20);
                        } else {
                            Factory
                                    .cp($225$.getMemory(), SA_LAF.getMemory(), 2, 20);
                        }
                    } else {
                        Factory
                                .cp($401$.getMemory(), SA_LAF.getMemory(), 2, 20);
                    }
                } else {
                    Factory.cp($400$.getMemory(), SA_LAF.getMemory(), 2, 20);
                }
            } else {
                Factory.cp($399$.getMemory(), SA_LAF.getMemory(), 2, 20);
            }
        } else {
            Factory.cp($398$.getMemory(), SA_LAF.getMemory(), 2, 20);
        }
        byte[] temporary7 = SA_LAF.getMemory();
        // This copies the result, not the raw environment text, so the mapping above must stay
        // before it.
        System.arraycopy(temporary7, 2, temporary7, 5643, 20);
        if (Config.getProperty("veltera.isl.execute_debug", false)) {
            SA_DEBUG.set(1L);
            SA_E_DEBUG_CODE_PREFIX.set(1L);
            TH_DEBUG.set(1L);
            TH_E_DEBUG_CODE_PREFIX.set(1L);
        }
        if (Config.getProperty("veltera.isl.nodisconnecterr", false)) {
            TH_NODISCONNECTERROR.set(1L);
        }
        return 0;
    }

    /**
     * This is the collapsed layout and V_THIN_PROGRAM is cleared. SCREEN_OPEN sets the expanded
     * one, moving TAB_LINES from 29 to 41, PB_LINE from 33 to 44 and EF_COMMAND_LINE from 36 to
     * 47. The two sets of numbers have to be changed together.
     */
    private final int SCREEN_CLOSE()
            throws GotoException {
        V_THIN_PROGRAM.setAllZero();
        TAB_LINES.set(29L);
        PB_LINE.set(33L);
        $442$.moveTo(WIN_LINES);
        TH_JAVA_OPTION_LINE.set(16L);
        EF_COMMAND_LINE.set(36L);
        $244$.moveTo(WIN_STATUS);
        return 0;
    }

    private final int SCREEN_OPEN()
            throws GotoException {
        V_THIN_PROGRAM.set(1L);
        TAB_LINES.set(41L);
        PB_LINE.set(44L);
        $443$.moveTo(WIN_LINES);
        TH_JAVA_OPTION_LINE.set(38L);
        EF_COMMAND_LINE.set(47L);
        $245$.moveTo(WIN_STATUS);
        return 0;
    }

    /**
     * FILLER$2461 starts at 1 and is cleared on the first failed check. Later checks run only
     * while it still compares equal to $11$, so only one message box is shown and CONTROL_ID names
     * the first offending control.
     */
    private final int CRT_STAND_ALONE()
            throws GotoException {
        FILLER$2461.set(1L);
        // This first check is not gated on FILLER$2461, because nothing has failed yet.
        if (Factory.cmp(SA_PGM_NAME.getMemory(), 24, 256, $372$.getMemory(), 0, 1) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $444$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            // ACCEPT_CONTROL 4 together with CONTROL_ID sends focus back to the field that failed.
            CONTROL_ID.set(107L);
            ACCEPT_CONTROL.set(4L);
        }
        // This fails when a config option flag is on but SA_CONFIG still compares equal to $372$.
        if ((SA_C.tolong() == $11$.theValue.lnUnscValue || SA_CONLY.tolong() == $11$.theValue.lnUnscValue)
                && SA_CONFIG.compareTo($372$) == 0
                && FILLER$2461.compareTo($11$) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $445$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
        }
        return 0;
    }

    private final int CRT_REMOTE_DEBUGGER_CLIENT()
            throws GotoException {
        FILLER$2461.set(1L);
        if (RD_C.tolong() == $11$.theValue.lnUnscValue
                && RD_CONFIG.compareTo($372$) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $445$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            CONTROL_ID.set(201L);
            ACCEPT_CONTROL.set(4L);
        }
        // RD_IP_ADRESS is the 100 bytes at offset 3536. By default it is filled from the
        // thin-client host.
        if (Factory.cmp(RD_IP_ADRESS.getMemory(), 3536, 100, $372$.getMemory(), 0, 1) == 0
                && FILLER$2461.compareTo($11$) == 0) {
            FILLER$2461.set(0L);
            ScrFactory
                    .getGUIMessageBox()
                    .setText("" + $446$)
                    .setTitle($246$)
                    .setIcon($13$)
                    .show(null);
            CONTROL_ID.set(202L);
            ACCEPT_CONTROL.set(4L);
        }
        return 0;
    }

    private final int CRT_THIN_CLIENT()
            throws GotoException {
        FILLER$2461.set(1L);
        // The thin-client checks run only for the execution type equal to $13$. Other types always
        // pass.
        if (TH_EXECUTION_TYPE.compareTo($13$) == 0) {
            if (Factory.cmp(TH_PGM_NAME.getMemory(), 6773, 256, $372$.getMemory(), 0, 1) == 0) {
                FILLER$2461.set(0L);
                ScrFactory
                        .getGUIMessageBox()
                        .setText("" + $444$)
                        .setTitle($246$)
                        .setIcon($13$)
                        .show(null);
                CONTROL_ID.set(301L);
                ACCEPT_CONTROL.set(4L);
            }
            if (TH_C.tolong() == $11$.theValue.lnUnscValue
                    && TH_CONFIG.compareTo($372$) == 0
                    && FILLER$2461.compareTo($11$) == 0) {
                FILLER$2461.set(0L);
                ScrFactory
                        .getGUIMessageBox()
                        .setText("" + $445$)
                        .setTitle($246$)
                        .setIcon($13$)
                        .show(null);
                CONTROL_ID.set(302L);
                ACCEPT_CONTROL.set(4L);
            }
            if (TH_LC.tolong() == $11$.theValue.lnUnscValue
                    && TH_LOCAL_CONFIG.compareTo($372$) == 0
                    && FILLER$2461.compareTo($11$) == 0) {
                FILLER$2461.set(0L);
                ScrFactory
                        .getGUIMessageBox()
                        .setText("" + $447$)
                        .setTitle($246$)
                        .setIcon($13$)
                        .show(null);
                // This check reuses control 302, the same as the config check above.
                CONTROL_ID.set(302L);
                ACCEPT_CONTROL.set(4L);
            }
        }
        return 0;
    }

    /**
     * This builds the runtime command line in EL_PARAMETER and then runs it. Every entry
     * pre-increments IDX, so entries start at 1 and their order is the argument order.
     */
    private final int RUN_STAND_ALONE()
            throws GotoException {
        // Entries from an earlier run are cleared, so a shorter list leaves no stale tail.
        EL_PARAMETER.dynInitialize(null);
        IDX.setAllZero();
        if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            // The entry is initialized first because the STRING below writes only as far as its
            // sources reach. The prefix is taken up to its first $372$.
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            EL_PARAMETER.at(IDX.theValue.intValue())
                    .string(new CobolVar[] {
                            $448$, SA_DEBUG_CODE_PREFIX }, new CobolVar[] {
                            null, $372$ }, new boolean[] { false, true }, null);
        }
        // The debug Java options are added only when SA_DEBUG equals $11$. They go before the
        // $449$ entry.
        if (Factory.cmp(SA_DEB_JAVA_OPTION.getMemory(), 2536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            // NORM_JAVA_OPTION is one scratch buffer shared by every Java-option entry. It is
            // filled, normalized and then moved out before it is reused.
            System.arraycopy(SA_DEB_JAVA_OPTION.getMemory(), 2536,
                    NORM_JAVA_OPTION.getMemory(), 0, 1000);
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        // When SA_DEBUG equals $55$, SA_JAVA_OPTION goes before $449$. When it equals $11$, it
        // goes after $277$ instead (see below). The two blocks never both add it.
        if (Factory.cmp(SA_JAVA_OPTION.getMemory(), 1536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_DEBUG.tolong() == $55$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            System.arraycopy(SA_JAVA_OPTION.getMemory(), 1536,
                    NORM_JAVA_OPTION.getMemory(), 0, 1000);
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        IDX.addToMe(1L);
        $449$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        if (SA_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $277$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        if (Factory.cmp(SA_JAVA_OPTION.getMemory(), 1536, 1000, $372$.getMemory(), 0, 1) != 0
                && SA_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            System.arraycopy(SA_JAVA_OPTION.getMemory(), 1536,
                    NORM_JAVA_OPTION.getMemory(), 0, 1000);
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            EL_PARAMETER.at(IDX.theValue.intValue()).initialize(null, null, false);
            NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        // Only the first 4 bytes are compared against $225$.
        if (Factory.cmp(SA_LAF.getMemory(), 2, 20, $225$.getMemory(), 0, 4) != 0) {
            IDX.addToMe(1L);
            SA_LAF.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        // SA_C and SA_CONLY each add a flag entry followed by SA_CONFIG as a second entry.
        // LOAD_DEFUALT_FROM_ENVIRONMENT sets at most one of them.
        if (SA_C.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $262$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
            IDX.addToMe(1L);
            SA_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        if (SA_CONLY.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $267$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
            IDX.addToMe(1L);
            SA_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        if (SA_TERMINAL.tolong() == $11$.theValue.lnUnscValue) {
            IDX.addToMe(1L);
            $255$.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        // The program name is always added, even if it compares equal to $372$. Only the arguments
        // after it are optional.
        IDX.addToMe(1L);
        SA_PGM_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        if (Factory.cmp(SA_PGM_ARGUMENT.getMemory(), 280, 256, $372$.getMemory(), 0, 1) != 0) {
            IDX.addToMe(1L);
            SA_PGM_ARGUMENT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
        }
        EXECUTE_RUNTIME();
        return 0;
    }

}
