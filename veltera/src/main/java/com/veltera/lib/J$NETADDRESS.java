package com.veltera.lib;

import com.veltera.types.CobolVar;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * J$NETADDRESS name address: the host name and the IP address of this machine (the loopback
 * address when its name does not resolve). Gives 0.
 */
public class J$NETADDRESS extends Routine {
	long run(Object[] argv) {
		InetAddress a;
		try {
			a = InetAddress.getLocalHost();
		} catch (UnknownHostException e) {
			a = InetAddress.getLoopbackAddress();
		}
		CobolVar name = arg(argv, 0);
		CobolVar addr = arg(argv, 1);
		if (name != null) {
			name.set(a.getHostName());
		}
		if (addr != null) {
			addr.set(a.getHostAddress());
		}
		return 0;
	}
}
