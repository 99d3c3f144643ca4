package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class LocalDateSerializer implements Serializer {
    public static final LocalDateSerializer INSTANCE;
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final PrimitiveDescriptor descriptor = ComposeRenderer.primitiveDescriptor("LocalDate", ConstantKey.STRING);

    static {
        INSTANCE = new LocalDateSerializer();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // LocalDate.parse uses ISO dates, which accepts the same yyyy-MM-dd text that serialize
        // writes.
        return LocalDate.parse(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LocalDate date = (LocalDate) value;
        encoder.encodeString(formatter.format(date));
    }
}
