/*
 * Adapts FloatingActionButtonKt$ExtendedFloatingActionButton$5.d to Function1. The single argument
 * is cast to SemanticsPropertyReceiver, and the call's result is returned.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class z1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return FloatingActionButtonKt$ExtendedFloatingActionButton$5.d((SemanticsPropertyReceiver) obj);
    }
}
