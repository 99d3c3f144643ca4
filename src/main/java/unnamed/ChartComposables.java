/*
 * Compose functions that draw a bar chart, a line chart, an item card row and an expandable toggle
 * section, plus two helpers that build the axis and legend settings shared by both charts. Each
 * drawing function opens a restart group and builds a dirty bit mask from the caller's changed
 * flags and its own per-parameter checks. It skips its body when every slot reports the value is
 * unchanged. Derived data and callbacks are cached in remembered slots and rebuilt only when their
 * inputs change. A restart block holding the same arguments is registered, so the function can be
 * re-run on its own.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ru.obletro.uikit.TextSource;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ChartComposables {
    public static final void drawBarChart(ArrayList values, List labels, ChartConfig chartConfig, boolean animated, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-842652715);
        // Each parameter owns a 3-bit slot. values reports 4 (changed) or 2 (same), labels 32 or
        // 16, chartConfig 256 or 128, and animated 2048 or 1024.
        int dirty = changed | (impl.changed(values) ? 4 : 2) | (impl.changed(labels) ? 32 : 16) | (impl.changedInstance(chartConfig) ? 256 : 128) | (impl.changed(animated) ? 2048 : 1024);
        // Masking with 0x2493 keeps bit 0 and the "same" bit of five slots. The body is skipped
        // only when the result is 0x2492. That happens when all four computed slots report "same"
        // (2+16+128+1024) and the caller's changed also supplies 8192 for the modifier slot, with
        // bit 0 clear.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long primary = ThemeAccess.colorsOf(impl).colors().primary();
            boolean invalidate = impl.changedInstance(values) | impl.changedInstance(labels);
            Object cached = impl.rememberedValue();
            ComposeEmptyKey empty = ComposerKeys.POOL;
            // The bar list is rebuilt when values or labels are a different instance, or when
            // nothing has been remembered yet. POOL is the sentinel for an empty slot.
            if (invalidate || cached == empty) {
                Iterator iterator = labels.iterator();
                Iterator iterator1 = values.iterator();
                // Capacity is the smaller of the two sizes, with 10 used where a size is
                // unavailable. The loop below pairs items until either iterator runs out, so 5
                // labels and 3 values give 3 bars.
                int minSize = Math.min(CollectionSizes.sizeOrDefault(labels, 10), CollectionSizes.sizeOrDefault(values, 10));
                ArrayList barList = new ArrayList<>(minSize);
                while (iterator.hasNext() && iterator1.hasNext()) {
                    Object labelItem = iterator.next();
                    double doubleValue = ((Number) iterator1.next()).doubleValue();
                    String label = (String) labelItem;
                    // Each bar has a single data point, painted in the theme's primary color.
                    SolidColor solid = new SolidColor(primary);
                    List points = Collections.singletonList(new ChartDataPoint(doubleValue, solid));
                    Bars bars = new Bars(label, points);
                    barList.add(bars);
                }
                impl.updateRememberedValue(barList);
                cached = barList;
            }
            List bars = (List) cached;
            Modifier sized = androidx.compose.foundation.layout.b.g(modifier, 200);
            AppTheme2.spacing(impl).getClass();
            Modifier padded = ImageLoadingRunner.withPadding(0.0F, 0.0F, 0.0F, Dimens.paddingLarge, 7, sized);
            double maxValue = chartConfig.maxValue;
            DividerProperties dividers = new DividerProperties(6);
            CircularShape shape = new CircularShape(20);
            float barCornerRadius = 12;
            BarProperties barProperties = new BarProperties(barCornerRadius, 3, shape, 8);
            AxisConfig axisConfig = buildAxisConfig(chartConfig, impl);
            TextStyleOverride industry = TextStyleOverride.create(TypographyAccess.current(impl).bodyColor, ComposerGroups.contentColor(impl), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            ValueFormatter formatter;
            // Ten or more labels select formatter argument 6, and fewer select 7. For example, 12
            // monthly labels use 6.
            if (labels.size() >= 10) {
                ScaleMode scaleMode = ScaleMode.Force;
                formatter = new ValueFormatter(6);
            } else {
                formatter = new ValueFormatter(7);
            }
            ChartOptions industryOption = new ChartOptions(true, industry, labels, formatter, 20);
            // The 12 bar corner radius is also passed as the legend's height argument. The line
            // chart passes 16 instead.
            HorizontalIndicatorProperties style = buildLegendStyle(chartConfig, barCornerRadius, impl);
            // When animated, the chart starts after a 100 ms delay. Otherwise it starts at once.
            long delay = animated ? 100L : 0L;
            LabelStyle industryStyle = new LabelStyle(6);
            PopupProperties popup = new PopupProperties(null, 2046);
            // Bits 10-12 equal 2048 only when animated was reported changed. That forces a new
            // callback; otherwise the remembered one is reused.
            int changeFlag = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object callbackObj = impl.rememberedValue();
            if (changeFlag != 0 || callbackObj == empty) {
                callbackObj = new ConditionalLambda(animated, 1);
                impl.updateRememberedValue(callbackObj);
            }
            Function1 function = (Function1) callbackObj;
            ValueCallback callback = new ValueCallback(function);
            AnimSpec animationSpec;
            if (animated) {
                // Animated charts use a spring. Otherwise a zero-length tween still gives the
                // chart a valid spec that completes at once.
                animationSpec = BitmapUtils.spring(0.75F, 200.0F, 4, null);
            } else {
                animationSpec = BitmapUtils.tween(0, 0, null, 6);
            }
            // The value axis runs from 0.0 up to chartConfig.maxValue.
            ComposeHelpers2.ColumnChart(padded, bars, barProperties, industryOption, style, dividers, axisConfig, industryStyle, callback, animationSpec, delay, null, popup, 0.0F, maxValue, 0.0, impl, 2359296);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null holder means the group can be restarted. The trailing 0 here, against 1 in
        // drawLineChart, tells ChartUpdateBlock which function to call again.
        ScopeUpdateHolder updateHolder = impl.endRestartGroup();
        if (updateHolder != null) {
            updateHolder.updateScope(new ChartUpdateBlock(values, labels, chartConfig, animated, modifier, changed, 0));
        }
    }

    public static final void drawLineChart(ArrayList values, List labels, ChartConfig chartConfig, boolean animated, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1558021716);
        // The dirty slots are laid out as in drawBarChart.
        int dirty = changed | (impl.changed(values) ? 4 : 2) | (impl.changed(labels) ? 32 : 16) | (impl.changedInstance(chartConfig) ? 256 : 128) | (impl.changed(animated) ? 2048 : 1024);
        int one = 1;
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long primary = ThemeAccess.colorsOf(impl).colors().primary();
            boolean invalidate = impl.changedInstance(values) | impl.changedInstance(labels);
            Object cached = impl.rememberedValue();
            long animationDurationValue = 0L;
            ComposeEmptyKey empty = ComposerKeys.POOL;
            // The single-series list is rebuilt only when values or labels change identity, or
            // when nothing is cached. A toggle of animated alone therefore keeps the old series
            // timings.
            if (invalidate || cached == empty) {
                SolidColor solid = new SolidColor(primary);
                // Points use the primary color at 50% alpha, on a transparent background.
                long pointColor = ColorValue.withAlpha(0.5F, primary);
                long backgroundColor = ColorValue.TRANSPARENT;
                // When animated, both tweens last 750 ms with ease-in-out, and the series starts
                // after 350 ms. Otherwise every duration and delay is 0.
                int durationValue = animated ? 750 : 0;
                Easing easing = EasingCurves.EASE_IN_OUT;
                SpecFactory animationSpec = BitmapUtils.tween(durationValue, 0, easing, 2);
                long startDelay = animated ? 350L : 0L;
                int overshootTweenDuration;
                if (animated) {
                    overshootTweenDuration = 750;
                } else {
                    overshootTweenDuration = 0;
                }
                SpecFactory overshootAnimationSpec = BitmapUtils.tween(overshootTweenDuration, 0, easing, 2);
                PopupProperties hintDetails = new PopupProperties(null, 2046);
                Fill fill = new Fill(2);
                BarSeries series = new BarSeries(values, solid, pointColor, backgroundColor, fill, animationSpec, overshootAnimationSpec, startDelay, hintDetails);
                cached = Collections.singletonList(series);
                impl.updateRememberedValue(cached);
            }
            List series = (List) cached;
            Modifier sized = androidx.compose.foundation.layout.b.g(modifier, 200);
            double maxValue = chartConfig.maxValue;
            DividerProperties dividers = new DividerProperties(6);
            // The selection holder is drawn with a surface-colored solid and a primary-colored
            // solid.
            long backgroundColor = Colors.surface;
            SolidColor holderSolid = new SolidColor(backgroundColor);
            long holderColor = ThemeAccess.colorsOf(impl).colors().primary();
            SolidColor holderSolid2 = new SolidColor(holderColor);
            HolderArgs holderArgs = new HolderArgs(holderSolid, holderSolid2, 490);
            AxisConfig axisConfig = buildAxisConfig(chartConfig, impl);
            HorizontalIndicatorProperties style = buildLegendStyle(chartConfig, 16, impl);
            TextStyleOverride industry = TextStyleOverride.create(TypographyAccess.current(impl).bodyColor, ComposerGroups.contentColor(impl), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            ValueFormatter formatter;
            if (labels.size() >= 10) {
                ScaleMode scaleMode = ScaleMode.Force;
                formatter = new ValueFormatter(6);
            } else {
                formatter = new ValueFormatter(7);
            }
            ChartOptions industryOption = new ChartOptions(true, industry, labels, formatter, 20);
            LabelStyle industryStyle = new LabelStyle(6);
            // When animated, 300 ms is passed to lineChart as its duration. Otherwise it stays 0.
            if (animated) {
                animationDurationValue = 300L;
            }
            // As in drawBarChart, the callback is recreated only when the animated slot reports
            // changed (2048).
            int flag = (dirty & 0x1c00) != 2048 ? 0 : one;
            Object callbackObj = impl.rememberedValue();
            if (flag != 0 || callbackObj == empty) {
                callbackObj = new ConditionalLambda(animated, 2);
                impl.updateRememberedValue(callbackObj);
            }
            Function1 function = (Function1) callbackObj;
            ValueCallback callback = new ValueCallback(function);
            TypefaceTarget.lineChart(sized, series, false, animationDurationValue, callback, dividers, axisConfig, null, style, industryStyle, 0.0F, null, null, holderArgs, industryOption, maxValue, 0.0, impl, 134217728);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateHolder updateHolder = impl.endRestartGroup();
        if (updateHolder != null) {
            // Variant 1 makes the restart block call drawLineChart again.
            updateHolder.updateScope(new ChartUpdateBlock(values, labels, chartConfig, animated, modifier, changed, 1));
        }
    }

    public static final void drawItemCard(ItemCardData item, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1731132927);
        // The item slot is always computed. The modifier slot is computed only when the caller
        // left bits 4-5 (0x30) empty, that is, when it supplied no state for it.
        int dirty = changed | (impl.changedInstance(item) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(modifier) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the "same" bits of both slots. The body is skipped only on
        // 18: both slots unchanged and bit 0 clear.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Three card kinds are handled: Plain, Status and Season. Each style choice below
            // throws through noWhenBranch for any other subtype.
            boolean isPlain = item instanceof PlainItemCard;
            int key;
            long foreground;
            // Plain and Status cards resolve their main text color through keyed groups. Season
            // cards use the primary text color.
            if (isPlain) {
                key = 1466406662;
                foreground = ComposerGroups.resolveColor(impl, key, impl, false);
            } else if (!(item instanceof StatusItemCard)) {
                if (!(item instanceof SeasonItemCard)) {
                    throw ValueHelpers.noWhenBranch(1466403703, impl, false);
                }
                impl.startReplaceableGroup(1466412935);
                foreground = ThemeAccess.colorsOf(impl).textColors().primaryText();
                impl.endGroup(false);
            } else {
                key = 1466409894;
                foreground = ComposerGroups.resolveColor(impl, key, impl, false);
            }
            long secondForeground;
            // The secondary text color is used for Plain and Status cards, and the tertiary text
            // color for Season cards.
            if (isPlain) {
                // Each branch runs in its own replaceable group with a distinct key. This keeps
                // the composition's slot layout consistent when an item switches kind between
                // recompositions.
                impl.startReplaceableGroup(1466417544);
                secondForeground = ThemeAccess.colorsOf(impl).textColors().secondaryText();
                impl.endGroup(false);
            } else if (item instanceof StatusItemCard) {
                impl.startReplaceableGroup(1466420840);
                secondForeground = ThemeAccess.colorsOf(impl).textColors().secondaryText();
                impl.endGroup(false);
            } else {
                if (!(item instanceof SeasonItemCard)) {
                    throw ValueHelpers.noWhenBranch(1466414595, impl, false);
                }
                impl.startReplaceableGroup(1466423951);
                secondForeground = ThemeAccess.colorsOf(impl).textColors().tertiaryText();
                impl.endGroup(false);
            }
            EmptyModifier base = Modifier.Companion;
            Modifier background;
            // Plain cards get a surface background in the default shape. Status cards get a solid
            // brush chosen by time of day. Season cards get a four-color gradient.
            if (isPlain) {
                impl.startReplaceableGroup(1466428200);
                background = ComposableUtils.withBackground(base, ThemeAccess.colorsOf(impl).colors().surface(), CoroutineUtils2.DefaultShape);
                impl.endGroup(false);
            } else if (item instanceof StatusItemCard) {
                impl.startReplaceableGroup(-1785231483);
                UserStatsCalendarInfo.CalendarCategory.TimeOfDay category = ((StatusItemCard) item).category;
                Brush brush;
                // The time of day maps to a theme color: Morning to secondary, Day to tertiary,
                // Night to error, and EqualTimeOfDay to outline.
                if (category instanceof UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Morning) {
                    impl.startReplaceableGroup(1466436057);
                    long secondary = ThemeAccess.colorsOf(impl).colors().secondary();
                    brush = ChartFactory.fromColor(BrushBase.Companion, secondary, 0L, 0L, 14);
                    impl.endGroup(false);
                } else if (category instanceof UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Day) {
                    impl.startReplaceableGroup(1466441431);
                    brush = ChartFactory.fromColor(BrushBase.Companion, ThemeAccess.colorsOf(impl).colors().tertiary(), 0L, 0L, 14);
                    impl.endGroup(false);
                } else if (category instanceof UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Night) {
                    impl.startReplaceableGroup(1466446809);
                    brush = ChartFactory.fromColor(BrushBase.Companion, ThemeAccess.colorsOf(impl).colors().error(), 0L, 0L, 14);
                    impl.endGroup(false);
                } else {
                    if (!(category instanceof UserStatsCalendarInfo.CalendarCategory.TimeOfDay.EqualTimeOfDay)) {
                        throw ValueHelpers.noWhenBranch(1466433448, impl, false);
                    }
                    impl.startReplaceableGroup(1466452251);
                    brush = ChartFactory.fromColor(BrushBase.Companion, ThemeAccess.colorsOf(impl).colors().outline(), 0L, 0L, 14);
                    impl.endGroup(false);
                }
                background = ComposableUtils.withBrush(base, brush, null, 6);
                impl.endGroup(false);
            } else {
                if (!(item instanceof SeasonItemCard)) {
                    throw ValueHelpers.noWhenBranch(1466428018, impl, false);
                }
                impl.startReplaceableGroup(-1784350339);
                // This group is closed at once, so the gradient below is built outside any
                // replaceable group.
                impl.endGroup(false);
                UserStatsCalendarInfo.CalendarCategory.Season season = ((SeasonItemCard) item).season;
                List seasonColors;
                // Each season maps to four fixed colors in a set order. EqualSeason uses three
                // fixed colors followed by the theme's onSurfaceVariant.
                if (season instanceof UserStatsCalendarInfo.CalendarCategory.Season.Autumn) {
                    ColorValue[] colors1 = new ColorValue[4];
                    long colorValueValue = ColorConversions.toColor(4294953047L);
                    colors1[0] = new ColorValue(colorValueValue);
                    long color = ColorConversions.toColor(4294933248L);
                    colors1[1] = new ColorValue(color);
                    long color2 = ColorConversions.toColor(4292290104L);
                    colors1[2] = new ColorValue(color2);
                    long color3 = ColorConversions.toColor(4284295005L);
                    colors1[3] = new ColorValue(color3);
                    seasonColors = Arrays.asList(colors1);
                } else if (season instanceof UserStatsCalendarInfo.CalendarCategory.Season.Winter) {
                    ColorValue[] colors = new ColorValue[4];
                    long color5 = ColorConversions.toColor(4280990894L);
                    colors[0] = new ColorValue(color5);
                    long color6 = ColorConversions.toColor(4288910315L);
                    colors[1] = new ColorValue(color6);
                    long color7 = ColorConversions.toColor(4281825239L);
                    colors[2] = new ColorValue(color7);
                    long color8 = ColorConversions.toColor(4280954228L);
                    colors[3] = new ColorValue(color8);
                    seasonColors = Arrays.asList(colors);
                } else if (season instanceof UserStatsCalendarInfo.CalendarCategory.Season.Spring) {
                    ColorValue[] colors = new ColorValue[4];
                    long color9 = ColorConversions.toColor(4294930357L);
                    colors[0] = new ColorValue(color9);
                    long color10 = ColorConversions.toColor(4289956863L);
                    colors[1] = new ColorValue(color10);
                    long color11 = ColorConversions.toColor(4282365923L);
                    colors[2] = new ColorValue(color11);
                    long color12 = ColorConversions.toColor(4278235024L);
                    colors[3] = new ColorValue(color12);
                    seasonColors = Arrays.asList(colors);
                } else if (season instanceof UserStatsCalendarInfo.CalendarCategory.Season.Summer) {
                    ColorValue[] colors = new ColorValue[4];
                    long color13 = ColorConversions.toColor(4294957373L);
                    colors[0] = new ColorValue(color13);
                    long color14 = ColorConversions.toColor(4278239947L);
                    colors[1] = new ColorValue(color14);
                    long color15 = ColorConversions.toColor(4278225912L);
                    colors[2] = new ColorValue(color15);
                    long color16 = ColorConversions.toColor(4294930273L);
                    colors[3] = new ColorValue(color16);
                    seasonColors = Arrays.asList(colors);
                } else {
                    if (!(season instanceof UserStatsCalendarInfo.CalendarCategory.Season.EqualSeason)) {
                        // Unlike the other branches, this one throws NoWhenBranchMatchedException
                        // directly rather than through noWhenBranch.
                        throw new NoWhenBranchMatchedException();
                    }
                    ColorValue[] colors = new ColorValue[4];
                    long color17 = ColorConversions.toColor(4294141133L);
                    colors[0] = new ColorValue(color17);
                    long color18 = ColorConversions.toColor(4288372197L);
                    colors[1] = new ColorValue(color18);
                    long color19 = ColorConversions.toColor(4278238201L);
                    colors[2] = new ColorValue(color19);
                    long color20 = Colors.onSurfaceVariant;
                    colors[3] = new ColorValue(color20);
                    seasonColors = Arrays.asList(colors);
                }
                // Two floats packed into one long: x = +Infinity, y = 25
                Brush seasonBrush = ChartFactory.fromListWithFloat(BrushBase.Companion, seasonColors, (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | ((long) java.lang.Float.floatToRawIntBits(25.0F)) & 0xffffffffL, 1000.0F);
                background = ComposableUtils.withBrush(base, seasonBrush, null, 6);
            }
            Modifier sizing;
            // Plain cards size their row with an offset of borderWidth. All other kinds use a
            // width of iconSize.
            if (isPlain) {
                ComposerGroups.startKeyed(impl, 1466515109, impl);
                sizing = ImageLoadingRunner.withOffset(0.0F, Dimens.borderWidth, 1, base);
                impl.endGroup(false);
            } else {
                ComposerGroups.startKeyed(impl, 1466518556, impl);
                sizing = ImageLoadingRunner.withWidth(base, Dimens.iconSize);
                impl.endGroup(false);
            }
            SizeConstants sizes = (SizeConstants) SizeAccess.sizes(impl);
            sizes.getClass();
            // The chain applies in order: the caller's modifier, then the spacing12 step, then the
            // background, then the sizing.
            Modifier combined = BaseHandle.paddingWith(modifier, SizeConstants.spacing12).then(background).then(sizing);
            VerticalBias alignment = Alignment.CenterVertically;
            // The row lays out its children from the start edge and centers them vertically.
            RowPolicy policy = RowPolicies.rememberRowPolicy(Arrangement.Start, alignment, impl, 48);
            int hashCode = Long.hashCode(impl.compositeKeyHash);
            CompositeSource compositionLocalMap = impl.currentCompositionLocalMap();
            Modifier materialized = CameraState2.ComposeModifierUtil(impl, combined);
            ConstantsHolder3.Constructor.getClass();
            ComposeNodeFactory factory = ComposeUiNodeFields.createNode;
            // This emits the row node. The node is created while inserting and reused otherwise.
            // Its measure policy, locals, key hash, reapply action and modifier are then updated
            // in that order.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            FlowErrorPolicy setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            FlowBuilder.updateSet(impl, policy, setPolicy);
            FlowErrorPolicy setLocals = ComposeUiNodeFields.setCompositionLocalMap;
            FlowBuilder.updateSet(impl, compositionLocalMap, setLocals);
            Integer keyHash = hashCode;
            FlowErrorPolicy setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            FlowBuilder.updateSet(impl, keyHash, setKeyHash);
            ApplyAction reapply = ComposeUiNodeFields.reapply;
            FlowBuilder.updateUnit(impl, reapply);
            FlowErrorPolicy setModifier = ComposeUiNode.Companion.getSetModifier();
            FlowBuilder.updateSet(impl, materialized, setModifier);
            // The title comes first in the row, followed by an iconSize spacer and a weighted
            // column.
            TextComposable.Text(item.getTitle(), null, Colors.onSurface, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.current(impl).captionColor, impl, 0, 0, 131066);
            AppTheme2.spacing(impl).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.b.r(base, Dimens.iconSize), impl, 0);
            float weightValue = 1.0F;
            // The weight must be positive; 1.0 always passes this check.
            if (!(weightValue > 0.0)) {
                RequireHelpers.check("invalid weight; must be greater than zero");
            }
            // The column is weighted so it takes the row's remaining width, with fill set to true.
            WeightModifier weight = new WeightModifier(weightValue, true);
            ColumnPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangement.Top, Alignment.Start, impl, 0);
            int hashCode2 = Long.hashCode(impl.compositeKeyHash);
            CompositeSource compositionLocalMap2 = impl.currentCompositionLocalMap();
            Modifier weighted = CameraState2.ComposeModifierUtil(impl, weight);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            FlowBuilder.updateSet(impl, columnPolicy, setPolicy);
            FlowBuilder.updateSet(impl, compositionLocalMap2, setLocals);
            // This single call applies both the key hash and the reapply action for the column
            // node.
            ParcelHelpers.applyUpdate(hashCode2, impl, setKeyHash, impl, reapply);
            FlowBuilder.updateSet(impl, weighted, setModifier);
            TextComposable.TextBlock(item.getText().resolve(null, impl, 1), null, foreground, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, TypographyAccess.current(impl).subtitleColor, impl, 0, 0, 262138);
            // The description is resolved with the highlight style and the main color, then drawn
            // in the secondary color.
            TextComposable.TextBlock(item.getDescription().resolve(TypographyAccess.current(impl).highlightColor, foreground, impl), null, secondForeground, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, TypographyAccess.current(impl).bodyColor, impl, 0, 0, 262138);
            // This closes the column node. The later endGroup(true) closes the row node.
            impl.endGroup(true);
            // The count is shown only when it is non-null. The empty group in the else branch
            // keeps the group structure the same for both cases.
            if (item.getCount() != null) {
                impl.startReplaceableGroup(-1452728978);
                TextComposable.Text(String.valueOf(item.getCount()), null, ComposerGroups.contentColor(impl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyAccess.current(impl).labelColor, impl, 0, 0, 131066);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1452528129);
                impl.endGroup(false);
            }
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateHolder updateHolder = impl.endRestartGroup();
        if (updateHolder != null) {
            // The restart block carries changed, variant 17, item and modifier.
            updateHolder.updateScope(new CompositionLambdaInvoker(changed, 17, item, modifier));
        }
    }

    public static final void drawToggleSection(ToggleSectionItem item, Function1 onToggle, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-7216801);
        // Slots are item (4/2), onToggle (32/16) and modifier (256/128).
        int dirty = changed | (impl.changedInstance(item) ? 4 : 2) | (impl.changed(onToggle) ? 32 : 16) | (impl.changedInstance(modifier) ? 256 : 128);
        int zero = 0;
        // The mask 0x93 keeps bit 0 and the three "same" bits. The body is skipped only on 146,
        // when all three are unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TextSource.ResourceIdSource title = item.title;
            TextSource status = item.status;
            boolean enabled = item.settings.enabled;
            // The wrapped toggle callback is rebuilt only when the onToggle slot (bits 4-6)
            // reports changed (32).
            int flag = (dirty & 0x70) == 32 ? 1 : zero;
            Object callbackObj = impl.rememberedValue();
            if (flag != 0 || callbackObj == ComposerKeys.POOL) {
                callbackObj = new FactoryFunction1(18, onToggle);
                impl.updateRememberedValue(callbackObj);
            }
            Function1 function = (Function1) callbackObj;
            // Shifting by 9 moves the modifier slot (0x380) up to bits 16-18 (0x70000). That is
            // the slot of ExpandablePanel's sixth argument, which is where modifier is passed.
            int lambdaChanged = dirty << 9 & 0x70000;
            // The panel body is a composable lambda keyed -290608354 that captures item and
            // onToggle.
            EventComposables.ExpandablePanel(title, status, false, function, ComposableLambdaKt.composableLambda(impl, -290608354, true, new FlightContentLambda(16, item, onToggle)), modifier, enabled, null, impl, lambdaChanged | 0x6180, 128);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateHolder updateHolder = impl.endRestartGroup();
        if (updateHolder != null) {
            updateHolder.updateScope(new ComposeLambda7(item, onToggle, modifier, changed, 25));
        }
    }

    /**
     * The horizontal axis is built disabled. The vertical axis is enabled, drawn in the accent
     * color, and uses chartConfig.count.
     */
    public static final AxisConfig buildAxisConfig(ChartConfig chartConfig, Composer composer) {
        AxisOptions horizontalOptions = new AxisOptions(false, null, 0, 30);
        AxisOptions verticalOptions = new AxisOptions(true, new SolidColor(ThemeAccess.colorsOf(composer).extendedColors().accent()), chartConfig.count, 10);
        return new AxisConfig(verticalOptions, horizontalOptions, 1);
    }

    /**
     * This helper takes one remembered slot in the caller's composition. Calling it only on some
     * paths, or moving it relative to other remembered calls, would shift the slots.
     */
    public static final HorizontalIndicatorProperties buildLegendStyle(ChartConfig chartConfig, float height, Composer composer) {
        TextStyleOverride industry = TextStyleOverride.create(TextStyleOverride.DEFAULT, ComposerGroups.backgroundColor(composer), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        ValueSource progressNumber = new ValueSource(chartConfig.count);
        Composer impl = (Composer) composer;
        Object lambdaObj = impl.rememberedValue();
        // The formatter lambda is created once per slot and is never invalidated, because it
        // captures no arguments.
        if (lambdaObj == ComposerKeys.POOL) {
            lambdaObj = new LambdaDispatcher4(28);
            impl.updateRememberedValue(lambdaObj);
        }
        Function1 function = (Function1) lambdaObj;
        return new HorizontalIndicatorProperties(industry, progressNumber, height, function, 73);
    }
}
