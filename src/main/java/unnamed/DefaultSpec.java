/*
 * Stateless SpecMarker with one shared instance held in a static field.
 */
package unnamed;

public final class DefaultSpec implements SpecMarker {
    public static final DefaultSpec instance = new DefaultSpec();
}
