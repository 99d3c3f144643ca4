/*
 * Static helpers, exposed to Java through @JvmStatic, that wrap platform and Material calls. They
 * cover menu items, canvas clipping, location accuracy, autofill values, audio focus, receiver
 * registration, variable typefaces, bitmap sizes and the tinting and clickability of a
 * TextInputLayout's CheckableImageButton. Many helpers branch on Build.VERSION.SDK_INT and choose
 * an API 26 or newer call or an older fallback. The only shared state is the audioManager field,
 * which getAudioManager fills under the object's lock, at times through a background task while
 * the caller waits.
 */
package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.fonts.FontVariationAxis
import android.location.Location
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillValue
import android.view.textclassifier.TextClassification
import android.webkit.WebView
import android.widget.ImageView

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import java.util.Arrays

object AndroidCompat {
    @JvmField
    var audioManager: AudioManager? = null

    @JvmStatic
    fun sendClassificationIntent(context: Context, classification: TextClassification) {
        // The request code is the hash of the classification text, or 0 for null text. Equal
        // intents for the same text therefore resolve to one PendingIntent, whose extras
        // FLAG_UPDATE_CURRENT replaces.
        val pendingIntent = PendingIntent.getActivity(
            context,
            classification.text?.hashCode() ?: 0,
            classification.intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // On API 34 and newer the send goes through ActivityLauncher.sendPendingIntent instead of
        // pendingIntent.send().
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityLauncher.sendPendingIntent(pendingIntent)
            return
        }
        pendingIntent.send()
    }

    @JvmStatic
    fun setMenuAlphabeticShortcut(menuItem: MenuItem, c: Char, i: Int) {
        menuItem.setAlphabeticShortcut(c, i)
    }

    @JvmStatic
    fun setMenuContentDescription(menuItem: MenuItem, charSequence: CharSequence?) {
        menuItem.contentDescription = charSequence
    }

    /**
     * The button becomes focusable when it has a click listener or when a long-click listener is
     * passed. It becomes clickable and pressable only when it has a click listener.
     */
    @JvmStatic
    fun applyClickableState(checkableImageButton: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        val hasOnClickListeners = checkableImageButton.hasOnClickListeners()
        val hasLongClickListener = if (onLongClickListener != null) {
            true
        } else {
            false
        }
        val focusable = if (hasOnClickListeners || hasLongClickListener) {
            true
        } else {
            false
        }
        checkableImageButton.setFocusable(focusable)
        checkableImageButton.setClickable(hasOnClickListeners)
        checkableImageButton.setPressable(hasOnClickListeners)
        // Below API 26, a focusable button with no long-click listener keeps its current
        // long-clickable flag. In every other case the flag is set to whether a listener was
        // passed. For example, on API 25 with a click listener and no long-click listener,
        // setLongClickable is skipped.
        if (
            Build.VERSION.SDK_INT < 26 &&
            focusable &&
            !hasLongClickListener
        ) {
            // no-op
        } else {
            checkableImageButton.setLongClickable(hasLongClickListener)
        }
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so a
        // button that cannot take focus is left out for accessibility services.
        checkableImageButton.setImportantForAccessibility(
            if (!focusable) {
                2
            } else {
                1
            },
        )
    }

    @JvmStatic
    fun setMenuIconTintList(menuItem: MenuItem, colorStateList: ColorStateList?) {
        menuItem.iconTintList = colorStateList
    }

    @JvmStatic
    fun setMenuIconTintMode(menuItem: MenuItem, mode: PorterDuff.Mode?) {
        menuItem.iconTintMode = mode
    }

    @JvmStatic
    fun setMenuNumericShortcut(menuItem: MenuItem, c: Char, i: Int) {
        menuItem.setNumericShortcut(c, i)
    }

    @JvmStatic
    fun setMenuTooltipText(menuItem: MenuItem, charSequence: CharSequence?) {
        menuItem.tooltipText = charSequence
    }

    @JvmStatic
    fun startForegroundCompat(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }

    @JvmStatic
    fun updateTooltipText(checkableImageButton: CheckableImageButton, onLongClickListener: View.OnLongClickListener?, charSequence: CharSequence?) {
        // A button that is not focusable gets a null tooltip, which clears any tooltip it has.
        val text = if (checkableImageButton.isFocusable) charSequence else null
        // Below API 26 the ViewUtilsKt helper sets the tooltip, and nothing is set there when a
        // long-click listener is passed.
        if (Build.VERSION.SDK_INT >= 26) {
            checkableImageButton.setTooltipText(text)
        } else if (onLongClickListener == null) {
            ViewUtilsKt.setTooltipText(checkableImageButton, text)
        }
    }

