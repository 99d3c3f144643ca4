/*
 * Function2 that replays one of six composables with a saved modifier and key, chosen by mode: 0
 * to 4 map to named functions, and any other value goes to SpacedColumn. The stored changed flags,
 * with bit 1 set, replace whatever flags the caller passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {

    public final int changed;
    public final int mode;
    public final ChainableElement modifier;
    public final ComposeKey state;

    /**
     * Arguments come in the order modifier, key, changed, mode, which differs from the field
     * order.
     */
    public ComposableLambdaWrapper2(final ChainableElement chainableElement, final ComposeKey composeKey, final int changed, final int mode) {
        this.mode = mode;
        modifier = chainableElement;
        state = composeKey;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        // OR-ing 1 forces the lowest bit before ArrayUtils.updateChangedFlags; a stored 4 becomes
        // 5.
        final int $changed = ArrayUtils.updateChangedFlags(changed | 1);
        switch (this.mode) {
            case 0: {
                SectionComposables.drawSectionBody(modifier, state, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                SectionComposables.drawSection(modifier, state, composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                KeyedContent.render(modifier, state, composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Source2.renderItem(modifier, state, composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Source2.renderHeader(modifier, state, composer, $changed);
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 4, negative values included, draws SpacedColumn.
            default: {
                RecapCardsKt.SpacedColumn(modifier, state, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
