/*
 * Dispatches events by name. Each name maps to a concurrent queue of callbacks, created on the
 * first subscribe with putIfAbsent, so concurrent subscribers share one queue. dispatch calls each
 * callback in insertion order with the event arguments. unsubscribe removes the first match, which
 * is either the callback itself or a one-shot wrapper around it. The same listeners map also backs
 * getOrCreate, which caches one value per key made by the subclass's createValue.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventBus {
    public final ConcurrentHashMap listeners;

    /**
     * Both variants create the same empty map.
     */
    public EventBus(int variant) {
        switch (variant) {
            case 1:
                listeners = new ConcurrentHashMap<>();
                return;
            default:
                listeners = new ConcurrentHashMap<>();
                return;
        }
    }

    public void dispatch(String event, Object... args) {
        final ConcurrentLinkedQueue<EventCallback> callbacks = (ConcurrentLinkedQueue<EventCallback>) listeners.get(event);
        // Events with no subscribers are ignored.
        if (callbacks == null) {
            return;
        }

        // Iteration over a ConcurrentLinkedQueue is weakly consistent. Callbacks added or removed
        // during a dispatch may or may not run in that round.
        for (EventCallback cb : callbacks) {
            cb.call(args);
        }
    }

    public void unsubscribe(String event, EventCallback cb) {
        final ConcurrentLinkedQueue<EventCallback> callbacks = (ConcurrentLinkedQueue<EventCallback>) listeners.get(event);
        if (callbacks == null) {
            return;
        }

        final Iterator<EventCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            final EventCallback prepared = it.next();
            // Matches either the callback or a OnceListener that wraps it, so a callback added
            // with subscribeOnce can be removed by the same reference. Only the first match is
            // removed, and duplicates remain.
            if (!cb.equals(prepared) && !(prepared instanceof OnceListener && cb.equals(((OnceListener) prepared).callback))) {
                continue;
            }

            it.remove();
            return;
        }
    }

    public void subscribe(String event, EventCallback cb) {
        ConcurrentLinkedQueue<EventCallback> callbacks = (ConcurrentLinkedQueue<EventCallback>) listeners.get(event);
        if (callbacks == null) {
            callbacks = new ConcurrentLinkedQueue<>();
            // If another thread stored a queue first, that queue is used so neither subscription
            // is lost.
            final ConcurrentLinkedQueue<EventCallback> justNow = (ConcurrentLinkedQueue<EventCallback>) listeners.putIfAbsent(event, callbacks);
            if (justNow != null) {
                callbacks = justNow;
            }
        }

        // Duplicates are allowed, so subscribing twice makes the callback run twice per dispatch.
        callbacks.add(cb);
    }

    public void subscribeOnce(String event, EventCallback cb) {
        // The wrapper receives this bus and the event name along with the callback.
        subscribe(event, new OnceListener(this, event, cb));
    }

    public Object getOrCreate(ExtraMarker4 extraState, MetadataBase extras) {
        final var state = listeners.get(extraState);
        if (state != null) {
            return state;
        }

        // Under contention createValue may run more than once, but every caller gets the value
        // that won putIfAbsent.
        final Object justNow = createValue();
        final Object older = listeners.putIfAbsent(extraState, justNow);
        // Only the caller whose value was stored removes GROUP_BY entries from extras.
        if (older == null) {
            var mapSize = extras.getSize();
            for (int mapIndex = 0; mapIndex < mapSize; mapIndex++) {
                Object key = extras.getEntry(mapIndex);
                if (TelemetryAttributes.GROUP_BY.equals(key)) {
                    extras.removeEntry(mapIndex);
                }
            }

            return justNow;
        }

        return older;
    }

    public abstract Object createValue();
}
