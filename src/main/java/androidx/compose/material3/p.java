/*
 * Adapts CenteredContentMeasurePolicy.b to Function1 by casting its argument to
 * Placeable.PlacementScope, then returns the delegated result.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CenteredContentMeasurePolicy.b((Placeable.PlacementScope) obj);
    }
}
