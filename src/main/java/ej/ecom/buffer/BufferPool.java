package ej.ecom.buffer;

public class BufferPool {

	private static final byte[] BUFFER = new byte[4096];

	public static byte[] lock() {
		return BUFFER;
	}
}
