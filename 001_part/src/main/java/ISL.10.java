import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

// Command-line building routines for the settings screen, plus the
// link handlers that refresh the command preview.
public class ISL implements VelteraClass, VelteraCall
{
private NumericVar RETURN_CODE;
/**
 * The group is passed by reference to C$OPENSAVEBOX, so its fields must stay contiguous:
 * 256+2+12+80+512+2+128+128 = 1120 bytes, and each offset below is the running sum of the lengths
 * before it.
 */
private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, ISL.$9$, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, ISL.$9$, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
private NumericVar NUM_PAG_TAB;
private NumericVar OPENSAVE_STATUS;
private NumericVar SA_DEBUG;
private NumericVar SA_TERMINAL;
private PicX SA_LAF;
private NumericVar SA_C;
private NumericVar SA_CONLY;
private PicX SA_CONFIG;
private PicX SA_PGM_NAME;
private PicX SA_PGM_ARGUMENT;
private PicX SA_DEBUG_CODE_PREFIX;
private PicX SA_JAVA_OPTION;
private PicX SA_DEB_JAVA_OPTION;
private PicX RD_IP_ADRESS;
private NumericVar RD_DEBUG_PORT;
private PicX RD_DEBUG_CODE_PREFIX;
private NumericVar RD_REMOTE_SOURCE;
private PicX RD_JAVA_OPTION;
private NumericVar RD_C;
private PicX RD_CONFIG;
private PicX TH_LAF;
private NumericVar TH_PORT;
private PicX TH_HOSTNAME;
private NumericVar TH_NODISCONNECTERROR;
private NumericVar TH_EXECUTION_TYPE;
private NumericVar TH_C;
private NumericVar TH_LC;
private PicX TH_CONFIG;
private PicX TH_LOCAL_CONFIG;
private NumericVar TH_DEBUG;
private PicX TH_DEBUG_CODE_PREFIX;
private PicX TH_PGM_NAME;
private PicX TH_PGM_ARGUMENT;
private PicX TH_JAVA_OPTION;
private NumericVar TH_REMOTE_SOURCE;
private NumericVar TH_DEBUGPORT;
private NumericVar SA_E_DEBUG_CODE_PREFIX;
private PicX PATH_SEPARATOR;
private NumericVar TH_E_DEBUG_CODE_PREFIX;
private PicX STATUS_COMMAND;
private PicX SA_COMMAND;
private PicX RD_COMMAND;
private PicX TH_COMMAND;
private PicX NORM_JAVA_OPTION;
private PicNumEdit EDIT_PORT;
private PicX EDIT_PORT_X;
private BaseGUIControl TH_EF_DEBUG_CODE_PREFIX;

private BaseGUIControl EF_COMMAND;
static final PicX $472$;
static final PicX $473$;
static final PicX $486$;
static final PicX $482$;
static final PicX $471$;
static final PicX $487$;
static final NumericLiteralAll $55$;
static final PicX $246$;
static final PicX $474$;
static final PicX $480$;
static final PicX $372$;
static final PicX $478$;
static final PicX $453$;
static final PicX $483$;
static final PicX $477$;
static final PicX $225$;
static final PicX $485$;
static final PicX $470$;
static final PicX $475$;
static final NumericVar $14$;
static final NumericVar $13$;
static final NumericVar $12$;
static final NumericVar $11$;
static final NumericVar $9$;
static final PicX $476$;

private final int TH_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException
{
	// Every dialog field is reset first so values from an earlier pick do not carry into this
	// dialog.
	OPNSAV_FILENAME.defaultInitialize();
	OPNSAV_FLAGS.defaultInitialize();
	OPNSAV_DEFAULT_EXT.defaultInitialize();
	OPNSAV_TITLE.defaultInitialize();
	OPNSAV_FILTERS.defaultInitialize();
	OPNSAV_DEFAULT_FILTER.defaultInitialize();
	OPNSAV_DEFAULT_DIR.defaultInitialize();
	OPNSAV_BASENAME.defaultInitialize();
	// Offset 270 and length 80 must match OPNSAV_TITLE's declared place in OPENSAVE_DATA, or the
	// title lands inside another field.
	Factory.cp($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
	try {
	((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] { $14$.byVal(),OPENSAVE_DATA.byRef() })).moveTo(OPENSAVE_STATUS);
	} catch(CallOverflowException _e) { throw new WrapperException(_e);}
	// A positive status means a file was chosen: append it to the prefix
	if ( OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue)
	{
		// A separator is added only when the prefix already differs from the $372$ filler, so the
		// first chosen entry gets no leading separator. Offset 5773 and length 1000 must match
		// TH_DEBUG_CODE_PREFIX's place in its record; UPDATE_COMMAND_TH uses the same pair.
		if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(),5773,1000,$372$.getMemory(),0,1)!=0)
		{
			TH_DEBUG_CODE_PREFIX.string(new CobolVar[] {TH_DEBUG_CODE_PREFIX,						PATH_SEPARATOR }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
		}
		// Both items are cut at their first $372$, so the prefix's trailing filler is not copied
		// between entries.
		TH_DEBUG_CODE_PREFIX.string(new CobolVar[] {TH_DEBUG_CODE_PREFIX,						OPNSAV_FILENAME }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
		// The entry field is refreshed before the preview is rebuilt so the screen and the command
		// show the same prefix.
		ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUG_CODE_PREFIX).modifyUsing(TH_DEBUG_CODE_PREFIX,"NO_TABLE").endModify();
		UPDATE_COMMAND();
	}
	return 0;
}

