package ru.obletro.byair.features.my_flights_tab.content

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

import ru.obletro.uikit.TextSource

import unnamed.MyFlightsIntent

/**
 * The card the my flights tab shows when the filter has no flights: one row per way to add
 * flights, each with an optional heading above its text, an icon and the action a tap sends.
 */
@Stable
data class MyFlightsEmptyContent(val items: List<Card>) {

    data class Card(
        val subtitle: TextSource?,
        val title: TextSource,
        @DrawableRes val icon: Int,
        val clickable: Boolean,
        val event: CardAction?,
        val topPaddingDisabled: Boolean,
    )

    /**
     * What a row's tap asks for: it is the view event the card sends.
     */
    enum class CardAction : MyFlightsIntent {
        Search,
        Sync,
        AddManual,
        FriendsFlights,
    }
}
