/*
 * Converts BaggageAllowanceInfo values to and from a ten-element structure through the kotlinx
 * serialization encoder and decoder. A static block builds one shared instance and one descriptor
 * that lists the elements in index order, and childSerializers, deserialize and serialize all rely
 * on that order. Elements 2, 4, 6 and 7 use serializers read from
 * BaggageAllowanceInfo.lazySerializers at matching positions. Elements 5, 8 and 9 are handled as
 * nullable.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BaggageAllowanceInfoSerializer implements ClassSerializer {
    public static final BaggageAllowanceInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        BaggageAllowanceInfoSerializer baggageAllowanceInfoSerializer = new BaggageAllowanceInfoSerializer();
        INSTANCE = baggageAllowanceInfoSerializer;
        // The element count of ten must equal the number of addElement calls below, and every
        // later index refers to the order in which they are added.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BaggageAllowanceInfo", baggageAllowanceInfoSerializer, 10);
        // Each element is added with false as its optional flag, so no element is marked optional.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("fareName", false);
        generatedDescriptor.addElement("baggageType", false);
        generatedDescriptor.addElement("quantity", false);
        generatedDescriptor.addElement("dimensions", false);
        generatedDescriptor.addElement("maxWeightKg", false);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("purchaseOptions", false);
        generatedDescriptor.addElement("notes", false);
        generatedDescriptor.addElement("priceInfoRaw", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        LazyValue[] lazyArr = BaggageAllowanceInfo.lazySerializers;
        // Array positions must match the element indexes. Positions 5, 8 and 9 go through
        // BaseHandle.wrapForSerialization, which matches the nullable decode and encode calls used
        // for those indexes.
        return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, (Serializer) lazyArr[2].getValue(), IntSerializer.INSTANCE, (Serializer) lazyArr[4].getValue(), BaseHandle.wrapForSerialization(FloatSerializer.INSTANCE), (Serializer) lazyArr[6].getValue(), (Serializer) lazyArr[7].getValue(), BaseHandle.wrapForSerialization(StringSerializer.INSTANCE), BaseHandle.wrapForSerialization(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyValue[] lazyArr = BaggageAllowanceInfo.lazySerializers;
        long id = 0;
        boolean reading = true;
        int quantity = 0;
        // Collects one bit per element read: bit n is set when element n is decoded. For example,
        // reading only id and fareName gives 1 | 2 = 3, and reading all ten gives 1023.
        int i = 0;
        String fareName = null;
        Notes baggageType = null;
        Dimensions2 dimensions = null;
        Float maxWeightKg = null;
        Status2 status = null;
        List purchaseOptions = null;
        String notes = null;
        String priceInfoRaw = null;
        while (reading) {
            // The decoder chooses the order of elements. -1 ends the loop, and any index outside 0
            // to 9 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(desc, 0);
                    i |= 1;
                    break;
                case 1:
                    fareName = compositeDecoder.decodeStringElement(desc, 1);
                    i |= 2;
                    break;
                case 2:
                    // The current value is passed back in as the previous value, so a repeated
                    // element is decoded with the earlier result available.
                    baggageType = (Notes) compositeDecoder.decodeSerializableElement(desc, 2, (Serializer) lazyArr[2].getValue(), baggageType);
                    i |= 4;
                    break;
                case 3:
                    quantity = compositeDecoder.decodeIntElement(desc, 3);
                    i |= 8;
                    break;
                case 4:
                    dimensions = (Dimensions2) compositeDecoder.decodeSerializableElement(desc, 4, (Serializer) lazyArr[4].getValue(), dimensions);
                    i |= 16;
                    break;
                case 5:
                    // Nullable elements use the nullable decode call, so an explicit null is
                    // stored as the value and still sets bit 32.
                    maxWeightKg = (Float) compositeDecoder.decodeNullableSerializableElement(desc, 5, FloatSerializer.INSTANCE, maxWeightKg);
                    i |= 32;
                    break;
                case 6:
                    status = (Status2) compositeDecoder.decodeSerializableElement(desc, 6, (Serializer) lazyArr[6].getValue(), status);
                    i |= 64;
                    break;
                case 7:
                    purchaseOptions = (List) compositeDecoder.decodeSerializableElement(desc, 7, (Serializer) lazyArr[7].getValue(), purchaseOptions);
                    i |= 128;
                    break;
                case 8:
                    notes = (String) compositeDecoder.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, notes);
                    i |= 256;
                    break;
                case 9:
                    priceInfoRaw = (String) compositeDecoder.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, priceInfoRaw);
                    i |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure that beginStructure opened, before the result is built.
        compositeDecoder.endStructure(desc);
        // Elements that were never read keep their starting values here: 0 for id and quantity,
        // and null for the rest. The mask i is passed alongside them and records which elements
        // actually arrived.
        return new BaggageAllowanceInfo(i, id, fareName, baggageType, quantity, dimensions, maxWeightKg, status, purchaseOptions, notes, priceInfoRaw);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BaggageAllowanceInfo info = (BaggageAllowanceInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        LazyValue[] lazyArr = BaggageAllowanceInfo.lazySerializers;
        // All ten elements are written in index order on every call. Null and default values are
        // not skipped.
        compositeEncoder.encodeLongElement(desc, 0, info.id);
        compositeEncoder.encodeStringElement(desc, 1, info.fareName);
        compositeEncoder.encodeSerializableElement(desc, 2, (Serializer) lazyArr[2].getValue(), info.baggageType);
        // Element 3 goes through u, whose arguments come in a different order from the other
        // calls: index, value, then descriptor.
        compositeEncoder.u(3, info.quantity, desc);
        compositeEncoder.encodeSerializableElement(desc, 4, (Serializer) lazyArr[4].getValue(), info.dimensions);
        compositeEncoder.encodeNullableSerializableElement(desc, 5, FloatSerializer.INSTANCE, info.maxWeightKg);
        compositeEncoder.encodeSerializableElement(desc, 6, (Serializer) lazyArr[6].getValue(), info.status);
        compositeEncoder.encodeSerializableElement(desc, 7, (Serializer) lazyArr[7].getValue(), info.purchaseOptions);
        compositeEncoder.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, info.notes);
        compositeEncoder.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, info.priceInfoRaw);
        compositeEncoder.e();
    }
}
