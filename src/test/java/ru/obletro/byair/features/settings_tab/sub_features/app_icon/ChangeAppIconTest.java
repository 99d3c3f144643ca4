package ru.obletro.byair.features.settings_tab.sub_features.app_icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.paywallv3.PaywallV3Route;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase;
import unnamed.AppIconClicked;
import unnamed.AppIconListItem;
import unnamed.BackStackEntry;
import unnamed.ChangeAppIconState;
import unnamed.ChangeAppIconViewOutEvent;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.SettingsTabViewModel;

/**
 * The app icon screen of the app's Koin, opened by the settings tab's AppIconClicked branch: it
 * lists the launcher icons for the stored user; a free icon is stored as the user's icon, and a pro icon opens the
 * premium sheet for a user who is no subscriber (the stored icon stays).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAppIconTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    /** The list waits for the stored user (here one who is no subscriber). */
    @Before
    public void storeTheUser() throws InterruptedException {
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
    }

    @After
    public void clearTheSettings() throws InterruptedException {
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        UserSettingsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserSettingsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear(c));
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    private NavigationController navigator() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    private boolean opened(Class<?> route) {
        List<BackStackEntry> stack = navigator().getStateFlow().getValue().getBackStack();
        return !stack.isEmpty() && route.isInstance(stack.get(0).getDestination());
    }

    private long premiumSheets() {
        return navigator().getStateFlow().getValue().getOverlays().stream()
                .filter(entry -> entry.getDestination() instanceof PaywallV3Route).count();
    }

    private String storedIcon() {
        try {
            GetUserSettingsUseCase settings = koin.get(Reflection.getOrCreateKotlinClass(GetUserSettingsUseCase.class), null, null);
            Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> FlowKt.first((kotlinx.coroutines.flow.Flow<?>) settings.invoke((kotlin.coroutines.Continuation) c), c));
            return ((ru.obletro.domain.settings.UserSettingsInfo) ((RequestResult.Success<?>) first).getValue()).getAppIcon();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static AppIconListItem.AppIconData row(ChangeAppIconVm vm, String aliasEnd) {
        for (AppIconListItem item : ((ChangeAppIconState) vm.getState().getValue()).getIconItems()) {
            AppIconListItem.AppIconData data = (AppIconListItem.AppIconData) item;
            if (data.getType().endsWith(aliasEnd)) return data;
        }
        throw new AssertionError("no row " + aliasEnd);
    }

    @Test
    public void theBranchOpensTheListAndAFreeIconIsStored() throws InterruptedException {
        Scope tab = koin.createScope("settings-tab-app-icon",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        Scope scope = koin.createScope("change-app-icon",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(ChangeAppIconVm.class)), null, null);
        try {
            SettingsTabViewModel settings = tab.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> settings.handleEffect(new AppIconClicked(), c));
            await("the app icon screen opens", () -> opened(ChangeAppIconRoute.class));

            ChangeAppIconVm vm = scope.get(Reflection.getOrCreateKotlinClass(ChangeAppIconVm.class), null, null);
            await("the icons show", () -> ((ChangeAppIconState) vm.getState().getValue()).getIconItems().size() == 22);
            AppIconListItem.AppIconData mono = row(vm, "alias 2");
            assertFalse(mono.isPro());
            vm.onViewEvent(new ChangeAppIconViewOutEvent.ItemClicked(mono));
            await("the icon is stored", () -> mono.getType().equals(storedIcon()));
            await("the row shows it as selected", () -> row(vm, "alias 2").isSelected());
        } finally {
            scope.close();
            tab.close();
        }
    }

    @Test
    public void aProIconOpensThePremiumSheetAndKeepsTheStoredIcon() throws InterruptedException {
        Scope scope = koin.createScope("change-app-icon-pro",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(ChangeAppIconVm.class)), null, null);
        try {
            ChangeAppIconVm vm = scope.get(Reflection.getOrCreateKotlinClass(ChangeAppIconVm.class), null, null);
            await("the icons show", () -> ((ChangeAppIconState) vm.getState().getValue()).getIconItems().size() == 22);
            AppIconListItem.AppIconData rome = row(vm, "alias rome");
            assertTrue("a city icon needs PRO", rome.isPro());
            long sheets = premiumSheets();
            vm.onViewEvent(new ChangeAppIconViewOutEvent.ItemClicked(rome));
            await("the premium sheet opens", () -> premiumSheets() == sheets + 1);
            assertEquals("", storedIcon());
        } finally {
            scope.close();
        }
    }
}
