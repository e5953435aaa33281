import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Each working field pairs a byte array from Factory.getMem with a typed view over it. A view
 * built on another view shares that storage, as TV-OFFSET does over TV1-HIDD, so a change through
 * one shows at once in the other.
 */
public class GIFE implements VelteraClass, VelteraCall {

	// MY-KEY-INFO occurs 245 times, 120 bytes each; MY-TOT-KEY-SIZE follows the table
	private PicX MY_KEY_INFO01 =Factory.getVarAlphanum(MY_KEY_INFO01$0 , 0, 29760, false, null, null, null, "MY-KEY-INFO01", false, false);
	
	/**
	 * This is a view on the MY-KEY-INFO01 buffer, not separate memory, so writing through either
	 * one changes the same bytes. The 245 entries of 120 bytes use the first 29400 of its 29760
	 * bytes.
	 */
	private PicX MY_KEY_INFO=Factory.getVarAlphanum(MY_KEY_INFO01	, 0, 245, false, null, new int[]{245}, new int[]{120}, "MY-KEY-INFO", false, false);
	
	static final LiteralAll $219$;
	private PicX MY_K_END=Factory.getVarAlphanum(MY_KEY_INFO, 244, 1, false, $219$, new int[]{245}, new int[]{120}, "MY-K-END", false, false);
	
	private PicX MY_SEG_INFO = Factory.getVarAlphanum(MY_KEY_DATA, 4, 15, false, null, new int[]{245, 15}, new int[]{120, 16}, "MY-SEG-INFO", false, false);
	
	private NumericVar MY_KEY_OFFSET=Factory.getVarDisplayAcu(MY_SEG_INFO, 9, 10, false, null, new int[]{245, 15}, new int[]{120, 16}, "MY-KEY-OFFSET", false, 10, 0, false, false, false);
	
	/**
	 * Starts at byte 29400, which is 245 × 120, the first byte after the last key entry, so this
	 * offset must move if the entry count or entry size changes. The 360 bytes left in the
	 * 29760-byte buffer hold its three occurrences at a 120-byte stride.
	 */
	private NumericVar MY_TOT_KEY_SIZE=Factory.getVarDisplayAcu(MY_KEY_INFO01, 29400, 3, false, null, new int[]{3}, new int[]{120}, "MY-TOT-KEY-SIZE", false, 3, 0, false, false, false);
	
