package ru.obletro.byair.features.launcher

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Choreographer
import android.window.SplashScreenView
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.platform.LocalResources
import com.appsflyer.AppsFlyerLib
import com.norraren.android.R
import com.google.firebase.analytics.connector.ActivityHooks
import unnamed.ActivityContent
import unnamed.ActivityDecor
import unnamed.Alignments
import unnamed.AnchorPoint
import unnamed.AnimatedContents
import unnamed.AnimationSpecs
import unnamed.AppColors
import unnamed.AppTheme
import unnamed.AndroidImageBitmap
import unnamed.BackStackContent
import unnamed.BackStackEntry
import unnamed.Backgrounds
import unnamed.BaseActivity
import unnamed.BoxMeasurePolicies
import unnamed.BoxScopeInstance
import unnamed.ComposableLambdaImpl
import unnamed.ComposableLambdas
import unnamed.ComposeFunctions
import unnamed.Composer
import unnamed.ComposerCompanion
import unnamed.ComposerImpl
import unnamed.CompositionLocals
import unnamed.ContentRestarter
import unnamed.ContentSetter
import unnamed.CoroutineLaunchers
import unnamed.Density
import unnamed.DialogDestination
import unnamed.Dimensions
import unnamed.Easings
import unnamed.Effects
import unnamed.EnterExitTransitions
import unnamed.FiniteAnimationSpec
import unnamed.FinishSplashEffect
import unnamed.FrameCallbacks
import unnamed.GradientModifiers
import unnamed.Gradients
import unnamed.GraphicsModifiers
import unnamed.GroupedRestarter
import unnamed.HandleIntentBlock
import unnamed.LauncherBackground
import unnamed.LauncherComposables
import unnamed.LauncherLambdas
import unnamed.LauncherScreenModel
import unnamed.LauncherViewModel
import unnamed.LayoutDimensions
import unnamed.Logger
import unnamed.Modifier
import unnamed.ModifierCompanion
import unnamed.ModifierMaterializer
import unnamed.MutableState
import unnamed.NavigationController
import unnamed.NavigationLocals
import unnamed.NavigatorState
import unnamed.NodeUpdaters
import unnamed.OverlayRenderer
import unnamed.PaddingModifiers
import unnamed.Path
import unnamed.ResultRegistry
import unnamed.RuntimeHelpers
import unnamed.ScreenHost
import unnamed.Segment
import unnamed.SizeClass
import unnamed.SnapSpec
import unnamed.SplashDrawer
import unnamed.SplashDurationEmitter
import unnamed.SplashEffects
import unnamed.SplashExitListener
import unnamed.SplashTheme
import unnamed.State
import unnamed.StateMap
import unnamed.StateProvider
import unnamed.ThemeAccessors
import unnamed.TransitionSpecs
import unnamed.TransitionStateReaders
import unnamed.Transitions
import unnamed.ViewModelDelegate
import unnamed.WindowAttributesCompat
import unnamed.WindowInfoLocals

class LauncherActivity : BaseActivity() {

    lateinit var pendingUiState: NavigationController

