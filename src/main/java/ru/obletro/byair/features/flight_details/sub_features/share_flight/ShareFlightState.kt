package ru.obletro.byair.features.flight_details.sub_features.share_flight

import unnamed.ViewState

/**
 * The share screen's state: the page shown, the item the screen focuses (none yet) and the flight's
 * share text and title once CreateShareText has built them (null until then).
 */
class ShareFlightState(
    val pageData: ShareFlightContainer.ShareFlightPageData,
    val focusedItemIndex: Int?,
    val shareText: String?,
    val shareTitle: String?,
) : ViewState
