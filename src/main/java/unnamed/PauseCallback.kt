/*
 * Runs one of many small deferred tasks, chosen by an integer tag fixed at construction. `value`
 * and `target` are that task's two operands, and each branch casts them to the types it needs.
 * Most constructors take the tag directly; the store, screen and executor constructors fix it to
 * 28, 25 and 11. `run` dispatches on the tag, and `toString` describes tags 0 and 11 only. For tag
 * 11 the object acts as a worker: `drainQueue` reuses `value` as the slot for the runnable it is
 * currently executing, and `toString` reports that slot.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.graphics.Typeface
import android.os.RemoteException
import android.view.View

import com.google.android.gms.common.api.GoogleApiActivity
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.common.util.concurrent.ListenableFuture

import io.sentry.android.core.w0

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Timer
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import java.util.regex.Pattern

import org.json.JSONArray

/**
 * Runnable whose work is selected by [type]; [value] and [target] are the operands of that work.
 */
class PauseCallback : Runnable {
    /**
     * Selects the branch in run and toString. Tags 0 through 28 each have their own branch in run,
     * and any other value falls through to the flag-store branch at the end.
     */
    val type: Int
    /**
     * Mutable because the tag-11 worker stores each runnable here while it runs and clears it
     * afterwards. For other tags it holds the second operand.
     */
    var value: Any? = null
    /**
     * Usually the object that is acted on or notified. For tag 11 it is the executor whose queue
     * is drained.
     */
    val target: Any?

    constructor(target: Any?, value: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.target = target
        this.value = value
    }

    constructor(type: Int, value: Any?, target: Any?) {
        this.type = type
        this.value = value
        this.target = target
    }

    /**
     * Builds a tag-28 task. When run, it appends task to the store's pending list and processes
     * that list.
     */
    constructor(owner: StoreOwner, store: MeasurementStore, task: Runnable) {
        this.type = 28
        this.value = store
        this.target = task
    }

    /**
     * Builds a tag-25 task that sends screen to the connector's service; a null screen is sent as
     * id 0 with null names.
     */
    constructor(connector: ServiceConnector, screen: ScreenInfo?) {
        this.type = 25
        this.value = screen
        this.target = connector
    }

    /**
     * Builds a tag-11 worker. value starts null, so toString reports the executor state until a
     * runnable is taken from the queue.
     */
    constructor(executor: SerialExecutor) {
        this.type = 11
        this.target = executor
    }

