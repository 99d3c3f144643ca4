/*
 * Encodes a LongPair as a time range with two fields, startMs under protobuf tag 1 and endMs under
 * tag 2. Each value is written through a DataWriter. The two field descriptors are built once, at
 * class load.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements BiAction {

    public static final FieldDescriptor2 endMsField;
    public static final FieldDescriptor2 startMsField;
    public static final TimeRangeEncoder INSTANCE;

    static {
        INSTANCE = new TimeRangeEncoder();
        // The tag is attached to the descriptor as a property keyed by TimeRangeMessage.class.
        final HashMap wrap = StringBuilderUtil.mapOf(TimeRangeMessage.class, new ProtobufTag(1));
        startMsField = new FieldDescriptor2("startMs", StringBuilderUtil.wrap(wrap));
        final HashMap b = StringBuilderUtil.mapOf(TimeRangeMessage.class, new ProtobufTag(2));
        endMsField = new FieldDescriptor2("endMs", StringBuilderUtil.wrap(b));
    }

    @Override
    public final void encode(final Object value, final Object ctx) throws IOException {
        final LongPair longPair = (LongPair) value;
        final DataWriter dataWriter = (DataWriter) ctx;
        // first is written to startMs and second to endMs, in that order.
        dataWriter.write(TimeRangeEncoder.startMsField, longPair.first);
        dataWriter.write(TimeRangeEncoder.endMsField, longPair.second);
    }
}
