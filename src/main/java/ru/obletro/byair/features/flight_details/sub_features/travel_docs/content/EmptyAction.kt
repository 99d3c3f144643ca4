/*
 * No-op click handler, used where a banner needs an onClick.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

object EmptyAction : Function0<Unit> {

    override fun invoke() {}
}
