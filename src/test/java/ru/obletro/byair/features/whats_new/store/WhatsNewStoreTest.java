package ru.obletro.byair.features.whats_new.store;

import static org.junit.Assert.assertEquals;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.whats_new.store.commands.WhatsNewGetUserAlertsCommandHandler;
import ru.obletro.byair.features.whats_new.store.commands.WhatsNewMarkShownCommandHandler;
import ru.obletro.i_user.use_case.GetUserAlertsUseCase;
import ru.obletro.i_whats_new.use_case.MarkWhatsNewShownUseCase;
import ru.obletro.i_whats_new.use_case.ShouldShowWhatsNewUseCase;
import unnamed.RequestResult;
import unnamed.WhatsNewEffect;
import unnamed.WhatsNewEvent;
import unnamed.WhatsNewStateBuilder;
import unnamed.WhatsNewStore;

@RunWith(RobolectricTestRunner.class)
public class WhatsNewStoreTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private Object shouldShow() throws InterruptedException {
        ShouldShowWhatsNewUseCase useCase = (ShouldShowWhatsNewUseCase) koin.get(
                Reflection.getOrCreateKotlinClass(ShouldShowWhatsNewUseCase.class), null, null);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(useCase.invoke(), c));
    }

    // What's new is due on a fresh install's start; accepting the sheet closes it and saves the
    // installed version as seen, so the start's check answers no from then on: it shows once.
    @Test
    public void acceptingTheSheetClosesItAndWhatsNewShowsOnce() throws InterruptedException {
        assertEquals(new RequestResult.Success<>(true), shouldShow());

        WhatsNewStateBuilder stateBuilder = new WhatsNewStateBuilder();
        WhatsNewStore store = new WhatsNewStore(stateBuilder, new WhatsNewReducer(stateBuilder), List.of(
                new WhatsNewMarkShownCommandHandler((MarkWhatsNewShownUseCase) koin.get(
                        Reflection.getOrCreateKotlinClass(MarkWhatsNewShownUseCase.class), null, null)),
                new WhatsNewGetUserAlertsCommandHandler((GetUserAlertsUseCase) koin.get(
                        Reflection.getOrCreateKotlinClass(GetUserAlertsUseCase.class), null, null))));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        store.bind(scope);
        store.dispatch(WhatsNewEvent.AcceptClick.INSTANCE);

        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(store.observeNews(), c));
        assertEquals(WhatsNewEffect.Close.INSTANCE, news);
        // the version is saved on the store's scope; wait for it (up to 5 s)
        Object answer = shouldShow();
        for (int i = 0; i < 50 && !answer.equals(new RequestResult.Success<>(false)); i++) {
            Thread.sleep(100);
            answer = shouldShow();
        }
        CoroutineScopeKt.cancel(scope, null);
        assertEquals(new RequestResult.Success<>(false), answer);
    }
}
