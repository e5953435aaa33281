import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraClass,VelteraCall {

private NumericVar RETURN_CODE;
private PicX EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT$0,0, 12, false, null, null, null, "EXTEND-STAT", false, false);
/**
 * This is the first 2 characters of EXTEND-STAT's 12-character buffer, so it changes whenever
 * EXTEND-STAT is written.
 */
private PicX PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT,0, 2, false, null, null, null, "PRIMARY-ERROR", false, false);
private PicX TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE$0,0, 40, false, null, null, null, "TEXT-MESSAGE", false, false);
private PicX IS_SHOW_MSG = Factory.getVarAlphanum(IS_SHOW_MSG$0,0, 35, false, null, null, null, "IS-SHOW-MSG", false, false);
/**
 * These are characters 3 to 5 of IS-SHOW-MSG, held as 3 display digits. IS-ERR-FILE follows at
 * offset 5 and takes 30 characters, so 2 + 3 + 30 fills all 35.
 */
private NumericVar IS_MSG_ID = Factory.getVarDisplayAcu(IS_SHOW_MSG,2, 3, false, null, null, null, "IS-MSG-ID", false, 3, 0, false, false, false);
private PicX IS_ERR_FILE = Factory.getVarAlphanum(IS_SHOW_MSG,5, 30, false, null, null, null, "IS-ERR-FILE", false, false);

