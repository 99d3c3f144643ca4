/*
 * Draws flight-list UI with Jetpack Compose: a flight card laid out beside an options strip, a
 * title row placed above flight result content, and a row of call, share and menu icon buttons.
 * FlightCard keeps a remembered animatable offset that feeds two derived states, the strip width
 * and a fade offset. The same offset goes to a launched selection effect keyed on itemState and
 * selected, and to a pointer-input handler that also holds the booking tap callbacks. The card and
 * the strip's delete button take their corner shapes from the same status ordinal. Each composable
 * opens a restart group, folds parameter changes into dirty bits, skips its body when nothing
 * changed and registers an update lambda so it can be re-run alone; FlightCard renders model.alert
 * through FlightActions.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables; each takes the active Composer plus change-bit ints supplied by
 * its caller.
 */
public abstract class FlightCards {
    /**
     * Value in dp; FlightCard converts it to pixels and passes the same pixel value to both
     * SelectionEffect and CardClickHandler.
     */
    public static final float MinTouchTarget = 48;

    /**
     * Renders one flight card beside its options strip. changed and changed1 carry the caller's
     * per-argument change bits, three bits per argument above bit 0: changed covers model and the
     * nine callbacks, and changed1 covers cardPadding, selected and modifier. No callback is
     * invoked here; each is handed to a clickable, the checkbox, the card, FlightActions or the
     * pointer handler.
     */
    public static final void FlightCard(final FlightCardModel model, final Function0 onCheckboxToggle, final Function0 onCardClick, final Function0 onCallClick, final Function0 onShareClick, final Function0 onMenuClick, final Function0 onStatusClick, final Function0 onHeaderClick, final Function0 onBookingTap, final Function0 onBookingLongTap, final boolean selected, ChainableElement modifier, Composer composer, final int changed, final int changed1) {
        FlightItemState itemState = model.itemState;
        // Read from Dimens, not passed in, yet it still gets its own slot (bits 1-3) in changed1
        // so a new padding value re-runs the body.
        float cardPadding = Dimens.cardPadding;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be paired with the endRestartGroup call at the end, which runs on both the execute
        // and the skip path.
        composerImpl.startRestartGroup(1833157672);
        // Every argument gets a 3-bit slot holding 4 when changed or 2 when the same: model at
        // bits 1-3, onCheckboxToggle at 4-6, onCardClick at 7-9, and so on, up to onBookingLongTap
        // at bits 28-30. These are always queried and OR'd onto whatever the caller already put in
        // changed.
        int dirty = changed | (composerImpl.changed(model) ? 4 : 2) | (composerImpl.changedInstance(onCheckboxToggle) ? 32 : 16)
                | (composerImpl.changedInstance(onCardClick) ? 256 : 128) | (composerImpl.changedInstance(onCallClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onShareClick) ? 16384 : 8192) | (composerImpl.changedInstance(onMenuClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onStatusClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onHeaderClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onBookingTap) ? 67108864 : 33554432) | (composerImpl.changedInstance(onBookingLongTap) ? 536870912 : 268435456);
        int dirty1;
        // changed1 slots are queried only when the caller left them zero; a non-zero slot from the
        // caller is kept as given.
        if ((changed1 & 6) == 0) {
            dirty1 = (composerImpl.changed(cardPadding) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // The masks pick bit 0 plus the low "same" bit of each slot: 0x12492493 against 0x12492492
        // and 0x93 against 0x92 (146). If only selected changed, its slot holds 32, bit 16 is
        // missing, the test is true and the body runs; it is false only when every slot reads
        // "same" and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            Density density = (Density) composerImpl.consume(CompositionLocalLookup.LocalDensity);
            // 150 dp converted to pixels through the current LocalDensity; at a density of 2 this
            // is 300 px.
            float revealWidthPx = density.toPx(150);
            float iconSpacingPx = density.toPx(12);
            // Remembered slots are read back in call order, so the sequence of rememberedValue
            // calls below must stay identical on every composition.
            Object rememberedOffset = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (rememberedOffset == empty) {
                // Horizontal offset starting at 0; it is created once and then kept across
                // recompositions.
                rememberedOffset = ComposeModifierUtil.animatable(0.0F);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            OffsetAnimatable offset = (OffsetAnimatable) rememberedOffset;
            float minTouchTargetPx = density.toPx(MinTouchTarget);
            float cardPaddingPx = density.toPx(cardPadding);
            Object rememberedOptionsWidth = composerImpl.rememberedValue();
            if (rememberedOptionsWidth == empty) {
                // Built once with the first revealWidthPx and not rebuilt when that value changes;
                // reading it later tracks the offset.
                rememberedOptionsWidth = ComposeRuntimeUtils.derivedStateOf(new AnimatableDerivedFloat(offset, revealWidthPx, 2));
                composerImpl.updateRememberedValue(rememberedOptionsWidth);
            }
            StateValue optionsWidth = (StateValue) rememberedOptionsWidth;
            CardStatus status = model.status;
            // Keys for rememberSaveable: a new itemState or a change in selected discards the
            // saved value and takes a fresh one from the factory.
            Object[] saveableKeys = {itemState, selected};
            Object rememberedFactory = composerImpl.rememberedValue();
            if (rememberedFactory == empty) {
                rememberedFactory = new ProviderFactory3(10);
                composerImpl.updateRememberedValue(rememberedFactory);
            }
            WrapperValue saveableState = (WrapperValue) SaveableUtils.rememberSaveable(saveableKeys, (Function0) rememberedFactory, composerImpl, 48);
            Object rememberedFadeOffset = composerImpl.rememberedValue();
            if (rememberedFadeOffset == empty) {
                // Gets the full reveal width plus half of it; with 300 px, that half is 150 px.
                rememberedFadeOffset = ComposeRuntimeUtils.derivedStateOf(new FadeOffsetCalculator(offset, revealWidthPx, revealWidthPx / 2.0F));
                composerImpl.updateRememberedValue(rememberedFadeOffset);
            }
            StateValue fadeOffset = (StateValue) rememberedFadeOffset;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // Scope tied to this composition, later handed to CardClickHandler for its work.
                rememberedScope = EffectUtils.createCompositionCoroutineScope(kotlin.coroutines.h.a, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScopeHolder effectContext = (CoroutineScopeHolder) rememberedScope;
            // Ordinals 0 to 3 each pick a corner variant of spacing12 for the card; any other
            // ordinal throws.
            int ordinal = status.ordinal();
            Insets cardShape;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Reached only for an ordinal outside 0..3.
                            throw UrlUtils.noWhenBranch(727979188, composerImpl, false);
                        }
                        composerImpl.startReplaceableGroup(727981358);
                        ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                        cardShape = SizeConstants.spacing12;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(727989383);
                        ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                        Insets baseShape = SizeConstants.spacing12;
                        float zero = 0;
                        // Zeroes the first two corner arguments; the trailing 12 sets bits 2 and
                        // 3, matching the two arguments passed as null.
                        cardShape = Insets.copy(baseShape, new DpValue(zero), new DpValue(zero), null, null, 12);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.startReplaceableGroup(727994682);
                    ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                    Insets baseShape = SizeConstants.spacing12;
                    DpValue zeroCorner = new DpValue(0);
                    baseShape.getClass();
                    // All four corners are zero, so none of baseShape's corners is used; getClass
                    // only dereferences it.
                    cardShape = new Insets(zeroCorner, zeroCorner, zeroCorner, zeroCorner);
                    composerImpl.endGroup(false);
                }
            } else {
                // Each branch opens a group with its own key, so the composer sees a different
                // group when the status changes.
                composerImpl.startReplaceableGroup(1092662965);
                ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                Insets baseShape = SizeConstants.spacing12;
                float zero = 0;
                DpValue zeroCorner = new DpValue(zero);
                // Zeroes the last two corner arguments; mask 3 sets bits 0 and 1, matching the two
                // null arguments.
                cardShape = Insets.copy(baseShape, null, null, new DpValue(zero), zeroCorner, 3);
                composerImpl.endGroup(false);
            }
            // Same ordinal switch, chosen separately for the delete button's corners.
            int ordinal2 = status.ordinal();
            Insets deleteShape;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 != 3) {
                            throw UrlUtils.noWhenBranch(727997902, composerImpl, false);
                        }
                        composerImpl.startReplaceableGroup(728000204);
                        ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                        Insets baseShape = SizeConstants.spacing12;
                        float zero = 0;
                        // Zeroes the first and fourth corner arguments; mask 6 sets bits 1 and 2
                        // for the two nulls.
                        deleteShape = Insets.copy(baseShape, new DpValue(zero), null, null, new DpValue(zero), 6);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(728012499);
                        ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                        Insets baseShape = SizeConstants.spacing12;
                        float zero = 0;
                        // Zeroes the first, second and fourth corners; mask 4 sets bit 2 for the
                        // one null.
                        deleteShape = Insets.copy(baseShape, new DpValue(zero), new DpValue(zero), null, new DpValue(zero), 4);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.startReplaceableGroup(728019162);
                    ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                    Insets baseShape = SizeConstants.spacing12;
                    DpValue zeroCorner = new DpValue(0);
                    baseShape.getClass();
                    // Fully square, the same as the card shape for ordinal 1.
                    deleteShape = new Insets(zeroCorner, zeroCorner, zeroCorner, zeroCorner);
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.startReplaceableGroup(1093338796);
                ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
                Insets baseShape = SizeConstants.spacing12;
                float zero = 0;
                DpValue zeroCorner = new DpValue(zero);
                DpValue zeroCorner2 = new DpValue(zero);
                // Zeroes the first, third and fourth corners; mask 2 sets bit 1 for the null
                // second argument.
                deleteShape = Insets.copy(baseShape, new DpValue(zero), null, zeroCorner2, zeroCorner, 2);
                composerImpl.endGroup(false);
            }
            Boolean selectedKey = selected;
            // The model's 3-bit slot; it equals 4 only when the model reported a change.
            int modelDirty = dirty & 0xe;
            // Non-short-circuit | makes every changed call run each time; with || some would be
            // skipped and the later remembered slots would be read out of order. (dirty1 & 0x70)
            // == 32 means selected changed.
            boolean invalidEffect = modelDirty == 4 | composerImpl.changedInstance(offset) | (dirty1 & 0x70) == 32 | composerImpl.changed(saveableState) | composerImpl.changed(revealWidthPx) | composerImpl.changed(minTouchTargetPx);
            Object rememberedEffect = composerImpl.rememberedValue();
            // Rebuilt on any tracked change, but the effect launched below is keyed only on
            // itemState and selected.
            if (invalidEffect || rememberedEffect == empty) {
                SelectionEffect selectionEffect = new SelectionEffect(model, offset, selected, saveableState, revealWidthPx, minTouchTargetPx, null);
                composerImpl.updateRememberedValue(selectionEffect);
                rememberedEffect = selectionEffect;
            }
            // Restarts when itemState or selected changes.
            EffectUtils.launchedEffect(itemState, selectedKey, (Function2) rememberedEffect, composerImpl);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement rootModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
            // The measure policy is replaced when either pixel value changes, for example after a
            // density change.
            boolean invalidPolicy = composerImpl.changed(cardPaddingPx) | composerImpl.changed(iconSpacingPx);
            Object rememberedPolicy = composerImpl.rememberedValue();
            if (invalidPolicy || rememberedPolicy == empty) {
                rememberedPolicy = new PaddingMeasure(cardPaddingPx, iconSpacingPx);
                composerImpl.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            // Hash of this position in the composition, stored on the node below.
            int compositeHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            ChainableElement materializedRoot = ComposeModifierUtil.materialize(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            // Node protocol: create the node when inserting, otherwise reuse the existing one,
            // then apply the measure policy, locals, hash, init callback and modifier in that
            // order; the matching endGroup(true) closes the node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Sink setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
            ComposeRuntimeUtils.set(composerImpl, measurePolicy, setMeasurePolicy);
            Sink setLocalMap = ComposeUiNodeFields.setLocalMap;
            ComposeRuntimeUtils.set(composerImpl, currentCompositionLocalScope, setLocalMap);
            Integer compositeHashValue = compositeHash;
            Sink setCompositeHash = ComposeUiNodeFields.setCompositeHash;
            ComposeRuntimeUtils.set(composerImpl, compositeHashValue, setCompositeHash);
            NodeCallback initNode = ComposeUiNodeFields.initNode;
            ComposeRuntimeUtils.applyCallback(composerImpl, initNode);
            Sink setModifier = ComposeUiNodeFields.setModifier;
            ComposeRuntimeUtils.set(composerImpl, materializedRoot, setModifier);
            // Reading optionsWidth here ties this composition to the offset-driven width, so the
            // strip width follows the offset.
            ChainableElement optionsModifier = TestTags.testTag(ModifierActions.widthInPx(emptyModifier, ((Number) optionsWidth.getValue()).floatValue()), "my_flights_options");
            WorkQueueKt rowPolicy = PagedList4.rowPolicy(Arrangements.start, Alignment.top, composerImpl, 0);
            int compositeHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
            ChainableElement materializedOptions = ComposeModifierUtil.materialize(composerImpl, optionsModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeRuntimeUtils.set(composerImpl, currentCompositionLocalScope2, setLocalMap);
            // Applies the composite hash and the init callback in one call, in the same order as
            // the root node.
            NodeUpdates.applyCompositeHash(compositeHash2, composerImpl, setCompositeHash, composerImpl, initNode);
            ComposeRuntimeUtils.set(composerImpl, materializedOptions, setModifier);
            Object rememberedSizeTracker = composerImpl.rememberedValue();
            if (rememberedSizeTracker == empty) {
                // Remembered once; the header box reports its global position to it together with
                // fadeOffset.
                rememberedSizeTracker = new SizeTracker(fadeOffset, 1);
                composerImpl.updateRememberedValue(rememberedSizeTracker);
            }
            ChainableElement trackedOptions = Tracking.onGloballyPositioned(emptyModifier, (Function1) rememberedSizeTracker);
            // Width in dp shared by the header and delete boxes; together they make 150 dp, the
            // same as the reveal width.
            float optionWidth = 75;
            ChainableElement headerModifier = LayoutModifiers.aspectRatio(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(trackedOptions, optionWidth),
                    1.0F), 2.0F);
            long headerBackground = AppTheme.current(composerImpl).colors().onSurface();
            OutlineShape rectangle = ShapeDefaults.Rectangle;
            // dirty >> 3 moves onHeaderClick's slot from bits 22-24 down to bits 19-21 (0x380000),
            // where this clickable call takes its callback bits.
            ChainableElement headerClickable = ModifierActions.clickable(UiComponents.background(headerModifier, headerBackground, rectangle), false, null, null, onHeaderClick, composerImpl, dirty >> 3 & 0x380000, 31);
            BiasAlignment topStart = Alignment.topStart;
            MeasurePolicy headerPolicy = BoxMeasurePolicy2.boxMeasurePolicy(topStart, false);
            int compositeHash3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
            ChainableElement materializedHeader = ComposeModifierUtil.materialize(composerImpl, headerClickable);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeUtils.set(composerImpl, headerPolicy, setMeasurePolicy);
            ComposeRuntimeUtils.set(composerImpl, currentCompositionLocalScope3, setLocalMap);
            NodeUpdates.applyCompositeHash(compositeHash3, composerImpl, setCompositeHash, composerImpl, initNode);
            ComposeRuntimeUtils.set(composerImpl, materializedHeader, setModifier);
            BiasAlignment center = Alignment.center;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ChainableElement centeredHeaderIcon = boxScope.align(emptyModifier, center);
            float iconSize = 24;
            ChainableElement headerIconModifier = androidx.compose.foundation.layout.b.n(centeredHeaderIcon, iconSize);
            // The header icon comes from the model, unlike the fixed trash icon of the delete box.
            Painter headerIcon = PainterResources.painterResource(model.iconRes, 0, composerImpl);
            long headerTint = AppTheme.current(composerImpl).content().surfaceColor();
            IconKt.Icon(headerIcon, null, headerIconModifier, null, null, 0.0F, new TintFilter(5, headerTint), composerImpl, 56, 56);
            // Closes the header box node.
            composerImpl.endGroup(true);
            // onStatusClick already sits at bits 19-21, so its bits pass with no shift; the box is
            // clipped to deleteShape.
            ChainableElement deleteClickable = ModifierActions.clickable(UiComponents.background(Clips.clip(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(emptyModifier,
                    optionWidth), 1.0F), deleteShape), AppTheme.current(composerImpl).colors().surface(), rectangle), false, null, null, onStatusClick, composerImpl, dirty & 0x380000, 31);
            MeasurePolicy deletePolicy = BoxMeasurePolicy2.boxMeasurePolicy(topStart, false);
            int compositeHash4 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope4 = composerImpl.currentCompositionLocalScope();
            ChainableElement materializedDelete = ComposeModifierUtil.materialize(composerImpl, deleteClickable);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeUtils.set(composerImpl, deletePolicy, setMeasurePolicy);
            ComposeRuntimeUtils.set(composerImpl, currentCompositionLocalScope4, setLocalMap);
            NodeUpdates.applyCompositeHash(compositeHash4, composerImpl, setCompositeHash, composerImpl, initNode);
            ComposeRuntimeUtils.set(composerImpl, materializedDelete, setModifier);
            ChainableElement deleteIconModifier = androidx.compose.foundation.layout.b.n(boxScope.align(emptyModifier, center), iconSize);
            Painter deleteIcon = PainterResources.painterResource(R.drawable.ic_svg_trash_2, 0, composerImpl);
            long deleteTint = AppTheme.current(composerImpl).content().surfaceColor();
            IconKt.Icon(deleteIcon, null, deleteIconModifier, null, null, 0.0F, new TintFilter(5, deleteTint), composerImpl, 56, 56);
            // Closes the delete box node.
            composerImpl.endGroup(true);
            // Closes the options row node; the checkbox and card below are siblings of that row
            // inside the root.
            composerImpl.endGroup(true);
            // The checkbox appears only when model.checked is non-null; dirty & 0x70 passes
            // onCheckboxToggle's bits unshifted.
            if (model.checked != null) {
                composerImpl.startReplaceableGroup(367810541);
                ChainableElement checkboxModifier = TestTags.testTag(emptyModifier, "my_flights_checkbox");
                Checkboxes.Checkbox(model.checked, onCheckboxToggle, checkboxModifier, CheckboxToggleable.squareCheckboxIcon(composerImpl), composerImpl, dirty & 0x70 | 0x180, 0);
                composerImpl.endGroup(false);
            } else {
                // An empty group with its own key keeps the group structure distinct when checked
                // switches between null and non-null.
                composerImpl.startReplaceableGroup(368074289);
                composerImpl.endGroup(false);
            }
            // The caller's modifier applies to the card, not to the root node.
            ChainableElement cardModifier = TestTags.testTag(modifier, "my_flights_card");
            boolean invalidCardTracker = composerImpl.changedInstance(offset);
            Object rememberedCardTracker = composerImpl.rememberedValue();
            // Recreated only when the offset instance changes.
            if (invalidCardTracker || rememberedCardTracker == empty) {
                rememberedCardTracker = new StateLambda(offset, 1);
                composerImpl.updateRememberedValue(rememberedCardTracker);
            }
            ChainableElement trackedCard = Tracking.onGloballyPositioned(cardModifier, (Function1) rememberedCardTracker);
            Float revealWidthKey = revealWidthPx;
            boolean modelChanged = modelDirty == 4;
            // The handler is rebuilt when the scope, model, offset or either pixel value changes,
            // or when the booking callbacks change: bit 26 marks onBookingTap as changed and bit
            // 29 marks onBookingLongTap.
            boolean invalidHandler = composerImpl.changedInstance(effectContext) | modelChanged | composerImpl.changedInstance(offset) | composerImpl.changed(minTouchTargetPx) | composerImpl.changed(revealWidthPx) | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912;
            Object rememberedHandler = composerImpl.rememberedValue();
            if (invalidHandler || rememberedHandler == empty) {
                CardClickHandler cardClickHandler = new CardClickHandler(model, effectContext, offset, revealWidthPx, minTouchTargetPx, onBookingTap, onBookingLongTap);
                composerImpl.updateRememberedValue(cardClickHandler);
                rememberedHandler = cardClickHandler;
            }
            // Keyed on the reveal width and itemState.
            ChainableElement pointerModifier = PointerInputs.pointerInput(trackedCard, revealWidthKey, itemState, (PointerInputEventHandler) rememberedHandler);
            // Flags keep onCheckboxToggle at bits 4-6 and shift onCardClick from bits 7-9 up to
            // bits 13-15 (dirty << 6 & 0xe000).
            UiComponents.Card(model.title, onCheckboxToggle, pointerModifier, cardShape, onCardClick, ComposableLambdas.composableLambda(-843017377, new ArityTwoDispatcher(model, 11), composerImpl), null, composerImpl,
                    dirty & 0x70 | 0x30000 | dirty << 6 & 0xe000, 64);
            // Actions row shown only for a non-null alert, positioned through a tracker that also
            // reads the offset.
            if (model.alert != null) {
                composerImpl.startReplaceableGroup(371058814);
                ChainableElement alertsModifier = TestTags.testTag(emptyModifier, "my_flights_no_alerts");
                boolean invalidAlertsTracker = composerImpl.changedInstance(offset);
                Object rememberedAlertsTracker = composerImpl.rememberedValue();
                if (invalidAlertsTracker || rememberedAlertsTracker == empty) {
                    rememberedAlertsTracker = new StateLambda(offset, 2);
                    composerImpl.updateRememberedValue(rememberedAlertsTracker);
                }
                ChainableElement trackedAlerts = Tracking.onGloballyPositioned(alertsModifier, (Function1) rememberedAlertsTracker);
                // dirty >> 6 & 0x1ff0 moves the call, share and menu slots from bits 10-18 down to
                // bits 4-12, the slots FlightActions uses for those three callbacks.
                FlightActions(model.alert, onCallClick, onShareClick, onMenuClick, trackedAlerts, composerImpl, dirty >> 6 & 0x1ff0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(371490737);
                composerImpl.endGroup(false);
            }
            if (model.isLoading) {
                composerImpl.startReplaceableGroup(371530572);
                // Clipped to cardShape, so the overlay gets the same corners as the card.
                Loaders.LoadingIndicator(0, 2, 0L, composerImpl, Clips.clip(TestTags.testTag(emptyModifier, "my_flights_loader"), cardShape));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(371719889);
                composerImpl.endGroup(false);
            }
            // Closes the root node.
            composerImpl.endGroup(true);
        } else {
            // Nothing changed: the existing subtree is kept as is.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope composeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            // The lambda captures the original arguments and change bits, not the dirty values, so
            // a later re-run recomputes them.
            composeScopeEndRestartGroup.updateScope(new FlightCardUpdate(model, onCheckboxToggle, onCardClick, onCallClick, onShareClick, onMenuClick, onStatusClick, onHeaderClick, onBookingTap, onBookingLongTap, selected, modifier, changed, changed1));
        }
    }

