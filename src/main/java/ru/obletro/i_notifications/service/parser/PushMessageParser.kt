/*
 * Turns incoming push data, given as an Intent or a flat string map, into a DeeplinkType, and
 * falls back to DeeplinkType.None when the data is absent, unrecognised or incomplete. The Intent
 * entry point prefers a ready parcelable payload. Otherwise it flattens the extras to strings and
 * hands them to the map entry point, which dispatches on the "type" value to per-type parsers. The
 * class also tells whether a map is one of two silent-push types and extracts delivery-policy
 * fields, all keyed by the companion's string constants.
 */
package ru.obletro.i_notifications.service.parser

import android.content.Intent
import android.os.Bundle
import ru.obletro.domain.notifications.DeeplinkType

class PushMessageParser {

    /**
     * Checks run in order, so an intent carrying both "KeyPayload" and a type extra yields the
     * parcelable payload; a null intent or one with neither extra gives None.
     */
    operator fun invoke(intent: Intent?): DeeplinkType {
        return when {
            intent == null -> {
                DeeplinkType.None
            }

            intent.hasExtra("KeyPayload") -> {
                intent.getParcelableExtra<DeeplinkType>("KeyPayload") ?: DeeplinkType.None
            }

            intent.hasExtra(KeyType) -> {
                // Null extras end in None; otherwise only String-valued extras reach the map
                // overload.
                val data = intent.extras?.mapData() ?: return DeeplinkType.None
                invoke(data)
            }

            else -> DeeplinkType.None
        }
    }

    /**
     * A missing or unknown type, including the two silent-push types, maps to None.
     */
    operator fun invoke(data: Map<String, String>): DeeplinkType {
        return when (data[KeyType]) {
            TypeFlightDetails -> parseFlightDetails(data)
            TypeFlightCompensations -> DeeplinkType.OpenFlightCompensations(markAsSeen = true)
            TypePaywall -> parsePaywall()
            TypeAutoScanUpsell -> DeeplinkType.OpenAutoScanEmailUpsell
            TypeAirport -> parseAirport(data)
            TypeAirportTips -> parseAirportTips(data)
            TypeOpenUrl -> parseOpenUrl(data)
            else -> DeeplinkType.None
        }
    }

    /**
     * A missing id gives None, but a non-numeric id still yields OpenFlight, e.g. {"id":"abc"}
     * becomes OpenFlight(id = null, codeshareId = null).
     */
    private fun parseFlightDetails(data: Map<String, String>): DeeplinkType {
        val id = data["id"] ?: return DeeplinkType.None
        val codeshareId = data["codeshareId"]
        // If building OpenFlight throws, getOrDefault returns None instead.
        return runCatching {
            DeeplinkType.OpenFlight(
                id = id.toLongOrNull(),
                codeshareId = codeshareId?.toLongOrNull()
            )
        }.getOrDefault(DeeplinkType.None)
    }

    private fun parsePaywall(): DeeplinkType {
        return DeeplinkType.OpenPaywall(null)
    }

    private fun parseOpenUrl(data: Map<String, String>): DeeplinkType {
        val url = data["url"] ?: return DeeplinkType.None
        return DeeplinkType.OpenUrl(url)
    }

    /**
     * Both code and a numeric id are required, e.g. {"code":"ABC","id":"x"} returns None.
     */
    private fun parseAirport(data: Map<String, String>): DeeplinkType {
        val code = data["code"] ?: return DeeplinkType.None
        val id = data["id"]?.toLongOrNull() ?: return DeeplinkType.None
        return runCatching {
            DeeplinkType.OpenAirport(iata = code, id = id)
        }.getOrDefault(
            DeeplinkType.None
        )
    }

    /**
     * Same requirements as parseAirport, producing OpenAirportTips.
     */
    private fun parseAirportTips(data: Map<String, String>): DeeplinkType {
        val code = data["code"] ?: return DeeplinkType.None
        val id = data["id"]?.toLongOrNull() ?: return DeeplinkType.None
        return runCatching {
            DeeplinkType.OpenAirportTips(iata = code, id = id)
        }.getOrDefault(
            DeeplinkType.None
        )
    }

    fun isFlightsAddedSilentPush(data: Map<String, String>) =
        data[KeyType] == TypeFlightsAdded

    fun isUpdateFlightDetailsSilentPush(data: Map<String, String>) =
        data[KeyType] == TypeFlightDetailUpdate

    /**
     * Any key absent from the map leaves that field null, and the values are not checked against
     * the DeliveryClass constants here.
     */
    fun parseDeliveryPolicy(data: Map<String, String>): PushDeliveryPolicy = PushDeliveryPolicy(
        deliveryClass = data[KeyDeliveryClass],
        visualGroupKey = data[KeyVisualGroupKey],
        visualGroupTitle = data[KeyVisualGroupTitle],
    )

    /**
     * Bundle.getString returns null for non-String values, so those extras are dropped rather than
     * converted.
     */
    private fun Bundle.mapData(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        for (key in keySet()) {
            getString(key)?.let { result[key] = it }
        }
        return result
    }

    companion object {

        private const val KeyType = "type"
        private const val KeyDeliveryClass = "deliveryClass"
        private const val KeyVisualGroupKey = "visualGroupKey"
        private const val KeyVisualGroupTitle = "visualGroupTitle"

        const val DeliveryClassTransactional = "transactional"
        const val DeliveryClassNonUrgentOffer = "non_urgent_offer"

        private const val TypeFlightDetails = "flightDetails"
        private const val TypeFlightDetailUpdate = "flight_detail_update"
        private const val TypeFlightCompensations = "flightCompensations"
        private const val TypeOpenUrl = "openUrl"
        private const val TypePaywall = "paywall"
        private const val TypeAutoScanUpsell = "auto_scan_upsell"
        private const val TypeFlightsAdded = "flights_added"
        private const val TypeAirport = "airport"
        private const val TypeAirportTips = "airport_tips"
    }
}
