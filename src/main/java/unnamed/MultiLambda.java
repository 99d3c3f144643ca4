/*
 * Restart lambda for four composables: it keeps the arguments of one call and, when invoked with a
 * Composer and an int, calls the same composable again with them. kind picks the target: 0 is
 * ContentKt.Content, 1 is DialogKt.Dialog, 2 is ItemKt.Item, and any other value is
 * MapUtils.render. The stored changedFlags go through updateChangedFlags with their lowest bit
 * set, and the int argument is only unboxed and never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiLambda
implements Function2 {
    // selects which composable is invoked again on recomposition
    public final int kind;
    /**
     * The five slots are untyped; their real types depend on kind and are restored by casts in
     * invoke, so a mismatch between kind and arguments fails with ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final int changedFlags;

    /**
     * Always sets kind 2; third holds the ItemStyle and fourth the callback, and invoke passes
     * them to Item in the order first, second, fourth, fifth, third.
     */
    public /* synthetic */ MultiLambda(ItemData itemData, ItemOptions itemOptions, Function1 function1, Modifier modifier, ItemStyle itemStyle, int n) {
        this.kind = 2;
        this.first = itemData;
        this.second = itemOptions;
        this.fourth = function1;
        this.fifth = modifier;
        this.third = itemStyle;
        this.changedFlags = n;
    }

    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ContentState first = (ContentState)this.first;
                ContentOptions second = (ContentOptions)this.second;
                ContentStyle third = (ContentStyle)this.third;
                Function1 fourth = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.fifth;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ContentKt.Content(first, second, third, fourth, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                DialogState first = (DialogState)this.first;
                Function0 second = (Function0)this.second;
                Function0 third = (Function0)this.third;
                Function0 fourth = (Function0)this.fourth;
                Modifier modifier = (Modifier)this.fifth;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                DialogKt.Dialog(first, second, third, fourth, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ItemData first = (ItemData)this.first;
                ItemOptions second = (ItemOptions)this.second;
                Function1 fourth = (Function1)this.fourth;
                Modifier modifier = (Modifier)this.fifth;
                ItemStyle third = (ItemStyle)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ItemKt.Item(first, second, fourth, modifier, third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0, 1 and 2; third and fourth are passed on without a
            // cast.
            default: {
                MapSource mapSource = (MapSource)this.first;
                MapOptions mapOptions = (MapOptions)this.second;
                Tagged9 tagged9 = (Tagged9)this.fifth;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MapUtils.render(mapSource, mapOptions, this.third, this.fourth, tagged9, composer, n);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes changedFlags before kind and stores each object argument in the slot named for its
     * position.
     */
    public /* synthetic */ MultiLambda(Object object, Object object2, Object object3, Object object4, Object object5, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
        this.fifth = object5;
        this.changedFlags = n;
    }
}
