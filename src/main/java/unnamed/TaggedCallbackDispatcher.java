/*
 * One class serves several callback interfaces, and the id fixed at construction chooses which
 * branch each interface method runs. It also bundles static helpers that cast objects or read
 * single platform fields, a database query that rebuilds transport contexts from stored rows, an
 * isEnabled that always returns false and an identity transform. onCompleted, create and both run
 * methods switch on the id, each with a default branch for unmatched ids.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.common.module.StreamingDataReader;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedCallbackDispatcher implements FeatureCallback, ComponentFactory, EventsServiceResponseCallback, Expected.Action, DoubleMapper, Transformer2, ValueProvider8 {
    public final int classId;

    public TaggedCallbackDispatcher(int i) {
        this.classId = i;
    }

    /**
     * These casts throw ClassCastException when the object is of another type.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    public static ColorSpace asColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static Class getMeasurementManagerClass() {
        return MeasurementManager.class;
    }

    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // The join keeps only contexts with at least one stored event, and DISTINCT collapses a
        // context with many events into one row.
        Cursor cursorRawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (cursorRawQuery.moveToNext()) {
                RegionBuckets regionBucketsA = TransportContextBuilders.create();
                regionBucketsA.setBackendName(cursorRawQuery.getString(1));
                // Columns are read by position, so indexes 1 to 3 must match backend_name,
                // priority and extras in the SELECT list; column 0, the id, is not read.
                regionBucketsA.priority = PriorityMapping.fromValue(cursorRawQuery.getInt(2));
                String string = cursorRawQuery.getString(3);
                // Extras are stored as Base64 text and decoded with flags 0; a null column stays
                // null rather than becoming an empty array.
                regionBucketsA.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(regionBucketsA.build());
            }
            // An empty result gives an empty list, and the finally block closes the cursor whether
            // the loop finishes or throws.
            return arrayList;
        } finally {
            cursorRawQuery.close();
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Every branch acts only when z is true; when z is false the callback does nothing.
     */
    @Override
    public void onCompleted(boolean z) {
        switch (this.classId) {
            case 5:
                if (z) {
                    // Holding the limiter lock makes the check and the install of the crash filter
                    // one step, so concurrent completions here cannot both install it.
                    synchronized (FacebookCrashFilter.limiter) {
                        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
                        if (SdkChecks.isDataCollectionEnabled()) {
                            MultiPurposeHelper.uploadCrashReports();
                        }
                        if (FacebookCrashFilter.instance != null) {
                            io.sentry.android.core.SentryLogcatAdapter.l("vb4", "Already enabled!");
                        } else {
                            // The new filter is built from the current default handler before it
                            // replaces that handler.
                            FacebookCrashFilter.instance = new FacebookCrashFilter(Thread.getDefaultUncaughtExceptionHandler());
                            Thread.setDefaultUncaughtExceptionHandler(FacebookCrashFilter.instance);
                        }
                    }
                    if (SemanticsSnapshot.isEnabled(FeatureFlag.CrashShield)) {
                        AnimationUtils2.crashShieldEnabled = true;
                        if (SdkChecks.isDataCollectionEnabled() && !BitmapDecoder.isDebugBuild()) {
                            File instrumentCacheDir = InstrumentationUtils.getInstrumentCacheDir();
                            // A missing cache directory and a null listing both fall back to an
                            // empty array, so the loop simply runs zero times.
                            File[] fileArrListFiles = instrumentCacheDir == null ? new File[0] : instrumentCacheDir.listFiles(new InstrumentFileFilter(1));
                            File[] fileArr = fileArrListFiles != null ? fileArrListFiles : new File[0];
                            ArrayList arrayList = new ArrayList();
                            for (File file : fileArr) {
                                InstrumentData instrumentData = InstrumentDataLoader.load(file);
                                if (instrumentData.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", instrumentData.toString());
                                        String tag = RequestConstants.TAG;
                                        // Each valid instrument file becomes one POST request to
                                        // "<application id>/instruments" carrying its text under
                                        // "crash_shield"; a JSONException drops only that file.
                                        arrayList.add(GraphRequests.newPostRequest(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{AppContextProvider.getApplicationId()}, 1)), jSONObject, new InstrumentUploadCallback(instrumentData, 1)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // Nothing is sent when no file produced a request; otherwise the batch
                            // is validated and then run on AppContextProvider's executor.
                            if (!arrayList.isEmpty()) {
                                RequestBatch requestBatch = new RequestBatch(arrayList);
                                String tag = RequestConstants.TAG;
                                RequestValidation.validateBatch(requestBatch);
                                new RequestBatchTask(requestBatch).executeOnExecutor(AppContextProvider.getExecutor(), new Void[0]);
                            }
                        }
                        CrashShieldReporter.enabled = true;
                    }
                    SemanticsSnapshot.isEnabled(FeatureFlag.ThreadCheck);
                }
                break;
            // Case 6 enables ErrorReportManager; ids other than 5 and 6 start AnrReporter.
            case 6:
                if (z) {
                    ErrorReportManager.enable();
                    break;
                }
                break;
            default:
                if (z) {
                    AnrReporter.start();
                }
                break;
        }
    }

    @Override
    public double transform(double d) {
        return d;
    }

    /**
     * Ids 27 and 28 pick registrar methods c and b; every other id uses a.
     */
    @Override
    public Object create(MetricsDispatcher metricsDispatcher) {
        switch (this.classId) {
            case 27:
                return TransportRegistrar.c(metricsDispatcher);
            case 28:
                return TransportRegistrar.b(metricsDispatcher);
            default:
                return TransportRegistrar.a(metricsDispatcher);
        }
    }

    /**
     * Id 10 routes the result to MapTelemetryImpl.b; every other id routes it to a.
     */
    @Override
    public void run(Expected expected) {
        switch (this.classId) {
            case 10:
                MapTelemetryImpl.b(expected);
                break;
            default:
                MapTelemetryImpl.a(expected);
                break;
        }
    }

    /**
     * The argument must be a String, or the cast throws. Ids 19, 22 and the default log an error
     * tagged by state applier, while id 24 passes the string to StreamingDataReader.
     */
    @Override
    public void run(Object obj) {
        String s = (String) obj;
        switch (this.classId) {
            case 19:
                MapboxLogger.logE("RainStateApplier", "Failed to add rain: " + s);
                break;
            case 22:
                MapboxLogger.logE("SnowStateApplier", "Failed to add snow: " + s);
                break;
            case 24:
                StreamingDataReader.a(s);
                break;
            default:
                MapboxLogger.logE("TerrainStateApplier", "Failed to add terrain: " + s);
                break;
        }
    }
}
