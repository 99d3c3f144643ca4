/*
 * Builds one fresh object chosen by kind and hands it to a stored callback each time it is
 * invoked, so a single Function0 class can stand for many different setup actions. The constructor
 * fixes both the kind selector and the callback, and invoke reads them on every call. Every branch
 * returns Unit and discards whatever the callback returns. Several kinds build the same class, and
 * any kind outside 0 to 28, including negatives, falls through to the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigureFactory implements Function0 {

    /**
     * Selects which class invoke instantiates: values 0 to 28 have their own cases, and every
     * other value, negative or not, uses the default branch.
     */
    public final int kind;

    /**
     * Receives the newly built object on each invoke; its return value is ignored.
     */
    public final Function1 configure;

    /**
     * Parameter order is kind then callback, the reverse of LayoutNodeSetter, which takes its
     * target first.
     */
    public ConfigureFactory(int i, Function1 function) {
        this.kind = i;
        this.configure = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The object is built before the callback runs; if configure throws, the exception
                // propagates and no Unit is returned.
                NoOpBuilder noOpBuilder = new NoOpBuilder();
                configure.invoke(noOpBuilder);
                // Returning Unit.INSTANCE fills Function0's Object return for a Kotlin caller that
                // expects Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                NoOpCallback8 noOpCallback8 = new NoOpCallback8();
                configure.invoke(noOpCallback8);
                return Unit.INSTANCE;
            }
            case 2: {
                NoOpCallback2 noOpCallback2 = new NoOpCallback2();
                configure.invoke(noOpCallback2);
                return Unit.INSTANCE;
            }
            case 3: {
                NoOpCallback3 noOpCallback3 = new NoOpCallback3();
                configure.invoke(noOpCallback3);
                return Unit.INSTANCE;
            }
            case 4: {
                EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholder();
                configure.invoke(emptyPlaceholder);
                return Unit.INSTANCE;
            }
            case 5: {
                EmptyListener1 emptyListener1 = new EmptyListener1();
                configure.invoke(emptyListener1);
                return Unit.INSTANCE;
            }
            case 6: {
                EmptyListener4 emptyListener4 = new EmptyListener4();
                configure.invoke(emptyListener4);
                return Unit.INSTANCE;
            }
            case 7: {
                EmptyPlaceholder2 emptyPlaceholder2 = new EmptyPlaceholder2();
                configure.invoke(emptyPlaceholder2);
                return Unit.INSTANCE;
            }
            case 8: {
                NoOpListener17 noOpListener17 = new NoOpListener17();
                configure.invoke(noOpListener17);
                return Unit.INSTANCE;
            }
            // Kinds 9, 11 and 12 all build NoOpTracker3, so they behave identically here.
            case 9: {
                NoOpTracker3 noOpTracker3 = new NoOpTracker3();
                configure.invoke(noOpTracker3);
                return Unit.INSTANCE;
            }
            case 10: {
                NoOpInterceptor noOpInterceptor = new NoOpInterceptor();
                configure.invoke(noOpInterceptor);
                return Unit.INSTANCE;
            }
            case 11: {
                NoOpTracker3 noOpTracker3 = new NoOpTracker3();
                configure.invoke(noOpTracker3);
                return Unit.INSTANCE;
            }
            case 12: {
                NoOpTracker3 noOpTracker3 = new NoOpTracker3();
                configure.invoke(noOpTracker3);
                return Unit.INSTANCE;
            }
            case 13: {
                NoOpHandler1 noOpHandler1 = new NoOpHandler1();
                configure.invoke(noOpHandler1);
                return Unit.INSTANCE;
            }
            case 14: {
                NoopHandler noopHandler = new NoopHandler();
                configure.invoke(noopHandler);
                return Unit.INSTANCE;
            }
            case 15: {
                NoOpHandler2 noOpHandler2 = new NoOpHandler2();
                configure.invoke(noOpHandler2);
                return Unit.INSTANCE;
            }
            case 16: {
                NoOpHandler3 noOpHandler3 = new NoOpHandler3();
                configure.invoke(noOpHandler3);
                return Unit.INSTANCE;
            }
            case 17: {
                NoOpHandler5 noOpHandler5 = new NoOpHandler5();
                configure.invoke(noOpHandler5);
                return Unit.INSTANCE;
            }
            case 18: {
                NoOpHandler4 noOpHandler4 = new NoOpHandler4();
                configure.invoke(noOpHandler4);
                return Unit.INSTANCE;
            }
            case 19: {
                EmptyHandlerImpl emptyHandlerImpl = new EmptyHandlerImpl();
                configure.invoke(emptyHandlerImpl);
                return Unit.INSTANCE;
            }
            case 20: {
                NoOpKeyFactory noOpKeyFactory = new NoOpKeyFactory();
                configure.invoke(noOpKeyFactory);
                return Unit.INSTANCE;
            }
            case 21: {
                NoOpHandler6 noOpHandler6 = new NoOpHandler6();
                configure.invoke(noOpHandler6);
                return Unit.INSTANCE;
            }
            case 22: {
                NoOpHandler7 noOpHandler7 = new NoOpHandler7();
                configure.invoke(noOpHandler7);
                return Unit.INSTANCE;
            }
            case 23: {
                NoOpEffect2 noOpEffect2 = new NoOpEffect2();
                configure.invoke(noOpEffect2);
                return Unit.INSTANCE;
            }
            // Kinds 24 through 27 all build NoOpImpl6 and are interchangeable in this method.
            case 24: {
                NoOpImpl6 noOpImpl6 = new NoOpImpl6();
                configure.invoke(noOpImpl6);
                return Unit.INSTANCE;
            }
            case 25: {
                NoOpImpl6 noOpImpl6 = new NoOpImpl6();
                configure.invoke(noOpImpl6);
                return Unit.INSTANCE;
            }
            case 26: {
                NoOpImpl6 noOpImpl6 = new NoOpImpl6();
                configure.invoke(noOpImpl6);
                return Unit.INSTANCE;
            }
            case 27: {
                NoOpImpl6 noOpImpl6 = new NoOpImpl6();
                configure.invoke(noOpImpl6);
                return Unit.INSTANCE;
            }
            case 28: {
                NoOpEffect noOpEffect = new NoOpEffect();
                configure.invoke(noOpEffect);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and above and for any negative kind, such as -1 or 100, so an
            // unexpected kind yields EmptyEffectImpl instead of an error.
            default: {
                EmptyEffectImpl emptyEffectImpl = new EmptyEffectImpl();
                configure.invoke(emptyEffectImpl);
                return Unit.INSTANCE;
            }
        }
    }
}
