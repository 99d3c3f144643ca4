/*
 * Draws a map search screen with Jetpack Compose. searchSheet lays out a box holding a
 * bottom-sheet scaffold with a saveable sheet state. It runs three effects that push view-state
 * changes into that sheet, then draws searchToolbar. searchToolbar stacks a close button, an
 * optional search field, optional filter chips and two contentBox buttons in a column, and sends
 * every click to the one callback it receives. All three functions follow the same pattern:
 * compare parameters to decide whether to skip, emit layout nodes, then register a restarter so
 * the runtime can recompose that function alone.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SearchComposables 
{
    public static final void searchSheet(final AirportMapViewState airportMapViewState, final Function1 function1, final ChainableElement chainableElement, final Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Opens a restart group under this constant key; endRestartGroup must close it on both
        // paths, whether the body runs or is skipped.
        composerImpl.startRestartGroup(1668359570);
        // The view state's bits become 4 if it differs from the last composition and 2 if it is
        // equal. Unlike searchToolbar, this check runs even when the caller supplied bits. The
        // modifier parameter is never compared, so its bits come only from changed.
        int dirty = changed | (composerImpl.changed(airportMapViewState) ? 4 : 2);
        if ((changed & 0x30) == 0x0) {
            // The callback is compared by instance only when the caller left its two bits at zero,
            // giving 32 if it changed and 16 if it is the same.
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // The masked value 0x92 is the all-same pattern. For example, state same (2), callback
        // same (16) and the caller's 0x80 give 0x92, so the call can skip. A changed state (4)
        // leaves bit 1 clear, gives 0x90, and forces the body to run.
        if (composerImpl.W(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            // Emits a layout node inline. It starts a reusable node, creates it on first insertion
            // or reuses the existing one, then sets the measure policy, local scope, key hash,
            // init block and modifier in that order; end(true) closes it.
            final MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignments.TOP_START, false);
            final int hashCode = Long.hashCode(composerImpl.T);
            final CompositeSource localScope = composerImpl.m();
            final ChainableElement materialized = ComposableUtils.materialize(composerImpl, chainableElement);
            final NodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            Updater.set(composerImpl, localScope, ComposeUiNodeFields.setLocalScope);
            Updater.set(composerImpl, hashCode, ComposeUiNodeFields.setCompoundKeyHash);
            Updater.d0(composerImpl, ComposeUiNodeFields.initBlock);
            Updater.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            // The scrim is the palette scrim at 70 percent alpha and reaches only the sheet
            // content lambda.
            final long scrimColor = ColorUtils.withAlpha(0.7f, Palette.SCRIM);
            final SharedLambdas confirmChange = new SharedLambdas(18);
            composerImpl.h0(-135744814);
            final StateSaver saver = MapSheetState.SAVER;
            // With an empty key array, the factory wrapping confirmChange creates the sheet state
            // once; afterwards it is kept across recompositions and restored through SAVER.
            final MapSheetState sheetState = (MapSheetState)SaveableState.rememberSaveable(new Object[0], saver, null, new SheetStateFactory(confirmChange, 0), composerImpl, 72, 0);
            composerImpl.end(false);
            // The drag handle, top bar, snackbar host and action button slots are fixed
            // singletons. Only the content lambda captures the view state and scrim, and
            // rememberLambda keeps that lambda stable under its key.
            SheetScaffolds.sheetScaffold(androidx.compose.foundation.layout.b.c, SheetDefaults.windowInsets(composerImpl), SearchComposableSingletons.dragHandle, SearchComposableSingletons.topBar, SearchComposableSingletons.snackbarHost, SearchComposableSingletons.floatingActionButton, sheetState, null, null,
                    ComposableLambdas.rememberLambda(2077481015, new SheetContentLambda(airportMapViewState, scrimColor, 0), composerImpl), composerImpl, 224646, 48, 1920);
            // Each effect restarts when the sheet state or the view state changes.
            final SheetCommand sheetCommand = airportMapViewState.sheetCommand;
            // stateBits is 4 exactly when the view state differed from last time; all three effect
            // key checks reuse it.
            final int stateBits = dirty & 0xe;
            final boolean stateChanged = stateBits == 4;
            // The non-short-circuit | makes sure changed(sheetState) is always called. Each
            // changed call takes a slot, so skipping it would shift every later slot.
            final boolean commandKeysChanged = composerImpl.changed(sheetState) | stateChanged;
            Object commandEffect = composerImpl.rememberedValue();
            final EmptyValue empty = ComposerDefaults.EMPTY;
            // EMPTY is what rememberedValue returns on first composition, so the effect lambda is
            // built then and rebuilt whenever a key changed.
            if (commandKeysChanged || commandEffect == empty) {
                commandEffect = new SheetCommandEffect(null, sheetState, airportMapViewState);
                composerImpl.updateRememberedValue(commandEffect);
            }
            // The launch key is sheetCommand, so a new command relaunches the effect even while
            // the lambda is reused.
            Effects.launchedEffect(composerImpl, sheetCommand, (Function2)commandEffect);
            final Boolean isExpanded = airportMapViewState.isExpanded;
            final boolean expandedKeysChanged = composerImpl.changed(sheetState) | stateBits == 4;
            Object expandedEffect = composerImpl.rememberedValue();
            if (expandedKeysChanged || expandedEffect == empty) {
                expandedEffect = new SheetExpandedEffect(null, sheetState, airportMapViewState);
                composerImpl.updateRememberedValue(expandedEffect);
            }
            // The same scheme, keyed on the nullable isExpanded, where null counts as a key value
            // of its own.
            Effects.launchedEffect(composerImpl, isExpanded, (Function2)expandedEffect);
            final SheetTarget sheetTarget = airportMapViewState.sheetTarget;
            final boolean targetStateChanged = stateBits == 4;
            final boolean targetKeysChanged = composerImpl.changed(sheetState) | targetStateChanged;
            Object targetEffect = composerImpl.rememberedValue();
            if (targetKeysChanged || targetEffect == empty) {
                targetEffect = new SheetTargetEffect(null, sheetState, airportMapViewState);
                composerImpl.updateRememberedValue(targetEffect);
            }
            // The three remember calls must stay in this order, because remembered values are read
            // back by position.
            Effects.launchedEffect(composerImpl, sheetTarget, (Function2)targetEffect);
            // Masking with 0x7e keeps only the first two parameters' comparison bits; the modifier
            // is passed as null with its bits cleared.
            searchToolbar(airportMapViewState, function1, null, composerImpl, dirty & 0x7e);
            composerImpl.end(true);
        }
        else {
            // When skipped, no node is emitted and the previous content stays in place.
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the restarter re-invokes this function with the same arguments
        // and the caller's original bits, not dirty.
        final ScopeHolder scopeHolder = composerImpl.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new ReminderRow(airportMapViewState, function1, chainableElement, changed, 0));
        }
    }
    
    public static final void contentBox(final Function0 function0, final ChainableElement chainableElement, final LayoutScope content, final Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(2031804321);
        // Both parameters are compared whatever bits the caller supplied. The content parameter is
        // never compared, so skipping relies on the caller setting its bits, as searchToolbar
        // does.
        final int dirty = changed | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changed(chainableElement) ? 32 : 16);
        if (composerImpl.W(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            Dimens.current(composerImpl);
            // Modifier order matters, because each one wraps the next. The order is outer padding,
            // then shadow, clip and background with one rounded shape, a 0.5 border, the click
            // handler, and inner small padding. As a result, the outer padding lies outside the
            // shadow and click area, while the inner padding is clickable.
            final ChainableElement padded = ComposeLayoutModifier.padding(0.0f, 0.0f, Spacing.large, 0.0f, 11, chainableElement);
            ShapeTheme.current(composerImpl);
            final RoundedShape shape = ShapeTokens.rounded;
            final ChainableElement shadowed = ModifierFactory2.shadow(padded, 6, shape, 0L, 0L, 28);
            ShapeTheme.current(composerImpl);
            final ChainableElement background = BackgroundModifiers.background(ClipModifiers.clip(shadowed, shape), ThemeColors.current(composerImpl).surfaceColors().background(), BasicShapes.RECTANGLE);
            final long borderColor = BorderColors.current(composerImpl);
            ShapeTheme.current(composerImpl);
            // Shifts the function parameter's bits left by 18 into the position clickable reads
            // for that argument.
            final ChainableElement clickable = ClickableModifiers.clickable(BorderModifiers.border((float)0.5, borderColor, background, shape), false, null, null, function0, composerImpl, 0x380000 & dirty << 18, 31);
            Dimens.current(composerImpl);
            final ChainableElement boxModifier = ComposeLayoutModifier.paddingAll(clickable, Spacing.small);
            // Content is centered, using the same node sequence as searchSheet.
            final MeasurePolicy measurePolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignments.CENTER, false);
            final int hashCode = Long.hashCode(composerImpl.T);
            final CompositeSource localScope = composerImpl.m();
            final ChainableElement materialized = ComposableUtils.materialize(composerImpl, boxModifier);
            final NodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            Updater.set(composerImpl, localScope, ComposeUiNodeFields.setLocalScope);
            Updater.set(composerImpl, hashCode, ComposeUiNodeFields.setCompoundKeyHash);
            Updater.d0(composerImpl, ComposeUiNodeFields.initBlock);
            Updater.set(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            // Content is drawn inside the box before the node closes, with fixed bits 6.
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeHolder scopeHolder = composerImpl.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new ComposableRestarter(function0, chainableElement, content, changed, 21));
        }
    }

    public static final void searchToolbar(final AirportMapViewState airportMapViewState, final Function1 function1, final ChainableElement chainableElement, final Composer composer, final int changed) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(529736772);
        int stateDirty;
        // Each parameter is compared only when the caller left its bits at zero; bits the caller
        // supplied, such as the 0x7e mask from searchSheet, are used as they are.
        if ((changed & 0x6) == 0x0) {
            stateDirty = changed | (composerImpl.changed(airportMapViewState) ? 4 : 2);
        }
        else {
            stateDirty = changed;
        }
        // OR-ing in 0x180 settles the modifier parameter. When the body runs, the passed modifier
        // is ignored and the empty modifier is used instead.
        final int dirty = ((changed & 0x30) == 0x0 ? stateDirty | (composerImpl.changedInstance(function1) ? 32 : 16) : stateDirty) | 0x180;
        ChainableElement modifier;
        if (composerImpl.W(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final EmptyModifier instance = EmptyModifier.INSTANCE;
            // The column fills the width after window inset padding and spaces its children apart,
            // centered horizontally.
            final ChainableElement fillWidth = androidx.compose.foundation.layout.b.e(ModifierFactory2.insetsPadding(instance, composerImpl, 1), 1.0f);
            final ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_HORIZONTALLY, composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.T);
            final CompositeSource localScope = composerImpl.m();
            final ChainableElement materialized = ComposableUtils.materialize(composerImpl, fillWidth);
            final NodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final NodeSetter setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            final NodeSetter setLocalScope = ComposeUiNodeFields.setLocalScope;
            Updater.set(composerImpl, localScope, setLocalScope);
            final Integer hash = hashCode;
            final NodeSetter setCompoundKeyHash = ComposeUiNodeFields.setCompoundKeyHash;
            Updater.set(composerImpl, hash, setCompoundKeyHash);
            final NodeBlock initBlock = ComposeUiNodeFields.initBlock;
            Updater.d0(composerImpl, initBlock);
            final NodeSetter setModifier = ComposeUiNodeFields.setModifier;
            Updater.set(composerImpl, materialized, setModifier);
            final HorizontalAlignment start = Alignments.START;
            // The close button is aligned to the start, padded by the large spacing, sized 36,
            // clipped to a circle and filled with the border color.
            final CompositeModifier closeAlign = new CompositeModifier(start);
            Dimens.current(composerImpl);
            final float large = Spacing.large;
            final ChainableElement closeClipped = ClipModifiers.clip(androidx.compose.foundation.layout.b.n(ComposeLayoutModifier.padding(0.0f, 0.0f, large, 0.0f, 11, closeAlign), 36), CircleShapes.CIRCLE);
            final long borderColor = BorderColors.current(composerImpl);
            final PlainShape rectangle = BasicShapes.RECTANGLE;
            final ChainableElement closeBackground = BackgroundModifiers.background(closeClipped, borderColor, rectangle);
            // functionBits is 32 only when the callback changed; every remembered click handler
            // below is rebuilt then, so no handler keeps an old callback.
            final int functionBits = dirty & 0x70;
            final boolean closeChanged = functionBits == 32;
            Object closeClick = composerImpl.rememberedValue();
            final EmptyValue empty = ComposerDefaults.EMPTY;
            if (closeChanged || closeClick == empty) {
                // Action code 4 goes to ClickAction with the callback; codes 5, 6 and 7 and the
                // select action's 18 mark the other controls.
                closeClick = new ClickAction(4, function1);
                composerImpl.updateRememberedValue(closeClick);
            }
            final ChainableElement closeButton = ClickableModifiers.clickable(closeBackground, false, null, null, (Function0)closeClick, composerImpl, 0, 31);
            final MeasurePolicy boxPolicy = BoxMeasurePolicy2.boxMeasurePolicy(Alignments.TOP_START, false);
            final int closeHash = Long.hashCode(composerImpl.T);
            final CompositeSource closeScope = composerImpl.m();
            final ChainableElement closeMaterialized = ComposableUtils.materialize(composerImpl, closeButton);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, closeScope, setLocalScope);
            // Receives the key hash setter and init block that the outer node applied one by one.
            SharedHelpers.setCompositeKeyHash(closeHash, composerImpl, setCompoundKeyHash, composerImpl, initBlock);
            Updater.set(composerImpl, closeMaterialized, setModifier);
            final ChainableElement closeIconModifier = BoxScopeHolder.INSTANCE.align(instance, Alignments.CENTER);
            final IconPainter closePainter = Painters.painterResource(R.drawable.ic_svg_close, 0, composerImpl);
            final long closeTint = ThemeColors.current(composerImpl).iconColors().secondary();
            // The icon is centered and tinted with the secondary icon color; the box node closes
            // right after it.
            Images.image(closePainter, null, closeIconModifier, null, null, 0.0f, new TintColorFilter(5, closeTint), composerImpl, 56, 56);
            composerImpl.end(true);
            // The two branches open replace groups with different keys so the slot layout stays
            // consistent when search visibility flips.
            if (airportMapViewState.isSearchVisible) {
                composerImpl.startReplaceGroup(-544425383);
                Dimens.current(composerImpl);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(instance, large));
                Dimens.current(composerImpl);
                // The search field takes the full width after large horizontal padding, has a
                // fixed bar height, is rounded, and uses the input background.
                final ChainableElement searchField = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(ComposeLayoutModifier.paddingSymmetric(large, 0.0f,
                        2, instance), 1.0f), SearchBarSizes.HEIGHT);
                ShapeTheme.current(composerImpl);
                final ChainableElement searchBackground = BackgroundModifiers.background(ClipModifiers.clip(searchField, ShapeTokens.rounded), ThemeColors.current(composerImpl).inputColors().background(), rectangle);
                final boolean searchChanged = functionBits == 32;
                Object searchClick = composerImpl.rememberedValue();
                if (searchChanged || searchClick == empty) {
                    searchClick = new ClickAction(5, function1);
                    composerImpl.updateRememberedValue(searchClick);
                }
                // Any click on the field sends action 5; it shows only an icon and a hint title.
                final ChainableElement searchClickable = ClickableModifiers.clickableDefault(searchBackground, false, null, (Function0)searchClick, composerImpl, 3);
                Dimens.current(composerImpl);
                final float medium = Spacing.medium;
                final ChainableElement rowModifier = ComposeLayoutModifier.paddingSymmetric(medium, 0.0f, 2, searchClickable);
                final VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                // A row of icon, medium spacer and hint, centered vertically, closed before the
                // replace group.
                final RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
                final int rowHash = Long.hashCode(composerImpl.T);
                final CompositeSource rowScope = composerImpl.m();
                final ChainableElement rowMaterialized = ComposableUtils.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                }
                else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
                Updater.set(composerImpl, rowScope, setLocalScope);
                SharedHelpers.setCompositeKeyHash(rowHash, composerImpl, setCompoundKeyHash, composerImpl, initBlock);
                Updater.set(composerImpl, rowMaterialized, setModifier);
                final ChainableElement searchIconModifier = androidx.compose.foundation.layout.b.n(instance, 18);
                final IconPainter searchPainter = Painters.painterResource(R.drawable.ic_svg_search, 0, composerImpl);
                final long searchTint = ThemeColors.current(composerImpl).iconColors().primary();
                Images.image(searchPainter, null, searchIconModifier, null, null, 0.0f, new TintColorFilter(5, searchTint), composerImpl, 440, 56);
                LayoutHelpers.widthSpacer(medium, composerImpl, composerImpl, instance);
                final String searchTitle = StringResources.stringResource(composerImpl, R.string.common_search_title);
                final TextAppearance textStyle = TextStyles.current(composerImpl).body;
                // The title uses the hint color and body style; the remaining arguments are zero
                // or null.
                Texts.text(searchTitle, null, LayoutHelpers.hintColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(-543107852);
                composerImpl.end(false);
            }
            // Filter chips appear only when filters is non-null, with separately keyed replace
            // groups; selections go to the callback.
            if (airportMapViewState.filters != null) {
                composerImpl.startReplaceGroup(-543049293);
                Dimens.current(composerImpl);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(instance, large));
                final ChainableElement filtersModifier = androidx.compose.foundation.layout.b.e(ModifierFactory2.insetsPadding(instance, composerImpl, 1), 1.0f);
                final FilterGroup filters = airportMapViewState.filters;
                final FilterColors filterColors = FilterDefaults.colors(composerImpl);
                final boolean selectChanged = functionBits == 32;
                Object selectAction = composerImpl.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new SelectAction(18, function1);
                    composerImpl.updateRememberedValue(selectAction);
                }
                FilterChips.chipsRow(filters, (Function1)selectAction, filtersModifier, 0.0f, filterColors, false, false, null, null, composerImpl, 0, 488);
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(-542587052);
                composerImpl.end(false);
            }
            // After an extra-large gap, the first button shows content built from the view state
            // and sends 6; after an extra-small gap, the second shows fixed content and sends 7.
            Dimens.current(composerImpl);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(instance, Spacing.extraLarge));
            final CompositeModifier firstButtonAlign = new CompositeModifier(start);
            final boolean firstChanged = functionBits == 32;
            Object firstClick = composerImpl.rememberedValue();
            if (firstChanged || firstClick == empty) {
                firstClick = new ClickAction(6, function1);
                composerImpl.updateRememberedValue(firstClick);
            }
            // The remembered content lambda stays the same object, and 384 sets the content bits
            // that contentBox does not compute.
            contentBox((Function0)firstClick, firstButtonAlign, ComposableLambdas.rememberLambda(1742520791, new StateLambdas(airportMapViewState, 3), composerImpl), composerImpl, 384);
            Dimens.current(composerImpl);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(instance, Spacing.extraSmall));
            final CompositeModifier secondButtonAlign = new CompositeModifier(start);
            final boolean secondChanged = functionBits == 32;
            Object secondClick = composerImpl.rememberedValue();
            if (secondChanged || secondClick == empty) {
                secondClick = new ClickAction(7, function1);
                composerImpl.updateRememberedValue(secondClick);
            }
            contentBox((Function0)secondClick, secondButtonAlign, SearchComposableSingletons.actionButtonContent, composerImpl, 384);
            composerImpl.end(true);
            // If the body ran, the restarter gets the empty modifier; if it was skipped, it gets
            // the caller's.
            modifier = instance;
        }
        else {
            composerImpl.skipToGroupEnd();
            modifier = chainableElement;
        }
        final ScopeHolder scopeHolder = composerImpl.endRestartGroup();
        if (scopeHolder != null) {
            // Uses the same restarter class as searchSheet, told apart by kind 1 instead of 0.
            scopeHolder.updateScope(new ReminderRow(airportMapViewState, function1, modifier, changed, 1));
        }
    }
}
