package ru.obletro.byair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UiAction;
import unnamed.UiState;
import unnamed.UiStateUpdate;
import unnamed.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class EdgeToEdgeCollectorTest {

    private static final UiState CONTENT = new UiState() { };
    private static final UiAction REFRESHED = new UiAction() { };

    private static void emit(EdgeToEdgeCollector collector, UiStateUpdate update) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> collector.emit(update, continuation));
    }

    @Test
    public void aLoadingErrorWhileLoadingTakesTheBarsAndAnyOtherUpdateOnlyClearsTheFlag() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableState<Boolean> loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> dark = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ValueHolder holder = new ValueHolder();
        Object token = new Object();
        EdgeToEdgeCollector collector = new EdgeToEdgeCollector(
                loading, dark, false, Color.WHITE, holder, token, activity, SystemBarStyle.Companion.dark(Color.BLACK));

        emit(collector, new UiStateUpdate(CONTENT, UiAction.LoadingError.INSTANCE));
        assertFalse(loading.getValue());
        assertNull(holder.value);

        emit(collector, new UiStateUpdate(UiState.Loading.INSTANCE, REFRESHED));
        assertFalse(loading.getValue());
        assertNull(holder.value);

        emit(collector, new UiStateUpdate(UiState.Loading.INSTANCE, UiAction.LoadingError.INSTANCE));
        assertTrue(loading.getValue());
        assertSame(token, holder.value);

        emit(collector, new UiStateUpdate(CONTENT, REFRESHED));
        assertFalse(loading.getValue());
        assertEquals(token, holder.value);
    }
}
