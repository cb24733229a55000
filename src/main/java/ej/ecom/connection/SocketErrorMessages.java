/*
 * Always throws an IOException that carries both numeric codes in its message and never returns.
 */
package ej.ecom.connection;

import java.io.IOException;

public class SocketErrorMessages {

	public static void throwNewIOException(int errorCode, int message)
			throws IOException {
		throw new IOException("error " + errorCode + ", message " + message);
	}
}
