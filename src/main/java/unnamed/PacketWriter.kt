/*
 * Runs one of many small, unrelated jobs as a Runnable. An integer taskType picks the job, and
 * each job works on two untyped references, target and payload, cast to whatever that job expects.
 * The constructors fix the task code and the references. run() then dispatches on the code; code
 * 19 hands off to initializeScion, which builds and wires the measurement components on the worker
 * thread in a fixed order. The other codes cover billing override results, activity recreation,
 * executor wrapping, loader results, socket transport events, work constraint tracking, sign-in
 * resolution, consent, session, service connection callbacks and flag snapshot updates. Instances
 * keep no mutable state of their own.
 */
package unnamed

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.BaseBundle
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.os.StrictMode
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.common.util.concurrent.ListenableFuture
import io.socket.engineio.client.EngineIOException
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Arrays
import java.util.EnumMap
import java.util.Objects
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Each instance carries one immutable task code and two references whose meaning depends on that
 * code. If the references do not match the casts in the chosen branch, run() fails with
 * ClassCastException instead of doing partial work.
 */
class PacketWriter : Runnable {
    /**
     * Selects the branch in run() and toString(). Codes 0 through 27 have their own branches; any
     * other value falls to the flag snapshot branch.
     */
    @JvmField
    val taskType: Int
    /**
     * Second reference of the task. Examples: the finished future in task 0, the property bundle
     * in task 20, the result listener in tasks 21 and 25.
     */
    @JvmField
    val payload: Any?
    @JvmField
    val target: Any?

    constructor(taskType: Int, payload: Any?, target: Any?) {
        this.taskType = taskType
        this.payload = payload
        this.target = target
    }

    /**
     * Fills the same three fields as the primary constructor, but takes the target first and the
     * task code last.
     */
    constructor(target: Any?, payload: Any?, flag: Boolean, taskType: Int) {
        this.taskType = taskType
        this.target = target
        this.payload = payload
    }

    /**
     * Builds a task 18 for the referrer query, storing the request as target and the service as
     * payload.
     */
    constructor(request: ReferrerRequest, service: ReferrerService, other: ReferrerRequest) {
        taskType = 18
        payload = service
        target = request
    }

    /**
     * Builds a task 21, the session id query. The frontend is checked for null before it becomes
     * the target, so a null frontend fails at construction rather than inside run().
     */
    constructor(frontend: MeasurementFrontend, listener: RemoteResultListener) {
        taskType = 21
        payload = listener
        Objects.requireNonNull(frontend)
        target = frontend
    }

