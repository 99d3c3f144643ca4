package ru.obletro.byair.features.settings_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import im.crisp.client.external.ChatActivity;
import ru.obletro.byair.features.widget.ui.medium.ByAirMediumWidgetReceiver;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.api.response.AuthTokenResponseObj;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.repository.UserDeviceIdRepository;
import ru.obletro.i_settings.api.SettingsApi;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.BackStackEntry;
import unnamed.BaseRoute;
import unnamed.DataStorageKt;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.SettingsRoutes;

/**
 * The pages that the settings tab's FAQ, Support, Widgets, About and Log out rows open (the app's
 * SettingsRoutes), drawn with their view models from the app's Koin, each doing its work.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabPagesTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final SettingsRoutes routes = koin.get(Reflection.getOrCreateKotlinClass(SettingsRoutes.class), null, null);
    private final NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    @After
    public void clearTheUserAndTheToken() throws InterruptedException {
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        AuthTokenPreferencesStorage tokens = koin.get(Reflection.getOrCreateKotlinClass(AuthTokenPreferencesStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.clear(c));
    }

    @Test
    public void theFaqPageShowsTheFaqInAWebView() throws InterruptedException {
        ComponentActivity activity = open(routes.faqScreen(), FaqRoute.class);
        WebView web = null;
        for (int i = 0; i < 100 && web == null; i++) {
            idle();
            web = find(activity.getWindow().getDecorView(), WebView.class);
        }
        assertEquals(SettingsTabPagesKt.FAQ_URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theSupportButtonOpensTheSupportChat() throws InterruptedException {
        open(routes.supportScreen(), SupportRoute.class);
        click(waitFor("Chat with support", true));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theWidgetsButtonAsksTheLauncherToAddTheFlightWidget() throws InterruptedException {
        AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        try {
            open(routes.widgetsScreen(), WidgetsRoute.class);
            click(waitFor("Add widget", true));
            ComponentName widget = new ComponentName(RuntimeEnvironment.getApplication(), ByAirMediumWidgetReceiver.class);
            assertEquals(1, widgets.getAppWidgetIds(widget).length);
        } finally {
            shadowOf(widgets).setRequestPinAppWidgetSupported(false);
        }
    }

    @Test
    public void theAboutPageShowsTheAppsNameAndVersion() throws InterruptedException {
        open(routes.aboutScreen(), AboutRoute.class);
        waitFor(RuntimeEnvironment.getApplication().getString(com.norraren.android.R.string.app_name), false);
        waitFor("Version 1.0", false);
    }

    @Test
    public void theConfirmedLogOutRunsTheLogOutAndGoesBack() throws InterruptedException {
        serve(AuthApi.class, server(AuthApi.class, "logout", Unit.INSTANCE,
                "getAuthTokenAnon", new TransformableApiResponse<>(new AuthTokenResponseObj("anon-token"))));
        serve(UserApi.class, server(UserApi.class));
        serve(SettingsApi.class, server(SettingsApi.class));
        // The device's id comes from Play services' Block Store, which the test's host has not.
        serve(UserDeviceIdRepository.class, server(UserDeviceIdRepository.class, "get", "device-1"));
        AuthTokenPreferencesStorage tokens = koin.get(Reflection.getOrCreateKotlinClass(AuthTokenPreferencesStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.set(new AuthTokenPreferencesDTO("user-token"), c));
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));

        open(routes.logOutScreen(), LogOutRoute.class);
        SemanticsNode logOut = waitFor("Log out", true);
        assertTrue("no token change before the confirmation", calls.isEmpty());
        click(logOut);

        await("the page goes back to the settings tab", () -> {
            List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
            return !stack.isEmpty() && stack.get(0).getDestination() instanceof SettingsTabRoute;
        });
        assertEquals("anon-token", ((AuthTokenPreferencesDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> DataStorageKt.loadNotNull(tokens, c))).getToken());
        assertTrue(calls.toString(), calls.indexOf("logout") == 0 && calls.contains("getAuthTokenAnon"));
    }

    /** Opens the route over the settings tab, as the tab's row does, and draws it in an activity. */
    private ComponentActivity open(BaseRoute route, Class<?> expected) {
        assertTrue(String.valueOf(route), expected.isInstance(route));
        navigator.execute(new OpenRouteCommand(new SettingsTabRoute(new SettingsTabRoute.Params("main-tabs"))));
        navigator.execute(new OpenRouteCommand(route));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("settings-page", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        return activity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void serve(Class<T> type, Object api) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> api, Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    /** A server that answers the calls named in pairs (name, answer) and fails every other. */
    private <T> T server(Class<T> type, Object... answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            for (int i = 0; i < answers.length; i += 2) {
                if (method.getName().equals(answers[i])) return answers[i + 1];
            }
            throw new IllegalStateException("offline");
        }));
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.get(); i++) idle();
        assertTrue(what, condition.get());
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SemanticsNode waitFor(String text, boolean clickable) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                ViewRootForTest root = find(window, ViewRootForTest.class);
                SemanticsNode found = root == null ? null : withText(root.getSemanticsOwner().getRootSemanticsNode(), text, clickable);
                if (found != null) return found;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static SemanticsNode withText(SemanticsNode node, String text, boolean clickable) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && (!clickable || node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()))) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text, clickable);
            if (found != null) return found;
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
