/*
 * Captures two Placeables, a MeasureScope, two ints and two Integers when it is constructed. When
 * invoked with a Placeable.PlacementScope, it hands all seven captured values plus that scope to
 * TabKt$TabBaselineLayout$2$1.a.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class n5 implements Function1 {
    public final Placeable a;
    public final Placeable b;
    public final MeasureScope c;
    public final int d;
    public final int e;
    public final Integer f;
    public final Integer g;

    /**
     * Each argument goes into the field at the matching position, a through g, and invoke forwards
     * the fields in that same order. The constructor's argument order is therefore the order the
     * values reach the delegate.
     */
    public n5(Placeable firstPlaceable, Placeable secondPlaceable, MeasureScope measureScope, int firstInt, int secondInt, Integer firstInteger, Integer secondInteger) {
        this.a = firstPlaceable;
        this.b = secondPlaceable;
        this.c = measureScope;
        this.d = firstInt;
        this.e = secondInt;
        this.f = firstInteger;
        this.g = secondInteger;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than a PlacementScope throws
        // ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Integer secondInteger = this.g;
        return TabKt$TabBaselineLayout$2$1.a(this.a, this.b, this.c, this.d, this.e, this.f, secondInteger, placementScope);
    }
}
