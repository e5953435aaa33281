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
 * COBOL program class whose event handler keeps a grid's text column (3) and hex column (4) in
 * step for each field listed in the W-GDSTART tables.
 */
public class GIFE implements VelteraClass , VelteraCall
{
	private NumericVar	RETURN_CODE;

	/**
	 * EVENT-STATUS layout as mapped here: type in bytes 0-3, data-1 at 14 for 2 bytes, data-2 at
	 * 16 for 8 bytes, action at 24 for 1 byte.
	 */
	private NumericVar	EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);

	private NumericVar	EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,0,0,true,false,false);

	private NumericVar	EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,0,0,true,false,false);

	private NumericVar	EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);

	private NumericVar	HEX_VALUE_OK = Factory.getVarDisplayAcu(HEX_VALUE_OK$0,0,1,false,null,null,null,"HEX-VALUE-OK",false,1,0,false,false,false);

	private PicX	CHAR_HEX = Factory.getVarAlphanumPrv(CHAR_HEX$0,0,1,false,null,null,null,"CHAR-HEX",false,false);

	private NumericVar	W_KEY_N_CB = Factory.getVarDisplayAcu(W_KEY_N_CB$0,0,3,false,null,null,null,"W-KEY-N-CB",false,3,0,false,false,false);

	private PicX	W_REC_BUFFER = Factory.getVarAlphanum(W_REC_BUFFER$0,0,65536,false,null,null,null,"W-REC-BUFFER",false,false);

	private NumericVar	W_REC_END = Factory.getVarDisplayAcu(W_REC_END$0,0,5,false,null,null,null,"W-REC-END",false,5,0,false,false,false);

	private NumericVar	MY_NUM_SEGS = Factory.getVarDisplayAcu(MY_KEY_DATA,0,2,false,null,new int[]{245},new int[]{120},"MY-NUM-SEGS",false,2,0,false,false,false);

	private PicX	GDSTART_VALUE;
	private PicN	GDSTART_VALUE_N;
	private PicX	GDSTART_VALUEHEX;
	private NumericVar	W_GDSTART_OFFSET;
	private NumericVar	W_GDSTART_SIZE;
	private NumericVar	W_GDSTART_TYPE;
	private NumericVar	W_GDSTART_DIGITS;
	private NumericVar	W_GDSTART_SCALE;
	private NumericVar	W_GDSTART_MAXTEXT;
	private NumericVar	IDX_GDSTART;
	private PicX	CONVERT_NAME;
	private PicX	VALUE_NUM_X;
	private NumericVar	W_CONV_OFFSET;
	private NumericVar	W_CONV_SIZE;
	private NumericVar	W_CONV_TYPE;
	private NumericVar	W_CONV_DIGITS;
	private NumericVar	W_CONV_SCALE;
	private BaseGUIControl GDSTART;
	static final PicX	$458$;
	static final PicX	$467$;
	static final PicX	$466$;
	static final NumericVar	$107$;
	static final PicX	$465$;
	static final PicX	$464$;
	static final PicX	$454$;
	static final PicX	$463$;
	static final PicX	$462$;
	static final PicX	$461$;
	static final PicX	$460$;
	static final PicX	$277$;
	static final PicX	$278$;
	static final PicX	$471$;
	static final PicX	$470$;
	static final PicX	$469$;
	static final PicX	$468$;
	static final PicX	$254$;
	static final PicX	$253$;
	static final NumericVar	$178$;
	static final NumericVar	$177$;
	static final NumericVar	$40$;
	static final NumericVar	$39$;
	static final NumericVar	$133$;
	static final NumericVar	$38$;
	static final NumericVar	$132$;
	static final NumericVar	$37$;
	static final NumericVar	$4$;

	// Handles the grid's load, store and cursor up/down events
	private final int GDSTART_EVENT() throws GotoException {
		// This branch must run before the next one for the same row. It loads IDX-GDSTART from the
		// row's HIDDEN-DATA and sets W-REC-END, and the next branch reads both without reloading
		// them.
		if (   EVENT_TYPE.num().compareTo($132$.theValue) == 0 ) {
			ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("HIDDEN-DATA",IDX_GDSTART).endInquire();
			switch (EVENT_DATA_1.toint())
			{
				case 3:
					W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
					break;
				case 4:
					W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
					break;
				default:
					break;
			}
		} else  if (   EVENT_TYPE.num().compareTo($133$.theValue) == 0 ) {
			// EVENT-DATA-1 is the column: 3 means the text was edited and hex is rebuilt from it,
			// 4 means the hex was edited and the text is rebuilt from it.
			switch (EVENT_DATA_1.toint())
			{
				case 3:
					// The type picks the target: the PicN value for type $107$, the PicX value
					// otherwise. A wrong target gives a different byte layout for the later
					// slices.
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() == $107$.theValue.lnUnscValue ) {
						ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).getProp("CELL-DATA",GDSTART_VALUE_N.subN(1,W_REC_END.theValue.intValue())).endInquire();
					} else	{
						ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).getProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())).endInquire();
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0 ) {
						try {
							// The source and hex slice lengths are multiples of W-REC-END. Both
							// buffers must hold the product or the slice runs past them.
							RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($40$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($40$.theValue).intValue())).endModify();
						// Each break leaves the switch, so only one of the three type tests below
						// ever takes effect per event.
						break;
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0 ) {
						try {
							RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue())).endModify();
						break;
					}
					// Numeric types: the value passes through VALUE-NUM-X and CONVERT-NUM. The
					// descriptor is copied to W-CONV-* first because CONVERT-NUM reads no other
					// input shown here.
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue ) {
						// W-CONV-OFFSET is the table offset less $37$, while the W-REC-BUFFER
						// slice below uses the table offset unchanged.
						W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue,0,false,false);
						W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
						W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
						W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
						W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
						Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
						// CONVERT-NAME takes exactly 10 bytes of the constant, and each
						// CONVERT-NUM call runs under the name set just before it.
						Factory.cp($458$.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						Factory.cp($454$.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						Factory.subMv(VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false,GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false);
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())).endModify();
						try {
							// Hex comes from W-REC-BUFFER at the field's offset and size, not from
							// the edited text. It is taken only after both CONVERT-NUM passes.
							RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{W_REC_BUFFER.sub(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).num().intValue(),W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue())).endModify();
					}
					break;
				case 4:
					ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),4})).getProp("CELL-DATA",GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue())).endInquire();
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($107$.theValue) == 0 ) {
						try {
							RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						// After a type $107$ decode, column 3 shows the PicN value sized by
						// W-GDSTART-MAXTEXT, not by W-GDSTART-SIZE.
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE_N.subN(1,W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).num().intValue())).endModify();
						break;
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).num().compareTo($4$.theValue) == 0 ) {
						try {
							RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{GDSTART_VALUE.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_REC_END.theValue.multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue())).endModify();
						break;
					}
					if (   W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).tolong() > $4$.theValue.lnUnscValue ) {
						W_CONV_OFFSET.set(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).tolong() - $37$.theValue.lnUnscValue,0,false,false);
						W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SIZE);
						W_GDSTART_TYPE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_TYPE);
						W_GDSTART_DIGITS.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_DIGITS);
						W_GDSTART_SCALE.at(IDX_GDSTART.num().intValue()).moveTo(W_CONV_SCALE);
						// VALUE-NUM-X is filled with the old W-REC-END length before the next line
						// overwrites W-REC-END with MAXTEXT. Swapping these two lines changes how
						// much is copied.
						Factory.subMv(GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false,VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false);
						W_GDSTART_MAXTEXT.at(IDX_GDSTART.num().intValue()).moveTo(W_REC_END);
						try {
							RETURN_CODE.set((Object)Factory.call("hex2ascii", null, new CobolVar[]{W_REC_BUFFER.sub(W_GDSTART_OFFSET.at(IDX_GDSTART.num().intValue()).num().intValue(),W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().intValue()).byRef(),GDSTART_VALUEHEX.sub(1,W_GDSTART_SIZE.at(IDX_GDSTART.num().intValue()).num().multiply($38$.theValue).intValue()).byRef()}));
						} catch (CallOverflowException e) {
							throw new WrapperException(e);
						}
						Factory.cp($454$.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						// The copy back and column 3 both use the MAXTEXT length set above.
						Factory.subMv(VALUE_NUM_X,1,W_REC_END.theValue.intValue(),false,GDSTART_VALUE,1,W_REC_END.theValue.intValue(),false);
						ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub(1,W_REC_END.theValue.intValue())).endModify();
					}
					break;
				default:
					break;
			}
		} else  if (   EVENT_TYPE.num().compareTo($177$.theValue) == 0 ) {
			// At the boundary row the cursor is not moved. EVENT-ACTION is set from $37$ instead.
			if (   EVENT_DATA_2.tolong() == $38$.theValue.lnUnscValue ) {
				$37$.moveTo(EVENT_ACTION);
			} else	{
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("CURSOR-Y",
						Factory.getNumLiteral(EVENT_DATA_2.num().subtract($37$.theValue).intValue(),18,0,false)).modifyProp("CURSOR-X",
						$40$).endModify();
			}
		} else  if (   EVENT_TYPE.num().compareTo($178$.theValue) == 0 ) {
			// The last row is MY-NUM-SEGS for the current key W-KEY-N-CB plus $37$, so the grid
			// holds one row per key segment after a fixed offset.
			if (   EVENT_DATA_2.tolong() == MY_NUM_SEGS.atNC(W_KEY_N_CB.theValue.intValue()).tolong() + $37$.theValue.lnUnscValue ) {
				$37$.moveTo(EVENT_ACTION);
			} else	{
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("CURSOR-Y",
						Factory.getNumLiteral(EVENT_DATA_2.num().add($37$.theValue).intValue(),18,0,false)).modifyProp("CURSOR-X",
						$39$).endModify();
			}
		}
		return 0;
	}
	// Sets HEX-VALUE-OK to 1 when CHAR-HEX matches one of the sixteen accepted characters, else to zero
	private final int VERIFY_HEX_VALUE() throws GotoException {
		// Only the first byte of CHAR-HEX and of each constant is compared. HEX-VALUE-OK becomes
		// zero only when all sixteen comparisons differ.
		if (   Factory.cmp(CHAR_HEX.getMemory(),0,1,$278$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$277$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$460$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$461$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$462$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$463$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$464$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$465$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$466$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$467$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$253$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$254$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$468$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$469$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$470$.getMemory(),0,1) != 0 &&
				Factory.cmp(CHAR_HEX.getMemory(),0,1,$471$.getMemory(),0,1) != 0) {
			HEX_VALUE_OK.setZero();
		} else	{
			HEX_VALUE_OK.set(1L);
		}
		return 0;
	}

}
