/*
 * Turns airport screen actions into screen state, store commands and one-shot effects. reduce
 * dispatches each action. User actions mostly read the loaded AirportFullInfo held in state and
 * emit navigation or dialog effects. Internal actions carry store results back in. The fields
 * state, loading and showFavoritesOnly are the only inputs emitState passes to the state builder,
 * so a change to them reaches the UI only through a following emitState call. Until a load
 * succeeds, state is null and handlers that need its data send nothing.
 */
package unnamed

import android.content.res.Resources as ResourceProvider
import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoStoreCommand
import ru.obletro.byair.features.common_options.CommonOptionsRoute.Option as ActionOption
import ru.obletro.byair.core.ui.getTransportationTypeNameRes
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.flights.FlightServiceInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource
import java.time.ZonedDateTime
import unnamed.AirportInfoAction.*
import unnamed.AirportInfoAction.AirportInfoInternalAction.*
import unnamed.AirportInfoEffect.*
import unnamed.AirportInfoState.Error as AirportInfoErrorState
import unnamed.AirportInfoState.Loading as AirportInfoLoadingState
import unnamed.RequestResult.Failure as OutcomeFailure
import unnamed.RequestResult.Success as OutcomeSuccess

/**
 * airportId keys store commands and navigation effects, airportCode goes into analytics events and
 * screen links, and textResolver supplies localized strings for option titles, transport names and
 * the favorite alert.
 */
