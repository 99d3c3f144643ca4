package unnamed

import ru.obletro.i_notifications.service.parser.PushMessageParser

/**
 * A push's "deliveryClass", in the order that FcmPushService's spec `when` reads by ordinal:
 * Unknown and Transactional post on the service channel, FlightStatus alerts on the flight status
 * channel, Social and NonUrgentOffer go to their own channels. Only "transactional" and
 * "non_urgent_offer" are named by a file (PushMessageParser); "unknown", "flight_status" and
 * "social" are guesses made from the entries' names (no file gives the server's keys for them).
 */
enum class DeliveryClass(val key: String) {
    Unknown("unknown"),
    FlightStatus("flight_status"),
    Transactional(PushMessageParser.DeliveryClassTransactional),
    Social("social"),
    NonUrgentOffer(PushMessageParser.DeliveryClassNonUrgentOffer),
}
