/*
 * Measures how long a block runs, from construction to close. For a random share of closes it
 * reports that time through a shared ResourceFactory telemetry client. The constructor records a
 * wall-clock start and an uptime start. close works out the elapsed uptime, draws a sample, and
 * sends one TripInfoParcelable unless a report was sent within the last 30 minutes.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

public final class LatencySampler implements AutoCloseable {
   public final int eventId;
   public final Context context;
   public final float sampleRate;
   public final long startWallTime;
   public final long startUptime;
   /**
    * Read only in close, so a change made before close is what gets reported.
    */
   public int version = 13;

   public LatencySampler(Context context, int eventId, float sampleRate) {
      super();
      this.eventId = eventId;
      this.context = context;
      this.sampleRate = sampleRate;
      this.startWallTime = System.currentTimeMillis();
      this.startUptime = SystemClock.uptimeMillis();
   }

   @Override
   public final void close() {
      Context context = this.context;
      // Double-checked creation of the shared factory: the second null test, made under the lock,
      // stops two threads from each building one.
      if (ResourceFactory.instance == null) {
         Object lock = ResourceFactory.lock;
         synchronized (lock) {
            if (ResourceFactory.instance == null) {
               ResourceFactory.instance = new ResourceFactory(context, 0);
            }
         }
      }

      ResourceFactory cache = ResourceFactory.instance;
      int versionNumber = this.version;
      long endWallTime = System.currentTimeMillis();
      // Elapsed time comes from uptime, not wall time, so a wall-clock change during the block
      // does not affect it.
      long uptimeDuration = SystemClock.uptimeMillis() - this.startUptime;
      // nextFloat lies in [0, 1), so a rate of 0.25 reports about one close in four, 0 reports
      // none, and 1 or more reports every close.
      if (ThreadLocalRandom.current().nextFloat() < this.sampleRate) {
         int durationMillis = (int) uptimeDuration;
         long startWall = this.startWallTime;
         int id = this.eventId;
         synchronized (cache) {
            AtomicLong lastSent = (AtomicLong) cache.lastSent;
            // Skip while the last report is less than 30 minutes old
            if (lastSent.get() != -1L && SystemClock.uptimeMillis() - lastSent.get() <= 1800000L) {
               return;
            }

            ((TelemetryClient) cache.client).fetchTelemetry(new ItemListParcel(Arrays.asList(new TripInfoParcelable[]{new TripInfoParcelable(id, versionNumber, -1, startWall, endWallTime, null, null, 368, durationMillis)}), 0)).addOnFailureListener(new MultiRoleHandler(cache, 4));
         }
      }
   }
}
