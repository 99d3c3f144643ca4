/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target and a
 * kind, and run casts the target to the type that kind expects and performs its action. The
 * actions include a reference-queue drain loop, showing a popup with a fade-in, per-frame
 * auto-scrolling, consent loading, socket reconnect and transport upgrade, menu rebuilding, a
 * wake-lock timeout release and a database column reset. Kinds 22 and 23 work together: 23 wraps
 * itself in a new kind-22 runnable and schedules it, and 22 reaches the WebSocketLogger through
 * that wrapper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run. Kinds 0 to 28 have their own case, and every other value,
     * including negatives, reaches the default database reset.
     */
    public final int kind;
    /**
     * Cast in run to the type the kind expects, so a mismatched pair fails with ClassCastException
     * only when run executes.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = kind;
        // Stays 0. Kind 14 uses it as an array index, and kind 1 passes it to
        // ViewAnimationRunnable.
        int index = 0;
        switch (mode) {
            case 0:
                PuckRenderer puckRenderer = (PuckRenderer) target;
                puckRenderer.getClass();
                // Blocks on the reference queue and hands each dequeued PhantomRef to
                // onEntryReleased. An interrupt only restores the thread's interrupt flag and the
                // loop goes on, so this kind never returns.
                while (true) {
                    try {
                        PhantomRef phantomRef = (PhantomRef) ((ReferenceQueue) puckRenderer.referenceQueue).remove();
                        puckRenderer.onEntryReleased(phantomRef);
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                PopupHolder popupHolder = (PopupHolder) target;
                // The popup is shown first, then any animation already stored on the holder is
                // started.
                popupHolder.popupWindow.showAtLocation(popupHolder.anchor, 55, 0, 0);
                ViewPropertyAnim animation = popupHolder.animation;
                if (animation != null) {
                    animation.start();
                }
                if (popupHolder.animate) {
                    View view = popupHolder.animateTarget;
                    // Fades the anchor in from alpha 0 only when the animate target exists and is
                    // laid out; the new animation replaces the stored one and its listener gets
                    // this runnable. Otherwise the anchor is made fully opaque and visible at
                    // once.
                    if (view != null && view.isLaidOut()) {
                        popupHolder.anchor.setAlpha(0.0f);
                        ViewPropertyAnim fadeIn = ViewAnimations.animate(popupHolder.anchor);
                        fadeIn.alpha(1.0f);
                        popupHolder.animation = fadeIn;
                        fadeIn.setListener(new ViewAnimationRunnable(this, index));
                        return;
                    }
                }
                popupHolder.anchor.setAlpha(1.0f);
                popupHolder.anchor.setVisibility(0);
                return;
            case 2:
                EdgeScroller edgeScroller = (EdgeScroller) target;
                NestedRecycler nestedRecycler = edgeScroller.recycler;
                FlingScroller flingScroller = edgeScroller.scroller;
                if (edgeScroller.running) {
                    // On the first frame after a start request, the scroller clock is reset: start
                    // and last time become now, endTime -1 marks no end yet, and ratio becomes
                    // 0.5.
                    if (edgeScroller.needsStart) {
                        edgeScroller.needsStart = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        flingScroller.startTime = startTime;
                        flingScroller.endTime = -1L;
                        flingScroller.lastTime = startTime;
                        flingScroller.ratio = 0.5f;
                    }
                    // Keeps scrolling while no end is set, or until duration milliseconds have
                    // passed since endTime; after that running is cleared.
                    if (flingScroller.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= flingScroller.endTime + flingScroller.duration) {
                        if (!edgeScroller.canScroll()) {
                            edgeScroller.running = false;
                            return;
                        }
                        // Sends one synthetic action 3 (ACTION_CANCEL) touch event so the recycler
                        // ends the touch it is tracking before the list is moved by code. The
                        // event is recycled right after.
                        if (edgeScroller.needsCancel) {
                            edgeScroller.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                            nestedRecycler.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (flingScroller.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float fraction = flingScroller.interpolate(now);
                        long elapsed = now - flingScroller.lastTime;
                        flingScroller.lastTime = now;
                        // Speed follows 4f(1 - f), which peaks at f = 0.5. With fraction 0.5, 16
                        // ms elapsed and velocity 3, the list moves (int)(16 * 1.0 * 3) = 48
                        // pixels, and fractional results are truncated toward zero.
                        int delta = (int) (elapsed * (fraction * 4.0f + -4.0f * fraction * fraction) * flingScroller.velocity);
                        edgeScroller.listView.scrollListBy(delta);
                        WeakHashMap viewAnimators = ViewAnimations.animators;
                        // Reposts this runnable for the next animation frame. Only the running,
                        // canScroll and time checks above end the loop.
                        nestedRecycler.postOnAnimation(this);
                        return;
                    }
                    edgeScroller.running = false;
                    return;
                }
                return;
            case 3:
                ConsentLoader consentLoader = (ConsentLoader) target;
                boolean acquired;
                // tryAcquire and setting loading happen under the loader's monitor, so a caller
                // that fails to acquire does nothing; the nested block re-enters the same lock.
                synchronized (consentLoader) {
                    acquired = consentLoader.tryAcquire();
                    if (acquired) {
                        synchronized (consentLoader) {
                            consentLoader.loading = true;
                        }
                    }
                }
                if (acquired) {
                    ConsentState consentState = consentLoader.store.current();
                    long currentTimeMillis = System.currentTimeMillis();
                    // A stored consent timestamp that is still in the future makes the load fail
                    // without contacting the auth client.
                    if (new Date(currentTimeMillis).before(consentState.timestamp)) {
                        consentLoader.onFailure();
                        return;
                    }
                    TaskSource firstSource = ((AuthClient) consentLoader.authClient).firstSource();
                    TaskSource secondSource = ((AuthClient) consentLoader.authClient).secondSource();
                    // Both auth sources go to TaskUtils.whenAll and a TaskContinuation runs on the
                    // loader's executor; that task is passed to whenAll again so TaskContinuation2
                    // gets it.
                    Task[] tasks = {TaskUtils.whenAll(firstSource, secondSource).continueWithTask(consentLoader.executor, new TaskContinuation(consentLoader, firstSource, secondSource, 0))};
                    TaskUtils.whenAll(tasks).continueWith(consentLoader.executor, new TaskContinuation2(2, consentLoader, tasks[0]));
                    return;
                }
                return;
            case 4:
                androidx.fragment.app.i dialogOwner = (androidx.fragment.app.i) target;
                dialogOwner.mOnDismissListener.onDismiss(dialogOwner.mDialog);
                return;
            case 5:
                NestedRecycler nestedRecycler2 = (NestedRecycler) target;
                nestedRecycler2.listener = null;
                nestedRecycler2.drawableStateChanged();
                return;
            case 6:
                FastScrollerDecoration fastScrollerDecoration = (FastScrollerDecoration) target;
                ValueAnimator valueAnimator = fastScrollerDecoration.showHideAnimator;
                int animationState = fastScrollerDecoration.animationState;
                // State 1 cancels the running animator and continues, state 2 continues directly,
                // and any other state returns. Both continuing states set state 3 and animate from
                // the current value down to 0 over 500 ms, for example 0.7 to 0. The cast requires
                // the animator to produce Float values.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                fastScrollerDecoration.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 7:
                androidx.fragment.app.h actionRunner = (androidx.fragment.app.h) target;
                if (actionRunner.b.isEmpty()) {
                    return;
                }
                actionRunner.f();
                return;
            case 8:
                Renderer renderer = (Renderer) target;
                // Each binder is detached. If it holds a component, its token is released and
                // component and source are cleared, so the null check skips the release on a later
                // pass.
                for (ViewBinder viewBinder : renderer.viewBinders) {
                    viewBinder.setDetached(true);
                    AppComponentHolder appComponentHolder = viewBinder.component;
                    if (appComponentHolder != null) {
                        appComponentHolder.release(viewBinder.token);
                        viewBinder.component = null;
                        viewBinder.source = null;
                    }
                }
                AuthContext authContext = renderer.authContext;
                ChunkReader chunkReader = (ChunkReader) authContext.reader;
                // Clearing the field after release means a second run skips the reader.
                if (chunkReader != null) {
                    chunkReader.release();
                    authContext.reader = null;
                }
                authContext.listener = null;
                return;
            case 9:
                SocketClient socketClient = (SocketClient) ((EngineHolder) target).client;
                if (socketClient.closed) {
                    return;
                }
                SocketClient.LOGGER.fine("attempting reconnect");
                socketClient.emit("reconnect_attempt", socketClient.options.reconnectionDelay);
                // closed is checked again after reconnect_attempt is emitted, so a close during
                // that event stops the reconnect.
                if (socketClient.closed) {
                    return;
                }
                ReconnectTask reconnectTask = new ReconnectTask(this, 1);
                ThreadRunner.execute(new PauseCallback(socketClient, reconnectTask, false, 6));
                return;
            case 10:
                PollingTransport pollingTransport = (PollingTransport) target;
                pollingTransport.draining = true;
                pollingTransport.emit("drain");
                return;
            case 11:
                DispatchRunnable dispatchRunnable2 = (DispatchRunnable) ((RunnableHolder) target).target;
                dispatchRunnable2.run();
                return;
            case 12:
                PacketSender packetSender = (PacketSender) target;
                packetSender.writer.send(packetSender);
                return;
            case 13:
                SocketEmitter socketEmitter = ((PingHolder) target).socketEmitter;
                if (socketEmitter.readyState != 4) {
                    socketEmitter.onClose("ping timeout", null);
                    return;
                }
                return;
            case 14:
                OpenListener openListener = (OpenListener) ((RunnableHolder) target).target;
                if (openListener.handled[0] || 4 == openListener.emitter.readyState) {
                    return;
                }
                SocketEmitter.LOGGER.fine("changing transport and sending upgrade packet");
                // Order of steps: the old transport's cleanup runs, the new transport is attached,
                // the upgrade packet is sent on it, listeners get upgrade, then the slot is
                // cleared and the queue is flushed with writable false.
                openListener.cleanups[0].run();
                SocketEmitter.attachTransport(openListener.emitter, openListener.transports[0]);
                KeyValuePair[] keyValuePairArr = new KeyValuePair[1];
                keyValuePairArr[index] = new KeyValuePair("upgrade", null);
                WebSocketConnection webSocketConnection = openListener.transports[index];
                webSocketConnection.getClass();
                ThreadRunner.execute(new TaskRunnable4(webSocketConnection, keyValuePairArr, false, 12));
                openListener.emitter.emit("upgrade", openListener.transports[index]);
                openListener.transports[index] = null;
                SocketEmitter socketEmitter2 = openListener.emitter;
                socketEmitter2.writable = false;
                socketEmitter2.flushQueue();
                return;
            case 15:
                ((StaggeredGridLayoutManager) target).d();
                return;
            case 16:
                // Clicks the end icon, then jumpDrawablesToCurrentState skips its drawable state
                // transitions.
                View endIcon = ((TextInputLayout) target).c.g;
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            case 17:
                ((Toolbar) target).u();
                return;
            case 18:
                ToolbarMenuHost toolbarMenuHost = (ToolbarMenuHost) target;
                Window.Callback callback = toolbarMenuHost.windowCallback;
                Menu menu = toolbarMenuHost.getMenu();
                // Item-change dispatch is paused while the menu is cleared and refilled, and
                // finally restarts it even if a callback throws. A menu that is not a PanelMenu is
                // rebuilt without pausing.
                PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                if (panelMenu != null) {
                    panelMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // The menu keeps its items only if onCreatePanelMenu and onPreparePanel both
                    // return true. Otherwise it is cleared again and left empty.
                    if (callback.onCreatePanelMenu(0, menu)) {
                        if (callback.onPreparePanel(0, null, menu)) {
                            return;
                        }
                    }
                    menu.clear();
                    return;
                } finally {
                    if (panelMenu != null) {
                        panelMenu.startDispatchingItemsChanged();
                    }
                }
            case 19:
                ((MenuViewPresenter) target).updateMenuView(0);
                return;
            case 20:
                ViewPager viewPager = (ViewPager) target;
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 21:
                WebSocketLogger webSocketLogger = ((WebSocketFrameHandler) target).logger;
                Logger logger = WebSocketLogger.LOGGER;
                // state is set to 3 before close is emitted, so listeners see the new state.
                webSocketLogger.state = 3;
                webSocketLogger.emit("close");
                return;
            case 22:
                // Reaches the WebSocketLogger through the runnable built by kind 23, whose target
                // is that outer runnable.
                WebSocketLogger webSocketLogger2 = (WebSocketLogger) ((DispatchRunnable) target).target;
                webSocketLogger2.draining = true;
                webSocketLogger2.emit("drain");
                return;
            case 23:
                // Defers the drain step: the new kind-22 runnable wraps this one, and
                // ThreadRunner.executeLater schedules it.
                DispatchRunnable dispatchRunnable3 = new DispatchRunnable(this, 22);
                ThreadRunner.executeLater(dispatchRunnable3);
                return;
            case 24:
                ((AccountClient) target).disconnect();
                return;
            case 25:
                AccountClient accountClient = (AccountClient) ((ClientHolder) target).accountClient;
                // The logged message starts with the runtime class name of the client interface.
                String name = accountClient.clientInterface.getClass().getName();
                ClientInterface clientInterface = accountClient.clientInterface;
                String message = name.concat(" disconnecting because it was signed out.");
                ((ClientCallback) clientInterface).logMessage(message);
                return;
            case 26:
                ConnectionStatus connectionStatus = new ConnectionStatus(4, null, null);
                ((SignInCoordinator) target).callbacks.deliver(connectionStatus);
                return;
            case 27:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) target;
                // After one release, if the lock is still held the count is forced to 1 and it is
                // released again so no hold remains.
                synchronized (wakeLockHolder.lock) {
                    if (wakeLockHolder.isHeld()) {
                        // String.valueOf turns a null tag into the text null instead of throwing.
                        String releaseMessage = String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        io.sentry.android.core.w0.d("WakeLock", releaseMessage);
                        wakeLockHolder.release();
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.count = 1;
                            wakeLockHolder.release();
                        }
                    }
                }
                return;
            case 28:
                IOException timeout = new IOException("TIMEOUT");
                ((TaskSource2) target).trySetException(timeout);
                return;
            default:
                EventStore2 eventStore2 = (EventStore2) target;
                try {
                    // The update has no where clause, so elapsed_time becomes 0 on every row of
                    // raw_events. Only SQLiteException is caught and logged; any other exception
                    // propagates.
                    SQLiteDatabase database = eventStore2.openDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", (Long) 0L);
                    database.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException e) {
                    ComponentLogger componentLogger = ((AppMeasurementComponent) eventStore2.component).componentLogger;
                    AppMeasurementComponent.ensureInitialized(componentLogger);
                    componentLogger.logger.warn(e, "Failed to remove elapsed times from raw events table");
                    return;
                }
        }
    }
}
