/*
 * Reads and writes FlightsTableInfoResponseObj as two list elements, arrivals at index 0 and
 * departures at index 1. The element serializers come from FlightsTableInfoResponseObj.serializers
 * and are read with getValue() at each use. The descriptor order, the switch cases and the
 * serialize calls must all keep the same index for each list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightsTableInfoResponseSerializer implements q19 {

    public static final FlightsTableInfoResponseSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    @Override
    public final gqa[] childSerializers() {
        l1b[] serializers = FlightsTableInfoResponseObj.serializers;
        // Each child serializer is passed through BaseHandle.q before it is listed.
        gqa arrivalsSerializer = BaseHandle.q((gqa) serializers[0].getValue());
        return new gqa[]{arrivalsSerializer, BaseHandle.q((gqa) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = FlightsTableInfoResponseSerializer.descriptor;
        ds3 composite = decoder.b(descriptor);
        l1b[] serializers = FlightsTableInfoResponseObj.serializers;
        boolean decoding = true;
        // Bit 1 marks arrivals and bit 2 marks departures. A stream with both gives mask 3, and
        // one with only departures gives 2.
        int mask = 0;
        List arrivals = null;
        List departures = null;

        while (decoding) {
            int index = composite.h(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    // continue jumps to the loop test, which now fails because decoding is false.
                    continue;
                case 0:
                    // The earlier arrivals value is passed back in, so a repeated index goes
                    // through the same call with the previous result.
                    arrivals = (List) composite.w(descriptor, 0, (gqa) serializers[0].getValue(), arrivals);
                    mask |= 1;
                    break;
                case 1:
                    departures = (List) composite.w(descriptor, 1, (gqa) serializers[1].getValue(), departures);
                    mask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 stops decoding.
                    throw new UnknownFieldException(index);
            }
        }

        composite.o(descriptor);
        return new FlightsTableInfoResponseObj(mask, arrivals, departures);
    }

    @NotNull
    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object value) {
        FlightsTableInfoResponseObj obj = (FlightsTableInfoResponseObj) value;
        fag descriptor = FlightsTableInfoResponseSerializer.descriptor;
        es3 output = encoder.b(descriptor);
        l1b[] serializers = FlightsTableInfoResponseObj.serializers;
        output.z(descriptor, 0, (gqa) serializers[0].getValue(), obj.arrivals);
        output.z(descriptor, 1, (gqa) serializers[1].getValue(), obj.departures);
        output.e();
    }

    static {
        // INSTANCE must exist before the descriptor, which is constructed with it.
        INSTANCE = new FlightsTableInfoResponseSerializer();
        i8e generatedDescriptor = new i8e("ru.obletro.i_airports.api.response.FlightsTableInfoResponseObj", INSTANCE, 2);
        generatedDescriptor.k("arrivals", false);
        generatedDescriptor.k("departures", false);
        descriptor = generatedDescriptor;
    }
}
