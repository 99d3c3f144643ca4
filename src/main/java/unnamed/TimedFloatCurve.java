/*
 * Describes a float curve sampled by a time value together with start, end and velocity.
 */
package unnamed;

public interface TimedFloatCurve
extends CacheValue {
    public float sampleValue(long time, float start, float end, float velocity);

    public float sampleVelocity(long time, float start, float end, float velocity);

    public long toPacked(float start, float end, float velocity);

    @Override
    default public ColorBlendOp createBlendOp(FunctionPair functionPair) {
        // Each call returns a new SessionHolder4 wrapping this curve; the given pair is not used.
        SessionHolder4 sessionHolder4 = new SessionHolder4(this);
        return sessionHolder4;
    }

    public default float valueAt(float f, float f2, float f3) {
        // The time passed to sampleValue is derived from the same three inputs by toPacked.
        long l = this.toPacked(f, f2, f3);
        return this.sampleValue(l, f, f2, f3);
    }
}
