/*
 * Deferred task body that does one of three jobs chosen by kind. It either reschedules an upload
 * timer and records the upload time, starts an upload scheduler after logging, or hands one queued
 * trigger entry to an app by broadcast.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

public final class DelayedTask extends TaskBase {
   public final int kind;
   public final Object payload;

   public DelayedTask(Object payload, TaskOwner owner, int kind) {
      super(owner);
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void execute() {
      switch(this.kind) {
      case 0: {
         UploadTimer timer = (UploadTimer)this.payload;
         SessionManager manager = (SessionManager)timer.manager;
         manager.checkThread();
         AppMeasurementComponent component = (AppMeasurementComponent)manager.component;
         component.clock.getClass();
         // The timer is rescheduled from the current elapsed-realtime value before the uploader's
         // last upload time is set from a second read of the same clock.
         timer.schedule(SystemClock.elapsedRealtime(), false, false);
         Uploader uploader = component.uploader;
         AppMeasurementComponent.checkUploader(uploader);
         component.clock.getClass();
         uploader.setLastUploadTime(SystemClock.elapsedRealtime());
         return;
      }
      case 1: {
         UploadTask task = (UploadTask)this.payload;
         task.prepare();
         ComponentLogger logger = ((AppMeasurementComponent)task.component).logger;
         AppMeasurementComponent.checkLogger(logger);
         logger.info.log("Starting upload from DelayedRunnable");
         task.scheduler.start();
         return;
      }
      default: {
         TriggerTask task = (TriggerTask)this.payload;
         task.getSessionManager().checkThread();
         // Takes one entry per run. A null result skips the broadcast, but finish still runs.
         String packageName = (String)task.pendingUris.pollFirst();
         if (packageName != null) {
            task.getClock().getClass();
            task.lastSentTime = SystemClock.elapsedRealtime();
            task.getLogger().info.logWithArg(packageName, "Sending trigger URI notification to app");
            Intent intent = new Intent();
            intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            // setPackage limits delivery of the broadcast to the package just taken from the
            // queue.
            intent.setPackage(packageName);
            TriggerTask.sendBroadcast(task.contextHolder.context, intent);
         }

         task.finish();
         return;
      }
      }
   }
}
