/*
 * A named timer task that runs its loader once. If the target still lists that loader among its
 * keys, the task puts the load result on the target's queue. Otherwise the result is dropped.
 */
package unnamed;

public final class PublishTask extends NamedTimer {
   public final Loader loader;
   public final Target target;

   public PublishTask(String name, Loader loader, Target target) {
      super(name, true);
      this.loader = loader;
      this.target = target;
   }

   // Loads once and queues the result if the loader is still registered; never reschedules.
   @Override
   public final long elapsedMillis() {
      try {
         Loader loader = this.loader;

         LoadResult result;
         try {
            result = loader.load();
         } catch (Throwable error) {
            // A failing load still produces a LoadResult, carrying the error, so the target gets
            // failures through the same queue as successes.
            result = new LoadResult(loader, error, 2);
         }

         Target target = this.target;
         // Membership is checked only after loading finishes, so a loader removed from target.keys
         // in the meantime has its result dropped.
         if (target.keys.contains(loader)) {
            target.queue.put(result);
         }

         return -1L;
      } catch (Throwable thrown) {
         // A throwable from the key check or from put is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
