/*
 * Empty MarkerType implementation with no state and no behavior beyond the interface.
 */
package unnamed;

public final class MarkerImpl4 implements MarkerType {
}
