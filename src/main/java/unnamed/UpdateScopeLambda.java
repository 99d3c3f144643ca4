/*
 * Captures the arguments of a render call so it can be replayed as a two-argument function. invoke
 * takes a Composer and an int, unboxes the int without using it, and calls CoroutineUtils2.render
 * with the captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeLambda implements Function2 {
    public final ImageRequestStore store;
    public final String subtitle;
    public final TypeDescriptor icon;
    public final ChainableElement modifier;
    public final Function0 onClick;
    public final BackPressedDispatcher textStyle;
    public final FiveArgFunction colors;
    public final int changed;

    public UpdateScopeLambda(ImageRequestStore store, String subtitle, TypeDescriptor icon, ChainableElement modifier, Function0 onClick, BackPressedDispatcher textStyle, FiveArgFunction colors, int changed) {
        this.store = store;
        this.subtitle = subtitle;
        this.icon = icon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.colors = colors;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed is ORed with 1 before updateChangedFlags. For example, a captured 6 becomes 7
        // and a captured 7 stays 7.
        CoroutineUtils2.render(this.store, this.subtitle, this.icon, this.modifier, this.onClick, this.textStyle, this.colors, (Composer) obj, ArrayUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
