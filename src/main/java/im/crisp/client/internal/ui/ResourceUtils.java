/*
 * Reads display density, converts between dp and px by flooring, and looks up resource IDs by name
 * in the app's own package. Each lookup uses Resources.getIdentifier, which returns 0 when no
 * resource of that name and type exists.
 */
package im.crisp.client.internal.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class ResourceUtils {

    public static float getDensity(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @SuppressLint("DiscouragedApi")
    public static boolean isRtl(@NonNull Context context) {
        // Reads the bool resource named crisp_is_rtl; if it does not exist, the id is 0 and
        // getBoolean throws Resources.NotFoundException.
        Resources res = context.getResources();
        int rtl = res.getIdentifier("crisp_is_rtl", "bool", context.getPackageName());
        return res.getBoolean(rtl);
    }

    @SuppressLint("DiscouragedApi")
    public static int getDrawableIdByName(@NonNull Context context, @NonNull String name) {
        // Performs the same drawable lookup as getDrawableId.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @SuppressLint("DiscouragedApi")
    public static int getDrawableId(@NonNull Context context, @NonNull String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int dpToPx(@NonNull Context context, int dp) {
        float density = getDensity(context);
        // Floors the result, so at density 2.625, 10 dp gives 26.25, which becomes 26 px.
        return (int) Math.floor(density * dp);
    }

    public static int pxToDp(@NonNull Context context, int px) {
        float density = getDensity(context);
        // Floors as well: 26 px at density 2.625 gives 9.9, which becomes 9 dp, so a round trip
        // can lose one unit.
        return (int) Math.floor(px / density);
    }

    @SuppressLint("DiscouragedApi")
    public static int getRawResourceId(@NonNull Context context, @NonNull String fileName) {
        // Returns 0 when no raw resource has this name.
        return context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
    }

    @SuppressLint("DiscouragedApi")
    public static int getStringResourceId(@NonNull Context context, @NonNull String fileName) {
        return context.getResources().getIdentifier(fileName, "string", context.getPackageName());
    }
}
