/*
 * Turns the flight's boarding-rule params into the screen's view state: a toolbar title plus one
 * flat, ordered list of BaggageSectionItem rows, in which spacing is itself a row. createState
 * picks the starting selections and passes them to buildItems. buildItems rebuilds the whole list
 * from params and emits only the content of the selected filter: check-in and boarding time rules
 * via buildRulePart, baggage allowance cards, or airline tips. Resources and DisplayFormatter
 * supply the localized strings, plurals, durations, weights and prices that fill the rows.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.norraren.android.R
import ru.obletro.byair.core.ui.getLengthUnitNameRes
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesDestination
import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.BaggageDimensions
import ru.obletro.domain.flights.BaggagePriceInfo
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.flights.OnFlightBaggageType
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * Keeps no mutable state. Every list comes from params and the selections passed in, resolved
 * through formatter and resourcesManager.
 */
@StabilityInferred(parameters = 0)
internal class BoardingRulesMapper(
    val params: FlightBoardingRulesDestination.Params,
    val formatter: DisplayFormatter,
    val resourcesManager: Resources,
) {

    /**
     * Starting selection is the Rules tab, the type of the first baggage allowance (CarryOn when
     * there are none) and the type of the first tip (null when there are none). When tips exist,
     * the tip selection is therefore non-null and matches at least the first tip, so the Tips tab
     * has a card on first open.
     */
    fun createState(): FlightBoardingRulesViewState {
        return buildItems(
            selectedFilter = RulesFilter.Rules,
            selectedBagType = params.baggageAllowances.firstOrNull()?.baggageType ?: OnFlightBaggageType.CarryOn,
            selectedTipType = params.tips.firstOrNull()?.tipType,
        )
    }

    /**
     * Nothing from a previous call is kept, so a change of tab, bag type or tip type is shown by
     * calling this again with the new values. Selections for tabs that aren't active are ignored;
     * for example, selectedBagType matters only when selectedFilter is Baggage.
     */
    fun buildItems(
        selectedFilter: RulesFilter,
        selectedBagType: OnFlightBaggageType,
        selectedTipType: AirlineTipInfo.Type?,
    ): FlightBoardingRulesViewState {
        val toolbarState = ToolbarState(
            title = TextSource.ResourceIdSource(R.string.on_flight_toolbar_boarding_rules),
        )

        val allBaggage = params.baggageAllowances
        val allTips = params.tips

        // 1) General spacing
        val items = buildList {
            add(BaggageSectionItem.Spacer(12))

            // 2) Section filters
            val filterOptions = buildList {
                add(RulesFilter.Rules)
                if (allBaggage.isNotEmpty()) {
                    add(RulesFilter.Baggage)
                }
                if (allTips.isNotEmpty()) {
                    add(RulesFilter.Tips)
                }
            }.map {
                val title = when (it) {
                    RulesFilter.Rules -> TextSource.ResourceIdSource(R.string.boarding_rules_filter_rules)
                    RulesFilter.Baggage -> TextSource.ResourceIdSource(R.string.on_flights_baggage_filter)
                    RulesFilter.Tips -> TextSource.ResourceIdSource(R.string.usp_configure_tip_types_tips)
                }

                AppFiltersListState.Option(
                    text = title,
                    isSelected = it == selectedFilter,
                    payload = it,
                )
            }.let { AppFiltersListState(it) }
            add(BaggageSectionItem.FilterChips(filterOptions))
            add(BaggageSectionItem.Spacer(12))

            // 3) Section content
            when (selectedFilter) {
                RulesFilter.Tips -> {
                    buildList {
                        // distinct keeps first-occurrence order, so tips typed [BagDrop, Other,
                        // BagDrop] give two chips, BagDrop then Other. Unlike the baggage type
                        // chips, these show even when only one type exists.
                        val tipTypes = allTips.map { it.tipType }.distinct()
                        if (tipTypes.isNotEmpty()) {
                            val tipTypesState = tipTypes.map {
                                AppFiltersListState.Option(
                                    text = TextSource.ResourceIdSource(it.tipTitleRes()),
                                    isSelected = it == selectedTipType,
                                    payload = it,
                                )
                            }.let { AppFiltersListState(it) }
                            add(BaggageSectionItem.TipTypeChips(tipTypesState))
                            add(BaggageSectionItem.Spacer(16))
                        }

                        // Only tips of the selected type become cards, each followed by
                        // Spacer(16). A null selectedTipType matches no tip, which leaves just the
                        // chips.
                        val tipsToRender = allTips.filter { it.tipType == selectedTipType }
                        tipsToRender.forEach { tip ->
                            add(
                                BaggageSectionItem.TipCard(
                                    type = tip.tipType,
                                    typeLabel = TextSource.ResourceIdSource(tip.tipType.tipTitleRes()),
                                    description = tip.description,
                                    source = tip.source,
                                )
                            )
                            add(BaggageSectionItem.Spacer(16))
                        }
                    }.let { addAll(it) }
                }
                RulesFilter.Baggage -> {
                    buildList {
                        val baggageTypes = allBaggage.map { it.baggageType }.distinct()
                        // Type chips need at least two distinct types. With a single type the
                        // section goes straight to the banner, which is added in every case.
                        if (baggageTypes.size > 1) {
                            val baggageTypesState = baggageTypes.map {
                                AppFiltersListState.Option(
                                    text = when (it) {
                                        OnFlightBaggageType.CarryOn -> TextSource.ResourceIdSource(R.string.on_flights_baggage_alowance_type_carry_on)
                                        OnFlightBaggageType.PersonalItem -> TextSource.ResourceIdSource(R.string.on_flights_baggage_alowance_type_personal_item)
                                        OnFlightBaggageType.Checked -> TextSource.ResourceIdSource(R.string.on_flight_checked_baggage_title)
                                    },
                                    isSelected = it == selectedBagType,
                                    payload = it,
                                )
                            }.let { AppFiltersListState(it) }
                            add(BaggageSectionItem.BaggageTypeChips(baggageTypesState))
                            add(BaggageSectionItem.Spacer(12))
                        }

                        add(
                            BaggageSectionItem.Banner(
                                InfoBannerModel(
                                    message = TextSource.ResourceIdSource(R.string.baggage_terms_hint),
                                    icon = R.drawable.ic_svg_light_bulb,
                                )
                            )
                        )
                        add(BaggageSectionItem.Spacer(12))

                        // Cards show only allowances whose type equals selectedBagType. If none
                        // match, as with the CarryOn fallback when the list is empty, the section
                        // holds just the banner.
                        val baggageToRender = allBaggage.filter { it.baggageType == selectedBagType }
                        // For each allowance, the price label comes from the first purchase option
                        // only. It stays null when there are no options or that option has no
                        // price. Up to three info rows are then collected.
                        baggageToRender.forEach { baggage ->

                            val costString = baggage.purchaseOptions.firstOrNull()?.price?.let { price ->
                                formatter.formatBaggagePrice(price, resourcesManager)
                            }

                            val parameters = buildList {
                                // A zero or negative quantity adds no row. The quantity is passed
                                // twice: once to choose the plural form and once as the format
                                // argument, so 2 picks the form for 2 and is printed into it.
                                if (baggage.quantity > 0) {
                                    add(
                                        BaggageSectionItem.BaggageCard.InfoItem(
                                            text = resourcesManager.getQuantityString(
                                                R.plurals.baggage_quantity,
                                                baggage.quantity,
                                                baggage.quantity,
                                            ),
                                            iconRes = R.drawable.ic_svg_hashtag,
                                        )
                                    )
                                }

                                when (val dimensions = baggage.dimensions) {
                                    is BaggageDimensions.Dimensional -> {
                                        // All three sides use the unit name of length. For
                                        // example, 55, 40 and 20 render as "55 × 40 × 20" followed
                                        // by that unit string.
                                        val l = dimensions.length.value
                                        val w = dimensions.width.value
                                        val h = dimensions.height.value
                                        val unit = resourcesManager.getString(dimensions.length.getLengthUnitNameRes())
                                        add(
                                            BaggageSectionItem.BaggageCard.InfoItem(
                                                text = "$l × $w × $h $unit",
                                                iconRes = R.drawable.ic_svg_linear,
                                            )
                                        )
                                    }

                                    is BaggageDimensions.Linear -> {
                                        // Linear dimensions give a single upper bound; a value of
                                        // 158 renders as "≤ 158" plus the unit name.
                                        val value = dimensions.linear.value
                                        val unit = resourcesManager.getString(dimensions.linear.getLengthUnitNameRes())
                                        add(
                                            BaggageSectionItem.BaggageCard.InfoItem(
                                                text = "≤ $value $unit",
                                                iconRes = R.drawable.ic_svg_linear,
                                            )
                                        )
                                    }

                                    is BaggageDimensions.None -> Unit
                                }

                                // The weight row is added only when maxWeightKg is non-null, and
                                // its value is converted to Float for formatWeight.
                                baggage.maxWeightKg?.let { weight ->
                                    add(
                                        BaggageSectionItem.BaggageCard.InfoItem(
                                            text = formatter.formatWeight(weight.toFloat()),
                                            iconRes = R.drawable.ic_svg_weight,
                                        )
                                    )
                                }
                            }

                            // The raw purchaseOptions and priceInfoRaw travel with the card next
                            // to the already formatted priceButtonText. Each card is followed by
                            // Spacer(12).
                            add(
                                BaggageSectionItem.BaggageCard(
                                    id = baggage.id,
                                    fareName = baggage.fareName,
                                    type = baggage.baggageType,
                                    status = baggage.status,
                                    notes = baggage.notes,
                                    purchaseOptions = baggage.purchaseOptions,
                                    priceInfoRaw = baggage.priceInfoRaw,
                                    priceButtonText = costString,
                                    infoItems = parameters,
                                )
                            )
                            add(BaggageSectionItem.Spacer(12))
                        }
                    }.let { addAll(it) }
                }
                RulesFilter.Rules -> {
                    buildList {
                        // The disclaimer and its icon follow the kind of rules: ByAirline gets the
                        // AI disclaimer with the stars icon, and General gets the general
                        // disclaimer with the light bulb. This when is an expression, so it must
                        // be exhaustive, and any new AirlinesRules subtype needs a case here.
                        val banner = when (params.rules) {
                            is FlightTimelineState.AirlinesRules.ByAirline -> {
                                TextSource.ResourceIdSource(R.string.ai_rules_disclaimer) to R.drawable.ic_svg_ai_stars
                            }

                            is FlightTimelineState.AirlinesRules.General -> {
                                TextSource.ResourceIdSource(R.string.general_airline_rules_disclaimer) to R.drawable.ic_svg_light_bulb
                            }
                        }
                        add(BaggageSectionItem.Banner(InfoBannerModel(banner.first, banner.second)))

                        val rules = params.rules

                        // Three parts follow in fixed order: online check-in, airport check-in,
                        // then boarding. Both check-ins use the plain time strings. Boarding uses
                        // the "until" strings and is the only part without the trailing EmptyItem.
                        addAll(
                            buildRulePart(
                                title = TextSource.ResourceIdSource(R.string.on_flight_online_check_title),
                                icon = R.drawable.ic_svg_website,
                                part = rules.onlineCheckIn,
                                domesticStartRes = R.string.info_time_rule_domestic,
                                domesticEndRes = R.string.info_time_rule_domestic_end,
                                showBottomSpace = true,
                            )
                        )

                        addAll(
                            buildRulePart(
                                title = TextSource.ResourceIdSource(R.string.on_flight_airport_check_in_title),
                                icon = R.drawable.ic_svg_check_in_desk,
                                part = rules.airportCheckIn,
                                domesticStartRes = R.string.info_time_rule_domestic,
                                domesticEndRes = R.string.info_time_rule_domestic_end,
                                showBottomSpace = true,
                            )
                        )

                        addAll(
                            buildRulePart(
                                title = TextSource.ResourceIdSource(R.string.usp_configure_notifications_section_gate),
                                icon = R.drawable.ic_svg_boarding,
                                part = rules.boarding,
                                domesticStartRes = R.string.info_time_rule_domestic_until_begin,
                                domesticEndRes = R.string.info_time_rule_domestic_until_end,
                                showBottomSpace = false,
                            )
                        )
                    }.let { addAll(it) }
                }
            }

            // This closing spacer is added after whichever section was rendered.
            add(BaggageSectionItem.Spacer(16))
        }

        return FlightBoardingRulesViewState(toolbarState, items)
    }

    /**
     * Emits 13 rows, or 14 when showBottomSpace adds EmptyItem: a title with its icon, then a
     * domestic block and an international block, each made of a subtitle plus a start rule and an
     * end rule. The international rules reuse domesticStartRes and domesticEndRes, so the two
     * blocks share their wording and differ only in subtitle and minutes.
     */
    fun buildRulePart(
        title: TextSource.ResourceIdSource,
        @DrawableRes icon: Int,
        part: FlightTimelineState.AirlinesRules.RulePartInfo,
        @StringRes domesticStartRes: Int,
        @StringRes domesticEndRes: Int,
        showBottomSpace: Boolean,
    ): List<BaggageSectionItem> = buildList {
        add(BaggageSectionItem.Spacer(16))
        add(BaggageSectionItem.Title(title, icon))
        add(BaggageSectionItem.Spacer(16))

        // Domestic subtitle
        add(BaggageSectionItem.Subtitle(TextSource.ResourceIdSource(R.string.on_flight_rule_subtitle_domestic)))
        add(BaggageSectionItem.Spacer(4))

        // Domestic rules
        val domesticStartTime = formatter.minutesToDaysHoursMinutes(part.domestic.startMinutes)
        // Each rule formats its minutes once and uses that same string both as the format argument
        // and as highlightedText. This way the highlighted text is the exact string inserted into
        // the sentence.
        add(
            BaggageSectionItem.Rule(
                TextWithHighlight.create(
                    text = resourcesManager.getString(domesticStartRes, domesticStartTime),
                    highlightedText = domesticStartTime,
                ),
            ),
        )
        val domesticEndTime = formatter.minutesToDaysHoursMinutes(part.domestic.endMinutes)
        add(
            BaggageSectionItem.Rule(
                TextWithHighlight.create(
                    text = resourcesManager.getString(domesticEndRes, domesticEndTime),
                    highlightedText = domesticEndTime,
                ),
            ),
        )
        add(BaggageSectionItem.Spacer(8))

        // International subtitle
        add(BaggageSectionItem.Subtitle(TextSource.ResourceIdSource(R.string.on_flight_rule_subtitle_international)))
        add(BaggageSectionItem.Spacer(4))

        // International rules
        val internationalStartTime = formatter.minutesToDaysHoursMinutes(part.international.startMinutes)
        add(
            BaggageSectionItem.Rule(
                TextWithHighlight.create(
                    text = resourcesManager.getString(domesticStartRes, internationalStartTime),
                    highlightedText = internationalStartTime,
                ),
            ),
        )
        val internationalEndTime = formatter.minutesToDaysHoursMinutes(part.international.endMinutes)
        add(
            BaggageSectionItem.Rule(
                TextWithHighlight.create(
                    text = resourcesManager.getString(domesticEndRes, internationalEndTime),
                    highlightedText = internationalEndTime,
                ),
            ),
        )

        add(BaggageSectionItem.Spacer(16))

        // EmptyItem comes after the part's closing spacer and only when showBottomSpace is true.
        if (showBottomSpace) {
            add(BaggageSectionItem.EmptyItem)
        }
    }

    /**
     * Used by both the tip chips and the tip cards, so each tip type carries one label in both
     * places. SpecialLuggage reuses the checked baggage title string.
     */
    fun AirlineTipInfo.Type.tipTitleRes(): Int = when (this) {
        AirlineTipInfo.Type.Recommendation -> R.string.usp_configure_tip_types_recommendation
        AirlineTipInfo.Type.BagDrop -> R.string.usp_configure_tip_types_baggage
        AirlineTipInfo.Type.SelfService -> R.string.usp_configure_tip_types_self_service
        AirlineTipInfo.Type.SpecialService -> R.string.usp_configure_tip_types_special_service
        AirlineTipInfo.Type.TerminalSpecific -> R.string.usp_configure_tip_types_terminal
        AirlineTipInfo.Type.SpecialLuggage -> R.string.on_flight_checked_baggage_title
        AirlineTipInfo.Type.Other -> R.string.usp_configure_tip_types_other
    }
}

/**
 * A baggage price as the boarding rules' cards and the baggage price sheet show it. A Range price
 * renders as two separately formatted amounts joined by an en dash, for example "10–25" plus
 * currency, as formatPrice lays it out.
 */
internal fun DisplayFormatter.formatBaggagePrice(price: BaggagePriceInfo, resourcesManager: Resources): String =
    when (price.qualifier) {
        // From wraps the single formatted amount in the checked_baggage_price_from template.
        // amountMax is read only for Range.
        BaggagePriceInfo.Qualifier.From -> resourcesManager.getString(
            R.string.checked_baggage_price_from,
            formatPrice(0, price.currency, price.amount),
        )
        // Fixed is the bare formatted amount, with no template.
        BaggagePriceInfo.Qualifier.Fixed -> formatPrice(0, price.currency, price.amount)
        BaggagePriceInfo.Qualifier.Range ->
            "${formatPrice(0, price.currency, price.amount)}–${formatPrice(0, price.currency, price.amountMax)}"
    }
