package ej.ecom.connection.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.Arrays;

public class SocketOutputStreamImplTest {

	public void testJobs() throws IOException {
		ServerSocket server = new ServerSocket(0);
		OutputStream out = new SocketConnectionImpl("localhost",
				server.getLocalPort()).openOutputStream();
		InputStream in = server.accept().getInputStream();
		out.write(1);
		out.write(new byte[] { 9, 2, 3, 9 }, 1, 2);
		out.flush();
		out.close();
		assert Arrays.equals(in.readAllBytes(), new byte[] { 1, 2, 3 });
		try {
			out.write(4);
			assert false;
		} catch (IOException expected) {
		}
		server.close();
	}
}
