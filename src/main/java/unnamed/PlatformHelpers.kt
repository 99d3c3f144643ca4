/*
 * Gathers thin wrappers over Android platform APIs, many of them behind SDK_INT checks, so callers
 * can use them without their own version checks. Several only forward a call, such as glyph and
 * nine-patch drawing, network request queries and the mock-location flag. The font helpers read
 * the system font weight adjustment and apply it either to a Typeface or to a font variation
 * settings string, clamping weights into 1..1000. The translation helpers turn semantics node text
 * into ViewTranslationRequests and feed translated text back through a node action, moving onto
 * the main thread first. The rest build render effects, audio offload flags and log session ids.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.location.Location
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaFormat
import android.os.Build
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.view.Display
import android.view.RoundedCorner
import android.view.View
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import java.util.function.Consumer

/**
 * Returns the capabilities requested by [networkRequest].
 */
fun getCapabilities(networkRequest: android.net.NetworkRequest): IntArray {
    return networkRequest.capabilities
}

fun createBlurRenderEffect(radiusX: Float, radiusY: Float, edgeTreatment: Int): RenderEffect {
    // Both radii must be exactly zero to take the no-op path. For example, (0f, 4f) still blurs,
    // but only vertically.
    return if (radiusX == 0.0f && radiusY == 0.0f) {
        // Zero radii give an offset effect that changes nothing instead of a blur.
        RenderEffect.createOffsetEffect(0.0f, 0.0f)
    } else {
        // edgeTreatment is converted to a Shader.TileMode by FlowBuilder.toTileMode.
        RenderEffect.createBlurEffect(radiusX, radiusY, FlowBuilder.toTileMode(edgeTreatment))
    }
}

fun registerTelephonyCallback(context: Context, reporter: NetworkTypeReporter) {
    try {
        // "phone" is the value of Context.TELEPHONY_SERVICE. A failed cast or registration throws
        // a RuntimeException and lands in the catch.
        val telephonyManager = context.getSystemService("phone") as TelephonyManager
        val callback = NetworkTypeListener(reporter)
        telephonyManager.registerTelephonyCallback(reporter.executor, callback)
        telephonyManager.unregisterTelephonyCallback(callback)
    } catch (e: RuntimeException) {
        // Falls back to network type 5 when the callback cannot be registered.
        reporter.updateNetworkType(5)
    }
}

/**
 * Treats each response key as a semantics node id and takes the translated text stored under
 * android:text. It then invokes that node's ActionKeys.ActionKey action with the text wrapped in
 * Identifier. Responses without text, unknown ids, a null first or a missing action are all
 * skipped without error.
 */
fun applyTranslationResponses(
    view: ContentCaptureSession2,
    response: LongSparseArray<ViewTranslationResponse>,
) {
    for (i in 0 until response.size()) {
        // Keys are longs while semantics ids are ints, so toInt keeps only the low 32 bits of each
        // key.
        val id = response.keyAt(i)
        response.get(id)
            ?.getValue("android:text")
            ?.text
            ?.let { text ->
                (view.currentSemanticsNodes().get(id.toInt()) as ConfigPair?)?.apply {
                    first?.apply {
                        (config.values.get(ActionKeys.ActionKey) as LabeledAction?)?.run {
                            // The Boolean the action returns is discarded.
                            @Suppress("UNCHECKED_CAST")
                            (action as Function1<Identifier, Boolean>?)?.invoke(Identifier(text.toString()))
                        }
                    }
                }
            }
    }
}

fun drawGlyphs(
    canvas: Canvas,
    fontId: IntArray,
    fontIndex: Int,
    positions: FloatArray,
    positionOffset: Int,
    glyphCount: Int,
    font: Font,
    paint: Paint
) {
    canvas.drawGlyphs(fontId, fontIndex, positions, positionOffset, glyphCount, font, paint)
}

fun drawPatchRect(canvas: Canvas, patch: NinePatch, dst: Rect, paint: Paint?) {
    canvas.drawPatch(patch, dst, paint)
}

fun drawPatchRectF(canvas: Canvas, patch: NinePatch, dst: RectF, paint: Paint?) {
    canvas.drawPatch(patch, dst, paint)
}

/**
 * Returns 0 for a null context or below SDK 31. It also returns 0 when FontConfig.weightAdjustment
 * gives Int.MAX_VALUE, which is treated as unset. Otherwise it returns the raw adjustment; for
 * example, an adjustment of 300 returns 300.
 */
