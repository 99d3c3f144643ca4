/*
 * kotlinx.serialization serializer for FavoriteAirportsDTO, whose only element is the airports
 * list. Both directions share one descriptor, built once in the static initializer. Both also
 * resolve the list serializer lazily from FavoriteAirportsDTO.childSerializers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FavoriteAirportsSerializer implements q19 {

    public static final FavoriteAirportsSerializer INSTANCE = new FavoriteAirportsSerializer();

    @NotNull
    private static final fag descriptor;

    static {
        // Descriptor under the DTO's serial name with exactly one element; its false flag marks
        // airports as not optional.
        i8e descriptorBuilder = new i8e("ru.obletro.i_airports.repository.favorites.FavoriteAirportsDTO", INSTANCE, 1);
        descriptorBuilder.k("airports", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final gqa[] childSerializers() {
        return new gqa[]{(gqa) FavoriteAirportsDTO.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = descriptor;
        ds3 input = decoder.b(serialDescriptor);
        l1b[] lazySerializers = FavoriteAirportsDTO.childSerializers;
        List list = null;
        boolean z = true;
        int i = 0;
        // Reads element indexes until h returns -1. Index 0 decodes the list, passing in any
        // earlier value, and any other index throws UnknownFieldException.
        while (z) {
            int h = input.h(serialDescriptor);
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                list = (List) input.q(serialDescriptor, 0, (gqa) lazySerializers[0].getValue(), list);
                // Bit mask of the fields seen, handed to the constructor; it stays 0 when airports
                // never appears.
                i = 1;
            } else {
                throw new UnknownFieldException(h);
            }
        }
        // Ends decoding of the structure once the loop has seen -1.
        input.o(serialDescriptor);
        return new FavoriteAirportsDTO(i, list);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        FavoriteAirportsDTO dto = (FavoriteAirportsDTO) obj;
        fag serialDescriptor = descriptor;
        es3 output = encoder.b(serialDescriptor);
        // Airports is always written, and e then closes the structure.
        output.m(serialDescriptor, 0, (gqa) FavoriteAirportsDTO.childSerializers[0].getValue(), dto.airports);
        output.e();
    }
}
