import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Fills the lock grid GD_FILES from a$list_locks and the user grid GD_PWD from the PASSWORD file,
 * with row 1 of each grid used for headings.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial
{
  private NumericVar RETURN_CODE;
  private Throwable EXCEPTION_OBJECT;
  private PicX PASSWORD_REC = Factory.getVarAlphanum(PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC", false, false);
  private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10, 0, false, false, false);
  private NumericVar I = Factory.getVarDisplayAcu(I$0, 0, 9, false, ASA$GPANEL.$11$, null, null, "I", false, 9, 0, false, false, false);
  private NumericVar H_BMPGRID = Factory.getVarBinary(H_BMPGRID$0, 0, 4, false, null, null, null, "H-BMPGRID", false, 9, 0, true, false, false, false);
  private NumericVar FLAG_PWD_UPD = Factory.getVarDisplayAcu(FLAG_PWD_UPD$0, 0, 1, false, ASA$GPANEL.$11$, null, null, "FLAG-PWD-UPD", false, 1, 0, false, false, false);
  private NumericVar MB_RETURN = Factory.getVarDisplayAcu(MB_RETURN$0, 0, 1, false, null, null, null, "MB-RETURN", false, 1, 0, true, false, false);
  private NumericVar N = Factory.getVarDisplayAcu(N$0, 0, 10, false, null, null, null, "N", false, 10, 0, false, false, false);
  private NumericVar PID_CHECK = Factory.getVarDisplayAcu(PID_CHECK$0, 0, 10, false, null, null, null, "PID-CHECK", false, 10, 0, false, false, false);
  /**
   * GD_FILES_REC is 797 bytes, split by offset as name 0–255 (256), open mode 256–266 (11), lock
   * mode 267–284 (18) and key 285–796 (512); 256+11+18+512 = 797, so resizing one field means
   * shifting every later offset.
   */
  private PicX GD_FILES_REC = Factory.getVarAlphanum(GD_FILES_REC$0, 0, 797, false, null, null, null, "GD-FILES-REC", false, false);
  private PicX GD_FILE_NAME = Factory.getVarAlphanum(GD_FILES_REC, 0, 256, false, null, null, null, "GD-FILE-NAME", false, false);
  private PicX GD_OPEN_MODE = Factory.getVarAlphanum(GD_FILES_REC, 256, 11, false, null, null, null, "GD-OPEN-MODE", false, false);
  private PicX GD_LOCK_MODE = Factory.getVarAlphanum(GD_FILES_REC, 267, 18, false, null, null, null, "GD-LOCK-MODE", false, false);
  private PicX GD_KEY_VALUE = Factory.getVarAlphanum(GD_FILES_REC, 285, 512, false, null, null, null, "GD-KEY-VALUE", false, false);
  private NumericVar W_RIGA_FILES = Factory.getVarDisplayAcu(W_RIGA_FILES$0, 0, 10, false, null, null, null, "W-RIGA-FILES", false, 10, 0, false, false, false);
  private NumericVar VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, ASA$GPANEL.$44$, null, null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);
  private PicX PASSFILE;
  private PicX FS_PASSWORD;
  private PicX W_USER;
  private PicX W_RESTO;
  private PicX W_ID;
  private PicX W_PASS;
  private NumericVar GD_PWD_ROW;
  private PicX FILE_NAME;
  private NumericVar TID;
  private NumericVar OPEN_MODE;
  private NumericVar LOCK_MODE;
  private PicX KEY_VALUE;
  private NumericVar KEY_LEN;
  private NumericVar H_LOCKS;
  private NumericVar KEY_LEN_MUL2;
  private BaseGUIControl EF_NUM_FILES;
  private BaseGUIControl GD_FILES;
  private BaseGUIControl EF_NUM_PWD;
  private BaseGUIControl GD_PWD;

  CobolFile file$PASSWORD;

  static final PicX $411$;
  static final PicX $419$;
  static final PicX $434$;
  static final NumericVar $67$;
  static final PicX $429$;
  static final PicX $246$;
  static final PicX $431$;
  static final PicX $424$;
  static final PicX $247$;
  static final PicX $430$;
  static final PicX $413$;
  static final PicX $400$;
  static final PicX $249$;
  static final PicX $415$;
  static final PicX $436$;
  static final PicX $435$;
  static final PicX $418$;
  static final PicX $417$;
  static final PicX $421$;
  static final NumericVar $63$;
  static final PicX $414$;
  static final NumericVar $75$;
  static final NumericVar $76$;
  static final PicX $426$;
  static final NumericVar $77$;
  static final PicX $248$;
  static final PicX $250$;
  static final PicX $423$;
  static final PicX $422$;
  static final NumericVar $47$;
  static final NumericVar $46$;
  static final NumericVar $45$;
  static final NumericVar $44$;
  static final NumericVar $11$;
  static final PicX $389$;
  static final PicX $390$;
  static final PicX $412$;
  static final PicX $420$;
 
 
  private final int LOAD_GD_FILES() throws GotoException
  {
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("MASS-UPDATE", $44$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("RESET-GRID", $44$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
          1, 1 
             })).modifyProp("CELL-DATA", $411$).endModify();
     ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
          1, 2 
             })).modifyProp("CELL-DATA", $412$).endModify();
     ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
          1, 3 
             })).modifyProp("CELL-DATA", $413$).endModify();
     // The column 4 heading follows VAR_RADIO_VIEW, the same switch that later picks plain or
     // ascii2hex key text.
     if(VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
        ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
             1, 4 
                })).modifyProp("CELL-DATA", $414$).endModify();
     else
        ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(new int[] {
             1, 4 
                })).modifyProp("CELL-DATA", $415$).endModify();
     ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("INSERTION-INDEX", $45$).endModify();
     H_LOCKS.defaultInitialize();
     // FILE_NAME and TID go to a$list_locks by reference, so they are reset before the first call.
     FILE_NAME.defaultInitialize();
     TID.defaultInitialize();
     OPEN_MODE.defaultInitialize();
     LOCK_MODE.defaultInitialize();
     KEY_VALUE.defaultInitialize();
     KEY_LEN.defaultInitialize();
     // TID is loaded after its initialize; reversing the two lines would wipe the PID_CHECK value.
     PID_CHECK.moveTo(TID);
	    // The handle returned here in H_LOCKS is passed to every fetch in the loop and to the
	    // final call with $46$, which must stay after the loop.
	    try
	    {
	      ((CobolVar)Factory.call("a$list_locks",null, new Object[]{
	          $44$.byVal(),
	          null,
	          FILE_NAME.byRef(),
	          TID.byRef()}
	      )).moveTo(H_LOCKS);
	    }
	    catch (CallOverflowException e)
	    {
	      throw new WrapperException(e);
	    }
	    // ciclo sui lock, terminato quando a$list_locks restituisce zero
	    while($44$.theValue.lnUnscValue != $45$.theValue.lnUnscValue)
	    {
	        try
	        {
	          RETURN_CODE.set(Factory.call("a$list_locks",null, new Object[]{
	              $45$.byVal(),
	              H_LOCKS.byRef(),
	              FILE_NAME.byRef(),
	              TID.byRef(),
	              OPEN_MODE.byRef(),
	              LOCK_MODE.byRef(),
	              KEY_VALUE.byRef(),
	              KEY_LEN.byRef()}
	          ));
	        }
	        catch (CallOverflowException e)
	        {
	          throw new WrapperException(e);
	        }
          if (RETURN_CODE.tolong() == $11$.theValue.lnUnscValue)
            break;
          // Locks with a key length above $11$ and open mode equal to $44$ are skipped through
          // continue, so they never reach RECORD-TO-ADD.
          if (KEY_LEN.tolong() > $11$.theValue.lnUnscValue)
          {
            if (OPEN_MODE.tolong() == $44$.theValue.lnUnscValue)
            {
              continue;
            }            
          }                           
          // Every field is cleared on each pass so no text from the previous lock carries into the
          // row added at the end of the loop.
          GD_FILE_NAME.defaultInitialize();
          GD_OPEN_MODE.defaultInitialize();
          GD_LOCK_MODE.defaultInitialize();
          GD_KEY_VALUE.defaultInitialize();
          FILE_NAME.moveTo(GD_FILE_NAME);
          switch(OPEN_MODE.toint())
          {
          case 1:
                 // Offset 256 and length 11 are GD_OPEN_MODE's slice of GD_FILES_REC; an open mode
                 // other than 1, 2, 3, 6 or 8 leaves the column blank.
                 Factory.cp($246$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
		           break;
          case 2:
                 Factory.cp($247$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
	               break;
          case 3:
                 Factory.cp($248$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
                 break;
          case 6:
                 Factory.cp($249$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
	               break;
          case 8:
                 Factory.cp($250$.getMemory(), GD_OPEN_MODE.getMemory(), 256, 11);
	               break;
          }
          // tolgo i bit alti del lock mode
          if (LOCK_MODE.tolong() >= $77$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(2048L);
          if (LOCK_MODE.tolong() >= $76$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(1024L);
          if (LOCK_MODE.tolong() >= $75$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(512L);
          if (LOCK_MODE.tolong() >= $67$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(256L);
          if (LOCK_MODE.tolong() >= $63$.theValue.lnUnscValue)
            LOCK_MODE.subFromMe(128L);
          switch(LOCK_MODE.toint())
          {
			   case 0:
			           	// Offset 267 and length 18 are GD_LOCK_MODE's slice of GD_FILES_REC, so
			           	// these copies must follow any change to that layout.
			           	Factory.cp($417$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
			            break;                                                        
           case 1:                                                               
       	  		      Factory.cp($418$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
       		          break;
            case 2:
            		  Factory.cp($419$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
            		  break;
            case 3:
                  Factory.cp($420$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
		              break;
            case 4:
                  Factory.cp($421$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
	                break;
            case 5:
                  Factory.cp($422$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
	                break;
            case 6:
                  Factory.cp($423$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
	                break;
            case 7:
                  Factory.cp($424$.getMemory(), GD_LOCK_MODE.getMemory(), 267, 18);
           	    break;
          }
          if (KEY_LEN.tolong() == $11$.theValue.lnUnscValue)
             GD_KEY_VALUE.defaultInitialize();
          else
          {
              // This choice must match the heading picked for column 4 at the top of the method.
              if(VAR_RADIO_VIEW.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
              {
                // Only the first KEY_LEN bytes are written; the rest of GD_KEY_VALUE stays as the
                // initialize above left it.
                KEY_VALUE.moveTo(GD_KEY_VALUE.sub(1, KEY_LEN.num().intValue()));
              }
              else
              {
                // The target substring has KEY_LEN scaled by $45$ as its length and must stay
                // inside GD_KEY_VALUE's 512 bytes.
                KEY_LEN_MUL2.set(KEY_LEN.tolong()*$45$.theValue.lnUnscValue, 0, false, false);
                try
                {
                  RETURN_CODE.set(Factory.call("ascii2hex",null, new CobolVar[]{
                      KEY_VALUE.byRef(),
                      GD_KEY_VALUE.sub(1, KEY_LEN_MUL2.num().intValue()).byRef()}
                  ));
                }
                catch (CallOverflowException e)
                {
                  throw new WrapperException(e);
                }
              }
            }
			    ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("RECORD-TO-ADD", GD_FILES_REC).endModify();
  	  }
      try
      {
         RETURN_CODE.set(Factory.call("a$list_locks",null, new Object[]{$46$.byVal(),H_LOCKS.byRef()}));
      }
      catch (CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      // Row 1 holds the headings written at the start, so N counts data rows as LAST-ROW minus
      // $44$.
      ScrFactory.getGUIEnviroment().inquireControl(GD_FILES).getProp("LAST-ROW",W_RIGA_FILES).endInquire();
      N.set(W_RIGA_FILES.theValue.lnUnscValue-$44$.theValue.lnUnscValue, 0, false, false);
      ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_FILES).modifyUsing(N,"NO_TABLE").endModify();
      // The cursor moves to row 2, the first data row, only when data rows exist.
      if (W_RIGA_FILES.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
      {
      	W_RIGA_FILES.set(2L);
	      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("CURSOR-Y",W_RIGA_FILES).endModify();
      } 
      // Pairs with the MASS-UPDATE set at the start of the method.
      ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("MASS-UPDATE", $11$).endModify();
      return 0;
   }


  private final int  REFRESH_GD_PWD() throws GotoException
  {
    // With the flag unset nothing happens; answer 1 saves before reloading, answer 2 reloads and
    // drops the edits, and any other answer leaves grid and flag untouched.
    if (FLAG_PWD_UPD.theValue.lnUnscValue == $44$.theValue.lnUnscValue)
    {
      ScrFactory.getGUIMessageBox().setText(new StringBuffer().append(
					"").append($389$).append(
					$390$).append($426$).toString()).setType(
					$47$).show(MB_RETURN);

      switch (MB_RETURN.toint())
	  {
      case 1:
        SAVE_USERS();
        LOAD_GD_PWD();
        break;
      case 2: LOAD_GD_PWD();
      }
    }

    return 0;
  }

  private final int LOAD_GD_PWD() throws GotoException
  {
   	// The flag is cleared before the grid is rebuilt, so a fresh load never counts as pending
   	// edits.
   	FLAG_PWD_UPD.setZero();
    ABIL_SAVE_PWD();
    ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $44$).endModify();

     ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RESET-GRID", $44$).endModify();
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD.at(new int[] { 1, 1 })).
         modifyProp("CELL-DATA", $400$).endModify();
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD.at(new int[] { 1, 2 })).
         modifyProp("CELL-DATA", $427$).endModify();
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD.at(new int[] { 1, 3 })).
         modifyProp("CELL-DATA", $428$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { 1, 4  })).
         modifyProp("CELL-DATA", $429$).endModify();
	  // GD_PWD_ROW starts on the heading row and is raised before each insert, so it always names
	  // the row just added.
	  GD_PWD_ROW.set(1L);
	  ScrFactory.getGUIEnviroment().modifyControl( GD_PWD).modifyProp("INSERTION-INDEX", $45$).endModify();
    try
    {
     file$PASSWORD.open(PASSFILE,1,128);
     FS_PASSWORD.set(file$PASSWORD.getFileStatus());
    }
    catch(CobolIOException e)
    {
    	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
    	if(!CobolIOException.isErrorsOk(true))
    		throw new CobolIOException (e);
    }
    
    // With status $430$ the file is opened in mode 2 and closed straight away without reading, so
    // the grid keeps only its headings.
    if (FS_PASSWORD.compareTo($430$) == 0)
    {
      try
      { 
    	file$PASSWORD.open(PASSFILE,2,128);
        FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      }
      catch(CobolIOException e)
      {
      	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      	if(!CobolIOException.isErrorsOk(true))
      		throw new CobolIOException (e);
      }
      
      try
      {
    	file$PASSWORD.close();
    	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      }
      catch(CobolIOException e)
      {
      	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
      	if(!CobolIOException.isErrorsOk(true))
      		throw new CobolIOException (e);
      }
    }
    else
      if (FS_PASSWORD.compareTo($431$) == 0)
      {
        for ($44$.moveTo(I);!($44$.theValue.lnUnscValue == $45$.theValue.lnUnscValue);I.addToMe(1L))
        {
          PASSWORD_REC.defaultInitialize();
          try
          {
            try
            {
        	  file$PASSWORD.readNext(1, null);
              FS_PASSWORD.set(file$PASSWORD.getFileStatus());
	          // Records whose first byte matches $432$ are read but add no row.
	          if (Factory.cmp(PASSWORD_REC.getMemory(), 0, 1, $432$.getMemory(), 0, 1) != 0)
	          {
	            GD_PWD_ROW.addToMe(1L);
	            //separo l'utente dal resto del record
	            PASSWORD_REC.unstring(
	                new CobolVar[]{$433$},
	                new boolean[]{false},
	                new CobolVar[]{W_USER, W_RESTO},
	                new CobolVar[]{null, null},
	                new NumericVar[]{null, null},
	                null,
	                null);
	            //separo l'id dalla password
	            W_RESTO.unstring(
	          	  new CobolVar[]{$434$},
	                new boolean[]{false},
	                new CobolVar[]{W_ID, W_PASS},
	                new CobolVar[]{null, null},
	                new NumericVar[]{null, null},
	                null,
	                null);
	            //inserisco la riga nella griglia
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", $44$).endModify();
	            //scrivo nella prima cella il nome utente
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 1 })).
	              modifyProp("CELL-DATA",W_USER.sub(6)).endModify();
	            //scrivo nella seconda cella la password in "HIDDEN-DATA"
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 })).
	              modifyProp("HIDDEN-DATA", W_PASS).endModify();
	            //scrivo nella seconda cella la maschera della password
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 })).
	              modifyProp("CELL-DATA", $435$).endModify();
	            //inserisco nella terza cella l'immagine
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).
	              modifyProp("BITMAP", H_BMPGRID).modifyProp( "BITMAP-WIDTH", $59$).endModify();
	            //l'immagine e l'hidden-data della terza cella dipendono dall'id utente
	            if (W_ID.compareTo($436$) == 0)
	            {
	              ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).
	                modifyProp("BITMAP-NUMBER", $45$).
	                modifyProp("HIDDEN-DATA", $45$).endModify();
	            }
	            else
	            {
	              ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 3 })).
	                modifyProp("BITMAP-NUMBER", $44$).
	                modifyProp("HIDDEN-DATA", $44$).endModify();
	            }
	            //inserisco nella quarta cella l'id utente
	            ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 4 })).
	            modifyProp("CELL-DATA", W_ID).endModify();
	          }
            }
            catch(AtEndException e)
            {
          	  FS_PASSWORD.set(file$PASSWORD.getFileStatus());
          	  EXCEPTION_OBJECT = e;
          	  break;
            }
          }
          catch(CobolIOException e)
          {
          	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
          	if(!CobolIOException.isErrorsOk(true))
          		throw new CobolIOException (e);
          }
        }        
        try
        {
           file$PASSWORD.close();
           FS_PASSWORD.set(file$PASSWORD.getFileStatus());
        }
        catch(CobolIOException e)
        {
        	FS_PASSWORD.set(file$PASSWORD.getFileStatus());
        	if(!CobolIOException.isErrorsOk(true))
        		throw new CobolIOException (e);
        }
      }
      else
      	ScrFactory.getGUIMessageBox().setText(new StringBuffer().append(
    					"").append($437$).append(FS_PASSWORD).toString()).setIcon( $46$).show(null);    	
    // As in the lock grid, the count shown excludes the heading row and the cursor goes to row 2
    // only when data rows exist.
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW",W_RIGA).endInquire();
    N.set(W_RIGA.theValue.lnUnscValue-$44$.theValue.lnUnscValue, 0, false, false);
    ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_PWD).modifyUsing(N, "NO_TABLE").endModify();
    if (W_RIGA.theValue.lnUnscValue > $44$.theValue.lnUnscValue)
    {
      W_RIGA.set(2L);
      ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y",W_RIGA).endModify();
    }
    ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", $11$).endModify();
    return 0;
  }

}