// Rebuilds the command preview for the currently selected tab
private final int UPDATE_COMMAND() throws GotoException
{
	// A tab number other than $11$, $12$ or $13$ leaves STATUS_COMMAND as it was, but it is still
	// redisplayed below.
	if (NUM_PAG_TAB.num().compareTo($11$.theValue)== 0)
	{
		UPDATE_COMMAND_SA();
	} else
	if (NUM_PAG_TAB.num().compareTo($12$.theValue)== 0)
	{
		UPDATE_COMMAND_RD();
	} else
	if (NUM_PAG_TAB.num().compareTo($13$.theValue)== 0)
	{
		UPDATE_COMMAND_TH();
	}
	ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyUsing(STATUS_COMMAND,"NO_TABLE").endModify();
	return 0;
}

private final int UPDATE_COMMAND_SA() throws GotoException
{
	// The order of the appends below fixes the argument order: options first, then the program
	// name, then its arguments.
	$470$.moveTo(SA_COMMAND);
	if (SA_DEBUG.tolong()== $11$.theValue.lnUnscValue)
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,					$471$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	if ((Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(),536,1000,$372$.getMemory(),0,1)!=0) && (SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $11$.theValue.lnUnscValue))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,					$472$,					SA_DEBUG_CODE_PREFIX }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// The debug Java options are used only when the prefix-enable flag equals $11$, and they reuse
	// the NORM_JAVA_OPTION scratch buffer, which each block overwrites with a fresh 1000-byte copy
	// before normalizing it.
	if ((Factory.cmp(SA_DEB_JAVA_OPTION.getMemory(),2536,1000,$372$.getMemory(),0,1)!=0) && (SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $11$.theValue.lnUnscValue))
	{
		System.arraycopy(SA_DEB_JAVA_OPTION.getMemory(), 2536, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						NORM_JAVA_OPTION }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
	}
	if ((Factory.cmp(SA_JAVA_OPTION.getMemory(),1536,1000,$372$.getMemory(),0,1)!=0))
	{
		System.arraycopy(SA_JAVA_OPTION.getMemory(), 1536, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		// With the debug flag set, the options are normalized by the WITHOUT_J routine; otherwise
		// by the WITH_J routine.
		if (SA_DEBUG.tolong()== $11$.theValue.lnUnscValue)
		{
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
		} else
		{
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		}
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$473$,						NORM_JAVA_OPTION }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// Only a look-and-feel differing from $225$ in its first 4 bytes is passed.
	if ((Factory.cmp(SA_LAF.getMemory(),2,20,$225$.getMemory(),0,4)!=0))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$473$,						SA_LAF }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if (SA_C.tolong()== $11$.theValue.lnUnscValue)
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$474$,						SA_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// SA_C and SA_CONLY both append SA_CONFIG; SA_CB_C_LINK_TO keeps them from being set together.
	if ((SA_CONLY.tolong()==$11$.theValue.lnUnscValue))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$475$,						SA_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if ((SA_TERMINAL.tolong()==$11$.theValue.lnUnscValue))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$476$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	SA_COMMAND.string(new CobolVar[] {SA_COMMAND,					$473$,					SA_PGM_NAME }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	// The argument is appended only when its 256 bytes at offset 280 differ from the $372$ filler.
	if ((Factory.cmp(SA_PGM_ARGUMENT.getMemory(),280,256,$372$.getMemory(),0,1)!=0))
	{
		SA_COMMAND.string(new CobolVar[] {SA_COMMAND,						$473$,						SA_PGM_ARGUMENT }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// UPDATE_COMMAND displays STATUS_COMMAND, so each builder must finish by copying its result
	// there.
	SA_COMMAND.moveTo(STATUS_COMMAND);
	return 0;
}

private final int UPDATE_COMMAND_RD() throws GotoException
{
	$470$.moveTo(RD_COMMAND);
	if (Factory.cmp(RD_JAVA_OPTION.getMemory(),4642,1000,$372$.getMemory(),0,1)!=0)
	{
		System.arraycopy(RD_JAVA_OPTION.getMemory(), 4642, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					NORM_JAVA_OPTION }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
	}
	if (Factory.cmp(RD_DEBUG_CODE_PREFIX.getMemory(),3641,1000,$372$.getMemory(),0,1)!=0)
	{
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$472$,					RD_DEBUG_CODE_PREFIX }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if (RD_REMOTE_SOURCE.tolong()== $11$.theValue.lnUnscValue)
	{
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$477$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	if (RD_C.tolong()== $11$.theValue.lnUnscValue)
	{
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$474$,					RD_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// The IP address is always appended, even when it is blank.
	RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$478$,					RD_IP_ADRESS }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	// A port equal to $55$ is left out of the command.
	if (RD_DEBUG_PORT.tolong() != $55$.theValue.lnUnscValue)
	{
		// The port goes through EDIT_PORT and is justified in EDIT_PORT_X by C$JUSTIFY with $480$
		// before being appended. RETURN_CODE receives the call's result and is not checked.
		RD_DEBUG_PORT.moveTo( EDIT_PORT );
		try {
		RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null,new Object[] { EDIT_PORT_X.byRef(),$480$.byVal() }));
		} catch(CallOverflowException _e) { throw new WrapperException(_e);}
		RD_COMMAND.string(new CobolVar[] {RD_COMMAND,					$473$,					EDIT_PORT_X }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	RD_COMMAND.moveTo(STATUS_COMMAND);
	return 0;
}

private final int UPDATE_COMMAND_TH() throws GotoException
{
	// TH_COMMAND is cleared before $481$ is moved in.
	TH_COMMAND.defaultInitialize();
	$481$.moveTo(TH_COMMAND);
	if (Factory.cmp(TH_JAVA_OPTION.getMemory(),7285,1000,$372$.getMemory(),0,1)!=0)
	{
		System.arraycopy(TH_JAVA_OPTION.getMemory(), 7285, NORM_JAVA_OPTION.getMemory(), 0, 1000);
		NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						NORM_JAVA_OPTION }, new CobolVar[] { $372$, $372$ }, new boolean[] { true, true }, null );
	}
	// The debug prefix and remote-source options are added only for execution type $13$; remote
	// source also needs TH_DEBUG set.
	if (TH_EXECUTION_TYPE.compareTo($13$) == 0)
	{
		if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(),5773,1000,$372$.getMemory(),0,1)!=0 && (TH_E_DEBUG_CODE_PREFIX.tolong() == $11$.theValue.lnUnscValue))
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$472$,						TH_DEBUG_CODE_PREFIX }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
		}
		if (TH_REMOTE_SOURCE.tolong()== $11$.theValue.lnUnscValue && TH_DEBUG.tolong()== $11$.theValue.lnUnscValue)
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$477$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
		}
	}
	if ((Factory.cmp(TH_LAF.getMemory(),5643,20,$225$.getMemory(),0,4)!=0))
	{
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$473$,						TH_LAF }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if ((TH_NODISCONNECTERROR.tolong() != $55$.theValue.lnUnscValue))
	{
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$453$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
	}
	if ((TH_PORT.tolong() != $55$.theValue.lnUnscValue))
	{
		TH_PORT.moveTo( EDIT_PORT );
		try {
		RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null,new Object[] { EDIT_PORT_X.byRef(),$480$.byVal() }));
		} catch(CallOverflowException _e) { throw new WrapperException(_e);}
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$482$,						EDIT_PORT }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	if (Factory.cmp(TH_HOSTNAME.getMemory(),5668,100,$372$.getMemory(),0,1)!=0)
	{
		TH_COMMAND.string(new CobolVar[] {TH_COMMAND,						$483$,						TH_HOSTNAME }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
	}
	// Execution types 1 and 2 each add one fixed option. Type 3 adds configs, debug settings,
	// program name and argument. Any other value adds nothing here.
	switch(TH_EXECUTION_TYPE.toint())
	{
		case 1:
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$484$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
			break;
		}
		case 2:
		{
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$485$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
			break;
		}
		case 3:
		{
			if ((TH_C.tolong()==$11$.theValue.lnUnscValue))
			{
				TH_COMMAND.string(new CobolVar[] {TH_COMMAND,									$474$,									TH_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			}
			if ((TH_LC.tolong()==$11$.theValue.lnUnscValue))
			{
				TH_COMMAND.string(new CobolVar[] {TH_COMMAND,									$486$,									TH_LOCAL_CONFIG }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			}
			if ((TH_DEBUG.tolong()==$11$.theValue.lnUnscValue))
			{
				TH_COMMAND.string(new CobolVar[] {TH_COMMAND,									$471$ }, new CobolVar[] { $372$, null }, new boolean[] { true, false }, null );
				if ((TH_DEBUGPORT.tolong() != $55$.theValue.lnUnscValue))
				{
					// TH_DEBUGPORT has no delimiter, so it is appended at its full size.
					TH_COMMAND.string(new CobolVar[] {TH_COMMAND,											$487$,											TH_DEBUGPORT }, new CobolVar[] { $372$, null, null }, new boolean[] { true, false, false }, null );
				}
			}
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$473$,							TH_PGM_NAME }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			TH_COMMAND.string(new CobolVar[] {TH_COMMAND,							$473$,							TH_PGM_ARGUMENT }, new CobolVar[] { $372$, null, $372$ }, new boolean[] { true, false, true }, null );
			break;
		}
		default:
		break;
	}
	TH_COMMAND.moveTo(STATUS_COMMAND);
	return 0;

}

/**
 * The terminal checkbox changes only the preview, so the command is simply rebuilt.
 */
private final int SA_CB_TERMINAL_LINK_TO() throws GotoException
{
	UPDATE_COMMAND();
	return 0;
}

private final int SA_CB_C_LINK_TO() throws GotoException
{
	// The config and config-only options exclude each other
	if (SA_CONLY.tolong()==$11$.theValue.lnUnscValue)
	{
		// The config-only flag is cleared and its checkbox redisplayed so the screen agrees with
		// the data before the config field's state and the preview are recomputed.
		SA_CONLY.setAllZero();
		ScrFactory.getGUIEnviroment().modifyControl(SA_CB_CONLY).modifyUsing(SA_CONLY,"NO_TABLE").endModify();
	}
	// The config field is enabled or disabled before the preview is rebuilt.
	ENABLE_DISABLE_SA_CONFIG();
	UPDATE_COMMAND();

	return 0;
}
}
