/*
 * Writes and reads an ImageItemSpec as a structure of four string elements, name, imageUrl,
 * category and mapType, at indices 0 to 3. The descriptor is built once in the static initialiser
 * and shared by serialize and deserialize, so the indices used in both must follow the order of
 * the k calls. Deserialization records in a bit mask which elements arrived and passes that mask,
 * together with the values, to the ImageItemSpec constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ImageItemSpecSerializer implements ClassSerializer {
    public static final ImageItemSpecSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ImageItemSpecSerializer();

        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_airports.api.response.AirportMapFileInfoResponseObj",
                INSTANCE,
                4
        );

        pluginDescriptor.k("name", false);
        pluginDescriptor.k("imageUrl", false);
        pluginDescriptor.k("category", false);
        pluginDescriptor.k("mapType", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Each of the four elements gets StringSerializer.a wrapped by
        // BaseHandle.wrapForSerialization, which matches the element count declared in the
        // descriptor.
        final StringSerializer stringSerializer = StringSerializer.a;

        return new Serializer[] {
                BaseHandle.wrapForSerialization(stringSerializer),
                BaseHandle.wrapForSerialization(stringSerializer),
                BaseHandle.wrapForSerialization(stringSerializer),
                BaseHandle.wrapForSerialization(stringSerializer)
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object o) {
        final ImageItemSpec item = (ImageItemSpec) o;

        SerialDescriptor descriptor = ImageItemSpecSerializer.descriptor;

        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        StringSerializer stringClassOrNull = StringSerializer.a;
        // All four elements are written unconditionally through z with StringSerializer.a, in
        // index order, and then e() is called on the structure.
        beginStructure.z(descriptor, 0, stringClassOrNull, item.name);
        beginStructure.z(descriptor, 1, stringClassOrNull, item.imageUrl);
        beginStructure.z(descriptor, 2, stringClassOrNull, item.category);
        beginStructure.z(descriptor, 3, stringClassOrNull, item.mapType);
        beginStructure.e();
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = ImageItemSpecSerializer.descriptor;

        final CompositeDecoder beginStructure = decoder.b(descriptor);
        boolean decodeSequentially = true;

        String name = null;
        String mapType = null;
        String imageUrl = null;
        String category = null;

        // Bit mask of the elements seen: name sets 1, imageUrl 2, category 4 and mapType 8.
        // Example: input holding only name and mapType ends with 9, and imageUrl and category stay
        // null.
        int decodeElementIndex = 0;

        while (decodeSequentially) {
            // Indices come from h until it returns -1, and any index outside 0 to 3 throws
            // UnknownFieldException. A repeated index decodes again with the earlier value as w's
            // last argument, the new result replaces that value, and the mask does not change.
            final int index = beginStructure.h(descriptor);

            if (index == -1) {
                decodeSequentially = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }

                        mapType = (String) beginStructure.w(
                                descriptor, 3, StringSerializer.a,
                                mapType
                        );

                        decodeElementIndex |= 8;
                    }

                    else {
                        category = (String) beginStructure.w(
                                descriptor,
                                2,
                                StringSerializer.a,
                                category
                        );

                        decodeElementIndex |= 4;
                    }
                }

                else {
                    imageUrl = (String) beginStructure.w(
                            descriptor,
                            1,
                            StringSerializer.a,
                            imageUrl
                    );

                    decodeElementIndex |= 2;
                }
            }

            else {
                name = (String) beginStructure.w(
                        descriptor,
                        0,
                        StringSerializer.a,
                        name
                );
                decodeElementIndex |= 1;
            }
        }

        // o is called once the -1 index ends the loop and before the object is built.
        beginStructure.o(descriptor);

        return new ImageItemSpec(
                decodeElementIndex,
                name,
                imageUrl,
                category,
                mapType
        );
    }
}
