/*
 * ExtendedCallback implementation that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarkerImpl6 implements ExtendedCallback
{
}
