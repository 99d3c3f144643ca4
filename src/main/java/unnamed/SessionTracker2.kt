/*
 * Process-wide singleton whose getSessionId makes a random UUID on first call and returns the same
 * one afterwards. It returns null when the class is in wb4.a, or when a Throwable occurs, which
 * goes to wb4.a.
 */
package unnamed

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

internal object SessionTracker2{
    private val tracker: jjk = jjk()
    private var sessionId: String? = null
    private var store: ijk? = null
    private var sensorManager: SensorManager? = null
    private val firstRun =  AtomicBoolean(true)
    private val sending = AtomicBoolean(false)
    @Volatile
    private var initialized = false


    @JvmStatic
    fun getSessionId(): String? {
        // A class found in wb4.a gets null without any id being created.
        if (wb4.a.contains(SessionTracker2::class.java)) {
            return null
        }
        return try {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            sessionId
        } catch (t: Throwable) {
            wb4.a(SessionTracker2::class.java, t)
            null
        }
    }
}
