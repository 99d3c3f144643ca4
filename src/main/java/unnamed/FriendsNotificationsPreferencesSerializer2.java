/*
 * Converts a notification preference record with a string label, a primitive enabled flag and a
 * boxed Boolean strict flag to and from a kotlinx.serialization structure. The static block
 * registers the three field names in index order. deserialize collects fields in any order the
 * decoder yields them, and it tracks which ones it saw in a bit mask that goes to the
 * FilterPayload constructor. serialize writes all three fields in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendsNotificationsPreferencesSerializer2 implements ClassSerializer {
   @NotNull
   public static final FriendsNotificationsPreferencesSerializer2 INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      Serializer labelSerializer = BaseHandle.q(StringSerializer.a);
      BooleanSerializer booleanSerializer = BooleanSerializer.a;
      // Index 1 uses the plain boolean serializer, while indices 0 and 2 are wrapped through
      // BaseHandle.q.
      return new Serializer[]{labelSerializer, booleanSerializer, BaseHandle.q(booleanSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.b(serialDescriptor);
      String label = null;
      boolean reading = true;
      int seenMask = 0;
      // If the field is absent this stays false, and bit 2 of the mask stays clear, so the
      // constructor can tell the default from a read value.
      boolean enabled = false;
      Boolean strict = null;

      while (reading) {
         int index = composite.h(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            label = (String)composite.w(serialDescriptor, 0, StringSerializer.a, label);
            seenMask |= 1;
         } else if (index == 1) {
            // This is read with the primitive boolean method A, which matches the primitive write
            // through l in serialize.
            enabled = composite.A(serialDescriptor, 1);
            seenMask |= 2;
         } else {
            if (index != 2) {
               // Any index outside 0 to 2, other than -1, throws.
               throw new UnknownFieldException(index);
            }

            strict = (Boolean)composite.w(serialDescriptor, 2, BooleanSerializer.a, strict);
            // The mask bits are 1, 2 and 4, so input holding all three fields gives 7.
            seenMask |= 4;
         }
      }

      composite.o(serialDescriptor);
      return new FilterPayload(seenMask, label, enabled, strict);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      FilterPayload payload = (FilterPayload)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.z(serialDescriptor, 0, StringSerializer.a, payload.label);
      // A primitive write is used here, so no null can be encoded for this field.
      composite.l(serialDescriptor, 1, payload.enabled);
      composite.z(serialDescriptor, 2, BooleanSerializer.a, payload.strict);
      composite.e();
   }

   static {
      FriendsNotificationsPreferencesSerializer2 instance = new FriendsNotificationsPreferencesSerializer2();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.api.response.GetNotificationsSettingsResponseObj.FriendsNotificationsPreferencesObj", instance, 3);
      generated.k("notificationLevel", false);
      generated.k("liveUpdatesEnabled", false);
      generated.k("showInWidget", false);
      descriptor = generated;
   }
}
