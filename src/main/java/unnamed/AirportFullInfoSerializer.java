/*
 * Converts AirportFullInfo to and from structured encoders and decoders through one shared
 * descriptor that registers 19 elements in a fixed index order. childSerializers, serialize and
 * deserialize all depend on that order: index 0 is header, index 18 is tipsCount, and elements 14
 * to 16 take their serializers from AirportFullInfo.lazySerializers rather than a fixed instance.
 * serialize always writes every element in index order. deserialize accepts elements in whatever
 * order the decoder reports them, records which ones arrived in a bit mask, and passes that mask
 * to the AirportFullInfo constructor.
 */
package unnamed;

import java.util.List;
import java.util.TimeZone;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for {@link AirportFullInfo}.
 */
public final class AirportFullInfoSerializer implements ClassSerializer {
    /**
     * The single shared instance. It is declared before the static block, so it is already set
     * when the block passes it to the descriptor builder; placed below the block, it would reach
     * the builder as null.
     */
    public static final AirportFullInfoSerializer INSTANCE = new AirportFullInfoSerializer();
    /**
     * Built once in the static block and read by all three serializer methods, so each element
     * index refers to the same field everywhere.
     */
    @NotNull
    private static final SerialDescriptorInfo descriptor;

    static {
        // The 19 must equal the number of addElement calls and the length of the array that
        // childSerializers returns. Each addElement call takes the next index, so the order of the
        // lines below fixes the indices used by the switch in deserialize and by the encode calls
        // in serialize.
        ElementDescriptorBuilder builder = new ElementDescriptorBuilder("ru.obletro.domain.airport.AirportFullInfo", INSTANCE, 19);
        builder.addElement("header", false);
        builder.addElement("weather", false);
        builder.addElement("timezone", false);
        builder.addElement("currency", false);
        builder.addElement("socialsInfo", false);
        builder.addElement("city", false);
        builder.addElement("country", false);
        builder.addElement("name", false);
        builder.addElement("id", false);
        builder.addElement("isFavorite", false);
        builder.addElement("airportLocation", false);
        builder.addElement("iataCode", false);
        builder.addElement("delaysInfo", false);
        builder.addElement("flightsInfo", false);
        builder.addElement("distanceFromCityCenter", false);
        builder.addElement("latestTips", false);
        builder.addElement("services", false);
        builder.addElement("transport", false);
        builder.addElement("tipsCount", false);
        // The builder itself is stored as the descriptor; no separate build step is called.
        descriptor = builder;
    }

