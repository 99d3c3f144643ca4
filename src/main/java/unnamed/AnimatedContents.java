package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Hands the lowered Kotlin files' calls on to the Compose library's AnimatedContent, which Kotlin
 * can't call with an explicit composer.
 */
public final class AnimatedContents {
    private AnimatedContents() {
    }

    public static <S> void animatedContent(S targetState, Modifier modifier, Function1 transitionSpec,
            Alignment contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer,
            int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }

    public static <S> void animatedContent(Transition<S> transition, Modifier modifier, Function1 transitionSpec,
            Alignment contentAlignment, Function1 contentKey, Function4 content, Composer composer, int changed,
            int defaults) {
        AnimatedContentKt.AnimatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content,
                composer, changed, defaults);
    }
}
