/*
 * Converts UserFlightFullStatsDelayInfo to and from kotlinx.serialization structures with eleven
 * elements at fixed indices 0 to 10. Those elements are two leading ints, int and float pairs for
 * early, onTime, delayed and canceled, and a nullable worstDelay. The static initializer builds
 * the descriptor that fixes these indices, and childSerializers, deserialize and serialize all
 * follow the same order. Moving an element therefore means changing all four places together.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightFullStatsDelayInfoSerializer implements GeneratedSerializer {
   public static final UserFlightFullStatsDelayInfoSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Array position matches element index. Element 10, worstDelay, is the only one wrapped
      // through je4.q around WorstDelayInfoSerializer.
      KSerializer worstDelaySerializer = je4.q(WorstDelayInfoSerializer.INSTANCE);
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, worstDelaySerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Every local starts at 0, 0.0 or null, so an element absent from the input reaches the
      // constructor with that value and its seenMask bit clear.
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      float canceledPercent = 0.0F;
      float delayedPercent = 0.0F;
      float onTimePercent = 0.0F;
      float earlyPercent = 0.0F;
      UserFlightFullStatsDelayInfo.WorstDelayInfo worstDelay = null;
      int canceled = 0;
      int totalDelayMinutes = 0;
      int delayed = 0;
      int percentage = 0;
      int seenMask = 0;
      int early = 0;
      int onTime = 0;
      int reading = 1;

      while(reading != 0) {
         // Indices come back in whatever order the decoder yields until -1 ends the loop. Each
         // case sets bit 1 << index, so reading only elements 0 and 3 leaves seenMask at 9 (binary
         // 1001).
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            totalDelayMinutes = composite.decodeIntElement(desc, 0);
            seenMask |= 1;
            break;
         case 1:
            percentage = composite.decodeIntElement(desc, 1);
            seenMask |= 2;
            break;
         case 2:
            early = composite.decodeIntElement(desc, 2);
            seenMask |= 4;
            break;
         case 3:
            earlyPercent = composite.decodeFloatElement(desc, 3);
            seenMask |= 8;
            break;
         case 4:
            onTime = composite.decodeIntElement(desc, 4);
            seenMask |= 16;
            break;
         case 5:
            onTimePercent = composite.decodeFloatElement(desc, 5);
            seenMask |= 32;
            break;
         case 6:
            delayed = composite.decodeIntElement(desc, 6);
            seenMask |= 64;
            break;
         case 7:
            delayedPercent = composite.decodeFloatElement(desc, 7);
            seenMask |= 128;
            break;
         case 8:
            canceled = composite.decodeIntElement(desc, 8);
            seenMask |= 256;
            break;
         case 9:
            canceledPercent = composite.decodeFloatElement(desc, 9);
            seenMask |= 512;
            break;
         case 10:
            // Passes the previous worstDelay as the old value, which stays null unless index 10
            // appeared earlier.
            worstDelay = (UserFlightFullStatsDelayInfo.WorstDelayInfo)composite.decodeNullableSerializableElement(desc, 10, WorstDelayInfoSerializer.INSTANCE, worstDelay);
            seenMask |= 1024;
            break;
         default:
            // Any index outside 0..10 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // seenMask goes in as the first constructor argument, ahead of all eleven values in index
      // order.
      return new UserFlightFullStatsDelayInfo(seenMask, totalDelayMinutes, percentage, early, earlyPercent, onTime, onTimePercent, delayed, delayedPercent, canceled, canceledPercent, worstDelay);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserFlightFullStatsDelayInfo info = (UserFlightFullStatsDelayInfo)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // All eleven elements are written on every call in index order: ints through u, floats
      // through encodeFloatElement, and worstDelay even when it is null.
      composite.u(0, info.totalDelayMinutes, desc);
      composite.u(1, info.percentage, desc);
      composite.u(2, info.early, desc);
      composite.encodeFloatElement(desc, 3, info.earlyPercent);
      composite.u(4, info.onTime, desc);
      composite.encodeFloatElement(desc, 5, info.onTimePercent);
      composite.u(6, info.delayed, desc);
      composite.encodeFloatElement(desc, 7, info.delayedPercent);
      composite.u(8, info.canceled, desc);
      composite.encodeFloatElement(desc, 9, info.canceledPercent);
      composite.encodeNullableSerializableElement(desc, 10, WorstDelayInfoSerializer.INSTANCE, info.worstDelay);
      composite.e();
   }

   static {
      UserFlightFullStatsDelayInfoSerializer instance = new UserFlightFullStatsDelayInfoSerializer();
      INSTANCE = instance;
      // Descriptor named after the domain class with eleven elements. The addElement order assigns
      // indices 0 to 10, and false marks each element as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsDelayInfo", instance, 11);
      serialDescriptor.addElement("totalDelayMinutes", false);
      serialDescriptor.addElement("percentage", false);
      serialDescriptor.addElement("early", false);
      serialDescriptor.addElement("earlyPercent", false);
      serialDescriptor.addElement("onTime", false);
      serialDescriptor.addElement("onTimePercent", false);
      serialDescriptor.addElement("delayed", false);
      serialDescriptor.addElement("delayedPercent", false);
      serialDescriptor.addElement("canceled", false);
      serialDescriptor.addElement("canceledPercent", false);
      serialDescriptor.addElement("worstDelay", false);
      descriptor = serialDescriptor;
   }
}
