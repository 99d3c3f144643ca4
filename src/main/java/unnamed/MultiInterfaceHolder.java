/*
 * One adapter class for several callback interfaces, all backed by a single untyped delegate. Each
 * method casts delegate to the type it needs: a ComponentHolder, a ReconnectTask, a Callable or a
 * MeasurementHost. A given instance therefore only works for the methods that match what it was
 * built with; any other method fails with ClassCastException. The logging paths pick a level
 * logger from the measurement component and check that it is initialized first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiInterfaceHolder implements AsyncFutureCallable, EventLogger, ValueProvider6 {
    public final Object delegate;

    public MultiInterfaceHolder() {
        // Starts as a new AtomicInteger with value zero.
        this.delegate = new AtomicInteger();
    }

    public MultiInterfaceHolder(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * level is 1-based. 1 goes to info, 2 to error, 4 to warning and 5 to debug, and any other
     * value, 3 included, goes to verbose. For error and debug, withStack wins over withTime. The
     * number of args chooses the call: one, two or three args are passed along, while zero or more
     * than three log only the message. Level 2 with three args and withStack false but withTime
     * true reaches errorWithTime.logWithThreeArgs.
     */
    public void dispatchMeasurement(int level, String message, List args, boolean withStack, boolean withTime) {
        ComponentLogger componentLogger;
        LevelLogger levelLogger;
        ComponentHolder componentHolder = (ComponentHolder) this.delegate;
        switch (level - 1) {
            case 0:
                componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                AppMeasurementComponent.checkInitialized(componentLogger);
                levelLogger = componentLogger.info;
                break;
            case 1:
                if (withStack) {
                    componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                    AppMeasurementComponent.checkInitialized(componentLogger);
                    levelLogger = componentLogger.errorWithStack;
                } else if (withTime) {
                    componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                    AppMeasurementComponent.checkInitialized(componentLogger);
                    levelLogger = componentLogger.errorWithTime;
                } else {
                    componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                    AppMeasurementComponent.checkInitialized(componentLogger);
                    levelLogger = componentLogger.error;
                }
                break;
            case 3:
                componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                AppMeasurementComponent.checkInitialized(componentLogger);
                levelLogger = componentLogger.warning;
                break;
            case 4:
                if (withStack) {
                    componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                    AppMeasurementComponent.checkInitialized(componentLogger);
                    levelLogger = componentLogger.debugWithStack;
                } else if (withTime) {
                    componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                    AppMeasurementComponent.checkInitialized(componentLogger);
                    levelLogger = componentLogger.debugWithTime;
                } else {
                    componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                    AppMeasurementComponent.checkInitialized(componentLogger);
                    levelLogger = componentLogger.debug;
                }
                break;
            default:
                componentLogger = ((AppMeasurementComponent) componentHolder.component).logger;
                AppMeasurementComponent.checkInitialized(componentLogger);
                levelLogger = componentLogger.verbose;
                break;
        }
        // args must not be null, since its size is read at once.
        int size = args.size();
        if (size == 1) {
            // With one or two args the args come before the message in the call, but with three
            // the message comes first.
            levelLogger.logWithArg(args.get(0), message);
        } else if (size != 2) {
            if (size != 3) {
                levelLogger.log(message);
            } else {
                levelLogger.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
            }
        } else {
            levelLogger.logWithTwoArgs(args.get(0), args.get(1), message);
        }
    }

    @Override
    public Object get() {
        // Walks from the delegate to its holder's value, treats it as a Context, and wraps it in a
        // new ContextProvider on each call.
        Context context = (Context) ((ResourceHolder2) ((ReconnectTask) this.delegate).holder).value;
        return new ContextProvider(context);
    }

    @Override
    public ListenableFuture call() {
        // Wraps the Callable in a BackgroundTask and submits it to the shared BackgroundExecutor.
        // The same task is returned as the future, so the caller can wait on it or attach
        // listeners while it runs.
        Callable callable = (Callable) this.delegate;
        BackgroundTask backgroundTask = new BackgroundTask(callable);
        BackgroundExecutor.INSTANCE.execute(backgroundTask);
        return backgroundTask;
    }

    @Override
    public final void logEvent(final String origin, final String name, final Bundle extras) {
        MeasurementHost measurementHost = (MeasurementHost) this.delegate;
        // TextUtils.isEmpty is true for both null and "". In that case the event is dropped: an
        // error naming the event is logged when a component exists, and nothing at all happens
        // when it does not.
        if (TextUtils.isEmpty(origin)) {
            AppMeasurementComponent component = measurementHost.component;
            if (component != null) {
                ComponentLogger logger = component.logger;
                AppMeasurementComponent.checkInitialized(logger);
                logger.errorWithTime.logWithArg(name, "AppId not known when logging event");
            }
            return;
        }
        // Otherwise the event is not logged here but queued on the host's task runner as a
        // QueuedTask that keeps this adapter and the event data.
        measurementHost.getTaskRunner().execute(new QueuedTask(this, origin, name, extras, 13));
    }
}
