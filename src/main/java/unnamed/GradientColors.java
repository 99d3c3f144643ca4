/*
 * Holds one static two-stop gradient built by ChartFactory.fromList from Colors.gradientStart and
 * Colors.gradientEnd. It is created once, when the class initializes.
 */
package unnamed;

import java.util.Arrays;

public abstract class GradientColors {
    public static final GradientFill gradient;
    static {
        gradient = ChartFactory.fromList(jg2.Companion, Arrays.asList(new ColorValue[] { new ColorValue(Colors.gradientStart), new ColorValue(Colors.gradientEnd) }), 0.0f, 14);
    }
}
