import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Copies one output stream of a child process, as it comes, to one of the launcher's own streams:
 * ISL starts one for the child's standard output (to System.out) and one for its standard error
 * (to System.err), so neither pipe fills up and stops the child.
 */
public class StreamDreaner extends Thread {
	private final InputStream in;
	private final PrintStream out;

	public StreamDreaner(InputStream in, PrintStream out, String name) {
		super(name);
		this.in = in;
		this.out = out;
	}

	@Override
	public void run() {
		byte[] buf = new byte[8192];
		try {
			int n;
			while ((n = in.read(buf)) >= 0) {
				out.write(buf, 0, n);
				out.flush();
			}
		} catch (IOException e) {
			// the child went away: nothing more to copy
		}
	}

	/** Waits until the stream ends: the child closed it, normally by ending. */
	public void waitFor() throws InterruptedException {
		join();
	}
}
