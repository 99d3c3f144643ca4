package im.crisp.client.internal.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.payload.StorageSyncUpdate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import androidx.core.content.pm.PackageInfoCompat;

public final class UserAgentProvider {

    /**
     * Reserved message fingerprints used for internal purposes.
     */
    public static final long RESERVED_ID_1 = -10001;
    public static final long RESERVED_ID_2 = -10002;
    public static final long RESERVED_ID_3 = -10003;
    public static final long RESERVED_ID_4 = -10004;
    public static final long RESERVED_ID_5 = -10005;
    public static final long RESERVED_ID_6 = -10006;
    public static final long RESERVED_ID_7 = -10007;

    private static final String FILE_PROVIDER_SUFFIX = ".im.crisp.client.uploadfileprovider";
    private static final int randomBound = 100000;

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

    public static final Date minDate = new Date(Long.MIN_VALUE);
    public static final Date maxDate = new Date(Long.MAX_VALUE);

    /**
     * isReservedMessage checks fingerprints against this list. generateMessageId returns
     * non-negative values for current dates, so it never produces one of these.
     */
    private static final List<Long> reservedIds = Arrays.asList(
            RESERVED_ID_1, RESERVED_ID_2, RESERVED_ID_3, RESERVED_ID_4, RESERVED_ID_5, RESERVED_ID_6, RESERVED_ID_7
    );

    /**
     * Incremented on every buildRequestKey call, so the first key ends in /1.
     */
    private static int requestCounter = 0;

    /**
     * Format the current time as a timestamp.
     *
     * @return Timestamp formatted as a string.
     */
    public static String formatTimestamp() {
        return timestampFormat.format(new Date());
    }

    public static List<String> getLanguageTags() {
        return UserAgentProvider.getLocaleTags(false);
    }

    /**
     * Get the user time zone offset.
     *
     * @return User time zone offset (in minutes).
     */
    public static int getTimeZoneOffsetMinutes() {
        // getOffset includes daylight saving at the current instant. For example, UTC+2 gives
        // 7,200,000 ms, which is 120 minutes.
        return (int) (TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60);
    }

    /**
     * Get user agent.
     *
     * @return User agent based on user's app and Android OS.
     */
    public static String getUserAgent() {
        final Context appContext = Crisp.getAppContext();
        /*
          Build the user agent from the app name and version, and include Android
          version details for debugging. The result looks like:
          - ExampleApp/2.23 (Version 7.0 (Build 123456))
        */
        if (appContext != null) {
            try {
                final PackageManager packageManager = appContext.getPackageManager();
                final PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                final String appName = appContext.getApplicationInfo().loadLabel(packageManager).toString();
                final long versionCode;
                // From API 28 the version code is a long whose upper 32 bits hold the major part.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
                } else {
                    versionCode = packageInfo.versionCode;
                }
                // For example, versionCode 0x2_0000_0017 gives major 2 and minor 23, written
                // "2.23". A zero major writes only the minor.
                final int versionMajor = (int) (versionCode >> 32);
                final int versionMinor = (int) versionCode;

                return appName +
                        '/' + (versionMajor == 0 ? "" : versionMajor + ".") + versionMinor +
                        " (Version " + Build.VERSION.RELEASE + " (Build " + Build.VERSION.INCREMENTAL + "))";
            } catch (PackageManager.NameNotFoundException e) {
                Crisp.log(Logger.Level.WARN, "Crisp", "Unable to retrieve app versionCode, set userAgent to <unknown>");
            }
        }

        // Also returned when there is no app context.
        return "<unknown>";
    }

    /**
     * Determine whether the current layout direction is right-to-left.
     *
     * @return Whether the current layout direction is right-to-left.
     */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Get current user locale tags.
     *
     * @param shouldTrimCountry Whether the user's country should be trimmed.
     * @return List of current user locale tags.
     */
    public static List<String> getLocaleTags(final boolean shouldTrimCountry) {
        final Context context = Crisp.getAppContext();

        // Without an app context no locale can be read, so an empty list is returned.
        if (context == null)
            return Collections.emptyList();

        final LocaleList localeList = context
                .getResources().getConfiguration().getLocales();
        final int size = localeList.size();
        final List<String> tags = new ArrayList<>(size);

        for (int i = 0; i < size; ++i) {
            final Locale locale = localeList.get(i);
            final String language = locale.getLanguage();
            final String country = locale.getCountry();

            // Locales with no language are skipped, so the result may be shorter than the locale
            // list.
            if (language.isEmpty())
                continue;

            /*
              The returned tag will look like "fr", "fr-FR", or "da-DK".
            */
            tags.add(new StringBuilder(language)
                    .append(shouldTrimCountry || country.isEmpty()
                            ? ""
                            : "-" + country)
                    .toString());
        }

        return tags;
    }

    /**
     * Build the appropriate upload FileProvider authority based on the provided context.
     *
     * @param context App context
     * @return The application package followed by ".im.crisp.client.uploadfileprovider".
     */
    @NonNull
    public static String getFileProviderAuthority(@NonNull final Context context) {
        return context.getPackageName() + FILE_PROVIDER_SUFFIX;
    }

    /**
     * Retrieve app name.
     *
     * @param context App context.
     * @return The application name.
     */
    public static String getAppName(@NonNull final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        return context.getApplicationInfo().loadLabel(packageManager).toString();
    }

    /**
     * Generate message fingerprint.
     *
     * @param messageDate The date to use for ID generation.
     * @return Message fingerprint.
     */
    public static long generateMessageId(@NonNull final Date messageDate) {
        // Multiplying the milliseconds by 100 leaves room for the random 0–63 suffix. A date of
        // 1,000 ms yields 100,000 to 100,063.
        return messageDate.getTime() * 100 + new Random().nextInt(64);
    }

    public static boolean isReservedMessage(@NonNull final ChatMessage message) {
        return reservedIds.contains(message.getFingerprint());
    }

    /**
     * Generate a request key from the data type, a random number and a counter.
     *
     * @param type The data type.
     * @return The request key.
     */
    public static String buildRequestKey(@NonNull final StorageSyncUpdate.StorageType type) {
        // The key looks like value/nonce/count, with nonce in 0 to 99,999 and count starting at 1.
        final int nonce = new Random().nextInt(randomBound);

        return type.getValue() + "/" + nonce + "/" + (++requestCounter);
    }

}
