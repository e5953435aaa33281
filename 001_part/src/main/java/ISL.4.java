import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Program entry class. Its data items live on the instance, so their values persist between calls
 * made on the same object.
 */
public class ISL implements VelteraClass, VelteraCall {
    String[] gArgs;

    private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
    private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
    private PicX MOUSE_INFO = Factory.getVarAlphanum(MOUSE_INFO$0, 0, 23, false, null, null, null, "MOUSE-INFO", false, false);
    private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null, "TERMINAL-ABILITIES", false, false);
    private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    private PicX EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT$0, 0, 12, false, null, null, null, "EXTEND-STAT", false, false);
    private PicX TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE$0, 0, 40, false, null, null, null, "TEXT-MESSAGE", false, false);
    private PicX IS_SHOW_MSG = Factory.getVarAlphanum(IS_SHOW_MSG$0, 0, 35, false, null, null, null, "IS-SHOW-MSG", false, false);
    private PicX IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX$0, 0, 498, false, null, null, null, "IS-MSG-BOX", false, false);
    private NumericVar KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 4, false, ISL.$9$, null, null, "KEY-STATUS", false, 4, 0, false, false, false);
    private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
    private NumericVar WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE$0, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 0, 0, false, false, false);
    private NumericVar TAB_LINES = Factory.getVarDisplayAcu(TAB_LINES$0, 0, 9, false, ISL.$221$, null, null, "TAB-LINES", false, 9, 3, true, false, false);
    private PicX MY_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER$0, 0, 1000, false, null, null, null, "MY-PARAMETER", false, false);
    /**
     * These fields start as null and syncMemory dereferences each one, so all of them must be
     * assigned before it runs.
     */
    private NumericVar V_THIN_PROGRAM;
    private PicX ISL_TITLE;
    private NumericVar CONTROL_FONT;
    private PicX VERSION;
    private NumericVar PB_LINE;
    private NumericVar WIN_LINES;
    private NumericVar NUM_PAG_TAB;
    private NumericVar OPENSAVE_STATUS;
    private NumericVar SA_E_CONFIG;
    private NumericVar IDX;
    private PicX SCREEN_VALUE;
    private NumericVar JAVA_PARAMETER_NUM;
    private PicX COMO_PARAMETER;
    private NumericVar FILLER$2461;
    private NumericVar SA_E_DEBUG_CODE_PREFIX;
    private PicX PATH_SEPARATOR;
    private NumericVar TH_JAVA_OPTION_LINE;
    private NumericVar TH_E_CONFIG;
    private NumericVar TH_E_LCONFIG;
    private NumericVar TH_E_DEBUG_CODE_PREFIX;
    private NumericVar TAB_TYPE_SA_VIS;
    private NumericVar TAB_TYPE_RD_VIS;
    private NumericVar TAB_TYPE_TH_VIS;
    private PicX STATUS_COMMAND;
    private NumericVar HMENU;
    private NumericVar EF_COMMAND_LINE;
    private PicX SA_COMMAND;
    private PicX RD_COMMAND;
    private PicX TH_COMMAND;
    private PicX NORM_JAVA_OPTION;
    private NumericVar RD_E_CONFIG;
    private PicX WIN_STATUS;
    private PicX OLD_WIN_STATUS;
    private NumericVar WRK_ITEM0;
    private NumericVar JO_POINTER;
    private PicX NORM_JAVA_OPTION2;
    private PicX SUB_JAVA_OPTION;
    private PicNumEdit EDIT_PORT;
    private PicX EDIT_PORT_X;
    private NumericVar FILLER$2462;
    private PicX CLASSPATH;
    private NumericVar E_DEBUG;

    @Override
    public void finalize() {

    }

    /**
     * Calls getMemory on every data item declared above, in declaration order. A newly declared
     * item needs a matching line here.
     */
    public void syncMemory() {
        MENU_HANDLE.getMemory();
        SUB_HANDLE_1.getMemory();
        MOUSE_INFO.getMemory();
        TERMINAL_ABILITIES.getMemory();
        EVENT_STATUS.getMemory();
        SCREEN_CONTROL.getMemory();
        EXTEND_STAT.getMemory();
        TEXT_MESSAGE.getMemory();
        IS_SHOW_MSG.getMemory();
        IS_MSG_BOX.getMemory();
        KEY_STATUS.getMemory();
        OPENSAVE_DATA.getMemory();
        WINDOW_HANDLE.getMemory();
        TAB_LINES.getMemory();
        MY_PARAMETER.getMemory();
        V_THIN_PROGRAM.getMemory();
        ISL_TITLE.getMemory();
        CONTROL_FONT.getMemory();
        VERSION.getMemory();
        PB_LINE.getMemory();
        WIN_LINES.getMemory();
        NUM_PAG_TAB.getMemory();
        OPENSAVE_STATUS.getMemory();
        SA_E_CONFIG.getMemory();
        IDX.getMemory();
        SCREEN_VALUE.getMemory();
        JAVA_PARAMETER_NUM.getMemory();
        COMO_PARAMETER.getMemory();
        FILLER$2461.getMemory();
        SA_E_DEBUG_CODE_PREFIX.getMemory();
        PATH_SEPARATOR.getMemory();
        TH_JAVA_OPTION_LINE.getMemory();
        TH_E_CONFIG.getMemory();
        TH_E_LCONFIG.getMemory();
        TH_E_DEBUG_CODE_PREFIX.getMemory();
        TAB_TYPE_SA_VIS.getMemory();
        TAB_TYPE_RD_VIS.getMemory();
        TAB_TYPE_TH_VIS.getMemory();
        STATUS_COMMAND.getMemory();
        HMENU.getMemory();
        EF_COMMAND_LINE.getMemory();
        SA_COMMAND.getMemory();
        RD_COMMAND.getMemory();
        TH_COMMAND.getMemory();
        NORM_JAVA_OPTION.getMemory();
        RD_E_CONFIG.getMemory();
        WIN_STATUS.getMemory();
        OLD_WIN_STATUS.getMemory();
        WRK_ITEM0.getMemory();
        JO_POINTER.getMemory();
        NORM_JAVA_OPTION2.getMemory();
        SUB_JAVA_OPTION.getMemory();
        EDIT_PORT.getMemory();
        EDIT_PORT_X.getMemory();
        FILLER$2462.getMemory();
        CLASSPATH.getMemory();
        E_DEBUG.getMemory();
    }

    public Object call(Object[] args) {
        // The version check runs before any argument handling or GUI setup.
        Version.checkVersion(this);
        // Arguments are captured only on the first call that passes any; later calls reuse them
        // even if they pass different ones. Null entries stay null in gArgs.
        if (gArgs == null && args != null) {
            gArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) gArgs[i] = args[i].toString();
            }
            // Publishes the same array to the runtime factory, so code reading Factory.get().gArgs
            // sees these first-call arguments.
            Factory.get().gArgs = gArgs;
        }
        // Sets the program name in the GUI environment before the body runs.
        ScrFactory.getGUIEnviroment().setProgName("ISL");
        CobolVar returnVar = null;
        try {
            try {
                perform(1, 90);
            } catch (GobackException ex) {
                // A GOBACK that carries a value ends the call with that value. One without a value
                // falls through and the call returns RETURN_CODE instead.
                if (ex.getReturnValue()!= null) {
                    returnVar = ex.getReturnValue();
                    return returnVar; 
                }
            }
        } catch (Throwable t) {
            throw t;
        }

        return RETURN_CODE;
    }
}
