/*
 * Computes a long size from a CodedInput and an int argument.
 */
package unnamed;

public interface SizeProvider {

    long computeSize(CodedInput byteBufferReader, int i);
}
