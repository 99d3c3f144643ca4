/*
 * An empty TagMarker implementation with no state.
 */
package unnamed;

public final class EmptyTag2 implements TagMarker {
}
