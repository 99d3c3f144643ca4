/*
 * Reads typed values from a Bundle across Android versions and dumps bundles to the debug log.
 * Below API 33 (TIRAMISU) each getter uses the untyped getter and returns null on a
 * ClassCastException; from API 33 it uses the overload that takes the class. logBundle renders
 * every key and value as a quoted pair and logs the result at DEBUG under the tag BUNDLE.
 */
package im.crisp.client.internal.theme;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;

import java.io.Serializable;
import java.util.ArrayList;

public final class BundleUtils {

    public static <T extends Parcelable> T getParcelableCompat(@NonNull Bundle bundle,
                                                               String key, @NonNull Class<T> clazz) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                // A stored value of another type makes cast throw, which becomes a null result.
                return clazz.cast(bundle.getParcelable(key));
            } catch (ClassCastException e) {
                return null;
            }
        }

        return bundle.getParcelable(key, clazz);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListCompat(@NonNull Bundle bundle,
                                                                                   String key, @NonNull Class<T> clazz) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                // On this path clazz is not used, and the list is returned as read.
                return bundle.getParcelableArrayList(key);
            } catch (ClassCastException e) {
                return null;
            }
        }

        return bundle.getParcelableArrayList(key, clazz);
    }

    public static <T extends Serializable> T getSerializableCompat(@NonNull Bundle bundle,
                                                                   String key, @NonNull Class<T> clazz) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                return clazz.cast(bundle.getSerializable(key));
            } catch (ClassCastException e) {
                return null;
            }
        }

        return bundle.getSerializable(key, clazz);
    }

    public static void logBundle(@NonNull String label, Bundle bundle) {
        // Example: a bundle holding a=1 logged with label x gives x: {"a": "1",}, with a comma
        // after each pair; a null bundle gives x: {}.
        StringBuilder bundleString = new StringBuilder("{");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                bundleString.append('"').append(key).append("\": \"")
                        .append((value == null) ? "null" : value).append("\",");
            }
        }
        bundleString.append('}');
        Crisp.log(Logger.Level.DEBUG, "BUNDLE", label + ": " + bundleString);
    }

}
