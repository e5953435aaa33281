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

// Grid record buffer handling: refreshes the buffer from the grid cells and sets or clears
// cell colours for the cursor.
public class GIFE implements VelteraClass, VelteraCall {
    private NumericVar RETURN_CODE;
    private NumericVar W_KEY_N_CB;
    {
    	W_KEY_N_CB = Factory.getVarDisplayAcu(W_KEY_N_CB$0, 0, 3, 
          false, null, null, null, "W-KEY-N-CB", 
          false, 3, 0, false, false, false);
    }
    private PicX W_REC_BUFFER;
    {
    	W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0, 0, 65536, false, 
    	        null, null, null, "W-REC-BUFFER", false, false);
    }
    private NumericVar W_REC_INI;
    {
    	W_REC_INI = Factory.getVarDisplayAcu(W_REC_INI$0, 0, 5, 
    	          false, null, null, null, "W-REC-INI", 
    	          false, 5, 0, false, false, false);
    }
    private NumericVar W_REC_END;
    {
    	W_REC_END = Factory.getVarDisplayAcu(W_REC_END$0, 0, 5, 
    	          false, null, null, null, "W-REC-END", 
    	          false, 5, 0, false, false, false);
    }
    private NumericVar W_OFFSET_DEC;
    {
    	W_OFFSET_DEC = Factory.getVarDisplayAcu(W_OFFSET_DEC$0, 0, 5, 
    	          false, null, null, null, "W-OFFSET-DEC", 
    	          false, 5, 0, false, false, false);
    }
    private PicX GD1_REC;
    {
    	GD1_REC = Factory.getVarAlphanum(GD1_REC$0, 0, 66, false, null, null, null, 
    	          "GD1-REC", false, false);
    }
    /**
     * W_GD1_REC and W_GD2_REC overlay GD1_REC rather than owning storage, so reading RECORD-DATA
     * into GD1_REC fills both: bytes 5 to 24 and bytes 26 to 65 of the 66-byte record.
     */
    private PicX W_GD1_REC = Factory.getVarAlphanum(GD1_REC, 5, 20, false, null, 
        null, null, "W-GD1-REC", false, false);
    private PicX W_GD2_REC = Factory.getVarAlphanum(GD1_REC, 26, 40, false, null, 
        null, null, "W-GD2-REC", false, false);
    private NumericVar W_LAST_ROW;
    {
    	W_LAST_ROW = Factory.getVarDisplayAcu(W_LAST_ROW$0, 0, 5, 
    	          false, null, null, null, "W-LAST-ROW", 
    	          false, 5, 0, false, false, false);
    }
    private NumericVar W_LAST_COL_IN_LAST_ROW;
    {
    	W_LAST_COL_IN_LAST_ROW = Factory.getVarDisplayAcu(W_LAST_COL_IN_LAST_ROW$0, 0, 2, 
		          false, null, null, null, "W-LAST-COL-IN-LAST-ROW", 
		          false, 2, 0, false, false, false);
    }
    private NumericVar IND_RIGA;
    {
    	IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0, 0, 5, 
		          false, null, null, null, "IND-RIGA", 
		          false, 5, 0, false, false, false);
    }
    private NumericVar W_CURS_OFFSET;
    {
    	W_CURS_OFFSET = Factory.getVarDisplayAcu(W_CURS_OFFSET$0, 0, 5, 
		          false, null, null, null, "W-CURS-OFFSET", 
		          false, 5, 0, false, false, false);
    }
    private NumericVar W_CURS_RIGA;
    {
    	W_CURS_RIGA = Factory.getVarDisplayAcu(W_CURS_RIGA$0, 0, 5, 
		          false, null, null, null, "W-CURS-RIGA", 
		          false, 5, 0, false, false, false);
    }
    private NumericVar W_CURS_COL;
    {
    	W_CURS_COL = Factory.getVarDisplayAcu(W_CURS_COL$0, 0, 2, 
		          false, null, null, null, "W-CURS-COL", 
		          false, 2, 0, false, false, false);
    }
    private NumericVar W_NO_CURS;
    {
    	W_NO_CURS = Factory.getVarDisplayAcu(W_NO_CURS$0, 0, 1, 
		          false, null, null, null, "W-NO-CURS", 
		          false, 1, 0, false, false, false);
    }
    private NumericVar CURRENT_PAGE;
    private NumericVar GDFIELD_NUMROWS;
    private PicX GDFIELD_VALUE;
    private PicN GDFIELD_VALUE_N;
    private PicX GDSTART_VALUE;
    private PicN GDSTART_VALUE_N;
    private NumericVar GDSTART_Y;
    private NumericVar W_GDFIELD_OFFSET;
    private NumericVar W_GDFIELD_SIZE;
    private NumericVar W_GDFIELD_TYPE;
    private NumericVar W_GDFIELD_DIGITS;
    private NumericVar W_GDFIELD_SCALE;
    private NumericVar W_GDFIELD_MAXTEXT;
    private NumericVar W_GDFIELD_UPDATE;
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
    private BaseGUIControl GD1;
    private BaseGUIControl GDFIELD;
    private BaseGUIControl GDSTART;
    
    /**
     * With CURRENT_PAGE equal to $37$, whole grid rows are copied into W_REC_BUFFER in blocks of
     * 20 bytes. Otherwise each flagged GDFIELD cell is written back at its own offset.
     */
    private final int UPDATE_REC_BUFFER() throws GotoException {
		if (CURRENT_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
		    // copio W-LAST-ROW blocchi di 20
		    W_REC_INI.set(1L);
		    W_REC_END.set(20L);
		    $37$.moveTo(IND_RIGA);
		    while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
			if (IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
			    W_GD1_REC.defaultInitialize();
			    W_GD2_REC.defaultInitialize();
			    // Only the last row is partial. Its length, W_LAST_COL_IN_LAST_ROW - $37$, must be
			    // in W_REC_END before the inquiry, which uses it for both hex2ascii lengths and
			    // the copy.
			    W_REC_END.set(((W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $37$.theValue.lnUnscValue)), 0, false, false);
			    GD_INQUIRE_RECORD_DATA();
			}else {
			    GD_INQUIRE_RECORD_DATA();
			    // W_REC_INI advances by 20 only after a full row, so row n starts at 1 + 20 * (n -
			    // 1). With W_LAST_ROW below $37$, no row is copied.
			    W_REC_INI.addToMe(20L);
			}
			IND_RIGA.addToMe(1L);
		    }
		}else {
		    // CONVERT_NAME is set once, before any CONVERT_NUM call in the loop.
		    Factory.cp($458$.getMemory(),CONVERT_NAME.getMemory(),0,10); 
		    $37$.moveTo(IND_RIGA);
		    // The loop stops on equality, so the row whose index equals GDFIELD_NUMROWS is never
		    // processed. Each grid row is the table index plus $37$, column 3.
		    while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
				// Only fields whose update flag equals $37$ are written back. Types other than
				// $107$, $4$ or above $4$ are skipped.
				if (W_GDFIELD_UPDATE.at(IND_RIGA.theValue.intValue()).tolong() == $37$.theValue.lnUnscValue) {
					W_GDFIELD_MAXTEXT.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_END);				   
				    if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($107$.theValue) == 0) {
						// compute value from grid as national
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(),3})).getProp("CELL-DATA", (GDFIELD_VALUE_N.subN(1,W_REC_END.theValue.intValue()))).endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
						// The cell is read using the character count, and only afterwards is the
						// count scaled by $38$ to give the bytes copied. Scaling before the read
						// would read more characters than the field holds.
						W_REC_END.set(((W_REC_END.theValue.lnUnscValue * $38$.theValue.lnUnscValue)), 0, false, false);
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
				    }else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).num().compareTo($4$.theValue) == 0) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(),3})).getProp("CELL-DATA", (GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
						W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).moveTo(W_REC_INI);
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
				    }else if (W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).tolong() > $4$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{IND_RIGA.theValue.add($37$.theValue).intValue(),3})).getProp("CELL-DATA", (GDFIELD_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
						// Numeric fields are not copied directly. Offset minus $37$, size, type,
						// digits, scale and the raw text go into the W_CONV_ fields and
						// VALUE_NUM_X for CONVERT_NUM.
						W_CONV_OFFSET.set(((W_GDFIELD_OFFSET.at(IND_RIGA.theValue.intValue()).tolong() - $37$.theValue.lnUnscValue)), 0, false, false);
						W_GDFIELD_SIZE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at(IND_RIGA.theValue.intValue()).moveTo(W_CONV_SCALE);
						Factory.subMv(GDFIELD_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
						CONVERT_NUM();
				    }
				}
				IND_RIGA.addToMe(1L);
		    }
		}
		return 0;
    }
    /**
     * Copies the GDSTART cells for key W_KEY_N_CB, indexes W_GDSTART_IDX_INI to W_GDSTART_IDX_END
     * inclusive, into W_REC_BUFFER. If the start index is above the end index, nothing is copied.
     */
    private final int MOVE_STRING_START_TO_REC_BUFFER() throws GotoException {
		Factory.cp($458$.getMemory(),CONVERT_NAME.getMemory(),0,10);
		GDSTART_Y.set(1L);
		W_GDSTART_IDX_INI.at(W_KEY_N_CB.theValue.intValue()).moveTo(IDX_GDSTART);
		while (IDX_GDSTART.tolong() <= W_GDSTART_IDX_END.at(W_KEY_N_CB.theValue.intValue()).tolong()) {
		    // GDSTART_Y is raised before the first read, so grid rows start at 2. For example,
		    // indexes 4 to 6 read rows 2, 3 and 4.
		    GDSTART_Y.addToMe(1L);
		    W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);	   
		    if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0) {
				// compute value from grid as national
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).getProp("CELL-DATA", (GDSTART_VALUE_N.subN(1,W_REC_END.theValue.intValue()))).endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_INI);
				// As in UPDATE_REC_BUFFER, the scaling by $38$ must follow the cell read.
				W_REC_END.set(((W_REC_END.theValue.lnUnscValue * $38$.theValue.lnUnscValue)), 0, false, false);
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
		    }else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).getProp("CELL-DATA", (GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
				W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_INI);
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
		    }else if (W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{GDSTART_Y.theValue.intValue(),3})).getProp("CELL-DATA", (GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue()))).endInquire();
				W_CONV_OFFSET.set(((W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue)), 0, false, false);
				W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
				Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
				CONVERT_NUM();
		    }
		    IDX_GDSTART.addToMe(1L);
		}
		return 0;
    }
  
    /**
     * Reads RECORD-DATA of grid row IND_RIGA into GD1_REC, converts it with hex2ascii and copies
     * W_REC_END bytes into W_REC_BUFFER at W_REC_INI. For example, with W_REC_INI 21 and W_REC_END
     * 20, buffer positions 21 to 40 are written.
     */
    private final int GD_INQUIRE_RECORD_DATA() throws GotoException {
    	ScrFactory.getGUIEnviroment().inquireControl(GD1.at(IND_RIGA.theValue.intValue())).getProp("RECORD-DATA", (GD1_REC)).endInquire();
		try{
		    RETURN_CODE.set((Object) Factory.call("hex2ascii",null,new CobolVar[]{W_GD1_REC.sub(1,W_REC_END.theValue.intValue()).byRef(),W_GD2_REC.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
		}catch(CallOverflowException e){
		    // Rethrown wrapped, since this method declares only GotoException.
		    throw new WrapperException(e);
		}
		Factory.subMv(W_GD1_REC,1,W_REC_END.theValue.intValue(),false,W_REC_BUFFER,W_REC_INI.theValue.intValue(),W_REC_END.theValue.intValue(),false);
		return 0;
    }
    /**
     * W_NO_CURS is a one-digit flag. The colour is set only when it equals $4$ and cleared here
     * only when it equals $37$, after which it is zeroed so a second call does nothing.
     */
    private final int GD_BEFORE() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
		    GD_UNSET_CELL_COLOR();
		    W_NO_CURS.setZero();
		}
		return 0;
    }
    private final int GD_SET_CELL_COLOR() throws GotoException {
		if (W_NO_CURS.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
		    W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
		    ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", W_CURS_RIGA).getProp("CURSOR-X",W_CURS_COL).endInquire();
		    // Row and column are kept in W_CURS_RIGA and W_CURS_COL so that GD_UNSET_CELL_COLOR
		    // later recolours this same cell even if the cursor has moved.
		    ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $50$).endModify();
		    W_NO_CURS.set(1L);
		}
		return 0;
    }
    /**
     * Restores the cell saved by GD_SET_CELL_COLOR, not the current cursor cell. The range test
     * includes both ends, TV_OFFSET and TV_OFFSET + TV_SIZE - $37$.
     */
    private final int GD_UNSET_CELL_COLOR() throws GotoException {
		if (W_SEL_PREV_SIZE.tolong() > $4$.theValue.lnUnscValue) {
		    if (W_CURS_OFFSET.theValue.lnUnscValue >= (TV_OFFSET.tolong()) && W_CURS_OFFSET.theValue.lnUnscValue <= (TV_OFFSET.tolong() + TV_SIZE.tolong() - $37$.theValue.lnUnscValue)) {
		    	ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $47$).endModify();
		    }else {
		    	ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $51$).endModify();
		    }
		}else {
		    ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{W_CURS_RIGA.theValue.intValue(),W_CURS_COL.theValue.intValue()})).modifyProp("CELL-BACKGROUND-COLOR", $51$).endModify();
		}
		return 0;
    }
    
    static final PicX $458$;
    static final NumericVar $107$;
    static final NumericVar $38$;
    static final NumericVar $37$;
    static final NumericVar $4$;
    static final NumericVar $50$;
}
