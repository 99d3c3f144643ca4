/*
 * Coroutine context element identified by a static key shared by all instances. get, plus and
 * minusKey delegate to kotlin.coroutines helpers, and fold applies the operation once, because
 * this element is the whole context it represents.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements CoroutineContext.Element {
    /**
     * Contexts are keyed, so combining two contexts that both hold this element keeps only one of
     * them.
     */
    public static final ComposeVariant key = new ComposeVariant(9);

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return kotlin.coroutines.f.a(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.a(this, coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return kotlin.coroutines.f.b(this, contextKey);
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        // A single element folds in one step: the operation gets the initial accumulator and this
        // element.
        return function2.invoke(obj, this);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return key;
    }
}
