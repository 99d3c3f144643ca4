/*
 * Turns a decoded flight-subscribers response into the domain FlightSubscribersInfo. The outer
 * object reads Telegram, WhatsApp and history lists plus a WhatsApp limit from the JSON keys given
 * in SerialName. Each nested class turns one entry into its domain type through transform, and the
 * outer transform applies the imported map to each list.
 */
package ru.obletro.i_flights.api.response

import unnamed.map
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.MappableResponse
import ru.obletro.domain.flights.FlightSubscribersInfo

@Serializable
class GetFlightSubscribersResponseObj(
    @SerialName("telegram")
    val telegrams: List<TelegramResponseObj>,
    @SerialName("whatsapp")
    val whatsapps: List<WhatsAppResponseObj>,
    @SerialName("history")
    val history: List<HistoryResponseObj>,
    @SerialName("whatsappMaxCount")
    val whatsappMaxCount: Int,
) : MappableResponse<FlightSubscribersInfo> {

    /**
     * The two subscriber lists are joined with plus, so all Telegram subscribers come before any
     * WhatsApp ones. For example, two Telegram entries and one WhatsApp entry give three
     * subscribers, with the WhatsApp one last.
     */
    override fun transform() = FlightSubscribersInfo(
        subscribers = telegrams.map() + whatsapps.map(),
        history = history.map(),
        whatsappMaxCount = whatsappMaxCount,
    )

    @Serializable
    class TelegramResponseObj(
        @SerialName("id")
        val subscriberId: Int,
        @SerialName("name")
        val name: String,
    ) : MappableResponse<FlightSubscribersInfo.Subscriber.Telegram> {

        override fun transform() = FlightSubscribersInfo.Subscriber.Telegram(
            id = subscriberId,
            name = name,
        )
    }

    @Serializable
    class WhatsAppResponseObj(
        @SerialName("id")
        val subscriberId: Int,
        @SerialName("name")
        val name: String,
    ) : MappableResponse<FlightSubscribersInfo.Subscriber.WhatsApp> {

        override fun transform() = FlightSubscribersInfo.Subscriber.WhatsApp(
            id = subscriberId,
            name = name,
        )
    }

    /**
     * The type check uses ==, so it is case-sensitive: "WhatsApp" or "WHATSAPP" becomes a Telegram
     * history entry.
     */
    @Serializable
    class HistoryResponseObj(
        @SerialName("id")
        val historyId: Int,
        @SerialName("type")
        val type: String,
        @SerialName("name")
        val name: String,
    ) : MappableResponse<FlightSubscribersInfo.History> {

        // Any type other than "whatsapp" is treated as Telegram
        override fun transform() = if (type == "whatsapp") {
            FlightSubscribersInfo.History.WhatsApp(
                id = historyId,
                name = name,
            )
        } else {
            FlightSubscribersInfo.History.Telegram(
                id = historyId,
                name = name,
            )
        }
    }
}
