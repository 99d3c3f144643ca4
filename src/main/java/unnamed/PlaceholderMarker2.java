/*
 * Implements Handler2 with an empty body, adding no state or methods.
 */
package unnamed;

public final class PlaceholderMarker2 implements Handler2
{
}
