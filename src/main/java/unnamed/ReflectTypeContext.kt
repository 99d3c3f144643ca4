/*
 * Bundles, in one class told apart by an integer kind, a kotlin-reflect based type-system context
 * for subtyping checks, several small Android helpers (sensitive-view detection, window bounds,
 * file-descriptor opening, byte-buffer writing), a Data Matrix base-256 encoder and static helpers
 * for trip estimation, routes and constant values. The type-system methods cast the abstract
 * models to KType-backed classes and build on each other: asFlexibleType decides flexibility,
 * asRigidType and the bound helpers rest on it, and typeConstructor underlies most constructor
 * queries. Instances keep no mutable state beyond kind. The companion instances serve as keys into
 * SafeCallGuard.disabled, so a guarded check is skipped whenever its key is in that set. Trip
 * estimation first turns clock time into a progress fraction, then asks RouteGeometry for points
 * and derives a heading from them.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.mapbox.geojson.Point
import com.mapbox.maps.SnapshotOverlay
import com.mapbox.maps.SnapshotOverlayCallback
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.time.ZonedDateTime
import java.time.chrono.ChronoZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Implements many unrelated interfaces; which behaviour a caller gets depends on the interface it
 * uses and, for neighbors and toString, on kind. Instances do not override equals here, so two
 * instances with the same kind are still distinct objects.
 */
