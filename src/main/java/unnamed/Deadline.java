/*
 * Gives the nanoseconds left until firstWriteAtNanos, never below zero, or Long.MAX_VALUE when
 * durationBased.
 */
package unnamed;

public final class Deadline {
    public boolean durationBased;
    public long firstWriteAtNanos;

    public final long remainingNanos() {
        if (this.durationBased) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.firstWriteAtNanos - System.nanoTime());
    }
}
