/*
 * Renders a flight-statistics section through composer calls. BusiestStats builds an outer column:
 * when the model has a busiest month or weekday it adds a row of StatLabel entries, then a
 * weighted inner column with the model title above a YearCalendar that draws model.entries on a
 * canvas. The three composables follow one protocol: open a restart group, fold the caller's
 * changed flags and the composer's own comparisons into a dirty mask, run or skip the body, and
 * register a restart block with the original arguments. The static colors and gaps feed
 * YearCalendar and BusiestStats, and pickColor maps active state and theme to a cell color.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Flight stats screen composables.
 */
public abstract class FlightStatsUtils {
    /**
     * Packed color values from ResultUtils.color, with accentColor reusing ColorPalette.bright;
     * labelColor tints month labels in the light theme, and the other four are the cell colors
     * chosen by pickColor.
     */
    public static final long labelColor = ResultUtils.color(4283455487L);
    public static final long accentColor = ColorPalette.bright;
    public static final long activeColor = ResultUtils.color(4284577279L);
    public static final long inactiveColor = ResultUtils.color(4285953736L);
    public static final long emptyColor = ResultUtils.color(4292927723L);
    /**
     * tinyGap and dayCellStroke are dp values that YearCalendar converts to pixels; largeGap
     * spaces the stat row's children and sizes the spacer after it, and smallGap separates the
     * title from the calendar.
     */
    public static final float largeGap = 12;
    public static final float smallGap = 4;
    public static final float tinyGap = 2;
    public static final float dayCellStroke = 1;

