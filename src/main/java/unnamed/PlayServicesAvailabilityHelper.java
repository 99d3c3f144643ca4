/*
 * Tracks whether Google Play services are available for an activity. It does this through a task
 * owned by a helper registered on that activity's lifecycle fragment under the tag
 * GmsAvailabilityHelper. forActivity returns that one helper per fragment, creating and
 * registering it on first use. checkAvailability completes the task with null when the services
 * report available, fails it when the activity is gone, and otherwise hands the error code to
 * resolveConnectionResult. onConnectionFailed and onHostDestroyed fail the task.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;

public final class PlayServicesAvailabilityHelper extends ApiAvailabilityCallback {
   public TaskSource2 availabilityTask;

   public static PlayServicesAvailabilityHelper forActivity(Activity activity) {
      CallbackHost2 fragment = LifecycleCallback.getFragment(activity);
      PlayServicesAvailabilityHelper helper = (PlayServicesAvailabilityHelper)fragment.getCallbackOrNull(PlayServicesAvailabilityHelper.class, "GmsAvailabilityHelper");
      if (helper != null) {
         // Only a completed task is replaced with a fresh source; a still-pending one is kept, so
         // earlier callers and this one wait on the same result.
         if (helper.availabilityTask.task.isComplete()) {
            helper.availabilityTask = new TaskSource2();
         }

         return helper;
      }

      helper = new PlayServicesAvailabilityHelper(fragment, GoogleApiAvailability.getInstance());
      helper.availabilityTask = new TaskSource2();
      fragment.addCallback("GmsAvailabilityHelper", helper);
      return helper;
   }

   @Override
   public final void onHostDestroyed() {
      this.availabilityTask.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result, int apiAvailabilityCode) {
      String errorMsg = result.errorMessage;
      if (errorMsg == null) {
         errorMsg = "Error connecting to Google Play services";
      }

      this.availabilityTask.setException(new ApiException(new Status(result.errorCode, errorMsg, result.resolution, result)));
   }

   @Override
   public final void checkAvailability() {
      Activity activity = ((CallbackHost2)this.mLifecycleFragment).getLifecycleActivity();
      if (activity == null) {
         // Without a lifecycle activity, the task fails with an ApiException of status code 8.
         this.availabilityTask.trySetException(new ApiException(new Status(8, null, null, null)));
      } else {
         int availabilityCode = this.apiAvailability.isGooglePlayServicesAvailable(activity);
         if (availabilityCode == 0) {
            this.availabilityTask.trySetResult(null);
         } else if (!this.availabilityTask.task.isComplete()) {
            resolveConnectionResult(new ConnectionResult(availabilityCode, null, null), 0);
         }

      }
   }

   public final TaskSource getAvailabilityTask() {
      return this.availabilityTask.task;
   }

   public PlayServicesAvailabilityHelper(CallbackHost2 fragment, GoogleApiAvailability availability) {
      super(fragment, availability);
   }
}
