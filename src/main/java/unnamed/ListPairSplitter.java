/*
 * Builds an EnhancementStateHolder from the two lists of a ResourceFactory pair and passes
 * removeFirst through unchanged. The list that gets trimmed is copied into a new ArrayList first,
 * so the caller's lists are not modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Drops the last item of the second list, or of the first list when the second is empty or not used
public final class ListPairSplitter implements ResultFactory {
   public final boolean removeFirst;
   public final boolean keepLast;

   public ListPairSplitter(boolean removeFirst) {
      this.removeFirst = removeFirst;
      this.keepLast = true;
   }

   @Override
   public final EnhancementStateHolder create(ResourceFactory pair) {
      List first = (List)pair.first;
      List second = (List)pair.second;
      boolean keepLast = this.keepLast;
      boolean removeFirst = this.removeFirst;
      if (!keepLast) {
         ArrayList trimmed = new ArrayList(first);
         if (!trimmed.isEmpty()) {
            trimmed.remove(CollectionHelpers.lastIndex(first));
         }

         return new EnhancementStateHolder(trimmed, second, removeFirst);
      } else if (second.isEmpty()) {
         ArrayList trimmed = new ArrayList(first);
         // An empty first list stays empty rather than failing on remove. Example: first [a, b]
         // with an empty second list gives first [a].
         if (!trimmed.isEmpty()) {
            trimmed.remove(CollectionHelpers.lastIndex(first));
         }

         return new EnhancementStateHolder(trimmed, second, removeFirst);
      } else {
         // Example: first [a, b] and second [c, d] give first [a, b] unchanged and second [c].
         ArrayList trimmed = new ArrayList(second);
         // The second list is known to be non-empty here because the empty case was handled above,
         // so size() - 1 is at least 0.
         trimmed.remove(second.size() - 1);
         return new EnhancementStateHolder(first, trimmed, removeFirst);
      }
   }
}
