import com.veltera.gui.server.BaseGUIControl;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Implements both runtime interfaces, VelteraClass and VelteraCall. Per-instance fields hold
 * screen controls, and static final fields hold class-wide data items whose references cannot
 * change.
 */
public class ISL implements VelteraClass, VelteraCall
{

	/**
	 * Each instance has its own set of control handles. Java leaves them null until they are
	 * assigned, so any use before then throws a NullPointerException.
	 */
	private BaseGUIControl PB_RUN;
	private BaseGUIControl EF_COMMAND;
	private BaseGUIControl TAB_TYPE_TH;
	private BaseGUIControl TH_CMB_LAF;
	private BaseGUIControl TH_CB_NODISCONNECTERR;
	private BaseGUIControl TH_EF_HOSTNAME;
	private BaseGUIControl TH_EF_PORT;
	private BaseGUIControl TH_RB_ADMIN;
	private BaseGUIControl TH_RB_EXECUTE;
	private BaseGUIControl EXECUTE_PROGRAM_OPTION;
	private BaseGUIControl TH_CB_C;
	private BaseGUIControl TH_EF_CONFIG;
	private BaseGUIControl TH_CB_LC;
	private BaseGUIControl TH_EF_LCONFIG;	
	private BaseGUIControl TH_CB_DEBUG;
	private BaseGUIControl TH_EF_DEBUGPORT;
	private BaseGUIControl TH_CB_REMOTE_SOURCE;
	private BaseGUIControl TH_EF_DEBUG_CODE_PREFIX;
	private BaseGUIControl TH_PB_DEBUG_CODE_PREFIX;
	private BaseGUIControl TH_EF_PGM_NAME_AFT_PROC;
	private BaseGUIControl TH_EF_PGM_ARGUMENT;
	private BaseGUIControl TH_PB_LCONFIG;
	private BaseGUIControl TH_EF_JAVA_OPTION;
	private BaseGUIControl TH_RB_PANEL;

	
	/**
	 * None of these fields has an initializer, so Java does not care about their declaration
	 * order. They can be regrouped without changing behaviour.
	 */
	private BaseGUIControl SCREEN_1_LA_4;
	/**
	 * These byte arrays sit beside the control of the same name but are separate fields. Like the
	 * handles, they stay null until assigned.
	 */
	private byte[] EXECUTE_PROGRAM_OPTION$0;
	private BaseGUIControl SCREEN_1_LA_17;
	private BaseGUIControl SCREEN_1_LA_5;
	private BaseGUIControl SCREEN_1_LA_8;
	private BaseGUIControl THIN_EXECUTE_PROGRAM_OPTION;
	private BaseGUIControl SCREEN_1_LA_14;
	private byte[] TH_EF_DEBUGPORT$0;
	private byte[] TH_EF_PORT$0;
	private byte[] TAB_TYPE_TH$0;
	private BaseGUIControl SCREEN_1_LA_15;
	private BaseGUIControl SCREEN_1_LA_6;
	private BaseGUIControl SCREEN_1_LA_16;
	private BaseGUIControl SCREEN_1_LA_10;
	private BaseGUIControl SCREEN_1_LA_9;
	
	/**
	 * These are static final fields without initializers, so Java requires each one to be assigned
	 * exactly once during class initialization. Adding a field here without assigning it, or
	 * assigning one twice, fails to compile. Final fixes only the reference, not the state of the
	 * object it points to.
	 */
	static final PicX $472$;

	static final PicX $407$;

	static final NumericVar $247$;

	static final NumericVar $240$;

	static final PicX $473$;

	static final NumericVar $237$;

	static final NumericVar $236$;

	static final NumericVar $235$;

	static final NumericVar $234$;

	static final NumericVar $230$;

	static final NumericVar $403$;

	static final NumericVar $229$;

	static final NumericVar $217$;

	static final PicX $331$;

	static final NumericVar $342$;

	static final PicX $390$;

	static final NumericVar $216$;

	static final NumericVar $287$;

	static final NumericVar $307$;

	static final PicX $430$;

	static final NumericVar $367$;

	static final PicX $436$;

	static final PicX $266$;

	static final PicX $404$;

	static final PicX $345$;

	static final PicX $344$;

	static final PicX $369$;

	static final PicX $295$;

	static final PicX $303$;

	static final PicX $500$;

	static final PicX $388$;

	static final NumericVar $199$;

	static final NumericVar $43$;

	static final NumericVar $315$;

	static final NumericVar $220$;

	static final NumericVar $271$;

	static final NumericVar $260$;

	static final NumericVar $280$;

	static final PicX $447$;

	static final PicX $486$;

	static final PicX $451$;

	static final PicX $274$;

	static final NumericVar $264$;

	static final PicX $356$;

	static final PicX $226$;

	static final NumericVar $228$;

	static final PicX $321$;

	static final NumericVar $232$;

	static final NumericVar $231$;

	static final NumericVar $278$;

	static final NumericVar $270$;

	static final PicX $399$;

	static final PicX $244$;

	static final NumericVar $339$;

	static final NumericVar $334$;

	static final NumericVar $357$;

	static final NumericVar $442$;

	static final PicX $329$;

	static final PicX $418$;

	static final PicX $322$;

	static final PicX $269$;

	static final PicX $245$;

	static final PicX $482$;

	static final NumericVar $313$;

	static final PicX $497$;

	static final PicX $328$;

	static final PicX $273$;

	static final PicX $222$;

	static final NumericVar $20$;

	static final NumericVar $352$;

	static final PicX $378$;

	static final PicX $499$;

	static final NumericVar $59$;

	static final PicX $471$;

	static final NumericVar $341$;

	static final NumericVar $57$;

