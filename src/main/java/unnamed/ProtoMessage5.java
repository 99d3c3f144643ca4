/*
 * Protobuf-lite style message holding a name, a title, a payload, an attribute map and an update
 * time. One default instance, made in the static block and registered with ViewRef2, is the
 * template for parsing and for what dynamicMethod returns. parseFrom builds a mutable instance,
 * merges the input through the class's schema, makes it immutable and checks it, and every failure
 * reaches the caller as zzaeh.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ProtoMessage5 extends ViewRef2 {

   private int bitField;
   private String name;
   private String title;
   private BaseIndex payload;
   private SafeMap attributes;
   private long updatedAt;
   private static final ProtoMessage5 defaultInstance;
   private static volatile MessageParser parserCache;

   static {
      ProtoMessage5 instance = new ProtoMessage5();
      defaultInstance = instance;
      ViewRef2.registerDefaultInstance(ProtoMessage5.class, instance);
   }

   /**
    * Fields start as empty values rather than null.
    */
   public ProtoMessage5() {
      this.attributes = SafeMap.EMPTY;
      this.name = "";
      this.payload = BaseIndex.EMPTY;
      this.title = "";
   }

   public static ProtoMessage5 parseFrom(MessageInput input, ExtensionLookup extensions) throws zzaeh {
      ViewRef2 message = defaultInstance.newMutableInstance();

      try {
         FieldAccessor schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
         // Reuses a reader already attached to the input; otherwise it wraps the input in a new
         // SymbolGrid.
         SymbolGrid existing = input.reader;
         SymbolGrid reader = existing;
         if (existing == null) {
            reader = new SymbolGrid(input);
         }

         schema.mergeFrom(message, reader, extensions);
         schema.makeImmutable(message);
      } catch (zzaeh e) {
         if (e.a) {
            throw new zzaeh(e.getMessage(), e);
         }

         throw e;
      } catch (zzafy e) {
         throw e.a();
      } catch (IOException e) {
         if (e.getCause() instanceof zzaeh) {
            throw (zzaeh)e.getCause();
         }

         throw new zzaeh(e.getMessage(), e);
      } catch (RuntimeException e) {
         if (e.getCause() instanceof zzaeh) {
            throw (zzaeh)e.getCause();
         }

         throw e;
      }

      ViewRef2.checkInitialized(message);
      return (ProtoMessage5)message;
   }

   public static ProtoMessage5 getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(int method) {
     // The number is shifted down by one: 1 gives byte 1, 3 an hcl built from the default, 4 a new
     // empty message, 5 a ScopedWrapper of the default, 6 the default itself and 7 the parser; 2
     // and other values throw NullPointerException.
     switch(method - 1) {
     case 0:
        return (byte) 1;
     case 1:
     default:
        throw null;
     case 2:
        String empty = "";
        Object[] param = {empty, empty, empty, empty, empty, empty, ProtoSchemas.SCHEMA};
        ProtoMessage5 instance = defaultInstance;
        return new hcl(instance, empty, param);
     case 3:
        return new ProtoMessage5();
     case 4:
        return new ScopedWrapper(defaultInstance);
     case 5:
        return defaultInstance;
     case 6:
        // Double-checked locking on the volatile field creates at most one InstanceParser and
        // shares it with every caller.
        MessageParser parser = parserCache;
        if (parser == null) {
           synchronized (ProtoMessage5.class) {
              parser = parserCache;
              if (parser == null) {
                 parser = new InstanceParser(defaultInstance);
                 parserCache = parser;
              }
           }
        }

        return parser;
     }
   }

   public final String getName() {
      return this.name;
   }

   public final BaseIndex getPayload() {
      return this.payload;
   }

   public final long getUpdatedAt() {
      return updatedAt;
   }

   public final int getAttributesCount() {
      return attributes.size();
   }

   public final Map getAttributesMap() {
      // Returns a read-only view of the internal map, not a copy.
      return Collections.unmodifiableMap(attributes);
   }

   public final String getTitle() {
      return this.title;
   }
}
