/*
 * Holds the arguments of one rendering call so that a composer can run it again. Invoking it with
 * a composer and an Integer passes the stored values to ComposeRenderer.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda10 implements Function2 {
    public final long timeMillis;
    public final float strokeWidth;
    public final ChainableElement content;
    public final int changed;

    public ComposeLambda10(float f, int n, long l, ChainableElement chainableElement) {
        this.timeMillis = l;
        this.strokeWidth = f;
        this.content = chainableElement;
        this.changed = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The low bit is set on the saved flags before ArrayUtils.updateChangedFlags converts
        // them; the Integer argument is only cast and its value is not used.
        int n = ArrayUtils.updateChangedFlags(this.changed | 1);
        ComposeRenderer.render(this.strokeWidth, n, this.timeMillis, composer, this.content);
        return Unit.INSTANCE;
    }
}
