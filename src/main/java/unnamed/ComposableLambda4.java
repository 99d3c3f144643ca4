/*
 * Composable wrapper lambda that passes the stored key and content to ContentProviders.provide
 * when the composer says its group must run, and otherwise skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final long key;
    public final Function2 content;

    public ComposableLambda4(long key, Function2 wrapped, int type) {
        this.kind = type;
        this.key = key;
        this.content = wrapped;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // changed is false only when the low two bits equal 2. For example, 3 gives true
                // and 2 gives false. Bit 0 is passed to shouldExecute on its own.
                boolean changed = (i & 3) != 2;
                ActiveComposer active = (ActiveComposer) composer;
                if (active.shouldExecute(changed, i & 1)) {
                    ContentProviders.provide(this.key, this.content, composer, 0);
                } else {
                    // Skips the rest of this group instead of calling provide.
                    active.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                boolean changed2 = (i2 & 3) != 2;
                ActiveComposer active2 = (ActiveComposer) composer2;
                if (active2.shouldExecute(changed2, i2 & 1)) {
                    ContentProviders.provide(this.key, this.content, composer2, 0);
                } else {
                    active2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
