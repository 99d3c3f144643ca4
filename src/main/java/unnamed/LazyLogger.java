/*
 * Serves two lazy-value roles, chosen by the constructor: a memoizing wrapper around another
 * ValueSupplier, and a lazily created java.util.logging Logger keyed by a class name. Each form
 * keeps its result in the volatile lock field and uses double-checked locking on a separate
 * monitor, so the value is produced once even under concurrent calls.
 */
package unnamed;

import java.io.Serializable;
import java.util.logging.Logger;

public final class LazyLogger implements ValueSupplier {
    public final int value;
    public Object store;

    /**
     * Holds the pending supplier or the created logger; it is volatile so the unsynchronized first
     * read sees a fully published value.
     */
    public volatile Object lock;
    public final Serializable name;
    public static final Alignment SENTINEL = new Alignment(23);

    public Logger getLogger() {
        Logger logger1 = (Logger) this.lock;
        if (logger1 != null) {
            return logger1;
        }
        // An instance built with a code other than 2 locks on the plain object in store and reads
        // the logger name from name.
        synchronized (this.store) {
            Logger logger2 = (Logger) this.lock;
            if (logger2 == null) {
                String string = (String) this.name;
                logger1 = Logger.getLogger(string);
                this.lock = logger1;
            } else {
                logger1 = logger2;
            }
        }
        return logger1;
    }

    @Override
    public Object getValue() {
        Object object = (ValueSupplier) this.lock;
        Alignment sentinel = SENTINEL;
        // Until the first computation, lock holds the delegate supplier. Afterwards it holds
        // SENTINEL and store holds the result, so later calls return store without locking.
        if (object != sentinel) {
            LockObject lockObject = (LockObject) this.name;
            synchronized (lockObject) {
                if ((ValueSupplier) this.lock != sentinel) {
                    Object result = this.store = ((ValueSupplier) this.lock).getValue();
                    this.lock = sentinel;
                    return result;
                }
            }
        }
        return this.store;
    }

    public LazyLogger(TypefaceFactory2 typefaceFactory2) {
        this.value = 0;
        this.name = new LockObject();
        this.lock = typefaceFactory2;
    }

    /**
     * Code 2 sets up the layout for getLoggerLocked, with name as the monitor and store as the
     * logger name; any other code swaps the two for getLogger.
     */
    public LazyLogger(int value1, Class contextClass) {
        this.value = value1;
        switch (value1) {
            case 2:
                this.name = new LockObject();
                this.store = contextClass.getName();
                return;
            default:
                this.store = new Object();
                this.name = contextClass.getName();
                return;
        }
    }

    public Logger getLoggerLocked() {
        Logger logger2;
        Logger logger1 = (Logger) this.lock;
        if (logger1 != null) {
            return logger1;
        }
        synchronized ((LockObject) this.name) {
            logger2 = (Logger) this.lock;
            if (logger2 == null) {
                String string = (String) this.store;
                logger2 = Logger.getLogger(string);
                this.lock = logger2;
            }
        }
        return logger2;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 0:
                String str;
                Object obj = (ValueSupplier) this.lock;
                if (obj == SENTINEL) {
                    str = Checks.buildTriple("<supplier that returned ", String.valueOf(this.store), ">");
                } else {
                    str = String.valueOf(obj);
                }
                return Checks.buildTriple("Suppliers.memoize(", str, ")");
            default:
                return super.toString();
        }
    }
}
