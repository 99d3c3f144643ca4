/*
 * Every string or plural lookup goes through getLocalizedContext, which picks the context whose
 * resources are read. On API 33 and later the base context is returned as is; below that, the
 * first call reads the application locales through LocaleManagerCompat and builds a context whose
 * configuration carries them, and later calls reuse that result. The cached context is never
 * reset, so the locales read on that first call stay in use for the life of this object.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.app.LocaleManagerCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.LocaleListCompat;

import java.io.File;
import java.util.Arrays;

/**
 * Provides resources in the app locale.
 * Below API 33, a context configured with the app locales is created and cached.
 */
public final class LocalizedResources {
    public final Context context;
    /**
     * volatile so a context published inside the synchronized block is seen fully built by threads
     * that read it without locking.
     */
    public volatile Context cachedContext;

    public LocalizedResources(Context context) {
        this.context = context;
    }

    public final String getString2(int resId, Object... args) {
        // The copy hands the resource call its own array rather than the caller's varargs array.
        return getLocalizedContext().getString(resId, Arrays.copyOf(args, args.length));
    }

    public final String getPluralString(int resId, int quantity, Object... args) {
        return getLocalizedContext().getResources().getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
    }

    /**
     * Gets a FileProvider URI for the given file.
     */
    public final Uri getUriForFile(File file) {
        // FileProvider throws IllegalArgumentException if no provider is configured for this
        // authority or the file lies outside its configured paths.
        return FileProvider.getUriForFile(context, "com.norraren.android.provider", file);
    }

    /**
     * Returns a context with proper configuration-based locale override.
     * Used for {@link #getString2(int, Object...)} and {@link #getPluralString(int, int, Object...)}.
     */
    public final Context getLocalizedContext() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context;
        }

        // Lock-free fast path; the check repeats under the lock so two threads racing on the first
        // call build only one context.
        Context cached = cachedContext;
        if (cached != null) {
            return cached;
        }

        synchronized (this) {
            cached = cachedContext;
            if (cached != null) {
                return cached;
            }

            LocaleListCompat appLocales = LocaleManagerCompat.getApplicationLocales(context);
            cached = createLocalizedContext(appLocales);
            cachedContext = cached;
            return cached;
        }
    }

    public final Context createLocalizedContext(LocaleListCompat localeListCompat) {
        // An empty locale list means no app-specific locale, so the base context is returned and
        // then cached unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || localeListCompat.isEmpty()) {
            return context;
        }

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Passing the list as language tags keeps every locale in its order of preference.
        configuration.setLocales(LocaleList.forLanguageTags(localeListCompat.toLanguageTags()));
        return context.createConfigurationContext(configuration);
    }
}
