/*
 * A chain of key-value binding maps, where each instance can point to a frozen parent and holds
 * its own bindings. freeze marks an instance finished, and an empty child hands back its parent
 * instead. merge flattens two chains into one new frozen instance with no parent and rejects any
 * key bound twice. hasKey and toString walk the chain from this instance up to the root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SpanExtras {
    /**
     * The single key hasKey looks for at every level of the chain.
     */
    public static final PlaceholderHolder sentinelKey = new PlaceholderHolder();
    public final SpanExtras parent;
    public final BindingMap bindings;
    /**
     * Starts false and is set once by freeze; a child's constructor checks it on its parent.
     */
    public boolean frozen = false;

    public SpanExtras(SpanExtras parent, BindingMap bindings) {
        // A parent has to be frozen before children can be chained onto it.
        if (parent != null) {
            ResultUtils.checkState(parent.frozen);
        }

        this.parent = parent;
        this.bindings = bindings;
    }

    public static SpanExtras merge(SpanExtras first, SpanExtras second) {
        // The getClass calls throw NullPointerException for a null argument before any comparison.
        first.getClass();
        SpanExtras emptyExtras = TraceContexts.empty;
        // The empty instance is matched by identity, so merging with it returns the other argument
        // unchanged.
        if (first == emptyExtras) {
            return second;
        } else {
            second.getClass();
            if (second == emptyExtras) {
                return first;
            } else {
                Set set = SetUtils.createSet(2, first, second);
                if (set.isEmpty()) {
                    return emptyExtras;
                } else if (set.size() == 1) {
                    return (SpanExtras) set.iterator().next();
                } else {
                    // The first pass counts bindings across every level of both chains to size the
                    // merged map. For example, a chain holding 2 bindings over a parent holding 1,
                    // plus a second chain holding 3, gives 6.
                    int total = 0;
                    Iterator iterator1 = set.iterator();

                    while (iterator1.hasNext()) {
                        SpanExtras context = (SpanExtras) iterator1.next();

                        while (true) {
                            total += context.bindings.size;
                            SpanExtras parent = context.parent;
                            if (parent == null) {
                                break;
                            }

                            context = parent;
                        }
                    }

                    // If every level is empty, the shared empty instance is returned instead of a
                    // new one.
                    if (total == 0) {
                        return TraceContexts.empty;
                    } else {
                        BindingMap map = new BindingMap(total);
                        Iterator iterator = set.iterator();

                        while (iterator.hasNext()) {
                            SpanExtras extras = (SpanExtras) iterator.next();

                            while (true) {
                                for (int index = 0; index < extras.bindings.size; ++index) {
                                    BindingMap bindingMap = extras.bindings;
                                    PlaceholderHolder key = (PlaceholderHolder) bindingMap.keyAt(index);
                                    Object value = bindingMap.valueAt(index);
                                    // A non-null return from put means the key was already
                                    // present, from either input or from a child and its parent,
                                    // and the argument check then fails with the duplicate key in
                                    // its message.
                                    ResultUtils.checkArgument(map.put(key, value) == null, "Duplicate bindings: %s", key);
                                }
                                extras = extras.parent;
                                if (extras == null) {
                                    break;
                                }
                            }
                        }

                        // The merged instance has no parent and at least one binding, so freeze
                        // returns the instance itself.
                        return (new TraceContexts(null, map)).freeze();
                    }
                }
            }
        }
    }

    // Freezes this instance; an empty child collapses into its parent.
    public final SpanExtras freeze() {
        // A second freeze throws, even when the first one returned the parent.
        if (this.frozen) {
            throw new IllegalStateException("Already frozen");
        } else {
            this.frozen = true;
            SpanExtras parent = this.parent;
            // The empty child is still marked frozen; only the returned reference changes.
            return parent != null && this.bindings.isEmpty() ? parent : this;
        }
    }

    /**
     * Checks this level, then recurses into the parent, so the search depth equals the chain
     * length.
     */
    public final boolean hasKey() {
        if (this.bindings.containsKey(sentinelKey)) return true;
        SpanExtras parent = this.parent;
        return parent != null && parent.hasKey();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanExtras<");
        // Lists only values, not keys, from this level up to the root, each followed by ", ", for
        // example "SpanExtras<[a], [b], >".
        for (SpanExtras current = this; current != null; current = current.parent) {
            for (int i = 0; i < current.bindings.size; i++) {
                builder.append("[");
                builder.append(current.bindings.valueAt(i));
                builder.append("], ");
            }
        }
        builder.append(">");
        return builder.toString();
    }
}
