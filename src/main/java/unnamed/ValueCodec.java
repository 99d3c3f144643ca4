/*
 * Declares four int-to-int conversions in pairs, encode/decode and normalize/denormalize, for
 * implementors to define.
 */
package unnamed;

public interface ValueCodec {

    int encodeValue(int value);

    int decodeValue(int value);

    int normalizeValue(int value);

    int denormalizeValue(int value);
}
