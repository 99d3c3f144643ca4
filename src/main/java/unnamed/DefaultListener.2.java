/*
 * Declares an empty final class that implements VariantMarker and adds no members.
 */
package unnamed;

public final class DefaultListener
        implements VariantMarker {
}
