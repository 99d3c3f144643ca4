/*
 * Compose UI for a map screen: small bordered text labels, a map view with a loading fade and
 * caller-supplied controls, a clickable switch box, and a helper that keys map options on screen
 * density. Each composable follows the Compose compiler pattern. It folds per-parameter change
 * bits into a mask and skips its body when nothing changed. Otherwise it emits a box layout node
 * with its children, then registers a restart block with its arguments. PointOverlay ties the
 * parts together: it reads the lightPalette local, gets map options from rememberDensity, shows
 * FadeVisibility while a remembered flag is false, and hands controls a remembered toggle action.
 */
package unnamed;

import com.mapbox.geojson.Point;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class MapOverlayComposablesKt {
    /**
     * Composition locals built once at class load, each from a ProviderFactory2 with its own
     * number. PointOverlay consumes lightPalette; darkPalette is reached here only through
     * getDarkPalette.
     */
    public static final ActivityLocal lightPalette;
    public static final ActivityLocal darkPalette;

    static {
        ProviderFactory2 lightPaletteFactory = new ProviderFactory2(13);
        lightPalette = new ActivityLocal(lightPaletteFactory);
        ProviderFactory2 darkPaletteFactory = new ProviderFactory2(14);
        darkPalette = new ActivityLocal(darkPaletteFactory);
    }

    /**
     * Draws str in labelContent colour over a labelBackground fill clipped to spacing6, with a
     * 1-wide border in the same colour, padded by the label dimens and placed with
     * contentAlignment in a box. modifier3 is not put into the chain; the chain always starts from
     * Modifier.Companion.
     */
    public static final void MapLabel(String str, Modifier modifier3, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1834296141);
        // The modifier argument is always treated as defaulted (bit 0x30)
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | 0x30;
        Modifier modifier32;
        // Skipping needs bit 0 clear and both slots at their "same" value: an unchanged str gives
        // 2 and the static modifier slot gives 16, so (i2 & 0x13) == 18 and the body is skipped
        // unless the composer forces it.
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            ((SizeConstants) ColorScheme.currentSizes(composerImpl)).getClass();
            CornerShape spacing6 = SizeConstants.spacing6;
            EmptyModifier emptyModifier = Modifier.Companion;
            // Clipping comes before the background, so the fill follows the spacing6 corners.
            Modifier background = ComposableUtils.background(BaseHandle.clip(emptyModifier, spacing6), Colors.labelBackground, CoroutineUtils2.roundedShape);
            long labelContent = Colors.labelContent;
            ((SizeConstants) ColorScheme.currentSizes(composerImpl)).getClass();
            // The border uses the text colour labelContent, so the outline and the text match.
            Modifier bordered = DispatcherUtils.border(1, labelContent, background, spacing6);
            AppTheme2.dimens(composerImpl).getClass();
            float horizontalPadding = Dimens.labelHorizontalPadding;
            AppTheme2.dimens(composerImpl).getClass();
            Modifier padded = ImageLoadingRunner.padding(bordered, horizontalPadding, Dimens.labelVerticalPadding);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
            // The long key hash is folded to an int with Long.hashCode (high 32 bits xor low 32
            // bits) to fit the node's int setter.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = CameraState2.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            // Inlined box layout: while inserting, createNode builds a new UI node from the
            // constructor, and on recomposition useNode reuses the existing node. The setters then
            // store the measure policy, composition locals, key hash and modifier on it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, compositionLocalMap, ComposeUiNodeCompanion.setCompositionLocalMap);
            FlowBuilder.set(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.applyUpdate(composerImpl, ComposeUiNodeCompanion.applyOnAttach);
            FlowBuilder.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The last mask marks which text parameters take defaults: 131066 has bits 0 and 2
            // clear, so only str and the third argument, labelContent, are given; i2 & 0xe
            // forwards str's change bits.
            TextComposable.text(str, null, labelContent, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composerImpl, 0).getLabelStyle(), composerImpl, i2 & 0xe, 0,
                    131066);
            composerImpl.endNode();
            modifier32 = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier32 = modifier3;
        }
        // A null scope means the runtime has nothing to restart. Otherwise the block passed to
        // updateScope is what recomposition calls later, here built from i, modifier32 and str.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DelegatingLambda(i, 0, modifier32, str));
        }
    }

    /**
     * Same layout as MapLabel, but the fill colour is j, border and text both use
     * coloredLabelContent, and the chain starts from the caller's modifier. i2 & 2 marks the
     * modifier as defaulted and i2 & 4 marks j.
     */
    public static final void MapLabelColored(int i, int i2, long j, Composer composer, Modifier modifier3, String str) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-78334303);
        int i3 = i | (composerImpl.changed(str) ? 4 : 2);
        int i4 = i2 & 2;
        int i5;
        Modifier modifier32;
        // A defaulted modifier is recorded as static (0x30), so it never counts as changed.
        if (i4 != 0) {
            i5 = i3 | 0x30;
            modifier32 = modifier3;
        } else {
            modifier32 = modifier3;
            i5 = i3 | (composerImpl.changed(modifier3) ? 32 : 16);
        }
        int i6;
        // A defaulted colour always records 128, the "same" value, because its real value is only
        // computed in the defaults block.
        if ((i2 & 4) == 0 && composerImpl.changed(j)) {
            i6 = 256;
        } else {
            i6 = 128;
        }
        int i7 = i5 | i6;
        // 0x93 covers bit 0 and the low bit of the three slots; 146 means str, modifier and j all
        // reported same.
        if (composerImpl.shouldExecute((i7 & 0x93) != 146, i7 & 1)) {
            composerImpl.startDefaults();
            // If the caller already resolved defaults (i & 1) and they are still valid, the
            // defaults group is skipped and j is used as passed. A defaulted j still has its
            // change bits cleared with ~0x380.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i7 &= ~0x380;
                }
            } else {
                if (i4 != 0) {
                    modifier32 = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    // A defaulted j becomes the theme's primary colour read at this point. For
                    // example, i2 = 6 gives both Modifier.Companion and the primary colour.
                    j = ScopeKt.current(composerImpl).colors().primary();
                    i7 &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            ((SizeConstants) ColorScheme.currentSizes(composerImpl)).getClass();
            CornerShape spacing6 = SizeConstants.spacing6;
            // Unlike MapLabel, the clip and fill wrap modifier32, so the caller's modifiers apply
            // before the label styling.
            Modifier background = ComposableUtils.background(BaseHandle.clip(modifier32, spacing6), j, CoroutineUtils2.roundedShape);
            long coloredLabelContent = Colors.coloredLabelContent;
            ((SizeConstants) ColorScheme.currentSizes(composerImpl)).getClass();
            Modifier bordered = DispatcherUtils.border(1, coloredLabelContent, background, spacing6);
            AppTheme2.dimens(composerImpl).getClass();
            float horizontalPadding = Dimens.labelHorizontalPadding;
            AppTheme2.dimens(composerImpl).getClass();
            Modifier padded = ImageLoadingRunner.padding(bordered, horizontalPadding, Dimens.labelVerticalPadding);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = CameraState2.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, compositionLocalMap, ComposeUiNodeCompanion.setCompositionLocalMap);
            FlowBuilder.set(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.applyUpdate(composerImpl, ComposeUiNodeCompanion.applyOnAttach);
            FlowBuilder.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            TextComposable.text(str, null, coloredLabelContent, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composerImpl, 0).getLabelStyle(), composerImpl, i7 & 0xe, 0,
                    131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // j and modifier32 carry the values resolved in this pass into the restart block.
            recomposeScope.updateScope(new WrapperLambda2(i, i2, j, modifier32, str));
        }
    }

    /**
     * Builds a box holding the map view, a fade shown while a remembered loaded flag is false, and
     * the caller's controls aligned with Alignments.controlsAlignment. z2 defaults to true when i1
     * & 0x40 is set.
     */
    public static final void PointOverlay(Point point, double d, boolean z, Modifier modifier3, boolean z1, RouteMeasure routeMeasure, boolean z2, FiveArgFunction controls, ComposeKey key,
            Composer composer, int i, int i1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1174249242);
        // Each parameter has a 3-bit slot starting at bit 1, where 4 means changed and 2 means
        // same. Slots the caller already filled in i are kept, as for d at 0x30, but point is
        // always compared.
        int i2 = (composerImpl.changed(point) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(d) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 2048 : 1024;
        }
        // routeMeasure is always compared, even when the caller filled its 0x30000 slot.
        int i3 = ((i & 0x6000) == 0 ? i2 | (composerImpl.changed(z1) ? 16384 : 8192) : i2) | (composerImpl.changed(routeMeasure) ? 131072 : 65536);
        int i4 = i1 & 0x40;
        int i5;
        if (i4 != 0) {
            i5 = i3 | 0x180000;
        } else {
            i5 = i3 | (composerImpl.changed(z2) ? 1048576 : 524288);
        }
        // 0x6000000 marks key as static whatever the caller sent.
        int i6 = ((0xc00000 & i) == 0 ? i5 | (composerImpl.changedInstance(controls) ? 8388608 : 4194304) : i5) | 0x6000000;
        boolean z3;
        // 0x12492493 selects bit 0 and the low bit of each of the nine slots. 306783378
        // (0x12492492) means every slot reported same, the only case in which the body may be
        // skipped.
        if (composerImpl.shouldExecute((i6 & 0x12492493) != 306783378, i6 & 1)) {
            // z4 is the resolved z2: true when defaulted, otherwise the argument.
            boolean z4 = i4 != 0 ? true : z2;
            MapPalette palette = (MapPalette) composerImpl.consume(MapOverlayComposablesKt.lightPalette);
            MapStyle style = palette.currentStyle(composerImpl);
            // active is read with a zero change mask; its negation is later passed to controls.
            boolean active = palette.isActive(composerImpl, 0);
            Object o = composerImpl.rememberedValue();
            ComposeEmptyKey empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // androidx.compose.runtime.Composer.Companion.getEmpty() is the "nothing remembered yet" sentinel. The coroutine scope is
            // created once and kept across recompositions.
            if (o == empty) {
                o = FlowContentLoader.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(o);
            }
            CoroutineScopeRef coroutineScope = (CoroutineScopeRef) o;
            // The map init options are reused until the screen density value changes.
            ComposeMapInitOptions initOptions = rememberDensity(composerImpl);
            Object o1 = composerImpl.rememberedValue();
            if (o1 == empty) {
                // loadedState starts false and is created once. It is read below to drive
                // FadeVisibility and is passed only to MapOverlayContent.
                o1 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerImpl.updateRememberedValue(o1);
            }
            ValueSetter loadedState = (ValueSetter) o1;
            boolean paletteChanged = composerImpl.changedInstance(palette);
            Object o2 = composerImpl.rememberedValue();
            // The effect object is rebuilt when a different palette instance arrives, and is
            // launched with a null key.
            if (paletteChanged || o2 == empty) {
                o2 = new OverlayStateEffect(0, null, palette);
                composerImpl.updateRememberedValue(o2);
            }
            FlowContentLoader.launchedEffect(composerImpl, null, (Function2) o2);
            ViewportInit viewportInit = new ViewportInit(routeMeasure, point, d);
            // The saveable viewport state lives in its own replaceable group, with no inputs and
            // ViewportState.SAVER. Its initializer wraps ViewportInit built from routeMeasure,
            // point and d.
            composerImpl.startReplaceableGroup(-135744814);
            StateSaver saver = ViewportState.SAVER;
            ViewportState viewportState = (ViewportState) Tabs.rememberSaveable(new Object[0], saver, null, new InitializerAdapter(viewportInit, 2), composerImpl, 72, 0);
            composerImpl.endReplaceGroup();
            Boolean followBoxed = z1;
            // z6 decides whether the sync effect is rebuilt. routeMeasure's slot equal to 131072,
            // z1's equal to 16384 and point's equal to 4 each mean "changed", and a new
            // viewportState also counts. For example, a new point sets its slot to 4 and recreates
            // ViewportSyncEffect.
            boolean z6 = (i6 & 0x70000) == 131072 | (i6 & 0xe000) == 16384 | composerImpl.changed(viewportState) | (i6 & 0xe) == 4;
            Object o3 = composerImpl.rememberedValue();
            Object o4;
            ViewportState viewportState2;
            if (!z6 && o3 != empty) {
                o4 = o3;
                viewportState2 = viewportState;
            } else {
                o4 = new ViewportSyncEffect(routeMeasure, z1, viewportState2 = viewportState, point, null);
                composerImpl.updateRememberedValue(o4);
            }
            // The effect keys are routeMeasure, point and z1; d is not among them.
            FlowContentLoader.launchedEffectKeyed(routeMeasure, point, followBoxed, (Function2) o4, composerImpl);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.defaultAlignment, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = CameraState2.materializeModifier(composerImpl, modifier3);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, compositionLocalMap, ComposeUiNodeCompanion.setCompositionLocalMap);
            FlowBuilder.set(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.applyUpdate(composerImpl, ComposeUiNodeCompanion.applyOnAttach);
            FlowBuilder.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ValueSetter loadedState2;
            // mapView gets the density options, the fixed compass, scale bar, logo and attribution
            // slots, the saved viewport state, and two composable lambdas. The overlay lambda
            // holds the route, the resolved z4, the style, z, key and loadedState. z3 is assigned
            // inside the argument list so the restart block sees the resolved value.
            MapViewComposables.mapView(androidx.compose.foundation.layout.b.c, initOptions, DispatcherUtils.compassSlot, DispatcherUtils.scaleBarSlot, DispatcherUtils.logoSlot,
                    DispatcherUtils.attributionSlot, viewportState2, null,
                    ComposableLambdaKt.composableLambda(composerImpl, -1793161303, true, new MapStyleContent(style, 0)),
                    ComposableLambdaKt.composableLambda(composerImpl, 194031189, true, new MapOverlayContent(routeMeasure, z3 = z4, style, z, key, loadedState2 = loadedState)),
                    composerImpl, 224646, 54, 896);
            // The fade is shown while loadedState holds false and hidden once it holds true.
            FadeVisibility(!(Boolean) loadedState2.getValue(), null, composerImpl, 0);
            Alignment controlsAlignment = Alignments.controlsAlignment;
            Modifier aligned = BoxScopeImpl.INSTANCE.align(Modifier.Companion, controlsAlignment);
            AppTheme2.dimens(composerImpl).getClass();
            float endPadding = Dimens.controlSize;
            AppTheme2.dimens(composerImpl).getClass();
            // The controls get end padding Dimens.controlSize and bottom padding
            // Dimens.controlBottomPadding; the first two paddings are passed as zero.
            Modifier padded = ImageLoadingRunner.paddingWithDefaults(0.0F, 0.0F, endPadding, Dimens.controlBottomPadding, 3, aligned);
            Boolean inactive = !active;
            boolean z7 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(palette);
            Object o5 = composerImpl.rememberedValue();
            // The toggle action is rebuilt when the coroutine scope or the palette instance
            // changes.
            if (z7 || o5 == empty) {
                o5 = new OverlayToggleAction(coroutineScope, palette, 0);
                composerImpl.updateRememberedValue(o5);
            }
            // i6 >> 12 & 0x1c00 moves the controls change bits from 0x1c00000 down into 0x1c00 of
            // the mask handed to the lambda.
            controls.invoke(padded, inactive, (Function0) o5, composerImpl, i6 >> 12 & 0x1c00);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, z3 keeps the raw z2, and the restart block receives that
            // value.
            z3 = z2;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PointOverlayRestart(point, d, z, modifier3, z1, routeMeasure, z3, controls, key, i, i1));
        }
    }

    /**
     * Shows DispatcherUtils.fadeContent in an animated visibility driven by z. modifier3 is
     * treated as static and is replaced by Modifier.Companion whenever the body runs.
     */
    public static final void FadeVisibility(boolean z, Modifier modifier3, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2129945823);
        int i2 = (composerImpl.changed(z) ? 4 : 2) | i | 0x30;
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // Enter and exit differ only in the first tween argument, 200 versus 300.
            EnterAnimation enterTransition = Idx.fadeIn(BitmapUtils.tween(200, 0, null, 6), 2);
            ExitAnimation exitTransition = Idx.fadeOut(BitmapUtils.tween(300, 0, null, 6), 2);
            ComposeKey content = DispatcherUtils.fadeContent;
            EmptyModifier emptyModifier = Modifier.Companion;
            // i2 & 0xe forwards z's change bits and the constant marks the other slots as static.
            // The trailing 16 leaves only the fifth argument, passed as null, to its default.
            FlowBuilder.animatedVisibility(z, emptyModifier, enterTransition, exitTransition, null, content, composerImpl, i2 & 0xe | 0x30db0, 16);
            modifier3 = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FadeVisibilityLambda(z, modifier3, i));
        }
    }

    /**
     * A clickable box sized by f whose content switches on z. f defaults to Dimens.controlSize
     * when i2 & 8 is set.
     */
    public static final void MapViewSwitch(boolean z, Function0 function0, Modifier modifier3, float f, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(91427269);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            int i4;
            // A defaulted f records "same" (1024) because its value is only decided in the
            // defaults block.
            if ((i2 & 8) == 0 && composerImpl.changed(f)) {
                i4 = 2048;
            } else {
                i4 = 1024;
            }
            i3 |= i4;
        }
        // 0x493 checks bit 0 and the four slots; 1170 (0x492) means all four reported same.
        if (composerImpl.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            composerImpl.startDefaults();
            // If the caller already resolved defaults and they are still valid, f is kept as
            // passed, and its change bits are cleared when f is a default.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= ~0x1c00;
                }
            } else if ((i2 & 8) != 0) {
                AppTheme2.dimens(composerImpl).getClass();
                f = Dimens.controlSize;
                i3 &= ~0x1c00;
            }
            composerImpl.endDefaults();
            // The chain is built inside out: modifier3 is clipped to a rectangle, filled with the
            // surface colour, made clickable with function0, then sized to f. i3 << 15 & 0x380000
            // moves function0's 0x70 bits to 0x380000 for the clickable call.
            Modifier px = ImageLoadingRunner.size(KeyBase.clickable(ComposableUtils.background(BaseHandle.clip(modifier3, ShapeHolder.rectangle), ScopeKt.current(composerImpl).colors().surface(),
                    CoroutineUtils2.roundedShape), false, null, null, function0, composerImpl, i3 << 15 & 0x380000, 31), f);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.defaultAlignment, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositeSource compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = CameraState2.materializeModifier(composerImpl, px);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, compositionLocalMap, ComposeUiNodeCompanion.setCompositionLocalMap);
            FlowBuilder.set(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.applyUpdate(composerImpl, ComposeUiNodeCompanion.applyOnAttach);
            FlowBuilder.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The label "map_view_switch_animation" names this transition; i3 & 0xe forwards z's
            // change bits.
            Tabs.crossfade(z, null, null, "map_view_switch_animation", DispatcherUtils.switchContent, composerImpl, i3 & 0xe | 0x6c00, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MapViewSwitchRestart(z, function0, modifier3, f, i, i2));
        }
    }

    /**
     * Returns the same darkPalette instance that was created at class load.
     */
    public static final ActivityLocal getDarkPalette() {
        return darkPalette;
    }

    /**
     * Reads the current density and keeps one ComposeMapInitOptions per density value. For
     * example, a density of 2.0 builds the options once and reuses them until the density becomes
     * another value such as 3.0. The replace group keeps this remembered slot apart from the
     * caller's slots.
     */
    public static final ComposeMapInitOptions rememberDensity(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-878003801);
        Density density = (Density) composerImpl.consume(LocalDensity.local);
        // The comparison is on the density float, not the Density object, so a new object with the
        // same value reuses the options.
        boolean densityChanged = composerImpl.changed(density.getDensity());
        Object o = composerImpl.rememberedValue();
        if (densityChanged || o == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            o = new ComposeMapInitOptions(density.getDensity(), 12);
            composerImpl.updateRememberedValue(o);
        }
        ComposeMapInitOptions densityProvider = (ComposeMapInitOptions) o;
        composerImpl.endReplaceGroup();
        return densityProvider;
    }
}
