/*
 * Reads the elevation overlay settings from the context's theme once, at construction. It stores
 * whether overlays are enabled, the overlay, accent and surface colors, and the display density.
 * Any color the theme does not resolve falls back to 0.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.R;

public final class ElevationOverlayConfig
{
    public static final int DEFAULT_ELEVATION_DP;
    public final boolean elevationEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;
    
    static {
        // Math.round turns this value into 5.
        DEFAULT_ELEVATION_DP = (int)Math.round(5.1000000000000005);
    }
    
    public ElevationOverlayConfig(final Context context) {
        // Falls back to false when the theme does not resolve the attribute.
        final boolean elevationEnabled = MemberDescriptor.resolveBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
        final Integer overlay = ThemeAttrs.resolveColor(context, R.attr.elevationOverlayColor);
        int value = 0;
        int intValue;
        if (overlay != null) {
            intValue = overlay;
        }
        else {
            intValue = 0;
        }
        final Integer accent = ThemeAttrs.resolveColor(context, R.attr.elevationOverlayAccentColor);
        if (accent != null) {
            value = accent;
        }
        final Integer surface = ThemeAttrs.resolveColor(context, R.attr.colorSurface);
        int intValue2;
        if (surface != null) {
            intValue2 = surface;
        }
        else {
            intValue2 = 0;
        }
        final float density = context.getResources().getDisplayMetrics().density;
        this.elevationEnabled = elevationEnabled;
        this.overlayColor = intValue;
        this.accentColor = value;
        this.surfaceColor = intValue2;
        this.density = density;
    }
}
