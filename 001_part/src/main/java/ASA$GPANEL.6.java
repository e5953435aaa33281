import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;

public class ASA$GPANEL
       implements VelteraClass, com.veltera.rts.VelteraCall, com.veltera.rts.IsInitial
{

	/**
	 * Runs the paragraphs numbered PARA through PARA_END in order, as a PERFORM THRU range; 1 is
	 * MAIN and 42 is GET_CMDLINE.
	 */
	public void perform(int PARA, int PARA_END) {
		boolean _mustRun = true;
		while (_mustRun) {
			try {
				// The cases have no break on purpose: after one paragraph, control falls into the
				// next until PARA_END is reached. For example, perform(2, 4) runs EXECUTE_REFRESH,
				// ABILITATION_BUTTON and ABIL_SAVE_PWD. If PARA_END is below PARA or above 42, no
				// check matches and execution runs on through case 42.
				switch (PARA) {
				case 1:	PARA = MAIN();
						// Clearing _mustRun before continue ends the while loop, so the range
						// stops right after its last paragraph.
						if (PARA_END == 1) {
							_mustRun = false;
							continue;
						}
				case 2:	PARA = EXECUTE_REFRESH();
						if (PARA_END == 2) {
							_mustRun = false;
							continue;
						}
				case 3:	PARA = ABILITATION_BUTTON();
						if (PARA_END == 3) {
							_mustRun = false;
							continue;
						}
				case 4:	PARA = ABIL_SAVE_PWD();
						if (PARA_END == 4) {
							_mustRun = false;
							continue;
						}
				case 5:	PARA = DELETE_PWD_ROW();
						if (PARA_END == 5) {
							_mustRun = false;
							continue;
						}
				case 6:	PARA = ADD_PWD_ROW();
						if (PARA_END == 6) {
							_mustRun = false;
							continue;
						}
				case 7:	PARA = EXIT_PGM();
						if (PARA_END == 7) {
							_mustRun = false;
							continue;
						}
				case 8:	PARA = FLOATING_INIT();
						if (PARA_END == 8) {
							_mustRun = false;
							continue;
						}
				case 9:	PARA = FLOATING_END();
						if (PARA_END == 9) {
							_mustRun = false;
							continue;
						}
				case 10:	PARA = ASK_PWD();
						if (PARA_END == 10) {
							_mustRun = false;
							continue;
						}
				case 11:	PARA = EVENTS_WINDOW();
						if (PARA_END == 11) {
							_mustRun = false;
							continue;
						}
				case 12:	PARA = REFRESH_AUTO();
						if (PARA_END == 12) {
							_mustRun = false;
							continue;
						}
				case 13:	PARA = LOAD_LIST();
						if (PARA_END == 13) {
							_mustRun = false;
							continue;
						}
				case 14:	PARA = LOAD_GD_FILES();
						if (PARA_END == 14) {
							_mustRun = false;
							continue;
						}
				case 15:	PARA = REFRESH_GD_PWD();
						if (PARA_END == 15) {
							_mustRun = false;
							continue;
						}
				case 16:	PARA = LOAD_GD_PWD();
						if (PARA_END == 16) {
							_mustRun = false;
							continue;
						}
				case 17:	PARA = LOAD_GD_LOCK_FILES();
						if (PARA_END == 17) {
							_mustRun = false;
							continue;
						}
				case 18:	PARA = LOAD_GD_LOCK_REC();
						if (PARA_END == 18) {
							_mustRun = false;
							continue;
						}
				case 19:	PARA = GD_USERS_EVT();
						if (PARA_END == 19) {
							_mustRun = false;
							continue;
						}
				case 20:	PARA = GD_LOCK_FILES_EVT();
						if (PARA_END == 20) {
							_mustRun = false;
							continue;
						}
				case 21:	PARA = GD_PWD_EVT();
						if (PARA_END == 21) {
							_mustRun = false;
							continue;
						}
				case 22:	PARA = CHANGE_BITMAP();
						if (PARA_END == 22) {
							_mustRun = false;
							continue;
						}
				case 23:	PARA = SELEZIONA_GD_USERS();
						if (PARA_END == 23) {
							_mustRun = false;
							continue;
						}
				case 24:	PARA = KILL_CLIENT();
						if (PARA_END == 24) {
							_mustRun = false;
							continue;
						}
				case 25:	PARA = PERFORM_GARBAGE();
						if (PARA_END == 25) {
							_mustRun = false;
							continue;
						}
				case 26:	PARA = POWER_OFF();
						if (PARA_END == 26) {
							_mustRun = false;
							continue;
						}
				case 27:	PARA = CK_SD_EVENT();
						if (PARA_END == 27) {
							_mustRun = false;
							continue;
						}
				case 28:	PARA = KILL();
						if (PARA_END == 28) {
							_mustRun = false;
							continue;
						}
				case 29:	PARA = GC();
						if (PARA_END == 29) {
							_mustRun = false;
							continue;
						}
				case 30:	PARA = CHANGE_VIEW();
						if (PARA_END == 30) {
							_mustRun = false;
							continue;
						}
				case 31:	PARA = KILL_DISABLED();
						if (PARA_END == 31) {
							_mustRun = false;
							continue;
						}
				case 32:	PARA = KILL_ENABLED();
						if (PARA_END == 32) {
							_mustRun = false;
							continue;
						}
				case 33:	PARA = GET_LIC_INFO();
						if (PARA_END == 33) {
							_mustRun = false;
							continue;
						}
				case 34:	PARA = GET_SETTINGS();
						if (PARA_END == 34) {
							_mustRun = false;
							continue;
						}
				case 35:	PARA = UNSTRING_LIC_DATA();
						if (PARA_END == 35) {
							_mustRun = false;
							continue;
						}
				case 36:	PARA = SHOW_SETTINGS();
						if (PARA_END == 36) {
							_mustRun = false;
							continue;
						}
				case 37:	PARA = COPY_TO_CLIP();
						if (PARA_END == 37) {
							_mustRun = false;
							continue;
						}
				case 38:	PARA = BMP_EVT();
						if (PARA_END == 38) {
							_mustRun = false;
							continue;
						}
				case 39:	PARA = GEN_MENU();
						if (PARA_END == 39) {
							_mustRun = false;
							continue;
						}
				case 40:	PARA = SAVE_USERS();
						if (PARA_END == 40) {
							_mustRun = false;
							continue;
						}
				case 41:	PARA = TIMEOUT_AUTOREFRESH();
						if (PARA_END == 41) {
							_mustRun = false;
							continue;
						}
				case 42:	PARA = GET_CMDLINE();
						if (PARA_END == 42) {
							_mustRun = false;
							continue;
						}
				// A start number outside 1..42 runs nothing, and falling past case 42 ends the
				// perform here.
				default:
					_mustRun = false;
				}
			} catch (GotoException g) {
				// A GO TO starts the switch again at the target paragraph and keeps the same
				// PARA_END. A target past PARA_END therefore runs to case 42.
				PARA = g.parNum;
			} catch (ExitSectionException e) {
				// Leaving the section ends the whole perform, whatever PARA_END is.
				_mustRun = false;
			}
		}
	}
}
