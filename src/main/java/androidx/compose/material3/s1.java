/*
 * Adapts EqualWeightContentMeasurePolicy.a to Function1 by casting the argument to
 * Placeable.PlacementScope, then returns whatever the call gives back.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class s1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return EqualWeightContentMeasurePolicy.a((Placeable.PlacementScope) obj);
    }
}
