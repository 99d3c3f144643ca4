/*
 * Declares an empty final class that implements VariantMarker and has no members.
 */
package unnamed;

public final class NoOpStub2 implements VariantMarker {
}