    /**
     * Caches a derived list of items and a CalendarDrawLambda in the composer's remembered slots,
     * animates four colors toward theme-dependent targets, and hands the lambda to
     * InstrumentationUtils.drawCanvas along with the caller's modifier.
     */
    public static final void YearCalendar(ArrayList items, boolean isDark, ChainableElement modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1923022380);
        int dirty;
        // When the caller's changed value has nothing in a parameter's bits (6 for items, 0x30 for
        // isDark, 0x180 for modifier), the composer is asked. A difference sets the higher bit of
        // that slot (4, 32, 256) and a match sets the lower one (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three 'same' bits, so the result equals 146 (2 + 16 + 128) only
        // when every parameter is reported the same and bit 0 is clear. For example, dirty = 2 |
        // 16 | 256 (modifier changed) masks to 18, which is not 146, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            DensityConversions density = (DensityConversions) composerImpl.consume(UiLocals.density);
            TextLayoutMeasurer measurer = TextMeasureUtils.rememberMeasurer(composerImpl);
            boolean itemsChanged = composerImpl.changed(items);
            Object rememberedItems = composerImpl.rememberedValue();
            EmptySentinel empty = SharedPool.POOL;
            // The list from CollectionsKt.F(items, 20) lives in the next remembered slot. It is
            // recomputed only when items reports changed or the slot still holds the
            // SharedPool.POOL sentinel, as on the first composition; otherwise the cached list is
            // reused.
            if (itemsChanged || rememberedItems == empty) {
                rememberedItems = CollectionsKt.F(items, 20);
                composerImpl.updateRememberedValue(rememberedItems);
            }
            List visibleItems = (List) rememberedItems;
            // Converted with the density consumed above, so CalendarDrawLambda receives pixel
            // widths rather than dp.
            float cellGap = density.dpToPx(tinyGap);
            float strokeWidth = density.dpToPx(dayCellStroke);
            // Uses the same copied title style (labelWeight, textUnit(24)) that StatLabel uses for
            // its caption and BusiestStats for its title.
            TextStyleOverride textStyle = TextStyleOverride.copy(ThemeAccess.typography(composerImpl).titleStyle, 0L, 0L,
                    FontWeights.labelWeight, null, 0L, 0, BitmapUtils.textUnit(24), null, null, 16646139);
            TweenAnimation tween = BitmapUtils.tween(400, 0, null, 6);
            // Month labels animate toward ColorPalette.bright in the dark theme or labelColor in
            // the light theme, at half alpha; all four animations share the one tween.
            ValueHolder14 monthLabelColor = ColorAnimator.animate(
                    ColorValue.withAlpha(0.5F, isDark ? ColorPalette.bright : labelColor), tween,
                    "calendarMonthLabelColor", composerImpl, 432, 8);
            ValueHolder14 calendarActiveColor = ColorAnimator.animate(pickColor(true, isDark), tween,
                    "calendarActiveColor", composerImpl, 432, 8);
            ValueHolder14 calendarInactiveColor = ColorAnimator.animate(pickColor(false, isDark), tween,
                    "calendarInactiveColor", composerImpl, 432, 8);
            // Empty-cell borders use the theme's inactive pick at 0.2 alpha, e.g. the light theme
            // gives emptyColor at 0.2 and the dark theme gives inactiveColor at 0.2.
            ValueHolder14 calendarEmptyBorderColor = ColorAnimator.animate(
                    ColorValue.withAlpha(0.2F, pickColor(false, isDark)), tween, "calendarEmptyBorderColor",
                    composerImpl, 432, 8);
            // The non-short-circuit | makes every changed call run on each pass regardless of what
            // earlier ones return, so all nine draw inputs are compared. Any difference rebuilds
            // the lambda, and the rebuilt lambda replaces the remembered one.
            boolean drawerChanged = composerImpl.changedInstance(visibleItems) | composerImpl.changedFloat(cellGap)
                    | composerImpl.changed(measurer) | composerImpl.changed(textStyle)
                    | composerImpl.changed(monthLabelColor) | composerImpl.changed(calendarActiveColor)
                    | composerImpl.changed(calendarInactiveColor) | composerImpl.changed(calendarEmptyBorderColor)
                    | composerImpl.changedFloat(strokeWidth);
            Object drawer = composerImpl.rememberedValue();
            if (drawerChanged || drawer == empty) {
                CalendarDrawLambda calendarDrawer = new CalendarDrawLambda(visibleItems, cellGap, measurer, textStyle,
                        monthLabelColor, calendarActiveColor, calendarInactiveColor, calendarEmptyBorderColor,
                        strokeWidth);
                composerImpl.updateRememberedValue(calendarDrawer);
                drawer = calendarDrawer;
            }
            // dirty >> 6 & 0xe moves the modifier bits (0x180) down into the first parameter slot,
            // e.g. 256 becomes 4 and 128 becomes 2. This tells drawCanvas whether the modifier
            // changed; the items and isDark bits are shifted out.
            InstrumentationUtils.drawCanvas(dirty >> 6 & 0xe, composerImpl, modifier, (Function1) drawer);
        } else {
            // Skipped pass: no animation, remembering or drawing call runs.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise a
        // SectionUpdateBlock is registered holding the original arguments and the unmodified
        // changed flags (kind 8 here, 7 in BusiestStats).
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionUpdateBlock(items, isDark, modifier, changed, 8));
        }
    }

    /**
     * Shows primaryText in the body style with valueWeight, then secondaryText uppercased in the
     * label style, both in textColor, inside one column node. That node's modifier is EmptyElement
     * rather than the modifier argument.
     */
    public static final void StatLabel(String primaryText, String secondaryText, long textColor, ChainableElement modifier,
            UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1880581263);
        // 0xc00: the modifier argument is always treated as defaulted
        int dirty = changed | (composerImpl.changed(primaryText) ? 4 : 2)
                | (composerImpl.changed(secondaryText) ? 32 : 16) | (composerImpl.changedLong(textColor) ? 256 : 128)
                | 0xc00;
        ChainableElement usedModifier;
        // 0x493 also keeps bit 10, which the 0xc00 above always sets, so the value equals 1170 (2
        // + 16 + 128 + 1024) only when primaryText, secondaryText and textColor are all reported
        // the same and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            LayoutPolicy columnPolicy = StyleCache.rememberStyle(ContentStyles.defaultArrangement,
                    Alignments.columnAlignment, composerImpl, 0);
            // Node setup captures the compound key hash, the current local map and the
            // materialized modifier before startNode. On insertion the node is created from
            // nodeFactory and on later passes it is reused; then setNodeValue writes the policy,
            // locals, key hash and modifier in that order.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            EmptyElement emptyModifier = EmptyElement.INSTANCE;
            ChainableElement materialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
            ConstantsHolder3.COMPANION.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, columnPolicy, ComposeUiNodeFields.setPolicy);
            FlowBuilder.setNodeValue(composerImpl, localMap, ComposeUiNodeFields.setLocalMap);
            FlowBuilder.setNodeValue(composerImpl, keyHash, ComposeUiNodeFields.setKeyHash);
            FlowBuilder.applyNodeAction(composerImpl, ComposeUiNodeFields.markModifier);
            FlowBuilder.setNodeValue(composerImpl, materialized, ComposeUiNodeFields.setModifier);
            // dirty & 0x38e forwards primaryText's bits (0xe) and textColor's bits (0x380) to
            // text, which takes the string as its first argument and the color as its third.
            TextComposable.text(primaryText, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleOverride.copy(ThemeAccess.typography(composerImpl).bodyStyle, 0L, 0L,
                            FontWeights.valueWeight, null, 0L, 0, 0L, null, null, 16777211),
                    composerImpl, dirty & 0x38e, 0, 131066);
            // Locale.ROOT keeps the uppercase mapping independent of the device locale. The string
            // is derived here rather than passed in, so only textColor's bits (0x380) are
            // forwarded.
            TextComposable.text(secondaryText.toUpperCase(Locale.ROOT), null, textColor, null, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    TextStyleOverride.copy(ThemeAccess.typography(composerImpl).titleStyle, 0L, 0L,
                            FontWeights.labelWeight, null, 0L, 0, BitmapUtils.textUnit(24), null, null, 16646139),
                    composerImpl, dirty & 0x380, 0, 131066);
            // Closes the node opened by startNode above.
            composerImpl.end(true);
            // After the body runs, the restart block receives EmptyElement as the modifier; a
            // skipped pass passes the caller's modifier through.
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatLabelUpdate(changed, 1, textColor, usedModifier, primaryText, secondaryText));
        }
    }

    /**
     * Lays out an outer column with the caller's padded modifier: an optional row of busiest-month
     * and busiest-weekday labels, a largeGap spacer, and a weighted inner column holding
     * model.title and a YearCalendar of model.entries.
     */
    public static final void BusiestStats(YearCalendarModel model, boolean isDark, ChainableElement modifier,
            UiComposer composer, int changed) {
        String topMonthText = model.topMonthText;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(451973510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Theme-dependent text color. StatLabel uses it unchanged, and the title uses it at
            // half alpha.
            long textColor = isDark ? ThemeColors.darkText : ThemeColors.lightText;
            // The caller's modifier comes first, then layout.b.c, then CoroutineLauncher.padding
            // with Dimens.bottomPadding.
            ChainableElement filledModifier = modifier.then(androidx.compose.foundation.layout.b.c);
            AppTheme2.current(composerImpl).getClass();
            ChainableElement paddedModifier = CoroutineLauncher.padding(0.0F, 0.0F, 0.0F, Dimens.bottomPadding, 7,
                    filledModifier);
            VerticalArrangement arrangement = ContentStyles.defaultArrangement;
            HorizontalAlign alignment = Alignments.columnAlignment;
            LayoutPolicy columnPolicy = StyleCache.rememberStyle(arrangement, alignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            // Same node setup as in StatLabel, applied with the padded caller modifier. The
            // setters are kept in locals so the nested row and inner column can reuse them.
            ChainableElement materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
            ConstantsHolder3.COMPANION.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = ComposeUiNodeFields.setPolicy;
            FlowBuilder.setNodeValue(composerImpl, columnPolicy, setPolicy);
            NodeSetter setLocalMap = ComposeUiNodeFields.setLocalMap;
            FlowBuilder.setNodeValue(composerImpl, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeFields.setKeyHash;
            FlowBuilder.setNodeValue(composerImpl, boxedKeyHash, setKeyHash);
            NodeAction markModifier = ComposeUiNodeFields.markModifier;
            FlowBuilder.applyNodeAction(composerImpl, markModifier);
            NodeSetter setModifier = ComposeUiNodeFields.setModifier;
            FlowBuilder.setNodeValue(composerImpl, materialized, setModifier);
            String topDayText = model.topDayText;
            EmptyElement emptyModifier = EmptyElement.INSTANCE;
            float gap = largeGap;
            // With neither text present the row is omitted and an empty replace group with its own
            // key is recorded. Because the two branches use distinct group keys, their contents
            // are kept apart when the model switches between them.
            if (topMonthText == null && topDayText == null) {
                composerImpl.startReplaceGroup(-1195541338);
                composerImpl.end(false);
            } else {
                GroupHelpers.startGroup(composerImpl, -1196357227, composerImpl);
                // A Dimens.rowSpacing spacer precedes the row, whose children are spaced by
                // largeGap through ContentStyles.spacedBy.
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, Dimens.rowSpacing));
                RowLayoutPolicy rowPolicy = RowPolicies.rememberRowPolicy(ContentStyles.spacedBy(gap),
                        Alignments.rowAlignment, composerImpl, 6);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap rowLocalMap = composerImpl.currentLocalMap();
                ChainableElement rowModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                FlowBuilder.setNodeValue(composerImpl, rowPolicy, setPolicy);
                FlowBuilder.setNodeValue(composerImpl, rowLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, markModifier);
                FlowBuilder.setNodeValue(composerImpl, rowModifier, setModifier);
                // Each label sits in its own replace group, with separate keys for present and
                // absent. For example, when topMonthText is null and topDayText is set, only the
                // busiest-weekday label is shown.
                if (topMonthText != null) {
                    composerImpl.startReplaceGroup(-930706588);
                    StatLabel(model.topMonthText,
                            AppTheme3.stringResource(composerImpl, R.string.flight_stats_busiest_month), textColor,
                            null, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-930426937);
                    composerImpl.end(false);
                }
                if (topDayText != null) {
                    composerImpl.startReplaceGroup(-930371292);
                    StatLabel(model.topDayText,
                            AppTheme3.stringResource(composerImpl, R.string.flight_stats_busiest_weekday), textColor,
                            null, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-930091641);
                    composerImpl.end(false);
                }
                // end(true) closes the row node, and end(false) closes the group opened on
                // entering this branch.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // This largeGap spacer is emitted whether or not the row was shown.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.g(emptyModifier, gap));
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The inner column carries WeightElement(1.0, true) inside the outer column.
            ChainableElement columnModifier = androidx.compose.foundation.layout.b.e(
                    new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            LayoutPolicy innerPolicy = StyleCache.rememberStyle(arrangement, alignment, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap innerLocalMap = composerImpl.currentLocalMap();
            ChainableElement innerModifier = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.setNodeValue(composerImpl, innerPolicy, setPolicy);
            FlowBuilder.setNodeValue(composerImpl, innerLocalMap, setLocalMap);
            NodeHelpers.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, markModifier);
            FlowBuilder.setNodeValue(composerImpl, innerModifier, setModifier);
            String title = model.title;
            TextStyleOverride titleStyle = TextStyleOverride.copy(ThemeAccess.typography(composerImpl).titleStyle, 0L,
                    0L, FontWeights.labelWeight, null, 0L, 0, BitmapUtils.textUnit(24), null, null, 16646139);
            // The title uses the same label style as the calendar's month labels and the StatLabel
            // captions, in textColor at half alpha.
            TextComposable.text(title, null, ColorValue.withAlpha(0.5F, textColor), null, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            // A smallGap spacer sits between the title and the calendar, whose modifier then adds
            // its own WeightElement of 1.0 within the inner column.
            ChainableElement spacedModifier = GroupHelpers.spacerThenFill(emptyModifier, smallGap, composerImpl,
                    emptyModifier, 1.0F);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            ChainableElement calendarModifier = spacedModifier
                    .then(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            // dirty & 0x70 forwards only isDark's bits. The items and modifier slots are left
            // zero, so YearCalendar compares model.entries and calendarModifier itself.
            YearCalendar(model.entries, isDark, calendarModifier, composerImpl, dirty & 0x70);
            // Closes the inner column node, then the outer column node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart block kind 7 carries the model, isDark, the modifier and the caller's
            // original changed flags.
            restartScope.updateScope(new SectionUpdateBlock(model, isDark, modifier, changed, 7));
        }
    }

    // Calendar cell color by active state and theme
    public static final long pickColor(boolean isActive, boolean isDark) {
        // Four cases: (true, true) gives accentColor, (true, false) activeColor, (false, true)
        // inactiveColor and (false, false) emptyColor. YearCalendar also uses the inactive pick at
        // 0.2 alpha for empty-cell borders.
        if (isActive && isDark) {
            return accentColor;
        }
        if (isActive) {
            return activeColor;
        }
        if (isDark) {
            return inactiveColor;
        }
        return emptyColor;
    }
}
