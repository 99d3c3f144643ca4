/*
 * Renders a millisecond count as a compact string of days, hours, minutes, seconds and
 * milliseconds. appendDuration writes into any builder. format reuses the shared BUFFER under its
 * lock and returns a new String, so concurrent callers do not mix their output.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter2 {
    public static final SimpleDateFormat MILLIS_FORMAT;

    public static final StringBuilder BUFFER;

    public static void appendDuration(long millis, StringBuilder sb) {
        boolean wasMinValue;
        if (millis == 0) {
            sb.append("0s");
            return;
        }
        sb.ensureCapacity(sb.length() + 27);
        if (millis < 0) {
            sb.append("-");
            // Long.MIN_VALUE cannot be negated: use MAX_VALUE and add the missing millisecond back below
            if (millis == Long.MIN_VALUE) {
                millis = Long.MAX_VALUE;
                wasMinValue = true;
            } else {
                millis = -millis;
                wasMinValue = false;
            }
        } else {
            wasMinValue = false;
        }
        // Each unit appears only when nonzero, and the remainder carries on to the next unit. For
        // example, 90061001 gives 1d1h1m1s1ms and -1500 gives -1s500ms.
        if (millis >= 86400000) {
            sb.append(millis / 86400000);
            sb.append("d");
            millis %= 86400000;
        }
        if (wasMinValue) {
            // Adds back the millisecond lost by using MAX_VALUE. This happens after the days are
            // removed, so the day count matches the true magnitude.
            millis++;
        }
        if (millis >= 3600000) {
            sb.append(millis / 3600000);
            sb.append("h");
            millis %= 3600000;
        }
        if (millis >= 60000) {
            sb.append(millis / 60000);
            sb.append("m");
            millis %= 60000;
        }
        if (millis >= 1000) {
            sb.append(millis / 1000);
            sb.append("s");
            millis %= 1000;
        }
        // Zero milliseconds are left out; a zero input was already handled as "0s" at the top.
        if (millis > 0) {
            sb.append(millis);
            sb.append("ms");
        }
    }

    public static String format(long millis) {
        StringBuilder sb = BUFFER;
        synchronized (sb) {
            // The builder is shared between calls, so it must be cleared before each use.
            sb.setLength(0);
            appendDuration(millis, sb);
            return sb.toString();
        }
    }

    static {
        // Locale.ROOT keeps the date patterns independent of the device locale.
        Locale locale = Locale.ROOT;
        MILLIS_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        BUFFER = new StringBuilder(33);
    }

}