      private byte[] FILEINFO$0 = Factory.getMem(16);  
      private PicX FILEINFO = Factory.getVarAlphanum(FILEINFO$0,0,  16, false, null, null, null, "FILEINFO", false, false);
      
      
      /**
       * A 4-byte object handle made by getVarObject with zero digits and zero scale. The handle
       * fields that follow use the same layout.
       */
      private byte[] W_LAST_ITEM_SEL$0 = Factory.getMem(4);
      private NumericVar W_LAST_ITEM_SEL=Factory.getVarObject(W_LAST_ITEM_SEL$0, 0, 4, false, null, null, null, "W-LAST-ITEM-SEL", false, 0, 0, false, false, false);
      
      
      private byte[] W_EV_ITEM_SEL$0 = Factory.getMem(4);
      private NumericVar W_EV_ITEM_SEL=Factory.getVarObject(W_EV_ITEM_SEL$0, 0, 4, false, null, null, null, "W-EV-ITEM-SEL", false, 0, 0, false, false, false);
      
      
      private byte[] W_PARENT_ITEM$0 = Factory.getMem(4);
      private NumericVar W_PARENT_ITEM=Factory.getVarObject(W_PARENT_ITEM$0, 0, 4, false, null, null, null, "W-PARENT-ITEM", false, 0, 0, false, false, false);
      
      
      private byte[] W_TV_LEVEL$0 = Factory.getMem(2);
      /**
       * Display numeric with one byte per digit, so its two digits hold at most 99.
       */
      private NumericVar W_TV_LEVEL=Factory.getVarDisplayAcu(W_TV_LEVEL$0, 0, 2, false, null, null, null, "W-TV-LEVEL", false, 2, 0, false, false, false);
      
      
      // one object handle per tree level, 70 entries of 4 bytes
      private byte[] W_ITEM_LEV$0 = Factory.getMem(280);
      private NumericVar W_ITEM_LEV=Factory.getVarObject(W_ITEM_LEV$0, 0, 4, false, null, new int[]{4}, new int[]{70}, "W-ITEM-LEV", false, 0, 0, false, false, false);
     
      
      private byte[] W_ITEM_ADDED$0 = Factory.getMem(4);
      private NumericVar W_ITEM_ADDED=Factory.getVarObject(W_ITEM_ADDED$0, 0, 4, false, null, null, null, "W-ITEM-ADDED", false, 0, 0, false, false, false);
      
      
      private byte[] W_ITEM_NEXT1$0 = Factory.getMem(4);
      private NumericVar W_ITEM_NEXT1=Factory.getVarObject(W_ITEM_NEXT1$0, 0, 4, false, null, null, null, "W-ITEM-NEXT1", false, 0, 0, false, false, false);
      
      
      private byte[] W_ITEM_NEXT2$0 = Factory.getMem(4);
      private NumericVar W_ITEM_NEXT2=Factory.getVarObject(W_ITEM_NEXT2$0, 0, 4, false, null, null, null, "W-ITEM-NEXT2", false, 0, 0, false, false, false);
      
      
      /**
       * Five display digits with no decimals, at most 99999. W-IND-SUB, W-OCC1 and W-OCC2 have the
       * same size.
       */
      private byte[] W_IND$0 = Factory.getMem(5); 
      private NumericVar W_IND=Factory.getVarDisplayAcu(W_IND$0, 0, 5, false, null, null, null, "W-IND", false, 5, 0, false, false, false);
      
      
      private byte[] W_IND_SUB$0 = Factory.getMem(5); 
      private NumericVar W_IND_SUB=Factory.getVarDisplayAcu(W_IND_SUB$0, 0, 5, false, null, null, null,"W-IND-SUB",false,5,0,false,false,false);
      
      
      private byte[] W_OCC1$0 = Factory.getMem(5); 
      private NumericVar W_OCC1=Factory.getVarDisplayAcu(W_OCC1$0, 0, 5, false, null, null, null,"W-OCC1",false,5,0,false,false,false);
      
      
      private byte[] W_OCC1_Z$0 = Factory.getMem(5);
      /**
       * Z(5) blanks leading zeros, so 42 shows as three spaces then 42, and zero shows as five
       * spaces. W-OCC1-X has the same 5 bytes, so text moved between the two is neither padded nor
       * cut.
       */
      private PicNumEdit W_OCC1_Z=Factory.getVarNumEdit(W_OCC1_Z$0, 0, 5, false, null, null, null,"W-OCC1-Z",false,"Z(5)", false,'$');
      
      
      private byte[] W_OCC1_X$0 = Factory.getMem(5); 
      private PicX W_OCC1_X=Factory.getVarAlphanum(W_OCC1_X$0, 0, 5, false, null, null, null, "W-OCC1-X", false, false);
      
      
      private byte[] W_OCC2$0 = Factory.getMem(5);
      private NumericVar W_OCC2=Factory.getVarDisplayAcu(W_OCC2$0, 0, 5, false, null, null, null, "W-OCC2", false, 5, 0, false, false, false);
      
      
      private byte[] W_OCC2_Z$0 = Factory.getMem(5);
      private PicNumEdit W_OCC2_Z=Factory.getVarNumEdit(W_OCC2_Z$0, 0, 5, false, null, null, null, "W-OCC2-Z", false, "Z(5)", false, '$');
      
     
      private byte[] W_OCC2_X$0 = Factory.getMem(5);
      private PicX W_OCC2_X=Factory.getVarAlphanum(W_OCC2_X$0, 0, 5, false, null, null, null, "W-OCC2-X", false, false);
      
      
      private byte[] W_TV_LEV$0 = Factory.getMem(2);
      private NumericVar W_TV_LEV=Factory.getVarDisplayAcu(W_TV_LEV$0, 0, 2, false, null, null, null, "W-TV-LEV", false, 2, 0, false, false, false);
      
      
      private byte[] W_TV_BMP_N$0 = Factory.getMem(1);
      private NumericVar W_TV_BMP_N=Factory.getVarDisplayAcu(W_TV_BMP_N$0, 0, 1, false, null, null, null, "W-TV-BMP-N", false, 1, 0, false, false, false);
      
      
      private byte[] W_CURS_OFFSET$0 = Factory.getMem(5);
      /**
       * Five digits, at most 99999, while W-CURS-COL has only two digits, at most 99.
       */
      private NumericVar W_CURS_OFFSET=Factory.getVarDisplayAcu(W_CURS_OFFSET$0, 0, 5, false, null, null, null, "W-CURS-OFFSET", false, 5, 0, false, false, false);
      
      
      private byte[] W_CURS_RIGA$0 = Factory.getMem(5);  
      private NumericVar W_CURS_RIGA=Factory.getVarDisplayAcu(W_CURS_RIGA$0, 0, 5, false, null, null, null, "W-CURS-RIGA", false, 5, 0, false, false, false);
      
      
      private byte[] W_CURS_COL$0 = Factory.getMem(2);
      private NumericVar W_CURS_COL=Factory.getVarDisplayAcu(W_CURS_COL$0, 0, 2, false, null, null, null, "W-CURS-COL", false, 2, 0, false, false, false);
      
      
      private byte[] W_NO_CURS$0 = Factory.getMem(1); 
      /**
       * One-digit flag holding 0 to 9. A plain move of 10 keeps only the low digit and leaves 0.
       * The flags after it have the same size.
       */
      private NumericVar W_NO_CURS=Factory.getVarDisplayAcu(W_NO_CURS$0, 0, 1, false, null, null, null, "W-NO-CURS", false, 1, 0, false, false, false);
   
      
      private byte[] W_NO_SPOSTA$0 = Factory.getMem(1);
      private NumericVar W_NO_SPOSTA=Factory.getVarDisplayAcu(W_NO_SPOSTA$0, 0, 1, false, null, null, null, "W-NO-SPOSTA", false, 1, 0, false, false, false);
     
      
      private byte[] W_VERIFY_EN_UPDATE$0 = Factory.getMem(1);
      private NumericVar W_VERIFY_EN_UPDATE=Factory.getVarDisplayAcu(W_VERIFY_EN_UPDATE$0, 0, 1, false, null, null, null, "W-VERIFY-EN-UPDATE", false, 1, 0, false, false, false);
      
      
      private byte[] W_OPEN_IO$0 = Factory.getMem(1);
      private NumericVar W_OPEN_IO=Factory.getVarDisplayAcu(W_OPEN_IO$0, 0, 1, false, null, null, null, "W-OPEN-IO", false, 1, 0, false, false, false);
      
      
      private byte[] W_IS_RELATIVE$0 = Factory.getMem(1);
      private NumericVar W_IS_RELATIVE=Factory.getVarDisplayAcu(W_IS_RELATIVE$0, 0, 1, false, null, null, null, "W-IS-RELATIVE", false, 1, 0, false, false, false);
      
      
      private byte[] W_REL_START$0 = Factory.getMem(1);
      private NumericVar W_REL_START=Factory.getVarDisplayAcu(W_REL_START$0, 0, 1, false, null, null, null, "W-REL-START", false, 1, 0, false, false, false);
      
      
      private byte[] W_ENTRY_REASON$0 = Factory.getMem(1);
      private PicX W_ENTRY_REASON=Factory.getVarAlphanumPrv(W_ENTRY_REASON$0, 0, 1, false, null, null, null, "W-ENTRY-REASON", false, false);
      
      
      private byte[] W_TV_N_EXPAND$0 = Factory.getMem(2);
      private NumericVar W_TV_N_EXPAND=Factory.getVarDisplayAcu(W_TV_N_EXPAND$0, 0, 2, false, null, null, null, "W-TV-N-EXPAND", false, 2, 0, false, false, false);
      
     
      /**
       * 80 bytes. A longer value moved in is cut at the right end, and a shorter one is padded
       * with spaces.
       */
      private byte[] TV1_TEXT$0 = Factory.getMem(80);
      private PicX TV1_TEXT=Factory.getVarAlphanumPrv(TV1_TEXT$0, 0, 80, false, null, null, null, "TV1-TEXT", false, false);
      
      
      private byte[] W_TV_PREV_LEV$0 = Factory.getMem(2);
      private NumericVar W_TV_PREV_LEV=Factory.getVarDisplayAcu(W_TV_PREV_LEV$0, 0, 2, false, null, null, null, "W-TV-PREV-LEV", false, 2, 0, false, false, false);
     
      
      private byte[] TV_ELEMENTARY$0 = Factory.getMem(1);
      private NumericVar TV_ELEMENTARY=Factory.getVarDisplayAcu(TV_ELEMENTARY$0, 0, 1, false, null, null, null, "TV-ELEMENTARY", false, 1, 0, false, false, false);
      
      
      private byte[] TV_TYPE$0 = Factory.getMem(32);
      private PicX TV_TYPE=Factory.getVarAlphanumPrv(TV_TYPE$0, 0, 32, false, null, null, null, "TV-TYPE", false, false);
      
      
      private byte[] TV_DIGITS$0 = Factory.getMem(2);
      private NumericVar TV_DIGITS=Factory.getVarDisplayAcu(TV_DIGITS$0, 0, 2, false, null, null, null, "TV-DIGITS", false, 2, 0, false, false, false);
      
      
      private byte[] TV_DIGITS_Z$0 = Factory.getMem(2);
      /**
       * Z9 always shows the last digit: 7 becomes a space then 7, and 0 becomes a space then 0.
       * The numeric, edited and alphanumeric forms of TV-DIGITS are all 2 bytes wide.
       */
      private PicNumEdit TV_DIGITS_Z=Factory.getVarNumEdit(TV_DIGITS_Z$0, 0, 2, false, null, null, null, "TV-DIGITS-Z", false, "Z9", false, '$');
      
      
      private byte[] TV_DIGITS_X$0 = Factory.getMem(2);
      private PicX TV_DIGITS_X=Factory.getVarAlphanum(TV_DIGITS_X$0, 0, 2, false, null, null, null, "TV-DIGITS-X", false, false);
      
      
      private byte[] TV_SCALE$0 = Factory.getMem(2);
      private NumericVar TV_SCALE=Factory.getVarDisplayAcu(TV_SCALE$0, 0, 2, false, null, null, null, "TV-SCALE", false, 2, 0, false, false, false);
      
      
      private byte[] TV_SCALE_Z$0 = Factory.getMem(2);
      /**
       * Same Z9 editing and 2-byte width as TV-DIGITS-Z, applied to TV-SCALE.
       */
      private PicNumEdit TV_SCALE_Z=Factory.getVarNumEdit(TV_SCALE_Z$0, 0, 2, false, null, null, null, "TV-SCALE-Z", false, "Z9", false, '$');
      
      
      private byte[] TV_SCALE_X$0 = Factory.getMem(2);
      private PicX TV_SCALE_X=Factory.getVarAlphanum(TV_SCALE_X$0, 0, 2, false, null, null, null, "TV-SCALE-X", false, false);
      
      
      private byte[] TV1_HIDD$0 = Factory.getMem(15);
      private PicX TV1_HIDD=Factory.getVarAlphanum(TV1_HIDD$0, 0, 15, false, null, null, null, "TV1-HIDD", false, false);
      
