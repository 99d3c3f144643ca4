/*
 * Captures every argument of one j8l.e call so it can be replayed later as a two-argument function
 * of a composer and an int. invoke casts the first argument to xr3, calls j8l.e with the stored
 * values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeHolder extends LambdaBase implements Function2
{
    public final ComposeKey modifier;
    public final ChainableElement value;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final TaskFactory shape;
    public final long firstColor;
    public final long secondColor;
    public final pd5 padding;
    public final int flags;
    public final int mask;
    public final Function0 onAction;

    public RecomposeHolder(Function0 onAction, ComposeKey modifier, ChainableElement value, Function2 firstContent, Function2 secondContent, TaskFactory shape, long firstColor, long secondColor, pd5 padding, int flags, int mask) {
        super(2);
        this.onAction = onAction;
        this.modifier = modifier;
        this.value = value;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.padding = padding;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final xr3 composer = (xr3)o;
        ((Number)o2).intValue();
        // Bit 0 of flags is set before ArrayUtils.updateChangedFlags sees it, so flags 6 becomes 7
        // and flags 7 stays 7. mask is passed unchanged.
        j8l.e(this.onAction, this.modifier, this.value, this.firstContent, this.secondContent, this.shape, this.firstColor, this.secondColor, this.padding, composer, ArrayUtils.updateChangedFlags(this.flags | 0x1), this.mask);
        return Unit.INSTANCE;
    }
}
