/*
 * Bundles unrelated helpers in one class whose only state is the integer kind given at
 * construction. The companion holds shared bias constants and static helpers. scheduleTimeout
 * fills a deadline queue that awaitTimeout drains from a watchdog thread. A device tier check
 * reads RAM and core count. Type enhancement runs through computeArgumentType and
 * computeTypeProjections, which call each other while passing a running qualifier index. Instance
 * members write a preferences map to a protobuf message in f and rebuild it in g, and hand pointer
 * hit tests to a node's outer coordinator.
 */
package unnamed

import android.app.ActivityManager
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.compose.ui.node.LayoutNode
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

/**
 * Only toString reads kind; none of the interface methods below depend on it.
 */
public open class Alignment(@JvmField public val kind: Int) :
    e94, bn6, kotlin.coroutines.g, tag, ua8, r46, n0d, z9h, sgl {

    public companion object {

        @JvmField
        public val KIND_ZERO: Alignment = Alignment(0)

        /**
         * In each pair the first value changes across START, CENTER and END and the second across
         * TOP, CENTER and BOTTOM, always on the scale -1, 0, 1; TOP_END is (1, -1).
         */
        @JvmField
        public val TOP_START: x82 = x82(-1f, -1f)

        @JvmField
        public val TOP_CENTER: x82 = x82(0f, -1f)

        @JvmField
        public val TOP_END: x82 = x82(1f, -1f)

        @JvmField
        public val CENTER_START: x82 = x82(-1f, 0f)

        @JvmField
        public val CENTER: x82 = x82(0f, 0f)

        @JvmField
        public val CENTER_END: x82 = x82(1f, 0f)

        @JvmField
        public val BOTTOM_START: x82 = x82(-1f, 1f)

        @JvmField
        public val BOTTOM_CENTER: x82 = x82(0f, 1f)

        @JvmField
        public val BOTTOM_END: x82 = x82(1f, 1f)

        /**
         * Single-axis values on the same -1, 0, 1 scale as the pairs above.
         */
        @JvmField
        public val HORIZONTAL_START: w82 = w82(-1f)

        @JvmField
        public val HORIZONTAL_CENTER: w82 = w82(0f)

        @JvmField
        public val HORIZONTAL_END: w82 = w82(1f)

        @JvmField
        public val VERTICAL_TOP: v82 = v82(-1f)

        @JvmField
        public val VERTICAL_CENTER: v82 = v82(0f)

        @JvmField
        public val VERTICAL_BOTTOM: v82 = v82(1f)

        /**
         * Shared instances that differ only in kind; none is 19, so toString prints the default
         * object text for each.
         */
        @JvmField
        public val KIND_TWO: Alignment = Alignment(2)

        @JvmField
        public val KIND_THREE: Alignment = Alignment(3)

        @JvmField
        public val KIND_FOUR: Alignment = Alignment(4)

        @JvmField
        public val KIND_FIVE: Alignment = Alignment(5)

        @JvmField
        public val KIND_SIX: Alignment = Alignment(6)

        @JvmField
        public val KIND_SEVEN: Alignment = Alignment(7)

        /**
         * Sets the node's absolute deadline g from its timeout c and deadline flag a, then inserts
         * it into the shared queue bk1.h that awaitTimeout reads.
         */
        @JvmStatic
        public fun scheduleTimeout(node: bk1) {
            // Starts the watchdog thread on first use.
            if (bk1.i == null) {
                bk1.i = bk1()
                val thread: Thread = ak1("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            val timeout = node.c
            val hasDeadline = node.a
            // With both a timeout and a deadline, the earlier wins: a 5 s timeout and a deadline 2
            // s away give g = now + 2 s.
            if (timeout != 0L && hasDeadline) {
                node.g = Math.min(timeout, node.c() - nanoTime) + nanoTime
            } else if (timeout != 0L) {
                node.g = nanoTime + timeout
            } else {
                // With no timeout the node must have a deadline; otherwise the call fails with
                // AssertionError.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.g = node.c()
            }
            // The count b is raised before the insert and the new node is passed to f at that
            // count, while awaitTimeout reads the head at index 1, so slot 0 is never used.
            val queue = bk1.h
            val size = queue.b + 1
            queue.b = size
            val array = queue.c_3 as Array<bk1?>
            // The array is replaced before it overflows: at count 8 with 8 slots, a 16-slot array
            // takes over before f stores the node.
            if (size == array.size) {
                val grown = arrayOfNulls<bk1>(size * 2)
                ug1.f(0, 0, 14, array, grown)
                queue.c_3 = grown
            }
            queue.f(size, node)
            // The condition is signalled only when node.f is 1 after the insert; otherwise a
            // waiting thread stays in its current timed wait.
            if (node.f == 1) {
                bk1.k.signal()
            }
        }

        /**
         * Returns the due head node, bk1.i after an idle period, or null when the caller should
         * simply loop and check again.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        public fun awaitTimeout(): bk1? {
            val queue = bk1.h
            val node = (queue.c_3 as Array<bk1?>)[1]
            // Empty queue: wait up to bk1.l ms, and return bk1.i only if slot 1 is still empty and
            // at least bk1.m ns have passed; an earlier signal yields null.
            if (node == null) {
                val startNanos = System.nanoTime()
                bk1.k.await(bk1.l, TimeUnit.MILLISECONDS)
                if ((queue.c_3 as Array<bk1?>)[1] == null && System.nanoTime() - startNanos >= bk1.m) {
                    return bk1.i
                }
                return null
            }
            val nanoTime = System.nanoTime()
            val waitNanos = node.g - nanoTime
            // Head not yet due: wait until its deadline or a signal, then return null so the
            // caller rechecks a queue that may have changed.
            if (waitNanos > 0L) {
                bk1.k.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The due head is removed from the queue and its state e set to 2 before it is handed
            // back.
            queue.k(node)
            node.e = 2
            return node
        }

        /**
         * Low if the device reports low RAM or has at most 4 cores, Mid for 5 or 6 cores, High
         * above 6; 8 cores give High, but 8 cores on a low-RAM device give Low.
         */
        @JvmStatic
        public fun getPerformanceClass(activityManager: ActivityManager): DevicePerformanceClass {
            val availableProcessors = Runtime.getRuntime().availableProcessors()
            return if (!activityManager.isLowRamDevice && availableProcessors > 4) {
                if (availableProcessors <= 6) (DevicePerformanceClass.Mid)
                else (DevicePerformanceClass.High)
            } else (DevicePerformanceClass.Low)
        }

        /**
         * Returns w(new type or null, qualifier indices consumed, flag); the type itself reads the
         * qualifiers at index and its arguments read the indices after it.
         */
        @JvmStatic
        public fun computeTypeProjections(
            type: y0h,
            qualifiers: i5,
            index: Int,
            position: mqi,
            isRawBound: Boolean,
            skipRawArguments: Boolean,
        ): w {
            val shouldEnhance = q4h.v(position)
            // Raw bounds with skipRawArguments set switch off argument enhancement; each argument
            // then gets mml(null, 0, 10) and keeps its original form.
            val argumentMode = if (skipRawArguments && isRawBound) 0 else 1
            // Early exits still report one consumed index, so the caller's running index stays
            // aligned.
            if (!shouldEnhance && type.f0().isEmpty()) return w(null, 1, false)
            val classifier = type.r0().o()
                ?: return w(null, 1, false)
            val indexQualifiers = qualifiers.invoke(index)
            val enhancedClassifier = wqi.b(classifier, indexQualifiers, position)
            val enhancedNullability = wqi.d(indexQualifiers, position)

            val typeConstructor = enhancedClassifier?.i() ?: type.r0()

            // nextIndex walks arguments depth first: with index 3 the first argument reads 4, and
            // if its enhancement reports 2 the next argument reads 6.
            var nextIndex = index + 1
            val arguments = type.f0()
            val parameters = typeConstructor.getParameters()
            val iterator = arguments.iterator()
            val parameterIterator = parameters.iterator()
            val enhancedArguments = ArrayList<pri?>(
                Math.min(
                    bd3.o(arguments, 10),
                    bd3.o(parameters, 10)
                )
            )

            // Arguments and parameters are paired by position; extras on the longer side are
            // dropped.
            while (iterator.hasNext() && parameterIterator.hasNext()) {
                val argument = iterator.next()
                val parameter = parameterIterator.next()
                val enhancement = if (argumentMode == 0) {
                    mml(null, 0, 10)
                }
                else if (!argument.c()) {
                    computeArgumentType(
                        argument.b().x0(),
                        qualifiers,
                        nextIndex,
                        skipRawArguments
                    )
                }
                else if (qualifiers.invoke(nextIndex).b() == c8d.FORCE_FLEXIBILITY) {
                    val unwrapped = argument.b().x0()
                    mml(
                        e41.n(
                            h74.N(unwrapped).B0_2(false),
                            h74.T(unwrapped).B0_2(true)
                        ), 1, 10
                    )
                } else mml(null, 1, 10)

                nextIndex += enhancement.h()

                // A computed enhancement wins; if only the classifier changed, the argument is
                // rebuilt against the new constructor's parameter; null keeps the original during
                // the merge below.
                val enhancedArgument = when {
                    enhancement.j() != null -> {
                        r7h.l(enhancement.j(), argument.a(), parameter)
                    }
                    enhancedClassifier != null && !argument.c() -> {
                        r7h.l(argument.b(), argument.a(), parameter)
                    }
                    enhancedClassifier != null -> {
                        asi.k(parameter)
                    }
                    else -> null
                }
                enhancedArguments.add(enhancedArgument)
            }
            val consumed = nextIndex - index
            // Nothing was enhanced: keep the original type.
            if (enhancedClassifier == null && enhancedNullability == null
                && enhancedArguments.all { it == null }
            ) {
                return w(null, consumed, false)
            }

            val annotations = type.getAnnotations()
            val classifierAnnotations = wqi.c()
            // Classifier and nullability annotations are added only when that part actually
            // changed.
            val enhancedClassifierAnnotations = if (enhancedClassifier == null) null else classifierAnnotations
            val nullabilityAnnotations = wqi.e()

            val newAttributes = t2h.o(
                wqi.a(
                    xg1.r(
                        arrayOf<tw0?>(
                            annotations,
                            enhancedClassifierAnnotations,
                            if (enhancedNullability != null) nullabilityAnnotations else null
                        )
                    )
                )
            )
            val originalArguments = type.f0()
            val enhancedIterator = enhancedArguments.iterator()
            val originalIterator = originalArguments.iterator()
            val mergedArguments = ArrayList<pri>(
                Math.min(bd3.o(enhancedArguments, 10), bd3.o(originalArguments, 10))
            )
            // Each null slot falls back to the original argument at the same position.
            while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
                val enhanced = enhancedIterator.next()
                val original = originalIterator.next()
                mergedArguments.add(enhanced ?: original)
            }
            val enhancedType = e41.I(
                newAttributes, typeConstructor, mergedArguments,
                enhancedNullability ?: type.v0()
            )
            // indexQualifiers.a() wraps the result in r1d; the flag is true only when nullability
            // changed and indexQualifiers.c() holds.
            return w(
                if (indexQualifiers.a()) r1d(enhancedType) else enhancedType,
                consumed,
                (enhancedNullability != null && indexQualifiers.c())
            )
        }

        /**
         * Returns mml(enhanced type or null, indices consumed, 10) for a single type argument,
         * calling computeTypeProjections for each bound.
         */
        @JvmStatic
        public fun computeArgumentType(
            type: exi,
            qualifiers: i5,
            index: Int,
            skipRawArguments: Boolean,
        ): mml {
            // Types passing h74.J stay as they are and consume one index.
            if (h74.J(type)) return mml(null, 1, 10)

            // Both bounds start at the same index, so they read the same qualifiers; the consumed
            // count reported is the lower bound's.
            if (type is vm6) {
                val isRawBound = type is jxe
                val lower = computeTypeProjections(
                    type.C0(),
                    qualifiers,
                    index,
                    mqi.FLEXIBLE_LOWER,
                    isRawBound,
                    skipRawArguments
                )
                val upper = computeTypeProjections(
                    type.D0(),
                    qualifiers,
                    index,
                    mqi.FLEXIBLE_UPPER,
                    isRawBound,
                    skipRawArguments
                )

                // Null when neither bound changed; s7h.p wraps the result when either bound sets
                // the flag; raw types stay jxe; otherwise each unchanged bound keeps its original
                // value.
                val enhanced: exi? = when {
                    lower.h() == null && upper.h() == null -> {
                        null
                    }
                    lower.f() || upper.f() -> {
                        val upperType: y0h? = upper.h()
                        if (upperType != null) {
                            // If e41.n yields null, the enhanced lower bound is used instead.
                            e41.n(lower.h() ?: upperType, upperType)
                                ?: lower.h()!!
                        }
                        else {
                            lower.h()!!
                        }.let {
                            s7h.p(type, it)
                        }
                    }
                    isRawBound -> {
                        jxe(
                            lower.h() ?: type.C0(),
                            upper.h() ?: type.D0()
                        )
                    }
                    else -> {
                        val lowerType = lower.h()
                        val lowerBound = lowerType ?: type.C0()
                        val upperType = upper.h()
                        val upperBound = upperType ?: type.D0()
                        e41.n(lowerBound, upperBound)
                    }
                }

                return mml(enhanced, lower.g(), 10)
            }
            else if (type !is y0h) throw NoWhenBranchMatchedException()

            val result = computeTypeProjections(
                type,
                qualifiers,
                index,
                mqi.INFLEXIBLE,
                false,
                skipRawArguments
            )
            return mml(
                if (result.f()) {
                    s7h.p(type, result.h())
                } else {
                    result.h()
                },
                result.g(),
                10
            )
        }

        /**
         * Slashes split the package and backticks are removed: "a/b/C.D" gives package "a.b" and
         * class "C.D", and "Foo" gives package "" and class "Foo".
         */
        @JvmStatic
        public fun parseClassId(
            fqNameString: String,
            isLocal: Boolean,
        ): w83 {
            val firstCharIndex = fqNameString.indexOf('`')

            // Searching back from the first backtick ignores slashes inside it: "a/b/`x/y`" gives
            // package "a.b" and class "x/y".
            val lastSlashIndex = fqNameString.lastIndexOf(
                "/", if (firstCharIndex == -1) fqNameString.length else firstCharIndex
            )

            var packageName = ""
            val className: String
            if (lastSlashIndex == -1) {
                className = fqNameString.replace("`", "")
            } else {
                packageName = fqNameString.substring(0, lastSlashIndex).replace('/', '.')
                className = fqNameString.substring(lastSlashIndex + 1)
                    .replace("`", "")
            }

            return w83(
                wd8(packageName),
                wd8(className),
                isLocal
            )
        }

        @JvmStatic
        public fun toClassId(fqName: wd8): w83 {
            return w83(
                fqName.b(),
                fqName.a.g()
            )
        }
    }

    override fun b(): Any =
        throw IllegalStateException()

    /**
     * Each call creates a fresh pic(true), while g builds its result from pic(false).
     */
    override fun c(): Any = pic(true)

    override fun d(): Int = 8

    override fun a(coordinates: vdc): Boolean = false

    /**
     * Asks fd2.i0 for the coordinates and passes the result through je4.f and nr4.B.
     */
    override fun e(coordinates: vdc): Boolean =
        nr4.B(je4.f(fd2.i0(coordinates), false))

    /**
     * Writes each entry under its key name, wrapping the value in an ide built for its runtime
     * type; an empty map writes an empty message, and unsupported types throw with the class name.
     */
    override fun f(prefs: Any, output: uui) {
        prefs as pic
        val map = prefs.a()
        val mapBuilder = ede.o()
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            val name = key.a

            // Kotlin is-checks test the boxed class, so an Int never matches the Long branch and a
            // Float never matches Double.
            val ide1 = when (value) {
                is Boolean -> {
                    ide.E().apply {
                        c()
                        ide.r(b, value)
                    }.a() as ide
                }

                is Float -> {
                    ide.E().apply {
                        c()
                        ide.s(b, value)
                    }.a() as ide
                }

                is Double -> {
                    ide.E().apply {
                        c()
                        ide.p(b, value)
                    }.a() as ide
                }

                is Int -> {
                    ide.E().apply {
                        c()
                        ide.t(b, value)
                    }.a() as ide
                }

                is Long -> {
                    ide.E().apply {
                        c()
                        ide.m(b, value)
                    }.a() as ide
                }

                is String -> {
                    ide.E().apply {
                        c()
                        ide.n(b, value)
                    }.a() as ide
                }

                is Set<*> -> {
                    ide.E().apply {
                        val setBuilder = gde.p()
                        setBuilder.c()
                        // Set elements are cast to String without checking each one.
                        gde.m(setBuilder.b, (value as Set<String>))
                        c()
                        ide.o(b, setBuilder.a() as gde)
                    }.a() as ide
                }

                is ByteArray -> {
                    ide.E().apply {
                        val bytes = ql2.d(value, 0, value.size)
                        c()
                        ide.q(b, bytes)
                    }.a() as ide
                }

                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: " +
                        value.javaClass.name)
            }

            // Every put is preceded by c() on the builder, as in each value branch above.
            mapBuilder.c()
            ede.m(mapBuilder.b).put(name, ide1)
        }

        (mapBuilder.a() as ede)
            .b(output)
    }

    /**
     * Parse errors become CorruptionException, and so do entries with no value case or with branch
     * 9.
     */
    override fun g(input: FileInputStream): Any {
        val preferences = run {
            val preferencesProto: ede = try {
                ede.p(input)
            }
            catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }

            // Entries are added between b() and f() on a pic(false), and the result of f() is
            // returned.
            val mutablePreferences = pic(false)
            mutablePreferences.b()
            for (entry in preferencesProto.n().entries) {
                val name = entry.key
                val value = entry.value

                val key = wce(name)

                // Maps the stored value case to its branch; 0 means no case.
                val valueCase = value.D()
                when (if (valueCase == 0) -1 else ade.a[oza.E(valueCase)]) {
                    -1 -> {
                        throw CorruptionException("Value case is null.", null)
                    }

                    1 -> {
                        val boolean = value.u()
                        mutablePreferences.d(key, boolean)
                    }

                    2 -> {
                        val float = value.y()
                        mutablePreferences.d(key, float)
                    }

                    3 -> {
                        val double = value.x()
                        mutablePreferences.d(key, double)
                    }

                    4 -> {
                        val integer = value.z()
                        mutablePreferences.d(key, integer)
                    }

                    5 -> {
                        val long = value.A()
                        mutablePreferences.d(key, long)
                    }

                    6 -> {
                        val string = value.B()
                        mutablePreferences.d(key, string)
                    }

                    7 -> {
                        val strings = value.C().o()
                        mutablePreferences.d(key, strings.toSet())
                    }

                    8 -> {
                        val bytes = value.v()
                        val size = bytes.size()
                        val array: ByteArray
                        // An empty byte string reuses ffa.b instead of allocating a zero-length
                        // array.
                        if (size == 0) {
                            array = ffa.b
                        } else {
                            array = ByteArray(size)
                            bytes.e(array, size)
                        }
                        mutablePreferences.d(key, array)
                    }

                    9 -> {
                        throw CorruptionException("Value not set.", null)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            mutablePreferences.f()
        }
        return preferences
    }

    override fun getCount(): Int = 0

    override fun h(et: et2) {}

    override fun i(p: p83, list: ArrayList<*>) {}

    /**
     * Converts pointerPosition with e1 on the outer coordinator, then runs that coordinator's m1
     * hit test with r0d.C0 and mode 1.
     */
    override fun j(node: LayoutNode, pointerPosition: Long,
        hitTestResult: mq9, type: Int, flag: Boolean) {
        val coordinator = node.outerCoordinator
        val position = coordinator.e1(pointerPosition)
        node.outerCoordinator
            .m1(r0d.C0, position, hitTestResult, 1, flag)
    }

    override fun k(hitTestResult: mq9, node: LayoutNode): Boolean =
        false

    /**
     * A null H() counts as true; only a non-null H() with d true returns false.
     */
    override fun m(node: LayoutNode): Boolean =
        node.H()?.d != true

    /**
     * Throws NameNotFoundException for a package that is not installed, and the signatures array
     * may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    public fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? =
        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    /**
     * Only kind 19 has its own name; every other kind, including 0 and 2 to 7 above, falls back to
     * the default text.
     */
    override fun toString(): String =
        when (kind) {
            19 -> "NO_SOURCE"
            else -> super.toString()
        }

    override fun v(value: Any): Any = value.toString()
}
