/*
 * Single-argument function that rewrites the settings of a MapSettingsHolder. It reads the current
 * MapSettings and builds a replacement that keeps enabled, position, the four existing margins and
 * isMetricUnits. The rest comes from the captured values: converted to pixels, converted from
 * milliseconds to a duration, or copied as they are.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdater extends LambdaBase implements Function1 {
    public final DensityConversions density;

    public final long paddingLeft;

    public final long paddingTop;

    public final long paddingRight;

    public final float marginStart;

    public final float marginTop;

    public final float marginEnd;

    public final float marginBottom;

    public final long textSize;

    public final GeoPoint fontFamily;

    public final long durationMs;

    public final boolean isEnabled;

    public final float cornerRadius;

    public SettingsUpdater(
            DensityConversions density,
            long paddingLeft,
            long paddingTop,
            long paddingRight,
            float marginStart,
            float marginTop,
            float marginEnd,
            float marginBottom,
            long textSize,
            GeoPoint fontFamily,
            long durationMs,
            boolean isEnabled,
            float cornerRadius) {
        // An arity of 1 matches the single argument that invoke takes.
        super(1);
        this.density = density;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.marginBottom = marginBottom;
        this.textSize = textSize;
        this.fontFamily = fontFamily;
        this.durationMs = durationMs;
        this.isEnabled = isEnabled;
        this.cornerRadius = cornerRadius;
    }

    public final Object invoke(Object holder) {
        MapSettingsHolder mapSettingsHolder = (MapSettingsHolder) holder;
        MapSettings settings = mapSettingsHolder.getSettings();
        DensityConversions density = this.density;
        // The MapSettings arguments are positional, so their order must match the constructor
        // exactly; swapping two of the same type would compile but change the meaning. Reading the
        // current settings first is what keeps the untouched values intact. The long paddings go
        // through PixelConversions.toIntPx, the four float margins through density.dpToPx,
        // textSize through toPxFromSp, and durationMs is read as milliseconds; the last argument
        // is always false.
        mapSettingsHolder.setSettings(new MapSettings(settings.enabled, settings.position, settings.marginLeft, settings.marginTop, settings.marginRight, settings.marginBottom,
                PixelConversions.toIntPx(this.paddingLeft), PixelConversions.toIntPx(this.paddingTop), PixelConversions.toIntPx(this.paddingRight), density.dpToPx(this.marginStart), density.dpToPx(this.marginTop),
                density.dpToPx(this.marginEnd), density.dpToPx(this.marginBottom), density.toPxFromSp(this.textSize), settings.isMetricUnits, this.fontFamily, Dispatchers2.convertDurationUnit(this.durationMs, DurationUnit.MILLISECONDS),
                this.isEnabled, this.cornerRadius, false));
        return Unit.INSTANCE;
    }
}
