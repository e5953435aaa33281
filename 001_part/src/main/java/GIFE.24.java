import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraClass, VelteraCall {

	private Throwable EXCEPTION_OBJECT;

	private PicX W_XML_FILE_PATH=Factory.getVarAlphanum(W_XML_FILE_PATH$0,0,256,false,null,null,null,"W-XML-FILE-PATH",false,false);
	private NumericVar W_REC_SIZE=Factory.getVarDisplayAcu(W_REC_SIZE$0,0,5,false,null,null,null,"W-REC-SIZE",false,5,0,false,false,false);
	private NumericVar FILEINFO_STATUS=Factory.getVarDisplayAcu(FILEINFO_STATUS$0,0,9,false,null,null,null,"FILEINFO-STATUS",false,9,0,true,false,false);
	private PicX FILEINFO=Factory.getVarAlphanum(FILEINFO$0,0,16,false,null,null,null,"FILEINFO",false,false);
	private NumericVar W_TV_LEVEL=Factory.getVarDisplayAcu(W_TV_LEVEL$0,0,2,false,null,null,null,"W-TV-LEVEL",false,2,0,false,false,false);
	private NumericVar W_ITEM_NEXT1=Factory.getVarObject(W_ITEM_NEXT1$0,0,4,false,null,null,null,"W-ITEM-NEXT1",false,0,0,false,false,false);
	private NumericVar W_ITEM_NEXT2=Factory.getVarObject(W_ITEM_NEXT2$0,0,4,false,null,null,null,"W-ITEM-NEXT2",false,0,0,false,false,false);
	private NumericVar W_IND=Factory.getVarDisplayAcu(W_IND$0,0,5,false,null,null,null,"W-IND",false,5,0,false,false,false);
	private NumericVar W_TV_N_EXPAND=Factory.getVarDisplayAcu(W_TV_N_EXPAND$0,0,2,false,null,null,null,"W-TV-N-EXPAND",false,2,0,false,false,false);
	private PicX TV1_TEXT=Factory.getVarAlphanumPrv(TV1_TEXT$0,0,80,false,null,null,null,"TV1-TEXT",false,false);
	private NumericVar TV_ELEMENTARY=Factory.getVarDisplayAcu(TV_ELEMENTARY$0,0,1,false,null,null,null,"TV-ELEMENTARY",false,1,0,false,false,false);
	private PicX TV_TYPE=Factory.getVarAlphanumPrv(TV_TYPE$0,0,32,false,null,null,null,"TV-TYPE",false,false);
	private NumericVar TV_DIGITS=Factory.getVarDisplayAcu(TV_DIGITS$0,0,2,false,null,null,null,"TV-DIGITS",false,2,0,false,false,false);
	private NumericVar TV_SCALE=Factory.getVarDisplayAcu(TV_SCALE$0,0,2,false,null,null,null,"TV-SCALE",false,2,0,false,false,false);
	/**
	 * TV-OFFSET and TV-SIZE share TV1_HIDD as two adjacent five-digit fields at offsets 0 and 5,
	 * so setting one never overwrites the other.
	 */
	private NumericVar TV_OFFSET=Factory.getVarDisplayAcu(TV1_HIDD,0,5,false,null,null,null,"TV-OFFSET",false,5,0,false,false,false);
	private NumericVar TV_SIZE=Factory.getVarDisplayAcu(TV1_HIDD,5,5,false,null,null,null,"TV-SIZE",false,5,0,false,false,false);
	private NumericVar FLAG_UNSUPPORTED;
	private NumericVar FLAG_3_OCCURS;
	private NumericVar NUM_REC01;
	private NumericVar GDFIELD_NUMROWS;
	private PicX W_GDFIELD;
	private COBFILEIOXMLwalker WXMLWALKER;
	private PicX RESULT_XMLWALKER;
	private PicX XML_GUI_CALLED;
	private NumericVar XML_RETCODE;
	private PicX XML_RETMESSAGE;
	private NumericVar XML_MAXRECLEN;
	private NumericVar XML_MINRECLEN;
	private NumericVar XML_ITEM_IDX;
	private NumericVar XML_ITEM_COUNT;
	private NumericVar XML_IN_KEY;
	private NumericVar XML_LEVEL;
	private NumericVar XML_OCCURS_LEVEL;
	private NumericVar XML_OCCURS_NUMBER_1;
	private NumericVar XML_OCCURS_NUMBER_2;
	private NumericVar XML_OCCURS_NUMBER_3;
	private NumericVar ITEM_LEVEL;
	private NumericVar ITEM_ELEMENTARY;
	private PicX ITEM_NAME;
	private PicX ITEM_CHILD_NAME;
	private PicX ITEM_PARENT_NAME;
	private PicX ITEM_JNAME;
	private NumericVar ITEM_OFFSET;
	private PicX ITEM_TYPE;
	private PicX ITEM_JTYPE;
	private NumericVar ITEM_SIZE;
	private NumericVar ITEM_DIGITS;
	private NumericVar ITEM_SCALE;
	private PicX ITEM_MAXVALUE;
	private NumericVar ITEM_OCCURS_1;
	/**
	 * Fills tree TV1 and grid GDFIELD from the XML description at W-XML-FILE-PATH. Every path
	 * returns 0.
	 */
	private final int LOAD_TV() throws GotoException {
		try {
			((CobolVar)Factory.call("C$FILEINFO",null,new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
		} catch(CallOverflowException e) {throw new WrapperException(e);}
		// A C$FILEINFO status equal to $37$ adds a single item to the tree and skips parsing
		// entirely.
		if ( FILEINFO_STATUS.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",$4$).modifyProp("ITEM-TO-ADD",$550$).modifyProp("BITMAP-NUMBER",$41$).endModify();
		} else {
			// reset the XML walker's result areas before parsing
			XML_GUI_CALLED.defaultInitialize();
			XML_RETCODE.defaultInitialize();
			XML_RETMESSAGE.defaultInitialize();
			XML_MAXRECLEN.defaultInitialize();
			XML_MINRECLEN.defaultInitialize();
			XML_ITEM_IDX.defaultInitialize();
			XML_ITEM_COUNT.defaultInitialize();
			XML_IN_KEY.defaultInitialize();
			XML_LEVEL.defaultInitialize();
			XML_OCCURS_LEVEL.defaultInitialize();
			XML_OCCURS_NUMBER_1.defaultInitialize();
			XML_OCCURS_NUMBER_2.defaultInitialize();
			XML_OCCURS_NUMBER_3.defaultInitialize();
			// The bounds 512, 64 and 16 match the occurrence counts used for these tables; each
			// element is reset on its own.
			for(int i=1;i<=512;i++){
				ITEM_LEVEL .atDefaultInitialize(i);
				ITEM_ELEMENTARY .atDefaultInitialize(i);
				ITEM_NAME .atDefaultInitialize(i);
				ITEM_CHILD_NAME .atDefaultInitialize(i);
				ITEM_PARENT_NAME .atDefaultInitialize(i);
				ITEM_JNAME .atDefaultInitialize(i);
				ITEM_OFFSET .atDefaultInitialize(i);
				ITEM_TYPE .atDefaultInitialize(i);
				ITEM_JTYPE .atDefaultInitialize(i);
				ITEM_SIZE .atDefaultInitialize(i);
				ITEM_DIGITS .atDefaultInitialize(i);
				ITEM_SCALE .atDefaultInitialize(i);
				ITEM_MAXVALUE .atDefaultInitialize(i);
				ITEM_OCCURS_DIM .atDefaultInitialize(i);
				ITEM_OCCURS_1 .atDefaultInitialize(i);
				ITEM_OCCURS_2 .atDefaultInitialize(i);
				ITEM_OCCURS_3 .atDefaultInitialize(i);
			}
			XML_KEY_COUNT.defaultInitialize();
			XML_SEGMENT_T_COUNT.defaultInitialize();
			XML_KEY_IDX.defaultInitialize();
			XML_KEY_G_DUPLICATE.defaultInitialize();
			XML_KEY_G_SEGMENTS.defaultInitialize();
			for(int i=1;i<=64;i++){
				XML_KEY_NAME .atDefaultInitialize(i);
				XML_KEY_DUPLICATE .atDefaultInitialize(i);
				XML_SEGMENT_COUNT .atDefaultInitialize(i);
				XML_SEGMENT_IDX .atDefaultInitialize(i);
				for(int i1=1;i1<=16;i1++){
					XML_SEGMENT_OFFSET .atDefaultInitialize(new int[]{i,i1});
					XML_SEGMENT_SIZE .atDefaultInitialize(new int[]{i,i1});
					XML_SEGMENT_NAME .atDefaultInitialize(new int[]{i,i1});
				}
				XML_KEY_PART_COUNT .atDefaultInitialize(i);
				for(int i1=1;i1<=16;i1++){
					XML_KEY_PART_NAME .atDefaultInitialize(new int[]{i,i1});
				}
			}
			XML_ARRAY_CLASS_COUNT.defaultInitialize();
			XML_ARRAY_CLASS_IDX.defaultInitialize();
			for(int i=1;i<=64;i++){
				XML_ARRAY_CLASS_CBLNAME .atDefaultInitialize(i);
			}
			for(int i=1;i<=64;i++){
				XML_ARRAY_CLASS .atDefaultInitialize(i);
			}
			XML_REC_DEF_LAST_OCCURS.defaultInitialize();
			XML_REC_DEF_IDX.defaultInitialize();
			XML_REC_DEF_COUNT.defaultInitialize();
			for(int i=1;i<=512;i++){
				XML_RD_LEVEL .atDefaultInitialize(i);
				XML_RD_NAME .atDefaultInitialize(i);
				XML_RD_PIC .atDefaultInitialize(i);
				XML_RD_OCCURS .atDefaultInitialize(i);
				XML_RD_OCCURS_SIZE .atDefaultInitialize(i);
				XML_RD_ORIGINAL_SIZE .atDefaultInitialize(i);
				XML_RD_ORIGINAL_OFFSET .atDefaultInitialize(i);
				XML_RD_PRIOR_FILLER_SIZE .atDefaultInitialize(i);
				XML_RD_AFTER_FILLER_SIZE .atDefaultInitialize(i);
				XML_RD_AFTER_FILLER_USED .atDefaultInitialize(i);
				XML_RD_PARENT_ITEM_IDX .atDefaultInitialize(i);
				XML_RD_REDEFINES .atDefaultInitialize(i);
			}
			try {
				WXMLWALKER=new COBFILEIOXMLwalker();
			} catch(ClassFormatError e) {
				EXCEPTION_OBJECT=e;
				FLAG_UNSUPPORTED.set(1L);
				return 0;
			}
			WXMLWALKER.parse(W_XML_FILE_PATH.toString().trim(),RESULT_XMLWALKER);
			// The tree and grid are rebuilt only when the parsed maximum record length equals
			// W-REC-SIZE. Any other length falls through to the single item added at the end.
			if ( XML_MAXRECLEN.tolong()==W_REC_SIZE.theValue.lnUnscValue) {
				W_IND.setZero();
				FLAG_3_OCCURS.setZero();
				// MASS-UPDATE is switched on for both controls before the bulk changes. It is
				// switched back at the end of this branch, and the message boxes come only after
				// that.
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",$37$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$37$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("RESET-GRID",$37$).endModify();
				// Row 1 of the grid is the header, which is why GDFIELD-NUMROWS starts at 1.
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,1})).modifyProp("CELL-DATA",$552$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,2})).modifyProp("CELL-DATA",$505$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,3})).modifyProp("CELL-DATA",$506$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1,4})).modifyProp("CELL-DATA",$507$).endModify();
				GDFIELD_NUMROWS.set(1L);
				W_GDFIELD.dynInitialize(null);
				// add one tree item per parsed record item until the end marker
				do {
					W_IND.addToMe(1L);
					// W-IND is incremented before it is used, so the first item read is index 1.
					// The loop stops at the first entry whose 60-byte name compares equal to
					// $346$.
					if ( !(Factory.cmp(ITEM_NAME.getMemory(),ITEM_NAME.getOffset(W_IND.theValue.intValue()),60,$346$.getMemory(),0,1)!=0)) break;
					// The offset shown in the tree is the item offset shifted by $37$, not the raw
					// ITEM-OFFSET.
					TV_OFFSET.set(ITEM_OFFSET.atNC(W_IND.theValue.intValue()).tolong()+$37$.theValue.lnUnscValue,0,false,false);
					ITEM_SIZE.atNC(W_IND.theValue.intValue()).moveTo(TV_SIZE);
					// A level equal to $4$ is shown as level zero; every other level is copied as
					// is.
					if ( ITEM_LEVEL.atNC(W_IND.theValue.intValue()).tolong()==$4$.theValue.lnUnscValue) {
						W_TV_LEVEL.setZero();
					} else {
						ITEM_LEVEL.atNC(W_IND.theValue.intValue()).moveTo(W_TV_LEVEL);
					}
					// Items whose first OCCURS count is greater than $4$ are handled by
					// GEST_OCCURS instead of being added directly.
					if ( ITEM_OCCURS_1.atNC(W_IND.theValue.intValue()).tolong()>$4$.theValue.lnUnscValue) {
						GEST_OCCURS();
					} else {
						System.arraycopy(ITEM_NAME.getMemory(),ITEM_NAME.getOffset(W_IND.theValue.intValue()),TV1_TEXT.getMemory(),0,60);
						// TV1-TEXT is 80 bytes. The name fills the first 60, and the last 20 are
						// blanked so no text from the previous item remains.
						System.arraycopy(Factory.spaces,0,TV1_TEXT.getMemory(),60,20);
						ITEM_ELEMENTARY.atNC(W_IND.theValue.intValue()).moveTo(TV_ELEMENTARY);
						System.arraycopy(ITEM_TYPE.getMemory(),ITEM_TYPE.getOffset(W_IND.theValue.intValue()),TV_TYPE.getMemory(),0,32);
						ITEM_DIGITS.atNC(W_IND.theValue.intValue()).moveTo(TV_DIGITS);
						ITEM_SCALE.atNC(W_IND.theValue.intValue()).moveTo(TV_SCALE);
						TV_ADD_ITEM();
					}
				} while (true);
				W_TV_N_EXPAND.setZero();
				// The handle returned by NEXT-ITEM with $44$ becomes the starting point for the
				// expand chain.
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyPropGiving("NEXT-ITEM",W_ITEM_NEXT1).modifyProp("NEXT-ITEM",$44$).endModify();
				if ( W_ITEM_NEXT1.theValue.lnUnscValue>$4$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyProp("EXPAND",$38$).endModify();
					// W-TV-N-EXPAND grows by 2 for every item expanded.
					W_TV_N_EXPAND.addToMe(2L);
					// expand the chain of first child items
					do {
						ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT1.theValue.intValue())).modifyPropGiving("NEXT-ITEM",W_ITEM_NEXT2).modifyProp("NEXT-ITEM",$39$).endModify();
						// A returned handle equal to $4$ means there is no further child, so
						// expansion ends here.
						if ( !(W_ITEM_NEXT2.theValue.lnUnscValue!=$4$.theValue.lnUnscValue)) break;
						ScrFactory.getGUIEnviroment().modifyControl(TV1.at(W_ITEM_NEXT2.theValue.intValue())).modifyProp("EXPAND",$38$).endModify();
						// Each expanded child becomes the parent for the next query, so the loop
						// walks down one branch only.
						W_ITEM_NEXT2.moveTo(W_ITEM_NEXT1);
						W_TV_N_EXPAND.addToMe(2L);
					} while (true);
				}
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("MASS-UPDATE",$4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",$4$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y",$38$).modifyProp("CURSOR-X",$39$).endModify();
				// The warnings depend on FLAG-3-OCCURS and NUM-REC01, which are only changed
				// outside this method while the items are being added.
				if ( FLAG_3_OCCURS.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText(""+$553$+$350$+$554$).setTitle($226$).setIcon($38$).show(null);
				}
				if ( NUM_REC01.theValue.lnUnscValue>$37$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText(""+$555$+$350$+$556$+$350$+$557$).setTitle($226$).setIcon($38$).show(null);
				}
				return 0;
			}
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",$4$).modifyProp("ITEM-TO-ADD",$558$).modifyProp("BITMAP-NUMBER",$41$).endModify();
		}
		return 0;

	}
}
