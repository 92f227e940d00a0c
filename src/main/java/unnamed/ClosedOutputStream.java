/*
 * Accepts writes without storing any bytes until close() sets the public closed flag; after that,
 * flush and all three write overloads throw the IOException from throwIfClosed, while close itself
 * never throws and may be repeated.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

class ClosedOutputStream extends OutputStream {
	
    public boolean closed;

	public ClosedOutputStream() {
		closed = false;
	}

	
	/**
	 * Always throws; each caller checks closed first.
	 */
	private void throwIfClosed() throws IOException {
		throw new IOException(StringDecoder.decryptBytesIota(1939392817,new byte[]{ },-1347591513,-38727728,1974223985));
	}
	
	@Override
	public void close() {
		closed = true;
	}

	@Override
	public void flush() throws IOException {
		if (closed) {
			throwIfClosed();
		}
	}

	@Override
	public void write(int b) throws IOException {
		if (closed) {
			throwIfClosed();
		}
	}

	@Override
	public void write(byte[] buffer) throws IOException {
		if (closed) {
			throwIfClosed();
		}
	}

	@Override
	public void write(byte[] buffer, int start, int len) throws IOException {
		if (closed) {
			throwIfClosed();
		}
	}
	
}
