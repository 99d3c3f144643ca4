/*
 * Abstract resolver whose subclasses compute a result through a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Resolver2 {

    public abstract Object resolve(Continuation continuation);
}
