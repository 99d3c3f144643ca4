/*
 * Runs the launcher screen. At creation it picks the orientation from the smallest screen width,
 * then sets up the theme, the platform splash and edge-to-edge drawing, gives the intent to the
 * view model, and composes the navigator's screens with an animated splash over them. Every intent
 * goes through HandleIntentBlock, which sets the root on a fresh start and then routes each
 * destination that the deeplink processor emits. A later intent can also complete a pending
 * Outlook sign-in by dispatching its code into the activity result registry. NavigatorContent and
 * AnimatedSplash drive ComposerImpl directly, and the small classes below act as their restart,
 * content and effect lambdas.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package ru.obletro.byair.features.launcher

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Choreographer
import android.view.WindowManager
import android.window.SplashScreenView
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import ru.obletro.uikit.theme.impl.AppTheme
import unnamed.LocalSaveableStateHolder
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.updateChangedFlags
import ru.obletro.uikit.theme.impl.AppDimens
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.AppColors as ThemeColors
import androidx.window.core.layout.WindowSizeClass
import androidx.compose.ui.platform.LocalResources
import com.appsflyer.AppsFlyerLib
import com.norraren.android.R
import com.google.firebase.analytics.connector.ActivityHooks
import androidx.compose.ui.Alignment
import unnamed.AnchorPoint
import unnamed.AnimatedContents
import unnamed.AppColors
import unnamed.BackStackContent
import unnamed.BackStackEntry
import androidx.activity.ComponentActivity
import unnamed.ComposeFunctions
import unnamed.ContentSetter
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import unnamed.DeeplinkCommandProcessor
import unnamed.Destination
import ru.obletro.byair.features.airport_info.AirportInfoRoute
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsRoute
import ru.obletro.byair.features.flight_compensations.FlightCompensationsRoute
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import unnamed.AirportTipsFrom
import unnamed.AnalyticsScreen
import unnamed.CompensationInit
import unnamed.InitialRouteAction
import unnamed.PaywallSource
import unnamed.navigateTo
import unnamed.RootScreen
import unnamed.newRoot
import kotlin.coroutines.Continuation
import unnamed.DialogDestination
import unnamed.Effects
import unnamed.LauncherKoinLazy
import unnamed.ActivityResultRouter
import org.koin.android.ext.android.get
import unnamed.LauncherScreenModel
import unnamed.AppLogger
import unnamed.NavigationController
import unnamed.OpenedScopesHolder
import unnamed.NavigationLocals
import unnamed.NavigatorState
import unnamed.OverlayRenderer
import androidx.activity.result.ActivityResultRegistry
import unnamed.ScreenHost
import unnamed.SplashDrawer
import unnamed.SplashScreenExitListener
import androidx.compose.runtime.snapshots.SnapshotStateMap
import unnamed.TransitionSpecs
import unnamed.TransitionStateReaders
import unnamed.Transitions
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class LauncherActivity : ComponentActivity() {

    /**
     * Assigned only when ActivityContent's content first composes, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigationController: NavigationController

    // When the first frame was drawn (System.nanoTime's clock); the splash's duration runs from it.
    @JvmField
    var firstFrameNanos: Long = 0L

    /**
     * Created without locking, so its first read has to happen on one thread. Here it is read in
     * onCreate, in onNewIntent and in the composed content, and it is cast to LauncherActivityVm
     * each time.
     */
    @JvmField
    val viewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LauncherKoinLazy(this, 8))

    /**
     * Resolved from its LauncherKoinLazy producer on first read. The synchronized mode means that
     * concurrent first reads all get the same instance.
     */
    @JvmField
    val interactor: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 0))

    /**
     * Read by the composed content and by StateProvider, which both cast it to
     * NavigationController.
     */
    @JvmField
    val navigator: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 1))

    @JvmField
    val foldableLayoutStateHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 2))

    @JvmField
    val themeConfig: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 3))

    @JvmField
    val dataStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 4))

    @JvmField
    val authSession: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 5))

    @JvmField
    val openedScopesHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 6))

    @JvmField
    val deepLinkFlow: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherKoinLazy(this, 7))

    /**
     * Left unresolved until its value is read. ViewModelLazy then takes the store, the factory and
     * the creation extras from the three producers set in init.
     */
    @JvmField
    val screenModel: ViewModelLazy<LauncherScreenModel>

    /**
     * The producers are typed as plain functions and cast to the shapes that ViewModelLazy
     * expects; a producer returning another type only fails when the view model is first
     * requested.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        val factoryProducer = LauncherKoinLazy(this, 9) as () -> ViewModelProvider.Factory
        @Suppress("UNCHECKED_CAST")
        screenModel = ViewModelLazy(
            LauncherScreenModel::class,
            LauncherKoinLazy(this, 10) as () -> ViewModelStore,
            factoryProducer,
            LauncherKoinLazy(this, 11) as () -> CreationExtras,
        )
    }

    /**
     * The order of steps matters here: orientation, theme, splash listener and edge-to-edge are
     * all set before super.onCreate, and the content is set last, after the intent has been handed
     * to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val breakpoints = WindowSizeClass.BREAKPOINTS_V1
        // Converting to Float and back gives the same whole number of dp.
        val widthDp = resources.configuration.smallestScreenWidthDp.toFloat().toInt()
        // With a height of 0, only breakpoints whose minimum height is 0 can pass the test in the
        // second loop.
        val heightDp = 0.0f.toInt()

        // Largest breakpoint width that still fits the smallest screen width.
        var bestWidth = 0
        for (sizeClass in breakpoints) {
            val minWidth = sizeClass.minWidthDp
            if (minWidth <= widthDp && minWidth > bestWidth) {
                bestWidth = minWidth
            }
        }
        // Starts as the (0, 0) class, so if no breakpoint matches, the width stays 0 and the
        // screen counts as a phone.
        var standardSw = WindowSizeClass(0, 0)
        // Of the breakpoints at bestWidth, keeps the tallest one that still fits heightDp.
        for (sizeClass in breakpoints) {
            if (sizeClass.minWidthDp == bestWidth) {
                val minHeight = sizeClass.minHeightDp
                if (minHeight <= heightDp && standardSw.minHeightDp <= minHeight) {
                    standardSw = sizeClass
                }
            }
        }

        // For example, with breakpoint widths 0, 600 and 840, a smallest width of 700 dp picks 600
        // and counts as a tablet, while 411 dp picks 0 and the screen is locked to portrait.
        val isTablet = standardSw.minWidthDp >= 600
        when {
            // On API 26 exactly, and on tablets, the manifest's or the system's orientation is
            // left unchanged.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O -> {}
            isTablet -> {}
            else -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Set before super.onCreate so the window and the views created afterwards use this theme.
        setTheme(R.style.Theme_ByAir)

        // The platform splash screen API exists only from API 31, so older versions keep the
        // default splash exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(SplashScreenExitListener())
        }
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        ActivityHooks.attach(this)
        // The view models' activity requests (the quick scan's photo pick) start through this activity,
        // and the results it hands to its registry (the Outlook sign-in's code) reach them.
        get<ActivityResultRouter>().attach(activityResultRegistry, lifecycle)

        val vm = viewModel.value as LauncherActivityVm
        vm.launch(block = HandleIntentBlock(vm, intent, false, null))

        // A frame callback fires once per post, so this records only the time of the next frame
        // drawn after creation.
        Choreographer.getInstance().postFrameCallback(FrameCallbacks(this, 0))

        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists only from API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }

        // Called when the animated splash finishes, to log how long it was on screen.
        val emitSplashDuration = SplashDurationEmitter(this, 0)
        val content = ActivityContent(this, emitSplashDuration, savedInstanceState, 2)
        // The key identifies this tracked lambda to the composer across recompositions.
        ContentSetter.setContent(this, composableLambdaInstance(2049306221, true, content))
    }

    /**
     * A relaunch handles the intent again with isNewIntent true, so the root is never reset here
     * and only the link is routed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val vm = viewModel.value as LauncherActivityVm
        vm.launch(block = HandleIntentBlock(vm, intent, true, null))

        AppsFlyerLib.getInstance().performOnDeepLinking(intent, this)
        // The query is cleared before logging, so the sign-in code in a msft_auth link is not
        // written to the log.
        AppLogger.log("onNewIntent. intent.data=${intent.data?.buildUpon()?.clearQuery()?.build()}, intent=$intent")
        val data = intent.data
        if (data != null && data.scheme == "byair" && data.host == "msft_auth") {
            val code = data.getQueryParameter("code")
            if (code != null) {
                try {
                    // The registry keeps request codes privately, so the pending Outlook request is found by reflection.
                    val field = ActivityResultRegistry::class.java.getDeclaredField("keyToRc")
                    field.isAccessible = true
                    // If the field is missing, getDeclaredField throws and the catch below logs
                    // it. A value that is not a HashMap becomes null and nothing is dispatched.
                    val keyToRc = field.get(activityResultRegistry) as? HashMap<*, *>
                    if (keyToRc != null) {
                        // Null when no launcher registered under "RequestKeyOutlook" is pending,
                        // in which case the code is dropped.
                        val rc = keyToRc["RequestKeyOutlook"] as Int?
                        if (rc != null) {
                            // Delivers RESULT_OK with the code as the "code" extra to that
                            // launcher's callback, just as if the sign-in activity had returned
                            // it.
                            activityResultRegistry.dispatchResult(
                                rc,
                                RESULT_OK,
                                Intent().putExtra("code", code),
                            )
                        }
                    }
                } catch (t: Throwable) {
                    AppLogger.log("failed to handle outlook data=$t")
                }
            }
        }
    }

    /**
     * Both providers are invoked before super.onPause, and only when the activity is finishing on
     * a version below API 33.
     */
    override fun onPause() {
        val activityState = StateProvider(this, 0)
        val navigationState = StateProvider(this, 1)
        if (isFinishing && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Bundle().putBoolean("FlagWasCreatedBefore", true)
            // Stored in Effects' static fields, so the bundles outlive this activity instance.
            Effects.savedStateBundle = activityState.invoke() as Bundle
            Effects.savedNavigationBundle = navigationState.invoke() as Bundle
        }
        super.onPause()
    }

    /**
     * Composes the navigator's current screen over an optional backdrop, then a full-size box for
     * the offline banner, then each overlay. Everything is read from the navigator's state flow,
     * taken from the NavigationController provided through NavigationLocals.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "UNCHECKED_CAST")
    fun NavigatorContent(
        savedInstanceState: Bundle?,
        host: ScreenHost,
        showOfflineBanner: Boolean,
        showBackground: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val topStart = Alignment.TopStart
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(972815827)
        // savedInstanceState is not compared here, so a new bundle on its own never makes the body
        // run again.
        val dirty = changed or
            (if (composerImpl.changedInstance(host)) 32 else 16) or
            (if (composerImpl.changed(showOfflineBanner)) 256 else 128) or
            (if (composerImpl.changed(showBackground)) 2048 else 1024)
        // The flags 16, 128 and 1024 mean that host, showOfflineBanner and showBackground are
        // unchanged; 32, 256 and 2048 mean they changed. With nothing changed and changed = 0, the
        // masked value is 16 + 128 + 1024 = 1168, the test is false and the body may be skipped. A
        // changed argument leaves its bit clear (unless the caller already set it) and the body
        // runs.
        if (composerImpl.shouldExecute((dirty and 0x491) != 1168, dirty and 1)) {
            val navigation = composerImpl.consume(NavigationLocals.LocalNavigationController) as NavigationController
            val navigatorState = ComposeFunctions.collectAsState(navigation.stateFlow, composerImpl, 0).value as NavigatorState
            // The back stack's first entry decides what is animated in. With an empty back stack,
            // only the backdrop, the banner box and the overlays are composed.
            val activePane: BackStackEntry? = navigatorState.backStack.firstOrNull()
            val destination = activePane?.destination
            val overlays = navigatorState.overlays
            // A DialogDestination in the first entry hides both the backdrop and the bottom fade.
            // With showBackground false, they never show.
            val showBackdrop = showBackground && destination !is DialogDestination
            var modifier: Modifier = Modifier.fillMaxSize()
            val measurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // Emits the Box's layout node by hand: a new node is created while inserting,
            // otherwise the existing one is reused. Its measure policy, composition locals, key
            // hash and modifier are then written, and every emission up to endNode becomes a child
            // of the box.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // Each branch, the empty ones included, has its own replace group. Flipping a
            // condition therefore swaps whole groups in the slot table, and remembered values are
            // not misread.
            if (showBackdrop) {
                composerImpl.startReplaceGroup(-436558751)
                LauncherBackground.Content(modifier, composerImpl, 6)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-436478027)
                composerImpl.endReplaceGroup()
            }
            if (showBackdrop) {
                composerImpl.startReplaceGroup(-436412245)
                val bottomCenter = Alignment.BottomCenter
                val aligned = with(BoxScopeInstance) { Modifier.align(bottomCenter) }
                val dimensions = composerImpl.consume(LocalDimens) as AppDimens
                // The start padding comes before fillMaxWidth, so the panel fills the width that
                // remains after the screenPadding inset on the start side only.
                val padded = aligned.padding(start = dimensions.screenPadding).fillMaxWidth(1.0f)
                composerImpl.consume(LocalWindowInfo)
                // Modifiers apply from the outside in. The panel is fixed at panelHeight, and the
                // navigation bar and cutout insets are padded inside that height, so the gradient
                // applied after them covers what is left. For example, with a 48 dp navigation bar
                // and no bottom cutout, the gradient is 72 dp tall and sits just above the bar.
                val insetted = padded.height(LayoutDimensions.panelHeight).navigationBarsPadding().displayCutoutPadding()
                val colors = composerImpl.consume(LocalColors) as ThemeColors
                ComposeFunctions.box(GradientModifiers.gradientBackground(insetted, Gradients.bottomFade(colors)), composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-436025985)
                composerImpl.endReplaceGroup()
            }
            if (activePane != null) {
                val current = activePane.key
                composerImpl.startReplaceGroup(-435821881)
                val previous = navigatorState.backStack
                val isPopping = navigatorState.isPopping
                // A map remembered for as long as this group lives, keyed by entry key. Entries
                // are only added or overwritten here, never removed, so it keeps every key it has
                // seen.
                var remembered = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = SnapshotStateMap<String, BackStackEntry>()
                    composerImpl.updateRememberedValue(remembered)
                }
                val entriesByKey = remembered as SnapshotStateMap<String, BackStackEntry>
                for (entry in previous) {
                    entriesByKey.put(entry.key, entry)
                }
                // Put last, so the first entry's own object always wins for its key.
                entriesByKey.put(current, activePane)
                // The transition's target is the key string, not the entry. Replacing an entry
                // with another of the same key therefore starts no animation.
                val transition = Transitions.updateTransition(current, null, composerImpl, 48)
                val contentModifier = modifier.background(AppColors.surface, RectangleShape)
                // The spec is rebuilt when the popping flag or the back stack list instance
                // changes, so each change of direction gets a spec that knows the new list.
                val specChanged = composerImpl.changed(isPopping) or composerImpl.changedInstance(previous)
                var spec = composerImpl.rememberedValue()
                if (specChanged || spec === empty) {
                    spec = TransitionSpecs(0, previous, isPopping)
                    composerImpl.updateRememberedValue(spec)
                }
                // The content lambda receives the transition, the controller, the key map and the
                // host, so content for a key can be looked up in entriesByKey while that key
                // animates.
                AnimatedContents.animatedContent(
                    transition,
                    contentModifier,
                    spec as Function1<*, *>,
                    null,
                    null,
                    composableLambda(
                        composerImpl,
                        1271811983,
                        true,
                        BackStackContent(transition, navigation, entriesByKey, host),
                    ),
                    composerImpl,
                    196608,
                    12,
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-432302699)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()

            // A second full-size box, a sibling of the first, which holds only the offline banner
            // so the banner lies over the screens.
            val overlayModifier = Modifier.fillMaxSize()
            val overlayPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val overlayKeyHash = composerImpl.compoundKeyHash.hashCode()
            val overlayLocalMap = composerImpl.currentCompositionLocalMap
            val overlayMaterialized = composerImpl.materialize(overlayModifier)
            val overlayConstructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(overlayConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(overlayPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(overlayLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(overlayKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(overlayMaterialized, ComposeUiNode.SetModifier)
            // Shifting by 6 moves showOfflineBanner's bits (128 or 256) into the first-argument
            // slot (2 or 4); for example, 256 shr 6 = 4 marks the visibility flag as changed.
            ComposeFunctions.animatedVisibility(
                showOfflineBanner,
                null,
                fadeIn(),
                fadeOut(),
                null,
                ComposableSingletonsLauncherActivity.topBarLambda as ComposableLambda,
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x30d80,
                18,
            )
            composerImpl.endNode()
            // Overlays are rendered in list order after both boxes, each with the same host.
            // Shifting by 3 moves host's bits (16 or 32) into the first-argument slot.
            for (overlay in overlays) {
                OverlayRenderer.render(host, overlay, composerImpl, ((dirty shr 3) and 0xe) or 0x40)
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept as it is.
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        // Registers how to rerun this group alone when a state it read changes, using the same
        // arguments.
        scope?.updateScope(ContentRestarter(this, savedInstanceState, host, showOfflineBanner, showBackground, changed))
    }

    /**
     * Draws the splash cutout image over a background-coloured layer and scales the cutout from
     * 0.4 to 30 over 600 ms. It calls onFinished through an effect once the transition settles on
     * its end state.
     */
    @Suppress("LongMethod")
    fun AnimatedSplash(onFinished: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(401623380)
        val dirty = changed or (if (composerImpl.changedInstance(onFinished)) 4 else 2)
        // For example, if onFinished is the same instance and changed = 0, dirty is 2, the test is
        // false and the body may be skipped. A new lambda gives 4 and the body runs.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The theme colour's packed value, kept as a Long so it can be compared and passed to
            // the drawer.
            val backgroundColor = (composerImpl.consume(LocalColors) as ThemeColors).background.main.value.toLong()
            val localResources = composerImpl.consume(LocalResources) as Resources
            val empty = Composer.Empty
            var typedValueSlot = composerImpl.rememberedValue()
            if (typedValueSlot === empty) {
                // One TypedValue is remembered and refilled on every pass, so reading the resource
                // allocates nothing.
                typedValueSlot = TypedValue()
                composerImpl.updateRememberedValue(typedValueSlot)
            }
            val typedValue = typedValueSlot as TypedValue
            // With resolveRefs true, the value's string holds the path of the file chosen for the
            // current configuration.
            localResources.getValue(R.drawable.img_splash_cutout, typedValue, true)
            // Throws if the resource has no file path string.
            val resourcePath = typedValue.string!!
            // The bitmap is decoded again only when that path changes, for example if another
            // density's file gets picked.
            val pathChanged = composerImpl.changed(resourcePath.toString())
            var bitmapSlot = composerImpl.rememberedValue()
            if (pathChanged || bitmapSlot === empty) {
                val drawable = localResources.getDrawable(R.drawable.img_splash_cutout, null)
                // The cast requires a bitmap drawable; a vector or any other drawable makes it
                // throw ClassCastException.
                val bitmap = (drawable as BitmapDrawable).bitmap
                bitmapSlot = bitmap.asImageBitmap()
                composerImpl.updateRememberedValue(bitmapSlot)
            }
            val androidBitmap = bitmapSlot as ImageBitmap
            var pathSlot = composerImpl.rememberedValue()
            if (pathSlot === empty) {
                // One Path instance is kept for the drawer to reuse across frames.
                pathSlot = Path()
                composerImpl.updateRememberedValue(pathSlot)
            }
            val cutoutPath = pathSlot as Path
            var phaseSlot = composerImpl.rememberedValue()
            if (phaseSlot === empty) {
                // The phase starts at AnchorPoint.Start. Writing a new value retargets
                // splashTransition on the next recomposition.
                phaseSlot = mutableStateOf(AnchorPoint.Start)
                composerImpl.updateRememberedValue(phaseSlot)
            }
            val phase: State<*> = phaseSlot as MutableState<*>
            val splashTransition = Transitions.updateTransition(
                phase.value as AnchorPoint,
                "SplashTransition",
                composerImpl,
                48,
            )
            val cutoutOffsetPx = with(composerImpl.consume(LocalDensity) as Density) { LayoutDimensions.cutoutOffset.toPx() }
            val converter = Float.VectorConverter
            val currentState: Any?
            if (!splashTransition.isSeeking) {
                composerImpl.startReplaceGroup(1666573488)
                val seekChanged = composerImpl.changed(splashTransition)
                var stateSlot = composerImpl.rememberedValue()
                if (seekChanged || stateSlot === empty) {
                    // Reads the current state without registering a snapshot read.
                    stateSlot = Snapshot.withoutReadObservation { splashTransition.currentState }
                    composerImpl.updateRememberedValue(stateSlot)
                }
                composerImpl.endReplaceGroup()
                currentState = stateSlot
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.endReplaceGroup()
                currentState = splashTransition.currentState
            }
            val currentPhase = currentState as AnchorPoint
            composerImpl.startReplaceGroup(-2022860049)
            // The scale for the current state: ordinal 0 gives 0.4 and ordinal 1 gives 30. Any
            // other ordinal throws.
            val initialScale = when (currentPhase.ordinal) {
                0 -> 0.4f
                1 -> 30.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composerImpl.endReplaceGroup()
            val targetChanged = composerImpl.changed(splashTransition)
            var targetSlot = composerImpl.rememberedValue()
            if (targetChanged || targetSlot === empty) {
                // Derived from the transition through TransitionStateReaders, and recreated only
                // when the transition instance changes.
                targetSlot = derivedStateOf(TransitionStateReaders(splashTransition, 2))
                composerImpl.updateRememberedValue(targetSlot)
            }
            val targetPhase = (targetSlot as State<*>).value as AnchorPoint
            composerImpl.startReplaceGroup(-2022860049)
            val targetScale = when (targetPhase.ordinal) {
                0 -> 0.4f
                1 -> 30.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composerImpl.endReplaceGroup()
            val segmentChanged = composerImpl.changed(splashTransition)
            var segmentSlot = composerImpl.rememberedValue()
            if (segmentChanged || segmentSlot === empty) {
                segmentSlot = derivedStateOf(TransitionStateReaders(splashTransition, 3))
                composerImpl.updateRememberedValue(segmentSlot)
            }
            val segment = (segmentSlot as State<*>).value as Transition.Segment<AnchorPoint>
            composerImpl.startReplaceGroup(-1734269208)
            val start = AnchorPoint.Start
            val end = AnchorPoint.End
            // Only the Start to End segment animates, with a 600 ms ease. Every other segment,
            // including the settled one before the phase changes, snaps to the target.
            val spec: FiniteAnimationSpec<Float> = if (with(segment) { start isTransitioningTo end }) {
                tween(600, 0, FastOutSlowInEasing)
            } else {
                SnapSpec()
            }
            composerImpl.endReplaceGroup()
            // Animates between the two scales, for example from 0.4 toward 30 while Start moves to
            // End.
            val scale = Transitions.createTransitionAnimation(
                splashTransition,
                initialScale,
                targetScale,
                spec,
                converter,
                composerImpl,
                196608,
            )
            // True only once the transition has settled on End, not while it is still running
            // toward it.
            val finished = splashTransition.currentState == end
            var startEffect = composerImpl.rememberedValue()
            if (startEffect === empty) {
                // Remembered once and launched with the key Unit, so it runs a single time while
                // the splash stays in composition and is not restarted by recomposition.
                startEffect = SetEndStateAction(phase as MutableState<AnchorPoint>)
                composerImpl.updateRememberedValue(startEffect)
            }
            Effects.launchedEffect(composerImpl, Unit, startEffect as Function2<*, *, *>)
            // (dirty and 0xe) == 4 means onFinished is a new instance, and the effect is then
            // rebuilt around it.
            val finishChanged = composerImpl.changed(finished) or ((dirty and 0xe) == 4)
            var finishEffect = composerImpl.rememberedValue()
            if (finishChanged || finishEffect === empty) {
                finishEffect = ConditionalInvokeAction(finished, onFinished)
                composerImpl.updateRememberedValue(finishEffect)
            }
            // Keyed on finished, so the effect restarts each time the value flips, for example
            // once when it turns true.
            Effects.launchedEffect(composerImpl, finished, finishEffect as Function2<*, *, *>)
            // Offscreen compositing draws the splash into its own layer, so any blending the
            // drawer does stays within that layer and does not reach the screens below.
            val layerModifier = Modifier.fillMaxSize().graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            val drawChanged = composerImpl.changedInstance(cutoutPath) or
                composerImpl.changed(backgroundColor) or
                composerImpl.changed(cutoutOffsetPx) or
                composerImpl.changed(scale) or
                composerImpl.changedInstance(androidBitmap)
            var drawSlot = composerImpl.rememberedValue()
            // A new drawer is built whenever the path, colour, offset, scale or bitmap changes;
            // otherwise the remembered one is drawn again.
            if (drawChanged || drawSlot === empty) {
                val drawer = SplashDrawer(cutoutPath, backgroundColor, cutoutOffsetPx, scale, androidBitmap)
                composerImpl.updateRememberedValue(drawer)
                drawSlot = drawer
            }
            Effects.canvas(0, composerImpl, layerModifier, drawSlot as Function1<*, *>)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        // Restarts through GroupedRestarter with index 4, which calls AnimatedSplash again with
        // the same onFinished.
        scope?.updateScope(GroupedRestarter(changed, 4, this, onFinished))
    }

    companion object {
        @JvmStatic
        fun removeSplash(splashView: SplashScreenView) {
            splashView.remove()
        }
    }
}

// Recomposes the launcher's content with the arguments it was first composed with.
internal class ContentRestarter(
    private val activity: LauncherActivity,
    private val savedInstanceState: Bundle?,
    private val host: ScreenHost,
    private val showOfflineBanner: Boolean,
    private val showBackground: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 1 marks the rerun as forced, so shouldExecute runs the body even when the
     * arguments compare equal. The composer's own force argument is ignored.
     */
    override fun invoke(composer: Composer, force: Int) {
        activity.NavigatorContent(savedInstanceState, host, showOfflineBanner, showBackground, composer, updateChangedFlags(changed or 1))
    }
}

// Recomposes one of the launcher's restartable groups; index 4 is the animated splash.
internal class GroupedRestarter(
    private val changed: Int,
    private val index: Int,
    private val receiver: Any,
    private val argument: Any?,
) : (Composer, Int) -> Unit {
    /**
     * Ignores index and the composer's force argument, always reruns AnimatedSplash, and forces it
     * by setting bit 1 as ContentRestarter does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        (receiver as LauncherActivity).AnimatedSplash(argument as () -> Unit, composer, updateChangedFlags(changed or 1))
    }
}

// The backdrop behind the screens: the theme's background colour over the given bounds.
internal object LauncherBackground {
    /**
     * Passing changed and 0xe forwards only the modifier's flags to the box, because the colour is
     * read here rather than passed in.
     */
    fun Content(modifier: Modifier, composer: Composer, changed: Int) {
        val colors = composer.consume(LocalColors) as ThemeColors
        ComposeFunctions.box(modifier.background(colors.background.main), composer, changed and 0xe)
    }
}

// The launcher's own sizes: the faded panel at the bottom, and how far below the centre the
// splash cutout sits (the status bar's height, which the edge-to-edge splash spans).
internal object LayoutDimensions {
    /**
     * The panel's total height; the gradient takes whatever remains of it after the system bar
     * insets.
     */
    val panelHeight = 120.dp
    val cutoutOffset = 24.dp
}

// The fade at the bottom of the screen, from clear into the theme's background.
internal object Gradients {
    /**
     * A top-to-bottom gradient, clear at the top edge and the background colour at the bottom
     * edge.
     */
    fun bottomFade(colors: ThemeColors): Brush =
        Brush.verticalGradient(listOf(Color.Transparent, colors.background.main))
}

/**
 * Paints a brush behind the content within the bounds that the modifier chain has reached at this
 * point.
 */
internal object GradientModifiers {
    fun gradientBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}

// The launcher's frame callbacks; 0 notes when its first frame is drawn.
internal class FrameCallbacks(
    private val activity: LauncherActivity,
    private val index: Int,
) : Choreographer.FrameCallback {
    /**
     * The index is ignored, and the one-shot callback overwrites firstFrameNanos with that frame's
     * time.
     */
    override fun doFrame(frameTimeNanos: Long) {
        activity.firstFrameNanos = frameTimeNanos
    }
}

// The launcher's content: in the app's theme, the navigator's screens (and the no-connection banner)
// over the backdrop, and the animated splash over them until it has played; then the view model
// hears that it has, and how long the splash stayed is logged.
internal class ActivityContent(
    private val activity: LauncherActivity,
    private val onSplashShown: () -> Unit,
    private val savedInstanceState: Bundle?,
    private val index: Int,
) : (Composer, Int) -> Unit {

    /**
     * Reads the view model and the navigator when it first composes and assigns
     * navigationController. It remembers a ScreenHost for each pair of navigator and state holder,
     * and the splash callback for each view model.
     */
    private val content: @Composable () -> Unit = {
        val vm = activity.viewModel.value as LauncherActivityVm
        val navigator = activity.navigator.value as NavigationController
        activity.navigationController = navigator
        val holder = rememberSaveableStateHolder()
        val host = remember(navigator, holder) { ScreenHost(navigator, holder) }
        val state = vm.state.collectAsState().value
        val onSplashFinished = remember(vm) {
            {
                // The duration is logged before the view model's action runs.
                onSplashShown()
                VmActionReference(vm).invoke()
            }
        }
        AppTheme {
            CompositionLocalProvider(
                NavigationLocals.LocalNavigationController provides navigator,
                LocalSaveableStateHolder provides holder,
            ) {
                // showBackground is always true here, so the backdrop depends only on whether the
                // first entry is a dialog.
                activity.NavigatorContent(savedInstanceState, host, state.isOffline, true, currentComposer, 0)
                // Leaves composition as soon as the state clears the flag, which also cancels the
                // splash's effects.
                if (state.showSplashAnimation) {
                    activity.AnimatedSplash(onSplashFinished, currentComposer, 0)
                }
            }
        }
    }

    // A composable lambda is, once compiled, the function of a composer and its flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

// Logs how long the splash stayed on screen, from the first frame to the call.
internal class SplashDurationEmitter(
    private val activity: LauncherActivity,
    private val index: Int,
) : () -> Unit {
    /**
     * Integer division truncates: for example, a difference of 1,234,567,890 ns logs 1234 ms.
     */
    override fun invoke() {
        val millis = (System.nanoTime() - activity.firstFrameNanos) / 1_000_000
        AppLogger.log("splash duration=${millis}ms")
    }
}

// Handles the intent that the launcher was started (or brought back) with: on a fresh start the
// root (the main tabs) is set, then the link that the intent carries is opened where the view
// model has a way to open it.
internal class HandleIntentBlock(
    private val vm: LauncherActivityVm,
    private val intent: Intent?,
    private val isNewIntent: Boolean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The root is set only on a fresh start with an empty back stack, so a back stack already in
     * place (for example, after recreation) keeps its screens. The destinations are then handled
     * in the order the processor emits them, until the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isNewIntent && vm.deps.router.stateFlow.value.backStack.isEmpty()) {
            vm.deps.router.newRoot(RootScreen(), false)
        }
        vm.deeplinkCommandProcessor
            .handleNoSavedState(DeeplinkCommandProcessor.DeeplinkIntent(vm.savedStateHandle, intent))
            .collect { destination ->
                when (destination) {
                    is Destination.TokenDestination -> vm.handleEmailLink(destination.token)
                    is Destination.UriDestination -> vm.openQuickScan(destination.uri)
                    is Destination.UrlDestination -> vm.intentActionsManager.openUrl(destination.url) {
                        AppLogger.log("failed to open url=${destination.url}, error=$it")
                    }
                    is Destination.SearchFlightsDestination -> vm.openFlightsTab()
                    // The other links the parser reads open their screens over the main tabs (the processor names
                    // the paywall link Text).
                    is Destination.FlightDestination -> vm.deps.router.navigateTo(
                        FlightDetailsRoute(
                            FlightDetailsRoute.FlightDetailsParams(
                                AnalyticsScreen.Deeplink,
                                FlightDetailsRoute.FlightDetailsType.createType(destination.flightId ?: 0L, destination.codeshareId),
                            ),
                        ),
                    )
                    is Destination.AirportDestination -> vm.deps.router.navigateTo(
                        AirportInfoRoute(AirportInfoRoute.Params(destination.airportId, destination.iata, null, null, AirportInfoRoute.Source.AirportsTab)),
                    )
                    is Destination.AirportTipsDestination -> vm.deps.router.navigateTo(
                        AirportTipsRoute(AirportTipsRoute.RouteParams(destination.airportId, destination.iata, AirportTipsFrom.Source.AirportSearch)),
                    )
                    is Destination.TextDestination -> vm.deps.router.navigateTo(
                        PaywallV3Route(PaywallV3Route.Params(PaywallSource.AppLaunch, destination.text)),
                    )
                    is Destination.FlightCompensationsDestination -> vm.deps.router.navigateTo(
                        FlightCompensationsRoute(FlightCompensationsRoute.Params(CompensationInit.Source.WhatsNew)),
                    )
                    is Destination.AutoScanEmailUpsellDestination -> vm.deps.router.navigateTo(
                        AutoImportFlightsViaEmailRoute(
                            AutoImportFlightsViaEmailRoute.AutoImportFlightsViaEmailParams(InitialRouteAction.Kind.ImportAndScan),
                        ),
                    )
                    else -> AppLogger.log("no route for destination=$destination")
                }
            }
    }
}

// What the launcher keeps when it finishes before API 33: 0 the Koin scopes that its screens
// opened (its OpenedScopesHolder, which nothing else of the activity reads), 1 its navigator's back
// stack (the keys of its entries).
internal class StateProvider(
    private val activity: LauncherActivity,
    private val index: Int,
) : () -> Any? {
    /**
     * Any index other than 0 returns the back stack keys, in back stack order, under
     * "KeyBackStack".
     */
    override fun invoke(): Any? = when (index) {
        0 -> (activity.openedScopesHolder.value as OpenedScopesHolder).toBundle()
        else -> Bundle().apply {
            val navigator = activity.navigator.value as NavigationController
            putStringArrayList("KeyBackStack", ArrayList(navigator.stateFlow.value.backStack.map { it.key }))
        }
    }
}
