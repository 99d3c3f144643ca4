/*
 * Serializes and deserializes the email import status response object through a fixed
 * eight-element descriptor. deserialize reads elements in whatever order the decoder reports them
 * and records which ones arrived in a bit mask passed to the response constructor. serialize
 * writes the elements back in index order. The childSerializers order, the addElement order and
 * the case numbers in both methods must stay aligned index by index.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EmailImportStatusResponseSerializer implements ClassSerializer {
    public static final EmailImportStatusResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        EmailImportStatusResponseSerializer serializer = new EmailImportStatusResponseSerializer();
        INSTANCE = serializer;
        // The descriptor is built once here, with the singleton as its serializer and room for
        // eight elements, which are added below in index order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.CommonUserEmailImportStatusResponseObj", serializer, 8);
        pluginDescriptor.addElement("email", false);
        pluginDescriptor.addElement("emailId", false);
        pluginDescriptor.addElement("provider", false);
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("importedFlights", false);
        pluginDescriptor.addElement("lastScanAt", false);
        pluginDescriptor.addElement("errorCode", false);
        // Purpose is the only element added as optional (true); the other seven are marked
        // required.
        pluginDescriptor.addElement("purpose", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index by index: email string, emailId int, nullable provider, status string, nullable
        // importedFlights int, nullable lastScanAt date-time, nullable errorCode and nullable
        // purpose.
        return new Serializer[]{stringSerializer, intSerializer, BaseHandle.nullable(stringSerializer), stringSerializer, BaseHandle.nullable(intSerializer), BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i is the presence mask: element k sets bit 1 << k, so a payload with all eight elements
        // gives 255 and one without purpose gives 127.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        Integer num = null;
        ZonedDateTime zonedDateTime = null;
        String str4 = null;
        String str5 = null;
        int i2 = 0;
        boolean z = true;
        while (z) {
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop;
            // any index outside 0–7 throws UnknownFieldException.
            int h = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (h) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    i2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    // Nullable elements pass the variable's current value as the previous value,
                    // which is null unless this index was already decoded.
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    continue;
                case 3:
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num);
                    i |= 16;
                    continue;
                case 5:
                    zonedDateTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                    i |= 32;
                    continue;
                case 6:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str4);
                    i |= 64;
                    continue;
                case 7:
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str5);
                    i |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(h);
            }
        }
        // endStructure runs only after the loop exits normally; an exception from any decode call
        // skips it.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never seen keep null or 0 here, and the mask passed alongside them records
        // which elements were actually present.
        return new CommonUserEmailImportStatusResponseObj(i, str, i2, str2, str3, num, zonedDateTime, str4, str5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        CommonUserEmailImportStatusResponseObj response = (CommonUserEmailImportStatusResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = valueEncoder.beginStructure(serialDescriptor);
        String str = response.email;
        // Purpose is read up front because the element-7 test below needs its null check.
        String purpose = response.purpose;
        // Elements 0 to 6 are written on every call, nulls included, in descriptor index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeIntElement(serialDescriptor, 1, response.emailId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, response.provider);
        beginStructure.encodeStringElement(serialDescriptor, 3, response.status);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, response.importedFlights);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, ZonedDateTimeSerializer.INSTANCE, response.lastScanAt);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, response.errorCode);
        // The optional "purpose" element is only written when requested or non-null
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || purpose != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, purpose);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
