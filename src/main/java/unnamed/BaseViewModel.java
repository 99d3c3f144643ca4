/*
 * Base for screen view models that takes its collaborators from an AnalyticsTracker2 container and
 * hands most interface methods to them: result storage goes to preferences, scroll state, insets
 * and listener go to eventHandler, and saved values go to storage. Screen state lives in a state
 * flow seeded with the initial state, and one-off events go through an EventDispatcher. Coroutines
 * started with this object as scope run in the UI dispatcher plus a job that onCleared cancels
 * last. Errors become localized strings shown from a background coroutine, and analytics keys are
 * wrapped and sent together.
 */
package unnamed;

import android.os.Parcelable;

import com.norraren.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import ru.obletro.base.manager.UnableToOpenLinkException;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.domain.errors.UnspecifiedError;

public abstract class BaseViewModel extends ClearableModel implements ResultRegistry, CoroutineScopeHolder, EventsProvider, SavedStateOwner, ScreenModel {

    public final ScrollStateHandler eventHandler;
    public final StateStorage storage;
    public final ResultRegistry preferences;
    /**
     * The UI dispatcher combined with job; launches that pass this object as the scope run in it.
     */
    public final CoroutineContext coroutineContext;
    public final EventDispatcher scope;
    public final NeverRetryPolicy job;
    public final CurrentSource loadingState;
    public final RetryAction channel;
    public final AnalyticsTracker2 container;
    public final AnalyticsTracker2 dependencies;

    /**
     * coroutineContext must be assigned before the launch at the end of this block, because that
     * launch uses this object as its scope; job is created first because the context is built from
     * it.
     */
    public BaseViewModel(ViewStateBase initialState, AnalyticsTracker2 container) {
        super();
        eventHandler = container.eventHandler;
        storage = container.storage;
        this.container = container;
        this.scope = new EventDispatcher();
        job = MapUtils.newJob();
        loadingState = StateFlowFactory.create(initialState);
        channel = ComposableLambdas.createChannel(-2, 6, null);
        DispatcherProvider dispatchers = container.dispatchers;
        this.coroutineContext = UiDispatcher.INSTANCE.plus(job);
        CoroutineLauncher.launch(this, ((AppDispatchers) dispatchers).background(), null, new SuspendTaskContinuation(6, null, this), 2);

        preferences = container.preferences;
        dependencies = container;
    }

    @Override
    public final Flow2 getStateFlow() {
        return loadingState;
    }

    @Override
    public final Integer getInt(String key) {
        return preferences.getInt(key);
    }

    @Override
    public final void putValue(Object value, String key) {
        preferences.putValue(value, key);
    }

    @Override
    public final void clear() {
        preferences.clear();
    }

    @Override
    public final Flow2 getEvents() {
        return CoroutineUtils2.toFlow(scope.events);
    }

