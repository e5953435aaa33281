import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

/**
 * Screen logic for one key's field list: choosing a key in CB_KEYN shows its name and refills grid
 * GDSTART with one row per field of that key.
 */
public class GIFE implements VelteraClass, VelteraCall {
    private NumericVar RETURN_CODE;
    private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0x0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    private PicX HH100 = Factory.getVarAlphanumPrv(HH100$0, 0x0, 300, false, GIFE.$563$, null, null, "HH100", false, false);
    private PicX HH10 = Factory.getVarAlphanumPrv(HH10$0, 0x0, 30, false, GIFE.$563$, null, null, "HH10", false, false);
    private NumericVar W_KEY_N_CB = Factory.getVarDisplayAcu(W_KEY_N_CB$0, 0x0, 3, false, null, null, null, "W-KEY-N-CB", false, 3, 0, false, false, false);
    private PicX W_KEY_NAME = Factory.getVarAlphanumPrv(W_KEY_NAME$0, 0x0, 40, false, null, null, null, "W-KEY-NAME", false, false);
    /**
     * Variable length; each row's hex format string is built up in here by appending pieces.
     */
    private PicX W_FORMAT_STR_FIELD = Factory.getVarXAnyLength(W_FORMAT_STR_FIELD$0, 0x0, 0, false, null, null, null, "W-FORMAT-STR-FIELD", false, false);
    /**
     * Raw record bytes; each field is cut out of this buffer by its offset and size.
     */
    private PicX W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0, 0x0, 65536, false, null, null, null, "W-REC-BUFFER", false, false);
    private NumericVar W_NUM_STRING = Factory.getVarDisplayAcu(W_NUM_STRING$0, 0x0, 5, false, null, null, null, "W-NUM-STRING", false, 5, 0, false, false, false);
    private NumericVar W_REC_INI = Factory.getVarDisplayAcu(W_REC_INI$0, 0x0, 5, false, null, null, null, "W-REC-INI", false, 5, 0, false, false, false);
    private NumericVar W_REC_END = Factory.getVarDisplayAcu(W_REC_END$0, 0x0, 5, false, null, null, null, "W-REC-END", false, 5, 0, false, false, false);
    private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0x0, 5, false, null, null, null, "IND-RIGA", false, 5, 0, false, false, false);
    private NumericVar FLAG_TV_LOADED;
    private PicX GDSTART_NAME;
    private PicX GDSTART_TYPE;
    private PicX GDSTART_VALUE;
    private PicN GDSTART_VALUE_N;
    private PicX GDSTART_VALUEHEX;
    private NumericVar GDSTART_Y;
    private PicX W_GDSTART_NAME;
    private PicX W_GDSTART_TYPE_D;
    private NumericVar W_GDSTART_OFFSET;
    private NumericVar W_GDSTART_SIZE;
    private NumericVar W_GDSTART_TYPE;
    private NumericVar W_GDSTART_DIGITS;
    private NumericVar W_GDSTART_SCALE;
    private NumericVar W_GDSTART_MAXTEXT;
    private NumericVar W_GDSTART_IDX_INI;
    private NumericVar W_GDSTART_IDX_END;
    private NumericVar IDX_GDSTART;
    private PicX CONVERT_NAME;
    private PicX VALUE_NUM_X;
    private NumericVar W_CONV_OFFSET;
    private NumericVar W_CONV_SIZE;
    private NumericVar W_CONV_TYPE;
    private NumericVar W_CONV_DIGITS;
    private NumericVar W_CONV_SCALE;
    private PicX XML_KEY_NAME;
    private BaseGUIControl CB_KEYN;
    private BaseGUIControl EF_KEY_NAME;
    private BaseGUIControl GDSTART;
    static final NumericVar $107$;
    static final PicX $507$;
    static final PicX $505$;
    static final PicX $503$;
    static final PicX $454$;
    static final PicX $457$;
    static final PicX $506$;
    static final PicX $278$;
    static final PicX $456$;
    static final NumericVar $214$;
    static final NumericVar $508$;
    static final NumericVar $119$;
    static final NumericVar $101$;
    static final NumericVar $38$;
    static final PicX $504$;
    static final NumericVar $37$;
    static final NumericVar $4$;
    static final NumericVar $50$;
    static final NumericVar $46$;

    /**
     * Rebuilds GDSTART from scratch. Row 1 holds the headers and data starts at row 2. Only the
     * entries from W_GDSTART_IDX_INI to W_GDSTART_IDX_END of the selected key are listed. If the
     * start is past the end, only the header row remains.
     */
    private final int LOAD_GDSTART() throws GotoException {
        // MASS-UPDATE is switched on before the reset and the row inserts, and switched back with
        // $4$ after the loop, so every row change comes between the two.
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE", $37$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("RESET-GRID", $37$).endModify();
        if (FLAG_TV_LOADED.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,1})).modifyProp("CELL-DATA", $503$).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,1})).modifyProp("CELL-DATA", $504$).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,2})).modifyProp("CELL-DATA", $505$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,3})).modifyProp("CELL-DATA", $506$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{1,4})).modifyProp("CELL-DATA", $507$).endModify();
        // Starts on the header row; the counter is raised before each row is written, so the first
        // field lands in row 2.
        GDSTART_Y.set(1L);
        W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART);
        while (IDX_GDSTART.tolong() <= W_GDSTART_IDX_END.at(W_KEY_N_CB.theValue.intValue()).tolong()) {
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("INSERT-ROWS", $37$).endModify();
        GDSTART_Y.addToMe(1L);
        GDSTART_NAME.defaultInitialize();
        W_GDSTART_NAME.at(IDX_GDSTART.num().intValue()).moveTo(GDSTART_NAME);
        W_GDSTART_TYPE_D.at(IDX_GDSTART.num().intValue()).moveTo(GDSTART_TYPE);
        Factory.cp($454$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
        W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_INI);
        // Types $4$ and $107$ are shown as raw bytes from the buffer, with the field size as the
        // length. Every other type goes through CONVERT_NUM.
        if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $4$.theValue.lnUnscValue || W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $107$.theValue.lnUnscValue) {
            W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
            Factory.subMv(W_REC_BUFFER, W_REC_INI.theValue.intValue(), W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false);
        } else {
            // Unlike W_REC_INI, which keeps the field offset as is, the conversion offset is that
            // offset less $37$.
            W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue, 0, false, false);
            W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
            W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
            W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
            W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
            // For converted types W_REC_END holds the display length (MAXTEXT), not the byte size.
            W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
            CONVERT_NUM();
            Factory.subMv(VALUE_NUM_X, 1, W_REC_END.theValue.intValue(), false, GDSTART_VALUE, 1, W_REC_END.theValue.intValue(), false);
        }
        try {
            // Hex text takes size times $38$ characters. The return code is stored but not tested
            // here.
            RETURN_CODE.set((Object) Factory.call("ascii2hex", null, new CobolVar[]{W_REC_BUFFER.sub(W_REC_INI.theValue.intValue(), W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(), GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()).byRef()}));
        } catch (CallOverflowException e) {
            // Wrapped so the call overflow can leave a method that declares only GotoException.
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),1})).modifyProp("CELL-DATA", GDSTART_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),2})).modifyProp("CELL-DATA", GDSTART_TYPE).endModify();
        // Must be cleared for every row, because each STRING below appends to what is already
        // there.
        W_FORMAT_STR_FIELD.defaultInitialize();
        W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_NUM_STRING);
        // Build the format string of the hex column piece by piece from the field size
        while (true) {
            if (W_NUM_STRING.theValue.lnUnscValue > $214$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, HH100}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $214$.theValue.lnUnscValue, 0, false, false);
                continue;
            }
            if (W_NUM_STRING.theValue.lnUnscValue > $46$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, HH10}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $46$.theValue.lnUnscValue, 0, false, false);
                continue;
            }
            if (W_NUM_STRING.theValue.lnUnscValue > $37$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, $456$}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $37$.theValue.lnUnscValue, 0, false, false);
                continue;
            }
            if (W_NUM_STRING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                W_FORMAT_STR_FIELD.string(new CobolVar[]{W_FORMAT_STR_FIELD, $457$}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
                break;
            }
        }
        // Fields longer than $101$ get a MULTILINE entry field so the hex text can wrap.
        if (W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).tolong() > $101$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),4}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()), "NO_TABLE").setProp("FORMAT-STRING",(CobolVar) W_FORMAT_STR_FIELD).setProp("FILL-CHAR",(CobolVar) $278$)).endDisplay();
        } else {
            ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),4}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()), "NO_TABLE").setProp("FORMAT-STRING",(CobolVar) W_FORMAT_STR_FIELD).setProp("FILL-CHAR",(CobolVar) $278$)).endDisplay();
        }
        // $107$ is tested first, so that type never falls into the "greater than $4$" branch.
        // Types that match no branch get no entry field in column 3 but still get cell data below.
        if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0) {
            // For this type the MULTILINE threshold is $508$, not $101$.
            if (W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).tolong() > $508$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground($50$.theValue.intValue()).setUsing(GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            } else {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground($50$.theValue.intValue()).setUsing(GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            }
        } else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0) {
            if (W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).tolong() > $101$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            } else {
                ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
            }
        } else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue) {
            // Types above $4$ are numbers, so they are right-aligned in a NUMERIC field.
            ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3}), ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("NUMERIC").setStyle("RIGHT").setColorBackground($50$.theValue.intValue()).setUsing((CobolVar) GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue()), "NO_TABLE").setProp("MAX-TEXT",(CobolVar) W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()))).endDisplay();
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),4})).modifyProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue())).endModify();
        if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $107$.theValue.lnUnscValue) {
            // The $107$ value is shown as PicN text, so the length is divided by $38$ first. This
            // happens after the entry field above has been built with the undivided length, and
            // W_REC_END is changed in place.
            W_REC_END.set(W_REC_END.theValue.divide(true, $38$.theValue), false, false);
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).modifyProp("CELL-DATA", GDSTART_VALUE_N.subN(1, W_REC_END.theValue.intValue())).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, W_REC_END.theValue.intValue())).endModify();
        }
        // Stores the table index in the row so a later handler can map the row back to its field
        // entry.
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),1})).modifyProp("HIDDEN-DATA", IDX_GDSTART).endModify();
        IDX_GDSTART.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE", $4$).endModify();
        return 0;
    }

    /**
     * Acts only on event type $119$; any other event does nothing. Always returns 0.
     */
    private final int EV_CB_KEYN() throws GotoException {
        if (EVENT_TYPE.tolong() == $119$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CB_KEYN).getUsing(W_KEY_N_CB, "NO_TABLE").endInquire();
            // Copies the 40-byte entry at the chosen index of XML_KEY_NAME; 40 is the declared
            // length of W_KEY_NAME.
            System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset(W_KEY_N_CB.theValue.intValue()), W_KEY_NAME.getMemory(), 0, 40);
            ScrFactory.getGUIEnviroment().modifyControl(EF_KEY_NAME).modifyUsing(W_KEY_NAME, "NO_TABLE").endModify();
            // W_KEY_N_CB, read just above, is the index that LOAD_GDSTART uses to pick the field
            // range, so it must be set before this call.
            LOAD_GDSTART();
        }
        return 0;
    }
}
