/*
 * Acts as a no-argument action that builds a fresh payload object and hands it to the stored
 * configure function. The kind chosen at construction picks which payload class is created, and
 * several kinds share a class. Every branch returns Unit. Because each call allocates a new
 * payload, configure sees a separate object per invocation, and nothing is kept after it returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuilderInvoker2 implements Function0 {
    /**
     * Selects the payload class; values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default.
     */
    public final int kind;
    /**
     * Called once per invoke with the new payload; whatever it returns is discarded and Unit is
     * returned instead.
     */
    public final Function1 configure;

    @Override
    public final Object invoke() {
        // The cases differ only in the class they instantiate, so adding a kind means adding a
        // case with the same allocate-then-invoke shape.
        switch (kind) {
            case 0:
                {
                    // Kind 0 is the only case that builds a MarkerImpl4 rather than a
                    // CallbackPayload class.
                    MarkerImpl4 builder = new MarkerImpl4();
                    this.configure.invoke(builder);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CallbackPayload1 payload = new CallbackPayload1();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CallbackPayload2 payload = new CallbackPayload2();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CallbackPayload3 payload = new CallbackPayload3();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // CallbackPayload4 is also built by kinds 10 and 11, so those three kinds
                    // behave identically.
                    CallbackPayload4 payload = new CallbackPayload4();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CallbackPayload5 payload = new CallbackPayload5();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CallbackPayload6 payload = new CallbackPayload6();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CallbackPayload7 payload = new CallbackPayload7();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    CallbackPayload8 payload = new CallbackPayload8();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    CallbackPayload9 payload = new CallbackPayload9();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Same payload class as kinds 4 and 11.
                    CallbackPayload4 payload = new CallbackPayload4();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Same payload class as kinds 4 and 10.
                    CallbackPayload4 payload = new CallbackPayload4();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    CallbackPayload10 payload = new CallbackPayload10();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    CallbackPayload11 payload = new CallbackPayload11();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // CallbackPayload12 takes a string constructor argument, passed here as a
                    // literal rather than taken from this invoker's state.
                    CallbackPayload12 payload = new CallbackPayload12("");
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Kinds 15 and 17 both build CallbackPayload13.
                    CallbackPayload13 payload = new CallbackPayload13();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Like kinds 14 and 28, this payload is constructed with a string literal
                    // argument.
                    CallbackPayload14 payload = new CallbackPayload14("");
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Duplicate of kind 15.
                    CallbackPayload13 payload = new CallbackPayload13();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Kinds 18 and 19 share CallbackPayload15.
                    CallbackPayload15 payload = new CallbackPayload15();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    CallbackPayload15 payload = new CallbackPayload15();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    CallbackPayload16 payload = new CallbackPayload16();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Kinds 21 and 22 share CallbackPayload17.
                    CallbackPayload17 payload = new CallbackPayload17();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    CallbackPayload17 payload = new CallbackPayload17();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // CallbackPayload18 serves kinds 23, 25 and 26.
                    CallbackPayload18 payload = new CallbackPayload18();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Kind 24 sits between the CallbackPayload18 kinds but builds
                    // CallbackPayload19.
                    CallbackPayload19 payload = new CallbackPayload19();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    CallbackPayload18 payload = new CallbackPayload18();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    CallbackPayload18 payload = new CallbackPayload18();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    CallbackPayload20 payload = new CallbackPayload20();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // CallbackPayload21 also takes a string literal argument.
                    CallbackPayload21 payload = new CallbackPayload21("");
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any kind outside 0 to 28; an unknown kind raises no error and
                    // silently uses CallbackPayload22.
                    CallbackPayload22 payload = new CallbackPayload22();
                    this.configure.invoke(payload);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Arguments are stored as given; nothing validates kind, and configure is not called until
     * invoke.
     */
    public BuilderInvoker2(int kind, Function1 configure) {
        super();
        this.kind = kind;
        this.configure = configure;
    }
}
