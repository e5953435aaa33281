import com.veltera.as.AppServerImpl;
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
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial
{
	/*Class data section*/
	private NumericVar RETURN_CODE=null;
	private Throwable EXCEPTION_OBJECT=null;
	private NumericVar MENU_HANDLE=Factory.getVarBinary(MENU_HANDLE$0,0,4,false,null,null,null,"MENU-HANDLE",false,9,0,true,false,false,false);
	private PicX EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	/**
	 * EVENT_TYPE is laid over the first 4 bytes of EVENT_STATUS, so every accept that fills
	 * EVENT_STATUS also changes EVENT_TYPE.
	 */
	private NumericVar EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	private PicX SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	private java.lang.Runtime JRUN=null;
	private GIFEXMLrunner OBJ_LIC=null;
	private NumericVar CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS$0,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
	private NumericVar WIN_KILL=Factory.getVarObject(WIN_KILL$0,0,4,false,null,null,null,"WIN-KILL",false,0,0,false,false,false);
	private NumericVar WIN_GARBAGE=Factory.getVarObject(WIN_GARBAGE$0,0,4,false,null,null,null,"WIN-GARBAGE",false,0,0,false,false,false);
	private NumericVar LABEL_FONT=Factory.getVarObject(LABEL_FONT$0,0,4,false,null,null,null,"LABEL-FONT",false,0,0,false,false,false);
	private int XCODE=0;
	private NumericVar FLAG_DELETE=Factory.getVarDisplayAcu(FLAG_DELETE$0,0,1,false,$44$,null,null,"FLAG-DELETE",false,1,0,false,false,false);
	private NumericVar FLAG_KILL_AS=Factory.getVarDisplayAcu(FLAG_KILL_AS$0,0,1,false,$11$,null,null,"FLAG-KILL-AS",false,1,0,false,false,false);
	private NumericVar POP_MNU_CLIENTS=Factory.getVarBinary(POP_MNU_CLIENTS$0,0,4,false,null,null,null,"POP-MNU-CLIENTS",false,9,0,true,false,false,false);
	private NumericVar CK_VALUE=Factory.getVarDisplayAcu(CK_VALUE$0,0,1,false,$11$,null,null,"CK-VALUE",false,1,0,false,false,false);
	/**
	 * GD_PID is an edited view at offset 0 of GD_REC with picture Z(9)9, so it follows whatever
	 * row GD_REC holds; for example, 42 is stored as eight spaces then "42".
	 */
	private PicNumEdit GD_PID=Factory.getVarNumEdit(GD_REC,0,10,false,null,null,null,"GD-PID",false,"Z(9)9",false,'$');
	private NumericVar TAB_C_PAGE=Factory.getVarDisplayAcu(TAB_C_PAGE$0,0,1,false,null,null,null,"TAB-C-PAGE",false,1,0,false,false,false);
	private PicX LICPROPNAME=Factory.getVarAlphanum(LICPROPNAME$0,0,12,false,null,null,null,"LICPROPNAME",false,false);
	private NumericVar VAR_RADIO_VIEW=Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0,0,1,false,$44$,null,null,"VAR-RADIO-VIEW",false,1,0,false,false,false);
	private NumericVar PREV_RADIO_VIEW=Factory.getVarDisplayAcu(PREV_RADIO_VIEW$0,0,1,false,$44$,null,null,"PREV-RADIO-VIEW",false,1,0,false,false,false);
	private NumericVar FLAG_CHANGE_VIEW=null;
	private BaseGUIControl PB_KILL=null;
	private BaseGUIControl RBVIEW=null;
	private BaseGUIControl SCR_GARBAGE=null;
	private BaseGUIControl SCR_SHUTDOWN=null;
	private BaseGUIControl CK1=null;
	private BaseGUIControl PB_SHUT=null;
	
	/*Static data section*/
	static final NumericVar $234$;
	static final NumericVar $233$;
	static final PicX $445$;
	static final NumericVar $238$;
	static final NumericVar $219$;
	static final NumericVar $62$;
	static final NumericVar $237$;
	static final PicX $453$;
	static final NumericVar $290$;
	static final PicX $452$;
	static final PicX $256$;
	static final NumericVar $96$;
	static final NumericVar $52$;
	static final NumericVar $51$;
	static final NumericVar $50$;
	static final NumericVar $49$;
	static final NumericVar $47$;
	static final NumericVar $45$;
	static final NumericVar $44$;
	static final NumericVar $11$;
	static final NumericVar $55$;
	static final NumericVar $54$;
	
	private final int PERFORM_GARBAGE() throws GotoException
	{
		FLOATING_INIT();
		// Minimum and maximum size are both $290$ and minimum and maximum lines are both $55$, so
		// the window keeps one size even though it is marked resizable.
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($55$.theValue.floatValue(),$290$.theValue.floatValue()).setTitle($256$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($290$).setMaxSize($290$).setMinLines($55$).setMaxLines($55$).setHandle(WIN_GARBAGE).endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_GARBAGE).endDisplay();
		// Accept events until exit or window close; a garbage-collect request runs GC and leaves
		while(!(CRT_STATUS.theValue.lnUnscValue==$96$.theValue.lnUnscValue||CRT_STATUS.theValue.lnUnscValue==$62$.theValue.lnUnscValue&&EVENT_TYPE.tolong()==$44$.theValue.lnUnscValue))
		{
			try
			{
				CobolRecordAccept recordAccept=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_GARBAGE,true,null,recordAccept,false), true,false);
					// When the event action is 2, this event skips the response and exception
					// handling, and the inner loop keeps accepting until the accept is terminated.
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,recordAccept)!=2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true);
					}
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true));
			}
			catch (AcceptException e)
			{
				EXCEPTION_OBJECT=e;
				// Only the status equal to $237$ collects garbage and leaves the loop; any other
				// accept exception just loops back to accept again.
				if(CRT_STATUS.theValue.lnUnscValue==$237$.theValue.lnUnscValue)
				{
					GC();
					break;
				}
			}
		}
		
		ScrFactory.getGUIEnviroment().destroy(WIN_GARBAGE);
		FLOATING_END();
		return 0;
	}
	
	private final int POWER_OFF() throws GotoException
	{
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($55$.theValue.floatValue(),$290$.theValue.floatValue()).setTitle($445$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($290$).setMaxSize($290$).setMinLines($54$).setMaxLines($54$).setHandle(WIN_KILL).endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_SHUTDOWN).endDisplay();
		do
		{
			if(null!=null)
			{
				break;
			}
			try
			{
				CobolRecordAccept recordAccept=null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_SHUTDOWN,true,null,recordAccept,false), true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,recordAccept)!=2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true);
					}
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,recordAccept,true));
			}
			catch (AcceptException e)
			{
				EXCEPTION_OBJECT=e;
			}
			// This check runs after the accept whether it ended normally or by exception.
			// FLAG_KILL_AS is set before KILL because KILL chooses its branch from that flag.
			if(CRT_STATUS.theValue.lnUnscValue==$238$.theValue.lnUnscValue)
			{
				FLAG_KILL_AS.set(1L);
				KILL();
				break;
			}
		}
		while(!(CRT_STATUS.theValue.lnUnscValue==$96$.theValue.lnUnscValue||CRT_STATUS.theValue.lnUnscValue==$62$.theValue.lnUnscValue&&EVENT_TYPE.tolong()==$44$.theValue.lnUnscValue));
		
		// The screen is destroyed before its window, on both the kill exit and the normal exit.
		ScrFactory.getGUIEnviroment().destroy(SCR_SHUTDOWN);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}
	
	private final int CK_SD_EVENT() throws GotoException
	{
		if(EVENT_TYPE.tolong()==$47$.theValue.lnUnscValue)
		{
			// PB_SHUT follows the checkbox. It is enabled only while CK_VALUE equals $44$ and is
			// re-read only for events of type $47$.
			ScrFactory.getGUIEnviroment().inquireControl(CK1).getUsing(CK_VALUE,"NO_TABLE").endInquire();
			if(CK_VALUE.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(true).endModify();
			}
			else
			{
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}
	
	private final int KILL() throws GotoException
	{
		// One branch stops the application server with XCODE. The other kills the process in
		// GD_PID with XCODE and then sleeps.
		if(FLAG_KILL_AS.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
		{
			AppServerImpl.stop(XCODE);
		}
		else
		{
			try
			{
				AppServerImpl.kill(GD_PID.toint(),XCODE);
			}
			catch (Exception exception)
			{
				// A failed kill is only recorded, so the sleep still runs and the caller carries
				// on.
				EXCEPTION_OBJECT=exception;
			}
			try
			{
				RETURN_CODE.set((Object) Factory.call("C$SLEEP",null,new Object[] {$45$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
		}
		return 0;
	}
	
	private final int GC() throws GotoException
	{
		// The Runtime instance is fetched once and reused. gc() only asks the JVM to collect.
		if(JRUN==null)
		{
			JRUN=java.lang.Runtime.getRuntime();
		}
		JRUN.gc();
		return 0;
	}
	
	private final int CHANGE_VIEW() throws GotoException
	{
		// Does nothing when the selected view equals the previous one, so repeated calls with the
		// same radio value do not touch the menus or reload data.
		if(VAR_RADIO_VIEW.theValue.lnUnscValue!=PREV_RADIO_VIEW.theValue.lnUnscValue)
		{
			// The two w$menu calls swap which menu item gets $233$ and which gets $234$, depending
			// on the selected view.
			if(VAR_RADIO_VIEW.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
			{
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$49$.byVal(),MENU_HANDLE.byRef(),$233$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$50$.byVal(),MENU_HANDLE.byRef(),$234$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
			}
			else
			{
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$49$.byVal(),MENU_HANDLE.byRef(),$234$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				try
				{
					RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[] {$50$.byVal(),MENU_HANDLE.byRef(),$233$.byVal()}));
				}
				catch(CallOverflowException e)
				{
					throw new WrapperException(e);
				}
			}
			ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
			// PREV_RADIO_VIEW is updated only after the menus change, so the guard above blocks a
			// repeat of the same switch.
			VAR_RADIO_VIEW.moveTo(PREV_RADIO_VIEW);
			FLAG_CHANGE_VIEW.set(1L);
			// Only tab pages 1 and 2 reload data; any other page value reloads nothing.
			switch(TAB_C_PAGE.toint())
			{
				case 1:
					LOAD_GD_FILES();
					break;
				case 2:
					LOAD_GD_LOCK_REC();
					break;
			}
		}
		return 0;
	}
	
	private final int KILL_DISABLED() throws GotoException
	{
		// Guarded by FLAG_DELETE so the main menu, the popup menu and PB_KILL are always disabled
		// together and the flag changes after them.
		if(FLAG_DELETE.theValue.lnUnscValue==$44$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$52$.byVal(),MENU_HANDLE.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$52$.byVal(),POP_MNU_CLIENTS.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(false).endModify();
			FLAG_DELETE.setZero();
		}
		return 0;
	}
	
	private final int KILL_ENABLED() throws GotoException
	{
		// This mirrors KILL_DISABLED: both menus and PB_KILL are enabled together before
		// FLAG_DELETE is set.
		if(FLAG_DELETE.theValue.lnUnscValue==$11$.theValue.lnUnscValue)
		{
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$51$.byVal(),MENU_HANDLE.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			try
			{
				RETURN_CODE.set((Object) Factory.call("W$MENU",null,new Object[] {$51$.byVal(),POP_MNU_CLIENTS.byRef(),$219$.byVal()}));
			}
			catch(CallOverflowException e)
			{
				throw new WrapperException(e);
			}
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(true).endModify();
			FLAG_DELETE.set(1L);
		}
		return 0;
	}
	
	private final int GET_LIC_INFO() throws GotoException
	{
		try
		{
			// The license text is read from the environment property named by LICPROPNAME.
			LIC_INFO.set(Factory.acceptFromEnv(LICPROPNAME.toString(),true));
			OBJ_LIC=new GIFEXMLrunner();
			try
			{
				LIC_DECPT.set(OBJ_LIC.GIFEXMLrunner(LIC_INFO.toString().trim(),LICYEAR.toint()));
				// UNSTRING_LIC_DATA runs only when decoding succeeds.
				UNSTRING_LIC_DATA();
			}
			catch(Exception e)
			{
				EXCEPTION_OBJECT=e;
				// On a decode failure the exception itself is stored in LIC_DECPT, and the move
				// below still copies it into LIC_INFO.
				LIC_DECPT.set(e);
			}
			LIC_DECPT.moveTo(LIC_INFO);
		}
		catch(AcceptException e)
		{
			EXCEPTION_OBJECT=e;
			// If the property cannot be read, LIC_INFO is built from $452$, the property name and
			// $453$ instead.
			LIC_INFO.string(new CobolVar[] {$452$,LICPROPNAME,$453$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null);
		}
		return 0;
	}
	
}
