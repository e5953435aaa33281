import com.veltera.gui.server.BaseGUIControl;
import com.veltera.io.CobolFile;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds one program instance: working data kept as byte arrays with typed views, the GUI controls
 * of its screens, one file handle, and static constants shared by all instances.
 */
public class ASA$GPANEL
    implements VelteraClass, VelteraCall, IsInitial
{
    /**
     * WS_SIZE is declared without a byte[] companion, unlike most of the numeric items that
     * follow.
     */
    private NumericVar WS_SIZE;
    /**
     * Most data items come as a pair: a raw byte[] with a $0 suffix, then a NumericVar or PicX
     * with the same base name. Adding, removing or renaming an item means handling both members of
     * the pair.
     */
    private byte[] TS_PAGE$0;
    private NumericVar TS_PAGE;
    private byte[] SETTINGS_COUNT$0;
    private NumericVar SETTINGS_COUNT;
    private byte[] REC_SETTINGS$0;
    private PicX REC_SETTINGS;
    /**
     * SETTING_NAME and SETTING_VALUE have no byte[] of their own and follow the REC_SETTINGS pair.
     * JSETTING_NAME and JSETTING_VALUE repeat the same shape after REC_JSETTINGS, so a change to
     * one record group should be checked against the other.
     */
    private PicX SETTING_NAME;
    private PicX SETTING_VALUE;
    private byte[] JSETTINGS_COUNT$0;
    private NumericVar JSETTINGS_COUNT;
    private byte[] REC_JSETTINGS$0;
    private PicX REC_JSETTINGS;
    private PicX JSETTING_NAME;
    private PicX JSETTING_VALUE;
    private byte[] SP1_VIS$0;
    private NumericVar SP1_VIS;
    private byte[] SP2_VIS$0;
    private NumericVar SP2_VIS;
    private byte[] SP3_VIS$0;
    private NumericVar SP3_VIS;
    private byte[] SP4_VIS$0;
    private NumericVar SP4_VIS;
    private byte[] OPT_FS$0;
    private NumericVar OPT_FS;
    private byte[] CLIPBOARD_DATA$0;
    private PicX CLIPBOARD_DATA;
    private byte[] FLAG_CHANGE_VIEW$0;
    private NumericVar FLAG_CHANGE_VIEW;
    private byte[] FLAG_END_ACCEPT$0;
    private NumericVar FLAG_END_ACCEPT;
    private byte[] FILE_NAME$0;
    private PicX FILE_NAME;
    private byte[] TID$0;
    private NumericVar TID;
    private byte[] OPEN_MODE$0;
    private NumericVar OPEN_MODE;
    private byte[] LOCK_MODE$0;
    private NumericVar LOCK_MODE;
    private byte[] KEY_VALUE$0;
    private PicX KEY_VALUE;
    private byte[] KEY_LEN$0;
    private NumericVar KEY_LEN;
    private byte[] H_LOCKS$0;
    private NumericVar H_LOCKS;
    private byte[] KEY_LEN_MUL2$0;
    private NumericVar KEY_LEN_MUL2;
    private byte[] SECOND_LINE$0;
    private PicX SECOND_LINE;
    private byte[] CMDLINE_OPTS$0;
    private PicX CMDLINE_OPTS;
    /**
     * This is the only String[] field, and it has no byte[] buffer, so it sits outside the
     * byte-backed storage the other items use.
     */
    private String CMDLINE_OPTS_ARR[];

    private byte[] SEL_BG_COLOR$0;
    private NumericVar SEL_BG_COLOR;
    private byte[] SEL_FG_COLOR$0;
    private NumericVar SEL_FG_COLOR;
    /**
     * GUI controls start here. A byte[] comes before the first control of each group: toolbar,
     * radio group, screens and tab pages. The controls declared after it, up to the next byte[],
     * belong to that group.
     */
    private byte[] TOOL$0;
    private BaseGUIControl TOOL;
    private BaseGUIControl PB_STOP;
    private BaseGUIControl PB_GARBAGE;
    private BaseGUIControl PB_SETTINGS;
    private BaseGUIControl BAR;
    private BaseGUIControl PB_KILL;
    /**
     * A name repeated among the controls gets a $n suffix: BAR, BAR$1, BAR$2 and BAR$3, or LABEL
     * through LABEL$24. Each suffix is a separate control, so references must use the exact
     * suffixed field.
     */
    private BaseGUIControl BAR$1;
    private byte[] RBVIEW$0;
    private BaseGUIControl RBVIEW;
    private BaseGUIControl RB1;
    private BaseGUIControl RB2;
    private BaseGUIControl BAR$2;
    private BaseGUIControl PB_DEL_PWD;
    private BaseGUIControl PB_ADD_PWD;
    private BaseGUIControl PB_SAVE_PWD;
    private BaseGUIControl BAR$3;
    private byte[] MASC$0;
    private BaseGUIControl MASC;
    private BaseGUIControl TAB_C;
    private byte[] PAGE1$0;
    private BaseGUIControl PAGE1;
    private BaseGUIControl LABEL;
    private BaseGUIControl LABEL$1;
    private BaseGUIControl EF_NUM_CLIENTS;
    private BaseGUIControl GD_USERS;
    /**
     * FILLER$4 has its own byte[], like the screen and page controls, so it opens a group rather
     * than being a plain entry inside PAGE1.
     */
    private byte[] FILLER$4$0;
    private BaseGUIControl FILLER$4;
    private BaseGUIControl LABEL$2;
    private BaseGUIControl LABEL$3;
    private BaseGUIControl EF_NUM_FILES;
    private BaseGUIControl GD_FILES;
    private byte[] PAGE2$0;
    private BaseGUIControl PAGE2;
    private BaseGUIControl LABEL$4;
    private BaseGUIControl LABEL$5;
    private BaseGUIControl EF_NUM_LOCK_FILES;
    private BaseGUIControl GD_LOCK_FILES;
    private BaseGUIControl LABEL$6;
    private BaseGUIControl LABEL$7;
    private BaseGUIControl EF_NUM_LOCK_REC;
    private BaseGUIControl GD_LOCK_REC;
    private byte[] PAGE3$0;
    private BaseGUIControl PAGE3;
    private BaseGUIControl LABEL$8;
    private BaseGUIControl LABEL$9;
    private BaseGUIControl EF_NUM_PWD;
    private BaseGUIControl GD_PWD;
    /**
     * SCR_KILL, SCR_GARBAGE, SCR_SHUTDOWN, SCR_SETTINGS and S_PWD each start with their own
     * byte[]. Their labels, bitmaps and buttons are listed directly after it.
     */
    private byte[] SCR_KILL$0;
    private BaseGUIControl SCR_KILL;
    private BaseGUIControl LABEL$10;
    private BaseGUIControl BITMAP;
    private BaseGUIControl LABEL$11;
    private BaseGUIControl LABEL$12;
    private BaseGUIControl LABEL$13;
    private BaseGUIControl LABEL$14;
    private BaseGUIControl LABEL$15;
    private BaseGUIControl LABEL$16;
    private BaseGUIControl LABEL$17;
    private BaseGUIControl PUSH_BUTTON;
    /**
     * PB_KILL1 is a separate field from the toolbar's PB_KILL. PB_GARBAGE1 and PB_GARBAGE are
     * likewise two different controls.
     */
    private BaseGUIControl PB_KILL1;
    private byte[] SCR_GARBAGE$0;
    private BaseGUIControl SCR_GARBAGE;
    private BaseGUIControl LABEL$18;
    private BaseGUIControl BITMAP$1;
    private BaseGUIControl LABEL$19;
    private BaseGUIControl LABEL$20;
    private BaseGUIControl PUSH_BUTTON$1;
    private BaseGUIControl PB_GARBAGE1;
    private byte[] SCR_SHUTDOWN$0;
    private BaseGUIControl SCR_SHUTDOWN;
    private BaseGUIControl LABEL$21;
    private BaseGUIControl BITMAP$2;
    private BaseGUIControl LABEL$22;
    private BaseGUIControl CK1;
    private BaseGUIControl PB_SHUT;
    private BaseGUIControl PUSH_BUTTON$2;
    private byte[] SCR_SETTINGS$0;
    private BaseGUIControl SCR_SETTINGS;
    private BaseGUIControl T_SETTINGS;
    /**
     * Each settings page has its own byte[], and the grid declared after it belongs to that page:
     * G_SETTINGS, G_STARTUP, G_JSETTINGS, G_LICENSE.
     */
    private byte[] SETTINGS_PAGE1$0;
    private BaseGUIControl SETTINGS_PAGE1;
    private BaseGUIControl G_SETTINGS;
    private byte[] SETTINGS_PAGE2$0;
    private BaseGUIControl SETTINGS_PAGE2;
    private BaseGUIControl G_STARTUP;
    private byte[] SETTINGS_PAGE3$0;
    private BaseGUIControl SETTINGS_PAGE3;
    private BaseGUIControl G_JSETTINGS;
    private byte[] SETTINGS_PAGE4$0;
    private BaseGUIControl SETTINGS_PAGE4;
    private BaseGUIControl G_LICENSE;
    private BaseGUIControl PUSH_BUTTON$3;
    private BaseGUIControl PUSH_BUTTON$4;
    private byte[] S_PWD$0;
    private BaseGUIControl S_PWD;
    private BaseGUIControl LABEL$23;
    private BaseGUIControl EF1;
    private BaseGUIControl LABEL$24;
    private BaseGUIControl EF2;
    private BaseGUIControl PUSH_BUTTON$5;
    private BaseGUIControl PUSH_BUTTON$6;
    /**
     * This field has no access modifier, unlike the other instance fields. Any class in the same
     * package can reach it.
     */
    CobolFile file$PASSWORD;
    /**
     * These constants are static, so one copy serves every instance. final fixes only the
     * reference. Any write into one of these PicX or NumericVar objects would be seen by every
     * instance.
     */
    static final PicX $335$;
    static final PicX $407$;
    static final PicX $330$;
    static final PicX $521$;
    static final PicX $411$;
    static final PicX $333$;
    static final PicX $282$;
    static final PicX $564$;
    static final PicX $323$;
    static final PicX $388$;
    static final PicX $484$;
    static final PicX $535$;
    static final PicX $511$;
    static final PicX $468$;
    static final PicX $404$;
    /**
     * NumericVar and PicX constants are mixed together and not declared in numeric order of their
     * names. Look up each type at its declaration rather than by its position or number.
     */
    static final NumericVar $151$;
    static final NumericVar $147$;
    static final PicX $483$;
    static final PicX $419$;
    static final PicX $516$;
    static final PicX $375$;
    static final PicX $476$;
    static final PicX $253$;
    static final PicX $556$;
    static final PicX $434$;
    static final NumericVar $244$;
    static final NumericVar $243$;
    static final NumericVar $242$;
    static final PicX $582$;
    static final NumericVar $241$;
    static final PicX $492$;
    static final PicX $549$;
    static final NumericVar $234$;
    static final PicX $526$;
    static final NumericVar $233$;
    static final PicX $355$;
    static final PicX $261$;
    static final NumericVar $114$;
    static final PicX $332$;
    static final PicX $525$;
    static final PicX $514$;
    static final NumericVar $240$;
    static final PicX $340$;
    static final PicX $533$;
    static final NumericVar $85$;
    static final NumericVar $67$;
    static final PicX $429$;
    static final PicX $360$;
    static final PicX $565$;
    static final NumericVar $267$;
    static final NumericVar $272$;
    static final PicX $394$;
    static final PicX $497$;
    static final PicX $546$;
    static final PicX $562$;
    static final PicX $548$;
    static final NumericVar $259$;
    static final PicX $286$;
    static final PicX $569$;
    static final PicX $541$;
    static final PicX $498$;
    static final PicX $260$;
    static final PicX $477$;
    static final PicX $504$;
    static final PicX $265$;
    static final PicX $359$;
    static final PicX $558$;
    static final PicX $283$;
    static final PicX $342$;
    static final PicX $362$;
    static final PicX $346$;
    static final PicX $246$;
    static final PicX $544$;
    static final PicX $358$;
    static final PicX $488$;
    static final PicX $252$;
    static final PicX $350$;
    static final PicX $431$;
    static final PicX $443$;
    static final PicX $537$;
    static final PicX $424$;
    static final PicX $365$;
    static final PicX $481$;
    static final PicX $518$;
    static final PicX $247$;
    static final PicX $519$;
    static final PicX $357$;
    static final PicX $457$;
    static final PicX $203$;
    static final PicX $430$;
    static final PicX $465$;
    static final PicX $413$;
    static final PicX $493$;
    static final PicX $490$;
    static final NumericVar $315$;
    static final NumericVar $239$;
    static final NumericVar $275$;
    static final NumericVar $232$;
    static final PicX $552$;
    static final NumericVar $231$;
    static final NumericVar $230$;
    static final NumericVar $229$;
    static final PicX $356$;
    static final PicX $401$;
    static final PicX $287$;
    static final PicX $361$;
    static final PicX $513$;
    static final PicX $547$;
    static final PicX $496$;
    static final PicX $339$;
    static final PicX $279$;
    static final PicX $463$;
    static final PicX $400$;
    static final PicX $249$;
    static final PicX $489$;
    static final PicX $415$;
    static final PicX $563$;
    static final PicX $318$;
    static final PicX $542$;
    static final PicX $403$;
    static final NumericVar $317$;
    static final PicX $398$;
    static final PicX $553$;
    static final PicX $285$;
    static final PicX $436$;
    static final NumericVar $368$;
    static final PicX $337$;
    static final NumericVar $291$;
    static final PicX $373$;
    static final PicX $435$;
    static final PicX $257$;
    static final PicX $538$;
    static final PicX $303$;
    static final NumericVar $298$;
    static final PicX $418$;
    static final PicX $560$;
    static final PicX $570$;
    static final PicX $331$;
    static final PicX $571$;
    static final PicX $530$;
    static final PicX $224$;
    static final NumericVar $528$;
    static final PicX $374$;
    static final PicX $480$;
    static final PicX $306$;
    static final PicX $474$;
    static final PicX $445$;
    static final PicX $417$;
    static final PicX $371$;
    static final PicX $299$;
    static final PicX $567$;
    static final PicX $573$;
    static final PicX $391$;
    static final PicX $421$;
    static final NumericVar $63$;
    static final PicX $473$;
    static final PicX $500$;
    static final PicX $491$;
    static final PicX $329$;
    static final NumericVar $367$;
    static final PicX $326$;
    static final PicX $377$;
    static final PicX $223$;
    static final PicX $414$;
    static final NumericVar $307$;
    static final PicX $410$;
    static final NumericVar $75$;
    static final PicX $387$;
    static final PicX $486$;
    static final PicX $494$;
    static final PicX $566$;
    static final PicX $341$;
    static final NumericVar $369$;
    static final PicX $509$;
    static final NumericVar $266$;
    static final NumericVar $225$;
    static final PicX $437$;
    static final NumericVar $76$;
    static final PicX $296$;
    static final PicX $263$;
    static final PicX $294$;
    static final PicX $320$;
    static final PicX $428$;
    static final PicX $386$;
    static final NumericVar $238$;
    static final PicX $506$;
    static final NumericVar $273$;
    static final NumericVar $220$;
    static final NumericVar $228$;
    static final NumericVar $227$;
    static final PicX $376$;
    static final NumericVar $226$;
    static final PicX $536$;
    static final NumericVar $219$;
    static final NumericVar $218$;
    static final NumericVar $274$;
    static final PicX $316$;
    static final PicX $512$;
    static final PicX $406$;
    static final NumericVar $300$;
    static final PicX $510$;
    static final NumericVar $62$;
    static final NumericVar $122$;
    static final PicX $336$;
    static final NumericVar $121$;
    static final PicX $426$;
    static final PicX $321$;
    static final NumericVar $77$;
    static final NumericVar $237$;
    static final PicX $574$;
    static final PicX $248$;
    static final PicX $517$;
    static final PicX $561$;
    static final PicX $383$;
    static final PicX $264$;
    static final PicX $469$;
    static final NumericVar $310$;
    static final PicX $467$;
    static final NumericVar $295$;
    static final PicX $478$;
    static final PicX $440$;
    static final NumericVar $313$;
    static final NumericVar $381$;
    static final PicX $543$;
    static final NumericVar $531$;
    static final PicX $384$;
    static final PicX $524$;
    static final PicX $319$;
    static final PicX $409$;
    static final NumericVar $258$;
    static final NumericVar $255$;
    static final PicX $293$;
    static final NumericVar $280$;
    static final PicX $466$;
    static final PicX $455$;
    static final NumericVar $270$;
    static final PicX $453$;
    static final NumericVar $277$;
    static final PicX $503$;
    static final PicX $470$;
    static final PicX $402$;
    static final PicX $328$;
    static final PicX $501$;
    static final PicX $568$;
    static final NumericVar $380$;
    static final PicX $251$;
    static final PicX $399$;
    static final NumericVar $290$;
    static final PicX $555$;
    static final PicX $15$;
    static final PicX $250$;
    static final PicX $423$;
    static final PicX $427$;
    static final PicX $545$;
    static final PicX $559$;
    static final PicX $529$;
    static final PicX $441$;
    static final NumericVar $292$;
    static final NumericVar $378$;
    static final NumericVar $314$;
    static final PicX $325$;
    static final NumericVar $379$;
    static final PicX $385$;
    static final NumericVar $268$;
    static final PicX $523$;
    static final PicX $452$;
    static final PicX $370$;
    static final PicX $554$;
    static final PicX $304$;
    static final PicX $487$;
    static final PicX $502$;
    static final NumericVar $113$;
    static final PicX $532$;
    static final PicX $392$;
    static final NumericVar $302$;
    static final PicX $305$;
    static final NumericVar $245$;
    static final NumericVar $109$;
    static final PicX $485$;
    static final PicX $301$;
    static final PicX $297$;
    static final NumericVar $236$;
    static final NumericVar $235$;
    static final PicX $495$;
    static final NumericVar $288$;
    static final PicX $557$;
    static final NumericVar $106$;
    static final PicX $479$;
    static final NumericVar $102$;
    static final NumericVar $101$;
    static final NumericVar $312$;
    static final PicX $534$;
    static final NumericVar $60$;
    static final NumericVar $99$;
    static final PicX $347$;
    static final PicX $422$;
    static final PicX $439$;
    static final NumericVar $281$;
    static final PicX $482$;
    static final PicX $433$;
    static final PicX $308$;
    static final PicX $256$;
    static final NumericVar $97$;
    static final NumericVar $96$;
    static final NumericVar $95$;
    static final NumericVar $94$;
    static final PicX $499$;
    static final PicX $395$;
    static final NumericVar $89$;
    static final NumericVar $311$;
    static final PicX $351$;
    static final PicX $507$;
    static final PicX $382$;
    static final PicX $254$;
    static final PicX $522$;
    static final NumericVar $52$;
    static final PicX $269$;
    static final NumericVar $51$;
    static final NumericVar $50$;
    static final PicX $349$;
    static final NumericVar $49$;
    static final NumericVar $143$;
    static final NumericVar $48$;
    static final NumericVar $142$;
    static final NumericVar $47$;
    static final NumericVar $141$;
    static final NumericVar $46$;
    static final NumericVar $372$;
    static final PicX $354$;
    static final NumericVar $140$;
    static final NumericVar $45$;
    static final PicX $278$;
    static final NumericVar $139$;
    static final NumericVar $44$;
    static final NumericVar $11$;
    static final PicX $432$;
    static final PicX $575$;
    static final PicX $475$;
    static final NumericVar $88$;
    static final PicX $508$;
    static final NumericVar $87$;
    static final NumericVar $86$;
    static final NumericVar $59$;
    static final NumericVar $58$;
    static final PicX $262$;
    static final PicX $389$;
    static final NumericVar $57$;
    static final PicX $390$;
    static final NumericVar $56$;
    static final NumericVar $55$;
    static final PicX $364$;
    static final NumericVar $54$;
    static final NumericVar $53$;
    static final PicX $366$;
    static final PicX $309$;
    static final PicX $520$;
    static final PicX $271$;
    static final PicX $412$;
    static final PicX $322$;
    static final PicX $472$;
    static final PicX $338$;
    static final PicX $551$;
    static final PicX $420$;
}
