/*
 * Serializer for a two-element preferences object: a string notificationLevel at index 0 and a
 * boolean liveUpdatesEnabled at index 1. The descriptor marks both as required. Decoding reads
 * indices until -1 and records each seen element in a bitmask, and encoding always writes both in
 * index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class NotificationsPreferencesObjSerializer implements q19 {
    public static final NotificationsPreferencesObjSerializer INSTANCE = new NotificationsPreferencesObjSerializer();
    @NotNull
    private static final fag descriptor;

    static {
        i8e serialDescriptor = new i8e("ru.obletro.i_settings.api.response.GetNotificationsSettingsResponseObj.NotificationsPreferencesObj",
                INSTANCE, 2);
        serialDescriptor.k("notificationLevel", false);
        serialDescriptor.k("liveUpdatesEnabled", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        // Array order must match element indices: the string serializer through je4.q at 0, and
        // ec2.a at 1.
        return new gqa[]{je4.q(xih.a), ec2.a};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = NotificationsPreferencesObjSerializer.descriptor;
        ds3 composite = decoder.b(descriptor);
        String notificationLevel = null;
        int readMore = 1;
        int mask = 0;
        // Stays false if index 1 never appears, and bit 2 then stays clear in mask.
        boolean liveUpdatesEnabled = false;
        while (readMore != 0) {
            int index = composite.h(descriptor);
            // Nested checks do the work of a switch: -1 stops the loop, 0 and 1 decode a value,
            // and any other index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    liveUpdatesEnabled = composite.A(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                notificationLevel = (String) composite.w(descriptor, 0, xih.a, notificationLevel);
                mask |= 1;
                continue;
            }
            readMore = 0;
        }
        composite.o(descriptor);
        // The constructor takes mask, then the boolean, then the string, which is not the element
        // order; keep this argument order when editing.
        return new GetNotificationsSettingsResponseObj.NotificationsPreferencesObj(mask, liveUpdatesEnabled, notificationLevel);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object value) {
        GetNotificationsSettingsResponseObj.NotificationsPreferencesObj preferences =
                (GetNotificationsSettingsResponseObj.NotificationsPreferencesObj) value;
        fag descriptor = NotificationsPreferencesObjSerializer.descriptor;
        es3 composite = encoder.b(descriptor);
        composite.z(descriptor, 0, xih.a, preferences.notificationLevel);
        // The boolean goes through composite.l instead of z, so no serializer object is passed.
        composite.l(descriptor, 1, preferences.liveUpdatesEnabled);
        composite.e();
    }
}
