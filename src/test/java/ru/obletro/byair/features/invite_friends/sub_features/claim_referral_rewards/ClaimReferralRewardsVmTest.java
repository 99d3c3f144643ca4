package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.domain.user.UserReferralRewardsInfo;
import ru.obletro.i_user.repository.referral.UserReferralRewardsInfoStorageDTO;
import ru.obletro.i_user.repository.referral.UserReferralRewardsStorage;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RewardSelected;
import unnamed.ScreenItem;
import unnamed.ClaimReferralRewardsViewState;

/**
 * The claim referral rewards view model of the app's Koin shows the stored rewards as the balance
 * and reward rows; picking a loaded reward asks to confirm it, picking an id that is not loaded
 * asks nothing. The route draws the screen with that view model: the balance card and the rewards.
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
            ClaimReferralRewardsViewState state = vm.getState().getValue();
            for (int i = 0; i < 200 && !(state instanceof ClaimReferralRewardsViewState.Data); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                state = vm.getState().getValue();
            }
            assertTrue(String.valueOf(state), state instanceof ClaimReferralRewardsViewState.Data);
            List<ScreenItem> items = ((ClaimReferralRewardsViewState.Data) state).getItems();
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

    @Test
    public void theRouteDrawsTheStoredRewards() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        UserReferralRewardsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserReferralRewardsStorage.class), null, null);
        UserReferralRewardsInfo info = new UserReferralRewardsInfo(300,
                List.of(new UserReferralRewardsInfo.Item(7, 3, 200, true)), false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", new UserReferralRewardsInfoStorageDTO(info), c));
        try {
            ClaimReferralRewardsRoute route = new ClaimReferralRewardsRoute(new ClaimReferralRewardsRoute.ClaimReferralRewardsParams());
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            // Koin's compose context keeps the first Koin it meets for the JVM; this test's app has its own.
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                    route.getContent().invoke("claim-rewards-screen", route.getArgs(), c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            boolean drawn = false;
            for (int i = 0; i < 100 && !drawn; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                ViewRootForTest root = find(activity.getWindow().getDecorView());
                drawn = root != null && hasText(root.getSemanticsOwner().getRootSemanticsNode(), "Points");
                if (!drawn) Thread.sleep(50);
            }
            assertTrue("no balance card", drawn);
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clearAll(c));
        }
    }

    private static boolean hasText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child, text)) return true;
        }
        return false;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<BackStackEntry> alerts(NavigationController navigator) {
        List<BackStackEntry> all = new ArrayList<>(navigator.getStateFlow().getValue().getBackStack());
        all.addAll(navigator.getStateFlow().getValue().getOverlays());
        all.removeIf(entry -> !(entry.getDestination() instanceof CommonAlertRoute));
        return all;
    }
}
