/*
 * Collects three unrelated helpers: a theme color read inside a replace group, removal from a
 * MutableVector counted from the end, and a supplier that builds a map of zeroed counters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import ru.obletro.uikit.theme.impl.DefaultAppThemeKt;

public final class CounterMapSupplier implements io.sentry.util.m.a {
    public static long groupColor(Composer composer, int key, Composer colorsComposer, int changed) {
        // The start and end calls must pair up around the color read, so the read is recorded in
        // its own group.
        composer.startReplaceGroup(key);
        long color = DefaultAppThemeKt.getLocalColors(colorsComposer, changed).getGroup().getColor();
        composer.endReplaceGroup();
        return color;
    }

    public static Object removeFromEnd(MutableVector vector, int offset) {
        // Offset 1 removes the last element; with size 5 and offset 2, index 3 is removed.
        return vector.removeAt(vector.getSize() - offset);
    }

    // One zeroed counter for every discard reason and category pair
    @Override
    public Object a() {
        ConcurrentHashMap map = new ConcurrentHashMap<>();
        for (io.sentry.clientreport.DiscardReason reason : io.sentry.clientreport.DiscardReason.values()) {
            for (EventCategory category : EventCategory.values()) {
                map.put(new io.sentry.clientreport.ClientReportKey(reason.getReason(), category.getCategory()), new AtomicLong(0L));
            }
        }
        // Keys cannot be added or removed, but each AtomicLong stays mutable, so counts are
        // updated in place.
        return Collections.unmodifiableMap(map);
    }
}
