/*
 * Turns the callback-based MeasurementManager into suspend-style calls. Each helper wraps the
 * caller's continuation in an hw2 and gives the platform an o84 around it as the outcome receiver,
 * together with a CallbackExecutor(1). It then returns what r() yields. The single-letter
 * overrides forward to these static helpers, passing this as the repository.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MeasurementRepository extends ml3 {

    public final MeasurementManager manager;

    public MeasurementRepository(MeasurementManager manager) {
        this.manager = manager;
    }

    public static Object deleteRegistrations(MeasurementRepository repository, a85 request, d84<? super Unit> continuation) {
        new hw2(1, kga.b(continuation)).s();
        MeasurementManager measurementManager = repository.manager;
        throw null;
    }

    public static Object getMeasurementStatus(MeasurementRepository repository, d84<? super Integer> continuation) {
        hw2 cancellableContinuation = new hw2(1, kga.b(continuation));
        cancellableContinuation.s();
        MeasurementManager measurementManager = repository.manager;
        // The status call returns whatever r() gives, either the suspension marker or the Integer
        // status, and does not map it to Unit.
        measurementManager.getMeasurementApiStatus(new CallbackExecutor(1), new o84(cancellableContinuation));

        Object result = cancellableContinuation.r();
        wa4 state = wa4.COROUTINE_SUSPENDED;
        return result;
    }

    public static Object runDelayedRegistration(MeasurementRepository repository, iah request, d84<? super Unit> continuation) {
        // No MeasurementManager call is made here. The work runs in a BackgroundTaskCoroutine
        // built with 21, null and this repository, and it is started through CoroutineLauncher.j.
        Object result = CoroutineLauncher.j(new BackgroundTaskCoroutine(21, null, repository), continuation);
        wa4 state = wa4.COROUTINE_SUSPENDED;
        // When the call suspends, COROUTINE_SUSPENDED is passed through, and any completed result
        // is reported as Unit.INSTANCE.
        return result == state ? result : Unit.INSTANCE;
    }

    public static Object registerSource(MeasurementRepository repository, Uri uri, InputEvent inputEvent, d84<? super Unit> continuation) {
        hw2 cancellableContinuation = new hw2(1, kga.b(continuation));
        cancellableContinuation.s();
        MeasurementManager measurementManager = repository.manager;
        // inputEvent may be null, as the S override allows.
        measurementManager.registerSource(uri, inputEvent, new CallbackExecutor(1), new o84(cancellableContinuation));

        Object result = cancellableContinuation.r();
        wa4 state = wa4.COROUTINE_SUSPENDED;
        // Only the suspension marker is passed through, and a finished registration returns Unit.
        return result == state ? result : Unit.INSTANCE;
    }

    public static Object registerTrigger(MeasurementRepository repository, Uri uri, d84<? super Unit> continuation) {
        hw2 cancellableContinuation = new hw2(1, kga.b(continuation));
        cancellableContinuation.s();
        MeasurementManager measurementManager = repository.manager;
        // Works like registerSource but takes no input event.
        measurementManager.registerTrigger(uri, new CallbackExecutor(1), new o84(cancellableContinuation));

        Object result = cancellableContinuation.r();
        wa4 state = wa4.COROUTINE_SUSPENDED;
        return result == state ? result : Unit.INSTANCE;
    }

    public static Object registerWebSource(MeasurementRepository repository, lok request, d84<? super Unit> continuation) {
        new hw2(1, kga.b(continuation)).s();
        MeasurementManager measurementManager = repository.manager;
        throw null;
    }

    public static Object registerWebTrigger(MeasurementRepository repository, mok request, d84<? super Unit> continuation) {
        new hw2(1, kga.b(continuation)).s();
        MeasurementManager measurementManager = repository.manager;
        throw null;
    }

    @Override
    @Nullable
    public Object D(@NotNull a85 request, @NotNull d84<? super Unit> continuation) {
        return deleteRegistrations(this, request, continuation);
    }

    @Override
    @Nullable
    public Object I(@NotNull d84<? super Integer> continuation) {
        // Forwards to getMeasurementStatus, which yields an Integer rather than Unit.
        return getMeasurementStatus(this, continuation);
    }

    @Override
    @Nullable
    public Object R(@NotNull iah request, @NotNull d84<? super Unit> continuation) {
        return runDelayedRegistration(this, request, continuation);
    }

    @Override
    @Nullable
    public Object S(@NotNull Uri uri, @Nullable InputEvent inputEvent, @NotNull d84<? super Unit> continuation) {
        // Passes the InputEvent, which may be null, unchanged to registerSource.
        return registerSource(this, uri, inputEvent, continuation);
    }

    @Override
    @Nullable
    public Object T(@NotNull Uri uri, @NotNull d84<? super Unit> continuation) {
        // Forwards to registerTrigger, and results map to Unit as they do in registerSource.
        return registerTrigger(this, uri, continuation);
    }

    @Override
    @Nullable
    public Object U(@NotNull lok request, @NotNull d84<? super Unit> continuation) {
        return registerWebSource(this, request, continuation);
    }

    @Override
    @Nullable
    public Object V(@NotNull mok request, @NotNull d84<? super Unit> continuation) {
        return registerWebTrigger(this, request, continuation);
    }
}