    /**
     * Draws a title row over a divider when str is non-null, then always draws the flight result
     * content. Change bits track model, str and the trip purpose's ordinal; modifier gets no slot
     * of its own.
     */
    public static final void FlightStatusLabel(final FlightResultModel model, final String str, final TripPurposeType.TripPurpose tripPurpose, ChainableElement modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(378882708);
        int dirty = i | (composerImpl.changed(model) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changed(tripPurpose.ordinal()) ? 256 : 128);
        // Mask 0x493 also tests bit 10, the modifier slot, which comes only from the caller's i
        // since nothing here sets it.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // With a null str only an empty group is emitted, and the content below is still
            // drawn.
            if (str != null) {
                composerImpl.startReplaceableGroup(120939245);
                MeasurePolicy boxPolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignment.topStart, false);
                int compositeHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                // The caller's modifier is applied here and also to FlightResultContent below.
                ChainableElement materializedBox = ComposeModifierUtil.materialize(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                ComposeUiNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Sink setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
                ComposeRuntimeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
                Sink setLocalMap = ComposeUiNodeFields.setLocalMap;
                ComposeRuntimeUtils.set(composerImpl, currentCompositionLocalScope, setLocalMap);
                Integer compositeHashValue = compositeHash;
                Sink setCompositeHash = ComposeUiNodeFields.setCompositeHash;
                ComposeRuntimeUtils.set(composerImpl, compositeHashValue, setCompositeHash);
                NodeCallback initNode = ComposeUiNodeFields.initNode;
                ComposeRuntimeUtils.applyCallback(composerImpl, initNode);
                Sink setModifier = ComposeUiNodeFields.setModifier;
                ComposeRuntimeUtils.set(composerImpl, materializedBox, setModifier);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                ChainableElement fullWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                AppTheme2.dimens(composerImpl).getClass();
                float horizontalPadding = Dimens.cardPadding;
                AppTheme2.dimens(composerImpl).getClass();
                // Horizontal padding is the same cardPadding used by FlightCard.
                ChainableElement paddedRow = PaddingKt.symmetricPadding(fullWidth, horizontalPadding, Dimens.verticalPadding);
                VerticalBias centerVertically = Alignment.centerVertically;
                WorkQueueKt rowPolicy = PagedList4.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48);
                int compositeHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                ChainableElement materializedRow = ComposeModifierUtil.materialize(composerImpl, paddedRow);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntimeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
                ComposeRuntimeUtils.set(composerImpl, currentCompositionLocalScope2, setLocalMap);
                NodeUpdates.applyCompositeHash(compositeHash2, composerImpl, setCompositeHash, composerImpl, initNode);
                ComposeRuntimeUtils.set(composerImpl, materializedRow, setModifier);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // dirty >> 3 & 0xe moves str's slot from bits 4-6 down to bits 1-3; the text takes
                // all the width the icon leaves.
                TextKt.Text(str, new WeightModifier(1.0F, true), ThemeColors.titleColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        Typography.current(composerImpl).body, composerImpl, dirty >> 3 & 0xe, 24960, 110584);
                // The icon is skipped for TripPurpose.None, so the text then fills the row.
                if (tripPurpose != TripPurposeType.TripPurpose.None) {
                    composerImpl.startReplaceableGroup(1215608583);
                    ChainableElement purposeIconModifier = androidx.compose.foundation.layout.b.n(emptyModifier, 24);
                    Painter purposeIcon = PainterResources.painterResource(IconResolver.tripPurposeIconRes(tripPurpose), 0, composerImpl);
                    long purposeTint = ThemeColors.purposeIconColor(composerImpl);
                    IconKt.Icon(purposeIcon, null, purposeIconModifier, null, null, 0.0F, new TintFilter(5, purposeTint), composerImpl, 440, 56);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1215914739);
                    composerImpl.endGroup(false);
                }
                // Closes the row node.
                composerImpl.endGroup(true);
                BiasAlignment bottomCenter = Alignment.bottomCenter;
                // A divider pinned to the box's bottom center, drawn in the outline colour at 30%
                // alpha.
                ParcelWriter.spacer(composerImpl, UiComponents.background(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(BoxScopeInstance.INSTANCE.align(emptyModifier,
                        bottomCenter), 1.0F), 1), ColorFilter5.withAlpha(0.3F, AppTheme.current(composerImpl).borders().outline()), new CornerShape(10)));
                // Closes the box node, then the replaceable group for the non-null branch.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(122447054);
                composerImpl.endGroup(false);
            }
            // Passes only the model's slot (dirty & 0xe) from this function's bits.
            UiComponents.FlightResultContent(model, modifier, composerImpl, dirty & 0xe | 0x30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope composeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            composeScopeEndRestartGroup.updateScope(new StatusLabelUpdate(model, str, tripPurpose, modifier, i, 2));
        }
    }

    /**
     * Draws three 24 dp round icon buttons in one padded row with a clipped background. Unlike the
     * other two, the call button draws actionsState.iconRes with no tint filter.
     */
    public static final void FlightActions(final ActionsState actionsState, final Function0 onCallClick, final Function0 onShareClick, final Function0 onMenuClick, ChainableElement modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(713416900);
        int dirty;
        // Each slot is queried only when the caller left it zero; FlightCard fills bits 4-12
        // itself.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(actionsState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(onCallClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(onShareClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onMenuClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 against 0x2492 tests bit 0 and the "same" bit of all five slots.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ((SizeConstants) Tracking.currentShapes(composerImpl)).getClass();
            ChainableElement background = UiComponents.background(Clips.clip(modifier, SizeConstants.actionsShape), ThemeColors.actionsBackground(composerImpl), ShapeDefaults.Rectangle);
            AppTheme2.dimens(composerImpl).getClass();
            float smallGap = Dimens.smallGap;
            AppTheme2.dimens(composerImpl).getClass();
            ChainableElement paddedRow = PaddingKt.symmetricPadding(background, Dimens.horizontalPadding, smallGap);
            VerticalBias centerVertically = Alignment.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            AppTheme2.dimens(composerImpl).getClass();
            // Children are spaced by Dimens.gap and centred vertically.
            WorkQueueKt rowPolicy = PagedList4.rowPolicy(Arrangements.spacedBy(Dimens.gap), centerVertically, composerImpl, 48);
            int compositeHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            ChainableElement materializedRow = ComposeModifierUtil.materialize(composerImpl, paddedRow);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntimeUtils.set(composerImpl, rowPolicy, ComposeUiNodeFields.setMeasurePolicy);
            ComposeRuntimeUtils.set(composerImpl, currentCompositionLocalScope, ComposeUiNodeFields.setLocalMap);
            ComposeRuntimeUtils.set(composerImpl, compositeHash, ComposeUiNodeFields.setCompositeHash);
            ComposeRuntimeUtils.applyCallback(composerImpl, ComposeUiNodeFields.initNode);
            ComposeRuntimeUtils.set(composerImpl, materializedRow, ComposeUiNodeFields.setModifier);
            Insets circle = RoundedShapes.circle;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Each shift moves one callback's slot onto bits 19-21: call from 4-6 by 15, share
            // from 7-9 by 12, menu from 10-12 by 9.
            ChainableElement callClickable = ModifierActions.clickable(Clips.clip(emptyModifier, circle), false, null, null, onCallClick, composerImpl, dirty << 15 & 0x380000, 31);
            AppTheme2.dimens(composerImpl).getClass();
            ChainableElement callPadded = PaddingKt.padding(callClickable, smallGap);
            float iconSize = 24;
            ChainableElement callIconModifier = androidx.compose.foundation.layout.b.n(callPadded, iconSize);
            IconKt.Icon(PainterResources.painterResource(actionsState.iconRes, 0, composerImpl), null, callIconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            ChainableElement shareClickable = ModifierActions.clickable(Clips.clip(emptyModifier, circle), false, null, null, onShareClick, composerImpl, dirty << 12 & 0x380000, 31);
            AppTheme2.dimens(composerImpl).getClass();
            ChainableElement shareIconModifier = androidx.compose.foundation.layout.b.n(PaddingKt.padding(shareClickable, smallGap), iconSize);
            Painter shareIcon = PainterResources.painterResource(R.drawable.ic_svg_share_2, 0, composerImpl);
            long shareTint = ThemeColors.actionIconTint(composerImpl);
            IconKt.Icon(shareIcon, null, shareIconModifier, null, null, 0.0F, new TintFilter(5, shareTint), composerImpl, 56, 56);
            // Rotated 90 degrees before clipping, so the vertical-dots icon appears turned.
            ChainableElement menuClickable = ModifierActions.clickable(Clips.clip(ModifierActions.rotate(emptyModifier, 90.0F), circle), false, null, null, onMenuClick, composerImpl, dirty << 9 & 0x380000, 31);
            AppTheme2.dimens(composerImpl).getClass();
            ChainableElement menuIconModifier = androidx.compose.foundation.layout.b.n(PaddingKt.padding(menuClickable, smallGap), iconSize);
            Painter menuIcon = PainterResources.painterResource(R.drawable.ic_svg_menu_dots_vertical, 0, composerImpl);
            long menuTint = ThemeColors.actionIconTint(composerImpl);
            IconKt.Icon(menuIcon, null, menuIconModifier, null, null, 0.0F, new TintFilter(5, menuTint), composerImpl, 56, 56);
            // Closes the row node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope composeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composeScopeEndRestartGroup != null) {
            // Captures the original i, so a re-run queries every slot again.
            composeScopeEndRestartGroup.updateScope(new MultiLambda(actionsState, onCallClick, onShareClick, onMenuClick, modifier, i, 1));
        }
    }
}
