/*
 * Converts a banner storage item with two elements, bannerName (string) and dismissed (boolean).
 * Decoding reads the elements in any order and keeps a presence mask. Encoding lets the item's
 * static self method write the elements between beginStructure and endStructure, using the same
 * shared descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AppBannersItemSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    public static final AppBannersItemSerializer INSTANCE;

    static {
        final AppBannersItemSerializer appBannersItemSerializer = new AppBannersItemSerializer();
        INSTANCE = appBannersItemSerializer;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_banners.data.AppBannersStorageDTO.Item", appBannersItemSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("bannerName", false);
        pluginGeneratedSerialDescriptor.addElement("dismissed", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.ClassSerializer
    public final Serializer[] childSerializers() {
        // Index 0 is the string bannerName and index 1 is the boolean dismissed, matching the
        // addElement order.
        return new Serializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = AppBannersItemSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String decodeStringElement = null;
        boolean reading = true;
        boolean dismissed = false;
        // Bit 0x1 marks bannerName and bit 0x2 marks dismissed. If only dismissed is read, n is 2
        // and bannerName stays null.
        int n = 0;
        while (reading) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0, 1 or -1 throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    dismissed = beginStructure.decodeBooleanElement(descriptor, 1);
                    n |= 0x2;
                }
                else {
                    decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor takes the mask, then dismissed, then the name, which is not the element
        // index order.
        return new AppBannersStorageDTO.BannerItem(n, dismissed, decodeStringElement);
    }

    @Override // unnamed.ClassSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        final AppBannersStorageDTO.BannerItem item = (AppBannersStorageDTO.BannerItem) value;
        final CompositeEncoder beginStructure = encoder.beginStructure(AppBannersItemSerializer.descriptor);
        // self writes the elements through the open structure encoder. endStructure must follow
        // it.
        AppBannersStorageDTO.BannerItem.self(item, beginStructure, AppBannersItemSerializer.descriptor);
        beginStructure.endStructure(AppBannersItemSerializer.descriptor);
    }
}
