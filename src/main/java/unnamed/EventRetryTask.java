/*
 * Plays one of two roles, chosen by kind: it either schedules a delayed job on a
 * DelegatingScheduler's executor, or acts as the retry step for a set of stored upload events. The
 * first constructor stores a scheduler, a task, a delay and a TimeUnit. The second fixes kind to 2
 * and stores an UploadScheduler, the events and an EventContext. schedule wraps the task as a
 * ScheduledRunnable for kind 0 and as a ScheduledCallable otherwise. run raises the attempt
 * counts, logs and deletes events at the retry limit, and moves the next call time forward by the
 * delay.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements ScheduledTaskFactory, Handler3
{
    /**
     * connection, events and unit are typed Object because their meaning depends on the
     * constructor used. The casts in schedule and run assume the matching constructor.
     */
    public final int kind;
    public final Object connection;
    public final Object events;
    public final Object unit;
    public final long delayMillis;

    public EventRetryTask(final DelegatingScheduler connection, final Object events, final long delayMillis, final TimeUnit unit, final int kind) {
        this.kind = kind;
        this.connection = connection;
        this.events = events;
        this.delayMillis = delayMillis;
        this.unit = unit;
    }

    public EventRetryTask(final UploadScheduler connection, final Iterable events, final EventContext unit, final long delayMillis) {
        // run casts connection, events and unit to exactly the types this constructor accepts.
        this.kind = 2;
        this.connection = connection;
        this.events = events;
        this.unit = unit;
        this.delayMillis = delayMillis;
    }

    @Override
    public final ScheduledFuture schedule(final AppComponentHolder appComponentHolder) {
        switch (kind) {
            // Any kind other than 0, including 2, casts events to Callable. Kind 0 casts it to
            // Runnable instead.
            default: {
                final DelegatingScheduler scheduler = (DelegatingScheduler)this.connection;
                return scheduler.executor.schedule(new ScheduledCallable(scheduler, (Callable)this.events, appComponentHolder), this.delayMillis, (TimeUnit)this.unit);
            }
            case 0: {
                final DelegatingScheduler scheduler = (DelegatingScheduler)this.connection;
                return scheduler.executor.schedule(new ScheduledRunnable(scheduler, (Runnable)this.events, appComponentHolder, 1), this.delayMillis, (TimeUnit)this.unit);
            }
        }
    }

    @Override
    public final Object run() {
        final UploadScheduler uploadScheduler = (UploadScheduler)this.connection;
        final Iterable iterable = (Iterable)this.events;
        final EventContext eventContext = (EventContext)this.unit;
        final UploadScheduler owner = uploadScheduler;
        final ListenableFuture2 store = (ListenableFuture2)owner.eventStore;
        // getClass throws NullPointerException on a null store before any database work starts.
        store.getClass();
        // An empty iterable skips all database changes, but the next call time is still advanced
        // below.
        if (iterable.iterator().hasNext()) {
            final String string = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + ListenableFuture2.toInClause(iterable);
            final SQLiteDatabase b = store.getDatabase();
            // The increment, the per-transport count and the delete share one transaction. If any
            // of them throws, setTransactionSuccessful is never reached and endTransaction rolls
            // the increment back.
            b.beginTransaction();
            try {
                b.compileStatement(string).execute();
                // Events with 16 or more attempts are counted per transport_name before they are
                // deleted, so each transport's loss is logged with MAX_RETRIES_REACHED. For
                // example, three such events of one transport log a count of 3.
                final Cursor rawQuery = b.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (String[])null);
                try {
                    while (rawQuery.moveToNext()) {
                        final int count = rawQuery.getInt(0);
                        final String transportName = rawQuery.getString(1);
                        store.logDroppedEvents(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                }
                finally {
                    // The cursor is closed in finally, so it is released even if logging throws.
                    rawQuery.close();
                }
                // The delete uses the same threshold of 16 as the count query, so within this
                // transaction it removes exactly the rows that were logged.
                b.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                b.setTransactionSuccessful();
            }
            finally {
                b.endTransaction();
            }
        }
        final WallClock a = (WallClock)uploadScheduler.clock;
        final long delayMillis = this.delayMillis;
        // The next call time is the clock's current time plus delayMillis. For example, a time of
        // 1000 with a delay of 30000 gives 31000.
        final long n = a.getTime() + delayMillis;
        store.runInTransaction(new NextCallTimeUpdate(n, eventContext));
        return null;
    }
}
