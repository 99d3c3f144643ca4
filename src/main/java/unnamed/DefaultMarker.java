/*
 * Provides one shared Marker implementation that has no members of its own.
 */
package unnamed;

public final class DefaultMarker implements Marker {

    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
