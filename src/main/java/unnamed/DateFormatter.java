/*
 * Declares a locale-bound contract for parsing, formatting and building date ranges, with
 * subclasses supplying every operation from epoch-millisecond times, date fields or patterns. The
 * base class only keeps the locale and an insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class DateFormatter {
    public final Locale locale;
    /**
     * Created empty for each instance, so subclasses do not share entries.
     */
    public final LinkedHashMap cache;

    public abstract List getFields();

    public abstract int getFieldCount();

    public abstract DateFields parseDate(String text, String pattern, Locale locale);

    public abstract PatternSet getPatternSet(Locale locale);

    public abstract DateFields getCurrentDate();

    public abstract DateFields getDateFields(long time);

    public abstract String formatName(long time, String pattern, Locale locale);

    public abstract DateRange getRangeOfDate(DateFields date);

    public abstract DateRange getRangeFor(int first, int second);

    public abstract DateRange adjustRange(DateRange range, int amount);

    public abstract DateRange getRangeOf(long time);

    public DateFormatter(Locale locale) {
        this.locale = locale;
        this.cache = new LinkedHashMap<>();
    }
}
