/*
 * Computes a two-axis velocity bounded by a packed per-axis maximum, using the two trackers held
 * by its ExpiringCache.
 */
package unnamed;

public final class VelocityClamp {
    public final ExpiringCache limiter = new ExpiringCache();

    public final long clampVelocity(long packedVelocity) {
        ExpiringCache cache = limiter;
        cache.getClass();
        // Both components must be positive, else ArgumentChecks.fail gets the formatted value. X
        // goes to cache.next and Y to cache.tracker, and the results are packed again.
        boolean maxPositive = PackedVelocity.getX(packedVelocity) > 0.0f && PackedVelocity.getY(packedVelocity) > 0.0f;
        if (!maxPositive) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.toDisplayString(packedVelocity));
        }
        return FlowOperators.packVelocity(
                ((AxisVelocityTracker)cache.next).calculateVelocity(PackedVelocity.getX(packedVelocity)),
                ((AxisVelocityTracker)cache.tracker).calculateVelocity(PackedVelocity.getY(packedVelocity))
        );
    }
}
