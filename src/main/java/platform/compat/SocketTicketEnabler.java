/*
 * Turns on TLS session tickets for the given socket through the platform SSLSockets API.
 */
package platform.compat;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SocketTicketEnabler {
	public static void enableSessionTickets(SSLSocket sSLSocket) {
		SSLSockets.setUseSessionTickets(sSLSocket, true);
	}
}
