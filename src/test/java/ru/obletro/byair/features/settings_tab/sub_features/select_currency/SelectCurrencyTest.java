package ru.obletro.byair.features.settings_tab.sub_features.select_currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.settings_tab.sub_features.select_currency.data.SelectCurrencyViewOutEvent;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.network.common_response.CommonCurrencyResponseObj;
import ru.obletro.network.response.TransformableListApiResponse;
import unnamed.BackStackEntry;
import unnamed.CurrencyListItem;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.SelectCurrencyState;
import unnamed.SettingsItemId;
import unnamed.SettingsItemIntent;
import unnamed.SettingsTabViewModel;

/**
 * The currency picker of the app's Koin, opened by the settings tab's currency row: it lists the
 * API's currencies (a stand-in API here), filters them by the search field, and a tapped one is
 * saved in the user's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCurrencyTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private void serveTheCurrencies() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getCurrencies")) throw new IOException("not served");
                    return new TransformableListApiResponse<>(List.of(
                            new CommonCurrencyResponseObj("USD", "$", "", "US dollar"),
                            new CommonCurrencyResponseObj("EUR", "€", "", "Euro"),
                            new CommonCurrencyResponseObj("GBP", "£", "", "Pound sterling")));
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(UserApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    @After
    public void clearTheSettings() throws InterruptedException {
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

    private static List<String> codes(SelectCurrencyState state) {
        List<String> codes = new ArrayList<>();
        if (!(state instanceof SelectCurrencyState.Data)) return codes;
        for (CurrencyListItem item : ((SelectCurrencyState.Data) state).getItems()) {
            if (item instanceof CurrencyListItem.CurrencyRowItem) codes.add(((CurrencyListItem.CurrencyRowItem) item).getCode());
        }
        return codes;
    }

    private SelectCurrencyVm picker(Scope scope) throws InterruptedException {
        serveTheCurrencies();
        SelectCurrencyVm vm = scope.get(Reflection.getOrCreateKotlinClass(SelectCurrencyVm.class), null, null);
        await("the currencies show", () -> codes(vm.getState().getValue()).size() == 3);
        return vm;
    }

    private static void type(SelectCurrencyVm vm, String query) {
        vm.dispatch(vm.getViewEventMapper().map(new SelectCurrencyViewOutEvent.QueryChanged(query)));
        ShadowLooper.idleMainLooper();
    }

    private String storedCurrency() {
        try {
            GetUserSettingsUseCase settings = koin.get(Reflection.getOrCreateKotlinClass(GetUserSettingsUseCase.class), null, null);
            Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> FlowKt.first((kotlinx.coroutines.flow.Flow<?>) settings.invoke((kotlin.coroutines.Continuation) c), c));
            return ((ru.obletro.domain.settings.UserSettingsInfo) ((RequestResult.Success<?>) first).getValue())
                    .getPreferredCurrencyInfo().getCode();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCurrencyRowOpensThePickerAndAPickIsSaved() throws InterruptedException {
        NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        Scope tab = koin.createScope("settings-tab-currency",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        Scope pickerScope = koin.createScope("select-currency",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SelectCurrencyVm.class)), null, null);
        try {
            SettingsTabViewModel settings = tab.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            settings.dispatch(new SettingsItemIntent(SettingsItemId.Currency));
            await("the picker opens", () -> {
                List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
                return !stack.isEmpty() && stack.get(0).getDestination() instanceof SelectCurrencyRoute;
            });

            SelectCurrencyVm vm = picker(pickerScope);
            assertEquals(List.of("USD", "EUR", "GBP"), codes(vm.getState().getValue()));
            vm.dispatch(vm.getViewEventMapper().map(new SelectCurrencyViewOutEvent.CurrencySelected("EUR")));
            await("the pick is saved", () -> "EUR".equals(storedCurrency()));
        } finally {
            pickerScope.close();
            tab.close();
        }
    }

    @Test
    public void theSearchFieldFiltersByCodeOrName() throws InterruptedException {
        Scope scope = koin.createScope("select-currency-search",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SelectCurrencyVm.class)), null, null);
        try {
            SelectCurrencyVm vm = picker(scope);
            type(vm, "eu");
            await("by code", () -> codes(vm.getState().getValue()).equals(List.of("EUR")));
            type(vm, "POUND");
            await("by name, any case", () -> codes(vm.getState().getValue()).equals(List.of("GBP")));
            type(vm, "yen");
            await("none matches", () -> codes(vm.getState().getValue()).isEmpty());
            List<CurrencyListItem> items = ((SelectCurrencyState.Data) vm.getState().getValue()).getItems();
            assertTrue(items.toString(), items.get(items.size() - 1) instanceof CurrencyListItem.TextItem);
            type(vm, "");
            await("a cleared field shows all", () -> codes(vm.getState().getValue()).size() == 3);
        } finally {
            scope.close();
        }
    }
}
