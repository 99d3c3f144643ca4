/*
 * Converts an AuthRequest to and from a two-element structure: a required string appleToken at
 * index 0 and an optional boolean androidClient at index 1. The descriptor and singleton are
 * created once in the static block, and deserialize and serialize both rely on the indices fixed
 * by the addElement order there.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AuthAppleRequestSerializer implements ClassSerializer {
   public static final AuthAppleRequestSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      AuthAppleRequestSerializer instance = new AuthAppleRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.obletro.i_auth.api.request.AuthAppleRequest", instance, 2);
      desc.addElement("appleToken", false);
      // Passing true marks androidClient as optional in the descriptor, while appleToken above is
      // required.
      desc.addElement("androidClient", true);
      descriptor = desc;
   }

   @Override
   public Serializer[] childSerializers() {
      return new Serializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit 1 records appleToken and bit 2 androidClient; input with only appleToken leaves seen
      // at 1 and androidClient at its local default false.
      int seen = 0;
      String appleToken = null;
      boolean androidClient = false;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 is rejected.
                  throw new UnknownFieldException(index);
               }

               androidClient = input.decodeBooleanElement(desc, 1);
               seen |= 2;
            } else {
               appleToken = input.decodeStringElement(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      // The constructor takes the mask first, then androidClient before appleToken, the reverse of
      // index order.
      return new AuthRequest(seen, androidClient, appleToken);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      AuthRequest request = (AuthRequest)value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeStringElement(desc, 0, request.appleToken);
      // A true androidClient is omitted unless shouldEncodeElementDefault returns true. A false value is
      // always written.
      if (output.shouldEncodeElementDefault(desc, 1) || !request.androidClient) {
         output.encodeBooleanElement(desc, 1, request.androidClient);
      }

      output.endStructure(desc);
   }
}
