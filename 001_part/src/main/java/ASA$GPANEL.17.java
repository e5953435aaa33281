import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.Date;

public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

    private NumericVar RETURN_CODE;
    private PicX PASSWORD_REC = Factory.getVarAlphanum(PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC", false, false);
    private Date TODAY;

	private NumericVar TH_MAIN = Factory.getVarObject(TH_MAIN$0, 0, 4, false, null, null, null, "TH-MAIN", false, 0, 0, false, false, false);
	private NumericVar TH_BEFTIME = Factory.getVarDisplayAcu(TH_BEFTIME$0, 0, 6, false, null, null, null, "TH-BEFTIME", false, 6, 0, false, false, false);
	private PicX TH_MSG = Factory.getVarAlphanumPrv(TH_MSG$0, 0, 1, false, null, null, null, "TH-MSG", false, false);
	private PicX TH_STATUS = Factory.getVarAlphanumPrv(TH_STATUS$0, 0, 2, false, null, null, null, "TH-STATUS", false, false);
    private NumericVar FLAG_FLOATING = Factory.getVarDisplayAcu(FLAG_FLOATING$0, 0, 1, false, ASA$GPANEL.$11$, null, null, "FLAG-FLOATING", false, 1, 0, false, false, false);
    private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false, ASA$GPANEL.$11$, null, null, "I", false, 9, 0, false, false, false);
    private PicX W_HOST = Factory.getVarXAnyLength(W_HOST$0, 0, 0, false, null, null, null, "W-HOST", false, false);
    private PicX W_PORT = Factory.getVarXAnyLength(W_PORT$0, 0, 0, false, null, null, null, "W-PORT", false, false);
    private PicX W_FSPORT = Factory.getVarXAnyLength(W_FSPORT$0, 0, 0, false, null, null, null, "W-FSPORT", false, false);
    private NumericVar TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE", false, 1, 0, false, false, false);
    private NumericVar VIS_GD_FILES = Factory.getVarDisplayAcu(VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);
    private NumericVar IND;
    private PicX PASSFILE;
    private PicX FS_PASSWORD;
    private PicX W_USER;
    private PicX W_ID;
    private PicX PASSWORD_MD5;
    private NumericVar GD_PWD_ROW;
    private NumericVar OPT_FS;
    private PicX SECOND_LINE;
    private PicX CMDLINE_OPTS;
    private String[] CMDLINE_OPTS_ARR;

    private BaseGUIControl GD_PWD;
    CobolFile file$PASSWORD;
    static final PicX $253$;
    static final PicX $434$;
    static final PicX $252$;
    static final PicX $431$;
    static final PicX $573$;
    static final PicX $574$;
    static final PicX $251$;
    static final PicX $325$;
    static final PicX $433$;
    static final NumericVar $45$;
    static final NumericVar $44$;
    static final NumericVar $11$;
    static final PicX $432$;
    static final PicX $575$;

	private final int SAVE_USERS() throws GotoException {

		/*	DESCRIPTION:	SAVE PASSWORD FILE RECORD		 		*
		 **************************************************************/
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
		  .getProp("LAST-ROW", GD_PWD_ROW)
		  .endInquire();

		TODAY = new Date();
		SECOND_LINE.set(TODAY.toString());

		try {
		  file$PASSWORD.open(PASSFILE, 2, 128);
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}

		$253$.moveTo(PASSWORD_REC);
		try {
		  file$PASSWORD.write(false, 1024);
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}
		PASSWORD_REC.defaultInitialize();
		PASSWORD_REC.string(new CobolVar[] {$432$, SECOND_LINE, }, 
		    new CobolVar[] {null, null, }, 
		    new boolean[] {false, false, }, 
		    null);
		try {
		  file$PASSWORD.write(false, 1024);
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}
		if (GD_PWD_ROW.theValue.lnUnscValue > $44$.theValue.lnUnscValue) {		
		  $45$.moveTo(IND);// PERFORM UNTIL
		  while (true) {

		    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] {IND.theValue.intValue(),1}))
		      .getProp("CELL-DATA", W_USER)
		      .endInquire();

		    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] {IND.theValue.intValue(),4}))
		      .getProp("CELL-DATA", W_ID)
		      .endInquire();

		    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] {IND.theValue.intValue(),2}))
		      .getProp("HIDDEN-DATA", PASSWORD_MD5)
		      .endInquire();

		    PASSWORD_REC.defaultInitialize();
		    PASSWORD_REC.string(new CobolVar[] {$573$, W_USER, $433$, W_ID, $434$, PASSWORD_MD5, }, 
		        new CobolVar[] {null, null, null, null, null, null, }, 
		        new boolean[] {false, false, false, false, false, false, }, 
		        null);
		    try {
		      file$PASSWORD.write(false, 1024);
		      FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		    } catch (CobolIOException e) {
		      FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		      if(!CobolIOException.isErrorsOk(true)) {
		        throw new CobolIOException(e);
		     }
		    }
		    if (IND.theValue.lnUnscValue == GD_PWD_ROW.theValue.lnUnscValue) break;
		    IND.addToMe(1L);
		  } // END-PERFORM	
		}
		try {
		  file$PASSWORD.close();
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		  if(!CobolIOException.isErrorsOk(true)) {
		    throw new CobolIOException(e);
		 }
		}
		return 0;// GOBACK

	}

    private final int TIMEOUT_AUTOREFRESH() throws GotoException {

    	/*	DESCRIPTION: WAIT FOR MESSAGE, REFRESH THE DATA			*
    	**************************************************************/


    	while (null == null) {// PERFORM UNTIL
    	  try {
    	    Factory.receive(TH_MAIN, TH_MSG, false, TH_BEFTIME, null, null, TH_STATUS);
    	  }
    	  catch ( ThreadException e ) {	
    	  }

    	  if (TH_STATUS.compareTo($431$) != 0) {
    	  	if ( (TH_STATUS.compareTo($574$) == 0)
    	  	   	&& (FLAG_FLOATING.theValue.lnUnscValue == $11$.theValue.lnUnscValue)
    	  	   	&& (( (TAB_C_PAGE.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
    	  	   	) || ( (TAB_C_PAGE.theValue.lnUnscValue == $45$.theValue.lnUnscValue) && (VIS_GD_FILES.theValue.lnUnscValue == $44$.theValue.lnUnscValue)))) {
    	  	  Factory.send(TH_MAIN, $251$, false);
    	  	}
    	  } else if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $252$.getMemory(), 0, 1) == 0) {
    	    break;
    	  }
    	}

    	return 0;// GOBACK 

    }

    private final int GET_CMDLINE() throws GotoException {
       CMDLINE_OPTS.set(Factory.acceptFromEnv($575$.toString(), false));
        if (CMDLINE_OPTS.compareTo($325$) == 0) 	
        	return 0;
        try {
          RETURN_CODE.set((Object) Factory.call("C$TOLOWER", null, new CobolVar[] {CMDLINE_OPTS.byRef()}));
        } catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        CMDLINE_OPTS_ARR = new String(CMDLINE_OPTS.toString().trim()).split(" ");
       $11$.moveTo(I);
       while (I.theValue.lnUnscValue != CMDLINE_OPTS_ARR.length) {
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-fs") == $11$.theValue.lnUnscValue) 
    	   OPT_FS.set(1L);
       // options that take a value read it from the next argument, if there is one
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-port") == $11$.theValue.lnUnscValue
               && I.theValue.intValue() + 1 < CMDLINE_OPTS_ARR.length)
           W_PORT.set(CMDLINE_OPTS_ARR[I.theValue.add($44$.theValue).intValue()]);
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-fsport") == $11$.theValue.lnUnscValue
               && I.theValue.intValue() + 1 < CMDLINE_OPTS_ARR.length)
           W_FSPORT.set(CMDLINE_OPTS_ARR[I.theValue.add($44$.theValue).intValue()]);
       if (CMDLINE_OPTS_ARR[I.theValue.intValue()].compareTo("-hostname") == $11$.theValue.lnUnscValue
               && I.theValue.intValue() + 1 < CMDLINE_OPTS_ARR.length)
           W_HOST.set(CMDLINE_OPTS_ARR[I.theValue.add($44$.theValue).intValue()]);
       I.addToMe(1L);
       }
       return 0;
    }

}
