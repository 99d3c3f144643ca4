/*
 * Passes a freshly built configuration object to a stored callback, choosing the object's type by
 * an integer selector fixed at construction. Each call to invoke creates a new instance, so the
 * callback never receives one shared between calls, and every branch returns Unit.INSTANCE.
 * Several selectors map to the same type, and selectors 2 and 5 are the only ones told apart by a
 * constructor argument rather than by type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigureAction implements Function0 {
    /**
     * The callback that receives the built object; invoke ignores its return value.
     */
    public final Function1 block;
    /**
     * Chooses the branch in invoke; values 0 through 28 each have a case, and any other value,
     * including negatives, takes the default branch.
     */
    public final int selector;

    public ConfigureAction(int selector, Function1 block) {
        this.selector = selector;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Type built per selector: 0 NoOpImpl4, 1 EmptyOptions, 2 and 5 BooleanSetting, 3
        // NoOpStub, 4 NoOpImpl5, 6 and 7 EmptyImpl6, 8 EmptySettings, 9 EmptyParams, 10
        // NoOpCallback10, 11 EmptyBuilder, 12, 13 and 15 to 17 NoOpImpl9, 14 NoOpImpl10, 18
        // EmptyDispatcher, 19 and 27 PlaceholderHandlerC, 20 EmptySpec, 21 EmptyDispatcher2, 22
        // NoOpImpl13, 23 NoOpStopListeners, 24 and 25 NoOpImpl15, 26 NoOpHandler7, 28
        // NoOpListener12.
        switch (selector) {
            case 0: {
                NoOpImpl4 noOpImpl4 = new NoOpImpl4();
                this.block.invoke(noOpImpl4);

                return Unit.INSTANCE;
            }
            case 1: {
                EmptyOptions emptyOptions = new EmptyOptions();
                this.block.invoke(emptyOptions);

                return Unit.INSTANCE;
            }
            case 2: {
                // Selector 2 builds the setting with false, while selector 5 builds the same type
                // with true.
                BooleanSetting booleanSetting = new BooleanSetting(false);
                this.block.invoke(booleanSetting);

                return Unit.INSTANCE;
            }
            case 3: {
                NoOpStub noOpStub = new NoOpStub();
                this.block.invoke(noOpStub);

                return Unit.INSTANCE;
            }
            case 4: {
                NoOpImpl5 noOpImpl5 = new NoOpImpl5();
                this.block.invoke(noOpImpl5);

                return Unit.INSTANCE;
            }
            case 5: {
                BooleanSetting booleanSetting = new BooleanSetting(true);
                this.block.invoke(booleanSetting);

                return Unit.INSTANCE;
            }
            case 6: {
                EmptyImpl6 emptyImpl6 = new EmptyImpl6();
                this.block.invoke(emptyImpl6);

                return Unit.INSTANCE;
            }
            case 7: {
                // Selector 7 builds the same type as selector 6, so the callback cannot tell these
                // two selectors apart by the object's type.
                EmptyImpl6 emptyImpl6 = new EmptyImpl6();
                this.block.invoke(emptyImpl6);

                return Unit.INSTANCE;
            }
            case 8: {
                EmptySettings emptySettings = new EmptySettings();
                this.block.invoke(emptySettings);

                return Unit.INSTANCE;
            }
            case 9: {
                EmptyParams emptyParams = new EmptyParams();
                this.block.invoke(emptyParams);

                return Unit.INSTANCE;
            }
            case 10: {
                NoOpCallback10 noOpCallback10 = new NoOpCallback10();
                this.block.invoke(noOpCallback10);

                return Unit.INSTANCE;
            }
            case 11: {
                EmptyBuilder emptyBuilder = new EmptyBuilder();
                this.block.invoke(emptyBuilder);

                return Unit.INSTANCE;
            }
            case 12: {
                NoOpImpl9 noOpImpl9 = new NoOpImpl9();
                this.block.invoke(noOpImpl9);

                return Unit.INSTANCE;
            }
            case 13: {
                // Selectors 12, 13, 15, 16 and 17 all build NoOpImpl9, so the callback receives
                // the same kind of object for all five.
                NoOpImpl9 noOpImpl9 = new NoOpImpl9();
                this.block.invoke(noOpImpl9);

                return Unit.INSTANCE;
            }
            case 14: {
                NoOpImpl10 noOpImpl10 = new NoOpImpl10();
                this.block.invoke(noOpImpl10);

                return Unit.INSTANCE;
            }
            case 15: {
                NoOpImpl9 noOpImpl9 = new NoOpImpl9();
                this.block.invoke(noOpImpl9);

                return Unit.INSTANCE;
            }
            case 16: {
                NoOpImpl9 noOpImpl9 = new NoOpImpl9();
                this.block.invoke(noOpImpl9);

                return Unit.INSTANCE;
            }
            case 17: {
                NoOpImpl9 noOpImpl9 = new NoOpImpl9();
                this.block.invoke(noOpImpl9);

                return Unit.INSTANCE;
            }
            case 18: {
                EmptyDispatcher emptyDispatcher = new EmptyDispatcher();
                this.block.invoke(emptyDispatcher);

                return Unit.INSTANCE;
            }
            case 19: {
                PlaceholderHandlerC placeholderHandlerC = new PlaceholderHandlerC();
                this.block.invoke(placeholderHandlerC);

                return Unit.INSTANCE;
            }
            case 20: {
                EmptySpec emptySpec = new EmptySpec();
                this.block.invoke(emptySpec);

                return Unit.INSTANCE;
            }
            case 21: {
                EmptyDispatcher2 emptyDispatcher2 = new EmptyDispatcher2();
                this.block.invoke(emptyDispatcher2);

                return Unit.INSTANCE;
            }
            case 22: {
                NoOpImpl13 noOpImpl13 = new NoOpImpl13();
                this.block.invoke(noOpImpl13);

                return Unit.INSTANCE;
            }
            case 23: {
                NoOpStopListeners noOpStopListeners = new NoOpStopListeners();
                this.block.invoke(noOpStopListeners);

                return Unit.INSTANCE;
            }
            case 24: {
                NoOpImpl15 noOpImpl15 = new NoOpImpl15();
                this.block.invoke(noOpImpl15);

                return Unit.INSTANCE;
            }
            case 25: {
                NoOpImpl15 noOpImpl15 = new NoOpImpl15();
                this.block.invoke(noOpImpl15);

                return Unit.INSTANCE;
            }
            case 26: {
                NoOpHandler7 noOpHandler7 = new NoOpHandler7();
                this.block.invoke(noOpHandler7);

                return Unit.INSTANCE;
            }
            case 27: {
                // Selector 27 repeats the type built for selector 19.
                PlaceholderHandlerC placeholderHandlerC = new PlaceholderHandlerC();
                this.block.invoke(placeholderHandlerC);

                return Unit.INSTANCE;
            }
            case 28: {
                NoOpListener12 noOpListener12 = new NoOpListener12();
                this.block.invoke(noOpListener12);

                return Unit.INSTANCE;
            }
            default: {
                // Reached by every selector outside 0 to 28, such as 29 or -1, so an unexpected
                // selector still invokes the callback instead of failing.
                NoOpListener11 noOpListener11 = new NoOpListener11();
                this.block.invoke(noOpListener11);

                return Unit.INSTANCE;
            }
        }
    }
}
