/*
 * Function object that keeps the arguments of one list-item content call and, when invoked with a
 * composer, calls ListItemComposables.listItemContent again with those same arguments. The second
 * invoke argument is ignored and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemContentInvoker implements Function2 {
    public final int $$changed;
    public final TaskFactory $colors;
    public final PaddingSpec $contentPadding;
    public final ComposeKey $item;
    public final boolean $isSelectable;
    public final Function0 $mthdRef$;
    public final ChainableElement $modifier;
    public final ItemAppearance $modifier$metadata;
    public final InsetProvider $viewModel$meta;

    /**
     * Arguments are stored in the order listItemContent takes them, ending with the changed flags.
     */
    public ListItemContentInvoker(Function0 function0, ChainableElement chainableElement, boolean z, TaskFactory taskFactory, PaddingSpec paddingSpec, ItemAppearance itemAppearance, InsetProvider insetProvider, ComposeKey composeKey, int i) {
        this.$mthdRef$ = function0;
        this.$modifier = chainableElement;
        this.$isSelectable = z;
        this.$colors = taskFactory;
        this.$contentPadding = paddingSpec;
        this.$modifier$metadata = itemAppearance;
        this.$viewModel$meta = insetProvider;
        this.$item = composeKey;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The stored changed flags get their low bit set and pass through ChangedFlags.update
        // before being handed on after the composer.
        int changed = ChangedFlags.update(this.$$changed | 1);
        ListItemComposables.listItemContent(this.$mthdRef$, this.$modifier, this.$isSelectable, this.$colors, this.$contentPadding, this.$modifier$metadata, this.$viewModel$meta, this.$item, composer, changed);
        return Unit.INSTANCE;
    }
}
