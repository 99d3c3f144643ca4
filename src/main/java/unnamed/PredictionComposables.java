/*
 * Renders a prediction card with Compose, choosing one of three layouts from the state it gets: a
 * locked card, a locked-warning card, or a card filled with prediction data. PredictionContent
 * dispatches on uiState.state. Each card builds its layout nodes by hand through the composer and
 * nests PredictionLabel or PredictLabel, UnlockButton, Dot and pulseModifier inside. Every
 * restartable function combines the caller's change flags with its own changed checks, skips its
 * body when the composer allows, and registers a restart lambda with the same arguments.
 * Remembered values live in composer slots by call position, so the order of remember calls inside
 * each group must stay stable.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Only static composables and constants live here, with no instance state, so all shared state
 * sits in the composer passed to each call.
 */
public abstract class PredictionComposables {

    /**
     * Used only by Dot, as the value given to b.n after the rounded clip and the background
     * colour.
     */
    public static final float ContentPadding = 8;
    /**
     * Converted from dp to pixels in PredictionItem to seed where the predicted-time gradient
     * ends; at density 2.0 this gives 440 px, at 3.0 it gives 660 px.
     */
    public static final float GradientWidth = 220;
    /**
     * Given to b.n for the radio-waves icons in LockedWarning and PredictionLabel and for the
     * AI-stars icon in PredictionItem.
     */
    public static final float IconSize = 20;

