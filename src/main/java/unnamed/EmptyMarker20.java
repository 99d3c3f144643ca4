/*
 * Implements the callback interface and adds no members of its own.
 */
package unnamed;

public final class EmptyMarker20 implements ExtendedCallback
{
}
