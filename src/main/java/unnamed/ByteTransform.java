/*
 * Contract for turning the slice of a byte array given by an offset and a length into a byte array
 * result.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] src, int off, int len);
}
