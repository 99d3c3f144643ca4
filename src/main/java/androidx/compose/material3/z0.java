/*
 * Adapts DateRangePickerKt$VerticalMonthsList$1.a to Function1. The argument is cast to
 * SemanticsPropertyReceiver, so any other type throws ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class z0 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DateRangePickerKt$VerticalMonthsList$1.a((SemanticsPropertyReceiver) obj);
    }
}
