/*
 * Checks that a socket connection's output stream delivers single bytes and array slices to a
 * local server in order, and rejects writes after close.
 */
package ej.ecom.connection.socket;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

public class SocketOutputStreamImplTest {

	public void testWriteFlushClose() throws IOException {
		ServerSocket server = new ServerSocket(0);
		var out = new SocketConnectionImpl("localhost", server.getLocalPort())
				.openOutputStream();
		var in = server.accept().getInputStream();
		out.write(1);
		// Offset 1 and length 2 send only 2 and 3, skipping both 9s.
		out.write(new byte[] { 9, 2, 3, 9 }, 1, 2);
		out.write(new byte[] { 4 }, 0, 1);
		out.flush();
		out.close();
		assert Arrays.equals(in.readAllBytes(), new byte[] { 1, 2, 3, 4 });
		try {
			out.write(4);
			assert false;
		} catch (IOException expected) {
		}
	}
}
