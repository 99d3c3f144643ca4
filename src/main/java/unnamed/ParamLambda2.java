/*
 * Two-argument composable callback that replays a stored call with captured arguments, chosen by
 * mode. The five-argument constructor sets mode 0 and draws a LabeledShape; the six-argument one
 * sets mode 1 and draws a SegmentList. The untyped fields first, second and third are cast back
 * per mode, so they must hold the types that mode's constructor accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamLambda2 implements Function2 {
    /**
     * Set only by the constructors: 0 selects LabeledShape, any other value SegmentList.
     */
    public final int mode;
    /**
     * Mode 0 feeds these bits, with bit 0 forced on, to spreadBits; mode 1 passes them as
     * SegmentList's first argument.
     */
    public final int flags;
    public final float density;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The last parameter is ignored.
     */
    public ParamLambda2(int flags, float density, Padding first, ComposeKey second, ComposeKey third, int unused) {
        mode = 1;
        this.flags = flags;
        this.density = density;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    String name = (String) this.first;
                    ChainableElement modifier = (ChainableElement) this.second;
                    Shape shape = (Shape) this.third;
                    // o must be a Composer; o1 is cast to Integer only as a check and its value is
                    // unused, so a null or non-Integer second argument throws.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = ArrayUtils.spreadBits(flags | 1);
                    LabeledShapeKt.LabeledShape(name, this.density, modifier, shape, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Padding padding = (Padding) this.first;
                    ComposeKey firstKey = (ComposeKey) this.second;
                    ComposeKey secondKey = (ComposeKey) this.third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The changed bits here are a constant that does not depend on flags.
                    int changed = ArrayUtils.spreadBits(27649);
                    SegmentListKt.SegmentList(flags, this.density, padding, firstKey, secondKey, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public ParamLambda2(String first, float density, ChainableElement second, Shape third, int flags) {
        mode = 0;
        this.first = first;
        this.density = density;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
