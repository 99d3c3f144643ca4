package ru.obletro.byair.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnchorPoint;

@RunWith(RobolectricTestRunner.class)
public class SetEndStateActionTest {

    private final MutableState<AnchorPoint> phase =
            SnapshotStateKt.mutableStateOf(AnchorPoint.Start, SnapshotStateKt.structuralEqualityPolicy());
    private final SetEndStateAction action = new SetEndStateAction(phase);

    @Test
    public void theSplashEndsAfterItsDelayAndNotWhenCancelledFirst() throws InterruptedException {
        Object timedOut = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> TimeoutKt.withTimeoutOrNull(100L, (inner, done) -> action.invoke(inner, done), completion));
        assertNull(timedOut);
        assertEquals(AnchorPoint.Start, phase.getValue());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> action.invoke(scope, completion));
        assertEquals(AnchorPoint.End, phase.getValue());
    }
}
