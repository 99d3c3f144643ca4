/*
 * Adapts a five-argument function call into renderer.render. It casts the arguments to an item
 * list, a no-argument callback, a one-argument callback, the composer and an int change mask, then
 * forwards them with a recomputed mask and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionContentInvoker extends LambdaBase implements QuintFunction {
    public final FetchTarget renderer;
    public final int flags;

    public SectionContentInvoker(FetchTarget renderer, int flags) {
        super(5);
        this.renderer = renderer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        List items = (List) p1;
        Function0 onRemove = (Function0) p2;
        Function1 onCopy = (Function1) p3;
        UiComposer composer = (UiComposer) p4;
        int changed = ((Number) p5).intValue();
        // Keeps the bits of changed selected by 112 and 896 and always sets the bit for 8. The
        // bits of flags shifted right by 9 and masked with 7168 are added next. For example,
        // changed 0 and flags 0 give 8, and changed 112 with flags 0 gives 120.
        int mask = (changed & 112 | 8) | (changed & 896);
        renderer.render(items, onRemove, onCopy, composer, mask | (flags >> 9 & 7168));
        return Unit.INSTANCE;
    }
}
