/*
 * Pairs localized text with an event type for an available package.
 */
package ru.obletro.domain.subscriptions

data class AvailablePackageEventInfo(
    val text: LocalizedPackageText,
    val type: AvailablePackageEventType
)
