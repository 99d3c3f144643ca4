package ru.obletro.i_subscriptions.use_case.show_email_subscription;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.use_case.UpdateEmailSubscriptionShowTimeUseCase;
import unnamed.RequestResult;

// The start checker's email subscription check as the app binds it: after a launch, the use case
// decides through its one command (launches counted, the newsletter email, the times shown).
@RunWith(RobolectricTestRunner.class)
public class NeedShowEmailSubscriptionUseCaseTest {

    private final UserDao dao = get(UserDao.class);
    private final NeedShowEmailSubscriptionUseCase useCase = get(NeedShowEmailSubscriptionUseCase.class);
    private final UpdateEmailSubscriptionShowTimeUseCase shown = get(UpdateEmailSubscriptionShowTimeUseCase.class);

    @Before
    public void freshInstall() throws InterruptedException {
        // the DataStore outlives one test in this JVM: start from a fresh install's counters
        EmailSubscriptionUserActionsPreferencesStorage storage = get(EmailSubscriptionUserActionsPreferencesStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteAll(c));
    }

    // A user with no newsletter email is asked after a launch; one who gave it is not.
    @Test
    public void onlyAUserWithoutANewsletterEmailIsAsked() throws InterruptedException {
        saveUser(null);
        Object withoutEmail = afterLaunch();
        saveUser("ann@example.com");
        Object withEmail = afterLaunch();

        assertEquals(new RequestResult.Success<>(true), withoutEmail);
        assertEquals(new RequestResult.Success<>(false), withEmail);
    }

    // Once the prompt was shown three times (the show time the checker stores each time), it is
    // never offered again.
    @Test
    public void afterThreeShowsThePromptStops() throws InterruptedException {
        saveUser(null);
        for (int i = 0; i < 2; i++) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> shown.invoke(c));
        }
        Object afterTwo = afterLaunch();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> shown.invoke(c));
        Object afterThree = afterLaunch();

        assertEquals(new RequestResult.Success<>(true), afterTwo);
        assertEquals(new RequestResult.Success<>(false), afterThree);
    }

    private Object afterLaunch() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.invoke(
                new NeedShowEmailSubscriptionUseCase.Params(NeedShowEmailSubscriptionUseCase.Target.AfterAppLaunch.INSTANCE), c));
    }

    private void saveUser(String newsletterEmail) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, newsletterEmail, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
