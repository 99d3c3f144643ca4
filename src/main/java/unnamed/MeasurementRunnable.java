/*
 * Runnable that runs one of four measurement jobs for a single event on a shared
 * MeasurementService, chosen by kind. Cases 0 to 2 first require the service to be initialized,
 * its scheduler running and the service started, and they require a non-empty appId. Case 0 drains
 * queued batches, optionally flushes, and may start a client-side upload. Case 1 stores the event.
 * Case 2 prepares and then finishes it. Any other kind only checks initialization and prepares the
 * event.
 */
package unnamed;

public final class MeasurementRunnable implements Runnable {
   public final int kind;
   public final MeasurementEvent event;
   public final MeasurementHolder holder;

   public MeasurementRunnable(MeasurementHolder holder, MeasurementEvent event, int kind) {
      this.kind = kind;
      this.event = event;
      this.holder = holder;
   }

   @Override
   public final void run() {
      // kind is fixed at construction. Any value other than 0, 1 or 2 falls to the default branch.
      switch (this.kind) {
        case 0:
            {
                MeasurementHolder holder = this.holder;
                holder.service.assertInitialized();
                MeasurementService service = holder.service;
                service.getScheduler().checkRunning();
                service.ensureStarted();
                MeasurementEvent event = this.event;
                Preconditions.checkNotNull(event);
                String appId = event.appId;
                Preconditions.checkNotEmpty(appId);
                // When this flag is set, batches are chosen by age across all apps. Otherwise they
                // are limited to this event's appId.
                boolean uploadByTime = service.getSettings().getBoolean(null, ConfigKeys2.CLIENT_UPLOAD_FLAG);
                int i = 0;
                if (uploadByTime) {
                    service.getClock().getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    int maxBatches = service.getSettings().getInt(null, ConfigKeys2.MAX_BATCH);
                    service.getSettings();
                    // The cutoff is the current time minus the configured window. For example, a
                    // time of 10000 and a window of 3000 give 7000, so only batches older than
                    // that are processed, at most maxBatches times.
                    long cutoff = currentTimeMillis - (Long) ConfigKeys2.WINDOW_MILLIS.get(null);
                    // Process batches until none is left or the limit is reached
                    for (; i < maxBatches && service.processBatch(cutoff, null); i++) {}
                } else {
                    service.getSettings();
                    long maxCount = ((Integer) ConfigKeys2.MAX_COUNT.get(null)).intValue();
                    // Passes 0 as the time and appId as the filter. The loop stops at maxCount
                    // passes or at the first processBatch that returns false.
                    for (; i < maxCount && service.processBatch(0L, appId); i++) {}
                }
                // Flushing happens after the batch loop, so it also covers what the loop just
                // handled.
                if (service.getSettings().getBoolean(null, ConfigKeys2.FLUSH_FLAG)) {
                    service.getScheduler().checkRunning();
                    service.flushPending();
                }
                Uploader uploader = service.uploader;
                int eventType = Templates.typeOf(event.eventType);
                uploader.checkRunning();
                // The client-side upload is sent only for event type 2 with a valid appId, and
                // only when the stored app info exists, is enabled and has a non-empty config
                // list.
                if (eventType == 2 && !Uploader.isInvalid(appId)) {
                    MeasurementStore store = uploader.owner.store;
                    MeasurementService.checkStore(store);
                    AppInfo appInfo = store.getAppInfo(appId);
                    if (appInfo != null && appInfo.isEnabled() && !appInfo.getConfig().getList().isEmpty()) {
                        service.getLogger().info.log(appId, "[sgtm] Going background, trigger client side upload. appId");
                        service.getClock().getClass();
                        service.sendBackgroundUpload(System.currentTimeMillis(), appId);
                    }
                }
                return;
            }
        case 1:
            {
                MeasurementHolder holder = this.holder;
                holder.service.assertInitialized();
                MeasurementService service = holder.service;
                service.getScheduler().checkRunning();
                service.ensureStarted();
                MeasurementEvent event = this.event;
                // Only appId is validated here. A null event fails when its appId field is read.
                Preconditions.checkNotEmpty(event.appId);
                service.storeEvent(event);
                return;
            }
        case 2:
            {
                MeasurementHolder holder = this.holder;
                holder.service.assertInitialized();
                MeasurementService service = holder.service;
                service.getScheduler().checkRunning();
                service.ensureStarted();
                MeasurementEvent event = this.event;
                Preconditions.checkNotEmpty(event.appId);
                service.prepareEvent(event);
                service.finishEvent(event);
                return;
            }
        default:
            {
                // Unlike the other branches, this one skips the scheduler and started checks.
                MeasurementService service = this.holder.service;
                service.assertInitialized();
                service.prepareEvent(this.event);
                return;
            }
      }
   }
}
