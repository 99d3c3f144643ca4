/*
 * Stores every argument of one composable call and replays it when invoked with a composer and an
 * int, returning `Unit`. The composer must arrive as the first argument and the second must be an
 * `Integer`, or the casts throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker7 implements Function2 {
    public final String label;
    public final ChainableElement shape;
    public final QuadArgFunction typography;
    public final FiveArgFunction colors;
    public final Function0 onClick;
    public final TypeDescriptor style;
    public final int changed;
    public final int flags;

    public ComposableInvoker7(String str, TypeDescriptor typeDescriptor, ChainableElement chainableElement, Function0 function0, FiveArgFunction fiveArgFunction, QuadArgFunction quadArgFunction, int i, int i2) {
        this.label = str;
        this.style = typeDescriptor;
        this.shape = chainableElement;
        this.onClick = function0;
        this.colors = fiveArgFunction;
        this.typography = quadArgFunction;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before `updateChangedFlags`, so flags 6 becomes 7 and
        // flags 7 stays 7, while `changed` is passed through unchanged.
        CoroutineUtils2.render(this.label, this.style, this.shape, this.onClick, this.colors, this.typography, (Composer) obj, ArrayUtils.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
