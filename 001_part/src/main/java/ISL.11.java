import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Handler class for one screen. Nearly every event handler ends in UPDATE_COMMAND, so the shown
 * command text follows each change of a field, check box or radio button.
 */
public class ISL implements VelteraClass, VelteraCall {

	private NumericVar RETURN_CODE;
	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	private NumericVar KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS$0,0,4,false,ISL.$9$,null,null,"KEY-STATUS",false,4,0,false,false,false);
	// OPENSAVE-DATA group and its sub-fields (offsets into the same memory)
	private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
	/**
	 * The sub-field offsets add up to the group length: 256+2+12+80+512+2+128+128 = 1120. The
	 * whole group is passed by reference to C$OPENSAVEBOX, so resizing one field means shifting
	 * every offset after it.
	 */
	private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
	private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,ISL.$9$,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
	private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
	private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
	private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
	private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,ISL.$9$,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
	private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
	private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
	private NumericVar WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE$0,0,4,false,null,null,null,"WINDOW-HANDLE",false,0,0,false,false,false);
	private NumericVar WIN_LINES;
	private NumericVar OPENSAVE_STATUS;
	private NumericVar SA_DEBUG;
	private NumericVar SA_C;
	private PicX RD_CONFIG;
	private NumericVar TH_EXECUTION_TYPE;
	private NumericVar TH_LC;
	private NumericVar TH_DEBUG;
	private NumericVar SA_E_DEBUG_CODE_PREFIX;
	private NumericVar TH_E_LCONFIG;
	private NumericVar TH_E_DEBUG_CODE_PREFIX;
	private NumericVar HMENU;
	private PicX NORM_JAVA_OPTION;
	private PicX WIN_STATUS;
	private PicX OLD_WIN_STATUS;
	private NumericVar JO_POINTER;
	private PicX NORM_JAVA_OPTION2;
	private PicX SUB_JAVA_OPTION;
	private BaseGUIControl SCREEN_1;
	private BaseGUIControl SA_CB_C;
	private BaseGUIControl SA_EF_DEBUG_CODE_PREFIX;
	private BaseGUIControl SA_PB_DEBUG_CODE_PREFIX;
	private BaseGUIControl SA_EF_DEB_JAVA_OPTION;
	private BaseGUIControl RD_EF_CONFIG;
	private BaseGUIControl TH_EF_LCONFIG;
	private BaseGUIControl TH_EF_DEBUGPORT;
	private BaseGUIControl TH_CB_REMOTE_SOURCE;
	private BaseGUIControl TH_EF_DEBUG_CODE_PREFIX;
	private BaseGUIControl TH_PB_DEBUG_CODE_PREFIX;
	private BaseGUIControl TH_PB_LCONFIG;
	private BaseGUIControl EF_COMMAND;
	final static PicX $473$;
	final static NumericVar $270$;
	final static PicX $497$;
	final static NumericVar $20$;
	final static PicX $494$;
	final static PicX $493$;
	final static PicX $246$;
	final static PicX $155$;
	final static PicX $372$;
	final static PicX $491$;
	final static PicX $489$;
	final static PicX $492$;
	final static NumericVar $38$;
	final static NumericVar $12$;
	final static NumericVar $11$;
	final static NumericVar $9$;
	final static PicX $490$;

	private final int SA_CB_CONLY_LINK_TO() throws GotoException {
		// A checked box is cleared, and the value is pushed back to the control so the box and
		// SA_C stay in step. Enabling the fields comes before rebuilding the command.
		if(SA_C.tolong() == ISL.$11$.theValue.lnUnscValue) {
			SA_C.setAllZero();
			ScrFactory.getGUIEnviroment().modifyControl(SA_CB_C).modifyUsing(SA_C,"NO_TABLE").endModify();
		}
		ENABLE_DISABLE_SA_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_CB_DEBUG_LINK_TO() throws GotoException {
		// SA_E_DEBUG_CODE_PREFIX is the shared enabled flag for the three debug controls below.
		if(SA_DEBUG.tolong() == ISL.$11$.theValue.lnUnscValue)
			SA_E_DEBUG_CODE_PREFIX.set(1L);
		else
			SA_E_DEBUG_CODE_PREFIX.setAllZero();

		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEBUG_CODE_PREFIX)
		.modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(SA_PB_DEBUG_CODE_PREFIX)
		.modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEB_JAVA_OPTION)
		.modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_RB_TYPE_LINK_TO() throws GotoException {

		// Execution types other than 1, 2 and 3 leave the screen as it is and only rebuild the
		// command.
		switch(TH_EXECUTION_TYPE.toint()) {

			case 1:
			case 2:
				SCREEN_CLOSE();
				// Only the first status byte is compared. OLD_WIN_STATUS is updated before
				// redrawing, so calling again with the same status redraws nothing.
				if(WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
					OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
					ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
					// When closing, the screen is displayed before the line count changes. The
					// open branch below does this in reverse order.
					ScrFactory.getGUIEnviroment().modifyWindow(WINDOW_HANDLE).modifyLines(WIN_LINES.num().floatValue()).endModify();
				}
			break;
			case 3:

				SCREEN_OPEN();
				if(WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
					OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
					ScrFactory.getGUIEnviroment().modifyWindow(WINDOW_HANDLE).modifyLines(WIN_LINES.num().floatValue()).endModify();
					ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
							
				}
		}

		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_C_LINK_TO() throws GotoException {
		ENABLE_DISABLE_TH_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_LC_LINK_TO() throws GotoException {		
		
		// TH_E_LCONFIG enables both the entry field and its push button together.
		if(TH_LC.tolong() == ISL.$11$.theValue.lnUnscValue)
			TH_E_LCONFIG.set(1L);
		else
			TH_E_LCONFIG.setAllZero();

		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG)
		.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TH_PB_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG)
		.endModify();
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_DEBUG_LINK_TO() throws GotoException {

		// One flag enables or disables all four debug-related controls.
		if(TH_DEBUG.tolong() == ISL.$11$.theValue.lnUnscValue)
			TH_E_DEBUG_CODE_PREFIX.set(1L);
		else
			TH_E_DEBUG_CODE_PREFIX.setAllZero();

		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(TH_PB_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUGPORT)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		ScrFactory.getGUIEnviroment().modifyControl(TH_CB_REMOTE_SOURCE)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
		
		UPDATE_COMMAND();
		return 0;
	}

	/**
	 * This after-procedure and the similar ones below only rebuild the command text.
	 */
	private final int SA_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_CONFIG_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_PGM_NAME_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int SA_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_IP_ADRESS_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_DEBUG_PORT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CMB_LAF_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_PORT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_HOSTNAME_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_CONFIG_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_LCONFIG_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_PGM_NAME_AFT_PROC_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_JAVA_OPTION_AFT_PROC() throws GotoException {

		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_CB_NODISCONNECTERR_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int MENU_COPY_COMMAND_LINK_TO() throws GotoException {
		// The cursor is placed first, and then action $12$ is fired on the command field.
		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyProp("CURSOR",ISL.$20$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyProp(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",ISL.$12$).endModify();
		return 0;
	}

	private final int SA_CMB_LAF_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J() throws GotoException {
		try {
			// Both replacements write $490$. They run in order, so the second one sees the output
			// of the first.
			RETURN_CODE.set(Factory.call("C$REPLACE_ALL",null,new Object[]{NORM_JAVA_OPTION.byRef(),ISL.$489$.byVal(),ISL.$490$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("C$REPLACE_ALL",null,new Object[]{NORM_JAVA_OPTION.byRef(),ISL.$491$.byVal(),ISL.$490$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}

		return 0;
	}

	private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J() throws GotoException {
		JO_POINTER.set(1L);
		NORM_JAVA_OPTION2.defaultInitialize();
		// split the options one by one and rebuild them, normalising the option prefix
		while(true) {
			SUB_JAVA_OPTION.defaultInitialize();
			NORM_JAVA_OPTION.unstring(new CobolVar[]{ISL.$473$},new boolean[]{false},new CobolVar[]{SUB_JAVA_OPTION},
					new CobolVar[]{null},new NumericVar[]{null},JO_POINTER,null);
			// The loop ends either when the pointer passes $270$ or when the extracted piece
			// matches $372$ over all 1000 bytes. Without both tests the loop would never end.
			if((JO_POINTER.theValue.lnUnscValue > ISL.$270$.theValue.lnUnscValue) || 
				(Factory.cmp(SUB_JAVA_OPTION.getMemory(),0,1000,ISL.$372$.getMemory(),0,1)==0))
				break;
			// A prefix matching $492$ is rewritten to $493$ first, so the next test sends it
			// through the $493$ branch. Swapping these two tests changes the result.
			if(Factory.cmp(SUB_JAVA_OPTION.getMemory(),0,2,ISL.$492$.getMemory(),0,2) == 0)
				Factory.cp(ISL.$493$.getMemory(),SUB_JAVA_OPTION.getMemory(),0,2);
			// STRING appends to NORM_JAVA_OPTION2's own content, which is why it is reset before
			// the loop. The separator is $473$ for pieces that already start with $493$ and $494$
			// for all others.
			if(Factory.cmp(SUB_JAVA_OPTION.getMemory(),0,2,ISL.$493$.getMemory(),0,2) == 0)
				NORM_JAVA_OPTION2.string(new CobolVar[]{NORM_JAVA_OPTION2,ISL.$473$,SUB_JAVA_OPTION},
						new CobolVar[]{ISL.$372$,null,null},new boolean[]{true,false,false},null);
			else
				NORM_JAVA_OPTION2.string(new CobolVar[]{NORM_JAVA_OPTION2,ISL.$494$,SUB_JAVA_OPTION},
						new CobolVar[]{ISL.$372$,null,null},new boolean[]{true,false,false},null);
		}
		// The result replaces NORM_JAVA_OPTION byte for byte. This assumes both fields are at
		// least 1000 bytes long.
		System.arraycopy(NORM_JAVA_OPTION2.getMemory(),0,NORM_JAVA_OPTION.getMemory(),0,1000);
		
		return 0;
	}

	private final int TH_EF_DEBUGPORT_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_CB_C_LINK_TO() throws GotoException {
		ENABLE_DISABLE_RD_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_EF_CONFIG_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int RD_PB_CONFIG_LINK_TO() throws GotoException {

		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// getMemory returns the shared group buffer, so the offset here must be the title's group
		// offset (270, 80 bytes). This must run after the initializations above, or the title
		// would be cleared again.
		Factory.cp(ISL.$246$.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
		
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[]{ISL.$12$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}

		// OPNSAV_FILENAME is only copied to the entry field when the status is greater than $9$.
		// Otherwise RD_CONFIG and the field keep their old value.
		if(OPENSAVE_STATUS.theValue.lnUnscValue > ISL.$9$.theValue.lnUnscValue) {
			OPNSAV_FILENAME.moveTo(RD_CONFIG);
				ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG).modifyUsing(RD_CONFIG,"NO_TABLE").endModify();
			UPDATE_COMMAND();
		}
		
		return 0;
	}

	private final int EF_COMMAND_EVT_CMD_GOTO() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{ISL.$11$.byVal(),MOUSE_INFO.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The popup menu opens only when the queried left-button status equals $11$.
		if(LBUTTON_STATUS.compareTo(ISL.$11$) == 0) {
			try {
				RETURN_CODE.set(Factory.call("W$MENU",null,new Object[]{ISL.$38$.byVal(),HMENU.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		return 0;
	}

	private final int SA_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TH_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}

	private final int TEST_EXECUTION_REQUIREMENTS() throws GotoException {
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);

		// After the message box, GobackException ends the program, so nothing after this call
		// runs.
		if(FILLER$2460.compareTo(ISL.$155$) == 0) {
			ScrFactory.getGUIMessageBox().setText(""+ISL.$497$).setTitle(ISL.$246$).setIcon(ISL.$12$).show(null);
			throw GobackException.go;
		} 
		return 0;
	}

	private final int RETREIVE_ENVRINMENT() throws GotoException {
		LOAD_DEFUALT_FROM_ENVIRONMENT();
		try {
			RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[]{ISL.$499$.byVal(),PATH_SEPARATOR.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}

		try {
			RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[]{ISL.$500$.byVal(),CLASSPATH.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("C$VERSION",null,new CobolVar[]{VERSION.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The flag starts set and is cleared only when the debugger class cannot be loaded.
		FILLER$2462.set(1L);
		
		// debugging is available only when the graphical debugger is on the classpath
		try
		{
		    Class.forName("com.veltera.debugger.GraphDebugger");
		} 
		catch (Exception e)
		{
			EXCEPTION_OBJECT = e;
			FILLER$2462.set(0L);
		}
		if(FILLER$2462.compareTo(ISL.$11$) == 0)
			E_DEBUG.set(1L);
		else {
			// Without the debugger, both debug-prefix enable flags are cleared as well. Their
			// controls then start disabled whatever the check boxes hold.
			E_DEBUG.setAllZero();
			SA_E_DEBUG_CODE_PREFIX.setAllZero();		
			TH_E_DEBUG_CODE_PREFIX.setAllZero();
		}
		return 0;
	}

	private final int SCREEN_1_AFT_INIT_DATA() throws GotoException {
		
		// The tab is disabled only when the debugger check above failed.
		if(FILLER$2462.compareTo(ISL.$11$) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE).modifyProp("TAB-INDEX",ISL.$12$)
			.modifyProp("TAB-ENABLED",ISL.$9$).endModify();
		}
		return 0;
	}

} // end class
