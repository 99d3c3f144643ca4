/*
 * Caches the device's UTC offset in minutes and a lowercase language-country tag, both filled by
 * refreshLocaleInfo, which returns false; each getter calls B() before reading its field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleTimeInfo extends x0m {
    public long offsetMinutes;
    public String localeTag;

    public LocaleTimeInfo(AppMeasurementComponent component) {
        super(component);
    }

    @Override 
    public final boolean refreshLocaleInfo() {
        Calendar calendar = Calendar.getInstance();
        // Zone plus daylight offset in milliseconds, truncated to minutes: 19,800,000 ms at
        // UTC+5:30 gives 330.
        this.offsetMinutes = TimeUnit.MINUTES.convert(
                calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET),
                TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // English case rules keep the result independent of the default locale; en and US give
        // en-us, and an empty country gives en-.
        String lower = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String lower2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
        StringBuilder sb = new StringBuilder(lower.length() + 1 + lower2.length());
        sb.append(lower);
        sb.append("-");
        sb.append(lower2);
        this.localeTag = sb.toString();
        return false;
    }

    public final long getOffsetMinutes() {
        B();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        B();
        return this.localeTag;
    }
}
