/*
 * Turns one of two kinds of object into a cancellation callback. An int mode fixed at construction
 * decides whether the wrapped object is cast to Function1 or to ChildNode, both on cancellation
 * and in toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler that either calls a user-supplied function (mode 0)
 * or disposes a handle (any other mode).
 */
public final class CancelHandlerWrapper implements CancellationHandler {

    public final int mode;
    public final Object wrapped;

    /**
     * Precondition: delegate must be a Function1 when value is 0 and a ChildNode otherwise. A
     * mismatch is not caught here; it throws ClassCastException at first use.
     */
    public CancelHandlerWrapper(Object delegate, int value) {
        this.mode = value;
        this.wrapped = delegate;
    }

    @Override
    public final void onCancellation(Throwable throwable) {
        int i = mode;
        switch (i) {
            case 0:
                ((Function1) this.wrapped).invoke(throwable);
                break;
            default:
                ((ChildNode) this.wrapped).dispose();
                break;
        }
    }

    @Override
    public final String toString() {
        int i = mode;
        switch (i) {
        case 0:
            // Example: for a lambda class named Foo this yields "CancelHandler.UserSupplied[Foo@",
            // then the result of MapUtils.hexAddress for this wrapper, then "]".
            return "CancelHandler.UserSupplied[" + ((Function1) this.wrapped).getClass().getSimpleName() + '@' + MapUtils.hexAddress(this) + "]";
        default:
            return "DisposeOnCancel[" + ((ChildNode) wrapped) + ']';
        }
    }
}
