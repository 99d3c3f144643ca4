/*
 * One class serves many unrelated callbacks: kind, set by the constructor, chooses the behavior,
 * and the untyped data and extra fields hold that behavior's two inputs. accept issues Google Play
 * services binder calls, and the four boundary methods walk text breaks. call runs pending
 * initializer steps, the flag getters fill an AtomicReferenceArray on demand, applyTreeMaps runs
 * script callbacks, and onComplete drops finished task sources. Each method casts data and extra
 * to the types its own kind expects, so they must be filled to match.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import com.facebook.FacebookException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class TaskWrapper implements BundleErrorCallback, ClientCall, OnCompleteListener, WordBoundaryFinder, FutureCallable, ScopeFactory {
    public final int kind;
    public Object data;
    public Object extra;

    /**
     * Sets only kind; data and extra stay null until they are assigned, as setStream does.
     */
    public TaskWrapper(int i) {
        this.kind = i;
    }

    /**
     * Hands the Facebook result or error to the SessionHolder in data, together with the Request
     * held in extra.
     */
    @Override
    public void onResult(Bundle bundle, FacebookException e) {
        ((SessionHolder) this.data).complete((Request) this.extra, bundle, e);
    }

    /**
     * o is the connected client and o1 the TaskSource2 to complete; kind picks which remote call
     * is written. Any throwable, including the checked exceptions of Binder.transact, leaves
     * through sneakyThrow without wrapping.
     */
    @Override
    public void accept(Object o, Object o1) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 4:
                    {
                        TaskSource2 source = (TaskSource2) o1;
                        GmsClientBase client = (IntentRequestClient) o;
                        TaskStatusAdapter adapter = new TaskStatusAdapter(source, 23);
                        IntentRequest request = (IntentRequest) this.data;
                        PendingIntent pendingIntent = (PendingIntent) this.extra;
                        // A null PendingIntent stops here with the given message, before any
                        // parcel is obtained.
                        FlowOperators.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                        StatusCallbackStub callback = new StatusCallbackStub(adapter);
                        RemoteProxy proxy = (LocationServiceProxy) client.getService();
                        Parcel parcel = proxy.obtainParcel();
                        // The request, the PendingIntent and then the callback binder are written
                        // in the order the remote side reads them, and transaction code 70 is sent
                        // oneway with no reply.
                        ParcelableWriter.writeParcelable(parcel, request);
                        ParcelableWriter.writeParcelable(parcel, pendingIntent);
                        parcel.writeStrongBinder(callback);
                        proxy.transactOneway(parcel, 70);
                        return;
                    }
                case 7:
                    {
                        TaskSource2 source = (TaskSource2) o1;
                        GmsClientBase client = (LocationClient) o;
                        PendingIntent pendingIntent = (PendingIntent) this.data;
                        LocationRequest request = (LocationRequest) this.extra;
                        // When the client advertises location_updates_with_callback at version 1
                        // or higher, the direct PendingIntent request is used. A null feature
                        // list, a missing entry or version 0 falls through to the
                        // updateLocationRequest path below.
                        ApiFeature[] features = client.getAvailableFeatures();
                        if (features != null) {
                            ApiFeature feature;
                            int i = 0;
                            // Linear scan that leaves feature null when no name matches.
                            while (true) {
                                if (i >= features.length) {
                                    feature = null;
                                    break;
                                }
                                feature = features[i];
                                if ("location_updates_with_callback".equals(feature.name)) {
                                    break;
                                }
                                i++;
                            }
                            if (feature != null && feature.getVersion() >= 1L) {
                                ((LocationServiceProxy) client.getService()).requestPendingIntentUpdates(PendingIntentRef.of(pendingIntent), request, new LocationStatusCallback(null, source));
                                return;
                            }
                        }
                        LocationServiceProxy proxy = (LocationServiceProxy) client.getService();
                        UpdateRequest updateRequest = new UpdateRequest(request, null, false, false, false, false, Long.MAX_VALUE);
                        ResultCallbackStub callback = new ResultCallbackStub(null, source);
                        int hashCode = pendingIntent.hashCode();
                        // Pre-sizes the builder for the digits of the hash plus the 14 characters
                        // of PendingIntent@. For example, hash 12345 gives a capacity of 5 + 14 =
                        // 19, and a negative hash also counts its minus sign.
                        int capacity = String.valueOf(hashCode).length() + 14;
                        String tag = TextConcat.appendPrefixedInt(hashCode, "PendingIntent@", new StringBuilder(capacity));
                        proxy.updateLocationRequest(new LocationUpdate(1, updateRequest, null, null, pendingIntent, callback, tag));
                        return;
                    }
                case 10:
                    {
                        GmsClientBase client = (ParcelServiceClient) o;
                        TaskSource2 source = (TaskSource2) o1;
                        RemoteProxy proxy = (ParcelServiceProxy) client.getService();
                        ServiceRequest request = (ServiceRequest) this.data;
                        ServiceCallbackStub callback = (ServiceCallbackStub) this.extra;
                        Parcel parcel = Parcel.obtain();
                        // This parcel is built by hand. The interface token comes first, then
                        // writeInt(1) marks a non-null parcelable ahead of the request's own
                        // fields, which is the usual AIDL layout.
                        parcel.writeInterfaceToken(proxy.descriptor);
                        int initMarker = ParcelFlags.INIT;
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(callback);
                        proxy.transactWithReply(parcel, 3);
                        return;
                    }
                case 11:
                    {
                        TaskSource2 source = (TaskSource2) o1;
                        GmsClientBase client = (QueryClient) o;
                        int initMarker = QueryFlags.INIT;
                        QueryCallbackStub callback = new QueryCallbackStub(source);
                        RemoteProxy proxy = (QueryProxy) client.getService();
                        String[] args = (String[]) this.extra;
                        String query = (String) this.data;
                        Parcel parcel = proxy.obtainParcel();
                        // The write order (callback, query, 0, args, then a null byte array) has
                        // to match what the remote reads for code 1.
                        InterfaceWriter.writeInterface(parcel, callback);
                        parcel.writeString(query);
                        parcel.writeInt(0);
                        parcel.writeStringArray(args);
                        parcel.writeByteArray(null);
                        proxy.transactOneway(parcel, 1);
                        return;
                    }
                default:
                    {
                        MessagingHolder holder = (MessagingHolder) this.data;
                        TaskSource2 source = (TaskSource2) o1;
                        GmsClientBase client = (MessagingClient) o;
                        MessageCallbackStub callback = new MessageCallbackStub(holder, source);
                        Context context = holder.context;
                        int versionCode = 0;
                        try {
                            versionCode = PackageWrappers.of(context).getPackageInfo(0, context.getPackageName()).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            // the version stays 0 when the package is not found
                        }
                        MessageEnvelope message = (MessageEnvelope) this.extra;
                        // The version is stored on the message before it is parceled, so the
                        // remote receives this app's versionCode or 0.
                        message.versionCode = versionCode;
                        MessagingProxy proxy = (MessagingProxy) client.getService();
                        DeliveryConfig config = new DeliveryConfig(-1, -1, 0, true);
                        DeliveryOptions options = new DeliveryOptions(config, true);
                        options.enabled = false;
                        Parcel parcel = Parcel.obtain();
                        // This token names the cloud messaging service interface, and the
                        // receiving stub checks it before it reads the rest.
                        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                        int initMarker = MessagingFlags.INIT;
                        parcel.writeStrongBinder(callback);
                        // Each writeInt(1) marks the parcelable that follows as present: first the
                        // message, then the options.
                        parcel.writeInt(1);
                        message.writeToParcel(parcel, 0);
                        parcel.writeInt(1);
                        options.writeToParcel(parcel, 0);
                        Parcel reply = Parcel.obtain();
                        try {
                            // Synchronous transaction code 1. readException rethrows any exception
                            // the remote wrote into the reply, and the finally block recycles both
                            // parcels on every path.
                            proxy.remote.transact(1, parcel, reply, 0);
                            reply.readException();
                        } finally {
                            parcel.recycle();
                            reply.recycle();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts after i and keeps asking the accessor in extra for the following boundary until one
     * lands on a non-whitespace character of the text in data. Reaching -1 or the end of the text
     * means no word start remains. For example, on "ab cd", if following(0) yields 2, which is a
     * space, the loop asks again and returns 3 if that boundary comes next.
     */
    @Override
    public int nextStartBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.data;
        do {
            i = ((TextLayoutAccessor) this.extra).following(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    /**
     * Walks boundaries backward until the character just before one is not whitespace, so the
     * result ends a word; index 0 is treated like -1. For example, on "ab cd" from 5, a boundary
     * at 3 follows the space and is skipped, while 2 follows b and is returned.
     */
    @Override
    public int previousEndBoundary(int i) {
        do {
            i = ((TextLayoutAccessor) this.extra).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.data).charAt(i - 1)));
        return i;
    }

    /**
     * Runs the ComponentInitializer's pending steps inside a trace section named after it and
     * returns one future for all of their results. The first call moves the pending list into data
     * under the initializer's lock and leaves an empty list behind. Later calls reuse data, so
     * steps added afterwards are not picked up here.
     */
    @Override
    public ListenableFuture call() {
        ComponentInitializer initializer = (ComponentInitializer) this.extra;
        String name = String.valueOf(initializer.name);
        String sectionName = "Initialize ".concat(name);
        TraceSection section = TraceFactory.beginSection(sectionName);
        TaskFuture future;
        try {
            synchronized (initializer.lock) {
                if ((List) this.data == null) {
                    this.data = initializer.pendingSteps;
                    initializer.pendingSteps = Collections.EMPTY_LIST;
                }
            }
            ArrayList arrayList = new ArrayList<>(((List) this.data).size());
            InitializerContext context = new InitializerContext((ComponentInitializer) this.extra);
            for (Object item : (List) this.data) {
                ConfigStep step = (ConfigStep) item;
                // A step that throws becomes a failed future in its own slot, so the remaining
                // steps still run and the result order still matches the step order.
                try {
                    arrayList.add(step.apply(context));
                } catch (Exception e) {
                    HouseOfCards failed = new GeneratedBase();
                    failed.setException(e);
                    arrayList.add(failed);
                }
            }
            ResultList combined = ResultList.allOf(arrayList);
            ResultHandler handler = new ResultHandler(this, 5);
            future = new TaskFuture(combined, true);
            future.pendingTask = new TaskFutureCallback(future, handler);
            future.start();
            section.attach(future);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return future;
    }

    /**
     * Backward counterpart of nextStartBoundary: it stops on the first boundary whose own
     * character is not whitespace. Only -1 ends the search, so 0 is a valid start.
     */
    @Override
    public int previousStartBoundary(int i) {
        do {
            i = ((TextLayoutAccessor) this.extra).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.data).charAt(i)));
        return i;
    }

    /**
     * Forward counterpart of previousEndBoundary: it accepts a boundary once the character before
     * it is not whitespace. Only -1 stops the loop, so the text length itself is accepted.
     */
    @Override
    public int nextEndBoundary(int i) {
        do {
            i = ((TextLayoutAccessor) this.extra).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.data).charAt(i - 1)));
        return i;
    }

    /**
     * Creates a child scope of the JsContext in data, binds value under the name held in extra,
     * and records that name in the child's constants map as TRUE.
     */
    @Override
    public JsContext create(ScriptObject2 value) {
        JsContext child = ((JsContext) this.data).createChild();
        String name = (String) this.extra;
        child.set(name, value);
        ((HashMap) child.constants).put(name, Boolean.TRUE);
        return child;
    }

    /**
     * Logs the request, then returns a task. Without a connector, this is an already failed task
     * carrying a ReviewException with status code -1. Otherwise it is the task of a fresh
     * TaskSource2, which is handed to the posted launch task and its callback.
     */
    public PendingTask requestReviewFlow() {
        Object[] args = new Object[1];
        ReviewHolder holder = (ReviewHolder) this.data;
        args[0] = holder.packageName;
        LogSink logger = ReviewHolder.logger;
        logger.log("requestInAppReview (%s)", args);
        ServiceConnector connector = holder.connector;
        if (connector == null) {
            Object[] noArgs = new Object[0];
            // Level 6 is Log.ERROR, so this message is written only when error logging for the
            // PlayCore tag is enabled.
            if (Log.isLoggable("PlayCore", 6)) {
                io.sentry.android.core.w0.d("PlayCore",
                        LogSink.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorNames = ReviewErrorCodes.errorNames;
            Integer lookupCode = -1;
            // The message reads Review Error(-1): followed by the code's name and documentation
            // anchor when errorNames has an entry for -1, or by nothing when it does not.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(lookupCode) ? ""
                    : TextConcat.concat((String) errorNames.get(lookupCode),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ReviewErrorCodes.errorAnchors.get(lookupCode), ")"));
            Status status = new Status(-1, message, null, null);
            return TaskResults.forException(new ReviewException(status));
        }
        TaskSource2 taskSource2 = new TaskSource2();
        ReviewCallback callback = new ReviewCallback(holder, taskSource2, taskSource2);
        ReviewLaunchTask launchTask = new ReviewLaunchTask(connector, taskSource2, taskSource2, callback);
        // The launch work runs on the connector's handler, not on the caller's thread.
        connector.getHandler().post(launchTask);
        return taskSource2.task;
    }

    /**
     * Creates the flag for slot i the first time it is asked for. If several threads race, only
     * one compareAndSet succeeds; the others see a non-null slot, leave the loop and return the
     * winner, so every caller shares one instance. An index outside the array's length throws
     * IndexOutOfBoundsException.
     */
    public com.google.android.gms.internal.measurement.d getBooleanFlag(int i, boolean defaultValue, String name) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.data;
        com.google.android.gms.internal.measurement.d existing = (com.google.android.gms.internal.measurement.d) atomicReferenceArray.get(i);
        if (existing == null) {
            BooleanFlag created = ((StoreFactory) this.extra).createBooleanFlag(name, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(i) == null);
            com.google.android.gms.internal.measurement.d current = (com.google.android.gms.internal.measurement.d) atomicReferenceArray.get(i);
            current.getClass();
            return current;
        }
        return existing;
    }

    /**
     * Both fields are set only when the list's last stream is a StreamWrapper: the wrapper goes
     * into extra and the first stream into data. Otherwise both keep their previous values.
     */
    public void setStream(ArrayList arrayList) {
        OutputStream outputStream = (OutputStream) CoroutineLauncher.lastOf(arrayList);
        if (outputStream instanceof StreamWrapper) {
            this.extra = (StreamWrapper) outputStream;
            this.data = (OutputStream) arrayList.get(0);
        }
    }

    /**
     * Same publish-once pattern as getBooleanFlag, here building a LongFlag backed by the
     * factory's store.
     */
    public com.google.android.gms.internal.measurement.d getLongFlag(String name, long defaultValue, int i) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.data;
        com.google.android.gms.internal.measurement.d existing = (com.google.android.gms.internal.measurement.d) atomicReferenceArray.get(i);
        if (existing == null) {
            DiskCacheProvider store = (DiskCacheProvider) ((StoreFactory) this.extra).store;
            LongFlag created = new LongFlag(name, store, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(i) == null);
            com.google.android.gms.internal.measurement.d current = (com.google.android.gms.internal.measurement.d) atomicReferenceArray.get(i);
            current.getClass();
            return current;
        }
        return existing;
    }

    /**
     * Calls the functions of both maps in ascending key order, each with one argument that wraps
     * state. For the first map, state's snapshot is cloned before each call and put back when the
     * call returns 2 or no number, which undoes that call's changes; any other number keeps them.
     * The second map's functions are then called with the same argument.
     */
    public void applyTreeMaps(JsContext scope, ExecutionState state) {
        StateArgument argument = new StateArgument(state);
        TreeMap treeMap = (TreeMap) this.data;
        for (Integer num : (Set<Integer>) treeMap.keySet()) {
            ScopeSnapshot snapshot = ((ScopeSnapshot) state.snapshot).clone();
            ScriptObject2 result = ((CustomFunction) treeMap.get(num)).call(scope, Collections.singletonList(argument));
            int i;
            if (result instanceof JsNumber) {
                i = NumberHelpers.toInt(((JsNumber) result).value);
            } else {
                i = -1;
            }
            // For example, a result of 0 reaches continue and keeps the changes, while 2, or a
            // non-number mapped to -1, restores the clone.
            if (i != 2 && i != -1) {
                continue;
            }
            state.snapshot = snapshot;
        }
        TreeMap treeMap2 = (TreeMap) this.extra;
        for (Integer num2 : (Set<Integer>) treeMap2.keySet()) {
            ScriptObject2 result2 = ((CustomFunction) treeMap2.get(num2)).call(scope, Collections.singletonList(argument));
            if (result2 instanceof JsNumber) {
                NumberHelpers.toInt(((JsNumber) result2).value);
            }
        }
    }

    /**
     * Same publish-once pattern, here building a StringFlag.
     */
    public com.google.android.gms.internal.measurement.d getStringFlag(int i, String name, String defaultValue) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.data;
        com.google.android.gms.internal.measurement.d existing = (com.google.android.gms.internal.measurement.d) atomicReferenceArray.get(i);
        if (existing == null) {
            DiskCacheProvider store = (DiskCacheProvider) ((StoreFactory) this.extra).store;
            StringFlag created = new StringFlag(name, store, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(i) == null);
            com.google.android.gms.internal.measurement.d current = (com.google.android.gms.internal.measurement.d) atomicReferenceArray.get(i);
            current.getClass();
            return current;
        }
        return existing;
    }

    /**
     * On task completion, removes the TaskSource2 in extra from the pending set of the store in
     * data while holding that store's lock. kind 2 expects a ConfigStore2, and every other kind a
     * ConfigStore3.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 2:
                {
                    ConfigStore2 b = (ConfigStore2) this.data;
                    TaskSource2 c = (TaskSource2) this.extra;
                    synchronized (b.lock) {
                        b.pendingSources.remove(c);
                        return;
                    }
                }
            default:
                {
                    ConfigStore3 b = (ConfigStore3) this.data;
                    TaskSource2 c = (TaskSource2) this.extra;
                    synchronized (b.lock) {
                        b.pendingSources.remove(c);
                        return;
                    }
                }
        }
    }

    /**
     * General constructor: data and extra take whatever the chosen kind's methods will cast them
     * to.
     */
    public TaskWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.data = obj;
        this.extra = obj2;
    }

    /**
     * Kind 17 starts with two empty TreeMaps, the inputs that applyTreeMaps iterates.
     */
    public TaskWrapper() {
        this.kind = 17;
        this.data = new TreeMap<>();
        this.extra = new TreeMap<>();
    }

    public TaskWrapper(CallbackTarget target, String name) {
        this.kind = 9;
        this.data = name;
        this.extra = target;
    }

    /**
     * Kind 8 keeps a main-looper Handler in extra; requestReviewFlow reads only data.
     */
    public TaskWrapper(ReviewHolder holder) {
        this.kind = 8;
        this.extra = new Handler(Looper.getMainLooper());
        this.data = holder;
    }

    /**
     * Kind 14 gets an array of i empty slots, which the flag getters fill on demand.
     */
    public TaskWrapper(StoreFactory factory, int i) {
        this.kind = 14;
        this.extra = factory;
        this.data = new AtomicReferenceArray<>(i);
    }

    /**
     * Kind 16 leaves data null so that the first call() claims the initializer's pending steps.
     */
    public TaskWrapper(ComponentInitializer initializer) {
        this.kind = 16;
        this.extra = initializer;
    }

    // Rethrows checked exceptions from binder calls without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // no value is ever returned. The return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
