/*
 * Puts the aircraft stats screen on screen. It collects the view model's state and wraps the
 * content in analytics tracking. It also turns content events into view model actions. An aircraft
 * click opens that aircraft's flights. A filter change records the selection and rebuilds the
 * state from the cached stats. Init starts loading, and back navigates away. Each handler reads
 * statsInfo and filterItem when the event arrives, so it uses whatever the collector stored last.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.LoadAircraftsLambda
import ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.content.UserFlightStatsFullAircraftsContent
import ru.obletro.domain.user.UserFlightFullStatsPartInfo

import unnamed.AircraftsContentEvent
import unnamed.AircraftsContentState
import unnamed.FilterItemState as FilterItem
import unnamed.ScreenScope
import unnamed.initJob
import unnamed.navigateBack
import unnamed.partInfoFor

@Composable
internal operator fun ScreenScope.invoke(vm: UserFlightStatsFullAircraftsVm) {
   // Every new state the view model emits recomposes the box below.
   val vmState by vm.state.collectAsState()
   TrackableComposable(screenName = "UserFlightStatsFullAircraftsScreen") {
      UserFlightStatsFullAircraftsScreenBox(vmState, vm)
   }
}

@Composable
private fun UserFlightStatsFullAircraftsScreenBox(vmState: AircraftsContentState, vm: UserFlightStatsFullAircraftsVm) {
   // The handler is keyed on vm, so it is built again only when the view model instance changes.
   val onEvent = remember(vm) {
      { event: AircraftsContentEvent ->
         when (event) {
            is AircraftsContentEvent.AircraftClickEvent -> {
               val info = vm.statsInfo?.partInfoFor(vm.filterItem)
               if(info != null) {
                  // title is "manufacturer model" when grouped by model, else the tail number
                  val flightsRef = if (vm.settings.isFiltered)
                     // If no entry matches the event id, the reference falls back to an empty one
                     // with a count of 0.
                     info.info.models.find { it.id == event.id }.let {
                        "${it?.manufacturer} ${it?.model}" to (it?.flightsReference ?: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference("", 0, null))
                     }
                  else
                     info.info.aircrafts.find { it.id == event.id }.let {
                        (it?.tailNumber ?: "") to (it?.flightsReference ?: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference("", 0, null))
                     }
                  // The flight load runs under the view model's launchSafe, with the reference and
                  // the title.
                  vm.launchSafe { LoadAircraftsLambda(flightsRef.second, vm, flightsRef.first) }

               }
            }

            is AircraftsContentEvent.FilterChangeEvent -> {
               // The all option maps to SelectedFilterOption, and any other option maps to the
               // year with the event's id.
               vm.filterItem =
                  if (event.isAll) FilterItem.SelectedFilterOption
                  else FilterItem.SelectedYearSpecific(event.id)
               val info = vm.statsInfo?.partInfoFor(vm.filterItem)
               // Before stats arrive, only the selection is saved; StatsCollector applies it once
               // data comes.
               if(vm.statsInfo != null)
                  vm.updateState(info.toAircraftsContentState(vm, vm.statsInfo!!))
            }

            // Init starts the job that loads the stats.
            AircraftsContentEvent.Init -> vm.launchSafe(initJob(vm))

            // Navigation runs as a coroutine through the router held in the view model's deps.
            AircraftsContentEvent.BackClickEvent -> vm.launchSafe { vm.deps.router.navigateBack(true) }
         }
      }
   }
   UserFlightStatsFullAircraftsContent(vmState, onEvent, Modifier.fillMaxSize())
}
