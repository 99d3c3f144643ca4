/*
 * Converts a record of year, summary, volume, destinations and time to and from encoded form with
 * kotlinx.serialization. A static descriptor fixes the five fields' indices, and childSerializers
 * gives one serializer per index. deserialize fills fields in whatever order their indices arrive
 * and records which ones it saw; serialize writes all five in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class StatsResponseObjSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    public static final StatsResponseObjSerializer INSTANCE = new StatsResponseObjSerializer();

    static {
        // The size 5 passed here must equal the number of names listed below, and their order
        // fixes the indices 0 to 4 used by the other methods.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj.StatsResponseObj", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.k("year", false);
        pluginGeneratedSerialDescriptor.k("summary", false);
        pluginGeneratedSerialDescriptor.k("volume", false);
        pluginGeneratedSerialDescriptor.k("destinations", false);
        pluginGeneratedSerialDescriptor.k("time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Array positions match the descriptor indices; position 0, the year, uses IntSerializer.
        return new Serializer[]{IntSerializer.INSTANCE, StatsSummarySerializer.INSTANCE, VolumeResponseObjSerializer.INSTANCE, RouteListSerializer.INSTANCE, TimeResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.b(descriptor2);
        boolean z = true;
        int i = 0;
        int year = 0;
        GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj summary = null;
        GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj volume = null;
        GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj destinations = null;
        GetUserStatsRecapResponseObj.StatsResponseObj.TimeResponseObj time = null;
        // The loop ends when h returns -1; every other index fills one field and sets its bit in
        // i.
        while (z) {
            int h = composite.h(descriptor2);
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                year = composite.r(descriptor2, 0);
                // Bits 1, 2, 4, 8 and 16 mark year through time; e.g. reading only year and volume
                // leaves i = 5.
                i |= 1;
            } else if (h == 1) {
                // The current summary is passed to q, so a repeated summary index receives the
                // earlier value.
                summary = (GetUserStatsRecapResponseObj.StatsResponseObj.SummaryResponseObj) composite.q(descriptor2, 1, StatsSummarySerializer.INSTANCE, summary);
                i |= 2;
            } else if (h == 2) {
                volume = (GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj) composite.q(descriptor2, 2, VolumeResponseObjSerializer.INSTANCE, volume);
                i |= 4;
            } else if (h == 3) {
                destinations = (GetUserStatsRecapResponseObj.StatsResponseObj.DestinationsResponseObj) composite.q(descriptor2, 3, RouteListSerializer.INSTANCE, destinations);
                i |= 8;
            } else if (h != 4) {
                // Any index outside 0 to 4 throws UnknownFieldException carrying that index.
                throw new UnknownFieldException(h);
            } else {
                time = (GetUserStatsRecapResponseObj.StatsResponseObj.TimeResponseObj) composite.q(descriptor2, 4, TimeResponseSerializer.INSTANCE, time);
                i |= 16;
            }
        }
        composite.o(descriptor2);
        // Fields whose index never arrived stay 0 or null and go to the constructor along with the
        // mask i.
        return new GetUserStatsRecapResponseObj.StatsResponseObj(i, year, summary, volume, destinations, time);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        GetUserStatsRecapResponseObj.StatsResponseObj statsResponseObj = (GetUserStatsRecapResponseObj.StatsResponseObj) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = valueEncoder.b(descriptor2);
        // All five fields are written in index order with no presence check, the year as an int.
        composite.u(0, statsResponseObj.year, descriptor2);
        composite.m(descriptor2, 1, StatsSummarySerializer.INSTANCE, statsResponseObj.summary);
        composite.m(descriptor2, 2, VolumeResponseObjSerializer.INSTANCE, statsResponseObj.volume);
        composite.m(descriptor2, 3, RouteListSerializer.INSTANCE, statsResponseObj.destinations);
        composite.m(descriptor2, 4, TimeResponseSerializer.INSTANCE, statsResponseObj.time);
        composite.e();
    }
}
