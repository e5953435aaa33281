import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraClass,VelteraCall
{
	private NumericVar RETURN_CODE;
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0,0,4,false,null,null,null,"MENU-HANDLE",false,9,0,true,false,false);
	private PicX PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT,0,2,false,null,null,null,"PRIMARY-ERROR",false,false);//- PIC XX
	private PicX SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT,2,10,false,null,null,null,"SECONDARY-ERROR",false,false);//- PIC X(10)
	private PicX TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE$0,0,40,false,null,null,null,"TEXT-MESSAGE",false,false);//- PIC X(40)
	private PicX IS_SHOW_MSG = Factory.getVarAlphanum(IS_SHOW_MSG$0,0,35,false,null,null,null,"IS-SHOW-MSG",false,false);//- PIC X(35)
	/**
	 * Overlays bytes 2-4 of IS_SHOW_MSG; IS_ERR_FILE follows at bytes 5-34.
	 */
	private NumericVar IS_MSG_ID = Factory.getVarDisplayAcu(IS_SHOW_MSG,2,3,false,null,null,null,"IS-MSG-ID",false,3,0,false,false,false);//- PIC 9(3)
	private PicX IS_ERR_FILE = Factory.getVarAlphanum(IS_SHOW_MSG,5,30,false,null,null,null,"IS-ERR-FILE",false,false);//- PIC X(30)
	private NumericVar IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX,0,1,false,ISL.$11$,null,null,"IS-ICON-TYPE",false,1,0,false,false,false);//- PIC 9
	private NumericVar IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX,1,1,false,ISL.$11$,null,null,"IS-DEFAULT-BUTTON",false,1,0,false,false,false);//- PIC 9
	private NumericVar IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX,2,1,false,ISL.$11$,null,null,"IS-BUTTON-TYPE",false,1,0,false,false,false);//- PIC 9
	private NumericVar IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX,3,1,false,ISL.$11$,null,null,"IS-RETURN-VALUE",false,1,0,false,false,false);//- PIC 9
	/**
	 * IS_MSG_BOX layout: four one-digit flags at 0-3, three 80-byte lines at 4, 84 and 164, text
	 * at 244-493, pointer at 494, size at 496.
	 */
	private PicX IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX,4,80,false,null,null,null,"IS-MSG-1",false,false);//- PIC X(80)
	private PicX IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX,84,80,false,null,null,null,"IS-MSG-2",false,false);//- PIC X(80)
	private PicX IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX,164,80,false,null,null,null,"IS-MSG-3",false,false);//- PIC X(80)
	private PicX IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX,244,250,false,null,null,null,"IS-MSG-TEXT",false,false);//- PIC X(250)
	private NumericVar IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX,494,2,false,null,null,null,"IS-TEXT-PTR",false,0,0,true,false,false);
	private NumericVar IS_SIZE = Factory.getVarCompN(IS_MSG_BOX,496,2,false,null,null,null,"IS-SIZE",false,0,0,true,false,false);
	private NumericVar WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE$0,0,4,false,null,null,null,"WINDOW-HANDLE",false,0,0,false,false,false);//- USAGE OBJECT
	private PicX ISL_TITLE;
	private NumericVar CONTROL_FONT;
	private NumericVar WIN_LINES;
	private NumericVar TAB_TYPE_SA_VIS;
	private NumericVar HMENU;
	private BaseGUIControl SCREEN_1;
	private BaseGUIControl TAB_TYPE;
	private BaseGUIControl SA_CMB_LAF;
	static final PicX $390$;
	static final PicX $388$;
	static final NumericVar $199$;
	static final NumericVar $220$;
	static final PicX $378$;
	static final NumericVar $57$;
	static final NumericVar $219$;
	static final PicX $395$;
	static final PicX $372$;
	static final PicX $397$;
	static final PicX $382$;
	static final PicX $389$;
	static final NumericVar $211$;
	static final PicX $386$;
	static final NumericVar $394$;
	static final PicX $377$;
	static final PicX $375$;
	static final PicX $381$;
	static final PicX $391$;
	static final PicX $379$;
	static final NumericVar $33$;
	static final PicX $384$;
	static final NumericVar $12$;
	static final NumericVar $11$;
	static final PicX $376$;
	static final NumericVar $9$;
	static final PicX $373$;
	static final NumericVar $25$;
	static final PicX $396$;
	static final PicX $374$;
	
	private final int IS_SHOW_MSG() throws GotoException
	{
		IS_MSG_1.setSpace();
		IS_MSG_2.setSpace();
		IS_MSG_3.setSpace();
		switch(IS_MSG_ID.toint())//- EVALUATE
		{
		case 10:
			Factory.cp($373$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 22:
			Factory.cp($374$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 23:
			Factory.cp($375$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 101:
			Factory.cp($376$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 201:
			Factory.cp($377$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 202:
			Factory.cp($378$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		case 203:
			Factory.cp($379$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(4L);
			IS_BUTTON_TYPE.set(2L);
			break;
		// Same text as case 22 but with a different icon type.
		case 204:
			Factory.cp($374$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 301:
			Factory.cp($381$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 302:
			Factory.cp($382$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 303:
			Factory.cp($384$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(1L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 401:
			Factory.cp($386$.getMemory(),IS_MSG_1.getMemory(),4,80);
			IS_ICON_TYPE.set(3L);
			IS_BUTTON_TYPE.set(1L);
			break;
		case 901:
			IS_ICON_TYPE.set(2L);
			IS_BUTTON_TYPE.set(1L);
			break;
		default:
			System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
			System.arraycopy(Factory.spaces,0,IS_MSG_1.getMemory(),44,40);
			// IS_ERR_FILE is taken only up to its first $372$.
			IS_MSG_2.string(new CobolVar[]{$388$,IS_ERR_FILE},new CobolVar[]{$372$,$372$},new boolean[]{false,false},null);//- STRING
			IS_MSG_3.string(new CobolVar[]{$389$,PRIMARY_ERROR,$390$,SECONDARY_ERROR},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null);//- STRING
			break;
		}//- END-EVALUATE
		IS_MESSAGE_BOX();
		return 0;
	}
	
	/**
	 * Joins the non-blank message lines into IS_MSG_TEXT at IS_TEXT_PTR and shows it;
	 * IS_DEFAULT_BUTTON is passed as the caller left it.
	 */
	private final int IS_MESSAGE_BOX() throws GotoException
	{
		IS_TEXT_PTR.set(1L);
		if(Factory.cmp(IS_MSG_1.getMemory(),4,80,$372$.getMemory(),0,1)!=0)//- IF NOT
		{
			// INSPECT TALLYING adds to its counter, so IS_SIZE is zeroed before each count.
			IS_SIZE.setZero();
			IS_MSG_1.inspect(IS_SIZE,$372$);
			// Copies $219$ minus the tally of $372$ characters, dropping that many from the line.
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_1.sub(1,$219$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
		}//- END-IF
		if(Factory.cmp(IS_MSG_2.getMemory(),84,80,$372$.getMemory(),0,1)!=0)//- IF NOT
		{
			IS_SIZE.setZero();
			IS_MSG_2.inspect(IS_SIZE,$372$);
			// $391$ is inserted before a line only once the pointer has moved past $11$.
			if(IS_TEXT_PTR.tolong() > $11$.theValue.lnUnscValue)//- IF
			{
				IS_MSG_TEXT.string(new CobolVar[]{$391$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
			}//- END-IF
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_2.sub(1,$219$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
		}//- END-IF
		if(Factory.cmp(IS_MSG_3.getMemory(),164,80,$372$.getMemory(),0,1)!=0)//- IF NOT
		{
			IS_SIZE.setZero();
			IS_MSG_3.inspect(IS_SIZE,$372$);
			if(IS_TEXT_PTR.tolong() > $11$.theValue.lnUnscValue)//- IF
			{
				IS_MSG_TEXT.string(new CobolVar[]{$391$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
			}//- END-IF
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_3.sub(1,$219$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR);//- STRING
		}//- END-IF
		// If the pointer never moved, it is recomputed from the tally of $372$ in IS_MSG_TEXT.
		if(IS_TEXT_PTR.tolong() == $11$.theValue.lnUnscValue)//- IF
		{
			IS_SIZE.setZero();
			IS_MSG_TEXT.inspect(IS_SIZE,$372$);
			IS_TEXT_PTR.set($220$.theValue.lnUnscValue - IS_SIZE.tolong() + $11$.theValue.lnUnscValue,0,false,false);//- COMPUTE
		}//- END-IF
		// Writes a zero byte at the pointer so the text ends just after the last copied character.
		Factory.subMv((byte)0,IS_MSG_TEXT,IS_TEXT_PTR.num().intValue(),1,false);//- REFERENCE MODIFICATION
		// The button pressed is stored in IS_RETURN_VALUE.
		ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).show(IS_RETURN_VALUE);
		return 0;
	}
	
	private final int IS_INITIAL_ROUTINE() throws GotoException
	{
		IS_INIT_POPUP();
		return 0;
	}
	
	private final int IS_INIT_POPUP() throws GotoException
	{
		IS_CREATE_MENU_COPY_COMMAND();
		// Must follow menu creation: HMENU gets the handle only after MENU_HANDLE is filled.
		System.arraycopy(MENU_HANDLE.getMemory(),0,HMENU.getMemory(),0,4);
		return 0;
	}
	
	private final int IS_EXIT_RTN() throws GotoException
	{
		// Menus are destroyed before either GOBACK or STOP RUN.
		IS_DESTROY_MENUS();
		if(Factory.isCalled(/*PROGRAM-ID*/"ISL"))//- IF
		{
			throw GobackException.go;
		}//- END-IF
		finalize();
		// RETURN_CODE here holds the result of the w$menu call in IS_DESTROY_MENUS.
		throw new StopRunException(RETURN_CODE.toint());
	}
	
	private final int IS_DESTROY_MENUS() throws GotoException
	{
		try
		{
			RETURN_CODE.set((Object)Factory.call("w$menu",null,new Object[]{$12$.byVal(),HMENU.byRef()}));
		}
		catch(CallOverflowException coe)
		{
			// The checked call overflow is rethrown unchecked, so it leaves this routine uncaught.
			throw new WrapperException(coe);
		}
		return 0;
	}
	
	private final int IS_SCREEN_1_ROUTINE() throws GotoException
	{
		IS_SCREEN_1_SCRN();
		IS_SCREEN_1_PROC();
		return 0;
	}
	
	private final int IS_SCREEN_1_SCRN() throws GotoException
	{
		IS_SCREEN_1_CREATE();
		IS_SCREEN_1_INIT_DATA();
		return 0;
	}
	
	private final int IS_SCREEN_1_CREATE() throws GotoException
	{
		SCREEN_1_BEF_CREATE();
		// The window setup runs while holding the GUI environment lock.
		synchronized(ScrFactory.getGUIEnviroment())
		{
			ScrFactory.getGUIDisplayWindow("STANDARD").setCellHeight($25$).setCellWidth($25$).setLines(WIN_LINES).setSizes($394$.num().floatValue()).setTitle(ISL_TITLE).setTitlePosition(2).setBackLow(true).setEraseScreen().setModal(false).setScreenLineColumn($211$.theValue.floatValue(),$57$.theValue.floatValue()).setControlFont(CONTROL_FONT).setColor($199$.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setLabelOffset($33$).setHandle(WINDOW_HANDLE).endDisplay();
		}
		// Set before SCREEN_1 is displayed, so the display uses this value.
		TAB_TYPE_SA_VIS.set(1L);
		ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
		return 0;
	}
	
	private final int IS_SCREEN_1_INIT_DATA() throws GotoException
	{
		// Three tabs are added, each with bitmap number $9$.
		ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE).modifyProp("TAB-TO-ADD",$395$).modifyProp("TAB-TO-ADD",$396$).modifyProp("TAB-TO-ADD",$397$).modifyProp("BITMAP-NUMBER",$9$).modifyProp("BITMAP-NUMBER",$9$).modifyProp("BITMAP-NUMBER",$9$).endModify();
		IS_SA_CMB_LAF_CONTENT();
		IS_TH_CMB_LAF_CONTENT();
		SCREEN_1_AFT_INIT_DATA();
		return 0;
	}
	
	private final int IS_SA_CMB_LAF_CONTENT() throws GotoException
	{
		// This combo box and TH_CMB_LAF receive the same six items in the same order.
		ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_LAF).modifyProp("ITEM-TO-ADD",$225$).modifyProp("ITEM-TO-ADD",$398$).modifyProp("ITEM-TO-ADD",$399$).modifyProp("ITEM-TO-ADD",$400$).modifyProp("ITEM-TO-ADD",$401$).modifyProp("ITEM-TO-ADD",$402$).endModify();
		return 0;
	}
	
	private final int IS_TH_CMB_LAF_CONTENT() throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_LAF).modifyProp("ITEM-TO-ADD",$225$).modifyProp("ITEM-TO-ADD",$398$).modifyProp("ITEM-TO-ADD",$399$).modifyProp("ITEM-TO-ADD",$400$).modifyProp("ITEM-TO-ADD",$401$).modifyProp("ITEM-TO-ADD",$402$).endModify();
		return 0;
	}
	
	private final int IS_SCREEN_1_PROC() throws GotoException
	{
		// Runs until KEY_STATUS equals $38$; an AcceptException does not end the loop.
		while(KEY_STATUS.compareTo($38$) != 0)//- PERFORM UNTIL
		{
			try
			{
				CobolRecordAccept accept = null;
				// No timeout, so each ACCEPT waits for user input.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					accept = CobolGUIEnvironment.manageAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCREEN_1,true,null,accept,false),true,false);//- ACCEPT
					// When the event action is 2, the response and exception handling steps are
					// skipped.
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2)//- IF
					{
						ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}//- END-IF
				}
				while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));//- END-ACCEPT
			}
			catch(AcceptException ce)
			{
				// The exception is saved in EXCEPTION_OBJECT before dispatch so
				// IS_SCREEN_1_EVALUATE_FUNC can read it.
				EXCEPTION_OBJECT = ce;
				IS_SCREEN_1_EVALUATE_FUNC();
			}
		}//- END-PERFORM
		ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);//- DESTROY
		// Clears KEY_STATUS, which still holds $38$ from ending the loop.
		KEY_STATUS.defaultInitialize();
		return 0;
	}
}
