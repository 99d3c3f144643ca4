/*
 * Protobuf-lite message with a bit field, a text string and an item list, whose dynamicMethod
 * answers framework requests by number. It registers one static default instance and lazily
 * creates a single shared parser under a class lock. New instances start with empty text and the
 * shared empty list.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends ViewRef2 {
   private int bitField;
   private String text;
   private IndexedList items;
   private static final ProtoMessage defaultInstance = new ProtoMessage();
   private static volatile ProtoParser parser;

   public ProtoMessage() {
      this.text = "";
      this.items = ProtoArrayList.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int methodType) {
      // methodType is shifted down by one, so request 1 hits case 0 and request 3 hits case 2;
      // request 2 and any unlisted value throw a NullPointerException.
      switch (methodType - 1) {
         case 0: {
            return (byte) 1;
         }
         case 2: {
            Object[] objectinfo = new Object[]{"", "", "", ItemMessage.class};
            String info = "";
            return new MessageInfo(defaultInstance, info, objectinfo);
         }
         case 3: {
            return new ProtoMessage();
         }
         case 4: {
            return new ScopedWrapper(defaultInstance);
         }
         case 5: {
            return defaultInstance;
         }
         case 6: {
            // Double-checked locking: the volatile field is read again inside the lock, so only
            // one parser is stored.
            ProtoParser parser = (ProtoMessage.parser);
            if (parser == null) {
               Class class_ = ProtoMessage.class;
               synchronized (class_) {
                  parser = (ProtoMessage.parser);
                  if (parser == null) {
                     parser = new DefaultParser(defaultInstance);
                     ProtoMessage.parser = parser;
                  }
               }
            }
            return parser;
         }
         default: {
            throw null;
         }
      }
   }

   static {
      ViewRef2.registerDefaultInstance(ProtoMessage.class, defaultInstance);
   }

   public final String getText() {
      return this.text;
   }

   public final List getItems() {
      return this.items;
   }
}
