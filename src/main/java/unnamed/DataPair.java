/*
 * Holds a Vibrator2 and an AppStartupTracker together in two final fields set at construction.
 */
package unnamed;

public final class DataPair {
    public final Vibrator2 vibrator;
    public final AppStartupTracker tracker;

    public DataPair(Vibrator2 vibrator, AppStartupTracker tracker) {
        this.vibrator = vibrator;
        this.tracker = tracker;
    }
}
