/*
 * Stores the arguments of a chip rendering call so it can run later as a two-argument function
 * that receives the composer. The kind field picks ErrorCodewords.chipGroup when it is 0 and
 * chipList for any other value. Both paths forward state, content, theme and the same adjusted
 * change flags, and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda implements Function2 {
    public final int kind;
    public final ChipContent state;
    public final Function1 content;
    public final ChainableElement theme;
    public final int changed;

    public ColumnContentLambda(ChipContent state, Function1 content, ChainableElement theme, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).getClass();

        switch (kind) {
            case 0 -> {
                // Bit 0 is forced on before spreadBits runs. For example, a changed value of 4 is
                // passed as 5, and a value of 0 is passed as 1.
                int $dirty = ArrayUtils.spreadBits(changed | 1);
                ErrorCodewords.chipGroup(state, this.content, theme, composer, $dirty);
                return Unit.INSTANCE;
            }
            default -> {
                int $dirty2 = ArrayUtils.spreadBits(changed | 1);
                ErrorCodewords.chipList(state, this.content, theme, composer, $dirty2);
                return Unit.INSTANCE;
            }
        }
    }
}
