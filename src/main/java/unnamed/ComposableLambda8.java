/*
 * Restart lambda that re-runs BodyContent.render with the captured body map, insets, change
 * callback and modifier, using the composer it receives and ignoring the integer argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda8 implements Function2 {
    public final int classId;
    public final BodyMap bodyMap;
    public final ContentInsets insets;
    public final Function1 onChange;
    public final ChainableElement modifier;
    public final int changed;

    public ComposableLambda8(BodyMap bodyMap, ContentInsets contentInsets, Function1 function1, ChainableElement chainableElement, int i, int classId) {
        this.classId = classId;
        this.bodyMap = bodyMap;
        this.insets = contentInsets;
        this.onChange = function1;
        this.modifier = chainableElement;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Both branches make the same call, so classId has no effect on the result.
        switch (this.classId) {
            case 0: {
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // Bit 0 is set on the captured flags before ChangedFlags.update. For example, a
                // captured 6 becomes 7.
                int flags = ChangedFlags.update(this.changed | 1);
                BodyContent.render(this.bodyMap, this.insets, this.onChange, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer1 = (UiComposer) p0;
                ((Integer) p1).getClass();
                int flags = ChangedFlags.update(this.changed | 1);
                BodyContent.render(this.bodyMap, this.insets, this.onChange, this.modifier, composer1, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
