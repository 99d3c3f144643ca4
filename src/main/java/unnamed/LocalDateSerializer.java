/*
 * Serializes LocalDate as a string primitive. serialize formats with the yyyy-MM-dd pattern, and
 * deserialize reads the same hyphenated year-month-day form back with LocalDate.parse's default
 * ISO format.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer<LocalDate> {
    public static final LocalDateSerializer INSTANCE;
    /**
     * DateTimeFormatter is immutable, so one shared instance serves every call.
     */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING.INSTANCE);

    static {
        INSTANCE = new LocalDateSerializer();
    }

    @Override
    public final LocalDate deserialize(Decoder decoder) {
        // A string that is not a valid ISO date makes LocalDate.parse throw
        // DateTimeParseException.
        return LocalDate.parse(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LocalDate date) {
        encoder.encodeString(formatter.format(date));
    }
}
