import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * GIFE program. call() is the entry point and perform() drives its numbered sections.
 */
public class GIFE implements VelteraClass, VelteraCall {

    // Variabili globali del programma
    private NumericVar RETURN_CODE;
    /**
     * Receives the first call argument. This is an instance field, so a call with no arguments
     * leaves in place the value from an earlier call on the same instance.
     */
    private PicX W_FILE_PATH = Factory.getVarAlphanum(W_FILE_PATH$0, 0, 256,
            false, null, null, null, "W-FILE-PATH", false, false);
    /**
     * Receives the second call argument only when at least two are passed. Otherwise it keeps its
     * earlier value.
     */
    private PicX W_XML_FILE_PATH = Factory.getVarAlphanum(W_XML_FILE_PATH$0, 0,
            256, false, null, null, null, "W-XML-FILE-PATH", false, false);

    /**
     * Copies up to two arguments into the path fields, then runs sections 1 through 90. It returns
     * the value carried by a GOBACK when there is one, otherwise RETURN_CODE. Arguments past the
     * second are ignored.
     */
    public Object call(Object[] args) {
        Version.checkVersion(this);
        // A null or empty argument array skips both copies, and neither path field is written.
        if (args != null && args.length > 0) {
            // The second argument is copied before the first. The order has no effect because the
            // two copies write different fields.
            if (args.length > 1) {
                // A CobolVar argument goes through the CobolVar overload of set. Any other object,
                // null included, goes through the Object overload.
                if (args[1] instanceof CobolVar) {
                    W_XML_FILE_PATH.set((CobolVar) args[1]);
                } else {
                    W_XML_FILE_PATH.set(args[1]);
                }
            }
            if (args[0] instanceof CobolVar) {
                W_FILE_PATH.set((CobolVar) args[0]);
            } else {
                W_FILE_PATH.set(args[0]);
            }
        }
        // Set before perform, so the program name is already registered with the GUI environment
        // while the sections run.
        ScrFactory.getGUIEnviroment().setProgName("GIFE");
        try {
            // Runs the full section range from MAIN (1) through AFT-XMLPATH (90). A normal finish
            // goes on to the RETURN_CODE return below.
            perform(1, 90);
        } catch (GobackException ge) {
            // A GOBACK without a return value falls through to RETURN_CODE, the same as a normal
            // finish.
            if (ge.getReturnValue() != null) {
                CobolVar cv = ge.getReturnValue();
                return cv;
            }
        }
        return RETURN_CODE;
    }

