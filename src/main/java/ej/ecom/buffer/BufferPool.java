/*
 * Hands out one shared 4096-byte array to one caller at a time; each lock() needs a matching
 * unlock().
 */
package ej.ecom.buffer;

import java.util.concurrent.Semaphore;

public class BufferPool {

	public static final byte[] BUFFER = new byte[4096];
	private static final Semaphore LOCK = new Semaphore(1);

	public static byte[] lock() {
		LOCK.acquireUninterruptibly();
		return BUFFER;
	}

	public static void unlock() {
		LOCK.release();
	}
}
