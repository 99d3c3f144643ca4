/*
 * Adapts OutlinedTextFieldMeasurePolicy.e to Function2 by casting its arguments to
 * IntrinsicMeasurable and Integer. If either argument has another type, the cast throws
 * ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.IntrinsicMeasurable;

import kotlin.jvm.functions.Function2;

public final class n4 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object measurable, Object size) {
        return OutlinedTextFieldMeasurePolicy.e((IntrinsicMeasurable) measurable, (Integer) size);
    }
}
