import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Process panel. The GD_USERS list can kill a selected client, and the GD_PWD grid edits user
 * rows, where column 1 holds the user, column 3 the flag bitmap and column 4 the value.
 */
public class ASA$GPANEL implements VelteraClass,VelteraCall,IsInitial {

	private NumericVar RETURN_CODE;

	private Throwable EXCEPTION_OBJECT;

	/**
	 * 25-byte event block: EVENT-TYPE is bytes 0-3, EVENT-DATA-1 bytes 14-15, EVENT-DATA-2 bytes
	 * 16-23, and EVENT-ACTION is byte 24.
	 */
	private PicX EVENT_STATUS = 
		Factory.getVarAlphanum(EVENT_STATUS$0,
		0,25,false,null,null,null,"EVENT-STATUS",false,false);

	private NumericVar EVENT_TYPE = 
		Factory.getVarCompX(EVENT_STATUS,
		0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);

	private NumericVar EVENT_DATA_1 = 
		Factory.getVarCompN(EVENT_STATUS,
		14,2,false,null,null,null,"EVENT-DATA-1",false,0,0,true,false,false);

	private NumericVar EVENT_DATA_2 = 
		Factory.getVarCompN(EVENT_STATUS,
		16,8,false,null,null,null,"EVENT-DATA-2",false,0,0,true,false,false);

	private NumericVar EVENT_ACTION = 
		Factory.getVarCompX(EVENT_STATUS,
		24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);

	private PicX SCREEN_CONTROL = 
		Factory.getVarAlphanum(SCREEN_CONTROL$0,
		0,10,false,null,null,null,"SCREEN-CONTROL",false,false);

	private NumericVar CRT_STATUS = 
		Factory.getVarDisplayAcu(CRT_STATUS$0,
		0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);

	private NumericVar WIN_KILL = 
		Factory.getVarObject(WIN_KILL$0,
		0,4,false,null,null,null,"WIN-KILL",false,0,0,false,false,false);

	private NumericVar W_RIGA = 
		Factory.getVarDisplayAcu(W_RIGA$0,
		0,10,false,null,null,null,"W-RIGA",false,10,0,false,false,false);

	private NumericVar H_BMPGRID = 
		Factory.getVarBinary(H_BMPGRID$0,
		0,4,false,null,null,null,"H-BMPGRID",false,9,0,true,false,false,false);

	private NumericVar FLAG_PWD_UPD = 
		Factory.getVarDisplayAcu(FLAG_PWD_UPD$0,
		0,1,false,ASA$GPANEL.$11$,null,null,"FLAG-PWD-UPD",false,1,0,false,false,false);

	private NumericVar PID_CHECK = 
		Factory.getVarDisplayAcu(PID_CHECK$0,
		0,10,false,null,null,null,"PID-CHECK",false,10,0,false,false,false);

	private NumericVar SELF_PID = 
		Factory.getVarDisplayAcu(SELF_PID$0,
		0,10,false,null,null,null,"SELF-PID",false,10,0,false,false,false);

	/**
	 * GD_REC is the 1230-byte row of GD_USERS. GD_PID is bytes 0-9, edited as Z(9)9, and GD_PROG
	 * is bytes 106-205.
	 */
	private PicX GD_REC = 
		Factory.getVarAlphanum(GD_REC$0,
		0,1230,false,null,null,null,"GD-REC",false,false);

	private PicNumEdit GD_PID = 
		Factory.getVarNumEdit(GD_REC,
		0,10,false,null,null,null,"GD-PID",false,"Z(9)9",false,'$');

	private PicX GD_PROG = 
		Factory.getVarAlphanum(GD_REC,
		106,100,false,null,null,null,"GD-PROG",false,false);

	private PicX THE_REASON = 
		Factory.getVarAlphanumPrv(THE_REASON$0,
		0,1,false,null,null,null,"THE-REASON",false,false);

	private NumericVar VIS_GD_FILES = 
		Factory.getVarDisplayAcu(VIS_GD_FILES$0,
		0,1,false,null,null,null,"VIS-GD-FILES",false,1,0,false,false,false);

