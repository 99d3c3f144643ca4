/*
 * Adapts DateInputKt$DateInputContent$3.a to Function1. The argument is cast to
 * SemanticsPropertyReceiver, so any other type throws ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class z implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DateInputKt$DateInputContent$3.a((SemanticsPropertyReceiver) obj);
    }
}
