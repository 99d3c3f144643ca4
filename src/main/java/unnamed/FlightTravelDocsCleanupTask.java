/*
 * Coroutine body that deletes the local file behind each given travel document entry. Each entry's
 * localUri is parsed and converted to a File, and the file is deleted only if it exists. Success,
 * a false return from delete, and any thrown error are each logged, and the loop moves on, so one
 * bad entry does not stop the rest. create builds a fresh instance around the same document list.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlightTravelDocsCleanupTask extends SuspendingBlock implements Function2 {
   public final ArrayList documents;

   public FlightTravelDocsCleanupTask(ArrayList documents, CoroutineContinuation completion) {
      super(2, completion);
      this.documents = documents;
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      return new FlightTravelDocsCleanupTask(this.documents, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument is only cast. The body never reads it.
      return ((FlightTravelDocsCleanupTask)this.create((CoroutineScopeHolder)scope, (CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState2 coroutineSuspended = CoroutineState2.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before any file is touched.
      ResultUtils.throwOnFailure(result);

      // An empty list simply returns Unit.
      for (TravelDocStore.Entry item : (ArrayList<TravelDocStore.Entry>) this.documents) {
         // The catch covers parsing, conversion and deletion, so a malformed localUri is logged
         // instead of ending the loop.
         try {
            Uri uri = Uri.parse(item.localUri);
            File localFile = InstrumentationUtils.uriToFile(uri);
            // Files that are already missing are skipped without a log line.
            if (localFile.exists()) {
               if (localFile.delete()) {
                  Logger2.log("FlightTravelDocsSyncWorker deleted obsolete file: " + item.localUri);
               } else {
                  Logger2.log("FlightTravelDocsSyncWorker failed to delete file (returned false): " + item.localUri);
               }
            }
         } catch (Throwable error) {
            Logger2.log("FlightTravelDocsSyncWorker failed to delete file: " + item.localUri + ", error: " + error.getMessage());
         }
      }

      return Unit.INSTANCE;
   }
}
