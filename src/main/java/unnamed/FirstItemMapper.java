/*
 * Builds an EnhancementStateHolder from a ResourceFactory; it cuts the first list down to one
 * derived item and keeps or drops the second list according to a flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FirstItemMapper implements ResultFactory {

   public final boolean preferSecond;

   public FirstItemMapper(boolean preferSecond) {
      this.preferSecond = preferSecond;
   }

   @Override
   public final EnhancementStateHolder create(ResourceFactory resourceFactory) {
      List first = (List) resourceFactory.firstItems;
      // A non-empty first list becomes a one-element list that holds CollectionsKt.N(first), and
      // an empty list is passed on as it is. The holder's third argument is always true.
      List output = !first.isEmpty()
            ? Collections.singletonList(CollectionsKt.N(first))
            : first;
      List secondResult = preferSecond ? (List) resourceFactory.secondItems : EmptyList.INSTANCE;
      return new EnhancementStateHolder(output, secondResult, true);
   }
}