      // TV1-HIDD subfields: offset, size and grid row, five digits each
      private NumericVar TV_OFFSET=Factory.getVarDisplayAcu(TV1_HIDD, 0, 5, false, null, null, null, "TV-OFFSET", false, 5, 0, false, false, false);  
      private NumericVar TV_SIZE=Factory.getVarDisplayAcu(TV1_HIDD, 5, 5, false, null, null, null, "TV-SIZE", false, 5, 0, false, false, false);		            
      /**
       * The three 5-byte subfields end at byte 15 and exactly fill TV1-HIDD. Widening any of them
       * means growing TV1-HIDD to match, or the last one runs past its end.
       */
      private NumericVar TV_GDFIELD_Y=Factory.getVarDisplayAcu(TV1_HIDD, 10, 5, false, null, null, null, "TV-GDFIELD-Y", false, 5, 0, false, false, false);
      
      
      private byte[] TV_TYPEFIELD$0 = Factory.getMem(40);
      private PicX TV_TYPEFIELD=Factory.getVarAlphanumPrv(TV_TYPEFIELD$0, 0, 40, false, null, null, null, "TV-TYPEFIELD", false, false);
      
      
      private byte[] TV_SIZE_Z$0 = Factory.getMem(5);
      /**
       * Z(4)9 keeps one digit, so 0 shows as four spaces then 0, and 12345 fills all five
       * positions.
       */
      private PicNumEdit TV_SIZE_Z=Factory.getVarNumEdit(TV_SIZE_Z$0, 0, 5, false, null, null, null, "TV-SIZE-Z", false, "Z(4)9", false, '$');
      
      
      private byte[] TV_SIZE_X$0 = Factory.getMem(5);
      private PicX TV_SIZE_X=Factory.getVarAlphanum(TV_SIZE_X$0, 0, 5, false, null, null, null, "TV-SIZE-X", false, false);
      
      
      private byte[] TV_SIZE_FOR_N$0 = Factory.getMem(5);
      private NumericVar TV_SIZE_FOR_N=Factory.getVarDisplayAcu(TV_SIZE_FOR_N$0, 0, 5, false, null, null, null, "TV-SIZE-FOR-N", false, 5, 0, false, false, false);
      
      
      /**
       * Five digits, the same width as TV-OFFSET and TV-SIZE, so values copied between them lose
       * no digits.
       */
      private byte[] LAST_OFFSET$0 = Factory.getMem(5);
      private NumericVar LAST_OFFSET=Factory.getVarDisplayAcu(LAST_OFFSET$0, 0, 5, false, null, null, null, "LAST-OFFSET", false, 5, 0, false, false, false);
      
      
      private byte[] LAST_SIZE$0 = Factory.getMem(5);
      private NumericVar LAST_SIZE=Factory.getVarDisplayAcu(LAST_SIZE$0, 0, 5, false, null, null, null, "LAST-SIZE", false, 5, 0, false, false, false);
      
      
      private byte[] MYOCC_IDX$0 = Factory.getMem(5);
      private NumericVar MYOCC_IDX=Factory.getVarDisplayAcu(MYOCC_IDX$0, 0, 5, false, null, null, null, "MYOCC-IDX", false, 5, 0, false, false, false);
      
      
      private byte[] MAX_OCC_2$0 = Factory.getMem(5);
      private NumericVar MAX_OCC_2=Factory.getVarDisplayAcu(MAX_OCC_2$0, 0, 5, false, null, null, null, "MAX-OCC-2", false, 5, 0, false, false, false);
      
      
      private byte[] W_TAB_MYOCC$0 = Factory.getMem(104);
      private PicX W_TAB_MYOCC=Factory.getVarAlphanum(W_TAB_MYOCC$0, 0, 104, false, null, null, null, "W-TAB-MYOCC", false, false);
      
      
      private byte[] CAP_MYOCC$0 = Factory.getMem(4);
      /**
       * A 4-byte binary declared with 9 digits. Its largest value, 999999999, stays below
       * 2147483647, the most a signed 32-bit int can hold.
       */
      private NumericVar CAP_MYOCC=Factory.getVarInt(CAP_MYOCC$0, 0, 4, false, null, null, null, "CAP-MYOCC", false, 9, 0, false, false, false);
      
      
      /**
       * W-MYOCC spans all 104 bytes of W-TAB-MYOCC. MYOCC-ELEMENTARY is its first byte, read as
       * one display digit from 0 to 9.
       */
      private PicX W_MYOCC = Factory.getVarAlphanum(W_TAB_MYOCC, 0, 104, false, null, new int[]{0}, new int[]{0}, "W-MYOCC", false, false);
      private NumericVar MYOCC_ELEMENTARY = Factory.getVarDisplayAcu(W_MYOCC, 0, 1, false, null, new int[]{0}, new int[]{0}, "MYOCC-ELEMENTARY", false, 1, 0, false, false, false);
      private PicX MYOCC_TYPE;
      private NumericVar MYOCC_DIGITS;
      private NumericVar MYOCC_SCALE;
      private NumericVar MYOCC_LEVEL;
      private PicX MYOCC_NAME;
      private NumericVar MYOCC_SIZE;
      
      
      /**
       * The fields from here down have no initializer, so each stays null until it is assigned.
       * Using one before that throws NullPointerException.
       */
      private byte[] FLAG_UNSUPPORTED$0;
      private NumericVar FLAG_UNSUPPORTED;
      
      
      private byte[] FLAG_3_OCCURS$0;
      private NumericVar FLAG_3_OCCURS;
      
      
      private byte[] FLAG_TV_LOADED$0;
      private NumericVar FLAG_TV_LOADED;
      
      
      private byte[] FLAG_CHANGED$0;
      private NumericVar FLAG_CHANGED;
      
      
      private byte[] FLAG_GDFIELD_FOUND$0;
      private NumericVar FLAG_GDFIELD_FOUND;
      
      
      private byte[] W_PREV_SEL$0;
      private PicX W_PREV_SEL;
      
      
      private NumericVar W_SEL_PREV_RIGA;
      
      
      private NumericVar W_SEL_PREV_COL;
      
      
      private NumericVar W_SEL_PREV_SIZE;
      
      
      private byte[] TH_MAIN$0;
      private NumericVar TH_MAIN;
      
      
      private byte[] TH_VERIFY$0;
      private NumericVar TH_VERIFY;
      
      
      private byte[] MSG1$0;
      private PicX MSG1;
      
      
      private byte[] MSG2$0;
      private PicX MSG2;
   
      
      private byte[] TAB_C_PAGE$0;
      private NumericVar TAB_C_PAGE;
      
      
      private byte[] CURRENT_PAGE$0;
      private NumericVar CURRENT_PAGE;
      
      
      private byte[] BACK_CONTROL_ID$0;
      private NumericVar BACK_CONTROL_ID;
      
      
      private byte[] NUM_REC01$0;
      private NumericVar NUM_REC01;
      
      
      private byte[] GDFIELD_NUMROWS$0;
      private NumericVar GDFIELD_NUMROWS;
      
      
      private byte[] GDFIELD_REC$0;
      private PicX GDFIELD_REC;
      
      
      private PicX GDFIELD_NAME;
      private PicX GDFIELD_TYPE;
      private PicX GDFIELD_VALUE;
      private PicN GDFIELD_VALUE_N;
      private PicX GDFIELD_VALUEHEX;
      
      
      private byte[] BACK_GDFIELD_VALUE$0;
      private PicX BACK_GDFIELD_VALUE;
      
      
      private PicN BACK_GDFIELD_VALUE_N;
      
      
      private byte[] BACK_GDFIELD_VALUEHEX$0;
      private PicX BACK_GDFIELD_VALUEHEX;
      
      
      private byte[] GDSTART_REC$0;
      private PicX GDSTART_REC;
      
      
      private PicX GDSTART_NAME;
      private PicX GDSTART_TYPE;
      private PicX GDSTART_VALUE;
      private PicN GDSTART_VALUE_N;
      private PicX GDSTART_VALUEHEX;
      
      
      private byte[] GDSTART_Y$0;
      private NumericVar GDSTART_Y;
      
      
      private byte[] W_TAB_GDFIELD$0;
      private PicX W_TAB_GDFIELD;
      
      
      private PicX W_GDFIELD;
      
      
      private PicX W_GDFIELD_NAME;
      private PicX W_GDFIELD_TYPE_D;
      
      
      private NumericVar W_GDFIELD_OFFSET;
      private NumericVar W_GDFIELD_SIZE;
      private NumericVar W_GDFIELD_TYPE;
      
