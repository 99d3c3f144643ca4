/*
 * Starts ANR reporting once per process and uploads ANR reports saved on disk. start first sends
 * any cached reports when AppFeatures.isEnabled passes, then schedules the detector task every 500
 * ms with no initial delay. sendReports lists report files in the instrumentation cache directory,
 * loads them, keeps the valid ones, sorts them and sends at most five as a JSON array. Both
 * methods return early when CrashShieldReporter lists their class among its crashing objects, and
 * both pass any Throwable to reportCrash instead of letting it escape.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public abstract class AnrReporter {
    /**
     * Set by the first start call; getAndSet makes every later call return without sending or
     * scheduling again.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static final synchronized void start() {
        Set crashingObjects = CrashShieldReporter.crashingObjects;
        if(crashingObjects.contains(AnrReporter.class)) {
            return;
        }
        try {
            if(AnrReporter.started.getAndSet(true)) {
                return;
            }
            AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
            if(AppFeatures.isEnabled()) {
                sendReports();
            }
            int myUid = AnrDetector.myUid;
            // The detector is scheduled only when its own class is not listed as crashing. A
            // scheduling failure is reported against AnrDetector, and the started flag stays set.
            if(!crashingObjects.contains(AnrDetector.class)) {
                try {
                    AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.lock, 0L, 500L, TimeUnit.MILLISECONDS);
                }
                catch(Throwable throwable) {
                    CrashShieldReporter.reportCrash(AnrDetector.class, throwable);
                }
            }
            return;
        }
        catch(Throwable throwable) {
            CrashShieldReporter.reportCrash(AnrReporter.class, throwable);
            return;
        }
    }

    public static final void sendReports() {
        boolean crashing = CrashShieldReporter.crashingObjects.contains(AnrReporter.class);
        try {
            if(crashing || BitmapDecoder.isDisabled()) {
                return;
            }
            File cacheDir = InstrumentationUtils.getInstrumentCacheDir();
            File[] files;
            // A missing cache directory and a null result from listFiles both become an empty
            // array, so the send below still runs with an empty payload.
            if(cacheDir == null) {
                files = new File[0];
            }
            else {
                files = cacheDir.listFiles(new ReportFileFilter(1));
                if(files == null) {
                    files = new File[0];
                }
            }
            ArrayList reports = new ArrayList<>(files.length);
            int length = files.length;
            for(int i = 0; i < length; i++) {
                reports.add(ReportLoader.load(files[i]));
            }
            ArrayList validReports = new ArrayList<>();
            for(Object report : reports) {
                if(((AnrReport) report).isValid()) {
                    validReports.add(report);
                }
            }
            // The comparator decides which five reports are sent. The callback gets the whole
            // sorted list, not just the reports that were sent.
            List sortedReports = CollectionsKt.sortedWith(validReports, new SortComparator(0));
            JSONArray payload = new JSONArray();
            // at most five reports are sent
            Iterator iterator = MathUtil.range(0, Math.min(sortedReports.size(), 5)).iterator();
            while(((IntProgressionIterator)iterator).hasNextValue) {
                payload.put(sortedReports.get(((IntIterator)iterator).nextInt()));
            }
            InstrumentationUtils.sendInstrumentPayload("anr_reports", payload, new ReportCallback(sortedReports, 0));
            return;
        }
        catch(Throwable throwable) {
            CrashShieldReporter.reportCrash(AnrReporter.class, throwable);
            return;
        }
    }
}
