import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.FileInputStream;

public class JUTIL implements VelteraClass, VelteraCall, IsInitial
{
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar IO_FUNCTION;
	private NumericVar F_ERRNO;
	private PicX LOGICAL_INFO;
	private NumericVar MAX_REC_SIZE;
	private NumericVar MIN_REC_SIZE;
	private NumericVar NUM_KEYS;
	private PicX PHYSICAL_INFO;
	private PicX INPUT_FILENAME;
	private PicX SEQ_FILENAME;
	private PicX ALFABETO;
	private PicX IMGSTRING;
	private NumericVar MIN_RECSIZE;
	private NumericVar MAX_RECSIZE;
	private NumericVar IMG_NUMKEYS;
	private PicX IMG_KEYDESC;
	private PicX KEYS_DESCRIPTION;
	private NumericVar NUM;
	private NumericVar CHR_COUNT;
	private PicX CHAR_HEX;
	private PicX HEX;
	private NumericVar NAMELEN;
	private PicX IDX_NAME;
	private PicX FILE_INFO;
	private NumericVar FILE_DATE;
	private NumericVar FILE_TIME;
	private PicX DATETIME_PRIMA;
	private PicX DATETIME_ADESSO;
	private NumericVar DATE_ADESSO;
	private NumericVar TIME_ADESSO;
	private FileInputStream JBINARYFILE;
	private byte[] READ_BYTES;
	private PicX EXT_IDX;
	private NumericVar RC;
	static final NumericVar $77$;
	static final PicX $273$;
	static final PicX $276$;
	static final PicX $131$;
	static final PicX $299$;
	static final PicX $264$;
	static final NumericVar $134$;
	static final PicX $161$;
	static final PicX $281$;
	static final PicX $296$;
	static final PicX $284$;
	static final PicX $294$;
	static final PicX $282$;
	static final PicX $275$;
	static final PicX $207$;
	static final PicX $292$;
	static final PicX $278$;
	static final PicX $279$;
	static final PicX $297$;
	static final PicX $290$;
	static final PicX $267$;
	static final PicX $142$;
	static final PicX $298$;
	static final PicX $288$;
	static final PicX $277$;
	static final PicX $215$;
	static final PicX $270$;
	static final PicX $265$;
	static final PicX $289$;
	static final PicX $291$;
	static final PicX $287$;
	static final PicX $285$;
	static final NumericVar $55$;
	static final PicX $283$;
	static final PicX $293$;
	static final PicX $272$;
	static final PicX $295$;
	static final PicX $271$;
	static final PicX $268$;
	static final PicX $286$;
	static final PicX $280$;
	static final NumericVar $46$;
	static final NumericVar $266$;
	static final NumericVar $39$;
	static final NumericVar $6$;
	static final PicX $274$;
	static final NumericVar $54$;