    @Override
    public final Flow2 getFlow(String prefKey, ResultContract contract) {
        return preferences.getFlow(prefKey, contract);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final Flow2 getScrollState() {
        return eventHandler.scrollState;
    }

    @Override
    public final void setInsets(ArrayUtils arrayUtils) {
        eventHandler.setInsets(arrayUtils);
    }

    @Override
    public final void setListener(ScreenListener listener) {
        eventHandler.setListener(listener);
    }

    /**
     * Maps a failure to a user-facing string. No-internet, unspecified and unable-to-open-link
     * errors each get their own resource. An ApiError uses the text ErrorTexts gives for its error
     * and falls back to the generic text when that is null. Any other throwable, null included,
     * gets the generic text.
     */
    public String getErrorMessage(Throwable th) {
        AnalyticsTracker2 dependencies = this.dependencies;
        if (th instanceof NoInternetError) {
            return dependencies.strings.getString(R.string.error_common_no_internet);
        }
        if (th instanceof UnspecifiedError) {
            return dependencies.strings.getString(R.string.error_common_text);
        }
        if (th instanceof UnableToOpenLinkException) {
            return dependencies.strings.getString(R.string.error_common_unable_to_open_link);
        }
        if (th instanceof ApiError) {
            String errorMessage = ErrorTexts.messageOf(((ApiError) th).error);
            return errorMessage == null ? dependencies.strings.getString(R.string.error_common_text) : errorMessage;
        }
        return dependencies.strings.getString(R.string.error_common_text);
    }

    public final NavigatorType getNavigator() {
        return container.navigator;
    }

    /**
     * Runs the block on the container's background dispatcher in this scope; the caller does not
     * wait for it.
     */
    public final void launchInBackground(Function1 function1) {
        CoroutineLauncher.launch(this, ((AppDispatchers) container.dispatchers).background(), null, new SuspendTaskContinuation(function1, null), 2);
    }

    @Override
    public void onCleared() {
        dependencies.preferences.clear();
        super.onCleared();
        scope.handle.cancel(null);
        container.storage.cache.cancel(null);
        job.cancel(null);
    }

    /**
     * Returns the suspension marker unchanged when the send suspends, so the caller can suspend
     * too; a completed send is reported as Unit.
     */
    public final Object sendToChannel(ResumeHandle continuation, Function1 function1) {
        Object result = channel.send(continuation, function1);
        if (result == CoroutineState2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void launchCoroutine(Function1 function1) {
        CoroutineLauncher.launch(this, null, null, new SuspendBlock3(this, function1, null, 7), 3);
    }

    public void onError2(Throwable th) {
        showError(th);
    }

    /**
     * Runs the predicate on the main dispatcher through withContext and follows the same
     * suspended-or-Unit result rule as sendToChannel.
     */
    public final Object runSuspending(Function1 predicate, SuspendBody continuation) {
        Object safeError = CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher, new SuspendWrapper(0, null, predicate), continuation);
        if (safeError == CoroutineState2.COROUTINE_SUSPENDED) {
            return safeError;
        }
        return Unit.INSTANCE;
    }

    /**
     * Launched with the event dispatcher as the scope instead of this view model.
     */
    public final void dispatchAction(BaseMarker2 baseMarker2) {
        EventDispatcher dispatcher = scope;
        CoroutineLauncher.launch(dispatcher, null, null, new SuspendTask2(dispatcher, baseMarker2, null, 8), 3);
    }

    /**
     * The value must be Serializable or Parcelable; anything else, null included, throws a
     * RuntimeException that names the value. After the put, tryEmit signals the holder's flow that
     * the entries changed.
     */
    public final void saveState(Object obj, String str) {
        SavedValues savedValues = storage.holder;
        if (!(obj instanceof Serializable) && !(obj instanceof Parcelable)) {
            throw new RuntimeException(obj + " must implement Parcelable or Serializable");
        }
        savedValues.entries.put(new StateKey(str), obj);
        savedValues.flow.tryEmit(Unit.INSTANCE);
    }

    /**
     * A NoInternetError marked silent produces no message; every other throwable is mapped by
     * getErrorMessage and shown from a background coroutine.
     */
    public final void showError(Throwable th) {
        if (!(th instanceof NoInternetError) || !((NoInternetError) th).isSilent()) {
            String networkErrorMsg = getErrorMessage(th);
            launchInBackground(new ErrorMessageBlock(this, networkErrorMsg, null, 0));
        }
    }

    /**
     * Wraps each key in an AnalyticsEventWrapper and sends all of them in one dispatch call, so an
     * empty array still sends an empty list. Returns the suspension marker if dispatch suspends,
     * otherwise Unit.
     */
    public final Object sendBatch(RequestKey[] requestKeyArr, ContextualContinuation continuation) {
        ArrayList list = new ArrayList<>(requestKeyArr.length);
        for (RequestKey key : requestKeyArr) {
            list.add(new AnalyticsEventWrapper(key));
        }
        AnalyticsEventWrapper[] wrappers = (AnalyticsEventWrapper[]) list.toArray(new AnalyticsEventWrapper[0]);
        AnalyticsEventWrapper[] plusElement = Arrays.copyOf(wrappers, wrappers.length);
        AnalyticsSender sender = dependencies.analytics;
        List events = IntArrays.asList(plusElement);
        AnalyticsClient client = (AnalyticsClient) sender;
        Object result = client.dispatch(new ValueHolder27(events, 3), continuation);
        CoroutineState2 coroutine_SUSPENDED = CoroutineState2.COROUTINE_SUSPENDED;
        if (result != coroutine_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        if (result != coroutine_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        if (result == coroutine_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the keys the same way as sendBatch, but hands the copy to a launched coroutine instead
     * of dispatching it here.
     */
    public final void sendAll(RequestKey... e) {
        ArrayList value = new ArrayList<>(e.length);
        for (RequestKey ai : e) {
            value.add(new AnalyticsEventWrapper(ai));
        }
        AnalyticsEventWrapper[] arr = (AnalyticsEventWrapper[]) value.toArray(new AnalyticsEventWrapper[0]);
        AnalyticsEventWrapper[] copy = Arrays.copyOf(arr, arr.length);
        CoroutineLauncher.launch(this, null, null, new SuspendBlock3(this, copy, null, 5), 3);
    }

    @Override
    public final void removeAll(String... keys) {
        storage.removeAll(keys);
    }
}
