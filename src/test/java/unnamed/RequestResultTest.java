package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kotlin.Unit;

public class RequestResultTest {

    @Test
    public void failureSkipsTheSuccessStepsAndKeepsItsError() {
        IllegalStateException error = new IllegalStateException("offline");
        RequestResult<Integer> failure = new RequestResult.Failure(error);
        int[] calls = {0};

        RequestResult<Integer> mapped = RequestResultKt.mapSuccess(failure, value -> {
            calls[0]++;
            return value + 1;
        });
        RequestResult<Integer> chained = RequestResultKt.flatMap(mapped, value -> {
            calls[0]++;
            return new RequestResult.Success<>(value);
        });

        assertEquals(0, calls[0]);
        assertTrue(chained instanceof RequestResult.Failure);
        assertSame(error, ((RequestResult.Failure) chained).getThrowable());
        assertEquals(Integer.valueOf(7), RequestResultKt.getOrDefault(chained, 7));
    }

    @Test
    public void flatMapCanTurnASuccessIntoAFailureAndRecoverTurnsItBack() {
        RequestResult<Integer> success = new RequestResult.Success<>(2);
        RuntimeException rejected = new RuntimeException("odd");

        RequestResult<Integer> failed = RequestResultKt.flatMap(success,
                value -> value % 2 == 0 ? new RequestResult.Error(rejected) : new RequestResult.Success<>(value));
        RequestResult<Integer> recovered = RequestResultKt.recover(failed, error -> new RequestResult.Success<>(-1));

        assertTrue("an Error is a Failure", failed instanceof RequestResult.Failure);
        assertSame(rejected, ((RequestResult.Failure) failed).getError());
        assertEquals(new RequestResult.Success<>(-1), recovered);
    }

    @Test
    public void mapErrorRewritesOnlyAFailure() {
        RequestResult<Unit> success = RequestResult.Companion.unit();
        RequestResult<Unit> failure = new RequestResult.Failure(new RuntimeException("403"));
        RuntimeException replaced = new RuntimeException("no tracks left");

        assertSame(success, RequestResultKt.mapError(success, error -> replaced));
        assertSame(replaced, RequestResultKt.errorOrNull(RequestResultKt.mapError(failure, error -> replaced)));
    }
}
