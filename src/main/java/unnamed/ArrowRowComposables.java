/*
 * Draws a full-width clickable row with five parts in order: a 24-unit icon from a local resource
 * or a remote URL, a spacer, a weighted column holding the title and a composable inner row, an
 * optional subtitle, and a trailing right-arrow image. The function follows the composer's
 * restart-group protocol. It folds parameter change bits into dirty, skips the body when nothing
 * changed, and registers a restart lambda that calls it again with the same arguments. Each layout
 * node is opened, configured through the ComposeNodeFunctions setters and closed with end(true),
 * so the calls must stay balanced.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ArrowRowComposables {
    public static final void ArrowRow(AirportTransportItemState state, Function1 function1, Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1205169098);
        // In dirty, 4 or 2 marks state as changed or unchanged, and 32 or 16 does the same for
        // function1. 0x180 is always set for the modifier slot.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | 0x180;
        Modifier3 resultModifier;
        // When both parameters are unchanged, dirty holds 2, 16 and 0x180, so dirty & 0x93 gives
        // 2+16+128 = 146 and shouldExecute may skip. A changed state sets 4 instead of 2, the
        // result is no longer 146, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 fullWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // invalid is 1 when state or function1 changed, which forces a new click callback.
            // Otherwise the callback cached in the slot table is reused, so a click always sees
            // the current pair.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            // EMPTY means nothing has been remembered at this slot yet, as on first composition.
            if (invalid != 0 || onClick == EmptyComposerKey.EMPTY) {
                onClick = new BoundCallback(4, function1, state);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier3 clickableModifier = ClickModifiers.clickable(fullWidthModifier, false, null, null, (Function0) onClick, composerImpl, 0, 31);
            AppTheme2.dimens(composerImpl).getClass();
            float rowPadding = Dimens.rowPadding;
            Modifier3 paddedModifier = PaddingModifiers.padding(clickableModifier, rowPadding);
            VerticalBias centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeScope localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 rowModifier = ComposeModifierUtil.materializeModifier(composerImpl, paddedModifier);
            ComposeNodeInfo.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.constructor;
            // A node is created only while new content is being inserted. On recomposition the
            // existing node is reused, and only the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeFunctions.setCompositionLocals;
            NodeUpdater.set(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setCompositeKeyHash);
            NodeInitializer initializer = ComposeNodeFunctions.initializer;
            NodeUpdater.init(composerImpl, initializer);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            DataSource dataSource = state.icon;
            UiText subtitle = state.subtitle;
            if (dataSource instanceof LocalResId) {
                // Each icon branch opens its own replace group with a distinct key, so switching
                // between local and remote icons replaces the slot contents instead of mismatching
                // them.
                composerImpl.startReplaceGroup(-1451089357);
                Modifier3 iconModifier = SizeKt.size(modifierCompanion, 24);
                ImageComposables.Image(Painters.painterResource(((LocalResId) dataSource).resId, 0, composerImpl), null, iconModifier, null, null, 0.0f, null, composerImpl, 440, 120);
                composerImpl.end(false);
            } else {
                if (!(dataSource instanceof RemoteSource)) {
                    // Any icon source other than LocalResId or RemoteSource stops composition with
                    // an error.
                    throw ComposeErrors.noBranchMatched(1200114206, composerImpl, false);
                }
                composerImpl.startReplaceGroup(-1450805645);
                Modifier3 iconModifier = SizeKt.size(modifierCompanion, 24);
                ((AppShapes) SharedDefaults.currentShapes(composerImpl)).getClass();
                Modifier3 clippedModifier = SharedUtils.clip(iconModifier, AppShapes.iconShape);
                ImageScale remoteIconScale = ImageScales.REMOTE_ICON;
                ImageComposables.Image(Painters.rememberRemotePainter(0, 30, composerImpl, ((RemoteSource) dataSource).url), null, clippedModifier, null, remoteIconScale, 0.0f, null, composerImpl, 24624, 104);
                composerImpl.end(false);
            }
            ThemeHelpers.horizontalSpacer(rowPadding, composerImpl, composerImpl, modifierCompanion);
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true gives the column all width left after the icon,
            // spacer, subtitle and arrow, which pushes the arrow to the row's end.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeScope columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 columnModifier = ComposeModifierUtil.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocalMap, setCompositionLocals);
            NodeUpdaterHelpers.setKeyHashAndInit(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            TextComposable.Text(state.title.resolve(null, composerImpl, 1), null, ThemeHelpers.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).titleStyle, composerImpl, 0, 0, 262138);
            RowLayouts.Row(null, null, null, centerVertically, 0, 0, ComposableLambdas.rememberComposableLambda(1606778263, new IndexedLambda(state, 3), composerImpl), composerImpl, 1575936, 55);
            // Closes the column node, so the subtitle and arrow below are children of the outer
            // row, not of the column.
            composerImpl.end(true);
            if (subtitle != null) {
                composerImpl.startReplaceGroup(-1449380730);
                TextComposable.Text(subtitle.resolve(null, composerImpl, 1), null, ThemeHelpers.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composerImpl).subtitleStyle, composerImpl, 0, 0, 262138);
                AppTheme2.dimens(composerImpl).getClass();
                LayoutUtils.Spacer(composerImpl, SizeKt.width(modifierCompanion, Dimens.arrowSpacing));
                composerImpl.end(false);
            } else {
                // An empty group keeps the group structure the same whether or not a subtitle is
                // present.
                composerImpl.startReplaceGroup(-1449125104);
                composerImpl.end(false);
            }
            ImagePainter arrowPainter = Painters.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
            long arrowTint = ThemeHelpers.arrowTint(composerImpl);
            ImageComposables.Image(arrowPainter, null, null, null, null, 0.0f, new BlendColorFilter(5, arrowTint), composerImpl, 56, 60);
            composerImpl.end(true);
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier is kept so the restart lambda replays the same
            // argument.
            resultModifier = modifier;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda lets the runtime recompose just this function later, using the
            // stored state, callback, modifier and original changed bits.
            restartScope.updateScope(new RestartLambda(state, function1, resultModifier, changed, 26));
        }
    }
}
