// Stand-in for ASA$GADMIN, the application server's user administration program (not in this
// tree).
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;

/**
 * Calls the admin panel ASA$GPANEL, which opens on its Users page when this is its caller, and
 * gives back the panel's return code. The thin client's -admin runs it.
 */
public class ASA$GADMIN implements VelteraCall {
	public Object call(Object[] argv) {
		return Factory.call("ASA$GPANEL", this, null);
	}

	public void perform(int startParagraph, int returnParagraph) {
	}

	public void finalize() {
	}
}
