// Stand-in for the device's native socket layer.
package ej.ecom.connection.socket;

import ej.ecom.buffer.BufferPool;
import ej.ecom.sni.SNIReturn;

import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened sockets live in a list indexed by resource id; each write flushes and leaves status in
 * SNIReturn.value.
 */
class SocketOutputStreamNatives {

	private static final List<PrintStream> STREAMS = new ArrayList<>();

	static int open(String host, int port) throws IOException {
		STREAMS.add(new PrintStream(new Socket(host, port).getOutputStream()));
		return STREAMS.size() - 1;
	}

	static int write(int resourceId, int b) {
		STREAMS.get(resourceId).write(b);
		return result(resourceId);
	}

	static int writeBytes(int resourceId, byte[] data, int offset, int length) {
		if (data != BufferPool.BUFFER) {
			throw new IllegalArgumentException();
		}
		STREAMS.get(resourceId).write(data, offset, length);
		return result(resourceId);
	}

	static int flush(int resourceId) {
		// checkError() flushes
		return STREAMS.get(resourceId).checkError() ? -1 : 0;
	}

	static void closeOutputStream(int resourceId) {
		STREAMS.get(resourceId).close();
	}

	private static int result(int resourceId) {
		SNIReturn.value = flush(resourceId);
		return 536870897;
	}
}
