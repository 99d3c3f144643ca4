/*
 * Declares reads of shorts, ints and byte runs, plus skipping, for a byte source.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader2 {
   short readShort() throws IOException;

   int readInt() throws IOException;

   int readBytes(byte[] buffer, int length) throws IOException;

   long skip(long count) throws IOException;
}
