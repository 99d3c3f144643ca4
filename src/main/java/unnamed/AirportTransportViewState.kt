/*
 * Immutable view state pairing a toolbar title with a component list.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

data class AirportTransportViewState(
    val toolbar: TitleItem,
    val items: ComponentList
) : ViewStateBase
