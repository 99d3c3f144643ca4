/*
 * Compose UI pieces for a list screen. ListSection is the main composable: it lays out a box that,
 * while the section is expanded, holds a StatusChip (an airport marker under a tappable scrim) and
 * a clickable header, then a lazy list, an animated handle, an action button, a title and an
 * optional progress indicator. ItemRow draws one clickable row whose corners follow its position,
 * SectionCard wraps a sheet with a header and a drag handle, and FadingLabel tints a label by a
 * fraction. Each composable computes change bits, runs or skips its body, remembers lambdas keyed
 * on their inputs, and registers a restart callback with its original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ListSectionComponents {
    /**
     * Passed as the sheet padding argument in SectionCard.
     */
    public static final float DefaultPadding = 16;
    /**
     * The enter and exit transitions shared by every animatedVisibility call in ListSection, built
     * once here so recompositions reuse the same objects.
     */
    public static final WrappedSource4 DefaultSpring;
    public static final FlowCollector5 DefaultTweenSpec;

    static {
        // Both transitions come from one spec with the same duration, so the handle, action and
        // title appear and disappear in step.
        int duration = 450;
        DefaultSpring = FlowFactory.enter(BitmapUtils.timedSpec(duration, 0, null, 6), 2);
        DefaultTweenSpec = FlowFactory.exit(BitmapUtils.timedSpec(duration, 0, null, 6), 2);
    }

    /**
     * Draws a centered box and paints its background behind the content with a ColorCallback built
     * from the accent color and backgroundProvider. It stacks the airport marker for mapState and
     * fraction, then a full-size scrim above it whose layer block wraps onScrimAction. The
     * modifier has no change check of its own, so it counts as unchanged only when the caller sets
     * its slot bits, as ListSection does with 24576.
     */
    public static final void StatusChip(UserFlightsMapState mapState, Float fraction, Function0 backgroundProvider, Function0 onScrimAction, ChainableElement modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1589206482);
        // Each checked argument owns a group of three bits: the low bit of the group (2, 16, 128,
        // 1024) means unchanged and the next one (4, 32, 256, 2048) means changed, ORed onto the
        // caller's bits. For example, if only fraction differs and changed is 0, dirty becomes 2 |
        // 32 | 128 | 1024 = 1186.
        int dirty = changed | (composerImpl.changed(mapState) ? 4 : 2) | (composerImpl.changed(fraction) ? 32 : 16)
                | (composerImpl.changedInstance(backgroundProvider) ? 256 : 128)
                | (composerImpl.changedInstance(onScrimAction) ? 2048 : 1024);
        // The first argument is false only when the masked bits equal 9362: the four checked slots
        // report unchanged, bit 8192 for the modifier came from the caller, and the force bit 1 is
        // clear. ListSection passes 24576, so the same four arguments give 9362 and the body may
        // skip. A caller passing 0 gets 1170 and always runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long color = ComposerGroups.accentColor(composerImpl);
            // The draw block is rebuilt when the accent color changes or when backgroundProvider's
            // slot reads 256 (changed). An unchanged provider reads 128 and keeps the remembered
            // instance.
            boolean invalid = composerImpl.changedLong(color) | (dirty & 0x380) == 256;
            Object drawBlock = composerImpl.rememberedValue();
            ComposeEmptyKey emptyKey = SharedPool.POOL;
            // The pool sentinel marks a slot that was never filled, so the first composition
            // always creates the block.
            if (invalid || drawBlock == emptyKey) {
                drawBlock = new ColorCallback(color, backgroundProvider, 3);
                composerImpl.updateRememberedValue(drawBlock);
            }
            ChainableElement boxModifier = FlowBuilder.drawBehind(modifier, (Function1) drawBlock);
            MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxPolicy(Alignment.Center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeContext localMap = composerImpl.currentLocalMap();
            ChainableElement materialized = CameraState2.ComposeModifierUtil(composerImpl, boxModifier);
            ComposeNodeFactory factory = ComposeUiNodeFields.factory;
            // Layout node setup for the box: the node is created on first insertion and reused on
            // recomposition. The measure policy, composition locals, key hash and materialized
            // modifier are then written into it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, measurePolicy, ComposeUiNodeFields.measurePolicySetter);
            FlowBuilder.setNodeValue(composerImpl, localMap, ComposeUiNodeFields.localMapSetter);
            FlowBuilder.setNodeValue(composerImpl, keyHash, ComposeUiNodeFields.keyHashSetter);
            FlowBuilder.applyNodeKey(composerImpl, ComposeUiNodeFields.keyApplier);
            FlowBuilder.setNodeValue(composerImpl, materialized, ComposeUiNodeFields.modifierSetter);
            ModifierFactory2 boxScope = ModifierFactory2.instance;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The marker and the scrim each fill the box and stack in call order, so the scrim is
            // drawn above the marker.
            ChainableElement markerModifier = boxScope.fillParent(empty);
            DependencyScope diScope = ScopeProvider.current(composerImpl);
            // A new DI scope, or the first composition, resolves MarkerRenderer again. Otherwise
            // the remembered renderer is reused.
            boolean scopeChanged = composerImpl.changed(null) | composerImpl.changed(diScope);
            Object renderer = composerImpl.rememberedValue();
            if (scopeChanged || renderer == emptyKey) {
                renderer = diScope.get(ClassLookup.factory.kotlinClass(MarkerRenderer.class), null, null);
                composerImpl.updateRememberedValue(renderer);
            }
            // Remaps the change bits. mapState keeps slot 0 (dirty & 0xe), and fraction's 0x70
            // bits are shifted left by 6 into 0x1c00, the slot of DrawAirportMarker's fourth
            // parameter, so fraction's changed state carries over.
            AirportMarkerKt.DrawAirportMarker(mapState, (MarkerRenderer) renderer, markerModifier, fraction, composerImpl, dirty << 6 & 0x1c00 | dirty & 0xe, 0);
            ChainableElement scrimModifier = boxScope.fillParent(empty);
            // 2048 in the 0x1c00 group means onScrimAction changed, so the scrim's layer block is
            // rebuilt only then.
            int scrimChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object scrimBlock = composerImpl.rememberedValue();
            if (scrimChanged != 0 || scrimBlock == emptyKey) {
                scrimBlock = new ActionLambda(13, onScrimAction);
                composerImpl.updateRememberedValue(scrimBlock);
            }
            // The layer block is applied first, then a Scrim-colored background at alpha 0.3 with
            // the default shape.
            BoxMeasurePolicy2.box(ComposableUtils.background(CoroutineUtils2.applyLayer(scrimModifier, (Function1) scrimBlock), ColorValue.withAlpha(0.3F, Colors.Scrim), CoroutineUtils2.DefaultShape), composerImpl, 0);
            // Closes the box node group opened at startNode.
            composerImpl.endGroup(true);
        } else {
            // Nothing changed and skipping is allowed, so the content emitted earlier stays as it
            // is.
            composerImpl.skipToGroupEnd();
        }
        InsertEventState restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // On a later invalidation this callback calls StatusChip again with the same arguments
            // and the caller's original bits, not the computed dirty value.
            restartScope.onRecompose = new RestartCallback(mapState, fraction, backgroundProvider, onScrimAction, modifier, changed, 12);
        }
    }

    /**
     * Builds the whole section. It remembers a list state, a header state derived from it, a
     * scrolled flag and a measured height, and animates an offset from that height. The top chip
     * and header are composed only when sectionState.isExpanded. The lazy list follows, with
     * padding that depends on expanded and the bottom inset. The handle shows while the section is
     * not enabled; the action and title show while it is.
     */
    public static final void ListSection(ListSectionState sectionState, Function1 onItemClick, ContentSlot onBack, ChainableElement modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1382418541);
        // Uses the same bit scheme as StatusChip for sectionState (4/2), onItemClick (32/16) and
        // onBack (256/128). The modifier is not checked here, so its 1024 bit must come from the
        // caller for the body to be skippable.
        int dirty = changed | (composerImpl.changed(sectionState) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
                | (composerImpl.changedInstance(onBack) ? 256 : 128);
        // 1170 is 2 | 16 | 128 | 1024: all three checked arguments unchanged, plus the caller's
        // unchanged bit for the modifier, with the force bit clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            IntPairState listState = ConfigDefaults3.rememberCachedState(0, 3, composerImpl);
            FillFractionChecker headerState = TextComposable.rememberInsetShape(listState, 0.0F, composerImpl, 2);
            Object scrolledHolder = composerImpl.rememberedValue();
            ComposeEmptyKey emptyKey = SharedPool.POOL;
            // Created once with false and never re-keyed. ScrollWatcher, launched at the end of
            // the body, writes it from the header state.
            if (scrolledHolder == emptyKey) {
                scrolledHolder = FlowBuilder.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(scrolledHolder);
            }
            ValueSetter scrolled = (ValueSetter) scrolledHolder;
            boolean expanded = sectionState.isExpanded;
            boolean enabled = sectionState.isEnabled;
            // The first argument is expanded && (enabled || !scrolled). For example, expanded, not
            // enabled and scrolled gives false, while expanded and enabled gives true whatever the
            // scroll. dirty >> 3 & 0x70 moves onBack's 0x380 bits into slot 1, onBack's position
            // in this call.
            UiComponents.SetupResponsiveLayout(expanded && (enabled || !(Boolean) scrolled.getValue()), onBack, composerImpl, dirty >> 3 & 0x70);
            ScrollableState sheetShape = ShapeDefaults.sheetShape(composerImpl);
            // The derived state captures sectionState and headerState. It is rebuilt when
            // headerState or expanded changes and is later passed to SheetHandleLambda.
            boolean headerChanged = composerImpl.changed(headerState) | composerImpl.changedBoolean(expanded);
            Object headerHeightHolder = composerImpl.rememberedValue();
            if (headerChanged || headerHeightHolder == emptyKey) {
                headerHeightHolder = FlowBuilder.derivedState(new StateLambda(29, sectionState, headerState));
                composerImpl.updateRememberedValue(headerHeightHolder);
            }
            ComputedState headerHeight = (ComputedState) headerHeightHolder;
            Object heightHolder = composerImpl.rememberedValue();
            // Allocated once and never re-keyed, so MeasureLambda keeps writing into the same
            // FloatHolder across recompositions. It holds 0 until the first measurement.
            if (heightHolder == emptyKey) {
                heightHolder = new FloatHolder(0.0F);
                composerImpl.updateRememberedValue(heightHolder);
            }
            FloatHolder measuredHeight = (FloatHolder) heightHolder;
            // The offset animation is driven by enabled, the measured height and 0. The effect,
            // the chip, the header layer and the list layer below all share this offset object.
            AnimatedFloat offset = Animations.animateFloat(enabled, measuredHeight.floatValue(), 0.0F, composerImpl, 4);
            ScreenDensity density = (ScreenDensity) composerImpl.readLocal(DensityLocals.current);
            // The disposable effect restarts when density or the offset object changes. Its lambda
            // is rebuilt under the same keys, so it never captures an old density.
            boolean effectChanged = composerImpl.changedInstance(density) | composerImpl.changed(offset);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == emptyKey) {
                effect = new EffectLambda(10, density, offset);
                composerImpl.updateRememberedValue(effect);
            }
            InstrumentationUtils.disposableEffect(density, offset, (Function1) effect, composerImpl);
            // The box gets the primary surface color and reports its measured size into
            // measuredHeight through MeasureLambda, which feeds the offset animation above.
            ChainableElement background = ComposableUtils.background(modifier, ScopeKt.scheme(composerImpl).surfaces().primary(), CoroutineUtils2.DefaultShape);
            Object measureBlock = composerImpl.rememberedValue();
            if (measureBlock == emptyKey) {
                measureBlock = new MeasureLambda(measuredHeight, 2);
                composerImpl.updateRememberedValue(measureBlock);
            }
            ChainableElement boxModifier = SizeModifiers.onMeasured(background, (Function1) measureBlock);
            MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxPolicy(Alignment.Center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeContext localMap = composerImpl.currentLocalMap();
            ChainableElement materialized = CameraState2.ComposeModifierUtil(composerImpl, boxModifier);
            ComposeNodeFactory factory = ComposeUiNodeFields.factory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, measurePolicy, ComposeUiNodeFields.measurePolicySetter);
            FlowBuilder.setNodeValue(composerImpl, localMap, ComposeUiNodeFields.localMapSetter);
            FlowBuilder.setNodeValue(composerImpl, keyHash, ComposeUiNodeFields.keyHashSetter);
            FlowBuilder.applyNodeKey(composerImpl, ComposeUiNodeFields.keyApplier);
            FlowBuilder.setNodeValue(composerImpl, materialized, ComposeUiNodeFields.modifierSetter);
            // Only an expanded section shows the chip and header. Each branch opens its own
            // replace group with a distinct key, and the empty else group keeps the group
            // structure consistent when expanded flips.
            if (expanded) {
                composerImpl.startReplaceGroup(1279823765);
                FillElement fill = androidx.compose.foundation.layout.b.c;
                UserFlightsMapState mapState = sectionState.mapState;
                // The chip gets the offset's current value as its fraction, read during this
                // composition.
                Float progress = offset.currentValue();
                boolean backgroundChanged = composerImpl.changed(headerState) | composerImpl.changed(offset);
                Object backgroundBlock = composerImpl.rememberedValue();
                // The provider combines headerState with the offset and is rebuilt when either one
                // changes.
                if (backgroundChanged || backgroundBlock == emptyKey) {
                    backgroundBlock = new OffsetLambda(headerState, offset, 2);
                    composerImpl.updateRememberedValue(backgroundBlock);
                }
                Function0 backgroundProvider = (Function0) backgroundBlock;
                boolean offsetChanged = composerImpl.changed(offset);
                Object scrimBlock = composerImpl.rememberedValue();
                if (offsetChanged || scrimBlock == emptyKey) {
                    scrimBlock = new DragLambda(offset, 2);
                    composerImpl.updateRememberedValue(scrimBlock);
                }
                // 24576 sets bits 8192 and 16384 in the modifier slot, so StatusChip treats the
                // shared fill modifier as unchanged and can skip when its other arguments are the
                // same.
                StatusChip(mapState, progress, backgroundProvider, (Function0) scrimBlock, fill, composerImpl, 24576);
                boolean layerChanged = composerImpl.changed(offset);
                Object layerBlock = composerImpl.rememberedValue();
                if (layerChanged || layerBlock == emptyKey) {
                    layerBlock = new LayerLambda(offset, 4);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                // The header fills the box with a layer block derived from the offset. It is
                // composed after the chip, so it is drawn above it.
                UiPanelUtils.ClickableHeader(headerState, CoroutineUtils2.applyLayer(fill, (Function1) layerBlock), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1280458025);
                composerImpl.endGroup(false);
            }
            // collapsed is !enabled. It is passed to the lazy list and decides when the handle is
            // visible.
            boolean collapsed = !enabled;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ChainableElement listModifier;
            // An expanded list is moved by a layer block derived from the offset; a collapsed list
            // gets insets padding instead. Exactly one of these two modifiers applies.
            if (expanded) {
                composerImpl.startReplaceGroup(1280618977);
                boolean listLayerChanged = composerImpl.changed(offset);
                Object listLayerBlock = composerImpl.rememberedValue();
                if (listLayerChanged || listLayerBlock == emptyKey) {
                    listLayerBlock = new LayerLambda(offset, 5);
                    composerImpl.updateRememberedValue(listLayerBlock);
                }
                listModifier = CoroutineUtils2.applyLayer(empty, (Function1) listLayerBlock);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1280726888);
                listModifier = ComposeModifierUtil.insetsPadding(empty, composerImpl, 1);
                composerImpl.endGroup(false);
            }
            ThemeDimensions.current(composerImpl);
            float contentPadding = SizeConstants.ContentPadding;
            LocalKey bottomInsetKey = ComposeKey.bottomInset;
            // The bottom padding adds the bottom inset to the content padding. If ContentPadding
            // were 16 and the inset 24, the list would get 40 at the bottom.
            float bottomPadding = contentPadding + ((DimensValue) composerImpl.readLocal(bottomInsetKey)).value;
            // The top padding is ExpandedOffset when expanded and CollapsedOffset otherwise.
            Padding listPadding = LayoutModifiers.paddingValues(0.0F, expanded ? Offsets.ExpandedOffset : BaseHandle.CollapsedOffset, 0.0F, bottomPadding, 5);
            // The content lambda is rebuilt when sectionState's slot reads 4, when the sheet shape
            // changes, or when onItemClick's slot reads 32.
            boolean contentChanged = (dirty & 0xe) == 4 | composerImpl.changed(sheetShape) | (dirty & 0x70) == 32;
            Object contentBlock = composerImpl.rememberedValue();
            if (contentChanged || contentBlock == emptyKey) {
                contentBlock = new ListContentLambda(sectionState, sheetShape, onItemClick, 24);
                composerImpl.updateRememberedValue(contentBlock);
            }
            ComposableUtils.lazyColumn(listModifier, listState, listPadding, null, null, null, collapsed, null, (Function1) contentBlock, composerImpl, 0, 376);
            // The handle lambda captures the list and header states, onItemClick and the derived
            // headerHeight state. It is shown only while collapsed.
            ComposableBlock handle = ComposableLambdas.lambda(1264912113, new SheetHandleLambda(sectionState, listState, headerState, onItemClick, headerHeight), composerImpl);
            WrappedSource4 enter = DefaultSpring;
            FlowCollector5 exit = DefaultTweenSpec;
            // Uses the shared enter and exit transitions, as do the action and title below.
            FlowBuilder.animatedVisibility(collapsed, null, enter, exit, null, handle, composerImpl, 200064, 18);
            BoxAlignment actionAlignment = Alignment.HeaderAlignment;
            ModifierFactory2 boxScope = ModifierFactory2.instance;
            ChainableElement actionModifier = boxScope.align(empty, actionAlignment);
            // The action button and the title are the opposite of the handle: both are visible
            // only while sectionState.isEnabled, placed at HeaderAlignment and FooterAlignment in
            // the box.
            FlowBuilder.animatedVisibility(sectionState.isEnabled, actionModifier, enter, exit, null, ComposableLambdas.lambda(1373934376, new ButtonLambda(9, onItemClick), composerImpl), composerImpl, 200064, 16);
            ChainableElement titleModifier = boxScope.align(empty, Alignment.FooterAlignment);
            FlowBuilder.animatedVisibility(sectionState.isEnabled, titleModifier, enter, exit, null, ComposableLambdas.lambda(-631556503, new TitleLambda(sectionState, 19), composerImpl), composerImpl, 200064, 16);
            // The progress indicator appears only when the icon is a LightColors instance. It is
            // elevated by 2.5 and padded at the bottom by the same inset value the list uses.
            if (sectionState.icon instanceof LightColors) {
                composerImpl.startReplaceGroup(1287869381);
                ChainableElement indicatorModifier = AnimationUtils2.elevate(empty, 2.5F);
                ContentLayout.progressIndicator(0, 2, 0L, composerImpl, LayoutModifiers.paddingModifier(0.0F, 0.0F, 0.0F, ((DimensValue) composerImpl.readLocal(bottomInsetKey)).value, 7, indicatorModifier));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1288057737);
                composerImpl.endGroup(false);
            }
            // Closes the box node. The launched effect below sits outside the layout node but
            // still inside the restart group.
            composerImpl.endGroup(true);
            boolean scrollChanged = composerImpl.changed(headerState);
            Object scrollBlock = composerImpl.rememberedValue();
            // ScrollWatcher reads headerState and writes the scrolled flag. Both the remember and
            // the launched effect are keyed on headerState, so a new header state restarts the
            // watcher.
            if (scrollChanged || scrollBlock == emptyKey) {
                scrollBlock = new ScrollWatcher(headerState, scrolled, null, 1);
                composerImpl.updateRememberedValue(scrollBlock);
            }
            InstrumentationUtils.launchedEffect(composerImpl, headerState, (Function2) scrollBlock);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InsertEventState restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes ListSection with the original arguments and the caller's bits.
            restartScope.onRecompose = new ComposableRestarter(changed, 24, sectionState, onBack, modifier, onItemClick);
        }
    }

    /**
     * Draws one clickable row: a box clipped to a shape chosen from item.position. Inside is a
     * padded row with an icon, a weighted title and subtitle column, an optional spinner, optional
     * trailing text, an optional count badge and a right arrow. An optional divider sits at the
     * footer of the box. onClick and onSecondaryClick go to the same clickable modifier.
     */
    public static final void ItemRow(ItemRowState item, Function0 onClick, Function0 onSecondaryClick, ChainableElement modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1659681876);
        // Here the modifier is checked too (2048/1024), so 1170 below means item, onClick,
        // onSecondaryClick and modifier are all unchanged with the force bit clear.
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(onSecondaryClick) ? 256 : 128)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            RowPosition position = item.position;
            int count = item.count;
            TextSource trailing = item.trailingText;
            TextSource subtitle = item.subtitle;
            // The shape depends on the position ordinal. 0 copies the card shape with zero third
            // and fourth corners and null for the first two. 1 sets the first two corners to zero
            // and passes null for the last two. 2 uses the card shape as it is. 3 builds a shape
            // with all four corners at zero.
            int ordinal = position.ordinal();
            ScrollableState shape;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Reached only for ordinals above 3; the error comes from
                            // ComposeErrors and is thrown here.
                            throw ComposeErrors.unexpectedBranch(1521422221, composerImpl, false);
                        }
                        composerImpl.startReplaceGroup(1521425066);
                        ShapeTheme.current(composerImpl);
                        ScrollableState cardShape = ShapeScheme.CardShape;
                        CornerSizeDp zero = new CornerSizeDp(0);
                        cardShape.getClass();
                        shape = new ScrollableState(zero, zero, zero, zero);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1521439513);
                        ShapeTheme.current(composerImpl);
                        shape = ShapeScheme.CardShape;
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.startReplaceGroup(1521428467);
                    ShapeTheme.current(composerImpl);
                    ScrollableState cardShape = ShapeScheme.CardShape;
                    float radius = 0;
                    shape = ScrollableState.copy(cardShape, new CornerSizeDp(radius), new CornerSizeDp(radius), null, null, 12);
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.startReplaceGroup(-80184983);
                ShapeTheme.current(composerImpl);
                ScrollableState cardShape = ShapeScheme.CardShape;
                float radius = 0;
                CornerSizeDp corner = new CornerSizeDp(radius);
                shape = ScrollableState.copy(cardShape, null, null, new CornerSizeDp(radius), corner, 3);
                composerImpl.endGroup(false);
            }
            // The clip comes before the background, so the surface color follows the chosen
            // corners. The bits move onSecondaryClick's 0x380 group to 0x70000 and onClick's 0x70
            // group to 0x380000, the slots clickable reads.
            ChainableElement clickModifier = ClickableUtils.clickable(ComposableUtils.background(ComposeOrigin.clip(modifier, shape), ComposerGroups.surfaceColor(composerImpl), CoroutineUtils2.DefaultShape), false, null, onSecondaryClick, onClick, composerImpl,
                    dirty << 9 & 0x70000 | dirty << 15 & 0x380000, 15);
            MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxPolicy(Alignment.Center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeContext localMap = composerImpl.currentLocalMap();
            ChainableElement materialized = CameraState2.ComposeModifierUtil(composerImpl, clickModifier);
            ComposeNodeFactory factory = ComposeUiNodeFields.factory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measurePolicySetter = ComposeUiNodeFields.measurePolicySetter;
            FlowBuilder.setNodeValue(composerImpl, measurePolicy, measurePolicySetter);
            NodeSetter localMapSetter = ComposeUiNodeFields.localMapSetter;
            FlowBuilder.setNodeValue(composerImpl, localMap, localMapSetter);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = ComposeUiNodeFields.keyHashSetter;
            FlowBuilder.setNodeValue(composerImpl, boxedKeyHash, keyHashSetter);
            NodeAction keyApplier = ComposeUiNodeFields.keyApplier;
            FlowBuilder.applyNodeKey(composerImpl, keyApplier);
            NodeSetter modifierSetter = ComposeUiNodeFields.modifierSetter;
            FlowBuilder.setNodeValue(composerImpl, materialized, modifierSetter);
            BoxAlignment contentAlignment = Alignment.ContentAlignment;
            ModifierFactory2 boxScope = ModifierFactory2.instance;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The row is aligned inside the box with ContentAlignment and padded horizontally by
            // ContentPadding, the same value used later for the spacer and the divider.
            ChainableElement rowModifier = androidx.compose.foundation.layout.b.e(boxScope.align(empty, contentAlignment), 1.0F);
            ThemeDimensions.current(composerImpl);
            float padding = SizeConstants.ContentPadding;
            ChainableElement paddedRow = LayoutModifiers.horizontalPadding(rowModifier, padding);
            VerticalAlignment verticalAlignment = Alignment.RowVerticalAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.RowArrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeContext rowLocalMap = composerImpl.currentLocalMap();
            ChainableElement rowMaterialized = CameraState2.ComposeModifierUtil(composerImpl, paddedRow);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, rowPolicy, measurePolicySetter);
            FlowBuilder.setNodeValue(composerImpl, rowLocalMap, localMapSetter);
            // setKeyHash writes the key hash and applies the key in one call, where the box uses
            // two.
            NodeHelpers.setKeyHash(rowKeyHash, composerImpl, keyHashSetter, composerImpl, keyApplier);
            FlowBuilder.setNodeValue(composerImpl, rowMaterialized, modifierSetter);
            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(empty, 24);
            ImagePainter icon = PainterResources.load(item.iconRes, 0, composerImpl);
            TintFilter tint;
            // Only rows with tintIcon get the highlight tint. Otherwise tint is null and the icon
            // is drawn untinted.
            if (item.tintIcon) {
                composerImpl.startReplaceGroup(-1765643060);
                long tintColor = ScopeKt.scheme(composerImpl).content().highlight();
                tint = new TintFilter(5, tintColor);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1765551176);
                composerImpl.endGroup(false);
                tint = null;
            }
            ImageComposable.image(icon, null, iconModifier, null, null, 0.0F, tint, composerImpl, 440, 56);
            ComposerGroups.horizontalSpacer(padding, composerImpl, composerImpl, empty);
            // The literal weight 1 always passes this check, so the column after the icon takes
            // the remaining width of the row.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxMeasurePolicy columnPolicy = AlignmentFactory.columnPolicy(Arrangements.ColumnCentered, Alignment.ColumnHorizontalAlignment, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeContext columnLocalMap = composerImpl.currentLocalMap();
            ChainableElement columnMaterialized = CameraState2.ComposeModifierUtil(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, columnPolicy, measurePolicySetter);
            FlowBuilder.setNodeValue(composerImpl, columnLocalMap, localMapSetter);
            NodeHelpers.setKeyHash(columnKeyHash, composerImpl, keyHashSetter, composerImpl, keyApplier);
            FlowBuilder.setNodeValue(composerImpl, columnMaterialized, modifierSetter);
            TextViews.text(item.title.resolve(null, composerImpl, 1), null, ComposerGroups.textColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).titleStyle,
                    composerImpl, 0, 0, 262138);
            if (subtitle != null) {
                composerImpl.startReplaceGroup(335309745);
                TextViews.text(subtitle.resolve(null, composerImpl, 1), null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).subtitleStyle,
                        composerImpl, 0, 0, 262138);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(335552878);
                composerImpl.endGroup(false);
            }
            // Closes the column, so the items that follow sit to its right in the row.
            composerImpl.endGroup(true);
            // The spinner, the trailing text and the badge each add an ItemSpacing spacer after
            // themselves, so the arrow is spaced from whichever of them comes last.
            if (item.showLoading) {
                composerImpl.startReplaceGroup(-1764741363);
                LoadingIndicators.spinner(null, composerImpl, 0);
                ThemeDimensions.current(composerImpl);
                ComposeLayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, SizeConstants.ItemSpacing));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1764627004);
                composerImpl.endGroup(false);
            }
            if (trailing != null) {
                composerImpl.startReplaceGroup(-1764576102);
                TextViews.text(trailing.resolve(null, composerImpl, 1), null, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).trailingStyle,
                        composerImpl, 0, 0, 262138);
                ThemeDimensions.current(composerImpl);
                ComposeLayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, SizeConstants.ItemSpacing));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1764289724);
                composerImpl.endGroup(false);
            }
            // The badge shows only for positive counts: a count of 0 shows nothing, and a count of
            // 3 shows the text "3" in the accent color.
            if (count > 0) {
                composerImpl.startReplaceGroup(-1764243782);
                StringSource badge = new StringSource(String.valueOf(count));
                long badgeColor = ScopeKt.scheme(composerImpl).content().accent();
                ThemeDimensions.current(composerImpl);
                TextComposable.badge(badge, null, badgeColor, SizeConstants.BadgeSize, composerImpl, 0, 2);
                ThemeDimensions.current(composerImpl);
                ComposeLayoutUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, SizeConstants.ItemSpacing));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1763926652);
                composerImpl.endGroup(false);
            }
            ImagePainter arrow = PainterResources.load(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
            long arrowColor = ComposerGroups.iconColor(composerImpl);
            // The arrow is always drawn, tinted with the icon color.
            ImageComposable.image(arrow, null, null, null, null, 0.0F, new TintFilter(5, arrowColor), composerImpl, 56, 60);
            // Ends the row. The divider below is a child of the outer box, so it overlays the row
            // at FooterAlignment.
            composerImpl.endGroup(true);
            if (item.showDivider) {
                composerImpl.startReplaceGroup(-1801692846);
                ChainableElement dividerModifier = boxScope.align(empty, Alignment.FooterAlignment);
                ThemeDimensions.current(composerImpl);
                // The divider is padded horizontally by the same ContentPadding, so it lines up
                // with the row content.
                ComposerGroups.divider(composerImpl, 1, androidx.compose.foundation.layout.b.e(LayoutModifiers.symmetricPadding(padding, 0.0F, 2, dividerModifier), 1.0F), composerImpl, 48);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1801385016);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InsertEventState restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes ItemRow with the original arguments and the caller's bits.
            restartScope.onRecompose = new ComposableRestarter(item, onClick, onSecondaryClick, modifier, changed, 25);
        }
    }

    /**
     * Builds a column whose graphics layer comes from LayerCallback (accent color, onToggle,
     * draggable). The column starts with an insets-padded spacer, followed by a sheet driven by
     * toolbarState and listState. The sheet's container is clear unless highlighted, when it uses
     * the accent color. Its header and drag handle are composable lambdas built from onToggle,
     * onAction and the two flags.
     */
    public static final void SectionCard(Toolbar2 toolbarState, IntPairState listState, Function0 onToggle, boolean highlighted, boolean draggable, Function1 onAction, ChainableElement modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2107448438);
        // Six arguments are checked, with highlighted and draggable compared as booleans through
        // changedBoolean.
        int dirty = changed | (composerImpl.changed(toolbarState) ? 4 : 2) | (composerImpl.changed(listState) ? 32 : 16)
                | (composerImpl.changedInstance(onToggle) ? 256 : 128) | (composerImpl.changedBoolean(highlighted) ? 2048 : 1024)
                | (composerImpl.changedBoolean(draggable) ? 16384 : 8192) | (composerImpl.changedInstance(onAction) ? 131072 : 65536);
        // 599186 holds the unchanged bit of all six checked slots plus 524288 for the modifier,
        // which only the caller can supply.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            long color = ComposerGroups.accentColor(composerImpl);
            // The layer is rebuilt when onToggle's slot reads 256, when the accent color changes,
            // or when draggable's slot reads 16384. highlighted and onAction do not affect it.
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.changedLong(color) | (0xe000 & dirty) == 16384;
            Object layerBlock = composerImpl.rememberedValue();
            if (invalid || layerBlock == SharedPool.POOL) {
                LayerCallback callback = new LayerCallback(color, onToggle, draggable, 1);
                composerImpl.updateRememberedValue(callback);
                layerBlock = callback;
            }
            ChainableElement columnModifier = FlowBuilder.withGraphicsLayer(modifier, (Function1) layerBlock);
            BoxMeasurePolicy columnPolicy = AlignmentFactory.columnPolicy(Arrangements.ColumnTop, Alignment.ColumnHorizontalAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeContext localMap = composerImpl.currentLocalMap();
            ChainableElement materialized = CameraState2.ComposeModifierUtil(composerImpl, columnModifier);
            ComposeNodeFactory factory = ComposeUiNodeFields.factory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, columnPolicy, ComposeUiNodeFields.measurePolicySetter);
            FlowBuilder.setNodeValue(composerImpl, localMap, ComposeUiNodeFields.localMapSetter);
            FlowBuilder.setNodeValue(composerImpl, keyHash, ComposeUiNodeFields.keyHashSetter);
            FlowBuilder.applyNodeKey(composerImpl, ComposeUiNodeFields.keyApplier);
            FlowBuilder.setNodeValue(composerImpl, materialized, ComposeUiNodeFields.modifierSetter);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // A full-width spacer with insets padding comes first in the column, above the sheet.
            ComposeLayoutUtils.spacer(composerImpl, ComposeModifierUtil.insetsPadding(androidx.compose.foundation.layout.b.e(empty, 1.0F), composerImpl, 1));
            ChainableElement sheetModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
            // The container is Colors.Clear when not highlighted and the accent color read above
            // when highlighted; the content uses the text color.
            SheetColors colors = ClickableUtils.rememberColors(new ContainerColors(ComposerGroups.textColor(composerImpl), !highlighted ? Colors.Clear : color), composerImpl, 2);
            ComposableBlock header = ComposableLambdas.lambda(999231435, new HeaderContent(draggable, onToggle, highlighted, onAction), composerImpl);
            ComposableBlock handle = ComposableLambdas.lambda(1636127444, new DragHandleContent(onToggle, draggable), composerImpl);
            // dirty & 0xe and dirty & 0x70 forward the change bits of toolbarState and listState
            // to their matching first two slots. The other bits are fixed.
            BaseHandle.sheet(toolbarState, listState, ListSectionComponents.DefaultPadding, sheetModifier, colors, null, header, null, handle, composerImpl, dirty & 0xe | 0x6180d80 | dirty & 0x70, 160);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InsertEventState restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRecompose = new CardRestarter(toolbarState, listState, onToggle, highlighted, draggable, onAction, modifier, changed);
        }
    }

    /**
     * Shows text in a color blended between the track color and the text color by the value
     * fraction returns. Unlike the other composables here, each argument is compared only when the
     * caller left its slot empty (changed & slot mask == 0), so bits supplied by the caller take
     * precedence.
     */
    public static final void FadingLabel(TextSource text, Function0 fraction, ChainableElement modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1075740571);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(fraction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128: all three arguments unchanged and the force bit clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long startColor = ComposerGroups.trackColor(composerImpl);
            long endColor = ComposerGroups.textColor(composerImpl);
            // fraction is invoked once each time this body runs. A new value it returns is used
            // only when the body runs again.
            int startArgb = ColorUtils.toArgb(startColor);
            int endArgb = ColorUtils.toArgb(endColor);
            // Blend between both colors by the current fraction
            long blended = ColorUtils.fromArgb(ColorMath.blend(startArgb, ((Number) fraction.invoke()).floatValue(), endArgb));
            // dirty & 0x38e forwards text's bits (0xe) and the modifier's bits (0x380). fraction's
            // slot is dropped because label sees only the blended colors.
            BaseHandle.label(text, ClickableUtils.rememberColors(new ContainerColors(blended, Colors.Clear), composerImpl, 2), modifier, composerImpl, dirty & 0x38e);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InsertEventState restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes FadingLabel with the original arguments and the caller's bits.
            restartScope.onRecompose = new TextRestarter(text, fraction, modifier, changed, 29);
        }
    }
}
