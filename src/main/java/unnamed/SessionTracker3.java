/*
 * Serves several roles, each tied to what target holds. As a BlockstoreRequest it is sent over a
 * binder call (accept); as a UriLoader it loads a URI into a future with error recovery (call); as
 * a ResolutionResultHandler it receives a status on failure (onFailure). As a SessionManager, its
 * measurement component tracks analytics sessions (checkForegroundSession, startSession,
 * updateSession). Each method casts target to the type it needs, so an instance built for one role
 * fails with ClassCastException in another role's method. The session methods share state through
 * the component's preferences: the last activity time, a flag for a pending new session, and the
 * session id.
 */
package unnamed;

import android.app.ActivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzsg;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

public final class SessionTracker3 implements ErrorCallback, ConfigValueProvider, FutureProducer {
   /**
    * Holds a ConcurrentHashMap, a BlockstoreRequest or any object the caller supplies.
    */
   public final Object target;

   public SessionTracker3() {
      this.target = new ConcurrentHashMap();
   }

   /**
    * The options argument is not kept; only the request is stored.
    */
   public SessionTracker3(ClientOptions options, BlockstoreRequest request) {
      this.target = request;
   }

   public SessionTracker3(Object target) {
      this.target = target;
   }

   @Override
   public void accept(Object client, Object taskSource) {
      ClientCallback callback = (BlockstoreClientImpl)client;
      TaskSource2 source = (TaskSource2)taskSource;
      TaskResultBinder binder = new TaskResultBinder(0, source);
      BlockstoreStub stub = (BlockstoreStub)callback.getService();
      BlockstoreRequest request = (BlockstoreRequest)this.target;
      // The parcel carries the service's interface token, the callback binder, a 1 that marks a
      // non-null request, and then the request's fields; transact sends it with transaction code
      // 10.
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
      int marker = BinderParcels.MARKER;
      data.writeStrongBinder(binder);
      data.writeInt(1);
      request.writeToParcel(data, 0);
      stub.transact(data, 10);
   }

   @Override
   public ListenableFuture call() throws ExecutionException {
      UriLoader loader = (UriLoader)this.target;
      LoaderExecutor executor = loader.executor;
      // getDone reads the URI future without waiting, so that future must already be complete when
      // call runs.
      Uri uri = (Uri)FutureUtils.getDone(loader.uriFuture);

      try {
         // A successful load becomes an already completed future; only an IOException leads to the
         // error handling below.
         ListenableFuture loaded = FutureUtils.immediate(loader.loadFrom(uri));
         return loaded;
      } catch (IOException error) {
         ErrorPolicy policy = loader.errorPolicy;
         policy.getClass();
         ResultFuture result;
         // An error that is a zzsg, or has one as its cause, fails at once. Otherwise a zzaeh
         // cause leads to recovery, any other error becomes a failed future, and either result is
         // then transformed by AsyncStep with code 1 on the loader's executor.
         if(!(error instanceof zzsg) && !(error.getCause() instanceof zzsg)) {
            RecoveryState recovery = (RecoveryState)policy.state;
            recovery.getClass();
            ResultFuture recovered;
            if(!(error.getCause() instanceof zzaeh)) {
               recovered = new SettableResultFuture();
               recovered.setFailure(error);
            } else {
               // Recovery takes the pending future from the recovery state and runs AsyncStep with
               // code 2. If that fails with an IOException, FailureFallback, which carries the
               // original error, supplies the result.
               recovered = FutureUtils.catching(FutureUtils.transform(FutureUtils.immediate(recovery.pendingFuture), TracePropagation.wrap(new AsyncStep(loader, 2)), executor), IOException.class, new FailureFallback(error, 5), DirectRunner.INSTANCE);
            }

            result = FutureUtils.transform(recovered, TracePropagation.wrap(new AsyncStep(loader, 1)), executor);
         } else {
            result = new SettableResultFuture();
            result.setFailure(error);
         }

         return result;
      }
   }

