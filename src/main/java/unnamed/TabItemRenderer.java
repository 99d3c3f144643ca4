/*
 * Four-argument item callback that draws one list entry: it looks up the SwipeState at the given
 * index and emits a top-start box node holding an ExpandingSection. An item counts as selected
 * when its index equals the state's selectedIndex and the lock is free, and a remembered
 * pointer-input handler built from state, index and both paddings is attached to its modifier.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabItemRenderer implements QuadArgFunction {
    public final boolean showIndicator;
    public final ArrayList items;
    public final float endPadding;
    public final RunArgs state;
    public final boolean showLabel;
    public final Function1 onClick;
    public final float startPadding;

    public TabItemRenderer(ArrayList items, DefaultRunArgs state, float startPadding, float endPadding, boolean showIndicator, boolean showLabel, Function1 onClick) {
        this.items = items;
        this.state = state;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.showIndicator = showIndicator;
        this.showLabel = showLabel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object data, Object context, Object weight, Object selected) {
        boolean orientation;
        int index = (Integer) context;
        Composer composer = (Composer) weight;
        int changedFlags = (Integer) selected;
        SwipeState swipeState = (SwipeState) this.items.get(index);
        // True only while the lock is not held, so a locked state shows no item as selected.
        if ((index == ((Number) this.state.selectedIndex.getValue()).intValue()) && !this.state.lock.isLocked()) {
            orientation = true;
        } else {
            orientation = false;
        }
        ChainableElement empty = EmptyModifier.INSTANCE;
        ChainableElement fillWidth = androidx.compose.foundation.layout.b.e(empty, 1.0F);
        MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.TOP_START, false);
        ComposerImpl composer2 = (ComposerImpl) composer;
        int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
        CompositeSource localsMap = composer2.getCompositionLocalScope();
        ChainableElement materialized = ComposeModifierUtil.materialize(composer, fillWidth);
        NodeConstructor constructor = ComposeUiNodeFields.CONSTRUCTOR;
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        FlowBuilder.set(composer, measurePolicy, ComposeUiNodeFields.SET_MEASURE_POLICY);
        FlowBuilder.set(composer, localsMap, ComposeUiNodeFields.SET_DENSITY);
        FlowBuilder.set(composer, compositeKeyHash, ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH);
        FlowBuilder.setInline(composer, ComposeUiNodeFields.SET_ROOT);
        FlowBuilder.set(composer, materialized, ComposeUiNodeFields.SET_MODIFIER);
        ChainableElement alignment = AlignmentHolder.INSTANCE.align(empty, Alignment.CENTER);
        AppTheme2.currentColors(composer);
        ChainableElement d = androidx.compose.foundation.layout.b.e(ColumnHolder.offset(Dimens.itemSpacing, 0.0F, 2, alignment), 1.0F);
        // The chain starts from a centered alignment, offsets by Dimens.itemSpacing and ends with
        // an aspect ratio of 0.6666667.
        ChainableElement aspectRatio = ParcelWriter.aspectRatio(androidx.compose.foundation.layout.b.s(0.0F, SpacingHolder.ITEM_HEIGHT, 1, d), 0.6666667F, false);
        // Index slot: with flags 0, 0 ^ 48 = 48 > 32, so the composer compares index; with 16, 16
        // ^ 48 = 32 fails and 16 & 48 is not 32, so index adds nothing; with 32 it counts as
        // changed without asking.
        boolean z = composer2.changed(this.state) | ((changedFlags & 112 ^ 48) > 32 && composer2.changed(index) || (changedFlags & 48) == 32);
        float f = this.startPadding;
        boolean changed = z | composer2.changed(f);
        float f2 = this.endPadding;
        boolean invalid = changed | composer2.changed(f2);
        Object value = composer2.rememberedValue();
        // The PageTransformLambda is rebuilt when state, index or either padding changed, or
        // nothing is remembered yet; otherwise the stored one is reused.
        if (invalid || value == EmptyComposerKey.VALUE) {
            value = new PageTransformLambda(this.state, index, f, f2);
            composer2.updateRememberedValue(value);
        }
        ChainableElement itemModifier = CoroutineUtils2.pointerInput(aspectRatio, (Function1) value);
        // The selection result fills both of the last two boolean parameters, with changed flags
        // 0.
        ExpandingSectionContent.ExpandingSection(swipeState, this.showIndicator, this.showLabel, this.onClick, itemModifier, orientation, orientation, composer, 0);
        // end(true) closes the node started above.
        composer2.end(true);
        return Unit.INSTANCE;
    }
}
