/*
 * FloatList view over a single keyframe, the first element of the list it is built from, reporting
 * that keyframe's start and end progress and remembering the last float passed to contains.
 */
package unnamed;

import java.util.List;

public final class ProgressRangeState implements FloatList {
    public final Keyframe2 range;
    public float lastValue = -1.0f;

    public ProgressRangeState(List range) {
        // Only element 0 is kept; an empty list makes get throw IndexOutOfBoundsException.
        this.range = (Keyframe2) range.get(0);
    }

    @Override // unnamed.FloatList
    public final boolean contains(float f) {
        // Returns true only when f repeats the previously stored value; because the field starts
        // at -1.0f, a first call with -1.0f returns true.
        if (lastValue != f) {
            lastValue = f;
            return false;
        }
        return true;
    }

    @Override // unnamed.FloatList
    public final Keyframe2 iterator() {
        return range;
    }

    @Override // unnamed.FloatList
    public final boolean isEmpty() {
        return false;
    }

    @Override // unnamed.FloatList
    public final float first() {
        return range.getStartProgress();
    }

    @Override // unnamed.FloatList
    public final boolean add(float f) {
        // The argument is ignored; the result is true whenever the keyframe is not static.
        return !range.isStatic();
    }

    @Override // unnamed.FloatList
    public final float last() {
        return range.getEndProgress();
    }
}
