import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.File;

public class GIFE implements VelteraClass, VelteraCall {
	/* -----------------------------------  variables declaration -----------------------------------------------------  */
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS = (PicX)((PicX)Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false));
	/**
	 * EVENT_TYPE overlays the first 4 bytes of EVENT_STATUS, so any change to the EVENT_STATUS
	 * layout moves it too.
	 */
	private NumericVar EVENT_TYPE = (NumericVar)((NumericVar)Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false));
	/**
	 * CONTROL_ID is the 2-byte field at byte 8 of SCREEN_CONTROL and changes whenever an accept
	 * refills that record.
	 */
	private NumericVar CONTROL_ID = (NumericVar)((NumericVar)Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,4,0,false,false,false));
	private NumericVar LM_SCALE = (NumericVar)((NumericVar)((NumericVar)Factory.getVarObject(LM_SCALE$0,0,4,false,null,null,null,"LM-SCALE",false,0,0,false,false,false)).setId(LayoutCmp.getLayout("LM-SCALE")));
	private NumericVar CRT_STATUS = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(CRT_STATUS$0,0,3,false,null,null,null,"CRT-STATUS",false,3,0,false,false,false));
	private File OBJ_FILE;
	private NumericVar SMALL_FONT = (NumericVar)((NumericVar)((NumericVar)Factory.getVarObject(SMALL_FONT$0,0,4,false,null,null,null,"SMALL-FONT",false,0,0,false,false,false)).setId(FontCmp.getFont("SMALL-FONT")));
	private NumericVar WIN_FLOAT = (NumericVar)((NumericVar)Factory.getVarObject(WIN_FLOAT$0,0,4,false,null,null,null,"WIN-FLOAT",false,0,0,false,false,false));
	private NumericVar H_MENU = (NumericVar)((NumericVar)Factory.getVarObject(H_MENU$0,0,4,false,null,null,null,"H-MENU",false,0,0,false,false,false));
	private NumericVar HST = (NumericVar)((NumericVar)Factory.getVarObject(HST$0,0,4,false,null,null,null,"HST",false,0,0,false,false,false));
	private NumericVar VAR_RADIO_VIEW = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0,0,1,false,GIFE.$37$,null,null,"VAR-RADIO-VIEW",false,1,0,false,false,false));
	private PicNumEdit W_OFFSET_ED = (PicNumEdit)((PicNumEdit)Factory.getVarNumEdit(W_OFFSET_ED$0,0,6,false,null,null,null,"W-OFFSET-ED",false,"ZZ,ZZ9",true,'$'));
	private NumericVar W_OFFSET_DEC = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(W_OFFSET_DEC$0,0,5,false,null,null,null,"W-OFFSET-DEC",false,5,0,false,false,false));
	private PicX W_OFFSET_HEX = (PicX)((PicX)Factory.getVarAlphanumPrv(W_OFFSET_HEX$0,0,4,false,null,null,null,"W-OFFSET-HEX",false,false));
	private NumericVar IND_COL = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(IND_COL$0,0,2,false,null,null,null,"IND-COL",false,2,0,false,false,false));
	private NumericVar IND_RIGA = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(IND_RIGA$0,0,5,false,null,null,null,"IND-RIGA",false,5,0,false,false,false));
	private NumericVar LAST_COL_GD1 = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(LAST_COL_GD1$0,0,2,false,null,null,null,"LAST-COL-GD1",false,2,0,false,false,false));
	private NumericVar CURR_GD = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(CURR_GD$0,0,1,false,GIFE.$37$,null,null,"CURR-GD",false,1,0,false,false,false));
	private PicX W_FL_TITLE = (PicX)((PicX)Factory.getVarAlphanumPrv(W_FL_TITLE$0,0,12,false,null,null,null,"W-FL-TITLE",false,false));
	private NumericVar W_FL_SIZE = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(W_FL_SIZE$0,0,5,false,null,null,null,"W-FL-SIZE",false,5,2,false,false,false));
	private NumericVar W_FL_LINES = (NumericVar)((NumericVar)Factory.getVarDisplayAcu(W_FL_LINES$0,0,5,false,null,null,null,"W-FL-LINES",false,5,2,false,false,false));
	private NumericVar BACK_CONTROL_ID;
	private BaseGUIControl LB_A;
	private BaseGUIControl LB_H;
	private BaseGUIControl S_OPEN;
	private BaseGUIControl CB_FTYPE;
	private BaseGUIControl EF_FPATH;
	private BaseGUIControl RBVIEW;
	static final PicX $419$;
	static final NumericVar $239$;
	static final NumericVar $238$;
	static final PicX $420$;
	static final PicX $472$;
	static final PicX $473$;
	static final NumericVar $82$;
	static final NumericVar $43$;
	static final NumericVar $42$;
	static final NumericVar $40$;
	static final NumericVar $39$;
	static final NumericVar $37$;
	
	/**
	 * Shows the radio as 1 or 2 and swaps the label colors and menu states. The branches are
	 * mirror images, with $238$ and $239$ swapped, so a change to one branch needs the matching
	 * change in the other.
	 */
	private final int CHANGE_LABEL_COLOR_AND_RADIO() throws GotoException {
		if(CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			VAR_RADIO_VIEW.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(LB_A).modifyColor($39$.theValue.intValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LB_H).modifyColor($37$.theValue.intValue()).endModify();
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
		}else {
			VAR_RADIO_VIEW.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(LB_H).modifyColor($39$.theValue.intValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LB_A).modifyColor($37$.theValue.intValue()).endModify();
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
			try {
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			} catch(CallOverflowException callOverflowException) {
				throw new WrapperException(callOverflowException);
			}
		}
		// The radio is redisplayed so its new value shows.
		ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
		return 0;
	}
	
	private final int UPDATE_OFFSET_AND_REGION() throws GotoException {
		// Builds a zero-based byte offset from the grid cell: each row before IND_RIGA adds $82$
		// cells, then the cells before IND_COL in that row are added.
		W_OFFSET_DEC.set((IND_RIGA.theValue.lnUnscValue - $37$.theValue.lnUnscValue) * $82$.theValue.lnUnscValue + IND_COL.theValue.lnUnscValue - $37$.theValue.lnUnscValue,0,false,false);
		// Moves the cursor column into the other region by LAST_COL_GD1. For example, with
		// LAST_COL_GD1 16, column 20 becomes 4 and the offset drops by 16, while column 4 becomes
		// 20 and the offset is unchanged.
		if(IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
			W_OFFSET_DEC.subFromMe(LAST_COL_GD1.tolong());
			IND_COL.set(IND_COL.theValue.lnUnscValue - LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
		}else {
			IND_COL.set(IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
		}
		// This must run after IND_COL has moved, so the coloring sees the mirrored column.
		SET_REGION_COLOR();
		// The edited picture ZZ,ZZ9 shows 1234 as " 1,234".
		W_OFFSET_DEC.moveTo(W_OFFSET_ED);
		Functions.dec2Hex(W_OFFSET_DEC.theValue,false).moveTo(W_OFFSET_HEX);
		Functions.upperCase(W_OFFSET_HEX).moveTo(W_OFFSET_HEX);
		// PANEL-INDEX has to come before PANEL-TEXT in the same modify, so the text goes to the
		// panel just selected.
		ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$40$).modifyProp("PANEL-TEXT",W_OFFSET_ED).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$42$).modifyProp("PANEL-TEXT",W_OFFSET_HEX).endModify();
		return 0;
	}
	
	private final int CREATE_FLOATING_WINDOW() throws GotoException {
		// CONTROL_ID is overwritten while the floating window is used, so it is saved here and
		// restored when the window is destroyed.
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// The environment settings are made before the window is displayed, so they are in effect
		// when it is created.
		Factory.setEnv($419$.toString(),$472$.toString());
		Factory.setEnv($420$.toString(),$473$.toString());
		// The minimum size equals the starting size, so the user can only enlarge the window.
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSizes(W_FL_SIZE).setLines(W_FL_LINES).setTitle(W_FL_TITLE).setTitlePosition(2).setBackLow(true).setControlFont(SMALL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize(W_FL_SIZE).setMinLines(W_FL_LINES).setLayoutManager(LM_SCALE).setHandle(WIN_FLOAT).endDisplay();
		return 0;
	}
	
	/**
	 * The default tab is set before the window is removed.
	 */
	private final int DESTROY_FLOATING_WINDOW() throws GotoException {
		SET_DEFAULT_TAB();
		ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT);
		// Clearing CRT_STATUS stops the caller from seeing the key that closed the floating
		// window.
		CRT_STATUS.setZero();
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		return 0;
	}
	
	private final int OPEN_FILE_WINDOW() throws GotoException {
		// Set to 1 only after a successful open, so a failure or cancel never leaves an earlier
		// success behind.
		W_OPEN_FILE_OK.setZero();
		// Pending record updates are settled before another file can be opened.
		VERIFY_EN_UPDATE();
		Factory.cp($474$.getMemory(),W_FL_TITLE.getMemory(),0,12);
		W_FL_SIZE.set(55L);
		W_FL_LINES.set(12L);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		// The combo boxes are filled after S_OPEN has been displayed in the new floating window.
		ScrFactory.getGUIEnviroment().modifyControl(CB_FTYPE).modifyUsing(W_FILE_TYPE,"NO_TABLE").modifyProp("ITEM-TO-ADD",$359$).modifyProp("ITEM-TO-ADD",$476$).modifyProp("ITEM-TO-ADD",$477$).modifyProp("ITEM-TO-ADD",$478$).modifyProp("ITEM-TO-ADD",$479$).modifyProp("ITEM-TO-ADD",$480$).modifyProp("ITEM-TO-ADD",$481$).modifyProp("ITEM-TO-ADD",$482$).modifyProp("ITEM-TO-ADD",$483$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_OPENM).modifyUsing(W_OPEN_M,"NO_TABLE").modifyProp("ITEM-TO-ADD",$374$).modifyProp("ITEM-TO-ADD",$375$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_CONV).modifyUsing(W_OPEN_CONV,"NO_TABLE").modifyProp("ITEM-TO-ADD",$361$).modifyProp("ITEM-TO-ADD",$363$).modifyProp("ITEM-TO-ADD",$364$).modifyProp("ITEM-TO-ADD",$365$).modifyProp("ITEM-TO-ADD",$362$).modifyProp("ITEM-TO-ADD",$366$).modifyProp("ITEM-TO-ADD",$367$).modifyProp("ITEM-TO-ADD",$368$).modifyProp("ITEM-TO-ADD",$369$).modifyProp("ITEM-TO-ADD",$370$).endModify();
		CONTROL_ID.set(1000L);
		// accept loop on the open-file screen until OK with an opened file, ESC or window close
		while(true) {
			if(null != null) {
				break;
			}
			// This is set on every pass so each accept starts from the current CONTROL_ID.
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_OPEN,true,null,accept,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
			}catch(AcceptException acceptException) {
				// The exception is kept and control still goes to the CRT_STATUS switch.
				EXCEPTION_OBJECT = acceptException;
			}
			// Inside this switch, continue keeps the screen in its accept loop, while break falls
			// through to the break after the switch and leaves the loop.
			switch(CRT_STATUS.toint()) {
				case 13:
					{
						if(Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$346$.getMemory(),0,1) == 0) {
							ScrFactory.getGUIMessageBox().setText("" + $484$).setTitle($226$).setIcon($38$).show(null);
							continue;
						}
						if(Factory.cmp(W_FILE_PATH.getMemory(),0,256,$346$.getMemory(),0,1) == 0) {
							ScrFactory.getGUIMessageBox().setText("" + $485$).setTitle($226$).setIcon($38$).show(null);
							continue;
						}
						IIO_OPEN();
						// The open counts as successful only when F differs from $4$. Otherwise
						// the screen stays up for another try.
						if(F.tolong() != $4$.theValue.lnUnscValue) {
							W_OPEN_FILE_OK.set(1L);
							break;
						}
						continue;
					}
				case 27:
					break;
				case 96:
					if(EVENT_TYPE.tolong() == $37$.theValue.lnUnscValue) {
						break;
					}
					continue;
				case 301:
				case 302:
					// Every dialog field is reset so values from an earlier dialog do not carry
					// over.
					OPNSAV_FILENAME.defaultInitialize();
					OPNSAV_FLAGS.defaultInitialize();
					OPNSAV_DEFAULT_EXT.defaultInitialize();
					OPNSAV_TITLE.defaultInitialize();
					OPNSAV_FILTERS.defaultInitialize();
					OPNSAV_DEFAULT_FILTER.defaultInitialize();
					OPNSAV_DEFAULT_DIR.defaultInitialize();
					OPNSAV_BASENAME.defaultInitialize();
					if(CRT_STATUS.theValue.lnUnscValue == $248$.theValue.lnUnscValue) {
						Factory.cp($486$.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
					}
					// The dialog starts in the typed path if it is a directory, otherwise in its
					// parent. If setting the parent fails, the field returns to its initial value.
					OBJ_FILE = new File(W_FILE_PATH.toString().trim());
					if(OBJ_FILE.isDirectory()) {
						OPNSAV_DEFAULT_DIR.set(OBJ_FILE.toString());
					}else {
					try {
						OPNSAV_DEFAULT_DIR.set(OBJ_FILE.getParent());
					}catch(Exception exception) {
						EXCEPTION_OBJECT = exception;
						OPNSAV_DEFAULT_DIR.defaultInitialize();
					}
					}
					try {
					((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[]{$38$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
					} catch(CallOverflowException callOverflowException) {
						throw new WrapperException(callOverflowException);
					}
					// A file is taken only when the status is above $4$. Otherwise nothing is
					// copied and the loop continues.
					if(OPENSAVE_STATUS.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
						switch(CRT_STATUS.toint()) {
							case 301:
								{
									// The 256-byte copy matches the W_FILE_PATH length used in the
									// empty-path check above.
									System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_FILE_PATH.getMemory(),0,256);
									ScrFactory.getGUIEnviroment().modifyControl(EF_FPATH).modifyUsing(W_FILE_PATH,"NO_TABLE").endModify();
									// This runs the same after-field logic as typing a path by
									// hand.
									AFT_FPATH();
									continue;
								}
							case 302:
								{
									System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,256);
									ScrFactory.getGUIEnviroment().modifyControl(EF_XMLPATH).modifyUsing(W_XML_FILE_PATH,"NO_TABLE").endModify();
									// Choosing an XML path enables the conversion combo box.
									EN_CB_CONV.set(1L);
									ScrFactory.getGUIEnviroment().modifyControl(CB_CONV).modifyEnabled(EN_CB_CONV).endModify();
									continue;
								}
							default:
								continue;
						}
					}
					continue;
				default:
					continue;
			}
			break;
		}
		// Every way out of the loop passes here, so the floating window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}
	
	private final int CLEAN_GIFE_WINDOW() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN).modifyTitle($224$).endModify();
		VIS_S_MAIN.setZero();
		VIS_PAGE_1.setZero();
		VIS_PAGE_2.setZero();
		ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
		return 0;
	}
	
	private final int EV_CBFTYPE() throws GotoException {
		if(EVENT_TYPE.tolong() == $119$.theValue.lnUnscValue) {
			ABILITATION_P_BOX();
		}
		return 0;
	}
	
	private final int ABILITATION_P_BOX() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_FTYPE).getUsing(W_FILE_TYPE,"NO_TABLE").endInquire();
		// Relative record size is enabled only for the file type that matches $483$.
		if(Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$483$.getMemory(),0,8) == 0) {
			EN_EF_RELRECSIZE.set(1L);
		}else {
			EN_EF_RELRECSIZE.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_RELRECSIZE).modifyEnabled(EN_EF_RELRECSIZE).endModify();
		// The open/save box is enabled only when FILLER$963 differs from $8$ and the type matches
		// neither $492$ nor $493$.
		if((FILLER$963.compareTo($8$) != 0) && (Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$492$.getMemory(),0,3) != 0) && (Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$493$.getMemory(),0,6) != 0)) {
			EN_OPEN_SAVE_BOX.set(1L);
		}else {
			EN_OPEN_SAVE_BOX.setZero();
		}
		ScrFactory.getGUIEnviroment().modifyControl(P_BOX).modifyEnabled(EN_OPEN_SAVE_BOX).endModify();
		return 0;
	}
	
	private final int VERIFY_EN_UPDATE() throws GotoException {
		// With updates pending, the user is asked whether to save. Saving calls UPDATE_REC;
		// otherwise the grid is reloaded and the update flag is cleared.
		if(EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
			W_VERIFY_EN_UPDATE.set(1L);
			// The cell color is set only for the question and is removed right after it.
			if(CONTROL_ID.tolong() == $257$.theValue.lnUnscValue) {
				GD_SET_CELL_COLOR();
			}
			ScrFactory.getGUIMessageBox().setText("" + $494$).setTitle($226$).setType($38$).show(MB_GIVING);
			if(CONTROL_ID.tolong() == $257$.theValue.lnUnscValue) {
				GD_UNSET_CELL_COLOR();
				W_NO_CURS.setZero();
			}
			if(MB_GIVING.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
				UPDATE_REC();
			}else {
			RESET_AND_LOAD_GRID();
			EN_UPDATE.setZero();
			if(EN_NOT_READ_ONLY.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
				EN_NOT_READ_ONLY.set(1L);
				ABILITATION_BUTTON();
			}else {
				ABILITATION_BUTTON_UPDATE();
			}
			}
			// W_VERIFY_EN_UPDATE stays 1 only while this check is running.
			W_VERIFY_EN_UPDATE.setZero();
		}
		return 0;
	}
}
