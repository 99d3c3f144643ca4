/*
 * Function2 that runs one of two composable bodies, chosen by kind, with Compose passing the
 * Composer and a changed-flags Integer. Kind 0 renders one lazy-list item: it finds the interval
 * that holds the index stored in key and calls that interval's item content with the index
 * relative to the interval. Any other kind recomposes a ContentComposeView, passing key as its
 * changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper5 implements Function2 {
    public final Object owner;
    /**
     * Holds the item index for kind 0 and the changed flags for every other kind.
     */
    public final int key;
    public final int kind;
    
    public ComposableLambdaWrapper5(final Object owner, final int key, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final ContentComposeView contentComposeView = (ContentComposeView)this.owner;
                // Bit 0 is forced on before the flags are updated. The incoming Integer is unboxed
                // but not used on this path.
                contentComposeView.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final ItemProviderImpl itemProviderImpl = (ItemProviderImpl)this.owner;
                final Composer composer2 = (Composer)o;
                final int intValue = (Integer)o2;
                // Low bits of 2 mean nothing changed, so the item content runs only when
                // shouldExecute agrees. Otherwise the group is skipped.
                final boolean changed = (intValue & 0x3) != 0x2;
                final Composer composerImpl = (Composer)composer2;
                if (composerImpl.shouldExecute(changed, intValue & 0x1)) {
                    final IntervalList intervals = itemProviderImpl.intervals.content;
                    final int key2 = this.key;
                    // key is an index across all intervals. The interval's startIndex is
                    // subtracted to get the local index. For example, key 13 in an interval
                    // starting at 10 gives local index 3.
                    final Interval interval = intervals.get(key2);
                    ((LazyItemContent)interval.value).itemContent.invoke(itemProviderImpl.contentFactory, Integer.valueOf(key2 - interval.startIndex), composer2, Integer.valueOf(0));
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
