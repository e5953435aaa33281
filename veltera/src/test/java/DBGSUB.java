/*
 * A test subprogram that multiplies its linked count by ten. call links LK-COUNT to the first
 * argument and runs SUB_MAIN through perform, which ignores its paragraph numbers. SUB_MAIN sets
 * TOTAL and ends with a GobackException, which call swallows before returning TOTAL, so a count of
 * 5 returns 50.
 */
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/** The subprogram that DBGTEST calls in the debugger's tests: TOTAL = LK-COUNT * 10. */
public class DBGSUB implements VelteraClass,VelteraCall {
  private byte[] LK_COUNT$0;
  private NumericVar LK_COUNT;
  private byte[] TOTAL_MEM;
  private NumericVar TOTAL;

  public DBGSUB() {
    LK_COUNT$0=Factory.getMem(3);
    LK_COUNT=Factory.getVarDisplayAcu(LK_COUNT$0,0,3,false,null,null,null,"LK-COUNT",false,3,0,false,false,false);
    TOTAL_MEM=Factory.getMem(4);
    TOTAL=Factory.getVarDisplayAcu(TOTAL_MEM,0,4,false,null,null,null,"TOTAL",false,4,0,false,false,false);
  }

  public int velteraVersion() {
    return 855;
  }

  public int velteraRequired() {
    return 852;
  }

  public Object call(Object[] argv) {
    // Without an argument, LK-COUNT keeps its own 3-byte storage.
    if(argv!=null && argv.length>0)
      LK_COUNT.link((CobolVar)argv[0]);
    try{
      perform(1,1);
    }catch(GobackException ex){
    }
    return TOTAL;
  }

  public void perform(int startParagraph,int returnParagraph) {
    try{
      SUB_MAIN();
    }catch(GotoException ex){
    }
  }

  public void finalize() {
  }

  private final int SUB_MAIN() throws GotoException{
    TOTAL.set(LK_COUNT.toint()*10); // line: SUB-MAIN
    // Ends the program by exception; the return value is TOTAL, not the exception's.
    throw GobackException.go;
  }
}
