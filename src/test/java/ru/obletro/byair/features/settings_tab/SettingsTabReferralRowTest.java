package ru.obletro.byair.features.settings_tab;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.invite_friends.InviteFriendsRoute;
import unnamed.BackStackEntry;
import unnamed.DebugLogger;
import unnamed.RemoteConfigProvider;
import unnamed.RemoteConfigSource;
import unnamed.NavigationController;
import unnamed.SettingsItemId;
import unnamed.SettingsItemIntent;
import unnamed.SettingsListItem;
import unnamed.SettingsState;
import unnamed.SettingsStateMapper;
import unnamed.SettingsTabViewModel;

/**
 * The settings tab of the app's Koin lists the referral row once the remote flag "referral_enabled"
 * says so, and the row's tap opens the invite friends screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabReferralRowTest {

    @Test
    public void theReferralRowOpensTheInviteFriendsScreen() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        // The app's remote config source writes its bundled defaults when it is made; the flag is
        // set after that, and the bundled defaults are written back at the end.
        koin.get(Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class), null, null);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("referral_enabled", true));
        Scope scope = koin.createScope("settings-tab-referral",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        try {
            SettingsTabViewModel vm = scope.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            SettingsState state = vm.getState().getValue();
            for (int i = 0; i < 200 && !state.isReferralEnabled(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                state = vm.getState().getValue();
            }
            boolean listed = false;
            for (SettingsListItem item : SettingsStateMapper.INSTANCE.map(state, RuntimeEnvironment.getApplication().getResources()).getItems()) {
                if (item instanceof SettingsListItem.SettingsItem
                        && ((SettingsListItem.SettingsItem) item).getId() == SettingsItemId.Referral) listed = true;
            }
            assertTrue("no referral row", listed);

            vm.dispatch(new SettingsItemIntent(SettingsItemId.Referral));
            NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
            List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
            for (int i = 0; i < 100 && stack.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                stack = navigator.getStateFlow().getValue().getBackStack();
            }
            assertTrue(stack.toString(), stack.get(stack.size() - 1).getDestination() instanceof InviteFriendsRoute);
        } finally {
            scope.close();
            new RemoteConfigSource(RuntimeEnvironment.getApplication(), FirebaseRemoteConfig.getInstance(),
                    koin.get(Reflection.getOrCreateKotlinClass(DebugLogger.class), null, null));
        }
    }
}