class AirportInfoEffects(
    scope: CoroutineScope,
    tracker: AnalyticsTrackerUseCase,
    val airportId: Long,
    val airportCode: String,
    val stateMapper: AirportInfoStateBuilder,
    val textResolver: ResourceProvider,
) : BaseAnalyticsViewModel<AirportInfoState, AirportInfoAction, AirportInfoStoreCommand, AirportInfoEffect>(scope, tracker) {

    /**
     * Holds the last successfully loaded airport info. It is null until the first InfoLoaded
     * success and is never reset to null afterwards, so later load failures keep the old data.
     */
    var state: AirportFullInfo? = null
    /**
     * True while a reload runs over existing content. LoadingRequested sets it only in content
     * state, and every InfoLoaded clears it; emitState passes it as isRefreshing.
     */
    var loading = false
    /**
     * The selected flights tab, passed to the state builder. FlightClicked reads true as the
     * departures list and false as the arrivals list.
     */
    var showFavoritesOnly = true

    /**
     * Handles one action synchronously. Effects and commands leave through commandSink, and screen
     * state changes either through emitState or, for the loading and error screens, by assigning
     * commandSink.state directly.
     */
    override fun reduce(
        commandSink: CommandSink<AirportInfoState, AirportInfoStoreCommand, AirportInfoEffect>,
        action: AirportInfoAction,
    ) {
        when (action) {
            is TransferOptionSelected -> {
                val info = state ?: return
                // The id string matches the ones built for the two-transfer chooser under
                // ServiceClicked, so a match picks the departure transfer. If no transfer has the
                // chosen direction, nothing is sent.
                val isDeparture = action.optionId == "TransferOptionIdDeparture"
                val transfer = info.services
                    .filterIsInstance<FlightServiceInfo.TransferService>()
                    .firstOrNull { it.isDeparture == isDeparture } ?: return
                // The URL is the one that the loaded airport info gives for this transfer.
                val url = transfer.url
                commandSink.sendEffects(OpenTransferUrl(url))
            }
            is MapOptionSelected -> {
                // Ids come from the option list built for MapClicked; any other id is ignored.
                when (action.optionId) {
                    "InApp" -> {
                        // The in-app map receives the location even when it is null, while the
                        // Google Maps branch below needs a non-null location and converts its
                        // coordinates to floats.
                        state?.also { info ->
                            commandSink.sendEffects(OpenInAppMap(airportId, info.airportLocation, info.iataCode))
                        }
                    }
                    "GoogleMap" -> {
                        state?.also { info ->
                            info.airportLocation?.also { location ->
                                commandSink.sendEffects(
                                    OpenGoogleMap(location.latitude.toFloat(), location.longitude.toFloat())
                                )
                            }
                        }
                    }
                }
            }
            is AirportInfoUiAction -> {
                when (action) {
                    is TransportClicked -> {
                        val link = action.transport.toOpenInfo()
                        val deeplink = link.appId
                        // Taxi always has its own title, while public transport without a title
                        // falls back to the localized name of its transport type.
                        val title = when (val transport = action.transport) {
                            is AirportFullInfo.AirportTransport.Taxi -> transport.title
                            is AirportFullInfo.AirportTransport.Public ->
                                transport.title ?: textResolver.getString(transport.transportType.getTransportationTypeNameRes())
                        }
                        // Without an app id, the transport opens its plain URL after an analytics
                        // event. With one, the transport screen opens with the app id, URL, title
                        // and description.
                        if (deeplink == null) {
                            trackEvents(AirportAnalyticsEvent(airportCode, action.transport.transportType, 8))
                            commandSink.sendEffects(OpenUrl(link.url))
                            // Returning here means only the plain URL effect is sent, never
                            // OpenTransport as well.
                            return
                        }
                        commandSink.sendEffects(
                            OpenTransport(
                                action.transport.id,
                                deeplink,
                                link.url,
                                airportCode,
                                title,
                                link.description,
                                action.transport.transportType,
                            )
                        )
                    }
                    is FlightsClicked -> {
                        state?.also { info ->
                            commandSink.sendEffects(OpenFlights(airportId, airportCode, info.flightsInfo))
                        }
                    }
                    is ServiceClicked -> {
                        when (action.service) {
                            AirportService.TRANSFER -> {
                                state?.also { info ->
                                    val transfers = info.services.filterIsInstance<FlightServiceInfo.TransferService>()
                                    // With exactly one transfer its URL opens directly. With two,
                                    // the user picks from options whose ids come back as
                                    // TransferOptionSelected. Zero or more than two transfers send
                                    // nothing.
                                    when (transfers.size) {
                                        1 -> {
                                            val transfer = transfers.first()
                                            val url = transfer.url
                                            commandSink.sendEffects(OpenTransferUrl(url))
                                        }
                                        2 -> {
                                            val options = transfers.map { transfer ->
                                                val title = if (transfer.isDeparture) {
                                                    // Departure transfers use the transfer_to string and
                                                    // arrival transfers use transfer_from, each
                                                    // formatted with airportCode.
                                                    textResolver.getString(R.string.flight_details_services_transfer_to, airportCode)
                                                } else {
                                                    textResolver.getString(R.string.flight_details_services_transfer_from, airportCode)
                                                }
                                                val id = if (transfer.isDeparture) "TransferOptionIdDeparture" else "TransferOptionIdArrival"
                                                ActionOption(
                                                    id = id,
                                                    text = title,
                                                    highlighted = false,
                                                    iconRes = null,
                                                )
                                            }
                                            commandSink.sendEffects(ShowTransferOptions(options))
                                        }
                                    }
                                }
                            }
                            // Taxi service clicks produce no effect here.
                            AirportService.TAXI -> Unit
                        }
                    }
                    is TipDisliked -> {
                        state?.also {
                            // The rating is applied to the local info before the store replies. A
                            // failed TipRated later calls the same toggle again with the same tip
                            // and flag.
                            state = it.toggleTipRating(action.tipId, false)
                            commandSink.sendCommands(AirportInfoStoreCommand.RateTip(airportId, action.tipId, false))
                            emitState(commandSink)
                        }
                    }
                    is TipLiked -> {
                        state?.also {
                            // Same optimistic update as for dislikes, with the flag set to true.
                            state = it.toggleTipRating(action.tipId, true)
                            commandSink.sendCommands(AirportInfoStoreCommand.RateTip(airportId, action.tipId, true))
                            emitState(commandSink)
                        }
                    }
                    is AllFlightsClicked -> {
                        commandSink.sendEffects(OpenAllFlights(airportId, airportCode))
                    }
                    is AddTipClicked -> {
                        commandSink.sendCommands(AirportInfoStoreCommand.CheckCanAddTips())
                    }
                    is DelaysClicked -> {
                        // Sent only when loaded info carries delay data.
                        state?.delaysInfo?.also { info ->
                            commandSink.sendEffects(OpenDelays(info))
                        }
                    }
                    is FlightClicked -> {
                        // Copied to a local val so the run block below works on one read of the
                        // mutable field.
                        val state = this.state
                        commandSink.sendEffects(
                            OpenFlightDetails(
                                action.flightId,
                                action.flightNumber,
                                action.date,
                                action.departureCode,
                                action.arrivalCode,
                                state?.run {
                                    // For example, with showFavoritesOnly true the click searches
                                    // departures. If nothing is loaded or no flight matches, the
                                    // params are null, but OpenFlightDetails is still sent.
                                    val list = if (showFavoritesOnly) flightsInfo.departures else flightsInfo.arrivals
                                    list.firstOrNull {
                                        it.matches(
                                            action.flightId,
                                            action.flightNumber,
                                            action.date,
                                            action.departureCode,
                                            action.arrivalCode,
                                        )
                                    }?.let {
                                        FlightDetailsParams.from(
                                            flight = it,
                                            currentAirportCode = airportCode,
                                            city = city,
                                            isInFavorites = showFavoritesOnly
                                        )
                                    }
                                },
                            )
                        )
                    }
                    is ArticleClicked -> {
                        commandSink.sendEffects(OpenAirportArticle())
                    }
                    is WebsiteClicked -> {
                        commandSink.sendEffects(OpenWebsite(airportCode))
                    }
                    is ShareClicked -> {
                        // The city is null when no info is loaded yet.
                        commandSink.sendEffects(ShareAirport(state?.city))
                    }
                    is SocialsClicked -> {
                        state?.socialsInfo?.also { social ->
                            commandSink.sendEffects(OpenSocials(social))
                        }
                    }
                    is MapClicked -> {
                        // These option ids must match the ones handled under MapOptionSelected.
                        val actions = listOf(
                            ActionOption(
                                id = "InApp",
                                text = textResolver.getString(R.string.airport_info_map_open_airport),
                                highlighted = false,
                                iconRes = R.drawable.ic_svg_website,
                            ),
                            ActionOption(
                                id = "GoogleMap",
                                text = textResolver.getString(R.string.airport_info_map_open_google),
                                highlighted = false,
                                iconRes = R.drawable.ic_svg_google_logo,
                            ),
                        )
                        commandSink.sendEffects(ShowMapOptions(actions))
                    }
                    is FlightsFilterChanged -> {
                        // Before info loads, emitState does nothing, but the flag is kept for the
                        // next emit.
                        showFavoritesOnly = action.isEnabled
                        emitState(commandSink)
                    }
                    is RetryClicked -> {
                        // Sends the same load command as RefreshRequested.
                        commandSink.sendCommands(AirportInfoStoreCommand.LoadInfo(airportId))
                    }
                    is RefreshRequested -> {
                        commandSink.sendCommands(AirportInfoStoreCommand.LoadInfo(airportId))
                    }
                    is FavoriteClicked -> {
                        val commands = buildList<AirportInfoStoreCommand> {
                            // ToggleFavorite carries the current flag, or false when nothing is
                            // loaded, and the local flag flips only when FavoriteToggled arrives.
                            // For example, loaded info with isFavorite false yields
                            // ToggleFavorite(airportId, false) followed by LaunchRateAppFlow(),
                            // while unloaded info yields only ToggleFavorite.
                            add(AirportInfoStoreCommand.ToggleFavorite(airportId, state?.isFavorite ?: false))
                            state?.also {
                                if (!it.isFavorite) add(AirportInfoStoreCommand.LaunchRateAppFlow())
                            }
                        }
                        // Both commands go out in one call, with the toggle first.
                        commandSink.sendCommands(*commands.toTypedArray())
                    }
                }
            }
            is AirportInfoInternalAction -> {
                when (action) {
                    is TipRated -> {
                        when (val tipRate = action.result) {
                            is OutcomeSuccess -> {
                                // A successful rating only tracks analytics, because the local
                                // info was already updated when the tip was clicked.
                                trackEvents(AirportAnalyticsEvent(airportCode, action.isLiked, 13))
                            }
                            is OutcomeFailure -> {
                                // On failure, the error is shown and the rating set by TipLiked or
                                // TipDisliked goes through toggleTipRating again with the same tip
                                // and flag, then the state is re-emitted.
                                commandSink.sendEffects(ShowError(tipRate.error))
                                state?.also {
                                    state = it.toggleTipRating(action.tipId, action.isLiked)
                                    emitState(commandSink)
                                }
                            }
                        }
                    }
                    is SubscriptionChecked -> {
                        // Availability decides between opening the subscription screen and showing
                        // the unavailable message.
                        trackEvents(AirportAnalyticsEvent(action.isAvailable, airportCode, 5))
                        commandSink.sendEffects(
                            if (action.isAvailable) {
                                OpenSubscription(airportId, airportCode)
                            } else {
                                ShowSubscriptionUnavailable()
                            }
                        )
                    }
                    is FavoriteAlertRequested -> {
                        val text = textResolver.getString(R.string.airport_info_alert_favorite_text)
                        commandSink.sendEffects(ShowAlert(text))
                    }
                    is ErrorOccurred -> {
                        commandSink.sendEffects(ShowError(action.error))
                    }
                    is StateRefreshRequested -> {
                        emitState(commandSink)
                    }
                    is LoadingRequested -> {
                        // An error screen switches straight to the loading screen. Existing
                        // content keeps showing, now with the refresh flag set. A loading screen
                        // is left as it is.
                        when (commandSink.state) {
                            is AirportInfoErrorState -> {
                                commandSink.state = AirportInfoLoadingState
                            }
                            is AirportInfoContentState -> {
                                loading = true
                                emitState(commandSink)
                            }
                            is AirportInfoLoadingState -> Unit
                        }
                    }
                    is InfoLoaded -> {
                        // Cleared before either outcome, so the state emitted below is not
                        // refreshing.
                        loading = false
                        when (val info = action.result) {
                            is OutcomeSuccess -> {
                                state = info.value
                                emitState(commandSink)
                            }
                            is OutcomeFailure -> {
                                trackEvents(ErrorAnalyticsEvent(info.error, 2))
                                commandSink.sendEffects(ShowError(info.error))
                                // Without earlier data, the screen becomes a generic full error
                                // with a title, subtitle and button. With data, the old content is
                                // re-emitted with loading now false.
                                if (state == null) {
                                    commandSink.state = AirportInfoErrorState(
                                        AppErrorModel(
                                            title = StringResource(R.string.error_common_title),
                                            subtitle = StringResource(R.string.error_common_text),
                                            button = ButtonState(StringResource(R.string.error_common_action)),
                                        )
                                    )
                                } else {
                                    emitState(commandSink)
                                }
                            }
                        }
                    }
                    is FavoriteToggled -> {
                        state?.also {
                            // Flips the local favorite flag when FavoriteToggled arrives; nothing
                            // changes if no info is loaded.
                            state = it.copy(isFavorite = !it.isFavorite)
                            emitState(commandSink)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds screen state from the three fields. It returns without touching commandSink.state
     * when no info is loaded, so loading and error screens set directly stay in place.
     */
    fun emitState(commandSink: CommandSink<AirportInfoState, AirportInfoStoreCommand, AirportInfoEffect>) {
        val currentState = state ?: return
        commandSink.state = stateMapper.build(
            selectedFlightsTab = showFavoritesOnly,
            info = currentState,
            isRefreshing = loading,
        )
    }
}
