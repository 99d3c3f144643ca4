/*
 * Calls the delegate on the first get and caches the result. Double-checked locking makes
 * concurrent first calls run the delegate once. Every cache field is transient, so a deserialized
 * copy recomputes the value.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements ValueProvider3, Serializable {
    private static final long serialVersionUID = 0L;
    public transient volatile boolean initialized;
    public transient Object value;
    public transient Object lock = new Object();
    public final ValueProvider3 delegate;

    public MemoizingSupplier(final ValueProvider3 valueProvider3) {
        // Fails fast with NullPointerException on a null delegate.
        valueProvider3.getClass();
        delegate = valueProvider3;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Transient fields come back null after deserialization, so the lock is rebuilt before get
        // synchronizes on it.
        lock = new Object();
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    final Object value = this.delegate.get();
                    this.value = value;
                    // Writing value before the volatile flag lets any thread that sees true also
                    // see the value; a null result is cached too.
                    this.initialized = true;
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Object o;
        if (this.initialized) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("<supplier that returned ");
            sb2.append(this.value);
            sb2.append(">");
            o = sb2.toString();
        } else {
            o = this.delegate;
        }
        sb.append(o);
        sb.append(")");
        return sb.toString();
    }
}
