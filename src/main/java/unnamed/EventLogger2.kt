/*
 * Bundles many small, unrelated interface implementations into one class. kind picks the instance,
 * and most methods ignore it. The companion holds shared singletons and helpers that build
 * ByteSequence values from hex, UTF-8 or arrays and look up enum entries by string. Before
 * touching the platform, the instance methods check CrashShieldReporter.reportedThrowables, and
 * they report throwables there instead of throwing. sendBundleToService relies on
 * findServiceIntent to choose the target package, then binds, sends through the binder and
 * unbinds.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.IBinder
import android.os.RemoteException
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.AvailabilityException
import java.security.KeyFactory
import java.security.Provider
import java.util.ArrayList
import java.util.Locale
import kotlin.text.Charsets

class EventLogger2(val kind: Int) :
    StateResetter,
    EnabledProvider,
    ItemMatcher<Any>,
    UnsubscribeListener,
    kotlin.coroutines.g,
    ResolutionErrorReporter,
    KeyFactoryCreator,
    SuccessCallback {

    /**
     * Binding only clears the given state.
     */
    override fun bind(state: Clearable) {
        state.clear()
    }

    override fun onUnsubscribed(t: ErrorResult7) {}

    /**
     * Always throws; the failure itself is the report.
     */
    override fun reportUnknownVisibility(et: ChildrenNode) {
        throw IllegalStateException("Cannot infer visibility for $et")
    }

    override fun reportIncompleteHierarchy(p: Substitution, list: ArrayList<*>) {
        throw IllegalStateException("Incomplete hierarchy for class ${p.name}, unresolved classes $list")
    }

    /**
     * Returns false for every pair of inputs, including identical ones.
     */
    override fun areItemsSame(o: Any?, o1: Any?): Boolean = false

    /**
     * With a null provider the default provider lookup is used, otherwise the lookup is limited to
     * the given provider.
     */
    override fun createSha512KeyFactory(provider: Provider?): KeyFactory =
        if (provider == null) KeyFactory.getInstance("SHA-512") else KeyFactory.getInstance("SHA-512", provider)

    companion object {
        val DEFAULT: EventLogger2 = EventLogger2(0)
        var sharedCache: KoinInstance? = null
        val BYTES_ADAPTER: SerialAdapter = SerialAdapter(0)
        val FORMAT_ADAPTER: SerialAdapter = SerialAdapter(3)
        val TYPE_ADAPTER: SerialAdapter = SerialAdapter(2)
        val STATUS_ADAPTER: SerialAdapter = SerialAdapter(4)
        val DEFAULT_LOCK: LockHolder = LockHolder()
        val LENIENT_ADAPTER: SerialAdapter = SerialAdapter(1)
        val TASK_DISPATCHER: EventLogger2 = EventLogger2(2)
        var DEFAULT_BOOLEAN: Boolean? = null
        val STRING_MAPPER: EventLogger2 = EventLogger2(3)
        val PROVIDER_CACHE: EventLogger2 = EventLogger2(4)
        val SCOPE_FACTORY: EventLogger2 = EventLogger2(5)
        val ACTION_HANDLER: EventLogger2 = EventLogger2(6)
        val STREAM_SINK: EventLogger2 = EventLogger2(7)
        val LAYOUT_SLOT: EventLogger2 = EventLogger2(22)

        // Odd lengths are rejected, and an empty string gives an empty sequence. Each character
        // pair forms one byte, high digit shifted left by 4 plus low digit, so digit values 1 and
        // 15 give 16 + 15 = 31.
        fun fromHex(s: String): ByteSequence {
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $s")
            }
            val i = s.length / 2
            val bs = ByteArray(i)
            for (i1 in 0 until i) {
                val i2 = i1 * 2
                val i3 = FlowConverter.digitValue(s[i2]) shl 4
                bs[i1] = (FlowConverter.digitValue(s[i2 + 1]) + i3).toByte()
            }
            return ByteSequence(bs)
        }

        fun encodeUtf8(text: String): ByteSequence {
            val pl = ByteSequence(text.toByteArray(Charsets.UTF_8))
            // Stores the source string in utf8 next to the encoded bytes.
            pl.utf8 = text
            return pl
        }

        fun findFormatByName(s: String?): ImageFormat? {
            var result: ImageFormat? = null
            if (s != null) {
                // Drops anything after ';', then trims and lowercases with Locale.ROOT, so
                // "Image/PNG; q=1" is compared as "image/png". Null or blank input returns null,
                // and the first entry whose mimeType matches wins.
                val s1 = s.substringBefore(';')
                val s2 = s1.trim().toString()
                val s3 = s2.lowercase(Locale.ROOT)
                var s4: String? = s3
                if (s4!!.length <= 0) {
                    s4 = null
                }
                if (s4 != null) {
                    val f = ImageFormat.entries
                    val f1 = Checks.createPair(f, f)
                    while (f1.hasNext()) {
                        val next = f1.next()
                        val candidate = next as ImageFormat
                        if (candidate.mimeType == s4) {
                            result = next
                            break
                        }
                    }
                }
            }
            return result
        }

        fun findTypeByName(s: String): FlightBookingPurpose {
            val h = FlightBookingPurpose.entries
            val f = Checks.createPair(h, h)
            var found: FlightBookingPurpose? = null
            while (f.hasNext()) {
                val o = f.next()
                val purpose = o as FlightBookingPurpose
                if (purpose.value == s) {
                    found = o
                    break
                }
            }
            // An unknown value falls back to None rather than null, unlike findStatusByName.
            return found ?: FlightBookingPurpose.None
        }

        fun findStatusByName(s: String): StatusType? {
            val g = StatusType.entries
            val f = Checks.createPair(g, g)
            while (f.hasNext()) {
                val o = f.next()
                val status = o as StatusType
                if (status.value == s) {
                    return status
                }
            }
            return null
        }

        fun findImageFormat(s: String): ImageFormat? {
            // The extension "jpeg" maps to Jpeg before the scan. Other extensions return the first
            // entry whose extension matches exactly, or null.
            val s2 = FileNames.extension(s)
            if (s2 == "jpeg") {
                return ImageFormat.Jpeg
            }
            val f = ImageFormat.entries
            val f1 = Checks.createPair(f, f)
            while (f1.hasNext()) {
                val o = f1.next()
                if ((o as ImageFormat).extension == s2) {
                    return o
                }
            }
            return null
        }

        fun copyBytes(bs: ByteArray): ByteSequence {
            val length = bs.size
            // The whole array is copied, so later changes to bs do not reach the returned
            // sequence.
            RangeChecks.checkOffsetAndCount(bs.size, 0, length)
            ByteCounts.checkLength(length, bs.size)
            val bs1 = bs.copyOfRange(0, length)
            return ByteSequence(bs1)
        }
    }

    override fun onSuccess() {}

    /**
     * Returns true once the availability task completes and false only on AvailabilityException;
     * other exceptions propagate. The api is checked alone because the vararg is empty.
     */
    suspend fun checkGoogleApiAvailability(api: ApiKeyHolder): Boolean {
        try {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val checkApiAvailability = googleApiAvailability.checkApiAvailability(api, *emptyArray<ApiKeyHolder>())
            TaskAwaits.await(checkApiAvailability)
            return true
        } catch (e: AvailabilityException) {
            return false
        }
    }

    override fun isEnabled(): Boolean? = true

    fun findServiceIntent(context: Context): Intent? {
        // Returns null without any lookup when this instance is already recorded as having failed.
        if (CrashShieldReporter.reportedThrowables.contains(this)) return null
        try {
            val packageManager: PackageManager? = context.getPackageManager()
            if (packageManager != null) {
                // Tries two fixed packages in order. Each must resolve a "ReceiverService" service
                // and pass signature verification, and the first that does is used.
                val intent = Intent("ReceiverService")
                intent.setPackage("com.facebook.katana")
                val resolveService: ResolveInfo? = packageManager.resolveService(intent, 0)
                if (resolveService != null && PackageSignatureVerifier.verifySignatures(context, "com.facebook.katana")) {
                    return intent
                }

                val intent2 = Intent("ReceiverService")
                intent2.setPackage("com.facebook.wakizashi")
                val resolveService2: ResolveInfo? = packageManager.resolveService(intent2, 0)
                if (resolveService2 != null && PackageSignatureVerifier.verifySignatures(context, "com.facebook.wakizashi")) {
                    return intent2
                }
                return null
            }
            return null
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
            return null
        }
    }

    /**
     * Reads the shared instance without locking first. Only when that gives null does it lock on
     * this, recheck, and create SharedComponent(0), and only while AppContextProvider.initialized
     * is true; otherwise it returns null.
     */
    fun getSharedInstance(): SharedComponent? {
        var shared: SharedComponent? = null
        if (!CrashShieldReporter.reportedThrowables.contains(SharedComponent::class.java)) {
            try {
                shared = SharedComponent.instance
            } catch (e: Throwable) {
                CrashShieldReporter.reportCrash(SharedComponent::class.java, e)
                shared = null
            }
        }
        if (shared == null) {
            // Create and publish the shared instance once the SDK is initialized
            synchronized(this) {
                if (AppContextProvider.initialized.get()) {
                    var o: SharedComponent? = null
                    if (!CrashShieldReporter.reportedThrowables.contains(SharedComponent::class.java)) {
                        try {
                            o = SharedComponent.instance
                        } catch (e: Throwable) {
                            CrashShieldReporter.reportCrash(SharedComponent::class.java, e)
                        }
                    }
                    if (o == null) {
                        // The new instance is returned even if publishing it to
                        // SharedComponent.instance throws.
                        o = SharedComponent(0)
                        if (!CrashShieldReporter.reportedThrowables.contains(SharedComponent::class.java)) {
                            try {
                                SharedComponent.instance = o
                            } catch (e: Throwable) {
                                CrashShieldReporter.reportCrash(SharedComponent::class.java, e)
                            }
                        }
                    }
                    return o
                }
            }
            return null
        }
        return shared
    }

    override fun toString(): String {
        return when (kind) {
            // Only kinds 10 and 19 have their own names.
            10 -> "CompositionErrorContext"
            19 -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    // Returns 1 when sent, 2 when no service or binder is available, 3 when binding fails or is interrupted
    fun sendBundleToService(s: String, i: Int, list: List<*>): Int {
        // Returns 0 here and also when any throwable reaches the outer catch.
        if (CrashShieldReporter.reportedThrowables.contains(this)) {
            return 0
        }
        try {
            val context: Context = AppContextProvider.getContext()
            val intent: Intent = findServiceIntent(context) ?: return 2
            val connection = ReceiverServiceConnection()
            // Flag 1 is BIND_AUTO_CREATE; a false result from bindService maps to 3.
            if (context.bindService(intent, connection, 1)) {
                try {
                    val binder: IBinder? = connection.getBinder()
                    if (binder != null) {
                        val eu = ReceiverServiceStub.asInterface(binder)
                        val bundle = BaseEncoder.buildBundle(s, i, list)
                        if (bundle != null) {
                            (eu as ReceiverServiceProxy).sendEvents(bundle)
                            bundle.toString()
                        }
                        // Returns 1 even when buildBundle gives null and nothing was sent.
                        return 1
                    }
                    return 2
                } catch (e: InterruptedException) {
                    return 3
                } catch (e: RemoteException) {
                    return 3
                } finally {
                    // After a successful bind, the connection is released on every outcome,
                    // including returns 1 and 2.
                    context.unbindService(connection)
                }
            } else {
                return 3
            }
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
            return 0
        }
    }

}
