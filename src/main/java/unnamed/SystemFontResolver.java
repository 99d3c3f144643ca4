package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontResolver extends FontResolverBase {
    @Override
    public final Font createFont(FontInfo fontInfo) {
        String authority;
        Uri uri = fontInfo.uri;
        Typeface typeface = null;
        // Other schemes, and a systemfont URI with no authority, give null at once.
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        if (authority == null) {
            return null;
        }
        // Style 0 is Typeface.NORMAL. The default typeface is created with the same style, so the
        // comparison below is like for like.
        Typeface requested = Typeface.create(authority, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // An unknown family name falls back to the default typeface, which does not count as a match
        if (requested != null && !requested.equals(defaultTypeface)) {
            typeface = requested;
        }
        if (typeface != null) {
            Font font = FontLookup.fromTypeface(typeface);
            if (font != null) {
                String variationSettings = fontInfo.variationSettings;
                // With no variation settings, the looked-up font is returned as is.
                if (TextUtils.isEmpty(variationSettings)) {
                    return font;
                }
                try {
                    // Font.Builder makes a copy of the font with the settings applied. An
                    // IOException is logged under the TypefaceCompatApi31Impl tag and yields null.
                    return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                } catch (IOException e) {
                    io.sentry.android.core.w0.d("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                    return null;
                }
            }
            return null;
        }
        return null;
    }
}
