/*
 * Converts FlightDetailsInfo to and from a 23-element structured form. A descriptor built once in
 * the static initializer fixes each element's name and index, and childSerializers, serialize and
 * deserialize all address elements by those same indices. Writing goes through the elements in
 * index order. Reading loops over whatever indices the decoder returns, fills local slots and
 * records each seen index as a bit before building the result. Four element serializers come from
 * the lazy FlightDetailsInfo.childSerializers array, so its slots must stay aligned with the
 * element indices.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsInfoSerializer implements GeneratedSerializer {
    /**
     * Shared descriptor listing the 23 elements; its element order defines every index used below.
     */
    @NotNull
    private static final SerialDescriptor descriptor;
    /**
     * Single shared serializer, created first in the static initializer.
     */
    public static final FlightDetailsInfoSerializer instance;

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 3, 5, 9 and 10 of this lazy array supply the serializers for the elements with the
        // same index; getValue is called on each use.
        LazyValue[] lazySerializers = FlightDetailsInfo.childSerializers;
        // One serializer per element in descriptor order: the first four are used as they are, and
        // the remaining nineteen pass through BaseHandle.nullable.
        return new KSerializer[]{MatchRecordSerializer.INSTANCE, FlightPartDetailsSerializer.INSTANCE, FlightPartDetailsSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), BaseHandle.nullable(AirlineDetailsInfoSerializer.INSTANCE), BaseHandle.nullable((KSerializer) lazySerializers[5].getValue()), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable((KSerializer) lazySerializers[9].getValue()), BaseHandle.nullable((KSerializer) lazySerializers[10].getValue()), BaseHandle.nullable(BaseAircraftDetailsInfoSerializer.INSTANCE), BaseHandle.nullable(FlightTimesInfoSerializer.INSTANCE), BaseHandle.nullable(ContinuationOfSerializer.INSTANCE), BaseHandle.nullable(ContinuedBySerializer.INSTANCE), BaseHandle.nullable(AirportWeatherInfoSerializer.instance), BaseHandle.nullable(ShareWithFamilyInfoSerializer.INSTANCE), BaseHandle.nullable(QuickActionsInfoSerializer.INSTANCE), BaseHandle.nullable(BookingInfoSerializer.INSTANCE), BaseHandle.nullable(ServicesInfoSerializer.INSTANCE), BaseHandle.nullable(PositionInfoSerializer.INSTANCE), BaseHandle.nullable(SubscriptionInfoSerializer.INSTANCE), BaseHandle.nullable(CalendarIdentityInfoSerializer.INSTANCE)};
    }

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it as an argument.
        FlightDetailsInfoSerializer flightDetailsInfoSerializer = new FlightDetailsInfoSerializer();
        instance = flightDetailsInfoSerializer;
        // Serial name of the class and an element count of 23, which must equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.FlightDetailsInfo", flightDetailsInfoSerializer, 23);
        // Elements are added in index order starting at 0; reordering or inserting one shifts
        // every index used in childSerializers, serialize and deserialize.
        pluginGeneratedSerialDescriptor.addElement("base", false);
        pluginGeneratedSerialDescriptor.addElement("departureDetails", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalDetails", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalBaggage", false);
        pluginGeneratedSerialDescriptor.addElement("airlineDetails", false);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("checkInDesk", false);
        pluginGeneratedSerialDescriptor.addElement("checkInUrl", false);
        pluginGeneratedSerialDescriptor.addElement("note", false);
        pluginGeneratedSerialDescriptor.addElement("origin", false);
        pluginGeneratedSerialDescriptor.addElement("lastUpdate", false);
        pluginGeneratedSerialDescriptor.addElement("aircraft", false);
        pluginGeneratedSerialDescriptor.addElement("flightTimes", false);
        pluginGeneratedSerialDescriptor.addElement("continuationOf", false);
        pluginGeneratedSerialDescriptor.addElement("continuedBy", false);
        pluginGeneratedSerialDescriptor.addElement("weatherOnArrival", false);
        pluginGeneratedSerialDescriptor.addElement("shareWithFamily", false);
        pluginGeneratedSerialDescriptor.addElement("actions", false);
        pluginGeneratedSerialDescriptor.addElement("booking", false);
        pluginGeneratedSerialDescriptor.addElement("services", false);
        pluginGeneratedSerialDescriptor.addElement("position", false);
        pluginGeneratedSerialDescriptor.addElement("subscription", false);
        // The only element marked true, matching the conditional write of calendarIdentity in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("calendarIdentity", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a FlightDetailsInfo, otherwise the cast throws ClassCastException.
        FlightDetailsInfo info = (FlightDetailsInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write goes through this one composite, which is finished by e() after
        // index 22.
        CompositeEncoder composite = encoder.b(serialDescriptor);
        LazyValue[] lazySerializers = FlightDetailsInfo.childSerializers;
        // Read once so the same value feeds both the presence test and the write of element 22.
        CalendarIdentityInfo calendarIdentityInfo = info.calendarIdentity;
        // Indices 0 to 3 are written with m and indices 4 to 22 with z, mirroring the split
        // between plain and BaseHandle.nullable serializers in childSerializers.
        composite.m(serialDescriptor, 0, MatchRecordSerializer.INSTANCE, info.base);
        FlightPartDetailsSerializer flightPartDetailsSerializer = FlightPartDetailsSerializer.INSTANCE;
        // One FlightPartDetailsSerializer instance serves both departureDetails at index 1 and
        // arrivalDetails at index 2.
        composite.m(serialDescriptor, 1, flightPartDetailsSerializer, info.departureDetails);
        composite.m(serialDescriptor, 2, flightPartDetailsSerializer, info.arrivalDetails);
        // arrivalBaggage at index 3 uses the serializer from lazy slot 3 and is the last element
        // written with m.
        composite.m(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), info.arrivalBaggage);
        composite.z(serialDescriptor, 4, AirlineDetailsInfoSerializer.INSTANCE, info.airlineDetails);
        composite.z(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), info.distance);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same StringSerializer serves checkInDesk, checkInUrl and note at indices 6 to 8.
        composite.z(serialDescriptor, 6, stringSerializer, info.checkInDesk);
        composite.z(serialDescriptor, 7, stringSerializer, info.checkInUrl);
        composite.z(serialDescriptor, 8, stringSerializer, info.note);
        composite.z(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), info.origin);
        composite.z(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), info.lastUpdate);
        composite.z(serialDescriptor, 11, BaseAircraftDetailsInfoSerializer.INSTANCE, info.aircraft);
        composite.z(serialDescriptor, 12, FlightTimesInfoSerializer.INSTANCE, info.flightTimes);
        composite.z(serialDescriptor, 13, ContinuationOfSerializer.INSTANCE, info.continuationOf);
        composite.z(serialDescriptor, 14, ContinuedBySerializer.INSTANCE, info.continuedBy);
        composite.z(serialDescriptor, 15, AirportWeatherInfoSerializer.instance, info.weatherOnArrival);
        composite.z(serialDescriptor, 16, ShareWithFamilyInfoSerializer.INSTANCE, info.shareWithFamily);
        composite.z(serialDescriptor, 17, QuickActionsInfoSerializer.INSTANCE, info.actions);
        composite.z(serialDescriptor, 18, BookingInfoSerializer.INSTANCE, info.booking);
        composite.z(serialDescriptor, 19, ServicesInfoSerializer.INSTANCE, info.services);
        composite.z(serialDescriptor, 20, PositionInfoSerializer.INSTANCE, info.position);
        composite.z(serialDescriptor, 21, SubscriptionInfoSerializer.INSTANCE, info.subscription);
        // The optional last element is written only when required or non-null.
        if (composite.B() || calendarIdentityInfo != null) {
            // When the test fails, index 22 is left out of the output; deserialize then keeps
            // calendarIdentityInfo null and its bit clear.
            composite.z(serialDescriptor, 22, CalendarIdentityInfoSerializer.INSTANCE, calendarIdentityInfo);
        }
        // Called once, after the last element, whether or not index 22 was written.
        composite.e();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // All reads go through this composite, which is passed to o() after the loop ends.
        CompositeDecoder composite = decoder.b(serialDescriptor);
        LazyValue[] lazySerializers = FlightDetailsInfo.childSerializers;
        // Each element has a local that starts as null; an element absent from the input stays
        // null and its bit in seen stays clear.
        CalendarIdentityInfo calendarIdentityInfo = null;
        ContinuationOfInfo continuationOf = null;
        FlightTimesInfo flightTimesInfo = null;
        AircraftDetailsInfo2 aircraftDetailsInfo2 = null;
        LastUpdateInfo lastUpdate = null;
        ContinuedByInfo continuedBy = null;
        // statusInfo holds weatherOnArrival, index 15, read with AirportWeatherInfoSerializer.
        StatusInfo statusInfo = null;
        ShareWithFamilyInfo shareWithFamilyInfo = null;
        QuickActionsInfo quickActionsInfo = null;
        FlightDetailsInfo.BookingInfo bookingInfo = null;
        FlightDetailsInfo.ServicesInfo servicesInfo = null;
        PositionInfo position = null;
        FlightDetailsInfo.SubscriptionInfo subscriptionInfo = null;
        MatchRecord base = null;
        // flightPartDetailsInfo holds departureDetails at index 1 and flightPartDetailsInfo2 holds
        // arrivalDetails at index 2.
        FlightPartDetailsInfo flightPartDetailsInfo = null;
        FlightPartDetailsInfo flightPartDetailsInfo2 = null;
        FlightDetailsBaggageInfo flightDetailsBaggageInfo = null;
        FlightDetailsInfo.AirlineDetailsInfo airlineDetailsInfo = null;
        FlightSerialMeta.Distance distance = null;
        // str, str2 and str3 hold checkInDesk, checkInUrl and note, indices 6, 7 and 8.
        String str = null;
        String str2 = null;
        String str3 = null;
        // Holds the origin element, index 9.
        ParcelableObjectType parcelableObjectType = null;
        // Bit i is set once element i has been read; for example, input holding only base and
        // arrivalDetails leaves seen = 1 | 4 = 5.
        int seen = 0;
        boolean running = true;
        while (running) {
            // The loop reads indices until h returns -1; indices may come in any order, and a
            // repeated index reassigns its local while its bit stays set.
            int index = composite.h(serialDescriptor);
            int flag;
            switch (index) {
                // -1 clears running, ending the loop after this pass.
                case -1:
                    running = false;
                    continue;
                case 0:
                    // Each read gets the slot's current value as its last argument; indices 0 to 3
                    // are read with q and indices 4 to 22 with w.
                    base = (MatchRecord) composite.q(serialDescriptor, 0, MatchRecordSerializer.INSTANCE, base);
                    // Cases 0 to 14 set their bit here and continue, skipping the shared update
                    // after the switch.
                    seen |= 1;
                    continue;
                case 1:
                    flightPartDetailsInfo = (FlightPartDetailsInfo) composite.q(serialDescriptor, 1, FlightPartDetailsSerializer.INSTANCE, flightPartDetailsInfo);
                    seen |= 2;
                    continue;
                case 2:
                    flightPartDetailsInfo2 = (FlightPartDetailsInfo) composite.q(serialDescriptor, 2, FlightPartDetailsSerializer.INSTANCE, flightPartDetailsInfo2);
                    seen |= 4;
                    continue;
                case 3:
                    flightDetailsBaggageInfo = (FlightDetailsBaggageInfo) composite.q(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), flightDetailsBaggageInfo);
                    seen |= 8;
                    continue;
                case 4:
                    airlineDetailsInfo = (FlightDetailsInfo.AirlineDetailsInfo) composite.w(serialDescriptor, 4, AirlineDetailsInfoSerializer.INSTANCE, airlineDetailsInfo);
                    seen |= 0x10;
                    continue;
                case 5:
                    distance = (FlightSerialMeta.Distance) composite.w(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), distance);
                    seen |= 0x20;
                    continue;
                case 6:
                    str = (String) composite.w(serialDescriptor, 6, StringSerializer.INSTANCE, str);
                    seen |= 0x40;
                    continue;
                case 7:
                    str2 = (String) composite.w(serialDescriptor, 7, StringSerializer.INSTANCE, str2);
                    seen |= 0x80;
                    continue;
                case 8:
                    str3 = (String) composite.w(serialDescriptor, 8, StringSerializer.INSTANCE, str3);
                    seen |= 0x100;
                    continue;
                case 9:
                    parcelableObjectType = (ParcelableObjectType) composite.w(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), parcelableObjectType);
                    seen |= 0x200;
                    continue;
                case 10:
                    lastUpdate = (LastUpdateInfo) composite.w(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), lastUpdate);
                    seen |= 0x400;
                    continue;
                case 11:
                    aircraftDetailsInfo2 = (AircraftDetailsInfo2) composite.w(serialDescriptor, 11, BaseAircraftDetailsInfoSerializer.INSTANCE, aircraftDetailsInfo2);
                    seen |= 0x800;
                    continue;
                case 12:
                    flightTimesInfo = (FlightTimesInfo) composite.w(serialDescriptor, 12, FlightTimesInfoSerializer.INSTANCE, flightTimesInfo);
                    seen |= 0x1000;
                    continue;
                case 13:
                    continuationOf = (ContinuationOfInfo) composite.w(serialDescriptor, 13, ContinuationOfSerializer.INSTANCE, continuationOf);
                    seen |= 0x2000;
                    continue;
                case 14:
                    continuedBy = (ContinuedByInfo) composite.w(serialDescriptor, 14, ContinuedBySerializer.INSTANCE, continuedBy);
                    seen |= 0x4000;
                    continue;
                case 15:
                    statusInfo = (StatusInfo) composite.w(serialDescriptor, 15, AirportWeatherInfoSerializer.instance, statusInfo);
                    // From index 15 on, the bit is put in flag and applied after the switch; 32768
                    // is 1 << 15, and each later case doubles it up to 4194304, which is 1 << 22.
                    flag = 32768;
                    break;
                case 16:
                    shareWithFamilyInfo = (ShareWithFamilyInfo) composite.w(serialDescriptor, 16, ShareWithFamilyInfoSerializer.INSTANCE, shareWithFamilyInfo);
                    flag = 65536;
                    break;
                case 17:
                    quickActionsInfo = (QuickActionsInfo) composite.w(serialDescriptor, 17, QuickActionsInfoSerializer.INSTANCE, quickActionsInfo);
                    flag = 131072;
                    break;
                case 18:
                    bookingInfo = (FlightDetailsInfo.BookingInfo) composite.w(serialDescriptor, 18, BookingInfoSerializer.INSTANCE, bookingInfo);
                    flag = 262144;
                    break;
                case 19:
                    servicesInfo = (FlightDetailsInfo.ServicesInfo) composite.w(serialDescriptor, 19, ServicesInfoSerializer.INSTANCE, servicesInfo);
                    flag = 524288;
                    break;
                case 20:
                    position = (PositionInfo) composite.w(serialDescriptor, 20, PositionInfoSerializer.INSTANCE, position);
                    flag = 1048576;
                    break;
                case 21:
                    subscriptionInfo = (FlightDetailsInfo.SubscriptionInfo) composite.w(serialDescriptor, 21, SubscriptionInfoSerializer.INSTANCE, subscriptionInfo);
                    flag = 2097152;
                    break;
                case 22:
                    calendarIdentityInfo = (CalendarIdentityInfo) composite.w(serialDescriptor, 22, CalendarIdentityInfoSerializer.INSTANCE, calendarIdentityInfo);
                    flag = 4194304;
                    break;
                default:
                    // Any index other than -1 and 0 to 22 stops decoding with
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
            seen |= flag;
        }
        // Called once after the loop, before the result is built.
        composite.o(serialDescriptor);
        // seen goes first so the constructor receives which of the 23 elements were present,
        // followed by the locals in index order.
        return new FlightDetailsInfo(seen, base, flightPartDetailsInfo, flightPartDetailsInfo2, flightDetailsBaggageInfo, airlineDetailsInfo, distance, str, str2, str3, parcelableObjectType, lastUpdate, aircraftDetailsInfo2, flightTimesInfo, continuationOf, continuedBy, statusInfo, shareWithFamilyInfo, quickActionsInfo, bookingInfo, servicesInfo, position, subscriptionInfo, calendarIdentityInfo);
    }
}
