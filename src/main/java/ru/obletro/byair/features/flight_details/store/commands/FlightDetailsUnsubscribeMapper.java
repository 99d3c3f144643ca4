/*
 * Wraps one static conversion in an untyped Kotlin Function1, so it can be passed where a function
 * value is expected.
 */
package ru.obletro.byair.features.flight_details.store.commands;

import kotlin.jvm.functions.Function1;

import ru.obletro.domain.flights.FlightDetailsInfo;

public final class FlightDetailsUnsubscribeMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast means an argument of another type throws ClassCastException.
        return FlightDetailsUnsubscribePushesCommandHandler$doWork$2.toUnsubscribed((FlightDetailsInfo) obj);
    }
}
