/*
 * Adapts OverflowStateImpl.b to Function2 by casting the first argument to SaverScope and the
 * second to OverflowStateImpl, then returns that call's result.
 */
package androidx.compose.material3;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class o4 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object state) {
        return OverflowStateImpl.b((SaverScope) scope, (OverflowStateImpl) state);
    }
}
