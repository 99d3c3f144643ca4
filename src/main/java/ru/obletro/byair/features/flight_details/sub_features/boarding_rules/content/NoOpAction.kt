/*
 * Shared click handler that does nothing, used for banners.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.content

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
