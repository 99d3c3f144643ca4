/*
 * Converts AirportGateInfo to and from a five-element structure: id, terminalId, name,
 * terminalName and location. The static block builds one shared INSTANCE and one descriptor, and
 * getDescriptor, deserialize and serialize all use that descriptor, so element indexes 0 to 4
 * follow the order of the addElement calls. deserialize accepts elements in whatever order the
 * decoder reports them and passes a bitmask of the ones it saw to the constructor. serialize
 * writes all five in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportGateInfoSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    public static final AirportGateInfoSerializer INSTANCE;

    static {
        // The descriptor takes the serializer it belongs to, so the instance is created and stored
        // in INSTANCE before the descriptor is built.
        final AirportGateInfoSerializer airportGateInfoSerializer = new AirportGateInfoSerializer();
        INSTANCE = airportGateInfoSerializer;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportGateInfo", airportGateInfoSerializer, 5);
        // Each element is added with false (not optional). The five calls match the element count
        // of 5 given to the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("terminalId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("terminalName", false);
        pluginGeneratedSerialDescriptor.addElement("location", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.ClassSerializer
    public final Serializer[] childSerializers() {
        // The array follows the element indexes. Positions 1 and 3 wrap their serializers as
        // nullable because terminalId and terminalName may be null. Index 4 uses
        // LocationInfoSerializer.
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Serializer[]{intSerializer, BuiltinSerializers.nullable(intSerializer), StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), LocationInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = AirportGateInfoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // n records which elements were decoded: 0x1 for id through 0x10 for location. A complete
        // input gives 0x1F.
        int n = 0;
        // Any element that never arrives keeps this default (0 or null), and its bit stays clear
        // in n.
        int decodeIntElement = 0;
        Integer terminalId = null;
        String name = null;
        String terminalName = null;
        LatLng3 location = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Indexes 0 to 4 pick a field, and any other index throws
            // UnknownFieldException.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                // The current location is passed as the previous value, so a
                                // repeated index 4 is decoded against what was already read.
                                location = (LatLng3) beginStructure.decodeSerializableElement(descriptor, 4, LocationInfoSerializer.INSTANCE, location);
                                n |= 0x10;
                            }
                            else {
                                terminalName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, terminalName);
                                n |= 0x8;
                            }
                        }
                        else {
                            name = beginStructure.decodeStringElement(descriptor, 2);
                            n |= 0x4;
                        }
                    }
                    else {
                        terminalId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, terminalId);
                        n |= 0x2;
                    }
                }
                else {
                    decodeIntElement = beginStructure.decodeIntElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: an input carrying only id and name gives n = 0x1 | 0x4 = 0x5, with terminalId,
        // terminalName and location still null.
        return new AirportGateInfo(n, decodeIntElement, terminalId, name, terminalName, location);
    }

    @Override // unnamed.ClassSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        final AirportGateInfo airportGateInfo = (AirportGateInfo) value;
        // No presence mask is needed here: every element is written, and the nullable calls let
        // terminalId and terminalName be written as null.
        final CompositeEncoder beginStructure = encoder.beginStructure(AirportGateInfoSerializer.descriptor);
        // This call passes the descriptor before the index, like the other encode calls.
        beginStructure.encodeIntElement(AirportGateInfoSerializer.descriptor, 0, airportGateInfo.id);
        beginStructure.encodeNullableSerializableElement(AirportGateInfoSerializer.descriptor, 1, IntSerializer.INSTANCE, airportGateInfo.terminalId);
        beginStructure.encodeStringElement(AirportGateInfoSerializer.descriptor, 2, airportGateInfo.name);
        beginStructure.encodeNullableSerializableElement(AirportGateInfoSerializer.descriptor, 3, StringSerializer.INSTANCE, airportGateInfo.terminalName);
        beginStructure.encodeSerializableElement(AirportGateInfoSerializer.descriptor, 4, LocationInfoSerializer.INSTANCE, airportGateInfo.location);
        // endStructure must come after the last element write so the encoder can close the
        // structure.
        beginStructure.endStructure(AirportGateInfoSerializer.descriptor);
    }
}
