/*
 * Adapts ModalBottomSheet_androidKt$ModalBottomSheetDialog$dialog$1$1$1.a to Function1. The
 * argument must be a SemanticsPropertyReceiver, or the cast throws ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class n3 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ModalBottomSheet_androidKt$ModalBottomSheetDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) obj);
    }
}
