/*
 * Declares an asynchronous factory that builds a value from an Android Context, taking a
 * continuation.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface ContextFactory {
    Object create(Context context, Continuation continuation);
}
