package ru.obletro.byair.features.common_edit_name;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.common_edit_name.data.EditTripNameViewOutEvent;
import ru.obletro.byair.features.common_options.CommonOptionsModule;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.byair.features.common_options.CommonOptionsVm;
import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import ru.obletro.uikit.TextSource;
import unnamed.AppDeps;
import unnamed.BaseRoute;
import unnamed.CommonEditNameState;
import unnamed.OptionUiModel;
import unnamed.DispatcherProvider;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.RequestResultData;
import unnamed.ResultLauncherImpl;
import unnamed.RouterCommands;

/**
 * The edit-name dialog and the options sheet as the program joins them: each route is opened as a
 * dialog over a screen, and its view model comes from the feature's Koin module in the route's
 * scope, with the parameter its screen passes (the edit-name route's bundle, the options' params).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonEditNameAndOptionsVmTest {


    private final Koin koin = KoinApplication.Companion.init().getKoin();
    private final NavigationController navigator = new NavigationController(koin);
    private final MutableSharedFlow<RequestResultData> bus = SharedFlowKt.MutableSharedFlow(16, 0, BufferOverflow.SUSPEND);

    public CommonEditNameAndOptionsVmTest() throws InterruptedException {
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(bus),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                navigator);
        Module depsModule = new Module(false);
        depsModule.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(AppDeps.class),
                null,
                (scope, params) -> deps,
                Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(List.of(depsModule, CommonEditNameModule.module, CommonOptionsModule.module), false, false);
        run((scope, c) -> RouterCommands.newRoot(navigator, new ScreenRoute(), false, c));
    }

    @Test
    public void aNameIsSubmittedTrimmedUnderItsKeyAndTheDialogCloses() throws InterruptedException {
        CommonEditNameRoute route = new CommonEditNameRoute(nameParams(new CommonEditNameRoute.Params.TextType.RequiredText(), false, "Trip"));
        CommonEditNameVm vm = open(route, CommonEditNameVm.class, route.getArgs());
        assertEquals("Trip", vm.getState().getValue().getText());
        assertTrue(vm.getState().getValue().getPrimaryEnabled());

        vm.onViewEvent(new EditTripNameViewOutEvent.TextChanged("  Rome 2026 "));
        assertEquals("  Rome 2026 ", vm.getState().getValue().getText());
        vm.onViewEvent(EditTripNameViewOutEvent.Submit.INSTANCE);

        assertEquals(List.of("RequestKeyTripName"), resultKeys());
        assertEquals("Rome 2026", ((CommonEditNameRoute.SubmitResult) bus.getReplayCache().get(0).getData()).getText());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
        assertEquals(1, navigator.getStateFlow().getValue().getBackStack().size());
    }

    @Test
    public void theMainButtonFollowsTheTextCheck() throws InterruptedException {
        CommonEditNameRoute required = new CommonEditNameRoute(nameParams(new CommonEditNameRoute.Params.TextType.RequiredText(), false, ""));
        CommonEditNameVm name = open(required, CommonEditNameVm.class, required.getArgs());
        assertFalse(name.getState().getValue().getPrimaryEnabled());
        name.onViewEvent(new EditTripNameViewOutEvent.TextChanged("   "));
        assertFalse(name.getState().getValue().getPrimaryEnabled());
        name.onViewEvent(new EditTripNameViewOutEvent.TextChanged("A"));
        assertTrue(name.getState().getValue().getPrimaryEnabled());

        CommonEditNameRoute optional = new CommonEditNameRoute(nameParams(new CommonEditNameRoute.Params.TextType.RequiredText(), true, ""));
        CommonEditNameVm note = open(optional, CommonEditNameVm.class, optional.getArgs());
        note.onViewEvent(new EditTripNameViewOutEvent.TextChanged(" "));
        assertTrue(note.getState().getValue().getPrimaryEnabled());

        CommonEditNameRoute email = new CommonEditNameRoute(nameParams(new CommonEditNameRoute.Params.TextType.ValidatedText(), false, ""));
        CommonEditNameVm mail = open(email, CommonEditNameVm.class, email.getArgs());
        assertEquals(CommonEditNameState.InputType.Email, mail.getState().getValue().getInputType());
        mail.onViewEvent(new EditTripNameViewOutEvent.TextChanged("anna@"));
        assertFalse(mail.getState().getValue().getPrimaryEnabled());
        mail.onViewEvent(new EditTripNameViewOutEvent.TextChanged(" anna@example.org "));
        assertTrue(mail.getState().getValue().getPrimaryEnabled());
    }

    @Test
    public void dismissAndCancelCloseTheDialogOnceAndSendNothing() throws InterruptedException {
        CommonEditNameRoute route = new CommonEditNameRoute(nameParams(new CommonEditNameRoute.Params.TextType.RequiredText(), false, "Trip"));
        CommonEditNameVm vm = open(route, CommonEditNameVm.class, route.getArgs());
        vm.onViewEvent(EditTripNameViewOutEvent.Dismiss.INSTANCE);
        vm.onViewEvent(EditTripNameViewOutEvent.Dismiss.INSTANCE);
        assertTrue(resultKeys().isEmpty());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
        assertEquals(1, navigator.getStateFlow().getValue().getBackStack().size());

        CommonEditNameRoute other = new CommonEditNameRoute(nameParams(new CommonEditNameRoute.Params.TextType.RequiredText(), false, "Trip"));
        open(other, CommonEditNameVm.class, other.getArgs()).onViewEvent(EditTripNameViewOutEvent.Cancel.INSTANCE);
        assertTrue(resultKeys().isEmpty());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
    }

    @Test
    public void anOptionPickedIsSentUnderItsKeyAndDismissSendsNothing() throws InterruptedException {
        CommonOptionsRoute.OptionsParams params = new CommonOptionsRoute.OptionsParams("RequestKeySeat", List.of(
                new CommonOptionsRoute.Option("economy", "Economy", true, null, false, null, 0, true, false),
                new CommonOptionsRoute.Option("business", "Business", false, null, true, "Lounge", 3, true, false)), "economy");
        CommonOptionsRoute route = new CommonOptionsRoute(params);
        CommonOptionsVm vm = open(route, CommonOptionsVm.class, CommonOptionsRoute.Companion.readParams(route.getArgs()));
        OptionUiModel.OptionData economy = (OptionUiModel.OptionData) vm.getState().getValue().getOptions().get(0);
        OptionUiModel.OptionData business = (OptionUiModel.OptionData) vm.getState().getValue().getOptions().get(1);
        assertEquals("economy", vm.getState().getValue().getSelectedOptionId());
        assertTrue(economy.getHighlighted());
        assertEquals(null, economy.getBadge());
        assertEquals(new TextSource.StringSource("3"), business.getBadge());

        vm.onViewEvent(new CommonOptionsViewOutEvent.OptionSelected("business"));
        assertEquals(List.of("RequestKeySeat"), resultKeys());
        assertEquals("business", ((CommonOptionsRoute.SelectedOption) bus.getReplayCache().get(0).getData()).getSelectedOptionId());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());

        // The sheet closes itself, not a dialog that an answer has opened over it by then (the share dialog).
        CommonOptionsVm other = open(new CommonOptionsRoute(params), CommonOptionsVm.class, params);
        run((scope, c) -> RouterCommands.showDialog(navigator, new ScreenRoute(), c));
        other.onViewEvent(CommonOptionsViewOutEvent.Dismiss.INSTANCE);
        assertEquals(List.of("RequestKeySeat"), resultKeys());
        assertEquals("screen", navigator.getStateFlow().getValue().getOverlays().get(0).getKey());
        assertEquals(1, navigator.getStateFlow().getValue().getOverlays().size());
        assertEquals(1, navigator.getStateFlow().getValue().getBackStack().size());
    }

    private static CommonEditNameRoute.Params nameParams(CommonEditNameRoute.Params.TextType type, boolean allowEmpty, String name) {
        return new CommonEditNameRoute.Params("Trip name", null, "Name", "RequestKeyTripName", true,
                new CommonEditNameRoute.Params.MaxChars.UnlimitedChars(), "Save", type, allowEmpty, name);
    }

    /** Opens the route as a dialog and gets its view model as its screen does, with its parameter. */
    private <VM> VM open(BaseRoute route, Class<VM> vmClass, Object parameter) throws InterruptedException {
        run((scope, c) -> RouterCommands.showDialog(navigator, route, c));
        KClass<VM> kClass = JvmClassMappingKt.getKotlinClass(vmClass);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(parameter));
    }

    private List<String> resultKeys() {
        List<String> keys = new ArrayList<>();
        for (RequestResultData result : bus.getReplayCache()) {
            keys.add(result.getKey());
        }
        return keys;
    }

    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The screen that the dialogs open over. */
    private static final class ScreenRoute extends BaseRoute {
        ScreenRoute() {
            super(1, "screen", null);
        }

        @Override
        public Function4<String, Bundle, Composer, Integer, Unit> getContent() {
            return (key, args, composer, changed) -> Unit.INSTANCE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
