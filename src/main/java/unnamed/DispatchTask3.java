/*
 * Runnable that carries a kind code plus a target and an argument, and on run() casts both to the
 * types that kind expects before performing one action. Most kinds forward the pair to a handler,
 * callback or static helper. A few carry logic of their own: analytics retry bookkeeping, a
 * deep-link dispatch guarded by a crash registry, callable-to-completer bridging, and merging of
 * pending playback updates. The caller must pair each kind with matching target and argument
 * types, or the cast in run() throws ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.strictmode.Violation;

import com.amazon.device.iap.model.RequestId;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.mapbox.common.MovementInfo;
import com.mapbox.common.MovementModeObserver;
import com.mapbox.common.location.BaseLocationProvider;
import com.mapbox.common.location.LocationObserver;
import com.mapbox.common.movement.AndroidMovementMonitor;
import com.mapbox.maps.renderer.RendererError;
import com.mapbox.maps.renderer.RendererSetupErrorListener;
import com.mapbox.maps.renderer.egl.EGLCore;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.google.BillingWrapper;

import im.crisp.client.external.ChatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    private final void notifyProductData() {
        ProductDataHandler.a((ProductDataHandler) this.target, (RequestId) this.argument);
    }

    private final void notifyUserData() {
        UserDataHandler.a((UserDataHandler) this.target, (RequestId) this.argument);
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 each have a branch; any other value falls through to the job-finished
        // branch at the end.
        switch (this.kind) {
            case 0:
                notifyProductData();
                return;
            case 1:
                notifyUserData();
                return;
            case 2:
                ((ReportEventExecutor) this.target).handleFuture((ListenableFuture) this.argument);
                return;
            case 3:
                ((ReportEventExecutor) this.target).handleEvent((ReportEvent) this.argument);
                return;
            case 4:
                PlatformHelpers.dispatchResponses((ContentCaptureSession2) this.target, (LongSparseArray) this.argument);
                return;
            case 5:
                AndroidMovementMonitor.a((MovementModeObserver) this.target, (MovementInfo) this.argument);
                return;
            case 6: {
                Integer statusCode = (Integer) this.target;
                List events = (List) this.argument;
                // Events are re-queued only for a status code that is absent from the ignored list
                // and present in the retry list; any other code drops them without changing the
                // retry count.
                if (!CollectionsKt.G(statusCode, AnalyticsSession.ignoredStatusCodes) && CollectionsKt.G(statusCode, AnalyticsSession.retryStatusCodes)) {
                    // After five re-queues the pending queue is cleared and the counter reset, so
                    // with retryCount already 5 the sixth qualifying failure discards everything
                    // instead of retrying.
                    if (AnalyticsSession.retryCount >= 5) {
                        AnalyticsSession.pendingEvents().clear();
                        AnalyticsSession.retryCount = 0;
                    } else {
                        // Failed events are inserted at index 0 so they are sent before anything
                        // queued after them.
                        AnalyticsSession.pendingEvents().addAll(0, events);
                        AnalyticsSession.retryCount++;
                    }
                }
                return;
            }
            case 7: {
                Context context = (Context) this.target;
                AppState state = (AppState) this.argument;
                // The audio manager is stored before open() runs, so the open path can already use
                // it.
                AndroidCompat.audioManager = (AudioManager) context.getSystemService("audio");
                state.open();
                return;
            }
            case 8: {
                AiPrompt prompt = (AiPrompt) this.target;
                // The empty synchronized block only waits until no other thread holds the
                // finalizer's monitor before the post below.
                synchronized ((PlayerFinalizer) this.argument) {}
                VideoSurfaceCallbacks surfaceListener = (VideoSurfaceCallbacks) prompt.owner;
                String ignored = Bytes.TAG;
                TouchProcessor touchProcessor = surfaceListener.target.updater;
                touchProcessor.post(touchProcessor.resolve((PeriodId) touchProcessor.source.id), 1013, new NullCheckConsumer(15));
                return;
            }
            case 9: {
                AudioSession session = (AudioSession) this.target;
                // The transformed state is saved on the session before the notifier is built, so
                // the notifier receives the new value.
                Object object = session.state = ((Transform) this.argument).apply(session.state);
                CountdownNotifier sub = new CountdownNotifier(session, object, 1);
                HandlerHolder h = (HandlerHolder) session.holder;
                // The notifier is posted only while the handler's looper thread is alive;
                // otherwise it is silently not delivered.
                if (h.handler.getLooper().getThread().isAlive()) {
                    h.post(sub);
                }
                return;
            }
            case 10:
                BaseLocationProvider.a((LocationObserver) this.target, (List) this.argument);
                return;
            case 11:
                BillingWrapper.e((Function1) this.target, (PurchasesError) this.argument);
                return;
            case 12:
                WorkCanceller.cancelById((WorkScheduler) this.target, ((UUID) this.argument).toString());
                return;
            case 13:
                ChatActivity.h((ChatActivity) this.target, (Intent) this.argument);
                return;
            case 14: {
                String url = (String) this.target;
                Bundle parameters = (Bundle) this.argument;
                // Once a throwable has been recorded for DeepLinkFactory, later deep links are
                // skipped entirely.
                if (!FailureRegistry.reportedThrowables.contains(DeepLinkFactory.class)) {
                    try {
                        Context context = AppContextProvider.get();
                        new DeepLinkHandler(context, null).handle(url, parameters);
                    } catch (Throwable throwable) {
                        // Any throwable from getting the context or handling the link is recorded
                        // instead of escaping run(), which also disables this branch from then on.
                        FailureRegistry.reportCrash(DeepLinkFactory.class, throwable);
                    }
                }
                return;
            }
            case 15: {
                ValueCallback valueCallback = (ValueCallback) this.target;
                String value = (String) this.argument;
                valueCallback.callback.invoke(value);
                return;
            }
            case 16: {
                Iterable listeners = (List) this.target;
                Payload payload = (Payload) this.argument;
                // Listeners receive the same payload data one after another in list order, and an
                // exception from one stops the rest.
                for (Listener listener : (Iterable<Listener>) listeners) {
                    listener.onEvent(payload.data);
                }
                return;
            }
            case 17: {
                CountryPickerDialog dialog = (CountryPickerDialog) this.target;
                ArrayList items = (ArrayList) this.argument;
                ((CountryAdapter) dialog.adapter$delegate.getValue()).setItems(items);
                return;
            }
            case 18: {
                ResourceHolder2 resourceHolder2 = (ResourceHolder2) this.target;
                Message message = (Message) this.argument;
                AiPrompt aiPrompt = ((MediaRenderer) resourceHolder2.delegate).eventDispatcher;
                Handler handler = (Handler) aiPrompt.handler;
                // Without a handler the message is dropped instead of being posted.
                if (handler != null) {
                    handler.post(new DispatchRunnable4(aiPrompt, message, 2));
                }
                return;
            }
            case 19:
                FragmentTransitionImpl.getBoundsOnScreen((View) this.target, (Rect) this.argument);
                return;
            case 20: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g) this.target;
                ViewGroup container = (ViewGroup) this.argument;
                // Each operation's effect is applied with its view and the container; operations
                // whose fragment has no view are skipped.
                for (Operation info : (ArrayList<Operation>) controller.c) {
                    androidx.fragment.app.g0 effectOperation = info.operation;
                    View view = effectOperation.c.getView();
                    if (view != null) {
                        Templates.apply(effectOperation.a, view, container);
                    }
                }
                return;
            }
            case 21: {
                AiPrompt prompt = (AiPrompt) this.target;
                TimedSpeed intSize = (TimedSpeed) this.argument;
                ((ScrollHelper) prompt.owner).listener.onVideoSizeChanged(intSize);
                return;
            }
            case 22: {
                Callable computation = (Callable) this.target;
                DiskWriter completer = (DiskWriter) this.argument;
                // Only Exception subclasses go to fail(); an Error thrown by call() propagates out
                // of run().
                try {
                    completer.write(computation.call());
                } catch (Exception e) {
                    completer.fail(e);
                }
                return;
            }
            case 23:
                EGLCore.a((HashSet) this.target, (RendererError) this.argument);
                return;
            case 24:
                EGLCore.b((LinkedList) this.target, (RendererSetupErrorListener) this.argument);
                return;
            case 25: {
                PlayerHolder holder = (PlayerHolder) this.target;
                PlaybackUpdate playbackInfoUpdate = (PlaybackUpdate) this.argument;
                // Each update subtracts its delta from the outstanding count, and nothing is
                // applied until that count reaches exactly zero, so several updates merge into
                // one.
                holder.pendingSeekCount -= playbackInfoUpdate.delta;
                if (playbackInfoUpdate.hasPosition) {
                    holder.pendingPosition = playbackInfoUpdate.position;
                    holder.hasPendingPosition = true;
                }
                if (holder.pendingSeekCount == 0) {
                    Timeline timeline = ((PlaybackInfo) playbackInfoUpdate.info).timeline;
                    // A timeline that goes from non-empty to empty clears the pending window index
                    // and position.
                    if (!holder.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        holder.pendingWindowIndex = -1;
                        holder.pendingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        // The concatenated timeline must have exactly one child per tracked value,
                        // because children are assigned to values by index.
                        Preconditions.checkState(timelines.size() == holder.valuesWithTimeline.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((ValueWithTimeline) holder.valuesWithTimeline.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = false;
                    // This initial value is passed through unchanged when no discontinuity
                    // position is computed.
                    long discontinuityPositionRequestedMs = -9223372036854775807L;
                    if (holder.hasPendingPosition) {
                        PlaybackInfo info = (PlaybackInfo) playbackInfoUpdate.info;
                        // A discontinuity is reported when the period changes or its content
                        // position differs from the current position anchor.
                        boolean changed = !info.periodId.equals(holder.playbackInfo.periodId) || info.contentPositionUs != holder.playbackInfo.positionAnchorUs;
                        if (changed) {
                            if (timeline.isEmpty() || info.periodId.hasAd()) {
                                discontinuityPositionRequestedMs = info.contentPositionUs;
                            } else {
                                PeriodId periodId = info.periodId;
                                long newContentPositionUs = info.contentPositionUs;
                                Object newPeriodUid = periodId.uid;
                                PeriodHolder period = holder.period;
                                timeline.getPeriodByUid(newPeriodUid, period);
                                // For a non-ad period, the requested position is the content
                                // position plus the period's offset in its window.
                                discontinuityPositionRequestedMs = newContentPositionUs + period.positionInWindowUs;
                            }
                        }
                        positionDiscontinuity = changed;
                    }
                    // The pending flag is cleared before applying, so the next batch starts fresh
                    // even if applyUpdate posts further work.
                    holder.hasPendingPosition = false;
                    holder.applyUpdate((PlaybackInfo) playbackInfoUpdate.info, 1, positionDiscontinuity, holder.pendingPosition, discontinuityPositionRequestedMs, -1);
                }
                return;
            }
            case 26: {
                String tag = (String) this.target;
                Violation violation = (Violation) this.argument;
                // The violation is logged and then rethrown, so it ends whatever thread runs this
                // task.
                io.sentry.android.core.w0.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                throw violation;
            }
            case 27:
                ((Continuation2) this.target).resume((HandlerWrapper) this.argument, Unit.INSTANCE);
                return;
            case 28: {
                ResultProvider provider = (ResultProvider) this.target;
                TaskSource2 task = (TaskSource2) this.argument;
                try {
                    // Same bridging as kind 22: a computed result or any Exception is delivered to
                    // the task source.
                    task.setResult(provider.compute());
                } catch (Exception e) {
                    task.setException(e);
                }
                return;
            }
            default: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int ignored = JobInfoSchedulerService.a;
                // false tells the job scheduler the job finished and needs no rescheduling.
                service.jobFinished(jobParameters, false);
                return;
            }
        }
    }

    /**
     * flag is not stored; kind is always 2, so run() hands the future to the executor.
     */
    public DispatchTask3(ReportEventExecutor executor, int flag, ListenableFuture future) {
        this.kind = 2;
        this.target = executor;
        this.argument = future;
    }

    /**
     * kind is fixed at 19, so run() computes the view's on-screen bounds into rect.
     */
    public DispatchTask3(FragmentTransitionImpl transition, View view, Rect rect) {
        this.kind = 19;
        this.target = view;
        this.argument = rect;
    }
}
