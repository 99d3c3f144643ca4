/*
 * Formats slider values as a whole number followed by a localized distance-unit label, and
 * supplies tween parameters that depend on whether the slider is selected.
 */
package unnamed;

public final class SliderLabelFormatter implements TextStyle2 {
    public final FormatBundle unitFormatter;
    public final FlightSerialMeta.DistanceUnit unit;
    public final LocalizedResources formatter;

    public SliderLabelFormatter(FormatBundle unitFormatter, FlightSerialMeta.DistanceUnit unit, LocalizedResources formatter) {
        this.unitFormatter = unitFormatter;
        this.unit = unit;
        this.formatter = formatter;
    }

    @Override
    public final String formatLabel(Number value) {
        // Any fractional part is dropped by intValue, so 12.7 is shown as 12 followed by the unit
        // label.
        int amount = value.intValue();
        String distance = unitFormatter.numberFormatter.format(amount, Integer.MAX_VALUE);
        int unitResId = UnitStringMapper.distanceUnitRes(unit);
        Object[] formatArgs = new Object[0];
        // The unit string is looked up by resource id with no format arguments and joined to the
        // number by one space.
        return distance + " " + formatter.getString2(unitResId, formatArgs);
    }

    @Override
    public final SpecFactory animationSpecFor(Number value, boolean selected) {
        value.intValue();
        // The first tween argument is 1000 when selected and 0 otherwise.
        return BitmapUtils.tweenSpec(selected ? 1000 : 0, 0, null, 6);
    }

    /**
     * Returns 150 when selected and 0 otherwise.
     */
    public final long durationFor(boolean selected) {
        return selected ? 150L : 0L;
    }
}
