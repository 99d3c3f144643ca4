package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.domain.user.UserReferralRewardsInfo;
import ru.obletro.i_user.repository.referral.UserReferralRewardsInfoStorageDTO;
import ru.obletro.i_user.repository.referral.UserReferralRewardsStorage;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RewardSelected;
import unnamed.ScreenItem;
import unnamed.ViewState2;

/**
 * The claim referral rewards view model of the app's Koin shows the stored rewards as the balance
 * and reward rows; picking a loaded reward asks to confirm it, picking an id that is not loaded
 * asks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimReferralRewardsVmTest {

    @Test
    public void aLoadedRewardAsksForConfirmationAndAnUnknownOneDoesNot() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        UserReferralRewardsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserReferralRewardsStorage.class), null, null);
        UserReferralRewardsInfo info = new UserReferralRewardsInfo(300,
                List.of(new UserReferralRewardsInfo.Item(7, 3, 200, true)), false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", new UserReferralRewardsInfoStorageDTO(info), c));
        Scope scope = koin.createScope("claim-rewards",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(ClaimReferralRewardsVm.class)), null, null);
        NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        try {
            ClaimReferralRewardsVm vm = scope.get(Reflection.getOrCreateKotlinClass(ClaimReferralRewardsVm.class), null,
                    () -> ParametersHolderKt.parametersOf(new ClaimReferralRewardsRoute.ClaimReferralRewardsParams()));
            ViewState2 state = vm.getState().getValue();
            for (int i = 0; i < 200 && !(state instanceof ViewState2.Data); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                state = vm.getState().getValue();
            }
            assertTrue(String.valueOf(state), state instanceof ViewState2.Data);
            List<ScreenItem> items = ((ViewState2.Data) state).getItems();
            assertTrue(items.get(0) instanceof ScreenItem.Balance);
            assertEquals(7, ((ScreenItem.Reward) items.stream().filter(it -> it instanceof ScreenItem.Reward).findFirst().get()).getId());

            vm.dispatch(new RewardSelected(8));
            ShadowLooper.idleMainLooper();
            assertTrue(alerts(navigator).isEmpty());

            vm.dispatch(new RewardSelected(7));
            for (int i = 0; i < 100 && alerts(navigator).isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals(1, alerts(navigator).size());
        } finally {
            scope.close();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clearAll(c));
        }
    }

    private static List<BackStackEntry> alerts(NavigationController navigator) {
        List<BackStackEntry> all = new ArrayList<>(navigator.getStateFlow().getValue().getBackStack());
        all.addAll(navigator.getStateFlow().getValue().getOverlays());
        all.removeIf(entry -> !(entry.getDestination() instanceof CommonAlertRoute));
        return all;
    }
}
