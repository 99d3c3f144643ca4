package unnamed

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsStoreCommand
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsDestination
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import ru.obletro.domain.flights.AircraftDetailsInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.use_case.UpdateAircraftInfoUseCase

/**
 * The aircraft details store's reducer. Its inputs: the page-open event (tracked), the load and
 * update answers of the command handlers, the screen's clicks (AircraftDetailsAction) and the
 * view model's picks and confirmations (AircraftDetailsEvent). A picked model or tail number waits
 * here for the user's yes before the update is sent.
 */
class AircraftDetailsReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val params: AircraftDetailsDestination.AircraftDetailsParams,
    private val stateBuilder: AircraftDetailsStateBuilder,
    private val resources: Resources,
) : BaseAnalyticsViewModel<AircraftDetailsState, Any, AircraftDetailsStoreCommand, AircraftDetailsEffect>(
    appScope, analyticsTrackerUseCase
) {
    private var details: AircraftDetailsInfo? = null
    private var modelId: Long? = null
    private var tailNumberId: Long? = null

    override fun ReducerScope.handleEvent(event: Any) {
        when (event) {
            is AircraftPageOpenEvent -> trackEvents(event)

            // The load answers with (user info, aircraft info).
            is Pair<*, *> -> when (val result = event.second) {
                is RequestResult.Success<*> -> {
                    val info = result.data as AircraftDetailsInfo
                    details = info
                    state = stateBuilder.createData(info, false)
                }
                is RequestResult.Failure -> state = stateBuilder.createError()
            }

            is SourceHolder -> {
                when (val result = event.result) {
                    is RequestResult.Success<*> -> details = result.data as AircraftDetailsInfo
                    is RequestResult.Failure -> sendEffects(AircraftDetailsEffect.ShowError(result.throwable))
                }
                details?.let { state = stateBuilder.createData(it, false) }
            }

            is AircraftDetailsAction.BackClick, is AircraftDetailsAction.BackIconClick ->
                sendEffects(AircraftDetailsEffect.ShowLoading())

            is AircraftDetailsAction.QuestionIconClick -> sendEffects(
                AircraftDetailsEffect.ShowInfo(
                    resources.getString(2131951676),
                    resources.getString(2131951675),
                )
            )

            is AircraftDetailsAction.RetryClick -> {
                state = AircraftDetailsState.Loading(stateBuilder.toolbar())
                sendCommands(AircraftDetailsStoreCommand.LoadData(params.flightId))
            }

            is AircraftDetailsEvent.ModelSelected -> {
                (event.result.place as? SearchFlightPartRoute.Place.CityPlace)?.let {
                    modelId = it.cityId
                    sendEffects(AircraftDetailsEffect.ConfirmModelChange())
                }
            }

            is AircraftDetailsEvent.TailNumberSelected -> {
                (event.result.place as? SearchFlightPartRoute.Place.VehiclePlace)?.let {
                    tailNumberId = it.vehicleId
                    sendEffects(AircraftDetailsEffect.ConfirmTailNumberChange())
                }
            }

            is AircraftDetailsEvent.ModelChangeConfirmed -> modelId?.let {
                update(UpdateAircraftInfoUseCase.Type.Model(it, params.flightId))
            }

            is AircraftDetailsEvent.TailNumberChangeConfirmed -> tailNumberId?.let {
                update(UpdateAircraftInfoUseCase.Type.TailNumber(it, params.flightId))
            }
        }
    }

    private fun ReducerScope.update(type: UpdateAircraftInfoUseCase.Type) {
        details?.let { state = stateBuilder.createData(it, true) }
        sendCommands(AircraftDetailsStoreCommand.UpdateAircraftInfo(type))
    }
}
