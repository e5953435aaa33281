/*
 * A page program that sets the reply type to text/plain and copies the parameters into NAME and
 * OTHER. It then writes either the greeting with both values, or error 400 with a message when
 * NAME compares equal to a single space. Both paths end by throwing GobackException. call() turns
 * that into a return of the exception's value, or of RETURN-CODE when it carries none.
 */
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.HTTPHandler;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * An app's page program, as generated: PROCEDURE DIVISION USING HANDLER. It reads the parameters
 * "name" and "other" into ANY LENGTH items and writes a text/plain greeting; with no name it sets
 * error 400 and says so.
 */
public class WEBHELLO implements VelteraCall {
  private byte[] NAME_MEM;
  private PicX NAME;
  private byte[] OTHER_MEM;
  private PicX OTHER;
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private HTTPHandler HANDLER;

  static final PicX NAME_STR = Factory.getStrLiteral("name");
  static final PicX OTHER_STR = Factory.getStrLiteral("other");
  static final PicX TEXT_PLAIN = Factory.getStrLiteral("text/plain");
  static final PicX GREETING = Factory.getStrLiteral("Gr\u00fc\u00dfe, ");
  static final PicX SEPARATOR = Factory.getStrLiteral(" / ");
  static final PicX MSG_NO_NAME = Factory.getStrLiteral("no name given");
  static final PicX BLANK_STR = Factory.getStrLiteral(" ");
  static final NumericVar ERR_400 = Factory.getNumLiteral(400L,3,0,false);
  static final NumericVar ZERO_NUM = Factory.getNumLiteral(0L,1,0,false);

  public WEBHELLO() {
    NAME_MEM=Factory.getMem(1);
    // The one byte of memory given here is only the starting size of an item that the parameter
    // read fills.
    NAME=Factory.getVarXAnyLength(NAME_MEM,0,1,false,null,null,null,"NAME",false,false);
    OTHER_MEM=Factory.getMem(1);
    OTHER=Factory.getVarXAnyLength(OTHER_MEM,0,1,false,null,null,null,"OTHER",false,false);
    RETURN_CODE_MEM=Factory.getMem(8);
    RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO_NUM,null,null,"RETURN-CODE",false,18,0,true,false,false);
  }

  public Object call(Object[] argv) {
    if(argv!=null && argv.length>0)
      HANDLER=(HTTPHandler)argv[0];
    try{
      perform(1,1);
    }catch(GobackException ex){
      // A GOBACK that carries a value returns that value instead of RETURN-CODE. Neither path in
      // MAIN supplies one.
      if(ex.getReturnValue()!=null)
        return ex.getReturnValue();
    }
    return RETURN_CODE;
  }

  public void perform(int startParagraph,int returnParagraph) {
    try{
      // Only paragraph 1 exists. Any other start number runs nothing and returns.
      switch(startParagraph){
        case 1:
          MAIN();
      }
    }
    catch(GotoException ex) {
    }
    catch(ExitSectionException ex) {
    }
  }

  private final int MAIN() throws GotoException{
    // The mime type is set first, before any text is written, on both the success path and the
    // error path.
    HANDLER.setMimeType(TEXT_PLAIN);
    HANDLER.getParameter(NAME_STR,NAME);
    HANDLER.getParameter(OTHER_STR,OTHER);
    // compareTo returns 0 when NAME equals the one-space literal. That branch replaces the
    // greeting with the error reply.
    if(NAME.compareTo(BLANK_STR) == 0) {
      HANDLER.setError(ERR_400);
      HANDLER.displayText(MSG_NO_NAME);
      throw GobackException.go;
    }
    // The four pieces go out in order. For name=Ann and other=x this gives the greeting, then "Ann
    // / x".
    HANDLER.displayText(GREETING);
    HANDLER.displayText(NAME);
    HANDLER.displayText(SEPARATOR);
    HANDLER.displayText(OTHER);
    throw GobackException.go;
  }

  public void finalize() {
  }
}
