/*
 * Converts UpdateNotificationsSettingsRequest to and from kotlinx serialization encoders and
 * decoders. A static descriptor names five elements in fixed index order: reminderTime,
 * secondReminderTime, flightCompensationsEnabled, myFlights and friendsFlights. childSerializers,
 * deserialize and serialize all use indices 0 to 4 with the matching Long, Boolean,
 * ReminderSerializer and FriendsNotificationsPreferencesSerializer serializers, so reordering an
 * element in one place requires the same change in all of them.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class NotificationsSettingsRequestSerializer implements GeneratedSerializer {

    @NotNull
    public static final NotificationsSettingsRequestSerializer INSTANCE = new NotificationsSettingsRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count of 5 must equal the number of k calls below.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.api.request.UpdateNotificationsSettingsRequest", INSTANCE, 5);
        descriptor2.k("reminderTime", false);
        descriptor2.k("secondReminderTime", false);
        descriptor2.k("flightCompensationsEnabled", false);
        descriptor2.k("myFlights", false);
        descriptor2.k("friendsFlights", false);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.a;
        // Entries follow the descriptor's index order, and both reminder times share the Long
        // serializer.
        return new KSerializer[]{BaseHandle.q(longSerializer), BaseHandle.q(longSerializer), BaseHandle.q(BooleanSerializer.a), BaseHandle.q(ReminderSerializer.a), BaseHandle.q(FriendsNotificationsPreferencesSerializer.INSTANCE)};
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoder2 = decoder.b(descriptor);
        Boolean flightCompensationsEnabled = null;
        boolean running = true;
        // Bit n is set when element n is read, so an input holding only reminderTime and myFlights
        // gives 1 | 8 = 9. The mask is passed to the request constructor.
        int seenMask = 0;
        Long reminderTime = null;
        UpdateNotificationsSettingsRequest.Target myFlights = null;
        UpdateNotificationsSettingsRequest.Details friendsFlights = null;
        Long secondReminderTime = null;
        while (running) {
            // The index from h drives the loop: -1 stops it, 0 to 4 select an element, and any
            // other value throws UnknownFieldException. Elements may arrive in any order.
            int index = decoder2.h(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Each call also receives the value decoded so far for that element.
                reminderTime = (Long) decoder2.w(descriptor, 0, LongSerializer.a, reminderTime);
                seenMask |= 1;
            } else if (index == 1) {
                secondReminderTime = (Long) decoder2.w(descriptor, 1, LongSerializer.a, secondReminderTime);
                seenMask |= 2;
            } else if (index == 2) {
                flightCompensationsEnabled = (Boolean) decoder2.w(descriptor, 2, BooleanSerializer.a, flightCompensationsEnabled);
                seenMask |= 4;
            } else if (index == 3) {
                myFlights = (UpdateNotificationsSettingsRequest.Target) decoder2.w(descriptor, 3, ReminderSerializer.a, myFlights);
                seenMask |= 8;
            } else if (index == 4) {
                friendsFlights = (UpdateNotificationsSettingsRequest.Details) decoder2.w(descriptor, 4, FriendsNotificationsPreferencesSerializer.INSTANCE, friendsFlights);
                seenMask |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        decoder2.o(descriptor);
        // Fields that were never read are still null here and are passed along with seenMask.
        return new UpdateNotificationsSettingsRequest(seenMask, reminderTime, secondReminderTime, flightCompensationsEnabled, myFlights, friendsFlights);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        UpdateNotificationsSettingsRequest request = (UpdateNotificationsSettingsRequest) obj;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.b(descriptor);
        LongSerializer longSerializer = LongSerializer.a;
        // Writes all five fields in index order, null ones included, each with the serializer used
        // when reading.
        composite.z(descriptor, 0, longSerializer, request.reminderTime);
        composite.z(descriptor, 1, longSerializer, request.secondReminderTime);
        composite.z(descriptor, 2, BooleanSerializer.a, request.flightCompensationsEnabled);
        composite.z(descriptor, 3, ReminderSerializer.a, request.myFlights);
        composite.z(descriptor, 4, FriendsNotificationsPreferencesSerializer.INSTANCE, request.friendsFlights);
        composite.e();
    }
}
