import com.veltera.gui.server.ScrFactory;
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
 * Grid file handler that routes every operation to R$IO when W_IS_RELATIVE equals $37$, otherwise
 * to I$IO. Each call's result lands in IIO_STATUS, and a status equal to $4$ is treated as a
 * failure.
 */
public class GIFE implements VelteraClass,VelteraCall {
  private NumericVar IO_FUNCTION=Factory.getVarCompX(IO_FUNCTION$0,0,1,false,null,null,null,"IO-FUNCTION",false,2,0,false,false,false);
  private NumericVar RIO_FUNCTION=Factory.getVarCompX(RIO_FUNCTION$0,0,1,false,null,null,null,"RIO-FUNCTION",false,2,0,false,false,false);
  private NumericVar F_ERRNO=Factory.getVarCompN(F_ERRNO$0,0,2,true,null,null,null,"F-ERRNO",false,0,0,true,false,false);
  private PicX F_SYSERR=Factory.getVarAlphanumPrv(F_SYSERR$0,0,16,true,null,null,null,"F-SYSERR",false,false);
  private PicX F_ERRMSG=Factory.getVarAlphanumPrv(F_ERRMSG$0,0,256,true,null,null,null,"F-ERRMSG",false,false);
  private NumericVar KEY_NUM=Factory.getVarCompN(KEY_NUM$0,0,2,false,null,null,null,"KEY-NUM",false,0,0,true,false,false);
  private NumericVar START_MODE=Factory.getVarCompN(START_MODE$0,0,2,false,null,null,null,"START-MODE",false,0,0,true,false,false);
  private NumericVar MAX_REC_SIZE=Factory.getVarDisplayAcu(LOGICAL_INFO,0,10,false,null,null,null,"MAX-REC-SIZE",false,10,0,false,false,false);
  private PicX MSG_DESC=Factory.getVarXAnyLength(MSG_DESC$0,0,0,false,null,null,null,"MSG-DESC",false,false);
  private PicX W_WRONG_DATA_FOR=Factory.getVarAlphanumPrv(W_WRONG_DATA_FOR$0,0,20,false,null,null,null,"W-WRONG-DATA-FOR",false,false);
  private NumericVar W_KEY_N=Factory.getVarDisplayAcu(W_KEY_N$0,0,3,false,null,null,null,"W-KEY-N",false,3,0,false,false,false);
  private NumericVar FIRST_REC_NEXT=Factory.getVarDisplayAcu(FIRST_REC_NEXT$0,0,1,false,null,null,null,"FIRST-REC-NEXT",false,1,0,false,false,false);
  private NumericVar FILE_WITH_NO_REC=Factory.getVarDisplayAcu(FILE_WITH_NO_REC$0,0,1,false,null,null,null,"FILE-WITH-NO-REC",false,1,0,false,false,false);
  private NumericVar NEXT_FOR_DELETE=Factory.getVarDisplayAcu(NEXT_FOR_DELETE$0,0,1,false,null,null,null,"NEXT-FOR-DELETE",false,1,0,false,false,false);
  private PicX W_REC_BUFFER=Factory.getVarAlphanum(W_REC_BUFFER$0,0,65536,false,null,null,null,"W-REC-BUFFER",false,false);
  private NumericVar F=Factory.getVarObject(F$0,0,4,false,GIFE.$4$,null,null,"F",false,0,0,false,false,false);
  private NumericVar IIO_STATUS=Factory.getVarDisplayAcu(IIO_STATUS$0,0,9,false,null,null,null,"IIO-STATUS",false,9,0,true,false,false);
  private NumericVar KEY_VAL=Factory.getVarDisplayAcu(KEY_VAL$0,0,9,false,null,null,null,"KEY-VAL",false,9,0,false,false,false);
  private NumericVar LAST_KEY_VAL=Factory.getVarDisplayAcu(LAST_KEY_VAL$0,0,9,false,null,null,null,"LAST-KEY-VAL",false,9,0,false,false,false);
  private NumericVar W_KEYSIZE=Factory.getVarDisplayAcu(W_KEYSIZE$0,0,3,false,GIFE.$4$,null,null,"W-KEYSIZE",false,3,0,false,false,false);
  private NumericVar W_RECSIZE=Factory.getVarDisplayAcu(W_RECSIZE$0,0,5,false,GIFE.$4$,null,null,"W-RECSIZE",false,5,0,false,false,false);
  private NumericVar W_IS_RELATIVE=Factory.getVarDisplayAcu(W_IS_RELATIVE$0,0,1,false,null,null,null,"W-IS-RELATIVE",false,1,0,false,false,false);
  private NumericVar W_REL_START=Factory.getVarDisplayAcu(W_REL_START$0,0,1,false,null,null,null,"W-REL-START",false,1,0,false,false,false);
  final static PicX $539$;
  final static PicX $528$;
  final static NumericVar $45$;
  final static NumericVar $44$;
  final static NumericVar $38$;
  final static NumericVar $37$;
  final static NumericVar $4$;
  final static NumericVar $81$;
  private final int IIO_CLOSE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(2L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(2L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    // The handle is zeroed after any close attempt, whatever the status, so it isn't reused.
    F.setZero();
    return 0;
  }

  private final int IIO_READ() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(4L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(5L);
      // Indexed reads always use key number zero.
      KEY_NUM.setZero();
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_NEXT() throws GotoException {
    // Cleared first so a failed read leaves no earlier record in the buffer.
    W_REC_BUFFER.defaultInitialize();
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(4L);
      // Runs until one of the breaks below, provided $37$ and $38$ differ.
      while($37$.theValue.lnUnscValue!=$38$.theValue.lnUnscValue) {
        // Right after IIO_START the positioned KEY_VAL is read as is, not stepped. For example, a
        // start at 5 reads 5 first, then 6, 7 and so on.
        if(W_REL_START.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          W_REL_START.setZero();
        }
        else {
          KEY_VAL.addToMe(1L);
        }
        try {
          ((CobolVar) Factory.call("r$io",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
        }
        catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        // Keeps stepping while the status is below $4$, or equals $4$ with KEY_VAL not yet past
        // LAST_KEY_VAL, so gaps up to LAST_KEY_VAL are skipped. A status above $4$ stops the loop,
        // as does status $4$ past LAST_KEY_VAL.
        if(IIO_STATUS.theValue.lnUnscValue<=$4$.theValue.lnUnscValue&&(IIO_STATUS.theValue.lnUnscValue!=$4$.theValue.lnUnscValue||KEY_VAL.tolong()<=LAST_KEY_VAL.theValue.lnUnscValue)) continue;
        break;
      }
    }
    else {
      IO_FUNCTION.set(6L);
      // KEY_NUM is W_KEY_N offset by $37$.
      KEY_NUM.set(W_KEY_N.theValue.lnUnscValue-$37$.theValue.lnUnscValue,0,false,false);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      if(F_ERRNO.compareTo($44$)==0||F_ERRNO.compareTo($45$)==0) {
        ERROR_IO();
        // A failure on the first NEXT means the file holds no records, which is recorded for the
        // later fallbacks.
        if(FIRST_REC_NEXT.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          FIRST_REC_NEXT.setZero();
          FILE_WITH_NO_REC.set(1L);
        }
        else if(FILE_WITH_NO_REC.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
          // IIO_NEXT and IIO_PREV can call each other on failure, so changing the FILE_WITH_NO_REC
          // or errno tests in either one affects both.
          IIO_PREV();
        }
      }
      else {
        ERROR_IO();
      }
    }
    else {
      if(FIRST_REC_NEXT.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
        FIRST_REC_NEXT.setZero();
      }
    }
    // Cleared only after the IIO_PREV fallback above has run, so that IIO_PREV still sees a NEXT
    // that follows a delete.
    if(NEXT_FOR_DELETE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      NEXT_FOR_DELETE.setZero();
    }
    return 0;
  }

  private final int IIO_PREV() throws GotoException {
    // Cleared first so a failed read leaves no earlier record in the buffer.
    W_REC_BUFFER.defaultInitialize();
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(4L);
      while($37$.theValue.lnUnscValue!=$38$.theValue.lnUnscValue) {
        if(W_REL_START.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          W_REL_START.setZero();
        }
        else {
          KEY_VAL.subFromMe(1L);
        }
        try {
          ((CobolVar) Factory.call("r$io",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
        }
        catch (CallOverflowException e) {
          throw new WrapperException(e);
        }
        // Same loop rule as IIO_NEXT, but it stops when status $4$ comes with KEY_VAL equal to
        // $4$, not at LAST_KEY_VAL.
        if(IIO_STATUS.theValue.lnUnscValue<=$4$.theValue.lnUnscValue&&(IIO_STATUS.theValue.lnUnscValue!=$4$.theValue.lnUnscValue||KEY_VAL.tolong()!=$4$.theValue.lnUnscValue)) continue;
        break;
      }
    }
    else {
      IO_FUNCTION.set(7L);
      KEY_NUM.set(W_KEY_N.theValue.lnUnscValue-$37$.theValue.lnUnscValue,0,false,false);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      // When the record after a delete can't be reached, the grid is reloaded and the file is
      // marked empty instead of showing an error.
      if(NEXT_FOR_DELETE.theValue.lnUnscValue==$37$.theValue.lnUnscValue&&(F_ERRNO.compareTo($44$)==0||F_ERRNO.compareTo($45$)==0||F_ERRNO.compareTo($81$)==0)) {
        RESET_AND_LOAD_GRID();
        FILE_WITH_NO_REC.set(1L);
      }
      else {
        ERROR_IO();
        if(F_ERRNO.compareTo($44$)==0&&FILE_WITH_NO_REC.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
          IIO_NEXT();
        }
      }
    }
    return 0;
  }

  private final int IIO_START() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(7L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),KEY_VAL.byRef(),START_MODE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      // IIO_NEXT and IIO_PREV test this flag against $37$ to decide whether to read KEY_VAL before
      // stepping it.
      W_REL_START.set(1L);
    }
    else {
      IO_FUNCTION.set(8L);
      KEY_NUM.set(W_KEY_N.theValue.lnUnscValue-$37$.theValue.lnUnscValue,0,false,false);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),KEY_NUM.byRef(),W_KEYSIZE.byRef(),START_MODE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_WRITE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      // Appends after the current last slot. For example, if the start leaves KEY_VAL at 41, the
      // record is written at 42.
      DO_START_LAST();
      KEY_VAL.addToMe(1L);
      RIO_FUNCTION.set(8L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),MAX_REC_SIZE.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
      // LAST_KEY_VAL is raised only on a status above $4$, which keeps the NEXT loop's bound
      // covering the new slot.
      if(IIO_STATUS.theValue.lnUnscValue>$4$.theValue.lnUnscValue) {
        LAST_KEY_VAL.addToMe(1L);
      }
    }
    else {
      IO_FUNCTION.set(9L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),W_RECSIZE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_REWRITE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(9L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),MAX_REC_SIZE.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(10L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef(),W_RECSIZE.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    return 0;
  }

  private final int IIO_DELETE() throws GotoException {
    if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
      RIO_FUNCTION.set(10L);
      try {
        ((CobolVar) Factory.call("R$IO",null,new CobolVar[] {RIO_FUNCTION.byRef(),F.byRef(),KEY_VAL.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    else {
      IO_FUNCTION.set(11L);
      try {
        ((CobolVar) Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),F.byRef(),W_REC_BUFFER.byRef()})).moveTo(IIO_STATUS);
      }
      catch (CallOverflowException e) {
        throw new WrapperException(e);
      }
    }
    if(IIO_STATUS.theValue.lnUnscValue==$4$.theValue.lnUnscValue) {
      ERROR_IO();
    }
    else {
      // After a successful delete, the cursor moves to the following record, with the delete flag
      // steering IIO_NEXT and IIO_PREV failures.
      NEXT_FOR_DELETE.set(1L);
      IIO_NEXT();
    }
    return 0;
  }

  /**
   * Maps F_ERRNO to a message and shows it in a message box. Values outside 1 to 20 get the
   * default text.
   */
  private final int ERROR_IO() throws GotoException {
    // Cleared first so a shorter message keeps no leftover text.
    MSG_DESC.defaultInitialize();
    switch (F_ERRNO.toint()) {
      case 1: {
        $527$.moveTo(MSG_DESC);
        break;
      }
      case 2: {
        if(W_IS_RELATIVE.theValue.lnUnscValue==$37$.theValue.lnUnscValue) {
          // Copies exactly 20 bytes, the length of W_WRONG_DATA_FOR. The text is chosen by file
          // kind.
          Factory.cp($528$.getMemory(),W_WRONG_DATA_FOR.getMemory(),0,20);
        }
        else {
          Factory.cp($529$.getMemory(),W_WRONG_DATA_FOR.getMemory(),0,20);
        }
        // F_SYSERR, F_ERRMSG and the prefix are each cut at the $346$ delimiter before joining.
        MSG_DESC.string(new CobolVar[] {W_WRONG_DATA_FOR,$394$,F_SYSERR,$500$,F_ERRMSG},new CobolVar[] {$346$,null,$346$,null,$346$},new boolean[] {true,false,true,false,true},null);
        break;
      }
      case 3: {
        $530$.moveTo(MSG_DESC);
        break;
      }
      case 4: {
        $531$.moveTo(MSG_DESC);
        break;
      }
      case 5: {
        $532$.moveTo(MSG_DESC);
        break;
      }
      case 6: {
        $533$.moveTo(MSG_DESC);
        break;
      }
      case 7: {
        $534$.moveTo(MSG_DESC);
        break;
      }
      case 8: {
        $535$.moveTo(MSG_DESC);
        break;
      }
      case 9: {
        $536$.moveTo(MSG_DESC);
        break;
      }
      case 10: {
        $537$.moveTo(MSG_DESC);
        break;
      }
      case 11: {
        $538$.moveTo(MSG_DESC);
        break;
      }
      case 12: {
        $539$.moveTo(MSG_DESC);
        break;
      }
      case 13: {
        $540$.moveTo(MSG_DESC);
        break;
      }
      case 14: {
        $541$.moveTo(MSG_DESC);
        break;
      }
      case 15: {
        $542$.moveTo(MSG_DESC);
        break;
      }
      case 16: {
        $543$.moveTo(MSG_DESC);
        break;
      }
      case 17: {
        $544$.moveTo(MSG_DESC);
        break;
      }
      case 18: {
        $545$.moveTo(MSG_DESC);
        break;
      }
      case 19: {
        // The fixed prefix goes in whole, while the system and runtime texts are cut at $346$.
        MSG_DESC.string(new CobolVar[] {$546$,$394$,F_SYSERR,$500$,F_ERRMSG},new CobolVar[] {null,null,$346$,null,$346$},new boolean[] {false,false,true,false,true},null);
        break;
      }
      case 20: {
        $547$.moveTo(MSG_DESC);
        break;
      }
      default: {
        $548$.moveTo(MSG_DESC);
        break;
      }
    }
    ScrFactory.getGUIMessageBox().setText(""+MSG_DESC).setTitle($226$).setIcon($38$).show(null);
    return 0;
  }
}
