/*
 * Merges the entries of two ComposeSupport sources into one read-only map keyed by MetadataEntry,
 * then replays that map to a visitor. Keys flagged multiple collect every value from both sources,
 * in order, into a list. Other keys keep only the last value put, so the second source overrides
 * the first. The LinkedHashMap keeps insertion order, and that order is the order in which visit
 * reports entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiValueMap extends DiffCallbackBase {
   public final Map entries;

   public MultiValueMap(ComposeSupport first, ComposeSupport second) {
      LinkedHashMap map = new LinkedHashMap();
      addEntries(map, first);
      addEntries(map, second);
      // Value lists of repeatable keys become read-only
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         MetadataEntry key = (MetadataEntry)entry.getKey();
         if (key.multiple) {
            entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
         }
      }

      // Wrapping the whole map, after the lists are wrapped, leaves neither keys nor repeatable
      // value lists changeable.
      this.entries = Collections.unmodifiableMap(map);
   }

   /**
    * Each value is cast to its key's type, so a mismatched value throws ClassCastException before
    * the map is finished.
    */
   public static void addEntries(LinkedHashMap map, ComposeSupport source) {
      for (int i = 0; i < source.getSize(); i++) {
         MetadataEntry key = source.getEntry(i);
         Object existing = map.get(key);
         boolean multiple = key.multiple;
         Class type = key.type;
         if (multiple) {
            List values = (List)existing;
            // The list is created on the first value for a key and reused for later ones, from
            // either source.
            if (values == null) {
               values = new ArrayList();
               map.put(key, values);
            }

            values.add(type.cast(source.getKeyAt(i)));
         } else {
            map.put(key, type.cast(source.getKeyAt(i)));
         }
      }
   }

   @Override
   public final void visit(EntryVisitor visitor, VisitContext context) {
      for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
         MetadataEntry key = (MetadataEntry)entry.getKey();
         Object value = entry.getValue();
         if (key.multiple) {
            // Repeatable keys get an iterator over their read-only list; other keys get their
            // single value.
            visitor.visitMultiple(key, ((List)value).iterator(), context);
            continue;
         }
         visitor.visitSingle(key, value, context);
      }
   }

   @Override
   public final int size() {
      return this.entries.size();
   }

   @Override
   public final Set keys() {
      return this.entries.keySet();
   }
}
