/*
 * Fills a ValueHolder25 describing a padding modifier. It sets the key to "padding" and stores the
 * start, top, end and bottom values, each wrapped in a FloatWrapper, under matching names.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingModifier implements Function1 {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    /**
     * The constructor takes its arguments in the order start, top, end, bottom, which is also the
     * order in which invoke stores them.
     */
    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a ValueHolder25 or the cast throws. getListeners is called again
        // before each put.
        ValueHolder25 info = (ValueHolder25) receiver;
        info.setKey("padding");
        ValueHolder startProps = info.getListeners();
        float startValue = this.start;
        startProps.put(new FloatWrapper(startValue), "start");
        ValueHolder topProps = info.getListeners();
        float topValue = this.top;
        topProps.put(new FloatWrapper(topValue), "top");
        ValueHolder endProps = info.getListeners();
        float endValue = this.end;
        endProps.put(new FloatWrapper(endValue), "end");
        ValueHolder bottomProps = info.getListeners();
        float bottomValue = this.bottom;
        bottomProps.put(new FloatWrapper(bottomValue), "bottom");
        return Unit.INSTANCE;
    }
}
