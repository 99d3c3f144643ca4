package ru.obletro.byair.features.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.SnapSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ComposeFunctions;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposableSingletonsLauncherActivityTest {

    // The launcher shows its offline banner as NavigatorContent does: the shared lambda is the content of
    // an AnimatedVisibility, which invokes it with its scope, the composer and the flags; the banner
    // composes without a cast failure.
    @Test
    public void theOfflineBannerComposesAsTheAnimatedVisibilitysContent() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            ComposeFunctions.animatedVisibility(true, null,
                    EnterExitTransitionKt.fadeIn(new SnapSpec<>(0), 0f),
                    EnterExitTransitionKt.fadeOut(new SnapSpec<>(0), 0f),
                    null, (Function3) ComposableSingletonsLauncherActivity.INSTANCE.topBarLambda, composer, 0x30d80, 18);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
