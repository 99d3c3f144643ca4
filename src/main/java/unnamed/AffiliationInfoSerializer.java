/*
 * Converts PackageFilter.AffiliationInfo to and from kotlinx.serialization form under a fixed
 * serial name with two elements: a string title at index 0 and a ZonedDateTime date at index 1.
 * One shared instance owns the descriptor, which is built once during class initialization.
 * Decoding walks element indices until the decoder signals the end and records in a bit mask which
 * elements arrived. Encoding hands the field writes to the class's own write$Self.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AffiliationInfoSerializer implements ClassSerializer {
    public static final AffiliationInfoSerializer INSTANCE;

    static {
        AffiliationInfoSerializer affiliationInfoSerializer = new AffiliationInfoSerializer();
        INSTANCE = affiliationInfoSerializer;
        // Both elements are added with optional set to false, so the descriptor marks them
        // required, and the order of the addElement calls fixes the indices used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.subscriptions.PaymentOfferInfo.AffiliationInfo", affiliationInfoSerializer, 2);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("date", false);
        descriptor = serialDescriptor;
    }

    @NotNull
    private static final SerialDescriptor descriptor;

    @NotNull
    public Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, ZonedDateTimeSerializer.INSTANCE};
    }

    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Object title = null;
        Object date = null;
        // Bit 1 marks title and bit 2 marks date. Reading both gives 3, and reading title alone
        // gives 1 with date left null; the mask goes to the constructor along with the values.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    title = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0, 1 or the end marker -1 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    date = composite.decodeSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, date);
                    mask |= 2;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new PackageFilter.AffiliationInfo(mask, (String) title, (ZonedDateTime) date);
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(@NotNull ValueEncoder encoder, @NotNull Object item) {
        PackageFilter.AffiliationInfo value = (PackageFilter.AffiliationInfo) item;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        PackageFilter.AffiliationInfo.write$Self(value, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
