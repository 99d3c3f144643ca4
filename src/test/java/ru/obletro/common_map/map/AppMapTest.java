package ru.obletro.common_map.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapView;
import com.mapbox.maps.extension.compose.MapboxMapComposeKt;

import java.lang.reflect.Proxy;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.obletro.domain.user.AppMapStyle;
import ru.obletro.i_user.repository.map_style.UserMapStyleRepository;

// Robolectric, so that the application starts Koin; the map's style manager reads the user's style through it.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppMapTest {

    private MapView mapView;

    /** The application's modules give no map style repository yet: the user's style is satellite. */
    @Before
    public void giveKoinTheUsersMapStyle() {
        UserMapStyleRepository repository = (UserMapStyleRepository) Proxy.newProxyInstance(
                UserMapStyleRepository.class.getClassLoader(), new Class<?>[]{UserMapStyleRepository.class},
                (proxy, method, args) -> method.getName().equals("getMapStyle") ? FlowKt.flowOf(AppMapStyle.Satellite) : Unit.INSTANCE);
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<UserMapStyleRepository>(
                ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserMapStyleRepository.class), null,
                (scope, parameters) -> repository, Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), true, false);
    }

    private View show(CameraOptions cameraPosition) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // the overlay left to its default, the view switch
            AppMapKt.AppMap(Point.fromLngLat(37.6, 55.7), 3.0, false, SizeKt.fillMaxSize(Modifier.Companion, 1f), true,
                    cameraPosition, null, (c, ch) -> {
                        MapboxMapComposeKt.MapEffect(new Object[]{Unit.INSTANCE}, (scope, view, continuation) -> {
                            mapView = view;
                            return Unit.INSTANCE;
                        }, c, 0);
                        return Unit.INSTANCE;
                    }, composer, 0, 64);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void theCameraStartsAtTheCentreAndZoomAndMovesToAGivenCamera() {
        show(null);
        CameraState start = mapView.getMapboxMap().getCameraState();
        assertEquals(37.6, start.getCenter().longitude(), 1e-9);
        assertEquals(55.7, start.getCenter().latitude(), 1e-9);
        assertEquals(3.0, start.getZoom(), 0.0);

        show(new CameraOptions.Builder().center(Point.fromLngLat(2.35, 48.85)).zoom(5.5).build());
        CameraState moved = mapView.getMapboxMap().getCameraState();
        assertEquals(2.35, moved.getCenter().longitude(), 1e-9);
        assertEquals(5.5, moved.getZoom(), 0.0);
    }

    @Test
    public void theMapShowsTheUsersStyleAndTheViewSwitchTogglesIt() {
        View content = show(null);
        assertEquals(AppMapStyle.Satellite.getUrl(), mapView.getMapboxMap().getStyle().getStyleURI());

        // the 40dp switch sits in the top end corner, 12dp in
        float density = content.getResources().getDisplayMetrics().density;
        float x = content.getWidth() - (12 + 20) * density;
        float y = (12 + 20) * density;
        long down = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppMapStyle.Default.getUrl(), mapView.getMapboxMap().getStyle().getStyleURI());
    }
}
