/*
 * Maps stats screen events to output: each click emits one newly created one-shot effect, and a
 * loading change replaces the whole state through the state builder. The scope and tracker are
 * passed straight to the analytics view model base. reduce runs as an extension on ReducerScope,
 * so each call handles a single event and returns nothing.
 */
package unnamed

import android.content.res.Resources as ResourcesManager
import kotlinx.coroutines.CoroutineScope
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

class StatsReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: StatsStateBuilder,
    resourcesManager: ResourcesManager,
) : BaseAnalyticsViewModel(
    appScope = appScope,
    analyticsTrackerUseCase = analyticsTrackerUseCase,
) {

    override fun ReducerScope.reduce(event: StatsEvent) {
        when (event) {
            is StatsEvent.Click -> {
                when (event) {
                    is StatsEvent.Click.Back -> {
                        // Back only emits a close effect and leaves state unchanged.
                        send(StatsEffect.Close())
                    }
                    is StatsEvent.Click.Button -> {
                        // There is one branch per Action, each sending a newly created effect, so
                        // a new Action value needs its own branch here.
                        when (event.action) {
                            Action.Map -> {
                                send(StatsEffect.OpenMap())
                            }
                            Action.Airports -> {
                                send(StatsEffect.OpenAirports())
                            }
                            Action.Countries -> {
                                send(StatsEffect.OpenCountries())
                            }
                            Action.TimeDetails -> {
                                send(StatsEffect.OpenTimeStats())
                            }
                            Action.Ticket -> {
                                send(StatsEffect.OpenTicket())
                            }
                            Action.Share -> {
                                // Share sends a bare effect; no stats data is attached at this
                                // point.
                                send(StatsEffect.ShareStats())
                            }
                            Action.Settings -> {
                                send(StatsEffect.OpenSettings())
                            }
                            Action.Import -> {
                                send(StatsEffect.OpenImport())
                            }
                            Action.Calendar -> {
                                send(StatsEffect.OpenCalendar())
                            }
                            Action.Flights -> {
                                send(StatsEffect.OpenFlights())
                            }
                            Action.Volume -> {
                                send(StatsEffect.OpenVolume())
                            }
                        }
                    }
                }
            }
            is StatsEvent.Loading.Changed -> {
                // Only the loading flag reaches the builder, so the new state is whatever it
                // builds from true or false, not a copy of the old state.
                state = stateBuilder.build(isLoading = event.isLoading)
            }
        }
    }
}