	static final NumericVar $283$;

	static final PicX $276$;

	static final NumericVar $316$;

	static final PicX $422$;

	static final NumericVar $338$;

	static final PicX $277$;

	static final NumericVar $333$;

	static final PicX $354$;

	static final PicX $366$;

	static final PicX $309$;

	static final PicX $300$;

	static final NumericVar $99$;

	static final NumericVar $275$;

	static final PicX $259$;

	static final PicX $282$;

	static final PicX $327$;

	static final PicX $444$;

	static final NumericVar $257$;

	static final NumericVar $219$;

	static final PicX $487$;

	/**
	 * This is the only field of type NumericLiteralAll. Anything that handles these constants
	 * generically by type must allow for it separately from the NumericVar and PicX fields.
	 */
	static final NumericLiteralAll $55$;

	static final PicX $262$;

	static final PicX $494$;

	static final PicX $395$;

	static final PicX $445$;

	static final PicX $493$;

	static final PicX $246$;

	static final PicX $291$;

	static final NumericVar $242$;

	static final NumericVar $233$;

	static final PicX $416$;

	static final PicX $155$;

	static final PicX $446$;

	static final NumericVar $249$;

	static final PicX $267$;

	static final NumericVar $335$;

	static final PicX $411$;

	static final NumericVar $272$;

	static final PicX $320$;

	static final PicX $311$;

	static final NumericVar $323$;

	static final PicX $297$;

	static final PicX $474$;

	static final PicX $480$;

	static final PicX $410$;

	static final PicX $372$;

	static final PicX $478$;

	static final PicX $453$;

	static final PicX $397$;

	static final PicX $491$;

	static final PicX $437$;

	static final PicX $434$;

	static final NumericVar $358$;

	static final PicX $343$;

	static final PicX $483$;

	static final NumericVar $347$;

	static final NumericVar $346$;

	static final NumericVar $289$;

	static final PicX $382$;

	static final PicX $389$;

	static final PicX $298$;

	static final NumericVar $239$;

	static final NumericVar $241$;

	static final PicX $477$;

	static final PicX $448$;

	static final NumericVar $336$;

	static final PicX $414$;

	static final PicX $398$;

	static final PicX $452$;

	static final PicX $420$;

	static final PicX $326$;

	static final PicX $225$;

	static final NumericVar $223$;

	static final PicX $337$;

	static final NumericVar $238$;

	static final NumericVar $353$;

	static final PicX $458$;

	static final PicX $432$;

	static final PicX $431$;

	static final PicX $279$;

	static final NumericVar $317$;

	static final PicX $409$;

	static final NumericVar $360$;

	static final NumericVar $263$;

	static final PicX $401$;

	static final PicX $485$;

	static final NumericVar $258$;

	static final PicX $332$;

	static final NumericVar $250$;

	static final NumericVar $224$;

	static final NumericVar $251$;

	static final NumericVar $211$;

	static final NumericVar $210$;

	static final NumericVar $252$;

	static final NumericVar $253$;

	static final PicX $429$;

	static final PicX $400$;

	static final PicX $402$;

	static final NumericVar $364$;

	static final PicX $386$;

	static final NumericVar $394$;

	static final NumericVar $281$;

	static final PicX $421$;

	static final NumericVar $248$;

	static final PicX $377$;

	static final NumericVar $318$;

	static final PicX $470$;

	static final PicX $481$;

	static final NumericVar $284$;

	static final NumericVar $206$;

	static final PicX $423$;

	static final PicX $365$;

	static final NumericVar $268$;

	static final PicX $375$;

	static final NumericVar $305$;

	static final PicX $324$;

	static final PicX $489$;

	static final PicX $415$;

	static final PicX $454$;

	static final PicX $381$;

	static final PicX $310$;

	static final PicX $312$;

	static final NumericVar $351$;

	static final PicX $484$;

	static final NumericVar $256$;

	static final NumericVar $299$;

	static final PicX $492$;

	static final PicX $391$;

	static final PicX $379$;

	static final PicX $288$;

	static final PicX $261$;

	static final NumericVar $294$;

	static final NumericVar $325$;

	static final NumericVar $38$;

	static final NumericVar $37$;

	static final PicX $428$;

	static final PicX $314$;

	static final PicX $359$;

	static final NumericVar $296$;

	static final PicX $408$;

	static final NumericVar $33$;

	static final PicX $439$;

	static final PicX $412$;

	static final PicX $475$;

	static final NumericVar $17$;

	static final PicX $254$;

	static final PicX $384$;

	static final NumericVar $15$;

	static final PicX $450$;

	static final NumericVar $14$;

	static final NumericVar $13$;

	static final NumericVar $12$;

	static final PicX $438$;

	static final PicX $435$;

	static final PicX $286$;

	static final NumericVar $11$;

	static final PicX $376$;

	static final NumericVar $9$;

	static final PicX $361$;

	static final PicX $373$;

	static final NumericVar $31$;

	static final NumericVar $443$;

	static final PicX $457$;

	static final NumericVar $349$;

	static final NumericVar $25$;

	static final NumericVar $221$;

	static final PicX $417$;

	static final PicX $425$;

	static final PicX $293$;

	static final PicX $419$;

	static final PicX $455$;

	static final PicX $433$;

	static final PicX $490$;

	static final PicX $476$;

	static final PicX $306$;

	static final NumericVar $308$;

	static final PicX $301$;

	static final NumericVar $363$;

	static final PicX $255$;

	static final PicX $396$;

	static final NumericVar $348$;

	static final PicX $449$;

	static final PicX $424$;

	static final PicX $374$;

	static final NumericVar $292$;

	static final PicX $406$;

	static final NumericVar $330$;

}
