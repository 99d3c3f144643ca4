/*
 * Emits Compose UI by driving ComposerImpl by hand: a three-column flight info section, a bar
 * drawn through a cached lambda, a clickable delay card and a tab wrapper. Each public function
 * opens a restart group and folds per-argument change bits into a flags int. It then either
 * composes its body or skips to the group end, and on exit registers a lambda built from its
 * arguments so the scope can recompose. Nodes are emitted with one repeated start, create-or-reuse
 * and set sequence, and every opened group or node is closed in reverse order before
 * endRestartGroup. FlightInfoSection calls WeightedSpacer once for each of its entries.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FlightStatsComposables2 {

    /**
     * Read only as the second argument of the bar modifier built for each cell of
     * FlightInfoSection's middle column.
     */
    public static final float sectionSpacing = 12;
    /**
     * Converted to pixels with the current density inside WeightedSpacer and cached there; no
     * other method here reads it.
     */
    public static final float itemSpacing = 6;

    /**
     * Renders flightInfo's four entries as rows spread across three columns (label, bar, value
     * text) inside one outer row. The same remembered list feeds all three column loops, so the
     * i-th label, bar and value always belong to the same entry.
     */
    public static final void FlightInfoSection(FlightInfoData flightInfo, Modifier3 modifier, Composer composer, int i) {
        HorizontalAlignment start = Alignments.start;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1468236184);
        // flightInfo's slot bits are 4 when it changed since the last composition and 2 when it
        // did not; the caller's bits in i are ORed in.
        int flags = i | (composerImpl.changed(flightInfo) ? 4 : 2);
        // Worked example: flightInfo unchanged (2) with a caller i of 16 gives flags & 0x13 = 18,
        // so the first argument is false and the composer may skip the body. A changed flightInfo
        // (4 | 16 = 20) masks to 16, and the body runs.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ThemeTokens themeTokens = ScopeKt.themeTokens(composerImpl);
            // The item list depends on flightInfo and on the theme's colors, so it is rebuilt when
            // either changes; (flags & 0xe) == 4 is the changed reading of flightInfo's slot.
            boolean changed = (flags & 0xe) == 4 | composerImpl.changed(themeTokens);
            Object rememberedValue = composerImpl.rememberedValue();
            // SharedPool.POOL is the marker for an empty remember slot, so on first composition
            // the list is always built.
            if (changed || rememberedValue == SharedPool.POOL) {
                // Colors are fixed by position: the first and second entries use the accent color,
                // the third the caution color and the fourth the alert color.
                rememberedValue = Arrays.asList(new SectionItem[]{new SectionItem(flightInfo.first, themeTokens.getColorTokens().getAccentColor()), new SectionItem(flightInfo.second, themeTokens.getColorTokens().getAccentColor()),
                        new SectionItem(flightInfo.third, themeTokens.getColorTokens().getCautionColor()), new SectionItem(flightInfo.fourth, themeTokens.getColorTokens().getAlertColor())});
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Iterable listOf = (List) rememberedValue;
            Modifier3 modifier3SizeConstants2 = SizeModifiers.width(modifier, RangeBound.Min);
            // The outer row holds the three columns side by side, arranged from the start and
            // aligned to the top.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope = composerImpl.getScope();
            Modifier3 modifier3 = ComposeModifierUtil.materialize(composerImpl, modifier3SizeConstants2);
            NodeFactoryHost.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.constructor;
            // Node emission: while inserting (first composition) a new node is created from the
            // factory, and on later passes the existing node is reused. The measure policy,
            // locals, key hash, init block and modifier are then set in that order, and every node
            // below repeats this sequence.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.set(composerImpl, rowPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeUiNodeFields.setLocals;
            FlowBuilder.set(composerImpl, scope, flowErrorPolicy2);
            Integer numValueOf = hashCode;
            FlowErrorPolicy flowErrorPolicy3 = ComposeUiNodeFields.setKeyHash;
            FlowBuilder.set(composerImpl, numValueOf, flowErrorPolicy3);
            SetBlock setBlock = ComposeUiNodeFields.initBlock;
            FlowBuilder.setBlock(composerImpl, setBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeUiNodeFields.setModifier;
            FlowBuilder.set(composerImpl, modifier3, flowErrorPolicy4);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier3 labelColumnModifier = androidx.compose.foundation.layout.b.c(empty, 1.0F);
            AppTheme2.dimens(composerImpl).getClass();
            // The label column stacks its cells with Dimens.medium spacing and aligns them to the
            // start.
            ColumnPolicy labelColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Dimens.medium), start, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope1 = composerImpl.getScope();
            Modifier3 labelColumnMaterialized = ComposeModifierUtil.materialize(composerImpl, labelColumnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, labelColumnPolicy, flowErrorPolicy);
            FlowBuilder.set(composerImpl, scope1, flowErrorPolicy2);
            // Combines the key-hash set with the init-block step that the outer row performs as
            // two separate calls.
            NodeUpdates.applyKeyHash(hashCode1, composerImpl, flowErrorPolicy3, composerImpl, setBlock);
            FlowBuilder.set(composerImpl, labelColumnMaterialized, flowErrorPolicy4);
            // Wraps the loop's cells in their own group so the set of children can change between
            // compositions without disturbing the nodes that follow.
            composerImpl.startReplaceableGroup(-2000889827);
            for (SectionItem item : (Iterable<SectionItem>) listOf) {
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Each cell gets weight 1 with fill, exactly as in the other two columns, so all
                // three columns split their space into the same four shares and the cells line up
                // across them.
                WeightModifier weightModifier = new WeightModifier(1.0F, true);
                BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicy2.of(Alignments.topStart, false);
                int cellHash = Long.hashCode(composerImpl.currentCompositeKeyHash);
                CompositeSource cellScope = composerImpl.getScope();
                Modifier3 cellModifier = ComposeModifierUtil.materialize(composerImpl, weightModifier);
                NodeFactoryHost.INSTANCE.getClass();
                ComposeNodeFactory cellFactory = ComposeUiNodeFields.constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(cellFactory);
                } else {
                    composerImpl.useNode();
                }
                FlowBuilder.set(composerImpl, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
                FlowBuilder.set(composerImpl, cellScope, ComposeUiNodeFields.setLocals);
                FlowBuilder.set(composerImpl, cellHash, ComposeUiNodeFields.setKeyHash);
                FlowBuilder.setBlock(composerImpl, ComposeUiNodeFields.initBlock);
                FlowBuilder.set(composerImpl, cellModifier, ComposeUiNodeFields.setModifier);
                // The entry's label is shown in the primary text color with the small label style.
                TextComposables.Text(item.content.label, null, ComposeHelpers.textPrimary(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, ThemeAccess.styles(composerImpl).labelSmall, composerImpl,
                        0, 24576, 114682);
                // Closes this cell's node before the next item opens its own.
                composerImpl.endReplaceableGroup(true);
            }
            // Ends the loop group and then closes the label column node; reversing this order
            // would leave the group nesting unbalanced.
            composerImpl.endReplaceableGroup(false);
            composerImpl.endReplaceableGroup(true);
            AppTheme2.dimens(composerImpl).getClass();
            // Gap between the label and bar columns, sized from Dimens.large.
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, Dimens.large));
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Only the bar column carries a WeightModifier in the outer row, so it receives the
            // width that the label and value columns leave over.
            Modifier3 barColumnModifier = androidx.compose.foundation.layout.b.c(new WeightModifier(1.0F, true), 1.0F);
            HorizontalArrangement startArrangement = Arrangements.start;
            AppTheme2.dimens(composerImpl).getClass();
            // The bar column uses the same Dimens.medium spacing as the label column, which keeps
            // its four cells aligned with the labels.
            ColumnPolicy barColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Dimens.medium), start, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope2 = composerImpl.getScope();
            Modifier3 barColumnMaterialized = ComposeModifierUtil.materialize(composerImpl, barColumnModifier);
            NodeFactoryHost.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory2 = ComposeUiNodeFields.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory2);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, barColumnPolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, scope2, ComposeUiNodeFields.setLocals);
            FlowBuilder.set(composerImpl, hashCode2, ComposeUiNodeFields.setKeyHash);
            FlowBuilder.setBlock(composerImpl, ComposeUiNodeFields.initBlock);
            FlowBuilder.set(composerImpl, barColumnMaterialized, ComposeUiNodeFields.setModifier);
            composerImpl.startReplaceableGroup(-1732146318);
            for (SectionItem item : (Iterable<SectionItem>) listOf) {
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(1.0F, true);
                // Bars are aligned to the top center of their cells, while labels sit top-start
                // and values top-end.
                BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicy2.of(Alignments.topCenter, false);
                int cellHash = Long.hashCode(composerImpl.currentCompositeKeyHash);
                CompositeSource cellScope = composerImpl.getScope();
                Modifier3 cellModifier = ComposeModifierUtil.materialize(composerImpl, weightModifier);
                NodeFactoryHost.INSTANCE.getClass();
                ComposeNodeFactory cellFactory = ComposeUiNodeFields.constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(cellFactory);
                } else {
                    composerImpl.useNode();
                }
                FlowBuilder.set(composerImpl, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
                FlowBuilder.set(composerImpl, cellScope, ComposeUiNodeFields.setLocals);
                FlowBuilder.set(composerImpl, cellHash, ComposeUiNodeFields.setKeyHash);
                FlowBuilder.setBlock(composerImpl, ComposeUiNodeFields.initBlock);
                FlowBuilder.set(composerImpl, cellModifier, ComposeUiNodeFields.setModifier);
                // The bar's modifier is built from 1.0F and sectionSpacing; the ratio and color
                // passed next come from the item itself.
                Modifier3 barModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(empty, 1.0F),
                        FlightStatsComposables2.sectionSpacing);
                // 384 is the flags value handed to WeightedSpacer and sets bits 128 and 256. Bit
                // 128 falls inside WeightedSpacer's 0x93 skip mask, so with an unchanged ratio and
                // color that call's masked flags reach 146 and it may skip.
                WeightedSpacer(item.content.ratio, 384, item.color, composerImpl, barModifier);
                composerImpl.endReplaceableGroup(true);
            }
            composerImpl.endReplaceableGroup(false);
            composerImpl.endReplaceableGroup(true);
            AppTheme2.dimens(composerImpl).getClass();
            // Gap between the bar and value columns, the same size as the first gap.
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(empty, Dimens.large));
            Modifier3 valueColumnModifier = androidx.compose.foundation.layout.b.c(empty, 1.0F);
            HorizontalAlignment end = Alignments.end;
            HorizontalArrangement startArrangement2 = Arrangements.start;
            AppTheme2.dimens(composerImpl).getClass();
            // The value column aligns its cells to the end edge, so the value texts line up on
            // that side.
            ColumnPolicy valueColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Dimens.medium), end, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope3 = composerImpl.getScope();
            Modifier3 valueColumnMaterialized = ComposeModifierUtil.materialize(composerImpl, valueColumnModifier);
            NodeFactoryHost.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory3 = ComposeUiNodeFields.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory3);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, valueColumnPolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(composerImpl, scope3, ComposeUiNodeFields.setLocals);
            FlowBuilder.set(composerImpl, hashCode3, ComposeUiNodeFields.setKeyHash);
            FlowBuilder.setBlock(composerImpl, ComposeUiNodeFields.initBlock);
            FlowBuilder.set(composerImpl, valueColumnMaterialized, ComposeUiNodeFields.setModifier);
            composerImpl.startReplaceableGroup(-1488609439);
            for (SectionItem item : (Iterable<SectionItem>) listOf) {
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(1.0F, true);
                BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicy2.of(Alignments.topEnd, false);
                int cellHash = Long.hashCode(composerImpl.currentCompositeKeyHash);
                CompositeSource cellScope = composerImpl.getScope();
                Modifier3 cellModifier = ComposeModifierUtil.materialize(composerImpl, weightModifier);
                NodeFactoryHost.INSTANCE.getClass();
                ComposeNodeFactory cellFactory = ComposeUiNodeFields.constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(cellFactory);
                } else {
                    composerImpl.useNode();
                }
                FlowBuilder.set(composerImpl, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
                FlowBuilder.set(composerImpl, cellScope, ComposeUiNodeFields.setLocals);
                FlowBuilder.set(composerImpl, cellHash, ComposeUiNodeFields.setKeyHash);
                FlowBuilder.setBlock(composerImpl, ComposeUiNodeFields.initBlock);
                FlowBuilder.set(composerImpl, cellModifier, ComposeUiNodeFields.setModifier);
                // The value text uses the secondary text color and the small body style.
                String valueText = item.content.valueText;
                long textColor = ComposeHelpers.textSecondary(composerImpl);
                TextAppearance textStyle = ThemeAccess.styles(composerImpl).bodySmall;
                TextComposables.Text(valueText, null, textColor, null, 0L, null, 0L, null, new ProgressBlock(6), 0L, 0, false, 1, 0, null, textStyle, composerImpl, 0, 24576,
                        113658);
                composerImpl.endReplaceableGroup(true);
            }
            // In one call, closes the value loop group, then the value column node, then the outer
            // row node.
            NodeGroups.endGroups(composerImpl, false, true, true);
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda built from i, flightInfo and modifier so that this scope can
            // later be recomposed on its own.
            endRestartGroup.updateScope(new ComposeSlotLambda3(i, 16, flightInfo, modifier));
        }
    }

    /**
     * Caches the spacing in pixels and a draw lambda built from the ratio f, that pixel value and
     * the color j. It then hands the cached lambda, together with the modifier, to
     * InstrumentationUtils.drawLambda.
     */
    public static final void WeightedSpacer(float f, int i, long j, Composer composer, Modifier3 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1893561185);
        // f's slot uses 4 (changed) or 2 (unchanged), j's slot uses 32 or 16, and i supplies the
        // caller's remaining bits.
        int flags = (composerImpl.changed(f) ? 4 : 2) | i | (composerImpl.changed(j) ? 32 : 16);
        boolean forced = false;
        // Worked example: an unchanged ratio and color give 2 | 16, and FlightInfoSection's 384
        // adds 128 and 256, so flags & 0x93 = 146 and the body may be skipped. A changed ratio
        // gives 4 | 16 | 384 = 404, which masks to 144, and the body runs.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            DensityConversions density = (DensityConversions) composerImpl.consume(LocalDensity.current);
            boolean changed = composerImpl.changed(density);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyKey emptyKey = SharedPool.POOL;
            // The pixel value depends only on density, so it is recomputed only on first
            // composition or when the density changes.
            if (changed || rememberedValue == emptyKey) {
                rememberedValue = Float.valueOf(density.dpToPx(itemSpacing));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            float fFloatValue = ((Number) rememberedValue).floatValue();
            // The lambda is rebuilt when f's slot reads as changed, when the pixel spacing
            // differs, or when j's slot reads as changed ((flags & 0x70) == 32).
            boolean changed2 = (flags & 0xe) == 4 | composerImpl.changed(fFloatValue) | ((flags & 0x70) == 32 ? true : forced);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyKey) {
                DrawLambda2 drawLambda = new DrawLambda2(f, fFloatValue, 0, j);
                composerImpl.updateRememberedValue(drawLambda);
                rememberedValue2 = drawLambda;
            }
            // Passes the cached instance, so recompositions with the same ratio, spacing and color
            // hand over the same lambda object.
            InstrumentationUtils.drawLambda(6, composerImpl, modifier, (Function1) rememberedValue2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda built from the original arguments so that this scope can
            // recompose on its own.
            endRestartGroup.updateScope(new RowUpdateBlock(f, i, 3, j, modifier));
        }
    }

    /**
     * Draws a clickable card containing three rows: a header with the uppercased worst-delay
     * title, the delay value and an optional arrow; a flight row with airline logo, flight number
     * and date; and a route row with origin, arrow, destination and duration.
     */
    public static final void DelayStatsRow(DelayStats stats, Function1 onClick, boolean z, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-917682283);
        int i2;
        // A slot's bits are computed only when the caller left them zero in i; otherwise the
        // caller's reading is kept unchanged.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(stats) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the unchanged bit of each of the four slots. With all four
        // unchanged (2 | 16 | 128 | 1024 = 1170) and bit 0 clear, the body may be skipped.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ((SizeConstants) ColorScheme.sizes(composerImpl)).getClass();
            // Clips to the card shape before painting the surface color, so the background follows
            // that shape.
            Modifier3 cardModifier = BackgroundModifiers.background(ClipModifiers.clip(modifier, SizeConstants.cardShape), ScopeKt.themeTokens(composerImpl).getColorTokens().getSurfaceColor(), ShapeConstants.rectangle);
            // The click callback captures both stats and onClick, so it is rebuilt when either
            // slot reads as changed.
            int keysChanged = ((i2 & 14) == 4 ? 1 : 0) | ((i2 & 112) == 32 ? 1 : 0);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (keysChanged != 0 || objRememberedValue == SharedPool.POOL) {
                objRememberedValue = new ClickLambda(16, onClick, stats);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The clickable is applied to the clipped, painted card, so the whole card area
            // responds to taps.
            Modifier3 clickableModifier = KeyBase.clickable(cardModifier, false, null, null, (Function0) objRememberedValue, composerImpl, 0, 31);
            AppTheme2.dimens(composerImpl).getClass();
            Modifier3 modifier3WithModifier = ImageLoadingRunner.withModifier(clickableModifier, Dimens.extraLarge);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope = composerImpl.getScope();
            Modifier3 modifier3 = ComposeModifierUtil.materialize(composerImpl, modifier3WithModifier);
            NodeFactoryHost.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowErrorPolicy flowErrorPolicy = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.set(composerImpl, columnPolicy, flowErrorPolicy);
            FlowErrorPolicy flowErrorPolicy2 = ComposeUiNodeFields.setLocals;
            FlowBuilder.set(composerImpl, scope, flowErrorPolicy2);
            Integer numValueOf = iHashCode;
            FlowErrorPolicy flowErrorPolicy3 = ComposeUiNodeFields.setKeyHash;
            FlowBuilder.set(composerImpl, numValueOf, flowErrorPolicy3);
            SetBlock setBlock = ComposeUiNodeFields.initBlock;
            FlowBuilder.setBlock(composerImpl, setBlock);
            FlowErrorPolicy flowErrorPolicy4 = ComposeUiNodeFields.setModifier;
            FlowBuilder.set(composerImpl, modifier3, flowErrorPolicy4);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier3 headerModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            // The header row centers its children vertically and places them from the start.
            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int iHashCode1 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope1 = composerImpl.getScope();
            Modifier3 headerMaterialized = ComposeModifierUtil.materialize(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, headerPolicy, flowErrorPolicy);
            FlowBuilder.set(composerImpl, scope1, flowErrorPolicy2);
            NodeUpdates.applyKeyHash(iHashCode1, composerImpl, flowErrorPolicy3, composerImpl, setBlock);
            FlowBuilder.set(composerImpl, headerMaterialized, flowErrorPolicy4);
            // The title comes from a string resource and is uppercased before display.
            TextComposables.Text(TextCase.uppercase(StringResources.string(composerImpl, R.string.flight_stats_worst_delay)), null, ComposeHelpers.textPrimary(composerImpl), null, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ThemeAccess.styles(composerImpl).titleSmall, composerImpl, 0, 0, 131066);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The weight-1 spacer pushes the delay value, and the arrow when shown, to the row's
            // end.
            ParcelWriter.spacer(composerImpl, rowScope.weight(emptyModifier, 1.0F));
            TextComposables.Text(stats.delay, null, ComposeHelpers.textAccent(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.styles(composerImpl).headline, composerImpl, 0, 0,
                    131066);
            // The arrow appears only when z is false. The other branch opens an empty group under
            // a different key so the composer can tell which branch ran last time.
            if (!z) {
                composerImpl.startReplaceableGroup(983964440);
                Modifier3 arrowModifier = ColorScheme.padding(6, 0.0F, 2, emptyModifier);
                Painter arrowPainter = Painters.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
                long tint = ComposeHelpers.textAccent(composerImpl);
                IconComposables.icon(arrowPainter, null, arrowModifier, null, null, 0.0F, new TintFilter(5, tint), composerImpl, 440, 56);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(984373299);
                composerImpl.endReplaceableGroup(false);
            }
            // Closes the header row before the flight row opens.
            ComposeHelpers.closeNode(composerImpl, true, composerImpl);
            Modifier3 flightRowModifier = ComposeHelpers.spacerThenFillWidth(emptyModifier, Dimens.medium, composerImpl, emptyModifier, 1.0F);
            RowPolicy flightRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope2 = composerImpl.getScope();
            Modifier3 flightRowMaterialized = ComposeModifierUtil.materialize(composerImpl, flightRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, flightRowPolicy, flowErrorPolicy);
            FlowBuilder.set(composerImpl, scope2, flowErrorPolicy2);
            NodeUpdates.applyKeyHash(iHashCode2, composerImpl, flowErrorPolicy3, composerImpl, setBlock);
            FlowBuilder.set(composerImpl, flightRowMaterialized, flowErrorPolicy4);
            // Flight row: the logo and flight number sit at the start, and the weighted spacer
            // pushes the date to the end.
            AirlineLogos.logo(stats.airline, null, false, composerImpl, 0);
            AppTheme2.dimens(composerImpl).getClass();
            ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.small));
            TextComposables.Text(stats.flightNumber, null, ComposeHelpers.textPrimary(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.styles(composerImpl).body, composerImpl, 0, 0,
                    131066);
            ParcelWriter.spacer(composerImpl, rowScope.weight(emptyModifier, 1.0F));
            TextComposables.Text(stats.date, null, ComposeHelpers.textPrimary(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.styles(composerImpl).body, composerImpl, 0, 0,
                    131066);
            // Closes the flight row.
            ComposeHelpers.closeNode(composerImpl, true, composerImpl);
            // This one gap is used in the route row's modifier and on both sides of the route
            // arrow.
            float gap = Dimens.extraSmall;
            Modifier3 routeRowModifier = ComposeHelpers.spacerThenFillWidth(emptyModifier, gap, composerImpl, emptyModifier, 1.0F);
            RowPolicy routeRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int iHashCode3 = Long.hashCode(composerImpl.currentCompositeKeyHash);
            CompositeSource scope3 = composerImpl.getScope();
            Modifier3 routeRowMaterialized = ComposeModifierUtil.materialize(composerImpl, routeRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, routeRowPolicy, flowErrorPolicy);
            FlowBuilder.set(composerImpl, scope3, flowErrorPolicy2);
            NodeUpdates.applyKeyHash(iHashCode3, composerImpl, flowErrorPolicy3, composerImpl, setBlock);
            FlowBuilder.set(composerImpl, routeRowMaterialized, flowErrorPolicy4);
            TextComposables.Text(stats.origin, null, ComposeHelpers.textSecondary(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.styles(composerImpl).caption, composerImpl, 0, 0,
                    131066);
            ComposeHelpers.widthSpacer(gap, composerImpl, composerImpl, emptyModifier);
            // The route arrow is sized from 12 and tinted with the secondary text color, matching
            // the origin and destination texts.
            Modifier3 routeArrowModifier = androidx.compose.foundation.layout.b.n(emptyModifier, 12);
            Painter routeArrowPainter = Painters.painterResource(R.drawable.ic_svg_widget_arrow, 0, composerImpl);
            long routeArrowTint = ComposeHelpers.textSecondary(composerImpl);
            IconComposables.icon(routeArrowPainter, null, routeArrowModifier, null, null, 0.0F, new TintFilter(5, routeArrowTint), composerImpl, 440, 56);
            ComposeHelpers.widthSpacer(gap, composerImpl, composerImpl, emptyModifier);
            TextComposables.Text(stats.destination, null, ComposeHelpers.textSecondary(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.styles(composerImpl).caption, composerImpl, 0, 0,
                    131066);
            // The weighted spacer pushes the duration to the row's end.
            ParcelWriter.spacer(composerImpl, rowScope.weight(emptyModifier, 1.0F));
            TextComposables.Text(stats.duration, null, ComposeHelpers.textSecondary(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.styles(composerImpl).caption, composerImpl, 0, 0,
                    131066);
            // Closes the route row and then the card column, in that order.
            composerImpl.endReplaceableGroup(true);
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Registers a lambda built from the original arguments so that this scope can
            // recompose on its own.
            scopeUpdateScopeEndRestartGroup.updateScope(new RowRestartLambda(stats, onClick, z, modifier, i));
        }
    }

    /**
     * Passes tabItem's title, body and enabled flag to EventComposables.tabLayout. It adds a
     * remembered callback built from onTabSelected and a composable lambda built from tabItem and
     * onTabSelected.
     */
    public static final void TabContent(TabItem tabItem, Function1 onTabSelected, Modifier3 modifier, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(836342828);
        // Slot bits: tabItem is 4/2, onTabSelected is 32/16 and modifier is 256/128; 147 in the
        // next check masks bit 0 and each slot's unchanged bit.
        int i2 = i | (composerImplStartRestartGroup.changed(tabItem) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onTabSelected) ? 32 : 16) | (composerImplStartRestartGroup.changed(modifier) ? 256 : 128);
        int unchanged = 0;
        if (composerImplStartRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            TabTitle title = tabItem.title;
            TabBody body = tabItem.body;
            boolean enabled = tabItem.state.enabled;
            // Only onTabSelected feeds the remembered callback, so a new tabItem reuses the
            // existing callback.
            int changed = (i2 & 112) == 32 ? 1 : unchanged;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (changed != 0 || objRememberedValue == SharedPool.POOL) {
                objRememberedValue = new FactoryFunction1(16, onTabSelected);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // i2 << 9 & 0x70000 moves modifier's slot bits 7–9 to bits 16–18. That is the slot of
            // tabLayout's sixth argument, which is modifier, so its change state carries through.
            EventComposables.tabLayout(title, body, false, (Function1) objRememberedValue, ComposableLambdas.composableLambda(1560335019, new FlightContentLambda(14, tabItem, onTabSelected), composerImplStartRestartGroup), modifier, enabled, null, composerImplStartRestartGroup,
                    i2 << 9 & 0x70000 | 0x6180, 128);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Registers a lambda built from the original arguments so that this scope can
            // recompose on its own.
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposeLambda7(tabItem, onTabSelected, modifier, i, 22));
        }
    }
}
