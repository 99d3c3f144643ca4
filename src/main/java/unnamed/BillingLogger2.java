/*
 * Holds two untyped slots, delegate and payload, whose types depend on which constructor ran: a
 * billing transport plus a logging context, identifiers plus a task key, a result plus a list, a
 * Messenger or messenger holder from a binder, or a Play services availability checker plus a
 * version cache. Each method casts the slots to the types that its constructor set, so it only
 * works on instances built by the matching constructor. The logging methods wrap the context in
 * payload and a message into a LogEntry and hand it to the transport. They catch any Throwable and
 * report it as a warning. Several of them rewrite payload so that a status code sticks to later
 * entries.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class BillingLogger2 implements OnCompleteListener, PurchaseBroadcastActions {
   public final Object delegate;
   /**
    * This field is not final because the status-logging methods replace the stored context with an
    * updated copy.
    */
   public Object payload;

   public BillingLogger2(AccountIdentifiers identifiers, DurationFraming framing) {
      Objects.requireNonNull(identifiers);
      this.delegate = identifiers;
      this.payload = framing;
   }

   /**
    * Transport setup failures do not escape. Any Throwable from initialization or the factory
    * lookup leaves the transport marked disabled, and construction still completes.
    */
   public BillingLogger2(Context context, ViewModelController defaultContext) {
      BillingTransport billingTransport = new BillingTransport();

      try {
         TransportRuntime.initialize(context);
         billingTransport.sink = TransportRuntime.getInstance().newFactory(TransportBackends.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), new CoroutineKeys(23));
      } catch (Throwable e) {
         billingTransport.disabled = true;
      }

      this.delegate = billingTransport;
      this.payload = defaultContext;
   }

   public BillingLogger2(BillingResult result, ArrayList list) {
      this.payload = list;
      this.delegate = result;
   }

   /**
    * Exactly one slot is set. The platform descriptor puts a plain Messenger in payload, and the
    * compat descriptor puts a MessengerHolder in delegate. Any other descriptor is logged and
    * rejected with RemoteException.
    */
   public BillingLogger2(IBinder binder) throws RemoteException {
      String descriptor = binder.getInterfaceDescriptor();
      if(Objects.equals(descriptor, "android.os.IMessenger")) {
         this.payload = new Messenger(binder);
         this.delegate = null;
      } else {
         if(!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            io.sentry.android.core.w0.l("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
            throw new RemoteException();
         }

         this.delegate = new MessengerHolder(binder);
         this.payload = null;
      }

   }

   /**
    * payload caches availability results keyed by minimum version, and it is also the lock that
    * guards that cache.
    */
   public BillingLogger2(GoogleApiAvailability availability) {
      this.payload = new SparseIntArray();
      FlowOperators.checkNotNull(availability);
      this.delegate = availability;
   }

   /**
    * Returns 0 without any check when the holder is not ready. Otherwise a cached result for the
    * exact version wins. Failing that, a cached 0 for any higher version implies 0 here. Only if
    * neither exists is Play services queried. Every outcome is cached. Example: with cache {20:
    * 0}, a query for 18 finds key 20 holding 0, returns 0 without calling the service, and caches
    * 18 as 0.
    */
   public int getAvailabilityCode(Context context, StateHolder2 holder) {
      FlowOperators.checkNotNull(context);
      FlowOperators.checkNotNull(holder);
      boolean ready = holder.isReady();
      int result = 0;
      if(!ready) {
         return 0;
      }

      int minVersion = holder.getPriority();
      SparseIntArray cache = (SparseIntArray)this.payload;
      int cached;
      synchronized(cache) {
         // -1 serves as the not-cached marker.
         cached = cache.get(minVersion, -1);
      }

      if(cached != -1) {
         return cached;
      }

      SparseIntArray versions = (SparseIntArray)this.payload;
      synchronized(versions) {
         int index = 0;
         while(true) {
            if(index >= versions.size()) {
               // -1 here means no higher available version was found, so the real check below must
               // run.
               result = -1;
               break;
            }

            int key = versions.keyAt(index);
            // a higher version already known to be available means this one is too
            if(key > minVersion && versions.get(key) == 0) {
               break;
            }

            ++index;
         }

         if(result == -1) {
            result = ((com.google.android.gms.common.a)this.delegate).isGooglePlayServicesAvailable(context, minVersion);
         }

         // Storing the result, including one inferred from a higher version, lets the next call
         // return from the first lookup.
         versions.put(minVersion, result);
         return result;
      }
   }

   public void logClientEvent(DefaultMessage message) {
      try {
         LogEntryBuilder builder = LogEntry.newBuilder();
         builder.setContext((ViewModelController)this.payload);
         // The setter writes straight to builder.instance, so copyOnWrite must come first. The
         // same pair recurs in every builder below.
         builder.copyOnWrite();
         LogEntry.setClientEvent((LogEntry)builder.instance, message);
         LogEntry entry = (LogEntry)builder.build();
         ((BillingTransport)this.delegate).log(entry);
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   public void logErrorEvent(ErrorMessage message) {
      // A null error message is dropped silently rather than logged.
      if(message == null) {
         return;
      }

      try {
         LogEntryBuilder builder = LogEntry.newBuilder();
         builder.setContext((ViewModelController)this.payload);
         builder.copyOnWrite();
         LogEntry.setError((LogEntry)builder.instance, message);
         ((BillingTransport)this.delegate).log((LogEntry)builder.build());
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   public void logEvent(BillingEvent event) {
      try {
         // Uses the stored context unchanged, and payload is not modified.
         this.sendEvent(event, (ViewModelController)this.payload);
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Sets the enabled flag on a rebuilt copy of the event's flags. A time of 0 keeps the stored
    * context as is. Any other time is set on a copy used for this entry only, so payload keeps its
    * old time. Example: a time of 1500 sends a context with time 1500 and leaves payload
    * untouched.
    */
   public void logEventWithFlag(BillingEvent event, long time, boolean enabled) {
      try {
         ViewModelBase eventBuilder = (BillingEventBuilder)event.toBuilder();
         ToggleController flagsBuilder = (ToggleController)event.getFlags().toBuilder();
         flagsBuilder.setEnabled(enabled);
         eventBuilder.copyOnWrite();
         BillingEvent.setFlags((BillingEvent)eventBuilder.instance, (EventFlags)flagsBuilder.build());
         BillingEvent updated = (BillingEvent)eventBuilder.build();
         ViewModelController context;
         if(time == 0L) {
            context = (ViewModelController)this.payload;
         } else {
            ViewModelBase contextBuilder = (SavedStateScope)((ViewModelController)this.payload).toBuilder();
            contextBuilder.copyOnWrite();
            ViewModelController.setTime((ViewModelController)contextBuilder.instance, time);
            context = (ViewModelController)contextBuilder.build();
         }

         this.sendEvent(updated, context);
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Unlike the time override, the code is saved into payload. Every later entry from this
    * instance carries it until another status call replaces it.
    */
   public void logEventWithStatus(BillingEvent event, int code) {
      try {
         ViewModelBase builder = (SavedStateScope)((ViewModelController)this.payload).toBuilder();
         builder.copyOnWrite();
         ViewModelController.setCode((ViewModelController)builder.instance, code);
         this.payload = (ViewModelController)builder.build();
         this.logEvent(event);
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * The code persists in payload, while the time, when non-zero, applies only to this entry.
    */
   public void logEventWithStatusAndDuration(BillingEvent event, int code, long time) {
      try {
         ViewModelBase builder = (SavedStateScope)((ViewModelController)this.payload).toBuilder();
         builder.copyOnWrite();
         ViewModelController.setCode((ViewModelController)builder.instance, code);
         ViewModelController context = (ViewModelController)builder.build();
         this.payload = context;
         if(time != 0L) {
            ViewModelBase timeBuilder = (SavedStateScope)context.toBuilder();
            timeBuilder.copyOnWrite();
            ViewModelController.setTime((ViewModelController)timeBuilder.instance, time);
            context = (ViewModelController)timeBuilder.build();
         }

         this.sendEvent(event, context);
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Combines three changes: the persisted code, the enabled flag for this entry and the time
    * override for this entry. The code is stored before the event is rebuilt, so a failure after
    * that point still leaves payload updated.
    */
   public void logFullEvent(BillingEvent event, int code, long time, boolean enabled) {
      try {
         ViewModelBase statusBuilder = (SavedStateScope)((ViewModelController)this.payload).toBuilder();
         statusBuilder.copyOnWrite();
         ViewModelController.setCode((ViewModelController)statusBuilder.instance, code);
         this.payload = (ViewModelController)statusBuilder.build();
         ViewModelBase eventBuilder = (BillingEventBuilder)event.toBuilder();
         ToggleController flagsBuilder = (ToggleController)event.getFlags().toBuilder();
         flagsBuilder.setEnabled(enabled);
         eventBuilder.copyOnWrite();
         BillingEvent.setFlags((BillingEvent)eventBuilder.instance, (EventFlags)flagsBuilder.build());
         BillingEvent updated = (BillingEvent)eventBuilder.build();
         ViewModelController context;
         if(time == 0L) {
            context = (ViewModelController)this.payload;
         } else {
            ViewModelBase timeBuilder = (SavedStateScope)((ViewModelController)this.payload).toBuilder();
            timeBuilder.copyOnWrite();
            ViewModelController.setTime((ViewModelController)timeBuilder.instance, time);
            context = (ViewModelController)timeBuilder.build();
         }

         this.sendEvent(updated, context);
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Logs a response message against the current context.
    */
   public void logResponse(SettingsMessage message) {
      try {
         BillingTransport transport = (BillingTransport)this.delegate;
         LogEntryBuilder builder = LogEntry.newBuilder();
         builder.setContext((ViewModelController)this.payload);
         builder.copyOnWrite();
         LogEntry.setResponse((LogEntry)builder.instance, message);
         transport.log((LogEntry)builder.build());
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Shared sink for the event methods. A null event is ignored, and the entry uses the given
    * context rather than payload.
    */
   public void sendEvent(BillingEvent event, ViewModelController context) {
      if(event == null) {
         return;
      }

      try {
         LogEntryBuilder builder = LogEntry.newBuilder();
         builder.setContext(context);
         builder.copyOnWrite();
         LogEntry.setEvent((LogEntry)builder.instance, event);
         LogEntry entry = (LogEntry)builder.build();
         ((BillingTransport)this.delegate).log(entry);
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Needs an instance from the identifiers constructor. On completion, whatever the task's
    * outcome, the key in payload is removed from the delegate's pendingTasks map.
    */
   @Override
   public void onComplete(Task task) {
      ((Map)((AccountIdentifiers)this.delegate).pendingTasks).remove((DurationFraming)this.payload);
   }

   /**
    * Same as sendEvent, but the message goes into the typed-event field of the entry.
    */
   public void sendTypedEvent(TypedEventMessage event, ViewModelController context) {
      if(event == null) {
         return;
      }

      try {
         LogEntryBuilder builder = LogEntry.newBuilder();
         builder.setContext(context);
         builder.copyOnWrite();
         LogEntry.setTypedEvent((LogEntry)builder.instance, event);
         ((BillingTransport)this.delegate).log((LogEntry)builder.build());
      } catch (Throwable e) {
         BillingLogger.logWarning("BillingLogger", "Unable to log.", e);
      }

   }
}
