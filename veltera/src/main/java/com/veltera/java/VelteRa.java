package com.veltera.java;

import com.veltera.rts.AcceptException;
import com.veltera.rts.CallHandler;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.NewRunUnitException;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

/**
 * A static class with utilities for Java-COBOL interoperability
 */
public class VelteRa implements VelteraCall {
    static final String rcsid = "$Id: VelteRa.java 21404 2016-02-22 13:12:20Z builder $";

    private static final byte[] propertyKey = {105,115,99,111,98,111,108,46,109,111,98,105,108,101,46,108,105,99,101,110,115,101,46,50,48,49,54};
    private static final byte[] propertyValue = {21, -68, -109, -113, 16, 18, 57, -29};

    public Object call(Object[] v) { return null; }
    public void perform(int caller, int pos) {}
    public void finalize() {}
    private static final VelteRa dummyCall = new VelteRa();

    private static final String[] dummyCmdLine = new String[0];

    /**
     * Runs the cleanup of the Cobol environment before leaving the
     * Java program.
     * @throws VelteraRuntimeException
     */
    public static void tidy() throws VelteraRuntimeException {
	Factory.stopRun(0, false);
    }

    /**
     * Executes the Cobol module named <code>name</code>, passing it the
     * arguments specified by <code>v</code>.
     * The <code>v</code> values must be compatible with the attributes of
     * the Cobol using statements.
     * Errors are shown in an error box.
     * @param name the name of the Cobol module.
     * @param v the objects to be passed to the Cobol module.
     * @return the value returned by the Cobol module as an int, or 0 if
     *         it did not return a Cobol variable
     */
    public static int call(String name, Object[] v) 
    throws VelteraRuntimeException {
	return call(name, v, true);
    }
    
    /** 
     * Like [String, Object[]] but specifies how errors are handled.
     * @param stopOnError if FALSE, an error raised by the call is rethrown
     * wrapped in an <code>VelteraRuntimeException</code>; if TRUE, it is
     * shown in an error box.
     */
    public static int call(String name, Object[] v, boolean stopOnError) 
    throws VelteraRuntimeException {
		Object result = null;
		try {
			Factory.activeCallsPush(dummyCall, null);
			try {
				result = Factory.call(name, null, v, false, new CallHandler() {
					public void beforeCall(VelteraCall call, Object[] obj) {
						VelteRa.beforeCall(call, obj);
					}
				});
			} catch (NewRunUnitException e) {
				for (;;) {
					Factory.activeCallsPop();
					Factory.activeCallsPush(e.call, e.argv);
					try {
						result = e.call.call(e.argv);
						break;
					} catch (NewRunUnitException ex) {
						e = ex;
					}
				}
			}
		} catch (Exception ex) {
			if (!stopOnError) {
				throw new VelteraRuntimeException(ex);
			}
			ErrorBox.show(ex);
		} finally {
			Factory.activeCallsPop();
		}
		if (result instanceof ICobolVar) {
			return ((ICobolVar)result).toint();
		}
		return 0;
    }

	private static void beforeCall(VelteraCall call, Object[] obj) {
		boolean is_sample = false;
		boolean is_expired = false;
		try {
			Field field = call.getClass().getDeclaredField("$classUID$");
			if (field.getType() == byte[].class) {
				field.setAccessible(true);
				byte[] bytes = (byte[]) field.get(null);
				try {
					bytes = decode(bytes);
					String info = new String(bytes, "UTF-8");
					switch (checkInfo(info, call.getClass().getName())) {
						case 0:
							break;
						case 1:
							is_expired = true;
							break;
						default:
							is_sample = true;
							break;
					}
				} catch (Exception ex) {
					is_sample = true;
				}
			} else {
				is_sample = true;
			}
		} catch (NoSuchFieldException ex) {
			is_sample = true;
		} catch (IllegalAccessException ex) {
			is_sample = true;
		}
		if (is_sample) {
			Config.putProperty(propertyKey, propertyValue);
		} else if (is_expired) {
			System.err.println("The license key has expired. " +
				"Contact Veryant or your distributor for technical support.");
		}
	}

	static byte[] decode(byte[] code) {
		byte[] bytes = new byte[code.length >> 1];
		for (int i = 0, j = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (code[j++] - 0x70 << 4);
			if (j < code.length) {
				bytes[i] |= (byte) (code[j++] - 0x70);
			}
		}
		return(bytes);
	}

	private static int checkInfo(String info, String callName) {
		try {
			String data[] = info.split("\\,");
			if ((int)Long.parseLong(data[0], 16) != callName.hashCode()) {
				return(2);
			}
			Calendar c = Calendar.getInstance();
			Date today = c.getTime();
			c.set(Calendar.YEAR, Integer.parseInt(data[2].substring(0, 4)));
			c.set(Calendar.MONTH, Integer.parseInt(data[2].substring(4, 6)) - 1);
			c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(data[2].substring(6, 8)));
			c.add(Calendar.DAY_OF_YEAR, 1);
			Date d = c.getTime();
			if (d.compareTo(today) > 0) {
				return(0);
			}
			c.add(Calendar.DAY_OF_YEAR, 7);
			d = c.getTime();
			if (d.compareTo(today) > 0) {
				return(1);
			}
			return(2);
		} catch (Exception ex) {
			return(2);
		}
	}

    /**
     * Like call, but passes arguments of <code>String[]</code>
     * type. Each Cobol using statement has the corresponding
     * <code>String</code> type.
     */
    public static int call(String name, String[] s) 
    throws VelteraRuntimeException {
        Factory.get().gArgs = s;
	int result = call(name, (Object[]) s);
        Factory.get().gArgs = dummyCmdLine;
	return result;
    }

    /**
     * Cancels the Cobol module named <code>name</code>.
     */
    public static void cancel(String name) 
    throws VelteraRuntimeException {
	Factory.cancel(name);
    }

    /**
     * Sets an environment value for the Cobol programs
     * @param name the environment variable
     * @param value the new value
     */
    public static void setEnvironment(String name, String value) {
	Factory.setEnv(name, value);
    }

    /**
     * Gets an environment value for the Cobol programs
     * @param name the environment variable
     * @return the value of the variable, <code>null</code> if the variable
     *         doesn't exist
     */
    public static String getEnvironment(String name) {
	String result = null;
        try {
	    result = Factory.acceptFromEnv(name, true);
	} catch (AcceptException e) {
	    // ignored
	}
	return result;
    }
}
