/*
 * Gathers static helpers of several kinds: Compose composables that route screens by a string key
 * and a Bundle, lay out a refreshable list, and draw placeholder, skeleton, label and card rows;
 * unmodifiable copies of lists and maps; argument and state checks; component-by-component
 * comparison of distinguished names; a widget callback Intent builder; recursive clearing of a
 * cache directory; and a lazily created single-thread background executor. Each composable that
 * returns void follows one protocol: it opens a restart group and folds the incoming flags i into
 * change bits. It runs its body only when W returns true and otherwise calls skipToGroupEnd, then
 * registers a restart object that re-calls it with the same arguments. Values kept across
 * recompositions live in the composer's remembered slots, and a slot holding SharedPool.POOL
 * counts as empty, which forces creation. The only mutable static state is backgroundExecutor,
 * which is created on first request under the class lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import com.norraren.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract only because of write; every other member is static, so the helpers are called on the
 * class with no instance.
 */
public abstract class Preconditions {
    /**
     * Twelve holders are built once when the class initialises, one instance per field for the
     * life of the class. Each pairs a fixed integer key with a content object, and all pass false
     * as the third argument.
     */
    public static final ComposeKey contentLambda01 = new ComposeKey(488487222, new LambdaSwitch(5), false);
    public static final ComposeKey contentLambda02 = new ComposeKey(2035725731, new LambdaSwitch(6), false);
    public static final ComposeKey contentLambda03 = new ComposeKey(1009926152, new ScreenContentLambda6(24), false);
    public static final ComposeKey contentLambda04 = new ComposeKey(1342688635, new ScreenComposer(10), false);
    public static final ComposeKey contentLambda05 = new ComposeKey(-776273115, new ScreenComposer(26), false);
    public static final ComposeKey contentLambda06 = new ComposeKey(1460568686, new ScreenRouteContent(11), false);
    public static final ComposeKey contentLambda07 = new ComposeKey(-95137563, new ScreenContentLambda5(1), false);
    public static final ComposeKey contentLambda08 = new ComposeKey(-1902177600, new LambdaSwitch(19), false);
    public static final ComposeKey contentLambda09 = new ComposeKey(2059574694, new ScreenRouteLambda(10), false);
    public static final ComposeKey contentLambda10 = new ComposeKey(1674572943, new ScreenRouteLambda(29), false);
    public static final ComposeKey contentLambda11 = new ComposeKey(1769673214, new ScreenDispatcher(15), false);
    public static final ComposeKey contentLambda12 = new ComposeKey(-2068402244, new ComposeLambda9(3), false);
    /**
     * Starts null and is set by getBackgroundExecutor, which creates it; a direct read of this
     * public field returns null until that method has run once.
     */
    public static ExecutorService backgroundExecutor;
    /**
     * One zero-length array shared by all users; with no elements it carries no state that could
     * change.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Returns a FillFractionChecker remembered in the composition. maxOffset and half of it are
     * converted from dp to pixels with the current LocalDensity, and the checker is rebuilt only
     * when intSize or either pixel value changed, or when the slot is still empty. For example, a
     * maxOffset of 16 gives the checker the pixel values of 16 dp and 8 dp.
     */
    public static final FillFractionChecker rememberInsetShape(IntPairState intSize, float maxOffset, Composer composer, int i) {
        float f;
        // Bit 2 of i marks maxOffset as omitted by the caller; the passed value is then ignored
        // and InsetShapeDefaults.maxOffset is used instead.
        if ((i & 2) != 0) {
            f = InsetShapeDefaults.maxOffset;
        } else {
            f = maxOffset;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        DensityConversions density = (DensityConversions) composerImpl.consume(LocalDensity.key);
        float dpToPx = density.dpToPx(f);
        float dpToPx2 = density.dpToPx(f / 2);
        boolean changed = composerImpl.changed(intSize);
        boolean changed2 = composerImpl.changed(dpToPx);
        // The non-short-circuit | keeps every changed() call running, so each value is compared
        // and recorded on every pass, even when an earlier one already reported a change.
        boolean changed3 = changed2 | changed;
        boolean changed4 = composerImpl.changed(dpToPx2);
        boolean z2 = changed3 | changed4;
        Object rememberedValue = composerImpl.rememberedValue();
        // SharedPool.POOL is tested as the empty-slot marker, so on first composition the checker
        // is always created once.
        if (z2 || rememberedValue == SharedPool.POOL) {
            rememberedValue = new FillFractionChecker(dpToPx, dpToPx2, intSize);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (FillFractionChecker) rememberedValue;
    }

    /**
     * The four values are wrapped in one AppendedElement placed after the receiver's existing
     * elements, so it comes last in the chain.
     */
    public static final ChainableElement appendModifier(ChainableElement chainableElement, ResourceFactory resourceFactory, LayoutState2 layoutState2, BehaviorSpec behaviorSpec, LayerBoundsMapper layerBoundsMapper) {
        return chainableElement.then(new AppendedElement(resourceFactory, layoutState2, behaviorSpec, layerBoundsMapper));
    }

    /**
     * Returns a list that cannot be changed through the result. Size 0 gives the shared
     * EmptyList.INSTANCE, and size 1 gives Collections.singletonList of CollectionsKt.N(list).
     * Larger lists are copied into a new ArrayList before being wrapped, so later changes to the
     * argument do not show through; a three-element ArrayList yields an unmodifiable copy of those
     * three.
     */
    public static final List immutableList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(list));
        }
        return Collections.singletonList(CollectionsKt.N(list));
    }

    /**
     * Uses the same size split as immutableList. Size 0 gives LoadState.emptyMap(), and size 1
     * gives a singletonMap of the entry picked by CollectionsKt.M from the entry set. Larger maps
     * are copied into a LinkedHashMap, which keeps the argument's iteration order, before being
     * wrapped unmodifiable.
     */
    public static final Map immutableMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return LoadState.emptyMap();
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.M(map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * Routes the key str to routeScreen with the type descriptor of ScreenWithArgsViewModel, a
     * remembered factory built from bundle, and ScreenContent.content as the content.
     */
    public static final void ScreenWithArgs(String str, Bundle bundle, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1028233743);
        // Bits 4 and 2 (mask 6) describe str: when the caller left them clear, they become 4 if
        // changed() reports a new value and 2 if not. Bits 32 and 16 (mask 48) do the same for
        // bundle, which is compared by instance.
        if ((i & 6) == 0) {
            if (composerImpl.changed(str)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(bundle) ? 32 : 16;
        }
        // The second argument to W is false only when i2 & 19 equals 18, that is, str reported
        // unchanged (2), bundle unchanged (16) and bit 0 clear. For instance, i2 = 18 gives false,
        // while i2 = 20 (str changed, bundle unchanged) gives true.
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            TypeDescriptor type = ReflectionTypeFactory.reflection.getType(ScreenWithArgsViewModel.class);
            // The factory is rebuilt only when bundle is a different instance; a Bundle mutated in
            // place keeps the existing factory.
            boolean changed2 = composerImpl.changedInstance(bundle);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == SharedPool.POOL) {
                rememberedValue = new BundleFactory(3, bundle);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Only str's change bits (i2 & 14) are forwarded, ORed into a fixed flag constant;
            // bundle reaches routeScreen only through the factory.
            ContextExtensions.routeScreen(str, type, null, (Function0) rememberedValue, null, ScreenContent.content, composerImpl, 196608 | (i2 & 14), 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps the incoming i rather than i2, so the change bits are
            // worked out again on each restart.
            endRestartGroup.updateScope(new RouteRestart(str, bundle, i, 3));
        }
    }

    /**
     * Emits a column holding content set through FlowOperators.setContent, plus a box whose
     * modifier comes from ArrowDefaults.arrowModifier, containing a lazy column and an indicator.
     * refreshListState supplies the refreshing and enabled flags, and function1 feeds the header
     * content, the arrow callback and the list content.
     */
    public static final void ScaffoldContent(RefreshListState refreshListState, Function1 function1, ChainableElement chainableElement, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1436425423);
        // The three parameters use masks 6, 48 and 384, each set to the higher bit (4, 32, 256)
        // when changed and to the lower bit (2, 16, 128) when not. The value 146 tested below is 2
        // + 16 + 128: all three unchanged, with bit 0 clear.
        if ((i & 6) == 0) {
            if (composerImpl.changed(refreshListState)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(chainableElement) ? 256 : 128;
        }
        if (composerImpl.W(i2 & 1, (i2 & 147) != 146)) {
            ColumnMeasure columnMeasure = BoxMeasurePolicy.measurePolicy(Arrangements.top, Alignment.o, composerImpl, 0);
            // Each emitted node reads the composite key hash and the current locals just before it
            // starts, so the nested box reads them again after the column has been started.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ChainableElement materialized = ModifierMaterializer.materialize(composerImpl, chainableElement);
            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            // inserting selects createNode when the content is new and useNode when the node
            // already exists.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node is configured in a fixed order shared by every node in this class: measure
            // policy, locals, key hash, postAttach, then the materialised modifier.
            FlowBuilder.set(composerImpl, columnMeasure, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, currentCompositionLocalMap, ComposeUiNodeFields.setCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
            FlowBuilder.set(composerImpl, numValueOf, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.update(composerImpl, ComposeUiNodeFields.postAttach);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            // The same remembered IntPairState is passed to FlowOperators.setContent and to the
            // lazy column below, so both read and update one object.
            IntPairState intPairStateRememberState = ScrollStates.rememberState(0, 3, composerImpl);
            ChainableElement chainableElementPadded = PaddingModifiers.padded(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f), 2.0f);
            FlowOperators.setContent(intPairStateRememberState, 16, ComposerGroups.current(composerImpl), chainableElementPadded, 0.0f, ComposableLambdas.composable(1946346227, new ComposeContentLambda2(9, refreshListState, function1), composerImpl), composerImpl, 199728);
            LayoutNodeState layoutNodeStateRememberArrowState = ArrowDefaults.rememberArrowState(composerImpl);
            // i2 & 112 isolates function1's change bits. A value of 32 means changed, so the arrow
            // callback is rebuilt for a new function1 and kept otherwise.
            int functionBits = i2 & 112;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = SharedPool.POOL;
            if (functionBits == 32 || rememberedValue == emptyMarker) {
                rememberedValue = new BuilderAction(22, function1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The arrow modifier reads isRefreshing and isEnabled directly from refreshListState
            // on every pass; only the callback is remembered.
            ChainableElement chainableElementArrowModifier = ArrowDefaults.arrowModifier(androidx.compose.foundation.layout.b.c, refreshListState.isRefreshing, layoutNodeStateRememberArrowState, refreshListState.isEnabled, (Function0) rememberedValue, 8);
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy2.measurePolicy(Alignment.c_3, false);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            ChainableElement materialized2 = ModifierMaterializer.materialize(composerImpl, chainableElementArrowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, currentCompositionLocalMap2, ComposeUiNodeFields.setCompositionLocalMap);
            Checks.setKeyHash(currentCompositeKeyHash2, composerImpl, ComposeUiNodeFields.setCompositeKeyHash, composerImpl, ComposeUiNodeFields.postAttach);
            FlowBuilder.set(composerImpl, materialized2, ComposeUiNodeFields.setModifier);
            // Only the bottom padding is set, to the system bottom inset; the other three sides
            // stay 0.
            PaddingValues paddingValuesPaddings = ImageLoadingRunner.paddings(0.0f, 0.0f, 0.0f, SystemInsets.bottomInset(composerImpl), 7);
            // (i2 & 14) == 4 means refreshListState changed. Either that or a changed function1
            // rebuilds the list content lambda, since it captures both.
            boolean changedArgs = (i2 & 14) == 4 || functionBits == 32;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedArgs || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new DispatchingLambda(2, refreshListState, function1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ReminderUi.lazyColumn(androidx.compose.foundation.layout.b.c, intPairStateRememberState, paddingValuesPaddings, null, null, null, false, null, (Function1) rememberedValue2, composerImpl, 6, 504);
            // The indicator is emitted after the list inside the same box, and it reads the same
            // arrow state and refreshing flag as the modifier above.
            ColorRole.INSTANCE.indicator(layoutNodeStateRememberArrowState, refreshListState.isRefreshing, ColorValue2.INSTANCE.align(EmptyModifier.INSTANCE, Alignment.d), 0L, 0L, 0.0f, composerImpl, 0);
            // The two end calls close the box and then the column, in reverse of the order in
            // which they were started.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRestart(refreshListState, function1, chainableElement, i, 11));
        }
    }

    /**
     * Draws a padded column with a raw placeholder image, a spacer, and the placeholder's message
     * as caption text at half the alpha of the secondary content colour.
     */
    public static final void PlaceholderImage(Placeholder placeholder, ChainableElement chainableElement, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1574915892);
        boolean changed = composerImpl.changed(placeholder);
        ChainableElement chainableElement2 = EmptyModifier.INSTANCE;
        ChainableElement restartModifier;
        if (changed) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        // Placeholder's bits come straight from changed() with no check of i & 6, and 48 is ORed
        // in unconditionally. Only placeholder's bits and bit 0 therefore decide the skip test: i3
        // & 19 is 18 when changed() gave 2 and bit 0 is clear.
        int i3 = i2 | i | 48;
        if (composerImpl.W(i3 & 1, (i3 & 19) != 18)) {
            ChainableElement chainableElementFillWidth = androidx.compose.foundation.layout.b.e(chainableElement2, 1.0f);
            AppTheme2.sizes(composerImpl).getClass();
            // contentPadding serves both as the column's horizontal padding and as the value
            // passed to heightSpacer under the image.
            float f = SizeConstants.contentPadding;
            ChainableElement chainableElementPadded = ImageLoadingRunner.symmetricPadding(f, 0.0f, 2, chainableElementFillWidth);
            ColumnMeasure columnMeasure = BoxMeasurePolicy.measurePolicy(Arrangements.top, Alignment.p, composerImpl, 48);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ChainableElement materialized = ModifierMaterializer.materialize(composerImpl, chainableElementPadded);
            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, columnMeasure, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, currentCompositionLocalMap, ComposeUiNodeFields.setCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
            FlowBuilder.set(composerImpl, numValueOf, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.update(composerImpl, ComposeUiNodeFields.postAttach);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            TypefaceTarget.rawImage(R.raw.fligts_search_by_city_placeholder, null, null, composerImpl, 0, 6);
            ComposerGroups.heightSpacer(f, composerImpl, composerImpl, chainableElement2);
            TextComposable.text(placeholder.message.resolve(null, composerImpl, 1), null, ColorValue.withAlpha(0.5f, ScopeKt.colors(composerImpl).content().secondary()), null, 0L, 0L, new LazyStateProvider(3), 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).captionStyle, composerImpl, 0, 0, 261114);
            composerImpl.end(true);
            // When the body runs, the restart object receives EmptyModifier; when the body is
            // skipped, it keeps the passed modifier.
            restartModifier = chainableElement2;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = chainableElement;
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda2(i, 10, placeholder, restartModifier));
        }
    }

    /**
     * Draws two identical skeleton blocks. Each block is a padded column on the placeholder
     * colour, holding two rows of fixed-size boxes and spacers, and is followed by a divider.
     */
    public static final void SkeletonRows(ChainableElement chainableElement, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1281171019);
        // With bit 2 forced on by | 6, i1 & 3 equals 2 exactly when bit 0 of i is clear, so that
        // single bit decides the skip test.
        int i1 = i | 6;
        ChainableElement restartModifier;
        if (composerImpl.W(i1 & 1, (i1 & 3) != 2)) {
            // Each of the two passes emits its own column, two rows and divider; nothing is
            // carried from one pass to the next.
            for (int i2 = 0; i2 < 2; i2++) {
                ChainableElement chainableElementFillWidth = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f);
                long placeholderColor = DateConverters.placeholderColor(composerImpl);
                ChainableElement chainableElementBackground = ReminderUi.background(chainableElementFillWidth, placeholderColor, ContextExtensions.defaultShape);
                AppTheme2.sizes(composerImpl).getClass();
                ChainableElement chainableElementPadded = ImageLoadingRunner.padding(chainableElementBackground, SizeConstants.contentPadding);
                ColumnMeasure columnMeasure = BoxMeasurePolicy.measurePolicy(Arrangements.top, Alignment.o, composerImpl, 0);
                int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                ChainableElement materialized = ModifierMaterializer.materialize(composerImpl, chainableElementPadded);
                ConstantsHolder3.Companion.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                FlowBuilder.set(composerImpl, columnMeasure, ComposeUiNodeFields.setMeasurePolicy);
                FlowBuilder.set(composerImpl, currentCompositionLocalMap, ComposeUiNodeFields.setCompositionLocalMap);
                Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
                FlowBuilder.set(composerImpl, numValueOf, ComposeUiNodeFields.setCompositeKeyHash);
                FlowBuilder.update(composerImpl, ComposeUiNodeFields.postAttach);
                FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
                ChainableElement chainableElementFillWidth2 = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f);
                RowMeasure rowMeasure = RowMeasurePolicy.measurePolicy(Arrangements.start, Alignment.l, composerImpl, 0);
                int currentCompositeKeyHash2 = Long.hashCode(composerImpl.T);
                CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                ChainableElement materialized2 = ModifierMaterializer.materialize(composerImpl, chainableElementFillWidth2);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                FlowBuilder.set(composerImpl, rowMeasure, ComposeUiNodeFields.setMeasurePolicy);
                FlowBuilder.set(composerImpl, currentCompositionLocalMap2, ComposeUiNodeFields.setCompositionLocalMap);
                Checks.setKeyHash(currentCompositeKeyHash2, composerImpl, ComposeUiNodeFields.setCompositeKeyHash, composerImpl, ComposeUiNodeFields.postAttach);
                FlowBuilder.set(composerImpl, materialized2, ComposeUiNodeFields.setModifier);
                // The boxes use fixed sizes, so the skeleton does not depend on any loaded data.
                FlowUtils.skeletonBox(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 35, 12), null, composerImpl, 6, 2);
                AppTheme2.sizes(composerImpl).getClass();
                LabelCheck.spacer(composerImpl, androidx.compose.foundation.layout.b.r(EmptyModifier.INSTANCE, SizeConstants.itemGap));
                FlowUtils.skeletonBox(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 48, 12), null, composerImpl, 6, 2);
                // The weight is the constant 1.0f, so this check cannot fire and the clamp leaves
                // 1.0f. The weighted spacer takes the space left in the row, pushing the next box
                // to the far end.
                if (1.0f <= 0.0d) {
                    Hint.invalidArgument("invalid weight; must be greater than zero");
                }
                LabelCheck.spacer(composerImpl, new BoxWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                FlowUtils.skeletonBox(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 50, 12), null, composerImpl, 6, 2);
                // Three nodes are started per pass (the column and two rows), and only two
                // end(true) calls follow the second row, so this call closes the first row before
                // the second row's modifier is built.
                ComposerGroups.endGroups(composerImpl, true, composerImpl);
                ChainableElement chainableElementSpaced = ComposerGroups.spacerThenFillWidth(EmptyModifier.INSTANCE, SizeConstants.smallGap, composerImpl, EmptyModifier.INSTANCE, 1.0f);
                RowMeasure rowMeasure2 = RowMeasurePolicy.measurePolicy(Arrangements.start, Alignment.l, composerImpl, 0);
                int currentCompositeKeyHash3 = Long.hashCode(composerImpl.T);
                CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                ChainableElement materialized3 = ModifierMaterializer.materialize(composerImpl, chainableElementSpaced);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                FlowBuilder.set(composerImpl, rowMeasure2, ComposeUiNodeFields.setMeasurePolicy);
                FlowBuilder.set(composerImpl, currentCompositionLocalMap3, ComposeUiNodeFields.setCompositionLocalMap);
                Checks.setKeyHash(currentCompositeKeyHash3, composerImpl, ComposeUiNodeFields.setCompositeKeyHash, composerImpl, ComposeUiNodeFields.postAttach);
                FlowBuilder.set(composerImpl, materialized3, ComposeUiNodeFields.setModifier);
                LabelCheck.spacer(composerImpl, androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 35, 12));
                AppTheme2.sizes(composerImpl).getClass();
                LabelCheck.spacer(composerImpl, androidx.compose.foundation.layout.b.r(EmptyModifier.INSTANCE, SizeConstants.itemGap));
                FlowUtils.skeletonBox(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 32, 12), null, composerImpl, 6, 2);
                if (1.0f <= 0.0d) {
                    Hint.invalidArgument("invalid weight; must be greater than zero");
                }
                // Same weighted spacer as in the first row, so the last box of the second row also
                // sits at the far end.
                LabelCheck.spacer(composerImpl, new BoxWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                FlowUtils.skeletonBox(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 57, 12), null, composerImpl, 6, 2);
                composerImpl.end(true);
                composerImpl.end(true);
                AppTheme2.sizes(composerImpl).getClass();
                // The divider's modifier applies horizontal contentPadding first and then fills
                // the remaining width.
                ChainableElement chainableElementFillWidth3 = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.symmetricPadding(SizeConstants.contentPadding, 0.0f, 2, EmptyModifier.INSTANCE), 1.0f);
                BasicFlowUtilsKt.divider(0.5f, 48, ScopeKt.colors(composerImpl).surface().divider(), composerImpl, chainableElementFillWidth3);
            }
            // When the body ran, the restart object receives EmptyModifier rather than the passed
            // modifier.
            restartModifier = EmptyModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = chainableElement;
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierRestart(restartModifier, i, 0));
        }
    }

    /**
     * Same routing and change-bit handling as ScreenWithArgs, using BundleScreenViewModel,
     * ContentRenderer.content and 9 passed to BundleFactory.
     */
    public static final void BundleScreen(String str, Bundle bundle, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-865607895);
        if ((i & 6) == 0) {
            if (composerImpl.changed(str)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(bundle) ? 32 : 16;
        }
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            TypeDescriptor type = ReflectionTypeFactory.reflection.getType(BundleScreenViewModel.class);
            boolean changed2 = composerImpl.changedInstance(bundle);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == SharedPool.POOL) {
                rememberedValue = new BundleFactory(9, bundle);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ContextExtensions.routeScreen(str, type, null, (Function0) rememberedValue, null, ContentRenderer.content, composerImpl, 196608 | (i2 & 14), 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteRestart(str, bundle, i, 10));
        }
    }

    /**
     * Shows a status label on a clipped, coloured background, laid out by a remembered
     * GapMeasurePolicy. i2 marks omitted arguments: bit 2 for the modifier, bit 4 for the colour
     * and bit 8 for the spacing.
     */
    public static final void LabelText(DepartureStatus departureStatus, ChainableElement chainableElement, long j, float f, Composer composer, int i, int i2) {
        ChainableElement chainableElement2;
        long color;
        float spacing;
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1264522787);
        if ((i & 6) == 0) {
            if (composerImpl.changed(departureStatus)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 |= i;
        } else {
            i3 = i;
        }
        // An omitted modifier gets 48, which sets bit 16, so the modifier counts as unchanged in
        // the skip test without calling changed().
        if ((i2 & 2) != 0) {
            i3 |= 48;
            chainableElement2 = chainableElement;
        } else if ((i & 48) == 0) {
            chainableElement2 = chainableElement;
            i3 |= composerImpl.changed(chainableElement2) ? 32 : 16;
        } else {
            chainableElement2 = chainableElement;
        }
        // An omitted colour or spacing is always marked unchanged (128 or 1024) without calling
        // changed(); its default value is worked out further down.
        if ((i & 384) == 0) {
            if ((i2 & 4) == 0 && composerImpl.changed(j)) {
                i3 |= 256;
            } else {
                i3 |= 128;
            }
        }
        if ((i & 3072) == 0) {
            if ((i2 & 8) == 0 && composerImpl.changed(f)) {
                i3 |= 2048;
            } else {
                i3 |= 1024;
            }
        }
        // 1170 is 2 + 16 + 128 + 1024: all four arguments unchanged, with bit 0 clear.
        if (composerImpl.W(i3 & 1, (i3 & 1171) != 1170)) {
            composerImpl.startDefaults();
            // Defaults are evaluated when bit 0 of i is clear or the composer reports them
            // invalid. Otherwise the passed values are kept and only the default arguments' change
            // bits are cleared.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((i2 & 2) != 0) {
                    chainableElement2 = EmptyModifier.INSTANCE;
                }
                if ((i2 & 4) != 0) {
                    color = ScopeKt.colors(composerImpl).accent().container();
                    // -897 clears mask 896 (128 + 256 + 512), the colour's change bits, because a
                    // computed default has no caller value to compare. -7169 below clears mask
                    // 7168 for the spacing in the same way.
                    i3 &= -897;
                } else {
                    color = j;
                }
                if ((i2 & 8) != 0) {
                    AppTheme2.sizes(composerImpl).getClass();
                    spacing = SizeConstants.defaultGap;
                    i3 &= -7169;
                } else {
                    spacing = f;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
                color = j;
                spacing = f;
            }
            composerImpl.endDefaults();
            ChainableElement chainableElementBackground = ReminderUi.background(ClipModifiers.clip(chainableElement2, PaddingDefault.shape), color, ContextExtensions.defaultShape);
            // Spacing counts as changed if its bits are 0 and changed() reports a new value, or if
            // its bits are 2048. Bits 0 give 0 ^ 3072 = 3072 > 2048, so changed() is asked. Bits
            // 1024 give 2048, which is not greater, and 1024 & 3072 is not 2048, so the result is
            // false. Bits 2048 give 1024, which skips changed(), but the second test is true.
            boolean changed = (((i3 & 7168) ^ 3072) > 2048 && composerImpl.changed(spacing)) || (i3 & 3072) == 2048;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == SharedPool.POOL) {
                // The measure policy is keyed on spacing alone; colour and modifier changes reuse
                // it.
                rememberedValue = new GapMeasurePolicy(spacing, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ChainableElement materialized = ModifierMaterializer.materialize(composerImpl, chainableElementBackground);
            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, currentCompositionLocalMap, ComposeUiNodeFields.setCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
            FlowBuilder.set(composerImpl, numValueOf, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.update(composerImpl, ComposeUiNodeFields.postAttach);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            // The label text takes its colour from ComposerGroups.contentColor; color only fills
            // the background.
            TextComposable.text(departureStatus.resolve(null, composerImpl, 1), null, ComposerGroups.contentColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).labelStyle, composerImpl, 0, 0, 262138);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            color = j;
            spacing = f;
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object carries the modifier, colour and spacing that the body used,
            // together with the incoming i and i2.
            endRestartGroup.updateScope(new LabelTextRestart(departureStatus, chainableElement2, color, spacing, i, i2));
        }
    }

    /**
     * Draws a padded row on the card shape and surface colour, holding a tinted icon from
     * iconLabelItem.iconRes, a small spacer and the label text in body style.
     */
    public static final void ItemCard(IconLabelItem iconLabelItem, Function0 function0, ChainableElement chainableElement, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(314693336);
        // iconLabelItem's bits come from changed() with no check of i & 6, and function0 gets no
        // comparison. The test (i2 & 147) != 146 therefore needs bit 16 from the caller for
        // function0, bit 128 for the modifier and 2 for the item.
        if (composerImpl.changed(iconLabelItem)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        i2 |= i;
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(chainableElement) ? 256 : 128;
        }
        if (composerImpl.W(i2 & 1, (i2 & 147) != 146)) {
            composerImpl.g0(-884181678);
            composerImpl.end(false);
            ((AppShapes) ShapeLocals.current(composerImpl)).getClass();
            // Clip comes before background, so the surface colour is painted only inside the card
            // shape.
            ChainableElement chainableElementBackground = ReminderUi.background(ClipModifiers.clip(chainableElement, AppShapes.cardShape), ScopeKt.colors(composerImpl).surface().main(), ContextExtensions.defaultShape);
            ChainableElement chainableElementThen = chainableElementBackground.then(EmptyModifier.INSTANCE);
            AppTheme2.sizes(composerImpl).getClass();
            ChainableElement chainableElementPadded = ImageLoadingRunner.padding(chainableElementThen, SizeConstants.contentPadding);
            RowMeasure rowMeasure = RowMeasurePolicy.measurePolicy(Arrangements.start, Alignment.m, composerImpl, 48);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ChainableElement materialized = ModifierMaterializer.materialize(composerImpl, chainableElementPadded);
            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, rowMeasure, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, currentCompositionLocalMap, ComposeUiNodeFields.setCompositionLocalMap);
            Integer numValueOf = Integer.valueOf(currentCompositeKeyHash);
            FlowBuilder.set(composerImpl, numValueOf, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.update(composerImpl, ComposeUiNodeFields.postAttach);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            ChainableElement chainableElementIconSize = androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, 20);
            IconPainter iconPainter = TextStyleOverride2.painter(iconLabelItem.iconRes, 0, composerImpl);
            long color = ScopeKt.colors(composerImpl).content().main();
            LoadingIndicator.image(iconPainter, null, chainableElementIconSize, null, null, 0.0f, new ColorTint(5, color), composerImpl, 440, 56);
            AppTheme2.sizes(composerImpl).getClass();
            LabelCheck.spacer(composerImpl, androidx.compose.foundation.layout.b.r(EmptyModifier.INSTANCE, SizeConstants.smallGap));
            TextComposable.text(iconLabelItem.label.resolve(null, composerImpl, 1), null, ScopeKt.colors(composerImpl).content().main(), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).bodyStyle, composerImpl, 0, 0, 262138);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRestart(iconLabelItem, function0, chainableElement, i, 23));
        }
    }

    /**
     * Same routing and change-bit handling as ScreenWithArgs, using DetailScreenViewModel,
     * DetailContent.content and 12 passed to BundleFactory.
     */
    public static final void DetailScreen(String str, Bundle bundle, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1917168525);
        if ((i & 6) == 0) {
            if (composerImpl.changed(str)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(bundle) ? 32 : 16;
        }
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            TypeDescriptor type = ReflectionTypeFactory.reflection.getType(DetailScreenViewModel.class);
            boolean changed2 = composerImpl.changedInstance(bundle);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == SharedPool.POOL) {
                rememberedValue = new BundleFactory(12, bundle);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            int i3 = (i2 & 14) | 196608;
            ContextExtensions.routeScreen(str, type, null, (Function0) rememberedValue, null, DetailContent.content, composerImpl, i3, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteRestart(str, bundle, i, 17));
        }
    }

    // Maps a java.util.logging level to an Android log priority: 5 (warn), 4 (info) or 3 (debug).
    public static final int toLogPriority(LogRecord logRecord) {
        // Levels above INFO, such as WARNING (900 against 800), give 5; CONFIG, FINE and other
        // lower levels give 3. Only a level equal to INFO gives 4.
        if (logRecord.getLevel().intValue() > Level.INFO.intValue()) {
            return 5;
        }
        if (logRecord.getLevel().intValue() == Level.INFO.intValue()) {
            return 4;
        }
        return 3;
    }

    /**
     * Returns true when both names have the same number of components and each component of first
     * pairs with a distinct matching component of second, in any order. The arrays are cloned so
     * that matched entries can be nulled out without touching either name's array.
     */
    public static boolean matchesSignatures(DistinguishedName first, DistinguishedName second) {
        NameComponent[] methods = (NameComponent[]) first.components.clone();
        NameComponent[] methods2 = (NameComponent[]) second.components.clone();
        int length = methods.length;
        // Past the length check, both arrays must be non-empty, since index 0 is read next with no
        // guard.
        if (length != methods2.length) {
            return false;
        }
        // When the leading entries differ in type, candidates are searched from the end of the second array.
        boolean reverseSearch = false;
        // The direction changes only when both leading components have a non-null first() whose
        // types are not sameAs; every other case searches forward.
        if (methods[0].first() != null && methods2[0].first() != null) {
            reverseSearch = !methods[0].first().type.sameAs(methods2[0].first().type);
        }
        for (int i = 0; i != length; i++) {
            NameComponent methodOther = methods[i];
            if (reverseSearch) {
                boolean found = false;
                for (int i2 = length - 1; i2 >= 0; i2--) {
                    NameComponent methodOther2 = methods2[i2];
                    // A matched slot of the second array is set to null so it cannot pair with a
                    // later component. For [A, A] against [A, B], the second A finds no slot left
                    // and the result is false. For [A, B] against [B, A], A takes index 1, B takes
                    // index 0, and the result is true.
                    if (methodOther2 != null && matchesParameters(methodOther, methodOther2)) {
                        methods2[i2] = null;
                        found = true;
                        break;
                    }
                }
                // A single unpaired component ends the comparison with false.
                if (!found) {
                    return false;
                }
            } else {
                boolean found2 = false;
                int i3 = 0;
                while (true) {
                    if (i3 == methods2.length) {
                        break;
                    }
                    NameComponent methodOther3 = methods2[i3];
                    // In the forward search, the first unused matching slot counting up from index
                    // 0 is taken.
                    if (methodOther3 == null || !matchesParameters(methodOther, methodOther3)) {
                        i3++;
                    } else {
                        methods2[i3] = null;
                        found2 = true;
                        break;
                    }
                }
                if (!found2) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Two components match when their values.items arrays have equal length and their entries
     * match position by position. Identical references, including two nulls, match; otherwise both
     * entries must be non-null, with types that are sameAs and values that are equal after
     * NameValueUtils.canonical.
     */
    public static boolean matchesParameters(NameComponent methodOther1, NameComponent methodOther2) {
        if (methodOther1.values.items.length != methodOther2.values.items.length) {
            return false;
        }
        AttributeEntry[] entries = methodOther1.entries();
        AttributeEntry[] entries2 = methodOther2.entries();
        if (entries.length != entries2.length) {
            return false;
        }
        for (int i = 0; i != entries.length; i++) {
            AttributeEntry entry = entries[i];
            AttributeEntry entry2 = entries2[i];
            // Order counts here, unlike in matchesSignatures: [x, y] against [y, x] fails at the
            // first position unless x and y match each other.
            if (entry != entry2 && (entry == null || entry2 == null || !entry.type.sameAs(entry2.type) || !NameValueUtils.canonical(entry.value).equals(NameValueUtils.canonical(entry2.value)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the type of each TypedEntry in list order into a list presized by
     * IterablesKt.sizeOrDefault, with 10 as the fallback, then passes it through CollectionsKt.H.
     * An element of another class throws ClassCastException.
     */
    public static final List extractValues(List list) {
        Collection arrayList = new ArrayList(IterablesKt.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((TypedEntry) it.next()).type);
        }
        return CollectionsKt.H(arrayList);
    }

    /**
     * Keeps list order and compares types by reference with ==. An empty input, or one with no
     * match, gives a new empty ArrayList.
     */
    public static final ArrayList filterByType(List list, EntryType entryType) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((TypedEntry) obj).type == entryType) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * The only abstract member; no static helper in this class calls it.
     */
    public abstract void write(byte[] bArr, int i, int i2);

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Valid indices run from 0 to i2 - 1. With i2 = 0 every index throws; with i2 = 3, index 2
     * passes and index 3 throws.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * getClass() on a null reference throws NullPointerException, so this works as a null check
     * with no message.
     */
    public static void requireNonNull(CheckedValue value) {
        value.getClass();
    }

    /**
     * Throws IllegalStateException rather than IllegalArgumentException, with the same
     * null-message handling as checkArgument.
     */
    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * Throws with no message; the overload below passes str to the exception unchanged.
     */
    public static void checkStateNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateNotNull(Object obj, String str) {
        if (obj == null) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Builds an explicit Intent for ActionCallbackBroadcastReceiver, limited to this app's
     * package. It carries the callback class's canonical name, the widget id i, and a Bundle of
     * the parameters keyed by each ParameterKey's name.
     */
    public static Intent createCallbackIntent(Context context, Class cls, int i, CallbackParameters callbackParameters) {
        // getCanonicalName returns null for local and anonymous classes, so such a class puts a
        // null name into the extra.
        Intent intentPutExtra = new Intent(context, (Class<?>) ActionCallbackBroadcastReceiver.class).setPackage(context.getPackageName()).putExtra("ActionCallbackBroadcastReceiver:callbackClass", cls.getCanonicalName()).putExtra("ActionCallbackBroadcastReceiver:appWidgetId", i);
        // Entries are read through an unmodifiable view, so the loop cannot alter
        // callbackParameters.entries.
        Map mapUnmodifiableMap = Collections.unmodifiableMap(callbackParameters.entries);
        ArrayList arrayList = new ArrayList(mapUnmodifiableMap.size());
        Iterator it = mapUnmodifiableMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            arrayList.add(new Pair(((ParameterKey) entry.getKey()).name, entry.getValue()));
        }
        // The pairs are turned into an array, and Arrays.copyOf passes a copy of it to bundleOf as
        // the varargs.
        Pair[] pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
        return intentPutExtra.putExtra("ActionCallbackBroadcastReceiver:parameters", BundleUtils.bundleOf((Pair[]) Arrays.copyOf(pairArr, pairArr.length)));
    }

    /**
     * Deletes every plain file in the tree, while directories, the top one included, stay in
     * place. A directory returns false if it cannot be listed or if any child reported false. A
     * plain file is passed to delete(), and the call returns true whatever delete() reports.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] fileArrListFiles = file.listFiles();
            // listFiles returns null when the directory cannot be read, and that counts as
            // failure.
            if (fileArrListFiles == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File file2 : fileArrListFiles) {
                // The recursive call comes first, so each child is still attempted after an
                // earlier failure; with the operands swapped, one false would skip every later
                // child.
                allDeleted = deleteRecursively(file2) && allDeleted;
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    // Reports status 14 when the cache was cleared and 15 otherwise.
    public static void clearCacheDirectory(Context context, StatusListener statusListener) {
        File cacheDir;
        // From API 34, the device-protected context's cacheDir is cleared; below that, its
        // codeCacheDir is cleared.
        if (Build.VERSION.SDK_INT >= 34) {
            cacheDir = context.createDeviceProtectedStorageContext().getCacheDir();
        } else {
            cacheDir = context.createDeviceProtectedStorageContext().getCodeCacheDir();
        }
        // Only plain files are removed, so the directories under the chosen root remain even after
        // status 14 is reported.
        if (deleteRecursively(cacheDir)) {
            statusListener.report(14, null);
        } else {
            statusListener.report(15, null);
        }
    }

    /**
     * Both branches return a new chain from then. When z is false, EmptyModifier is appended in
     * place of a SpecElement.
     */
    public static final ChainableElement modifierIf(ChainableElement chainableElement, boolean z, ModifierSpec modifierSpec) {
        ChainableElement chainableElementThen;
        if (z) {
            chainableElementThen = chainableElement.then(new SpecElement(modifierSpec));
        } else {
            chainableElementThen = chainableElement.then(EmptyModifier.INSTANCE);
        }
        return chainableElementThen;
    }

    /**
     * Synchronized so that concurrent first calls create only one executor. Every later call
     * returns that same single-thread executor, whose threads come from a NamedThreadFactory with
     * a fixed name.
     */
    public static synchronized Executor getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            String prefix = PlayerUtil.prefix;
            backgroundExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor"));
        }
        return backgroundExecutor;
    }
}