fun getFontWeightOffset(context: Context?): Int {
    var fontWeightAdjustment = 0
    if (context != null && Build.VERSION.SDK_INT >= 31) {
        fontWeightAdjustment = if (FontConfig.weightAdjustment(context.resources.configuration) == Int.MAX_VALUE) 0
                               else FontConfig.weightAdjustment(context.resources.configuration)
    }
    return fontWeightAdjustment
}

fun getDecalTileMode() = Shader.TileMode.DECAL

fun getOffloadAudioConfig(
    audioFormat: AudioFormat,
    audioAttributes: AudioAttributes,
    canOffloadVideo: Boolean
): BooleanFlags {
    val playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes)
    // When the platform reports no offload support at all, BooleanFlags.DEFAULT is returned as is.
    if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
        return BooleanFlags.DEFAULT
    }
    return OffloadCapabilitiesBuilder().apply {
        // canOffloadVideo is set only above S_V2, that is API 33 or later, and only when gapless
        // offload is reported. The caller's canOffloadVideo argument is stored as canOffloadAudio,
        // and primarySupported is always true on this path.
        this.canOffloadVideo = (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
            playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED)
        this.canOffloadAudio = canOffloadVideo
        this.primarySupported = true
    }.build()
}

/**
 * Returns the device-specified [RoundedCorner] information for a given
 * [position][RoundedCorner.getPosition].
 *
 * @param display The Display used to retrieve the rounded corner
 * @param position The position of the rounded corner, either one of [RoundedCorner.POSITION_TOP_LEFT],
 * [RoundedCorner.POSITION_TOP_RIGHT], [RoundedCorner.POSITION_BOTTOM_LEFT],
 * or [RoundedCorner.POSITION_BOTTOM_RIGHT]
 * @return If rounded corner information is specified by the device for the given [position],
 * returns the radius and center [Point]; otherwise, returns null.
 */
fun getRoundedCornerInfo(display: Display, position: Int): RoundedCornerInfo? {
    if (Build.VERSION.SDK_INT < 31) return null
    // Below SDK 31, or when the display gives no corner for the position, the result is null.
    val androidPosition = display.getRoundedCorner(position) ?: return null

    // Platform positions map clockwise from top-left to 0..3, and any other value throws.
    val position = when (androidPosition.position) {
        RoundedCorner.POSITION_TOP_LEFT -> 0
        RoundedCorner.POSITION_TOP_RIGHT -> 1
        RoundedCorner.POSITION_BOTTOM_RIGHT -> 2
        RoundedCorner.POSITION_BOTTOM_LEFT -> 3
        else -> throw IllegalArgumentException("Invalid position: ${androidPosition.position}")
    }

    return RoundedCornerInfo(
        position,
        androidPosition.radius,
        androidPosition.center
    )
}

fun isMockLocation(location: Location): Boolean {
    return location.isMock
}

fun createWeightAdjustedTypeface(
    configuration: Configuration,
    baseTypeface: Typeface?
): Typeface? {
    // Returns null below SDK 31, when the adjustment is Int.MAX_VALUE or 0, or when there is no
    // base typeface.
    return if (Build.VERSION.SDK_INT >= 31) {
        val currentFontWeightAdjustment = FontConfig.weightAdjustment(configuration)
        if (currentFontWeightAdjustment == Int.MAX_VALUE || currentFontWeightAdjustment == 0 ||
            baseTypeface == null
        ) {
            null
        } else {
            val adjustment = FontConfig.weightAdjustment(configuration)
            // For example, weight 700 plus 400 gives 1100, which is clamped to 1000. Weight 100
            // plus -300 gives -200, which is clamped to 1.
            val newWeight = (baseTypeface.weight + adjustment).coerceIn(1, 1_000)
            val italic = baseTypeface.isItalic

            val adjustedTypeface = Typeface.create(baseTypeface, newWeight, italic)

            adjustedTypeface
        }
    } else {
        null
    }
}

fun getTransports(networkRequest: android.net.NetworkRequest): IntArray {
    return networkRequest.transportTypes
}

/**
 * For each virtual id, builds one request keyed by the host view's autofill id. The node's text
 * list is joined with newlines and stored under android:text. Nodes that are missing or have no
 * text list produce no request, so the collector can receive fewer requests than ids.
 */
fun sendTranslationRequests(
    view: ContentCaptureSession2,
    virtualIds: LongArray,
    requestsCollector: Consumer<ViewTranslationRequest?>,
) {
    virtualIds.forEach { virtId ->
        (view.currentSemanticsNodes().get(virtId.toInt()) as ConfigPair?)?.apply {
            first?.apply {
                ViewTranslationRequest.Builder(view.hostView.autofillId, id).apply {
                    (config.values.get(PropertyKeys.TextKey) as List<*>?)?.joinToString("\n")?.let {
                        setValue("android:text", TranslationRequestValue.forText(Identifier(it)))
                        requestsCollector.accept(build())
                    }
                }
            }
        }
    }
}

