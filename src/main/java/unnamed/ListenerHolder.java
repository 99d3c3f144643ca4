/*
 * Holds either a listener keyed by IdentityKey together with a looper handler or executor, or a
 * value built lazily by an io.sentry.c2. The handler field's type depends on which constructor
 * ran: post needs it to be an Executor, and get needs it to be an io.sentry.c2.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerHolder {
    public final Object handler;
    public volatile Object value;

    public ListenerHolder(Looper looper, Object listener, String name) {
        this.handler = new LooperHandler(looper);
        Preconditions2.checkNotNullWithMessage(listener, "Listener must not be null");
        Preconditions2.checkNotEmpty(name);
        // This is reached only after the listener null check and the name check have passed.
        this.value = new IdentityKey(listener, name);
    }

    public ListenerHolder(Object listener, String name, Executor executor) {
        Preconditions2.checkNotNullWithMessage(executor, "Executor must not be null");
        this.handler = executor;
        Preconditions2.checkNotNullWithMessage(listener, "Listener must not be null");
        Preconditions2.checkNotEmpty(name);
        this.value = new IdentityKey(listener, name);
    }

    public ListenerHolder(io.sentry.c2 handler) {
        // value starts as null here, so the first get call builds it.
        this.value = null;
        this.handler = handler;
    }

    // Lazily creates the value once, with double-checked locking.
    public final Object get(Context context) {
        // Because value is volatile, the unlocked check sees a fully published value, and the
        // second check under the lock stops two threads from both calling the factory.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = ((io.sentry.c2) this.handler).a(context);
                }
            }
        }
        return this.value;
    }

    public final void post(ValueCallback5 valueCallback) {
        // Wraps this holder and the callback in one PauseCallback task and runs it on the
        // executor.
        PauseCallback task = new PauseCallback(17, this, valueCallback);
        ((Executor) this.handler).execute(task);
    }
}
