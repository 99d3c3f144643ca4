package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.domain.user.UserEmailImportStatusInfo;
import ru.obletro.domain.user.UserEmailsListImportStatusInfo;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;

/**
 * The auto e-mail import's reducer: a failed import status shows the error only while no list was
 * shown and the connection is there; a purpose change spins its row until answered; a removal takes
 * the mailbox selected before.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoImportEmailsReducerTest {

    private static final UserInfo USER = new UserInfo("u1", false, "Ann", null, null, null,
            new UserFullInfo.AuthType.Email("ann@example.org"), UserFullInfo.TravelStatus.None);

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final AutoImportStateBuilder builder = new AutoImportStateBuilder(resources);
    private final AutoImportEmailsReducer reducer = new AutoImportEmailsReducer(
            koin.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
            koin.get(Reflection.getOrCreateKotlinClass(AnalyticsTrackerUseCase.class), null, null), builder, resources);
    private AutoImportState state = new AutoImportState.ConnectState(builder.toolbarState());
    private List<Object> commands = new ArrayList<>();
    private List<AutoImportAction> news = new ArrayList<>();

    private void send(AutoImportEvent event) {
        BaseReducer<AutoImportState, AutoImportEvent, Object, AutoImportAction>.ReducerScope scope = reducer.process(state, event);
        state = scope.state;
        commands = scope.getCommands$app();
        news = scope.getNews$app();
    }

    private static UserEmailsListImportStatusInfo status(UserEmailImportStatusInfo.EmailPurpose purpose) {
        return new UserEmailsListImportStatusInfo(2, 1, List.of(new UserEmailImportStatusInfo(3, "ann@gmail.example",
                UserEmailImportStatusInfo.Provider.Google, UserEmailImportStatusInfo.State.None.INSTANCE, 5, null, false, purpose)),
                new UserEmailsListImportStatusInfo.AccountLimit(10, 5, 5, false), new UserEmailsListImportStatusInfo.FinishScan(false, 0));
    }

    private void load(RequestResult<Wrapper<UserEmailsListImportStatusInfo>> status) {
        send(new AutoImportEvent.DataEvent.UserLoaded(new RequestResult.Success<>(USER), status, null));
    }

    private void loadStatus() {
        load(new RequestResult.Success<>(new Wrapper<>(status(UserEmailImportStatusInfo.EmailPurpose.None), WrapperState.Loaded)));
    }

    private ImportListItem.EmailImportItem row() {
        for (ImportListItem item : ((AutoImportState.ListState) state).getListItems()) {
            if (item instanceof ImportListItem.EmailImportItem) return (ImportListItem.EmailImportItem) item;
        }
        return null;
    }

    @Test
    public void aFailedStatusShowsTheErrorOnlyWhileNoListWasShownAndTheConnectionIsThere() {
        load(new RequestResult.Failure(new NoInternetError()));
        assertTrue(state instanceof AutoImportState.ConnectState);

        load(new RequestResult.Failure(new RuntimeException("server")));
        assertTrue(state instanceof AutoImportState.ErrorState);

        loadStatus();
        load(new RequestResult.Failure(new RuntimeException("server")));
        assertTrue(state instanceof AutoImportState.ListState);
        assertEquals("ann@gmail.example", String.valueOf(((ru.obletro.uikit.TextSource.StringSource) row().getEmail()).getText()));
    }

    @Test
    public void aPurposeChangeSpinsItsRowUntilAnsweredAndAFailureKeepsTheOldPurpose() {
        loadStatus();
        send(new AutoImportEvent.UiEvent.PurposeChanged(3, UserEmailImportStatusInfo.EmailPurpose.Business));
        assertTrue(row().isLoading());
        AutoImportEffect.PurposeEffect effect = (AutoImportEffect.PurposeEffect) commands.get(0);
        assertEquals(3, effect.getEmailId());
        assertEquals(UserEmailImportStatusInfo.EmailPurpose.Business, effect.getPurpose());

        send(new AutoImportEvent.DataEvent.PurposeUpdated(3, UserEmailImportStatusInfo.EmailPurpose.Business,
                new RequestResult.Failure(new RuntimeException("server"))));
        assertFalse(row().isLoading());
        assertEquals(UserEmailImportStatusInfo.EmailPurpose.None, row().getPurpose());
        assertTrue(news.get(0) instanceof AutoImportAction.ShowErrorAction);

        send(new AutoImportEvent.DataEvent.PurposeUpdated(3, UserEmailImportStatusInfo.EmailPurpose.Business, RequestResult.Companion.unit()));
        assertEquals(UserEmailImportStatusInfo.EmailPurpose.Business, row().getPurpose());
    }

    @Test
    public void aRemovalTakesTheMailboxSelectedBeforeAndHidesTheIndicatorWhenAnswered() {
        loadStatus();
        send(new AutoImportEvent.EmailRemoveConfirmed());
        assertTrue(commands.isEmpty());

        send(new AutoImportEvent.UiEvent.EmailSelected(3));
        assertTrue(news.get(0) instanceof AutoImportAction.RemoveEmailAction);
        send(new AutoImportEvent.EmailRemoveConfirmed());
        assertEquals(3, ((AutoImportEffect.RemoveEffect) commands.get(0)).getEmailId());
        assertEquals(SeatNumberState.SeatNumberVisible, ((AutoImportState.ListState) state).getSeatNumber());

        send(new AutoImportEvent.DataEvent.EmailsRefreshed(new RequestResult.Success<>(new UserEmailsListImportStatusInfo(2, 0, List.of(),
                new UserEmailsListImportStatusInfo.AccountLimit(10, 5, 5, false), new UserEmailsListImportStatusInfo.FinishScan(false, 0)))));
        assertEquals(SeatNumberState.SeatNumberHidden, ((AutoImportState.ListState) state).getSeatNumber());
        assertEquals(null, row());
    }
}
