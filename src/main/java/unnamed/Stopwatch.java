/*
 * Measures elapsed time from an injected ticker and formats it in the largest unit that holds at
 * least one whole step. start marks the starting tick, and toString adds the live interval while
 * running and renders four significant digits with a unit suffix.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final Tasks ticker;
    public boolean running;
    public long startTick;
    public long accumulated;

    public Stopwatch(final Tasks ticker) {
        // A null ticker is rejected here, with "ticker" as the message, so later nanoTime calls
        // can rely on it.
        if (ticker != null) {
            this.ticker = ticker;
            return;
        }
        throw new NullPointerException("ticker");
    }

    public final void start() {
        // A second start while running throws, so startTick is never overwritten mid-run.
        if (this.running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        this.running = true;
        this.startTick = this.ticker.nanoTime();
    }

    @Override
    public final String toString() {
        long accumulated = this.accumulated;
        // While running, the open interval since startTick is added to a local copy, so toString
        // never changes the stored total.
        if (this.running) {
            accumulated += this.ticker.nanoTime() - this.startTick;
        }
        TimeUnit timeUnit;
        // Units are tried from days downward, and the first one giving a nonzero whole count wins;
        // for example, 1,500,000,000 ns gives 0 minutes but 1 second.
        if (TimeUnit.DAYS
                .convert(accumulated, TimeUnit.NANOSECONDS) > 0L) {
            timeUnit = TimeUnit.DAYS;
        } else if (TimeUnit.HOURS
                .convert(accumulated, TimeUnit.NANOSECONDS) > 0L) {
            timeUnit = TimeUnit.HOURS;
        } else if (TimeUnit.MINUTES
                .convert(accumulated, TimeUnit.NANOSECONDS) > 0L) {
            timeUnit = TimeUnit.MINUTES;
        } else if (TimeUnit.SECONDS
                .convert(accumulated, TimeUnit.NANOSECONDS) > 0L) {
            timeUnit = TimeUnit.SECONDS;
        } else if (TimeUnit.MILLISECONDS
                .convert(accumulated, TimeUnit.NANOSECONDS) > 0L) {
            timeUnit = TimeUnit.MILLISECONDS;
        } else if (TimeUnit.MICROSECONDS
                .convert(accumulated, TimeUnit.NANOSECONDS) > 0L) {
            timeUnit = TimeUnit.MICROSECONDS;
        } else {
            timeUnit = TimeUnit.NANOSECONDS;
        }
        // Dividing by the unit's length in nanoseconds gives the fractional count, so that example
        // prints 1.500 s; Locale.ROOT keeps the decimal point a dot.
        final String format = String.format(
                Locale.ROOT, "%.4g",
                accumulated / (double) TimeUnit.NANOSECONDS.convert(1L, timeUnit));
        final StringBuilder sb = new StringBuilder();
        sb.append(format);
        sb.append(" ");
        switch (timeUnit) {
            case NANOSECONDS: {
                sb.append("ns");
                break;
            }
            case MICROSECONDS: {
                sb.append("μs");
                break;
            }
            case MILLISECONDS: {
                sb.append("ms");
                break;
            }
            case SECONDS: {
                sb.append("s");
                break;
            }
            case MINUTES: {
                sb.append("min");
                break;
            }
            case HOURS: {
                sb.append("h");
                break;
            }
            case DAYS: {
                sb.append("d");
                break;
            }
            default: {
                throw new AssertionError();
            }
        }
        return sb.toString();
    }
}
