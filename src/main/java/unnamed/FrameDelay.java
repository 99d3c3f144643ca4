/*
 * Delay source holding one fixed delay in milliseconds.
 */
package unnamed;

public final class FrameDelay implements DelaySource {
    public final long delayMillis;

    public FrameDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
