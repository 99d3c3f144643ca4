/*
 * Gathers unrelated static helpers in one companion object. They cover ASCII case folding and
 * comparison, binary search over primitive arrays, packing two floats into a Long, copying
 * resources and streams to files, temp font files, a serialized events file, typeface synthesis,
 * ellipsized text-line offsets, view-tree lifecycle owner tags, camera animation calls, and
 * Compose color and string choices keyed by enums. The only shared state is viewModelLock, which
 * serializes scope creation, and the one events file that persistEvents writes and
 * readPersistedEvents consumes. Because a read deletes that file, each persisted batch is returned
 * at most once.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.view.View
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.compose.runtime.Composable
import com.appsflyer.R as AppsFlyerR
import com.norraren.android.R
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.threading.AnimationThreadController
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import ru.obletro.byair.features.launcher.LauncherActivity

abstract class ContextUtils {

    abstract fun bind(target: BindingTarget, value: Any?)

    companion object {

        // Shared zero-length arrays let callers return "no elements" without allocating; @JvmField
        // exposes each one as a plain static field.
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

        // Monitor held by getViewModelScope, so the lookup and the insert of a store's scope
        // happen as one step.
        @JvmField
        val viewModelLock = GraphRequestHelper(19)

        // Wraps the callback in an OnGloballyPositionedElement and chains it after the receiver
        // with then, returning the combined element.
        @JvmStatic
        fun ChainableElement.thenWithFunction(
            function: Function1<Any?, Unit>,
        ): ChainableElement {
            return then(OnGloballyPositionedElement(function))
        }

        // The safe cast yields null when the payload is null or of another type; getFloatOrZero
        // then turns that null into 0f.
        @JvmStatic
        fun findFloatHolder(indexMapper: IndexMapper): RowColumnData? {
            return indexMapper.payload as? RowColumnData
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // Without a cache directory there is nowhere to create the file, so the method gives
            // up at once.
            val cacheDir = context.cacheDir
            if (cacheDir == null) {
                return null
            }

            // Putting the process and thread ids in the prefix keeps concurrent callers apart, for
            // example ".font1234-5678-0". createNewFile returns false when the name already
            // exists, and an IOException just moves on to the next suffix, so at most 100 names
            // are tried.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            var i = 0
            while (i < 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (_: IOException) {
                }
                i++
            }
            // Reached only when all 100 candidate names were taken or failed.
            return null
        }

        @JvmStatic
        fun getViewModelScope(store: ViewModelStoreHolder): ViewModelScope {
            // Holding the lock makes concurrent callers for the same store get the same scope
            // instead of each creating and registering its own.
            synchronized(viewModelLock) {
                var scope =
                    store.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as ViewModelScope?
                if (scope == null) {
                    // Dispatchers.Main.immediate throws when no main dispatcher is available. The
                    // empty context fallback means coroutines launched in the scope run on
                    // Dispatchers.Default instead.
                    val dispatcher: CoroutineContext = try {
                        Dispatchers.Main.immediate
                    } catch (_: NotImplementedError) {
                        EmptyCoroutineContext
                    } catch (_: IllegalStateException) {
                        EmptyCoroutineContext
                    }
                    // The SupervisorJob keeps one failed child from cancelling its siblings. The
                    // scope is registered under the same key, so later calls find it and return
                    // it.
                    scope = ViewModelScope(dispatcher + SupervisorJob())
                    store.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
                }
                return scope
            }
        }

        // A null holder reads as weight 0f.
        @JvmStatic
        fun getFloatOrZero(data: RowColumnData?): Float {
            return data?.weight ?: 0.0f
        }

        // Maps the whole content of the uri read-only, from offset 0 to the channel size. A null
        // descriptor returns null. Any IOException, including FileNotFoundException from
        // openFileDescriptor, also returns null.
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            try {
                context.contentResolver.openFileDescriptor(uri, "r", null)
                    .use { parcelFileDescriptor ->
                        if (parcelFileDescriptor == null) return null
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        io.sentry.o.c(FileInputStream(fileDescriptor), fileDescriptor).use { inputStream ->
                            val fileChannel = inputStream.channel
                            // A mapped buffer stays valid after the channel and descriptor are
                            // closed, so returning it from inside both use blocks is fine.
                            return fileChannel.map(
                                FileChannel.MapMode.READ_ONLY,
                                0L,
                                fileChannel.size()
                            )
                        }
                    }
            } catch (e: IOException) {
                return null
            }
        }

        // The when is exhaustive over RiskType, so a new constant will not compile until it gets a
        // title here. UNKNOWN reuses the generic common_unknown string.
        @JvmStatic
        fun getLayoverRiskTitle(risk: RiskType): StringResource {
            return when (risk) {
                RiskType.LOW -> StringResource(R.string.layover_low_risk_title)
                RiskType.NORMAL -> StringResource(R.string.layover_normal_risk_title)
                RiskType.HIGH -> StringResource(R.string.layover_high_risk_title)
                RiskType.IMPOSSIBLE -> StringResource(R.string.layover_impossible_risk_title)
                RiskType.UNKNOWN -> StringResource(R.string.common_unknown)
            }
        }

        // Synchronized on the companion, so two reads never race on the same file.
        @JvmStatic
        @Synchronized
        fun readPersistedEvents(): PersistedEvents {
            // A missing file is the normal "nothing stored" case and is silently ignored. IO and
            // class-resolution errors are passed to w0.n, and either way events stays null.
            val context = SdkContextHolder.getApplicationContext()
            var events: PersistedEvents? = null
            try {
                val stream = EventsObjectInputStream(
                    BufferedInputStream(context.openFileInput("AppEventsLogger.persistedevents"))
                )
                stream.use {
                    events = it.readObject() as PersistedEvents
                }
            } catch (_: FileNotFoundException) {
            } catch (e: IOException) {
                io.sentry.android.core.w0.n("y31", "Got unexpected exception while reading events: ", e)
            } catch (e: ClassNotFoundException) {
                io.sentry.android.core.w0.n("y31", "Got unexpected exception while reading events: ", e)
            } finally {
                try {
                    // Deletion sits in finally, so the file is removed after a successful read as
                    // well as after a failed one. Each batch is handed out once, and a corrupt
                    // file does not fail on every later call.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    io.sentry.android.core.w0.n("y31", "Got unexpected exception when removing events file: ", e)
                }
            }
            // Any failure or an absent file yields a fresh empty PersistedEvents, never null.
            return events ?: PersistedEvents()
        }

        // Mode 0 opens the file privately and truncates it, so each call replaces the earlier
        // contents with the single serialized object.
        @JvmStatic
        fun persistEvents(events: PersistedEvents) {
            val context = SdkContextHolder.getApplicationContext()
            try {
                ObjectOutputStream(
                    BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0))
                ).use {
                    it.writeObject(events)
                }
            } catch (e: IOException) {
                io.sentry.android.core.w0.n("y31", "Got unexpected exception while persisting events: ", e)
                try {
                    // Removes a partly written file so the next readPersistedEvents does not try
                    // to deserialize truncated data.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (_: Exception) {
                }
            }
        }

        // Stores the owner in the view's tag under view_tree_lifecycle_owner, the same id
        // findViewTreeLifecycleOwner reads. Passing null clears the tag.
        @JvmStatic
        fun View.setViewTreeLifecycleOwner(onBackPressedDispatcherOwner: LifecycleOwner?) {
            setTag(AppsFlyerR.id.view_tree_lifecycle_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun synthesizeTypeface(style: Int, typeface: Any?, target: Weighted, requestedFontWeight: FontWeight, requestedStyle: Int): Any? {
            // Non-Typeface values are returned untouched, so callers can pass any platform font
            // object through.
            if (typeface !is Typeface) {
                return typeface
            }
            // Bold is synthesized only when bit 1 of style is set, the weights differ, and the
            // requested weight reaches the threshold while the target's weight is below it. For
            // example, style 3 allows both bold and italic synthesis, while style 1 allows bold
            // only.
            val synthesizeBold =
                (style.toLong() and 1L) != 0L &&
                        target.getWeight() != requestedFontWeight &&
                        requestedFontWeight.compareTo(TypefaceStyles.synthesisThreshold()) >= 0 &&
                        target.getWeight().compareTo(TypefaceStyles.synthesisThreshold()) < 0
            // Italic needs bit 2 of style and a requested style different from the target's
            // getLow() value; style value 1 is treated as italic below.
            val italicMismatch = (style.toLong() and 2L) != 0L && requestedStyle != target.getLow()
            if (!synthesizeBold && !italicMismatch) {
                return typeface
            }
            // From API 28 the weight and italic flag can be set exactly. Whichever attribute did
            // not mismatch keeps the target's value, so synthesizing only bold keeps the target's
            // italic state.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                val targetWeight = if (synthesizeBold) requestedFontWeight.weight else target.getWeight().weight
                val targetItalic = if (italicMismatch) requestedStyle == 1 else target.getLow() == 1
                return PlatformUtils.createTypeface(typeface, targetWeight, targetItalic)
            }
            // Older APIs accept only combined bold and italic flags, so the exact weight is lost
            // and bold is either on or off.
            return Typeface.create(
                typeface,
                TypefaceStyles.typefaceStyle(synthesizeBold, italicMismatch && requestedStyle == 1)
            )
        }

        // Scans until the first 'A'..'Z'. If none is found, the same instance comes back with no
        // allocation. Otherwise the string is copied once and every later uppercase ASCII letter
        // has its 0x20 bit flipped, so "aBc" becomes "abc". Non-ASCII characters are left as they
        // are.
        @JvmStatic
        fun String.toLowerCaseAscii(): String {
            val length = length
            var index = 0
            while (index < length) {
                val charAt = this[index]
                if (charAt >= 'A' && charAt <= 'Z') {
                    val chars = toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c >= 'A' && c <= 'Z') {
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return this
        }

        // Mirror of toLowerCaseAscii. Only 'a'..'z' are flipped, and a string without them is
        // returned as the same instance.
        @JvmStatic
        fun String.toUpperCaseAscii(): String {
            val length = length
            var index = 0
            while (index < length) {
                val charAt = this[index]
                if (charAt >= 'a' && charAt <= 'z') {
                    val chars = toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c >= 'a' && c <= 'z') {
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return this
        }

        // The cast throws ClassCastException for any other CameraAnimations implementation.
        // Starting is posted to the main thread, so the animators begin after this returns.
        @JvmStatic
        fun CameraAnimations.startAnimatorsOnMain(animators: Array<ValueAnimator>) {
            val impl = this as CameraAnimationsImpl
            AnimationThreadController.postOnMainThread(AnimatorStarter(animators, impl, true))
        }

        // Reads the holder out of flag and calls function with value first and the holder's value
        // second, but only when the holder reports it is valid.
        @Composable
        @JvmStatic
        fun invokeWhenPresent(
            function: Function2<Any?, Any?, Unit>,
            flag: ValueSetter,
            value: String,
        ) {
            val holder = flag.getValue() as ValueHolder
            if (holder.isValid()) {
                function.invoke(value, holder.getValue())
            }
        }

        // Both lists default to empty. Because wrapAction follows parameters with defaults, Kotlin
        // callers that skip the lists must pass it by name.
        @JvmStatic
        fun createWithDefaults(
            initial: ViewStateBase,
            middleware: List<Any?> = emptyList(),
            actionTransformers: List<Any?> = emptyList(),
            wrapAction: AbstractFlowOperator,
        ): Store {
            return Store(initial, middleware, actionTransformers, wrapAction)
        }

        // f1's bits go to the high 32 bits and f2's to the low 32. The mask is needed because
        // toLong sign-extends: -1.0f has bits 0xBF800000, which would otherwise fill the high word
        // with ones. halveSize unpacks this same layout.
        @JvmStatic
        fun packFloatPair(f1: Float, f2: Float): Long {
            val n1 = f1.toRawBits().toLong()
            val n2 = f2.toRawBits().toLong()
            return n1 shl 32 or (n2 and 0xffffffffL)
        }

        // inputs() is evaluated inside coroutineScope, which also waits for any children block
        // launches. AnchoredDragFinishedSignal ends the call as a normal return, while every other
        // exception propagates.
        @JvmStatic
        suspend fun runInCoroutine(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
            try {
                coroutineScope {
                    block(inputs())
                }
            } catch (signal: AnchoredDragFinishedSignal) {
                // the drag was finished on purpose
            }
        }

        // Searches the first size elements of a, which must be sorted ascending. A hit returns
        // some matching index, which with duplicates may be any of them. A miss returns the
        // inverted insertion point: for [1,3,5] and element 4, low ends at 2 and the result is -3.
        // The argument order differs from binarySearchLongs.
        @JvmStatic
        fun binarySearchInts(size: Int, element: Int, a: IntArray): Int {
            var low = 0
            var high = size - 1

            while (low <= high) {
                // An unsigned shift keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midVal = a[mid]

                @Suppress("ConvertTwoComparisonsToRangeCheck")
                if (midVal < element) {
                    low = mid + 1
                } else if (midVal <= element) {
                    return mid // key found
                } else {
                    high = mid - 1
                }
            }
            return low.inv() // key not found
        }

        // Same contract as binarySearchInts, but it takes the array first and the size second.
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, element: Long): Int {
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = array[mid]

                @Suppress("ConvertTwoComparisonsToRangeCheck")
                if (midVal < element) {
                    low = mid + 1
                } else if (midVal <= element) {
                    return mid // key found
                } else {
                    high = mid - 1
                }
            }
            return low.inv() // key not found
        }

        // Rounds up and then converts: 2.1f gives 3 and -2.7f gives -2. Math.round maps NaN to 0
        // and clamps values beyond the Int range.
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return Math.round(ceil(value))
        }

        @Composable
        @JvmStatic
        fun valueInsets(): ComponentShapeParams {
            UiHelpers.currentShapeTheme() as ShapeTheme
            return ComponentShapeParams(ShapeTheme.defaultShape, null, null)
        }

        // openRawResource throws for an unknown id before any copying starts. The input stream is
        // closed in finally, and errors while closing are ignored.
        @JvmStatic
        fun copyRawResourceToFile(
            outFile: File,
            resources: Resources,
            id: Int,
        ): Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = resources.openRawResource(id)
                return copyStreamToFile(inputStream, outFile)
            } finally {
                inputStream?.let {
                    try {
                        it.close()
                    } catch (_: IOException) {
                    }
                }
            }
        }

        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, outFile: File): Boolean {
            // Disk writes are allowed on this thread only for the copy, and the previous policy is
            // restored in finally. The output is opened with append false, so an existing file is
            // overwritten.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                outputStream = io.sentry.o.d(outFile, FileOutputStream(outFile, false), false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1 KB chunks until read returns -1. The input stream is not closed
                // here, so its owner must close it.
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                io.sentry.android.core.w0.d(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.message
                )
                return false
            } finally {
                outputStream?.let {
                    try {
                        it.close()
                    } catch (_: IOException) {
                    }
                }
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        // The cast fails for other implementations. The returned holder pairs the target with
        // block and is not registered anywhere by this method.
        @JvmStatic
        fun CameraAnimations.createAnimatorHolder(
            target: AnimatorTarget,
            block: Function1<Any?, Unit>,
        ): AnimatorCallbackHolder {
            this as CameraAnimationsImpl
            return AnimatorCallbackHolder(target, block)
        }

        @JvmStatic
        fun ChainableElement.withVerticalGesture(
            state: GestureState,
            function: Function2<Any?, Any?, Any?>,
        ): ChainableElement {
            val orientation = LayoutOrientation.Vertical
            return then(GestureElement(state, function))
        }

        // Forwards the options and settings to applyCamera with null as the last argument; the
        // cast throws for other implementations.
        @JvmStatic
        fun CameraAnimations.setCameraOptions(cameraOptions: CameraOptions, animation: CameraAnimationSettings) {
            (this as CameraAnimationsImpl).applyCamera(cameraOptions, animation, null)
        }

        // Identical references and unequal lengths are settled first. Despite the parameter name,
        // both sides are folded, so the argument need not be lowercase.
        @JvmStatic
        fun CharSequence.equalsIgnoreCaseAscii(lowercase: String): Boolean {
            val count = length
            if (this === lowercase) {
                return true
            }
            if (count != lowercase.length) {
                return false
            }
            for (i in 0..<count) {
                val char = this[i]
                val ascii = lowercase[i]
                if (char == ascii) {
                    continue
                }
                // OR-ing 0x20 folds ASCII upper case into lower case; subtracting 'a' maps letters to 0..25.
                val lower: Char = ((char.code or 0x20) - 97).toChar()
                // Non-letters fall outside 0..25: '@' (0x40) folds to 0x60, minus 0x61 wraps to
                // 0xFFFF and fails. 'Q' and 'q' both fold to 16 and match.
                if (lower >= '\u001a' || lower != ((ascii.code or 0x20) - 97).toChar()) {
                    return false
                }
            }
            return true
        }

        // Walks from this view upward and returns the first tagged LifecycleOwner. The walk stops
        // with null when a parent is not a View or the chain ends.
        @JvmStatic
        fun View.findViewTreeLifecycleOwner(): LifecycleOwner? {
            var viewParent: View? = this
            while (viewParent != null) {
                val tag = viewParent.getTag(AppsFlyerR.id.view_tree_lifecycle_owner)
                val parentView = tag as? LifecycleOwner
                if (parentView != null) return parentView
                val firstParent = UiHelpers.findFirstParent(viewParent)
                viewParent = firstParent as? View
            }
            return null
        }

        @JvmStatic
        fun Context.getCurrentLocales(): AppLocaleList {
            // On API 33 and later, the system "locale" service supplies the app locales, and a
            // missing service yields EMPTY. Earlier versions parse the tags stored by
            // StoredLocales for this context.
            return if (android.os.Build.VERSION.SDK_INT >= 33) {
                val localeManager = getSystemService("locale")
                if (localeManager != null) {
                    AppLocaleList.wrap(LocaleServiceHelper.getApplicationLocales(localeManager))
                } else {
                    AppLocaleList.EMPTY
                }
            } else {
                AppLocaleList.forTags(StoredLocales.load(this))
            }
        }

        @Composable
        @JvmStatic
        fun resolveContentColor(priority: ContentColorKind): Long {
            // Returns a color as a Long from the current theme. DARK and DARK_3 both resolve to
            // the tertiary text color, and WHITE uses the primary background color.
            return when (priority) {
                ContentColorKind.WHITE -> ScopeKt.colors().backgroundColors().primary()
                ContentColorKind.BLACK -> ScopeKt.colors().textColors().primary()
                ContentColorKind.DARK_2 -> ScopeKt.colors().textColors().secondary()
                ContentColorKind.DARK_3 -> ScopeKt.colors().textColors().tertiary()
                ContentColorKind.DARK -> ScopeKt.colors().textColors().tertiary()
            }
        }

        // Unpacks the packFloatPair layout, halves both floats and repacks them, so a packed 100f
        // by 40f becomes 50f by 20f.
        @JvmStatic
        fun halveSize(packed: Long): Long {
            val halfWidth = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val halfHeight = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val w = halfWidth.toRawBits().toLong()
            val h = halfHeight.toRawBits().toLong()
            return w shl 32 or (h and 0xffffffffL)
        }

        // Builds the context from the class name and the local flag at the same index of the
        // table.
        @JvmStatic
        fun NameTable.getOffsetRange(
            index: Int,
        ): ScreenContext {
            return ScreenContexts.create(classNameAt(index), isLocalAt(index))
        }

        @Composable
        @JvmStatic
        fun resolveRiskColor(risk: RiskType): Long {
            // UNKNOWN uses the accent color so it stands apart from the graded text colors. HIGH
            // and IMPOSSIBLE share the tertiary color.
            return when (risk) {
                RiskType.LOW -> ScopeKt.colors().textColors().primary()
                RiskType.NORMAL -> ScopeKt.colors().textColors().secondary()
                RiskType.HIGH -> ScopeKt.colors().textColors().tertiary()
                RiskType.IMPOSSIBLE -> ScopeKt.colors().textColors().tertiary()
                RiskType.UNKNOWN -> ScopeKt.colors().accentColors().primary()
            }
        }

        // Applies only to ellipsized left-to-right lines whose left edge is negative. The width of
        // the text up to the ellipsis plus the "…" glyph gives the visible width, and the result
        // is |lineLeft| plus the leftover space (half of it when centered). Example: width 200,
        // lineLeft -30, text 170, ellipsis 10 gives 30 + 20 = 50, or 40 when centered. Otherwise
        // the result is 0.
        @JvmStatic
        fun Layout.getEllipsizedLineStart(lineNumber: Int, paint: Paint): Float {
            val lineStart = getLineLeft(lineNumber)
            if (getEllipsisCount(lineNumber) > 0 &&
                getParagraphDirection(lineNumber) == Layout.DIR_LEFT_TO_RIGHT && lineStart < 0.0f
            ) {
                val offset = getLineStart(lineNumber)
                val ellipsisStart = offset + getEllipsisStart(lineNumber)
                val autoSizedContentWidth = getPrimaryHorizontal(ellipsisStart) - lineStart
                val ellipsizedWidth = autoSizedContentWidth + paint.measureText("\u2026")
                val paragraphAlignment = getParagraphAlignment(lineNumber)
                val lineStartOffset =
                    if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                        Math.abs(lineStart) + ((width.toFloat() - ellipsizedWidth) / 2.0f)
                    } else {
                        Math.abs(lineStart) + (width.toFloat() - ellipsizedWidth)
                    }
                return lineStartOffset
            }
            return 0.0f
        }

        // Right-to-left counterpart, used only when the line's right edge passes the layout width.
        // Example: width 200, lineRight 230, ellipsis start at 60, ellipsis 10 gives a visible
        // width of 180. The result is (200-230) - (200-180) = -50, or -40 when centered.
        @JvmStatic
        fun Layout.getEllipsizedLineEnd(lineNumber: Int, paint: Paint): Float {
            if (getEllipsisCount(lineNumber) > 0) {
                val paragraphDirection = getParagraphDirection(lineNumber)
                if (paragraphDirection != Layout.DIR_RIGHT_TO_LEFT || getWidth() >= getLineRight(
                        lineNumber
                    )
                ) {
                    return 0.0f
                }

                val ellipsisStart = getLineStart(lineNumber) + getEllipsisStart(lineNumber)
                val lineWidth = getPrimaryHorizontal(ellipsisStart)
                val autoSizedContentWidth = getLineRight(lineNumber) - lineWidth
                val ellipsizedWidth = autoSizedContentWidth + paint.measureText("\u2026")

                val paragraphAlignment = getParagraphAlignment(lineNumber)
                val lineEndOffset: Float
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    lineEndOffset =
                        (getWidth().toFloat() - getLineRight(lineNumber)) - ((getWidth()
                            .toFloat() - ellipsizedWidth) / 2.0f)
                } else {
                    lineEndOffset =
                        (getWidth().toFloat() - getLineRight(lineNumber)) - (getWidth()
                            .toFloat() - ellipsizedWidth)
                }
                return lineEndOffset
            }
            return 0.0f
        }

        @JvmStatic
        fun getKoinDependency(activity: LauncherActivity): KoinScope {
            // A KoinAware activity uses KoinAware.currentKoin(). Otherwise the global
            // KoinHolder.instance is used, and an IllegalStateException is thrown if none has been
            // started. Both paths return the root scope.
            if ((activity as Any) is KoinAware) {
                activity as KoinAware
                return KoinAware.currentKoin().registry.rootScope as KoinScope
            }
            val koin = KoinHolder.instance
                ?: throw IllegalStateException("KoinApplication has not been started")
            return koin.registry.rootScope as KoinScope
        }

        // Reads scopeComponent.current, so it only works during composition and returns the colors
        // of the nearest provided component.
        @Composable
        @JvmStatic
        fun getThemeColors(): ThemeColors {
            return ScopeKt.scopeComponent.current.themeColors()
        }

        // Wraps the table's string at index in a SourceElement.
        @JvmStatic
        fun NameTable.getStringResource(
            index: Int,
        ): SourceElement {
            return SourceElement.fromString(getString(index))
        }
    }
}
