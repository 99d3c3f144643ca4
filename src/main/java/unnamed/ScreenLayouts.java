/*
 * Composable screen layouts written directly against the Compose runtime. Card builds an outer
 * column holding a styled surface around the caller's content, plus an inner column with IconRow,
 * ThreeItemGroup and SpacedColumn; those in turn place ContentRow, Divider and VerticalSpacer.
 * Each row or column function follows the same order. It opens a restart group and decides from
 * its flag bits whether it may skip. It then starts a layout node, sets its measure policy,
 * locals, key hash and modifier, emits its children and closes the node. Finally it registers a
 * restart block holding its original arguments. The static dimensions are shared by all of them.
 */
package unnamed;

import androidx.compose.foundation.layout.b;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ScreenLayouts {

    public static final float contentPadding;
    public static final float buttonWidth;
    public static final float gap;
    public static final float iconSize;
    public static final float dividerHeight;
    public static final float padding;
    public static final float minHeight;
    public static final float maxWidth;
    public static final float itemHeight;

    static {
        maxWidth = 238;
        iconSize = 60;
        itemHeight = 72;
        buttonWidth = 176;
        padding = 16;
        minHeight = 56;
        gap = 24;
        // This must stay after padding's assignment, because it copies padding's value at this
        // point, so both end up 16.
        contentPadding = padding;
        dividerHeight = 1;
    }

    /**
     * Column using the start arrangement and center alignment, holding three ContentRows.
     */
    public static final void ThreeItemGroup(UiModifier modifier, Composer composer, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1009784092);

        // With the flags 6 that Card passes, 6 & 3 is 2, so the first argument is false and the
        // composer may skip the body. In that case the else branch jumps to the group's end.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            ColumnArrangement measure = Arrangements.start;
            ColumnPolicy measurePolicy = StyleCache.rememberStyle(measure, Alignments.center, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.contextId);
            LocalsMap localsMap = composerImpl.compositionScope();
            // The modifier is materialized before startNode and only set on the node afterwards.
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // createNode or useNode must follow startNode. A new node is built only while the
            // composer is inserting; otherwise the existing node is reused.
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            // These setters act on the node just started, and the key hash comes from the
            // composer's contextId.
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localsMap, ComposeUiNodeFields.setCompositionContext);
            FlowBuilder.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeFactory.applyAction(composerImpl, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The loop runs inside its own replaceable group. endGroup(false) after the loop
            // closes that group, and endGroup(true) then closes the node.
            composerImpl.startReplaceableGroup(-1045139309);

            for (int i = 0; i < 3; i++) {
                EmptyModifier fillMaxWidth = Modifier.Companion;

                // Every item after the first is preceded by a divider.
                if (i > 0) {
                    // Each branch opens a replaceable group under a different key. The single
                    // endGroup(false) below closes whichever one was opened, so the first item and
                    // later items keep distinct group shapes across recompositions.
                    composerImpl.startReplaceableGroup(-525807826);
                    UiModifier fillMaxSize = b.e(fillMaxWidth, 1.0F);
                    ComposerGroups.placeDivider(composerImpl, dividerHeight, fillMaxSize, composerImpl, 432);
                } else {
                    composerImpl.startReplaceableGroup(-525599816);
                }

                composerImpl.endGroup(false);
                ContentRow(b.e(fillMaxWidth, 1.0F), composerImpl, 6);
            }

            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope means the composer may rerun this function later, so the block stores
        // the modifier and the original flags for that rerun.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new ScreenLayoutBlock(modifier, flags, 6));
        }
    }

    /**
     * Row built from the incoming modifier and minHeight (56), padded with mediumPadding and
     * arranged with spaceBetween. Its children, in order, are a Divider given gap (24), a written
     * modifier, a default VerticalSpacer, a spacer of weight 1 and a Divider given contentPadding
     * (16).
     */
    public static final void ContentRow(UiModifier modifier, Composer composer, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-582259096);

        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            UiModifier height = b.g(modifier, minHeight);
            AppTheme.current(composerImpl).getClass();
            float mediumPadding = Dimens.mediumPadding;
            UiModifier modifierPaddingHV = ImageLoadingRunner.paddingHV(mediumPadding, 0.0F, 2, height);
            VerticalAlignment vertical = Alignments.vertical;
            RowArrangement spaceBetween = Arrangements.spaceBetween;
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(spaceBetween, vertical, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.contextId);
            LocalsMap localsMap = composerImpl.compositionScope();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifierPaddingHV);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localsMap, ComposeUiNodeFields.setCompositionContext);
            FlowBuilder.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeFactory.applyAction(composerImpl, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());

            EmptyModifier empty = Modifier.Companion;
            UiModifier modifierInsetHV = b.n(empty, gap);
            DividerStyle dividerStyle = DividerStyles.Default;
            // Flags 48 make Divider skip its modifier change check, so only dividerStyle is
            // compared.
            Divider(48, composerImpl, modifierInsetHV, dividerStyle);

            AppTheme.current(composerImpl).getClass();
            ParcelWriter.write(composerImpl, b.r(empty, mediumPadding));
            // defaultsFlags 3 has bit 2 set, so the spacer ignores the 0 height and uses
            // buttonWidth (176).
            VerticalSpacer(null, 0.0F, composerImpl, 0, 3);
            // A weight must be greater than zero; the 1.0 passed below meets that.
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            ComposerGroups.weightSpacer(1.0F, true, composerImpl);

            UiModifier modifierInsetLeft = b.n(empty, contentPadding);
            Divider(48, composerImpl, modifierInsetLeft, dividerStyle);

            // Closes the row node started above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new ScreenLayoutBlock(modifier, flags, 8));
        }
    }

    /**
     * Column spaced by smallPadding with horizontal alignment. It holds a full-width Panel, also
     * spaced by smallPadding, followed by a VerticalSpacer with an explicit height.
     */
    public static final void IconRow(UiModifier modifier, Composer composer, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(888011005);

        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            HorizontalAlignment horizontal = Alignments.horizontal;

            RowArrangement spaceBetween = Arrangements.spaceBetween;
            AppTheme.current(composerImpl).getClass();
            float smallPadding = Dimens.smallPadding;

            ColumnPolicy measurePolicy = StyleCache.rememberStyle(Arrangements.spacedBy(smallPadding), horizontal, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.contextId);
            LocalsMap localsMap = composerImpl.compositionScope();
            UiModifier composedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localsMap, ComposeUiNodeFields.setCompositionContext);
            FlowBuilder.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeFactory.applyAction(composerImpl, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.set(composerImpl, composedModifier, ComposeUiNode.Companion.getSetModifier());

            UiModifier fillMaxSize = b.e(Modifier.Companion, 1.0F);
            AppTheme.current(composerImpl).getClass();

            UiModifier modifier2 = fillMaxSize;
            PanelDefaults.Panel(Arrangements.spacedBy(smallPadding), modifier2, null, ContentLayout.DefaultLayout, composerImpl, 3120, 4);

            // defaultsFlags 1 leaves bit 2 clear, so the height itemHeight (72) is kept. Flags 48
            // make VerticalSpacer skip its height change check.
            VerticalSpacer(null, itemHeight, composerImpl, 48, 1);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new ScreenLayoutBlock(modifier, flags, 5));
        }
    }

    /**
     * Entry layout that takes a ScreenState and a content lambda. Unlike the others, it computes
     * its own change bits before deciding whether to run.
     */
    public static final void Card(ScreenState state, Function1 content, UiModifier modifier, Composer composer, int flags) {
        int i;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-678018133);
        // The untouched flags are kept for the restart block, so a rerun recomputes the change
        // bits from scratch.
        int i2 = flags;
        // For each parameter whose bit pair is still zero, the composer is asked whether it
        // changed. The upper bit (4, 32, 256) is set if it did, else the lower one (2, 16, 128);
        // content is compared by instance.
        if ((flags & 6) == 0) {
            i = (composerImpl.changed(state) ? 4 : 2) | flags;
        } else {
            i = flags;
        }

        if ((flags & 48) == 0) {
            i |= composerImpl.changedInstance(content) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            i |= composerImpl.changed(modifier) ? 256 : 128;
        }

        // The mask 147 covers bit 1 and the lower bit of each pair, and the body may be skipped
        // only when the result equals 146. For example, flags 0 with nothing changed gives 2 | 16
        // | 128 = 146.
        if (composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
            ColumnArrangement measure = Arrangements.start;
            ColumnPolicy measurePolicy = StyleCache.rememberStyle(measure, Alignments.center, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.contextId);
            LocalsMap localsMap = composerImpl.compositionScope();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localsMap, ComposeUiNodeFields.setCompositionContext);
            FlowBuilder.set(composerImpl, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeFactory.applyAction(composerImpl, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());

            EmptyModifier empty = Modifier.Companion;
            UiModifier fillMaxSize = b.e(empty, 1.0F);
            // The surface receives state.toolbar, a full-width modifier and the caller's content
            // wrapped in a composable lambda.
            UiComponents.StyledSurface(state.toolbar, null, 0, fillMaxSize, null, ComposableLambdaKt.composableLambda(composerImpl, -2074755895, true, new IndexedLambda(23, content)), null, null, null, composerImpl, 200112, 464);

            UiModifier fillMaxSize2 = b.e(empty, 1.0F);
            AppTheme.current(composerImpl).getClass();
            float mediumPadding = Dimens.mediumPadding;
            AppTheme.current(composerImpl).getClass();
            AppTheme.current(composerImpl).getClass();
            // The first three padding values are mediumPadding and the fourth is 0.
            UiModifier paddings = ImageLoadingRunner.paddingFour(mediumPadding, mediumPadding, mediumPadding, 0.0F, 8, fillMaxSize2);

            ColumnPolicy innerPolicy = StyleCache.rememberStyle(measure, Alignments.horizontal, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.contextId);
            LocalsMap localsMap2 = composerImpl.compositionScope();
            UiModifier content2 = ModifierMaterializer.materialize(composerImpl, paddings);

            // Second node, nested inside the outer column. It reuses the constructor fetched above
            // and reads the key hash from contextId again.
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            FlowBuilder.set(composerImpl, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localsMap2, ComposeUiNodeFields.setCompositionContext);
            // One helper call both sets the key hash and applies the composition locals; the outer
            // node does this in two separate steps.
            StringBuilderHelpers.applyUpdate(keyHash2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.set(composerImpl, content2, ComposeUiNode.Companion.getSetModifier());

            // The inner column's children, in order, are IconRow padded with LargeSpacing, then
            // ThreeItemGroup and SpacedColumn, each passed flags 6. The last two receive a weight
            // of 1 through withWeight.
            UiModifier fillMaxSize3 = b.e(empty, 1.0F);
            float largeSpacing = ComposableSectionsKt.LargeSpacing;
            UiModifier padded = ImageLoadingRunner.paddingHV(largeSpacing, 0.0F, 2, fillMaxSize3);
            IconRow(padded, composerImpl, 6);

            AppTheme.current(composerImpl).getClass();

            UiModifier componentItemModifier = ComposerGroups.withWeight(empty, Dimens.largePadding, composerImpl, empty, 1.0F);
            ThreeItemGroup(componentItemModifier, composerImpl, 6);

            AppTheme.current(composerImpl).getClass();

            UiModifier spaceModifier = ComposerGroups.withWeight(empty, mediumPadding, composerImpl, empty, 1.0F);
            SpacedColumn(spaceModifier, composerImpl, 6);

            // Closes the inner column node, then the outer one; each startNode above needs its own
            // endGroup(true).
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new CardBlock(state, content, modifier, i2, 6));
        }
    }

    /**
     * Column spaced by mediumPadding and centred, holding four default VerticalSpacers. Each
     * spacer gets height buttonWidth (176) together with padding (16).
     */
    public static final void SpacedColumn(UiModifier modifier, Composer composer, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(839567495);

        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            RowArrangement spaceBetween = Arrangements.spaceBetween;
            AppTheme.current(composerImpl).getClass();
            float mediumPadding = Dimens.mediumPadding;

            ColumnPolicy measurePolicy = StyleCache.rememberStyle(Arrangements.spacedBy(mediumPadding), Alignments.center, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.contextId);
            LocalsMap localsMap = composerImpl.compositionScope();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, localsMap, ComposeUiNodeFields.setCompositionContext);
            FlowBuilder.set(composerImpl, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeFactory.applyAction(composerImpl, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());

            composerImpl.startReplaceableGroup(-1301576376);

            for (int i = 0; i < 4; i++) {
                VerticalSpacer(null, 0.0F, composerImpl, 0, 3);
            }

            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new ScreenLayoutBlock(modifier, flags, 7));
        }
    }

    /**
     * Draws a divider line in the colour resolved from dividerStyle. Unlike the other functions,
     * flags comes first here.
     */
    public static final void Divider(int flags, Composer composer, UiModifier modifier, DividerStyle dividerStyle) {
        int i;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1448374061);

        // dividerStyle's bit pair is never taken from flags: it is 4 if the style changed, else 2.
        i = flags | (composerImpl.changed(dividerStyle) ? 4 : 2);

        if ((flags & 48) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }

        // For example, Divider(48, …) with an unchanged style gives i = 50, and 50 & 19 = 18, so
        // the body may be skipped. A changed style gives 52 & 19 = 16, which forces it to run.
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            ViewAnnotationUtils.dividerLine(modifier, ColorResolver.resolveColor(ColorResolver.resolveStyle(dividerStyle, composerImpl, 0), composerImpl, 1), composerImpl, (i >> 3) & 14, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new DividerBlock(dividerStyle, modifier, flags));
        }
    }

    /**
     * Draws a Divider sized from height and padding (16), using the theme's spacing100 style.
     */
    public static final void VerticalSpacer(UiModifier modifier, float height, Composer composer, int flags, int defaultsFlags) {
        int i;
        Composer composerImpl = (Composer) composer;

        composerImpl.startRestartGroup(1225935082);

        // The first bit pair is forced to 6 whatever flags holds.
        i = flags | 6;
        // Bit 2 of defaultsFlags means the height argument was left out.
        int defaultFlags = defaultsFlags & 2;

        // When height is defaulted, the second pair is forced as well, so i = flags | 54.
        // Otherwise height is compared, and 32 or 16 is added when flags leaves that pair unset.
        if (defaultFlags != 0) {
            i = flags | 54;
        } else if ((flags & 48) == 0) {
            i |= composerImpl.changed(height) ? 32 : 16;
        }

        // For example, flags 0 with an unchanged explicit height gives 22, and 22 & 19 = 18, so
        // skipping is allowed. A changed height gives 38 & 19 = 2, and the body runs.
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            if (defaultFlags != 0) {
                // The default is applied only inside the body, so a skipped call hands the
                // original height, together with defaultsFlags, on to the restart block.
                height = buttonWidth;
            }

            float spacerHeight = padding;
            EmptyModifier empty = Modifier.Companion;

            UiModifier modifierSize = b.o(empty, height, spacerHeight);
            SizeConstants sizeConstants = (SizeConstants) ThemeLocals.sizes(composerImpl);
            sizeConstants.getClass();

            // Flags 0 make Divider compare both its style and its modifier.
            Divider(0, composerImpl, modifierSize, SizeConstants.spacing100);
            modifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new VerticalSpacerBlock(height, flags, defaultsFlags, modifier));
        }
    }
}
