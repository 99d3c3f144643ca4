/*
 * Lazily finds one registry and caches it for all later calls. getGeneratedRegistry tries a static
 * getEmptyRegistry method on ProtobufRegistryLoader.extensionRegistryClass by reflection and
 * otherwise uses EMPTY_REGISTRY.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
   public static volatile ExtensionRegistryHolder cachedRegistry;
   public static final ExtensionRegistryHolder EMPTY_REGISTRY;

   static {
      ExtensionRegistryHolder registry = new ExtensionRegistryHolder();
      Map emptyMap = Collections.EMPTY_MAP;
      EMPTY_REGISTRY = registry;
   }

   public static ExtensionRegistryHolder getGeneratedRegistry() {
      ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
      ExtensionRegistryHolder registry = cachedRegistry;
      // Double-checked lazy initialization: the volatile cachedRegistry lets later calls return
      // without locking, and the second read under the class lock stops two threads from loading
      // it twice.
      if(registry == null) {
         ExtensionRegistryHolder loaded;
         synchronized(ExtensionRegistryHolder.class) {
            loaded = cachedRegistry;
            if(loaded == null) {
               Class registryClass = ProtobufRegistryLoader.extensionRegistryClass;
               loaded = null;
               if(registryClass != null) {
                  try {
                     // Any reflective failure, such as a missing method or an exception thrown by
                     // it, is swallowed and leaves loaded null.
                     loaded = (ExtensionRegistryHolder)registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke((Object)null, new Object[0]);
                  } catch (Exception e) {
                  }
               }

               // Fall back to the built-in empty registry.
               if(loaded == null) {
                  loaded = EMPTY_REGISTRY;
               }

               cachedRegistry = loaded;
            }
         }

         return loaded;
      } else {
         return registry;
      }
   }
}
