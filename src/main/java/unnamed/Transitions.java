package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Hands the lowered Kotlin files' calls on to the Compose library's transition functions, which
 * Kotlin can't call with an explicit composer.
 */
public final class Transitions {
    private Transitions() {
    }

    public static <T> Transition<T> updateTransition(T targetState, String label, Composer composer, int changed) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, 0);
    }

    // The child animation of animateFloat and the like, under their default label.
    public static <S, T> State<T> createTransitionAnimation(Transition<S> transition, T initialValue, T targetValue,
            FiniteAnimationSpec<T> animationSpec, TwoWayConverter converter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, converter,
                "FloatAnimation", composer, changed);
    }
}
