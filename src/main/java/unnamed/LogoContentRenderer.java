/*
 * Stores the arguments of a FetchTarget.render call and repeats that call when invoked with a
 * Composer, so a recompose scope can run it again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoContentRenderer extends Lambda implements Function2 {
    public final FetchTarget target;
    public final InsetProvider insets;
    public final long seed;
    public final FiveArgFunction header;
    public final HexaFunction footer;
    public final ComposeKey key;
    public final int changed;

    public LogoContentRenderer(FetchTarget target, InsetProvider insets, long seed, FiveArgFunction header, HexaFunction footer, ComposeKey key, int changed) {
        super(2);
        this.target = target;
        this.insets = insets;
        this.seed = seed;
        this.header = header;
        this.footer = footer;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: a stored changed of 6 is passed as 7. The int argument of invoke is ignored,
        // and the flags get no further update step.
        int flags = changed | 1;
        target.render(insets, seed, header, footer, key, p0, flags);
        return Unit.INSTANCE;
    }
}
