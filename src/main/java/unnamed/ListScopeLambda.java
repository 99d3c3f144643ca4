/*
 * Placement callback that, given a PlacementScope, builds an ItemPlacer from the captured items,
 * enabled flag, start and end paddings and task factory, and places the captured parent scope at
 * offset 0, 0 using it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListScopeLambda implements Function1 {
    public final boolean enabled;
    public final float endPadding;
    public final ItemSet items;
    public final TaskFactory modifier;
    public final IntPair3 parentScope;
    public final float startPadding;

    public ListScopeLambda(IntPair3 intPair3, ItemSet itemSet, boolean z, float f, float f2, TaskFactory taskFactory) {
        this.parentScope = intPair3;
        this.items = itemSet;
        this.enabled = z;
        this.startPadding = f;
        this.endPadding = f2;
        this.modifier = taskFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        PlacementScope scope = (PlacementScope) p0;
        // A new ItemPlacer is built on every placement pass, always from the values captured at
        // construction.
        ItemPlacer function = new ItemPlacer(this.items, this.enabled, this.startPadding, this.endPadding, this.modifier);
        PlacementScope.placeDefault(scope, this.parentScope, 0, 0, function, 4);
        return Unit.INSTANCE;
    }
}
