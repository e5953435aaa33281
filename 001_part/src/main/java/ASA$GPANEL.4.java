import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the panel's fixed texts, property keys and numeric constants as static literals. All
 * instances share these objects.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

      /**
       * The first element is the class name and the rest are flags. The static block below passes
       * the whole array to Factory.checkCompileFlags once, when the class loads.
       */
      public static final String[] $comp_flags$ = {"ASA$GPANEL", "-jj",
                  "-sp=e:\\jenkins2\\workspace\\isCOBOLIDE_2016R1_32_Win\\dev\\iscobol\\branches\\b855_2016_R1\\iscobol-coblib-util/../veryant-samples/src/cobol/copy"};
      private static byte[] $classUID$;

      static {
            // If the runtime's Factory has no checkCompileFlags method, the NoSuchMethodError is
            // caught and loading goes on. Without the catch, that Error would leave the static
            // initializer and the class could not be initialised or used at all.
            try {
                  Factory.checkCompileFlags($comp_flags$);
            } catch (NoSuchMethodError e) {}
            // This runs after the flag check, whether that check ran or was skipped, so $classUID$
            // is set before any literal below is built.
            $classUID$ = new byte[]{115, 118, 115, 119, 115, 113, 115, 112, 115, 121, 115, 117, 118, 118, 115, 114, 114,
                        124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121,
                        115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
      }

      static final PicX $335$ = Factory.getStrLiteral("-1");
      /**
       * This starts with a space, just as "User " ends with one. A name placed between the two
       * therefore stays separated on both sides.
       */
      static final PicX $407$ = Factory.getStrLiteral(" doesn't have permission to use this panel");
      static final PicX $330$ = Factory.getStrLiteral(":");
      static final PicX $521$ = Factory.getStrLiteral("logging on console");
      static final PicX $411$ = Factory.getStrLiteral("File Name");
      static final PicX $333$ = Factory.getStrLiteral("as.panel.refresh_timeout");
      static final PicX $282$ = Factory.getStrLiteral("Files list:");
      /**
       * In these menu labels '&' comes right before the mnemonic letter. Each label carries
       * exactly one.
       */
      static final PicX $564$ = Factory.getStrLiteral("&Key View");
      static final PicX $323$ = Factory.getStrLiteral("!");
      static final PicX $388$ = Factory.getStrLiteral("exception=27");
      static final PicX $484$ = Factory.getStrLiteral("File Server Port:");
      static final PicX $535$ = Factory.getStrLiteral("License information");
      /**
       * These three fragments carry their own leading and trailing spaces. Those spaces are the
       * only separators between the fragments and whatever is joined in between, so trimming them
       * runs words together.
       */
      static final PicX $511$ = Factory.getStrLiteral("a total of ");
      static final PicX $468$ = Factory.getStrLiteral("runtime.version");
      static final PicX $404$ = Factory.getStrLiteral("User information");
      static final NumericVar $151$ = Factory.getNumLiteral(16404, 5, 0, false);
      static final NumericVar $147$ = Factory.getNumLiteral(16400, 5, 0, false);
      static final PicX $483$ = Factory.getStrLiteral("as.fileserver");
      static final PicX $419$ = Factory.getStrLiteral("Allowing no others");
      static final PicX $516$ = Factory.getStrLiteral("Timeout for forced kill of clients:");
      static final PicX $375$ = Factory.getStrLiteral("C&lients view");
      static final PicX $476$ = Factory.getStrLiteral("as.use_aliases");
      static final PicX $253$ = Factory.getStrLiteral("#user.<name>=<id> <passwd>");
      static final PicX $556$ = Factory.getStrLiteral("&Garbage Collector");
      static final PicX $434$ = Factory.getStrLiteral(" ");
      static final NumericVar $244$ = Factory.getNumLiteral(704, 3, 0, false);
      static final NumericVar $243$ = Factory.getNumLiteral(703, 3, 0, false);
      static final NumericVar $242$ = Factory.getNumLiteral(702, 3, 0, false);
      static final PicX $582$ = Factory.getStrLiteral(new byte[]{0});
      static final NumericVar $241$ = Factory.getNumLiteral(701, 3, 0, false);
      static final PicX $492$ = Factory.getStrLiteral("only for admin functions");
      static final PicX $549$ = Factory.getStrLiteral("Expiration: ");
      static final NumericVar $234$ = Factory.getNumLiteral(302, 3, 0, false);
      static final PicX $526$ = Factory.getStrLiteral("##");
      static final NumericVar $233$ = Factory.getNumLiteral(301, 3, 0, false);
      static final PicX $355$ = Factory.getStrLiteral("key.escape");
      static final PicX $261$ = Factory.getStrLiteral("ASCII view");
      static final NumericVar $114$ = Factory.getNumLiteral(-1, 1, 0, false);
      static final PicX $332$ = Factory.getStrLiteral(" - Listening on ");
      static final PicX $525$ = Factory.getStrLiteral("5 seconds");
      static final PicX $514$ = Factory.getStrLiteral("Server JVM PID:");
      static final NumericVar $240$ = Factory.getNumLiteral(650, 3, 0, false);
      static final PicX $340$ = Factory.getStrLiteral("errors_ok");
      static final PicX $533$ = Factory.getStrLiteral("Java startup options");
      static final NumericVar $85$ = Factory.getNumLiteral(257, 3, 0, false);
      static final NumericVar $67$ = Factory.getNumLiteral(256, 3, 0, false);
      static final PicX $429$ = Factory.getStrLiteral("ID");
      static final PicX $360$ = Factory.getStrLiteral("colormap.default");
      static final PicX $565$ = Factory.getStrLiteral("&ASCII");
      static final NumericVar $267$ = Factory.getNumLiteral(35, 1, 1, false);
      static final NumericVar $272$ = Factory.getNumLiteral(34, 1, 1, false);
      static final PicX $394$ = Factory.getStrLiteral("Insert new password");
      static final PicX $497$ = Factory.getStrLiteral("Password encryption algorithm:");
      static final PicX $546$ = Factory.getStrLiteral("Company:    ");
      static final PicX $562$ = Factory.getStrLiteral("F&iles");
      static final PicX $548$ = Factory.getStrLiteral("Users:      ");
      static final NumericVar $259$ = Factory.getNumLiteral(1, 1, 0, false);
      static final PicX $286$ = Factory.getStrLiteral("Users list:");
      /**
       * Bracketed key names such as [F5] and [F8] are plain text inside the label. They must be
       * edited by hand whenever the key literals key.f5 to key.f8 are reassigned.
       */
      static final PicX $569$ = Factory.getStrLiteral("Reload &Users list [F5]");
      static final PicX $541$ = Factory.getStrLiteral("Field");
      /**
       * "SHA-1" is spelled as the standard Java MessageDigest algorithm name. Any other spelling
       * or case of that name would not match it.
       */
      static final PicX $498$ = Factory.getStrLiteral("as.digest");
      static final PicX $260$ = Factory.getStrLiteral("Terminates selected Client");
      static final PicX $477$ = Factory.getStrLiteral("disabled");
      static final PicX $504$ = Factory.getStrLiteral(" seconds");
      static final PicX $265$ = Factory.getStrLiteral("Save Users list");
      static final PicX $359$ = Factory.getStrLiteral("key.f8");
      static final PicX $558$ = Factory.getStrLiteral("&Clients");
      static final PicX $283$ = Factory.getStrLiteral("Number of Files:");
      static final PicX $342$ = Factory.getStrLiteral("com.veltera.io.FileStatus85");
      static final PicX $362$ = Factory.getStrLiteral("colormap.low");
      static final PicX $346$ = Factory.getStrLiteral("aspanel_icons.gif");
      static final PicX $246$ = Factory.getStrLiteral("Input");
      static final PicX $544$ = Factory.getStrLiteral("Users:");
      static final PicX $358$ = Factory.getStrLiteral("key.f7");
      static final PicX $488$ = Factory.getStrLiteral("none");
      static final PicX $252$ = Factory.getStrLiteral("e");
      /**
       * "Monospaced" is one of Java's logical font names and exists on every JVM, so it does not
       * depend on which fonts are installed.
       */
      static final PicX $350$ = Factory.getStrLiteral("Monospaced");
      static final PicX $431$ = Factory.getStrLiteral("00");
      static final PicX $443$ = Factory.getStrLiteral("L");
      static final PicX $537$ = Factory.getStrLiteral("Value");
      static final PicX $424$ = Factory.getStrLiteral("On transaction");
      static final PicX $365$ = Factory.getStrLiteral("com.veltera.as.locking.BaseLockManager");
      static final PicX $481$ = Factory.getStrLiteral("enabled");
      static final PicX $518$ = Factory.getStrLiteral("Logging:");
      static final PicX $247$ = Factory.getStrLiteral("Output");
      static final PicX $519$ = Factory.getStrLiteral("as.logging");
      static final PicX $357$ = Factory.getStrLiteral("key.f6");
      static final PicX $457$ = Factory.getStrLiteral("(info not available in the current JVM)");
      static final PicX $203$ = Factory.getStrLiteral(new byte[]{1});
      static final PicX $430$ = Factory.getStrLiteral("35");
      /**
       * Opens a parenthesis that $466$ closes.
       */
      static final PicX $465$ = Factory.getStrLiteral("hex (");
      static final PicX $413$ = Factory.getStrLiteral("Lock Mode");
      static final PicX $493$ = Factory.getStrLiteral("2");
      static final PicX $490$ = Factory.getStrLiteral("as.authentication");
      /**
       * In each numeric literal here, the second and third arguments together allow at least as
       * many digits as the first argument has. 585 takes 2 and 1, 16404 takes 5 and 0, and 3 at
       * $372$ takes 1 and 1. New literals should keep to this.
       */
      static final NumericVar $315$ = Factory.getNumLiteral(585, 2, 1, false);
      static final NumericVar $239$ = Factory.getNumLiteral(600, 3, 0, false);
      static final NumericVar $275$ = Factory.getNumLiteral(-14675438, 8, 0, false);
      static final NumericVar $232$ = Factory.getNumLiteral(204, 3, 0, false);
      static final PicX $552$ = Factory.getStrLiteral("&Delete Selected");
      static final NumericVar $231$ = Factory.getNumLiteral(203, 3, 0, false);
      static final NumericVar $230$ = Factory.getNumLiteral(202, 3, 0, false);
      static final NumericVar $229$ = Factory.getNumLiteral(201, 3, 0, false);
      static final PicX $356$ = Factory.getStrLiteral("key.f5");
      static final PicX $401$ = Factory.getStrLiteral("Host address");
      static final PicX $287$ = Factory.getStrLiteral("Number of users:");
      static final PicX $361$ = Factory.getStrLiteral("colormap.high");
      static final PicX $513$ = Factory.getStrLiteral(" different client machines");
      static final PicX $547$ = Factory.getStrLiteral("ID:         ");
      static final PicX $496$ = Factory.getStrLiteral("password.properties");
      static final PicX $339$ = Factory.getStrLiteral("1");
      static final PicX $279$ = Factory.getStrLiteral("Number of locks:");
      /**
       * line.separator is a standard Java system property whose value depends on the platform. The
       * single line-feed byte at $390$, by contrast, is the same everywhere.
       */
      static final PicX $463$ = Factory.getStrLiteral("line.separator");
      static final PicX $400$ = Factory.getStrLiteral("User");
      static final PicX $249$ = Factory.getStrLiteral("Extend");
      static final PicX $489$ = Factory.getStrLiteral("Authentication:");
      static final PicX $415$ = Factory.getStrLiteral("Locked Record Key Value (Hex)");
      static final PicX $563$ = Factory.getStrLiteral("Refresh &Files List [F5]");
      static final PicX $318$ = Factory.getStrLiteral("&Close");
      static final PicX $542$ = Factory.getStrLiteral("Company:");
      static final PicX $403$ = Factory.getStrLiteral("Launched program");
      static final NumericVar $317$ = Factory.getNumLiteral(795, 2, 1, false);
      static final PicX $398$ = Factory.getStrLiteral("Passwords do not match");
      static final PicX $553$ = Factory.getStrLiteral("&Panel");
      static final PicX $285$ = Factory.getStrLiteral("File locked records list:");
      static final PicX $436$ = Factory.getStrLiteral("0");
      static final NumericVar $368$ = Factory.getNumLiteral(65793, 5, 0, false);
      static final PicX $337$ = Factory.getStrLiteral("-f password.properties");
      static final NumericVar $291$ = Factory.getNumLiteral(25, 1, 1, false);
      static final PicX $373$ = Factory.getStrLiteral("Refresh");
      static final PicX $435$ = Factory.getStrLiteral("...");
      static final PicX $257$ = Factory.getStrLiteral("Server settings");
      static final PicX $538$ = Factory.getStrLiteral("Options");
      static final PicX $303$ = Factory.getStrLiteral("Garbage collection operates in soft real time, so an application must be able to tolerate some pauses.");
      static final NumericVar $298$ = Factory.getNumLiteral(435, 2, 1, false);
      static final PicX $418$ = Factory.getStrLiteral("Exclusive");
      static final PicX $560$ = Factory.getStrLiteral("Refresh &Clients List [F5]");
      static final PicX $570$ = Factory.getStrLiteral("&Add User [F7]");
      static final PicX $331$ = Factory.getStrLiteral("Application Server - ");
      static final PicX $571$ = Factory.getStrLiteral("&Save Users list [F8]");
      static final PicX $530$ = Factory.getStrLiteral("/");
      static final PicX $224$ = Factory.getStrLiteral("license.");
      static final NumericVar $528$ = Factory.getNumLiteral(99991231, 8, 0, false);
      static final PicX $374$ = Factory.getStrLiteral("Auto refresh");
      static final PicX $480$ = Factory.getStrLiteral("y");
      static final PicX $306$ = Factory.getStrLiteral("Shutting down the Application Server will cause all connected clients to be terminated, including this panel. Are you sure you want to proceed?");
      static final PicX $474$ = Factory.getStrLiteral("10999");
      static final PicX $445$ = Factory.getStrLiteral("Server shutdown");
      static final PicX $417$ = Factory.getStrLiteral("None");
      /**
       * List.selectionForeground, List.selectionBackground and Label.font are Swing look-and-feel
       * default keys. They must match those names exactly, including case.
       */
      static final PicX $371$ = Factory.getStrLiteral("List.selectionForeground");
      static final PicX $299$ = Factory.getStrLiteral("&Cancel");
      static final PicX $567$ = Factory.getStrLiteral("Us&ers");
      static final PicX $573$ = Factory.getStrLiteral("user.");
      static final PicX $391$ = Factory.getStrLiteral("Save modification before exit?");
      static final PicX $421$ = Factory.getStrLiteral("Allowing writers");
      static final NumericVar $63$ = Factory.getNumLiteral(128, 3, 0, false);
      static final PicX $473$ = Factory.getStrLiteral("port");
      static final PicX $500$ = Factory.getStrLiteral("Check Alive feature:");
      static final PicX $491$ = Factory.getStrLiteral("no authentication");
      static final PicX $329$ = Factory.getStrLiteral("-");
      static final NumericVar $367$ = Factory.getNumLiteral(325, 2, 1, false);
      static final PicX $326$ = Factory.getStrLiteral("ASA$GADMIN");
      static final PicX $377$ = Factory.getStrLiteral("&Users view");

      // Literals whose fields are declared in the other parts of this class
      static {
            $223$ = Factory.getStrLiteral("Terminate client:");
            $414$ = Factory.getStrLiteral("Locked Record Key Value (ASCII)");
            $307$ = Factory.getNumLiteral(513, 3, 0, false);
            $410$ = Factory.getStrLiteral("] ");
            $75$ = Factory.getNumLiteral(512, 3, 0, false);
            $387$ = Factory.getStrLiteral("exception=703");
            $486$ = Factory.getStrLiteral("10997");
            $494$ = Factory.getStrLiteral("for every program");
            $566$ = Factory.getStrLiteral("&Hex");
            $341$ = Factory.getStrLiteral("file.status");
            $369$ = Factory.getNumLiteral(113, 3, 0, false);
            $509$ = Factory.getStrLiteral("as.max_connections");
            $266$ = Factory.getNumLiteral(111, 3, 0, false);
            $225$ = Factory.getNumLiteral(895, 2, 1, false);
            $437$ = Factory.getStrLiteral("Error opening file, fs=");
            $76$ = Factory.getNumLiteral(1024, 4, 0, false);
            $296$ = Factory.getStrLiteral("User:");
            $263$ = Factory.getStrLiteral("Deletes selected User");
            $294$ = Factory.getStrLiteral("TID: ");
            $320$ = Factory.getStrLiteral("Confirm password:");
            $428$ = Factory.getStrLiteral("Admin");
            $386$ = Factory.getStrLiteral("exception=702");
            $238$ = Factory.getNumLiteral(501, 3, 0, false);
            $506$ = Factory.getStrLiteral("Hook program:");
            $273$ = Factory.getNumLiteral(109, 3, 0, false);
            $220$ = Factory.getNumLiteral(106, 3, 0, false);
            $228$ = Factory.getNumLiteral(105, 3, 0, false);
            $227$ = Factory.getNumLiteral(104, 3, 0, false);
            $376$ = Factory.getStrLiteral("&Files view");
            $226$ = Factory.getNumLiteral(103, 3, 0, false);
            $536$ = Factory.getStrLiteral("Setting");
            $219$ = Factory.getNumLiteral(102, 3, 0, false);
            $218$ = Factory.getNumLiteral(101, 3, 0, false);
            $274$ = Factory.getNumLiteral(100, 3, 0, false);
            $316$ = Factory.getStrLiteral("Copy to clipboard");
            $512$ = Factory.getStrLiteral(" connections from ");
            $406$ = Factory.getStrLiteral("User ");
            $300$ = Factory.getNumLiteral(255, 2, 1, false);
            $510$ = Factory.getStrLiteral("512");
            $62$ = Factory.getNumLiteral(96, 2, 0, false);
            $122$ = Factory.getNumLiteral(95, 2, 0, false);
            $336$ = Factory.getStrLiteral("as.password_file");
            $121$ = Factory.getNumLiteral(91, 2, 0, false);
            $426$ = Factory.getStrLiteral("Save modification before reload?");
            $321$ = Factory.getStrLiteral("&OK");
            $77$ = Factory.getNumLiteral(2048, 4, 0, false);
            $237$ = Factory.getNumLiteral(451, 3, 0, false);
            $574$ = Factory.getStrLiteral("99");
            $248$ = Factory.getStrLiteral("I-O");
            $517$ = Factory.getStrLiteral("as.stop_thread");
            $561$ = Factory.getStrLiteral("Refresh &Records List [F6]");
            $383$ = Factory.getStrLiteral("C");
            $264$ = Factory.getStrLiteral("Add new User");
            $469$ = Factory.getStrLiteral("Application Server IP:");
            $310$ = Factory.getNumLiteral(87, 2, 0, false);
            $467$ = Factory.getStrLiteral("Application Server Version:");
            $295$ = Factory.getNumLiteral(55, 1, 1, false);
            $478$ = Factory.getStrLiteral("t");
            // Opens a bracket that "] " at $410$ closes. The trailing space in the closing piece
            // separates it from the text that follows.
            $440$ = Factory.getStrLiteral("Server Call Session [");
            $313$ = Factory.getNumLiteral(83, 2, 0, false);
            $381$ = Factory.getNumLiteral(81, 2, 0, false);
            $543$ = Factory.getStrLiteral("ID:");
            $531$ = Factory.getNumLiteral(80, 2, 0, false);
            $384$ = Factory.getStrLiteral("exception=101");
            // In a java.util.Properties file a line starting with '#' is a comment. This template
            // can therefore sit in such a file without defining a user.
            $524$ = Factory.getStrLiteral("-9");
            $319$ = Factory.getStrLiteral("New password:");
            $409$ = Factory.getStrLiteral("[");
            $258$ = Factory.getNumLiteral(15, 1, 1, false);
            $255$ = Factory.getNumLiteral(12, 1, 1, false);
            $293$ = Factory.getStrLiteral("You're about to terminate the following client connection");
            $280$ = Factory.getNumLiteral(189, 2, 1, false);
            $466$ = Factory.getStrLiteral(")");
            $455$ = Factory.getStrLiteral("code_prefix");
            $270$ = Factory.getNumLiteral(75, 2, 0, false);
            $453$ = Factory.getStrLiteral("' not available.");
            $277$ = Factory.getNumLiteral(70, 2, 0, false);
            $503$ = Factory.getStrLiteral(" seconds, Timeout: ");
            $470$ = Factory.getStrLiteral("hostname");
            $402$ = Factory.getStrLiteral("Host name");
            $328$ = Factory.getStrLiteral("release");
            $501$ = Factory.getStrLiteral("as.check_alive_interval");
            $568$ = Factory.getStrLiteral("&Delete Selected [Del]");
            $380$ = Factory.getNumLiteral(65, 2, 0, false);
            $251$ = Factory.getStrLiteral("r");
            $399$ = Factory.getStrLiteral("TID");
            $290$ = Factory.getNumLiteral(60, 2, 0, false);
            $555$ = Factory.getStrLiteral("&Server");
            $15$ = Factory.getStrLiteral("Y");
            $250$ = Factory.getStrLiteral("Transaction");
            $423$ = Factory.getStrLiteral("Allowing all");
            $427$ = Factory.getStrLiteral("Password");
            $545$ = Factory.getStrLiteral("Expiration:");
            $559$ = Factory.getStrLiteral("&Terminate Selected [Del]");
            $529$ = Factory.getStrLiteral("NONE");
            $441$ = Factory.getStrLiteral("File server");
            $292$ = Factory.getNumLiteral(58, 2, 0, false);
            $378$ = Factory.getNumLiteral(55, 2, 0, false);
            $314$ = Factory.getNumLiteral(315, 2, 1, false);
            $325$ = Factory.getStrLiteral(" ");
            $379$ = Factory.getNumLiteral(52, 2, 0, false);
            $385$ = Factory.getStrLiteral("exception=202");
            $268$ = Factory.getNumLiteral(50, 2, 0, false);
            $523$ = Factory.getStrLiteral("Timeout for Panel autorefresh:");
            // Opens a single quote that $453$ closes. Keep the pair matched if either text
            // changes.
            $452$ = Factory.getStrLiteral("License 'veltera.");
            $370$ = Factory.getStrLiteral("List.selectionBackground");
            $554$ = Factory.getStrLiteral("E&xit");
            $304$ = Factory.getStrLiteral("Do you want to proceede?");
            $487$ = Factory.getStrLiteral("Lock Manager:");
            $502$ = Factory.getStrLiteral("Interval: ");
            $113$ = Factory.getNumLiteral(48, 2, 0, false);
            $532$ = Factory.getStrLiteral("AppServer settings");
            $392$ = Factory.getStrLiteral("To see File view, set file.lock_manager according to velteRa documentation!");
            $302$ = Factory.getNumLiteral(46, 2, 0, false);
            $305$ = Factory.getStrLiteral("&Perform");
            $245$ = Factory.getNumLiteral(800, 3, 0, false);
            $109$ = Factory.getNumLiteral(41, 2, 0, false);
            $485$ = Factory.getStrLiteral("as.fileserver.port");
            $301$ = Factory.getStrLiteral("&Kill");
            $297$ = Factory.getStrLiteral("IP: ");
            $236$ = Factory.getNumLiteral(402, 3, 0, false);
            $235$ = Factory.getNumLiteral(401, 3, 0, false);
            $495$ = Factory.getStrLiteral("Users/Passwords file:");
            $288$ = Factory.getNumLiteral(285, 2, 1, false);
            $557$ = Factory.getStrLiteral("Server se&ttings");
            $106$ = Factory.getNumLiteral(38, 2, 0, false);
            $479$ = Factory.getStrLiteral("o");
            $102$ = Factory.getNumLiteral(34, 2, 0, false);
            $101$ = Factory.getNumLiteral(33, 2, 0, false);
            $312$ = Factory.getNumLiteral(245, 2, 1, false);
            $534$ = Factory.getStrLiteral("Java configuration");
            $60$ = Factory.getNumLiteral(32, 2, 0, false);
            $99$ = Factory.getNumLiteral(30, 2, 0, false);
            $347$ = Factory.getStrLiteral("aspanel_messages.gif");
            $422$ = Factory.getStrLiteral("Allowing updaters");
            $439$ = Factory.getStrLiteral("This will set the Id to 0");
            $281$ = Factory.getNumLiteral(205, 2, 1, false);
            $482$ = Factory.getStrLiteral("File Server:");
            $433$ = Factory.getStrLiteral("=");
            $308$ = Factory.getStrLiteral("I am aware of the effects and wish to proceed.");
            $256$ = Factory.getStrLiteral("Perform Garbage Collection");
            $97$ = Factory.getNumLiteral(28, 2, 0, false);
            $96$ = Factory.getNumLiteral(27, 2, 0, false);
            $95$ = Factory.getNumLiteral(26, 2, 0, false);
            $94$ = Factory.getNumLiteral(25, 2, 0, false);
            $499$ = Factory.getStrLiteral("SHA-1");
            $395$ = Factory.getStrLiteral("Empty password not allowed");
            $89$ = Factory.getNumLiteral(20, 2, 0, false);
            $311$ = Factory.getNumLiteral(45, 1, 1, false);
            // The file name after -f is the same text as $496$. Change both together, or they name
            // different files.
            $351$ = Factory.getStrLiteral("09");
            $507$ = Factory.getStrLiteral("as.hook");
            $382$ = Factory.getStrLiteral("U");
            $254$ = Factory.getStrLiteral("Shutdown the AppServer");
            $522$ = Factory.getStrLiteral("logging on console and to the file ");
            // Class names held as strings are not checked when this file is built, and neither are
            // the lock manager names at $365$ and $366$. Renaming or moving those classes shows up
            // only at run time.
            $52$ = Factory.getNumLiteral(9, 1, 0, false);
            $269$ = Factory.getStrLiteral("Connected Clients list:");
            $51$ = Factory.getNumLiteral(8, 1, 0, false);
            $50$ = Factory.getNumLiteral(7, 1, 0, false);
            $349$ = Factory.getStrLiteral("BmpGrid.gif");
            $49$ = Factory.getNumLiteral(6, 1, 0, false);
            $143$ = Factory.getNumLiteral(16396, 5, 0, false);
            $48$ = Factory.getNumLiteral(5, 1, 0, false);
            $142$ = Factory.getNumLiteral(16395, 5, 0, false);
            $47$ = Factory.getNumLiteral(4, 1, 0, false);
            $141$ = Factory.getNumLiteral(16394, 5, 0, false);
            $46$ = Factory.getNumLiteral(3, 1, 0, false);
            $372$ = Factory.getNumLiteral(3, 1, 1, false);
            $354$ = Factory.getStrLiteral("Label.font");
            $140$ = Factory.getNumLiteral(16393, 5, 0, false);
            $45$ = Factory.getNumLiteral(2, 1, 0, false);
            $278$ = Factory.getStrLiteral("Client locked records list:");
            $139$ = Factory.getNumLiteral(16392, 5, 0, false);
            $44$ = Factory.getNumLiteral(1, 1, 0, false);
            $11$ = Factory.getNumLiteral(0, 1, 0, false);
            $432$ = Factory.getStrLiteral("#");
            $575$ = Factory.getStrLiteral("as.info.as_command_line");
            $475$ = Factory.getStrLiteral("Use of aliases:");
            $88$ = Factory.getNumLiteral(19, 2, 0, false);
            $508$ = Factory.getStrLiteral("Maximum number of connections:");
            $87$ = Factory.getNumLiteral(18, 2, 0, false);
            $86$ = Factory.getNumLiteral(17, 2, 0, false);
            $59$ = Factory.getNumLiteral(16, 2, 0, false);
            $58$ = Factory.getNumLiteral(15, 2, 0, false);
            $262$ = Factory.getStrLiteral("Hex view");
            $389$ = Factory.getStrLiteral("Users list updated.");
            $57$ = Factory.getNumLiteral(14, 2, 0, false);
            // One byte, 0x0A, a line feed. It is built from a byte array so the literal is exactly
            // that byte, whatever the platform separator is.
            $390$ = Factory.getStrLiteral(new byte[]{0xa});
            $56$ = Factory.getNumLiteral(13, 2, 0, false);
            $55$ = Factory.getNumLiteral(12, 2, 0, false);
            $364$ = Factory.getStrLiteral("file.lock_manager");
            $54$ = Factory.getNumLiteral(11, 2, 0, false);
            $53$ = Factory.getNumLiteral(10, 2, 0, false);
            $366$ = Factory.getStrLiteral("com.veltera.as.locking.InternalLockManager");
            $309$ = Factory.getStrLiteral("&Shutdown");
            $520$ = Factory.getStrLiteral("as.logfile");
            $271$ = Factory.getStrLiteral("Number of connected clients:");
            $412$ = Factory.getStrLiteral("Open Mode");
            $322$ = Factory.getStrLiteral("Not in Application Server Environment");
            $472$ = Factory.getStrLiteral("Application Server Port:");
            $338$ = Factory.getStrLiteral("strip_trailing_spaces");
            $551$ = Factory.getStrLiteral("&Terminate Selected");
            $420$ = Factory.getStrLiteral("Allowing readers");
      }

}
