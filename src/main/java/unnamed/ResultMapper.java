/*
 * Runs text or a transformable value through a converter and passes the result to a callback. The
 * mode chosen at construction selects which input type invoke expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final Function1 $callback;
    public final Transformer3 $converter;
    public final int mode;

    /**
     * Mode 0 expects a String argument; any other value expects a FlowTransformable.
     */
    public ResultMapper(Function1 function1, Transformer3 transformer3, int i) {
        this.mode = i;
        this.$callback = function1;
        this.$converter = transformer3;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                String str = (String) p1;
                // The string is wrapped with fixed values 0L and 6 so that it can go through the
                // converter.
                FlowTransformable transformable = new FlowTransformable(str, 0L, 6);
                // Only the text of the converter's result reaches the callback, not the
                // transformable itself.
                String text = this.$converter.transform(transformable).result.text;
                this.$callback.invoke(text);
                return Unit.INSTANCE;
            default:
                // In this mode the whole converted transformable is passed on.
                FlowTransformable flowTransformable = this.$converter.transform((FlowTransformable) p1);
                this.$callback.invoke(flowTransformable);
                return Unit.INSTANCE;
        }
    }
}
