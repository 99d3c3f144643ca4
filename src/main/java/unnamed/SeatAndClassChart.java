/*
 * Value holder pairing chart items with legend items, with equality, hashing and text built from
 * both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class SeatAndClassChart {
   /**
    * Neither list is copied by the constructor, so later changes to them show up in equality and
    * hashing.
    */
   public final ArrayList<SeatAndClassItem> items;
   public final ArrayList<SeatAndClassItem> legendItems;

   public SeatAndClassChart(ArrayList<SeatAndClassItem> items, ArrayList<SeatAndClassItem> legendItems) {
      this.items = items;
      this.legendItems = legendItems;
   }

   public boolean equals(Object other) {
      boolean equal;
      if(this != other) {
         if(other instanceof SeatAndClassChart) {
            SeatAndClassChart that = (SeatAndClassChart)other;
            // Equal only when both lists hold equal elements in the same order.
            if(this.items.equals(that.items) && this.legendItems.equals(that.legendItems)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   public int hashCode() {
      // The hash is 31 times the items hash plus the legend hash; item hash 2 and legend hash 5
      // give 67.
      int result = this.items.hashCode() * 31;
      return this.legendItems.hashCode() + result;
   }

   public String toString() {
      return "SeatType(items=" + this.items + ", legendItems=" + this.legendItems + ")";
   }
}
