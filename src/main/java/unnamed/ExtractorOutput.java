/*
 * Contract for an output with a callback, disposal, and surfaces created from two ints.
 */
package unnamed;

public interface ExtractorOutput {
    DefaultOutputFactory DEFAULT_INSTANCE = new DefaultOutputFactory(27);

    void setCallback(DelayedClock delayedClock);

    void dispose();

    EventSink2 createSurface(int i, int i2);
}
