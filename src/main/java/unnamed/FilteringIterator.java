/*
 * A lazy filtering iterator. hasNext pulls from the underlying iterator until it finds an accepted
 * element, parks it in nextValue and marks the state ready. next hands that element out and resets
 * the state, so the following hasNext searches again. kind 0 accepts elements that pass a
 * Predicate; kind 1 walks keySet.entries and keeps those contained in keySet.keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends StateIterator {
   public Object nextValue;
   // 1 = value ready, 2 = needs computing, 3 = exhausted, 4 = computing or failed
   public int state = 2;
   public int kind;
   public Object source;
   public Iterator iterator;

   public FilteringIterator() {
      super(0);
   }

   public FilteringIterator(Iterator iterator, Predicate predicate) {
      this();
      kind = 0;
      this.iterator = iterator;
      source = predicate;
   }

   public FilteringIterator(KeySet keySet) {
      this();
      kind = 1;
      source = keySet;
      iterator = keySet.entries.iterator();
   }

   @Override
   public final boolean hasNext() {
      // state is set to 4 while a search runs and stays 4 if the predicate or the source throws. A
      // reentrant call, or a call after such a failure, therefore fails this check.
      CommonUtils.checkState(state != 4);
      int ordinal = StateCode.process(state);
      // Ordinal 0 returns true at once, ordinal 2 returns false at once, and any other ordinal
      // starts a new search.
      if (ordinal != 0) {
         if (ordinal != 2) {
            state = 4;
            Object value;
            computed: {
               search: switch (kind) {
                  case 0:
                     // Example: with source 1, 2, 3 and a predicate that accepts odd numbers, the
                     // first hasNext reads 1 and returns true. After next, the second hasNext
                     // skips 2 and stops on 3.
                     do {
                        Iterator it = this.iterator;
                        if (!it.hasNext()) {
                           state = 3;
                           break search;
                        }
                        value = it.next();
                     } while (!((Predicate) source).apply(value));
                     break computed;
                  default:
                     do {
                        Iterator it = this.iterator;
                        if (!it.hasNext()) {
                           state = 3;
                           break search;
                        }
                        value = it.next();
                     } while (!((KeySet) source).keys.contains(value));
                     break computed;
               }
               // This line is reached only when the source ran out. state is already 3, so the
               // method returns false.
               value = null;
            }
            nextValue = value;
            if (state != 3) {
               state = 1;
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final Object next() {
      // next calls hasNext first, so calling next without hasNext still finds the element, or
      // throws when none is left.
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      state = 2;
      Object value = this.nextValue;
      // Clearing the slot drops the iterator's own reference to the returned element.
      this.nextValue = null;
      return value;
   }
}
