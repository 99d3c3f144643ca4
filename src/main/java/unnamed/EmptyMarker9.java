/*
 * Declares no members and only marks its instances as an EmptyTagA.
 */
package unnamed;

public final class EmptyMarker9 implements EmptyTagA {
}
