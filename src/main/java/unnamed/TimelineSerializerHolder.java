package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimelineSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return GetFlightSavedContactsResponseSerializer.INSTANCE;
    }
}
