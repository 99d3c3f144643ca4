/*
 * Selects the spans of an Identifier's text that fall inside a character window, optionally
 * filtered by a predicate on each span's item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
   public static final Identifier EMPTY_TEXT = new Identifier("");

   /**
    * True when the ranges share a position, or when either range is empty and both start at the
    * same index. Example: 2..5 and 5..8 give false because 5 < 5 fails, while 3..3 and 3..7 give
    * true.
    */
   public static final boolean overlaps(int start, int end, int rangeStart, int rangeEnd) {
      boolean result;
      if (start < rangeEnd & rangeStart < end | (start == end | rangeStart == rangeEnd) & start == rangeStart) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns null for an empty window or when the text has no spans. When the window covers the
    * whole text and there is no predicate, the span list itself is returned, not a copy.
    */
   public static final List filterSpans(Identifier source, int start, int end, ModuleRegistrar predicate) {
      if (start == end) {
         return null;
      } else {
         List spans = source.spans;
         if (spans == null) {
            return null;
         } else {
            ArrayList result;
            if (start == 0 && end >= source.text.length()) {
               if (predicate == null) {
                  return spans;
               }

               result = new ArrayList(spans.size());
               int index = 0;

               for(int size = spans.size(); index < size; ++index) {
                  Object span = spans.get(index);
                  if ((Boolean)predicate.invoke(((TaggedRange)span).item)) {
                     result.add(span);
                  }
               }

               return (List)result;
            } else {
               // Partial window: each kept span is passed through coerceIn with the window bounds
               // and shifted so its offsets count from start. Its item is cast to NavEntry.
               result = new ArrayList(spans.size());
               int index = 0;

               for(int size = spans.size(); index < size; ++index) {
                  TaggedRange range = (TaggedRange)spans.get(index);
                  boolean rejected;
                  if (predicate != null) {
                     rejected = !(Boolean)predicate.invoke(range.item);
                  } else {
                     rejected = false;
                  }

                  boolean accepted;
                  if (!rejected && overlaps(start, end, range.start, range.end)) {
                     accepted = true;
                  } else {
                     accepted = false;
                  }

                  if (accepted) {
                     String tag = range.tag;
                     NavEntry item = (NavEntry)range.item;
                     result.add(new TaggedRange(item, MathUtil.coerceIn(range.start, start, end) - start, MathUtil.coerceIn(range.end, start, end) - start, tag));
                  }
               }

               return (List)result;
            }
         }
      }
   }
}
