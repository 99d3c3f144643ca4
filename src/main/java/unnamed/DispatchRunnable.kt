/*
 * Runs one small deferred action, picked by taskId, against a target that is cast to the type that
 * branch expects. Any taskId other than 0 to 17 treats the target as a CardView, and a target that
 * does not match its id fails with ClassCastException when run. Most branches are a single call.
 * The larger ones restart a bitrate estimate when the network type changes, save a queue of
 * strings to SharedPreferences, settle a side sheet, apply queued keyboard commands and walk a
 * view tree for text.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper
import java.util.ArrayDeque
import java.util.Locale

/**
 * taskId picks the branch in run and fixes the type that target must have. Both values are set at
 * construction and never change.
 */
class DispatchRunnable(
    val target: Any,
    val taskId: Int,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val dispatchRunnable = target as DeferredTask
                dispatchRunnable.execute()
            }

            1 -> {
                val dispatchRunnable = target as ScheduledAction
                dispatchRunnable.perform()
            }

            2 -> {
                val dispatchRunnable = target as com.google.android.material.button.MaterialButton
                MaterialButton.a(dispatchRunnable)
            }

            3 -> {
                val dispatchRunnable = target as NetworkTypeUpdate
                // When ref.get() returns null, this branch does nothing.
                val listener = dispatchRunnable.ref.get() as NetworkTypeListener?
                if (listener != null) {
                    val networkType = dispatchRunnable.source.getNetworkType()
                    val meter = listener.holder
                    // Locks the meter so that the type check, the report and the counter reset
                    // happen as one step against other code that locks the same meter.
                    synchronized(meter) {
                        val previousType = meter.networkType
                        // Acts only when no type is recorded yet (0) or resetOnNetworkTypeChange
                        // is set, and then only if the type differs or no country is known. E.g.
                        // previous 0 and new 13 goes ahead; previous 13 and new 13 with a country
                        // already set is skipped.
                        if ((previousType == 0 || meter.resetOnNetworkTypeChange) &&
                            (previousType != networkType || meter.country == null)
                        ) {
                            meter.networkType = networkType
                            // Types 0, 1 and 8 do not restart the estimate
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country is resolved once: from the network country ISO when
                                // the phone service gives a non-empty value, otherwise from the
                                // default locale, and upper-cased in both cases.
                                if (meter.country == null) {
                                    val context = meter.context
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    meter.country = if (context != null && telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                        StringCase.toUpperInvariant(networkCountryIso)
                                    } else {
                                        StringCase.toUpperInvariant(Locale.getDefault().country)
                                    }
                                }
                                meter.bitrateEstimate = meter.initialEstimateFor(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Reports the sample gathered so far before it is cleared. When
                                // streamCount is 0 the reported time is 0 ms, however old
                                // sampleStartTime is.
                                meter.notifySample(
                                    if (meter.streamCount > 0) (elapsedRealtime - meter.sampleStartTime).toInt() else 0,
                                    meter.sampleBytes,
                                    meter.bitrateEstimate,
                                )
                                // The sample window restarts now, and the totals and percentile
                                // samples are cleared, so later estimates build only on the new
                                // type's initial estimate.
                                meter.sampleStartTime = elapsedRealtime
                                meter.sampleBytes = 0L
                                meter.totalBytes = 0L
                                meter.totalTime = 0L
                                val percentile = meter.percentile
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }

            4 -> {
                val dispatchRunnable = target as ViewPortController
                dispatchRunnable.pendingCount--
            }

            5 -> {
                val dispatchRunnable = target as PendingRefresh
                dispatchRunnable.flush()
            }

            6 -> {
                val dispatchRunnable = target as MapRenderable
                MapRenderable.redraw(dispatchRunnable)
            }

            7 -> {
                val dispatchRunnable = target as MeasuredViewGroup
                dispatchRunnable.requestLayout()
            }

            8 -> {
                val dispatchRunnable = target as MetricsDispatcher
                // Locks the entries deque, so the saved string is a consistent snapshot only
                // against code that locks the same deque. Each entry is followed by the separator,
                // so entries a and b with separator "," save "a,b," under key. apply() writes in
                // the background.
                synchronized(dispatchRunnable.entries as ArrayDeque<*>) {
                    (dispatchRunnable.prefs as SharedPreferences)
                        .edit()
                        .putString(
                            dispatchRunnable.key as String,
                            buildString {
                                for (entry in dispatchRunnable.entries as ArrayDeque<String>) {
                                    append(entry)
                                    append(dispatchRunnable.separator as String)
                                }
                            },
                        ).apply()
                }
            }

            9 -> {
                val dispatchRunnable = target as SheetStateSettler
                // Clears pending before acting. When j is non-null and isSettling() is true,
                // applyState is called again with the same state; otherwise the state is committed
                // only when i equals 2.
                dispatchRunnable.pending = false

                val sideSheet = dispatchRunnable.sheet as SideSheetBehavior<*>
                val tracker = sideSheet.j
                if (tracker != null && tracker.isSettling()) {
                    dispatchRunnable.applyState(dispatchRunnable.state)
                } else if (sideSheet.i == 2) {
                    sideSheet.setStateInternal(dispatchRunnable.state)
                }
            }

            10 -> {
                val dispatchRunnable = target as SimulatedStoreBillingWrapper
                SimulatedStoreBillingWrapper.a(dispatchRunnable)
            }

            11 -> {
                val dispatchRunnable = target as OverlayContainer
                val overlayView = dispatchRunnable.overlayView
                val parentView = overlayView.parent
                // A parent that is not a ViewGroup, or no parent at all, leaves the overlay as it
                // is.
                if (parentView is ViewGroup) {
                    parentView.removeView(overlayView)
                }
            }

            12 -> {
                val dispatchRunnable = target as TextInputLayout
                dispatchRunnable.e.requestLayout()
            }

            13 -> {
                val dispatchRunnable = target as TextInputSession
                val bridge = dispatchRunnable.inputBridge
                dispatchRunnable.pendingFrame = null
                val commands = dispatchRunnable.commands
                val view = dispatchRunnable.view
                if (!view.isFocused) {
                    // Another text editor holds focus: drop the queued commands
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                // Commands are folded in order. Ordinal 0 sets both flags true and ordinal 1 sets
                // both false. Ordinals 2 and 3 set showKeyboard to whether the command is
                // ShowKeyboard, but only while restartInput is not false. E.g. 1 then 2 leaves
                // both flags false.
                val restartInput = ValueHolder(0)
                val showKeyboard = ValueHolder(0)
                val content = commands.content
                val size = commands.size
                for (index in 0 until size) {
                    val command = content[index] as TextInputCommand
                    when (command.ordinal) {
                        0 -> {
                            restartInput.value = true
                            showKeyboard.value = true
                        }

                        1 -> {
                            restartInput.value = false
                            showKeyboard.value = false
                        }

                        2, 3 -> {
                            if (restartInput.value != false) {
                                showKeyboard.value = command == TextInputCommand.ShowKeyboard
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The batch is cleared before the input method is called, so the same commands are
                // not applied twice.
                commands.clear()
                // Input is restarted before the keyboard call when the flag is true and after it
                // when the flag is false, so a batch ending in ordinal 1 hides the keyboard first
                // and then restarts input.
                if (restartInput.value == true) {
                    ((bridge.imm as LazyValue<*>).value as InputMethodManager).restartInput(bridge.view as View)
                }
                val show = showKeyboard.value as Boolean?
                if (show != null) {
                    if (show) {
                        ((bridge.keyboard as ControllerRef).controller as KeyboardToggle).show()
                    } else {
                        ((bridge.keyboard as ControllerRef).controller as KeyboardToggle).hide()
                    }
                }
                if (restartInput.value == false) {
                    ((bridge.imm as LazyValue<*>).value as InputMethodManager).restartInput(bridge.view as View)
                }
            }

            14 -> {
                val dispatchRunnable = target as ViewIndexingTask
                val reference = dispatchRunnable.reference

                // The whole branch is skipped once CrashGuard lists ViewIndexingTask as disabled.
                // Ordinary Exceptions are dropped, and any other Throwable goes to
                // CrashGuard.handleThrowable.
                if (!CrashGuard.disabledClasses.contains(ViewIndexingTask::class.java)) {
                    try {
                        val rootView = SizeModifiers.rootViewOf(reference.get() as Activity?)
                        val hostActivity = reference.get() as Activity?
                        if (rootView != null && hostActivity != null) {
                            for (view_ in ViewTree.descendantsOf(rootView)) {
                                if (ViewFilters.isExcluded(view_)) {
                                    continue
                                }
                                val text = ViewTree.textOf(view_)
                                // Only views with 1 to 300 characters of text are passed to
                                // getViewIdAsString, and its result is not used.
                                if (text.length > 0 && text.length <= 300) {
                                    ViewIndexer.getViewIdAsString(
                                        view_,
                                        rootView,
                                        hostActivity.localClassName,
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // ignore
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(ViewIndexingTask::class.java, throwable)
                    }
                }
            }

            15 -> {
                val dispatchRunnable = target as IntentHolder
                io.sentry.android.core.w0.l("FirebaseMessaging", "Service took too long to process intent: ${dispatchRunnable.intent.action} finishing.")
                // Runs after processing the intent has taken too long; finish is called with null
                // after the message.
                dispatchRunnable.helper.finish(null)
            }

            16 -> {
                val dispatchRunnable = target as im.crisp.client.internal.h.a
                im.crisp.client.internal.h.a.j(dispatchRunnable)
            }

            17 -> {
                val dispatchRunnable = target as im.crisp.client.internal.h.b
                im.crisp.client.internal.h.b.n(dispatchRunnable)
            }

            else -> {
                // Every taskId not matched above, negative ones included, ends up here.
                val dispatchRunnable = target as CardView
                dispatchRunnable.requestLayout()
            }
        }
    }
}
