/*
 * Builds three font families once, when the class loads, each from a list of weighted font
 * resources made by ColorScheme.createFont. The sans family has four weights (normal, medium,
 * semi-bold, bold), the mono family three (medium, normal, bold) and the display family one normal
 * weight. The fields are set only in the static initializer, and only the mono family has a
 * getter.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;

public abstract class AppFonts {
    public static final FontListFamily monoFamily;
    public static final FontListFamily displayFamily;
    public static final FontListFamily sansFamily;

    static {
        // The normal weight is kept in a local because all three families reuse it.
        FontWeight fontWeight = FontWeight.NORMAL;
        Weighted[] sansFonts = {ColorScheme.createFont(R.font.google_sans_regular, fontWeight, 0),
                ColorScheme.createFont(R.font.google_sans_medium, FontWeight.MEDIUM, 0),
                ColorScheme.createFont(R.font.google_sans_semi_bold, FontWeight.SEMI_BOLD, 0),
                ColorScheme.createFont(R.font.google_sans_bold, FontWeight.BOLD, 0)};
        FontListFamily sans = new FontListFamily(Arrays.asList(sansFonts));
        sansFamily = sans;
        Weighted[] monoFonts = {ColorScheme.createFont(R.font.roboto_mono_medium, FontWeight.MEDIUM, 0),
                ColorScheme.createFont(R.font.roboto_mono_regular, fontWeight, 0),
                ColorScheme.createFont(R.font.roboto_mono_bold, FontWeight.BOLD, 0)};
        FontListFamily mono = new FontListFamily(Arrays.asList(monoFonts));
        monoFamily = mono;
        Weighted[] displayFonts = {ColorScheme.createFont(R.font.doto_regular, fontWeight, 0)};
        displayFamily = new FontListFamily(Arrays.asList(displayFonts));
    }

    public static final FontListFamily getMonoFamily() {
        return monoFamily;
    }
}
