package ru.obletro.byair.features.airport_tips.user_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.airport.tips.AirportTipCategory;
import ru.obletro.domain.airport.tips.AirportTipInfo;
import ru.obletro.domain.airport.tips.AirportTipRating;
import ru.obletro.domain.airport.tips.AirportTipStatus;
import ru.obletro.domain.airport.tips.AirportUserRating;
import ru.obletro.domain.common.MeasureUnit;
import unnamed.AirportTipItem;
import unnamed.RequestResult;
import unnamed.UserAirportTipsRoute;
import unnamed.UserAirportTipsState;
import unnamed.UserAirportTipsStoreEvent;
import unnamed.UserAirportTipsViewOutEvent;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The user's own tips (UserAirportTipsRoute; no file opens it): its screen draws with its view model
 * from the app's Koin and shows the loaded tips; a tip whose deletion fails comes back. No server
 * answers here, so the first load ends in the error screen before the tips are handed in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAirportTipsTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static AirportTipInfo tip(long id, String text) {
        return new AirportTipInfo(id, text, new AirportTipRating(3, 1), AirportTipCategory.Transport,
                AirportTipStatus.Approved, AirportUserRating.None, ZonedDateTime.parse("2026-12-01T10:00:00Z"), Collections.emptyList(),
                new AirportBriefInfo(7L, "Heathrow", "United Kingdom", "London", "LHR", false, "", new MeasureUnit.DistanceUnit.Km(0), null),
                null, true, null);
    }

    private UserAirportTipsVm vm(String id) {
        KClass<UserAirportTipsVm> kClass = Reflection.getOrCreateKotlinClass(UserAirportTipsVm.class);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null).get(kClass, null, null);
    }

    /** Waits (bounded) until the first load has answered: with no server, the error screen. */
    private static void awaitFirstLoad(UserAirportTipsVm vm) throws InterruptedException {
        for (int i = 0; i < 200 && vm.getStore().getState().getValue() instanceof UserAirportTipsState.Loading; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(vm.getStore().getState().getValue()), vm.getStore().getState().getValue() instanceof UserAirportTipsState.Error);
    }

    private static List<Long> shownTipIds(UserAirportTipsVm vm) {
        List<Long> ids = new ArrayList<>();
        Object state = vm.getStore().getState().getValue();
        if (state instanceof UserAirportTipsState.Data data) {
            for (AirportTipItem item : data.getItems()) {
                if (item instanceof AirportTipItem.Tip tipItem) ids.add(tipItem.getTip().getId());
            }
        }
        return ids;
    }

    @Test
    public void theUserTipsScreenDrawsTheUsersTips() throws InterruptedException {
        UserAirportTipsRoute route = UserAirportTipsRoute.DEFAULT;
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                UserAirportTipsScreenKt.UserAirportTipsScreen(route.key(), route.getArgs(), c2, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        UserAirportTipsVm vm = vm(route.key());
        awaitFirstLoad(vm);
        vm.dispatch(new UserAirportTipsStoreEvent.TipsLoaded(
                new RequestResult.Success<>(new Wrapper<>(List.of(tip(5L, "Take the express train")), WrapperState.Loaded))));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Take the express train"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collectTexts(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            if (!texts.contains("Take the express train")) Thread.sleep(50);
        }
        assertTrue(texts.toString(), texts.contains("Tips") && texts.contains("Take the express train"));
    }

    @Test
    public void aTipWhoseDeletionFailsComesBackAtTheEnd() throws InterruptedException {
        UserAirportTipsVm vm = vm("user-tips-delete");
        awaitFirstLoad(vm);
        vm.dispatch(new UserAirportTipsStoreEvent.TipsLoaded(
                new RequestResult.Success<>(new Wrapper<>(List.of(tip(1L, "First"), tip(2L, "Second")), WrapperState.Loaded))));
        vm.onViewEvent(new UserAirportTipsViewOutEvent.DeleteClick(1L));
        // The tip goes at once (how long it stays away depends on the failure's timing, so only the end
        // is checked); the deletion can't reach a server, so it comes back, after the others.
        for (int i = 0; i < 200 && !shownTipIds(vm).equals(List.of(2L, 1L)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(List.of(2L, 1L), shownTipIds(vm));
    }

    @Test
    public void aTipWithoutAnAirportIsLeftOutOfTheList() throws InterruptedException {
        UserAirportTipsVm vm = vm("user-tips-no-airport");
        awaitFirstLoad(vm);
        AirportTipInfo noAirport = new AirportTipInfo(3L, "Third", new AirportTipRating(0, 0), AirportTipCategory.Transport,
                AirportTipStatus.Approved, AirportUserRating.None, ZonedDateTime.parse("2026-12-01T10:00:00Z"), Collections.emptyList(),
                null, null, true, null);
        vm.dispatch(new UserAirportTipsStoreEvent.TipsLoaded(
                new RequestResult.Success<>(new Wrapper<>(List.of(tip(2L, "Second"), noAirport), WrapperState.Loaded))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2L), shownTipIds(vm));
    }

    @Test
    public void noStoredTipsWaitForTheServersAnswer() throws InterruptedException {
        UserAirportTipsVm vm = vm("user-tips-cached");
        awaitFirstLoad(vm);
        vm.dispatch(new UserAirportTipsStoreEvent.TipsLoaded(new RequestResult.Success<>(new Wrapper<>(List.of(), WrapperState.Cached))));
        assertTrue(vm.getStore().getState().getValue() instanceof UserAirportTipsState.Error);
        vm.dispatch(new UserAirportTipsStoreEvent.TipsLoaded(new RequestResult.Success<>(new Wrapper<>(List.of(), WrapperState.Loaded))));
        assertTrue(vm.getStore().getState().getValue() instanceof UserAirportTipsState.Empty);
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) texts.add(part.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
