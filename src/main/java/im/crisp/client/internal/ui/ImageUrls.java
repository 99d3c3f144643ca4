package im.crisp.client.internal.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;


/**
 * Helper to build image urls.
 */
public final class ImageUrls {

    private static final int DEFAULT_SIZE = 200;
    private static final String BASE_URL = "https://image.crisp.chat";

    /**
     * Generates avatar image url with the default size.
     *
     * @param type     Avatar type ({@link AvatarType#OPERATOR},
     *                 {@link AvatarType#VISITOR} or
     *                 {@link AvatarType#WEBSITE}).
     * @param location Avatar location.
     * @param name     Optional name, URL-encoded in the url; "unknown" is used when null.
     * @return String with url
     */
    @NonNull
    public static String avatarUrl(@NonNull AvatarType type, @NonNull String location, String name) {
        // Delegates with a size of 200.
        return avatarUrl(type, location, name, DEFAULT_SIZE);
    }

    /**
     * Generates avatar image url.
     *
     * @param type     Avatar type ({@link AvatarType#OPERATOR},
     *                 {@link AvatarType#VISITOR} or
     *                 {@link AvatarType#WEBSITE}).
     * @param location Avatar location.
     * @param name     Optional name, URL-encoded in the url; "unknown" is used when null.
     * @param size     Avatar image size.
     * @return String with url
     */
    @NonNull
    public static String avatarUrl(@NonNull AvatarType type, @NonNull String location, String name, int size) {
        String avatarName;
        try {
            // A null name becomes the literal "unknown"; an encoding failure falls back to the
            // same value, so the query parameter is never empty.
            avatarName = name != null ? URLEncoder.encode(name, ENCODING) : UNKNOWN_VALUE;
        } catch (UnsupportedEncodingException e) {
            avatarName = UNKNOWN_VALUE;
        }

        // Only the name is URL-encoded; location is inserted as given. Example: WEBSITE, "abc",
        // "Jo Do", 200 gives ".../avatar/website/abc/200/?avatar=Jo+Do".
        return BASE_URL + "/avatar/" + AvatarType
                .toValue(type) + "/" + location + "/" + size + "/?avatar=" + avatarName;
    }

    /**
     * Generates a resizable image url.
     *
     * @param target Picture original url
     * @param width  The desired width of the generated image
     * @param height The desired height of the generated image
     * @return String with url
     */
    @NonNull
    public static String resizeUrl(@NonNull String target, int width, int height) {
        try {
            // The target is encoded so its own query string stays inside the url parameter; width
            // and height are passed through unchecked.
            return BASE_URL + "/process/resize/?url="
                    + URLEncoder.encode(target, ENCODING)
                    + "&width=" + width
                    + "&height=" + height;
        } catch (UnsupportedEncodingException e) {
            // On encoding failure the unprocessed target url is returned instead of a proxied one.
            return target;
        }

    }

    /**
     * Generates an original image url.
     *
     * @param target Picture original url
     * @return String with url
     */
    @NonNull
    public static String originalUrl(@NonNull String target) {
        try {
            return BASE_URL + "/process/original/?url=" + URLEncoder.encode(target, ENCODING);
        } catch (UnsupportedEncodingException e) {
            return target;
        }
    }

    /**
     * Assert that the given drawable give a valid size (of over 1*1 pixel).
     *
     * @param drawable Drawable to validate
     * @return true if the {@link Drawable} has a valid size
     */
    public static boolean isValidDrawable(@NonNull Drawable drawable) {
        // Placeholders are rejected outright, and a 1x1 or unknown (-1) intrinsic size counts as
        // invalid, so only images larger than one pixel on both axes pass.
        return !(drawable instanceof ColorDrawable)
                && (drawable.getIntrinsicHeight() > 1)
                && (drawable.getIntrinsicWidth() > 1);
    }

    /**
     * Assert that the given bitmap give a valid size (of over 1*1 pixel).
     *
     * @param bitmap Bitmap to validate
     * @return true if the {@link Bitmap} has a valid size
     */
    public static boolean isValidBitmap(@NonNull Bitmap bitmap) {
        // Both dimensions must exceed 1, so a 1xN bitmap is invalid.
        return (bitmap.getHeight() > 1) && (bitmap.getWidth() > 1);
    }

    /**
     * UTF-8 is always supported, so the encoding catch blocks serve only the checked exception
     * signature.
     */
    private static final String ENCODING = StandardCharsets.UTF_8.name();
    private static final String UNKNOWN_VALUE = "unknown";

    /**
     * Avatar types to use in {@link #avatarUrl(AvatarType, String, String)} and
     * {@link #avatarUrl(AvatarType, String, String, int)}.
     */
    public enum AvatarType {
        /**
         * OPERATOR avatar type.
         */
        OPERATOR("operator"),
        /**
         * VISITOR avatar type.
         */
        VISITOR("visitor"),
        /**
         * WEBSITE avatar type.
         */
        WEBSITE("website");

        private final String value;

        AvatarType(@NonNull String type) {
            this.value = type;
        }

        /**
         * Returns the path segment used in avatar urls, such as "operator".
         */
        public static String toValue(AvatarType avatar) {
            return avatar.getValue();
        }

        @NonNull
        private String getValue() {
            return value;
        }
    }

}
