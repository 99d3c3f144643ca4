/*
 * Collects static helpers exposed to Java through @JvmStatic and @JvmField. They cover
 * attribute-id tables for vector drawables, conversion between an Android Matrix and a 4x4
 * column-major float array, coroutine start and suspension helpers, and longitude wrapping for map
 * points. Others handle weighted single-line measurement, moving slot-table groups between
 * writers, parent-activity intent lookup, saved-state-owner view tags and guarded event
 * persistence. Every method taking a ComposerHandle casts it to ActiveComposer, so any other
 * implementation fails with ClassCastException. The parent-intent helpers build on
 * getParentActivityName, and findSavedStateOwner reads the tag that setSavedStateOwner writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewParent
import com.appsflyer.R
import com.mapbox.geojson.Point
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

object AppTheme2 {

    /**
     * Attribute ids for a vector root element; the trailing comments give each id's position, and
     * any index-based read of a result obtained with this array relies on that order.
     */
    @JvmField
    val vectorAttrs: IntArray = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.tint, // 1
        android.R.attr.height, // 2
        android.R.attr.width, // 3
        android.R.attr.alpha, // 4
        android.R.attr.autoMirrored, // 5
        android.R.attr.tintMode, // 6
        android.R.attr.viewportWidth, // 7
        android.R.attr.viewportHeight // 8
    )

    /**
     * Attribute ids for a group element, indexed as the trailing comments show.
     */
    @JvmField
    val groupAttrs: IntArray = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.pivotX, // 1
        android.R.attr.pivotY, // 2
        android.R.attr.scaleX, // 3
        android.R.attr.scaleY, // 4
        android.R.attr.rotation, // 5
        android.R.attr.translateX, // 6
        android.R.attr.translateY // 7
    )

    /**
     * Attribute ids for a path element, indexed as the trailing comments show.
     */
    @JvmField
    val pathAttrs: IntArray = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.fillColor, // 1
        android.R.attr.pathData, // 2
        android.R.attr.strokeColor, // 3
        android.R.attr.strokeWidth, // 4
        android.R.attr.trimPathStart, // 5
        android.R.attr.trimPathEnd, // 6
        android.R.attr.trimPathOffset, // 7
        android.R.attr.strokeLineCap, // 8
        android.R.attr.strokeLineJoin, // 9
        android.R.attr.strokeMiterLimit, // 10
        android.R.attr.strokeAlpha, // 11
        android.R.attr.fillAlpha, // 12
        android.R.attr.fillType // 13
    )

    /**
     * Attribute ids for a clip-path element: name at 0, path data at 1.
     */
    @JvmField
    val clipPathAttrs: IntArray = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.pathData // 1
    )

    @JvmField
    val objectPool: KindTag = KindTag(10)

    @JvmField
    val zeroLock: LockHolder = LockHolder(0)

    // Loads the 2D part of a 4x4 column-major array into the matrix, then restores the array.
    @JvmStatic
    fun transposeMatrix3x3(matrix: Matrix, values: FloatArray) {
        // values must hold at least 16 entries in column-major order; every cell needed later is
        // saved first because the first nine entries are about to be overwritten.
        val m0 = values[0]
        val m1 = values[1]
        val m2 = values[2]
        val m3 = values[3]
        val m4 = values[4]
        val m5 = values[5]
        val m6 = values[6]
        val m7 = values[7]
        val m8 = values[8]
        val m12 = values[12]
        val m13 = values[13]
        val m15 = values[15]
        // Rewrites the first nine entries in the row-major 3x3 order setValues expects: scale and
        // skew from 0, 1, 4 and 5, translation from 12 and 13, perspective from 3, 7 and 15.
        // Example: a translation stored at 12 and 13 lands at 2 and 5.
        values[0] = m0
        values[1] = m4
        values[2] = m12
        values[3] = m1
        values[4] = m5
        values[5] = m13
        values[6] = m3
        values[7] = m7
        values[8] = m15
        matrix.setValues(values)
        // Restores the first nine entries, so the caller's array leaves this method unchanged.
        values[0] = m0
        values[1] = m1
        values[2] = m2
        values[3] = m3
        values[4] = m4
        values[5] = m5
        values[6] = m6
        values[7] = m7
        values[8] = m8
    }

    // Writes the matrix into a 4x4 column-major array.
    @JvmStatic
    fun expandMatrixTo4x4(matrix: Matrix, values: FloatArray) {
        // getValues fills only the first nine entries, row-major, but values needs room for 16
        // because the whole array is rewritten below.
        matrix.getValues(values)
        val m0 = values[0]
        val m1 = values[1]
        val m2 = values[2]
        val m3 = values[3]
        val m4 = values[4]
        val m5 = values[5]
        val m6 = values[6]
        val m7 = values[7]
        val m8 = values[8]
        // Spreads the 3x3 into column-major 4x4 layout: the z row and column become identity
        // (entry 10 is 1, the rest 0), translation moves to 12 and 13, perspective to 3, 7 and 15.
        values[0] = m0
        values[1] = m3
        values[2] = 0.0f
        values[3] = m6
        values[4] = m1
        values[5] = m4
        values[6] = 0.0f
        values[7] = m7
        values[8] = 0.0f
        values[9] = 0.0f
        values[10] = 1.0f
        values[11] = 0.0f
        values[12] = m2
        values[13] = m5
        values[14] = 0.0f
        values[15] = m8
    }

    /**
     * Scans every entry and requires exactly one whose type matches: a second match or no match
     * throws IllegalStateException. Each entry is cast to Extension, so a foreign element fails
     * with ClassCastException.
     */
    @JvmStatic
    fun findExtension(extensions: ArrayList<*>, type: ExtensionType): Extension {
        var found: Extension? = null
        for (item in extensions) {
            val extension = item as Extension
            if (extension.type == type) {
                if (found != null) {
                    throw IllegalStateException("Multiple extensions handle the same extension type: $type")
                }
                found = extension
            }
        }
        if (found == null) {
            throw IllegalStateException("No extensions handle the extension type: $type")
        }
        return found
    }

    // Runs the block without dispatching and completes the scope with its result unless it suspended.
    @JvmStatic
    fun startUndispatched(
        scope: UndispatchedScope,
        alwaysRethrow: Boolean,
        receiver: UndispatchedScope,
        block: Function2<Any?, Any?, Any?>
    ): Any? {
        var result: Any?
        try {
            // A block that is not a BaseContinuation gets a fresh continuation around scope:
            // RestrictedStartContinuation when the context is EmptyCoroutineContext, otherwise
            // StartContinuation carrying the context. A BaseContinuation block receives scope
            // itself.
            if (block !is BaseContinuation) {
                val context: CoroutineContext = scope.context
                val continuation: BaseContinuation =
                    if (context === EmptyCoroutineContext) RestrictedStartContinuation(scope)
                    else StartContinuation(scope, context)
                result = block.invoke(receiver, continuation)
            } else {
                result = block.invoke(receiver, scope)
            }
        } catch (e: DispatchException) {
            val cause = e.cause
            scope.completeWithFailure(CompletedWithError(cause, false))
            throw cause
        } catch (e: Throwable) {
            // Any other throwable becomes a CompletedWithError result, so it passes through
            // makeCompleting like a normal value.
            result = CompletedWithError(e, false)
        }
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // If the block suspended, COROUTINE_SUSPENDED is returned untouched and completion happens
        // later.
        if (result !== suspended) {
            val state = scope.makeCompleting(result)
            // WAITING_CHILDREN means the scope cannot finish until its children do, so this case
            // also falls through to return COROUTINE_SUSPENDED.
            if (state !== JobState.WAITING_CHILDREN) {
                scope.afterUndispatched()
                if (state is CompletedWithError) {
                    // With alwaysRethrow false, a TimeoutCancellationException raised by this very
                    // scope is not thrown itself. Instead the block's own exception is thrown if
                    // it failed, otherwise its result is returned. Every other failure throws the
                    // final state's cause.
                    if (!alwaysRethrow) {
                        val cause = state.cause
                        if (cause is TimeoutCancellationException && cause.coroutine === scope) {
                            if (result is CompletedWithError) {
                                throw result.cause
                            }
                            return result
                        }
                    }
                    throw state.cause
                }
                // A successful completion returns the state unboxed.
                return JobState.unbox(state)
            }
        }
        return suspended
    }

    @JvmStatic
    suspend fun suspendAndThrow(error: Throwable): Nothing {
        // Dispatches a ResumeRunnable holding the continuation and the error onto
        // WorkDispatchers.DEFAULT and reports suspension; since the return type is Nothing, the
        // caller can only leave this call by an exception.
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            WorkDispatchers.DEFAULT.dispatch(continuation.context, ResumeRunnable(continuation, error, false, 1))
            SuspendMarker.COROUTINE_SUSPENDED
        }
    }

    @JvmStatic
    fun wrapLongitudeNear(point: Point, other: Point): Point {
        var result = point
        // Only a gap strictly between 180 and 360 degrees is adjusted, by moving the point one
        // full turn toward the other's side. Example: point 170 and other -170 give a gap of 340,
        // so the point becomes -190, only 20 degrees from other. Gaps up to 180, or of 360 and
        // more, return the point as is.
        val difference = Math.abs(other.longitude() - point.longitude())
        if (!(difference <= 180.0) && !(difference >= 360.0)) {
            var longitude = point.longitude()
            if (point.longitude() > 0.0 && other.longitude() < 0.0) {
                longitude -= 360.0
            } else if (point.longitude() < 0.0 && other.longitude() > 0.0) {
                longitude += 360.0
            }
            result = Point.fromLngLat(longitude, point.latitude())
        }
        return result
    }

    @JvmStatic
    fun withFrame(block: Function1<*, *>, continuation: FrameContinuation): Any? {
        // A context carrying FrameClockKeys.restrictedKey is rejected with ClassCastException
        // before any clock is looked up; otherwise the block waits on the frame clock taken from
        // the continuation's context.
        if (continuation.context.get(FrameClockKeys.restrictedKey) != null) {
            throw ClassCastException()
        }
        return FrameClocks.clockOf(continuation.context).awaitFrame(continuation, block)
    }

    @JvmStatic
    fun normalizeLongitude(point: Point): Point {
        // Brings longitudes into the range -180 to 180, where 180 itself and anything within 1e-6
        // of it snap to -180.
        var longitude = point.longitude()
        val fromMax = longitude - 180.0
        if (Math.abs(fromMax) < 1e-06) {
            longitude = -180.0
        } else {
            val fromMin = longitude - -180.0
            // True only when the longitude lies more than 1e-6 below -180 or above 180, so values
            // already in range skip the wrap.
            if (!(fromMin > 1e-06) && !(Math.abs(fromMin) < 1e-06) || !(fromMax < -1e-06)) {
                // The remainder keeps the sign of its dividend, hence the extra 360 for inputs
                // below -180. Examples: 190 gives 370 % 360 - 180 = -170; -190 gives -10 - 180 =
                // -190, then +360 = 170; 540 gives -180.
                val wrapped = fromMin % 360.0 + -180.0
                longitude = if (longitude < -180.0) wrapped + 360.0 else wrapped
            }
        }
        // NaN arises only from NaN or infinite input, and then the point is rebuilt with its
        // original longitude.
        if (java.lang.Double.isNaN(longitude)) {
            return Point.fromLngLat(point.longitude(), point.latitude())
        }
        return Point.fromLngLat(longitude, point.latitude())
    }

    @JvmStatic
    fun zigZagDecode(value: Int): Int = (value ushr 1) xor -(value and 1)

    @JvmStatic
    fun createSized(size: Int): SizedValue = SizedValue(size)

    @JvmStatic
    fun buildLocationPuck(puck: PuckAppearance, configure: PuckSettingsInit): PuckSettings {
        // Defaults are set before configure runs, so the caller's block sees them and can override
        // any of them. The settings object is built only after configure returns, with puck as its
        // last argument.
        val builder = PuckSettingsBuilder()
        builder.pulsingColor = Color.parseColor("#4A90E2")
        builder.pulsingMaxRadius = 10.0f
        builder.accuracyRingColor = Color.parseColor("#4d89cff0")
        builder.accuracyRingBorderColor = Color.parseColor("#4d89cff0")
        builder.puckBearing = BearingSource.HEADING
        configure.invoke(builder)
        return PuckSettings(
            builder.enabled, builder.pulsingEnabled, builder.pulsingColor, builder.pulsingMaxRadius,
            builder.showAccuracyRing, builder.accuracyRingColor, builder.accuracyRingBorderColor,
            builder.layerAbove, builder.layerBelow, builder.puckBearingEnabled, builder.puckBearing,
            builder.slot, puck
        )
    }

    @JvmStatic
    fun createDensityScope(owner: ScopeOwner, composer: ComposerHandle): DensityScope {
        val local: LocalKey = DensityLocals.density
        // Reads the density currently provided through DensityLocals.density in the composition.
        val density = (composer as ActiveComposer).consume(local) as ScreenDensity
        return DensityScope(owner, density)
    }

    @JvmStatic
    suspend fun awaitCallback(call: PendingCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
        waiter.initCancellability()
        waiter.invokeOnCancellation(CancelCallAction(call, 0))
        call.enqueue(AwaitCallback(waiter))
        waiter.getResult()
    }

    @JvmStatic
    suspend fun awaitValue(call: PendingCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
        waiter.initCancellability()
        waiter.invokeOnCancellation(CancelCallAction(call, 1))
        call.enqueue(AwaitValueCallback(waiter))
        waiter.getResult()
    }

    @JvmStatic
    fun checkNotNullWithMessage(value: Any?, message: String) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun findSavedStateOwner(view: View?): SavedStateOwner? {
        // Walks from view up through its ancestors and returns the first tag under
        // view_tree_saved_state_registry_owner that is a SavedStateOwner; a tag of another type is
        // skipped like a missing one. The walk ends at the first parent that is not a View, and a
        // null view returns null.
        var current: View? = view
        while (current != null) {
            val tag: Any? = current.getTag(R.id.view_tree_saved_state_registry_owner)
            val owner = tag as? SavedStateOwner
            if (owner != null) {
                return owner
            }
            val parent: ViewParent? = ViewTreeHelpers.parentOf(current)
            current = if (parent is View) parent else null
        }
        return null
    }

    @JvmStatic
    fun hashKey(composer: ComposerHandle): Int {
        // Returns the hash of the composer's compositeKey; getKeyValue below returns the same key
        // unhashed.
        return (composer as ActiveComposer).compositeKey.hashCode()
    }

    @JvmStatic
    fun getKeyValue(composer: ComposerHandle): Long = (composer as ActiveComposer).compositeKey

    @JvmStatic
    fun getFieldIfPresent(message: ExtensibleMessage, extension: MessageExtension): Any? {
        if (message.hasExtension(extension)) {
            return message.getExtension(extension)
        }
        return null
    }

    @JvmStatic
    fun getRepeatedFieldAt(message: ExtensibleMessage, extension: MessageExtension, index: Int): Any? {
        // A non-repeated extension is rejected with IllegalArgumentException before any index
        // check.
        message.verifyExtension(extension)
        val store: FieldStore = message.extensions
        val descriptor: ExtensionDescriptor = extension.descriptor
        val fields: RepeatedFieldMap = store.fieldMap
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val value = fields.get(descriptor)
        // An absent field counts as size 0, so any index at or past the current size returns null
        // instead of throwing. Example: a list of 3 returns null for index 3.
        if (index < (if (value == null) 0 else (value as List<*>).size)) {
            message.verifyExtension(extension)
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val current = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
            // The stored element is converted through extension.fromStorage before it is returned.
            return extension.fromStorage((current as List<*>)[index])
        }
        return null
    }

    @JvmStatic
    fun getLocalConfig(composer: ComposerHandle): LocalConfig {
        val local: ConfigKey = ScopeKt.localConfig
        // Consumes localConfig from the composition and returns its provider's current value.
        return ((composer as ActiveComposer).consume(local) as ConfigProvider).current()
    }

    @JvmStatic
    fun getUpIntent(activity: BaseActivity): Intent? {
        // An intent supplied by the activity itself wins; the manifest lookup runs only when it is
        // null.
        val parentActivityIntent = activity.parentActivityIntent
        if (parentActivityIntent != null) {
            return parentActivityIntent
        }
        // A NameNotFoundException for the activity's own component becomes
        // IllegalArgumentException, while the same failure for the parent below only logs and
        // returns null.
        val parentName: String? = try {
            getParentActivityName(activity, activity.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException(e)
        }
        if (parentName == null) {
            return null
        }
        val componentName = ComponentName(activity, parentName)
        try {
            // A parent that has no parent of its own is launched through a main-activity intent;
            // otherwise a plain intent targeting its component is returned.
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName)
            }
            return Intent().setComponent(componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            io.sentry.android.core.SentryLogcatAdapter.d(
                "NavUtils",
                "getParentActivityIntent: bad parentActivityName '$parentName' in manifest"
            )
            return null
        }
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentIntent(context: Context, name: ComponentName): Intent? {
        // Follows the same manifest steps as getUpIntent without an activity-supplied intent; the
        // parent is resolved in name's package, and lookup failures propagate as
        // NameNotFoundException.
        val parentActivityName = getParentActivityName(context, name) ?: return null
        val componentName = ComponentName(name.packageName, parentActivityName)
        if (getParentActivityName(context, componentName) == null) {
            return Intent.makeMainActivity(componentName)
        }
        return Intent().setComponent(componentName)
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, name: ComponentName): String? {
        val activityInfo: ActivityInfo = context.packageManager
            .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
        // The manifest parentActivityName attribute takes priority; the
        // android.support.PARENT_ACTIVITY meta-data entry is consulted only when it is null.
        val parentActivityName: String? = activityInfo.parentActivityName
        if (parentActivityName != null) {
            return parentActivityName
        }
        val metaData = activityInfo.metaData ?: return null
        val anyString: String = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A name starting with '.' is relative and gets the context package prepended:
        // '.SettingsActivity' in package a.b becomes a.b.SettingsActivity.
        if (anyString[0] == '.') {
            return context.packageName + anyString
        }
        return anyString
    }

    @JvmStatic
    fun throwInvalidApplier() {
        throw IllegalStateException("Invalid applier")
    }

    /**
     * Measures children startIndex until endIndex along one line, then places them. Fixed children
     * are measured first, weighted children share what remains, and the cross-axis size and
     * alignment-line offsets are resolved before policy arranges and places them. placeables is
     * both input and output: a non-weighted entry already filled is reused, and every entry in the
     * range is filled on return.
     */
    @JvmStatic
    fun measureFlexibleRow(
        policy: LinearMeasurePolicy,
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        spacing: Int,
        scope: MeasureContext,
        measurables: List<*>,
        placeables: Array<MeasuredChild?>,
        startIndex: Int,
        endIndex: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int
    ): LayoutResult {
        // spacing is widened to Long so the (weightedCount - 1) * spacing product is computed
        // without Int overflow.
        val spacingLong = spacing.toLong()
        val count = endIndex - startIndex
        val childSizes = IntArray(count)
        var crossAxisSpace = 0
        var weightedCount = 0
        var anyAlignBy = false
        var fixedSpace = 0
        var lastSpacing = 0
        var totalWeight = 0.0f
        for (index in startIndex until endIndex) {
            val child = measurables[index] as ChildMeasurable
            val parentData = ContextUtils.parentDataOf(child)
            val weight = ContextUtils.weightOf(parentData)
            // Once any child uses an AlignmentLineCrossAlignment, the flag stays set and
            // alignment-line extents are computed after measuring.
            if (!anyAlignBy) {
                anyAlignBy = parentData?.crossAlignment is AlignmentLineCrossAlignment
            }
            // Weighted children are only counted here; they are measured in the second pass, once
            // the fixed space is known.
            if (weight > 0.0f) {
                totalWeight += weight
                weightedCount++
            } else {
                // A non-weighted child is measured only if no placeable was passed in. Its
                // main-axis maximum is the space still free (floored at 0), or unbounded when
                // mainAxisMax is Int.MAX_VALUE.
                var placeable = placeables[index]
                val remaining = mainAxisMax - fixedSpace
                if (placeable == null) {
                    val maxSize = if (mainAxisMax == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        if (remaining < 0) 0 else remaining
                    }
                    placeable = child.measure(policy.createConstraints(0, maxSize, crossAxisMax, false))
                }
                val mainSize = policy.mainAxisSize(placeable)
                val crossSize = policy.crossAxisSize(placeable)
                childSizes[index - startIndex] = mainSize
                var left = remaining - mainSize
                if (left < 0) {
                    left = 0
                }
                // Spacing after a child is capped at the space left after it. Example: max 100 and
                // spacing 8 with a child of 60 give fixedSpace 68; a next child of 32 leaves 0, so
                // it adds no spacing and fixedSpace becomes 100.
                lastSpacing = Math.min(spacing, left)
                fixedSpace += mainSize + lastSpacing
                crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                placeables[index] = placeable
            }
        }
        val weightedSpace: Int
        if (weightedCount == 0) {
            // With no weighted children, the spacing added after the last fixed child is removed,
            // since nothing follows it.
            fixedSpace -= lastSpacing
            weightedSpace = 0
        } else {
            // Space for weighted children is the target size (mainAxisMax, or mainAxisMin when
            // unbounded) minus the fixed space and the spacing between weighted children, floored
            // at 0.
            val totalSpacing = (weightedCount - 1) * spacingLong
            var remainingToTarget =
                ((if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace) - totalSpacing
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L
            }
            val weightUnitSpace = remainingToTarget / totalWeight
            // Subtracts every child's rounded share, with non-weighted children adding 0, leaving
            // only the rounding remainder. Example: 100 over three weights of 1 gives a unit of
            // 33.33, shares of 33 each and a remainder of 1.
            for (index in startIndex until endIndex) {
                remainingToTarget -= Math.round(
                    ContextUtils.weightOf(ContextUtils.parentDataOf(measurables[index] as ChildMeasurable)) * weightUnitSpace
                ).toLong()
            }
            var weightedTotal = 0
            for (index in startIndex until endIndex) {
                if (placeables[index] == null) {
                    val child = measurables[index] as ChildMeasurable
                    val parentData = ContextUtils.parentDataOf(child)
                    val weight = ContextUtils.weightOf(parentData)
                    if (!(weight > 0.0f)) {
                        // Any placeable still null here must belong to a weighted child, since the
                        // first pass filled all the others.
                        LayoutChecks.fail("All weights <= 0 should have placeables")
                    }
                    // The remainder is handed out one pixel at a time, following its sign, to the
                    // first weighted children. In the example above the first gets 34 and the
                    // others 33, totalling 100; a negative remainder takes a pixel away instead.
                    val remainderUnit = java.lang.Long.signum(remainingToTarget)
                    remainingToTarget -= remainderUnit.toLong()
                    val childMainAxisSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit)
                    // Children with fill, the default when parentData is null, get a minimum equal
                    // to their share so they occupy exactly it; the others get a minimum of 0.
                    val placeable = child.measure(
                        policy.createConstraints(
                            if ((parentData?.fill ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                            childMainAxisSize,
                            crossAxisMax,
                            true
                        )
                    )
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    childSizes[index - startIndex] = mainSize
                    weightedTotal += mainSize
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[index] = placeable
                }
            }
            // Weighted space is the children's sizes plus the spacing between them, clamped to 0
            // and to the space left after fixed children.
            var space = (weightedTotal + totalSpacing).toInt()
            val available = mainAxisMax - fixedSpace
            if (space < 0) {
                space = 0
            }
            if (space > available) {
                space = available
            }
            weightedSpace = space
        }
        var afterBaseline: Int
        var beforeBaseline: Int
        // Tracks the largest extent above and below the alignment line across children; a position
        // of Int.MIN_VALUE counts as 0 above and the full cross size below. Example: a child of 40
        // with its line at 30 and one of 20 with its line at 18 give 30 above and 10 below, so at
        // least 40.
        if (anyAlignBy) {
            beforeBaseline = 0
            afterBaseline = 0
            for (index in startIndex until endIndex) {
                // Non-null here because the two passes fill every index in the range.
                val placeable = placeables[index]!!
                val parentData = placeable.parentData() as? LinearParentData
                val alignment: CrossAlignment? = parentData?.crossAlignment
                val position: Int? = alignment?.alignmentLinePosition(placeable)
                if (position != null) {
                    var value = position
                    val crossSize = policy.crossAxisSize(placeable)
                    beforeBaseline = Math.max(beforeBaseline, if (value != Int.MIN_VALUE) position else 0)
                    if (value == Int.MIN_VALUE) {
                        value = crossSize
                    }
                    afterBaseline = Math.max(afterBaseline, crossSize - value)
                }
            }
        } else {
            afterBaseline = 0
            beforeBaseline = 0
        }
        val mainAxisTotal = fixedSpace + weightedSpace
        // The main size is the used space floored at 0 and at mainAxisMin. The cross size is the
        // largest of the tallest child, crossAxisMin and the alignment extent.
        val mainAxisLayoutSize = Math.max(if (mainAxisTotal < 0) 0 else mainAxisTotal, mainAxisMin)
        val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterBaseline + beforeBaseline))
        val mainAxisPositions = IntArray(count)
        // arrangeMainAxis fills mainAxisPositions from childSizes; placeChildren then uses those
        // positions together with beforeBaseline.
        policy.arrangeMainAxis(mainAxisLayoutSize, childSizes, mainAxisPositions, scope)
        return policy.placeChildren(
            placeables, scope, beforeBaseline, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize,
            crossAxisOffset, currentLineIndex, startIndex, endIndex
        )
    }

    @JvmStatic
    fun scaleSize(fraction: Float, color: Long): Long {
        // Multiplies the color's alpha by fraction only when fraction is a number below 1; NaN, or
        // 1 and above, return the color unchanged. Example: alpha 0.8 with fraction 0.5 becomes
        // 0.4.
        if (!java.lang.Float.isNaN(fraction) && !(fraction >= 1.0f)) {
            return ColorValue.withAlpha(ColorValue.alphaOf(color) * fraction, color)
        }
        return color
    }

    // Moves a group with its slots and anchors from one writer to another.
    @JvmStatic
    fun moveGroup(
        fromWriter: SlotTableWriter,
        index: Int,
        toWriter: SlotTableWriter,
        updateFromCursor: Boolean,
        updateToCursor: Boolean,
        removeSourceGroup: Boolean
    ): List<*> {
        // Group records take five ints each, so group g spans groups[g*5] to groups[g*5+4]. The
        // slot range sourceSlotsStart until sourceSlotsEnd comes from the source writer's data
        // indices at both ends of the group range.
        val groupsToMove = fromWriter.groupSize(index)
        val sourceGroupsEnd = index + groupsToMove
        val sourceSlotsStart = fromWriter.dataIndex(index)
        val sourceSlotsEnd = fromWriter.dataIndex(sourceGroupsEnd)
        val slotsToMove = sourceSlotsEnd - sourceSlotsStart
        // Records whether the moved group's second record int has any bit of 0xc000000 set; if so,
        // the destination parent is updated through updateContainsMark at the end.
        val hasMarks = index >= 0 &&
            (fromWriter.groups[fromWriter.groupAddress(index) * 5 + 1] and 0xc000000) != 0
        // Room is opened in the destination at its current group and slot before any copying.
        toWriter.insertGroups(groupsToMove)
        toWriter.insertSlots(slotsToMove, toWriter.currentGroup)
        // The source gaps are moved past the range, so its groups and slots are contiguous for the
        // array copies.
        if (fromWriter.groupGapStart < sourceGroupsEnd) {
            fromWriter.moveGroupGapTo(sourceGroupsEnd)
        }
        if (fromWriter.slotsGapStart < sourceSlotsEnd) {
            fromWriter.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
        }
        val groups = toWriter.groups
        val currentGroup = toWriter.currentGroup
        val sourceGroups = fromWriter.groups
        val destinationAddress = currentGroup * 5
        ArrayCopies.copyRange(destinationAddress, index * 5, sourceGroups, groups, sourceGroupsEnd * 5)
        val slots = toWriter.slots
        val currentSlot = toWriter.currentSlot
        System.arraycopy(fromWriter.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)
        val parent = toWriter.parent
        // The moved root takes the destination's current parent, while its descendants' parent
        // indices at offset 2 are shifted by parentDelta. Example: group 10 moved to 3 gives a
        // delta of -7, so a child whose parent was 10 now points at 3.
        groups[destinationAddress + 2] = parent
        val parentDelta = currentGroup - index
        val moveEnd = currentGroup + groupsToMove
        val dataIndexDelta = currentSlot - toWriter.dataIndexAt(groups, currentGroup)
        var gapOwner = toWriter.slotsGapOwner
        val gapLength = toWriter.slotsGapLength
        val capacity = slots.size
        for (group in currentGroup until moveEnd) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta
            }
            // Offset 4 holds each group's data anchor, rebuilt from its data index shifted to the
            // destination slot position and encoded against the destination slot gap. gapOwner
            // steps forward past each moved group it reaches, and the final value is stored back.
            val dataIndex = toWriter.dataIndexAt(groups, group) + dataIndexDelta
            val gapStart = if (gapOwner < group) 0 else toWriter.slotsGapStart
            groups[group * 5 + 4] = SlotTableWriter.dataAnchor(dataIndex, gapStart, gapLength, capacity)
            if (group == gapOwner) {
                gapOwner++
            }
        }
        toWriter.slotsGapOwner = gapOwner
        // Anchors inside the moved range are detached from the source, shifted by parentDelta,
        // inserted into the destination list at the current group's position and returned; with
        // none, an empty list is returned.
        val startAnchors = AnchorSearch.locationOf(fromWriter.anchors, index, fromWriter.size())
        val endAnchors = AnchorSearch.locationOf(fromWriter.anchors, sourceGroupsEnd, fromWriter.size())
        val anchors: List<*>
        if (startAnchors < endAnchors) {
            val sourceAnchors = fromWriter.anchors
            val movedAnchors = ArrayList<SlotAnchor>(endAnchors - startAnchors)
            anchors = movedAnchors
            for (anchorIndex in startAnchors until endAnchors) {
                val anchor = sourceAnchors[anchorIndex] as SlotAnchor
                anchor.location += parentDelta
                movedAnchors.add(anchor)
            }
            val insertAt = AnchorSearch.locationOf(toWriter.anchors, toWriter.currentGroup, toWriter.size())
            toWriter.anchors.addAll(insertAt, movedAnchors)
            sourceAnchors.subList(startAnchors, endAnchors).clear()
        } else {
            anchors = EmptyEntries.LIST
        }
        if (!anchors.isEmpty()) {
            val sourceInfo = fromWriter.sourceInfo
            val targetInfo = toWriter.sourceInfo
            if (sourceInfo != null && targetInfo != null) {
                val size = anchors.size
                for (anchorIndex in 0 until size) {
                    val info = sourceInfo.get(anchors[anchorIndex] as SlotAnchor) as GroupSourceInfo?
                }
            }
        }
        toWriter.fixParentAnchors(parent)
        val fromParent = fromWriter.parentOf(fromWriter.groups, index)
        val anchorsRemoved: Boolean
        // The source copy stays in place when removeSourceGroup is false. With updateFromCursor,
        // the source cursor enters the parent, steps to the group, removes it and then closes both
        // levels again. Otherwise groups and slots are removed directly by index.
        if (!removeSourceGroup) {
            anchorsRemoved = false
        } else if (updateFromCursor) {
            val hasParent = fromParent >= 0
            if (hasParent) {
                fromWriter.startGroup()
                fromWriter.advanceBy(fromParent - fromWriter.currentGroup)
                fromWriter.startGroup()
            }
            fromWriter.advanceBy(index - fromWriter.currentGroup)
            anchorsRemoved = fromWriter.removeGroup()
            if (hasParent) {
                fromWriter.skipToGroupEnd()
                fromWriter.endGroup()
                fromWriter.skipToGroupEnd()
                fromWriter.endGroup()
            }
        } else {
            anchorsRemoved = fromWriter.removeGroups(index, groupsToMove)
            fromWriter.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
        }
        // The moved anchors were already taken out of the source, so a removal that still reports
        // removed anchors is treated as a runtime error.
        if (anchorsRemoved) {
            ComposerSupport.runtimeError("Unexpectedly removed anchors")
        }
        val nodeCount = toWriter.nodeCount
        val groupInfo = groups[destinationAddress + 1]
        // Adds the moved root's node count to the destination: 1 when bit 0x40000000 of its info
        // word is set, otherwise the info word's bits under 0x3ffffff.
        toWriter.nodeCount = nodeCount + (if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff)
        // With updateToCursor, the destination cursor ends just after the moved groups and slots.
        if (updateToCursor) {
            toWriter.currentGroup = moveEnd
            toWriter.currentSlot = currentSlot + slotsToMove
        }
        if (hasMarks) {
            toWriter.updateContainsMark(parent)
        }
        return anchors
    }

    @JvmStatic
    fun thenModifier(modifier: UiModifier, block: Function1<*, *>): UiModifier = modifier.then(ModifierElement(block))

    /**
     * The items are copied into a new ArrayList before wrapping, so later writes to the vararg
     * array do not show in the list.
     */
    @JvmStatic
    fun immutableListOf(vararg items: Any?): ListWrapper = ListWrapper(2, ArrayList(ListAdapter(items, false)))

    @JvmStatic
    @Synchronized
    fun logEventSafely(key: AppIdKey, state: EventSessionState) {
        // Returns at once when this class is in Checks2.disabledClasses; any throwable from the
        // read, merge or save goes to Checks2.handleThrowable instead of reaching the caller.
        if (Checks2.disabledClasses.contains(AppTheme2::class.java)) {
            return
        }
        try {
            // Persisted events are read and cleared, this key's events appended, and the merged
            // batch saved back.
            val batch: PersistedEventBatch = ContextUtils.readAndClearEvents()
            batch.addEvents(key, state.eventsToPersist())
            ContextUtils.saveEvents(batch)
        } catch (e: Throwable) {
            Checks2.handleThrowable(AppTheme2::class.java, e)
        }
    }

    @JvmStatic
    @Synchronized
    fun logEventsFromMap(collection: EventCollection) {
        if (Checks2.disabledClasses.contains(AppTheme2::class.java)) {
            return
        }
        try {
            val batch: PersistedEventBatch = ContextUtils.readAndClearEvents()
            // The key set and each value are read under the collection's lock, one at a time. A
            // key whose state is null throws IllegalStateException, which the catch below hands to
            // Checks2.handleThrowable, so saveEvents is not reached in that call.
            val keys: Set<*> = synchronized(collection) {
                (collection.states as HashMap<*, *>).keys
            }
            for (key in keys) {
                val state = synchronized(collection) {
                    (collection.states as HashMap<*, *>)[key] as EventSessionState?
                }
                if (state == null) {
                    throw IllegalStateException("Required value was null.")
                }
                batch.addEvents(key as AppIdKey, state.eventsToPersist())
            }
            ContextUtils.saveEvents(batch)
        } catch (e: Throwable) {
            Checks2.handleThrowable(AppTheme2::class.java, e)
        }
    }

    @JvmStatic
    fun getOrCreateComposition(handle: ComposerHandle): ChildCompositionContext {
        val composer = handle as ActiveComposer
        // Group 206, keyed by ComposerSupport.referenceKey, holds the remembered slot; finishGroup
        // closes it at the end.
        composer.startGroup(206, ComposerSupport.referenceKey)
        if (composer.inserting) {
            SlotTableWriter.markGroup(composer.writer)
        }
        // A slot that already holds a RememberedSlot is reused, so later passes return the same
        // ChildCompositionContext. Otherwise a new context is built from the composer's current
        // key, flags, markers and observer holder, then stored.
        val slot: Any? = composer.nextSlot()
        var holder: RememberedSlot? = slot as? RememberedSlot
        if (holder == null) {
            holder = StateFactory(
                CompositionContextHolder(
                    ChildCompositionContext(
                        composer,
                        composer.compositeKey,
                        composer.forceRecompose,
                        composer.sourceMarkers,
                        composer.composition.observerHolder
                    )
                ),
                -1
            )
            composer.updateValue(holder)
        }
        val context = (holder.value() as CompositionContextHolder).ref
        // The local scope is refreshed on every call, including reuse, so the child context sees
        // the current locals.
        val localScope = composer.currentLocalScope()
        context.localScope.setValue(localScope)
        composer.finishGroup(false)
        return context
    }

    @JvmStatic
    fun loadTypefaceFromFonts(
        context: Context,
        fonts: List<*>,
        style: Int,
        isBlocking: Boolean,
        timeout: Int,
        handler: Handler?,
        callback: FontLoadCallback
    ): Typeface? {
        // The callback is wrapped together with an executor derived from handler.
        val wrapper = FontCallbackWrapper(11, callback, HandlerExecutors.of(handler))
        // A blocking load accepts a single font query and uses fonts[0]; more than one throws
        // IllegalArgumentException. A non-blocking load passes the whole list.
        if (isBlocking) {
            if (fonts.size > 1) {
                throw IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons")
            }
            return FontRequestWorkers.requestSync(context, fonts[0] as FontQuery, wrapper, style, timeout)
        }
        return FontRequestWorkers.requestAsync(context, fonts, style, wrapper)
    }

    @JvmStatic
    fun setSavedStateOwner(view: View, owner: SavedStateOwner?) {
        // Stores owner under the tag id that findSavedStateOwner reads; passing null clears it for
        // this view, so lookups continue to its ancestors.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }
}
