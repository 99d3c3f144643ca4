/*
 * Computes a byte budget as a fraction of the process memory class, using the large class when the
 * app's large-heap flag is set.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

class MemoryBudgetProvider(val fraction: Double, val context: Context) : () -> Long {
    override fun invoke(): Long {
        val ctx = context
        val fallbackClass = 256
        val memoryClassMb =
            try {
                val am = ContextCompat.getSystemService(ctx, ActivityManager::class.java)!!
                val large = ctx.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
                if (large) am.getLargeMemoryClass() else am.getMemoryClass()
            }
            catch (e: Exception) {
                // Any exception falls back to 256 MB, including the one thrown by !! on a null
                // ActivityManager.
                fallbackClass
            }
        // Converts megabytes to bytes and then scales them: a fraction of 0.25 of 256 MB gives
        // 67,108,864.
        return (fraction * (memoryClassMb * 1024L * 1024L)).toLong()
    }
}
