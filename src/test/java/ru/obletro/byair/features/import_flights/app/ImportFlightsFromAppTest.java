package ru.obletro.byair.features.import_flights.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;
import com.norraren.android.R;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.use_case.ImportFlightsFromAnotherAppFileUseCase;
import unnamed.ImportFlightsState;
import unnamed.MessageController;
import unnamed.RequestResultHandler;
import unnamed.SelectFileEvent;
import unnamed.SnackHandler;

/**
 * The import from another app's file, as the import flights screen opens it (ImportFlightsFromAppRoute)
 * and the app's modules give its view model: a picked export file goes to its app's import and the
 * upload's toast is shown; a refusal for too many imports tells the seconds left.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportFlightsFromAppTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    private volatile String refusal;
    private MessageController messages;

    /** The import's API answers here; the app's request handling maps its refusals. */
    @Before
    public void serveTheImport() {
        FlightsApi api = (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (refusal != null) throw new HttpException(Response.error(400, ResponseBody.create(refusal, (MediaType) null)));
                    return Unit.INSTANCE;
                });
        Module module = new Module(false);
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ImportFlightsFromAnotherAppFileUseCase.class), null,
                (scope, parameters) -> new ImportFlightsFromAnotherAppFileUseCase(
                        ((org.koin.core.scope.Scope) scope).get(Reflection.getOrCreateKotlinClass(RequestResultHandler.class), null, null), api),
                Kind.Factory, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        messages = koin.get(Reflection.getOrCreateKotlinClass(MessageController.class), null, null);
        messages.attach(new SnackHandler() {
            @Override
            public void show(MessageController.Message message) {
                shown.add(message.getText());
            }
        });
    }

    @After
    public void detach() {
        messages.detach();
    }

    private ImportFlightsFromAppVm openAita() {
        ImportFlightsFromAppRoute route = new ImportFlightsFromAppRoute(new ImportFlightsFromAppRoute.ImportFlightsParams(
                new ImportFlightsFromAppRoute.ImportSource.AitaSource()));
        KClass<ImportFlightsFromAppVm> vmClass = Reflection.getOrCreateKotlinClass(ImportFlightsFromAppVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    private Uri exportFile() throws Exception {
        File file = new File(context.getCacheDir(), "aita_export.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("Flight AB123 2024-05-01".getBytes());
        }
        return Uri.fromFile(file);
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    private static ImportFlightsState state(ImportFlightsFromAppVm vm) {
        return (ImportFlightsState) vm.getState().getValue();
    }

    @Test
    public void aPickedExportFileGoesToItsAppsImport() throws Exception {
        ImportFlightsFromAppVm vm = openAita();
        vm.onViewEvent(new SelectFileEvent.Loaded(exportFile()));

        String toast = context.getString(R.string.import_from_AITA_uploaded_toast_title);
        await("the upload's toast is shown", () -> shown.contains(toast));
        assertEquals(Collections.singletonList("importFlightsAita"), calls);
        // The view model's state follows the store's on the main looper: wait for its end state.
        await("the screen is idle again on its source", () -> !state(vm).getUploading()
                && state(vm).getSource() == unnamed.ImportSourceAction.Source.Aita);
    }

    @Test
    public void aRefusalForTooManyImportsTellsTheSecondsLeft() throws Exception {
        refusal = "{\"text\":\"Too many imports\",\"payload\":{\"code\":\"IMPORT_RATE_LIMITED\",\"remainingSeconds\":30}}";
        ImportFlightsFromAppVm vm = openAita();
        vm.onViewEvent(new SelectFileEvent.Loaded(exportFile()));

        String message = context.getString(R.string.common_error_import_rate_limited, 30);
        await("the rate limit's message is shown", () -> shown.contains(message));
        assertFalse(shown.contains(context.getString(R.string.import_from_AITA_uploaded_toast_title)));
        await("the screen is idle again", () -> !state(vm).getUploading());
    }
}
