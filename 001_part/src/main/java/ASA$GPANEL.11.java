import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial
{
	/**
	 * EVENT_TYPE and EVENT_DATA_2 are both views into the memory of EVENT_STATUS, at offsets 0 and
	 * 16, so they change whenever a new event status is stored.
	 */
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,0,0,true,false,false);
	private NumericVar RETURN_CODE;
	private NumericVar TH_RIGA = Factory.getVarDisplayAcu(TH_RIGA$0,0,10,false,null,null,null,"TH-RIGA",false,10,0,false,false,false);
	private NumericVar FLAG_REFRESH = Factory.getVarDisplayAcu(FLAG_REFRESH$0,0,1,false,null,null,null,"FLAG-REFRESH",false,1,0,false,false,false);
	private NumericVar N = Factory.getVarDisplayAcu(N$0,0,10,false,null,null,null,"N",false,10,0,false,false,false);
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	private NumericVar W_RIGA_LOCK_FILES = Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0,0,10,false,null,null,null,"W-RIGA-LOCK-FILES",false,10,0,false,false,false);
	private NumericVar W_RIGA_LOCK_REC = Factory.getVarDisplayAcu(W_RIGA_LOCK_REC$0,0,10,false,null,null,null,"W-RIGA-LOCK-REC",false,10,0,false,false,false);
	private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0,0,1,false,ASA$GPANEL.$44$,null,null,"VAR-RADIO-VIEW",false,1,0,false,false,false);
	private NumericVar CAP_LIST = Factory.getVarInt(CAP_LIST$0,0,4,false,null,null,null,"CAP-LIST",false,9,0,false,false,false);
	private PicX LIST_FILE_ITEM = Factory.getVarAlphanum(LIST_FILE_TABLE,0,0,false,null,new int[]{0},new int[]{0},"LIST-FILE-ITEM",false,false);
	private PicX LIST_FILENAME = Factory.getVarXAnyLength(LIST_FILE_ITEM,0,0,false,null,new int[]{0},new int[]{0},"LIST-FILENAME",false,false);
	private NumericVar IND;
	private PicX UID = Factory.getVarXAnyLength(UID$0,0,0,false,null,null,null,"UID",false,false);
	private PicX UNAME = Factory.getVarXAnyLength(UNAME$0,0,0,false,null,null,null,"UNAME",false,false);
	private PicX UADDR = Factory.getVarXAnyLength(UADDR$0,0,0,false,null,null,null,"UADDR",false,false);
	private PicX UCOMP = Factory.getVarXAnyLength(UCOMP$0,0,0,false,null,null,null,"UCOMP",false,false);
	private PicX PROG = Factory.getVarXAnyLength(PROG$0,0,0,false,null,null,null,"PROG",false,false);
	private PicX GD_LOCK_FILES_REC;
	private PicX GD_FLOCK_FILENAME;
	private PicX GD_RLOCK_REC;
	private PicNumEdit GD_RLOCK_TID;
	private PicX GD_RLOCK_USER;
	private PicX GD_RLOCK_OPEN_MODE;
	private PicX GD_RLOCK_LOCK_MODE;
	private PicX GD_RLOCK_KEY_VALUE;
	private PicX FILE_NAME;
	private NumericVar TID;
	private NumericVar OPEN_MODE;
	private NumericVar LOCK_MODE;
	private PicX KEY_VALUE;
	private NumericVar KEY_LEN;
	private NumericVar H_LOCKS;
	private NumericVar KEY_LEN_MUL2;
	private BaseGUIControl EF_NUM_LOCK_FILES;
	private BaseGUIControl GD_LOCK_FILES;
	private BaseGUIControl EF_NUM_LOCK_REC;
	private BaseGUIControl GD_LOCK_REC;
	/**
	 * Handles grid events for GD_USERS. It reloads the selection only when the event names a row
	 * other than the one held in W_RIGA, so repeated events on the same row do no work.
	 */
	private final int GD_USERS_EVT() throws GotoException
	{
		if (EVENT_TYPE.num().compareTo($142$.theValue) == 0 ||
		  EVENT_TYPE.num().compareTo($143$.theValue) == 0 ||
		  EVENT_TYPE.num().compareTo($151$.theValue) == 0)
		{
			if (!(EVENT_DATA_2.tolong() == W_RIGA.theValue.lnUnscValue))
			{
				EVENT_DATA_2.moveTo(W_RIGA);
				SELEZIONA_GD_USERS();
			}
		}
		else if (EVENT_TYPE.num().compareTo($139$.theValue) == 0)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).
				getProp("ENTRY-REASON",THE_REASON).
				endInquire();
			// Only the first byte of the entry reason is compared with $203$. The accept ends only
			// when FLAG_DELETE also equals $44$; every other entry gets action $47$.
			if (Factory.cmp(THE_REASON.getMemory(),0,1,$203$.getMemory(),0,1) == 0 && FLAG_DELETE.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
			{
				FLAG_END_ACCEPT.set(1L);
				$50$.moveTo(EVENT_ACTION);
			}
			else
			{
				$47$.moveTo(EVENT_ACTION);
			}
		}
		return 0;
	}
	/**
	 * Rebuilds the lock-files grid with one row per distinct locked file name, then reloads the
	 * record-lock grid for the row under the cursor.
	 */
	private final int LOAD_GD_LOCK_FILES() throws GotoException
	{
		// On a refresh, the cursor row is read before the grid is reset, so the user's position
		// can be restored below.
		if (FLAG_REFRESH.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).
				getProp("CURSOR-Y",TH_RIGA).
				endInquire();
		}
		// Clears the list of file names already shown, so names from an earlier load do not
		// suppress rows.
		LIST_FILE_ITEM.dynInitialize(null);
		// Mass update stays on until the end of the load. Every path out must switch it off again.
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("MASS-UPDATE",$44$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("RESET-GRID",$44$).
			endModify();
		// Row 1 is the heading row, so data rows start at row 2.
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES.at(new int[]{1,1})).
			modifyProp("CELL-DATA",$411$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("INSERTION-INDEX",$45$).
			endModify();
		// The outputs are cleared before the scan is opened, so values from an earlier scan are
		// not carried into the first row.
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		try
		{
			((CobolVar)Factory.call("a$list_locks",null,new Object[]{$44$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		// The loop condition tests only constants. While it holds, the only way out is the break
		// when a$list_locks returns $11$.
		while ( $44$.theValue.lnUnscValue != $45$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$45$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()}));
			}
			catch (CallOverflowException einternal_call)
			{
				throw new WrapperException(einternal_call);
			}
			if (RETURN_CODE.tolong() == $11$.theValue.lnUnscValue)
			{
				break;
			}
			// Searches the names already listed. IND ends above CAP_LIST when FILE_NAME is not
			// among them.
			if (CAP_LIST.tolong() > $11$.theValue.lnUnscValue)
			{
				$44$.moveTo(IND);
				while (!(IND.theValue.lnUnscValue > CAP_LIST.tolong() || FILE_NAME.compareTo(LIST_FILENAME.at(IND.theValue.intValue())) == 0))
				{
					IND.addToMe(1L);
				}
			}
			// A row is added only when the list is empty or the name was not found, so each file
			// appears once however many locks it holds.
			if (CAP_LIST.tolong() == $11$.theValue.lnUnscValue || (CAP_LIST.tolong() > $11$.theValue.lnUnscValue && IND.theValue.lnUnscValue > CAP_LIST.tolong()))
			{
				// Entries with a key length above $11$ and open mode $44$ are never listed.
				if (!(KEY_LEN.tolong() > $11$.theValue.lnUnscValue && OPEN_MODE.tolong() == $44$.theValue.lnUnscValue))
				{
					GD_FLOCK_FILENAME.defaultInitialize();
					FILE_NAME.moveTo(GD_FLOCK_FILENAME);
					ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
						modifyProp("RECORD-TO-ADD",GD_LOCK_FILES_REC).
						endModify();
					// Records the name at position CAP_LIST plus $44$ so later locks on the same
					// file are skipped.
					FILE_NAME.moveTo(LIST_FILENAME.at(CAP_LIST.num().add($44$.theValue).intValue()));
				}
			}
		}
		try
		{
			// Call $46$ ends the scan opened with the handle in H_LOCKS.
			RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$46$.byVal(),H_LOCKS.byRef()}));
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).
			getProp("LAST-ROW",W_RIGA_LOCK_FILES).
			endInquire();
		// The count shown is LAST-ROW less $44$.
		N.set(W_RIGA_LOCK_FILES.theValue.lnUnscValue - $44$.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_FILES).
			modifyUsing(N,"NO_TABLE").
			endModify();
		if (W_RIGA_LOCK_FILES.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
		{
			if (FLAG_REFRESH.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
			{
				// The saved row is kept only if it is still inside the grid. Otherwise the cursor
				// goes to the last row.
				if (TH_RIGA.theValue.lnUnscValue < W_RIGA_LOCK_FILES.theValue.lnUnscValue)
				{
					TH_RIGA.moveTo(W_RIGA_LOCK_FILES);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
					modifyProp("CURSOR-Y",W_RIGA_LOCK_FILES).
					endModify();
			}
			else
			{
				// On a first load the cursor goes to row 2, the first row below the heading.
				W_RIGA_LOCK_FILES.set(2L);
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
					modifyProp("CURSOR-Y",W_RIGA_LOCK_FILES).
					endModify();
			}
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("MASS-UPDATE",$11$).
			endModify();
		// The record grid always follows the row the cursor was just placed on.
		LOAD_GD_LOCK_REC();
		return 0;
	}
	/**
	 * Lists the record locks for the file in the current row of the lock-files grid. It needs
	 * W_RIGA_LOCK_FILES to hold that row.
	 */
	private final int LOAD_GD_LOCK_REC() throws GotoException
	{
		// Reading RECORD-DATA after setting Y loads that row's record, which supplies the file
		// name used as the scan filter below.
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).
			modifyProp("Y",W_RIGA_LOCK_FILES).
			endModify();
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).
			getProp("RECORD-DATA",GD_LOCK_FILES_REC).
			endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("MASS-UPDATE",$44$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("RESET-GRID",$44$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,1})).
			modifyProp("CELL-DATA",$399$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,2})).
			modifyProp("CELL-DATA",$400$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,3})).
			modifyProp("CELL-DATA",$412$).
			endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,4})).
			modifyProp("CELL-DATA",$413$).
			endModify();
		if (VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).
				modifyProp("CELL-DATA",$414$).
				endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).
				modifyProp("CELL-DATA",$415$).
				endModify();
		}
		// When the file grid has no data rows, the count is zeroed and mass update is switched off
		// before leaving early. No scan is opened.
		if (W_RIGA_LOCK_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
		{
			N.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).
					modifyUsing(N,"NO_TABLE").
					endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
					modifyProp("MASS-UPDATE",$11$).
					endModify();
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("INSERTION-INDEX",$45$).
			endModify();
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		// FILE_NAME is set after the clearing above because it is the input that limits the scan
		// to one file.
		GD_FLOCK_FILENAME.moveTo(FILE_NAME);
		try
		{
			((CobolVar)Factory.call("a$list_locks",null,new Object[]{$44$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		while ( $44$.theValue.lnUnscValue != $45$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$45$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()}));
			}
			catch (CallOverflowException einternal_call)
			{
				throw new WrapperException(einternal_call);
			}
			if (RETURN_CODE.tolong() == $11$.theValue.lnUnscValue)
			{
				break;
			}
			// Applies the same exclusion as the file grid, so both grids agree on which locks
			// exist.
			if (!(KEY_LEN.tolong() > $11$.theValue.lnUnscValue && OPEN_MODE.tolong() == $44$.theValue.lnUnscValue))
			{
				GD_RLOCK_TID.defaultInitialize();
				GD_RLOCK_USER.defaultInitialize();
				GD_RLOCK_OPEN_MODE.defaultInitialize();
				GD_RLOCK_LOCK_MODE.defaultInitialize();
				GD_RLOCK_KEY_VALUE.defaultInitialize();
				TID.moveTo(GD_RLOCK_TID);
				try
				{
					RETURN_CODE.set((Object)Factory.call("A$GET_USER",null,new CobolVar[]{TID.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PROG.byRef()}));
				}
				catch (CallOverflowException einternal_call)
				{
					throw new WrapperException(einternal_call);
				}
				UNAME.moveTo(GD_RLOCK_USER);
				// Open modes other than those listed leave the column blank from the clearing
				// above.
				switch (OPEN_MODE.toint())
				{
				case 1 :
					Factory.cp($246$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 2 :
					Factory.cp($247$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 3 :
					Factory.cp($248$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 6 :
					Factory.cp($249$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				case 8 :
					Factory.cp($250$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
					break;
				default :
					break;
				}
				// strip the flag bits above the basic lock mode
				if (LOCK_MODE.tolong() >= $77$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(2048L);
				}
				if (LOCK_MODE.tolong() >= $76$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(1024L);
				}
				if (LOCK_MODE.tolong() >= $75$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(512L);
				}
				if (LOCK_MODE.tolong() >= $67$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(256L);
				}
				if (LOCK_MODE.tolong() >= $63$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(128L);
				}
				// The subtractions above run from the largest amount down, so each test sees the
				// value already reduced. Only modes 0 to 7 get a label; any other value leaves the
				// column blank.
				switch (LOCK_MODE.toint())
				{
				case 0 :
					Factory.cp($417$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 1 :
					Factory.cp($418$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 2 :
					Factory.cp($419$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 3 :
					Factory.cp($420$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 4 :
					Factory.cp($421$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 5 :
					Factory.cp($422$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 6 :
					Factory.cp($423$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				case 7 :
					Factory.cp($424$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
					break;
				default :
					break;
				}
				// A zero-length key shows as blank. Otherwise VAR_RADIO_VIEW chooses the raw key
				// or its hex text, matching the heading chosen for column 5.
				if (KEY_LEN.tolong() == $11$.theValue.lnUnscValue)
				{
					GD_RLOCK_KEY_VALUE.defaultInitialize();
				}
				else if (VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
				{
					KEY_VALUE.moveTo(GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN.num().intValue()));
				}
				else
				{
					// The hex text needs a target KEY_LEN times $45$ characters long. Only that
					// slice of the field is written.
					KEY_LEN_MUL2.set(KEY_LEN.tolong() * $45$.theValue.lnUnscValue, 0, false, false);
					try
					{
						RETURN_CODE.set((Object)Factory.call("ascii2hex",null,new CobolVar[]{KEY_VALUE.byRef(),GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN_MUL2.num().intValue()).byRef()}));
					}
					catch (CallOverflowException einternal_call)
					{
						throw new WrapperException(einternal_call);
					}
				}
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
					modifyProp("RECORD-TO-ADD",GD_RLOCK_REC).
					endModify();
			}
		}
		try
		{
			RETURN_CODE.set((Object)Factory.call("a$list_locks",null,new Object[]{$46$.byVal(),H_LOCKS.byRef()}));
		}
		catch (CallOverflowException einternal_call)
		{
			throw new WrapperException(einternal_call);
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC).
			getProp("LAST-ROW",W_RIGA_LOCK_REC).
			endInquire();
		N.set(W_RIGA_LOCK_REC.theValue.lnUnscValue - $44$.theValue.lnUnscValue, 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).
			modifyUsing(N,"NO_TABLE").
			endModify();
		if (W_RIGA_LOCK_REC.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
		{
			// The cursor always returns to row 2, the first data row, after each reload.
			W_RIGA_LOCK_REC.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
				modifyProp("CURSOR-Y",W_RIGA_LOCK_REC).
				endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).
			modifyProp("MASS-UPDATE",$11$).
			endModify();
		return 0;
	}
	static final PicX $411$;
	static final PicX $419$;
	static final NumericVar $67$;
	static final PicX $246$;
	static final PicX $424$;
	static final PicX $247$;
	static final PicX $413$;
	static final PicX $400$;
	static final PicX $249$;
	static final PicX $415$;
	static final PicX $418$;
	static final PicX $417$;
	static final PicX $421$;
	static final NumericVar $63$;
	static final PicX $414$;
	static final NumericVar $75$;
	static final NumericVar $76$;
	static final NumericVar $77$;
	static final PicX $248$;
	static final PicX $399$;
	static final PicX $250$;
	static final PicX $423$;
	static final PicX $422$;
	static final NumericVar $46$;
	static final NumericVar $45$;
	static final NumericVar $44$;
	static final NumericVar $11$;
	static final PicX $412$;
	static final PicX $420$;
}
