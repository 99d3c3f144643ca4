/*
 * Maps string keys to PdfArrayEntry values and reads them as typed results with fallbacks. It can
 * return a list, a boolean taken from a 0/1 integer, a running-sum list, or the first number.
 * Every getter goes through getEntry. A missing key or an empty item list gives the caller's
 * default, or false or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PdfValueMap {

    public static final DataFetcherFactory defaultInstance = new DataFetcherFactory(1);
    /**
     * A raw map whose values are cast to PdfArrayEntry when read in getEntry.
     */
    public final HashMap entries;
    public final int type;

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                ResourceAndStringUtils.appendClassName(PdfValueMap.class, sb, "[entries=");
                sb.append(this.entries);
                sb.append("]");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both branches create an empty map. type only decides how toString formats the object.
     */
    public PdfValueMap(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.entries = new HashMap();
                return;
            default:
                this.entries = new HashMap();
                return;
        }
    }

    public List getArrayOrDefault(String str, List list) {
        PdfArrayEntry entry = getEntry(str);
        if (entry != null) {
            ArrayList arrayList = entry.items;
            if (!arrayList.isEmpty()) {
                return arrayList;
            }
        }
        // An entry that exists but has no items is treated like a missing key.
        return list;
    }

    public Boolean getBoolean(String str) {
        PdfArrayEntry entry = getEntry(str);
        // With no entry or no items the result is false, never null.
        boolean result = false;
        if (entry != null) {
            ArrayList arrayList = entry.items;
            if (!arrayList.isEmpty()) {
                Boolean bool = Boolean.FALSE;
                // Only the first item is read. A non-Number item would throw ClassCastException
                // here.
                Number number = (Number) arrayList.get(0);
                parsed: {
                    // Only Integer 0 and Integer 1 are recognized. Any other value, such as
                    // Integer 2 or Double 1.0, is logged and gives false.
                    if (number instanceof Integer) {
                        int intValue = number.intValue();
                        if (intValue == 0) {
                            break parsed;
                        }
                        if (intValue == 1) {
                            bool = Boolean.TRUE;
                            break parsed;
                        }
                    }
                    io.sentry.android.core.w0.l("PdfBox-Android",
                            "Expected boolean, got " + number + ", returning default " + bool);
                }
                result = bool;
            }
        }
        return result;
    }

    public List getCumulativeArray(String str) {
        PdfArrayEntry entry = getEntry(str);
        if (entry != null) {
            ArrayList arrayList = entry.items;
            if (!arrayList.isEmpty()) {
                // Works on a copy so the stored items stay unchanged. Each slot becomes itself
                // plus the already summed slot before it, so [2, 3, 5] becomes [2, 5, 10]. Values
                // are cut to int by intValue.
                ArrayList arrayList2 = new ArrayList(arrayList);
                for (int i = 1; i < arrayList2.size(); i++) {
                    int intValue = ((Number) arrayList2.get(i - 1)).intValue();
                    arrayList2.set(i, Integer.valueOf(((Number) arrayList2.get(i)).intValue() + intValue));
                }
                return arrayList2;
            }
            // Returns null rather than an empty list, both here and for a missing key.
            return null;
        }
        return null;
    }

    public PdfArrayEntry getEntry(String str) {
        return (PdfArrayEntry) this.entries.get(str);
    }

    public Number getNumber(String str, Number number) {
        PdfArrayEntry entry = getEntry(str);
        // Returns the first item when present, otherwise the given default, which may itself be
        // null.
        return (entry == null || entry.items.isEmpty()) ? number : entry.get(0);
    }
}