    /**
     * Returns one serializer per element, at that element's index. The nullable-wrapped entries
     * (0, 1, 3, 4, 5, 12 and 14) are the same ones that serialize writes with
     * encodeNullableSerializableElement and deserialize reads with
     * decodeNullableSerializableElement.
     */
    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazySerializers = AirportFullInfo.lazySerializers;
        // Allocated as a ValueSerializer array but held as Object[]; the final cast succeeds
        // because the runtime type is still ValueSerializer[].
        Object[] serializers = new ValueSerializer[19];
        serializers[0] = SerializerUtils.nullable(AirportHeaderInfoSerializer.INSTANCE);
        serializers[1] = SerializerUtils.nullable(StatusInfoSerializer.INSTANCE);
        serializers[2] = TimeZoneSerializer.INSTANCE;
        serializers[3] = SerializerUtils.nullable(CurrencyRateSerializer.INSTANCE);
        serializers[4] = SerializerUtils.nullable(AirportSocialsInfoSerializer.INSTANCE);
        // One string serializer serves four elements: index 5, wrapped as nullable for city, and
        // the plain strings at 6, 7 and 11.
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        serializers[5] = SerializerUtils.nullable(stringSerializer);
        serializers[6] = stringSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = LongValueSerializer.INSTANCE;
        serializers[9] = BooleanValueSerializer.INSTANCE;
        serializers[10] = LatLng2Serializer.INSTANCE;
        serializers[11] = stringSerializer;
        serializers[12] = SerializerUtils.nullable(AirportDelaysInfoSerializer.INSTANCE);
        serializers[13] = FlightListSerializer.INSTANCE;
        // The lazy entries are resolved through getValue on each call; only index 14 is wrapped as
        // nullable.
        serializers[14] = SerializerUtils.nullable((ValueSerializer) lazySerializers[14].getValue());
        serializers[15] = lazySerializers[15].getValue();
        serializers[16] = lazySerializers[16].getValue();
        serializers[17] = AirportTransportInfoSerializer.INSTANCE;
        serializers[18] = IntValueSerializer.INSTANCE;
        return (ValueSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptorInfo descriptor = AirportFullInfoSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = AirportFullInfo.lazySerializers;
        LatLng2 airportLocation = null;
        AirportFullInfo.AirportTransportInfo transport = null;
        List services = null;
        Measure.Distance distanceFromCityCenter = null;
        List latestTips = null;
        AirportHeaderInfo header = null;
        StatusInfo weather = null;
        TimeZone timezone = null;
        CurrencyRate currency = null;
        AirportSocialsInfo socialsInfo = null;
        String city = null;
        String country = null;
        String name = null;
        String iataCode = null;
        // Each local keeps this default if the decoder never reports its index; seen tells the
        // constructor which values were actually read.
        long id = 0L;
        // bit mask of the elements that were read
        int seen = 0;
        // Non-zero while elements remain; case -1 sets it to 0, which ends the loop.
        int reading = 1;
        boolean isFavorite = false;
        int tipsCount = 0;
        AirportDelaysInfo delaysInfo = null;
        FlightList flightsInfo = null;
        while (reading != 0) {
            // Yields the index of the next element present in the input, in whatever order the
            // format provides, or -1 when the structure has no more elements.
            int index = structure.decodeElementIndex(descriptor);
            int bit;
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The current value is passed in as the previous value, so if an index
                    // repeats, the decoder receives what was read for it earlier.
                    header = (AirportHeaderInfo) structure.decodeNullableSerializableElement(descriptor, 0, AirportHeaderInfoSerializer.INSTANCE, header);
                    // Element i sets bit 1 << i: header sets 1, city at index 5 sets 0x20, and
                    // tipsCount at 18 sets 0x40000. If only name and id arrive, seen ends as 0x80
                    // | 0x100 = 0x180.
                    seen |= 1;
                    continue;
                case 1:
                    weather = (StatusInfo) structure.decodeNullableSerializableElement(descriptor, 1, StatusInfoSerializer.INSTANCE, weather);
                    seen |= 2;
                    continue;
                case 2:
                    timezone = (TimeZone) structure.decodeSerializableElement(descriptor, 2, TimeZoneSerializer.INSTANCE, timezone);
                    seen |= 4;
                    continue;
                case 3:
                    currency = (CurrencyRate) structure.decodeNullableSerializableElement(descriptor, 3, CurrencyRateSerializer.INSTANCE, currency);
                    seen |= 8;
                    continue;
                case 4:
                    socialsInfo = (AirportSocialsInfo) structure.decodeNullableSerializableElement(descriptor, 4, AirportSocialsInfoSerializer.INSTANCE, socialsInfo);
                    seen |= 0x10;
                    continue;
                case 5:
                    city = (String) structure.decodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, city);
                    seen |= 0x20;
                    continue;
                case 6:
                    // Non-nullable strings and primitives are read with the typed decode calls,
                    // without a serializer.
                    country = structure.decodeStringElement(descriptor, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    name = structure.decodeStringElement(descriptor, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    id = structure.decodeLongElement(descriptor, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    isFavorite = structure.decodeBooleanElement(descriptor, 9);
                    seen |= 0x200;
                    continue;
                case 10:
                    airportLocation = (LatLng2) structure.decodeSerializableElement(descriptor, 10, LatLng2Serializer.INSTANCE, airportLocation);
                    seen |= 0x400;
                    continue;
                case 11:
                    iataCode = structure.decodeStringElement(descriptor, 11);
                    seen |= 0x800;
                    continue;
                case 12:
                    delaysInfo = (AirportDelaysInfo) structure.decodeNullableSerializableElement(descriptor, 12, AirportDelaysInfoSerializer.INSTANCE, delaysInfo);
                    seen |= 0x1000;
                    continue;
                case 13:
                    flightsInfo = (FlightList) structure.decodeSerializableElement(descriptor, 13, FlightListSerializer.INSTANCE, flightsInfo);
                    seen |= 0x2000;
                    continue;
                case 14:
                    distanceFromCityCenter = (Measure.Distance) structure.decodeNullableSerializableElement(descriptor, 14, (ValueSerializer) lazySerializers[14].getValue(), distanceFromCityCenter);
                    seen |= 0x4000;
                    continue;
                case 15:
                    latestTips = (List) structure.decodeSerializableElement(descriptor, 15, (ValueSerializer) lazySerializers[15].getValue(), latestTips);
                    // Cases 15 to 17 store their bit and break to the shared update after the
                    // switch instead of setting seen directly; the resulting mask is the same,
                    // since 32768 is 1 << 15.
                    bit = 32768;
                    break;
                case 16:
                    services = (List) structure.decodeSerializableElement(descriptor, 16, (ValueSerializer) lazySerializers[16].getValue(), services);
                    bit = 65536;
                    break;
                case 17:
                    transport = (AirportFullInfo.AirportTransportInfo) structure.decodeSerializableElement(descriptor, 17, AirportTransportInfoSerializer.INSTANCE, transport);
                    bit = 131072;
                    break;
                case 18:
                    tipsCount = structure.decodeIntElement(descriptor, 18);
                    seen |= 0x40000;
                    continue;
                default:
                    // Any index other than -1 or 0 to 18 aborts decoding here, before endStructure
                    // is called.
                    throw new UnknownFieldException(index);
            }
            // Reached only through the break paths of cases 15 to 17, and each of those has
            // assigned bit.
            seen |= bit;
        }
        // Called only after the decoder has reported -1.
        structure.endStructure(descriptor);
        // seen comes first so the constructor can tell which of the following values were read and
        // which are still defaults.
        return new AirportFullInfo(seen, header, weather, timezone, currency, socialsInfo, city, country, name, id,
                isFavorite, airportLocation, iataCode, delaysInfo, flightsInfo, distanceFromCityCenter, latestTips,
                services, transport, tipsCount);
    }

    @Override
    public final SerialDescriptorInfo getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all 19 elements in index order without skipping any, using the same serializer per
     * index as childSerializers; nullable fields go through the nullable encode calls, so a null
     * value such as header is passed to the encoder as null.
     */
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not an AirportFullInfo fails this cast with ClassCastException before
        // anything is written.
        AirportFullInfo info = (AirportFullInfo) value;
        SerialDescriptorInfo descriptor = AirportFullInfoSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = AirportFullInfo.lazySerializers;
        structure.encodeNullableSerializableElement(descriptor, 0, AirportHeaderInfoSerializer.INSTANCE, info.header);
        structure.encodeNullableSerializableElement(descriptor, 1, StatusInfoSerializer.INSTANCE, info.weather);
        structure.encodeSerializableElement(descriptor, 2, TimeZoneSerializer.INSTANCE, info.timezone);
        structure.encodeNullableSerializableElement(descriptor, 3, CurrencyRateSerializer.INSTANCE, info.currency);
        structure.encodeNullableSerializableElement(descriptor, 4, AirportSocialsInfoSerializer.INSTANCE, info.socialsInfo);
        structure.encodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, info.city);
        structure.encodeStringElement(descriptor, 6, info.country);
        structure.encodeStringElement(descriptor, 7, info.name);
        structure.encodeLongElement(descriptor, 8, info.id);
        structure.encodeBooleanElement(descriptor, 9, info.isFavorite);
        structure.encodeSerializableElement(descriptor, 10, LatLng2Serializer.INSTANCE, info.airportLocation);
        structure.encodeStringElement(descriptor, 11, info.iataCode);
        structure.encodeNullableSerializableElement(descriptor, 12, AirportDelaysInfoSerializer.INSTANCE, info.delaysInfo);
        structure.encodeSerializableElement(descriptor, 13, FlightListSerializer.INSTANCE, info.flightsInfo);
        structure.encodeNullableSerializableElement(descriptor, 14, (ValueSerializer) lazySerializers[14].getValue(), info.distanceFromCityCenter);
        structure.encodeSerializableElement(descriptor, 15, (ValueSerializer) lazySerializers[15].getValue(), info.latestTips);
        structure.encodeSerializableElement(descriptor, 16, (ValueSerializer) lazySerializers[16].getValue(), info.services);
        structure.encodeSerializableElement(descriptor, 17, AirportTransportInfoSerializer.INSTANCE, info.transport);
        structure.encodeIntElement(descriptor, 18, info.tipsCount);
        // Closes the structure opened by beginStructure; it is reached only if every element was
        // written without an exception.
        structure.endStructure(descriptor);
    }
}
