/*
 * Reads and writes PersonalSuggestionsInfo as four indexed elements: history, frequentAirline,
 * frequentRoute and returnFlight. history uses the serializer from
 * PersonalSuggestionsInfo.serializers as it is. The other three use their own serializer objects
 * wrapped by BaseHandle.q. The same split shows as q versus w when decoding and m versus z when
 * encoding. The descriptor order, the switch cases and the write order must keep the same index
 * for each field.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PersonalSuggestionsInfoSerializer implements q19 {

    public static final PersonalSuggestionsInfoSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    @NotNull
    public final gqa[] childSerializers() {
        l1b[] serializers = PersonalSuggestionsInfo.serializers;
        // frequentRoute and returnFlight share RouteInfoSerializer.INSTANCE, so both are decoded
        // as PersonalSuggestionsInfo.RoutePair.
        return new gqa[]{(gqa) serializers[0].getValue(), BaseHandle.q(FlightSearchSuggestionAirlineInfoSerializer.instance), BaseHandle.q(RouteInfoSerializer.INSTANCE), BaseHandle.q(RouteInfoSerializer.INSTANCE)};
    }

    @NotNull
    public final Object deserialize(@NotNull hs4 decoder) {
        fag descriptor = PersonalSuggestionsInfoSerializer.descriptor;
        ds3 composite = decoder.b(descriptor);
        l1b[] serializers = PersonalSuggestionsInfo.serializers;
        boolean decoding = true;
        // Bits 1, 2, 4 and 8 mark the four fields in index order. All four present gives 15, and
        // only history and returnFlight gives 9.
        int mask = 0;
        List history = null;
        FlightSearchAirlineInfo frequentAirline = null;
        PersonalSuggestionsInfo.RoutePair frequentRoute = null;
        PersonalSuggestionsInfo.RoutePair returnFlight = null;

        while (decoding) {
            int index = composite.h(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    // continue goes back to the loop test, which ends the loop now that decoding
                    // is false.
                    continue;
                case 0:
                    // Each read receives the field's current value as its last argument.
                    history = (List) composite.q(descriptor, 0, (gqa) serializers[0].getValue(), history);
                    mask |= 1;
                    break;
                case 1:
                    frequentAirline = (FlightSearchAirlineInfo) composite.w(descriptor, 1, FlightSearchSuggestionAirlineInfoSerializer.instance, frequentAirline);
                    mask |= 2;
                    break;
                case 2:
                    frequentRoute = (PersonalSuggestionsInfo.RoutePair) composite.w(descriptor, 2, RouteInfoSerializer.INSTANCE, frequentRoute);
                    mask |= 4;
                    break;
                case 3:
                    returnFlight = (PersonalSuggestionsInfo.RoutePair) composite.w(descriptor, 3, RouteInfoSerializer.INSTANCE, returnFlight);
                    mask |= 8;
                    break;
                default:
                    // An index beyond 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.o(descriptor);
        // Fields that are never read stay null, and their bits stay clear in mask.
        return new PersonalSuggestionsInfo(mask, history, frequentAirline, frequentRoute, returnFlight);
    }

    @NotNull
    public final fag getDescriptor() {
        return descriptor;
    }

    public final void serialize(@NotNull c16 encoder, @NotNull Object value) {
        PersonalSuggestionsInfo obj = (PersonalSuggestionsInfo) value;
        fag descriptor = PersonalSuggestionsInfoSerializer.descriptor;
        es3 output = encoder.b(descriptor);
        output.m(descriptor, 0, (gqa) PersonalSuggestionsInfo.serializers[0].getValue(), obj.history);
        output.z(descriptor, 1, FlightSearchSuggestionAirlineInfoSerializer.instance, obj.frequentAirline);
        RouteInfoSerializer routeSerializer = RouteInfoSerializer.INSTANCE;
        // The route serializer is fetched once and reused for both route fields.
        output.z(descriptor, 2, routeSerializer, obj.frequentRoute);
        output.z(descriptor, 3, routeSerializer, obj.returnFlight);
        output.e();
    }

    static {
        // INSTANCE is assigned first because the descriptor is constructed with it.
        INSTANCE = new PersonalSuggestionsInfoSerializer();
        i8e generatedDescriptor = new i8e("ru.obletro.domain.flights.PersonalSuggestionsInfo", INSTANCE, 4);
        generatedDescriptor.k("history", false);
        generatedDescriptor.k("frequentAirline", false);
        generatedDescriptor.k("frequentRoute", false);
        generatedDescriptor.k("returnFlight", false);
        descriptor = generatedDescriptor;
    }
}
