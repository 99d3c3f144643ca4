/*
 * Adapts WideNavigationRail_androidKt$ModalWideNavigationRailDialog$dialog$1$1$1.a to Function1.
 * The argument is cast to SemanticsPropertyReceiver before the call.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class z6 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return WideNavigationRail_androidKt$ModalWideNavigationRailDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) obj);
    }
}
