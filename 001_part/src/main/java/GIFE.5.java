import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * GIFE is a callable program that lays out its working storage as fixed-offset views over byte
 * buffers and declares its screens as chained control builders.
 */
public class GIFE implements VelteraClass, VelteraCall
{
  /**
   * All event procedures share this 25-byte status area.
   */
  private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
  /**
   * These two 4-byte binary fields, holding up to 9 digits, are passed as BITMAP-HANDLE to the
   * toolbar controls and to TV1.
   */
  private NumericVar H_TOOL = Factory.getVarBinary(H_TOOL$0, 0, 4, false, null, null, null, "H-TOOL", false, 9, 0, true, false, false, false);
  private NumericVar H_TREE = Factory.getVarBinary(H_TREE$0, 0, 4, false, null, null, null, "H-TREE", false, 9, 0, true, false, false, false);
  
  /**
   * One-digit visibility flags, each bound through setVisible to a screen group and to every
   * control in it.
   */
  private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_1$0, 0, 1, false, null, null, null, "VIS-PAGE-1", false, 1, 0, false, false, false);
  private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_2$0, 0, 1, false, null, null, null, "VIS-PAGE-2", false, 1, 0, false, false, false);
  private NumericVar VIS_S_MAIN = Factory.getVarDisplayAcu(VIS_S_MAIN$0, 0, 1, false, null, null, null, "VIS-S-MAIN", false, 1, 0, false, false, false);
  private NumericVar VIS_CHECK_IGNORE = Factory.getVarDisplayAcu(VIS_CHECK_IGNORE$0, 0, 1, false, null, null, null, "VIS-CHECK-IGNORE", false, 1, 0, false, false, false);
  private NumericVar VIS_START_INDEX = Factory.getVarDisplayAcu(VIS_START_INDEX$0, 0, 1, false, null, null, null, "VIS-START-INDEX", false, 1, 0, false, false, false);
  private NumericVar VIS_START_RELATIVE = Factory.getVarDisplayAcu(VIS_START_RELATIVE$0, 0, 1, false, null, null, null, "VIS-START-RELATIVE", false, 1, 0, false, false, false);
  
  /**
   * One-digit enable flags, bound through setEnabled. Several controls can share one flag and then
   * toggle together.
   */
  private NumericVar EN_FILE_OPENED = Factory.getVarDisplayAcu(EN_FILE_OPENED$0, 0, 1, false, $4$, null, null, "EN-FILE-OPENED", false, 1, 0, false, false, false);
  private NumericVar EN_LOCK = Factory.getVarDisplayAcu(EN_LOCK$0, 0, 1, false, $4$, null, null, "EN-LOCK", false, 1, 0, false, false, false);
  private NumericVar EN_ASCII_HEX = Factory.getVarDisplayAcu(EN_ASCII_HEX$0, 0, 1, false, $4$, null, null, "EN-ASCII-HEX", false, 1, 0, false, false, false);
  private NumericVar EN_NOT_READ_ONLY = Factory.getVarDisplayAcu(EN_NOT_READ_ONLY$0, 0, 1, false, $4$, null, null, "EN-NOT-READ-ONLY", false, 1, 0, false, false, false);
  private NumericVar EN_UPDATE = Factory.getVarDisplayAcu(EN_UPDATE$0, 0, 1, false, $4$, null, null, "EN-UPDATE", false, 1, 0, false, false, false);
  private NumericVar EN_FIND_NEXT = Factory.getVarDisplayAcu(EN_FIND_NEXT$0, 0, 1, false, $4$, null, null, "EN-FIND-NEXT", false, 1, 0, false, false, false);
  private NumericVar EN_OPEN_SAVE_BOX = Factory.getVarDisplayAcu(EN_OPEN_SAVE_BOX$0, 0, 1, false, null, null, null, "EN-OPEN-SAVE-BOX", false, 1, 0, false, false, false);
  private NumericVar EN_EF_FIND_ASCII = Factory.getVarDisplayAcu(EN_EF_FIND_ASCII$0, 0, 1, false, $37$, null, null, "EN-EF-FIND-ASCII", false, 1, 0, false, false, false);
  private NumericVar EN_EF_FIND_HEX = Factory.getVarDisplayAcu(EN_EF_FIND_HEX$0, 0, 1, false, $4$, null, null, "EN-EF-FIND-HEX", false, 1, 0, false, false, false);
  private NumericVar EN_CB_CONV = Factory.getVarDisplayAcu(EN_CB_CONV$0, 0, 1, false, $4$, null, null, "EN-CB-CONV", false, 1, 0, false, false, false);
  private NumericVar EN_EF_RELRECSIZE = Factory.getVarDisplayAcu(EN_EF_RELRECSIZE$0, 0, 1, false, $4$, null, null, "EN-EF-RELRECSIZE", false, 1, 0, false, false, false);
  
  /**
   * This 256-byte path is the data bound to EF_FPATH.
   */
  private PicX W_FILE_PATH = Factory.getVarAlphanum(W_FILE_PATH$0, 0, 256, false, null, null, null, "W-FILE-PATH", false, false);
  
  private NumericVar TAB_C_PAGE;
  private byte[] NUM_REC01$0;
  static final PicX $329$;
  
  /**
   * Each view is created after the buffer or parent it points into, and each redefinition is
   * flagged only after it is created. The screens are declared last, once every variable they bind
   * to exists.
   */
  void init$500()
  {
    NUM_REC01 = Factory.getVarDisplayAcu(NUM_REC01$0, 0, 4, false, null, null, null, "NUM-REC01", false, 4, 0, false, false, false);
    // Five digits allow up to 99999 grid rows.
    GDFIELD_NUMROWS$0 = Factory.getMem(5);
    GDFIELD_NUMROWS = Factory.getVarDisplayAcu(GDFIELD_NUMROWS$0, 0, 5, false, null, null, null, "GDFIELD-NUMROWS", false, 5, 0, false, false, false);

    // GDFIELD-REC is name 40 + type 40 + value 65536 + hex 131072 = 196688 bytes. The hex area
    // holds two characters per value byte (2*65536) and starts at 80 + 65536 = 65616.
    GDFIELD_REC$0 = Factory.getMem(196688);
    GDFIELD_REC = Factory.getVarAlphanum(GDFIELD_REC$0, 0, 196688, false, null, null, null, "GDFIELD-REC", false, false);
    GDFIELD_NAME = Factory.getVarAlphanum(GDFIELD_REC, 0, 40, false, null, null, null, "GDFIELD-NAME", false, false);
    GDFIELD_TYPE = Factory.getVarAlphanum(GDFIELD_REC, 40, 40, false, null, null, null, "GDFIELD-TYPE", false, false);
    GDFIELD_VALUE = Factory.getVarAlphanum(GDFIELD_REC, 80, 65536, false, null, null, null, "GDFIELD-VALUE", false, false);
    // This is a national view over the same 65536 bytes as GDFIELD-VALUE, so writing either one
    // changes the other. setAsRedefines marks it as overlaying that storage.
    GDFIELD_VALUE_N = Factory.getVarNational(GDFIELD_VALUE, 80, 65536, false, null, null, null, "GDFIELD-VALUE-N", false, false);
    GDFIELD_VALUE_N.setAsRedefines();
    GDFIELD_VALUEHEX = Factory.getVarAlphanum(GDFIELD_REC, 65616, 131072, false, null, null, null, "GDFIELD-VALUEHEX", false, false);

    // The backup value and backup hex areas match GDFIELD-VALUE (65536) and GDFIELD-VALUEHEX
    // (131072) byte for byte. If one side grows and the other doesn't, copies between them lose
    // the tail.
    BACK_GDFIELD_VALUE$0 = Factory.getMem(65536);
    BACK_GDFIELD_VALUE = Factory.getVarAlphanum(BACK_GDFIELD_VALUE$0, 0, 65536, false, null, null, null, "BACK-GDFIELD-VALUE", false, false);
    BACK_GDFIELD_VALUE_N = Factory.getVarNational(BACK_GDFIELD_VALUE, 0, 65536, false, null, null, null, "BACK-GDFIELD-VALUE-N", false, false);
    BACK_GDFIELD_VALUE_N.setAsRedefines();
    BACK_GDFIELD_VALUEHEX$0 = Factory.getMem(131072);
    BACK_GDFIELD_VALUEHEX = Factory.getVarAlphanum(BACK_GDFIELD_VALUEHEX$0, 0, 131072, false, null, null, null, "BACK-GDFIELD-VALUEHEX", false, false);

    // GDSTART-REC uses the same shape on a smaller scale: 40 + 40 + 256 + 512 = 848. The hex area
    // starts at 80 + 256 = 336 and is again twice the value size.
    GDSTART_REC$0 = Factory.getMem(848);
    GDSTART_REC = Factory.getVarAlphanum(GDSTART_REC$0, 0, 848, false, null, null, null, "GDSTART-REC", false, false);
    GDSTART_NAME = Factory.getVarAlphanum(GDSTART_REC, 0, 40, false, null, null, null, "GDSTART-NAME", false, false);
    GDSTART_TYPE = Factory.getVarAlphanum(GDSTART_REC, 40, 40, false, null, null, null, "GDSTART-TYPE", false, false);
    GDSTART_VALUE = Factory.getVarAlphanum(GDSTART_REC, 80, 256, false, null, null, null, "GDSTART-VALUE", false, false);
    GDSTART_VALUE_N = Factory.getVarNational(GDSTART_VALUE, 80, 256, false, null, null, null, "GDSTART-VALUE-N", false, false);
    GDSTART_VALUE_N.setAsRedefines();
    GDSTART_VALUEHEX = Factory.getVarAlphanum(GDSTART_REC, 336, 512, false, null, null, null, "GDSTART-VALUEHEX", false, false);

    GDSTART_Y$0 = Factory.getMem(2);
    GDSTART_Y = Factory.getVarDisplayAcu(GDSTART_Y$0, 0, 2, false, null, null, null, "GDSTART-Y", false, 2, 0, false, false, false);

    // One W-GDFIELD row is 103 bytes: name 40, type text 40, offset 5, size 5, type 2, digits 2,
    // scale 2, max text 5, update 1 and protect 1. The fields sit at offsets 0, 40, 80, 85, 90,
    // 92, 94, 96, 101 and 102.
    W_TAB_GDFIELD$0 = Factory.getMem(103);
    W_TAB_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD$0, 0, 103, false, null, null, null, "W-TAB-GDFIELD", false, false);
    // The zero step and zero count go with the setDynamic call at the end of the row. Each child
    // is created and flagged with setInDynamic before that call, and a new child must follow the
    // same order.
    W_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD, 0, 103, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD", false, false);
    W_GDFIELD_NAME = Factory.getVarAlphanum(W_GDFIELD, 0, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-NAME", false, false);
    W_GDFIELD_NAME.setInDynamic();
    W_GDFIELD_TYPE_D = Factory.getVarAlphanum(W_GDFIELD, 40, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE-D", false, false);
    W_GDFIELD_TYPE_D.setInDynamic();
    W_GDFIELD_OFFSET = Factory.getVarDisplayAcu(W_GDFIELD, 80, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-OFFSET", false, 5, 0, false, false, false);
    W_GDFIELD_OFFSET.setInDynamic();
    W_GDFIELD_SIZE = Factory.getVarDisplayAcu(W_GDFIELD, 85, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SIZE", false, 5, 0, false, false, false);
    W_GDFIELD_SIZE.setInDynamic();
    W_GDFIELD_TYPE = Factory.getVarDisplayAcu(W_GDFIELD, 90, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE", false, 2, 0, true, false, false);
    W_GDFIELD_TYPE.setInDynamic();
    W_GDFIELD_DIGITS = Factory.getVarDisplayAcu(W_GDFIELD, 92, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-DIGITS", false, 2, 0, false, false, false);
    W_GDFIELD_DIGITS.setInDynamic();
    W_GDFIELD_SCALE = Factory.getVarDisplayAcu(W_GDFIELD, 94, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SCALE", false, 2, 0, false, false, false);
    W_GDFIELD_SCALE.setInDynamic();
    W_GDFIELD_MAXTEXT = Factory.getVarDisplayAcu(W_GDFIELD, 96, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-MAXTEXT", false, 5, 0, false, false, false);
    W_GDFIELD_MAXTEXT.setInDynamic();
    W_GDFIELD_UPDATE = Factory.getVarDisplayAcu(W_GDFIELD, 101, 1, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-UPDATE", false, 1, 0, false, false, false);
    W_GDFIELD_UPDATE.setInDynamic();
    W_GDFIELD_PROT = Factory.getVarDisplayAcu(W_GDFIELD, 102, 1, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-PROT", false, 1, 0, false, false, false);
    W_GDFIELD_PROT.setInDynamic();
    // This call comes only after all ten children have been flagged.
    W_GDFIELD.setDynamic(null, 0, false);

    // A W-GDSTART row is the W-GDFIELD row without the update and protect bytes: 96 + 5 = 101.
    W_TAB_GDSTART$0 = Factory.getMem(101);
    W_TAB_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART$0, 0, 101, false, null, null, null, "W-TAB-GDSTART", false, false);
    W_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART, 0, 101, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART", false, false);
    W_GDSTART_NAME = Factory.getVarAlphanum(W_GDSTART, 0, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-NAME", false, false);
    W_GDSTART_NAME.setInDynamic();
    W_GDSTART_TYPE_D = Factory.getVarAlphanum(W_GDSTART, 40, 40, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE-D", false, false);
    W_GDSTART_TYPE_D.setInDynamic();
    W_GDSTART_OFFSET = Factory.getVarDisplayAcu(W_GDSTART, 80, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-OFFSET", false, 5, 0, false, false, false);
    W_GDSTART_OFFSET.setInDynamic();
    W_GDSTART_SIZE = Factory.getVarDisplayAcu(W_GDSTART, 85, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SIZE", false, 5, 0, false, false, false);
    W_GDSTART_SIZE.setInDynamic();
    W_GDSTART_TYPE = Factory.getVarDisplayAcu(W_GDSTART, 90, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE", false, 2, 0, true, false, false);
    W_GDSTART_TYPE.setInDynamic();
    W_GDSTART_DIGITS = Factory.getVarDisplayAcu(W_GDSTART, 92, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-DIGITS", false, 2, 0, false, false, false);
    W_GDSTART_DIGITS.setInDynamic();
    W_GDSTART_SCALE = Factory.getVarDisplayAcu(W_GDSTART, 94, 2, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SCALE", false, 2, 0, false, false, false);
    W_GDSTART_SCALE.setInDynamic();
    W_GDSTART_MAXTEXT = Factory.getVarDisplayAcu(W_GDSTART, 96, 5, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-MAXTEXT", false, 5, 0, false, false, false);
    W_GDSTART_MAXTEXT.setInDynamic();
    W_GDSTART.setDynamic(null, 0, false);

    // Each entry is two 4-digit indexes, first and last, 4 + 4 = 8 bytes, filled in with the same
    // dynamic-table order as the rows above.
    W_TAB_GDSTART_REF$0 = Factory.getMem(8);
    W_TAB_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF$0, 0, 8, false, null, null, null, "W-TAB-GDSTART-REF", false, false);
    W_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF, 0, 8, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-REF", false, false);
    W_GDSTART_IDX_INI = Factory.getVarDisplayAcu(W_GDSTART_REF, 0, 4, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-IDX-INI", false, 4, 0, false, false, false);
    W_GDSTART_IDX_INI.setInDynamic();
    W_GDSTART_IDX_END = Factory.getVarDisplayAcu(W_GDSTART_REF, 4, 4, false, null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-IDX-END", false, 4, 0, false, false, false);
    W_GDSTART_IDX_END.setInDynamic();
    W_GDSTART_REF.setDynamic(null, 0, false);

    // This has the same 4-digit width as W-GDSTART-IDX-INI and W-GDSTART-IDX-END, so values can
    // move between them with no truncation.
    IDX_GDSTART$0 = Factory.getMem(4);
    IDX_GDSTART = Factory.getVarDisplayAcu(IDX_GDSTART$0, 0, 4, false, null, null, null, "IDX-GDSTART", false, 4, 0, false, false, false);

    FIELD_TYPE$0 = Factory.getMem(2);
    FIELD_TYPE = Factory.getVarDisplayAcu(FIELD_TYPE$0, 0, 2, false, null, null, null, "FIELD-TYPE", false, 2, 0, false, false, false);

    // The table holds fifteen 17-byte pairs, each a 15-byte name and a 2-digit number: 15*17 =
    // 255. Every pair takes its start value from its own constant.
    W_TAB_VAR_TYPES$0 = Factory.getMem(255);
    W_TAB_VAR_TYPES = Factory.getVarAlphanum(W_TAB_VAR_TYPES$0, 0, 255, false, null, null, null, "W-TAB-VAR-TYPES", false, false);
    VAR_TYPE_ELEM1 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 255, false, null, null, null, "VAR-TYPE-ELEM1", false, false);
    VAR_TYPE_ALPHA1 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 0, 15, false, $262$, null, null, "VAR-TYPE-ALPHA1", false, false);
    VAR_TYPE_NUM1 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 15, 2, false, $37$, null, null, "VAR-TYPE-NUM1", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA2 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 17, 15, false, $263$, null, null, "VAR-TYPE-ALPHA2", false, false);
    VAR_TYPE_NUM2 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 32, 2, false, $38$, null, null, "VAR-TYPE-NUM2", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA3 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 34, 15, false, $264$, null, null, "VAR-TYPE-ALPHA3", false, false);
    VAR_TYPE_NUM3 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 49, 2, false, $39$, null, null, "VAR-TYPE-NUM3", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA4 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 51, 15, false, $265$, null, null, "VAR-TYPE-ALPHA4", false, false);
    VAR_TYPE_NUM4 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 66, 2, false, $40$, null, null, "VAR-TYPE-NUM4", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA5 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 68, 15, false, $266$, null, null, "VAR-TYPE-ALPHA5", false, false);
    VAR_TYPE_NUM5 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 83, 2, false, $41$, null, null, "VAR-TYPE-NUM5", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA6 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 85, 15, false, $267$, null, null, "VAR-TYPE-ALPHA6", false, false);
    VAR_TYPE_NUM6 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 100, 2, false, $42$, null, null, "VAR-TYPE-NUM6", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA7 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 102, 15, false, $268$, null, null, "VAR-TYPE-ALPHA7", false, false);
    VAR_TYPE_NUM7 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 117, 2, false, $43$, null, null, "VAR-TYPE-NUM7", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA8 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 119, 15, false, $269$, null, null, "VAR-TYPE-ALPHA8", false, false);
    VAR_TYPE_NUM8 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 134, 2, false, $44$, null, null, "VAR-TYPE-NUM8", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA9 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 136, 15, false, $270$, null, null, "VAR-TYPE-ALPHA9", false, false);
    VAR_TYPE_NUM9 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 151, 2, false, $45$, null, null, "VAR-TYPE-NUM9", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA10 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 153, 15, false, $271$, null, null, "VAR-TYPE-ALPHA10", false, false);
    VAR_TYPE_NUM10 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 168, 2, false, $46$, null, null, "VAR-TYPE-NUM10", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA11 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 170, 15, false, $272$, null, null, "VAR-TYPE-ALPHA11", false, false);
    VAR_TYPE_NUM11 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 185, 2, false, $47$, null, null, "VAR-TYPE-NUM11", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA12 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 187, 15, false, $273$, null, null, "VAR-TYPE-ALPHA12", false, false);
    VAR_TYPE_NUM12 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 202, 2, false, $48$, null, null, "VAR-TYPE-NUM12", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA13 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 204, 15, false, $274$, null, null, "VAR-TYPE-ALPHA13", false, false);
    VAR_TYPE_NUM13 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 219, 2, false, $49$, null, null, "VAR-TYPE-NUM13", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA14 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 221, 15, false, $275$, null, null, "VAR-TYPE-ALPHA14", false, false);
    VAR_TYPE_NUM14 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 236, 2, false, $50$, null, null, "VAR-TYPE-NUM14", false, 2, 0, false, false, false);
    VAR_TYPE_ALPHA15 = Factory.getVarAlphanum(VAR_TYPE_ELEM1, 238, 15, false, $276$, null, null, "VAR-TYPE-ALPHA15", false, false);
    VAR_TYPE_NUM15 = Factory.getVarDisplayAcu(VAR_TYPE_ELEM1, 253, 2, false, $85$, null, null, "VAR-TYPE-NUM15", false, 2, 0, false, false, false);
    // The same 255 bytes are seen as 15 entries stepping 17, so VAR-TYPE-ALPHA(n) is the same
    // storage as VAR-TYPE-ALPHAn. Entry 3 starts at (3-1)*17 = 34, where VAR-TYPE-ALPHA3 is
    // placed.
    W_TAB_VAR_TYPES_RED = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 255, false, null, null, null, "W-TAB-VAR-TYPES-RED", false, false);
    VAR_TYPE_ELEM = Factory.getVarAlphanum(W_TAB_VAR_TYPES_RED, 0, 17, false, null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-ELEM", false, false);
    VAR_TYPE_ALPHA = Factory.getVarAlphanum(VAR_TYPE_ELEM, 0, 15, false, null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-ALPHA", false, false);
    VAR_TYPE_NUM = Factory.getVarDisplayAcu(VAR_TYPE_ELEM, 15, 2, false, null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-NUM", false, 2, 0, false, false, false);
    // The table is marked as overlaying W-TAB-VAR-TYPES only after all its children exist.
    W_TAB_VAR_TYPES_RED.setAsRedefines();
    
    // Two digits are enough to index the 15 type entries.
    IND_TYPE$0 = Factory.getMem(2);
    IND_TYPE = Factory.getVarDisplayAcu(IND_TYPE$0, 0, 2, false, null, null, null, "IND-TYPE", false, 2, 0, false, false, false);
    
    CONVERT_NAME$0 = Factory.getMem(10);
    CONVERT_NAME = Factory.getVarAlphanumPrv(CONVERT_NAME$0, 0, 10, false, null, null, null, "CONVERT-NAME", false, false);
    
    // W-CONVERT-PARAMS is a 33-character value followed by offset 5, size 5, type 2, digits 2,
    // scale 2 and a 1-digit flag, at offsets 33, 38, 43, 45, 47 and 49: 33+5+5+2+2+2+1 = 50.
    W_CONVERT_PARAMS$0 = Factory.getMem(50);
    W_CONVERT_PARAMS = Factory.getVarAlphanum(W_CONVERT_PARAMS$0, 0, 50, false, null, null, null, "W-CONVERT-PARAMS", false, false);
    VALUE_NUM_X = Factory.getVarAlphanum(W_CONVERT_PARAMS, 0, 33, false, null, null, null, "VALUE-NUM-X", false, false);
    W_CONV_OFFSET = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 33, 5, false, null, null, null, "W-CONV-OFFSET", false, 5, 0, false, false, false);
    W_CONV_SIZE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 38, 5, false, null, null, null, "W-CONV-SIZE", false, 5, 0, false, false, false);
    W_CONV_TYPE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 43, 2, false, null, null, null, "W-CONV-TYPE", false, 2, 0, false, false, false);
    W_CONV_DIGITS = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 45, 2, false, null, null, null, "W-CONV-DIGITS", false, 2, 0, false, false, false);
    W_CONV_SCALE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 47, 2, false, null, null, null, "W-CONV-SCALE", false, 2, 0, false, false, false);
    W_CONV_NUM_CONV = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 49, 1, false, null, null, null, "W-CONV-NUM-CONV", false, 1, 0, false, false, false);
  
    // RESULT-XMLWALKER is one 408089-byte buffer. Every view below is placed by its offset from
    // the start of that buffer, not from the start of its parent: XML-RETCODE gets 1 and
    // XML-RETSTATUS also starts at 1. The regions are header 0..2043, items 2044..163323, keys
    // 163324..301065, array classes 301066..305165, record-definition counters 305166..305176 and
    // record definitions 305177..408088. Resizing any field means moving every later offset by the
    // same amount.
    RESULT_XMLWALKER$0 = Factory.getMem(408089);
    RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 408089, false, null, null, null, "RESULT-XMLWALKER", false, false);
    XML_GUI_CALLED = Factory.getVarAlphanum(RESULT_XMLWALKER, 0, 1, false, null, null, null, "XML-GUI-CALLED", false, false);
    // XML-RETSTATUS covers bytes 1..2002: a 2-digit code at 1 and a 2000-byte message at 3, so 2 +
    // 2000 = 2002.
    XML_RETSTATUS = Factory.getVarAlphanum(RESULT_XMLWALKER, 1, 2002, false, null, null, null, "XML-RETSTATUS", false, false);
    XML_RETCODE = Factory.getVarDisplayAcu(XML_RETSTATUS, 1, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
    XML_RETMESSAGE = Factory.getVarAlphanum(XML_RETSTATUS, 3, 2000, false, null, null, null, "XML-RETMESSAGE", false, false);
    // The header counters follow the status back to back at 2003, 2011, 2019, 2022, 2025, 2026 and
    // 2028. Three 5-digit occurs numbers follow at 2029, 2034 and 2039, ending at 2044, where the
    // item table starts.
    XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2003, 8, false, null, null, null, "XML-MAXRECLEN", false, 8, 0, false, false, false);
    XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2011, 8, false, null, null, null, "XML-MINRECLEN", false, 8, 0, false, false, false);
    // Three digits reach 999, which covers all 512 items.
    XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2019, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
    XML_ITEM_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 3, false, null, null, null, "XML-ITEM-COUNT", false, 3, 0, false, false, false);
    XML_IN_KEY = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2025, 1, false, null, null, null, "XML-IN-KEY", false, 1, 0, false, false, false);
    XML_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2026, 2, false, null, null, null, "XML-LEVEL", false, 2, 0, false, false, false);
    XML_OCCURS_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2028, 1, false, null, null, null, "XML-OCCURS-LEVEL", false, 1, 0, false, false, false);
    XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2029, 5, false, null, null, null, "XML-OCCURS-NUMBER-1", false, 5, 0, false, false, false);
    XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2034, 5, false, null, null, null, "XML-OCCURS-NUMBER-2", false, 5, 0, false, false, false);
    XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2039, 5, false, null, null, null, "XML-OCCURS-NUMBER-3", false, 5, 0, false, false, false);
    // The item table holds 512 entries of 315 bytes, so it ends at 2044 + 315*512 = 163324,
    // exactly where XML-KEYS begins. Item n starts at 2044 + 315*(n-1); item 3, for example,
    // starts at 2674.
    XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2044, 315, false, null, new int[] { 315 }, new int[] { 512 }, "XML-ITEM", false, false);
    ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 2044, 2, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-LEVEL", false, 2, 0, false, false, false);
    ITEM_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM, 2046, 1, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-ELEMENTARY", false, 1, 0, false, false, false);
    ITEM_NAME = Factory.getVarAlphanum(XML_ITEM, 2047, 60, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-NAME", false, false);
    ITEM_CHILD_NAME = Factory.getVarAlphanum(XML_ITEM, 2107, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-CHILD-NAME", false, false);
    ITEM_PARENT_NAME = Factory.getVarAlphanum(XML_ITEM, 2139, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-PARENT-NAME", false, false);
    ITEM_JNAME = Factory.getVarAlphanum(XML_ITEM, 2171, 60, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-JNAME", false, false);
    ITEM_OFFSET = Factory.getVarDisplayAcu(XML_ITEM, 2231, 6, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OFFSET", false, 6, 0, false, false, false);
    ITEM_TYPE = Factory.getVarAlphanum(XML_ITEM, 2237, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-TYPE", false, false);
    ITEM_JTYPE = Factory.getVarAlphanum(XML_ITEM, 2269, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-JTYPE", false, false);
    ITEM_SIZE = Factory.getVarDisplayAcu(XML_ITEM, 2301, 6, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-SIZE", false, 6, 0, false, false, false);
    ITEM_DIGITS = Factory.getVarDisplayAcu(XML_ITEM, 2307, 2, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-DIGITS", false, 2, 0, false, false, false);
    ITEM_SCALE = Factory.getVarDisplayAcu(XML_ITEM, 2309, 2, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-SCALE", false, 2, 0, false, false, false);
    ITEM_MAXVALUE = Factory.getVarAlphanum(XML_ITEM, 2311, 32, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-MAXVALUE", false, false);
    ITEM_OCCURS_DIM = Factory.getVarDisplayAcu(XML_ITEM, 2343, 1, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-DIM", false, 1, 0, false, false, false);
    // ITEM-OCCURS is the 15 bytes at 2344..2358, split into three 5-digit counts, one per
    // dimension. The item therefore ends at 2359 = 2044 + 315.
    ITEM_OCCURS = Factory.getVarAlphanum(XML_ITEM, 2344, 15, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS", false, false);
    ITEM_OCCURS_1 = Factory.getVarDisplayAcu(ITEM_OCCURS, 2344, 5, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-1", false, 5, 0, false, false, false);
    ITEM_OCCURS_2 = Factory.getVarDisplayAcu(ITEM_OCCURS, 2349, 5, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-2", false, 5, 0, false, false, false);
    ITEM_OCCURS_3 = Factory.getVarDisplayAcu(ITEM_OCCURS, 2354, 5, false, null, new int[] { 315 }, new int[] { 512 }, "ITEM-OCCURS-3", false, 5, 0, false, false, false);
    // XML-KEYS is 14 bytes of header (2+2+2+6+2) plus 64 keys of 2152 bytes: 14 + 137728 = 137742.
    // It ends at 301066, where XML-ARRAY-CLASSES starts.
    XML_KEYS = Factory.getVarAlphanum(RESULT_XMLWALKER, 163324, 137742, false, null, null, null, "XML-KEYS", false, false);
    XML_KEY_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 163324, 2, false, null, null, null, "XML-KEY-COUNT", false, 2, 0, false, false, false);
    XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 163326, 2, false, null, null, null, "XML-SEGMENT-T-COUNT", false, 2, 0, false, false, false);
    XML_KEY_IDX = Factory.getVarDisplayAcu(XML_KEYS, 163328, 2, false, null, null, null, "XML-KEY-IDX", false, 2, 0, false, false, false);
    XML_KEY_G_DUPLICATE = Factory.getVarAlphanum(XML_KEYS, 163330, 6, false, null, null, null, "XML-KEY-G-DUPLICATE", false, false);
    XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu(XML_KEYS, 163336, 2, false, null, null, null, "XML-KEY-G-SEGMENTS", false, 2, 0, false, false, false);
    // One key holds name 60, duplicate 6, segment count 2, segment index 2, 16 segments of 70,
    // part count 2 and 16 part names of 60. That is 60+6+2+2+1120+2+960 = 2152, the step given
    // here.
    XML_KEY = Factory.getVarAlphanum(XML_KEYS, 163338, 2152, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY", false, false);
    XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY, 163338, 60, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-NAME", false, false);
    XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY, 163398, 6, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-DUPLICATE", false, false);
    XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEY, 163404, 2, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-SEGMENT-COUNT", false, 2, 0, false, false, false);
    XML_SEGMENT_IDX = Factory.getVarDisplayAcu(XML_KEY, 163406, 2, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-SEGMENT-IDX", false, 2, 0, false, false, false);
    // This is a two-level table: 2152 bytes per key and 70 per segment. Key 2, segment 3 starts at
    // 163408 + 2152 + 2*70 = 165700. A segment is offset 5 + size 5 + name 60 = 70.
    XML_SEGMENT_LIST = Factory.getVarAlphanum(XML_KEY, 163408, 70, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-LIST", false, false);
    XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 163408, 5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);
    XML_SEGMENT_SIZE = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 163413, 5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-SIZE", false, 5, 0, false, false, false);
    XML_SEGMENT_NAME = Factory.getVarAlphanum(XML_SEGMENT_LIST, 163418, 60, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 }, "XML-SEGMENT-NAME", false, false);
    XML_KEY_PART_COUNT = Factory.getVarDisplayAcu(XML_KEY, 164528, 2, false, null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-PART-COUNT", false, 2, 0, false, false, false);
    // Part names step 60 inside a key. Sixteen of them starting at 164530 end at 165490 = 163338 +
    // 2152, the start of the next key.
    XML_KEY_PART_NAME = Factory.getVarAlphanum(XML_KEY, 164530, 60, false, null, new int[] { 2152, 60 }, new int[] { 64, 16 }, "XML-KEY-PART-NAME", false, false);
    // The array-class block is a 2-byte count and a 2-byte index, then two 64-entry tables of 32
    // bytes: 4 + 2*2048 = 4100. Entry n of the class table lies exactly 2048 bytes after entry n
    // of the name table (301070 + 2048 = 303118).
    XML_ARRAY_CLASSES = Factory.getVarAlphanum(RESULT_XMLWALKER, 301066, 4100, false, null, null, null, "XML-ARRAY-CLASSES", false, false);
    XML_ARRAY_CLASS_COUNT = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES, 301066, 2, false, null, null, null, "XML-ARRAY-CLASS-COUNT", false, 2, 0, false, false, false);
    XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES, 301068, 2, false, null, null, null, "XML-ARRAY-CLASS-IDX", false, 2, 0, false, false, false);
    XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 301070, 32, false, null, new int[] { 32 }, new int[] { 64 }, "XML-ARRAY-CLASS-CBLNAME", false, false);
    XML_ARRAY_CLASS = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 303118, 32, false, null, new int[] { 32 }, new int[] { 64 }, "XML-ARRAY-CLASS", false, false);
    XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 305166, 5, false, null, null, null, "XML-REC-DEF-LAST-OCCURS", false, 5, 0, false, false, false);
    XML_REC_DEF_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 305171, 3, false, null, null, null, "XML-REC-DEF-IDX", false, 3, 0, false, false, false);
    XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 305174, 3, false, null, null, null, "XML-REC-DEF-COUNT", false, 3, 0, false, false, false);
    // There are 512 record definitions of 201 bytes, so the table ends at 305177 + 102912 =
    // 408089, the full buffer length. Each entry is 2+60+40+5+6+6+6+6+6+1+3+60 = 201.
    XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 305177, 201, false, null, new int[] { 201 }, new int[] { 512 }, "XML-REC-DEF", false, false);
    XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF, 305177, 2, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-LEVEL", false, 2, 0, false, false, false);
    XML_RD_NAME = Factory.getVarAlphanum(XML_REC_DEF, 305179, 60, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-NAME", false, false);
    XML_RD_PIC = Factory.getVarAlphanum(XML_REC_DEF, 305239, 40, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-PIC", false, false);
    XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF, 305279, 5, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-OCCURS", false, 5, 0, false, false, false);
    XML_RD_OCCURS_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305284, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-OCCURS-SIZE", false, 6, 0, false, false, false);
    XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305290, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-ORIGINAL-SIZE", false, 6, 0, false, false, false);
    XML_RD_ORIGINAL_OFFSET = Factory.getVarDisplayAcu(XML_REC_DEF, 305296, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-ORIGINAL-OFFSET", false, 6, 0, false, false, false);
    // The two filler sizes are the only size fields here made with the flag after the scale set;
    // the neighbouring size and offset fields leave it false.
    XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305302, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-PRIOR-FILLER-SIZE", false, 6, 0, true, false, false);
    XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF, 305308, 6, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-AFTER-FILLER-SIZE", false, 6, 0, true, false, false);
    XML_RD_AFTER_FILLER_USED = Factory.getVarDisplayAcu(XML_REC_DEF, 305314, 1, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-AFTER-FILLER-USED", false, 1, 0, false, false, false);
    XML_RD_PARENT_ITEM_IDX = Factory.getVarDisplayAcu(XML_REC_DEF, 305315, 3, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-PARENT-ITEM-IDX", false, 3, 0, false, false, false);
    XML_RD_REDEFINES = Factory.getVarAlphanum(XML_REC_DEF, 305318, 60, false, null, new int[] { 201 }, new int[] { 512 }, "XML-RD-REDEFINES", false, false);

    ScrFactory.getGUIEnviroment().setProgName("GIFE");
    // Screen groups get a zero-length buffer because they hold controls, not data.
    this.S_MAIN$0 = Factory.getMem(0);
    // Every control on S_MAIN repeats VIS-S-MAIN, so that one value shows or hides the whole main
    // screen.
    this.S_MAIN = ScrFactory.getControl("S_MAIN", null, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_S_MAIN).endDeclaration();
    this.TAB_FAKE = ScrFactory.getGUITab("TAB_FAKE", this.S_MAIN).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($281$.num().floatValue(), $95$.theValue.floatValue()).setAtLine($279$.num().floatValue()).setAtColumn($280$.num().floatValue()).setId(101.0F).setPrompt(true).setVisible(this.VIS_S_MAIN).setProp("LAYOUT-DATA", (CobolVar)$79$).endDeclaration();
    
    // TV1, GD1, GDFIELD, GDSTART, CB_FTYPE and CB_KEYN all report events into the same 25-byte
    // EVENT-STATUS. The number pair passed to setEventProc picks the procedure in this class, so
    // each control needs its own pair.
    this.TV1 = ScrFactory.getGUITreeView("TV1", this.S_MAIN).setStyle("PERMANENT").setStyle("SHOW-LINES").setStyle("LINES-AT-ROOT").setStyle("BUTTONS").setStyle("SHOW-SEL-ALWAYS").setStyle("NO-BOX").setLinesInCell(true).setSizesInCell(true).setSize($283$.num().floatValue(), $94$.theValue.floatValue()).setAtLine($282$.num().floatValue()).setAtColumn($38$.theValue.floatValue()).setId(151.0F).setColorBackground($51$.theValue.intValue()).setPrompt(true).setVisible(this.VIS_S_MAIN).setEventProc(this, 83, 83, this.EVENT_STATUS).setProp("BITMAP-HANDLE", this.H_TREE).setProp("BITMAP-WIDTH", (CobolVar)$52$).setProp("EVENT-LIST", (CobolVar)$151$).setProp("EVENT-LIST", (CobolVar)$166$).setProp("EXCLUDE-EVENT-LIST", (CobolVar)$37$).setProp("LAYOUT-DATA", (CobolVar)$79$).endDeclaration();
    
    // TAB_C keeps its selected page in TAB-C-PAGE through setUsing. LAYOUT-DATA is the sum of two
    // constants, the same expression used on GD1 and GDFIELD.
    this.TAB_C = ScrFactory.getGUITab("TAB_C", this.S_MAIN).setStyle("PERMANENT").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSize($281$.num().floatValue(), $284$.num().floatValue()).setAtLine($279$.num().floatValue()).setAtColumn($97$.theValue.floatValue()).setId(102.0F).setPrompt(true).setVisible(this.VIS_S_MAIN).setUsing(this.TAB_C_PAGE, "NO_TABLE").setProp("LAYOUT-DATA", (CobolVar)Factory.getNumLiteral($38$.theValue.add($52$.theValue).intValue(), 18, 0, false)).endDeclaration();
    
    // PAGE1 and PAGE2 are children of S_MAIN. Their controls repeat VIS-PAGE-1 or VIS-PAGE-2, so a
    // page hides completely when its flag is cleared.
    this.PAGE1$0 = Factory.getMem(0);
    this.PAGE1 = ScrFactory.getControl("PAGE1", this.S_MAIN, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_PAGE_1).endDeclaration();
    this.LABEL = ScrFactory.getGUILabel("LABEL", this.PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($42$.theValue.floatValue()).setAtLine($285$.num().floatValue()).setAtColumn($286$.num().floatValue()).setTitle((CobolVar)$287$).setPrompt(true).setVisible(this.VIS_PAGE_1).setProp("LAYOUT-DATA", (CobolVar)$38$).endDeclaration();
    
    this.LB_A = ScrFactory.getGUILabel("LB_A", this.PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($51$.theValue.floatValue()).setAtLine($285$.num().floatValue()).setAtColumn($288$.num().floatValue()).setTitle((CobolVar)$289$).setColor($39$.theValue.intValue()).setPrompt(true).setVisible(this.VIS_PAGE_1).setProp("LAYOUT-DATA", (CobolVar)$38$).endDeclaration();
    
    this.LB_H = ScrFactory.getGUILabel("LB_H", this.PAGE1).setStyle("PERMANENT").setSizesInCell(true).setSizes($51$.theValue.floatValue()).setAtLine($285$.num().floatValue()).setAtColumn($290$.num().floatValue()).setTitle((CobolVar)$291$).setPrompt(true).setVisible(this.VIS_PAGE_1).setProp("LAYOUT-DATA", (CobolVar)$38$).endDeclaration();
    
    // GD1 has a before procedure as well as an event procedure; GDFIELD and GDSTART have only the
    // event procedure.
    this.GD1 = ScrFactory.getGUIGrid("GD1", this.PAGE1).setStyle("PERMANENT").setStyle("ROW-HEADINGS").setStyle("VSCROLL").setStyle("NO-BOX").setSizesInCell(true).setSize($84$.theValue.floatValue(), $294$.theValue.floatValue()).setAtLine($292$.num().floatValue()).setAtColumn($293$.num().floatValue()).setId(152.0F).setColorBackground($51$.theValue.intValue()).setAuto(true).setPrompt(true).setVisible(this.VIS_PAGE_1).setBeforeProc(this, 28, 28).setEventProc(this, 31, 31, this.EVENT_STATUS).setProp("HEADING-COLOR", (CobolVar)$78$).setProp("END-COLOR", (CobolVar)$44$).setProp("DIVIDER-COLOR", (CobolVar)$44$).setProp("CURSOR-FRAME-WIDTH", (CobolVar)$37$).setProp("CURSOR-BACKGROUND-COLOR", (CobolVar)$50$).setProp("LAYOUT-DATA", (CobolVar)Factory.getNumLiteral($38$.theValue.add($52$.theValue).intValue(), 18, 0, false)).endDeclaration();
    
    this.PAGE2$0 = Factory.getMem(0);
    this.PAGE2 = ScrFactory.getControl("PAGE2", this.S_MAIN, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_PAGE_2).endDeclaration();
    // GDFIELD and GDSTART are declared with the same styles, alignments, colours, padding and
    // event list, so change them together. The repeated ALIGNMENT and EVENT-LIST calls are applied
    // in the order written.
    this.GDFIELD = ScrFactory.getGUIGrid("GDFIELD", this.PAGE2).setStyle("PERMANENT").setStyle("USE-TAB").setStyle("ADJUSTABLE-COLUMNS").setStyle("ADJUSTABLE-ROWS").setStyle("ROW-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("CENTERED-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("HSCROLL").setStyle("NO-BOX").setLinesInCell(true).setSizesInCell(true).setSize($283$.num().floatValue(), $294$.theValue.floatValue()).setAtLine($282$.num().floatValue()).setAtColumn($293$.num().floatValue()).setId(201.0F).setAuto(true).setPrompt(true).setVisible(this.VIS_PAGE_2).setEventProc(this, 32, 32, this.EVENT_STATUS).setProp("ALIGNMENT", (CobolVar)$295$).setProp("ALIGNMENT", (CobolVar)$295$).setProp("ALIGNMENT", (CobolVar)$296$).setProp("ALIGNMENT", (CobolVar)$296$).setProp("HEADING-COLOR", (CobolVar)$78$).setProp("NUM-ROW-HEADINGS", (CobolVar)$38$).setProp("VPADDING", (CobolVar)$259$).setProp("END-COLOR", (CobolVar)$44$).setProp("DIVIDER-COLOR", (CobolVar)$44$).setProp("CURSOR-FRAME-WIDTH", (CobolVar)$37$).setProp("CURSOR-BACKGROUND-COLOR", (CobolVar)$50$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobolVar)$47$).setProp("LAYOUT-DATA", (CobolVar)Factory.getNumLiteral($38$.theValue.add($52$.theValue).intValue(), 18, 0, false)).setProp("EVENT-LIST", (CobolVar)$132$).setProp("EVENT-LIST", (CobolVar)$133$).setProp("EVENT-LIST", (CobolVar)$146$).setProp("EVENT-LIST", (CobolVar)$147$).setProp("EVENT-LIST", (CobolVar)$178$).setProp("EVENT-LIST", (CobolVar)$177$).setProp("EXCLUDE-EVENT-LIST", (CobolVar)$4$).endDeclaration();
    
    this.S_OPEN$0 = Factory.getMem(0);
    this.S_OPEN = ScrFactory.getControl("S_OPEN", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    this.LABEL$1 = ScrFactory.getGUILabel("LABEL$1", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$297$).setPrompt(true).endDeclaration();
    // CB_FTYPE has both an event procedure for selection changes and an after procedure.
    this.CB_FTYPE = ScrFactory.getGUIComboBox("CB_FTYPE", this.S_OPEN).setStyle("UNSORTED").setStyle("NOTIFY-SELCHANGE").setSizesInCell(true).setSize($46$.theValue.floatValue(), $81$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setId(1000.0F).setPrompt(true).setAfterProc(this, 42, 42).setUsing(this.W_FILE_TYPE, "NO_TABLE").setEventProc(this, 41, 41, this.EVENT_STATUS).setProp("MAX-TEXT", (CobolVar)$251$).endDeclaration();
    this.LABEL$2 = ScrFactory.getGUILabel("LABEL$2", this.S_OPEN).setSizesInCell(true).setSizes($48$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($95$.theValue.floatValue()).setTitle((CobolVar)$299$).setPrompt(true).endDeclaration();
    // The relative record size spins between the MIN-VAL and MAX-VAL constants and is enabled only
    // through EN-EF-RELRECSIZE.
    this.EF_RELRECSIZE = ScrFactory.getGUIEntryField("EF_RELRECSIZE", this.S_OPEN).setStyle("AUTO-SPIN").setSizesInCell(true).setSizes($44$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($300$.num().floatValue()).setPrompt(true).setEnabled(this.EN_EF_RELRECSIZE).setUsing(this.W_REL_REC_SIZE, "NO_TABLE").setProp("MAX-TEXT", (CobolVar)$41$).setProp("MIN-VAL", (CobolVar)$37$).setProp("MAX-VAL", (CobolVar)$75$).endDeclaration();
    this.LABEL$3 = ScrFactory.getGUILabel("LABEL$3", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$301$).setPrompt(true).endDeclaration();
    this.EF_FPATH = ScrFactory.getGUIEntryField("EF_FPATH", this.S_OPEN).setSizes($96$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setPrompt(true).setAfterProc(this, 89, 89).setUsing(this.W_FILE_PATH, "NO_TABLE").setProp("MAX-TEXT", (CobolVar)$60$).endDeclaration();
    // P_BOX and P2_BOX share their title and EN-OPEN-SAVE-BOX. Only their exception values differ,
    // and that is the one thing that tells the two browse buttons apart.
    this.P_BOX = ScrFactory.getGUIPushButton("P_BOX", this.S_OPEN).setSizes($39$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle((CobolVar)$302$).setPrompt(true).setEnabled(this.EN_OPEN_SAVE_BOX).setProp("EXCEPTION-VALUE", (CobolVar)$247$).endDeclaration();
    this.LABEL$4 = ScrFactory.getGUILabel("LABEL$4", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$303$).setPrompt(true).endDeclaration();
    this.EF_XMLPATH = ScrFactory.getGUIEntryField("EF_XMLPATH", this.S_OPEN).setSizes($96$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setPrompt(true).setAfterProc(this, 90, 90).setUsing(this.W_XML_FILE_PATH, "NO_TABLE").setProp("MAX-TEXT", (CobolVar)$60$).endDeclaration();
    this.P2_BOX = ScrFactory.getGUIPushButton("P2_BOX", this.S_OPEN).setSizes($39$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($251$.theValue.floatValue()).setTitle((CobolVar)$302$).setPrompt(true).setEnabled(this.EN_OPEN_SAVE_BOX).setProp("EXCEPTION-VALUE", (CobolVar)$248$).endDeclaration();
    this.LABEL$5 = ScrFactory.getGUILabel("LABEL$5", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$304$).setPrompt(true).endDeclaration();
    this.CB_OPENM = ScrFactory.getGUIComboBox("CB_OPENM", this.S_OPEN).setStyle("UNSORTED").setStyle("DROP-LIST").setSizes($46$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($49$.theValue.floatValue()).setPrompt(true).setUsing(this.W_OPEN_M, "NO_TABLE").endDeclaration();
    this.LABEL$6 = ScrFactory.getGUILabel("LABEL$6", this.S_OPEN).setSizesInCell(true).setSizes($51$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($90$.theValue.floatValue()).setTitle((CobolVar)$305$).setPrompt(true).endDeclaration();
    this.CB_CONV = ScrFactory.getGUIComboBox("CB_CONV", this.S_OPEN).setStyle("DROP-LIST").setStyle("UNSORTED").setSizesInCell(true).setSize($47$.theValue.floatValue(), $306$.num().floatValue()).setAtLine($44$.theValue.floatValue()).setAtColumn($105$.theValue.floatValue()).setPrompt(true).setEnabled(this.EN_CB_CONV).setUsing(this.W_OPEN_CONV, "NO_TABLE").endDeclaration();
    // The OK and Cancel buttons of S_OPEN, S_START and S_FIND use the same two exception values,
    // so one test can serve all three dialogs. The S_FIND confirm button has its own title but the
    // same value.
    this.PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).setAtColumn($51$.theValue.floatValue()).setTitle((CobolVar)$307$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)$49$).endDeclaration();
    this.PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", this.S_OPEN).setSizes($46$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).setAtColumn($92$.theValue.floatValue()).setTitle((CobolVar)$308$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)$89$).endDeclaration();
    this.S_START$0 = Factory.getMem(0);
    this.S_START = ScrFactory.getControl("S_START", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    this.LABEL$7 = ScrFactory.getGUILabel("LABEL$7", this.S_START).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$309$).setPrompt(true).endDeclaration();
    this.CB_KEYN = ScrFactory.getGUIComboBox("CB_KEYN", this.S_START).setStyle("DROP-LIST").setStyle("UNSORTED").setStyle("NOTIFY-SELCHANGE").setSize($42$.theValue.floatValue(), $44$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($50$.theValue.floatValue()).setPrompt(true).setUsing(this.W_KEY_N_CB, "NO_TABLE").setEventProc(this, 47, 47, this.EVENT_STATUS).endDeclaration();
    this.LABEL$8 = ScrFactory.getGUILabel("LABEL$8", this.S_START).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($310$.theValue.floatValue()).setTitle((CobolVar)$311$).setPrompt(true).endDeclaration();
    this.CB_STARTM = ScrFactory.getGUIComboBox("CB_STARTM", this.S_START).setStyle("UNSORTED").setStyle("DROP-LIST").setSize($42$.theValue.floatValue(), $44$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($312$.theValue.floatValue()).setId(1002.0F).setPrompt(true).setUsing(this.W_START_M, "NO_TABLE").endDeclaration();
    this.G_INDEX$0 = Factory.getMem(0);
    // G_INDEX and G_RELATIVE both sit inside S_START. They are switched only by VIS-START-INDEX
    // and VIS-START-RELATIVE, which each of their controls repeats.
    this.G_INDEX = ScrFactory.getControl("G_INDEX", this.S_START, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_START_INDEX).endDeclaration();
    this.LABEL$9 = ScrFactory.getGUILabel("LABEL$9", this.G_INDEX).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($90$.theValue.floatValue()).setTitle((CobolVar)$314$).setPrompt(true).setVisible(this.VIS_START_INDEX).endDeclaration();
    // The key name field is read-only and skipped by the tab key.
    this.EF_KEY_NAME = ScrFactory.getGUIEntryField("EF_KEY_NAME", this.G_INDEX).setStyle("READ-ONLY").setStyle("NO-TAB").setSizes($87$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setPrompt(true).setVisible(this.VIS_START_INDEX).setUsing(this.W_KEY_NAME, "NO_TABLE").endDeclaration();
    this.GDSTART = ScrFactory.getGUIGrid("GDSTART", this.G_INDEX).setStyle("PERMANENT").setStyle("USE-TAB").setStyle("ADJUSTABLE-COLUMNS").setStyle("ADJUSTABLE-ROWS").setStyle("ROW-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("CENTERED-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setStyle("HSCROLL").setStyle("NO-BOX").setLinesInCell(true).setSizesInCell(true).setSize($316$.num().floatValue(), $315$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setId(1004.0F).setAuto(true).setPrompt(true).setVisible(this.VIS_START_INDEX).setEventProc(this, 33, 33, this.EVENT_STATUS).setProp("ALIGNMENT", (CobolVar)$295$).setProp("ALIGNMENT", (CobolVar)$295$).setProp("ALIGNMENT", (CobolVar)$296$).setProp("ALIGNMENT", (CobolVar)$296$).setProp("HEADING-COLOR", (CobolVar)$78$).setProp("NUM-ROW-HEADINGS", (CobolVar)$38$).setProp("VPADDING", (CobolVar)$259$).setProp("END-COLOR", (CobolVar)$44$).setProp("DIVIDER-COLOR", (CobolVar)$44$).setProp("CURSOR-FRAME-WIDTH", (CobolVar)$37$).setProp("CURSOR-BACKGROUND-COLOR", (CobolVar)$50$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobolVar)$47$).setProp("EVENT-LIST", (CobolVar)$132$).setProp("EVENT-LIST", (CobolVar)$133$).setProp("EVENT-LIST", (CobolVar)$146$).setProp("EVENT-LIST", (CobolVar)$147$).setProp("EVENT-LIST", (CobolVar)$178$).setProp("EVENT-LIST", (CobolVar)$177$).setProp("EXCLUDE-EVENT-LIST", (CobolVar)$4$).endDeclaration();
    
    this.G_RELATIVE$0 = Factory.getMem(0);
    this.G_RELATIVE = ScrFactory.getControl("G_RELATIVE", this.S_START, null).setStyle("TEMPORARY").setPrompt(true).setVisible(this.VIS_START_RELATIVE).endDeclaration();
    this.LABEL$10 = ScrFactory.getGUILabel("LABEL$10", this.G_RELATIVE).setSizes($46$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($97$.theValue.floatValue()).setTitle((CobolVar)$318$).setPrompt(true).setVisible(this.VIS_START_RELATIVE).endDeclaration();
    // The upper spin limit follows the LAST-KEY-VAL variable, not a constant.
    this.EF_START_KEYVAL = ScrFactory.getGUIEntryField("EF_START_KEYVAL", this.G_RELATIVE).setStyle("AUTO-SPIN").setSizes($45$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($106$.theValue.floatValue()).setId(1003.0F).setPrompt(true).setVisible(this.VIS_START_RELATIVE).setUsing(this.W_KEY_VAL, "NO_TABLE").setProp("MAX-TEXT", (CobolVar)$45$).setProp("MIN-VAL", (CobolVar)$4$).setProp("MAX-VAL", this.LAST_KEY_VAL).endDeclaration();
    // Both S_START buttons take their line from WIN-START-PB-LINE instead of a literal.
    this.PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", this.S_START).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine(this.WIN_START_PB_LINE).setAtColumn($98$.theValue.floatValue()).setId(1100.0F).setTitle((CobolVar)$307$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)$49$).endDeclaration();
    this.PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", this.S_START).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine(this.WIN_START_PB_LINE).setAtColumn($321$.theValue.floatValue()).setTitle((CobolVar)$308$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)$89$).endDeclaration();
    
    this.S_FIND$0 = Factory.getMem(0);
    this.S_FIND = ScrFactory.getControl("S_FIND", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    this.CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", this.S_FIND).setSize($322$.num().floatValue(), $82$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$323$).setPrompt(true).setUsing(this.W_CHECK_WRAP, "NO_TABLE").endDeclaration();
    this.CHECK_BOX$1 = ScrFactory.getGUICheckBox("CHECK_BOX$1", this.S_FIND).setSize($322$.num().floatValue(), $80$.theValue.floatValue()).setAtLine($38$.theValue.floatValue()).setAtColumn($87$.theValue.floatValue()).setTitle((CobolVar)$324$).setPrompt(true).setVisible(this.VIS_CHECK_IGNORE).setUsing(this.W_CHECK_IGNORE, "NO_TABLE").endDeclaration();
    // Both find radio buttons write into W-RADIO-FIND under the same group. They differ in group
    // value and exception value.
    this.RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", this.S_FIND).setSize($322$.num().floatValue(), $48$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$325$).setPrompt(true).setUsing(this.W_RADIO_FIND, "NO_TABLE").setProp("GROUP", (CobolVar)$37$).setProp("GROUP-VALUE", (CobolVar)$37$).setProp("EXCEPTION-VALUE", (CobolVar)$249$).endDeclaration();
    // The maximum text length comes from W-FIND-SIZE, not a constant.
    this.EF_FIND_ASCII = ScrFactory.getGUIEntryField("EF_FIND_ASCII", this.S_FIND).setStyle("NO-AUTOSEL").setSizes($101$.theValue.floatValue()).setAtLine($40$.theValue.floatValue()).setAtColumn($80$.theValue.floatValue()).setId(1001.0F).setPrompt(true).setEnabled(this.EN_EF_FIND_ASCII).setAfterProc(this, 50, 50).setUsing(this.W_ASCII_STRING_FIND, "NO_TABLE").setProp("MAX-TEXT", this.W_FIND_SIZE).setProp("CURSOR", (CobolVar)$4$).endDeclaration();
    this.RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", this.S_FIND).setSize($322$.num().floatValue(), $48$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($38$.theValue.floatValue()).setTitle((CobolVar)$327$).setPrompt(true).setUsing(this.W_RADIO_FIND, "NO_TABLE").setProp("GROUP", (CobolVar)$37$).setProp("GROUP-VALUE", (CobolVar)$38$).setProp("EXCEPTION-VALUE", (CobolVar)$250$).endDeclaration();
    // The hex find field forces upper case and takes its format string from W-FORMAT-STR-FIND.
    this.EF_FIND_HEX = ScrFactory.getGUIEntryField("EF_FIND_HEX", this.S_FIND).setStyle("UPPER").setStyle("NO-AUTOSEL").setSizes($101$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).setAtColumn($80$.theValue.floatValue()).setId(1002.0F).setPrompt(true).setEnabled(this.EN_EF_FIND_HEX).setAfterProc(this, 51, 51).setUsing(this.W_HEX_STRING_FIND, "NO_TABLE").setProp("FORMAT-STRING", this.W_FORMAT_STR_FIND).setProp("FILL-CHAR", (CobolVar)$278$).setProp("CURSOR", (CobolVar)$4$).endDeclaration();
    this.PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", this.S_FIND).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine($328$.num().floatValue()).setAtColumn($83$.theValue.floatValue()).setTitle((CobolVar)$329$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)$49$).endDeclaration();
    this.PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", this.S_FIND).setSizesInCell(true).setSizes($46$.theValue.floatValue()).setAtLine($328$.num().floatValue()).setAtColumn($94$.theValue.floatValue()).setTitle((CobolVar)$308$).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)$89$).endDeclaration();
    
    this.S_TOOL$0 = Factory.getMem(0);
    this.S_TOOL = ScrFactory.getControl("S_TOOL", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    // The first toolbar button is placed with setAtColumn. Every later control in S_TOOL uses
    // addColumn, so its position is relative to the control before it. Inserting, removing or
    // reordering a control shifts everything after it.
    this.PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).setAtColumn($39$.theValue.floatValue()).setTitle((CobolVar)$330$).setPrompt(true).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$37$).setProp("EXCEPTION-VALUE", (CobolVar)$228$).endDeclaration();
    // Every button bound to EN-FILE-OPENED is enabled and disabled together by that one flag.
    this.PUSH_BUTTON$7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$331$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$38$).setProp("EXCEPTION-VALUE", (CobolVar)$229$).endDeclaration();
    this.BAR = ScrFactory.getGUIBar("BAR", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", (CobolVar)$38$).setProp("SHADING", (CobolVar)$332$).setProp("SHADING", (CobolVar)$107$).endDeclaration();
    this.PUSH_BUTTON$8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$333$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$48$).setProp("EXCEPTION-VALUE", (CobolVar)$230$).endDeclaration();
    // The lock check box keeps its state in VAR-CHECK-LOCK and is enabled only through EN-LOCK.
    this.CHECK_LOCK = ScrFactory.getGUICheckBox("CHECK_LOCK", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$334$).setPrompt(true).setEnabled(this.EN_LOCK).setUsing(this.VAR_CHECK_LOCK, "NO_TABLE").setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$83$).setProp("EXCEPTION-VALUE", (CobolVar)$246$).endDeclaration();
    this.PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$335$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$39$).setProp("EXCEPTION-VALUE", (CobolVar)$231$).endDeclaration();
    this.PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$336$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$40$).setProp("EXCEPTION-VALUE", (CobolVar)$232$).endDeclaration();
    this.PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$337$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$41$).setProp("EXCEPTION-VALUE", (CobolVar)$233$).endDeclaration();
    this.PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$338$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$42$).setProp("EXCEPTION-VALUE", (CobolVar)$234$).endDeclaration();
    this.BAR$1 = ScrFactory.getGUIBar("BAR$1", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", (CobolVar)$38$).setProp("SHADING", (CobolVar)$332$).setProp("SHADING", (CobolVar)$107$).endDeclaration();
    // The three buttons bound to EN-NOT-READ-ONLY follow that flag, while PB_UPD follows EN-UPDATE
    // on its own.
    this.PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$339$).setPrompt(true).setEnabled(this.EN_NOT_READ_ONLY).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$43$).setProp("EXCEPTION-VALUE", (CobolVar)$235$).endDeclaration();
    this.PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$340$).setPrompt(true).setEnabled(this.EN_NOT_READ_ONLY).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$51$).setProp("EXCEPTION-VALUE", (CobolVar)$245$).endDeclaration();
    this.PB_UPD = ScrFactory.getGUIPushButton("PB_UPD", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$341$).setPrompt(true).setEnabled(this.EN_UPDATE).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$44$).setProp("EXCEPTION-VALUE", (CobolVar)$236$).endDeclaration();
    this.PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$342$).setPrompt(true).setEnabled(this.EN_NOT_READ_ONLY).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$45$).setProp("EXCEPTION-VALUE", (CobolVar)$237$).endDeclaration();
    this.BAR$2 = ScrFactory.getGUIBar("BAR$2", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", (CobolVar)$38$).setProp("SHADING", (CobolVar)$332$).setProp("SHADING", (CobolVar)$107$).endDeclaration();
    this.PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$343$).setPrompt(true).setEnabled(this.EN_FILE_OPENED).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$46$).setProp("EXCEPTION-VALUE", (CobolVar)$240$).endDeclaration();
    this.PB_FIND_NEXT = ScrFactory.getGUIPushButton("PB_FIND_NEXT", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$344$).setPrompt(true).setEnabled(this.EN_FIND_NEXT).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$47$).setProp("EXCEPTION-VALUE", (CobolVar)$241$).endDeclaration();
    this.BAR$3 = ScrFactory.getGUIBar("BAR$3", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", (CobolVar)$38$).setProp("SHADING", (CobolVar)$332$).setProp("SHADING", (CobolVar)$107$).endDeclaration();
    this.RBVIEW$0 = Factory.getMem(0);
    this.RBVIEW = ScrFactory.getControl("RBVIEW", this.S_TOOL, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    // RB1 and RB2 share VAR-RADIO-VIEW, the group constant and the exception value. Only the group
    // value and the bitmap differ, so the handler has to read VAR-RADIO-VIEW to see which view was
    // picked. The height is one constant multiplied by another, computed when this method runs.
    this.RB1 = ScrFactory.getGUIRadioButton("RB1", this.RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.multiply($38$.theValue).floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$289$).setPrompt(true).setEnabled(this.EN_ASCII_HEX).setUsing(this.VAR_RADIO_VIEW, "NO_TABLE").setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$46$).setProp("GROUP", (CobolVar)$37$).setProp("GROUP-VALUE", (CobolVar)$37$).setProp("EXCEPTION-VALUE", (CobolVar)$242$).endDeclaration();
    this.RB2 = ScrFactory.getGUIRadioButton("RB2", this.RBVIEW).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.multiply($38$.theValue).floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$291$).setPrompt(true).setEnabled(this.EN_ASCII_HEX).setUsing(this.VAR_RADIO_VIEW, "NO_TABLE").setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$45$).setProp("GROUP", (CobolVar)$37$).setProp("GROUP-VALUE", (CobolVar)$38$).setProp("EXCEPTION-VALUE", (CobolVar)$242$).endDeclaration();
    this.BAR$4 = ScrFactory.getGUIBar("BAR$4", this.S_TOOL).setStyle("PERMANENT").setLines($280$.num().floatValue()).addColumn($279$.num().floatValue()).setColor($52$.theValue.intValue()).setPrompt(true).setProp("WIDTH", (CobolVar)$38$).setProp("SHADING", (CobolVar)$332$).setProp("SHADING", (CobolVar)$107$).endDeclaration();
    // Like PUSH_BUTTON$6, this button has no enable flag, so nothing in this class can disable it.
    this.PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", this.S_TOOL).setStyle("PERMANENT").setStyle("SELF-ACT").setSize($52$.theValue.floatValue(), $52$.theValue.floatValue()).addColumn($279$.num().floatValue()).setTitle((CobolVar)$345$).setPrompt(true).setProp("BITMAP-HANDLE", this.H_TOOL).setProp("BITMAP-NUMBER", (CobolVar)$49$).setProp("EXCEPTION-VALUE", (CobolVar)$37$).endDeclaration();
  }
}
