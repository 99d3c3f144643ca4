/*
 * Two composable screens written directly against the Compose runtime. AddCircleContent draws a
 * clickable card with an add-circle icon beside a column of title and subtitle text, and calls
 * onAction when clicked. SelectionContent stacks a collapsing header, a lazy list built with a
 * remembered set of visible item keys, and an animated action bar. Both compute a dirty mask from
 * their arguments, skip the body when nothing changed, and register a restart lambda so they can
 * be recomposed with the same arguments.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeContent {
    public static final float CardWidth = 140;

    public static final void AddCircleContent(AddCircleState state, Function1 onAction, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1514602375);
        // Each argument adds two bits: state gives 4 if changed else 2, onAction 32 or 16,
        // modifier 256 or 128. They are OR'd onto the caller's bits regardless of what those bits
        // already say.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 1 and the three "unchanged" bits; the body runs unless all three
        // arguments are unchanged and bit 1 is clear. Example: if only state changed, dirty holds
        // 4 instead of 2, so dirty & 0x93 is 144, not 146, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier3 sizedModifier = androidx.compose.foundation.layout.b.r(modifier, CardWidth);
            ((AppShapes) AppTheme.shapes(composerImpl)).getClass();
            Modifier3 cardModifier = UiFunctions.background(ClipModifiers.clip(sizedModifier, AppShapes.cardShape),
                    AppColors.surfaceColor(composerImpl), BasicShapes.rectangle);
            // True only when onAction was reported changed, so the click handler is rebuilt for a
            // new onAction and reused otherwise.
            boolean actionChanged = (dirty & 0x70) == 32;
            Object onClick = composerImpl.rememberedValue();
            // EmptyComposerKey.value means nothing is remembered in this slot yet, which is the
            // case on the first composition.
            if (actionChanged || onClick == EmptyComposerKey.value) {
                onClick = new ActionInvoker(8, onAction);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier3 clickableModifier = ClickableModifiers.clickable(cardModifier, false, null, null, (Function0) onClick,
                    composerImpl, 0, 31);
            AppDimens.current(composerImpl).getClass();
            Modifier3 rowModifier = PaddingModifiers.padding(Dimens.horizontalPadding, 0.0F, 2, clickableModifier);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalSnapshot rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeFields.constructor;
            // Row node
            composerImpl.startReusableNode();
            // While inserting, a fresh node is created from the factory; on recomposition the
            // existing node at this position is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // key hash, the node assertion action, then the materialized modifier. The column
            // below repeats it, with key hash and assertion combined in setKeyHashAndApply.
            FlowBuilder.updateNode(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeUiNodeFields.setCompositionLocals;
            FlowBuilder.updateNode(composerImpl, rowLocals, setCompositionLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeFields.setKeyHash;
            FlowBuilder.updateNode(composerImpl, boxedRowKeyHash, setKeyHash);
            NodeAction nodeAssertion = ComposeUiNodeFields.nodeAssertion;
            FlowBuilder.runNodeAction(composerImpl, nodeAssertion);
            NodeSetter setModifier = ComposeUiNodeFields.setModifier;
            FlowBuilder.updateNode(composerImpl, rowMaterialized, setModifier);
            // The icon comes first in the row, followed by a spacer of Dimens.iconSpacing and then
            // the weighted text column.
            Images.image(Resources.painterResource(R.drawable.ic_svg_add_circle, 0, composerImpl), null, null, null, null,
                    0.0F, null, composerImpl, 56, 124);
            AppDimens.current(composerImpl).getClass();
            float iconSpacing = Dimens.iconSpacing;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(companion, iconSpacing));
            if (!(1.0F > 0.0)) {
                LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take all row width left after the icon
            // and spacer.
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalSnapshot columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 columnMaterialized = ModifierMaterializer.materialize(composerImpl, weight);
            // Text column node
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.updateNode(composerImpl, columnPolicy, setMeasurePolicy);
            FlowBuilder.updateNode(composerImpl, columnLocals, setCompositionLocals);
            NodeHelpers.setKeyHashAndApply(columnKeyHash, composerImpl, setKeyHash, composerImpl, nodeAssertion);
            FlowBuilder.updateNode(composerImpl, columnMaterialized, setModifier);
            // Title and subtitle are resolved at composition time; the title uses the primary text
            // color and title style, the subtitle the secondary color and subtitle style, with a
            // Dimens.textSpacing spacer between them.
            Texts.text(state.title.resolve(null, composerImpl, 1), null, AppColors.primaryTextColor(composerImpl), null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, null, AppTypography.current(composerImpl).titleStyle,
                    composerImpl, 0, 0, 262138);
            AppDimens.current(composerImpl).getClass();
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.g(companion, Dimens.textSpacing));
            Texts.text(state.subtitle.resolve(null, composerImpl, 1), null, AppColors.secondaryTextColor(composerImpl), null, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(composerImpl).subtitleStyle,
                    composerImpl, 0, 0, 262138);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // Nothing changed and skipping is allowed, so the group's previous output is kept as
            // it is.
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        // When a scope is returned it gets a RestartInvoker holding the same arguments, so the
        // runtime can rerun this function on its own.
        if (scope != null) {
            scope.updateScope(new RestartInvoker(state, onAction, modifier, changed, 3));
        }
    }

    public static final void SelectionContent(ToolbarState2 state, Function1 onAction, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1485731936);
        int dirty;
        // Unlike AddCircleContent, an argument's changed check runs only when the caller passed no
        // information for it (its bits are zero); otherwise the caller's bits are kept as they
        // are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The same remembered list state goes to both the collapsing header and the lazy
            // column, so they share one scroll position.
            ListState listState = RowScroll.rememberListState(0, 3, composerImpl);
            // The caller's modifier gets the background color first and window insets padding
            // around it.
            Modifier3 columnModifier = InsetsModifiers.windowInsetsPadding(
                    UiFunctions.background(modifier, AppColors.backgroundColor(composerImpl), BasicShapes.rectangle), composerImpl, 1);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalSnapshot locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeFields.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.updateNode(composerImpl, columnPolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.updateNode(composerImpl, locals, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.updateNode(composerImpl, keyHash, ComposeUiNodeFields.setKeyHash);
            FlowBuilder.runNodeAction(composerImpl, ComposeUiNodeFields.nodeAssertion);
            FlowBuilder.updateNode(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            HeaderModel header = state.header;
            // The header receives two remembered composable slots, toolbar and selection, each
            // closing over state and onAction.
            ComposableLambda toolbarContent = ComposableLambdas.remember(-822114814, new ToolbarSlot(8, state, onAction), composerImpl);
            ComposableLambda selectionContent = ComposableLambdas.remember(1917662251, new SelectionSlot(state, onAction, 0), composerImpl);
            CollapsingHeader.render(header, listState, 16, null, null, toolbarContent, selectionContent, null, null, composerImpl,
                    1769856, 408);
            // The key set is rebuilt from the list's currently visible items only when this check
            // on state.selection is true or nothing is remembered yet; scrolling alone keeps the
            // previous set.
            boolean selectionChanged = composerImpl.h(state.selection);
            Object visibleKeys = composerImpl.rememberedValue();
            EmptyValue empty = EmptyComposerKey.value;
            // Keys of the items currently visible in the list
            if (selectionChanged || visibleKeys == empty) {
                Iterable items = listState.layoutInfo().visibleItems;
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                for (VisibleItem item : (Iterable<VisibleItem>) items) {
                    list.add(item.key);
                }
                visibleKeys = CollectionsKt.u0(list);
                composerImpl.updateRememberedValue(visibleKeys);
            }
            Set keySet = (Set) visibleKeys;
            Modifier3 fillWidth = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Full width plus weight 1 lets the list take the column height left over by the
            // header and the action bar.
            Modifier3 listModifier = columnScope.weight(fillWidth, 1.0F, true);
            // Only the bottom padding is set, equal to the bottom bar height; the other three
            // sides stay zero.
            ContentPadding padding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, InsetValues.bottomBarHeight(composerImpl), 7);
            // List content is rebuilt when state changed ((dirty & 0xe) == 4), onAction changed
            // ((dirty & 0x70) == 32), or the key set is a different instance. The
            // non-short-circuit | makes changedInstance run every time, keeping the composer's
            // slot reads in the same order.
            boolean contentChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composerImpl.changedInstance(keySet);
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new ListContentBuilder(state, onAction, keySet, 1);
                composerImpl.updateRememberedValue(listContent);
            }
            UiFunctions.lazyColumn(listModifier, listState, padding, null, null, null, false, null, (Function1) listContent,
                    composerImpl, 0, 504);
            // The action bar appears and disappears with an animation driven by
            // state.actionBar.visible; its content is the second SelectionSlot variant.
            FlowBuilder.animatedVisibility(columnScope, state.actionBar.visible, null, null, null, null,
                    ComposableLambdas.remember(2112801326, new SelectionSlot(state, onAction, 1), composerImpl), composerImpl,
                    1572870, 30);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Same restart registration as in AddCircleContent, with this function's own invoker.
            scope.updateScope(new SelectionRestartInvoker(state, onAction, modifier, changed, 7));
        }
    }
}
