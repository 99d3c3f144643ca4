/*
 * Gathers stateless helpers used across the program, together with an abstract base that writes a
 * value through a prepared database statement. The state-list helpers share the companion lock:
 * mutateStateList reads a record's version and list under it and edits a builder outside it.
 * tryCommit then rechecks that version under the same lock, and a mismatch sends mutateStateList
 * round again. The color helpers build on one another: convertColorSpace calls combineTransforms,
 * which uses transformPoint3, invertMatrix3x3 and multiplyMatrix3x3 on column-major 3x3 float
 * arrays. The rest are independent checks, array copies, map-point conversions and state
 * descriptions.
 */
package unnamed

import android.content.Context
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import kotlin.math.abs
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.NoDefinitionFoundException
import androidx.compose.ui.Modifier as Modifier3

abstract class ContextExtensions() {
    companion object {
        /**
         * A single shared zero-length array.
         */
        val emptyArray: Array<DisappearingItem> = arrayOf()
        val defaultLimiter: ComposeKey = ComposeKey(
            -373306113,
            ScreenLambda(2),
            false
        )
        /**
         * Guards each record's version and list: mutateStateList reads them under it and tryCommit
         * checks and writes them under it, so a concurrent change is detected through the version.
         */
        val lock = Any()

        // Runs every collected callback; the first failure is rethrown with later ones attached as suppressed.
        suspend fun invokeAllSuspending(list: List<*>, sn: InitializedDataUpdater) {
            // Starts empty and is handed to the update block; whatever it holds once updateData
            // returns is run in list order.
            val callbacks = ArrayList<suspend () -> Unit>()
            sn.updateData(
                SuspendBlock2(
                    list,
                    callbacks,
                    null,
                    2
                )
            )
            val errors = CallbackHolder(0)
            // Every callback runs even after an earlier one fails, and only the first throwable is
            // kept as the primary error.
            for (callback in callbacks) {
                try {
                    callback()
                } catch (throwable: Throwable) {
                    val first = errors.value
                    if (first == null) {
                        errors.value = throwable
                    } else {
                        (first as Throwable).addSuppressed(throwable)
                    }
                }
            }
            // Thrown only after the loop ends; with no failures the method returns normally.
            val error = errors.value as Throwable?
            if (error != null) throw error
        }

        fun resolveContext(scope: KoinScope): Context {
            // Only a missing definition is translated into the Android-specific error; any other
            // exception from resolve propagates unchanged.
            try {
                return scope.resolve(Context::class, null, null) as Context
            } catch (e: NoDefinitionFoundException) {
                throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }

        fun checkParallelism(i: Int) {
            // Zero and negative levels are rejected; 1 is the smallest accepted value.
            if (i < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got $i")
            }
        }

        // Applies the block to a builder of the current list and retries until the result is committed.
        fun mutateStateList(state: StateHandle, block: (ListBuilder) -> Any?): Boolean {
            while (true) {
                var version: Int
                var current: ListSnapshot?
                synchronized(lock) {
                    val record = SnapshotAccess.current(state.firstRecord as StateListRecord) as StateListRecord
                    version = record.version
                    current = record.list
                }
                // The block edits a builder, never the stored list; nothing is published until
                // tryCommit succeeds.
                val builder = current!!.builder()
                val result = block(builder)
                val updated = builder.build()
                // If the block left the list unchanged, nothing is written and the result returns
                // at once without bumping the version.
                if (updated != current) {
                    val first = state.firstRecord as StateListRecord
                    var snapshot: StateSnapshot
                    var committed: Boolean
                    synchronized(SnapshotAccess.lock) {
                        snapshot = SnapshotAccess.currentSnapshot()
                        // Commits only if the record's version still equals the one read above;
                        // structural is always true here, so a successful commit also raises the
                        // write count.
                        committed = tryCommit(
                            SnapshotAccess.writableRecord(first, state, snapshot) as StateListRecord,
                            version,
                            updated,
                            true
                        )
                    }
                    // Write notification happens whether or not the commit succeeded.
                    SnapshotAccess.notifyWrite(snapshot, state)
                    // A failed commit means the version moved after it was read, so the loop
                    // re-reads the list and runs the block again; the block may therefore run more
                    // than once.
                    if (!committed) continue
                }
                // The block's return value must be a Boolean, or this cast throws.
                return result as Boolean
            }
        }

        fun tryCommit(
            record: StateListRecord,
            expectedVersion: Int,
            list: ListSnapshot,
            structural: Boolean
        ): Boolean {
            val committed: Boolean
            // Check and update happen under one lock, so two callers with the same expected
            // version cannot both succeed. Example: both read version 4; the first writes and sets
            // 5, the second sees 5 instead of 4 and gets false.
            synchronized(lock) {
                val version = record.version
                if (version == expectedVersion) {
                    record.list = list
                    committed = true
                    // Non-structural commits replace the list and bump the version but leave
                    // writeCount unchanged.
                    if (structural) {
                        record.writeCount++
                    }
                    record.version = version + 1
                } else {
                    committed = false
                }
            }
            return committed
        }

        fun getWriteCount(state: StateHandle): Int {
            // Reads the current record directly, without passing the state as getReadableRecord
            // does.
            return (SnapshotAccess.current(state.firstRecord as StateListRecord) as StateListRecord).writeCount
        }

        fun checkIndex(index: Int, size: Int) {
            // Accepts the half-open range [0, size); with size 0 every index fails.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
            }
        }

        // Multiplies a column-major 3x3 matrix with a 3-vector in place.
        fun transformPoint3(matrix: FloatArray, vector: FloatArray): FloatArray {
            // Too-short inputs are returned untouched rather than throwing.
            if (matrix.size < 9 || vector.size < 3) {
                return vector
            }
            // The components are copied first because the vector is overwritten in place and each
            // output needs all three original inputs.
            val x = vector[0]
            val y = vector[1]
            val z = vector[2]
            vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z
            vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z
            vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z
            return vector
        }

        fun combineChars(i: Int, s: String): Int {
            // Packs two adjacent characters, the first shifted left by 7 bits: for "AB" at 0, 65
            // shl 7 = 8320, plus 66 gives 8386. Requires i + 1 to be a valid index.
            return (s[i].code shl 7) + s[i + 1].code
        }

        fun createInterpolation(
            source: ColorSpace2,
            destination: ColorSpace2
        ): ColorTransform {
            // Reference equality only; two distinct but equal spaces fall through to the other
            // branches.
            if (source === destination) {
                return IdentityLongMapper(source, source, 1)
            }
            val rgb = ColorModel.RGB
            // Both sides must be RGB to get the RGB-specific transform; any other pairing uses the
            // general ColorTransform.
            if (ColorModel.sameModel(source.model, rgb) && ColorModel.sameModel(destination.model, rgb)) {
                return RgbColorTransform(source as RgbColorSpace, destination as RgbColorSpace)
            }
            return ColorTransform(source, destination, 0)
        }

        // Builds the chromatic adaptation matrix from the source white point to the destination white point.
        fun combineTransforms(
            matrix: FloatArray,
            sourceWhite: FloatArray,
            destinationWhite: FloatArray
        ): FloatArray {
            // Both white-point arrays are converted in place, so the caller's arrays hold the
            // transformed values afterwards.
            transformPoint3(matrix, sourceWhite)
            transformPoint3(matrix, destinationWhite)
            // Per-channel ratio of destination to source white; identical white points give 1, 1,
            // 1 and the final result is the identity matrix.
            val scale = floatArrayOf(
                destinationWhite[0] / sourceWhite[0],
                destinationWhite[1] / sourceWhite[1],
                destinationWhite[2] / sourceWhite[2]
            )
            val inverse = invertMatrix3x3(matrix)
            val sx = scale[0]
            val sy = scale[1]
            val sz = scale[2]
            // The second operand is the matrix with each row scaled by the matching ratio, so the
            // result is inverse(matrix) times diag(scale) times matrix.
            return multiplyMatrix3x3(
                inverse,
                floatArrayOf(
                    matrix[0] * sx, matrix[1] * sy, matrix[2] * sz,
                    matrix[3] * sx, matrix[4] * sy, matrix[5] * sz,
                    sx * matrix[6], sy * matrix[7], sz * matrix[8]
                )
            )
        }

        fun triangleArea(points: FloatArray): Float {
            // Fewer than three x,y pairs yield 0 instead of throwing.
            if (points.size < 6) {
                return 0f
            }
            val x0 = points[0]
            val y0 = points[1]
            val x1 = points[2]
            val y1 = points[3]
            val x2 = points[4]
            val y2 = points[5]
            // Shoelace formula halved. Example (0,0), (2,0), (0,2): the terms sum to 4, times 0.5
            // gives 2. The sign follows the winding order, so it is dropped below.
            val area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f
            if (area < 0f) {
                return -area
            }
            return area
        }

        fun isApproxEqual(first: WhitePoint, second: WhitePoint): Boolean {
            if (first === second) {
                return true
            }
            // Only x and y are compared, each against a strict tolerance of 0.001, so 0.3127 and
            // 0.3128 count as equal.
            return abs(first.x - second.x) < 0.001f && abs(first.y - second.y) < 0.001f
        }

        fun toPoint(location: LatLng3): Point {
            // GeoJSON order is longitude first, so the fields are swapped relative to the
            // latitude-first source.
            return Point.fromLngLat(location.longitude, location.latitude)
        }

        fun toCameraSnapshot(camera: MapCamera): CameraSnapshot {
            val point = camera.center.toPoint()
            val zoom = camera.zoom
            val padding = camera.padding
            // EdgeInsets takes top, left, bottom, right, so the padding fields are passed in that
            // order.
            val insets = EdgeInsets(padding.top, padding.left, padding.bottom, padding.right)
            return CameraSnapshot(point, zoom, insets, 0L)
        }

        fun insertPair(
            index: Int,
            key: Any?,
            value: Any?,
            array: Array<Any?>
        ): Array<Any?> {
            // Grows by two and opens a gap at index. Example: [a, b, c, d] with index 2 becomes
            // [a, b, key, value, c, d]; index must lie in 0..size.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops the slots at index and index + 1: [a, b, k, v, c, d] with index 2 becomes [a,
            // b, c, d]. The array must hold at least index + 2 elements.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
            // Same copy pattern as removePair but removes one slot, so [a, b, c] at index 1
            // becomes [a, c].
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        fun checkNotNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        // Inverts a column-major 3x3 matrix.
        fun invertMatrix3x3(matrix: FloatArray): FloatArray {
            val m00 = matrix[0]
            val m01 = matrix[3]
            val m02 = matrix[6]
            val m10 = matrix[1]
            val m11 = matrix[4]
            val m12 = matrix[7]
            val m20 = matrix[2]
            val m21 = matrix[5]
            val m22 = matrix[8]
            // Cofactors of the first row, which form the inverse's first column and also expand
            // the determinant.
            val c0 = m11 * m22 - m12 * m21
            val c1 = m12 * m20 - m10 * m22
            val c2 = m10 * m21 - m11 * m20
            // A singular matrix gives det 0, and the float divisions below then produce infinities
            // or NaN rather than an exception.
            val det = m00 * c0 + m01 * c1 + m02 * c2
            // Sized like the input, which must hold at least 9 values or the reads above throw.
            val result = FloatArray(matrix.size)
            result[0] = c0 / det
            result[1] = c1 / det
            result[2] = c2 / det
            result[3] = (m02 * m21 - m01 * m22) / det
            result[4] = (m22 * m00 - m02 * m20) / det
            result[5] = (m20 * m01 - m21 * m00) / det
            result[6] = (m01 * m12 - m02 * m11) / det
            result[7] = (m02 * m10 - m12 * m00) / det
            result[8] = (m00 * m11 - m01 * m10) / det
            return result
        }

        // Multiplies two column-major 3x3 matrices.
        fun multiplyMatrix3x3(lhs: FloatArray, rhs: FloatArray): FloatArray {
            val result = FloatArray(9)
            // If either operand is too short, the all-zero result is returned instead of throwing.
            if (lhs.size < 9 || rhs.size < 9) {
                return result
            }
            // Each entry for row r and column c sits at index c * 3 + r and is row r of lhs dotted
            // with column c of rhs.
            result[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2]
            result[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2]
            result[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2]
            result[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5]
            result[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5]
            result[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5]
            result[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8]
            result[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8]
            result[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8]
            return result
        }

        fun asListOrEmpty(holder: ListHolder): ItemsHolder4 {
            // An empty list maps to the shared EMPTY instance rather than a new wrapper.
            if (holder.items.size == 0) {
                return ItemsHolder4.EMPTY
            }
            return ItemsHolder4(holder.items)
        }

        // Adapts an RGB color space to the reference white point when its own white point differs.
        fun convertColorSpace(colorSpace: ColorSpace2): ColorSpace2 {
            val target = Illuminants.referenceWhitePoint
            // Non-RGB spaces, and RGB spaces whose white point already matches within tolerance,
            // are returned unchanged.
            if (ColorModel.sameModel(colorSpace.model, ColorModel.RGB)) {
                val rgb = colorSpace as RgbColorSpace
                val whitePoint = rgb.whitePoint
                if (!isApproxEqual(whitePoint, target)) {
                    val targetXyz = target.toXyz()
                    // The adaptation matrix multiplies on the left of the space's own transform,
                    // so it is applied after it.
                    val transform = multiplyMatrix3x3(
                        combineTransforms(ChromaticAdaptation.standard.transform, whitePoint.toXyz(), targetXyz),
                        rgb.transform
                    )
                    // Only the white point and transform change; name, primaries, transfer
                    // functions and range are carried over.
                    return RgbColorSpace(
                        rgb.name,
                        rgb.primaries,
                        target,
                        transform,
                        rgb.oetf,
                        rgb.eotf,
                        rgb.min,
                        rgb.max,
                        rgb.transferParameters,
                        -1
                    )
                }
            }
            return colorSpace
        }

        fun getSystemLong(name: String, defaultValue: Long, min: Long, max: Long): Long {
            // A SecurityException on read is treated like an unset property, falling back to the
            // default.
            val value: String? = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }
            // The default is returned without a range check.
            if (value == null) {
                return defaultValue
            }
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
            // Bounds are inclusive: with min 1 and max 10, "10" is accepted and "11" throws.
            if (min > parsed || parsed > max) {
                throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$parsed'")
            }
            return parsed
        }

        fun getSystemInt(i: Int, s: String, i2: Int): Int {
            // The flag value 8 in i2 selects the upper bound: set means Int.MAX_VALUE, clear means
            // the smaller fixed cap. The lower bound is always 1 and i is the default.
            val max: Long = if ((i2 and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L
            return Companion.getSystemLong(
                s, i.toLong(), 1L, max
            ).toInt()
        }

        fun extractBits(i: Int, i2: Int): Int {
            // Reads a 5-bit field starting at bit i2: 224 shifted right by 5 is 7, and masking
            // keeps 7.
            return (i shr i2) and 0x1f
        }

        fun applyOffset(modifier: Modifier3, f: Float): Modifier3 {
            // The z-index element is appended after the existing chain, keeping the earlier
            // modifiers in their order.
            return modifier.then(ZIndexElement(f))
        }

        fun getReadableRecord(state: StateHandle): StateListRecord {
            // Uses the readable lookup that also takes the state itself, unlike getWriteCount.
            return SnapshotAccess.readable(state.firstRecord as StateListRecord, state) as StateListRecord
        }

        fun describeState(state: OwnerState): String {
            // Pending maps to "Unknown" and CommitRequest delegates to describeOwnerState; any
            // other OwnerState subtype throws.
            return when (state) {
                is PendingOwnerState -> {
                    "Unknown"
                }

                is AnonymousOwnerState -> {
                    "Anonymous(${state.id}, attached=${state.attached})"
                }

                is OwnerState2 -> {
                    "Identified(${state.id}, attached=${state.attached})"
                }

                is CommitRequest -> {
                    "Transitioning(${Companion.describeOwnerState(state.change)})"
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun describeOwnerState(change: OwnerChange): String {
            // A missing previous owner prints "none"; the trigger is shown by its simple class
            // name, or an empty string when it has none, as for an anonymous class.
            return when (change) {
                is NewOwnerChange -> {
                    "OwnerChanged(${change.previousOwnerId() ?: "none"} -> ${change.ownerId()}, signedIn=${change.isSignedIn()}, ${change.trigger()::class.simpleName ?: ""})"
                }
                is SameOwnerChange -> {
                    "OwnerRefreshed(${change.ownerId()}, signedIn=${change.isSignedIn()}, ${change.trigger()::class.simpleName ?: ""})"
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun resolveCenter(state: CommonMapState, fallback: LatLng3): Point {
            // Priority: the context center first, then the target's coordinate, and the fallback
            // location only when neither yields a point.
            val center = state.context.center
            if (center != null) {
                val point = Point.fromLngLat(center.longitude, center.latitude)
                if (point != null) {
                    return point
                }
            }
            val target = state.context.target
            val coordinate = target?.coordinate()
            val point = if (coordinate != null) {
                Point.fromLngLat(coordinate.longitude, coordinate.latitude)
            } else {
                null
            }
            return point ?: toPoint(fallback)
        }
    }

    fun writeIfNotNull(database: DatabaseHandle, value: Any?) {
        // Null values are skipped, so no statement is prepared or executed.
        if (value == null) {
            return
        }
        // The subclass's type name selects the statement and writeValue binds the value before
        // execute; use closes the statement even if binding or execution throws.
        database.prepareStatement(getTypeName()).use { statement ->
            writeValue(statement, value)
            statement.execute()
        }
    }

    abstract fun applyTransform(state: TransformState): TransformState

    abstract fun writeValue(statement: SqlStatement, value: Any?)

    abstract fun getTypeName(): String
}
