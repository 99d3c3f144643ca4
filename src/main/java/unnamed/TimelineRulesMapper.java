/*
 * Builds the view state for a flight rules screen from an itinerary and the current screen state.
 * buildRules produces a toolbar title from the check-in rules origin, a tab row of sections, and
 * then only the selected section's content. That content is check-in timings through
 * buildCheckInSection and the two time formatters, baggage rows from the outbound segment list, or
 * airline tips from the inbound segment list. Strings come from the injected LocalizedResources,
 * while prices, weights and durations use the FormatBundle. Each enum or subtype mapping throws
 * NoWhenBranchMatchedException on a value it does not handle.
 */
package unnamed;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class TimelineRulesMapper {

    /**
     * Supplies the check-in rules origin plus the two lists read as baggage entries (outbound) and
     * tip entries (inbound).
     */
    public final ItineraryParcelable ruleInfo;
    /**
     * Provides the price formatting context, the weight formatter and the duration formatter used
     * below.
     */
    public final FormatBundle locale;
    /**
     * Resolves every string resource, including those with format arguments.
     */
    public final LocalizedResources stringProvider;

    public TimelineRulesMapper(
            ItineraryParcelable ruleInfo,
            FormatBundle locale,
            LocalizedResources stringProvider
    ) {
        this.ruleInfo = ruleInfo;
        this.locale = locale;
        this.stringProvider = stringProvider;
    }

    /**
     * The screen is assembled top to bottom: a 12 spacer, the section tabs, a 12 spacer, the
     * selected section's rows, and a closing 16 spacer. The section switch reads
     * screenState.getSection() again rather than reusing selectedCategory.
     */
    public final FlightBoardingRulesViewState buildRules(TimelineState screenState) {
        FlightEvent.CheckInRules origin = ruleInfo.getOrigin();
        TextSource title;
        // An airline-specific origin titles the toolbar with its airline code, general rules use a
        // fixed string, and any other subtype throws.
        if (origin instanceof FlightEvent.CheckInRules.ByAirlineRules) {
            title = new StringSource(
                    stringProvider.getString(
                            R.string.common_rules_arg,
                            ((FlightEvent.CheckInRules.ByAirlineRules) origin).airlineCode));
        } else {
            if (!(origin instanceof FlightEvent.CheckInRules.GeneralRules)) {
                throw new NoWhenBranchMatchedException();
            }
            title = new StringResource(R.string.common_general_rules);
        }
        ToolbarOptions toolbar = new ToolbarOptions(title);

        // items3 collects every row of the screen in display order and is wrapped into the view
        // state at the end.
        ItemListBuilder items3 = kotlin.collections.a.b();
        items3.add(new Spacer(12));
        TimelineSection selectedCategory = screenState.getSection();
        ItemListBuilder rootChildren1 = kotlin.collections.a.b();
        // Rules is always offered. Baggage and Tips are added only when their source lists are
        // non-empty, so an empty outbound list with two inbound entries gives the tabs Rules and
        // Tips.
        rootChildren1.add(TimelineSection.Rules);
        if (!ruleInfo.getOutboundSegments().isEmpty()) {
            rootChildren1.add(TimelineSection.Baggage);
        }
        if (!ruleInfo.getInboundSegments().isEmpty()) {
            rootChildren1.add(TimelineSection.Tips);
        }

        ItemListBuilder children = kotlin.collections.a.a(rootChildren1);
        ArrayList rules = new ArrayList<>(CollectionSizes.sizeOrDefault(children, 10));
        ListIterator categories = children.listIterator(0);
        while (categories.hasNext()) {
            TimelineSection timelineCategory = (TimelineSection) categories.next();
            int titleRes;
            // The switch is on ordinal, so each section's title depends on the enum's declaration
            // order. Any ordinal above 2 throws.
            switch (timelineCategory.ordinal()) {
                case 0:
                    titleRes = R.string.timeline_rules_title;
                    break;
                case 1:
                    titleRes = R.string.timeline_rules_baggage_title;
                    break;
                case 2:
                    titleRes = R.string.common_tips;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            StringResource titleRef1 = new StringResource(titleRes);
            // Each tab is marked selected when it equals the section from screenState, and it
            // carries the section itself as its value for the click handler.
            rules.add(new SelectOption(titleRef1, timelineCategory == selectedCategory, timelineCategory));
        }

        AppFiltersListState options = new AppFiltersListState(rules);
        OptionsRow tabs = new OptionsRow(options);
        items3.add(tabs);

        items3.add(new Spacer(12));
        // The ordinal of the current section chooses the content: 0 builds check-in rules, 1
        // builds baggage and 2 builds airline tips.
        int i2 = screenState.getSection().ordinal();
        switch (i2) {
            case 0: {
                ItemListBuilder checkInRules = kotlin.collections.a.b();
                FlightEvent.CheckInRules rulesOrigin = ruleInfo.getOrigin();
                Pair rulesData;
                // Airline rules pair an airline-specific text with a stars icon, and general rules
                // pair a general text with a light-bulb icon. The Pair is unpacked immediately
                // into a single InfoItem.
                if (rulesOrigin instanceof FlightEvent.CheckInRules.ByAirlineRules) {
                    rulesData = new Pair<>(
                            new StringResource(R.string.timeline_rules_airline_text),
                            R.drawable.ic_svg_ai_stars);
                } else {
                    if (!(rulesOrigin instanceof FlightEvent.CheckInRules.GeneralRules)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    rulesData = new Pair<>(
                            new StringResource(R.string.timeline_rules_general_text),
                            R.drawable.ic_svg_light_bulb);
                }

                StringResource descriptionText = (StringResource) rulesData.getFirst();
                int iconRes = ((Number) rulesData.getSecond()).intValue();
                IconText rulesDescription = new IconText(descriptionText, iconRes);
                checkInRules.add(new InfoItem(rulesDescription));

                // Online and airport check-in use the scheduled-departure message strings and each
                // ends with a divider. Boarding uses the gate-departure strings, comes last, and
                // has no trailing divider.
                ItemListBuilder onlineCheckIn =
                        this.buildCheckInSection(
                                new StringResource(R.string.common_online_check_in),
                                R.drawable.ic_svg_website,
                                ruleInfo.getOrigin().getOnlineCheckIn(),
                                R.string.timeline_rules_scheduled_departure_start_arg,
                                R.string.timeline_rules_scheduled_departure_end_arg,
                                true);
                checkInRules.addAll(onlineCheckIn);

                ItemListBuilder airportCheckIn =
                        this.buildCheckInSection(
                                new StringResource(R.string.common_airport_check_in),
                                R.drawable.ic_svg_check_in_desk,
                                ruleInfo.getOrigin().getAirportCheckIn(),
                                R.string.timeline_rules_scheduled_departure_start_arg,
                                R.string.timeline_rules_scheduled_departure_end_arg,
                                true);
                checkInRules.addAll(airportCheckIn);

                ItemListBuilder boarding =
                        this.buildCheckInSection(
                                new StringResource(R.string.common_boarding),
                                R.drawable.ic_svg_boarding,
                                ruleInfo.getOrigin().getBoarding(),
                                R.string.timeline_rules_gate_departure_start_arg,
                                R.string.timeline_rules_gate_departure_end_arg,
                                false);
                checkInRules.addAll(boarding);

                ItemListBuilder checkInList = kotlin.collections.a.a(checkInRules);
                items3.addAll(checkInList);

                break;
            }
            case 1: {
                // The baggage kind chips appear only when more than one distinct kind exists. With
                // a single kind, the list starts directly with the disclaimer.
                BaggageKind selectedBaggageType = screenState.getSelectedBaggage();
                ItemListBuilder baggageList = kotlin.collections.a.b();
                List distinctBaggages = UiUtils.extractValues(ruleInfo.getOutboundSegments());

                if (distinctBaggages.size() > 1) {
                    ArrayList rootChildren = new ArrayList<>(CollectionSizes.sizeOrDefault(distinctBaggages, 10));
                    for (BaggageKind baggageKind : (List<BaggageKind>) distinctBaggages) {
                        int titleRes;
                        // Ordinals 0 to 2 map to the three baggage titles; any other ordinal
                        // throws.
                        switch (baggageKind.ordinal()) {
                            case 0:
                                titleRes = R.string.baggage_type_carry_on;
                                break;
                            case 1:
                                titleRes = R.string.baggage_type_personal_item;
                                break;
                            case 2:
                                titleRes = R.string.common_luggage;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        StringResource titleRef1 = new StringResource(titleRes);
                        // A chip is selected when its kind equals the baggage kind chosen in
                        // screenState.
                        rootChildren.add(new SelectOption(
                                titleRef1, baggageKind == selectedBaggageType, baggageKind));
                    }

                    AppFiltersListState appFiltersListState = new AppFiltersListState(rootChildren);
                    BaggageTypeChipsItem baggageChips = new BaggageTypeChipsItem(appFiltersListState);
                    baggageList.add(baggageChips);
                    baggageList.add(new Spacer(12));
                }

                StringResource baggageLabel = new StringResource(R.string.timeline_rules_baggage_disclaimer);
                IconText iconText = new IconText(baggageLabel, R.drawable.ic_svg_light_bulb);
                InfoItem baggageDisclaimer = new InfoItem(iconText);
                baggageList.add(baggageDisclaimer);
                baggageList.add(new Spacer(12));

                // Rows come from the outbound list filtered by the selected baggage kind, and each
                // row is followed by a 12 spacer.
                for (BaggageInfo baggage : (ArrayList<BaggageInfo>) UiUtils.filterByType(
                        ruleInfo.getOutboundSegments(), selectedBaggageType)) {
                    long id = baggage.getId();
                    // The entry's name is passed on as the row's airline code.
                    String airlineCode = baggage.getName();
                    TipInfo tip = baggage.getTip();
                    String description = baggage.getDescription();
                    BaggagePrice price = baggage.getPrice();
                    String priceText;
                    // A missing price gives the row null text. Otherwise formatPrice applies the
                    // locale bundle before the price type is examined.
                    if (price == null) {
                        priceText = null;
                    } else {
                        priceText = PriceFormatter.formatPrice(price, locale);
                        int priceType = price.getType().ordinal();
                        // Only "from" prices get a prefix; the first two kinds are shown as formatted.
                        if (priceType != 0 && priceType != 1) {
                            // Price type ordinals above 2 throw instead of falling back to the
                            // plain text.
                            if (priceType != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            priceText = stringProvider.getString(R.string.baggage_price_from_arg, priceText);
                        }
                    }

                    BaggageKind baggageKind = baggage.getKind();
                    ItemListBuilder chipsList = kotlin.collections.a.b();
                    // Chips are added in a fixed order: quantity (only when above zero), then
                    // dimensions, then weight (only when present).
                    if (baggage.getQuantity() > 0) {
                        String quantityText =
                                stringProvider.getString(R.string.baggage_quantity_arg, baggage.getQuantity());
                        BaggageChip quantityChip = new BaggageChip(quantityText, R.drawable.ic_svg_hashtag);
                        chipsList.add(quantityChip);
                    }

                    Dimensions dimensions = baggage.getDimensions();
                    // Exact dimensions render all three values with the length's unit, looked up
                    // once. For example, 55, 40 and 20 build "55 × 40 × 20", and Checks.appendPair
                    // then combines that with the unit using the " " argument.
                    if (dimensions instanceof Dimensions.Exact) {
                        {
                            Dimensions.Exact d = (Dimensions.Exact) dimensions;

                            int length = d.getLength().getValue();
                            int width = d.getWidth().getValue();
                            int height = d.getHeight().getValue();

                            int lengthUnitRes = UnitStringMapper.lengthUnitRes(d.getLength());
                            String lengthUnit = stringProvider.getString(lengthUnitRes);
                            String lengthText = Checks.appendPair(" ", lengthUnit,
                                    new StringBuilder().append(length).append(" × ").append(width)
                                            .append(" × ").append(height));

                            BaggageChip dimensionsChip = new BaggageChip(lengthText, R.drawable.ic_svg_linear);
                            chipsList.add(dimensionsChip);
                        }
                    } else if (dimensions instanceof Dimensions.AtMost) {
                        {
                            Dimensions.AtMost d = (Dimensions.AtMost) dimensions;

                            // Only the length is shown. A length of 55 with the unit string "cm"
                            // gives "≤ 55 cm".
                            int length = d.getLength().getValue();

                            int unitRes = UnitStringMapper.lengthUnitRes(d.getLength());
                            String unit = stringProvider.getString(unitRes);
                            String dimensionsText = "≤ " + length + " " + unit;
                            BaggageChip dimensionsChip = new BaggageChip(dimensionsText, R.drawable.ic_svg_linear);
                            chipsList.add(dimensionsChip);
                        }
                    } else if (!(dimensions instanceof Dimensions.Unknown)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    Number weight = baggage.getWeight();
                    if (weight != null) {
                        {
                            // The weight is converted to float before locale formatting, whatever
                            // Number type the entry holds.
                            float w = weight.floatValue();
                            String weightText = locale.weights.formatWeight(w);
                            BaggageChip weightChip = new BaggageChip(weightText, R.drawable.ic_svg_weight);
                            chipsList.add(weightChip);
                        }
                    }
                    ItemListBuilder listOptionsBag = kotlin.collections.a.a(chipsList);

                    BaggageItemRow baggageItemRow = new BaggageItemRow(
                            id,
                            airlineCode,
                            baggageKind,
                            tip,
                            description,
                            priceText,
                            listOptionsBag
                    );

                    baggageList.add(baggageItemRow);
                    baggageList.add(new Spacer(12));
                }
                ItemListBuilder baggageContent = kotlin.collections.a.a(baggageList);
                items3.addAll(baggageContent);

                break;
            }
            // The kind selector is shown whenever at least one kind exists, whereas the baggage
            // section needs at least two. Rows are inbound entries filtered by the selected kind,
            // each followed by a 16 spacer.
            case 2: {
                AirlineTipKind filterTips = screenState.getSelectedKind();
                ItemListBuilder airlineTips = kotlin.collections.a.b();

                List distinctTypes = TipUtils.distinctKinds(ruleInfo.getInboundSegments());

                if (!distinctTypes.isEmpty()) {
                    ArrayList tipOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(distinctTypes, 10));
                    for (AirlineTipKind kind : (List<AirlineTipKind>) distinctTypes) {
                        StringResource titleRef1 =
                                new StringResource(TimelineRulesMapper.categoryTitleRes(kind));
                        tipOptions.add(new SelectOption(titleRef1, kind == filterTips, kind));
                    }
                    AppFiltersListState optionsList = new AppFiltersListState(tipOptions);
                    CategorySelectorItem filterChips = new CategorySelectorItem(optionsList);
                    airlineTips.add(filterChips);
                    airlineTips.add(new Spacer(16));
                }

                for (AirlineTipInfo tip : (List<AirlineTipInfo>) TipUtils.filterByKind(
                        ruleInfo.getInboundSegments(), filterTips)) {
                    // Each row keeps the tip's own kind, title, description and source.
                    AirlineTipKind kind = tip.getTipType();
                    int categoryRes = TimelineRulesMapper.categoryTitleRes(tip.getTipType());
                    StringResource titleRef1 = new StringResource(categoryRes);
                    String description = tip.getDescription();
                    String source = tip.getSource();

                    airlineTips.add(new CategoryRuleItem(kind, titleRef1, description, source));
                    airlineTips.add(new Spacer(16));
                }

                ItemListBuilder airlineTips2 =
                        kotlin.collections.a.a(airlineTips);
                items3.addAll(airlineTips2);

                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The closing spacer is added whichever section was built.
        items3.add(new Spacer(16));
        ItemListBuilder items2 = kotlin.collections.a.a(items3);
        FlightBoardingRulesViewState items1 = new FlightBoardingRulesViewState(toolbar, items2);
        return items1;
    }

    /**
     * Lays out one check-in block: an icon header, then a domestic and an international sub-block,
     * each holding an earliest Rule and a latest Rule built from the two message strings. Spacers
     * run 16, 16, 4, 8, 4 and 16 around these rows, and the divider is appended only when
     * separatorAfter is true.
     */
    public final ItemListBuilder buildCheckInSection(
            StringResource title,
            int iconRes,
            FlightEvent.CheckInRules.RulePart rulePart,
            int earliestRes,
            int latestRes,
            boolean separatorAfter
    ) {
        ItemListBuilder rootChildren = kotlin.collections.a.b();
        rootChildren.add(new Spacer(16));
        rootChildren.add(new Title3(iconRes, title));
        rootChildren.add(new Spacer(16));

        rootChildren.add(new Subtitle2(new StringResource(R.string.common_domestic)));
        rootChildren.add(new Spacer(4));
        rootChildren.add(new Rule(formatEarliestTime(rulePart.getDomestic(), earliestRes)));
        rootChildren.add(new Rule(formatLatestTime(rulePart.getDomestic(), latestRes)));

        rootChildren.add(new Spacer(8));

        rootChildren.add(new Subtitle2(new StringResource(R.string.common_international)));
        rootChildren.add(new Spacer(4));
        rootChildren.add(new Rule(formatEarliestTime(rulePart.getInternational(), earliestRes)));
        rootChildren.add(new Rule(formatLatestTime(rulePart.getInternational(), latestRes)));

        rootChildren.add(new Spacer(16));
        if (separatorAfter) {
            rootChildren.add(DividerItem.INSTANCE);
        }

        return kotlin.collections.a.a(rootChildren);
    }

    /**
     * The earliest message is filled from the rule's end minutes, while formatLatestTime uses the
     * start minutes.
     */
    public final TextWithHighlight formatEarliestTime(FlightEvent.CheckInRules.RulePart.RuleItem rule, int messageRes) {
        DurationFormatter formatter = locale.durationFormatter;
        TimeSpanCompanion companion = TimeSpan.Companion;
        // The minute value is converted to a duration before the 72-hour cutoff is checked. For
        // example, 4320 minutes equals 72 hours and so shows as 3 days, while 4319 minutes goes
        // through formatDuration instead.
        long d = BundleUtil.convert(rule.getEndMinutes(), TimeSpanUnit.MINUTES);
        String formatted;
        // Three days or more are shown in whole days.
        if (TimeSpan.toLong(d, TimeSpanUnit.HOURS) >= 72L) {
            // The whole-day count from toLong is cast to int and formatted as a single day
            // measure.
            int days = (int) TimeSpan.toLong(d, TimeSpanUnit.DAYS);
            formatted = formatter.measureFormatter.formatMeasures(
                    Collections.singletonList(new Measure(days, MeasureUnit.DAY)));
        } else {
            formatted = formatter.formatDuration(d, true);
        }
        // The full localized message and the formatted duration are both passed on, so the
        // duration's position within the message can be marked.
        return ComposeUtils.findSubstringRange(stringProvider.getString(messageRes, formatted), formatted);
    }

    /**
     * Mirrors formatEarliestTime but is fed the rule's start minutes. Any change to the 72-hour
     * cutoff needs to be made in both methods.
     */
    public final TextWithHighlight formatLatestTime(FlightEvent.CheckInRules.RulePart.RuleItem rule, int messageRes) {
        DurationFormatter formatter = locale.durationFormatter;
        TimeSpanCompanion companion = TimeSpan.Companion;
        long d = BundleUtil.convert(rule.getStartMinutes(), TimeSpanUnit.MINUTES);
        String formatted;
        // Three days or more are shown in whole days.
        if (TimeSpan.toLong(d, TimeSpanUnit.HOURS) >= 72L) {
            int days = (int) TimeSpan.toLong(d, TimeSpanUnit.DAYS);
            formatted = formatter.measureFormatter.formatMeasures(
                    Collections.singletonList(new Measure(days, MeasureUnit.DAY)));
        } else {
            formatted = formatter.formatDuration(d, true);
        }
        return ComposeUtils.findSubstringRange(stringProvider.getString(messageRes, formatted), formatted);
    }

    /**
     * Maps an AirlineTipKind by ordinal to one of seven title strings; a kind with an ordinal
     * above 6 throws. The result is used both for the tip selector options and for each tip row's
     * title.
     */
    public static int categoryTitleRes(AirlineTipKind kind) {
        switch (kind.ordinal()) {
            case 0:
                return R.string.common_recommendation;
            case 1:
                return R.string.common_bag_drop;
            case 2:
                return R.string.common_self_service;
            case 3:
                return R.string.common_special_service;
            case 4:
                return R.string.common_terminal;
            case 5:
                return R.string.common_luggage;
            case 6:
                return R.string.common_other;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
