/*
 * Groups many unrelated interface implementations and static helpers in one class, and the kind
 * field affects only toString. The static helpers build a query string from alternating name and
 * value entries, assemble a scheduler with an optional default error handler and coroutine scope,
 * and map policy codes to TripSource values. They also schedule the widget update worker and throw
 * a formatted null-argument error. The instance methods give fixed answers to service lookups,
 * wrap a background executor, configure transport scheduling per priority, unwrap a task result as
 * a Bundle, create SHA-512 digests and place items by layout direction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;

import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker;

public class KindTag implements ValueProvider8, NestedScrollDelegate, ObjectPoolHolder,
        CornerSizeBase, Reporter, Listener, Callback, Supplier, TaskAwaiter,
        ServiceLocator {
    /**
     * Only toString reads this: 10 and 8 give fixed names, and any other value falls back to
     * Object's toString.
     */
    public final int kind;
    public static final KindTag KIND_2 = new KindTag(2);
    public static final KindTag KIND_3 = new KindTag(3);
    public static final KindTag KIND_4 = new KindTag(4);
    public static final KindTag KIND_5 = new KindTag(5);
    public static final KindTag KIND_6 = new KindTag(6);
    public static final KindTag KIND_22 = new KindTag(22);

    public KindTag(int kind) {
        this.kind = kind;
    }

    /**
     * Always throws. scopeId 1 through 6 choose a specific parameter name and anything else
     * chooses method, while 5 or 6 name reportSignatureErrors and the rest name
     * resolvePropagatedSignature. For example, scopeId 3 yields a message naming valueParameters
     * in resolvePropagatedSignature.
     */
    public static void throwNullArgument(int scopeId) {
        Object[] array = new Object[3];
        switch (scopeId) {
            case 1:
                array[0] = "owner";
                break;
            case 2:
                array[0] = "returnType";
                break;
            case 3:
                array[0] = "valueParameters";
                break;
            case 4:
                array[0] = "typeParameters";
                break;
            case 5:
                array[0] = "descriptor";
                break;
            case 6:
                array[0] = "signatureErrors";
                break;
            default:
                array[0] = "method";
                break;
        }
        array[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
        switch (scopeId) {
            case 5:
            case 6:
                array[2] = "reportSignatureErrors";
                break;
            default:
                array[2] = "resolvePropagatedSignature";
                break;
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", array);
        IllegalArgumentException e = new IllegalArgumentException(format);
        throw e;
    }

    /**
     * receiver holds names at even indexes, each followed by its value. Pairs are appended as
     * name=value and separated by ampersands, and a null value appends the name alone, so [a, 1,
     * b, null] gives a=1&b.
     */
    public static final void buildQueryString(StringBuilder sb, List receiver) {
        // The progression visits even indexes only, so each pass of the loop reads one name and
        // its value.
        IntProgression step2 = MathUtil.withStep(2, MathUtil.until(0, receiver.size()));
        int first = step2.getFirst();
        int last = step2.getLast();
        int step = step2.getStep();
        // Returns at once when the progression is empty, as it is for an empty list.
        if ((step <= 0 || first > last) && (step >= 0 || last > first)) return;
        while (true) {
            String str = (String) receiver.get(first);
            String str2 = (String) receiver.get(first + 1);
            // An ampersand goes before every pair except the first.
            if (first > 0) sb.append('&');
            sb.append(str);
            if (str2 != null) {
                sb.append('=');
                sb.append(str2);
            }
            if (first == last) return;
            first += step;
        }
    }

    /**
     * Flag value 2 in i discards the given error handler so that the default one is used. Flag
     * value 8 replaces scope with a new one on the IO dispatcher with a fresh job, and i = 10
     * applies both.
     */
    public static Scheduler createScheduler(StoreState state, ErrorEffectHandler error, ScopeHandle scope, Function0 dispatcher, int i) {
        EffectHandler effect = error;
        if ((i & 2) != 0) {
            error = null;
            effect = null;
        }
        EmptyValueList transducer = EmptyValueList.INSTANCE;
        if ((i & 8) != 0) {
            DispatcherDefaults defaultDispatcher = DispatcherRegistry.DEFAULT;
            scope = CoroutineLauncher.scopeOf(DispatcherIo.INSTANCE.plus(MapUtils.newJob()));
        }
        StateRegistry receiver = new StateRegistry(state, dispatcher);
        // A null error, whether passed in or cleared by flag 2, selects the default handler;
        // otherwise the given handler is used.
        EffectHandler effectHandler = error == null ? new MultiPurposeHelper(15) : effect;
        // The effects list always holds exactly one element, built over an empty transducer list.
        List effectsProvider = Collections.singletonList(new SuspendBlock3(10, null, transducer));
        return new Scheduler(receiver, effectsProvider, effectHandler, scope);
    }

    /**
     * Each code is matched against TripSource.entries by its code field, and unmatched codes
     * become Regular; a null list returns a one-element list of Regular. For example, ["x"] with
     * no matching code yields [Regular].
     */
    public static List toRegularPolicies(List policyStringsList) {
        if (policyStringsList != null) {
            ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(policyStringsList, 10));
            Iterator iterator = policyStringsList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    ArrayList result = arrayList;
                    // The converted list goes through CollectionsKt.H; if that returns null,
                    // control leaves the loop and falls through to the single Regular default.
                    List policies = CollectionsKt.H(result);
                    if (policies != null) return policies;
                    break;
                } else {
                    String policy = (String) iterator.next();
                    EnumEntryList availablePolicies = TripSource.entries;
                    EntriesIterator iterek = StringBuilderHelpers.createPair(availablePolicies, availablePolicies);
                    Object next = null;
                    while (true) {
                        if (!iterek.hasNext()) break;
                        Object regularPolicy = iterek.next();
                        TripSource it = (TripSource) regularPolicy;
                        if (it.code.equals(policy)) {
                            next = regularPolicy;
                            break;
                        }
                    }
                    Object matchingElements = next;
                    Object finalItem = matchingElements;
                    if (finalItem == null) finalItem = TripSource.Regular;
                    arrayList.add(finalItem);
                }
            }
        }
        TripSource item = TripSource.Regular;
        return Collections.singletonList(item);
    }

    /**
     * Builds a one-off request for UpdateWidgetWorker delayed by j milliseconds and enqueues it
     * under a fixed unique name with REPLACE, so a pending update is replaced by this one.
     */
    public static void scheduleWidgetUpdate(Context context, long j) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        RequestBuilderBase requestParams = (JobRequestBuilder) new JobRequestBuilder(UpdateWidgetWorker.class).setDelay(j, timeUnit);
        // A zero delay marks the request expedited, which is how scheduleWidgetUpdateNow asks for
        // prompt execution.
        if (j == 0L) {
            QuotaPolicy delayPolicy = QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            requestParams.markExpedited();
        }
        ScheduledRequest workRequest = (ScheduledRequest) requestParams.build();
        WorkScheduler workManager = WorkSchedulers.getInstance(context);
        Object companion = Logger2.instance;
        Logger2.log("UpdateWidgetWorker. scheduleNextUpdate. delayMillis=" + j);
        workManager.enqueueUnique("ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker", UniqueWorkPolicy.REPLACE, workRequest);
    }

    public static void scheduleWidgetUpdateNow(Context context) {
        scheduleWidgetUpdate(context, 0L);
    }

    /**
     * Returns zero whatever the size or density.
     */
    @Override
    public float toPx(long j, Density density) {
        return 0.0F;
    }
    /**
     * Always throws, whatever class is requested.
     */
    @Override
    public RawMessageInfo getService(Class manifest0) {
        throw new IllegalStateException("This should never be called.");
    }
    @Override
    public Object provide(MetricsDispatcher dispatcher) {
        Executor executor = (Executor) dispatcher.resolve(new QualifiedType(BackgroundExecutorTag.class, Executor.class));
        return CommonUtils.wrapExecutor(executor);
    }
    /**
     * Reports every class as unavailable.
     */
    @Override
    public boolean hasService(Class name) {
        return false;
    }
    /**
     * Builds a scheduler backend with one transport config for each of three priorities. DEFAULT
     * gets 30000 and 86400000 ms with no flags, HIGHEST gets 1000 and 86400000 ms, and VERY_LOW
     * gets 86400000 for both with a DEVICE_IDLE constraint.
     */
    @Override
    public Object get() {
        EventLogger logger = new EventLogger();
        Map configs = new HashMap();
        Set flags = Collections.EMPTY_SET;
        if (flags == null) {
            throw new NullPointerException("Null flags");
        } else {
            TransportConfig config = new TransportConfig(30000L, 86400000L, flags);
            configs.put(Priority.DEFAULT, config);
            if (flags == null) {
                throw new NullPointerException("Null flags");
            } else {
                TransportConfig config2 = new TransportConfig(1000L, 86400000L, flags);
                configs.put(Priority.HIGHEST, config2);
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                } else {
                    JobConstraint[] jobs = new JobConstraint[]{JobConstraint.DEVICE_IDLE};
                    List jobConstraints = Arrays.asList(jobs);
                    Set set = Collections.unmodifiableSet(new HashSet(jobConstraints));
                    if (set == null) {
                        throw new NullPointerException("Null flags");
                    } else {
                        TransportConfig config3 = new TransportConfig(86400000L, 86400000L, set);
                        configs.put(Priority.VERY_LOW, config3);
                        // Throws when Priority has more values than the configs added above, so
                        // every priority needs an entry here.
                        if (configs.keySet().size() < Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        } else {
                            Map scheduleDelays = new HashMap();
                            return new SchedulerBackend(logger, configs);
                        }
                    }
                }
            }
        }
    }
    @Override
    public ResolvedType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * On success, returns the task result as a Bundle; otherwise throws an IOException with
     * message SERVICE_NOT_AVAILABLE and the task's exception as its cause.
     */
    @Override
    public Object awaitResult(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }

        if (Log.isLoggable("Rpc", 3)) {
            String tag = "Error making request: ";
            tag.concat(String.valueOf(task.getException()));
        }

        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
    /**
     * Names the parameter by its one-based position, so scopeId 0 gives parameter #1; the method
     * argument is not used.
     */
    public String describeParameter(Method method, int scopeId) {
        return "parameter #" + (scopeId + 1);
    }

    /**
     * With a null provider the default provider lookup is used; otherwise the given provider must
     * supply SHA-512, or NoSuchAlgorithmException is thrown.
     */
    @Override
    public Object createSha512Digest(Provider provider) throws NoSuchAlgorithmException {
        return provider == null
                ? MessageDigest.getInstance("SHA-512")
                : MessageDigest.getInstance("SHA-512", provider);
    }

    /**
     * Always throws AssertionError, whatever arguments are given.
     */
    public Object invokeUnsupported(Class cls, Object obj, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }
    /**
     * Reports every method as not skipped.
     */
    public boolean isSkipped(Method method) {
        return false;
    }
    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "ZeroCornerSize";
            case 8:
                return "Arrangement#End";
            default:
                return super.toString();
        }
    }
    /**
     * Left-to-right layouts place items forward using delta; any other direction uses the reversed
     * placement, which takes only the two arrays.
     */
    @Override
    public void dispatchScroll(Density density, int delta, int[] intArray0, DirectionMode layoutDirection, int[] intArray1) {
        int dx = delta;
        if (layoutDirection == DirectionMode.Ltr) {
            ArrangementPlacement.placeForward(dx, intArray0, intArray1, false);
        } else {
            ArrangementPlacement.placeReversed(intArray0, intArray1, true);
        }
    }
}
