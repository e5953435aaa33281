import com.veltera.rts.VelteraCall;

/**
 * A test program for Isrun's run options: prints the look and feel that its windows would get and
 * whether windows can be shown at all (terminal mode has none).
 */
public class VRLOOK implements VelteraCall {
	public Object call(Object[] argv) {
		System.out.println(javax.swing.UIManager.getLookAndFeel().getID() + " headless="
				+ java.awt.GraphicsEnvironment.isHeadless());
		return null;
	}

	public void perform(int startParagraph, int returnParagraph) {
	}

	public void finalize() {
	}
}
