/*
 * Keeps one CacheEntry per key in an insertion-ordered map. The first getOrCreate call for a key
 * stores a new entry wrapping a fresh ConfigRepository. Later calls with that key return the
 * stored entry.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public abstract class KeyedCache<R extends ConfigRepository> {
   @NotNull
   public final LinkedHashMap entries = new LinkedHashMap<>();

   public KeyedCache(@NotNull CacheScope scope) {
   }

   public final CacheEntry<R> getOrCreate(String key) {
      Object entry = this.entries.get(key);
      if (entry == null) {
         entry = new CacheEntry<>(new ConfigRepository());
         this.entries.put(key, entry);
      }

      return (CacheEntry) entry;
   }
}
