/*
 * Tracks a time value whose fields take different roles depending on the constructor. It can be a
 * ClockSource-driven clock that adds scaled elapsed real time to an accumulated base, a long
 * persisted under a SharedPreferences key, or a holder of a file, a map and a flag. key and rate
 * are typed Object, and each method casts them to what its constructor stored, so an instance must
 * only be used through the methods that match how it was built.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

public final class PlaybackClock implements TimedSource2 {
    // The fields are shared by the preference-backed, clock-backed and file-backed uses of this class.
    public long accumulatedMillis;
    public final Object key;
    public long startMillis;
    public Object rate;
    public boolean running;

    public PlaybackClock(PreferencesHelper preferences, String key, long defaultValue) {
        Objects.requireNonNull(preferences);
        this.rate = preferences;
        ArgumentChecks.checkString(key);
        this.key = key;
        this.accumulatedMillis = defaultValue;
    }

    public PlaybackClock(long j, long j2, boolean z, File file, HashMap hashMap) {
        this.accumulatedMillis = j;
        this.key = file;
        this.startMillis = j2;
        this.rate = hashMap;
        this.running = z;
    }

    @Override // unnamed.TimedSource2
    public final void setListener(SourceRef2 dataSource) {
        // Folding the time elapsed so far into accumulatedMillis and restarting startMillis before
        // swapping rate keeps already-elapsed time at the old rate; only later time uses the new
        // one.
        if (this.running) {
            setElapsed(getTimestamp());
        }
        this.rate = dataSource;
    }

    @Override // unnamed.TimedSource2
    public final long getTimestamp() {
        long j = this.accumulatedMillis;
        if (this.running) {
            ((ClockSource) this.key).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startMillis;
            SourceRef2 dataSource = (SourceRef2) this.rate;
            // For example, with accumulatedMillis 1000, 500 ms since start, speed 2.0 and scale
            // 2.0, the result is 1000 + 500 × 2 = 2000. At speed exactly 1.0 the elapsed time goes
            // through ArrayUtils2.scale instead.
            j += dataSource.speed == 1.0f ? ArrayUtils2.scale(elapsedRealtime) : elapsedRealtime * dataSource.scale;
        }
        return j;
    }

    public final void setElapsed(long j) {
        this.accumulatedMillis = j;
        if (this.running) {
            ((ClockSource) this.key).getClass();
            this.startMillis = SystemClock.elapsedRealtime();
        }
    }

    @Override // unnamed.TimedSource2
    public final SourceRef2 getState() {
        return (SourceRef2) this.rate;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        ((ClockSource) this.key).getClass();
        this.startMillis = SystemClock.elapsedRealtime();
        this.running = true;
    }

    public final long loadPersisted() {
        if (!this.running) {
            this.running = true;
            PreferencesHelper preferences = (PreferencesHelper) this.rate;
            String str = (String) this.key;
            long j = this.accumulatedMillis;
            // Only the first call reads the preference, defaulting to the constructor's value.
            // Later calls return the cached startMillis, which persist keeps current.
            this.startMillis = preferences.getPreferences().getLong(str, j);
        }
        return this.startMillis;
    }

    public final void persist(long j) {
        PreferencesHelper preferences = (PreferencesHelper) this.rate;
        String str = (String) this.key;
        SharedPreferences.Editor edit = preferences.getPreferences().edit();
        edit.putLong(str, j);
        // apply writes asynchronously, so startMillis is set directly instead of being read back.
        edit.apply();
        this.startMillis = j;
    }

    public PlaybackClock(ClockSource clockSource) {
        this.key = clockSource;
        this.rate = SourceRef2.DEFAULT;
    }
}
