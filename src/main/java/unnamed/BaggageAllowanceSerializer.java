/*
 * Converts RemoteOfferPayload to and from its 14-element structured form with
 * kotlinx.serialization. A static descriptor fixes each element's name, index and optional flag,
 * and childSerializers supplies one serializer per index in that same order. Decoding reads
 * elements in whatever order the decoder reports them, records each seen index as a bit in an int
 * mask, and passes that mask with all values to the RemoteOfferPayload constructor. Encoding hands
 * field writing to RemoteOfferPayload.writeSelf between beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BaggageAllowanceSerializer implements GeneratedSerializer {
    /**
     * One shared, stateless instance; both the descriptor and the serialize and deserialize paths
     * go through it.
     */
    public static final BaggageAllowanceSerializer INSTANCE = new BaggageAllowanceSerializer();

    @NotNull private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks the element optional, so id, fareName, bagType,
        // quantity, isIncluded and isPurchasable are declared required and the other eight
        // optional. Element order here fixes the indices used in childSerializers and in the
        // deserialize switch, so reordering must be done in all three places.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.BaggageAllowanceResponseObj", INSTANCE, 14);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("fareName", false);
        pluginGeneratedSerialDescriptor.addElement("bagType", false);
        pluginGeneratedSerialDescriptor.addElement("quantity", false);
        pluginGeneratedSerialDescriptor.addElement("maxLength", true);
        pluginGeneratedSerialDescriptor.addElement("maxWidth", true);
        pluginGeneratedSerialDescriptor.addElement("maxHeight", true);
        pluginGeneratedSerialDescriptor.addElement("maxLinear", true);
        pluginGeneratedSerialDescriptor.addElement("maxWeightKg", true);
        pluginGeneratedSerialDescriptor.addElement("isIncluded", false);
        pluginGeneratedSerialDescriptor.addElement("isPurchasable", false);
        pluginGeneratedSerialDescriptor.addElement("purchaseOptions", true);
        pluginGeneratedSerialDescriptor.addElement("notes", true);
        pluginGeneratedSerialDescriptor.addElement("priceInfoRaw", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Index n of the returned array must serialize element n of the descriptor; only id (index 0)
     * uses a non-nullable serializer, and every other element is wrapped with getNullable.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = RemoteOfferPayload.getSerializers();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer fareNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer bagTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer quantitySerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        LengthDtoSerializer lengthDtoSerializer = LengthDtoSerializer.INSTANCE;
        KSerializer maxLengthSerializer = BuiltinSerializersKt.getNullable(lengthDtoSerializer);
        KSerializer maxWidthSerializer = BuiltinSerializersKt.getNullable(lengthDtoSerializer);
        KSerializer maxHeightSerializer = BuiltinSerializersKt.getNullable(lengthDtoSerializer);
        KSerializer maxLinearSerializer = BuiltinSerializersKt.getNullable(lengthDtoSerializer);
        KSerializer maxWeightKgSerializer = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer isIncludedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer isPurchasableSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        // The purchaseOptions serializer comes from slot 11 of RemoteOfferPayload's shared lazy
        // array, the same slot deserialize reads for element 11, so both paths use one list
        // serializer.
        KSerializer purchaseOptionsSerializer = BuiltinSerializersKt.getNullable((KSerializer) serializers[11].getValue());
        KSerializer notesSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer priceInfoRawSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{LongSerializer.INSTANCE, fareNameSerializer, bagTypeSerializer, quantitySerializer,
                maxLengthSerializer, maxWidthSerializer, maxHeightSerializer, maxLinearSerializer, maxWeightKgSerializer,
                isIncludedSerializer, isPurchasableSerializer, purchaseOptionsSerializer, notesSerializer,
                priceInfoRawSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once per call, before the loop, so case 11 can resolve the lazy list serializer
        // without going back to RemoteOfferPayload.
        Lazy[] serializers = RemoteOfferPayload.getSerializers();
        // id falls back to 0 when the input never supplies element 0; bit 0 of seenMask then stays
        // clear.
        long id = 0;
        boolean readMore = true;
        int index = 0;
        // Bit n is set when element n is decoded; input holding only id and quantity gives 1 | 8 =
        // 9, and input holding all 14 elements gives 16383.
        int seenMask = 0;
        String fareName = null;
        String bagType = null;
        Integer quantity = null;
        LengthDto maxLength = null;
        LengthDto maxWidth = null;
        LengthDto maxHeight = null;
        LengthDto maxLinear = null;
        Float maxWeightKg = null;
        Boolean isIncluded = null;
        Boolean isPurchasable = null;
        List purchaseOptions = null;
        String notes = null;
        String priceInfoRaw = null;
        // Loops until the decoder reports that the structure has no more elements; a repeated
        // element is simply decoded again, with the value read so far offered as the previous
        // value.
        while (readMore) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain in the structure.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    fareName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fareName);
                    seenMask |= 2;
                    break;
                case 2:
                    bagType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bagType);
                    seenMask |= 4;
                    break;
                case 3:
                    quantity = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, quantity);
                    seenMask |= 8;
                    break;
                case 4:
                    maxLength = (LengthDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LengthDtoSerializer.INSTANCE, maxLength);
                    seenMask |= 16;
                    break;
                case 5:
                    maxWidth = (LengthDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LengthDtoSerializer.INSTANCE, maxWidth);
                    seenMask |= 32;
                    break;
                case 6:
                    maxHeight = (LengthDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LengthDtoSerializer.INSTANCE, maxHeight);
                    seenMask |= 64;
                    break;
                case 7:
                    maxLinear = (LengthDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LengthDtoSerializer.INSTANCE, maxLinear);
                    seenMask |= 128;
                    break;
                case 8:
                    maxWeightKg = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, maxWeightKg);
                    seenMask |= 256;
                    break;
                case 9:
                    isIncluded = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isIncluded);
                    seenMask |= 512;
                    break;
                case 10:
                    isPurchasable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, isPurchasable);
                    seenMask |= 1024;
                    break;
                case 11:
                    purchaseOptions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) serializers[11].getValue(), purchaseOptions);
                    seenMask |= 2048;
                    break;
                case 12:
                    notes = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, notes);
                    seenMask |= 4096;
                    break;
                case 13:
                    priceInfoRaw = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, priceInfoRaw);
                    seenMask |= 8192;
                    break;
                // Any other index, including a negative code other than -1, throws
                // UnknownFieldException, so endStructure is never reached for that input.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closed only after the loop, so the decoder has consumed the whole structure before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never seen reach the constructor as null, or 0 for id, next to the mask that
        // records which ones were actually present.
        return new RemoteOfferPayload(seenMask, id, fareName, bagType, quantity, maxLength, maxWidth, maxHeight, maxLinear, maxWeightKg, isIncluded, isPurchasable, purchaseOptions, notes, priceInfoRaw);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // An object of any other type fails this cast with ClassCastException before
        // beginStructure is called.
        RemoteOfferPayload remoteOfferPayload = (RemoteOfferPayload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // writeSelf writes the fields into the already opened composite encoder; endStructure must
        // follow it to close the structure.
        RemoteOfferPayload.writeSelf(remoteOfferPayload, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