fun applyTranslationResponsesOnMainThread(
    view: ContentCaptureSession2,
    response: LongSparseArray<ViewTranslationResponse>
) {
    // Below SDK 31 the responses are dropped without being applied.
    if (Build.VERSION.SDK_INT < 31) {
        return
    }
    // Compares the calling thread with the main looper's thread to decide between posting and
    // running directly.
    if (Looper.getMainLooper().thread != Thread.currentThread()) {
        // Responses are always applied on the main thread.
        view.hostView.post { applyTranslationResponses(view, response) }
    } else {
        applyTranslationResponses(view, response)
    }
}

@Composable
fun rememberVibrator(): VibratorHelper {
    val context = LocalContext.current
    // The lookup reruns only when LocalContext changes. On SDK 31 and above it uses
    // VibratorManager.defaultVibrator, and below that the deprecated Vibrator service. Either path
    // can yield null, which is passed to VibratorHelper unchanged.
    return remember(context) {
        val vibrator = if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager = context.getSystemService(VibratorManager::class.java)
            vibratorManager?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Vibrator::class.java)
        }

        VibratorHelper(vibrator)
    }
}

fun setAuthenticationNotRequired(builder: Notification.Action.Builder) {
    // Lets the notification action run without the device being unlocked.
    builder.setAuthenticationRequired(false)
}

fun setTrackLogSessionId(track: AudioTrack, logHolder: SessionIdHolder) {
    // Only place the LogSessionId when it isn't None.
    val platformSession = logHolder.logSessionId
    if (platformSession != LogSessionIds.none()) {
        track.setLogSessionId(platformSession)
    }
}

fun setMediaFormatLogSessionId(
    mediaFormat: ShareMapStyleListener,
    logSessionId: SessionIdHolder
) {
    // Only place the LogSessionId when it isn't None.
    val platformSession = logSessionId.logSessionId
    if (platformSession != LogSessionIds.none()) {
        (mediaFormat.state as MediaFormat).setString("log-session-id", platformSession.stringId)
    }
}

fun setNodeRenderEffect(renderNode: RenderNode, tb: RenderEffectSpec?) {
    // A null spec passes null, which clears any render effect on the node. Otherwise whatever
    // getCachedEffect returns is applied.
    renderNode.setRenderEffect(tb?.getCachedEffect())
}

fun setViewRenderEffect(view: View, tb: RenderEffectSpec?) {
    // The same null rule applies here, to the view's render effect.
    view.setRenderEffect(tb?.getCachedEffect())
}

/**
 * Applies the system font weight adjustment to the 'wght' axis, adding that axis when it is missing.
 */
fun buildFontVariationSettings(
    lc: UniqueItemList,
    context: Context
): String {
    val fontVariationDefaults = ContextMetrics.fromContext(context)
    val fontWeightOffset = getFontWeightOffset(context)
    // With no offset, the items are formatted by VariationSettingFormatter using the context
    // defaults and joined with the default ", " separator.
    if (fontWeightOffset == 0) {
        return lc.items.joinToString(transform = VariationSettingFormatter(fontVariationDefaults))
    }

    val items = lc.items
    var settings = ""
    var wghtOverrideExists = false
    // With an offset, each item becomes 'label' value, joined by a bare comma, and only wght
    // values receive the offset.
    for (index in 0 until items.size) {
        val setting = items[index]
        // For example, wght 700 with an offset of 400 becomes 1000.0 rather than 1100.0.
        val overrideValue = if (setting.getLabel() == "wght") {
            wghtOverrideExists = true
            (setting.getWeight() + fontWeightOffset)
                .coerceIn(1f, 1_000f)
        } else {
            setting.getWeight()
        }
        if (index != 0) {
            settings += ","
        }
        settings += "'${setting.getLabel()}' $overrideValue"
    }

    // When no wght item is present, one is appended at 400 plus the offset; for example, an offset
    // of 300 gives 'wght' 700.0. An empty item list yields only that entry.
    if (!wghtOverrideExists) {
        val wghtOverrideValue = (fontWeightOffset + 400f)
            .coerceIn(1f, 1_000f)
        return (if (lc.items.isNotEmpty()) "$settings," else settings) + "'wght' $wghtOverrideValue"
    }
    return settings
}