	private NumericVar W_RIGA_LOCK_FILES = 
		Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0,
		0,10,false,null,null,null,"W-RIGA-LOCK-FILES",false,10,0,false,false,
		false);

	private PicX W_USER;

	private PicX W_ID;

	private NumericVar GD_PWD_ROW;

	private NumericVar I9;

	private NumericVar VALUEHIDDEN;

	private PicX PWDHIDDEN;

	private NumericVar W_NEW_USER;

	private NumericVar W_PWD_UPDATE;

	private NumericVar FLAG_END_ACCEPT;

	private BaseGUIControl GD_USERS;

	private BaseGUIControl GD_PWD;

	static final NumericVar $151$;
	static final NumericVar $147$;
	static final PicX $443$;
	static final PicX $203$;
	static final PicX $339$;
	static final PicX $436$;
	static final PicX $435$;
	static final PicX $440$;
	static final PicX $441$;
	static final PicX $325$;
	static final PicX $439$;
	static final NumericVar $50$;
	static final NumericVar $143$;
	static final NumericVar $142$;
	static final NumericVar $47$;
	static final NumericVar $141$;
	static final NumericVar $140$;
	static final NumericVar $45$;
	static final NumericVar $139$;
	static final NumericVar $44$;
	static final NumericVar $11$;
	static final NumericVar $59$;

	/**
	 * W_RIGA_LOCK_FILES holds the row last loaded. It is updated before the reload, so repeated
	 * events for the same row do nothing.
	 */
	private final int GD_LOCK_FILES_EVT() throws GotoException{
		// reload the lock records only when the selected row actually changed
		if ((EVENT_TYPE.num().compareTo($142$.theValue) == 0
			|| EVENT_TYPE.num().compareTo($143$.theValue) == 0
			|| EVENT_TYPE.num().compareTo($151$.theValue) == 0)
			&& EVENT_DATA_2.tolong() != W_RIGA_LOCK_FILES
			.theValue.lnUnscValue) {
			EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
			LOAD_GD_LOCK_REC();
		}
		return 0;
	}

	private final int GD_PWD_EVT() throws GotoException{
		if (EVENT_TYPE.num().compareTo($147$.theValue)
			== 0) {
			CHANGE_BITMAP();
		}
		else
		if (EVENT_TYPE.num().compareTo($139$.theValue)
			== 0) {
			ScrFactory.getGUIEnviroment().inquireControl(
				GD_PWD).getProp("ENTRY-REASON",THE_REASON)
				.endInquire();
			// This ENTRY-REASON ends the accept. It records the row and returns before the column
			// switch, so no cell validation runs for it.
			if (Factory.cmp(THE_REASON.getMemory(),0,1,
			$203$.getMemory(),0,1) == 0) {
				FLAG_END_ACCEPT.set(1L);
				EVENT_DATA_2.moveTo(GD_PWD_ROW);
				$50$.moveTo(EVENT_ACTION);
				return 0;
			}
			// EVENT_DATA_1 is the grid column and EVENT_DATA_2 the row. When a row's column-1 cell
			// equals $325$, each case answers $47$.
			switch (EVENT_DATA_1.toint()) {
				case 2:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						$50$.moveTo(EVENT_ACTION);
						W_PWD_UPDATE.set(1L);
						EVENT_DATA_2.moveTo(GD_PWD_ROW);
						break;
					}
				case 3:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) != 0) {
							ScrFactory.getGUIEnviroment().inquireControl(
								GD_PWD).getProp("ENTRY-REASON",THE_REASON)
								.endInquire();
							if (Factory.cmp(THE_REASON.getMemory(),0,1,
							$325$.getMemory(),0,1) == 0) {
								CHANGE_BITMAP();
							}
						}
						$47$.moveTo(EVENT_ACTION);
						break;
					}
				case 4:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
							.getProp("CELL-DATA",W_ID).endInquire();
						if (W_ID.compareTo($436$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
						}
						break;
					}
				default:
					break;
			}
		}
		else
		if (EVENT_TYPE.num().compareTo($140$
			.theValue) == 0) {
			switch (EVENT_DATA_1.toint()) {
				case 1:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),1}))
							.getProp("CELL-DATA",W_USER).endInquire();
						if (W_USER.compareTo($325$
							) == 0) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD).getProp("LAST-ROW",GD_PWD_ROW)
							.endInquire();
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),2}))
							.getProp("HIDDEN-DATA",PWDHIDDEN).endInquire();
						// a new row past the last one: initialise its cells
						if (EVENT_DATA_2.tolong(
							) > GD_PWD_ROW.theValue.lnUnscValue && Factory.cmp(PWDHIDDEN.getMemory(),0,100,
						$325$.getMemory(),0,1) == 0) {
							// GD_PWD_ROW must take the new row number before the column 3 and
							// column 2 cells are addressed through it.
							EVENT_DATA_2.moveTo(GD_PWD_ROW);
							// The cell changes are bracketed by MASS-UPDATE $44$ and then $11$, so
							// the grid applies them together. The closing call must stay after the
							// last cell change.
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$44$
								).endModify();
							// The new row starts in the $44$ state of the column-3 flag, matching
							// the $339$ text written to column 4.
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD.at(new int[] {GD_PWD_ROW.theValue.intValue(),3}))
								.modifyProp("BITMAP",H_BMPGRID).modifyProp("BITMAP-WIDTH",$59$
								).modifyProp("BITMAP-NUMBER",$44$).modifyProp("HIDDEN-DATA",$44$
								).endModify();
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
								.modifyProp("CELL-DATA",$339$
								).endModify();
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD.at(new int[] {GD_PWD_ROW.theValue.intValue(),2}))
								.modifyProp("CELL-DATA",$435$
								).endModify();
							ScrFactory.getGUIEnviroment(
								).modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$11$
								).endModify();
							W_NEW_USER.set(1L);
							$44$.moveTo(EVENT_ACTION);
						}
						break;
					}
				case 4:
					{
						ScrFactory.getGUIEnviroment().inquireControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
							.getProp("CELL-DATA",I9).endInquire();
						if (!I9.isNumeric
							()) {
							$47$.moveTo(EVENT_ACTION);
							break;
						}
						// Writing I9 back replaces the typed text with its numeric form.
						// Non-numeric input never reaches this step.
						ScrFactory.getGUIEnviroment().modifyControl(
							GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",I9)
							.endModify();
						if (I9.theValue.lnUnscValue == $11$
							.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment
								().modifyControl(GD_PWD.at(new int[] {EVENT_DATA_2.num().intValue(),3}))
								.modifyProp("BITMAP-NUMBER",$45$
								).modifyProp("HIDDEN-DATA",$45$
								).endModify();
						}
						break;
					}
				default:
					break;
			}
			// first accepted change enables saving
			if (EVENT_ACTION.tolong() != $47$.theValue.lnUnscValue
				&& EVENT_ACTION.tolong() != $44$.theValue.lnUnscValue
				&& FLAG_PWD_UPD.theValue.lnUnscValue == $11$.theValue.lnUnscValue) {
				FLAG_PWD_UPD.set(1L);
				ABIL_SAVE_PWD();
			}
		}
		else
		if (EVENT_TYPE.num().compareTo($141$
			.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(
				GD_PWD).getProp("LAST-ROW",GD_PWD_ROW
				).endInquire();
			// A row numbered past LAST-ROW is deleted, and the cursor goes back to the last row.
			if (EVENT_DATA_2.tolong() > GD_PWD_ROW
				.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(
					GD_PWD).modifyProp("RECORD-TO-DELETE",
					EVENT_DATA_2).modifyProp("CURSOR-Y",
					GD_PWD_ROW).endModify();
			}
		}
		return 0;
	}

	/**
	 * Column 3 holds a two-state flag: BITMAP-NUMBER and HIDDEN-DATA are always set to the same
	 * value, and HIDDEN-DATA is read back as the current state. Every writer of column 3 must keep
	 * the pair equal, or this toggle will flip the wrong way.
	 */
	private final int CHANGE_BITMAP() throws GotoException{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD
			.at(new int[] {EVENT_DATA_2.num().intValue(),3})).
			getProp("HIDDEN-DATA",VALUEHIDDEN).endInquire();
		if (VALUEHIDDEN.theValue.lnUnscValue == $44$
			.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),3}))
				.modifyProp("BITMAP-NUMBER",$45$).modifyProp("HIDDEN-DATA",
				$45$).endModify();
			ScrFactory.getGUIMessageBox().setText("" +
						$439$).setIcon($45$).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
				.modifyProp("CELL-DATA",$436$).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),3}))
				.modifyProp("BITMAP-NUMBER",$44$).modifyProp("HIDDEN-DATA",
				$44$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD
				.at(new int[] {EVENT_DATA_2.num().intValue(),4}))
				.modifyProp("CELL-DATA",$339$).endModify();
		}

		// FLAG_PWD_UPD starts at $11$, so ABIL_SAVE_PWD runs on the first change only. Later
		// toggles find the flag already set.
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $11$
			.theValue.lnUnscValue) {
			FLAG_PWD_UPD.set(1L);
			ABIL_SAVE_PWD();
		}
		return 0;
	}

	private final int SELEZIONA_GD_USERS() throws GotoException{
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
			.modifyProp("Y",W_RIGA).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
			.getProp("RECORD-DATA",GD_REC).endInquire();
		// Moving the edited PID into PID_CHECK turns its blank-padded text into a number that can
		// be compared with SELF_PID.
		GD_PID.moveTo(PID_CHECK);
		// the own session and the listed programs cannot be killed
		if (PID_CHECK.theValue.lnUnscValue != SELF_PID
			.theValue.lnUnscValue && Factory.cmp(GD_PROG.getMemory(),
			106,21,$440$.getMemory(),0,21) != 0 && Factory
			.cmp(GD_PROG.getMemory(),106,1,$441$
			.getMemory(),0,11) != 0) {
			KILL_ENABLED();
		}
		else
		{
			KILL_DISABLED();
		}

		// The file list is reloaded only while VIS_GD_FILES equals $44$.
		if (VIS_GD_FILES.theValue.lnUnscValue == $44$
			.theValue.lnUnscValue) {
			LOAD_GD_FILES();
		}
		return 0;
	}

	private final int KILL_CLIENT() throws GotoException{
		FLOATING_INIT();
		GD_PID.moveTo(GD_PID_DISP);
		try {
			// GD_PID_DISP is passed by reference, so C$JUSTIFY rewrites it in place with alignment
			// $443$.
			RETURN_CODE.set((Object)Factory.call(
			"C$JUSTIFY",null,new Object[] {GD_PID_DISP.byRef(),
			$443$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// Min and max sizes and lines are all equal, so the window keeps one size even though it
		// is marked resizable.
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).setSize($55$.theValue.floatValue()
			,$290$.theValue.floatValue()).setTitle(KILL_TITLE
			).setTitlePosition(2).setControlFont(LABEL_FONT
			).setWithSystemMenu(true).setResizable(true).setMinSize(
			$290$).setMaxSize($290$).setMinLines($55$
			).setMaxLines($55$).setHandle(WIN_KILL).endDisplay
			();
		ScrFactory.getGUIEnviroment().display(SCR_KILL).endDisplay
			();
		// The loop ends on CRT_STATUS $96$, or on $62$ together with EVENT_TYPE $44$. A completed
		// accept re-tests these conditions.
		while (CRT_STATUS.theValue.lnUnscValue != $96$.theValue.lnUnscValue
			&& (CRT_STATUS.theValue.lnUnscValue != $62$.theValue.lnUnscValue
			|| EVENT_TYPE.tolong() != $44$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,
					EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,
					null,null,SCR_KILL,true,null,accept,false),true,false);
					// Events whose action is 2 get no response or exception handling. Everything
					// else is answered before the termination test.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
					EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
						CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
						CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
				SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
				continue;
			}
			catch (AcceptException acceptException) {
				this.EXCEPTION_OBJECT = acceptException;
				// Exceptions with any CRT_STATUS other than $235$ go back to accepting. Only $235$
				// kills the client and then leaves the loop.
				if (CRT_STATUS.theValue.lnUnscValue !=
				$235$.theValue.lnUnscValue) {
					continue;
				}
				// busy pointer while the client is killed and the list reloaded
				try {
					RETURN_CODE.set((Object)Factory.call(
					"W$MOUSE",null,new Object[] {$48$
					.byVal(),$47$.byVal()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}

				KILL();
				LOAD_LIST();
				try {
					RETURN_CODE.set((Object)Factory.call(
					"W$MOUSE",null,new Object[] {$48$
					.byVal(),$44$.byVal()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
			break;
		}
		// The window handle is destroyed before FLOATING_END.
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

}
