/*
 * A suspend lambda of two arguments with three modes, picked by kind. Modes 0 and 1 both set a
 * back callback's enabled flag to the captured value. Mode 2 takes a Boolean as its first argument
 * and closes a Closeable2 when that Boolean is false. invoke builds a fresh instance through
 * create and runs invokeSuspend on it, so the instance a caller holds serves only as a template.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnableStateLambda extends SuspendLambda implements Function2 {

    /**
     * Set by the first constructor, or in mode 2 by create from the invoked value; the second
     * constructor leaves it false.
     */
    public boolean enabled;
    public final int kind;
    public final Object target;

    public EnableStateLambda(final OnBackCallback callback, final boolean enabled, final Continuation continuation, final int i) {
        super(2, continuation);
        this.kind = i;
        this.target = callback;
        this.enabled = enabled;
    }

    public EnableStateLambda(final Closeable2 closeable, final Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.target = closeable;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        switch (kind) {
            case 0:
                // Modes 0 and 1 ignore value and copy the captured flag into the new instance.
                return new EnableStateLambda((OnBackCallback) this.target, this.enabled, completion, 0);
            case 1:
                return new EnableStateLambda((OnBackCallback) this.target, this.enabled, completion, 1);
            default:
                final EnableStateLambda anonymousClass = new EnableStateLambda((Closeable2) this.target, completion);
                // Mode 2 casts and unboxes the argument, so a null or non-Boolean value throws
                // here.
                anonymousClass.enabled = (Boolean) value;
                return anonymousClass;
        }
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        switch (kind) {
            case 0:
                // The first argument is cast to LaunchScope, but create does not use it in this
                // mode.
                return ((EnableStateLambda) create((LaunchScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EnableStateLambda) create((LaunchScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                Boolean enabledValue = (Boolean) coroutineScope;
                return ((EnableStateLambda) create(enabledValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        int mode = kind;
        final Object target = this.target;
        switch (mode) {
            case 0:
                RuntimeHelpers.throwOnFailure($result);
                ((OnBackCallback) target).setEnabled(this.enabled);
                return Unit.INSTANCE;
            case 1:
                RuntimeHelpers.throwOnFailure($result);
                ((OnBackCallback) target).setEnabled(this.enabled);
                return Unit.INSTANCE;
            default:
                RuntimeHelpers.throwOnFailure($result);
                // Example: invoke(false, continuation) yields an instance with enabled false, so
                // close is called; invoke(true, continuation) returns Unit without closing.
                if (!this.enabled) {
                    ((Closeable2) target).close();
                }
                return Unit.INSTANCE;
        }
    }
}
