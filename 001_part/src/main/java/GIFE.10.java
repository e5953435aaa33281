import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Screen logic for a grid with two views, a lock checkbox and menu items whose state follows the
 * EN-* flags. Every w$menu call overwrites RETURN_CODE, so only the result of the last call in a
 * routine is kept.
 */
public class GIFE implements VelteraClass, VelteraCall
{
	private NumericVar RETURN_CODE;

	private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,4,0,false,false,false);
	private NumericVar F_ERRNO = Factory.getVarCompN(F_ERRNO$0,0,2,true,null,null,null,"F-ERRNO",false,0,0,true,false,false);
	private NumericVar F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK$0,0,2,true,null,null,null,"F-NO-LOCK",false,0,0,true,false,false);
	private NumericVar H_MENU = Factory.getVarObject(H_MENU$0,0,4,false,null,null,null,"H-MENU",false,0,0,false,false,false);
	private NumericVar EN_FILE_OPENED = Factory.getVarDisplayAcu(EN_FILE_OPENED$0,0,1,false,GIFE.$4$,null,null,"EN-FILE-OPENED",false,1,0,false,false,false);
	private NumericVar EN_LOCK = Factory.getVarDisplayAcu(EN_LOCK$0,0,1,false,GIFE.$4$,null,null,"EN-LOCK",false,1,0,false,false,false);
	private NumericVar EN_ASCII_HEX = Factory.getVarDisplayAcu(EN_ASCII_HEX$0,0,1,false,GIFE.$4$,null,null,"EN-ASCII-HEX",false,1,0,false,false,false);
	private NumericVar EN_NOT_READ_ONLY = Factory.getVarDisplayAcu(EN_NOT_READ_ONLY$0,0,1,false,GIFE.$4$,null,null,"EN-NOT-READ-ONLY",false,1,0,false,false,false);
	private NumericVar EN_UPDATE = Factory.getVarDisplayAcu(EN_UPDATE$0,0,1,false,GIFE.$4$,null,null,"EN-UPDATE",false,1,0,false,false,false);
	private NumericVar EN_FIND_NEXT = Factory.getVarDisplayAcu(EN_FIND_NEXT$0,0,1,false,GIFE.$4$,null,null,"EN-FIND-NEXT",false,1,0,false,false,false);
	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0,0,1,false,GIFE.$37$,null,null,"VAR-RADIO-VIEW",false,1,0,false,false,false);
	private NumericVar VAR_CHECK_LOCK = Factory.getVarDisplayAcu(VAR_CHECK_LOCK$0,0,1,false,GIFE.$37$,null,null,"VAR-CHECK-LOCK",false,1,0,false,false,false);
	private NumericVar IND_COL = Factory.getVarDisplayAcu(IND_COL$0,0,2,false,null,null,null,"IND-COL",false,2,0,false,false,false);
	private NumericVar IND_RIGA = Factory.getVarDisplayAcu(IND_RIGA$0,0,5,false,null,null,null,"IND-RIGA",false,5,0,false,false,false);
	private NumericVar LAST_COL_GD1 = Factory.getVarDisplayAcu(LAST_COL_GD1$0,0,2,false,null,null,null,"LAST-COL-GD1",false,2,0,false,false,false);
	private NumericVar CURR_GD = Factory.getVarDisplayAcu(CURR_GD$0,0,1,false,GIFE.$37$,null,null,"CURR-GD",false,1,0,false,false,false);
	private NumericVar PREV_GD = Factory.getVarDisplayAcu(PREV_GD$0,0,1,false,GIFE.$37$,null,null,"PREV-GD",false,1,0,false,false,false);
	private BaseGUIControl GD1;
	private BaseGUIControl S_TOOL;
	private BaseGUIControl CHECK_LOCK;
	private BaseGUIControl PB_UPD;
	private BaseGUIControl PB_FIND_NEXT;
	private BaseGUIControl RBVIEW;
	static final PicX $451$;
	static final NumericVar $60$;
	static final PicX $449$;
	static final NumericVar $246$;
	static final NumericVar $245$;
	static final NumericVar $244$;
	static final NumericVar $241$;
	static final NumericVar $240$;
	static final NumericVar $239$;
	static final NumericVar $238$;
	static final NumericVar $237$;
	static final NumericVar $236$;
	static final NumericVar $235$;
	static final NumericVar $234$;
	static final NumericVar $233$;
	static final NumericVar $232$;
	static final NumericVar $231$;
	static final NumericVar $230$;
	static final NumericVar $229$;
	static final PicX $450$;
	static final PicX $448$;
	static final NumericVar $45$;
	static final NumericVar $44$;
	static final NumericVar $43$;
	static final NumericVar $42$;
	static final NumericVar $41$;
	static final NumericVar $37$;
	static final NumericVar $50$;

	private final int CLICK_ON_LOCK() throws GotoException
	{
		// This is a toggle. A VAR-CHECK-LOCK value equal to $37$ switches to no-lock, and any
		// other value switches to lock. F-NO-LOCK always ends opposite to the checkbox.
		if (VAR_CHECK_LOCK.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				// Rethrown as WrapperException so the method declares only GotoException. The same
				// wrapping is used around every w$menu call in this class.
				throw new WrapperException(e);
			}
		}
		else
		{
			VAR_CHECK_LOCK.set(1L);
			F_NO_LOCK.setZero();
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// The record is re-read after the lock mode changes. If F-ERRNO then equals $41$, the
		// no-lock state is forced back, whichever branch ran above.
		IIO_READ();
		if (F_ERRNO.compareTo($41$)==0)
		{
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$43$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// The checkbox is redisplayed only at the end, so it shows the final state, including a
		// revert made after the read.
		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;
	}

	private final int CLICK_ON_RADIO() throws GotoException
	{
		// The view is switched only when the radio differs from CURR-GD. A click on the view
		// already shown would otherwise shift IND-COL by LAST-COL-GD1 a second time.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue!=CURR_GD.theValue.lnUnscValue)
		{
			CHANGE_CURR_GD();
		}
		// CONTROL-ID is set to 152 whether or not the view changed.
		CONTROL_ID.set(152L);
		return 0;
	}

	private final int ABILITATION_BUTTON_UPDATE() throws GotoException
	{
		if (EN_UPDATE.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				// A flag equal to $37$ passes $44$ to w$menu, and any other value passes $45$.
				// Every ABILITATION routine uses the same pair.
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$236$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$236$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		ScrFactory.getGUIEnviroment().display(PB_UPD).endDisplay();
		return 0;
	}

	private final int ABILITATION_BUTTON_FIND_NEXT() throws GotoException
	{
		if (EN_FIND_NEXT.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$241$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$241$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		ScrFactory.getGUIEnviroment().display(PB_FIND_NEXT).endDisplay();
		return 0;
	}

	private final int ABILITATION_RADIO_VIEW() throws GotoException
	{
		if (EN_ASCII_HEX.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				// Both menu items $238$ and $239$ always take the same state from EN-ASCII-HEX.
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$238$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$239$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
		return 0;
	}

	private final int ABILITATION_BUTTON() throws GotoException
	{
		if (EN_FILE_OPENED.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$229$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$230$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$231$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$232$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$233$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$234$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$240$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$244$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$229$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$230$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$231$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$232$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$233$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$234$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$240$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$244$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// EN-NOT-READ-ONLY drives items $235$, $245$ and $237$ independently of EN-FILE-OPENED.
		if (EN_NOT_READ_ONLY.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$235$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$245$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$237$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$235$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$245$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$237$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// $246$ is the same menu item that CLICK-ON-LOCK switches between $42$ and $43$.
		if (EN_LOCK.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$44$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		else
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$45$.byVal(),H_MENU.byRef(),$246$.byVal()}));
			}
			catch (CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		// The toolbar is displayed before the three routines below. Each of them redisplays only
		// its own control.
		ScrFactory.getGUIEnviroment().display(S_TOOL).endDisplay();
		// These three are always re-evaluated here, so changing any EN-* flag and calling
		// ABILITATION-BUTTON refreshes every item.
		ABILITATION_BUTTON_UPDATE();
		ABILITATION_BUTTON_FIND_NEXT();
		ABILITATION_RADIO_VIEW();
		return 0;
	}

	private final int CHANGE_CURR_GD() throws GotoException
	{
		// The cursor must be read before SET-REGION-COLOR and before the column shift. Both use
		// IND-RIGA and IND-COL as the current cell.
		ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y",IND_RIGA).getProp("CURSOR-X",IND_COL).endInquire();
		SET_REGION_COLOR();
		// PREV-GD is kept equal to CURR-GD after every switch.
		if (CURR_GD.theValue.lnUnscValue==$37$.theValue.lnUnscValue)
		{
			CURR_GD.set(2L);
			PREV_GD.set(2L);
			// Adding LAST-COL-GD1 here and subtracting it below are symmetric. Switching views
			// twice returns the cursor to its starting column, provided LAST-COL-GD1 has not
			// changed in between.
			IND_COL.addToMe(LAST_COL_GD1.tolong());
		}
		else
		{
			CURR_GD.set(1L);
			PREV_GD.set(1L);
			IND_COL.subFromMe(LAST_COL_GD1.tolong());
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).endModify();
		CHANGE_LABEL_COLOR_AND_RADIO();
		return 0;
	}

	/**
	 * START and end coordinates are the same cell, so only the cursor cell gets region colour
	 * $50$.
	 */
	private final int SET_REGION_COLOR() throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("START-Y",IND_RIGA).modifyProp("Y",IND_RIGA).modifyProp("START-X",IND_COL).modifyProp("X",IND_COL).modifyProp("REGION-BACKGROUND-COLOR",$50$).endModify();
		return 0;
	}

	private final int SET_GD1_COLUMNS() throws GotoException
	{
		// The layout is first reset with $4$ before the first column is set from $37$. Without the
		// reset, the columns added below would stack on an older layout.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",$4$).modifyProp("DISPLAY-COLUMNS",$4$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",$37$).modifyProp("DISPLAY-COLUMNS",$37$).modifyProp("ALIGNMENT",$448$).modifyProp("DATA-TYPES",$449$).endModify();
		W_DISP_COL.set(8L);
		W_DATA_COL.set(6L);
		// 20 columns with data position step 1 and display step 2. Starting from 6 and 8 they sit
		// at data 6..25 and display 8,10..46, leaving W-DATA-COL 26 and W-DISP-COL 48.
		for (long counter2=20L;counter2>0L;counter2-=1L)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",W_DATA_COL).modifyProp("DISPLAY-COLUMNS",W_DISP_COL).modifyProp("ALIGNMENT",$450$).modifyProp("DATA-TYPES",$449$).endModify();
			W_DATA_COL.addToMe(1L);
			W_DISP_COL.addToMe(2L);
		}
		// One extra column at 26/48. After the +1/+1 below, the next block starts at data 27 and
		// display 49.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",W_DATA_COL).modifyProp("DISPLAY-COLUMNS",W_DISP_COL).modifyProp("ALIGNMENT",$450$).modifyProp("DATA-TYPES",$449$).endModify();
		W_DATA_COL.addToMe(1L);
		W_DISP_COL.addToMe(1L);
		// 20 columns of type $451$ with data step 2 and display step 3: data 27,29..65 and display
		// 49,52..106. This ends at 67/109.
		for (long counter2=20L;counter2>0L;counter2-=1L)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS",W_DATA_COL).modifyProp("DISPLAY-COLUMNS",W_DISP_COL).modifyProp("ALIGNMENT",$450$).modifyProp("DATA-TYPES",$451$).endModify();
			W_DATA_COL.addToMe(2L);
			W_DISP_COL.addToMe(3L);
		}
		// LAST-COL-GD1 is the offset CHANGE-CURR-GD uses to jump between views, so it must match
		// the column layout built above.
		LAST_COL_GD1.set($82$.theValue.lnUnscValue+$37$.theValue.lnUnscValue,0,false,false);
		// LAST-COL-GD2 lies one further span of $82$ plus $37$ past LAST-COL-GD1.
		LAST_COL_GD2.set(LAST_COL_GD1.theValue.lnUnscValue+$82$.theValue.lnUnscValue+$37$.theValue.lnUnscValue,0,false,false);
		// IND-COL is reused as a column index here, so any cursor column stored in it is lost.
		IND_COL.set($82$.theValue.lnUnscValue+$38$.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION",$38$).modifyProp("COLUMN-COLOR",$60$).endModify();
		IND_COL.set($82$.theValue.lnUnscValue*$38$.theValue.lnUnscValue+$39$.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X",IND_COL).modifyProp("COLUMN-PROTECTION",$38$).modifyProp("COLUMN-COLOR",$60$).endModify();
		return 0;
	}

}
