package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.email_subscription.EmailSubscriptionRoute;

@RunWith(RobolectricTestRunner.class)
public class EmailBlockTest {

    // The start checker's email step opens the email subscription screen over the start, telling it
    // that it was opened at launch (not from the settings).
    @Test
    public void theEmailStepOpensTheSubscriptionScreenAsOpenedAtLaunch() throws InterruptedException {
        NavigationController navigator = (NavigationController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RouterCommands.navigateTo(navigator, new RootScreen(), c));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> EmailBlockKt.emailBlock(c));

        List<BackStackEntry> backStack = navigator.getStateFlow().getValue().getBackStack();
        assertEquals(2, backStack.size());
        // the back stack lists the current screen first
        assertTrue(backStack.get(1).getDestination() instanceof RootScreen);
        EmailSubscriptionRoute route = (EmailSubscriptionRoute) backStack.get(0).getDestination();
        assertEquals(ScreenOpened.OpenedFrom.AppLaunch, EmailSubscriptionRoute.Companion.fromBundle(route.getArgs()).getOpenedFrom());
    }
}
