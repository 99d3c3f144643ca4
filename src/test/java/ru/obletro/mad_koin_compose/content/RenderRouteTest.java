package ru.obletro.mad_koin_compose.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.BaseRoute;

@RunWith(RobolectricTestRunner.class)
public class RenderRouteTest {

    /** A screen route that records what its content is drawn with. */
    static final class RecordingRoute extends BaseRoute {
        final List<Object[]> drawn = new ArrayList<>();

        RecordingRoute(String key, Bundle args) {
            super(1, key, args);
        }

        @Override
        public Function4<String, Bundle, Composer, Integer, Unit> getContent() {
            return (key, args, composer, changed) -> {
                drawn.add(new Object[] {key, args});
                return Unit.INSTANCE;
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void drawsTheRouteContentWithItsKeyAndArgs() {
        Bundle args = new Bundle();
        args.putString("ArgParams", "LHR");
        RecordingRoute route = new RecordingRoute("airport-details", args);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            SaveableStateHolder holder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
            CommonExtKt.RenderRouteWithSaveableStateHolder(holder, route, composer, 0);
            return Unit.INSTANCE;
        });
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(1, route.drawn.size());
        assertEquals("airport-details", route.drawn.get(0)[0]);
        assertSame(args, route.drawn.get(0)[1]);
    }
}
