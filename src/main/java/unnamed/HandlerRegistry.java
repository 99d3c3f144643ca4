/*
 * Routes values that are keyed by a MetadataEntry to per-entry handlers. A single value goes to
 * the entry's registered ValueHandler, or else to the fallback. An iterator goes to the entry's
 * IteratorHandler if one is registered. Otherwise it goes to the parent handler, unless there is
 * no parent or the entry has its own value handler. In those two cases each element is dispatched
 * singly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class HandlerRegistry {
    public static final ValueHandler DEFAULT_HANDLER;
    public static final IteratorHandler DEFAULT_ITERATOR_HANDLER;
    public final HashMap typeHandlers = new HashMap();
    public final HashMap iteratorHandlers = new HashMap();
    public final ValueHandler fallback;
    public IteratorHandler parent;

    static {
        DEFAULT_HANDLER = new ValueHandler(0);
        DEFAULT_ITERATOR_HANDLER = new IteratorHandler(0);
    }

    /**
     * Copy constructor. The maps are copied shallowly, so adding entries to either registry later
     * leaves the other unchanged, but the handler objects themselves are shared.
     */
    public HandlerRegistry(HandlerRegistry other) {
        this.typeHandlers.putAll(other.typeHandlers);
        this.iteratorHandlers.putAll(other.iteratorHandlers);
        this.fallback = other.fallback;
        this.parent = other.parent;
    }

    public HandlerRegistry() {
        // A new registry has no parent, so dispatchAll splits iterators into single dispatches
        // unless an iterator handler is registered for the entry.
        this.fallback = HandlerDefaults.valueHandler;
        this.parent = null;
    }

    public final void dispatch(MetadataEntry entry, Object value, HandlerOutput output) {
        ValueHandler handler = (ValueHandler) this.typeHandlers.get(entry);
        if (handler != null) {
            handler.handle(entry, value, output);
        } else {
            this.fallback.handle(entry, value, output);
        }
    }

    public final void dispatchAll(MetadataEntry entry, Iterator<?> iterator, HandlerOutput output) {
        IteratorHandler iterHandler = (IteratorHandler) this.iteratorHandlers.get(entry);
        if (iterHandler != null) {
            iterHandler.handle(entry, iterator, output);
            return;
        }
        IteratorHandler parentHandler = this.parent;
        // An entry with its own value handler outranks the parent, so each element is dispatched
        // separately and that handler sees every one of them.
        if (parentHandler == null || this.typeHandlers.containsKey(entry)) {
            while (iterator.hasNext()) {
                dispatch(entry, iterator.next(), output);
            }
        } else {
            parentHandler.handle(entry, iterator, output);
        }
    }
}
