/*
 * Returns, on each invoke, the serializer selected by caseIndex, so one class serves serializers
 * tied to many model classes. Each case first reads a model class's companion and then builds or
 * fetches the serializer. Values that may be absent are wrapped in NullableSerializer, and enums
 * use EnumSerializer with their serial name. Cases 2 through 7 return Unit.INSTANCE rather than a
 * serializer. Any unlisted index, including a negative one, falls to the default nullable string
 * serializer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory4 implements Function0 {

    /**
     * Fixed at construction, this alone chooses the branch in invoke, so two instances with the
     * same index return equivalent serializers.
     */
    public final int caseIndex;

    public SerializerFactory4(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        // Every case that breaks assigns this before breaking.
        Serializer serializer = null;
        switch (this.caseIndex) {
            case 0:
                SparseArrayCompanion Companion = SparseArraySurrogate.Companion;
                serializer = new NullableSerializer(IntSerializer.INSTANCE);
                break;
            case 1:
                GuestUserResponseCompanion Companion2 = GuestUserResponse.Companion;
                // The serializer comes from the companion of UserSavedFlightContactsInfo.Channel.
                serializer = ((UserSavedFlightContactsInfo.Channel) null).Companion.serializer();
                break;
            case 2:
                // For indexes 2 to 7 the result is Unit.INSTANCE, so casting it to Serializer
                // would throw ClassCastException.
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                SerializerProvider6 Companion4 = ProviderCompanion.Companion;
                serializer = new NullableSerializer(AircraftRegistrationObjSerializer.INSTANCE);
                break;
            case 9:
                SerializerHolder22 Companion5 = ((AircraftDetailsInfo.Extra) null).Companion;
                serializer = new NullableSerializer(RegistrationInfoSerializer.instance);
                break;
            case 10:
                AirlineTipCompanion Companion6 = AirlineTipInfo.Companion;
                serializer =
                        new EnumSerializer("ru.obletro.domain.flights.AirlineTipInfo.Type", ItemKind.values());
                break;
            case 11:
                SerializerAccess2 Companion7 = AirportDelaysInfo.Companion;
                serializer = new EnumSerializer("ru.obletro.domain.airport.AirportDelaysInfo.Type", AirportType.values());
                break;
            case 12:
                FlightBriefCompanion Companion8 = AirportFlightBriefInfo.Companion;
                serializer = FlightStatus.Companion.serializer();
                break;
            case 13:
                SerializerCompanion28 Companion9 = ApiCacheResponse.Companion;
                serializer = new NullableSerializer(CacheResponseSerializer.INSTANCE);
                break;
            case 14:
                CacheEntryCompanion Companion10 = AirportFlightsTableInfo.Companion;
                // Cases 13, 14 and 15 all yield a nullable wrapper around the same
                // CacheResponseSerializer.
                serializer = new NullableSerializer(CacheResponseSerializer.INSTANCE);
                break;
            case 15:
                CacheEntryCompanion Companion11 = AirportFlightsTableInfo.Companion;
                serializer = new NullableSerializer(CacheResponseSerializer.INSTANCE);
                break;
            case 16:
                AySerializerHolder Companion12 = AirportFullInfo.Companion;
                serializer = ((FlightSerialMeta.Meta) null).Companion.serializer();
                break;
            case 17:
                AySerializerHolder Companion13 = AirportFullInfo.Companion;
                serializer = new NullableSerializer(TimezoneSerializer.INSTANCE);
                break;
            case 18:
                AySerializerHolder Companion14 = AirportFullInfo.Companion;
                serializer = new NullableSerializer(WeatherCompanion.Companion.serializer());
                break;
            case 19:
                // Cases 19 and 21 build the same nullable AirportPublicTransportTag enum
                // serializer, and cases 20 and 22 both return TransportMode's serializer.
                PublicItemCompanion Companion15 = ((AirportFullInfo.AirportItem.PublicItem) null).Companion;
                serializer = new NullableSerializer(new EnumSerializer(
                        "ru.obletro.domain.airport.AirportPublicTransportTag",
                        AirportPublicTransportTag.values()
                ));
                break;
            case 20:
                PublicItemCompanion Companion16 = ((AirportFullInfo.AirportItem.PublicItem) null).Companion;
                serializer = TransportMode.Companion.serializer();
                break;
            case 21:
                EmailUpsellInfoCompanion Companion31 = ((AirportFullInfo.AirportItem.TaxiItem) null).Companion;
                serializer = new NullableSerializer(new EnumSerializer(
                        "ru.obletro.domain.airport.AirportPublicTransportTag",
                        AirportPublicTransportTag.values()
                ));
                break;
            case 22:
                EmailUpsellInfoCompanion Companion41 = ((AirportFullInfo.AirportItem.TaxiItem) null).Companion;
                serializer = TransportMode.Companion.serializer();
                break;
            case 23:
                AirportTransportInfoCompanion Companion17 = ((AirportFullInfo.AirportTransportInfo) null).Companion;
                // Wraps the serializer from the AirportItem companion, so a missing item decodes
                // as null.
                serializer = new NullableSerializer(((AirportFullInfo.AirportItem) null).Companion.serializer());
                break;
            case 24:
                AirportTransportInfoCompanion Companion18 = ((AirportFullInfo.AirportTransportInfo) null).Companion;
                // Cases 24 and 25 both give a nullable long serializer.
                serializer = new NullableSerializer(LongSerializer.INSTANCE);
                break;
            case 25:
                AirportTransportInfoCompanion Companion19 = ((AirportFullInfo.AirportTransportInfo) null).Companion;
                serializer = new NullableSerializer(LongSerializer.INSTANCE);
                break;
            case 26:
                AirportTransportInfoCompanion Companion20 = ((AirportFullInfo.AirportTransportInfo) null).Companion;
                serializer = new NullableSerializer(AirportTransportPublicSerializer.INSTANCE);
                break;
            case 27:
                AirportTransportInfoCompanion Companion21 = ((AirportFullInfo.AirportTransportInfo) null).Companion;
                serializer = new NullableSerializer(TaxiSerializer.INSTANCE);
                break;
            case 28:
                SerializerProvider19 Companion22 = ImageItemModel.Companion;
                // The serial name and the constants from IconType.values() together form this
                // enum's descriptor.
                serializer = new EnumSerializer("ru.obletro.domain.airport.AirportMapFileType", IconType.values());
                break;
            default:
                SerializerAccess10 Companion23 = TransportVehicleDto.Companion;
                // Reached for index 29 and for any other unlisted value, and builds a new wrapper
                // on every call.
                serializer = new NullableSerializer(StringSerializer.INSTANCE);
                break;
        }
        return serializer;
    }
}
