package ru.obletro.domain.user

import kotlinx.serialization.Serializable

/**
 * Whether the email import upsell shows in the flight search, and which one the stats show (none
 * when null).
 */
@Serializable
data class EmailUpsellInfo(
    val showInSearch: Boolean,
    val statsUpsell: StatsEmailUpsellType?,
) {
    @Serializable
    sealed interface StatsEmailUpsellType {
        @Serializable
        class ConnectEmail : StatsEmailUpsellType

        @Serializable
        data class UpgradePro(val pendingEmailCount: Int) : StatsEmailUpsellType
    }
}
