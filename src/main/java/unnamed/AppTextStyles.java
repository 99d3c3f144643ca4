/*
 * Defines the app's shared text styles as static constants, each built once in the static
 * initializer from a size converted by BitmapUtils.toTextUnit, a color and a font weight.
 * Colors.primary and Colors.secondary are read once into locals and reused. Every style gets its
 * own CachedValue and FontWeightValue, and each colored style gets its own ColorSpec. Sizes and
 * weights follow the field names: 400 for Regular, 700 for Bold and 500 for Medium. The class is
 * abstract and has no instance members, so it serves only as a holder for these constants.
 */
package unnamed;

public abstract class AppTextStyles {
    public static final TextStyle3 body14Regular;
    public static final TextStyle3 body14Bold;
    public static final TextStyle3 body18Regular;
    public static final TextStyle3 body18Bold;
    public static final TextStyle3 body15Regular;
    public static final TextStyle3 body15Bold;
    public static final TextStyle3 body20Bold;
    public static final TextStyle3 body16Regular;
    public static final TextStyle3 body16Bold;
    public static final TextStyle3 body13Medium;
    public static final TextStyle3 caption12Bold;
    public static final TextStyle3 label15Bold;
    public static final TextStyle3 label15BoldAlt;
    public static final TextStyle3 caption12Regular;
    public static final TextStyle3 label16Bold;
    public static final TextStyle3 body14Medium;
    public static final TextStyle3 label13Medium;
    public static final TextStyle3 captionStrong12Bold;
    public static final TextStyle3 body18Medium;
    public static final TextStyle3 caption13Medium;

