/*
 * A class with no members whose only content is that it implements EmptyTagA.
 */
package unnamed;

public final class EmptyMarker43 implements EmptyTagA {
}
