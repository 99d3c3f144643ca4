/*
 * Operations a message schema supplies for its messages: comparison, default instance, sizing,
 * merging, parsing, initialization checks and writing.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfa;

public interface MessageSchema4 {
   boolean equalsMessages(LiteMessage message, LiteMessage other);

   LiteMessage getDefaultInstance();

   int getSerializedSize(LiteMessage message);

   int getSizeOf(FieldEntry entry);

   void makeImmutable(Object message);

   void mergeMessages(Object message, Object other);

   /**
    * Parses the bytes from start to end of data into message, using context.
    */
   void mergeFromBytes(Object message, byte[] data, int start, int end, ParseContext context);

   boolean isInitialized(Object message);

   void writeTo(Object message, MessageWriter writer) throws zzfa;
}
