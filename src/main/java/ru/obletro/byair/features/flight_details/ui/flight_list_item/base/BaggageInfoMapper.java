/*
 * Converts domain baggage info into the UI baggage model.
 */
package ru.obletro.byair.features.flight_details.ui.flight_list_item.base;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import ru.obletro.domain.flights.FlightDetailsBaggageInfo;

public final class BaggageInfoMapper {
    @NotNull
    public static final BaggageUiModel toBaggageUiModel(@NotNull FlightDetailsBaggageInfo flightDetailsBaggageInfo) {
        if (flightDetailsBaggageInfo instanceof FlightDetailsBaggageInfo.None) {
            return BaggageUiModel.None.INSTANCE;
        }
        if (flightDetailsBaggageInfo instanceof FlightDetailsBaggageInfo.Available) {
            return new BaggageUiModel.Available(((FlightDetailsBaggageInfo.Available) flightDetailsBaggageInfo).getValue());
        }
        // This is reached only by a subtype other than None or Available, and it throws instead of
        // returning a default.
        throw new NoWhenBranchMatchedException();
    }
}
