/*
 * Animatable value whose animation is an IntegerKeyframeAnimation built from the inherited
 * keyframes list.
 */
package unnamed;

import java.util.List;

public final class ListAnimationProvider extends BaseAnimatableValue {
    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation((List) keyframes);
    }

    public ListAnimationProvider(Object source, int mode) {
        super(source, mode);
    }
}
