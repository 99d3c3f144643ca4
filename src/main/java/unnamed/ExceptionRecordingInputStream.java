/*
 * InputStream wrapper that forwards every call to the wrapped stream. For read and skip it also
 * stores any IOException in lastException before rethrowing it, so callers can check later whether
 * the underlying stream failed. available, close, mark and reset forward without recording
 * anything.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {

  public static final ArrayDeque POOL;

  /**
   * Holds the latest IOException from read or skip. Each new failure overwrites it, and this class
   * never resets it.
   */
  public IOException lastException;

  public com.bumptech.glide.load.resource.bitmap.a wrapped;

  @Override
  public final int available() {
    return this.wrapped.available();
  }

  @Override
  public final void close() throws IOException {
    this.wrapped.close();
  }

  @Override
  public final void mark(int readlimit) {
    this.wrapped.mark(readlimit);
  }

  @Override
  public final boolean markSupported() {
    // markSupported always reports true. The getClass call only makes a null wrapped stream throw
    // here.
    this.wrapped.getClass();
    return true;
  }

  @Override
  public final int read() throws IOException {
    try {
      return this.wrapped.read();
    } catch (IOException iOException) {
      this.lastException = iOException;
      throw iOException;
    }
  }

  @Override
  public final synchronized void reset() {
    this.wrapped.reset();
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    try {
      return this.wrapped.skip(byteCount);
    } catch (IOException io) {
      this.lastException = io;
      throw io;
    }
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    try {
      return this.wrapped.read(buffer);
    } catch (IOException io) {
      this.lastException = io;
      throw io;
    }
  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return this.wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException iOException) {
      this.lastException = iOException;
      throw iOException;
    }
  }

  static {
    char[] chars = ThreadUtils.CHAR_TABLE;
    // POOL starts empty and, being static, is shared by all instances.
    POOL = new ArrayDeque(0);
  }
}
