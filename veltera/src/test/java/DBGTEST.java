import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * A small program in the generated style for the debugger's tests: counts to five in ADD-ONE,
 * names itself, CALLs DBGSUB (TAB holds a table of three items, and over them TAB-PAIR, one of three
 * groups of PAIR-L and PAIR-R); with the argument "wait" it then waits a few seconds in WAIT-LOOP.
 * The tests find lines by the "line:" comments.
 */
public class DBGTEST implements VelteraClass,VelteraCall {
  String[] gArgs;
  private byte[] WS_REC_MEM;
  private PicX WS_REC;
  private NumericVar COUNTER;
  private PicX NAME_X;
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TAB_MEM;
  private PicX TAB;
  private NumericVar TAB_ITEM;
  private PicX TAB_PAIR;
  private PicX PAIR_L;
  private PicX PAIR_R;

  public DBGTEST() {
    WS_REC_MEM=Factory.getMem(11);
    WS_REC=Factory.getVarAlphanum(WS_REC_MEM,0,11,false,null,null,null,"WS-REC",false,false);
    COUNTER=Factory.getVarDisplayAcu(WS_REC,0,3,false,null,null,null,"COUNTER",false,3,0,false,false,false);
    NAME_X=Factory.getVarAlphanum(WS_REC,3,8,false,null,null,null,"NAME-X",false,false);
    RETURN_CODE_MEM=Factory.getMem(8);
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,null,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TAB_MEM=Factory.getMem(6);
    TAB=Factory.getVarAlphanum(TAB_MEM,0,6,false,null,null,null,"TAB",false,false);
    TAB_ITEM=Factory.getVarDisplayAcu(TAB,0,2,false,null,new int[]{2},new int[]{3},"TAB-ITEM",false,2,0,false,false,false);
    TAB_PAIR=Factory.getVarAlphanum(TAB,0,2,false,null,new int[]{2},new int[]{3},"TAB-PAIR",false,false);
    PAIR_L=Factory.getVarAlphanum(TAB_PAIR,0,1,false,null,new int[]{2},new int[]{3},"PAIR-L",false,false);
    PAIR_R=Factory.getVarAlphanum(TAB_PAIR,1,1,false,null,new int[]{2},new int[]{3},"PAIR-R",false,false);
    TAB.set("112233");
  }

  public boolean _setCommandLineArgs(String[] gArgs){
    this.gArgs = gArgs;
    Factory.get().gArgs = gArgs;
    return false;
  }

  public int velteraVersion() {
    return 855;
  }

  public int velteraRequired() {
    return 852;
  }

  public Object call(Object[] argv) {
    try{
      perform(1,3);
    }catch(GobackException ex){
      if(ex.getReturnValue()!=null)
        return ex.getReturnValue();
    }
    return RETURN_CODE;
  }

  public void perform(int startParagraph,int returnParagraph) {
    try{
      switch(startParagraph){
        case 1:
          MAIN();
          if(returnParagraph==1) break;
        case 2:
          ADD_ONE();
          if(returnParagraph==2) break;
        case 3:
          WAIT_LOOP();
          break;
        default:
          break;
      }
    }catch(GotoException ex){
    }
  }

  public void finalize() {
  }

  private final int MAIN() throws GotoException{
    COUNTER.set(0); // line: MAIN-START
    NAME_X.set("START");
    while(COUNTER.toint() < 5) {
      ADD_ONE(); // line: CALL-ADD
    }
    NAME_X.set("DONE"); // line: AFTER-LOOP
    RETURN_CODE.set((Object)Factory.call("DBGSUB",null,new CobolVar[]{COUNTER.byRef()})); // line: CALL-SUB
    if(gArgs!=null && gArgs.length>0 && gArgs[0].equals("wait")) {
      WAIT_LOOP();
    }
    throw GobackException.go; // line: MAIN-END
  }

  private final int ADD_ONE() throws GotoException{
    COUNTER.set(COUNTER.toint()+1); // line: ADD-ONE
    return 0;
  }

  private final int WAIT_LOOP() throws GotoException{
    for(int i=0;i<100;i++) {
      try { Thread.sleep(50); } catch (InterruptedException e) { } // line: WAIT
    }
    return 0;
  }
}
