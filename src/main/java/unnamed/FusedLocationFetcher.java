/*
 * Turns the fused client's last-location task into a suspending call. awaitLastLocation makes an
 * hw2 continuation from the caller's completion and attaches a failure listener and a success
 * listener that both hold it. It then returns whatever continuation.r() yields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FusedLocationFetcher extends AbstractFlowOperator {
   public final Context context;
   public final FusedLocationProviderClient fusedLocationClient;

   public FusedLocationFetcher(Context context, FusedLocationProviderClient fusedLocationClient) {
      this.context = context;
      this.fusedLocationClient = fusedLocationClient;
   }

   public final Object awaitLastLocation(ChangeTracker tracker, ContinuationImpl completion) {
      hw2 continuation = new hw2(1, kga.b(completion));
      continuation.s();

      try {
         // Besides the continuation, the success callback also gets tracker and this fetcher.
         this.fusedLocationClient.getLastLocation().addOnFailureListener(new ContinuationFailureListener(continuation, 0)).addOnSuccessListener(new AppComponentHolder(new LocationResultCallback(continuation, tracker, this, 0)));
      } catch (CancellationException e) {
         throw e;
      } catch (Throwable e) {
         nff resultCompanion = pff.b;
         continuation.resumeWith(new icf(e));
      }

      Object result = continuation.r();
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }
}
