/*
 * Declares no members; it acts purely through the SegmentMarker type it implements.
 */
package unnamed;

public final class EmptySegmentMarker implements SegmentMarker
{
}
