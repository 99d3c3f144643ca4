/*
 * Writes a ZonedDateTime as an ISO offset date-time string and reads it back with
 * ZonedDateTime.parse.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class ZonedDateTimeSerializer2 implements Serializer {
    public static final ZonedDateTimeSerializer2 INSTANCE = new ZonedDateTimeSerializer2();
    public static final DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    public static final PrimitiveDescriptor descriptor = ComposeRenderer.primitiveDescriptor("ZonedDateTime", ConstantKey.slotK);

    @Override
    public Object deserialize(Decoder decoder) {
        return ZonedDateTime.parse(decoder.decodeString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ZonedDateTime time = (ZonedDateTime) value;
        // The offset format leaves out any region zone ID, so after a round trip the value keeps
        // only its fixed offset.
        encoder.encodeString(isoFormatter.format(time));
    }
}
