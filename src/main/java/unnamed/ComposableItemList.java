/*
 * Item-content lambda for a lazy list. For each index it fetches the option from items and renders
 * it as a toggle item with the shared listState, enabled flag and style. The changed bitmask
 * follows Compose's layout: bits 0x6 record whether the item scope changed and bits 0x30 whether
 * the index changed. Rendering is skipped when shouldRender says nothing changed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableItemList implements QuadArgFunction
{
    public final List items;
    public final AppFiltersListTheme listState;
    public final SignalMarker onClick;
    public final ValueSetter scope;
    public final boolean enabled;
    public final SevenArgLambda style;

    public ComposableItemList(final List items, final AppFiltersListTheme listState, final boolean enabled, final SevenArgLambda style, final SignalMarker onClick, final ValueSetter scope) {
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object itemArg, final Object indexArg, final Object composerArg, final Object changedArg) {
        final ItemScope itemScope = (ItemScope)itemArg;
        final int intValue = ((Number)indexArg).intValue();
        final Composer composer = (Composer)composerArg;
        int i = ((Number)changedArg).intValue();
        // The slot is filled only when the caller left it undetermined at 0: 4 means changed and 2
        // means unchanged.
        if ((i & 0x6) == 0x0) {
            final ComposerImpl composerImpl = (ComposerImpl)composer;
            int scopeFlag;
            if (composerImpl.changedScope(itemScope)) {
                scopeFlag = 4;
            }
            else {
                scopeFlag = 2;
            }
            i |= scopeFlag;
        }
        // The index slot follows the same rule: 32 means changed and 16 means unchanged.
        if ((i & 0x30) == 0x0) {
            int indexFlag;
            if (((ComposerImpl)composer).changedIndex(intValue)) {
                indexFlag = 32;
            }
            else {
                indexFlag = 16;
            }
            i |= indexFlag;
        }
        int changedFlag;
        // The masked value equals 0x92 only when both slots read unchanged, bit 0x80 is set and
        // bit 0 is clear. Only then is changedFlag 0, which lets shouldRender skip.
        if ((i & 0x93) != 0x92) {
            changedFlag = 1;
        }
        else {
            changedFlag = 0;
        }
        if (((ComposerImpl)composer).shouldRender(i & 0x1, changedFlag != 0)) {
            final SelectOption option = (SelectOption)this.items.get(intValue);
            ((ComposerImpl)composer).startReplaceableGroup(1023572937);
            Object remembered = ((ComposerImpl)composer).rememberedValue();
            // SharedPool.POOL marks an empty remembered slot. The click handler is built on the
            // first composition and reused afterwards, so it keeps the onClick and scope captured
            // then.
            if (remembered == SharedPool.POOL) {
                remembered = new TaggedFunction1(0, this.onClick, this.scope);
                ((ComposerImpl)composer).updateRememberedValue(remembered);
            }
            FlowOperators.renderToggleItem(option, this.listState, (Function1)remembered, this.enabled, this.style, null, composer, 384);
            ((ComposerImpl)composer).endReplaceableGroup(false);
        }
        else {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
