/*
 * Converts a SubscribeResponse to and from the kotlinx.serialization format through five indexed
 * elements: notificationLevel, timeline, calendarIdentity, viewerRelation and editRules.
 * deserialize reads elements in whatever order the decoder reports and records which ones were
 * seen in a bitmask passed to the SubscribeResponse constructor. serialize always writes the first
 * two elements and writes the last three only when non-null or when the format asks for defaults,
 * matching the optional flags on the descriptor. The descriptor and the INSTANCE singleton are
 * built once in the static initializer, and childSerializers lists serializers in the same index
 * order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightNotificationsResponseSerializer implements ClassSerializer {
   public static final FlightNotificationsResponseSerializer INSTANCE;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Bit n is set when element n is decoded: index 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8, 4
      // sets 16; input holding only notificationLevel and editRules gives 1 | 16 = 17.
      int mask = 0;
      String notificationLevel = null;
      FlightDetailsTimelineObj timeline = null;
      CalendarIdentity calendarIdentity = null;
      String viewerRelation = null;
      EditRules2 editRules = null;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // An index of -1 means the decoder has no more elements and ends the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                           throw new UnknownFieldException(index);
                        }
                        // The current value is handed in as the previous one, so a field seen
                        // twice is decoded with the earlier result available.
                        editRules = (EditRules2) composite.decodeNullableSerializableElement(serialDescriptor, 4, EditRulesResponseSerializer.INSTANCE, editRules);
                        mask |= 16;
                        continue;
                     }
                     viewerRelation = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, viewerRelation);
                     mask |= 8;
                     continue;
                  }
                  calendarIdentity = (CalendarIdentity) composite.decodeNullableSerializableElement(serialDescriptor, 2, CalendarIdentityResponseSerializer.INSTANCE, calendarIdentity);
                  mask |= 4;
                  continue;
               }
               timeline = (FlightDetailsTimelineObj) composite.decodeNullableSerializableElement(serialDescriptor, 1, FlightDetailsTimelineObjSerializer.INSTANCE, timeline);
               mask |= 2;
               continue;
            }
            notificationLevel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, notificationLevel);
            mask |= 1;
            continue;
         }
         reading = false;
      }

      composite.endStructure(serialDescriptor);
      return new SubscribeResponse(mask, notificationLevel, timeline, calendarIdentity, viewerRelation, editRules);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SubscribeResponse response = (SubscribeResponse) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String notificationLevel = response.notificationLevel;
      EditRules2 editRules = response.editRules;
      String viewerRelation = response.viewerRelation;
      CalendarIdentity calendarIdentity = response.calendarIdentity;
      // Elements 0 and 1 are written even when null, since the descriptor marks them required.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, notificationLevel);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, FlightDetailsTimelineObjSerializer.INSTANCE, response.timeline);
      // Optional elements are left out when null unless the encoder asks for defaults, so absent
      // values stay absent in the output.
      if (composite.shouldEncodeElementDefault() || calendarIdentity != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, CalendarIdentityResponseSerializer.INSTANCE, calendarIdentity);
      }

      if (composite.shouldEncodeElementDefault() || viewerRelation != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, viewerRelation);
      }

      if (composite.shouldEncodeElementDefault() || editRules != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, EditRulesResponseSerializer.INSTANCE, editRules);
      }

      composite.endStructure(serialDescriptor);
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order must match element indices 0 to 4; the same string serializer covers indices 0 and
      // 3.
      return new Serializer[]{BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(FlightDetailsTimelineObjSerializer.INSTANCE), BaseHandle.wrapForSerialization(CalendarIdentityResponseSerializer.INSTANCE), BaseHandle.wrapForSerialization(stringSerializer), BaseHandle.wrapForSerialization(EditRulesResponseSerializer.INSTANCE)};
   }

   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor takes it as its
      // owning serializer.
      INSTANCE = new FlightNotificationsResponseSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_notifications.api.response.SubscribeToFlightNotificationsResponseObj", INSTANCE, 5);
      // The boolean marks an element optional: the first two are required, the last three
      // optional.
      generatedDescriptor.addElement("notificationLevel", false);
      generatedDescriptor.addElement("timeline", false);
      generatedDescriptor.addElement("calendarIdentity", true);
      generatedDescriptor.addElement("viewerRelation", true);
      generatedDescriptor.addElement("editRules", true);
      descriptor = generatedDescriptor;
   }
}
