/*
 * Fetches typefaces from a font provider and caches each built Typeface in a 16-entry LRU keyed by
 * queries plus style. getFontSync queries and builds on the calling thread. getFontAsync and
 * getFont check the cache first, then run a fetch on a one-thread pool. For one key, getFontAsync
 * schedules a single fetch and, under lock, queues the callbacks of later callers; getFont can
 * instead block on the fetch up to a timeout.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FontLoader3 {
    /**
     * At most one worker, so pooled fetches run one at a time.
     */
    public static final ThreadPoolExecutor executor;
    /**
     * In this class pendingRequests is touched only inside synchronized (lock).
     */
    public static final Object lock = new Object();
    /**
     * Key to the callbacks awaiting that key's in-flight async fetch.
     */
    public static final PendingRequestMap pendingRequests = new PendingRequestMap(0);
    public static final LruCache typefaceCache = new LruCache(16);

    static {
        // The lone worker exits after 10 seconds idle, and the unbounded deque queues work rather
        // than rejecting it.
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(3);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    /**
     * The key is each request's query followed by '-' and the style, joined with ';', so query
     * order matters. Example: queries "a" and "b" with style 3 give "a-3;b-3".
     */
    public static String buildCacheKey(List<FontRequest> list, int i) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(list.get(i2).query);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * Error codes: -1 when the provider package is not found, -2 for query status 1, -3 for any
     * other nonzero status, a negative font code or a null build, and 1 for a null or empty first
     * font array. A positive font code is returned as is.
     */
    public static FontResult2 getFontSync(String str, Context context, List<FontRequest> list, int i) {
        Typeface createFromFontInfo;
        LruCache lruCache = typefaceCache;
        // Each beginSection ends in a finally, keeping trace sections balanced on every return.
        Trace.beginSection(CoroutineLauncher.traceName("getFontSync"));
        try {
            Typeface typeface = (Typeface) lruCache.get(str);
            if (typeface != null) {
                return new FontResult2(typeface);
            }
            StorageOptions fontFamily;
            try {
                fontFamily = FontProvider.query(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontResult2(-1);
            }
            List<FontInfo[]> list2 = (List) fontFamily.fonts;
            int i2 = fontFamily.statusCode;
            int i3 = 0;
            if (i2 == 0) {
                FontInfo[] fontInfoArr = list2.get(0);
                if (fontInfoArr == null || fontInfoArr.length == 0) {
                    i3 = 1;
                } else {
                    int length = fontInfoArr.length;
                    // Only the first array is scanned, stopping at the first nonzero code.
                    // Example: codes {0, 2, -1} give 2 and {0, -5} give -3; all zeros give 0 and
                    // the build proceeds.
                    while (true) {
                        if (i3 >= length) {
                            i3 = 0;
                            break;
                        }
                        int i4 = fontInfoArr[i3].code;
                        if (i4 != 0) {
                            i3 = i4 < 0 ? -3 : i4;
                            break;
                        }
                        i3++;
                    }
                }
            } else {
                i3 = i2 != 1 ? -3 : -2;
            }
            if (i3 != 0) {
                return new FontResult2(i3);
            }
            // The fallback over all arrays is used only with several arrays on API 29 or newer.
            if (list2.size() <= 1 || Build.VERSION.SDK_INT < 29) {
                FontInfo[] fontInfoArr2 = list2.get(0);
                ColorScheme colorScheme = TypefaceCompat.INSTANCE;
                Trace.beginSection(CoroutineLauncher.traceName("TypefaceCompat.createFromFontInfo"));
                try {
                    createFromFontInfo = TypefaceCompat.INSTANCE.createFromFontFiles(context, fontInfoArr2, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                ColorScheme colorScheme2 = TypefaceCompat.INSTANCE;
                Trace.beginSection(CoroutineLauncher.traceName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    createFromFontInfo = TypefaceCompat.INSTANCE.createFromFontInfoFallback(context, list2, i);
                } finally {
                    Trace.endSection();
                }
            }
            // A null build is not cached, so the next call for this key queries again.
            if (createFromFontInfo != null) {
                lruCache.put(str, createFromFontInfo);
                return new FontResult2(createFromFontInfo);
            }
            return new FontResult2(-3);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * A cache hit returns the typeface and also posts it to the prompt's callback. Otherwise null
     * is returned and the result comes later.
     */
    public static Typeface getFontAsync(Context context, List<FontRequest> list, int i, AiPrompt aiPrompt) {
        String buildCacheKey = buildCacheKey(list, i);
        Typeface typeface = (Typeface) typefaceCache.get(buildCacheKey);
        if (typeface != null) {
            TaskExecutor taskExecutor = (TaskExecutor) aiPrompt.executor;
            UiHelpers uiHelpers = (UiHelpers) aiPrompt.callback;
            taskExecutor.execute(new PauseCallback(3, uiHelpers, typeface));
            return typeface;
        }
        ResultCallback7 resultCallback7 = new ResultCallback7(aiPrompt, 0);
        // An existing list means a fetch for this key is pending, so this callback joins it and no
        // second fetch starts. A new list is registered before scheduling, so later callers join
        // it.
        synchronized (lock) {
            PendingRequestMap pendingRequestMap = pendingRequests;
            ArrayList arrayList = (ArrayList) pendingRequestMap.get(buildCacheKey);
            if (arrayList != null) {
                arrayList.add(resultCallback7);
                return null;
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(resultCallback7);
            pendingRequestMap.put(buildCacheKey, arrayList2);
        }
        FontFetchTask fontFetchTask = new FontFetchTask(buildCacheKey, context, list, i, 1);
        ThreadPoolExecutor threadPoolExecutor = executor;
        ResultCallback7 resultCallback72 = new ResultCallback7(buildCacheKey, 1);
        Looper myLooper = Looper.myLooper();
        // new Handler() throws on a thread without a looper, so such callers get the main looper.
        Handler handler = myLooper == null ? new Handler(Looper.getMainLooper()) : new Handler();
        MainThreadRunnable mainThreadRunnable = new MainThreadRunnable();
        mainThreadRunnable.task = fontFetchTask;
        mainThreadRunnable.callback = resultCallback72;
        mainThreadRunnable.handler = handler;
        threadPoolExecutor.execute(mainThreadRunnable);
        return null;
    }

    /**
     * i2 is a timeout in milliseconds; -1 fetches on this thread and completes the prompt
     * directly.
     */
    public static Typeface getFont(Context context, FontRequest fontRequest, AiPrompt aiPrompt, int i, int i2) {
        UiHelpers uiHelpers = (UiHelpers) aiPrompt.callback;
        TaskExecutor taskExecutor = (TaskExecutor) aiPrompt.executor;
        ArrayList requestList = new ArrayList(1);
        requestList.add(Objects.requireNonNull(fontRequest));
        String buildCacheKey = buildCacheKey(Collections.unmodifiableList(requestList), i);
        Typeface typeface = (Typeface) typefaceCache.get(buildCacheKey);
        if (typeface != null) {
            taskExecutor.execute(new PauseCallback(3, uiHelpers, typeface));
            return typeface;
        }
        if (i2 == -1) {
            ArrayList syncRequestList = new ArrayList(1);
            syncRequestList.add(Objects.requireNonNull(fontRequest));
            FontResult2 fontSync = getFontSync(buildCacheKey, context, Collections.unmodifiableList(syncRequestList), i);
            aiPrompt.complete(fontSync);
            return fontSync.typeface;
        }
        FontFetchTask fontFetchTask = new FontFetchTask(buildCacheKey, context, fontRequest, i, 0);
        try {
            Future submit = executor.submit(fontFetchTask);
            try {
                try {
                    long j = i2;
                    FontResult2 fontResult2 = (FontResult2) submit.get(j, TimeUnit.MILLISECONDS);
                    aiPrompt.complete(fontResult2);
                    return fontResult2.typeface;
                } catch (ExecutionException e) {
                    // Fetch failures escape unchecked and never reach the callback.
                    throw new RuntimeException(e);
                }
            } catch (InterruptedException e2) {
                throw e2;
            } catch (TimeoutException timeout) {
                // A timeout is handled like an interrupt. Example: with i2 = 500, a fetch still
                // running after 500 ms posts -3 to the callback and returns null.
                throw new InterruptedException("timeout");
            }
        } catch (InterruptedException interrupted) {
            taskExecutor.execute(new PostedActionRunnable(uiHelpers, -3, 0));
            return null;
        }
    }
}
