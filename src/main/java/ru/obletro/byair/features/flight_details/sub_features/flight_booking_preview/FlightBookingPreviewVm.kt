package ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.FlightBookingPreviewEvent
import unnamed.FlightBookingPreviewViewState
import unnamed.ToolbarState
import unnamed.navigateBack

/**
 * The booking preview shows the booking code the flight page opened it with; back closes it.
 */
class FlightBookingPreviewVm(
    deps: AppDeps,
    args: FlightBookingPreviewRoute.Args,
) : BaseAppVm<FlightBookingPreviewViewState, ViewModelEvent>(
    // No file gives the preview's toolbar a title: it starts empty, as the media viewer's.
    FlightBookingPreviewViewState(ToolbarState(TextSource.StringSource("")), args.bookingCode),
    deps,
) {

    fun onViewEvent(event: FlightBookingPreviewEvent) {
        launch {
            when (event) {
                is FlightBookingPreviewEvent.BackClick -> deps.router.navigateBack(true)
            }
        }
    }
}