	private final int CHECK_LASTMODDATE() throws GotoException{
		 // GET FILE LAST MODIFICATION DATE-TIME AND COMPARE IT WITH THE PREVIOUS ONE
		IDX_NAME.string(new CobolVar[]{INPUT_FILENAME,EXT_IDX,$299$}
			,new CobolVar[]{$299$,null,null}
			,new boolean[]{false,false,false}
			,null);
		
		try{RETURN_CODE.set((Object)Factory.call("C$FILEINFO",null,new CobolVar[]{IDX_NAME.byRef(),FILE_INFO.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		FILE_DATE.moveTo(DATE_ADESSO);
		FILE_TIME.moveTo(TIME_ADESSO);
		// Any difference in the first 16 bytes of the two date-time groups counts as a change.
		// DATE_ADESSO and TIME_ADESSO must be moved in first, so this compare sees the values just
		// read.
		if ((Factory.cmp (DATETIME_ADESSO.getMemory(),0,DATETIME_PRIMA.getMemory(),0,16)) != 0){
			
			ScrFactory.getGUIEnviroment().display ( ""+$215$);
		}
		else {
			ScrFactory.getGUIEnviroment().display ( ""+$207$);
		}
		return 0;
	}

	private final int GET_IMG() throws GotoException{
		 // PRINT IMG STRING OF THE IDX FILE
		OPEN_INPUT_FILE();
		GET_LOGICAL_INFO();
		// These offsets and lengths are fixed byte positions, for example 5 bytes from offset 16
		// of MIN_REC_SIZE into offset 0 of MIN_RECSIZE. A change to either field's layout breaks
		// the string.
		System.arraycopy(MIN_REC_SIZE.getMemory(),16,MIN_RECSIZE.getMemory(),0,5);
		System.arraycopy(MAX_REC_SIZE.getMemory(),5,MAX_RECSIZE.getMemory(),6,5);
		System.arraycopy(NUM_KEYS.getMemory(),22,IMG_NUMKEYS.getMemory(),12,3);
		GET_KEY_DESCRIPTION();
		
		// Every ",00000" collapses to ",", so "a,00000b" becomes "a,b".
		IMG_KEYDESC.set(new String(KEYS_DESCRIPTION.toString().trim()).replaceAll(",00000",","));
		CLOSE_INPUT_FILE();
		// NAMELEN is counted here and then used as the display length of IMGSTRING.
		IMGSTRING.inspect(new NumericVar[]{NAMELEN},new int[]{4}
			,new CobolVar[]{null}
			,new CobolVar[]{$142$}
			,new CobolVar[]{null}
			,new boolean[]{true});
		ScrFactory.getGUIEnviroment().display ( ""+IMGSTRING.sub(1,NAMELEN.theValue.intValue()));
		return 0;
	}

	private final int MAKE_IMG() throws GotoException{
		 // CREATE AN IDX FILE USING IMG STRING
		System.arraycopy(SEQ_FILENAME.getMemory(),16,KEYS_DESCRIPTION.getMemory(),0,1008);
		Factory.spl(KEYS_DESCRIPTION.getMemory(),1008,3088);
		
		// Only the first 17 characters hold the three size fields, split on $131$.
		SEQ_FILENAME.sub(1,17)
			.unstring(new CobolVar[]{$131$},new boolean[]{false}
				,new CobolVar[]{MIN_REC_SIZE,MAX_REC_SIZE,NUM_KEYS}
				,new CobolVar[]{null,null,null}
				,new NumericVar[]{null,null,null}
				,null
				,null);
		// This replacement must run before I$IO, which reads KEYS_DESCRIPTION as it is now.
		KEYS_DESCRIPTION.inspect($142$,$299$);
		IO_FUNCTION.set(3L);
		try{RETURN_CODE.set((Object)Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),$6$.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef()}));}
		catch (CallOverflowException _e){throw new WrapperException(_e);}
		// $6$ is passed to I$IO and is also what a failing result is compared with. On a match the
		// error number is shown and RC becomes 255.
		if (RETURN_CODE.tolong() == $6$.theValue.lnUnscValue){
			
			ScrFactory.getGUIEnviroment().display ( ""+$264$+F_ERRNO);
			RC.set(255L);
		}
		else {
			ScrFactory.getGUIEnviroment().display ( ""+$265$);
		}
		return 0;
	}

	private final int SHOW_ALPHABET() throws GotoException{
		 // PRINT THE ALPHABET (PRINTABLE CHARACTERS OR HEX VALUES)
		Factory.displayUponSysOut(false, ""+ $161$);
		
		CHR_COUNT.set(1L);
		
		$39$.moveTo(NUM);
		
		// NUM runs from $39$ to $134$ inclusive.
		for (;(NUM.theValue.lnUnscValue<=$134$.theValue.lnUnscValue);
				NUM.addToMe(1L)){
		
			// A character is printed as itself only when its ORD is strictly between $55$ and
			// $266$. Any other character goes through ASCII2HEX.
			if ((Functions.ord(ALFABETO.sub(NUM.theValue.intValue(),1)).num().compareTo($55$.theValue)>0)
			  && (Functions.ord(ALFABETO.sub(NUM.theValue.intValue(),1)).num().compareTo($266$.theValue)<0)){
			
				Factory.displayUponSysOut(false, ""+ $267$+ ALFABETO.sub(NUM.theValue.intValue(),1)+ $268$,false);
				
			}
			else {
			
				try{RETURN_CODE.set((Object)Factory.call("ASCII2HEX",null,new CobolVar[]{ALFABETO.sub(NUM.theValue.intValue(),1).byRef(),HEX.byRef()}));}
				catch (CallOverflowException _e){throw new WrapperException(_e);}
				Factory.displayUponSysOut(false, ""+ CHAR_HEX,false);
				
			}
			
			CHR_COUNT.addToMe(1L);
			// A new line starts after every $54$ entries, and the count restarts at 1.
			if (CHR_COUNT.theValue.lnUnscValue>$54$.theValue.lnUnscValue){
				
				CHR_COUNT.set(1L);
				
				ScrFactory.getGUIEnviroment().display ( ""+$161$);
				
			}
			
		}
		return 0;
	}

	private final int CHECK_RECSIZE_LIMIT() throws GotoException{
		 // CHECK IF RECORD SIZE IS GREATER OF RECSIZE LIMIT
		OPEN_INPUT_FILE();
		
		GET_LOGICAL_INFO();
		
		CLOSE_INPUT_FILE();
		
		if (MAX_REC_SIZE.tolong()>$77$.theValue.lnUnscValue){
			
			ScrFactory.getGUIEnviroment().display ( ""+$270$);
			
			JUTIL.this.finalize();
			// The exit status is RETURN_CODE, not RC. finalize runs first.
			throw new StopRunException(RETURN_CODE.toint());
		}
		return 0;
	}

	private final int PRINT_VERSION() throws GotoException{
		 // PRINT THE DB VERSION FROM IDX FILE
		try {
			JBINARYFILE=new FileInputStream(IDX_NAME.toString().trim());
		
			READ_BYTES=new byte[8];
		
			// The eighth byte is shown only when read returns exactly the count $46$. A short read
			// shows nothing. A Java byte is signed, so values above 127 print as negative.
			if (JBINARYFILE.read((byte[])READ_BYTES)==$46$.theValue.lnUnscValue){
				
				ScrFactory.getGUIEnviroment().display ( ""+READ_BYTES[7]);
			}
		} 
		catch (Exception _e){
			EXCEPTION_OBJECT=_e;
			_e.printStackTrace();
			RC.set(255L);
			
			return 2;
		}
		return 0;
	}

	/**
	 * Every usage routine sets RC to 255. Showing help always ends as a failure status.
	 */
	private final int SHOW_USAGE_FULL() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$272$);
		ScrFactory.getGUIEnviroment().display ( ""+$273$);
		ScrFactory.getGUIEnviroment().display ( ""+$274$);
		ScrFactory.getGUIEnviroment().display ( ""+$275$);
		ScrFactory.getGUIEnviroment().display ( ""+$276$);
		ScrFactory.getGUIEnviroment().display ( ""+$277$);
		ScrFactory.getGUIEnviroment().display ( ""+$278$);
		ScrFactory.getGUIEnviroment().display ( ""+$279$);
		ScrFactory.getGUIEnviroment().display ( ""+$280$);
		ScrFactory.getGUIEnviroment().display ( ""+$281$);
		ScrFactory.getGUIEnviroment().display ( ""+$282$);
		ScrFactory.getGUIEnviroment().display ( ""+$283$);
		ScrFactory.getGUIEnviroment().display ( ""+$284$);
		ScrFactory.getGUIEnviroment().display ( ""+$285$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_INFO() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$286$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_LOAD() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$287$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_UNLOAD() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$288$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_LOADTEXT() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$289$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_UNLOADTEXT() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$290$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_LOADR2() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$291$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_SHRINK() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$292$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_CHECK() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$293$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_REBUILD() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$294$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_GEN() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$295$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_CONVERT() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$296$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_GETIMG() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$297$);
		RC.set(255L);
		return 0;
	}

	private final int SHOW_USAGE_MAKEIMG() throws GotoException{
		ScrFactory.getGUIEnviroment().display ( ""+$271$);
		ScrFactory.getGUIEnviroment().display ( ""+$298$);
		RC.set(255L);
		return 0;
	}
}
