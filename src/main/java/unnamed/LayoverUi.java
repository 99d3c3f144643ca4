/*
 * Draws parts of a screen for a LayoverRisk value as composable functions, each taking a Composer
 * and a flags int. Every method opens a restart group under its own key, builds dirty bits from
 * the arguments the composer reports as changed, then runs its body or skips to the group end.
 * Afterwards it gives the returned scope a lambda that calls it again. Layout nodes opened with
 * startReusableNode must be closed by end(true) in matching order. RiskLevelsContent embeds
 * ProgressBar, LayoverDetailsSection places ArrowIcon twice, and styled strings and callbacks are
 * remembered until their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Static holder of size constants, the gradient and the composable functions; nothing here keeps
 * per-instance state.
 */
public abstract class LayoverUi {

    /**
     * Passed with the root element when building the image modifier in ArrowIcon.
     */
    public static final float iconPadding = 16;
    /**
     * maxWidth and minWidth are passed, in that order, when building the modifier for the box that
     * holds the progress bar in RiskLevelsContent.
     */
    public static final float maxWidth = 300;
    public static final float minWidth = 150;
    public static final float basePadding = 10;

    /**
     * Aliases basePadding, so it is 10 as well.
     */
    public static final float gap = basePadding;
    public static final float smallGap = 8;

    /**
     * Four stops pair a fraction with a color at 0.2, 0.4, 0.6 and 0.8; the third color is built
     * from a raw ARGB long rather than from a named Colors entry.
     */
    public static final Pair[] gradientStops = {
            new Pair(0.2f, new ColorValue(Colors.gradientStart)),
            new Pair(0.4f, new ColorValue(Colors.gradientLight)),
            new Pair(0.6f, new ColorValue(ColorUtils.fromArgb(4294960685L))),
            new Pair(0.8f, new ColorValue(Colors.gradientEnd))
    };

    /**
     * Built once when the class loads, from a copy of gradientStops, so the brush gets its own
     * array instead of the public one.
     */
    public static final GradientBrush gradientBrush = ChartFactory.fromPairsWithRange(BrushSpec.Companion, Arrays.copyOf(gradientStops, gradientStops.length), 0L, 0L, 14);

