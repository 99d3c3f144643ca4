package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.SelectAppThemeVm;
import ru.obletro.domain.AppUiTheme;
import ru.obletro.i_settings.data.theme.AppThemeSettingsStorage;
import unnamed.SelectAppThemeEffect;
import unnamed.SelectAppThemeEvent;
import unnamed.SelectAppThemeStore;

/**
 * The theme dialog's store as the app's Koin makes it: a theme picked and then left with back
 * closes the dialog and stores nothing (only save stores it).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAppThemeStoreTest {

    @After
    public void clearTheme() throws InterruptedException {
        AppThemeSettingsStorage storage = KoinJavaComponent.get(AppThemeSettingsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
    }

    @Test
    public void backAfterAPickClosesWithoutStoringTheTheme() throws InterruptedException {
        Scope scope = GlobalContext.INSTANCE.get().getOrCreateScope("theme-store",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SelectAppThemeVm.class)), null);
        SelectAppThemeStore store = scope.get(Reflection.getOrCreateKotlinClass(SelectAppThemeStore.class), null, null);
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        store.dispatch(new SelectAppThemeEvent.Select(AppUiTheme.Night));
        store.dispatch(SelectAppThemeEvent.Close.INSTANCE);

        List<?> news = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), 1), new java.util.ArrayList<>(), c));
        assertEquals(SelectAppThemeEffect.ThemeApplied.INSTANCE, news.get(0));
        AppThemeSettingsStorage storage = KoinJavaComponent.get(AppThemeSettingsStorage.class);
        Boolean stored = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.isSet(c));
        assertFalse(stored);
        scope.close();
    }
}
