/*
 * Empty final class that only implements Marker and holds no state.
 */
package unnamed;

public final class NoOpSerializerHolder implements Marker {
}