open class ReflectTypeContext(@JvmField val kind: Int) : FileDescriptorOpener, WindowBoundsCalculator, ByteBufferEncoder,
    TypeSystemCapturingContext, ReflectTypeSystemContext, SnapshotOverlayCallback, MessageInfoLookup,
    SnapshotBitmapCallback, HorizontalArrangement, ChildNodeProvider, CodewordEncoder,
    CoroutineContext.Key<CoroutineContext.Element>, ShutdownListener, TypeCheckerContextModel,
    TypeSystemInferenceContext, TypeSystemCommonContext {

    companion object {
        /**
         * Instance used as the SafeCallGuard key for every per-check guard in isSensitiveView and
         * for isCardNumber; putting it in the disabled set turns those checks off.
         */
        @JvmField
        val SENSITIVE_DATA_CHECKER = ReflectTypeContext(0)

        @JvmField
        val KIND_1 = ReflectTypeContext(1)

        @JvmField
        val KIND_2 = ReflectTypeContext(2)

        @JvmField
        val KIND_4 = ReflectTypeContext(4)

        @JvmField
        val KIND_6 = ReflectTypeContext(6)

        /**
         * A second, separate instance with kind 6; it behaves like KIND_6 but is a different
         * object, so identity-based lookups keep the two apart.
         */
        @JvmField
        val KIND_6_ALT = ReflectTypeContext(6)

        @JvmField
        val KIND_7 = ReflectTypeContext(7)

        @JvmField
        val KIND_9 = ReflectTypeContext(9)

        @JvmField
        val KIND_10 = ReflectTypeContext(10)

        @JvmField
        val KIND_11 = ReflectTypeContext(11)

        @JvmField
        val KIND_12 = ReflectTypeContext(12)

        @JvmField
        val KIND_13 = ReflectTypeContext(13)

        @JvmStatic
        fun createConstantValue(value: Any?, module: ModuleDescriptorImplModel?): ConstantValueModel? {
            return when (value) {
                is Byte -> ByteConstant(value)
                is Short -> ShortConstant(value)
                is Int -> IntConstant(value)
                is Long -> LongConstant(value)
                is Char -> CharConstant(value)
                is Float -> PrimitiveConstant(value)
                is Double -> PrimitiveConstant(value)
                is Boolean -> PrimitiveConstant(value)
                is String -> StringConstant(value)
                is ByteArray -> createArrayValue(value.toList(), module, PrimitiveKind.BYTE)
                is ShortArray -> createArrayValue(value.toList(), module, PrimitiveKind.SHORT)
                is IntArray -> createArrayValue(value.toList(), module, PrimitiveKind.INT)
                is LongArray -> createArrayValue(value.toList(), module, PrimitiveKind.LONG)
                is CharArray -> createArrayValue(value.toList(), module, PrimitiveKind.CHAR)
                is FloatArray -> createArrayValue(value.toList(), module, PrimitiveKind.FLOAT)
                is DoubleArray -> createArrayValue(value.toList(), module, PrimitiveKind.DOUBLE)
                is BooleanArray -> createArrayValue(value.toList(), module, PrimitiveKind.BOOLEAN)
                // A null value is still a valid constant, so it gets its own model instead of
                // falling into the else branch.
                null -> NullConstant(null)
                else -> null
            }
        }

        /**
         * Estimates the current position and heading between two points from the departure and arrival times.
         * Short trips follow a smoothstep curve; longer ones accelerate over the first 20 minutes and
         * decelerate over the last 25.
         */
        @JvmStatic
        fun estimateTrajectory(
            start: GeoCoordinate,
            destination: GeoCoordinate,
            departure: ZonedDateTime,
            arrival: ZonedDateTime,
            trafficPreview: ArrayList<GeoCoordinate>,
        ): TripEstimate {
            // Captured once so every comparison below uses the same instant; a trip is measured
            // against the device clock in the system zone.
            val now: ChronoZonedDateTime<*> = ZonedDateTime.now()
            // The first traffic-preview point, if any, stands in for the current position when no
            // progress can be computed.
            val current = trafficPreview.firstOrNull() ?: start
            val progress: TripProgress?
            if (!arrival.isAfter(departure)) {
                progress = null
            } else {
                val fraction: Double
                // Before departure the fraction is pinned to 0 and at or after arrival to 1, so
                // the curve below only sees 0 < elapsed < total.
                if (!now.isAfter(departure)) {
                    fraction = 0.0
                } else if (!now.isBefore(arrival)) {
                    fraction = 1.0
                } else {
                    val unit = ChronoUnit.SECONDS
                    val total = unit.between(departure, arrival)
                    val elapsed = unit.between(departure, now)
                    val raw: Double
                    // Trips under 45 minutes (2700 s) use the smoothstep curve; for total 1800 s
                    // and elapsed 900 s, t = 0.5 and raw = (3 - 1) * 0.25 = 0.5.
                    if (total < 2700L) {
                        val t = elapsed.toDouble() / total
                        raw = (3 - 2 * t) * (t * t)
                    } else if (elapsed < 1200L) {
                        val accelerationTime = 1200.0
                        val t = elapsed / accelerationTime
                        // Quadratic ramp over the first 1200 s; for total 3600 s and elapsed 600
                        // s, t = 0.5 and raw = 0.25 * 1200 / 3600 ≈ 0.083, reaching 1200 / 3600 ≈
                        // 0.333 at elapsed 1200.
                        raw = t * t * accelerationTime / total
                    } else {
                        val decelerationStart = total - 1500L
                        // Deceleration starts 1500 s before arrival; exactly at decelerationStart
                        // the middle branch is used, and both branches give the same value there.
                        if (elapsed > decelerationStart) {
                            val decelerationTime = 1500.0
                            val t = (total - elapsed) / decelerationTime
                            // Mirror of the ramp measured back from arrival; for total 3600 s at
                            // elapsed 2100 s, t = 1 and raw = 1 - 1500 / 3600 ≈ 0.583.
                            raw = 1.0 - t * t * decelerationTime / total
                        } else {
                            val accelerationTime = 1200.0
                            val totalSeconds = total.toDouble()
                            val accelerationShare = accelerationTime / totalSeconds
                            // Linear middle section joining the ramps: for total 3600 s it rises
                            // from 0.333 at elapsed 1200 to 0.333 + (1 - 0.417 - 0.333) = 0.583 at
                            // elapsed 2100, so the three pieces meet without jumps.
                            raw = (1.0 - 1500L / totalSeconds - accelerationShare) *
                                ((elapsed - accelerationTime) / (decelerationStart - accelerationTime)) + accelerationShare
                        }
                    }
                    // Clamped so rounding at the section edges can never push the fraction outside
                    // 0..1.
                    fraction = MathUtils.clamp(raw, 0.0, 1.0)
                }
                // A second point 0.001 further along the route gives the direction of travel; it
                // is capped at 1.0, so at the very end both interpolation fractions are 1.0.
                val endFraction = 0.001 + fraction
                // Asks for two points, the current one and the one just ahead; the first and last
                // entries of the result are used as these two points.
                val segment = RouteGeometry.interpolate(start, destination, 2, fraction, if (endFraction > 1.0) 1.0 else endFraction)
                val first = segment.first() as Point
                val latitude = first.latitude()
                val longitude = first.longitude()
                val position = GeoCoordinate(latitude, longitude)
                val last = segment.last() as Point
                val nextLatitude = last.latitude()
                val nextLongitude = last.longitude()
                // Initial bearing from the current point towards the next one
                val startLatitude = Math.toRadians(latitude)
                val endLatitude = Math.toRadians(nextLatitude)
                val deltaLongitude = Math.toRadians(nextLongitude - longitude)
                val sinDelta = Math.sin(deltaLongitude)
                val y = Math.cos(endLatitude) * sinDelta
                val cosStart = Math.cos(startLatitude)
                val xFirst = Math.sin(endLatitude) * cosStart
                val sinStart = Math.sin(startLatitude)
                val xSecond = Math.cos(endLatitude) * sinStart
                // atan2 returns -180..180 degrees; if both points are identical, y and x are 0 and
                // Java's atan2 yields 0, so the heading is 0.
                val degrees = Math.toDegrees(Math.atan2(y, xFirst - Math.cos(deltaLongitude) * xSecond))
                val fullCircle = 360.0
                // Shifts negative bearings into 0..360, for example -90 becomes 270 and 45 stays
                // 45.
                val heading: Double = (degrees + fullCircle) % fullCircle
                val pose = PositionWithHeading(position, heading)
                progress = TripProgress(pose, fraction)
            }
            // Without progress, the pose falls back to the preview point or start with heading 0.
            val location = progress?.pose?.location ?: current
            val heading = progress?.pose?.heading ?: 0.0
            val traveled = if (progress == null) {
                emptyList()
            } else if (trafficPreview.isEmpty()) {
                pathPoints(start, destination, progress.fraction)
            } else {
                pathPoints(current, location)
            }
            // The remaining path uses 20 points along start→destination from the fraction onward,
            // or 28 points from the fallback location when there is no progress.
            val remaining = if (progress != null) {
                RouteGeometry.segmentPoints(start, destination, progress.fraction, 20)
            } else {
                RouteGeometry.segmentPoints(location, destination, 0.0, 28)
            }
            val pose = PositionWithHeading(location, heading)
            return TripEstimate(pose, traveled, remaining)
        }

        @JvmStatic
        fun directRoute(from: GeoCoordinate, to: GeoCoordinate): RouteShape {
            return RouteShape(RouteGeometry.segmentPoints(from, to, 0.0, 24))
        }

        @JvmStatic
        fun routeThrough(points: ArrayList<*>): RouteShape {
            return RouteShape(RouteGeometry.toPoints(points))
        }

        @JvmStatic
        fun routeWithRemainder(points: ArrayList<*>, remainder: List<*>): DualRouteShape {
            return DualRouteShape(RouteGeometry.toPoints(points), remainder)
        }

        @JvmStatic
        fun routeWithRemainderTo(points: List<*>, from: GeoCoordinate, to: GeoCoordinate): DualRouteShape {
            return DualRouteShape(RouteGeometry.toPoints(points), RouteGeometry.segmentPoints(from, to, 0.0, 24))
        }

        @JvmStatic
        fun eighthOption(): Int = OptionValues.eighth

        @JvmStatic
        fun fifthOption(): Int = OptionValues.fifth

        @JvmStatic
        fun firstOption(): Int = OptionValues.first

        @JvmStatic
        fun fourthOption(): Int = OptionValues.fourth

        @JvmStatic
        fun secondOption(): Int = OptionValues.second

        @JvmStatic
        fun thirdOption(): Int = OptionValues.third

        @JvmStatic
        fun sixthOption(): Int = OptionValues.sixth

        @JvmStatic
        fun pathPoints(from: GeoCoordinate, to: GeoCoordinate, endFraction: Double = 1.0): List<GeoCoordinate> {
            val points = RouteGeometry.interpolate(from, to, 30, 0.0, endFraction)
            // Each Point is read latitude first, matching the GeoCoordinate constructor order used
            // throughout this class.
            return points.map { point -> GeoCoordinate((point as Point).latitude(), point.longitude()) }
        }

        @JvmStatic
        fun toResult(request: ActionRequest): ActionResult {
            return when (request) {
                is FirstEmptyRequest -> FirstEmptyResult()
                is SecondEmptyRequest -> SecondEmptyResult()
                is ThirdEmptyRequest -> ThirdEmptyResult()
                is FiveFieldRequest -> FiveFieldResult(request.part1, request.part2, request.part3, request.part4, request.part5)
                is ValueRequest -> ValueResult(request.value)
                is OtherValueRequest -> OtherValueResult(request.value)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Tells whether a view shows data that should be masked: passwords, card numbers,
         * person names, postal addresses, phone numbers or e-mail addresses.
         */
        @JvmStatic
        fun isSensitiveView(view: View): Boolean {
            // Two guard levels apply: the class key switches off the whole method, and the checker
            // key switches off each single test, with failures reported to SafeCallGuard and
            // counted as not sensitive.
            val checker = SENSITIVE_DATA_CHECKER
            val disabled = SafeCallGuard.disabled
            val classDisabled = disabled.contains(ReflectTypeContext::class.java)
            var sensitive = false
            if (!classDisabled) {
                try {
                    // Only TextViews can be flagged; every other view falls through with sensitive
                    // still false.
                    if (view is TextView) {
                        val isPassword: Boolean
                        if (!disabled.contains(checker)) {
                            isPassword = try {
                                // 128: password text variation
                                if (view.inputType == 128) true else view.transformationMethod is PasswordTransformationMethod
                            } catch (e: Throwable) {
                                SafeCallGuard.report(checker, e)
                                false
                            }
                        } else {
                            isPassword = false
                        }
                        // Checks run in a fixed order (password, card number, person name, postal
                        // address, phone, e-mail) and stop at the first match; each inputType test
                        // compares the whole value with ==.
                        if (!isPassword && !checker.isCardNumber(view)) {
                            // 96: person name text variation
                            val isPersonName: Boolean = if (!SafeCallGuard.disabled.contains(checker)) {
                                try {
                                    view.inputType == 96
                                } catch (e: Throwable) {
                                    SafeCallGuard.report(checker, e)
                                    false
                                }
                            } else {
                                false
                            }
                            if (!isPersonName) {
                                // 112: postal address text variation
                                val isPostalAddress: Boolean = if (!SafeCallGuard.disabled.contains(checker)) {
                                    try {
                                        view.inputType == 112
                                    } catch (e: Throwable) {
                                        SafeCallGuard.report(checker, e)
                                        false
                                    }
                                } else {
                                    false
                                }
                                if (!isPostalAddress) {
                                    // 3: phone input class
                                    val isPhone: Boolean = if (!SafeCallGuard.disabled.contains(checker)) {
                                        try {
                                            view.inputType == 3
                                        } catch (e: Throwable) {
                                            SafeCallGuard.report(checker, e)
                                            false
                                        }
                                    } else {
                                        false
                                    }
                                    if (!isPhone) {
                                        // 32: e-mail address text variation, otherwise the text itself is matched
                                        val isEmail: Boolean = if (!SafeCallGuard.disabled.contains(checker)) {
                                            try {
                                                if (view.inputType == 32) {
                                                    true
                                                } else {
                                                    val text = TextHelper.textOf(view)
                                                    // Empty or null text skips the regex, so a blank
                                                    // e-mail field is not flagged.
                                                    if (text != null && text.length != 0) {
                                                        Patterns.EMAIL_ADDRESS.matcher(text).matches()
                                                    } else {
                                                        false
                                                    }
                                                }
                                            } catch (e: Throwable) {
                                                SafeCallGuard.report(checker, e)
                                                false
                                            }
                                        } else {
                                            false
                                        }
                                        if (!isEmail) {
                                            // All checks failed, so the view is reported as not
                                            // sensitive.
                                            return sensitive
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the checks matched.
                        sensitive = true
                    }
                } catch (e: Throwable) {
                    // Any failure outside the per-check guards is reported against the class key
                    // and answered with false.
                    SafeCallGuard.report(ReflectTypeContext::class.java, e)
                    return false
                }
            }
            return sensitive
        }

        @JvmStatic
        fun unsupported(value: Any?): Nothing {
            throw KotlinReflectionInternalError(
                "This method should not be called on $value with a new kotlin-reflect" +
                    " implementation. Please file an issue at https://kotl.in/issue",
            )
        }

        @JvmStatic
        fun createArrayValue(values: List<*>, module: ModuleDescriptorModel?, componentType: PrimitiveKind): ArrayConstant {
            val elements = ArrayList<ConstantValueModel>()
            for (item in values.toList()) {
                val constant = createConstantValue(item, null)
                if (constant != null) {
                    elements.add(constant)
                }
            }
            // With a module the primitive array type is resolved now; without one, a lambda defers
            // that until a module is supplied.
            if (module != null) {
                return TypedArrayConstant(elements, module.builtIns().primitiveArrayType(componentType))
            }
            return ArrayConstant(elements) { descriptor: ModuleDescriptorModel ->
                descriptor.builtIns().primitiveArrayType(componentType)
            }
        }

        @JvmStatic
        fun createTypedArrayValue(type: DescriptorKotlinType, values: ArrayList<ConstantValueModel>): TypedArrayConstant {
            return TypedArrayConstant(values, type)
        }
    }

    override fun getArgumentOrNull(type: RigidTypeModel, index: Int): TypeArgumentModel? {
        // Returns null instead of throwing for any index outside 0 until argumentsCount, for
        // example -1 or the argument count itself.
        return if (index >= 0 && index < argumentsCount(type)) getArgument(type, index) else null
    }

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorModel): Boolean {
        // Only reflected classes can count; type parameters and captured constructors always give
        // false.
        if (constructor is ReflectClassImpl) {
            val jClass = constructor.jClass
            val metadata = constructor.classMetadata()
            var modality: ClassModality? = null
            if (metadata != null) {
                // Modality stored in the Kotlin metadata wins; the Java reflection checks below
                // apply only when it is missing.
                modality = MetadataFlags.MODALITY.read(metadata) as ClassModality?
            }
            if (modality == null) {
                // Annotations and enums count as final; otherwise sealed is tested before
                // abstract, because a sealed class is also abstract at JVM level.
                modality = if (!jClass.isAnnotation && !jClass.isEnum) {
                    if (JavaClassUtils.isSealedClass(jClass) == true) {
                        ClassModality.SEALED
                    } else if (Modifier.isAbstract(jClass.modifiers)) {
                        ClassModality.ABSTRACT
                    } else if (!Modifier.isFinal(jClass.modifiers)) {
                        ClassModality.OPEN
                    } else {
                        ClassModality.FINAL
                    }
                } else {
                    ClassModality.FINAL
                }
            }
            // Final modality alone is not enough: enum classes, enum entries and annotation
            // classes are excluded, so a plain final class gives true and an enum gives false.
            if (modality == ClassModality.FINAL && constructor.classKind() != ClassKindValue.ENUM_CLASS &&
                constructor.classKind() != ClassKindValue.ENUM_ENTRY &&
                constructor.classKind() != ClassKindValue.ANNOTATION_CLASS
            ) {
                return true
            }
        }
        return false
    }

    override fun typeParameterVariance(parameter: TypeParameterModel): VarianceKind {
        // Maps kotlin-reflect variance one-to-one onto the type system's variance values.
        return when ((parameter as ReflectTypeParameterImpl).variance) {
            KVariance.INVARIANT -> VarianceKind.INV
            KVariance.IN -> VarianceKind.IN
            KVariance.OUT -> VarianceKind.OUT
        }
    }

    override fun getArgument(type: TypeModel, index: Int): TypeArgumentModel {
        // No bounds check here; an index outside the argument list throws, so callers needing a
        // safe lookup use getArgumentOrNull.
        return TypeArgumentImpl((type as KType).arguments[index])
    }

    override fun lowerBoundIfFlexible(type: TypeModel): RigidTypeModel {
        // asRigidType returns null only for flexible types, so after the flexible case is handled
        // the !! below cannot fail for types this class recognises.
        val flexible = asFlexibleType(type)
        if (flexible != null) {
            return lowerBound(flexible)
        }
        val rigid = asRigidType(type)
        return rigid!!
    }

    override fun capturedLowerType(type: CapturedTypeModel): TypeModel? {
        // Non-null only for captured in-projections, where captureFromArguments stores the
        // projection type as the lower type.
        return (type as CapturedTypeImpl).lowerType as TypeModel?
    }

    override fun isFlexibleWithDistinctConstructors(type: TypeModel): Boolean {
        // Rigid types have both bounds equal, so they always give false here.
        return typeConstructor(lowerBoundIfFlexible(type)) != typeConstructor(upperBoundIfFlexible(type))
    }

    override fun supertypes(constructor: TypeConstructorModel): Collection<TypeModel> {
        // Classes report their declared supertypes, type parameters their upper bounds, and
        // captured constructors the bounds set in captureFromArguments; any other constructor
        // raises IllegalStateException.
        if (constructor is ReflectClass) {
            return constructor.supertypes().map { it as TypeModel }
        }
        if (constructor is KTypeParameter) {
            return constructor.upperBounds.map { it as TypeModel }
        }
        if (constructor !is CapturedTypeConstructorImpl) {
            error("Unsupported type constructor: $constructor (${constructor.javaClass.name})")
        }
        return constructor.supertypes.map { it as TypeModel }
    }

    override fun isDenotable(constructor: TypeConstructorModel): Boolean {
        // Captured constructors are the only non-denotable kind here.
        return constructor !is CapturedTypeConstructorImpl
    }

    override fun withNullability(type: RigidTypeModel, nullable: Boolean): RigidTypeModel {
        return (type as BaseKType).withNullability(nullable)
    }

    override fun isMarkedNullable(type: TypeModel): Boolean {
        return (type as KType).isMarkedNullable
    }

    override fun typeConstructor(type: RigidTypeModel): TypeConstructorModel {
        // Captured types carry their own constructor and are handled before the BaseKType cast,
        // which they would not pass.
        if (type is CapturedTypeImpl) {
            return type.constructor
        }
        val kType = type as BaseKType
        // Nothing maps to one shared constructor so that isNothingConstructor can compare by
        // equality.
        if (kType.isNothingType()) {
            return NothingTypeConstructor
        }
        val classImpl = kType.classifier as? ReflectClassImpl
        if (classImpl != null) {
            val componentType = JvmClassMapping.javaClassOf(classImpl).componentType
            // Arrays of reference types all collapse to the Array<Any> class constructor, so
            // Array<String> and Array<Int> share one constructor; primitive arrays such as
            // IntArray keep their own.
            if (componentType != null && !componentType.isPrimitive) {
                return Array<Any>::class as TypeConstructorModel
            }
        }
        val classifier = kType.constructorClass() ?: kType.classifier
        return classifier as TypeConstructorModel
    }

    override fun asArgumentList(type: RigidTypeModel): TypeArgumentListModel {
        return type as TypeArgumentListModel
    }

    override fun captureStatus(type: CapturedTypeModel): CaptureMode {
        // Every captured type in this context reports the same capture status.
        return CaptureMode.FOR_SUBTYPING
    }

    override fun hasFlexibleNullability(type: TypeModel): Boolean {
        // True when lower and upper bounds disagree on nullability; a rigid type always gives
        // false because both bounds are the same type.
        return (lowerBoundIfFlexible(type) as KType).isMarkedNullable != (upperBoundIfFlexible(type) as KType).isMarkedNullable
    }

    override fun makeDefinitelyNotNull(type: TypeModel): TypeModel {
        unsupported(type)
    }

    override fun isDefinitelyNotNullType(type: TypeModel): Boolean {
        val rigid = asRigidType(type)
        // Flexible types are never definitely-not-null here, because asRigidType returns null for
        // them.
        return (if (rigid != null) asDefinitelyNotNullType(rigid) else null) != null
    }

    override fun isDefinitelyNotNullRigidType(type: RigidTypeModel): Boolean {
        return asDefinitelyNotNullType(type) != null
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // The mode flag is passed straight to ParcelFileDescriptor.open; a missing file raises
        // FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(file, 268435456)
    }

    override fun isStubType(type: RigidTypeModel): Boolean {
        // The constructor is still computed, so unsupported types fail the same way as elsewhere;
        // the answer itself is always false.
        typeConstructor(type)
        return false
    }

    override fun initialize() {
    }

    override fun substitutionSupertypePolicy(type: RigidTypeModel): SupertypePolicy {
        // Builds a substitutor from the type's own arguments, so supertypes are seen with this
        // type's arguments substituted in.
        val substitutor = TypeSubstitutors.forType(type as KType)
        return SubstitutingSupertypePolicy(substitutor)
    }

    override fun possibleIntegerTypes(type: RigidTypeModel): Collection<TypeModel> {
        unsupported(type)
    }

    override fun unwrapType(type: TypeModel): TypeModel {
        unsupported(type)
    }

    override fun validateRigidType(type: RigidTypeModel) {
    }

    override fun parametersCount(constructor: TypeConstructorModel): Int {
        // Type parameters and captured constructors have no parameters of their own and report 0.
        if (constructor is ReflectClass) {
            return ClassifierUtils.typeParametersOf(constructor).size
        }
        return 0
    }

    override fun upperBoundIfFlexible(type: TypeModel): RigidTypeModel {
        // Mirror of lowerBoundIfFlexible; a rigid type is its own upper bound.
        val flexible = asFlexibleType(type)
        if (flexible != null) {
            return upperBound(flexible)
        }
        val rigid = asRigidType(type)
        return rigid!!
    }

    /** Checks the view's text against the Luhn checksum used by payment card numbers. */
    fun isCardNumber(view: TextView): Boolean {
        // Uses its own instance as the guard key, which is SENSITIVE_DATA_CHECKER when called from
        // isSensitiveView.
        if (SafeCallGuard.disabled.contains(this)) {
            return false
        }
        try {
            val text = TextHelper.textOf(view)
            // Whitespace is stripped first, so "4111 1111 1111 1111" becomes 16 digits; null text
            // makes !! throw, which the catch turns into false.
            val digits = Regex("\\s").replace(text!!, "")
            val length = digits.length
            // Only 12 to 19 digits count as a card number; anything outside that range returns
            // false without checking.
            if (length >= 12 && length <= 19) {
                var sum = 0
                var doubleDigit = 0
                for (index in length - 1 downTo 0) {
                    val ch = digits[index]
                    // Any non-digit left after stripping whitespace, such as a dash, rejects the
                    // text at once.
                    if (!Character.isDigit(ch)) {
                        return false
                    }
                    var digit = ch.digitToInt()
                    if (doubleDigit != 0) {
                        digit *= 2
                        if (digit > 9) {
                            // A doubled digit above 9 is replaced by the sum of its digits, for
                            // example 7 * 2 = 14 becomes 14 % 10 + 1 = 5.
                            digit = digit % 10 + 1
                        }
                    }
                    sum += digit
                    // Toggles between 0 and 1, so every second digit counting from the right is
                    // doubled; for 4111111111111111 the sum is 8 + 14 + 8 = 30, which passes.
                    doubleDigit = doubleDigit xor 1
                }
                if (sum % 10 == 0) {
                    return true
                }
            }
            return false
        } catch (e: Throwable) {
            SafeCallGuard.report(this, e)
            return false
        }
    }

    override fun onSnapshotBitmap(source: BitmapSource, bitmap: Bitmap) {
    }

    override fun asCapturedSimpleType(type: SimpleTypeModel): CapturedTypeModel? {
        return type as? CapturedTypeModel
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // Data that is not a ByteBuffer fails the cast and throws; only IOException from the write
        // is turned into false.
        val buffer = data as ByteBuffer
        return try {
            ByteBufferFiles.write(buffer, file)
            true
        } catch (e: IOException) {
            false
        }
    }

    override fun getDataClass(): Class<*> {
        // Declares the resource type produced by open and released by close.
        return ParcelFileDescriptor::class.java
    }

    override fun isAvailable(): Boolean = true

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun isRestricted(): Boolean = false

    override fun intersectTypes(types: ArrayList<TypeModel>): TypeModel {
        unsupported(this)
    }

    override fun messageInfoFor(messageType: Class<*>): ProtoMessageInfo {
        // Types outside ProtoMessage are rejected before any reflection is attempted, matching
        // isSupported.
        if (!ProtoMessage::class.java.isAssignableFrom(messageType)) {
            throw IllegalArgumentException("Unsupported message type: " + messageType.name)
        }
        try {
            // The info comes from the type's default instance; any failure there, including a
            // wrong return type, is wrapped with the message type's name.
            return ProtoMessage.defaultInstanceOf(messageType.asSubclass(ProtoMessage::class.java))
                .dynamicMethod(3, null) as ProtoMessageInfo
        } catch (e: Exception) {
            throw RuntimeException("Unable to get message info for " + messageType.name, e)
        }
    }

    override fun asTypeArgument(type: TypeModel): TypeArgumentModel {
        unsupported(type)
    }

    override fun capturedProjection(constructor: CapturedTypeConstructorModel): TypeArgumentModel {
        // The captured constructor keeps the original projection, so this returns the argument as
        // written before capture.
        return TypeArgumentImpl((constructor as CapturedTypeConstructorImpl).projection)
    }

    override fun isSupported(messageType: Class<*>): Boolean {
        return ProtoMessage::class.java.isAssignableFrom(messageType)
    }

    override fun identicalArguments(a: RigidTypeModel, b: RigidTypeModel): Boolean = false

    override fun getParameter(constructor: TypeConstructorModel, index: Int): TypeParameterModel {
        // Assumes a reflected class and an index inside its type-parameter list; anything else
        // throws.
        return ClassifierUtils.typeParametersOf(constructor as ReflectClass)[index] as ReflectTypeParameterImpl
    }

    override fun upperBound(type: FlexibleTypeModel): RigidTypeModel {
        return (type as BaseKType).upperBoundType() as BaseKType
    }

    override fun areEqualTypeConstructors(c1: TypeConstructorModel, c2: TypeConstructorModel): Boolean {
        // Uses equals, so the shared Nothing constructor and collapsed array constructors compare
        // equal across types.
        return c1 == c2
    }

    override fun lowerBound(type: FlexibleTypeModel): RigidTypeModel {
        return (type as BaseKType).lowerBoundType() as BaseKType
    }

    override fun isCapturedRigidType(type: RigidTypeModel): Boolean {
        val rigid = asRigidType(type)
        // Flexible types give false without a capture check, since asRigidType returns null for
        // them.
        return (if (rigid != null) asCapturedType(rigid) else null) != null
    }

    override fun hasRecursiveBounds(parameter: TypeParameterModel, selfConstructor: TypeConstructorModel?): Boolean {
        unsupported(parameter)
    }

    override fun isTypeVariableType(type: TypeModel): Boolean = false

    override fun argumentsCount(type: TypeModel): Int {
        // Counts the arguments of the type itself only, not those of any outer type.
        return (type as KType).arguments.size
    }

    override fun encodeBase256(context: EncoderState) {
        // Slot 0 is a placeholder for the length field, filled or expanded once the data length is
        // known.
        val buffer = StringBuilder()
        buffer.append('\u0000')
        var codewords: StringBuilder
        // Copies characters while the look-ahead test still returns the same mode value 5; as soon
        // as it does not, newEncoding is reset to 0 and the loop ends after the current character.
        while (true) {
            val hasMore = context.hasMoreCharacters()
            codewords = context.codewords
            if (!hasMore) {
                break
            }
            buffer.append(context.currentChar())
            val position = ++context.pos
            if (DataMatrixModes.lookAheadTest(context.message, position, 5) != 5) {
                context.newEncoding = 0
                break
            }
        }
        val dataCount = buffer.length - 1
        // Size includes codewords already written, the data and one length codeword, and is used
        // to pick the symbol size.
        val currentSize = codewords.length + dataCount + 1
        context.updateSymbolInfo(currentSize)
        val mustPad = context.symbolInfo.dataCapacity - currentSize > 0
        // The length field is written only if input remains or the symbol has spare capacity;
        // otherwise the placeholder stays 0.
        if (context.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: " + dataCount.toString())
                }
                // Lengths above 249 take two codewords; for 300 data bytes the first is 300 / 250
                // + 249 = 250 and the second is 300 % 250 = 50; the range check stops at 1555.
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        val length = buffer.length
        for (index in 0 until length) {
            val ch = buffer[index]
            // 255-state randomisation keyed on the codeword position
            var randomized = (codewords.length + 1) * 149 % 255 + 1 + ch.code
            // With an empty codewords buffer the key is 1 * 149 % 255 + 1 = 150, so a character
            // with code 200 gives 350, wrapped to 94.
            if (randomized > 255) {
                randomized -= 256
            }
            context.writeCodeword(randomized.toChar())
        }
    }

    override fun isOldCapturedType(type: CapturedTypeModel): Boolean = false

    override fun checkRigidType(type: RigidTypeModel) {
    }

    override fun isError(type: RigidTypeModel): Boolean {
        // Two error sources are recognised: an error classifier on a reflected type, or an error
        // type behind a descriptor-backed type.
        if (type is BaseKType && type.classifier is ErrorTypeClassifier) {
            return true
        }
        val descriptorType = type as? DescriptorBackedType
        if (descriptorType != null) {
            val kotlinType = descriptorType.kotlinType
            if (kotlinType != null && DescriptorTypeChecks.isError(kotlinType)) {
                return true
            }
        }
        return false
    }

    override fun asFlexibleType(type: TypeModel): FlexibleTypeModel? {
        // A BaseKType counts as flexible exactly when it has a lower bound; everything else is
        // treated as rigid.
        if (type is BaseKType && type.lowerBoundType() != null) {
            return type as FlexibleTypeModel
        }
        return null
    }

    override fun isStarProjection(argument: TypeArgumentModel): Boolean {
        val projection = (argument as TypeArgumentImpl).projection
        // Compared with the STAR constant, which is the only projection without a variance.
        return projection == KTypeProjection.STAR
    }

    fun asDefinitelyNotNullType(type: RigidTypeModel): DefinitelyNotNullTypeModel? {
        // Only BaseKType instances can be definitely-not-null; every other type gives null.
        if (type is BaseKType && type.isDefinitelyNotNullType()) {
            return type as DefinitelyNotNullTypeModel
        }
        return null
    }

    override fun argumentListSize(list: TypeArgumentListModel): Int {
        // Rigid types act as their own argument lists; any other list that is not a
        // TypeArgumentListImpl raises IllegalStateException.
        if (list is RigidTypeModel) {
            return argumentsCount(list)
        }
        if (list !is TypeArgumentListImpl) {
            error("unknown type argument list type: $list, ${list::class}")
        }
        return list.size
    }

    override fun typeConstructorOf(type: TypeModel): TypeConstructorModel {
        val rigid = asRigidType(type)
        // Flexible types use their lower bound's constructor, since asRigidType returns null for
        // them.
        return typeConstructor(rigid ?: lowerBoundIfFlexible(type))
    }

    override fun onSnapshotOverlay(overlay: SnapshotOverlay) {
    }

    override fun argumentVariance(argument: TypeArgumentModel): VarianceKind {
        // A star projection has no variance and is treated as OUT.
        val variance = (argument as TypeArgumentImpl).projection.variance ?: return VarianceKind.OUT
        return when (variance) {
            KVariance.INVARIANT -> VarianceKind.INV
            KVariance.IN -> VarianceKind.IN
            KVariance.OUT -> VarianceKind.OUT
        }
    }

    override fun isIntersection(constructor: TypeConstructorModel): Boolean = false

    override fun neighbors(node: Any?): Iterable<*> {
        // Returns the nodes next to node: for kind 4 the members it overrides, mapped to their
        // originals; for any other kind the classifiers of the class's supertypes, mapped lazily
        // through sequences.
        when (kind) {
            4 -> {
                val member = node as OverridableMember
                return member.overriddenMembers().map { (it as OverridableMember).original() }
            }
            else -> {
                val descriptor = node as ClassDescriptorModel
                val supertypes = descriptor.typeConstructor().supertypes() as Iterable<*>
                val classes = SequenceOps.map(IterableSequence(supertypes, 1), DescriptorMappers.CLASSIFIER)
                return SequenceIterable(classes, 1)
            }
        }
    }

    suspend fun loadOverview(items: ArrayList<*>): OverviewResult {
        // Suspends on the loader; the raw result is kept alongside the mapped overview so both
        // reach the caller.
        val result = OverviewLoader.load(items, LoadRequest(ContentSection.Overview, 2)) as LoadResult
        val overview = OverviewMapper.map(result.payload)
        return OverviewResult(result, overview)
    }

    override fun prepareType(type: TypeModel) {
    }

    override fun captureFromArguments(type: RigidTypeModel): RigidTypeModel? {
        val kType = type as KType
        // Non-class classifiers and types whose arguments are all invariant have nothing to
        // capture, and null means the type is used unchanged.
        val cls = kType.classifier as? ReflectClass ?: return null
        val arguments = kType.arguments
        // Nothing to capture when every argument is invariant
        if (arguments.all { it.variance == KVariance.INVARIANT }) {
            return null
        }
        val parameters = ClassifierUtils.typeParametersOf(cls)
        // A mismatch between parameters and arguments leaves the type uncaptured rather than
        // guessing a pairing.
        if (parameters.size != arguments.size) {
            return null
        }
        val capturedArguments = arguments.map { projection ->
            val variance = projection.variance
            if (variance != KVariance.INVARIANT) {
                // Only in-projections get a lower type; for Comparable<in Int> it is Int, while
                // out-projections and stars get none.
                val lowerType = if (variance == KVariance.IN) projection.type else null
                val constructor = CapturedTypeConstructorImpl(projection)
                val captured = CapturedTypeImpl(lowerType, constructor, false)
                KTypeProjection.invariant(captured)
            } else {
                projection
            }
        }
        // Maps each type parameter to its captured argument, so bounds that mention other
        // parameters, such as T : Comparable<T>, point at the captured types.
        val substitutor = TypeSubstitutor(ClassifierUtils.typeParametersOf(cls).zip(capturedArguments).toMap())
        for (index in 0 until arguments.size) {
            val projection = arguments[index]
            if (projection.variance != KVariance.INVARIANT) {
                val upperBounds = ArrayList<KType>()
                // Supertypes are filled in after the substitutor exists, because the substituted
                // bounds may refer to the captured types created above.
                for (bound in (parameters[index] as KTypeParameter).upperBounds) {
                    upperBounds.add(substitutor.substitute(bound, KVariance.INVARIANT).type!!)
                }
                // An out-projection adds its own type as an extra upper bound, so List<out String>
                // captures a type bounded by String; a star has a null variance and gets only the
                // parameter bounds.
                if (projection.variance == KVariance.OUT) {
                    upperBounds.add(projection.type!!)
                }
                val captured = capturedArguments[index].type
                (captured as CapturedTypeImpl).constructor.supertypes = upperBounds
            }
        }
        val nullable = kType.isMarkedNullable
        val annotations = kType.annotations
        val abbreviation = (kType as? BaseKType)?.abbreviation()
        val constructorClass = (kType as? BaseKType)?.constructorClass()
        // Keeps the original nullability, annotations, abbreviation and constructor class,
        // replacing only the arguments.
        return ReflectSimpleType(cls, capturedArguments, nullable, annotations, abbreviation, false, false, false, constructorClass, null)
    }

    override fun argumentType(argument: TypeArgumentModel): TypeModel? {
        // Null for star projections, which carry no type.
        return (argument as TypeArgumentImpl).projection.type as TypeModel?
    }

    override fun shutdown() {
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorModel): Boolean = false

    override fun asRigidType(type: TypeModel): RigidTypeModel? {
        // Flexible types give null, which lowerBoundIfFlexible and upperBoundIfFlexible rely on to
        // take their flexible branch first.
        if (asFlexibleType(type) != null) {
            return null
        }
        return type as RigidTypeModel
    }

    override fun toString(): String {
        // Only kind 17 has a fixed name; none of the companion instances uses that kind.
        return when (kind) {
            17 -> "AbsoluteArrangement#Right"
            else -> super.toString()
        }
    }

    override fun capturedConstructor(type: CapturedTypeModel): CapturedTypeConstructorModel {
        return (type as CapturedTypeImpl).constructor
    }

    override fun asCapturedType(type: RigidTypeModel): CapturedTypeModel? {
        val definitelyNotNull = asDefinitelyNotNullType(type)
        // Definitely-not-null types are refused by throwing before the captured check.
        if (definitelyNotNull != null) {
            unsupported(definitelyNotNull)
        }
        return asCapturedSimpleType(type as SimpleTypeModel)
    }

    override fun computeWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        try {
            // Reads the bounds through the non-public Configuration.windowConfiguration field and
            // its getBounds method by reflection.
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
            // Copied so the caller gets its own Rect rather than the one held by the
            // configuration.
            return Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures fall back; any other exception is rethrown
            // unchanged.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            SentryLogcatAdapter.w(WindowBoundsCalculator.TAG, e)
            // Logs a warning and uses the fallback calculator instead.
            return WindowBoundsCalculators.FALLBACK.computeWindowBounds(activity)
        }
    }

    override fun isAnyConstructor(constructor: TypeConstructorModel): Boolean {
        // True only for the Any class constructor itself, compared by equality.
        return constructor == Any::class
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorModel): Boolean {
        return constructor is ReflectClass
    }

    override fun isProjectionNotNull(type: CapturedTypeModel): Boolean = false

    override fun arrange(
        density: DensityModel,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirectionModel,
        outPositions: IntArray,
    ) {
        // Density and layout direction are ignored, so the order is the same in both directions.
        ArrangementHelper.placeInOrder(totalSize, sizes, outPositions, false)
    }

    override fun isNothingConstructor(constructor: TypeConstructorModel): Boolean {
        return constructor == NothingTypeConstructor
    }

    override fun isNothing(type: RigidTypeModel): Boolean {
        // Nothing types are refused by throwing; every other type gives false.
        if (typeConstructorOf(type) == NothingTypeConstructor) {
            unsupported(type)
        }
        return false
    }

    override fun isClassType(type: RigidTypeModel): Boolean {
        // Decides by the constructor, so object arrays, which map to the Array class, count as
        // class types.
        return typeConstructor(type) is ReflectClass
    }

    override fun getArgumentFromList(list: TypeArgumentListModel, index: Int): TypeArgumentModel {
        // Simple types act as their own argument lists; a TypeArgumentListImpl is indexed
        // directly, and any other list raises IllegalStateException.
        if (list is SimpleTypeModel) {
            return getArgument(list as TypeModel, index)
        }
        if (list !is TypeArgumentListImpl) {
            error("unknown type argument list type: $list, ${list::class}")
        }
        return list[index] as TypeArgumentModel
    }
}
