/*
 * Decides whether the app is running in its main process by comparing the current process name
 * with the application's processName. On API 28 and up, the name comes from ProcessNameCompat.
 * Below that, ActivityThread is tried by reflection, then the running process matching this pid. A
 * name that stays null is not treated as main.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import java.lang.reflect.Method

@SuppressLint("PrivateApi")
object ProcessUtils {
    private val TAG = TaggedLogger.createTag("ProcessUtils")

    fun isMainProcess(context: Context, configuration: AppConfiguration): Boolean {
        val name: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ProcessNameCompat.currentProcessName()
        } else {
            // Below API 28 the name is read from ActivityThread, else from the running app processes.
            try {
                val c: Class<*> =
                    Class.forName("android.app.ActivityThread", false, ViewAnnotationUtils::class.java.classLoader)
                val m: Method = c.getDeclaredMethod("currentProcessName")
                m.isAccessible = true
                // A null result throws at !! and is caught, so it also falls through to the pid
                // lookup.
                m.invoke(null)!! as? String
            } catch (t: Throwable) {
                TaggedLogger.get()
                null
            } ?: run {
                val pid = Process.myPid()
                val manager: ActivityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val processes = manager.runningAppProcesses
                val app = processes?.firstOrNull { it.pid == pid }

                app?.processName
            }
        }

        return name == context.applicationInfo.processName
    }
}
