/*
 * Serializes BaseAircraftDetailsInfo as a structure with seven indexed elements. Model and tail
 * number share AircraftModelSerializer, state and image are nullable, and the flights chain and
 * network availability use lazily built serializers from the class's $childSerializers array.
 * Deserialization gathers the elements in any order into locals and a presence bitmask, then
 * passes both to the constructor. Serialization writes the first six elements every time and skips
 * network availability when it holds its default.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BaseAircraftDetailsInfoSerializer implements ClassSerializer {
    public static final BaseAircraftDetailsInfoSerializer INSTANCE = new BaseAircraftDetailsInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BaseAircraftDetailsInfo", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("tailNumber", false);
        pluginGeneratedSerialDescriptor.addElement("currentState", false);
        pluginGeneratedSerialDescriptor.addElement("modelImage", false);
        pluginGeneratedSerialDescriptor.addElement("flightsChain", false);
        pluginGeneratedSerialDescriptor.addElement("flewBefore", false);
        // Only networkAvailability is declared optional, which lets the encoder omit it.
        pluginGeneratedSerialDescriptor.addElement("networkAvailability", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = BaseAircraftDetailsInfo.$childSerializers;
        // Array positions must line up with descriptor indices 0 to 6. Indices 4 and 6 take their
        // serializers from the lazy array, so those are created on first use.
        return new Serializer[]{AircraftModelSerializer.INSTANCE, AircraftModelSerializer.INSTANCE, BaseHandle.getNullable(CurrentStateSerializer.INSTANCE), BaseHandle.getNullable(StringSerializer.INSTANCE), (Serializer) lazyValueArr[4].getValue(), BooleanSerializer.INSTANCE, (Serializer) lazyValueArr[6].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BaseAircraftDetailsInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = BaseAircraftDetailsInfo.$childSerializers;
        int i = 1;
        // Presence bitmask: element k sets bit 1 << k. All seven present gives 127; without
        // networkAvailability it is 63.
        int i2 = 0;
        boolean z = false;
        BaseAircraftDetailsInfo.Model model = null;
        BaseAircraftDetailsInfo.Model model2 = null;
        BaseAircraftDetailsInfo.CurrentState currentState = null;
        String str = null;
        List list = null;
        NetworkAvailability networkAvailability = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    // continue returns to the loop test, which now sees i == 0 and ends decoding.
                    continue;
                case 0:
                    model = (BaseAircraftDetailsInfo.Model) beginStructure.decodeSerializableElement(serialDescriptor, 0, AircraftModelSerializer.INSTANCE, model);
                    i2 |= 1;
                    break;
                case 1:
                    model2 = (BaseAircraftDetailsInfo.Model) beginStructure.decodeSerializableElement(serialDescriptor, 1, AircraftModelSerializer.INSTANCE, model2);
                    i2 |= 2;
                    break;
                case 2:
                    currentState = (BaseAircraftDetailsInfo.CurrentState) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CurrentStateSerializer.INSTANCE, currentState);
                    i2 |= 4;
                    break;
                case 3:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
                    i2 |= 8;
                    break;
                case 4:
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), list);
                    i2 |= 16;
                    break;
                case 5:
                    // The presence bit is set before the read; if the read throws, the exception
                    // ends decoding anyway.
                    i2 |= 32;
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    break;
                case 6:
                    networkAvailability = (NetworkAvailability) beginStructure.decodeSerializableElement(serialDescriptor, 6, (Serializer) lazyValueArr[6].getValue(), networkAvailability);
                    i2 |= 64;
                    break;
                default:
                    // Indices outside 0 to 6 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor receives the mask together with the decoded values; elements never seen
        // are still null or false here.
        return new BaseAircraftDetailsInfo(i2, model, model2, currentState, str, list, z, networkAvailability);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BaseAircraftDetailsInfo aircraftDetailsInfo = (BaseAircraftDetailsInfo) obj;
        SerialDescriptor serialDescriptor = BaseAircraftDetailsInfoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = BaseAircraftDetailsInfo.$childSerializers;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, AircraftModelSerializer.INSTANCE, aircraftDetailsInfo.model);
        // tailNumber is written with the same serializer as model, matching the Model type of both
        // fields.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, AircraftModelSerializer.INSTANCE, aircraftDetailsInfo.tailNumber);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, CurrentStateSerializer.INSTANCE, aircraftDetailsInfo.currentState);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, aircraftDetailsInfo.modelImage);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), aircraftDetailsInfo.flightsChain);
        beginStructure.encodeBooleanElement(serialDescriptor, 5, aircraftDetailsInfo.flewBefore);
        // A value equal to NetworkAvailability.None is left out unless the format requests
        // defaults through shouldEncodeElementDefault.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || aircraftDetailsInfo.networkAvailability != NetworkAvailability.None) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, (Serializer) lazyValueArr[6].getValue(), aircraftDetailsInfo.networkAvailability);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
