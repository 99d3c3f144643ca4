/*
 * A Runnable that does one of three jobs, chosen by action. Action 0 runs on API 33 and above. It
 * hands the locales the app stored over to the framework locale service and enables the
 * AppLocalesMetadataHolderService component. The component's enabled state marks that the handoff
 * already happened, so later runs skip it. Every run of action 0 then sets a shared flag saying
 * the check was done. Action 1 runs action 2 on a new single-thread executor, and any other action
 * writes a profile with a listener that reports no diagnostics.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppLocaleSyncTask implements Runnable {
    /**
     * 0 means locale sync, 1 means running action 2 in the background, and any other value means
     * writing the profile.
     */
    public final int action;
    public final Context context;

    public AppLocaleSyncTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33) {
                        Context context = this.context;
                        ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // State 1 is the enabled state. It means the handoff already ran, so the
                        // whole block is skipped.
                        if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                            LocaleListCompat locales;
                            if (sdkInt >= 33) {
                                Object localeManager = LocaleDelegate.getLocaleManager();
                                if (localeManager != null) {
                                    locales = LocaleListCompat.wrap(AppLocales.getAppLocales(localeManager));
                                } else {
                                    locales = LocaleListCompat.EMPTY;
                                }
                            } else {
                                locales = LocaleDelegate.requestedAppLocales;
                                if (locales == null) {
                                    locales = LocaleListCompat.EMPTY;
                                }
                            }
                            // Hand the locales stored by the app over to the framework once
                            if (locales.isEmpty()) {
                                // Reached only when the framework reports no app locales, so a
                                // choice already held by the framework is never replaced by the
                                // stored one.
                                String storedLocales = AppLocaleStorage.readStoredLocales(context);
                                Object systemService = context.getSystemService("locale");
                                if (systemService != null) {
                                    AppLocales.setAppLocales(systemService, LocaleListHelper.forLanguageTags(storedLocales));
                                }
                            }
                            // Enables the component with flag 1, which is DONT_KILL_APP. This runs
                            // whether or not locales were copied, so the next run skips the block.
                            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        }
                    }
                    // Set on every path through action 0: below API 33, when the component was
                    // already enabled, and after a handoff.
                    LocaleDelegate.frameworkSyncChecked = true;
                    return;
                }
            case 1:
                // With core size 0, at most one thread and zero keep-alive, the thread runs action
                // 2 off the caller's thread and ends once the queue is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new AppLocaleSyncTask(this.context, 2));
                return;
            default:
                {
                    DispatchExecutor executor = new DispatchExecutor(1);
                    DiagnosticsListener diagnostics = ProfileWriter.NO_DIAGNOSTICS;
                    ProfileWriter.writeProfile(this.context, executor, diagnostics, false);
                    return;
                }
        }
    }
}
