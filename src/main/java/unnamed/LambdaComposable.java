/*
 * Implements a three-argument function whose body is chosen by $arity, one body for each of 0
 * through 28, with every other value going to the total-count body. Each body casts the captured
 * owner and the three arguments to the types it expects. Most bodies are Compose content lambdas
 * that take a scope or value, the Composer and change flags, and emit UI: airport rows, duration
 * totals, a breakdown card, feature chips and widget rows. Arity 9 applies a text selection and
 * returns a Boolean, and arity 10 records a pointer position. Arities 23 to 28 delegate to private
 * methods, and the only shared state is the two final fields set once by the constructor.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.widget.domain.WidgetActionToggleNextFlight;
import ru.obletro.byair.features.widget.domain.WidgetActionTogglePreviousFlight;

public final class LambdaComposable implements TriFunction {
    // Selects which body invoke runs for the captured owner.
    public final int $arity;
    /**
     * Captured value that each branch casts to its own type, such as a view model, a widget state,
     * a String or a Function2. Pairing an arity with an owner of another type throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object owner;

    /**
     * Stores the captured object and the branch selector without checking them, so a mismatched
     * pair only fails on the first invoke.
     */
    public LambdaComposable(Object obj, int i) {
        this.$arity = i;
        this.owner = obj;
    }

    /**
     * Builds a pointer-input modifier on top of the incoming modifier and returns that modifier
     * instead of Unit. It remembers a long state that starts at 0 and two callbacks that share it:
     * one built from the owner and one from the current density.
     */
    private final Object renderCompose(Object p0, Object p1, Object p2) {
        TimePickerStateOwner viewModel = (TimePickerStateOwner) this.owner;
        Modifier3 modifier = (Modifier3) p0;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags argument is null-checked by getClass and otherwise ignored, so this body never
        // skips; it always rebuilds the modifier.
        ComposerImpl $composer = (ComposerImpl) composer;
        // Opens a replace group that the end(false) before the return closes. Any new early return
        // must also reach that end, or the composer's group stack is left unbalanced.
        $composer.startReplaceGroup(1980580247);
        // Density is read from the composition local and handed to the size callback.
        // changed(density) below rebuilds that callback when the density differs from the last
        // pass.
        Density density = (Density) $composer.consume(LocalDensity.local);
        Object remembered = $composer.rememberedValue();
        EmptyMarker empty = EmptyComposerKey.empty;
        // On the first composition the slot holds the empty marker, so a long state holding 0 is
        // created. Later passes get the stored state back, so whatever the callbacks write into it
        // survives recomposition.
        MutableFlag buttonWidth = (MutableFlag) (remembered == empty ? ValueHelpers.rememberLongState(0L, $composer) : remembered);
        // changedInstance compares by identity, so a new owner object forces a fresh click
        // callback even if it equals the old one.
        boolean viewModelChanged = $composer.changedInstance(viewModel);
        Object clickAction = $composer.rememberedValue();
        // A different owner or a first composition replaces the remembered slot. Otherwise the
        // callback from the last pass is reused, so the pointer block keeps a stable reference.
        if (viewModelChanged || clickAction == empty) {
            clickAction = new ClickAction(8, viewModel, buttonWidth);
            $composer.updateRememberedValue(clickAction);
        }
        Function0 onDateFilterClick = (Function0) clickAction;
        // Same remember pattern as the click callback, keyed on density instead of the owner, and
        // reading the next slot in order. Reordering these remember steps would pair each slot
        // with the wrong value.
        boolean densityChanged = $composer.changed(density);
        Object sizeAction = $composer.rememberedValue();
        if (densityChanged || sizeAction == empty) {
            sizeAction = new MagnifierLambda(density, buttonWidth, 3);
            $composer.updateRememberedValue(sizeAction);
        }
        Function1 onSizeChanged = (Function1) sizeAction;
        DefaultValue defaults = SharedDefaults.instance;
        // Bundles both remembered callbacks into the block that pointerInput runs. The block
        // object is new on each pass, but the callbacks inside it are the remembered ones.
        FlightContentLambda pointerBlock = new FlightContentLambda(1, onDateFilterClick, onSizeChanged);
        // The restart key is a fixed constant rather than either callback, so new callback
        // instances alone do not change the key.
        Modifier3 result = DelayKt.pointerInput(modifier, PointerKeys.DEFAULT, pointerBlock);
        $composer.end(false);
        return result;
    }

    /**
     * Renders an hour count, a space and the common total label in a smaller secondary-colored
     * style, all as one annotated text in the body style. Returns Unit.
     */
    private final Object renderTotalHours(Object p0, Object p1, Object p2) {
        AircraftsState viewModel = (AircraftsState) this.owner;
        Integer durationHours = (Integer) p0;
        int durationValue = durationHours;
        Composer composer = (Composer) p1;
        int $dirty = (Integer) p2;
        // When the caller has not settled whether the value changed (mask 6 is clear), the
        // composer is asked, and 4 (changed) or 2 (same) is ORed in. Example: incoming 0 with an
        // unchanged value gives $dirty = 2.
        if (($dirty & 6) == 0) {
            $dirty |= ((ComposerImpl) composer).changedInt(durationValue) ? 4 : 2;
        }
        // Mask 0x13 keeps the force bit 1, the same bit 2 and bit 16. Only the exact pattern 18
        // (same value, bit 16 set, no force) marks the body as skippable. Example: $dirty 18 gives
        // false, while $dirty 20 (changed) masks to 16 and gives true.
        boolean shouldRender = ($dirty & 0x13) != 18;
        int force = $dirty & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        // shouldExecute decides from both flags. When it declines, skipToGroupEnd keeps the text
        // emitted on the previous pass in place.
        if ($composer.shouldExecute(shouldRender, force)) {
            // Opens a replace group under its own key and returns the annotated-string builder
            // that the appends below fill.
            TextAppender builder = ComposerGroups.startBuilder($composer, -881030024);
            // The owner's formatter turns the hour count into the leading, unstyled part of the
            // text.
            builder.append(viewModel.content.formatter.format(durationHours));
            builder.append(" ");
            // A nested replace group surrounds the styled suffix under a key separate from the one
            // startBuilder used.
            $composer.startReplaceGroup(-881024873);
            // Merges the label typography's span style with the secondary text color. pushStyle
            // returns the index that is later used to pop exactly this style.
            int pushStyle = builder.pushStyle(SpanStyleMerger.spanStyle(ThemeAccess.typography(composer).labelStyle.spanStyle, ScopeKt.colors(composer).text().secondary(), 65534));
            // If appending the resource string throws, the style is popped before rethrowing, so
            // the builder's style stack stays matched. On success, the index goes on to finish.
            try {
                builder.append(BuildersKt.stringResource(composer, R.string.common_total));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                builder.pop(pushStyle);
                throw th;
            }
            // finish receives the builder, the style index and the composer, and yields the
            // annotated text. That text is drawn in the primary text color with the body
            // typography.
            TextComposable.annotatedText(StringBuilderUtil.finish(builder, pushStyle, $composer, false, false), null, ComposerGroups.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 262138);
        } else {
            // Skipping leaves the earlier output and its groups untouched, so nothing in this
            // branch may open a group.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout as the hours total, with the day count formatted by this owner. Only the owner
     * type and the group keys differ.
     */
    private final Object renderTotalDays(Object p0, Object p1, Object p2) {
        TotalDaysSource viewModel = (TotalDaysSource) this.owner;
        Integer durationDays = (Integer) p0;
        int durationValue = durationDays;
        Composer composer = (Composer) p1;
        int $dirty = (Integer) p2;
        // Same change encoding as the hours variant: an unknown state asks changedInt, then ORs in
        // 4 or 2.
        if (($dirty & 6) == 0) {
            $dirty |= ((ComposerImpl) composer).changedInt(durationValue) ? 4 : 2;
        }
        // Skips only on the pattern 18 under mask 0x13, so a forced call or a changed day count
        // re-renders.
        boolean shouldRender = ($dirty & 0x13) != 18;
        int force = $dirty & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(shouldRender, force)) {
            // Each total variant uses its own group keys, which is how the composer tells their
            // groups apart.
            TextAppender builder = ComposerGroups.startBuilder($composer, -1857598682);
            builder.append(viewModel.content.formatter.format(durationDays));
            builder.append(" ");
            $composer.startReplaceGroup(-1857593531);
            int pushStyle = builder.pushStyle(SpanStyleMerger.spanStyle(ThemeAccess.typography(composer).labelStyle.spanStyle, ScopeKt.colors(composer).text().secondary(), 65534));
            // Keeps the style stack matched when reading the string resource fails.
            try {
                builder.append(BuildersKt.stringResource(composer, R.string.common_total));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                builder.pop(pushStyle);
                throw th;
            }
            TextComposable.annotatedText(StringBuilderUtil.finish(builder, pushStyle, $composer, false, false), null, ComposerGroups.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 262138);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Month count with the total suffix, following the same builder, style and skip steps as the
     * hours and days totals.
     */
    private final Object renderTotalMonths(Object p0, Object p1, Object p2) {
        TotalMonthsSource viewModel = (TotalMonthsSource) this.owner;
        Integer durationMonths = (Integer) p0;
        int durationValue = durationMonths;
        Composer composer = (Composer) p1;
        int $dirty = (Integer) p2;
        if (($dirty & 6) == 0) {
            $dirty |= ((ComposerImpl) composer).changedInt(durationValue) ? 4 : 2;
        }
        // Skips only when the months value is reported unchanged, bit 16 is set and force is
        // clear.
        boolean shouldRender = ($dirty & 0x13) != 18;
        int force = $dirty & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(shouldRender, force)) {
            // Keys differ from the hours and days variants but play the same roles: outer builder
            // group, then the nested suffix group.
            TextAppender builder = ComposerGroups.startBuilder($composer, -245839405);
            builder.append(viewModel.content.formatter.format(durationMonths));
            builder.append(" ");
            $composer.startReplaceGroup(-245834254);
            int pushStyle = builder.pushStyle(SpanStyleMerger.spanStyle(ThemeAccess.typography(composer).labelStyle.spanStyle, ScopeKt.colors(composer).text().secondary(), 65534));
            // On failure the pushed suffix style is popped before the exception propagates.
            try {
                builder.append(BuildersKt.stringResource(composer, R.string.common_total));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                builder.pop(pushStyle);
                throw th;
            }
            TextComposable.annotatedText(StringBuilderUtil.finish(builder, pushStyle, $composer, false, false), null, ComposerGroups.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 262138);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other totals, years are shown as plain text in the title style with no total
     * suffix, so there is no builder or pushed style to unwind.
     */
    private final Object renderTotalYears(Object p0, Object p1, Object p2) {
        TotalYearsSource viewModel = (TotalYearsSource) this.owner;
        Integer durationYears = (Integer) p0;
        int durationValue = durationYears;
        Composer composer = (Composer) p1;
        int $dirty = (Integer) p2;
        if (($dirty & 6) == 0) {
            $dirty |= ((ComposerImpl) composer).changedInt(durationValue) ? 4 : 2;
        }
        // Same skip test as the other totals, applied to the year count.
        boolean shouldRender = ($dirty & 0x13) != 18;
        int force = $dirty & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(shouldRender, force)) {
            // Reads the formatter directly from the owner, not through a content field as the
            // other totals do.
            TextComposable.plainText(viewModel.formatter.format(durationYears), null, ComposerGroups.primaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeAccess.typography(composer).titleStyle, composer, 0, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a card row with four cells for hours, days, months and years, separated by equal
     * spacers. When the breakdown has details, an animated counter and an animated progress value
     * follow below the row. p0 says whether blocked time is empty and decides whether detail
     * values are shown.
     */
    private final Object renderDurationBreakdown(Object p0, Object p1, Object p2) {
        DurationBreakdownState viewModel = (DurationBreakdownState) this.owner;
        boolean blockedTimeIsEmpty = (Boolean) p0;
        Composer composer = (Composer) p1;
        int $dirty = (Integer) p2;
        if (($dirty & 6) == 0) {
            // The Boolean parameter uses changedBoolean with the same 4/2 encoding as the integer
            // totals.
            $dirty |= ((ComposerImpl) composer).changedBoolean(blockedTimeIsEmpty) ? 4 : 2;
        }
        boolean shouldRender = ($dirty & 0x13) != 18;
        int force = $dirty & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(shouldRender, force)) {
            ((SizeConstants) ShapeTheme.shapes(composer)).getClass();
            // The shapes lookup result is only null-checked. The corner shape itself comes from
            // the static large constant.
            CornerShape shape = SizeConstants.large;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Clips to the large shape before painting the card color, so the background is drawn
            // rounded. Putting the background before the clip would paint square corners.
            Modifier3 background = androidx.compose.foundation.layout.b.e(BackgroundModifiers.background(JsonUtils2.clip(companion, shape), ScopeKt.colors(composer).surface().card(), ShapeDefaults.rectangle), 1.0F);
            AppTheme2.dimens(composer).getClass();
            // Padding is applied after the background, so the padded area is card-colored too.
            Modifier3 padded = LayoutNodeAccess.padding(background, Dimens.extraLarge);
            // Row policy with start arrangement and top alignment, used to measure the four cells
            // and the three spacers.
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            // The key hash, local map and materialized modifier are gathered before the node is
            // started, so they can be written into it below.
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier3 materialized = DelayKt.materializeModifier(composer, padded);
            NodeInfo.companion.getClass();
            NodeFactory factory = ComposeNodeFunctions.constructor;
            // Starts the row node. On first insertion a fresh node is created from the factory,
            // otherwise the existing node is reused and the setters below update it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Each set call writes one property into the current node through the given setter.
            // onAttach runs after the key hash and before the modifier.
            ParcelReader.set(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
            ParcelReader.set(composer, localMap, ComposeNodeFunctions.setLocalMap);
            ParcelReader.set(composer, compositeKeyHash, ComposeNodeFunctions.setKeyHash);
            ParcelReader.init(composer, ComposeNodeFunctions.onAttach);
            ParcelReader.set(composer, materialized, ComposeNodeFunctions.setModifier);
            // Every cell takes its text from this breakdown and its plural label from the matching
            // count.
            DurationBreakdown breakdown = viewModel.breakdown;
            // The preformatted text is paired with a plural label chosen by the raw count, so the
            // label's plural form follows the number shown.
            CommonComposables.breakdownCell(breakdown.hoursText, BuildersKt.pluralStringResource(R.plurals.plural_hours_no_arg, breakdown.hours, composer), null, composer, 0);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Weight-1 spacers share the leftover width equally. With three spacers each takes a
            // third, which pushes the first cell to the start and the last to the end.
            LayoutHelpers.spacer(composer, rowScope.weight(companion, 1.0F));
            CommonComposables.breakdownCell(breakdown.daysText, BuildersKt.pluralStringResource(R.plurals.plural_days_no_arg, breakdown.days, composer), null, composer, 0);
            LayoutHelpers.spacer(composer, rowScope.weight(companion, 1.0F));
            CommonComposables.breakdownCell(breakdown.monthsText, BuildersKt.pluralStringResource(R.plurals.plural_months_no_arg, breakdown.months, composer), null, composer, 0);
            LayoutHelpers.spacer(composer, rowScope.weight(companion, 1.0F));
            CommonComposables.breakdownCell(breakdown.yearsText, BuildersKt.pluralStringResource(R.plurals.plural_years_no_arg, breakdown.years, composer), null, composer, 0);
            // end(true) closes the row node before the optional details, so those details are laid
            // out outside the row.
            $composer.end(true);
            BreakdownDetails details = breakdown.details;
            // Details present and details absent each get their own replace group, so switching
            // between them replaces the group instead of reusing mismatched slots.
            if (details != null) {
                ProgressFormatter progressFormatter = details.progressFormatter;
                CountFormatter countFormatter = details.countFormatter;
                ComposerGroups.startGroup($composer, 1166279465, composer);
                float spacing = Dimens.large;
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.g(companion, spacing));
                // The raw count drives the animation, while the formatted text is what gets shown.
                int count = details.count;
                // showValues is the inverse of the flag, so an empty blocked time hides the values
                // in both the counter label and its formatted text.
                boolean showValues = !blockedTimeIsEmpty;
                // The counter gets its label, the formatted count, the raw count to animate and a
                // remembered composable built from the details with selector 0.
                AnimatedValues.animatedCounter(countFormatter.label(showValues), countFormatter.format(details.count, showValues), count, Lambdas.composable(189376838, new BreakdownDetailLambda(details, 0), composer), composer, 3072, 0);
                // The same large spacing is used above and below the counter.
                ComposerGroups.heightSpacer(composer, companion, spacing, composer);
                float progress = details.progress;
                progressFormatter.getClass();
                // The first argument is 150 when values are shown and 0 when blocked time is
                // empty. The formatted text and raw progress follow the counter's pattern, with a
                // second composable built with selector 1.
                AnimatedValues.animatedProgress(!blockedTimeIsEmpty ? 150L : 0L, progressFormatter.format(details.progress, showValues), progress, Lambdas.composable(-2136212353, new BreakdownDetailLambda(details, 1), composer), composer, 24576,
                        4);
                $composer.end(false);
            } else {
                // This empty group keeps the slot structure aligned with the details branch when
                // details are null.
                $composer.startReplaceGroup(1168236061);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int arity = this.$arity;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        GlanceModifiers glanceModifier = GlanceModifiers.INSTANCE;
        // 2 is the "same" flag ORed in when the composer reports no change for a tracked
        // parameter.
        int unchanged = 2;
        // Starts false. Arity 9 sets it to true only after applying a selection, and some skip
        // tests use it as their false outcome.
        boolean result = false;
        Object owner = this.owner;
        switch (arity) {
            // Airport row: a direction icon, a spacer, a weighted label with the airport text and
            // a tertiary-styled star suffix, then a trailing arrow icon.
            case 0:
                {
                    AirportRowState rowState = (AirportRowState) owner;
                    WeightedRowScope rowScope = (WeightedRowScope) obj;
                    Composer composer = (Composer) obj2;
                    int $dirty = (Integer) obj3;
                    if (($dirty & 6) == 0) {
                        // The row scope itself is the tracked parameter, so a different scope
                        // instance marks the body changed.
                        $dirty |= ((ComposerImpl) composer).changed(rowScope) ? 4 : unchanged;
                    }
                    boolean shouldRender = ($dirty & 0x13) != 18;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, $dirty & 1)) {
                        Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(companion, 24);
                        // Departure rows show the take-off icon and all other rows show the
                        // landing icon. Both are tinted with the primary icon color and sized 24.
                        PainterRef icon = Painters.painterResource(rowState.isDeparture ? R.drawable.ic_svg_airplane_take_off : R.drawable.ic_airplane_landing, 0,
                                composer);
                        long iconColor = ScopeKt.colors(composer).icon().primary();
                        Images.image(icon, null, iconModifier, null, null, 0.0F, new TintColorFilter(5, iconColor), composer, 440, 56);
                        AppTheme2.dimens(composer).getClass();
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.r(companion, Dimens.extraLarge));
                        // The label takes weight 1, so it fills the space between the icon and the
                        // arrow and keeps the arrow at the end.
                        Modifier3 textModifier = rowScope.weight(companion, 1.0F);
                        TextAppender builder = ComposerGroups.startBuilder($composer, 185438298);
                        builder.append(BuildersKt.stringResource(composer, R.string.common_airport));
                        $composer.startReplaceGroup(185442558);
                        int pushStyle = builder.pushStyle(SpanStyleMerger.spanStyle(ThemeAccess.typography(composer).labelStyle.spanStyle, ScopeKt.colors(composer).text().tertiary(), 65534));
                        // The style is popped on failure before rethrowing, keeping the builder's
                        // style stack matched.
                        try {
                            builder.append(" ");
                            builder.append(BuildersKt.stringResource(composer, R.string.common_star));
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            builder.pop(pushStyle);
                            throw e;
                        }
                        TextComposable.annotatedText(StringBuilderUtil.finish(builder, pushStyle, $composer, false, false), textModifier, ComposerGroups.primaryTextColor(composer), null, 0L, 0L, null, 0L, 2, false, 1, 0,
                                null, null, ThemeAccess.typography(composer).labelStyle, composer, 0, 24960, 241656);
                        PainterRef arrow = Painters.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer);
                        long arrowColor = ScopeKt.colors(composer).icon().primary();
                        Images.image(arrow, null, null, null, null, 0.0F, new TintColorFilter(5, arrowColor), composer, 56, 60);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the captured card. No value parameter is tracked, so mask 0x11 keeps only
            // force and bit 16, and exactly 16 allows skipping.
            case 1:
                {
                    CardModel card = (CardModel) owner;
                    Function0 function = (Function0) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, $changed & 1)) {
                        Cards.card(card, null, composer, 0);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Banner content inside the given scope. $dirty & 0xe forwards the scope's change bits
            // 1 to 3 to banner as its first-parameter flags.
            case 2:
                {
                    BannerState banner = (BannerState) owner;
                    ContentScope scope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int $dirty = (Integer) obj3;
                    if (($dirty & 6) == 0) {
                        $dirty |= ((ComposerImpl) composer).changed(scope) ? 4 : unchanged;
                    }
                    // The ternary reduces to the plain comparison, because result is still false
                    // here.
                    boolean shouldRender = ($dirty & 0x13) != 18 ? true : result;
                    int force = $dirty & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        Banners.banner(scope, banner.content, null, composer, $dirty & 0xe);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // An optional subtitle followed by a medium spacer, then an optional badge. Each
            // presence test has a pair of groups with distinct keys, so the slot layout stays
            // consistent when either value appears or disappears.
            case 3:
                {
                    HeaderState header = (HeaderState) owner;
                    AnimatedScope scope = (AnimatedScope) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, $changed & 1)) {
                        TextSource subtitle = header.subtitle;
                        BadgeModel badge = header.badge;
                        if (subtitle != null) {
                            $composer.startReplaceGroup(120777922);
                            // resolve turns the text source into annotated text for this
                            // composition. It is drawn in the secondary text color and small
                            // style.
                            TextComposable.annotatedText(header.subtitle.resolve(null, composer, 1), null, ComposerGroups.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, ThemeAccess.typography(composer).smallStyle, composer, 0, 0, 262138);
                            AppTheme2.dimens(composer).getClass();
                            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.b.r(companion, Dimens.medium));
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(121094091);
                            $composer.end(false);
                        }
                        // The badge does not depend on the subtitle; either, both or neither may
                        // be drawn.
                        if (badge != null) {
                            $composer.startReplaceGroup(121137863);
                            Widgets.badge(badge, null, composer, 0);
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(121264715);
                            $composer.end(false);
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards to the captured composable with 0 as its change flags. The box scope and
            // the incoming flags are not passed on.
            case 4:
                {
                    Function2 function = (Function2) owner;
                    BoxContentScope scope = (BoxContentScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).intValue();
                    function.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
            // Draws the captured chip, using the same flag-only skip test as the card branch.
            case 5:
                {
                    ChipModel chip = (ChipModel) owner;
                    Function0 function = (Function0) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, $changed & 1)) {
                        Widgets.chip(chip, null, composer, 0);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Here the owner is the scope and the argument is the item. The item's change bits 1
            // to 3 are shifted left by 3 into bits 4 to 6, because item is the callee's second
            // parameter. Example: $dirty 4 (changed) becomes 32.
            case 6:
                {
                    ContentScope scope = (ContentScope) owner;
                    ItemModel item = (ItemModel) obj;
                    Composer composer = (Composer) obj2;
                    int $dirty = (Integer) obj3;
                    if (($dirty & 6) == 0) {
                        $dirty |= ((ComposerImpl) composer).changed(item) ? 4 : unchanged;
                    }
                    boolean shouldRender = ($dirty & 0x13) != 18 ? true : result;
                    int force = $dirty & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        ItemComposables.item(scope, item, composer, $dirty << 3 & 0x70);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Label showing the captured text in the given scope. The scope's change bits pass
            // through as first-parameter flags.
            case 7:
                {
                    String text = (String) owner;
                    ContentScope scope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int $dirty = (Integer) obj3;
                    if (($dirty & 6) == 0) {
                        $dirty |= ((ComposerImpl) composer).changed(scope) ? 4 : unchanged;
                    }
                    boolean shouldRender = ($dirty & 0x13) != 18 ? true : result;
                    int force = $dirty & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        Labels.label(scope, text, null, null, 0, false, 0, composer, $dirty & 0xe);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Subscription info screen with the fill-max-size element and an event callback bound
            // to the owner's onViewEvent.
            case 8:
                {
                    SubscriptionInfoViewModel viewModel = (SubscriptionInfoViewModel) owner;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16 ? true : result;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                        boolean viewModelChanged = $composer.changedInstance(viewModel);
                        Object onViewEvent = $composer.rememberedValue();
                        // The method reference is rebuilt only when the owner instance changes or
                        // on first composition, which gives the screen the same callback object
                        // across recompositions.
                        if (viewModelChanged || onViewEvent == EmptyComposerKey.empty) {
                            // The reference names the bound method and its JVM descriptor: one
                            // SubscriptionInfoViewOutEvent argument and a void return.
                            EventReference reference = new EventReference(1, viewModel, SubscriptionInfoViewModel.class, "onViewEvent",
                                    "onViewEvent(Lru/obletro/byair/features/subscription_info/data/SubscriptionInfoViewOutEvent;)V",
                                    0, 1);
                            $composer.updateRememberedValue(reference);
                            onViewEvent = reference;
                        }
                        // The remembered slot is cast through FunctionHandle to Function1, so it
                        // can be passed as the event sink.
                        CommonComposables.subscriptionInfo(48, composer, fillMaxSize, (Function1) (FunctionHandle) onViewEvent);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Applies a new selection [start, end] to a text field. obj3 says whether the offsets
            // already index the original text; when false, both are mapped back first. Returns
            // true only when a new, in-bounds selection is applied.
            case 9:
                {
                    TextSelectionController controller = (TextSelectionController) owner;
                    int start = (Integer) obj;
                    int end = (Integer) obj2;
                    boolean isOriginal = (Boolean) obj3;
                    // Offsets that do not yet index the original text are mapped back through
                    // offsetMapping, so the range indexes the text that is checked and stored
                    // below.
                    if (!isOriginal) {
                        start = controller.offsetMapping.toOriginal(start);
                    }
                    if (!isOriginal) {
                        end = controller.offsetMapping.toOriginal(end);
                    }
                    // A disabled controller ignores the request and returns false.
                    if (controller.enabled) {
                        // The packed selection keeps the start in the high 32 bits and the end in
                        // the low 32 bits. Example: start 2 and end 5 pack as (2L << 32) | 5.
                        long selection = controller.value.selection;
                        int zero = TextRangeCompanion.zero;
                        // A range equal to the current selection needs no work, and the result
                        // stays false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Both ends must lie within 0 to the text length. For a 5-character
                            // text, (0, 5) passes, while (3, 6) or (-1, 2) fails.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= controller.value.annotated.text.length()) {
                                // A non-empty range given in mapped coordinates shows the toolbar.
                                // A collapsed range, or one given in original coordinates, hides
                                // the selection and clears the handle state instead.
                                if (!isOriginal && start != end) {
                                    controller.textState.setToolbarShown(true);
                                } else {
                                    TimePickerStateOwner textState = controller.textState;
                                    textState.setSelectionShown(false);
                                    textState.setHandleState(HandleState.None);
                                }
                                // The new value keeps the annotated text and replaces only the
                                // selection. onValueChange hands it to the field's state, after
                                // which the method reports true.
                                controller.state.onValueChange.invoke(new TextValue(controller.value.annotated, LayoutHelpers.textRange(start, end), null));
                                result = true;
                            } else {
                                // An out-of-range request is not applied, but it still hides the
                                // selection and handles; result stays false.
                                TimePickerStateOwner textState = controller.textState;
                                textState.setSelectionShown(false);
                                textState.setHandleState(HandleState.None);
                            }
                        }
                    }
                    return result;
                }
            // Records the current pointer's position in the handler's tracker, tagged as touch
            // input.
            case 10:
                {
                    DragHandler handler = (DragHandler) owner;
                    PointerChange previous = (PointerChange) obj;
                    PointerChange current = (PointerChange) obj2;
                    PointerEventData event = (PointerEventData) obj3;
                    long position = current.position;
                    handler.tracker.addPosition(position, DragSources.touch);
                    Unit unit = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
            // One chip per feature, in list order. Each chip is clipped, colored active or
            // inactive by its highlight flag, padded, and laid out as a row holding an icon and a
            // title.
            case 11:
                {
                    FeatureList features = (FeatureList) owner;
                    AnimatedScope scope = (AnimatedScope) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        // The items field is cast to ArrayList: another list type throws
                        // ClassCastException, and a null list throws NullPointerException.
                        for (FeatureItem feature : (ArrayList<FeatureItem>) features.items) {
                            ((SizeConstants) ShapeTheme.shapes(composer)).getClass();
                            Modifier3 clipped = JsonUtils2.clip(companion, SizeConstants.medium);
                            long backgroundColor;
                            // Each color branch has its own replace group, so a feature whose
                            // highlight flips swaps groups instead of reading stale slots.
                            if (feature.highlighted) {
                                $composer.startReplaceGroup(169128861);
                                backgroundColor = ScopeKt.colors(composer).icon().active();
                                $composer.end(false);
                            } else {
                                $composer.startReplaceGroup(169221148);
                                backgroundColor = ScopeKt.colors(composer).icon().inactive();
                                $composer.end(false);
                            }
                            Modifier3 background = BackgroundModifiers.background(clipped, backgroundColor, ShapeDefaults.rectangle);
                            AppTheme2.dimens(composer).getClass();
                            Modifier3 padded = LayoutNodeAccess.padding(background, Dimens.medium);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            HorizontalArrangement start = Arrangements.start;
                            AppTheme2.dimens(composer).getClass();
                            // Row children are spaced by the small dimension and centered
                            // vertically.
                            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(Dimens.small), centerVertically, composer, 48);
                            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                            CompositionLocalMap localMap = $composer.currentLocalMap();
                            Modifier3 materialized = DelayKt.materializeModifier(composer, padded);
                            NodeInfo.companion.getClass();
                            NodeFactory factory = ComposeNodeFunctions.constructor;
                            // Each feature gets its own row node, closed by end(true) at the
                            // bottom of the loop body. Without that end, later chips would nest
                            // inside this one.
                            $composer.startReusableNode();
                            if ($composer.inserting) {
                                $composer.createNode(factory);
                            } else {
                                $composer.useNode();
                            }
                            ParcelReader.set(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy);
                            ParcelReader.set(composer, localMap, ComposeNodeFunctions.setLocalMap);
                            ParcelReader.set(composer, compositeKeyHash, ComposeNodeFunctions.setKeyHash);
                            ParcelReader.init(composer, ComposeNodeFunctions.onAttach);
                            ParcelReader.set(composer, materialized, ComposeNodeFunctions.setModifier);
                            // The icon is drawn at the small icon size without a tint, followed by
                            // the title in at most the given line settings.
                            Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(companion, IconSizes.small);
                            Images.image(Painters.painterResource(feature.icon, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);
                            TextComposable.annotatedText(feature.title.resolve(null, composer, 1), null, ComposerGroups.primaryTextColor(composer), null, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                                    null, ThemeAccess.typography(composer).smallStyle, composer, 0, 24960, 241658);
                            $composer.end(true);
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Origin code, arrow icon and destination code for a route. The owner is cast to
            // DirectRoute, so any other RouteModel subtype throws ClassCastException here.
            case 12:
                {
                    RouteModel route = (RouteModel) owner;
                    AnimatedScope scope = (AnimatedScope) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        DirectRoute directRoute = (DirectRoute) route;
                        TextComposable.plainText(directRoute.from.code, null, ComposerGroups.primaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 131066);
                        AppTheme2.dimens(composer).getClass();
                        // The arrow is padded horizontally by the small dimension, sized 12 and
                        // tinted with the primary text color.
                        Modifier3 arrowModifier = androidx.compose.foundation.layout.b.n(LayoutNodeAccess.paddingSymmetric(Dimens.small, 0.0F, 2, companion), 12);
                        PainterRef arrow = Painters.painterResource(R.drawable.ic_svg_widget_arrow, 0, composer);
                        long arrowColor = ComposerGroups.primaryTextColor(composer);
                        Images.image(arrow, null, arrowModifier, null, null, 0.0F, new TintColorFilter(5, arrowColor), composer, 56, 56);
                        TextComposable.plainText(directRoute.to.code, null, ComposerGroups.primaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 131066);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Widget row: a landing label in the primary text color, a weighted spacer, then the
            // aircraft name in the secondary text color.
            case 13:
                {
                    AircraftWidgetState widgetState = (AircraftWidgetState) owner;
                    GlanceRowScope rowScope = (GlanceRowScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    LocalKey contextKey = ContextLocals.context;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    // The label comes from the Context supplied through the composition local, not
                    // from a composable string resource.
                    String string = ((Context) $composer.consume(contextKey)).getString(R.string.common_flight_aircraft_landing);
                    WidgetTextStyle caption = WidgetTextStyles.caption;
                    ColorsLocal colorsLocal = WidgetColorLocals.colors;
                    long primaryText = ((WidgetTheme) $composer.consume(colorsLocal)).colors().primaryText();
                    // copy replaces the caption style's color with a fixed color taken from the
                    // widget theme at this point.
                    WidgetTexts.text(string, null, WidgetTextStyle.copy(caption, new FixedColor(primaryText), null, null, 126), 0, composer, 0, 10);
                    CommonComposables.glanceSpacer(rowScope.defaultWeight(), composer, 0);
                    String aircraftName = widgetState.aircraftName;
                    WidgetTextStyle valueStyle = WidgetTextStyles.value;
                    long secondaryText = ((WidgetTheme) $composer.consume(colorsLocal)).colors().secondaryText();
                    WidgetTexts.text(aircraftName, null, WidgetTextStyle.copy(valueStyle, new FixedColor(secondaryText), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            // Widget column: a full-width divider, a 4-unit spacer, the title, a weighted spacer,
            // then the endpoints joined by one space.
            case 14:
                {
                    RouteWidgetState widgetState = (RouteWidgetState) owner;
                    GlanceColumnScope columnScope = (GlanceColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    WidgetDividers.divider(GlanceSizes.fillMaxWidth(glanceModifier), 0, 1, WidgetColorRefs.divider, composer, 3072, 2);
                    CommonComposables.glanceSpacer(GlanceSizes.height(glanceModifier, 4), composer, 0);
                    String title = widgetState.title;
                    WidgetTextStyle header = WidgetTextStyles.header;
                    ColorsLocal colorsLocal = WidgetColorLocals.colors;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    long titleText = ((WidgetTheme) $composer.consume(colorsLocal)).colors().titleText();
                    WidgetTexts.text(title, null, WidgetTextStyle.copy(header, new FixedColor(titleText), null, null, 126), 0, composer, 0, 10);
                    CommonComposables.glanceSpacer(columnScope.defaultWeight(glanceModifier), composer, 0);
                    // Example: from "AAA" and to "BBB" give "AAA BBB".
                    String route = Strings.concat(widgetState.from, " ", widgetState.to);
                    WidgetTextStyle body = WidgetTextStyles.body;
                    long secondaryText = ((WidgetTheme) $composer.consume(colorsLocal)).colors().secondaryText();
                    WidgetTexts.text(route, null, WidgetTextStyle.copy(body, new FixedColor(secondaryText), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            // The title in label style and primary color, an extra-small gap, then the subtitle in
            // detail style and secondary color.
            case 15:
                {
                    StatusWidgetState widgetState = (StatusWidgetState) owner;
                    GlanceColumnScope columnScope = (GlanceColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    String title = widgetState.title;
                    WidgetTextStyle label = WidgetTextStyles.label;
                    ColorsLocal colorsLocal = WidgetColorLocals.colors;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    long primaryText = ((WidgetTheme) $composer.consume(colorsLocal)).colors().primaryText();
                    WidgetTexts.text(title, null, WidgetTextStyle.copy(label, new FixedColor(primaryText), null, null, 126), 0, composer, 0, 10);
                    AppTheme2.dimens(composer).getClass();
                    CommonComposables.glanceSpacer(GlanceSizes.height(glanceModifier, Dimens.extraSmall), composer, 0);
                    String subtitle = widgetState.subtitle;
                    WidgetTextStyle detail = WidgetTextStyles.detail;
                    long secondaryText = ((WidgetTheme) $composer.consume(colorsLocal)).colors().secondaryText();
                    WidgetTexts.text(subtitle, null, WidgetTextStyle.copy(detail, new FixedColor(secondaryText), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            // A checkmark padded with the large dimension, sized 14 and tinted with the current
            // value of the color state.
            case 16:
                {
                    ColorStateValue colorState = (ColorStateValue) owner;
                    BoxContentScope scope = (BoxContentScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    AppTheme2.dimens(composer).getClass();
                    Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(LayoutNodeAccess.paddingEach(0.0F, 0.0F, Dimens.large, 0.0F, 11, ModifierCompanion.INSTANCE), 14);
                    PainterRef checkmark = Painters.painterResource(R.drawable.ic_svg_checkmark_single, 0, composer);
                    // The tint is read on each invocation, so a new state value shows up the next
                    // time this body runs.
                    long tint = ((ColorValue) colorState.getValue()).value;
                    Images.image(checkmark, null, iconModifier, null, null, 0.0F, new TintColorFilter(5, tint), composer, 56, 56);
                    return Unit.INSTANCE;
                }
            // Wraps the dialog body in a theme whose palette is the current one with the
            // background and accent colors replaced. The body is a remembered composable made from
            // the dialog with selector 28.
            case 17:
                {
                    DialogModel dialog = (DialogModel) owner;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16 ? true : result;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        MaterialThemes.theme(ColorPalette.copy((ColorPalette) $composer.consume(PaletteLocals.palette), ScopeKt.colors($composer).surface().background(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, ComposerGroups.accentColor($composer), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, -262146, 65535), null, null, Lambdas.composable(1789977345, new DialogContentLambda(dialog, 28), $composer), $composer,
                                3072, 6);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Date picker whose color slots are all filled from theme colors: surface elevated and
            // background, the active icon color, and primary or secondary text.
            case 18:
                {
                    DatePickerState pickerState = (DatePickerState) owner;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    boolean shouldRender = ($changed & 0x11) != 16 ? true : result;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        DatePickerDefaults defaults = DatePickerDefaults.INSTANCE;
                        long elevated = ScopeKt.colors(composer).surface().elevated();
                        long background = ScopeKt.colors(composer).surface().background();
                        long background2 = ScopeKt.colors(composer).surface().background();
                        long background3 = ScopeKt.colors(composer).surface().background();
                        long text = ComposerGroups.primaryTextColor(composer);
                        long text1 = ComposerGroups.primaryTextColor(composer);
                        long text2 = ComposerGroups.primaryTextColor(composer);
                        long active = ScopeKt.colors(composer).icon().active();
                        long active1 = ScopeKt.colors(composer).icon().active();
                        long text3 = ComposerGroups.primaryTextColor(composer);
                        long text4 = ComposerGroups.primaryTextColor(composer);
                        long text5 = ComposerGroups.primaryTextColor(composer);
                        long text6 = ComposerGroups.primaryTextColor(composer);
                        long text7 = ComposerGroups.primaryTextColor(composer);
                        long secondary = ComposerGroups.secondaryTextColor(composer);
                        // The argument order to colors does not follow the local names; for
                        // example, text3 is the second argument. All the text locals hold the
                        // primary text color, so swapping them has no visible effect until one
                        // source changes.
                        DatePickers.datePicker(pickerState, null, null,
                                DatePickerDefaults.colors(elevated, text3, text5, text7, text4, text6, text2, ScopeKt.colors(composer).surface().background(), background, active, text, secondary, background2, active1, text1, background3, composer,
                                31790208), null, null, false, null, composer, 1572864);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Sheet footer, padded by the huge dimension on one side.
            case 19:
                {
                    SheetState sheetState = (SheetState) owner;
                    BoxContentScope scope = (BoxContentScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    AppTheme2.dimens(composer).getClass();
                    Modifier3 footerModifier = LayoutNodeAccess.paddingEach(0.0F, 0.0F, 0.0F, Dimens.huge, 7, ModifierCompanion.INSTANCE);
                    SheetContent.footer(sheetState.footer, footerModifier, composer, 0);
                    return Unit.INSTANCE;
                }
            // Two info items, terminal then baggage, separated by a small spacer. A null value
            // shows the common no-value string instead.
            case 20:
                {
                    TerminalBaggageState widgetState = (TerminalBaggageState) owner;
                    GlanceRowScope rowScope = (GlanceRowScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    Integer terminalIcon = R.drawable.ic_svg_terminal;
                    String terminal = widgetState.terminal;
                    // Both branches open a group with its own key, so a value switching between
                    // null and present does not reuse the other branch's slots.
                    if (terminal == null) {
                        ComposerImpl $composer = (ComposerImpl) composer;
                        $composer.startReplaceGroup(-505853469);
                        terminal = ((Context) $composer.consume(ContextLocals.context)).getString(R.string.common_no_value);
                        $composer.end(false);
                    } else {
                        ComposerImpl $composer = (ComposerImpl) composer;
                        $composer.startReplaceGroup(-505855701);
                        $composer.end(false);
                    }
                    WidgetInfoItems.infoItem(terminalIcon, terminal, null, composer, 6);
                    AppTheme2.dimens(composer).getClass();
                    CommonComposables.glanceSpacer(GlanceSizes.width(glanceModifier, Dimens.small), composer, 0);
                    Integer baggageIcon = R.drawable.ic_svg_baggage;
                    String baggage = widgetState.baggage;
                    // Same null fallback and group pairing as the terminal value, with their own
                    // keys.
                    if (baggage == null) {
                        ComposerImpl $composer = (ComposerImpl) composer;
                        $composer.startReplaceGroup(-505842237);
                        baggage = ((Context) $composer.consume(ContextLocals.context)).getString(R.string.common_no_value);
                        $composer.end(false);
                    } else {
                        ComposerImpl $composer = (ComposerImpl) composer;
                        $composer.startReplaceGroup(-505844438);
                        $composer.end(false);
                    }
                    WidgetInfoItems.infoItem(baggageIcon, baggage, null, composer, 6);
                    return Unit.INSTANCE;
                }
            // A direction icon, the flight time (struck through when cancelled), a weighted
            // spacer, then the status time colored by its kind.
            case 21:
                {
                    FlightTimeState widgetState = (FlightTimeState) owner;
                    GlanceRowScope rowScope = (GlanceRowScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    WidgetModifier iconModifier = GlanceSizes.size(glanceModifier, 14);
                    // Departures and arrivals get different icons, both tinted with the theme's
                    // icon color.
                    int iconRes = widgetState.departure ? R.drawable.ic_svg_departures : R.drawable.ic_svg_arrivals;
                    DrawableImage icon = new DrawableImage(iconRes);
                    ColorsLocal colorsLocal = WidgetColorLocals.colors;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    long iconTint = ((WidgetTheme) $composer.consume(colorsLocal)).colors().iconTint();
                    FixedColor iconColor = new FixedColor(iconTint);
                    WidgetImages.image(icon, iconModifier, 0, new TintFilter(new ColorProviderTint(iconColor)), composer, 32816, 8);
                    AppTheme2.dimens(composer).getClass();
                    CommonComposables.glanceSpacer(GlanceSizes.width(glanceModifier, Dimens.extraSmall), composer, 0);
                    String time = widgetState.time;
                    WidgetTextStyle titleStyle = WidgetTextStyles.title;
                    long titleText = ((WidgetTheme) $composer.consume(colorsLocal)).colors().titleText();
                    // A Strikethrough is passed only for cancelled flights; otherwise null is
                    // passed.
                    WidgetTexts.text(time, null, WidgetTextStyle.copy(titleStyle, new FixedColor(titleText), null, widgetState.cancelled ? new Strikethrough() : null, 94), 0, composer, 0, 10);
                    CommonComposables.glanceSpacer(rowScope.defaultWeight(), composer, 0);
                    TimeStatus status = widgetState.status;
                    // The status must be one of four kinds. NoTime shows the placeholder "--:--"
                    // and the other three show their own time string; anything else throws
                    // NoWhenBranchMatchedException.
                    boolean noTime = status instanceof NoTime;
                    String statusText;
                    if (noTime) {
                        statusText = "--:--";
                    } else if (status instanceof OnTime) {
                        statusText = ((OnTime) status).time;
                    } else if (status instanceof Delayed) {
                        statusText = ((Delayed) status).time;
                    } else {
                        if (!(status instanceof Changed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        statusText = ((Changed) status).time;
                    }
                    long statusColor;
                    // Color follows the same four-way split: NoTime and OnTime use the normal
                    // color, Delayed the delayed color, and Changed the theme highlight. An
                    // unknown kind throws the exception built by groupException.
                    if (noTime) {
                        $composer.startReplaceGroup(666810609);
                        $composer.end(false);
                        statusColor = WidgetPalette.normalTime;
                    } else if (status instanceof OnTime) {
                        $composer.startReplaceGroup(666812977);
                        $composer.end(false);
                        statusColor = WidgetPalette.normalTime;
                    } else if (status instanceof Delayed) {
                        $composer.startReplaceGroup(666815309);
                        $composer.end(false);
                        statusColor = WidgetPalette.delayedTime;
                    } else {
                        if (!(status instanceof Changed)) {
                            throw ValueHelpers.groupException(666808567, $composer, false);
                        }
                        $composer.startReplaceGroup(666818570);
                        statusColor = ((WidgetTheme) $composer.consume(colorsLocal)).colors().highlight();
                        $composer.end(false);
                    }
                    WidgetTexts.text(statusText, null, WidgetTextStyle.copy(WidgetTextStyles.value, new FixedColor(statusColor), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            // Previous arrow, label, next arrow. Each arrow is clickable and fires a callback
            // action of its own class with an empty parameter set.
            case 22:
                {
                    ToggleWidgetState widgetState = (ToggleWidgetState) owner;
                    GlanceRowScope rowScope = (GlanceRowScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    Class<WidgetActionTogglePreviousFlight> previousAction = WidgetActionTogglePreviousFlight.class;
                    // Arrays.copyOf of an empty array gives an empty parameter list, so the action
                    // receives no parameters.
                    ActionParameterSet previousParams = ActionParams.actionParametersOf(Arrays.copyOf(new ActionParam[0], 0));
                    WidgetModifier previousClickable = Widgets.clickable(glanceModifier, new CallbackAction(previousAction, previousParams));
                    AppTheme2.dimens(composer).getClass();
                    float small = Dimens.small;
                    // The same small padding value is reused for the next arrow, so both tap areas
                    // match.
                    WidgetModifier previousModifier = WidgetPaddings.padding(previousClickable, small);
                    DrawableImage previousIcon = new DrawableImage(R.drawable.ic_svg_widget_toggle_left);
                    ColorsLocal colorsLocal = WidgetColorLocals.colors;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    long previousTint = ((WidgetTheme) $composer.consume(colorsLocal)).colors().primaryText();
                    FixedColor previousColor = new FixedColor(previousTint);
                    WidgetImages.image(previousIcon, previousModifier, 0, new TintFilter(new ColorProviderTint(previousColor)), composer, 32816, 8);
                    AppTheme2.dimens(composer).getClass();
                    float large = Dimens.large;
                    // Large spacers on both sides of the label keep it apart from the arrows.
                    CommonComposables.glanceSpacer(GlanceSizes.width(glanceModifier, large), composer, 0);
                    String label = widgetState.label;
                    WidgetTextStyle subtitle = WidgetTextStyles.subtitle;
                    long labelColor = ((WidgetTheme) $composer.consume(colorsLocal)).colors().primaryText();
                    WidgetTexts.text(label, null, WidgetTextStyle.copy(subtitle, new FixedColor(labelColor), null, null, 126), 0, composer, 0, 10);
                    AppTheme2.dimens(composer).getClass();
                    CommonComposables.glanceSpacer(GlanceSizes.width(glanceModifier, large), composer, 0);
                    Class<WidgetActionToggleNextFlight> nextAction = WidgetActionToggleNextFlight.class;
                    ActionParameterSet nextParams = ActionParams.actionParametersOf(Arrays.copyOf(new ActionParam[0], 0));
                    WidgetModifier nextClickable = Widgets.clickable(glanceModifier, new CallbackAction(nextAction, nextParams));
                    AppTheme2.dimens(composer).getClass();
                    WidgetModifier nextModifier = WidgetPaddings.padding(nextClickable, small);
                    DrawableImage nextIcon = new DrawableImage(R.drawable.ic_svg_widget_toggle_right);
                    long nextTint = ((WidgetTheme) $composer.consume(colorsLocal)).colors().primaryText();
                    FixedColor nextColor = new FixedColor(nextTint);
                    WidgetImages.image(nextIcon, nextModifier, 0, new TintFilter(new ColorProviderTint(nextColor)), composer, 32816, 8);
                    return Unit.INSTANCE;
                }
            // Arities 23 to 28 run the private render methods above with the same three arguments.
            case 23:
                return renderCompose(obj, obj2, obj3);
            case 24:
                return renderTotalHours(obj, obj2, obj3);
            case 25:
                return renderTotalDays(obj, obj2, obj3);
            case 26:
                return renderTotalMonths(obj, obj2, obj3);
            case 27:
                return renderTotalYears(obj, obj2, obj3);
            case 28:
                return renderDurationBreakdown(obj, obj2, obj3);
            // Any other arity renders a total count with the same layout as the hours total. An
            // owner of another type throws ClassCastException.
            default:
                {
                    TotalCountSource viewModel = (TotalCountSource) owner;
                    Integer totalCount = (Integer) obj;
                    int countValue = totalCount;
                    Composer composer = (Composer) obj2;
                    int $dirty = (Integer) obj3;
                    if (($dirty & 6) == 0) {
                        $dirty |= ((ComposerImpl) composer).changedInt(countValue) ? 4 : unchanged;
                    }
                    // Skips only on the pattern 18: count unchanged, bit 16 set, force clear.
                    boolean shouldRender = ($dirty & 0x13) != 18;
                    int force = $dirty & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(shouldRender, force)) {
                        TextAppender builder = ComposerGroups.startBuilder($composer, 657062673);
                        builder.append(viewModel.content.formatter.format(totalCount));
                        builder.append(" ");
                        $composer.startReplaceGroup(657067824);
                        int pushStyle = builder.pushStyle(SpanStyleMerger.spanStyle(ThemeAccess.typography(composer).labelStyle.spanStyle, ScopeKt.colors(composer).text().secondary(), 65534));
                        // On failure the pushed suffix style is popped before the exception
                        // propagates.
                        try {
                            builder.append(BuildersKt.stringResource(composer, R.string.common_total));
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            builder.pop(pushStyle);
                            throw e;
                        }
                        TextComposable.annotatedText(StringBuilderUtil.finish(builder, pushStyle, $composer, false, false), null, ComposerGroups.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, null, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 262138);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
