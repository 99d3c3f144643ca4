package ru.obletro.byair.features.airport_info.ui.transport

import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.airport.AirportPublicTransportTag
import ru.obletro.uikit.TextSource

/**
 * One ground transport option as AirportTransportItemContent draws it: its image, title, journey
 * time, first tag and price; a tap hands on [item] when [isClickable].
 */
data class AirportTransportItemState(
    val icon: TransportIcon?,
    val title: TextSource,
    val label: TextSource?,
    val tag: AirportPublicTransportTag?,
    val subtitle: TextSource?,
    val isClickable: Boolean,
    val item: AirportFullInfo.AirportTransport,
) {
    /** The option's image: from its URL, or a drawable. */
    sealed interface TransportIcon {
        data class UrlIcon(val url: String) : TransportIcon

        data class ResourceIcon(val resId: Int) : TransportIcon
    }
}
