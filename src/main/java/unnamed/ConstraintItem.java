/*
 * Tracks one solver item: a float value, a rank used to sort items, flags, two nine-slot float
 * arrays and a growable list of listeners. Listeners are added without duplicates and removed by
 * shifting later entries down. propagateUpdate stores a value, marks the item dirty and notifies
 * every listener once. propagateRemove sends the removal to every listener. Both then empty the
 * list, so a listener that must hear again has to be added again. reset puts the item back to kind
 * 5 with no listeners and a zeroed scratch array.
 */
package unnamed;

import java.util.Arrays;

public final class ConstraintItem implements Comparable {
   public boolean active;
   public float value;
   public int rank;
   public int slot;
   public int usageCount;
   public boolean dirty;
   public final float[] weights;
   public final float[] scratch;
   public ConstraintListener[] listeners;
   public int listenerCount;
   public int depth;
   public int kind;

   public ConstraintItem(int kindToAdd) {
      // rank and slot start at -1, the same value reset restores; propagateUpdate sets slot back
      // to -1 as well.
      this.rank = -1;
      this.slot = -1;
      this.usageCount = 0;
      this.dirty = false;
      // Both arrays always hold nine entries; reset zeroes scratch but leaves weights untouched.
      this.weights = new float[9];
      this.scratch = new float[9];
      // Starts with room for 16 listeners; addListener doubles it when full.
      this.listeners = new ConstraintListener[16];
      this.listenerCount = 0;
      this.depth = 0;
      this.kind = kindToAdd;
   }

   /**
    * Compares by identity, so adding the same listener twice keeps one entry. The seventeenth
    * distinct listener grows the array from 16 to 32 slots.
    */
   public final void addListener(ConstraintListener listener) {
      for (int i = 0; i < listenerCount; i++) {
         if (listeners[i] == listener) {
            return;
         }
      }
      if (listenerCount >= listeners.length) {
         listeners = Arrays.copyOf(listeners, listeners.length * 2);
      }
      listeners[listenerCount] = listener;
      ++listenerCount;
   }

   /**
    * Shifts the later entries one place left so the remaining listeners keep their order. A
    * listener that is not registered leaves the list unchanged.
    */
   public final void removeListener(ConstraintListener listener) {
      for (int i = 0, length = listenerCount; i < length; i++) {
         if (listeners[i] == listener) {
            for (int j = i; j < length - 1; j++) {
               listeners[j] = listeners[j + 1];
            }
            listenerCount--;
            return;
         }
      }
   }

   /**
    * Nulls only the slots in use before setting the count to zero, so no old listener stays
    * reachable through the array.
    */
   public final void reset() {
      this.kind = 5;
      this.usageCount = 0;
      this.rank = -1;
      this.slot = -1;
      this.value = 0.0f;
      this.dirty = false;
      final int len = this.listenerCount;
      for (int i = 0; i < len; i++) {
         this.listeners[i] = null;
      }
      this.listenerCount = 0;
      this.depth = 0;
      this.active = false;
      Arrays.fill(this.scratch, 0.0f);
   }

   @Override
   public final int compareTo(Object other) {
      ConstraintItem constraintItem = (ConstraintItem) other;
      return this.rank - constraintItem.rank;
   }

   /**
    * Stores the value and marks the item dirty before calling back, so listeners read the new
    * state. Listeners are called in the order they were added, each with false as the last
    * argument.
    */
   public final void propagateUpdate(Solver solver, float value) {
      this.value = value;
      this.dirty = true;

      final int len = this.listenerCount;
      // Cleared before the callbacks run, so listeners see slot -1.
      this.slot = -1;
      for (int i = 0; i < len; i++) {
         this.listeners[i].onUpdate(solver, this, false);
      }
      // The list is emptied after the loop, so each registration receives at most one update.
      this.listenerCount = 0;
   }

   /**
    * Passes the given listener, not this item, to each registered listener's onRemove, and then
    * drops every registration.
    */
   public final void propagateRemove(Solver solver, ConstraintListener listener) {
      final int len = this.listenerCount;
      for (int i = 0; i < len; i++) {
         this.listeners[i].onRemove(solver, listener, false);
      }
      this.listenerCount = 0;
   }

   @Override
   public final String toString() {
      // The text form shows only the rank, for example "4".
      return "" + this.rank;
   }
}
