package ru.obletro.byair.features.airport_tips.sub_features.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.exifinterface.media.ExifInterface;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute;
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsRoute;
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsVm;
import ru.obletro.domain.airport.tips.AirportTipCategory;
import ru.obletro.i_airport_tips.api.AirportTipsApi;
import unnamed.AirportTipsFrom;
import unnamed.BackStackEntry;
import unnamed.CanAddTips;
import unnamed.CreateAirportTipActionBox;
import unnamed.CreateAirportTipState;
import unnamed.CreateAirportTipViewOutEvent;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.OpenRouteCommand;

/**
 * The create tip form: a signed-in user's add tip on the airport tips list opens it and it draws
 * from the app's modules; a tip sent from it goes to the server through the create tip worker, a
 * tip too short and without a category is not sent, a tip whose sending fails leaves the form
 * editable again, and a picked photo is added turned upright and fitted.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAirportTipTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Long> sentForAirports = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean offline;
    private NavigatorState navigatorBefore;

    @Before
    public void serveTheServerAndWorkManager() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(AirportTipsApi.class.getClassLoader(), new Class<?>[]{AirportTipsApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("createAirportTip")) throw new IOException("not served");
                    sentForAirports.add((Long) args[0]);
                    if (offline) throw new IOException("offline");
                    return Unit.INSTANCE;
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AirportTipsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        navigatorBefore = router().getStateFlow().getValue();
        // A WorkManager of this test's own, whose work runs in this process.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(context, new Configuration.Builder()
                .setDefaultProcessName(android.app.Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build()));
    }

    /** The navigator is the app's one: what the tests opened or closed on it is put back. */
    @After
    public void resetWorkManagerAndNavigator() {
        WorkManagerImpl.setDelegate(null);
        router().execute(state -> navigatorBefore);
    }

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    private <T> T scoped(Class<T> type, String id, Object params) {
        KClass<T> kClass = Reflection.getOrCreateKotlinClass(type);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    private static void await(String what, Supplier<Boolean> condition) {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(what, condition.get());
    }

    /** The newest screen (the back stack holds the newest first). */
    private Object topScreen() {
        List<BackStackEntry> stack = router().getStateFlow().getValue().getBackStack();
        return stack.isEmpty() ? null : stack.get(0).getDestination();
    }

    @Test
    public void aSignedInUsersAddTipOpensTheCreateTipForm() {
        AirportTipsVm tips = scoped(AirportTipsVm.class, "create-tip-open-7",
                new AirportTipsRoute.RouteParams(7L, "LHR", AirportTipsFrom.Source.AirportSearch));
        tips.dispatch(new CanAddTips(true));
        await("the create tip form opens", () -> topScreen() instanceof CreateAirportTipRoute);
        CreateAirportTipRoute route = (CreateAirportTipRoute) topScreen();
        assertEquals(7L, route.getParams().getAirportId());

        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                CreateAirportTipScreenKt.CreateAirportTipScreen(route.key(), route.getArgs(), c2, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = new ArrayList<>();
        await("the form shows", () -> {
            texts.clear();
            collectTexts(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            return texts.contains("New tip") && texts.contains("LHR");
        });
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form opened on the navigator, with its view model in the route's scope (as its screen makes it). */
    private CreateAirportTipVm form(long airportId) {
        CreateAirportTipRoute route = new CreateAirportTipRoute(new CreateAirportTipRoute.Params(airportId, "LHR"));
        router().execute(new OpenRouteCommand(route));
        return scoped(CreateAirportTipVm.class, route.key(), route.getParams());
    }

    private static CreateAirportTipState state(CreateAirportTipVm vm) {
        return vm.getStore().getState().getValue();
    }

    /** Types the tip, picks its category in the category picker's answer and sends it. */
    private static void send(CreateAirportTipVm vm, String text) {
        vm.onViewEvent(new CreateAirportTipViewOutEvent.OnInputChange(text));
        shadowOf(Looper.getMainLooper()).idle();
        vm.sendResult("SelectTipCategoryRequestKey", new SelectTipCategoryRoute.CategoryArg(AirportTipCategory.Food));
        await("the category is picked", () -> state(vm).getCategory().getIcon() != null);
        vm.onViewEvent(CreateAirportTipViewOutEvent.OnSubmitClick.INSTANCE);
    }

    @Test
    public void aSentTipReachesTheServerThroughTheWorker() {
        CreateAirportTipVm vm = form(8L);
        send(vm, "Take the express train");
        await("the tip reaches the server", () -> sentForAirports.contains(8L));
    }

    @Test
    public void aTipTooShortAndWithoutCategoryIsNotSent() {
        CreateAirportTipVm vm = form(9L);
        vm.onViewEvent(new CreateAirportTipViewOutEvent.OnInputChange("Go"));
        vm.onViewEvent(CreateAirportTipViewOutEvent.OnSubmitClick.INSTANCE);
        await("both fields show their error", () -> state(vm).getInput().getError() && state(vm).getCategory().getError());
        assertTrue(state(vm).getInput().getEnabled());
        assertFalse(sentForAirports.contains(9L));
    }

    @Test
    public void aTipWhoseSendingFailsLeavesTheFormEditable() {
        offline = true;
        CreateAirportTipVm vm = form(10L);
        send(vm, "Take the express train");
        await("the tip is tried", () -> sentForAirports.contains(10L));
        await("the form is editable again", () -> state(vm).getInput().getEnabled() && state(vm).getCategory().getEnabled());
        assertEquals("Take the express train", state(vm).getInput().getValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoIsAddedUprightAndFitted() throws IOException {
        // A 3000x1500 picture whose EXIF says it was taken turned a quarter.
        File picked = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(picked.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        CreateAirportTipVm vm = form(11L);
        vm.dispatch(new CreateAirportTipActionBox.PhotosPicked(Collections.singletonList(Uri.fromFile(picked))));
        await("the photo is added", () -> state(vm).getFiles().getFiles().stream()
                .anyMatch(f -> f instanceof CreateAirportTipState.File.Remote));
        File added = state(vm).getFiles().getFiles().stream()
                .filter(f -> f instanceof CreateAirportTipState.File.Remote)
                .map(f -> ((CreateAirportTipState.File.Remote) f).getFile()).findFirst().get();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(added.getAbsolutePath(), bounds);
        assertEquals(960, bounds.outWidth);
        assertEquals(1920, bounds.outHeight);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertTrue(picked.exists());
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
