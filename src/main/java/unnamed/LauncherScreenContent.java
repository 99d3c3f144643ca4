/*
 * Composable body for the launcher screen, called by the Compose runtime with a composer and a
 * changed-bits mask. When the composer lets it run, it draws the activity content first. It then
 * draws a loader only when the launch colors are LightColors, and the splash animation only when
 * the launch state asks for it. Each branch of both conditionals calls g0 with its own constant
 * and then q(false), including the branches that draw nothing. When the body does not run, Z is
 * called instead.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherScreenContent implements Function2 {
    public final LauncherActivity activity;
    public final Bundle savedState;
    public final HeaderMap splashFlow;
    public final LaunchState launchState;
    public final boolean forceSplash;

    public LauncherScreenContent(LauncherActivity activity, Bundle bundle, HeaderMap splashFlow, LaunchState launchState, boolean forceSplash) {
        this.activity = activity;
        this.savedState = bundle;
        this.splashFlow = splashFlow;
        this.launchState = launchState;
        this.forceSplash = forceSplash;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        int stable = LauncherActivity.$stable;
        // shouldExecute is false only when the low two bits equal 2. For example, changed = 6
        // gives false and changed = 7 gives true.
        boolean shouldExecute = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.W(skipFlag, shouldExecute)) {
            ComposableLambdas.prepare(composer, 0);
            LaunchState launchState = this.launchState;
            boolean showSplash = launchState.showSplash;
            LauncherActivity activity = this.activity;
            activity.Content(this.savedState, this.splashFlow, showSplash, this.forceSplash, composer, 0);
            if (launchState.colors instanceof LightColors) {
                composerImpl.g0(537906850);
                ContentLayout.loader(0, 3, 0L, composer, null);
                composerImpl.q(false);
            } else {
                composerImpl.g0(537980847);
                composerImpl.q(false);
            }
            if (launchState.showSplashAnimation) {
                composerImpl.g0(538033609);
                // The view model is read from the activity's lazy holder only on this path.
                LauncherViewModel launcherViewModel = (LauncherViewModel) ((LazyValue) activity.viewModelLazy).getValue();
                boolean viewModelChanged = composerImpl.i(launcherViewModel);
                Object remembered = composerImpl.T();
                // Remember the function reference to the view model callback
                if (viewModelChanged || remembered == ComposerCompanion.a) {
                    // A new reference to onSplashAnimationFinished is stored with r0 only when i
                    // reports true or T returned ComposerCompanion.a. Otherwise the stored
                    // reference is reused, keeping the same callback object.
                    ReceiverDispatcher reference = new ReceiverDispatcher(0, launcherViewModel, LauncherViewModel.class, "onSplashAnimationFinished", "onSplashAnimationFinished()V", 0, 3);
                    composerImpl.r0(reference);
                    remembered = reference;
                }
                activity.SplashAnimation((Function0) (FunctionDescriptor) remembered, composer, 0);
                composerImpl.q(false);
            } else {
                composerImpl.g0(538131631);
                composerImpl.q(false);
            }
        } else {
            composerImpl.Z();
        }
        return Unit.INSTANCE;
    }
}
