package ru.obletro.byair.core.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.uikit.TextSource

/** The rows of a flight's services card, top to bottom; a tap on a row hands on its action. */
@Immutable
data class FlightServicesState(
    val items: List<ServiceItem>,
) {
    @Immutable
    data class ServiceItem(
        @DrawableRes val iconRes: Int,
        val title: TextSource,
        val subtitle: TextSource,
        val action: ServiceAction,
    )

    /** What a row offers: a compensation claim or a transfer from or to the airport. */
    sealed interface ServiceAction {
        data class Compensation(val amount: Int, val currency: CurrencyInfo) : ServiceAction

        data class Transfer(val url: String, val isDeparture: Boolean) : ServiceAction
    }
}
