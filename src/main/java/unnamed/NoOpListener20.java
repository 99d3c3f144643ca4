/*
 * Implements SegmentSource with only a public no-argument constructor.
 */
package unnamed;

public final class NoOpListener20 implements SegmentSource {
    public NoOpListener20() {
    }
}
