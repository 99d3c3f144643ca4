/*
 * Runs one of many unrelated small jobs against a single untyped target, chosen by an integer task
 * id, so one Runnable type can be posted to handlers and executors for all of them. run() casts
 * the target to the type its branch expects and then either makes a single forwarding call or runs
 * a longer inline routine: relaunching an activity, stepping spring animations for one frame,
 * turning queued app events into a batch sent over HTTP, or counting down a completion lock. The
 * secondary constructor binds a message delivery to id 26, which leads to deliverMessage, and id 9
 * leads to countDown. Ids above 28 fall through to an invalidate call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.webkit.WebView

import androidx.media3.exoplayer.ExoPlaybackException

import com.google.android.material.carousel.CarouselLayoutManager
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.google.BillingWrapper

import im.crisp.client.external.ChatActivity

import io.github.midalor.signinwithapple.`AppleSignInWebViewActivity$setupWebView$2`

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.Objects

import kotlin.UninitializedPropertyAccessException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both properties are fixed at construction and must agree, because every branch casts target to
 * its own expected type without checking first, so a mismatched pair fails with ClassCastException
 * only when run() executes.
 */
class TaskRunnable2(val target : Any, val taskId : Int): Runnable {
    /**
     * Only the message delivery is kept as the target and the sink argument is not stored; id 26
     * makes run() hand the delivery to deliverMessage.
     */
    constructor(sink: MediaFormatSink, message: MessageDelivery): this(message, 26)

