import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Sets menu items and button states for the visible page and edits rows of the GD_PWD grid. Every
 * W$MENU result overwrites RETURN_CODE, so only the status of the last call survives.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

	static final NumericVar $244$;

	private NumericVar MENU_HANDLE = Factory.getVarBinary (MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
	private NumericVar W_RIGA = Factory.getVarDisplayAcu (W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10, 0, false, false, false);
	private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu (FLAG_PWD_UPD$0, 0, 1, false, ASA$GPANEL.$11$, null, null, "FLAG-PWD-UPD", false, 1, 0, false, false, false);
	private NumericVar POP_MNU_USERS = Factory.getVarBinary (POP_MNU_USERS$0, 0, 4, false, null, null, null, "POP-MNU-USERS", false, 9, 0, true, false, false, false);
	private NumericVar TAB_C_PAGE = Factory.getVarDisplayAcu (TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE", false, 1, 0, false, false, false);
	private NumericVar VIS_GD_FILES = Factory.getVarDisplayAcu (VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);

	private NumericVar RETURN_CODE;

	static final NumericVar $243$;
	static final NumericVar $242$;
	static final NumericVar $241$;
	static final NumericVar $234$;
	static final NumericVar $233$;
	static final NumericVar $232$;
	static final NumericVar $231$;
	static final NumericVar $230$;
	static final NumericVar $218$;
	static final NumericVar $99$;
	static final NumericVar $52$;
	static final NumericVar $51$;
	static final NumericVar $44$;
	static final NumericVar $11$;

	/**
	 * Single-byte views of VIS_PAGE_VARS at fixed offsets, so they share storage with that record
	 * rather than holding their own values.
	 */
	private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu (VIS_PAGE_VARS, 0, 1, false, null, null, null, "VIS-PAGE-1", false, 1, 0, false, false, false);
	private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu (VIS_PAGE_VARS, 2, 1, false, null, null, null, "VIS-PAGE-2", false, 1, 0, false, false, false);
	private NumericVar VIS_PAGE_3 = Factory.getVarDisplayAcu (VIS_PAGE_VARS, 3, 1, false, null, null, null, "VIS-PAGE-3", false, 1, 0, false, false, false);
	private BaseGUIControl RB1;
	private BaseGUIControl RB2;
	private BaseGUIControl PB_DEL_PWD;
	private BaseGUIControl PB_ADD_PWD;
	private BaseGUIControl PB_SAVE_PWD;
	private NumericVar GD_PWD_ROW;
	private BaseGUIControl GD_PWD;

	private PicX EVENT_STATUS = Factory.getVarAlphanum (EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum (SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu (CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
	
	// Paragraph "EXECUTE_REFRESH"
    private final int EXECUTE_REFRESH() throws GotoException
    {

		// TAB_C_PAGE holds one digit; any value other than 1, 2 or 3 refreshes nothing.
		switch (TAB_C_PAGE.toint ())
		{
			case 1 : LOAD_LIST ();break;
			case 2 : LOAD_GD_LOCK_FILES ();break;
			case 3 : REFRESH_GD_PWD ();break;
			default: break;
		}
        // Always returns 0, whichever page was refreshed.
        return 0;
    }

	// Paragraph "ABILITATION_BUTTON"
    private final int ABILITATION_BUTTON() throws GotoException
    {

		// The pages are tested in order 1, 2, 3, so if several flags match, the first one wins. If
		// none matches, no menu item or control changes.
		if (VIS_PAGE_1.tolong () == $44$.theValue.lnUnscValue)
		{
			if (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
			{
				try {
					// A CallOverflowException is rethrown unchecked, which stops the rest of the
					// sequence: earlier menu changes stay applied and the later menu items and
					// controls are not touched.
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $233$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $234$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}

				ScrFactory.getGUIEnviroment().modifyControl (RB1)
				.modifyEnabled(true)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (RB2)
				.modifyEnabled(true)
				.endModify ();
			}
			else 
			{
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
			}

			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $218$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $231$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $232$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				// $241$ is applied to POP_MNU_USERS as well as MENU_HANDLE, so both menus carry
				// the same setting for that item.
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), POP_MNU_USERS.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $244$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $242$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

			ScrFactory.getGUIEnviroment().modifyControl (PB_DEL_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_ADD_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(false)
			.endModify ();

		}
		else  	if (VIS_PAGE_2.tolong () == $44$.theValue.lnUnscValue)
		{
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $218$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $231$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $232$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), POP_MNU_USERS.byRef (), $241$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $244$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $242$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $233$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}
			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $234$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

			ScrFactory.getGUIEnviroment().modifyControl (PB_DEL_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_ADD_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(false)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (RB1)
			.modifyEnabled(true)
			.endModify ();

			ScrFactory.getGUIEnviroment().modifyControl (RB2)
			.modifyEnabled(true)
			.endModify ();

		}
		else 
		{
			if (VIS_PAGE_3.tolong () == $44$.theValue.lnUnscValue)
			{
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $218$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $230$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $231$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $232$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $241$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), POP_MNU_USERS.byRef (), $241$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $242$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $244$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $233$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}
				try {
					RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $234$.byVal () }));
				} catch (CallOverflowException e) {
					throw new WrapperException (e);
				}

				ScrFactory.getGUIEnviroment().modifyControl (PB_DEL_PWD)
				.modifyEnabled(true)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (PB_ADD_PWD)
				.modifyEnabled(true)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (RB1)
				.modifyEnabled(false)
				.endModify ();

				ScrFactory.getGUIEnviroment().modifyControl (RB2)
				.modifyEnabled(false)
				.endModify ();

				// Runs last, so the save button and the $243$ menu item follow FLAG_PWD_UPD
				// instead of a fixed state.
				ABIL_SAVE_PWD();
			}
		}
        return 0;
    }

	// Paragraph "ABIL_SAVE_PWD"
    private final int ABIL_SAVE_PWD() throws GotoException
    {

		// The save button and the $243$ menu item are always changed together, so the button and
		// the menu item never disagree.
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(true)
			.endModify ();

			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $51$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

		}
		else 
		{
			ScrFactory.getGUIEnviroment().modifyControl (PB_SAVE_PWD)
			.modifyEnabled(false)
			.endModify ();

			try {
				RETURN_CODE.set (Factory.call ("W$MENU", null, new Object [] { $52$.byVal (), MENU_HANDLE.byRef (), $243$.byVal () }));
			} catch (CallOverflowException e) {
				throw new WrapperException (e);
			}

		}
        return 0;
    }

	// Paragraph "DELETE_PWD_ROW"
    private final int DELETE_PWD_ROW() throws GotoException
    {
        // W_RIGA is overwritten with the grid's current last row each time this runs.
        ScrFactory.getGUIEnviroment().inquireControl (GD_PWD)
        .getProp ("LAST-ROW",W_RIGA)
        .endInquire();

		// Rows above the grid's last row or at or below $44$ are rejected with no change, so only
		// rows in between can be deleted. W_RIGA must be read from LAST-ROW just before this
		// check, or the upper bound would be stale.
		if ((GD_PWD_ROW.theValue.lnUnscValue > W_RIGA.theValue.lnUnscValue) ||(GD_PWD_ROW.theValue.lnUnscValue <= $44$.theValue.lnUnscValue))
		{
			return 0;
		}
		else 
		{
			ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
			.modifyProp ("RECORD-TO-DELETE",GD_PWD_ROW)
			.endModify ();

			// Removing the last row leaves its index pointing past the end, so the cursor moves
			// back by $44$. Any other deletion keeps the same index, which now holds the row that
			// followed.
			if (GD_PWD_ROW.theValue.lnUnscValue == W_RIGA.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
				.modifyProp ("CURSOR-Y",Factory.getNumLiteral (GD_PWD_ROW.theValue.subtract($44$.theValue).intValue(), 18, 0, false))
				.endModify ();

			}
			else 
			{
				ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
				.modifyProp ("CURSOR-Y",GD_PWD_ROW)
				.endModify ();

			}


			// The flag changes, and the save button and menu item are refreshed, only when it
			// still equals $11$. Any other value is left as is and nothing is refreshed.
			if (FLAG_PWD_UPD.theValue.lnUnscValue == $11$.theValue.lnUnscValue)
			{
				FLAG_PWD_UPD.set (1L);
				ABIL_SAVE_PWD();
			}
		}
        return 0;
    }

	// Paragraph "ADD_PWD_ROW"
    private final int ADD_PWD_ROW() throws GotoException
    {
        // LAST-ROW is read before INSERT-ROWS, so W_RIGA holds the old last row and W_RIGA plus
        // $44$ addresses the row after it.
        ScrFactory.getGUIEnviroment().inquireControl (GD_PWD)
        .getProp ("LAST-ROW",W_RIGA)
        .endInquire();

		
		ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
		.modifyProp ("INSERT-ROWS",$44$)
		.endModify ();

		// Cursor and Y are set to the same row, and cursor and X to the same column, so the cursor
		// and the current cell point at the same place.
		ScrFactory.getGUIEnviroment().modifyControl (GD_PWD)
		.modifyProp ("CURSOR-Y",Factory.getNumLiteral (W_RIGA.theValue.add($44$.theValue).intValue(), 18, 0, false))
		.modifyProp ("Y",Factory.getNumLiteral (W_RIGA.theValue.add($44$.theValue).intValue(), 18, 0, false))
		.modifyProp ("CURSOR-X",$44$)
		.modifyProp ("X",$44$)
		.endModify ();

		
		// Runs last, after the cursor and Y/X already point at the new row, and passes the screen
		// status fields along with the ACTION value.
		ScrFactory.getGUIEnviroment().modifyControl (GD_PWD).modifyProp 
		            (CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS, null ,"ACTION", $99$ )
		.endModify ();

        return 0;
    }

}
