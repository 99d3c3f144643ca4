/*
 * Serializer for StatsBundle in the kotlinx.serialization style. A static descriptor lists three
 * named elements, childSerializers supplies their nullable serializers, deserialize reads the
 * elements in any order into locals, and serialize writes all three back. Index order must agree
 * everywhere: 0 is "taxi" and maps to items, 1 is "public" and maps to tags, and 2 is
 * "selectedForDetails" and maps to meta.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTransportInfoResponseObjSerializer implements q19 {
    public static final AirportTransportInfoResponseObjSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    static {
        // The instance is created first because the descriptor builder takes it as its owner.
        AirportTransportInfoResponseObjSerializer airportTransportInfoResponseObjSerializer = new AirportTransportInfoResponseObjSerializer();
        INSTANCE = airportTransportInfoResponseObjSerializer;
        i8e descriptorBuilder = new i8e("ru.obletro.i_airports.api.response.AirportTransportInfoResponseObj", airportTransportInfoResponseObjSerializer, 3);
        descriptorBuilder.k("taxi", false);
        descriptorBuilder.k("public", false);
        descriptorBuilder.k("selectedForDetails", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The two list serializers come from LazyValue entries in StatsBundle.serializers and are
        // resolved through getValue on each call.
        LazyValue[] lazyValues = StatsBundle.serializers;
        return new Serializer[]{BaseHandle.nullable((Serializer) lazyValues[0].getValue()), BaseHandle.nullable((Serializer) lazyValues[1].getValue()), BaseHandle.nullable(AirportSelectedIdsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = descriptor;
        ds3 compositeDecoder = decoder.b(serialDescriptor);
        LazyValue[] lazyValues = StatsBundle.serializers;
        boolean reading = true;
        StatsBundle.StatsMeta meta = null;
        List tags = null;
        List items = null;
        // Bit i of mask records that element i was read. A payload with only taxi and
        // selectedForDetails ends with mask 1|4 = 5, and StatsBundle receives that mask.
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.h(serialDescriptor);
            // -1 signals that no elements remain; any index above 2 is rejected with
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                items = (List) compositeDecoder.w(serialDescriptor, 0, (Serializer) lazyValues[0].getValue(), items);
                mask |= 1;
            } else if (index == 1) {
                tags = (List) compositeDecoder.w(serialDescriptor, 1, (Serializer) lazyValues[1].getValue(), tags);
                mask |= 2;
            } else if (index == 2) {
                meta = (StatsBundle.StatsMeta) compositeDecoder.w(serialDescriptor, 2, AirportSelectedIdsSerializer.INSTANCE, meta);
                mask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is ended only after the loop has consumed every element.
        compositeDecoder.o(serialDescriptor);
        return new StatsBundle(mask, items, tags, meta);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        StatsBundle airportTransportInfoResponseObj = (StatsBundle) value;
        fag serialDescriptor = descriptor;
        es3 compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValues = StatsBundle.serializers;
        // All three elements are written on every call, even when null, with no check for
        // defaults.
        compositeEncoder.z(serialDescriptor, 0, (Serializer) lazyValues[0].getValue(), airportTransportInfoResponseObj.items);
        compositeEncoder.z(serialDescriptor, 1, (Serializer) lazyValues[1].getValue(), airportTransportInfoResponseObj.tags);
        compositeEncoder.z(serialDescriptor, 2, AirportSelectedIdsSerializer.INSTANCE, airportTransportInfoResponseObj.meta);
        compositeEncoder.e();
    }
}
