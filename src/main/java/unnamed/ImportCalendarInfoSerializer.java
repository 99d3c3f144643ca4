/*
 * Serializes and deserializes NamedItem2 calendar-import records as a ten-element structure. A
 * static descriptor lists the element names in index order, and childSerializers, serialize and
 * deserialize all use the same indices 0 to 9. The serializers for elements 4, 5 and 9 come from
 * the lazy NamedItem2.childSerializers array. Encoding writes the elements in index order.
 * Decoding accepts them in whatever order the decoder reports and records each one seen in a
 * bitmask handed to the NamedItem2 constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ImportCalendarInfoSerializer implements ClassSerializer {
    public static final ImportCalendarInfoSerializer INSTANCE = new ImportCalendarInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 10 must match the ten addElement calls below and the indices used
        // elsewhere. Every element is added with false, so none is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.calendar.ImportCalendarInfo", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("clientCalendarId", false);
        pluginGeneratedSerialDescriptor.addElement("lastKnownTitle", false);
        pluginGeneratedSerialDescriptor.addElement("lastKnownColor", false);
        pluginGeneratedSerialDescriptor.addElement("accountName", false);
        pluginGeneratedSerialDescriptor.addElement("providerGroup", false);
        pluginGeneratedSerialDescriptor.addElement("purpose", false);
        pluginGeneratedSerialDescriptor.addElement("airlineId", false);
        pluginGeneratedSerialDescriptor.addElement("airlineName", false);
        pluginGeneratedSerialDescriptor.addElement("airlineImage", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // This array mirrors the descriptor order: strings at 0, 1 and 3, an int at 2, lazily
        // resolved serializers at 4, 5 and 9, and nullable wrappers for the long at 6 and the
        // strings at 7 and 8.
        LazyValue[] lazySerializers = NamedItem2.childSerializers;
        Object[] serializers = new Serializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = IntSerializer.INSTANCE;
        serializers[3] = stringSerializer;
        serializers[4] = lazySerializers[4].getValue();
        serializers[5] = lazySerializers[5].getValue();
        serializers[6] = BaseHandle.nullable(LongSerializer.INSTANCE);
        serializers[7] = BaseHandle.nullable(stringSerializer);
        serializers[8] = BaseHandle.nullable(stringSerializer);
        serializers[9] = lazySerializers[9].getValue();
        // The array was created as Serializer[], so the cast back succeeds.
        return (Serializer[]) serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        NamedItem2 self = (NamedItem2) value;
        SerialDescriptor serialDesc = descriptor;
        // The structure opened here is closed by endEncoding after all ten elements have been
        // written in index order.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LazyValue[] lazySerializers = NamedItem2.childSerializers;
        output.encodeStringElement(serialDesc, 0, self.clientCalendarId);
        output.encodeStringElement(serialDesc, 1, self.lastKnownTitle);
        output.encodeIntAt(2, self.lastKnownColor, serialDesc);
        output.encodeStringElement(serialDesc, 3, self.accountName);
        output.encodeSerializableElement(serialDesc, 4, (Serializer) lazySerializers[4].getValue(), self.providerGroup);
        output.encodeSerializableElement(serialDesc, 5, (Serializer) lazySerializers[5].getValue(), self.purpose);
        // Elements 6 to 8 go through the nullable encoder, so a null airline id, name or image is
        // accepted here.
        output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.airlineId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, self.airlineName);
        output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, self.airlineImage);
        output.encodeSerializableElement(serialDesc, 9, (Serializer) lazySerializers[9].getValue(), self.status);
        output.endEncoding();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NamedItem2 value;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        LazyValue[] lazySerializers = NamedItem2.childSerializers;
        // i is the presence bitmask: reading element n sets bit 1<<n, so a record with all ten
        // elements ends with i = 1023.
        int i = 0;
        boolean reading = true;
        // Each field starts as null or 0 and keeps that value if the input omits its element.
        String clientCalendarId = null;
        String lastKnownTitle = null;
        int lastKnownColor = 0;
        String accountName = null;
        UserCalendarInfo.ProviderGroup providerGroup = null;
        NamedItem2.SourceConfig purpose = null;
        Long airlineId = null;
        String airlineName = null;
        String airlineImage = null;
        NamedItem2.Status status = null;
        while (reading) {
            // The loop runs until decodeElementIndex returns -1, the end-of-structure marker, and
            // the indices may arrive in any order.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientCalendarId = input.decodeStringElement(serialDesc, 0);
                    i |= 1;
                    break;
                case 1:
                    lastKnownTitle = input.decodeStringElement(serialDesc, 1);
                    i |= 2;
                    break;
                case 2:
                    lastKnownColor = input.decodeIntElement(serialDesc, 2);
                    i |= 4;
                    break;
                case 3:
                    accountName = input.decodeStringElement(serialDesc, 3);
                    i |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous value, so a repeated element is
                    // handed back to the element serializer.
                    providerGroup = (UserCalendarInfo.ProviderGroup) input.decodeSerializableElement(serialDesc, 4, (Serializer) lazySerializers[4].getValue(), providerGroup);
                    i |= 16;
                    break;
                case 5:
                    purpose = (NamedItem2.SourceConfig) input.decodeSerializableElement(serialDesc, 5, (Serializer) lazySerializers[5].getValue(), purpose);
                    i |= 32;
                    break;
                case 6:
                    airlineId = (Long) input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, airlineId);
                    i |= 64;
                    break;
                case 7:
                    airlineName = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, airlineName);
                    i |= 128;
                    break;
                case 8:
                    airlineImage = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, airlineImage);
                    i |= 256;
                    break;
                case 9:
                    status = (NamedItem2.Status) input.decodeSerializableElement(serialDesc, 9, (Serializer) lazySerializers[9].getValue(), status);
                    i |= 512;
                    break;
                default:
                    // Any index other than -1 and 0 to 9 is rejected with UnknownFieldException,
                    // which also skips endStructure.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // For example, input holding only elements 0, 1 and 9 gives i = 1 | 2 | 512 = 515, and the
        // other fields reach the constructor as null or 0.
        value = new NamedItem2(i, clientCalendarId, lastKnownTitle, lastKnownColor, accountName, providerGroup, purpose, airlineId, airlineName, airlineImage, status);
        return value;
    }
}
