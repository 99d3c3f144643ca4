/*
 * Holds an OffsetValue with a start and an end time, each set once in the constructor.
 */
package unnamed;

public final class AnimationParams {
    public final OffsetValue offset;
    public final long startTime;
    public final long endTime;

    public AnimationParams(OffsetValue offset, long startTime, long endTime) {
        this.offset = offset;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
