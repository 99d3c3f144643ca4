/*
 * kotlinx.serialization serializer for FlightTravelDocument, with eight elements in a fixed index
 * order: id, name, category, fileUrl, thumbnail, updatedAt, type and mimeType. The descriptor,
 * childSerializers, deserialize and serialize all share that index order, so a field can only be
 * moved safely if it is changed in all four. Category and type use serializers held lazily in
 * FlightTravelDocument.childSerializers at slots 2 and 6, and updatedAt uses
 * ZonedDateTimeSerializer.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTravelDocumentSerializer implements q19 {

    public static final FlightTravelDocumentSerializer INSTANCE;

    @NotNull
    private static final fag descriptor;

    static {
        FlightTravelDocumentSerializer $$serializer = new FlightTravelDocumentSerializer();
        INSTANCE = $$serializer;
        // The element count 8 must match the number of k() calls that follow.
        final i8e pluginGeneratedSerialDescriptor = new i8e("ru.obletro.domain.flights.travel_docs.FlightTravelDocument", $$serializer, 8);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("category", false);
        pluginGeneratedSerialDescriptor.k("fileUrl", false);
        pluginGeneratedSerialDescriptor.k("thumbnail", false);
        pluginGeneratedSerialDescriptor.k("updatedAt", false);
        pluginGeneratedSerialDescriptor.k("type", false);
        // Only mimeType is flagged optional (true); the other seven elements are flagged required.
        pluginGeneratedSerialDescriptor.k("mimeType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        l1b[] lazySerializers = FlightTravelDocument.childSerializers;
        // Each slot follows its element index. The same xih.a serves name and fileUrl directly,
        // and thumbnail and mimeType through je4.q.
        return new gqa[]{cnb.a, xih.a, (gqa) lazySerializers[2].getValue(), xih.a, je4.q(xih.a), ZonedDateTimeSerializer.INSTANCE, (gqa) lazySerializers[6].getValue(), je4.q(xih.a)};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        ds3 composite = decoder.b(descriptor);
        l1b[] lazySerializers = FlightTravelDocument.childSerializers;
        long id = 0;
        int reading = 1;
        int mask = 0;
        FlightTravelDocumentType type = null;
        String name = null;
        String thumbnail = null;
        DocumentCategory category = null;
        String fileUrl = null;
        String mimeType = null;
        ZonedDateTime updatedAt = null;
        // Elements may arrive in any order. Each case stores its field and sets bit 1 << index in
        // mask; for example, reading only id and mimeType gives 1 | 128 = 129.
        while (reading != 0) {
            final int index = composite.h(descriptor);
            switch (index) {
                case 0:
                    id = composite.F(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.l(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    category = (DocumentCategory) composite.q(descriptor, 2, (gqa) lazySerializers[2].getValue(), category);
                    mask |= 4;
                    break;
                case 3:
                    fileUrl = composite.l(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // thumbnail and mimeType are read with w rather than q, matching their je4.q
                    // wrapping in childSerializers.
                    thumbnail = (String) composite.w(descriptor, 4, xih.a, thumbnail);
                    mask |= 16;
                    break;
                case 5:
                    updatedAt = (ZonedDateTime) composite.q(descriptor, 5, ZonedDateTimeSerializer.INSTANCE, updatedAt);
                    mask |= 32;
                    break;
                case 6:
                    type = (FlightTravelDocumentType) composite.q(descriptor, 6, (gqa) lazySerializers[6].getValue(), type);
                    mask |= 64;
                    break;
                case 7:
                    mimeType = (String) composite.w(descriptor, 7, xih.a, mimeType);
                    mask |= 128;
                    break;
                // -1 ends the loop, and any other unmapped index aborts decoding with
                // UnknownFieldException.
                case -1:
                    reading = 0;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.o(descriptor);
        // Fields that were never read keep their starting values, 0 or null, and mask tells the
        // constructor which fields were present.
        return new FlightTravelDocument(mask, id, name, category, fileUrl, thumbnail, updatedAt, type, mimeType);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        final FlightTravelDocument value = (FlightTravelDocument) obj;
        final fag descriptor = FlightTravelDocumentSerializer.descriptor;
        es3 compositeEncoder = encoder.b(descriptor);
        final l1b[] lazySerializers = FlightTravelDocument.childSerializers;
        // Elements 0 through 6 are written unconditionally; thumbnail goes through z even when it
        // is null.
        compositeEncoder.h(descriptor, 0, value.id);
        compositeEncoder.v(descriptor, 1, value.name);
        compositeEncoder.m(descriptor, 2, (gqa) lazySerializers[2].getValue(), value.category);
        compositeEncoder.v(descriptor, 3, value.fileUrl);
        compositeEncoder.z(descriptor, 4, xih.a, value.thumbnail);
        compositeEncoder.m(descriptor, 5, ZonedDateTimeSerializer.INSTANCE, value.updatedAt);
        compositeEncoder.m(descriptor, 6, (gqa) lazySerializers[6].getValue(), value.type);
        // mimeType is left out when it is null unless B() returns true, so a document with no MIME
        // type encodes only seven elements.
        if (compositeEncoder.B() || value.mimeType != null) {
            compositeEncoder.z(descriptor, 7, xih.a, value.mimeType);
        }
        compositeEncoder.e();
    }
}
