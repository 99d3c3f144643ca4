package ru.obletro.byair.features.invite_friends.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import ru.obletro.domain.user.UserReferralInfo;
import unnamed.InviteFriendsStateBuilder;
import unnamed.InviteFriendsStore;
import unnamed.ReferralEffect;
import unnamed.ReferralScreenAction;
import unnamed.ReferralScreenState;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The invite store's sharing: nothing is shared before the referral info is read; without a link
 * the code is shared; a failed reading keeps the rows already shown and is told as news.
 */
public class InviteFriendsReducerTest {

    @Test
    public void sharesTheCodeWithoutALinkAndKeepsRowsOnAFailedReading() throws InterruptedException {
        InviteFriendsStateBuilder builder = new InviteFriendsStateBuilder();
        InviteFriendsStore store = new InviteFriendsStore(builder, new InviteFriendsReducer(builder), Collections.emptyList());
        store.bind(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        store.dispatch(new ReferralScreenAction.Share());
        UserReferralInfo info = new UserReferralInfo("20", 500, "CODE42", null, 0, 0, Collections.emptyList());
        store.dispatch(new ReferralScreenAction.Loaded(new RequestResult.Success<>(new Wrapper<>(info, WrapperState.Cached))));
        ReferralScreenState loaded = store.getState().getValue();
        store.dispatch(new ReferralScreenAction.Share());
        store.dispatch(new ReferralScreenAction.Loaded(new RequestResult.Failure(new IllegalStateException("offline"))));
        assertSame(loaded, store.getState().getValue());

        List<Object> news = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), 2), new ArrayList<>(), c));
        assertEquals("CODE42", ((ReferralEffect.Share) news.get(0)).getText());
        assertTrue(news.get(1) instanceof ReferralEffect.ShowError);
    }
}
