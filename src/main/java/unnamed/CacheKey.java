/*
 * Holds a list, a delimiter, a weight and two strings. Only key, delimiter and title feed
 * hashCode, so items and weight never change the hash.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CacheKey {
   public final ArrayList items;
   public final char delimiter;
   public final double weight;
   public final String title;
   public final String key;

   public CacheKey(ArrayList items, char delimiter, double weight, String title, String key) {
      this.items = items;
      this.delimiter = delimiter;
      this.weight = weight;
      this.title = title;
      this.key = key;
   }

   /**
    * Passes delimiter times 31, 31 and first to HashCodes.combine, then adds second's hash code. A
    * null second throws NullPointerException.
    */
   public static int combineHash(String first, char delimiter, String second) {
      int hash = HashCodes.combine(delimiter * 31, 31, first);
      return second.hashCode() + hash;
   }

   @Override
   public final int hashCode() {
      return combineHash(this.key, this.delimiter, this.title);
   }
}
