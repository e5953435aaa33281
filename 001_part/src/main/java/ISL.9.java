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
import com.veltera.types.PicX;

//------------------------------------------------------------------------------
//DATA-FIELD DEFINITIONS                                                     
//------------------------------------------------------------------------------
public class ISL implements VelteraClass, VelteraCall {

  private NumericVar RETURN_CODE;
  private Throwable EXCEPTION_OBJECT;
  /**
   * The record the open/save dialog reads and writes in place: 1120 bytes. The OPNSAV fields below
   * are views into it at fixed offsets, so their offsets and lengths must stay within it and agree
   * with what the dialog expects.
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

  private NumericVar WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE$0, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 0, 0, false, false, false);
  private NumericVar MY_PARAMETER_NUM = Factory.getVarInt(MY_PARAMETER_NUM$0, 0, 4, false, null, null, null, "MY-PARAMETER-NUM", false, 9, 0, false, false, false);
  /**
   * The list of launch arguments, 1000 bytes per entry. Entries are addressed from 1 through
   * at(IDX), which is why every builder clears IDX to zero and increments it before each write.
   */
  private PicX EL_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER, 0, 1000, false, null, new int[] {
    0
  }, new int[] {
    0
  }, "EL-PARAMETER", false, false);
  private NumericVar OPENSAVE_STATUS;
  private NumericVar IDX;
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
  private NumericVar JAVA_PARAMETER_NUM;
  private PicX COMO_PARAMETER;
  private NumericVar TH_E_DEBUG_CODE_PREFIX;
  private String[] IS_PARAMETER;
  private Process MYPROCESS;
  private StreamDreaner ERR_SD;
  private StreamDreaner IN_SD;
  private PicX NORM_JAVA_OPTION;
  private PicX CLASSPATH;

  static final PicX $344$;
  static final PicX $451$;
  static final PicX $356$;
  static final PicX $329$;
  static final PicX $277$;
  static final PicX $327$;
  static final NumericLiteralAll $55$;
  static final PicX $262$;
  static final PicX $246$;
  static final PicX $372$;
  static final PicX $453$;
  static final PicX $448$;
  static final PicX $452$;
  static final PicX $225$;
  static final PicX $458$;
  static final PicX $454$;
  static final PicX $450$;
  static final NumericVar $13$;
  static final NumericVar $12$;
  static final NumericVar $11$;
  static final PicX $457$;
  static final PicX $455$;
  static final PicX $449$;

  ////////////////////////////////////////////////////////////
  // RUN_REMOTE_DEBUGGER                                    
  ////////////////////////////////////////////////////////////
  private final int RUN_REMOTE_DEBUGGER () throws GotoException {
    // Both builders reset the list and IDX first, so no entry from an earlier launch can leak into
    // this command.
    EL_PARAMETER.dynInitialize (null);
    IDX.setAllZero();
    // The field is read straight from its backing buffer at offset 3641. The entry is built only
    // when the field differs from the one-byte literal $372$.
    if (Factory.cmp (RD_DEBUG_CODE_PREFIX.getMemory(), 3641, 1000,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      // Prefix $448$ is copied whole. The code prefix is taken up to its first $372$, so only its
      // used part follows the prefix.
      EL_PARAMETER.at (IDX.theValue.intValue()).string (new CobolVar[]
      {$448$, RD_DEBUG_CODE_PREFIX},
      new CobolVar[] {null, $372$},
      new boolean[] {false, true}, null);
    }
    if (RD_REMOTE_SOURCE.tolong () == $11$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      $450$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    if (Factory.cmp (RD_JAVA_OPTION.getMemory(), 4642, 1000,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      // The raw 1000 bytes at offset 4642 are copied into NORM_JAVA_OPTION from its start. It is
      // normalised before being moved into the list.
      System.arraycopy (RD_JAVA_OPTION.getMemory(), 4642, NORM_JAVA_OPTION.getMemory(), 0, 1000);
      NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      NORM_JAVA_OPTION.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    IDX.addToMe (1L);
    // Entry $449$ is always present. The optional config, the $277$/$451$ pair and the address and
    // port all come after it, so their order on the command line stays fixed.
    $449$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    if (RD_C.tolong() == $11$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      $262$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      IDX.addToMe (1L);
      RD_CONFIG.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    IDX.addToMe (1L);
    $277$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    IDX.addToMe (1L);
    $451$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    if (Factory.cmp (RD_IP_ADRESS.getMemory(), 3536, 100,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      RD_IP_ADRESS.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    // The port is appended only when it differs from $55$.
    if (RD_DEBUG_PORT.tolong() != $55$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      RD_DEBUG_PORT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    EXECUTE_RUNTIME();
    return 0;
  }

  ////////////////////////////////////////////////////////////
  // RUN_THIN_CLIENT                                        
  ////////////////////////////////////////////////////////////
  private final int RUN_THIN_CLIENT () throws GotoException {
    EL_PARAMETER.dynInitialize (null);
    IDX.setAllZero();
    if (Factory.cmp (TH_JAVA_OPTION.getMemory(), 7285, 1000,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      System.arraycopy (TH_JAVA_OPTION.getMemory(), 7285, NORM_JAVA_OPTION.getMemory(), 0, 1000);
      NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
      EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
      NORM_JAVA_OPTION.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    // Debug prefix and remote-source entries apply only when the execution type equals $13$. Each
    // also needs TH_E_DEBUG_CODE_PREFIX to equal $11$.
    if (TH_EXECUTION_TYPE.compareTo ($13$) == 0) {
      if (Factory.cmp (TH_DEBUG_CODE_PREFIX.getMemory(), 5773, 1000,
      $372$.getMemory(), 0, 1) != 0) {
        if (TH_E_DEBUG_CODE_PREFIX.tolong() == $11$.theValue.lnUnscValue) {
          IDX.addToMe (1L);
          EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
          EL_PARAMETER.at (IDX.theValue.intValue()).string (new CobolVar[]
          {$448$, TH_DEBUG_CODE_PREFIX},
          new CobolVar[] {null, $372$},
          new boolean[] {false, true}, null);
        }
      }
      if (TH_REMOTE_SOURCE.tolong() == $11$.theValue.lnUnscValue) {
        if (TH_E_DEBUG_CODE_PREFIX.tolong() == $11$.theValue.lnUnscValue) {
          IDX.addToMe (1L);
          EL_PARAMETER.at (IDX.theValue.intValue()).initialize (null, null, false);
          $450$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        }
      }
    }
    IDX.addToMe (1L);
    $452$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    // The look-and-feel entry is skipped when the 20-byte field matches the 4-byte literal $225$.
    if (Factory.cmp (TH_LAF.getMemory(), 5643, 20,
    $225$.getMemory(), 0, 4) != 0) {
      IDX.addToMe (1L);
      TH_LAF.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    if (TH_NODISCONNECTERROR.tolong() != $55$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      $453$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    if (TH_PORT.tolong() != $55$.theValue.lnUnscValue) {
      IDX.addToMe (1L);
      $454$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      IDX.addToMe (1L);
      TH_PORT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    if (Factory.cmp (TH_HOSTNAME.getMemory(), 5668, 100,
    $372$.getMemory(), 0, 1) != 0) {
      IDX.addToMe (1L);
      $455$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      IDX.addToMe (1L);
      TH_HOSTNAME.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
    }
    // Types 1 and 2 each add one fixed entry. Type 3 adds optional config, local config and debug
    // options, then always the program name. Any other value adds nothing here.
    switch (TH_EXECUTION_TYPE.toint()) {
    case 1:
      IDX.addToMe (1L);
      $327$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      break;
    case 2:
      IDX.addToMe (1L);
      $329$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      break;
    case 3:
      if (TH_C.tolong() == $11$.theValue.lnUnscValue) {
        IDX.addToMe (1L);
        $262$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        IDX.addToMe (1L);
        TH_CONFIG.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      }
      if (TH_LC.tolong() == $11$.theValue.lnUnscValue) {
        IDX.addToMe (1L);
        $344$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        IDX.addToMe (1L);
        TH_LOCAL_CONFIG.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      }
      if (TH_DEBUG.tolong() == $11$.theValue.lnUnscValue) {
        IDX.addToMe (1L);
        $277$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        if (TH_DEBUGPORT.tolong() != $55$.theValue.lnUnscValue) {
          IDX.addToMe (1L);
          $356$.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
          IDX.addToMe (1L);
          TH_DEBUGPORT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
        }
      }
      IDX.addToMe (1L);
      TH_PGM_NAME.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      // The program argument is added only when it differs from $372$, so a blank argument
      // produces no empty entry.
      if (Factory.cmp (TH_PGM_ARGUMENT.getMemory(), 7029, 256,
      $372$.getMemory(), 0, 1) != 0) {
        IDX.addToMe (1L);
        TH_PGM_ARGUMENT.moveTo (EL_PARAMETER.at (IDX.theValue.intValue()));
      }
      break;
    }
    EXECUTE_RUNTIME();
    return 0;
  }

  ////////////////////////////////////////////////////////////
  // EXECUTE_RUNTIME                                        
  ////////////////////////////////////////////////////////////
  private final int EXECUTE_RUNTIME () throws GotoException {
    // The window is hidden while the child process runs. It is shown again at the end, including
    // after a launch failure, because the catch below does not rethrow.
    ScrFactory.getGUIEnviroment().modifyWindow (WINDOW_HANDLE)
        .modifyVisible (false)
        .endModify();
    // Array length is the entry count plus $13$. Slots 0-2 are filled with fixed values, and entry
    // IDX goes to slot IDX + $12$. So the last entry, at MY_PARAMETER_NUM + $12$, must stay below
    // that length.
    JAVA_PARAMETER_NUM.set (MY_PARAMETER_NUM.num().add ($13$.num()), false, false);
    IS_PARAMETER = new String[JAVA_PARAMETER_NUM.toint()];
    IS_PARAMETER[0] = $457$.toString();
    IS_PARAMETER[1] = $458$.toString();
    IS_PARAMETER[2] = CLASSPATH.toString();
    $11$.moveTo (IDX);
    while (IDX.theValue.lnUnscValue <= MY_PARAMETER_NUM.tolong()) {
      EL_PARAMETER.at (IDX.theValue.intValue()).moveTo (COMO_PARAMETER);
      try {
        // Trimmed before conversion, so the padding of the 1000-byte entry does not become part of
        // the argument.
        RETURN_CODE.set ((Object) Factory.call ("C$TRIM", null, new CobolVar[] {COMO_PARAMETER.byRef()}));
      } catch (CallOverflowException coex_) {
        throw new WrapperException(coex_);
      }
      IS_PARAMETER[IDX.theValue.add ($12$.theValue).intValue()] = COMO_PARAMETER.toString();
      IDX.addToMe (1L);
    }
    try {
      // exec with a String array passes each element as one argument with no shell splitting.
      // Spaces inside an entry therefore stay within that argument.
      MYPROCESS = Runtime.getRuntime().exec (IS_PARAMETER);
      // Output and error streams are drained by separate threads. Neither pipe can then fill up
      // and block the child process.
      IN_SD = new StreamDreaner(MYPROCESS.getInputStream(), System.out, "STANDARD OUTPUT");
      ERR_SD = new StreamDreaner(MYPROCESS.getErrorStream(), System.err, "STANDARD ERROR");
      (IN_SD).start();
      (ERR_SD).start();
      (IN_SD).waitFor();
    } catch (Exception EXCEPTION_OBJECT1) {
      EXCEPTION_OBJECT = EXCEPTION_OBJECT1;
      // Any launch error is kept in EXCEPTION_OBJECT and shown to the user with title $246$.
      // Control then continues.
      ScrFactory.getGUIMessageBox().setText ("" + EXCEPTION_OBJECT1).setTitle ($246$).setIcon ($13$).show (null);
    }
    ScrFactory.getGUIEnviroment().modifyWindow (WINDOW_HANDLE)
        .modifyVisible (true)
        .endModify();
    return 0;
  }

  ////////////////////////////////////////////////////////////
  // TH_PB_LCONFIG_LINK_TO                                  
  ////////////////////////////////////////////////////////////
  private final int TH_PB_LCONFIG_LINK_TO () throws GotoException {
    // Every dialog field is reset before each call. A filename, filter or directory from an
    // earlier dialog would otherwise be passed back in.
    OPNSAV_FILENAME.defaultInitialize();
    OPNSAV_FLAGS.defaultInitialize();
    OPNSAV_DEFAULT_EXT.defaultInitialize();
    OPNSAV_TITLE.defaultInitialize();
    OPNSAV_FILTERS.defaultInitialize();
    OPNSAV_DEFAULT_FILTER.defaultInitialize();
    OPNSAV_DEFAULT_DIR.defaultInitialize();
    OPNSAV_BASENAME.defaultInitialize();
    // The title is written into the shared record at offset 270, for the full 80 bytes of
    // OPNSAV_TITLE.
    Factory.cp ($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
    try {
      ((CobolVar) Factory.call ("C$OPENSAVEBOX", null, new Object[]{$12$.byVal(), OPENSAVE_DATA.byRef()})).moveTo (OPENSAVE_STATUS);
    } catch (CallOverflowException coex_) {
      throw new WrapperException(coex_);
    }
    // Only a status above $9$ is treated as a chosen file. On any other status the field, the
    // control and the command stay unchanged.
    if (OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue) {
      OPNSAV_FILENAME.moveTo (TH_LOCAL_CONFIG);
      // The control is rebound to the new value so that the screen shows the chosen file. The
      // command is then rebuilt from it.
      ScrFactory.getGUIEnviroment().modifyControl (TH_EF_LCONFIG)
          .modifyUsing (TH_LOCAL_CONFIG, "NO_TABLE")
          .endModify();
      UPDATE_COMMAND();
    }
    return 0;
  }

  private BaseGUIControl TH_EF_LCONFIG;

  ////////////////////////////////////////////////////////////
  // RD_PB_DEBUG_CODE_PREFIX_LINK_TO                        
  ////////////////////////////////////////////////////////////
  private final int RD_PB_DEBUG_CODE_PREFIX_LINK_TO () throws GotoException {
    OPNSAV_FILENAME.defaultInitialize();
    OPNSAV_FLAGS.defaultInitialize();
    OPNSAV_DEFAULT_EXT.defaultInitialize();
    OPNSAV_TITLE.defaultInitialize();
    OPNSAV_FILTERS.defaultInitialize();
    OPNSAV_DEFAULT_FILTER.defaultInitialize();
    OPNSAV_DEFAULT_DIR.defaultInitialize();
    OPNSAV_BASENAME.defaultInitialize();
    Factory.cp ($246$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
    // This uses the same record and status handling as the local-config button, but passes $14$ by
    // value instead of $12$.
    try {
      ((CobolVar) Factory.call ("C$OPENSAVEBOX", null, new Object[]{$14$.byVal(), OPENSAVE_DATA.byRef()})).moveTo (OPENSAVE_STATUS);
    } catch (CallOverflowException coex_) {
      throw new WrapperException(coex_);
    }
    if (OPENSAVE_STATUS.theValue.lnUnscValue > $9$.theValue.lnUnscValue) {
      // append a separator before the chosen file when a prefix is already present
      if (Factory.cmp (RD_DEBUG_CODE_PREFIX.getMemory(), 3641, 1000,
      $372$.getMemory(), 0, 1) != 0) {
        RD_DEBUG_CODE_PREFIX.string (new CobolVar[] {RD_DEBUG_CODE_PREFIX, PATH_SEPARATOR},
        new CobolVar[] {$372$, null},
        new boolean[] {true, false}, null);
      }
      // Both sources are cut at their first $372$. The chosen file is appended after any existing
      // prefix rather than replacing it.
      RD_DEBUG_CODE_PREFIX.string (new CobolVar[] {RD_DEBUG_CODE_PREFIX, OPNSAV_FILENAME},
      new CobolVar[] {$372$, $372$},
      new boolean[] {true, true}, null);
      ScrFactory.getGUIEnviroment().modifyControl (RD_EF_DEBUG_CODE_PREFIX)
          .modifyUsing (RD_DEBUG_CODE_PREFIX, "NO_TABLE")
          .endModify();
      UPDATE_COMMAND();
    }
    return 0;
  }

}
