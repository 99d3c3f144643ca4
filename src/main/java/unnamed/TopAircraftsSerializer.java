/*
 * Converts Statistic.Aircrafts to and from kotlinx.serialization's structured form under the
 * serial name "aircrafts". The elements are an int total, a string manufacturer and model, and a
 * possibly null image string. The descriptor built in the static block fixes element indexes 0 to
 * 3, which childSerializers, deserialize and serialize all follow. deserialize records each
 * element it reads in a bit mask passed to the Statistic.Aircrafts constructor, and serialize
 * writes all four elements on every call.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TopAircraftsSerializer implements GeneratedSerializer {
    public static final TopAircraftsSerializer INSTANCE = new TopAircraftsSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // All four elements are declared non-optional, including topImage, even though its value
        // can be null.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("aircrafts", INSTANCE, 4);
        pluginDescriptor.addElement("total", false);
        pluginDescriptor.addElement("topManufacturer", false);
        pluginDescriptor.addElement("topModel", false);
        pluginDescriptor.addElement("topImage", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                je4.q(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TopAircraftsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        // The bits are total 1, manufacturer 2, model 4 and image 8, so complete input gives 15
        // and input without topImage gives 7.
        int bitMask = 0;
        int total = 0;
        String topManufacturer = null;
        String topModel = null;
        String topImage = null;

        boolean decoding = true;

        while (decoding) {
            // A result of -1 ends decoding, and any index beyond 3 throws UnknownFieldException.
            int index = composite.h(descriptor);

            if (index == -1) {
                decoding = false;
                continue;
            }

            if (index == 0) {
                total = composite.decodeIntElement(descriptor, 0);
                bitMask |= 1;
                continue;
            }

            if (index == 1) {
                topManufacturer = composite.decodeStringElement(descriptor, 1);
                bitMask |= 2;
                continue;
            }

            if (index == 2) {
                topModel = composite.decodeStringElement(descriptor, 2);
                bitMask |= 4;
                continue;
            }

            if (index == 3) {
                // topImage goes through w with its serializer and the value read so far, unlike
                // the plain string elements.
                topImage = (String) composite.w(descriptor, 3,
                        StringSerializer.INSTANCE, topImage);
                bitMask |= 8;
                continue;
            }

            throw new UnknownFieldException(index);
        }

        composite.endStructure(descriptor);

        return new Statistic.Aircrafts(bitMask, total, topManufacturer, topModel, topImage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Statistic.Aircrafts aircrafts =
                (Statistic.Aircrafts) value;

        SerialDescriptor descriptor = TopAircraftsSerializer.descriptor;
        CompositeEncoder compositeEncoder =
                encoder.beginStructure(descriptor);

        int total = aircrafts.total;
        String topManufacturer = aircrafts.topManufacturer;
        String topModel = aircrafts.topModel;
        String topImage = aircrafts.topImage;

        // The int total is written through u, whose parameter order puts the index and value
        // before the descriptor.
        compositeEncoder.u(0, total, descriptor);
        compositeEncoder.encodeStringElement(descriptor, 1, topManufacturer);
        compositeEncoder.encodeStringElement(descriptor, 2, topModel);

        // topImage is always passed to z, even when null, with no default-value check before it.
        compositeEncoder.z(descriptor, 3,
                StringSerializer.INSTANCE, topImage);

        compositeEncoder.e();
    }
}
