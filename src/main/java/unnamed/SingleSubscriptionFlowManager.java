/*
 * Manages one snapshot-flow subscription at a time. Construction registers an observer in the
 * global SnapshotGlobals.observers list and keeps a cleanup handle to it for dispose. swapSnapshot
 * publishes the working pair (currentValue, spareBuffer) into the pending pair under lock. onReset
 * and onSubscriptionRemoved clear the working pair, while dispose clears both pairs and the key.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionFlowManager extends SubscriptionManagerBase {
   public TaskHandler subscriptionKey;
   public Object currentValue;
   public Object pendingValue;
   public ObjectBuffer spareBuffer;
   public ObjectBuffer pendingSubscriptions;
   public final SnapshotFlowCallback snapshotFlow;
   public final DispatchingCallback2 cleanup;

   public SingleSubscriptionFlowManager() {
      super(4);
      this.snapshotFlow = new SnapshotFlowCallback(this, 2);
      ArityTwoDispatcher observer = new ArityTwoDispatcher(this, 15);
      SnapshotGlobals.advanceGlobal(SnapshotGlobals.emptyAction);
      synchronized(SnapshotGlobals.lock) {
         // plus returns a new list with the observer appended, which replaces the shared one while
         // SnapshotGlobals.lock is held.
         SnapshotGlobals.observers = CollectionsKt.plus((Collection)SnapshotGlobals.observers, observer);
         Unit unit = Unit.INSTANCE;
      }

      this.cleanup = new DispatchingCallback2(observer, 15);
   }

   @Override
   public final Function1 createManager(TaskHandler key) {
      TaskHandler current = this.subscriptionKey;
      // Asking again with the same key is accepted; a different key while one is held is reported
      // through RuntimeErrors.fail.
      if (current != null && !current.equals(key)) {
         RuntimeErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }
      this.subscriptionKey = key;
      return this.snapshotFlow;
   }

   @Override
   public final void onReset(ConfigContract previousGeneration) {
      // After clearing, swapSnapshot finds a null value and no spare buffer, so the pending pair
      // also ends up null.
      this.subscriptionKey = null;
      this.currentValue = null;
      this.spareBuffer = null;
      this.swapSnapshot();
   }

   @Override
   public final void onSubscriptionRemoved(TaskHandler snapshotKey) {
      // Unlike onReset, the key is kept, and the pending pair stays untouched until the next swap.
      this.currentValue = null;
      this.spareBuffer = null;
   }

   @Override
   public final void swapSnapshot() {
      synchronized(this.lock) {
         this.pendingValue = this.currentValue;
         if (this.spareBuffer == null) {
            this.pendingSubscriptions = null;
         } else {
            // Created on first use, so that after the swap the spare slot holds an empty buffer.
            if (this.pendingSubscriptions == null) {
               this.pendingSubscriptions = new ObjectBuffer();
            }

            // Swap the two buffers so the old pending one is reused as the spare
            ObjectBuffer previous = this.pendingSubscriptions;
            this.pendingSubscriptions = this.spareBuffer;
            this.spareBuffer = previous;
         }
         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final void dispose() {
      this.cleanup.dispose();
      this.currentValue = null;
      this.spareBuffer = null;
      // The key and the pending pair are cleared under the same lock that swapSnapshot holds while
      // writing them.
      synchronized(this.lock) {
         this.subscriptionKey = null;
         this.pendingValue = null;
         this.pendingSubscriptions = null;
         Unit unit = Unit.INSTANCE;
      }
   }
}
