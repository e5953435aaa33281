import com.veltera.rts.Factory;

import java.io.File;

/*
 * Key-information, open/save dialog, layout, font, window, visibility and
 * work-area fields.
 * Members used here but declared in other parts of the class:
 *   private byte[] KEY_INFO$0;
 */
public class GIFE implements com.veltera.rts.VelteraClass
	,com.veltera.rts.VelteraCall
	{
	/**
	 * Initial values for fields below: $218$ fills the three K-COMMA separator bytes, $219$ the
	 * K-END byte, $563$ the HH buffers and $564$ the SPACE buffers. $4$ seeds most flags and both
	 * COMP-X dialog fields, and $37$ seeds only EN-EF-FIND-ASCII.
	 */
	static final com.veltera.types.LiteralAll $563$;
	static final com.veltera.types.LiteralAll $219$;
	static final com.veltera.types.PicX $218$;
	static final com.veltera.types.LiteralAll $564$;
	static final com.veltera.types.NumericVar $37$;
	static final com.veltera.types.NumericVar $4$;

	/**
	 * KEY-INFO is 245 bytes over KEY_INFO$0: 244 bytes of KEY-DATA, then the one-byte K-END at
	 * offset 244. Every field down to K-END is a view passed its parent object. Instance
	 * initializers run in text order, so each view must stay declared after its parent.
	 */
	private com.veltera.types.PicX KEY_INFO = Factory.getVarAlphanum(
		   KEY_INFO$0, 0, 245,false,null,null,null,"KEY-INFO",
			 false, false);
	/**
	 * KEY-DATA holds a 4-byte header plus 16 segments of 15 bytes each: 4 + 16 × 15 = 244.
	 */
	private com.veltera.types.PicX KEY_DATA = Factory.getVarAlphanum(
		   KEY_INFO,0,244,false,null,null,null,"KEY-DATA",false,false);
	/**
	 * Two display digits hold 0–99, but only 16 SEG-INFO slots exist, so segment numbers above 16
	 * have no storage here.
	 */
	private com.veltera.types.NumericVar NUM_SEGS = Factory.getVarDisplayAcu(
		   KEY_DATA,0,2,false,null,null,null,"NUM-SEGS",false,2,0,false,false,false);
	private com.veltera.types.PicX K_COMMA_1 = Factory.getVarAlphanum(
		   KEY_DATA,2,1,false,$218$,null,null,"K-COMMA-1",false,false);
	private com.veltera.types.NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(
		   KEY_DATA,3,1,false,null,null,null,"DUPS-ALLOWED",false,1,0,false,false,false);
	/**
	 * Repeats 16 times with a 15-byte stride, and the first occurrence starts at offset 4. Its
	 * children at offsets 4, 5, 8 and 9 are 1 + 3 + 1 + 10 = 15 bytes, exactly one occurrence.
	 * Resizing one child means shifting the later offsets and the stride.
	 */
	private com.veltera.types.PicX SEG_INFO = Factory.getVarAlphanum(
		   KEY_DATA,4,15,false,null,new int[]{15},new int[]{16},"SEG-INFO",false,false);
	private com.veltera.types.PicX K_COMMA_2 = Factory.getVarAlphanum(
		   SEG_INFO,4,1,false,$218$,new int[]{15},new int[]{16},"K-COMMA-2",false,false);
	/**
	 * Three digits, so a segment size runs 0–999.
	 */
	private com.veltera.types.NumericVar KEY_SIZE = Factory.getVarDisplayAcu(
		   SEG_INFO,5,3,false,null,new int[]{15},new int[]{16},"KEY-SIZE",false,3,0,false,false,false);
	private com.veltera.types.PicX K_COMMA_3 = Factory.getVarAlphanum(
		   SEG_INFO,8,1,false,$218$,new int[]{15},new int[]{16},"K-COMMA-3",false,false);
	/**
	 * Ten display digits, so offsets run up to 9,999,999,999.
	 */
	private com.veltera.types.NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(
		   SEG_INFO,9,10,false,null,new int[]{15},new int[]{16},"KEY-OFFSET",false,10,0,false,false,false);
	/**
	 * Lies past the 244 bytes of KEY-DATA, so moves into KEY-DATA never overwrite this byte.
	 */
	private com.veltera.types.PicX K_END = Factory.getVarAlphanum(
		   KEY_INFO,244,1,false,$219$,null,null,"K-END",false,false);
	/**
	 * OPENSAVE-DATA fields lie back to back: 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128 = 1120.
	 * Growing one field means moving every later offset and this buffer size with it.
	 */
	private byte OPENSAVE_DATA$0[] = Factory.getMem(1120);
	private com.veltera.types.PicX OPENSAVE_DATA = Factory.getVarAlphanum(
		   OPENSAVE_DATA$0, 0, 1120,false,null,null,null,"OPENSAVE-DATA",
			 false, false);
	private com.veltera.types.PicX OPNSAV_FILENAME = Factory.getVarAlphanum(
		   OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",
			 false,false);
	/**
	 * Two-byte COMP-X declared with 4 digits and starting at $4$, the same shape as
	 * OPNSAV-DEFAULT-FILTER.
	 */
	private com.veltera.types.NumericVar OPNSAV_FLAGS = Factory.getVarCompX(
		   OPENSAVE_DATA,256,2,false,$4$,null,null,"OPNSAV-FLAGS",
			 false,4,0,false,false,false);
	private com.veltera.types.PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(
		   OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",
			 false,false);
	private com.veltera.types.PicX OPNSAV_TITLE = Factory.getVarAlphanum(
		   OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",
			 false,false);
	private com.veltera.types.PicX OPNSAV_FILTERS = Factory.getVarAlphanum(
		   OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",
			 false,false);
	private com.veltera.types.NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(
		   OPENSAVE_DATA,862,2,false,$4$,null,null,"OPNSAV-DEFAULT-FILTER",
			 false,4,0,false,false,false);
	private com.veltera.types.PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(
		   OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",
			 false,false);
	private com.veltera.types.PicX OPNSAV_BASENAME = Factory.getVarAlphanum(
		   OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",
			 false,false);
	private byte LM_RESIZE$0[] = Factory.getMem(4);
	/**
	 * The id is chained on at construction from LayoutCmp.getLayout with the name "LM-RESIZE";
	 * LM-SCALE below is bound the same way.
	 */
	private com.veltera.types.NumericVar LM_RESIZE = Factory.getVarObject(
		   LM_RESIZE$0,0,4,false,null,null,null,"LM-RESIZE",
			 false,0,0,false,false,false).setId(com.veltera.gui.server.LayoutCmp.
						 getLayout("LM-RESIZE"));
	private byte LM_SCALE$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar LM_SCALE = Factory.getVarObject(
		   LM_SCALE$0,0,4,false,null,null,null,"LM-SCALE",
			 false,0,0,false,false,false).setId(com.veltera.gui.server.LayoutCmp.
						 getLayout("LM-SCALE"));
	/**
	 * 3000 bytes = 1000 × 3. HH100 (300 = 100 × 3) and HH10 (30 = 10 × 3) follow the same rule,
	 * and all three start from $563$.
	 */
	private byte HH1000$0[] = Factory.getMem(3000);
	private com.veltera.types.PicX HH1000 = Factory.getVarAlphanumPrv( 
		   HH1000$0, 0, 3000,false,$563$,null,null,"HH1000",
			 false,false);
	private byte HH100$0[] = Factory.getMem(300);
	private com.veltera.types.PicX HH100 = Factory.getVarAlphanumPrv( 
		   HH100$0, 0, 300,false,$563$,null,null,"HH100",
			 false,false);
	private byte HH10$0[] = Factory.getMem(30);
	private com.veltera.types.PicX HH10 = Factory.getVarAlphanumPrv( 
		   HH10$0, 0, 30,false,$563$,null,null,"HH10",
			 false,false);
	/**
	 * 2000 bytes = 1000 × 2. SPACE100 (200) and SPACE10 (20) follow the same ×2 rule, and all
	 * three start from $564$.
	 */
	private byte SPACE1000$0[] = Factory.getMem(2000);
	private com.veltera.types.PicX SPACE1000 = Factory.getVarAlphanumPrv( 
		   SPACE1000$0, 0, 2000,false,$564$,null,null,"SPACE1000",
			 false,false);
	private byte SPACE100$0[] = Factory.getMem(200);
	private com.veltera.types.PicX SPACE100 = Factory.getVarAlphanumPrv( 
		   SPACE100$0, 0, 200,false,$564$,null,null,"SPACE100",
			 false,false);
	private byte SPACE10$0[] = Factory.getMem(20);
	private com.veltera.types.PicX SPACE10 = Factory.getVarAlphanumPrv( 
		   SPACE10$0, 0, 20,false,$564$,null,null,"SPACE10",
			 false,false);
	private byte CRT_STATUS$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar CRT_STATUS = Factory.getVarDisplayAcu(
		   CRT_STATUS$0, 0 , 3,false,null,null,null,"CRT-STATUS",
			 false, 3, 0,false,false,false);
	private File OBJ_FILE;
	private byte SMALL_FONT$0[] = Factory.getMem(4);
	/**
	 * The font id comes from FontCmp.getFont("SMALL-FONT") at construction. WIN-MAIN and the
	 * handles after it get no id here.
	 */
	private com.veltera.types.NumericVar SMALL_FONT = Factory.getVarObject(
		   SMALL_FONT$0,0,4,false,null,null,null,"SMALL-FONT",
			 false,0,0,false,false,false).setId(com.veltera.gui.server.FontCmp.
						 getFont("SMALL-FONT"));
	private byte WIN_MAIN$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar WIN_MAIN = Factory.getVarObject(
		   WIN_MAIN$0,0,4,false,null,null,null,"WIN-MAIN",
			 false,0,0,false,false,false);
	private byte WIN_FLOAT$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar WIN_FLOAT = Factory.getVarObject(
		   WIN_FLOAT$0,0,4,false,null,null,null,"WIN-FLOAT",
			 false,0,0,false,false,false);
	private byte H_TOOLBAR$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar H_TOOLBAR = Factory.getVarObject(
		   H_TOOLBAR$0,0,4,false,null,null,null,"H-TOOLBAR",
			 false,0,0,false,false,false);
	private byte H_MENU$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar H_MENU = Factory.getVarObject(
		   H_MENU$0,0,4,false,null,null,null,"H-MENU",
			 false,0,0,false,false,false);
	private byte HST$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar HST = Factory.getVarObject(
		   HST$0,0,4,false,null,null,null,"HST",
			 false,0,0,false,false,false);
	private byte H_TOOL$0[] = Factory.getMem(4);
	/**
	 * H-TOOL and H-TREE are 4-byte binary fields of 9 digits, not object fields like H-TOOLBAR and
	 * H-MENU.
	 */
	private com.veltera.types.NumericVar H_TOOL = Factory.getVarBinary(
		   H_TOOL$0,0,4,false,null,null,null,"H-TOOL",
			 false,9,0,true,false,false,false);
	private byte H_TREE$0[] = Factory.getMem(4);
	private com.veltera.types.NumericVar H_TREE = Factory.getVarBinary(
		   H_TREE$0,0,4,false,null,null,null,"H-TREE",
			 false,9,0,true,false,false,false);
	private byte WIN_TITLE$0[] = Factory.getMem(150);
	private com.veltera.types.PicX WIN_TITLE = Factory.getVarAlphanum(
		   WIN_TITLE$0, 0, 150,false,null,null,null,"WIN-TITLE",
			 false, false);
	private byte W_CONT$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar W_CONT = Factory.getVarDisplayAcu(
		   W_CONT$0, 0 , 3,false,null,null,null,"W-CONT",
			 false, 3, 0,false,false,false);
	private byte W_PARA_HELP$0[] = Factory.getMem(6);
	private com.veltera.types.PicX W_PARA_HELP = Factory.getVarAlphanumPrv( 
		   W_PARA_HELP$0, 0, 6,false,null,null,null,"W-PARA-HELP",
			 false,false);
	private byte W_PARA_OPENFILE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar W_PARA_OPENFILE = Factory.getVarDisplayAcu(
		   W_PARA_OPENFILE$0, 0 , 1,false,$4$,null,null,"W-PARA-OPENFILE",
			 false, 1, 0,false,false,false);
	private byte W_OPEN_FILE_OK$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar W_OPEN_FILE_OK = Factory.getVarDisplayAcu(
		   W_OPEN_FILE_OK$0, 0 , 1,false,null,null,null,"W-OPEN-FILE-OK",
			 false, 1, 0,false,false,false);
	private byte HEX_VALUE_OK$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar HEX_VALUE_OK = Factory.getVarDisplayAcu(
		   HEX_VALUE_OK$0, 0 , 1,false,null,null,null,"HEX-VALUE-OK",
			 false, 1, 0,false,false,false);
	private byte CHAR_HEX$0[] = Factory.getMem(1);
	private com.veltera.types.PicX CHAR_HEX = Factory.getVarAlphanumPrv( 
		   CHAR_HEX$0, 0, 1,false,null,null,null,"CHAR-HEX",
			 false,false);
	private byte MB_GIVING$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar MB_GIVING = Factory.getVarDisplayAcu(
		   MB_GIVING$0, 0 , 1,false,null,null,null,"MB-GIVING",
			 false, 1, 0,false,false,false);
	private byte VIS_PAGE_1$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_PAGE_1 = Factory.getVarDisplayAcu(
		   VIS_PAGE_1$0, 0 , 1,false,null,null,null,"VIS-PAGE-1",
			 false, 1, 0,false,false,false);
	private byte VIS_PAGE_2$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_PAGE_2 = Factory.getVarDisplayAcu(
		   VIS_PAGE_2$0, 0 , 1,false,null,null,null,"VIS-PAGE-2",
			 false, 1, 0,false,false,false);
	private byte VIS_S_MAIN$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_S_MAIN = Factory.getVarDisplayAcu(
		   VIS_S_MAIN$0, 0 , 1,false,null,null,null,"VIS-S-MAIN",
			 false, 1, 0,false,false,false);
	private byte VIS_CHECK_IGNORE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_CHECK_IGNORE = Factory.getVarDisplayAcu(
		   VIS_CHECK_IGNORE$0, 0 , 1,false,null,null,null,"VIS-CHECK-IGNORE",
			 false, 1, 0,false,false,false);
	private byte VIS_START_INDEX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_START_INDEX = Factory.getVarDisplayAcu(
		   VIS_START_INDEX$0, 0 , 1,false,null,null,null,"VIS-START-INDEX",
			 false, 1, 0,false,false,false);
	private byte VIS_START_RELATIVE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar VIS_START_RELATIVE = Factory.getVarDisplayAcu(
		   VIS_START_RELATIVE$0, 0 , 1,false,null,null,null,"VIS-START-RELATIVE",
			 false, 1, 0,false,false,false);
	/**
	 * The EN flags are one-digit display fields, and most start at $4$. EN-OPEN-SAVE-BOX has no
	 * initial value, and EN-EF-FIND-ASCII starts from $37$.
	 */
	private byte EN_FILE_OPENED$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_FILE_OPENED = Factory.getVarDisplayAcu(
		   EN_FILE_OPENED$0, 0 , 1,false,$4$,null,null,"EN-FILE-OPENED",
			 false, 1, 0,false,false,false);
	private byte EN_LOCK$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_LOCK = Factory.getVarDisplayAcu(
		   EN_LOCK$0, 0 , 1,false,$4$,null,null,"EN-LOCK",
			 false, 1, 0,false,false,false);
	private byte EN_ASCII_HEX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_ASCII_HEX = Factory.getVarDisplayAcu(
		   EN_ASCII_HEX$0, 0 , 1,false,$4$,null,null,"EN-ASCII-HEX",
			 false, 1, 0,false,false,false);
	private byte EN_NOT_READ_ONLY$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_NOT_READ_ONLY = Factory.getVarDisplayAcu(
		   EN_NOT_READ_ONLY$0, 0 , 1,false,$4$,null,null,"EN-NOT-READ-ONLY",
			 false, 1, 0,false,false,false);
	private byte EN_UPDATE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_UPDATE = Factory.getVarDisplayAcu(
		   EN_UPDATE$0, 0 , 1,false,$4$,null,null,"EN-UPDATE",
			 false, 1, 0,false,false,false);
	private byte EN_FIND_NEXT$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_FIND_NEXT = Factory.getVarDisplayAcu(
		   EN_FIND_NEXT$0, 0 , 1,false,$4$,null,null,"EN-FIND-NEXT",
			 false, 1, 0,false,false,false);
	private byte EN_OPEN_SAVE_BOX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_OPEN_SAVE_BOX = Factory.getVarDisplayAcu(
		   EN_OPEN_SAVE_BOX$0, 0 , 1,false,null,null,null,"EN-OPEN-SAVE-BOX",
			 false, 1, 0,false,false,false);
	private byte EN_EF_FIND_ASCII$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_EF_FIND_ASCII = Factory.getVarDisplayAcu(
		   EN_EF_FIND_ASCII$0, 0 , 1,false,$37$,null,null,"EN-EF-FIND-ASCII",
			 false, 1, 0,false,false,false);
	private byte EN_EF_FIND_HEX$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_EF_FIND_HEX = Factory.getVarDisplayAcu(
		   EN_EF_FIND_HEX$0, 0 , 1,false,$4$,null,null,"EN-EF-FIND-HEX",
			 false, 1, 0,false,false,false);
	private byte EN_CB_CONV$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_CB_CONV = Factory.getVarDisplayAcu(
		   EN_CB_CONV$0, 0 , 1,false,$4$,null,null,"EN-CB-CONV",
			 false, 1, 0,false,false,false);
	private byte EN_EF_RELRECSIZE$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar EN_EF_RELRECSIZE = Factory.getVarDisplayAcu(
		   EN_EF_RELRECSIZE$0, 0 , 1,false,$4$,null,null,"EN-EF-RELRECSIZE",
			 false, 1, 0,false,false,false);
	private byte KEY_ENV_NAME$0[] = Factory.getMem(20);
	private com.veltera.types.PicX KEY_ENV_NAME = Factory.getVarAlphanumPrv( 
		   KEY_ENV_NAME$0, 0, 20,false,null,null,null,"KEY-ENV-NAME",
			 false,false);
	private byte KEY_ENV_VALUE$0[] = Factory.getMem(20);
	private com.veltera.types.PicX KEY_ENV_VALUE = Factory.getVarAlphanumPrv( 
		   KEY_ENV_VALUE$0, 0, 20,false,null,null,null,"KEY-ENV-VALUE",
			 false,false);
	private byte KEY_EXC_X$0[] = Factory.getMem(5);
	private com.veltera.types.PicX KEY_EXC_X = Factory.getVarAlphanumPrv( 
		   KEY_EXC_X$0, 0, 5,false,null,null,null,"KEY-EXC-X",
			 false,false);
	/**
	 * Allocated with zero bytes and built through getVarXAnyLength, unlike its fixed-length
	 * neighbours.
	 */
	private byte MSG_DESC$0[] = Factory.getMem(0);
	private com.veltera.types.PicX MSG_DESC = Factory.getVarXAnyLength( 
		   MSG_DESC$0, 0, 0,false,null,null,null,"MSG-DESC",
			 false,false);
	private byte W_WRONG_DATA_FOR$0[] = Factory.getMem(20);
	private com.veltera.types.PicX W_WRONG_DATA_FOR = Factory.getVarAlphanumPrv( 
		   W_WRONG_DATA_FOR$0, 0, 20,false,null,null,null,"W-WRONG-DATA-FOR",
			 false,false);
	private byte W_PATH_SEP$0[] = Factory.getMem(1);
	private com.veltera.types.PicX W_PATH_SEP = Factory.getVarAlphanum( 
		   W_PATH_SEP$0, 0, 1,false,null,null,null,"W-PATH-SEP",
			 false,false);
	/**
	 * W-FILE-PREFIX, W-FILE-PATH and W-XML-FILE-PATH are all 256 bytes, the size of
	 * OPNSAV-FILENAME, so a dialog file name moves between them without truncation.
	 * OPNSAV-DEFAULT-DIR holds only 128.
	 */
	private byte W_FILE_PREFIX$0[] = Factory.getMem(256);
	private com.veltera.types.PicX W_FILE_PREFIX = Factory.getVarAlphanumPrv( 
		   W_FILE_PREFIX$0, 0, 256,false,null,null,null,"W-FILE-PREFIX",
			 false,false);
	private byte W_FILE_PATH$0[] = Factory.getMem(256);
	private com.veltera.types.PicX W_FILE_PATH = Factory.getVarAlphanum( 
		   W_FILE_PATH$0, 0, 256,false,null,null,null,"W-FILE-PATH",
			 false,false);
	private byte W_XML_FILE_PATH$0[] = Factory.getMem(256);
	private com.veltera.types.PicX W_XML_FILE_PATH = Factory.getVarAlphanum( 
		   W_XML_FILE_PATH$0, 0, 256,false,null,null,null,"W-XML-FILE-PATH",
			 false,false);
	private byte W_FILE_TYPE$0[] = Factory.getMem(50);
	private com.veltera.types.PicX W_FILE_TYPE = Factory.getVarAlphanumPrv( 
		   W_FILE_TYPE$0, 0, 50,false,null,null,null,"W-FILE-TYPE",
			 false,false);
	private byte W_OPEN_M$0[] = Factory.getMem(5);
	private com.veltera.types.PicX W_OPEN_M = Factory.getVarAlphanumPrv( 
		   W_OPEN_M$0, 0, 5,false,null,null,null,"W-OPEN-M",
			 false,false);
	private byte W_OPEN_CONV$0[] = Factory.getMem(7);
	private com.veltera.types.PicX W_OPEN_CONV = Factory.getVarAlphanumPrv( 
		   W_OPEN_CONV$0, 0, 7,false,null,null,null,"W-OPEN-CONV",
			 false,false);
	private byte W_VAR_ENV_X$0[] = Factory.getMem(20);
	private com.veltera.types.PicX W_VAR_ENV_X = Factory.getVarAlphanumPrv( 
		   W_VAR_ENV_X$0, 0, 20,false,null,null,null,"W-VAR-ENV-X",
			 false,false);
	/**
	 * Five digits, so record sizes run 0–99999.
	 */
	private byte W_REL_REC_SIZE$0[] = Factory.getMem(5);
	private com.veltera.types.NumericVar W_REL_REC_SIZE = Factory.getVarDisplayAcu(
		   W_REL_REC_SIZE$0, 0 , 5,false,null,null,null,"W-REL-REC-SIZE",
			 false, 5, 0,false,false,false);
	private byte W_KEY_N$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar W_KEY_N = Factory.getVarDisplayAcu(
		   W_KEY_N$0, 0 , 3,false,null,null,null,"W-KEY-N",
			 false, 3, 0,false,false,false);
	private byte W_KEY_N_CB$0[] = Factory.getMem(3);
	private com.veltera.types.NumericVar W_KEY_N_CB = Factory.getVarDisplayAcu(
		   W_KEY_N_CB$0, 0 , 3,false,null,null,null,"W-KEY-N-CB",
			 false, 3, 0,false,false,false);
	private byte W_KEY_NAME$0[] = Factory.getMem(40);
	private com.veltera.types.PicX W_KEY_NAME = Factory.getVarAlphanumPrv( 
		   W_KEY_NAME$0, 0, 40,false,null,null,null,"W-KEY-NAME",
			 false,false);
	private byte W_START_M$0[] = Factory.getMem(5);
	private com.veltera.types.PicX W_START_M = Factory.getVarAlphanumPrv( 
		   W_START_M$0, 0, 5,false,null,null,null,"W-START-M",
			 false,false);
	private byte W_RADIO_FIND$0[] = Factory.getMem(1);
	private com.veltera.types.NumericVar W_RADIO_FIND = Factory.getVarDisplayAcu(
		   W_RADIO_FIND$0, 0 , 1,false,null,null,null,"W-RADIO-FIND",
			 false, 1, 0,false,false,false);
}
