/*
 * Wraps a platform LocaleList in a LocaleListImpl holder and exposes read-only accessors that
 * delegate to the wrapped list. Instances come from three factories: comma-separated language
 * tags, the system default, or an existing LocaleList. EMPTY is the shared result for absent
 * input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
    public static final AppLocaleList EMPTY = wrap(new LocaleList(new Locale[0]));
    public final LocaleListImpl impl;

    public AppLocaleList(LocaleListImpl localeListImpl) {
        this.impl = localeListImpl;
    }

    /**
     * Null or "" returns EMPTY. Otherwise the split uses limit -1, so trailing empty segments are
     * kept. For example, "en,fr," gives three tags, and the last becomes an empty Locale. A
     * repeated tag such as "en,en" makes the LocaleList constructor throw
     * IllegalArgumentException.
     */
    public static AppLocaleList forTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return wrap(new LocaleList(localeArr));
    }

    public static AppLocaleList getDefault() {
        return wrap(LocaleList.getDefault());
    }

    public static AppLocaleList wrap(LocaleList localeList) {
        return new AppLocaleList(new LocaleListImpl(localeList));
    }

    public final Locale get(int i) {
        return this.impl.localeList.get(i);
    }

    public final boolean isEmpty() {
        return this.impl.localeList.isEmpty();
    }

    public final int size() {
        return this.impl.localeList.size();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality goes through the impl's equals, while hashCode reads the wrapped list directly.
        return (obj instanceof AppLocaleList) && this.impl.equals(((AppLocaleList) obj).impl);
    }

    public final String toLanguageTags() {
        return this.impl.localeList.toLanguageTags();
    }

    @Override
    public final int hashCode() {
        return this.impl.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.localeList.toString();
    }
}
