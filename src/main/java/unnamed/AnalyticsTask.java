/*
 * Hands one call to the client service through the timed-task base, chosen by the constructor that
 * built the task: setting a user property, reading user properties into a receiver, or logging an
 * event. Each constructor fixes mode and stores the matching object in payload. execute later
 * switches on mode, casts payload back and forwards origin, name and flag with the inherited
 * start-time fields. On cancellation only the read form answers, giving its receiver null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends TimedTask2 {
   /**
    * 0 sets a user property and 1 reads user properties. Any other value, which is 2 from the
    * Bundle constructor, logs an event. execute and onCancelled both switch on it.
    */
   public final int mode;
   public final ServiceClient sdk;
   public final String origin;
   public final String name;
   /**
    * Holds a raw property value, a BundleReceiver or a Bundle, depending on mode. The casts in
    * execute and onCancelled rely on the pairing each constructor sets up.
    */
   public final Object payload;
   public final boolean flag;

   public AnalyticsTask(ServiceClient sdk, String origin, String name, Object value, boolean flag) {
      super(sdk, true);
      this.mode = 0;
      this.origin = origin;
      this.name = name;
      this.payload = value;
      this.flag = flag;
      Objects.requireNonNull(sdk);
      this.sdk = sdk;
   }

   public AnalyticsTask(ServiceClient sdk, String origin, String name, boolean flag, BundleReceiver receiver) {
      super(sdk, true);
      this.mode = 1;
      this.origin = origin;
      this.name = name;
      this.flag = flag;
      this.payload = receiver;
      Objects.requireNonNull(sdk);
      this.sdk = sdk;
   }

   public AnalyticsTask(ServiceClient sdk, String origin, String name, Bundle params, boolean flag) {
      super(sdk, true);
      this.mode = 2;
      this.origin = origin;
      this.name = name;
      this.payload = params;
      this.flag = flag;
      this.sdk = sdk;
   }

   @Override
   public final void execute() {
      switch(this.mode) {
      case 0: {
         ClientService service = this.sdk.service;
         FlowOperators.checkNotNull(service);
         Object value = this.payload;
         // The raw value is wrapped before it is handed over, together with the inherited
         // wall-clock start time.
         service.setUserProperty(this.origin, this.name, new WrappedValue(value), this.flag, this.startTimeMillis);
         return;
      }
      case 1: {
         ClientService service = this.sdk.service;
         FlowOperators.checkNotNull(service);
         service.getUserProperties(this.origin, this.name, this.flag, (BundleReceiver) this.payload);
         return;
      }
      // Mode 2 lands here. The event is logged with both the wall-clock start and the elapsed-time
      // start, plus a literal true as an extra argument.
      default: {
         long startTime = this.startTimeMillis;
         long elapsedTime = this.startElapsedMillis;
         ClientService service = this.sdk.service;
         FlowOperators.checkNotNull(service);
         service.logEventWithElapsedTime(this.origin, this.name, (Bundle) this.payload, this.flag, true, startTime, elapsedTime);
         return;
      }
      }
   }

   @Override
   public void onCancelled() {
      switch(this.mode) {
      case 1:
         ((BundleReceiver) this.payload).deliverBundle(null);
         return;
      default:
         return;
      }
   }
}
