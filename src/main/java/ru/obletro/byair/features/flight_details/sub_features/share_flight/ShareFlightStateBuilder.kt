package ru.obletro.byair.features.flight_details.sub_features.share_flight

class ShareFlightStateBuilder {

    fun build(
        pageData: ShareFlightContainer.ShareFlightPageData,
        focusedItemIndex: Int?,
        shareText: String? = null,
        shareTitle: String? = null,
    ) = ShareFlightState(pageData, focusedItemIndex, shareText, shareTitle)
}
