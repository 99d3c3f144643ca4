/*
 * Suspending callback that computes a size from a FloatMapper and a float.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSizeProvider {
    Object provideSize(FloatMapper floatMapper, float f, Continuation continuation);
}
