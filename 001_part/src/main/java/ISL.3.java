import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds this class's literal values as shared constants. The static block below builds every one
 * of them once, when the class is first initialized.
 */
public class ISL implements VelteraClass,VelteraCall {

	/**
	 * Private and not final, unlike every field after it. Only the static block assigns it here.
	 */
	private static byte[] $classUID$;
	/**
	 * Each static final field must be assigned exactly once in the static block, or the class does
	 * not compile. Adding a field means adding its assignment, and removing an assignment breaks
	 * the build. PicX fields receive text literals and NumericVar fields receive numeric ones.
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

	static {
		// The flag check runs before any literal is built. Any exception other than
		// NoSuchMethodError that escapes here aborts class initialization. None of the fields then
		// get set, and every later use of the class fails.
		try {
			// NoSuchMethodError is raised when the loaded Factory has no such method. It is
			// swallowed so the class still loads and simply skips the check.
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError e) {}
		// A fixed byte sequence assigned once. Nothing in this block derives it from the other
		// fields or reads it back.
		$classUID$ = new byte[] { 0x73, 0x70, 0x73, 0x70, 0x73, 0x70, 0x73, 0x71, 0x73,
								0x71, 0x76, 0x73, 0x73, 0x76, 0x73, 0x72, 0x72, 0x7C,
								0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73,
								0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7C,
								0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73,
								0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71 };
		// Option strings come in two forms: bare (such as "-lc") and padded with spaces (such as "
		// -lc "). The padding keeps tokens apart when strings are joined into one command; without
		// it a flag would fuse with its neighbour. This one ends in '=', so its value has to
		// follow directly with no space.
		$472$ = Factory.getStrLiteral(" -J-Discobol.debug.code_prefix=");
		$407$ = Factory.getStrLiteral("Run the program in thin-client mode");
		// In every numeric literal here, the second and third arguments add up to the digit count
		// of the first. 307 has three digits and is built with 3 and 0, 211 with 2 and 1, and 95
		// with 1 and 1.
		$247$ = Factory.getNumLiteral(307L, 3, 0, false);
		$240$ = Factory.getNumLiteral(306L, 3, 0, false);
		$473$ = Factory.getStrLiteral(" ");
		$237$ = Factory.getNumLiteral(305L, 3, 0, false);
		$236$ = Factory.getNumLiteral(304L, 3, 0, false);
		$235$ = Factory.getNumLiteral(302L, 3, 0, false);
		$234$ = Factory.getNumLiteral(301L, 3, 0, false);
		$230$ = Factory.getNumLiteral(104L, 3, 0, false);
		$403$ = Factory.getNumLiteral(5001L, 4, 0, false);
		$229$ = Factory.getNumLiteral(103L, 3, 0, false);
		$217$ = Factory.getNumLiteral(102L, 3, 0, false);
		$331$ = Factory.getStrLiteral(" Run a program in thin-client mode");
		$342$ = Factory.getNumLiteral(211L, 2, 1, false);
		$390$ = Factory.getStrLiteral(",");
		$216$ = Factory.getNumLiteral(101L, 3, 0, false);
		$287$ = Factory.getNumLiteral(210L, 2, 1, false);
		// The same value built with a different shape is a separate field. 100 is built here with
		// 3 and 0 and again for $257$ with 2 and 1, so the two are not interchangeable. 91
		// likewise appears with 1 and 1 ($271$) and with 2 and 0 ($57$).
		$307$ = Factory.getNumLiteral(100L, 3, 0, false);
		$430$ = Factory.getStrLiteral("isl.prog_name");
		$367$ = Factory.getNumLiteral(33025L, 5, 0, false);
		$436$ = Factory.getStrLiteral("MOTIF");
		$266$ = Factory.getStrLiteral("Use only one runtime configuration file");
		$404$ = Factory.getStrLiteral("Copy command to clipboard");
		$345$ = Factory.getStrLiteral("Runtime local configuration filename");
		$344$ = Factory.getStrLiteral("-lc");
		$369$ = Factory.getStrLiteral("Command line");
		$295$ = Factory.getStrLiteral("laf");
		$303$ = Factory.getStrLiteral("Debug Java Options");
		// "java.class.path" and "path.separator" (below) are the standard JVM system property keys
		// for the class path and its separator character.
		$500$ = Factory.getStrLiteral("java.class.path");
		$388$ = Factory.getStrLiteral("file:");
		$199$ = Factory.getNumLiteral(257L, 3, 0, false);
		$43$ = Factory.getNumLiteral(256L, 3, 0, false);
		$315$ = Factory.getNumLiteral(95L, 1, 1, false);
		$220$ = Factory.getNumLiteral(250L, 3, 0, false);
		$271$ = Factory.getNumLiteral(91L, 1, 1, false);
		$260$ = Factory.getNumLiteral(90L, 1, 1, false);
		$280$ = Factory.getNumLiteral(10000L, 5, 0, false);
		$447$ = Factory.getStrLiteral("Specify the local properties file");
		$486$ = Factory.getStrLiteral(" -lc ");
		$451$ = Factory.getStrLiteral("-r");
		$274$ = Factory.getStrLiteral("...");
		$264$ = Factory.getNumLiteral(70L, 1, 1, false);
		$356$ = Factory.getStrLiteral("-debugport");
		$226$ = Factory.getStrLiteral("");
		$228$ = Factory.getNumLiteral(541L, 2, 1, false);
		$321$ = Factory.getStrLiteral("-nodisconnecterr");
		$232$ = Factory.getNumLiteral(1002L, 4, 0, false);
		$231$ = Factory.getNumLiteral(1001L, 4, 0, false);
		$278$ = Factory.getNumLiteral(50L, 1, 1, false);
		$270$ = Factory.getNumLiteral(1000L, 4, 0, false);
		// Look-and-feel names exist in several spellings: bare upper case ("METAL") and as
		// double-dash options in both lower and upper case ("--metal", "--METAL"). Each spelling
		// is its own field.
		$399$ = Factory.getStrLiteral("--metal");
		$244$ = Factory.getStrLiteral("C");
		$339$ = Factory.getNumLiteral(32L, 1, 1, false);
		$334$ = Factory.getNumLiteral(31L, 1, 1, false);
		$357$ = Factory.getNumLiteral(30L, 1, 1, false);
		$442$ = Factory.getNumLiteral(375L, 2, 1, false);
		$329$ = Factory.getStrLiteral("-admin");
		$418$ = Factory.getStrLiteral("hostname");
		$322$ = Factory.getStrLiteral("IP address or hostname where the velteRa Application Server is running");
		$269$ = Factory.getStrLiteral("Runtime configuration filename");
		$245$ = Factory.getStrLiteral("O");
		$482$ = Factory.getStrLiteral(" -port ");
		$313$ = Factory.getNumLiteral(352L, 2, 1, false);
		$497$ = Factory.getStrLiteral("This utility doesn't works in Application server");
		$328$ = Factory.getStrLiteral("Run the thin-client Administrative Panel  function");
		$273$ = Factory.getStrLiteral(" Browse the runtime configuration filename");
		$222$ = Factory.getStrLiteral("Screen - versione velteRa");
		$20$ = Factory.getNumLiteral(-1L, 1, 0, false);
		$352$ = Factory.getNumLiteral(331L, 2, 1, false);
		$378$ = Factory.getStrLiteral("update record?");
		$499$ = Factory.getStrLiteral("path.separator");
		$59$ = Factory.getNumLiteral(96L, 2, 0, false);
		$471$ = Factory.getStrLiteral(" -d");
		$341$ = Factory.getNumLiteral(181L, 2, 1, false);
		$57$ = Factory.getNumLiteral(91L, 2, 0, false);
		$283$ = Factory.getNumLiteral(180L, 2, 1, false);
		$276$ = Factory.getStrLiteral("Run in debug mode");
		$316$ = Factory.getNumLiteral(162L, 2, 1, false);
		$422$ = Factory.getStrLiteral("remote_conf");
		$338$ = Factory.getNumLiteral(161L, 2, 1, false);
		$277$ = Factory.getStrLiteral("-d");
		$333$ = Factory.getNumLiteral(160L, 2, 1, false);
		$354$ = Factory.getStrLiteral(" Browse the runtime local configuration filename");
		$366$ = Factory.getStrLiteral("&Run");
		$309$ = Factory.getStrLiteral("Port used by the remote host for debugging comunication");
		$300$ = Factory.getStrLiteral("Debug Code Prefix");
		$99$ = Factory.getNumLiteral(16415L, 5, 0, false);
		$275$ = Factory.getNumLiteral(120L, 2, 1, false);
		$259$ = Factory.getStrLiteral("Select the Look and Feel");
		$282$ = Factory.getStrLiteral("Browse the debug code prefix paths");
		$327$ = Factory.getStrLiteral("-panel");
		$444$ = Factory.getStrLiteral("Specify the program name");
		$257$ = Factory.getNumLiteral(100L, 2, 1, false);
		$219$ = Factory.getNumLiteral(80L, 2, 0, false);
		$487$ = Factory.getStrLiteral(" -debugport ");
		// This is the only literal in the block built with getAllNumLiteral, and it is typed as
		// NumericLiteralAll rather than NumericVar.
		$55$ = Factory.getAllNumLiteral(0L, 1, 0, false);
		$262$ = Factory.getStrLiteral("-c");
		$494$ = Factory.getStrLiteral(" -J");
		$395$ = Factory.getStrLiteral("velteRa standalone");
		$445$ = Factory.getStrLiteral("Specify the properties file");
		// "-J", "-j", "-J-" and "-j-" are separate fields, so both cases of the option letter are
		// kept.
		$493$ = Factory.getStrLiteral("-J");
		$246$ = Factory.getStrLiteral("velteRa launcher");
		$291$ = Factory.getStrLiteral("Arguments to the velteRa program");
		$242$ = Factory.getNumLiteral(2002L, 4, 0, false);
		$233$ = Factory.getNumLiteral(2001L, 4, 0, false);
		$416$ = Factory.getStrLiteral("data=.");
		$155$ = Factory.getStrLiteral("Y");
		$446$ = Factory.getStrLiteral("Specify the hostname");
		$249$ = Factory.getNumLiteral(490L, 2, 1, false);
		$267$ = Factory.getStrLiteral("-conly");
		$335$ = Factory.getNumLiteral(475L, 2, 1, false);
		$411$ = Factory.getStrLiteral("-14675438");
		$272$ = Factory.getNumLiteral(472L, 2, 1, false);
		$320$ = Factory.getStrLiteral("Don't show error message on connection lost");
		$311$ = Factory.getStrLiteral("Remote source");
		$323$ = Factory.getNumLiteral(452L, 2, 1, false);
		$297$ = Factory.getStrLiteral("Program name");
		$474$ = Factory.getStrLiteral(" -c ");
		$480$ = Factory.getStrLiteral("L");
		$410$ = Factory.getStrLiteral("gui.curr_bcolor");
		$372$ = Factory.getStrLiteral(" ");
		$478$ = Factory.getStrLiteral(" -d -r ");
		$453$ = Factory.getStrLiteral(" -nodisconnecterr");
		$397$ = Factory.getStrLiteral("velteRa thin");
		$491$ = Factory.getStrLiteral("-j-");
		$437$ = Factory.getStrLiteral("--MOTIF");
		$434$ = Factory.getStrLiteral("METAL");
		$358$ = Factory.getNumLiteral(412L, 2, 1, false);
		$343$ = Factory.getStrLiteral("Use an additional local runtime configuration file");
		$483$ = Factory.getStrLiteral(" -hostname ");
		$347$ = Factory.getNumLiteral(242L, 2, 1, false);
		$346$ = Factory.getNumLiteral(241L, 2, 1, false);
		$289$ = Factory.getNumLiteral(240L, 2, 1, false);
		$382$ = Factory.getStrLiteral("update successful.");
		$389$ = Factory.getStrLiteral("file status ");
		$298$ = Factory.getStrLiteral("Arguments");
		$239$ = Factory.getNumLiteral(203L, 3, 0, false);
		$241$ = Factory.getNumLiteral(201L, 3, 0, false);
		// The same system property text as $450$, padded with " -J" in front so it can be appended
		// to a command line as one Java option.
		$477$ = Factory.getStrLiteral(" -J-Discobol.debug.remote_source=true");
		$448$ = Factory.getStrLiteral("-Discobol.debug.code_prefix=");
		$336$ = Factory.getNumLiteral(205L, 2, 1, false);
		$414$ = Factory.getStrLiteral("Label.font");
		$398$ = Factory.getStrLiteral("--system");
		// A fully qualified class name held as text, like $449$ further down. Renaming or moving
		// that class is not caught when this one compiles, so the string has to be changed by
		// hand.
		$452$ = Factory.getStrLiteral("com.veltera.gui.client.Client");
		$420$ = Factory.getStrLiteral("conf");
		$326$ = Factory.getStrLiteral("Run the thin-client  Panel  function");
		$225$ = Factory.getStrLiteral("None");
		$223$ = Factory.getNumLiteral(51L, 2, 0, false);
		$337$ = Factory.getStrLiteral("Execute Program Option");
		$238$ = Factory.getNumLiteral(3002L, 4, 0, false);
		$353$ = Factory.getNumLiteral(3001L, 4, 0, false);
		$458$ = Factory.getStrLiteral("-cp");
		$432$ = Factory.getStrLiteral("SYSTEM");
		$431$ = Factory.getStrLiteral("isl.laf");
		$279$ = Factory.getStrLiteral("Path list to locate the source files when running in debug mode");
		$317$ = Factory.getNumLiteral(85L, 1, 1, false);
		$409$ = Factory.getStrLiteral("1");
		$360$ = Factory.getNumLiteral(69L, 1, 1, false);
		$263$ = Factory.getNumLiteral(82L, 1, 1, false);
		$401$ = Factory.getStrLiteral("--GTK");
		$485$ = Factory.getStrLiteral(" -admin");
		$258$ = Factory.getNumLiteral(65L, 1, 1, false);
		$332$ = Factory.getStrLiteral("Execute Program");
		$250$ = Factory.getNumLiteral(45L, 2, 0, false);
		$224$ = Factory.getNumLiteral(550L, 2, 1, false);
		$251$ = Factory.getNumLiteral(60L, 1, 1, false);
		$211$ = Factory.getNumLiteral(41L, 2, 0, false);
		$210$ = Factory.getNumLiteral(40L, 2, 0, false);
		$252$ = Factory.getNumLiteral(42L, 1, 1, false);
		$253$ = Factory.getNumLiteral(40L, 1, 1, false);
		$429$ = Factory.getStrLiteral("isl.prog_arguments");
		$400$ = Factory.getStrLiteral("--motif");
		$402$ = Factory.getStrLiteral("--nimbus");
		$364$ = Factory.getNumLiteral(25L, 1, 1, false);
		$386$ = Factory.getStrLiteral("shell not found.");
		$394$ = Factory.getNumLiteral(510L, 2, 1, false);
		$281$ = Factory.getNumLiteral(22L, 1, 1, false);
		$421$ = Factory.getStrLiteral("remote.conf");
		$248$ = Factory.getNumLiteral(20L, 1, 1, false);
		$377$ = Factory.getStrLiteral("add record?");
		$318$ = Factory.getNumLiteral(342L, 2, 1, false);
		$470$ = Factory.getStrLiteral("iscrun");
		$481$ = Factory.getStrLiteral("iscclient");
		$284$ = Factory.getNumLiteral(340L, 2, 1, false);
		$206$ = Factory.getNumLiteral(36L, 2, 0, false);
		$423$ = Factory.getStrLiteral("port");
		$365$ = Factory.getStrLiteral("Run the velteRa program");
		$268$ = Factory.getNumLiteral(320L, 2, 1, false);
		$375$ = Factory.getStrLiteral("record not found.");
		$305$ = Factory.getNumLiteral(190L, 2, 1, false);
		$324$ = Factory.getStrLiteral("Port used by the velteRa Application Server running on the host");
		$489$ = Factory.getStrLiteral("-J-");
		$415$ = Factory.getStrLiteral("key.decimal");
		$454$ = Factory.getStrLiteral("-port ");
		$381$ = Factory.getStrLiteral("add successful.");
		$310$ = Factory.getStrLiteral("The source files are located on the remote host");
		$312$ = Factory.getStrLiteral("Hostname");
		$351$ = Factory.getNumLiteral(301L, 2, 1, false);
		$484$ = Factory.getStrLiteral(" -panel");
		$256$ = Factory.getNumLiteral(152L, 2, 1, false);
		$299$ = Factory.getNumLiteral(150L, 2, 1, false);
		$492$ = Factory.getStrLiteral("-j");
		$391$ = Factory.getStrLiteral(new byte[] { 10 });
		$379$ = Factory.getStrLiteral("delete record?");
		$288$ = Factory.getStrLiteral("Name of the velteRa program to run");
		$261$ = Factory.getStrLiteral("Use an additional runtime configuration file");
		$294$ = Factory.getNumLiteral(117L, 2, 1, false);
		$325$ = Factory.getNumLiteral(130L, 2, 1, false);
		$38$ = Factory.getNumLiteral(27L, 2, 0, false);
		$37$ = Factory.getNumLiteral(26L, 2, 0, false);
		$428$ = Factory.getStrLiteral("isl.java_options");
		$314$ = Factory.getStrLiteral("Debug Port");
		$359$ = Factory.getStrLiteral("-port");
		$296$ = Factory.getNumLiteral(110L, 2, 1, false);
		$408$ = Factory.getStrLiteral("gui.native_style");
		$33$ = Factory.getNumLiteral(20L, 2, 0, false);
		$439$ = Factory.getStrLiteral("NIMBUS");
		$412$ = Factory.getStrLiteral("velteRa launcher 2016 R1");
		$475$ = Factory.getStrLiteral(" -conly ");
		$17$ = Factory.getNumLiteral(7L, 1, 0, false);
		$254$ = Factory.getStrLiteral("Run in terminal mode");
		$384$ = Factory.getStrLiteral("delete successful.");
		$15$ = Factory.getNumLiteral(5L, 1, 0, false);
		$450$ = Factory.getStrLiteral("-Discobol.debug.remote_source=true");
		$14$ = Factory.getNumLiteral(4L, 1, 0, false);
		$13$ = Factory.getNumLiteral(3L, 1, 0, false);
		$12$ = Factory.getNumLiteral(2L, 1, 0, false);
		$438$ = Factory.getStrLiteral("GTK");
		$435$ = Factory.getStrLiteral("--METAL");
		$286$ = Factory.getStrLiteral("Options to be passed to the Debugger  Java  Runtime");
		$11$ = Factory.getNumLiteral(1L, 1, 0, false);
		$376$ = Factory.getStrLiteral("quit?");
		$9$ = Factory.getNumLiteral(0L, 1, 0, false);
		$361$ = Factory.getStrLiteral("-hostname");
		$373$ = Factory.getStrLiteral("no more data.");
		$31$ = Factory.getNumLiteral(16L, 2, 0, false);
		$443$ = Factory.getNumLiteral(485L, 2, 1, false);
		$457$ = Factory.getStrLiteral("java");
		$349$ = Factory.getNumLiteral(482L, 2, 1, false);
		$25$ = Factory.getNumLiteral(10L, 2, 0, false);
		$221$ = Factory.getNumLiteral(480L, 2, 1, false);
		$417$ = Factory.getStrLiteral("debug.port");
		$425$ = Factory.getStrLiteral("debug_code_prefix");
		$293$ = Factory.getStrLiteral("Options to be passed to the Java Runtime");
		$419$ = Factory.getStrLiteral("conf.only");
		$455$ = Factory.getStrLiteral("-hostname ");
		$433$ = Factory.getStrLiteral("--SYSTEM");
		$490$ = Factory.getStrLiteral("-");
		$476$ = Factory.getStrLiteral(" -t");
		$306$ = Factory.getStrLiteral("IP address or hostname that runs the program to remote debug");
		$308$ = Factory.getNumLiteral(422L, 2, 1, false);
		$301$ = Factory.getStrLiteral("Java Options");
		$363$ = Factory.getNumLiteral(420L, 2, 1, false);
		$255$ = Factory.getStrLiteral("-t");
		$396$ = Factory.getStrLiteral("velteRa remote debugger");
		$348$ = Factory.getNumLiteral(271L, 2, 1, false);
		$449$ = Factory.getStrLiteral("com.veltera.invoke.Isrun");
		$424$ = Factory.getStrLiteral("debug.code_prefix");
		$374$ = Factory.getStrLiteral("key duplication.");
		$292$ = Factory.getNumLiteral(270L, 2, 1, false);
		$406$ = Factory.getStrLiteral("Remote debug the velteRa program");
		$330$ = Factory.getNumLiteral(252L, 2, 1, false);
	}

}
