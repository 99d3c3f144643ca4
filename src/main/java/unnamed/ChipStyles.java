/*
 * Draws a selectable chip as one Compose row: an icon, a weighted title/subtitle column, a spacer,
 * then a progress spinner while loading or a checkbox that shows selection. Selection animates the
 * shadow elevation between PADDING and NO_PADDING and adds a border. A status other than Enabled
 * fades the chip to half alpha and turns clicks off. The single Chip method threads one Composer
 * through restart, replace and node groups, and each start must keep its matching end in the same
 * order for slots to line up on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ChipStyles {
    /**
     * Elevation in dp when the chip is selected.
     */
    public static final float PADDING = 4;
    /**
     * Elevation in dp when the chip is not selected.
     */
    public static final float NO_PADDING = 0;
    /**
     * Border width in dp, drawn only around a selected chip.
     */
    public static final float STROKE_WIDTH = 1;

    public static final void Chip(PreferenceState chipState, Function0 onClick, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1188774340);
        // Change bits per parameter: 4 or 2 for chipState, 32 or 16 for onClick, 256 or 128 for
        // modifier, where the higher value of each pair means the argument changed since the last
        // composition.
        int i2 = i | (composerImpl.changed(chipState) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // The body is skipped only when the masked bits equal 146, meaning all three arguments
        // were flagged unchanged and bit 0 is clear; a changed chipState sets 4 instead of 2, the
        // masked value becomes 144, and the body runs.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean z = chipState.selected;
            ChipStatus status = chipState.status;
            // Animates toward PADDING when selected and NO_PADDING otherwise, so the shadow grows
            // or shrinks instead of jumping.
            ValueHolder14 elevationState = AnimationStates.animateDp(z ? PADDING : NO_PADDING, null, null, composerImpl, 0, 14);
            ChipStatus enabled = ChipStatus.Enabled;
            // Full opacity only for Enabled; every other status, Loading included, animates toward
            // 0.5.
            ValueHolder14 alphaState = AnimationStates.animateFloat(status == enabled ? 1.0f : 0.5f, null, null, null, composerImpl, 0, 30);
            float elevation = ((FloatWrapper) elevationState.getValue()).value;
            ((SizeConstants) ShapeLocals.shapes(composerImpl)).getClass();
            ShapeSpec shape = SizeConstants.chipShape;
            // The shadow comes before the clip in the chain, so the clip does not cut it off; the
            // shape is clipped next and then filled with the surface color.
            Modifier modifierX = ShadowModifiers.shadow(modifier, elevation, shape, 0L, 0L, 28);
            ((SizeConstants) ShapeLocals.shapes(composerImpl)).getClass();
            Modifier modifierC = BackgroundModifiers.background(BuiltinSerializers.clip(modifierX, shape), ComposerGroups.surfaceColor(composerImpl), CoroutineUtils2.RECTANGLE_SHAPE);
            EmptyModifier modifier3 = Modifier.Companion;
            Modifier modifier2;
            // Each branch opens its own replace group with a distinct key so its slots are not
            // confused with the other branch; the empty else group keeps starts and ends balanced.
            if (z) {
                composerImpl.startReplaceGroup(-1523167731);
                long borderColor = ScopeKt.colors(composerImpl).border().main();
                ((SizeConstants) ShapeLocals.shapes(composerImpl)).getClass();
                modifier2 = BorderModifiers.border(STROKE_WIDTH, borderColor, modifier3, shape);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1522928690);
                composerImpl.endReplaceGroup();
                modifier2 = modifier3;
            }
            Modifier modifierHeader = modifierC.then(modifier2);
            // The graphicsLayer lambda is rebuilt only when the alpha state object changes or
            // nothing is stored yet; otherwise the remembered one is reused.
            boolean zG = composerImpl.changed(alphaState);
            Object objT = composerImpl.rememberedValue();
            EmptySentinel obj = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (zG || objT == obj) {
                objT = new StateValueLambda(alphaState, 0);
                composerImpl.updateRememberedValue(objT);
            }
            Modifier modifierA = CoroutineUtils2.graphicsLayer(modifierHeader, (Function1) objT);
            boolean z2 = status == enabled;
            // Set when the onClick change bits equal 32, meaning a new callback arrived, so the
            // remembered click wrapper must be rebuilt.
            int i3 = (i2 & 112) == 32 ? 1 : 0;
            Object objT2 = composerImpl.rememberedValue();
            if (i3 != 0 || objT2 == obj) {
                objT2 = new ClickLambda(2, onClick);
                composerImpl.updateRememberedValue(objT2);
            }
            // Clicks are enabled only for Enabled status, which matches the full-opacity case
            // above.
            Modifier modifierN = KeyBase.clickable(modifierA, z2, null, null, (Function0) objT2, composerImpl, 0, 27);
            AppTheme2.dimens(composerImpl).getClass();
            float padding = Dimens.paddingSmall;
            Modifier modifierH = ImageLoadingRunner.padding(modifierN, padding);
            VerticalBias verticalBias = Alignment.centerVertically;
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, verticalBias, composerImpl, 48);
            // Emits the row layout node: a new node is created while inserting, otherwise the
            // existing one is reused, and then the measure policy, composition locals, key hash
            // and materialized modifier are set on it in that order.
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeScope composeScopeM = composerImpl.currentLocalMap();
            Modifier modifierC2 = CameraState2.materialize(composerImpl, modifierH);
            ConstantsHolder3.COMPANION.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            FlowBuilder.set(composerImpl, rowPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            FlowBuilder.set(composerImpl, composeScopeM, flowErrorPolicy2);
            Integer integer = iHashCode;
            FlowErrorPolicy flowErrorPolicy3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            FlowBuilder.set(composerImpl, integer, flowErrorPolicy3);
            NodeCallback nodeCallback = ComposeUiNodeFields.APPLY_CALLBACK;
            FlowBuilder.apply(composerImpl, nodeCallback);
            FlowErrorPolicy flowErrorPolicy4 = ComposeUiNode.Companion.getSetModifier();
            FlowBuilder.set(composerImpl, modifierC2, flowErrorPolicy4);
            AnimationUtils2.icon(Painters.resource(chipState.icon, 0, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
            // A small gap the width of paddingSmall separates the icon from the text column.
            ComposerGroups.spacerWidth(padding, composerImpl, composerImpl, modifier3);
            if (!(1.0f > 0.0d)) {
                LayoutChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take all width the icon, spacers and
            // trailing control leave free.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // Emits a nested column node the same way as the row, so both lines of text stack on
            // the left.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignment.start, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeScope composeScopeM2 = composerImpl.currentLocalMap();
            Modifier modifierC3 = CameraState2.materialize(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, columnPolicy, flowErrorPolicy);
            FlowBuilder.set(composerImpl, composeScopeM2, flowErrorPolicy2);
            StringBuilderHelpers.applyUpdate(iHashCode2, composerImpl, flowErrorPolicy3, composerImpl, nodeCallback);
            FlowBuilder.set(composerImpl, modifierC3, flowErrorPolicy4);
            TextComposable.text(chipState.title.resolve(null, composerImpl, 1), null, ComposerGroups.titleColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composerImpl, 0).getTitleStyle(), composerImpl, 0, 0, 262138);
            TextComposable.text(chipState.subtitle.resolve(null, composerImpl, 1), null, ComposerGroups.subtitleColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composerImpl, 0).getSubtitleStyle(), composerImpl, 0, 0, 262138);
            // Closes the column node; the row stays open for the trailing content.
            ComposerGroups.endNode(composerImpl, true, composerImpl);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.r(modifier3, Dimens.paddingMedium), composerImpl, 0);
            // Loading swaps the checkbox for a spinner in the accent color; each branch has its
            // own replace group.
            if (status == ChipStatus.Loading) {
                composerImpl.startReplaceGroup(1069831837);
                ProgressIndicators.circular(null, WidgetUtils.resolveColor(ScopeKt.colors(composerImpl).accent().main(), composerImpl), composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1069837402);
                // The checkbox only mirrors chipState.selected; its own click callback is a no-op
                // stored once, since it captures nothing, and taps act through the chip's
                // clickable.
                AppCheckboxState d = new AppCheckboxState(null, z, false);
                Object objT3 = composerImpl.rememberedValue();
                if (objT3 == obj) {
                    objT3 = new NoOpLambda(0);
                    composerImpl.updateRememberedValue(objT3);
                }
                Checkboxes.checkbox(d, (Function0) objT3, null, null, composerImpl, 48, 12);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node opened before the icon.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it is given a lambda that calls Chip again with the same
        // arguments and flags.
        ScopeUpdateScope recomposeScopeU = composerImpl.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope((Function2) new ChipRestartLambda(chipState, onClick, modifier, i, 0));
        }
    }
}
