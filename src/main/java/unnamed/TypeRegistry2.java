/*
 * Builds supportedTypes once, when the class loads. Each TypeEntry's type becomes a ClassKey, and
 * that list is passed through CollectionsKt.g0 three times together with the FIRST, SECOND and
 * THIRD filter results. Each resulting key becomes a ClassIdentifier of its parent and its
 * segments, and the LinkedHashSet keeps first-seen order while dropping duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public abstract class TypeRegistry2 {
   public static final LinkedHashSet supportedTypes;

   static {
      Iterable entries = (Iterable) TypeEntry.entries;
      ArrayList keys = new ArrayList<>(IterableSizes.sizeOrDefault(entries, 10));
      for(TypeEntry entry : (Iterable<TypeEntry>) entries) {
         keys.add(ClassKeyFactory.INSTANCE.create(entry.type));
      }

      ArrayList allKeys = CollectionsKt.g0(CollectionsKt.g0(CollectionsKt.g0(keys, ClassKeyFilters.FIRST.filter()), ClassKeyFilters.SECOND.filter()), ClassKeyFilters.THIRD.filter());
      LinkedHashSet set = new LinkedHashSet<>();
      for(ClassKey key : (ArrayList<ClassKey>) allKeys) {
         set.add(new ClassIdentifier(key.getParent(), key.segments.asList()));
      }

      supportedTypes = set;
   }
}