      private NumericVar W_GDFIELD_DIGITS;
      private NumericVar W_GDFIELD_SCALE;
      private NumericVar W_GDFIELD_MAXTEXT;
      
      private NumericVar W_GDFIELD_UPDATE;
      private NumericVar W_GDFIELD_PROT;
      
      
      private byte[] W_TAB_GDSTART$0;
      private PicX W_TAB_GDSTART;
      
      
      private PicX W_GDSTART;
      private PicX W_GDSTART_NAME;
      private PicX W_GDSTART_TYPE_D;
      private NumericVar W_GDSTART_OFFSET;
      private NumericVar W_GDSTART_SIZE;
      private NumericVar W_GDSTART_TYPE;
      private NumericVar W_GDSTART_DIGITS;
      private NumericVar W_GDSTART_SCALE;
      private NumericVar W_GDSTART_MAXTEXT;
      
      
      private byte[] W_TAB_GDSTART_REF$0;
      private PicX W_TAB_GDSTART_REF;
      
      
      private PicX W_GDSTART_REF;
      
      
      private NumericVar W_GDSTART_IDX_INI;
      private NumericVar W_GDSTART_IDX_END;
      
      
      private byte[] IDX_GDSTART$0;
      private NumericVar IDX_GDSTART;
      
      
      private byte[] FIELD_TYPE$0;
      private NumericVar FIELD_TYPE;
      
      
      private byte[] W_TAB_VAR_TYPES$0;
      private PicX W_TAB_VAR_TYPES;

}
