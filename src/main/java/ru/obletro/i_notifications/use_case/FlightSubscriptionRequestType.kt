/*
 * Lists flight subscription request kinds, and toType maps each one to the lowercase string used
 * for it.
 */
package ru.obletro.i_notifications.use_case

enum class FlightSubscriptionRequestType {

    Phone,
    All,
    Push;
}

fun FlightSubscriptionRequestType.toType(): String {
    return when (this) {
        FlightSubscriptionRequestType.Phone -> "phone"
        FlightSubscriptionRequestType.Push -> "push"
        FlightSubscriptionRequestType.All -> "all"
    }
}
