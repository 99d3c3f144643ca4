/*
 * Composes an item screen. renderItemRow stacks a header over renderItemList inside a box,
 * overlays an animated action button and an optional loading divider, and publishes a footer into
 * a FooterSlot found in the composition. renderItemList wraps one handler in remembered callbacks,
 * bundles them into ItemHandlers and feeds a lazy column through DispatchLambda3.
 * renderItemVariant picks one layout per item subtype, and TextItem layouts go through
 * renderTextItem. Every function follows the same steps: open a restart group, merge the caller's
 * change flags with its own comparisons into $dirty, emit content or skip it, then close the group
 * and register a restart lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import java.util.List;

import androidx.compose.foundation.layout.b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ru.obletro.uikit.TextSource;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ListItemComposables {

    /**
     * Used only in the LoadingItem branch of renderItemVariant, as the second argument to b.g.
     */
    public static final float ITEM_MAX_WIDTH = 108;
    /**
     * Used as the first paddingSymmetric value for TextItem layouts in renderItemVariant.
     */
    public static final float TEXT_ITEM_WIDTH = 85;

    /**
     * handler is passed to the header, the list, the action button lambda and the footer lambda,
     * and modifier starts the outer box's chain. changed carries three bits per parameter: item in
     * bits 1-3, handler in 4-6 and modifier in 7-9. A nonzero slot means the caller already knows
     * whether that argument changed.
     */
    public static final void renderItemRow(final ItemScreenState item, final Function1 handler,
                                           Modifier modifier, Composer composer, final int changed) {
        int $dirty;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1691542553);
        $dirty = changed;
        // Item is compared here only when the caller left its slot at zero. The value 4 records a
        // change and 2 records equality; the other parameters use the same pair shifted into their
        // slots.
        if ((changed & 6) == 0) {
            $dirty |= composer2.changed(item) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changedInstance(handler) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer2.changed(modifier) ? 256 : 128;
        }
        // 0x93 picks bit 0 plus the equality bit of each slot. 146 is 2 + 16 + 128, the value when
        // all three arguments compared equal and bit 0 is clear, and only then is false passed so
        // the composer may skip the body.
        if (composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The outer box's modifier chains, in this order, the caller's modifier, b.c, the
            // background colour with a rectangle shape, and then insets.
            Modifier content = InsetModifiers.applyInsets(
                    ComposableUtils.background(modifier.then(b.c), ComposerGroups.backgroundColor(composer2),
                            CoroutineUtils2.rectangle),
                    composer2, 0x1);
            LayoutPolicy measurementStrategy = BoxMeasurePolicy2.boxPolicy(Alignment.boxContent, false);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, so they can be written to it right after it is created or reused.
            int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositeSource source = composer2.currentCompositionLocalMap();
            Modifier fillMaxWidth = CameraState2.materialize(composer2, content);
            ConstantsHolder3.COMPANION.getClass();
            ComposeNodeFactory effectResolverFactory = ComposeUiNodeFields.nodeConstructor;
            // A reusable node is created only while the composer is inserting and reused
            // otherwise. It then receives, in order, the measure policy, the locals, the key hash,
            // the key-hash apply action and the modifier. Its matching endNode is the second one,
            // after the loading branch.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(effectResolverFactory);
            } else {
                composer2.useNode();
            }
            FlowErrorPolicy logger3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            FlowBuilder.set(composer2, measurementStrategy, logger3);
            FlowErrorPolicy annotation5 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            FlowBuilder.set(composer2, source, annotation5);
            Integer value3 = hashCode;
            FlowErrorPolicy map6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            FlowBuilder.set(composer2, value3, map6);
            NodeUpdateAction selfRef = ComposeUiNodeFields.applyKeyHash;
            // The apply action runs after the key hash is set and before the modifier.
            // applyComposerSlots in ResourceAndStringUtils uses the same order.
            FlowBuilder.apply(composer2, selfRef);
            FlowErrorPolicy annotation = ComposeUiNode.Companion.getSetModifier();
            FlowBuilder.set(composer2, fillMaxWidth, annotation);
            EmptyModifier empty = Modifier.Companion;
            // The child column holds the header on top and the list below it. It reuses the node
            // factory and the setters fetched for the outer box.
            Modifier content2 = b.e(empty, 1);
            BoxMeasurePolicy strategy0 = StyleCache.rememberStyle(Arrangements
                    .top, Alignment.columnStart, (Composer) composer2, 0);
            int intValue = Long.hashCode(composer2.getCompoundKeyHash());
            CompositeSource source2 = composer2.currentCompositionLocalMap();
            Modifier fillMaxSize = CameraState2.materialize(composer2, content2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(effectResolverFactory);
            } else {
                composer2.useNode();
            }
            FlowBuilder.set(composer2, strategy0, logger3);
            FlowBuilder.set(composer2, source2, annotation5);
            StringBuilderHelpers.setKeyHash(intValue, composer2, map6, composer2, selfRef);
            FlowBuilder.set(composer2, fillMaxSize, annotation);
            // One state object is remembered here and handed to both the header and the list, so
            // both work on the same instance.
            IntPairState iState = ConfigDefaults3
                    .rememberCachedState(0,
                            0x3, composer2);
            // $dirty & 0x70 passes handler's flags through unchanged, because handler is also the
            // header's second parameter.
            HeaderViews.header(item.header, handler, null, iState,
                    (Composer) composer2,
                    $dirty & 0x70, 0x4);
            Modifier content3 = b.e(empty, 1);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier weighted = content3.then(new WeightModifier((float) 1, true));
            // ($dirty << 3) & 0x380 moves handler's slot from bits 4-6 to bits 7-9, where
            // renderItemList keeps its handler. A changed handler, 32, therefore arrives as 256
            // and is not compared again. The other slots arrive as zero and are compared there.
            renderItemList(item.items, iState, handler,
                    weighted, composer2,
                    ($dirty << 0x3)
                            & 0x380);
            // Closes the column, so the button and divider below become further children of the
            // outer box.
            composer2.endNode();
            AlignmentValue anchor = Alignment.overlayAnchor;
            Modifier content5 = ModifierFactory2.instance.align(empty, anchor);
            AppTheme2.dimens(composer2).getClass();
            // The button's padding uses spacingMedium as its third value and spacingMedium plus
            // the float read from DEFAULT_POOL as its fourth. That local must hold a FloatWrapper,
            // or the cast fails.
            float dp6 = Dimens.spacingMedium;
            ProvidableCompositionLocal layoutDirectionProvider = DefaultExecutorHolder
                    .DEFAULT_POOL;
            float paddingEnd8 = ((FloatWrapper) composer2
                    .consume(layoutDirectionProvider)
            ).value;
            AppTheme2.dimens(composer2).getClass();
            content5 = ImageLoadingRunner
                    .padding(0.0f, 0.0f, dp6,
                            dp6 + paddingEnd8
                            , 0x3, content5);
            // Visibility follows item.actionVisible. Entering fades in and expands from
            // expandAnchor; leaving shrinks with the same anchor and fades out.
            boolean seatSelectionEnabled = item.actionVisible;
            ItemMapper foldingBias = FlowFactory.fadeIn(null, 0x3);
            AlignmentValue expandAnchor = Alignment.expandAnchor;
            FlowBuilder.animatedVisibility(seatSelectionEnabled, content5,
                    foldingBias.plus(FlowFactory.expandIn(expandAnchor, 13)),
                    FlowFactory.shrinkOut(expandAnchor, 13).plus(FlowFactory.fadeOut(null, 0x3)),
                    null,
                    ComposableLambdaKt.composableLambda(composer2, -103263625, true, new ComposableHandlerLambda(0x8, handler)),
                    composer2,
                    200064, 0x10);
            // Each branch opens a replace group with its own key, the empty branch included.
            // Switching loading on or off then swaps whole groups instead of shifting the slots
            // that follow.
            if (item.loading) {
                composer2.startReplaceGroup(1510734902);
                ContentLayout.divider(0, 2, 0L, (Composer) composer2,
                        ImageLoadingRunner.padding(0f, 0f, 0f,
                        ((FloatWrapper) composer2.consume(layoutDirectionProvider))
                                .value, 0x7, empty));
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1510870403);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // The footer is not drawn in this box. If FooterSlotLocal provides a FooterSlot, its
            // content is set to a remembered lambda over item and handler, or to null when
            // item.footer is null. With no slot, nothing is set.
            FooterSlot styleProvider = (FooterSlot) composer2
                    .consume(FooterSlotLocal.LOCAL);
            if (styleProvider == null) {
                composer2.startReplaceGroup(-105183834);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2074816955);
                ComposeKey footerContent;
                if (item.footer == null) {
                    composer2.startReplaceGroup(-105158227);
                    composer2.endReplaceGroup();
                    footerContent = null;
                } else {
                    composer2.startReplaceGroup(-105099451);
                    footerContent = ComposableLambdas
                            .rememberLambda(1972043920, new ComposableStateLambda(19, item,
                                    handler), composer2);
                    composer2.endReplaceGroup();
                }
                styleProvider.content.setValue(footerContent);
                composer2.endReplaceGroup();
            }
        } else {
            // Reached when shouldExecute returns false; the group's previous output is kept.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the registered lambda keeps item,
        // handler, modifier and the caller's original changed rather than $dirty, so a rerun
        // compares the arguments afresh.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ChangedArgsLambda(item,
                    handler, modifier, changed, 0x12));
        }
    }

    /**
     * The layout is chosen by the runtime class of item. row and handler go only to EntryItem
     * layouts, and handler2 goes to the rest. Slots are row in bits 1-3, item in 4-6, handler in
     * 7-9 and handler2 in 10-12, so 1170 = 2 + 16 + 128 + 1024 is the all-equal value.
     */
    public static final void renderItemVariant(final ItemScope row, final TripsItemKey item,
                                               final ItemHandlers handler, final Function1 handler2, Composer composer, final int changed) {
        int $dirty;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(558929601);
        $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer2.changed(row) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer2.changed(handler) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            $dirty |= composer2.changedInstance(handler2) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // The subtype checks run in this order. An item that matches none of them and is not
            // an EntryItem reaches the throw built by noWhenBranch.
            if (item instanceof FriendsItem) {
                composer2.startReplaceGroup(-516230885);
                Modifier content = b.e(Modifier.Companion, 1);
                AppTheme2.dimens(composer2).getClass();
                // ($dirty >> 6) & 0x70 moves handler2's flags from bits 10-12 to bits 4-6, its
                // position as bottomSheet's second argument. A changed handler2, 2048, arrives as
                // 32.
                FriendItems
                        .bottomSheet(((FriendsItem) item).data,
                                handler2, ImageLoadingRunner.padding(0.0f, 0.0f,
                                        0.0f, Dimens.spacingMedium, 0x7,
                                        content), composer2, ($dirty >> 0x6) & 0x70);
                composer2.endReplaceGroup();
            } else if (item instanceof NoFlightsCardItem) {
                ComposerGroups.startGroup(composer2, -515933750, composer2);
                Modifier content2 = ImageLoadingRunner
                        .paddingSymmetric(Dimens.spacingMedium, 0f,
                                0x2, Modifier.Companion);
                ErrorFeedback errorFeedback = ((NoFlightsCardItem) item).feedback;
                // This keeps only handler2's slot, and 0x800 means handler2 is flagged as changed.
                // In that case the remembered EventMapper is rebuilt; otherwise the stored one is
                // reused, and one is built only when the slot is still empty.
                $dirty &= 0x1C00;
                boolean onErrorHandlerChanged = $dirty == 0x800;
                Object listener = composer2
                        .rememberedValue();
                if (onErrorHandlerChanged
                        || listener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    listener = new EventMapper(0x19, handler2);
                    composer2.updateRememberedValue(listener);
                }
                ErrorFeedbackViews.errorFeedbackCard(errorFeedback, (Function1) listener,
                        content2, composer2, 0x0);
                composer2.endReplaceGroup();
            } else if (item instanceof FiltersItem) {
                ComposerGroups.startGroup(composer2, -515145606, composer2);
                Modifier content3 = ImageLoadingRunner
                        .padding(0f, 0f, 0f,
                                Dimens.spacingMedium, 0x7, Modifier.Companion);
                AppFiltersListState data = ((FiltersItem) item).filters;
                $dirty &= 0x1C00;
                boolean onErrorHandlerChanged = $dirty == 0x800;
                Object listener = composer2
                        .rememberedValue();
                if (onErrorHandlerChanged
                        || listener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    listener = new EventMapper(0x1A, handler2);
                    composer2.updateRememberedValue(listener);
                }
                FlowOperators.filtersRow(data,
                        (Function1) listener, content3, 0.0f, null, false, false, null, null, composer2, 0x0, 504);
                composer2.endReplaceGroup();
            } else if (item instanceof TextItem) {

                composer2.startReplaceGroup(-514867629);
                Modifier content4 = b.e(Modifier.Companion, 1);
                AppTheme2.dimens(composer2).getClass();
                // The TEXT_ITEM_WIDTH value is the first paddingSymmetric argument, and
                // spacingLarge is the second value of the inner padding applied over b.e.
                Modifier fillMaxWidth = ImageLoadingRunner
                        .paddingSymmetric(TEXT_ITEM_WIDTH, 0.0f, 0x2,
                                ImageLoadingRunner.padding(0.0f, Dimens.spacingLarge, 0.0f,
                                        0.0f, 0xD, content4));
                // ($dirty >> 3) & 0xE moves item's flags from bits 4-6 to bits 1-3, matching the
                // TextItem's place as renderTextItem's first parameter. The modifier slot stays
                // zero and is compared there.
                renderTextItem((TextItem) item, fillMaxWidth,
                        composer2, ($dirty >> 0x3) & 0xE);
                composer2.endReplaceGroup();
            } else if (item instanceof CardItem) {

                composer2.startReplaceGroup(-514586180);
                Modifier content5 = b.e(Modifier.Companion, 1);
                AppTheme2.dimens(composer2).getClass();
                Modifier padded = ImageLoadingRunner
                        .paddingSymmetric(Dimens.spacingMedium, 0f,
                                0x2, content5);
                CardData data2 = ((CardItem) item).card;
                $dirty &= 0x1C00;
                boolean onErrorHandlerChanged = $dirty == 0x800;
                Object listener = composer2
                        .rememberedValue();
                if (onErrorHandlerChanged
                        || listener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // actionCard takes a Function0, so handler2 is wrapped in BuilderInvoker
                    // instead of an EventMapper. It is remembered under the same rule as the other
                    // wrappers.
                    listener = new BuilderInvoker(0xA, handler2);
                    composer2.updateRememberedValue(listener);
                }
                ActionCards.actionCard(data2, (Function0) listener,
                        padded,
                        null, composer2, 0x0, 0x8);
                composer2.endReplaceGroup();
            } else if (item instanceof LoadingItem) {
                ComposerGroups.startGroup(composer2, 260505084, composer2);
                Modifier content6 = ImageLoadingRunner
                        .paddingSymmetric(Dimens.spacingMedium, 0f,
                                0x2, Modifier.Companion);
                AppTheme2.dimens(composer2).getClass();
                float dp12 = Dimens.spacingSmall;
                Modifier fillMaxWidth2 = b.e(ImageLoadingRunner.padding(0f,
                        0f, 0f, dp12, 0x7, content6), 1f);
                Modifier width = androidx.compose.foundation.layout.b.g(fillMaxWidth2, ITEM_MAX_WIDTH);
                ViewAnnotationUtils.placeholder(width,
                        null, composer2, 0x0, 0x2);
                composer2.endReplaceGroup();
            } else if (!(item instanceof EntryItem)) {
                throw ValueHelpers.noWhenBranch(260442257,
                        (Composer)
                                composer2, false);
            } else {
                composer2.startReplaceGroup(260514574);
                // Row's slot stays in bits 1-3 and handler's in bits 7-9, matching their positions
                // in entryContent. 0xC00 fills the fourth slot, which holds the constant false, so
                // the callee skips comparing it. Item's own slot is dropped, since only its entry
                // is passed.
                ViewAnnotationUtils.entryContent(row, ((EntryItem) item).entry,
                        handler, false,
                        null, composer2, $dirty & 0xE | 0xC00 | $dirty & 0x380);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // As in renderItemRow, the restart lambda gets the caller's changed, so all four arguments
        // are compared again on a rerun.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartLambda(changed,
                    0x10, row, item, handler, handler2));
        }
    }

    /**
     * The lazy column is driven by state, and item events are routed back through handler. Slots
     * are items in bits 1-3, state in 4-6, handler in 7-9 and modifier in 10-12. Items and handler
     * are compared by instance; state and modifier are compared with changed.
     */
    public static final void renderItemList(final List items, final IntPairState state,
                                            final Function1 handler, Modifier modifier,
                                            Composer composer, final int changed) {
        int $dirty;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-365995034);
        $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer2.changedInstance(items) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer2.changedInstance(handler) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            $dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // isChanged holds handler's slot, and 0x100 means handler is flagged as changed, which
            // forces all seven EventMapper wrappers below to be rebuilt. Otherwise each wrapper
            // stored on an earlier pass is reused. The remembered values are read in a fixed
            // order, so adding or removing one shifts the slots of the rest.
            int isChanged = $dirty & 0x380;
            boolean flightsSeparated0 = isChanged == 0x100;
            Object value11 = composer2.rememberedValue();
            ComposeEmptyKey value12 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (flightsSeparated0 || value11 == value12) {
                value11 = new EventMapper(0x1B,
                        handler);
                composer2.updateRememberedValue(value11);
            }
            Function1 function = (Function1) value11;
            boolean $dirtyc = isChanged == 0x100;
            Object value14 = composer2.rememberedValue();
            if ($dirtyc || value14 == value12) {
                value14 = new EventMapper(0x13,
                        handler);
                composer2.updateRememberedValue(value14);
            }
            Function1 function2 = (Function1) value14;
            $dirtyc = isChanged == 0x100;
            Object value17 = composer2.rememberedValue();
            if ($dirtyc || value17 == value12) {
                value17 = new EventMapper(0x14,
                        handler);
                composer2.updateRememberedValue(value17);
            }
            Function1 function3 = (Function1) value17;
            $dirtyc = isChanged == 0x100;
            Object value20 = composer2.rememberedValue();
            if ($dirtyc || value20 == value12) {
                value20 = new EventMapper(0x15,
                        handler);
                composer2.updateRememberedValue(value20);
            }
            Function1 function4 = (Function1) value20;
            $dirtyc = isChanged == 0x100;
            Object value23 = composer2.rememberedValue();
            if ($dirtyc || value23 == value12) {
                value23 = new EventMapper(0x16,
                        handler);
                composer2.updateRememberedValue(value23);
            }
            Function1 function5 = (Function1) value23;
            $dirtyc = isChanged == 0x100;
            Object value26 = composer2.rememberedValue();
            if ($dirtyc || value26 == value12) {
                value26 = new EventMapper(0x17,
                        handler);
                composer2.updateRememberedValue(value26);
            }
            Function1 function6 = (Function1) value26;
            $dirtyc = isChanged == 0x100;
            Object value29 = composer2.rememberedValue();
            if ($dirtyc || value29 == value12) {
                value29 = new EventMapper(0x18,
                        handler);
                composer2.updateRememberedValue(value29);
            }

            Function1 function7 = (Function1) value29;
            // The three LambdaDispatcher4 entries do not use handler and are created on every
            // pass, so ItemHandlers is a new object each time. Whether changed(handler22) reports
            // a change depends on how ItemHandlers defines equality.
            ItemHandlers handler22 = new ItemHandlers(function, function2, function3,
                    new LambdaDispatcher4(0x11), new LambdaDispatcher4(0x12),
                    new LambdaDispatcher4(0x13), function4, function5, function6, function7);
            AppTheme2.dimens(composer2).getClass();
            float dp21 = Dimens.spacingMedium;
            AppTheme2.dimens(composer2).getClass();
            // The content padding uses dp21 as its second value and dp21 plus the FloatWrapper
            // value from DEFAULT_POOL as its fourth.
            Padding paddingValues124 = ImageLoadingRunner
                    .paddingValues(0.0f, dp21, 0.0f,
                            (((FloatWrapper) composer2
                                    .consume(DefaultExecutorHolder.DEFAULT_POOL))).value
                            + dp21, 0x5);
            // The content lambda is rebuilt when the items instance changed, when handler22
            // compares unequal, or when handler is flagged as changed. The non-short-circuit |
            // runs every check on every pass, so each one keeps its slot.
            boolean contentChanged = composer2.changedInstance(items) | composer2.changed(handler22)
                    | (isChanged == 256);
            Object value30 = composer2.rememberedValue();
            if (contentChanged || value30 == value12) {
                value30 = new DispatchLambda3(items,
                        handler22, handler, 0x10);
                composer2.updateRememberedValue(value30);
            }
            Function1 contentContainer0 = (Function1) value30;
            // ($dirty >> 9) & 0xE moves modifier from bits 10-12 to bits 1-3, lazyColumn's first
            // parameter, and $dirty & 0x70 keeps state in bits 4-6, its second. Shifts bind before
            // &, and & binds before |.
            ComposableUtils.lazyColumn(modifier, state,
                    paddingValues124, null, null, null, false, null, contentContainer0, composer2,
                    $dirty >> 0x9 & 0xE | $dirty & 0x70, 0x1F8);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartLambda(items,
                    state, handler, modifier, changed, 0xF));
        }
    }

    /**
     * A TextItem is laid out as a centered column: the title in the primary colour and title
     * style, then, only when description is not null, a spacingSmall spacer and the description in
     * the secondary colour and body style. There are two slots, textContainer and modifier, so
     * 0x12 = 2 + 16 is the all-equal value.
     */
    public static final void renderTextItem(final TextItem textContainer, Modifier modifier, Composer composer, final int changed) {
        int $dirty;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-444333018);
        $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer2.changed(textContainer) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if (composer2.shouldExecute(($dirty & 0x13) != 0x12, $dirty & 1)) {
            HorizontalAlign centered = Alignment.centered;
            BoxMeasurePolicy strategy0 = StyleCache.rememberStyle(Arrangements.top, centered, (Composer) composer2, 0x30);
            int intValue = Long.hashCode(composer2.getCompoundKeyHash());
            CompositeSource source = composer2.currentCompositionLocalMap();
            Modifier fillMaxWidth3 = CameraState2.materialize(composer2,
                    modifier);
            ConstantsHolder3.COMPANION.getClass();
            ComposeNodeFactory effectResolverFactory = ComposeUiNodeFields.nodeConstructor;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(effectResolverFactory);
            } else {
                composer2.useNode();
            }
            FlowErrorPolicy logger3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            FlowBuilder.set(composer2, strategy0, logger3);
            FlowErrorPolicy annotation5 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            FlowBuilder.set(composer2, source, annotation5);
            FlowErrorPolicy map6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            FlowBuilder.set(composer2, intValue, map6);
            NodeUpdateAction selfRef = ComposeUiNodeFields.applyKeyHash;
            FlowBuilder.apply(composer2, selfRef);
            FlowErrorPolicy annotation = ComposeUiNode.Companion.getSetModifier();
            FlowBuilder.set(composer2, fillMaxWidth3, annotation);
            // title is used without a null check, so a TextItem must carry a title; description
            // may be null.
            TextSource title0 = textContainer.title;
            TextSource description0 = textContainer.description;
            Identifier ref = title0.resolve(null,
                    composer2, 0x1);
            long contentColor = ComposerGroups.primaryTextColor(composer2);
            TextStyleOverride withJapaneseBoldFirst = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composer2, 0).getTitleStyle();
            TextComposable.text(ref, null, contentColor, null, 0L, 0L, new ProgressBlock(0x3), 0L, 0x0, false, 0x0, 0x0, null, null, withJapaneseBoldFirst, composer2, 0x0, 0x0, 261114);
            if (description0 != null) {
                // Both branches open groups with distinct keys, so adding or removing a
                // description swaps groups instead of shifting slots.
                composer2.startReplaceGroup(-413350903);
                AppTheme2.dimens(composer2).getClass();
                float dp23 = Dimens.spacingSmall;
                SpacerLayout.spacer((Composer) composer2,
                        b.g(Modifier.Companion, dp23));
                Identifier ref0 = description0.resolve(null,
                        composer2, 0x1);
                long secondaryColor = ComposerGroups.secondaryTextColor(composer2);
                withJapaneseBoldFirst = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(composer2, 0).getBodyStyle();
                TextComposable.text(ref0, null, secondaryColor, null, 0L, 0L, new ProgressBlock(0x3), 0L, 0x0, false, 0x0, 0x0, null, null, withJapaneseBoldFirst, composer2, 0x0, 0x0, 261114);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-413046266);
                composer2.endReplaceGroup();
            }
            // Must come after both text branches, so the description stays a child of the column
            // node opened above.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScopedLambda(changed,
                    0x1A, textContainer, modifier));
        }
    }

}