    @JvmStatic
    fun abandonAudioFocusCompat(audioManager: AudioManager, audioFocusRequestHolder: AudioFocusRequestHolder) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Requires the holder's focusRequest to be a non-null AudioFocusRequest, or the cast
            // throws.
            audioManager.abandonAudioFocusRequest(audioFocusRequestHolder.focusRequest as AudioFocusRequest)
        } else {
            audioManager.abandonAudioFocus(audioFocusRequestHolder.listener)
        }
    }

    @JvmStatic
    fun applyIconTint(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?, mode: PorterDuff.Mode?) {
        var drawable = checkableImageButton.drawable
        if (drawable != null) {
            // mutate() gives this drawable its own state, so the tint does not reach other users
            // of the same drawable.
            drawable = drawable.mutate()
            // For a stateful tint list, the layout's drawable state and the button's are joined,
            // layout first, and the color for the joined state becomes a single-color list. For
            // example, [focused] plus [checked] gives [focused, checked]. A null or stateless list
            // is applied as it is.
            if (colorStateList != null && colorStateList.isStateful) {
                val drawableState = textInputLayout.drawableState
                val drawableState2 = checkableImageButton.drawableState
                val length = drawableState.size
                val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.size)
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.defaultColor)))
            } else {
                drawable.setTintList(colorStateList)
            }
            if (mode != null) {
                drawable.setTintMode(mode)
            }
        }
        // mutate() may return a new instance, so the button is updated only when the reference has
        // changed.
        if (checkableImageButton.drawable !== drawable) {
            checkableImageButton.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    fun clipOutCanvasPath(canvas: Canvas, path: Path): Boolean {
        return canvas.clipOutPath(path)
    }

    @JvmStatic
    fun clipOutRectFloats(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean {
        return canvas.clipOutRect(left, top, right, bottom)
    }

    @JvmStatic
    fun clipOutRectInts(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return canvas.clipOutRect(left, top, right, bottom)
    }

    @JvmStatic
    fun clipOutRect(canvas: Canvas, rect: Rect): Boolean {
        return canvas.clipOutRect(rect)
    }

    @JvmStatic
    fun clipOutRectF(canvas: Canvas, rectF: RectF): Boolean {
        return canvas.clipOutRect(rectF)
    }

    @JvmStatic
    fun scaleTypeFromInt(i: Int): ImageView.ScaleType {
        return when (i) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @JvmStatic
    fun buildVariableTypeface(assetManager: AssetManager, path: String, context: Context?, settings: UniqueItemList): Typeface? {
        if (context == null) {
            return null
        }
        val axes: Array<FontVariationAxis?>
        val builder = Typeface.Builder(assetManager, path)
        var i = 0
        ColorScheme.createDensityScale(context)
        val weightOffset = PlatformHelpers.getFontWeightOffset(context)
        // A nonzero weight offset is added to the wght axis, and the result is clamped to 1..1000.
        if (weightOffset != 0) {
            val list = settings.items
            // One extra slot when no "wght" axis is present, so the weight offset can still be applied.
            val size =
                if (list.any { it.label == "wght" }) {
                    list.size
                } else {
                    list.size + 1
                }
            axes = arrayOfNulls<FontVariationAxis?>(size)
            // With offset 300 and items [wdth 100], size is 2 and the axes are [wdth 100, wght
            // 700]. With items [wght 800], the axes are [wght 1000] after clamping 1100.
            for (i2 in 0..<size) {
                if (i2 == list.size) {
                    // The extra slot starts from a base weight of 400, so an offset of -500 gives
                    // 1 after clamping.
                    val weight = MathUtil.clamp(weightOffset + 400.0f, 1.0f, 1000.0f)
                    axes[i2] = FontVariationAxis("wght", weight)
                } else if (list[i2].label == "wght") {
                    val weight = MathUtil.clamp(
                        list[i2].weight + weightOffset,
                        1.0f,
                        1000.0f,
                    )
                    axes[i2] = FontVariationAxis("wght", weight)
                } else {
                    axes[i2] = FontVariationAxis(list[i2].label, list[i2].weight)
                }
            }
        } else {
            val list = settings.items
            val length = list.size
            axes = arrayOfNulls<FontVariationAxis?>(length)
            while (i < length) {
                axes[i] = FontVariationAxis(list[i].label, list[i].weight)
                i++
            }
        }
        return builder.setFontVariationSettings(axes).build()
    }

    @JvmStatic
    fun createAutofillToggle(z: Boolean): AutofillValueHolder? {
        if (Build.VERSION.SDK_INT >= 26) {
            return AutofillValueHolder(AutofillValue.forToggle(z))
        }
        return null
    }

    @JvmStatic
    fun createAutofillText(charSequence: CharSequence?): AutofillValueHolder? {
        if (Build.VERSION.SDK_INT >= 26) {
            return AutofillValueHolder(AutofillValue.forText(charSequence))
        }
        return null
    }

    @JvmStatic
    fun getBitmapAllocationSize(bitmap: Bitmap): Int {
        if (bitmap.isRecycled) {
            val sb = StringBuilder("Cannot obtain size for recycled bitmap: ").append(bitmap).append(" [").append(bitmap.width).append(" x ").append(bitmap.height).append("] + ")
            sb.append(bitmap.config)
            throw IllegalStateException(sb.toString())
        }
        try {
            return bitmap.getAllocationByteCount()
        } catch (e: Exception) {
            return (bitmap.width * bitmap.height * if (bitmap.config == Bitmap.Config.ALPHA_8) {
                1
            } else if (bitmap.config == Bitmap.Config.RGB_565 || bitmap.config == Bitmap.Config.ARGB_4444) {
                2
            } else if (
                Build.VERSION.SDK_INT < 26 ||
                bitmap.config != AtmosphereStateApplier.rgba16fConfig()
            ) {
                4
            } else {
                8
            })
        }
    }

    @JvmStatic
    @Synchronized
    fun getAudioManager(context: Context): AudioManager {
        val applicationContext = context.applicationContext
        if (applicationContext != null) {
            audioManager = null
        }
        val cached = audioManager
        if (cached != null) {
            return cached
        }
        val looper = Looper.myLooper()
        // A thread with no Looper, or the main thread, fetches the system service directly and
        // caches it.
        if (
            looper == null ||
            looper == Looper.getMainLooper()
        ) {
            val systemService = applicationContext.getSystemService("audio") as AudioManager
            audioManager = systemService
            return systemService
        }
        // Off the main thread the service is fetched on the background executor while this thread waits.
        val latch = ConditionLatch()
        Preconditions.getBackgroundExecutor().execute(DispatchTask3(7, applicationContext, latch))
        latch.await()
        // The !! requires the background task to set audioManager before await returns, and it
        // throws NullPointerException otherwise.
        return audioManager!!
    }

    @JvmStatic
    fun getBearingAccuracy(location: Location): Float {
        return location.bearingAccuracyDegrees
    }

    @JvmStatic
    fun getWebViewPackage(): PackageInfo? {
        return WebView.getCurrentWebViewPackage()
    }

    @JvmStatic
    fun getHorizontalScrollFactor(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledHorizontalScrollFactor
    }

    @JvmStatic
    fun getVerticalScrollFactor(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledVerticalScrollFactor
    }

    @JvmStatic
    fun getSpeedAccuracy(location: Location): Float {
        return location.speedAccuracyMetersPerSecond
    }

    @JvmStatic
    fun getVerticalAccuracy(location: Location): Float {
        return location.verticalAccuracyMeters
    }

    @JvmStatic
    fun hasBearingAccuracy(location: Location): Boolean {
        return location.hasBearingAccuracy()
    }

    @JvmStatic
    fun hasSpeedAccuracy(location: Location): Boolean {
        return location.hasSpeedAccuracy()
    }

    @JvmStatic
    fun hasVerticalAccuracy(location: Location): Boolean {
        return location.hasVerticalAccuracy()
    }

    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config): Boolean {
        return Build.VERSION.SDK_INT >= 26 &&
            config == AtmosphereStateApplier.hardwareConfig()
    }

    @JvmStatic
    fun applyStatefulTint(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?) {
        val drawable = checkableImageButton.drawable
        if (checkableImageButton.drawable != null && colorStateList != null && colorStateList.isStateful) {
            val drawableState = textInputLayout.drawableState
            val drawableState2 = checkableImageButton.drawableState
            val length = drawableState.size
            val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
            System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.size)
            val colorForState = colorStateList.getColorForState(copyOf, colorStateList.defaultColor)
            val mutate = drawable.mutate()
            mutate.setTintList(ColorStateList.valueOf(colorForState))
            checkableImageButton.setImageDrawable(mutate)
        }
    }

    @JvmStatic
    fun registerReceiverCompat(context: Context, broadcastReceiver: BroadcastReceiver?, intentFilter: IntentFilter, i: Int): Intent? {
        // When bit value 4 of i is set, the receiver is registered with the permission
        // ReceiverRegistrar.receiverPermission returns. Otherwise it is registered with no
        // permission, no handler and flags 0. For example, i = 6 takes the permission path and i =
        // 2 does not.
        if ((i and 4) != 0) {
            return context.registerReceiver(
                broadcastReceiver,
                intentFilter,
                ReceiverRegistrar.receiverPermission(context),
                null,
            )
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0)
    }

    @JvmStatic
    fun requestAudioFocusCompat(audioManager: AudioManager, audioFocusRequestHolder: AudioFocusRequestHolder): Int {
        // On API 26 or newer, focusRequest must be non-null and is converted by
        // DispatcherHolder2.toFocusRequest. Below that, the listener is registered for stream 3,
        // STREAM_MUSIC, with the holder's focusGain.
        return if (Build.VERSION.SDK_INT >= 26) {
            audioManager.requestAudioFocus(DispatcherHolder2.toFocusRequest(audioFocusRequestHolder.focusRequest!!))
        } else {
            audioManager.requestAudioFocus(audioFocusRequestHolder.listener, 3, audioFocusRequestHolder.focusGain)
        }
    }
}
