/*
 * The constructor opens the native socket and keeps its resource id; each openOutputStream call
 * wraps this connection in a new stream.
 */
package ej.ecom.connection.socket;

import java.io.IOException;
import java.io.OutputStream;

public class SocketConnectionImpl {

	public final int resourceId;

	public SocketConnectionImpl(String host, int port) throws IOException {
		resourceId = SocketOutputStreamNatives.open(host, port);
	}

	public OutputStream openOutputStream() throws IOException {
		return new SocketOutputStreamImpl(this);
	}
}
