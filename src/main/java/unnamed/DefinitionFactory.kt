/*
 * Builds an object for a numbered case: the constructor's id picks one branch of invoke, which
 * takes up to two arguments and returns what that branch constructs. Most branches cast the first
 * argument to jpf and, for each collaborator, pass its Class through p6f.a.b to scope.c and cast
 * what comes back, while a few build their result from nothing. Several branches ask for types
 * that other branches here construct, such as DeepLinkRouter, LocalizedResources and the three
 * parts of FormatBundle, so those cases chain together inside the same factory. Branch 26 differs
 * from all others: it treats the arguments as a Composer and an Int, draws an icon and returns
 * Unit.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.ActivityManager
import android.app.Application

import com.norraren.android.R

import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.NoDefinitionFoundException

/**
 * Bodies of the Koin definitions (and one composable); [id] selects which body runs.
 */
class DefinitionFactory(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes the id at 26, the composable icon body, and does not store the IconSingletons
     * argument.
     */
    constructor(singletons: IconSingletons) : this(26)

    /**
     * The second argument is read only by case 26; every branch that casts the first argument to
     * jpf throws ClassCastException for anything else, while cases 6, 12, 14, 15, 24 and 28 read
     * neither argument.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.id) {
            0 -> {
                val scope = o as jpf
                return SubscriptionStore(ajf.g(scope))
            }
            1 -> {
                val scope = o as jpf
                // The three values requested here have types that cases 17, 18 and 19 construct,
                // so FormatBundle sits on top of those branches.
                val dateFormatter = scope.c(p6f.a.b(DateFormatter::class.java), null, null) as DateFormatter
                val updateChecker = scope.c(p6f.a.b(AppUpdateChecker::class.java), null, null) as AppUpdateChecker
                val ratingPrompt = scope.c(p6f.a.b(RatingPrompt::class.java), null, null) as RatingPrompt
                return FormatBundle(dateFormatter, updateChecker, ratingPrompt)
            }
            2 -> {
                val scope = o as jpf
                return ProBannerInteractor(
                    scope.c(p6f.a.b(GetAvailablePackagesUseCase::class.java), null, null) as GetAvailablePackagesUseCase,
                    scope.c(p6f.a.b(LocalizedResources::class.java), null, null) as LocalizedResources,
                    scope.c(p6f.a.b(ProfileSubscriptionRepository::class.java), null, null) as ProfileSubscriptionRepository
                )
            }
            3 -> {
                val scope = o as jpf
                return PackagesInteractor(
                    scope.c(p6f.a.b(BillingGateway::class.java), null, null) as BillingGateway,
                    scope.c(p6f.a.b(LocalizedResources::class.java), null, null) as LocalizedResources
                )
            }
            4 -> {
                val scope = o as jpf
                val context = ajf.g(scope)
                return ContactPicker(context)
            }
            5 -> {
                val scope = o as jpf
                val resources = scope.c(p6f.a.b(LocalizedResources::class.java), null, null) as LocalizedResources
                return ConsentManager(resources)
            }
            6 -> {
                return StateFlowHolder()
            }
            7 -> {
                val scope = o as jpf
                val context = ajf.g(scope)
                return ChannelHolder(context)
            }
            8 -> {
                val scope = o as jpf
                // "activity" is the value of Context.ACTIVITY_SERVICE, so the cast to
                // ActivityManager matches the service requested, and the Clipboard is then derived
                // from that manager.
                val manager = ajf.g(scope).getSystemService("activity") as ActivityManager
                return Clipboard.fromActivityManager(manager)
            }
            9 -> {
                val scope = o as jpf
                val applicationScope = ScopeExtensions.applicationScope(scope)
                val workScheduler = hyk.K(ajf.g(scope))
                // Clipboard is the type case 8 constructs.
                val clipboard = scope.c(p6f.a.b(Clipboard::class.java), null, null) as Clipboard
                return BillingSyncTask(applicationScope, workScheduler, clipboard)
            }
            10 -> {
                val scope = o as jpf
                val context = ajf.g(scope)
                val applicationScope = ScopeExtensions.applicationScope(scope)
                return VibrationHelper(context, applicationScope)
            }
            11 -> {
                val scope = o as jpf
                val userTableSync = scope.c(p6f.a.b(UserTableSync::class.java), null, null) as UserTableSync
                val purchaseStatusSync = scope.c(p6f.a.b(PurchaseStatusSync::class.java), null, null) as PurchaseStatusSync
                val applicationScope = ScopeExtensions.applicationScope(scope)
                val experimentStore = scope.c(p6f.a.b(ExperimentStore::class.java), null, null) as ExperimentStore
                val entitlementFetcher = scope.c(p6f.a.b(EntitlementFetcher::class.java), null, null) as EntitlementFetcher
                val statusSource = scope.c(p6f.a.b(ProStatusSource::class.java), null, null) as ProStatusSource
                // The six collaborators are passed positionally, so their order must keep matching
                // the ProStatusSync constructor.
                return ProStatusSync(userTableSync, purchaseStatusSync, applicationScope, experimentStore, entitlementFetcher, statusSource)
            }
            12 -> {
                return OpenedScopesHolder()
            }
            13 -> {
                val scope = o as jpf
                val context = ajf.g(scope)
                val logger = scope.c(p6f.a.b(DebugLogger::class.java), null, null) as DebugLogger
                // The config is built inline with the value 1 rather than requested from the
                // scope, so every SecurityChecker from this branch gets the same setting.
                val config = SecurityCheckConfig(1)
                // The checker is handed the application-level context derived from context,
                // regardless of which Context ajf.g returns.
                val applicationContext = context.applicationContext
                return SecurityChecker(applicationContext, logger, config)
            }
            14 -> {
                return ClockProvider()
            }
            15 -> {
                return FeatureFlagStore()
            }
            16 -> {
                val scope = o as jpf
                return DeepLinkRouter(ajf.g(scope))
            }
            17 -> {
                val scope = o as jpf
                val router = scope.c(p6f.a.b(DeepLinkRouter::class.java), null, null) as DeepLinkRouter
                val context = ajf.g(scope)
                val resources = scope.c(p6f.a.b(LocalizedResources::class.java), null, null) as LocalizedResources
                // Cases 17, 18 and 19 each wrap the DeepLinkRouter in a fresh RouterCallback and
                // differ only in the second argument: 2 here, 1 for AppUpdateChecker and 0 for
                // RatingPrompt.
                val callback = RouterCallback(router, 2)
                return DateFormatter(context, resources, callback)
            }
            18 -> {
                val scope = o as jpf
                val router = scope.c(p6f.a.b(DeepLinkRouter::class.java), null, null) as DeepLinkRouter
                return AppUpdateChecker(RouterCallback(router, 1))
            }
            19 -> {
                val scope = o as jpf
                val router = scope.c(p6f.a.b(DeepLinkRouter::class.java), null, null) as DeepLinkRouter
                return RatingPrompt(
                    scope.c(p6f.a.b(LocalizedResources::class.java), null, null) as LocalizedResources,
                    RouterCallback(router, 0)
                )
            }
            20 -> {
                val scope = o as jpf
                val context = ajf.g(scope)
                return NotificationPermissionChecker(context)
            }
            21 -> {
                val scope = o as jpf
                val context = ajf.g(scope)
                return LocalizedResources(context)
            }
            22 -> {
                val scope = o as jpf
                val flagStore = scope.c(p6f.a.b(FeatureFlagStore::class.java), null, null) as FeatureFlagStore
                return ActivityTracker(flagStore)
            }
            23 -> {
                val scope = o as jpf
                // Only a NoDefinitionFoundException is turned into MissingAndroidContextException,
                // with a message pointing at androidContext(); any other failure from the lookup
                // or cast propagates unchanged.
                val application = try {
                    scope.c(p6f.a.b(Application::class.java), null, null) as Application
                } catch (e: NoDefinitionFoundException) {
                    throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
                }
                val activityTracker = scope.c(p6f.a.b(ActivityTracker::class.java), null, null) as ActivityTracker
                // ActivityTracker is the type case 22 builds, itself from the FeatureFlagStore
                // that case 15 builds.
                return ExternalAppLauncher(0, application, activityTracker)
            }
            24 -> {
                return ThemeProvider()
            }
            25 -> {
                val scope = o as jpf
                val logger = scope.c(p6f.a.b(DebugLogger::class.java), null, null) as DebugLogger
                return ResourceProvider(logger)
            }
            26 -> {
                // Composable body that draws the close icon.
                val composer = o as Composer
                val intValue = o1 as Int
                // Trace of the low bits: intValue 2 (binary 10) gives changed false and skipFlag
                // 0; intValue 3 gives changed true and skipFlag 1; intValue 0 gives changed true
                // and skipFlag 0.
                val changed = (intValue and 3) != 2
                val skipFlag = intValue and 1
                val composerImpl = composer as Composer
                // When W returns true the close icon is drawn with the modifier cil.C builds from
                // tdc.a and 45.0f; otherwise Z is called and nothing is drawn.
                if (composerImpl.W(skipFlag, changed)) {
                    val modifier: Modifier = cil.C(tdc.a, 45.0f)
                    ou9.b(
                        yh4.L(R.drawable.ic_svg_close, 0, composer), null, modifier,
                        bv4.c(composer).i().f(), composer, 56, 0
                    )
                } else {
                    composerImpl.Z()
                }
                // Unit is returned because this body only draws, unlike every other branch, which
                // returns a constructed object.
                return Unit
            }
            27 -> {
                val scope = o as jpf
                val source = scope.c(p6f.a.b(SubscriptionSource::class.java), null, null) as SubscriptionSource
                val port = scope.c(p6f.a.b(ScopedSubscriberPort::class.java), null, null) as ScopedSubscriberPort
                val settings = scope.c(p6f.a.b(SubscriptionSettings::class.java), null, null) as SubscriptionSettings
                val events = scope.c(p6f.a.b(SubscriptionEvents::class.java), null, null) as SubscriptionEvents
                return ScopedSubscriber(source, port, settings, events)
            }
            28 -> {
                return ScopedSubscriberPort()
            }
            else -> {
                // Any id outside 0 through 28, negative ones included, lands here and builds a
                // WrappedStateViewModel.
                val scope = o as jpf
                val applicationScope = ScopeExtensions.applicationScope(scope)
                val stateHolder = scope.c(p6f.a.b(WrappedStateHolder::class.java), null, null) as WrappedStateHolder
                val useCase = scope.c(p6f.a.b(ExecuteAndWrapUseCase::class.java), null, null) as ExecuteAndWrapUseCase
                return WrappedStateViewModel(applicationScope, stateHolder, useCase)
            }
        }
    }
}
