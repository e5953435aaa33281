import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Handles are kept in fields rather than locals so that later steps and H_MENU can reach them
 * after each runtime call returns.
 */
public class GIFE implements VelteraClass, VelteraCall {
	private NumericVar RETURN_CODE;
	private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE",
			false, 9, 0, true, false, false, false);
	private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	private NumericVar SUB_HANDLE_2 = Factory.getVarBinary(SUB_HANDLE_2$0, 0, 4, false, null, null, null,
			"SUB-HANDLE-2", false, 9, 0, true, false, false, false);
	/**
	 * Unlike the other handles, this is an object item. It is filled only by the last step of
	 * LOAD_MENU_AND_IMAGE, after the whole menu is built.
	 */
	private NumericVar H_MENU = Factory.getVarObject(H_MENU$0, 0, 4, false, null, null, null, "H-MENU", false, 0, 0,
			false, false, false);
	private NumericVar H_TOOL = Factory.getVarBinary(H_TOOL$0, 0, 4, false, null, null, null, "H-TOOL", false, 9, 0,
			true, false, false, false);
	private NumericVar H_TREE = Factory.getVarBinary(H_TREE$0, 0, 4, false, null, null, null, "H-TREE", false, 9, 0,
			true, false, false, false);

	/**
	 * Shared read-only constants. Each W$MENU call shape below always pairs the same first-slot
	 * constant with the same argument layout, so keep the constants and their call shapes together
	 * when editing.
	 */
	static final PicX $444$;
	static final PicX $436$;
	static final PicX $437$;
	static final NumericVar $60$;
	static final PicX $447$;
	static final PicX $439$;
	static final PicX $446$;
	static final PicX $422$;
	static final NumericVar $246$;
	static final NumericVar $245$;
	static final NumericVar $244$;
	static final NumericVar $241$;
	static final NumericVar $240$;
	static final NumericVar $239$;
	static final NumericVar $238$;
	static final NumericVar $237$;
	static final NumericVar $236$;
	static final PicX $433$;
	static final NumericVar $235$;
	static final NumericVar $234$;
	static final NumericVar $233$;
	static final NumericVar $232$;
	static final NumericVar $231$;
	static final NumericVar $230$;
	static final NumericVar $229$;
	static final NumericVar $228$;
	static final PicX $428$;
	static final PicX $445$;
	static final PicX $442$;
	static final PicX $424$;
	static final PicX $434$;
	static final PicX $443$;
	static final PicX $432$;
	static final PicX $421$;
	static final PicX $426$;
	static final PicX $441$;
	static final PicX $435$;
	static final PicX $430$;
	static final PicX $438$;
	static final NumericVar $90$;
	static final NumericVar $89$;
	static final PicX $440$;
	static final NumericVar $83$;
	static final PicX $429$;
	static final NumericVar $45$;
	static final NumericVar $44$;
	static final NumericVar $43$;
	static final NumericVar $42$;
	static final NumericVar $41$;
	static final NumericVar $40$;
	static final NumericVar $39$;
	static final NumericVar $38$;
	static final PicX $431$;
	static final NumericVar $37$;
	static final NumericVar $4$;
	static final NumericVar $52$;
	static final NumericVar $51$;
	static final NumericVar $49$;
	static final NumericVar $48$;
	static final NumericVar $47$;
	static final PicX $425$;
	static final NumericVar $46$;
	static final PicX $427$;

	/**
	 * Builds the menu bar and all of its submenus, then publishes the finished handle in H_MENU.
	 * It returns 0 whenever it returns normally. Every call's result lands in RETURN_CODE and is
	 * never tested, so a failed step does not stop the later ones.
	 */
	private final int LOAD_MENU_AND_IMAGE() throws GotoException {
		// Load the toolbar and tree bitmaps
		try {
			((CobolVar) Factory.call("w$bitmap", null, new Object[] { $39$.byVal(),
					$421$.byVal() })).moveTo(H_TOOL);
		} catch (CallOverflowException e) {
			// Factory.call can throw CallOverflowException, which this method does not declare. It
			// is rethrown wrapped, so that exception ends the method, and handles created by
			// earlier steps keep their values.
			throw new WrapperException(e);
		}
		try {
			((CobolVar) Factory.call("w$bitmap", null, new Object[] { $39$.byVal(),
					$422$.byVal() })).moveTo(H_TREE);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Build the menu bar and its popup submenus
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A submenu must be created and its handle stored before the next call passes it by
		// reference to attach it under MENU_HANDLE.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// The seven-argument form attaches the submenu in SUB_HANDLE_1 to MENU_HANDLE. Only
			// the last call's result survives in RETURN_CODE.
			RETURN_CODE
					.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
							$4$.byVal(), $4$.byVal(), $424$.byVal(), $4$.byVal(), SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// The last argument is the item id. The bitmap call that follows must reuse the same
			// id ($228$ here) or the picture goes to a different item.
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $4$.byVal(), $425$.byVal(), $228$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// Bitmap calls always pass MENU_HANDLE and the item id, even for items that were added
			// to a submenu. They also pass H_TOOL, so they depend on the first w$bitmap call
			// having filled it.
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $228$.byVal(), H_TOOL.byRef(), $37$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $52$.byVal(), $426$.byVal(), $229$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $229$.byVal(), H_TOOL.byRef(), $38$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// This four-argument form carries no text and no id, and no bitmap call follows it.
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $4$.byVal(), $427$.byVal(), $89$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $89$.byVal(), H_TOOL.byRef(), $52$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// SUB_HANDLE_2 gets a fresh submenu here. Its items must be added only after this call and
		// the attach step below.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_2);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $428$.byVal(), $4$.byVal(), SUB_HANDLE_2.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $429$.byVal(), $230$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $230$.byVal(), H_TOOL.byRef(), $48$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $430$.byVal(), $246$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $246$.byVal(), H_TOOL.byRef(), $83$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $431$.byVal(), $231$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $231$.byVal(), H_TOOL.byRef(), $39$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $432$.byVal(), $232$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $232$.byVal(), H_TOOL.byRef(), $40$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $433$.byVal(), $233$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $233$.byVal(), H_TOOL.byRef(), $41$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $434$.byVal(), $234$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $234$.byVal(), H_TOOL.byRef(), $42$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(), $4$.byVal(), $60$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $435$.byVal(), $235$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $235$.byVal(), H_TOOL.byRef(), $43$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $436$.byVal(), $245$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $245$.byVal(), H_TOOL.byRef(), $51$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $437$.byVal(), $236$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $236$.byVal(), H_TOOL.byRef(), $44$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $438$.byVal(), $237$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $237$.byVal(), H_TOOL.byRef(), $45$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// SUB_HANDLE_1 is reused for a new submenu. This is done only after the previous one was
		// attached to MENU_HANDLE, which then remains its only reference in this class. Moving
		// this line earlier would add the remaining items to the wrong submenu.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $439$.byVal(), $4$.byVal(), SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $52$.byVal(), $440$.byVal(), $240$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $240$.byVal(), H_TOOL.byRef(), $46$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $52$.byVal(), $441$.byVal(), $241$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $241$.byVal(), H_TOOL.byRef(), $47$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// SUB_HANDLE_2 is reused the same way, after its previous submenu was attached.
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_2);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $442$.byVal(), $4$.byVal(), SUB_HANDLE_2.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The three items added to this submenu get no bitmap call, unlike the items in the
		// earlier submenus.
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $443$.byVal(), $238$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $444$.byVal(), $239$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_2.byRef(),
					$4$.byVal(), $52$.byVal(), $445$.byVal(), $244$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			((CobolVar) Factory.call("W$MENU", null, new Object[] { $37$.byVal() })).moveTo(SUB_HANDLE_1);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// This is the last submenu. It is created, attached and filled in the same order as
			// the earlier ones.
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), MENU_HANDLE.byRef(),
					$4$.byVal(), $4$.byVal(), $446$.byVal(), $4$.byVal(), SUB_HANDLE_1.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// This item's id is $37$, the same constant used as the first argument of the creation
			// calls. The bitmap call that follows must pass $37$ as its id too.
			RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] { $39$.byVal(), SUB_HANDLE_1.byRef(),
					$4$.byVal(), $4$.byVal(), $447$.byVal(), $37$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// The fifth argument differs from item to item, while the sixth is $52$ in every
			// bitmap call.
			RETURN_CODE.set(Factory.call("W$MENU", null,
					new Object[] { $90$.byVal(), MENU_HANDLE.byRef(), $37$.byVal(), H_TOOL.byRef(), $49$.byVal(),
							$52$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// H_MENU is set only after every item and bitmap is in place. Moving this line earlier
		// would expose a menu that is only partly built.
		MENU_HANDLE.moveTo(H_MENU);
		return 0;
	}
}
