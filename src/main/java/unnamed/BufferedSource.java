/*
 * Declares a buffered byte source that can also be read as a ReadableByteChannel. It offers reads
 * of single bytes, fixed-width integers (the Le variants are little-endian by name), strings, byte
 * arrays and byte strings. It also offers require and request to check for buffered data, plus
 * peek, skip and selection among options.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends t9h, ReadableByteChannel {
  pl2 readByteString(long j);

  int readIntLe();

  byte[] readByteArray();

  /**
   * Methods declaring EOFException signal with it when the source ends before enough bytes are
   * available.
   */
  short readShortLe() throws EOFException;

  String readUtf8(long j) throws EOFException;

  void require(long j) throws EOFException;

  InputStream inputStream();

  long readAll(gh2 sink);

  void readFully(qg2 buffer, long j) throws EOFException;

  qg2 k();

  int select(nkd options);

  zxe peek();

  String readString(Charset charset);

  byte readByte();

  void readFully(byte[] bArr) throws EOFException;

  int readInt();

  long readLong() throws EOFException;

  short readShort() throws EOFException;

  boolean request(long j);

  void skip(long j) throws EOFException;
}
