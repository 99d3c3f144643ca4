/*
 * When the view model is cleared, cancels and unregisters every loader record in listeners, then
 * empties the sparse array. For each record it cancels the loader and detaches the record's
 * observer. It then checks that the loader still points at that record and resets the loader's
 * flags.
 */
package unnamed;

public class ListenerRegistryViewModel extends BaseViewModel {
   public final IntSparseArray listeners = new IntSparseArray(0);
   public boolean isDisposed = false;
   /**
    * Single shared factory instance, held statically.
    */
   public static final ListenerRegistryFactory DEFAULT_FACTORY = new ListenerRegistryFactory();

   @Override
   public final void onCleared() {
      super.onCleared();
      IntSparseArray listeners = this.listeners;
      int n = listeners.size;
      for(int i = 0; i < n; ++i) {
         LoaderRecord listenerRegister = (LoaderRecord)listeners.valueAt(i);
         TaskLoader loader = listenerRegister.loader;
         loader.cancel();
         loader.abandoned = true;
         LoaderObserver observer = listenerRegister.observer;
         if (observer != null) {
            listenerRegister.removeObserver(observer);
         }

         // A loader with no listener, or with a different one, throws here, and the records after
         // it are left unprocessed.
         LoaderRecord registered = loader.listener;
         if (registered == null) {
            throw new IllegalStateException("No listener register");
         }

         if (registered != listenerRegister) {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
         }

         loader.listener = null;
         if (observer != null) {
            boolean delivered = observer.delivered;
         }

         // The loader ends as reset, not started, not abandoned and without pending content
         // changes; the abandoned flag set above is cleared again here.
         loader.reset = true;
         loader.started = false;
         loader.abandoned = false;
         loader.contentChanged = false;
      }

      int size = listeners.size;
      Object[] array = listeners.values;

      // Slots up to size are nulled and size is set to 0, so the array keeps no references to the
      // records.
      for(int i = 0; i < size; ++i) {
         array[i] = null;
      }

      listeners.size = 0;
   }
}
