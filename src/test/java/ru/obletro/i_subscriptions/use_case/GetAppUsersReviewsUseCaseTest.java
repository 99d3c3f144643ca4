package ru.obletro.i_subscriptions.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.subscriptions.AppUserReviewInfo;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class GetAppUsersReviewsUseCaseTest {

    @Test
    @SuppressWarnings("unchecked")
    public void thePaywallGetsThreeDifferentReviewsWhoseTextsResolve() throws InterruptedException {
        GetAppUsersReviewsUseCase useCase = new GetAppUsersReviewsUseCase();

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.invoke(c));

        assertTrue(result instanceof RequestResult.Success);
        List<AppUserReviewInfo> reviews = (List<AppUserReviewInfo>) ((RequestResult.Success<?>) result).getData();
        assertEquals(3, reviews.size());
        Set<Integer> texts = new HashSet<>();
        for (AppUserReviewInfo review : reviews) {
            texts.add(review.getTextId());
            assertFalse(RuntimeEnvironment.getApplication().getString(review.getTextId()).isEmpty());
            assertFalse(review.getName().isEmpty());
            assertTrue(review.getRating() == 5f || review.getRating() == 4.5f);
        }
        assertEquals("no review is picked twice", 3, texts.size());
    }
}
