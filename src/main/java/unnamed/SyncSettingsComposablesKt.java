/*
 * Jetpack Compose UI for a calendar-sync settings screen, written directly against ComposerImpl.
 * renderSyncSettingsSection builds the screen: a collapsing top bar, then a scrolling column with
 * a card that holds a calendar row, dividers, sync options and, when expanded, an airline row,
 * followed by an optional footer button. renderCalendarRow, renderAirlineRow, renderDivider and
 * renderSaveButton are leaf rows. They share one pattern: a changed bitmask with a three-bit slot
 * per parameter decides whether the body runs or is skipped. Each method ends by registering a
 * restart lambda that calls it again with the same arguments. Every user action is routed through
 * the one function1 callback, wrapped in remembered lambdas.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SyncSettingsComposablesKt {
    /**
     * Draws one full-width clickable row. With no airline it shows a title, a hint and an arrow.
     * With an airline it shows the logo, the label and a close icon that has its own click
     * handler. bitMask carries the caller's change flags. chainableElement only feeds the restart
     * lambda when the body is skipped.
     */
    public static final void renderAirlineRow(AirlineRowItem airlineRowItem, Function1 function1, ChainableElement chainableElement, Composer composer, int bitMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group with a fixed key. It must be matched by endRestartGroup below on
        // both the executed and the skipped path.
        composerImpl.startRestartGroup(-1349060445);
        int changedFlags;
        // When bits 1 and 2 of bitMask are clear, the caller gave no verdict for the item, so the
        // composer compares it itself: 4 records it as changed and 2 as unchanged. Otherwise the
        // caller's bits are kept.
        if ((bitMask & 6) == 0) {
            changedFlags = bitMask | (composerImpl.changed(airlineRowItem) ? 4 : 2);
        } else {
            changedFlags = bitMask;
        }
        // Slot two, bits 4 to 6, does the same for function1 by identity, with 32 for changed and
        // 16 for unchanged. OR-ing 0x180 fills the third slot, so chainableElement always matches
        // the unchanged pattern tested next.
        int dirty = ((bitMask & 0x30) == 0 ? changedFlags | (composerImpl.changedInstance(function1) ? 32 : 16) : changedFlags) | 0x180;
        ChainableElement resultModifier;
        // 0x93 keeps bit 0 plus the low bit of each slot, and 146 (2+16+128) means all three read
        // as unchanged. Example: an unchanged item and function give dirty 402, 402 & 0x93 = 146,
        // so the body may be skipped. A changed item gives 404, 404 & 0x93 = 144, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float weightValue = 1.0F;
            ChainableElement fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            int functionBits = dirty & 0x70;
            // The click lambda is rebuilt only when function1 was reported changed (32) or the
            // remembered slot is still empty. Otherwise the earlier instance is reused, which
            // keeps the clickable's input stable across recompositions.
            int functionChanged = functionBits == 32 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (functionChanged != 0 || onClick == empty) {
                onClick = new RowActionLambda(3, function1);
                composerImpl.updateRememberedValue(onClick);
            }
            // The row click uses remembered action kind 3. The trailing 31 and 0 are the
            // clickable's own default and change masks.
            ChainableElement clickable = KeyBase.fancyClickable(fillWidth, false, null, null, (Function0) onClick, composerImpl, 0, 31);
            AppTheme.getDimens(composerImpl).getClass();
            float rowPadding = Dimens.rowPadding;
            ChainableElement padded = PaddingModifiers.padding(clickable, rowPadding);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centres its children vertically and packs them from the start.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            ChainableElement materialized = ComposedModifiers.materializeModifier(composerImpl, padded);
            ComposeUiNodeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeFields.CONSTRUCTOR;
            // On first composition a new layout node is created. On recomposition the existing
            // node at this position is reused. Either way, the setters that follow then apply the
            // measure policy, composition locals, key hash, init and modifier in this order.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeFields.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeFields.SET_RESOLVED_LOCALS;
            NodeUpdater.set(composerImpl, localValues, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeInitializer initNode = ComposeUiNodeFields.INIT_NODE;
            NodeUpdater.init(composerImpl, initNode);
            NodeSetter setModifier = ComposeUiNodeFields.SET_MODIFIER;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // The null and non-null cases sit in separate replace groups with distinct keys, so
            // switching between them swaps the subtree instead of matching remembered slots across
            // branches.
            if (airlineRowItem == null) {
                composerImpl.startReplaceGroup(-827820777);
                if (!(1.0F > 0.0)) {
                    RequireHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The weight is fixed at 1, so the positive check passes and the clamp to
                // Float.MAX_VALUE leaves 1. The text column takes the remaining width before the
                // spacer and arrow.
                WeightElement weight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValues columnLocals = composerImpl.currentCompositionLocalMap();
                ChainableElement columnModifier = ComposedModifiers.materializeModifier(composerImpl, weight);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, columnLocals, setLocals);
                NodeUpdaterHelpers.setKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(composerImpl, columnModifier, setModifier);
                TextComposable.Text(StringResources.getString(composerImpl, R.string.common_airline), null, ComposeHelpers.primaryTextColor(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, AppTypography.current(composerImpl).body1, composerImpl, 0, 0, 131066);
                TextComposable.Text(StringResources.getString(composerImpl, R.string.calendar_sync_airline_improves_detection), null, ComposeHelpers.secondaryTextColor(composerImpl), null, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, AppTypography.current(composerImpl).caption, composerImpl, 0, 0, 131066);
                // Closes the column node opened for the two texts. end(true) ends a node and
                // end(false) ends a replace group.
                composerImpl.end(true);
                AppTheme.getDimens(composerImpl).getClass();
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifier, rowPadding));
                ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(modifier, 24);
                IconPainter painter = PainterResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
                long tint = ComposeHelpers.iconTint(composerImpl);
                ImageComposable.Image(painter, null, iconModifier, null, null, 0.0F, new TintColorFilter(5, tint), composerImpl, 440, 56);
                // Closes the replace group of the empty-airline branch. The row node is still
                // open.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-826882779);
                // The airline branch puts its content straight in the row: logo, spacer, weighted
                // label, then the close icon.
                AirlineLogos.Logo(airlineRowItem.logo, null, false, composerImpl, 0, 6);
                ComposeHelpers.horizontalSpacer(rowPadding, composerImpl, composerImpl, modifier);
                if (!(1.0F > 0.0)) {
                    RequireHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightElement weight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                TextComposable.TextWithStyle(airlineRowItem.label.resolve(null, composerImpl, 1), weight, ComposeHelpers.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(composerImpl).body1, composerImpl, 0, 0, 262136);
                ChainableElement clipped = ComposeUtils.clip(modifier, CircleShapes.DEFAULT);
                // The close action is a second remembered slot, kind 4, rebuilt under the same
                // rule as the row click. Reordering these remember calls would shift which slot
                // each one reads.
                int closeFunctionChanged = functionBits == 32 ? 1 : 0;
                Object onClose = composerImpl.rememberedValue();
                if (closeFunctionChanged != 0 || onClose == empty) {
                    onClose = new RowActionLambda(4, function1);
                    composerImpl.updateRememberedValue(onClose);
                }
                ChainableElement closeClickable = KeyBase.fancyClickable(clipped, false, null, null, (Function0) onClose, composerImpl, 0, 31);
                AppTheme.getDimens(composerImpl).getClass();
                // The close icon is clipped to a circle, made clickable, padded and then sized to
                // 24.
                ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(PaddingModifiers.padding(closeClickable, Dimens.compactPadding), 24);
                IconPainter painter = PainterResources.painterResource(R.drawable.ic_svg_close, 0, composerImpl);
                long tint = ComposeHelpers.iconTint(composerImpl);
                ImageComposable.Image(painter, null, iconModifier, null, null, 0.0F, new TintColorFilter(5, tint), composerImpl, 56, 56);
                composerImpl.end(false);
            }
            // Closes the row node opened before the branch.
            composerImpl.end(true);
            // After a run, the restart lambda receives the empty modifier, not the caller's
            // chainableElement.
            resultModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = chainableElement;
        }
        // endRestartGroup returns null when nothing read state that could trigger a restart.
        // Otherwise the lambda re-invokes this method with the same item, callback, modifier and
        // original bitMask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionLambda(airlineRowItem, function1, resultModifier, bitMask, 23));
        }
    }

    /**
     * Draws the calendar row. With no calendar it shows a weighted prompt. With a calendar it
     * shows an icon tinted with the calendar's dot colour and a title and subtitle column. The
     * arrow appears only when enabled, and enabled also gates the row's clickability.
     */
    public static final void renderCalendarRow(CalendarRowItem calendarRowItem, boolean enabled, Function1 function1, ChainableElement chainableElement, Composer composer, int bitMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(807896249);
        int changedFlags;
        if ((bitMask & 6) == 0) {
            changedFlags = (composerImpl.changed(calendarRowItem) ? 4 : 2) | bitMask;
        } else {
            changedFlags = bitMask;
        }
        // enabled occupies slot two, bits 4 to 6: 32 when it changed, 16 when it did not.
        if ((bitMask & 0x30) == 0) {
            changedFlags |= composerImpl.changed(enabled) ? 32 : 16;
        }
        // function1 takes slot three with 256 or 128, and 0xc00 fills slot four so
        // chainableElement reads as unchanged.
        int dirty = ((bitMask & 0x180) == 0 ? changedFlags | (composerImpl.changedInstance(function1) ? 256 : 128) : changedFlags) | 0xc00;
        ChainableElement resultModifier;
        // 0x493 keeps bit 0 and the low bit of four slots, and 1170 means all four are unchanged.
        // Example: every argument unchanged gives 3218, and 3218 & 0x493 = 1170, so the body may
        // skip. A changed enabled gives 3234, which masks to 1154, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float weightValue = 1.0F;
            ChainableElement fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            // Tests slot three for the changed value 256 before the click lambda (kind 1) is
            // rebuilt.
            int functionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            if (functionChanged != 0 || onClick == ComposerCompanion.EMPTY) {
                onClick = new RowActionLambda(1, function1);
                composerImpl.updateRememberedValue(onClick);
            }
            // Shifting by 6 moves the enabled slot from bits 4 to 6 into bits 10 to 12, the
            // position the clickable reads for its enabled argument. For example, a changed
            // enabled (32) becomes 2048.
            ChainableElement clickable = KeyBase.fancyClickable(fillWidth, enabled, null, null, (Function0) onClick, composerImpl, dirty << 6 & 0x1c00, 27);
            AppTheme.getDimens(composerImpl).getClass();
            float rowPadding = Dimens.rowPadding;
            ChainableElement padded = PaddingModifiers.padding(clickable, rowPadding);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            ChainableElement materialized = ComposedModifiers.materializeModifier(composerImpl, padded);
            ComposeUiNodeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeFields.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeFields.SET_RESOLVED_LOCALS;
            NodeUpdater.set(composerImpl, localValues, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeInitializer initNode = ComposeUiNodeFields.INIT_NODE;
            NodeUpdater.init(composerImpl, initNode);
            NodeSetter setModifier = ComposeUiNodeFields.SET_MODIFIER;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            if (calendarRowItem == null) {
                composerImpl.startReplaceGroup(2079694858);
                if (!(1.0F > 0.0)) {
                    RequireHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightElement weight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                TextComposable.Text(StringResources.getString(composerImpl, R.string.calendar_sync_select_calendar_row), weight, ComposeHelpers.primaryTextColor(composerImpl), null, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTypography.current(composerImpl).body1, composerImpl, 0, 0, 131064);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2079985669);
                ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(modifier, 24);
                IconPainter painter = PainterResources.painterResource(R.drawable.ic_svg_calendar, 0, composerImpl);
                // The calendar's own colour tints the icon, unlike the theme tint used for arrows.
                long dotColor = calendarRowItem.dotColor;
                ImageComposable.Image(painter, null, iconModifier, null, null, 0.0F, new TintColorFilter(5, dotColor), composerImpl, 440, 56);
                ComposeHelpers.horizontalSpacer(rowPadding, composerImpl, composerImpl, modifier);
                if (!(1.0F > 0.0)) {
                    RequireHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Same fixed weight of 1 as above, here applied to the title column.
                WeightElement weight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValues columnLocals = composerImpl.currentCompositionLocalMap();
                ChainableElement columnModifier = ComposedModifiers.materializeModifier(composerImpl, weight);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, columnLocals, setLocals);
                NodeUpdaterHelpers.setKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(composerImpl, columnModifier, setModifier);
                TextComposable.TextWithStyle(calendarRowItem.title.resolve(null, composerImpl, 1), null, ComposeHelpers.primaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(composerImpl).body1, composerImpl, 0, 0, 262138);
                TextComposable.TextWithStyle(calendarRowItem.subtitle.resolve(null, composerImpl, 1), null, ComposeHelpers.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        AppTypography.current(composerImpl).caption, composerImpl, 0, 0, 262138);
                // The first end closes the title and subtitle column node. The second closes the
                // non-null replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // The arrow group is keyed separately from the calendar groups, so toggling enabled
            // adds or removes only the spacer and arrow.
            if (enabled) {
                composerImpl.startReplaceGroup(2080831845);
                AppTheme.getDimens(composerImpl).getClass();
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.r(modifier, rowPadding));
                ChainableElement arrowModifier = androidx.compose.foundation.layout.b.n(modifier, 24);
                IconPainter arrowPainter = PainterResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
                long tint = ComposeHelpers.iconTint(composerImpl);
                ImageComposable.Image(arrowPainter, null, arrowModifier, null, null, 0.0F, new TintColorFilter(5, tint), composerImpl, 440, 56);
                composerImpl.end(false);
            } else {
                // Opens and ends an empty group when disabled, so the group sequence differs only
                // by key.
                composerImpl.startReplaceGroup(2081208557);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            resultModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = chainableElement;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures enabled alongside the other arguments, so a restart
            // redraws with the same enabled state.
            scope.updateScope(new CalendarRowRestartLambda(calendarRowItem, enabled, function1, resultModifier, bitMask, 5));
        }
    }

    /**
     * Builds the whole settings section. A column with background and window insets holds a
     * collapsing top bar and a scrolling content column. Inside that is a card with the calendar
     * row, sync options and optionally the airline row, then an optional footer button. The one
     * function1 is handed to each child, so every action reaches the same callback.
     */
    public static final void renderSyncSettingsSection(AirlineSectionState airlineSectionState, Function1 function1, ChainableElement chainableElement, Composer composer, int bitMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(465161229);
        // Both slots are always compared and OR-ed onto bitMask without first checking the
        // caller's bits. The 0x93 test then works as in renderAirlineRow.
        int dirty = bitMask | (composerImpl.changed(airlineSectionState) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The same scroll position drives both the collapsing top bar and the content's
            // verticalScroll, which keeps the bar's collapse tied to the content scroll.
            ScrollPosition scrollPosition = ComposeWidgets.rememberScrollPosition(composerImpl);
            long background = ComposeHelpers.backgroundColor(composerImpl);
            ShapeSpec rectangle = Shapes.RECTANGLE;
            // chainableElement is the base of the root column, so caller modifiers apply around
            // the whole section.
            ChainableElement rootModifier = InsetModifiers.insetsPadding(BackgroundModifiers.background(chainableElement, background, rectangle), composerImpl, 1);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy rootPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int rootKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues rootLocals = composerImpl.currentCompositionLocalMap();
            ChainableElement rootMaterialized = ComposedModifiers.materializeModifier(composerImpl, rootModifier);
            ComposeUiNodeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeFields.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeFields.SET_RESOLVED_LOCALS;
            NodeUpdater.set(composerImpl, rootLocals, setLocals);
            Integer boxedKeyHash = rootKeyHash;
            NodeSetter setKeyHash = ComposeUiNodeFields.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
            NodeInitializer initNode = ComposeUiNodeFields.INIT_NODE;
            NodeUpdater.init(composerImpl, initNode);
            NodeSetter setModifier = ComposeUiNodeFields.SET_MODIFIER;
            NodeUpdater.set(composerImpl, rootMaterialized, setModifier);
            // Header action and content are remembered composable lambdas with fixed keys, each
            // capturing function1. The content lambda also captures the section state.
            TopBars.collapsingTopBar(airlineSectionState.header, scrollPosition, 16, null, null, ComposableLambdas.composableLambda(41315631, new HeaderActionLambda(8, function1), composerImpl),
                    ComposableLambdas.composableLambda(939810584, new HeaderContentLambda(23, airlineSectionState, function1), composerImpl), null, null, composerImpl, 1769856, 408);
            ChainableElement scrollModifier = ComposeWidgets.verticalScroll(androidx.compose.foundation.layout.b.c, scrollPosition, true, true);
            AppTheme.getDimens(composerImpl).getClass();
            float rowPadding = Dimens.rowPadding;
            AppTheme.getDimens(composerImpl).getClass();
            // Content gets rowPadding on the start and end, no top padding and the bottom inset at
            // the bottom. The argument 2 is this helper's default mask.
            ChainableElement contentModifier = PaddingModifiers.paddingWithDefaults(rowPadding, 0.0F, rowPadding, WindowInsetsHelpers.bottomInset(composerImpl), 2, scrollModifier);
            ColumnMeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues contentLocals = composerImpl.currentCompositionLocalMap();
            ChainableElement contentMaterialized = ComposedModifiers.materializeModifier(composerImpl, contentModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, contentLocals, setLocals);
            NodeUpdaterHelpers.setKeyHashAndInit(contentKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeModifierHelpers.setModifier(composerImpl, contentMaterialized, setModifier, composerImpl);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The card starts after a rowPadding spacer and fills the full width.
            ChainableElement cardBase = ComposeHelpers.spacerThenFillWidth(modifier, rowPadding, composerImpl, modifier, 1.0F);
            ((AppShapes) ShapeLocals.current(composerImpl)).getClass();
            // The card is clipped to the theme's card shape before the surface colour is painted,
            // so the colour follows the rounded outline.
            ChainableElement cardModifier = BackgroundModifiers.background(ComposeUtils.clip(cardBase, AppShapes.card), ColorLocals.current(composerImpl).surfaces().card(), rectangle);
            ColumnMeasurePolicy cardPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int cardKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues cardLocals = composerImpl.currentCompositionLocalMap();
            ChainableElement cardMaterialized = ComposedModifiers.materializeModifier(composerImpl, cardModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, cardLocals, setLocals);
            NodeUpdaterHelpers.setKeyHashAndInit(cardKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, cardMaterialized, setModifier);
            // Shifting by 3 moves the function slot, bits 4 to 6, into bits 7 to 9, which is
            // renderCalendarRow's function1 slot. For example, a changed function (32) becomes
            // 256, the value that row tests. Bits 1 to 3 stay zero, so the row compares
            // calendarRow itself.
            renderCalendarRow(airlineSectionState.calendarRow, airlineSectionState.calendarEnabled, function1, null, composerImpl, dirty << 3 & 0x380);
            renderDivider(null, composerImpl, 0);
            ChainableElement optionsModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            SyncOptionsState options = airlineSectionState.options;
            int functionBits = dirty & 0x70;
            int functionChanged = functionBits == 32 ? 1 : 0;
            Object onOptionSelected = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            // The option-select lambda is remembered under the same rule as the row clicks: it is
            // rebuilt when function1 was reported changed or the slot is empty.
            if (functionChanged != 0 || onOptionSelected == empty) {
                onOptionSelected = new OptionSelectLambda(29, function1);
                composerImpl.updateRememberedValue(onOptionSelected);
            }
            SyncOptionsComposable.SyncOptions(options, (Function1) onOptionSelected, optionsModifier, composerImpl, 384);
            // The divider and airline row appear only while expanded. The empty else group keeps
            // the group structure symmetric.
            if (airlineSectionState.expanded) {
                composerImpl.startReplaceGroup(-1627111432);
                renderDivider(null, composerImpl, 0);
                // functionBits keeps bits 4 to 6 in place, which matches renderAirlineRow's
                // function1 slot. Its item slot is left zero, so that row compares the item
                // itself.
                renderAirlineRow(airlineSectionState.airlineRow, function1, null, composerImpl, functionBits);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1626900973);
                composerImpl.end(false);
            }
            // Closes the card node. The two end(true) calls below close the content column and
            // then the root column.
            composerImpl.end(true);
            // The footer is drawn only when footerAction is non-null. It sits below the card,
            // separated by a sectionSpacing spacer and centred horizontally.
            if (airlineSectionState.footerAction != null) {
                ComposeHelpers.startGroup(composerImpl, 1836704772, composerImpl);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(modifier, Dimens.sectionSpacing));
                ButtonAction footerAction = airlineSectionState.footerAction;
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                HorizontalAlignElement alignElement = new HorizontalAlignElement(centerHorizontally);
                AppTextStyle buttonTextStyle = AppTypography.current(composerImpl).button;
                // Starts from the default button colours and replaces one brush with the accent
                // colour. 119 is the copy helper's default mask, so the other values stay as they
                // are.
                ButtonStyle buttonStyle = ButtonStyles.withTextStyle(ButtonPalette.copy(ButtonStyles.defaultColors(composerImpl), null, new ColorBrush(ComposeHelpers.accentColor(composerImpl)), null, 0L, null, 119), buttonTextStyle, composerImpl, 4);
                int footerFunctionChanged = functionBits == 32 ? 1 : 0;
                Object onFooterClick = composerImpl.rememberedValue();
                if (footerFunctionChanged != 0 || onFooterClick == empty) {
                    onFooterClick = new RowActionLambda(2, function1);
                    composerImpl.updateRememberedValue(onFooterClick);
                }
                ComposeUtils.appButton(footerAction, (Function0) onFooterClick, alignElement, buttonStyle, 0.0F, composerImpl, 0, 16);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1837355369);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the caller's chainableElement on both paths, since this
            // method uses it as the root modifier.
            scope.updateScope(new SectionRestartLambda(airlineSectionState, function1, chainableElement, bitMask, 22));
        }
    }

    /**
     * Draws a full-width, one-unit horizontal divider in the theme's divider colour.
     */
    public static final void renderDivider(ChainableElement chainableElement, Composer composer, int bitMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1574942339);
        int dirty = bitMask | 6;
        // OR-ing 6 fixes bits 1 and 2, so dirty & 3 is 3 only when bitMask has bit 0 set. For
        // example, bitMask 0 gives 6 & 3 = 2 and skipping is allowed, while bitMask 1 gives 3 and
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ChainableElement fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            ComposeWidgets.horizontalDivider(1, 48, ColorLocals.current(composerImpl).surfaces().divider(), composerImpl, fillWidth);
            // After a run, the restart captures the empty modifier in place of the argument.
            chainableElement = modifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerLambda(chainableElement, bitMask, 18));
        }
    }

    /**
     * The parameter order differs from the change slots: slot one is enabled, slot two is
     * function0 and slot three, filled by 0x180, is chainableElement. The button clips to the
     * theme's button shape, is clickable only when enabled, and shows the save text.
     */
    public static final void renderSaveButton(int bitMask, Composer composer, ChainableElement chainableElement, Function0 function0, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1548207364);
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | bitMask | (composerImpl.changedInstance(function0) ? 32 : 16) | 0x180;
        ChainableElement resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ((AppShapes) ShapeLocals.current(composerImpl)).getClass();
            CornerShape buttonShape = AppShapes.button;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Shifting by 9 moves the enabled slot from bits 1 to 3 into bits 10 to 12. Shifting
            // by 15 moves the function slot from bits 4 to 6 into bits 19 to 21. The clickable
            // therefore gets the caller's change flags for both arguments.
            ChainableElement clickable = KeyBase.fancyClickable(ComposeUtils.clip(modifier, buttonShape), enabled, null, null, function0, composerImpl, dirty << 9 & 0x1c00 | dirty << 15 & 0x380000, 27);
            AppTheme.getDimens(composerImpl).getClass();
            ChainableElement padded = PaddingModifiers.padding(clickable, Dimens.compactPadding);
            String text = StringResources.getString(composerImpl, R.string.common_save);
            long color;
            // The text colour comes from the enabled or disabled accent, each read inside its own
            // replace group.
            if (enabled) {
                composerImpl.startReplaceGroup(-1007831254);
                color = ColorLocals.current(composerImpl).accents().enabled();
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1007773625);
                color = ColorLocals.current(composerImpl).accents().disabled();
                composerImpl.end(false);
            }
            TextComposable.Text(text, padded, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.current(composerImpl).body1, composerImpl, 0, 0, 131064);
            resultModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = chainableElement;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the executed-path modifier or the caller's one, along
            // with enabled, function0 and the original bitMask.
            scope.updateScope(new SaveButtonRestartLambda(enabled, function0, resultModifier, bitMask));
        }
    }
}