    // Runs the sections from "section" through "lastSection", following GO TO jumps
    public void perform(int section, int lastSection) {
        // Each pass starts the switch at "section". Only a GotoException makes the loop repeat;
        // every other path leaves through break PERFORM. GobackException is not caught here, so a
        // GOBACK in any section propagates out to call().
        PERFORM: while (true) {
            try {
                switch (section) {
                // The cases have no break statements, so after a section runs, control falls into
                // the next case and sections run in numeric order, as consecutive COBOL sections
                // do. The only way to jump to another section is a GotoException.
                case 1: // section MAIN
                    section = MAIN();
                    // The stop check comes after the section has run, so lastSection itself is
                    // always executed. It only tests equality: if lastSection is below the start
                    // section, no check matches and execution runs on through section 90.
                    if (lastSection == 1) {
                        break PERFORM;
                    }
                case 2: // section DISP-USAGE
                    section = DISP_USAGE();
                    if (lastSection == 2) {
                        break PERFORM;
                    }
                case 3: // section SHOW-ABOUT
                    section = SHOW_ABOUT();
                    if (lastSection == 3) {
                        break PERFORM;
                    }
                case 4: // section CHANGE-TAB-PAGE
                    section = CHANGE_TAB_PAGE();
                    if (lastSection == 4) {
                        break PERFORM;
                    }
                case 5: // section SHOW-S-MAIN-VISIBLE
                    section = SHOW_S_MAIN_VISIBLE();
                    if (lastSection == 5) {
                        break PERFORM;
                    }
                case 6: // section SET-KEY-ENV
                    section = SET_KEY_ENV();
                    if (lastSection == 6) {
                        break PERFORM;
                    }
                case 7: // section SET-KEYSTROKE
                    section = SET_KEYSTROKE();
                    if (lastSection == 7) {
                        break PERFORM;
                    }
                case 8: // section SET-DEFAULT-TAB
                    section = SET_DEFAULT_TAB();
                    if (lastSection == 8) {
                        break PERFORM;
                    }
                case 9: // section LOAD-MENU-AND-IMAGE
                    section = LOAD_MENU_AND_IMAGE();
                    if (lastSection == 9) {
                        break PERFORM;
                    }
                case 10: // section ABILITATION-BUTTON
                    section = ABILITATION_BUTTON();
                    if (lastSection == 10) {
                        break PERFORM;
                    }
                case 11: // section ABILITATION-BUTTON-UPDATE
                    section = ABILITATION_BUTTON_UPDATE();
                    if (lastSection == 11) {
                        break PERFORM;
                    }
                case 12: // section ABILITATION-BUTTON-FIND-NEXT
                    section = ABILITATION_BUTTON_FIND_NEXT();
                    if (lastSection == 12) {
                        break PERFORM;
                    }
                case 13: // section ABILITATION-RADIO-VIEW
                    section = ABILITATION_RADIO_VIEW();
                    if (lastSection == 13) {
                        break PERFORM;
                    }
                case 14: // section CLICK-ON-LOCK
                    section = CLICK_ON_LOCK();
                    if (lastSection == 14) {
                        break PERFORM;
                    }
                case 15: // section CLICK-ON-RADIO
                    section = CLICK_ON_RADIO();
                    if (lastSection == 15) {
                        break PERFORM;
                    }
                case 16: // section CHANGE-CURR-GD
                    section = CHANGE_CURR_GD();
                    if (lastSection == 16) {
                        break PERFORM;
                    }
                case 17: // section SET-REGION-COLOR
                    section = SET_REGION_COLOR();
                    if (lastSection == 17) {
                        break PERFORM;
                    }
                case 18: // section SET-GD1-COLUMNS
                    section = SET_GD1_COLUMNS();
                    if (lastSection == 18) {
                        break PERFORM;
                    }
                case 19: // section SET-GDFIELD-COLUMNS
                    section = SET_GDFIELD_COLUMNS();
                    if (lastSection == 19) {
                        break PERFORM;
                    }
                case 20: // section RESET-AND-LOAD-GRID
                    section = RESET_AND_LOAD_GRID();
                    if (lastSection == 20) {
                        break PERFORM;
                    }
                case 21: // section SET-CURSOR-FIRST-CELL
                    section = SET_CURSOR_FIRST_CELL();
                    if (lastSection == 21) {
                        break PERFORM;
                    }
                case 22: // section COLOR-KEY-GRIDS
                    section = COLOR_KEY_GRIDS();
                    if (lastSection == 22) {
                        break PERFORM;
                    }
                case 23: // section LOAD-GRIDS
                    section = LOAD_GRIDS();
                    if (lastSection == 23) {
                        break PERFORM;
                    }
                case 24: // section GD-MODIFY-RECORD-DATA
                    section = GD_MODIFY_RECORD_DATA();
                    if (lastSection == 24) {
                        break PERFORM;
                    }
                case 25: // section UPDATE-REC-BUFFER
                    section = UPDATE_REC_BUFFER();
                    if (lastSection == 25) {
                        break PERFORM;
                    }
                case 26: // section MOVE-STRING-START-TO-REC-BUFFER
                    section = MOVE_STRING_START_TO_REC_BUFFER();
                    if (lastSection == 26) {
                        break PERFORM;
                    }
                case 27: // section GD-INQUIRE-RECORD-DATA
                    section = GD_INQUIRE_RECORD_DATA();
                    if (lastSection == 27) {
                        break PERFORM;
                    }
                case 28: // section GD-BEFORE
                    section = GD_BEFORE();
                    if (lastSection == 28) {
                        break PERFORM;
                    }
                case 29: // section GD-SET-CELL-COLOR
                    section = GD_SET_CELL_COLOR();
                    if (lastSection == 29) {
                        break PERFORM;
                    }
                case 30: // section GD-UNSET-CELL-COLOR
                    section = GD_UNSET_CELL_COLOR();
                    if (lastSection == 30) {
                        break PERFORM;
                    }
                case 31: // section GD-EVENT
                    section = GD_EVENT();
                    if (lastSection == 31) {
                        break PERFORM;
                    }
                case 32: // section GDFIELD-EVENT
                    section = GDFIELD_EVENT();
                    if (lastSection == 32) {
                        break PERFORM;
                    }
                case 33: // section GDSTART-EVENT
                    section = GDSTART_EVENT();
                    if (lastSection == 33) {
                        break PERFORM;
                    }
                case 34: // section VERIFY-HEX-VALUE
                    section = VERIFY_HEX_VALUE();
                    if (lastSection == 34) {
                        break PERFORM;
                    }
                case 35: // section CHANGE-LABEL-COLOR-AND-RADIO
                    section = CHANGE_LABEL_COLOR_AND_RADIO();
                    if (lastSection == 35) {
                        break PERFORM;
                    }
                case 36: // section UPDATE-OFFSET-AND-REGION
                    section = UPDATE_OFFSET_AND_REGION();
                    if (lastSection == 36) {
                        break PERFORM;
                    }
                case 37: // section CREATE-FLOATING-WINDOW
                    section = CREATE_FLOATING_WINDOW();
                    if (lastSection == 37) {
                        break PERFORM;
                    }
                case 38: // section DESTROY-FLOATING-WINDOW
                    section = DESTROY_FLOATING_WINDOW();
                    if (lastSection == 38) {
                        break PERFORM;
                    }
                case 39: // section OPEN-FILE-WINDOW
                    section = OPEN_FILE_WINDOW();
                    if (lastSection == 39) {
                        break PERFORM;
                    }
                case 40: // section CLEAN-GIFE-WINDOW
                    section = CLEAN_GIFE_WINDOW();
                    if (lastSection == 40) {
                        break PERFORM;
                    }
                case 41: // section EV-CBFTYPE
                    section = EV_CBFTYPE();
                    if (lastSection == 41) {
                        break PERFORM;
                    }
                case 42: // section ABILITATION-P-BOX
                    section = ABILITATION_P_BOX();
                    if (lastSection == 42) {
                        break PERFORM;
                    }
                case 43: // section VERIFY-EN-UPDATE
                    section = VERIFY_EN_UPDATE();
                    if (lastSection == 43) {
                        break PERFORM;
                    }
                case 44: // section CLOSE-FILE
                    section = CLOSE_FILE();
                    if (lastSection == 44) {
                        break PERFORM;
                    }
                case 45: // section START-WINDOW
                    section = START_WINDOW();
                    if (lastSection == 45) {
                        break PERFORM;
                    }
                case 46: // section LOAD-GDSTART
                    section = LOAD_GDSTART();
                    if (lastSection == 46) {
                        break PERFORM;
                    }
                case 47: // section EV-CB-KEYN
                    section = EV_CB_KEYN();
                    if (lastSection == 47) {
                        break PERFORM;
                    }
                case 48: // section SET-EF-FIND-MAX-TEXT
                    section = SET_EF_FIND_MAX_TEXT();
                    if (lastSection == 48) {
                        break PERFORM;
                    }
                case 49: // section FIND-WINDOW
                    section = FIND_WINDOW();
                    if (lastSection == 49) {
                        break PERFORM;
                    }
                case 50: // section AFT-EF-FIND-ASCII
                    section = AFT_EF_FIND_ASCII();
                    if (lastSection == 50) {
                        break PERFORM;
                    }
                case 51: // section AFT-EF-FIND-HEX
                    section = AFT_EF_FIND_HEX();
                    if (lastSection == 51) {
                        break PERFORM;
                    }
                case 52: // section FIND-SEARCH
                    section = FIND_SEARCH();
                    if (lastSection == 52) {
                        break PERFORM;
                    }
                case 53: // section SEARCH-IN-GDFIELD
                    section = SEARCH_IN_GDFIELD();
                    if (lastSection == 53) {
                        break PERFORM;
                    }
                case 54: // section INSPECT-STRING-FIND
                    section = INSPECT_STRING_FIND();
                    if (lastSection == 54) {
                        break PERFORM;
                    }
                case 55: // section SET-STRING-FIND-SIZE
                    section = SET_STRING_FIND_SIZE();
                    if (lastSection == 55) {
                        break PERFORM;
                    }
                case 56: // section FIND-NEXT
                    section = FIND_NEXT();
                    if (lastSection == 56) {
                        break PERFORM;
                    }
                case 57: // section INSPECT-STRING-FIND-NEXT
                    section = INSPECT_STRING_FIND_NEXT();
                    if (lastSection == 57) {
                        break PERFORM;
                    }
                case 58: // section FIND-OK-MOVE-CURSOR
                    section = FIND_OK_MOVE_CURSOR();
                    if (lastSection == 58) {
                        break PERFORM;
                    }
                case 59: // section MSG-STRING-NOT-FOUND
                    section = MSG_STRING_NOT_FOUND();
                    if (lastSection == 59) {
                        break PERFORM;
                    }
                case 60: // section FIRST-REC
                    section = FIRST_REC();
                    if (lastSection == 60) {
                        break PERFORM;
                    }
                case 61: // section PREV-REC
                    section = PREV_REC();
                    if (lastSection == 61) {
                        break PERFORM;
                    }
                case 62: // section NEXT-REC
                    section = NEXT_REC();
                    if (lastSection == 62) {
                        break PERFORM;
                    }
                case 63: // section LAST-REC
                    section = LAST_REC();
                    if (lastSection == 63) {
                        break PERFORM;
                    }
                case 64: // section DO-START-FIRST
                    section = DO_START_FIRST();
                    if (lastSection == 64) {
                        break PERFORM;
                    }
                case 65: // section DO-START-LAST
                    section = DO_START_LAST();
                    if (lastSection == 65) {
                        break PERFORM;
                    }
                case 66: // section NEW-OR-CLONE-REC
                    section = NEW_OR_CLONE_REC();
                    if (lastSection == 66) {
                        break PERFORM;
                    }
                case 67: // section UPDATE-REC
                    section = UPDATE_REC();
                    if (lastSection == 67) {
                        break PERFORM;
                    }
                case 68: // section DELETE-REC
                    section = DELETE_REC();
                    if (lastSection == 68) {
                        break PERFORM;
                    }
                case 69: // section IIO-OPEN
                    section = IIO_OPEN();
                    if (lastSection == 69) {
                        break PERFORM;
                    }
                case 70: // section IIO-CLOSE
                    section = IIO_CLOSE();
                    if (lastSection == 70) {
                        break PERFORM;
                    }
                case 71: // section IIO-READ
                    section = IIO_READ();
                    if (lastSection == 71) {
                        break PERFORM;
                    }
                case 72: // section IIO-NEXT
                    section = IIO_NEXT();
                    if (lastSection == 72) {
                        break PERFORM;
                    }
                case 73: // section IIO-PREV
                    section = IIO_PREV();
                    if (lastSection == 73) {
                        break PERFORM;
                    }
                case 74: // section IIO-START
                    section = IIO_START();
                    if (lastSection == 74) {
                        break PERFORM;
                    }
                case 75: // section IIO-WRITE
                    section = IIO_WRITE();
                    if (lastSection == 75) {
                        break PERFORM;
                    }
                case 76: // section IIO-REWRITE
                    section = IIO_REWRITE();
                    if (lastSection == 76) {
                        break PERFORM;
                    }
                case 77: // section IIO-DELETE
                    section = IIO_DELETE();
                    if (lastSection == 77) {
                        break PERFORM;
                    }
                case 78: // section ERROR-IO
                    section = ERROR_IO();
                    if (lastSection == 78) {
                        break PERFORM;
                    }
                case 79: // section LOAD-TV
                    section = LOAD_TV();
                    if (lastSection == 79) {
                        break PERFORM;
                    }
                case 80: // section GEST-OCCURS
                    section = GEST_OCCURS();
                    if (lastSection == 80) {
                        break PERFORM;
                    }
                case 81: // section SVUOTA-OCC-DYN
                    section = SVUOTA_OCC_DYN();
                    if (lastSection == 81) {
                        break PERFORM;
                    }
                case 82: // section TV-ADD-ITEM
                    section = TV_ADD_ITEM();
                    if (lastSection == 82) {
                        break PERFORM;
                    }
                case 83: // section TV-EVENT
                    section = TV_EVENT();
                    if (lastSection == 83) {
                        break PERFORM;
                    }
                case 84: // section TV-SELCHANGE-OK
                    section = TV_SELCHANGE_OK();
                    if (lastSection == 84) {
                        break PERFORM;
                    }
                case 85: // section SELECT-AREA-FIELD
                    section = SELECT_AREA_FIELD();
                    if (lastSection == 85) {
                        break PERFORM;
                    }
                case 86: // section VERIFY-MSG
                    section = VERIFY_MSG();
                    if (lastSection == 86) {
                        break PERFORM;
                    }
                case 87: // section PRESS-BACKSPACE
                    section = PRESS_BACKSPACE();
                    if (lastSection == 87) {
                        break PERFORM;
                    }
                case 88: // section CONVERT-NUM
                    section = CONVERT_NUM();
                    if (lastSection == 88) {
                        break PERFORM;
                    }
                case 89: // section AFT-FPATH
                    section = AFT_FPATH();
                    if (lastSection == 89) {
                        break PERFORM;
                    }
                case 90: // section AFT-XMLPATH
                    section = AFT_XMLPATH();
                    if (lastSection == 90) {
                        break PERFORM;
                    }

                // Reached in two ways: section 90 falls through without matching lastSection, or
                // the start value or a GO TO target lies outside 1..90. Either way the run ends.
                default:
                    break PERFORM;
                }
            } catch (GotoException ge) {
                // GO TO restarts the switch at the target section. lastSection is unchanged, so
                // the run still stops at the original end point. A target outside 1..90 ends the
                // run through default.
                section = ge.parNum;
            } catch (ExitSectionException ese) {
                // EXIT SECTION leaves the whole perform, not just the current section, because the
                // loop is broken instead of falling into the next case.
                break PERFORM;
            }
        }
    }

}
