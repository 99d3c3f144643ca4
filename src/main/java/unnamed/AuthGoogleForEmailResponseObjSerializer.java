/*
 * Converts AuthGoogleForEmailResponseObj to and from a kotlinx.serialization structure of seven
 * indexed elements. The static descriptor fixes each element's name and position.
 * childSerializers, deserialize and serialize all use the same index-to-serializer mapping, so
 * adding or moving an element means changing all three together. Decoding gathers values by index,
 * plus a bitmask of which indexes arrived, and passes both to the model's constructor. Encoding
 * always writes elements 0 to 4 and writes elements 5 and 6 only under a condition.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for {@link AuthGoogleForEmailResponseObj}.
 */
public final class AuthGoogleForEmailResponseObjSerializer implements ClassSerializer {

    /**
     * Shared singleton; it is created in the static block before the descriptor because the
     * descriptor's constructor receives it.
     */
    public static final AuthGoogleForEmailResponseObjSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor;

        INSTANCE = new AuthGoogleForEmailResponseObjSerializer();
        // The descriptor declares seven elements, indexed 0 to 6 in the order they are added. The
        // boolean marks an element as optional, so only finishScan and connectedEmailId are
        // declared as allowed to be absent.
        serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_auth.api.response.AuthGoogleForEmailResponseObj", INSTANCE, 7);
        serialDescriptor.addElement("user", false);
        serialDescriptor.addElement("limit", false);
        serialDescriptor.addElement("used", false);
        serialDescriptor.addElement("emails", false);
        serialDescriptor.addElement("flightImportLimit", false);
        serialDescriptor.addElement("finishScan", true);
        serialDescriptor.addElement("connectedEmailId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyArrayOfSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        // Element 3's serializer comes from the model class's lazily held array rather than a
        // singleton, and deserialize and serialize read the same slot.
        lazyArrayOfSerializer = AuthGoogleForEmailResponseObj.$childSerializers;
        // Each array position equals an element index. Only element 0 (user) is non-nullable;
        // elements 1 to 6 accept null.
        return new Serializer[]{
                CommonSelfProfileResponseObjSerializer.INSTANCE,
                BaseHandle.nullable(intSerializer),
                BaseHandle.nullable(intSerializer),
                BaseHandle.nullable((Serializer) lazyArrayOfSerializer[3].getValue()),
                BaseHandle.nullable(FlightImportLimitSerializer.INSTANCE),
                BaseHandle.nullable(FinishScanSerializer.INSTANCE),
                BaseHandle.nullable(intSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder0) {
        int fieldIndex;
        CompositeDecoder compositeDecoder;
        LazyValue[] array;
        int input;
        int offset;
        AccountDto field0;
        Integer field1;
        Integer field2;
        List field3;
        FlightImportLimit field4;
        FinishScan field5;
        Integer field6;

        compositeDecoder = decoder0.beginStructure(descriptor);
        array = AuthGoogleForEmailResponseObj.$childSerializers;

        field0 = null;
        field1 = null;
        field2 = null;
        field3 = null;
        field4 = null;
        field5 = null;
        field6 = null;

        // Loop flag: it stays 1 while elements remain and becomes 0 once decodeElementIndex
        // returns -1 to signal the end of the structure.
        fieldIndex = 1;
        // Bitmask of the elements seen so far, where element i sets bit 1<<i. For example, input
        // holding only user and emails gives 0x1 | 0x8 = 0x9, and input with all seven elements
        // gives 0x7F.
        offset = 0;

        while (fieldIndex != 0) {
            input = compositeDecoder.decodeElementIndex(descriptor);
            switch (input) {
                case -1:
                    fieldIndex = 0;
                    break;

                case 0:
                    // The value already held for this index is passed back in, so if the same
                    // index appears twice the decoder receives the earlier value.
                    field0 = (AccountDto) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            CommonSelfProfileResponseObjSerializer.INSTANCE, field0);
                    offset |= 0x1;
                    break;

                case 1:
                    field1 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            IntSerializer.INSTANCE, field1);
                    offset |= 0x2;
                    break;

                case 2:
                    field2 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                            IntSerializer.INSTANCE, field2);
                    offset |= 0x4;
                    break;

                case 3:
                    field3 = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                            (Serializer) array[3].getValue(), field3);
                    offset |= 0x8;
                    break;

                case 4:
                    field4 = (FlightImportLimit) compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                            FlightImportLimitSerializer.INSTANCE, field4);
                    offset |= 0x10;
                    break;

                case 5:
                    field5 = (FinishScan) compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                            FinishScanSerializer.INSTANCE, field5);
                    offset |= 0x20;
                    break;

                case 6:
                    field6 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                            IntSerializer.INSTANCE, field6);
                    offset |= 0x40;
                    break;

                default:
                    // An index outside 0 to 6 aborts decoding, and endStructure is then never
                    // called.
                    throw new UnknownFieldException(input);
            }
        }

        // The structure must be closed before the object is built; any element that never appeared
        // stays null.
        compositeDecoder.endStructure(descriptor);
        // The constructor receives the seen-mask first, followed by the fields in index order.
        return new AuthGoogleForEmailResponseObj(offset, field0, field1, field2, field3, field4,
                field5, field6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder0, Object object0) {
        AuthGoogleForEmailResponseObj emailResponseObj;
        SerialDescriptor serialDescriptor;
        CompositeEncoder compositeEncoder0;
        LazyValue[] array;
        Integer connectedEmailId;
        FinishScan finishScan;
        IntSerializer intSerializer;

        // Passing an object of any other type throws ClassCastException here.
        emailResponseObj = (AuthGoogleForEmailResponseObj) object0;
        serialDescriptor = descriptor;
        compositeEncoder0 = encoder0.beginStructure(serialDescriptor);
        array = AuthGoogleForEmailResponseObj.$childSerializers;
        // Read up front because these two fields drive the conditional writes further down.
        connectedEmailId = emailResponseObj.connectedEmailId;
        finishScan = emailResponseObj.finishScan;

        // Elements 0 to 4 are written every time, including when elements 1 to 4 are null, through
        // the nullable encoding.
        compositeEncoder0.encodeSerializableElement(serialDescriptor, 0, CommonSelfProfileResponseObjSerializer.INSTANCE,
                emailResponseObj.user);
        intSerializer = IntSerializer.INSTANCE;
        compositeEncoder0.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, emailResponseObj.limit);
        compositeEncoder0.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, emailResponseObj.used);
        compositeEncoder0.encodeNullableSerializableElement(serialDescriptor, 3, (Serializer) array[3].getValue(),
                emailResponseObj.emails);
        compositeEncoder0.encodeNullableSerializableElement(serialDescriptor, 4, FlightImportLimitSerializer.INSTANCE,
                emailResponseObj.flightImportLimit);

        // Optional fields are written only when the encoder asks for defaults or they are set.
        if (compositeEncoder0.B() || finishScan != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor, 5, FinishScanSerializer.INSTANCE, finishScan);
        }

        if (compositeEncoder0.B() || connectedEmailId != null) {
            compositeEncoder0.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, connectedEmailId);
        }

        compositeEncoder0.e();
    }

    public AuthGoogleForEmailResponseObjSerializer() {

    }
}