   /**
    * Acts only when the stored session has timed out at the current wall-clock time. It then marks
    * a new session as pending, and it starts that session at once only if the process importance
    * is 100, the foreground level.
    */
   public void checkForegroundSession() {
      ((SessionManager)this.target).checkOnWorkerThread();
      AppMeasurementComponent component = (AppMeasurementComponent)((SessionManager)this.target).component;
      PreferencesHelper preferences = component.preferences;
      AppMeasurementComponent.checkPreferences(preferences);
      ComposeVariant clock = component.clock;
      clock.getClass();
      if(preferences.hasSessionTimedOut(System.currentTimeMillis())) {
         preferences = component.preferences;
         AppMeasurementComponent.checkPreferences(preferences);
         preferences.newSessionPending.setValue(true);
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         if(processInfo.importance == 100) {
            ComponentLogger logger = component.logger;
            AppMeasurementComponent.checkLogger(logger);
            logger.verbose.log("Detected application was in foreground");
            clock.getClass();
            long now = System.currentTimeMillis();
            long elapsedRealtime;
            // Elapsed realtime is passed only when the configuration flag is enabled; otherwise
            // startSession receives 0.
            if(component.config.isFlagEnabled((String)null, ConfigKeys2.ELAPSED_REALTIME_FLAG)) {
               clock.getClass();
               elapsedRealtime = SystemClock.elapsedRealtime();
            } else {
               elapsedRealtime = 0L;
            }

            this.startSession(now, elapsedRealtime);
         }
      }

   }

   @Override
   public void onFailure(Exception error) {
      ResolutionResultHandler handler = (ResolutionResultHandler)this.target;
      if(error instanceof UnsupportedApiCallException) {
         handler.setStatus(new Status(1, null, null, null));
      } else {
         handler.setStatus(new Status(3, null, null, null));
      }

   }

   /**
    * Does nothing when the component is disabled. Otherwise it stamps the last activity time, sets
    * the session user property, stores the id, clears the pending flag, and logs a session-start
    * event. A second event follows only when a referrer is stored.
    */
   public void startSession(long now, long elapsedRealtime) {
      SessionManager manager = (SessionManager)this.target;
      manager.checkOnWorkerThread();
      AppMeasurementComponent component = (AppMeasurementComponent)manager.component;
      if(component.isEnabled()) {
         PreferencesHelper preferences = component.preferences;
         AppMeasurementComponent.checkPreferences(preferences);
         preferences.lastActivityTime.setLong(now);
         component.clock.getClass();
         long startRealtime = SystemClock.elapsedRealtime();
         ComponentLogger logger = component.logger;
         AppMeasurementComponent.checkLogger(logger);
         logger.verbose.logValue(startRealtime, "Session started, time");
         // The session id is the start time in seconds.
         long sessionId = now / 1000L;
         // For example, now = 1,234,567 ms gives session id 1,234.
         Long sessionIdValue = sessionId;
         EventLogger eventLogger = component.eventLogger;
         AppMeasurementComponent.checkEventLogger(eventLogger);
         eventLogger.setUserProperty(now, sessionIdValue, "auto", "_sid");
         AppMeasurementComponent.checkPreferences(preferences);
         preferences.sessionId.setLong(sessionId);
         // Clearing the flag here keeps a later updateSession from starting the same session
         // again.
         preferences.newSessionPending.setValue(false);
         Bundle params = new Bundle();
         params.putLong("_sid", sessionId);
         AppMeasurementComponent.checkEventLogger(eventLogger);
         eventLogger.logEvent(now, elapsedRealtime, params, "auto", "_s");
         String referrer = preferences.sessionReferrer.read();
         if(!TextUtils.isEmpty(referrer)) {
            Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", referrer);
            AppMeasurementComponent.checkEventLogger(eventLogger);
            eventLogger.logEvent(now, elapsedRealtime, referrerParams, "auto", "_ssr");
         }
      }
   }

   /**
    * Runs the timeout check against the stored state before lastActivityTime is overwritten with
    * now. A timed-out session sets the pending flag and resets the session lifecycle. A session is
    * started only if the pending flag is set afterward, whether it was set here or earlier.
    */
   public void updateSession(long now, long elapsedRealtime) {
      ((SessionManager)this.target).checkOnWorkerThread();
      ((SessionManager)this.target).checkInitialized();
      AppMeasurementComponent component = (AppMeasurementComponent)((SessionManager)this.target).component;
      PreferencesHelper preferences = component.preferences;
      AppMeasurementComponent.checkPreferences(preferences);
      if(preferences.hasSessionTimedOut(now)) {
         preferences = component.preferences;
         AppMeasurementComponent.checkPreferences(preferences);
         preferences.newSessionPending.setValue(true);
         component.getSessionLifecycle().reset();
      }

      preferences = component.preferences;
      AppMeasurementComponent.checkPreferences(preferences);
      preferences.lastActivityTime.setLong(now);
      if(preferences.newSessionPending.getValue()) {
         this.startSession(now, elapsedRealtime);
      }
   }
}
