/*
 * Adapts a two-argument callback to one of two fixed calls, ral.n or x97.b, picked by the type
 * given at construction; each call gets the stored text, value and modifier plus the composer cast
 * from the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int type;
    public final String text;
    public final long value;
    public final wdc modifier;

    public ComposableAction(int flags, int type, long value, wdc modifier, String text) {
        this.type = type;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                xr3 composer = (xr3) obj;
                ((Integer) obj2).getClass();
                // The second argument is cast to Integer only as a type check; its value is
                // ignored, and de4.O always gets 1.
                int changed = de4.O(1);
                ral.n(this.text, this.value, this.modifier, composer, changed);
                break;
            default:
                xr3 composer2 = (xr3) obj;
                ((Integer) obj2).getClass();
                int changed2 = de4.O(1);
                x97.b(this.text, this.value, this.modifier, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
