/*
 * Base for socket output streams that keeps the connection's resource id; once closed, checkWrite
 * throws IOException, and subclasses run the checks before writing.
 */
package ej.ecom.connection;

import ej.ecom.connection.socket.SocketConnectionImpl;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractOutputStream extends OutputStream {

	protected int resourceId;
	private boolean closed;

	protected AbstractOutputStream(SocketConnectionImpl connection) {
		resourceId = connection.resourceId;
	}

	protected void checkWrite() throws IOException {
		if (closed) {
			throw new IOException();
		}
	}

	protected void checkWrite(byte[] data, int offset, int length)
			throws IOException {
		checkWrite();
		// Subtracting rather than adding avoids int overflow; offset 1, length 2 on a 4-byte array
		// passes, since 1 > 2 is false.
		if (offset < 0 || length < 0 || offset > data.length - length) {
			throw new IndexOutOfBoundsException();
		}
	}

	@Override
	public void close() {
		// The flag is set before closeNative, so later writes fail even if closeNative throws.
		closed = true;
		closeNative();
	}

	protected abstract void closeNative();
}
