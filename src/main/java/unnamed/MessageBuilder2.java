/*
 * Builder around a protobuf-lite message that starts from a mutable copy of an immutable default
 * instance. buildPartial freezes the message, and build also requires every required field to be
 * initialized. makeMutableCopy must run before editing a frozen message, since it merges the
 * frozen contents into a fresh mutable instance. clone builds the current message and attaches it
 * to a new builder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class MessageBuilder2 implements Cloneable {
   public final GeneratedMessageLite defaultInstance;
   public GeneratedMessageLite message;

   public MessageBuilder2(GeneratedMessageLite messageType) {
      this.defaultInstance = messageType;
      if(messageType.isMutable()) {
         throw new IllegalArgumentException("Default instance must be immutable.");
      } else {
         this.message = messageType.newMutableInstance();
      }
   }

   public final GeneratedMessageLite build() {
      GeneratedMessageLite result = this.buildPartial();
      if(!GeneratedMessageLite.isInitialized(result, true)) {
         throw new UninitializedMessageException();
      } else {
         return result;
      }
   }

   public final GeneratedMessageLite buildPartial() {
      // An already frozen message is returned as is, so repeated buildPartial calls give the same
      // object.
      if(!this.message.isMutable()) {
         return this.message;
      } else {
         GeneratedMessageLite current = this.message;
         SchemaRegistry.instance.schemaFor(current.getClass()).makeImmutable(current);
         current.markImmutable();
         return this.message;
      }
   }

   public final void makeMutableCopy() {
      if(!this.message.isMutable()) {
         GeneratedMessageLite newMessage = this.defaultInstance.newMutableInstance();
         GeneratedMessageLite oldMessage = this.message;
         SchemaRegistry.instance.schemaFor(newMessage.getClass()).mergeFrom(newMessage, oldMessage);
         this.message = newMessage;
      }
   }

   @Override
   public final Object clone() {
      MessageBuilder2 result = (MessageBuilder2)this.defaultInstance.d(5);
      result.message = this.buildPartial();
      return result;
   }
}
