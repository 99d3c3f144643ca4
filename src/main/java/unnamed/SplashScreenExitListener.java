/*
 * On splash-screen exit, hands the SplashScreenView passed in to LauncherActivity.removeSplash.
 */
package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class SplashScreenExitListener implements SplashScreen.OnExitAnimationListener {
    @Override // android.window.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(SplashScreenView view) {
        LauncherActivity.removeSplash(view);
    }
}
