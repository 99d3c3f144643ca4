package ru.obletro.byair.features.invite_friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.invite_friends.content.InviteFriendsContentKt;
import ru.obletro.database.tables.cache.storage.CacheStorage;
import ru.obletro.database.tables.cache.storage.ExpirationPolicy;
import ru.obletro.domain.user.UserReferralInfo;
import ru.obletro.i_user.repository.referral.UserReferralInfoStorage;
import ru.obletro.i_user.repository.referral.UserReferralInfoStorageDTO;
import unnamed.ReferralScreenState;

/**
 * The invite-friends screen from the app's Koin (its view model in the route's scope, the route's
 * params as its parameter): the stored referral info becomes the rows, which draw (each row kind's
 * group closed), and the share row hands the link to the system's share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsScreenShareTest {

    private UserReferralInfoStorage storage;

    // The storage's own file, under its name and key, is emptied after the test.
    @After
    public void clearStorage() throws InterruptedException {
        CacheStorage<UserReferralInfoStorageDTO> cache = new CacheStorage<>(
                Reflection.getOrCreateKotlinClass(UserReferralInfoStorageDTO.class), "user_referral_info_prefs",
                "user_referral_info_key", RuntimeEnvironment.getApplication(), new ExpirationPolicy(30L));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> cache.clearAll(c));
    }

    @Test
    public void theShareRowSharesTheStoredLink() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        storage = (UserReferralInfoStorage) koin.get(Reflection.getOrCreateKotlinClass(UserReferralInfoStorage.class), null, null);
        UserReferralInfo info = new UserReferralInfo("20", 500, "CODE42", "https://flights.example/r/CODE42", 1, 500,
                Collections.singletonList(new UserReferralInfo.Item("Ann", ZonedDateTime.now(), 500, false)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", new UserReferralInfoStorageDTO(info), c));

        InviteFriendsRoute route = new InviteFriendsRoute(new InviteFriendsRoute.Params());
        KClass<InviteFriendsVm> vmClass = Reflection.getOrCreateKotlinClass(InviteFriendsVm.class);
        Scope scope = koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null);
        InviteFriendsVm vm = (InviteFriendsVm) scope.get(vmClass, null,
                () -> ParametersHolderKt.parametersOf(new InviteFriendsRoute.Params()));
        for (int i = 0; i < 300 && !(vm.getState().getValue() instanceof ReferralScreenState.Loaded); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ReferralScreenState.Loaded state = (ReferralScreenState.Loaded) vm.getState().getValue();

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            InviteFriendsContentKt.InviteFriendsContent(state, event -> {
                vm.onViewEvent(event);
                return Unit.INSTANCE;
            }, null, composer, 0, 4);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        String share = activity.getString(com.norraren.android.R.string.common_share);
        Function0<Boolean> click = findClick(find(activity.getWindow().getDecorView())
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), share);
        assertNotNull(click);
        click.invoke();

        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(started);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://flights.example/r/CODE42", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(state.getItems().size() > 1);
        scope.close();
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Function0<Boolean> findClick(SemanticsNode node, String text) {
        List<AnnotatedString> texts = (List<AnnotatedString>)
                node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null && texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) {
            return click.getAction();
        }
        for (SemanticsNode child : node.getChildren()) {
            Function0<Boolean> found = findClick(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
