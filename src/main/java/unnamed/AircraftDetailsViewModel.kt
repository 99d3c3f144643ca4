/*
 * Turns an aircraft record for one flight into a scrollable screen and reacts to the user's taps
 * on it. Screen events come into handleEvent. Loaded data is kept in the details and subscriber
 * fields, and buildState turns those fields into a Data state holding a card item followed by
 * section items. Taps either produce one-shot effects, such as paywall, navigation or info
 * dialogs, or change local flags and rebuild the state. Editing takes two steps: a selection event
 * stores a model or tail number id and asks for confirmation, then an Update event sends that id
 * together with params.flightId as an action. Nothing is rendered from data until a successful
 * result has filled details.
 */
package unnamed

import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flight_details.content.data.FindMyPlaneCardState
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsParams
import ru.obletro.byair.features.search_flight_part.Place
import ru.obletro.common_ui.DelayCalculator
import ru.obletro.domain.flights.AircraftDetailsInfo
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.use_case.UpdateAircraftInfoUseCase
import ru.obletro.uikit.TextSource

/**
 * The constructor passes appScope and analyticsTrackerUseCase straight to the base class. params
 * supplies the flight id used in every action, and buildState reads its members through
 * with(params). stateBuilder supplies the formatter, the date provider and a second resources
 * manager, which buildState uses instead of the resourcesManager held here. The field held here is
 * used only for the info dialog strings.
 */
class AircraftDetailsViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val params: AircraftDetailsParams,
    private val stateBuilder: DetailsStateBuilder,
    private val resourcesManager: ResourcesManager
) : BaseAnalyticsViewModel<AircraftDetailsState, AircraftDetailsEvent, AircraftDetailsAction, AircraftDetailsEffect>(
    appScope, analyticsTrackerUseCase
) {
    /**
     * Holds the last successfully loaded record. It is null until the first Success, and
     * buildState returns at once while it is null. No error path resets it, so after a failure the
     * previous record stays and is rendered again.
     */
    private var details: AircraftDetailsInfo? = null
    /**
     * Set only by GotUserInfo, and false when the user info failed or held null. It decides
     * whether predictions are shown, whether scheduled flights are hidden behind the paywall,
     * whether the pro badge toggles the chain, and which banner is chosen.
     */
    private var subscriber: Boolean = false

    /**
     * Set by a model selection and read by a later UpdateModel event. It is never cleared, so a
     * repeated UpdateModel sends the same id again.
     */
    private var modelId: Long? = null
    /**
     * Set by a tail number selection and read by a later UpdateTailNumber event. Like modelId, it
     * keeps its value after the update is sent.
     */
    private var tailNumberId: Long? = null
    /**
     * Copied into the Data state on every rebuild. It becomes true when an update is sent and
     * false when GotFlightInfo arrives, whatever the result.
     */
    private var loading: Boolean = false
    /**
     * Changed only through the pro badge, and only for subscribers. When false, the flight chain
     * on the card is cut to its first two entries, and the label offers to show the previous
     * flights.
     */
    private var showAllFlights: Boolean = false

    /**
     * Reducer for every screen event. It runs inside ReducerScope, which is where state, effect
     * and action come from. Each branch either changes fields and calls buildState, replaces state
     * directly, or emits effects and actions without touching state.
     */
    override fun BaseViewModel<AircraftDetailsState, AircraftDetailsEvent, AircraftDetailsAction, AircraftDetailsEffect>.ReducerScope.handleEvent(
        event: AircraftDetailsEvent
    ) {
        when (event) {
            is AircraftDetailsEvent.SelectedModel -> {
                (event.action.place as? Place.Model)?.also {
                    // The id is stored before the confirmation effect so that the UpdateModel
                    // event that follows can find it.
                    modelId = it.id
                    effect(AircraftDetailsEffect.ConfirmModelUpdate())
                    trackEvent(AircraftModelSelectedEvent(it.name))
                }
            }

            is AircraftDetailsEvent.TailNumber -> {
                (event.action.place as? Place.TailNumber)?.also {
                    // Same two-step pattern as the model branch: the id is kept here and sent only
                    // when UpdateTailNumber arrives.
                    tailNumberId = it.id
                    effect(AircraftDetailsEffect.ConfirmTailNumberUpdate())
                    trackEvent(AircraftTailNumberSelectedEvent())
                }
            }

            is AircraftDetailsEvent.UpdateModel -> {
                // The flag is set before the id check. When an id is present, the rebuild below
                // shows the loading state until GotFlightInfo clears it.
                loading = true
                modelId?.also {
                    // The update type carries the selected id and the current flight id. For
                    // example, model id 42 on this screen becomes Type.Model(42, params.flightId).
                    action(AircraftDetailsAction.UpdateAircraftInfoAction(UpdateAircraftInfoUseCase.Type.Model(it, params.flightId)))
                    buildState()
                }
            }

            is AircraftDetailsEvent.UpdateTailNumber -> {
                loading = true
                tailNumberId?.also {
                    // Same as the model update, but uses the TailNumber type with the stored
                    // tailNumberId.
                    action(AircraftDetailsAction.UpdateAircraftInfoAction(UpdateAircraftInfoUseCase.Type.TailNumber(it, params.flightId)))
                    buildState()
                }
            }

            is AircraftDetailsEvent.AppearanceEvent -> when (event) {
                is AircraftDetailsEvent.AppearanceEvent.GotFlightInfo -> {
                    // Cleared before the result is checked, so the loading indicator ends after
                    // both a success and a failure.
                    loading = false
                    when (val details = event.details) {
                        is Result.Success -> {
                            // The new record replaces the old one before the rebuild, so the card
                            // and sections show the updated model or tail number.
                            this@AircraftDetailsViewModel.details = details.result
                            buildState()
                        }

                        is Result.Error -> {
                            // On failure only an effect is emitted. The old record stays in
                            // details, and the rebuild below shows it again with loading now
                            // false. If nothing was ever loaded, that rebuild returns without
                            // changing state.
                            effect(AircraftDetailsEffect.DetailsError(details.failure))
                        }
                    }
                    // This runs after either branch, so the cleared loading flag always reaches
                    // the Data state when a record exists.
                    buildState()
                }

                is AircraftDetailsEvent.AppearanceEvent.GotUserInfo -> {
                    // Computed before the details branch so that the rebuild on success already
                    // uses the current subscription flag. A failed or null user info counts as not
                    // subscribed.
                    subscriber = event.userInfo.getOrDefault(null)?.isSubscriber ?: false
                    when (val info = event.details) {
                        is Result.Success -> {
                            // On success the record is stored and rendered exactly as in
                            // GotFlightInfo, except that loading is not changed.
                            this@AircraftDetailsViewModel.details = info.result
                            buildState()
                        }

                        is Result.Error -> {
                            // A failed record here replaces the whole screen with an error state
                            // and a close button, instead of emitting an effect. An earlier record
                            // in details is kept but is not shown until another successful
                            // rebuild.
                            state = AircraftDetailsState.Error(
                                AppErrorModel(
                                    title = TextSource.ResourceIdSource(R.string.edit_aircraft_error_title),
                                    message = TextSource.ResourceIdSource(R.string.edit_aircraft_error_message),
                                    buttonState = ButtonState(
                                        text = TextSource.ResourceIdSource(R.string.edit_aircraft_error_close)
                                    )
                                ),
                                toolbarState = ToolbarState(
                                    title = TextSource.ResourceIdSource(R.string.flight_details_my_aircraft_toolbar_title)
                                )
                            )
                        }
                    }
                }
            }

            is AircraftDetailsEvent.ClickedEvent -> {
                // Tap handlers. Most of them only emit an effect. ClickedProBadge and ClickedRetry
                // are the ones that change the screen state.
                when (event) {
                    is AircraftDetailsEvent.ClickedEvent.ClickedFlightsCount -> {
                        // Without the extra part, this is an empty list, and the else branch then
                        // opens a flights list with no entries.
                        val flights = details?.extra?.flights ?: emptyList()
                        // A single flight is opened directly, several are shown as a list
                        if (flights.size == 1) {
                            val flight = flights.first()
                            // With exactly one flight, that flight is opened with its codeshare
                            // id. A list with 0 or 3 flights goes to OpenFlightsList instead.
                            effect(AircraftDetailsEffect.OpenFlight(flight.id, flight.codeshareId))
                        } else effect(AircraftDetailsEffect.OpenFlightsList(flights))
                    }

                    is AircraftDetailsEvent.ClickedEvent.ClickedInfo -> effect(
                        AircraftDetailsEffect.ShowInfo(
                            resourcesManager.getString(2131951676),
                            resourcesManager.getString(2131951675)
                        )
                    )

                    is AircraftDetailsEvent.ClickedEvent.ClickedHiddenFlights -> {
                        // For subscribers this tap does nothing. Only non-subscribers are sent to
                        // the paywall.
                        if (!subscriber) effect(AircraftDetailsEffect.PaywallEffect())
                    }

                    is AircraftDetailsEvent.ClickedEvent.ClickedFlight -> effect(
                        AircraftDetailsEffect.OpenFlight(event.flightId, null)
                    )

                    is AircraftDetailsEvent.ClickedEvent.ClickedEditModel -> effect(AircraftDetailsEffect.OpenModelEdit())
                    is AircraftDetailsEvent.ClickedEvent.ClickedProBadge -> {
                        // Subscribers switch the chain between trimmed and full and rebuild at
                        // once, and non-subscribers get the paywall. For example, false becomes
                        // true, the whole flightsChain is shown, and the label switches to hiding
                        // previous flights.
                        if (subscriber) {
                            showAllFlights = !showAllFlights
                            buildState()
                        } else effect(AircraftDetailsEffect.PaywallEffect())
                    }

                    is AircraftDetailsEvent.ClickedEvent.ClickedSubscriberButton -> effect(AircraftDetailsEffect.PaywallEffect())
                    is AircraftDetailsEvent.ClickedEvent.ClickedRetry -> {
                        // The load action is sent first, and then the Loading state replaces
                        // whatever was shown, including the Error state from GotUserInfo. details
                        // is not cleared here.
                        action(AircraftDetailsAction.GetAircraftInfoAction(params.flightId))
                        state = AircraftDetailsState.Loading(
                            ToolbarState(
                                title = TextSource.ResourceIdSource(R.string.flight_details_my_aircraft_toolbar_title)
                            )
                        )
                    }

                    is AircraftDetailsEvent.ClickedEvent.ClickedEditTailNumber -> effect(AircraftDetailsEffect.OpenTailNumberEdit())
                    is AircraftDetailsEvent.ClickedEvent.ClickedJpButton -> {
                        // Every value is read with safe calls, so each one is null while nothing
                        // is loaded or while the matching part of the record is missing.
                        effect(
                            AircraftDetailsEffect.JpButtonEffect(
                                details?.base?.model?.name,
                                details?.extra?.airline?.id,
                                details?.base?.model?.id
                            )
                        )
                    }

                    is AircraftDetailsEvent.ClickedEvent.ClickedToolbarClose -> effect(AircraftDetailsEffect.CloseEffect())
                }
            }
        }
    }

    /**
     * Returns without touching state while details is null. Otherwise it always assigns a new Data
     * state. The list holds one card item, then the sections, then a closing
     * SectionHeaderItem(16). It reads subscriber, showAllFlights and loading, so it must run after
     * any change to them for the screen to show that change.
     */
    private fun BaseViewModel<AircraftDetailsState, AircraftDetailsEvent, AircraftDetailsAction, AircraftDetailsEffect>.ReducerScope.buildState() {
        val details = details ?: return
        // Inside with(params), the members of params can be read without qualification in the code
        // below.
        with(params) {
            val formatter = stateBuilder.formatter
            // This local value shadows the class property, so every string in buildState comes
            // from the resources manager in stateBuilder.
            val resourcesManager = stateBuilder.resourcesManager
            val toolbarState = ToolbarState(
                title = TextSource.ResourceIdSource(R.string.flight_details_my_aircraft_toolbar_title)
            )
            val base = details.base
            val currentState = base.currentState
            // The card always comes first, followed by the sections that the record supports.
            val result = buildList<AircraftDetailsListItem> {
                add(
                    AircraftDetailsListItem.AircraftDetailsCardItem(
                        FindMyPlaneCardState(
                            shouldShowPredict = !subscriber,
                            image = base.modelImage,
                            alignment = null,
                            circleDrawable = FindMyPlaneCardState.getCircleIconRes(),
                            modelName = base.displayName?.let { TextSource.StringSource(it) },
                            predictText = base.timePredict
                                ?.let {
                                    // Only subscribers get prediction text, and non-subscribers
                                    // get null while shouldShowPredict is true. A Delayed
                                    // prediction formats the delay minutes together with the time,
                                    // and OnTime formats only the expected time.
                                    if (subscriber) when (it) {
                                        is BaseAircraftDetailsInfo.TimePredict.Delayed -> {
                                            FindMyPlaneCardState.PredictText.DelayedPredict(
                                                TextSource.StringSource(
                                                    resourcesManager.getString(
                                                        R.string.aircraft_details_on_time_may_be_delayed,
                                                        formatter.formatDelay(it.delayMinutes),
                                                        formatter.formatShortTime(it.time)
                                                    )
                                                )
                                            )
                                        }

                                        is BaseAircraftDetailsInfo.TimePredict.OnTime -> {
                                            FindMyPlaneCardState.PredictText.OnTimePredict(
                                                TextSource.StringSource(
                                                    resourcesManager.getString(
                                                        R.string.aircraft_details_on_time_expected_arrival,
                                                        formatter.formatShortTime(it.time)
                                                    )
                                                )
                                            )
                                        }
                                    } else null
                                },
                            stateType = run {
                                // When showAllFlights is false, only the first two flights are
                                // kept. For example, a chain of 5 flights gives 2 items, and a
                                // chain of 1 flight keeps that one flight.
                                val flightsChain =
                                    if (showAllFlights) base.flightsChain else base.flightsChain.take(2)
                                // Each flight takes its icons and date label from its status. A
                                // status other than EnRoute, Landed or Scheduled gets the Landed
                                // icons and the same date label as Scheduled.
                                val flightItems = flightsChain.mapIndexed { index, flight ->
                                    FindMyPlaneCardState.FlightListItem.FlightItem(
                                        flightId = flight.id,
                                        airportIata = flight.iata,
                                        cityName = flight.cityName,
                                        circleIconRes = when (flight.status) {
                                            is AirportFlightStatus.EnRoute -> R.drawable.ic_svg_dot_circle
                                            is AirportFlightStatus.Landed -> R.drawable.ic_svg_checkmark_circle
                                            is AirportFlightStatus.Scheduled -> R.drawable.ic_svg_dot_gray_circle
                                            else -> R.drawable.ic_svg_checkmark_circle
                                        },
                                        iconRes = when (flight.status) {
                                            is AirportFlightStatus.EnRoute -> R.drawable.flight_status_in_air_vector
                                            is AirportFlightStatus.Landed -> R.drawable.ic_grey_marker
                                            is AirportFlightStatus.Scheduled -> R.drawable.ic_status_upcoming
                                            else -> R.drawable.ic_grey_marker
                                        },
                                        dateText = TextSource.ResourceIdSource(
                                            when (flight.status) {
                                                is AirportFlightStatus.Scheduled -> 2131952043
                                                is AirportFlightStatus.EnRoute -> 2131952041
                                                is AirportFlightStatus.Landed -> 2131952042
                                                else -> 2131952043
                                            }
                                        ),
                                        date = DelayCalculator.calculate(
                                            plannedEpochSeconds = flight.time,
                                            estimatedEpochSeconds = flight.realTime,
                                            dateFormatter = formatter::formatTime,
                                            timeFormatter = formatter::formatTime,
                                            delayFormatter = formatter::minutesToDaysHoursMinutes,
                                            dayOffsetFormatter = { formatter.dateDayOffset(it) }
                                        ),
                                        // the line is drawn up to the last flight of the whole chain, not of the shown part
                                        hasLine = index != base.flightsChain.lastIndex
                                    )
                                }
                                // The edit block exists only when the model or the tail number can
                                // be edited. Each name falls back to no_data, and each edit
                                // control is shown according to its own canEdit flag.
                                val editModelState =
                                    if (base.model.canEdit || base.tailNumber.canEdit) FindMyPlaneCardState.EditModelState(
                                        model = base.model.name?.let { TextSource.StringSource(it) }
                                            ?: TextSource.ResourceIdSource(R.string.no_data),
                                        modelHint = TextSource.ResourceIdSource(R.string.aircraft_details_model_hint),
                                        tailNumber = base.tailNumber.name?.let { TextSource.StringSource(it) }
                                            ?: TextSource.ResourceIdSource(R.string.no_data),
                                        tailNumberHint = TextSource.ResourceIdSource(R.string.aircraft_details_tailnumber_hint),
                                        isModelEditVisible = base.model.canEdit,
                                        isTailNumberEditVisible = base.tailNumber.canEdit
                                    ) else null
                                // A non-subscriber on a scheduled flight gets only the
                                // hidden-flights state with the edit block, so no banner and no
                                // flight rows are shown.
                                if (subscriber.not() && flightStatus is AirportFlightStatus.Scheduled) {
                                    FindMyPlaneCardState.StateType.HiddenFlights(
                                        editModelState = editModelState
                                    )
                                } else {
                                    // The cases are tested in order and the first match wins. At
                                    // this point the user is a subscriber or the flight is not
                                    // scheduled. So when currentState is null and the flight is
                                    // scheduled, the user must be a subscriber, and the first two
                                    // cases choose between them by isDeparting.
                                    val nowBanner: FindMyPlaneCardState.Banner = when {
                                        currentState == null && flightStatus is AirportFlightStatus.Scheduled && subscriber && isDeparting.not() -> {
                                            FindMyPlaneCardState.Banner.TextBanner(
                                                text = TextSource.ResourceIdSource(R.string.edit_aircraft_details_now_subscriber_card_text)
                                            )
                                        }

                                        currentState == null && subscriber && flightStatus is AirportFlightStatus.Scheduled && isDeparting -> {
                                            FindMyPlaneCardState.Banner.TextBanner(
                                                text = TextSource.ResourceIdSource(R.string.edit_aircraft_details_departing_subscriber_card_text)
                                            )
                                        }

                                        // A missing current state on a flight that is not
                                        // scheduled gets the default text, whatever the
                                        // subscription.
                                        currentState == null && flightStatus !is AirportFlightStatus.Scheduled -> {
                                            FindMyPlaneCardState.Banner.TextBanner(
                                                text = TextSource.ResourceIdSource(R.string.edit_aircraft_details_default_card_text)
                                            )
                                        }

                                        // With a current state, subscribers get a live banner
                                        // chosen by its status. The text names the arrival city,
                                        // and the date comes from the planned and real times. The
                                        // trailing lambda formats the date using the offset of
                                        // currentState.
                                        subscriber && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Scheduled -> {
                                            FindMyPlaneCardState.Banner.NowBanner(
                                                text = TextSource.StringSource(
                                                    resourcesManager.getString(
                                                        R.string.flight_details_will_depart_text,
                                                        currentState.arrivalCityName
                                                    )
                                                ),
                                                icon = R.drawable.ic_status_upcoming,
                                                date = DelayCalculator.calculateWithDefaults(
                                                    plannedEpochSeconds = currentState.time,
                                                    estimatedEpochSeconds = currentState.realTime,
                                                    dateFormatter = formatter::formatTime,
                                                    timeFormatter = formatter::formatTime,
                                                    delayFormatter = formatter::minutesToDaysHoursMinutes,
                                                    dayOffsetFormatter = { formatter.dateDayOffset(it) }
                                                ) { formatter.dateTimeWithOffset(it, currentState) },
                                                isActive = true
                                            )
                                        }

                                        // Same banner shape as the Scheduled case, with the in-air
                                        // icon and the airborne text.
                                        subscriber && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.EnRoute -> {
                                            FindMyPlaneCardState.Banner.NowBanner(
                                                text = TextSource.StringSource(
                                                    resourcesManager.getString(
                                                        R.string.flight_details_airborn_text,
                                                        currentState.arrivalCityName
                                                    )
                                                ),
                                                icon = R.drawable.flight_status_in_air_vector,
                                                date = DelayCalculator.calculateWithDefaults(
                                                    plannedEpochSeconds = currentState.time,
                                                    estimatedEpochSeconds = currentState.realTime,
                                                    dateFormatter = formatter::formatTime,
                                                    timeFormatter = formatter::formatTime,
                                                    delayFormatter = formatter::minutesToDaysHoursMinutes,
                                                    dayOffsetFormatter = { formatter.dateDayOffset(it) }
                                                ) { formatter.dateTimeWithOffset(it, currentState) },
                                                isActive = true
                                            )
                                        }

                                        // Same banner shape, with the grey marker icon and the
                                        // landed text.
                                        subscriber && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Landed -> {
                                            FindMyPlaneCardState.Banner.NowBanner(
                                                text = TextSource.StringSource(
                                                    resourcesManager.getString(
                                                        R.string.flight_details_landed_in_text,
                                                        currentState.arrivalCityName
                                                    )
                                                ),
                                                icon = R.drawable.ic_grey_marker,
                                                date = DelayCalculator.calculateWithDefaults(
                                                    plannedEpochSeconds = currentState.time,
                                                    estimatedEpochSeconds = currentState.realTime,
                                                    dateFormatter = formatter::formatTime,
                                                    timeFormatter = formatter::formatTime,
                                                    delayFormatter = formatter::minutesToDaysHoursMinutes,
                                                    dayOffsetFormatter = { formatter.dateDayOffset(it) }
                                                ) { formatter.dateTimeWithOffset(it, currentState) },
                                                isActive = true
                                            )
                                        }

                                        // A finished state gets no icon and a fixed text, and it
                                        // is the only banner with isActive set to false.
                                        subscriber && currentState != null && currentState.status == BaseAircraftDetailsInfo.Status.Finished -> {
                                            FindMyPlaneCardState.Banner.NowBanner(
                                                text = TextSource.ResourceIdSource(R.string.flight_details_no_longer_tracking_text),
                                                icon = null,
                                                date = DelayCalculator.calculateWithDefaults(
                                                    plannedEpochSeconds = currentState.time,
                                                    estimatedEpochSeconds = currentState.realTime,
                                                    dateFormatter = formatter::formatTime,
                                                    timeFormatter = formatter::formatTime,
                                                    delayFormatter = formatter::minutesToDaysHoursMinutes,
                                                    dayOffsetFormatter = { formatter.dateDayOffset(it) }
                                                ) { formatter.dateTimeWithOffset(it, currentState) },
                                                isActive = false
                                            )
                                        }

                                        else -> {
                                            // Reached by a non-subscriber who has a current state,
                                            // and by a subscriber whose current state has a status
                                            // none of the cases above cover.
                                            FindMyPlaneCardState.Banner.TextBanner(
                                                text = TextSource.ResourceIdSource(R.string.edit_aircraft_details_default_card_text)
                                            )
                                        }
                                    }
                                    // the user's own flight leads the chain
                                    val dataItems: List<FindMyPlaneCardState.FlightListItem> =
                                        if (flightItems.isEmpty()) emptyList()
                                        else listOf<FindMyPlaneCardState.FlightListItem>(
                                            FindMyPlaneCardState.FlightListItem.YourFlightItem(
                                                circleIconRes = when (flightStatus) {
                                                    is AirportFlightStatus.Scheduled -> R.drawable.ic_svg_dot_gray_circle
                                                    is AirportFlightStatus.EnRoute -> R.drawable.ic_svg_dot_circle
                                                    else -> R.drawable.ic_svg_checkmark_circle
                                                }
                                            )
                                        ) + flightItems
                                    // The your-flight row is put in front only when there is at
                                    // least one chain row, so 2 chain rows give 3 rows and an
                                    // empty chain gives none. Its icon follows the flight's
                                    // status, and any status other than Scheduled or EnRoute gets
                                    // the checkmark.
                                    FindMyPlaneCardState.StateType.FlightsData(nowBanner, dataItems, editModelState, true)
                                }
                            },
                            additionalFlightsAction = base.flightsChain
                                .takeIf { it.isNotEmpty() }
                                ?.let {
                                    // The label appears whenever the full chain is not empty, even
                                    // when it has two flights or fewer and trimming removes
                                    // nothing. Its text follows showAllFlights.
                                    TextSource.ResourceIdSource(
                                        when (showAllFlights) {
                                            true -> R.string.find_my_plane_card_details_hide_previous_flights
                                            false -> R.string.find_my_plane_card_details_show_previous_flights
                                        }
                                    )
                                }
                        )
                    )
                )
                // The section items are built in a separate list and added after the card.
                addAll(
                    buildList<AircraftDetailsListItem> {

                        // In this function, SectionHeaderItem(20) comes before each section title,
                        // and SectionHeaderItem(4) comes between a title and its cards and between
                        // cards.
                        add(AircraftDetailsListItem.SectionHeaderItem(20))

                        // The general section with the flight count is shown only when the tail
                        // number has an id.
                        if (base.tailNumber.id != null) {
                            add(
                                AircraftDetailsListItem.PrimaryTextItem(
                                    title = TextSource.ResourceIdSource(R.string.aircraft_details_section_common)
                                )
                            )
                            add(AircraftDetailsListItem.SectionHeaderItem(4))
                            // The count picks the plural form and is also the number put into the
                            // text. A count of 0 switches the description to the empty text and
                            // hides the chevron. A count of 3 shows the chevron, which matches the
                            // count tap opening the flights.
                            val count = details.countFlights
                            val description = resourcesManager.getQuantityString(
                                R.plurals.aircraft_details_flights_count, count, count
                            )
                            add(
                                AircraftDetailsListItem.FlightsCountItem(
                                    AircraftDetailsCardState(
                                        primaryText = description,
                                        secondaryText = resourcesManager.getString(
                                            if (count == 0) R.string.aircraft_details_empty_flights
                                            else R.string.aircraft_details_flights_desc
                                        ),
                                        logoPath = null,
                                        isChevronVisible = count > 0
                                    )
                                )
                            )
                            add(AircraftDetailsListItem.SectionHeaderItem(20))
                        }

                        // The operator, build data and registrations sections all need the extra
                        // part, so a record without it ends after the general section.
                        details.extra?.also { extra ->
                            add(
                                AircraftDetailsListItem.PrimaryTextItem(
                                    title = TextSource.ResourceIdSource(R.string.aircraft_details_section_operator)
                                )
                            )
                            add(AircraftDetailsListItem.SectionHeaderItem(4))
                            add(
                                AircraftDetailsListItem.SingleCardItem(
                                    AircraftDetailsCardState(
                                        primaryText = extra.airline.name,
                                        secondaryText = resourcesManager.getString(
                                            R.string.aircraft_details_airline_desc
                                        ),
                                        logoPath = extra.airline.image,
                                        isChevronVisible = false
                                    )
                                )
                            )
                            add(AircraftDetailsListItem.SectionHeaderItem(4))
                            add(
                                AircraftDetailsListItem.TwoCardRowItem(
                                    first = AircraftDetailsCardState(
                                        primaryText = extra.buildDate?.let {
                                            // The age is the period from the build date to today,
                                            // written as years and months followed by the build
                                            // year. For example, a period of 9 years and 3 months
                                            // becomes 9, the year abbreviation, a space, 3, the
                                            // month abbreviation and the year in parentheses. A
                                            // period under one month leaves only a space and the
                                            // year in parentheses.
                                            val period = it.until(stateBuilder.dateProvider.today)
                                            buildString {
                                                if (period.years > 0) {
                                                    append(period.years)
                                                    append(resourcesManager.getString(R.string.abbreviation_year))
                                                }
                                                if (period.months > 0) {
                                                    // The space is added only when years were appended
                                                    // before, so a period of 0 years and 5 months has no
                                                    // leading space.
                                                    if (isNotEmpty()) append(" ")
                                                    append(period.months)
                                                    append(resourcesManager.getString(R.string.abbreviation_month))
                                                }
                                            }.run { "$this (${it.year})" }
                                        } ?: resourcesManager.getString(R.string.no_data),
                                        secondaryText = resourcesManager.getString(
                                            R.string.aircraft_details_build_date_desc
                                        ),
                                        logoPath = null,
                                        isChevronVisible = false
                                    ),
                                    second = AircraftDetailsCardState(
                                        primaryText = extra.hexIcao
                                            ?: resourcesManager.getString(R.string.no_data),
                                        secondaryText = resourcesManager.getString(
                                            R.string.aircraft_details_hex_id
                                        ),
                                        logoPath = null,
                                        isChevronVisible = false
                                    )
                                )
                            )
                            // The seats and engines cards fall back to no_data one by one when a
                            // value is null.
                            add(AircraftDetailsListItem.SectionHeaderItem(4))
                            add(
                                AircraftDetailsListItem.PairedCardItem(
                                    first = AircraftDetailsCardState(
                                        primaryText = extra.seats?.toString()
                                            ?: resourcesManager.getString(R.string.no_data),
                                        secondaryText = resourcesManager.getString(
                                            R.string.aircraft_details_seats
                                        ),
                                        logoPath = null,
                                        isChevronVisible = false
                                    ),
                                    second = AircraftDetailsCardState(
                                        primaryText = extra.engines?.toString()
                                            ?: resourcesManager.getString(R.string.no_data),
                                        secondaryText = resourcesManager.getString(
                                            R.string.aircraft_details_engines
                                        ),
                                        logoPath = null,
                                        isChevronVisible = false
                                    )
                                )
                            )
                            add(AircraftDetailsListItem.SectionHeaderItem(20))
                            add(
                                AircraftDetailsListItem.PrimaryTextItem(
                                    title = TextSource.ResourceIdSource(R.string.statistics_section_jp_mapping)
                                )
                            )
                            add(AircraftDetailsListItem.SectionHeaderItem(4))
                            // With no registrations, one fallback item takes the place of the
                            // whole list.
                            if (extra.registrations.isEmpty()) {
                                add(AircraftDetailsListItem.FallbackItem(TextSource.ResourceIdSource(R.string.no_data)))
                            } else {
                                extra.registrations.forEachIndexed { index, registration ->
                                    val position = when {
                                        extra.registrations.size == 1 -> AircraftDetailsListItem.RegistrationItem.Position.All
                                        index == 0 -> AircraftDetailsListItem.RegistrationItem.Position.Top
                                        index == extra.registrations.lastIndex -> AircraftDetailsListItem.RegistrationItem.Position.Bottom
                                        else -> AircraftDetailsListItem.RegistrationItem.Position.Middle
                                    }
                                    // A missing airline name or year is shown as no_data, so every
                                    // registration still produces a row.
                                    add(
                                        AircraftDetailsListItem.RegistrationItem(
                                            registration.airlineName
                                                ?: resourcesManager.getString(R.string.no_data),
                                            registration.year?.toString()
                                                ?: resourcesManager.getString(R.string.no_data),
                                            position
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
                // Added after every section, so the list always ends with this item.
                add(AircraftDetailsListItem.SectionHeaderItem(16))
            }
            // The new state replaces the old one completely, and loading carries the current value
            // of the field.
            state = AircraftDetailsState.Data(
                toolbarState = toolbarState,
                listItems = result,
                loading = loading
            )
        }
    }
}
