/*
 * Formats a nullable timestamp with one of two date skeletons and passes one shared cache map to
 * the formatter. Every instance compares equal to every other.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatCache {
    /**
     * The same map is handed to DateFormats.formatWithSkeleton on every format call made through
     * this instance.
     */
    public final LinkedHashMap cache = new LinkedHashMap<>();

    public final String format(Long timestamp, Locale locale, boolean longFormat) {
        // A null timestamp returns null before any pattern is chosen or the formatter is called.
        if (timestamp == null) {
            return null;
        }
        String pattern;
        if (longFormat) {
            pattern = "yMMMMEEEEd";
        } else {
            pattern = "yMMMd";
        }
        return DateFormats.formatWithSkeleton(timestamp, pattern, locale, this.cache);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DateFormatCache;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which agrees with equals treating all instances as equal.
        return 436998964;
    }
}
