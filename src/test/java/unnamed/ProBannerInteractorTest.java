package unnamed;

import static org.junit.Assert.assertEquals;

import com.norraren.android.App;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_subscriptions.use_case.GetAvailablePackagesUseCase;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;

/** The pro banner of a feature follows the local user: a subscriber gets none (and no packages are loaded). */
@RunWith(RobolectricTestRunner.class)
public class ProBannerInteractorTest {

    /** The stored user. */
    static final class OneUser extends UserDao {
        private final UserDTO user;

        OneUser(UserDTO user) {
            this.user = user;
        }

        @Override
        public Object insertUser(UserDTO item, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        @Override
        public Flow<UserDTO> observeUser() {
            return FlowKt.flowOf(user);
        }

        @Override
        public Object deleteAll(Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }

    @Test
    public void aSubscriberGetsNoProBanner() throws InterruptedException {
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, RuntimeEnvironment.getApplication());
        application.modules(Collections.singletonList(App.Companion.getAppModule()));
        GetAvailablePackagesUseCase packages = (GetAvailablePackagesUseCase) application.getKoin()
                .get(Reflection.getOrCreateKotlinClass(GetAvailablePackagesUseCase.class), null, null);
        UserDTO subscriber = new UserDTO("u1", true, "Ann", null, null, null, UserDTO.AuthType.None.INSTANCE, "none");
        ProBannerInteractor interactor = new ProBannerInteractor(packages, RuntimeEnvironment.getApplication().getResources(),
                new GetLocalUserInfoUseCase(new OneUser(subscriber)));

        Flow<?> banners = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> interactor.loadPaywall(FeatureItem.QuickScan, c));
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(banners, c));

        assertEquals(new RequestResult.Success<>(null), first);
    }
}
