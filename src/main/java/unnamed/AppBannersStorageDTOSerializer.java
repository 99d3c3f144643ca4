/*
 * Reads and writes an AppBannersStorageDTO that has one element, "items", through a structure
 * encoder and decoder. The descriptor is built once in the static block and shared by both
 * directions. The element serializer comes from the DTO's lazily filled childSerializers array, so
 * reading and writing use the same list serializer. Deserialize reads element indices until the
 * end marker, then builds the DTO from the list it read and a bitmask of the fields it saw.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AppBannersStorageDTOSerializer implements ClassSerializer {
    public static final AppBannersStorageDTOSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AppBannersStorageDTOSerializer appBannersStorageDTOSerializer = new AppBannersStorageDTOSerializer();
        INSTANCE = appBannersStorageDTOSerializer;
        // The last argument matches the single element added on the next line.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("ru.obletro.i_banners.data.AppBannersStorageDTO", appBannersStorageDTOSerializer, 1);
        pluginDescriptor.addElement("items", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) AppBannersStorageDTO.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        LazyValue[] lazyValueArr;
        Decoder decoder2 = decoder;
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder2.beginStructure(serialDescriptor);
        lazyValueArr = AppBannersStorageDTO.childSerializers;
        boolean z = true;
        int i = 0;
        List list = null;
        while (z) {
            // A value of -1 ends the object. Index 0 is "items", and any other index is rejected
            // as an unknown field.
            int h = structure.decodeElementIndex(serialDescriptor);
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                // The list read so far is passed back in, so a repeated "items" key is decoded
                // against the earlier value.
                list = (List) structure.decodeElement(serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), list);
                // Bit 0 records that "items" was present. The mask is 1 when the key was read and
                // 0 when the input had no items key.
                i |= 1;
            } else {
                throw new UnknownFieldException(h);
            }
        }
        // Closes the structure only after the loop has seen the end marker.
        structure.endStructure(serialDescriptor);
        return new AppBannersStorageDTO(i, list);
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object value) {
        LazyValue[] lazyValueArr;
        AppBannersStorageDTO appBannersStorageDTO = (AppBannersStorageDTO) value;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = valueEncoder.beginStructure(serialDescriptor);
        lazyValueArr = AppBannersStorageDTO.childSerializers;
        // Writes items at index 0 with the same lazy serializer that deserialize uses.
        beginStructure.encodeElement(serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), appBannersStorageDTO.items);
        beginStructure.endStructure(serialDescriptor);
    }
}
