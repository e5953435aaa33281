/**
 * Stand-in for GIFEXMLrunner, the outside decoder of the runtime's licence text (not to be had).
 * It decodes nothing: every call refuses, so the licence data stays unread.
 */
public class GIFEXMLrunner {
	/** Refuses the licence text of the year: throws an Exception that says so. */
	public String GIFEXMLrunner(String text, int year) throws Exception {
		throw new Exception("License " + year + " cannot be decoded here");
	}
}
