/*
 * Ties a set of pending API keys to an activity's lifecycle and hands itself to an ApiManager.
 * attach finds the helper already stored on the activity's callback host under a fixed name, or
 * creates one, which registers itself there. It then adds the key and registers the helper with
 * the manager. onStart and onResume register again only while keys are pending. onStop clears the
 * started flag and, under ApiManager.LOCK, detaches the helper from the manager when it is the
 * active one. Resolution failures and retries are passed on to the manager.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailability;

public final class LifecycleCallbackHelper extends ResolvingLifecycleCallback {
   public final CompactSet pendingCallbacks;
   public final ApiManager manager;

   public LifecycleCallbackHelper(CallbackHost2 host, ApiManager manager, GoogleApiAvailability googleApiAvailability) {
      super(host, googleApiAvailability);
      this.pendingCallbacks = new CompactSet(0);
      this.manager = manager;
      host.addCallback("ConnectionlessLifecycleHelper", this);
   }

   public static void attach(Activity activity, ApiManager manager, ApiKey apiKey) {
      CallbackHost2 host = LifecycleCallback.getFragment(activity);
      LifecycleCallbackHelper helper = (LifecycleCallbackHelper)host.getCallbackOrNull(LifecycleCallbackHelper.class, "ConnectionlessLifecycleHelper");
      if(helper == null) {
         helper = new LifecycleCallbackHelper(host, manager, GoogleApiAvailability.getInstance());
      }

      helper.pendingCallbacks.add(apiKey);
      manager.registerHelper(helper);
   }

   @Override
   public final void onResume() {
      if(!this.pendingCallbacks.isEmpty()) {
         this.manager.registerHelper(this);
      }

   }

   @Override
   public final void onStart() {
      this.started = true;
      if(!this.pendingCallbacks.isEmpty()) {
         this.manager.registerHelper(this);
      }

   }

   @Override
   public final void onStop() {
      this.started = false;
      ApiManager manager = this.manager;
      // Checking identity under the shared lock means stopping a helper that is no longer active
      // leaves the manager's current helper and keys alone.
      synchronized(ApiManager.LOCK) {
         if(manager.activeHelper == this) {
            manager.activeHelper = null;
            manager.pendingKeys.clear();
         }
      }
   }

   @Override
   public final void onResolutionFailed(ConnectionResult result, int requestCode) {
      this.manager.reportConnectionFailure(result, requestCode);
   }

   @Override
   public final void retryConnections() {
      Handler handler = this.manager.handler;
      // The retry runs later on the manager handler's thread, not inside this call.
      handler.sendMessage(handler.obtainMessage(3));
   }

   public final CompactSet getPendingCallbacks() {
      return this.pendingCallbacks;
   }
}
