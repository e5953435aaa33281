import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
  private NumericVar RETURN_CODE;
  private NumericVar W_TV_LEVEL = Factory.getVarDisplayAcu(W_TV_LEVEL$0, 0, 2, false, null, null, null, "W-TV-LEVEL", false, 2, 0, false, false, false);
  private NumericVar W_IND = Factory.getVarDisplayAcu(W_IND$0, 0, 5, false, null, null, null, "W-IND", false, 5, 0, false, false, false);
  private NumericVar W_IND_SUB = Factory.getVarDisplayAcu(W_IND_SUB$0, 0, 5, false, null, null, null, "W-IND-SUB", false, 5, 0, false, false, false);
  private NumericVar W_OCC1 = Factory.getVarDisplayAcu(W_OCC1$0, 0, 5, false, null, null, null, "W-OCC1", false, 5, 0, false, false, false);
  private PicNumEdit W_OCC1_Z = Factory.getVarNumEdit(W_OCC1_Z$0, 0, 5, false, null, null, null, "W-OCC1-Z", false, "Z(5)", false, '$');
  private PicX W_OCC1_X = Factory.getVarAlphanum(W_OCC1_X$0, 0, 5, false, null, null, null, "W-OCC1-X", false, false);
  private NumericVar W_TV_LEV = Factory.getVarDisplayAcu(W_TV_LEV$0, 0, 2, false, null, null, null, "W-TV-LEV", false, 2, 0, false, false, false);
  private PicX TV1_TEXT = Factory.getVarAlphanumPrv(TV1_TEXT$0, 0, 80, false, null, null, null, "TV1-TEXT", false, false);
  private NumericVar W_TV_PREV_LEV = Factory.getVarDisplayAcu(W_TV_PREV_LEV$0, 0, 2, false, null, null, null, "W-TV-PREV-LEV", false, 2, 0, false, false, false);
  private NumericVar TV_ELEMENTARY = Factory.getVarDisplayAcu(TV_ELEMENTARY$0, 0, 1, false, null, null, null, "TV-ELEMENTARY", false, 1, 0, false, false, false);
  private PicX TV_TYPE = Factory.getVarAlphanumPrv(TV_TYPE$0, 0, 32, false, null, null, null, "TV-TYPE", false, false);
  private NumericVar TV_DIGITS = Factory.getVarDisplayAcu(TV_DIGITS$0, 0, 2, false, null, null, null, "TV-DIGITS", false, 2, 0, false, false, false);
  private NumericVar TV_SCALE = Factory.getVarDisplayAcu(TV_SCALE$0, 0, 2, false, null, null, null, "TV-SCALE", false, 2, 0, false, false, false);
  /**
   * TV-OFFSET and TV-SIZE share TV1-HIDD: the offset is in bytes 0 to 4 and the size in bytes 5 to
   * 9.
   */
  private NumericVar TV_OFFSET = Factory.getVarDisplayAcu(TV1_HIDD, 0, 5, false, null, null, null, "TV-OFFSET", false, 5, 0, false, false, false);
  private NumericVar TV_SIZE = Factory.getVarDisplayAcu(TV1_HIDD, 5, 5, false, null, null, null, "TV-SIZE", false, 5, 0, false, false, false);
  private NumericVar LAST_OFFSET = Factory.getVarDisplayAcu(LAST_OFFSET$0, 0, 5, false, null, null, null, "LAST-OFFSET", false, 5, 0, false, false, false);
  private NumericVar LAST_SIZE = Factory.getVarDisplayAcu(LAST_SIZE$0, 0, 5, false, null, null, null, "LAST-SIZE", false, 5, 0, false, false, false);
  private NumericVar MYOCC_IDX = Factory.getVarDisplayAcu(MYOCC_IDX$0, 0, 5, false, null, null, null, "MYOCC-IDX", false, 5, 0, false, false, false);
  private NumericVar MAX_OCC_2 = Factory.getVarDisplayAcu(MAX_OCC_2$0, 0, 5, false, null, null, null, "MAX-OCC-2", false, 5, 0, false, false, false);
  private PicX W_MYOCC = Factory.getVarAlphanum(W_TAB_MYOCC, 0, 104, false, null, new int[] {0}, new int[] {0}, "W-MYOCC", false, false);
  private NumericVar MYOCC_ELEMENTARY = Factory.getVarDisplayAcu(W_MYOCC, 0, 1, false, null, new int[] {0}, new int[] {0}, "MYOCC-ELEMENTARY", false, 1, 0, false, false, false);
  private PicX MYOCC_TYPE;
  private NumericVar MYOCC_DIGITS;
  private NumericVar MYOCC_SCALE;
  private NumericVar MYOCC_LEVEL;
  private PicX MYOCC_NAME;
  private NumericVar MYOCC_SIZE;
  private NumericVar FLAG_3_OCCURS;
  private NumericVar ITEM_LEVEL;
  private NumericVar ITEM_ELEMENTARY;
  private PicX ITEM_NAME;
  private PicX ITEM_TYPE;
  private NumericVar ITEM_SIZE;
  private NumericVar ITEM_DIGITS;
  static final PicX $379$;

