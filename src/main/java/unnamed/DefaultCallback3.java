/*
 * SegmentSource implementation with no fields or methods of its own.
 */
package unnamed;

public final class DefaultCallback3 implements SegmentSource {
}
