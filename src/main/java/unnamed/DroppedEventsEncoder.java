/*
 * Writes a dropped-events record into an encoder context: the count goes under a field key tagged
 * 1 and the reason under a key tagged 3. Both keys are built once in the static initializer and
 * reused on every encode call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventsEncoder implements DataWriter {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    public static final FieldKey EVENTS_DROPPED_COUNT_KEY;
    public static final FieldKey REASON_KEY;

    static {
        HashMap map = AnnotationMaps.mapOf(FieldTag.class, new FieldTagValue(1));
        // Each key carries its tag as an unmodifiable annotation map, keyed by the FieldTag class.
        EVENTS_DROPPED_COUNT_KEY = new FieldKey("eventsDroppedCount", AnnotationMaps.unmodifiable(map));
        HashMap map1 = AnnotationMaps.mapOf(FieldTag.class, new FieldTagValue(3));
        REASON_KEY = new FieldKey("reason", AnnotationMaps.unmodifiable(map1));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimedPayload2 timedPayload2 = (TimedPayload2) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.addNumber(EVENTS_DROPPED_COUNT_KEY, timedPayload2.eventsDroppedCount);
        encoderContext.addObject(REASON_KEY, timedPayload2.reason);
    }
}
