/*
 * Converts FlightDetailsAirportObj values to and from kotlinx.serialization's structured form
 * through a single descriptor of 13 elements. deserialize walks whatever elements the decoder
 * reports, fills one nullable local per element and records each seen index as a bit in a mask
 * that goes into the object's constructor; serialize writes the same elements in index order.
 * Descriptor positions, the cases in deserialize, the index arguments in serialize and the slots
 * from childSerializers must all stay aligned, since each is addressed by the same number.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsAirportObjSerializer implements ClassSerializer {
    /**
     * Shared instance; it is created before the descriptor because the descriptor constructor
     * receives it.
     */
    public static final FlightDetailsAirportObjSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new FlightDetailsAirportObjSerializer();
        // Thirteen is the element count and must equal the number of addElement calls below and
        // the length of the childSerializers array.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsAirportObj", INSTANCE, 13);
        // Element order fixes the indices used everywhere else: this first entry is index 0, which
        // deserialize reads into id and serialize writes from airport.id.
        generatedDescriptor.addElement("", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("countryName", false);
        generatedDescriptor.addElement("cityName", false);
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("isFavorite", false);
        generatedDescriptor.addElement("countryFlag", false);
        generatedDescriptor.addElement("weather", false);
        generatedDescriptor.addElement("lat", false);
        generatedDescriptor.addElement("lon", false);
        generatedDescriptor.addElement("imageUrl", false);
        generatedDescriptor.addElement("delayIndex", false);
        // Only distance, index 12, is flagged optional, which is why serialize may leave it out;
        // the other twelve are declared required even though their values may be null.
        generatedDescriptor.addElement("distance", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Decoding reads elements in the order the input supplies them, not index order, and stops
        // when the decoder returns -1.
        SerialDescriptor serialDescriptor = FlightDetailsAirportObjSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Locals start null, so any element absent from the input reaches the constructor as null
        // with its mask bit clear.
        Double lon = null;
        StyleSource distance = null;
        String imageUrl = null;
        DelayIndexObj delayIndex = null;
        Long id = null;
        String name = null;
        String countryName = null;
        String cityName = null;
        String code = null;
        Boolean isFavorite = null;
        String countryFlag = null;
        PreferenceDto weather = null;
        Double lat = null;
        // bit mask of the elements that were present in the input
        int presentMask = 0;
        boolean reading = true;
        while (reading) {
            // For input containing only name and lat, the loop sees 1, then 8, then -1, leaving
            // presentMask = 0x2 | 0x100 = 0x102.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The decoder receives the value read so far for this index, which matters
                    // only when an element occurs more than once in the input.
                    id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                    presentMask |= 1;
                    break;
                case 1:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    presentMask |= 2;
                    break;
                case 2:
                    countryName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, countryName);
                    presentMask |= 4;
                    break;
                case 3:
                    cityName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, cityName);
                    presentMask |= 8;
                    break;
                case 4:
                    code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, code);
                    presentMask |= 0x10;
                    break;
                case 5:
                    isFavorite = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isFavorite);
                    presentMask |= 0x20;
                    break;
                case 6:
                    countryFlag = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, countryFlag);
                    presentMask |= 0x40;
                    break;
                case 7:
                    weather = (PreferenceDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, FlightDetailsWeatherSerializer.INSTANCE, weather);
                    presentMask |= 0x80;
                    break;
                case 8:
                    lat = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, lat);
                    presentMask |= 0x100;
                    break;
                case 9:
                    lon = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, lon);
                    presentMask |= 0x200;
                    break;
                case 10:
                    imageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, imageUrl);
                    presentMask |= 0x400;
                    break;
                case 11:
                    delayIndex = (DelayIndexObj) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, CommonDelayIndexResponseObjSerializer.INSTANCE, delayIndex);
                    presentMask |= 0x800;
                    break;
                case 12:
                    distance = (StyleSource) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializerRef.INSTANCE, distance);
                    presentMask |= 0x1000;
                    break;
                default:
                    // Any index outside 0 to 12 aborts decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is called only after -1 ends the loop, closing the structure opened by
        // beginStructure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow descriptor order with the mask first; the mask is the only record of
        // which elements came from input rather than staying at their initial null.
        return new FlightDetailsAirportObj(presentMask, id, name, countryName, cityName, code, isFavorite, countryFlag, weather, lat, lon, imageUrl, delayIndex, distance);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The same static descriptor is returned here and used by both serialize and deserialize.
        return FlightDetailsAirportObjSerializer.descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Slot i holds the serializer used for element i in serialize and deserialize; each is
        // wrapped with BaseHandle.nullable because every element may be null.
        Serializer[] serializers = new Serializer[13];
        serializers[0] = BaseHandle.nullable(LongSerializer.INSTANCE);
        serializers[1] = BaseHandle.nullable(StringSerializer.INSTANCE);
        serializers[2] = BaseHandle.nullable(StringSerializer.INSTANCE);
        serializers[3] = BaseHandle.nullable(StringSerializer.INSTANCE);
        serializers[4] = BaseHandle.nullable(StringSerializer.INSTANCE);
        serializers[5] = BaseHandle.nullable(BooleanSerializer.INSTANCE);
        serializers[6] = BaseHandle.nullable(StringSerializer.INSTANCE);
        serializers[7] = BaseHandle.nullable(FlightDetailsWeatherSerializer.INSTANCE);
        serializers[8] = BaseHandle.nullable(DoubleSerializer.INSTANCE);
        serializers[9] = BaseHandle.nullable(DoubleSerializer.INSTANCE);
        serializers[10] = BaseHandle.nullable(StringSerializer.INSTANCE);
        serializers[11] = BaseHandle.nullable(CommonDelayIndexResponseObjSerializer.INSTANCE);
        serializers[12] = BaseHandle.nullable(LongSerializerRef.INSTANCE);
        return serializers;
    }

    @Override
    public void serialize(ValueEncoder valueEncoder, Object value) {
        FlightDetailsAirportObj airport = (FlightDetailsAirportObj) value;
        SerialDescriptor serialDescriptor = FlightDetailsAirportObjSerializer.descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        // distance is read first because its null check decides whether index 12 is written.
        StyleSource distance = airport.distance;
        // Indices 0 through 11 are always written, null values included, in ascending order.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, airport.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, airport.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, airport.countryName);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, airport.cityName);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, airport.code);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, airport.isFavorite);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, airport.countryFlag);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, FlightDetailsWeatherSerializer.INSTANCE, airport.weather);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, airport.lat);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, airport.lon);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, airport.imageUrl);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, CommonDelayIndexResponseObjSerializer.INSTANCE, airport.delayIndex);
        // distance is optional and only written when set or when defaults are encoded
        if (compositeEncoder.B() || distance != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializerRef.INSTANCE, distance);
        }
        compositeEncoder.e();
    }
}
