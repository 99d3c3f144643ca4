package ru.obletro.byair.features.airport_info.sub_features.about_airport

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.uikit.TextSource
import unnamed.AboutAirportState
import unnamed.AboutAirportViewEvent
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.ToolbarState
import unnamed.navigateBack

/**
 * Shows what the airport page knows about the airport, under the airport's name; hiding the sheet
 * closes it.
 */
class AboutAirportVm(
    deps: AppDeps,
    val args: AboutAirportDestination.Args,
) : BaseAppVm<AboutAirportState, ViewModelEvent>(
    initialState = AboutAirportState(
        toolbarTitle = ToolbarState(TextSource.StringSource(args.airportTitle)),
        title = args.aboutInfo.description,
        imageUrl = args.aboutInfo.imageUrl,
    ),
    deps = deps,
) {

    fun onViewEvent(event: AboutAirportViewEvent) {
        when (event) {
            is AboutAirportViewEvent.OnHideRequest -> launchSafe { deps.router.navigateBack(false) }
        }
    }
}
