package ru.obletro.domain.flights

import kotlinx.serialization.Serializable

/**
 * Who follows a flight's updates (its Telegram and WhatsApp subscribers), the contacts of earlier
 * flights that can be added again, and how many WhatsApp numbers a flight may have.
 */
@Serializable
data class FlightSubscribersInfo(
    val subscribers: List<Subscriber>,
    val history: List<History>,
    val whatsappMaxCount: Int,
) {

    sealed interface Subscriber {
        val id: Int
        val name: String

        data class Telegram(override val id: Int, override val name: String) : Subscriber

        data class WhatsApp(override val id: Int, override val name: String) : Subscriber
    }

    sealed interface History {
        val id: Int
        val name: String

        data class Telegram(override val id: Int, override val name: String) : History

        data class WhatsApp(override val id: Int, override val name: String) : History
    }
}
