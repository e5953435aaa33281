import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.NullControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class GIFE implements VelteraClass, VelteraCall {
    
    private NumericVar RETURN_CODE;
    private Throwable  EXCEPTION_OBJECT;
    private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0,0,99,false,null,null,null,"TERMINAL-ABILITIES",false,false);
    private PicX FILLER$963 = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
    private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    private NumericVar EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS,12,2,false,null,null,null,"EVENT-CONTROL-ID",false,4,0,false,false,false);
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,4,0,false,false,false);
    private NumericVar LM_RESIZE = Factory.getVarObject(LM_RESIZE$0,0,4,false,null,null,null,"LM-RESIZE",false,0,0,false,false,false).setId(LayoutCmp.getLayout("LM-RESIZE"));
    private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0,0,3,false,null,null,null,"CRT-STATUS",false,3,0,false,false,false);
    private NumericVar SMALL_FONT = Factory.getVarObject(SMALL_FONT$0,0,4,false,null,null,null,"SMALL-FONT",false,0,0,false,false,false).setId(FontCmp.getFont("SMALL-FONT"));
    private NumericVar WIN_MAIN = Factory.getVarObject(WIN_MAIN$0,0,4,false,null,null,null,"WIN-MAIN",false,0,0,false,false,false);
    private NumericVar H_TOOLBAR = Factory.getVarObject(H_TOOLBAR$0,0,4,false,null,null,null,"H-TOOLBAR",false,0,0,false,false,false);
    private NumericVar H_MENU = Factory.getVarObject(H_MENU$0,0,4,false,null,null,null,"H-MENU",false,0,0,false,false,false);
    private NumericVar HST = Factory.getVarObject(HST$0,0,4,false,null,null,null,"HST",false,0,0,false,false,false);
    private NumericVar H_TOOL = Factory.getVarBinary(H_TOOL$0,0,4,false,null,null,null,"H-TOOL",false,9,0,true,false,false,false);
    private NumericVar H_TREE = Factory.getVarBinary(H_TREE$0,0,4,false,null,null,null,"H-TREE",false,9,0,true,false,false,false);
    private PicX W_PARA_HELP = Factory.getVarAlphanumPrv(W_PARA_HELP$0,0,6,false,null,null,null,"W-PARA-HELP",false,false);
    private NumericVar W_PARA_OPENFILE = Factory.getVarDisplayAcu(W_PARA_OPENFILE$0,0,1,false,$4$,null,null,"W-PARA-OPENFILE",false,1,0,false,false,false);
    private NumericVar W_OPEN_FILE_OK = Factory.getVarDisplayAcu(W_OPEN_FILE_OK$0,0,1,false,null,null,null,"W-OPEN-FILE-OK",false,1,0,false,false,false);
    private NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_1$0,0,1,false,null,null,null,"VIS-PAGE-1",false,1,0,false,false,false);
    private NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_2$0,0,1,false,null,null,null,"VIS-PAGE-2",false,1,0,false,false,false);
    private NumericVar VIS_S_MAIN = Factory.getVarDisplayAcu(VIS_S_MAIN$0,0,1,false,null,null,null,"VIS-S-MAIN",false,1,0,false,false,false);
    private NumericVar TH_MAIN;
    private NumericVar TH_VERIFY;
    private PicX MSG1;
    static final PicX $390$;
    
    
    ////////////////////////////
    ////                    ////
    ////        M A I N     ////
    ////                    ////
    ////////////////////////////

    private final int MAIN()
      throws GotoException
    {
      // TH_MAIN records this thread. TH_VERIFY starts at zero, meaning no verify thread exists
      // yet.
      TH_MAIN.set(Factory.getCurrentThreadId());
      TH_VERIFY.setZero();
      
      //// SPLIT PATH AND FILE NAME FROM PARA 1 ////
      
      if (Factory.cmp(W_FILE_PATH.getMemory(),0,256,$346$.getMemory(),0,1) != 0) {
          // PARA 1 FILLED
          Functions.lowerCase(W_FILE_PATH.sub(1,6)).moveTo(W_PARA_HELP);
          // When the first six characters of parameter 1, lowercased, equal $347$, the usage text
          // is shown. W_PARA_OPENFILE then keeps its initial value $4$, so nothing is opened at
          // start-up.
          if (Factory.cmp(W_PARA_HELP.getMemory(),0,6,$347$.getMemory(),0,6) == 0) {
              // DISPLAY USAGE
              DISP_USAGE();
          }
          else {
              W_PARA_OPENFILE.set(1L);
          }
      }
      else {
          // PARA 1 IS NOT SPECIFIED, THEN
          W_FILE_PREFIX.defaultInitialize();
          // Parameter 1 is empty, so a directory prefix is taken from $348$. If that is not
          // defined, $349$ is used instead.
          try {
              W_FILE_PREFIX.set(Factory.acceptFromEnv($348$.toString(),true));
          }
          catch (AcceptException e) {
              this.EXCEPTION_OBJECT = e;
              W_FILE_PREFIX.set(Factory.acceptFromEnv($349$.toString(),false));
          }
          if (Factory.cmp(W_FILE_PREFIX.getMemory(),0,256,$346$.getMemory(),0,1) != 0) {
              // W_FILE_PREFIX FILLED, THEN
              W_CHAR_COUNT1.defaultInitialize();
              // This counts occurrences of $350$ in the prefix. If there are any, the path becomes
              // the prefix up to the first one. Otherwise the separator read from $352$ is tried
              // the same way, and failing that the whole 256 bytes are copied.
              W_FILE_PREFIX.inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{1},new CobolVar[]{$350$},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
              if (W_CHAR_COUNT1.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
                  W_FILE_PATH.string(new CobolVar[]{W_FILE_PREFIX},new CobolVar[]{$350$},new boolean[]{false},null);
              }
              else {
                  // READ THE PATH SEPARATOR FROM THE ENVIRONMENT
                  try {
                      RETURN_CODE.set((Object) Factory.call("C$GETENV",null,new Object[]{$352$.byVal(),W_PATH_SEP.byRef()}));
                  } catch (CallOverflowException e) { throw new WrapperException(e); }
                  W_FILE_PREFIX.inspect(new NumericVar[]{W_CHAR_COUNT1},new int[]{1},new CobolVar[]{W_PATH_SEP},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
                  if (W_CHAR_COUNT1.theValue.lnUnscValue > $4$.theValue.lnUnscValue) {
                      W_FILE_PATH.string(new CobolVar[]{W_FILE_PREFIX},new CobolVar[]{W_PATH_SEP},new boolean[]{false},null);
                  }
                  else {
                      System.arraycopy(W_FILE_PREFIX.getMemory(),0,W_FILE_PATH.getMemory(),0,256);
                  }
              }

          }
      }

      //// ENABLE THE OPEN/SAVE BOX ACCORDING TO THE TERMINAL ABILITIES ////
  
      ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
      // The byte at offset 34 of TERMINAL_ABILITIES decides the setting: when it equals $8$, the
      // open/save box is disabled.
      if (FILLER$963.compareTo($8$) == 0) {
          EN_OPEN_SAVE_BOX.setZero();
      }
      else {
          EN_OPEN_SAVE_BOX.set(1L); 
      }
  
      /*****SET AND UNSET THE NEEDED ENV VARS *******/
      
      Factory.setEnv($353$.toString(),$89$.toString());
      
      try {
          RETURN_CODE.set((Object) Factory.call("C$UNSET",null,new Object[]{$355$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("C$UNSET",null,new Object[]{$356$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("C$UNSET",null,new Object[]{$357$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      
      
      /*****ACCEPT THE VARIOUS VARS FROM ENV SETTING DEFAULTS IN CASE NOT DEFINED*******/
      
      // INITIAL FILE TYPE SETTINGS
      try {
          W_FILE_TYPE.set(Factory.acceptFromEnv($358$.toString(),true));
      }
      // ERROR ACCESSING ENV VAR
      catch (AcceptException e) {
          this.EXCEPTION_OBJECT = e;
          // A missing variable falls back to $359$, copied over all 50 bytes of W_FILE_TYPE.
          Factory.cp($359$.getMemory(),W_FILE_TYPE.getMemory(),0,50);
      }
  
      // INITIAL OPEN CONVERSION SETTING BASED ON ENV VAR
      try {
          W_VAR_ENV_X.set(Factory.acceptFromEnv($360$.toString(),true));
          // ONLY KNOWN W-OPEN-CONV VALUES ARE TAKEN, OTHERWISE THE DEFAULT IS USED
          if (Functions.lowerCase(W_VAR_ENV_X).compareTo($362$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($363$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($364$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($365$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($362$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($366$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($367$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($368$) != 0 && 
              Functions.lowerCase(W_VAR_ENV_X).compareTo($369$) != 0 &&
              Functions.lowerCase(W_VAR_ENV_X).compareTo($370$) != 0)
              Factory.cp($361$.getMemory(),W_OPEN_CONV.getMemory(),0,7);
          else
              Functions.lowerCase(W_VAR_ENV_X).moveTo(W_OPEN_CONV);
      }      
      // ERROR ACCESSING ENV VAR
      catch (AcceptException e) {
          this.EXCEPTION_OBJECT = e;
          Factory.cp($361$.getMemory(),W_OPEN_CONV.getMemory(),0,7);
      }
    
      // INITIAL RECORD DIMENSION (IF NOT SET DEFAULT IS 1 BYTE)
      try {
          W_VAR_ENV_X.set(Factory.acceptFromEnv($371$.toString(),true));
          // The value is converted to a number. Anything above $75$ becomes 65536. When the
          // variable is undefined, the size defaults to 1, and no lower limit is applied.
          W_VAR_ENV_X.moveConv(W_REL_REC_SIZE);
          // LIMIT THE RECORD SIZE
          if (W_REL_REC_SIZE.theValue.lnUnscValue > $75$.theValue.lnUnscValue)
  	        W_REL_REC_SIZE.set(65536L);
      }
      catch (AcceptException e) {
          this.EXCEPTION_OBJECT = e;
          W_REL_REC_SIZE.set(1L);
      }
  
      // Without the property the open mode is $374$. Setting veltera.gife.open_mode_io to true
      // selects $375$, which opens in I-O mode.
      if (!Config.getProperty("veltera.gife.open_mode_io",false)) {
  	    Factory.cp($374$.getMemory(),W_OPEN_M.getMemory(),0,5);
  	 }
      else {
          // OPEN IN I-O MODE
          Factory.cp($375$.getMemory(),W_OPEN_M.getMemory(),0,5);
      }
    
  
      SET_KEYSTROKE();
       /////// define win main begin ///////////
      synchronized(ScrFactory.getGUIEnviroment()) {
          // The main window is built hidden under the GUI environment lock. It is made visible
          // only after the menu, bars, screen and optional file open are complete.
          ScrFactory.getGUIDisplayWindow("STANDARD")
          	.setGraphical(true)
          	.setSize($376$.num().floatValue(),$377$.num().floatValue())
          	.setTitle($224$)
          	.setTitlePosition(2)
          	.setBackLow(true)
          	.setVisible(false)
          	.setControlFont(SMALL_FONT)
          	.setResizable(true)
          	.setMinSize($377$)
                        .setMinLines($376$)
                        .setLayoutManager(LM_RESIZE)
          	.setHandle(WIN_MAIN)
          	.endDisplay();
      }
       /////// define win main end ///////////
          
      LOAD_MENU_AND_IMAGE();
      
      // MAIN MENU 
      try {
          // The menu is created into H_MENU first. The two $42$ calls after it use that handle, so
          // they must come later.
          RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[]{$42$.byVal(),H_MENU.byRef(), $238$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      try {
          RETURN_CODE.set((Object) Factory.call("w$menu",null,new Object[]{$42$.byVal(), H_MENU.byRef(),$246$.byVal()}));
      } catch (CallOverflowException e) { throw new WrapperException(e); }
      
      //// BUILD TOOL BAR AND STATUS BAR ////
      ScrFactory.getGUIDisplayToolBar()
      	.setCellHeight($46$)
      	.setCellWidth($46$)
      	.setLines($39$.theValue.floatValue())
      	.setStyle("MOVEABLE")
      	.setHandle(H_TOOLBAR)
      	.endDisplay();
      // S_TOOL is displayed inside H_TOOLBAR, so the toolbar must exist first.
      ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(S_TOOL,H_TOOLBAR),H_TOOLBAR)
      	  .endDisplay();
      // Each panel property is given twelve values in panel order. Keep the width, style,
      // alignment and text lists the same length so they stay aligned panel by panel.
      ScrFactory.getGUIEnviroment().display(
          ScrFactory.getGUIStatusBar("STATUS-BAR",(BaseGUIControl)null)
          .setOperationTime("DISPLAY")
          .setStyle("GRIP")
          .setProp("PANEL-WIDTHS",(CobolVar)$44$)
          .setProp("PANEL-WIDTHS",(CobolVar)$83$)
          .setProp("PANEL-WIDTHS",(CobolVar)$48$)
          .setProp("PANEL-WIDTHS",(CobolVar)$46$)
          .setProp("PANEL-WIDTHS",(CobolVar)$48$)
          .setProp("PANEL-WIDTHS",(CobolVar)$46$)
          .setProp("PANEL-WIDTHS",(CobolVar)$48$)
          .setProp("PANEL-WIDTHS",(CobolVar)$46$)
          .setProp("PANEL-WIDTHS",(CobolVar)$48$)
          .setProp("PANEL-WIDTHS",(CobolVar)$46$)
          .setProp("PANEL-WIDTHS",(CobolVar)$52$)
          .setProp("PANEL-WIDTHS",(CobolVar)$107$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-STYLE",(CobolVar)$37$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$380$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$380$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$380$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-ALIGNMENT",(CobolVar)$379$)
          .setProp("PANEL-TEXT",(CobolVar)$381$)
          .setProp("PANEL-TEXT",(CobolVar)$382$)
          .setProp("PANEL-TEXT",(CobolVar)$383$)
          .setProp("PANEL-TEXT",(CobolVar)$382$)
          .setProp("PANEL-TEXT",(CobolVar)$384$)
          .setProp("PANEL-TEXT",(CobolVar)$382$)
          .setProp("PANEL-TEXT",(CobolVar)$385$)
          .setProp("PANEL-TEXT",(CobolVar)$382$)
          .setProp("PANEL-TEXT",(CobolVar)$386$)
          .setProp("PANEL-TEXT",(CobolVar)$382$)
          .setProp("PANEL-TEXT",(CobolVar)$387$)
          .setProp("PANEL-TEXT",(CobolVar)$382$)
          .setHandle(HST)
          ).endDisplay();
          
      // All view flags start at zero and page 1 is selected before S_MAIN is first displayed.
      VIS_PAGE_1.setZero();
      VIS_PAGE_2.setZero();
      VIS_S_MAIN.setZero();
      TAB_C_PAGE.set(1L);
      CURRENT_PAGE.set(1L);
      ScrFactory.getGUIEnviroment().display(S_MAIN ).endDisplay();
      ScrFactory.getGUIEnviroment().modifyControl(TAB_C )
          .modifyUsing(TAB_C_PAGE,"NO_TABLE")
          .modifyProp("TAB-TO-ADD",$388$)
          .modifyProp("TAB-TO-ADD",$389$)
          .endModify();
      ScrFactory.getGUIEnviroment().modifyControl(TAB_FAKE )
          .modifyProp("TAB-TO-ADD",$390$)
          .endModify();
          
      SET_GD1_COLUMNS();
      SET_GDFIELD_COLUMNS();
    
      // A file named in parameter 1 is opened before the window appears. If F differs from $4$,
      // the open counts as done. Otherwise the open dialog is offered instead.
      if (W_PARA_OPENFILE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
          IIO_OPEN();
  	    if (F.tolong() != $4$.theValue.lnUnscValue) {
              W_OPEN_FILE_OK.set(1L);
              SHOW_S_MAIN_VISIBLE();
          }
          else {
              OPEN_FILE_WINDOW();
          }
      }
  
      // Showing the window only now prevents a partly built screen from being seen.
      ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN )
          .modifyVisible(true)
          .endModify();
      
      ////////////////////////
      ////                ////
      ////    F O R E V E R  ////
      ////                ////
      ////////////////////////
    
      while (true) {
        // This test comes before the accept, so it acts on the CRT_STATUS left by the previous
        // pass. VERIFY_EN_UPDATE runs before S_MAIN is destroyed, and the two bitmap handles are
        // released with $38$ before the program stops.
        if (CRT_STATUS.theValue.lnUnscValue == $89$.theValue.lnUnscValue) {
          VERIFY_EN_UPDATE();
          ScrFactory.getGUIEnviroment().destroy(S_MAIN );
          try {
              RETURN_CODE.set((Object) Factory.call("w$bitmap",null,new Object[]{$38$.byVal(), H_TOOL.byRef()}));
          } catch (CallOverflowException e) { throw new WrapperException(e); }
          try {
              RETURN_CODE.set((Object) Factory.call("w$bitmap",null,new Object[]{$38$.byVal(),H_TREE.byRef()}));
          } catch (CallOverflowException e) { throw new WrapperException(e); }
          // The loop has no other exit: finalize runs, then StopRunException ends the run unit
          // with RETURN_CODE, which at this point holds the result of the last w$bitmap call.
          finalize();
          throw new StopRunException(RETURN_CODE.toint());
        }
  
        if (VIS_S_MAIN.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
            ACCEPT_CONTROL.set(4L);
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // The accept on S_MAIN is bound to TH_VERIFY through setThread, so a message
                    // from the verify thread can end the accept and arrive as CRT_STATUS 95. The
                    // do-while repeats until the runtime reports the accept as terminated. Events
                    // whose action is 2 skip responseAccept and manageAcceptException.
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
                            ScrFactory.getGUIEnviroment(),
                            ScrFactory.getGUIEnviroment().setThread(TH_VERIFY, false).accept(CRT_STATUS,
                                    SCREEN_CONTROL, EVENT_STATUS, null, null, S_MAIN, true, null,
                                    accept, false),
                            true, false);
                    if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
                            EVENT_STATUS, accept) != 2 ) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS, null, accept, true );
                    }
                } while( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                            SCREEN_CONTROL, EVENT_STATUS, null, accept, true ));
  
            }
            catch (AcceptException e) {
                this.EXCEPTION_OBJECT = e;
            }
        }
        else {
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    // With S_MAIN not visible there are no fields to accept, so a NullControl at
                    // line and column $391$ is used to wait for menu, toolbar and status events
                    // only.
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, 
                            EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory
                            .getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, 
                                            EVENT_STATUS, null, null, NullControl
                                            .getInstance().setAtLine($391$.theValue
                                            .floatValue()).setAtColumn($391$.theValue
                                            .floatValue()), true, null, accept, false),
                            true, false);
                    if( ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
                            EVENT_STATUS, accept) != 2 ) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,
                                SCREEN_CONTROL, EVENT_STATUS, null, accept, true );
                    }
                } while( !ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,
                            SCREEN_CONTROL, EVENT_STATUS, null, accept, true ));
            }
            catch (AcceptException e) {
                this.EXCEPTION_OBJECT = e;
            }
        }
          
        switch (CRT_STATUS.toint()) {
            
            case 1: // ABOUT
              GD_SET_CELL_COLOR();
              SHOW_ABOUT();
              break;
            
            // MESSAGE FROM THE VERIFY THREAD
            case 95: 
              try {
                  // A failing receive or wait is swallowed, so TH_VERIFY keeps its value and the
                  // selection handling below is skipped.
                  Factory.receive(TH_VERIFY,MSG1,false,null,null,null,null);
                  // Only a message whose first byte equals $253$ is answered. Any other message is
                  // consumed and ignored.
                  if (Factory.cmp(MSG1.getMemory(),0,1,$253$.getMemory(),0,1) == 0) {
                      // ANSWER THE VERIFY THREAD
                      Factory.send(TH_VERIFY,$254$,false);
                      // WAIT FOR THE VERIFY THREAD TO END AND SET THE VERIFY THREAD TO ZERO
                      try {
                          Factory.waitEnd(TH_VERIFY,false,null,null,null,null);
                      }
                      catch (ThreadException e) {
                      }
                      // Zeroing TH_VERIFY after waitEnd marks that no verify thread is running.
                      // The tree selection is re-read only after the thread has ended.
                      TH_VERIFY.setZero();
                      ScrFactory.getGUIEnviroment().inquireControl(TV1)
                          .getUsing(W_EV_ITEM_SEL,"NO_TABLE")
                          .endInquire();
                      TV_SELCHANGE_OK();
                  }
              }
              catch (ThreadException e) {
              }
              break;
              
            case 96: 
              // An EVENT_TYPE of $43$ only changes the tab page and leaves before the control
              // check below.
              if (EVENT_TYPE.num().compareTo($43$.theValue) == 0) {
                  CHANGE_TAB_PAGE();
                  break;
              }
              if ((EVENT_TYPE.num().compareTo($178$.theValue) == 0 || EVENT_TYPE.num().compareTo($177$.theValue) == 0) &&
                  EVENT_CONTROL_ID.tolong() == $228$.theValue.lnUnscValue) {
                  // For event types $178$ or $177$ on control $228$, CONTROL_ID is set to 151 so
                  // that the next accept puts the focus on that control.
                  CONTROL_ID.set(151L);
              }
              break;
              
              case 101:
                  // Focus keys do nothing unless a file is open.
                  if (EN_FILE_OPENED.theValue.lnUnscValue != $37$.theValue.lnUnscValue) break;
                  
                  // MOVE THE FOCUS BETWEEN CONTROLS WHILE A FILE IS OPEN
                  switch (CONTROL_ID.toint()) {
                      
                      case 101:
                          CONTROL_ID.set(102L);
                          break;
                          
                      case 102:
                          CONTROL_ID.set(101L);
                          break; 
                          
                      case 151:
                          if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                              // In this branch the grid is switched only when CURR_GD equals $38$.
                              // Case 102 makes the mirrored test against $37$, so the two keys do
                              // not behave identically on 151 and 152.
                              if (CURR_GD.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
                                  CHANGE_CURR_GD();
                              }
                              CONTROL_ID.set(152L);
                              break;
                          }
                          CONTROL_ID.set(201L);
                          break;
                          
                      case 152:
                          if (CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                              CHANGE_CURR_GD();
                          }
                          else {
                              GD_SET_CELL_COLOR();
                              CONTROL_ID.set(151L);
                          }
                          break;
                          
                      case 201:
                          CONTROL_ID.set(151L);
                          break;
                  }
                  break;
      
                case 102:
                    if (EN_FILE_OPENED.theValue.lnUnscValue != $37$.theValue.lnUnscValue) break;
                    // MOVE THE FOCUS BETWEEN CONTROLS WHILE A FILE IS OPEN
                    switch (CONTROL_ID.toint()) {
                        
                        case 101:
                            CONTROL_ID.set(102L);
                            break;
                            
                        case 102:
                            CONTROL_ID.set(101L);
                            break; 
                            
                        case 151:
                            if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                                if (CURR_GD.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                                    CHANGE_CURR_GD();
                                }
                                CONTROL_ID.set(152L);
                                break; 
                            }
                            CONTROL_ID.set(201L);
                            break;
                            
                        case 152:
                            if (CURR_GD.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
                                CHANGE_CURR_GD();
                            }
                            else {
                                GD_SET_CELL_COLOR();
                                CONTROL_ID.set(151L);
                            }
                            break;
                            
                        case 201:
                            CONTROL_ID.set(151L);
                            break;
                    } // END EVALUATE
                    break;
                                          
                case 201: // OPEN FILE
                    // Cell colours are reset only when a file is already open, before the open
                    // dialog replaces it.
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        GD_SET_CELL_COLOR();
                    }
                    OPEN_FILE_WINDOW();
                    // S_MAIN is shown only if the dialog reports a successful open. Otherwise the
                    // current view stays as it is.
                    if (W_OPEN_FILE_OK.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        SHOW_S_MAIN_VISIBLE();
                    }
                    break;                                      
                    
                case 202: // CLOSE FILE
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        CLOSE_FILE();
                        CLEAN_GIFE_WINDOW();
                    }
                    break;
                    
                case 204: // START
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        START_WINDOW();
                    }
                    break;
                    
                case 205: // FIRST REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        FIRST_REC();
                    }
                    break;
                    
                case 206: // PREV REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        PREV_REC();
                    }
                    break;
                    
                case 207: // NEXT REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        NEXT_REC();
                    }
                    break;
                    
                case 208: // LAST REC
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        LAST_REC();
                    }
                    break;
                    
                case 209:
                // New and clone share one handler and need an open file that is not read-only.
                case 221: // NEW OR CLONE
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_NOT_READ_ONLY.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        NEW_OR_CLONE_REC();
                    }
                    break;
                    
                case 210: // UPDATE
                    // Update additionally requires EN_UPDATE, not only an open file.
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_UPDATE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        UPDATE_REC();
                    }
                    break;
                  
                case 211: // DELETE
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_NOT_READ_ONLY.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        GD_SET_CELL_COLOR();
                        DELETE_REC();
                    }
                    break;
                    
                case 212:
                    VAR_RADIO_VIEW.set(1L);
                    CLICK_ON_RADIO();
                    break;
                    
                case 213:
                      VAR_RADIO_VIEW.set(2L);
                      CLICK_ON_RADIO();
                    break;
                    
                case 214: // FIND OPEN WIN
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        FIND_WINDOW();
                        // Either of the two RES_SEARCH results enables Find Next and marks the
                        // next search as the first one. The search itself runs at once only on tab
                        // page $37$.
                        if (RES_SEARCH.theValue.lnUnscValue == $37$.theValue.lnUnscValue || 
                            RES_SEARCH.theValue.lnUnscValue == $38$.theValue.lnUnscValue) {
                            EN_FIND_NEXT.set(1L);
                            ABILITATION_BUTTON_FIND_NEXT();
                            FIRST_FIND_NEXT.set(1L);
                            if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                                FIND_NEXT();
                            }
                        } else {
                              SET_STRING_FIND_SIZE();
                              // With no search result, Find Next stays enabled only when the
                              // search string size differs from $4$.
                              if (STRING_FIND_SIZE.theValue.lnUnscValue == $4$.theValue.lnUnscValue) {
                                  EN_FIND_NEXT.setZero();
                                  ABILITATION_BUTTON_FIND_NEXT();
                              } else {
                                  EN_FIND_NEXT.set(1L);
                                  ABILITATION_BUTTON_FIND_NEXT();
                                }   
                        }
    
                    }
                    break;
                    
                case 215: // FIND NEXT
                    if (EN_FILE_OPENED.theValue.lnUnscValue == $37$.theValue.lnUnscValue && 
                        EN_FIND_NEXT.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                          FIND_NEXT();
                    }
                    break;
                    
                case 220:
                    // Switching to page 2 happens only from page $37$. Any other page ignores this
                    // key.
                    if (TAB_C_PAGE.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                        TAB_C_PAGE.set(2L);
                        CHANGE_TAB_PAGE();
                    }
                    break;
                    
                case 216: // VIEW CHOSEN WITH THE RADIO BUTTONS
                      // The view is taken from the radio group RB1 at the time of the event, not
                      // from a fixed value as in cases 212 and 213.
                      ScrFactory.getGUIEnviroment().inquireControl(RB1)
                          .getUsing(VAR_RADIO_VIEW,"NO_TABLE")
                          .endInquire();
                      CLICK_ON_RADIO();
                    break;
                    
    
                case 217: // BACK SPACE
                    // Backspace is handled only while the focus is on control $257$.
                    if (CONTROL_ID.tolong() == $257$.theValue.lnUnscValue) {
                        PRESS_BACKSPACE();
                    }
                    break;
                    
                case 222: // LOCK/UNLOCK
                    // Lock and unlock act only when EN_LOCK equals $37$.
                    if (EN_LOCK.theValue.lnUnscValue == $37$.theValue.lnUnscValue) {
                      CLICK_ON_LOCK();
                    }
                    break;
              
          }
        }
    
      
    }

}
