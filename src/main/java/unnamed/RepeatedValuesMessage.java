/*
 * Message with one repeated field of ValueItem entries. A single default instance is built and
 * registered when the class loads. dynamicMethod answers numbered requests with a flag byte,
 * schema info, new instances, builders, the default instance or a lazily made shared parser.
 * addAllItems may first swap the list for a copy, then hands the values and the list to u9l.d.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RepeatedValuesMessage extends WrappedBuffer {
   private static volatile dcl PARSER;
   private static final RepeatedValuesMessage DEFAULT_INSTANCE;
   private IndexedList items = ObjectArrayList3.EMPTY;

   static {
      var instance = new RepeatedValuesMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(RepeatedValuesMessage.class, instance);
   }

   public static RepeatedValuesMessageBuilder newBuilder() {
      return (RepeatedValuesMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RepeatedValuesMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int dynamicMethod) {
      // Requests are numbered from 1, so the switch shifts by one. Request 2 (case 1) has no
      // branch and, like any unknown number, reaches throw null, which raises
      // NullPointerException.
      switch (dynamicMethod - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", ValueItem.class};
            return new hcl(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new RepeatedValuesMessage();
         case 4:
            return new RepeatedValuesMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile field is read once outside the lock and again inside it, so only one
            // parser is created even when threads race.
            dcl parser = PARSER;
            if (parser == null) {
               synchronized (RepeatedValuesMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public final java.util.List getItems() {
      return this.items;
   }

   public final void addAllItems(ArrayList values) {
      IndexedList current = this.items;
      // When flag a on the current list is false, the list is replaced by Templates.mutableCopy
      // before u9l.d receives it; when a is true, the same list is passed on.
      if (!((v9l)current).a) {
         this.items = Templates.mutableCopy(current);
      }

      u9l.d(values, this.items);
   }
}
