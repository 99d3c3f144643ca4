/*
 * Time value holding a single millisecond timestamp.
 */
package unnamed;

public final class FrameTime implements TimeValue {
    public final long timeMillis;

    public FrameTime(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