// Adds one tree entry per occurrence of the item at W-IND, followed by its children;
// children with a second-level occurs are buffered in W-MYOCC and emitted by SVUOTA-OCC-DYN.
private final int GEST_OCCURS()throws GotoException{
    W_OCC1.defaultInitialize();
    W_MYOCC.dynInitialize(null);
    MYOCC_IDX.defaultInitialize();
    // The count is read once. A count of zero or less adds no entries and leaves W-IND at
    // W-IND-SUB minus $37$.
    for (long remaining = ITEM_OCCURS_1.at(W_IND.theValue.intValue()).num().longValue(); remaining > 0L; remaining -= 1L) {
    W_OCC1.addToMe(1L);
    // The counter goes through the Z(5) edit to drop leading zeros, then into text. c$justify
    // realigns it as $379$ directs.
    W_OCC1.moveTo(W_OCC1_Z);
    W_OCC1_Z.moveTo(W_OCC1_X);
    try {
    RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {W_OCC1_X.byRef(), $379$.byVal()}));
    }
    catch (CallOverflowException e) {
       // The method declares only GotoException, so a call overflow is rethrown unchecked.
       throw new WrapperException(e);
    }
    TV1_TEXT.defaultInitialize();
    TV1_TEXT.string(new CobolVar[] {ITEM_NAME.at(W_IND.theValue.intValue()), $559$, W_OCC1_X, $525$}, 
      new CobolVar[] {$346$, null, $346$, null}, new boolean[] {true, false, true, false}, null);
    ITEM_SIZE.atNC(W_IND.theValue.intValue()).moveTo(TV_SIZE);
    // Each entry starts right after the previous one. For example, a last offset of 10 and a last
    // size of 4 give 14.
    TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
    ITEM_ELEMENTARY.atNC(W_IND.theValue.intValue()).moveTo(TV_ELEMENTARY);
    // The type is copied as 32 raw bytes, with no conversion.
    System.arraycopy(ITEM_TYPE.getMemory(), ITEM_TYPE.getOffset(W_IND.theValue.intValue()), 
      TV_TYPE.getMemory(), 0, 32);
    ITEM_DIGITS.atNC(W_IND.theValue.intValue()).moveTo(TV_DIGITS);
    ITEM_SCALE.atNC(W_IND.theValue.intValue()).moveTo(TV_SCALE);
    ITEM_LEVEL.atNC(W_IND.theValue.intValue()).moveTo(W_TV_LEVEL);
    TV_ADD_ITEM();
    // W-TV-LEV fixes the level that ends the child scan, while W-TV-PREV-LEV tracks the last
    // child's level.
    ITEM_LEVEL.atNC(W_IND.theValue.intValue()).moveTo(W_TV_LEV).moveTo(W_TV_PREV_LEV);
    W_IND.moveTo(W_IND_SUB);
    while (true) {
    if (null != null) {
    break;
    }
    W_IND_SUB.addToMe(1L);
    // stop at the end of the table or at the first item not below the occurring one
    if (Factory.cmp(ITEM_NAME.getMemory(), ITEM_NAME.getOffset(W_IND_SUB.theValue.intValue()), 60,
             $346$.getMemory(), 0, 1) == 0
     || ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).tolong() <= W_TV_LEV.theValue.lnUnscValue) {
    break;
    }
    // A level below the previous child's level closes the buffered second-level group. The buffer
    // is flushed first, and W-IND-SUB is stepped back so that this same item is examined again
    // with an empty buffer.
    if (ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).tolong() < W_TV_PREV_LEV.theValue.lnUnscValue
     && MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    SVUOTA_OCC_DYN();
    W_IND_SUB.subFromMe(1L);
    continue;
    }
    ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).moveTo(W_TV_PREV_LEV);
    // Items with a third-level occurs only raise FLAG-3-OCCURS. They are neither buffered nor
    // added to the tree.
    if (ITEM_OCCURS_3.atNC(W_IND_SUB.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
    FLAG_3_OCCURS.set(1L);
    continue;
    }
    if (ITEM_OCCURS_2.atNC(W_IND_SUB.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
    // An item with XML-RD-OCCURS set starts a new group. Any items still buffered are emitted
    // first, and the item is revisited so it lands at the head of the now empty buffer.
    if (XML_RD_OCCURS.atNC(W_IND_SUB.theValue.intValue()).tolong() != $4$.theValue.lnUnscValue
     && MYOCC_IDX.theValue.lnUnscValue != $4$.theValue.lnUnscValue) {
    if (MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    SVUOTA_OCC_DYN();
    W_IND_SUB.subFromMe(1L);
    }
    continue;
    }
    // MAX-OCC-2 is overwritten by every buffered item, so SVUOTA-OCC-DYN repeats the group by the
    // count of the latest one.
    ITEM_OCCURS_2.atNC(W_IND_SUB.theValue.intValue()).moveTo(MAX_OCC_2);
    MYOCC_IDX.addToMe(1L);
    ITEM_ELEMENTARY.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_ELEMENTARY.at(MYOCC_IDX.theValue.intValue()));
    ITEM_TYPE.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_TYPE.at(MYOCC_IDX.theValue.intValue()));
    ITEM_DIGITS.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_DIGITS.at(MYOCC_IDX.theValue.intValue()));
    ITEM_SCALE.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_SCALE.at(MYOCC_IDX.theValue.intValue()));
    ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_LEVEL.at(MYOCC_IDX.theValue.intValue()));
    ITEM_NAME.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_NAME.at(MYOCC_IDX.theValue.intValue()));
    ITEM_SIZE.atNC(W_IND_SUB.theValue.intValue()).moveTo(MYOCC_SIZE.at(MYOCC_IDX.theValue.intValue()));
    continue;
    }
    // Pending buffered items are emitted before this plain child, so the tree keeps the table's
    // order.
    if (MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    SVUOTA_OCC_DYN();
    }
    TV1_TEXT.defaultInitialize();
    TV1_TEXT.string(new CobolVar[] {ITEM_NAME.at(W_IND_SUB.theValue.intValue()), $559$, W_OCC1_X, $525$}, 
      new CobolVar[] {$346$, null, $346$, null}, new boolean[] {true, false, true, false}, null);
    ITEM_SIZE.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_SIZE);
    TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
    ITEM_ELEMENTARY.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_ELEMENTARY);
    System.arraycopy(ITEM_TYPE.getMemory(), ITEM_TYPE.getOffset(W_IND_SUB.theValue.intValue()), 
      TV_TYPE.getMemory(), 0, 32);
    ITEM_DIGITS.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_DIGITS);
    ITEM_SCALE.atNC(W_IND_SUB.theValue.intValue()).moveTo(TV_SCALE);
    ITEM_LEVEL.atNC(W_IND_SUB.theValue.intValue()).moveTo(W_TV_LEVEL);
    TV_ADD_ITEM();
    }
    // Anything still buffered when the scan stops is emitted once for this first-level occurrence.
    // The scan rebuilds the buffer on the next pass.
    SVUOTA_OCC_DYN();
    }
    // W-IND-SUB stopped on the first item outside the group; W-IND is left $37$ before it.
    W_IND.set(W_IND_SUB.theValue.lnUnscValue  - $37$.theValue.lnUnscValue, 0, false, false);
    return 0;
  }
