/*
 * Implements many unrelated interfaces in one class: identity index mapping, number formatting, a
 * ring-shaped path, animation specs, ByteBuffer media sources, and a remote call that toggles a
 * mode through a Parcel. The kind value chooses which configuration flag getConfiguredValue reads,
 * and the companion keeps one instance per handled kind. The companion also provides standalone
 * helpers: a binary search over sorted newline-separated text, 15-bit field packing into a Long,
 * reflective lookup of a billing builder, count bucketing and a main-thread check.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Looper
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer

open class SharedConstantsHelper(
    val kind: Int,
) : IntMapper, SupplierSource, AuthRequestOptions, DerivedInterface, TextStyle2, MediaSourceReader, ConfigFactory, ConfigSource, ConfigValueProvider {

    /**
     * The owner is ignored, and kind is fixed at 22.
     */
    constructor(owner: ConstantsOwner) : this(22)

    constructor(flag: Boolean, kind: Int) : this(kind)

    /**
     * unmapIndex is also the identity, so the two functions are inverses.
     */
    override fun mapIndex(index: Int): Int {
        return index
    }

    override fun unmapIndex(index: Int): Int {
        return index
    }

    override fun create(): Any {
        return CompositeHelper(22)
    }

    /**
     * Searches the client's features for the first one named set_mock_mode_with_callback. At
     * version 1 or higher, it sends a ResultWrapper(true, taskSource) on code 84 and does not set
     * taskSource here. Otherwise, including when the feature list is null, it sends code 12 and
     * completes taskSource with true itself.
     */
    override fun accept(clientArg: Any, taskArg: Any) {
        val taskSource = taskArg as TaskSource2
        val client = clientArg as ClientCallback
        val features = client.availableFeatures()
        var feature: RolloutStatus? = null
        if (features != null) {
            var i = 0
            while (true) {
                if (i >= features.size) {
                    break
                }
                val candidate = features[i]
                if ("set_mock_mode_with_callback" == candidate.name) {
                    feature = candidate
                    break
                }
                i++
            }
        }
        if (feature != null && feature.getVersion() >= 1L) {
            val proxy = client.service() as RemoteProxy
            val enabled = true
            val wrapper = ResultWrapper(enabled, taskSource)
            val parcel = proxy.newRequestParcel()
            val marker = ParcelWriter.initMarker
            parcel.writeInt(0)
            ParcelWriter.writeParcelable(parcel, wrapper)
            proxy.transactVoidSwitch(parcel, 84)
        } else {
            val proxy = client.service() as RemoteProxy
            val parcel = proxy.newRequestParcel()
            val marker = ParcelWriter.initMarker
            parcel.writeInt(0)
            proxy.transactVoidSwitch(parcel, 12)
            taskSource.setResult(true)
        }
    }

    /**
     * kind 24 reads a Boolean flag, 25 a String and 28 a Long. Every other kind, including 26, 27
     * and 29, reads the batches retrieval limit narrowed to Int, keeping its low 32 bits. In each
     * branch, keys and the supplier are read first and their results are not used.
     */
    override fun getConfiguredValue(): Any {
        return when (kind) {
            24 -> {
                val defaults = FlagDefaults.instance.holder.value as MarkerInterface5
                MeasurementFlags4.flag.get() as Boolean
            }
            25 -> {
                val keys = ConfigKeys2.keys
                AdlProvider.supplier.get()
                ConfigProvider.instance.stringFlag(
                    4,
                    "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                    "gclid,gbraid,gad_campaignid",
                ).get() as String
            }
            28 -> {
                val keys = ConfigKeys2.keys
                AdlProvider.supplier.get()
                ConfigProvider.instance.longFlag(
                    "measurement.sgtm.upload.retry_interval",
                    600000L,
                    51,
                ).get() as Long
            }
            else -> {
                val keys = ConfigKeys2.keys
                AdlProvider.supplier.get()
                (ConfigProvider.instance.longFlag(
                    "measurement.sgtm.upload.batches_retrieval_limit",
                    5L,
                    46,
                ).get() as Long).toInt()
            }
        }
    }

    companion object {
        /**
         * Kinds 26 and 27 fall into the default branch of getConfiguredValue, just like kind 29.
         */
        val kindBoolean = SharedConstantsHelper(24)
        val kindString = SharedConstantsHelper(25)
        val kindReserved26 = SharedConstantsHelper(26)
        val kindReserved27 = SharedConstantsHelper(27)
        val kindLong = SharedConstantsHelper(28)
        val kindInt = SharedConstantsHelper(29)

        // Binary search over the newline-separated entries of text, comparing each entry
        // with the labels from labelIndex on, joined by '.'.
        fun decodeMatchingLine(text: Item3, labels: Array<Item3>, labelIndex: Int): String? {
            val defaultItem = TypeLookup.defaultItem
            // low and high are byte offsets into text, not line numbers.
            var high = text.size()
            var low = 0
            while (low < high) {
                // Steps back to the newline before the midpoint. If none exists, mid reaches -1
                // and lineStart becomes 0.
                var mid = (low + high) / 2
                while (mid > -1 && text.byteAt(mid) != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                // Scanning starts one byte into the line, so each line must hold at least one byte
                // and text must end with a newline byte.
                var offset = 1
                var lineEnd = 0
                while (true) {
                    lineEnd = lineStart + offset
                    if (text.byteAt(lineEnd) == 10.toByte()) {
                        break
                    }
                    offset++
                }
                val lineLength = lineEnd - lineStart
                var currentLabel = labelIndex
                var expectDot = 0
                var labelByte = 0
                var lineByte = 0
                var compare = 0
                // Compares unsigned bytes of the line against the labels, inserting a '.' (46)
                // between them. It stops at the first difference, at the end of the line, or after
                // the last byte of the last label.
                while (true) {
                    val expected: Int
                    if (expectDot != 0) {
                        expected = 46
                        expectDot = 0
                    } else {
                        val value = labels[currentLabel].byteAt(labelByte)
                        val table = ByteTable.bytes
                        expected = value.toInt() and 0xff
                    }
                    val actual = text.byteAt(lineStart + lineByte)
                    val table = ByteTable.bytes
                    compare = expected - (actual.toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    lineByte++
                    labelByte++
                    if (lineByte == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size() != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    // labelByte is set to -1 so that the increment after the dot is matched brings
                    // it to 0 for the new label.
                    currentLabel++
                    labelByte = -1
                    expectDot = 1
                }
                // A positive compare means the labels sort after this line, so the search moves
                // past it. A negative one narrows high to mid. On a prefix match, the unread bytes
                // of the current and later labels are counted (dots not included). Equal counts
                // mean an exact match: labels ["b","c"] against line "b.c" leave 0 and 0 and
                // return "b.c". A larger label remainder moves right, and a smaller one moves
                // left.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    val lineBytesLeft = lineLength - lineByte
                    var labelBytesLeft = labels[currentLabel].size() - labelByte
                    currentLabel++
                    val length = labels.size
                    while (currentLabel < length) {
                        labelBytesLeft += labels[currentLabel].size()
                        currentLabel++
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return text.substring(lineStart, lineLength + lineStart).string(Charsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        /**
         * Reads one slot written by packFourFields: index 0 to 3 selects bits 0–14, 15–29, 30–44
         * or 45–59, so index 1 of packFourFields(0, 5, 0, 0) gives 5.
         */
        fun extractField(index: Int, packed: Long): Int {
            val marker = BitLayout.initMarker
            return (packed shr (index * 15)).toInt() and 0x7fff
        }

        /**
         * Returns null if the classes or any of the four methods cannot be found. Otherwise it
         * stores the new listener in the shared slot and reads it back, and each access is
         * guarded. Once ShareMapStyleListener is in reportedThrowables, the store is skipped and
         * null is returned, and a throw during either access is reported and yields null.
         */
        fun createSkuParamsFactory(): ShareMapStyleListener? {
            val paramsClass: Class<*>? = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsParams")
            val builderClass: Class<*>? = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
            if (paramsClass == null || builderClass == null) return null
            val newBuilder: Method? = ReflectionUtil.findMethod(paramsClass, "newBuilder")
            val setType: Method? = ReflectionUtil.findMethod(builderClass, "setType", String::class.java)
            val setSkusList: Method? = ReflectionUtil.findMethod(builderClass, "setSkusList", List::class.java)
            val build: Method? = ReflectionUtil.findMethod(builderClass, "build")
            if (
                newBuilder != null &&
                setType != null &&
                setSkusList != null &&
                build != null
            ) {
                val created = ShareMapStyleListener(paramsClass, builderClass, newBuilder, setType, setSkusList, build)
                if (!CrashShieldReporter.reportedThrowables.contains(ShareMapStyleListener::class.java)) {
                    try {
                        ShareMapStyleListener.sharedInstance = created
                    } catch (e1: Throwable) {
                        CrashShieldReporter.reportCrash(ShareMapStyleListener::class.java, e1)
                    }
                }
                val instance = if (CrashShieldReporter.reportedThrowables.contains(
                        ShareMapStyleListener::class.java
                    )
                ) {
                    null
                } else {
                    try {
                        ShareMapStyleListener.sharedInstance
                    } catch (e2: Throwable) {
                        CrashShieldReporter.reportCrash(ShareMapStyleListener::class.java, e2)
                        null
                    }
                }
                return instance
            }
            return null
        }

        fun handleType(type: SuspendFunctionType) {
            when (type) {
                SuspendFunctionKind3.instance -> {
                    val registry = FunctionKind.registry
                }
                SuspendFunctionKind2.instance -> {
                    val registry = FunctionKind.registry
                }
                SuspendFunctionKind4.instance -> {
                    val registry = FunctionKind.registry
                }
                SuspendFunctionKind.suspendFunction -> {
                    val registry = FunctionKind.registry
                }
                else -> {
                    val registry = FunctionKind.registry
                }
            }
        }

        fun getDefaultValue(): Long {
            return BitLayout.defaultValue
        }

        /**
         * Upper bounds are inclusive: 20 gives Range0To20, 21 gives Range20To50, 100 gives
         * Range50To100 and 101 gives Range100Plus. Zero and negative counts land in Range0To20.
         */
        fun toRangeBucket(count: Int): StatsRange {
            return when {
                count <= 20 -> StatsRange.Range0To20
                count <= 50 -> StatsRange.Range20To50
                count <= 100 -> StatsRange.Range50To100
                else -> StatsRange.Range100Plus
            }
        }

        /**
         * Each argument keeps only its low 15 bits, so 40000 is stored as 7232. The Long.MIN_VALUE
         * bit makes every packed result negative.
         */
        fun packFourFields(first: Int, second: Int, third: Int, fourth: Int): Long {
            return ((((first and 0x7fff).toLong() shl 0) or
                    ((second and 0x7fff).toLong() shl 15) or
                    ((third and 0x7fff).toLong() shl 30) or
                    ((fourth and 0x7fff).toLong() shl 45)) or Long.MIN_VALUE)
        }

        /**
         * A thread without a Looper gets null from myLooper, so it returns false.
         */
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    /**
     * toInt truncates toward zero, so 2.9 formats as "2" and -2.9 as "-2".
     */
    override fun formatNumber(number: Number): String {
        return number.toInt().toString()
    }

    /**
     * Adds an outer oval spanning 0 to size and an inner oval inset by size/7 on each side, so
     * size 14 gives an inner rect from 2 to 12. It returns the path it was given.
     */
    override fun transform(path: PathCanvas, size: Float, options: TransformOptions): PathShapes {
        val inset = (size / 7.0F) * 1.0F
        PathShapes.addOval(path, FloatRect(0.0F, 0.0F, size, size))
        val end = size - inset
        PathShapes.addOval(path, FloatRect(inset, inset, end, end))
        return path
    }

    fun getDelay(enabled: Boolean): Long {
        return if (enabled) 150L else 0L
    }

    /**
     * The spec depends only on animated, giving 1000 when it is true and 0 otherwise. The value of
     * number does not change it.
     */
    override fun makeSize(number: Number, animated: Boolean): SpecFactory {
        number.toInt()
        return AnimationSpecs.build(if (animated) 1000 else 0, 0, null, 6)
    }

    /**
     * source must be a ByteBuffer. Any other type throws ClassCastException before setDataSource
     * is called, and readMetadata has the same requirement.
     */
    @Throws(IOException::class)
    override fun readSamples(extractor: MediaExtractor, source: Any) {
        extractor.setDataSource(ByteBufferMediaSource(source as ByteBuffer))
    }

    override fun readMetadata(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource(ByteBufferMediaSource(source as ByteBuffer))
    }

    fun isTaggedSequence(sequence: CharSequence): Boolean {
        return sequence is TaggedCharSequence
    }
}
