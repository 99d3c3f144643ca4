/*
 * Snapshot record holding a start time, an end time and an elapsed duration as longs.
 */
package unnamed;

public final class TimingStats extends SnapshotRecord {
    public long elapsed;
    public long endTime;
    public long startTime;
}