// Runs the sections from nSect onward, falling through to the next one until section nLevel is done.
public void perform(int nSect, int nLevel) {
 // Nonzero keeps the loop alive; only a matched nLevel, the end of the switch, or a section exit
 // clears it.
 int nRet = 1;
 while (nRet != 0) {
  try {
   switch (nSect) {
    // A section's return value is overwritten by the next case, so outside case 19 it only matters
    // when the loop ends. If nLevel is below nSect it never matches and the run goes on to section
    // 90; for example, perform(5, 3) runs sections 5 through 90.
    case 1: nSect = MAIN_LOGIC(); if (nLevel == 1) { nRet = 0; continue; }
    case 2: nSect = IS_EXTENDED_FILE_STATUS(); if (nLevel == 2) { nRet = 0; continue; }
    case 3: nSect = IS_SHOW_MSG(); if (nLevel == 3) { nRet = 0; continue; }
    case 4: nSect = IS_MESSAGE_BOX(); if (nLevel == 4) { nRet = 0; continue; }
    case 5: nSect = IS_INITIAL_ROUTINE(); if (nLevel == 5) { nRet = 0; continue; }
    case 6: nSect = IS_INIT_POPUP(); if (nLevel == 6) { nRet = 0; continue; }
    case 7: nSect = IS_EXIT_RTN(); if (nLevel == 7) { nRet = 0; continue; }
    case 8: nSect = IS_DESTROY_MENUS(); if (nLevel == 8) { nRet = 0; continue; }
    case 9: nSect = IS_SCREEN_1_ROUTINE(); if (nLevel == 9) { nRet = 0; continue; }
    case 10: nSect = IS_SCREEN_1_SCRN(); if (nLevel == 10) { nRet = 0; continue; }
    case 11: nSect = IS_SCREEN_1_CREATE(); if (nLevel == 11) { nRet = 0; continue; }
    case 12: nSect = IS_SCREEN_1_INIT_DATA(); if (nLevel == 12) { nRet = 0; continue; }
    case 13: nSect = IS_SA_CMB_LAF_CONTENT(); if (nLevel == 13) { nRet = 0; continue; }
    case 14: nSect = IS_TH_CMB_LAF_CONTENT(); if (nLevel == 14) { nRet = 0; continue; }
    case 15: nSect = IS_SCREEN_1_PROC(); if (nLevel == 15) { nRet = 0; continue; }
    case 16: nSect = IS_SCREEN_1_EVALUATE_FUNC(); if (nLevel == 16) { nRet = 0; continue; }
    case 17: nSect = IS_SCREEN_1_EXIT(); if (nLevel == 17) { nRet = 0; continue; }
    case 18: nSect = IS_CREATE_MENU_COPY_COMMAND(); if (nLevel == 18) { nRet = 0; continue; }
    // A positive result from this section is a jump: the loop restarts at that section number
    // instead of falling through to case 20, and nLevel is not checked here.
    case 19: nSect = IS_MENU_COPY_COMMAND(); if (nSect > 0) continue; if (nLevel == 19) { nRet = 0; continue; }
    case 20: nSect = IS_MENU_COPY_COMMAND_EXIT(); if (nLevel == 20) { nRet = 0; continue; }
    case 21: nSect = IS_TAB_TYPE_TABCHANGED(); if (nLevel == 21) { nRet = 0; continue; }
    case 22: nSect = EF_COMMAND_EVT_PROC(); if (nLevel == 22) { nRet = 0; continue; }
    case 23: nSect = PB_RUN_LINK_TO(); if (nLevel == 23) { nRet = 0; continue; }
    case 24: nSect = SA_PB_DEBUG_CODE_PREFIX_LINK_TO(); if (nLevel == 24) { nRet = 0; continue; }
    case 25: nSect = TAB_TYPE_AFT_TABCHG_DIS(); if (nLevel == 25) { nRet = 0; continue; }
    case 26: nSect = SA_PB_CONFIG_LINK_TO(); if (nLevel == 26) { nRet = 0; continue; }
    case 27: nSect = ENABLE_DISABLE_SA_CONFIG(); if (nLevel == 27) { nRet = 0; continue; }
    case 28: nSect = ENABLE_DISABLE_TH_CONFIG(); if (nLevel == 28) { nRet = 0; continue; }
    case 29: nSect = ENABLE_DISABLE_RD_CONFIG(); if (nLevel == 29) { nRet = 0; continue; }
    case 30: nSect = SCREEN_1_BEF_CREATE(); if (nLevel == 30) { nRet = 0; continue; }
    case 31: nSect = LOAD_DEFUALT_FROM_ENVIRONMENT(); if (nLevel == 31) { nRet = 0; continue; }
    case 32: nSect = SCREEN_CLOSE(); if (nLevel == 32) { nRet = 0; continue; }
    case 33: nSect = SCREEN_OPEN(); if (nLevel == 33) { nRet = 0; continue; }
    case 34: nSect = CRT_STAND_ALONE(); if (nLevel == 34) { nRet = 0; continue; }
    case 35: nSect = CRT_REMOTE_DEBUGGER_CLIENT(); if (nLevel == 35) { nRet = 0; continue; }
    case 36: nSect = CRT_THIN_CLIENT(); if (nLevel == 36) { nRet = 0; continue; }
    case 37: nSect = RUN_STAND_ALONE(); if (nLevel == 37) { nRet = 0; continue; }
    case 38: nSect = RUN_REMOTE_DEBUGGER(); if (nLevel == 38) { nRet = 0; continue; }
    case 39: nSect = RUN_THIN_CLIENT(); if (nLevel == 39) { nRet = 0; continue; }
    case 40: nSect = EXECUTE_RUNTIME(); if (nLevel == 40) { nRet = 0; continue; }
    case 41: nSect = TH_PB_LCONFIG_LINK_TO(); if (nLevel == 41) { nRet = 0; continue; }
    case 42: nSect = RD_PB_DEBUG_CODE_PREFIX_LINK_TO(); if (nLevel == 42) { nRet = 0; continue; }
    case 43: nSect = TH_PB_DEBUG_CODE_PREFIX_LINK_TO(); if (nLevel == 43) { nRet = 0; continue; }
    case 44: nSect = UPDATE_COMMAND(); if (nLevel == 44) { nRet = 0; continue; }
    case 45: nSect = UPDATE_COMMAND_SA(); if (nLevel == 45) { nRet = 0; continue; }
    case 46: nSect = UPDATE_COMMAND_RD(); if (nLevel == 46) { nRet = 0; continue; }
    case 47: nSect = UPDATE_COMMAND_TH(); if (nLevel == 47) { nRet = 0; continue; }
    case 48: nSect = SA_CB_TERMINAL_LINK_TO(); if (nLevel == 48) { nRet = 0; continue; }
    case 49: nSect = SA_CB_C_LINK_TO(); if (nLevel == 49) { nRet = 0; continue; }
    case 50: nSect = SA_CB_CONLY_LINK_TO(); if (nLevel == 50) { nRet = 0; continue; }
    case 51: nSect = SA_CB_DEBUG_LINK_TO(); if (nLevel == 51) { nRet = 0; continue; }
    case 52: nSect = TH_RB_TYPE_LINK_TO(); if (nLevel == 52) { nRet = 0; continue; }
    case 53: nSect = TH_CB_C_LINK_TO(); if (nLevel == 53) { nRet = 0; continue; }
    case 54: nSect = TH_CB_LC_LINK_TO(); if (nLevel == 54) { nRet = 0; continue; }
    case 55: nSect = TH_CB_DEBUG_LINK_TO(); if (nLevel == 55) { nRet = 0; continue; }
    case 56: nSect = SA_EF_DEBUG_CODE_PREFIX_AFT_PROC(); if (nLevel == 56) { nRet = 0; continue; }
    case 57: nSect = SA_EF_CONFIG_AFT_PROC(); if (nLevel == 57) { nRet = 0; continue; }
    case 58: nSect = SA_EF_PGM_NAME_AFT_PROC(); if (nLevel == 58) { nRet = 0; continue; }
    case 59: nSect = SA_EF_PGM_ARGUMENT_AFT_PROC(); if (nLevel == 59) { nRet = 0; continue; }
    case 60: nSect = SA_EF_JAVA_OPTION_AFT_PROC(); if (nLevel == 60) { nRet = 0; continue; }
    case 61: nSect = RD_EF_IP_ADRESS_AFT_PROC(); if (nLevel == 61) { nRet = 0; continue; }
    case 62: nSect = RD_EF_DEBUG_PORT_AFT_PROC(); if (nLevel == 62) { nRet = 0; continue; }
    case 63: nSect = RD_EF_DEBUG_CODE_PREFIX_AFT_PROC(); if (nLevel == 63) { nRet = 0; continue; }
    case 64: nSect = RD_CB_REMOTE_SOURCE_LINK_TO(); if (nLevel == 64) { nRet = 0; continue; }
    case 65: nSect = RD_EF_JAVA_OPTION_AFT_PROC(); if (nLevel == 65) { nRet = 0; continue; }
    case 66: nSect = TH_CMB_LAF_AFT_PROC(); if (nLevel == 66) { nRet = 0; continue; }
    case 67: nSect = TH_EF_PORT_AFT_PROC(); if (nLevel == 67) { nRet = 0; continue; }
    case 68: nSect = TH_EF_HOSTNAME_AFT_PROC(); if (nLevel == 68) { nRet = 0; continue; }
    case 69: nSect = TH_EF_CONFIG_AFT_PROC(); if (nLevel == 69) { nRet = 0; continue; }
    case 70: nSect = TH_EF_LCONFIG_AFT_PROC(); if (nLevel == 70) { nRet = 0; continue; }
    case 71: nSect = TH_EF_DEBUG_CODE_PREFIX_AFT_PROC(); if (nLevel == 71) { nRet = 0; continue; }
    case 72: nSect = TH_CB_REMOTE_SOURCE_LINK_TO(); if (nLevel == 72) { nRet = 0; continue; }
    case 73: nSect = TH_EF_PGM_NAME_AFT_PROC_AFT_PROC(); if (nLevel == 73) { nRet = 0; continue; }
    case 74: nSect = TH_EF_PGM_ARGUMENT_AFT_PROC(); if (nLevel == 74) { nRet = 0; continue; }
    case 75: nSect = TH_EF_JAVA_OPTION_AFT_PROC(); if (nLevel == 75) { nRet = 0; continue; }
    case 76: nSect = TH_CB_NODISCONNECTERR_LINK_TO(); if (nLevel == 76) { nRet = 0; continue; }
    case 77: nSect = MENU_COPY_COMMAND_LINK_TO(); if (nLevel == 77) { nRet = 0; continue; }
    case 78: nSect = SA_CMB_LAF_AFT_PROC(); if (nLevel == 78) { nRet = 0; continue; }
    case 79: nSect = NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J(); if (nLevel == 79) { nRet = 0; continue; }
    case 80: nSect = NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J(); if (nLevel == 80) { nRet = 0; continue; }
    case 81: nSect = TH_EF_DEBUGPORT_AFT_PROC(); if (nLevel == 81) { nRet = 0; continue; }
    case 82: nSect = RD_CB_C_LINK_TO(); if (nLevel == 82) { nRet = 0; continue; }
    case 83: nSect = RD_EF_CONFIG_AFT_PROC(); if (nLevel == 83) { nRet = 0; continue; }
    case 84: nSect = RD_PB_CONFIG_LINK_TO(); if (nLevel == 84) { nRet = 0; continue; }
    case 85: nSect = EF_COMMAND_EVT_CMD_GOTO(); if (nLevel == 85) { nRet = 0; continue; }
    case 86: nSect = SA_EF_DEB_JAVA_OPTION_AFT_PROC(); if (nLevel == 86) { nRet = 0; continue; }
    case 87: nSect = TH_EF_DEB_JAVA_OPTION_AFT_PROC(); if (nLevel == 87) { nRet = 0; continue; }
    case 88: nSect = TEST_EXECUTION_REQUIREMENTS(); if (nLevel == 88) { nRet = 0; continue; }
    case 89: nSect = RETREIVE_ENVRINMENT(); if (nLevel == 89) { nRet = 0; continue; }
    case 90: nSect = SCREEN_1_AFT_INIT_DATA(); if (nLevel == 90) { nRet = 0; continue; } break;
   // A start outside 1..90 runs nothing and ends the call.
   default: break;
   }
   nRet = 0;
  } catch (GotoException ge) {
   // The loop resumes at the target section; nRet is still 1, so the loop keeps running until
   // nLevel is reached or section 90 breaks out.
   nSect = ge.parNum;
  } catch (ExitSectionException eExitSect) {
   // Leaving a section ends the whole perform, not just the current section.
   nRet = 0;
  }
 }
}

