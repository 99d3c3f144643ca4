/*
 * Keeps a keyed snapshot map that changes only through a queue of set and remove operations.
 * enqueueSet and enqueueRemove append operations, and flush replays them in order under stateLock
 * onto snapshotBuffer, then clears the queue. observerFor caches one function per handler in
 * handlerCache. release drops that cache entry, queues a removal and flushes at once. The
 * constructor adds an observer to ObserverRegistry's apply-observer list while holding its lock;
 * dispose cancels flushTask and clears the queue, the cache and the snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BatchedRenderer extends ObservableStore {
   /**
    * Written only in flush and dispose, and only while holding stateLock.
    */
   public final KeyedMap snapshotBuffer = BitmapUtils.newMap();
   /**
    * Pending operations in call order; because they are replayed in that order, the last operation
    * queued for a key decides its final state.
    */
   public final ArrayList queuedOps = new ArrayList<>();
   public final KeyedSet valueMap;
   public final KeyedMap handlerCache;
   public final MultiCaseAction flushTask;

   public BatchedRenderer() {
      super(4);
      KeyedSet emptySet = SharedSets.EMPTY;
      this.valueMap = new KeyedSet();
      this.handlerCache = new KeyedMap();
      MultiCaseCallback observer = new MultiCaseCallback(this, 27);
      ObserverRegistry.advance(ObserverRegistry.EMPTY_CALLBACK);
      // The registry list is reassigned to include the new observer while holding
      // ObserverRegistry.lock.
      synchronized(ObserverRegistry.lock) {
         ObserverRegistry.applyObservers = CollectionsKt.g0((Collection)ObserverRegistry.applyObservers, observer);
      }

      this.flushTask = new MultiCaseAction(observer, 15);
   }

   @Override
   public final Function1 observerFor(TaskHandler contract) {
      KeyedMap cache = this.handlerCache;
      Function1 function = (Function1)cache.get(contract);
      if (function == null) {
         function = new MultiCaseFunction1(20, this, contract);
         // A negative index encodes an absent key; the bitwise complement recovers the insertion
         // slot, so -3 becomes 2. The key and the function are then written straight into the
         // backing arrays at that slot.
         int index = cache.findInsertIndex(contract);
         if (index < 0) {
            index ^= -1;
         }

         Object[] values = cache.values;
         Object previous = values[index];
         cache.keys[index] = contract;
         values[index] = function;
      }

      return function;
   }

   @Override
   public final void release(ConfigContract handler) {
      this.handlerCache.remove(handler);
      // The removal is queued and flushed immediately, so the handler leaves the snapshot before
      // release returns.
      this.enqueueRemove(handler);
      this.flush();
   }

   public final void enqueueSet(TaskHandler key, Object value) {
      SetOp op = new SetOp(key, value);
      this.queuedOps.add(op);
   }

   @Override
   public final void enqueueRemove(TaskHandler handler) {
      RemoveOp op = new RemoveOp(handler);
      this.queuedOps.add(op);
   }

   @Override
   public final void flush() {
      // Operations apply in order; for example, set(k, a) followed by remove(k) leaves k absent.
      synchronized(this.stateLock) {
         ArrayList ops = this.queuedOps;
         int size = ops.size();

         for(int i = 0; i < size; ++i) {
            PendingOp op = (PendingOp)ops.get(i);
            if (op instanceof SetOp) {
               BitmapUtils.put(this.snapshotBuffer, ((SetOp)op).key, ((SetOp)op).value);
            } else {
               if (!(op instanceof RemoveOp)) {
                  throw new NoWhenBranchMatchedException();
               }

               BitmapUtils.remove(this.snapshotBuffer, ((RemoveOp)op).key);
            }
         }
      }

      // The queue is emptied only after every operation in it has been applied.
      this.queuedOps.clear();
   }

   @Override
   public final void dispose() {
      this.flushTask.cancel();
      this.queuedOps.clear();
      this.handlerCache.clear();
      // The snapshot is cleared under the same lock that flush uses.
      synchronized(this.stateLock) {
         this.snapshotBuffer.clear();
      }
   }
}
