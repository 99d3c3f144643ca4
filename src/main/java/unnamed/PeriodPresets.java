/*
 * Computes, once at class load, a list of ten selectable periods and a default period derived from
 * that list by CollectionsKt.U.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PeriodPresets {
    public static final long defaultPeriod;
    public static final ArrayList presets;

    static {
        ConstructorMarkerHolder constructorMarkerHolder = Dispatchers2.Companion;
        // The presets in ascending order are 15 minutes, then 1, 3, 6, 9, 12, 15, 18, 21 and 24
        // hours.
        List list = Arrays.asList(new Dispatchers2(ComposeRenderer.toDuration(15, DurationUnit.MINUTES)), new Dispatchers2(ComposeRenderer.toDuration(1, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(3, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(6, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(9, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(12, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(15, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(18, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(21, DurationUnit.HOURS)), new Dispatchers2(ComposeRenderer.toDuration(24, DurationUnit.HOURS)));
        ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each Dispatchers2 is converted to a Long through Dispatchers2.toLong of its
            // rawValue, so presets holds boxed Long values, not duration objects.
            arrayList.add(Long.valueOf(Dispatchers2.toLong(((Dispatchers2) it.next()).rawValue)));
        }
        presets = arrayList;
        // This line must run after presets is assigned, because it reads the list.
        defaultPeriod = ((Number) CollectionsKt.U(presets)).longValue();
    }
}
