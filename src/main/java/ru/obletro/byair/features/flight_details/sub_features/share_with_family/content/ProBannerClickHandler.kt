/*
 * Adapts the view-event callback into a no-argument click action, and each call sends a newly
 * created ProBannerClick event.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

import unnamed.ShareFlightWithFamilyViewOutEvent

class ProBannerClickHandler(
    private val onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(ShareFlightWithFamilyViewOutEvent.ProBannerClick())
    }
}