// Emits the buffered W-MYOCC items once for each second-level occurrence, then clears the buffer.
private final int SVUOTA_OCC_DYN()throws GotoException{
    if (MYOCC_IDX.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
    $37$.moveTo(W_OCC2);
    while (W_OCC2.theValue.lnUnscValue <= MAX_OCC_2.theValue.lnUnscValue) {
    MYOCC_IDX.defaultInitialize();
    // Every pass emits CAP-MYOCC entries, whatever MYOCC-IDX had reached.
    for (long remaining = CAP_MYOCC.num().longValue(); remaining > 0L; remaining -= 1L) {
    MYOCC_IDX.addToMe(1L);
    W_OCC2.moveTo(W_OCC2_Z);
    W_OCC2_Z.moveTo(W_OCC2_X);
    try {
    RETURN_CODE.set((Object) Factory.call("c$justify", null, new Object[] {W_OCC2_X.byRef(), $379$.byVal()}));
    }
    catch (CallOverflowException e) {
       throw new WrapperException(e);
    }
    TV1_TEXT.defaultInitialize();
    // The text carries both the first-level and the second-level occurrence numbers.
    TV1_TEXT.string(new CobolVar[] {MYOCC_NAME.at(MYOCC_IDX.theValue.intValue()), $559$, W_OCC1_X, 
      $560$, W_OCC2_X, $525$}, 
      new CobolVar[] {$346$, null, $346$, null, $346$, null}, new boolean[] {true, false, true, false, true, false}, null);
    MYOCC_SIZE.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_SIZE);
    MYOCC_ELEMENTARY.at(MYOCC_IDX.theValue.intValue()).moveTo(TV_ELEMENTARY);
    TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue + LAST_SIZE.theValue.lnUnscValue, 0, false, false);
    MYOCC_LEVEL.at(MYOCC_IDX.theValue.intValue()).moveTo(W_TV_LEVEL);
    TV_ADD_ITEM();
    }
    W_OCC2.addToMe(1L);
    }
    // The buffer and its index are cleared so that the next group starts empty and later "> $4$"
    // checks on MYOCC-IDX fail until something is buffered.
    W_MYOCC.dynInitialize(null);
    MYOCC_IDX.defaultInitialize();
    return 0;
    }
    return 0;
  }
}
