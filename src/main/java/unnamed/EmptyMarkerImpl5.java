/*
 * Implements Sentinel3 with no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarkerImpl5 implements Sentinel3 {
}