    @JvmField
    val viewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LauncherLambdas(this, 8))

    @JvmField
    val interactor: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 0))

    @JvmField
    val navigator: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 1))

    @JvmField
    val linkHandler: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 2))

    @JvmField
    val themeConfig: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 3))

    @JvmField
    val dataStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 4))

    @JvmField
    val authSession: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 5))

    @JvmField
    val logger: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 6))

    @JvmField
    val deepLinkFlow: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLambdas(this, 7))

    @JvmField
    val screenModel: ViewModelDelegate<LauncherScreenModel>

    init {
        val factoryProducer = LauncherLambdas(this, 9)
        screenModel = ViewModelDelegate(
            LauncherScreenModel::class,
            LauncherLambdas(this, 10),
            factoryProducer,
            LauncherLambdas(this, 11),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val breakpoints = SizeClass.ALL
        val widthDp = resources.configuration.smallestScreenWidthDp.toFloat().toInt()
        val heightDp = 0.0f.toInt()

        // Largest breakpoint width that still fits the smallest screen width.
        var bestWidth = 0
        for (sizeClass in breakpoints) {
            val minWidth = sizeClass.minWidthDp
            if (minWidth <= widthDp && minWidth > bestWidth) {
                bestWidth = minWidth
            }
        }
        var standardSw = SizeClass(0, 0)
        for (sizeClass in breakpoints) {
            if (sizeClass.minWidthDp == bestWidth) {
                val minHeight = sizeClass.minHeightDp
                if (minHeight <= heightDp && standardSw.minHeightDp <= minHeight) {
                    standardSw = sizeClass
                }
            }
        }

        val isTablet = standardSw.minWidthDp >= 600
        when {
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O -> {}
            isTablet -> {}
            else -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setTheme(R.style.Theme_ByAir)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(SplashExitListener())
        }
        ActivityDecor.apply(this)

        super.onCreate(savedInstanceState)

        ActivityHooks.attach(this)

        val router = viewModel.value as LauncherViewModel
        CoroutineLaunchers.launch(router, null, null, HandleIntentBlock(router, intent, false, null), 3)

        Choreographer.getInstance().postFrameCallback(FrameCallbacks(this, 0))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowAttributesCompat.setCutoutMode(window.attributes, 3)
        }

        val emitSplashDuration = SplashDurationEmitter(this, 0)
        val content = ActivityContent(this, emitSplashDuration, savedInstanceState, 2)
        ContentSetter.setContent(this, ComposableLambdaImpl(2049306221, content, true))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val router = viewModel.value as LauncherViewModel
        CoroutineLaunchers.launch(router, null, null, HandleIntentBlock(router, intent, true, null), 3)

        AppsFlyerLib.getInstance().performOnDeepLinking(intent, this)
        Logger.log("onNewIntent. intent.data=${intent.data?.buildUpon()?.clearQuery()?.build()}, intent=$intent")
        val data = intent.data
        if (data != null && data.scheme == "byair" && data.host == "msft_auth") {
            val code = data.getQueryParameter("code")
            if (code != null) {
                try {
                    // The registry keeps request codes privately, so the pending Outlook request is found by reflection.
                    val field = ResultRegistry::class.java.getDeclaredField("keyToRc")
                    field.isAccessible = true
                    val keyToRc = field.get(activityResultRegistry) as? HashMap<*, *>
                    if (keyToRc != null) {
                        val rc = keyToRc["RequestKeyOutlook"] as Int?
                        if (rc != null) {
                            activityResultRegistry.dispatchResult(
                                rc,
                                -1,
                                Intent().putExtra("code", code),
                            )
                        }
                    }
                } catch (t: Throwable) {
                    Logger.log("failed to handle outlook data=$t")
                }
            }
        }
    }

    override fun onPause() {
        val activityState = StateProvider(this, 0)
        val navigationState = StateProvider(this, 1)
        if (isFinishing && Build.VERSION.SDK_INT < 33) {
            Bundle().putBoolean("FlagWasCreatedBefore", true)
            Effects.savedStateBundle = activityState.invoke() as Bundle
            Effects.savedNavigationBundle = navigationState.invoke() as Bundle
        }
        super.onPause()
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod", "UNCHECKED_CAST")
    fun SplashContent(
        savedInstanceState: Bundle?,
        host: ScreenHost,
        showLoading: Boolean,
        showBackground: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val topStart = Alignments.TopStart
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(972815827)
        val dirty = changed or
            (if (composerImpl.changedInstance(host)) 32 else 16) or
            (if (composerImpl.changedBoolean(showLoading)) 256 else 128) or
            (if (composerImpl.changedBoolean(showBackground)) 2048 else 1024)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
            val navigation = composerImpl.consume(NavigationLocals.LocalNavigationController) as NavigationController
            val frameMetrics = ComposeFunctions.collectAsState(navigation.stateFlow, composerImpl, 0).value as NavigatorState
            val activePane: BackStackEntry? = frameMetrics.backStack.firstOrNull()
            val pendingCloud = activePane?.destination
            val milestones = frameMetrics.overlays
            val showBackdrop = showBackground && pendingCloud !is DialogDestination
            var modifier: Modifier = SizeModifiers.FillMaxSize
            val measurePolicy = BoxMeasurePolicies.measurePolicyFor(topStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
            val constructor = NodeUpdaters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeFunctions.set(composerImpl, measurePolicy, NodeUpdaters.SetMeasurePolicy)
            ComposeFunctions.set(composerImpl, localMap, NodeUpdaters.SetCompositionLocalMap)
            ComposeFunctions.set(composerImpl, keyHash, NodeUpdaters.SetCompositeKeyHash)
            ComposeFunctions.applyInit(composerImpl, NodeUpdaters.InitBlock)
            ComposeFunctions.set(composerImpl, materialized, NodeUpdaters.SetModifier)
            if (showBackdrop) {
                composerImpl.startReplaceGroup(-436558751)
                LauncherBackground.Content(modifier, composerImpl, 6)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-436478027)
                composerImpl.end(false)
            }
            if (showBackdrop) {
                composerImpl.startReplaceGroup(-436412245)
                val bottomCenter = Alignments.BottomCenter
                val aligned = BoxScopeInstance.INSTANCE.align(ModifierCompanion.INSTANCE, bottomCenter)
                AppTheme.dimensions(composerImpl)
                val padded = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingDefault(Dimensions.screenPadding, 0.0f, 0.0f, 0.0f, 14, aligned),
                    1.0f,
                )
                composerImpl.consume(WindowInfoLocals.LocalWindowInfo)
                val insetted = PaddingModifiers.chain(
                    PaddingModifiers.chain(
                        SizeModifiers.height(padded, LayoutDimensions.panelHeight),
                        PaddingModifiers.insetsPadding,
                    ),
                    PaddingModifiers.cutoutPadding,
                )
                ThemeAccessors.gradients(composerImpl)
                modifier = GradientModifiers.gradientBackground(insetted, Gradients.bottomFade)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-436025985)
                composerImpl.end(false)
            }
            if (activePane != null) {
                val current = activePane.key
                composerImpl.startReplaceGroup(-435821881)
                val previous = frameMetrics.backStack
                val isPopping = frameMetrics.isPopping
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (remembered === empty) {
                    remembered = StateMap<String, BackStackEntry>()
                    composerImpl.updateRememberedValue(remembered)
                }
                val entriesByKey = remembered as StateMap<String, BackStackEntry>
                for (entry in previous) {
                    entriesByKey.put(entry.key, entry)
                }
                entriesByKey.put(current, activePane)
                val transition = Transitions.updateTransition(current, null, composerImpl, 48)
                val contentModifier = Backgrounds.background(
                    modifier,
                    AppColors.surface(composerImpl),
                    GraphicsModifiers.RectangleShape,
                )
                val specChanged = composerImpl.changedBoolean(isPopping) or composerImpl.changedInstance(previous)
                var spec = composerImpl.rememberedValue()
                if (specChanged || spec === empty) {
                    spec = TransitionSpecs(0, previous, isPopping)
                    composerImpl.updateRememberedValue(spec)
                }
                AnimatedContents.animatedContent(
                    transition,
                    contentModifier,
                    spec as Function1<*, *>,
                    null,
                    null,
                    ComposableLambdas.remember(
                        1271811983,
                        BackStackContent(transition, navigation, entriesByKey, host),
                        composerImpl,
                    ),
                    composerImpl,
                    196608,
                    12,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-432302699)
                composerImpl.end(false)
            }
            composerImpl.end(true)

            val overlayModifier = SizeModifiers.FillMaxSize
            val overlayPolicy = BoxMeasurePolicies.measurePolicyFor(topStart, false)
            val overlayKeyHash = composerImpl.compoundKeyHash.hashCode()
            val overlayLocalMap = composerImpl.currentCompositionLocalMap()
            val overlayMaterialized = ModifierMaterializer.materialize(composerImpl, overlayModifier)
            val overlayConstructor = NodeUpdaters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(overlayConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeFunctions.set(composerImpl, overlayPolicy, NodeUpdaters.SetMeasurePolicy)
            ComposeFunctions.set(composerImpl, overlayLocalMap, NodeUpdaters.SetCompositionLocalMap)
            ComposeFunctions.set(composerImpl, overlayKeyHash, NodeUpdaters.SetCompositeKeyHash)
            ComposeFunctions.applyInit(composerImpl, NodeUpdaters.InitBlock)
            ComposeFunctions.set(composerImpl, overlayMaterialized, NodeUpdaters.SetModifier)
            ComposeFunctions.animatedVisibility(
                showLoading,
                null,
                EnterExitTransitions.fadeIn(null, 3),
                EnterExitTransitions.fadeOut(null, 3),
                null,
                LauncherComposables.loadingOverlay,
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x30d80,
                18,
            )
            composerImpl.end(true)
            for (remote in milestones) {
                OverlayRenderer.render(host, remote, composerImpl, ((dirty shr 3) and 0xe) or 0x40)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ContentRestarter(this, savedInstanceState, host, showLoading, showBackground, changed)
        }
    }

    @Suppress("LongMethod")
    fun AnimatedSplash(onFinished: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(401623380)
        val dirty = changed or (if (composerImpl.changedInstance(onFinished)) 4 else 2)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val backgroundColor = SplashTheme.palette(composerImpl).background().value()
            val platformStorage = composerImpl.consume(LocalResources) as Resources
            val empty = ComposerCompanion.Empty
            var typedValueSlot = composerImpl.rememberedValue()
            if (typedValueSlot === empty) {
                typedValueSlot = TypedValue()
                composerImpl.updateRememberedValue(typedValueSlot)
            }
            val typedValue = typedValueSlot as TypedValue
            platformStorage.getValue(R.drawable.img_splash_cutout, typedValue, true)
            val resourcePath = typedValue.string!!
            val pathChanged = composerImpl.changed(resourcePath.toString())
            var bitmapSlot = composerImpl.rememberedValue()
            if (pathChanged || bitmapSlot === empty) {
                val drawable = platformStorage.getDrawable(R.drawable.img_splash_cutout, null)
                val bitmap = (drawable as BitmapDrawable).bitmap
                bitmapSlot = AndroidImageBitmap(bitmap)
                composerImpl.updateRememberedValue(bitmapSlot)
            }
            val androidBitmap = bitmapSlot as AndroidImageBitmap
            var pathSlot = composerImpl.rememberedValue()
            if (pathSlot === empty) {
                pathSlot = RuntimeHelpers.createPath()
                composerImpl.updateRememberedValue(pathSlot)
            }
            val cutoutPath = pathSlot as Path
            var phaseSlot = composerImpl.rememberedValue()
            if (phaseSlot === empty) {
                phaseSlot = ComposeFunctions.mutableStateOf(AnchorPoint.Start)
                composerImpl.updateRememberedValue(phaseSlot)
            }
            val remainingBytes: State<*> = phaseSlot as MutableState<*>
            val repeat = Transitions.updateTransition(
                remainingBytes.value as AnchorPoint,
                "SplashTransition",
                composerImpl,
                48,
            )
            val cutoutOffsetPx = (composerImpl.consume(CompositionLocals.LocalDensity) as Density)
                .toPx(LayoutDimensions.cutoutOffset)
            val converter = ThemeAccessors.FloatConverter
            val currentState: Any?
            if (!repeat.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488)
                val seekChanged = composerImpl.changed(repeat)
                var stateSlot = composerImpl.rememberedValue()
                if (seekChanged || stateSlot === empty) {
                    // Reads the current state without registering a snapshot read.
                    val snapshot = RuntimeHelpers.currentSnapshot()
                    val readObserver = if (snapshot != null) snapshot.readObserver() else null
                    val nonObservable = RuntimeHelpers.makeCurrentNonObservable(snapshot)
                    try {
                        stateSlot = repeat.currentState()
                    } finally {
                        RuntimeHelpers.restoreNonObservable(snapshot, nonObservable, readObserver)
                    }
                    composerImpl.updateRememberedValue(stateSlot)
                }
                composerImpl.end(false)
                currentState = stateSlot
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.end(false)
                currentState = repeat.currentState()
            }
            val currentRequest = currentState as AnchorPoint
            composerImpl.startReplaceGroup(-2022860049)
            val initialScale = when (currentRequest.ordinal) {
                0 -> 0.4f
                1 -> 30.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composerImpl.end(false)
            val initialValue: Float = initialScale
            val targetChanged = composerImpl.changed(repeat)
            var targetSlot = composerImpl.rememberedValue()
            if (targetChanged || targetSlot === empty) {
                targetSlot = ComposeFunctions.derivedStateOf(TransitionStateReaders(repeat, 2))
                composerImpl.updateRememberedValue(targetSlot)
            }
            val targetPhase = (targetSlot as State<*>).value as AnchorPoint
            composerImpl.startReplaceGroup(-2022860049)
            val targetScale = when (targetPhase.ordinal) {
                0 -> 0.4f
                1 -> 30.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composerImpl.end(false)
            val targetValue: Float = targetScale
            val segmentChanged = composerImpl.changed(repeat)
            var segmentSlot = composerImpl.rememberedValue()
            if (segmentChanged || segmentSlot === empty) {
                segmentSlot = ComposeFunctions.derivedStateOf(TransitionStateReaders(repeat, 3))
                composerImpl.updateRememberedValue(segmentSlot)
            }
            val segment = (segmentSlot as State<*>).value as Segment
            composerImpl.startReplaceGroup(-1734269208)
            val start = AnchorPoint.Start
            val end = AnchorPoint.End
            val spec: FiniteAnimationSpec = if (segment.isTransitioningTo(start, end)) {
                AnimationSpecs.tween(600, 0, Easings.standard, 2)
            } else {
                SnapSpec()
            }
            composerImpl.end(false)
            val scale = Transitions.createTransitionAnimation(
                repeat,
                initialValue,
                targetValue,
                spec,
                converter,
                composerImpl,
                196608,
            )
            val finished = repeat.currentState() == end
            var startEffect = composerImpl.rememberedValue()
            if (startEffect === empty) {
                startEffect = SplashEffects(17, null, remainingBytes)
                composerImpl.updateRememberedValue(startEffect)
            }
            Effects.launchedEffect(composerImpl, Unit, startEffect as Function2<*, *, *>)
            val finishedKey: Boolean = finished
            val finishChanged = composerImpl.changedBoolean(finished) or ((dirty and 0xe) == 4)
            var finishEffect = composerImpl.rememberedValue()
            if (finishChanged || finishEffect === empty) {
                finishEffect = FinishSplashEffect(finished, onFinished, null)
                composerImpl.updateRememberedValue(finishEffect)
            }
            Effects.launchedEffect(composerImpl, finishedKey, finishEffect as Function2<*, *, *>)
            val layerModifier = GraphicsModifiers.graphicsLayerDefault(SizeModifiers.FillMaxSize, 0.0f, 0.0f, null, 458751)
            val drawChanged = composerImpl.changedInstance(cutoutPath) or
                composerImpl.changedLong(backgroundColor) or
                composerImpl.changedFloat(cutoutOffsetPx) or
                composerImpl.changed(scale) or
                composerImpl.changedInstance(androidBitmap)
            var drawSlot = composerImpl.rememberedValue()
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
        if (scope != null) {
            scope.updateBlock = GroupedRestarter(changed, 4, this, onFinished)
        }
    }

    companion object {
        @JvmStatic
        fun removeSplash(splashView: SplashScreenView) {
            splashView.remove()
        }
    }
}
