/*
 * Single shared provider of per-widget state stores. widgetStateFile derives a file from the
 * widget key, and getOrCreateStateHolder keeps one store per key in a static concurrent cache,
 * building each store lazily.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

public final class WidgetStateStore implements StateStoreDefinition {
    public static final WidgetStateStore INSTANCE;
    public static final ConcurrentHashMap<String, StateStore> cache = new ConcurrentHashMap<>();

    static {
        INSTANCE = new WidgetStateStore();
    }

    @Override
    public final File widgetStateFile(final Context context, final String s) {
        final StringBuilder sb = new StringBuilder();
        sb.append("widget_state_");
        // Dashes become underscores, case-sensitively, so key a-b-c maps to widget_state_a_b_c.
        sb.append(StringsKt.replace(s, "-", "_", false));
        return StorageFiles.fileFor(context, sb.toString());
    }

    @Override
    public final Object getOrCreateStateHolder(final Context context, final String s) {
        final ConcurrentHashMap<String, StateStore> cache = WidgetStateStore.cache;
        final Object existing = cache.get(s);
        if (existing == null) {
            // A new store gets its own scope on the IO dispatcher with a fresh job, and a
            // StateFileProducer tied to this key and context.
            final ValueHolder27 handler = new ValueHolder27(new Comparator13(5), 22);
            final StateSink sink = new StateSink();
            final BackgroundDispatcher background = DispatcherRegistry.background;
            final StateStore store = StoreFactory.create(sink, handler,
                    CoreFunctions.createScope(DispatcherIo.IO.plus(MapUtils.newJob())),
                    new StateFileProducer(s, context), 4);
            // another thread may have stored a holder for this key first
            final Object previous = cache.putIfAbsent(s, store);
            // If this thread won the race, its store is returned; otherwise the earlier one is, so
            // callers for the same key get the same stored instance.
            if (previous == null) {
                return store;
            }
            return previous;
        }
        return existing;
    }
}