    /**
     * Each branch runs synchronously on the calling thread; branches that post work only queue it
     * on the handler they use and return without waiting.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                (target as MetricsDispatcher).flush()
            }
            // Relaunches the activity unless it is already finishing. On API 28 and up it always
            // uses plain recreate(); on older versions it tries a reflective relaunch when the
            // needed reflected members were resolved, and falls back to recreate() if any of them
            // is missing or any step fails.
            1 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val handler = ActivityRecreatorReflection.mainHandler
                    val execPendingTransactions = ActivityRecreatorReflection.requestRelaunchMethod
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else if (execPendingTransactions == null && (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) || ActivityRecreatorReflection.stopMethod == null && ActivityRecreatorReflection.legacyStopMethod == null) {
                        activity.recreate()
                    } else {
                        try {
                            // The activity's main-thread object and token are read reflectively;
                            // if either one is null there is nothing to relaunch against, so plain
                            // recreate() is used.
                            val mainThread = ActivityRecreatorReflection.mainThreadField.get(activity)

                            if (mainThread != null) {
                                val token = ActivityRecreatorReflection.tokenField.get(activity)

                                if (token != null) {
                                    val application = activity.application
                                    // The lifecycle callbacks are registered on the application
                                    // before the relaunch starts, and a task that removes them
                                    // again is posted to the main handler afterwards on both the
                                    // normal and the failing path.
                                    val cb1 = RecreationLifecycleCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(cb1)
                                    // This task is queued on the main handler ahead of the
                                    // relaunch request, so it runs on a later turn of the main
                                    // looper rather than inside this call.
                                    handler.post(IndexedValue3(1, cb1, mainThread))
                                    try {
                                        // Outside API 26 and 27 the activity's own recreate() is
                                        // enough here; on those two versions the reflected
                                        // relaunch method is invoked with the token and main
                                        // thread, request code 0, false flags and null for the
                                        // remaining arguments.
                                        if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                                            activity.recreate()
                                        } else {
                                            val requestCode = 0
                                            val fromCallback = false
                                            val preserveWindow = false
                                            execPendingTransactions!!.invoke(token, mainThread, null, null, requestCode, fromCallback, null, null, preserveWindow, preserveWindow)
                                        }
                                    } catch (throwable: Throwable) {
                                        handler.post(TaskRunnable4(2, application, cb1))
                                        throw throwable
                                    }
                                    handler.post(TaskRunnable4(2, application, cb1))
                                } else {
                                    activity.recreate()
                                }
                            } else {
                                activity.recreate()
                            }
                        } catch (e: Throwable) {
                            activity.recreate()
                        }
                    }
                }
            }
            2 -> {
                AmazonBilling.b(target as Function1<*, *>)
            }
            3 -> {
                AmazonBilling.a(target as AmazonBilling)
            }
            4 -> {
                val actionMode = (target as TextToolbarController).actionMode
                if (actionMode != null) {
                    actionMode.finish()
                }
            }
            // Advances every scheduled spring animation by one frame. It takes the scheduler from
            // the target's callback provider, skips null slots and entries whose delayed start is
            // still ahead, steps each spring, and ends those that settled or were asked to end.
            // Afterwards it compacts the list and posts another frame callback while any entries
            // remain.
            5 -> {
                val scheduler = (target as FrameScheduler).callbackProvider.scheduler as FrameScheduler

                // Two uptime samples are taken: frameTime drives the per-animation time deltas and
                // is stored as lastFrameTime, while currentTime is only compared with delayed
                // start times.
                val frameTime = SystemClock.uptimeMillis()
                val list = scheduler.callbacks

                val currentTime = SystemClock.uptimeMillis()
                // The list size is read on every pass because end listeners may add animations.
                var index = 0
                while (index < list.size) {
                    val anim = list[index] as ValueAnimation?
                    index++
                    if (anim != null) {
                        // An entry whose delayed start time is strictly earlier than now is
                        // removed from the map and animated in this frame; an entry whose start is
                        // still ahead, or exactly now, stays in the list and is skipped until a
                        // later frame.
                        val delayedTime = scheduler.delayedStartTimes.get(anim) as Long?
                        if (delayedTime != null) {
                            if (delayedTime < currentTime) {
                                scheduler.delayedStartTimes.remove(anim)
                            } else {
                                continue
                            }
                        }
                        val previousFrameTime = anim.lastFrameTime
                        // A zero lastFrameTime marks the first frame after a start: only the time
                        // is recorded and the current value pushed, because there is no earlier
                        // frame to measure a delta from.
                        if (previousFrameTime == 0L) {
                            anim.lastFrameTime = frameTime
                            anim.setAnimationValue(anim.value)
                        } else {
                            anim.lastFrameTime = frameTime
                            // The elapsed time is divided by the global duration scale. For
                            // example, 16 ms at scale 0.5 gives 32 ms and at scale 2.0 gives 8 ms;
                            // a scale of 0 gives Int.MAX_VALUE ms instead of a division by zero.
                            val newValue = ValueAnimation.getScheduler().durationScale
                            val boolean = newValue == 0.0f
                            val durationScale = if (boolean) Int.MAX_VALUE.toLong() else ((frameTime - previousFrameTime) / newValue).toLong()
                            // tempDurationScale is a 0/1 flag meaning the animation ends this
                            // frame. An explicit end request applies any pending final position
                            // first, then snaps the value to the final position with zero
                            // velocity, without stepping the spring.
                            val tempDurationScale = if (anim.endRequested) {
                                val newTarget = anim.pendingFinalPosition
                                if (newTarget != Float.MAX_VALUE) {
                                    anim.spring.finalPosition = newTarget.toDouble()
                                    anim.pendingFinalPosition = Float.MAX_VALUE
                                }
                                anim.value = anim.spring.finalPosition.toFloat()
                                anim.velocity = 0.0f
                                anim.endRequested = false
                                1
                            } else {
                                // Float.MAX_VALUE is the marker for no pending final position. The
                                // two half steps use Long division, so a 33 ms delta becomes two
                                // steps of 16 ms each.
                                if (anim.pendingFinalPosition != Float.MAX_VALUE) {
                                    // Step half the frame towards the old target, then half towards the new one.
                                    val vel = anim.spring.updateValues(anim.value.toDouble(), anim.velocity.toDouble(), durationScale / 2)
                                    anim.spring.finalPosition = anim.pendingFinalPosition.toDouble()
                                    anim.pendingFinalPosition = Float.MAX_VALUE
                                    val vel2 = anim.spring.updateValues(vel.value.toDouble(), vel.velocity.toDouble(), durationScale / 2)
                                    anim.value = vel2.value
                                    anim.velocity = vel2.velocity
                                } else {
                                    val annoyingPev = anim.spring.updateValues(anim.value.toDouble(), anim.velocity.toDouble(), durationScale)
                                    anim.value = annoyingPev.value
                                    anim.velocity = annoyingPev.velocity
                                }
                                // The value is clamped to the allowed range before the rest test,
                                // so a value past a bound is measured from its clamped position.
                                anim.value = Math.min(Math.max(anim.value, anim.minValue), anim.maxValue)
                                val endedVal = anim.value

                                val vel = anim.velocity

                                // The spring counts as settled only when both the speed and the
                                // distance to the final position are under their thresholds; for
                                // example, speed 0.2 against a threshold of 0.5 and distance 0.001
                                // against 0.01 snaps to the final position, while a speed of 0.6
                                // keeps the animation running.
                                val endedPrediction =
                                    Math.abs(vel) < anim.spring.velocityThreshold && Math.abs(endedVal - anim.spring.finalPosition.toFloat()) < anim.spring.valueThreshold

                                if (endedPrediction) {
                                    anim.value = anim.spring.finalPosition.toFloat()
                                    anim.velocity = 0.0f
                                    1
                                } else 0
                            }
                            // The value is clamped again because both snapping paths set it to the
                            // spring's final position, which may lie outside the range.
                            anim.value =
                                Math.max(Math.min(anim.value, anim.maxValue), anim.minValue)
                            anim.setAnimationValue(anim.value)
                            // To end the animation it is marked not running and its slot in the
                            // global scheduler's callback list is set to null instead of being
                            // removed, so the indices used by the outer loop stay valid. listDirty
                            // asks for compaction after the loop, and resetting lastFrameTime and
                            // startValueSet makes a restart begin with a fresh first frame.
                            if (tempDurationScale != 0) {
                                val end = anim.endListeners

                                var animationscta: Int

                                anim.running = false
                                val owner = ValueAnimation.getScheduler()
                                owner.delayedStartTimes.remove(anim)
                                val ownerCallbacks = owner.callbacks
                                val indexOf = ownerCallbacks.indexOf(anim)
                                if (indexOf >= 0) {
                                    ownerCallbacks[indexOf] = null
                                    owner.listDirty = true
                                }
                                anim.lastFrameTime = 0L
                                anim.startValueSet = false

                                animationscta = 0
                                // End listeners are visited by index with null slots skipped;
                                // slots that become null during this dispatch are dropped by the
                                // reverse pass after the loop.
                                while (animationscta < end.size) {
                                    if (end[animationscta] != null) {
                                        val listener = end[animationscta] as AnimationEndListener
                                        // Kind 0 listeners belong to a transition task. When the
                                        // final value is below 1.0, the first child animator is
                                        // detached from its clone parent, the set is seeked from
                                        // the task's play time to its total duration, the end
                                        // action runs, the animators are cleared and the clone
                                        // parent is notified with true. Otherwise the set's own
                                        // listeners are notified with false.
                                        when (listener.kind) {
                                            0 -> {
                                                val k0 = SettingsRowRenderer.onEndNotification

                                                val animation = (listener.owner as AnimationTask).transition
                                                val animatedValue = anim.value
                                                if (animatedValue < 1.0f) {
                                                    val getEndTime = animation.totalDurationMillis
                                                    val animator =
                                                        (animation as AnimatorSetImpl).getChildAt(0)

                                                    val clone = animator.mCloneParent

                                                    animator.mCloneParent = null
                                                    animation.setCurrentPlayTimeMillis(
                                                        -1L,
                                                        (listener.owner as AnimationTask).playTime
                                                    )
                                                    animation.setCurrentPlayTimeMillis(
                                                        getEndTime,
                                                        -1L
                                                    )
                                                    (listener.owner as AnimationTask).playTime = getEndTime
                                                    (listener.owner as AnimationTask).onEndAction?.run()
                                                    animation.mAnimators.clear()
                                                    clone?.notifyListeners(k0, true)
                                                } else {
                                                    animation.notifyListeners(k0, false)
                                                }
                                            }
                                            else -> {
                                                // Any other kind belongs to a progress bar and only
                                                // reacts when its drawable is at level 10000, the
                                                // top of Android's drawable level range.
                                                val progressBarView =
                                                    listener.owner as ProgressBarView

                                                val drawable = progressBarView.progressDrawable

                                                if (drawable != null && drawable.level == 10000) {
                                                    val hideShow = progressBarView.delayedHide

                                                    val progressState = progressBarView.visibility
                                                    // A bar that is not visible only has its pending
                                                    // delayed show cancelled. A visible bar is hidden no
                                                    // sooner than minShowTime after it appeared: with
                                                    // minShowTime 500, a bar shown 200 ms ago has its
                                                    // hide posted 300 ms later, and one shown 600 ms ago
                                                    // hides at once.
                                                    if (progressState != View.VISIBLE) {
                                                        progressBarView.removeCallbacks(progressBarView.delayedShow)
                                                    } else {
                                                        progressBarView.removeCallbacks(hideShow)
                                                        val time = SystemClock.uptimeMillis()
                                                        val delay = time - progressBarView.startTime
                                                        if (delay < progressBarView.minShowTime) {
                                                            progressBarView.postDelayed(
                                                                hideShow,
                                                                progressBarView.minShowTime - delay
                                                            )
                                                        } else {
                                                            hideShow.run()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    animationscta++
                                }

                                // Null listener slots are removed from the end backwards so that
                                // each removal does not shift entries still to be checked.
                                animationscta = end.size - 1
                                while (animationscta >= 0) {
                                    if (end[animationscta] == null) {
                                        end.removeAt(animationscta)
                                    }
                                    animationscta--
                                }
                            }
                        }
                    }
                }
                // Null slots left by animations that ended are removed in reverse only when some
                // ending marked the list dirty. Once the list is empty on API 33 and up, the
                // duration-scale observer is unregistered.
                if (scheduler.listDirty) {
                    var h = list.size - 1
                    while (h >= 0) {
                        if (list[h] == null) {
                            list.removeAt(h)
                        }
                        h--
                    }
                    if (list.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        scheduler.scaleObserver.unregister()
                    }
                    scheduler.listDirty = false
                }
                // A new frame callback is posted only while entries remain, so the loop stops by
                // itself once no animation is left.
                if (list.size > 0) {
                    (scheduler.frameProvider.choreographer as Choreographer).postFrameCallback(FrameCallbackAdapter(scheduler.frameRunnable, 0))
                }
            }
            6 -> {
                ContextPreparer.prepare(target as Context)
            }
            7 -> {
                // Queued app events are posted to the conversions endpoint in batches of at most ten.
                val request = target as EventRequest
                // The graph path must split on "/" into exactly two segments, for example "x/y"; a
                // null path or any other segment count only triggers the debug check and sends
                // nothing.
                val pathParts = request.graphPath?.split("/")
                if (pathParts != null && pathParts.size == 2) {
                    val url: String
                    try {
                        // Missing credentials end this branch quietly after the debug check.
                        // Otherwise the URL is the endpoint followed by "/capi/", the dataset id
                        // and "/events".
                        val credentials = ConversionsGateway.credentials
                            ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
                        url = credentials.endpoint + "/capi/" + credentials.datasetId + "/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        SdkSettings.checkDebugEnabled()
                        return
                    }
                    val parameters = request.parameters
                    var events: List<Map<String, Any?>>? = null
                    if (parameters != null) {
                        // The request parameters are copied into an ordered map and the request's
                        // custom events are added under "custom_events", so one pass over the map
                        // sees both.
                        val parameterMap = JsonConversions.toMap(parameters)
                        val eventData = LinkedHashMap<String, Any?>(parameterMap)
                        eventData["custom_events"] = request.customEvents as Any
                        for (key in eventData.keys) {
                            Objects.toString(eventData[key])
                            System.getProperty("line.separator")
                        }
                        synchronized(SdkSettings.behaviorLock) {}
                        val userData = LinkedHashMap<String, Any?>()
                        val appData = LinkedHashMap<String, Any?>()
                        val customEvents = ArrayList<Map<String, Any?>>()
                        val otherData = LinkedHashMap<String, Any?>()
                        val eventType = eventData["event"] as String
                        // Kind 1 is an install event, kind 2 carries custom events, and kind 3
                        // covers every other event type; for kind 3 no fields are mapped, events
                        // stays null and nothing is queued or sent.
                        val kind = if (eventType == "MOBILE_APP_INSTALL") {
                            1
                        } else if (eventType == "CUSTOM_APP_EVENTS") {
                            2
                        } else {
                            3
                        }
                        if (kind != 3) {
                            // Keys that match a known top-level field go through
                            // CapiFieldMappings. A section ordinal of 1 puts the value into app
                            // data under its mapped name; ordinal 0 parses USER_DATA's JSON string
                            // into user data, dropping it on a parse error, and puts other fields
                            // into user data under their mapped names.
                            for ((key, value) in eventData) {
                                val field = AppEventField.values().firstOrNull { it.rawValue == key }
                                if (field != null) {
                                    val mapping = CapiFieldMappings.topLevelFields[field]
                                    if (mapping != null && mapping.kind != 0) {
                                        val section = EnumOrdinals.ordinalOf(mapping.kind)
                                        if (section != 0) {
                                            if (section == 1) {
                                                val entryMapping = CapiFieldMappings.topLevelFields[field]
                                                if (entryMapping != null && entryMapping.fieldId != 0) {
                                                    appData[CapiFieldNames.topLevelName(entryMapping.fieldId)] = value
                                                }
                                            }
                                        } else if (field == AppEventField.USER_DATA) {
                                            try {
                                                val userDataJson = value as String
                                                userData.putAll(JsonConversions.toMap(JSONObject(userDataJson)))
                                            } catch (e1: JSONException) {
                                                synchronized(SdkSettings.behaviorLock) {}
                                            }
                                        } else {
                                            val entryMapping = CapiFieldMappings.topLevelFields[field]
                                            if (entryMapping != null && entryMapping.fieldId != 0) {
                                                userData[CapiFieldNames.topLevelName(entryMapping.fieldId)] = value
                                            }
                                        }
                                    }
                                } else {
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    // Keys with no field mapping are kept only if they name one of
                                    // the three data-processing option keys, in which case they
                                    // are copied unchanged into otherData; every other such key is
                                    // dropped.
                                    if (kind != 2 || !isCustomEvents || !isString) {
                                        var option = 0
                                        for (candidate in EnumOrdinals.valuesOf(3)) {
                                            val optionKey = when (candidate) {
                                                1 -> "data_processing_options"
                                                2 -> "data_processing_options_country"
                                                3 -> "data_processing_options_state"
                                                else -> throw NullPointerException()
                                            }
                                            if (optionKey == key) {
                                                option = candidate
                                                break
                                            }
                                        }
                                        if (option != 0) {
                                            otherData[key] = value
                                        }
                                        continue
                                    }
                                    val rawEvents = value as String
                                    val parsedEvents = ArrayList<Map<String, Any?>>()
                                    var converted: ArrayList<Map<String, Any?>>? = null
                                    var parsed = true
                                    try {
                                        // Each array item must itself be a JSON object string. One
                                        // malformed item clears the parsed flag, so converted
                                        // stays null and none of the custom events from this value
                                        // are kept.
                                        for (item in JsonConversions.toList(JSONArray(rawEvents))) {
                                            parsedEvents.add(JsonConversions.toMap(JSONObject(item as String)))
                                        }
                                    } catch (e1: JSONException) {
                                        synchronized(SdkSettings.behaviorLock) {
                                            parsed = false
                                        }
                                    }
                                    if (parsed && parsedEvents.isNotEmpty()) {
                                        converted = ArrayList()
                                        for (eventMap in parsedEvents) {
                                            val customData = LinkedHashMap<String, Any?>()
                                            val event = LinkedHashMap<String, Any?>()
                                            // Per event key, mapping kind 3 goes into custom_data
                                            // with a normalized value. Kind 0 handles only the
                                            // event name, replaced by its standard name when one
                                            // is listed, and the event time, which is normalized.
                                            // Other fields are skipped, and a value of the wrong
                                            // type skips just that field.
                                            for (eventKey in eventMap.keys) {
                                                val eventField = CustomEventField.values().firstOrNull { it.rawValue == eventKey }
                                                val eventMapping = CapiFieldMappings.customEventFields[eventField]
                                                if (eventField != null && eventMapping != null) {
                                                    val fieldId = eventMapping.fieldId
                                                    val fieldKind = eventMapping.kind
                                                    if (fieldKind != 0) {
                                                        if (fieldKind == 3) {
                                                            val name = CapiFieldNames.customEventName(fieldId)
                                                            val rawValue = eventMap[eventKey] as Any
                                                            customData[name] = CapiFieldMappings.normalizeValue(rawValue, eventKey) as Any
                                                        }
                                                    } else {
                                                        try {
                                                            val name = CapiFieldNames.customEventName(fieldId)
                                                            if (eventField == CustomEventField.EVENT_NAME && eventMap[eventKey] as String? != null) {
                                                                var eventName = eventMap[eventKey] as String
                                                                if (CapiFieldMappings.standardEventNames.containsKey(eventName)) {
                                                                    val standardName = CapiFieldMappings.standardEventNames[eventName]
                                                                    // A listed name whose mapping entry is null becomes
                                                                    // an empty string rather than keeping the original
                                                                    // name.
                                                                    eventName = if (standardName != null) standardName.capiName else ""
                                                                }
                                                                event[name] = eventName
                                                            } else if (eventField == CustomEventField.EVENT_TIME && eventMap[eventKey] as Int? != null) {
                                                                val rawValue = eventMap[eventKey] as Any
                                                                event[name] = CapiFieldMappings.normalizeValue(rawValue, eventKey) as Any
                                                            }
                                                        } catch (e1: ClassCastException) {
                                                            ErrorFormatter.describe(e1)
                                                            synchronized(SdkSettings.behaviorLock) {}
                                                        }
                                                    }
                                                }
                                            }
                                            // custom_data is nested into the event only when at
                                            // least one field was mapped into it, so events
                                            // without custom fields have no such key.
                                            if (customData.isNotEmpty()) {
                                                event["custom_data"] = customData
                                            }
                                            converted.add(event)
                                        }
                                    }
                                    if (converted != null) {
                                        customEvents.addAll(converted)
                                    }
                                }
                            }
                        }
                        // Every outgoing event starts from a common base of action source "app",
                        // the user data, the app data and the kept data-processing options. Custom
                        // events are laid over that base so their own keys win on a clash, while
                        // an install produces a single MobileAppInstall event, and only when an
                        // install timestamp is present.
                        if (kind != 3) {
                            val installTimestamp = eventData["install_timestamp"]
                            val common = LinkedHashMap<String, Any?>()
                            common["action_source"] = "app"
                            common["user_data"] = userData
                            common["app_data"] = appData
                            common.putAll(otherData)
                            val kindOrdinal = EnumOrdinals.ordinalOf(kind)
                            if (kindOrdinal != 0) {
                                if (kindOrdinal == 1 && customEvents.isNotEmpty()) {
                                    val combined = ArrayList<Map<String, Any?>>()
                                    events = combined
                                    for (customEvent in customEvents) {
                                        val merged = LinkedHashMap<String, Any?>()
                                        merged.putAll(common)
                                        merged.putAll(customEvent)
                                        combined.add(merged)
                                    }
                                }
                            } else if (installTimestamp != null) {
                                val install = LinkedHashMap<String, Any?>()
                                install.putAll(common)
                                install["event_name"] = "MobileAppInstall"
                                install["event_time"] = installTimestamp
                                events = Collections.singletonList(install)
                            }
                        }
                    }
                    // The pending queue is capped at 1000 by dropping the oldest entries; for
                    // example, 995 queued plus 10 new gives 1005, so the first 5 are dropped. Up
                    // to 10 events are then taken from the front and removed from the queue before
                    // the request is made, and the batch is handed to BatchResponseHandler.
                    if (events != null) {
                        ConversionsGateway.pendingEventQueue().addAll(events)
                        val overflow = Math.max(0, ConversionsGateway.pendingEventQueue().size - 1000)
                        if (overflow > 0) {
                            ConversionsGateway.pendingEvents = ConversionsGateway.pendingEventQueue().drop(overflow) as MutableList<Map<String, Any?>>
                        }
                        val batchSize = Math.min(ConversionsGateway.pendingEventQueue().size, 10)
                        val queue = ConversionsGateway.pendingEventQueue()
                        val batch = queue.slice(0 until batchSize)
                        ConversionsGateway.pendingEventQueue().subList(0, batchSize).clear()
                        val array = JSONArray(batch)
                        val payload = LinkedHashMap<String, Any?>()
                        payload["data"] = array
                        // The credentials are read a second time here; unlike the first read, a
                        // missing value at this point is not caught by this branch and propagates
                        // out of run().
                        val credentials = ConversionsGateway.credentials
                            ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
                        payload["accessKey"] = credentials.accessKey
                        val body = JSONObject(payload).toString()
                        val headers = Collections.singletonMap("Content-Type", "application/json")
                        val responseHandler = BatchResponseHandler(batch, 0)
                        try {
                            // The batch is sent as a JSON POST with a 60-second connect timeout;
                            // doOutput comes out true because the method was just set to POST.
                            val connection = URL(url).openConnection() as HttpURLConnection
                            connection.requestMethod = "POST"
                            for (name in headers.keys) {
                                connection.setRequestProperty(name, headers[name])
                            }
                            connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                            connection.connectTimeout = 60000
                            val outputStream = connection.outputStream
                            val stream = BufferedOutputStream(outputStream)
                            val writer = OutputStreamWriter(stream, "UTF-8")
                            val bufferedWriter = BufferedWriter(writer)
                            bufferedWriter.write(body)
                            bufferedWriter.flush()
                            bufferedWriter.close()
                            stream.close()
                            val response = StringBuilder()
                            // The response body is read only when the status code is in the
                            // success set; for any other code an empty string is passed to the
                            // handler together with that code.
                            if (ConversionsGateway.successCodes.contains(connection.responseCode)) {
                                val inputStream = connection.inputStream
                                val inputReader = InputStreamReader(inputStream, "UTF-8")
                                BufferedReader(inputReader).use { reader ->
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        response.append(line)
                                    }
                                }
                            }
                            val responseText = response.toString()
                            connection.responseCode
                            SdkSettings.checkDebugEnabled()
                            responseHandler.invoke(responseText, connection.responseCode)
                        } catch (e1: UnknownHostException) {
                            e1.toString()
                            SdkSettings.checkDebugEnabled()
                            responseHandler.invoke(null, 503)
                        } catch (e2: IOException) {
                            e2.toString()
                            SdkSettings.checkDebugEnabled()
                        }
                    }
                } else {
                    SdkSettings.checkDebugEnabled()
                }
            }
            8 -> {
                `AppleSignInWebViewActivity$setupWebView$2`.a(target as WebView)
            }
            9 -> {
                countDown()
            }
            10 -> {
                // Unregisters the noisy-audio receiver from the context stored beside it in the
                // holder.
                val receiverHolder = target as ReceiverHolder
                (receiverHolder.context as Context).unregisterReceiver(receiverHolder.receiver as AudioNoisyReceiver)
            }
            11 -> {
                val audioFocusManager = target as AudioNoisyReceiver
                // The player is only updated while the owner still has the receiver registered, so
                // a broadcast that arrives after unregistering does nothing.
                if (audioFocusManager.owner.receiverRegistered) {
                    audioFocusManager.listener.player.updatePlayWhenReady(3, false)
                }
            }
            12 -> {
                BillingWrapper.a(target as BillingWrapper)
            }
            13 -> {
                (target as CarouselLayoutManager).requestLayout()
            }
            14 -> {
                ChatActivity.i(target as ChatActivity)
            }
            15 -> {
                (target as ClearTextIconHandler).setIconVisible(true)
            }
            16 -> {
                // The pending runnable is cleared only after it runs, so if it throws it stays set
                // and would run again on a later call.
                val pendingRunnable = target as PendingRunnable
                val runnable = pendingRunnable.pending
                if (runnable != null) {
                    runnable.run()
                    pendingRunnable.pending = null
                }
            }
            17 -> {
                val viewUpdater = target as ViewUpdater
                // The event is sent stamped with the updater's current event time before the
                // listeners are released, so listeners still receive it.
                viewUpdater.sendEvent(viewUpdater.currentEventTime(), 1028, ListenerEvent(7))
                viewUpdater.listeners.release()
            }
            18 -> {
                val timerHolder = target as TimerHolder
                // Once at least 300000 ms (five minutes) have been counted, a settings refresh is
                // requested and the counter is reset to zero; below that limit nothing changes.
                if (timerHolder.elapsedMillis >= 300000L) {
                    (timerHolder.session.settings as SettingsHolder).refreshRequested = true
                    timerHolder.elapsedMillis = 0L
                }
            }
            19 -> {
                val callbackHolder = target as CallbackHolder
                (callbackHolder.callback as Function0<*>?)?.invoke()
            }
            20 -> {
                ListDispatcher.dispatch(4, target as ArrayList<*>)
            }
            21 -> {
                val operation = target as androidx.fragment.app.g
                for (entry in operation.c as ArrayList<CompletionEntry>) {
                    entry.listener.onComplete(operation)
                }
            }
            22 -> {
                (target as ScrollHelper).animator.cancel()
            }
            23 -> {
                (target as ViewUpdateOwner).refresh()
            }
            24 -> {
                val properties = target as PopupHolder2
                // The new popup state is stored only after updatePopupState has run, so during
                // that call the popupShowing field still holds the previous state.
                val newIsPopupShowing = properties.textView.isPopupShowing
                properties.updatePopupState(newIsPopupShowing)
                properties.popupShowing = newIsPopupShowing
            }
            25 -> {
                val properties = target as PlayerHolder
                val sessionState = properties.audioSessionState
                val context = properties.context
                val s = JsonUtil.tag

                // A new audio session id is taken from the platform AudioManager and stored in the
                // session state before the task that carries it is built.
                sessionState.audioSessionId =
                    AudioServices.audioManager(context).generateAudioSessionId()
                val audioSessionId = sessionState.audioSessionId as Int
                val task = AudioSessionTask(sessionState, audioSessionId, 0)
                val handlerHolder = sessionState.eventHandler as HandlerHolder
                // The task is posted only while the event handler's looper thread is still alive,
                // so no work is queued on a thread that has already stopped.
                if (handlerHolder.handler.looper.thread.isAlive) {
                    handlerHolder.post(task)
                }
            }
            26 -> {
                deliverMessage()
            }
            27 -> {
                FragmentRunner.runPending(target as FragmentRunner)
            }
            28 -> {
                val iterator = (target as androidx.fragment.app.y).o.iterator()
                if (iterator.hasNext()) {
                    throw Failures.unexpectedElement(iterator)
                }
            }
            else -> {
                // Any task id not listed above treats the target as a component owner and
                // invalidates it.
                val componentHost = target as ComponentOwner
                componentHost.invalidate()
            }
        }
    }

    /**
     * Delivers a player message on the calling thread. markProcessed(true) runs in a finally
     * block, so the message is marked processed even when the receiver throws; an
     * ExoPlaybackException is logged and then rethrown wrapped in a RuntimeException.
     */
    private fun deliverMessage() {
        val delivery = target as MessageDelivery
        try {
            synchronized(delivery) {}
            try {
                delivery.receiver.handleMessage(delivery.messageType, delivery.payload)
            } finally {
                delivery.markProcessed(true)
            }
        } catch (e: ExoPlaybackException) {
            PlayerLog.w("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    /**
     * Counts one arrival against the pending count while holding the lock, and does nothing once
     * finished is set. With a count of 2, the first call leaves 1 and returns and the second
     * reaches 0 and calls complete(); a call that drives the count below zero records an
     * IllegalStateException as the failure instead. The nested synchronized block reuses the same
     * lock, which the JVM allows because monitors are reentrant.
     */
    private fun countDown() {
        val countDownLatch = target as EventRequest2
        synchronized(countDownLatch.lock) {
            if (!countDownLatch.finished) {
                countDownLatch.pendingCount -= 1L
                val remaining = countDownLatch.pendingCount
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    val n = IllegalStateException()
                    synchronized(countDownLatch.lock) {
                        countDownLatch.failure = n
                    }
                    return
                }
                countDownLatch.complete()
                return
            }
        }
    }
}
