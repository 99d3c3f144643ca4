/*
 * Runs one of eighteen tasks, or a fallback, picked by the integer kind. It casts the stored
 * target to the type that kind expects and does the work synchronously on the thread that calls
 * run. The object holds only the target and kind; any other state a branch uses, such as the
 * user-id lock, the crash-shield registry or a font loader's lock, belongs to the target or to
 * static fields. A target whose type does not match its kind fails with ClassCastException only
 * when run executes, not at construction. Kinds 0 to 17 have their own cases, and every other
 * value clears the breadcrumb file queue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.preference.PreferenceManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mapbox.maps.NativeMapImpl;
import com.mapbox.maps.renderer.FpsManager;
import com.revenuecat.purchases.google.BillingWrapper;

import io.sentry.android.core.anr.AnrProfilingIntegration;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

import org.chromium.net.UrlRequest;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 17 each have a case and any other value takes the default
     * branch, so the kind must agree with target's runtime type.
     */
    public final int kind;
    /**
     * Cast inside run to the type the chosen kind expects; kind 11 is the branch that checks it
     * for null before use.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        Unit result;
        switch (kind) {
            case 0:
                Action action = (Action) target;
                action.execute();
                break;

            case 1:
                String userId = (String) target;
                ReentrantReadWriteLock lock = UserIdCache.lock;
                // The write lock covers both the static field update and the preference write, and
                // the unlock sits in finally so a failing preferences call cannot leave the lock
                // held; apply() updates memory at once and writes to disk in the background.
                lock.writeLock().lock();

                try {
                    UserIdCache.userId = userId;
                    Context context = AppContextProvider.getContext();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("com.facebook.appevents.AnalyticsUserIDStore.userID", UserIdCache.userId);
                    editor.apply();
                } finally {
                    lock.writeLock().unlock();
                }

                break;

            case 2:
                LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) this.target;

                // Each Trace section is closed in finally, so a throw from the step still balances
                // beginSection with endSection, which must pair up on the same thread.
                Trace.beginSection("measureAndLayout");
                try {
                    layoutNodeHolder.view.v(true);
                    result = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutNodeHolder.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }

                // Cleared only after both traced steps return; if either throws, the exception
                // leaves run and the flag stays true.
                layoutNodeHolder.semanticsCheckScheduled = false;
                break;

            case 3:
                ContentCaptureSession2 contentCaptureSession = (ContentCaptureSession2) this.target;

                boolean hasPendingCapture = contentCaptureSession.isContentCaptureEnabled();
                AndroidComposeView owner = contentCaptureSession.view;

                // When capture is disabled the whole branch is skipped, and checkScheduled keeps
                // whatever value it had.
                if (hasPendingCapture) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        owner.v(true);

                        // Disappear pass: each id stored in previousNodeIds that is no longer
                        // among the current semantics nodes queues one VIEW_DISAPPEAR event and
                        // offers one signal on the channel.
                        pda idsToRemove = contentCaptureSession.previousNodeIds;
                        int[] ids = idsToRemove.b;
                        long[] metadata = idsToRemove.a;
                        // Index of the last control word to scan; a metadata array of length 1
                        // gives -1, and one of length 0 gives -2, so the scan is skipped.
                        int lastIndex = metadata.length - 2;

                        if (lastIndex >= 0) {
                            int index = 0;

                            // scan the control bytes; a byte below 0x80 marks an occupied slot
                            while (true) {
                                long word = metadata[index];
                                long mask = (~word << 7) & word & -9187201950435737472L;

                                // When the masked word equals the constant, the whole word is
                                // passed over without testing its slots.
                                if (mask != -9187201950435737472L) {
                                    // Yields 8 while index is below lastIndex and 7 on the last
                                    // word: with metadata length 3, lastIndex is 1, index 0 gives
                                    // ~(-1)>>>31 = 0 so 8 slots, and index 1 gives ~0>>>31 = 1 so
                                    // 7 slots.
                                    int slots = 8 - (~(index - lastIndex) >>> 31);

                                    for (int slotIndex = 0; slotIndex < slots; slotIndex++) {
                                        if ((word & 0xffL) < 128L) {
                                            // Slot j of word i maps to ids[i * 8 + j]; for
                                            // example, word 1, slot 2 reads ids[10].
                                            int id = ids[(index << 3) + slotIndex];

                                            if (!contentCaptureSession.currentSemanticsNodes().contains(id)) {
                                                contentCaptureSession.pendingEvents.add(
                                                        new ContentCaptureEvent(id, contentCaptureSession.eventTimestamp,
                                                                ViewVisibilityEvent.VIEW_DISAPPEAR, null));
                                                contentCaptureSession.eventChannel.offer(Unit.INSTANCE);
                                            }
                                        }

                                        // Moves the next slot's control byte into the low eight
                                        // bits tested above.
                                        word >>= 8;
                                    }

                                    // Only the last word has fewer than eight slots, so this break
                                    // ends the scan right after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }

                                if (index == lastIndex) {
                                    break;
                                }

                                ++index;
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureSession.sendAppearEvents(
                                    owner.getSemanticsOwner().a(),
                                    contentCaptureSession.previousSemanticsRoot
                            );
                            result = Unit.INSTANCE;
                        } finally {
                            Trace.endSection();
                        }

                        // Runs after both passes and before flushEvents, so every disappear and
                        // appear event queued in this run is already in pendingEvents when the
                        // flush happens.
                        contentCaptureSession.updatePreviousNodes(contentCaptureSession.currentSemanticsNodes());
                        contentCaptureSession.flushEvents();
                        contentCaptureSession.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }

                break;

            case 4:
                BillingWrapper billingWrapper = (BillingWrapper) this.target;
                BillingWrapper.f(billingWrapper);
                break;

            case 5:
                MetricsDispatcher metricsDispatcher = (MetricsDispatcher) this.target;

                // The dispatcher is skipped entirely once its class is in crashingObjects; any
                // Throwable from dispatchMetrics is reported there instead of escaping run.
                if (!CrashShieldReporter.crashingObjects.contains(MetricsDispatcher.class)) {
                    try {
                        metricsDispatcher.dispatchMetrics();
                    } catch (Throwable throwable) {
                        CrashShieldReporter.reportCrash(MetricsDispatcher.class, throwable);
                    }
                }

                break;

            case 6:
                FileCleaner fileCleaner = (FileCleaner) this.target;
                FileCleaner.clean(fileCleaner);
                break;

            case 7:
                PendingRequests pendingRequests = (PendingRequests) this.target;

                Iterator iterator = pendingRequests.requests.entrySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    try {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        CallState callState = (CallState) entry.getKey();

                        if (callState.canceled) {
                            // Removing through the iterator keeps the traversal valid while
                            // entries are dropped; the request is cancelled only after its entry
                            // is gone from the map.
                            iterator.remove();
                            UrlRequest urlRequest = (UrlRequest) entry.getValue();
                            urlRequest.cancel();
                        }
                    } catch (RuntimeException e) {
                        io.sentry.android.core.w0.n("CronetInterceptor", "Unable to propagate cancellation status", e);
                    }
                }

                break;

            case 8:
                SemanticsNotifier semanticsNotifier = (SemanticsNotifier) this.target;
                SemanticsListener semanticsListener = semanticsNotifier.listener;
                // The snapshot is taken from source first and then handed to the listener in the
                // same call, on the thread running this branch.
                SemanticsSnapshot snapshot = SemanticsOwnerHolder.snapshotOf(semanticsNotifier.source);

                semanticsListener.onSnapshot(snapshot);
                break;

            case 9:
                FontLoader fontLoader = (FontLoader) this.target;

                Object loaderLock;
                loaderLock = fontLoader.lock;
                synchronized (loaderLock) {
                    // Nothing is fetched when no callback is set; this check and the later
                    // delivery each take the lock separately.
                    if (fontLoader.callback == null) return;
                }

                try {
                    pc8 fontInfo = fontLoader.fetchFont();

                    int resultCode = fontInfo.f;
                    // Any result other than 0 becomes a RuntimeException that the outer catch
                    // hands to onFailed; code 1, for example, gives "fetchFonts result is not OK.
                    // (1)".
                    if (resultCode != 0) {
                        if (resultCode == 2) {
                            Object lock2;
                            lock2 = fontLoader.lock;

                            synchronized (lock2) {
                            }
                        }
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    SessionHolder4 sessionHolder;
                    try {
                        int version = EmojiMetadataVersion.CURRENT;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        BackoffHolder meta = fontLoader.fontProviderHelper;
                        Context context = fontLoader.context;
                        meta.getClass();
                        pc8[] fontArray = new pc8[]{fontInfo};

                        FontFamilyProvider fontFamilyProvider = TypefaceFactory.IMPL;
                        Trace.beginSection(CoroutineLauncher.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface emojiFont;
                        try {
                            emojiFont = TypefaceFactory.IMPL.createFromFontInfo(context, fontArray, 0);
                        } finally {
                            Trace.endSection();
                        }

                        MappedByteBuffer byteBuffer = ThemeAccess.mapFile(fontLoader.context, fontInfo.a);

                        // Both the typeface and the mapped metadata file are required; either
                        // being null fails the whole load through onFailed.
                        if (byteBuffer == null || emojiFont == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            sessionHolder = new SessionHolder4(emojiFont, qh4.i0(byteBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        int version = EmojiMetadataVersion.CURRENT;
                        Trace.endSection();
                    }

                    Object innerLock = fontLoader.lock;
                    synchronized (innerLock) {
                        // The callback is read again under the lock and may be null here, in which
                        // case the loaded result is dropped and cleanUp still runs.
                        EmojiCompatCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(sessionHolder);
                        }
                    }
                    // If onLoaded throws, control reaches the catch below, so onFailed is also
                    // called and cleanUp runs a second time.
                    fontLoader.cleanUp();
                    return;
                } catch (Throwable t) {
                    Object errorLock;
                    errorLock = fontLoader.lock;

                    synchronized (errorLock) {
                        EmojiCompatCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    fontLoader.cleanUp();
                }
                break;

            case 10:
                FpsManager fpsManager = (FpsManager) this.target;
                FpsManager.a(fpsManager);
                break;

            case 11:
                CompletionHandle completionHandle = (CompletionHandle) this.target;
                // A null target is accepted and does nothing.
                if (completionHandle != null) {
                    completionHandle.complete(null);
                }
                break;

            case 12:
                NativeMapImpl nativeMapImpl = (NativeMapImpl) this.target;
                NativeMapImpl.a(nativeMapImpl);
                break;

            case 13:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                f9b registry = processLifecycleOwner.f;

                // When b is zero, c is set and ON_PAUSE goes to the registry, before the check
                // below reads c.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true;
                    LifecycleEvent event = LifecycleEvent.ON_PAUSE;
                    registry.c(event);
                }

                // ON_STOP needs a to be zero and c to be set, so when both a and b are zero, one
                // run dispatches ON_PAUSE and then ON_STOP in that order.
                if (processLifecycleOwner.a == 0) {
                    boolean paused = processLifecycleOwner.c;

                    if (paused) {
                        registry.c(LifecycleEvent.ON_STOP);
                        processLifecycleOwner.d = true;
                    }
                }

                break;

            case 14:
                SessionHolder4 sessionHolder = (SessionHolder4) this.target;
                Marker41 marker = (Marker41) sessionHolder.executor;

                DelegatingCallback delegatingCallback = new DelegatingCallback(sessionHolder, 25);
                marker.execute(delegatingCallback);
                break;

            case 15:
                File file = (File) this.target;
                // listFiles returns null when the path is not a readable directory, and then
                // nothing is deleted; only direct children are examined.
                File[] files = file.listFiles();

                if (files != null) {
                    int length = files.length;

                    for (int i = 0; i < length; ++i) {
                        File toDelete = files[i];

                        long lastModified = toDelete.lastModified();
                        long currentFileTimestamp = io.sentry.w4.f;
                        // Five minutes is 300,000 ms; with a reference time of 1,000,000 the
                        // cutoff is 700,000, so a file modified at 650,000 is deleted and one at
                        // 750,000 or exactly 700,000 is kept.
                        long longToThePast = TimeUnit.MINUTES.toMillis(5L);

                        if (lastModified < (currentFileTimestamp - longToThePast)) {
                            io.sentry.util.b.f(toDelete);
                        }
                    }
                }
                break;

            case 16:
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) this.target;
                // Uses the uptime clock, which does not advance while the device is in deep sleep,
                // so later comparisons against e must use the same clock.
                anrProfilingIntegration.e = SystemClock.uptimeMillis();
                break;

            case 17:
                io.sentry.android.core.internal.modules.a protoPlusActivityHolder = (io.sentry.android.core.internal.modules.a) this.target;
                protoPlusActivityHolder.a();
                break;

            default:
                // Every kind outside 0 to 17 lands here, so such a runnable's target must be this
                // cache type.
                io.sentry.cache.f tapeStorage = (io.sentry.cache.f) this.target;

                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    ((io.sentry.cache.tape.g) tapeStorage.b.a()).clear();
                } catch (IOException e) {
                    // The IOException is logged at ERROR level and not rethrown, so run completes
                    // normally.
                    tapeStorage.a_5.getLogger().d(io.sentry.b6.ERROR, "Failed to clear breadcrumbs from file queue", e);
                }

                break;
        }
    }
}
