/*
 * Bundles the conditions a piece of work needs before it runs: network type and request, charging,
 * idle, battery and storage state, and content URI triggers with their delays. Equality and
 * hashing compare values, and they read the network request through the private holder, so
 * instances built with different holders still match when their requests are equal. The copy
 * constructor passes on the same holder and trigger set objects, and NONE gives a default that
 * requires nothing.
 */
package unnamed

import android.net.NetworkRequest

class Constraints(
    private val requestHolder: NetworkRequestHolder,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<*>,
) {
    /**
     * Copies field by field. The holder and trigger set are passed as references, so the new
     * instance shares them with the source.
     */
    constructor(constraints: Constraints) : this(constraints.requestHolder, constraints.requiredNetworkType, constraints.requiresCharging, constraints.requiresDeviceIdle, constraints.requiresBatteryNotLow, constraints.requiresStorageNotLow, constraints.contentTriggerUpdateDelayMillis, constraints.contentTriggerMaxDelayMillis, constraints.contentUriTriggers)

    /**
     * Derived on every read from the holder's stored request. It is null when the holder was built
     * with null, as in NONE.
     */
    val requestedNetwork: NetworkRequest?
        get() = requestHolder.networkRequest as NetworkRequest?

    val hasContentUriTriggers: Boolean
        get() = contentUriTriggers.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass !== other.javaClass) return false

        val that = other as Constraints

        if (this.requiresCharging != that.requiresCharging) return false
        if (this.requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (this.requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (this.requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (this.contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (this.contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        // Compares the unwrapped requests rather than the holders, which keeps this check
        // consistent with the request term in hashCode.
        if (this.requestedNetwork != that.requestedNetwork) return false
        if (this.requiredNetworkType != that.requiredNetworkType) return false
        return contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds the high 32 bits into the low ones before truncating. For example, 4294967301
        // (high word 1, low word 5) becomes 4.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        result = 31 * result + (requestedNetwork?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Constraints{" +
                "requiredNetworkType=" + requiredNetworkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers + ", " +
                "}"
    }

    companion object {
        /**
         * Has no network need, all flags false, delays of -1 and an empty trigger set, so
         * hasContentUriTriggers is false.
         */
        val NONE: Constraints = Constraints(NetworkRequestHolder(null), NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, emptySet<Any?>())
    }
}
