/*
 * A memberless implementation of ByteMarker, so its instances carry only their type.
 */
package unnamed;

public final class EmptyByteMarker implements ByteMarker {}
