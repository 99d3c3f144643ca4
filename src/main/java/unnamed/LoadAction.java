/*
 * Holds the arguments of one DateSelector.content call so a Compose composer can run it later as a
 * two-argument function; the constructor stores eight of them once, and invoke passes them back
 * unchanged together with the composer and a flags value from BitUtils.updateFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;

public final class LoadAction implements Function2 {
    public final Long startTime;
    public final Function1 onResult;
    public final DateFormatter repository;
    public final IntRange range;
    public final DateFormatCache store;
    public final TimestampFilter scheduler;
    public final DateSink sink;
    public final FocusRequesterHandle config;

    public LoadAction(Long startTime, Function1 onResult, DateFormatter repository, IntRange range, DateFormatCache store, TimestampFilter scheduler, DateSink sink, FocusRequesterHandle config, int changed) {
        this.startTime = startTime;
        this.onResult = onResult;
        this.repository = repository;
        this.range = range;
        this.store = store;
        this.scheduler = scheduler;
        this.sink = sink;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = BitUtils.updateFlags(1);
        DateSelector.content(this.startTime, this.onResult, this.repository, this.range, this.store, this.scheduler, this.sink, this.config, composer, flags);
        return Unit.INSTANCE;
    }
}
