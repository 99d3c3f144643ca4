/*
 * Adapts the method a of DatePickerStateImpl.Companion to Function2 by casting the arguments to
 * SaverScope and DatePickerStateImpl, then returns that call's result.
 */
package androidx.compose.material3;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class q0 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object state) {
        return ((DatePickerStateImpl.Companion) null).a((SaverScope) scope, (DatePickerStateImpl) state);
    }
}
