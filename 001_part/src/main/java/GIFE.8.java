import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraClass, VelteraCall {

  private NumericVar RETURN_CODE;
  private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null,
      "CONTROL-ID", false, 4, 0, false, false, false);
  private NumericVar WIN_MAIN = Factory.getVarObject(WIN_MAIN$0, 0, 4, false, null, null, null,
      "WIN-MAIN", false, 0, 0, false, false, false);
  private PicX WIN_TITLE = Factory.getVarAlphanum(WIN_TITLE$0, 0, 150, false, null, null, null,
      "WIN-TITLE", false, false);
  private NumericVar W_CONT = Factory.getVarDisplayAcu(W_CONT$0, 0, 3, false, null, null, null,
      "W-CONT", false, 3, 0, false, false, false);
  private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_1$0, 0, 1, false, null, null,
      null, "VIS-PAGE-1", false, 1, 0, false, false, false);
  private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_2$0, 0, 1, false, null, null,
      null, "VIS-PAGE-2", false, 1, 0, false, false, false);
  private NumericVar VIS_S_MAIN = Factory.getVarDisplayAcu(VIS_S_MAIN$0, 0, 1, false, null, null,
      null, "VIS-S-MAIN", false, 1, 0, false, false, false);
  private NumericVar EN_FILE_OPENED = Factory.getVarDisplayAcu(EN_FILE_OPENED$0, 0, 1, false,
      GIFE.$4$, null, null, "EN-FILE-OPENED", false, 1, 0, false, false, false);
  private NumericVar EN_LOCK = Factory.getVarDisplayAcu(EN_LOCK$0, 0, 1, false, GIFE.$4$, null,
      null, "EN-LOCK", false, 1, 0, false, false, false);
  private NumericVar EN_ASCII_HEX = Factory.getVarDisplayAcu(EN_ASCII_HEX$0, 0, 1, false,
      GIFE.$4$, null, null, "EN-ASCII-HEX", false, 1, 0, false, false, false);
  private NumericVar EN_FIND_NEXT = Factory.getVarDisplayAcu(EN_FIND_NEXT$0, 0, 1, false,
      GIFE.$4$, null, null, "EN-FIND-NEXT", false, 1, 0, false, false, false);
  private PicX MSG_DESC = Factory.getVarXAnyLength(MSG_DESC$0, 0, 0, false, null, null, null,
      "MSG-DESC", false, false);
  private PicX W_FILE_PATH = Factory.getVarAlphanum(W_FILE_PATH$0, 0, 256, false, null, null, null,
      "W-FILE-PATH", false, false);
  private PicX W_START_M = Factory.getVarAlphanumPrv(W_START_M$0, 0, 5, false, null, null, null,
      "W-START-M", false, false);
  private NumericVar W_RADIO_FIND = Factory.getVarDisplayAcu(W_RADIO_FIND$0, 0, 1, false, null,
      null, null, "W-RADIO-FIND", false, 1, 0, false, false, false);
  private NumericVar FIRST_LOAD_GRID = Factory.getVarDisplayAcu(FIRST_LOAD_GRID$0, 0, 1, false,
      null, null, null, "FIRST-LOAD-GRID", false, 1, 0, false, false, false);
  private PicX W_ASCII_STRING_START = Factory.getVarAlphanumPrv(W_ASCII_STRING_START$0, 0, 256,
      false, null, null, null, "W-ASCII-STRING-START", false, false);
  private NumericVar GDFIELD_CURSORX = Factory.getVarDisplayAcu(GDFIELD_CURSORX$0, 0, 5, false,
      null, null, null, "GDFIELD-CURSORX", false, 5, 0, false, false, false);
  private NumericVar GDFIELD_FIRSTVIEW = Factory.getVarDisplayAcu(GDFIELD_FIRSTVIEW$0, 0, 1,
      false, GIFE.$4$, null, null, "GDFIELD-FIRSTVIEW", false, 1, 0, false, false, false);
  private NumericVar FLAG_UNSUPPORTED;
  private NumericVar FLAG_TV_LOADED;
  private NumericVar TAB_C_PAGE;
  private NumericVar CURRENT_PAGE;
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

  static final PicX $415$;
  static final PicX $398$;
  static final PicX $395$;
  static final PicX $406$;
  static final PicX $417$;
  static final PicX $397$;
  static final PicX $400$;
  static final PicX $224$;
  static final PicX $393$;
  static final PicX $225$;
  static final PicX $226$;
  static final PicX $394$;
  static final PicX $346$;
  static final PicX $399$;
  static final NumericVar $38$;
  static final NumericVar $37$;
  static final NumericVar $4$;
  static final PicX $396$;

}
