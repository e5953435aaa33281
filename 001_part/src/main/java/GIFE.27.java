import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraClass, VelteraCall {

    private Throwable EXCEPTION_OBJECT;

	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 3, false, null, null, null, "CRT-STATUS", false, 3, 0, false, false, false);

	private NumericVar HST = Factory.getVarObject(HST$0, 0, 4, false, null, null, null, "HST", false, 0, 0, false, false, false);

	private NumericVar EN_UPDATE = Factory.getVarDisplayAcu(EN_UPDATE$0, 0, 1, false, GIFE.$4$, null, null, "EN-UPDATE", false, 1, 0, false, false, false);

	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, GIFE.$37$, null, null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);

	private NumericVar W_REC_SIZE = Factory.getVarDisplayAcu(W_REC_SIZE$0, 0, 5, false, null, null, null, "W-REC-SIZE", false, 5, 0, false, false, false);

	private NumericVar W_OFFSET_DEC = Factory.getVarDisplayAcu(W_OFFSET_DEC$0, 0, 5, false, null, null, null, "W-OFFSET-DEC", false, 5, 0, false, false, false);

	private NumericVar IND_COL = Factory.getVarDisplayAcu(IND_COL$0, 0, 2, false, null, null, null, "IND-COL", false, 2, 0, false, false, false);

	private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0, 5, false, null, null, null, "IND-RIGA", false, 5, 0, false, false, false);

	private NumericVar LAST_COL_GD1 = Factory.getVarDisplayAcu(LAST_COL_GD1$0, 0, 2, false, null, null, null, "LAST-COL-GD1", false, 2, 0, false, false, false);

	private NumericVar W_CHAR_COUNT1 = Factory.getVarDisplayAcu(W_CHAR_COUNT1$0, 0, 5, false, null, null, null, "W-CHAR-COUNT1", false, 5, 0, false, false, false);

	private NumericVar W_LAST_ITEM_SEL = Factory.getVarObject(W_LAST_ITEM_SEL$0, 0, 4, false, null, null, null, "W-LAST-ITEM-SEL", false, 0, 0, false, false, false);

	private NumericVar W_EV_ITEM_SEL = Factory.getVarObject(W_EV_ITEM_SEL$0, 0, 4, false, null, null, null, "W-EV-ITEM-SEL", false, 0, 0, false, false, false);

	private NumericVar W_CURS_RIGA = Factory.getVarDisplayAcu(W_CURS_RIGA$0, 0, 5, false, null, null, null, "W-CURS-RIGA", false, 5, 0, false, false, false);

	private NumericVar W_CURS_COL = Factory.getVarDisplayAcu(W_CURS_COL$0, 0, 2, false, null, null, null, "W-CURS-COL", false, 2, 0, false, false, false);

	private NumericVar W_VERIFY_EN_UPDATE = Factory.getVarDisplayAcu(W_VERIFY_EN_UPDATE$0, 0, 1, false, null, null, null, "W-VERIFY-EN-UPDATE", false, 1, 0, false, false, false);

	private PicX TV1_TEXT = Factory.getVarAlphanumPrv(TV1_TEXT$0, 0, 80, false, null, null, null, "TV1-TEXT", false, false);

	private PicX TV1_HIDD = Factory.getVarAlphanum(TV1_HIDD$0, 0, 15, false, null, null, null, "TV1-HIDD", false, false);

	/**
	 * TV_OFFSET, TV_SIZE and TV_GDFIELD_Y overlay the 15 bytes of TV1_HIDD at byte 0, 5 and 10,
	 * five digits each. Reading HIDDEN-DATA fills all three, so "000120000800003" gives offset 12,
	 * size 8, Y 3.
	 */
	private NumericVar TV_OFFSET = Factory.getVarDisplayAcu(TV1_HIDD, 0, 5, false, null, null, null, "TV-OFFSET", false, 5, 0, false, false, false);

	private NumericVar TV_SIZE = Factory.getVarDisplayAcu(TV1_HIDD, 5, 5, false, null, null, null, "TV-SIZE", false, 5, 0, false, false, false);

	private NumericVar TV_GDFIELD_Y = Factory.getVarDisplayAcu(TV1_HIDD, 10, 5, false, null, null, null, "TV-GDFIELD-Y", false, 5, 0, false, false, false);

	private NumericVar W_SEL_PREV_RIGA;

	private NumericVar W_SEL_PREV_COL;

	private NumericVar W_SEL_PREV_SIZE;

	private NumericVar TH_MAIN;

	private PicX MSG2;

	private BaseGUIControl TV1;

	private BaseGUIControl GD1;

	private BaseGUIControl GDFIELD;

	static final PicX $382$;

	static final NumericVar $236$;

	static final PicX $254$;

	static final PicX $253$;

	static final NumericVar $255$;

	static final NumericVar $38$;

	static final NumericVar $37$;

	static final NumericVar $4$;

	static final NumericVar $51$;

	static final NumericVar $47$;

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
