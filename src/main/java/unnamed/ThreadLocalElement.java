/*
 * Coroutine context element that puts a value into a ThreadLocal while a coroutine runs on a
 * thread. updateThreadContext installs the value and returns the previous one, which restoreValue
 * puts back. Lookups and removal match on a ThreadLocalKey built from the same ThreadLocal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements ContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final Object updateThreadContext(CoroutineContext coroutineContext) {
        ThreadLocal threadLocalRef = this.threadLocal;
        // The old value is read before it is overwritten, so the caller can hand it to
        // restoreValue later.
        Object obj = threadLocalRef.get();
        threadLocalRef.set(this.value);
        return obj;
    }

    @Override
    public final void restoreValue(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key otherKey) {
        // Only a key equal to this element's ThreadLocalKey finds this element. Any other key
        // gives null.
        if (this.key.equals(otherKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 function2) {
        // As a single element, folding is one call of the function with the initial value and this
        // element.
        return function2.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key otherKey) {
        // Removing this element's own key leaves the empty context. Any other key leaves this
        // element unchanged.
        if (this.key.equals(otherKey)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.a(this, coroutineContext);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
