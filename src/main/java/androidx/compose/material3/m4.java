/*
 * Adapts OutlinedTextFieldMeasurePolicy.b to Function2 by casting the arguments to
 * IntrinsicMeasurable and Integer. If either argument has another type, the cast throws
 * ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.IntrinsicMeasurable;

import kotlin.jvm.functions.Function2;

public final class m4 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object measurable, Object size) {
        return OutlinedTextFieldMeasurePolicy.b((IntrinsicMeasurable) measurable, (Integer) size);
    }
}
