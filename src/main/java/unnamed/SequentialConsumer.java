/*
 * Function that passes one argument to two functions in turn and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SequentialConsumer implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public SequentialConsumer(Function1 function1, Function1 function12, int mode) {
        this.mode = mode;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches act the same whatever mode is. first runs before second and both results
        // are discarded. If first throws, second is skipped.
        switch (this.mode) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
