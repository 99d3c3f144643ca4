/*
 * Holds the delivery settings read from a push, each nullable when absent.
 */
package ru.obletro.i_notifications.service.parser

data class PushDeliveryPolicy(
    val deliveryClass: String?,
    val visualGroupKey: String?,
    val visualGroupTitle: String?,
)
