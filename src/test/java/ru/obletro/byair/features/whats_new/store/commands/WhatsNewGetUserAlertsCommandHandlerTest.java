package ru.obletro.byair.features.whats_new.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.UserAlertsInfo;
import ru.obletro.i_user.repository.alerts.UserAlertsRepository;
import ru.obletro.i_user.use_case.GetUserAlertsUseCase;
import unnamed.RequestResult;
import unnamed.WhatsNewStoreEffect;

/**
 * The what's-new store's alerts: every reading of the user's alerts, a failed one too, reaches the
 * store as one Loaded result, in order.
 */
public class WhatsNewGetUserAlertsCommandHandlerTest {

    @Test
    public void eachAlertsReadingReachesTheStoreInOrder() throws InterruptedException {
        RequestResult<?> first = new RequestResult.Success<>(new UserAlertsInfo(0, 1));
        RequestResult<?> failed = new RequestResult.Failure(new IOException("offline"));
        RequestResult<?> later = new RequestResult.Success<>(new UserAlertsInfo(2, 3));
        UserAlertsRepository repository = new UserAlertsRepository() {
            @Override
            public Object getAlerts(Continuation continuation) {
                return FlowKt.flowOf(first, failed, later);
            }

            @Override
            public Object syncAlerts(Continuation continuation) {
                throw new AssertionError("the handler only reads the alerts");
            }
        };
        WhatsNewGetUserAlertsCommandHandler handler = new WhatsNewGetUserAlertsCommandHandler(new GetUserAlertsUseCase(repository));

        List<Object> out = new ArrayList<>();
        WhatsNewStoreCommand[] commands = {new WhatsNewStoreCommand.GetUserAlerts()};
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(commands)), out, c));

        assertEquals(3, out.size());
        assertSame(first, ((WhatsNewStoreEffect.Alerts.Loaded) out.get(0)).getResult());
        assertSame(failed, ((WhatsNewStoreEffect.Alerts.Loaded) out.get(1)).getResult());
        assertSame(later, ((WhatsNewStoreEffect.Alerts.Loaded) out.get(2)).getResult());
    }
}
