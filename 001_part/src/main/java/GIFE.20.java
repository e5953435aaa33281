import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * The find dialog covers both the record page (a byte scan of W_REC_BUFFER) and the grid page (the
 * grid's own search), with ASCII or hex input.
 */
public class GIFE implements VelteraClass,VelteraCall {
private Throwable EXCEPTION_OBJECT;
   //Data Division Variables
    private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0,25, false,null,null,null, "EVENT-STATUS",false, false);
    private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0,4, false,null,null,null, "EVENT-TYPE",false,  9,0,false, false, false);
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0,10, false,null,null,null, "SCREEN-CONTROL",false, false);
    private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0,1, false,null,null,null, "ACCEPT-CONTROL",false,  1,0,false, false, false);
    private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8,2, false,null,null,null, "CONTROL-ID",false,  4,0,false, false, false);
    private PicX HH1000 = Factory.getVarAlphanumPrv(HH1000$0, 0,3000, false,GIFE.$563$,null,null, "HH1000",false, false);
    private PicX HH100 = Factory.getVarAlphanumPrv(HH100$0, 0,300, false,GIFE.$563$,null,null, "HH100",false, false);
    private PicX HH10 = Factory.getVarAlphanumPrv(HH10$0, 0,30, false,GIFE.$563$,null,null, "HH10",false, false);
    private PicX SPACE1000 = Factory.getVarAlphanumPrv(SPACE1000$0, 0,2000, false,GIFE.$564$,null,null, "SPACE1000",false, false);
    private PicX SPACE100 = Factory.getVarAlphanumPrv(SPACE100$0, 0,200, false,GIFE.$564$,null,null, "SPACE100",false, false);
    private PicX SPACE10 = Factory.getVarAlphanumPrv(SPACE10$0, 0,20, false,GIFE.$564$,null,null, "SPACE10",false, false);
    private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0,3, false,null,null,null, "CRT-STATUS",false,  3,0,false, false, false);
    private NumericVar VIS_CHECK_IGNORE = Factory.getVarDisplayAcu(VIS_CHECK_IGNORE$0, 0,1, false,null,null,null, "VIS-CHECK-IGNORE",false,  1,0,false, false, false);
    private NumericVar EN_EF_FIND_ASCII = Factory.getVarDisplayAcu(EN_EF_FIND_ASCII$0, 0,1, false,GIFE.$37$,null,null, "EN-EF-FIND-ASCII",false,  1,0,false, false, false);
    private NumericVar EN_EF_FIND_HEX = Factory.getVarDisplayAcu(EN_EF_FIND_HEX$0, 0,1, false,GIFE.$4$,null,null, "EN-EF-FIND-HEX",false,  1,0,false, false, false);
    private NumericVar W_RADIO_FIND = Factory.getVarDisplayAcu(W_RADIO_FIND$0, 0,1, false,null,null,null, "W-RADIO-FIND",false,  1,0,false, false, false);
    private NumericVar RES_SEARCH = Factory.getVarDisplayAcu(RES_SEARCH$0, 0,1, false,null,null,null, "RES-SEARCH",false,  1,0,true, false, false);
    private PicX W_HEX_STRING_FIND = Factory.getVarAlphanum(W_HEX_STRING_FIND$0, 0,256, false,null,null,null, "W-HEX-STRING-FIND",false, false);
    private PicX W_FORMAT_STR_FIND = Factory.getVarXAnyLength(W_FORMAT_STR_FIND$0, 0,0, false,null,null,null, "W-FORMAT-STR-FIND",false, false);
    private NumericVar W_REC_SIZE = Factory.getVarDisplayAcu(W_REC_SIZE$0, 0,5, false,null,null,null, "W-REC-SIZE",false,  5,0,false, false, false);
    private NumericVar W_NUM_STRING = Factory.getVarDisplayAcu(W_NUM_STRING$0, 0,5, false,null,null,null, "W-NUM-STRING",false,  5,0,false, false, false);
    private NumericVar W_FIND_SIZE = Factory.getVarDisplayAcu(W_FIND_SIZE$0, 0,5, false,null,null,null, "W-FIND-SIZE",false,  5,0,false, false, false);
    private NumericVar TAB_C_PAGE;
    private BaseGUIControl S_FIND;
      //end Data Division Variables
 static final PicX $343$;
 static final PicX $457$;
 static final NumericVar $56$;
 static final PicX $456$;
 static final NumericVar $214$;
 static final NumericVar $298$;
 static final PicX $509$;
 static final PicX $346$;
 static final NumericVar $37$;
 static final NumericVar $46$;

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

}
