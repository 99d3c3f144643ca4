/*
 * Tracks whether one observer is active and feeds each change into a shared ActiveCounter. The
 * counter fires onActive when its count goes from zero to above zero, and onInactive when it drops
 * from above zero back to zero. Subclasses decide activity through shouldBeActive, count starts at
 * -1, and the tracker is kept for subclasses.
 */
package unnamed;

public abstract class LifecycleObserverBase {
   public boolean active;
   public final ActiveCounter counter;
   public int count;
   public final ValueCallback4 tracker;

   public LifecycleObserverBase(ActiveCounter counter, ValueCallback4 tracker) {
      this.counter = counter;
      this.count = -1;
      this.tracker = tracker;
   }

   public final void setActive(boolean active) {
      // A call with the current state is ignored, so each observer adds at most one to the
      // counter.
      if(active != this.active) {
         this.active = active;
         int delta = active ? 1 : -1;
         ActiveCounter counter = this.counter;
         int previous = counter.activeCount;
         counter.activeCount = delta + previous;
         // The flag keeps a setActive call made from inside onActive or onInactive from running
         // its own loop; the outer loop picks up its change instead. Example: previous 0 and
         // current 1 fires onActive, and if that callback drops the count to 0, the next pass
         // fires onInactive.
         if(!counter.changingActiveState) {
            counter.changingActiveState = true;

            try {
               // repeat until the count stops changing during the callbacks
               while(true) {
                  int current = counter.activeCount;
                  if(previous == current) {
                     break;
                  }

                  boolean becameInactive = previous > 0 && current == 0;
                  if(previous == 0 && current > 0) {
                     counter.onActive();
                  } else if(becameInactive) {
                     counter.onInactive();
                  }

                  previous = current;
               }
            } finally {
               // Resetting in finally means a callback that throws does not leave the counter
               // stuck in the changing state.
               counter.changingActiveState = false;
            }
         }

         // Only an observer that is still active at this point gets a value dispatched to it.
         if(this.active) {
            counter.dispatchValue(this);
         }

      }
   }

   public void onActivate() {
   }

   public boolean dispatchEvent(LifecycleOwner owner) {
      return false;
   }

   public abstract boolean shouldBeActive();
}
