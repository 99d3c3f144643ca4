/*
 * Stores the arguments of one FlowDefaults.content call and repeats that call when invoked with a
 * Composer, so a recompose scope can run the content again with the same inputs. The defaults mask
 * is passed through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AirlineLogoContentInvoker extends Lambda implements Function2 {
    public final Object item;
    public final ChainableElement modifier;
    public final Function1 onEvent;
    public final ContentOptions options;
    public final String title;
    public final Function1 onValueChange;
    public final ComposeKey key;
    public final int changed;
    public final int defaults;

    public AirlineLogoContentInvoker(Object item, ChainableElement modifier, Function1 onEvent, ContentOptions options, String title, Function1 onValueChange, ComposeKey key, int changed, int defaults) {
        super(2);
        this.item = item;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.options = options;
        this.title = title;
        this.onValueChange = onValueChange;
        this.key = key;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument of invoke is read but not used. Only the stored changed value, with bit
        // 0 set and passed through updateChangedFlags, sets the flags.
        int flags = RecomposeFlags.updateChangedFlags(changed | 1);
        int defaults = this.defaults;
        FlowDefaults.content(item, modifier, onEvent, options, title, onValueChange, key, p0, flags, defaults);
        return Unit.INSTANCE;
    }
}
