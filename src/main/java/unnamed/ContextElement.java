/*
 * Coroutine context element that pairs a caller-chosen key with a ContextValue, so the value can
 * be read back from a coroutine context by that key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;
    public final ContextValue value;

    public ContextElement(CoroutineContext.Key key, ContextValue value) {
        this.key = key;
        this.value = value;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        // Folding a single element applies the operation once, with the incoming accumulator and
        // this element.
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        // Uses Kotlin's default lookup, which returns this element when the key equals its own and
        // null otherwise.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
