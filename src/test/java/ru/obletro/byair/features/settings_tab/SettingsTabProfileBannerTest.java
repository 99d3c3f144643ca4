package ru.obletro.byair.features.settings_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.i_banners.data.AppBannersStorage;
import ru.obletro.i_banners.use_case.AppBannersUseCase;
import unnamed.DismissProfileIntent;
import unnamed.AppBanner;
import unnamed.ProfileRef;
import unnamed.RequestResult;
import unnamed.SettingsState;
import unnamed.SettingsTabViewModel;

/**
 * The settings tab of the app's Koin loads its profile banner when it opens (the connections banner,
 * as no banner is dismissed yet); closing it hides it and the app's banners remember the dismissal.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabProfileBannerTest {

    @Test
    public void theTabShowsTheConnectionsBannerUntilItIsClosed() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        Scope scope = koin.createScope("settings-tab-profile-banner",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        try {
            SettingsTabViewModel vm = scope.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            SettingsState state = vm.getState().getValue();
            for (int i = 0; i < 200 && state.getProfileBanner() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                state = vm.getState().getValue();
            }
            assertTrue(String.valueOf(state.getProfileBanner()), state.getProfileBanner() instanceof ProfileRef);

            vm.dispatch(new DismissProfileIntent());
            AppBannersUseCase banners = new AppBannersUseCase(new AppBannersStorage(RuntimeEnvironment.getApplication()));
            Object shown = null;
            for (int i = 0; i < 200; i++) {
                ShadowLooper.idleMainLooper();
                shown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s, c) -> banners.invoke(new AppBannersUseCase.Params(AppBanner.ProfileConnections), c));
                if (new RequestResult.Success<>(false).equals(shown)) break;
                Thread.sleep(20);
            }
            assertEquals(new RequestResult.Success<>(false), shown);
            assertNull(vm.getState().getValue().getProfileBanner());
        } finally {
            scope.close();
        }
    }
}
