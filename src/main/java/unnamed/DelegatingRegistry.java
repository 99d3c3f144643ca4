/*
 * Adapts a Registry to the ValueStore2 interface. accepts, asMap, lookup and getOrCompute are each
 * forwarded to primary, and its results are returned unchanged.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingRegistry implements ValueStore2 {
   public final Registry primary;
   public final Registry2 secondary;

   public DelegatingRegistry(Registry primary, Registry2 secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final boolean accepts(Object value) {
      return primary.accepts(value);
   }

   @Override
   public final Map asMap() {
      return primary.asMap();
   }

   @Override
   public final Object lookup(String key) {
      return primary.lookup(key);
   }

   @Override
   public final StoredValue getOrCompute(String key, Function0 function) {
      // Whether function runs, and how often, is decided entirely by primary.
      return primary.getOrCompute(key, function);
   }
}
