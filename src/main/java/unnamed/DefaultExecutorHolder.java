/*
 * Creates one static CompositionLocal when the class loads, giving it a Continuation constructed
 * with 24.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public abstract class DefaultExecutorHolder {
    public static final CompositionLocal DEFAULT_POOL;

    static {
        Continuation factory = new Continuation(24);
        DEFAULT_POOL = new CompositionLocal(factory);
    }
}
