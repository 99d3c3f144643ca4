/*
 * Adapts DateRangeInputKt$DateRangeInputContent$2$3.a to Function1 by casting the single argument
 * to SemanticsPropertyReceiver, then returns the result.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class s0 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DateRangeInputKt$DateRangeInputContent$2$3.a((SemanticsPropertyReceiver) obj);
    }
}
