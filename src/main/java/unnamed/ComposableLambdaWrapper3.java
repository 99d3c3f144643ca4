/*
 * Function2 that stores every argument of ItemListComposables.ItemList and repeats that call with
 * the composer it receives, so the list can be recomposed from the captured state. Only the first
 * invoke argument is read; the flags come from the stored changed value.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {

    /**
     * The list is held by reference, so changes made to it later show up in the next invoke.
     */
    public final ArrayList items;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final ChainableElement modifier;
    public final int changed;

    public ComposableLambdaWrapper3(
            final ArrayList items,
            final int index,
            final boolean enabled,
            final boolean visible,
            final Function1 onClick,
            final Function1 onLongClick,
            final ChainableElement modifier,
            final int changed
    ) {
        super();

        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        final Composer composer = (Composer) param;

        // The passed flags are the stored changed value with bit 1 set, after
        // ArrayUtils.updateChangedFlags.
        ItemListComposables.ItemList(
                items,
                index,
                enabled,
                visible,
                onClick,
                onLongClick,
                modifier,
                composer,
                ArrayUtils.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