    /**
     * Lays out a column of five parts in order. It holds a normal-risk label, a gap, and a box
     * with the progress bar under a centered label column. Then comes another gap and a row with
     * the high-risk and low-risk labels. Only layover is checked for changes; the bits for
     * modifier come only from flags.
     */
    public static void RiskLevelsContent(LayoverRisk layover, ChainableElement modifier, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1263989664);
        // Adds 4 when the composer reports layover changed and 2 when it does not, on top of the
        // caller's bits.
        int dirty = flags | (composer2.changed(layover) ? 4 : 2);
        // With mask 19 the body is skipped only when the masked bits equal 18. That means the 2
        // bit (layover unchanged) and the 16 bit are set while the 1 bit is clear.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            HorizontalAlignment horizontal = Alignments.centerHorizontally;
            VerticalArrangement arrangement = Arrangements.columnArrangement;
            // The outer column node opened below is closed by the last end(true) of the body.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, horizontal, composer2, 48);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource compositionContext = composer2.currentLocalMap();
            ChainableElement composedModifier = CameraState2.materialize(composer2, modifier);
            ConstantsHolder3.INSTANCE.getClass();
            NodeConstructor composeNodeFactory = ComposeUiNodeFields.constructor;
            composer2.startReusableNode();
            // While inserting, a new node is created from the shared constructor; on later passes
            // the existing node is taken again with useNode.
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            // Node properties are applied in a fixed order: measure policy, local map, key hash
            // with its check, then modifier. The same sequence repeats for every node in this
            // file.
            ComposeNodeFactory composeNodeFactory2 = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.set(composer2, measurePolicy, composeNodeFactory2);
            ComposeNodeFactory composeNodeFactory3 = ComposeUiNodeFields.setLocalMap;
            FlowBuilder.set(composer2, compositionContext, composeNodeFactory3);
            ComposeNodeFactory composeNodeFactory4 = ComposeUiNodeFields.setKeyHash;
            FlowBuilder.set(composer2, Integer.valueOf(keyHash), composeNodeFactory4);
            KeyHashCheck keyHashCheck = ComposeUiNodeFields.keyHashCheck;
            FlowBuilder.runCheck(composer2, keyHashCheck);
            ComposeNodeFactory composeNodeFactory5 = ComposeUiNodeFields.setModifier;
            FlowBuilder.set(composer2, composedModifier, composeNodeFactory5);
            // First child of the column: the normal-risk label in the Normal risk color with the
            // label style.
            String normalRisk = CoroutineLauncher.stringResource(composer2, R.string.layover_normal_risk);
            TextStyleOverride textStyleOverride = ThemeAccess.typography(composer2).labelStyle;
            TextComposable.text(normalRisk, null, ThemeAccess.riskColor(RiskType.Normal, composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleOverride, composer2, 0, 0, 131066);
            AppTheme2.dimens(composer2).getClass();
            // Read once and reused for both vertical gaps, the one before the box and the one
            // after it.
            float dimen = Dimens.sectionSpacing;
            EmptyElement root = EmptyElement.INSTANCE;
            ParcelWriter.spacer(composer2, androidx.compose.foundation.layout.b.g(root, dimen));
            // The box modifier is built from the root element rather than from the caller's
            // modifier.
            ChainableElement modifier2 = androidx.compose.foundation.layout.b.o(root, maxWidth, minWidth);
            BoxMeasurePolicy modifier3 = BoxMeasurePolicy2.measurePolicy(Alignments.center, false);
            int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap = composer2.currentLocalMap();
            ChainableElement modifier4 = CameraState2.materialize(composer2, modifier2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            FlowBuilder.set(composer2, modifier3, composeNodeFactory2);
            FlowBuilder.set(composer2, localMap, composeNodeFactory3);
            // Receives the key hash together with the setKeyHash factory and the key-hash check,
            // which the outer column applied through two separate calls.
            StringBuilderHelpers.applyUpdate(keyHash2, composer2, composeNodeFactory4, composer2, keyHashCheck);
            FlowBuilder.set(composer2, modifier4, composeNodeFactory5);
            FillElement modifier5 = androidx.compose.foundation.layout.b.c;
            // Emitted first inside the box; the label column follows it and is aligned by
            // labelAlignment.
            ProgressBar(layover.progress, modifier5, composer2, 48);
            BoxAlignment labelAlignment = Alignments.labelAlignment;
            ChainableElement labelModifier = BoxScopeImpl.INSTANCE.align(root, labelAlignment);
            ColumnMeasurePolicy labelPolicy = ColumnLayout.measurePolicy(arrangement, horizontal, composer2, 48);
            int keyHash3 = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource labelLocalMap = composer2.currentLocalMap();
            ChainableElement labelComposed = CameraState2.materialize(composer2, labelModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            FlowBuilder.set(composer2, labelPolicy, composeNodeFactory2);
            FlowBuilder.set(composer2, labelLocalMap, composeNodeFactory3);
            StringBuilderHelpers.applyUpdate(keyHash3, composer2, composeNodeFactory4, composer2, keyHashCheck);
            FlowBuilder.set(composer2, labelComposed, composeNodeFactory5);
            // The risk text is colored by the ordinal of riskType. For example, ordinal 2 takes
            // riskColor inside a replace group, while ordinals 0, 1 and 4 take the primary text
            // color.
            String str = layover.riskText;
            RiskType riskType2 = layover.riskType;
            int ordinal = riskType2.ordinal();
            // Only the third and fourth risk types use their own color; the rest use the default text color.
            long x;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2 || ordinal == 3) {
                    // The replace group keeps this branch's slots apart from the primary-color
                    // branches, which open their own group through groupedPrimaryTextColor.
                    composer2.startReplaceGroup(1449141899);
                    x = ThemeAccess.riskColor(riskType2, composer2);
                    composer2.end(false);
                } else {
                    // Ordinal 4 joins 0 and 1 on the primary text color; any higher ordinal throws
                    // the error built by noWhenBranch.
                    if (ordinal != 4) {
                        throw ValueHelpers.noWhenBranch(1449138720, composer2, false);
                    }
                    x = ComposerGroups.groupedPrimaryTextColor(composer2, 1449147336, composer2, false);
                }
            } else {
                x = ComposerGroups.groupedPrimaryTextColor(composer2, 1449147336, composer2, false);
            }
            TextComposable.text(str, null, x, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer2).valueStyle, composer2, 0, 0, 131066);
            // The caption below the risk text always uses the primary text color and the caption
            // style.
            TextComposable.text(CoroutineLauncher.stringResource(composer2, R.string.layover_between_flights), null, ComposerGroups.primaryTextColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer2).captionStyle, composer2, 0, 0, 131066);
            // Closes the label column; the next end closes the progress box, mirroring the two
            // startReusableNode calls in reverse.
            composer2.end(true);
            composer2.end(true);
            AppTheme2.dimens(composer2).getClass();
            // Second gap of the same dimen, placed below the box.
            StringBuilderUtil.verticalGap(dimen, composer2, composer2, root);
            // Legend row, padded horizontally by legendPadding, built from the root element.
            ChainableElement modifier6 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.horizontalPadding(Dimens.legendPadding, 0.0f, 2, root), 1.0f);
            RowMeasurePolicy modifier7 = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer2, 0);
            int keyHash4 = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource localMap2 = composer2.currentLocalMap();
            ChainableElement modifier8 = CameraState2.materialize(composer2, modifier6);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            FlowBuilder.set(composer2, modifier7, composeNodeFactory2);
            FlowBuilder.set(composer2, localMap2, composeNodeFactory3);
            StringBuilderHelpers.applyUpdate(keyHash4, composer2, composeNodeFactory4, composer2, keyHashCheck);
            FlowBuilder.set(composer2, modifier8, composeNodeFactory5);
            String highRisk = CoroutineLauncher.stringResource(composer2, R.string.layover_high_risk);
            TextStyleOverride textStyleOverride3 = ThemeAccess.typography(composer2).labelStyle;
            TextComposable.text(highRisk, null, ThemeAccess.riskColor(RiskType.High, composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleOverride3, composer2, 0, 0, 131066);
            // Weight 1.0 passes the positive-weight check, so the failure branch is not taken
            // here.
            double d = 1.0f;
            if (!(d > 0.0d)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Spacer carrying weight 1.0 with the fill flag set, placed between the high-risk and
            // low-risk labels of the row.
            ParcelWriter.spacer(composer2, new WeightModifier(1.0f, true));
            String lowRisk = CoroutineLauncher.stringResource(composer2, R.string.layover_low_risk);
            TextStyleOverride textStyleOverride4 = ThemeAccess.typography(composer2).labelStyle;
            TextComposable.text(lowRisk, null, ThemeAccess.riskColor(RiskType.Low, composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleOverride4, composer2, 0, 0, 131066);
            // Closes the legend row and then the outer column opened at the start of the body.
            composer2.end(true);
            composer2.end(true);
        } else {
            // A skipped run keeps the group's earlier output as it was.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null. Only when a scope comes back is the re-run lambda
        // registered, and it gets the original flags rather than dirty.
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            // DispatchLambda4 is also used by LayoverDetailsSection and LayoverTitle, each with a
            // different last argument: 0 here, 2 and 1 there.
            recomposeScope.updateScope(new DispatchLambda4(layover, modifier, flags, 0));
        }
    }

    /**
     * Row on a clipped, filled background. It shows the start label, an arrow, the middle label in
     * the secondary text color, another arrow and the end label, with itemSpacing gaps between
     * them.
     */
    public static void LayoverDetailsSection(LayoverRisk layover, ChainableElement modifier, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(772995873);
        // Bits 4 or 2 record whether layover changed, and bits 32 or 16 whether modifier changed;
        // both take part in the skip test.
        int dirty = flags | (composer2.changed(layover) ? 4 : 2) | (composer2.changed(modifier) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ((SizeConstants) SizeLocals.current(composer2)).getClass();
            // The caller's modifier is clipped to the corner shape first, and the surface
            // container color is added after that.
            ChainableElement modifier2 = ComposableUtils.background(BaseHandle.clip(modifier, SizeConstants.cornerShape), ColorSchemeAccess.colors(composer2).surface().container(), CoroutineUtils2.rectangle);
            AppTheme2.dimens(composer2).getClass();
            // Horizontal and vertical card padding come from two separate Dimens fields.
            float horizontalPadding = Dimens.cardHorizontalPadding;
            AppTheme2.dimens(composer2).getClass();
            ChainableElement modifier3 = ImageLoadingRunner.padding(modifier2, horizontalPadding, Dimens.cardVerticalPadding);
            VerticalBias verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy modifier4 = RowLayout.measurePolicy(Arrangements.rowArrangement, verticalAlignment, composer2, 48);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource compositionContext = composer2.currentLocalMap();
            ChainableElement composedModifier = CameraState2.materialize(composer2, modifier3);
            ConstantsHolder3.INSTANCE.getClass();
            NodeConstructor composeNodeFactory = ComposeUiNodeFields.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            FlowBuilder.set(composer2, modifier4, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composer2, compositionContext, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.set(composer2, Integer.valueOf(keyHash), ComposeUiNodeFields.setKeyHash);
            FlowBuilder.runCheck(composer2, ComposeUiNodeFields.keyHashCheck);
            FlowBuilder.set(composer2, composedModifier, ComposeUiNodeFields.setModifier);
            TextComposable.text(layover.startLabel, null, ComposerGroups.primaryTextColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer2).routeStyle, composer2, 0, 0, 131066);
            AppTheme2.dimens(composer2).getClass();
            // One itemSpacing value is reused for all four gaps around the two arrows.
            float dimen = Dimens.itemSpacing;
            EmptyElement root = EmptyElement.INSTANCE;
            ParcelWriter.spacer(composer2, androidx.compose.foundation.layout.b.r(root, dimen));
            // ArrowIcon is given a null modifier; its body builds its own modifier from the root
            // element.
            ArrowIcon(null, composer2, 0);
            AppTheme2.dimens(composer2).getClass();
            ParcelWriter.spacer(composer2, androidx.compose.foundation.layout.b.r(root, dimen));
            TextComposable.text(layover.middleLabel, null, ComposerGroups.secondaryTextColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer2).routeStyle, composer2, 0, 0, 131066);
            // This gap goes through horizontalGap instead of a spacer call, but it uses the same
            // dimen.
            ComposerGroups.horizontalGap(dimen, composer2, composer2, root);
            ArrowIcon(null, composer2, 0);
            AppTheme2.dimens(composer2).getClass();
            ParcelWriter.spacer(composer2, androidx.compose.foundation.layout.b.r(root, dimen));
            TextComposable.text(layover.endLabel, null, ComposerGroups.primaryTextColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer2).routeStyle, composer2, 0, 0, 131066);
            // Closes the row node, the only node opened in this method.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchLambda4(layover, modifier, flags, 2));
        }
    }

    /**
     * Shows an AdaptiveSheet in the surface color. It is given a Function0 wrapping function1 and
     * a remembered content lambda built from layover.
     */
    public static void ActionButton(LayoverRisk layover, Function1 function1, ChainableElement modifier, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1453003591);
        // changedInstance checks function1 by identity and sets 32 or 16; the slot for modifier is
        // left to the caller's flags.
        int dirty = flags | (composer2.changed(layover) ? 4 : 2) | (composer2.changedInstance(function1) ? 32 : 16);
        // Mask 147 spans all three argument slots. The body is skipped only when layover and
        // function1 are unchanged, the 128 bit is set and the 1 bit is clear.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            long color = ComposerGroups.surfaceColor(composer2);
            // True exactly when function1 was reported changed, since the 16-to-64 bits then read
            // 32.
            boolean changed = (dirty & 112) == 32;
            Object value = composer2.rememberedValue();
            // SharedPool.POOL marks an empty slot. The wrapper is created on first composition and
            // again whenever function1 changes; otherwise the same callback object is passed on.
            if (changed || value == SharedPool.POOL) {
                value = new BuilderInvoker3(23, function1);
                composer2.updateRememberedValue(value);
            }
            // The content lambda is remembered under its own key and captures layover through
            // FlightStatsContent.
            AdaptiveSheetKt.AdaptiveSheet((Function0) value, color, modifier, false, ComposableLambdas.rememberLambda(-1634874875, new FlightStatsContent(layover, 2), composer2), composer2, 24960, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            // RestartInvoker gets the caller's modifier and function1, so a re-run passes them
            // back unchanged.
            recomposeScope.updateScope(new RestartInvoker(layover, function1, modifier, flags, 3));
        }
    }

    /**
     * Draws the arrow drawable tinted with the icon tint color from the color scheme.
     */
    public static void ArrowIcon(ChainableElement modifier, Composer composer, int flags) {
        // OR-ing 6 sets the 2 and 4 bits, so dirty & 3 is 2 or 3 and the first shouldExecute
        // argument equals the 1 bit of flags.
        int dirty = flags | 6;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(797570034);
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            EmptyElement root = EmptyElement.INSTANCE;
            // The image modifier starts from the root element with iconPadding and passes 45.0f to
            // KeyBase.rotate; the caller's modifier is not applied.
            ChainableElement modifier2 = KeyBase.rotate(androidx.compose.foundation.layout.b.n(root, iconPadding), 45.0f);
            IconPainter vectorPainter = PainterResources.load(R.drawable.ic_svg_arrow_45, 0, composer2);
            long tint = ColorSchemeAccess.colors(composer2).icon().tint();
            AnimationUtils2.image(vectorPainter, null, modifier2, null, null, 0.0f, new TintFilter(5, tint), composer2, 56, 56);
            // After drawing, the restart lambda receives the root element; on a skipped run it
            // keeps the caller's value, which is null from LayoverDetailsSection.
            modifier = root;
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ModifierRestarter(modifier, flags, 27));
        }
    }

    /**
     * Wraps function in a remembered content lambda and shows it inside a surface driven by state.
     */
    public static void TooltipContainer(SurfaceState state, Function0 function, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1267001331);
        int dirty;
        // The state is checked only when the caller left the 2 and 4 bits of flags clear;
        // otherwise the caller's verdict is kept. For example, flags 4 skips changed(state) and
        // already marks state as changed.
        if ((flags & 6) == 0) {
            dirty = (composer2.changed(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The same rule applies to function in the 16 and 32 slot, compared by identity.
        if ((flags & 48) == 0) {
            dirty |= composer2.changedInstance(function) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The change bits for state (dirty & 14) are passed on to surface alongside the fixed
            // bits 197040.
            SurfaceKt.surface(state, null, 0, null, null, ComposableLambdas.rememberLambda(822203295, new ContentLambda(4, function), composer2), null, null, null, composer2, 197040 | (
                    dirty & 14), 472);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CompositionLambdaInvoker(flags, 18, state, function));
        }
    }

    /**
     * Keeps one animatable across recompositions and draws a box whose content captures it along
     * with the surface color. An effect keyed on progress runs a ProgressAnimation block built for
     * the current value.
     */
    public static void ProgressBar(float progress, ChainableElement modifier, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-848721911);
        // Only progress is checked, through changedFloat; the bits for modifier come from flags.
        int dirty = (composer2.changedFloat(progress) ? 4 : 2) | flags;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object value = composer2.rememberedValue();
            ComposeEmptyKey composeEmptyKey = SharedPool.POOL;
            // The animatable starts at 0.0 and is created only on first composition; later runs
            // reuse the same object.
            if (value == composeEmptyKey) {
                value = CameraState2.animatable(0.0f);
                composer2.updateRememberedValue(value);
            }
            Animator2 animator2 = (Animator2) value;
            long color = ComposerGroups.surfaceColor(composer2);
            // The drawing lambda captures the animatable and the color and is remembered under its
            // own key.
            CoroutineUtils2.box(modifier, Alignments.progressAlignment, ComposableLambdas.rememberLambda(-1337853857, new ViewLambda(animator2, color, 2), composer2), composer2, 3126, 4);
            // The block is rebuilt when the animatable instance differs or progress changed
            // ((dirty & 14) == 4). For example, a move from 0.6 to 0.8 makes changedFloat true,
            // sets 4, and builds a new block carrying 0.8.
            boolean changed = composer2.changedInstance(animator2) | ((dirty & 14) == 4);
            Object value2 = composer2.rememberedValue();
            if (changed || value2 == composeEmptyKey) {
                value2 = new ProgressAnimation(animator2, progress, null, 6);
                composer2.updateRememberedValue(value2);
            }
            // Progress is the effect key, so a new progress restarts the effect with the
            // remembered block.
            InstrumentationUtils.launchedEffect(composer2, Float.valueOf(progress), (Function2) value2);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ProgressRestarter(progress, flags, 1, modifier));
        }
    }

    /**
     * Draws a divider in the outline divider color, inset horizontally by contentPadding on top of
     * the caller's modifier.
     */
    public static void Divider(ChainableElement modifier, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-188156288);
        // No argument is checked, so the body is skipped only when the low two bits of flags read
        // 2.
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            AppTheme2.dimens(composer2).getClass();
            ChainableElement modifier2 = ImageLoadingRunner.horizontalPadding(Dimens.contentPadding, 0.0f, 2, modifier);
            ComposeRenderer.divider(0.5f, 48, ColorSchemeAccess.colors(composer2).outline().divider(), composer2, modifier2);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SchedulerAction(modifier, flags, 1));
        }
    }

    /**
     * Shows the MCT sentence as annotated text in the note style, with the MCT term styled in the
     * accent color.
     */
    public static void LayoverMctText(ChainableElement modifier, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1464008906);
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            String text = CoroutineLauncher.stringResource(composer2, R.string.layover_mct_text);
            String mctText = CoroutineLauncher.stringResource(composer2, R.string.common_mct);
            // The note style's span style is recolored with the accent main color; it also serves
            // as a key for the remembered text.
            SpanStyleMerger richText = SpanStyleMerger.copyWithColor(ThemeAccess.typography(composer2).noteStyle.spanStyle, ColorSchemeAccess.colors(composer2).accent().main(), 65534);
            AppTheme2.dimens(composer2).getClass();
            ChainableElement modifier2 = ImageLoadingRunner.horizontalPadding(Dimens.contentPadding, 0.0f, 2, modifier);
            // The annotated text is rebuilt only when the sentence, the term or the style changes;
            // otherwise the remembered IndexingHelper is reused.
            boolean changed = composer2.changed(text) | composer2.changed(mctText) | composer2.changed(richText);
            Object value = composer2.rememberedValue();
            if (changed || value == SharedPool.POOL) {
                // Highlights the first occurrence of the MCT term inside the sentence.
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                int index = StringsKt.D(text, mctText, 0, false, 6);
                // For a negative index the sentence is appended with no style range.
                if (index < 0) {
                    builder.append(text);
                } else {
                    int length = builder.length();
                    builder.append(text);
                    // The builder is empty here, so length is 0 and the range starts at the index
                    // itself. For example, index 12 with a 3-character term gives the range 12 to
                    // 15.
                    int rangeStart = length + index;
                    int rangeEnd = mctText.length() + rangeStart;
                    ranges.add(new StyleRange(rangeStart, rangeEnd, 8, richText, null));
                }
                String plainText = builder.toString();
                // Ranges are converted with close only after all text is appended, so close
                // receives the final length; with no match the list is empty.
                ArrayList closedRanges = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int i = 0; i < size; i++) {
                    closedRanges.add(((StyleRange) ranges.get(i)).close(builder.length()));
                }
                value = new IndexingHelper(plainText, closedRanges);
                composer2.updateRememberedValue(value);
            }
            IndexingHelper composableContext = (IndexingHelper) value;
            long color = ComposerGroups.primaryTextColor(composer2);
            TextStyleOverride textStyle = ThemeAccess.typography(composer2).noteStyle;
            TextComposable.annotatedText(composableContext, modifier2, color, null, 0L, 0L, new ProgressBlock(5), 0L, 0, false, 0, 0, null, null, textStyle, composer2, 0, 0, 261112);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ModifierRestarter(modifier, flags, 28));
        }
    }

    /**
     * Column showing the identifier icon, then a headline in the risk color of layover. Below it
     * is a line made of title, a space and subtitle, where subtitle carries the accent emphasis
     * style.
     */
    public static void LayoverTitle(LayoverRisk layover, ChainableElement modifier, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1850126071);
        // OR-ing 48 sets the 16 bit, so only whether layover is unchanged and whether the 1 bit is
        // clear decide a skip.
        int dirty = (flags | (composer2.changed(layover) ? 4 : 2)) | 48;
        ChainableElement modifier2;
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            AppTheme2.dimens(composer2).getClass();
            float dimen = Dimens.contentPadding;
            EmptyElement root = EmptyElement.INSTANCE;
            // The column's modifier comes from the root element with contentPadding, not from the
            // caller's modifier.
            ChainableElement modifier3 = ImageLoadingRunner.edgePadding(dimen, 0.0f, 0.0f, 0.0f, 14, root);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.start, composer2, 0);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource compositionContext = composer2.currentLocalMap();
            ChainableElement modifier4 = CameraState2.materialize(composer2, modifier3);
            ConstantsHolder3.INSTANCE.getClass();
            NodeConstructor composeNodeFactory = ComposeUiNodeFields.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            FlowBuilder.set(composer2, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composer2, compositionContext, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.set(composer2, Integer.valueOf(keyHash), ComposeUiNodeFields.setKeyHash);
            FlowBuilder.runCheck(composer2, ComposeUiNodeFields.keyHashCheck);
            FlowBuilder.set(composer2, modifier4, ComposeUiNodeFields.setModifier);
            Identifier identifier = layover.identifier;
            String subtitle = layover.subtitle;
            String title = layover.title;
            IdentifierIcon.show(identifier, null, 0L, 0L, composer2, 0);
            AppTheme2.dimens(composer2).getClass();
            ParcelWriter.spacer(composer2, androidx.compose.foundation.layout.b.g(root, Dimens.titleSpacing));
            // The headline resolves to annotated text and is drawn with the headline style.
            IndexingHelper headline = layover.headline.resolve(null, composer2, 1);
            long grade = ThemeAccess.riskColor(layover.riskType, composer2);
            TextStyleOverride textStyle = ThemeAccess.typography(composer2).headlineStyle;
            // Once the body runs, a re-run passes the root element; a skipped run passes the
            // caller's modifier back.
            modifier2 = root;
            TextComposable.annotatedText(headline, null, grade, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer2, 0, 0, 262138);
            AppTheme2.dimens(composer2).getClass();
            ParcelWriter.spacer(composer2, androidx.compose.foundation.layout.b.g(modifier2, Dimens.itemSpacing));
            SpanStyleMerger richText = SpanStyleMerger.copyWithColor(ThemeAccess.typography(composer2).emphasisStyle.spanStyle, ColorSchemeAccess.colors(composer2).accent().main(), 65534);
            // The built text is remembered and rebuilt only when title, subtitle or the style
            // change.
            boolean changed = composer2.changed(title) | composer2.changed(subtitle) | composer2.changed(richText);
            Object value = composer2.rememberedValue();
            if (changed || value == SharedPool.POOL) {
                RichTextBuilder helper = new RichTextBuilder();
                helper.append(title);
                helper.append(" ");
                // Popping in finally closes the style even if appending subtitle throws. For
                // example, title "A" and subtitle "B" give "A B" with the style over index 2 to 3.
                int handle = helper.pushStyle(richText);
                try {
                    helper.append(subtitle);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    helper.pop(handle);
                }
                value = helper.build();
                composer2.updateRememberedValue(value);
            }
            TextComposable.annotatedText((IndexingHelper) value, null, ComposerGroups.primaryTextColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composer2).bodyStyle, composer2, 0, 0, 262138);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchLambda4(layover, modifier2, flags, 1));
        }
    }
}
