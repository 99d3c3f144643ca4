/*
 * Serializer for RegistrationInfo with four elements: a long id, a non-null tailNumber, a nullable
 * airlineName and a nullable year. The descriptor is built once at class load. deserialize gathers
 * elements in any order into locals and a seen-bitmask, then hands both to the constructor.
 * serialize writes the four in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class RegistrationInfoSerializer implements GeneratedSerializer {

    public static final RegistrationInfoSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        RegistrationInfoSerializer registrationInfoSerializer = new RegistrationInfoSerializer();
        instance = registrationInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.AircraftDetailsInfo.RegistrationInfo", registrationInfoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("tailNumber", false);
        pluginGeneratedSerialDescriptor.addElement("airlineName", false);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Array position matches the descriptor index; only airlineName and year are wrapped to
        // accept null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{LongSerializer.INSTANCE, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String string = null;
        boolean reading = true;
        // Bit mask of elements seen: 1 id, 2 tailNumber, 4 airlineName, 8 year; input with id and
        // tailNumber only yields 3.
        int i = 0;
        String string2 = null;
        Integer integer = null;
        // When id is absent it stays 0 and bit 1 stays clear; the constructor receives the mask to
        // tell the two cases apart.
        long j = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index above 3 throws UnknownFieldException.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            integer = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, integer);
                            i |= 8;
                        } else {
                            string2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, string2);
                            i |= 4;
                        }
                    } else {
                        // tailNumber is read as a plain string, so null is not accepted at index
                        // 1.
                        string = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    j = beginStructure.decodeLongElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new AircraftDetailsInfo.RegistrationInfo(i, j, string, string2, integer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AircraftDetailsInfo.RegistrationInfo registrationInfo = (AircraftDetailsInfo.RegistrationInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, registrationInfo.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, registrationInfo.tailNumber);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, registrationInfo.airlineName);
        // Nulls in airlineName and year are still written at their index.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, registrationInfo.year);
        compositeEncoder.e();
    }
}
