/*
 * A lazy value that runs its initializer on the first read of getValue and publishes the result
 * into field b with a compare-and-set. Concurrent first reads may each run the initializer, but
 * only the result from the successful compare-and-set is kept, and the initializer is then
 * cleared. Serialization goes through a proxy that holds the computed value, and reading an
 * instance directly throws.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SafeLazy implements LazyValue, Serializable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    // updates the field "b" by name, so that field keeps its name
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    public volatile Function0 initializer;
    /**
     * Holds UninitializedValue.INSTANCE until a value is published; isComputed and getValue
     * compare against that sentinel.
     */
    public volatile Object b = UninitializedValue.INSTANCE;

    public SafeLazy(@NotNull Function0 initializer) {
        this.initializer = initializer;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final boolean isComputed() {
        return b != UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object current = this.b;
        Object uninitialized = UninitializedValue.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            Object newValue = function0.invoke();
            if (Templates.compareAndSet(VALUE_UPDATER, this, uninitialized, newValue)) {
                // The initializer is dropped only after the value is stored, so a reader that
                // finds it null can rely on b being set.
                this.initializer = null;
                return newValue;
            }
        }
        // Reached when another thread published first or has already cleared the initializer; in
        // both cases b holds the published value.
        return this.b;
    }

    private final Object writeReplace() {
        // Forces the value to be computed so that the proxy always carries a real result.
        return new LazyValueProxy(getValue());
    }

    @Override
    public final String toString() {
        // isComputed is checked first, so toString never triggers the initializer.
        return isComputed() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
