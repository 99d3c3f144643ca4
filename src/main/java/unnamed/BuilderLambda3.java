/*
 * Defers the construction of one of many builder types until invoke is called. A code passed to
 * the constructor picks the builder type. Each invoke creates a fresh builder, passes it to the
 * stored initializer so it can be configured, and returns Unit. The builder is never returned or
 * kept, so anything it collects must be captured by the initializer itself. Several codes map to
 * the same builder type, and every code without its own case falls to a single default type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuilderLambda3 implements Function0<Unit> {
    /**
     * Codes 0 through 28 each have a case; any other value, such as 29 or -1, takes the default
     * branch and builds a Builder29.
     */
    public final int switchingField;
    /**
     * Used as a raw Function1, so nothing here checks that the lambda accepts the builder type
     * chosen by the code; the two must match.
     */
    public final Function1 initializer;

    public BuilderLambda3(int switchingField, Function1 initializer) {
        this.switchingField = switchingField;
        this.initializer = initializer;
    }

    /**
     * Every call builds a new builder instance, so two calls with the same code configure two
     * separate objects.
     */
    @Override
    public final Unit invoke() {
        switch (this.switchingField) {
            case 28: {
                Builder28 builder = new Builder28();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            // Although it is written between cases, the default runs only for codes that no case
            // lists.
            default: {
                Builder29 builder = new Builder29();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 27: {
                PlaceholderAction builder = new PlaceholderAction();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 26: {
                NoOpCallback3 builder = new NoOpCallback3();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 25: {
                DefaultAsc builder = new DefaultAsc();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 24: {
                Builder24 builder = new Builder24();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 23: {
                NoOpCallbacks builder = new NoOpCallbacks();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            // Codes 22 and 23 both build NoOpCallbacks, so they behave the same here.
            case 22: {
                NoOpCallbacks builder = new NoOpCallbacks();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            // Codes 18 and 21 both build Builder18.
            case 21: {
                Builder18 builder = new Builder18();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 20: {
                PlaceholderPayloadB builder = new PlaceholderPayloadB();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 19: {
                Builder19 builder = new Builder19();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 18: {
                Builder18 builder = new Builder18();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 17: {
                NoOpAdapter6 builder = new NoOpAdapter6();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            // Codes 14, 16 and 17 all build NoOpAdapter6.
            case 16: {
                NoOpAdapter6 builder = new NoOpAdapter6();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 15: {
                Builder15 builder = new Builder15();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 14: {
                NoOpAdapter6 builder = new NoOpAdapter6();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 13: {
                EmptyCallbackImpl3 builder = new EmptyCallbackImpl3();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 12: {
                Builder12 builder = new Builder12();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 11: {
                EmptyResult builder = new EmptyResult();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 10: {
                NoOpListener12 builder = new NoOpListener12();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 9: {
                Builder9 builder = new Builder9();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 8: {
                Builder8 builder = new Builder8();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 7: {
                EmptyProviderA builder = new EmptyProviderA();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 6: {
                Builder6 builder = new Builder6();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 5: {
                Builder5 builder = new Builder5();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 4: {
                Builder4 builder = new Builder4();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 3: {
                NoOpProvider2 builder = new NoOpProvider2();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 2: {
                NoOpCallback28 builder = new NoOpCallback28();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 1: {
                Builder1 builder = new Builder1();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
            case 0: {
                Builder0 builder = new Builder0();
                this.initializer.invoke(builder);
                return Unit.INSTANCE;
            }
        }
    }
}
