/*
 * Builds a fixed set of Compose text styles and exposes them through the TypographyScheme getters.
 * Every style shares the one font family passed to the constructor and differs only in size and
 * weight. Sizes run from 11 sp to 44 sp, and weights come from the FontWeight companion constants
 * normal, medium, semi-bold and black. Each style is created once in the constructor and kept in a
 * final public field, so reading the field and calling its getter give the same TextStyle
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

@Immutable
public final class AppTypography implements TypographyScheme {

    /**
     * All 29 fields are non-null once construction finishes, because the constructor assigns each
     * one a newly created TextStyle. Callers may read them directly or through the matching
     * getter.
     */
    @NotNull
    public final TextStyle displayLarge;
    /**
     * This is the largest and heaviest style in the set, at 44 sp and black weight. By comparison,
     * displayLarge is 32 sp at medium weight.
     */
    @NotNull
    public final TextStyle displayHuge;
    @NotNull
    public final TextStyle headlineLarge;
    @NotNull
    public final TextStyle headlineRegular;
    @NotNull
    public final TextStyle titleLarge;
    @NotNull
    public final TextStyle titleRegular;
    @NotNull
    public final TextStyle titleSemiBold;
    @NotNull
    public final TextStyle subtitleRegular;
    @NotNull
    public final TextStyle subtitleMedium;
    /**
     * The code builds this at 28 sp with semi-bold weight, not bold. That makes it larger than the
     * other two subtitle styles, which are 22 sp.
     */
    @NotNull
    public final TextStyle subtitleBold;
    /**
     * This field is returned by getBody, not by a getter named after the field.
     */
    @NotNull
    public final TextStyle bodyRegular;
    @NotNull
    public final TextStyle bodyMedium;
    @NotNull
    public final TextStyle bodyLarge;
    @NotNull
    public final TextStyle bodyLargeSemiBold;
    @NotNull
    public final TextStyle captionLarge;
    @NotNull
    public final TextStyle captionMedium;
    @NotNull
    public final TextStyle captionSemiBold;
    @NotNull
    public final TextStyle bodySemiBold;
    @NotNull
    public final TextStyle smallSemiBold;
    @NotNull
    public final TextStyle smallRegular;
    /**
     * Its arguments are the same as smallRegular's: 14 sp at normal weight. The two are still
     * separate instances, so editing one constructor line leaves the other style unchanged.
     */
    @NotNull
    public final TextStyle smallSecondary;
    @NotNull
    public final TextStyle smallMedium;
    /**
     * Its arguments are the same as smallSemiBold's: 14 sp at semi-bold weight. The two are built
     * as separate objects.
     */
    @NotNull
    public final TextStyle smallStrong;
    @NotNull
    public final TextStyle tinyRegular;
    @NotNull
    public final TextStyle tinySemiBold;
    @NotNull
    public final TextStyle microMedium;
    @NotNull
    public final TextStyle microRegular;
    @NotNull
    public final TextStyle overlineSemiBold;
    @NotNull
    public final TextStyle overlineRegular;

    /**
     * Every style follows the same pattern. The fontFamily argument fills the family slot,
     * TextUnitKt.getSp turns the integer into a scalable sp unit, and a FontWeight companion
     * constant sets the weight. All other arguments except the PlatformTextStyle are passed as 0,
     * 0L or null, and the trailing integer and null are the same on every line. To add a style,
     * copy a line and change only the size and the weight. The single fontFamily reference is
     * shared by every style, so a null family affects all of them alike.
     */
    public AppTypography(@NotNull FontFamily fontFamily) {
        // PlatformTextStyle(false) turns off includeFontPadding on Android. Every line in this
        // constructor passes the same value, so all styles get the same vertical metrics from the
        // font.
        this.displayLarge = new TextStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.displayHuge = new TextStyle(0L, TextUnitKt.getSp(44), FontWeight.Companion.getBlack(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The headline pair is 24 sp, built at medium and normal weight.
        this.headlineLarge = new TextStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.headlineRegular = new TextStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The three title styles are 20 sp, at medium, normal and semi-bold weight. Their size is
        // smaller than the 22 sp subtitle styles that follow.
        this.titleLarge = new TextStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.titleRegular = new TextStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.titleSemiBold = new TextStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The subtitle styles are 22 sp at normal and medium weight. The next line, subtitleBold,
        // jumps to 28 sp.
        this.subtitleRegular = new TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.subtitleMedium = new TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.subtitleBold = new TextStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The body group is 16 sp. This line and bodyMedium are its normal and medium weights. The
        // semi-bold 16 sp style, bodySemiBold, is set further down, after the caption styles.
        this.bodyRegular = new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.bodyMedium = new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The large body variants are 18 sp, at normal and semi-bold weight.
        this.bodyLarge = new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.bodyLargeSemiBold = new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The caption styles are 15 sp, one step between small at 14 sp and body at 16 sp. There
        // are three weights: normal, medium and semi-bold.
        this.captionLarge = new TextStyle(0L, TextUnitKt.getSp(15), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.captionMedium = new TextStyle(0L, TextUnitKt.getSp(15), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.captionSemiBold = new TextStyle(0L, TextUnitKt.getSp(15), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.bodySemiBold = new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The small group holds five 14 sp styles. Only three weights are distinct, because
        // smallSecondary repeats smallRegular and smallStrong repeats smallSemiBold.
        this.smallSemiBold = new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.smallRegular = new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.smallSecondary = new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.smallMedium = new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.smallStrong = new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The tiny styles are 12 sp, at normal and semi-bold weight.
        this.tinyRegular = new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.tinySemiBold = new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The micro styles are 11 sp, the smallest size in this set, at medium and normal weight.
        this.microMedium = new TextStyle(0L, TextUnitKt.getSp(11), FontWeight.Companion.getMedium(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.microRegular = new TextStyle(0L, TextUnitKt.getSp(11), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        // The overline styles are 13 sp, between small at 14 sp and tiny at 12 sp, at semi-bold
        // and normal weight.
        this.overlineSemiBold = new TextStyle(0L, TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
        this.overlineRegular = new TextStyle(0L, TextUnitKt.getSp(13), FontWeight.Companion.getNormal(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252889, null);
    }

    /**
     * Each getter overrides a TypographyScheme method and returns the stored field directly, so
     * repeated calls return the same instance.
     */
    @Override
    @NotNull
    public final TextStyle getDisplayLarge() {
        return this.displayLarge;
    }

    @Override
    @NotNull
    public final TextStyle getDisplayHuge() {
        return this.displayHuge;
    }

    @Override
    @NotNull
    public final TextStyle getHeadlineLarge() {
        return this.headlineLarge;
    }

    @Override
    @NotNull
    public final TextStyle getHeadlineRegular() {
        return this.headlineRegular;
    }

    @Override
    @NotNull
    public final TextStyle getTitleLarge() {
        return this.titleLarge;
    }

    @Override
    @NotNull
    public final TextStyle getTitleRegular() {
        return this.titleRegular;
    }

    @Override
    @NotNull
    public final TextStyle getTitleSemiBold() {
        return this.titleSemiBold;
    }

    @Override
    @NotNull
    public final TextStyle getSubtitleRegular() {
        return this.subtitleRegular;
    }

    @Override
    @NotNull
    public final TextStyle getSubtitleMedium() {
        return this.subtitleMedium;
    }

    @Override
    @NotNull
    public final TextStyle getSubtitleBold() {
        return this.subtitleBold;
    }

    /**
     * This getter returns bodyRegular. No getter is named after that field.
     */
    @Override
    @NotNull
    public final TextStyle getBody() {
        return this.bodyRegular;
    }

    @Override
    @NotNull
    public final TextStyle getBodyMedium() {
        return this.bodyMedium;
    }

    @Override
    @NotNull
    public final TextStyle getBodyLarge() {
        return this.bodyLarge;
    }

    @Override
    @NotNull
    public final TextStyle getBodyLargeSemiBold() {
        return this.bodyLargeSemiBold;
    }

    @Override
    @NotNull
    public final TextStyle getCaptionLarge() {
        return this.captionLarge;
    }

    @Override
    @NotNull
    public final TextStyle getCaptionMedium() {
        return this.captionMedium;
    }

    @Override
    @NotNull
    public final TextStyle getCaptionSemiBold() {
        return this.captionSemiBold;
    }

    @Override
    @NotNull
    public final TextStyle getBodySemiBold() {
        return this.bodySemiBold;
    }

    @Override
    @NotNull
    public final TextStyle getSmallSemiBold() {
        return this.smallSemiBold;
    }

    @Override
    @NotNull
    public final TextStyle getSmallRegular() {
        return this.smallRegular;
    }

    /**
     * This getter returns smallSecondary, whose size and weight match getSmallRegular.
     */
    @Override
    @NotNull
    public final TextStyle getSmallSecondary() {
        return this.smallSecondary;
    }

    @Override
    @NotNull
    public final TextStyle getSmallMedium() {
        return this.smallMedium;
    }

    /**
     * This getter returns smallStrong, whose size and weight match getSmallSemiBold.
     */
    @Override
    @NotNull
    public final TextStyle getSmallStrong() {
        return this.smallStrong;
    }

    @Override
    @NotNull
    public final TextStyle getTinyRegular() {
        return this.tinyRegular;
    }

    @Override
    @NotNull
    public final TextStyle getTinySemiBold() {
        return this.tinySemiBold;
    }

    @Override
    @NotNull
    public final TextStyle getMicroMedium() {
        return this.microMedium;
    }

    @Override
    @NotNull
    public final TextStyle getMicroRegular() {
        return this.microRegular;
    }

    @Override
    @NotNull
    public final TextStyle getOverlineSemiBold() {
        return this.overlineSemiBold;
    }

    /**
     * This is the last of the 29 getters, one for each field, and all are final.
     */
    @Override
    @NotNull
    public final TextStyle getOverlineRegular() {
        return this.overlineRegular;
    }
}