/**
 * These run in a fixed order: setup, then the screen, then exit. A GotoException raised inside
 * them reaches perform, which restarts at the target section.
 */
private final int MAIN_LOGIC() throws GotoException {
 IS_INITIAL_ROUTINE();
 IS_SCREEN_1_ROUTINE();
 IS_EXIT_RTN();
 return 0;
}

private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
        try {
 // IS-ERR-FILE is passed by reference so the called routine can write into IS-SHOW-MSG's buffer.
 RETURN_CODE.set((Object) Factory.call("c$rerrname", null, new CobolVar[] { IS_ERR_FILE.byRef() } ));
             } catch (CallOverflowException callEx) {
        // The method declares only GotoException, so the call failure is rethrown wrapped.
        throw new WrapperException(callEx);
    }

        try {
 // This result overwrites the one from the previous call, so only this routine's return value is
 // kept in RETURN-CODE.
 RETURN_CODE.set((Object) Factory.call("c$rerr", null, new CobolVar[] { EXTEND_STAT.byRef(), TEXT_MESSAGE.byRef() } ));
             } catch (CallOverflowException callEx) {
        throw new WrapperException(callEx);
    }

 // This must come after the call above has filled EXTEND-STAT. It moves the first two characters
 // of the status into the numeric message id.
 PRIMARY_ERROR.moveTo(IS_MSG_ID);
 // Both the id and the file name are in IS-SHOW-MSG by this point, and this section's return value
 // is ignored.
 IS_SHOW_MSG();
 return 0;
}
}
