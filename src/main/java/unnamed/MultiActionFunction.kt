/*
 * Packs eleven separate callback bodies into one function object. The constructor stores four
 * captured values and a case index. Each call to invoke casts those values, and its single
 * argument, to the types that case expects, then runs that body. Indexes 0 to 9 each pick one
 * body, and every other index falls through to the premium-monitor body. The cases share no state
 * except the captured arguments, and each case returns its own kind of result: a disposable, a
 * WebView, a new search state, a camera placement, a release action or Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.webkit.CookieManager
import android.webkit.WebView
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Function whose body is chosen by [caseIndex]; the four arguments are the values each body captures.
 */
class MultiActionFunction(val arg0: Any?, val arg1: Any?, val arg2: Any?, val arg3: Any?, val caseIndex: Int) :
    (Any?) -> Any? {

    /**
     * Convenience form that always selects case 6; marker is accepted but not stored, and page
     * becomes the fourth captured value.
     */
    constructor(
        counts: ArrayList<*>?,
        counter: CounterState,
        pages: List<*>,
        marker: Int,
        page: LazyMeasuredPage
    ) : this(counts, counter, pages, page, 6)

    /**
     * Each cast below throws ClassCastException if the captured values or p0 do not match the
     * chosen case, so callers must pair caseIndex with the right argument types.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val source = arg0 as ViewUpdateSource
                val registry = arg1 as UpdateRegistry
                val key = arg2 as UpdateKey
                val value = arg3 as UpdateValue

                // When the source is disabled nothing is registered, but a SimpleDisposable is
                // still returned.
                if (source.isEnabled()) {
                    val viewObject = source.viewObject
                    val primaryCallback = source.primaryCallback
                    val secondaryCallback = source.secondaryCallback

                    // The callback is built before the update exists, so it receives this holder
                    // and reads the update from it once holder.value is filled in below.
                    val holder = MutableHolder(0)


                    val callback = UpdateCallback(viewObject, primaryCallback, holder, 28)

                    val registrar = registry.registrar
                    registrar.valueUpdateFunction(key, value, callback, secondaryCallback)

                    // The update is created only after the registrar call, then stored in the
                    // registry, the holder and the source, so all three point to the same
                    // instance.
                    val update = RegisteredUpdate(registry, registrar)
                    registry.currentUpdate.set(update)
                    holder.value = update
                    source.pendingLambdaUpdateId = update
                }
                SimpleDisposable(3)
            }

            1 -> {
                val config = arg0 as WebPageConfig
                val callbackHolder = arg1 as CallbackHolder
                val fromTestFlow = arg2 as (Any?) -> Any?
                val loadState = arg3 as MutableValueState<*>
                // lambda implementation
                val context = p0 as Context
                // Builds a fresh WebView on every call, using the Context passed as the argument;
                // the caller owns the returned view.
                val webView = WebView(context)
                val webSettings = webView.getSettings()

                webSettings.setJavaScriptEnabled(true)
                webSettings.setDomStorageEnabled(true)

                // Scripts may call window.open without a user gesture, while multiple-window
                // support stays off.
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
                webSettings.setSupportMultipleWindows(false)

                webSettings.setLoadWithOverviewMode(true)
                webSettings.setUseWideViewPort(true)

                // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
                webSettings.setSupportZoom(true)
                webSettings.setBuiltInZoomControls(true)
                webSettings.setDisplayZoomControls(false)

                val cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Third-party cookies are enabled only for this WebView, because the setting is
                // per view.
                cookieManager.setAcceptThirdPartyCookies(webView, true);


                webView.setWebChromeClient(
                    CallbackChromeClient(
                        callbackHolder,
                        fromTestFlow
                    )
                )

                val eventMapper = EventMapper(3, fromTestFlow)
                val bridge = JsBridge(eventMapper)
                // Page scripts reach the bridge as window.AndroidBridge, and their calls are
                // forwarded through EventMapper to fromTestFlow.
                webView.addJavascriptInterface(bridge, "AndroidBridge")

                // Page-load progress is reported into loadState by this client; loadUrl below
                // returns before the page finishes loading.
                webView.setWebViewClient(StateWebViewClient(loadState, 0))

                /* load the web page */
                webView.loadUrl(config.url)
                webView
            }

            2 -> {
                val x0State = arg0 as MutableFloatValue
                val y0State = arg1 as MutableFloatValue
                val x1State = arg2 as MutableFloatValue
                val y1State = arg3 as MutableFloatValue
                // p0 is milliseconds, so 1000 gives seconds = 0.7 because the clock is slowed by
                // 0.7.
                val seconds = p0 as Long / 1000.0 * 0.7
                val freq = 0.70
                val amp = 0.27f
                val colors = MeshGradientComposables.meshColors

                // With seconds = 0.7, x0 = sin(0.49) * 0.27 ≈ 0.127. The ranges are ±0.27 for x0
                // and y1, ±0.405 for y0, and ±0.162 for x1.
                val x0 = sin(freq * seconds).toFloat() * amp
                val y0 = sin(seconds).toFloat() * amp * 1.5f
                val x1 = cos(0.8 * seconds).toFloat() * amp * 0.6f
                val y1 = sin(seconds * 0.9 + PI).toFloat() * amp

                // The four states are written every frame, so they hold the latest offsets.
                x0State.update(x0)
                y0State.update(y0)
                x1State.update(x1)
                y1State.update(y1)
                Unit
            }

            3 -> {
                val handler = arg0 as FlightsSearchEffectHandler
                val sel = arg1 as AirportInfo?
                val item = arg2 as String
                val airport = arg3 as AirportInfo?

                val state = p0 as FlightsSearchState

                val currentType = state.searchQueryType
                val suggestions = state.suggestions
                // True only when the current type is HintSearchType and an arrival airport is
                // already set; in that case the departure is replaced and airline and flightNumber
                // are kept.
                val isEditingArrival = currentType == HintSearchType && state.arrivalAirport.isNotEmpty()
                if (isEditingArrival) {
                    // An explicit selection wins; otherwise the first suggested airport whose code
                    // equals item is used, or null if none matches.
                    val sel = sel ?: suggestions?.airports
                        ?.firstOrNull { it.code == item }
                    handler.selectedDeparture = sel

                    state.copy(
                        searchQueryType = ArrivalSearchType,
                        departureAirport = item,
                        selectedDate = null,
                        suggestions = null,
                        searchResults = null,
                        noFreeSearchLeft = false
                    )
                } else if (state.searchQueryType == ArrivalSearchType) {
                    // Completing the arrival step sends effect 16, restores the date held by the
                    // handler, and moves the query type to DefaultHolder.
                    val sel = airport ?: suggestions?.airports?.firstOrNull { it.code == item }
                    handler.selectedArrival = sel
                    handler.sendEffect(EffectAction(16))
                    val date = handler.selectedDate
                    state.copy(
                        searchQueryType = DefaultHolder,
                        arrivalAirport = item,
                        selectedDate = date,
                        suggestions = null,
                        searchResults = null
                    )
                } else {
                    // Any other query type starts a new departure choice, clearing airline, flight
                    // number, date and results.
                    val sel = sel ?: suggestions?.airports?.firstOrNull { it.code == item }
                    handler.selectedDeparture = sel
                    state.copy(
                        searchQueryType = ArrivalSearchType,
                        departureAirport = item,
                        airline = "",
                        flightNumber = "",
                        selectedDate = null,
                        suggestions = null,
                        searchResults = null
                    )
                }
            }

            4 -> {
                val camera = arg0 as RequestSlot
                val viewport = arg1 as MapViewport
                val airportPoints = arg2 as ArrayList<*>
                val routePoints = arg3 as List<*>

                val zoomOverride = p0 as Double
                // Everything below is computed from the camera built with the requested zoom, not
                // from the original camera.
                val base = CameraFitter.withZoom(camera, zoomOverride, viewport)
                val runeGeom = runeGeomOf(base)
                val froms = airportPoints.map { runeGeom.projRune(it as RuneGeom) }
                // padding is the largest projected airport value; max() throws
                // NoSuchElementException when airportPoints is empty.
                val padding = froms.max()

                val scaleFactor = CameraFitter.scaleFactor(routePoints, airportPoints, base, runeGeom, viewport)
                // The returned zoom is the fitted scale minus the requested zoom.
                val zoom = scaleFactor - zoomOverride
                CameraPlacement(
                    base,
                    zoomOverride,
                    padding,
                    zoom
                )
            }

            5 -> {
                val useCase = arg0 as LaunchReviewUseCase
                val marmot = arg1 as HandlerHolder
                val activity = arg2 as Activity
                val cont = arg3 as CompletionCallback

                val p0 = p0 as IntentParcelable
                DebugLog.log(useCase.reviewLogger, "requestReviewFlow ok=$p0")

                val reviewInfo = p0 as ReviewFlowInfo
                // When the review info is a no-op, an already-completed task stands in, so the
                // completion listener still runs.
                val startActivityForReview = if (reviewInfo.isNoOp) {
                    KeyBase.completedTask(null)
                } else {
                    val intent = Intent((activity), PlayCoreDialogWrapperActivity::class.java)
                    // The wrapper activity gets the review pending intent, the activity's current
                    // system UI visibility flags, and a receiver on marmot's handler that
                    // completes taskSource.
                    intent.putExtra("confirmation_intent", (reviewInfo.pendingIntent))
                    intent.putExtra(
                        "window_flags",
                        (activity.getWindow().getDecorView().getWindowSystemUiVisibility())
                    )
                    val taskSource = TaskSource()
                    intent.putExtra(
                        "result_receiver",
                        ReviewResultReceiver(marmot.handler as Handler, taskSource, 0)
                    )
                    activity.startActivity(intent)
                    taskSource.task
                }
                // The listener is attached to either task, so cont is called once that task
                // completes.
                startActivityForReview.addOnCompleteListener(CompletionListener(cont))
                Unit
            }

            6 -> {
                val counter = arg0 as MutableList<Int>?
                val pageState = arg1 as CounterState
                val pages = arg2 as List<*>
                val page = arg3 as LazyMeasuredPage

                val p0 = p0 as ScreenEvent
                var mainAxisSize = 0

                // Each size is a packed Long: the low 32 bits are added when vertical and the high
                // 32 bits otherwise. For 0x0000006400000028, vertical adds 40 and horizontal adds
                // 100.
                for (x in 0..<(p0.measuredSizes?.count() ?: 0)) {
                    if (page.layoutDirection == ModifierMode.Vertical) {
                        mainAxisSize += ((p0.measuredSizes?.packedSizeAt(x) ?: 0L) and 0xFFFFFFFFL).toInt()
                    } else {
                        mainAxisSize += ((p0.measuredSizes?.packedSizeAt(x) ?: 0L) shr 32).toInt()
                    }
                }

                counter?.add(mainAxisSize)
                // The page counter advances by one per event until it equals the number of pages.
                if (pageState.value != pages.size)
                    pageState.value += 1
                Unit
            }

            7 -> {
                val vo = arg0 as ScaleState
                val sourceInput = arg1 as Refresher
                val cs = arg2 as ConsumeScope
                val action = arg3 as (Float) -> Boolean

                val p0 = p0 as AnimatedValue
                val refreshedVal = (p0.scope.value as Number).toFloat()

                // Only the change since the last applied value is passed on, so vo.value follows
                // the animation step by step.
                val stepChange = refreshedVal - vo.value
                if (!FloatChecks.isNegligible(stepChange)) {
                    // The residual is the part the consumer did not take; if it is not negligible,
                    // the animation stops and vo keeps its previous value.
                    val send_residual = stepChange - sourceInput.consume(cs, stepChange)
                    if (!FloatChecks.isNegligible(send_residual)) {
                        p0.stop()
                        return Unit
                    }
                    vo.value += stepChange
                }

                // The caller's predicate sees the updated value, and returning true ends the
                // animation.
                if (action(vo.value)) {
                    p0.stop()
                }
                Unit
            }

            8 -> {
                val pieData = arg0 as List<*>
                val rippleOffset = arg1 as MutableValueState<*>
                val minSweep = arg2 as MutableValueState<*>
                val onPieClick = arg3 as MutableValueState<*>

                val p0 = p0 as LongHolder
                val clickOffset = p0.packedValue
                val rippleCenterOffset = (rippleOffset.value as LongHolder).packedValue
                // Both offsets pack x in the high 32 bits and y in the low 32 bits as float bits;
                // dx and dy form the vector from the ripple centre to the click.
                val dx = Float.fromBits((clickOffset shr 32).toInt()) -
                        Float.fromBits((rippleCenterOffset shr 32).toInt())
                val dy = Float.fromBits((clickOffset and 0xFFFFFFFFL).toInt()) -
                        Float.fromBits((rippleCenterOffset and 0xFFFFFFFFL).toInt())
                // angle between the click vector and the unit x axis
                val vectorProduct = acos(
                    (dy * 0f + dx * 1f) / (sqrt(dx.pow(2f) + dy.pow(2f)) * sqrt(1f.pow(2f) + 0f.pow(2f)))
                )
                // acos only yields 0 to 180°, so a non-positive dy is mirrored. For example, dx=0
                // and dy=5 gives 90, dx=0 and dy=-5 gives 270, and dx>0 with dy=0 gives 360. A
                // click exactly on the centre yields NaN, which matches no piece.
                val clickDegree = (if (dy > 0f) {
                    vectorProduct * (180.0 / PI)
                } else {
                    360 - (vectorProduct * (180.0 / PI))
                }).toFloat()

                // A piece matches only if the angle is within its degree span and the click lies
                // inside its radius, measured by squared distance from the same centre.
                val clickedPiece = pieData.find {
                    val piece = it as PiePiece
                    if (piece.startFromDegree <= clickDegree && clickDegree <= piece.endDegree) {
                        val pieceClick = p0.packedValue
                        val pieceCenter = (rippleOffset.value as LongHolder).packedValue
                        (Float.fromBits((pieceClick shr 32).toInt()) -
                                Float.fromBits((pieceCenter shr 32).toInt())).pow(2f) +
                                (Float.fromBits((pieceClick and 0xFFFFFFFFL).toInt()) -
                                        Float.fromBits((pieceCenter and 0xFFFFFFFFL).toInt())).pow(2f) <=
                                piece.radius.pow(2f)
                    } else {
                        // The first matching piece wins; the details list is then searched by id,
                        // and the handler stored in onPieClick receives that detail's pie.
                        false
                    }
                } as PiePiece?
                clickedPiece?.let { clickedPie ->
                    (minSweep.value as List<*>).find { (it as PieDetails).id == clickedPie.id }?.let {
                        (onPieClick.value as (Any?) -> Any?).invoke((it as PieDetails).pie)
                    }
                }
                Unit
            }

            9 -> {
                val model = arg0 as ItemsModel
                val callback = arg1 as (Any?) -> Any?
                val firstState = arg2 as MutableValueState<*>
                val secondState = arg3 as MutableValueState<*>

                // Adds model.items.size entries to the list, all with a null key; ListItemLambda
                // supplies each content type and ItemContent renders each entry with the callback
                // and both states.
                val scope = p0 as ListContentScope
                val items = model.items
                val size = items.size
                val contentType = ListItemLambda(items, 26)
                val itemContent = ItemContent(items, callback, firstState, secondState, 1)
                val body = ComposableBody(802480018, itemContent, true)
                (scope as ListContentBuilder).addItems(size, null, contentType, body)
                Unit
            }

            else -> {
                // The Context must be an Activity, or the cast below throws.
                val context = arg0 as Context
                val repository = arg1 as PremiumRepository
                val firstState = arg2 as MutableValueState<*>
                val secondState = arg3 as MutableValueState<*>


                val activity = context as Activity
                val listener = PremiumStateCallback(repository, firstState, secondState, 16)
                val premiumUpdateListener = PremiumUpdateMonitor(activity, listener)
                // The monitor starts immediately; the returned ReleaseQueueAction holds it so the
                // monitor can be released later.
                premiumUpdateListener.start()
                ReleaseQueueAction(premiumUpdateListener, 11)
            }
        }
    }
}