    /**
     * Picks a card from the runtime type of uiState.state and forwards the modifier's change bits
     * to it. onUnlockClick is wrapped in a remembered invoker for the two locked cards, and the
     * data card does not receive it.
     */
    public static void PredictionContent(PredictionUiState uiState, Function1 onUnlockClick, ChainableElement modifier, Composer composer, int i) {
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-1330791551);
        // uiState takes bits 1–3 (4 Different, 2 Same) and the modifier bits 7–9 (256 or 128);
        // onUnlockClick's bits 4–6 come only from the caller's i. Example: uiState unchanged,
        // modifier changed and i = 0 give 2 | 256 = 258.
        int i2 = (g.changed(uiState) ? 4 : 2) | i | (g.changed(modifier) ? 256 : 128);
        // Mask 147 keeps the force bit and the low bit of each argument's field; 146 means all
        // three are Same with no force, so only then may the body be skipped. With i = 0, bit 16
        // stays clear, so the masked value can never be 146 and the body always runs; 258 & 147 =
        // 2.
        if (g.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            PredictionState type = uiState.state;
            boolean isLocked = type instanceof LockedState;
            EmptyValue emptyValue = SharedPool.POOL;
            // Each branch opens a replaceable group under its own key, so switching from one card
            // to another drops the slots the previous card had remembered.
            if (isLocked) {
                g.startReplaceableGroup(1232294211);
                Object objValueOf = g.rememberedValue();
                // The invoker is made only when this slot is still empty and is reused on later
                // compositions; it is not rebuilt when a different onUnlockClick arrives.
                if (objValueOf == emptyValue) {
                    objValueOf = new DslBlockInvoker(14, onUnlockClick);
                    g.updateRememberedValue(objValueOf);
                }
                // i2 >> 3 & 112 moves the modifier's bits 7–9 into bits 4–6, the callee's second
                // slot, and | 6 marks the lambda slot Static. Example: modifier Different (256)
                // gives 32 | 6 = 38, so the callee skips its own changed checks for both
                // arguments.
                LockedPlaceholder(i2 >> 3 & 112 | 6, g, modifier, (Function0) objValueOf);
                g.endReplaceableGroup(false);
            } else if (type instanceof PlaceholderState) {
                g.startReplaceableGroup(1232607900);
                Object objValueOf2 = g.rememberedValue();
                if (objValueOf2 == emptyValue) {
                    // Same remember pattern in a separate group, so this branch keeps its own
                    // invoker instance.
                    objValueOf2 = new DslBlockInvoker(15, onUnlockClick);
                    g.updateRememberedValue(objValueOf2);
                }
                LockedWarning(i2 >> 3 & 112 | 6, g, modifier, (Function0) objValueOf2);
                g.endReplaceableGroup(false);
            } else {
                // Any state other than these three types throws the error built by ComposeErrors,
                // so a new state type needs its own branch here.
                if (!(type instanceof HasData)) {
                    throw ComposeErrors.noWhenBranchMatched(1009580331, g, false);
                }
                g.startReplaceableGroup(1232918303);
                // Only the modifier bits are forwarded, with no | 6, so PredictionItem still runs
                // its own changed check on hasData.
                PredictionItem((HasData) uiState.state, modifier, g, i2 >> 3 & 112);
                g.endReplaceableGroup(false);
            }
        } else {
            // Reached when the arguments are unchanged and the composer can skip; the output
            // already in this group is kept.
            g.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed by itself; the lambda captures the
        // original arguments and the caller's flags i rather than i2, so a restart recomputes the
        // change bits.
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            composeScopeEndRestartGroup.updateScope(new DispatchLambda(uiState, onUnlockClick, modifier, i, 15));
        }
    }

    /**
     * Draws a box with a gradient background and padding that holds the common_unlock string; it
     * has no click handler of its own, and when the body runs it always lays out with the empty
     * modifier.
     */
    public static void UnlockButton(ChainableElement chainableElement, Composer composer, int i) {
        ChainableElement modifier;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(874340203);
        // | 6 marks the modifier slot Static, so i2 & 3 is 3 only when the caller sets the force
        // bit and 2 otherwise; in the 2 case the composer decides whether to skip.
        int i2 = i | 6;
        if (g.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ShapesLocal.current(g);
            EmptyModifier padding = EmptyModifier.INSTANCE;
            // The chain is built in this order: clip to SizeConstants.spacing100, DEFAULT_GRADIENT
            // background, then symmetric padding of gapXSmall and gapMedium.
            ChainableElement modifierG = ComposableUtils.backgroundBrush(BaseHandle.clip(padding, SizeConstants.spacing100), GradientColors.DEFAULT_GRADIENT, null, 6);
            DimensLocal.current(g);
            float gapXSmall = Dimens.gapXSmall;
            DimensLocal.current(g);
            ChainableElement paddedModifier = ImageLoadingRunner.paddingSymmetric(modifierG, gapXSmall, Dimens.gapMedium);
            // Children are aligned CenterStart; false goes to the propagate-min-constraints
            // argument of BoxKt.boxMeasurePolicy.
            BoxLayoutPolicy measurePolicyM = BoxKt.boxMeasurePolicy(Alignment.CenterStart, false);
            // The key hash and composition locals are read before startNode and written onto the
            // node by the setters below.
            int iCompoundKeyHash = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil = CameraState2.ComposeModifierUtil(g, paddedModifier);
            NodeFactory nodeFactory = ComposeUiNodeFields.Constructor;
            // A new node is created only while the composer is inserting new content; on
            // recomposition the node already at this position is reused, and the setters update
            // it.
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            // Setters run after startNode and before any child; ApplyNode runs through init
            // between the key hash and the modifier, matching the order in the other layouts in
            // this file.
            FlowBuilder.set(g, measurePolicyM, ComposeUiNodeFields.SetMeasurePolicy);
            FlowBuilder.set(g, compositeSourceCompositionContext, ComposeUiNodeFields.SetCompositionLocalMap);
            FlowBuilder.set(g, Integer.valueOf(iCompoundKeyHash), ComposeUiNodeFields.SetCompositeKeyHash);
            FlowBuilder.init(g, ComposeUiNodeFields.ApplyNode);
            FlowBuilder.set(g, chainableElementComposeModifierUtil, ComposeUiNodeFields.SetModifier);
            // The label is drawn in the error text colour with labelLarge.
            TextComposable.Text(CoroutineLauncher.stringResource(g, R.string.common_unlock), null, ComposerGroups.textColorError(g), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(g).labelLarge, g, 0, 0, 131066);
            // Closes the box; modifier becomes the empty modifier because that is what the body
            // used, and the restart lambda receives it.
            g.endReplaceableGroup(true);
            modifier = padding;
        } else {
            g.skipToGroupEnd();
            // When skipped, the caller's value is passed to the restart lambda unchanged.
            modifier = chainableElement;
        }
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            composeScopeEndRestartGroup.updateScope(new ModifierLambda(modifier, i, 11));
        }
    }

    /**
     * Card for PlaceholderState: a clipped, container-coloured, clickable area that runs function0
     * on click, holding a pulsing radio-waves icon, the warning title and body, a divider, and a
     * centred group with PredictLabel and UnlockButton.
     */
    public static void LockedWarning(int i, Composer composer, ChainableElement chainableElement, Function0 function0) {
        int i2;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-435477112);
        // (i & 6) == 0 means the caller gave no knowledge about function0, so the instance is
        // compared here; PredictionContent passes 6 (Static), which skips this check.
        if ((i & 6) == 0) {
            i2 = i | (g.changedInstance(function0) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Same rule for the modifier in bits 4–6; PredictionContent always fills them with 16 or
        // 32, so changed runs here only for callers that pass 0.
        if ((i & 48) == 0) {
            i2 |= g.changed(chainableElement) ? 32 : 16;
        }
        // 19 masks the force bit and the low bit of both slots, and 18 means both are Same with no
        // force. Example: flags 38 from PredictionContent give 38 & 19 = 2, so the body runs;
        // flags 22 give 22 & 19 = 18, so the body may be skipped.
        if (g.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ShapesLocal.current(g);
            // The caller's modifier is clipped, filled with the container colour and made
            // clickable with function0; (i2 << 18) & 3670016 lifts function0's bits 1–3 into bits
            // 19–21 of the flags passed to the clickable call.
            ChainableElement clickableModifier = KeyBase.clickable(ComposableUtils.backgroundColor(BaseHandle.clip(chainableElement, SizeConstants.spacing16), ComposerGroups.containerColor(g), CoroutineUtils2.RectangleShape), false, null, null, function0, g, (i2 << 18) & 3670016, 31);
            DimensLocal.current(g);
            ChainableElement paddedModifier = ImageLoadingRunner.padding(clickableModifier, Dimens.gapLarge);
            BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleCache.rememberStyle(Arrangement.Start, Alignment.TopStart, g, 0);
            int iCompoundKeyHash = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil = CameraState2.ComposeModifierUtil(g, paddedModifier);
            NodeFactory nodeFactory = ComposeUiNodeFields.Constructor;
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeFields.SetMeasurePolicy;
            FlowBuilder.set(g, boxMeasurePolicyRememberStyle, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = ComposeUiNodeFields.SetCompositionLocalMap;
            FlowBuilder.set(g, compositeSourceCompositionContext, setCompositionLocalMap);
            Integer compoundKeyHash = iCompoundKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNodeFields.SetCompositeKeyHash;
            FlowBuilder.set(g, compoundKeyHash, setCompositeKeyHash);
            NodeUpdater applyNode = ComposeUiNodeFields.ApplyNode;
            FlowBuilder.init(g, applyNode);
            NodeSetter setModifier = ComposeUiNodeFields.SetModifier;
            FlowBuilder.set(g, chainableElementComposeModifierUtil, setModifier);
            EmptyModifier padding = EmptyModifier.INSTANCE;
            ChainableElement chainableElementE = androidx.compose.foundation.layout.b.e(padding, 1.0f);
            VerticalBias verticalBias = Alignment.CenterVertically;
            MeasurePolicy measurePolicyRememberColumnMeasurePolicy = RowColumnPolicies.rememberColumnMeasurePolicy(Arrangement.Top, verticalBias, g, 48);
            int iCompoundKeyHash2 = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext2 = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil2 = CameraState2.ComposeModifierUtil(g, chainableElementE);
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            FlowBuilder.set(g, measurePolicyRememberColumnMeasurePolicy, setMeasurePolicy);
            FlowBuilder.set(g, compositeSourceCompositionContext2, setCompositionLocalMap);
            NodeHelpers.setKeyHashAndInit(iCompoundKeyHash2, g, setCompositeKeyHash, g, applyNode);
            FlowBuilder.set(g, chainableElementComposeModifierUtil2, setModifier);
            // pulseModifier adds its transition and remembered slots to this group at this call
            // position, so moving the call changes which slots it reads.
            ChainableElement iconModifier = pulseModifier(g, androidx.compose.foundation.layout.b.n(padding, IconSize));
            Painter painterPainterResource = ResourceLoader.painterResource(R.drawable.ic_svg_radio_waves, 0, g);
            long iconTint = ComposerGroups.textColorSecondary(g);
            // The icon is tinted with the secondary text colour through TintFilter.
            AnimationUtils2.Image(painterPainterResource, null, iconModifier, null, null, 0.0f, new TintFilter(5, iconTint), g, 56, 56);
            DimensLocal.current(g);
            float gapSmall = Dimens.gapSmall;
            ParcelWriter.Spacer(g, androidx.compose.foundation.layout.b.r(padding, gapSmall));
            // Title uses the secondary text colour with titleSmall; the body below uses the hint
            // colour with bodyMedium.
            TextComposable.Text(CoroutineLauncher.stringResource(g, R.string.delay_predict_locked_warning_title), null, ComposerGroups.textColorSecondary(g), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(g).titleSmall, g, 0, 0, 131066);
            ComposerGroups.verticalSpacer(g, true, g);
            ParcelWriter.Spacer(g, androidx.compose.foundation.layout.b.g(padding, Dimens.gapMedium));
            TextComposable.Text(CoroutineLauncher.stringResource(g, R.string.delay_predict_locked_warning_body), null, ComposerGroups.textColorHint(g), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(g).bodyMedium, g, 0, 0, 131066);
            ComposerGroups.SpacerHeightSmall(gapSmall, g, g, padding);
            // A 0.5 divider over the full width separates the warning text from the group with the
            // label and the unlock button.
            ComposerGroups.Divider(g, 0.5f, androidx.compose.foundation.layout.b.e(padding, 1.0f), g, 432);
            DimensLocal.current(g);
            ChainableElement chainableElementPaddedFill = ComposerGroups.paddedFill(padding, Dimens.gapSection, g, padding, 1.0f);
            // Arrangement.Center groups PredictLabel and UnlockButton in the middle of the
            // full-width area built by paddedFill with gapSection.
            MeasurePolicy measurePolicyRememberColumnMeasurePolicy2 = RowColumnPolicies.rememberColumnMeasurePolicy(Arrangement.Center, verticalBias, g, 54);
            int iCompoundKeyHash3 = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext3 = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil3 = CameraState2.ComposeModifierUtil(g, chainableElementPaddedFill);
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            FlowBuilder.set(g, measurePolicyRememberColumnMeasurePolicy2, setMeasurePolicy);
            FlowBuilder.set(g, compositeSourceCompositionContext3, setCompositionLocalMap);
            NodeHelpers.setKeyHashAndInit(iCompoundKeyHash3, g, setCompositeKeyHash, g, applyNode);
            FlowBuilder.set(g, chainableElementComposeModifierUtil3, setModifier);
            PredictLabel(ThemeAccess.typography(g).labelMedium, null, g, 0);
            // UnlockButton gets flags 0 and a null modifier, which it replaces with the empty
            // modifier when its body runs.
            UnlockButton(null, g, 0);
            g.endReplaceableGroup(true);
            g.endReplaceableGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            // ComposeUpdate is also used by LockedPlaceholder; the second argument is 1 here and 2
            // there.
            composeScopeEndRestartGroup.updateScope(new ComposeUpdate(i, 1, chainableElement, function0));
        }
    }

    /**
     * Card for LockedState: a clipped, container-coloured, clickable area with a two-colour
     * gradient on top, a row of a weighted PredictLabel box and UnlockButton, then the locked
     * title and body.
     */
    public static void LockedPlaceholder(int i, Composer composer, ChainableElement chainableElement, Function0 function0) {
        int i2;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-850038452);
        // Flag handling matches LockedWarning: function0 in bits 1–3, the modifier in bits 4–6,
        // and a changed check only where the caller passed 0.
        if ((i & 6) == 0) {
            i2 = i | (g.changedInstance(function0) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= g.changed(chainableElement) ? 32 : 16;
        }
        if (g.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ShapesLocal.current(g);
            ChainableElement clickableBase = ComposableUtils.backgroundColor(BaseHandle.clip(chainableElement, SizeConstants.spacing16), ComposerGroups.containerColor(g), CoroutineUtils2.RectangleShape);
            ChartFactory brushFactory = Brush.Companion;
            long warning = Colors.Warning;
            // The blend factor depends on the theme, 0.3 in dark theme and 0.2 otherwise;
            // ThemeMode.isDark is read for each colour, so both stops get the same factor.
            long startColor = ColorValue.blend(ThemeMode.isDark(g) ? 0.3f : 0.2f, warning);
            ColorValue start = new ColorValue(startColor);
            long surface = Colors.Surface;
            float endAlpha = ThemeMode.isDark(g) ? 0.3f : 0.2f;
            // List order sets the gradient stops: the warning-based colour first, the
            // surface-based colour second.
            ColorValue[] colorValues = new ColorValue[2];
            colorValues[0] = start;
            long endColor = ColorValue.blend(endAlpha, surface);
            colorValues[1] = new ColorValue(endColor);
            // The gradient is drawn over the container colour inside the same clip, and function0
            // becomes the click action with its change bits lifted as in LockedWarning.
            ChainableElement clickableModifier = KeyBase.clickable(ComposableUtils.backgroundBrush(clickableBase, ChartFactory.fromList(brushFactory, Arrays.asList(colorValues), 0.0f, 14), null, 6), false, null, null, function0, g, (i2 << 18) & 3670016, 31);
            DimensLocal.current(g);
            ChainableElement paddedModifier = ImageLoadingRunner.padding(clickableModifier, Dimens.gapLarge);
            BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleCache.rememberStyle(Arrangement.Start, Alignment.TopStart, g, 0);
            int iCompoundKeyHash = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil = CameraState2.ComposeModifierUtil(g, paddedModifier);
            NodeFactory nodeFactory = ComposeUiNodeFields.Constructor;
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeFields.SetMeasurePolicy;
            FlowBuilder.set(g, boxMeasurePolicyRememberStyle, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = ComposeUiNodeFields.SetCompositionLocalMap;
            FlowBuilder.set(g, compositeSourceCompositionContext, setCompositionLocalMap);
            Integer compoundKeyHash = iCompoundKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNodeFields.SetCompositeKeyHash;
            FlowBuilder.set(g, compoundKeyHash, setCompositeKeyHash);
            NodeUpdater applyNode = ComposeUiNodeFields.ApplyNode;
            FlowBuilder.init(g, applyNode);
            NodeSetter setModifier = ComposeUiNodeFields.SetModifier;
            FlowBuilder.set(g, chainableElementComposeModifierUtil, setModifier);
            EmptyModifier padding = EmptyModifier.INSTANCE;
            ChainableElement chainableElementE = androidx.compose.foundation.layout.b.e(padding, 1.0f);
            VerticalBias verticalBias = Alignment.CenterVertically;
            MeasurePolicy measurePolicyRememberColumnMeasurePolicy = RowColumnPolicies.rememberColumnMeasurePolicy(Arrangement.Top, verticalBias, g, 48);
            int iCompoundKeyHash2 = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext2 = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil2 = CameraState2.ComposeModifierUtil(g, chainableElementE);
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            FlowBuilder.set(g, measurePolicyRememberColumnMeasurePolicy, setMeasurePolicy);
            FlowBuilder.set(g, compositeSourceCompositionContext2, setCompositionLocalMap);
            NodeHelpers.setKeyHashAndInit(iCompoundKeyHash2, g, setCompositeKeyHash, g, applyNode);
            FlowBuilder.set(g, chainableElementComposeModifierUtil2, setModifier);
            // The guard rejects a weight of zero or less; with the literal 1.0f it never fires.
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            BoxLayoutPolicy measurePolicyM = BoxKt.boxMeasurePolicy(Alignment.CenterStart, false);
            int iCompoundKeyHash3 = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext3 = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil3 = CameraState2.ComposeModifierUtil(g, weightModifier);
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            FlowBuilder.set(g, measurePolicyM, setMeasurePolicy);
            FlowBuilder.set(g, compositeSourceCompositionContext3, setCompositionLocalMap);
            NodeHelpers.setKeyHashAndInit(iCompoundKeyHash3, g, setCompositeKeyHash, g, applyNode);
            FlowBuilder.set(g, chainableElementComposeModifierUtil3, setModifier);
            // labelSmall is used here, while LockedWarning and the footer of PredictionItem use
            // labelMedium.
            PredictLabel(ThemeAccess.typography(g).labelSmall, null, g, 0);
            // Closes the weighted box before UnlockButton is called, so the button is a sibling of
            // the label box and not its child.
            g.endReplaceableGroup(true);
            UnlockButton(null, g, 0);
            // Closes the full-width layout that holds the label and the button; the title and body
            // below belong to the outer card.
            g.endReplaceableGroup(true);
            DimensLocal.current(g);
            float gapMedium = Dimens.gapMedium;
            ParcelWriter.Spacer(g, androidx.compose.foundation.layout.b.g(padding, gapMedium));
            // Title uses the primary text colour, and the body uses the hint colour with
            // bodyMedium.
            TextComposable.Text(CoroutineLauncher.stringResource(g, R.string.delay_predict_locked_title), null, ComposerGroups.textColorPrimary(g), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(g).titleSmall, g, 0, 0, 131066);
            ComposerGroups.SpacerHeightSmall(gapMedium, g, g, padding);
            TextComposable.Text(CoroutineLauncher.stringResource(g, R.string.delay_predict_locked_body), null, ComposerGroups.textColorHint(g), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(g).bodyMedium, g, 0, 0, 131066);
            // Closes the outer card layout opened first in this body.
            g.endReplaceableGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            composeScopeEndRestartGroup.updateScope(new ComposeUpdate(i, 2, chainableElement, function0));
        }
    }

    /**
     * Card for a HasData state: a badge from PredictionLabel, a title whose form depends on the
     * type of hasData.title, optional details, a divider, and a footer with PredictLabel and the
     * optional updated text.
     */
    public static void PredictionItem(HasData hasData, ChainableElement chainableElement, Composer composer, int i) {
        int i2;
        // details is read before the group starts and is checked near the end; null means no
        // details line and an empty group in its place.
        StyledText details = hasData.details;
        VerticalBias verticalBias = Alignment.CenterVertically;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-1836199433);
        if ((i & 6) == 0) {
            i2 = i | (g.changed(hasData) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= g.changed(chainableElement) ? 32 : 16;
        }
        if (g.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ShapesLocal.current(g);
            ChainableElement chainableElementBackgroundColor = ComposableUtils.backgroundColor(BaseHandle.clip(chainableElement, SizeConstants.spacing16), ComposerGroups.containerColor(g), CoroutineUtils2.RectangleShape);
            DimensLocal.current(g);
            ChainableElement paddedModifier = ImageLoadingRunner.padding(chainableElementBackgroundColor, Dimens.gapLarge);
            BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleCache.rememberStyle(Arrangement.Start, Alignment.TopStart, g, 0);
            int iCompoundKeyHash = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil = CameraState2.ComposeModifierUtil(g, paddedModifier);
            NodeFactory nodeFactory = ComposeUiNodeFields.Constructor;
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeFields.SetMeasurePolicy;
            FlowBuilder.set(g, boxMeasurePolicyRememberStyle, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = ComposeUiNodeFields.SetCompositionLocalMap;
            FlowBuilder.set(g, compositeSourceCompositionContext, setCompositionLocalMap);
            Integer compoundKeyHash = iCompoundKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNodeFields.SetCompositeKeyHash;
            FlowBuilder.set(g, compoundKeyHash, setCompositeKeyHash);
            NodeUpdater applyNode = ComposeUiNodeFields.ApplyNode;
            FlowBuilder.init(g, applyNode);
            NodeSetter setModifier = ComposeUiNodeFields.SetModifier;
            FlowBuilder.set(g, chainableElementComposeModifierUtil, setModifier);
            // badge must not be null, since its type is read right away and later picks the
            // details colours.
            PredictionLabelParams predictionLabelParams = hasData.badge;
            ReminderUi reminderUi = hasData.updatedText;
            PredictionType type = predictionLabelParams.type;
            ItemContent itemContent = hasData.title;
            PredictionLabel(predictionLabelParams, null, g, 0);
            DimensLocal.current(g);
            float gapXSmall = Dimens.gapXSmall;
            EmptyModifier padding = EmptyModifier.INSTANCE;
            ParcelWriter.Spacer(g, androidx.compose.foundation.layout.b.g(padding, gapXSmall));
            // Each of the three title forms gets its own replaceable group; any other subtype of
            // the title throws.
            if (itemContent instanceof TextItem) {
                g.startReplaceableGroup(-1775266838);
                // Plain text: the resolved string in the primary text colour with titleSmall.
                TextComposable.Text(((TextItem) itemContent).text.resolve(null, g, 1), null, ComposerGroups.textColorPrimary(g), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(g).titleSmall, g, 0, 0, 262138);
                g.endReplaceableGroup(false);
            } else if (itemContent instanceof AnnotatedItem) {
                g.startReplaceableGroup(-1774918615);
                // The resolved text is annotated with titleSmall's span style recoloured to the
                // theme's tertiary colour, then drawn with titleSmall.
                AnnotatedText annotatedText = SizeModifiers.annotate(((AnnotatedItem) itemContent).content.resolve(null, g, 1).text, SpanStyleMerger.copyWithColor(ThemeAccess.typography(g).titleSmall.spanStyle, ScopeKt.theme(g).colors().tertiary(), 65534));
                TextStyleOverride titleStyle = ThemeAccess.typography(g).titleSmall;
                TextComposable.Text(annotatedText, null, ComposerGroups.textColorPrimary(g), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyle, g, 0, 0, 262138);
                g.endReplaceableGroup(false);
            } else {
                if (!(itemContent instanceof PredictedTimeItem)) {
                    throw ComposeErrors.noWhenBranchMatched(219828418, g, false);
                }
                g.startReplaceableGroup(-1774314084);
                // This layout holds the AI-stars icon and the two predicted-time lines.
                MeasurePolicy measurePolicyRememberColumnMeasurePolicy = RowColumnPolicies.rememberColumnMeasurePolicy(Arrangement.Top, verticalBias, g, 48);
                int iCompoundKeyHash2 = Long.hashCode(g.compoundKeyHash);
                CompositeSource compositeSourceCompositionContext2 = g.compositionContext();
                ChainableElement chainableElementComposeModifierUtil2 = CameraState2.ComposeModifierUtil(g, padding);
                g.startNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                FlowBuilder.set(g, measurePolicyRememberColumnMeasurePolicy, setMeasurePolicy);
                FlowBuilder.set(g, compositeSourceCompositionContext2, setCompositionLocalMap);
                NodeHelpers.setKeyHashAndInit(iCompoundKeyHash2, g, setCompositeKeyHash, g, applyNode);
                FlowBuilder.set(g, chainableElementComposeModifierUtil2, setModifier);
                ChainableElement chainableElementN = androidx.compose.foundation.layout.b.n(padding, IconSize);
                Painter painterPainterResource = ResourceLoader.painterResource(R.drawable.ic_svg_ai_stars, 0, g);
                long warning = Colors.Warning;
                // Two format arguments, filled below from firstPart and secondPart after they are
                // resolved.
                Object[] formatArgs = new Object[2];
                // The icon tint is Colors.Warning, the same colour as the gradient's first stop
                // below.
                AnimationUtils2.Image(painterPainterResource, null, chainableElementN, null, null, 0.0f, new TintFilter(5, warning), g, 440, 56);
                DimensLocal.current(g);
                ParcelWriter.Spacer(g, androidx.compose.foundation.layout.b.r(padding, Dimens.gapMedium));
                PredictedTimeItem predictedTimeItem = (PredictedTimeItem) itemContent;
                formatArgs[0] = predictedTimeItem.firstPart.resolve(null, g, 1);
                formatArgs[1] = predictedTimeItem.secondPart.resolve(null, g, 1);
                // The same formatted string feeds both the bracket length below and the drawn
                // text.
                String strStringResourceWithArgs = CoroutineLauncher.stringResourceWithArgs(R.string.delay_predict_predicted_departure_late, formatArgs, g);
                // Length of the part of the text between '[' and ']'
                int length = StringsKt.U(StringsKt.Q('[', strStringResourceWithArgs, ""), ']').length();
                // LocalDensity turns GradientWidth into pixels; this value only seeds the holder
                // the first time, so later density changes do not reset it.
                float fPx = ((DensityConversions) g.consume(CompositionLocals.LocalDensity)).dpToPx(PredictionComposables.GradientWidth);
                Object objValueOf = g.rememberedValue();
                EmptyValue emptyValue = SharedPool.POOL;
                // Remember order in this branch: the float holder first, then the text callback;
                // both are positional within this group.
                if (objValueOf == emptyValue) {
                    objValueOf = FlowBuilder.mutableFloat(fPx);
                    g.updateRememberedValue(objValueOf);
                }
                // The brush reads this holder and the text callback receives it, so both share one
                // instance.
                StateValue gradientEnd = (MutableFloatHolder) objValueOf;
                SpanStyleMerger titleSpanStyle = ThemeAccess.typography(g).titleSmall.spanStyle;
                ChartFactory brushFactory = Brush.Companion;
                ColorValue[] colorValues = new ColorValue[2];
                colorValues[0] = new ColorValue(warning);
                long surface = Colors.Surface;
                colorValues[1] = new ColorValue(surface);
                // The brush runs from Colors.Warning to Colors.Surface and takes the holder's
                // current value as its third argument; when a new value is stored there, the next
                // composition builds a brush from it.
                ChartBrush gradientBrush = ChartFactory.fromList(brushFactory, Arrays.asList(colorValues), ((Number) gradientEnd.getValue()).floatValue(), 8);
                // Every field of titleSmall's span style is copied except the foreground, which
                // becomes the gradient brush with the original alpha kept.
                float alpha = titleSpanStyle.foreground.alpha();
                long fontSize = titleSpanStyle.fontSize;
                FontWeight fontWeight = titleSpanStyle.fontWeight;
                FontStyle fontStyle = titleSpanStyle.fontStyle;
                FontSynthesis fontSynthesis = titleSpanStyle.fontSynthesis;
                LineBreakStyle fontFamily = titleSpanStyle.fontFamily;
                String fontFeatureSettings = titleSpanStyle.fontFeatureSettings;
                long letterSpacing = titleSpanStyle.letterSpacing;
                BaselineShift baselineShift = titleSpanStyle.baselineShift;
                TextIndent textIndent = titleSpanStyle.textIndent;
                LocaleList localeList = titleSpanStyle.localeList;
                long background = titleSpanStyle.background;
                TextDecoration textDecoration = titleSpanStyle.textDecoration;
                TextShadow textShadow = titleSpanStyle.shadow;
                DrawStyle drawStyle = titleSpanStyle.drawStyle;
                TextAlignStyle textAlignStyle = titleSpanStyle.textAlignStyle;
                AnnotatedText annotatedText = SizeModifiers.annotate(strStringResourceWithArgs, new SpanStyleMerger(new BrushWrapper(gradientBrush, alpha), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textIndent, localeList, background, textDecoration, textShadow, drawStyle, textAlignStyle));
                TextStyleOverride titleStyle = ThemeAccess.typography(g).titleSmall;
                long textColor = ComposerGroups.textColorSecondary(g);
                // The callback is rebuilt when length changes or when the slot is empty; with the
                // same length the remembered one is reused, and it still points at the same
                // holder.
                boolean lengthChanged = g.changed(length);
                Object onTextLayout = g.rememberedValue();
                if (lengthChanged || onTextLayout == emptyValue) {
                    onTextLayout = new SwitchingLambda(length, gradientEnd, 1);
                    g.updateRememberedValue(onTextLayout);
                }
                TextComposable.Text(annotatedText, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Function1) onTextLayout, titleStyle, g, 0, 0, 131066);
                ComposerGroups.verticalSpacer(g, true, g);
                ParcelWriter.Spacer(g, androidx.compose.foundation.layout.b.g(padding, Dimens.gapTiny));
                // The third part is styled with labelSmall and the theme's accent colour, then
                // drawn in the hint colour.
                AnnotatedText thirdPartText = predictedTimeItem.thirdPart.styled(ThemeAccess.typography(g).labelSmall, ScopeKt.theme(g).colors().accent(), g);
                TextStyleOverride labelStyle = ThemeAccess.typography(g).labelSmall;
                TextComposable.Text(thirdPartText, null, ComposerGroups.textColorHint(g), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, labelStyle, g, 0, 0, 262138);
                g.endReplaceableGroup(false);
            }
            // With no details, the else branch still opens and closes an empty group under its own
            // key, so both paths leave a group at this position.
            if (details != null) {
                ComposerGroups.startGroup(g, -1771476840, g);
                ParcelWriter.Spacer(g, androidx.compose.foundation.layout.b.g(padding, Dimens.gapMedium));
                // Main text colour by badge type: ordinals 1 and 3 each take a colour from
                // colorFromGroup under their own key, and every other ordinal uses primary.
                // Example: ordinal 2 gives primary for both the text and the span colour.
                int iOrdinal = type.ordinal();
                long jColorFromGroup;
                if (iOrdinal != 1) {
                    if (iOrdinal != 3) {
                        g.startReplaceableGroup(219962262);
                        jColorFromGroup = ScopeKt.theme(g).colors().primary();
                        g.endReplaceableGroup(false);
                    } else {
                        jColorFromGroup = ComposerGroups.colorFromGroup(g, 219960500, g, false);
                    }
                } else {
                    jColorFromGroup = ComposerGroups.colorFromGroup(g, 219956756, g, false);
                }
                int iOrdinal2 = type.ordinal();
                long jColorFromGroup2;
                // Span colour: ordinals 1 and 3 share one colorFromGroup key, and all others use
                // primary.
                if (iOrdinal2 != 1 && iOrdinal2 != 3) {
                    g.startReplaceableGroup(219973110);
                    jColorFromGroup2 = ScopeKt.theme(g).colors().primary();
                    g.endReplaceableGroup(false);
                } else {
                    jColorFromGroup2 = ComposerGroups.colorFromGroup(g, 219971316, g, false);
                }
                // details is styled with labelSmall and the span colour, then drawn with
                // bodyMedium in the main colour.
                TextComposable.Text(details.styled(ThemeAccess.typography(g).labelSmall, jColorFromGroup2, g), null, jColorFromGroup, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(g).bodyMedium, g, 0, 0, 262138);
                g.endReplaceableGroup(false);
            } else {
                g.startReplaceableGroup(-1770434155);
                g.endReplaceableGroup(false);
            }
            DimensLocal.current(g);
            float gapSection = Dimens.gapSection;
            // The divider spans the area built by paddedFill with gapSection, and a gapSection
            // spacer follows before the footer.
            ComposerGroups.Divider(g, 0.5f, ComposerGroups.paddedFill(padding, gapSection, g, padding, 1.0f), g, 432);
            ComposerGroups.SpacerHeightSmall(gapSection, g, g, padding);
            MeasurePolicy measurePolicyRememberColumnMeasurePolicy2 = RowColumnPolicies.rememberColumnMeasurePolicy(Arrangement.Top, verticalBias, g, 48);
            int iCompoundKeyHash3 = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext3 = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil3 = CameraState2.ComposeModifierUtil(g, padding);
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            FlowBuilder.set(g, measurePolicyRememberColumnMeasurePolicy2, setMeasurePolicy);
            FlowBuilder.set(g, compositeSourceCompositionContext3, setCompositionLocalMap);
            NodeHelpers.setKeyHashAndInit(iCompoundKeyHash3, g, setCompositeKeyHash, g, applyNode);
            FlowBuilder.set(g, chainableElementComposeModifierUtil3, setModifier);
            PredictLabel(ThemeAccess.typography(g).labelMedium, null, g, 0);
            // The updated text is appended after a spaced middle dot and drawn next to
            // PredictLabel in the hint colour with bodySmall; a null reminderUi leaves an empty
            // group instead.
            if (reminderUi != null) {
                g.startReplaceableGroup(499553540);
                String updatedLabel = " \u00b7 " + reminderUi.resolve(null, g, 1);
                TextStyleOverride bodyStyle = ThemeAccess.typography(g).bodySmall;
                TextComposable.Text(updatedLabel, null, ComposerGroups.textColorHint(g), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, g, 0, 0, 131066);
                g.endReplaceableGroup(false);
            } else {
                g.startReplaceableGroup(499764433);
                g.endReplaceableGroup(false);
            }
            // Closes the footer layout, then the card's outer layout.
            g.endReplaceableGroup(true);
            g.endReplaceableGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            // The restart lambda gets the caller's flags i together with hasData and the modifier.
            composeScopeEndRestartGroup.updateScope(new ScopedLambda(i, 13, hasData, chainableElement));
        }
    }

    /**
     * Badge for a prediction type: a clipped, tinted background holding an indicator and the
     * resolved label text, both in one theme colour chosen by type.
     */
    public static void PredictionLabel(PredictionLabelParams predictionLabelParams, ChainableElement chainableElement, Composer composer, int i) {
        ChainableElement modifier;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(497765710);
        // | 48 marks the modifier Static, so i2 & 19 equals 18 exactly when predictionLabelParams
        // is Same and the force bit is clear; the body always uses the empty modifier.
        int i2 = (g.changed(predictionLabelParams) ? 4 : 2) | i | 48;
        if (g.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            PredictionType predictionType = predictionLabelParams.type;
            // Ordinals 0–3 map to primary, secondary, tertiary and error; any other ordinal
            // throws, so a new enum constant needs a branch here.
            int iOrdinal = predictionType.ordinal();
            long color;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        if (iOrdinal != 3) {
                            throw ComposeErrors.noWhenBranchMatched(1611482478, g, false);
                        }
                        g.startReplaceableGroup(1611493148);
                        color = ScopeKt.theme(g).colors().error();
                        g.endReplaceableGroup(false);
                    } else {
                        g.startReplaceableGroup(1611496794);
                        color = ScopeKt.theme(g).colors().tertiary();
                        g.endReplaceableGroup(false);
                    }
                } else {
                    g.startReplaceableGroup(1611489715);
                    color = ScopeKt.theme(g).colors().secondary();
                    g.endReplaceableGroup(false);
                }
            } else {
                g.startReplaceableGroup(1611486071);
                color = ScopeKt.theme(g).colors().primary();
                g.endReplaceableGroup(false);
            }
            long background;
            // Ordinal 2 blends Colors.Neutral with backgroundAlpha instead of its own colour, and
            // every other type blends its chosen colour. Example: ordinal 3 gives a background
            // from the error colour, ordinal 2 one from Neutral.
            switch (predictionType.ordinal()) {
                case 2:
                    {
                        g.startReplaceableGroup(1611501861);
                        long neutral = Colors.Neutral;
                        background = ColorValue.blend(ScopeKt.backgroundAlpha(g), neutral);
                        g.endReplaceableGroup(false);
                        break;
                    }
                default:
                    g.startReplaceableGroup(1611504517);
                    background = ColorValue.blend(ScopeKt.backgroundAlpha(g), color);
                    g.endReplaceableGroup(false);
                    break;
            }
            ShapesLocal.current(g);
            EmptyModifier padding = EmptyModifier.INSTANCE;
            // Chain order: clip to spacing100, fill with that background, then symmetric padding
            // of gapSmall and gapMedium.
            ChainableElement baseModifier = ComposableUtils.backgroundColor(BaseHandle.clip(padding, SizeConstants.spacing100), background, CoroutineUtils2.RectangleShape);
            DimensLocal.current(g);
            float gapSmall = Dimens.gapSmall;
            DimensLocal.current(g);
            ChainableElement chainableElementPaddingSymmetric = ImageLoadingRunner.paddingSymmetric(baseModifier, gapSmall, Dimens.gapMedium);
            VerticalBias verticalBias = Alignment.CenterVertically;
            MeasurePolicy measurePolicyRememberColumnMeasurePolicy = RowColumnPolicies.rememberColumnMeasurePolicy(Arrangement.Top, verticalBias, g, 48);
            int iCompoundKeyHash = Long.hashCode(g.compoundKeyHash);
            CompositeSource compositeSourceCompositionContext = g.compositionContext();
            ChainableElement chainableElementComposeModifierUtil = CameraState2.ComposeModifierUtil(g, chainableElementPaddingSymmetric);
            NodeFactory nodeFactory = ComposeUiNodeFields.Constructor;
            g.startNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            FlowBuilder.set(g, measurePolicyRememberColumnMeasurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
            FlowBuilder.set(g, compositeSourceCompositionContext, ComposeUiNodeFields.SetCompositionLocalMap);
            FlowBuilder.set(g, Integer.valueOf(iCompoundKeyHash), ComposeUiNodeFields.SetCompositeKeyHash);
            FlowBuilder.init(g, ComposeUiNodeFields.ApplyNode);
            FlowBuilder.set(g, chainableElementComposeModifierUtil, ComposeUiNodeFields.SetModifier);
            // Indicator by ordinal: 0 draws a still Dot with the default modifier, 1 draws the
            // pulsing radio-waves icon at IconSize, and 2 and 3 draw a pulsing Dot.
            int iOrdinal2 = predictionType.ordinal();
            if (iOrdinal2 != 0) {
                if (iOrdinal2 != 1) {
                    g.startReplaceableGroup(-1250451068);
                    // Defaults mask 0, so Dot uses the pulse modifier passed in and compares it
                    // with changed.
                    Dot(0, 0, color, g, pulseModifier(g, padding));
                    g.endReplaceableGroup(false);
                } else {
                    g.startReplaceableGroup(-1250938264);
                    ChainableElement chainableElementPulseModifier = pulseModifier(g, androidx.compose.foundation.layout.b.n(padding, IconSize));
                    AnimationUtils2.Image(ResourceLoader.painterResource(R.drawable.ic_svg_radio_waves, 0, g), null, chainableElementPulseModifier, null, null, 0.0f, new TintFilter(5, color), g, 56, 56);
                    g.endReplaceableGroup(false);
                }
            } else {
                g.startReplaceableGroup(1345133580);
                // Defaults value 2 makes Dot ignore the null argument and use the empty modifier;
                // its slot is then marked Static.
                Dot(0, 2, color, g, null);
                g.endReplaceableGroup(false);
            }
            // gapSmall is reused as the gap between the indicator and the text.
            ComposerGroups.SpacerWidth(gapSmall, g, g, padding);
            // Text colour is the same colour as the indicator and the background base.
            TextComposable.Text(predictionLabelParams.text.resolve(null, g, 1), null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(g).labelSmall, g, 0, 0, 262138);
            g.endReplaceableGroup(true);
            modifier = padding;
        } else {
            g.skipToGroupEnd();
            modifier = chainableElement;
        }
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            composeScopeEndRestartGroup.updateScope(new SwitchedContentLambda(i, 24, predictionLabelParams, modifier));
        }
    }

    /**
     * Shows the common_byair_predict string in the given style with its brush replaced by
     * DEFAULT_GRADIENT, the gradient also used behind UnlockButton.
     */
    public static void PredictLabel(TextStyleOverride textStyle, ChainableElement chainableElement, Composer composer, int i) {
        ChainableElement modifier;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-1848948335);
        // Only textStyle is compared; | 48 marks the modifier Static, so skipping depends on the
        // style and the force bit alone.
        int i2 = (g.changed(textStyle) ? 4 : 2) | i | 48;
        if (g.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            String strStringResource = CoroutineLauncher.stringResource(g, R.string.common_byair_predict);
            TextStyleOverride textStyleOverrideA = TextStyleOverride.copy(textStyle, GradientColors.DEFAULT_GRADIENT, null, 0L, 33554430);
            modifier = EmptyModifier.INSTANCE;
            // 48 tells Text that its modifier slot is Static, which holds for the empty modifier
            // passed.
            TextComposable.Text(strStringResource, modifier, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleOverrideA, g, 48, 0, 131068);
        } else {
            g.skipToGroupEnd();
            modifier = chainableElement;
        }
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            composeScopeEndRestartGroup.updateScope(new SwitchedContentLambda(i, 25, textStyle, modifier));
        }
    }

    /**
     * Draws a small box clipped to Shapes.Rounded and filled with colour j; i carries change flags
     * and i2 is the defaults mask, where the value 2 means no modifier was supplied.
     */
    public static void Dot(int i, int i2, long j, Composer composer, ChainableElement chainableElement) {
        int i4;
        ChainableElement baseModifier;
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(-1969435330);
        // j sits in slot 0: 4 when it differs from the last composition, 2 when the same.
        int i3 = (g.changed(j) ? 4 : 2) | i;
        // When the modifier is defaulted its slot is marked Static (48) and changed is not called,
        // so a null argument is never compared.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i4 = i3 | 48;
        } else {
            i4 = i3 | (g.changed(chainableElement) ? 32 : 16);
        }
        if (g.shouldExecute((i4 & 19) != 18, i4 & 1)) {
            if (defaultModifier != 0) {
                baseModifier = EmptyModifier.INSTANCE;
            } else {
                baseModifier = chainableElement;
            }
            // Chain: the caller's or the empty modifier, clip to Shapes.Rounded, background j,
            // then b.n with ContentPadding.
            BoxKt.Box(androidx.compose.foundation.layout.b.n(ComposableUtils.backgroundColor(BaseHandle.clip(baseModifier, Shapes.Rounded), j, CoroutineUtils2.RectangleShape), ContentPadding), g, 0);
        } else {
            g.skipToGroupEnd();
            // When skipped, the caller's modifier and the defaults mask i2 go to the restart
            // lambda, so a restart takes the same default path.
            baseModifier = chainableElement;
        }
        RecomposeScope composeScopeEndRestartGroup = g.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            composeScopeEndRestartGroup.updateScope(new DotLambda(j, baseModifier, i, i2));
        }
    }

    /**
     * Adds a pulse to chainableElement: an infinite transition animates a float through keyframes,
     * and a graphics-layer block built from that state is appended. It has no restart group of its
     * own, so its slots live in the caller's group and it must be called at the same position on
     * every composition.
     */
    public static final ChainableElement pulseModifier(Composer composer, ChainableElement chainableElement) {
        InfiniteTransition infiniteTransitionG = SizeModifiers.rememberInfiniteTransition("predictPulse", composer, 0);
        ComposerImpl g = (ComposerImpl) composer;
        Object objValueOf = g.rememberedValue();
        EmptyValue emptyValue = SharedPool.POOL;
        // The keyframe block is created once per slot and reused afterwards.
        if (objValueOf == emptyValue) {
            objValueOf = new MultiLambda2(8);
            g.updateRememberedValue(objValueOf);
        }
        Function1 keyframesBlock = (Function1) objValueOf;
        // A new KeyframesConfig is filled by that block on every call; the block sets the values
        // between the start and end.
        KeyframesConfig keyframesConfig = new KeyframesConfig();
        keyframesBlock.invoke(keyframesConfig);
        // Start and end are both 1.0f, so any change of the value during a cycle comes from the
        // keyframes.
        AnimatedFloatState pulseAlpha = SizeModifiers.animateFloat(infiniteTransitionG, 1.0f, 1.0f, BitmapUtils.animationSpec(new HistorySpec(keyframesConfig), null, 6), "predictPulseAlpha", composer, 29112, 0);
        // The layer block is rebuilt only when a different animated state object arrives, not on
        // each new animated value.
        boolean alphaChanged = g.changed(pulseAlpha);
        Object layerBlock = g.rememberedValue();
        if (alphaChanged || layerBlock == emptyValue) {
            layerBlock = new StateValueLambda(pulseAlpha, 4);
            g.updateRememberedValue(layerBlock);
        }
        // Returns the input chain with the graphics layer appended; the callers here pass it as
        // the modifier of an icon or a Dot.
        return CoroutineUtils2.graphicsLayer(chainableElement, (Function1) layerBlock);
    }
}
