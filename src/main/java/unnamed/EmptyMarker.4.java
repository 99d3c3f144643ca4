/*
 * Empty fji implementation with no fields or behavior of its own.
 */
package unnamed;

public final class EmptyMarker implements fji
{
}
