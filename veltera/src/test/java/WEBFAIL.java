/*
 * A page program that takes the HTTP handler from its first argument, CALLs WEBMISSING with that
 * handler as the only argument, and then ends by GOBACK. call() catches the GOBACK and returns
 * RETURN-CODE.
 */
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.HTTPHandler;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;

/**
 * An app's page program, as generated, that fails: it CALLs a program that the app does not have.
 */
public class WEBFAIL implements VelteraCall {
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private HTTPHandler HANDLER;

  static final NumericVar ZERO_NUM = Factory.getNumLiteral(0L,1,0,false);

  public WEBFAIL() {
    RETURN_CODE_MEM=Factory.getMem(8);
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
  }

  public Object call(Object[] argv) {
    // HANDLER is set only when the caller passes at least one argument; otherwise the field keeps
    // its prior value and that value is what gets forwarded.
    if(argv!=null && argv.length>0)
      HANDLER=(HTTPHandler)argv[0];
    try{
      // MAIN ends by throwing GobackException. Catching it here turns GOBACK into a normal return.
      perform(1,1);
    }catch(GobackException ex){
    }
    return RETURN_CODE;
  }

  public void perform(int startParagraph,int returnParagraph) {
    MAIN();
  }

  private final int MAIN() {
    try{
      Factory.call("WEBMISSING",null,new Object[]{HANDLER});
    }catch(CallOverflowException e){
      throw new WrapperException(e);
    }
    throw GobackException.go;
  }

  public void finalize() {
  }
}
