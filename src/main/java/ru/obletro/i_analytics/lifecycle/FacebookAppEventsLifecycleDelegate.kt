/*
 * Activates Facebook SDK app-event reporting for the application each time the observed owner
 * starts, running the work in a coroutine on the injected scope. Only onStart acts; the other
 * lifecycle callbacks do nothing.
 */
package ru.obletro.i_analytics.lifecycle

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.obletro.i_analytics.facebook.FacebookSdkProvider

import unnamed.LifecycleDelegate

internal class FacebookAppEventsLifecycleDelegate(
    private val application: Application,
    private val coroutineScope: CoroutineScope,
    private val facebookSdkProvider: FacebookSdkProvider,
) : LifecycleDelegate {

    private var activationJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        val job = activationJob
        // A still-active job means an earlier activation is in progress, so no second one is
        // queued; a finished or cancelled job lets a new activation launch.
        if (job != null && job.isActive) return
        activationJob = coroutineScope.launch {
            // Failures of the SDK or of the activation are ignored
            runCatching { facebookSdkProvider.provide() }.onSuccess { facebookSdk ->
                runCatching { facebookSdk.activateApp(application) }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