    static {
        long long1 = BitmapUtils.toTextUnit(14);
        // The primary color is shared by the ten styles from body14Regular to body13Medium, and
        // also by body14Medium.
        long longValue = Colors.primary;
        ColorSpec colorSpec = new ColorSpec(longValue);
        CachedValue cacheTextUnit = new CachedValue(long1);
        FontWeightValue fontWeightValue = new FontWeightValue(400);
        // Every colored style passes 56 as the last argument, while the two colorless ones pass
        // 57.
        body14Regular = new TextStyle3(colorSpec, cacheTextUnit, fontWeightValue, 56);

        long long2 = BitmapUtils.toTextUnit(14);
        ColorSpec colorSpec2 = new ColorSpec(longValue);
        CachedValue cacheTextUnit2 = new CachedValue(long2);
        FontWeightValue fontWeightValue2 = new FontWeightValue(700);
        // Same size and color as body14Regular; only the weight changes to 700.
        body14Bold = new TextStyle3(colorSpec2, cacheTextUnit2, fontWeightValue2, 56);

        // 18-unit pair, regular then bold, both in the primary color.
        long long3 = BitmapUtils.toTextUnit(18);
        ColorSpec colorSpec3 = new ColorSpec(longValue);
        CachedValue cacheTextUnit3 = new CachedValue(long3);
        FontWeightValue fontWeightValue3 = new FontWeightValue(400);
        body18Regular = new TextStyle3(colorSpec3, cacheTextUnit3, fontWeightValue3, 56);

        long long4 = BitmapUtils.toTextUnit(18);
        ColorSpec colorSpec4 = new ColorSpec(longValue);
        CachedValue cacheTextUnit4 = new CachedValue(long4);
        FontWeightValue fontWeightValue4 = new FontWeightValue(700);
        body18Bold = new TextStyle3(colorSpec4, cacheTextUnit4, fontWeightValue4, 56);

        // 15-unit pair, built the same way as the 14-unit one.
        long long5 = BitmapUtils.toTextUnit(15);
        ColorSpec colorSpec5 = new ColorSpec(longValue);
        CachedValue cacheTextUnit5 = new CachedValue(long5);
        FontWeightValue fontWeightValue5 = new FontWeightValue(400);
        body15Regular = new TextStyle3(colorSpec5, cacheTextUnit5, fontWeightValue5, 56);

        long long6 = BitmapUtils.toTextUnit(15);
        ColorSpec colorSpec6 = new ColorSpec(longValue);
        CachedValue cacheTextUnit6 = new CachedValue(long6);
        FontWeightValue fontWeightValue6 = new FontWeightValue(700);
        body15Bold = new TextStyle3(colorSpec6, cacheTextUnit6, fontWeightValue6, 56);

        // The only 20-unit style; it is bold and has no regular counterpart.
        long long7 = BitmapUtils.toTextUnit(20);
        ColorSpec colorSpec7 = new ColorSpec(longValue);
        CachedValue cacheTextUnit7 = new CachedValue(long7);
        FontWeightValue fontWeightValue7 = new FontWeightValue(700);
        body20Bold = new TextStyle3(colorSpec7, cacheTextUnit7, fontWeightValue7, 56);

        // 16-unit pair in the primary color; label16Bold later uses the same size with the
        // secondary color.
        long long8 = BitmapUtils.toTextUnit(16);
        ColorSpec colorSpec8 = new ColorSpec(longValue);
        CachedValue cacheTextUnit8 = new CachedValue(long8);
        FontWeightValue fontWeightValue8 = new FontWeightValue(400);
        body16Regular = new TextStyle3(colorSpec8, cacheTextUnit8, fontWeightValue8, 56);

        long long9 = BitmapUtils.toTextUnit(16);
        ColorSpec colorSpec9 = new ColorSpec(longValue);
        CachedValue cacheTextUnit9 = new CachedValue(long9);
        FontWeightValue fontWeightValue9 = new FontWeightValue(700);
        body16Bold = new TextStyle3(colorSpec9, cacheTextUnit9, fontWeightValue9, 56);

        // Medium weight 500 at 13 units; label13Medium repeats these inputs with the secondary
        // color.
        long long10 = BitmapUtils.toTextUnit(13);
        ColorSpec colorSpec10 = new ColorSpec(longValue);
        CachedValue cacheTextUnit10 = new CachedValue(long10);
        FontWeightValue fontWeightValue10 = new FontWeightValue(500);
        body13Medium = new TextStyle3(colorSpec10, cacheTextUnit10, fontWeightValue10, 56);

        long long14 = BitmapUtils.toTextUnit(14);
        Object none = CachedValue.NONE;

        long long11 = BitmapUtils.toTextUnit(14);
        Object none2 = CachedValue.NONE;

        long long12 = BitmapUtils.toTextUnit(12);
        // The secondary color is read once here and reused by the seven caption and label styles
        // that follow, which is every later style except body14Medium, body18Medium and
        // caption13Medium.
        long secondaryValue = Colors.secondary;
        ColorSpec colorSpec11 = new ColorSpec(secondaryValue);
        CachedValue cacheTextUnit11 = new CachedValue(long12);
        FontWeightValue fontWeightValue11 = new FontWeightValue(700);
        caption12Bold = new TextStyle3(colorSpec11, cacheTextUnit11, fontWeightValue11, 56);

        long long13 = BitmapUtils.toTextUnit(15);
        ColorSpec colorSpec12 = new ColorSpec(secondaryValue);
        CachedValue cacheTextUnit12 = new CachedValue(long13);
        FontWeightValue fontWeightValue12 = new FontWeightValue(700);
        label15Bold = new TextStyle3(colorSpec12, cacheTextUnit12, fontWeightValue12, 56);

        long long15 = BitmapUtils.toTextUnit(13);
        Object none3 = CachedValue.NONE;

        long long16 = BitmapUtils.toTextUnit(15);
        ColorSpec colorSpec13 = new ColorSpec(secondaryValue);
        CachedValue cacheTextUnit13 = new CachedValue(long16);
        FontWeightValue fontWeightValue13 = new FontWeightValue(700);
        // Built from exactly the same inputs as label15Bold, but as a separate instance.
        label15BoldAlt = new TextStyle3(colorSpec13, cacheTextUnit13, fontWeightValue13, 56);

        long long17 = BitmapUtils.toTextUnit(12);
        ColorSpec colorSpec14 = new ColorSpec(secondaryValue);
        CachedValue cacheTextUnit14 = new CachedValue(long17);
        FontWeightValue fontWeightValue14 = new FontWeightValue(400);
        // Regular counterpart of caption12Bold, with the same size and color and weight 400.
        caption12Regular = new TextStyle3(colorSpec14, cacheTextUnit14, fontWeightValue14, 56);

        long long18 = BitmapUtils.toTextUnit(16);
        ColorSpec colorSpec15 = new ColorSpec(secondaryValue);
        CachedValue cacheTextUnit15 = new CachedValue(long18);
        FontWeightValue fontWeightValue15 = new FontWeightValue(700);
        label16Bold = new TextStyle3(colorSpec15, cacheTextUnit15, fontWeightValue15, 56);

        long long18_2 = BitmapUtils.toTextUnit(14);
        // Uses the primary color even though it sits among the secondary-colored styles.
        ColorSpec colorSpec16 = new ColorSpec(longValue);
        CachedValue cacheTextUnit16 = new CachedValue(long18_2);
        FontWeightValue fontWeightValue16 = new FontWeightValue(500);
        body14Medium = new TextStyle3(colorSpec16, cacheTextUnit16, fontWeightValue16, 56);

        long long19 = BitmapUtils.toTextUnit(13);
        ColorSpec colorSpec17 = new ColorSpec(secondaryValue);
        CachedValue cacheTextUnit17 = new CachedValue(long19);
        FontWeightValue fontWeightValue17 = new FontWeightValue(500);
        label13Medium = new TextStyle3(colorSpec17, cacheTextUnit17, fontWeightValue17, 56);

        long long20 = BitmapUtils.toTextUnit(12);
        ColorSpec colorSpec18 = new ColorSpec(secondaryValue);
        CachedValue cacheTextUnit18 = new CachedValue(long20);
        FontWeightValue fontWeightValue18 = new FontWeightValue(700);
        // Same inputs as caption12Bold, again as a distinct instance.
        captionStrong12Bold = new TextStyle3(colorSpec18, cacheTextUnit18, fontWeightValue18, 56);

        long long20_2 = BitmapUtils.toTextUnit(12);
        ColorValue.withAlpha(0.8f, Colors.neutral);
        Object none4 = CachedValue.NONE;

        long long19_2 = BitmapUtils.toTextUnit(12);
        Object none5 = CachedValue.NONE;

        long long18_3 = BitmapUtils.toTextUnit(18);
        CachedValue cacheTextUnit19 = new CachedValue(long18_3);
        FontWeightValue fontWeightValue19 = new FontWeightValue(500);
        // Passes null instead of a ColorSpec and uses 57 rather than 56 as the last argument;
        // caption13Medium is built the same way.
        body18Medium = new TextStyle3(null, cacheTextUnit19, fontWeightValue19, 57);

        long long16_2 = BitmapUtils.toTextUnit(16);
        Object none6 = CachedValue.NONE;
        ColorSpec defaultUniversal = DefaultConfig5.DEFAULT;

        long long18_4 = BitmapUtils.toTextUnit(16);
        Object none7 = CachedValue.NONE;

        long long14_2 = BitmapUtils.toTextUnit(12);
        Object none8 = CachedValue.NONE;

        long long13_2 = BitmapUtils.toTextUnit(12);
        Object none9 = CachedValue.NONE;

        long long12_2 = BitmapUtils.toTextUnit(13);
        CachedValue cacheTextUnit20 = new CachedValue(long12_2);
        FontWeightValue fontWeightValue20 = new FontWeightValue(500);
        // Colorless like body18Medium, at 13 units and weight 500.
        caption13Medium = new TextStyle3(null, cacheTextUnit20, fontWeightValue20, 57);

        long long11_2 = BitmapUtils.toTextUnit(13);
        Object none10 = CachedValue.NONE;
    }
}
