/*
 * Each case casts the three stored values to the types it expects and hands them to one piece of
 * work. The work includes delivering a location, starting a text action mode, finishing a login or
 * HTTP callback, ending a view transition, issuing a billing query through a reflective proxy
 * listener, refreshing a period queue, copying point and color data, and flushing collected
 * measurements to scopes. A value of the wrong type throws ClassCastException when run() executes,
 * not at construction. The instance keeps nothing between runs beyond its three arguments.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import com.appsflyer.internal.AFa1uSDK
import com.appsflyer.internal.AFd1uSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.mapbox.common.location.AndroidDeviceLocationProvider
import com.mapbox.common.location.BaseDeviceLocationProvider
import com.mapbox.common.location.GetLocationCallback
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.ui.revenuecatui.components.video.MediaPlayerThreadOwner

import java.io.IOException
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several deferred tasks; switchIndex selects the task and the three values are its arguments.
class DispatchRunnable6(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val switchIndex: Int,
) : Runnable {
  override fun run() {
    when (switchIndex) {
      0 -> {
        val cancelable = first as BaseDeviceLocationProvider.LocationCancelable
        val callback = second as GetLocationCallback
        val location = third as Location
        AndroidDeviceLocationProvider.d(cancelable, callback, location)
      }
      1 -> {
        val textToolbar = first as TextToolbarController
        val populator = second as ActionModeMenuPopulator
        val request = third as ActionModeRequest
        // Type 1 is ActionMode.TYPE_FLOATING. The result is stored even when null, and a null
        // result closes the request, since no menu will be shown.
        val actionMode = textToolbar.view.startActionMode(ActionModeCallbackAdapter(populator), 1)
        textToolbar.actionMode = actionMode
        if (actionMode == null) {
          request.close()
        }
      }
      2 -> {
        val handler = first as BrowserLoginHandler
        val request = second as AuthRequest
        val bundle = third as Bundle
        try {
          // If processResult throws, onComplete is instead called with a null bundle and the
          // exception.
          handler.processResult(request, bundle)
          handler.onComplete(request, bundle, null)
        } catch (e: FacebookException) {
          handler.onComplete(request, null, e)
        }
      }
      3 -> {
        val prompt = first as AiPrompt
        val callback = second as ResponseCallback
        val response = third as HttpResponse
        val call = prompt.call as HttpCall
        // Exactly one of onFailure or onResponse is called. When the delegate reports canceled,
        // the response is dropped and a "Canceled" IOException is delivered.
        if (call.delegate.isCanceled()) {
          callback.onFailure(call, IOException("Canceled"))
        } else {
          callback.onResponse(call, response)
        }
      }
      4 -> {
        val prompt = first as AiPrompt
        val callback = second as ResponseCallback
        val error = third as Throwable
        // On the failure path the call is passed through without checking its cancel state.
        callback.onFailure(prompt.call as HttpCall, error)
      }
      5 -> {
        val container = first as ViewGroup
        val view = second as View
        val animationInfo = third as androidx.fragment.app.c
        // endViewTransition releases the view the container kept attached during its removal
        // animation, before the animation info is passed on.
        container.endViewTransition(view)
        animationInfo.c.a.c(animationInfo)
      }
      6 -> {
        val firstOut = first as androidx.fragment.app.g0
        val lastIn = second as androidx.fragment.app.g0
        val transitionInfo = third as androidx.fragment.app.g
        val firstOutFragment = firstOut.c
        val lastInFragment = lastIn.c
        val isPop = transitionInfo.o
        val transitionSupport = TransitionSupportRegistry.defaultSupport
        // On a pop the incoming fragment's enter-transition callback is read; otherwise the
        // outgoing fragment's is.
        if (isPop) {
          lastInFragment.getEnterTransitionCallback()
        } else {
          firstOutFragment.getEnterTransitionCallback()
        }
      }
      7 -> {
        val processor = first as IntentProcessor
        val intent = second as Intent
        val resultSink = third as ResultSink
        // Because of the finally block, setResult(null) runs even when handleIntent throws, and
        // the exception still propagates.
        try {
          processor.handleIntent(intent)
        } finally {
          resultSink.setResult(null)
        }
      }
      8 -> {
        val wrapper = first as BillingWrapper2
        val listenerClass = wrapper.listenerClass
        val productType = second as ProductType
        val runnable = third as Runnable
        // Once a failure has been recorded for BillingWrapper2, every later run skips the query.
        if (!FailureRegistry.failedClasses.contains(BillingWrapper2::class.java)) {
          try {
            val args = arrayOfNulls<Any>(2)
            // A dynamic proxy implements the listener interface that is only known at run time.
            // Its handler holds the wrapper, productType and runnable, so calls on the listener
            // reach them.
            val listener = Proxy.newProxyInstance(
              listenerClass.classLoader,
              arrayOf<Class<*>>(listenerClass),
              ListenerInvocationHandler(wrapper, productType, runnable)
            )
            val clientClass = wrapper.billingClientClass
            val method = wrapper.queryMethod
            val billingClient = wrapper.getBillingClient()
            args[0] = productType.value
            args[1] = listener
            // The query method is invoked reflectively with the product type's value and the
            // listener. Any Throwable, including reflection errors, is recorded rather than
            // propagated.
            ReflectionUtil.invokeMethod(clientClass, billingClient, method, args)
          } catch (e: Throwable) {
            FailureRegistry.record(BillingWrapper2::class.java, e)
          }
        }
      }
      9 -> {
        val wrapper = first as BillingClientWrapper2
        val listenerClass = wrapper.productTypeClass
        val productType = second as ProductType
        val runnable = third as Runnable
        if (!FailureRegistry.failedClasses.contains(BillingClientWrapper2::class.java)) {
          try {
            val args = arrayOfNulls<Any>(2)
            val listener = Proxy.newProxyInstance(
              listenerClass.classLoader,
              arrayOf<Class<*>>(listenerClass),
              IndexedInvocationHandler(wrapper, arrayOf<Any?>(productType, runnable), 2)
            )
            val clientClass = wrapper.billingClientClass
            val method = wrapper.queryDetailsMethod
            val billingClient = wrapper.getBillingClient()
            // Unlike case 8, the first argument is built from productType by queryPurchases
            // instead of using its raw value.
            args[0] = wrapper.queryPurchases(productType)
            args[1] = listener
            ReflectionUtil.invokeMethod(clientClass, billingClient, method, args)
          } catch (e: Throwable) {
            FailureRegistry.record(BillingClientWrapper2::class.java, e)
          }
        }
      }
      10 -> {
        val dispatcher = first as AnalyticsDispatcher
        val builder = second as ArgsBuilder
        val readingPeriod = third as PeriodId
        val updater = dispatcher.viewUpdater
        val periods = builder.build()
        val holder = updater.periodQueue
        val session = updater.session
        // The queue state is replaced by a copy of all built periods. frames and options change
        // only when the list is non-empty, so an empty build keeps the previous ones.
        holder.state = ByteBufferList.copyOf(periods)
        if (!periods.isEmpty()) {
          holder.frames = periods.get(0) as PeriodId?
          holder.options = readingPeriod
        }

        // secondary is resolved only while it is still null and is reused on later runs.
        if (holder.secondary == null) {
          holder.secondary = BillingHolder.resolve(
            session, holder.state as ByteBufferList?, holder.frames as PeriodId?, holder.target as PeriodInfo?
          )
        }

        holder.updateSnapshot((session as SessionImpl).currentSnapshot())
      }
      11 -> {
        val owner = first as MediaPlayerThreadOwner
        val surface = second as Surface
        val latch = third as CountDownLatch
        MediaPlayerThreadOwner.c(owner, surface, latch)
      }
      12 -> {
        val listener = first as ForwardingEventListener
        val pair = second as Pair<*, *>
        val eventData = third as EventData
        (listener.handler.eventTarget as ViewUpdater).dispatchEvent(pair.first as Int?, pair.second as PeriodId?, eventData)
      }
      13 -> {
        val buffer = first as PointColorBuffer
        val points = second as FloatArray
        val colors = third as FloatArray
        val length = points.size
        val pointCount = buffer.pointCount
        // Points need two floats per point and colors four. For pointCount 3 that is 6 and 12
        // floats; any other size throws before anything is copied, so the buffer is never partly
        // written.
        if (length != pointCount * 2) {
          throw IllegalArgumentException("points FloatArray must be ${pointCount * 2} floats")
        } else if (colors.size != pointCount * 4) {
          throw IllegalArgumentException("colors FloatArray must be ${pointCount * 4} floats")
        } else {
          System.arraycopy(points, 0, buffer.points, 0, points.size)
          System.arraycopy(colors, 0, buffer.colors, 0, colors.size)
        }
      }
      14 -> {
        val handler = first as AppLoginHandler
        val request = second as AuthRequest
        val bundle = third as Bundle
        try {
          handler.processResult(request, bundle)
          handler.onSuccess(request, bundle)
        } catch (e: FacebookServiceException) {
          val requestError = e.b
          // The request error's type, message and numeric code, the code converted to a string,
          // are reported separately.
          handler.onError(request, requestError.type, requestError.message(), requestError.code.toString())
        } catch (e: FacebookException) {
          // General Facebook errors report only the message.
          handler.onError(request, null, e.message, null)
        }
      }
      15 -> {
        val billingClient = first as BillingClientWrapper
        val flag = second as AtomicBoolean
        val callback = third as Callback
        `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(billingClient, flag, callback)
      }
      16 -> {
        AFa1uSDK.c(first as AFa1uSDK, second as Context, third as Intent)
      }
      17 -> {
        AFd1uSDK.a(first as AFd1uSDK, second as Throwable, third as String)
      }
      18 -> {
        val executor = first as io.sentry.android.core.c
        val task = second as Runnable
        val taskName = third as String?
        try {
          // Any Throwable from the task is swallowed here. A warning is logged only when a task
          // name was given; without one the failure is silent.
          task.run()
        } catch (e: Throwable) {
          if (taskName != null) {
            executor.b.getLogger().g(io.sentry.b6.WARNING, "Failed to execute $taskName")
          }
        }
      }
      else -> {
        val collector = first as io.sentry.android.core.g
        val options = second as io.sentry.f7
        val scopes = third as io.sentry.i1
        val measurements = collector.m
        // Nothing is flushed once the collector's p_2 flag is set.
        if (!collector.p_2.get()) {
          val converted = ArrayList<io.sentry.x3>(measurements.size)
          val lock = collector.w_2
          // The lock covers only the conversion and the clear, so the list is not changed halfway
          // through. On a throw the lock is closed, any close error is added as suppressed, and
          // the original error is rethrown.
          lock.b()
          try {
            for (measurement in measurements as ArrayList<io.sentry.w3>) {
              // Each measurement becomes a new record carrying the options, with field e boxed as
              // a Double.
              converted.add(
                io.sentry.x3(
                  measurement.a, measurement.b, measurement.d, measurement.c,
                  java.lang.Double.valueOf(measurement.e), measurement.f, options
                )
              )
            }
            measurements.clear()
          } catch (e: Throwable) {
            try {
              lock.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          lock.close()

          // The records are handed to scopes after the lock is closed, so scopes.l never runs
          // while the lock is held.
          for (item in converted) {
            scopes.l(item)
          }
        }
      }
    }
  }
}
