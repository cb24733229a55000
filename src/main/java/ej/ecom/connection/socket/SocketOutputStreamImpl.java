package ej.ecom.connection.socket;

import ej.ecom.buffer.BufferPool;
import ej.ecom.connection.AbstractOutputStream;
import ej.ecom.connection.SocketErrorMessages;
import ej.ecom.sni.SNIReturn;

import java.io.IOException;

/**
 * This is an implementation of the ECOM OutputStream specifications for a data
 * transfer by a socket.
 */
public class SocketOutputStreamImpl extends AbstractOutputStream {

	/**
	 * Creates the output stream.
	 * 
	 * @param connection
	 *            The parent connection.
	 * @throws IOException
	 *             if an error occurs during the creation.
	 */
	protected SocketOutputStreamImpl(SocketConnectionImpl connection)
			throws IOException {
		super(connection);
	}

	@Override
	public synchronized void write(int b) throws IOException {

		checkWrite();

		int errorCode = SocketOutputStreamNatives.write(resourceId, b);

		// The native asks for the real result to be fetched separately
		if (errorCode == 536870897) {
			errorCode = SNIReturn.getReturnValue();
		}

		// Only negative codes are errors; zero or positive results return normally.
		if (errorCode < 0) {
			SocketErrorMessages.throwNewIOException(errorCode, 9);
		}
	}

	@Override
	public synchronized void write(byte[] data, int offset, int length)
			throws IOException {

		// The array range is checked before any native call, and the fallback copy reuses the same
		// offset and length.
		checkWrite(data, offset, length);

		int errorCode = 0;

		try {
			errorCode = SocketOutputStreamNatives.writeBytes(resourceId, data,
					offset, length);

		} catch (IllegalArgumentException iae) {
			/*
			 * The native rejected the array: copy the data into a locked
			 * buffer and write from there.
			 */
			byte[] immortalBuffer = BufferPool.lock();
			try {
				System.arraycopy(data, offset, immortalBuffer, 0, length);
				SocketOutputStreamNatives.writeBytes(resourceId, immortalBuffer, 0,
						length);
			} finally {
				BufferPool.unlock();
			}
			// In the fallback the result comes from SNIReturn, not from the return value of
			// writeBytes.
			errorCode = SNIReturn.getReturnValue();
		}

		if (errorCode < 0) {
			SocketErrorMessages.throwNewIOException(errorCode, 9);
		}
	}

	@Override
	public void flush() throws IOException {
		int errorCode = SocketOutputStreamNatives.flush(resourceId);
		if (errorCode < 0) {
			SocketErrorMessages.throwNewIOException(errorCode, 11);
		}

	}

	@Override
	protected void closeNative() {
		SocketOutputStreamNatives.closeOutputStream(resourceId);
	}
}
