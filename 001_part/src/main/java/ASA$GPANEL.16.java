import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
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
 * Menu setup program. Menu and submenu handles are 4-byte binary items of 9 digits. VIS-GD-FILES
 * is one display digit, so it holds 0 through 9, and only the value equal to $11$ takes the first
 * branch in GEN_MENU.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
    /**
     * Main menu handle. Every submenu is attached to it, and the disable calls at the end of
     * GEN_MENU also go through it.
     */
    private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false,
                                                            null, null, null, "MENU-HANDLE",
                                                            false, 9, 0,
                                                            true, false, false, false);
    /**
     * Reused for each submenu in turn. Each new handle overwrites the previous one, which is then
     * reachable only through MENU_HANDLE.
     */
    private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false,
                                                            null, null, null, "SUB-HANDLE-1",
                                                            false, 9, 0,
                                                            true, false, false, false);
    /**
     * Passed by reference to every picture call in GEN_MENU; none of the code here assigns it.
     */
    private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false,
                                                            null, null, null, "BMP-BOTTONI",
                                                            false, 9, 0,
                                                            true, false, false, false);
    /**
     * The two popup menus keep their handles in separate fields, so building the main menu through
     * SUB_HANDLE_1 never overwrites them.
     */
    private NumericVar POP_MNU_CLIENTS = Factory.getVarBinary(POP_MNU_CLIENTS$0, 0, 4, false,
                                                                null, null, null, "POP-MNU-CLIENTS",
                                                                false, 9, 0,
                                                                true, false, false, false);
    private NumericVar POP_MNU_USERS = Factory.getVarBinary(POP_MNU_USERS$0, 0, 4, false,
                                                              null, null, null, "POP-MNU-USERS",
                                                              false, 9, 0,
                                                              true, false, false, false);
    private NumericVar VIS_GD_FILES = Factory.getVarDisplayAcu(VIS_GD_FILES$0, 0, 1, false,
                                                                null, null, null, "VIS-GD-FILES",
                                                                false, 1, 0,
                                                                false, false, false);

    /**
     * Takes the result of every W$MENU call except those whose result is moved into a handle. Each
     * call overwrites it and nothing reads it in between, so on return it holds only the result of
     * the final call.
     */
    private NumericVar RETURN_CODE;
    
    /**
     * Only the else branch of GEN_MENU touches these, and it only disables them.
     */
    private BaseGUIControl RB1;
    private BaseGUIControl RB2;

    /**
     * Constant operands for the W$MENU calls. An add-entry call and the picture call after it pass
     * the same NumericVar as the entry id, so the two must change together.
     */
    static final PicX $564$;
    static final PicX $556$;
    static final NumericVar $244$;
    static final NumericVar $243$;
    static final NumericVar $242$;
    static final NumericVar $241$;
    static final NumericVar $234$;
    static final NumericVar $233$;
    static final NumericVar $240$;
    static final PicX $565$;
    static final PicX $562$;
    static final PicX $569$;
    static final PicX $558$;
    static final NumericVar $239$;
    static final NumericVar $232$;
    static final PicX $552$;
    static final NumericVar $231$;
    static final NumericVar $230$;
    static final PicX $563$;
    static final PicX $553$;
    static final PicX $560$;
    static final PicX $570$;
    static final PicX $571$;
    static final PicX $567$;
    static final PicX $566$;
    static final NumericVar $228$;
    static final NumericVar $227$;
    static final NumericVar $226$;
    static final NumericVar $219$;
    static final NumericVar $218$;
    static final PicX $561$;
    static final PicX $568$;
    static final PicX $555$;
    static final PicX $559$;
    static final PicX $554$;
    static final PicX $557$;
    static final NumericVar $97$;
    static final NumericVar $96$;
    static final NumericVar $95$;
    static final NumericVar $52$;
    static final NumericVar $49$;
    static final NumericVar $48$;
    static final NumericVar $47$;
    static final NumericVar $46$;
    static final NumericVar $45$;
    static final NumericVar $44$;
    static final NumericVar $11$;
    static final NumericVar $87$;
    static final NumericVar $59$;
    static final NumericVar $58$;
    static final NumericVar $57$;
    static final NumericVar $56$;
    static final NumericVar $55$;
    static final NumericVar $54$;
    static final NumericVar $53$;
    static final PicX $309$;
    static final PicX $551$;

    /**
     * Does no work and always returns 0.
     */
    private final int BMP_EVT() throws GotoException {

      return 0;

    }

    // Builds the popup menus and the main menu with its submenus through W$MENU calls.
    private final int GEN_MENU() throws GotoException {

      // The popup menus are built before the main menu. The handle is moved with COBOL MOVE rules
      // into the 4-byte binary field, not stored as an object.
      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$95$.byVal()})).moveTo(POP_MNU_CLIENTS);
      } catch (CallOverflowException e) {
          // Call overflow is rethrown wrapped, so GEN_MENU declares only GotoException. Any
          // failure stops the remaining steps and leaves the menus partly built.
          throw new WrapperException(e);
      }

      try {
          // Adds an entry with id $219$, and the picture call below must use the same id. $219$
          // also labels an entry in the third submenu, so the same id appears in two menus.
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             POP_MNU_CLIENTS.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $551$.byVal(), 
                                             $219$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          // Every picture call passes the entry id, BMP_BOTTONI and $59$. Only the value in fifth
          // position ($46$ here) differs between entries.
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             POP_MNU_CLIENTS.byRef(), 
                                             $219$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $46$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$95$.byVal()})).moveTo(POP_MNU_USERS);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          // Same pattern for the second popup, with id $241$. That id is used again for an entry
          // in the last submenu.
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             POP_MNU_USERS.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $552$.byVal(), 
                                             $241$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             POP_MNU_USERS.byRef(), 
                                             $241$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $55$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // The main menu and the first submenu are both created before the attach call, because that
      // call takes both handles.
      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(MENU_HANDLE);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          // Attaches the current submenu before it gets its entries. The sixth argument is $11$
          // here, but the fourth and fifth submenus pass $239$ and $240$, and the first disable
          // branch depends on those.
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $553$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $554$.byVal(), 
                                             $96$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $96$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $87$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Replaces SUB_HANDLE_1 only after the first submenu is complete. Moving this call earlier
      // would send the remaining entries to the wrong submenu.
      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $555$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $309$.byVal(), 
                                             $226$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $226$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $44$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $556$.byVal(), 
                                             $227$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $227$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $45$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $557$.byVal(), 
                                             $228$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $228$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $54$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Third submenu. As with each reuse of SUB_HANDLE_1, all entries of the previous submenu
      // must already be added.
      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $558$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $559$.byVal(), 
                                             $219$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $219$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $46$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $560$.byVal(), 
                                             $218$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $218$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $48$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Text $561$ is used here with id $230$ and again in the fourth submenu with id $232$. Each
      // id has its own picture call.
      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $561$.byVal(), 
                                             $230$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $230$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $49$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // The sixth argument is $239$ instead of $11$. The first branch below disables through
      // MENU_HANDLE by this value, so changing one requires changing the other.
      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $562$.byVal(), 
                                             $239$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          // The fourth argument is $59$ here and in the next entry, where other entries pass $11$.
          // The fifth submenu's first entry passes $44$.
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $59$.byVal(), 
                                             $563$.byVal(), 
                                             $231$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $231$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $47$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $59$.byVal(), 
                                             $561$.byVal(), 
                                             $232$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $232$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $49$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Fifth submenu, attached with $240$. That is the other value the first branch disables.
      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $564$.byVal(), 
                                             $240$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          // Entries $233$ and $234$ get no picture call. Their ids are the ones the else branch
          // disables.
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $44$.byVal(), 
                                             $565$.byVal(), 
                                             $233$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $566$.byVal(), 
                                             $234$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Last submenu. Its first entry reuses id $241$ and the same picture arguments as the second
      // popup's entry.
      try {
          ((CobolVar) Factory.call("W$MENU", null, new Object[]{$44$.byVal()})).moveTo(SUB_HANDLE_1);
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             MENU_HANDLE.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $567$.byVal(), 
                                             $11$.byVal(), 
                                             SUB_HANDLE_1.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $568$.byVal(), 
                                             $241$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $241$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $55$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $569$.byVal(), 
                                             $244$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $244$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $56$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $570$.byVal(), 
                                             $242$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $242$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $58$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$46$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $11$.byVal(), 
                                             $11$.byVal(), 
                                             $571$.byVal(), 
                                             $243$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$97$.byVal(), 
                                             SUB_HANDLE_1.byRef(), 
                                             $243$.byVal(), 
                                             BMP_BOTTONI.byRef(), 
                                             $57$.byVal(), 
                                             $59$.byVal()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Which menu entries get disabled depends on VIS-GD-FILES
      if (VIS_GD_FILES.theValue.lnUnscValue == ($11$).theValue.lnUnscValue ) {

        // Disables through MENU_HANDLE by the values given when the fourth and fifth submenus were
        // attached. RB1 and RB2 are left unchanged on this path.
        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $239$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $240$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

      } else {

        // Disables the fifth submenu's two entries by their ids, passing MENU_HANDLE rather than
        // the submenu handle. SUB_HANDLE_1 no longer refers to that submenu at this point.
        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $233$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$52$.byVal(), 
                                               MENU_HANDLE.byRef(), 
                                               $234$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        
        // Both radio controls are disabled only on this path. Each chain ends with endModify,
        // which closes the modification opened by modifyControl.
        ScrFactory.getGUIEnviroment().modifyControl(RB1)
      	.modifyEnabled(false)
      	.endModify();
        ScrFactory.getGUIEnviroment().modifyControl(RB2)
      	.modifyEnabled(false)
      	.endModify();
      }

      // Runs after either branch, so it acts on the menu with entries already disabled. Its result
      // is what RETURN_CODE holds when GEN_MENU returns.
      try {
          RETURN_CODE.set((Object) Factory.call("W$MENU", null, new Object[]{$53$.byVal(), 
                                             MENU_HANDLE.byRef()}));
      } catch (CallOverflowException e) {
          throw new WrapperException(e);
      }

      // Always 0. Failures surface only as exceptions.
      return 0;

    }

}
