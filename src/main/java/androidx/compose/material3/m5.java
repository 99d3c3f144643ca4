/*
 * Adapts SurfaceKt$Surface$1.a to Function1 by casting its single argument to
 * SemanticsPropertyReceiver, then returns the result of that call.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class m5 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SurfaceKt$Surface$1.a((SemanticsPropertyReceiver) obj);
    }
}
