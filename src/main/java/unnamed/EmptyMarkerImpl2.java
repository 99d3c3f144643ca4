/*
 * Implements Marker12 with an empty body and carries no state or behavior.
 */
package unnamed;

public final class EmptyMarkerImpl2 implements Marker12
{
}
