/*
 * Adapts DatePickerKt$Year$2.a to Function1 by casting its one argument to
 * SemanticsPropertyReceiver, then passes back whatever that call returns.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class n0 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DatePickerKt$Year$2.a((SemanticsPropertyReceiver) obj);
    }
}
