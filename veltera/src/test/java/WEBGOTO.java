/*
 * A page program that copies the request parameter "to" into the 256-byte TARGET item and passes
 * TARGET to the handler's redirect. MAIN then throws GobackException, which call() catches before
 * it returns RETURN-CODE.
 */
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.HTTPHandler;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * An app's page program, as generated: it answers with a redirect to the parameter "to".
 */
public class WEBGOTO implements VelteraCall {
  private byte[] TARGET_MEM;
  private PicX TARGET;
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private HTTPHandler HANDLER;

  static final PicX TO_STR = Factory.getStrLiteral("to");
  static final NumericVar ZERO_NUM = Factory.getNumLiteral(0L,1,0,false);

  public WEBGOTO() {
    TARGET_MEM=Factory.getMem(256);
    TARGET=Factory.getVarAlphanum(TARGET_MEM,0,256,false,null,null,null,"TARGET",false,false);
    RETURN_CODE_MEM=Factory.getMem(8);
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
  }

  public Object call(Object[] argv) {
    // MAIN calls HANDLER directly, so the caller must pass the handler as argv[0].
    if(argv!=null && argv.length>0)
      HANDLER=(HTTPHandler)argv[0];
    try{
      perform(1,1);
    }catch(GobackException ex){
    }
    return RETURN_CODE;
  }

  public void perform(int startParagraph,int returnParagraph) {
    MAIN();
  }

  /**
   * The int return type is never used, because MAIN ends only by throwing GobackException.
   */
  private final int MAIN() {
    // getParameter writes the parameter's value into TARGET. The redirect on the next line then
    // takes it from that item.
    HANDLER.getParameter(TO_STR,TARGET);
    HANDLER.redirect(TARGET);
    throw GobackException.go;
  }

  public void finalize() {
  }
}
