package com.norraren.android;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start in its host here, Robolectric (not a test: it asserts nothing). It launches
 * the activity that the manifest declares as the launcher, lets the splash pass and saves a PNG of
 * the screen that comes up to target/start.png (or to the path in -Dstart.png=...).
 * Run: mvn -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = Start.FusedLocation.class)
public class Start {

    /**
     * Play services' fused location, which a device's Play services give from its fixes; this host has no Play
     * services, so the client that the app asks for answers its last location from the location manager's fix.
     */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> switch (method.getName()) {
                        case "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "hashCode" -> System.identityHashCode(proxy);
                        case "equals" -> proxy == args[0];
                        case "toString" -> "FusedLocationProviderClient of the host";
                        default -> throw new UnsupportedOperationException(method.getName());
                    });
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();

        // The splash passes as the main looper's clock moves on, a frame at a time; the real clock
        // goes along, for the delays that coroutines take off the main thread.
        pass(Long.getLong("start.seconds", 5) * 1000);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Windows of their own (a modal sheet, a dialog) are drawn over it where they stand on the screen.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window == root || !window.isShown()) continue;
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File out = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: " + activity.getClass().getName() + " on screen, saved " + out);
    }

    /** Starts the host as a device would and launches the manifest's launcher activity, as the start does. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The providers that the manifest declares start as on a device (this host does not start them).
        // On a device the providers start before the application, so the process lifecycle's ON_CREATE reaches the
        // app's process observers (some enqueue work) after every initializer has run; here the application starts
        // first, and InitializationProvider runs its initializers in no fixed order, so WorkManager's goes first.
        // The app runs in its package's process, as on a device (Robolectric names none, and WorkManager then takes
        // this for another process and runs no work here).
        app.getApplicationInfo().processName = app.getPackageName();
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // Pointed at a server of this machine (-Dapi.base.url), the device is online: its default network has a
        // validated internet connection, as a device's would. Without it the host's network stays as Robolectric has it.
        if (System.getProperty("api.base.url") != null) {
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        }
        // The device grants the install-time permissions that the manifest asks for; it knows where it is (a fixed fix,
        // as its GPS would give; Istanbul), and the user has let the app ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.0082);
        here.setLongitude(28.9784);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        ActivityInfo info = launcher.activityInfo;
        System.out.println("start: " + app.getClass().getName() + ", launcher " + info.name);
        launch.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    /** Lets ms pass on the main looper's clock, a frame at a time, with the real clock going along. */
    public static void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
    }
}
