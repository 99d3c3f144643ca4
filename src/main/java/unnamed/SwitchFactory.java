/*
 * A Function0 whose invoke returns a value chosen by the index fixed at construction. The values
 * include a sealed serializer for the transport type and one for each of its object subtypes,
 * nullable wrappers around serializers for response, search, sharing and timestamp types, fixed
 * defaults, Unit, and null. Indexes 28 and above, and any negative index, give the same IntPair2
 * result.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFactory implements Function0 {
    /**
     * Selects the branch in invoke and never changes, so every call on one instance takes the same
     * case.
     */
    public final int index;

    public SwitchFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases that call new return a distinct object on every invoke; the others return shared
        // instances or constants.
        switch (this.index) {
            case 0: {
                TransportModeCompanion companion = TransportMode.Companion;
                KClassFactory kClassFactory = ReflectionTypeFactory.factory;
                // Builds the sealed serializer from the base class, eight subclass descriptors and
                // eight object serializers. The two arrays are matched by position, so the Nth
                // descriptor must match the Nth serializer; both follow the subtype names in
                // alphabetical order.
                return new SealedTypeSerializer("ru.obletro.domain.airport.PublicTransportationType", kClassFactory.classOf(TransportMode.class), new TypeDescriptor[]{kClassFactory.classOf(TransportMode.Bus.class), kClassFactory.classOf(TransportMode.Metro.class), kClassFactory.classOf(TransportMode.Other.class), kClassFactory.classOf(TransportMode.Parking.class), kClassFactory.classOf(TransportMode.Shuttle.class), kClassFactory.classOf(TransportMode.Taxi.class), kClassFactory.classOf(TransportMode.Train.class), kClassFactory.classOf(TransportMode.Tram.class)}, new Serializer[]{new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Bus", TransportMode.Bus.INSTANCE, new Annotation[0]), new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Metro", TransportMode.Metro.INSTANCE, new Annotation[0]), new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Other", TransportMode.Other.INSTANCE, new Annotation[0]), new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Parking", TransportMode.Parking.INSTANCE, new Annotation[0]), new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Shuttle", TransportMode.Shuttle.INSTANCE, new Annotation[0]), new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Taxi", TransportMode.Taxi.INSTANCE, new Annotation[0]), new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Train", TransportMode.Train.INSTANCE, new Annotation[0]), new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Tram", TransportMode.Tram.INSTANCE, new Annotation[0])}, new Annotation[0]);
            }
            case 1:
                // Cases 1 to 8 each return a standalone serializer for one subtype, in the same
                // order as the case 0 arrays and with the same serial name and instance used
                // there.
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Bus", TransportMode.Bus.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Metro", TransportMode.Metro.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Other", TransportMode.Other.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Parking", TransportMode.Parking.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Shuttle", TransportMode.Shuttle.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Taxi", TransportMode.Taxi.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Train", TransportMode.Train.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectInstanceSerializer("ru.obletro.domain.airport.PublicTransportationType.Tram", TransportMode.Tram.INSTANCE, new Annotation[0]);
            case 9:
                return Float.valueOf(0.22f);
            case 10:
                // Cases 10, 22 and 23 all return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 11: {
                // Returns false after reading FlagLocals.KEY. Cases 14 and 27 have the same shape
                // and return PreferenceState2.DEFAULT and null, so callers of case 27 must handle
                // a null result.
                LocalKey key = FlagLocals.KEY;
                return Boolean.FALSE;
            }
            case 12:
                return TextStyleOverride.DEFAULT;
            case 13:
                // Arrays.asList gives a fixed-size list over a new array: elements can be replaced
                // but not added or removed, and the seven handlers keep this order.
                return Arrays.asList(new NamedHandler[]{SimpleKey.INSTANCE, ItalicTextStyle.INSTANCE, StrikethroughTextStyle.INSTANCE, BoldTextStyle.INSTANCE, CodeTextStyle.INSTANCE, LinkTextStyle.INSTANCE, UnderlineTextStyle.INSTANCE});
            case 14: {
                LocalKey key = StyleLocals.KEY;
                return PreferenceState2.DEFAULT;
            }
            case 15:
                // Returns a new StyleState on every call, unlike the shared defaults in cases 12
                // and 14.
                return new StyleState();
            case 16: {
                ResponsePayloadCompanion companion = ResponsePayload.Companion;
                // Cases 16 to 21, 24 and 26 each wrap one element serializer in a new
                // NullableWrapperSerializer. Case 25 instead returns Channel's companion
                // serializer() without wrapping it.
                return new NullableWrapperSerializer(ResponseItemSerializer.INSTANCE);
            }
            case 17: {
                FlightResponseCompanion companion = FlightResponse.Companion;
                return new NullableWrapperSerializer(FlightResponseObjSerializer.INSTANCE);
            }
            case 18: {
                SearchFlightsStorageCompanion companion = SearchFlightsStorageDTO.Companion;
                return new NullableWrapperSerializer(FlightSearchResultSerializer.instance);
            }
            case 19: {
                SearchFlightSuggestionsCompanion companion = SearchFlightSuggestions.Companion;
                return new NullableWrapperSerializer(SearchFlightSuggestionsFlightSerializer.INSTANCE);
            }
            case 20: {
                SearchFlightSuggestionsCompanion companion = SearchFlightSuggestions.Companion;
                return new NullableWrapperSerializer(SuggestionItemSerializer.INSTANCE);
            }
            case 21: {
                SearchFlightSuggestionsCompanion companion = SearchFlightSuggestions.Companion;
                return new NullableWrapperSerializer(SuggestionGroupSerializer.INSTANCE);
            }
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24: {
                ShareWithFamilyInfoCompanion companion = ShareWithFamilyInfo.Companion;
                return new NullableWrapperSerializer(ShareWithFamilyItemSerializer.INSTANCE);
            }
            case 25: {
                ContactInfoCompanion companion = ShareWithFamilyInfo.ContactInfo.Companion;
                return UserSavedFlightContactsInfo.Channel.Companion.serializer();
            }
            case 26: {
                StoredTimestampCompanion companion = StoredTimestamp.Companion;
                return new NullableWrapperSerializer(LongValueSerializer.INSTANCE);
            }
            case 27: {
                LocalKey key = NullableLocals.KEY;
                return null;
            }
            case 28:
                // Case 28 and every index not listed above, including negative ones, return a new
                // IntPair2 built from 0L.
                return new IntPair2(0L);
            default:
                return new IntPair2(0L);
        }
    }
}
