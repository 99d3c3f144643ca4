/*
 * Empty implementation of EncoderType declaring no fields or methods of its own.
 */
package unnamed;

public final class NullEncoder implements EncoderType {
}
