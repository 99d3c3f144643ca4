/*
 * Message class with one shared default instance, registered with the base class at class load.
 * Its dynamicMethod hands out, by operation number, that instance, new instances, builders, schema
 * info and a lazily created parser.
 */
package unnamed;

public final class LoggingConfig extends ViewRef2 {
   private static final LoggingConfig DEFAULT_INSTANCE;
   private ProtoStatsMessage config;
   private int bitField;
   private BaseIndex data;
   private boolean enabled;
   private ConfigOptions options;
   private IndexedList list;
   private IndexedList secondList;
   private boolean ready;
   private String text;
   private boolean active;
   private ExtendedMarker entries;
   private static volatile MessageParser parser;

   /**
    * New instances start with empty collections and an empty string rather than null, and both
    * list fields share one empty list.
    */
   public LoggingConfig() {
      this.data = BaseIndex.EMPTY;
      this.text = "";
      this.list = ObjectArrayList3.EMPTY;
      this.secondList = this.list;
      this.entries = LongListImpl.EMPTY;
   }

   static {
      LoggingConfig instance = new LoggingConfig();
      DEFAULT_INSTANCE = instance;
      ViewRef2.registerDefaultInstance(LoggingConfig.class, instance);
   }

   public static LoggingConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      int index = method - 1;
      if(index != 0) {
         if(index != 2) {
            if(index != 3) {
               if(index != 4) {
                  if(index != 5) {
                     if(index != 6) {
                        throw null;
                     }

                     // Double-checked creation: the volatile field is read again under the class
                     // lock, so concurrent first calls still create only one parser.
                     MessageParser current = parser;
                     if(current == null) {
                        MessageParser created;
                        synchronized(LoggingConfig.class) {
                           created = parser;
                           if(created == null) {
                              created = new DefaultMessageParser(DEFAULT_INSTANCE);
                              parser = created;
                           }
                        }

                        return created;
                     }

                     return current;
                  }

                  return DEFAULT_INSTANCE;
               }

               return new ConfigBuilder(DEFAULT_INSTANCE);
            }

            return new LoggingConfig();
         }

         Object[] fields = {"", "", "", "", "", "", "", ValueVerifier.INSTANCE, "", "", "", ""};
         LoggingConfig instance = DEFAULT_INSTANCE;
         return new MessageInfo(instance, "", fields);
      }

      return (byte)1;
   }
}
