/*
 * Declares one call that reads length bytes from data, starting at offset.
 */
package unnamed;

public interface ByteReader {
    byte[] readBytes(byte[] data, int offset, int length);
}
