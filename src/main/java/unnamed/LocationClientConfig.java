/*
 * Gathers the defaults for a location client built from an Android context: four data sources, a
 * looper, timeouts, scheduling and accuracy settings. Every value is fixed in the constructor, and
 * only dehydrated can change later.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class LocationClientConfig {
    public final Context context;
    public final DataSource primarySource;
    public final DataSource secondarySource;
    public final DataSource tertiarySource;
    public final DataSource quaternarySource;
    public final Looper looper;
    public boolean dehydrated;
    public final AudioAttributesProvider priority;
    public final int sampleCount;
    public final boolean enabled;
    public final ByteRange mode;
    public final RetryPolicy policy;
    public final TimeoutConfig timeouts;
    public final TaskScheduler scheduler;
    public final long intervalMs;
    public final long maxDelayMs;
    public final boolean waitForAccurate;
    public final String tag;
    public final int sentinel = -1000;

    public LocationClientConfig(Context context) {
        // The four sources differ only by their number argument, 1 to 4; each gets the same
        // context.
        DataSource sm = new DataSource(context, 1);
        DataSource sm2 = new DataSource(context, 2);
        DataSource sm3 = new DataSource(context, 3);
        DataSource sm4 = new DataSource(context, 4);
        // getClass is called on the context, so a null context throws here and never reaches the
        // field.
        this.context = context.getClass() != null ? context : null;
        this.primarySource = sm;
        this.secondarySource = sm2;
        this.tertiarySource = sm3;
        this.quaternarySource = sm4;
        String emptyValue = ArrayUtils2.EMPTY;
        Looper looper2 = Looper.myLooper();
        // Uses the calling thread's looper when it has one, else the main looper, so a thread
        // without a looper still gets a usable one.
        this.looper = looper2 == null ? Looper.getMainLooper() : looper2;
        this.priority = AudioAttributesProvider.instance;
        this.sampleCount = 1;
        this.enabled = true;
        this.mode = ByteRange.ZERO;
        this.policy = RetryPolicy.DEFAULT;
        // Both values go through ArrayUtils2.toMillis and reach TimeoutConfig in this order.
        long[] periods = {ArrayUtils2.toMillis(20L), ArrayUtils2.toMillis(500L)};
        this.timeouts = new TimeoutConfig(periods[0], periods[1]);
        this.scheduler = TaskScheduler.DEFAULT;
        this.intervalMs = 500L;
        this.maxDelayMs = 2000L;
        this.waitForAccurate = true;
        this.tag = "";
        new ConfigDefaults();
    }
}