    /**
     * Runs the one-time startup of a measurement scion on its worker thread. It creates and
     * registers components, then initializes utilities, persisted config, app identity and the job
     * scheduler in that order. It logs setup hints, applies default consent, and then either
     * reports why uploading is impossible or reconciles the stored app id and starts collection.
     * Each inline initialization checks its own initialized flag and throws IllegalStateException
     * on a second attempt, so this may run only once per scion.
     */
    private fun initializeScion() {
        val scion = target as MeasurementScion
        val config = payload as ScionConfig
        val worker = scion.worker
        val logger = scion.logger
        val persisted = scion.persistedConfig
        val utils = scion.utils
        // Components built below must only be touched on the worker. The worker must be
        // initialized and the current thread checked before any of them is created.
        MeasurementScion.requireInitialized(worker)
        worker.checkOnWorkerThread()
        val measurementConfig = scion.config
        val preInit = PreInitComponent(scion)
        preInit.initializeComponent()
        scion.preInitComponent = preInit
        val initParams = config.initParams
        // Without init params the dynamite version is 0 and the runtime app id stays empty. Both
        // values go straight into AppIdentity.
        val dynamiteVersion = if (initParams == null) 0L else initParams.dynamiteVersion
        var runtimeAppId = ""
        if (initParams != null) {
            val extras: BaseBundle? = initParams.extras
            if (extras != null) {
                // The empty-string default covers extras that lack the key, so runtimeAppId is
                // never null here.
                runtimeAppId = extras.getString("runtime_google_app_id", "")
            }
        }
        val bundledVersion = config.bundledVersion
        val identity = AppIdentity(scion, bundledVersion, dynamiteVersion, runtimeAppId)
        identity.registerComponent()
        scion.identity = identity
        val database = LocalDatabase(scion)
        database.registerComponent()
        scion.database = database
        val serviceClient = ServiceClient(scion)
        serviceClient.registerComponent()
        scion.serviceClient = serviceClient
        // Utilities are initialized inline rather than through a method. The initialized flag
        // guards re-entry, a random id is drawn, the scion's component counter is bumped, and only
        // then is the flag set.
        val utilsInitialized = utils.initialized
        val utilsScion = utils.scion as MeasurementScion
        if (utilsInitialized) {
            throw IllegalStateException("Can't initialize twice")
        }
        utils.checkOnWorkerThread()
        // The random id is drawn from SecureRandom, and zero is treated as unset. A zero draw gets
        // one retry; if the retry is also zero, a warning is logged. The value is stored either
        // way.
        val random: Random = SecureRandom()
        var randomId = random.nextLong()
        if (randomId == 0L) {
            randomId = random.nextLong()
            if (randomId == 0L) {
                val utilsLogger = (utils.scion as MeasurementScion).logger
                MeasurementScion.requireInitialized(utilsLogger)
                utilsLogger.warning.message("Utils falling back to Random for random id")
            }
        }
        utils.randomId.set(randomId)
        // Every inline initialization increments initializedComponentCount. The total is compared
        // with expectedComponentCount further down to detect skipped components.
        utilsScion.initializedComponentCount.incrementAndGet()
        utils.initialized = true

        if (persisted.initialized) {
            throw IllegalStateException("Can't initialize twice")
        }
        // Mode 0 is Context.MODE_PRIVATE. The persisted config reads and writes all its later keys
        // through these preferences.
        persisted.prefs = (persisted.scion as MeasurementScion).context
            .getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        // The flag is read before it is written, so hasBeenOpened is false only on the first start
        // after the preferences were created or cleared.
        persisted.hasBeenOpened = persisted.prefs.getBoolean("has_been_opened", false)
        if (!persisted.hasBeenOpened) {
            val editor = persisted.prefs.edit()
            editor.putBoolean("has_been_opened", true)
            editor.apply()
        }
        // Negative flag values clamp to 0. checkArgument then receives period > 0, so a flag value
        // of 0 or less fails that check and startup stops here.
        val period = Math.max(0L, (MeasurementFlags.healthMonitorPeriod.get(null) as Long))
        val monitor = HealthMonitor()
        monitor.owner = persisted
        Checks.checkNotEmpty("health_monitor")
        Checks.checkArgument(period > 0L)
        // These three keys are where the health monitor keeps its window start, event count and
        // value in the persisted preferences.
        monitor.startKey = "health_monitor:start"
        monitor.countKey = "health_monitor:count"
        monitor.valueKey = "health_monitor:value"
        monitor.period = period
        persisted.healthMonitor = monitor
        (persisted.scion as MeasurementScion).initializedComponentCount.incrementAndGet()
        persisted.initialized = true

        // The app identity is initialized inline in the same guarded pattern: duplicate check,
        // field filling, counter increment, flag set.
        val appIdentity = scion.identity
        if (appIdentity.initialized) {
            throw IllegalStateException("Can't initialize twice")
        }
        val identityScion = appIdentity.scion as MeasurementScion
        val versionLogger = identityScion.logger
        val identityLogger = identityScion.logger
        MeasurementScion.requireInitialized(versionLogger)
        // Logger calls take the values first and the message text last. This ordering holds for
        // every messageWithArg and messageWithArgs call in this file.
        versionLogger.verbose.messageWithArgs(
            appIdentity.sdkVersion, appIdentity.dynamiteVersion, "sdkVersion bundled with app, dynamiteVersion"
        )
        val context: Context = identityScion.context
        val packageName = context.packageName
        val packageManager: PackageManager? = context.packageManager
        val emptyAppId = ""
        // These defaults survive on every path that cannot read package information. The identity
        // fields below are therefore always assigned, even when the lookup fails.
        var versionName: String? = "Unknown"
        var installer: String? = "unknown"
        var versionCode: Int
        var appName: String
        if (packageManager == null) {
            MeasurementScion.requireInitialized(identityLogger)
            identityLogger.error.messageWithArg(
                MeasurementLogger.loggableId(packageName),
                "PackageManager is null, app identity information might be inaccurate. appId"
            )
            // Int.MIN_VALUE is used as the version code whenever package info cannot be read,
            // keeping it apart from any real version code.
            versionCode = Int.MIN_VALUE
            appName = "Unknown"
            versionName = "Unknown"
        } else {
            try {
                installer = packageManager.getInstallerPackageName(packageName)
            } catch (e: IllegalArgumentException) {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.error.messageWithArg(
                    MeasurementLogger.loggableId(packageName), "Error retrieving app installer package name. appId"
                )
            }
            // A null installer becomes "manual_install", one specific installer package name
            // becomes an empty string, and every other installer name is kept as returned.
            if (installer == null) {
                installer = "manual_install"
            } else if ("com.android.vending" == installer) {
                installer = ""
            }
            appName = "Unknown"
            try {
                // Flags 0 asks for basic package info only. A null result is handled the same way
                // as a missing package.
                val packageInfo: PackageInfo? = packageManager.getPackageInfo(context.packageName, 0)
                if (packageInfo != null) {
                    // An empty or null label keeps appName at "Unknown"; otherwise the label text
                    // is used.
                    val applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo!!)
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appName = applicationLabel.toString()
                    } else {
                        appName = "Unknown"
                    }
                    versionName = packageInfo.versionName
                    versionCode = packageInfo.versionCode
                } else {
                    versionCode = Int.MIN_VALUE
                    appName = "Unknown"
                    versionName = "Unknown"
                }
            } catch (e: PackageManager.NameNotFoundException) {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.error.messageWithArgs(
                    MeasurementLogger.loggableId(packageName), appName, "Error retrieving package info. appId, appName"
                )
                versionCode = Int.MIN_VALUE
            }
        }
        appIdentity.packageName = packageName
        appIdentity.installerPackage = installer
        appIdentity.versionName = versionName
        appIdentity.versionCode = versionCode
        appIdentity.appName = appName
        appIdentity.firstInstallTime = 0L
        // The scion state only selects a log message here. States without a branch (for example 2
        // or 5) land in else, which logs a generic disabled message and an internal error.
        val state = identityScion.scionState()
        when (state) {
            0 -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.verbose.message("App measurement collection enabled")
            }
            1 -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.info.message("App measurement deactivated via the manifest")
            }
            3 -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.info.message("App measurement disabled by setAnalyticsCollectionEnabled(false)")
            }
            4 -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.info.message("App measurement disabled via the manifest")
            }
            6 -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.notice.message(
                    "App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics"
                )
            }
            7 -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.info.message("App measurement disabled via the global data collection setting")
            }
            8 -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.info.message("App measurement disabled due to denied storage consent")
            }
            else -> {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.info.message("App measurement disabled")
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.internalError.message("Invalid scion state in identity")
            }
        }
        // googleAppId is reset first, so a lookup that throws leaves it empty rather than stale. A
        // configured id wins; otherwise AppIdResolver resolves one from the context and the
        // scion's override.
        appIdentity.googleAppId = ""
        try {
            var appId = appIdentity.configuredAppId
            if (TextUtils.isEmpty(appId)) {
                appId = AppIdResolver.resolveGoogleAppId(context, identityScion.appIdOverride)
            }
            appIdentity.googleAppId = if (!TextUtils.isEmpty(appId)) appId else emptyAppId
            if (state == 0) {
                MeasurementScion.requireInitialized(identityLogger)
                identityLogger.verbose.messageWithArgs(
                    appIdentity.packageName, appIdentity.googleAppId, "App measurement enabled for app package, google app id"
                )
            }
        } catch (e: IllegalStateException) {
            MeasurementScion.requireInitialized(identityLogger)
            identityLogger.error.messageWithArgs(
                MeasurementLogger.loggableId(packageName), e, "Fetching Google App Id failed with exception. appId"
            )
        }
        // The safelist is reset to null before it is loaded, so any failure below leaves no list
        // in place.
        var safelisted: List<String>? = null
        appIdentity.safelistedEvents = null
        val identityConfig = identityScion.config
        val configScion = identityConfig.scion as MeasurementScion
        // The metadata holds a resource id under this key, and the string array behind that id is
        // the candidate list of event names.
        Checks.checkNotEmpty("analytics.safelisted_events")
        val metadata: BaseBundle? = identityConfig.metadata()
        val resourceId: Int?
        if (metadata == null) {
            val configLogger = configScion.logger
            MeasurementScion.requireInitialized(configLogger)
            configLogger.error.message("Failed to load metadata: Metadata bundle is null")
            resourceId = null
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events")
        } else {
            resourceId = null
        }
        if (resourceId != null) {
            try {
                // A resource id that does not resolve throws Resources.NotFoundException. That
                // exception is caught and logged, and safelisted stays null.
                val eventNames = configScion.context.resources.getStringArray(resourceId)
                if (eventNames != null) {
                    safelisted = Arrays.asList(*eventNames)
                }
            } catch (e: Resources.NotFoundException) {
                val configLogger = configScion.logger
                MeasurementScion.requireInitialized(configLogger)
                configLogger.error.messageWithArg(e, "Failed to load string array from metadata: resource not found")
            }
        }
        // An empty list or one with an invalid event name is not stored
        run assignSafelist@{
            if (safelisted != null) {
                if (safelisted.isEmpty()) {
                    MeasurementScion.requireInitialized(identityLogger)
                    identityLogger.notice.message("Safelisted event list is empty. Ignoring")
                    return@assignSafelist
                }
                // Each name must pass isValidEventName. The first failure returns from the
                // labelled block, so safelistedEvents stays null and the remaining names are not
                // checked.
                for (eventName in safelisted) {
                    val eventUtils = identityScion.utils
                    MeasurementScion.requirePresent(eventUtils)
                    if (!eventUtils.isValidEventName("safelisted event", eventName)) {
                        return@assignSafelist
                    }
                }
            }
            appIdentity.safelistedEvents = safelisted
        }
        // Without a package manager the instant app check is skipped and the flag is 0.
        if (packageManager != null) {
            appIdentity.instantAppFlag = if (AppTypes.isInstantApp(context)) 1 else 0
        } else {
            appIdentity.instantAppFlag = 0
        }
        (appIdentity.scion as MeasurementScion).initializedComponentCount.incrementAndGet()
        appIdentity.initialized = true

        // The job scheduler component is registered first and then initialized inline with the
        // same duplicate guard and counter increment.
        val uploadScheduler = MeasurementJobScheduler(scion)
        uploadScheduler.registerComponent()
        scion.jobScheduler = uploadScheduler
        if (uploadScheduler.initialized) {
            throw IllegalStateException("Can't initialize twice")
        }
        // The system JobScheduler service is fetched by name and stored as nullable, so later
        // scheduling depends on the service being present on the device.
        uploadScheduler.systemScheduler = (uploadScheduler.scion as MeasurementScion).context
            .getSystemService("jobscheduler") as JobScheduler?
        (uploadScheduler.scion as MeasurementScion).initializedComponentCount.incrementAndGet()
        uploadScheduler.initialized = true

        MeasurementScion.requireInitialized(logger)
        val debug = logger.debug
        val info = logger.info
        val verbose = logger.verbose
        val error = logger.error
        measurementConfig.version()
        // A fixed version number is logged here rather than a value read at run time.
        info.messageWithArg(161000L, "App measurement initialized, version")
        MeasurementScion.requireInitialized(logger)
        info.message("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
        // matchesDebugApp compares the identity's debug package with the configured debug app id.
        // The result picks which hint is logged: how to turn faster debug logging off, or how to
        // turn it on.
        val debugPackage = identity.debugPackageName()
        if (utils.matchesDebugApp(debugPackage, measurementConfig.debugAppId)) {
            MeasurementScion.requireInitialized(logger)
            info.message("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.")
        } else {
            MeasurementScion.requireInitialized(logger)
            info.message("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugPackage)
        }
        MeasurementScion.requireInitialized(logger)
        debug.message("Debug-level message logging enabled")
        // A mismatch between expected and initialized component counts is only logged. Startup
        // still continues and fullyInitialized is set.
        val expectedCount = scion.expectedComponentCount
        val initializedCount = scion.initializedComponentCount
        if (expectedCount != initializedCount.get()) {
            MeasurementScion.requireInitialized(logger)
            error.messageWithArgs(scion.expectedComponentCount, initializedCount.get(), "Not all components initialized")
        }
        scion.fullyInitialized = true
        // The scion creation time is captured here and reused later as the first-open time and as
        // the reset value after an app id change.
        val startTime = scion.creationTime
        val frontend = scion.frontend
        val scionWorker = scion.worker
        MeasurementScion.requireInitialized(scionWorker)
        scionWorker.checkOnWorkerThread()
        MeasurementScion.requireAvailable(scion.jobScheduler)
        // A job status of 2 requests scheduling the job. Trigger URI support with trigger API
        // version 1 requires only the receiver. Either condition registers the receiver below.
        val jobStatus = scion.jobScheduler.jobStatus()
        FeatureFlags.ensureLoaded()
        val triggerUrisEnabled = measurementConfig.isEnabled(null, MeasurementFlags.triggerUris)
        val scheduleJob = jobStatus == 2
        var registerReceiver = false
        if (triggerUrisEnabled) {
            utils.checkOnWorkerThread()
            if (utils.triggerApiVersion() == 1L) {
                registerReceiver = true
            }
        }
        if (registerReceiver || scheduleJob) {
            utils.checkOnWorkerThread()
            // One receiver listens for both actions. It is registered through ReceiverCompat with
            // flag 2, and the job is scheduled only when the status asked for it.
            val filter = IntentFilter()
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
            filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE")
            val receiver = MeasurementReceiver(utilsScion)
            ReceiverCompat.register(utilsScion.context, receiver, filter, 2)
            val receiverLogger = utilsScion.logger
            MeasurementScion.requireInitialized(receiverLogger)
            receiverLogger.debug.message("Registered app receiver")
            if (scheduleJob) {
                MeasurementScion.requireAvailable(scion.jobScheduler)
                scion.jobScheduler.schedule(MeasurementFlags.triggerUriJobDelay.get(null) as Long)
            }
        }

        val appInstanceId = persisted.appInstanceId
        val currentConsent = persisted.consentSettings()
        val consentSource = currentConsent.source
        // Default ad and analytics storage consent is applied only if at least one of the two is
        // set, and source -10 outranks the stored consent source. The stored source defaults to
        // 100 when absent.
        val adStorage = measurementConfig.consentDefault("google_analytics_default_allow_ad_storage", false)
        val analyticsStorage = measurementConfig.consentDefault("google_analytics_default_allow_analytics_storage", false)
        val analyticsType = ConsentType.ANALYTICS_STORAGE
        val uninitialized = ConsentStatus.UNINITIALIZED
        var defaultConsent: ConsentSettings?
        if ((adStorage != uninitialized || analyticsStorage != uninitialized) &&
            ConsentSettings.isHigherPrecedence(-10, persisted.preferences().getInt("consent_source", 100))
        ) {
            val map = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            map.put(ConsentType.AD_STORAGE, adStorage)
            map.put(analyticsType, analyticsStorage)
            defaultConsent = ConsentSettings(map, -10)
        } else if (!TextUtils.isEmpty(scion.requireIdentity().gmpAppId())) {
            if (consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 40) {
                defaultConsent = null
            } else {
                MeasurementScion.requireRegistered(frontend)
                frontend.setConsent(ConsentSettings(-10), false)
                defaultConsent = null
            }
        } else {
            defaultConsent = null
        }
        // When no default was built, the persisted consent is passed to applyConsent unchanged.
        if (defaultConsent != null) {
            MeasurementScion.requireRegistered(frontend)
            frontend.setConsent(defaultConsent, true)
        } else {
            defaultConsent = currentConsent
        }
        MeasurementScion.requireRegistered(frontend)
        val frontendScion = frontend.scion as MeasurementScion
        frontend.applyConsent(defaultConsent)
        persisted.checkOnWorkerThread()
        // The stored DMA consent source decides below whether the default ad user data consent may
        // override it.
        val dmaSource = DmaConsentSettings.parse(persisted.preferences().getString("dma_consent_settings", null)).source
        val adPersonalization =
            measurementConfig.consentDefault("google_analytics_default_allow_ad_personalization_signals", true)
        // The ad personalization default is only logged; this method applies nothing from it.
        if (adPersonalization != uninitialized) {
            MeasurementScion.requireInitialized(logger)
            verbose.messageWithArg(adPersonalization, "Default ad personalization consent from Manifest")
        }
        val adUserData = measurementConfig.consentDefault("google_analytics_default_allow_ad_user_data", true)
        // An explicit ad user data default wins if source -10 outranks the stored DMA source.
        // Otherwise, with an app id and a stored source of 0 or 30, an empty DMA setting with
        // source -10 is written.
        if (adUserData != uninitialized && ConsentSettings.isHigherPrecedence(-10, dmaSource)) {
            MeasurementScion.requireRegistered(frontend)
            val map = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            map.put(ConsentType.AD_USER_DATA, adUserData)
            frontend.setDmaConsent(DmaConsentSettings(map, -10, null, null), true)
        } else if (!TextUtils.isEmpty(scion.requireIdentity().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
            MeasurementScion.requireRegistered(frontend)
            frontend.setDmaConsent(DmaConsentSettings(null as Boolean?, -10, null as Boolean?, null as String?), true)
        }
        // A missing TCF metadata value counts as enabled. Only an explicit false skips listener
        // registration.
        val tcfEnabled = measurementConfig.getBooleanMeta("google_analytics_tcf_data_enabled")
        if (tcfEnabled == null || tcfEnabled) {
            MeasurementScion.requireInitialized(logger)
            debug.message("TCF client enabled.")
            MeasurementScion.requireRegistered(frontend)
            frontend.checkOnWorkerThread()
            val frontendLogger = frontendScion.logger
            MeasurementScion.requireInitialized(frontendLogger)
            frontendLogger.debug.message("Register tcfPrefChangeListener.")
            // The listener and its delayed task are created once and kept on the frontend, so the
            // same listener instance is registered each time.
            if (frontend.tcfListener == null) {
                frontend.tcfTask = DelayedTask(frontend, frontendScion, 2)
                frontend.tcfListener = TcfPreferenceListener(frontend)
            }
            val frontendPersisted = frontendScion.persistedConfig
            MeasurementScion.requirePresent(frontendPersisted)
            frontendPersisted.defaultPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfListener)
            MeasurementScion.requireRegistered(frontend)
            frontend.loadTcfData()
        }
        // A stored value of 0 means no first-open time exists yet. The scion creation time then
        // becomes the first-open time.
        val firstOpen = persisted.firstOpenTime
        if (firstOpen.get() == 0L) {
            MeasurementScion.requireInitialized(logger)
            verbose.messageWithArg(startTime, "Persisting first open")
            firstOpen.set(startTime)
        }
        MeasurementScion.requireRegistered(frontend)
        val tracker = frontend.consentTracker
        // When the consent tracker has a pending value and is ready, the deferred value in
        // persisted config is cleared.
        if (tracker.hasPending() && tracker.isReady()) {
            val trackerPersisted = tracker.scion.persistedConfig
            MeasurementScion.requirePresent(trackerPersisted)
            trackerPersisted.deferredValue.set(null)
        }
        // If uploading is impossible but measurement is enabled, every missing permission,
        // receiver or service is reported separately before the final error.
        if (!scion.isUploadPossible()) {
            if (scion.isMeasurementEnabled()) {
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementScion.requireInitialized(logger)
                    error.message("App is missing INTERNET permission")
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementScion.requireInitialized(logger)
                    error.message("App is missing ACCESS_NETWORK_STATE permission")
                }
                val appContext = scion.context
                // The receiver and service checks are skipped for instant app callers and for
                // service-side configurations.
                if (!PackageManagerWrappers.of(appContext).isCallerInstantApp() && !measurementConfig.isServiceSide()) {
                    if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                        MeasurementScion.requireInitialized(logger)
                        error.message("AppMeasurementReceiver not registered/enabled")
                    }
                    if (!MeasurementUtils.isServiceEnabled(appContext)) {
                        MeasurementScion.requireInitialized(logger)
                        error.message("AppMeasurementService not registered/enabled")
                    }
                }
                MeasurementScion.requireInitialized(logger)
                error.message("Uploading is not possible. App measurement disabled")
            }
        } else {
            // With a non-empty current app id, the stored one is compared. If both are non-empty
            // and differ, preferences, database, service connection, first-open time and app
            // instance id are reset. Example: stored "A", current "B" triggers the reset; an empty
            // stored id skips it, and "B" is simply stored.
            if (!TextUtils.isEmpty(scion.requireIdentity().gmpAppId())) {
                val newAppId = scion.requireIdentity().gmpAppId()
                persisted.checkOnWorkerThread()
                val storedAppId = persisted.preferences().getString("gmp_app_id", null)
                val newEmpty = TextUtils.isEmpty(newAppId)
                val storedEmpty = TextUtils.isEmpty(storedAppId)
                if (!newEmpty && !storedEmpty) {
                    Checks.checkNotNull(newAppId)
                    if (newAppId != storedAppId) {
                        MeasurementScion.requireInitialized(logger)
                        info.message("Rechecking which service to use due to a GMP App Id change")
                        persisted.checkOnWorkerThread()
                        persisted.checkOnWorkerThread()
                        val measurementEnabled: Boolean?
                        if (persisted.preferences().contains("measurement_enabled")) {
                            measurementEnabled = persisted.preferences().getBoolean("measurement_enabled", true)
                        } else {
                            measurementEnabled = null
                        }
                        val editor = persisted.preferences().edit()
                        editor.clear()
                        editor.apply()
                        if (measurementEnabled != null) {
                            persisted.checkOnWorkerThread()
                            val editor2 = persisted.preferences().edit()
                            editor2.putBoolean("measurement_enabled", measurementEnabled)
                            editor2.apply()
                        }
                        // The database is reset before the service client disconnects and
                        // reconnects, so the new connection does not start from data tied to the
                        // old id.
                        scion.localDatabase().reset()
                        scion.serviceClient.disconnect()
                        scion.serviceClient.reconnect()
                        firstOpen.set(startTime)
                        appInstanceId.set(null)
                    }
                }
                // The current app id is stored on every start that has one, whether or not a reset
                // happened.
                val gmpAppId = scion.requireIdentity().gmpAppId()
                persisted.checkOnWorkerThread()
                val editor = persisted.preferences().edit()
                editor.putString("gmp_app_id", gmpAppId)
                editor.apply()
            }
            // Without analytics storage consent, the persisted app instance id is cleared before
            // it is copied to the frontend's cache.
            if (!persisted.consentSettings().isGranted(analyticsType)) {
                appInstanceId.set(null)
            }
            MeasurementScion.requireRegistered(frontend)
            val cachedId = appInstanceId.get()
            frontend.cachedAppInstanceId.set(cachedId)
            // If this class cannot be loaded through the app's class loader, stored rollout data
            // is cleared with a warning. When the class loads, nothing changes.
            try {
                utilsScion.context.classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
            } catch (e: ClassNotFoundException) {
                val rollouts = persisted.rollouts
                if (!TextUtils.isEmpty(rollouts.get())) {
                    MeasurementScion.requireInitialized(logger)
                    logger.warning.message("Remote config removed with active feature rollouts")
                    rollouts.set(null)
                }
            }
            if (!TextUtils.isEmpty(scion.requireIdentity().gmpAppId())) {
                val measurementEnabled = scion.isMeasurementEnabled()
                val prefs = persisted.prefs
                // Deferred collection is written only when it was never stored (null prefs count
                // as never stored) and no override is configured. It is then set to the opposite
                // of measurementEnabled.
                if ((if (prefs == null) true else !prefs.contains("deferred_analytics_collection")) &&
                    !measurementConfig.hasDeferredOverride()
                ) {
                    persisted.setDeferredCollection(!measurementEnabled)
                }
                if (measurementEnabled) {
                    MeasurementScion.requireRegistered(frontend)
                    frontend.startCollection()
                }
                val sessionManager = scion.sessionManager
                MeasurementScion.requireRegistered(sessionManager)
                // The session tracker is reset. The service client is then asked for the app
                // instance id and sent the persisted consent bundle.
                sessionManager.sessionTracker.reset()
                scion.requireServiceClient().fetchAppInstanceId(AtomicReference())
                scion.requireServiceClient().sendConsentData(persisted.consentBundle.read())
            }
        }
        FeatureFlags.ensureLoaded()
        if (measurementConfig.isEnabled(null, MeasurementFlags.triggerUris)) {
            utils.checkOnWorkerThread()
            if (utils.triggerApiVersion() == 1L) {
                // Delay is max(500, boot delay seconds × 1000 + jitter 0–4999 − ms since boot).
                // Example: 90 s boot delay, 1200 ms jitter and 60000 ms since boot give 31200 ms.
                // Long after boot the 500 ms floor applies.
                val bootDelaySeconds = (MeasurementFlags.triggerFetchBootDelay.get(null) as Int).toLong()
                val jitter = Random().nextInt(5000)
                val delay = Math.max(500L, bootDelaySeconds * 1000L + jitter - SystemClock.elapsedRealtime())
                // Only delays above the 500 ms floor are logged, since they mean the device booted
                // recently.
                if (delay > 500L) {
                    MeasurementScion.requireInitialized(logger)
                    verbose.messageWithArg(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis")
                }
                MeasurementScion.requireRegistered(frontend)
                frontend.checkOnWorkerThread()
                // The trigger URI task is created once and rescheduled on later calls.
                if (frontend.triggerUriTask == null) {
                    frontend.triggerUriTask = DelayedTask(frontend, frontendScion, 0)
                }
                frontend.triggerUriTask.schedule(delay)
            }
        }
        // Setting the startup flag is the last step, after all components and consent have been
        // applied.
        persisted.startupFlag.update(true)
    }

    /**
     * Dispatches on taskType. Each branch casts target and payload to its own types; branches that
     * return early stop without further work.
     */
    override fun run() {
        when (taskType) {
            // Reads a finished future that holds a billing override value. A failure cause
            // reported by a FailableFuture goes straight to onFailure. Otherwise the value is
            // read, and any exception, including a future that is not done, also ends in
            // onFailure.
            0 -> {
                val callback = target as OverrideCheckCallback
                val future: Future<*> = payload as TrackedFuture
                if (future is FailableFuture) {
                    val failure = future.failureCause()
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                var value: Any? = null
                try {
                    // A future that is not done throws here. The throw is caught by the Throwable
                    // handler below and reported to the callback, never rethrown.
                    if (!future.isDone) {
                        throw IllegalStateException(TextFormat.format("Future was expected to be done: %s", future))
                    }
                    var interrupted = false
                    // get() is retried after each interrupt, and the thread's interrupt flag is
                    // restored once a value or a failure arrives, so the interrupt is not lost.
                    while (true) {
                        try {
                            value = future.get()
                        } catch (e: InterruptedException) {
                            interrupted = true
                            continue
                        } catch (e: Throwable) {
                            if (interrupted) Thread.currentThread().interrupt()
                            throw e
                        }
                        if (interrupted) Thread.currentThread().interrupt()
                        break
                    }
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    callback.onFailure(t)
                    return
                }

                val overrideValue = value as Int
                val rnl = callback.logger as BillingLogger

                // A positive override builds a billing result with that code, logs it under code
                // 93 and passes it to the result consumer. Zero or negative runs the fallback
                // runnable instead.
                if (overrideValue > 0) {
                    val requestType = callback.requestType
                    val uol = BillingResponses.create(overrideValue, "Billing override value was set by a license tester.")
                    rnl.logFailure(93, requestType, uol)
                    (callback.resultConsumer as ResultConsumer).accept(uol)
                } else {
                    (callback.fallback as Runnable).run()
                }
            }

            // Stores the target object into the holder's value field.
            1 -> {
                val d = target
                val q9 = payload as ValueHolder
                q9.value = d
            }

            // Stops an activity through reflection. The three-argument method with a reason string
            // is used when available; otherwise the two-argument method is called.
            2 -> {
                val token = target
                val activityThread = payload
                try {
                    val method: Method? = RecreationHelper.performStopActivity3
                    if (method != null) {
                        method.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        RecreationHelper.performStopActivity2.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Subclasses and other messages fall
                    // through silently, and any other throwable is logged.
                    if (e.javaClass == RuntimeException::class.java && e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (t: Throwable) {
                    io.sentry.android.core.w0.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
            }

            // If network operations are to be prevented, a StrictMode policy is set on the current
            // thread first, so network access then kills the process through penaltyDeath.
            // Throwables from the wrapped runnable are logged only when the tag is loggable at
            // level 6 (Log.ERROR); otherwise they are dropped.
            3 -> {
                val c = target as ExecutorThreadConfig
                if (c.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (payload as Runnable).run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        io.sentry.android.core.w0.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }

            // Delivers a background load result only if this task is still the loader's current
            // task and the loader is not abandoned. A cancelled or superseded task that is the
            // loader's cancelling task clears that slot and starts the pending task. Status 3 is
            // set on every path.
            4 -> {
                val c = target as LoadTask
                val data = payload
                val mDelegate = c.loader
                if (c.cancelled.get()) {
                    if (mDelegate.cancellingTask === c) {
                        SystemClock.uptimeMillis()
                        mDelegate.cancellingTask = null
                        mDelegate.executePendingTask()
                    }
                } else if (mDelegate.currentTask !== c) {
                    if (mDelegate.cancellingTask === c) {
                        SystemClock.uptimeMillis()
                        mDelegate.cancellingTask = null
                        mDelegate.executePendingTask()
                    }
                } else if (!mDelegate.abandoned) {
                    SystemClock.uptimeMillis()
                    mDelegate.currentTask = null
                    val observer = mDelegate.observer
                    if (observer != null) {
                        // setValue is used on the main looper and postValue elsewhere, since an
                        // observer's value may only be set directly on the main thread.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            observer.setValue(data)
                        } else {
                            observer.postValue(data)
                        }
                    }
                }
                c.status = 3
            }

            // Sets readyState to 4, then pauses the transport. If it is neither polling nor
            // writing, the pause runs at once. Otherwise each busy condition bumps a counter and
            // registers a one-shot listener on pollComplete or drain, all sharing that counter and
            // the pause task.
            5 -> {
                val c = target as PollingTransport

                c.readyState = 4

                val pause = DeferredTask(this, c, false, 7)
                val polling = c.polling

                if (!polling && c.writable) {
                    pause.run()
                } else {
                    // A one-element array lets the two listeners share and change the same count
                    // of pending operations.
                    val total = intArrayOf(0)

                    if (polling) {
                        PollingTransport.logger.fine("we are currently polling - waiting to pause")
                        total[0]++
                        c.once("pollComplete", PauseListener(total, pause, 0))
                    }

                    if (!c.writable) {
                        PollingTransport.logger.fine("we are currently writing - waiting to pause")
                        total[0]++
                        c.once("drain", PauseListener(total, pause, 1))
                    }
                }
            }

            // Emits an error for a failed post request. The cause is the first argument if it is
            // an Exception, else null.
            6 -> {
                val args = payload as Array<*>
                val err = if (args.isNotEmpty() && args[0] is Exception) args[0] as Exception else null
                val dataReqObj = (target as PollRequestHandler).emitter
                val id = PollingXhr.logger
                dataReqObj.emit("error", EngineIOException("xhr post error", err))
            }

            // Same as task 6, but for a failed poll request.
            7 -> {
                val args = payload as Array<*>
                val err = if (args.isNotEmpty() && args[0] is Exception) args[0] as Exception else null
                val req = target as PollRequestHandler
                val id = PollingXhr.logger
                req.emitter.emit("error", EngineIOException("xhr poll error", err))
            }

            // Resumes the continuation on the given dispatcher context with Unit as its result.
            8 -> (target as ResumableContinuation).resumeOn(payload as DispatcherContext, Unit)

            // Wraps the text in a "message" packet and sends it through the socket.
            9 -> {
                val socket = target as EngineSocket
                val text = payload as String

                socket.sendPacket(EnginePacket("message", text))
            }

            // Removes the first listener of the array from both the upgrade and upgradeError
            // events, so it fires no more after the upgrade attempt ends.
            10 -> {
                val ownWs: EventEmitter = payload as EngineSocket
                val listeners = target as Array<EmitterListener>
                ownWs.off("upgrade", listeners[0])
                ownWs.off("upgradeError", listeners[0])
            }

            // Looks up the running worker's spec for this id under the processor lock. If the spec
            // has constraints other than NONE, the spec and a coroutine job watching its
            // constraints are stored under the controller lock, both keyed by id and generation,
            // so the two maps are updated together.
            11 -> {
                val sessions = (target as WorkConstraintController).workManager.processor
                val sessionId = payload as String
                val lock = sessions.lock

                // A worker that is not running yields null, and nothing is tracked.
                val sessionStatus: WorkSpecEntry? = synchronized(lock) {
                    val worker = sessions.getRunningWorker(sessionId)
                    if (worker != null) worker.spec else null
                }
                if (sessionStatus != null &&
                    WorkConstraints.NONE != sessionStatus.constraints
                ) {
                    val crm = (target as WorkConstraintController).lock

                    synchronized(crm) {
                        (target as WorkConstraintController).trackedSpecs.put(
                            GenerationalId(sessionStatus.id, sessionStatus.generation), sessionStatus
                        )
                        val controller = target as WorkConstraintController
                        val tracker = controller.constraintsTracker
                        val dispatcher = controller.taskExecutor.dispatcher
                        val level = ConstraintLogging.level
                        val job = CoroutineHelpers.launchJob(
                            CoroutineHelpers.createScope(dispatcher),
                            null,
                            null,
                            ConstraintWatchBlock(tracker, sessionStatus, controller, null, 4),
                            3
                        )
                        (target as WorkConstraintController).constraintJobs.put(
                            GenerationalId(sessionStatus.id, sessionStatus.generation), job
                        )
                    }
                }
                return
            }

            12 -> {
                val transport = target as EngineTransport

                // Writing needs readyState 2; any other state throws before the packets are
                // touched.
                if (transport.readyState != 2) throw RuntimeException("Transport not open")
                transport.write(payload as Array<EnginePacket>)
            }

            // Decodes the incoming text frame and emits it as a packet event on the transport.
            13 -> {
                val emitter = (target as WebSocketListenerAdapter).transport
                val logger = WebSocketTransport.logger
                emitter.emit("packet", PacketParser.decode(payload as String))
            }

            // Wraps the websocket failure in an EngineIOException and emits it as an error on the
            // transport.
            14 -> {
                val emitter = (target as WebSocketListenerAdapter).transport
                val logger = WebSocketTransport.logger
                emitter.emit("error", EngineIOException("websocket error", payload as Exception))
            }

            // Handles the sign-in response. An outer failure goes straight to the api client. An
            // outer success with a failed account resolution is logged and that failure is passed
            // on. The sign-in client is disconnected on each of these paths.
            15 -> {
                val c = target as SignInHandler
                val response = payload as SignInResponse
                val connectionResult = response.result
                if (connectionResult.isSuccess()) {
                    val resolveAccountResponse = response.accountResponse
                    Checks.checkNotNull(resolveAccountResponse)
                    val connectionResult2 = resolveAccountResponse.result
                    if (!connectionResult2.isSuccess()) {
                        val valueOf = connectionResult2.toString()
                        val exception = Exception()
                        io.sentry.android.core.w0.o(
                            "SignInCoordinator",
                            "Sign-in succeeded with resolve account failure: " + valueOf,
                            exception
                        )
                        c.apiClient.A(connectionResult2)
                        (c.signInClient as SignInClient).disconnect()
                        return
                    }
                    val apiClient = c.apiClient
                    val iBinder: IBinder? = resolveAccountResponse.accountBinder
                    // A null binder gives a null accessor, which leads below to the
                    // ConnectionStatus with code 4 being reported.
                    val accessor: AccountAccessor? = if (iBinder == null) null else AccountAccessorStub.fromBinder(iBinder)
                    val set = c.scopes

                    // Accessor and scopes are stored only when both are present, and access is
                    // requested only if a_5 is set.
                    if (accessor != null && set != null) {
                        apiClient.d_2 = accessor
                        apiClient.e_2 = set
                        if (apiClient.a_5) {
                            (apiClient.b_3 as SignInClient).requestAccess(accessor, set)
                        }
                    } else {
                        io.sentry.android.core.w0.o(
                            "GoogleApiManager", "Received null response from onSignInSuccess", Exception()
                        )
                        apiClient.A(ConnectionStatus(4, null, null))
                    }
                } else {
                    c.apiClient.A(connectionResult)
                }
                (c.signInClient as SignInClient).disconnect()
                return
            }

            // Delivers the primary listener and then its child to the sink, in that order.
            16 -> {
                val holder = target as ListenerPair
                val sink = payload as EventSink

                sink.deliver(holder.primary)
                sink.deliver(holder.primary.child)
                return
            }

            // Forwards the billing response to the purchases listener with a null purchase list.
            // Without a listener, only a warning is logged.
            17 -> {
                val purchase = payload as BillingBroadcastReceiver

                if (purchase.manager.purchasesListener
                    != null
                ) {
                    (purchase.manager.purchasesListener
                            as PurchaseUpdateListener).onPurchasesUpdated(
                        target as BillingResponse, null
                    )
                } else {
                    BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager")
                }
                return
            }

            // Queries the referrer service on the worker thread with a bundle naming the request's
            // package. A null reply or any exception is logged as an error.
            18 -> {
                val request = target as ReferrerRequest
                val scion =
                    (request.client as ReferrerClient).scion as MeasurementScion
                val worker = scion.worker
                MeasurementScion.requireInitialized(worker)
                worker.checkOnWorkerThread()
                val bundle = Bundle()
                bundle.putString("package_name", request.packageName as String)
                val service = payload as ReferrerService
                try {
                    val proxy: BinderProxy = service as ReferrerServiceProxy

                    // The request bundle is written into the outgoing parcel and sent with
                    // transaction code 1. The reply parcel is recycled after the typed Bundle is
                    // read from it.
                    val transact: Parcel = proxy.obtainData()
                    ParcelHelper.writeBundle(transact, bundle)

                    val obtain: Parcel = proxy.transact(transact, 1)
                    val bundle1 = ParcelHelper.readTyped(
                        obtain,
                        Bundle.CREATOR
                    ) as Bundle?

                    obtain.recycle()
                    if (bundle1 == null) {
                        val logger = scion.logger
                        MeasurementScion.requireInitialized(logger)
                        logger.error.message("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    val logger = scion.logger
                    MeasurementScion.requireInitialized(logger)
                    logger.error.messageWithArg(e.message, "Exception occurred while retrieving the Install Referrer")
                }
                val worker2 = scion.worker
                MeasurementScion.requireInitialized(worker2)
                worker2.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }

            19 -> {
                // Code 19 runs the full scion startup sequence defined above.
                initializeScion()
                return
            }

            // Sets a conditional user property from a bundle. Name and origin must be non-empty
            // and value non-null before anything else runs. If measurement is disabled, the
            // property is dropped with a verbose log.
            20 -> {
                val c = target as MeasurementFrontend
                c.checkOnWorkerThread()
                c.checkInitialized()
                val bundle = payload as Bundle
                val string = bundle.getString("name")
                val string2 = bundle.getString("origin")

                Checks.checkNotEmpty(string)
                Checks.checkNotEmpty(string2)
                Checks.checkNotNull(bundle.get("value"))
                val scion = c.scion as MeasurementScion

                if (!scion.isMeasurementEnabled()) {
                    val logger = scion.logger
                    MeasurementScion.requireInitialized(logger)
                    logger.verbose.message("Conditional property not set since app measurement is disabled")
                } else {
                    val property = UserProperty(
                        bundle.getLong("triggered_timestamp"),
                        bundle.get("value"),
                        string,
                        string2
                    )
                    val triggeredEvent: EventParcel
                    val timedOutEvent: EventParcel
                    val expiredEvent: EventParcel
                    // All three events are built with the property's origin and zero timestamps.
                    // An IllegalArgumentException from any of them abandons the whole property
                    // without logging.
                    try {
                        val utils = scion.utils
                        MeasurementScion.requirePresent(utils)
                        bundle.getString("app_id")
                        triggeredEvent = utils.createEvent(
                            bundle.getString("triggered_event_name"),
                            bundle.getBundle("triggered_event_params"),
                            string2,
                            0L,
                            0L,
                            true
                        )
                        MeasurementScion.requirePresent(utils)
                        bundle.getString("app_id")
                        timedOutEvent = utils.createEvent(
                            bundle.getString("timed_out_event_name"),
                            bundle.getBundle("timed_out_event_params"),
                            string2,
                            0L,
                            0L,
                            true
                        )
                        bundle.getString("app_id")
                        expiredEvent = utils.createEvent(
                            bundle.getString("expired_event_name"),
                            bundle.getBundle("expired_event_params"),
                            string2,
                            0L,
                            0L,
                            true
                        )
                    } catch (e: IllegalArgumentException) {
                        return
                    }
                    // The property is created inactive (false) and carries the creation time,
                    // trigger event name, timeout and time-to-live read from the bundle.
                    val conditional = ConditionalProperty(
                        bundle.getString("app_id"),
                        string2,
                        property,
                        bundle.getLong("creation_timestamp"),
                        false,
                        bundle.getString("trigger_event_name"),
                        timedOutEvent,
                        bundle.getLong("trigger_timeout"),
                        triggeredEvent,
                        bundle.getLong("time_to_live"),
                        expiredEvent
                    )
                    scion.requireServiceClient().setConditionalProperty(conditional)
                }
                return
            }

            // Answers a session id query. An id is returned only with analytics storage consent, a
            // session not expired at the current wall-clock time and a nonzero stored id;
            // otherwise the listener gets null. A RemoteException while sending null is logged,
            // not thrown.
            21 -> {
                val listener = payload as RemoteResultListener
                val component: ScionComponent = target as MeasurementFrontend
                val scion = component.scion as MeasurementScion
                val resultScion = component.scion as MeasurementScion
                val sessionManager = scion.sessionManager
                MeasurementScion.requireRegistered(sessionManager)
                val sessionScion = sessionManager.scion as MeasurementScion
                val persisted = sessionScion.persistedConfig
                MeasurementScion.requirePresent(persisted)
                val sessionId: Long?
                if (!persisted.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    val logger = sessionScion.logger
                    MeasurementScion.requireInitialized(logger)
                    logger.notice.message("Analytics storage consent denied; will not get session id")
                    sessionId = null
                } else {
                    MeasurementScion.requirePresent(persisted)
                    val lastSession = persisted.lastSessionId
                    if (!persisted.isSessionExpired(System.currentTimeMillis()) && lastSession.get() != 0L) {
                        sessionId = lastSession.get()
                    } else {
                        sessionId = null
                    }
                }
                if (sessionId != null) {
                    val utils = resultScion.utils
                    MeasurementScion.requirePresent(utils)
                    utils.sendLong(listener, sessionId)
                } else {
                    try {
                        listener.setResult(null)
                    } catch (e: RemoteException) {
                        val logger = resultScion.logger
                        MeasurementScion.requireInitialized(logger)
                        logger.error.messageWithArg(e, "getSessionId failed with exception")
                    }
                }
                return
            }

            // Applies proposed DMA consent only if its source outranks the stored source according
            // to isHigherPrecedence. The new value is saved and then pushed to the service: as a
            // consent update task if supported, or else as a fresh app info task when the service
            // is available. Lower sources are logged and ignored.
            22 -> {
                val component: ScionComponent = target as MeasurementFrontend
                val scion = component.scion as MeasurementScion
                val persisted = scion.persistedConfig
                val logger = scion.logger
                MeasurementScion.requirePresent(persisted)
                persisted.checkOnWorkerThread()
                persisted.checkOnWorkerThread()
                val stored = DmaConsentSettings.parse(
                    persisted.preferences().getString("dma_consent_settings", null)
                )
                val proposed = payload as DmaConsentSettings
                val proposedSource = proposed.source

                if (ConsentSettings.isHigherPrecedence(proposedSource, stored.source)) {
                    val editor = persisted.preferences().edit()
                    editor.putString("dma_consent_settings", proposed.serialized)
                    editor.apply()
                    MeasurementScion.requireInitialized(logger)
                    logger.verbose.messageWithArg(proposed, "Setting DMA consent(FE)")
                    val serviceScion = component.scion as MeasurementScion
                    if (serviceScion.requireServiceClient().supportsConsentUpdate()) {
                        val client = serviceScion.requireServiceClient()
                        client.checkOnWorkerThread()
                        client.checkInitialized()
                        client.enqueue(ConsentUpdateTask(client, 1))
                    } else {
                        val client = serviceScion.requireServiceClient()
                        client.checkOnWorkerThread()
                        client.checkInitialized()
                        if (client.isServiceAvailable()) {
                            val appInfo = client.createAppInfo(false)
                            client.enqueue(AppInfoTask(client, appInfo, 1))
                        }
                    }
                } else {
                    MeasurementScion.requireInitialized(logger)
                    logger.info.messageWithArg(proposedSource, "Lower precedence consent source ignored, proposed source")
                }

                return
            }

            // Stores a new external id. A refresh runs only when a previous id existed and
            // differs. Example: null to "x" does not refresh, "x" to "x" does not refresh, "x" to
            // "y" refreshes.
            23 -> {
                val frontend = payload as MeasurementFrontend

                val scion =
                    frontend.scion as MeasurementScion
                val identity = scion.requireIdentity()
                val value =
                    target as String
                val previous = identity.externalId
                val changed = if (previous == null || previous == value) false else true

                identity.externalId = value
                if (changed) {
                    scion.requireIdentity().refresh()
                }
                return
            }

            // Runs while holding the handler's monitor. It clears connecting and, unless the
            // client is already connected, installs the service, notifies the client and flushes
            // its queued work.
            24 -> {
                val handler = target as ServiceConnectionHandler
                synchronized(handler)
                {
                    handler.connecting = false
                    val client = handler.client
                    if (!client.isConnected()) {
                        val logger = (client.scion as MeasurementScion).logger
                        MeasurementScion.requireInitialized(logger)
                        logger.verbose.message("Connected to service")

                        val service = payload as MeasurementService
                        client.checkOnWorkerThread()
                        client.service = service
                        client.onServiceConnected()
                        client.flushQueue()
                    }
                }
                return
            }

            // A null collectionEnabled is reported as false, so the listener always receives a
            // definite boolean.
            25 -> {
                val c = target as AppMeasurementDynamiteService
                val utils = c.e.utils
                MeasurementScion.requirePresent(utils)
                val scion = c.e

                val enabled = if (scion.collectionEnabled == null || !scion.collectionEnabled) false else true
                val listener = payload as RemoteResultListener

                utils.sendBoolean(listener, enabled)
                return
            }

            // Clears the service reference first. Error code 7777 schedules a reconnect after a
            // flag-defined delay, on a single-thread scheduler created on first need; any other
            // code flushes the queue.
            26 -> {
                val client = (target as ServiceConnectionHandler).client
                client.service = null

                if ((payload as ConnectionStatus).errorCode == 7777) {
                    if (client.reconnectExecutor == null) {
                        client.reconnectExecutor = Executors.newScheduledThreadPool(1)
                    }
                    client.reconnectExecutor.schedule(
                        ScheduledTask(this, 4),
                        (MeasurementFlags.serviceReconnectDelay.get(null) as Long),
                        TimeUnit.MILLISECONDS
                    )
                } else {
                    client.flushQueue()
                }
                return
            }

            // Tells the job service to finish the given job parameters.
            27 -> {
                val holder = payload as JobServiceHolder
                val params = target as JobParameters
                (holder.service as JobCallbacks).finishJob(params)
            }

            else -> {
                // Reads the finished snapshot future and wraps the result with a fixed version.
                // When commitOnUpdate is true the snapshot always replaces the stored one.
                // Otherwise it is stored only if none exists; a different existing snapshot is
                // kept, and the flag listener is notified instead.
                val store = payload as FlagSnapshotStore
                val pending = target as SnapshotFuture
                val failure: Throwable = try {
                    val snapshot = FutureUtils.getDone(pending) as FlagSnapshot
                    val version = VersionInfo(6, 2, 6)
                    val holder = SnapshotHolder(snapshot, version)
                    val replace = store.commitOnUpdate
                    // The existing snapshot is read once without the lock and again inside it.
                    // This way two concurrent updates cannot both store a first snapshot when
                    // commitOnUpdate is false.
                    var existing: SnapshotHolder? = if (replace) null else store.snapshot
                    var stored = false
                    if (existing == null) {
                        synchronized(store) {
                            if (!replace) {
                                existing = store.snapshot
                            }
                            if (replace || existing == null) {
                                store.snapshot = holder
                                (store.stats.updateCount as AtomicInteger).incrementAndGet()
                                stored = true
                            }
                        }
                    }
                    if (!stored) {
                        val previousFlags = existing!!.flags as FlagMap
                        val newFlags = holder.flags as FlagMap
                        // Equal flag maps cause no notification. Differing maps notify the
                        // listener, if one is set, and return without committing.
                        if (!ObjectUtils.equal(previousFlags, newFlags)) {
                            val listener = store.flagSource.e.get() as FlagChangeListener?
                            listener?.onFlagsChanged()
                            return
                        }
                    }
                    // Only replacing stores commit. The snapshot's server token is sent through
                    // the committer's client, and a listener routes any Throwable from that call
                    // to CommitCallback on the source's executor.
                    if (store.commitOnUpdate) {
                        val source = store.flagSource
                        val committer = source.d.get() as SnapshotCommitter
                        val token = snapshot.serverToken()
                        val future: ListenableFuture<*> = SnapshotCommitter.wrap(committer.client.commit(token))
                        val callback = CommitCallback(store, 0)
                        val executor = source.a()
                        val baseFlags = FutureBase.flags
                        val catching = CatchingFuture(future, Throwable::class.java, callback)
                        future.addListener(catching, ExecutorUtils.propagatingExecutor(executor, catching))
                    }
                    return
                } catch (e: ExecutionException) {
                    e
                } catch (e: CancellationException) {
                    e
                }
                // Failures caused by a SecurityException are not logged. Others are logged as a
                // possible stale-flags warning naming the package.
                if (failure.cause !is SecurityException) {
                    val packageName = store.packageName
                    // The builder is sized to the package name length plus 64 characters to hold
                    // the fixed message text.
                    val length = packageName.toString().length
                    io.sentry.android.core.w0.n(
                        "FlagStore",
                        TextUtil.concat(
                            StringBuilder(length + 64),
                            "Unable to update local snapshot for ",
                            packageName,
                            ", may result in stale flags."
                        ),
                        failure
                    )
                }
                return
            }
        }
    }

    /**
     * Only task 0 gets a custom description, built from the class's simple name plus one entry
     * holding the callback. Every other task code uses Object's default toString.
     */
    override fun toString(): String {
        return when (taskType) {
            0 -> {
                val helper = ToStringBuilder(PacketWriter::class.java.simpleName, 4)
                val c = target as OverrideCheckCallback
                val entry = ToStringEntry(6)
                (helper.lastEntry as ToStringEntry).next = entry
                helper.lastEntry = entry
                entry.value = c
                helper.toString()
            }

            else -> super.toString()
        }
    }
}
