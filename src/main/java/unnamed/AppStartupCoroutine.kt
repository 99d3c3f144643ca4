/*
 * Runs one of two startup tasks as a coroutine body, chosen by switchIndex: 0 configures the Crisp
 * SDK, and any other value sets up AnalyticsLog and DateConverters. Each task catches every
 * Throwable and reports it to Sentry. Each then completes its own signal on the shared
 * AppStartupInitializer in a finally block, so that signal is completed whether setup succeeded or
 * threw.
 */
package unnamed

import android.app.Application
import android.content.Context

import im.crisp.client.external.Crisp

import io.sentry.Sentry

import kotlinx.coroutines.CoroutineScope

import ru.obletro.byair.core.AppStartupInitializer

class AppStartupCoroutine(
    private val switchIndex: Int,
    private val context: Context,
    private val initializer: AppStartupInitializer,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is not used. Only switchIndex picks the task, so negative values and
     * values above 1 also take the analytics branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (this.switchIndex) {
            0 -> {
                initCrispSdk(
                    context = this.context,
                    initializer = initializer
                )
            }
            else -> {
                initAppContext(
                    context = this.context,
                    initializer = initializer
                )
            }
        }
    }

    private fun initCrispSdk(
        context: Context,
        initializer: AppStartupInitializer
    ) {
        try {
            Crisp.configure(context.applicationContext, "YOUR_CRISP_WEBSITE_ID")
            Logger.log("Crisp SDK initialized successfully")
        } catch (e: Throwable) {
            // The failure is both logged and sent to Sentry, and the exception does not propagate
            // out of the coroutine.
            Logger.log("initCrispSdk error=$e")
            Sentry.captureException(e)
        } finally {
            // Because this is in finally, crispReady is completed on failure as well, so a Crisp
            // error cannot leave it pending.
            initializer.crispReady.value.store.complete(Unit)
        }
    }

    private fun initAppContext(
        context: Context,
        initializer: AppStartupInitializer
    ) {
        try {
            // Initialize, start and then enable run in this order. A throw at any step skips the
            // later steps, including DateConverters.
            AnalyticsLog.initialize(context.applicationContext)
            AnalyticsLog.start()
            AnalyticsLog.enabled = true
            // The cast throws ClassCastException if applicationContext is not an Application. The
            // catch below reports it.
            DateConverters.activate(
                scope = null,
                context = context.applicationContext as Application
            )
        } catch (e: Throwable) {
            // Unlike the Crisp path, this path sends failures to Sentry only and writes no log
            // line.
            Sentry.captureException(e)
        } finally {
            initializer.analyticsReady.value.service.complete(Unit)
        }
    }
}
