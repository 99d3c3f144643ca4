/*
 * Function that maps an integer index to a value taken from a fixed list, with the kind chosen at
 * construction selecting the branch. Kinds 5 and 7 return the id of the item at that index, cast
 * to Identifiable or Identifiable2. Every other kind only reads the item and returns null. Because
 * every branch fetches the item, an out-of-range index throws IndexOutOfBoundsException for every
 * kind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemGetter implements Function1 {
   /**
    * Selects the switch branch in invoke. Values outside 0..14 go to default, which behaves like
    * the plain read cases.
    */
   public final int kind;
   public final List items;

   /**
    * Stores the given list itself, so invoke sees later changes to it.
    */
   public IndexedItemGetter(int kind, List items, Function1 function) {
      this.kind = kind;
      this.items = items;
   }

   /**
    * p1 must be a Number, and its intValue is the index. For example, a Long 2 reads item 2, and a
    * Double 2.7 is truncated to index 2.
    */
   @Override
   public final Object invoke(Object p1) {
      int index;
      switch(kind) {
         case 0:
            index = ((Number)p1).intValue();
            // The read is kept even though its result is discarded, so a bad index still throws
            // here.
            items.get(index);
            return null;
         case 1:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 2:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 3:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 4:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 5:
            index = ((Number)p1).intValue();
            // Example: with kind 5 and index 0, this returns getId() of the first item, which must
            // implement Identifiable.
            return ((Identifiable)items.get(index)).getId();
         case 6:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 7:
            index = ((Number)p1).intValue();
            // Same as kind 5, but the item must implement Identifiable2.
            return ((Identifiable2)items.get(index)).getId();
         case 8:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 9:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 10:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 11:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 12:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 13:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         case 14:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
         default:
            index = ((Number)p1).intValue();
            items.get(index);
            return null;
      }
   }

   /**
    * Takes the list first and has no function argument. Otherwise it sets the same two fields.
    */
   public IndexedItemGetter(List items, int kind) {
      this.kind = kind;
      this.items = items;
   }
}
