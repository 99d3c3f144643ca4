/*
 * Receives broadcasts and picks its behavior by kind, casting target to the type that kind
 * expects. Kinds 0 to 4 notify a listener, refresh audio capabilities, finish or relaunch a
 * custom-tab activity, or hand work to an executor. The Database constructor fixes kind 5, which
 * falls to the default branch and routes two measurement actions to the database's work scheduler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Any value above 4 reaches the Database branch, not only 5.
     */
    public final int kind;
    public final Object target;

    public DispatchingReceiver(Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: ((BroadcastListener) target).onReceived(); break;
            case 1: {
                // The sticky value delivered at registration is skipped, so only later broadcasts
                // trigger a capability update.
                if (isInitialStickyBroadcast()) break;
                CapabilitiesReceiver escapedIntent = (CapabilitiesReceiver) target;
                // Capabilities are rebuilt from the intent using the receiver's current audio
                // attributes and routed device.
                escapedIntent.onCapabilitiesChanged(Capabilities.fromIntent(context, intent, escapedIntent.audioAttributes, escapedIntent.routedDevice));
                break;
            }
            case 2:
                CustomTabActivity customTabActivity = (CustomTabActivity) target;
                customTabActivity.finish();
                break;
            case 3:
                CustomTabMainActivity customTabMainActivity = (CustomTabMainActivity) target;
                // Kind 3 starts a new CustomTabMainActivity intent with the refresh action, copies
                // the URL extra from the received intent and adds fixed launch flags.
                Intent intent2 = new Intent((Context) customTabMainActivity, CustomTabMainActivity.class);
                int ignored = CustomTabMainActivity.c;
                intent2.setAction("CustomTabMainActivity.action_refresh");
                String str = intent.getStringExtra("CustomTabMainActivity.extra_url");
                intent2.putExtra("CustomTabMainActivity.extra_url", str);
                intent2.addFlags(0x24000000);
                customTabMainActivity.startActivity(intent2);
                break;
            case 4:
                ((NetworkTypeController) target).executor.execute(new TaskRunnable3(13, this, context));
                break;
            default: {
                Database database = (Database) target;
                // A null intent or a null action is logged as an error and otherwise ignored.
                if (intent == null) {
                    StoreLogger storeLogger = database.logger;
                    Database.checkInitialized(storeLogger);
                    storeLogger.errorLog.log("App receiver called with null intent");
                }
                else {
                    String action = intent.getAction();
                    if (action == null) {
                        StoreLogger storeLogger = database.logger;
                        Database.checkInitialized(storeLogger);
                        storeLogger.errorLog.log("App receiver called with null action");
                    }
                    else {
                        // The hash code is only a quick filter, and equals confirms the string, so
                        // a different action with a matching hash still ends up as an unknown
                        // action.
                        int hashCode = action.hashCode();
                        if (hashCode != -1928239649) {
                            if (hashCode == 1279883384
                                    && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                StoreLogger storeLogger = database.logger;
                                Database.checkInitialized(storeLogger);
                                storeLogger.verboseLog.log("[sgtm] App Receiver notified batches are available");
                                WorkScheduler scheduler = database.scheduler;
                                Database.checkInitialized(scheduler);
                                // The batches task is built with this receiver, while the triggers
                                // task below is built with the database.
                                scheduler.post(new MeasurementTask(this, 12));
                                return;
                            }
                        }
                        else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            // Flags are loaded before the config is read; when trigger support is
                            // disabled, the action is dropped without any log.
                            FlagGateUuid.ensureLoaded();
                            if (!database.config.isEnabled(null, ConfigKeys2.TRIGGER_SUPPORT)) {
                                return;
                            }

                            StoreLogger storeLogger = database.logger;
                            Database.checkInitialized(storeLogger);
                            storeLogger.verboseLog.log("App receiver notified triggers are available");
                            WorkScheduler scheduler = database.scheduler;
                            Database.checkInitialized(scheduler);
                            scheduler.post(new MeasurementTask(database, 13));
                            return;
                        }

                        // Reached by any non-null action that matches neither string.
                        StoreLogger storeLogger = database.logger;
                        Database.checkInitialized(storeLogger);
                        storeLogger.errorLog.log("App receiver called with unknown action");
                    }
                }
                return;
            }
        }
    }

    /**
     * Pins kind 5, which selects the Database branch.
     */
    public DispatchingReceiver(Database database) {
        super();

        this.kind = 5;
        this.target = database;
    }
}