    override fun run() {
        when (type) {
            // Tag 0 reports how a finished future ended. A failure the future can expose directly
            // is passed on as is. Otherwise getDone is called and its result discarded: an
            // ExecutionException is unwrapped to its cause, any other throwable is passed
            // unchanged, and only a clean return reaches onSuccess.
            0 -> {
                val callback = target as CompletionCallback

                val future = value as Future<*>
                if (future is FailureAccessFuture) {
                    val failure = future.tryGetFailure()
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }

                try {
                    FutureUtils.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess()
            }

            // Tag 1 opens an overflow popup that was posted earlier. The menu callback is told of
            // the mode change first. The popup is shown only while the menu view has a window
            // token and the popup has an anchor. postedOpenRunnable is cleared on every path, so a
            // later open can be posted again.
            1 -> {
                val popup = value as OverflowPopup
                val presenter = target as OverflowMenuPresenter
                val menu = presenter.menu
                if (menu != null) {
                    val callback = menu.callback
                    callback?.onMenuModeChange(menu)
                }

                val menuView: View? = presenter.menuView as View?
                if (menuView != null && menuView.windowToken != null) {
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.show(0, 0, false, false)
                            // The popup is recorded as the presenter's current popup only after
                            // show is called, or when it is already showing.
                            presenter.overflowPopup = popup
                        }
                    } else {
                        presenter.overflowPopup = popup
                    }
                }
                presenter.postedOpenRunnable = null
            }

            // Tag 2 removes tracker from the application's activity lifecycle callbacks.
            2 -> {
                val tracker = target as ActivityLifecycleTracker
                (value as Application).unregisterActivityLifecycleCallbacks(tracker)
            }

            // Tag 3 hands the typeface held in target, which may be null, to the typeface target.
            3 -> {
                val typefaceTarget = value as TypefaceTarget
                typefaceTarget.applyTypeface(target as Typeface?)
            }

            // Tag 4 starts the change animations for a batch. Each old view moves by the position
            // delta while fading to alpha 0; for example, fromX 10 and toX 40 give translationX
            // 30. Each new view animates back to translation 0 and alpha 1. Every holder whose
            // animation starts is added to changeAnimations, and the listener gets index 0 for old
            // views and 1 for new views.
            4 -> {
                val itemAnimator = target as ItemChangeAnimator
                val changes = value as ArrayList<ItemChange>
                for (change in changes) {
                    val running = itemAnimator.changeAnimations
                    val duration: Long = itemAnimator.changeDuration
                    val oldHolder = change.oldHolder
                    val view: View? = oldHolder?.itemView
                    val newHolder = change.newHolder
                    val newView: View? = newHolder?.itemView
                    if (view != null) {
                        val animate = view.animate().setDuration(duration)
                        running.add(change.oldHolder)
                        animate.translationX((change.toX - change.fromX).toFloat())
                        animate.translationY((change.toY - change.fromY).toFloat())
                        animate.alpha(0.0f).setListener(ChangeAnimationListener(itemAnimator, change, animate, view, 0)).start()
                    }
                    if (newView != null) {
                        val animate2 = newView.animate()
                        running.add(change.newHolder)
                        animate2.translationX(0.0f).translationY(0.0f)
                            .setDuration(duration).alpha(1.0f)
                            .setListener(ChangeAnimationListener(itemAnimator, change, animate2, newView, 1)).start()
                    }
                }
                // The batch is emptied and removed from changesList only after all its animations
                // have started, so it is not replayed.
                changes.clear()
                itemAnimator.changesList.remove(changes)
            }

            // Tag 5 records the first draw. The main-thread check runs before firstDrawDone or
            // drawState change. The draw listener is then removed from the view tree observer and
            // the queued callbacks are dropped.
            5 -> {
                val tracker = DrawTracker.getInstance()
                ThreadChecks.checkMainThread()
                tracker.firstDrawDone.set(true)
                val listener = target as FirstDrawListener
                listener.drawState.drawn = true
                listener.view.viewTreeObserver.removeOnDrawListener(value as FirstDrawListener)
                listener.drawState.callbacks.clear()
            }

            // Tag 6 opens the manager's engine. The log below maps readyState 1 to CLOSED, 2 to
            // OPENING and 3 to OPEN.
            6 -> {
                val manager = target as SocketManager
                val uri = manager.uri
                val subs = manager.subs
                val logger = SocketManager.logger
                val level = Level.FINE
                if (logger.isLoggable(level)) {
                    val state = manager.readyState
                    val str = if (state != 1) {
                        if (state != 2) {
                            if (state != 3) "null" else "OPEN"
                        } else "OPENING"
                    } else "CLOSED"
                    logger.fine("readyState $str")
                }
                val readyState = manager.readyState
                // A new engine is created only when the manager is neither OPEN nor OPENING. For
                // example, state 1 opens, while 2 or 3 does nothing.
                if (readyState != 3 && readyState != 2) {
                    if (logger.isLoggable(level)) {
                        logger.fine("opening $uri")
                    }
                    val engine = EngineSocket(uri, manager.options)
                    manager.engine = engine
                    // Setting state 2 before the listeners are attached makes any later run of
                    // this task skip while the attempt is in progress.
                    manager.readyState = 2
                    manager.reconnectSkipped = false
                    engine.on("transport", TransportListener(manager, 0))
                    val openListener = EngineEventListener(this, manager, 0)
                    engine.on("open", openListener)
                    // Each SubscriptionHandle pairs the engine, the event name and the listener,
                    // so the entry added to subs can later detach it.
                    val openSub = SubscriptionHandle(engine, "open", openListener)
                    val errorListener = EngineEventListener(this, manager, 1)
                    engine.on("error", errorListener)
                    val errorSub = SubscriptionHandle(engine, "error", errorListener)
                    val timeout = manager.timeout
                    val onTimeout = ConnectTimeoutTask(timeout, openSub, engine)
                    // A timeout of 0 only queues the timeout task on the next tick; no
                    // subscriptions are added and no EngineTask is queued. A positive timeout
                    // starts a Timer whose cancel handle goes into subs. In every non-zero case,
                    // the open and error subscriptions are kept and an EngineTask with tag 5 is
                    // queued for the current engine.
                    if (timeout == 0L) {
                        EventLoop.nextTick(onTimeout)
                    } else {
                        if (timeout > 0L) {
                            logger.fine(String.format("connection attempt will timeout after %d", timeout))
                            val timer = Timer()
                            timer.schedule(TimeoutTimerTask(onTimeout, 0), timeout)
                            subs.add(TimerCancelHandle(timer, 0))
                        }
                        subs.add(openSub)
                        subs.add(errorSub)
                        val current = manager.engine
                        EventLoop.nextTick(EngineTask(current, 5))
                    }
                }
            }

            // Tag 7 sets the polling transport to state 4, which the log in tag 9 names PAUSED,
            // and then runs the pending action held by target.
            7 -> {
                PollingTransport.logger.fine("paused")
                (value as PollingTransport).readyState = 4
                ((target as ActionHolder).action as PendingAction).run()
            }

            // Tag 8 re-emits the first argument of the received event as responseHeaders on the
            // transport.
            8 -> {
                val listener = target as PollEventListener
                listener.transport.emit("responseHeaders", (value as Array<Any?>)[0])
            }

            9 -> {
                val args = value as Array<Any?>
                val first = if (args.size > 0) args[0] else null
                val transport = (target as PollEventListener).transport
                val data = first as String?
                val logger = PollingTransport.logger
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("polling got data $data")
                }
                val handler = PacketHandler(transport, 5)
                val errorPacket = PacketParser.errorPacket
                if (data != null && data.length != 0) {
                    for (piece in Pattern.compile("\u001e").split(data)) {
                        val packet: Packet
                        if (piece == null) {
                            packet = errorPacket
                        } else if (piece[0] == 'b') {
                            // base64 encoded binary message
                            val bytes = piece.substring(1).toByteArray(Charset.defaultCharset())
                            val length = bytes.size
                            // Upper bound on the decoded size: 8 input chars give room for 6
                            // bytes. The array is trimmed later if fewer bytes are written.
                            val capacity = length * 3 / 4
                            var output = ByteArray(capacity)
                            val table = Base64Tables.decodeTable
                            var pos = 0
                            var state = 0
                            var acc = 0
                            var out = 0
                            // state counts how many characters of the current 4-character group
                            // are held in acc (0 to 3). State 4 means a -2 entry came after two
                            // characters and a second -2 is required. State 5 means the group is
                            // closed and only -1 entries may follow. Entries of 0 or more are
                            // 6-bit values, -1 entries are skipped, and any other negative entry
                            // is rejected.
                            while (pos < length) {
                                if (state == 0) {
                                    // fast path: four valid characters at a time
                                    while (pos + 4 <= length) {
                                        // Packs four 6-bit values into 24 bits. For example, 1, 2,
                                        // 3, 4 give 0x420C4, which is written as the bytes 0x04,
                                        // 0x20, 0xC4. Any negative entry leaves acc negative,
                                        // which stops the fast path.
                                        acc = (table[bytes[pos].toInt() and 0xff] shl 18) or
                                            (table[bytes[pos + 1].toInt() and 0xff] shl 12) or
                                            (table[bytes[pos + 2].toInt() and 0xff] shl 6) or
                                            table[bytes[pos + 3].toInt() and 0xff]
                                        if (acc < 0) break
                                        output[out + 2] = acc.toByte()
                                        output[out + 1] = (acc shr 8).toByte()
                                        output[out] = (acc shr 16).toByte()
                                        out += 3
                                        pos += 4
                                    }
                                    // On a break, pos has not advanced, so the group that failed
                                    // is re-read one character at a time below.
                                    if (pos >= length) break
                                }
                                val code = table[bytes[pos].toInt() and 0xff]
                                pos++
                                when (state) {
                                    0 -> if (code >= 0) {
                                        state++
                                        acc = code
                                    } else if (code != -1) {
                                        throw IllegalArgumentException("bad base-64")
                                    }
                                    1 -> if (code >= 0) {
                                        state++
                                        acc = (acc shl 6) or code
                                    } else if (code != -1) {
                                        throw IllegalArgumentException("bad base-64")
                                    }
                                    2 -> if (code >= 0) {
                                        state++
                                        acc = (acc shl 6) or code
                                    } else if (code == -2) {
                                        // Two characters carry 12 bits; acc shr 4 keeps the top 8
                                        // of them as one byte.
                                        output[out] = (acc shr 4).toByte()
                                        out++
                                        state = 4
                                    } else if (code != -1) {
                                        throw IllegalArgumentException("bad base-64")
                                    }
                                    3 -> if (code >= 0) {
                                        acc = (acc shl 6) or code
                                        output[out + 2] = acc.toByte()
                                        output[out + 1] = (acc shr 8).toByte()
                                        output[out] = (acc shr 16).toByte()
                                        out += 3
                                        state = 0
                                    } else if (code == -2) {
                                        // Three characters carry 18 bits; shr 10 and shr 2 give
                                        // the two whole bytes.
                                        output[out + 1] = (acc shr 2).toByte()
                                        output[out] = (acc shr 10).toByte()
                                        out += 2
                                        state = 5
                                    } else if (code != -1) {
                                        throw IllegalArgumentException("bad base-64")
                                    }
                                    4 -> if (code == -2) {
                                        state++
                                    } else if (code != -1) {
                                        throw IllegalArgumentException("bad base-64")
                                    }
                                    5 -> if (code != -1) {
                                        throw IllegalArgumentException("bad base-64")
                                    }
                                }
                            }
                            val end: Int
                            // A lone trailing character (state 1), or a missing second -2 (state
                            // 4), is rejected. A group cut off after 2 or 3 characters is flushed
                            // like the padded case, giving 1 or 2 bytes.
                            when (state) {
                                1, 4 -> throw IllegalArgumentException("bad base-64")
                                2 -> {
                                    end = out + 1
                                    output[out] = (acc shr 4).toByte()
                                }
                                3 -> {
                                    output[out] = (acc shr 10).toByte()
                                    output[out + 1] = (acc shr 2).toByte()
                                    out += 2
                                    end = out
                                }
                                else -> end = out
                            }
                            // For example, 8 characters whose last two map to -2 give capacity 6
                            // but end 4, so the array is copied down to 4 bytes.
                            if (end != capacity) {
                                output = output.copyOf(end)
                            }
                            packet = Packet("message", output)
                        } else {
                            packet = PacketParser.decodePacket(piece)
                        }
                        // The error packet is matched by both type and data text. On a match it is
                        // handled once and no further pieces are read.
                        if (errorPacket.type == packet.type && (errorPacket.data as String) == packet.data) {
                            handler.handle(errorPacket)
                            break
                        }
                        // A false result from the handler also stops the remaining pieces.
                        if (!handler.handle(packet)) break
                    }
                } else {
                    handler.handle(errorPacket)
                }
                // Unless the transport is CLOSED (3), the polling flag is cleared and pollComplete
                // is emitted. The next poll starts only while the transport is OPEN (2); otherwise
                // the state is just logged.
                if (transport.readyState != 3) {
                    transport.polling = false
                    transport.emit("pollComplete")
                    if (transport.readyState == 2) {
                        transport.poll()
                    } else if (logger.isLoggable(Level.FINE)) {
                        val state = transport.readyState
                        val stateName = if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) "null" else "PAUSED"
                                } else "CLOSED"
                            } else "OPEN"
                        } else "OPENING"
                        logger.fine(StringBuilder("ignoring poll - transport state '")
                            .append(stateName).append("'").toString())
                    }
                }
            }

            // Tag 10 passes target to the consumer held in value.
            10 -> {
                val consumer = value as ValueConsumer
                consumer.accept(target)
            }

            // Tag 11 is the worker body. drainQueue already logs Exceptions, so only an Error
            // reaches this catch. On an Error, the executor is set back to state 1 (IDLE in
            // toString) under the queue lock, and then the Error is rethrown.
            11 -> {
                try {
                    drainQueue()
                } catch (e: Error) {
                    val executor = target as SerialExecutor
                    synchronized(executor.queue) {
                        executor.state = 1
                    }
                    throw e
                }
            }

            // Tag 12 wraps the bytes, which may be null, in a message packet and sends it on the
            // engine.
            12 -> {
                val bytes = value as ByteArray?
                val engine = target as EngineSocket
                engine.sendPacket(Packet("message", bytes))
            }

            // Tag 13 sends an ack at most once. sent is a shared one-element flag, so every run
            // after the first does nothing. The arguments are copied into a JSONArray and sent as
            // packet type 3 under the ack's id.
            13 -> {
                val objects = value as Array<Any?>
                val ack = target as AckCallback
                val sent = ack.sent
                if (!sent[0]) {
                    sent[0] = true
                    val logger = ClientSocket.logger
                    if (logger.isLoggable(Level.FINE)) {
                        var formatArgs: Array<Any?>? = null
                        if (objects.size != 0) {
                            formatArgs = objects
                        }
                        // With no arguments, the format gets a single null, so the log reads
                        // "sending ack null".
                        logger.fine(String.format("sending ack %s", *(formatArgs ?: arrayOf<Any?>(null))))
                    }
                    val jSONArray = JSONArray()
                    for (item in objects) {
                        jSONArray.put(item)
                    }
                    val packet = SocketPacket(3, jSONArray)
                    packet.id = ack.ackId
                    ack.socket.sendPacket(packet)
                }
            }

            // Tag 14 moves a finished future's outcome into the continuation. A cancelled future
            // cancels the continuation. A value resumes it with success, and an ExecutionException
            // resumes it with the exception's cause.
            14 -> {
                val continuation = target as SuspendedContinuation<Any?>
                val listenableFuture: Future<*> = value as ListenableFuture<*>
                if (listenableFuture.isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(FutureValues.getUninterruptibly(listenableFuture)))
                    } catch (e2: ExecutionException) {
                        val cause = e2.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }

            // Tag 15 emits the headers, then marks the transport as state 2 and writable. Both are
            // set before open is emitted, so open listeners already see them.
            15 -> {
                val map = value as TreeMap<*, *>
                val transport = (target as SocketEventBridge).transport
                transport.emit("responseHeaders", map)
                transport.readyState = 2
                transport.writable = true
                transport.emit("open")
            }

            // Tag 16 turns the binary payload into a message packet and emits it as a single
            // packet argument.
            16 -> {
                val transport = (target as SocketEventBridge).transport
                val args = arrayOfNulls<Any>(1)
                val bytes = (value as BinaryPayload).toByteArray()
                args[0] = Packet("message", bytes)
                transport.emit("packet", *args)
            }

            // Tag 17 delivers the holder's result to the sink; a null entry becomes deliverEmpty.
            // If deliver throws a RuntimeException, the sink still gets deliverEmpty before the
            // exception propagates.
            17 -> {
                val holder = value as ResultHolder
                val sink = target as ResultSink
                val entry = holder.result as ResultEntry?
                if (entry == null) {
                    sink.deliverEmpty()
                } else {
                    try {
                        sink.deliver(entry.payload)
                    } catch (ex: RuntimeException) {
                        sink.deliverEmpty()
                        throw ex
                    }
                }
            }

            // Tag 18 acts only while the helper is started. If the error has a resolution pending
            // intent, an intent built from it and the client id is started for result with request
            // code 1. Otherwise it calls zab with 2 when a resolution intent exists, or shows a
            // dialog when the error code is 18. In every other case it clears the pending
            // resolution and reports the failure.
            18 -> {
                val helper = target as ResolutionHelper
                if (helper.started) {
                    val failed = value as FailedConnection
                    val connectionResult = failed.status
                    if (connectionResult.errorCode != 0 && connectionResult.resolution != null) {
                        val host = helper.lifecycleFragment
                        val activity = helper.getActivity()
                        val pendingIntent = connectionResult.resolution
                        Checks.checkNotNull(pendingIntent)
                        val intent = GoogleApiActivity.a(activity, pendingIntent, failed.clientId, false)
                        (host as LifecycleHost).startActivityForResult(intent, 1)
                    } else {
                        val activity = helper.getActivity()
                        val errorCode = connectionResult.errorCode
                        val availability = helper.apiAvailability
                        if (availability.getErrorResolutionIntent(activity, errorCode, null) != null) {
                            availability.zab(helper.getActivity(), helper.lifecycleFragment as LifecycleHost, connectionResult.errorCode, 2, helper)
                        } else if (connectionResult.errorCode == 18) {
                            val dialog = availability.zaf(helper.getActivity(), helper)
                            availability.zag(helper.getActivity().applicationContext, DialogDismissTask(this, dialog))
                        } else {
                            val clientId = failed.clientId
                            helper.pendingResolution.set(null)
                            helper.handleFailure(connectionResult, clientId)
                        }
                    }
                }
            }

            // Tag 19 logs the shared failed billing result with codes 24 and 3, then passes the
            // same result to the listener.
            19 -> {
                val billing = value as BillingClientWrapper
                val listener = target as com.revenuecat.purchases.google.usecase.a
                val result = BillingResults.failedResult
                billing.logResult(24, 3, result)
                listener.a(result)
            }

            // Tag 20 must run off the main thread: on the main thread it reposts itself to the
            // host's scheduler and returns. A non-zero scheduledAt marks the task as pending. It
            // is reset to 0 before execute, so each scheduling runs the task at most once, and a
            // zero value runs nothing.
            20 -> {
                val host = value as ScheduledTaskHost
                host.checkInitialized()
                if (ThreadInfo.isMainThread()) {
                    host.getScheduler().post(this)
                    return
                }
                val task = target as DelayedTask
                val pending = task.scheduledAt != 0L
                task.scheduledAt = 0L
                if (pending) {
                    task.execute()
                }
            }

            // Tag 21 fetches the app info on the worker thread and queues a tag-14 ServiceTask,
            // carrying the callback, to run once the service is connected.
            21 -> {
                val connector = (target as AppMeasurementDynamiteService).e.getServiceConnector()
                val callback = value as ServiceCallback?
                connector.checkOnWorkerThread()
                connector.checkInitialized()
                val appInfo = connector.getAppInfo(false)
                connector.runWhenConnected(ServiceTask(connector, appInfo, callback, 14))
            }

            // Tag 22 clears the conditional property when its user property has no value and sets
            // it otherwise. Both paths require a non-null package name, and both skip silently
            // when no app info is stored for it.
            22 -> {
                val store = (target as MeasurementService).store
                store.checkReady()
                val property = value as ConditionalProperty
                if (property.userProperty.getValue() == null) {
                    val packageName = property.packageName
                    Checks.checkNotNull(packageName)
                    val appInfo = store.loadAppInfo(packageName)
                    if (appInfo != null) {
                        store.clearConditionalProperty(property, appInfo)
                    }
                } else {
                    val packageName = property.packageName
                    Checks.checkNotNull(packageName)
                    val appInfo = store.loadAppInfo(packageName)
                    if (appInfo != null) {
                        store.setConditionalProperty(property, appInfo)
                    }
                }
            }

            // Tag 23 passes the flag from value, which may be null, with true as the second
            // argument.
            23 -> {
                val eventLogger = target as EventLogger
                eventLogger.setMeasurementEnabled(value as Boolean?, true)
            }

            // Tag 24 runs the component, thread and initialization checks before touching the
            // interceptor.
            24 -> {
                val eventLogger = (target as AppMeasurementDynamiteService).e.eventLogger
                MeasurementRuntime.checkComponent(eventLogger)
                val interceptor = value as EventInterceptor?
                eventLogger.checkOnWorkerThread()
                eventLogger.checkInitialized()
                val current = eventLogger.eventInterceptor
                // An interceptor may be set when none exists, or set again to the same instance.
                // It may always be cleared. Any other change fails the state check.
                if (interceptor != null && interceptor != current) {
                    Checks.checkState("EventInterceptor already set.", current == null)
                }
                eventLogger.eventInterceptor = interceptor
            }

            // Tag 25 sends the current screen to the connected service, or logs an error when
            // there is no service. The idle disconnect is scheduled only after a successful send.
            // A RemoteException is logged, not rethrown.
            25 -> {
                val connector = target as ServiceConnector
                val service = connector.service
                val runtime = connector.runtime as MeasurementRuntime
                if (service == null) {
                    val logs = runtime.logs
                    MeasurementRuntime.checkLogs(logs)
                    logs.errorLog.log("Failed to send current screen to service")
                } else {
                    try {
                        val screen = value as ScreenInfo?
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, runtime.context.packageName)
                        } else {
                            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, runtime.context.packageName)
                        }
                        connector.scheduleIdleDisconnect()
                    } catch (e3: RemoteException) {
                        val logs = (connector.runtime as MeasurementRuntime).logs
                        MeasurementRuntime.checkLogs(logs)
                        logs.errorLog.logWithValue(e3, "Failed to send current screen to the service")
                    }
                }
            }

            26 -> {
                val handler = target as ServiceConnectionHandler
                handler.connector.onServiceDisconnected(value as ComponentName?)
            }

            // Tag 27 works under the handler's lock. It clears connecting and installs the service
            // only if the connector is not already connected. Installing the service comes first,
            // then the idle-disconnect timer, then the flush of pending work.
            27 -> {
                val handler = target as ServiceConnectionHandler
                synchronized(handler) {
                    handler.connecting = false
                    val connector = handler.connector
                    if (!connector.isConnected()) {
                        val logs = (connector.runtime as MeasurementRuntime).logs
                        MeasurementRuntime.checkLogs(logs)
                        logs.verboseLog.log("Connected to remote service")
                        val service = value as RemoteService?
                        connector.checkOnWorkerThread()
                        connector.service = service
                        connector.scheduleIdleDisconnect()
                        connector.flushPending()
                    }
                }
                // Outside the lock, any executor the connector still holds is shut down and
                // dropped, whether or not a service was installed.
                val connector = (target as ServiceConnectionHandler).connector
                val exec = connector.executor
                if (exec != null) {
                    exec.shutdownNow()
                    connector.executor = null
                }
            }

            // Tag 28 runs on the store scheduler's worker thread. It creates the pending list on
            // first use, appends the task, and processes the list at once.
            28 -> {
                val store = value as MeasurementStore
                store.checkReady()
                val task = target as Runnable?
                store.getScheduler().checkOnWorkerThread()
                if (store.pendingTasks == null) {
                    store.pendingTasks = ArrayList()
                }
                store.pendingTasks.add(task)
                store.processPending()
            }

            else -> {
                // Any other tag checks a finished flag-store future. Success does nothing. Any
                // Exception from getDone is passed to w0.n under the FlagStore tag, with a message
                // naming the package.
                val flagStore = value as FlagStore
                val pending = target as PendingFuture
                try {
                    FutureUtils.getDone(pending)
                } catch (tex: Exception) {
                    val c: String? = flagStore.packageName
                    val cstr = "Failed to store account on flag read for: "
                    val suffix = " which may lead to stale flags."
                    // 73 is the combined length of the two literals (42 + 31). A null package name
                    // appears as "null", whose 4 characters the toString length already counts.
                    val len = c.toString().length + 73
                    val s0 = StringBuilder(len)
                    val append = s0.append(cstr).append(c).append(suffix).toString()
                    w0.n("FlagStore", append, tex)
                }
            }
        }
    }

    /**
     * Describes tag 0 by its callback and tag 11 by its executor state; every other tag uses the
     * default Object text.
     */
    override fun toString(): String {
        return when (type) {
            0 -> {
                val helper = ToStringBuilder(PauseCallback::class.java.simpleName, 7)
                val callback = target as CompletionCallback
                val holder = ValueHolder(11, false)
                (helper.tail as ValueHolder).next = holder
                helper.tail = holder
                holder.value = callback
                helper.toString()
            }

            11 -> {
                // A running runnable is reported first. value is non-null only while drainQueue is
                // executing one.
                val running = value as Runnable?
                if (running != null) {
                    "SequentialExecutorWorker{running=$running}"
                } else {
                    val state = (target as SerialExecutor).state
                    val stateStr = when (state) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                    StringBuilder("SequentialExecutorWorker{state=").append(stateStr).append("}").toString()
                }
            }

            else -> super.toString()
        }
    }

    /**
     * Runs the executor's queued runnables one at a time until the queue is empty. On the first
     * pass, state 4 (RUNNING) means another worker owns the queue, so this call returns. Otherwise
     * it counts the run and marks the executor RUNNING. Every poll, and the switch to IDLE when
     * the queue is empty, happens under the queue lock. Each runnable runs outside the lock; its
     * Exceptions are logged, and value is cleared afterwards so toString stops reporting it.
     */
    fun drainQueue() {
        var haveDrained = false
        var idleOnExit = false
        try {
            while (true) {
                val executor = target as SerialExecutor
                var done = false
                synchronized(executor.queue) {
                    if (!haveDrained) {
                        if (executor.state == 4) {
                            // another worker is already running
                            done = true
                        } else {
                            executor.workerRunCount += 1L
                            executor.state = 4
                            haveDrained = true
                        }
                    }
                    if (!done) {
                        value = executor.queue.poll() as Runnable?
                        if (value == null) {
                            executor.state = 1
                            done = true
                        }
                    }
                }
                if (done) {
                    break
                }
                // Thread.interrupted clears the flag before each task, so an interrupt cannot
                // carry into the next runnable. idleOnExit remembers any interrupt, and it is
                // restored when the method exits, whether normally or by a throw.
                idleOnExit = idleOnExit or Thread.interrupted()
                try {
                    (value as Runnable).run()
                } catch (e: Exception) {
                    SerialExecutor.logger.get().log(Level.SEVERE, "Exception while executing runnable $value", e)
                } finally {
                    value = null
                }
            }
        } catch (t: Throwable) {
            if (idleOnExit) {
                Thread.currentThread().interrupt()
            }
            throw t
        }
        if (idleOnExit) {
            Thread.currentThread().interrupt()
        }
    }
}
