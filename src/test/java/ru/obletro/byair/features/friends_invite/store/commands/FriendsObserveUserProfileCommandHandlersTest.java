package ru.obletro.byair.features.friends_invite.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectObserveUserProfileCommandHandler;
import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectStoreCommand;
import ru.obletro.database.tables.db.AppDatabase;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import unnamed.AvatarUrlResult;
import unnamed.SignedInResult;

/**
 * The friends invite and connect stores follow the stored user: the invite screen gets the user's
 * avatar, the connect screen whether the user is signed in, from the same local profile.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsObserveUserProfileCommandHandlersTest {

    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    private final GetLocalUserInfoUseCase getLocalUserInfoUseCase = new GetLocalUserInfoUseCase(db.dao());

    @After
    public void close() {
        db.close();
    }

    private void store(UserDTO user) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.dao().insertUser(user, c));
    }

    /** The first result that a handler gives for its command. */
    private static Object first(Flow<?> results) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(FlowKt.take(results, 1), out, c));
        return out.get(0);
    }

    @Test
    public void aSignedInUserWithAPhotoGivesItsAvatarAndCountsAsSignedIn() throws InterruptedException {
        store(new UserDTO("u1", false, "Anna", "https://example.org/anna.png", null, null, new UserDTO.AuthType.Email("anna@example.org"), ""));

        AvatarUrlResult avatar = (AvatarUrlResult) first(new FriendsInviteObserveUserProfileCommandHandler(getLocalUserInfoUseCase)
                .handle(FlowKt.flowOf(new FriendsInviteStoreCommand.ObserveUserProfile())));
        SignedInResult signedIn = (SignedInResult) first(new FriendsConnectObserveUserProfileCommandHandler(getLocalUserInfoUseCase)
                .handle(FlowKt.flowOf(new FriendsConnectStoreCommand.ObserveUserProfile())));

        assertEquals("https://example.org/anna.png", avatar.getAvatarUrl());
        assertTrue(signedIn.isSignedIn());
    }

    @Test
    public void anAnonymousUserWithoutAPhotoGivesNoAvatarAndIsNotSignedIn() throws InterruptedException {
        store(new UserDTO("u2", true, "", null, null, null, UserDTO.AuthType.None.INSTANCE, ""));

        AvatarUrlResult avatar = (AvatarUrlResult) first(new FriendsInviteObserveUserProfileCommandHandler(getLocalUserInfoUseCase)
                .handle(FlowKt.flowOf(new FriendsInviteStoreCommand.ObserveUserProfile())));
        SignedInResult signedIn = (SignedInResult) first(new FriendsConnectObserveUserProfileCommandHandler(getLocalUserInfoUseCase)
                .handle(FlowKt.flowOf(new FriendsConnectStoreCommand.ObserveUserProfile())));

        assertNull(avatar.getAvatarUrl());
        // A paying subscriber is still not signed in without an account.
        assertFalse(signedIn.isSignedIn());
    }
}
