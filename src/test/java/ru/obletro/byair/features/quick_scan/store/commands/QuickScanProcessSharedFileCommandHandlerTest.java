package ru.obletro.byair.features.quick_scan.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import unnamed.RequestResult;
import unnamed.UploadResultEvent;

@RunWith(RobolectricTestRunner.class)
public class QuickScanProcessSharedFileCommandHandlerTest {

    private final UserDao dao = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
    private final QuickScanProcessSharedFileCommandHandler handler = new QuickScanProcessSharedFileCommandHandler(
            GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(GetLocalUserInfoUseCase.class), null, null));

    // A file shared into the app is scanned for a subscriber only: the store gets its uri to upload.
    @Test
    public void aSubscribersSharedFileGoesOnToTheUpload() throws InterruptedException {
        saveUser(true);

        UploadResultEvent event = (UploadResultEvent) first(new QuickScanStoreCommand.ProcessSharedFile("content://mail/ticket.pdf"));

        assertEquals(new RequestResult.Success<>("content://mail/ticket.pdf"), event.getResult());
    }

    // Without a subscription the store hears why, and no uri goes on; a command with no uri gets no
    // answer at all.
    @Test
    public void withoutASubscriptionTheSharedFileStops() throws InterruptedException {
        saveUser(false);

        UploadResultEvent event = (UploadResultEvent) first(new QuickScanStoreCommand.ProcessSharedFile("content://mail/ticket.pdf"));
        Object none = first(new QuickScanStoreCommand.ProcessSharedFile(null));

        assertTrue(((RequestResult.Failure) event.getResult()).getThrowable() instanceof QuickScanProcessSharedFileCommandHandler.Error.NoSubscription);
        assertNull(none);
    }

    private void saveUser(boolean subscriber) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertUser(new UserDTO(
                "u1", subscriber, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
    }

    private Object first(QuickScanStoreCommand.ProcessSharedFile command) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.firstOrNull((Flow<?>) handler.doWork(command, c), c));
    }
}
