import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Settings window with four tab pages, three grids filled from settings, startup text and Java
 * settings, one license grid, and copy of the current page to the clipboard.
 */
public class ASA$GPANEL implements VelteraClass,VelteraCall,IsInitial {

  private NumericVar RETURN_CODE;

  private Throwable EXCEPTION_OBJECT = null;

  private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);

  /**
   * Overlays the first 4 bytes of EVENT-STATUS, so each accept that fills EVENT-STATUS also sets
   * it.
   */
  private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);

  /*
   * EVENT-DATA-1 (sub-field of EVENT-STATUS)
   */
  private NumericVar EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,0,0,true,false,false);

  private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);

  private NumericVar LM_SCALE = Factory.getVarObject(LM_SCALE$0,0,4,false,null,null,null,"LM-SCALE",false,0,0,false,false,false).setId(LayoutCmp.getLayout("LM-SCALE"));

  private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);

  private NumericVar WIN_SETTINGS = Factory.getVarObject(WIN_SETTINGS$0,0,4,false,null,null,null,"WIN-SETTINGS",false,0,0,false,false,false);

  private NumericVar LABEL_FONT = Factory.getVarObject(LABEL_FONT$0,0,4,false,null,null,null,"LABEL-FONT",false,0,0,false,false,false);

  /**
   * One loop index shared by every paragraph here.
   */
  private NumericVar I = Factory.getVarDisplayAcu(I$0,0,9,false,ASA$GPANEL.$11$,null,null,"I",false,9,0,false,false,false);

  private PicX LIC_DECPT = Factory.getVarXAnyLength(LIC_DECPT$0,0,0,false,null,null,null,"LIC-DECPT",false,false);

  private PicX LIC1 = Factory.getVarXAnyLength(LIC1$0,0,0,false,null,null,null,"LIC1",false,false);

  private PicX LIC2 = Factory.getVarXAnyLength(LIC2$0,0,0,false,null,null,null,"LIC2",false,false);

  private PicX EXPIRATION = Factory.getVarXAnyLength(EXPIRATION$0,0,0,false,null,null,null,"EXPIRATION",false,false);

  private PicX COMPANY = Factory.getVarXAnyLength(COMPANY$0,0,0,false,null,null,null,"COMPANY",false,false);

  private PicX LIC_ID = Factory.getVarXAnyLength(LIC_ID$0,0,0,false,null,null,null,"LIC-ID",false,false);

  private PicX LIC_UTENTI = Factory.getVarXAnyLength(LIC_UTENTI$0,0,0,false,null,null,null,"LIC-UTENTI",false,false);

  private PicX JAVA_STARTUP = null;

  private PicX JAVA_STARTUP_LINE = null;
  /**
   * Rebuilt from JAVA_STARTUP on each SHOW_SETTINGS.
   */
  private String[] JAVA_STARTUP_ARR;

  private PicX LIC_USERS;

  private NumericVar WS_LINES = null;
  private NumericVar WS_SIZE = null;

  private NumericVar TS_PAGE = null;

  private NumericVar SETTINGS_COUNT = null;

  private PicX REC_SETTINGS = null;

  private PicX SETTING_NAME = null;

  private PicX SETTING_VALUE = null;

  private NumericVar JSETTINGS_COUNT = null;

  private PicX REC_JSETTINGS = null;

  private PicX JSETTING_NAME = null;

  private PicX JSETTING_VALUE = null;

  private NumericVar SP1_VIS = null;
  private NumericVar SP2_VIS = null;
  private NumericVar SP3_VIS = null;
  private NumericVar SP4_VIS = null;

  private BaseGUIControl SCR_SETTINGS = null;

  private BaseGUIControl T_SETTINGS = null;

  private BaseGUIControl G_SETTINGS = null;

  private BaseGUIControl G_STARTUP = null;

  private BaseGUIControl G_JSETTINGS = null;

  private BaseGUIControl G_LICENSE = null;

  static final PicX $535$;

  static final PicX $526$;

  static final PicX $533$;

  static final PicX $541$;

  static final PicX $544$;

  static final PicX $537$;

  static final PicX $542$;

  static final PicX $436$;

  static final PicX $257$;

  static final PicX $538$;

  static final PicX $530$;

  static final NumericVar $528$;

  static final NumericVar $225$;

  static final PicX $536$;

  static final NumericVar $62$;

  static final PicX $543$;

  static final NumericVar $531$;

  static final PicX $545$;

  static final PicX $529$;

  static final PicX $325$;

  static final PicX $532$;

  static final NumericVar $236$;

  static final NumericVar $101$;

  static final PicX $534$;

  static final NumericVar $99$;

  static final NumericVar $96$;

  static final NumericVar $94$;

  static final NumericVar $50$;

  /*
   * UNSTRING-LIC-DATA
   */
  private final int UNSTRING_LIC_DATA() throws GotoException {

    // split the decoded license into its two halves
    LIC_DECPT.unstring(new CobolVar[] { $526$ }, new boolean[] {false}, new CobolVar[] { LIC1, LIC2 }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null);

    // Characters 8 to 10 of LIC2 are the user count; LIC_USERS is then cleaned up, while
    // LIC_UTENTI below keeps the raw three characters.
    LIC2.sub(8,3).moveTo(LIC_USERS);

    // replace leading characters of the user count, then trim it
    LIC_USERS.inspect(new int[] { 2 }, new CobolVar[] { $436$ }, new CobolVar[] { $325$ }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] {false});

    try {
      // C$TRIM works on LIC_USERS by reference; a call overflow leaves this paragraph as a
      // WrapperException.
      RETURN_CODE.set((Object) Factory.call("C$TRIM", null, new CobolVar[] { LIC_USERS.byRef() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }

    // The decoded text is not kept past this point; only the derived fields hold parts of it.
    LIC_DECPT.defaultInitialize();

    EXPIRATION.defaultInitialize();
    // The whole tail of LIC2 from position 11 is compared, so any extra character after the date
    // part makes this test fail.
    if (LIC2.sub(11).compareTo($528$) == 0) {
      $529$.moveTo(EXPIRATION);
    } else {
      // expiration date built from the three date parts of LIC2
      EXPIRATION.string(new CobolVar[] { LIC2.sub(11,4), $530$, LIC2.sub(15,2), $530$, LIC2.sub(17,2) }, new CobolVar[] { null, null, null, null, null }, new boolean[] {false, false, false, false, false}, null);
    }

    LIC1.sub(11).moveTo(COMPANY);

    LIC2.sub(1,6).moveTo(LIC_ID);

    LIC2.sub(8,3).moveTo(LIC_UTENTI);
    return 0;
  }

  /*
   * SHOW-SETTINGS
   */
  private final int SHOW_SETTINGS() throws GotoException {
    // Paired with FLOATING_END after the window is destroyed.
    FLOATING_INIT();

    // The window is created hidden, so the user sees it only after the saved size is applied and
    // it is made visible further down.
    ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($101$.theValue.floatValue(),$225$.num().floatValue()).setTitle($257$).setTitlePosition(2).setVisible(false).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($225$).setMinLines($101$).setLayoutManager(LM_SCALE).setHandle(WIN_SETTINGS).endDisplay();

    ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();

    // grid layouts
    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("DATA-COLUMNS",SETTING_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS",SETTING_VALUE.getRecordPosition()).modifyProp("VIRTUAL-WIDTH",$531$).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("DISPLAY-COLUMNS",$99$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("VIRTUAL-WIDTH",$531$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("DATA-COLUMNS",JSETTING_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS",JSETTING_VALUE.getRecordPosition()).modifyProp("VIRTUAL-WIDTH",$531$).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("DISPLAY-COLUMNS",$99$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("DISPLAY-COLUMNS",$44$).modifyProp("DISPLAY-COLUMNS",$94$).modifyProp("VIRTUAL-WIDTH",$531$).endModify();

    // restore the last window size, then show it
    ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifySize(WS_LINES.theValue.floatValue(),WS_SIZE.theValue.floatValue()).endModify();

    // Visibility comes after the resize, so the window is not shown at its creation size first.
    ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS).modifyVisible(true).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("RESET-TABS",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyProp("TAB-TO-ADD",$532$).modifyProp("TAB-TO-ADD",$533$).modifyProp("TAB-TO-ADD",$534$).modifyProp("TAB-TO-ADD",$535$).endModify();

    // Selects the tab held in TS_PAGE, the page last recorded by the tab-change handling.
    ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS).modifyUsing(TS_PAGE,"NO_TABLE").endModify();

    // settings grid
    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1,1})).modifyProp("CELL-DATA",$536$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1,2})).modifyProp("CELL-DATA",$537$).endModify();

    // Records added between switching MASS-UPDATE with $44$ and back with $11$ are applied to the
    // grid as one update.
    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("INSERTION-INDEX",$45$).endModify();

    $44$.moveTo(I);
    // One RECORD-TO-ADD per occurrence of REC_SETTINGS; no row is added when SETTINGS_COUNT is
    // below the starting index.
    while (I.theValue.lnUnscValue <= SETTINGS_COUNT.tolong()) {
      ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("RECORD-TO-ADD",REC_SETTINGS.at(I.theValue.intValue())).endModify();
      I.addToMe(1l);
    }

    ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS).modifyProp("MASS-UPDATE",$11$).endModify();

    // startup grid
    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP.at(new int[] {1,1})).modifyProp("CELL-DATA",$538$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("INSERTION-INDEX",$45$).endModify();

    // one grid row per line of the startup text
    JAVA_STARTUP_ARR = new String(JAVA_STARTUP.toString().trim()).split("\n");

    $11$.moveTo(I);
    while (I.theValue.lnUnscValue != JAVA_STARTUP_ARR.length) {
      JAVA_STARTUP_LINE.set(JAVA_STARTUP_ARR[I.theValue.intValue()]);
      ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("RECORD-TO-ADD",JAVA_STARTUP_LINE).endModify();
      I.addToMe(1l);
    }

    ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP).modifyProp("MASS-UPDATE",$11$).endModify();

    // java settings grid
    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1,1})).modifyProp("CELL-DATA",$536$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1,2})).modifyProp("CELL-DATA",$537$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("INSERTION-INDEX",$45$).endModify();

    $44$.moveTo(I);
    while (I.theValue.lnUnscValue <= JSETTINGS_COUNT.tolong()) {
      ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("RECORD-TO-ADD",REC_JSETTINGS.at(I.theValue.intValue())).endModify();
      I.addToMe(1l);
    }

    ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS).modifyProp("MASS-UPDATE",$11$).endModify();

    // license grid
    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("RESET-GRID",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("MASS-UPDATE",$44$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("INSERTION-INDEX",$45$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {1,1})).modifyProp("CELL-DATA",$541$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {1,2})).modifyProp("CELL-DATA",$537$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {2,1})).modifyProp("CELL-DATA",$542$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {2,2})).modifyProp("CELL-DATA",COMPANY).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {3,1})).modifyProp("CELL-DATA",$543$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {3,2})).modifyProp("CELL-DATA",LIC_ID).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {4,1})).modifyProp("CELL-DATA",$544$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {4,2})).modifyProp("CELL-DATA",LIC_USERS).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {5,1})).modifyProp("CELL-DATA",$545$).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {5,2})).modifyProp("CELL-DATA",EXPIRATION).endModify();

    ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE).modifyProp("MASS-UPDATE",$11$).endModify();

    // event loop of the settings window
    while (true) {
      if (null != null) {
        break;
      }
      try {
        CobolRecordAccept accept = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_SETTINGS,true,null,accept, false),true, false);
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
      } catch (AcceptException e){
        // A failed accept is kept in EXCEPTION_OBJECT and the loop goes on to the CRT_STATUS
        // checks with whatever status it left.
        EXCEPTION_OBJECT = e;
      }

      // && binds tighter than ||, so the loop ends on CRT_STATUS equal to $96$ with any event
      // type, or on $62$ only when EVENT_TYPE also equals $44$.
      if (CRT_STATUS.theValue.lnUnscValue == $96$.theValue.lnUnscValue || CRT_STATUS.theValue.lnUnscValue == $62$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $44$.theValue.lnUnscValue) {
        break;
      }

      // tab change: make only the selected page visible
      if (CRT_STATUS.theValue.lnUnscValue == $62$.theValue.lnUnscValue && EVENT_TYPE.tolong() == $50$.theValue.lnUnscValue) {
        SP1_VIS.setZero();
        SP2_VIS.setZero();
        SP3_VIS.setZero();
        SP4_VIS.setZero();
        // TS_PAGE follows the selected tab so that COPY_TO_CLIP and the next display of the tab
        // control use the page the user is on.
        EVENT_DATA_1.moveTo(TS_PAGE);
        // Any page number outside 1 to 4 leaves all four visibility flags at zero.
        switch(EVENT_DATA_1.toint()) {
        case 1:
          SP1_VIS.set(1l);
          break;
        case 2:
          SP2_VIS.set(1l);
          break;
        case 3:
          SP3_VIS.set(1l);
          break;
        case 4:
          SP4_VIS.set(1l);
          break;
        default:
          break;
        }
        // The screen is displayed again so the changed visibility flags take effect.
        ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
      }

      if (CRT_STATUS.theValue.lnUnscValue == $236$.theValue.lnUnscValue) {
        COPY_TO_CLIP();
      }
    }

    // remember the window size before destroying it
    ScrFactory.getGUIEnviroment().inquireWindow(WIN_SETTINGS).getColumns(WS_SIZE).getLines(WS_LINES).endInquire();
    ScrFactory.getGUIEnviroment().destroy(WIN_SETTINGS);
    FLOATING_END();
    return 0;
  }

  /*
   * COPY-TO-CLIP
   */
  private final int COPY_TO_CLIP() throws GotoException {
    CLIPBOARD_DATA.defaultInitialize();

    // build the clipboard text from the current tab page
    switch(TS_PAGE.toint()) {
    case 1:
      $44$.moveTo(I);
      while (I.theValue.lnUnscValue <= SETTINGS_COUNT.tolong()) {
        // Name and value are cut at the first $325$, each row gets $434$ between them and ends
        // with $390$, and the text so far is carried along as the first source.
        CLIPBOARD_DATA.string(new CobolVar[] { CLIPBOARD_DATA, SETTING_NAME.at(I.theValue.intValue()), $434$, SETTING_VALUE.at(I.theValue.intValue()), $390$ }, new CobolVar[] { null, $325$, null, $325$, null }, new boolean[] {false, true, false, true, false}, null);
        I.addToMe(1l);
      }
      // Writes one space at the last position of CLIPBOARD_DATA, taken from its full length.
      Factory.subMv(Factory.SPACE, CLIPBOARD_DATA, Functions.length(CLIPBOARD_DATA).num().intValue(), 1, false);
      break;
    case 2:
      JAVA_STARTUP.moveTo(CLIPBOARD_DATA);
      break;
    case 3:
      $44$.moveTo(I);
      while (I.theValue.lnUnscValue <= JSETTINGS_COUNT.tolong()) {
        CLIPBOARD_DATA.string(new CobolVar[] { CLIPBOARD_DATA, JSETTING_NAME.at(I.theValue.intValue()), $434$, JSETTING_VALUE.at(I.theValue.intValue()), $390$ }, new CobolVar[] { null, $325$, null, $325$, null }, new boolean[] {false, true, false, true, false}, null);
        I.addToMe(1l);
      }
      Factory.subMv(Factory.SPACE, CLIPBOARD_DATA, Functions.length(CLIPBOARD_DATA).num().intValue(), 1, false);
      break;
    case 4:
      // Uses the same slices of LIC1 and LIC2 as COMPANY, LIC_ID and LIC_UTENTI, so the user count
      // copied is the raw one, not the cleaned LIC_USERS.
      CLIPBOARD_DATA.string(new CobolVar[] { $546$, LIC1.sub(11), $390$, $547$, LIC2.sub(1,6), $390$, $548$, LIC2.sub(8,3), $390$, $549$, EXPIRATION }, new CobolVar[] { null, $325$, null, null, null, null, null, null, null, null, null }, new boolean[] {false, true, false, false, false, false, false, false, false, false, false}, null);
      break;
    // Any other page sends the cleared CLIPBOARD_DATA.
    default:
      break;
    }

    try {
      // SETCLIPB goes through clientCall, not Factory.call as C$TRIM does; a call overflow leaves
      // as a WrapperException.
      RETURN_CODE.set((Object) Factory.clientCall("SETCLIPB", new CobolVar[] { CLIPBOARD_DATA.byRef() }));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }
    return 0;
  }
}
