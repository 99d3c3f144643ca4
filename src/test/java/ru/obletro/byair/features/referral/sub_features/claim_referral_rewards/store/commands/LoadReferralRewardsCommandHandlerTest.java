package ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.UserReferralRewardsInfo;
import ru.obletro.i_user.repository.referral.UserReferralRewardsRepository;
import ru.obletro.i_user.use_case.GetUserReferralRewardsUseCase;
import unnamed.ReferralRewardsLoaded;
import unnamed.RequestResult;
import unnamed.RequestType;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * Loading the referral rewards: the store asks once and gets one result for every value the
 * rewards stream gives (the cached rewards, the fresh ones, a failure), in order.
 */
public class LoadReferralRewardsCommandHandlerTest {

    @Test
    public void eachValueOfTheRewardsStreamReachesTheStoreInOrder() throws InterruptedException {
        RequestResult<?> cached = new RequestResult.Success<>(new Wrapper<>(new UserReferralRewardsInfo(100, Collections.emptyList(), false), WrapperState.Cached));
        RequestResult<?> fresh = new RequestResult.Success<>(new Wrapper<>(new UserReferralRewardsInfo(250, Collections.emptyList(), true), WrapperState.Loaded));
        RequestResult<?> failed = new RequestResult.Failure(new IOException("offline"));
        List<Object> requests = new ArrayList<>();
        UserReferralRewardsRepository repository = new UserReferralRewardsRepository() {
            @Override
            public Object loadUserReferralRewards(RequestType request, Continuation continuation) {
                requests.add(request);
                return FlowKt.flowOf(cached, fresh, failed);
            }
        };
        LoadReferralRewardsCommandHandler handler = new LoadReferralRewardsCommandHandler(new GetUserReferralRewardsUseCase(repository));

        List<Object> out = new ArrayList<>();
        Object[] commands = {new ClaimReferralRewardsCommand.ClaimReward(7), new ClaimReferralRewardsCommand.LoadReferralRewards()};
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(handler.handle(FlowKt.asFlow(commands)), out, c));

        assertEquals(List.of(RequestType.Default.INSTANCE), requests);
        assertEquals(3, out.size());
        assertSame(cached, ((ReferralRewardsLoaded) out.get(0)).getResult());
        assertSame(fresh, ((ReferralRewardsLoaded) out.get(1)).getResult());
        assertSame(failed, ((ReferralRewardsLoaded) out.get(2)).getResult());
    }
}
