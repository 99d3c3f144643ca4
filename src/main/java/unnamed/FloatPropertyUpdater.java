/*
 * A Kotlin one-argument function whose behaviour is picked by mode. Most modes read a value from
 * valueProvider on every call and push it into the argument, most often a MarkerImpl's opacity,
 * size or scale, or a drawing call. Because the provider is read at call time, repeated
 * invocations follow its current value. Every mode except the default returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatPropertyUpdater implements Function1 {
    /**
     * Values 0 to 13 pick a branch. Any other value takes the default branch.
     */
    public final int mode;
    public final Function0 valueProvider;

    public FloatPropertyUpdater(int i, Function0 function0) {
        this.mode = i;
        this.valueProvider = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MarkerListener markerListener = (MarkerListener) obj;
                // Modes 0, 6, 8 and 13 behave the same: the provider's number becomes the marker's
                // opacity as is.
                float floatValue = ((Number) this.valueProvider.invoke()).floatValue();
                MarkerImpl markerImpl = (MarkerImpl) markerListener;
                markerImpl.setOpacity(floatValue);
                return Unit.INSTANCE;
            case 1:
                MarkerListener markerListener2 = (MarkerListener) obj;
                float floatValue2 = ((Number) this.valueProvider.invoke()).floatValue();
                MarkerImpl markerImpl2 = (MarkerImpl) markerListener2;
                // Piecewise opacity from the provider value v: 0 below 350, 1 from 350 up to 1650,
                // then a linear fade over the next 180 units. For v = 1740 the fade gives (1740 −
                // 1650) / 180 = 0.5, so the opacity is 0.5. From v = 1830 up the clamp keeps the
                // opacity at 0.
                float f = 0.0f;
                if (floatValue2 < 350.0f) {
                    f = 0.0f;
                } else if (floatValue2 < 1650.0f) {
                    f = 1.0f;
                } else {
                    f = 1.0f - MathUtil.clamp((floatValue2 - 1650.0f) / 180.0f, 0.0f, 1.0f);
                }
                markerImpl2.setOpacity(f);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                this.valueProvider.invoke();
                return Unit.INSTANCE;
            case 3:
                DrawingScope.drawWithDefaults((DrawingScope) obj, ((ColorValue) this.valueProvider.invoke()).color, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 4:
                MarkerListener markerListener3 = (MarkerListener) obj;
                MarkerPaint markerPaint = MarkerPaints.DEFAULT;
                MarkerImpl markerImpl3 = (MarkerImpl) markerListener3;
                markerImpl3.setPaint(markerPaint);
                float f2 = TextLayer.NEAR_MAX;
                // The marker size is the provider value times the screen density times
                // TextLayer.NEAR_MAX. The paint is reset to the default before the size changes.
                float scaledSize = markerImpl3.density.getDensity() * f2;
                markerImpl3.setSize(((Number) this.valueProvider.invoke()).floatValue() * scaledSize);
                return Unit.INSTANCE;
            case 5:
                LayerDrawScope drawContext = (LayerDrawScope) ((ContentScope) obj);
                drawContext.beginDraw();
                // Modes 5 and 7 are the same. The provider value is scaled by 0.4 before drawing,
                // so 1.0 becomes 0.4.
                DrawingScope.drawWithDefaults(drawContext, Colors.HIGHLIGHT, 0L, 0L, ((Number) this.valueProvider.invoke()).floatValue() * 0.4f, null, 118);
                return Unit.INSTANCE;
            case 6:
                MarkerListener markerListener4 = (MarkerListener) obj;
                float floatValue3 = ((Number) this.valueProvider.invoke()).floatValue();
                ((MarkerImpl) markerListener4).setOpacity(floatValue3);
                return Unit.INSTANCE;
            case 7:
                LayerDrawScope drawContext2 = (LayerDrawScope) ((ContentScope) obj);
                drawContext2.beginDraw();
                DrawingScope.drawWithDefaults(drawContext2, Colors.HIGHLIGHT, 0L, 0L, ((Number) this.valueProvider.invoke()).floatValue() * 0.4f, null, 118);
                return Unit.INSTANCE;
            case 8:
                MarkerListener markerListener5 = (MarkerListener) obj;
                float floatValue4 = ((Number) this.valueProvider.invoke()).floatValue();
                ((MarkerImpl) markerListener5).setOpacity(floatValue4);
                return Unit.INSTANCE;
            case 9:
                MarkerListener markerListener6 = (MarkerListener) obj;
                float floatValue5 = ((Number) this.valueProvider.invoke()).floatValue();
                ((MarkerImpl) markerListener6).setScale(floatValue5);
                return Unit.INSTANCE;
            case 10:
                this.valueProvider.invoke();
                return Unit.INSTANCE;
            case 11:
                this.valueProvider.invoke();
                return Unit.INSTANCE;
            case 12:
                MarkerListener markerListener7 = (MarkerListener) obj;
                ((MarkerImpl) markerListener7).setOpacity(1.0f - ((Number) this.valueProvider.invoke()).floatValue());
                return Unit.INSTANCE;
            case 13:
                MarkerListener markerListener8 = (MarkerListener) obj;
                float floatValue6 = ((Number) this.valueProvider.invoke()).floatValue();
                ((MarkerImpl) markerListener8).setOpacity(floatValue6);
                return Unit.INSTANCE;
            default:
                // The default returns the provider's result itself rather than Unit. The cast
                // fails if that result is not a LongHolder.
                return (LongHolder) this.valueProvider.invoke();
        }
    }
}
