import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Monitor;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Builds the record-layout tree in TV1 one item at a time, and mirrors the elementary fields of
 * the first top-level record into the GDFIELD grid with their type, size, offset, digits and
 * scale.
 */
public class GIFE implements VelteraClass, VelteraCall {

  private NumericVar RETURN_CODE;
  private NumericVar H_TREE = Factory.getVarBinary(H_TREE$0, 0, 4, false, null, null, null,
      "H-TREE", false, 9, 0, true, false, false, false);
  private NumericVar W_IND1 = Factory.getVarDisplayAcu(W_IND1$0, 0, 3, false, null, null, null,
      "W-IND1", false, 3, 0, false, false, false);
  private NumericVar W_IND2 = Factory.getVarDisplayAcu(W_IND2$0, 0, 3, false, null, null, null,
      "W-IND2", false, 3, 0, false, false, false);
  private NumericVar W_NUM_KEYS = Factory.getVarDisplayAcu(W_NUM_KEYS$0, 0, 3, false, null, null,
      null, "W-NUM-KEYS", false, 3, 0, false, false, false);
  private NumericVar MY_NUM_SEGS = Factory.getVarDisplayAcu(MY_KEY_DATA, 0, 2, false, null,
      new int[] { 245 }, new int[] { 120 }, "MY-NUM-SEGS", false, 2, 0, false, false, false);
  private NumericVar MY_KEY_SIZE = Factory.getVarDisplayAcu(MY_SEG_INFO, 5, 3, false, null,
      new int[] { 245, 15 }, new int[] { 120, 16 }, "MY-KEY-SIZE", false, 3, 0, false, false,
      false);
  private NumericVar MY_KEY_OFFSET = Factory.getVarDisplayAcu(MY_SEG_INFO, 9, 10, false, null,
      new int[] { 245, 15 }, new int[] { 120, 16 }, "MY-KEY-OFFSET", false, 10, 0, false, false,
      false);
  private NumericVar W_PARENT_ITEM = Factory.getVarObject(W_PARENT_ITEM$0, 0, 4, false, null,
      null, null, "W-PARENT-ITEM", false, 0, 0, false, false, false);
  private NumericVar W_TV_LEVEL = Factory.getVarDisplayAcu(W_TV_LEVEL$0, 0, 2, false, null, null,
      null, "W-TV-LEVEL", false, 2, 0, false, false, false);
  private NumericVar W_ITEM_LEV = Factory.getVarObject(W_ITEM_LEV$0, 0, 4, false, null,
      new int[] { 4 }, new int[] { 70 }, "W-ITEM-LEV", false, 0, 0, false, false, false);
  private NumericVar W_ITEM_ADDED = Factory.getVarObject(W_ITEM_ADDED$0, 0, 4, false, null, null,
      null, "W-ITEM-ADDED", false, 0, 0, false, false, false);
  private NumericVar W_TV_BMP_N = Factory.getVarDisplayAcu(W_TV_BMP_N$0, 0, 1, false, null, null,
      null, "W-TV-BMP-N", false, 1, 0, false, false, false);
  private NumericVar W_OPEN_IO = Factory.getVarDisplayAcu(W_OPEN_IO$0, 0, 1, false, null, null,
      null, "W-OPEN-IO", false, 1, 0, false, false, false);
  private PicX TV1_TEXT = Factory.getVarAlphanumPrv(TV1_TEXT$0, 0, 80, false, null, null, null,
      "TV1-TEXT", false, false);
  private NumericVar TV_ELEMENTARY = Factory.getVarDisplayAcu(TV_ELEMENTARY$0, 0, 1, false, null,
      null, null, "TV-ELEMENTARY", false, 1, 0, false, false, false);
  private PicX TV_TYPE = Factory.getVarAlphanumPrv(TV_TYPE$0, 0, 32, false, null, null, null,
      "TV-TYPE", false, false);
  private NumericVar TV_DIGITS = Factory.getVarDisplayAcu(TV_DIGITS$0, 0, 2, false, null, null,
      null, "TV-DIGITS", false, 2, 0, false, false, false);
  private PicNumEdit TV_DIGITS_Z = Factory.getVarNumEdit(TV_DIGITS_Z$0, 0, 2, false, null, null,
      null, "TV-DIGITS-Z", false, "Z9", false, '$');
  private PicX TV_DIGITS_X = Factory.getVarAlphanum(TV_DIGITS_X$0, 0, 2, false, null, null, null,
      "TV-DIGITS-X", false, false);
  private NumericVar TV_SCALE = Factory.getVarDisplayAcu(TV_SCALE$0, 0, 2, false, null, null,
      null, "TV-SCALE", false, 2, 0, false, false, false);
  private PicNumEdit TV_SCALE_Z = Factory.getVarNumEdit(TV_SCALE_Z$0, 0, 2, false, null, null,
      null, "TV-SCALE-Z", false, "Z9", false, '$');
  private PicX TV_SCALE_X = Factory.getVarAlphanum(TV_SCALE_X$0, 0, 2, false, null, null, null,
      "TV-SCALE-X", false, false);
  private PicX TV1_HIDD = Factory.getVarAlphanum(TV1_HIDD$0, 0, 15, false, null, null, null,
      "TV1-HIDD", false, false);
  private NumericVar FLAG_TV_LOADED;
  private BaseGUIControl TV1;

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

}
