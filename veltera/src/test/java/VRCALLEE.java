import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * A program written as the compiler writes one, for the tests of VelteRa and Isrun:
 * <pre>
 *  WORKING-STORAGE. 77 CALL-COUNT PIC 9(4). 77 CMD-LINE PIC X(40). 77 ENV-CODE PIC 9(4).
 *                   01 TAB PIC X OCCURS 2.
 *  LINKAGE. 01 ACTION PIC X(8). 01 AMOUNT PIC 9(4).
 *  PROCEDURE DIVISION USING ACTION AMOUNT.
 *      ADD 1 TO CALL-COUNT.
 *      EVALUATE ACTION
 *      WHEN "DOUBLE" COMPUTE RETURN-CODE = AMOUNT * 2
 *      WHEN "COUNT"  MOVE CALL-COUNT TO RETURN-CODE
 *      WHEN "ARGS"   ACCEPT CMD-LINE FROM COMMAND-LINE
 *                    IF CMD-LINE = "ARGS 7" MOVE 1 TO RETURN-CODE END-IF
 *      WHEN "ENV"    ACCEPT ENV-CODE FROM ENVIRONMENT "VRTEST-CODE"
 *                    MOVE ENV-CODE TO RETURN-CODE
 *      WHEN "FAIL"   MOVE "X" TO TAB(AMOUNT)
 *      WHEN "STOP"   STOP RUN AMOUNT
 *      END-EVALUATE.
 *      GOBACK.
 * </pre>
 */
public class VRCALLEE implements VelteraClass,VelteraCall {
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;

  byte[] CALL_COUNT_MEM = Factory.getMem(4);
  private NumericVar CALL_COUNT;
  byte[] CMD_LINE_MEM = Factory.getMem(40);
  private PicX CMD_LINE;
  byte[] ENV_CODE_MEM = Factory.getMem(4);
  private NumericVar ENV_CODE;
  byte[] TAB_MEM = Factory.getMem(2);
  private PicX TAB;

  byte[] ACTION_MEM = Factory.getMem(8);
  private PicX ACTION;
  byte[] AMOUNT_MEM = Factory.getMem(4);
  private NumericVar AMOUNT;

  private static final PicX DOUBLE_STR = Factory.getStrLiteral("DOUBLE");
  private static final PicX COUNT_STR = Factory.getStrLiteral("COUNT");
  private static final PicX ARGS_STR = Factory.getStrLiteral("ARGS");
  private static final PicX ENV_STR = Factory.getStrLiteral("ENV");
  private static final PicX FAIL_STR = Factory.getStrLiteral("FAIL");
  private static final PicX STOP_STR = Factory.getStrLiteral("STOP");
  private static final PicX ARGS_7_STR = Factory.getStrLiteral("ARGS 7");
  private static final PicX X_STR = Factory.getStrLiteral("X");

  public int velteraVersion() {
    return 855;
  }

  public int velteraRequired() {
    return 852;
  }

  public VRCALLEE() {
    RETURN_CODE_MEM=Factory.getMem(8);
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
    CALL_COUNT=Factory.getVarDisplayAcu(CALL_COUNT_MEM,0,4,false,Factory.ZERO,null,null,"CALL-COUNT",false,4,0,false,false,false);
    CMD_LINE=Factory.getVarAlphanum(CMD_LINE_MEM,0,40,false,null,null,null,"CMD-LINE",false,false);
    ENV_CODE=Factory.getVarDisplayAcu(ENV_CODE_MEM,0,4,false,Factory.ZERO,null,null,"ENV-CODE",false,4,0,false,false,false);
    TAB=Factory.getVarAlphanum(TAB_MEM,0,1,false,null,new int[]{1},new int[]{2},"TAB",false,false);
    ACTION=Factory.getVarAlphanum(ACTION_MEM,0,8,false,null,null,null,"ACTION",false,false);
    AMOUNT=Factory.getVarDisplayAcu(AMOUNT_MEM,0,4,false,Factory.ZERO,null,null,"AMOUNT",false,4,0,false,false,false);
  }

  public Object call(Object[] argv) {
    Version.checkVersion(this);
    if(argv!=null)
      switch(argv.length-1){
      default:
        if(argv[1] instanceof CobolVar)
          AMOUNT.set((CobolVar)argv[1]);
        else
          AMOUNT.set(argv[1]);
      case 0:
        if(argv[0] instanceof CobolVar)
          ACTION.set((CobolVar)argv[0]);
        else
          ACTION.set(argv[0]);
      case -1:
      }
    try{
      perform(1,1);
    }catch(GobackException ex){
      if(ex.getReturnValue()!=null)
        return ex.getReturnValue();
    }
    return RETURN_CODE;
  }

  public void perform(int startParagraph,int returnParagraph) {
    MAIN();
  }

  private int MAIN() {
    CALL_COUNT.addToMe(1);
    if(ACTION.compareTo(DOUBLE_STR)==0) {
      RETURN_CODE.set(AMOUNT.tolong()*2);
    } else if(ACTION.compareTo(COUNT_STR)==0) {
      CALL_COUNT.moveTo(RETURN_CODE);
    } else if(ACTION.compareTo(ARGS_STR)==0) {
      Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
      if(CMD_LINE.compareTo(ARGS_7_STR)==0) RETURN_CODE.set(1L);
    } else if(ACTION.compareTo(ENV_STR)==0) {
      ENV_CODE.set(Factory.acceptFromEnv("VRTEST-CODE",false));
      ENV_CODE.moveTo(RETURN_CODE);
    } else if(ACTION.compareTo(FAIL_STR)==0) {
      X_STR.moveTo(TAB.at(AMOUNT.toint()));
    } else if(ACTION.compareTo(STOP_STR)==0) {
      throw new StopRunException(AMOUNT.toint());
    }
    throw GobackException.go;
  }

  public void finalize() {
  }
}
