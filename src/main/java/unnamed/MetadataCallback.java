/*
 * Serves two callbacks that share an owner, a flags value and a time offset. accept writes a
 * sample's serialized payload to an output with a computed presentation time, and invoke adds the
 * offset and flags to per-key totals in a metrics listener. Each method casts owner to the type
 * stored only by its matching constructor, so an instance must be used through the method that
 * fits how it was built.
 */
package unnamed;

import java.util.HashMap;

public final class MetadataCallback implements CommandListener, Callback3 {
    public final Object owner;
    public final int flags;
    public final long timeOffsetUs;

    public MetadataCallback(TextStyleSpec owner, int flags, long timeOffsetMs, long bitrate) {
        this.owner = owner;
        this.flags = flags;
        this.timeOffsetUs = timeOffsetMs;
    }

    public MetadataCallback(SampleContext owner, long timeOffsetUs, int flags) {
        this.owner = owner;
        this.timeOffsetUs = timeOffsetUs;
        this.flags = flags;
    }

    @Override
    public void accept(Object value) {
        SampleContext context = (SampleContext) this.owner;
        SamplePayload sample = (SamplePayload) value;
        // context.h must be non-null here because its s field is read below to place the sample in
        // time.
        UiUtils.checkStateNotNull(context.h);
        byte[] payload = SerializationUtils.serializeBundle(sample.a, sample.c);
        ByteBuffer2 byteBuffer = context.c;
        byteBuffer.G(payload, payload.length);
        context.a.bind(byteBuffer, payload.length, 0);
        long sampleTimeUs = sample.b;
        long presentationTimeUs = this.timeOffsetUs;
        // -9223372036854775807L marks an unset sample time
        if (sampleTimeUs == -9223372036854775807L) {
            UiUtils.checkState(context.h.s == Long.MAX_VALUE);
        } else {
            // For example, offset 1000 with sample time 500 gives 1500 when s is MAX_VALUE, but
            // 2500 when s is 2000, since that branch drops the offset.
            long startTimeUs = context.h.s;
            if (startTimeUs == Long.MAX_VALUE) {
                presentationTimeUs += sampleTimeUs;
            } else {
                presentationTimeUs = sampleTimeUs + startTimeUs;
            }
        }
        // OR-ing with 1 always sets the lowest flag bit, whatever flags the constructor received.
        context.a.a(presentationTimeUs, this.flags | 1, payload.length, 0, null);
    }

    @Override
    public void invoke(Object value) {
        TextStyleSpec spec = (TextStyleSpec) this.owner;
        MediaMetricsListener listener = (MediaMetricsListener) (ListenerEvent) value;
        HashMap mediaItemFirstFormatChanges = listener.h;
        HashMap mediaItemTransitionCounts = listener.i;
        PeriodId periodId = spec.fontStyle;
        if (periodId != null) {
            String mediaItemKey = listener.c.c(spec.fontFamily, periodId);
            Long accumulatedTransitionCounts = (Long) mediaItemTransitionCounts.get(mediaItemKey);
            Long mediaItemFormatChanges = (Long) mediaItemFirstFormatChanges.get(mediaItemKey);
            // A missing key counts from 0; for example, a stored 3 plus an offset of 2 becomes 5,
            // and flags is added to the other map the same way.
            mediaItemTransitionCounts.put(mediaItemKey, (accumulatedTransitionCounts == null ? 0L : accumulatedTransitionCounts.longValue()) + this.timeOffsetUs);
            mediaItemFirstFormatChanges.put(mediaItemKey, (mediaItemFormatChanges != null ? mediaItemFormatChanges.longValue() : 0L) + this.flags);
        }
    }
}
