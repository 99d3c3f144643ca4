/*
 * Singleton kotlinx.serialization serializer for a flight-unsubscribe request with six required
 * fields: five strings and a LocalDate. The static descriptor fixes each field's index, and
 * childSerializers, serialize and deserialize all follow the same index order. Adding or
 * reordering a field therefore means changing all four together. Decoding accepts fields in any
 * order, sets one mask bit per field seen, and passes the mask with the values to the request's
 * constructor.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UnsubscribeFlightRequestSerializer implements GeneratedSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * This field is declared before the static block, so INSTANCE already exists when the
     * descriptor below is built with it as its owning serializer.
     */
    public static final UnsubscribeFlightRequestSerializer INSTANCE = new UnsubscribeFlightRequestSerializer();

    static {
        // The element count, 6, has to match the number of addElement calls. false marks every
        // field as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorVar = new PluginGeneratedSerialDescriptor("ru.obletro.i_notifications.api.request.UnsubscribeFlightRequest", INSTANCE, 6);
        pluginGeneratedSerialDescriptorVar.addElement("flightIata", false);
        pluginGeneratedSerialDescriptorVar.addElement("date", false);
        pluginGeneratedSerialDescriptorVar.addElement("type", false);
        pluginGeneratedSerialDescriptorVar.addElement("phone", false);
        pluginGeneratedSerialDescriptorVar.addElement("depIata", false);
        pluginGeneratedSerialDescriptorVar.addElement("arrIata", false);
        descriptor = pluginGeneratedSerialDescriptorVar;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LocalDateSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder decoder2 = decoder;
        SerialDescriptor serialDescriptor = UnsubscribeFlightRequestSerializer.descriptor;
        CompositeDecoder compositeDecoderB = decoder2.beginStructure(serialDescriptor);

        int mask = 0;
        String flightIata = null;
        LocalDate date = null;
        String type = null;
        String phone = null;
        String depIata = null;
        String arrIata = null;
        int loopFlag = 1;
        // Loops until decodeElementIndex returns -1. Any index outside 0 to 5 throws
        // UnknownFieldException.
        while (loopFlag != 0) {
            int index = compositeDecoderB.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    loopFlag = 0;
                    break;
                case 0:
                    flightIata = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                    // The bits run 1, 2, 4, 8, 16, 32 for indices 0 to 5. A request with all six
                    // fields ends with mask 63, and one missing phone ends with 55.
                    mask |= 1;
                    break;
                case 1:
                    // The earlier date is handed back as the previous value in case the field
                    // appears twice.
                    date = (LocalDate) compositeDecoderB.decodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, date);
                    mask |= 2;
                    break;
                case 2:
                    type = compositeDecoderB.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    phone = compositeDecoderB.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    depIata = compositeDecoderB.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    arrIata = compositeDecoderB.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoderB.endStructure(serialDescriptor);
        // Fields absent from the input are still null here; the mask lets the constructor tell
        // which ones arrived.
        return new UnsubscribeFlightRequest(mask, flightIata, date, type, phone, depIata, arrIata);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UnsubscribeFlightRequest p1 = (UnsubscribeFlightRequest) value;

        SerialDescriptor serialDescriptor = UnsubscribeFlightRequestSerializer.descriptor;
        // Every field is always written, in index order, with no skipping of default values.
        CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
        compositeEncoderB.encodeStringElement(serialDescriptor, 0, p1.flightIata);
        compositeEncoderB.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, p1.date);
        compositeEncoderB.encodeStringElement(serialDescriptor, 2, p1.type);
        compositeEncoderB.encodeStringElement(serialDescriptor, 3, p1.phone);
        compositeEncoderB.encodeStringElement(serialDescriptor, 4, p1.depIata);
        compositeEncoderB.encodeStringElement(serialDescriptor, 5, p1.arrIata);
        compositeEncoderB.endStructure(serialDescriptor);
    }
}
